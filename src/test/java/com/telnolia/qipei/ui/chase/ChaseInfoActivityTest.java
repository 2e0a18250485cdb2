/*
 * Walks the purchase list in a single test. The first tab is empty on the seed, and the second tab
 * shows one settled purchase. The drawer's handler filter is then set twice: once to a handler
 * with no purchases and once to the one who has it. Finally the row is clicked and the started
 * intent is checked. Screens helpers open the screen, pick from dialogs, read rows and close
 * everything after the test.
 */
package com.telnolia.qipei.ui.chase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.chase.adapter.ChaseInfoAdp;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The purchase list: drafts and settled purchases, the drawer's worker filter, opening one. */
@RunWith(RobolectricTestRunner.class)
public class ChaseInfoActivityTest {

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
        Screens.closeAll();
    }

    @Test
    public void listsFiltersAndOpensPurchases() {
        ChaseInfoActivity activity = Screens.open(ChaseInfoActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.sale_info_rv);
        // The adapter is fetched once and read after every step, so tab changes and filters must
        // refresh this instance's data.
        ChaseInfoAdp adapter = (ChaseInfoAdp) list.getAdapter();
        // the seed holds no draft purchase
        assertTrue(adapter.getData().isEmpty());

        ((TabLayout) activity.findViewById(R.id.sale_info_tab)).getTabAt(1).select();
        // Tab index 1 holds the settled purchases; selecting it starts a reload, so the test
        // settles before counting.
        Backend.settle();
        assertEquals(1, adapter.getData().size());
        View row = Screens.row(list, 0);
        assertEquals("JH202612010001", Screens.text(row, R.id.chase_xiaoshoudan));
        assertEquals("华北配件供应商", Screens.text(row, R.id.sale_gongsi));
        // The amount shows with a currency prefix, so the full string is compared.
        assertEquals("¥:1000", Screens.text(row, R.id.sale_je));

        // 张三 handled no settled purchase
        activity.findViewById(R.id.sale_info_shaixuan_txt).performClick();
        Backend.settle();
        // Opens the handler picker; Screens.pick then chooses the entry by its text.
        activity.findViewById(R.id.side_saleinfo_jingban).performClick();
        Backend.settle();
        Screens.pick("张三");
        // Confirming applies the chosen handler as the filter and reloads the list.
        activity.findViewById(R.id.side_saleinfo_queding).performClick();
        Backend.settle();
        assertTrue(adapter.getData().isEmpty());

        // 李四 did
        activity.findViewById(R.id.side_saleinfo_jingban).performClick();
        // The handler field is picked again and confirmed a second time, so the new choice
        // replaces the first filter.
        Backend.settle();
        Screens.pick("李四");
        activity.findViewById(R.id.side_saleinfo_queding).performClick();
        Backend.settle();
        assertEquals(1, adapter.getData().size());
        Screens.row(list, 0).performClick();
        // The row click only records a started intent; it must target ChaseDetailsActivity and
        // carry the clicked row's bean as the Serializable mainBean extra.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChaseDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("JH202612010001",
                ((ChaseInfoResp.DataBean.AppBean.InfoBean) started.getSerializableExtra("mainBean")).getList_no());
    }
}
