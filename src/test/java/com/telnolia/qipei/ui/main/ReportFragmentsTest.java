/*
 * These tests check the report fragments by swapping each one into MainActivity's fragment_group
 * container. They read the fragment's text views and the lists behind its adapters. The inventory
 * test first replaces the seed's sale and purchase documents and stock with a few known rows, so
 * its expected figures can be checked by hand. The service and work tests rely on the seed data as
 * reset in setUp.
 */
package com.telnolia.qipei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.fragment.AutotradeFragment;
import com.telnolia.qipei.ui.main.fragment.InventoryFragment;
import com.telnolia.qipei.ui.main.fragment.ServiceFragment;
import com.telnolia.qipei.ui.main.fragment.WorkFragment;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The report fragments that no tab shows, placed in MainActivity's fragment container. */
@RunWith(RobolectricTestRunner.class)
public class ReportFragmentsTest {

    static {
        Backend.start();
    }

    /**
     * Rebuilt in every setUp, so each test places its fragment into a fresh activity.
     */
    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
    }

    /**
     * commitNow runs the transaction synchronously, so getView() is already non-null when this
     * returns. replace drops whatever fragment the container held before.
     */
    private Fragment place(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_group, fragment).commitNow();
        Backend.settle();
        return fragment;
    }

    /**
     * Works only after place(), because getView() is null until the fragment's view has been
     * created.
     */
    private static String text(Fragment fragment, int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    /**
     * The element type T comes from the caller's assignment and is not checked at runtime. A wrong
     * T only fails later, when an element is read as that type.
     */
    @SuppressWarnings("unchecked")
    private static <T> List<T> rows(Fragment fragment, int id) {
        return ((BaseQuickAdapter<T, ?>) ((RecyclerView) fragment.getView().findViewById(id)).getAdapter()).getData();
    }

    @Test
    public void inventoryShowsTheStockPurchaseAndSaleFiguresAndRankings() {
        // one sale of two goods, one purchase and one stock row in place of the seed's
        Store store = Backend.store();
        // Only the seed's sale and buy documents are removed, so the purchase and sale figures
        // below come from the two documents added next.
        store.table("docs").removeIf(doc -> "sale".equals(doc.get("list_kind")) || "buy".equals(doc.get("list_kind")));
        store.table("docs").add(Store.row("list_kind", "sale", "list_no", "XS1", "money_all", 500, "money_pay", 100));
        store.table("docs").add(Store.row("list_kind", "buy", "list_no", "CG1", "money_all", 800, "money_pay", 800));
        store.table("lines").add(Store.row("list_no", "XS1", "gs_no", "T1", "gs_name", "水泵", "number_num", 1, "money_duty", 300));
        store.table("lines").add(Store.row("list_no", "XS1", "gs_no", "T2", "gs_name", "皮带", "number_num", 4, "money_duty", 200));
        store.table("goods").add(Store.row("gs_no", "T1", "gs_name", "水泵", "gs_cost", 7));
        // With stock cleared, the stock value comes from one row: 10 units of T1 at a goods cost
        // of 7, which matches the expected 70.00 and the count of 10.
        store.table("stock").clear();
        store.table("stock").add(Store.row("gs_no", "T1", "st_no", "S01", "number", 10));

        Fragment fragment = place(InventoryFragment.getInstance());
        // The one purchase document of 800 gives 800.00 in one sheet, and the one sale's money_all
        // of 500 gives 500.00.
        assertEquals("800.00", text(fragment, R.id.caigou_yuan));
        assertEquals("1", text(fragment, R.id.caigou_bi));
        assertEquals("500.00", text(fragment, R.id.xiaoshou_yuan));
        assertEquals("70.00", text(fragment, R.id.kucun_yuan));
        assertEquals("10", text(fragment, R.id.kucun_bi));
        assertEquals("400.00", text(fragment, R.id.peijian_yuan));
        List<HomeResp> tiles = rows(fragment, R.id.intory_gongneng_rv);
        assertEquals(6, tiles.size());
        // Tile 2 carries a badge number of 1.
        assertEquals("1", tiles.get(2).getImgNumer());
        List<IntoryXSEResp> byMoney = rows(fragment, R.id.intory_xiaoshoue_rv);
        // By money, T1's 300 outranks T2's 200, so T1's name comes first. By number, T2's 4
        // outranks T1's 1, so T2 leads that list.
        assertEquals("水泵", byMoney.get(0).getPeij_mc());
        assertEquals("300.00", byMoney.get(0).getJe());
        List<IntoryXSResp> byNumber = rows(fragment, R.id.intory_xiaoshou_rv);
        assertEquals("皮带", byNumber.get(0).getPeij_mc());
        assertEquals("4", byNumber.get(0).getSl());
    }

    @Test
    public void serviceShowsTheRepairFiguresAndRankings() {
        // No rows are added here, so every figure comes from the reset seed data.
        Fragment fragment = place(ServiceFragment.getInstance());
        assertEquals("400.00", text(fragment, R.id.weixiu_yuan));
        assertEquals("2", text(fragment, R.id.weixiu_bi));
        assertEquals("170.00", text(fragment, R.id.peijian_yuan));
        assertEquals("230.00", text(fragment, R.id.fuwu_yuan));
        assertEquals("120.00", text(fragment, R.id.yingshou_yuan));
        List<HomeResp> tiles = rows(fragment, R.id.sv_gongneng_rv);
        assertEquals("1", tiles.get(2).getImgNumer());
        List<IntoryXSEResp> byMoney = rows(fragment, R.id.sv_xiaoshoue_rv);
        assertEquals(2, byMoney.size());
        assertEquals("火花塞", byMoney.get(0).getPeij_mc());
        List<IntoryXSResp> byNumber = rows(fragment, R.id.sv_xiaoshou_rv);
        assertEquals("4", byNumber.get(0).getSl());
    }

    @Test
    public void autotradeAndWorkShowTheirLayouts() {
        // AutotradeFragment is only checked for inflating a view.
        assertNotNull(place(AutotradeFragment.getInstance()).getView());
        Fragment work = place(WorkFragment.getInstance());
        List<HomeResp> entries = rows(work, R.id.work_rv);
        // The work grid holds eight entries, and the sales document entry is first.
        assertEquals(8, entries.size());
        assertEquals("销售单", entries.get(0).getImgStr());
    }
}
