package com.evvezo.client.bean;

/**
 * Row of the step history list in StepNumberActivity. The screen declares the list but never
 * fills it.
 */
public class AdapterTimeInfo {
}
