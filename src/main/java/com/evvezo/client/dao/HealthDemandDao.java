/*
 * Wraps each numbered demand-square endpoint, 900 through 935, in a static method that posts a
 * caller-built request string and turns the reply into a typed list. Each method hands the request
 * to HttpUtils.doHttpReqeustXutils with an anonymous BaseCallBack adapter. On success the adapter
 * turns the reply into text and runs the matching parser, ParseJsonForDemand or, for 908,
 * ParesJsonForInormation, then passes the list to the caller's callback. Failure and finish events
 * are relayed untouched. The class has no fields, so calls share no state here and need no order;
 * beyond that, 908 stores the raw reply and 913 logs it.
 */
package com.evvezo.client.dao;

import com.example.baseinstallation.bean.SuccessInfo932;
import com.example.baseinstallation.utils.LogUtils;
import com.example.baseinstallation.utils.http.BaseCallBack;
import com.evvezo.client.bean.success.LoginSuccessInfo;
import com.evvezo.client.bean.success.PublicBean;
import com.evvezo.client.bean.success.TopicsOrInformationOrHealthPlansInfo;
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
import com.evvezo.client.dao.JsonUtils.ParesJsonForInormation;
import com.evvezo.client.dao.JsonUtils.ParseJsonForDemand;
import com.evvezo.client.utils.HttpUtils;
import com.evvezo.client.utils.SharedPreferencesUtil;

import java.util.List;

/**
 *
 * 需求广场相关接口
 *
 */
public class HealthDemandDao {

    /**
     *  900  获取健康标签列表
     */

