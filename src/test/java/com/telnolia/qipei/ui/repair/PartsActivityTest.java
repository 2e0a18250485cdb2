/*
 * Works the parts picker in two modes. Opened with the goodsBean and cl_no extras, it writes a
 * ticked part as a line of sale XS202612010001 in the store and shows a success toast when closed.
 * Opened with "type" 1, it posts the tapped goods on the default EventBus and finishes. Rows are
 * read as goods codes from the PartsAdapter data, and effects are checked in the store: the saved
 * sort order on the company row, and the sale's lines. Each test resets the store and signs in;
 * all screens close afterwards.
 */
package com.telnolia.qipei.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.repair.adapter.PartsAdapter;
import com.telnolia.qipei.ui.repair.bean.GoodsBean;
import com.telnolia.qipei.ui.repair.bean.PartsResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The parts picker, opened from the seed's draft sale XS202612010001 or as a plain goods picker. */
@RunWith(RobolectricTestRunner.class)
public class PartsActivityTest {

    static {
        // Runs once when the class loads, before any test.
        Backend.start();
    }

    @Before
    public void signIn() {
        // The sort order is stored on the company row, so without a reset one test's choice would
        // change the default label the next test expects.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /** The intent of the sale screen's "add parts": the sale in goodsBean and its customer. */
    private static Intent fromTheSale() {
        GoodsBean goodsBean = new GoodsBean();
        goodsBean.setList_no("XS202612010001");
        goodsBean.setSt_no("S01");
        goodsBean.setLs_no("1202");
        return Screens.intent(PartsActivity.class).putExtra("goodsBean", goodsBean).putExtra("cl_no", "CL001");
    }

    private static List<String> shownGoods(PartsActivity activity) {
        // Returns the codes in adapter order, so the comparisons below check order, not just which
        // goods are present.
        RecyclerView list = activity.findViewById(R.id.parts_rv);
        List<String> numbers = new ArrayList<>();
        for (PartsResp.DataBean.AppBean.InfoBean goods : ((PartsAdapter) list.getAdapter()).getData()) {
            numbers.add(goods.getGs_no());
        }
        return numbers;
    }

    @Test
    public void filtersByKindAndTextAndStoresTheSortOrder() {
        PartsActivity activity = Screens.open(PartsActivity.class, fromTheSale());
        assertEquals("保持原来顺序", ((TextView) activity.findViewById(R.id.tv_paixu)).getText().toString());
        assertEquals(List.of("G0001", "G0002", "G0003"), shownGoods(activity));
        RecyclerView list = activity.findViewById(R.id.parts_rv);
        assertEquals("stock of both stores", "55", Screens.text(list, 0, R.id.parts_kucun));

        Screens.click(activity, R.id.rl_paixu);
        Screens.pick("编码降序");
        assertEquals(List.of("G0003", "G0002", "G0001"), shownGoods(activity));
        // Picking the sort immediately writes "gs_no|desc" into default_gs_sort of the company row
        // with comid 1.
        assertEquals("gs_no|desc", Backend.store().find("company", "comid", "1").get("default_gs_sort"));

        Screens.click(activity, R.id.rl_leibie);
        Screens.pick("发动机");
        // The kind filter keeps the descending order: G0003 comes before G0001, and G0002 drops
        // out.
        assertEquals(List.of("G0003", "G0001"), shownGoods(activity));
        ((TextView) activity.findViewById(R.id.tbar_suosou_edt)).setText("BKR");
        // Setting the text alone filters, with no tap on search; settling lets the filter take
        // effect.
        Backend.settle();
        // The text filter combines with the kind already picked, leaving only G0003.
        assertEquals(List.of("G0003"), shownGoods(activity));

        // A fresh screen with the same intent shows the stored sort label, so the label comes from
        // the store and not from the first screen.
        PartsActivity again = Screens.open(PartsActivity.class, fromTheSale());
        assertEquals("编码降序", ((TextView) again.findViewById(R.id.tv_paixu)).getText().toString());
    }

    @Test
    public void addsTheTickedPartsToTheSale() {
        PartsActivity activity = Screens.open(PartsActivity.class, fromTheSale());
        RecyclerView list = activity.findViewById(R.id.parts_rv);
        // Ticking the box is enough to write the line into the store; the settle comes before the
        // store is read.
        Screens.row(list, 0).findViewById(R.id.adp_parts_cb).performClick();
        Backend.settle();

        Map<String, Object> line = null;
        // Keeps the last G0001 line of the sale. If there is none, line stays null and the next
        // assertion fails with a NullPointerException.
        for (Map<String, Object> row : Backend.store().where("lines", "list_no", "XS202612010001")) {
            if ("G0001".equals(row.get("gs_no"))) {
                line = row;
            }
        }
        // Store.num turns the stored value into a double. The delta 0 demands exactly quantity 1
        // and price 35.
        assertEquals(1.0, Store.num(line.get("number_num")), 0);
        assertEquals(35.0, Store.num(line.get("price_duty")), 0);

        // The line already exists before this tap; the tap then shows the success toast and
        // finishes the screen.
        Screens.click(activity, R.id.parts_tianjia);
        assertEquals("添加配件成功", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void plusOnAClearedQuantityCountsFromNothing() {
        PartsActivity activity = Screens.open(PartsActivity.class, fromTheSale());
        RecyclerView list = activity.findViewById(R.id.parts_rv);
        ((TextView) Screens.row(list, 0).findViewById(R.id.adp_parts_shu)).setText("");
        Screens.row(list, 0).findViewById(R.id.adp_parts_jia).performClick();
        assertEquals("1.0", Screens.text(list, 0, R.id.adp_parts_shu));
    }

    /** Receives what the picker hands back. */
    public static class Receiver {
        PartsResp.DataBean.AppBean.InfoBean picked;

        @Subscribe
        public void onPicked(PartsResp.DataBean.AppBean.InfoBean goods) {
            picked = goods;
        }
    }

    @Test
    public void asAGoodsPickerReturnsTheTickedPart() {
        Receiver receiver = new Receiver();
        // Registered before the picker opens, so the post is not missed. The finally block
        // unregisters it, so the shared default bus keeps no receiver after the test, even when an
        // assertion fails.
        EventBus.getDefault().register(receiver);
        try {
            PartsActivity activity = Screens.open(PartsActivity.class,
                    Screens.intent(PartsActivity.class).putExtra("type", 1));
            RecyclerView list = activity.findViewById(R.id.parts_rv);
            // In picker mode, tapping the row's layout rather than its checkbox picks the goods;
            // position 1 holds G0002.
            Screens.row(list, 1).findViewById(R.id.adp_parts_ll).performClick();
            Backend.settle();

            assertEquals("G0002", receiver.picked.getGs_no());
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(receiver);
        }
    }
}
