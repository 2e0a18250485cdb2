/*
 * Drives the goods form under Robolectric against the in-process Backend. Each test opens
 * NewsPurchaseActivity through Screens, fills fields or pickers, presses R.id.queding and then
 * reads the saved record back from Backend.store() by gs_no. The static block starts the backend
 * once for the class, while signIn resets the store before every test so that each test sees the
 * same seed and numbering. Without extras the form creates a record; with the "gs_no" extra it
 * edits that record.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The goods form: a new goods record, or the one whose number the edit button passes. */
@RunWith(RobolectricTestRunner.class)
public class NewsPurchaseActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        // Resetting first keeps records saved by an earlier test from shifting the proposed number
        // away from G0004.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        // Closing every screen after each test keeps activities, dialogs and toasts from carrying
        // into the next test.
        Screens.closeAll();
    }

    /**
     * Casts any view to TextView, so it reads plain labels and EditText fields alike.
     */
    private static String shown(NewsPurchaseActivity activity, int viewId) {
        return ((TextView) activity.findViewById(viewId)).getText().toString();
    }

    private static void type(NewsPurchaseActivity activity, int viewId, String text) {
        ((EditText) activity.findViewById(viewId)).setText(text);
    }

    @Test
    public void addsANewGoodsRecordUnderTheNextNumber() {
        NewsPurchaseActivity activity = Screens.open(NewsPurchaseActivity.class,
                Screens.intent(NewsPurchaseActivity.class));
        // The form shows the next free number before anything is typed, and with the reset seed
        // that number is G0004.
        assertEquals("G0004", shown(activity, R.id.bianma));

        type(activity, R.id.mingcheng, "空气滤清器");
        type(activity, R.id.tuhao, "17220-R60-U00");
        Screens.click(activity, R.id.btn_pinpai);
        Screens.pick("博世");
        Screens.click(activity, R.id.danwei);
        Screens.pick("个");
        Screens.click(activity, R.id.gongsi);
        RecyclerView companies = Screens.shown(R.id.dig_gongsi_rv);
        // Ticking row 1 of the company dialog and confirming stores company "1" in the record and
        // shows that company's name in R.id.gongsi.
        Screens.row(companies, 1).findViewById(R.id.adp_cx).performClick();
        Screens.shown(R.id.btn_queding).performClick();
        assertEquals("示例汽配有限公司", shown(activity, R.id.gongsi));
        type(activity, R.id.jiage1, "45");
        Screens.click(activity, R.id.queding);

        assertEquals("添加商品成功", ShadowToast.getTextOfLatestToast());
        // isFinishing shows that the form closed itself once the save succeeded.
        assertTrue(activity.isFinishing());
        Map<String, Object> goods = Backend.store().find("goods", "gs_no", "G0004");
        assertEquals("空气滤清器", goods.get("gs_name"));
        assertEquals("博世", goods.get("gs_brand"));
        assertEquals("个", goods.get("gs_unit"));
        assertEquals("1", goods.get("gs_company"));
        // Store.num turns the stored price into a double, so the typed text "45" compares as 45.0.
        assertEquals(45.0, Store.num(goods.get("gs_price1")), 0);
    }

    @Test
    public void savesNoCompanyWhenAllAreUnticked() {
        NewsPurchaseActivity activity = Screens.open(NewsPurchaseActivity.class,
                Screens.intent(NewsPurchaseActivity.class));
        type(activity, R.id.mingcheng, "空气滤清器");
        Screens.click(activity, R.id.gongsi);
        Screens.row(Screens.shown(R.id.dig_gongsi_rv), 1).findViewById(R.id.adp_cx).performClick();
        Screens.shown(R.id.btn_queding).performClick();
        assertEquals("示例汽配有限公司", shown(activity, R.id.gongsi));

        // Ticking the same row a second time unticks it, so the field empties and the record
        // stores an empty string rather than the earlier company.
        Screens.click(activity, R.id.gongsi);
        Screens.row(Screens.shown(R.id.dig_gongsi_rv), 1).findViewById(R.id.adp_cx).performClick();
        Screens.shown(R.id.btn_queding).performClick();
        assertEquals("", shown(activity, R.id.gongsi));
        Screens.click(activity, R.id.queding);

        assertEquals("添加商品成功", ShadowToast.getTextOfLatestToast());
        assertEquals("", Backend.store().find("goods", "gs_no", "G0004").get("gs_company"));
    }

    @Test
    public void editsTheGoodsRecordItIsGiven() {
        NewsPurchaseActivity activity = Screens.open(NewsPurchaseActivity.class,
                Screens.intent(NewsPurchaseActivity.class).putExtra("name", "编辑").putExtra("gs_no", "G0001"));
        assertEquals("编辑", shown(activity, R.id.toolbar_title_txt));
        assertEquals("机油滤清器", shown(activity, R.id.mingcheng));
        assertEquals("35", shown(activity, R.id.jiage1));

        type(activity, R.id.jiage1, "38");
        // Choosing R.id.rb_fou saves gs_canuse as "0", while untouched fields such as the name
        // keep their stored values.
        Screens.click(activity, R.id.rb_fou);
        Screens.click(activity, R.id.queding);

        assertTrue(activity.isFinishing());
        Map<String, Object> goods = Backend.store().find("goods", "gs_no", "G0001");
        assertEquals(38.0, Store.num(goods.get("gs_price1")), 0);
        assertEquals("0", goods.get("gs_canuse"));
        assertEquals("机油滤清器", goods.get("gs_name"));
    }
}
