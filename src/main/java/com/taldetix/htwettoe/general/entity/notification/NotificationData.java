/*
 * Describes one stored notification as a Room entity: each instance maps to a row of noti_table.
 * Every public field except id becomes a column of the same name, apart from key, which is stored
 * as nt_syskey. Room builds instances through the empty constructor and the public fields.
 * Application code can use the twelve-argument constructor instead, which fills everything except
 * id. Getters and setters read and write the fields directly with no checks, so null strings and
 * any int or long values pass through unchanged.
 */
package com.taldetix.htwettoe.general.entity.notification;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@Entity(tableName = "noti_table")
public class NotificationData {


    /**
     * Room generates this key on insert when it is 0. Objects made by either constructor keep id
     * at 0 until inserted, and rows read back carry the generated value.
     */
    @PrimaryKey(autoGenerate = true)
    public long id;

    public String title;
    public String content;
    /**
     * Only the column is renamed: Java code still uses the field key, while SQL queries must say
     * nt_syskey.
     */
    @ColumnInfo(name = "nt_syskey")
    public String key;
    public String type;
    public int cstatus;
    public int vstatus;
    public String date;
    public long userkey;
    public String body;
    public String image_url;
    public String color_code;
    public String group_id;

    public NotificationData() {
    }

    /**
     * Hidden from Room so that Room has only one constructor to use. Many adjacent parameters are
     * Strings, so swapping two arguments compiles without error and silently stores values in the
     * wrong columns.
     */
    @Ignore
    public NotificationData(String title, String content, String key, String type, int cstatus, int vstatus, String date, long userkey, String body, String image_url, String color_code, String group_id) {
        this.title = title;
        this.content = content;
        this.key = key;
        this.type = type;
        this.cstatus = cstatus;
        this.vstatus = vstatus;
        this.date = date;
        this.userkey = userkey;
        this.body = body;
        this.image_url = image_url;
        this.color_code = color_code;
        this.group_id = group_id;
    }

    public String getBody() {
        return body;
    }

    public String getColor_code() {
        return color_code;
    }

    public String getContent() {
        return content;
    }

    public int getCstatus() {
        return cstatus;
    }

    public String getDate() {
        return date;
    }

    public String getGroup_id() {
        return group_id;
    }

    public long getId() {
        return id;
    }

    public String getImage_url() {
        return image_url;
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public long getUserkey() {
        return userkey;
    }

    public int getVstatus() {
        return vstatus;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setColor_code(String color_code) {
        this.color_code = color_code;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCstatus(int cstatus) {
        this.cstatus = cstatus;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    /**
     * A nonzero id set before insert is used as the row key instead of a generated one.
     */
    public void setId(long id) {
        this.id = id;
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserkey(long userkey) {
        this.userkey = userkey;
    }

    public void setVstatus(int vstatus) {
        this.vstatus = vstatus;
    }
}
