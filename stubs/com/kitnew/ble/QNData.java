/*
 * Stand-in for the body-fat scale BLE SDK (com.kitnew.ble) written for this build: one measurement,
 * as its list of items (weight, BMI, body-fat rate, ...).
 */
package com.kitnew.ble;

import java.util.ArrayList;
import java.util.List;

public class QNData {
    private final List<QNItemData> items;

    public QNData(List<QNItemData> items) {
        this.items = new ArrayList<>(items);
    }

    public List<QNItemData> getAll() {
        return new ArrayList<>(items);
    }
}
