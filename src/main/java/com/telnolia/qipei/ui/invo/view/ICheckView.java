/*
 * View contract with two callbacks: getGoodsMake receives GoodsDetailResp info beans with their
 * page bean, and getsaleMain receives a single CheckResp info bean.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;

import java.util.List;

public interface ICheckView extends IView {
    void getGoodsMake(List<GoodsDetailResp.DataBean.AppBean.InfoBean> response, GoodsDetailResp.DataBean.AppBean.PageBean pageBean);
    void getsaleMain(CheckResp.DataBean.AppBean.InfoBean info);

}
