/*
 * Declares the callbacks a new-chase screen receives: goods rows from GoodsmakeResp, CompanyResp
 * rows through getCangku, a ChaseListResp app block, a KeHuQianKuanResp app block and a main
 * record. Unlike the other chase views shown, getChaseMain here also carries an int good alongside
 * the record.
 */
package com.telnolia.qipei.ui.chase.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.chase.bean.ChaseListResp;
import com.telnolia.qipei.ui.chase.bean.ChaseMainResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.bean.KeHuQianKuanResp;
import com.telnolia.qipei.ui.repair.bean.GoodsmakeResp;

import java.util.List;

public interface INewsChaseView extends IView {

    public void getGoodsMake(List<GoodsmakeResp.DataBean.AppBean.InfoBean> beans);

    public void getCangku(List<CompanyResp.DataBean.AppBean.InfoBean> beans);

    public void chaseListNo(ChaseListResp.DataBean.AppBean appBean);

    public void getChaseMain(ChaseMainResp.DataBean.AppBean.InfoBean bean,int good);

    public void GetKeHuQianKuan(KeHuQianKuanResp.DataBean.AppBean appBean);
}
