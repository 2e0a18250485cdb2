package com.telnolia.qipei.ui.query;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.server.Store;

import java.time.LocalDate;
import java.util.Map;

/** What the report screens' tests share: the documents the reports are computed from. */
final class ReportScreens {

    static final String TODAY = LocalDate.now().toString();
    /** Always in an earlier month than today. */
    static final String EARLIER = LocalDate.now().minusDays(40).toString();

    private ReportScreens() {
    }

    /**
     * The seed's goods, customers, suppliers and stores with only these documents and stock:
     * settled sales XS0001 (顺达修理厂, 40 days ago, 250 of which 100 paid), XS0002 (刘先生, 40 days
     * ago, paid in full) and XS0003 (顺达修理厂, today, 360 unpaid), a settled return XT0001 (today,
     * 35 paid back), a receipt SK0001 (today, 100), a draft sale XS0004 (today, counted nowhere),
     * settled purchases JH0001 (40 days ago, 1000 of which 400 paid) and JH0002 (today, 550) and a
     * purchase return TH0001 (today, 40), the settled sales' and purchases' goods moved at settlement
     * (number_store); stock G0001 50 and G0002 12 and G0003 -2 in 总仓, G0001 5 in 分仓.
     */
    static void documents() {
        Store store = Backend.store();
        store.reset();
        store.table("docs").clear();
        store.table("lines").clear();
        store.table("stock").clear();
        doc("sale", "XS0001", EARLIER, "CL001", 250, 100, "已结算");
        line("XS0001", "G0002", "S01", 1, 180);
        line("XS0001", "G0001", "S02", 2, 35);
        doc("sale", "XS0002", EARLIER, "CL002", 180, 180, "已结算");
        line("XS0002", "G0002", "S01", 1, 180);
        doc("sale", "XS0003", TODAY, "CL001", 360, 0, "已结算");
        line("XS0003", "G0002", "S01", 2, 180);
        doc("saleback", "XT0001", TODAY, "CL001", 35, 35, "已结算");
        line("XT0001", "G0001", "S01", 1, 35);
        doc("financein", "SK0001", TODAY, "CL001", 100, 0, "已结算");
        doc("sale", "XS0004", TODAY, "CL001", 999, 0, "未结算");
        line("XS0004", "G0003", "S01", 1, 999);
        doc("buy", "JH0001", EARLIER, "SU001", 1000, 400, "已结算");
        line("JH0001", "G0001", "S01", 50, 20);
        doc("buy", "JH0002", TODAY, "SU001", 550, 0, "已结算");
        line("JH0002", "G0002", "S01", 5, 110);
        doc("buyback", "TH0001", TODAY, "SU001", 40, 0, "已结算");
        line("TH0001", "G0001", "S01", 2, 20);
        stock("G0001", "S01", 50);
        stock("G0002", "S01", 12);
        stock("G0003", "S01", -2);
        stock("G0001", "S02", 5);
    }

    private static void doc(String kind, String listNo, String date, String clNo, double all, double pay, String state) {
        Store store = Backend.store();
        Map<String, Object> client = store.find("clients", "cl_no", clNo);
        store.table("docs").add(Store.row("list_kind", kind, "id", store.table("docs").size() + 1, "list_no", listNo,
                "list_date", date, "cl_no", clNo, "cl_name", client.get("cl_name"), "st_no", "S01", "st_name", "总仓",
                "money_all", all, "money_pay", pay, "state", state));
    }

    static void line(String listNo, String gsNo, String stNo, double number, double price) {
        Store store = Backend.store();
        Map<String, Object> goods = store.find("goods", "gs_no", gsNo);
        store.table("lines").add(Store.row("id", store.table("lines").size() + 1, "list_no", listNo, "gs_no", gsNo,
                "gs_name", goods.get("gs_name"), "st_no", stNo, "st_name", store.find("stores", "st_no", stNo).get("st_name"),
                "number_num", number, "price_duty", price, "money_duty", number * price));
        Map<String, Object> doc = store.find("docs", "list_no", listNo);
        if ("已结算".equals(doc.get("state"))) {
            doc.put("number_store", Store.num(doc.get("number_store")) + number);
        }
    }

    private static void stock(String gsNo, String stNo, double number) {
        Backend.store().table("stock").add(Store.row("gs_no", gsNo, "st_no", stNo, "number", number, "gs_location", ""));
    }
}
