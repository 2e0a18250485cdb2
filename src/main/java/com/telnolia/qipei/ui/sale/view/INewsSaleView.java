/*
 * Callbacks a presenter uses to fill a sale-editing screen: a main record with an int type, goods
 * rows, a list-number response, warehouse choices, customer balance data and a message string.
 */
package com.telnolia.qipei.ui.sale.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;
import com.telnolia.qipei.ui.sale.bean.SaleListResp;
import com.telnolia.qipei.ui.sale.bean.SaleMainResp;

import java.util.List;

/**
 * 销售单
 */

public interface INewsSaleView extends IView {

    void getsaleMain(SaleMainResp.DataBean.AppBean.InfoBean infoBean, int type);

    /**
     * Takes both the row list and the whole GoodsmakeResp, so fields outside the rows stay
     * reachable.
     */
    void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> list, GoodsmakeResp goodsInfoResp);

    void addGoods(String taskName, String total, String keranMone, String huiranMone);

    void saleListNo(SaleListResp.DataBean.AppBean appBean);

    void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> infoBeans);

    void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean appBean);

    void wxsendprocess(String msg);
}
