/*
 * Builds the store-report JSON answers from the rows that Store holds. Each public method takes a
 * Scope (its stores, an optional guide vs_id, a time range and an order source) and passes it with
 * a time window to the selection helpers orders, recharges, members, coupons and visits, which
 * filter Store's tables row by row. Agg sums a list of orders into totals, payment-channel amounts
 * and distinct member payers, and row, stores, overview, analysis and scale turn those sums into
 * fields formatted by Store's money and count. days and guides call row once per day or per guide,
 * and guideAnalysis runs analysis and days for each guide. Each works on a copied Scope, so
 * narrowing it to one guide or one store does not change the caller's Scope. Before days and
 * analysis use a range, its start moves up to the earliest order or recharge day and its end moves
 * back to today at the latest.
 */
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

import static storeserver.Store.count;
import static storeserver.Store.money;
import static storeserver.Store.n;
import static storeserver.Store.s;

/**
 * Stands in for the store server's report queries: every figure is summed from the orders,
 * recharges, members, coupons and visits of the data, for the stores and guide a request reaches
 * and its date range.
 */
final class Reports {
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /** What a request reaches: its stores, one guide (vs_id) or all, a time range and a data source. */
    static final class Scope {
        Set<String> stores;
        String guide;
        LocalDateTime from = LocalDateTime.of(2000, 1, 1, 0, 0);
        LocalDateTime to = LocalDateTime.now();
        String source = "all";
    }

    private final Store st;

    Reports(Store st) {
        this.st = st;
    }

    /** Parses the app's yyyy-MM-dd or yyyy-MM-dd HH:mm; an end date without a time means the whole day. */
    static LocalDateTime parse(String v, boolean end, LocalDateTime dflt) {
        v = v == null ? "" : v.trim();
        try {
            if (v.length() >= 16) {
                LocalDateTime t = LocalDateTime.parse(v.substring(0, 16).replace(' ', 'T'));
                return end ? t.plusSeconds(59) : t;
            }
            if (v.length() >= 10) {
                LocalDate d = LocalDate.parse(v.substring(0, 10));
                return end ? d.atTime(LocalTime.MAX) : d.atStartOfDay();
            }
        } catch (RuntimeException e) {
            // falls back to the default below
        }
        return dflt;
    }

    static LocalDateTime time(JsonObject o, String key) {
        String v = s(o, key);
        return v.isEmpty() ? null : LocalDateTime.parse(v, Store.TIME);
    }

    private static boolean in(LocalDateTime t, LocalDateTime from, LocalDateTime to) {
        return t != null && !t.isBefore(from) && !t.isAfter(to);
    }

    // ---------------------------------------------------------------- selections

    /** A sale: an order paid (or an online order paid and in delivery or after-sale). */
    static boolean sold(JsonObject o) {
        String state = s(o, "st");
        return state.equals("paid") || state.equals("dfh") || state.equals("shz") || state.equals("done");
    }

    private boolean reaches(Scope sc, String store, String vs) {
        return sc.stores.contains(store) && (sc.guide == null || sc.guide.equals(vs));
    }

