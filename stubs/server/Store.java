/* Part of the backend stand-in written for this build (see BackendServer): its state for the run. */
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.Set;
import java.util.TreeMap;

public class Store {

    public static class Member {
        public int id;
        public String mobile;
        public String password;
        public String token;
        public String nickName;
        public int sexId = -1;
        public String birthday = "";
        public int height;
        public int weight;
        public String planId = "";
        public String headImg = "";
        public String openId = "";
        public String unionId = "";
        public JsonArray answers = new JsonArray();
        /** When the account was made; a plan's day count runs from it. */
        public long createTime = System.currentTimeMillis();
        /** K value (health-tree growth) and K currency (points) earned by daily tasks. */
        public int kValue;
        public int kCurrency;
        /** K value earned per day, by day "yyyy-MM-dd". */
        public Map<String, Integer> kValueByDay = new TreeMap<>();
        /** The days ("yyyy-MM-dd") on which each daily task type was completed. */
        public Map<Integer, Set<String>> taskDays = new HashMap<>();
        /** Reminder switches of the settings screen: 1 on, 0 off. */
        public int isWaterRemind = 1;
        public int isWorkRemind = 1;
        public int isMedicineRemind = 1;
        public int isHealthPlanRemind = 1;
        public int isHealthTreeRemind = 1;
        /** Announcements and health notices the member has been shown. */
        public Set<Integer> readNotices = new HashSet<>();
        public Set<Integer> readHealthNotices = new HashSet<>();
        /** Members linked to this one as family by an accepted family request. */
        public List<Integer> familyIds = new ArrayList<>();
    }

    private final List<Member> members = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final String address;

    /** address: the server's own http://host:port, put where a seed file says {server}. */
    Store(String address) {
        this.address = address;
    }

    /** Content a server holds (news, topics, questions, plans, devices): the data file beside this class. */
    public JsonObject seed(String file) {
        try (Scanner in = new Scanner(Store.class.getResourceAsStream(file), "UTF-8")) {
            return new JsonParser().parse(in.useDelimiter("\\A").next().replace("{server}", address)).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IllegalStateException(file + " of the backend stand-in cannot be read", e);
        }
    }

    public synchronized Member register(String mobile, String password) {
        Member m = new Member();
        m.id = 1000 + members.size() + 1;
        m.mobile = mobile;
        m.password = password;
        m.nickName = "用户" + mobile.substring(Math.max(0, mobile.length() - 4));
        members.add(m);
        return m;
    }

    public synchronized Member byMobile(String mobile) {
        for (Member m : members) {
            if (m.mobile.equals(mobile)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member byToken(String token) {
        for (Member m : members) {
            if (m.token != null && m.token.equals(token)) {
                return m;
            }
        }
        return null;
    }

    public synchronized Member member(int id) {
        for (Member m : members) {
            if (m.id == id) {
                return m;
            }
        }
        return null;
    }

    /** Signs the member in: a new token each time, the old one stops working. */
    public synchronized String newToken(Member m) {
        m.token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        return m.token;
    }

    /** Issues a 4-digit SMS code for the mobile (the stand-in sends no SMS); the code the test reads. */
    public synchronized String issueCode(String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        codes.put(mobile, code);
        return code;
    }

    public synchronized String codeFor(String mobile) {
        return codes.get(mobile);
    }

    /** Checks and uses up the code sent to the mobile. */
    public synchronized boolean useCode(String mobile, String code) {
        String sent = codes.get(mobile);
        if (sent != null && sent.equals(code)) {
            codes.remove(mobile);
            return true;
        }
        return false;
    }
}
