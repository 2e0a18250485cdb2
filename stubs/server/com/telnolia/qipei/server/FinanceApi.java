/*
 * Back-end replacement, receipts and payments (FinanceInActivity, FinanceOutActivity,
 * FinanceinShowActivity): a new receipt from a customer (numbers SK...) or payment to a supplier
 * (FK...), its accounts, the documents it is matched against, saving, the automatic matching
 * (FinanceInBlend / FinanceOutBlend) and the settlement.
 * A receipt or payment stays in the own table financedrafts until it is settled; the settlement
 * moves it into docs (list_kind "financein" or "financeout", state 已结算). There, as SaleApi,
 * PurchaseApi, CustomerApi and ReportApi read it, money_all is what it takes off the customer's
 * debt or the supplier's payable: the money received or paid (debit, credit, the sum of its
 * accounts) plus the amounts waived on the matched documents (money_uncount); money_pay is the
 * part of the money matched to documents. The matched documents are rows of the own table
 * financelines (list_no of the receipt, list_other of the document, payable, pay,
 * money_uncount); on settlement each matched sale or purchase adds pay + money_uncount to its
 * field money_blend, so a document is open for matching while money_all - money_pay -
 * money_blend is above 0. The accounts are kept on the row (field accounts) as SaleApi keeps
 * them, so its GetAccountList answers for a receipt too.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FinanceApi {

    static final String DRAFT = "未结算";
    static final String SETTLED = "已结算";
    static final String DRAFTS = "financedrafts";
    static final String LINES = "financelines";

    private static final Gson GSON = new Gson();

    /** The text fields of the main bean (FinanceinMainResp / FinanceinShowResp InfoBean). */
    private static final String[] TEXT_FIELDS = {"ep_code", "id", "list_no", "list_date", "cl_no", "cl_name",
            "cl_contact", "cl_phone", "cl_mobile", "cl_address", "tyc_no", "tycs_no", "st_no", "st_name", "ls_no",
            "list_introduce", "department", "wk_name", "us_name", "balance", "money_agent_remark", "duty_type",
            "duty_no", "cp_no", "cp_name", "list_other", "list_other_date", "remark"};
    /** Its number fields (double or int there). */
    private static final String[] NUMBER_FIELDS = {"money_agent", "money_original", "money_discount", "money_cost",
            "number_num", "number_clear", "number_store", "number_back", "money_unduty", "money_duty", "money_uncount",
            "money_all", "money_pay", "money_duty_pay", "duty_rate", "duty_money", "debit", "credit", "terminal",
            "terminal_all", "finance", "finance_all", "list_active", "list_advance", "list_deorcre"};

    public static void register(BackendServer s) {
        s.route("GetNewFinanceInListNo", req -> newListNo(req, true));
        s.route("GetNewFinanceOutListNo", req -> newListNo(req, false));
        s.route("GetFinanceInMain", req -> main(req, true));
        s.route("GetFinanceOutMain", req -> main(req, false));
        s.route("GetFinanceInDetail", req -> detail(req, true));
        s.route("GetFinanceOutDetail", req -> detail(req, false));
        s.route("GetAccountListNew", FinanceApi::accountListNew);
        s.route("SaveFinanceIn", req -> save(req, true));
        s.route("SaveFinanceOut", req -> save(req, false));
        s.route("FinanceInBlend", req -> blend(req, true));
        s.route("FinanceOutBlend", req -> blend(req, false));
        s.route("BalanceFinanceIn", req -> balance(req, true));
        s.route("BalanceFinanceOut", req -> balance(req, false));
    }

    // ---- a new receipt or payment and one of them ----

    /** A new draft for the customer (receipt) or supplier (payment) cl_no: {app: {list_no, list_date}}. */
    static Object newListNo(BackendServer.Req req, boolean in) {
        Store store = Store.get();
        Map<String, Object> client = store.find("clients", "cl_no", req.p("cl_no"));
        if (client == null || !(in ? "client" : "supplier").equals(client.get("cl_type"))) {
            return fail((in ? "客户" : "供应商") + "[" + req.p("cl_no") + "]不存在！");
        }
        Map<String, Object> company = store.find("company", "comid", req.p("comid"));
        // the requests carry only the company, so its first user makes the document
        List<Map<String, Object>> users = store.where("users", "comid", req.p("comid"));
        String listNo;
        do {
            listNo = store.nextNo(in ? "SK" : "FK");
        } while (find(in, listNo) != null);
        Map<String, Object> doc = Store.row("list_kind", kind(in), "id", nextId(), "list_no", listNo,
                "list_date", Store.today(), "ls_no", in ? "1702" : "1602", "department", "", "wk_name", "",
                "us_name", users.isEmpty() ? "" : users.get(0).get("us_name"),
                "cp_no", company == null ? "" : Store.text(company.get("comid")),
                "cp_name", company == null ? "" : company.get("cp_name"),
                "balance", "", "remark", "", "list_introduce", "", "money_all", 0, "money_pay", 0, "money_uncount", 0,
                "debit", 0, "credit", 0, "state", DRAFT, "accounts", new ArrayList<Map<String, Object>>());
        for (String field : new String[]{"cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile", "cl_address"}) {
            doc.put(field, Store.text(client.get(field)));
        }
        store.table(DRAFTS).add(doc);
        return ok(Store.row("app", Store.row("list_no", listNo, "list_date", Store.today())));
    }

    /** GetFinanceInMain / GetFinanceOutMain: the header, the account names and the user's number settings. */
    static Object main(BackendServer.Req req, boolean in) {
        Map<String, Object> doc = find(in, req.p("list_no"));
        if (doc == null) {
            return fail(name(in) + "[" + req.p("list_no") + "]不存在！");
        }
        Map<String, Object> view = new LinkedHashMap<>();
        for (String field : TEXT_FIELDS) {
            view.put(field, Store.text(doc.get(field)));
        }
        for (String field : NUMBER_FIELDS) {
            view.put(field, Store.num(doc.get(field)));
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(view);
        Map<String, Object> user = Store.get().find("users", "us_name", doc.get("us_name"));
        Map<String, Object> data = new LinkedHashMap<>();
        for (String field : new String[]{"sss_price_tax", "sss_money_tax", "sss_number"}) {
            data.put(field, user == null || Store.text(user.get(field)).isEmpty() ? "2" : Store.text(user.get(field)));
        }
        List<String> names = new ArrayList<>();
        for (Map<String, Object> paid : accounts(doc)) {
            Map<String, Object> account = Store.get().find("accounts", "ac_no", paid.get("ac_no"));
            if (account != null && Store.num(paid.get("money_pay")) != 0) {
                names.add(Store.text(account.get("ac_name")));
            }
        }
        data.put("ac_name", String.join(",", names));
        data.put("app", Store.row("info", info, "page", Store.row("total", 1, "page_size", 1, "page_index_max", 1)));
        return ok(data);
    }

    /** GetFinanceInDetail / GetFinanceOutDetail: the matched documents, with what stays unpaid (nopay). */
    static Object detail(BackendServer.Req req, boolean in) {
        if (find(in, req.p("list_no")) == null) {
            return fail(name(in) + "[" + req.p("list_no") + "]不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> line : Store.get().where(LINES, "list_no", req.p("list_no"))) {
            info.add(Store.row("id", Store.text(line.get("id")), "list_other", Store.text(line.get("list_other")),
                    "list_date", Store.text(line.get("list_date")), "payable", Store.num(line.get("payable")),
                    "pay", Store.num(line.get("pay")), "money_uncount", Store.num(line.get("money_uncount")),
                    "nopay", Store.round(Store.num(line.get("payable")) - Store.num(line.get("pay"))
                            - Store.num(line.get("money_uncount")))));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    /** GetAccountListNew: every account with what the receipt or payment puts into it (text "0.00" when nothing). */
    static Object accountListNew(BackendServer.Req req) {
        Map<String, Object> doc = find(true, req.p("list_no"));
        if (doc == null) {
            doc = find(false, req.p("list_no"));
        }
        if (doc == null) {
            return fail("单据[" + req.p("list_no") + "]不存在！");
        }
        List<Map<String, Object>> info = new ArrayList<>();
        for (Map<String, Object> account : Store.get().table("accounts")) {
            double pay = 0;
            String remark = "";
            String finance = "";
            for (Map<String, Object> paid : accounts(doc)) {
                if (Store.text(paid.get("ac_no")).equals(Store.text(account.get("ac_no")))) {
                    pay += Store.num(paid.get("money_pay"));
                    remark = Store.text(paid.get("remark"));
                    finance = Store.text(paid.get("list_finance"));
                }
            }
            info.add(Store.row("ac_no", Store.text(account.get("ac_no")), "ac_name", Store.text(account.get("ac_name")),
                    "list_date", Store.text(doc.get("list_date")), "list_finance", finance, "money_pay", Store.money(pay),
                    "remark", remark));
        }
        return ok(Store.row("app", Store.row("info", info)));
    }

    // ---- saving, matching, settling ----

    /**
     * SaveFinanceIn / SaveFinanceOut: the remark and method, the accounts (a JSON array of
     * {ac_no, money_pay, ...}) and the matched documents (detail, a JSON array of {id, pay,
     * money_uncount}); an empty accounts or detail leaves those as they are.
     */
    static Object save(BackendServer.Req req, boolean in) {
        Map<String, Object> doc = find(in, req.p("list_no"));
        if (doc == null) {
            return fail(name(in) + "[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail(name(in) + "已结算，不能修改！");
        }
        List<Map<String, Object>> accounts;
        List<Map<String, Object>> detail;
        try {
            accounts = list(req.p("accounts"));
            detail = list(req.p("detail"));
        } catch (JsonSyntaxException e) {
            return fail("参数错误！");
        }
        List<Map<String, Object>> kept = new ArrayList<>();
        for (Map<String, Object> account : accounts) {
            if (Store.get().find("accounts", "ac_no", account.get("ac_no")) == null) {
                return fail("账户[" + Store.text(account.get("ac_no")) + "]不存在！");
            }
            if (Store.num(account.get("money_pay")) < 0) {
                return fail("金额不能小于0！");
            }
            kept.add(Store.row("ac_no", Store.text(account.get("ac_no")), "list_finance", Store.text(account.get("list_finance")),
                    "money_pay", Store.round(Store.num(account.get("money_pay"))), "remark", Store.text(account.get("remark"))));
        }
        List<Map<String, Object>> lines = new ArrayList<>();
        for (Map<String, Object> row : detail) {
            Map<String, Object> line = line(req.p("list_no"), Store.text(row.get("id")));
            if (line == null) {
                return fail("明细[" + Store.text(row.get("id")) + "]不存在！");
            }
            if (Store.num(row.get("pay")) < 0 || Store.num(row.get("money_uncount")) < 0) {
                return fail("金额不能小于0！");
            }
            lines.add(line);
        }
        if (!req.p("accounts").trim().isEmpty()) {
            doc.put("accounts", kept);
        }
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).put("pay", Store.round(Store.num(detail.get(i).get("pay"))));
            lines.get(i).put("money_uncount", Store.round(Store.num(detail.get(i).get("money_uncount"))));
        }
        for (String field : new String[]{"remark", "balance"}) {
            if (req.params.containsKey(field)) {
                doc.put(field, req.p(field));
            }
        }
        return ok(null);
    }

    /**
     * FinanceInBlend / FinanceOutBlend: matches the saved money against the open settled sales of
     * the customer (purchases of the supplier), the oldest first, each taking what it still owes
     * until the money is used up; the documents left over are listed with nothing paid.
     */
    static Object blend(BackendServer.Req req, boolean in) {
        Store store = Store.get();
        Map<String, Object> doc = find(in, req.p("list_no"));
        if (doc == null) {
            return fail(name(in) + "[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail(name(in) + "已结算，不能修改！");
        }
        String clNo = req.p("cl_no").isEmpty() ? Store.text(doc.get("cl_no")) : req.p("cl_no");
        if (!clNo.equals(Store.text(doc.get("cl_no")))) {
            return fail("往来单位与" + name(in) + "不符！");
        }
        List<Map<String, Object>> open = new ArrayList<>();
        for (Map<String, Object> other : store.where("docs", "cl_no", clNo)) {
            if ((in ? "sale" : "buy").equals(other.get("list_kind")) && SETTLED.equals(other.get("state")) && open(other) > 0) {
                open.add(other);
            }
        }
        if (open.isEmpty()) {
            return fail("没有需要核销的单据！");
        }
        open.sort((a, b) -> (Store.listDay(a) + Store.text(a.get("list_no"))).compareTo(Store.listDay(b) + Store.text(b.get("list_no"))));
        store.table(LINES).removeIf(line -> Store.text(line.get("list_no")).equals(Store.text(doc.get("list_no"))));
        double left = received(doc);
        int id = Store.get().nextId(LINES);
        for (Map<String, Object> other : open) {
            double payable = open(other);
            double pay = Store.round(Math.min(left, payable));
            left = Store.round(left - pay);
            store.table(LINES).add(Store.row("id", id++, "list_no", doc.get("list_no"), "list_other", other.get("list_no"),
                    "list_date", Store.listDay(other), "payable", payable, "pay", pay, "money_uncount", 0));
        }
        return ok(null);
    }

    /**
     * BalanceFinanceIn / BalanceFinanceOut: settles the saved receipt or payment. The matched money
     * may not exceed the money received, nor what a document still owes; each document then owes
     * less, and the receipt goes into docs.
     */
    static Object balance(BackendServer.Req req, boolean in) {
        Store store = Store.get();
        Map<String, Object> doc = find(in, req.p("list_no"));
        if (doc == null) {
            return fail(name(in) + "[" + req.p("list_no") + "]不存在！");
        }
        if (SETTLED.equals(doc.get("state"))) {
            return fail(name(in) + "已结算！");
        }
        double received = received(doc);
        double matched = 0;
        double waived = 0;
        List<Map<String, Object>> lines = store.where(LINES, "list_no", doc.get("list_no"));
        for (Map<String, Object> line : lines) {
            Map<String, Object> other = store.find("docs", "list_no", line.get("list_other"));
            double settle = Store.num(line.get("pay")) + Store.num(line.get("money_uncount"));
            if (other == null) {
                return fail("单据[" + Store.text(line.get("list_other")) + "]不存在！");
            }
            if (Store.round(settle) > open(other)) {
                return fail("单据[" + Store.text(line.get("list_other")) + "]的核销金额不能大于未结金额！");
            }
            matched += Store.num(line.get("pay"));
            waived += Store.num(line.get("money_uncount"));
        }
        if (Store.round(matched) > received) {
            return fail("核销金额不能大于" + (in ? "收款" : "付款") + "金额！");
        }
        if (received == 0 && waived == 0) {
            return fail((in ? "收款" : "付款") + "金额不能为0！");
        }
        List<String> numbers = new ArrayList<>();
        for (Map<String, Object> line : new ArrayList<>(lines)) {
            double settle = Store.round(Store.num(line.get("pay")) + Store.num(line.get("money_uncount")));
            if (settle == 0) {
                store.table(LINES).remove(line);
                continue;
            }
            Map<String, Object> other = store.find("docs", "list_no", line.get("list_other"));
            other.put("money_blend", Store.round(Store.num(other.get("money_blend")) + settle));
            numbers.add(Store.text(line.get("list_other")));
        }
        doc.put("debit", received);
        doc.put("credit", received);
        doc.put("money_pay", Store.round(matched));
        doc.put("money_uncount", Store.round(waived));
        doc.put("money_all", Store.round(received + waived));
        if (Store.text(doc.get("list_introduce")).isEmpty()) {
            doc.put("list_introduce", Store.text(doc.get("remark")).isEmpty()
                    ? (numbers.isEmpty() ? (in ? "预收款" : "预付款") : "核销 " + String.join(",", numbers))
                    : Store.text(doc.get("remark")));
        }
        doc.put("state", SETTLED);
        store.table(DRAFTS).remove(doc);
        store.table("docs").add(doc);
        return ok(null);
    }

    // ---- helpers ----

    /** The draft or settled receipt (in) or payment with that number, or null. */
    static Map<String, Object> find(boolean in, String listNo) {
        for (String table : new String[]{DRAFTS, "docs"}) {
            for (Map<String, Object> row : Store.get().where(table, "list_no", listNo)) {
                if (kind(in).equals(row.get("list_kind"))) {
                    return row;
                }
            }
        }
        return null;
    }

    /** What a settled sale or purchase still leaves open for matching. */
    static double open(Map<String, Object> doc) {
        return Store.round(Store.num(doc.get("money_all")) - Store.num(doc.get("money_pay")) - Store.num(doc.get("money_blend")));
    }

    /** The money of the receipt or payment: the sum of its accounts. */
    private static double received(Map<String, Object> doc) {
        double money = 0;
        for (Map<String, Object> account : accounts(doc)) {
            money += Store.num(account.get("money_pay"));
        }
        return Store.round(money);
    }

    private static Map<String, Object> line(String listNo, String id) {
        for (Map<String, Object> line : Store.get().where(LINES, "list_no", listNo)) {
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

    private static List<Map<String, Object>> list(String json) {
        List<Map<String, Object>> rows = json.trim().isEmpty() ? null
                : GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
                }.getType());
        return rows == null ? new ArrayList<>() : rows;
    }

    private static String kind(boolean in) {
        return in ? "financein" : "financeout";
    }

    private static String name(boolean in) {
        return in ? "收款单" : "付款单";
    }

    /** A document id above every one in docs and the drafts. */
    private static int nextId() {
        return Math.max(Store.get().nextId("docs"), Store.get().nextId(DRAFTS));
    }
}
