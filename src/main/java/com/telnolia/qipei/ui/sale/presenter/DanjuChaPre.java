/*
 * Fetches one page of a filtered list from the GetSaleAndSaleBackNew API for an IDanjuChaView, and
 * builds the pickers the screen uses to choose filter values. Requests run through OkGo with a
 * StringCallback, the body is parsed with Gson, and results reach the screen through iView, which
 * is inherited from BasePresenter. The list query posts RefreshEvent stop events on EventBus when
 * it ends so that the refresh or load-more state can close. The two popup methods reuse the
 * choose_pop layout and YingRiQiAdp, and setDict and workerList map server lists into
 * DigNewCarResp entries shown by NewsCarDialog, with the stored activity as the Context.
 */
package com.telnolia.qipei.ui.sale.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.sale.DanjuChaActivity;
import com.telnolia.qipei.ui.sale.bean.DanjuChaResp;
import com.telnolia.qipei.ui.sale.view.IDanjuChaView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DanjuChaPre extends BasePresenter<IDanjuChaView>{

    /**
     * Context for layout inflation, the RecyclerView layout managers and NewsCarDialog; it is
     * assigned only in the constructor.
     */
    private DanjuChaActivity activity;
    public DanjuChaPre(DanjuChaActivity activity) {

        this.activity=activity;
    }

    /**
     * Requests one page of the list described by map. pageindex must be present as an Integer,
     * since it is cast and unboxed; the other values must be Strings or absent, where an absent
     * key sends null. comid is read from AppCache, and the page size is fixed at
     * Constants.PAGE_SIZE regardless of map.
     */
    public void setDanjucha(Map<String,Object> map) {
        // Captured by both callbacks below to pick the view flag and the stop event.
        int page = (int) map.get("pageindex");
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetSaleAndSaleBackNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind",(String)map.get("kind"))
                .params("kehu",(String)map.get("kehu"))
                .params("balance",(String)map.get("balance"))
                .params("wk_name",(String)map.get("wk_name"))
                .params("list_date_begin",(String)map.get("list_date_begin"))
                .params("list_date_end",(String)map.get("list_date_end"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
                .params("sort",(String)map.get("sort"))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);

                        // Logs the request URL and parameters as the request starts.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));


                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String data = response.body();

                        LogHelper.d(data);
                        DanjuChaResp resp = new Gson().fromJson(data, DanjuChaResp.class);
                        if (resp.isSuccess()) {
                            // A total of zero sends onEmpty instead of a list; any other total
                            // passes info and page to getDanjucha.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // true only when pageindex is 1, so the view can tell a first page
                                // from a later one such as page 2 fetched by load-more.
                                if (page == 1) {
                                    iView.getDanjucha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(), true);
                                } else {
                                    iView.getDanjucha(resp.getData().getApp().getInfo(),resp.getData().getApp().getPage(), false);
                                }

                            }

                        } else {
                            // A failed response only shows its message and leaves the view's
                            // current contents untouched.
                            ToastUtil.makeText(resp.getMessage());
                        }


                    }

                    @Override
                    public void onFinish() {


                        super.onFinish();

                        // OkGo runs onFinish after either outcome, so the loading indicator is
                        // hidden and a stop event is sent even if the request failed.
                        iView.hideLoading();
                        // Page 1 ends a refresh and any other page ends a load-more, so this
                        // relies on load-more never requesting page 1.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }


                });
    }

    /**
     * Shows five fixed labels in a drop-down as wide as relativeLayout and hands the tapped label
     * text to iView.getRiQi; the view receives the literal string, not an index.
     */
    public void showPopupWindow(RelativeLayout relativeLayout) {
        List<String> list=new ArrayList<>();
        list.add("本月");
        list.add("今天");
        list.add("近7天");
        list.add("近1年");
        list.add("自定义");
        View view = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        // The last argument makes the popup focusable. The width is read from the anchor now, so
        // an anchor that is not yet laid out gives a zero-width popup.
        final PopupWindow popupWindow = new PopupWindow(view, relativeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        // Shown 10 pixels below the anchor before the list is attached; the adapter is set last
        // and fills it.
        popupWindow.showAsDropDown(relativeLayout, 0, 10);

        RecyclerView rv_choose_pop = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the label by position from the adapter's data, which is the list built
                // above.
                String content = mAdapter.getData().get(position);
                iView.getRiQi(content);
                // Closing after reporting means one tap selects and dismisses; popupWindow is
                // final so the listener can capture it.
                popupWindow.dismiss();
            }
        });
        rv_choose_pop.setAdapter(mAdapter);
    }
    /**
     * Same mechanics as showPopupWindow with three fixed sort labels, and the choice goes to
     * iView.getPaixu.
     */
    public void showPaiXuPopupWindow(RelativeLayout relativeLayout) {
        List<String> list=new ArrayList<>();
        list.add("按日期");
        list.add("按金额");
        list.add("按单号");
        View view = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(view, relativeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(relativeLayout, 0, 10);

        RecyclerView rv_choose_pop = (RecyclerView) view.findViewById(R.id.rv_choose_pop);
        rv_choose_pop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(list);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String content = mAdapter.getData().get(position);
                iView.getPaixu(content);
                popupWindow.dismiss();
            }
        });
        rv_choose_pop.setAdapter(mAdapter);
    }
    /**
     * Loads the dictionary entries whose im_type is s and shows them in a NewsCarDialog titled
     * with a fixed prefix plus s. Each entry carries the item's im_name as content and its
     * im_value as code, and every entry gets the same type passed in. The loading indicator raised
     * here is dropped in onFinish on success or failure.
     */
    public void setDict(String s,int type) {
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID)).params("im_type",s)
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
                                 SpinnerResp resp = new Gson().fromJson(data, SpinnerResp.class);
                                 if (resp.isSuccess()) {
                                     List<DigNewCarResp> list = new ArrayList<>();
                                     // With an empty info list nothing is added and the dialog is
                                     // still shown, empty.
                                     for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                         DigNewCarResp resp1=new DigNewCarResp();
                                         resp1.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                                         resp1.setType(type);
                                         resp1.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                                         list.add(resp1);
                                     }
                                     NewsCarDialog.showDialog(activity,"请选择"+s,list);
                                 } else {
                                     // On failure no dialog opens and only the server message is
                                     // shown.
                                     ToastUtil.makeText(resp.getMessage());
                                 }


                             }

                             @Override
                             public void onFinish() {


                                 super.onFinish();
                                 iView.hideLoading();
                             }


                         }
                );

    }
    /**
     * Fetches the company's workers with an empty department and lists them in a NewsCarDialog.
     * Entries hold only the worker text and the type tag; no code is set, unlike in setDict.
     */
    public void workerList(int type){
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetWorkerList")
                .params("comid", AppCache.getString(Constants.COMID)).params("department","")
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
                                 CompanyResp resp = new Gson().fromJson(data, CompanyResp.class);
                                 if (resp.isSuccess()) {
                                     List<DigNewCarResp> list = new ArrayList<>();
                                     for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                         DigNewCarResp resp1=new DigNewCarResp();
                                         resp1.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                         resp1.setType(type);
                                         list.add(resp1);
                                     }
                                     NewsCarDialog.showDialog(activity,"请选择经办人",list);
                                 } else {
                                     ToastUtil.makeText(resp.getMessage());
                                 }


                             }

                             @Override
                             public void onFinish() {


                                 super.onFinish();
                                 // Runs whether the request succeeded or failed, so the indicator
                                 // shown at the start of workerList is always hidden.
                                 iView.hideLoading();

                             }


                         }
                );

    }

}
