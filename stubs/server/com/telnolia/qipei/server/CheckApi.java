/*
 * Back-end replacement, stocktaking and notices. A stocktaking sheet is a document of table docs
 * (list_kind "check", list_no "PD...", state "未结算" until balanced, then "已结算"); its lines in
 * table lines hold the goods, store and location counted, the book quantity number_face (the
 * stock when the line was made), the counted quantity number_num and the unit price price_real.
 * Balancing sets each counted stock row to the counted quantity and keeps the change on the line.
 * Goods added to a sheet by scan go through SaleApi's AddGoodsForListByBarCode. Also here: a row
 * deleted from any document (DelDetailMakeItem) and the notices (own table notices).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CheckApi {

    static final String KIND = "check";

    private static final Gson GSON = new Gson();

    public static void register(BackendServer s) {
        s.route("GetCheckSearch", CheckApi::checkSearch);
        s.route("GetCheckListNoNew", CheckApi::newSheet);
        s.route("GetCheckMain", CheckApi::main);
        s.route("GetCheckGoodsDetail", CheckApi::lines);
        s.route("SaveCheck", CheckApi::save);
        s.route("CheckBalance", CheckApi::balance);
        s.route("DelCheck", CheckApi::delete);
        s.route("DelDetailMakeItem", CheckApi::delLine);
        s.route("gonggaosearch", req -> ok(notices()));
    }

    // ---- the list ----

    /** GetCheckSearch: state 0 the sheets not yet balanced, 1 the balanced ones, newest first. */
    static Object checkSearch(BackendServer.Req req) {
        String state = req.i("state", 0) == 1 ? SaleApi.SETTLED : SaleApi.DRAFT;
        String condition = req.p("condition").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : SaleApi.docs(KIND)) {
            if (!state.equals(Store.text(doc.get("state")))) {
                continue;
            }
            if (!condition.isEmpty() && !Store.text(doc.get("list_no")).contains(condition)
                    && !Store.text(doc.get("st_name")).contains(condition)) {
                continue;
            }
            rows.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                    "st_name", Store.text(doc.get("st_name")), "money_all", Store.text(change(doc)[1])));
        }
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + b.get("list_no")).compareTo(
                Store.text(a.get("list_date")) + a.get("list_no")));
        return ok(page(rows, req));
    }

    // ---- a new sheet ----

    /**
     * GetCheckListNoNew: a new sheet for one store with a line for each stock row there that the
     * filters match (goods number, name, figure number and model contained, location range,
     * quantity and money compared with =, >, <, !=, >=, <=); isEmpty "1" makes it without lines.
     */
    static Object newSheet(BackendServer.Req req) {
        Store store = Store.get();
        if (req.p("st_no").isEmpty()) {
            return fail("请选择仓库！");
        }
        Map<String, Object> st = store.find("stores", "st_no", req.p("st_no"));
        if (st == null) {
            return fail("仓库不存在！");
        }
        List<Map<String, Object>> counted = new ArrayList<>();
        if (!"1".equals(req.p("isEmpty"))) {
            for (Map<String, Object> stock : store.where("stock", "st_no", req.p("st_no"))) {
                Map<String, Object> goods = store.find("goods", "gs_no", stock.get("gs_no"));
                if (goods != null && wanted(req, goods, stock)) {
                    counted.add(stock);
                }
            }
            if (counted.isEmpty()) {
                return fail("没有符合条件的库存商品！");
            }
        }
        String listNo;
        do {
            listNo = store.nextNo("PD");
        } while (store.find("docs", "list_no", listNo) != null);
        List<Map<String, Object>> users = store.where("users", "comid", req.p("comid"));
        store.table("docs").add(Store.row("list_kind", KIND, "id", Store.get().nextId("docs"), "list_no", listNo,
                "list_date", Store.today(), "st_no", st.get("st_no"), "st_name", st.get("st_name"), "department", "",
                "wk_name", "", "us_name", users.isEmpty() ? "" : users.get(0).get("us_name"), "remark", "",
                "money_all", 0, "state", SaleApi.DRAFT));
        for (Map<String, Object> stock : counted) {
            Map<String, Object> goods = store.find("goods", "gs_no", stock.get("gs_no"));
            store.table("lines").add(Store.row("id", Store.get().nextId("lines"), "list_no", listNo, "gs_no", goods.get("gs_no"),
                    "gs_name", goods.get("gs_name"), "gs_figureno", goods.get("gs_figureno"),
                    "gs_brand", goods.get("gs_brand"), "gs_unit", goods.get("gs_unit"), "st_no", st.get("st_no"),
                    "st_name", st.get("st_name"), "gs_location", Store.text(stock.get("gs_location")),
                    "number_face", Store.num(stock.get("number")), "number_num", Store.num(stock.get("number")),
                    "price_real", Store.num(goods.get("gs_cost")), "list_date", ""));
        }
        return ok(Store.row("list_no", listNo));
    }

    private static boolean wanted(BackendServer.Req req, Map<String, Object> goods, Map<String, Object> stock) {
        for (String field : new String[]{"gs_no", "gs_name", "gs_figureno", "gs_model"}) {
            if (!Store.text(goods.get(field)).toLowerCase().contains(req.p(field).trim().toLowerCase())) {
                return false;
            }
        }
        String location = Store.text(stock.get("gs_location"));
        String begin = req.p("gs_locationbegin").trim();
        String end = req.p("gs_locationend").trim();
        if (!begin.isEmpty() && location.compareTo(begin) < 0 || !end.isEmpty() && location.compareTo(end) > 0) {
            return false;
        }
        double number = Store.num(stock.get("number"));
        return compare(number, req.p("kcsl"), req.p("gs_number"))
                && compare(number * Store.num(goods.get("gs_cost")), req.p("kcje"), req.p("gs_money"));
    }

    private static boolean compare(double value, String op, String limit) {
        if (op.trim().isEmpty() || limit.trim().isEmpty()) {
            return true;
        }
        double other = Store.num(limit);
        switch (op.trim()) {
            case "=":
                return value == other;
            case ">":
                return value > other;
            case "<":
                return value < other;
            case "!=":
                return value != other;
            case ">=":
                return value >= other;
            case "<=":
                return value <= other;
            default:
                return true;
        }
    }

    // ---- one sheet ----

    /** GetCheckMain: the header of a sheet and the number settings of the user who made it. */
    static Object main(BackendServer.Req req) {
        Map<String, Object> doc = SaleApi.findDoc(KIND, req.p("list_no"));
        if (doc == null) {
            return fail("盘点单不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        Map<String, Object> view = SaleApi.docView(doc);
        view.put("money_all", Store.text(change(doc)[1]));
        info.add(view);
        Map<String, Object> user = Store.get().find("users", "us_name", doc.get("us_name"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : new String[]{"sss_price_tax", "sss_money_tax", "sss_number"}) {
            data.put(field, user == null || Store.text(user.get(field)).isEmpty() ? "2" : Store.text(user.get(field)));
        }
        data.put("app", Store.row("info", info));
        return ok(data);
    }

    /** GetCheckGoodsDetail: one page of the lines of a sheet, with book, counted and changed amounts. */
    static Object lines(BackendServer.Req req) {
        Map<String, Object> doc = SaleApi.findDoc(KIND, req.p("list_no"));
        if (doc == null) {
            return fail("盘点单不存在！");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
            rows.add(lineView(doc, line));
        }
        return ok(page(rows, req));
    }

    private static Map<String, Object> lineView(Map<String, Object> doc, Map<String, Object> line) {
        double face = face(doc, line);
        double number = Store.num(line.get("number_num"));
        double price = price(line);
        return Store.row("id", Store.text(line.get("id")), "gs_no", Store.text(line.get("gs_no")),
                "gs_name", Store.text(line.get("gs_name")), "gs_figureno", Store.text(line.get("gs_figureno")),
                "filepath", StockApi.firstPic(Store.text(line.get("gs_no"))),
                "gs_location", Store.text(line.get("gs_location")), "list_date", Store.text(line.get("list_date")),
                "price_real", Store.text(price), "number_num", Store.text(number),
                "money_real", Store.text(Store.round(number * price)), "number_face", Store.text(face),
                "money_face", Store.text(Store.round(face * price)), "number_change", Store.text(number - face),
                "money_change", Store.text(Store.round((number - face) * price)));
    }

    /** The book quantity of a line: kept on it, or (for goods added by scan) the stock of its row now. */
    private static double face(Map<String, Object> doc, Map<String, Object> line) {
        if (line.get("number_face") != null) {
            return Store.num(line.get("number_face"));
        }
        Map<String, Object> stock = stockRow(doc, line);
        return stock == null ? 0 : Store.num(stock.get("number"));
    }

    /** The unit price of a line: its own, or the cost of the goods. */
    private static double price(Map<String, Object> line) {
        if (line.get("price_real") != null) {
            return Store.num(line.get("price_real"));
        }
        Map<String, Object> goods = Store.get().find("goods", "gs_no", line.get("gs_no"));
        return goods == null ? 0 : Store.num(goods.get("gs_cost"));
    }

    /** The stock row a line counts: same goods, store and location, else the goods' first row there. */
    private static Map<String, Object> stockRow(Map<String, Object> doc, Map<String, Object> line) {
        Map<String, Object> first = null;
        for (Map<String, Object> stock : Store.get().where("stock", "gs_no", line.get("gs_no"))) {
            if (Store.text(stock.get("st_no")).equals(Store.text(doc.get("st_no")))) {
                if (Store.text(stock.get("gs_location")).equals(Store.text(line.get("gs_location")))) {
                    return stock;
                }
                if (first == null) {
                    first = stock;
                }
            }
        }
        return first;
    }

    /** {quantity change, money change} of a whole sheet. */
    private static double[] change(Map<String, Object> doc) {
        double number = 0;
        double money = 0;
        for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
            double diff = Store.num(line.get("number_num")) - face(doc, line);
            number += diff;
            money += diff * price(line);
        }
        return new double[]{number, Store.round(money)};
    }

    // ---- saving, balancing, deleting ----

    /** SaveCheck: the header fields and, from detail (JSON array), each line's count, price, time and location. */
    static Object save(BackendServer.Req req) {
        Map<String, Object> doc = SaleApi.findDoc(KIND, req.p("list_no"));
        if (doc == null) {
            return fail("盘点单不存在！");
        }
        if (SaleApi.SETTLED.equals(doc.get("state"))) {
            return fail("盘点单已盘点，不能修改！");
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        if (!req.p("detail").trim().isEmpty()) {
            try {
                detail = GSON.fromJson(req.p("detail"), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
            } catch (JsonSyntaxException e) {
                return fail("参数错误！");
            }
        }
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Map<String, Object> entry : detail) {
            Map<String, Object> line = line(doc, Store.text(entry.get("id")));
            if (line == null) {
                return fail("商品不存在！");
            }
            for (String field : new String[]{"number_num", "price_real"}) {
                String value = Store.text(entry.get(field)).trim();
                if (!value.isEmpty() && !value.matches("\\d+(\\.\\d+)?")) {
                    return fail("数量、单价必须是不小于0的数字！");
                }
            }
            targets.add(line);
        }
        for (int i = 0; i < detail.size(); i++) {
            Map<String, Object> entry = detail.get(i);
            Map<String, Object> line = targets.get(i);
            line.put("number_num", Store.num(entry.get("number_num")));
            line.put("price_real", Store.num(entry.get("price_real")));
            line.put("list_date", Store.text(entry.get("list_date")));
            line.put("gs_location", Store.text(entry.get("gs_location")));
        }
        for (String field : new String[]{"department", "wk_name", "remark"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.p(field));
            }
        }
        return ok(null);
    }

    /** CheckBalance: stock becomes the counted quantities; the sheet keeps the changes and is closed. */
    static Object balance(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> doc = SaleApi.findDoc(KIND, req.p("list_no"));
        if (doc == null) {
            return fail("盘点单不存在！");
        }
        if (SaleApi.SETTLED.equals(doc.get("state"))) {
            return fail("盘点单已盘点！");
        }
        List<Map<String, Object>> lines = store.where("lines", "list_no", doc.get("list_no"));
        if (lines.isEmpty()) {
            return fail("盘点单没有商品！");
        }
        double[] total = change(doc);
        StockApi.ensureIds();
        for (Map<String, Object> line : lines) {
            double face = face(doc, line);
            double number = Store.num(line.get("number_num"));
            double price = price(line);
            Map<String, Object> stock = stockRow(doc, line);
            if (stock == null) {
                stock = Store.row("gs_no", line.get("gs_no"), "st_no", doc.get("st_no"), "number", 0,
                        "gs_location", Store.text(line.get("gs_location")));
                store.table("stock").add(stock);
                StockApi.ensureIds();
            }
            stock.put("number", number);
            line.put("number_face", face);
            line.put("price_real", price);
            line.put("number_change", number - face);
            line.put("money_change", Store.round((number - face) * price));
        }
        doc.put("number_num", total[0]);
        doc.put("money_all", total[1]);
        doc.put("state", SaleApi.SETTLED);
        return ok(null);
    }

    /** DelCheck: voids a sheet that is not balanced, with its lines. */
    static Object delete(BackendServer.Req req) {
        Map<String, Object> doc = SaleApi.findDoc(KIND, req.p("list_no"));
        if (doc == null) {
            return fail("盘点单不存在！");
        }
        if (SaleApi.SETTLED.equals(doc.get("state"))) {
            return fail("盘点单已盘点，不能作废！");
        }
        Store.get().table("lines").removeAll(Store.get().where("lines", "list_no", doc.get("list_no")));
        Store.get().table("docs").remove(doc);
        return ok(null);
    }

    /** DelDetailMakeItem: removes one line (by id) of any document not yet settled. */
    static Object delLine(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null) {
            return fail("单据不存在！");
        }
        if (SaleApi.SETTLED.equals(doc.get("state"))) {
            return fail("单据已结算，不能修改！");
        }
        Map<String, Object> line = line(doc, req.p("id"));
        if (line == null) {
            return fail("商品不存在！");
        }
        Store.get().table("lines").remove(line);
        SaleApi.totalLines(doc);
        return ok(null);
    }

    private static Map<String, Object> line(Map<String, Object> doc, String id) {
        for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
            if (Store.text(line.get("id")).equals(id)) {
                return line;
            }
        }
        return null;
    }

    // ---- notices ----

    /** gonggaosearch: the notices, newest first. */
    static List<Map<String, Object>> notices() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> notice : Store.get().table("notices")) {
            rows.add(Store.pick(notice));
        }
        rows.sort((a, b) -> Store.text(b.get("gg_date")).compareTo(Store.text(a.get("gg_date"))));
        return rows;
    }
}
