/*
 * Room entity for one shortcut menu entry in shortcut_menu_table: two names (eng_name and
 * myan_name), an image reference and a type string.
 */
package com.taldetix.htwettoe.general.entity.home;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

@Entity(tableName = "shortcut_menu_table")
public class ShortcutMenu implements Serializable {
    @PrimaryKey( autoGenerate = true)
    public long id;
    public String eng_name;
    public String myan_name;
    public String image;
    public String type;

    /**
     * Leaves id at 0, so Room assigns a new id when the entry is inserted; when reading rows, Room
     * can use this constructor and then set id through the field or setter.
     */
    public ShortcutMenu(String eng_name, String myan_name, String image, String type) {
        this.eng_name = eng_name;
        this.myan_name = myan_name;
        this.image = image;
        this.type = type;
    }

    public String getEng_name() {
        return eng_name;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMyan_name() {
        return myan_name;
    }

    public String getType() {
        return type;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public void setType(String type) {
        this.type = type;
    }


}
