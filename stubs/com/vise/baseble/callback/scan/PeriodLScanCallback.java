/*
 * Stand-in for the ViseBle library (com.vise.baseble) written for this build: the scan callback the
 * callers use from API 21 on. It behaves exactly like PeriodScanCallback.
 */
package com.vise.baseble.callback.scan;

public abstract class PeriodLScanCallback extends PeriodScanCallback {
}
