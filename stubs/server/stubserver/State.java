package stubserver;

/*
 * In-memory state of the stand-in server. Handlers run one at a time (StubServer locks this object
 * around each request). A route group keeps its own collections with bag(name, init), so that no
 * group has to edit this file: List<JsonObject> wishes = s.state.bag("wishes", ArrayList::new).
 */

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.function.Supplier;

public class State {

    public static class Sms {
        public String code;
        public long expires;
        public boolean used;
    }

    /** The basic profile fields the app saves (SaveUserBasicRequest) and reads (UserInfoBean), age apart. */
    public static final String[] BASIC = {"nickname", "avatar", "gender", "bio", "marry", "education", "car", "house",
            "nation", "place", "native", "stature", "weight", "mothincome"};

    public static class User {
        public int id;
        public String mobile, password, number;
        public boolean disabled, scan;
        public int isPerfect, youthMark = 1;
        /** Profile fields as saved (nickname, avatar, gender, age, bio, marry, education, car, house, nation, place, native, stature, weight, mothincome). */
        public final JsonObject basic = new JsonObject();
        /** Partner criteria, replaced on each save. */
        public JsonObject object = new JsonObject();
        /** Switches attention, pletter, sound, shake, info, gift, push (0/1). */
        public final JsonObject sw = new JsonObject();
        public List<String> hobby = new ArrayList<>();
        /** Album: {img, status (1 approved), is_avatar}. */
        public JsonArray photos = new JsonArray();
        public String photoPass = "", bagImg = "", locationCity = "";
        /** Alipay binding {name, account, idcard, mobile}, null when unbound. */
        public JsonObject alipay;
        /** Latest real-name submission {name, idcard, phone, idcard_front, idcard_back, status (0 pending, 1 passed, -1 rejected), remark}, or null. */
        public JsonObject realname;
        public int beans, heart, level;
        public String levelTitle = "普通用户", levelImg = "", comboExpire = "";
        public long createtime = System.currentTimeMillis() / 1000;
        /** Free room for other groups' per-user values. */
        public final Map<String, Object> ext = new HashMap<>();

        /** A basic field as text, "" when unset. */
        public String s(String k) {
            JsonElement e = basic.get(k);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int age() {
            try {
                return Integer.parseInt(s("age").replaceAll("[^0-9]", ""));
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** The reported city, else the city part of place ("省-市"). */
        public String city() {
            if (!locationCity.isEmpty()) return locationCity;
            String p = s("place");
            return p.contains("-") ? p.substring(p.lastIndexOf('-') + 1) : p;
        }

        /** "上海市 I 本科 I 未婚 I 170cm I 25岁", the empty parts left out. */
        public String describe() {
            StringBuilder b = new StringBuilder();
            String[] parts = {city(), s("education"), s("marry"), s("stature").isEmpty() ? "" : s("stature") + "cm",
                    age() > 0 ? age() + "岁" : ""};
            for (String p : parts) {
                if (p.isEmpty()) continue;
                if (b.length() > 0) b.append(" I ");
                b.append(p);
            }
            return b.toString();
        }

        public int realnameStatus() {
            return realname == null ? -2 : realname.get("status").getAsInt();
        }

        /** The "basic" section (UserInfoBean): profile, flags, level and balances; mobile only for the user themself. */
        public JsonObject basicJson(State st, boolean self) {
            JsonObject o = StubServer.obj("id", id, "number", number, "mobile", self ? mobile : "");
            for (String k : BASIC) o.addProperty(k, s(k));
            o.addProperty("age", age());
            o.addProperty("describe", describe());
            o.addProperty("bag_img", bagImg);
            o.addProperty("location_city", locationCity);
            o.addProperty("level", level);
            o.addProperty("level_img", levelImg);
            o.addProperty("level_title", levelTitle);
            o.addProperty("combo_expiretime", comboExpire);
            o.addProperty("heart", heart);
            o.addProperty("beans", beans);
            o.addProperty("sub_num", st.follows.getOrDefault(id, Set.of()).size());
            o.addProperty("is_youth_mark", youthMark);
            o.addProperty("is_perfect", isPerfect);
            o.addProperty("is_realname", realnameStatus() == 1 ? 1 : 0);
            o.addProperty("is_alipay", alipay == null ? 0 : 1);
            o.addProperty("is_scan", scan ? 1 : 0);
            o.addProperty("createtime", createtime);
            return o;
        }

        /** The fields shared by the member lists (follows, fans, blacklist, rankings, search). */
        public JsonObject member() {
            return StubServer.obj("id", id, "user_id", id, "number", number, "avatar", s("avatar"), "level_img", levelImg,
                    "gender", s("gender"), "nickname", s("nickname"), "age", age(), "describe", describe(),
                    "city", city(), "education", s("education"), "marry", s("marry"), "stature", s("stature"));
        }
    }

    public final Map<Integer, User> users = new ConcurrentSkipListMap<>();
    public final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    /** mobile|event -> last code sent. */
    public final Map<String, Sms> sms = new ConcurrentHashMap<>();
    /** follower id -> ids of the users they follow. */
    public final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    private final Map<String, Object> bags = new ConcurrentHashMap<>();
    private final Map<String, Integer> seqs = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T bag(String name, Supplier<T> init) {
        return (T) bags.computeIfAbsent(name, k -> init.get());
    }

    public synchronized int nextId(String seq) {
        int n = seqs.getOrDefault(seq, 0) + 1;
        seqs.put(seq, n);
        return n;
    }

    public User user(int id) {
        return users.get(id);
    }

    public User byMobile(String mobile) {
        for (User u : users.values()) if (u.mobile.equals(mobile)) return u;
        return null;
    }

    public User byToken(String token) {
        Integer id = token == null || token.isEmpty() ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    public boolean follows(int from, int to) {
        return follows.getOrDefault(from, Set.of()).contains(to);
    }

    public User newUser(String mobile, String password) {
        User u = new User();
        u.id = nextId("user");
        u.mobile = mobile;
        u.password = password;
        u.number = String.valueOf(100000 + u.id);
        u.basic.addProperty("nickname", "用户" + mobile.substring(Math.max(0, mobile.length() - 4)));
        for (String k : new String[]{"attention", "pletter", "sound", "shake", "info", "gift", "push"}) u.sw.addProperty(k, 1);
        users.put(u.id, u);
        return u;
    }

    /** A new session token for u (earlier tokens of u stay valid). */
    public String login(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, u.id);
        return t;
    }

    public void remove(User u) {
        users.remove(u.id);
        tokens.values().removeIf(id -> id == u.id);
        follows.remove(u.id);
        for (Set<Integer> s : follows.values()) s.remove(u.id);
    }
}
