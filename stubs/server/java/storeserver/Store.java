package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Stands in for the store server's database: the company read from store-data.json and kept,
 * with every change, in memory while the server runs. The file gives dates as days relative to
 * today; {@link #normalise()} turns them into the dates the app shows (yyyy-MM-dd HH:mm:ss), also
 * for rows a test adds to {@link #data} later.
 */
final class Store {
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter NO = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    final JsonObject data;
    /** The server's own address, for the images it makes. */
    String base = "";
    private int seq;

    Store(JsonObject data) {
        this.data = data;
        for (String table : new String[]{"orders", "recharges", "couponlogs", "visits"}) {
            expandRows(table);
        }
        normalise();
    }

    /** Rows written as arrays in the file become objects keyed by the table's field list. */
    private void expandRows(String table) {
        JsonArray fields = data.getAsJsonArray(table + "_fields");
        JsonArray rows = list(table);
        if (fields == null) {
            return;
        }
        JsonArray out = new JsonArray();
        for (JsonElement row : rows) {
            if (!row.isJsonArray()) {
                out.add(row);
                continue;
            }
            JsonObject o = new JsonObject();
            for (int i = 0; i < fields.size() && i < row.getAsJsonArray().size(); i++) {
                o.add(fields.get(i).getAsString(), row.getAsJsonArray().get(i));
            }
            out.add(o);
        }
        data.add(table, out);
    }

    /** Fills the derived fields of rows that lack them (seeded rows and rows added by a test). */
    void normalise() {
        LocalDate today = LocalDate.now();
        for (JsonObject o : rows("orders")) {
            if (!o.has("addtime")) {
                o.addProperty("addtime", at(today, o, "d", "t"));
            }
            JsonObject g = vs(s(o, "vs"));
            if (!o.has("store")) {
                o.addProperty("store", g == null ? "" : s(g, "store_id"));
            }
            for (String k : new String[]{"vip", "act", "cash", "inter", "stored", "youjia"}) {
                if (!o.has(k)) {
                    o.addProperty(k, 0);
                }
            }
            if (!o.has("mi")) {
                o.addProperty("mi", "0");
            }
            if (!o.has("n")) {
                o.addProperty("n", 1);
            }
            if (!o.has("pay")) {
                double pay = n(o, "total") - n(o, "vip") - n(o, "act") - n(o, "cash") - n(o, "inter") - n(o, "stored");
                o.addProperty("pay", round(Math.max(0, pay)));
            }
            if (!o.has("src")) {
                o.addProperty("src", "offline");
            }
            if (!o.has("st")) {
                o.addProperty("st", "paid");
            }
            if (!o.has("ch")) {
                o.addProperty("ch", channel(s(o, "pt"), ""));
            }
            if (!o.has("no")) {
                o.addProperty("no", number("CO", s(o, "addtime")));
            }
        }
        for (JsonObject o : rows("recharges")) {
            if (!o.has("addtime")) {
                o.addProperty("addtime", at(today, o, "d", "t"));
            }
            if (!o.has("store")) {
                JsonObject g = vs(s(o, "vs"));
                o.addProperty("store", g == null ? "" : s(g, "store_id"));
            }
            if (!o.has("st")) {
                o.addProperty("st", "paid");
            }
            if (!o.has("give")) {
                o.addProperty("give", 0);
            }
            if (!o.has("ch")) {
                o.addProperty("ch", channel(s(o, "pt"), ""));
            }
            if (!o.has("no")) {
                o.addProperty("no", number("CZ", s(o, "addtime")));
            }
        }
        for (JsonObject m : rows("members")) {
            if (!m.has("regdate")) {
                m.addProperty("regdate", TIME.format(today.minusDays((long) n(m, "reg")).atTime(10, 0)));
            }
            if (!m.has("mi_birthday")) {
                String year = m.has("by") ? s(m, "by") : "1990";
                String md;
                if (m.has("bd")) {
                    md = today.plusDays((long) n(m, "bd")).format(DateTimeFormatter.ofPattern("MM-dd"));
                } else {
                    md = m.has("birthday") ? s(m, "birthday") : "01-01";
                }
                m.addProperty("mi_birthday", year + "-" + md + " 00:00:00");
            }
        }
        for (JsonObject c : rows("couponlogs")) {
            if (!c.has("recvdate")) {
                c.addProperty("recvdate", TIME.format(today.minusDays((long) n(c, "recv")).atTime(12, 0)));
                c.addProperty("startdate", DAY.format(today.plusDays((long) n(c, "start"))));
                c.addProperty("enddate", DAY.format(today.plusDays((long) n(c, "end"))));
                c.addProperty("usedate", !c.has("used") || n(c, "used") < 0 ? ""
                        : TIME.format(today.minusDays((long) n(c, "used")).atTime(15, 0)));
            }
        }
        for (JsonObject a : rows("activities")) {
            if (!a.has("startdate")) {
                a.addProperty("startdate", DAY.format(today.plusDays((long) n(a, "start"))));
                a.addProperty("enddate", DAY.format(today.plusDays((long) n(a, "end"))));
            }
        }
        for (JsonObject v : rows("visits")) {
            if (!v.has("date")) {
                v.addProperty("date", DAY.format(today.minusDays((long) n(v, "d"))));
            }
        }
        for (String table : new String[]{"smslogs", "smsrecharges", "trips"}) {
            for (JsonObject o : rows(table)) {
                if (!o.has("addtime")) {
                    o.addProperty("addtime", at(today, o, "d", "t"));
                }
            }
        }
        for (JsonObject g : rows("vs")) {
            if (g.has("date") && !s(g, "date").contains("-")) {
                g.addProperty("date", TIME.format(today.minusDays((long) n(g, "date")).atTime(9, 0)));
            }
        }
        for (JsonObject r : rows("liverooms")) {
            if (!r.has("begintime")) {
                r.addProperty("begintime", TIME.format(LocalDateTime.now().minusDays((long) n(r, "begin"))));
            }
            for (String k : new String[]{"comments", "inlogs"}) {
                for (JsonObject c : objects(r.getAsJsonArray(k))) {
                    if (s(c, "addtime").isEmpty()) {
                        c.addProperty("addtime", s(r, "begintime"));
                    }
                }
            }
        }
    }

    private static String at(LocalDate today, JsonObject o, String days, String time) {
        LocalTime t = o.has(time) ? LocalTime.parse(s(o, time)) : LocalTime.NOON;
        return TIME.format(today.minusDays((long) n(o, days)).atTime(t));
    }

    /** An order or recharge number: prefix, the time and a running number (longer than 10 characters). */
    String number(String prefix, String time) {
        return prefix + NO.format(LocalDateTime.parse(time, TIME)) + String.format(Locale.ROOT, "%03d", ++seq % 1000);
    }

    /** The pay channel of a pay type: wx, ali, cash or card; a scan pay (25, 45, 59) by its pay code. */
    static String channel(String ptId, String paycode) {
        switch (ptId) {
            case "15":
                return "cash";
            case "50":
                return "card";
            case "51": case "54": case "58": case "67": case "66":
                return "ali";
            case "25": case "45": case "59":
                return paycode.matches("(2[5-9]|30)\\d{14,22}") ? "ali" : "wx";
            default:
                return ptId.isEmpty() || ptId.equals("0") ? "" : "wx";
        }
    }

    /** The address of the server's QR code image of the text. */
    String qrcode(String text) {
        try {
            return base + "mobile/qrcode.ashx?text=" + java.net.URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A store's mini-program code: the image kept for it, else a QR code of its page in the mall. */
    String xcxQrcode(JsonObject store) {
        String kept = s(store, "xcx_qrcode");
        return !kept.isEmpty() ? kept : qrcode("https://shop.example/mobile/dgAppCarousel.ashx?refType=industryshopmall&shopmid="
                + s(company(), "shopmid") + "&store_id=" + s(store, "store_id"));
    }

    /** A WeChat pay code starts with 10-15, an Alipay one with 25-30; both are 16 to 24 digits. */
    static boolean validPaycode(String code) {
        return code.matches("(1[0-5]|2[5-9]|30)\\d{14,22}");
    }

    // ---------------------------------------------------------------- lookups

    List<JsonObject> rows(String table) {
        return objects(list(table));
    }

    JsonArray list(String table) {
        JsonArray a = data.getAsJsonArray(table);
        if (a == null) {
            a = new JsonArray();
            data.add(table, a);
        }
        return a;
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> out = new ArrayList<>();
        if (a != null) {
            for (JsonElement e : a) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    JsonObject find(String table, String key, String value) {
        if (value == null || value.isEmpty()) {
            return null;
        }
        for (JsonObject o : rows(table)) {
            if (value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    JsonObject company() {
        return data.getAsJsonObject("company");
    }

    JsonObject vs(String id) {
        return find("vs", "vs_id", id);
    }

    JsonObject store(String id) {
        return find("stores", "store_id", id);
    }

    JsonObject account(String user) {
        return find("accounts", "user", user);
    }

    JsonObject member(String miId) {
        return find("members", "mi_id", miId);
    }

    JsonObject order(String no) {
        JsonObject o = find("orders", "no", no);
        return o != null ? o : find("recharges", "no", no);
    }

    /** The stores under an organisation node, its sub-nodes included. */
    Set<String> storesUnder(String ssId) {
        Set<String> nodes = new LinkedHashSet<>();
        nodes.add(ssId);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JsonObject n : rows("nodes")) {
                if (nodes.contains(s(n, "pid")) && nodes.add(s(n, "ss_id"))) {
                    grew = true;
                }
            }
        }
        Set<String> out = new LinkedHashSet<>();
        for (JsonObject st : rows("stores")) {
            if (nodes.contains(s(st, "ss_id"))) {
                out.add(s(st, "store_id"));
            }
        }
        return out;
    }

    /** The stores a login (vs) reaches: all for manage, a node's for shopnode, else its own store. */
    Set<String> storesOf(JsonObject vs) {
        switch (s(vs, "kind")) {
            case "manage":
                Set<String> all = new LinkedHashSet<>();
                for (JsonObject st : rows("stores")) {
                    all.add(s(st, "store_id"));
                }
                return all;
            case "shopnode":
                return storesUnder(s(vs, "ss_id"));
            default:
                Set<String> one = new LinkedHashSet<>();
                one.add(s(vs, "store_id"));
                return one;
        }
    }

    /** The guides (staff in service) of the given stores. */
    List<JsonObject> guides(Set<String> stores) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : rows("vs")) {
            if (s(g, "kind").equals("salesman") && !s(g, "state").equals("0") && stores.contains(s(g, "store_id"))) {
                out.add(g);
            }
        }
        return out;
    }

    /** The rights of a login: "all" grants every menu, "-code" takes one away, a code grants it. */
    boolean right(JsonObject vs, String code) {
        String rights = "," + s(vs, "rights") + ",";
        if (rights.contains(",-" + code + ",")) {
            return false;
        }
        return rights.contains(",all,") || rights.contains("," + code + ",");
    }

    // ---------------------------------------------------------------- values

    static String s(JsonObject o, String key) {
        if (o == null) {
            return "";
        }
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static double n(JsonObject o, String key) {
        String v = s(o, key);
        try {
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(String v) {
        try {
            return v == null || v.isEmpty() ? 0 : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double round(double v) {
        return Math.round(v * 100) / 100.0;
    }

    static String money(double v) {
        return String.format(Locale.ROOT, "%.2f", round(v));
    }

    static String count(double v) {
        return String.valueOf(Math.round(v));
    }

    static JsonPrimitive str(String v) {
        return new JsonPrimitive(v == null ? "" : v);
    }
}
