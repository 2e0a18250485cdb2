/*
 * Robolectric tests of the customer and supplier detail screen, reached as a user does: the list
 * screen is built, its first row is tapped, and the detail is built from the intent that tap
 * started. The store holds one customer and one supplier with settled documents. The tests check
 * the labels, the owed and payable amounts, the link to the sales query, and the refusal toasts a
 * clerk gets.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The detail of a customer or supplier, opened from its list, with what is owed or payable. */
@RunWith(RobolectricTestRunner.class)
public class KehuXiangActivityTest {

    static {
        // Started once for the class; setUp resets the store for each test.
        Backend.start();
    }

    @Before
    public void setUp() {
        // No sign-in here, because each test signs in as the user it needs.
        Backend.store().reset();
        Backend.store().table("clients").clear();
        Backend.store().table("docs").clear();
        // The seeding helpers of KehuLieActivityTest are reused, since they sit in the same
        // package.
        KehuLieActivityTest.client("CL001", "顺达修理厂", "C01", "V01", "client", "管理员");
        KehuLieActivityTest.client("SU001", "华北配件供应商", "", "V01", "supplier", "管理员");
        // 顺达修理厂 owes 500 - 100 paid - 50 received + 20 - 20 returned = 350; 华北配件供应商 is owed 1000 - 400 - 40 = 560
        KehuLieActivityTest.doc("sale", "XS202612100001", "CL001", 500, 100, "已结算");
        KehuLieActivityTest.doc("financein", "SK202612110001", "CL001", 50, 0, "已结算");
        KehuLieActivityTest.doc("sale", "XS202612120001", "CL001", 20, 0, "已结算");
        KehuLieActivityTest.doc("saleback", "XT202612130001", "CL001", 20, 0, "已结算");
        KehuLieActivityTest.doc("buy", "JH202612010001", "SU001", 1000, 400, "已结算");
        KehuLieActivityTest.doc("buyback", "TH202612030001", "SU001", 40, 0, "已结算");
    }

    @Test
    public void customerShowsWhatItOwesAndOpensItsSales() {
        Backend.signIn("admin");
        // The customer list is opened with no extras; its first and only row is 顺达修理厂.
        KehuXiangActivity activity = openFromList(KehuLieBiaoActivity.class, new Intent());
        assertEquals("客户详情", text(activity, R.id.toolbar_title_txt));
        assertEquals("客户名称：顺达修理厂", text(activity, R.id.mingcheng_txt));
        assertEquals("客户编码：CL001", text(activity, R.id.bianma_txt));
        // The stored kind C01 is shown by its name, 修理厂.
        assertEquals("客户类别：修理厂", text(activity, R.id.leibie_txt));
        assertEquals("当前欠款:350.0", text(activity, R.id.tvqiankuan));

        // The sales link starts the query screen with isType 1; the clName extra carries the
        // customer number CL001, not the name.
        activity.findViewById(R.id.xiaoshou_rl).performClick();
        Intent sales = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChaxunActivity.class.getName(), sales.getComponent().getClassName());
        assertEquals(1, sales.getIntExtra("isType", 0));
        assertEquals("CL001", sales.getStringExtra("clName"));
    }

    @Test
    public void supplierShowsWhatIsPayable() {
        Backend.signIn("admin");
        // a draft purchase is not owed yet
        KehuLieActivityTest.doc("buy", "JH202612150001", "SU001", 99, 0, "未结算");
        // The type extra goes to the supplier list and on through the row tap to the detail.
        KehuXiangActivity activity = openFromList(KehuLieActivity.class, new Intent().putExtra("type", 1));
        assertEquals("供应商详情", text(activity, R.id.toolbar_title_txt));
        assertEquals("供应商名称：华北配件供应商", text(activity, R.id.mingcheng_txt));
        // For a supplier, the payable row is shown and the is_gone_ll block is hidden.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_yingfu).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.is_gone_ll).getVisibility());
        assertEquals("当前应付:560.0", text(activity, R.id.tvyingfu));
    }

    @Test
    public void clerkIsRefusedEachRecordQueryAndTheEdit() {
        Backend.signIn("clerk");
        KehuXiangActivity activity = openFromList(KehuLieBiaoActivity.class, new Intent());
        // Each link is paired by index with the toast it must raise; both arrays hold four
        // entries.
        int[] links = {R.id.xiaoshou_rl, R.id.tuihuo_rl, R.id.fukuan_rl, R.id.bianji_txt};
        String[] toasts = {"您没有“销售历史(右键)”权限！", "您没有“进货历史(右键)”权限！", "您没有“收款总账查询”权限！",
                "您没有“往来单位修改”权限！"};
        for (int i = 0; i < links.length; i++) {
            activity.findViewById(links[i]).performClick();
            // Settle before reading the toast, since the refusal is shown only after the action is
            // handled.
            Backend.settle();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity also consumes the intent it returns, so each pass sees only
            // what its own click started.
            assertNull(shadowOf(activity).getNextStartedActivity());
        }
    }

    /** Opens the list screen, taps its first row and opens the detail with the intent the tap made. */
    private static KehuXiangActivity openFromList(Class<? extends Activity> listClass, Intent extras) {
        // The given extras are copied into the list intent, which is how type 1 reaches the
        // supplier list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), listClass).putExtras(extras);
        Activity list = Robolectric.buildActivity(listClass, intent).setup().get();
        Backend.settle();
        RecyclerView rows = list.findViewById(R.id.kehulie_rv);
        // Forcing measure and layout makes the holder for row 0 exist before it is clicked.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 600);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_ll).performClick();
        Intent detail = shadowOf(list).getNextStartedActivity();
        // Building the detail from the started intent passes its extras exactly as the list set
        // them.
        KehuXiangActivity activity = Robolectric.buildActivity(KehuXiangActivity.class, detail).setup().get();
        Backend.settle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
