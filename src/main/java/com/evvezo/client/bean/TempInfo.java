/*
 * Groups one physical item's name, units, type parameter, reference value and two flags in public
 * fields, with no accessors.
 */
package com.evvezo.client.bean;

public class TempInfo {
    public int ExceptionFlag;
    public String TypeParameter;
    public String ReferenceValue;
    public String oderType;
    public String PhysicalItemName;
    public String PhysicalItemUnits;
    public String suitProductID;//套餐产品ID
    public int mFlag;//标志位
}
