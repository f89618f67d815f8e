package com.evvezo.client.bean.success1;

/**
 * Reply of endpoint 438 (ParesJsonForDeteReport.getJsonToList438). Nothing reads its content.
 */
public class SuccessInfo438 {
}
