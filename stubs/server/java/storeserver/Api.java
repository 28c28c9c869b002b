package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.valbetec.dpdg.util.Lunar;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.MonthDay;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static storeserver.Store.count;
import static storeserver.Store.money;
import static storeserver.Store.n;
import static storeserver.Store.num;
import static storeserver.Store.s;

/**
 * Stands in for the store server's mobile/api.ashx: one handler per "method" of the app's request
 * maps, each answering from the data and the request in the reply shape the app's observer reads
 * (BaseEntity {code, message, result}, a bare list or object, or plain text).
 */
final class Api {
    /** A refused request: the code and message the app shows. */
    static final class Refused extends RuntimeException {
        final Integer code;

        Refused(String message) {
            this(null, message);
        }

        Refused(Integer code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A reply that is not JSON: plain text (postData). */
    static final class Text {
        final String text;

        Text(String text) {
            this.text = text;
        }
    }

    /** A bare reply (not BaseEntity) that could not be given: HTTP 400 with the error. */
    static final class Failed {
        final JsonObject body;

        Failed(JsonObject body) {
            this.body = body;
        }
    }

    private static Set<String> set(String... v) {
        return new HashSet<>(Arrays.asList(v));
    }

    /** Methods called before login: no mid/sid to check. */
    private static final Set<String> OPEN = set("get.login.info", "get.open.reg", "get.wechat.userinfo",
            "send.forget.smscode", "update.forget.pwd", "get.trip.list", "get.advert.list", "get.notice.list");
    /** Methods whose reply is a bare JSON list or object, not a BaseEntity. */
    private static final Set<String> BARE = set("check.storedcard.pay", "get.member.coupons", "get.guide.list",
            "get.member.info.code", "orderinfo", "get.payway.list", "get.storedcard.rules", "get.storedcard.rule.detail",
            "get.service.items", "get.voice.call", "get.youhao.activity", "get.storedcard.type", "get.youhao.list");
    /** BaseEntity replies whose result is one object (absent on an error). */
    private static final Set<String> OBJECT = set("get.member.info", "get.sms.info", "get.store.name", "get.store.set",
            "get.wechat.userinfo");
    /** BaseEntity replies whose result is read untyped (an empty string on an error). */
    private static final Set<String> RAW = set("get.open.reg", "get.alive.share.img", "get.storedcard.give",
            "set.alive.room.manager", "update.alive.room.set", "send.forget.smscode", "update.forget.pwd",
            "get.industry.shopmall", "get.store.state", "get.store.order.count", "submit.store.rz.pay", "use.coupon",
            "login.out", "get.print.data", "update.print.set", "update.pwd", "check.order.pay", "check.sms.recharge.pay",
            "submit.sms.recharge", "save.guide.tags", "del.member.tag.group", "save.member.tags", "update.menu.auth",
            "remove.staff.info", "save.staff.info", "del.alive.goods.tuijian", "set.alive.goods.tuijian",
            "create.alive.room", "update.alive.room.state", "close.alive.jiwei", "update.alive.push.state",
            "submit.storedcard.recharge", "submit.pay.order", "submit.pay.scan", "submit.send.sms", "update.send.sms.state");
    /** Live-room methods: the app counts code 0 as success there, so their errors are negative. */
    private static final Set<String> LIVE = set("get.alive.room.open", "create.alive.room", "update.alive.room.state",
            "get.alive.room.managers", "get.alive.member", "set.alive.room.manager", "get.alive.push.tasks",
            "get.alive.room.classes", "update.alive.room.set", "get.alive.share.img", "get.alive.room.info",
            "get.alive.room.comments", "get.alive.room.members", "get.alive.room.inlog", "get.alive.goods.tuijian",
            "update.alive.push.state", "close.alive.jiwei", "get.goods.class.list", "get.goods.list",
            "set.alive.goods.tuijian", "del.alive.goods.tuijian");

    /** The error code each screen reads as a refusal (it tests 0, == 1, >= 0 or -2 per method). */
    private static int errorCode(String method) {
        switch (method) {
            case "submit.send.sms":
            case "submit.pay.order":
            case "save.staff.info":
            case "remove.staff.info":
            case "submit.storedcard.recharge":
            case "get.login.info":
            case "get.wechat.userinfo":
            case "use.coupon":
                return 0;
            case "submit.pay.scan":
            case "check.order.pay":
                return -2;
            default:
                return -1;
        }
    }

    private final Store st;
    private final Reports rp;
    private final StoreServer server;
    private final SecureRandom random = new SecureRandom();

    Api(Store st, StoreServer server) {
        this.st = st;
        this.rp = new Reports(st);
        this.server = server;
    }

    /** Answers one request; the reply is a JsonElement, a {@link Text} or a {@link Failed}. */
    Object call(Map<String, String> p) {
        String method = p.getOrDefault("method", "");
        st.normalise();
        Object reply;
        try {
            reply = dispatch(method, p);
        } catch (Refused e) {
            JsonObject err = new JsonObject();
            err.addProperty("code", e.code != null ? e.code : errorCode(method));
            err.addProperty("message", e.getMessage());
            if (BARE.contains(method) || method.equals("cancel.order")) {
                return new Failed(err);
            }
            reply = err;
        }
        if (reply instanceof JsonObject && !BARE.contains(method)) {
            JsonObject o = (JsonObject) reply;
            if (!o.has("result") && !OBJECT.contains(method)) {
                o.add("result", RAW.contains(method) ? Store.str("") : new JsonArray());
            }
        }
        return reply;
    }

    static JsonObject reply(int code, String message, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        if (result != null) {
            o.add("result", result);
        }
        return o;
    }

    static JsonObject ok(JsonElement result) {
        return reply(1, "", result);
    }

    static JsonObject ok(String message, JsonElement result) {
        return reply(1, message, result);
    }

    private static JsonObject map(String... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.addProperty(kv[i], kv[i + 1]);
        }
        return o;
    }

    private static JsonObject pick(JsonObject from, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            o.addProperty(k, s(from, k));
        }
        return o;
    }

    private static String p(Map<String, String> p, String key) {
        String v = p.get(key);
        return v == null ? "" : v.trim();
    }

    private static String now() {
        return Store.TIME.format(LocalDateTime.now());
    }

    private static List<String> ids(String csv) {
        List<String> out = new ArrayList<>();
        for (String id : csv.split(",")) {
            if (!id.trim().isEmpty()) {
                out.add(id.trim());
            }
        }
        return out;
    }

    private Object dispatch(String method, Map<String, String> p) {
        if (method.isEmpty()) {
            throw new Refused("缺少method参数");
        }
        JsonObject me = null;
        if (!OPEN.contains(method)) {
            if (!p(p, "mid").equals(s(st.company(), "mid"))) {
                throw new Refused("商户不存在,请重新登录");
            }
            me = st.vs(p(p, "sid"));
            if (me == null || s(me, "state").equals("0") && !method.equals("get.store.state")) {
                throw new Refused("门店不存在或已停用,请重新登录");
            }
            if (LIVE.contains(method)) {
                liveAccount(p);
            }
        }
        switch (method) {
            case "get.login.info": return login(p);
            case "login.out": return logout(p);
            case "get.open.reg": return s(st.company(), "openreg").equals("1") ? ok("开放注册", null) : reply(0, "暂未开放注册", null);
            case "get.wechat.userinfo": return wechatUser(p);
            case "send.forget.smscode": return sendSmsCode(p);
            case "update.forget.pwd": return forgetPwd(p);
            case "update.pwd": return updatePwd(me, p);
            case "get.trip.list": return trips(p);
            case "get.advert.list": return adverts(p);
            case "get.store.name": return storeName(me);
            case "get.store.list": return storeList(me, p);
            case "get.store.nodes": return nodes(me, p);
            case "get.guide.list": return guideList(me, p);
            case "get.menu.auth": return menuAuth(me, p);
            case "update.menu.auth": return updateMenuAuth(me, p);
            case "get.store.static": return reply(1, "", one(rp.overview(scope(me, p))));
            case "get.store.static.report": return ok(rp.days(scope(me, p)));
            case "get.store.static.report.guide": return ok(rp.guides(scope(me, p)));
            case "get.store.report": return ok(rp.stores(scope(me, p)));
            case "get.store.storedcard.report": return ok(rp.rechargeBuckets(scope(me, p)));
            case "get.yingye.analysis": return withData(one(rp.analysis(scope(me, p))));
            case "get.yingye.charscale": return ok(rp.scale(scope(me, p), p.getOrDefault("scale", "day")));
            case "get.member.analysis": return withData(rp.guideAnalysis(scope(me, p)));
            case "get.store.order.count": return orderCount(me);
            case "get.industry.shopmall": return shopMall();
            case "get.store.state": return storeState(me);
            case "submit.store.rz.pay": return renewPay(me, p);
            case "get.notice.list": return ok(list("notices", "hl_id", "hl_title"));
            case "get.app.version": return appVersion();
            case "get.store.config": return storeConfig(me);
            case "get.member.info": return memberInfo(p);
            case "use.coupon": return useCoupon(me, p);
            case "get.member.birthday.list": return memberList(me, p, true);
            case "get.member.list": return memberList(me, p, false);
            case "get.shop.tags": return shopTags(me);
            case "get.member.tag.group": return tagGroups();
            case "get.member.tag.list": return tagList(me, p);
            case "save.member.tags": return saveTags(p);
            case "del.member.tag.group": return deleteTagGroup(p);
            case "get.guide.tag.group": return ok(list("guidetaglevels", "level", "name"));
            case "get.guide.tag.list": return guideTags(p);
            case "save.guide.tags": return saveGuideTags(p);
            case "get.staff.info": return staffInfo(me, p);
            case "save.staff.info": return saveStaff(me, p);
            case "remove.staff.info": return removeStaff(me, p);
            case "get.sms.info": return ok(smsInfo());
            case "get.sms.package": return ok(list("smspackages", "dsp_id", "dsp_money", "dsp_smscount", "dsp_tip"));
            case "get.sms.recharge.log": return smsRechargeLog();
            case "submit.sms.recharge": return smsRecharge(p);
            case "check.sms.recharge.pay": return checkSmsRecharge(p);
            case "submit.send.sms": return sendSms(me, p);
            case "update.send.sms.state": return cancelSms(me, p);
            case "get.send.sms.log": return smsLog(me, p);
            case "get.sms.template.class": return templateClasses(p);
            case "get.sms.template.list": return templates(p);
            case "get.storedcard.rules": return storedRules(p);
            case "get.storedcard.rule.detail": return ruleDetail(p);
            case "get.storedcard.give": return giveMoney(p);
            case "get.storedcard.type": return cardTypes(me);
            case "submit.storedcard.recharge": return storedRecharge(me, p);
            case "check.storedcard.pay": return checkStoredPay(p);
            case "get.payway.list": return payWays(me);
            case "get.member.info.code": return memberByCode(me, p);
            case "get.member.coupons": return memberCoupons(me, p);
            case "get.activity.list": return activities(me);
            case "get.youhao.list": return youhao(me);
            case "get.youhao.activity": return youhaoActivity(me, p);
            case "get.store.set": return storeSet(me);
            case "update.print.set": return printSet(me, p);
            case "get.service.items": return serviceItems(p);
            case "submit.pay.order": return submitOrder(me, p);
            case "submit.pay.scan": return scanPay(me, p);
            case "check.order.pay": return checkOrder(me, p);
            case "cancel.order": return cancelOrder(me, p);
            case "orderinfo": return orderInfo(me, p);
            case "get.print.data": return printData(me, p);
            case "get.voice.call": return voiceCall(me, p);
            case "update.voice.call": return updateVoiceCall(me, p);
            case "get.alive.room.open": return liveOpenRooms(p);
            case "create.alive.room": return createRoom(p);
            case "update.alive.room.state": return roomState(p);
            case "update.alive.room.set": return roomSet(p);
            case "get.alive.room.managers": return roomManagers(p);
            case "get.alive.member": return liveMember(p);
            case "set.alive.room.manager": return setManager(p);
            case "get.alive.push.tasks": return ok(list("livepushtasks", "mnt_id", "mnt_name"));
            case "get.alive.room.classes": return ok(list("liveclasses", "lrc_id", "lrc_name"));
            case "get.alive.share.img": return shareImg(p);
            case "get.alive.room.info": return ok(one(roomInfo(room(p))));
            case "get.alive.room.comments": return comments(p);
            case "get.alive.room.members": return roomMembers(p);
            case "get.alive.room.inlog": return inlogs(p);
            case "update.alive.push.state": return camera(p, true);
            case "close.alive.jiwei": return camera(p, false);
            case "get.goods.class.list": return ok(list("goodsclasses", "gc_id", "gc_name"));
            case "get.goods.list": return goodsList(p);
            case "get.alive.goods.tuijian": return recommended(p);
            case "set.alive.goods.tuijian": return recommend(p, true);
            case "del.alive.goods.tuijian": return recommend(p, false);
            default:
                throw new Refused("未知的method: " + method);
        }
    }

