/*
 * Stand-in for the ViseBle library (com.vise.baseble) written for this build: a failed Bluetooth
 * operation, with its description.
 */
package com.vise.baseble.exception;

public class BleException {
    private final String description;

    public BleException(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
