/*
 * Backs the receivables screen: it inherits the document-kind, company and date pickers from
 * FilterDrawerPre and adds one request that fetches the whole list, maps it through JsonCallback
 * into MakeInfoResp rows and hands it to the view.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.invo.MakeInfoActivity;
import com.telnolia.qipei.ui.invo.bean.MakeInfoResp;
import com.telnolia.qipei.ui.invo.view.IMakeInfoView;
import com.telnolia.qipei.util.GetParams;

import org.greenrobot.eventbus.EventBus;

/**
 * 配件应收款: the receivables list of MakeInfoActivity and the pickers of its filter drawer.
 */
public class MakeInfoPre extends FilterDrawerPre<IMakeInfoView> {

    public MakeInfoPre(MakeInfoActivity activity) {
        super(activity);
    }

    @Override
    protected void setTime(int sign, String time) {
        // Forwards a date accepted by FilterDrawerPre.showTime; sign tells the view which of its
        // date fields to fill.
        iView.setTime(sign, time);
    }

    /**
     * 应收款列表, loaded whole (no paging); the refresh ends when the request does.
     */
    public void setMakeList() {
        OkGo.<BaseResp<MakeInfoResp>>post("http://192.168.0.157:8066/AppAPI/yingshousearch")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<MakeInfoResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<MakeInfoResp>> response) {
                        iView.getMakeList(GetParams.getInstance().getRespListData(response));
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Posted in onFinish, so the refresh indicator stops after success and
                        // error alike; no page number is involved.
                        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
                    }
                });
    }
}
