/*
 * Declares an empty class with no fields, holding no data.
 */
package com.evvezo.client.bean.success;

public class LayouttoEquipment {
}
