/*
 * View contract taking MakeInfoResp items through getMakeList, and an int time with an isDelete
 * string through setTime.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.MakeInfoResp;

import java.util.List;

public interface IMakeInfoView extends IView {
    void getMakeList(List<MakeInfoResp> response);
    void setTime(int time,String isDelete);
}
