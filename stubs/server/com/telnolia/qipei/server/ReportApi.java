/*
 * Back-end replacement, reports and queries: the 17 report kinds of the report screen
 * (QueryInfoActivity), the combined search of the home page (GetHomeSearch) and the stock ledger
 * (GetJXCDetail), each computed from the stored documents (table docs by list_kind), their lines
 * and the stock. What a customer owes and what is owed to a supplier follow the same rules as
 * SaleApi (GetKeHuQianKuan) and PurchaseApi (GetGYSQianKuan): settled sales and sales returns
 * less what was paid on them, less every receipt ("financein", money_all); purchases and purchase
 * returns less what was paid on them, less the settled payments ("financeout", money_all).
 * The other reports count settled documents (state 已结算) only: that is when goods and money move.
 * A goods item's stock limits are its fields gs_limit_up and gs_limit_down; without them it has none.
 */
package com.telnolia.qipei.server;

import static com.telnolia.qipei.server.BackendServer.fail;
import static com.telnolia.qipei.server.BackendServer.ok;
import static com.telnolia.qipei.server.BackendServer.page;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ReportApi {

    static final String SETTLED = "已结算";

    /** The summary shown for each kind of document. */
    private static final Map<String, String> INTRODUCE = new HashMap<>();

    static {
        INTRODUCE.put("sale", "销售出库");
        INTRODUCE.put("saleback", "销售退货");
        INTRODUCE.put("financein", "收款");
        INTRODUCE.put("buy", "进货入库");
        INTRODUCE.put("buyback", "采购退货");
        INTRODUCE.put("financeout", "付款");
        INTRODUCE.put(StockOutApi.KIND, "销售出库");
        INTRODUCE.put(CheckApi.KIND, "盘点");
        INTRODUCE.put("transfer", "调拨");
        INTRODUCE.put("assemble", "组装");
        INTRODUCE.put("disassemble", "拆卸");
    }

    public static void register(BackendServer s) {
        s.route("GetFinanceInSearch", req -> ledgerDetail(req, true));
        s.route("GetFinanceOutSearch", req -> ledgerDetail(req, false));
        s.route("GetFinanceInZongSearch", req -> ledgerTotal(req, true));
        s.route("GetFinanceOutZongSearch", req -> ledgerTotal(req, false));
        s.route("GetSaleRankingList", ReportApi::saleRanking);
        s.route("GetSaleAndSaleBack", req -> documents(req, "sale", "saleback"));
        s.route("GetBuyAndBuyBack", req -> documents(req, "buy", "buyback"));
        s.route("GetClientDebt", ReportApi::clientDebt);
        s.route("GetBossStat", ReportApi::bossStat);
        s.route("GetStockNegativeData", ReportApi::stockNegative);
        s.route("GetStockLimitData", ReportApi::stockLimit);
        s.route("GetStockAgeData", ReportApi::stockAge);
        s.route("GetXiaoShouLiShi", req -> history(req, "sale"));
        s.route("GetJinHuoLiShi", req -> history(req, "buy"));
        s.route("GetHomeSearch", ReportApi::homeSearch);
        s.route("GetJXCDetail", ReportApi::jxcDetail);
    }

    // ---- receivables and payables ----

    /**
     * What the document adds to the party's debt and what it pays off ({amount, paid}), on the
     * customers' side (in) or the suppliers' side; null when it counts for neither.
     */
    static double[] effect(Map<String, Object> doc, boolean in) {
        boolean settled = SETTLED.equals(doc.get("state"));
        double all = Store.num(doc.get("money_all"));
        double pay = Store.num(doc.get("money_pay"));
        switch (Store.text(doc.get("list_kind"))) {
            case "sale":
                return in && settled ? new double[]{all, pay} : null;
            case "saleback":
                return in && settled ? new double[]{-all, -pay} : null;
            case "financein":
                return in ? new double[]{0, all} : null;
            case "buy":
                return !in && settled ? new double[]{all, pay} : null;
            case "buyback":
                return !in && settled ? new double[]{-all, -pay} : null;
            case "financeout":
                return !in && settled ? new double[]{0, all} : null;
            default:
                return null;
        }
    }

    /** The documents of one side, oldest first. */
    private static List<Map<String, Object>> ledgerDocs(boolean in) {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().table("docs")) {
            if (effect(doc, in) != null) {
                docs.add(doc);
            }
        }
        docs.sort(Comparator.comparing(Store::listDay));
        return docs;
    }

    /**
     * GetFinanceInSearch / GetFinanceOutSearch: one row per document of the parties whose name
     * holds the condition, in the date range: what it added (debit for customers, credit for
     * suppliers) and paid off (the other column, negative), what is left open on it and the
     * party's balance after it.
     */
    static Object ledgerDetail(BackendServer.Req req, boolean in) {
        Map<String, Double> balance = new HashMap<>();
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : ledgerDocs(in)) {
            double[] effect = effect(doc, in);
            double open = effect[0] - effect[1];
            double terminal = balance.merge(Store.text(doc.get("cl_no")), open, Double::sum);
            if (!req.inDates(doc.get("list_date")) || !Store.text(doc.get("cl_name")).contains(req.p("condition"))) {
                continue;
            }
            // what is left open on a sale or purchase once receipts or payments were matched to it (FinanceApi)
            double left = open - Math.signum(effect[0]) * Store.num(doc.get("money_blend"));
            rows.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                    "list_introduce", INTRODUCE.get(Store.text(doc.get("list_kind"))),
                    "cl_name", Store.text(doc.get("cl_name")),
                    "debit", money(in ? effect[0] : -effect[1]), "credit", money(in ? -effect[1] : effect[0]),
                    "finance", money(left), "terminal", money(terminal)));
        }
        switch (req.p("order")) {
            case "按期末金额":
                sortDown(rows, "terminal");
                break;
            case "按发生金额":
                rows.sort(Comparator.comparingDouble(r -> -(Store.num(r.get("debit")) + Store.num(r.get("credit")))));
                break;
            case "按本笔未结":
                sortDown(rows, "finance");
                break;
            default:
                break;
        }
        return ok(page(rows, req));
    }

    /**
     * GetFinanceInZongSearch / GetFinanceOutZongSearch: per party whose name holds the condition,
     * the balance before the range, what was added and paid in it, and the balance at its end;
     * page.summoney is the sum of the end balances.
     */
    static Object ledgerTotal(BackendServer.Req req, boolean in) {
        String begin = req.p("list_date_begin");
        String end = req.p("list_date_end");
        Map<String, double[]> sums = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Map<String, Object> doc : ledgerDocs(in)) {
            String day = Store.listDay(doc);
            if (!end.isEmpty() && day.compareTo(end) > 0) {
                continue;
            }
            double[] effect = effect(doc, in);
            String clNo = Store.text(doc.get("cl_no"));
            names.put(clNo, Store.text(doc.get("cl_name")));
            double[] sum = sums.computeIfAbsent(clNo, k -> new double[3]);
            if (!begin.isEmpty() && day.compareTo(begin) < 0) {
                sum[0] += effect[0] - effect[1];
            } else {
                sum[1] += effect[0];
                sum[2] += effect[1];
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        double total = 0;
        for (Map.Entry<String, double[]> e : sums.entrySet()) {
            double[] sum = e.getValue();
            String name = names.get(e.getKey());
            if (!name.contains(req.p("condition")) || Store.round(sum[0]) == 0 && Store.round(sum[1]) == 0 && Store.round(sum[2]) == 0) {
                continue;
            }
            double finance = sum[0] + sum[1] - sum[2];
            total += finance;
            rows.add(Store.row("cl_no", e.getKey(), "cl_name", name, "finance_before", money(sum[0]),
                    "debit", money(in ? sum[1] : sum[2]), "credit", money(in ? sum[2] : sum[1]), "finance", money(finance)));
        }
        String added = in ? "debit" : "credit";
        String paid = in ? "credit" : "debit";
        switch (req.p("order")) {
            case "按期初":
                sortDown(rows, "finance_before");
                break;
            case "按应收":
            case "按应付":
                sortDown(rows, added);
                break;
            case "按实收":
            case "按实付":
                sortDown(rows, paid);
                break;
            default:
                sortDown(rows, "finance");
                break;
        }
        Map<String, Object> data = page(rows, req);
        pageOf(data).put("summoney", money(total));
        return ok(data);
    }

    /** GetClientDebt: the customers who owe something at the end date, the most first. */
    static Object clientDebt(BackendServer.Req req) {
        String end = req.p("list_date_end");
        Map<String, Double> debt = new LinkedHashMap<>();
        for (Map<String, Object> doc : ledgerDocs(true)) {
            if (end.isEmpty() || Store.listDay(doc).compareTo(end) <= 0) {
                double[] effect = effect(doc, true);
                debt.merge(Store.text(doc.get("cl_no")), effect[0] - effect[1], Double::sum);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map.Entry<String, Double> e : debt.entrySet()) {
            Map<String, Object> client = Store.get().find("clients", "cl_no", e.getKey());
            if (client != null && Store.round(e.getValue()) > 0) {
                rows.add(Store.row("cl_no", e.getKey(), "cl_name", Store.text(client.get("cl_name")),
                        "cl_mobile", Store.text(client.get("cl_mobile")), "debit", money(e.getValue())));
            }
        }
        sortDown(rows, "debit");
        return ok(page(rows, req));
    }

    // ---- sales and purchases ----

    /** GetSaleRankingList: the goods by what their settled sales less returns brought in the range, the most first. */
    static Object saleRanking(BackendServer.Req req) {
        Map<String, Map<String, Object>> byGoods = new LinkedHashMap<>();
        for (Map<String, Object> doc : settled(req, "sale", "saleback")) {
            int sign = "sale".equals(doc.get("list_kind")) ? 1 : -1;
            for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                Map<String, Object> row = byGoods.computeIfAbsent(Store.text(line.get("gs_no")), gsNo -> Store.row(
                        "gs_no", gsNo, "gs_name", Store.text(line.get("gs_name")), "number_num", "0", "money_duty", "0"));
                row.put("number_num", money(Store.num(row.get("number_num")) + sign * Store.num(line.get("number_num"))));
                row.put("money_duty", money(Store.num(row.get("money_duty")) + sign * Store.num(line.get("money_duty"))));
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(byGoods.values());
        sortDown(rows, "money_duty");
        return ok(page(rows, req));
    }

    /** GetSaleAndSaleBack / GetBuyAndBuyBack: the settled documents of the two kinds in the range, newest first. */
    static Object documents(BackendServer.Req req, String... kinds) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : settled(req, kinds)) {
            Map<String, Object> row = new LinkedHashMap<>();
            for (String field : new String[]{"id", "list_no", "list_date", "cl_no", "cl_name", "st_no", "st_name",
                    "wk_name", "us_name", "balance", "money_all", "money_pay", "money_duty", "number_num", "state", "remark"}) {
                row.put(field, Store.text(doc.get(field)));
            }
            if (!doc.containsKey("money_duty")) {
                row.put("money_duty", row.get("money_all"));
            }
            rows.add(row);
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> Store.text(r.get("list_date"))).reversed());
        return ok(page(rows, req));
    }

    /** GetBossStat: the figures of the range, one row each. */
    static Object bossStat(BackendServer.Req req) {
        Map<String, Double> money = new HashMap<>();
        for (Map<String, Object> doc : settled(req, "sale", "saleback", "buy", "buyback")) {
            money.merge(Store.text(doc.get("list_kind")), Store.num(doc.get("money_all")), Double::sum);
        }
        double received = 0;
        double paid = 0;
        for (Map<String, Object> doc : Store.get().table("docs")) {
            if (req.inDates(doc.get("list_date"))) {
                double[] in = effect(doc, true);
                double[] out = effect(doc, false);
                received += in == null ? 0 : in[1];
                paid += out == null ? 0 : out[1];
            }
        }
        double profit = 0;
        for (Map<String, Object> doc : settled(req, "sale", "saleback")) {
            int sign = "sale".equals(doc.get("list_kind")) ? 1 : -1;
            for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                Map<String, Object> goods = Store.get().find("goods", "gs_no", line.get("gs_no"));
                double cost = goods == null ? 0 : Store.num(goods.get("gs_cost"));
                profit += sign * (Store.num(line.get("money_duty")) - cost * Store.num(line.get("number_num")));
            }
        }
        double sale = money.getOrDefault("sale", 0.0);
        double saleBack = money.getOrDefault("saleback", 0.0);
        List<Map<String, Object>> rows = new ArrayList<>();
        rows.add(Store.row("report_info", "销售金额", "report_sum", money(sale)));
        rows.add(Store.row("report_info", "销售退货金额", "report_sum", money(saleBack)));
        rows.add(Store.row("report_info", "销售净额", "report_sum", money(sale - saleBack)));
        rows.add(Store.row("report_info", "销售毛利", "report_sum", money(profit)));
        rows.add(Store.row("report_info", "收款金额", "report_sum", money(received)));
        rows.add(Store.row("report_info", "采购金额", "report_sum", money(money.getOrDefault("buy", 0.0))));
        rows.add(Store.row("report_info", "采购退货金额", "report_sum", money(money.getOrDefault("buyback", 0.0))));
        rows.add(Store.row("report_info", "付款金额", "report_sum", money(paid)));
        return ok(page(rows, req));
    }

    /** GetXiaoShouLiShi / GetJinHuoLiShi: the settled lines of one goods item, of one customer when cl_no is given, newest first. */
    static Object history(BackendServer.Req req, String kind) {
        String gsNo = req.p("gs_no");
        if (!gsNo.isEmpty() && Store.get().find("goods", "gs_no", gsNo) == null) {
            return fail("商品[" + gsNo + "]不存在！");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> doc : settled(req, kind)) {
            if (!req.p("cl_no").isEmpty() && !Store.text(doc.get("cl_no")).equals(req.p("cl_no"))) {
                continue;
            }
            for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                if (gsNo.isEmpty() || Store.text(line.get("gs_no")).equals(gsNo)) {
                    rows.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                            "cl_name", Store.text(doc.get("cl_name")), "gs_name", Store.text(line.get("gs_name")),
                            "number_num", Store.text(line.get("number_num")), "price_duty", Store.text(line.get("price_duty")),
                            "money_duty", Store.text(line.get("money_duty"))));
                }
            }
        }
        rows.sort(Comparator.comparing((Map<String, Object> r) -> Store.text(r.get("list_date"))).reversed());
        return ok(page(rows, req));
    }

    // ---- stock ----

    /** GetStockNegativeData: the stock rows below zero. */
    static Object stockNegative(BackendServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> stock : Store.get().table("stock")) {
            if (Store.num(stock.get("number")) < 0) {
                rows.add(stockRow(stock));
            }
        }
        return ok(page(rows, req));
    }

    /** GetStockLimitData: the stock rows above the goods' upper limit or below its lower one. */
    static Object stockLimit(BackendServer.Req req) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> stock : Store.get().table("stock")) {
            Map<String, Object> goods = Store.get().find("goods", "gs_no", stock.get("gs_no"));
            if (goods == null || !goods.containsKey("gs_limit_up") || !goods.containsKey("gs_limit_down")) {
                continue;
            }
            double number = Store.num(stock.get("number"));
            if (number > Store.num(goods.get("gs_limit_up")) || number < Store.num(goods.get("gs_limit_down"))) {
                Map<String, Object> row = stockRow(stock);
                row.put("gs_limit_up", Store.text(goods.get("gs_limit_up")));
                row.put("gs_limit_down", Store.text(goods.get("gs_limit_down")));
                rows.add(row);
            }
        }
        return ok(page(rows, req));
    }

    /** GetStockAgeData: the goods in stock, with the days since their last settled purchase into that store, the oldest first. */
    static Object stockAge(BackendServer.Req req) {
        String end = req.p("list_date_end").isEmpty() ? Store.today() : req.p("list_date_end");
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> stock : Store.get().table("stock")) {
            if (Store.num(stock.get("number")) <= 0) {
                continue;
            }
            String last = "";
            for (Map<String, Object> doc : Store.get().where("docs", "list_kind", "buy")) {
                if (!SETTLED.equals(doc.get("state")) || Store.listDay(doc).compareTo(end) > 0 || Store.listDay(doc).compareTo(last) <= 0) {
                    continue;
                }
                for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                    if (Store.text(line.get("gs_no")).equals(Store.text(stock.get("gs_no")))
                            && Store.text(line.get("st_no")).equals(Store.text(stock.get("st_no")))) {
                        last = Store.listDay(doc);
                    }
                }
            }
            if (!last.isEmpty()) {
                Map<String, Object> row = stockRow(stock);
                long days = ChronoUnit.DAYS.between(LocalDate.parse(last), LocalDate.parse(end));
                row.put("stock_age", days + "天");
                row.put("days", days);
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingLong(r -> -(Long) r.get("days")));
        return ok(page(rows, req));
    }

    /** One stock row with the goods' name and unit and the store's name. */
    private static Map<String, Object> stockRow(Map<String, Object> stock) {
        Map<String, Object> goods = Store.get().find("goods", "gs_no", stock.get("gs_no"));
        Map<String, Object> st = Store.get().find("stores", "st_no", stock.get("st_no"));
        return Store.row("gs_no", Store.text(stock.get("gs_no")),
                "gs_name", goods == null ? "" : Store.text(goods.get("gs_name")),
                "gs_unit", goods == null ? "" : Store.text(goods.get("gs_unit")),
                "st_no", Store.text(stock.get("st_no")), "st_name", st == null ? "" : Store.text(st.get("st_name")),
                "gs_number", Store.text(stock.get("number")));
    }

    /**
     * The stock a settled document moved, as the handler that settled it moved it: rows {line,
     * number}, the line (or one made from the header) naming the goods, store and price. A sale or
     * a purchase moved its lines at settlement when its number_store, set there, goes beyond what
     * stock-outs sent of it (StockOutApi); a stock-out moves its lines out and returns theirs back;
     * a balanced stocktaking moves each line by the count less the book; a transfer moves its lines
     * out of st_no into st_no_other; an assembly moves its lines out and its goods (gs_no,
     * number_num, price) in, a disassembly the other way round.
     */
    static List<Map<String, Object>> moves(Map<String, Object> doc) {
        String kind = Store.text(doc.get("list_kind"));
        List<Map<String, Object>> lines = Store.get().where("lines", "list_no", doc.get("list_no"));
        List<Map<String, Object>> moves = new ArrayList<>();
        int sign;
        switch (kind) {
            case "sale":
            case "buy":
                double sent = 0;
                for (Map<String, Object> line : lines) {
                    sent += Store.num(line.get("number_num")) - StockOutApi.toSend(line);
                }
                if (Store.round(Store.num(doc.get("number_store")) - sent) <= 0) {
                    return moves;
                }
                sign = kind.equals("buy") ? 1 : -1;
                break;
            case "saleback":
            case "disassemble":
            case CheckApi.KIND:
                sign = 1;
                break;
            case "buyback":
            case StockOutApi.KIND:
            case "transfer":
            case "assemble":
                sign = -1;
                break;
            default:
                return moves;
        }
        for (Map<String, Object> line : lines) {
            double number = Store.num(line.get("number_num"));
            double counted = kind.equals(CheckApi.KIND) ? number - Store.num(line.get("number_face")) : number;
            moves.add(Store.row("line", line, "number", sign * counted));
            if (kind.equals("transfer")) {
                Map<String, Object> in = new LinkedHashMap<>(line);
                in.put("st_no", doc.get("st_no_other"));
                in.put("st_name", doc.get("st_name_other"));
                moves.add(Store.row("line", in, "number", number));
            }
        }
        if (kind.endsWith("assemble")) {
            moves.add(Store.row("line", Store.row("gs_no", doc.get("gs_no"), "gs_name", doc.get("gs_name"), "st_no", doc.get("st_no"),
                    "st_name", doc.get("st_name"), "price_duty", doc.get("price")), "number", -sign * Store.num(doc.get("number_num"))));
        }
        return moves;
    }

    /**
     * GetJXCDetail: the stock ledger. Every move of every settled document (moves) is a row with
     * the balance of its goods in its store after it, counted up from what was there before the
     * first move so that the last balance is the stock now. A stock-out's row names its sale.
     * gs_name carries the goods number.
     */
    static Object jxcDetail(BackendServer.Req req) {
        String gsNo = req.p("gs_name");
        if (!gsNo.isEmpty() && Store.get().find("goods", "gs_no", gsNo) == null) {
            return fail("商品[" + gsNo + "]不存在！");
        }
        List<Map<String, Object>> moves = new ArrayList<>();
        Map<String, Double> balance = new HashMap<>();
        for (Map<String, Object> doc : Store.get().table("docs")) {
            if (!SETTLED.equals(doc.get("state"))) {
                continue;
            }
            for (Map<String, Object> move : moves(doc)) {
                String key = Store.text(line(move).get("gs_no")) + "/" + Store.text(line(move).get("st_no"));
                balance.merge(key, -(Double) move.get("number"), Double::sum);
                move.put("key", key);
                move.put("doc", doc);
                moves.add(move);
            }
        }
        for (Map.Entry<String, Double> e : balance.entrySet()) {
            String[] key = e.getKey().split("/", -1);
            for (Map<String, Object> stock : Store.get().where("stock", "gs_no", key[0])) {
                if (Store.text(stock.get("st_no")).equals(key[1])) {
                    e.setValue(e.getValue() + Store.num(stock.get("number")));
                }
            }
        }
        moves.sort(Comparator.comparing(m -> Store.listDay(doc(m))));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> move : moves) {
            Map<String, Object> doc = doc(move);
            Map<String, Object> line = line(move);
            double number = (Double) move.get("number");
            double rest = balance.merge((String) move.get("key"), number, Double::sum);
            String introduce = INTRODUCE.get(Store.text(doc.get("list_kind")));
            if (!req.inDates(doc.get("list_date")) || !gsNo.isEmpty() && !Store.text(line.get("gs_no")).equals(gsNo)
                    || !req.p("st_no").isEmpty() && !Store.text(line.get("st_no")).equals(req.p("st_no"))
                    || !Store.text(doc.get("cl_name")).contains(req.p("cl_name")) || !introduce.contains(req.p("zhaiyao"))) {
                continue;
            }
            rows.add(Store.row("scd_date", Store.text(doc.get("list_date")), "list_introduce", introduce,
                    "list_other", Store.text(doc.get(StockOutApi.KIND.equals(doc.get("list_kind")) ? "list_other" : "list_no")),
                    "scd_cl_name", Store.text(doc.get("cl_name")),
                    "gs_no", Store.text(line.get("gs_no")), "gs_name", Store.text(line.get("gs_name")),
                    "st_name", Store.text(line.get("st_name")), "scd_in_number", money(number),
                    "scd_in_price", Store.text(line.getOrDefault("price_duty", line.get("price_real"))), "scd_rest_number", money(rest)));
        }
        switch (req.p("order")) {
            case "按摘要":
                rows.sort(Comparator.comparing(r -> Store.text(r.get("list_introduce"))));
                break;
            case "按发生数量":
                sortDown(rows, "scd_in_number");
                break;
            case "按结存数量":
                sortDown(rows, "scd_rest_number");
                break;
            default:
                break;
        }
        return ok(page(rows, req));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> doc(Map<String, Object> move) {
        return (Map<String, Object>) move.get("doc");
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> line(Map<String, Object> move) {
        return (Map<String, Object>) move.get("line");
    }

    // ---- the combined search ----

    /**
     * GetHomeSearch: a page of the goods (data), the customers (data2) and the sales and sales
     * returns (data3) that hold the condition; a return's profit counts negative, as in bossStat.
     */
    static Object homeSearch(BackendServer.Req req) {
        String condition = req.p("condition").trim().toLowerCase();
        List<Map<String, Object>> goods = new ArrayList<>();
        for (Map<String, Object> g : Store.get().table("goods")) {
            if (holds(condition, g, "gs_no", "gs_name", "gs_figureno", "gs_brand", "gs_model", "gs_barcode")) {
                double number = 0;
                for (Map<String, Object> stock : Store.get().where("stock", "gs_no", g.get("gs_no"))) {
                    number += Store.num(stock.get("number"));
                }
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : new String[]{"gs_no", "gs_name", "gs_figureno", "gs_brand", "gs_model", "gs_address", "gs_unit"}) {
                    row.put(field, Store.text(g.get(field)));
                }
                row.put("gs_number", money(number));
                row.put("filepath", Store.text(g.get("filepath")));
                goods.add(row);
            }
        }
        Map<String, Double> debt = new HashMap<>();
        for (Map<String, Object> doc : ledgerDocs(true)) {
            double[] effect = effect(doc, true);
            debt.merge(Store.text(doc.get("cl_no")), effect[0] - effect[1], Double::sum);
        }
        List<Map<String, Object>> clients = new ArrayList<>();
        for (Map<String, Object> c : Store.get().where("clients", "cl_type", "client")) {
            if (holds(condition, c, "cl_no", "cl_name", "cl_contact", "cl_mobile", "cl_phone")) {
                clients.add(Store.row("cl_no", Store.text(c.get("cl_no")), "cl_name", Store.text(c.get("cl_name")),
                        "cl_contact", Store.text(c.get("cl_contact")), "cl_mobile", Store.text(c.get("cl_mobile")),
                        "money", money(debt.getOrDefault(Store.text(c.get("cl_no")), 0.0))));
            }
        }
        List<Map<String, Object>> sales = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().table("docs")) {
            String kind = Store.text(doc.get("list_kind"));
            if ((kind.equals("sale") || kind.equals("saleback")) && holds(condition, doc, "list_no", "cl_name")) {
                double profit = Store.num(doc.get("money_all"));
                for (Map<String, Object> line : Store.get().where("lines", "list_no", doc.get("list_no"))) {
                    Map<String, Object> g = Store.get().find("goods", "gs_no", line.get("gs_no"));
                    profit -= (g == null ? 0 : Store.num(g.get("gs_cost"))) * Store.num(line.get("number_num"));
                }
                sales.add(Store.row("list_no", Store.text(doc.get("list_no")), "list_date", Store.text(doc.get("list_date")),
                        "cl_name", Store.text(doc.get("cl_name")), "money_all", Store.text(doc.get("money_all")),
                        "money_pay", Store.text(doc.get("money_pay")), "balance", Store.text(doc.get("balance")),
                        "money_profit", money(kind.equals("sale") ? profit : -profit), "state", Store.text(doc.get("state"))));
            }
        }
        sales.sort(Comparator.comparing((Map<String, Object> r) -> Store.text(r.get("list_date"))).reversed());
        Map<String, Object> reply = ok(page(goods, req));
        reply.put("data2", page(clients, req));
        reply.put("data3", page(sales, req));
        return reply;
    }

    // ---- helpers ----

    /** The settled documents of the kinds in the date range. */
    private static List<Map<String, Object>> settled(BackendServer.Req req, String... kinds) {
        List<Map<String, Object>> docs = new ArrayList<>();
        for (Map<String, Object> doc : Store.get().table("docs")) {
            if (SETTLED.equals(doc.get("state")) && Arrays.asList(kinds).contains(Store.text(doc.get("list_kind")))
                    && req.inDates(doc.get("list_date"))) {
                docs.add(doc);
            }
        }
        return docs;
    }

    private static boolean holds(String condition, Map<String, Object> row, String... fields) {
        for (String field : fields) {
            if (Store.text(row.get(field)).toLowerCase().contains(condition)) {
                return true;
            }
        }
        return false;
    }

    private static void sortDown(List<Map<String, Object>> rows, String field) {
        rows.sort(Comparator.comparingDouble(r -> -Store.num(r.get(field))));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> pageOf(Map<String, Object> data) {
        return (Map<String, Object>) ((Map<String, Object>) data.get("app")).get("page");
    }

    /** An amount as text, to two places at most. */
    private static String money(double value) {
        return Store.text(Store.round(value));
    }
}
