/*
 * Drives the login screen for the ILoginView that BasePresenter keeps in iView. workLogin posts
 * the typed account to the login endpoint; on a success reply, saveUser copies the credentials,
 * company values, decimal places and print column widths into AppCache, and then the view is told
 * where to go. The same cache keeps the remembered accounts as a JSON array under "loginList",
 * which saveUser writes and getLoginList reads for the account drop-down. getZaixian sends the
 * company id that a login cached, so it relies on workLogin having succeeded before.
 */
package com.telnolia.qipei.ui.login.presenter;

import android.Manifest;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.CarUrls;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.PeopleResp;
import com.telnolia.qipei.ui.login.LoginActivity;
import com.telnolia.qipei.ui.login.bean.DengluResp;
import com.telnolia.qipei.ui.login.bean.ZaixianResp;
import com.telnolia.qipei.ui.login.view.ILoginView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.LoginDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.permission.PermissionUtil;
import com.telnolia.qipei.util.spinner.LoginSpinner;

import java.util.ArrayList;
import java.util.List;

/**
 * 登陆界面相关业务: signs in, remembers the accounts used, lists the users online and asks for the
 * permissions the app needs.
 */
public class LoginPresenter extends BasePresenter<ILoginView> {

    /**
     * Host screen, set once in the constructor and handed to the account spinner, the online-users
     * dialog and the permission request.
     */
    private LoginActivity activity;

    public LoginPresenter(LoginActivity activity) {
        this.activity = activity;
    }

