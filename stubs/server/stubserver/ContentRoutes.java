package stubserver;

/*
 * Stand-in routes for the home content and the money: banners, notices, activities and their
 * sign-ups and check-in codes, love wishes, youth diaries, the daily rank boards and rewarding,
 * bean and love-value records, recharge and member orders, love value to beans, withdrawal and the
 * Alipay binding. Orders stay unpaid: the payer stand-in never pays and no payment notice reaches
 * this server. Operator route a back office would call: admin/lovewish/review.
 *
 * Shared with the other groups: ContentRoutes.beansLog(..) / heartLog(..) add a record to the
 * bean / love-value lists (bags "beans_log", "heart_log"); a gift sender's spending is beans type 0,
 * the receiver's love value heart type 1.
 */

import static stubserver.SocialRoutes.date;
import static stubserver.SocialRoutes.now;
import static stubserver.SocialRoutes.remind;
import static stubserver.SocialRoutes.timeAge;
import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

public class ContentRoutes implements StubServer.Group {
    final SecureRandom random = new SecureRandom();
    StubServer s;
    State st;
    JsonObject demo;
    List<JsonObject> activities = new ArrayList<>(), signups, wishes, diaries, fights, orders, notices;

    @Override
    public void register(StubServer s) {
        this.s = s;
        this.st = s.state;
        demo = s.data.has("demo") ? s.data.getAsJsonObject("demo") : new JsonObject();
        signups = st.bag("signups", ArrayList::new);
        wishes = st.bag("wishes", ArrayList::new);
        diaries = st.bag("diaries", ArrayList::new);
        fights = st.bag("fights", ArrayList::new);
        orders = st.bag("orders", ArrayList::new);
        notices = st.bag("notices", ArrayList::new);
        Map<Integer, Integer> clicks = st.bag("banner_clicks", HashMap::new);
        s.route("api/carousel/lists", c -> {
            JsonArray a = new JsonArray();
            String type = c.str("type", "index");
            for (JsonElement e : s.data.getAsJsonArray("banners")) {
                if (type.equals(e.getAsJsonObject().get("type").getAsString())) a.add(e);
            }
            return ok(a);
        });
        s.route("api/carousel/click", c -> {
            c.user();
            int id = c.num("id", 0);
            if (find(list(s.data.getAsJsonArray("banners")), id) == null) throw error("广告不存在");
            clicks.merge(id, 1, Integer::sum);
            return ok(null);
        });
        for (JsonElement e : s.data.getAsJsonArray("notices")) notices.add(e.getAsJsonObject());
        s.route("api/notice/lists", c -> ok(StubServer.page(c, new ArrayList<>(notices))));
        activities();
        loveWish();
        youthMark();
        lot();
        money();
    }

