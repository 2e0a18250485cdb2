/*
 * Fetches the home page totals for a date range. pageJeCount posts the cached company id and both
 * date strings, then parses the raw response body with Gson. If the success flag is set, the
 * nested app object goes to the view's homereportInfo; otherwise the server message is shown as a
 * toast. This request shows and hides no loading indicator.
 */
package com.telnolia.qipei.ui.main.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.main.bean.HomereportResp;
import com.telnolia.qipei.ui.main.fragment.HomeFragment;
import com.telnolia.qipei.ui.main.view.IHomeView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class HomePresenter extends BasePresenter<IHomeView> {

    private HomeFragment fragment;

    public HomePresenter(HomeFragment fragment) {
        this.fragment = fragment;
    }

    //请求实时数据
    public void pageJeCount(String str_begin,String str_end) {
        // The date strings are sent exactly as the caller passes them, with no formatting or
        // checking here.
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetFirstPageJeCount")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", str_begin)
                .params("list_date_end", str_end)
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
                        HomereportResp mResp = new Gson().fromJson(data, HomereportResp.class);

                        // The view is called only when the success flag is set. On failure the
                        // toast is the only visible result.
                        if (mResp.isSuccess()) {
                            iView.homereportInfo(mResp.getData().getApp());

                        } else {
                            ToastUtil.makeText(mResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }

}
