/*
 * ListView adapter for adp_invo_name rows that keeps a date and a code TextView per row in a
 * ViewHolder tag. getDataList replaces the backing list and asks the ListView to redraw. The row
 * count reported to the ListView stays 50 whatever the list holds.
 */
package com.telnolia.qipei.ui.invo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.InvoNameResp;

import java.util.ArrayList;
import java.util.List;

public class InvoNameAdapter extends BaseAdapter {

    private Context mContext ;

    private List<InvoNameResp> invoNameResps = new ArrayList<>();

    public InvoNameAdapter(Context mContext ) {
        this.mContext = mContext ;
    }

    @Override
    public int getCount() {
        return 50;
    }

    @Override
    public Object getItem(int i) {
        return invoNameResps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflate and look up the two TextViews only when no recycled row is offered; a recycled
        // row brings its holder back through getTag.
        if(view== null){
            holder =new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.adp_invo_name,null);

            holder.riqiTv = (TextView)view.findViewById(R.id.invo_name_riqi) ;
            holder.bianmaTv = (TextView)view.findViewById(R.id.invo_name_bianma) ;

            view.setTag(holder) ;
        }else{
            holder= (ViewHolder) view.getTag();
        }

        return view;
    }

    /**
     * Clears first and then copies every entry of the argument, so only the latest call's entries
     * remain. Later adding or removing in the caller's list does not reach this adapter.
     * notifyDataSetChanged then makes the ListView call getView again.
     */
    public void getDataList(List<InvoNameResp> list){
        invoNameResps.clear();
        invoNameResps.addAll(list);
        notifyDataSetChanged();
    }



    class ViewHolder{
        TextView riqiTv ;
        TextView bianmaTv ;
    }
}
