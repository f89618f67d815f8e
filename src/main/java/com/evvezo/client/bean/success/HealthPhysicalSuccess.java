package com.evvezo.client.bean.success;

/**
 * Reply of the physical-examination list (ParesJsonForDeteReport.getHealthPhysical). Nothing reads
 * its content.
 */
public class HealthPhysicalSuccess {
}
