/*
 * Runs one combined search on the server and splits the answer into three lists: stock rows,
 * customer rows and document rows. Each row is copied into the bean type that the stock, customer
 * and document screens already use. getHomeSearch shows the loading indicator and posts the
 * company id from AppCache, the search text, page 1 and page size 2. On a successful response it
 * builds the three lists and passes them together to the attached view, or calls onEmpty when all
 * three are empty. A server-side failure shows the returned message as a toast, and onFinish hides
 * the loading indicator. iView must already be attached before getHomeSearch is called, because
 * its first step calls iView.
 */
package com.telnolia.qipei.ui.query.presenter;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.bean.KehuLieResp;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.query.ZongheChaActivity;
import com.telnolia.qipei.ui.query.bean.HomeSearchResp;
import com.telnolia.qipei.ui.query.view.IZongheChaView;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;

public class ZongheChaPre extends BasePresenter<IZongheChaView>{

    /**
     * Screen passed in at construction and held for the presenter's lifetime; results in this
     * class go back through iView.
     */
    private ZongheChaActivity activity;

    public ZongheChaPre(ZongheChaActivity activity) {
        this.activity = activity;
    }

    public void getHomeSearch(String condition){
        iView.showLoading();
        // execute returns at once, and the callback methods below run later when the request
        // progresses, so nothing after this call can rely on the result.
        OkGo.<String>post("http://api.server.example:8080/appapi/GetHomeSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", condition)
                .params("pageindex", 1)
                .params("pagesize", 2)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the final URL and the parameter map before the request is sent.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String resultData = response.body();
                        LogHelper.d(resultData);
                        // The whole body is parsed into one response object that carries three
                        // blocks: data, data2 and data3.
                        HomeSearchResp baseResp = new Gson().fromJson(resultData, HomeSearchResp.class);
                        if (baseResp.isSuccess()){
                            List<StockInfoResp.DataBean.AppBean.InfoBean> dateList = new ArrayList<>();
                            List<KehuLieResp.DataBean.AppBean.InfoBean> dateList1 = new ArrayList<>();
                            List<DanjuChaResp.DataBean.AppBean.InfoBean> dateList2 = new ArrayList<>();
                            // Each block is reached through getData().getApp().getInfo(); this
                            // loop copies eight stock fields (number, file path, name, figure
                            // number, quantity, brand, model, address) into a fresh bean per row.
                            for (HomeSearchResp.DataBean.AppBean.InfoBean stockInfo:baseResp.getData().getApp().getInfo()){
                                StockInfoResp.DataBean.AppBean.InfoBean infoBean = new StockInfoResp.DataBean.AppBean.InfoBean();
                                infoBean.setGs_no(stockInfo.getGs_no());
                                infoBean.setFilepath(stockInfo.getFilepath());
                                infoBean.setGs_name(stockInfo.getGs_name());
                                infoBean.setGs_figureno(stockInfo.getGs_figureno());
                                infoBean.setGs_number(stockInfo.getGs_number());
                                infoBean.setGs_brand(stockInfo.getGs_brand());
                                infoBean.setGs_model(stockInfo.getGs_model());
                                infoBean.setGs_address(stockInfo.getGs_address());
                                dateList.add(infoBean);
                            }
                            // The customer block keeps only number, name, contact, mobile and
                            // money for each row.
                            for (HomeSearchResp.Data2Bean.AppBeanX.InfoBeanX stockInfo1:baseResp.getData2().getApp().getInfo()){
                                KehuLieResp.DataBean.AppBean.InfoBean infoBean = new KehuLieResp.DataBean.AppBean.InfoBean();
                                infoBean.setCl_no(stockInfo1.getCl_no());
                                infoBean.setCl_name(stockInfo1.getCl_name());
                                infoBean.setCl_contact(stockInfo1.getCl_contact());
                                infoBean.setCl_mobile(stockInfo1.getCl_mobile());
                                infoBean.setMoney(stockInfo1.getMoney());
                                dateList1.add(infoBean);
                            }
                            // The third block supplies document rows. Only number, date, customer
                            // name, total, paid, balance and profit are carried over.
                            for (HomeSearchResp.Data3Bean.AppBeanXX.InfoBeanXX stockInfo2:baseResp.getData3().getApp().getInfo()){
                                DanjuChaResp.DataBean.AppBean.InfoBean infoBean = new DanjuChaResp.DataBean.AppBean.InfoBean();
                                infoBean.setList_no(stockInfo2.getList_no());
                                infoBean.setList_date(stockInfo2.getList_date());
                                infoBean.setCl_name(stockInfo2.getCl_name());
                                infoBean.setMoney_all(stockInfo2.getMoney_all());
                                infoBean.setMoney_pay(stockInfo2.getMoney_pay());
                                infoBean.setBalance(stockInfo2.getBalance());
                                infoBean.setMoney_profit(stockInfo2.getMoney_profit());
                                dateList2.add(infoBean);
                            }
                            // Only all three lists being empty counts as no result; for example,
                            // sizes 2, 0 and 1 still go to getListData, and the two non-empty
                            // lists carry the rows.
                            if (dateList.size() == 0 && dateList1.size() == 0 && dateList2.size() == 0){
                                iView.onEmpty();
                            }else {
                                iView.getListData(dateList,dateList1,dateList2);
                            }
                        }else {
                            // When the server reports failure, the view receives neither
                            // getListData nor onEmpty; the user sees only the returned message.
                            ToastUtil.makeText(baseResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Dismisses the loading indicator that was shown at the start of
                        // getHomeSearch.
                        iView.hideLoading();
                    }
                });
    }
}