    private static JsonArray one(JsonElement e) {
        JsonArray a = new JsonArray();
        a.add(e);
        return a;
    }

    /** The analysis replies carry their list in "data" (read through getData()). */
    private static JsonObject withData(JsonArray data) {
        JsonObject o = ok(new JsonArray());
        o.add("data", data);
        return o;
    }

    private JsonArray list(String table, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject o : st.rows(table)) {
            out.add(pick(o, keys));
        }
        return out;
    }

    // ================================================================ login and accounts

    private JsonObject accountOf(String userOrPhone) {
        JsonObject a = st.account(userOrPhone);
        return a != null ? a : st.find("accounts", "phone", userOrPhone);
    }

    private JsonObject login(Map<String, String> p) {
        String user = p(p, "username"), pwd = p.getOrDefault("pwd", "");
        if (user.isEmpty()) {
            throw new Refused("请输入账号");
        }
        JsonObject a = accountOf(user);
        if (a == null) {
            throw new Refused("账号不存在,请检查后重新输入");
        }
        if (!pwd.equals(s(a, "pwd"))) {
            throw new Refused("密码错误,请重新输入");
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        a.addProperty("logintoken", token);
        JsonArray out = new JsonArray();
        JsonObject company = st.company();
        for (JsonObject g : st.rows("vs")) {
            if (!s(g, "account").equals(s(a, "user")) || s(g, "state").equals("0")) {
                continue;
            }
            JsonObject store = st.store(s(g, "store_id"));
            String ssId = store != null ? s(store, "ss_id") : s(g, "ss_id");
            JsonObject node = st.find("nodes", "ss_id", ssId);
            JsonObject d = new JsonObject();
            d.addProperty("mid", s(company, "mid"));
            d.addProperty("vs_id", s(g, "vs_id"));
            d.addProperty("vs_name", s(g, "name"));
            d.addProperty("loginidentity", s(g, "kind"));
            d.addProperty("ismy", s(g, "kind").equals("manage") ? "1" : "0");
            d.addProperty("logintoken", token);
            d.addProperty("logindate", now());
            d.addProperty("mi_id", s(a, "mi_id"));
            d.addProperty("mi_name", s(a, "name"));
            d.addProperty("mi_phone", s(a, "phone"));
            d.addProperty("mi_userheader", s(a, "header"));
            d.addProperty("ss_id", ssId);
            d.addProperty("store_id", store == null ? "" : s(store, "store_id"));
            d.addProperty("store_name", store == null ? s(g, "name") : s(store, "name"));
            d.addProperty("store_no", store == null ? "" : s(store, "no"));
            d.addProperty("store_address", store == null ? "" : s(store, "address"));
            d.addProperty("store_ssid", ssId);
            d.addProperty("store_ssno", s(node, "no"));
            d.addProperty("store_status", store == null ? "1" : s(store.getAsJsonObject("state"), "storestate"));
            d.addProperty("user_from", "app");
            for (String k : new String[]{"wxid", "alivetoken", "validtoken", "erptoken", "wddtoken"}) {
                d.addProperty(k, s(a, k));
            }
            out.add(d);
        }
        if (out.size() == 0) {
            throw new Refused(st.find("vs", "account", s(a, "user")) != null ? "该账号已停用,请联系管理员"
                    : "该账号没有可登录的门店,请联系管理员");
        }
        return ok("登录成功", out);
    }

    /** The device stops receiving the account's pushes. */
    private JsonObject logout(Map<String, String> p) {
        JsonObject a = st.find("accounts", "mi_id", p(p, "mi_id"));
        if (a != null && !p(p, "jpushtoken").isEmpty() && p(p, "jpushtoken").equals(s(a, "jpushtoken"))) {
            a.remove("jpushtoken");
        }
        return ok("已退出登录", null);
    }

    private JsonObject wechatUser(Map<String, String> p) {
        JsonObject u = st.find("wechatusers", "authcode", p(p, "code"));
        if (u == null) {
            throw new Refused("微信授权已失效,请重新授权");
        }
        return ok(pick(u, "agus_id", "headimgurl", "nickname", "openid", "unionid"));
    }

    private JsonObject sendSmsCode(Map<String, String> p) {
        String phone = p(p, "phone");
        if (!phone.matches("1\\d{10}")) {
            throw new Refused("请输入正确的手机号");
        }
        if (accountOf(phone) == null) {
            throw new Refused("该手机号未注册");
        }
        String code = String.format(Locale.ROOT, "%04d", random.nextInt(10000));
        JsonObject codes = st.data.getAsJsonObject("smscodes");
        if (codes == null) {
            codes = new JsonObject();
            st.data.add("smscodes", codes);
        }
        codes.addProperty(phone, code);
        return ok("验证码已发送至" + phone.substring(0, 3) + "****" + phone.substring(7) + ",请注意查收", null);
    }

    private JsonObject forgetPwd(Map<String, String> p) {
        String phone = p(p, "phone"), pwd = p.getOrDefault("pwd", "");
        JsonObject a = accountOf(phone);
        JsonObject codes = st.data.getAsJsonObject("smscodes");
        if (a == null) {
            throw new Refused("该手机号未注册");
        }
        if (codes == null || !p(p, "smscode").equals(s(codes, phone)) || p(p, "smscode").isEmpty()) {
            throw new Refused("验证码错误,请重新输入");
        }
        if (pwd.length() < 6) {
            throw new Refused("密码不能少于6位");
        }
        if (!pwd.equals(p.getOrDefault("pwd1", ""))) {
            throw new Refused("两次输入的密码不一致");
        }
        a.addProperty("pwd", pwd);
        codes.remove(phone);
        return ok("密码重置成功,请使用新密码登录", null);
    }

    private JsonObject updatePwd(JsonObject me, Map<String, String> p) {
        JsonObject a = st.account(s(me, "account"));
        if (!p(p, "phone").isEmpty() && a != null && !p(p, "phone").equals(s(a, "phone")) && !p(p, "phone").equals(s(a, "user"))) {
            a = null;
        }
        if (a == null) {
            throw new Refused("账号不存在");
        }
        if (!p.getOrDefault("oldpwd", "").equals(s(a, "pwd"))) {
            throw new Refused("原密码错误");
        }
        String pwd = p.getOrDefault("newpwd", "");
        if (pwd.length() < 6) {
            throw new Refused("新密码不能少于6位");
        }
        a.addProperty("pwd", pwd);
        return ok("密码修改成功", null);
    }

    private JsonObject trips(Map<String, String> p) {
        String type = p(p, "info_type");
        int page = Math.max(1, (int) num(p(p, "page")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : st.rows("trips")) {
            if (type.isEmpty() || type.equals(s(t, "info_type"))) {
                rows.add(t);
            }
        }
        rows.sort(Comparator.comparing((JsonObject t) -> s(t, "addtime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject t : page(rows, page, 10)) {
            JsonObject o = pick(t, "farname", "mb_avatar", "mi_departure", "mi_destination", "mi_name", "mi_sex", "mi_type");
            o.addProperty("timermark", s(t, "addtime").substring(5, 16));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject adverts(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject a : st.rows("adverts")) {
            if (s(a, "info_type").isEmpty() || s(a, "info_type").equals(p(p, "info_type"))) {
                out.add(pick(a, "mca_photo"));
            }
        }
        return ok(out);
    }

    private static <T> List<T> page(List<T> rows, int page, int size) {
        int from = (page - 1) * size;
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }

    // ================================================================ stores, guides, rights

    /** The stores and guide a request reaches (its sid, store_ids, vs_id and dates). */
    private Reports.Scope scope(JsonObject me, Map<String, String> p) {
        Reports.Scope sc = new Reports.Scope();
        sc.stores = new LinkedHashSet<>(st.storesOf(me));
        List<String> wanted = ids(p(p, "store_ids"));
        if (!wanted.isEmpty()) {
            sc.stores.retainAll(wanted);
            if (sc.stores.isEmpty()) {
                throw new Refused("所选门店不存在");
            }
        }
        String guide = p(p, "vs_id");
        if (s(me, "kind").equals("salesman")) {
            sc.guide = s(me, "vs_id");
        } else if (!guide.isEmpty() && !guide.equals("0") && !guide.equals(s(me, "vs_id"))) {
            JsonObject g = st.vs(guide);
            if (g == null || !sc.stores.contains(s(g, "store_id"))) {
                throw new Refused("导购不存在");
            }
            sc.guide = guide;
        }
        sc.from = Reports.parse(p(p, "sdate"), false, sc.from);
        sc.to = Reports.parse(p(p, "edate"), true, sc.to);
        if (sc.from.isAfter(sc.to)) {
            throw new Refused("开始日期不能大于结束日期");
        }
        String source = p(p, "datasource");
        sc.source = source.isEmpty() ? "all" : source;
        return sc;
    }

    /** The store a login works in: its own, else the first it reaches. */
    private JsonObject storeOf(JsonObject me) {
        for (String id : st.storesOf(me)) {
            return st.store(id);
        }
        throw new Refused("门店不存在");
    }

    private JsonObject storeName(JsonObject me) {
        JsonObject store = st.store(s(me, "store_id"));
        JsonObject o = new JsonObject();
        o.addProperty("Store_ID", store == null ? "" : s(store, "store_id"));
        o.addProperty("Store_Name", store == null ? s(me, "name") : s(store, "name"));
        o.addProperty("store_main_vs_id", store == null ? s(me, "vs_id") : s(store, "main_vs_id"));
        return ok(o);
    }

    private JsonObject storeList(JsonObject me, Map<String, String> p) {
        Set<String> ids = new LinkedHashSet<>(st.storesOf(me));
        List<String> nodes = ids(p(p, "ss_ids"));
        if (!nodes.isEmpty()) {
            Set<String> under = new HashSet<>();
            for (String node : nodes) {
                under.addAll(st.storesUnder(node));
            }
            ids.retainAll(under);
        }
        JsonArray out = new JsonArray();
        for (String id : ids) {
            JsonObject store = st.store(id);
            JsonObject o = new JsonObject();
            o.addProperty("Store_ID", id);
            o.addProperty("Store_Name", s(store, "name"));
            o.addProperty("store_main_vs_id", s(store, "main_vs_id"));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject nodes(JsonObject me, Map<String, String> p) {
        String parent = p(p, "ss_fid");
        if (st.find("nodes", "ss_id", parent) == null) {
            throw new Refused("组织架构节点不存在");
        }
        Set<String> reach = st.storesOf(me);
        if (!reach.containsAll(st.storesUnder(parent))) {
            throw new Refused("无权查看该组织架构");
        }
        return ok(children(parent));
    }

    private JsonArray children(String parent) {
        JsonArray out = new JsonArray();
        for (JsonObject n : st.rows("nodes")) {
            if (s(n, "pid").equals(parent)) {
                JsonObject o = new JsonObject();
                o.addProperty("ss_id", s(n, "ss_id"));
                o.addProperty("ss_name", s(n, "name"));
                o.add("subjson", children(s(n, "ss_id")));
                out.add(o);
            }
        }
        return out;
    }

    private JsonArray guideList(JsonObject me, Map<String, String> p) {
        Set<String> stores = new LinkedHashSet<>(st.storesOf(me));
        List<String> wanted = ids(p(p, "store_ids"));
        if (!wanted.isEmpty()) {
            stores.retainAll(wanted);
        }
        JsonArray out = new JsonArray();
        for (JsonObject g : st.guides(stores)) {
            if (s(me, "kind").equals("salesman") && !s(g, "vs_id").equals(s(me, "vs_id"))) {
                continue;
            }
            JsonObject o = new JsonObject();
            o.addProperty("vs_id", s(g, "vs_id"));
            o.addProperty("vs_user", Reports.guideName(g));
            o.addProperty("ssu_id", s(g, "ssu_id"));
            o.addProperty("mi_phone", s(st.account(s(g, "account")), "phone"));
            o.addProperty("isshopmanage", s(g, "isshopmanage"));
            out.add(o);
        }
        return out;
    }

    /** A login (vs) the caller may manage: itself or a guide of a store it reaches. */
    private JsonObject managed(JsonObject me, String vsId) {
        if (vsId.isEmpty() || vsId.equals(s(me, "vs_id"))) {
            return me;
        }
        JsonObject g = st.vs(vsId);
        if (g == null || !st.storesOf(me).containsAll(st.storesOf(g)) || s(me, "kind").equals("salesman")) {
            throw new Refused("员工不存在");
        }
        return g;
    }

    private JsonObject menuAuth(JsonObject me, Map<String, String> p) {
        JsonObject who = managed(me, p(p, "vs_id"));
        JsonArray out = new JsonArray();
        for (JsonObject m : st.rows("menus")) {
            JsonObject o = pick(m, "msm_id", "msm_code", "msm_name", "msm_tip");
            o.addProperty("msma_state", st.right(who, s(m, "msm_code")) ? "1" : "0");
            o.addProperty("webviewDomain", s(st.company(), "webviewDomain"));
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject updateMenuAuth(JsonObject me, Map<String, String> p) {
        if (!st.right(me, "staffmanageauth")) {
            throw new Refused("您没有设置员工权限的权限");
        }
        JsonObject who = managed(me, p(p, "vs_id"));
        JsonObject menu = st.find("menus", "msm_code", p(p, "msm_code"));
        if (menu == null) {
            menu = st.find("menus", "msm_id", p(p, "msm_id"));
        }
        if (menu == null) {
            throw new Refused("菜单不存在");
        }
        String code = s(menu, "msm_code");
        String state = p(p, "msma_state");
        boolean on = state.equals("true") || state.equals("1");
        List<String> rights = new ArrayList<>(ids(s(who, "rights")));
        rights.remove(code);
        rights.remove("-" + code);
        if (on != st.right(map("rights", String.join(",", rights)), code)) {
            rights.add(on ? code : "-" + code);
        }
        who.addProperty("rights", String.join(",", rights));
        return ok(on ? "已开启" : "已关闭", null);
    }

    private JsonObject orderCount(JsonObject me) {
        Set<String> stores = st.storesOf(me);
        int dfh = 0, shz = 0;
        for (JsonObject o : st.rows("orders")) {
            if (stores.contains(s(o, "store")) && s(o, "src").equals("online")) {
                dfh += s(o, "st").equals("dfh") ? 1 : 0;
                shz += s(o, "st").equals("shz") ? 1 : 0;
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("dfh_count", dfh);
        r.addProperty("shz_count", shz);
        return ok(r);
    }

    private JsonObject shopMall() {
        JsonObject c = st.company();
        JsonObject r = pick(c, "shopmid", "kfsi_id", "wdcount");
        r.addProperty("yiyelmcoupon", st.rows("coupons").size());
        return ok(r);
    }

    private JsonObject storeState(JsonObject me) {
        JsonObject store = storeOf(me);
        JsonObject state = store.getAsJsonObject("state");
        JsonObject r = pick(state, "storestatecode", "tipmsg", "url", "orderno", "storestate", "voicecall", "shownoticebar");
        if (s(me, "state").equals("0")) {
            r.addProperty("storestatecode", "loginout");
            r.addProperty("tipmsg", "您的账号已停用,请重新登录");
        }
        r.addProperty("storename", s(store, "name"));
        r.addProperty("store_main_vs_id", s(store, "main_vs_id"));
        return ok(r);
    }

    private JsonObject renewPay(JsonObject me, Map<String, String> p) {
        JsonObject store = storeOf(me);
        String no = p(p, "orderno");
        if (no.isEmpty() || !no.equals(s(store.getAsJsonObject("state"), "orderno"))) {
            throw new Refused("续费订单不存在");
        }
        JsonObject renew = st.find("renewals", "no", no);
        if (renew == null) {
            renew = map("no", no, "store_id", s(store, "store_id"), "money", s(st.company(), "rz_money"), "st", "unpaid");
            st.list("renewals").add(renew);
        }
        if (s(renew, "st").equals("paid")) {
            throw new Refused("该订单已支付");
        }
        return ok(no, wechatPay(no));
    }

    /** The WeChat app-pay request (PayReq fields), signed the WeChat way with the merchant key. */
    private JsonObject wechatPay(String orderno) {
        JsonObject c = st.company();
        String nonce = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        String time = String.valueOf(System.currentTimeMillis() / 1000);
        // No request goes to WeChat here; the prepay id is built from the clock and a hash of the
        // order number. In WeChat Pay, a prepay id is issued by WeChat's unified-order API for an
        // order WeChat has been told of, so WeChat holds no order under this id.
        String prepay = "wx" + LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("ddHHmmss"))
                + Integer.toHexString(orderno.hashCode() & 0xfffffff);
        String signed = "appid=" + s(c, "wxappid") + "&noncestr=" + nonce + "&package=Sign=WXPay&partnerid=" + s(c, "mchid")
                + "&prepayid=" + prepay + "&timestamp=" + time + "&key=" + s(c, "paykey");
        return map("appid", s(c, "wxappid"), "partnerid", s(c, "mchid"), "prepayid", prepay, "noncestr", nonce,
                "timestamp", time, "sign", md5(signed).toUpperCase(Locale.ROOT), "orderno", orderno);
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The latest release; a relative url is one this server serves (uploads/). */
    private JsonObject appVersion() {
        JsonObject v = pick(st.data.getAsJsonObject("appversion"), "versioncode", "versionname", "content", "url");
        if (!s(v, "url").contains("://")) {
            v.addProperty("url", server.url() + s(v, "url"));
        }
        return ok(v);
    }

    private JsonObject storeConfig(JsonObject me) {
        JsonObject r = pick(storeOf(me), "weishang_img", "weishang_href");
        r.addProperty("xcx_qrcode", st.xcxQrcode(storeOf(me)));
        return ok(one(r));
    }

    // ================================================================ members and tags

    private JsonObject memberInfo(Map<String, String> p) {
        String miId = p(p, "mi_id");
        JsonObject a = st.find("accounts", "mi_id", miId);
        JsonObject o = new JsonObject();
        if (a != null) {
            if (!p(p, "jpushtoken").isEmpty()) {
                a.addProperty("jpushtoken", p(p, "jpushtoken"));
            }
            o.addProperty("mi_id", miId);
            o.addProperty("mi_name", s(a, "name"));
            o.addProperty("mi_realname", s(a, "name"));
            o.addProperty("mi_phone", s(a, "phone"));
            o.addProperty("mi_userheader", s(a, "header"));
            o.addProperty("mi_sex", "");
            o.addProperty("mi_birthday", "");
            o.addProperty("mi_birthday_type", "1");
            o.addProperty("mi_respectfully_name", "");
            return ok(o);
        }
        JsonObject m = st.member(miId);
        if (m == null) {
            throw new Refused("会员不存在");
        }
        return ok(memberVip(m));
    }

    private static JsonObject memberVip(JsonObject m) {
        JsonObject o = new JsonObject();
        o.addProperty("mi_id", s(m, "mi_id"));
        o.addProperty("mi_name", s(m, "name"));
        o.addProperty("mi_realname", s(m, "realname"));
        o.addProperty("mi_respectfully_name", s(m, "respect"));
        o.addProperty("mi_phone", s(m, "phone"));
        o.addProperty("mi_sex", s(m, "sex"));
        o.addProperty("mi_userheader", s(m, "header"));
        o.addProperty("mi_birthday", s(m, "mi_birthday"));
        o.addProperty("mi_birthday_type", s(m, "btype"));
        return o;
    }

    /** Days from today to a member's next birthday (0 = today). */
    private static long daysToBirthday(JsonObject m) {
        String b = s(m, "mi_birthday");
        if (b.length() < 10) {
            return Long.MAX_VALUE;
        }
        LocalDate today = LocalDate.now();
        MonthDay md = MonthDay.of(Integer.parseInt(b.substring(5, 7)), Integer.parseInt(b.substring(8, 10)));
        LocalDate next = md.isValidYear(today.getYear()) ? md.atYear(today.getYear()) : today.withMonth(3).withDayOfMonth(1);
        if (next.isBefore(today)) {
            next = md.atYear(today.getYear() + 1);
        }
        return ChronoUnit.DAYS.between(today, next);
    }

    /**
     * Members of the stores the login reaches, by birthday ("today", "jinqi" = the next 7 days, or
     * "all"), search key (name, phone, card code) and tags; the birthday list is paged by 20.
     */
    private JsonObject memberList(JsonObject me, Map<String, String> p, boolean birthday) {
        Set<String> stores = st.storesOf(me);
        String type = p.getOrDefault("birthtype", p.getOrDefault("type", birthday ? "today" : "all"));
        String key = p(p, "searchkey");
        List<String> tags = ids(p.getOrDefault("mta_ids", p.getOrDefault("tagids", "")));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject m : st.rows("members")) {
            if (!stores.contains(s(m, "store_id"))) {
                continue;
            }
            long days = daysToBirthday(m);
            if (type.equals("today") && days != 0 || type.equals("jinqi") && (days < 1 || days > 7)) {
                continue;
            }
            if (!key.isEmpty() && !s(m, "name").contains(key) && !s(m, "realname").contains(key)
                    && !s(m, "phone").contains(key) && !s(m, "code").equals(key)) {
                continue;
            }
            if (!tags.isEmpty() && !ids(s(m, "tags")).containsAll(tags)) {
                continue;
            }
            found.add(m);
        }
        found.sort(Comparator.comparingLong(Api::daysToBirthday).thenComparing(m -> s(m, "mi_id")));
        if (birthday) {
            found = page(found, Math.max(1, (int) num(p(p, "page"))), 20);
        }
        JsonArray out = new JsonArray();
        for (JsonObject m : found) {
            out.add(memberVip(m));
        }
        return ok(found.isEmpty() ? "暂无会员数据" : "", out);
    }

    private int tagPeople(Set<String> stores, String mtaId) {
        int c = 0;
        for (JsonObject m : st.rows("members")) {
            if (stores.contains(s(m, "store_id")) && ids(s(m, "tags")).contains(mtaId)) {
                c++;
            }
        }
        return c;
    }

    private JsonObject tagJson(Set<String> stores, JsonObject t) {
        JsonObject o = pick(t, "mta_id", "mta_name");
        o.addProperty("mta_people", String.valueOf(tagPeople(stores, s(t, "mta_id"))));
        return o;
    }

    private List<JsonObject> groups() {
        List<JsonObject> gs = st.rows("taggroups");
        gs.sort(Comparator.comparingDouble((JsonObject g) -> n(g, "mtg_sort")).thenComparing(g -> s(g, "mtg_id")));
        return gs;
    }

    private JsonObject shopTags(JsonObject me) {
        Set<String> stores = st.storesOf(me);
        JsonArray out = new JsonArray();
        for (JsonObject g : groups()) {
            JsonArray tags = new JsonArray();
            for (JsonObject t : st.rows("tags")) {
                if (s(t, "mtg_id").equals(s(g, "mtg_id")) && !s(t, "display").equals("2")) {
                    tags.add(tagJson(stores, t));
                }
            }
            if (tags.size() > 0) {
                JsonObject o = pick(g, "mtg_id", "mtg_name", "mtg_issingle");
                o.add("tagData", tags);
                out.add(o);
            }
        }
        return ok(out);
    }

    private JsonObject tagGroups() {
        JsonArray out = new JsonArray();
        for (JsonObject g : groups()) {
            out.add(pick(g, "mtg_id", "mtg_mid", "mtg_name", "mtg_sort"));
        }
        return ok(out);
    }

    private JsonObject tagList(JsonObject me, Map<String, String> p) {
        String display = p(p, "mta_display").isEmpty() ? "1" : p(p, "mta_display");
        Set<String> stores = st.storesOf(me);
        JsonArray out = new JsonArray();
        for (JsonObject t : st.rows("tags")) {
            if (s(t, "mtg_id").equals(p(p, "mtg_id")) && (s(t, "display").isEmpty() ? "1" : s(t, "display")).equals(display)) {
                out.add(tagJson(stores, t));
            }
        }
        return ok(out);
    }

    private String nextId(String table, String key) {
        long max = 0;
        for (JsonObject o : st.rows(table)) {
            max = Math.max(max, (long) n(o, key));
        }
        return String.valueOf(max + 1);
    }

    private static JsonArray parseArray(String json) {
        try {
            JsonElement e = new JsonParser().parse(json.isEmpty() ? "[]" : json);
            if (e.isJsonArray()) {
                return e.getAsJsonArray();
            }
        } catch (RuntimeException e) {
            // refused below
        }
        throw new Refused("标签数据格式有误");
    }

    private JsonObject saveTags(Map<String, String> p) {
        String groupId = p(p, "mtg_id");
        String name = p(p, "mtg_name");
        JsonArray changes = parseArray(p.getOrDefault("mtg_json", "[]"));
        JsonObject group = groupId.isEmpty() || groupId.equals("0") ? null : st.find("taggroups", "mtg_id", groupId);
        if (group == null && !groupId.isEmpty() && !groupId.equals("0")) {
            throw new Refused("标签分组不存在");
        }
        if (group != null && s(group, "mtg_mid").equals("0")) {
            throw new Refused("系统默认标签组不允许修改");
        }
        if (name.isEmpty()) {
            throw new Refused("请输入分组名称");
        }
        if (group == null) {
            group = map("mtg_id", nextId("taggroups", "mtg_id"), "mtg_mid", s(st.company(), "mid"), "mtg_issingle", "0");
            st.list("taggroups").add(group);
        }
        group.addProperty("mtg_name", name);
        group.addProperty("mtg_sort", p(p, "mtg_sort").isEmpty() ? "99" : p(p, "mtg_sort"));
        String display = p(p, "mta_display").isEmpty() ? "1" : p(p, "mta_display");
        for (JsonObject c : Store.objects(changes)) {
            JsonObject tag = st.find("tags", "mta_id", s(c, "mta_id"));
            if (s(c, "type").equals("del")) {
                if (tag != null) {
                    st.list("tags").remove(tag);
                    for (JsonObject m : st.rows("members")) {
                        List<String> tags = ids(s(m, "tags"));
                        tags.remove(s(tag, "mta_id"));
                        m.addProperty("tags", String.join(",", tags));
                    }
                }
            } else if (tag == null) {
                st.list("tags").add(map("mta_id", nextId("tags", "mta_id"), "mtg_id", s(group, "mtg_id"),
                        "mta_name", s(c, "mta_name"), "display", display));
            } else {
                tag.addProperty("mta_name", s(c, "mta_name"));
            }
        }
        return ok("保存成功", map("mtg_id", s(group, "mtg_id")));
    }

    private JsonObject deleteTagGroup(Map<String, String> p) {
        JsonObject group = st.find("taggroups", "mtg_id", p(p, "mtg_id"));
        if (group == null) {
            throw new Refused("标签分组不存在");
        }
        if (s(group, "mtg_mid").equals("0")) {
            throw new Refused("系统默认标签组不允许删除");
        }
        st.list("taggroups").remove(group);
        for (JsonObject t : st.rows("tags")) {
            if (s(t, "mtg_id").equals(s(group, "mtg_id"))) {
                st.list("tags").remove(t);
            }
        }
        return ok("删除成功", null);
    }

    private JsonObject guideTags(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject t : st.rows("guidetags")) {
            if (s(t, "level").equals(p(p, "vgt_level"))) {
                JsonObject o = pick(t, "vgt_id", "vgt_name", "vgt_score");
                o.addProperty("vgt_mid", s(st.company(), "mid"));
                out.add(o);
            }
        }
        return ok(out);
    }

    private JsonObject saveGuideTags(Map<String, String> p) {
        String level = p(p, "vgt_level");
        if (st.find("guidetaglevels", "level", level) == null) {
            throw new Refused("评价等级不存在");
        }
        for (JsonObject c : Store.objects(parseArray(p.getOrDefault("vgt_json", "[]")))) {
            JsonObject tag = st.find("guidetags", "vgt_id", s(c, "vgt_id"));
            if (s(c, "type").equals("del")) {
                if (tag != null) {
                    st.list("guidetags").remove(tag);
                }
            } else if (tag == null) {
                if (s(c, "vgt_name").isEmpty()) {
                    throw new Refused("请输入标签名称");
                }
                st.list("guidetags").add(map("vgt_id", nextId("guidetags", "vgt_id"), "level", level,
                        "vgt_name", s(c, "vgt_name"), "vgt_score", level));
            } else {
                tag.addProperty("vgt_name", s(c, "vgt_name"));
            }
        }
        return ok("保存成功", null);
    }

    // ================================================================ staff

    private JsonObject staffOf(JsonObject me, String ssuId) {
        JsonObject g = st.find("vs", "ssu_id", ssuId);
        if (g == null || !st.storesOf(me).contains(s(g, "store_id"))) {
            throw new Refused("员工不存在");
        }
        return g;
    }

    private JsonObject staffInfo(JsonObject me, Map<String, String> p) {
        String ssuId = p(p, "ssu_id");
        JsonObject o = new JsonObject();
        JsonObject store = storeOf(me);
        if (ssuId.isEmpty() || ssuId.equals("0")) {
            for (String k : new String[]{"ssu_user", "ssu_password", "ssu_name", "ssu_phone", "ssu_date", "csr_id", "csr_name", "ssu_vs_id"}) {
                o.addProperty(k, "");
            }
            o.addProperty("ssu_id", "0");
            o.addProperty("ssu_state", "1");
        } else {
            JsonObject g = staffOf(me, ssuId);
            JsonObject a = st.account(s(g, "account"));
            store = st.store(s(g, "store_id"));
            o.addProperty("ssu_id", ssuId);
            o.addProperty("ssu_user", s(a, "user"));
            o.addProperty("ssu_password", s(a, "pwd"));
            o.addProperty("ssu_name", s(a, "name"));
            o.addProperty("ssu_phone", s(a, "phone"));
            o.addProperty("ssu_date", s(g, "date"));
            o.addProperty("csr_id", s(g, "csr_id"));
            o.addProperty("csr_name", s(g, "csr_name"));
            o.addProperty("ssu_state", s(g, "state"));
            o.addProperty("ssu_vs_id", s(g, "vs_id"));
        }
        o.addProperty("store_id", s(store, "store_id"));
        o.addProperty("store_name", s(store, "name"));
        o.addProperty("mid", s(st.company(), "mid"));
        return ok(one(o));
    }

    private JsonObject saveStaff(JsonObject me, Map<String, String> p) {
        if (!st.right(me, "staffmanage")) {
            throw new Refused("您没有员工管理的权限");
        }
        String ssuId = p(p, "ssu_id"), name = p(p, "ssu_name"), user = p(p, "ssu_user");
        String phone = p(p, "ssu_phone").isEmpty() ? user : p(p, "ssu_phone"), pwd = p.getOrDefault("ssu_password", "");
        String storeId = p(p, "store_id").isEmpty() ? s(storeOf(me), "store_id") : p(p, "store_id");
        if (name.isEmpty()) {
            throw new Refused("请填写导购姓名");
        }
        if (!user.matches("1\\d{10}")) {
            throw new Refused("请填写正确的导购手机号");
        }
        if (pwd.length() < 6) {
            throw new Refused("密码不能少于6位数");
        }
        JsonObject store = st.store(storeId);
        if (store == null || !st.storesOf(me).contains(storeId)) {
            throw new Refused("门店不存在");
        }
        JsonObject g = ssuId.isEmpty() || ssuId.equals("0") ? null : staffOf(me, ssuId);
        JsonObject holder = accountOf(user);
        if (holder != null && (g == null || !s(holder, "user").equals(s(g, "account")))) {
            throw new Refused("该手机号已被其他账号使用");
        }
        JsonObject a = g == null ? null : st.account(s(g, "account"));
        if (a == null) {
            String miId = String.valueOf(70000 + st.rows("accounts").size() * 7 + 100);
            String token = Long.toHexString(random.nextLong());
            a = map("mi_id", miId, "wxid", "wx" + miId, "alivetoken", "at" + token, "validtoken", "vt" + token,
                    "erptoken", "", "wddtoken", "");
            st.list("accounts").add(a);
        }
        a.addProperty("user", user);
        a.addProperty("pwd", pwd);
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        if (g == null) {
            g = map("vs_id", nextId("vs", "vs_id"), "kind", "salesman", "ssu_id", nextId("vs", "ssu_id"),
                    "isshopmanage", "0", "csr_id", "2", "csr_name", "导购", "date", now(), "state", "1",
                    "target", "10000", "rights", "scanpay,storedcard,bimember");
            st.list("vs").add(g);
        }
        g.addProperty("account", user);
        g.addProperty("store_id", storeId);
        g.addProperty("name", s(store, "name") + "-" + name);
        return ok("保存成功", map("ssu_id", s(g, "ssu_id"), "vs_id", s(g, "vs_id")));
    }

    private JsonObject removeStaff(JsonObject me, Map<String, String> p) {
        if (!st.right(me, "staffmanage")) {
            throw new Refused("您没有员工管理的权限");
        }
        JsonObject g = staffOf(me, p(p, "ssu_id"));
        if (s(g, "vs_id").equals(s(me, "vs_id"))) {
            throw new Refused("不能将自己标记为离职");
        }
        g.addProperty("state", "0");
        return ok("已将" + Reports.guideName(g) + "标记为离职", null);
    }

    // ================================================================ SMS

    /** Platform sends stay frozen for 5 minutes (they can be cancelled), then are sent and charged. */
    private void settleSms() {
        JsonObject sms = st.data.getAsJsonObject("sms");
        for (JsonObject l : st.rows("smslogs")) {
            if (s(l, "state").equals("0") && minutesSince(s(l, "addtime")) > 5) {
                l.addProperty("state", "1");
                l.addProperty("lastupdate", now());
                if (s(l, "sendtype").equals("2")) {
                    sms.addProperty("count", n(sms, "count") - n(l, "charge"));
                    sms.addProperty("dj", n(sms, "dj") - n(l, "charge"));
                }
                l.addProperty("send_user_num", s(l, "user_num"));
            }
        }
    }

    private static long minutesSince(String time) {
        return ChronoUnit.MINUTES.between(LocalDateTime.parse(time, Store.TIME), LocalDateTime.now());
    }

    private JsonObject smsInfo() {
        settleSms();
        JsonObject sms = st.data.getAsJsonObject("sms");
        JsonObject o = pick(sms, "ms_key", "ms_pwd", "ms_sign");
        o.addProperty("ms_sms_count", count(n(sms, "count")));
        o.addProperty("dj_sms_count", count(n(sms, "dj")));
        return o;
    }

    private JsonObject smsRechargeLog() {
        List<JsonObject> rows = st.rows("smsrecharges");
        rows.sort(Comparator.comparing((JsonObject r) -> s(r, "addtime")).reversed());
        JsonArray out = new JsonArray();
        for (JsonObject r : rows) {
            JsonObject o = new JsonObject();
            for (String k : new String[]{"surl_id", "surl_count", "surl_state", "surl_no", "surl_pay_money", "surl_pay_time"}) {
                o.addProperty(k, s(r, k));
            }
            o.addProperty("surl_addtime", s(r, "addtime"));
            o.addProperty("surl_su_id", s(st.company(), "mid"));
            o.addProperty("surl_merchantid", s(st.company(), "mchid"));
            o.addProperty("surl_operator_type", "app");
            o.addProperty("surl_operator_id", "");
            o.addProperty("surl_note", "短信充值" + s(r, "surl_count") + "条");
            o.addProperty("surl_pay", s(r, "surl_state").equals("1") ? "微信支付" : "未支付");
            o.addProperty("surl_pay_orderid", s(r, "surl_no"));
            o.addProperty("surl_pay_pt_id", "35");
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject smsRecharge(Map<String, String> p) {
        JsonObject pack = st.find("smspackages", "dsp_id", p(p, "dsp_id"));
        if (pack == null) {
            throw new Refused("短信套餐不存在");
        }
        if (num(p(p, "dsp_money")) != n(pack, "dsp_money") || num(p(p, "dsp_smscount")) != n(pack, "dsp_smscount")) {
            throw new Refused("套餐金额有误,请刷新后重试");
        }
        String no = st.number("SR", now());
        JsonObject r = map("surl_id", nextId("smsrecharges", "surl_id"), "surl_no", no, "surl_count", s(pack, "dsp_smscount"),
                "surl_pay_money", s(pack, "dsp_money"), "surl_state", "0", "addtime", now(), "surl_pay_time", "");
        st.list("smsrecharges").add(r);
        return ok(no, wechatPay(no));
    }

    private JsonObject checkSmsRecharge(Map<String, String> p) {
        JsonObject r = st.find("smsrecharges", "surl_no", p(p, "orderno"));
        if (r == null) {
            throw new Refused("充值订单不存在");
        }
        return s(r, "surl_state").equals("1") ? ok("充值成功", null) : reply(0, "订单未支付", null);
    }

    /** SMS segments as the app counts them: 63 characters each, at least one. */
    static int segments(String text) {
        return Math.max(1, (int) Math.ceil(text.length() / 63.0));
    }

    private JsonObject sendSms(JsonObject me, Map<String, String> p) {
        settleSms();
        String type = p(p, "sendtype"), content = p.getOrDefault("smsmcontent", "").trim();
        if (!type.equals("2") && !type.equals("3")) {
            throw new Refused("发送方式有误");
        }
        if (content.isEmpty()) {
            throw new Refused("请输入要发送短信的内容!");
        }
        Set<String> stores = st.storesOf(me);
        List<String> members = new ArrayList<>();
        for (String id : new LinkedHashSet<>(ids(p(p, "mi_ids")))) {
            JsonObject m = st.member(id);
            if (m != null && stores.contains(s(m, "store_id"))) {
                members.add(id);
            }
        }
        if (members.isEmpty()) {
            throw new Refused("请选择要发送的会员!");
        }
        int charge = segments(content) * members.size();
        JsonObject sms = st.data.getAsJsonObject("sms");
        if (type.equals("2")) {
            if (!st.right(me, "sendsms")) {
                throw new Refused("您无权限进行群发短信!");
            }
            double left = n(sms, "count") - n(sms, "dj");
            if (charge > left) {
                throw new Refused("短信余额不足(剩余" + count(left) + "条,本次需" + charge + "条),请前往充值");
            }
            sms.addProperty("dj", n(sms, "dj") + charge);
        }
        String id = nextId("smslogs", "dwns_id");
        JsonObject log = map("dwns_id", id, "vs", s(me, "vs_id"), "addtime", now(), "sendtype", type, "title", "",
                "con", content, "sms_content", "", "user_num", String.valueOf(members.size()), "push_num", String.valueOf(charge),
                "state", type.equals("2") ? "0" : "1", "coupon_names", "", "mi_ids", String.join(",", members));
        log.addProperty("charge", type.equals("2") ? charge : 0);
        st.list("smslogs").add(log);
        return ok(type.equals("2") ? "提交成功,共" + charge + "条" : "已记录本机发送", map("dwns_id", id));
    }

    private boolean reaches(JsonObject me, String vsId) {
        JsonObject g = st.vs(vsId);
        if (g == null) {
            return false;
        }
        Set<String> theirs = new HashSet<>(st.storesOf(g));
        theirs.retainAll(st.storesOf(me));
        return !theirs.isEmpty();
    }

    private JsonObject cancelSms(JsonObject me, Map<String, String> p) {
        settleSms();
        JsonObject log = st.find("smslogs", "dwns_id", p(p, "dwns_id"));
        if (log == null || !reaches(me, s(log, "vs"))) {
            throw new Refused("发送记录不存在");
        }
        if (!s(log, "state").equals("0")) {
            throw new Refused("该批短信已开始发送,不能取消");
        }
        String state = p(p, "dwns_state");
        log.addProperty("state", state.isEmpty() || state.equals("0") || state.equals("1") ? "2" : state);
        log.addProperty("lastupdate", now());
        JsonObject sms = st.data.getAsJsonObject("sms");
        sms.addProperty("dj", n(sms, "dj") - n(log, "charge"));
        return ok("取消成功", null);
    }

    private JsonObject smsLog(JsonObject me, Map<String, String> p) {
        settleSms();
        String id = p(p, "dwns_id");
        String logtype = p.getOrDefault("logtype", p.getOrDefault("sendtype", ""));
        // The tab (today, jinqi = the date range, ywc = sent) comes as tabtype or dwns_state; a
        // numeric dwns_state filters by state, except "1" beside a dwns_id (the batch just sent).
        String tab = p(p, "tabtype"), state = p(p, "dwns_state"), push = p(p, "pushtype");
        if (state.matches("today|jinqi|ywc")) {
            tab = state;
            state = "";
        }
        LocalDateTime from = Reports.parse(p(p, "sdate"), false, LocalDateTime.MIN);
        LocalDateTime to = Reports.parse(p(p, "edate"), true, LocalDateTime.MAX);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject l : st.rows("smslogs")) {
            if (!reaches(me, s(l, "vs"))) {
                continue;
            }
            if (!id.isEmpty() && !id.equals("0")) {
                if (id.equals(s(l, "dwns_id"))) {
                    rows.add(l);
                }
                continue;
            }
            String type = s(l, "sendtype");
            boolean wechat = type.equals("0");
            if (logtype.equals("wechat") != wechat && !logtype.isEmpty()) {
                continue;
            }
            boolean title = !s(l, "title").isEmpty(), text = !s(l, "sms_content").isEmpty();
            if (push.equals("mp") && !(title && !text) || push.equals("sms") && !(text && !title) || push.equals("mp_sms") && !(title && text)) {
                continue;
            }
            LocalDateTime t = LocalDateTime.parse(s(l, "addtime"), Store.TIME);
            if (tab.equals("today") ? !t.toLocalDate().equals(LocalDate.now()) : t.isBefore(from) || t.isAfter(to)) {
                continue;
            }
            if (tab.equals("ywc") && !s(l, "state").equals("1") || !state.isEmpty() && !state.equals(s(l, "state"))) {
                continue;
            }
            rows.add(l);
        }
        rows.sort(Comparator.comparing((JsonObject l) -> s(l, "addtime")).reversed());
        int page = Math.max(1, (int) num(p(p, "page")));
        JsonArray out = new JsonArray();
        int row = (page - 1) * 20;
        for (JsonObject l : page(rows, page, 20)) {
            JsonObject o = new JsonObject();
            o.addProperty("row", String.valueOf(++row));
            o.addProperty("dwns_id", s(l, "dwns_id"));
            o.addProperty("dwns_vs_id", s(l, "vs"));
            o.addProperty("dwns_mid", s(st.company(), "mid"));
            o.addProperty("dwns_user_num", s(l, "user_num"));
            o.addProperty("dwns_send_user_num", s(l, "state").equals("1") ? s(l, "user_num") : "0");
            o.addProperty("dwns_addtime", s(l, "addtime"));
            o.addProperty("dwns_state", s(l, "state"));
            o.addProperty("dwns_lastupdate", s(l, "lastupdate").isEmpty() ? s(l, "addtime") : s(l, "lastupdate"));
            o.addProperty("dwns_send_con", s(l, "con"));
            o.addProperty("dwns_title", s(l, "title"));
            o.addProperty("dwns_sendtype", s(l, "sendtype"));
            o.addProperty("dwns_send_starttime", s(l, "addtime"));
            o.addProperty("dwns_push_isfree", s(l, "sendtype").equals("2") ? "0" : "1");
            o.addProperty("dwns_push_fromtype", "app");
            o.addProperty("dwns_push_fromid", s(l, "vs"));
            o.addProperty("dwns_ns_id", "0");
            o.addProperty("dwns_push_num", s(l, "push_num"));
            o.addProperty("dwns_sms_content", s(l, "sms_content"));
            o.addProperty("dwns_coupon_names", s(l, "coupon_names"));
            o.addProperty("addminute", String.valueOf(minutesSince(s(l, "addtime"))));
            out.add(o);
        }
        return ok(out);
    }

    /** The first day from {@code from} on whose lunar month and day are {@code monthDay} ("08-15"), named as the app's Lunar names them. */
    private static LocalDate lunarDay(LocalDate from, String monthDay) {
        int month = Integer.parseInt(monthDay.substring(0, 2)), day = Integer.parseInt(monthDay.substring(3));
        String name = "正二三四五六七八九十冬腊".charAt(month - 1) + "月" + (day % 10 == 0 ? new String[]{"", "初十", "二十", "三十"}[day / 10]
                : "初十廿三".charAt(day / 10) + "" + "一二三四五六七八九".charAt(day % 10 - 1));
        LocalDate next = from;
        while (!new Lunar(new GregorianCalendar(next.getYear(), next.getMonthValue() - 1, next.getDayOfMonth())).toMonthDayString().equals(name)) {
            next = next.plusDays(1);
        }
        return next;
    }

    private JsonObject templateClasses(Map<String, String> p) {
        String pid = p(p, "dasc_pid").isEmpty() ? "0" : p(p, "dasc_pid");
        JsonArray out = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject c : st.rows("smsclasses")) {
            if (!s(c, "dasc_pid").equals(pid)) {
                continue;
            }
            JsonObject o = pick(c, "dasc_id", "dasc_pid", "dasc_name", "dasc_code", "dasc_date", "dasc_icon", "dasc_nongli");
            o.addProperty("dasc_status", "1");
            o.addProperty("dasc_showtomobile", "1");
            o.addProperty("dasc_remark", "");
            o.addProperty("dcb_id", "0");
            int sub = 0;
            for (JsonObject x : st.rows("smsclasses")) {
                sub += s(x, "dasc_pid").equals(s(c, "dasc_id")) ? 1 : 0;
            }
            o.addProperty("subCount", String.valueOf(sub));
            String date = s(c, "dasc_date");
            String days = "";
            if (date.length() == 5) {
                LocalDate next = s(c, "dasc_nongli").equals("1") ? lunarDay(today, date) : MonthDay.parse("--" + date).atYear(today.getYear());
                if (next.isBefore(today)) {
                    next = next.plusYears(1);
                }
                days = String.valueOf(ChronoUnit.DAYS.between(today, next));
                date = Store.DAY.format(next);
            } else {
                date = "";
            }
            o.addProperty("dasc_date", date);
            o.addProperty("daytimer", days);
            out.add(o);
        }
        return ok(out);
    }

    private JsonObject templates(Map<String, String> p) {
        JsonObject cls = st.find("smsclasses", "dasc_id", p(p, "dasc_id"));
        if (cls == null) {
            throw new Refused("模板分类不存在");
        }
        JsonArray out = new JsonArray();
        int row = 0;
        for (JsonObject t : st.rows("smstemplates")) {
            if (s(t, "dasc_id").equals(s(cls, "dasc_id"))) {
                JsonObject o = pick(t, "dast_id", "dasc_id", "dast_con");
                o.addProperty("row", String.valueOf(++row));
                o.addProperty("dasc_code", s(cls, "dasc_code"));
                o.addProperty("dast_status", "1");
                o.addProperty("dast_addtime", "");
                o.addProperty("dast_updatime", "");
                o.addProperty("dcb_id", "0");
                o.addProperty("dast_tomobile", "1");
                out.add(o);
            }
        }
        return ok(out);
    }

    // ================================================================ stored card

    private JsonArray storedRules(Map<String, String> p) {
        String type = p(p, "cardtype");
        JsonArray out = new JsonArray();
        for (JsonObject r : st.rows("storedrules")) {
            if (!s(r, "cardtype").equals(type)) {
                continue;
            }
            JsonObject o = pick(r, "scr_id", "scr_name");
            List<JsonObject> ds = Store.objects(r.getAsJsonArray("details"));
            o.addProperty("scr_money", ds.isEmpty() ? "0" : s(ds.get(0), "scrd_money"));
            o.addProperty("scr_givemoney", ds.isEmpty() ? "0" : s(ds.get(0), "scrd_givemoney"));
            out.add(o);
        }
        return out;
    }

    private JsonObject rule(String scrId) {
        return st.find("storedrules", "scr_id", scrId);
    }

    private JsonArray ruleDetail(Map<String, String> p) {
        JsonObject r = rule(p(p, "scr_id"));
        if (r == null) {
            throw new Refused("充值规则不存在");
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : Store.objects(r.getAsJsonArray("details"))) {
            out.add(pick(d, "scrd_id", "scrd_money", "scrd_givemoney", "scrd_remark"));
        }
        return out;
    }

    /** The best step of a rule the amount reaches: {give, fqnum}. */
    private double[] gift(String scrId, double money) {
        JsonObject r = rule(scrId);
        double give = 0, fq = 0, reached = -1;
        if (r != null) {
            for (JsonObject d : Store.objects(r.getAsJsonArray("details"))) {
                if (money >= n(d, "scrd_money") && n(d, "scrd_money") > reached) {
                    reached = n(d, "scrd_money");
                    give = n(d, "scrd_givemoney");
                    fq = n(d, "fqnum");
                }
            }
        }
        return new double[]{give, fq};
    }

    private static String amount(Map<String, String> p) {
        return p(p, "money").isEmpty() ? p(p, "paymoney") : p(p, "money");
    }

    private JsonObject giveMoney(Map<String, String> p) {
        double money = num(amount(p));
        if (money <= 0) {
            throw new Refused("请输入充值金额");
        }
        if (!p(p, "scr_id").isEmpty() && !p(p, "scr_id").equals("0") && rule(p(p, "scr_id")) == null) {
            throw new Refused("充值规则不存在");
        }
        double[] g = gift(p(p, "scr_id"), money);
        JsonObject o = new JsonObject();
        o.addProperty("givemoney", money(g[0]));
        o.addProperty("fqnum", count(g[1]));
        o.addProperty("fqmoney", money(g[1] > 1 ? (money + g[0]) / g[1] : money + g[0]));
        return ok(o);
    }

    private JsonObject cardTypes(JsonObject me) {
        List<String> types = ids(s(storeOf(me), "cardtypes"));
        JsonObject o = new JsonObject();
        o.addProperty("isopen", types.isEmpty() ? "0" : "1");
        for (String t : new String[]{"qy", "cy", "fyp"}) {
            o.addProperty(t, types.contains(t) ? "1" : "0");
        }
        return o;
    }

    private JsonObject payWay(JsonObject store, String ptId, String pwId) {
        for (JsonObject w : Store.objects(store.getAsJsonArray("payways"))) {
            if (s(w, "pt_id").equals(ptId) && (pwId.isEmpty() || pwId.equals("0") || s(w, "pw_id").equals(pwId))) {
                return w;
            }
        }
        return null;
    }

    private JsonObject storedRecharge(JsonObject me, Map<String, String> p) {
        JsonObject m = st.member(p(p, "mi_id"));
        if (m == null) {
            throw new Refused("请输入会员卡号或手机号");
        }
        double money = num(amount(p));
        if (money <= 0) {
            throw new Refused("请输入充值金额");
        }
        JsonObject store = storeOf(me);
        JsonObject way = payWay(store, p(p, "pt_id"), p(p, "pw_id"));
        if (way == null) {
            throw new Refused("您的门店还未开通此支付方式,请联系管理员!");
        }
        String type = p(p, "cardtype");
        if (!type.isEmpty() && !ids(s(store, "cardtypes")).contains(type)) {
            throw new Refused("门店未开通该储值卡类型");
        }
        String scrId = p(p, "scr_id");
        if (!scrId.isEmpty() && !scrId.equals("0") && rule(scrId) == null) {
            throw new Refused("充值规则不存在");
        }
        String paytype = p(p, "paytype"), paycode = p(p, "paycode"), pt = s(way, "pt_id");
        boolean now = pt.equals("15") || pt.equals("50");
        if (!now && paytype.equals("scan")) {
            if (!Store.validPaycode(paycode)) {
                throw new Refused("付款码无效,请重新扫码");
            }
            now = true;
        }
        double[] g = gift(scrId, money);
        String no = st.number("CZ", now());
        JsonObject r = map("no", no, "vs", s(me, "kind").equals("salesman") ? s(me, "vs_id") : s(store, "main_vs_id"),
                "store", s(store, "store_id"), "mi", s(m, "mi_id"), "addtime", now(), "pt", pt, "scr_id", scrId,
                "cardtype", type, "st", "unpaid", "ch", Store.channel(pt, paycode));
        r.addProperty("money", money);
        r.addProperty("give", g[0]);
        st.list("recharges").add(r);
        if (now) {
            settle(r);
        }
        JsonObject result = new JsonObject();
        if (!now) {
            result.addProperty("payurl", server.url() + "mobile/pay.ashx?orderno=" + no);
        }
        return ok(no, result);
    }

    private JsonArray checkStoredPay(Map<String, String> p) {
        JsonObject r = st.find("recharges", "no", p(p, "orderno"));
        if (r == null) {
            throw new Refused("充值订单不存在");
        }
        JsonArray out = new JsonArray();
        if (s(r, "st").equals("paid")) {
            JsonObject o = new JsonObject();
            o.addProperty("orderno", s(r, "no"));
            o.addProperty("paystate", "1");
            o.addProperty("paymoney", money(n(r, "money")));
            o.addProperty("givemoney", money(n(r, "give")));
            o.addProperty("totalmoney", money(n(r, "money") + n(r, "give")));
            out.add(o);
        }
        return out;
    }

    private JsonArray payWays(JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject w : Store.objects(storeOf(me).getAsJsonArray("payways"))) {
            out.add(pick(w, "pt_id", "pw_id", "pw_name", "pt_app_type"));
        }
        return out;
    }

    // ================================================================ cashier

    /** A member by card code, phone or id (vipid wins); an empty list when there is none. */
    private JsonArray memberByCode(JsonObject me, Map<String, String> p) {
        String vipid = p(p, "vipid"), code = p(p, "vipcode").replace("-", "");
        JsonObject m = null;
        if (!vipid.isEmpty() && !vipid.equals("0")) {
            m = st.member(vipid);
        }
        if (m == null && !code.isEmpty()) {
            for (JsonObject x : st.rows("members")) {
                if (code.equals(s(x, "phone")) || code.equals(s(x, "code")) || code.equals(s(x, "mi_id"))) {
                    m = x;
                    break;
                }
            }
        }
        JsonArray out = new JsonArray();
        if (m != null) {
            JsonObject o = new JsonObject();
            o.addProperty("mi_id", s(m, "mi_id"));
            o.addProperty("mi_name", s(m, "name"));
            o.addProperty("mi_userheader", s(m, "header"));
            o.addProperty("mi_stored_card_pwd", s(m, "pwd"));
            o.addProperty("intermoney", money(n(m, "jifen") / 100));
            JsonObject rule = st.find("interrules", "store_id", s(storeOf(me), "store_id"));
            o.addProperty("order_inter_limit", rule == null ? "" : s(rule, "order_inter_limit"));
            o.addProperty("payMoney", "0");
            o.addProperty("stored_card_money", money(n(m, "stored")));
            o.addProperty("storedcardcount", count(n(m, "storedcount")));
            o.addProperty("vmsale", s(m, "vip").isEmpty() ? "1" : s(m, "vip"));
            o.addProperty("vmsalename", s(m, "vipname"));
            out.add(o);
        }
        return out;
    }

    private boolean couponUsable(JsonObject log) {
        String today = Store.DAY.format(LocalDate.now());
        return s(log, "usedate").isEmpty() && s(log, "startdate").compareTo(today) <= 0 && s(log, "enddate").compareTo(today) >= 0;
    }

    private JsonArray memberCoupons(JsonObject me, Map<String, String> p) {
        String mi = p(p, "mi_id");
        double pay = num(p(p, "paymoney"));
        List<JsonObject> usable = new ArrayList<>();
        for (JsonObject l : st.rows("couponlogs")) {
            JsonObject c = st.find("coupons", "c_id", s(l, "c_id"));
            if (c != null && s(l, "mi").equals(mi) && couponUsable(l) && n(c, "c_money") <= pay) {
                usable.add(l);
            }
        }
        // The coupon worth most on this amount comes first and is checked, unless the cashier has chosen (cl_ids, "0" for none).
        usable.sort(Comparator.comparingDouble((JsonObject l) -> -couponValue(st.find("coupons", "c_id", s(l, "c_id")), pay)));
        List<String> chosen = ids(p(p, "cl_ids"));
        JsonArray out = new JsonArray();
        for (JsonObject l : usable) {
            JsonObject c = st.find("coupons", "c_id", s(l, "c_id"));
            JsonObject o = pick(c, "c_name", "c_type", "c_type_val", "c_money", "c_only", "c_use_vip", "c_use_storedcard",
                    "c_use_intermoney", "c_use_activity_mj", "c_use_activity_mz");
            o.addProperty("cl_id", s(l, "cl_id"));
            o.addProperty("cl_startdate", s(l, "startdate"));
            o.addProperty("cl_enddate", s(l, "enddate"));
            o.addProperty("checked", (chosen.isEmpty() ? out.size() == 0 : chosen.contains(s(l, "cl_id"))) ? "1" : "0");
            o.addProperty("paycash", money(pay));
            out.add(o);
        }
        return out;
    }

    static double couponValue(JsonObject c, double pay) {
        return s(c, "c_type").equals("1") ? pay * (10 - n(c, "c_type_val")) / 10 : n(c, "c_type_val");
    }

    private static boolean current(JsonObject o) {
        String today = Store.DAY.format(LocalDate.now());
        return s(o, "startdate").compareTo(today) <= 0 && s(o, "enddate").compareTo(today) >= 0;
    }

    private JsonObject activities(JsonObject me) {
        String store = s(storeOf(me), "store_id");
        JsonArray out = new JsonArray();
        for (JsonObject a : st.rows("activities")) {
            if (s(a, "store_id").equals(store) && current(a)) {
                out.add(pick(a, "csoa_id", "csoa_money", "csoa_reduction_money", "csoa_activity_type", "csoa_activity_top",
                        "csoa_fullorder_stored", "csoa_myh", "csoa_use_cash", "csoa_use_intermoney", "csoa_use_membervip",
                        "csoa_use_storedcard"));
            }
        }
        return ok(out);
    }

    private JsonObject youhao(JsonObject me) {
        String store = s(storeOf(me), "store_id");
        JsonArray hao = new JsonArray(), qiang = new JsonArray();
        Set<String> mine = new HashSet<>();
        for (JsonObject y : st.rows("youhao")) {
            if (s(y, "store_id").equals(store)) {
                hao.add(pick(y, "yh_id", "yh_name", "yjd_yh", "yjd_yz"));
                mine.add(s(y, "yh_id"));
            }
        }
        for (JsonObject q : st.rows("youqiang")) {
            if (mine.contains(s(q, "yh_id"))) {
                qiang.add(pick(q, "yq_id", "yh_id", "yq_name"));
            }
        }
        JsonObject o = new JsonObject();
        o.add("youhao", hao);
        o.add("youqiang", qiang);
        return o;
    }

    private JsonArray youhaoActivity(JsonObject me, Map<String, String> p) {
        String store = s(storeOf(me), "store_id");
        boolean member = !p(p, "mi_id").isEmpty() && !p(p, "mi_id").equals("0");
        double pay = num(p(p, "paymoney"));
        JsonArray out = new JsonArray();
        for (JsonObject a : st.rows("youhaoactivities")) {
            if (s(a, "store_id").equals(store) && s(a, "yh_name").equals(p(p, "youhaoname")) && pay >= n(a, "yja_fillmoney")
                    && (member || !s(a, "member").equals("1"))
                    && !(p(p, "no_use_youjia_storedcard_yh").equals("1") && s(a, "yja_storedcard_rule").equals("0"))) {
                out.add(pick(a, "yjat_id", "yjat_yja_id", "yja_fillmoney", "yja_offermoney", "yja_storedcard_rule"));
            }
        }
        return out;
    }

    private JsonObject storeSet(JsonObject me) {
        JsonObject store = storeOf(me);
        return ok(map("sc_service_item", s(store, "service_item"), "sc_print_time", s(store, "print_time")));
    }

    private JsonObject printSet(JsonObject me, Map<String, String> p) {
        String t = p(p, "sc_print_time");
        if (!t.equals("1") && !t.equals("2")) {
            throw new Refused("请选择打印时间");
        }
        storeOf(me).addProperty("print_time", t);
        return ok("保存成功", null);
    }

    private JsonArray serviceItems(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (String id : ids(p(p, "service_siids"))) {
            JsonObject si = st.find("services", "si_id", id);
            if (si == null) {
                throw new Refused("服务项目不存在");
            }
            JsonObject o = pick(si, "si_id", "si_name", "si_code", "si_cid", "si_money", "si_inter", "si_vip", "si_coupon",
                    "si_storedcard", "si_store_setmoney", "si_img", "si_state", "si_order");
            o.addProperty("si_addtime", "");
            o.addProperty("si_mid", s(st.company(), "mid"));
            out.add(o);
        }
        return out;
    }

    private JsonObject submitOrder(JsonObject me, Map<String, String> p) {
        String vsId = p(p, "vs_id");
        JsonObject guide = st.vs(vsId);
        if (vsId.isEmpty() || vsId.equals("0")) {
            throw new Refused("请选择导购员!");
        }
        if (guide == null || !st.storesOf(me).contains(s(guide, "store_id")) || s(guide, "state").equals("0")) {
            throw new Refused("导购员不存在");
        }
        JsonObject store = st.store(s(guide, "store_id"));
        double total = num(p(p, "paymoney")), pay = num(p(p, "totalmoney"));
        if (total <= 0) {
            throw new Refused("请输入收款金额!");
        }
        if (pay < 0 || pay > total + 0.001) {
            throw new Refused("收款金额有误,请重新输入");
        }
        JsonObject way = null;
        if (pay > 0) {
            way = payWay(store, p(p, "pt_id"), p(p, "pw_id"));
            if (way == null) {
                throw new Refused("请选择支付方式!");
            }
        }
        String mi = p(p, "mi_id").isEmpty() ? "0" : p(p, "mi_id");
        JsonObject m = mi.equals("0") ? null : st.member(mi);
        if (!mi.equals("0") && m == null) {
            throw new Refused("未找到会员!");
        }
        double stored = num(p(p, "storedmoney")), inter = num(p(p, "intermoney")), cash = num(p(p, "cashmoney"));
        if ((stored > 0 || inter > 0) && m == null) {
            throw new Refused("请先输入会员卡号");
        }
        if (m != null && stored > n(m, "stored") + 0.001) {
            throw new Refused("储值卡余额不足");
        }
        if (m != null && inter * 100 > n(m, "jifen") + 0.001) {
            throw new Refused("会员积分不足");
        }
        List<String> coupons = new ArrayList<>();
        for (String cl : ids(p(p, "cl_ids"))) {
            if (cl.equals("0")) {
                continue;
            }
            JsonObject l = st.find("couponlogs", "cl_id", cl);
            if (l == null || !s(l, "mi").equals(mi) || !couponUsable(l)) {
                throw new Refused("优惠券不可用,请重新选择");
            }
            coupons.add(cl);
        }
        String act = p(p, "activityid");
        if (!act.isEmpty() && !act.equals("0") && st.find("activities", "csoa_id", act) == null) {
            throw new Refused("优惠活动已结束");
        }
        String hao = p(p, "youhao");
        if (!hao.isEmpty() && st.find("youhao", "yh_id", hao) == null) {
            throw new Refused("油号不存在");
        }
        String pt = way == null ? "0" : s(way, "pt_id");
        String no = st.number("CO", now());
        JsonObject o = map("no", no, "vs", vsId, "store", s(store, "store_id"), "mi", mi, "addtime", now(), "pt", pt,
                "pw", way == null ? "0" : s(way, "pw_id"), "paytype", p(p, "paytype"), "qrcodetype", p(p, "qrcodetype"),
                "src", "offline", "st", "unpaid", "ch", "", "cl_ids", String.join(",", coupons), "activityid", act,
                "services", p(p, "service_siids"), "service_names", p(p, "service_sinames"), "youhao", hao,
                "qianghao", p(p, "qianghao"));
        o.addProperty("total", total);
        o.addProperty("pay", pay);
        o.addProperty("vip", num(p(p, "discountmoney")));
        o.addProperty("act", num(p(p, "activitymoney")));
        o.addProperty("cash", cash);
        o.addProperty("inter", inter);
        o.addProperty("stored", stored);
        o.addProperty("youjia", num(p(p, "youjiayouhui")));
        o.addProperty("n", Math.max(1, ids(p(p, "service_siids")).size()));
        st.list("orders").add(o);
        JsonObject result = new JsonObject();
        if (pay <= 0 || pt.equals("15") || pt.equals("50")) {
            o.addProperty("ch", Store.channel(pt, ""));
            settle(o);
        } else if (p(p, "paytype").equals("qrcode")) {
            result.addProperty("qrcodeurl", st.qrcode(server.url() + "mobile/pay.ashx?orderno=" + no));
        }
        return ok(no, result);
    }

    private JsonObject orderOf(JsonObject me, String no) {
        JsonObject o = st.find("orders", "no", no);
        if (o == null || !st.storesOf(me).contains(s(o, "store"))) {
            throw new Refused("订单不存在");
        }
        return o;
    }

    /** What a paid order tells the cashier: paid money and the member. */
    private JsonObject paidResult(JsonObject o) {
        JsonObject m = st.member(s(o, "mi"));
        return map("co_paymoney", money(n(o, "pay")), "mi_id", s(o, "mi"), "headerimg", s(m, "header"),
                "nickname", s(m, "name"), "orderno", s(o, "no"));
    }

    private JsonObject scanPay(JsonObject me, Map<String, String> p) {
        JsonObject o = orderOf(me, p(p, "orderno"));
        if (s(o, "st").equals("paid")) {
            return ok("支付成功", paidResult(o));
        }
        if (!s(o, "st").equals("unpaid")) {
            throw new Refused("订单已取消");
        }
        String code = p(p, "paycode");
        if (!Store.validPaycode(code)) {
            throw new Refused("付款码无效,请重新扫码");
        }
        if (Math.abs(num(p(p, "totalmoney")) - n(o, "pay")) > 0.001) {
            throw new Refused("支付金额与订单不符");
        }
        o.addProperty("paycode", code);
        o.addProperty("ch", Store.channel("25", code));
        if (n(o, "pay") > 1000) {
            // Above 1000 yuan the customer confirms with a password on the phone: paid when that arrives (markPaid).
            return reply(0, "等待用户输入支付密码", null);
        }
        settle(o);
        return ok("支付成功", paidResult(o));
    }

    private JsonObject checkOrder(JsonObject me, Map<String, String> p) {
        JsonObject o = orderOf(me, p(p, "orderno"));
        switch (s(o, "st")) {
            case "unpaid":
                return reply(0, "等待用户支付", null);
            case "cancel":
                throw new Refused("订单已取消");
            default:
                return ok("支付成功", paidResult(o));
        }
    }

    /** Plain text "true" when an unpaid order is cancelled, else "false" (the app offers a retry). */
    private Text cancelOrder(JsonObject me, Map<String, String> p) {
        JsonObject o = st.find("orders", "no", p(p, "orderno"));
        if (o == null || !st.storesOf(me).contains(s(o, "store")) || !s(o, "st").equals("unpaid")) {
            return new Text("false");
        }
        o.addProperty("st", "cancel");
        return new Text("true");
    }

    /**
     * A payment arrives: the order (or stored-card recharge, SMS recharge, renewal) becomes paid, the
     * member's stored card, points and coupons are charged, and the shop's devices get a push. A
     * customer pays only a store's orders and recharges; the platform's billing (SMS packages,
     * renewals) is paid only when {@code billing} is set, which only test code does.
     */
    boolean markPaid(String no, boolean billing) {
        st.normalise();
        JsonObject o = st.order(no);
        if (o != null && s(o, "st").equals("unpaid")) {
            if (s(o, "ch").isEmpty()) {
                o.addProperty("ch", Store.channel(s(o, "pt"), ""));
            }
            settle(o);
            return true;
        }
        if (!billing) {
            return false;
        }
        JsonObject sms = st.find("smsrecharges", "surl_no", no);
        if (sms != null && !s(sms, "surl_state").equals("1")) {
            sms.addProperty("surl_state", "1");
            sms.addProperty("surl_pay_time", now());
            JsonObject acc = st.data.getAsJsonObject("sms");
            acc.addProperty("count", n(acc, "count") + n(sms, "surl_count"));
            return true;
        }
        JsonObject renew = st.find("renewals", "no", no);
        if (renew != null && !s(renew, "st").equals("paid")) {
            renew.addProperty("st", "paid");
            JsonObject state = st.store(s(renew, "store_id")).getAsJsonObject("state");
            for (String k : new String[]{"storestatecode", "tipmsg", "url", "orderno"}) {
                state.addProperty(k, "");
            }
            state.addProperty("storestate", "1");
            return true;
        }
        return false;
    }

    private void settle(JsonObject o) {
        JsonObject m = st.member(s(o, "mi"));
        boolean recharge = o.has("money");
        if (recharge) {
            if (m != null) {
                m.addProperty("stored", money(n(m, "stored") + n(o, "money") + n(o, "give")));
                m.addProperty("storedcount", n(m, "storedcount") + 1);
            }
        } else if (m != null) {
            if (n(o, "stored") > n(m, "stored") + 0.001 || n(o, "inter") * 100 > n(m, "jifen") + 0.001) {
                throw new Refused("会员余额不足,支付失败");
            }
            m.addProperty("stored", money(n(m, "stored") - n(o, "stored")));
            m.addProperty("jifen", Math.round(n(m, "jifen") - n(o, "inter") * 100));
            for (String cl : ids(s(o, "cl_ids"))) {
                JsonObject l = st.find("couponlogs", "cl_id", cl);
                if (l != null) {
                    l.addProperty("usedate", now());
                    l.addProperty("order", s(o, "no"));
                }
            }
        }
        o.addProperty("st", "paid");
        o.addProperty("paytime", now());
        String what = recharge ? "储值" : "收款";
        String how = channelName(s(o, "ch"));
        double amount = recharge ? n(o, "money") : n(o, "pay");
        JsonObject msg = map("pushtype", "sendmsg", "message", how + what + money(amount) + "元", "voice", "true",
                "orderno", s(o, "no"), "noticetype", recharge ? "storedcard" : "order");
        server.pushStore(s(o, "store"), msg);
    }

    private static String channelName(String ch) {
        switch (ch) {
            case "wx": return "微信";
            case "ali": return "支付宝";
            case "cash": return "现金";
            case "card": return "刷卡";
            default: return "";
        }
    }

    private JsonArray orderInfo(JsonObject me, Map<String, String> p) {
        JsonObject o = orderOf(me, p(p, "no"));
        JsonObject r = new JsonObject();
        r.addProperty("co_total", money(n(o, "total")));
        r.addProperty("co_paymoney", money(n(o, "pay")));
        r.addProperty("co_stored_card_total", money(n(o, "stored")));
        r.addProperty("co_cash", money(n(o, "cash")));
        r.addProperty("co_inter_money_total", money(n(o, "inter")));
        r.addProperty("co_activity_money_total", money(n(o, "act")));
        r.addProperty("co_vipdiscount", money(n(o, "vip")));
        r.addProperty("commentqrcode", s(o, "st").equals("paid")
                ? st.qrcode("https://shop.example/mobile/dgAppCarousel.ashx?refType=ordercomment&orderno=" + s(o, "no")) : "");
        return one(r);
    }

    private static JsonObject line(String label, String value, String style) {
        JsonObject o = new JsonObject();
        o.addProperty("column", 2);
        o.addProperty(label, value);
        if (style != null) {
            o.addProperty("style", style);
        }
        return o;
    }

    /** The receipt of an order or recharge, as MainActivity.WifiPrint reads it, Base64 of its UTF-8 JSON. */
    private JsonObject printData(JsonObject me, Map<String, String> p) {
        String no = p(p, "no");
        JsonObject o = st.order(no);
        if (o == null || !st.storesOf(me).contains(s(o, "store"))) {
            throw new Refused("订单不存在");
        }
        JsonObject store = st.store(s(o, "store"));
        if (!s(o, "st").equals("paid") && s(store, "print_time").equals("2")) {
            throw new Refused("订单未支付,付款后打印");
        }
        boolean recharge = o.has("money");
        JsonObject m = st.member(s(o, "mi"));
        JsonObject g = st.vs(s(o, "vs"));
        JsonArray info = new JsonArray(), pay = new JsonArray();
        info.add(line("单号", no, null));
        info.add(line("时间", s(o, "addtime"), null));
        info.add(line("收银员", g == null ? "" : Reports.guideName(g), null));
        if (m != null) {
            info.add(line("会员", s(m, "name") + " " + s(m, "phone"), null));
        }
        if (recharge) {
            pay.add(line("充值金额", "￥" + money(n(o, "money")), null));
            pay.add(line("赠送金额", "￥" + money(n(o, "give")), null));
            pay.add(line("卡内余额", "￥" + money(n(m, "stored")), "strong"));
        } else {
            pay.add(line("订单金额", "￥" + money(n(o, "total")), null));
            String[][] cuts = {{"vip", "会员折扣"}, {"act", "活动优惠"}, {"cash", "优惠券"}, {"inter", "积分抵扣"}, {"stored", "储值卡支付"}};
            for (String[] c : cuts) {
                if (n(o, c[0]) > 0) {
                    pay.add(line(c[1], "-￥" + money(n(o, c[0])), null));
                }
            }
            pay.add(line("实付金额", "￥" + money(n(o, "pay")), "large"));
        }
        pay.add(line("支付方式", channelName(s(o, "ch")).isEmpty() ? "储值卡" : channelName(s(o, "ch")), null));
        pay.add(line("支付状态", s(o, "st").equals("paid") ? "已支付" : "未支付", null));
        JsonObject groups = new JsonObject();
        groups.add("订单信息", info);
        groups.add("支付信息", pay);
        JsonObject receipt = new JsonObject();
        receipt.addProperty("storename", s(store, "name"));
        receipt.addProperty("title", recharge ? "储值小票" : "收款小票");
        receipt.addProperty("subtitle", s(store, "address"));
        receipt.add("group", one(groups));
        receipt.addProperty("end", "谢谢惠顾,欢迎再次光临!");
        String text = Base64.getEncoder().encodeToString(receipt.toString().getBytes(StandardCharsets.UTF_8));
        return reply(1, text, Store.str(no));
    }

    private JsonObject useCoupon(JsonObject me, Map<String, String> p) {
        String code = p(p, "couponcode");
        if (code.isEmpty()) {
            throw new Refused("请扫描优惠券二维码");
        }
        if (code.startsWith("http://") || code.startsWith("https://")) {
            return reply(4, code, null);
        }
        JsonObject desk = st.find("desks", "code", code);
        if (desk != null) {
            return reply(2, s(desk, "deskid"), null);
        }
        JsonObject other = st.find("usecodes", "code", code);
        if (other != null) {
            return reply(3, s(other, "codetype"), null);
        }
        JsonObject l = st.find("couponlogs", "code", code);
        if (l == null) {
            throw new Refused("未找到该优惠券,请确认后重试");
        }
        JsonObject c = st.find("coupons", "c_id", s(l, "c_id"));
        JsonObject g = st.vs(s(l, "vs"));
        if (g == null || !st.storesOf(me).contains(s(g, "store_id"))) {
            throw new Refused("该优惠券不能在本店使用");
        }
        if (!s(l, "usedate").isEmpty()) {
            throw new Refused("该优惠券已于" + s(l, "usedate") + "使用");
        }
        if (!couponUsable(l)) {
            throw new Refused("该优惠券不在有效期内(" + s(l, "startdate") + "至" + s(l, "enddate") + ")");
        }
        l.addProperty("usedate", now());
        l.addProperty("usedby", s(me, "vs_id"));
        return ok("核销成功:" + s(c, "c_name"), null);
    }

    // ================================================================ voice calls

    private JsonObject callJson(JsonObject c, boolean streams, JsonObject me) {
        JsonObject o = pick(c, "lvc_id", "lvc_state", "mi_name", "mi_userheader");
        o.addProperty("lvc_version", s(c, "lvc_version").isEmpty() ? "v2" : s(c, "lvc_version"));
        String sdk = s(st.company(), "sdkAppId");
        o.addProperty("sdkAppId", sdk);
        if (streams) {
            String user = "shop" + s(me, "vs_id");
            o.addProperty("pushurl", "rtmp://127.0.0.1/voicecall/" + s(c, "lvc_id") + "_" + user);
            o.addProperty("playurl", "rtmp://127.0.0.1/voicecall/" + s(c, "lvc_id") + "_member");
            // A TRTC UserSig is a signature made with the application's secret key, which the TRTC
            // service checks. This value is only Base64 of an MD5 hex digest of the app id, user,
            // call and pay key.
            o.addProperty("usersign", Base64.getEncoder().encodeToString(
                    md5(sdk + ":" + user + ":" + s(c, "lvc_id") + ":" + s(st.company(), "paykey")).getBytes(StandardCharsets.UTF_8)));
        } else {
            o.addProperty("pushurl", "");
            o.addProperty("playurl", "");
            o.addProperty("usersign", "");
        }
        return o;
    }

    private JsonObject callOf(JsonObject me, String id) {
        JsonObject c = st.find("voicecalls", "lvc_id", id);
        if (c == null || !st.storesOf(me).contains(s(c, "store_id"))) {
            return null;
        }
        return c;
    }

    /** The call this shop follows (lvc_id), else the newest ringing one; an empty list when none. */
    private JsonArray voiceCall(JsonObject me, Map<String, String> p) {
        JsonObject a = st.account(s(me, "account"));
        if (!p(p, "validtoken").equals(s(a, "validtoken"))) {
            throw new Refused("登录已失效,请重新登录");
        }
        JsonArray out = new JsonArray();
        JsonObject c = callOf(me, p(p, "lvc_id"));
        if (c == null) {
            for (JsonObject x : st.rows("voicecalls")) {
                if (s(x, "lvc_state").equals("0") && st.storesOf(me).contains(s(x, "store_id"))) {
                    c = x;
                }
            }
        }
        if (c != null) {
            out.add(callJson(c, false, me));
        }
        return out;
    }

    /** States: 0 ringing, 1 answered, 2 refused, 3 ended, 4 missed; -1 the caller hung up. */
    private JsonObject updateVoiceCall(JsonObject me, Map<String, String> p) {
        JsonObject c = callOf(me, p(p, "lvc_id"));
        if (c == null) {
            throw new Refused("通话不存在");
        }
        String to = p(p, "state"), now = s(c, "lvc_state");
        if (now.equals("-1")) {
            throw new Refused("对方已取消");
        }
        String message;
        switch (to) {
            case "1":
                if (now.equals("1")) {
                    throw new Refused("已在其他设备接听");
                }
                if (!now.equals("0")) {
                    throw new Refused("通话已结束");
                }
                c.addProperty("answeredby", s(me, "vs_id"));
                message = "已接通";
                break;
            case "2":
            case "4":
                if (!now.equals("0")) {
                    throw new Refused(now.equals("1") ? "已在其他设备接听" : "通话已结束");
                }
                message = to.equals("2") ? "已拒绝" : "未接听";
                break;
            case "3":
                if (!now.equals("1")) {
                    throw new Refused("通话已结束");
                }
                message = "通话已结束";
                break;
            default:
                throw new Refused("通话状态有误");
        }
        c.addProperty("lvc_state", to);
        c.addProperty("updatetime", now());
        return ok(message, one(callJson(c, to.equals("1"), me)));
    }

    // ================================================================ live rooms

    private JsonObject liveAccount(Map<String, String> p) {
        JsonObject a = st.find("accounts", "wxid", p(p, "wxid"));
        if (a == null || p(p, "token").isEmpty() || !p(p, "token").equals(s(a, "alivetoken"))) {
            throw new Refused("直播账号登录已失效,请重新登录");
        }
        return a;
    }

    private JsonObject room(Map<String, String> p) {
        JsonObject r = st.find("liverooms", "roomid", p(p, "roomid"));
        if (r == null || !s(r, "wxid").equals(p(p, "wxid"))) {
            throw new Refused("直播间不存在");
        }
        return r;
    }

    private long duration(JsonObject r) {
        if (s(r, "state").equals("1")) {
            return ChronoUnit.SECONDS.between(LocalDateTime.parse(s(r, "begintime"), Store.TIME), LocalDateTime.now());
        }
        return (long) n(r, "duration");
    }

    private JsonObject roomInfo(JsonObject r) {
        JsonObject a = st.find("accounts", "wxid", s(r, "wxid"));
        JsonObject o = pick(r, "roomid", "name", "picture", "fans", "orders", "ordermoney", "rewardcount", "rewardmoney", "totalmembers");
        o.addProperty("nick", s(a, "name"));
        o.addProperty("avatar", s(a, "header"));
        o.addProperty("duration", s(r, "state").equals("0") ? "" : String.valueOf(duration(r)));
        o.addProperty("goods", s(r, "likes").isEmpty() ? "0" : s(r, "likes")); // 点赞数
        for (String k : new String[]{"class_id", "fangxiang", "logo", "play_back_paymoney", "play_free_timer", "play_ispay",
                "play_paymoney", "task_push_id"}) {
            o.addProperty("liro_" + k, s(r, k));
        }
        return o;
    }

    private JsonObject liveOpenRooms(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonObject r : st.rows("liverooms")) {
            if (s(r, "wxid").equals(p(p, "wxid")) && !s(r, "state").equals("2")) {
                out.add(roomInfo(r));
            }
        }
        return ok(out);
    }

    private JsonObject createRoom(Map<String, String> p) {
        if (n(st.company(), "aliveflow") <= 0) {
            throw new Refused(-4007, "直播流量已用完,请充值后再开播");
        }
        for (JsonObject r : st.rows("liverooms")) {
            if (s(r, "wxid").equals(p(p, "wxid")) && !s(r, "state").equals("2")) {
                throw new Refused("您有未关闭的直播间");
            }
        }
        String id = nextId("liverooms", "roomid");
        JsonObject r = map("roomid", id, "wxid", p(p, "wxid"), "guid", p(p, "guid"), "name", p(p, "name"),
                "picture", p(p, "picture"), "state", "0", "fangxiang", p(p, "fangxiang").isEmpty() ? "su" : p(p, "fangxiang"),
                "begintime", now(), "duration", "0", "play_ispay", "0", "play_paymoney", "", "play_back_paymoney", "",
                "play_free_timer", "", "logo", "", "task_push_id", "0", "class_id", "0", "valid_code", "", "videosrc", "",
                "fans", "0", "orders", "0", "ordermoney", "0.00", "rewardcount", "0", "rewardmoney", "", "totalmembers", "0",
                "likes", "0", "camera", "on");
        for (String k : new String[]{"managers", "goods", "comments", "inlogs", "online"}) {
            r.add(k, new JsonArray());
        }
        st.list("liverooms").add(r);
        return reply(0, "直播间创建成功", new com.google.gson.JsonPrimitive(Long.parseLong(id)));
    }

    private JsonObject roomState(Map<String, String> p) {
        JsonObject r = room(p);
        String type = p(p, "updatestatetype");
        if (s(r, "state").equals("2")) {
            throw new Refused("直播已结束");
        }
        if (type.equals("start")) {
            if (!s(r, "state").equals("1")) {
                r.addProperty("state", "1");
                r.addProperty("begintime", now());
            }
            return ok("开播成功", map("roomid", s(r, "roomid")));
        }
        if (type.equals("end")) {
            r.addProperty("duration", String.valueOf(s(r, "state").equals("1") ? duration(r) : 0));
            r.addProperty("state", "2");
            return ok("直播已结束", map("roomid", s(r, "roomid")));
        }
        throw new Refused("直播状态有误");
    }

    private JsonObject roomSet(Map<String, String> p) {
        JsonObject r = room(p);
        if (p(p, "play_ispay").equals("1") && num(p(p, "play_paymoney")) <= 0) {
            throw new Refused("请输入付费直播的入场金额");
        }
        if (!p(p, "class_id").isEmpty() && !p(p, "class_id").equals("0") && st.find("liveclasses", "lrc_id", p(p, "class_id")) == null) {
            throw new Refused("直播分类不存在");
        }
        for (String k : new String[]{"guid", "name", "picture", "fangxiang", "play_ispay", "play_paymoney", "play_back_paymoney",
                "play_free_timer", "logo", "task_push_id", "class_id", "valid_code", "videosrc"}) {
            if (p.containsKey(k)) {
                r.addProperty(k, p(p, k));
            }
        }
        return ok("保存成功", map("roomid", s(r, "roomid")));
    }

    private JsonObject roomManagers(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement id : room(p).getAsJsonArray("managers")) {
            JsonObject m = st.member(id.getAsString());
            if (m != null) {
                out.add(memberVip(m));
            }
        }
        return ok(out);
    }

    private JsonObject liveMember(Map<String, String> p) {
        room(p);
        JsonArray out = new JsonArray();
        JsonObject m = st.find("members", "phone", p(p, "phone"));
        if (m != null) {
            out.add(memberVip(m));
        }
        return ok(m == null ? "未找到会员" : "", out);
    }

    private JsonObject setManager(Map<String, String> p) {
        JsonObject r = room(p);
        String mi = p(p, "miid");
        if (st.member(mi) == null) {
            throw new Refused("未找到会员");
        }
        JsonArray managers = r.getAsJsonArray("managers");
        JsonObject result = new JsonObject();
        if (managers.contains(Store.str(mi))) {
            managers.remove(Store.str(mi));
            result.addProperty("isadd", 0);
            return reply(0, "已取消管理员", result);
        }
        managers.add(mi);
        result.addProperty("isadd", 1);
        return reply(0, "已设为管理员", result);
    }

    private JsonObject shareImg(Map<String, String> p) {
        JsonObject r = room(p);
        return ok(map("qrcode", server.url() + "mobile/liveshare.ashx?roomid=" + s(r, "roomid")));
    }

    /** New comments (id above lastcommentid), oldest first, and this phone's camera state in result2. */
    private JsonObject comments(Map<String, String> p) {
        JsonObject r = room(p);
        long last = (long) num(p(p, "lastcommentid"));
        JsonArray out = new JsonArray();
        for (JsonObject c : Store.objects(r.getAsJsonArray("comments"))) {
            if (n(c, "id") > last) {
                out.add(pick(c, "id", "nick", "content", "addtime"));
            }
        }
        JsonObject o = ok(out);
        boolean on = !s(r, "camera").equals("off");
        String guid = s(r, "guid").isEmpty() ? "g" + s(r, "roomid") : s(r, "guid");
        JsonObject cam = map("iscurrentjiwei", on ? "1" : "0", "currentplaystreamguid", guid,
                "currentpushstreamguid", guid, "currentplaystreamurl", "rtmp://127.0.0.1/live/" + guid,
                "currentpushstreamurl", "rtmp://127.0.0.1/live/" + guid, "stoppush", on ? "0" : "1",
                "lrv_id", "1", "lrv_main", "1", "alivestate", s(r, "state"));
        o.add("result2", cam);
        return o;
    }

    private JsonObject roomMembers(Map<String, String> p) {
        JsonObject r = room(p);
        JsonArray online = r.getAsJsonArray("online");
        JsonArray out = new JsonArray();
        for (JsonObject u : Store.objects(online)) {
            JsonObject o = new JsonObject();
            o.addProperty("onlineusercount", String.valueOf(online.size()));
            o.addProperty("userheader", s(u, "userheader"));
            out.add(o);
        }
        return ok(s(r, "totalmembers"), out);
    }

    private JsonObject inlogs(Map<String, String> p) {
        JsonObject r = room(p);
        long last = (long) num(p(p, "lastinlogid"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : Store.objects(r.getAsJsonArray("inlogs"))) {
            if (n(c, "id") > last) {
                rows.add(pick(c, "id", "nick", "addtime"));
            }
        }
        rows.sort(Comparator.comparingDouble((JsonObject c) -> -n(c, "id")));
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return ok(out);
    }

    private JsonObject camera(Map<String, String> p, boolean on) {
        JsonObject r = room(p);
        if (!p(p, "lrv_id").isEmpty() && !p(p, "lrv_id").equals("1")) {
            throw new Refused("机位不存在");
        }
        r.addProperty("camera", on ? "on" : "off");
        return ok(on ? "推流中" : "机位已关闭", null);
    }

    private JsonObject goodsJson(JsonObject g) {
        return pick(g, "gi_id", "gi_title", "gi_imgs", "gb_salesprice");
    }

    private JsonObject goodsList(Map<String, String> p) {
        if (!p(p, "roomid").isEmpty()) {
            room(p);
        }
        String cls = p(p, "gc_id");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : st.rows("goods")) {
            if (cls.isEmpty() || cls.equals("0") || cls.equals(s(g, "gc_id"))) {
                rows.add(g);
            }
        }
        if (!p(p, "page").isEmpty()) {
            rows = page(rows, Math.max(1, (int) num(p(p, "page"))), 10);
        }
        JsonArray out = new JsonArray();
        rows.forEach(g -> out.add(goodsJson(g)));
        return ok(out);
    }

    private JsonObject recommended(Map<String, String> p) {
        JsonArray out = new JsonArray();
        for (JsonElement id : room(p).getAsJsonArray("goods")) {
            JsonObject g = st.find("goods", "gi_id", id.getAsString());
            if (g != null) {
                out.add(goodsJson(g));
            }
        }
        return ok(out);
    }

    private JsonObject recommend(Map<String, String> p, boolean add) {
        JsonObject r = room(p);
        String id = p(p, "gi_id");
        if (st.find("goods", "gi_id", id) == null) {
            throw new Refused("商品不存在");
        }
        JsonArray goods = r.getAsJsonArray("goods");
        if (add == goods.contains(Store.str(id))) {
            throw new Refused(add ? "该商品已推荐" : "该商品未推荐");
        }
        if (add) {
            goods.add(id);
        } else {
            goods.remove(Store.str(id));
        }
        return ok(add ? "推荐成功" : "已取消推荐", null);
    }
}
