/*
 * Three public strings, name, number and time, with no parsing or checks.
 */
package com.evvezo.client.bean;

public class HomeDataInfo {
    public String name;
    public String number;
    public String time;
}
