package stubserver;

/*
 * Stand-in routes for following and fans (api/subscribe/*), the blacklist, reports, feedback, the
 * user search (api/user/lists), missed encounters (api/misslot/*, fed by profile views) and
 * notifications (api/remind/*), with the unread counters subtotal and remindtotal.
 *
 * Shared with the other groups: SocialRoutes.remind(..) adds a notification (bag "reminds", types
 * 1 system, 2 follow, 3 gift, 4 activity, 5 payment); bag "blacklist" maps a user id to the ids
 * they blocked; SocialRoutes.blocked(st, a, b) says whether a blocked b.
 */

import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.*;

public class SocialRoutes implements StubServer.Group {
    static final String[] EXACT = {"education", "marry", "mothincome", "nation", "house", "car"};
    StubServer s;
    State st;
    /** follower|followed -> {seq, time, read}; follows themselves live in State.follows. */
    Map<String, JsonObject> followMeta;
    /** viewer|target -> {viewer, target, seq, time, read}. */
    Map<String, JsonObject> visits;

    @Override
    public void register(StubServer s) {
        this.s = s;
        this.st = s.state;
        followMeta = st.bag("follow_meta", LinkedHashMap::new);
        visits = st.bag("visits", LinkedHashMap::new);
        seed();
        s.route("api/subscribe/add", this::follow);
        s.route("api/subscribe/cancel", c -> {
            State.User u = c.user();
            int to = c.num("sub_id", 0);
            if (!st.follows(u.id, to)) throw error("您还未关注该用户");
            st.follows.get(u.id).remove(to);
            followMeta.remove(u.id + "|" + to);
            return ok("已取消关注", null);
        });
        s.route("api/subscribe/dusub", c -> ok(obj("dusub", st.follows(c.user().id, c.num("user_id", 0)) ? 1 : 0)));
        s.route("api/subscribe/my", c -> {
            State.User u = c.user();
            return ok(StubServer.page(c, members(newestFirst(st.follows.getOrDefault(u.id, Set.of()), id -> meta(u.id, id)), "sub_id")));
        });
        s.route("api/subscribe/myed", c -> {
            State.User u = c.user();
            List<Integer> fans = new ArrayList<>();
            st.follows.forEach((from, to) -> {
                if (to.contains(u.id) && st.user(from) != null) fans.add(from);
            });
            List<JsonElement> rows = members(newestFirst(fans, id -> meta(id, u.id)), "user_id");
            for (JsonElement r : rows) {
                int id = r.getAsJsonObject().get("id").getAsInt();
                r.getAsJsonObject().addProperty("do_sub", st.follows(u.id, id) ? 1 : 0);
                r.getAsJsonObject().addProperty("is_read", meta(id, u.id).get("read").getAsInt());
            }
            return ok(StubServer.page(c, rows));
        });
        s.route("api/subscribe/read", c -> {
            State.User u = c.user();
            boolean all = c.num("is_all", 0) == 1;
            int id = c.num("id", 0);
            followMeta.forEach((k, m) -> {
                if (k.endsWith("|" + u.id) && (all || k.equals(id + "|" + u.id))) m.addProperty("read", 1);
            });
            return ok(null);
        });
        s.route("api/subscribe/remind", c -> ok(counted(unreadFans(c.user()))));
        s.remindCounts.put("subtotal", this::unreadFans);
        s.remindCounts.put("remindtotal", u -> unread(u.id, 0));
        blacklist();
        s.route("api/report/add", c -> {
            State.User u = c.user();
            State.User t = st.user(c.num("report_id", 0));
            if (t == null) throw error("该用户不存在");
            if (t == u) throw error("不能举报自己");
            String reason = c.need("reason", "请输入举报原因");
            String content = c.need("content", "请输入内容描述");
            List<JsonObject> reports = st.bag("reports", ArrayList::new);
            reports.add(obj("id", st.nextId("report"), "user_id", u.id, "report_id", t.id, "report", c.str("report", ""),
                    "reason", reason, "content", content, "imgs", c.str("imgs", ""), "createtime", now()));
            remind(s, u.id, 1, null, "举报已受理", "您对" + t.s("nickname") + "的举报已提交，平台将尽快核实处理");
            return ok("举报成功，我们会尽快处理", null);
        });
        s.route("api/feedback/add", c -> {
            State.User u = c.user();
            String content = c.need("content", "请输入您的意见和建议");
            List<JsonObject> list = st.bag("feedback", ArrayList::new);
            list.add(obj("id", st.nextId("feedback"), "user_id", u.id, "content", content, "imgs", c.str("imgs", ""), "createtime", now()));
            return ok("提交成功，感谢您的反馈", null);
        });
        s.route("api/user/lists", this::search);
        missLot();
        reminds();
    }

