package com.example.baseinstallation.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a server reply (one JSON object such as {"Basis":...,"Result":...}) into its bean.
 */
public class GsonHelper {

    private static final Gson GSON = new Gson();

    /**
     * Returns the parsed bean as the only element of a list, or an empty list when the text is
     * empty or not a JSON object of that shape.
     */
    public static <T> List<T> jsonToBean(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        if (TextUtils.isEmpty(json)) {
            return list;
        }
        try {
            T bean = GSON.fromJson(json, cls);
            if (bean != null) {
                list.add(bean);
            }
        } catch (JsonParseException e) {
            e.printStackTrace();
        }
        return list;
    }
}
