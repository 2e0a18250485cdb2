/*
 * Fills the insurance reminder list. setBaoxianList creates five fresh BaoxianResp beans and hands
 * them to ISafeView. It then posts STOP_REFRESH on the default EventBus so refresh indicators can
 * stop.
 */
package com.telnolia.qipei.ui.remind.presenter;

import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.remind.SafeActivity;
import com.telnolia.qipei.ui.remind.bean.BaoxianResp;
import com.telnolia.qipei.ui.remind.view.ISafeView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SafePre extends BasePresenter<ISafeView> {

    private SafeActivity mActivity;

    public SafePre(SafeActivity activity) {
        this.mActivity = activity;
    }

    private List<BaoxianResp> baoxianResps;
    public void setBaoxianList(){
        baoxianResps = new ArrayList<>();
        for (int i = 0; i < 5 ; i++) {
            BaoxianResp resp = new BaoxianResp();
            baoxianResps.add(resp);
        }
        // The list is rebuilt on every call, so earlier beans and their expand flags are
        // discarded.
        iView.getBaoxianList(baoxianResps);

        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);

    }
}
