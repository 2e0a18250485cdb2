/*
 * Opens each read-only document screen with a list number from the seeded store and checks the
 * header text views and the first lines of its details list. The last test opens the new
 * purchase-return form with an empty number and only checks that it stays open. Each test resets
 * the store and signs in as admin first. Every controller that open() builds is recorded, so the
 * @After method can take each one down.
 */
package com.telnolia.qipei.ui.caitui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.caitui.bean.CaituiItemResp;
import com.telnolia.qipei.ui.caitui.bean.ChaixieItemResp;
import com.telnolia.qipei.ui.caitui.bean.DiaoboItemResp;
import com.telnolia.qipei.ui.caitui.bean.ZuzhuangItemResp;
import com.telnolia.qipei.view.RepairTextViews;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Purchase returns, transfers, assemblies and disassemblies shown read-only by their number. */
@RunWith(RobolectricTestRunner.class)
public class XianActivitiesTest {

    static {
        Backend.start();
    }

    /**
     * A per-instance field; JUnit makes a new instance for each test, so this list starts empty
     * every time and holds only that test's screens.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void signIn() {
        // Reset runs before sign-in, so the documents the asserts name are back in their seeded
        // state whatever an earlier test changed.
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        for (ActivityController<?> controller : opened) {
            // setup() left each screen resumed; pause, stop and destroy in that order end its
            // lifecycle, so no activity outlives its test.
            controller.pause().stop().destroy();
        }
    }

    /** Opens a screen the way the stock-flow report does: the extra list_no. */
    private <T extends Activity> T open(Class<T> screen, String listNo) {
        // setup() drives create, start and resume with this intent; the number reaches the screen
        // only through the list_no extra.
        ActivityController<T> controller = Robolectric.buildActivity(screen,
                new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("list_no", listNo)).setup();
        opened.add(controller);
        // Settled before returning, so callers read views only after the screen's load has been
        // answered.
        Backend.settle();
        return controller.get();
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView; an id naming another view type throws ClassCastException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<?> lines(Activity activity) {
        // Reads the adapter's data list rather than rendered rows, so the asserts check the parsed
        // beans; every screen passed here must have details_rv backed by a BaseQuickAdapter.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.details_rv)).getAdapter()).getData();
    }

    @Test
    public void purchaseReturn() {
        CaituiXianActivity activity = open(CaituiXianActivity.class, "TH202612030001");
        assertEquals("TH202612030001", text(activity, R.id.caitui_danhao));
        // The name and remark fields are RepairTextViews, read through their own getText(), which
        // returns a String.
        assertEquals("华北配件供应商", ((RepairTextViews) activity.findViewById(R.id.caitui_mingcheng)).getText());
        assertEquals("质量问题退货", ((RepairTextViews) activity.findViewById(R.id.caitui_beizhu)).getText());
        assertEquals("40", text(activity, R.id.caitui_yingtui));
        // Each screen fills the list with its own bean type, so the cast must match the screen
        // opened.
        CaituiItemResp.DataBean.AppBean.InfoBean line = (CaituiItemResp.DataBean.AppBean.InfoBean) lines(activity).get(0);
        assertEquals("机油滤清器", line.getGs_name());
        assertEquals("2", line.getNumber_num());
        assertEquals("40", line.getMoney_duty());
    }

    @Test
    public void transfer() {
        DiaoboXianActivity activity = open(DiaoboXianActivity.class, "DB202612040001");
        // The transfer labels carry their caption prefix, so the whole string is compared.
        assertEquals("调出仓库：总仓", text(activity, R.id.diaobo_diaochu));
        assertEquals("调入仓库：分仓", text(activity, R.id.diaobo_diaoru));
        assertEquals("2026-12-05", text(activity, R.id.diaobo_diaoruriqi));
        assertEquals("经办人：张三", text(activity, R.id.diaobo_jingban));
        DiaoboItemResp.DataBean.AppBean.InfoBean line = (DiaoboItemResp.DataBean.AppBean.InfoBean) lines(activity).get(0);
        assertEquals("5", line.getNumber_num());
        assertEquals("100", line.getMoney_all());
    }

    @Test
    public void assembly() {
        ZuzhuangXianActivity activity = open(ZuzhuangXianActivity.class, "ZZ202612050001");
        assertEquals("组装件名称：刹车片", text(activity, R.id.zuzhuang_mingcheng));
        assertEquals("装配数量：1", text(activity, R.id.zuzhuang_shuliang));
        assertEquals("110", text(activity, R.id.zuzhuang_jine));
        // The assembly has two component lines; only index 0 is checked for name and unit price.
        assertEquals(2, lines(activity).size());
        assertEquals("火花塞", ((ZuzhuangItemResp.DataBean.AppBean.InfoBean) lines(activity).get(0)).getGs_name());
        assertEquals("15", ((ZuzhuangItemResp.DataBean.AppBean.InfoBean) lines(activity).get(0)).getPrice());
    }

    @Test
    public void disassembly() {
        ChaixieXianActivity activity = open(ChaixieXianActivity.class, "ZX202612060001");
        assertEquals("拆卸件编码：G0002", text(activity, R.id.chaixie_bianma));
        assertEquals("仓库：总仓", text(activity, R.id.chaixie_cangku));
        assertEquals(2, lines(activity).size());
        // Index 1 is the second line, so this assert also depends on the order in which the lines
        // arrive.
        assertEquals("50", ((ChaixieItemResp.DataBean.AppBean.InfoBean) lines(activity).get(1)).getMoney_all());
    }

    @Test
    public void newPurchaseReturnScreenOpens() {
        // An empty number is passed; the test asserts only that the form does not finish during
        // setup.
        NewCaituiActivity activity = open(NewCaituiActivity.class, "");
        assertFalse(activity.isFinishing());
    }
}
