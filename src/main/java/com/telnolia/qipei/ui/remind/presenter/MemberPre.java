/*
 * Fills the member-card reminder list. setMemberList builds five new MemberResp beans and passes
 * them to the attached IMemberView. It then posts STOP_REFRESH on the default EventBus so
 * subscribers can end the pull-to-refresh state.
 */
package com.telnolia.qipei.ui.remind.presenter;

import com.telnolia.qipei.base.event.RefreshEvent;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.ui.remind.MemberActivity;
import com.telnolia.qipei.ui.remind.bean.MemberResp;
import com.telnolia.qipei.ui.remind.view.IMemberView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberPre extends BasePresenter<IMemberView> {
    private MemberActivity mActivity;

    public MemberPre(MemberActivity activity) {
        this.mActivity = activity;
    }

    private List<MemberResp> memberResps;

    public void setMemberList(){
        memberResps = new ArrayList<>();
        for (int i = 0; i < 5 ; i++) {
            MemberResp resp = new MemberResp();
            memberResps.add(resp);
        }
        // Each call replaces the list, so fold flags on earlier beans are dropped.
        iView.getMemberView(memberResps);
        EventBus.getDefault().post(RefreshEvent.STOP_REFRESH);
    }
}
