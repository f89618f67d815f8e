/*
 * Parses health-result response JSON into HealthResulSuccess or SuccessInfo127 objects. Each
 * method returns null for null input and otherwise returns a new list holding the one object Gson
 * produced.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.HealthResulSuccess;
import com.evvezo.client.bean.success1.SuccessInfo127;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForHealthResult {

	public static List<HealthResulSuccess> getHealthResul(String res) {
		Log.e("TGA432", String.valueOf(res));
		List<HealthResulSuccess> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<HealthResulSuccess>();
			Gson gson = new Gson();
			HealthResulSuccess data = gson.fromJson(res, HealthResulSuccess.class);
			succ.add(data);
			
		}
		return succ;
	}
	//127
	public static List<SuccessInfo127> getHealthResul127(String res) {
		// Both methods log under the tag TGA432, so their log lines share one tag.
		Log.e("TGA432", String.valueOf(res));
		List<SuccessInfo127> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo127>();
			Gson gson = new Gson();
			SuccessInfo127 data = gson.fromJson(res, SuccessInfo127.class);
			succ.add(data);
			
		}
		return succ;
	}
}
