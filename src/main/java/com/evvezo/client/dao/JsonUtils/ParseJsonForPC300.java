/*
 * Decodes successful responses of the numbered measurement and report endpoints into one-element
 * lists of the matching bean class, one method per number. Each method first logs the raw string
 * through String.valueOf, so a null input logs the text null. It then returns null for null input,
 * or builds a Gson, decodes the whole string into a single bean, logs that bean's basis sign under
 * the tag jsonsign and wraps the bean in a new list. Methods 806 and 807 decode to the same bean
 * type. No state is shared between calls.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.HealthProjectMSSuccessInfo;
import com.evvezo.client.bean.success.HealthReportSuccessInfo;
import com.evvezo.client.bean.success.HeartRateSuccessInfo;
import com.evvezo.client.bean.success.OxgenSuccessInfo;
import com.evvezo.client.bean.success.PressureSuccessInfo;
import com.evvezo.client.bean.success.SugarSuccessInfo;
import com.evvezo.client.bean.success.TemperatureSuccessInfo;
import com.evvezo.client.bean.successMeasure.MeasureSucces809;
import com.evvezo.client.bean.successMeasure.MeasureSucces810;
import com.evvezo.client.bean.successMeasure.MeasureSucces811;
import com.evvezo.client.bean.successMeasure.MeasureSucces814;
import com.evvezo.client.bean.successMeasure.MeasureSuccess808;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求成功后处理的json
 */

public class ParseJsonForPC300 {


    /**
     * 800
     * 体温接口
     */
    public static List<TemperatureSuccessInfo> getJsonTolist800(String json) {
        // Logs before the null check, so every call leaves a trace of what was received, including
        // null input.
        Log.e("TGA800",String.valueOf(json));
        List<TemperatureSuccessInfo> persons;

        // Null input gives a null list, not an empty one; callers must check for null before
        // reading element 0.
        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<TemperatureSuccessInfo>();
            // Each call builds its own Gson instance, so no parser object is shared across calls.
            Gson gson = new Gson();
            // Gson maps JSON keys onto the bean's fields by name; the string must hold one object,
            // not an array, since the result is added as a single element.
            TemperatureSuccessInfo person = gson.fromJson(json, TemperatureSuccessInfo.class);
            // The bean must carry a basis object here, because its sign is read before the bean
            // reaches the list.
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            // On this branch the list always ends with exactly one element.
            persons.add(person);
        }
        // The caller receives a new ArrayList on each call and may modify it freely.
        return persons;
    }

    /**
     * 801
     * 血氧接口
     */
    public static List<OxgenSuccessInfo> getJsonTolist801(String json) {
        // Same steps as getJsonTolist800, with OxgenSuccessInfo as the target type.
        Log.e("TGA801",String.valueOf(json));
        List<OxgenSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<OxgenSuccessInfo>();
            Gson gson = new Gson();
            OxgenSuccessInfo person = gson.fromJson(json, OxgenSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * 802
     * 血压接口
     */
    public static List<PressureSuccessInfo> getJsonTolist802(String json) {
        // Same steps as 800, with PressureSuccessInfo as the target type.
        Log.e("TGA802",String.valueOf(json));
        List<PressureSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<PressureSuccessInfo>();
            Gson gson = new Gson();
            PressureSuccessInfo person = gson.fromJson(json, PressureSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * 803
     * 血糖接口
     */
    public static List<SugarSuccessInfo> getJsonTolist803(String json) {
        // Same steps as 800, decoding SugarSuccessInfo.
        Log.e("TGA803",String.valueOf(json));
        List<SugarSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<SugarSuccessInfo>();
            Gson gson = new Gson();
            SugarSuccessInfo person = gson.fromJson(json, SugarSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * 804
     * 心率接口
     */
    public static List<HeartRateSuccessInfo> getJsonTolist804(String json) {
        // Same steps as 800, decoding HeartRateSuccessInfo.
        Log.e("TGA804",String.valueOf(json));
        List<HeartRateSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<HeartRateSuccessInfo>();
            Gson gson = new Gson();
            HeartRateSuccessInfo person = gson.fromJson(json, HeartRateSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Returns a one-element list of HealthProjectMSSuccessInfo, or null for null input, by the
     * same steps as 800.
     */
    public static List<HealthProjectMSSuccessInfo> getJsonTolist805(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<HealthProjectMSSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<HealthProjectMSSuccessInfo>();
            Gson gson = new Gson();
            HealthProjectMSSuccessInfo person = gson.fromJson(json, HealthProjectMSSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Decodes into MeasureSuccess808 and logs the raw string under the tag TGA805, which 805, 809,
     * 810, 811 and 814 also use, so filtering the log by tag does not separate these endpoints.
     */
    public static List<MeasureSuccess808> getJsonTolist808(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<MeasureSuccess808> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MeasureSuccess808>();
            Gson gson = new Gson();
            MeasureSuccess808 person = gson.fromJson(json, MeasureSuccess808.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Decodes into MeasureSucces814 with the same null handling and single-element result.
     */
    public static List<MeasureSucces814> getJsonTolist814(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<MeasureSucces814> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MeasureSucces814>();
            Gson gson = new Gson();
            MeasureSucces814 person = gson.fromJson(json, MeasureSucces814.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Same steps, decoding MeasureSucces811.
     */
    public static List<MeasureSucces811> getJsonTolist811(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<MeasureSucces811> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MeasureSucces811>();
            Gson gson = new Gson();
            MeasureSucces811 person = gson.fromJson(json, MeasureSucces811.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Same steps, decoding MeasureSucces809.
     */
    public static List<MeasureSucces809> getJsonTolist809(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<MeasureSucces809> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MeasureSucces809>();
            Gson gson = new Gson();
            MeasureSucces809 person = gson.fromJson(json, MeasureSucces809.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * Same steps, decoding MeasureSucces810.
     */
    public static List<MeasureSucces810> getJsonTolist810(String json) {
        Log.e("TGA805",String.valueOf(json));
        List<MeasureSucces810> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MeasureSucces810>();
            Gson gson = new Gson();
            MeasureSucces810 person = gson.fromJson(json, MeasureSucces810.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * 806
     * 健康报告接口
     */
    public static List<HealthReportSuccessInfo> getJsonTolist806(String json) {
        // Wraps one HealthReportSuccessInfo in a list and logs the raw string under TGA806.
        Log.e("TGA806",String.valueOf(json));
        List<HealthReportSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<HealthReportSuccessInfo>();
            Gson gson = new Gson();
            HealthReportSuccessInfo person = gson.fromJson(json, HealthReportSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

    /**
     * 807
     * 健康报告接口
     */
    public static List<HealthReportSuccessInfo> getJsonTolist807(String json) {
        // Decodes into the same HealthReportSuccessInfo type as 806, so both responses must share
        // one JSON shape; only the log tag TGA807 differs.
        Log.e("TGA807",String.valueOf(json));
        List<HealthReportSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<HealthReportSuccessInfo>();
            Gson gson = new Gson();
            HealthReportSuccessInfo person = gson.fromJson(json, HealthReportSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            Log.i("jsonsign", jsonsign);
            persons.add(person);
        }
        return persons;
    }

}
