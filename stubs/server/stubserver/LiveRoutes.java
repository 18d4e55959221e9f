/*
 * Keeps room, mic-queue and conversation state in this object's own maps, while users, follows,
 * bags and pushes come from the shared State and StubServer. Room and Wheat both extend Place, so
 * one set of member, mute, blacklist, kick and message helpers serves both kinds. moderator()
 * decides who may manage: the owner of a Room, or the user on the mic of a Wheat. Each handler
 * registered through route() calls arm() afterwards, which starts the one-second tick while a room
 * is open or a turn is running; tick() locks State, then closes rooms whose host has been offline
 * for GRACE seconds, ends slots, lapses offers, and cancels itself once nothing is left. A Wheat
 * turn goes from queue to notified (offered, ACCEPT seconds to take it) to crr (on the mic until
 * crrEnd), and advance() moves the next queued user up whenever the mic and the offer are both
 * free.
 */
package stubserver;

/*
 * Stand-in routes for the live side: chat/audio/video rooms (api/chatroom/*), the mic-queue rooms
 * of data.json "wheats" (api/wheat/*), gifts (api/gift/*), one-to-one chat (api/chat/*) and the
 * conversation list (api/letter/lists). Pushes wheat_notice, wheat_quit, wheat_refuse, wheat_stop,
 * chatroom_close, chatroom_unusual and warn when those things happen; a one-second timer ends mic
 * slots, lapses unanswered turns and closes a room whose host's socket has been gone for
 * -Dstubserver.anchorGrace seconds (30). A queued user has -Dstubserver.wheatAccept seconds (30)
 * to go up. Operator routes: admin/warn, admin/chatroom/unusual, admin/wheat/stop|start.
 *
 * Shared with other groups: state.bag("gifts.sent") lists every gift sent, state.bag("letters") the
 * one-to-one messages. A gift is also written to the bean and love-value records and notified
 * (ContentRoutes.beansLog/heartLog, SocialRoutes.remind type 3); the messages tab's fixed rows
 * come from the bags "notices" and "reminds"; the blacklist is SocialRoutes.blocked.
 */

