/*
 * Sends the login-related JSON requests to numbered V17 endpoints (106, 105, 108, 101, 102 and
 * 200) through HttpUtils.doHttpReqeustXutils. Each static method wraps the caller's BaseCallBack
 * in a new anonymous callback. On success that wrapper turns the raw reply into a String, parses
 * it into a bean list and passes the list on. Failure data is forwarded unchanged. No state is
 * kept between calls, so the methods can run in any order, and results reach the caller only
 * through the callback, never as a return value.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.AdvertisementSuccessInfo;
import com.evvezo.client.bean.success.ForgetPasswordSuccessInfo;
import com.evvezo.client.bean.success.LoginSuccessInfo;
import com.evvezo.client.bean.success.RegisterSuccessInfo;
import com.evvezo.client.bean.success.TokenSuccessInfo;
import com.evvezo.client.dao.JsonUtils.ParesJsonForAdvertisement;
import com.evvezo.client.dao.JsonUtils.ParseJsonForLogin;
import com.evvezo.client.utils.HttpUtils;

import java.util.List;

/**
 * 用来请求登陆所需信息的网络请求
 */
public class LoginDao {
    /**
     * 请求注册网络接口
     */
    public static void requestUserRegister106(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/106";
        // A new wrapper is built on every call and captures the final baseCallBack, so each reply
        // reaches the caller that sent that request and arrives as parsed beans rather than raw
        // text.
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // toString is applied before parsing, so the parser receives the text form of
                // whatever object the HTTP layer delivers.
                List<RegisterSuccessInfo> bean = ParseJsonForLogin.getRegister106(data.toString());//此处调用解析 网络请求数据的方法
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                // Only the register, forgot-password and phone-existence requests log a failure,
                // under the tag data, before forwarding it.
                LogUtils.e("data", data.toString());
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                // These three requests forward completion through finished, while the login, token
                // and advertisement requests below use onFinisheds, so a caller must override the
                // matching method to see the completion code.
                baseCallBack.finished(data);
            }

        });
    }

    /**
     * 请求忘记密码网络接口
     */
    public static void requestForgetPassword105(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/105";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<ForgetPasswordSuccessInfo> bean = ParseJsonForLogin.getForgetPassword105(data.toString());//此处调用解析 网络请求数据的方法
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                LogUtils.e("data", data.toString());
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.finished(data);
            }

        });
    }

    /**
     * 判断手机号码是否已经存在
     */
    public static void requestPhoneExist108(String json, final BaseCallBack baseCallBack) {
        String urlstr = "https://api.health-service.example/V17/108";
        HttpUtils.doHttpReqeustXutils(json, urlstr, new BaseCallBack() {
            @Override
            public void success(Object data) {
                // The phone-existence reply is parsed by getPhoneExist108 but typed as
                // ForgetPasswordSuccessInfo, so callers read the check result through that bean
                // type.
                List<ForgetPasswordSuccessInfo> bean = ParseJsonForLogin.getPhoneExist108(data.toString());//此处调用解析 网络请求数据的方法
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                LogUtils.e("data", data.toString());
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.finished(data);
            }

        });
    }


    /**
     * Sends the prepared login JSON to endpoint 101 and delivers LoginSuccessInfo beans; failures
     * are forwarded without logging.
     */
    public static void requestLoginInfot(String newJsonMake, final BaseCallBack baseCallBack) {

        String url = "https://api.health-service.example/V17/101";
        HttpUtils.doHttpReqeustXutils(newJsonMake, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<LoginSuccessInfo> bean = ParseJsonForLogin.getLoginInfo(data.toString());
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }


            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }
        });
    }

    /**
     * Although the parameter is named urlstr, it is passed as the request body; the address is
     * fixed to endpoint 102, and the reply becomes TokenSuccessInfo beans via geTokenInfo.
     */
    public static void compareTokenInfo(String urlstr, final BaseCallBack baseCallBack) {

        String url = "https://api.health-service.example/V17/102";
        HttpUtils.doHttpReqeustXutils(urlstr, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<TokenSuccessInfo> bean = ParseJsonForLogin.geTokenInfo(data.toString());
                baseCallBack.success(bean);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }

            @Override
            public void onFinisheds(int data) {
                baseCallBack.onFinisheds(data);
            }
        });
    }

    /**
     * This is the only method here that parses with ParesJsonForAdvertisement.getChamber rather
     * than ParseJsonForLogin; it yields AdvertisementSuccessInfo beans.
     */
    public static void requestAdvertisement(String json, final BaseCallBack baseCallBack) {

        String url = "https://api.health-service.example/V17/200";
        HttpUtils.doHttpReqeustXutils(json, url, new BaseCallBack() {
            @Override
            public void success(Object data) {
                List<AdvertisementSuccessInfo> bean = ParesJsonForAdvertisement.getChamber(data.toString());
                baseCallBack.success(bean);
            }

            @Override
            public void onFinisheds(int finished) {
                baseCallBack.onFinisheds(finished);
            }

            @Override
            public void failed(Object data) {
                baseCallBack.failed(data);
            }


        });
    }


}
