/*
 * View contract that receives ContactRecordResp rows with an isFirst flag, a time string tagged by
 * an int type, and a call to go back.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.query.bean.ContactRecordResp;

import java.util.List;

public interface IContactRecordView extends IView {
    void getBeihuoList(List<ContactRecordResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void setTime(int type,String time);
    void goback();
}
