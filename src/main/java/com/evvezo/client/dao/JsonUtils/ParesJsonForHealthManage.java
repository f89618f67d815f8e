/*
 * Turns raw JSON response strings into typed result objects for diet suggestions,
 * health-management home data, step counts and the numbered sports results, with one static method
 * per result type. Every method follows the same path. It logs the raw text, returns null when the
 * input is null, and otherwise parses the text with a new Gson into one object that becomes the
 * only element of a new list. No fields are shared, so the methods can be called in any order.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.FoodSuggest;
import com.evvezo.client.bean.success.FoodSuggestDietarySuccess;
import com.evvezo.client.bean.success.HealthManageHomeSuccessInfo;
import com.evvezo.client.bean.success.StepNumberSuccessInfo;
import com.evvezo.client.bean.success1.SuccessInfo340;
import com.evvezo.client.bean.success1.SuccessInfo341;
import com.evvezo.client.bean.success1.SuccessInfo342;
import com.evvezo.client.bean.success1.SuccessInfo343;
import com.evvezo.client.bean.success1.SuccessInfo344;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForHealthManage {
	// 329
		public static List<FoodSuggest> getDietarySuggest(String res) {
			// String.valueOf turns a null response into the text null for the log, and logging
			// runs before the null check, so every call writes a log line.
			Log.i("TGA329", String.valueOf(res));
			// Stays null when res is null, so callers must check the returned list for null before
			// reading its single element.
			List<FoodSuggest> datas = null;
			if (res == null) {

			} else {
				datas = new ArrayList<>();
				Gson gson = new Gson();
				// Gson fills FoodSuggest fields whose names match JSON keys, skips unknown keys
				// and leaves absent ones at their defaults. Malformed JSON or a type mismatch
				// throws JsonSyntaxException, which is not caught here, and the JSON text null
				// yields a null object.
				FoodSuggest data = gson.fromJson(res, FoodSuggest.class);
				// On this path the list always holds exactly one element, even when that element
				// is null.
				datas.add(data);
			}
			return datas;
		}
	// 337
	public static List<FoodSuggestDietarySuccess> getDietarySuggestDetails(String res) {
		// Logs at error level for an ordinary response body, as the remaining methods here do,
		// while getDietarySuggest logs at info level.
		Log.e("TGA337", String.valueOf(res));
		List<FoodSuggestDietarySuccess> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<FoodSuggestDietarySuccess>();
			Gson gson = new Gson();
			FoodSuggestDietarySuccess data = gson.fromJson(res, FoodSuggestDietarySuccess.class);
			succ.add(data);
			
		}
		return succ;
	}
	
	// 334
	public static List<HealthManageHomeSuccessInfo> getHealthManageHome(String res) {
		Log.e("TGA334", String.valueOf(res));
		List<HealthManageHomeSuccessInfo> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<HealthManageHomeSuccessInfo>();
			Gson gson = new Gson();
			HealthManageHomeSuccessInfo data = gson.fromJson(res, HealthManageHomeSuccessInfo.class);
			succ.add(data);
			
		}
		return succ;
	}
	// 325
	public static List<StepNumberSuccessInfo> getStepNumber(String res) {
		Log.e("TGA325", String.valueOf(res));
		List<StepNumberSuccessInfo> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<StepNumberSuccessInfo>();
			Gson gson = new Gson();
			StepNumberSuccessInfo data = gson.fromJson(res, StepNumberSuccessInfo.class);
			succ.add(data);
			
		}
		return succ;
	}
	// 340
	public static List<SuccessInfo340> getSports340(String res) {
		Log.e("TGA340", String.valueOf(res));
		List<SuccessInfo340> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo340>();
			Gson gson = new Gson();
			SuccessInfo340 data = gson.fromJson(res, SuccessInfo340.class);
			succ.add(data);
			
		}
		return succ;
	}
	// 341
	public static List<SuccessInfo341> getSports341(String res) {
		Log.e("TGA341", String.valueOf(res));
		List<SuccessInfo341> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo341>();
			Gson gson = new Gson();
			SuccessInfo341 data = gson.fromJson(res, SuccessInfo341.class);
			succ.add(data);
			
		}
		return succ;
	}
	
	//342
	public static List<SuccessInfo342> getSports342(String res) {
		Log.e("TGA342", String.valueOf(res));
		List<SuccessInfo342> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo342>();
			Gson gson = new Gson();
			SuccessInfo342 data = gson.fromJson(res, SuccessInfo342.class);
			succ.add(data);
			
		}
		return succ;
	}
	
	//343
	public static List<SuccessInfo343> getSports343(String res) {
		Log.e("TGA343", String.valueOf(res));
		List<SuccessInfo343> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo343>();
			Gson gson = new Gson();
			SuccessInfo343 data = gson.fromJson(res, SuccessInfo343.class);
			succ.add(data);
			
		}
		return succ;
	}
	//344
	public static List<SuccessInfo344> getSports344(String res) {
		Log.e("TGA344", String.valueOf(res));
		List<SuccessInfo344> succ = null;
		if (res == null) {
			
		} else {
			succ = new ArrayList<SuccessInfo344>();
			Gson gson = new Gson();
			// As in every method here, a new Gson instance is built per call and nothing is cached
			// between calls.
			SuccessInfo344 data = gson.fromJson(res, SuccessInfo344.class);
			succ.add(data);
			
		}
		return succ;
	}
}