import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;
import static stubserver.StubServer.page;
import static stubserver.SocialRoutes.timeAge;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class LiveRoutes implements StubServer.Group {
    static final int ACCEPT = Integer.getInteger("stubserver.wheatAccept", 30);
    static final int GRACE = Integer.getInteger("stubserver.anchorGrace", 30);

    static class Member {
        Place place;
        int row, uid, fight;
        boolean online, muted, black;
        long kickedUntil;

        int status() {
            return black ? -2 : muted ? -1 : 1;
        }
    }

    static class Place {
        int id, fight;
        long lastMsg;
        final Map<Integer, Member> members = new LinkedHashMap<>();
        final Set<Integer> joined = new HashSet<>();
        final List<JsonObject> msgs = new ArrayList<>();

        boolean moderator(int uid) {
            return false;
        }
    }

    static class Room extends Place {
        int owner, type, remind;
        String title = "", img = "", bag = "";
        boolean open;
        long start, ownerSeen;

        @Override
        boolean moderator(int uid) {
            return uid == owner;
        }
    }

    static class Wheat extends Place {
        JsonObject cfg;
        /** {user id, slot seconds} in turn order. */
        final List<int[]> queue = new ArrayList<>();
        int[] notified;
        int crr;
        long crrEnd, exceed;
        boolean stopped;

        @Override
        boolean moderator(int uid) {
            return uid == crr && crr > 0;
        }

        String s(String k) {
            return cfg.has(k) ? cfg.get(k).getAsString() : "";
        }
    }

    static class Conv {
        int owner, peer, readUpTo, clearedUpTo;
        boolean top, shown, in, mine;
    }

    StubServer s;
    State st;
    final Map<Integer, Room> rooms = new LinkedHashMap<>();
    final Map<Integer, Wheat> wheats = new LinkedHashMap<>();
    final Map<String, Conv> convs = new LinkedHashMap<>();
    List<JsonObject> letters, giftLog;
    private final ScheduledThreadPoolExecutor timer = new ScheduledThreadPoolExecutor(1, r -> {
        Thread t = new Thread(r, "stubserver-live");
        t.setDaemon(true);
        return t;
    });
    private ScheduledFuture<?> ticking;

    @Override
    public void register(StubServer s) {
        this.s = s;
        this.st = s.state;
        timer.setKeepAliveTime(5, TimeUnit.SECONDS);
        timer.allowCoreThreadTimeOut(true);
        letters = st.bag("letters", ArrayList::new);
        giftLog = st.bag("gifts.sent", ArrayList::new);
        if (s.data.has("wheats")) {
            for (JsonElement e : s.data.getAsJsonArray("wheats")) {
                Wheat w = new Wheat();
                w.cfg = e.getAsJsonObject();
                w.id = w.cfg.get("id").getAsInt();
                wheats.put(w.id, w);
            }
        }
        chatrooms();
        wheat();
        gifts();
        chat();
        admin();
        s.section("chatroom", (v, t) -> {
            Room r = openRoomOf(t.id);
            return r == null ? obj("id", "", "user_id", "" + t.id, "type", 0, "title", "", "rtc_token", "", "is_chatroom", 0)
                    : obj("id", "" + r.id, "user_id", "" + t.id, "type", r.type, "title", r.title, "rtc_token", rtc("" + r.id, v.id), "is_chatroom", 1);
        });
        s.remindCounts.put("msgtotal", u -> {
            int n = 0;
            for (Conv cv : convs.values()) if (cv.owner == u.id && cv.shown && !blocked(u.id, cv.peer)) n += unread(cv);
            return n;
        });
    }

    /** Registers h and keeps the timer running while rooms are open or the mic queue has a turn. */
    void route(String path, StubServer.Handler h) {
        s.route(path, c -> {
            JsonObject o = h.handle(c);
            arm();
            return o;
        });
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    // ---------------------------------------------------------------- chat, audio and video rooms

    void chatrooms() {
        route("api/chatroom/add", c -> {
            State.User u = c.user();
            int type = c.num("type", 0);
            if (type < 1 || type > 3) throw error("请选择房间类型");
            String title = c.need("title", "请输入标题");
            if (title.length() > 30) throw error("标题不能超过30个字");
            if (u.isPerfect != 1) throw error("请先完善个人资料");
            JsonObject set = s.data.getAsJsonObject("settings");
            String key = type == 1 ? "chatstreaming" : "livestreaming";
            if (set.has(key) && !"1".equals(set.get(key).getAsString())) throw error(type == 1 ? "聊天室暂未开放" : "直播暂未开放");
            Room r = openRoomOf(u.id);
            if (r != null && r.type != type) throw error("您已有正在进行的房间，请先关闭");
            for (Room x : rooms.values()) if (x.owner == u.id && x.type == type) r = x;
            if (r == null) {
                r = new Room();
                r.id = 1000 + st.nextId("chatroom");
                r.owner = u.id;
                r.type = type;
                rooms.put(r.id, r);
            }
            r.title = title;
            r.img = c.str("img", "").isEmpty() ? u.s("avatar") : c.str("img", "");
            r.bag = c.str("bag_img", "");
            r.remind = c.num("remind", 0);
            if (!r.open) {
                r.open = true;
                r.start = now();
                r.ownerSeen = 0;
                r.fight = 0;
                r.joined.clear();
                r.msgs.clear();
                for (Member m : r.members.values()) {
                    m.online = false;
                    m.fight = 0;
                }
            }
            return ok("创建成功", obj("id", "" + r.id, "rtc_token", rtc("" + r.id, u.id)));
        });
        // freedom 1: the chat-room tab (text rooms); 2: the hot tab (audio and video); type narrows further
        route("api/chatroom/lists", c -> {
            State.User v = c.userOrNull();
            String f = c.str("freedom", ""), nick = c.str("nickname", ""), title = c.str("title", "");
            int type = c.num("type", 0);
            List<Room> l = new ArrayList<>();
            for (Room r : rooms.values()) {
                State.User o = st.user(r.owner);
                if (!r.open || o == null || o.disabled) continue;
                if (type > 0 ? r.type != type : "1".equals(f) ? r.type != 1 : "2".equals(f) && r.type == 1) continue;
                if (!o.s("nickname").contains(nick) || !r.title.contains(title)) continue;
                l.add(r);
            }
            l.sort(Comparator.comparingInt((Room r) -> -online(r)).thenComparingInt(r -> -r.id));
            List<JsonElement> rows = new ArrayList<>();
            for (Room r : l) {
                JsonObject o = st.user(r.owner).member();
                o.addProperty("id", "" + r.id);
                o.addProperty("type", "" + r.type);
                o.addProperty("rtc_token", rtc("" + r.id, v == null ? 0 : v.id));
                o.addProperty("img", r.img);
                o.addProperty("title", r.title);
                o.addProperty("online", "" + online(r));
                rows.add(o);
            }
            return ok(page(c, rows));
        });
        // without id: the caller's open room of that type (null when none), for the create and my-room screens
        route("api/chatroom/detail", c -> {
            State.User u = c.user();
            if (c.str("id", "").isEmpty()) {
                Room r = openRoomOf(u.id);
                return ok(r == null || c.num("type", r.type) != r.type ? null : roomJson(r, u));
            }
            return ok(roomJson(room(c.num("id", 0)), u));
        });
        route("api/chatroom/join", c -> {
            State.User u = c.user();
            Room r = room(c.num("id", 0));
            if (!r.open) throw error("直播已结束");
            if (r.owner != u.id) enter(r, u, r.owner);
            return ok("加入成功", null);
        });
        route("api/chatroom/quit", c -> {
            State.User u = c.user();
            Room r = room(c.num("id", 0));
            Member m = r.members.get(u.id);
            if (m != null) m.online = false;
            return ok("已退出", roomJson(r, u));
        });
        route("api/chatroom/out", c -> {
            State.User u = c.user();
            Room r = room(c.num("id", 0));
            if (r.owner != u.id) throw error("只有房主可以关闭房间");
            if (!r.open) throw error("直播已结束");
            JsonObject d = obj("duration", hms(now() - r.start), "join", r.joined.size(), "crr_fight", "" + r.fight);
            close(r, "chatroom_close", "主播已结束直播");
            return ok("直播已结束", d);
        });
        route("api/chatroom/joinlist", c -> {
            c.user();
            return ok(page(c, people(room(c.num("id", 0)), c.num("status", 0))));
        });
        route("api/chatroom/talk", c -> talk(c, rooms.values()));
        route("api/chatroom/black", c -> black(c, rooms.values()));
        route("api/chatroom/kickout", c -> kickout(c, rooms.values()));
        route("api/chatroom/addmsg", c -> {
            State.User u = c.user();
            Room r = room(c.num("id", 0));
            if (!r.open) throw error("直播已结束");
            return addmsg(c, r, u);
        });
    }

    Room room(int id) {
        Room r = rooms.get(id);
        if (r == null || st.user(r.owner) == null) throw error("房间不存在");
        return r;
    }

    Room openRoomOf(int uid) {
        for (Room r : rooms.values()) if (r.open && r.owner == uid) return r;
        return null;
    }

    JsonObject roomJson(Room r, State.User v) {
        State.User o = st.user(r.owner);
        List<Member> top = new ArrayList<>(r.members.values());
        top.removeIf(m -> m.black || !m.online && m.fight == 0 || st.user(m.uid) == null);
        top.sort((a, b) -> b.fight - a.fight);
        JsonArray hit = new JsonArray();
        for (Member m : top.subList(0, Math.min(10, top.size()))) {
            State.User x = st.user(m.uid);
            hit.add(obj("user_id", x.id, "avatar", x.s("avatar"), "gender", x.s("gender")));
        }
        JsonArray imgs = new JsonArray();
        if (o.photoPass.isEmpty()) {
            for (JsonElement p : o.photos) if (p.getAsJsonObject().get("status").getAsInt() == 1) imgs.add(obj("img", p.getAsJsonObject().get("img")));
        }
        return obj("id", "" + r.id, "user_id", r.owner, "type", "" + r.type, "title", r.title, "img", r.img, "bag_img", r.bag,
                "rtc_token", rtc("" + r.id, v.id), "online", "" + online(r), "crr_fight", "" + r.fight,
                "do_sub", st.follows(v.id, r.owner) ? 1 : 0, "hitlist", hit, "user", obj("basic", o.basicJson(st, false), "photo", obj("imgs", imgs)));
    }

    /** Closes the room: its viewers get type (chatroom_close or chatroom_unusual), other connected users chatroom_close. */
    void close(Room r, String type, String remark) {
        r.open = false;
        JsonObject d = obj("relevance_id", r.id, "remark", remark, "chatroom_type", r.type, "crrtime", (int) (now() - r.start));
        Set<Integer> in = new LinkedHashSet<>();
        for (Member m : r.members.values()) {
            if (m.online) in.add(m.uid);
            m.online = false;
        }
        in.forEach(id -> s.push(id, type, d));
        in.add(r.owner);
        pushOthers(in, "chatroom_close", d);
    }

    void pushOthers(Set<Integer> not, String type, JsonObject d) {
        for (State.User x : st.users.values()) if (!not.contains(x.id) && s.isOnline(x.id)) s.push(x.id, type, d);
    }

    // ---------------------------------------------------------------- members, shared by both kinds of room

    Member member(Place p, int uid) {
        return p.members.computeIfAbsent(uid, k -> {
            Member m = new Member();
            m.place = p;
            m.uid = uid;
            m.row = st.nextId("live.member");
            return m;
        });
    }

    int online(Place p) {
        int n = 0;
        for (Member m : p.members.values()) if (m.online) n++;
        return n;
    }

    /** Enters p as a viewer (leaving any other room); refused when blacklisted there or by the host, or kicked lately. */
    void enter(Place p, State.User u, int host) {
        Member m = p.members.get(u.id);
        if (m != null && m.black || host > 0 && blocked(host, u.id)) throw error("您已被房主拉黑，无法进入");
        if (m != null && m.kickedUntil > now()) throw error("您已被踢出房间，请稍后再试");
        for (Place x : places()) {
            Member o = x.members.get(u.id);
            if (o != null) o.online = false;
        }
        member(p, u.id).online = true;
        p.joined.add(u.id);
    }

    List<Place> places() {
        List<Place> l = new ArrayList<>(rooms.values());
        l.addAll(wheats.values());
        return l;
    }

    /** status -1 muted, -2 blacklisted, otherwise the members in the room now. */
    List<JsonElement> people(Place p, int status) {
        List<JsonElement> rows = new ArrayList<>();
        for (Member m : p.members.values()) {
            State.User x = st.user(m.uid);
            if (x == null || (status == -1 ? !m.muted || m.black : status == -2 ? !m.black : !m.online)) continue;
            JsonObject o = x.member();
            o.addProperty("id", m.row);
            o.addProperty("user_id", "" + x.id);
            o.addProperty("fight", "" + m.fight);
            o.addProperty("status", m.status());
            rows.add(o);
        }
        return rows;
    }

    /** The joinlist row named by id, in a room the caller hosts. */
    Member target(StubServer.Ctx c, State.User u, Collection<? extends Place> in) {
        int row = c.num("id", 0);
        for (Place p : in) {
            for (Member m : p.members.values()) {
                if (m.row != row) continue;
                if (!p.moderator(u.id)) throw error("只有主播可以管理房间成员");
                if (m.uid == u.id) throw error("不能对自己操作");
                return m;
            }
        }
        throw error("该用户不在房间中");
    }

    JsonObject talk(StubServer.Ctx c, Collection<? extends Place> in) {
        Member m = target(c, c.user(), in);
        m.muted = c.num("type", 1) == 1;
        return ok(m.muted ? "禁言成功" : "已解除禁言", obj("user_id", m.uid));
    }

    JsonObject black(StubServer.Ctx c, Collection<? extends Place> in) {
        Member m = target(c, c.user(), in);
        m.black = c.num("type", 1) == 1;
        if (m.black) drop(m);
        return ok(m.black ? "拉黑成功" : "已移出黑名单", obj("user_id", m.uid, "online", "" + online(m.place)));
    }

    JsonObject kickout(StubServer.Ctx c, Collection<? extends Place> in) {
        Member m = target(c, c.user(), in);
        m.kickedUntil = now() + 600;
        drop(m);
        return ok("已踢出房间", obj("user_id", m.uid, "online", "" + online(m.place)));
    }

    /** Out of the room, and out of its mic queue. */
    void drop(Member m) {
        m.online = false;
        if (m.place instanceof Wheat w) {
            w.queue.removeIf(e -> e[0] == m.uid);
            if (w.notified != null && w.notified[0] == m.uid) w.notified = null;
            advance(w);
        }
    }

    JsonObject addmsg(StubServer.Ctx c, Place p, State.User u) {
        String content = c.need("content", "请输入内容");
        Member m = p.members.get(u.id);
        if (!p.moderator(u.id)) {
            if (m == null || !m.online) throw error("您不在该房间中");
            if (m.muted) throw error("您已被禁言");
        }
        long t = now();
        JsonObject msg = obj("id", "" + st.nextId("live.msg"), "user_id", u.id, "content", content, "other_content", content,
                "type", c.str("type", "0"), "time", "" + t, "is_timeline", t - p.lastMsg > 300 ? 1 : 0);
        p.lastMsg = t;
        p.msgs.add(msg);
        if (p.msgs.size() > 500) p.msgs.remove(0);
        return ok("发送成功", msg);
    }

    // ---------------------------------------------------------------- mic-queue rooms

    void wheat() {
        route("api/wheat/lists", c -> {
            State.User v = c.userOrNull();
            List<JsonElement> rows = new ArrayList<>();
            for (Wheat w : wheats.values()) {
                if (w.stopped) continue;
                State.User crr = st.user(w.crr);
                rows.add(obj("id", "" + w.id, "type", "4", "rtc_token", rtc(w.s("number"), v == null ? 0 : v.id), "img", w.s("img"),
                        "name", w.s("name"), "nickname", crr == null ? "" : crr.s("nickname"), "online", "" + online(w)));
            }
            return ok(page(c, rows));
        });
        route("api/wheat/join", c -> {
            State.User u = c.user();
            Wheat w = wheat(c.num("id", 0));
            if (w.crr != u.id) enter(w, u, w.crr);
            return ok("加入成功", null);
        });
        route("api/wheat/detail", c -> {
            State.User u = c.user();
            return ok(wheatJson(wheat(c.num("id", 0)), u.id));
        });
        route("api/wheat/quit", c -> {
            State.User u = c.user();
            Wheat w = wheat(c.num("id", 0));
            Member m = w.members.get(u.id);
            if (m != null) m.online = false;
            if (w.crr == u.id) endSlot(w);
            return ok("已退出", obj("online", online(w)));
        });
        route("api/wheat/apply", c -> {
            State.User u = c.user();
            Wheat w = wheat(c.num("wheat_id", 0));
            Member m = w.members.get(u.id);
            if (w.crr == u.id) throw error("您正在麦上");
            if (m == null || !m.online) throw error("请先进入房间");
            if (w.notified != null && w.notified[0] == u.id || w.queue.stream().anyMatch(e -> e[0] == u.id)) throw error("您已在排麦队列中，请耐心等待");
            JsonObject d = null;
            for (JsonElement e : w.cfg.getAsJsonArray("durations")) if (e.getAsJsonObject().get("id").getAsString().equals(c.str("duration", ""))) d = e.getAsJsonObject();
            if (d == null) throw error("请选择时长");
            int ahead = w.queue.size() + (w.notified != null ? 1 : 0) + (w.crr > 0 ? 1 : 0);
            w.queue.add(new int[]{u.id, d.get("minutes").getAsInt() * 60});
            advance(w);
            return ok(ahead == 0 ? "排麦成功，已轮到您上麦" : "排麦成功，前面还有" + ahead + "人，请耐心等待",
                    obj("type", "wheat_apply", "wheat_list", queueJson(w)));
        });
        route("api/wheat/up", c -> {
            State.User u = c.user();
            Wheat w = wheat(c.num("id", 0));
            if (w.crr == u.id) return ok(wheatJson(w, u.id));
            if (w.notified == null || w.notified[0] != u.id) throw error("还没有轮到您上麦");
            if (now() > w.exceed) throw error("上麦已超时，请重新排麦");
            for (Place x : places()) {
                Member o = x.members.get(u.id);
                if (o != null) o.online = false;
            }
            member(w, u.id).online = true;
            w.joined.add(u.id);
            w.crr = u.id;
            w.crrEnd = now() + w.notified[1];
            w.fight = 0;
            w.notified = null;
            return ok("上麦成功", wheatJson(w, u.id));
        });
        route("api/wheat/down", c -> {
            State.User u = c.user();
            Wheat w = wheat(c.num("id", 0));
            if (w.crr != u.id) throw error("您当前不在麦上");
            endSlot(w);
            return ok("已下麦", wheatJson(w, u.id));
        });
        route("api/wheat/user", c -> {
            c.user();
            Wheat w = wheat(c.num("id", 0));
            List<Integer> ids = new ArrayList<>();
            if (w.crr > 0) ids.add(w.crr);
            for (JsonElement e : queueJson(w)) ids.add(e.getAsJsonObject().get("user_id").getAsInt());
            JsonArray rows = new JsonArray();
            for (int id : ids) if (st.user(id) != null) rows.add(st.user(id).member());
            return ok(obj("total", rows.size(), "last_page", 1, "rows", rows));
        });
        route("api/wheat/joinlist", c -> {
            c.user();
            return ok(page(c, people(wheat(c.num("id", 0)), c.num("status", 0))));
        });
        route("api/wheat/talk", c -> talk(c, wheats.values()));
        route("api/wheat/black", c -> black(c, wheats.values()));
        route("api/wheat/kickout", c -> kickout(c, wheats.values()));
        route("api/wheat/addmsg", c -> {
            State.User u = c.user();
            return addmsg(c, wheat(c.num("id", 0)), u);
        });
    }

    Wheat wheat(int id) {
        Wheat w = wheats.get(id);
        if (w == null) throw error("房间不存在");
        if (w.stopped) throw error("该房间已停止排麦");
        return w;
    }

    /** The turn being offered first, then the queue. */
    JsonArray queueJson(Wheat w) {
        List<int[]> l = new ArrayList<>();
        if (w.notified != null) l.add(w.notified);
        l.addAll(w.queue);
        JsonArray a = new JsonArray();
        for (int[] e : l) {
            State.User x = st.user(e[0]);
            if (x != null) a.add(obj("user_id", x.id, "avatar", x.s("avatar"), "gender", x.s("gender")));
        }
        return a;
    }

    /** QueuMikeBean: crr.user_id is null while nobody is on the mic; endtime is when the next slot can start. */
    JsonObject wheatJson(Wheat w, int viewer) {
        JsonArray ds = new JsonArray();
        for (JsonElement e : w.cfg.getAsJsonArray("durations")) ds.add(obj("id", e.getAsJsonObject().get("id").getAsString(), "name", e.getAsJsonObject().get("name")));
        State.User x = w.crr > 0 ? st.user(w.crr) : null;
        JsonObject crr = x == null ? obj("user_id", null, "avatar", "", "nickname", "", "gender", "", "number", "", "crr_fight", "0")
                : obj("user_id", "" + x.id, "avatar", x.s("avatar"), "nickname", x.s("nickname"), "gender", x.s("gender"), "number", x.number, "crr_fight", "" + w.fight);
        long next = x != null ? w.crrEnd : w.notified != null ? w.exceed : now();
        return obj("id", "" + w.id, "name", w.s("name"), "img", w.s("img"), "bag_img", w.s("bag_img"), "online", online(w),
                "number", w.s("number"), "rtc_token", rtc(w.s("number"), viewer), "endtime", next, "count_down", x != null ? w.crrEnd : 0,
                "duration_setting", ds, "wheat_list", queueJson(w), "crr", crr);
    }

    void endSlot(Wheat w) {
        w.crr = 0;
        w.fight = 0;
        advance(w);
    }

    /** Offers the free mic to the next in the queue (wheat_notice). */
    void advance(Wheat w) {
        if (w.stopped || w.crr > 0 || w.notified != null || w.queue.isEmpty()) return;
        int[] e = w.queue.remove(0);
        if (st.user(e[0]) == null) {
            advance(w);
            return;
        }
        w.notified = e;
        w.exceed = now() + ACCEPT;
        s.push(e[0], "wheat_notice", obj("relevance_id", w.id, "content", "排麦已轮到您了，请尽快上麦", "plan_time", now(),
                "name", w.s("name"), "number", w.s("number"), "img", w.s("img"), "rtc_token", rtc(w.s("number"), e[0]),
                "endtime", e[1], "exceedtime", w.exceed));
    }

    void arm() {
        boolean work = rooms.values().stream().anyMatch(r -> r.open) || wheats.values().stream().anyMatch(w -> w.crr > 0 || w.notified != null);
        if (work && (ticking == null || ticking.isDone())) ticking = timer.scheduleAtFixedRate(this::tick, 1, 1, TimeUnit.SECONDS);
    }

    void tick() {
        synchronized (st) {
            try {
                long now = now();
                boolean work = false;
                for (Room r : rooms.values()) {
                    if (!r.open) continue;
                    if (s.isOnline(r.owner)) r.ownerSeen = now;
                    else if (r.ownerSeen > 0 && now - r.ownerSeen >= GRACE) close(r, "chatroom_unusual", "主播已离开，直播已中断");
                    work |= r.open;
                }
                for (Wheat w : wheats.values()) {
                    if (w.crr > 0 && now >= w.crrEnd) {
                        s.push(w.crr, "wheat_quit", obj("relevance_id", w.id, "remark", "本次连麦时间已到"));
                        endSlot(w);
                    }
                    if (w.notified != null && now > w.exceed) lapse(w);
                    work |= w.crr > 0 || w.notified != null;
                }
                if (!work) ticking.cancel(false);
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /** The offered turn was not taken in time: wheat_refuse to that user, the mic goes to the next. */
    void lapse(Wheat w) {
        int uid = w.notified[0];
        w.notified = null;
        s.push(uid, "wheat_refuse", obj("relevance_id", w.id, "remark", "您未及时上麦，已取消本次排麦"));
        advance(w);
    }

    // ---------------------------------------------------------------- gifts

    void gifts() {
        route("api/gift/lists", c -> {
            List<JsonElement> l = new ArrayList<>();
            s.data.getAsJsonArray("gifts").forEach(l::add);
            return ok(page(c, l));
        });
        route("api/gift/fight", c -> {
            State.User u = c.user();
            JsonObject g = null;
            for (JsonElement e : s.data.getAsJsonArray("gifts")) if (e.getAsJsonObject().get("id").getAsInt() == c.num("id", 0)) g = e.getAsJsonObject();
            if (g == null) throw error("请选择礼物");
            State.User to = st.user(c.num("user_id", 0));
            if (to == null || to.disabled) throw error("该用户不存在");
            if (to.id == u.id) throw error("不能给自己送礼物");
            if (blocked(to.id, u.id)) throw error("对方已将您拉黑");
            Room r = null;
            Wheat w = null;
            if (!c.str("chatroom_id", "").isEmpty()) {
                r = room(c.num("chatroom_id", 0));
                if (!r.open) throw error("直播已结束");
                if (r.owner != to.id) throw error("只能给房主送礼物");
            }
            if (!c.str("wheat_id", "").isEmpty()) {
                w = wheat(c.num("wheat_id", 0));
                if (w.crr != to.id) throw error("当前主播已下麦");
            }
            int price = g.get("beans").getAsInt();
            if (u.beans < price) throw error("贝壳余额不足，请先充值");
            u.beans -= price;
            to.heart += price;
            Place p = r != null ? r : w;
            if (p != null) {
                p.fight += price;
                Member m = p.members.get(u.id);
                if (m != null) m.fight += price;
            }
            ContentRoutes.beansLog(st, u.id, 0, 0, price, "赠送礼物");
            ContentRoutes.heartLog(st, to.id, 1, 0, price, "收到礼物", "", 0);
            SocialRoutes.remind(s, to.id, 3, u, "赠送了您" + g.get("title").getAsString(), "爱心值+" + price);
            giftLog.add(obj("id", st.nextId("gift.log"), "user_id", u.id, "to_id", to.id, "gift_id", g.get("id"), "title", g.get("title"),
                    "img", g.get("img"), "beans", price, "heart", price, "chatroom_id", r == null ? 0 : r.id, "wheat_id", w == null ? 0 : w.id,
                    "createtime", now()));
            return ok("赠送成功", obj("gift_id", g.get("id").getAsString(), "title", g.get("title"), "img", g.get("img"),
                    "beans", u.beans, "heart", "" + (p != null ? p.fight : to.heart)));
        });
    }

    // ---------------------------------------------------------------- one-to-one chat

    void chat() {
        route("api/chat/join", c -> {
            State.User u = c.user();
            State.User p = peer(c, u, true);
            Conv cv = conv(u.id, p.id);
            cv.shown = cv.in = cv.mine = true;
            cv.readUpTo = lastId(u.id, p.id);
            return ok(null);
        });
        route("api/chat/quit", c -> {
            conv(c.user().id, c.num("send_id", 0)).in = false;
            return ok(null);
        });
        route("api/chat/add", c -> {
            State.User u = c.user();
            State.User p = peer(c, u, true);
            String content = c.need("content", "请输入内容"), type = c.str("type", "0");
            long t = now();
            JsonObject last = null;
            for (JsonObject m : letters) if (between(m, u.id, p.id)) last = m;
            int tl = last == null || t - last.get("time").getAsLong() > 300 ? 1 : 0;
            int id = st.nextId("letter");
            letters.add(obj("id", id, "from", u.id, "to", p.id, "content", content, "other_content", content, "type", type,
                    "time", t, "is_timeline", tl, "code", ""));
            Conv a = conv(u.id, p.id), b = conv(p.id, u.id);
            a.shown = a.mine = true;
            a.readUpTo = id;
            b.shown = true;
            if (b.in) b.readUpTo = id;
            return ok("发送成功", obj("id", "" + id, "content", content, "other_content", content, "is_timeline", tl, "type", type, "time", "" + t));
        });
        // the newest pagesize messages older than msg_id, oldest first
        route("api/chat/lists", c -> {
            State.User u = c.user();
            State.User p = peer(c, u, false);
            Conv cv = conv(u.id, p.id);
            int before = c.num("msg_id", Integer.MAX_VALUE);
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject m : letters) {
                int id = m.get("id").getAsInt();
                if (between(m, u.id, p.id) && id > cv.clearedUpTo && id < before) l.add(m);
            }
            l = l.subList(Math.max(0, l.size() - c.pagesize()), l.size());
            JsonArray rows = new JsonArray();
            for (JsonObject m : l) {
                rows.add(obj("id", m.get("id").getAsString(), "content", m.get("content"), "other_content", m.get("other_content"),
                        "form", m.get("from").getAsInt() == u.id ? "my" : "other", "is_timeline", m.get("is_timeline"), "time", m.get("time"), "type", m.get("type")));
            }
            cv.readUpTo = Math.max(cv.readUpTo, lastId(u.id, p.id));
            return ok(obj("do_sub", st.follows(u.id, p.id) ? 1 : 0, "rows", rows));
        });
        route("api/chat/updatecontent", c -> {
            State.User u = c.user();
            for (JsonObject m : letters) {
                if (m.get("id").getAsString().equals(c.str("id", "")) && m.get("from").getAsInt() == u.id) {
                    m.addProperty("code", c.str("code", ""));
                    return ok(null);
                }
            }
            throw error("消息不存在");
        });
        route("api/chat/top", c -> {
            State.User u = c.user();
            Conv cv = conv(u.id, peer(c, u, false).id);
            cv.top = !cv.top;
            return ok(cv.top ? "置顶成功" : "已取消置顶", null);
        });
        route("api/chat/del", c -> {
            State.User u = c.user();
            State.User p = peer(c, u, false);
            Conv cv = conv(u.id, p.id);
            cv.shown = cv.top = false;
            cv.clearedUpTo = cv.readUpTo = lastId(u.id, p.id);
            return ok("删除成功", null);
        });
        route("api/letter/lists", c -> {
            State.User u = c.user();
            List<Conv> l = new ArrayList<>();
            for (Conv cv : convs.values()) {
                State.User p = st.user(cv.peer);
                if (cv.owner == u.id && cv.shown && p != null && !blocked(u.id, p.id)) l.add(cv);
            }
            l.sort(Comparator.comparing((Conv cv) -> !cv.top).thenComparing(cv -> -lastId(cv.owner, cv.peer)));
            List<JsonElement> rows = new ArrayList<>();
            for (Conv cv : l) {
                State.User p = st.user(cv.peer);
                JsonObject last = null;
                for (JsonObject m : letters) if (between(m, u.id, p.id) && m.get("id").getAsInt() > cv.clearedUpTo) last = m;
                long t = last == null ? now() : last.get("time").getAsLong();
                JsonObject o = p.member();
                o.addProperty("send_id", p.id);
                o.addProperty("is_top", cv.top ? 1 : 0);
                o.addProperty("content", last == null ? "" : last.get(last.get("from").getAsInt() == u.id ? "content" : "other_content").getAsString());
                o.addProperty("read", unread(cv));
                o.addProperty("is_online", s.isOnline(p.id) ? 1 : 0);
                o.addProperty("createtime", "" + t);
                o.addProperty("level", p.level);
                o.addProperty("time_age", timeAge(t));
                o.addProperty("is_chat", 1);
                o.addProperty("is_driving", u.level > 0 || cv.mine || st.follows(u.id, p.id) ? 1 : 0);
                rows.add(o);
            }
            JsonObject d = page(c, rows);
            for (String k : new String[]{"notice", "gift", "remind"}) d.add(k, summary(u, k));
            return ok(d);
        });
    }

    /** The chat peer by send_id; with strict, refused across a blacklist either way. */
    State.User peer(StubServer.Ctx c, State.User u, boolean strict) {
        State.User p = st.user(c.num("send_id", 0));
        if (p == null) throw error("该用户不存在");
        if (p.id == u.id) throw error("不能和自己聊天");
        if (strict && p.disabled) throw error("对方账号已被禁用");
        if (strict && blocked(p.id, u.id)) throw error("对方已将您拉黑");
        if (strict && blocked(u.id, p.id)) throw error("您已将对方拉黑，请先移出黑名单");
        return p;
    }

    Conv conv(int owner, int peer) {
        return convs.computeIfAbsent(owner + "|" + peer, k -> {
            Conv cv = new Conv();
            cv.owner = owner;
            cv.peer = peer;
            return cv;
        });
    }

    static boolean between(JsonObject m, int a, int b) {
        int f = m.get("from").getAsInt(), t = m.get("to").getAsInt();
        return f == a && t == b || f == b && t == a;
    }

    int lastId(int a, int b) {
        int id = 0;
        for (JsonObject m : letters) if (between(m, a, b)) id = m.get("id").getAsInt();
        return id;
    }

    int unread(Conv cv) {
        int n = 0;
        for (JsonObject m : letters) {
            int id = m.get("id").getAsInt();
            if (m.get("from").getAsInt() == cv.peer && m.get("to").getAsInt() == cv.owner && id > Math.max(cv.readUpTo, cv.clearedUpTo)) n++;
        }
        return n;
    }

    /** The fixed rows of the messages tab: the latest announcement, gift notification and other notification. */
    JsonObject summary(State.User u, String k) {
        if (k.equals("notice")) {
            List<JsonObject> l = st.bag("notices", ArrayList::new);
            if (l.isEmpty()) return obj("content", "暂无公告", "time_age", "");
            JsonObject n = l.get(0);
            String t = n.has("createtime") ? n.get("createtime").getAsString() : "";
            try {
                t = timeAge(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).parse(t).getTime() / 1000);
            } catch (java.text.ParseException ignored) {
            }
            return obj("content", n.get("title"), "time_age", t);
        }
        JsonObject last = null;
        int unread = 0;
        for (JsonObject r : st.<List<JsonObject>>bag("reminds", ArrayList::new)) {
            if (r.get("user_id").getAsInt() != u.id || (r.get("type").getAsInt() == 3) != k.equals("gift")) continue;
            last = r;
            unread += r.get("read").getAsInt() == 0 ? 1 : 0;
        }
        State.User f = last == null ? null : st.user(last.get("from_id").getAsInt());
        String text = last == null ? (k.equals("gift") ? "暂无礼物消息" : "暂无新通知") : (f == null ? "" : f.s("nickname")) + last.get("remark").getAsString();
        JsonObject o = obj("content", text, "time_age", last == null ? "" : timeAge(last.get("time").getAsLong()));
        if (k.equals("remind")) {
            o.addProperty("remind", unread);
            o.addProperty("type", last == null ? 1 : last.get("type").getAsInt());
        }
        return o;
    }

    boolean blocked(int owner, int target) {
        return SocialRoutes.blocked(st, owner, target);
    }

    // ---------------------------------------------------------------- operator routes

    void admin() {
        // admin/warn?user_id=|mobile=&msg=&strength=1|2[&relevance_id=]: the room defaults to the one the user hosts
        route("admin/warn", c -> {
            State.User u = who(c);
            String rel = c.str("relevance_id", "");
            Room r = openRoomOf(u.id);
            if (rel.isEmpty() && r != null) rel = "" + r.id;
            for (Wheat w : wheats.values()) if (rel.isEmpty() && w.crr == u.id) rel = "" + w.id;
            String id = s.push(u.id, "warn", obj("relevance_id", rel, "content", c.need("msg", "请输入警告内容"), "strength", c.num("strength", 1)));
            return ok("已发送警告", obj("push_id", id, "relevance_id", rel));
        });
        // admin/chatroom/unusual?id=: as if the host's connection dropped
        route("admin/chatroom/unusual", c -> {
            Room r = room(c.num("id", 0));
            if (!r.open) throw error("直播已结束");
            close(r, "chatroom_unusual", "主播已离开，直播已中断");
            return ok("已中断", null);
        });
        // admin/wheat/stop?id=&remark=: the room stops; everyone in it or queued gets wheat_stop
        route("admin/wheat/stop", c -> {
            Wheat w = wheat(c.num("id", 0));
            Set<Integer> to = new LinkedHashSet<>();
            for (JsonElement e : queueJson(w)) to.add(e.getAsJsonObject().get("user_id").getAsInt());
            if (w.crr > 0) to.add(w.crr);
            for (Member m : w.members.values()) if (m.online) to.add(m.uid);
            JsonObject d = obj("relevance_id", "" + w.id, "crr_id", w.crr > 0 ? "" + w.crr : "", "remark", c.str("remark", "该房间已停止排麦"));
            w.stopped = true;
            w.queue.clear();
            w.notified = null;
            w.crr = 0;
            w.members.values().forEach(m -> m.online = false);
            to.forEach(id -> s.push(id, "wheat_stop", d));
            pushOthers(to, "wheat_stop", d);
            return ok("已停止", null);
        });
        route("admin/wheat/start", c -> {
            Wheat w = wheats.get(c.num("id", 0));
            if (w == null) throw error("房间不存在");
            w.stopped = false;
            return ok("已开启", null);
        });
    }

    State.User who(StubServer.Ctx c) {
        State.User u = c.str("mobile", "").isEmpty() ? st.user(c.num("user_id", 0)) : st.byMobile(c.str("mobile", ""));
        if (u == null) throw error("该用户不存在");
        return u;
    }

    // ---------------------------------------------------------------- small helpers

    /** An opaque RTC token for (channel, uid). */
    String rtc(String channel, int uid) {
        String app = s.data.has("soundappid") ? s.data.getAsJsonObject("soundappid").get("appid").getAsString() : "";
        return "006" + Base64.getUrlEncoder().withoutPadding().encodeToString((app + ":" + channel + ":" + uid + ":" + (now() + 86400)).getBytes(StandardCharsets.UTF_8));
    }

    static String hms(long t) {
        return String.format("%02d:%02d:%02d", t / 3600, t / 60 % 60, t % 60);
    }
}
