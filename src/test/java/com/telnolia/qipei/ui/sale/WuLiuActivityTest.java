/*
 * Drives the logistics screen as a user reaches it from a settled sale. The details screen's own
 * click starts the logistics screen, and the intent that click fires opens it. A company is then
 * picked from the window its field opens, and a phone and a remark are typed. Saving must finish
 * the screen, show a toast and write the company's id and name, the phone and the remark into the
 * sale's document in the store.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The logistics of a settled sale: company, phone and remark stored. */
@RunWith(RobolectricTestRunner.class)
public class WuLiuActivityTest {

    static {
        Backend.start();
    }

    /**
     * JUnit runs this after each test, even one that fails, so the screens the test opened are
     * destroyed before the next test starts.
     */
    @After
    public void close() {
        Screens.closeAll();
    }

    @Test
    public void storesTheLogisticsOfTheSale() {
        Backend.store().reset();
        Backend.signIn("admin");
        SaleDetailsActivity details = SaleDetailsActivityTest.open("XS202611200001");
        Screens.click(details, R.id.wuliu);
        // The intent the click started is used rather than a fresh one, so the logistics screen
        // gets what the details screen put in it, as the number check below shows.
        Intent started = shadowOf(details).getNextStartedActivity();
        WuLiuActivity activity = Screens.open(WuLiuActivity.class, started);
        assertEquals("XS202611200001", ((TextView) activity.findViewById(R.id.kunit_danhao)).getText().toString());
        assertEquals("顺丰速运", ((TextView) activity.findViewById(R.id.newsale_wuliu)).getText().toString());

        Screens.click(activity, R.id.newsale_wuliu);
        // Clicks the company's text, or the nearest clickable view around it, in the newest window
        // that shows it.
        Screens.pick("德邦物流");
        ((EditText) activity.findViewById(R.id.lo_phone)).setText("95353-1");
        ((EditText) activity.findViewById(R.id.beizhu)).setText("周五前送到");
        Screens.click(activity, R.id.knit_jiesuan);

        assertTrue(activity.isFinishing());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> doc = Store.get().find("docs", "list_no", "XS202611200001");
        // The screen stores the picked company's id as well as its name; L02 is what 德邦物流 carries
        // in the store after reset.
        assertEquals("L02", doc.get("lo_id"));
        assertEquals("德邦物流", doc.get("lo_name"));
        assertEquals("95353-1", doc.get("lo_phone"));
        assertEquals("周五前送到", doc.get("remark"));
    }
}
