/*
 * Back-end replacement, the sales and purchase queries of ui.sale: purchase documents
 * (GetBuyAndBuyBackNew), sales documents (GetSaleAndSaleBackNew), sales by goods
 * (GetSaleAndSaleBackDetail, GetSaleDetail with the goods categories of GetLeiBieList), the
 * business report (GetYingYeStat), the raw records of goods bought and sold (GetOriginSearch) and
 * the parts catalogue by VIN (getcomcode; EPCSearch/ GetCustomBrandList, SearchCarsInfoByVinNum,
 * GetBomDataList). Every query counts settled documents (state 已结算) of table docs and their
 * lines; returns count against their sales or purchases. A document's 收款 is what was paid at its
 * settlement plus what receipts or payments matched to it later (money_blend, see FinanceApi);
 * its profit is its money less the cost (gs_cost of the goods) of its lines.
 * The catalogue is the own tables epcbrands (key, name), epccars (vin, brandcode, model,
 * modelName, factory) and epcbom (model, itemId, itemName, qty) of the seed.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SaleQueryApi {

    static final String SETTLED = "已结算";

    /** The catalogue pages by 20 parts. */
    private static final int BOM_PAGE = 20;

    public static void register(BackendServer s) {
        s.route("GetBuyAndBuyBackNew", req -> documents(req, "buy", "JH", "buyback", "TH"));
        s.route("GetSaleAndSaleBackNew", req -> documents(req, "sale", "XS", "saleback", "XT"));
        s.route("GetSaleAndSaleBackDetail", req -> goodsLines(req, false));
        s.route("GetSaleDetail", req -> goodsLines(req, true));
        s.route("GetLeiBieList", req -> SaleApi.options(Store.get().where("kinds", "kd_type", "goods"), "kd_name", "kd_no"));
        s.route("GetYingYeStat", SaleQueryApi::businessReport);
        s.route("GetOriginSearch", SaleQueryApi::originSearch);
        s.route("getcomcode", SaleQueryApi::comCode);
        s.route("GetCustomBrandList", req -> brandList());
        s.route("SearchCarsInfoByVinNum", SaleQueryApi::carByVin);
        s.route("GetBomDataList", SaleQueryApi::bomList);
    }

    // ---- documents ----

    /**
     * The settled documents of the kind (kind code first, e.g. "JH") and its returns (e.g. "TH"),
     * or both when kind is empty, filtered by the party (kehu: part of its name or its number),
     * the settlement method, the worker and the dates, in the order asked; page.summoney is the
     * money of them all (returns counted off), page.summoney2 their profit.
     */
    static Object documents(BackendServer.Req req, String kind, String code, String backKind, String backCode) {
        List<Map<String, Object>> rows = new ArrayList<>();
        double money = 0;
        double profit = 0;
        for (Map<String, Object> doc : Store.get().table("docs")) {
            Object listKind = doc.get("list_kind");
            boolean back = backKind.equals(listKind);
            if (!(kind.equals(listKind) || back) || !SETTLED.equals(doc.get("state"))
                    || !req.p("kind").isEmpty() && !req.p("kind").equals(back ? backCode : code)
                    || !party(doc, req.p("kehu"))
                    || !equal(doc, "balance", req.p("balance"))
                    || !equal(doc, "wk_name", req.p("wk_name"))
                    || !req.inDates(doc.get("list_date"))) {
                continue;
            }
            Map<String, Object> view = view(doc);
            double docProfit = Store.num(doc.get("money_all")) - cost(Store.get().where("lines", "list_no", doc.get("list_no")));
            view.put("money_profit", text(docProfit));
            view.put("money_pay", text(Store.num(doc.get("money_pay")) + Store.num(doc.get("money_blend"))));
            money += (back ? -1 : 1) * Store.num(doc.get("money_all"));
            profit += (back ? -1 : 1) * docProfit;
            rows.add(view);
        }
        sort(rows, req.p("sort"), "money_all");
        return paged(rows, req, money, profit);
    }

    // ---- goods lines ----

    /**
     * The lines of settled sales (and sales returns unless salesOnly), filtered by the party, the
     * goods (part of its name, number or figure number), the worker and the dates; by the kind
     * XS or XT and the store st_no, or (salesOnly, the newer form) by the goods category posted
     * as kind. page.summoney is their money (returns counted off), page.summoney2 their profit.
     */
    static Object goodsLines(BackendServer.Req req, boolean salesOnly) {
        Store store = Store.get();
        List<Map<String, Object>> rows = new ArrayList<>();
        double money = 0;
        double profit = 0;
        String goodsText = req.p("gs_name").trim();
        for (Map<String, Object> doc : store.table("docs")) {
            Object listKind = doc.get("list_kind");
            boolean back = "saleback".equals(listKind);
            if (!("sale".equals(listKind) || back && !salesOnly) || !SETTLED.equals(doc.get("state"))
                    || !salesOnly && !req.p("kind").isEmpty() && !req.p("kind").equals(back ? "XT" : "XS")
                    || !party(doc, req.p("kehu"))
                    || !equal(doc, "wk_name", req.p("wk_name"))
                    || !req.inDates(doc.get("list_date"))) {
                continue;
            }
            for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
                Map<String, Object> goods = store.find("goods", "gs_no", line.get("gs_no"));
                if (!goodsText.isEmpty() && !(contains(line, "gs_name", goodsText) || contains(line, "gs_no", goodsText)
                        || contains(line, "gs_figureno", goodsText))
                        || !salesOnly && !equal(line, "st_no", req.p("st_no"))
                        || salesOnly && !req.p("kind").isEmpty() && (goods == null || !equal(goods, "kd_no", req.p("kind")))) {
                    continue;
                }
                List<Map<String, Object>> one = new ArrayList<>();
                one.add(line);
                double lineProfit = Store.num(line.get("money_duty")) - cost(one);
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("list_no", Store.text(doc.get("list_no")));
                row.put("list_date", Store.text(doc.get("list_date")));
                row.put("cl_name", Store.text(doc.get("cl_name")));
                for (String field : new String[]{"gs_no", "gs_name", "gs_figureno", "gs_model"}) {
                    row.put(field, Store.text(line.get(field) != null ? line.get(field) : goods == null ? "" : goods.get(field)));
                }
                for (String field : new String[]{"st_name", "gs_location", "number_num", "price_duty", "money_duty"}) {
                    row.put(field, Store.text(line.get(field)));
                }
                row.put("money_profit", text(lineProfit));
                money += (back ? -1 : 1) * Store.num(line.get("money_duty"));
                profit += (back ? -1 : 1) * lineProfit;
                rows.add(row);
            }
        }
        sort(rows, req.p("sort"), "money_duty");
        return paged(rows, req, money, profit);
    }

    // ---- the business report ----

    /**
     * GetYingYeStat: for each day between list_date_begin and list_date_end that has settled
     * documents, a bold date row and its figures (sales, returns, net sales, purchases, purchase
     * returns, receipts, payments), then the totals of the period with what stays receivable and
     * payable; the rows are paged.
     */
    static Object businessReport(BackendServer.Req req) {
        String begin = req.p("list_date_begin");
        String end = req.p("list_date_end");
        if (!begin.isEmpty() && !end.isEmpty() && begin.compareTo(end) > 0) {
            return fail("开始日期不能晚于结束日期！");
        }
        Map<String, double[]> days = new TreeMap<>();
        double[] total = new double[7];
        for (Map<String, Object> doc : Store.get().table("docs")) {
            int figure = figure(Store.text(doc.get("list_kind")));
            if (figure < 0 || !SETTLED.equals(doc.get("state")) || !req.inDates(doc.get("list_date"))) {
                continue;
            }
            double[] day = days.computeIfAbsent(Store.listDay(doc), k -> new double[7]);
            day[figure] += Store.num(doc.get("money_all"));
            total[figure] += Store.num(doc.get("money_all"));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, double[]> day : days.entrySet()) {
            rows.add(reportRow(day.getKey(), "", true, false));
            figures(rows, day.getValue(), "");
        }
        if (!days.isEmpty()) {
            rows.add(reportRow("合计 " + begin + " 至 " + end, "", true, false));
            figures(rows, total, "本期");
            double receivable = total[0] - total[1] - total[4];
            double payable = total[2] - total[3] - total[5];
            rows.add(reportRow("本期应收总额", text(receivable), true, receivable < 0));
            rows.add(reportRow("本期应付总额", text(payable), true, payable < 0));
        }
        Map<String, Object> data = page(rows, req);
        return ok(data);
    }

    /** The column of the report a kind of document counts in, or -1. */
    private static int figure(String kind) {
        switch (kind) {
            case "sale":
                return 0;
            case "saleback":
                return 1;
            case "buy":
                return 2;
            case "buyback":
                return 3;
            case "financein":
                return 4;
            case "financeout":
                return 5;
            default:
                return -1;
        }
    }

    private static void figures(List<Map<String, Object>> rows, double[] f, String prefix) {
        rows.add(reportRow(prefix + "销售额", text(f[0]), false, false));
        rows.add(reportRow(prefix + "销售退货额", text(f[1]), false, f[1] != 0));
        rows.add(reportRow(prefix + "销售净额", text(f[0] - f[1]), false, f[0] - f[1] < 0));
        rows.add(reportRow(prefix + "进货额", text(f[2]), false, false));
        rows.add(reportRow(prefix + "进货退货额", text(f[3]), false, f[3] != 0));
        rows.add(reportRow(prefix + "收款", text(f[4]), false, false));
        rows.add(reportRow(prefix + "付款", text(f[5]), false, false));
    }

    private static Map<String, Object> reportRow(String info, String sum, boolean bold, boolean red) {
        return Store.row("report_info", info, "report_sum", sum, "isbold", bold ? "1" : "0", "isred", red ? "1" : "0");
    }

    // ---- raw records ----

    /**
     * GetOriginSearch: one row per line of the settled sales, sales returns, purchases and
     * purchase returns, filtered by the goods (shangpin), the party (kehu), the type (leixing,
     * part of 销售, 销售退货, 进货, 进货退货) and the dates, in the order asked.
     */
    static Object originSearch(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, String> types = new LinkedHashMap<>();
        types.put("sale", "销售");
        types.put("saleback", "销售退货");
        types.put("buy", "进货");
        types.put("buyback", "进货退货");
        String goodsText = req.p("shangpin").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : store.table("docs")) {
            String type = types.get(Store.text(doc.get("list_kind")));
            if (type == null || !SETTLED.equals(doc.get("state")) || !type.contains(req.p("leixing").trim())
                    || !party(doc, req.p("kehu")) || !req.inDates(doc.get("list_date"))) {
                continue;
            }
            for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
                if (!goodsText.isEmpty() && !(contains(line, "gs_name", goodsText) || contains(line, "gs_no", goodsText)
                        || contains(line, "gs_figureno", goodsText))) {
                    continue;
                }
                rows.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                        "cl_name", Store.text(doc.get("cl_name")), "list_kind", type,
                        "gs_name", Store.text(line.get("gs_name")), "gs_figureno", Store.text(line.get("gs_figureno")),
                        "gs_number", Store.text(line.get("number_num")), "gs_price", Store.text(line.get("price_duty")),
                        "money_all", Store.num(line.get("money_duty"))));
            }
        }
        sort(rows, req.p("sort"), "money_all");
        return ok(page(rows, req));
    }

    // ---- the parts catalogue ----

    /** getcomcode: the plain code of the company, which the catalogue requests carry. */
    static Object comCode(BackendServer.Req req) {
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        return company == null ? "" : Store.text(company.get("comcode"));
    }

    static Object brandList() {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> brand : Store.get().table("epcbrands")) {
            info.add(Store.row("name", Store.text(brand.get("name")), "key", Store.text(brand.get("key"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** SearchCarsInfoByVinNum: {app: {isanyvalue, info: {modelName, factory, ...}}}. */
    static Object carByVin(BackendServer.Req req) {
        String error = checkCompany(req);
        Map<String, Object> car = error == null ? car(req) : null;
        if (car == null) {
            return noCar(req, error);
        }
        Map<String, Object> brand = Store.get().find("epcbrands", "key", car.get("brandcode"));
        Map<String, Object> info = Store.row("vin", Store.text(car.get("vin")), "modelName", Store.text(car.get("modelName")),
                "factory", Store.text(car.get("factory")), "brandName", brand == null ? "" : Store.text(brand.get("name")));
        return ok(Store.row("app", Store.row("isanyvalue", true, "info", info)));
    }

    /**
     * GetBomDataList: the parts of the car whose name contains itemname and whose number contains
     * itemid, by pages of 20. A car that is not in the catalogue is refused as SearchCarsInfoByVinNum
     * refuses it (isanyvalue false, so the screen clears its list); no part found gives isanyvalue false.
     */
    static Object bomList(BackendServer.Req req) {
        String error = checkCompany(req);
        Map<String, Object> car = error == null ? car(req) : null;
        if (car == null) {
            return noCar(req, error);
        }
        List<Map<String, Object>> parts = new ArrayList<>();
        for (Map<String, Object> part : Store.get().where("epcbom", "model", car.get("model"))) {
            if (Store.text(part.get("itemName")).contains(req.p("itemname").trim())
                    && Store.text(part.get("itemId")).toUpperCase().contains(req.p("itemid").trim().toUpperCase())) {
                parts.add(Store.row("itemId", Store.text(part.get("itemId")), "itemName", Store.text(part.get("itemName")),
                        "qty", Store.text(part.get("qty"))));
            }
        }
        int index = Math.max(1, req.i("pageindex", 1));
        int from = Math.min(parts.size(), (index - 1) * BOM_PAGE);
        List<Map<String, Object>> info = new ArrayList<>(parts.subList(from, Math.min(parts.size(), from + BOM_PAGE)));
        return ok(Store.row("app", Store.row("isanyvalue", !info.isEmpty(), "info", info, "total", parts.size())));
    }

    private static String checkCompany(BackendServer.Req req) {
        return Store.get().find("company", "comcode", req.p("comcode")) == null ? "公司编码[" + req.p("comcode") + "]无效！" : null;
    }

    /**
     * The car of the VIN (the whole VIN, or its last characters when at least 8 are given), of
     * the brand when one is chosen; or null.
     */
    private static Map<String, Object> car(BackendServer.Req req) {
        String vin = req.p("vin").trim().toUpperCase();
        if (vin.length() < 8) {
            return null;
        }
        for (Map<String, Object> car : Store.get().table("epccars")) {
            if (Store.text(car.get("vin")).toUpperCase().endsWith(vin)
                    && (req.p("brandcode").trim().isEmpty() || req.p("brandcode").trim().equals(Store.text(car.get("brandcode"))))) {
                return car;
            }
        }
        return null;
    }

    /** The refusal when there is no car: the company's error or the VIN's, with isanyvalue false. */
    private static Map<String, Object> noCar(BackendServer.Req req, String error) {
        Map<String, Object> reply = fail(error != null ? error : "没有找到底盘号[" + req.p("vin").trim() + "]对应的车型！");
        reply.put("data", Store.row("app", Store.row("isanyvalue", false)));
        return reply;
    }

    // ---- helpers ----

    /** A document as the query beans read it: its own fields as text, nested lists left out. */
    private static Map<String, Object> view(Map<String, Object> doc) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            if (!(e.getValue() instanceof List) && !(e.getValue() instanceof Map)) {
                view.put(e.getKey(), Store.text(e.getValue()));
            }
        }
        return view;
    }

    /** What the lines cost: their quantity at the cost of their goods. */
    private static double cost(List<Map<String, Object>> lines) {
        double cost = 0;
        for (Map<String, Object> line : lines) {
            Map<String, Object> goods = Store.get().find("goods", "gs_no", line.get("gs_no"));
            cost += Store.num(line.get("number_num")) * (goods == null ? 0 : Store.num(goods.get("gs_cost")));
        }
        return cost;
    }

    /** The page reply with the totals in page.summoney and page.summoney2. */
    @SuppressWarnings("unchecked")
    private static Object paged(List<Map<String, Object>> rows, BackendServer.Req req, double money, double profit) {
        Map<String, Object> data = page(rows, req);
        Map<String, Object> page = (Map<String, Object>) ((Map<String, Object>) data.get("app")).get("page");
        page.put("summoney", text(money));
        page.put("summoney2", text(profit));
        return ok(data);
    }

    /** 按日期: newest first; 按金额: the most money first; 按单号: by number. */
    private static void sort(List<Map<String, Object>> rows, String sort, String moneyField) {
        Comparator<Map<String, Object>> byDate = Comparator.comparing(row -> Store.text(row.get("list_date")) + Store.text(row.get("list_no")));
        if ("按金额".equals(sort)) {
            rows.sort(Comparator.comparingDouble((Map<String, Object> row) -> Store.num(row.get(moneyField))).reversed()
                    .thenComparing(byDate.reversed()));
        } else if ("按单号".equals(sort)) {
            rows.sort(Comparator.comparing(row -> Store.text(row.get("list_no"))));
        } else {
            rows.sort(byDate.reversed());
        }
    }

    /** The party filter: empty, the party's number, or part of its name. */
    private static boolean party(Map<String, Object> doc, String kehu) {
        String text = kehu.trim();
        return text.isEmpty() || text.equals(Store.text(doc.get("cl_no"))) || Store.text(doc.get("cl_name")).contains(text);
    }

    private static boolean equal(Map<String, Object> row, String field, String value) {
        return value.trim().isEmpty() || Store.text(row.get(field)).equals(value.trim());
    }

    private static boolean contains(Map<String, Object> row, String field, String text) {
        return Store.text(row.get(field)).toUpperCase().contains(text.toUpperCase());
    }

    private static String text(double value) {
        return BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }
}
