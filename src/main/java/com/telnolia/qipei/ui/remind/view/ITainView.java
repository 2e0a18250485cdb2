/*
 * Callback contract a screen implements to receive a TainResp list and a time string for a list
 * position.
 */
package com.telnolia.qipei.ui.remind.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.remind.bean.TainResp;

import java.util.List;

public interface ITainView extends IView {
    void getTainList(List<TainResp> list);
    void setTime(int pos,String time);
}
