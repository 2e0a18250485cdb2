/*
 * View contract with three callbacks: getGoodsMake takes GoodsDetailResp info beans and their page
 * bean, getsaleMain takes one CheckResp info bean plus an int pages value, and setTime takes only
 * an isDelete string.
 */
package com.telnolia.qipei.ui.invo.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CheckResp;
import com.telnolia.qipei.ui.invo.bean.GoodsDetailResp;

import java.util.List;

public interface INewsCheckView extends IView {
    void getGoodsMake(List<GoodsDetailResp.DataBean.AppBean.InfoBean> response, GoodsDetailResp.DataBean.AppBean.PageBean pageBean);
    void getsaleMain(CheckResp.DataBean.AppBean.InfoBean info, int pages);
    void setTime(String isDelete);

}
