package com.alipay.sdk.app;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * For tests only: lets the Alipay stand-in answer that the user paid an order, as the payment app
 * does after a payment; reset() puts back the stand-in's own unpaid answer.
 */
public final class PaidForTests {
    private PaidForTests() {
    }

    /** From now on every order string is answered as paid (9000), with the order's number and amount. */
    public static void payEveryOrder() {
        PayTask.answer = new PayTask.Answer() {
            @Override
            public String pay(String orderInfo) {
                JsonObject order = new JsonParser().parse(param(orderInfo, "biz_content")).getAsJsonObject();
                JsonObject response = new JsonObject();
                response.addProperty("code", "10000");
                response.addProperty("msg", "Success");
                response.addProperty("app_id", param(orderInfo, "app_id"));
                response.addProperty("out_trade_no", order.get("out_trade_no").getAsString());
                response.addProperty("trade_no", "2025" + order.get("out_trade_no").getAsString());
                response.addProperty("total_amount", order.get("total_amount").getAsString());
                JsonObject result = new JsonObject();
                result.add("alipay_trade_app_pay_response", response);
                result.addProperty("sign_type", "MD5");
                return "resultStatus={9000};result={" + result + "};memo={}";
            }
        };
    }

    public static void reset() {
        PayTask.answer = PayTask.UNPAID;
    }

    private static String param(String orderInfo, String name) {
        for (String pair : orderInfo.split("&")) {
            if (pair.startsWith(name + "=")) {
                try {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalArgumentException("no " + name + " in the order string");
    }
}
