/*
 * Turns a successful server response string into a one-element list for each of four message bean
 * types. Every method follows the same path: a null input yields null, otherwise a fresh Gson
 * instance decodes the whole string into one bean, the bean's basis sign is read, and that bean
 * becomes the list's only element. The methods share no state and can be called in any order.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.AnnouncementSuccessInfo;
import com.evvezo.client.bean.success.MessageDoctorInfo;
import com.evvezo.client.bean.success.MessagerTiteSuccess;
import com.evvezo.client.bean.success.SystemInformationSuccess;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求成功后处理的json
 */

public class ParseJsonForMessage {
    /**
     * Returns null rather than an empty list when json is null; otherwise the list always holds
     * exactly one element.
     */
    public static List<AnnouncementSuccessInfo> getAnnouncementInfo(String json) {
        List<AnnouncementSuccessInfo> persons;

        if (json == null) {
            persons = null;
        } else {
             persons = new ArrayList<AnnouncementSuccessInfo>();
            Gson gson=new Gson();
            // The string must decode to an object with a basis, because getBasis().getSign() is
            // dereferenced before the bean is added.
            AnnouncementSuccessInfo person= gson.fromJson(json, AnnouncementSuccessInfo.class);
            String jsonsign = person.getBasis().getSign();
            // Only this method logs the sign; the other three read it and drop it.
            Log.i("getAnnouncementInfo", jsonsign);
            persons.add(person);
                     }
        return persons;
    }

    public static List<SystemInformationSuccess> getSystemInformationInfo(String json) {
        List<SystemInformationSuccess> persons;
        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<SystemInformationSuccess>();
            Gson gson=new Gson();
            SystemInformationSuccess person= gson.fromJson(json, SystemInformationSuccess.class);
            // The sign is read and discarded, but a missing basis still ends the method here
            // before the bean is added.
            person.getBasis().getSign();
            persons.add(person);
         }
        return persons;
    }

    public static List<MessageDoctorInfo> getDcotorInfo(String json) {
        List<MessageDoctorInfo> persons;
        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MessageDoctorInfo>();
            Gson gson=new Gson();
            MessageDoctorInfo person= gson.fromJson(json, MessageDoctorInfo.class);
            person.getBasis().getSign();
            persons.add(person);
        }
        return persons;
    }

    public static List<MessagerTiteSuccess> getMeassgerInfo(String json) {
        List<MessagerTiteSuccess> persons;
        if (json == null) {
            persons = null;
        } else {
            persons = new ArrayList<MessagerTiteSuccess>();
            Gson gson=new Gson();
            MessagerTiteSuccess person= gson.fromJson(json, MessagerTiteSuccess.class);
            person.getBasis().getSign();
            persons.add(person);
        }
        return persons;
    }
}
