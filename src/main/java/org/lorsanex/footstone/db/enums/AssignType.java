package org.lorsanex.footstone.db.enums;

/**
 * How the primary key of an entity gets its value.
 */
public enum AssignType {
    /**
     * INTEGER PRIMARY KEY AUTOINCREMENT: a key left at 0 is generated on insert and written back
     * into the object.
     */
    AUTO_INCREMENT,
    /**
     * The app sets the key itself before saving.
     */
    BY_MYSELF
}
