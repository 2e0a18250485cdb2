/*
 * Seeds three settled documents that share one braking-part line (a sale, a sales return and a
 * purchase), then drives the origin search screen through its filters. The store is reset and
 * admin signed in before seeding, because the screen reads these rows back. A search by part
 * figure and party name should return all three lines. Adding a type filter should then leave only
 * the return.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The raw records of goods bought and sold, by goods, party and type. */
@RunWith(RobolectricTestRunner.class)
public class OriginSearchActivityTest {

    static {
        Backend.start();
    }

    @Test
    public void findsTheLinesOfTheGoodsByPartyAndType() {
        Backend.store().reset();
        Backend.signIn("admin");
        Store store = Backend.store();
        // Each entry is kind, number, party and quantity. The quantity feeds both number_num and
        // money_duty, so the sale stores 2 and 2 × 180 = 360.
        String[][] docs = {{"sale", "XS209901040001", "原始测试修理厂", "2"}, {"saleback", "XT209901040001", "原始测试修理厂", "1"},
                {"buy", "JH209901040001", "原始测试配件商", "10"}};
        for (String[] doc : docs) {
            store.table("docs").add(Store.row("list_kind", doc[0], "list_no", doc[1], "list_date", Store.today(),
                    "cl_name", doc[2], "state", "已结算"));
            store.table("lines").add(Store.row("list_no", doc[1], "gs_no", "G0002", "gs_name", "刹车片",
                    "gs_figureno", "45022-SNA-000", "number_num", Integer.parseInt(doc[3]), "price_duty", 180,
                    "money_duty", 180 * Integer.parseInt(doc[3])));
        }
        OriginSearchActivity activity = Robolectric.buildActivity(OriginSearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OriginSearchActivity.class)).setup().get();
        // Settled after setup and before any field is typed, so the opening work of the screen
        // runs first.
        Backend.settle();
        ((EditText) activity.findViewById(R.id.shangpin_edt)).setText("45022");
        ((EditText) activity.findViewById(R.id.kehu_edt)).setText("原始测试");
        Screens.click(activity, R.id.chaxun);
        RecyclerView rows = activity.findViewById(R.id.danju_info_rv);
        // "45022" is part of every line's figure number and "原始测试" starts both party names, so the
        // sale, the return and the purchase all match.
        assertEquals(3, rows.getAdapter().getItemCount());

        ((EditText) activity.findViewById(R.id.leixing_edt)).setText("退货");
        // The type text "退货" keeps only the saleback document, which shows as "销售退货" with quantity
        // 1.
        Screens.click(activity, R.id.chaxun);
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("销售退货", Screens.text(rows, 0, R.id.adp_leixing));
        assertEquals("原始测试修理厂", Screens.text(rows, 0, R.id.adp_kehu));
        assertEquals("1", Screens.text(rows, 0, R.id.adp_shuliang));
    }
}
