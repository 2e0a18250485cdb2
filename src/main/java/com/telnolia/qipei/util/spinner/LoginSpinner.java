/*
 * Shows a dropdown of saved accounts below a RelativeLayout. Selecting an entry copies that
 * PeopleResp's user name and password into the two EditTexts and closes the popup. No event is
 * posted, so callers see the choice only through the filled fields. Each call builds a new popup
 * and adapter from mData.
 */
package com.telnolia.qipei.util.spinner;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.PeopleResp;
import com.telnolia.qipei.ui.login.adapter.LoginAdp;

import java.util.ArrayList;

public class LoginSpinner {
    private Context mContext;
    private RelativeLayout mLin;
    private EditText mUserView;
    private EditText mWordView;
    private ArrayList<PeopleResp> mData;


    public LoginSpinner(Context context, RelativeLayout lin, EditText userView, EditText wordView, ArrayList<PeopleResp> data) {
        mContext = context;
        mLin = lin;
        mUserView = userView;
        mWordView = wordView;
        mData = data;
    }

    public void showPopupWindow() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.choose_pop, null);
        // Width follows the anchor layout and is 0 if that layout has not been measured yet. The
        // true flag makes the popup focusable.
        PopupWindow pop = new PopupWindow(contentView, mLin.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pop.setTouchable(true);
        // Shifts the popup 10 pixels below the anchor's bottom edge, with no horizontal offset.
        pop.showAsDropDown(mLin, 0, 10);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_choose_pop);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        LoginAdp mAdapter = new LoginAdp(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Both fields are read from the same list entry, so mData must match what LoginAdp
                // shows and position must be within its size.
                mUserView.setText(mData.get(position).getUserName());
                mWordView.setText(mData.get(position).getPassWord());
                pop.dismiss();
            }
        });
        recyclerView.setAdapter(mAdapter);

    }
}
