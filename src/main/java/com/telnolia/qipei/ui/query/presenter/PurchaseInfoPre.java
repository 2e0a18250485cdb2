/*
 * Presenter for a stock-movement detail query screen. Each request method posts to a server
 * endpoint with the company id from AppCache, parses the JSON reply with Gson and either hands the
 * result to the view or opens a selection dialog or picker. Two popup menus offer fixed date-range
 * and sort labels and report the tapped label to the view. The customer-category flow is chained:
 * getKehukind builds a three-level tree and serialises it, setLeiBie re-parses it through getData
 * and parseData into three index-aligned lists, and those lists then feed a linked options picker.
 */
package com.telnolia.qipei.ui.query.presenter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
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
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.customer.bean.LeiBieResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.login.bean.ZaixianResp;
import com.telnolia.qipei.ui.query.PurchaseInfoActivity;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.query.bean.JinXiaoCunResp;
import com.telnolia.qipei.ui.query.view.IPurchaseInfoView;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.LoginDialog;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;

/**
 * The view callbacks go through iView, inherited from BasePresenter, so the presenter must be
 * attached to a view before any request completes.
 */
public class PurchaseInfoPre extends BasePresenter<IPurchaseInfoView> {

    /**
     * Serves as the Context for inflating popups, building dialogs and the picker, and resolving
     * colours.
     */
    private PurchaseInfoActivity activity;

