/*
 * Turns a JSON response string into a one-item list holding an AdvertisementSuccessInfo parsed by
 * Gson, or returns null when the string is null.
 */
package com.evvezo.client.dao.JsonUtils;

import com.example.baseinstallation.utils.LogUtils;
import com.google.gson.Gson;
import com.evvezo.client.bean.success.AdvertisementSuccessInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装广告位
 */

public class ParesJsonForAdvertisement {
    public static List<AdvertisementSuccessInfo> getChamber(String json) {
        List<AdvertisementSuccessInfo> list = null;
        LogUtils.e("TAG200", json);
        // A null input skips parsing and leaves the list null, so callers must check for null
        // rather than for an empty list.
        if (json == null) {
        } else {
            list = new ArrayList<AdvertisementSuccessInfo>();
            Gson gson = new Gson();
            AdvertisementSuccessInfo Info = gson.fromJson(
                    json, AdvertisementSuccessInfo.class);
            list.add(Info);
        }
        return list;
    }
}
