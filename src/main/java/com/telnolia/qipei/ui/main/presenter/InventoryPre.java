/*
 * Loads the inventory screen through a chain of three POST requests: the stock report, then the
 * parts sales-amount ranking, then the parts sales-quantity ranking. Each request starts the next
 * one from its onFinish, which OkGo calls after success or error, so a failed step does not stop
 * the chain. The loading indicator shown in getJxcreport is hidden only when the last request
 * finishes. Separately, setGongnengData builds six function tiles from parallel arrays plus
 * numbers supplied by the caller, and pushes them to the view.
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
import com.telnolia.qipei.ui.main.bean.JxcreportResp;
import com.telnolia.qipei.ui.main.fragment.InventoryFragment;
import com.telnolia.qipei.ui.main.view.IInventoryView;
import com.telnolia.qipei.util.GetParams;

import java.util.ArrayList;
import java.util.List;

public class InventoryPre extends BasePresenter<IInventoryView> {
    private InventoryFragment fragment;
    /**
     * imgBackUrl, imgConUrl and imgStr are read with the same index, so tile i takes element i of
     * each; all three hold six entries.
     */
    int[] imgBackUrl = {
            R.mipmap.home_baoxian_back,
            R.mipmap.home_chejian_back,
            R.mipmap.home_huiyuan_back,
            R.mipmap.home_baoyang_back,
            R.mipmap.home_kehu_back,
            R.mipmap.home_shoukuan_back};
    /**
     * This list is reused across calls and handed to the view each time, so the view always
     * receives the same list object.
     */
    List<HomeResp> gnResps = new ArrayList<>();
    int[] imgConUrl = {
            R.mipmap.cun_xiaoshou,
            R.mipmap.cun_pandian,
            R.mipmap.cun_chaxun,
            R.mipmap.cun_mingxi,
            R.mipmap.cun_kehu,
            R.mipmap.cun_yingshou
    };
    String[] imgStr = {"销售单", "盘点单", "库存查询", "进销存明细", "客户信息", "配件应收款"};

    public InventoryPre(InventoryFragment fragment) {
        this.fragment = fragment;
    }

    public void setGongnengData(String[] s) {
        gnResps.clear();
        // The loop runs imgBackUrl.length times, so s needs at least six elements. For example,
        // s[2] becomes the number on the third tile, beside the cun_chaxun icon.
        for (int i = 0, len = imgBackUrl.length; i < len; i++) {
            HomeResp resp = new HomeResp();

            resp.setImgBackUrl(imgBackUrl[i]);
            resp.setImgConUrl(imgConUrl[i]);
            resp.setImgStr(imgStr[i]);
            resp.setImgNumer(s[i]);

            gnResps.add(resp);
        }
        iView.getGoneNengData(gnResps);
    }

    //进销存明细统计
    public void getJxcreport() {
        iView.showLoading();
        // tag(getName()) marks the request so OkGo can cancel it together with other requests that
        // share that tag.
        OkGo.<BaseResp<JxcreportResp>>post("http://192.168.0.157:8066/AppAPI/jxcreport")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<JxcreportResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<JxcreportResp>> response) {
                        JxcreportResp resp = GetParams.getInstance().getRespData(response);
                        iView.jxcreportInfo(resp);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setXiaoShouEData();
                    }
                });
    }

    //配件销售额排行榜
    public void setXiaoShouEData() {
        // Calling this directly skips showLoading, but the chain still ends with hideLoading in
        // the last step.
        OkGo.<BaseResp<IntoryXSEResp>>post("http://192.168.0.157:8066/AppAPI/peijianjerankinglist")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<IntoryXSEResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<IntoryXSEResp>> response) {
                        List<IntoryXSEResp> list = GetParams.getInstance().getRespListData(response);
                        iView.getXiaoShouEData(list);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        setXiaoshouData();
                    }
                });


    }

    //配件销售量榜
    public void setXiaoshouData() {
        OkGo.<BaseResp<IntoryXSResp>>post("http://192.168.0.157:8066/AppAPI/peijianslrankinglist")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<IntoryXSResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<IntoryXSResp>> response) {
                        List<IntoryXSResp> list = GetParams.getInstance().getRespListData(response);
                        iView.getXiaoShoData(list);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // This is the end of the chain and the only place where the loading
                        // started in getJxcreport is closed.
                        iView.hideLoading();
                    }
                });


    }

}
