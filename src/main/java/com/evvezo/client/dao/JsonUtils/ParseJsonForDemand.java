/*
 * Turns raw JSON reply strings for numbered request codes 900 to 935 into typed Gson beans, one
 * static method per code. Each method takes the same path: a null string returns null; otherwise
 * the text is logged under a tag built from the code (every method but 900 does this), parsed with
 * a fresh default Gson into that code's bean class, and wrapped as the only element of a new
 * ArrayList. Most methods then read the sign from the bean's basis object, so those replies must
 * carry a basis. Nothing is stored between calls, so the methods share no state and can be called
 * in any order.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.example.baseinstallation.bean.SuccessInfo932;
import com.google.gson.Gson;
import com.evvezo.client.bean.success.LoginSuccessInfo;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success1.SuccessInfo900;
import com.evvezo.client.bean.success1.SuccessInfo901;
import com.evvezo.client.bean.success1.SuccessInfo902;
import com.evvezo.client.bean.success1.SuccessInfo906;
import com.evvezo.client.bean.success1.SuccessInfo907;
import com.evvezo.client.bean.success1.SuccessInfo910;
import com.evvezo.client.bean.success1.SuccessInfo912;
import com.evvezo.client.bean.success1.SuccessInfo913;
import com.evvezo.client.bean.success1.SuccessInfo916;
import com.evvezo.client.bean.success1.SuccessInfo917;
import com.evvezo.client.bean.success1.SuccessInfo918;
import com.evvezo.client.bean.success1.SuccessInfo919;
import com.evvezo.client.bean.success1.SuccessInfo921;
import com.evvezo.client.bean.success1.SuccessInfo922;
import com.evvezo.client.bean.success1.SuccessInfo923;
import com.evvezo.client.bean.success1.SuccessInfo924;
import com.evvezo.client.bean.success1.SuccessInfo926;
import com.evvezo.client.bean.success1.SuccessInfo927;
import com.evvezo.client.bean.success1.SuccessInfo928;
import com.evvezo.client.bean.success1.SuccessInfo929;
import com.evvezo.client.bean.success1.SuccessInfo930;
import com.evvezo.client.bean.success1.SuccessInfo934;
import com.evvezo.client.bean.success1.Successinfo925;

import java.util.ArrayList;
import java.util.List;

/**
 * Several codes share a bean class: 903, 904, 911, 914, 915, 920, 931 and 935 parse into
 * PublicBean, and 905, 908 and 909 parse into LoginSuccessInfo, so editing either class changes
 * how all of those replies are read.
 */
