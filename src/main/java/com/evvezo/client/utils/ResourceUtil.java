/*
 * Static shortcuts that look up strings, drawables and colours by id through one Resources object
 * taken from the application context.
 */
package com.evvezo.client.utils;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.evvezo.client.BaseApplication;

public class ResourceUtil {
	/**
	 * Read once when the class loads, so BaseApplication.mContext must already be set by then.
	 */
	public static Resources res = BaseApplication.mContext.getResources();
	
	public static String getStringResourceById(int resourceId){
		return res.getString(resourceId);
	}
	
	public static Drawable getDrawableResourceById(int resourceId){
		return res.getDrawable(resourceId);
	}
	public static int getColor(int id){

		return res.getColor(id);
	}
}
