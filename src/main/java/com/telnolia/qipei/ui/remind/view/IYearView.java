/*
 * Callback contract a screen implements to receive a list of YearResp items.
 */
package com.telnolia.qipei.ui.remind.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.remind.bean.YearResp;

import java.util.List;

public interface IYearView extends IView {
    void getYearList(List<YearResp> list);
}