public class ParseJsonForDemand {
    /**
     * 900 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo900> getInfo900(String json) {
        // A null argument gives null, not an empty list, so callers must test for null before
        // calling get(0); for any non-null input that parses without an exception, the list has
        // exactly one element.
        if (json==null) return null;
        List<SuccessInfo900>list=new ArrayList<SuccessInfo900>();
        // Default Gson binds JSON keys to bean fields by field name and ignores keys the bean does
        // not declare.
        Gson gson = new Gson();
        // Malformed JSON makes Gson throw JsonSyntaxException, which is not caught here and
        // reaches the caller; the JSON literal null parses to a null bean, so the next line then
        // throws NullPointerException.
        SuccessInfo900 successInfo900 = gson.fromJson(json, SuccessInfo900.class);
        // This dereferences the basis object, so a reply without one throws NullPointerException
        // here and no list is returned.
        String sign=successInfo900.getBasis().getSign();
        list.add(successInfo900);
        return list;
    }

    /**
     * 901 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo901> getInfo901(String json) {
        if (json==null) return null;
        // The full reply is written to logcat at error level under TGA901 before parsing, so a
        // body that later fails to parse is still visible in the log.
        Log.e("TGA901",json);
        List<SuccessInfo901>list=new ArrayList<SuccessInfo901>();
        Gson gson = new Gson();
        SuccessInfo901 successInfo901 = gson.fromJson(json, SuccessInfo901.class);
        // 901 requires a basis, as 900 does; a reply without one throws here after it has already
        // been logged.
        String sign=successInfo901.getBasis().getSign();
        list.add(successInfo901);
        return list;
    }

    /**
     * 902 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo902> getInfo902(String json) {
        if (json==null) return null;
        Log.e("TGA902",json);
        List<SuccessInfo902>list=new ArrayList<SuccessInfo902>();
        Gson gson = new Gson();
        SuccessInfo902 successInfo902 = gson.fromJson(json, SuccessInfo902.class);
        String sign=successInfo902.getBasis().getSign();
        list.add(successInfo902);
        return list;
    }

    /**
     * 903 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo903(String json) {
        if (json==null) return null;
        Log.e("TGA903",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 903 is read as the generic PublicBean, so only the fields PublicBean declares are kept
        // and any extra keys in the reply are dropped.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 904 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo904(String json) {
        if (json==null) return null;
        Log.e("TGA904",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 904 is handled exactly like 903: the same PublicBean, the same basis requirement and a
        // different log tag.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 905 解析
     * @param json
     * @return
     */
    public static List<LoginSuccessInfo> getInfo905(String json) {
        if (json==null) return null;
        Log.e("TGA905",json);
        List<LoginSuccessInfo>list=new ArrayList<LoginSuccessInfo>();
        Gson gson = new Gson();
        // 905 uses LoginSuccessInfo, the same bean ParseJsonForLogin uses for the login reply, so
        // this JSON has to fit that shape.
        LoginSuccessInfo  loginSuccessInfo = gson.fromJson(json, LoginSuccessInfo.class);
        String sign= loginSuccessInfo.getBasis().getSign();
        list.add(loginSuccessInfo);
        return list;
    }
    /**
     * 906 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo906> getInfo906(String json) {
        if (json==null) return null;
        Log.e("TGA906",json);
        List<SuccessInfo906>list=new ArrayList<SuccessInfo906>();
        Gson gson = new Gson();
        // 906 never reads the basis, so a reply without one parses and returns normally.
        SuccessInfo906  successInfo906 = gson.fromJson(json, SuccessInfo906.class);
        // Example: the input "null" gives a null bean, and this add makes a list of size 1 whose
        // only element is null, instead of the exception that 900 throws for the same input.
        list.add(successInfo906);
        return list;
    }

    /**
     * 907 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo907> getInfo907(String json) {
        if (json==null) return null;
        Log.e("TGA907",json);
        List<SuccessInfo907>list=new ArrayList<SuccessInfo907>();
        Gson gson = new Gson();
        // Keys absent from the reply leave the matching SuccessInfo907 fields at the values the
        // bean starts with, so absent data shows up in the bean rather than as an error.
        SuccessInfo907  successInfo907 = gson.fromJson(json, SuccessInfo907.class);
        String sign= successInfo907.getBasis().getSign();
        list.add(successInfo907);
        return list;
    }

    /**
     * 908 解析
     * @param json
     * @return
     */
    public static List<LoginSuccessInfo> getInfo908(String json) {
        if (json==null) return null;
        Log.e("TGA908",json);
        List<LoginSuccessInfo>list=new ArrayList<LoginSuccessInfo>();
        Gson gson = new Gson();
        // 908 and 909 parse exactly as 905 does; only the log tag differs.
        LoginSuccessInfo  loginSuccessInfo = gson.fromJson(json, LoginSuccessInfo.class);
        String sign= loginSuccessInfo.getBasis().getSign();
        list.add(loginSuccessInfo);
        return list;
    }

