/*
 * These tests cover the stock-out list of sales still waiting to be sent. Screens.open builds the
 * list activity, and Screens.closeAll tears it down after each test. One test finds the seed's
 * draft sale by its list number, checks its customer and pending quantity, and taps it. The other
 * filters by a customer with nothing pending.
 */
package com.telnolia.qipei.ui.query;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.query.adapter.BeihuoInfoAdp;
import com.telnolia.qipei.ui.query.bean.BeihuoInfoResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The stock-out list: the sales still to be picked and sent. */
@RunWith(RobolectricTestRunner.class)
public class BeihuoInfoActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void signIn() {
        Backend.store().reset();
        Backend.signIn("admin");
    }

    @After
    public void close() {
        // Closing every activity the helper opened keeps one test's screens from staying alive
        // into the next.
        Screens.closeAll();
    }

    @Test
    public void listsTheWaitingSalesAndOpensOne() {
        BeihuoInfoActivity activity = Screens.open(BeihuoInfoActivity.class, Screens.intent(BeihuoInfoActivity.class));
        RecyclerView list = activity.findViewById(R.id.beiguo_info_rv);
        BeihuoInfoAdp adapter = (BeihuoInfoAdp) list.getAdapter();
        // Stays -1 if the sale is absent, which the assertion below turns into a readable failure.
        // If the number appears twice, the last match wins.
        int position = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).getList_no().equals("XS202612010001")) {
                position = i;
            }
        }
        assertTrue("the seed's draft sale waits", position >= 0);
        assertEquals("顺达修理厂", Screens.text(list, position, R.id.adp_gongsi));
        // The row shows two units still waiting to leave stock.
        assertEquals("待出库：2", Screens.text(list, position, R.id.adp_shuliang));

        // Tapping the row starts NewBeihuoActivity and passes the row's bean as a Serializable
        // extra named "bean".
        Screens.row(list, position).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(NewBeihuoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("XS202612010001",
                ((BeihuoInfoResp.DataBean.AppBean.InfoBean) started.getSerializableExtra("bean")).getList_no());
    }

    @Test
    public void aCustomerWithNothingToSendGivesAnEmptyList() {
        BeihuoInfoActivity activity = Screens.open(BeihuoInfoActivity.class, Screens.intent(BeihuoInfoActivity.class));
        ((EditText) activity.findViewById(R.id.danwei_edt)).setText("个人客户刘先生");
        Screens.click(activity, R.id.chaxun);
        RecyclerView list = activity.findViewById(R.id.beiguo_info_rv);
        assertEquals(0, ((BeihuoInfoAdp) list.getAdapter()).getData().size());
    }
}
