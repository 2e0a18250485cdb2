/*
 * View contract taking InvoNameResp items through getInvoList, and an int time with an isDelete
 * string through setTime.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.InvoNameResp;

import java.util.List;

public interface IInvoView extends IView {
    void getInvoList(List<InvoNameResp> response);
    void setTime(int time,String isDelete);
}
