/*
 * Binds each summary record to the adp_yingshouzong row layout, showing the name plus four amounts
 * with text labels. Tapping a row opens QueryInfoActivity for that name, but only when the cached
 * permission string contains 42230. The date sent with the tap is whatever SetSearchRiQi stored
 * last, and it is read when the row is clicked, not when it is bound.
 */
package com.telnolia.qipei.ui.query.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.query.QueryInfoActivity;
import com.telnolia.qipei.ui.query.bean.YingshouZongResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class YingshouZongAdp extends BaseQuickAdapter<YingshouZongResp.DataBean.AppBean.InfoBean, BaseViewHolder> {
    private int mType;
    private String searchriqi;
    public YingshouZongAdp(int mType) {
        super(R.layout.adp_yingshouzong);
        this.mType=mType;
    }
    /**
     * This can be called after rows are already bound, because each later click reads the new
     * value. Until it is called, the searchriqi extra is null.
     */
    public void SetSearchRiQi(String riqi){
        this.searchriqi=riqi;
    }
    @Override
    protected void convert(BaseViewHolder holder, YingshouZongResp.DataBean.AppBean.InfoBean bean) {
        holder.setText(R.id.adp_kehu,bean.getCl_name());
        holder.setText(R.id.adp_shishou,"实收:"+bean.getCredit());
        holder.setText(R.id.adp_yingshou,"应收:"+bean.getDebit());
        holder.setText(R.id.adp_qichu,"期初:"+bean.getFinance_before());
        holder.setText(R.id.adp_qimo,"期末:"+bean.getFinance()+" >");
        // Bound rows are recycled, so the listener is set again on every bind. Each listener
        // captures the bean for that bind, so a tap always opens the record currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Permission is checked only on tap, so every row still renders and only the
                // navigation is refused.
                if (!AppCache.getString("quanxian").contains("42230")){
                    ToastUtil.makeText("您没有查询应收账款明细的权限！");
                    return;
                }
                Intent intent=new Intent(mContext,QueryInfoActivity.class);
                intent.putExtra("isType",1);
                intent.putExtra("kehu",bean.getCl_name());
                intent.putExtra("searchriqi",searchriqi);
                mContext.startActivity(intent);
            }
        });
    }
    public void clearData(){
        mData.clear();
        notifyDataSetChanged();
    }
}