    /** Demo follows ("demo"."follows": [[follower mobile, followed mobile]]), unread for the followed user. */
    void seed() {
        JsonObject demo = s.data.has("demo") ? s.data.getAsJsonObject("demo") : new JsonObject();
        if (!demo.has("follows")) return;
        for (JsonElement e : demo.getAsJsonArray("follows")) {
            State.User a = st.byMobile(e.getAsJsonArray().get(0).getAsString());
            State.User b = st.byMobile(e.getAsJsonArray().get(1).getAsString());
            if (a != null && b != null) addFollow(a, b);
        }
    }

    // ---------------------------------------------------------------- follows

    JsonObject follow(StubServer.Ctx c) {
        State.User u = c.user();
        State.User t = st.user(c.num("sub_id", 0));
        if (t == null || t.disabled) throw error("该用户不存在");
        if (t == u) throw error("不能关注自己");
        if (blocked(st, u.id, t.id)) throw error("您已将对方拉黑，请先移出黑名单");
        if (blocked(st, t.id, u.id)) throw error("对方已将您拉黑，无法关注");
        if (st.follows(u.id, t.id)) throw error("您已关注过该用户");
        addFollow(u, t);
        return ok("关注成功", null);
    }

    void addFollow(State.User u, State.User t) {
        st.follows.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(t.id);
        followMeta.put(u.id + "|" + t.id, obj("seq", st.nextId("seq"), "time", now(), "read", 0));
        remind(s, t.id, 2, u, "关注了你", "");
    }

    JsonObject meta(int from, int to) {
        JsonObject m = followMeta.get(from + "|" + to);
        return m != null ? m : obj("seq", 0, "time", 0, "read", 1);
    }

    int unreadFans(State.User u) {
        int n = 0;
        for (Map.Entry<String, JsonObject> e : followMeta.entrySet()) {
            String[] k = e.getKey().split("\\|");
            if (k[1].equals(String.valueOf(u.id)) && e.getValue().get("read").getAsInt() == 0
                    && st.follows(Integer.parseInt(k[0]), u.id) && st.user(Integer.parseInt(k[0])) != null) n++;
        }
        return n;
    }

    /** Member rows of the users still there, each with its id also under key. */
    List<JsonElement> members(List<Integer> ids, String key) {
        List<JsonElement> rows = new ArrayList<>();
        for (int id : ids) {
            State.User t = st.user(id);
            if (t == null) continue;
            JsonObject r = t.member();
            r.addProperty(key, id);
            rows.add(r);
        }
        return rows;
    }

    static List<Integer> newestFirst(Collection<Integer> ids, java.util.function.Function<Integer, JsonObject> meta) {
        List<Integer> l = new ArrayList<>(ids);
        l.sort((a, b) -> Integer.compare(meta.apply(b).get("seq").getAsInt(), meta.apply(a).get("seq").getAsInt()));
        return l;
    }

    /** The list envelope with a count and no rows (api/subscribe/remind, api/misslot/remind): the app reads them as ApiListResponse<Void>, so no "rows" key. */
    static JsonObject counted(int n) {
        return obj("total", n, "last_page", 1);
    }

    // ---------------------------------------------------------------- blacklist

    public static boolean blocked(State st, int a, int b) {
        Map<Integer, Set<Integer>> black = st.bag("blacklist", HashMap::new);
        return black.getOrDefault(a, Set.of()).contains(b);
    }

    void blacklist() {
        Map<Integer, Set<Integer>> black = st.bag("blacklist", HashMap::new);
        s.route("api/blacklist/add", c -> {
            State.User u = c.user();
            State.User t = st.user(c.num("black_id", 0));
            if (t == null) throw error("该用户不存在");
            if (t == u) throw error("不能拉黑自己");
            if (blocked(st, u.id, t.id)) throw error("该用户已在黑名单中");
            black.computeIfAbsent(u.id, k -> new LinkedHashSet<>()).add(t.id);
            // a block ends the follows both ways
            st.follows.getOrDefault(u.id, new HashSet<>()).remove(t.id);
            st.follows.getOrDefault(t.id, new HashSet<>()).remove(u.id);
            return ok("已加入黑名单", null);
        });
        s.route("api/blacklist/del", c -> {
            State.User u = c.user();
            if (!black.getOrDefault(u.id, new HashSet<>()).remove(c.num("black_id", 0))) throw error("该用户不在黑名单中");
            return ok("已移出黑名单", null);
        });
        s.route("api/blacklist/lists", c -> {
            State.User u = c.user();
            List<Integer> ids = new ArrayList<>(black.getOrDefault(u.id, Set.of()));
            Collections.reverse(ids);
            return ok(StubServer.page(c, members(ids, "black_id")));
        });
    }

