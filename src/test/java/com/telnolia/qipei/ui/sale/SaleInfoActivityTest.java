/*
 * Checks the sales list: its draft and settled tabs, the keyboard search by customer, and the
 * drawer's department and worker filters. Before each test the store is reset, admin signs in, and
 * the list opens with no extras, as the home page opens it. After each test every opened screen is
 * closed. The helpers look up the list and its adapter fresh on each call, so they always see the
 * current adapter.
 */
package com.telnolia.qipei.ui.sale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.ui.sale.adapter.SaleInfoAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sales list: drafts and settled sales, the search and the drawer's filters. */
@RunWith(RobolectricTestRunner.class)
public class SaleInfoActivityTest {

    static {
        Backend.start();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    private SaleInfoActivity activity;

    @Before
    public void open() {
        Backend.store().reset();
        Backend.signIn("admin");
        // opened without extras, as the home page opens it
        activity = Screens.open(SaleInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), SaleInfoActivity.class));
    }

    @Test
    public void listsDraftsAndSettledSales() {
        // The first tab shows drafts; the seeded data has one, XS202612010001.
        assertEquals("XS202612010001", firstListNo());
        assertEquals(1, adapter().getData().size());

        TabLayout tabs = activity.findViewById(R.id.sale_info_tab);
        // Tab 1 holds settled sales; it is settled so its reload completes before the rows are
        // read.
        tabs.getTabAt(1).select();
        Backend.settle();
        assertEquals(1, adapter().getData().size());
        assertEquals("XS202611200001", firstListNo());
        // The amount carries the "¥:" prefix with no decimals.
        assertEquals("¥:250", Screens.text(list(), 0, R.id.sale_je));
    }

    @Test
    public void searchesByCustomerAndFiltersByDepartmentAndWorker() {
        EditText search = activity.findViewById(R.id.tbar_suosou_edt);
        search.setText("刘先生");
        // Calling onEditorAction with IME_ACTION_SEARCH acts as the keyboard's search key, which
        // is what starts the search.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        // No draft belongs to "刘先生", so the list is empty. "顺达" then finds the one draft.
        assertEquals(0, adapter().getData().size());

        search.setText("顺达");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Backend.settle();
        assertEquals("XS202612010001", firstListNo());

        // the drawer: department 采购部 has no drafts
        Screens.click(activity, R.id.sale_info_shaixuan_txt);
        // The drawer's department picker is chosen by its label. The label is checked before
        // confirming.
        Screens.click(activity, R.id.side_saleinfo_bumen);
        Screens.pick("采购部");
        assertEquals("采购部", ((TextView) activity.findViewById(R.id.side_saleinfo_bumen)).getText().toString());
        Screens.click(activity, R.id.side_saleinfo_queding);
        assertTrue(adapter().getData().isEmpty());

        // a worker picked after a reset filters by that worker alone
        Screens.click(activity, R.id.side_saleinfo_chongzhi);
        Screens.click(activity, R.id.side_saleinfo_jingban);
        Screens.pick("张三");
        Screens.click(activity, R.id.side_saleinfo_queding);
        assertEquals("XS202612010001", firstListNo());
    }

    private RecyclerView list() {
        return activity.findViewById(R.id.sale_info_rv);
    }

    private SaleInfoAdapter adapter() {
        return (SaleInfoAdapter) list().getAdapter();
    }

    private String firstListNo() {
        return Screens.text(list(), 0, R.id.sale_xiaoshoudan);
    }
}
