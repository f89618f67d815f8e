/*
 * Holds integer ids 0 to 9 that adapters pass to setVariable to choose which layout variable
 * receives a row item.
 */
package com.example.healthfile;

public class BR {
    public static final int _all = 0;
    public static final int ite = 1;
    public static final int item = 2;
    public static final int itemExceptionReport = 3;
    public static final int itemHealhtTask = 4;
    public static final int item_delete_head = 5;
    public static final int item_family_head = 6;
    public static final int itemed = 7;
    public static final int items = 8;
    public static final int join = 9;
}
