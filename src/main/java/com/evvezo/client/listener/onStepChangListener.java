/*
 * Callback that hands implementers a single string, named toJson, through stepChang.
 */
package com.evvezo.client.listener;

public interface onStepChangListener {
    void stepChang(String toJson);
}
