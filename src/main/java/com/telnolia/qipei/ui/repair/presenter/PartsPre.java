/*
 * Presenter for the parts screen: it pages the stock list from the server, adds selected goods to
 * a list, totals the selected rows, and shows drop-down pickers for goods category and sort order,
 * reporting each result back through IPartsView. Requests go through OkGo, either as form params
 * or as a Gson-built JSON body, and each response body is parsed with Gson into a bean whose
 * isSuccess flag decides between updating the view and toasting the server message. Which rows are
 * selected is held in each InfoBean's expand flag, which both addGoods and getHeji read. The
 * list-loading call tells the refresh layout to stop through EventBus, choosing the event by
 * whether page 1 was loaded.
 */
package com.telnolia.qipei.ui.repair.presenter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.ArrayMap;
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
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.event.EmptyEvent;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.adapter.LeibieAdp;
import com.telnolia.qipei.ui.customer.bean.InventoryMemberConfigureResp;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.repair.PartsActivity;
import com.telnolia.qipei.ui.repair.bean.PartsResp;
import com.telnolia.qipei.ui.repair.view.IPartsView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.Arith;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * The view field iView is inherited from BasePresenter; this class only adds the activity
 * reference used for popups and for closing the screen.
 */
public class PartsPre extends BasePresenter<IPartsView> {

    /**
     * Serves as the Context for LayoutInflater and LinearLayoutManager in both popups, and is
     * finished by addGoods once the server answers.
     */
    private PartsActivity mActivity;

    public PartsPre(PartsActivity activity) {
        mActivity = activity;
    }