    /**
     * 登陆. On success the values that the other screens read are cached, the account joins the
     * remembered ones, and the guide opens the first time, the main screen after that.
     *
     * @param isShow whether the loading dialog shows while the request runs
     */
    public void workLogin(final String userName, final String password, final boolean isShow) {
        // The flag lets a login run with no dialog, and onFinish checks the same flag so that it
        // hides only a dialog this call showed.
        if (isShow) {
            iView.showLoading();
        }
        OkGo.<String>post(CarUrls.LOGINVALIDATE)
                .tag(getName())
                .params("us_name", userName)
                .params("password", password)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        // The body is parsed here into DengluResp for the flag, the message and
                        // the typed app fields; a success reply must also carry data.app as an
                        // object, since both parses read it.
                        DengluResp resp = new Gson().fromJson(body, DengluResp.class);
                        if (resp.isSuccess()) {
                            // comid, comcode, name and the default ticks of the settle screen are
                            // not fields of DengluResp, so they are read from data.app directly.
                            JsonObject app = new Gson().fromJson(body, JsonObject.class)
                                    .getAsJsonObject("data").getAsJsonObject("app");
                            saveUser(userName, password, resp.getData().getApp(), app);
                            // This presenter reads the "yindao" flag but never writes it; true
                            // opens the main screen and false opens the guide.
                            if (AppCache.getBoolean("yindao")) {
                                iView.startMain();
                            } else {
                                iView.startGuide();
                            }
                        } else {
                            // A failed login only shows the server's message, so nothing is cached
                            // and the remembered list stays as it was.
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success and failure alike, so the dialog closes even
                        // when the request errors out; this class has no onError of its own.
                        if (isShow) {
                            iView.hideLoading();
                        }
                    }
                });
    }

    /**
     * Writes the session values that other screens read from AppCache under these keys,
     * overwriting those of any earlier login, and then moves this account to the front of the
     * remembered list.
     */
    private void saveUser(String userName, String password, DengluResp.DataBean.AppBean bean, JsonObject app) {
        AppCache.save(Constants.USER_NAME, userName);
        AppCache.save(Constants.PASS_WORD, password);
        // A member missing from the reply reaches AppCache.save as null; the save is not skipped.
        AppCache.save(Constants.COMID, text(app, "comid"));
        AppCache.save(Constants.COMCODE, text(app, "comcode"));
        AppCache.save("name", text(app, "name"));
        AppCache.save(Constants.SHOUKUAN, text(app, "shoukuan"));
        AppCache.save(Constants.KAIPIAO, text(app, "kaipiao"));
        AppCache.save(Constants.CHUKU, text(app, "chuku"));
        // decimal places of price, money and quantity: the receipt screens format with them
        AppCache.save("sss_price_tax", text(app, "sss_price_tax"));
        AppCache.save("sss_money_tax", text(app, "sss_money_tax"));
        AppCache.save("sss_number", text(app, "sss_number"));
        // From here the values come from DengluResp's typed getters rather than from the raw JSON.
        AppCache.save("gongsi", bean.getCp_name());
        AppCache.save("us_name", bean.getUs_name());
        AppCache.save(Constants.QUANXIAN, bean.getQuanxian());
        AppCache.save(Constants.SSS_STOCK, bean.getSss_stock());
        AppCache.save("sale_share_title", bean.getSale_share_title());
        // 打印列宽: w for the priced (含税) print, s for the unpriced (免税) one.
        AppCache.save("gs_no_w", bean.getGs_no_w());
        AppCache.save("gs_figureno_w", bean.getGs_figureno_w());
        AppCache.save("gs_name_w", bean.getGs_name_w());
        AppCache.save("gs_model_w", bean.getGs_model_w());
        AppCache.save("gs_address_w", bean.getGs_address_w());
        AppCache.save("gs_brand_w", bean.getGs_brand_w());
        AppCache.save("gs_figureno_currency_w", bean.getGs_figureno_currency_w());
        AppCache.save("gs_model_currency_w", bean.getGs_model_currency_w());
        AppCache.save("gs_weight_w", bean.getGs_weight_w());
        AppCache.save("number_num_w", bean.getNumber_num_w());
        AppCache.save("price_unduty_w", bean.getPrice_unduty_w());
        AppCache.save("money_unduty_w", bean.getMoney_unduty_w());
        AppCache.save("price_duty_w", bean.getPrice_duty_w());
        AppCache.save("money_duty_w", bean.getMoney_duty_w());
        AppCache.save("bill_price_w", bean.getBill_price_w());
        AppCache.save("bill_money_w", bean.getBill_money_w());
        AppCache.save("st_name_w", bean.getSt_name_w());
        AppCache.save("gs_location_w", bean.getGs_location_w());
        AppCache.save("remark_w", bean.getRemark_w());
        AppCache.save("gs_no_s", bean.getGs_no_s());
        AppCache.save("gs_figureno_s", bean.getGs_figureno_s());
        AppCache.save("gs_name_s", bean.getGs_name_s());
        AppCache.save("gs_model_s", bean.getGs_model_s());
        AppCache.save("gs_address_s", bean.getGs_address_s());
        AppCache.save("gs_brand_s", bean.getGs_brand_s());
        AppCache.save("gs_figureno_currency_s", bean.getGs_figureno_currency_s());
        AppCache.save("gs_model_currency_s", bean.getGs_model_currency_s());
        AppCache.save("gs_weight_s", bean.getGs_weight_s());
        AppCache.save("number_num_s", bean.getNumber_num_s());
        AppCache.save("price_unduty_s", bean.getPrice_unduty_s());
        AppCache.save("money_unduty_s", bean.getMoney_unduty_s());
        AppCache.save("price_duty_s", bean.getPrice_duty_s());
        AppCache.save("money_duty_s", bean.getMoney_duty_s());
        AppCache.save("bill_price_s", bean.getBill_price_s());
        AppCache.save("bill_money_s", bean.getBill_money_s());
        AppCache.save("st_name_s", bean.getSt_name_s());
        AppCache.save("gs_location_s", bean.getGs_location_s());
        AppCache.save("remark_s", bean.getRemark_s());

        // 记住账号: the newest sign-in goes first, replacing an older entry of the same name.
        List<PeopleResp> people = getLoginList();
        // Walking backwards keeps a removal from shifting entries not yet visited, so every
        // duplicate of the name goes, not just the first. Example: with [b, a, c] and userName a,
        // index 1 is removed, leaving [b, c]; adding a at index 0 gives [a, b, c].
        for (int i = people.size() - 1; i >= 0; i--) {
            if (userName.equals(people.get(i).getUserName())) {
                people.remove(i);
            }
        }
        PeopleResp resp = new PeopleResp();
        resp.setUserName(userName);
        resp.setPassWord(password);
        people.add(0, resp);
        // The whole list is serialized back under "loginList", the key getLoginList reads, and in
        // this class an entry leaves the list only through this same-name replacement.
        AppCache.save("loginList", new Gson().toJson(people));
    }

    /**
     * The text of one member of data.app, or null when the reply lacks it.
     */
    private String text(JsonObject app, String key) {
        JsonElement element = app.get(key);
        // JSON null and an absent member both give null, while a number or boolean comes back as
        // its text, so a member written as 2 is saved as "2".
        return element == null || element.isJsonNull() ? null : element.getAsString();
    }

    /**
     * Returns a mutable ArrayList that is never null: a missing or empty cache string, or one that
     * Gson reads as null, yields a new empty list, so callers can add and remove without checks.
     */
    private ArrayList<PeopleResp> getLoginList() {
        String loginList = AppCache.getString("loginList");
        ArrayList<PeopleResp> people = null;
        if (!TextUtils.isEmpty(loginList)) {
            people = new Gson().fromJson(loginList, new TypeToken<ArrayList<PeopleResp>>() {
            }.getType());
        }
        return people == null ? new ArrayList<PeopleResp>() : people;
    }

    /**
     * 账号下拉框: the remembered accounts under the account row; picking one fills both fields.
     */
    public void setUserName(RelativeLayout layout, EditText userView, EditText wordView) {
        // An empty list stops here with a toast instead of opening an empty popup.
        ArrayList<PeopleResp> people = getLoginList();
        if (people.isEmpty()) {
            ToastUtil.makeText("没有记住的账号");
            return;
        }
        new LoginSpinner(activity, layout, userView, wordView, people).showPopupWindow();
    }

    /**
     * 查看在线人数
     */
    public void getZaixian() {
        // Unlike workLogin, this method always shows the loading dialog, and onFinish hides it
        // after success or failure.
        iView.showLoading();
        // The company id comes from the cache that saveUser filled at the last successful login,
        // so before any login the request carries whatever AppCache returns for an unset key.
        OkGo.<String>post(CarUrls.GETUSERONLINE_URL)
                .tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        LogHelper.d(body);
                        ZaixianResp resp = new Gson().fromJson(body, ZaixianResp.class);
                        if (resp.isSuccess()) {
                            // On success the reply's info list goes straight to the dialog; on
                            // failure the server's message is shown instead.
                            LoginDialog.showDialog(activity, resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * 申请权限: the camera (scanning, pictures), storage (pictures, downloads) and the phone state
     * (push). The result comes back as a PermissionEvent to the activity.
     */
    public void getPermissions() {
        // The four permissions are asked for in one request, and neither outcome method below asks
        // again.
        PermissionUtil.requestPermission(activity, new String[]{
                Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE});
    }

    /**
     * Only logs; granting changes nothing else in this presenter.
     */
    public void onPermissionsSuccess() {
        LogHelper.d("permissions granted");
    }

    /**
     * A refusal only raises a toast; nothing here repeats the request or blocks the screen.
     */
    public void onPermissionsFail() {
        ToastUtil.makeText("权限被拒绝，部分功能将无法使用");
    }
}
