/*
 * Holds one entry of a user's post history: which post (key and type), which user, and where and
 * when, with date and time kept as separate strings. All fields are public, and the accessors just
 * read or write them without checks.
 */
package com.taldetix.htwettoe.general.entity.history;

public class DetailHistory {
    public String date;
    public String location;
    /**
     * Long keys default to 0 when never set; they are never null.
     */
    public long post_syskey;
    public String post_type;
    public String time;
    public long user_syskey;

    public String getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public long getPost_syskey() {
        return post_syskey;
    }

    public String getPost_type() {
        return post_type;
    }

    public String getTime() {
        return time;
    }

    public long getUser_syskey() {
        return user_syskey;
    }
    public void setDate(String date){
        this.date = date;
    }
    public void setLocation (String location){
        this.location = location;
    }
    public void setPost_syskey(long post_syskey) {
        this.post_syskey = post_syskey;
    }
    public void setPost_type(String post_type){
        this.post_type = post_type;
    }
    public void setTime(String time){ this.time = time;}
    public void setUser_syskey(long user_syskey){this.user_syskey = user_syskey;}

}
