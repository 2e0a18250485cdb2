/*
 * Shows a dropdown of SpinnerResp InfoBean items through ChooseTimeAdapter, anchored below a
 * TextView. Picking one writes its getIm_name value into the TextView and closes the popup.
 * Nothing is posted or returned, so callers read the selection back from the TextView. Each call
 * creates a new popup, adapter and divider.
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
import com.telnolia.qipei.util.spinner.adapter.ChooseTimeAdapter;
import com.telnolia.qipei.widget.RecycleViewDivider;

import java.util.List;

public class SpinnerUtils {
    private Context mContext;
    private TextView mTextView;
    private List<SpinnerResp.DataBean.AppBean.InfoBean> mData;


    public SpinnerUtils(Context context, TextView textView, List<SpinnerResp.DataBean.AppBean.InfoBean> data) {
        mContext = context;
        mTextView = textView;
        mData = data;
    }

    public void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // Popup width equals the TextView's measured width, which is 0 before layout. The final
        // true makes the popup focusable.
        PopupWindow pop = new PopupWindow(contentView, mTextView.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        pop.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_popup_view));

        // The popup appears before the list is configured; rows render once setAdapter runs below.
        pop.showAsDropDown(mTextView);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        ChooseTimeAdapter mAdapter = new ChooseTimeAdapter(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                // Reads from mData by adapter position, so the list must not change while the
                // popup is showing.
                mTextView.setText(mData.get(position).getIm_name());
                pop.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);
        // Applied to a RecyclerView created in this call, so repeated calls do not stack dividers.
        recyclerView.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.HORIZONTAL, R.color.icon_main_blue));
    }
}
