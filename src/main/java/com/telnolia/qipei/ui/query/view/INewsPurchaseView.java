/*
 * View contract through which a presenter delivers one GoodsInfoResp record and two separate
 * CompanyResp lists, through getGongsi and getGongsi1. It also passes a gs_no string through
 * setGs_no.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.query.bean.GoodsInfoResp;

import java.util.List;

public interface INewsPurchaseView extends IView {
    void getGoodsInfo(GoodsInfoResp.DataBean.AppBean.InfoBean dateList);
    void getGongsi(List<CompanyResp.DataBean.AppBean.InfoBean> dateLists);
    void getGongsi1(List<CompanyResp.DataBean.AppBean.InfoBean> dateList);
    void setGs_no(String gs_no);
}
