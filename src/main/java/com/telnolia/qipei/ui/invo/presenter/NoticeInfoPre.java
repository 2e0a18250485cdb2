/*
 * Fetches the notice list in one request and shows it: the body is mapped by JsonCallback into
 * XiaoxiResp items, an empty list switches the view to its empty state, and loading is shown for
 * the request's whole life.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.http.callback.JsonCallback;
import com.telnolia.qipei.ui.invo.NoticeInfoActivity;
import com.telnolia.qipei.ui.invo.view.INoticeInfoView;
import com.telnolia.qipei.ui.main.bean.XiaoxiResp;
import com.telnolia.qipei.util.GetParams;

import java.util.List;

/**
 * 公告列表
 */
public class NoticeInfoPre extends BasePresenter<INoticeInfoView> {

    private NoticeInfoActivity activity;

    public NoticeInfoPre(NoticeInfoActivity activity) {
        this.activity = activity;
    }

    /**
     * Loads the notices; none at all shows the empty view.
     */
    public void getGonggao() {
        // Paired with hideLoading in onFinish, which runs whether the request succeeds or fails.
        iView.showLoading();
        OkGo.<BaseResp<XiaoxiResp>>post("http://192.168.0.157:8066/AppAPI/gonggaosearch")
                .tag(getName())
                .execute(new JsonCallback<BaseResp<XiaoxiResp>>() {
                    @Override
                    public void onSuccess(Response<BaseResp<XiaoxiResp>> response) {
                        List<XiaoxiResp> list = GetParams.getInstance().getRespListData(response);
                        // Only a list with no items goes to onEmpty; one or more items go to
                        // getGonggaoData unchanged.
                        if (list.isEmpty()) {
                            iView.onEmpty();
                        } else {
                            iView.getGonggaoData(list);
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }
}
