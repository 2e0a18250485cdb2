/*
 * ListView adapter that inflates adp_invo_info rows and keeps their ten TextViews in a ViewHolder
 * stored as the row's tag, so a recycled row skips findViewById. getCount always returns 50,
 * getItem reads invoInfoResps by position, and the position doubles as the item id.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.InvoInfoResp;

import java.util.ArrayList;
import java.util.List;

public class InvoInfoAdapter extends BaseAdapter {

    private Context mContext;

    private List<InvoInfoResp> invoInfoResps = new ArrayList<>();

    public InvoInfoAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getCount() {
        // The ListView therefore lays out exactly 50 rows, positions 0 to 49, independent of the
        // size of invoInfoResps.
        return 50;
    }

    @Override
    public Object getItem(int i) {
        return invoInfoResps.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Using the position as the id means an id follows the slot, not the entry, so ids stay
        // meaningful only while row order is unchanged.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder ;
        // A null view means no row is available for reuse, so the layout is inflated and each
        // TextView is looked up once. The holder is attached with setTag so later calls with this
        // view can take the branch below and skip the lookups while scrolling.
        if(view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adp_invo_info, null);

            holder.mingchengTv = (TextView) view.findViewById(R.id.mingcheng_tv);
            holder.zhaiyaoTv = (TextView) view.findViewById(R.id.zhaiyao_tv);
            holder.rushuTv = (TextView) view.findViewById(R.id.rushu_tv);
            holder.rudanTv = (TextView) view.findViewById(R.id.rudan_tv);
            holder.rujineTv = (TextView) view.findViewById(R.id.rujine_tv);
            holder.chuShuTv = (TextView) view.findViewById(R.id.chushu_tv);
            holder.chuDanTv = (TextView) view.findViewById(R.id.chudan_tv);
            holder.chuJineTv = (TextView) view.findViewById(R.id.chujine_tv);
            holder.qishuTv = (TextView) view.findViewById(R.id.qishu_tv);
            holder.qijineTv = (TextView) view.findViewById(R.id.qijine_tv);

            view.setTag(holder); //绑定ViewHolder对象

        }
        else{
            holder = (ViewHolder)view.getTag(); //取出ViewHolder对象
        }
        return view;
    }

    /**
     * Keeps one row's TextView references alive with the row. As a non-static inner class, each
     * instance also holds a reference to the adapter.
     */
    class ViewHolder
    {
        TextView mingchengTv ; //名称
        TextView zhaiyaoTv ; //摘要
        TextView rushuTv ; //入数
        TextView rudanTv ; //入单价
        TextView rujineTv ; //入金额
        TextView chuShuTv ; //出数
        TextView chuDanTv ; //出单价
        TextView chuJineTv ; //出金额
        TextView qishuTv ; //期数
        TextView qijineTv ; //期金额
    }
}
