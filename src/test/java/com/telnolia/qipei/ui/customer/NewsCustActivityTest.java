/*
 * Robolectric tests of the customer form, used both to add a customer from the list and to change
 * one from its detail screen. The list stays built through a controller for the whole test, so it
 * can be paused and resumed to reload after the form is done. The store starts with one customer,
 * CL001 of kind C02. Each test fills the form through CarEditViews, submits, settles, and then
 * checks the toast, whether the form finishes, the clients row, and the reloaded list.
 */
package com.telnolia.qipei.ui.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.customer.adapter.KehuLieBiaoAdp;
import com.telnolia.qipei.view.CarEditViews;
import com.telnolia.qipei.view.CarTextViews;

import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Adding a customer from the customer list and changing one from its detail screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsCustActivityTest {

    static {
        Backend.start();
    }

    /**
     * Kept so a test can pause and resume the list, which makes it show rows the form added or
     * changed.
     */
    private ActivityController<KehuLieBiaoActivity> listController;
    private KehuLieBiaoActivity list;

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        Backend.store().table("clients").clear();
        Backend.store().table("docs").clear();
        // The single seeded customer; the new one added below must get the next number.
        KehuLieActivityTest.client("CL001", "顺达修理厂", "C02", "", "client", "管理员");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KehuLieBiaoActivity.class);
        // setup takes the list through create, start and resume before any test runs.
        listController = Robolectric.buildActivity(KehuLieBiaoActivity.class, intent).setup();
        list = listController.get();
        Backend.settle();
    }

    @Test
    public void addsACustomerWithItsKindAndTheListShowsIt() {
        list.findViewById(R.id.tianjia_img).performClick();
        NewsCustActivity form = Robolectric.buildActivity(NewsCustActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The kind picker opens as a dialog; pressing tv_finish without moving the picker accepts
        // the first kind, 修理厂.
        form.findViewById(R.id.news_cust_leibie).performClick();
        Backend.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        assertEquals("修理厂", ((CarTextViews) form.findViewById(R.id.news_cust_leibie)).getText());
        edit(form, R.id.news_cust_kehu, "宏达汽修");
        edit(form, R.id.news_cust_lianxiren, "孙师傅");
        edit(form, R.id.news_cust_shouji, "13700000001");
        Backend.settle();
        form.findViewById(R.id.news_cust_tijiao).performClick();
        Backend.settle();

        assertEquals("添加新客户成功", ShadowToast.getTextOfLatestToast());
        // A successful add finishes the form.
        assertTrue(form.isFinishing());
        Map<String, Object> added = Backend.store().find("clients", "cl_name", "宏达汽修");
        // The next number after CL001 is CL002, and the kind chosen as 修理厂 is stored as C01.
        assertEquals("CL002", added.get("cl_no"));
        assertEquals("C01", added.get("cl_kind"));
        assertEquals("client", added.get("cl_type"));
        // Pausing and resuming reloads the list: there are two customers, and the new one is in
        // the second row.
        listController.pause().resume();
        Backend.settle();
        assertEquals("合计：2", ((TextView) list.findViewById(R.id.heji_txt)).getText().toString());
        assertEquals("宏达汽修", adapter().getData().get(1).getCl_name());
        assertEquals("/孙师傅", rowText(1, R.id.kehu_lianxiren));
    }

    @Test
    public void picksTheSubKindOfAKindAfterOneWithout() {
        // 修理厂 has no sub-kinds; 个人 has one, 出租车司机
        Backend.store().table("kinds").add(Store.row("kd_no", "C03", "kd_name", "出租车司机", "kd_type", "client",
                "kd_top", "C02"));
        list.findViewById(R.id.tianjia_img).performClick();
        NewsCustActivity form = Robolectric.buildActivity(NewsCustActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        form.findViewById(R.id.news_cust_leibie).performClick();
        Backend.settle();
        // setValue does not notify the listener, so the change from value 0 to 1 is passed to the
        // picker's listener by hand.
        NumberPicker kinds = Screens.shown(NumberPicker.class);
        kinds.setValue(1);
        shadowOf(kinds).getOnValueChangeListener().onValueChange(kinds, 0, 1);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_finish).performClick();
        // Moving to the second top kind and confirming sets the form's kind text to the sub-kind
        // 出租车司机.
        assertEquals("出租车司机", ((CarTextViews) form.findViewById(R.id.news_cust_leibie)).getText());
        edit(form, R.id.news_cust_kehu, "李师傅");
        edit(form, R.id.news_cust_shouji, "13700000002");
        form.findViewById(R.id.news_cust_tijiao).performClick();
        Backend.settle();

        // The stored kind is the sub-kind's number, C03, not its top kind C02.
        assertEquals("C03", Backend.store().find("clients", "cl_name", "李师傅").get("cl_kind"));
    }

    @Test
    public void changesTheCustomerNamedByItsNumber() {
        NewsCustActivity form = openEditFromDetail();
        // In edit mode, the submit button reads 更新客户 and the name field starts with the stored
        // name.
        assertEquals("更新客户", ((TextView) form.findViewById(R.id.news_cust_tijiao)).getText().toString());
        assertEquals("顺达修理厂", ((CarEditViews) form.findViewById(R.id.news_cust_kehu)).getEdtText());
        edit(form, R.id.news_cust_kehu, "顺达汽车修理厂");
        edit(form, R.id.news_cust_dizhi, "北京市丰台区");
        form.findViewById(R.id.news_cust_tijiao).performClick();
        Backend.settle();

        assertEquals("更新客户成功", ShadowToast.getTextOfLatestToast());
        Map<String, Object> changed = Backend.store().find("clients", "cl_no", "CL001");
        assertEquals("顺达汽车修理厂", changed.get("cl_name"));
        assertEquals("北京市丰台区", changed.get("cl_address"));
        // The kind is kept as it was, because the form was submitted without changing it.
        assertEquals("C02", changed.get("cl_kind"));
        listController.pause().resume();
        Backend.settle();
        assertEquals("顺达汽车修理厂", rowText(0, R.id.kehu_gongsi));
    }

    @Test
    public void changingACustomerNoLongerThereIsRefused() {
        NewsCustActivity form = openEditFromDetail();
        // The row is removed after the form is open, so the update finds no CL001. The toast names
        // the number, and the form stays open.
        Backend.store().table("clients").remove(Backend.store().find("clients", "cl_no", "CL001"));
        form.findViewById(R.id.news_cust_tijiao).performClick();
        Backend.settle();
        assertEquals("往来单位“CL001”不存在！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** List row, detail screen, its edit link, as a user with the right to change records does. */
    private NewsCustActivity openEditFromDetail() {
        // The list row opens the detail, and the detail's edit link opens the form; each screen is
        // built from the intent the one before it started.
        rowView(0).findViewById(R.id.item_ll).performClick();
        KehuXiangActivity detail = Robolectric.buildActivity(KehuXiangActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        Backend.settle();
        detail.findViewById(R.id.bianji_txt).performClick();
        NewsCustActivity form = Robolectric.buildActivity(NewsCustActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        Backend.settle();
        return form;
    }

    /**
     * Sets the text of one CarEditViews field of the form.
     */
    private static void edit(Activity form, int id, String text) {
        ((CarEditViews) form.findViewById(id)).setEdtText(text);
    }

    private KehuLieBiaoAdp adapter() {
        return (KehuLieBiaoAdp) ((RecyclerView) list.findViewById(R.id.kehulie_rv)).getAdapter();
    }

    /**
     * Lays out at 1080 by 1200, taller than in the other customer tests, so that rows 0 and 1 both
     * get holders.
     */
    private View rowView(int position) {
        RecyclerView rows = list.findViewById(R.id.kehulie_rv);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1200);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    private String rowText(int position, int id) {
        return ((TextView) rowView(position).findViewById(id)).getText().toString();
    }
}