    /**
     * 909 解析
     * @param json
     * @return
     */
    public static List<LoginSuccessInfo> getInfo909(String json) {
        if (json==null) return null;
        Log.e("TGA909",json);
        List<LoginSuccessInfo>list=new ArrayList<LoginSuccessInfo>();
        Gson gson = new Gson();
        LoginSuccessInfo  loginSuccessInfo = gson.fromJson(json, LoginSuccessInfo.class);
        String sign= loginSuccessInfo.getBasis().getSign();
        list.add(loginSuccessInfo);
        return list;
    }

    /**
     * 910 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo910> getInfo910(String json) {
        if (json==null) return null;
        Log.e("TGA910",json);
        List<SuccessInfo910>list=new ArrayList<SuccessInfo910>();
        Gson gson = new Gson();
        SuccessInfo910  successInfo910 = gson.fromJson(json, SuccessInfo910.class);
        // This is the same basis check as in 900; a reply that omits basis fails here even when
        // the rest of the bean parsed.
        String sign= successInfo910.getBasis().getSign();
        list.add(successInfo910);
        return list;
    }

    /**
     * 911 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo911(String json) {
        if (json==null) return null;
        Log.e("TGA911",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 911 is another PublicBean code, so its result type matches 903 and both can be handled
        // by the same caller code.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 912 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo912> getInfo912(String json) {
        if (json==null) return null;
        Log.e("TGA912",json);
        List<SuccessInfo912>list=new ArrayList<SuccessInfo912>();
        Gson gson = new Gson();
        // Each call builds its own Gson, so no parser object is shared between codes or between
        // threads calling these methods.
        SuccessInfo912  successInfo912 = gson.fromJson(json, SuccessInfo912.class);
        String sign= successInfo912.getBasis().getSign();
        list.add(successInfo912);
        return list;
    }

    /**
     * 913 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo913> getInfo913(String json) {
        if (json==null) return null;
        Log.e("TGA913",json);
        List<SuccessInfo913>list=new ArrayList<SuccessInfo913>();
        Gson gson = new Gson();
        SuccessInfo913  successInfo913 = gson.fromJson(json, SuccessInfo913.class);
        String sign= successInfo913.getBasis().getSign();
        // The bean is added only after the basis read succeeds, so a returned list never holds a
        // 913 bean whose basis was null.
        list.add(successInfo913);
        return list;
    }

    /**
     * 914 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo914(String json) {
        if (json==null) return null;
        Log.e("TGA914",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 915 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo915(String json) {
        if (json==null) return null;
        Log.e("TGA915",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 916 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo916> getInfo916(String json) {
        if (json==null) return null;
        Log.e("TGA916",json);
        List<SuccessInfo916>list=new ArrayList<SuccessInfo916>();
        Gson gson = new Gson();
        // 916 follows the common path; its bean class alone decides which fields are taken from
        // the reply.
        SuccessInfo916  successInfo916 = gson.fromJson(json, SuccessInfo916.class);
        String sign= successInfo916.getBasis().getSign();
        list.add(successInfo916);
        return list;
    }

    /**
     * 917 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo917> getInfo917(String json) {
        if (json==null) return null;
        Log.e("TGA917",json);
        List<SuccessInfo917>list=new ArrayList<SuccessInfo917>();
        Gson gson = new Gson();
        // Example: a reply whose basis key is present but set to null parses, and if getBasis()
        // then returns null, the next line throws NullPointerException.
        SuccessInfo917  successInfo917 = gson.fromJson(json, SuccessInfo917.class);
        String sign= successInfo917.getBasis().getSign();
        list.add(successInfo917);
        return list;
    }

    /**
     * 918 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo918> getInfo918(String json) {
        if (json==null) return null;
        Log.e("TGA918",json);
        List<SuccessInfo918>list=new ArrayList<SuccessInfo918>();
        Gson gson = new Gson();
        // 918 differs from 917 only in bean class and tag; the control flow is identical.
        SuccessInfo918  successInfo918 = gson.fromJson(json, SuccessInfo918.class);
        String sign= successInfo918.getBasis().getSign();
        list.add(successInfo918);
        return list;
    }

    /**
     * 919 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo919> getInfo919(String json) {
        if (json==null) return null;
        Log.e("TGA919",json);
        List<SuccessInfo919>list=new ArrayList<SuccessInfo919>();
        Gson gson = new Gson();
        SuccessInfo919  successInfo919 = gson.fromJson(json, SuccessInfo919.class);
        String sign= successInfo919.getBasis().getSign();
        list.add(successInfo919);
        return list;
    }

    /**
     * 920 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo920(String json) {
        if (json==null) return null;
        Log.e("TGA920",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 920 is parsed as PublicBean with the basis read, unlike 935, which shares the bean but
        // skips that read.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 921 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo921> getInfo921(String json) {
        if (json==null) return null;
        Log.e("TGA921",json);
        List<SuccessInfo921>list=new ArrayList<SuccessInfo921>();
        Gson gson = new Gson();
        // Parsing is eager: the whole reply is bound into SuccessInfo921 before the basis is
        // checked.
        SuccessInfo921  successInfo921 = gson.fromJson(json, SuccessInfo921.class);
        String sign= successInfo921.getBasis().getSign();
        list.add(successInfo921);
        return list;
    }

    /**
     * 922 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo922> getInfo922(String json) {
        if (json==null) return null;
        Log.e("TGA922",json);
        List<SuccessInfo922>list=new ArrayList<SuccessInfo922>();
        Gson gson = new Gson();
        SuccessInfo922  successInfo922 = gson.fromJson(json, SuccessInfo922.class);
        String sign= successInfo922.getBasis().getSign();
        list.add(successInfo922);
        return list;
    }

    /**
     * 923 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo923> getInfo923(String json) {
        if (json==null) return null;
        Log.e("TGA923",json);
        List<SuccessInfo923>list=new ArrayList<SuccessInfo923>();
        Gson gson = new Gson();
        SuccessInfo923  successInfo923 = gson.fromJson(json, SuccessInfo923.class);
        String sign= successInfo923.getBasis().getSign();
        list.add(successInfo923);
        return list;
    }

    /**
     * 924 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo924> getInfo924(String json) {
        if (json==null) return null;
        Log.e("TGA924",json);
        List<SuccessInfo924>list=new ArrayList<SuccessInfo924>();
        Gson gson = new Gson();
        // Gson fills SuccessInfo924 by writing fields directly through reflection, so any logic in
        // the bean's setters is not run during parsing.
        SuccessInfo924  successInfo924 = gson.fromJson(json, SuccessInfo924.class);
        String sign= successInfo924.getBasis().getSign();
        list.add(successInfo924);
        return list;
    }

    /**
     * 925 解析
     * @param json
     * @return
     */
    public static List<Successinfo925> getInfo925(String json) {
        if (json==null) return null;
        // Each tag is a fixed literal; TGA925 appears only in this method, so logcat can be
        // filtered per code.
        Log.e("TGA925",json);
        List<Successinfo925>list=new ArrayList<Successinfo925>();
        Gson gson = new Gson();
        Successinfo925  successinfo925 = gson.fromJson(json, Successinfo925.class);
        String sign= successinfo925.getBasis().getSign();
        list.add(successinfo925);
        return list;
    }

