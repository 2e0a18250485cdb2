/*
 * Back-end replacement, stock area: the stock list (one row per goods and store), the goods list,
 * the pictures of a goods item (table pics, kind "GoodsImage", list_no the goods number; uploads,
 * deletions and the picture files themselves go through SaleApi's uploadpic, DelGoodsPic and
 * GetPicFile), the locations of a goods item (the rows of table stock, each given an id here),
 * their change, deletion and editing, the goods kinds and the store list of the filter drawers,
 * and the two list screens of the inventory report (jxcsearch, yingshousearch).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockApi {

    /** The goods fields every goods row carries as text. */
    private static final String[] GOODS_FIELDS = {"gs_no", "gs_name", "gs_figureno", "gs_model", "gs_brand",
            "gs_address", "gs_unit", "gs_barcode", "gs_price1", "gs_price2", "gs_price3", "gs_price4"};

    private static final Gson GSON = new Gson();

    public static void register(BackendServer s) {
        s.route("GetStockSearch", StockApi::stockSearch);
        s.route("GetGoodsSearch", StockApi::goodsSearch);
        s.route("GetStoreSearchList", req -> storeList());
        s.route("GetKind", StockApi::kinds);
        s.route("GetGoodsPics", StockApi::goodsPics);
        s.route("GetStockClassInfo", StockApi::classInfo);
        s.route("GetLocationInfo", StockApi::locationInfo);
        s.route("ChangeLocation", StockApi::changeLocation);
        s.route("DelLocation", StockApi::delLocation);
        s.route("SaveHuoWei", StockApi::saveHuoWei);
        s.route("jxcsearch", req -> ok(ledger()));
        s.route("yingshousearch", req -> ok(receivables()));
    }

    // ---- the stock list and the goods list ----

    /** GetStockSearch: one row per goods and store, filtered by the search text and the drawer. */
    static Object stockSearch(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Map<String, Object>> groups = new LinkedHashMap<>();
        for (Map<String, Object> stock : store.table("stock")) {
            Map<String, Object> goods = store.find("goods", "gs_no", stock.get("gs_no"));
            Map<String, Object> st = store.find("stores", "st_no", stock.get("st_no"));
            String stName = st == null ? "" : Store.text(st.get("st_name"));
            if (goods == null || !matches(goods, req)
                    || !(same(stName, req.p("gs_address")) || same(goods.get("gs_address"), req.p("gs_address")))) {
                continue;
            }
            String key = Store.text(stock.get("gs_no")) + "|" + Store.text(stock.get("st_no"));
            Map<String, Object> row = groups.get(key);
            if (row == null) {
                row = goodsRow(goods);
                row.put("st_no", Store.text(stock.get("st_no")));
                row.put("st_name", stName);
                row.put("number", 0.0);
                groups.put(key, row);
            }
            row.put("number", Store.num(row.get("number")) + Store.num(stock.get("number")));
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> row : groups.values()) {
            String number = Store.text(row.remove("number"));
            row.put("gs_number", number);
            row.put("gs_number_canused", number);
            rows.add(row);
        }
        return ok(page(rows, req));
    }

    /** GetGoodsSearch: every goods record that the search text and the drawer match, with its whole stock. */
    static Object goodsSearch(BackendServer.Req req) {
        Store store = Store.get();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : store.table("goods")) {
            if (!matches(goods, req)) {
                continue;
            }
            double number = 0;
            for (Map<String, Object> stock : store.where("stock", "gs_no", goods.get("gs_no"))) {
                number += Store.num(stock.get("number"));
            }
            Map<String, Object> row = goodsRow(goods);
            row.put("id", Store.text(rows.size() + 1));
            row.put("tyg_no", Store.text(goods.get("kd_no")));
            row.put("tygs_no", "");
            row.put("gs_number", Store.text(number));
            row.put("gs_price", Store.text(goods.get("gs_cost")));
            row.put("gs_money", Store.text(number * Store.num(goods.get("gs_cost"))));
            row.put("st_name", "");
            rows.add(row);
        }
        return ok(page(rows, req));
    }

    private static Map<String, Object> goodsRow(Map<String, Object> goods) {
        Map<String, Object> row = new LinkedHashMap<>();
        for (String field : GOODS_FIELDS) {
            row.put(field, Store.text(goods.get(field)));
        }
        row.put("tyg_name", kindName(goods));
        row.put("tygs_name", "");
        row.put("filepath", firstPic(Store.text(goods.get("gs_no"))));
        return row;
    }

    /** The search text and the drawer's brand, model and category (by name or number). */
    private static boolean matches(Map<String, Object> goods, BackendServer.Req req) {
        return matches(goods, req.p("condition")) && same(goods.get("gs_brand"), req.p("gs_brand"))
                && same(goods.get("gs_model"), req.p("gs_model"))
                && (same(kindName(goods), req.p("tyg_no")) || same(goods.get("kd_no"), req.p("tyg_no")));
    }

    /** The search text in the goods number, name, figure number or bar code, ignoring case. */
    private static boolean matches(Map<String, Object> goods, String condition) {
        String part = condition.trim().toLowerCase();
        if (part.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"gs_no", "gs_name", "gs_figureno", "gs_barcode"}) {
            if (Store.text(goods.get(field)).toLowerCase().contains(part)) {
                return true;
            }
        }
        return false;
    }

    /** An empty filter matches everything, else the value must equal it. */
    private static boolean same(Object value, String filter) {
        return filter.trim().isEmpty() || Store.text(value).equals(filter.trim());
    }

    private static String kindName(Map<String, Object> goods) {
        Map<String, Object> kind = Store.get().find("kinds", "kd_no", goods.get("kd_no"));
        return kind == null ? "" : Store.text(kind.get("kd_name"));
    }

    // ---- drawer lists ----

    /** GetStoreSearchList: the stores as {im_name, im_value}, the shape SpinnerResp reads. */
    static Object storeList() {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> st : Store.get().table("stores")) {
            info.add(Store.row("im_name", Store.text(st.get("st_name")), "im_value", Store.text(st.get("st_no"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /**
     * GetKind: the kinds of one type as {kind_no, kind_name, kind_top}. Goods kinds are kd_type
     * "goods", customer kinds "client"; "所属操作员" lists the users; any other type the kinds
     * stored under that name.
     */
    static Object kinds(BackendServer.Req req) {
        String type = req.p("type");
        List<Map<String, Object>> info = new ArrayList<>();
        if ("所属操作员".equals(type)) {
            for (Map<String, Object> user : Store.get().where("users", "comid", req.p("comid"))) {
                info.add(Store.row("kind_no", Store.text(user.get("us_no")), "kind_name", Store.text(user.get("name")),
                        "kind_top", ""));
            }
            return ok(Store.row("app", Store.row("info", info)));
        }
        String kdType = "商品类别".equals(type) ? "goods" : "往来单位类别".equals(type) ? "client" : type;
        for (Map<String, Object> kind : Store.get().where("kinds", "kd_type", kdType)) {
            info.add(Store.row("kind_no", Store.text(kind.get("kd_no")), "kind_name", Store.text(kind.get("kd_name")),
                    "kind_top", Store.text(kind.get("kd_top"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    // ---- pictures ----

    /** GetGoodsPics: the pictures of one goods item as {imgid, filepath}. */
    static Object goodsPics(BackendServer.Req req) {
        if (Store.get().find("goods", "gs_no", req.p("gs_no")) == null) {
            return fail("商品不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> pic : goodsPicRows(req.p("gs_no"))) {
            info.add(Store.row("imgid", Store.text(pic.get("imgid")), "filepath", Store.text(pic.get("filepath"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    private static List<Map<String, Object>> goodsPicRows(String gsNo) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> pic : Store.get().where("pics", "list_no", gsNo)) {
            if ("GoodsImage".equals(pic.get("kind"))) {
                rows.add(pic);
            }
        }
        return rows;
    }

    /** The first picture of a goods item, or "". */
    static String firstPic(String gsNo) {
        List<Map<String, Object>> pics = goodsPicRows(gsNo);
        return pics.isEmpty() ? "" : Store.text(pics.get(0).get("filepath"));
    }

    // ---- locations ----

    /** Gives every stock row an id, so a location can be named; rows added by others get one too. */
    static void ensureIds() {
        for (Map<String, Object> row : Store.get().table("stock")) {
            if (Store.text(row.get("id")).isEmpty()) {
                row.put("id", Store.get().nextId("stock"));
            }
        }
    }

    private static String storeName(Object stNo) {
        Map<String, Object> st = Store.get().find("stores", "st_no", stNo);
        return st == null ? "" : Store.text(st.get("st_name"));
    }

    /** GetStockClassInfo: the locations of one goods item in every store, with their quantities. */
    static Object classInfo(BackendServer.Req req) {
        if (Store.get().find("goods", "gs_no", req.p("gs_no")) == null) {
            return fail("商品不存在！");
        }
        ensureIds();
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> stock : Store.get().where("stock", "gs_no", req.p("gs_no"))) {
            info.add(Store.row("id", Store.text(stock.get("id")), "st_no", Store.text(stock.get("st_no")),
                    "st_name", storeName(stock.get("st_no")), "gs_location", Store.text(stock.get("gs_location")),
                    "gs_number", Store.text(stock.get("number"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** GetLocationInfo: the locations of one goods item in one store, with money and average cost. */
    static Object locationInfo(BackendServer.Req req) {
        if (Store.get().find("goods", "gs_no", req.p("gs_no")) == null) {
            return fail("商品不存在！");
        }
        ensureIds();
        return ok(page(locations(req.p("gs_no"), req.p("st_no")), req));
    }

    private static List<Map<String, Object>> locations(String gsNo, String stNo) {
        Map<String, Object> goods = Store.get().find("goods", "gs_no", gsNo);
        double price = goods == null ? 0 : Store.num(goods.get("gs_cost"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> stock : Store.get().where("stock", "gs_no", gsNo)) {
            if (stNo.isEmpty() || Store.text(stock.get("st_no")).equals(stNo)) {
                double number = Store.num(stock.get("number"));
                rows.add(Store.row("id", Store.text(stock.get("id")), "gs_location", Store.text(stock.get("gs_location")),
                        "gs_number", Store.text(number), "gs_money", Store.text(Store.round(number * price)),
                        "gs_price", Store.text(price)));
            }
        }
        return rows;
    }

    /** ChangeLocation: moves one stock row (by id) to another location. */
    static Object changeLocation(BackendServer.Req req) {
        ensureIds();
        Map<String, Object> stock = Store.get().find("stock", "id", req.p("id"));
        if (stock == null) {
            return fail("货位不存在！");
        }
        if (req.p("gs_location").trim().isEmpty()) {
            return fail("货位不能为空");
        }
        stock.put("gs_location", req.p("gs_location").trim());
        return ok(null);
    }

    /**
     * DelLocation: removes an empty stock row (by id). The reply holds the locations of that goods
     * item left in that store, as GsLocationPre reads it; StockPre reads only success.
     */
    static Object delLocation(BackendServer.Req req) {
        ensureIds();
        Map<String, Object> stock = Store.get().find("stock", "id", req.p("id"));
        if (stock == null) {
            return fail("货位不存在！");
        }
        if (Store.num(stock.get("number")) != 0) {
            return fail("只能删除0库存货位！");
        }
        Store.get().table("stock").remove(stock);
        return ok(page(locations(Store.text(stock.get("gs_no")), Store.text(stock.get("st_no"))), req));
    }

    /**
     * SaveHuoWei: detail is a JSON array of {gs_no, st_no, gs_location}, one per location row as
     * GetStockClassInfo listed them; the n-th entry of a goods item and store sets the n-th stock
     * row of that goods item and store.
     */
    static Object saveHuoWei(BackendServer.Req req) {
        if (req.p("detail").trim().isEmpty()) {
            return ok(null);
        }
        List<Map<String, Object>> detail;
        try {
            detail = GSON.fromJson(req.p("detail"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
        } catch (JsonSyntaxException e) {
            return fail("参数错误！");
        }
        Map<String, Integer> seen = new HashMap<>();
        List<Map<String, Object>> targets = new ArrayList<>();
        for (Map<String, Object> entry : detail) {
            String gsNo = Store.text(entry.get("gs_no"));
            String stNo = Store.text(entry.get("st_no"));
            if (Store.text(entry.get("gs_location")).trim().isEmpty()) {
                return fail("货位不能为空");
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> stock : Store.get().where("stock", "gs_no", gsNo)) {
                if (Store.text(stock.get("st_no")).equals(stNo)) {
                    rows.add(stock);
                }
            }
            int n = seen.merge(gsNo + "|" + stNo, 1, Integer::sum) - 1;
            if (n >= rows.size()) {
                return fail("库存不存在！");
            }
            targets.add(rows.get(n));
        }
        for (int i = 0; i < detail.size(); i++) {
            targets.get(i).put("gs_location", Store.text(detail.get(i).get("gs_location")).trim());
        }
        return ok(null);
    }

    // ---- the inventory report lists ----

    /** jxcsearch: every document line as a ledger row, newest first. */
    static List<Map<String, Object>> ledger() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> line : Store.get().table("lines")) {
            Map<String, Object> doc = Store.get().find("docs", "list_no", line.get("list_no"));
            if (doc == null) {
                continue;
            }
            rows.add(Store.row("list_date", Store.text(doc.get("list_date")), "list_no", Store.text(doc.get("list_no")),
                    "list_kind", Store.text(doc.get("list_kind")), "gs_no", Store.text(line.get("gs_no")),
                    "gs_name", Store.text(line.get("gs_name")), "number_num", Store.text(line.get("number_num"))));
        }
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + b.get("list_no")).compareTo(
                Store.text(a.get("list_date")) + a.get("list_no")));
        return rows;
    }

    /** yingshousearch: the settled sales not fully paid, newest first. */
    static List<Map<String, Object>> receivables() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : SaleApi.docs("sale")) {
            double unpaid = Store.num(doc.get("money_all")) - Store.num(doc.get("money_pay"));
            if (SaleApi.SETTLED.equals(doc.get("state")) && unpaid > 0) {
                rows.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                        "cl_name", Store.text(doc.get("cl_name")), "cl_mobile", Store.text(doc.get("cl_mobile")),
                        "money_all", Store.text(doc.get("money_all")), "money_unpaid", Store.text(Store.round(unpaid)),
                        "remark", Store.text(doc.get("remark"))));
            }
        }
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + b.get("list_no")).compareTo(
                Store.text(a.get("list_date")) + a.get("list_no")));
        return rows;
    }
}
