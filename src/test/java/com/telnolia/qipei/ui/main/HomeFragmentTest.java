/*
 * Tests the home dashboard inside MainActivity. The store's sale, buy, financein and financeout
 * documents are replaced by five dated relative to today: XS1 today (100), XS2 five days ago
 * (200), CG1 twenty days ago (300), SK1 today (50) and FK1 twenty days ago (80). The range buttons
 * for today, week, month and a custom range change the figures. pickRangeFrom25To15DaysAgo drives
 * the date dialog by collecting its wheels and buttons from the view tree. Further tests check the
 * chart WebViews' URLs and page, the tiles and the message row, and every test closes its screens
 * afterwards.
 */
package com.telnolia.qipei.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.Screens;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.server.Store;
import com.telnolia.qipei.ui.invo.NoticeInfoActivity;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.sale.SaleInfoActivity;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home dashboard: the figures of GetFirstPageJeCount for each range, its tiles, notices and sales chart. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    static {
        Backend.start();
    }

    private MainActivity activity;

    @Before
    public void setUp() {
        Backend.store().reset();
        Backend.signIn("admin");
        // documents dated from today back, in place of the seed's sales and purchases
        List<String> kinds = Arrays.asList("sale", "buy", "financein", "financeout");
        List<java.util.Map<String, Object>> docs = Backend.store().table("docs");
        // Seed documents of these four kinds are removed so the figures depend only on the five
        // added below; documents of other kinds stay.
        docs.removeIf(doc -> kinds.contains(doc.get("list_kind")));
        docs.add(Store.row("list_kind", "sale", "list_no", "XS1", "list_date", day(0), "cl_no", "CL001", "money_all", 100));
        docs.add(Store.row("list_kind", "sale", "list_no", "XS2", "list_date", day(-5), "cl_no", "CL002", "money_all", 200));
        docs.add(Store.row("list_kind", "buy", "list_no", "CG1", "list_date", day(-20), "cl_no", "SU001", "money_all", 300));
        docs.add(Store.row("list_kind", "financein", "list_no", "SK1", "list_date", day(0), "cl_no", "CL001", "money_all", 50));
        docs.add(Store.row("list_kind", "financeout", "list_no", "FK1", "list_date", day(-20), "cl_no", "SU001", "money_all", 80));
        // The activity is built after the documents are in place, so its first load already sees
        // them.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.settle();
    }

    @After
    public void close() {
        Screens.closeAll();
    }

    /**
     * Returns today shifted by the given number of days as yyyy-MM-dd, the list_date form; for
     * example day(-5) is five days back.
     */
    private static String day(int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        Backend.settle();
    }

    @Test
    public void figuresForTodayTheWeekTheMonthAndAPickedRange() {
        // Today only XS1 (one sale, 100.00) and SK1 (50.00) fall in. CG1 is twenty days old, so
        // purchases are 0, and CL001 is the one customer.
        assertEquals("1", text(R.id.home_xiaoshou_txt));
        assertEquals("100.00", text(R.id.tv_xiaoshouje));
        assertEquals("50.00", text(R.id.tv_shoukuanje));
        assertEquals("0", text(R.id.home_caigou_txt));
        assertEquals("1", text(R.id.home_kehu_txt));

        click(R.id.tv_jinyizhou);
        // The week adds XS2 from five days ago: two sales, 100 + 200 = 300.00, and customers CL001
        // and CL002.
        assertEquals("2", text(R.id.home_xiaoshou_txt));
        assertEquals("300.00", text(R.id.home_yingshou_xiao_txt));
        assertEquals("2", text(R.id.home_kehu_txt));

        click(R.id.tv_jinyiyue);
        // The month reaches back twenty days, bringing in CG1 (300.00) and FK1 (80.00).
        assertEquals("1", text(R.id.home_caigou_txt));
        assertEquals("300.00", text(R.id.tv_caigouje));
        assertEquals("80.00", text(R.id.tv_fukuanje));

        pickRangeFrom25To15DaysAgo();
        // From 25 to 15 days ago both sales are excluded, while CG1 at day -20 is counted.
        assertEquals("0", text(R.id.home_xiaoshou_txt));
        assertEquals("1", text(R.id.home_caigou_txt));
        assertEquals("300.00", text(R.id.home_yingshou_cai_txt));
    }

    @Test
    public void aRefreshKeepsThePickedRange() {
        pickRangeFrom25To15DaysAgo();

        // An EmptyEvent on the default bus makes the dashboard reload, and the figures still
        // follow the custom range rather than falling back to today.
        EventBus.getDefault().post(new EmptyEvent());
        Backend.settle();
        assertEquals("0", text(R.id.home_xiaoshou_txt));
        assertEquals("1", text(R.id.home_caigou_txt));
    }

    @Test
    public void purchaseChartLoadsFromTheServerWithoutTheSalesChartRight() {
        Backend.signIn("clerk");
        // MainActivity is opened again after signing in as clerk. The purchase chart's button
        // loads buyqushi for comid 1 over seven days from the server named by the qipei.server
        // property.
        activity = Screens.open(MainActivity.class, Screens.intent(MainActivity.class));
        click(R.id.home_caigou_tian);
        String url = shadowOf((WebView) activity.findViewById(R.id.home_caigou_web)).getLastLoadedUrl();
        assertEquals(System.getProperty("qipei.server") + "/chart/buyqushi?comid=1&days=7", url);
    }

    @Test
    public void tilesOpenTheirScreens() {
        click(R.id.ll_kucun);
        assertEquals(StockInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(R.id.ll_xiaoshou);
        assertEquals(SaleInfoActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void messageRowOpensTheNoticeList() {
        click(R.id.xiaoxi_rl);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(NoticeInfoActivity.class.getName(), next.getComponent().getClassName());
        RecyclerView list = Screens.open(NoticeInfoActivity.class, next).findViewById(R.id.notice_info_rv);
        // The notice list shows one row for each row of the notices table.
        assertEquals(Backend.store().table("notices").size(), list.getAdapter().getItemCount());
    }

    @Test
    public void salesChartShowsEachDaysSettledSalesLessReturnsFromTheReplacement() throws Exception {
        List<java.util.Map<String, Object>> docs = Backend.store().table("docs");
        // These are added after the activity loaded. The page is fetched live from the chart URL,
        // so the server sums from the current documents.
        docs.add(Store.row("list_kind", "sale", "list_no", "XS3", "list_date", day(-2), "state", "已结算", "money_all", 120));
        docs.add(Store.row("list_kind", "sale", "list_no", "XS4", "list_date", day(-4), "state", "已结算", "money_all", 90));
        docs.add(Store.row("list_kind", "saleback", "list_no", "XT1", "list_date", day(-4), "state", "已结算", "money_all", 30));
        String url = shadowOf((WebView) activity.findViewById(R.id.home_sale_web)).getLastLoadedUrl();
        assertEquals(System.getProperty("qipei.server") + "/chart/salequshi?comid=1&days=7", url);
        // Reads the chart page over HTTP from the backend, decoded as UTF-8.
        String page = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(page, page.contains("<td>" + day(-2) + "</td><td>120.00</td>"));
        // On day -4 the settled sale of 90 less the settled return of 30 gives 60.00.
        assertTrue(page, page.contains("<td>" + day(-4) + "</td><td>60.00</td>"));
        // today's sale XS1 is not settled
        assertTrue(page, page.contains("<td>" + day(0) + "</td><td>0.00</td>"));
    }

    /** Picks 自定义, from 25 to 15 days ago, and confirms it. */
    private void pickRangeFrom25To15DaysAgo() {
        // The custom button opens the date dialog. Its wheels are found in view-tree order: the
        // first three are the start year, month and day, and the next three the end date. The
        // second button found is the confirm button.
        click(R.id.tv_zidingyi);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        List<Button> buttons = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), wheels, buttons);
        setDate(wheels.subList(0, 3), -25);
        setDate(wheels.subList(3, 6), -15);
        buttons.get(1).performClick();
        Backend.settle();
    }

    private static void setDate(List<NumberPicker> wheels, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, days);
        wheels.get(0).setValue(calendar.get(Calendar.YEAR));
        // Calendar months start at 0, so one is added to match the wheel; January is 0 and becomes
        // 1.
        wheels.get(1).setValue(calendar.get(Calendar.MONTH) + 1);
        wheels.get(2).setValue(calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Walks the tree depth first. A NumberPicker is itself a ViewGroup, so it is matched before
     * the ViewGroup case, which keeps its inner views out of both lists.
     */
    private static void collect(View view, List<NumberPicker> wheels, List<Button> buttons) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), wheels, buttons);
            }
        }
    }
}