    /**
     * 库存列表
     *
     * @param params
     */
    public void setPartsList(Map<String, Object> params) {
        // The cast unboxes an Integer, so callers must put pageindex as an Integer and must not
        // leave it out. It is final because the callbacks below read it to choose the view call
        // and the stop event.
        final int pageindex = (int) params.get("pageindex");
        // The condition, cl_no, kind and sort values are cast to String, so callers must store
        // them as Strings or leave them absent; comid always comes from the app cache and pagesize
        // from the shared constant.
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetGoodsList")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("condition", (String) params.get("condition"))//关键字
                .params("pageindex", pageindex)//当前页
                .params("pagesize", Constants.PAGE_SIZE)//每页显示的行数
                .params("cl_no", (String) params.get("cl_no"))
                .params("kind", (String) params.get("kind"))//商品类别
                .params("sort", (String) params.get("sort"))//商品排序
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the request URL with its parameters before sending, as every
                        // request in this class does.
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                        PartsResp resp = new Gson().fromJson(responseStr, PartsResp.class);
                        if (resp.isSuccess()) {
                            // A total of zero means nothing matched, so the view gets its empty
                            // state instead of a list.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The flag is true only for page 1 and false for every later page,
                                // so the view can tell a first page from a further one.
                                if (pageindex == 1) {
                                    iView.getPartsView(resp.getData().getApp().getInfo(), true);
                                } else {
                                    iView.getPartsView(resp.getData().getApp().getInfo(), false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // OkGo calls onFinish after both success and error, so the indicator stops
                        // either way: page 1 stops the pull-to-refresh, and any other page stops
                        // the load-more.
                        if (pageindex == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    /**
     * 添加商品
     */
    public void addGoods(List<PartsResp.DataBean.AppBean.InfoBean> dataList, Map<String, Object> datas) {
        // The loading indicator shown here is hidden in onFinish, whatever the outcome of the
        // request.
        iView.showLoading();
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> goodsModelList = new ArrayList<>();
        // Identifies the target list from the caller's datas map; the values go into the JSON with
        // whatever type the caller stored.
        Map<String, Object> listModel = new HashMap<>();
        listModel.put("list_no", datas.get("list_no"));
        listModel.put("ls_no", datas.get("ls_no"));
        listModel.put("st_no", datas.get("st_no"));
        // Only rows whose expand flag is set are sent. Each becomes one entry with its quantity
        // from getShuliang, a price fixed at 0 and the duty_type shared from datas. If no row is
        // selected, goodsModelList stays empty and is still posted.
        for (PartsResp.DataBean.AppBean.InfoBean infoBean : dataList) {
            if (infoBean.isExpand()) {
                Map<String, Object> goodsModelList1 = new ArrayMap<>();
                goodsModelList1.put("gs_no", infoBean.getGs_no());
                goodsModelList1.put("gs_name", infoBean.getGs_name());
                goodsModelList1.put("gs_number", infoBean.getShuliang());
                goodsModelList1.put("gs_price", 0);
                goodsModelList1.put("duty_type", datas.get("duty_type"));
                goodsModelList.add(goodsModelList1);
            }
        }
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("gs_price_use", "0");
        params.put("listModel", listModel);
        params.put("goodsModelList", goodsModelList);
        // Gson turns the whole params map into the JSON body, so listModel becomes a nested object
        // and goodsModelList an array of objects.
        OkGo.<String>post("http://yun.demo.example:8080/appapi/AddGoodsForList")
                .upJson(new Gson().toJson(params))
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                        EmptyResp resp = new Gson().fromJson(responseStr, EmptyResp.class);
                        // Whether the add succeeded or not, an EmptyEvent is posted and the
                        // activity is finished; the toast shows either the success text or the
                        // server's message.
                        if (resp.isSuccess()) {
                            ToastUtil.makeText("添加配件成功");
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                        EventBus.getDefault().post(new EmptyEvent());
                        mActivity.finish();
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Pairs with the showLoading at the start of addGoods.
                        iView.hideLoading();
                    }
                });

    }

    /**
     * 添加商品(当个商品)
     */
    public void addGoodsSingle(String gs_no, String gs_name, String gs_number, Map<String, Object> datas) {
        // Sends the same request body as addGoods, but with exactly one goods entry built from the
        // arguments.
        iView.showLoading();
        Map<String, Object> params = new HashMap<>();
        List<Map<String, Object>> goodsModelList = new ArrayList<>();
        Map<String, Object> listModel = new HashMap<>();
        listModel.put("list_no", datas.get("list_no"));
        listModel.put("ls_no", datas.get("ls_no"));
        listModel.put("st_no", datas.get("st_no"));
        // Here the quantity is the caller's String, where addGoods takes it from the bean.
        Map<String, Object> goodsModelList1 = new ArrayMap<>();
        goodsModelList1.put("gs_no", gs_no);
        goodsModelList1.put("gs_name", gs_name);
        goodsModelList1.put("gs_number", gs_number);
        goodsModelList1.put("gs_price", 0);
        goodsModelList1.put("duty_type", datas.get("duty_type"));
        goodsModelList.add(goodsModelList1);
        params.put("comid", AppCache.getString(Constants.COMID));
        params.put("gs_price_use", "0");
        params.put("listModel", listModel);
        params.put("goodsModelList", goodsModelList);
        OkGo.<String>post("http://yun.demo.example:8080/appapi/AddGoodsForList")
                .upJson(new Gson().toJson(params))
                .execute(new StringCallback() {

                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                        EmptyResp resp = new Gson().fromJson(responseStr, EmptyResp.class);
                        // Unlike addGoods, success shows nothing, posts no event and leaves the
                        // activity open; only a failure is toasted.
                        if (!resp.isSuccess()) {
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
     * 获取合计
     */
    public void getHeji(List<PartsResp.DataBean.AppBean.InfoBean> dataRemote) {
        // Sums price times quantity over the selected rows, parsing both strings with
        // Double.valueOf and using Arith's mul and add. Example: rows of 12.5 × 2 and 3 × 4 give
        // 25 + 12, so the view gets "37.0" and a count of 2. An empty selection gives "0.0" and 0.
        double jinge = 0;
        int length = 0;
        for (PartsResp.DataBean.AppBean.InfoBean infoBean : dataRemote) {
            if (infoBean.isExpand()) {
                length++;
                String gs_price = infoBean.getGs_price();
                String shuliang = infoBean.getShuliang();
                jinge = Arith.add(Arith.mul(Double.valueOf(gs_price), Double.valueOf(shuliang)), jinge);
            }
        }
        iView.getHeji(String.valueOf(jinge), length);
    }

    /**
     * 商品类别
     */
    public void getKehukind(final RelativeLayout mLin) {
        // Asks for kinds of the goods-category type and, on success, opens the category popup
        // below mLin with the returned entries. The request is tagged with getName() so OkGo can
        // cancel it by that tag.
        iView.showLoading();
        OkGo.<String>post("http://yun.demo.example:8080/appapi/GetKind")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("type", "商品类别")
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                        KehukindResp resp = new Gson().fromJson(responseStr, KehukindResp.class);
                        if (resp.isSuccess()) {
                            showLeiBiePopupWindow(mLin, resp.getData().getApp().getInfo());
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // Errors are only logged here; the loading indicator is still hidden in
                        // onFinish.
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
     * 弹出框
     */
    public void showLeiBiePopupWindow(RelativeLayout mLin, List<KehukindResp.DataBean.AppBean.InfoBean> data) {
        View views = LayoutInflater.from(mActivity).inflate(R.layout.choose_pop, null);
        // The popup is as wide as the anchor layout and wraps its height; the last argument makes
        // it focusable. It is shown 10 pixels below mLin.
        final PopupWindow windows = new PopupWindow(views, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windows.setTouchable(true);
        windows.showAsDropDown(mLin, 0, 10);

        RecyclerView recyclerView = views.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        final LeibieAdp mAdapter = new LeibieAdp(data);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the tapped entry from the adapter's own data, passes its name and number
                // to the view, then closes the popup.
                String kind_name = mAdapter.getData().get(position).getKind_name();
                String kind_no = mAdapter.getData().get(position).getKind_no();
                iView.getLeiBie(kind_name, kind_no);
                windows.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 弹出框
     */
    public void showPaiXuPopupWindow(RelativeLayout mLin) {
        // The nine labels are the same texts getPaiXu produces from the server's sort keys. After
        // the first, which keeps the original order, they cover name, code, figure number and
        // stock, each ascending then descending.
        List<String> data = new ArrayList<>();
        data.add("保持原来顺序");
        data.add("名称升序");
        data.add("名称降序");
        data.add("编码升序");
        data.add("编码降序");
        data.add("图号升序");
        data.add("图号降序");
        data.add("库存升序");
        data.add("库存降序");
        View views = LayoutInflater.from(mActivity).inflate(R.layout.choose_pop, null);
        // Built the same way as the category popup: as wide as mLin and dropped 10 pixels below
        // it.
        final PopupWindow windows = new PopupWindow(views, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        windows.setTouchable(true);
        windows.showAsDropDown(mLin, 0, 10);

        RecyclerView recyclerView = views.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        final YingRiQiAdp mAdapter = new YingRiQiAdp(data);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The label text itself goes to the view, not an index or a server sort key.
                String paixu = mAdapter.getData().get(position);
                iView.getPaiXu(paixu);
                windows.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * 获取默认排序
     */
    public void getPaiXu() {
        // Fetches the company's default goods sort and turns it into one of the nine labels for
        // the view.
        OkGo.<String>post("http://yun.demo.example:8080/appapi/Getdefault_gs_sort")
                .params("comid", AppCache.getString(Constants.COMID))
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                        InventoryMemberConfigureResp resp = new Gson().fromJson(responseStr, InventoryMemberConfigureResp.class);
                        if (resp.isSuccess()) {
                            String gs_sort = resp.getData().getApp().getDefault_gs_sort();
                            // The server value is a field|direction pair, for example gs_no|desc
                            // gives 编码降序. Any value not listed below keeps the first label.
                            String gs_sort_text = "保持原来顺序";
                            if (gs_sort.equals("gs_name|asc"))
                                gs_sort_text = "名称升序";
                            else if (gs_sort.equals("gs_name|desc"))
                                gs_sort_text = "名称降序";
                            else if (gs_sort.equals("gs_no|asc"))
                                gs_sort_text = "编码升序";
                            else if (gs_sort.equals("gs_no|desc"))
                                gs_sort_text = "编码降序";
                            else if (gs_sort.equals("gs_figureno|asc"))
                                gs_sort_text = "图号升序";
                            else if (gs_sort.equals("gs_figureno|desc"))
                                gs_sort_text = "图号降序";
                            else if (gs_sort.equals("gs_number|asc"))
                                gs_sort_text = "库存升序";
                            else if (gs_sort.equals("gs_number|desc"))
                                gs_sort_text = "库存降序";
                            iView.setPaiXu(gs_sort_text);
                        } else {
                            ToastUtil.makeText(resp.getMessage());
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
                    }
                });
    }

    /**
     * 设置默认排序
     */
    public void setPaiXu(String default_gs_sort) {
        // Saves default_gs_sort for the company on the server. The response is only logged, so the
        // view is not updated and a failure is not shown to the user.
        OkGo.<String>post("http://yun.demo.example:8080/appapi/Setdefault_gs_sort")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("default_gs_sort", default_gs_sort)
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String responseStr = response.body();
                        LogHelper.d(responseStr);
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        LogHelper.d(response.body());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                    }
                });
    }
}