    // ---------------------------------------------------------------- search

    /** id (member number, the report form) finds one user; otherwise the search filters, all optional. */
    JsonObject search(StubServer.Ctx c) {
        State.User me = c.user();
        List<JsonElement> rows = new ArrayList<>();
        String id = c.str("id", "");
        for (State.User u : st.users.values()) {
            if (u.disabled) continue;
            if (!id.isEmpty()) {
                if (u.number.equals(id) || String.valueOf(u.id).equals(id)) rows.add(u.basicJson(st, false));
            } else if (u != me && u.isPerfect == 1 && !blocked(st, me.id, u.id) && !blocked(st, u.id, me.id) && matches(c, u)) {
                rows.add(u.basicJson(st, false));
            }
        }
        return ok(StubServer.page(c, rows));
    }

    boolean matches(StubServer.Ctx c, State.User u) {
        String kw = c.str("keyword", "");
        if (!kw.isEmpty() && !u.s("nickname").contains(kw) && !u.number.equals(kw)) return false;
        if (!inRange(c.str("age", ""), u.age()) || !inRange(c.str("stature", ""), AccountRoutes.num(u.s("stature")))
                || !inRange(c.str("weight", ""), AccountRoutes.num(u.s("weight")))) return false;
        for (String k : EXACT) {
            String v = c.str(k, "");
            if (!v.isEmpty() && !v.equals(u.s(k))) return false;
        }
        String place = c.str("place", ""), nat = c.str("native", ""), hobby = c.str("hobby", "");
        if (!place.isEmpty() && !sameCity(place, u.s("place")) && !sameCity(place, u.locationCity)) return false;
        if (!nat.isEmpty() && !sameCity(nat, u.s("native"))) return false;
        return hobby.isEmpty() || u.hobby.contains(hobby);
    }

    /** "25-30", "220-以上" or "170" against a value (0 = unset, never matches). */
    static boolean inRange(String r, int v) {
        if (r.isEmpty()) return true;
        if (v <= 0) return false;
        String[] p = r.split("-");
        int lo = AccountRoutes.num(p[0]);
        if (p.length == 1) return v == lo;
        int hi = p[1].matches(".*\\d.*") ? AccountRoutes.num(p[1]) : Integer.MAX_VALUE;
        return v >= lo && v <= hi;
    }

    /** "上海" / "上海市" / "浙江省-杭州市" (the city counts) against "上海市-上海市", "浙江省-杭州市" or a bare city. */
    static boolean sameCity(String want, String place) {
        String w = bare(want.substring(want.lastIndexOf('-') + 1));
        if (w.isEmpty() || place == null) return false;
        for (String p : place.split("-")) if (bare(p).equals(w)) return true;
        return false;
    }

    static String bare(String c) {
        return c.trim().replaceAll("(市|省|自治区|特别行政区)$", "");
    }

    // ---------------------------------------------------------------- missed encounters

