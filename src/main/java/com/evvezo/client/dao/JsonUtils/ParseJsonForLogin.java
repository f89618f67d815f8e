/*
 * Parses JSON replies for login, token, SMS, registration, forgotten password, the phone-number
 * check and health score into their Gson beans, each wrapped as the single element of a new list.
 * A null string returns null, and malformed JSON throws Gson's JsonSyntaxException to the caller.
 * Only the login and token parsers read the basis sign and log it at info level, so those two
 * replies must include a basis.
 */
package com.evvezo.client.dao.JsonUtils;

import android.util.Log;

import com.google.gson.Gson;
import com.evvezo.client.bean.success.ForgetPasswordSuccessInfo;
import com.evvezo.client.bean.success.HealthScoreSuccess;
import com.evvezo.client.bean.success.LoginSuccessInfo;
import com.evvezo.client.bean.success.RegisterSuccessInfo;
import com.evvezo.client.bean.success.SmsSuccessInfo;
import com.evvezo.client.bean.success.TokenSuccessInfo;

import java.util.ArrayList;
import java.util.List;

public class ParseJsonForLogin {
    /**
     *登陆 返回数据解析
     */
    public static List<LoginSuccessInfo> getLoginInfo(String json){
        if (json==null)return null;
        Log.e("TGA101",json);
        List<LoginSuccessInfo> list=new ArrayList<LoginSuccessInfo>();
        Gson gson = new Gson();
        LoginSuccessInfo loginSuccessInfo = gson.fromJson(json, LoginSuccessInfo.class);
        // Reading the sign requires a basis object in the reply; without one, this line throws
        // NullPointerException before anything is returned.
        String sign = loginSuccessInfo.getBasis().getSign();
        // Only the sign is logged here, under the shared tag jsonsign, while the raw body was
        // logged under TGA101 above.
        Log.i("jsonsign", sign);
        list.add(loginSuccessInfo);
        return list;
    }

    /**
     *获取token 返回数据解析
     */
    public static List<TokenSuccessInfo> geTokenInfo(String json){
        if (json==null)return null;
        // Unlike the login parser, the raw token reply is not logged; only its sign is.
        List<TokenSuccessInfo> list=new ArrayList<TokenSuccessInfo>();
        Gson gson = new Gson();
        TokenSuccessInfo loginSuccessInfo = gson.fromJson(json, TokenSuccessInfo.class);
        String sign = loginSuccessInfo.getBasis().getSign();
        Log.i("jsonsign", sign);
        list.add(loginSuccessInfo);
        return list;
    }

    /**
     *133获取短信 返回数据解析
     */
    public static List<SmsSuccessInfo> getSmsList(String json){
        if (json==null)return null;
        Log.e("TAG133",json);
        List<SmsSuccessInfo> list=new ArrayList<SmsSuccessInfo>();
        Gson gson = new Gson();
        // No sign is read here, so an SMS reply without a basis still parses and returns.
        SmsSuccessInfo sms = gson.fromJson(json, SmsSuccessInfo.class);
        list.add(sms);
        return list;
    }


    /**
     *106注册 返回数据解析
     */
    public static List<RegisterSuccessInfo> getRegister106(String json){
        if (json==null)return null;
        Log.e("TAG106",json);
        List<RegisterSuccessInfo> list=new ArrayList<RegisterSuccessInfo>();
        Gson gson = new Gson();
        RegisterSuccessInfo register = gson.fromJson(json, RegisterSuccessInfo.class);
        list.add(register);
        return list;
    }

    /**
     *105忘记密码 返回数据解析
     */
    public static List<ForgetPasswordSuccessInfo> getForgetPassword105(String json){
        if (json==null)return null;
        Log.e("TAG105",json);
        List<ForgetPasswordSuccessInfo> list=new ArrayList<ForgetPasswordSuccessInfo>();
        Gson gson = new Gson();
        ForgetPasswordSuccessInfo successInfo = gson.fromJson(json, ForgetPasswordSuccessInfo.class);
        list.add(successInfo);
        return list;
    }

    /**
     *108手机号码是否可用 返回数据解析
     */
    public static List<ForgetPasswordSuccessInfo> getPhoneExist108(String json){
        if (json==null)return null;
        Log.e("TAG108",json);
        List<ForgetPasswordSuccessInfo> list=new ArrayList<ForgetPasswordSuccessInfo>();
        Gson gson = new Gson();
        // Code 108 reuses the forgot-password bean, so the phone-check reply is read with the same
        // fields as code 105.
        ForgetPasswordSuccessInfo successInfo = gson.fromJson(json, ForgetPasswordSuccessInfo.class);
        list.add(successInfo);
        return list;
    }

    /**
     *健康评分 返回数据解析
     */
    public static List<HealthScoreSuccess> geHealthScoreInfo(String json){
        if (json==null)return null;
        List<HealthScoreSuccess> list=new ArrayList<HealthScoreSuccess>();
        Gson gson = new Gson();
        // The health score reply is neither logged nor checked for a basis; it is only parsed and
        // wrapped.
        HealthScoreSuccess loginSuccessInfo = gson.fromJson(json, HealthScoreSuccess.class);
        list.add(loginSuccessInfo);
        return list;
    }


}
