/*
 * Sends form POST requests for a paged stock search, for data-dictionary and warehouse pop-up
 * lists, and for a goods category tree. The parsed Gson responses go to the IStockInfoView or to
 * pickers shown over the activity. Each request logs its URL and params on start, toasts the
 * server message when the response is not successful, and clears a loading or refresh state on
 * finish. The category flow runs in order: getKehukind builds a nested JSON tree from the flat
 * kind list and passes it to setLeiBie. setLeiBie calls getData to fill the three shared leibie
 * lists through parseData, then shows a one-, two- or three-column picker whose confirmed choice
 * reaches the view through getLeibie.
 */
package com.telnolia.qipei.ui.invo.presenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.customer.bean.LeiBieResp;
import com.telnolia.qipei.ui.invo.StockInfoActivity;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.invo.view.IStockInfoView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;
import com.telnolia.qipei.util.spinner.SpinnerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

public class StockInfoPre extends BasePresenter<IStockInfoView> {
    /**
     * Activity used as the context for the spinner pop-ups, the picker dialog and the colors read
     * for the picker.
     */
    private StockInfoActivity mActivity;

    public StockInfoPre(StockInfoActivity activity) {
        mActivity = activity;
    }

    /**
     * Requests one page of stock search results; the map must hold an Integer under pageindex and
     * String values under condition, gs_brand, gs_model, tyg_no and gs_address, because those are
     * cast directly. The page size is fixed by Constants.PAGE_SIZE.
     */
    public void setStockList(final Map<String, Object> map) {
        // Captured as final so both onSuccess and onFinish can tell the first page from a
        // load-more page.
        final int page = (int) map.get("pageindex");
        OkGo.<String>post("http://api.example:8080/appapi/GetStockSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) map.get("condition"))
                .params("gs_brand", (String) map.get("gs_brand"))
                .params("gs_model", (String) map.get("gs_model"))
                .params("tyg_no", (String) map.get("tyg_no"))
                .params("gs_address", (String) map.get("gs_address"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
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
                        StockInfoResp stockInfoResp = new Gson().fromJson(body, StockInfoResp.class);
                        if(stockInfoResp.isSuccess()) {
                            // A total of zero is reported through onEmpty whatever the page, and
                            // no list is passed on in that case.
                            if(stockInfoResp.getData().getApp().getPage().getTotal()==0){
                                iView.onEmpty();
                            }else {
                                // The flag is true only for page 1, letting the view tell a fresh
                                // first page from a further page; for example pageindex 3 passes
                                // false.
                                if(page ==1)
                                    iView.getStockList(stockInfoResp.getData().getApp().getInfo(), true);
                                else
                                    iView.getStockList(stockInfoResp.getData().getApp().getInfo(), false);
                            }
                        } else {
                            // A failed response only shows the server message as a toast, leaving
                            // the view's list as it was.
                            ToastUtil.makeText(stockInfoResp.getMessage());
                        }
                    }

                    // Runs after success or failure, so the refresh or load-more indicator is
                    // stopped either way: page 1 posts STOP_REFRESH, any other page STOP_LOADMORE.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        //结束刷新
                        if (page ==1)
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        else
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                    }
                });
    }

    /**
     * Loads dictionary entries of the given im_type and opens a SpinnerUtils pop-up bound to
     * textView with them; the loading indicator opened here is closed in onFinish.
     */
    public void setDict(final TextView textView, String type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", type)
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
                        SpinnerResp spinnerResp = new Gson().fromJson(body, SpinnerResp.class);
                        if(spinnerResp.isSuccess()) {
                            new SpinnerUtils(mActivity, textView, spinnerResp.getData().getApp().getInfo()).showPopupWindow();
                        } else {
                            ToastUtil.makeText(spinnerResp.getMessage());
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
     * Same flow as setDict, but asks for the company's warehouse list and sends only comid.
     */
    public void setCangKu(final TextView textView, String type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetStoreSearchList")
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
                        SpinnerResp spinnerResp = new Gson().fromJson(body, SpinnerResp.class);
                        if(spinnerResp.isSuccess()) {
                            new SpinnerUtils(mActivity, textView, spinnerResp.getData().getApp().getInfo()).showPopupWindow();
                        } else {
                            ToastUtil.makeText(spinnerResp.getMessage());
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
     * Top-level categories for the picker, replaced by getData on each setLeiBie call.
     */
    ArrayList<LeiBieResp> leibie1Resp = new ArrayList<>();
    /**
     * Second-level categories indexed by top-level position, so leibie1Resp2.get(i) lists the
     * children of leibie1Resp.get(i).
     */
    ArrayList<ArrayList<LeiBieResp.LeiBie2Resp>> leibie1Resp2 = new ArrayList<>();
    /**
     * Third-level categories indexed by top-level position and then second-level position, aligned
     * the same way.
     */
    ArrayList<ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>> leibie1Resp3 = new ArrayList<>();
    /**
     * Picker built in setLeiBie; the finish and cancel buttons of its custom layout reach it
     * through this field, which is set before the dialog can be shown.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Fetches the flat goods kind list under a fixed type literal and turns it into a tree of at
     * most three levels before showing the picker.
     */
    public void getKehukind() {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetKind")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("type", "商品类别")
                .tag(this.getName())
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
                        KehukindResp kehukindResp = new Gson().fromJson(body, KehukindResp.class);
                        if (kehukindResp.isSuccess()) {
                            List<KehukindResp.DataBean.AppBean.InfoBean> info = kehukindResp.getData().getApp().getInfo();
                            List<Map<String ,Object> > maps = new ArrayList<>();
                            for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                // Kinds with an empty kind_top form the top level; each becomes a
                                // map with its kind_no under kehulb_dm and its name under
                                // kehulb_mc.
                                switch (infoBean.getKind_top()){
                                    case "":
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("kehulb_dm",infoBean.getKind_no());
                                        map.put("kehulb_mc",infoBean.getKind_name());
                                        maps.add(map);
                                        break;
                                }
                            }
                            // For each top-level kind, every kind whose kind_top equals its
                            // kind_no becomes a second-level child; kinds below the third level,
                            // or whose parent is not in the first two levels, never reach the
                            // tree.
                            for (int i=0;i<maps.size();i++) {
                                Map<String, Object> map = maps.get(i);
                                List<Map<String ,Object> > maps2 = new ArrayList<>();
                                for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                    if (infoBean.getKind_top().equals(map.get("kehulb_dm"))) {
                                        Map<String, Object> map2 = new HashMap<>();
                                        map2.put("kehulb_dm",infoBean.getKind_no());
                                        map2.put("kehulb_mc",infoBean.getKind_name());
                                        maps2.add(map2);
                                        // After each new child is added, the third-level lists of
                                        // all children gathered so far are rebuilt from the full
                                        // list, so each child ends with every kind whose kind_top
                                        // is its own kind_no under threeLei.
                                        for (int j=0;j<maps2.size();j++) {
                                            Map<String, Object> map3 = maps2.get(j);
                                            List<Map<String ,Object> > maps3 = new ArrayList<>();
                                            for (KehukindResp.DataBean.AppBean.InfoBean infoBean2 : info) {
                                                if(infoBean2.getKind_top().equals(map3.get("kehulb_dm"))) {
                                                    Map<String, Object> map4 = new HashMap<>();
                                                    map4.put("kehulb_dm",infoBean2.getKind_no());
                                                    map4.put("kehulb_mc",infoBean2.getKind_name());
                                                    maps3.add(map4);
                                                }
                                            }
                                            map3.put("threeLei",maps3);
                                        }
                                    }
                                }
                                map.put("twoLei", maps2);
                            }
                            // Example: kinds A (empty kind_top), B (under A) and C (under B)
                            // serialize to one top entry A whose twoLei holds B, whose threeLei
                            // holds C; getData reads these nested lists back through getTwoLei and
                            // getThreeLei.
                            setLeiBie(new Gson().toJson(maps));
                        } else {
                            ToastUtil.makeText(kehukindResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogHelper.d(response.body());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Fills the shared category lists from the JSON tree, then builds and shows a dialog picker
     * that cannot be closed by tapping outside it.
     */
    public void setLeiBie(String data) {
        getData(data);
        //条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            // Reports the name from the deepest selected level that has entries. With no second
            // level anywhere, tx2 falls back to tx1. When the chosen second-level item has no
            // third-level items, tx3 falls back to tx2. So picking A then B, with nothing under B,
            // reports B's text.
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx1 = leibie1Resp.size() > 0 && leibie1Resp.size() > 0
                        ? leibie1Resp.get(options1).getPickerViewText() : "";

                String tx2 = leibie1Resp2.size() > 0
                        ? (leibie1Resp2.size() > 0 && leibie1Resp2.get(options1).size() > 0
                        ? leibie1Resp2.get(options1).get(option2).getPickerViewText() : tx1)
                        : tx1;

                String tx3 = leibie1Resp3.size() > 0
                        ? (leibie1Resp2.size() > 0 && leibie1Resp3.get(options1).size() > 0
                        && leibie1Resp3.get(options1).get(option2).size() > 0
                        ? leibie1Resp3.get(options1).get(option2).get(options3).getPickerViewText() : tx2)
                        : tx2;

                iView.getLeibie(tx3);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_term, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires onOptionsSelect with the current wheel
                                // positions before the dialog closes; the cancel button only
                                // dismisses, so nothing is reported.
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)
                .setContentTextSize(18)
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))//设置选中文字的颜色
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();

        // The column count follows what getData kept: three when any third-level item exists, two
        // when only second-level items exist, otherwise one. Third-level items need second-level
        // ones, so leibie1Resp3 is non-empty only when leibie1Resp2 is.
        if (leibie1Resp2.size() > 0 && leibie1Resp3.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2, leibie1Resp3);//三级选择器
        } else if (leibie1Resp.size() > 0 && leibie1Resp2.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2);//二级选择器
        } else {
            pvCustomOptions.setPicker(leibie1Resp);//一级选择器
        }

        pvCustomOptions.show();
    }

    /**
     * Converts the parsed tree into the three parallel lists the picker needs, replacing the lists
     * from any earlier call.
     */
    private void getData(String data) {

        leibie1Resp = parseData(data);//用Json获取一级selector
        //选项2
        leibie1Resp2 = new ArrayList<ArrayList<LeiBieResp.LeiBie2Resp>>();
        //选项3
        leibie1Resp3 = new ArrayList<ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>>();

        // Track whether any top-level item has children and whether any child has children; a
        // level that is empty everywhere is cleared below, so setLeiBie drops its column.
        boolean has2 = false;
        boolean has3 = false;
        for (int j = 0; j < leibie1Resp.size(); j++) {

            ArrayList<LeiBieResp.LeiBie2Resp> leibie2Resp = new ArrayList<LeiBieResp.LeiBie2Resp>();
            ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>> threeLei = new ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>();

            for (int b = 0; b < leibie1Resp.get(j).getTwoLei().size(); b++) {
                LeiBieResp.LeiBie2Resp leiBie2Resp = leibie1Resp.get(j).getTwoLei().get(b);

                leibie2Resp.add(leiBie2Resp);

                ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp> leibie3Resp = new ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>();
                leibie3Resp.addAll(leibie1Resp.get(j).getTwoLei().get(b).getThreeLei());
                has3 = has3 || leibie3Resp.size() > 0;
                threeLei.add(leibie3Resp);
            }
            // 空的子列表也保留，使二、三级列表的位置与一级对齐；某一级全空时不显示这一级
            has2 = has2 || leibie2Resp.size() > 0;
            leibie1Resp2.add(leibie2Resp);
            leibie1Resp3.add(threeLei);
        }
        if (!has2) {
            leibie1Resp2.clear();
        }
        if (!has3) {
            leibie1Resp3.clear();
        }
    }


    /**
     * Parses a JSON array into LeiBieResp items one element at a time. Any exception is printed
     * and ends parsing, so the items parsed before the failure are returned, and input that is not
     * a JSON array yields an empty list.
     */
    public ArrayList<LeiBieResp> parseData(String data) {//Gson 解析
        ArrayList<LeiBieResp> detail = new ArrayList<>();
        try {
            JSONArray dataJson = new JSONArray(data);
            Gson gson = new Gson();
            for (int i = 0; i < dataJson.length(); i++) {
                LeiBieResp entity = gson.fromJson(dataJson.optJSONObject(i).toString(), LeiBieResp.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }


}
