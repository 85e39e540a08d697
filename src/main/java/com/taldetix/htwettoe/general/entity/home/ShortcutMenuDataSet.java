/*
 * Wraps the list of shortcut menu entries under menu_config, holding the list passed in by
 * reference.
 */
package com.taldetix.htwettoe.general.entity.home;

import java.io.Serializable;
import java.util.ArrayList;

public class ShortcutMenuDataSet implements Serializable {
    public ArrayList<ShortcutMenu> menu_config;

    /**
     * Stores the given list without copying; null is accepted.
     */
    public ShortcutMenuDataSet(ArrayList<ShortcutMenu> menu_config) {
        this.menu_config = menu_config;
    }

    public ArrayList<ShortcutMenu> getMenu_config() {
        return menu_config;
    }

    public void setMenu_config(ArrayList<ShortcutMenu> menu_config) {
        this.menu_config = menu_config;
    }
}
