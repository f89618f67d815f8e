/*
 * Holds three public string arrays and renders them, plus identity details, as one line of text.
 */
package com.evvezo.client.bean.success;

import java.util.Arrays;

public class DemoBean {
	public String[] yDatas;
	public String[] yDatas2;
	public String[] xlabels;

	@Override
	public String toString() {
		// Null arrays print as "null"; hashCode is not overridden, so the identity hash shows
		// twice, once in decimal and once in hex inside super.toString().
		return "DemoBean [yDatas=" + Arrays.toString(yDatas) + ", yDatas2="
				+ Arrays.toString(yDatas2) + ", xlabels="
				+ Arrays.toString(xlabels) + ", getClass()=" + getClass()
				+ ", hashCode()=" + hashCode() + ", toString()="
				+ super.toString() + "]";
	}

}
