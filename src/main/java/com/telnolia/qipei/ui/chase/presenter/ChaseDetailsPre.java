/*
 * Loads one purchase document in two chained requests: the main record first, then its goods
 * lines. chaseMain shows the view's loading state and posts the company id from AppCache with the
 * document number and state. Its onFinish then always calls goodsMake, so the goods request runs
 * after the main request whether it succeeded or failed. goodsMake's onFinish hides the loading
 * state, so one spinner covers both calls. Results reach the view through iView, inherited from
 * BasePresenter, and three totals from the main response are written to AppCache.
 */
package com.telnolia.qipei.ui.chase.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.chase.ChaseDetailsActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseDetailsResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.chase.view.IChaseDetailsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.List;

public class ChaseDetailsPre extends BasePresenter<IChaseDetailsView> {

    private ChaseDetailsActivity mActivity;

    public ChaseDetailsPre(ChaseDetailsActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 获取单据主信息，结束后加载商品明细
     */
    public void chaseMain(final String listNo, int state) {
        // The matching hideLoading is only in goodsMake's onFinish, so the spinner stays up until
        // the second request also ends.
        iView.showLoading();
        OkGo.<String>post("http://app.example:8080/appapi/GetBuyMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", state)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        LogHelper.d(resp);
                        ChaseMainResp mainResp = new Gson().fromJson(resp, ChaseMainResp.class);
                        // On success only the first entry of the info list goes to the view, so
                        // the response is expected to hold at least one entry; on failure the
                        // server's message is shown as a toast instead.
                        if (mainResp.isSuccess()) {
                            ChaseMainResp.DataBean.AppBean.InfoBean info = mainResp.getData().getApp().getInfo().get(0);
                            iView.getChaseMain(info);
                            // These three values are stored under fixed keys, so any later read by
                            // the same keys gets the values of the most recently loaded document.
                            AppCache.save("sss_price_tax", mainResp.getData().getSss_price_tax());
                            AppCache.save("sss_money_tax", mainResp.getData().getSss_money_tax());
                            AppCache.save("sss_number", mainResp.getData().getSss_number());
                        } else {
                            ToastUtil.makeText(mainResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after both success and error, which is what chains
                        // the goods request here.
                        goodsMake(listNo);
                    }
                });

    }

    /**
     * 商品制单
     */
    public void goodsMake(String listNo) {
        // No showLoading call here: it relies on chaseMain having started the spinner. State is
        // always sent as "1", whatever state chaseMain was given.
        OkGo.<String>post("http://app.example:8080/appapi/GetBuyGoodsDetailMake")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", listNo)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resp = response.body();
                        LogHelper.d(resp);
                        ChaseDetailsResp detailsResp = new Gson().fromJson(resp, ChaseDetailsResp.class);
                        if (detailsResp.isSuccess()) {
                            List<ChaseDetailsResp.DataBean.AppBean.InfoBean> datas = detailsResp.getData().getApp().getInfo();
                            iView.getGoodsMake(datas);
                        } else {
                            ToastUtil.makeText(detailsResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This ends the loading state that chaseMain began.
                        iView.hideLoading();
                    }
                });

    }


}
