/*
 * Backs a paged search screen. setDanjucha reads the filters and page number from a map, posts
 * them with the company id and a fixed page size, and routes the result to the IOriginSearchView
 * as empty, first page or later page. When the request ends, it posts a RefreshEvent on the
 * default EventBus to stop either the refresh or the load-more state, chosen by the page. Two
 * popup pickers offer fixed date-range and sort labels and hand the tapped label back to the view.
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
import com.telnolia.qipei.ui.query.adapter.YingRiQiAdp;
import com.telnolia.qipei.ui.sale.OriginSearchActivity;
import com.telnolia.qipei.ui.sale.bean.OriginSearchResp;
import com.telnolia.qipei.ui.sale.view.IOriginSearchView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class OriginSearchPre extends BasePresenter<IOriginSearchView> {
    /**
     * Context used to inflate the popup layout and to build its layout manager.
     */
    private OriginSearchActivity activity;

    public OriginSearchPre(OriginSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * map must hold pageindex as an Integer: the cast unboxes it, so a missing key throws
     * NullPointerException. The other filter values are cast to String, so a non-String value
     * throws ClassCastException.
     */
    public void setDanjucha(Map<String, Object> map) {
        final int page = (int) map.get("pageindex");
        OkGo.<String>post("http://api.example:8080/appapi/GetOriginSearch")
                .params("comid", AppCache.getString(Constants.COMID))

                .params("shangpin", (String) map.get("shangpin"))
                .params("kehu", (String) map.get("kehu"))
                .params("leixing", (String) map.get("leixing"))
                .params("list_date_begin", (String) map.get("list_date_begin"))
                .params("list_date_end", (String) map.get("list_date_end"))
                .params("pageindex", page)
                .params("pagesize", Constants.PAGE_SIZE)
                .params("sort", (String) map.get("sort"))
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
                        OriginSearchResp resp = new Gson().fromJson(body, OriginSearchResp.class);
                        if (resp.isSuccess()) {
                            // A total of 0 reports empty on any page, before the page number is
                            // checked.
                            if (resp.getData().getApp().getPage().getTotal() == 0) {
                                iView.onEmpty();
                            } else {
                                // The flag is true only for page 1 (page 3, for example, passes
                                // false), so the view can tell a first load from a later page.
                                if (page == 1) {
                                    iView.getDanjucha(resp.getData().getApp().getInfo(), resp.getData().getApp().getPage(), true);
                                } else {
                                    iView.getDanjucha(resp.getData().getApp().getInfo(), resp.getData().getApp().getPage(), false);
                                }
                            }
                        } else {
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                        // onFinish runs after success or error, so the refresh or load-more state
                        // always ends. Page 1 stops the refresh, and any other page stops the
                        // load-more.
                        if (page == 1) {
                            EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                        } else {
                            EventBus.getDefault().post(RefreshEvent.STOP_LOADMORE);
                        }
                    }
                });
    }

    //日期弹框
    public void showPopupWindow(RelativeLayout rl) {
        // The five labels reach the view unchanged, so getRiQi receives the label text and not a
        // position.
        List<String> mDatas = new ArrayList<>();
        mDatas.add("本月");
        mDatas.add("今天");
        mDatas.add("近7天");
        mDatas.add("近1年");
        mDatas.add("自定义");
        View contentView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        // The popup takes the anchor's width, wraps its content height, is focusable, and drops 10
        // px below rl.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                rl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rl, 0, 10);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        YingRiQiAdp mAdapter = new YingRiQiAdp(mDatas);

        // On a tap, the label is looked up in the adapter's data by position and sent to the view,
        // then the popup is dismissed.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = mAdapter.getData().get(position);
                iView.getRiQi(item);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

    //排序弹框
    public void showPaiXuPopupWindow(RelativeLayout rl) {
        // Builds the same kind of popup as showPopupWindow, with three sort labels; the tapped
        // label goes to getPaixu.
        List<String> mDatas = new ArrayList<>();
        mDatas.add("按日期");
        mDatas.add("按商品名称");
        mDatas.add("按图号");
        View contentView = LayoutInflater.from(activity).inflate(R.layout.choose_pop, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                rl.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.showAsDropDown(rl, 0, 10);

        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        YingRiQiAdp mAdapter = new YingRiQiAdp(mDatas);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String item = mAdapter.getData().get(position);
                iView.getPaixu(item);
                popupWindow.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
    }

}
