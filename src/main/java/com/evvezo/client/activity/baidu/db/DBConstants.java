/*
 * Two shared string constants: a store name and a key for a city name.
 */
package com.evvezo.client.activity.baidu.db;

/**
 * 数据库保存的一些常量值
 */
public class DBConstants {
	
	public static final String SHARE_NAME = "bmap_demo";
	public static final String CITY_NAME = "city_name";
}
