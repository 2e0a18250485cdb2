/*
 * Serves the stock info screen by posting form requests with OkGo, parsing each JSON reply with
 * Gson, and passing the results to the view or showing a toast. setStockList pages through a goods
 * search and, when the request ends, posts an EventBus event to stop the refresh or load-more
 * indicator. setDict and setCangKu fill a popup spinner bound to a given TextView. getKehukind
 * turns a flat list of kinds into a tree by parent code, serialises it and hands it to setLeiBie.
 * setLeiBie rebuilds the three position-aligned category lists through getData and parseData, then
 * shows a picker whose choice returns as text through getLeibie.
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
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.customer.bean.LeiBieResp;
import com.telnolia.qipei.ui.invo.NewsStockInfoActivity;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;
import com.telnolia.qipei.ui.invo.view.INewsStockInfoView;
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

public class NewsStockInfoPre extends BasePresenter<INewsStockInfoView> {

    /**
     * The picker reads these three lists by position, so entry i of the second and third lists
     * belongs to entry i here; getData keeps empty child lists in place, and leaves a level's list
     * empty only when no entry has children at that level.
     */
    ArrayList<LeiBieResp> leibie1Resp = new ArrayList<>();
    ArrayList<ArrayList<LeiBieResp.LeiBie2Resp>> leibie1Resp2 = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>> leibie1Resp3 = new ArrayList<>();
    /**
     * Kept as a field because the finish and cancel listeners in the custom layout must reach the
     * picker after build(); each setLeiBie call replaces it with a new one.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Used as the Context for the spinner popups, the picker builder and the colour lookups.
     */
    private NewsStockInfoActivity mActivity;

    public NewsStockInfoPre(NewsStockInfoActivity activity) {
        this.mActivity = activity;
    }

    /**
     * param must hold "pageindex" as an Integer, since unboxing a missing value throws
     * NullPointerException; the other four entries are cast to String, so any other type throws
     * ClassCastException.
     */
    public void setStockList(Map<String, Object> param) {
        // Captured as final so that onSuccess and onFinish can tell the first page from later
        // pages after the request returns.
        final int page = (int) param.get("pageindex");
        OkGo.<String>post("http://api.example:8080/appapi/GetGoodsSearch")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) param.get("condition"))
                .params("gs_brand", (String) param.get("gs_brand"))
                .params("gs_model", (String) param.get("gs_model"))
                .params("tyg_no", (String) param.get("tyg_no"))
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
                        String res = response.body();
                        LogHelper.d(res);
                        NewsStockInfoResp newsStockInfoResp = new Gson().fromJson(res, NewsStockInfoResp.class);
                        if (newsStockInfoResp.isSuccess()) {
                            // A total of zero goes to onEmpty on any page, so an empty result
                            // never reaches getStockList.
                            if (newsStockInfoResp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The boolean passed to getStockList is true only for page 1,
                                // which lets the view tell a first page from an appended one.
                                if (page == 1) {
                                    iView.getStockList(newsStockInfoResp.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getStockList(newsStockInfoResp.getData().getApp().getInfo(), false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(newsStockInfoResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and failure, so the indicator always
                        // stops; page 1 posts STOP_REFRESH and every later page posts
                        // STOP_LOADMORE.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * 数据字典
     */
    public void setDict(final TextView textView, final String im_type) {
        // Paired with hideLoading in onFinish, so the loading state also clears when the request
        // fails; im_type chooses which dictionary the server returns.
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", im_type)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String res = response.body();
                        LogHelper.d(res);
                        SpinnerResp spinnerResp = new Gson().fromJson(res, SpinnerResp.class);
                        if (spinnerResp.isSuccess()) {
                            // The popup is bound to textView, so the item the user picks is shown
                            // in the field that opened it.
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
     * 仓库
     */
    public void setCangKu(final TextView textView, String comid) {
        // The request carries only the company id read from AppCache, and the reply goes to the
        // same popup spinner flow as setDict.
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
                        String res = response.body();
                        LogHelper.d(res);
                        SpinnerResp spinnerResp = new Gson().fromJson(res, SpinnerResp.class);
                        if (spinnerResp.isSuccess()) {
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
     * Only kinds whose kind_top is an empty string become roots, and the tree goes at most three
     * levels deep; any deeper entries are dropped.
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
                        String res = response.body();
                        LogHelper.d(res);
                        KehukindResp kehukindResp = new Gson().fromJson(res, KehukindResp.class);
                        if (kehukindResp.isSuccess()) {
                            List<KehukindResp.DataBean.AppBean.InfoBean> info = kehukindResp.getData().getApp().getInfo();
                            List<Map<String, Object>> lei1 = new ArrayList<>();
                            for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                // A switch on a String throws NullPointerException when kind_top
                                // is null, so every kind needs a non-null parent code.
                                switch (infoBean.getKind_top()) {
                                    case "":  //一级 kind_top 为空
                                        Map<String, Object> oneLei = new HashMap<>();
                                        oneLei.put("kehulb_dm", infoBean.getKind_no());
                                        oneLei.put("kehulb_mc", infoBean.getKind_name());
                                        lei1.add(oneLei);
                                        break;
                                }
                            }
                            // Each root scans the whole info list for children whose kind_top
                            // equals its kind_no. For example, A(top ""), B(top A) and C(top B)
                            // give [A{twoLei:[B{threeLei:[C]}]}].
                            for (int i = 0; i < lei1.size(); i++) {
                                Map<String, Object> map1 = lei1.get(i);
                                List<Map<String, Object>> lei2 = new ArrayList<>();
                                for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                    if (infoBean.getKind_top().equals((String) map1.get("kehulb_dm"))) {
                                        Map<String, Object> twoLei = new HashMap<>();
                                        twoLei.put("kehulb_dm", infoBean.getKind_no());
                                        twoLei.put("kehulb_mc", infoBean.getKind_name());
                                        lei2.add(twoLei);
                                    }
                                }
                                for (int j = 0; j < lei2.size(); j++) {
                                    Map<String, Object> map2 = lei2.get(j);
                                    List<Map<String, Object>> lei3 = new ArrayList<>();
                                    // lei3 receives one entry for every item in info whose
                                    // kind_top matches this second-level kind_no.
                                    for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                        if (infoBean.getKind_top().equals((String) map2.get("kehulb_dm"))) {
                                            Map<String, Object> threeLei = new HashMap<>();
                                            threeLei.put("kehulb_dm", infoBean.getKind_no());
                                            threeLei.put("kehulb_mc", infoBean.getKind_name());
                                            lei3.add(threeLei);
                                        }
                                    }
                                    // The keys kehulb_dm, kehulb_mc, twoLei and threeLei form the
                                    // JSON that parseData later hands to Gson as LeiBieResp.
                                    map2.put("threeLei", lei3);
                                }
                                map1.put("twoLei", lei2);
                            }
                            // The nested maps are serialised to a JSON string so that parseData
                            // can turn them into typed LeiBieResp objects.
                            setLeiBie(new Gson().toJson(lei1));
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
     * getData must run first, because the selection listener and the setPicker choice below both
     * read the lists it fills.
     */
    public void setLeiBie(String s) {
        getData(s);
        pvCustomOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Each later check overwrites tx, so the result is the label at the deepest level
                // that has entries. For example, choosing root A whose child B has no children
                // yields B's text.
                String tx = "";
                if (leibie1Resp.size() > 0 && leibie1Resp.size() > 0) {
                    tx = leibie1Resp.get(options1).getPickerViewText();
                }

                if (leibie1Resp2.size() > 0 && leibie1Resp2.get(options1).size() > 0) {
                    tx = leibie1Resp2.get(options1).get(options2).getPickerViewText();
                }

                if (leibie1Resp3.size() > 0 && leibie1Resp3.get(options1).size() > 0
                        && leibie1Resp3.get(options1).get(options2).size() > 0) {
                    tx = leibie1Resp3.get(options1).get(options2).get(options3).getPickerViewText();
                }
                iView.getLeibie(tx);
            }
        })
                .setLayoutRes(R.layout.pickerview_custom_term, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        // Finish calls returnData, which triggers onOptionsSelect and so
                        // getLeibie, and then dismisses. Cancel only dismisses, so the view gets
                        // no text.
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView iv_cancel = (ImageView) v.findViewById(R.id.iv_cancel);
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        iv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.dismiss();
                            }
                        });

                    }
                })
                .isDialog(true)
                .setOutSideCancelable(false)   //设置点击屏幕空白处是否关闭选择器
                .setContentTextSize(18)    //设置滚轮文字大小
                .isRestoreItem(true)
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {

                    }
                })
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();

        // The depth depends on which lists getData left non-empty. A non-empty second list still
        // holds one list per root, even an empty one, which keeps the positions in line with the
        // picker.
        if (leibie1Resp2.size() > 0 && leibie1Resp3.size() > 0) {  //选项有3级
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2, leibie1Resp3);
        } else if (leibie1Resp.size() > 0 && leibie1Resp2.size() > 0) {   //选项有2级
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2);
        } else {  //选项有1级
            pvCustomOptions.setPicker(leibie1Resp);
        }
        // Each call shows a freshly built picker.
        pvCustomOptions.show();
    }

    /**
     * Resets all three lists on each call, so opening the picker again does not add to the old
     * entries. For example, roots A (child B with grandchild C) and D (no children) give
     * leibie1Resp2=[[B],[]] and leibie1Resp3=[[[C]],[]].
     */
    private void getData(String s) {
        leibie1Resp = parseData(s);
        leibie1Resp2 = new ArrayList<>();
        leibie1Resp3 = new ArrayList<>();
        boolean has2 = false;
        boolean has3 = false;
        for (int i = 0; i < leibie1Resp.size(); i++) {
            ArrayList<LeiBieResp.LeiBie2Resp> a = new ArrayList<>();
            ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>> b = new ArrayList<>();
            for (int j = 0; j < leibie1Resp.get(i).getTwoLei().size(); j++) {
                a.add(leibie1Resp.get(i).getTwoLei().get(j));
                ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp> c = new ArrayList<>();
                c.addAll(leibie1Resp.get(i).getTwoLei().get(j).getThreeLei());
                // Becomes true as soon as any second-level entry has third-level children.
                has3 = has3 || c.size() > 0;
                b.add(c);
            }
            // Empty child lists are kept, so position i in leibie1Resp2 always matches
            // first-level entry i.
            has2 = has2 || a.size() > 0;
            leibie1Resp2.add(a);
            leibie1Resp3.add(b);
        }
        if (!has2) {
            leibie1Resp2.clear();
        }
        if (!has3) {
            leibie1Resp3.clear();
        }
    }

    /**
     * Any exception is caught and printed, and the list built so far is returned. Malformed JSON
     * gives an empty list, and a non-object element stops parsing with a NullPointerException once
     * the earlier entries are in.
     */
    public ArrayList<LeiBieResp> parseData(String jsonString) {
        ArrayList<LeiBieResp> resultList = new ArrayList<LeiBieResp>();
        LeiBieResp infoList;
        try {
            JSONArray jsonArray = new JSONArray(jsonString);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                infoList = gson.fromJson(jsonArray.optJSONObject(i)
                        .toString(), LeiBieResp.class);
                resultList.add(infoList);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return resultList;
    }

}