    /**
     * 926 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo926> getInfo926(String json) {
        if (json==null) return null;
        Log.e("TGA926",json);
        List<SuccessInfo926>list=new ArrayList<SuccessInfo926>();
        Gson gson = new Gson();
        // If the reply is a JSON array instead of an object, Gson throws JsonSyntaxException when
        // binding it to SuccessInfo926.
        SuccessInfo926  successInfo926 = gson.fromJson(json, SuccessInfo926.class);
        String sign= successInfo926.getBasis().getSign();
        list.add(successInfo926);
        return list;
    }

    /**
     * 927 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo927> getInfo927(String json) {
        if (json==null) return null;
        Log.e("TGA927",json);
        List<SuccessInfo927>list=new ArrayList<SuccessInfo927>();
        Gson gson = new Gson();
        SuccessInfo927  successInfo927 = gson.fromJson(json, SuccessInfo927.class);
        String sign= successInfo927.getBasis().getSign();
        list.add(successInfo927);
        return list;
    }

    /**
     * 928 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo928> getInfo928(String json) {
        if (json==null) return null;
        Log.e("TGA928",json);
        List<SuccessInfo928>list=new ArrayList<SuccessInfo928>();
        Gson gson = new Gson();
        // Each method constructs a new list, so two calls never return the same list object, even
        // for identical input.
        SuccessInfo928  successInfo928 = gson.fromJson(json, SuccessInfo928.class);
        String sign= successInfo928.getBasis().getSign();
        list.add(successInfo928);
        return list;
    }

    /**
     * 929 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo929> getInfo929(String json) {
        if (json==null) return null;
        Log.e("TGA929",json);
        List<SuccessInfo929>list=new ArrayList<SuccessInfo929>();
        Gson gson = new Gson();
        // An exception during parsing or at the basis read leaves nothing behind, since the list
        // is local and is only returned at the end.
        SuccessInfo929  successInfo929 = gson.fromJson(json, SuccessInfo929.class);
        String sign= successInfo929.getBasis().getSign();
        list.add(successInfo929);
        return list;
    }

    /**
     * 930 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo930> getInfo930(String json) {
        if (json==null) return null;
        Log.e("TGA930",json);
        List<SuccessInfo930>list=new ArrayList<SuccessInfo930>();
        Gson gson = new Gson();
        SuccessInfo930  successInfo930 = gson.fromJson(json, SuccessInfo930.class);
        String sign= successInfo930.getBasis().getSign();
        // Callers get a one-element list; get(0) is the parsed SuccessInfo930, with its basis
        // already known to be non-null.
        list.add(successInfo930);
        return list;
    }

    /**
     * 931 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo931(String json) {
        if (json==null) return null;
        Log.e("TGA931",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 931 is read as PublicBean with the basis required, the same as 903.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        String sign=publicBean.getBasis().getSign();
        list.add(publicBean);
        return list;
    }

    /**
     * 932 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo932> getInfo932(String json) {
        if (json==null) return null;
        Log.e("TGA932",json);
        List<SuccessInfo932>list=new ArrayList<SuccessInfo932>();
        Gson gson = new Gson();
        // The 932 bean comes from com.example.baseinstallation.bean, not from this client's bean
        // packages, and no basis is read, so a reply without one still returns normally.
        SuccessInfo932  successInfo932 = gson.fromJson(json, SuccessInfo932.class);
        list.add(successInfo932);
        return list;
    }

    /**
     * 934 解析
     * @param json
     * @return
     */
    public static List<SuccessInfo934> getInfo934(String json) {
        if (json==null) return null;
        Log.e("TGA934",json);
        List<SuccessInfo934>list=new ArrayList<SuccessInfo934>();
        Gson gson = new Gson();
        // 934 also skips the basis read, like 906 and 932, so the JSON literal null gives a
        // one-element list holding null.
        SuccessInfo934  successInfo934 = gson.fromJson(json, SuccessInfo934.class);
        list.add(successInfo934);
        return list;
    }
    /**
     * 935 解析
     * @param json
     * @return
     */
    public static List<PublicBean> getInfo935(String json) {
        if (json==null) return null;
        Log.e("TGA935",json);
        List<PublicBean>list=new ArrayList<PublicBean>();
        Gson gson = new Gson();
        // 935 parses into PublicBean like 903 but without reading basis, so a reply lacking basis
        // still returns a list.
        PublicBean  publicBean = gson.fromJson(json, PublicBean.class);
        list.add(publicBean);
        return list;
    }
}
