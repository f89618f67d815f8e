/* Part of the backend stand-in written for this build (see BackendServer): accounts, codes, sign-in. */
package server;

import com.google.gson.JsonObject;

final class AccountApi {
    private AccountApi() {
    }

    static void register(BackendServer server) {
        Store store = server.getStore();
        JsonObject seed = store.seed("account.json");
        // 100: a code for the WeChat binding or the code sign-in; 107: for register (4) or reset (3)
        server.on("100", r -> sendCode(store, r.str("LoginName"), Captcha.LOGIN_KEY));
        server.on("107", r -> {
            String mobile = r.str("Mobile");
            boolean known = store.byMobile(mobile) != null;
            if (r.integer("CaptchaType", 0) == 4 && known) {
                return BackendServer.error(111, "该手机号已注册");
            }
            if (r.integer("CaptchaType", 0) == 3 && !known) {
                return BackendServer.error(117, "该手机号未注册");
            }
            return sendCode(store, mobile, Captcha.REGISTER_KEY);
        });
        server.on("106", r -> {
            String mobile = r.str("Mobile");
            JsonObject bad = checkNewPassword(r, "Password", "PasswordAgain");
            if (bad != null) {
                return bad;
            }
            if (store.byMobile(mobile) != null) {
                return BackendServer.error(111, "该手机号已注册");
            }
            if (!store.useCode(mobile, r.str("Code"))) {
                return BackendServer.error(103, "验证码错误");
            }
            store.register(mobile, r.str("Password"));
            return BackendServer.ok(null);
        });
        server.on("108", r -> store.byMobile(r.str("Mobile")) == null
                ? BackendServer.error(117, "该手机号未注册") : BackendServer.ok(null));
        server.on("105", r -> {
            Store.Member m = store.byMobile(r.str("Mobile"));
            JsonObject bad = checkNewPassword(r, "NewPassword", "NewPasswordAgain");
            if (bad != null) {
                return bad;
            }
            if (m == null) {
                return BackendServer.error(117, "该手机号未注册");
            }
            if (!store.useCode(m.mobile, r.str("Code"))) {
                return BackendServer.error(103, "验证码错误");
            }
            m.password = r.str("NewPassword");
            m.token = null;
            return BackendServer.ok(null);
        });
        server.on("101", r -> login(store, r));
        server.on("102", r -> store.byToken(r.str("Token")) == null
                ? BackendServer.error(101, "登录已失效，请重新登录") : BackendServer.ok(null));
        server.on("146", r -> BackendServer.ok(seed.get("guideQuestions")));
        server.on("200", r -> {
            JsonObject reply = BackendServer.ok(seed.get("advertisements"));
            reply.addProperty("Rows", seed.getAsJsonArray("advertisements").size());
            return reply;
        });
    }

    private static JsonObject sendCode(Store store, String mobile, String keyText) {
        if (!mobile.matches("1\\d{10}")) {
            return BackendServer.error(120, "手机号格式不正确");
        }
        JsonObject result = new JsonObject();
        result.addProperty("CaptchaCode", Captcha.encipher(store.issueCode(mobile), keyText));
        return BackendServer.ok(result);
    }

    private static JsonObject checkNewPassword(Request r, String name, String again) {
        if (r.str(name).length() < 6) {
            return BackendServer.error(121, "密码至少6位");
        }
        if (!r.str(name).equals(r.str(again))) {
            return BackendServer.error(106, "两次输入的密码不一致");
        }
        return null;
    }

    /** 101: LoginType 1 signs in with the password, 2 with the SMS code of 100 (a new mobile gets an account). */
    private static JsonObject login(Store store, Request r) {
        String mobile = r.str("LoginName");
        Store.Member m = store.byMobile(mobile);
        if (r.integer("LoginType", 1) == 2) {
            if (!store.useCode(mobile, r.str("PassWord"))) {
                return BackendServer.error(103, "验证码错误");
            }
            if (m == null) {
                m = store.register(mobile, "");
            }
        } else if (m == null || m.password.isEmpty() || !m.password.equals(r.str("PassWord"))) {
            return BackendServer.error(115, "账号或密码错误");
        }
        if (r.integer("IsSkip", 0) == 0 && r.query.has("questionAnswerList")) {
            m.answers = r.query.getAsJsonArray("questionAnswerList");
            m.planId = r.str("PlanID");
            m.sexId = r.integer("Sex", m.sexId);
            m.birthday = r.str("Birthday");
            m.height = r.integer("Height", m.height);
            m.weight = r.integer("Weight", m.weight);
        }
        store.newToken(m);
        return BackendServer.ok(profile(m));
    }

    /** The signed-in member as 101 and 933 answer it. */
    static JsonObject profile(Store.Member m) {
        JsonObject p = new JsonObject();
        p.addProperty("Token", m.token);
        p.addProperty("MemberID", m.id);
        p.addProperty("Account", m.mobile);
        p.addProperty("UserAccount", m.mobile);
        p.addProperty("Mobile", m.mobile);
        p.addProperty("Name", m.nickName);
        p.addProperty("SexID", m.sexId);
        p.addProperty("Age", age(m.birthday));
        p.addProperty("EasemobRegister", 0);
        p.addProperty("RecordNo", "R" + m.id);
        p.addProperty("RecordID", m.id);
        p.addProperty("HeadImg", m.headImg);
        return p;
    }

    private static String age(String birthday) {
        java.util.regex.Matcher y = java.util.regex.Pattern.compile("(\\d{4})").matcher(birthday);
        return y.find() ? String.valueOf(java.util.Calendar.getInstance().get(java.util.Calendar.YEAR) - Integer.parseInt(y.group(1))) : "";
    }

}
