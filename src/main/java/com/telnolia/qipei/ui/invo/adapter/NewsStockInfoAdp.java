/*
 * Binds each goods record from a NewsStockInfoResp list into an adp_news_stock row. convert writes
 * labelled text fields and a picture label, then attaches click handlers that open the stock
 * detail, edit, stock-movement and reference-price screens. The detail paths copy the record into
 * a StockInfoResp bean before starting StockActivity, while the edit and price paths pass only the
 * goods number. Three handlers first check the cached "quanxian" string and stop with a toast when
 * it lacks the needed code. The two btn…ls buttons are only registered, so their clicks reach the
 * item-child click listener that the owning screen sets.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.StockActivity;
import com.telnolia.qipei.ui.invo.bean.NewsStockInfoResp;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.PurchaseInfoActivity;
import com.telnolia.qipei.ui.sale.JiaGeActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class NewsStockInfoAdp extends BaseQuickAdapter<NewsStockInfoResp.DataBean.AppBean.InfoBean,BaseViewHolder> {
    public NewsStockInfoAdp() {
        super(R.layout.adp_news_stock);
    }

    /**
     * The base adapter calls this on every bind, including recycled rows, so every listener below
     * is replaced each time and captures the item now bound.
     */
    @Override
    protected void convert(BaseViewHolder helper, final NewsStockInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.stock_mingcheng,item.getGs_name());
        helper.setText(R.id.stock_bianma,"编码："+item.getGs_no());
        helper.setText(R.id.stock_leibie,"图号："+item.getGs_figureno());
        helper.setText(R.id.stock_pinpai,"品牌："+item.getGs_brand());
        helper.setText(R.id.stock_chexing,"车型："+item.getGs_model());
        helper.setText(R.id.stock_chandi,"产地："+item.getGs_address());
    // Picks the picture label from the file path: "产品图" when "GoodsImage" is found after index 0,
    // e.g. "/upload/GoodsImage/a.jpg", otherwise "添加图片"; a null path makes indexOf throw.
    if (item.getFilepath().indexOf("GoodsImage")>0){
        helper.setText(R.id.stock_chanpin,"产品图");

    }else {
        helper.setText(R.id.stock_chanpin,"添加图片");

    }
        // Row tap: copies name, number, figure number, model, origin, brand and the four prices
        // into a new StockInfoResp bean, the same type StockInfoAdapter sends to StockActivity;
        // fields not copied, such as the file path, stay unset.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockInfoResp.DataBean.AppBean.InfoBean bean=new StockInfoResp.DataBean.AppBean.InfoBean();
                bean.setGs_name(item.getGs_name());
                bean.setGs_no(item.getGs_no());
                bean.setGs_figureno(item.getGs_figureno());
                bean.setGs_model(item.getGs_model());
                bean.setGs_address(item.getGs_address());
                bean.setGs_brand(item.getGs_brand());
                bean.setGs_price1(item.getGs_price1());
                bean.setGs_price2(item.getGs_price2());
                bean.setGs_price3(item.getGs_price3());
                bean.setGs_price4(item.getGs_price4());
                Intent intent=new Intent(mContext,StockActivity.class);
                intent.putExtra("bean",bean);
                mContext.startActivity(intent);
            }
        });
        // The picture label runs the same copy and opens the same screen as the row tap, so a
        // change to one handler should be mirrored in the other.
        helper.getView(R.id.stock_chanpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockInfoResp.DataBean.AppBean.InfoBean bean=new StockInfoResp.DataBean.AppBean.InfoBean();
                bean.setGs_name(item.getGs_name());
                bean.setGs_no(item.getGs_no());
                bean.setGs_figureno(item.getGs_figureno());
                bean.setGs_model(item.getGs_model());
                bean.setGs_address(item.getGs_address());
                bean.setGs_brand(item.getGs_brand());
                bean.setGs_price1(item.getGs_price1());
                bean.setGs_price2(item.getGs_price2());
                bean.setGs_price3(item.getGs_price3());
                bean.setGs_price4(item.getGs_price4());
                Intent intent=new Intent(mContext,StockActivity.class);
                intent.putExtra("bean",bean);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.stock_bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cached "quanxian" string must contain "20112" as a substring; otherwise a
                // toast is shown and the edit screen is not opened.
                if(!AppCache.getString("quanxian").contains("20112")){
                    ToastUtil.makeText("您没有“商品信息修改”权限！");
                    return;
                }
                //编辑
                Intent intent=new Intent(mContext, NewsPurchaseActivity.class);
                // NewsPurchaseActivity gets the mode text under "name" and the goods number under
                // "gs_no", so only the number identifies the record.
                intent.putExtra("name","编辑");
                intent.putExtra("gs_no",item.getGs_no());
                mContext.startActivity(intent);
            }
        });
        //点击进销存
        helper.getView(R.id.stock_jinxiaocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击进销存
                if(!AppCache.getString("quanxian").contains("32010")){
                    ToastUtil.makeText("您没有“进销存查询”权限！");
                    return;
                }
                Intent intent=new Intent(mContext, PurchaseInfoActivity.class);
                // A fresh NewsStockInfoResp bean carries just the goods number and name; no other
                // field of the row reaches PurchaseInfoActivity.
                NewsStockInfoResp.DataBean.AppBean.InfoBean bean=new NewsStockInfoResp.DataBean.AppBean.InfoBean();
                bean.setGs_no(item.getGs_no());
                bean.setGs_name(item.getGs_name());
                intent.putExtra("bean",bean);
                mContext.startActivity(intent);
            }
        });
        //点击参考
        helper.getView(R.id.stock_cankao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击参考价格
                if(!AppCache.getString("quanxian").contains("10172")){
                    ToastUtil.makeText("您没有“允许查看参考价格”权限！");
                    return;
                }
                Intent intent=new Intent(mContext, JiaGeActivity.class);
                intent.putExtra("gs_no", item.getGs_no());
                // Both "st_no" and "cl_no" are sent as empty strings, so only the goods number is
                // filled in.
                intent.putExtra("st_no", "");
                intent.putExtra("cl_no", "");
                mContext.startActivity(intent);
            }
        });
        // These views get no handler here; BaseQuickAdapter forwards their clicks, with the row
        // position, to the item-child click listener attached by the caller.
        helper.addOnClickListener(R.id.btnjinhuols);
        helper.addOnClickListener(R.id.btnxiaoshouls);
    }

    /**
     * Empties the backing mData list in place and calls notifyDataSetChanged, so every row is
     * removed.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
