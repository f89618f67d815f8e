/*
 * Holds one step number as text in a single public field.
 */
package com.evvezo.client.bean;

public class StepNumberInfo {
    public String mStepNum;
}