    List<JsonObject> orders(Scope sc, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.rows("orders")) {
            if (sold(o) && reaches(sc, s(o, "store"), s(o, "vs")) && in(time(o, "addtime"), from, to)
                    && (sc.source.equals("all") || sc.source.equals(s(o, "src")))) {
                out.add(o);
            }
        }
        return out;
    }

    List<JsonObject> recharges(Scope sc, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : st.rows("recharges")) {
            if (s(o, "st").equals("paid") && reaches(sc, s(o, "store"), s(o, "vs")) && in(time(o, "addtime"), from, to)) {
                out.add(o);
            }
        }
        return out;
    }

    private List<JsonObject> members(Scope sc, LocalDateTime from, LocalDateTime to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : st.rows("members")) {
            if (reaches(sc, s(m, "store_id"), s(m, "vs")) && in(time(m, "regdate"), from, to)) {
                out.add(m);
            }
        }
        return out;
    }

    private int coupons(Scope sc, String dateKey, LocalDateTime from, LocalDateTime to) {
        int c = 0;
        for (JsonObject l : st.rows("couponlogs")) {
            JsonObject g = st.vs(s(l, "vs"));
            if (g != null && reaches(sc, s(g, "store_id"), s(l, "vs")) && in(time(l, dateKey), from, to)) {
                c++;
            }
        }
        return c;
    }

    private double visits(Scope sc, String key, LocalDate from, LocalDate to) {
        double sum = 0;
        for (JsonObject v : st.rows("visits")) {
            LocalDate d = LocalDate.parse(s(v, "date"));
            if (sc.stores.contains(s(v, "store_id")) && !d.isBefore(from) && !d.isAfter(to)) {
                sum += n(v, key);
            }
        }
        return sum;
    }

    /** Members with a paid recharge up to the given time; the map holds each one's first recharge. */
    private Map<String, LocalDateTime> storedMembers(Scope sc, LocalDateTime to) {
        Map<String, LocalDateTime> first = new LinkedHashMap<>();
        for (JsonObject r : recharges(sc, LocalDateTime.MIN, to)) {
            LocalDateTime t = time(r, "addtime");
            first.merge(s(r, "mi"), t, (a, b) -> a.isBefore(b) ? a : b);
        }
        return first;
    }

    // ---------------------------------------------------------------- sums

    /** Sums of a set of orders. */
    static final class Agg {
        double total, pay, goods, vip, act, cash, inter, stored, wx, ali, xj, card, memberTotal;
        int count;
        final Set<String> payers = new HashSet<>();

        Agg(List<JsonObject> orders) {
            for (JsonObject o : orders) {
                count++;
                total += n(o, "total");
                pay += n(o, "pay");
                goods += n(o, "n");
                vip += n(o, "vip");
                act += n(o, "act");
                cash += n(o, "cash");
                inter += n(o, "inter");
                stored += n(o, "stored");
                switch (s(o, "ch")) {
                    case "wx": wx += n(o, "pay"); break;
                    case "ali": ali += n(o, "pay"); break;
                    case "cash": xj += n(o, "pay"); break;
                    case "card": card += n(o, "pay"); break;
                    default: break;
                }
                if (!s(o, "mi").equals("0") && !s(o, "mi").isEmpty()) {
                    payers.add(s(o, "mi"));
                    memberTotal += n(o, "total");
                }
            }
        }

        double discount() {
            return vip + act + cash;
        }
    }

    static String pct(double part, double whole) {
        return money(whole == 0 ? 0 : part * 100 / whole);
    }

    private static String ratio(double a, double b) {
        return money(b == 0 ? 0 : a / b);
    }

    /** Growth in percent against an earlier figure; 100 when there was nothing before. */
    static String growth(double now, double before) {
        return money(before == 0 ? (now > 0 ? 100 : 0) : (now - before) * 100 / before);
    }

    private static double sum(List<JsonObject> rows, String key) {
        double v = 0;
        for (JsonObject o : rows) {
            v += n(o, key);
        }
        return v;
    }

    private static Set<String> people(List<JsonObject> rows, String key) {
        Set<String> out = new HashSet<>();
        for (JsonObject o : rows) {
            if (!s(o, key).equals("0") && !s(o, key).isEmpty()) {
                out.add(s(o, key));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- report rows

    /** The report row (ShopStaticReportData) of the sales from..to, with the running totals up to "to". */
    JsonObject row(Scope sc, LocalDateTime from, LocalDateTime to) {
        JsonObject r = new JsonObject();
        LocalDate day = to.toLocalDate();
        r.addProperty("rsd_date", Store.DAY.format(day));
        r.addProperty("rsd_weekday", WEEK[day.getDayOfWeek().getValue() - 1]);
        Agg a = new Agg(orders(sc, from, to));
        r.addProperty("rsd_salemoney", money(a.total));
        r.addProperty("rsd_salecount", count(a.count));
        r.addProperty("rsd_ordermoney", money(a.pay));
        r.addProperty("rsd_ordergoodsnum", count(a.goods));
        r.addProperty("rsd_avgorderprice", money(a.count == 0 ? 0 : a.total / a.count));
        r.addProperty("rsd_avggoodsprice", money(a.goods == 0 ? 0 : a.total / a.goods));
        r.addProperty("yhje", money(a.discount()));
        r.addProperty("rsd_wexin_pay", money(a.wx));
        r.addProperty("rsd_alipay_pay", money(a.ali));
        r.addProperty("rsd_xianjin_pay", money(a.xj));
        r.addProperty("rsd_shuaka_pay", money(a.card));
        r.addProperty("rsd_kaquan_pay", money(a.cash));
        r.addProperty("rsd_chuzhika_pay", money(a.stored));
        r.addProperty("rsd_intermoney_pay", money(a.inter));
        r.addProperty("rsd_pay_usercount", count(a.payers.size()));
        Agg all = new Agg(orders(sc, LocalDateTime.MIN, to));
        r.addProperty("rsd_total_salemoney", money(all.total));
        r.addProperty("rsd_total_chuzhika_pay", money(all.stored));
        r.addProperty("rsd_total_pay_usercount", count(all.payers.size()));
        List<JsonObject> rc = recharges(sc, from, to);
        r.addProperty("rsd_storedcard_chongzhi_money", money(sum(rc, "money")));
        r.addProperty("rsd_storedcard_chongzhi_count", count(rc.size()));
        r.addProperty("rsd_total_storedcard_chongzhi_money", money(sum(recharges(sc, LocalDateTime.MIN, to), "money")));
        r.addProperty("rsd_fanscount", count(members(sc, from, to).size()));
        r.addProperty("rsd_total_fanscount", count(members(sc, LocalDateTime.MIN, to).size()));
        r.addProperty("rsd_receive_couponcount", count(coupons(sc, "recvdate", from, to)));
        r.addProperty("rsd_use_couponcount", count(coupons(sc, "usedate", from, to)));
        Map<String, LocalDateTime> stored = storedMembers(sc, to);
        r.addProperty("rsd_storedcardcount", count(stored.values().stream().filter(t -> !t.isBefore(from)).count()));
        r.addProperty("rsd_total_storedcardcount", count(stored.size()));
        oldMembers(r, sc, to);
        r.addProperty("rxd_visit_total", count(visits(sc, "xcx_total", from.toLocalDate(), day)));
        r.addProperty("rxd_visit_uv", count(visits(sc, "xcx_uv", from.toLocalDate(), day)));
        r.addProperty("rxd_visit_uv_new", count(visits(sc, "xcx_uv_new", from.toLocalDate(), day)));
        r.addProperty("rmd_visit_total", count(visits(sc, "mp_total", from.toLocalDate(), day)));
        r.addProperty("rmd_visit_uv_new", count(visits(sc, "mp_uv_new", from.toLocalDate(), day)));
        return r;
    }

    /** The 30 days up to "to": how the members registered before them (old members) bought and recharged. */
    private void oldMembers(JsonObject r, Scope sc, LocalDateTime to) {
        LocalDateTime from = to.toLocalDate().minusDays(29).atStartOfDay();
        Predicate<String> old = mi -> {
            JsonObject m = st.member(mi);
            LocalDateTime reg = m == null ? null : time(m, "regdate");
            return reg != null && reg.isBefore(from);
        };
        List<JsonObject> os = orders(sc, from, to);
        List<JsonObject> oldOrders = new ArrayList<>();
        for (JsonObject o : os) {
            if (old.test(s(o, "mi"))) {
                oldOrders.add(o);
            }
        }
        Set<String> oldPayers = people(oldOrders, "mi");
        r.addProperty("rsd_old_member_month_pay_usercount", count(oldPayers.size()));
        r.addProperty("rsd_old_member_month_pay_count", count(oldOrders.size()));
        r.addProperty("rsd_old_member_month_pay_frequency", ratio(oldOrders.size(), oldPayers.size()));
        r.addProperty("rsd_old_member_month_order_money_scale", pct(sum(oldOrders, "total"), sum(os, "total")));
        r.addProperty("rsd_old_member_month_pay_scale", pct(oldPayers.size(), people(os, "mi").size()));
        List<JsonObject> rs = recharges(sc, from, to);
        List<JsonObject> oldRs = new ArrayList<>();
        for (JsonObject o : rs) {
            if (old.test(s(o, "mi"))) {
                oldRs.add(o);
            }
        }
        Set<String> oldRechargers = people(oldRs, "mi");
        r.addProperty("rsd_old_member_month_storedcard_usercount", count(oldRechargers.size()));
        r.addProperty("rsd_old_member_month_storedcard_count", count(oldRs.size()));
        r.addProperty("rsd_old_member_month_storedcard_frequency", ratio(oldRs.size(), oldRechargers.size()));
        r.addProperty("rsd_old_member_month_storedcard_money_scale", pct(sum(oldRs, "money"), sum(rs, "money")));
        r.addProperty("rsd_old_member_month_storedcard_scale", pct(oldRechargers.size(), people(rs, "mi").size()));
    }

    /** The first day with data, so a range reaching back years does not list empty days. */
    private LocalDate firstDay() {
        LocalDate first = LocalDate.now();
        for (String table : new String[]{"orders", "recharges"}) {
            for (JsonObject o : st.rows(table)) {
                LocalDate d = time(o, "addtime").toLocalDate();
                if (d.isBefore(first)) {
                    first = d;
                }
            }
        }
        return first;
    }

    /** One row a day, newest first (get.store.static.report). */
    JsonArray days(Scope sc) {
        JsonArray out = new JsonArray();
        LocalDate first = firstDay();
        LocalDate start = sc.from.toLocalDate().isBefore(first) ? first : sc.from.toLocalDate();
        LocalDate end = sc.to.toLocalDate().isAfter(LocalDate.now()) ? LocalDate.now() : sc.to.toLocalDate();
        for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
            out.add(row(sc, d.atStartOfDay(), d.atTime(LocalTime.MAX)));
        }
        return out;
    }

    /** One row a guide for the whole range (get.store.static.report.guide). */
    JsonArray guides(Scope sc) {
        JsonArray out = new JsonArray();
        for (JsonObject g : st.guides(sc.stores)) {
            if (sc.guide != null && !sc.guide.equals(s(g, "vs_id"))) {
                continue;
            }
            Scope one = copy(sc);
            one.guide = s(g, "vs_id");
            JsonObject r = row(one, sc.from, sc.to);
            r.addProperty("vs_id", s(g, "vs_id"));
            r.addProperty("vs_user", guideName(g));
            out.add(r);
        }
        return out;
    }

    static String guideName(JsonObject g) {
        String name = s(g, "name");
        return name.contains("-") ? name.substring(name.indexOf('-') + 1) : name;
    }

    static Scope copy(Scope sc) {
        Scope c = new Scope();
        c.stores = sc.stores;
        c.guide = sc.guide;
        c.from = sc.from;
        c.to = sc.to;
        c.source = sc.source;
        return c;
    }

    /** One row a store (get.store.report). */
    JsonArray stores(Scope sc) {
        JsonArray out = new JsonArray();
        for (String id : sc.stores) {
            Scope one = copy(sc);
            one.stores = new HashSet<>();
            one.stores.add(id);
            Agg a = new Agg(orders(one, sc.from, sc.to));
            JsonObject r = new JsonObject();
            r.addProperty("store_name", s(st.store(id), "name"));
            r.addProperty("rsd_salemoney", money(a.total));
            r.addProperty("rsd_salecount", count(a.count));
            r.addProperty("rsd_fanscount", count(members(one, sc.from, sc.to).size()));
            r.addProperty("rsd_receive_couponcount", count(coupons(one, "recvdate", sc.from, sc.to)));
            r.addProperty("rsd_use_couponcount", count(coupons(one, "usedate", sc.from, sc.to)));
            out.add(r);
        }
        return out;
    }

    /** The figures of get.store.static (StoreStaticData): today, the range, yesterday's payments. */
    JsonObject overview(Scope sc) {
        JsonObject r = new JsonObject();
        LocalDate today = LocalDate.now();
        LocalDateTime t0 = today.atStartOfDay(), t1 = today.atTime(LocalTime.MAX);
        Agg td = new Agg(orders(sc, t0, t1));
        r.addProperty("today_money", money(td.total));
        r.addProperty("today_count", count(td.count));
        r.addProperty("today_usercount", count(members(sc, t0, t1).size()));
        r.addProperty("today_pay_usercount", count(td.payers.size()));
        List<JsonObject> os = orders(sc, sc.from, sc.to);
        Agg range = new Agg(os);
        r.addProperty("total_money", money(range.total));
        r.addProperty("total_count", count(range.count));
        List<JsonObject> ms = members(sc, sc.from, sc.to);
        r.addProperty("total_usercount", count(members(sc, LocalDateTime.MIN, sc.to).size()));
        r.addProperty("total_pay_usercount", count(range.payers.size()));
        r.addProperty("total_couponcount", count(coupons(sc, "recvdate", LocalDateTime.MIN, sc.to)));
        r.addProperty("total_receive_couponcount", count(coupons(sc, "recvdate", sc.from, sc.to)));
        r.addProperty("total_use_couponcount", count(coupons(sc, "usedate", sc.from, sc.to)));
        LocalDate f = sc.from.toLocalDate(), e = sc.to.toLocalDate();
        r.addProperty("rxd_visit_total", count(visits(sc, "xcx_total", f, e)));
        r.addProperty("rxd_visit_uv", count(visits(sc, "xcx_uv", f, e)));
        r.addProperty("rxd_visit_uv_new", count(visits(sc, "xcx_uv_new", f, e)));
        r.addProperty("rmd_visit_total", count(visits(sc, "mp_total", f, e)));
        r.addProperty("rmd_visit_uv_new", count(visits(sc, "mp_uv_new", f, e)));
        Map<String, LocalDateTime> stored = storedMembers(sc, sc.to);
        r.addProperty("rsd_storedcardcount", count(stored.values().stream().filter(t -> !t.isBefore(sc.from)).count()));
        r.addProperty("rsd_total_storedcardcount", count(stored.size()));
        LocalDate y = today.minusDays(1);
        Agg yd = new Agg(orders(sc, y.atStartOfDay(), y.atTime(LocalTime.MAX)));
        r.addProperty("yesterday_money", money(yd.total));
        r.addProperty("rsd_wexin_pay", money(yd.wx));
        r.addProperty("rsd_alipay_pay", money(yd.ali));
        r.addProperty("rsd_xianjin_pay", money(yd.xj));
        r.addProperty("rsd_shuaka_pay", money(yd.card));
        r.addProperty("rsd_kaquan_pay", money(yd.cash));
        r.addProperty("rsd_chuzhika_pay", money(yd.stored));
        r.addProperty("rsd_intermoney_pay", money(yd.inter));
        // New members are those registered in the range; the pies split members' money and people.
        Set<String> fresh = new HashSet<>();
        for (JsonObject m : ms) {
            fresh.add(s(m, "mi_id"));
        }
        double newMoney = 0, oldMoney = 0;
        Set<String> newPayers = new HashSet<>(), oldPayers = new HashSet<>();
        for (JsonObject o : os) {
            String mi = s(o, "mi");
            if (mi.equals("0") || mi.isEmpty()) {
                continue;
            }
            if (fresh.contains(mi)) {
                newMoney += n(o, "total");
                newPayers.add(mi);
            } else {
                oldMoney += n(o, "total");
                oldPayers.add(mi);
            }
        }
        r.addProperty("old_member_money_new_zhanbi", pct(newMoney, newMoney + oldMoney));
        r.addProperty("old_member_money_zhanbi", pct(oldMoney, newMoney + oldMoney));
        r.addProperty("old_member_usercount_new_zhanbi", pct(newPayers.size(), newPayers.size() + oldPayers.size()));
        r.addProperty("old_member_usercount_zhanbi", pct(oldPayers.size(), newPayers.size() + oldPayers.size()));
        double newStored = 0, oldStored = 0;
        Set<String> newR = new HashSet<>(), oldR = new HashSet<>();
        for (JsonObject o : recharges(sc, sc.from, sc.to)) {
            if (fresh.contains(s(o, "mi"))) {
                newStored += n(o, "money");
                newR.add(s(o, "mi"));
            } else {
                oldStored += n(o, "money");
                oldR.add(s(o, "mi"));
            }
        }
        r.addProperty("old_member_storedcard_money_new_zhanbi", pct(newStored, newStored + oldStored));
        r.addProperty("old_member_storedcard_money_zhanbi", pct(oldStored, newStored + oldStored));
        r.addProperty("old_member_storedcard_usercount_new_zhanbi", pct(newR.size(), newR.size() + oldR.size()));
        r.addProperty("old_member_storedcard_usercount_zhanbi", pct(oldR.size(), newR.size() + oldR.size()));
        String qrcode = "";
        for (String id : sc.stores) {
            qrcode = st.xcxQrcode(st.store(id));
            break;
        }
        r.addProperty("xcx_qrcode", qrcode);
        return r;
    }

    /** Recharge counts by amount: sort 0 is 0-100 yuan, 1 is 100-200 ... 10 is 1000 and more. */
    JsonArray rechargeBuckets(Scope sc) {
        int[] counts = new int[11];
        for (JsonObject r : recharges(sc, sc.from, sc.to)) {
            counts[(int) Math.min(10, Math.floor(n(r, "money") / 100))]++;
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < counts.length; i++) {
            JsonObject b = new JsonObject();
            b.addProperty("sort", i);
            b.addProperty("tcount", counts[i]);
            out.add(b);
        }
        return out;
    }

    // ---------------------------------------------------------------- operating analysis

    /** The sales target of the scope for the range: the monthly targets pro rata. */
    private double target(Scope sc) {
        double monthly = 0;
        if (sc.guide != null) {
            monthly = n(st.vs(sc.guide), "target");
        } else {
            for (String id : sc.stores) {
                monthly += n(st.store(id), "target");
            }
        }
        long days = java.time.temporal.ChronoUnit.DAYS.between(sc.from.toLocalDate(), sc.to.toLocalDate()) + 1;
        return monthly * Math.max(1, days) / 30.0;
    }

    /** The operating analysis (YungYingAnalysisData) of the range, with year-on-year and period-on-period growth. */
    JsonObject analysis(Scope sc) {
        JsonObject r = new JsonObject();
        LocalDate first = firstDay();
        Scope cut = copy(sc);
        if (cut.from.toLocalDate().isBefore(first)) {
            cut.from = first.atStartOfDay();
        }
        if (cut.to.isAfter(LocalDate.now().atTime(LocalTime.MAX))) {
            cut.to = LocalDate.now().atTime(LocalTime.MAX);
        }
        List<JsonObject> os = orders(sc, cut.from, cut.to);
        Agg a = new Agg(os);
        java.time.Duration span = java.time.Duration.between(cut.from, cut.to);
        Agg before = new Agg(orders(sc, cut.from.minus(span).minusSeconds(1), cut.from.minusSeconds(1)));
        Agg lastYear = new Agg(orders(sc, cut.from.minusYears(1), cut.to.minusYears(1)));
        r.addProperty("rsd_date", Store.DAY.format(cut.to.toLocalDate()));
        r.addProperty("salemoney", money(a.total));
        r.addProperty("salecount", count(a.count));
        r.addProperty("saledanshu", count(a.count));
        r.addProperty("salejianshu", count(a.goods));
        r.addProperty("kedanjia", money(a.count == 0 ? 0 : a.total / a.count));
        r.addProperty("wudanjia", money(a.goods == 0 ? 0 : a.total / a.goods));
        r.addProperty("liandailv", money(a.count == 0 ? 0 : a.goods / a.count));
        r.addProperty("zhekoulv", money(a.total == 0 ? 10 : (a.total - a.discount()) * 10 / a.total));
        r.addProperty("tongbi", growth(a.total, lastYear.total));
        r.addProperty("huanbi", growth(a.total, before.total));
        r.addProperty("vipzhanbi", pct(a.memberTotal, a.total));
        List<JsonObject> rc = recharges(sc, cut.from, cut.to);
        r.addProperty("storedcardmoney", money(sum(rc, "money")));
        r.addProperty("storedcardgivemoney", money(sum(rc, "give")));
        r.addProperty("storedcardpaymoney", money(a.stored));
        r.addProperty("storedcardzhanbi", pct(a.stored, a.total));
        double presale = 0;
        for (JsonObject o : os) {
            if (s(o, "st").equals("dfh")) {
                presale += n(o, "total");
            }
        }
        r.addProperty("yushoumoney", money(presale));
        r.addProperty("youhuimoney", money(a.discount()));
        double target = target(cut);
        r.addProperty("salemubiao", money(target));
        r.addProperty("saledachelv", money(target == 0 ? 0 : Math.min(100, a.total * 100 / target)));
        Set<LocalDate> days = new HashSet<>();
        for (JsonObject o : os) {
            days.add(time(o, "addtime").toLocalDate());
        }
        r.addProperty("saledays", count(days.size()));
        return r;
    }

    /** Sales of the range by hour of the day, day, week (from Monday) or month, earliest first. */
    JsonArray scale(Scope sc, String scale) {
        Map<String, double[]> buckets = new java.util.TreeMap<>();
        // every hour, day, week or month of the range has its point, a quiet one with 0
        for (LocalDateTime t = sc.from; !t.isAfter(sc.to); t = scale.equals("hour") ? t.plusHours(1) : t.plusDays(1)) {
            buckets.put(bucket(t, scale), new double[2]);
            if (scale.equals("hour") && buckets.size() == 24) {
                break;
            }
        }
        for (JsonObject o : orders(sc, sc.from, sc.to)) {
            double[] b = buckets.computeIfAbsent(bucket(time(o, "addtime"), scale), k -> new double[2]);
            b[0] += n(o, "total");
            b[1]++;
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, double[]> e : buckets.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("rsd_date", e.getKey());
            r.addProperty("rsd_salemoney", money(e.getValue()[0]));
            r.addProperty("rsd_salecount", count(e.getValue()[1]));
            out.add(r);
        }
        return out;
    }

    private static String bucket(LocalDateTime t, String scale) {
        switch (scale) {
            case "hour":
                return String.format("%02d:00", t.getHour());
            case "week":
                return Store.DAY.format(t.toLocalDate().with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)));
            case "month":
                return Store.DAY.format(t.toLocalDate()).substring(0, 7);
            default:
                return Store.DAY.format(t.toLocalDate());
        }
    }

    /** The analysis of each guide (MemberAnalysisData) with the guide's day rows in "list". */
    JsonArray guideAnalysis(Scope sc) {
        JsonArray out = new JsonArray();
        for (JsonObject g : st.guides(sc.stores)) {
            if (sc.guide != null && !sc.guide.equals(s(g, "vs_id"))) {
                continue;
            }
            Scope one = copy(sc);
            one.guide = s(g, "vs_id");
            JsonObject r = analysis(one);
            r.addProperty("vs_id", s(g, "vs_id"));
            r.addProperty("vs_user", guideName(g));
            r.addProperty("vs_name", s(st.store(s(g, "store_id")), "name"));
            r.addProperty("mi_userheader", s(st.account(s(g, "account")), "header"));
            r.add("list", days(one));
            out.add(r);
        }
        return out;
    }
}
