/*
 * Parses doctor-related server responses with the same steps in each method: a null string returns
 * null, and any other string is read by a new Gson into one bean placed in a new single-element
 * ArrayList. The methods share no state and can be called in any order. Blank input yields a list
 * holding null, and malformed JSON reaches the caller as a Gson exception.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.AddDoctorCollection;
import com.evvezo.client.bean.success.DoctorRecommendSuccess;
import com.evvezo.client.bean.success.DoctorSortSuccess;
import com.evvezo.client.bean.success.DoctordetailsSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 解析医生信息
 */
public class ParesJsonForDoctor {

    /**
     * 返回医生推荐信息
     * @param json
     * @return
     */
    public static List<DoctorRecommendSuccess> getDoctorRecommend(String json){
        // Stays null when the input is null, so callers must check it before reading.
        List<DoctorRecommendSuccess> doctorRecommendSuccesses = null;
        if(json == null) return doctorRecommendSuccesses;
        //解析json数据
        doctorRecommendSuccesses = new ArrayList<>();
        Gson gson = new Gson();
        // The whole response maps to one DoctorRecommendSuccess; any doctors in it stay nested
        // inside the bean.
        DoctorRecommendSuccess doctorRecommendSuccess = gson.fromJson(json, DoctorRecommendSuccess.class);
        doctorRecommendSuccesses.add(doctorRecommendSuccess);
        return doctorRecommendSuccesses;
    }

    /**
     * 返回医生详情信息
     * @param json
     * @return
     */
    public static List<DoctordetailsSuccess> getDoctordetails(String json){
        List<DoctordetailsSuccess> doctordetailsSuccesses = null;
        if(json == null) return doctordetailsSuccesses;
        //解析json数据
        doctordetailsSuccesses = new ArrayList<>();
        Gson gson = new Gson();
        // A malformed response throws JsonSyntaxException here.
        DoctordetailsSuccess doctordetailsSuccess = gson.fromJson(json, DoctordetailsSuccess.class);
        doctordetailsSuccesses.add(doctordetailsSuccess);
        return doctordetailsSuccesses;
    }

    /**
     * 返回筛选的医生条件
     * @param json
     * @return
     */
    public static List<DoctorSortSuccess> getDoctorSort(String json){
        List<DoctorSortSuccess> doctorSortSuccesses = null;
        if(json == null) return doctorSortSuccesses;
        //解析json数据
        doctorSortSuccesses = new ArrayList<>();
        Gson gson = new Gson();
        // The local name says recommend, but the bean parsed here is a DoctorSortSuccess.
        DoctorSortSuccess doctorRecommendSuccess = gson.fromJson(json, DoctorSortSuccess.class);
        doctorSortSuccesses.add(doctorRecommendSuccess);
        return doctorSortSuccesses;
    }
    /**
     * 返回筛选医生列表
     * @param json
     * @return
     */
    public static List<DoctorRecommendSuccess> getDoctorSortlist(String json){
        // Same body as getDoctorRecommend, so both responses are read into DoctorRecommendSuccess.
        List<DoctorRecommendSuccess> doctorSortSuccesses = null;
        if(json == null) return doctorSortSuccesses;
        //解析json数据
        doctorSortSuccesses = new ArrayList<>();
        Gson gson = new Gson();
        DoctorRecommendSuccess doctorRecommendSuccess = gson.fromJson(json, DoctorRecommendSuccess.class);
        doctorSortSuccesses.add(doctorRecommendSuccess);
        return doctorSortSuccesses;
    }
    /**
     * This is the only method here that logs; the list and local names mention lifestyle, but the
     * target is AddDoctorCollection.
     */
    public static List<AddDoctorCollection> SetDoctorCollection(String json){
        List<AddDoctorCollection> getterLifestyleList = null;
        // String.valueOf makes a null response log as "null" before the null check returns.
        Log.e("TGA",String.valueOf(json));
        if (json == null) return getterLifestyleList;
        //解析json数据
        getterLifestyleList = new ArrayList<>();
        Gson gson = new Gson();
        AddDoctorCollection getterLifestyle = gson.fromJson(json, AddDoctorCollection.class);
        getterLifestyleList.add(getterLifestyle);
        return getterLifestyleList;
    }
}
