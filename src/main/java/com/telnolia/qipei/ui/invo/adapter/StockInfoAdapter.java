/*
 * Binds StockInfoResp goods records into adp_stock rows that show labelled goods and stock fields,
 * a picture label and a collapsible details section. Expansion lives in each item's zhankaiType
 * flag: convert draws the arrow, the section and the toggle text from it, and the gengduo_ll
 * handler flips the flag and updates those views directly. Row and picture taps send the item
 * itself to StockActivity, while edit, stock-movement and price taps check the cached "quanxian"
 * string first and pass on only selected fields. Clicks on the two btn…ls buttons go to the
 * caller's item-child click listener.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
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

public class StockInfoAdapter extends BaseQuickAdapter<StockInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    public StockInfoAdapter() {
        super(R.layout.adp_stock);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StockInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.stock_mingcheng, item.getGs_name());
        helper.setText(R.id.stock_bianma, "编码：" + item.getGs_no());
        helper.setText(R.id.stock_leibie, "图号：" + item.getGs_figureno());

        helper.setText(R.id.stock_cangku, "仓库：" + item.getSt_name());
        helper.setText(R.id.stock_kucun, "库存：" + item.getGs_number());
        helper.setText(R.id.stock_keyong, "可用量：" + item.getGs_number_canused());

        helper.setText(R.id.stock_pinpai, "品牌：" + item.getGs_brand());
        helper.setText(R.id.stock_chexing, "车型：" + item.getGs_model());
        helper.setText(R.id.stock_chandi, "产地：" + item.getGs_address());
        // A null path throws. A path that contains "GoodsImage" anywhere shows "产品图".
        if (item.getFilepath().indexOf("GoodsImage") >= 0) {
            helper.setText(R.id.stock_chanpin, "产品图");

        } else {
            helper.setText(R.id.stock_chanpin, "添加图片");

        }
        // The arrow is the sale_fanhui bitmap rotated -90 degrees when expanded and 90 when
        // collapsed, drawn as a new rotated copy on each bind; the cast requires that resource to
        // be a BitmapDrawable.
        Matrix matrix = new Matrix();

        Bitmap loadedImage = ((BitmapDrawable) mContext.getResources()
                .getDrawable(R.mipmap.sale_fanhui)).getBitmap();
        matrix.setRotate(item.isZhankaiType() ? -90 : 90);
        Bitmap rotated = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(),
                loadedImage.getHeight(), matrix, true);
        helper.setImageBitmap(R.id.newsale_zhankai, rotated);
        // setGone(id, true) shows zhankai_ll and false hides it, so an expanded item shows the
        // section with "收起更多" and a collapsed one hides it with "查看更多"; resetting this on each
        // bind keeps recycled rows consistent.
        if (item.isZhankaiType()) {
            helper.setGone(R.id.zhankai_ll, true);
            helper.setText(R.id.newsale_gengduo, "收起更多");
        } else {
            helper.setGone(R.id.zhankai_ll, false);
            helper.setText(R.id.newsale_gengduo, "查看更多");
        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext, StockActivity.class);
                // Unlike NewsStockInfoAdp, the bound item itself is the "bean" extra, not a copy
                // of selected fields.
                intent.putExtra("bean", item);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.stock_chanpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picture label opens the same screen with the same extra as the row tap.
                Intent intent = new Intent(mContext, StockActivity.class);
                intent.putExtra("bean", item);
                mContext.startActivity(intent);
            }
        });
        helper.getView(R.id.stock_bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same substring check on the cached "quanxian" string as NewsStockInfoAdp:
                // without "20112" a toast appears and no screen opens.
                if(!AppCache.getString("quanxian").contains("20112")){
                    ToastUtil.makeText("您没有“商品信息修改”权限！");
                    return;
                }
                //编辑
                Intent intent = new Intent(mContext, NewsPurchaseActivity.class);
                intent.putExtra("name", "编辑");
                intent.putExtra("gs_no", item.getGs_no());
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
                Intent intent = new Intent(mContext, PurchaseInfoActivity.class);
                NewsStockInfoResp.DataBean.AppBean.InfoBean bean = new NewsStockInfoResp.DataBean.AppBean.InfoBean();
                bean.setGs_no(item.getGs_no());
                bean.setGs_name(item.getGs_name());
                intent.putExtra("bean", bean);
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
                Intent intent = new Intent(mContext, JiaGeActivity.class);
                intent.putExtra("gs_no", item.getGs_no());
                intent.putExtra("st_no", "");
                intent.putExtra("cl_no", "");
                mContext.startActivity(intent);
            }
        });

        // Toggles the expanded details and rotates the arrow icon accordingly
        helper.getView(R.id.gengduo_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Matrix matrix = new Matrix();
                // The branch follows the bound item's flag, but the new flag is written to the
                // list element at the holder's current position. Example: a collapsed row (false)
                // becomes true, the arrow turns -90, the section shows and the text reads "收起更多";
                // a second tap reverses all four.
                if (item.isZhankaiType()) {
                    StockInfoResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    Bitmap loadedImage = ((BitmapDrawable) mContext.getResources()
                            .getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(90);
                    Bitmap rotated = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(),
                            loadedImage.getHeight(), matrix, true);
                    bean.setZhankaiType(false);
                    helper.setGone(R.id.zhankai_ll, false);
                    helper.setText(R.id.newsale_gengduo, "查看更多");
                    helper.setImageBitmap(R.id.newsale_zhankai, rotated);
                    // The views are changed directly with no notifyItemChanged, so the row is not
                    // rebound; the flag stored in the list keeps the next convert in step.
                    getData().set(helper.getAdapterPosition(), bean);
                } else {
                    StockInfoResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    Bitmap loadedImage = ((BitmapDrawable) mContext.getResources()
                            .getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(-90);
                    Bitmap rotated = Bitmap.createBitmap(loadedImage, 0, 0, loadedImage.getWidth(),
                            loadedImage.getHeight(), matrix, true);
                    bean.setZhankaiType(true);
                    helper.setGone(R.id.zhankai_ll, true);
                    helper.setText(R.id.newsale_gengduo, "收起更多");
                    helper.setImageBitmap(R.id.newsale_zhankai, rotated);
                    getData().set(helper.getAdapterPosition(), bean);
                }

            }
        });


        // These two get no handler here; BaseQuickAdapter routes their clicks to the caller's
        // item-child click listener.
        helper.addOnClickListener(R.id.btnjinhuols);
        helper.addOnClickListener(R.id.btnxiaoshouls);
    }

    /**
     * Empties mData in place and calls notifyDataSetChanged so every row is removed.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }
}
