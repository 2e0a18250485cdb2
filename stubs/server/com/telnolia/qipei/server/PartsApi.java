/*
 * Back-end replacement, the parts picker: the goods pages (GetGoodsList) filtered by kind and text
 * and sorted, the company's stored sort order (field default_gs_sort of table company, as
 * "field|asc" or "field|desc", "" keeping the stored order), and the chosen parts added as lines
 * of the calling document (AddGoodsForList, the same work as SaleApi's AddGoodsForListByBarCode).
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PartsApi {

    /** The sort orders the picker offers, by the label it shows and sends. */
    private static final Map<String, String> SORTS = new LinkedHashMap<>();

    static {
        SORTS.put("名称升序", "gs_name|asc");
        SORTS.put("名称降序", "gs_name|desc");
        SORTS.put("编码升序", "gs_no|asc");
        SORTS.put("编码降序", "gs_no|desc");
        SORTS.put("图号升序", "gs_figureno|asc");
        SORTS.put("图号降序", "gs_figureno|desc");
        SORTS.put("库存升序", "gs_number|asc");
        SORTS.put("库存降序", "gs_number|desc");
    }

    /** The goods fields every row carries as text. */
    private static final String[] GOODS_FIELDS = {"gs_no", "gs_name", "gs_figureno", "gs_model", "gs_brand",
            "gs_address", "gs_unit", "gs_barcode", "gs_canuse", "gs_company", "gs_remark", "gs_price1", "gs_price2",
            "gs_price3", "gs_price4", "gs_price5", "gs_price6"};

    public static void register(BackendServer s) {
        s.route("GetGoodsList", PartsApi::goodsList);
        s.route("Getdefault_gs_sort", PartsApi::getSort);
        s.route("Setdefault_gs_sort", PartsApi::setSort);
        s.route("AddGoodsForList", SaleApi::addGoodsByBarCode);
    }

    /**
     * GetGoodsList: goods whose number, figure number, name or barcode contain condition, of the
     * kind when one is given, in the order that sort names (a label of the picker; when none is
     * sent, the company's stored order), with their stock and the last prices paid and charged.
     */
    static Object goodsList(BackendServer.Req req) {
        String condition = req.p("condition").trim().toLowerCase();
        String kind = req.p("kind").trim();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> goods : Store.get().table("goods")) {
            if (!kind.isEmpty() && !kind.equals(Store.text(goods.get("kd_no")))) {
                continue;
            }
            if (!condition.isEmpty() && !(contains(goods, "gs_no", condition) || contains(goods, "gs_figureno", condition)
                    || contains(goods, "gs_name", condition) || contains(goods, "gs_barcode", condition))) {
                continue;
            }
            rows.add(view(goods, req.p("cl_no")));
        }
        String sort;
        if (req.params.containsKey("sort")) {
            sort = SORTS.containsKey(req.p("sort")) ? SORTS.get(req.p("sort")) : "";
        } else {
            Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
            sort = company == null ? "" : Store.text(company.get("default_gs_sort"));
        }
        if (sort.contains("|")) {
            final String field = sort.substring(0, sort.indexOf('|'));
            Comparator<Map<String, Object>> order = "gs_number".equals(field)
                    ? Comparator.comparingDouble(row -> Store.num(row.get(field)))
                    : Comparator.comparing(row -> Store.text(row.get(field)));
            rows.sort(sort.endsWith("|desc") ? order.reversed() : order);
        }
        return ok(page(rows, req));
    }

    private static boolean contains(Map<String, Object> goods, String field, String part) {
        return Store.text(goods.get(field)).toLowerCase().contains(part);
    }

    /** A goods row of the picker: its fields, its stock over all stores and its price history. */
    private static Map<String, Object> view(Map<String, Object> goods, String clNo) {
        Map<String, Object> row = new LinkedHashMap<>();
        String gsNo = Store.text(goods.get("gs_no"));
        row.put("id", gsNo);
        for (String field : GOODS_FIELDS) {
            row.put(field, Store.text(goods.get(field)));
        }
        double number = 0;
        for (Map<String, Object> stock : Store.get().where("stock", "gs_no", gsNo)) {
            number += Store.num(stock.get("number"));
        }
        row.put("gs_number", Store.text(Store.round(number)));
        row.put("gs_price", Store.text(goods.get("gs_price1")));
        row.put("filepath", StockApi.firstPic(gsNo));
        row.put("price_buy_history", lastPrice(gsNo, "buy", ""));
        row.put("price_sale_client_history", lastPrice(gsNo, "sale", clNo == null ? "" : clNo));
        return row;
    }

    /** The price of the goods on the newest document of the kind (of that customer when one is given), or "". */
    private static String lastPrice(String gsNo, String kind, String clNo) {
        String newest = "";
        String price = "";
        for (Map<String, Object> doc : SaleApi.docs(kind)) {
            String date = Store.text(doc.get("list_date")) + Store.text(doc.get("list_no"));
            if (!clNo.isEmpty() && !clNo.equals(Store.text(doc.get("cl_no"))) || date.compareTo(newest) <= 0) {
                continue;
            }
            for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                if (gsNo.equals(Store.text(line.get("gs_no")))) {
                    newest = date;
                    price = Store.text(line.get("price_duty"));
                }
            }
        }
        return price;
    }

    /** Getdefault_gs_sort: the company's stored sort order. */
    static Object getSort(BackendServer.Req req) {
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        if (company == null) {
            return fail("公司不存在！");
        }
        return ok(Store.row("app", Store.row("default_gs_sort", Store.text(company.get("default_gs_sort")))));
    }

    /** Setdefault_gs_sort: stores the company's sort order ("" for the stored order). */
    static Object setSort(BackendServer.Req req) {
        Map<String, Object> company = Store.get().find("company", "comid", req.p("comid"));
        if (company == null) {
            return fail("公司不存在！");
        }
        String sort = req.p("default_gs_sort").trim();
        if (!sort.isEmpty() && !SORTS.containsValue(sort)) {
            return fail("排序方式错误！");
        }
        company.put("default_gs_sort", sort);
        return ok(null);
    }
}
