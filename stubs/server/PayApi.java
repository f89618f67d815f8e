/*
 * Part of the backend stand-in written for this build (see BackendServer): payment of mall
 * orders. 613 creates a payment for an order and answers what the app hands to the payment SDK:
 * the Alipay order string (PayMethodStatus 1) or the WeChat Pay parameters (2); 624 records the
 * order as paid once the app reports the Alipay result. The merchant ids and keys of this
 * stand-in are in pay.json; no payment service is called.
 *
 * Signing: the order string and the WeChat parameters are signed the WeChat Pay v2 way (the
 * parameters sorted by name, joined as k=v with '&', "&key=" and the merchant key appended, MD5,
 * upper-case hex); the Alipay string says sign_type=MD5.
 */
package server;

import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.WeakHashMap;

public final class PayApi {
    private static final int ALIPAY = 1;
    private static final int WECHAT = 2;

    private static final Map<Store, WeakReference<PayApi>> INSTANCES = new WeakHashMap<>();

    private static class Payment {
        String orderCode;
        int orderId;
        String amount;
        int member;
        int method;
        boolean paid;
    }

    private final JsonObject seed;
    /** Payments by OrderCode, in the order they were made. */
    private final Map<String, Payment> payments = new LinkedHashMap<>();
    private final SecureRandom random = new SecureRandom();

    private PayApi(Store store) {
        seed = store.seed("pay.json");
    }

    static PayApi of(Store store) {
        synchronized (INSTANCES) {
            WeakReference<PayApi> ref = INSTANCES.get(store);
            PayApi api = ref == null ? null : ref.get();
            if (api == null) {
                api = new PayApi(store);
                INSTANCES.put(store, new WeakReference<>(api));
            }
            return api;
        }
    }

    static void register(BackendServer server) {
        PayApi api = of(server.getStore());
        server.on("613", api::createPayment);
        server.on("624", api::markPaid);
    }

    /** The payments made for a mall order: order code -> paid, in the order they were made. */
    public static Map<String, Boolean> paymentsOf(BackendServer server, int orderId) {
        PayApi api = of(server.getStore());
        Map<String, Boolean> out = new LinkedHashMap<>();
        synchronized (api) {
            for (Payment p : api.payments.values()) {
                if (p.orderId == orderId) {
                    out.put(p.orderCode, p.paid);
                }
            }
        }
        return out;
    }

    /** 613: a payment of Amount for the member's order OrderID by Alipay (1) or WeChat Pay (2). */
    private synchronized JsonObject createPayment(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        if (r.integer("MemberId", m.id) != m.id) {
            return BackendServer.error(403, "订单不属于当前用户");
        }
        int orderId = r.integer("OrderID", 0);
        Double amount = SportsApi.number(r.str("Amount"));
        int method = r.integer("PayMethodStatus", 0);
        if (orderId <= 0 || amount == null || amount <= 0) {
            return BackendServer.error(400, "订单信息不正确");
        }
        if (method != ALIPAY && method != WECHAT) {
            return BackendServer.error(400, "不支持的支付方式");
        }
        for (Payment p : payments.values()) {
            if (p.orderId == orderId && p.paid) {
                return BackendServer.error(400, "该订单已支付");
            }
        }
        Payment p = new Payment();
        p.orderCode = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + String.format("%06d%04d", orderId % 1000000, payments.size() + 1);
        p.orderId = orderId;
        p.amount = BigDecimal.valueOf(amount).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        p.member = m.id;
        p.method = method;
        payments.put(p.orderCode, p);

        JsonObject result = new JsonObject();
        result.addProperty("OrderCode", p.orderCode);
        if (method == ALIPAY) {
            result.addProperty("mweb_url", alipayOrder(p));
        } else {
            JsonObject wechat = seed.getAsJsonObject("wechat");
            Map<String, String> params = new TreeMap<>();
            params.put("appid", wechat.get("appid").getAsString());
            params.put("partnerid", wechat.get("partnerid").getAsString());
            params.put("prepayid", "wx" + p.orderCode + hex(8));
            params.put("package", wechat.get("package").getAsString());
            params.put("noncestr", hex(16));
            params.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            String sign = sign(params, wechat.get("key").getAsString());
            result.addProperty("mweb_url", "");
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getKey().equals("timestamp")) {
                    result.addProperty("timestamp", Long.parseLong(e.getValue()));
                } else {
                    result.addProperty(e.getKey(), e.getValue());
                }
            }
            result.addProperty("sign", sign);
        }
        return BackendServer.ok(result);
    }

    /** 624: the member's payment of OrderCode is paid (again is fine). */
    private synchronized JsonObject markPaid(Request r) {
        Store.Member m = r.member();
        if (m == null) {
            return ProfileApi.signedOut();
        }
        Payment p = payments.get(r.str("OrderCode"));
        if (p == null || p.member != m.id) {
            return BackendServer.error(404, "订单不存在");
        }
        p.paid = true;
        return BackendServer.ok(null);
    }

    /** The signed Alipay app-payment order string of a payment. */
    private String alipayOrder(Payment p) {
        JsonObject alipay = seed.getAsJsonObject("alipay");
        JsonObject content = new JsonObject();
        content.addProperty("out_trade_no", p.orderCode);
        content.addProperty("total_amount", p.amount);
        content.addProperty("subject", seed.get("subject").getAsString());
        content.addProperty("product_code", "QUICK_MSECURITY_PAY");
        Map<String, String> params = new TreeMap<>();
        params.put("app_id", alipay.get("app_id").getAsString());
        params.put("biz_content", content.toString());
        params.put("charset", "utf-8");
        params.put("method", "alipay.trade.app.pay");
        params.put("notify_url", alipay.get("notify_url").getAsString());
        params.put("sign_type", "MD5");
        params.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        params.put("version", "1.0");
        params.put("sign", sign(params, alipay.get("key").getAsString()));
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            s.append(s.length() == 0 ? "" : "&").append(e.getKey()).append('=').append(encode(e.getValue()));
        }
        return s.toString();
    }

    private static String sign(Map<String, String> sorted, String key) {
        StringBuilder s = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            s.append(e.getKey()).append('=').append(e.getValue()).append('&');
        }
        s.append("key=").append(key);
        try {
            byte[] md5 = MessageDigest.getInstance("MD5").digest(s.toString().getBytes(StandardCharsets.UTF_8));
            return String.format("%032X", new BigInteger(1, md5));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return String.format("%0" + (bytes * 2) + "x", new BigInteger(1, b));
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
