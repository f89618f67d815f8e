// Stand-in for the LiteOrm library (com.litesuits.orm), written for this build.
package com.litesuits.orm.db.enums;

/**
 * How a primary key gets its value.
 */
public enum AssignType {
    /** The database numbers new rows; insert writes the number back into the field. */
    AUTO_INCREMENT,
    /** The entity carries its own key value. */
    BY_MYSELF
}
