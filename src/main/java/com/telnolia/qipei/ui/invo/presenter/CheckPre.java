/*
 * Loads one stock-check sheet: its header first, then its goods lines page by page. saleMain
 * chains into goodsMake from its onFinish, so the first goods page is requested after the header
 * call ends, whether that call succeeded or not. The loading indicator shown by saleMain is
 * cleared only when that goods call finishes. goodsMake can also be called alone with isTag true
 * for later pages, and it then shows its own indicator. Both requests send state "1" with the
 * company id and the sheet's list_no.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.invo.CheckActivity;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;
import com.telnolia.qipei.ui.invo.view.ICheckView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

public class CheckPre extends BasePresenter<ICheckView> {

    CheckActivity mActivity;

    public CheckPre(CheckActivity activity) {
        this.mActivity = activity;
    }


    /**
     * 获取盘点单主信息，完成后加载商品明细
     */
    public void saleMain(String list_no) {
        // No hideLoading appears in this method; the indicator stays up until the chained
        // goodsMake finishes.
        iView.showLoading();
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetCheckMain")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        CheckResp retailResp = new Gson().fromJson(jsonData, CheckResp.class);
                        if (retailResp.isSuccess()) {
                            // The header is taken from the first info entry, so the reply must
                            // hold at least one.
                            iView.getsaleMain(retailResp.getData().getApp().getInfo().get(0));
                        } else {
                            ToastUtil.makeText(retailResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Asks for page 1 with isTag false, since the indicator started by
                        // saleMain is still showing.
                        goodsMake(list_no,1,false);
                    }
                });
    }


    /**
     * 盘点单商品明细
     */
    public void goodsMake(String list_no,int pageIndex,boolean isTag) {
        // With isTag false no indicator is shown here, yet onFinish still hides one, which ends
        // the indicator that saleMain started.
        if (isTag){
            iView.showLoading();
        }
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetCheckGoodsDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_no", list_no)
                .params("state", "1")
                .params("pageindex", pageIndex)
                .params("pagesize", Constants.PAGE_SIZE)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        GoodsDetailResp goodsListResp = new Gson().fromJson(jsonData, GoodsDetailResp.class);
                        if (goodsListResp.isSuccess()) {
                            // The page object goes to the view along with the rows, so the view
                            // has the paging data next to the goods lines.
                            iView.getGoodsMake(goodsListResp.getData().getApp().getInfo(),goodsListResp.getData().getApp().getPage());
                        } else {
                            ToastUtil.makeText(goodsListResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

}
