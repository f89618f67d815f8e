/*
 * Pairs a value with its time text. Value is a boxed Float and can be null, so unboxing getValue()
 * into a float then throws NullPointerException.
 */
package com.evvezo.client.bean;

public class listBean {
    private Float Value;
    private String ValueTime;

    public Float getValue() {
        return Value;
    }

    public void setValue(Float Value) {
        this.Value = Value;
    }

    public String getValueTime() {
        return ValueTime;
    }

    public void setValueTime(String ValueTime) {
        this.ValueTime = ValueTime;
    }
}
