/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build: one item of a
 * measurement, under the scale's Chinese label (体重, BMI, 体脂率, ...), as a number and as text.
 */
package com.kitnew.ble;

public class QNItemData {
    public String name;
    public float value;
    public String valueStr;

    public QNItemData(String name, float value, String valueStr) {
        this.name = name;
        this.value = value;
        this.valueStr = valueStr;
    }
}