    public static void request900(String object ,final BaseCallBack baseCallBack){
        // The endpoint number appears both in the method name and at the end of the URL. A copied
        // method must change both, and the parser call too, or it will post to one endpoint and
        // parse with another's rules.
        String reqestUrl = "https://api.demand-square.example/V17/900";
        // The request string object is passed through unchanged, so the caller must already have
        // built whatever body the endpoint expects. baseCallBack is declared final because the
        // anonymous adapter below captures it.
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // The reply arrives as Object and is turned into text with toString before
                // parsing, so message must not be null here. The parsed List<SuccessInfo900>
                // reaches the caller typed only as Object, and the caller casts it back.
                List<SuccessInfo900>list900= ParseJsonForDemand.getInfo900(message.toString());
                // Because generics are erased, a caller that casts to the wrong list type gets no
                // error at this point. The mismatch surfaces only when an element is read as the
                // wrong class.
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                // Failures skip parsing entirely. The original message, of whatever class the HTTP
                // helper supplied, goes to the caller as is, so callers needing text should check
                // its type first.
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                // The type code is relayed unchanged. What its values mean is decided by HttpUtils
                // and the caller, not by this adapter.
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     *  901  推荐标签
     */

    public static void request901(String object ,final BaseCallBack baseCallBack){
        // Posts to endpoint 901 with the same adapter shape as request900, and the caller receives
        // List<SuccessInfo901>.
        String reqestUrl = "https://api.demand-square.example/V17/901";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // The local keeps the name list900 although it holds the 901 result. Only the
                // parser call and the element type differ from request900.
                List<SuccessInfo901> list900= ParseJsonForDemand.getInfo901(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 902  标签查询
     */
    public static void request902(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/902";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // A successful 902 reply yields List<SuccessInfo902>. This method adds nothing to
                // the parser's output, so any structure the caller needs must come from
                // getInfo902.
                List<SuccessInfo902> list900= ParseJsonForDemand.getInfo902(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 903  供应个人名片发布
     */
    public static void request903(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/903";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Unlike the numbered SuccessInfo beans, 903 results are PublicBean elements. That
                // type is shared with 904, 911, 914, 915, 920, 931 and 935, so one caller handler
                // typed for PublicBean lists fits all of them.
                List<PublicBean> list900= ParseJsonForDemand.getInfo903(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 904  获取用户自己所有发布的名片信息
     */
    public static void request904(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/904";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Endpoint 904 also returns PublicBean elements. The list is forwarded unfiltered,
                // so its order and whether it is empty are whatever getInfo904 produces.
                List<PublicBean> list900= ParseJsonForDemand.getInfo904(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 905  发布供应需求时从个人名片中选择
     */
    public static void request905(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/905";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 905 results are LoginSuccessInfo elements, the same element type request909
                // returns, although the two use separate parsers, getInfo905 and getInfo909.
                List<LoginSuccessInfo> list900= ParseJsonForDemand.getInfo905(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 906  发布供需名片
     */
    public static void request906(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/906";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 906 parses into SuccessInfo906. The adapter does not check the list, so an empty
                // list still reaches the caller through success rather than failed.
                List<SuccessInfo906> list900= ParseJsonForDemand.getInfo906(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 907  修改供求信息
     */
    public static void request907(String object ,final BaseCallBack baseCallBack){
        // Endpoint 907 keeps its own parser and bean, separate from 906 and from 922, so changing
        // the SuccessInfo907 format does not affect those methods.
        String reqestUrl = "https://api.demand-square.example/V17/907";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                List<SuccessInfo907> list900= ParseJsonForDemand.getInfo907(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 908  话题标签
     */
    public static void request908(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/908";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // The raw reply text is stored under the key TOPIC_LIST before parsing. The stored
                // copy is therefore written even if paresJsonFor908 then throws, and it holds
                // unparsed text that any reader must parse again.
                SharedPreferencesUtil.saveData("TOPIC_LIST",message.toString());
                // This is the only method here that parses with ParesJsonForInormation instead of
                // ParseJsonForDemand, and it yields TopicsOrInformationOrHealthPlansInfo elements.
                List<TopicsOrInformationOrHealthPlansInfo> list900= ParesJsonForInormation.paresJsonFor908(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 909  发布话题
     */
    public static void request909(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/909";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 909 returns LoginSuccessInfo elements through getInfo909, so a handler shared
                // with request905 receives the same element class.
                List<LoginSuccessInfo> list900= ParseJsonForDemand.getInfo909(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }


    /**
     * 910  发布求助
     */
    public static void request910(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/910";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Parsing runs inside the HTTP helper's success callback. Whatever thread
                // HttpUtils delivers on is therefore also the thread that runs getInfo910 and the
                // caller's success.
                List<SuccessInfo910> list900= ParseJsonForDemand.getInfo910(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 911  请求求助好友
     */
    public static void request911(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/911";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Endpoint 911 results are PublicBean elements from getInfo911. No
                // endpoint-specific bean is used for this number.
                List<PublicBean> list900= ParseJsonForDemand.getInfo911(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 912  对求助详细界面进行响应
     */
    public static void request912(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/912";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // If getInfo912 throws, the exception leaves this callback before
                // baseCallBack.success runs. Nothing here catches it or routes it to failed.
                List<SuccessInfo912> list900= ParseJsonForDemand.getInfo912(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 913  获取求助能力
     */
    public static void request913(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/913";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // The raw reply is written through LogUtils.e under the tag tagsss before parsing.
                // It is therefore recorded even if getInfo913 then throws.
                LogUtils.e("tagsss",message.toString());
                // The log and the parser receive the same toString text, so the logged line shows
                // exactly the input that getInfo913 parsed.
                List<SuccessInfo913> list900= ParseJsonForDemand.getInfo913(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 914  获取已有看护档案信息列表
     */
    public static void request914(String object ,final BaseCallBack baseCallBack){
        // Only the trailing number distinguishes the endpoints. The shared URL prefix is written
        // out in each of the 36 methods rather than held in one constant, so a host or version
        // change must be made in every method.
        String reqestUrl = "https://api.demand-square.example/V17/914";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 914 yields PublicBean elements through getInfo914, the same element type as 915
                // and 931.
                List<PublicBean> list900= ParseJsonForDemand.getInfo914(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 915  获取看护的人员列表
     */
    public static void request915(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/915";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Compared with request914, only the URL number and the parser method differ. The
                // caller gets a PublicBean list from getInfo915.
                List<PublicBean> list900= ParseJsonForDemand.getInfo915(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 916  发布看护服务时选择已有名片信息
     */
    public static void request916(String object ,final BaseCallBack baseCallBack){
        // The method returns void and keeps no handle to the request. A caller cannot cancel or
        // query it through this class and learns the outcome only through its callback.
        String reqestUrl = "https://api.demand-square.example/V17/916";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 916 parses into SuccessInfo916, its own bean, which no other method here uses.
                List<SuccessInfo916> list900= ParseJsonForDemand.getInfo916(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 917  发布看护提供
     */
    public static void request917(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/917";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 917 parses into SuccessInfo917. Nothing is cached for this endpoint, so the
                // caller's callback is the only place the result goes.
                List<SuccessInfo917> list900= ParseJsonForDemand.getInfo917(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 918  供求信息置顶
     */
    public static void request918(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/918";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 918 parses into SuccessInfo918, a bean separate from the SuccessInfo919 used by
                // request919, although the two endpoints are numbered side by side.
                List<SuccessInfo918> list900= ParseJsonForDemand.getInfo918(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 919  求助信息置顶
     */
    public static void request919(String object ,final BaseCallBack baseCallBack){
        // The caller's callback is reached only through this adapter, never directly by HttpUtils.
        // If any of the three forwarding lines were removed, the caller would never hear that
        // event for endpoint 919.
        String reqestUrl = "https://api.demand-square.example/V17/919";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // A successful 919 reply becomes List<SuccessInfo919> through getInfo919.
                List<SuccessInfo919> list900= ParseJsonForDemand.getInfo919(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 920  健康计划置顶
     */
    public static void request920(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/920";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 920 returns PublicBean elements, unlike its neighbours 918 and 919, which each
                // have their own bean.
                List<PublicBean> list900= ParseJsonForDemand.getInfo920(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 921  供求详情
     */
    public static void request921(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/921";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 921 parses into SuccessInfo921. The declared local type is only a compile-time
                // check, since success receives the list as Object.
                List<SuccessInfo921> list900= ParseJsonForDemand.getInfo921(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 922  求助界面修改信息
     */
    public static void request922(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/922";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 922 parses into SuccessInfo922 with its own parser, so its replies are not read
                // with the rules used for 907.
                List<SuccessInfo922> list900= ParseJsonForDemand.getInfo922(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 923  请求服务需求列表
     */
    public static void request923(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/923";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 923 parses into SuccessInfo923 and forwards the whole list; any paging or
                // selection is left to the caller and to whatever the request string asks for.
                List<SuccessInfo923> list900= ParseJsonForDemand.getInfo923(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 924  服务需求详情
     */
    public static void request924(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/924";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 924 parses into SuccessInfo924 through getInfo924, independent of the 923 parser
                // despite the adjacent numbers.
                List<SuccessInfo924> list900= ParseJsonForDemand.getInfo924(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 925  服务需求响应
     */
    public static void request925(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/925";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // The bean class is spelled Successinfo925, with a lowercase i unlike its
                // neighbours. The import and this line must use that exact name.
                List<Successinfo925> list900= ParseJsonForDemand.getInfo925(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 926  审核供求信息
     */
    public static void request926(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/926";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 926 parses into SuccessInfo926. As elsewhere, the parser receives the full reply
                // text and the caller receives only the list.
                List<SuccessInfo926> list900= ParseJsonForDemand.getInfo926(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 927  微信支付的商品
     */
    public static void request927(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/927";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // Only the parsed list is passed on. Anything in the 927 reply that getInfo927
                // does not extract into SuccessInfo927 is unavailable to the caller.
                List<SuccessInfo927> list900= ParseJsonForDemand.getInfo927(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 928  请求服务评价
     */
    public static void request928(String object ,final BaseCallBack baseCallBack){
        // request928 and request929 share the same Javadoc text but post to different endpoints
        // and parse into different beans, SuccessInfo928 and SuccessInfo929, so callers must
        // choose by number.
        String reqestUrl = "https://api.demand-square.example/V17/928";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                List<SuccessInfo928> list900= ParseJsonForDemand.getInfo928(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 929  请求服务评价
     */
    public static void request929(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/929";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 929 results come from getInfo929 as SuccessInfo929 elements, which are not the
                // same class as the 928 results.
                List<SuccessInfo929> list900= ParseJsonForDemand.getInfo929(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 930  响应服务评价
     */
    public static void request930(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/930";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 930 parses into SuccessInfo930 through getInfo930, its own bean and parser.
                List<SuccessInfo930> list900= ParseJsonForDemand.getInfo930(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 931  我的看护档案列表
     */
    public static void request931(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/931";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 931 returns PublicBean elements from getInfo931, the same element type as 914
                // and 915.
                List<PublicBean> list900= ParseJsonForDemand.getInfo931(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
    /**
     * 932  供应需求名片详情（我的，查看时用）
     */
    public static void request932(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/932";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // SuccessInfo932 is imported from the com.example.baseinstallation.bean package
                // rather than the client's success1 package used by the other numbered beans.
                List<SuccessInfo932> list900= ParseJsonForDemand.getInfo932(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 933  供应需求名片详情（别人，申请求助时用）
     */
    public static void request933(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/933";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 933 reuses the 932 parser getInfo932 and the element type SuccessInfo932, so its
                // replies are read with 932's rules. Any change to getInfo932 changes the results
                // of both methods.
                List<SuccessInfo932> list900= ParseJsonForDemand.getInfo932(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 934  检查个人名片信息是否完善
     */
    public static void request934(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/934";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 934 parses into SuccessInfo934 through getInfo934 and hands the list to the
                // caller unchanged.
                List<SuccessInfo934> list900= ParseJsonForDemand.getInfo934(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }

    /**
     * 935  修改供求发布提供信息时从个人名片中选择
     */
    public static void request935(String object ,final BaseCallBack baseCallBack){
        String reqestUrl = "https://api.demand-square.example/V17/935";
        HttpUtils.doHttpReqeustXutils(object, reqestUrl, new BaseCallBack() {
            @Override
            public void success(Object message) {
                // 935 closes the series with PublicBean elements from getInfo935, so a handler
                // already typed for the other PublicBean endpoints fits here.
                List<PublicBean> list900= ParseJsonForDemand.getInfo935(message.toString());
                baseCallBack.success(list900);
            }

            @Override
            public void failed(Object message) {
                baseCallBack.failed(message);
            }

            @Override
            public void onFinisheds(int type) {
                baseCallBack.onFinisheds(type);
            }
        });
    }
}
