/*
 * Loads the help list for IHelpView: setHelp posts to the help search endpoint, JsonCallback turns
 * the body into BaseResp<HelpResp>, and the list that GetParams takes out of that response goes to
 * iView.getHelp.
 */
package com.telnolia.qipei.ui.my.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.my.HelpActivity;
import com.telnolia.qipei.ui.my.bean.HelpResp;
import com.telnolia.qipei.ui.my.view.IHelpView;
import com.telnolia.qipei.util.GetParams;

/**
 * 帮助: the entries of the help list.
 */
public class HelpPre extends BasePresenter<IHelpView> {

    private HelpActivity activity;

    public HelpPre(HelpActivity activity) {
        this.activity = activity;
    }

    public void setHelp() {
        iView.showLoading();
        OkGo.<BaseResp<HelpResp>>post("http://192.168.0.157:8066/AppAPI/helpsearch")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<HelpResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<HelpResp>> response) {
                        iView.getHelp(GetParams.getInstance().getRespListData(response));
                    }

                    @Override
                    public void onFinish() {
                        // Hiding the dialog in onFinish rather than onSuccess closes it after a
                        // failed request as well, since no onError is overridden here.
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }
}
