/*
 * Binds stock search results into expandable rows of the adp_locationsearch layout and turns taps
 * into navigation. A tap on the row or on stock_chanpin either opens StockActivity or hands the
 * item's gs_no back to the calling activity, chosen by the static
 * LocationSearchActivity.JUMP_TYPE. The edit and reference price buttons first check permission
 * codes in the cached quanxian string. Each item's zhankaiType flag records whether its extra
 * section is open. Both convert and the more toggle keep the arrow image, label and section
 * visibility in line with that flag.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.LocationSearchActivity;
import com.telnolia.qipei.ui.invo.StockActivity;
import com.telnolia.qipei.ui.invo.bean.StockInfoResp;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.PurchaseInfoActivity;
import com.telnolia.qipei.ui.sale.JiaGeActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class LocationSearchAdapter extends BaseQuickAdapter<StockInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * The hosting activity, used only to set a result and finish when JUMP_TYPE is 2; starting
     * other screens goes through mContext.
     */
    private Activity activity;

    public LocationSearchAdapter(Activity activity) {
        super(R.layout.adp_locationsearch);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final StockInfoResp.DataBean.AppBean.InfoBean item) {
        helper.setText(R.id.stock_mingcheng, item.getGs_name()); //商品名称
        helper.setText(R.id.stock_bianma, "编码：" + item.getGs_no()); //商品编码
        helper.setText(R.id.stock_leibie, "图号：" + item.getGs_figureno()); //商品图号
        helper.setText(R.id.stock_cangku, "仓库：" + item.getSt_name()); //商品仓库
        helper.setText(R.id.stock_kucun, "库存：" + item.getGs_number()); //商品库存
        helper.setText(R.id.stock_pinpai, "品牌：" + item.getGs_brand()); //品牌
        helper.setText(R.id.stock_chexing, "车型：" + item.getGs_model()); //车型
        helper.setText(R.id.stock_chandi, "产地：" + item.getGs_address()); //产地
        // The arrow is the sale_fanhui bitmap turned -90 degrees when expanded and 90 when
        // collapsed. createBitmap with the matrix makes a new bitmap on every bind, and a quarter
        // turn swaps the sides, so a 20x40 source becomes 40x20.
        Matrix matrix = new Matrix();
        // The cast to BitmapDrawable requires sale_fanhui to resolve to a bitmap resource; any
        // other drawable type there throws ClassCastException on the first bind.
        Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
        matrix.setRotate(item.isZhankaiType() ? -90 : 90);
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        helper.setImageBitmap(R.id.newsale_zhankai, result);

        // Both branches set visibility and label explicitly because rows are recycled: a row last
        // bound to an expanded item must close again when it shows a collapsed one. setGone with
        // true shows zhankai_ll, and false removes it from layout.
        if (item.isZhankaiType()) {
            helper.setGone(R.id.zhankai_ll, true);
            helper.setText(R.id.newsale_gengduo, "收起更多");
        } else {
            helper.setGone(R.id.zhankai_ll, false);
            helper.setText(R.id.newsale_gengduo, "查看更多");
        }

        // JUMP_TYPE is read at tap time, so the search screen must set it before the user taps.
        // Case 1 passes the whole item as the bean extra, so the item type must be accepted by
        // Intent.putExtra. Case 2 returns gs_no in a bundle with RESULT_OK and closes the
        // activity. Any other value makes the tap do nothing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (LocationSearchActivity.JUMP_TYPE){
                    case 1: //查看库存页面
                        Intent intent = new Intent(mContext, StockActivity.class);
                        intent.putExtra("bean", item);
                        mContext.startActivity(intent);
                        break;
                    case 2: //直接返回商品编码
                        Intent intent2 = new Intent();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("gs_no",item.getGs_no());
                        intent2.putExtras(bundle2);
                        activity.setResult(Activity.RESULT_OK, intent2);
                        activity.finish();
                        break;
                }
            }
        });

        // Mirrors the whole-row tap, so tapping the stock_chanpin area gives the same result as
        // tapping anywhere else on the row.
        helper.getView(R.id.stock_chanpin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (LocationSearchActivity.JUMP_TYPE){
                    case 1: //查看库存页面
                        Intent intent = new Intent(mContext, StockActivity.class);
                        intent.putExtra("bean", item);
                        mContext.startActivity(intent);
                        break;
                    case 2: //直接返回商品编码
                        Intent intent2 = new Intent();
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("gs_no",item.getGs_no());
                        intent2.putExtras(bundle2);
                        activity.setResult(Activity.RESULT_OK, intent2);
                        activity.finish();
                        break;
                }
            }
        });
        // Opens NewsPurchaseActivity with the edit name and this gs_no only when the cached string
        // contains 20112; otherwise a toast appears and nothing opens. The cache is read on each
        // tap, so a permission change applies without rebinding.
        helper.getView(R.id.stock_bianji).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppCache.getString("quanxian").contains("20112")) { //如果有编辑商品的权限
                    Intent intent = new Intent(mContext, NewsPurchaseActivity.class);
                    intent.putExtra("name", "编辑");
                    intent.putExtra("gs_no", item.getGs_no());
                    mContext.startActivity(intent);
                } else {
                    ToastUtil.makeText("您没有“商品信息修改”权限！");
                }
            }
        });
        // No permission check here: PurchaseInfoActivity always receives the full item as the bean
        // extra.
        helper.getView(R.id.stock_jinxiaocun).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, PurchaseInfoActivity.class);
                intent.putExtra("bean", item);
                mContext.startActivity(intent);
            }
        });
        // JiaGeActivity gets this item's gs_no together with st_no and cl_no set to empty strings.
        helper.getView(R.id.stock_cankao).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否有查看参考价格权限
                if (AppCache.getString("quanxian").contains("10172")) { //有查看参考价格的权限
                    Intent intent = new Intent(mContext, JiaGeActivity.class);
                    intent.putExtra("gs_no", item.getGs_no());
                    intent.putExtra("st_no", "");
                    intent.putExtra("cl_no", "");
                    mContext.startActivity(intent);
                } else { //没有查看参考价格的权限
                    ToastUtil.makeText("您没有“允许查看参考价格”权限！");
                }
            }
        });
        // Toggles the section without notifying the adapter. It flips zhankaiType on the bean at
        // the holder's current position and then updates the arrow, label and visibility on this
        // holder directly, the same way convert would draw them. Because the flag is stored, a
        // later rebind shows the same state.
        helper.getView(R.id.gengduo_ll).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Matrix matrix = new Matrix();
                // The branch is chosen from the item captured at bind time, while the bean that
                // changes comes from the current position; both are the same object as long as the
                // row has not moved since binding.
                if (item.isZhankaiType()) {
                    StockInfoResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(90);
                    Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bean.setZhankaiType(false);
                    helper.setGone(R.id.zhankai_ll, false);
                    helper.setText(R.id.newsale_gengduo, "查看更多");
                    helper.setImageBitmap(R.id.newsale_zhankai, result);
                    // get and set at one index refer to the same object, so the flag change is
                    // already in the list; the set call leaves the list contents as they were.
                    getData().set(helper.getAdapterPosition(), bean);
                } else {
                    StockInfoResp.DataBean.AppBean.InfoBean bean = getData().get(helper.getAdapterPosition());
                    Bitmap bitmap = ((BitmapDrawable) mContext.getResources().getDrawable(R.mipmap.sale_fanhui)).getBitmap();
                    matrix.setRotate(-90);
                    Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    bean.setZhankaiType(true);
                    helper.setGone(R.id.zhankai_ll, true);
                    helper.setText(R.id.newsale_gengduo, "收起更多");
                    helper.setImageBitmap(R.id.newsale_zhankai, result);
                    getData().set(helper.getAdapterPosition(), bean);
                }
            }
        });
        // Taps on btnjinhuols and btnxiaoshouls are delivered, with this position, to the host's
        // OnItemChildClickListener; nothing in this adapter handles them.
        helper.addOnClickListener(R.id.btnjinhuols);
        helper.addOnClickListener(R.id.btnxiaoshouls);
    }

    /**
     * Empties the results and redraws. JUMP_TYPE and the activity reference are left unchanged.
     */
    public void clearData() {
        mData.clear();
        notifyDataSetChanged();
    }

}
