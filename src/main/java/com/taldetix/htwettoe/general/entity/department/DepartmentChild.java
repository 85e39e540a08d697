/*
 * Describes one node of a category tree with names, an image, a level, a parent id and its own
 * syskey. Each node also holds a list of child nodes of the same type, so the tree can nest to any
 * depth.
 */
package com.taldetix.htwettoe.general.entity.department;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartmentChild implements Serializable {
    public String category_image;
    /**
     * Starts null and stays null unless setChild is called, so code that walks the tree must check
     * it before iterating.
     */
    public ArrayList<DepartmentChild> child;
    public String eng_name;
    public int level;
    public String myan_name;
    public long parent_id;
    public long syskey;

    public String getCategory_image() {
        return category_image;
    }

    public ArrayList<DepartmentChild> getChild() {
        return child;
    }

    public String getEng_name() {
        return eng_name;
    }

    public int getLevel() {
        return level;
    }

    public String getMyan_name() {
        return myan_name;
    }

    /**
     * The accessors use the name parentid rather than parent_id, so bean-style property names here
     * differ from DepartmentParent's getParent_id.
     */
    public long getParentid() {
        return parent_id;
    }

    public long getSyskey() { return syskey; }

    public void setCategory_image(String category_image) {
        this.category_image = category_image;
    }

    public void setChild(ArrayList<DepartmentChild> child) {
        this.child = child;
    }

    public void setEng_name(String eng_name) {
        this.eng_name = eng_name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setMyan_name(String myan_name) {
        this.myan_name = myan_name;
    }

    public void setParentid(long parentid) {
        this.parent_id = parentid;
    }

    public void setSyskey(long syskey) {
        this.syskey = syskey;
    }
}
