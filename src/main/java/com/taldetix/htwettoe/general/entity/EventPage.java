/*
 * Pairs a menu key with a page name; both are set by the only constructor and can change later
 * through setters or the public fields.
 */
package com.taldetix.htwettoe.general.entity;

public class EventPage {
    public String menuKey;
    public String pageName;

    public EventPage(String menuKey,String pageName){
        this.menuKey = menuKey;
        this.pageName = pageName;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public String getPageName() {
        return pageName;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }
}
