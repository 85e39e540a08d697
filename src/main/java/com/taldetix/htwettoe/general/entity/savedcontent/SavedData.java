/*
 * Room entity for the table saved_table, where each row stands for one saved post and is keyed by
 * syskey. A row holds the post's key, the owning user's key and display fields: title, type, image
 * name, modified date and description. It implements Serializable. isEquals compares every stored
 * field, so callers can tell whether two rows with the same keys differ in content.
 */
package com.taldetix.htwettoe.general.entity.savedcontent;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;
import java.util.Objects;

@Entity(tableName = "saved_table")
public class SavedData implements Serializable {

    @PrimaryKey
    public long syskey;

    /**
     * Key of the saved post itself, kept apart from this row's own syskey.
     */
    public long post_syskey;

    public long user_syskey;

    public String title;

    public String post_type;

    public String image_name;

    public String modified_date;

    public String post_desc;


    public String getImage_name() {
        return image_name;
    }

    public String getModified_date() {
        return modified_date;
    }

    public String getPost_desc() {
        return post_desc;
    }

    public long getPost_syskey() {
        return post_syskey;
    }

    public String getPost_type() {
        return post_type;
    }

    public long getSyskey() {
        return syskey;
    }

    public String getTitle() {
        return title;
    }

    public long getUser_syskey() {
        return user_syskey;
    }

    public void setImage_name(String image_name) {
        this.image_name = image_name;
    }

    public void setModified_date(String modified_date) {
        this.modified_date = modified_date;
    }

    public void setPost_desc(String post_desc) {
        this.post_desc = post_desc;
    }

    public void setPost_syskey(long post_syskey) {
        this.post_syskey = post_syskey;
    }

    public void setPost_type(String post_type) {
        this.post_type = post_type;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser_syskey(long user_syskey) {
        this.user_syskey = user_syskey;
    }

    /**
     * Compares all eight fields. The three long keys use ==, and the strings use Objects.equals,
     * so two nulls count as a match. A null argument throws NullPointerException. This is a
     * separate method, and equals and hashCode are not overridden, so collections still compare
     * SavedData objects by identity.
     */
    public boolean isEquals(SavedData data) {
        return this.getSyskey() == data.getSyskey() &&
                Objects.equals(this.getTitle(), data.getTitle()) &&
                Objects.equals(this.getModified_date(), data.getModified_date()) &&
                Objects.equals(this.getPost_type(), data.getPost_type()) &&
                Objects.equals(this.getImage_name(), data.getImage_name()) &&
                Objects.equals(this.getPost_desc(), data.getPost_desc()) &&
                this.getUser_syskey() == data.getUser_syskey() &&
                this.getPost_syskey() == data.getPost_syskey();
    }
}
