/*
 * Converts JSON response strings into typed health-tree result objects, with one static method per
 * numbered result type. Two of the result classes, SuccessInfo940 and SuccessInfo943, come from
 * com.example.baseinstallation.bean. Each method returns null when given null, and otherwise
 * returns a new list whose single element is the object Gson built from the whole string. The
 * methods share no state, and each creates its own Gson. Only getHealth123 and getHealth936 skip
 * logging the raw input.
 */
package com.evvezo.client.dao.JsonUtils;

import com.example.baseinstallation.bean.SuccessInfo940;
import com.example.baseinstallation.bean.SuccessInfo943;
import com.example.baseinstallation.utils.LogUtils;
import com.google.gson.Gson;
import com.evvezo.client.bean.successTree.SuccessInfo123;
import com.evvezo.client.bean.successTree.SuccessInfo936;
import com.evvezo.client.bean.successTree.SuccessInfo938;
import com.evvezo.client.bean.successTree.SuccessInfo939;
import com.evvezo.client.bean.successTree.SuccessInfo941;
import com.evvezo.client.bean.successTree.SuccessInfo942;
import com.evvezo.client.bean.successTree.SuccessInfo960;
import com.evvezo.client.bean.successTree.SuccessInfo961;
import com.evvezo.client.bean.successTree.SuccessInfo962;

import java.util.ArrayList;
import java.util.List;

public class ParesJsonForHealthTree {
    //123
    public static List<SuccessInfo123> getHealth123(String res)

    {
        // Left null for null input, while a non-null string always yields a one-element list, so
        // callers test for null rather than for emptiness.
        List<SuccessInfo123> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo123>();
            Gson gson = new Gson();
            // Gson fills only the fields whose names match JSON keys. Invalid JSON throws an
            // unchecked JsonSyntaxException out of this method, and the JSON literal null puts a
            // null element into the list.
            SuccessInfo123 datas = gson.fromJson(res, SuccessInfo123.class);
            succ.add(datas);
        }
        return succ;
    }

    //936
    public static List<SuccessInfo936> getHealth936(String res) {
        // Like getHealth123, this method logs nothing before parsing.
        List<SuccessInfo936> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo936>();
            Gson gson = new Gson();
            SuccessInfo936 datas = gson.fromJson(res, SuccessInfo936.class);
            succ.add(datas);
        }
        return succ;
    }

    //938
    public static List<SuccessInfo938> getHealth938(String res) {
        // Unlike the two methods above, this one passes the raw string straight to LogUtils
        // without String.valueOf, and logging runs before the null check.
        LogUtils.e("TAG938", res);
        List<SuccessInfo938> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo938>();
            Gson gson = new Gson();
            SuccessInfo938 datas = gson.fromJson(res, SuccessInfo938.class);
            succ.add(datas);
        }
        return succ;
    }

    //939
    public static List<SuccessInfo939> getHealth939(String res) {
        LogUtils.e("TAG939", res);
        List<SuccessInfo939> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo939>();
            Gson gson = new Gson();
            SuccessInfo939 datas = gson.fromJson(res, SuccessInfo939.class);
            succ.add(datas);
        }
        return succ;
    }

    //940
    public static List<SuccessInfo940> getHealth940(String res) {
        LogUtils.e("TAG940", res);
        List<SuccessInfo940> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo940>();
            Gson gson = new Gson();
            // SuccessInfo940 is imported from com.example.baseinstallation.bean rather than the
            // successTree package; the parse is otherwise the same as in the other methods.
            SuccessInfo940 datas = gson.fromJson(res, SuccessInfo940.class);
            succ.add(datas);
        }
        return succ;
    }

    //941
    public static List<SuccessInfo941> getHealth941(String res) {
        LogUtils.e("TAG941", res);
        List<SuccessInfo941> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo941>();
            Gson gson = new Gson();
            SuccessInfo941 datas = gson.fromJson(res, SuccessInfo941.class);
            succ.add(datas);
        }
        return succ;
    }

    //942
    public static List<SuccessInfo942> getHealth942(String res) {
        LogUtils.e("TAG942", res);
        List<SuccessInfo942> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo942>();
            Gson gson = new Gson();
            SuccessInfo942 datas = gson.fromJson(res, SuccessInfo942.class);
            succ.add(datas);
        }
        return succ;
    }

    //943
    public static List<SuccessInfo943> getHealth943(String res) {
        LogUtils.e("TAG943", res);
        List<SuccessInfo943> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo943>();
            Gson gson = new Gson();
            // SuccessInfo943 comes from the same outside bean package as SuccessInfo940.
            SuccessInfo943 datas = gson.fromJson(res, SuccessInfo943.class);
            succ.add(datas);
        }
        return succ;
    }

    /***getHealth960<健康树诊断> */
    public static List<SuccessInfo960> getHealth960(String res) {
        LogUtils.e("TAG960", res);
        List<SuccessInfo960> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo960>();
            Gson gson = new Gson();
            // Parses the whole response as one object; any nested arrays or objects are mapped by
            // Gson according to the field types of SuccessInfo960.
            SuccessInfo960 datas = gson.fromJson(res, SuccessInfo960.class);
            succ.add(datas);
        }
        return succ;
    }

    /***getHealth961 */
    public static List<SuccessInfo961> getHealth961(String res) {
        LogUtils.e("TAG961", res);
        List<SuccessInfo961> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo961>();
            Gson gson = new Gson();
            // As in every method of this class, a new Gson is created per call and nothing is
            // cached.
            SuccessInfo961 datas = gson.fromJson(res, SuccessInfo961.class);
            succ.add(datas);
        }
        return succ;
    }

    /***getHealth962 */
    public static List<SuccessInfo962> getHealth962(String res) {
        LogUtils.e("TAG962", res);
        List<SuccessInfo962> succ = null;
        if (res == null) {

        } else {
            succ = new ArrayList<SuccessInfo962>();
            Gson gson = new Gson();
            SuccessInfo962 datas = gson.fromJson(res, SuccessInfo962.class);
            // Exactly one element is added, whatever the JSON contains.
            succ.add(datas);
        }
        return succ;
    }



}
