/*
 * Back-end replacement, sales area: the sales list, new and edited sales with their lines, the
 * settlement, voiding, the print request, the WeChat notice, the price reference, the logistics
 * of a sale, the attachments of a document and the sales-return detail. Sales live in table docs
 * (list_kind "sale", state "未结算" until settled, then "已结算"; returns list_kind "saleback"),
 * their lines in table lines. money_duty is the goods total, money_all what the customer owes for
 * the document (goods less money_uncount plus money_agent) and money_pay what was paid at
 * settlement; a customer's debt (GetKeHuQianKuan) is what the settled sales leave unpaid, less
 * what the settled returns leave unpaid, less the receipts (list_kind "financein", money_all).
 * Own tables: logistics (lo_id, lo_name, lo_phone), wxbind (mobiles bound to the company's WeChat
 * account), wxnotices and prints (requests recorded), pics (uploaded pictures by kind and list_no).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SaleApi {

    static final String DRAFT = "未结算";
    static final String SETTLED = "已结算";

    /** The header fields every sale carries, so the app never reads a missing one. */
    private static final String[] DOC_FIELDS = {"id", "list_no", "list_date", "cl_no", "cl_name", "cl_contact",
            "cl_phone", "cl_mobile", "cl_address", "st_no", "st_name", "ls_no", "department", "wk_name", "us_name",
            "balance", "money_agent", "money_agent_remark", "money_uncount", "money_duty", "money_all", "money_pay",
            "number_num", "number_store", "duty_type", "cp_no", "cp_name", "remark", "lo_id", "lo_name", "lo_phone",
            "lo_address", "state"};

    private static final Gson GSON = new Gson();

    public static void register(BackendServer s) {
        s.route("GetSaleSearch", SaleApi::saleSearch);
        s.route("GetNewSaleListNo", SaleApi::newSaleListNo);
        s.route("GetSaleMain", req -> main(req, "sale"));
        s.route("GetSaleBackMain", req -> main(req, "saleback"));
        s.route("GetSaleGoodsDetailMake", req -> lines(req, "sale"));
        s.route("GetSaleBackGoodsDetailMake", req -> lines(req, "saleback"));
        s.route("SaveSaleGoodsMake", SaleApi::saveGoodsMake);
        s.route("DelSaleGoodsMake", SaleApi::delGoodsMake);
        s.route("AddGoodsForListByBarCode", SaleApi::addGoodsByBarCode);
        s.route("SaveSaleMain", SaleApi::saveSaleMain);
        s.route("BalanceAccountsSaleMakeAndroid", SaleApi::balance);
        s.route("DelSale", SaleApi::delSale);
        s.route("Print", SaleApi::print);
        s.route("WxSend", SaleApi::wxSend);
        s.route("WxSendNew", SaleApi::wxSendNew);
        s.route("savemobile", SaleApi::saveMobile);
        s.route("PriceRefer", SaleApi::priceRefer);
        s.route("SaveSaleWuLiuShow", SaleApi::saveWuLiu);
        s.route("GetKeHuQianKuan", SaleApi::debtOf);
        s.route("GetAccountList", SaleApi::accountList);
        s.route("GetLocationSearch", SaleApi::locationSearch);
        s.route("GetCompanyList", req -> options(Store.get().table("company"), "cp_name", "comid"));
        s.route("GetStoreDoList", req -> options(Store.get().table("stores"), "st_name", "st_no"));
        s.route("GetLogisticsList", req -> options(Store.get().table("logistics"), "lo_name", "lo_id"));
        s.route("GetWorkerList", SaleApi::workerList);
        s.route("GetDataDict", SaleApi::dataDict);
        s.route("GetPics", SaleApi::pics);
        s.route("uploadpic", req -> uploadPic(req, s));
        s.route("DelGoodsPic", SaleApi::delPic);
        s.route("GetPicFile", SaleApi::picFile);
    }

    // ---- the sales list ----

    static Object saleSearch(BackendServer.Req req) {
        String state = req.i("state", 0) == 1 ? SETTLED : DRAFT;
        String condition = req.p("condition").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : docs("sale")) {
            if (!state.equals(Store.text(doc.get("state")))
                    || !matches(doc, "cp_no", req.p("cp_no"))
                    || !matches(doc, "department", req.p("department"))
                    || !matches(doc, "wk_name", req.p("wk_name"))
                    || !req.inDates(doc.get("list_date"))) {
                continue;
            }
            if (!condition.isEmpty() && !(contains(doc, "list_no", condition) || contains(doc, "cl_name", condition)
                    || contains(doc, "cl_mobile", condition) || contains(doc, "cl_phone", condition))) {
                continue;
            }
            rows.add(docView(doc));
        }
        // newest first
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + Store.text(b.get("list_no")))
                .compareTo(Store.text(a.get("list_date")) + Store.text(a.get("list_no"))));
        return ok(page(rows, req));
    }

    private static boolean matches(Map<String, Object> doc, String field, String wanted) {
        return wanted.trim().isEmpty() || Store.text(doc.get(field)).equals(wanted.trim());
    }

    private static boolean contains(Map<String, Object> doc, String field, String part) {
        return Store.text(doc.get(field)).contains(part);
    }

    // ---- a new sale and one sale ----

    static Object newSaleListNo(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> client = store.find("clients", "cl_no", req.p("cl_no"));
        if (!req.p("cl_no").isEmpty() && client == null) {
            return fail("客户不存在！");
        }
        Map<String, Object> company = store.find("company", "comid", req.p("comid"));
        Map<String, Object> user = operator(req.p("comid"));
        String listNo;
        do {
            listNo = store.nextNo("XS");
        } while (findDoc("sale", listNo) != null);
        Map<String, Object> doc = Store.row("list_kind", "sale", "id", Store.get().nextId("docs"), "list_no", listNo,
                "list_date", Store.today(), "ls_no", "1202", "st_no", "", "st_name", "", "department", "", "wk_name", "",
                "us_name", user == null ? "" : user.get("us_name"),
                "cp_no", company == null ? "" : Store.text(company.get("comid")),
                "cp_name", company == null ? "" : company.get("cp_name"),
                "money_duty", 0, "money_uncount", 0, "money_agent", 0, "money_agent_remark", "", "money_all", 0,
                "money_pay", 0, "number_num", 0, "state", DRAFT, "balance", "", "duty_type", "", "remark", "",
                "lo_id", "", "lo_name", "", "lo_phone", "", "lo_address", "");
        setClient(doc, client);
        store.table("docs").add(doc);
        Map<String, Object> app = settings(user);
        app.put("list_no", listNo);
        return ok(Store.row("app", app));
    }

    /** GetSaleMain / GetSaleBackMain: the header of one document and the number settings. */
    static Object main(BackendServer.Req req, String kind) {
        Map<String, Object> doc = findDoc(kind, req.p("list_no"));
        if (doc == null) {
            return fail(name(kind) + "不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(docView(doc));
        Map<String, Object> data = settings(Store.get().find("users", "us_name", doc.get("us_name")));
        data.put("app", Store.row("info", info, "page", Store.row("total", 1, "page_size", 1, "page_index_max", 1)));
        return ok(data);
    }

    /** GetSaleGoodsDetailMake / GetSaleBackGoodsDetailMake: the lines of one document. */
    static Object lines(BackendServer.Req req, String kind) {
        if (findDoc(kind, req.p("list_no")) == null) {
            return fail(name(kind) + "不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> line : Store.get().where("lines", "list_no", req.p("list_no"))) {
            info.add(lineView(line));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    // ---- lines ----

    static Object saveGoodsMake(BackendServer.Req req) {
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("销售单已结算，不能修改！");
        }
        Map<String, Object> line = findLine(req.p("list_no"), req.p("id"));
        if (line == null) {
            return fail("商品不存在！");
        }
        Map<String, Object> changes = new LinkedHashMap<>();
        for (String field : new String[]{"number_num", "price_duty", "duty_rate", "st_no", "gs_unit"}) {
            if (req.params.containsKey(field)) {
                changes.put(field, req.p(field));
            }
        }
        String error = updateLine(line, changes);
        if (error != null) {
            return fail(error);
        }
        total(doc);
        return ok(null);
    }

    static Object delGoodsMake(BackendServer.Req req) {
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("销售单已结算，不能修改！");
        }
        Map<String, Object> line = findLine(req.p("list_no"), req.p("id"));
        if (line == null) {
            return fail("商品不存在！");
        }
        Store.get().table("lines").remove(line);
        total(doc);
        return ok(null);
    }

    /**
     * Adds goods found by number or bar code to the document named in listModel (a JSON object),
     * one line per goods model of goodsModelList (a JSON array), or more of an existing line of the
     * same goods and store. Sales take price 1 of the goods, other documents its cost.
     */
    static Object addGoodsByBarCode(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> listModel = GSON.fromJson(req.p("listModel"), new TypeToken<Map<String, Object>>() {
        }.getType());
        List<Map<String, Object>> goodsModels = GSON.fromJson(req.p("goodsModelList"),
                new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        if (listModel == null || goodsModels == null) {
            return fail("参数错误！");
        }
        String listNo = Store.text(listModel.get("list_no"));
        Map<String, Object> doc = store.find("docs", "list_no", listNo);
        if (doc == null) {
            return fail("单据不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("单据已结算，不能添加商品！");
        }
        String stNo = Store.text(listModel.get("st_no")).isEmpty() ? Store.text(doc.get("st_no")) : Store.text(listModel.get("st_no"));
        for (Map<String, Object> model : goodsModels) {
            String code = Store.text(model.get("gs_no")).trim();
            Map<String, Object> goods = store.find("goods", "gs_no", code);
            if (goods == null) {
                goods = store.find("goods", "gs_barcode", code);
            }
            if (goods == null) {
                return fail("没有找到商品：" + code);
            }
            double number = Store.num(model.get("gs_number")) == 0 ? 1 : Store.num(model.get("gs_number"));
            Map<String, Object> line = null;
            for (Map<String, Object> l : store.where("lines", "list_no", listNo)) {
                if (Store.text(l.get("gs_no")).equals(goods.get("gs_no")) && Store.text(l.get("st_no")).equals(stNo)) {
                    line = l;
                }
            }
            if (line == null) {
                double price = "sale".equals(doc.get("list_kind")) ? Store.num(goods.get("gs_price1")) : Store.num(goods.get("gs_cost"));
                Map<String, Object> store1 = store.find("stores", "st_no", stNo);
                Map<String, Object> stock = Store.get().stock(Store.text(goods.get("gs_no")), stNo);
                line = Store.row("id", Store.get().nextId("lines"), "list_no", listNo, "gs_no", goods.get("gs_no"),
                        "gs_name", goods.get("gs_name"), "gs_figureno", goods.get("gs_figureno"), "gs_brand", goods.get("gs_brand"),
                        "gs_unit", goods.get("gs_unit"), "st_no", stNo, "st_name", store1 == null ? "" : store1.get("st_name"),
                        "gs_location", stock == null ? "" : stock.get("gs_location"), "number_num", 0, "price_unduty", price,
                        "money_unduty", 0, "price_duty", price, "money_duty", 0, "duty_rate", 0, "remark", "");
                store.table("lines").add(line);
            }
            Map<String, Object> changes = new LinkedHashMap<>();
            changes.put("number_num", Store.num(line.get("number_num")) + number);
            updateLine(line, changes);
        }
        totalLines(doc);
        return ok(null);
    }

    /** Applies new quantity, price, rate or store to a line and works out its money; an error text or null. */
    private static String updateLine(Map<String, Object> line, Map<String, Object> changes) {
        for (String field : new String[]{"number_num", "price_duty", "duty_rate"}) {
            if (changes.containsKey(field)) {
                String value = Store.text(changes.get(field)).trim();
                double number;
                try {
                    number = value.isEmpty() ? 0 : Double.parseDouble(value);
                } catch (NumberFormatException e) {
                    return "数量、单价必须是数字！";
                }
                if (number < 0) {
                    return "商品单价或数量不能小于0";
                }
                line.put(field, number);
            }
        }
        if (changes.containsKey("st_no") && !Store.text(changes.get("st_no")).isEmpty()) {
            Map<String, Object> st = Store.get().find("stores", "st_no", changes.get("st_no"));
            if (st == null) {
                return "仓库不存在！";
            }
            line.put("st_no", st.get("st_no"));
            line.put("st_name", st.get("st_name"));
        }
        if (changes.containsKey("gs_location")) {
            line.put("gs_location", Store.text(changes.get("gs_location")));
        }
        if (changes.containsKey("gs_unit") && !Store.text(changes.get("gs_unit")).isEmpty()) {
            line.put("gs_unit", Store.text(changes.get("gs_unit")));
        }
        double number = Store.num(line.get("number_num"));
        double price = Store.num(line.get("price_duty"));
        double unduty = price / (1 + Store.num(line.get("duty_rate")) / 100);
        line.put("money_duty", Store.round(number * price));
        line.put("price_unduty", Store.round(unduty));
        line.put("money_unduty", Store.round(number * unduty));
        return null;
    }

    /** Totals a sale or a purchase again after the shared line paths changed its lines. */
    static void totalLines(Map<String, Object> doc) {
        if ("sale".equals(doc.get("list_kind"))) {
            total(doc);
        } else if ("buy".equals(doc.get("list_kind"))) {
            PurchaseApi.total(doc);
        }
    }

    /** The header totals from the lines: quantity, goods money and what the customer owes. */
    static void total(Map<String, Object> doc) {
        double number = 0;
        double money = 0;
        for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
            number += Store.num(line.get("number_num"));
            money += Store.num(line.get("money_duty"));
        }
        doc.put("number_num", Store.round(number));
        doc.put("money_duty", Store.round(money));
        doc.put("money_all", Store.round(money - Store.num(doc.get("money_uncount")) + Store.num(doc.get("money_agent"))));
    }

    // ---- saving, settling, voiding ----

    /** SaveSaleMain: stores the header fields that were sent, the lines of detail and the accounts. */
    static Object saveSaleMain(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("销售单已结算，不能修改！");
        }
        if (req.params.containsKey("cl_no") && !req.p("cl_no").equals(Store.text(doc.get("cl_no")))) {
            Map<String, Object> client = store.find("clients", "cl_no", req.p("cl_no"));
            if (client == null && !req.p("cl_no").isEmpty()) {
                return fail("客户不存在！");
            }
            setClient(doc, client);
        }
        if (req.params.containsKey("st_no") && !req.p("st_no").isEmpty()) {
            Map<String, Object> st = store.find("stores", "st_no", req.p("st_no"));
            if (st == null) {
                return fail("仓库不存在！");
            }
            doc.put("st_no", st.get("st_no"));
            doc.put("st_name", st.get("st_name"));
        }
        for (String field : new String[]{"duty_type", "lo_name", "lo_phone", "lo_address", "department", "wk_name",
                "remark", "money_agent_remark", "balance"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.p(field));
            }
        }
        if (req.params.containsKey("lo_id")) {
            doc.put("lo_id", req.p("lo_id"));
            Map<String, Object> lo = store.find("logistics", "lo_id", req.p("lo_id"));
            if (lo != null && !req.params.containsKey("lo_name")) {
                doc.put("lo_name", lo.get("lo_name"));
            }
        }
        for (String field : new String[]{"money_agent", "money_uncount"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, Store.round(Store.num(req.p(field))));
            }
        }
        if (req.params.containsKey("accounts")) {
            List<Map<String, Object>> accounts = req.p("accounts").trim().isEmpty() ? new ArrayList<>()
                    : GSON.fromJson(req.p("accounts"), new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            List<Map<String, Object>> kept = new ArrayList<>();
            for (Map<String, Object> account : accounts) {
                kept.add(Store.row("ac_no", Store.text(account.get("ac_no")), "list_finance", Store.text(account.get("list_finance")),
                        "money_pay", Store.round(Store.num(account.get("money_pay"))), "remark", Store.text(account.get("remark"))));
            }
            doc.put("accounts", kept);
        }
        if (!req.p("detail").trim().isEmpty()) {
            List<Map<String, Object>> detail = GSON.fromJson(req.p("detail"), new TypeToken<List<Map<String, Object>>>() {
            }.getType());
            for (Map<String, Object> row : detail) {
                Map<String, Object> line = findLine(req.p("list_no"), Store.text(row.get("id")));
                if (line == null) {
                    return fail("商品不存在！");
                }
                String error = updateLine(line, row);
                if (error != null) {
                    return fail(error);
                }
            }
        }
        total(doc);
        return ok(null);
    }

    /**
     * BalanceAccountsSaleMakeAndroid: settles a saved sale. With vw_ckb_money the stored accounts
     * are paid, with vw_ckb_store the goods leave the stock; the rest stays owed by the customer.
     */
    static Object balance(BackendServer.Req req) {
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("销售单已结算！");
        }
        if (Store.text(doc.get("cl_no")).isEmpty()) {
            return fail("往来单位不能为空！");
        }
        List<Map<String, Object>> lines = Store.get().where("lines", "list_no", doc.get("list_no"));
        if (lines.isEmpty()) {
            return fail("销售单没有商品，不能结算！");
        }
        double paid = 0;
        if (req.i("vw_ckb_money", 0) == 1) {
            for (Map<String, Object> account : accounts(doc)) {
                paid += Store.num(account.get("money_pay"));
            }
        } else {
            doc.put("accounts", new ArrayList<>());
        }
        if (Store.round(paid) > Store.num(doc.get("money_all"))) {
            return fail("收款金额不能大于应收金额！");
        }
        if (req.i("vw_ckb_store", 0) == 1) {
            for (Map<String, Object> line : lines) {
                Map<String, Object> stock = Store.get().stock(Store.text(line.get("gs_no")), Store.text(line.get("st_no")));
                if (stock == null) {
                    stock = Store.row("gs_no", line.get("gs_no"), "st_no", line.get("st_no"), "number", 0,
                            "gs_location", Store.text(line.get("gs_location")));
                    Store.get().table("stock").add(stock);
                }
                stock.put("number", Store.round(Store.num(stock.get("number")) - Store.num(line.get("number_num"))));
            }
            doc.put("number_store", doc.get("number_num"));
        }
        doc.put("money_pay", Store.round(paid));
        doc.put("state", SETTLED);
        return ok(null);
    }

    static Object delSale(BackendServer.Req req) {
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("销售单已结算，不能作废！");
        }
        Store.get().table("docs").remove(doc);
        Store.get().table("lines").removeIf(line -> Store.text(line.get("list_no")).equals(req.p("list_no")));
        return ok(null);
    }

    /** Print: records the request for the company's print service. */
    static Object print(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null) {
            return fail("单据不存在！");
        }
        Store.get().table("prints").add(Store.row("list_no", doc.get("list_no"), "list_kind", doc.get("list_kind"),
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
        return ok(null);
    }

    // ---- the WeChat notice ----

    /** WxSend: sends the notice when the customer's mobile is bound; otherwise code 10 and what the QR page needs. */
    static Object wxSend(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null) {
            return fail("单据不存在！");
        }
        if (bound(noticeMobile(doc))) {
            notice(doc, noticeMobile(doc));
            return ok(null);
        }
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        Map<String, Object> reply = ok(Store.row("app", Store.row("comcode", company == null ? "" : company.get("comcode"),
                "id", Store.text(doc.get("id")), "cl_name", doc.get("cl_name"))));
        reply.put("code", 10);
        return reply;
    }

    /** WxSendNew: "nobindmob" when the customer has no mobile, "nobind" when it is not bound. */
    static Object wxSendNew(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null) {
            return fail("单据不存在！");
        }
        String mobile = noticeMobile(doc);
        if (mobile.isEmpty()) {
            return fail("nobindmob");
        }
        if (!bound(mobile)) {
            return fail("nobind");
        }
        notice(doc, mobile);
        return ok(null);
    }

    /** savemobile: keeps the mobile for the customer's notices and sends the notice if it is bound. */
    static Object saveMobile(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null) {
            return fail("单据不存在！");
        }
        String mobile = req.p("mobile").trim();
        if (!mobile.matches("1\\d{10}")) {
            return fail("请输入正确的手机号！");
        }
        Map<String, Object> client = Store.get().find("clients", "cl_no", doc.get("cl_no"));
        if (client != null) {
            client.put("wx_mobile", mobile);
        }
        if (!bound(mobile)) {
            return fail("nobind");
        }
        notice(doc, mobile);
        return ok(null);
    }

    private static String noticeMobile(Map<String, Object> doc) {
        Map<String, Object> client = Store.get().find("clients", "cl_no", doc.get("cl_no"));
        return client == null ? "" : Store.text(client.get("wx_mobile"));
    }

    private static boolean bound(String mobile) {
        return !mobile.isEmpty() && Store.get().find("wxbind", "mobile", mobile) != null;
    }

    private static void notice(Map<String, Object> doc, String mobile) {
        Store.get().table("wxnotices").add(Store.row("list_no", doc.get("list_no"), "mobile", mobile,
                "time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())));
    }

    // ---- price reference, logistics, debt, accounts, locations ----

    /** PriceRefer: the customer's earlier settled sale prices of the goods, newest first, and the last purchase price. */
    static Object priceRefer(BackendServer.Req req) {
        Store store = Store.get();
        if (store.find("goods", "gs_no", req.p("gs_no")) == null) {
            return fail("商品不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        List<Map<String, Object>> sales = new ArrayList<>(docs("sale"));
        sales.sort((a, b) -> Store.text(b.get("list_date")).compareTo(Store.text(a.get("list_date"))));
        for (Map<String, Object> doc : sales) {
            if (SETTLED.equals(doc.get("state")) && Store.text(doc.get("cl_no")).equals(req.p("cl_no"))) {
                for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
                    if (Store.text(line.get("gs_no")).equals(req.p("gs_no"))) {
                        info.add(Store.row("pr_name", "客户历史售价", "spg_price", Store.text(line.get("price_duty")),
                                "list_date", Store.text(doc.get("list_date"))));
                    }
                }
            }
        }
        Map<String, Object> lastBuy = null;
        for (Map<String, Object> doc : docs("buy")) {
            for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
                if (Store.text(line.get("gs_no")).equals(req.p("gs_no"))
                        && (lastBuy == null || Store.text(doc.get("list_date")).compareTo(Store.text(lastBuy.get("list_date"))) > 0)) {
                    lastBuy = Store.row("pr_name", "最近一次进货价格", "spg_price", Store.text(line.get("price_duty")),
                            "list_date", Store.text(doc.get("list_date")));
                }
            }
        }
        if (lastBuy != null) {
            info.add(lastBuy);
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    static Object saveWuLiu(BackendServer.Req req) {
        Map<String, Object> doc = findDoc("sale", req.p("list_no"));
        if (doc == null) {
            return fail("销售单不存在！");
        }
        for (String field : new String[]{"lo_name", "lo_id", "lo_phone", "remark"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.p(field));
            }
        }
        return ok(null);
    }

    static Object debtOf(BackendServer.Req req) {
        String clNo = req.p("cl_no");
        if (!clNo.isEmpty() && Store.get().find("clients", "cl_no", clNo) == null) {
            return fail("客户不存在！");
        }
        return ok(Store.row("app", Store.row("money", debt(clNo))));
    }

    /** What the customer owes: settled sales less paid, less settled returns less paid, less receipts. */
    static double debt(String clNo) {
        double debt = 0;
        for (Map<String, Object> doc : Store.get().where("docs", "cl_no", clNo)) {
            Object kind = doc.get("list_kind");
            double unpaid = Store.num(doc.get("money_all")) - Store.num(doc.get("money_pay"));
            if ("sale".equals(kind) && SETTLED.equals(doc.get("state"))) {
                debt += unpaid;
            } else if ("saleback".equals(kind) && SETTLED.equals(doc.get("state"))) {
                debt -= unpaid;
            } else if ("financein".equals(kind)) {
                debt -= Store.num(doc.get("money_all"));
            }
        }
        return Store.round(debt);
    }

    /** GetAccountList: every account with what the document pays into it. */
    static Object accountList(BackendServer.Req req) {
        Map<String, Object> doc = Store.get().find("docs", "list_no", req.p("list_no"));
        if (doc == null && !req.p("list_no").isEmpty()) {
            return fail("单据不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> account : Store.get().table("accounts")) {
            double pay = 0;
            String remark = "";
            String finance = "";
            for (Map<String, Object> paid : doc == null ? new ArrayList<Map<String, Object>>() : accounts(doc)) {
                if (Store.text(paid.get("ac_no")).equals(Store.text(account.get("ac_no")))) {
                    pay += Store.num(paid.get("money_pay"));
                    remark = Store.text(paid.get("remark"));
                    finance = Store.text(paid.get("list_finance"));
                }
            }
            info.add(Store.row("ac_no", Store.text(account.get("ac_no")), "ac_name", Store.text(account.get("ac_name")),
                    "list_finance", finance, "money_pay", Store.money(pay), "remark", remark));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** GetLocationSearch: the stock kept at a location. */
    static Object locationSearch(BackendServer.Req req) {
        Store store = Store.get();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> stock : store.table("stock")) {
            if (!Store.text(stock.get("gs_location")).equalsIgnoreCase(req.p("gs_location").trim())) {
                continue;
            }
            Map<String, Object> goods = store.find("goods", "gs_no", stock.get("gs_no"));
            Map<String, Object> st = store.find("stores", "st_no", stock.get("st_no"));
            if (goods == null) {
                continue;
            }
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"gs_no", "gs_name", "gs_figureno", "gs_model", "gs_brand", "gs_address", "gs_unit",
                    "gs_price1", "gs_price2", "gs_price3", "gs_price4"}) {
                row.put(field, Store.text(goods.get(field)));
            }
            row.put("st_no", Store.text(stock.get("st_no")));
            row.put("st_name", st == null ? "" : Store.text(st.get("st_name")));
            row.put("gs_location", Store.text(stock.get("gs_location")));
            row.put("gs_number", Store.text(stock.get("number")));
            row.put("gs_number_canused", Store.text(stock.get("number")));
            row.put("filepath", firstPic(Store.text(goods.get("gs_no"))));
            rows.add(row);
        }
        return ok(page(rows, req));
    }

    // ---- option lists ----

    /** {app: {info: [{text, value}]}}, the shape CompanyResp reads. */
    static Object options(List<Map<String, Object>> rows, String text, String value) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> row : rows) {
            info.add(Store.row("text", Store.text(row.get(text)), "value", Store.text(row.get(value))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** GetWorkerList: the workers, of one department when it is given. */
    static Object workerList(BackendServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> worker : Store.get().table("workers")) {
            if (req.p("department").isEmpty() || req.p("department").equals(Store.text(worker.get("department")))) {
                rows.add(worker);
            }
        }
        return options(rows, "wk_name", "wk_no");
    }

    /** GetDataDict: the entries of one kind as {im_name, im_value}. */
    static Object dataDict(BackendServer.Req req) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> entry : Store.get().where("dict", "dd_kind", req.p("im_type"))) {
            info.add(Store.row("im_name", Store.text(entry.get("dd_name")), "im_value", Store.text(entry.get("dd_no"))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    // ---- pictures ----

    static Object pics(BackendServer.Req req) {
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> pic : Store.get().where("pics", "list_no", req.p("list_no"))) {
            if (Store.text(pic.get("kind")).equals(req.p("kind"))) {
                info.add(Store.row("imgid", Store.text(pic.get("imgid")), "filepath", Store.text(pic.get("filepath"))));
            }
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** uploadpic: imagedata holds "#"-separated, URL-encoded "data:image/...;base64," texts. */
    static Object uploadPic(BackendServer.Req req, BackendServer server) {
        Store store = Store.get();
        String kind = req.p("kind");
        // kind WeiXiu: the pictures of a car (CarApi), by its plate
        boolean known = "GoodsImage".equals(kind) ? store.find("goods", "gs_no", req.p("list_no")) != null
                : "WeiXiu".equals(kind) ? store.find("cars", "che_no", req.p("list_no")) != null
                : store.find("docs", "list_no", req.p("list_no")) != null;
        if (!known) {
            return fail("GoodsImage".equals(kind) ? "商品不存在！" : "WeiXiu".equals(kind) ? "车辆不存在！" : "单据不存在！");
        }
        List<byte[]> images = new ArrayList<>();
        for (String part : req.p("imagedata").split("#")) {
            String text = URLDecoder.decode(part.trim(), StandardCharsets.UTF_8);
            int comma = text.indexOf("base64,");
            if (text.isEmpty()) {
                continue;
            }
            try {
                images.add(Base64.getDecoder().decode(comma < 0 ? text : text.substring(comma + 7)));
            } catch (IllegalArgumentException e) {
                return fail("图片数据错误！");
            }
        }
        if (images.isEmpty()) {
            return fail("请选择图片！");
        }
        for (byte[] image : images) {
            int id = Store.get().nextId("pics", "imgid");
            // the kind is the folder of the path, as the app's picture paths have it (the stock
            // lists show "产品图" for a path with "GoodsImage" in it)
            store.table("pics").add(Store.row("imgid", id, "kind", kind, "list_no", req.p("list_no"),
                    "filepath", "http://127.0.0.1:" + server.port() + "/appapi/" + kind + "/GetPicFile?id=" + id,
                    "data", Base64.getEncoder().encodeToString(image)));
        }
        return ok(null);
    }

    static Object delPic(BackendServer.Req req) {
        Map<String, Object> pic = Store.get().find("pics", "imgid", req.p("id"));
        if (pic == null) {
            return fail("图片不存在！");
        }
        Store.get().table("pics").remove(pic);
        return ok(null);
    }

    /** GetPicFile: the bytes of an uploaded picture (the filepath that GetPics hands out). */
    static Object picFile(BackendServer.Req req) {
        Map<String, Object> pic = Store.get().find("pics", "imgid", req.p("id"));
        if (pic == null) {
            return fail("图片不存在！");
        }
        return Base64.getDecoder().decode(Store.text(pic.get("data")));
    }

    private static String firstPic(String gsNo) {
        for (Map<String, Object> pic : Store.get().where("pics", "list_no", gsNo)) {
            if ("GoodsImage".equals(pic.get("kind"))) {
                return Store.text(pic.get("filepath"));
            }
        }
        return "";
    }

    // ---- helpers ----

    static List<Map<String, Object>> docs(String kind) {
        return Store.get().where("docs", "list_kind", kind);
    }

    static Map<String, Object> findDoc(String kind, String listNo) {
        for (Map<String, Object> doc : docs(kind)) {
            if (Store.text(doc.get("list_no")).equals(listNo)) {
                return doc;
            }
        }
        return null;
    }

    private static Map<String, Object> findLine(String listNo, String id) {
        for (Map<String, Object> line : Store.get().where("lines", "list_no", listNo)) {
            if (Store.text(line.get("id")).equals(id)) {
                return line;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> accounts(Map<String, Object> doc) {
        Object accounts = doc.get("accounts");
        return accounts instanceof List ? (List<Map<String, Object>>) accounts : new ArrayList<>();
    }

    private static String name(String kind) {
        return "saleback".equals(kind) ? "销退单" : "销售单";
    }

    private static void setClient(Map<String, Object> doc, Map<String, Object> client) {
        for (String field : new String[]{"cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile", "cl_address"}) {
            doc.put(field, client == null ? "" : Store.text(client.get(field)));
        }
    }

    /** The user a document is made for: the requests carry only the company, so its first user. */
    private static Map<String, Object> operator(String comid) {
        List<Map<String, Object>> users = Store.get().where("users", "comid", comid);
        return users.isEmpty() ? null : users.get(0);
    }

    /** The number settings (decimal places of price, money and quantity) of a user. */
    private static Map<String, Object> settings(Map<String, Object> user) {
        Map<String, Object> settings = new LinkedHashMap<>();
        for (String field : new String[]{"sss_price_tax", "sss_money_tax", "sss_number"}) {
            settings.put(field, user == null || Store.text(user.get(field)).isEmpty() ? "2" : Store.text(user.get(field)));
        }
        return settings;
    }

    /** A document as the beans read it: every field as text, none missing, no nested lists. */
    static Map<String, Object> docView(Map<String, Object> doc) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : DOC_FIELDS) {
            view.put(field, Store.text(doc.get(field)));
        }
        for (Map.Entry<String, Object> e : doc.entrySet()) {
            if (!(e.getValue() instanceof List) && !(e.getValue() instanceof Map)) {
                view.put(e.getKey(), Store.text(e.getValue()));
            }
        }
        return view;
    }

    /** A line as GoodsmakeResp reads it, with the goods' own fields and the stock of its store. */
    static Map<String, Object> lineView(Map<String, Object> line) {
        Map<String, Object> goods = Store.get().find("goods", "gs_no", line.get("gs_no"));
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : new String[]{"gs_name", "gs_figureno", "gs_model", "gs_address", "gs_brand", "gs_unit",
                "gs_figureno_currency", "gs_model_currency", "gs_weight"}) {
            view.put(field, Store.text(line.get(field) != null ? line.get(field) : goods == null ? "" : goods.get(field)));
        }
        for (Map.Entry<String, Object> e : line.entrySet()) {
            view.put(e.getKey(), Store.text(e.getValue()));
        }
        for (String field : new String[]{"duty_rate", "price_unduty", "money_unduty", "price_duty", "money_duty", "number_num"}) {
            view.put(field, Store.text(line.get(field) == null ? 0 : line.get(field)));
        }
        view.put("bill_price", view.get("price_duty"));
        view.put("bill_money", view.get("money_duty"));
        Map<String, Object> stock = Store.get().stock(Store.text(line.get("gs_no")), Store.text(line.get("st_no")));
        view.put("stock_gs_number", stock == null ? "0" : Store.text(stock.get("number")));
        view.put("filepath", firstPic(Store.text(line.get("gs_no"))));
        return view;
    }
}
