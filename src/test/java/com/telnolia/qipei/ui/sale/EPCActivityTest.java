/*
 * Checks the parts catalogue search. A brand is picked from a list, which fills its code; a
 * chassis number and a part name are typed, and the query button fills the car model, the maker
 * and the parts list. Each test gets a fresh activity from the @Before method, signed in as admin
 * and taken through its whole start-up by setup(). The second test walks the refusals in order: no
 * brand, then no chassis number, then a whole VIN that matches no car.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The parts catalogue by VIN: the brand, the car of the VIN, its parts and the refusals. */
@RunWith(RobolectricTestRunner.class)
public class EPCActivityTest {

    static {
        Backend.start();
    }

    private EPCActivity activity;

    @Before
    public void open() {
        Backend.signIn("admin");
        // Built from an explicit intent with no extras, so the screen starts with no brand,
        // chassis number or part name.
        activity = Robolectric.buildActivity(EPCActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EPCActivity.class)).setup().get();
        Backend.settle();
    }

    @Test
    public void findsTheCarOfTheVinAndItsParts() {
        Screens.click(activity, R.id.pinpai);
        Screens.pick("本田");
        // Picking a brand by its shown name fills the separate code field with that brand's code.
        assertEquals("HONDA", text(R.id.pinpai_code));
        ((EditText) activity.findViewById(R.id.dipan_edt)).setText("3A004352");
        ((EditText) activity.findViewById(R.id.peijian_edt)).setText("刹车片");
        // The query runs on the brand, the typed chassis number and the part name; here it finds a
        // car and two parts for it.
        Screens.click(activity, R.id.chaxun);

        assertEquals("车型名称：雅阁 2.4L 自动豪华版", text(R.id.chexing_txt));
        assertEquals("生产厂家：广汽本田汽车有限公司", text(R.id.changjia_txt));
        RecyclerView parts = activity.findViewById(R.id.epc_info_rv);
        assertEquals(2, parts.getAdapter().getItemCount());
        assertEquals("45022-SDA-A00", Screens.text(parts, 0, R.id.epc_bianhao));
        assertEquals("前刹车片", Screens.text(parts, 0, R.id.epc_mingcheng));
    }

    @Test
    public void refusesAnUnknownVinAndEmptyFields() {
        Screens.click(activity, R.id.chaxun);
        // The brand is checked before the chassis number: with both empty, only the brand message
        // shows.
        assertEquals("品牌不能为空", ShadowToast.getTextOfLatestToast());
        Screens.click(activity, R.id.pinpai);
        Screens.pick("丰田");
        Screens.click(activity, R.id.chaxun);
        assertEquals("底盘号不能为空", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.dipan_edt)).setText("LVGBE40K58G123456");
        ((EditText) activity.findViewById(R.id.peijian_edt)).setText("刹车片");
        Screens.click(activity, R.id.chaxun);
        // This adapter is kept from the first query and asserted again after the second. That
        // later check passes only if the screen empties this same adapter rather than setting a
        // new one.
        BaseQuickAdapter<?, ?> parts = (BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.epc_info_rv)).getAdapter();
        assertEquals(1, parts.getData().size());

        // a whole VIN of no car clears the parts of the search before
        ((EditText) activity.findViewById(R.id.dipan_edt)).setText("LVGBE40K000000000");
        Screens.click(activity, R.id.chaxun);
        // A whole VIN that matches no car ends in the no-results toast.
        assertEquals("没有查询到结果", ShadowToast.getTextOfLatestToast());
        assertEquals(0, parts.getData().size());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
