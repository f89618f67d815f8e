package com.evvezo.client.bean.success;

/**
 * Reply of endpoint 500 (ParesJsonForDeteReport.getJsonToList500). Nothing reads its content.
 */
public class PhysicalTherapySuccess500 {
}
