/*
 * Callback contract a screen implements to receive a list of MemberResp items.
 */
package com.telnolia.qipei.ui.remind.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.remind.bean.MemberResp;

import java.util.List;

public interface IMemberView extends IView {
    void getMemberView(List<MemberResp> list);
}
