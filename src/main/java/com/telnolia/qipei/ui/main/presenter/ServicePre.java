/*
 * Builds the service screen's three function tiles and loads three reports into an IServiceView.
 * setGongnengData pairs fixed image and label arrays with caller-supplied counts, then hands the
 * tile list to the view. getWeixiureport starts a chain of three POST requests run one after
 * another: each request's onFinish starts the next. The loading indicator is shown once at the
 * start and hidden only when the last request finishes. All three requests share the tag
 * getName(), so OkGo can cancel them together by that tag.
 */
package com.telnolia.qipei.ui.main.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.main.bean.HomeResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSEResp;
import com.telnolia.qipei.ui.main.bean.IntoryXSResp;
import com.telnolia.qipei.ui.main.bean.WeixiureportResp;
import com.telnolia.qipei.ui.main.view.IServiceView;
import com.telnolia.qipei.util.GetParams;

import java.util.ArrayList;
import java.util.List;

public class ServicePre extends BasePresenter<IServiceView> {


    /**
     * The three arrays are parallel: index i of each describes tile i, so all three must keep the
     * same length and order.
     */
    int[] imgBackUrl = {R.mipmap.home_kucun_back, R.mipmap.home_shoukuan_back, R.mipmap.home_huiyuan_back};
    int[] imgConUrl = {R.mipmap.sv_weixiu, R.mipmap.sv_cheliang, R.mipmap.sv_yingshou1};
    String[] imgStr = {"维修单", "车辆信息", "维修应收款"};
    /**
     * Reused across calls, so the view always receives the same list instance.
     */
    List<HomeResp> gnResps = new ArrayList<>();

    /**
     * gongnengData needs at least three entries, since the loop reads one per tile; a shorter
     * array throws ArrayIndexOutOfBoundsException. Clearing first stops a second call from growing
     * the list to six tiles.
     */
    public void setGongnengData(String[] gongnengData) {
        gnResps.clear();
        for (int i = 0; i < imgBackUrl.length; i++) {
            HomeResp items = new HomeResp();
            items.setImgBackUrl(imgBackUrl[i]);
            items.setImgConUrl(imgConUrl[i]);
            items.setImgStr(imgStr[i]);
            items.setImgNumer(gongnengData[i]);
            gnResps.add(items);
        }
        iView.getGoneNengData(gnResps);
    }

    /**
     * Entry point of the chain: report, then amount ranking, then quantity ranking. The view's
     * callbacks fire in that order.
     */
    public void getWeixiureport() {
        iView.showLoading();
        OkGo.<BaseResp<WeixiureportResp>>post("http://192.168.0.157:8066/AppAPI/weixiureport")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<WeixiureportResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<WeixiureportResp>> response) {
                        WeixiureportResp weixiureportResp = GetParams.getInstance().getRespData(response);
                        iView.weixiureportInfo(weixiureportResp);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after success or error, so the next request is sent even
                        // when this one fails.
                        setXiaoShouEData();
                    }
                });
    }

    /**
     * Called alone, this skips the first report, but the chain still ends in hideLoading without a
     * matching showLoading.
     */
    public void setXiaoShouEData() {
        OkGo.<BaseResp<IntoryXSEResp>>post("http://192.168.0.157:8066/AppAPI/wxpeijianjerankinglist")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<IntoryXSEResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<IntoryXSEResp>> response) {
                        List<IntoryXSEResp> jxcRespList = GetParams.getInstance().getRespListData(response);
                        iView.getXiaoShouEData(jxcRespList);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setXiaoshouData();
                    }
                });
    }

    public void setXiaoshouData() {
        OkGo.<BaseResp<IntoryXSResp>>post("http://192.168.0.157:8066/AppAPI/wxpeijianslrankinglist")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<IntoryXSResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<IntoryXSResp>> response) {
                        List<IntoryXSResp> jxcRespList = GetParams.getInstance().getRespListData(response);
                        iView.getXiaoShoData(jxcRespList);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // The only hideLoading in the chain, so the indicator stays up until all
                        // three requests have finished.
                        iView.hideLoading();
                    }
                });
    }
}
