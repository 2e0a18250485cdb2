/*
 * Shows a dropdown of company InfoBean entries anchored below a TextView. Picking one posts that
 * bean on the default EventBus, writes its text into the TextView and closes the popup. Each
 * showPopupWindow call inflates a new layout, popup, adapter and divider, so nothing carries over
 * between calls. The popup is shown before its RecyclerView is filled, and the list appears once
 * the adapter is attached.
 */
package com.telnolia.qipei.util.spinner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.util.spinner.adapter.CompanyAdp;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CompanySpinner {
    private Context mContext;
    private TextView mTextView;
    private List<CompanyResp.DataBean.AppBean.InfoBean> mData;

    public CompanySpinner(Context context, TextView textView, List<CompanyResp.DataBean.AppBean.InfoBean> data) {
        mContext = context;
        mTextView = textView;
        mData = data;
    }

    public void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // Width matches the TextView's current width, which is 0 if the view has not been laid out
        // yet. The final true makes the popup focusable, so it receives key events such as back.
        PopupWindow pop = new PopupWindow(contentView, mTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_popup_view));
        pop.showAsDropDown(mTextView);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        CompanyAdp mAdapter = new CompanyAdp(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes mData directly, so the list must be the same one the adapter
                // displays and must not change while the popup is open. Subscribers receive the
                // bean by its InfoBean type.
                CompanyResp.DataBean.AppBean.InfoBean mData1 = mData.get(position);
                EventBus.getDefault().post(mData1);
                mTextView.setText(mData.get(position).getText());
                pop.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Added to a RecyclerView created in this call, so dividers never pile up across repeated
        // calls.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, R.color.icon_main_blue));
    }
}
