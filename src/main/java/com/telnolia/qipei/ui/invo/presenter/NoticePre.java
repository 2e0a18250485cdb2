/*
 * Gives the notice view a newly constructed GonggaoResp without making any request.
 */
package com.telnolia.qipei.ui.invo.presenter;

import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.invo.NoticeActivity;
import com.telnolia.qipei.ui.invo.bean.GonggaoResp;
import com.telnolia.qipei.ui.invo.view.INoticeView;

public class NoticePre extends BasePresenter<INoticeView> {

    private NoticeActivity activity;

    public NoticePre(NoticeActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls the view at once, on the calling thread.
     */
    public void setGonggao() {
        GonggaoResp gonggaoResp = new GonggaoResp();
        iView.getGonggao(gonggaoResp);
    }
}
