/*
 * Back-end replacement, purchase area: purchase documents (list_kind "buy", numbers JH...) from
 * the new number to the settlement, their lines, the supplier's payable (GetGYSQianKuan), the
 * sale share print columns (table sharelayout and the company's sale_share_title), and the
 * read-only purchase returns ("buyback", TH...), transfers ("transfer", DB...), assemblies
 * ("assemble", ZZ...) and disassemblies ("disassemble", ZX...).
 * A purchase is a draft (state 未结算) until BalanceAccountsBuyMake settles it (state 已结算);
 * SaveBuyMain keeps the accounts the user fills in on the doc (field accounts), and only the
 * settlement books them as money_pay. money_all = money_duty - money_uncount + money_agent.
 * Lines come and go through the shared paths (SaleApi's AddGoodsForListByBarCode and
 * AddGoodsForList, CheckApi's DelDetailMakeItem), which total the purchase again.
 * The supplier's payable is the unpaid money of its settled purchases less the unpaid money of its
 * settled purchase returns and less its settled payments (financeout documents' money_all).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PurchaseApi {

    static final String DRAFT = "未结算";
    static final String SETTLED = "已结算";

    /** The header fields every document reply carries, so the app never reads a missing one. */
    private static final String[] DOC_FIELDS = {"id", "list_no", "list_date", "cl_no", "cl_name", "cl_contact",
            "cl_phone", "cl_mobile", "cl_address", "st_no", "st_name", "department", "wk_name", "us_name", "balance",
            "money_agent", "money_agent_remark", "money_uncount", "money_duty", "money_all", "money_pay", "number_num",
            "duty_type", "cp_no", "cp_name", "remark", "state"};

    public static void register(BackendServer s) {
        s.route("GetBuySearch", PurchaseApi::buySearch);
        s.route("GetNewBuyListNo", PurchaseApi::newBuyListNo);
        s.route("GetBuyMain", req -> main(req, "buy"));
        s.route("GetBuyGoodsDetailMake", req -> lines(req, "buy"));
        s.route("SaveBuyMain", PurchaseApi::saveBuyMain);
        s.route("DelBuy", PurchaseApi::delBuy);
        s.route("GetBuyAccountList", PurchaseApi::buyAccountList);
        s.route("BalanceAccountsBuyMake", PurchaseApi::balanceBuy);
        s.route("GetGYSQianKuan", PurchaseApi::supplierPayable);
        s.route("GetSaleShareLayout", PurchaseApi::shareLayout);
        s.route("SaveSaleShareLayout", PurchaseApi::saveShareLayout);
        s.route("GetBuyBackMain", req -> main(req, "buyback"));
        s.route("GetBuyBackGoodsDetailMake", req -> lines(req, "buyback"));
        s.route("GetTransferMain", req -> main(req, "transfer"));
        s.route("GetTransferGoodsDetailMake", req -> lines(req, "transfer"));
        s.route("GetAssembleMain", req -> main(req, "assemble"));
        s.route("GetAssembleGoodsDetailMake", req -> lines(req, "assemble"));
        s.route("GetDisAssembleMain", req -> main(req, "disassemble"));
        s.route("GetDisAssembleGoodsDetailMake", req -> lines(req, "disassemble"));
    }

    // ---- the purchase list ----

    /** Purchases of one state (0 drafts, 1 settled) filtered by text, company, department, worker and dates. */
    static Object buySearch(BackendServer.Req req) {
        String state = req.i("state", 0) == 1 ? SETTLED : DRAFT;
        String condition = req.p("condition").trim();
        String begin = req.p("list_date_begin");
        String end = req.p("list_date_end");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().where("docs", "list_kind", "buy")) {
            String date = Store.text(doc.get("list_date"));
            date = date.length() > 10 ? date.substring(0, 10) : date;
            if (!Store.text(doc.get("state")).equals(state)
                    || !condition.isEmpty() && !(contains(doc, "list_no", condition) || contains(doc, "cl_name", condition)
                    || contains(doc, "cl_phone", condition) || contains(doc, "cl_mobile", condition))
                    || !matches(doc, "cp_no", req.p("cp_no"))
                    || !matches(doc, "department", req.p("department"))
                    || !matches(doc, "wk_name", req.p("wk_name"))
                    || !begin.isEmpty() && date.compareTo(begin) < 0
                    || !end.isEmpty() && date.compareTo(end) > 0) {
                continue;
            }
            rows.add(docView(doc));
        }
        // the newest first
        rows.sort((a, b) -> (Store.text(b.get("list_date")) + b.get("list_no")).compareTo(Store.text(a.get("list_date")) + a.get("list_no")));
        return ok(page(rows, req));
    }

    private static boolean contains(Map<String, Object> row, String field, String text) {
        return Store.text(row.get(field)).contains(text);
    }

    /** An empty filter matches every row. */
    private static boolean matches(Map<String, Object> row, String field, String value) {
        return value.isEmpty() || Store.text(row.get(field)).equals(value);
    }

    // ---- one purchase ----

    /** A new draft purchase from the supplier cl_no, in the first store. */
    static Object newBuyListNo(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> client = store.find("clients", "cl_no", req.p("cl_no"));
        if (client == null) {
            return fail("供应商[" + req.p("cl_no") + "]不存在！");
        }
        Map<String, Object> company = store.find("company", "comid", req.p("comid"));
        // the requests carry only the company, so its first user makes the document
        List<Map<String, Object>> users = store.where("users", "comid", req.p("comid"));
        List<Map<String, Object>> stores = store.table("stores");
        Map<String, Object> doc = Store.row("list_kind", "buy", "id", Store.get().nextId("docs"), "list_no", store.nextNo("JH"),
                "list_date", Store.today(), "st_no", stores.isEmpty() ? "" : stores.get(0).get("st_no"),
                "st_name", stores.isEmpty() ? "" : stores.get(0).get("st_name"),
                "cp_no", company == null ? "" : company.get("comid"), "cp_name", company == null ? "" : company.get("cp_name"),
                "department", "", "wk_name", "", "us_name", users.isEmpty() ? "" : users.get(0).get("us_name"), "duty_type", "", "balance", "",
                "money_agent", 0, "money_agent_remark", "", "money_uncount", 0, "money_duty", 0, "money_unduty", 0,
                "money_all", 0, "money_pay", 0, "number_num", 0, "state", DRAFT, "remark", "");
        setClient(doc, client);
        store.table("docs").add(doc);
        Map<String, Object> app = settings(doc);
        app.put("list_no", doc.get("list_no"));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** The header of one document of the kind: data.app.info[0], with the number settings beside app. */
    static Object main(BackendServer.Req req, String kind) {
        Map<String, Object> doc = doc(kind, req.p("list_no"));
        if (doc == null) {
            return fail("单据[" + req.p("list_no") + "]不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(docView(doc));
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("info", info);
        Map<String, Object> data = settings(doc);
        data.put("app", app);
        return ok(data);
    }

    /** The lines of one document of the kind, with the goods' details and the stock in the line's store. */
    static Object lines(BackendServer.Req req, String kind) {
        Store store = Store.get();
        Map<String, Object> doc = doc(kind, req.p("list_no"));
        if (doc == null) {
            return fail("单据[" + req.p("list_no") + "]不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
            Map<String, Object> row = view(line);
            Map<String, Object> goods = store.find("goods", "gs_no", line.get("gs_no"));
            for (String field : new String[]{"gs_figureno", "gs_model", "gs_address", "gs_brand", "gs_unit",
                    "gs_figureno_currency", "gs_model_currency", "gs_weight", "filepath"}) {
                if (Store.text(row.get(field)).isEmpty()) {
                    row.put(field, goods == null ? "" : Store.text(goods.get(field)));
                }
            }
            row.put("stock_gs_number", Store.text(stockOf(line.get("gs_no"), line.get("st_no"))));
            row.put("duty_rate", Store.text(line.containsKey("duty_rate") ? line.get("duty_rate") : 0));
            row.put("bill_price", row.get("price_duty"));
            row.put("bill_money", row.get("money_duty"));
            row.put("price", row.get("price_duty"));
            row.put("money_all", row.get("money_duty"));
            info.add(row);
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("info", info);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** Stores the header fields that were posted, the accounts and the edited lines (detail) of a draft. */
    static Object saveBuyMain(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> doc = doc("buy", req.p("list_no"));
        if (doc == null) {
            return fail("采购单[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("采购单已结算，不能修改！");
        }
        if (req.params.containsKey("st_no")) {
            Map<String, Object> st = store.find("stores", "st_no", req.p("st_no"));
            if (st == null) {
                return fail("请选择仓库");
            }
            doc.put("st_no", st.get("st_no"));
            doc.put("st_name", st.get("st_name"));
        }
        if (!req.p("cl_no").isEmpty()) {
            Map<String, Object> client = store.find("clients", "cl_no", req.p("cl_no"));
            if (client == null) {
                return fail("供应商[" + req.p("cl_no") + "]不存在！");
            }
            setClient(doc, client);
        }
        for (String field : new String[]{"duty_type", "department", "wk_name", "remark", "money_agent_remark", "balance"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.p(field));
            }
        }
        for (String field : new String[]{"money_agent", "money_uncount"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.d(field));
            }
        }
        if (!req.p("accounts").isEmpty()) {
            List<Map<String, Object>> accounts = BackendServer.GSON.fromJson(req.p("accounts"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            doc.put("accounts", accounts);
        }
        if (!req.p("detail").isEmpty()) {
            List<Map<String, Object>> detail = BackendServer.GSON.fromJson(req.p("detail"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            for (Map<String, Object> edit : detail) {
                Map<String, Object> line = line(doc.get("list_no"), edit.get("id"));
                if (line == null) {
                    continue;
                }
                Map<String, Object> st = store.find("stores", "st_no", edit.get("st_no"));
                if (st != null) {
                    line.put("st_no", st.get("st_no"));
                    line.put("st_name", st.get("st_name"));
                }
                line.put("gs_location", Store.text(edit.get("gs_location")));
                line.put("number_num", Store.num(edit.get("number_num")));
                line.put("price_duty", Store.num(edit.get("price_duty")));
                line.put("price_unduty", Store.num(edit.get("price_duty")));
                line.put("duty_rate", Store.num(edit.get("duty_rate")));
                line.put("money_duty", Store.round(Store.num(line.get("number_num")) * Store.num(line.get("price_duty"))));
                line.put("money_unduty", line.get("money_duty"));
            }
        }
        total(doc);
        return ok(null);
    }

    /** Voids a draft: the document and its lines are gone. */
    static Object delBuy(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> doc = doc("buy", req.p("list_no"));
        if (doc == null) {
            return fail("采购单[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("采购单已结算，不能作废！");
        }
        store.table("docs").remove(doc);
        store.table("lines").removeAll(store.where("lines", "list_no", doc.get("list_no")));
        return ok(null);
    }

    /** Every account, with what the document's saved accounts pay from it. */
    static Object buyAccountList(BackendServer.Req req) {
        Map<String, Object> doc = doc("buy", req.p("list_no"));
        if (doc == null) {
            return fail("采购单[" + req.p("list_no") + "]不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> account : Store.get().table("accounts")) {
            Map<String, Object> saved = savedAccount(doc, account.get("ac_no"));
            info.add(Store.row("ac_no", Store.text(account.get("ac_no")), "ac_name", Store.text(account.get("ac_name")),
                    "list_finance", saved == null ? "" : Store.text(saved.get("list_finance")),
                    "money_pay", Store.text(saved == null ? 0 : Store.round(Store.num(saved.get("money_pay")))),
                    "remark", saved == null ? "" : Store.text(saved.get("remark"))));
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("info", info);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /**
     * Settles a draft: with vw_ckb_money 1 the saved accounts are paid (money_pay), with
     * vw_ckb_store 1 the lines go into stock and number_store keeps what went in (as a sale's
     * settlement keeps what went out), which the stock ledger reads. The posted money_pay is the
     * figure the screen loaded before its last save, so the saved accounts are booked instead.
     */
    static Object balanceBuy(BackendServer.Req req) {
        Store store = Store.get();
        Map<String, Object> doc = doc("buy", req.p("list_no"));
        if (doc == null) {
            return fail("采购单[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail("采购单已结算！");
        }
        if (Store.text(doc.get("cl_no")).isEmpty()) {
            return fail("请选择供应商！");
        }
        total(doc);
        double paid = 0;
        if (req.i("vw_ckb_money", 0) == 1 && doc.get("accounts") instanceof List) {
            for (Object account : (List<?>) doc.get("accounts")) {
                paid += Store.num(((Map<?, ?>) account).get("money_pay"));
            }
        }
        doc.put("money_pay", Store.round(paid));
        if (req.i("vw_ckb_store", 0) == 1) {
            for (Map<String, Object> line : store.where("lines", "list_no", doc.get("list_no"))) {
                Map<String, Object> stock = Store.get().stock(line.get("gs_no"), line.get("st_no"));
                if (stock == null) {
                    stock = Store.row("gs_no", line.get("gs_no"), "st_no", line.get("st_no"), "number", 0,
                            "gs_location", Store.text(line.get("gs_location")));
                    store.table("stock").add(stock);
                }
                stock.put("number", Store.num(stock.get("number")) + Store.num(line.get("number_num")));
            }
            doc.put("number_store", doc.get("number_num"));
        }
        doc.put("state", SETTLED);
        return ok(null);
    }

    // ---- the supplier's payable ----

    static Object supplierPayable(BackendServer.Req req) {
        String clNo = req.p("cl_no");
        if (!clNo.isEmpty() && Store.get().find("clients", "cl_no", clNo) == null) {
            return fail("供应商[" + clNo + "]不存在！");
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("money", clNo.isEmpty() ? 0 : payable(clNo));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** What the company owes the supplier, as SaleApi.debt counts a customer's debt: settled documents only. */
    static double payable(String clNo) {
        double money = 0;
        for (Map<String, Object> doc : Store.get().where("docs", "cl_no", clNo)) {
            if (!SETTLED.equals(doc.get("state"))) {
                continue;
            }
            double unpaid = Store.num(doc.get("money_all")) - Store.num(doc.get("money_pay"));
            switch (Store.text(doc.get("list_kind"))) {
                case "buy":
                    money += unpaid;
                    break;
                case "buyback":
                    money -= unpaid;
                    break;
                case "financeout":
                    money -= Store.num(doc.get("money_all"));
                    break;
                default:
                    break;
            }
        }
        return Store.round(money);
    }

    // ---- the sale share print columns ----

    static Object shareLayout(BackendServer.Req req) {
        if (Store.get().find("company", "comid", req.p("comid")) == null) {
            return fail("公司不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> column : Store.get().where("sharelayout", "comid", req.p("comid"))) {
            info.add(Store.row("field", Store.text(column.get("field")), "width", Math.round(Store.num(column.get("width"))),
                    "show", Math.round(Store.num(column.get("show")))));
        }
        Map<String, Object> app = new LinkedHashMap<>();
        app.put("info", info);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("app", app);
        return ok(data);
    }

    /** Stores the title and each posted column's width and shown flag; sign-in hands them out. */
    static Object saveShareLayout(BackendServer.Req req) {
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        if (company == null) {
            return fail("公司不存在！");
        }
        company.put("sale_share_title", req.p("sale_share_title"));
        if (!req.p("detail").isEmpty()) {
            List<Map<String, Object>> detail = BackendServer.GSON.fromJson(req.p("detail"),
                    new TypeToken<List<Map<String, Object>>>() {
                    }.getType());
            for (Map<String, Object> edit : detail) {
                for (Map<String, Object> column : Store.get().where("sharelayout", "comid", req.p("comid"))) {
                    if (Store.text(column.get("field")).equals(Store.text(edit.get("field")))) {
                        column.put("width", Math.round(Store.num(edit.get("width"))));
                        column.put("show", Math.round(Store.num(edit.get("show"))));
                    }
                }
            }
        }
        return ok(null);
    }

    // ---- helpers ----

    static Map<String, Object> doc(String kind, String listNo) {
        for (Map<String, Object> doc : Store.get().where("docs", "list_no", listNo)) {
            if (kind.equals(doc.get("list_kind"))) {
                return doc;
            }
        }
        return null;
    }

    static Map<String, Object> line(Object listNo, Object id) {
        for (Map<String, Object> line : Store.get().where("lines", "list_no", listNo)) {
            if (Store.text(line.get("id")).equals(Store.text(id))) {
                return line;
            }
        }
        return null;
    }

    /** A document as the beans read it: every header field as text, none missing. */
    static Map<String, Object> docView(Map<String, Object> doc) {
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : DOC_FIELDS) {
            view.put(field, Store.text(doc.get(field)));
        }
        view.putAll(view(doc));
        return view;
    }

    /** A copy of the row as the beans read it: every value text, the nested accounts left out. */
    static Map<String, Object> view(Map<String, Object> row) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : row.entrySet()) {
            if (!(e.getValue() instanceof List)) {
                copy.put(e.getKey(), Store.text(e.getValue()));
            }
        }
        return copy;
    }

    private static void setClient(Map<String, Object> doc, Map<String, Object> client) {
        for (String field : new String[]{"cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile", "cl_address"}) {
            doc.put(field, Store.text(client.get(field)));
        }
    }

    /** The number settings of the document's operator (or of the first user): sss_price_tax, sss_money_tax, sss_number. */
    static Map<String, Object> settings(Map<String, Object> doc) {
        Map<String, Object> user = Store.get().find("users", "us_name", doc.get("us_name"));
        if (user == null && !Store.get().table("users").isEmpty()) {
            user = Store.get().table("users").get(0);
        }
        Map<String, Object> settings = new LinkedHashMap<>();
        for (String field : new String[]{"sss_price_tax", "sss_money_tax", "sss_number"}) {
            settings.put(field, user == null ? "2" : Store.text(user.get(field)));
        }
        return settings;
    }

    private static Map<String, Object> savedAccount(Map<String, Object> doc, Object acNo) {
        if (doc.get("accounts") instanceof List) {
            for (Object account : (List<?>) doc.get("accounts")) {
                @SuppressWarnings("unchecked")
                Map<String, Object> map = (Map<String, Object>) account;
                if (Store.text(map.get("ac_no")).equals(Store.text(acNo))) {
                    return map;
                }
            }
        }
        return null;
    }

    static double stockOf(Object gsNo, Object stNo) {
        Map<String, Object> stock = Store.get().stock(gsNo, stNo);
        return stock == null ? 0 : Store.num(stock.get("number"));
    }

    /** The document's count and money from its lines: money_all = money_duty - money_uncount + money_agent. */
    static void total(Map<String, Object> doc) {
        double number = 0;
        double money = 0;
        for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
            number += Store.num(line.get("number_num"));
            money += Store.num(line.get("money_duty"));
        }
        doc.put("number_num", Store.round(number));
        doc.put("money_duty", Store.round(money));
        doc.put("money_unduty", Store.round(money));
        doc.put("money_all", Store.round(money - Store.num(doc.get("money_uncount")) + Store.num(doc.get("money_agent"))));
    }
}