    public PurchaseInfoPre(PurchaseInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * 获取进销存明细
     */
    public void setYingshou(Map<String,Object>map) {
        // The map must hold "pageindex" as an Integer, or unboxing throws before any request is
        // sent. The other keys are cast to String, so a missing key sends a null parameter. The
        // page value is captured by the callback to pick the empty, first-page and refresh-stop
        // paths.
        int page = (int) map.get("pageindex");

        OkGo.<String>post("http://yun.demo.appserver.example:8080/appapi/GetJXCDetail")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("list_date_begin", (String) map.get("list_date_begin"))
                .params("list_date_end", (String) map.get("list_date_end"))
                .params("gs_name", (String) map.get("gs_name"))
                .params("cl_name", (String) map.get("cl_name"))
                .params("zhaiyao", (String) map.get("zhaiyao"))
                .params("order", (String) map.get("order"))
                .params("st_no", (String) map.get("st_no"))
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

                        Gson gson = new Gson();
                        JinXiaoCunResp resp = gson.fromJson(body, JinXiaoCunResp.class);
                        // A success flag with a total of 0 means nothing matches, so the view
                        // shows its empty state and no rows are passed on.
                        if (resp.isSuccess()) {
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                                return;
                            }else {
                                // The boolean is true only for page 1, so the view can tell a
                                // fresh load from a further page. For example, pageindex 3
                                // delivers its rows with false.
                                if (page == 1) {
                                    iView.getJinxiaocun(resp.getData().getApp().getInfo(),true);
                                } else {
                                    iView.getJinxiaocun(resp.getData().getApp().getInfo(),false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    // onFinish runs after both success and error. This keeps the loading indicator
                    // and the pull indicators from being left running when a request fails.
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        // Page 1 came from a refresh, so STOP_REFRESH is posted; any later page
                        // came from load-more, so STOP_LOADMORE is posted.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * The caller's type is copied onto every item, so whoever handles a tap in the dialog can tell
     * which selection it belongs to.
     */
    public void cangkuDialog(final int type){
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.appserver.example:8080/appapi/GetStoreDoList")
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

                        Gson gson = new Gson();
                        CompanyResp resp = gson.fromJson(body, CompanyResp.class);
                        if (resp.isSuccess()) {
                            // Each server entry becomes a dialog item: its text becomes the
                            // content shown and its value becomes the code carried with the
                            // selection.
                            List<DigNewCarResp> infoBeans = new ArrayList<>();
                            for (int i = 0; i < resp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp infoBean = new DigNewCarResp();
                                infoBean.setContent(resp.getData().getApp().getInfo().get(i).getText());
                                infoBean.setType(type);
                                infoBean.setCode(resp.getData().getApp().getInfo().get(i).getValue());
                                infoBeans.add(infoBean);
                            }

                            NewsCarDialog.showDialog(activity, "请选择仓库", infoBeans);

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
     * 日期选择
     */
    public void showPopupWindow(RelativeLayout relativeLayout) {

        // Five fixed date-range labels. The tapped label's text, not its index, is what reaches
        // the view.
        final List<String> addressList=new ArrayList<>();

        addressList.add("本月");
        addressList.add("今天");
        addressList.add("近7天");
        addressList.add("近1年");
        addressList.add("自定义");

        View contentView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        // The popup is as wide as the anchor row and sized to its content. It is shown 10 px below
        // the anchor before its list is filled.
        final PopupWindow popupWindow = new PopupWindow(contentView, relativeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(relativeLayout, 0, 10);

        RecyclerView rvChoosePop = contentView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(addressList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the adapter's own data, which is the same five labels, then closes
                // the popup.
                String s = mAdapter.getData().get(position);
                iView.getRiQi(s);
                popupWindow.dismiss();
            }
        });

        rvChoosePop.setAdapter(mAdapter);
    }

    /**
     * 排序选择
     */
    public void showPaiXuPopupWindow(RelativeLayout relativeLayout) {

        // Four fixed sort labels are offered in a popup built the same way as the date popup. The
        // chosen one goes to getPaixu.
        final List<String> addressList=new ArrayList<>();

        addressList.add("按日期");
        addressList.add("按摘要");
        addressList.add("按发生数量");
        addressList.add("按结存数量");

        View contentView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, relativeLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(relativeLayout, 0, 10);

        RecyclerView rvChoosePop = contentView.findViewById(R.id.rv_choose_pop);
        rvChoosePop.setLayoutManager(new LinearLayoutManager(activity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(addressList);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String s = mAdapter.getData().get(position);
                iView.getPaixu(s);
                popupWindow.dismiss();
            }
        });

        rvChoosePop.setAdapter(mAdapter);
    }

    /**
     * Requests only the first page of goods, up to 200 entries, with an empty search condition.
     * Goods beyond 200 never reach the dialog.
     */
    public void setPartsList() {
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.appserver.example:8080/appapi/GetGoodsList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", "")
                .params("pageindex", 1)
                .params("pagesize", 200)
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

                        Gson gson = new Gson();
                        PartsResp resp = gson.fromJson(body, PartsResp.class);
                        if (resp.isSuccess()) {
                            // With no goods, a toast is shown and no dialog opens.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                ToastUtil.makeText("暂无数据");
                                return;
                            } else {
                                // LoginDialog takes ZaixianResp beans, so each goods entry is
                                // wrapped by copying only its gs_name into us_name. No other field
                                // is carried over.
                                List<ZaixianResp.DataBean.AppBean.InfoBean>infoBeans=new ArrayList<>();
                                for (PartsResp.DataBean.AppBean.InfoBean infoBean: resp.getData().getApp().getInfo()) {
                                    ZaixianResp.DataBean.AppBean.InfoBean im=new ZaixianResp.DataBean.AppBean.InfoBean();
                                    im.setUs_name(infoBean.getGs_name());
                                    infoBeans.add(im);
                                }

                                LoginDialog.showDialog(activity, infoBeans, "库存商品");
                            }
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
     * 选择客户类别
     */
    public void getKehukind() {

        // The request is tagged with getName(), which OkGo can use to cancel it by tag.
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.appserver.example:8080/appapi/GetKind")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("type", "往来单位类别")
                .tag(getName())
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

                        Gson gson = new Gson();
                        KehukindResp resp = gson.fromJson(body, KehukindResp.class);
                        if (resp.isSuccess()) {
                            List<KehukindResp.DataBean.AppBean.InfoBean> infoBeans = resp.getData().getApp().getInfo();
                            List inlist = new ArrayList<>();

                            // First pass: kinds whose Kind_top is the empty string are top level.
                            // Each becomes a map of its code (kehulb_dm) and name (kehulb_mc).
                            // Switching on a String requires Kind_top to be non-null.
                            for (KehukindResp.DataBean.AppBean.InfoBean bean : infoBeans) {
                                switch (bean.getKind_top()) {
                                    case "":
                                        Map map = new HashMap<String, Object>();
                                        map.put("kehulb_dm", bean.getKind_no());
                                        map.put("kehulb_mc", bean.getKind_name());
                                        inlist.add(map);
                                        break;
                                }
                            }

                            // Second pass: for each top-level map, every kind is scanned for
                            // children whose Kind_top equals the parent's code. This builds the
                            // twoLei list.
                            for (int i = 0; i < inlist.size(); i++) {
                                Map map = (Map) inlist.get(i);
                                List lei2 = new ArrayList();
                                for (KehukindResp.DataBean.AppBean.InfoBean bean : infoBeans) {
                                    String topes = (String) map.get("kehulb_dm");
                                    if (bean.getKind_top().equals(topes)) {
                                        Map map2 = new HashMap<String, Object>();
                                        map2.put("kehulb_dm", bean.getKind_no());
                                        map2.put("kehulb_mc", bean.getKind_name());
                                        lei2.add(map2);
                                        // Each time a child is added, the third level is computed
                                        // again for all children found so far. A child's threeLei
                                        // ends up the same whichever time it was built.
                                        for (int e = 0; e < lei2.size(); e++) {
                                            Map map3 = (Map) lei2.get(e);
                                            List lei3 = new ArrayList();
                                            for (KehukindResp.DataBean.AppBean.InfoBean bean2 : infoBeans) {
                                                String msge = (String) map3.get("kehulb_dm");
                                                if (bean2.getKind_top().equals(msge)) {
                                                    Map map4 = new HashMap<String, Object>();
                                                    map4.put("kehulb_dm", bean2.getKind_no());
                                                    map4.put("kehulb_mc", bean2.getKind_name());
                                                    lei3.add(map4);
                                                }
                                            }
                                            // A child with no children of its own gets one
                                            // placeholder with an empty code and name, so every
                                            // second-level entry has at least one third-level
                                            // item. Example: top "01" with child "0101" and
                                            // nothing under it gives threeLei = [{kehulb_dm:"",
                                            // kehulb_mc:""}].
                                            if (lei3.isEmpty()) {
                                                Map map4 = new HashMap<String, Object>();
                                                map4.put("kehulb_dm", "");
                                                map4.put("kehulb_mc", "");
                                                lei3.add(map4);
                                            }
                                            map3.put("threeLei", lei3);

                                        }
                                    }
                                }
                                // A top-level kind with no children still gets an empty twoLei
                                // list rather than no key.
                                map.put("twoLei", lei2);
                            }
                            // The map tree is turned into JSON so that setLeiBie can read it back
                            // as LeiBieResp beans. The keys twoLei, threeLei, kehulb_dm and
                            // kehulb_mc are what that parse reads.
                            setLeiBie(new Gson().toJson(inlist));
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    // Only logged here; onFinish still hides the loading indicator.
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
     * These three lists are index-aligned for the linked picker. leibie1Resp.get(i) is a top
     * level, leibie1Resp2.get(i).get(j) is its second level, and leibie1Resp3.get(i).get(j).get(k)
     * is its third level. getData replaces them on every setLeiBie call.
     */
    ArrayList<LeiBieResp> leibie1Resp = new ArrayList<>();
    ArrayList<ArrayList<LeiBieResp.LeiBie2Resp>> leibie1Resp2 = new ArrayList<>();
    ArrayList<ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>> leibie1Resp3 = new ArrayList<>();

    /**
     * getData has to run first, because setPicker below and the selection listener later both read
     * the lists it fills.
     */
    public void setLeiBie(String datas) {
        getData(datas);
        pvCustomOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Turns the selected indices into texts level by level. Only the deepest
                        // text reaches the view. If a level's list is empty, the text of the level
                        // above is used instead. For example, indices (0, 1, 0) resolve to
                        // leibie1Resp3.get(0).get(1).get(0).
                        String tx1 = "";
                        String tx2 = "";
                        String tx3 = "";
                        if (leibie1Resp.size() > 0 && leibie1Resp.size() > 0) {
                            tx1 = leibie1Resp.get(options1).getPickerViewText();
                        }
                        if (leibie1Resp2.size() > 0) {
                            if (leibie1Resp2.size() > 0 && leibie1Resp2.get(options1).size() > 0) {
                                tx2 = leibie1Resp2.get(options1).get(option2).getPickerViewText();
                            }
                        } else {
                            tx2 = tx1;
                        }
                        if (leibie1Resp3.size() > 0) {
                            if (leibie1Resp2.size() > 0 && leibie1Resp3.get(options1).size() > 0 && leibie1Resp3.get(options1).get(option2).size() > 0) {
                                tx3 = leibie1Resp3.get(options1).get(option2).get(options3).getPickerViewText();
                            }
                        } else {
                            tx3 = tx2;
                        }
                        iView.getLeiBie(tx3);
                    }
                }).setLayoutRes(R.layout.pickerview_custom_term, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        TextView resetTv = v.findViewById(R.id.tv_finish);

                        ImageView cancelTv = v.findViewById(R.id.iv_cancel);

                        resetTv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvCustomOptions.returnData();
                                pvCustomOptions.dismiss();
                            }
                        });
                        cancelTv.setOnClickListener(new View.OnClickListener() {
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
                .setTextColorCenter(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(activity, R.color.icon_main_blue))
                .build();

        // getData adds one entry to leibie1Resp2 and one to leibie1Resp3 for each top level. So
        // whenever at least one top-level kind exists, the three-column branch is taken. With
        // none, a single empty column is shown.
        if (leibie1Resp2.size() > 0 && leibie1Resp3.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2, leibie1Resp3);
        } else if (leibie1Resp.size() > 0 && leibie1Resp2.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2);
        } else {
            pvCustomOptions.setPicker(leibie1Resp);
        }
        pvCustomOptions.show();
    }

    /**
     * A new picker is built on each setLeiBie call. The click listeners read this field, so they
     * act on the picker that was most recently built.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Flattens the parsed beans into the three aligned lists. For each top level, its second-level
     * entries are copied into a fresh list, and each entry's threeLei is copied into its own fresh
     * list at the same index.
     */
    private void getData(String s) {
        this.leibie1Resp = parseData(s);

        leibie1Resp2 = new ArrayList<>();
        leibie1Resp3 = new ArrayList<>();

        for (int i = 0; i < leibie1Resp.size(); i++) {
            ArrayList<LeiBieResp.LeiBie2Resp> list = new ArrayList<>();
            ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>> list1 = new ArrayList<>();
            for (int e = 0; e < leibie1Resp.get(i).getTwoLei().size(); e++) {
                list.add(leibie1Resp.get(i).getTwoLei().get(e));
                ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp> list2 = new ArrayList<>();
                list2.addAll(leibie1Resp.get(i).getTwoLei().get(e).getThreeLei());
                list1.add(list2);
            }
            leibie1Resp2.add(list);
            leibie1Resp3.add(list1);
        }
    }

    /**
     * Parses the array one element at a time. Any exception, including a non-object element for
     * which optJSONObject yields null, ends the loop and is printed. The caller then gets the
     * entries parsed so far, which may be an empty list.
     */
    public ArrayList<LeiBieResp> parseData(String result) {//Gson 解析
        ArrayList<LeiBieResp> detailArrayList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < jsonArray.length(); i++) {
                LeiBieResp entity = gson.fromJson(jsonArray.optJSONObject(i).toString(), LeiBieResp.class);
                detailArrayList.add(entity);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return detailArrayList;
    }
}
