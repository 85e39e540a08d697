/*
 * Base for list entries, whose subclasses tell themselves apart by the int that getType returns.
 */
package com.taldetix.htwettoe.general.entity.profiles;

public abstract class ListItem {
    public static final int TYPE_DATE = 0;
    public static final int TYPE_GENERAL = 1;

    abstract public int getType();
}
