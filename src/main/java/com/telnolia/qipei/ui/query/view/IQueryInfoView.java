/*
 * Provides one view contract for many query results. Each list callback takes rows of its own
 * response type plus an isFirst flag, and each single-String callback passes back one text value
 * such as paixu or riqi. Any screen that implements this interface must provide every method, even
 * if its presenter calls only a few of them.
 */
package com.telnolia.qipei.ui.query.view;

import com.telnolia.qipei.base.view.IView;
import com.telnolia.qipei.ui.query.bean.CaigouResp;
import com.telnolia.qipei.ui.query.bean.CaituiResp;
import com.telnolia.qipei.ui.query.bean.KulingResp;
import com.telnolia.qipei.ui.query.bean.QiankuanResp;
import com.telnolia.qipei.ui.query.bean.TongjiResp;
import com.telnolia.qipei.ui.query.bean.XiaoShouLiShiResp;
import com.telnolia.qipei.ui.query.bean.XiaoshouResp;
import com.telnolia.qipei.ui.query.bean.XiaotuiResp;
import com.telnolia.qipei.ui.query.bean.XiaxianResp;
import com.telnolia.qipei.ui.query.bean.YingshouResp;
import com.telnolia.qipei.ui.query.bean.YingshouZongResp;
import com.telnolia.qipei.ui.query.bean.YujingResp;

import java.util.List;

public interface IQueryInfoView extends IView {
    void getTongji(List<TongjiResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getKuling(List<KulingResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getQiankuan(List<QiankuanResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getYujing(List<YujingResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getXiaxian(List<XiaxianResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getPaiXu(String paixu);
    void getXiaoShouLiShi(List<XiaoShouLiShiResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getRiQi(String riqi);
    void getPaiXuZong1(String paixu);
    void getPaiXuZong(String paixu);
    void getRiQiZong(String riqi);
    void getYingshou(List<YingshouResp.DataBean.AppBean.InfoBean> dateList, boolean isFirst);
    /**
     * getYingshouZong and getYingfuZong take the same YingshouZongResp row type and an extra
     * yuefen string before the flag. Only the method a presenter calls tells the implementer which
     * of the two results it is receiving.
     */
    void getYingshouZong(List<YingshouZongResp.DataBean.AppBean.InfoBean> dateLists,String yuefen,boolean isFirst);
    void getYingfuZong(List<YingshouZongResp.DataBean.AppBean.InfoBean> dateLists,String yuefen,boolean isFirst);
    void getXiaotui(List<XiaotuiResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getRiQiYingFuZong(String riqi);

    void getCaigou(List<CaigouResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getCaitui(List<CaituiResp.DataBean.AppBean.InfoBean> dateList,boolean isFirst);
    void getXiaoshou(List<XiaoshouResp.DataBean.AppBean.InfoBean> dateList, boolean isFirst);
    /**
     * The int type tags which time value is being set; the meaning of each value is fixed by the
     * code that calls setTime.
     */
    void setTime(int type,String time);
}
