/*
 * View contract that receives three plain text values (leibie, riqi, paixu) and lists of
 * JinXiaoCunResp rows together with an isFirst flag.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.query.bean.JinXiaoCunResp;

import java.util.List;

public interface IPurchaseInfoView extends IView {
    void getLeiBie(String leibie);
    void getRiQi(String riqi);
    void getPaixu(String paixu);

    void getJinxiaocun(List<JinXiaoCunResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
}
