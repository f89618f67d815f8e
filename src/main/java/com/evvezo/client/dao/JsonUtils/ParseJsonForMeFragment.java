/*
 * Parses JSON replies for order submit, head-image change, cancel reasons, order detail,
 * evaluation, payment info and pending payment into Gson beans, each returned as the only element
 * of a new list, or null for a null string. All but the head-image parser read the sign from the
 * bean's basis, so those replies must carry a basis object. Only the head-image reply is logged,
 * under tag TGA137.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.example.baseinstallation.bean.UserHeadImager;
import com.google.gson.Gson;
import com.evvezo.client.bean.OderNopaynumber;
import com.evvezo.client.bean.OrderCuaseInfo;
import com.evvezo.client.bean.OrderPayInfo;
import com.evvezo.client.bean.success.EvaluatingSuccessInfo;
import com.evvezo.client.bean.success.PhysicaOrderDatel;
import com.evvezo.client.bean.success.SubmitSuccessInfo;

import java.util.ArrayList;
import java.util.List;

public class ParseJsonForMeFragment {
    /**
     * 提交 服务器返回数据
     *
     * @return
     */
    public static List<SubmitSuccessInfo> getSubmitSuccess(String json) {
        if (json == null) return null;
        List<SubmitSuccessInfo> list = new ArrayList<SubmitSuccessInfo>();
        Gson gson = new Gson();
        SubmitSuccessInfo info = gson.fromJson(json,SubmitSuccessInfo.class);

        // This throws NullPointerException before the list is built if the reply has no basis, or
        // if Gson returns null for the JSON literal null.
        String sign=info.getBasis().getSign();
        list.add(info);
        return list;
    }

    /**
     * 头像更换 服务器返回数据
     *
     * @return
     */
    public static List<UserHeadImager> UpdateHead(String json) {
        if (json == null) return null;
        Log.e("TGA137",json);
        List<UserHeadImager> list = new ArrayList<UserHeadImager>();
        Gson gson = new Gson();
        // UserHeadImager comes from the com.example.baseinstallation.bean package, and no basis is
        // read, so the JSON literal null yields a list holding one null element.
        UserHeadImager info = gson.fromJson(json,UserHeadImager.class);
        list.add(info);
        return list;
    }

    /**
     *取消原因列表 服务器返回数据
     *
     * @return
     */
    public static List<OrderCuaseInfo> OrderCuase(String json) {
        if (json == null) return null;
        List<OrderCuaseInfo> list = new ArrayList<OrderCuaseInfo>();
        Gson gson = new Gson();
        // Malformed JSON is not caught here; Gson's JsonSyntaxException reaches the caller.
        OrderCuaseInfo info = gson.fromJson(json,OrderCuaseInfo.class);

        String sign=info.getBasis().getSign();
        list.add(info);
        return list;
    }

    /**
     *订单详情 服务器返回数据
     *
     * @return
     */
    public static List<PhysicaOrderDatel>  PhysicaOrderDatel(String json) {
        if (json == null) return null;
        List<PhysicaOrderDatel> list = new ArrayList<PhysicaOrderDatel>();
        Gson gson = new Gson();
        PhysicaOrderDatel info = gson.fromJson(json,PhysicaOrderDatel.class);

        String sign=info.getBasis().getSign();
        // The returned list is new on every call, so callers may keep or modify it without
        // affecting later parses.
        list.add(info);
        return list;
    }

    /**
     *评论 服务器返回数据
     *
     * @return
     */
    public static List<EvaluatingSuccessInfo>  PhysicaEvaluating(String json) {
        if (json == null) return null;
        List<EvaluatingSuccessInfo> list = new ArrayList<EvaluatingSuccessInfo>();
        Gson gson = new Gson();
        EvaluatingSuccessInfo info = gson.fromJson(json,EvaluatingSuccessInfo.class);

        String sign=info.getBasis().getSign();
        list.add(info);
        return list;
    }


    /**
     *订单支付信息 服务器返回数据
     *
     * @return
     */
    public static List<OrderPayInfo> OderPayInfo(String json) {
        if (json == null) return null;
        List<OrderPayInfo> list = new ArrayList<OrderPayInfo>();
        Gson gson = new Gson();
        OrderPayInfo info = gson.fromJson(json,OrderPayInfo.class);

        String sign=info.getBasis().getSign();
        list.add(info);
        return list;
    }

    /**
     *待支付 服务器返回数据
     *
     * @return
     */
    public static List<OderNopaynumber> OderNoPayInfo(String json) {
        if (json == null) return null;
        List<OderNopaynumber> list = new ArrayList<OderNopaynumber>();
        Gson gson = new Gson();
        // This reply is parsed like the others with a fresh default Gson, and unknown keys in it
        // are ignored.
        OderNopaynumber info = gson.fromJson(json,OderNopaynumber.class);

        String sign=info.getBasis().getSign();
        list.add(info);
        return list;
    }

}
