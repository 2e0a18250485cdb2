/*
 * Serves the main activity with two methods: one restores the three bottom-navigation tabs to
 * their default icons, and the other asks the server for the current app version. getVersion posts
 * the cached company id, parses the body with Gson and, if the success flag is set, compares the
 * returned version string with the fixed string "1.5.1". A different value goes to the view's
 * getVersionData. An equal value is announced as an EmptyEvent on the default EventBus, so
 * whichever subscribers are registered handle it.
 */
package com.telnolia.qipei.ui.main.presenter;

import com.google.gson.Gson;
import com.ittianyu.bottomnavigationviewex.BottomNavigationViewEx;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.ui.main.bean.VersionResp;
import com.telnolia.qipei.ui.main.view.IMainView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import org.greenrobot.eventbus.EventBus;

public class MainPresenter extends BasePresenter<IMainView> {

    private MainActivity act;

    public MainPresenter(MainActivity act) {
        this.act = act;
    }

    //消除默认icon
    public void resetToDefaultIcon(BottomNavigationViewEx bottomNavigationViewEx) {
        // Resets all three tabs to their plain icons, whatever icon each one currently shows.
        bottomNavigationViewEx.getMenu().findItem(R.id.tab_main_shouye).setIcon(R.mipmap.icon_shouye);
        bottomNavigationViewEx.getMenu().findItem(R.id.tab_main_yewu).setIcon(R.mipmap.icon_yewu);
        bottomNavigationViewEx.getMenu().findItem(R.id.tab_main_wode).setIcon(R.mipmap.icon_wode);
    }

    /**
     * 版本更新
     */
    public void getVersion() {
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetVersion")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();
                        LogHelper.d(data);

                        VersionResp respData = new Gson().fromJson(data, VersionResp.class);
                        if (respData.isSuccess()) {
                            // This is plain string equality, not an ordering. "1.5.2" and "1.5.0"
                            // both go to getVersionData, and only exactly "1.5.1" posts the
                            // EmptyEvent.
                            if (!"1.5.1".equals(respData.getData().getApp().getVersion())) {//进版本
                                iView.getVersionData(respData.getData().getApp());
                            } else {
                                EventBus.getDefault().post(new EmptyEvent());
                            }
                        } else {
                            // When the success flag is false, neither the view nor the event bus
                            // is told; only the message is shown.
                            ToastUtil.makeText(respData.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