    static List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }

    static JsonObject merge(JsonObject a, JsonObject b) {
        b.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
        return a;
    }

    static JsonObject find(List<JsonObject> l, int id) {
        for (JsonObject o : l) if (o.get("id").getAsInt() == id) return o;
        return null;
    }

    // ---------------------------------------------------------------- activities

    /** data.json "activities": start_hours from now, hours long, sign-up open from 3 days ago until an hour before the start. */
    void activities() {
        long t0 = now();
        for (JsonObject a : list(s.data.getAsJsonArray("activities"))) {
            JsonObject x = a.deepCopy();
            long start = t0 + a.get("start_hours").getAsLong() * 3600, end = start + a.get("hours").getAsLong() * 3600;
            x.addProperty("start", start);
            x.addProperty("end", end);
            x.addProperty("apply_starttime", t0 - 3 * 86400);
            x.addProperty("apply_endtime", start - 3600);
            activities.add(x);
            if (a.has("applicants")) for (JsonElement m : a.getAsJsonArray("applicants")) {
                State.User u = st.byMobile(m.getAsString());
                if (u != null) signUp(x, u);
            }
        }
        s.route("api/activity/lists", c -> {
            c.user();
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject a : activities) rows.add(row(a, "id"));
            return ok(StubServer.page(c, rows));
        });
        s.route("api/activity/detail", c -> {
            State.User u = c.user();
            JsonObject a = activity(c.num("id", 0));
            JsonObject d = row(a, "id");
            for (String k : new String[]{"address", "carousel", "shape", "intro", "sponsor", "contacts", "price", "apply_max",
                    "uncost_level", "apply_starttime", "apply_endtime"}) d.add(k, a.get(k));
            int mine = signup(a, u) != null ? 1 : 0, cost = cost(a) > 0 ? 1 : 0;
            return ok(merge(d, obj("endtime", date(a.get("end").getAsLong(), "yyyy-MM-dd HH:mm"), "cost", cost, "is_cost", cost,
                    "activity_time_text", timeText(a), "activity_apply_time_text", span(a.get("apply_starttime").getAsLong(),
                            a.get("apply_endtime").getAsLong()), "my_apply", mine, "can_apply", 1 - mine)));
        });
        s.route("api/activity/applylists", c -> {
            c.user();
            JsonObject a = activity(c.num("id", 0));
            String gender = c.str("gender", "");
            int boy = 0, girl = 0;
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject g : signups) {
                State.User u = st.user(g.get("user_id").getAsInt());
                if (g.get("activity_id").getAsInt() != a.get("id").getAsInt() || u == null) continue;
                if (u.s("gender").equals("男")) boy++;
                if (u.s("gender").equals("女")) girl++;
                if (!gender.isEmpty() && !gender.equals(u.s("gender"))) continue;
                JsonObject r = u.member();
                r.addProperty("user_id", u.id);
                rows.add(r);
            }
            return ok(obj("boy", boy, "girl", girl, "rows", StubServer.page(c, rows).get("rows")));
        });
        s.route("api/order/activity", this::applyActivity);
        s.route("api/activity/my", c -> {
            State.User u = c.user();
            List<JsonElement> rows = new ArrayList<>();
            for (int i = signups.size() - 1; i >= 0; i--) {
                JsonObject g = signups.get(i);
                if (g.get("user_id").getAsInt() != u.id || g.get("deleted").getAsBoolean()) continue;
                JsonObject r = row(activity(g.get("activity_id").getAsInt()), "activity_id");
                r.addProperty("apply_status", 1);
                rows.add(r);
            }
            return ok(StubServer.page(c, rows));
        });
        s.route("api/activity/mydel", c -> {
            State.User u = c.user();
            JsonObject a = activity(c.num("activity_id", 0));
            JsonObject g = signup(a, u);
            if (g == null || g.get("deleted").getAsBoolean()) throw error("您未报名该活动");
            if (status(a) != 2) throw error("活动未结束，不能删除");
            g.addProperty("deleted", true);
            return ok("删除成功", null);
        });
        s.route("api/activity/qrcode", c -> {
            State.User u = c.user();
            JsonObject a = activity(c.num("id", 0));
            JsonObject g = signup(a, u);
            if (g == null) throw error("您还未报名该活动");
            String remark = g.has("checkin") ? "已签到，签到时间：" + date(g.get("checkin").getAsLong(), "yyyy-MM-dd HH:mm")
                    : status(a) == 2 ? "活动已结束" : "请在活动现场向工作人员出示此二维码签到";
            return ok(obj("qrcode", StubServer.qrDataUri(g.get("code").getAsString()), "remark", remark));
        });
        s.route("api/activity/scan", c -> {
            JsonObject g = scanned(c);
            JsonObject a = activity(g.get("activity_id").getAsInt());
            boolean used = g.has("checkin"), ended = status(a) == 2;
            return ok(obj("img", a.get("img"), "title", a.get("title"), "apply", applied(a), "activity_time_text", timeText(a),
                    "is_can_cancel", !used && !ended, "remark", used ? "该签到码已核销" : ended ? "活动已结束" : ""));
        });
        s.route("api/activity/cancel", c -> {
            JsonObject g = scanned(c);
            JsonObject a = activity(g.get("activity_id").getAsInt());
            if (g.has("checkin")) throw error("该签到码已核销");
            if (status(a) == 2) throw error("活动已结束");
            g.addProperty("checkin", now());
            int uid = g.get("user_id").getAsInt();
            remind(s, uid, 4, null, "签到成功", "您已在活动「" + a.get("title").getAsString() + "」现场签到");
            s.push(uid, "activity_scan", obj("relevance_id", a.get("id")));
            return ok("核销成功", null);
        });
    }

    /** ActivityBean / MyActivityBean, the id under key. */
    JsonObject row(JsonObject a, String key) {
        return obj(key, a.get("id"), "img", a.get("img"), "title", a.get("title"), "status", status(a),
                "starttime", date(a.get("start").getAsLong(), "yyyy-MM-dd HH:mm"), "apply", applied(a));
    }

    JsonObject activity(int id) {
        JsonObject a = find(activities, id);
        if (a == null) throw error("活动不存在");
        return a;
    }

    /** 0 not started, 1 on, 2 ended. */
    static int status(JsonObject a) {
        long t = now();
        return t >= a.get("end").getAsLong() ? 2 : t >= a.get("start").getAsLong() ? 1 : 0;
    }

    int applied(JsonObject a) {
        int n = 0;
        for (JsonObject g : signups) if (g.get("activity_id").getAsInt() == a.get("id").getAsInt()) n++;
        return n;
    }

    JsonObject signup(JsonObject a, State.User u) {
        for (JsonObject g : signups) {
            if (g.get("activity_id").getAsInt() == a.get("id").getAsInt() && g.get("user_id").getAsInt() == u.id) return g;
        }
        return null;
    }

    static double cost(JsonObject a) {
        return Double.parseDouble(a.get("price").getAsString());
    }

    static String timeText(JsonObject a) {
        return span(a.get("start").getAsLong(), a.get("end").getAsLong());
    }

    static String span(long from, long to) {
        String f = date(from, "yyyy-MM-dd HH:mm");
        return f + " 至 " + date(to, date(from, "yyyyMMdd").equals(date(to, "yyyyMMdd")) ? "HH:mm" : "yyyy-MM-dd HH:mm");
    }

    void signUp(JsonObject a, State.User u) {
        byte[] b = new byte[6];
        random.nextBytes(b);
        signups.add(obj("id", st.nextId("signup"), "activity_id", a.get("id"), "user_id", u.id, "deleted", false,
                "code", "YOUTH-ACT-" + a.get("id").getAsInt() + "-" + HexFormat.of().formatHex(b), "createtime", now()));
    }

    void signedUp(JsonObject a, State.User u) {
        signUp(a, u);
        remind(s, u.id, 4, null, "报名成功", "您已成功报名活动「" + a.get("title").getAsString() + "」，活动时间：" + timeText(a));
    }

    /** The sign-up behind a scanned code; only staff accounts (is_scan) may check people in. */
    JsonObject scanned(StubServer.Ctx c) {
        State.User u = c.user();
        if (!u.scan) throw error("您没有核销权限");
        String code = c.need("code", "未识别");
        for (JsonObject g : signups) if (g.get("code").getAsString().equals(code)) return g;
        throw error("无效的签到码");
    }

    JsonObject applyActivity(StubServer.Ctx c) {
        State.User u = c.user();
        JsonObject a = activity(c.num("id", 0));
        long t = now();
        if (status(a) == 2) throw error("活动已结束");
        if (t < a.get("apply_starttime").getAsLong()) throw error("报名尚未开始");
        if (t > a.get("apply_endtime").getAsLong()) throw error("报名已截止");
        if (signup(a, u) != null) throw error("您已报名该活动");
        if (a.get("apply_max").getAsInt() > 0 && applied(a) >= a.get("apply_max").getAsInt()) throw error("报名人数已满");
        int free = a.get("uncost_level").getAsInt();
        if (cost(a) <= 0 || (free > 0 && u.level >= free)) {
            signedUp(a, u);
            return ok("报名成功", obj("status", 2, "res", ""));
        }
        JsonObject o = order(u, "activity", a.get("id").getAsInt(), a.get("price").getAsString(), "活动报名-" + a.get("title").getAsString());
        return ok("请完成支付", obj("status", 1, "res", o.get("res")));
    }

    // ---------------------------------------------------------------- love wishes

    void loveWish() {
        JsonObject rule = s.data.getAsJsonObject("lovewish");
        seedPosts("wishes", wishes);
        s.route("api/lovewish/lists", c -> posts(c, wishes));
        s.route("api/lovewish/addbefore", c -> ok(obj("need_beans", rule.get("need_beans"), "beans", c.user().beans, "remark", rule.get("remark"))));
        s.route("api/lovewish/add", c -> {
            State.User u = c.user();
            String content = c.need("content", "请输入您的爱情心愿");
            if (content.length() > 200) throw error("心愿内容不能超过200字");
            int need = rule.get("need_beans").getAsInt();
            if (u.beans < need) throw error("贝壳余额不足，请先充值");
            u.beans -= need;
            beansLog(st, u.id, 0, 0, need, "发布爱情心愿");
            wishes.add(post(u, content, "", 0));
            return ok("提交成功，等待平台审核", null);
        });
        s.route("api/lovewish/del", c -> del(c, wishes, "心愿"));
        s.route("api/lovewish/praise", c -> praise(c, wishes, "心愿", "赞了你的爱情心愿"));
        s.route("api/lovewish/praiselist", c -> {
            c.user();
            JsonObject w = find(wishes, c.num("id", 0));
            if (w == null) throw error("心愿不存在");
            List<JsonElement> rows = new ArrayList<>();
            praisers(w).forEach(rows::add);
            return ok(StubServer.page(c, rows));
        });
        // operator: admin/lovewish/review?id=&pass=1|0 (a refused wish gets its beans back)
        s.route("admin/lovewish/review", c -> {
            JsonObject w = find(wishes, c.num("id", 0));
            if (w == null || w.get("status").getAsInt() != 0) throw error("没有待审核的该心愿");
            boolean pass = c.num("pass", 1) == 1;
            w.addProperty("status", pass ? 1 : -1);
            State.User u = st.user(w.get("user_id").getAsInt());
            if (u != null && !pass) {
                u.beans += rule.get("need_beans").getAsInt();
                beansLog(st, u.id, 1, 3, rule.get("need_beans").getAsInt(), "心愿未通过审核退回");
            }
            if (u != null) remind(s, u.id, 1, null, pass ? "您的爱情心愿已通过审核" : "您的爱情心愿未通过审核，贝壳已退回", w.get("content").getAsString());
            return ok("已审核", null);
        });
    }

    /** data.json demo.wishes / demo.diaries: {mobile, content, imgs}, approved. */
    void seedPosts(String key, List<JsonObject> into) {
        if (demo.has(key)) for (JsonElement e : demo.getAsJsonArray(key)) {
            JsonObject d = e.getAsJsonObject();
            State.User u = st.byMobile(d.get("mobile").getAsString());
            if (u != null) into.add(post(u, d.get("content").getAsString(), d.has("imgs") ? d.get("imgs").getAsString() : "", 1));
        }
    }

    /** Newest first; type 2 the caller's own (any status), else approved posts of users not blocked, by gender if given. */
    JsonObject posts(StubServer.Ctx c, List<JsonObject> posts) {
        State.User u = c.user();
        boolean mine = c.num("type", 1) == 2;
        String gender = c.str("gender", "");
        List<JsonElement> rows = new ArrayList<>();
        for (int i = posts.size() - 1; i >= 0; i--) {
            JsonObject p = posts.get(i);
            State.User a = st.user(p.get("user_id").getAsInt());
            if (a == null || (mine ? a != u : p.get("status").getAsInt() != 1 || a.disabled || SocialRoutes.blocked(st, u.id, a.id))) continue;
            if (gender.isEmpty() || gender.equals(a.s("gender"))) rows.add(postJson(p, a, u));
        }
        return ok(StubServer.page(c, rows));
    }

    JsonObject del(StubServer.Ctx c, List<JsonObject> posts, String what) {
        State.User u = c.user();
        JsonObject p = find(posts, c.num("id", 0));
        if (p == null) throw error(what + "不存在");
        if (p.get("user_id").getAsInt() != u.id) throw error("只能删除自己的" + what);
        posts.remove(p);
        return ok("删除成功", null);
    }

    JsonObject post(State.User u, String content, String imgs, int status) {
        return obj("id", st.nextId("post"), "user_id", u.id, "content", content, "imgs", imgs, "videos", "",
                "status", status, "time", now(), "praise", new JsonArray());
    }

    /** A wish or diary as LoveWishBean / YouthDiaryBean, seen by viewer. */
    JsonObject postJson(JsonObject p, State.User a, State.User viewer) {
        JsonArray who = praisers(p);
        boolean mine = false;
        for (JsonElement e : p.getAsJsonArray("praise")) mine |= e.getAsInt() == viewer.id;
        return obj("id", p.get("id"), "user_id", a.id, "avatar", a.s("avatar"), "level_img", a.levelImg, "gender", a.s("gender"),
                "nickname", a.s("nickname"), "age", a.age(), "content", p.get("content"), "imgs", p.get("imgs"), "videos", p.get("videos"),
                "status", p.get("status"), "time_age", timeAge(p.get("time").getAsLong()), "praise", who.size(), "my_praise", mine ? 1 : 0,
                "praise_list", who);
    }

    JsonArray praisers(JsonObject p) {
        JsonArray a = new JsonArray();
        for (JsonElement e : p.getAsJsonArray("praise")) {
            State.User u = st.user(e.getAsInt());
            if (u != null) a.add(obj("user_id", u.id, "nickname", u.s("nickname"), "avatar", u.s("avatar"), "gender", u.s("gender")));
        }
        return a;
    }

    /** Likes or unlikes (the app sends the same call for both); a like tells the author. */
    JsonObject praise(StubServer.Ctx c, List<JsonObject> posts, String what, String remark) {
        State.User u = c.user();
        JsonObject p = find(posts, c.num("id", 0));
        if (p == null || (p.get("status").getAsInt() != 1 && p.get("user_id").getAsInt() != u.id)) throw error(what + "不存在");
        JsonArray likes = p.getAsJsonArray("praise");
        for (int i = 0; i < likes.size(); i++) {
            if (likes.get(i).getAsInt() == u.id) {
                likes.remove(i);
                return ok("已取消点赞", null);
            }
        }
        likes.add(u.id);
        int author = p.get("user_id").getAsInt();
        if (author != u.id) remind(s, author, 1, u, remark, p.get("content").getAsString());
        return ok("点赞成功", null);
    }

    // ---------------------------------------------------------------- youth diary

    void youthMark() {
        seedPosts("diaries", diaries);
        s.route("api/youthmark/lists", c -> posts(c, diaries));
        s.route("api/youthmark/add", c -> {
            State.User u = c.user();
            String content = c.str("content", ""), imgs = c.str("imgs", "");
            if (content.isEmpty() && imgs.isEmpty()) throw error("请输入日记内容");
            if (content.length() > 500) throw error("日记内容不能超过500字");
            JsonObject d = post(u, content, imgs, 1);
            d.addProperty("videos", c.str("videos", ""));
            d.addProperty("is_pass", c.num("is_pass", 0));
            diaries.add(d);
            return ok("发布成功", null);
        });
        s.route("api/youthmark/del", c -> del(c, diaries, "日记"));
        s.route("api/youthmark/praise", c -> praise(c, diaries, "日记", "赞了你的青春志"));
    }

    // ---------------------------------------------------------------- rank boards

    void lot() {
        String today = date(now(), "yyyyMMdd");
        if (demo.has("fights")) for (Map.Entry<String, JsonElement> e : demo.getAsJsonObject("fights").entrySet()) {
            State.User u = st.byMobile(e.getKey());
            if (u != null) fights.add(obj("user_id", u.id, "beans", e.getValue().getAsInt(), "day", today));
        }
        s.route("api/lot/lists", c -> {
            State.User u = c.user();
            String city = c.str("city", "");
            List<int[]> all = board(""), local = board(city.isEmpty() ? u.city() : city), shown = city.isEmpty() ? all : local;
            List<JsonElement> rows = new ArrayList<>();
            for (int[] r : shown.subList(0, Math.min(100, shown.size()))) rows.add(st.user(r[0]).member());
            JsonObject d = StubServer.page(c, rows);
            int sum = place(all, u), near = place(local, u);
            JsonObject me = obj("avatar", u.s("avatar"), "level_img", u.levelImg, "beans", String.valueOf(need(shown, u)),
                    "sum_sort", sum, "sum_reamrk", mark(all, sum), "sum_fight_remark", fightMark(all, u),
                    "city_sort", near, "city_reamrk", mark(local, near), "city_fight_remark", fightMark(local, u));
            d.addProperty("is_lot", (city.isEmpty() ? sum : near) > 0);
            d.add("my_location", me);
            return ok(d);
        });
        s.route("api/lot/fight", c -> {
            State.User u = c.user();
            int beans = c.num("beans", 0);
            if (beans <= 0) throw error("请输入打赏贝壳数");
            if (u.beans < beans) throw error("贝壳余额不足，请先充值");
            u.beans -= beans;
            beansLog(st, u.id, 0, 0, beans, "打赏平台");
            fights.add(obj("user_id", u.id, "beans", beans, "day", date(now(), "yyyyMMdd")));
            return ok("打赏成功，感谢您的支持", null);
        });
    }

    /** Today's totals [user id, beans], highest first; city "" = all, else users of that city. */
    List<int[]> board(String city) {
        String today = date(now(), "yyyyMMdd");
        Map<Integer, Integer> sums = new LinkedHashMap<>();
        for (JsonObject f : fights) {
            State.User u = st.user(f.get("user_id").getAsInt());
            if (u == null || u.disabled || !today.equals(f.get("day").getAsString())) continue;
            if (!city.isEmpty() && !SocialRoutes.sameCity(city, u.city())) continue;
            sums.merge(u.id, f.get("beans").getAsInt(), Integer::sum);
        }
        List<int[]> l = new ArrayList<>();
        sums.forEach((k, v) -> l.add(new int[]{k, v}));
        l.sort((a, b) -> b[1] - a[1]);
        return l;
    }

    /** 1-based place on the board, 0 when not on it. */
    static int place(List<int[]> board, State.User u) {
        for (int i = 0; i < board.size(); i++) if (board.get(i)[0] == u.id) return i + 1;
        return 0;
    }

    /** Beans that lift the user one place (at least 10). */
    static int need(List<int[]> board, State.User u) {
        int p = place(board, u);
        return p > 1 ? Math.max(10, board.get(p - 2)[1] - board.get(p - 1)[1] + 1) : 10;
    }

    static String mark(List<int[]> board, int p) {
        return p > 0 ? "今日已打赏" + board.get(p - 1)[1] + "贝壳" : "您今日还未上榜";
    }

    static String fightMark(List<int[]> board, State.User u) {
        int p = place(board, u), n = need(board, u);
        return p == 0 ? "打赏" + n + "贝壳即可上榜" : p == 1 ? "您已是第1名，打赏" + n + "贝壳巩固排名" : "打赏" + n + "贝壳即可上升到第" + (p - 1) + "名";
    }

    // ---------------------------------------------------------------- beans, love value, Alipay, orders

    /** A bean record: type 1 income (use 2 recharge, 1 from love value), 0 spending. */
    public static void beansLog(State st, int user, int type, int use, int beans, String remark) {
        st.<List<JsonObject>>bag("beans_log", ArrayList::new).add(obj("user_id", user, "type", type, "use", use,
                "beans", beans, "remark", remark, "time", now()));
    }

    /** A love-value record: type 1 income, 0 out (use 2 withdrawal, 1 to beans); status 0 done, 1 under review. */
    public static void heartLog(State st, int user, int type, int use, int heart, String remark, String result, int status) {
        st.<List<JsonObject>>bag("heart_log", ArrayList::new).add(obj("user_id", user, "type", type, "use", use,
                "heart", heart, "remark", remark, "exceptional_result", result, "status", status, "time", now()));
    }

    /** Newest first: type matches, and use too when given. */
    static List<JsonElement> records(List<JsonObject> log, State.User u, int type, String use) {
        List<JsonElement> rows = new ArrayList<>();
        for (int i = log.size() - 1; i >= 0; i--) {
            JsonObject r = log.get(i);
            if (r.get("user_id").getAsInt() != u.id || r.get("type").getAsInt() != type) continue;
            if (!use.isEmpty() && !use.equals(r.get("use").getAsString())) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("createtime", date(r.get("time").getAsLong(), "yyyy-MM-dd HH:mm"));
            rows.add(o);
        }
        return rows;
    }

    int setting(String k) {
        return AccountRoutes.num(s.data.getAsJsonObject("settings").get(k).getAsString());
    }

    void money() {
        List<JsonObject> beansLog = st.bag("beans_log", ArrayList::new), heartLog = st.bag("heart_log", ArrayList::new);
        if (demo.has("hearts")) for (Map.Entry<String, JsonElement> e : demo.getAsJsonObject("hearts").entrySet()) {
            State.User u = st.byMobile(e.getKey());
            if (u == null) continue;
            u.heart += e.getValue().getAsInt();
            heartLog(st, u.id, 1, 0, e.getValue().getAsInt(), "收到礼物", "", 0);
        }
        if (demo.has("realname")) for (Map.Entry<String, JsonElement> e : demo.getAsJsonObject("realname").entrySet()) {
            State.User u = st.byMobile(e.getKey());
            if (u != null) u.realname = e.getValue().getAsJsonObject().deepCopy();
        }
        s.route("api/beans/my", c -> {
            State.User u = c.user();
            JsonObject d = StubServer.page(c, records(beansLog, u, c.num("type", 1), c.str("use", "")));
            d.addProperty("beans", u.beans);
            return ok(d);
        });
        s.route("api/heart/my", c -> {
            State.User u = c.user();
            int type = c.num("type", 1), sum = 0, out = 0;
            for (JsonObject r : heartLog) {
                if (r.get("user_id").getAsInt() != u.id) continue;
                if (r.get("type").getAsInt() == 1) sum += r.get("heart").getAsInt();
                else if (r.get("use").getAsInt() == 2 && r.get("status").getAsInt() != -1) out += r.get("heart").getAsInt();
            }
            JsonObject d = StubServer.page(c, records(heartLog, u, type, type == 1 ? "" : c.str("use", "")));
            d.addProperty("heart", u.heart);
            d.addProperty("sum_heart", sum);
            d.addProperty("withdraw_heart", out);
            return ok(d);
        });
        s.route("api/beans/lists", c -> ok(s.data.getAsJsonArray("recharge")));
        s.route("api/heart/beans", c -> {
            State.User u = c.user();
            int heart = c.num("heart", 0);
            if (heart <= 0) throw error("请输入爱心值");
            if (heart > u.heart) throw error("爱心值不足");
            int beans = heart * setting("heartbeans");
            u.heart -= heart;
            u.beans += beans;
            heartLog(st, u.id, 0, 1, heart, "兑换贝壳", beans + "贝壳", 0);
            beansLog(st, u.id, 1, 1, beans, "爱心值兑换");
            return ok("兑换成功，获得" + beans + "贝壳", null);
        });
        s.route("api/heart/withdraw", c -> {
            State.User u = c.user();
            if (!"1".equals(s.data.getAsJsonObject("settings").get("withdrawswitch").getAsString())) throw error("提现功能暂未开放");
            int heart = c.num("heart", 0), min = s.data.get("withdraw_min").getAsInt();
            if (heart <= 0) throw error("请输入爱心值");
            if (heart < min) throw error("提现爱心值不能少于" + min);
            if (heart > u.heart) throw error("爱心值不足");
            if (u.realnameStatus() != 1) throw error("请先完成实名认证");
            if (u.alipay == null) throw error("请先绑定支付宝");
            if (!u.alipay.get("name").getAsString().equals(c.str("name", "")) || !u.alipay.get("account").getAsString().equals(c.str("account", ""))) {
                throw error("提现账户与绑定的支付宝不一致");
            }
            String money = String.format("%.2f", heart / (double) setting("heartwithdraw"));
            u.heart -= heart;
            heartLog(st, u.id, 0, 2, heart, "提现到支付宝", "¥" + money, 1);
            remind(s, u.id, 5, null, "提现申请已提交", "提现¥" + money + "到支付宝" + u.alipay.get("account").getAsString() + "，预计1-3个工作日到账");
            return ok("提现申请已提交，请等待审核", null);
        });
        s.route("api/useralipay/add", c -> {
            State.User u = c.user();
            String name = c.need("name", "请输入收款人姓名"), account = c.need("account", "请输入支付宝账号");
            String idcard = c.need("idcard", "请输入身份证号").toUpperCase(), mobile = c.str("mobile", "");
            if (!account.matches("1\\d{10}|[^@\\s]+@[^@\\s]+\\.[A-Za-z]+")) throw error("请输入正确的支付宝账号");
            if (!mobile.matches("1\\d{10}")) throw error("请输入正确的手机号");
            if (u.realnameStatus() != 1) throw error("请先完成实名认证");
            if (!name.equals(u.realname.get("name").getAsString()) || !idcard.equals(u.realname.get("idcard").getAsString())) {
                throw error("收款人信息与实名认证信息不一致");
            }
            if (u.alipay != null) throw error("您已绑定支付宝，请先解绑");
            u.alipay = obj("name", name, "account", account, "idcard", idcard, "mobile", mobile);
            return ok("绑定成功", null);
        });
        s.route("api/useralipay/relieve", c -> {
            State.User u = c.user();
            if (u.alipay == null) throw error("您还未绑定支付宝");
            String mobile = c.need("mobile", "请输入手机号");
            if (!mobile.equals(u.alipay.get("mobile").getAsString()) && !mobile.equals(u.mobile)) throw error("手机号与绑定信息不一致");
            s.checkSms(mobile, c.str("code", ""), "alipay");
            u.alipay = null;
            return ok("解绑成功", null);
        });
        s.route("api/order/beanscombo", c -> {
            State.User u = c.user();
            int beans;
            if (!c.str("id", "").isEmpty()) {
                JsonObject r = find(list(s.data.getAsJsonArray("recharge")), c.num("id", 0));
                if (r == null) throw error("充值档位不存在");
                beans = r.get("beans").getAsInt();
            } else {
                beans = c.num("beans", 0);
                if (beans <= 0) throw error("请输入充值贝壳数");
            }
            String price = String.format("%.2f", beans / (double) setting("moneybeans"));
            if (Double.parseDouble(price) <= 0) throw error("充值金额不能低于0.01元");
            JsonObject o = order(u, "beans", beans, price, "充值" + beans + "贝壳");
            return ok(obj("status", 1, "res", o.get("res")));
        });
        s.route("api/level/combo", c -> {
            State.User u = c.user();
            JsonArray combo = new JsonArray();
            for (JsonObject k : list(s.data.getAsJsonArray("combos"))) {
                combo.add(obj("id", k.get("id"), "title", k.get("title"), "img", k.get("img"), "price", k.get("price"), "duration_text", k.get("duration_text")));
            }
            return ok(obj("my_combo", obj("level_img", u.levelImg, "level_title", u.levelTitle,
                    "combo_expiretime", u.comboExpire.isEmpty() ? "未开通" : u.comboExpire), "combo", combo, "equity", s.data.get("equity")));
        });
        s.route("api/order/levelcombo", c -> {
            State.User u = c.user();
            JsonObject k = find(list(s.data.getAsJsonArray("combos")), c.num("id", 0));
            if (k == null) throw error("会员套餐不存在");
            JsonObject o = order(u, "combo", k.get("id").getAsInt(), k.get("price").getAsString(), "开通" + k.get("title").getAsString());
            return ok(obj("status", 1, "res", o.get("res"), "combo_expiretime", expiry(u, k)));
        });
    }

    /** The membership end date after buying combo k: days added to the current end, or to today. */
    static String expiry(State.User u, JsonObject k) {
        java.time.LocalDate today = java.time.LocalDate.now(), end = u.comboExpire.isEmpty() ? today : java.time.LocalDate.parse(u.comboExpire);
        return (end.isAfter(today) ? end : today).plusDays(k.get("days").getAsLong()).toString();
    }

    /** An unpaid order and its Alipay order string. */
    JsonObject order(State.User u, String kind, int ref, String amount, String subject) {
        String no = date(now(), "yyyyMMddHHmmss") + String.format("%06d", st.nextId("order"));
        String biz = StubServer.GSON.toJson(obj("out_trade_no", no, "total_amount", amount, "subject", subject));
        // A real alipay.trade.app.pay order string also carries timestamp, version, sign_type and
        // a merchant sign. This one holds only a fixed app_id, method, charset and the URL-encoded
        // biz_content.
        String res = "app_id=2021000000000000&method=alipay.trade.app.pay&charset=utf-8&biz_content="
                + URLEncoder.encode(biz, StandardCharsets.UTF_8);
        JsonObject o = obj("out_trade_no", no, "user_id", u.id, "kind", kind, "ref", ref, "amount", amount, "subject", subject,
                "paid", false, "res", res, "createtime", now());
        orders.add(o);
        return o;
    }
}
