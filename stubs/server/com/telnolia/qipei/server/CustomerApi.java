/*
 * Back-end replacement, customers and suppliers (ui.customer): the rows of the clients table
 * (cl_type client or supplier; cl_kind is the category the app calls tyc_no, cl_kind2 the second
 * category tycs_no, cl_czy the name of the operator the record belongs to), their lists with what
 * each owes (SaleApi.debt, which also answers GetKeHuQianKuan) or is owed (PurchaseApi.payable,
 * which also answers GetGYSQianKuan), a customer's settled sales, settled returns and receipts,
 * adding and changing a record, and the AppAPI/ customer list (kehusearch). The kinds of the
 * filters come from StockApi's GetKind (kd_type client, and 往来单位第二类别 for the second
 * category). The last contact of a client is read from the table contacts (cl_no, add_date,
 * content) when there is one.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CustomerApi {

    static final String CLIENT = "client";
    static final String SUPPLIER = "supplier";

    public static void register(BackendServer s) {
        s.route("GetClientSearch", CustomerApi::clientSearch);
        s.route("GetClientSearchList", req -> clientList(req, CLIENT));
        s.route("GetSupplierSearchList", req -> clientList(req, SUPPLIER));
        s.route("GetClientSaleSearch", req -> clientDocs(req, "sale"));
        s.route("GetClientSaleBackMain", req -> clientDocs(req, "saleback"));
        s.route("GetClientFinanceInSearch", req -> clientDocs(req, "financein"));
        s.route("AddClient", CustomerApi::addClient);
        s.route("UpdateClient", CustomerApi::updateClient);
        s.route("kehusearch", req -> ok(ok(page(clientRows(CLIENT, req.p("condition")), req))));
    }

    // ---- the lists ----

    /** GetClientSearch: customers (kind 1) or suppliers (kind 2) matching the condition. */
    static Object clientSearch(BackendServer.Req req) {
        String type = "2".equals(req.p("kind")) ? SUPPLIER : CLIENT;
        return ok(page(clientRows(type, req.p("condition")), req));
    }

    private static List<Map<String, Object>> clientRows(String type, String condition) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> client : Store.get().where("clients", "cl_type", type)) {
            if (matches(client, condition.trim())) {
                rows.add(clientView(client));
            }
        }
        return rows;
    }

    /**
     * GetClientSearchList / GetSupplierSearchList: the rows with what each owes or is owed, filtered
     * by condition, category (tyc_no, either category), operator (cl_czy) and number (cl_no),
     * sorted as the sort label says; page.summoney is the total of money over all matching rows.
     */
    @SuppressWarnings("unchecked")
    static Object clientList(BackendServer.Req req, String type) {
        String condition = req.p("condition").trim();
        String kind = req.p("tyc_no").trim();
        String czy = req.p("cl_czy").trim();
        String clNo = req.p("cl_no").trim();
        if (!clNo.isEmpty()) {
            Map<String, Object> client = Store.get().find("clients", "cl_no", clNo);
            if (client == null || !type.equals(client.get("cl_type"))) {
                return fail(SUPPLIER.equals(type) ? "供应商不存在！" : "客户不存在！");
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> client : Store.get().where("clients", "cl_type", type)) {
            if (!matches(client, condition)
                    || (!kind.isEmpty() && !kind.equals(Store.text(client.get("cl_kind"))) && !kind.equals(Store.text(client.get("cl_kind2"))))
                    || (!czy.isEmpty() && !czy.equals(Store.text(client.get("cl_czy"))))
                    || (!clNo.isEmpty() && !clNo.equals(Store.text(client.get("cl_no"))))) {
                continue;
            }
            Map<String, Object> row = clientView(client);
            double money = SUPPLIER.equals(type) ? PurchaseApi.payable(Store.text(client.get("cl_no"))) : SaleApi.debt(Store.text(client.get("cl_no")));
            sum += money;
            row.put("money", Store.text(Store.round(money)));
            String[] kinds = SUPPLIER.equals(type) ? new String[]{"buy"} : new String[]{"sale"};
            row.put("xiao_this_je", Store.text(Store.round(monthTotal(client, kinds[0], 0))));
            row.put("xiao_last_je", Store.text(Store.round(monthTotal(client, kinds[0], -1))));
            rows.add(row);
        }
        String sort = req.p("sort");
        Comparator<Map<String, Object>> order = null;
        if (sort.startsWith("欠款")) {
            order = Comparator.comparingDouble(row -> Store.num(row.get("money")));
        } else if (sort.startsWith("最近联系时间")) {
            order = Comparator.comparing(row -> Store.text(row.get("add_date")));
        }
        if (order != null) {
            rows.sort(sort.endsWith("降序") ? order.reversed() : order);
        }
        Map<String, Object> data = page(rows, req);
        ((Map<String, Map<String, Object>>) data.get("app")).get("page").put("summoney", Store.round(sum));
        return ok(data);
    }

    private static boolean matches(Map<String, Object> client, String condition) {
        if (condition.isEmpty()) {
            return true;
        }
        for (String field : new String[]{"cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile"}) {
            if (Store.text(client.get(field)).contains(condition)) {
                return true;
            }
        }
        return false;
    }

    /** A client as the InfoBeans read it: every field as text, none missing. */
    private static Map<String, Object> clientView(Map<String, Object> client) {
        Map<String, Object> view = new LinkedHashMap<>();
        String clNo = Store.text(client.get("cl_no"));
        view.put("id", Store.text(client.get("id")).isEmpty() ? clNo : Store.text(client.get("id")));
        for (String field : new String[]{"cl_no", "cl_name", "cl_contact", "cl_phone", "cl_mobile", "cl_address", "cl_czy",
                "cl_company", "cl_remark", "lo_id", "lo_name", "lo_phone", "lo_address"}) {
            view.put(field, Store.text(client.get(field)));
        }
        view.put("tyc_no", Store.text(client.get("cl_kind")));
        view.put("tyc_name", kindName(client.get("cl_kind")));
        view.put("tycs_no", Store.text(client.get("cl_kind2")));
        view.put("tycs_name", kindName(client.get("cl_kind2")));
        view.put("cl_canuse", Store.text(client.get("cl_canuse")).isEmpty() ? "启用" : Store.text(client.get("cl_canuse")));
        String last = "";
        for (Map<String, Object> doc : Store.get().where("docs", "cl_no", clNo)) {
            String day = Store.day(doc.get("list_date"));
            last = day.compareTo(last) > 0 ? day : last;
        }
        // times: the day of the last document as yyyyMMdd; wcjts: the days since then
        view.put("times", last.replace("-", ""));
        view.put("wcjts", last.isEmpty() ? "" : String.valueOf(daysSince(last)));
        Map<String, Object> contact = null;
        for (Map<String, Object> row : Store.get().where("contacts", "cl_no", clNo)) {
            if (contact == null || Store.text(row.get("add_date")).compareTo(Store.text(contact.get("add_date"))) > 0) {
                contact = row;
            }
        }
        view.put("add_date", contact == null ? "" : Store.text(contact.get("add_date")));
        view.put("content", contact == null ? "" : Store.text(contact.get("content")));
        view.put("money", "0");
        view.put("xiao_this_je", "0");
        view.put("xiao_last_je", "0");
        return view;
    }

    /** The settled documents of one kind of the client in this month (0) or the one before (-1). */
    private static double monthTotal(Map<String, Object> client, String kind, int monthsBack) {
        Calendar month = Calendar.getInstance();
        month.add(Calendar.MONTH, monthsBack);
        String prefix = new SimpleDateFormat("yyyy-MM").format(month.getTime());
        double total = 0;
        for (Map<String, Object> doc : Store.get().where("docs", "cl_no", client.get("cl_no"))) {
            if (kind.equals(doc.get("list_kind")) && SaleApi.SETTLED.equals(doc.get("state"))
                    && Store.day(doc.get("list_date")).startsWith(prefix)) {
                total += Store.num(doc.get("money_all"));
            }
        }
        return total;
    }

    // ---- the records of one customer ----

    /**
     * GetClientSaleSearch, GetClientSaleBackMain, GetClientFinanceInSearch: the settled sales,
     * settled returns or the receipts whose client number is the condition (or whose client name,
     * number or contact contains it), in the date range, ordered by date, money or number;
     * page.summoney is the total money.
     */
    @SuppressWarnings("unchecked")
    static Object clientDocs(BackendServer.Req req, String kind) {
        String condition = req.p("condition").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        double sum = 0;
        for (Map<String, Object> doc : SaleApi.docs(kind)) {
            String day = Store.day(doc.get("list_date"));
            if ((!"financein".equals(kind) && !SaleApi.SETTLED.equals(doc.get("state")))
                    || (!req.p("list_date_begin").isEmpty() && day.compareTo(req.p("list_date_begin")) < 0)
                    || (!req.p("list_date_end").isEmpty() && day.compareTo(req.p("list_date_end")) > 0)) {
                continue;
            }
            if (!condition.isEmpty() && !condition.equals(Store.text(doc.get("cl_no")))
                    && !Store.text(doc.get("cl_name")).contains(condition) && !Store.text(doc.get("list_no")).contains(condition)
                    && !Store.text(doc.get("cl_contact")).contains(condition)) {
                continue;
            }
            Map<String, Object> row = SaleApi.docView(doc);
            if (Store.text(doc.get("debit")).isEmpty()) {
                row.put("debit", Store.text(doc.get("money_all")));
            }
            sum += Store.num(doc.get("money_all"));
            rows.add(row);
        }
        String order = req.p("order");
        Comparator<Map<String, Object>> comparator;
        if ("按金额".equals(order)) {
            comparator = Comparator.comparingDouble(row -> Store.num(row.get("money_all")));
        } else if ("按单号".equals(order)) {
            comparator = Comparator.comparing(row -> Store.text(row.get("list_no")));
        } else {
            comparator = Comparator.comparing(row -> Store.text(row.get("list_date")) + Store.text(row.get("list_no")));
        }
        rows.sort(comparator.reversed());
        Map<String, Object> data = page(rows, req);
        ((Map<String, Map<String, Object>>) data.get("app")).get("page").put("summoney", Store.round(sum));
        return ok(data);
    }

    // ---- add and change ----

    /** AddClient: a new customer (kind 1) or supplier (kind 2) with the next number. */
    static Object addClient(BackendServer.Req req) {
        String type = "2".equals(req.p("kind")) ? SUPPLIER : CLIENT;
        String name = req.p("cl_name").trim();
        if (name.isEmpty()) {
            return fail(SUPPLIER.equals(type) ? "请输入供应商名称！" : "请输入客户名称！");
        }
        for (Map<String, Object> client : Store.get().where("clients", "cl_type", type)) {
            if (name.equals(Store.text(client.get("cl_name")))) {
                return fail((SUPPLIER.equals(type) ? "供应商" : "客户") + "“" + name + "”已存在！");
            }
        }
        String prefix = SUPPLIER.equals(type) ? "SU" : "CL";
        int max = 0;
        for (Map<String, Object> client : Store.get().table("clients")) {
            String no = Store.text(client.get("cl_no"));
            if (no.startsWith(prefix)) {
                try {
                    max = Math.max(max, Integer.parseInt(no.substring(prefix.length())));
                } catch (NumberFormatException ignored) {
                    // a number of another form
                }
            }
        }
        List<Map<String, Object>> users = Store.get().where("users", "comid", req.p("comid"));
        Map<String, Object> client = Store.row("cl_no", prefix + String.format("%03d", max + 1), "cl_name", name,
                "cl_kind", req.p("tyc_no"), "cl_contact", req.p("cl_contact"), "cl_phone", req.p("cl_phone"),
                "cl_mobile", req.p("cl_mobile"), "cl_address", req.p("cl_address"), "cl_type", type,
                "cl_czy", users.isEmpty() ? "" : Store.text(users.get(0).get("name")));
        Store.get().table("clients").add(client);
        return ok(null);
    }

    /** UpdateClient: changes the client named by cl_no. */
    static Object updateClient(BackendServer.Req req) {
        Map<String, Object> client = Store.get().find("clients", "cl_no", req.p("cl_no"));
        if (client == null) {
            return fail("往来单位“" + req.p("cl_no") + "”不存在！");
        }
        String name = req.p("cl_name").trim();
        if (name.isEmpty()) {
            return fail("请输入名称！");
        }
        client.put("cl_name", name);
        client.put("cl_kind", req.p("tyc_no"));
        for (String field : new String[]{"cl_contact", "cl_phone", "cl_mobile", "cl_address"}) {
            client.put(field, req.p(field));
        }
        return ok(null);
    }

    // ---- helpers ----

    private static String kindName(Object kdNo) {
        Map<String, Object> kind = Store.text(kdNo).isEmpty() ? null : Store.get().find("kinds", "kd_no", kdNo);
        return kind == null ? "" : Store.text(kind.get("kd_name"));
    }

    private static long daysSince(String day) {
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            return (format.parse(Store.today()).getTime() - format.parse(day).getTime()) / 86400000L;
        } catch (ParseException e) {
            return 0;
        }
    }
}
