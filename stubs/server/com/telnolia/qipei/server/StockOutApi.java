/*
 * Back-end replacement, stock-out area: the sales waiting to be picked and sent, the stock-out
 * sheets made from them, the goods records (new goods number, add, load and change a goods item)
 * and the contact records of a customer.
 * A stock-out is a document of table docs (list_kind "stockout", numbers CK..., list_other the
 * sale it comes from, state "未结算" until settled, then "已结算"); its lines in table lines carry
 * from_id, the id of the sale line they send, and gs_location_select "1" once their location was
 * scanned. A sale waits while its number_store (what has left the stock) is below its number_num;
 * a sale line still has to send its quantity less what settled stock-outs sent of it. Settling
 * lowers the stock of each line's store and raises the sale's number_store. The logistics of the
 * sale are saved by SaleApi's handler, a row is deleted by DelDetailMakeItem (CheckApi).
 * Own table: contacts (cl_no, add_date, us_name, content, nexttime).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StockOutApi {

    static final String KIND = "stockout";

    /** The header fields of a stock-out as BeiZhuResp reads them (all text; its number fields are left out). */
    private static final String[] MAIN_FIELDS = {"id", "list_no", "list_date", "cl_no", "cl_name", "cl_contact",
            "cl_phone", "cl_mobile", "cl_address", "st_no", "st_name", "ls_no", "department", "wk_name", "us_name",
            "cp_no", "cp_name", "list_other", "remark"};

    /** The fields of a goods record that the goods form shows and stores. */
    private static final String[] GOODS_FORM = {"gs_no", "gs_name", "gs_figureno", "gs_brand", "gs_model",
            "gs_address", "gs_remark", "gs_unit", "gs_price1", "gs_price2", "gs_price3", "gs_price4", "gs_price5",
            "gs_price6", "gs_company", "gs_canuse"};

    private static final Gson GSON = new Gson();

    public static void register(BackendServer s) {
        s.route("GetSaleStockOutSearch", StockOutApi::waitingSales);
        s.route("CreateStockOutList", StockOutApi::create);
        s.route("GetStockOutMain", StockOutApi::main);
        s.route("GetStockOutGoodsDetailMake", StockOutApi::lines);
        s.route("GetLocationSelect", StockOutApi::selectLocation);
        s.route("SaveSaleWuLiu", SaleApi::saveWuLiu);
        s.route("SaveStockOutMain", StockOutApi::save);
        s.route("BalanceStockOutMake", StockOutApi::balance);
        s.route("DelListMake", StockOutApi::delete);
        s.route("getgsno", StockOutApi::newGoodsNo);
        s.route("GetGoodsInfo", StockOutApi::goodsInfo);
        s.route("AddGoods", req -> saveGoods(req, true));
        s.route("UpdateGoods", req -> saveGoods(req, false));
        s.route("getcontactrecord", StockOutApi::contacts);
        s.route("addcontactrecord", StockOutApi::addContact);
    }

    // ---- the sales waiting to be sent ----

    /** GetSaleStockOutSearch: the sales with goods still to send, of the customer or number in condition. */
    static Object waitingSales(BackendServer.Req req) {
        String condition = req.p("condition").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> sale : SaleApi.docs("sale")) {
            double waiting = Store.num(sale.get("number_num")) - Store.num(sale.get("number_store"));
            if (waiting <= 0 || !condition.isEmpty() && !Store.text(sale.get("cl_name")).contains(condition)
                    && !Store.text(sale.get("list_no")).contains(condition)) {
                continue;
            }
            Map<String, Object> row = SaleApi.docView(sale);
            row.put("number_stockout", Store.text(Store.round(waiting)));
            rows.add(row);
        }
        // newest first
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + Store.text(b.get("list_no")))
                .compareTo(Store.text(a.get("list_date")) + Store.text(a.get("list_no"))));
        return ok(page(rows, req));
    }

    /** What a sale line still has to send: its quantity less what settled stock-outs sent of it. */
    static double toSend(Map<String, Object> saleLine) {
        double sent = 0;
        for (Map<String, Object> line : Store.get().where("lines", "from_id", saleLine.get("id"))) {
            Map<String, Object> doc = SaleApi.findDoc(KIND, Store.text(line.get("list_no")));
            if (doc != null && SaleApi.SETTLED.equals(doc.get("state"))) {
                sent += Store.num(line.get("number_num"));
            }
        }
        return Store.round(Store.num(saleLine.get("number_num")) - sent);
    }

    // ---- the stock-out sheet ----

    /** CreateStockOutList: the open stock-out of the sale in list_no, made with the goods still to send. */
    static Object create(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> sale = SaleApi.findDoc("sale", req.p("list_no"));
        if (sale == null) {
            return fail("销售单不存在！");
        }
        Map<String, Object> sheet = null;
        for (Map<String, Object> doc : store.where("docs", "list_other", sale.get("list_no"))) {
            if (KIND.equals(doc.get("list_kind")) && SaleApi.DRAFT.equals(doc.get("state"))) {
                sheet = doc;
            }
        }
        if (sheet == null) {
            List<Map<String, Object>> lines = new ArrayList<>();
            String listNo = store.nextNo("CK");
            for (Map<String, Object> saleLine : store.where("lines", "list_no", sale.get("list_no"))) {
                double number = toSend(saleLine);
                if (number <= 0) {
                    continue;
                }
                Map<String, Object> line = Store.pick(saleLine, "gs_no", "gs_name", "gs_figureno", "gs_brand", "gs_unit",
                        "st_no", "st_name", "price_duty", "duty_rate");
                Map<String, Object> stock = Store.get().stock(Store.text(line.get("gs_no")), Store.text(line.get("st_no")));
                line.put("id", Store.get().nextId("lines") + lines.size());
                line.put("list_no", listNo);
                line.put("from_id", saleLine.get("id"));
                line.put("gs_location", stock == null ? Store.text(saleLine.get("gs_location")) : stock.get("gs_location"));
                line.put("gs_location_select", "0");
                line.put("number_num", number);
                line.put("money_duty", Store.round(number * Store.num(line.get("price_duty"))));
                lines.add(line);
            }
            if (lines.isEmpty() || Store.num(sale.get("number_store")) >= Store.num(sale.get("number_num"))) {
                return fail("该销售单已全部出库！");
            }
            sheet = Store.pick(sale, "cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile", "cl_address", "st_no",
                    "st_name", "cp_no", "cp_name", "department", "wk_name", "us_name", "remark");
            sheet.put("list_kind", KIND);
            sheet.put("id", Store.get().nextId("docs"));
            sheet.put("list_no", listNo);
            sheet.put("list_date", Store.today());
            sheet.put("ls_no", "1501");
            sheet.put("list_other", sale.get("list_no"));
            sheet.put("state", SaleApi.DRAFT);
            store.table("docs").add(sheet);
            store.table("lines").addAll(lines);
        }
        Map<String, Object> app = settings(req.p("comid"));
        app.put("list_no", sheet.get("list_no"));
        return ok(Store.row("app", app));
    }

    /** GetStockOutMain: the header of a stock-out as data.app.info[0], with the number settings beside app. */
    static Object main(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : MAIN_FIELDS) {
            view.put(field, Store.text(sheet.get(field)));
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(view);
        Map<String, Object> data = settings(req.p("comid"));
        data.put("app", Store.row("info", info));
        return ok(data);
    }

    /** GetStockOutGoodsDetailMake: the lines of a stock-out. */
    static Object lines(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> line : Store.get().where("lines", "list_no", sheet.get("list_no"))) {
            info.add(SaleApi.lineView(line));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** GetLocationSelect: marks the lines at the scanned location as picked. */
    static Object selectLocation(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        String location = req.p("gs_location").trim();
        boolean found = false;
        for (Map<String, Object> line : Store.get().where("lines", "list_no", sheet.get("list_no"))) {
            if (!location.isEmpty() && location.equalsIgnoreCase(Store.text(line.get("gs_location")))) {
                line.put("gs_location_select", "1");
                found = true;
            }
        }
        return found ? ok(null) : fail("货位[" + location + "]没有要出库的商品！");
    }

    /** SaveStockOutMain: the header fields and, in detail, each line's quantity, price, rate and store. */
    static Object save(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        if (SaleApi.SETTLED.equals(sheet.get("state"))) {
            return fail("出库单已结算，不能修改！");
        }
        List<Map<String, Object>> detail = new ArrayList<>();
        if (!req.p("detail").trim().isEmpty()) {
            try {
                detail = GSON.fromJson(req.p("detail"), new TypeToken<List<Map<String, Object>>>() {
                }.getType());
            } catch (RuntimeException e) {
                return fail("参数错误！");
            }
        }
        // checked first, so a refused save changes nothing
        for (Map<String, Object> item : detail) {
            Map<String, Object> line = line(sheet, Store.text(item.get("id")));
            if (line == null) {
                return fail("商品不存在！");
            }
            String error = lineError(line, item);
            if (error != null) {
                return fail(error);
            }
        }
        for (Map<String, Object> item : detail) {
            Map<String, Object> line = line(sheet, Store.text(item.get("id")));
            line.put("number_num", Store.num(item.get("number_num")));
            line.put("price_duty", Store.num(item.get("price_duty")));
            line.put("duty_rate", Store.num(item.get("duty_rate")));
            Map<String, Object> st = Store.get().find("stores", "st_no", item.get("st_no"));
            if (st != null) {
                line.put("st_no", st.get("st_no"));
                line.put("st_name", st.get("st_name"));
            }
            line.put("money_duty", Store.round(Store.num(line.get("number_num")) * Store.num(line.get("price_duty"))));
        }
        for (String field : new String[]{"department", "wk_name", "remark"}) {
            if (req.params.containsKey(field)) {
                sheet.put(field, req.p(field));
            }
        }
        return ok(null);
    }

    /** Why a line can't take the values of the item (null when it can). */
    private static String lineError(Map<String, Object> line, Map<String, Object> item) {
        for (String field : new String[]{"number_num", "price_duty", "duty_rate"}) {
            String value = Store.text(item.get(field)).trim();
            try {
                if (!value.isEmpty() && Double.parseDouble(value) < 0) {
                    return "商品单价或数量不能小于0";
                }
            } catch (NumberFormatException e) {
                return "数量、单价必须是数字！";
            }
        }
        Map<String, Object> saleLine = Store.get().find("lines", "id", line.get("from_id"));
        if (saleLine != null && Store.num(item.get("number_num")) > toSend(saleLine)) {
            return line.get("gs_name") + "的出库数量不能大于待出库数量" + Store.text(toSend(saleLine)) + "！";
        }
        return null;
    }

    /** BalanceStockOutMake: the goods leave the stock of their stores; the sale counts them as sent. */
    static Object balance(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        if (SaleApi.SETTLED.equals(sheet.get("state"))) {
            return fail("出库单已结算！");
        }
        List<Map<String, Object>> lines = Store.get().where("lines", "list_no", sheet.get("list_no"));
        double sent = 0;
        for (Map<String, Object> line : lines) {
            String error = lineError(line, line);
            if (error != null) {
                return fail(error);
            }
            sent += Store.num(line.get("number_num"));
        }
        if (sent <= 0) {
            return fail("出库单没有要出库的商品，不能结算！");
        }
        for (Map<String, Object> line : lines) {
            Map<String, Object> stock = Store.get().stock(Store.text(line.get("gs_no")), Store.text(line.get("st_no")));
            if (stock == null) {
                stock = Store.row("gs_no", line.get("gs_no"), "st_no", line.get("st_no"), "number", 0,
                        "gs_location", Store.text(line.get("gs_location")));
                Store.get().table("stock").add(stock);
            }
            stock.put("number", Store.round(Store.num(stock.get("number")) - Store.num(line.get("number_num"))));
        }
        Map<String, Object> sale = SaleApi.findDoc("sale", Store.text(sheet.get("list_other")));
        if (sale != null) {
            sale.put("number_store", Store.round(Store.num(sale.get("number_store")) + sent));
        }
        sheet.put("state", SaleApi.SETTLED);
        return ok(null);
    }

    /** DelListMake: voids an open stock-out with its lines. */
    static Object delete(BackendServer.Req req) {
        Map<String, Object> sheet = SaleApi.findDoc(KIND, req.p("list_no"));
        if (sheet == null) {
            return fail("出库单不存在！");
        }
        if (SaleApi.SETTLED.equals(sheet.get("state"))) {
            return fail("出库单已结算，不能作废！");
        }
        Store.get().table("docs").remove(sheet);
        Store.get().table("lines").removeIf(line -> Store.text(line.get("list_no")).equals(req.p("list_no")));
        return ok(null);
    }

    // ---- goods records ----

    /** getgsno: the next free goods number, G and four digits. */
    static Object newGoodsNo(BackendServer.Req req) {
        int max = 0;
        for (Map<String, Object> goods : Store.get().table("goods")) {
            String no = Store.text(goods.get("gs_no"));
            if (no.matches("G\\d+")) {
                max = Math.max(max, Integer.parseInt(no.substring(1)));
            }
        }
        return ok(Store.row("app", Store.row("gs_no", String.format("G%04d", max + 1))));
    }

    /** GetGoodsInfo: one goods record as the goods form shows it. */
    static Object goodsInfo(BackendServer.Req req) {
        Map<String, Object> goods = Store.get().find("goods", "gs_no", req.p("gs_no"));
        if (goods == null) {
            return fail("商品[" + req.p("gs_no") + "]不存在！");
        }
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : GOODS_FORM) {
            view.put(field, Store.text(goods.get(field)));
        }
        if (view.get("gs_canuse").equals("")) {
            view.put("gs_canuse", "1");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(view);
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** AddGoods and UpdateGoods: the goods record in model stored as a new one or over the one of its number. */
    static Object saveGoods(BackendServer.Req req, boolean add) {
        Map<String, Object> model;
        try {
            model = GSON.fromJson(req.p("model"), new TypeToken<Map<String, Object>>() {
            }.getType());
        } catch (RuntimeException e) {
            model = null;
        }
        if (model == null) {
            return fail("参数错误！");
        }
        String gsNo = Store.text(model.get("gs_no")).trim();
        Map<String, Object> goods = Store.get().find("goods", "gs_no", gsNo);
        if (add && gsNo.isEmpty()) {
            return fail("商品编码不能为空！");
        }
        if (add && goods != null) {
            return fail("商品编码[" + gsNo + "]已存在！");
        }
        if (!add && goods == null) {
            return fail("商品[" + gsNo + "]不存在！");
        }
        if (Store.text(model.get("gs_name")).trim().isEmpty()) {
            return fail("商品名称不能为空！");
        }
        for (int i = 1; i <= 6; i++) {
            String price = Store.text(model.get("gs_price" + i)).trim();
            if (!price.isEmpty() && !price.matches("\\d+(\\.\\d+)?")) {
                return fail("价格必须是数字！");
            }
        }
        if (add) {
            goods = Store.row("gs_no", gsNo, "kd_no", "", "gs_barcode", "");
            Store.get().table("goods").add(goods);
        }
        for (String field : GOODS_FORM) {
            if (field.startsWith("gs_price")) {
                goods.put(field, Store.num(model.get(field)));
            } else if (!field.equals("gs_no")) {
                goods.put(field, Store.text(model.get(field)).trim());
            }
        }
        if (Store.text(goods.get("gs_canuse")).isEmpty()) {
            goods.put("gs_canuse", "1");
        }
        return ok(null);
    }

    // ---- contact records ----

    /** getcontactrecord: the contact records of a customer, newest first. */
    static Object contacts(BackendServer.Req req) {
        if (Store.get().find("clients", "cl_no", req.p("cl_no")) == null) {
            return fail("客户不存在！");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> record : Store.get().where("contacts", "cl_no", req.p("cl_no"))) {
            rows.add(0, Store.pick(record, "add_date", "us_name", "content", "nexttime"));
        }
        return ok(page(rows, req));
    }

    /** addcontactrecord: a new contact record of a customer, made now by the company's operator. */
    static Object addContact(BackendServer.Req req) {
        if (Store.get().find("clients", "cl_no", req.p("cl_no")) == null) {
            return fail("客户不存在！");
        }
        if (req.p("content").isEmpty()) {
            return fail("请输入联系内容");
        }
        List<Map<String, Object>> users = Store.get().where("users", "comid", req.p("comid"));
        Store.get().table("contacts").add(Store.row("cl_no", req.p("cl_no"),
                "add_date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()),
                "us_name", users.isEmpty() ? "" : Store.text(users.get(0).get("us_name")),
                "content", req.p("content"), "nexttime", req.p("nexttime")));
        return ok(null);
    }

    // ---- helpers ----

    private static Map<String, Object> line(Map<String, Object> sheet, String id) {
        for (Map<String, Object> line : Store.get().where("lines", "list_no", sheet.get("list_no"))) {
            if (Store.text(line.get("id")).equals(id)) {
                return line;
            }
        }
        return null;
    }

    /** The number settings (decimal places) of the company's operator, its first user, as text. */
    private static Map<String, Object> settings(String comid) {
        List<Map<String, Object>> users = Store.get().where("users", "comid", comid);
        Map<String, Object> settings = new LinkedHashMap<>();
        for (String field : new String[]{"sss_price_tax", "sss_money_tax", "sss_number"}) {
            String value = users.isEmpty() ? "" : Store.text(users.get(0).get(field));
            settings.put(field, value.isEmpty() ? "2" : value);
        }
        return settings;
    }
}
