package com.telnolia.qipei.ui.invo;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.server.Store;

/** Stocktaking sheets put in the store for the tests, as the back-end keeps them. */
public final class CheckSheets {

    private CheckSheets() {
    }

    /** A sheet of one store; lines are goods number, location, book and counted quantity, price. */
    public static void add(String listNo, String date, String stNo, String stName, String state, Object... lines) {
        Backend.store().table("docs").add(Store.row("list_kind", "check", "list_no", listNo, "list_date", date,
                "st_no", stNo, "st_name", stName, "department", "", "wk_name", "", "us_name", "admin",
                "remark", "", "money_all", 0, "state", state));
        for (int i = 0; i + 4 < lines.length; i += 5) {
            Backend.store().table("lines").add(Store.row("id", 100 + Backend.store().table("lines").size(),
                    "list_no", listNo, "gs_no", lines[i], "gs_name", Backend.store().find("goods", "gs_no", lines[i]).get("gs_name"),
                    "gs_figureno", Backend.store().find("goods", "gs_no", lines[i]).get("gs_figureno"), "st_no", stNo,
                    "st_name", stName, "gs_location", lines[i + 1], "number_face", lines[i + 2], "number_num", lines[i + 3],
                    "price_real", lines[i + 4], "list_date", ""));
        }
    }
}
