/*
 * Registers the account and profile handlers on the shared StubServer and keeps their data in its
 * State. register() seeds the demo users first, then binds each path to a handler and adds the
 * profile sections that detail() later puts together by keyword. Handlers read request fields
 * through Ctx, throw StubServer.error(...) to answer with a message, and return ok(...) envelopes.
 * The register, password and code log-in routes end in session(), which refuses a disabled user
 * and returns the basic profile with a token from State.login. SMS codes are kept in State.sms
 * under "mobile|event" and checked by StubServer.checkSms in the register, code-login, forget and
 * resetpwd routes.
 */
package stubserver;

/*
 * Stand-in routes for accounts and profiles: SMS codes, register and log in, passwords, write-off,
 * api/user/profile and api/user/detail, album, QR code, api/setting/*, hobbies, districts,
 * countries, /api/upload/images and the real-name check. Also two operator routes a back office
 * would have (admin/realname/review, admin/user/disable) and the demo users of data.json.
 */

import static stubserver.StubServer.error;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AccountRoutes implements StubServer.Group {
    static final Set<String> EVENTS = Set.of("register", "codelogin", "forget", "resetpwd", "changepwd", "alipay");
    static final String[] OBJECT = {"gender", "age", "stature", "weight", "education", "marry", "place", "native",
            "mothincome", "nation", "house", "car", "is_photo"};
    final SecureRandom random = new SecureRandom();
    StubServer s;
    State st;

    @Override
    public void register(StubServer s) {
        this.s = s;
        this.st = s.state;
        seed();
        s.route("api/sms/send", this::sendSms);
        s.route("api/user/register", this::registerUser);
        s.route("api/user/login", this::login);
        s.route("api/user/codelogin", this::codeLogin);
        s.route("api/user/forget", this::forget);
        s.route("api/user/resetpwd", this::resetPwd);
        s.route("api/user/writeoff", this::writeOff);
        s.route("api/user/profile", this::profile);
        s.route("api/user/detail", this::detail);
        s.route("api/user/qrcode", c -> {
            State.User u = c.user();
            return ok(obj("qrcode", StubServer.qrDataUri(u.id + "|" + u.s("gender"))));
        });
        s.route("api/user/selectphoto", c -> {
            JsonArray a = new JsonArray();
            for (JsonElement p : c.user().photos) {
                if (p.getAsJsonObject().get("status").getAsInt() == 1) a.add(p.getAsJsonObject().get("img"));
            }
            return ok(a);
        });
        s.route("api/user/photoPass", c -> {
            c.user();
            State.User t = st.user(c.num("id", 0));
            if (t == null) throw error("该用户不存在");
            if (!t.photoPass.isEmpty() && !t.photoPass.equals(c.str("photo_pass", ""))) throw error("相册密码错误");
            return ok("验证成功", null);
        });
        s.route("api/user/bagimg", c -> {
            State.User u = c.user();
            u.bagImg = c.need("bag_img", "请选择背景图片");
            return ok("设置成功", null);
        });
        s.route("api/user/location_city", c -> {
            State.User u = c.user();
            u.locationCity = c.need("location_city", "定位失败，请重试");
            return ok(null);
        });
        s.route("api/upload/images", this::upload);
        settings();
        s.route("api/hobby/lists", c -> ok(StubServer.page(c, list(s.data.getAsJsonArray("hobbies")))));
        s.route("api/district/lists", c -> {
            int parent = c.num("parent_id", 1);
            List<JsonElement> rows = new ArrayList<>();
            for (JsonElement e : s.data.getAsJsonArray("districts")) {
                JsonObject p = e.getAsJsonObject();
                JsonArray cities = p.has("cities") ? p.getAsJsonArray("cities") : new JsonArray();
                if (parent == 1) {
                    rows.add(obj("id", p.get("id"), "name", p.get("name"), "is_junior", cities.size() > 0));
                } else if (p.get("id").getAsInt() == parent) {
                    for (JsonElement ci : cities) rows.add(obj("id", ci.getAsJsonObject().get("id"), "name", ci.getAsJsonObject().get("name"), "is_junior", false));
                }
            }
            return ok(all(rows));
        });
        s.route("api/country/lists", c -> ok(all(list(s.data.getAsJsonArray("countries")))));
        realname();
        s.section("basic", (v, t) -> t.basicJson(st, v == t));
        s.section("photo", (v, t) -> obj("photo_pass", v == t || t.photoPass.isEmpty() ? t.photoPass : "1", "imgs", t.photos.deepCopy()));
        s.section("hobby", (v, t) -> StubServer.GSON.toJsonTree(t.hobby));
        s.section("object", (v, t) -> {
            JsonObject o = new JsonObject();
            for (String k : OBJECT) o.addProperty(k, t.object.has(k) ? t.object.get(k).getAsString() : "");
            return o;
        });
        s.section("switch", (v, t) -> t.sw.deepCopy());
        s.section("alipay", (v, t) -> t.alipay == null ? obj("name", "", "account", "", "is_del_text", "", "is_alipay", 0)
                : obj("name", t.alipay.get("name"), "account", t.alipay.get("account"), "is_del_text", "解除绑定", "is_alipay", 1));
    }

    /** The demo users of data.json ("users"), complete profiles, so lists are not empty on a fresh start. */
    void seed() {
        if (!s.data.has("users")) return;
        for (JsonElement e : s.data.getAsJsonArray("users")) {
            JsonObject d = e.getAsJsonObject();
            State.User u = st.newUser(d.get("mobile").getAsString(), d.get("password").getAsString());
            for (Map.Entry<String, JsonElement> b : d.getAsJsonObject("basic").entrySet()) u.basic.add(b.getKey(), b.getValue());
            if (d.has("object")) u.object = d.getAsJsonObject("object").deepCopy();
            if (d.has("hobby")) u.hobby = hobbies(d.get("hobby"));
            if (d.has("photos")) u.photos = photos(d.get("photos"));
            u.scan = d.has("scan") && d.get("scan").getAsBoolean();
            u.beans = d.has("beans") ? d.get("beans").getAsInt() : 0;
            u.isPerfect = 1;
        }
    }

    // ---------------------------------------------------------------- sign-up and log-in

    static String mobile(StubServer.Ctx c) {
        String m = c.str("mobile", "");
        if (!m.matches("1\\d{10}")) throw error("请输入正确的手机号");
        return m;
    }

    static String password(String p, String confirm) {
        if (p.isEmpty()) throw error("请输入密码");
        if (p.length() < 6 || p.length() > 16) throw error("密码长度为6-16位");
        if (!p.equals(confirm)) throw error("两次输入的密码不一致");
        return p;
    }

    JsonObject session(State.User u) {
        if (u.disabled) throw new StubServer.ApiError(10, "您的账号已被禁用");
        JsonObject o = u.basicJson(st, true);
        o.addProperty("token", st.login(u));
        return o;
    }

    JsonObject sendSms(StubServer.Ctx c) {
        String m = mobile(c);
        String event = c.str("event", "");
        if (!EVENTS.contains(event)) throw error("短信类型不正确");
        State.User u = st.byMobile(m);
        if (event.equals("register") && u != null) throw error("该手机号已被注册");
        if (u == null && (event.equals("forget") || event.equals("resetpwd") || event.equals("changepwd"))) {
            throw error("该手机号尚未注册");
        }
        State.Sms sms = new State.Sms();
        sms.code = String.valueOf(1000 + random.nextInt(9000));
        sms.expires = System.currentTimeMillis() + 10 * 60_000;
        st.sms.put(m + "|" + event, sms);
        // The code is printed to standard output and sent nowhere else, so it has to be read from
        // the server console.
        System.out.println("[sms] " + m + " " + event + " 验证码：" + sms.code);
        return ok("验证码已发送", null);
    }

    JsonObject registerUser(StubServer.Ctx c) {
        String m = mobile(c);
        if (st.byMobile(m) != null) throw error("该手机号已被注册");
        String p = password(c.str("password", ""), c.str("confirm_password", ""));
        s.checkSms(m, c.str("code", ""), "register");
        return ok("注册成功", session(st.newUser(m, p)));
    }

    JsonObject login(StubServer.Ctx c) {
        String m = mobile(c);
        String p = c.need("password", "请输入密码");
        State.User u = st.byMobile(m);
        if (u == null) throw error("该手机号尚未注册");
        if (!p.equals(u.password)) throw error("密码错误");
        return ok("登录成功", session(u));
    }

    /** A mobile that is not registered yet gets an account (without password) on its first code login. */
    JsonObject codeLogin(StubServer.Ctx c) {
        String m = mobile(c);
        s.checkSms(m, c.str("code", ""), "codelogin");
        State.User u = st.byMobile(m);
        return ok("登录成功", session(u != null ? u : st.newUser(m, "")));
    }

    JsonObject forget(StubServer.Ctx c) {
        String m = mobile(c);
        State.User u = st.byMobile(m);
        if (u == null) throw error("该手机号尚未注册");
        String p = password(c.str("newpassword", ""), c.str("confirm_password", ""));
        s.checkSms(m, c.str("code", ""), "forget");
        u.password = p;
        return ok("密码重置成功", null);
    }

    JsonObject resetPwd(StubServer.Ctx c) {
        State.User u = c.user();
        if (!mobile(c).equals(u.mobile)) throw error("手机号与当前账号不一致");
        String p = password(c.str("newpassword", ""), c.str("confirm_password", ""));
        s.checkSms(u.mobile, c.str("code", ""), "resetpwd", "changepwd", "forget");
        u.password = p;
        return ok("密码修改成功", null);
    }

    JsonObject writeOff(StubServer.Ctx c) {
        State.User u = c.user();
        if (!c.need("password", "请输入密码").equals(u.password)) throw error("密码错误");
        st.remove(u);
        return ok("账号已注销", null);
    }

    // ---------------------------------------------------------------- profile

    /** One section per call (basic, object, hobby, photo, switch); only what is sent changes. */
    JsonObject profile(StubServer.Ctx c) {
        State.User u = c.user();
        JsonObject j = c.json;
        boolean any = false;
        if (j.has("basic") && j.get("basic").isJsonObject()) {
            JsonObject b = j.getAsJsonObject("basic");
            if (b.has("nativeX") && !b.has("native")) b.add("native", b.get("nativeX"));
            JsonObject n = u.basic.deepCopy();
            for (String k : State.BASIC) if (b.has(k) && !b.get(k).isJsonNull()) n.addProperty(k, b.get(k).getAsString().trim());
            if (b.has("age") && !b.get("age").isJsonNull()) n.addProperty("age", b.get("age").getAsString().trim());
            if (!n.has("nickname") || n.get("nickname").getAsString().isEmpty()) throw error("请输入昵称");
            String g = n.has("gender") ? n.get("gender").getAsString() : "";
            if (!g.equals("男") && !g.equals("女")) throw error("请选择性别");
            n.entrySet().forEach(e -> u.basic.add(e.getKey(), e.getValue()));
            u.isPerfect = 1;
            any = true;
        }
        if (j.has("object") && j.get("object").isJsonObject()) {
            JsonObject b = j.getAsJsonObject("object"), o = new JsonObject();
            if (b.has("nativeX") && !b.has("native")) b.add("native", b.get("nativeX"));
            for (String k : OBJECT) if (b.has(k) && !b.get(k).isJsonNull()) o.addProperty(k, b.get(k).getAsString());
            u.object = o;
            any = true;
        }
        if (j.has("hobby") && !j.get("hobby").isJsonNull()) {
            u.hobby = hobbies(j.get("hobby"));
            any = true;
        }
        if (j.has("photo") && j.get("photo").isJsonObject()) {
            JsonObject p = j.getAsJsonObject("photo");
            JsonElement pass = p.has("pass") ? p.get("pass") : p.get("photo_pass");
            if (pass != null && !pass.isJsonNull()) {
                String v = pass.getAsString().trim();
                if (!v.isEmpty() && !v.matches("\\d{4}")) throw error("请输入4位密码");
                u.photoPass = v;
            }
            if (p.has("imgs") && !p.get("imgs").isJsonNull()) u.photos = photos(p.get("imgs"));
            any = true;
        }
        if (j.has("switch") && j.get("switch").isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("switch").entrySet()) {
                if (u.sw.has(e.getKey()) && !e.getValue().isJsonNull()) u.sw.addProperty(e.getKey(), e.getValue().getAsInt());
            }
            any = true;
        }
        if (!any) throw error("请填写要保存的资料");
        return ok("保存成功", null);
    }

    /** "a,b" or ["a","b"]. */
    static List<String> hobbies(JsonElement e) {
        List<String> out = new ArrayList<>();
        if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsString().trim());
        } else {
            for (String x : e.getAsString().split(",")) out.add(x.trim());
        }
        out.removeIf(String::isEmpty);
        return out;
    }

    /** "url,url", ["url"] or [{"img":url,"is_avatar":0/1}] into the album (approved at once). */
    static JsonArray photos(JsonElement e) {
        JsonArray out = new JsonArray();
        List<JsonElement> items = new ArrayList<>();
        if (e.isJsonArray()) e.getAsJsonArray().forEach(items::add);
        else for (String x : e.getAsString().split(",")) items.add(new com.google.gson.JsonPrimitive(x));
        for (JsonElement x : items) {
            String img = x.isJsonObject() ? x.getAsJsonObject().get("img").getAsString() : x.getAsString();
            int avatar = x.isJsonObject() && x.getAsJsonObject().has("is_avatar") ? x.getAsJsonObject().get("is_avatar").getAsInt() : 0;
            if (!img.trim().isEmpty()) out.add(obj("img", img.trim(), "status", 1, "is_avatar", avatar));
        }
        return out;
    }

    /** Sections named by keyword (basic,chatroom,photo,hobby,object,switch,alipay) of user id, else of the caller. */
    JsonObject detail(StubServer.Ctx c) {
        State.User viewer = c.user();
        State.User t = c.str("id", "").isEmpty() ? viewer : st.user(c.num("id", 0));
        if (t == null) throw error("该用户不存在");
        if (t.disabled && t != viewer) throw new StubServer.ApiError(20, "该用户已被禁用");
        JsonObject d = new JsonObject();
        for (String k : c.str("keyword", "basic").split(",")) {
            StubServer.Section sec = s.sections.get(k.trim());
            if (sec != null) d.add(k.trim(), sec.build(viewer, t));
        }
        d.addProperty("do_sub", st.follows(viewer.id, t.id) ? 1 : 0);
        if (t != viewer) s.profileViews.forEach(h -> h.accept(viewer, t));
        return ok(d);
    }

    JsonObject upload(StubServer.Ctx c) throws Exception {
        c.user();
        StubServer.Part p = c.parts.get("file");
        if (p == null && !c.parts.isEmpty()) p = c.parts.values().iterator().next();
        if (p == null || p.data.length == 0) throw error("请选择要上传的文件");
        if (p.data.length > 10 << 20) throw error("文件不能超过10M");
        return ok("上传成功", obj("url", s.saveUpload(p)));
    }

    // ---------------------------------------------------------------- settings

    void settings() {
        JsonObject texts = s.data.getAsJsonObject("settings");
        for (String k : texts.keySet()) {
            s.route("api/setting/" + k, c -> ok(obj(k, s.data.getAsJsonObject("settings").get(k))));
        }
        s.route("api/setting/soundappid", c -> ok(s.data.get("soundappid")));
        s.route("api/setting/sexavatar", c -> ok(s.data.get("sexavatar")));
        s.route("api/setting/about", c -> {
            JsonObject a = s.data.getAsJsonObject("about").deepCopy();
            String mine = c.str("app_versions", "");
            a.addProperty("crr_versions", mine);
            a.addProperty("is_update", compare(a.get("android_versions").getAsString(), mine) > 0);
            return ok(a);
        });
        s.route("api/setting/remind", c -> {
            State.User u = c.user();
            JsonObject o = new JsonObject();
            for (String k : new String[]{"msgtotal", "subtotal", "remindtotal"}) {
                o.addProperty(k, s.remindCounts.containsKey(k) ? s.remindCounts.get(k).applyAsInt(u) : 0);
            }
            return ok(o);
        });
    }

    /** Dotted versions compared part by part as numbers ("1.10" > "1.9"). */
    static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    static int num(String s) {
        try {
            return Integer.parseInt(s.replaceAll("[^0-9]", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static List<JsonElement> list(JsonArray a) {
        List<JsonElement> l = new ArrayList<>();
        a.forEach(l::add);
        return l;
    }

    /** An unpaged list envelope holding every row. */
    static JsonObject all(List<JsonElement> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return obj("total", rows.size(), "last_page", 1, "rows", a);
    }

    // ---------------------------------------------------------------- real name

    void realname() {
        s.route("api/realname/add", c -> {
            State.User u = c.user();
            String name = c.need("name", "请输入真实姓名");
            String idcard = c.need("idcard", "请输入身份证号码").toUpperCase();
            if (!idcard.matches("\\d{17}[\\dX]")) throw error("身份证号码格式不正确");
            String phone = c.need("phone", "请输入手机号码");
            if (!phone.matches("1\\d{10}")) throw error("手机号码格式不正确");
            String front = c.need("idcard_front", "请上传身份证正面照片");
            String back = c.need("idcard_back", "请上传身份证反面照片");
            if (u.realnameStatus() == 1) throw error("您已通过实名认证");
            if (u.realnameStatus() == 0) throw error("您的实名认证正在审核中，请耐心等待");
            u.realname = obj("name", name, "idcard", idcard, "phone", phone, "idcard_front", front, "idcard_back", back,
                    "status", 0, "remark", "", "createtime", System.currentTimeMillis() / 1000);
            return ok("提交成功，请等待审核", null);
        });
        s.route("api/realname/detail", c -> {
            State.User u = c.user();
            if (u.realname == null) throw error("您还未提交实名认证");
            return ok(u.realname.deepCopy());
        });
        s.route("api/realname/status", c -> {
            int status = c.user().realnameStatus();
            String msg = status == -2 ? "您还未实名认证" : status == 0 ? "实名认证审核中，请耐心等待"
                    : status == -1 ? "实名认证未通过，请重新提交" : "已通过实名认证";
            return ok(msg, obj("status", status));
        });
        // operator: admin/realname/review?user_id=|mobile=&pass=1|0&remark=
        s.route("admin/realname/review", c -> {
            State.User u = target(c);
            if (u.realname == null) throw error("该用户没有实名认证申请");
            boolean pass = c.num("pass", 1) == 1;
            u.realname.addProperty("status", pass ? 1 : -1);
            u.realname.addProperty("remark", c.str("remark", pass ? "" : "证件照片不清晰"));
            return ok("已审核", null);
        });
        // operator: admin/user/disable?user_id=|mobile=&disabled=1|0
        s.route("admin/user/disable", c -> {
            State.User u = target(c);
            u.disabled = c.num("disabled", 1) == 1;
            return ok(u.disabled ? "已禁用" : "已解禁", null);
        });
    }

    State.User target(StubServer.Ctx c) {
        State.User u = c.str("mobile", "").isEmpty() ? st.user(c.num("user_id", 0)) : st.byMobile(c.str("mobile", ""));
        if (u == null) throw error("该用户不存在");
        return u;
    }
}