    void missLot() {
        s.profileViews.add((viewer, target) -> {
            JsonObject v = visits.computeIfAbsent(viewer.id + "|" + target.id, k -> obj("viewer", viewer.id, "target", target.id));
            v.addProperty("seq", st.nextId("seq"));
            v.addProperty("time", now());
            v.addProperty("read", 0);
        });
        // type 1: who viewed me (opening the page marks it read), 2: whom I viewed
        s.route("api/misslot/lists", c -> {
            State.User u = c.user();
            boolean viewedMe = c.num("type", 1) == 1;
            List<JsonObject> hits = new ArrayList<>();
            for (JsonObject v : visits.values()) {
                if (v.get(viewedMe ? "target" : "viewer").getAsInt() != u.id) continue;
                State.User o = st.user(v.get(viewedMe ? "viewer" : "target").getAsInt());
                if (o != null && !o.disabled) hits.add(v);
            }
            hits.sort((a, b) -> b.get("seq").getAsInt() - a.get("seq").getAsInt());
            List<JsonElement> rows = new ArrayList<>();
            for (JsonObject v : hits) {
                State.User o = st.user(v.get(viewedMe ? "viewer" : "target").getAsInt());
                JsonObject r = o.member();
                r.addProperty("lot_id", o.id);
                r.addProperty("is_read", viewedMe ? v.get("read").getAsInt() : 1);
                r.addProperty("time_age", timeAge(v.get("time").getAsLong()));
                rows.add(r);
            }
            JsonObject page = StubServer.page(c, rows);
            if (viewedMe) {
                int from = (c.page() - 1) * c.pagesize();
                for (int i = from; i < Math.min(hits.size(), from + c.pagesize()); i++) hits.get(i).addProperty("read", 1);
            }
            return ok(page);
        });
        s.route("api/misslot/remind", c -> {
            State.User u = c.user();
            int n = 0;
            for (JsonObject v : visits.values()) {
                if (v.get("target").getAsInt() == u.id && v.get("read").getAsInt() == 0 && st.user(v.get("viewer").getAsInt()) != null) n++;
            }
            return ok(counted(n));
        });
    }

    // ---------------------------------------------------------------- notifications

    /** Adds a notification for user to (type 1 system, 2 follow, 3 gift, 4 activity, 5 payment); from may be null. */
    public static void remind(StubServer s, int to, int type, State.User from, String remark, String remarkTwo) {
        List<JsonObject> l = s.state.bag("reminds", ArrayList::new);
        l.add(obj("id", s.state.nextId("remind"), "user_id", to, "type", type, "from_id", from == null ? 0 : from.id,
                "remark", remark, "remark_two", remarkTwo, "time", now(), "read", 0));
    }

    int unread(int user, int type) {
        int n = 0;
        for (JsonObject r : st.<List<JsonObject>>bag("reminds", ArrayList::new)) {
            if (r.get("user_id").getAsInt() == user && r.get("read").getAsInt() == 0 && (type == 0 || r.get("type").getAsInt() == type)) n++;
        }
        return n;
    }

    void reminds() {
        List<JsonObject> all = st.bag("reminds", ArrayList::new);
        s.route("api/remind/remind", c -> {
            State.User u = c.user();
            JsonObject read = new JsonObject();
            for (int t = 1; t <= 5; t++) read.addProperty("read" + t, unread(u.id, t));
            return ok(obj("total", unread(u.id, 0), "read_list", read));
        });
        s.route("api/remind/read", c -> {
            State.User u = c.user();
            int type = c.num("type", 0);
            for (JsonObject r : all) {
                if (r.get("user_id").getAsInt() == u.id && (type == 0 || r.get("type").getAsInt() == type)) r.addProperty("read", 1);
            }
            return ok(null);
        });
        s.route("api/remind/lists", c -> {
            State.User u = c.user();
            int type = c.num("type", 1);
            List<JsonElement> rows = new ArrayList<>();
            for (int i = all.size() - 1; i >= 0; i--) {
                JsonObject r = all.get(i);
                if (r.get("user_id").getAsInt() != u.id || r.get("type").getAsInt() != type) continue;
                State.User f = st.user(r.get("from_id").getAsInt());
                if (f == null && (type == 2 || type == 3)) continue;
                rows.add(obj("id", r.get("id"), "type", type, "remark", r.get("remark"), "remark_two", r.get("remark_two"),
                        "time_age", timeAge(r.get("time").getAsLong()), "is_read", r.get("read"), "is_user", f == null ? 0 : 1,
                        "user", f == null ? null : obj("id", f.id, "nickname", f.s("nickname"), "avatar", f.s("avatar"),
                                "level_img", f.levelImg, "gender", f.s("gender"))));
            }
            return ok(StubServer.page(c, rows));
        });
    }

    // ---------------------------------------------------------------- time

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String date(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(seconds * 1000));
    }

    /** "刚刚", "5分钟前", "3小时前", "2天前", else the date. */
    static String timeAge(long t) {
        long d = now() - t;
        if (d < 60) return "刚刚";
        if (d < 3600) return d / 60 + "分钟前";
        if (d < 86400) return d / 3600 + "小时前";
        if (d < 30 * 86400) return d / 86400 + "天前";
        return date(t, "yyyy-MM-dd");
    }
}
