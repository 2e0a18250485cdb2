/*
 * Declares the callbacks a presenter uses to push results into a query screen: two single-string
 * setters, and three list callbacks whose signatures differ only in the row bean type taken from
 * their response classes.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.customer.bean.ShoukuanChaResp;
import com.telnolia.qipei.ui.customer.bean.TuihuoChaResp;
import com.telnolia.qipei.ui.customer.bean.XiaoshouChaResp;

import java.util.List;

public interface IChaxunView extends IView {
    void getRiQi(String t);
    
    void getPaixun(String paixu);
    
    /**
     * Each list callback carries one batch of rows, an int code, a double total and a refresh
     * flag.
     */
    void getXiaoshouCha(List<XiaoshouChaResp.DataBean.AppBean.InfoBean> list,int code,double allSell,boolean isRefresh);
    void getTuihuoCha(List<TuihuoChaResp.DataBean.AppBean.InfoBean> list,int code,double allSell,boolean isRefresh);
    void getShoukuanCha(List<ShoukuanChaResp.DataBean.AppBean.InfoBean> list,int code,double allSell,boolean isRefresh);
    
}
