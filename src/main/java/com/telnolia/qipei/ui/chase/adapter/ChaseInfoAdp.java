/*
 * Lists document headers (date, number, company, quantity and total) and opens the tapped one in
 * another screen. A tap first checks the cached permission string. Without code 31100 it stops
 * with a message. For a document whose us_name differs from the cached user, it also needs code
 * 10180. The type field, 0 unless setType changes it, picks the target: 0 opens NewsChaseActivity
 * and any other value opens ChaseDetailsActivity. Each target gets the type and the whole item as
 * mainBean.
 */
package com.telnolia.qipei.ui.chase.adapter;

import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.chase.ChaseDetailsActivity;
import com.telnolia.qipei.ui.chase.NewsChaseActivity;
import com.telnolia.qipei.ui.chase.bean.ChaseInfoResp;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;

public class ChaseInfoAdp extends BaseQuickAdapter<ChaseInfoResp.DataBean.AppBean.InfoBean, BaseViewHolder> {

    /**
     * Read when a row is tapped, not when it is bound, so setType also changes where rows already
     * on screen lead.
     */
    private int type;

    public ChaseInfoAdp() {
        super(R.layout.adp_chase_info);
        type = 0;
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaseInfoResp.DataBean.AppBean.InfoBean item) {
        // Keeps the first ten characters of the date string, so the server value must hold at
        // least ten characters.
        helper.setText(R.id.chase_riqi, item.getList_date().substring(0,10)+"");
        helper.setText(R.id.chase_xiaoshoudan, item.getList_no()+"");


        helper.setText(R.id.sale_gongsi, item.getCl_name());
        helper.setText(R.id.sale_sl, "数量:" + item.getNumber_num());
        helper.setText(R.id.sale_je, "¥:" + item.getMoney_all());

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // quanxian holds the permission codes as one string, and each check is a substring
                // match on it.
                if(!AppCache.getString("quanxian").contains("31100") ){
                    ToastUtil.makeText("您没有采购单权限！");
                    return;
                }

                //判断是否有打开其他操作员的进货单权限
                if (!item.getUs_name().equals(AppCache.getString("us_name"))
                        && !AppCache.getString("quanxian").contains("10180")
                ) {
                    ToastUtil.makeText("您没有“允许打开其他操作员的业务单据”权限！");
                    return;
                }

                Intent intent ;
                if (getType() == 0) {
                    intent = new Intent(mContext, NewsChaseActivity.class);
                    intent.putExtra("type", 0);
                }else{
                    intent= new Intent(mContext, ChaseDetailsActivity.class);
                    intent.putExtra("type",1);
                }

                // The whole row bean travels as the extra, so its type must be one that putExtra
                // accepts.
                intent.putExtra("mainBean", item);
                mContext.startActivity(intent);
            }
        });
    }

    //清空数据
    public void clearData(){
        // Empties the shared mData list in place and redraws every row.
        this.mData.clear();
        this.notifyDataSetChanged();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
