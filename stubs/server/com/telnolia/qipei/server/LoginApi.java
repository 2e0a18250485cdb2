/*
 * Back-end replacement, sign-in area: signing in and out, who is online, the version check, the
 * home dashboard figures (GetFirstPageJeCount) and trend chart pages (salequshi, buyqushi,
 * kehuqushi: settled sales or purchases less their returns, and customers, per day), the AppAPI/
 * report fragments (jxcreport, peijianjerankinglist, peijianslrankinglist, weixiureport,
 * wxpeijianjerankinglist, wxpeijianslrankinglist) and the help entries (helpsearch). Own tables: help, version (the newest
 * app version), sharelayout (the sale share columns: comid, field, width, show; handed out at
 * sign-in as field_w and field_s), repairs and repairlines (repair orders and their parts); it
 * counts the car records of table cars.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public class LoginApi {

    /** A user whose last sign of life is older than this is no longer online (polls come every minute). */
    static final long ONLINE_MILLIS = 3 * 60 * 1000L;

    private static final String TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static void register(BackendServer s) {
        s.route("LoginValidate", LoginApi::loginValidate);
        s.route("UserOnline", LoginApi::userOnline);
        s.route("GetUserOnLine", LoginApi::getUserOnline);
        s.route("LoginOff", LoginApi::loginOff);
        s.route("GetVersion", LoginApi::getVersion);
        s.route("GetFirstPageJeCount", LoginApi::firstPageJeCount);
        s.route("salequshi", req -> trend(req, "销售额", day -> Store.money(settled("sale", day) - settled("saleback", day))));
        s.route("buyqushi", req -> trend(req, "采购额", day -> Store.money(settled("buy", day) - settled("buyback", day))));
        s.route("kehuqushi", req -> trend(req, "客户数", day -> String.valueOf(customers(docs("sale", day, day)))));
        s.route("jxcreport", req -> ok(jxcReport()));
        s.route("peijianjerankinglist", req -> ok(ranking(saleLines(), "money_duty", "je")));
        s.route("peijianslrankinglist", req -> ok(ranking(saleLines(), "number_num", "sl")));
        s.route("weixiureport", req -> ok(weixiuReport()));
        s.route("wxpeijianjerankinglist", req -> ok(ranking(Store.get().table("repairlines"), "money_duty", "je")));
        s.route("wxpeijianslrankinglist", req -> ok(ranking(Store.get().table("repairlines"), "number_num", "sl")));
        s.route("helpsearch", req -> ok(Store.get().table("help")));
    }

    // ---- sign-in and who is online ----

    static Object loginValidate(BackendServer.Req req) {
        Store store = Store.get();
        String name = req.p("us_name");
        Map<String, Object> user = store.find("users", "us_name", name);
        if (user == null || !Store.text(user.get("password")).equals(req.p("password"))) {
            return fail("用户名或密码错误！");
        }
        Map<String, Object> company = store.find("company", "comid", user.get("comid"));
        user.put("online_time", now());
        Map<String, Object> app = new LinkedHashMap<>();
        app.putAll(company);
        // the sale share columns: field_w its width, field_s 1 shown or 0 hidden
        for (Map<String, Object> column : store.where("sharelayout", "comid", user.get("comid"))) {
            app.put(column.get("field") + "_w", Store.text(column.get("width")));
            app.put(column.get("field") + "_s", Store.text(column.get("show")));
        }
        app.putAll(user);
        app.remove("password");
        app.remove("online_time");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** The poll of a signed-in app: the company's signed-in users are still there. */
    static Object userOnline(BackendServer.Req req) {
        if (Store.get().find("company", "comid", req.p("comid")) == null) {
            return fail("公司不存在！");
        }
        for (Map<String, Object> user : Store.get().where("users", "comid", req.p("comid"))) {
            if (isOnline(user)) {
                user.put("online_time", now());
            }
        }
        return ok(null);
    }

    static Object getUserOnline(BackendServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> user : Store.get().table("users")) {
            if (isOnline(user) && (req.p("comid").isEmpty() || Store.text(user.get("comid")).equals(req.p("comid")))) {
                rows.add(Store.pick(user, "us_name"));
            }
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("info", rows);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** Signing out of the company that comid and comcode name: its users are no longer online. */
    static Object loginOff(BackendServer.Req req) {
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        if (company == null || !Store.text(company.get("comcode")).equals(req.p("comcode"))) {
            return fail("公司不存在！");
        }
        for (Map<String, Object> user : Store.get().where("users", "comid", req.p("comid"))) {
            user.put("online_time", "");
        }
        return ok(null);
    }

    static boolean isOnline(Map<String, Object> user) {
        String time = Store.text(user.get("online_time"));
        if (time.isEmpty()) {
            return false;
        }
        try {
            return System.currentTimeMillis() - new SimpleDateFormat(TIME_FORMAT).parse(time).getTime() < ONLINE_MILLIS;
        } catch (java.text.ParseException e) {
            return false;
        }
    }

    private static String now() {
        return new SimpleDateFormat(TIME_FORMAT).format(new Date());
    }

    static Object getVersion(BackendServer.Req req) {
        if (Store.get().find("company", "comid", req.p("comid")) == null) {
            return fail("公司不存在！");
        }
        List<Map<String, Object>> versions = Store.get().table("version");
        if (versions.isEmpty()) {
            return fail("没有版本信息！");
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", Store.pick(versions.get(versions.size() - 1), "version"));
        return ok(data);
    }

    // ---- the home dashboard ----

    /** Receipts, payments, sales and purchases between list_date_begin and list_date_end. */
    static Object firstPageJeCount(BackendServer.Req req) {
        if (Store.get().find("company", "comid", req.p("comid")) == null) {
            return fail("公司不存在！");
        }
        String begin = req.p("list_date_begin");
        String end = req.p("list_date_end");
        List<Map<String, Object>> sales = docs("sale", begin, end);
        List<Map<String, Object>> buys = docs("buy", begin, end);
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("shoukuanje", Store.money(sum(docs("financein", begin, end), "money_all")));
        app.put("fukuanje", Store.money(sum(docs("financeout", begin, end), "money_all")));
        app.put("saleje", Store.money(sum(sales, "money_all")));
        app.put("buyje", Store.money(sum(buys, "money_all")));
        app.put("salecount", String.valueOf(sales.size()));
        app.put("buycount", String.valueOf(buys.size()));
        app.put("customercount", String.valueOf(customers(sales)));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** The customers of the sales, each counted once. */
    static int customers(List<Map<String, Object>> sales) {
        Set<String> customers = new HashSet<>();
        for (Map<String, Object> doc : sales) {
            customers.add(Store.text(doc.get("cl_no")));
        }
        return customers.size();
    }

    /**
     * chart/salequshi, chart/buyqushi, chart/kehuqushi (the home page's trend charts): a page with a
     * table of the figure of each of the last days days, oldest first.
     */
    static Object trend(BackendServer.Req req, String title, Function<String, String> figure) {
        if (Store.get().find("company", "comid", req.p("comid")) == null) {
            return new BackendServer.Html("公司不存在！");
        }
        StringBuilder table = new StringBuilder("<table border=\"1\"><tr><th>日期</th><th>" + title + "</th></tr>");
        for (int i = req.i("days", 7) - 1; i >= 0; i--) {
            String day = LocalDate.now().minusDays(i).toString();
            table.append("<tr><td>").append(day).append("</td><td>").append(figure.apply(day)).append("</td></tr>");
        }
        return new BackendServer.Html(table.append("</table>").toString());
    }

    /** The money of the settled documents of a kind on that day. */
    private static double settled(String kind, String day) {
        List<Map<String, Object>> docs = docs(kind, day, day);
        docs.removeIf(doc -> !SaleApi.SETTLED.equals(doc.get("state")));
        return sum(docs, "money_all");
    }

    /** The documents of a kind whose date lies in the range (either end may be empty). */
    static List<Map<String, Object>> docs(String kind, String begin, String end) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().where("docs", "list_kind", kind)) {
            String date = Store.text(doc.get("list_date"));
            date = date.length() > 10 ? date.substring(0, 10) : date;
            if ((begin.isEmpty() || date.compareTo(begin) >= 0) && (end.isEmpty() || date.compareTo(end) <= 0)) {
                rows.add(doc);
            }
        }
        return rows;
    }

    // ---- the report fragments ----

    /** The stock, purchase and sale figures of InventoryFragment. */
    static Map<String, Object> jxcReport() {
        Store store = Store.get();
        List<Map<String, Object>> sales = store.where("docs", "list_kind", "sale");
        List<Map<String, Object>> buys = store.where("docs", "list_kind", "buy");
        double stockMoney = 0;
        double stockNumber = 0;
        for (Map<String, Object> stock : store.table("stock")) {
            Map<String, Object> goods = store.find("goods", "gs_no", stock.get("gs_no"));
            stockMoney += Store.num(stock.get("number")) * (goods == null ? 0 : Store.num(goods.get("gs_cost")));
            stockNumber += Store.num(stock.get("number"));
        }
        double saleMoney = sum(sales, "money_all");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("jin_je", Store.money(sum(buys, "money_all")));
        report.put("jin_count", String.valueOf(buys.size()));
        report.put("xiao_je", Store.money(saleMoney));
        report.put("xiao_count", String.valueOf(sales.size()));
        report.put("xiao_dj", Store.money(sales.isEmpty() ? 0 : saleMoney / sales.size()));
        report.put("kucun_je", Store.money(stockMoney));
        report.put("kucun_count", Store.text(stockNumber));
        report.put("yingshou_je", Store.money(owed(sales)));
        report.put("xiao_record_count", String.valueOf(sales.size()));
        report.put("pandian_record_count", String.valueOf(store.where("docs", "list_kind", "check").size()));
        report.put("kucunrecord_count", String.valueOf(store.table("stock").size()));
        report.put("allkehu_count", String.valueOf(store.where("clients", "cl_type", "client").size()));
        report.put("xiaoshyingshou_count", String.valueOf(owing(sales).size()));
        return report;
    }

    /** The repair figures of ServiceFragment. */
    static Map<String, Object> weixiuReport() {
        Store store = Store.get();
        List<Map<String, Object>> repairs = store.table("repairs");
        double all = sum(repairs, "money_all");
        Map<String, Object> report = new LinkedHashMap<>();
        report.put("weixiu_je", Store.money(all));
        report.put("weixiu_count", String.valueOf(repairs.size()));
        report.put("weixiu_dj", Store.money(repairs.isEmpty() ? 0 : all / repairs.size()));
        report.put("peij_je", Store.money(sum(store.table("repairlines"), "money_duty")));
        report.put("wxxm_je", Store.money(sum(repairs, "item_money")));
        report.put("weixiu_yingshou_je", Store.money(owed(repairs)));
        report.put("weixiu_record_count", String.valueOf(repairs.size()));
        report.put("car_record_count", String.valueOf(store.table("cars").size()));
        report.put("weixiu_yingshou_count", String.valueOf(owing(repairs).size()));
        return report;
    }

    /** The lines of the sale documents. */
    static List<Map<String, Object>> saleLines() {
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().where("docs", "list_kind", "sale")) {
            lines.addAll(Store.get().where("lines", "list_no", doc.get("list_no")));
        }
        return lines;
    }

    /** The goods of the lines, summed by the field and ranked, largest first: the top ten rows. */
    static List<Map<String, Object>> ranking(List<Map<String, Object>> lines, String field, String as) {
        Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> line : lines) {
            Map<String, Object> row = byGoods.computeIfAbsent(Store.text(line.get("gs_no")),
                    no -> Store.row("peij_no", no, "peij_mc", Store.text(line.get("gs_name")), "value", 0d));
            row.put("value", (Double) row.get("value") + Store.num(line.get(field)));
        }
        List<Map<String, Object>> rows = new ArrayList<>(byGoods.values());
        rows.sort((a, b) -> Double.compare((Double) b.get("value"), (Double) a.get("value")));
        List<Map<String, Object>> ranked = new ArrayList<>();
        for (int i = 0; i < rows.size() && i < 10; i++) {
            Map<String, Object> row = rows.get(i);
            double value = (Double) row.remove("value");
            row.put("tblXuHao", String.valueOf(i + 1));
            row.put(as, "je".equals(as) ? Store.money(value) : Store.text(value));
            ranked.add(row);
        }
        return ranked;
    }

    private static List<Map<String, Object>> owing(List<Map<String, Object>> docs) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : docs) {
            if (Store.num(doc.get("money_all")) > Store.num(doc.get("money_pay"))) {
                rows.add(doc);
            }
        }
        return rows;
    }

    private static double owed(List<Map<String, Object>> docs) {
        double owed = 0;
        for (Map<String, Object> doc : owing(docs)) {
            owed += Store.num(doc.get("money_all")) - Store.num(doc.get("money_pay"));
        }
        return owed;
    }

    private static double sum(List<Map<String, Object>> rows, String field) {
        double sum = 0;
        for (Map<String, Object> row : rows) {
            sum += Store.num(row.get(field));
        }
        return sum;
    }

    /** An amount with two decimals, as the app shows money. */}
