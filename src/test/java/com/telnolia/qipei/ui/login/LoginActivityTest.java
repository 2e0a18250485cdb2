/*
 * Exercises the sign-in screen, opened from a launcher intent against a store reset before each
 * test. AppCache flags steer the flow: "yinsi" is stored once consent is accepted, and tests that
 * go straight to signing in set it first; "yindao" decides whether a successful sign-in opens
 * GuideActivity or MainActivity. The helpers open and settle the screen, fill in and submit the
 * two fields, and take the next started activity's class name. The tests cover consent and
 * permissions, sign-in results stored in AppCache, refused input, remembered passwords, the
 * account drop-down and the online list.
 */
package com.telnolia.qipei.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.Backend;
import com.telnolia.qipei.R;
import com.telnolia.qipei.dialog.TermSheetActivity;
import com.telnolia.qipei.ui.car.bean.PeopleResp;
import com.telnolia.qipei.ui.login.bean.ZaixianResp;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.util.AppCache;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sign-in screen: consent on first run, signing in, remembered accounts and who is online. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    static {
        Backend.start();
    }

    @Before
    public void setUp() {
        Backend.store().reset();
    }

    private static LoginActivity open() {
        // Built with a MAIN/LAUNCHER intent, the way the system starts it; settling lets the
        // startup requests and dialogs appear before a test looks.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        Backend.settle();
        return activity;
    }

    private static void signIn(LoginActivity activity, String user, String password) {
        ((EditText) activity.findViewById(R.id.login_userName)).setText(user);
        ((EditText) activity.findViewById(R.id.login_userPassword)).setText(password);
        activity.findViewById(R.id.login_denglu_btn).performClick();
        Backend.settle();
    }

    /**
     * Each call removes one intent from the queue, so successive calls see successive launches. It
     * returns null when nothing was started, which is what assertNull checks.
     */
    private static String started(LoginActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void consentOkStoresItAndAsksForThePermissions() {
        LoginActivity activity = open();
        // With "yinsi" unset, opening the screen shows the consent dialog.
        Dialog consent = ShadowDialog.getLatestDialog();
        assertTrue(consent.isShowing());

        consent.findViewById(R.id.up_ok1).performClick();
        Backend.settle();

        assertFalse(consent.isShowing());
        assertTrue(AppCache.getBoolean("yinsi"));
        // the permission request runs through AndPermission's own screen
        long end = System.currentTimeMillis() + 5000;
        Intent request = null;
        while (request == null && System.currentTimeMillis() < end) {
            request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertEquals("com.yanzhenjie.permission.bridge.BridgeActivity", request.getComponent().getClassName());

        // the user declines: AndPermission's screen reports back, and the app says what it lacks
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.yanzhenjie.permission.bridge"));
        end = System.currentTimeMillis() + 10000;
        // Settles repeatedly, for up to ten seconds, until a newer dialog replaces the consent
        // one.
        while (ShadowDialog.getLatestDialog() == consent && System.currentTimeMillis() < end) {
            Backend.settle();
        }
        // The negative button of that explanation dialog leads to the denial toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_neg_btn).performClick();
        Backend.settle();
        assertEquals("权限被拒绝，部分功能将无法使用", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void consentCancelAsksAgainWhoseOkOpensTheTermsAndWhoseCancelCloses() {
        LoginActivity activity = open();
        Dialog consent = ShadowDialog.getLatestDialog();
        // Cancelling consent opens a second dialog. Its OK closes only that dialog, leaving
        // consent showing, and opens TermSheetActivity.
        consent.findViewById(R.id.up_cancle1).performClick();
        Dialog second = ShadowDialog.getLatestDialog();
        second.findViewById(R.id.up_ok1).performClick();
        assertFalse(second.isShowing());
        assertTrue(consent.isShowing());
        assertEquals(TermSheetActivity.class.getName(), started(activity));

        // Cancelling the consent and then the second dialog finishes the activity, and "yinsi" is
        // never stored.
        consent.findViewById(R.id.up_cancle1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.up_cancle1).performClick();
        assertTrue(activity.isFinishing());
        assertFalse(AppCache.getBoolean("yinsi"));
    }

    @Test
    public void signInStoresTheUserAndOpensTheGuideFirstThenTheMainScreen() {
        AppCache.save("yinsi", true);
        LoginActivity activity = open();
        // admin/123456 are the seed credentials. Because "yindao" is unset, this first sign-in
        // leads to the guide.
        signIn(activity, "admin", "123456");

        assertEquals(GuideActivity.class.getName(), started(activity));
        assertTrue(activity.isFinishing());
        assertEquals("1", AppCache.getString("comid"));
        assertEquals("QP001", AppCache.getString("comcode"));
        assertEquals("示例汽配有限公司", AppCache.getString("gongsi"));
        assertEquals("管理员", AppCache.getString("name"));
        // The rights value is compared with the user's own store row rather than a literal, so it
        // follows whatever the seed holds.
        assertEquals(Backend.store().find("users", "us_name", "admin").get("quanxian"), AppCache.getString("quanxian"));
        assertEquals("1", AppCache.getString("sss_money_tax"));
        assertEquals("120", AppCache.getString("gs_no_w"));
        assertEquals("0", AppCache.getString("gs_weight_s"));
        assertTrue(AppCache.getString("loginList").contains("admin"));
        // The server stamps the user's online_time on a successful sign-in.
        assertFalse(Backend.store().find("users", "us_name", "admin").get("online_time").toString().isEmpty());

        AppCache.save("yindao", true);
        LoginActivity again = open();
        signIn(again, "clerk", "654321");
        assertEquals(MainActivity.class.getName(), started(again));
        // The second user's rights overwrite the first's, so each sign-in replaces the cached
        // "quanxian".
        assertEquals("10171,20101", AppCache.getString("quanxian"));
    }

    @Test
    public void wrongPasswordShowsTheMessageAndEmptyFieldsAreRefusedBeforeAnyRequest() {
        AppCache.save("yinsi", true);
        LoginActivity activity = open();
        signIn(activity, "admin", "000000");
        assertEquals("用户名或密码错误！", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        // A failed sign-in stores nothing; the missing "comid" reads back as "".
        assertEquals("", AppCache.getString("comid"));

        // A single space is refused as an empty name, and both refusals happen before any request,
        // so admin's online_time stays "".
        signIn(activity, " ", "123456");
        assertEquals("用户名不能为空！", ShadowToast.getTextOfLatestToast());
        signIn(activity, "admin", "");
        assertEquals("密码不能为空！", ShadowToast.getTextOfLatestToast());
        assertNull(started(activity));
        assertEquals("", Backend.store().find("users", "us_name", "admin").get("online_time"));
    }

    @Test
    public void rememberedPasswordFillsInAndSignsInOnTheNextStart() {
        AppCache.save("yinsi", true);
        AppCache.save("yindao", true);
        LoginActivity first = open();
        // Ticking the remember box and signing in sets "zidong". On the next open the stored name
        // and password are filled in and the screen signs in by itself, going to MainActivity
        // since "yindao" is set.
        first.findViewById(R.id.jizhu_cb).performClick();
        Backend.settle();
        signIn(first, "admin", "123456");
        assertTrue(AppCache.getBoolean("zidong"));

        LoginActivity next = open();
        assertEquals("admin", ((EditText) next.findViewById(R.id.login_userName)).getText().toString());
        assertEquals("123456", ((EditText) next.findViewById(R.id.login_userPassword)).getText().toString());
        assertEquals(MainActivity.class.getName(), started(next));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void accountDropDownListsTheRememberedAccountsAndDeletesOne() {
        AppCache.save("yinsi", true);
        // Remembered accounts are kept as a JSON array of userName/passWord pairs. clerk comes
        // first here, so it is row 0 in the pop-up.
        AppCache.save("loginList", "[{\"userName\":\"clerk\",\"passWord\":\"654321\"},"
                + "{\"userName\":\"admin\",\"passWord\":\"123456\"}]");
        LoginActivity activity = open();
        activity.findViewById(R.id.img_xiala).performClick();
        Backend.settle();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = pop.getContentView().findViewById(R.id.rv_choose_pop);
        // The pop-up list is not laid out by a window here; measuring and laying it out makes the
        // RecyclerView create the row views that getChildAt returns.
        layout(list);
        List<PeopleResp> rows = ((BaseQuickAdapter<PeopleResp, ?>) list.getAdapter()).getData();
        assertEquals(2, rows.size());

        // The close icon removes the row from the adapter data and rewrites "loginList" without
        // it.
        list.getChildAt(0).findViewById(R.id.adp_guanbi).performClick();
        assertEquals(1, rows.size());
        assertFalse(AppCache.getString("loginList").contains("clerk"));

        // Laid out again after the deletion, so child 0 is bound to the remaining admin entry.
        layout(list);
        // Choosing an account fills in both fields and dismisses the pop-up.
        list.getChildAt(0).performClick();
        assertEquals("admin", ((EditText) activity.findViewById(R.id.login_userName)).getText().toString());
        assertEquals("123456", ((EditText) activity.findViewById(R.id.login_userPassword)).getText().toString());
        assertFalse(pop.isShowing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void onlineListsTheSignedInUsers() {
        AppCache.save("yinsi", true);
        Backend.signIn("clerk");
        // Only admin is given an online_time of now, in the store's "yyyy-MM-dd HH:mm:ss" form,
        // and the online dialog lists exactly that one user.
        Backend.store().find("users", "us_name", "admin")
                .put("online_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        LoginActivity activity = open();
        activity.findViewById(R.id.tv_zaixian).performClick();
        Backend.settle();

        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.dig_zaixian_rv);
        List<ZaixianResp.DataBean.AppBean.InfoBean> rows =
                ((BaseQuickAdapter<ZaixianResp.DataBean.AppBean.InfoBean, ?>) list.getAdapter()).getData();
        assertEquals(1, rows.size());
        assertEquals("admin", rows.get(0).getUs_name());
    }

    /**
     * Measures at exactly 800×1200 and lays the view out at that size, enough for the account rows
     * to be created.
     */
    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 800, 1200);
    }
}
