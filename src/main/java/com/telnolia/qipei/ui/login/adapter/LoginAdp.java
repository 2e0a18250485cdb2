/*
 * Shows one row per PeopleResp with its user name, and the row's close button removes that name
 * both from the JSON list stored under the loginList cache key and from the adapter's own data.
 */
package com.telnolia.qipei.ui.login.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnolia.qipei.R;
import com.telnolia.qipei.ui.car.bean.PeopleResp;
import com.telnolia.qipei.util.AppCache;

import java.util.ArrayList;
import java.util.List;

public class LoginAdp extends BaseQuickAdapter<PeopleResp, BaseViewHolder> {

    public LoginAdp(List<PeopleResp> data) {
        super(R.layout.adp_login, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PeopleResp item) {
        helper.setText(R.id.adp_name, item.getUserName());
        helper.getView(R.id.adp_guanbi).setOnClickListener(view -> {
            String loginList = AppCache.getString("loginList");
            ArrayList<PeopleResp> peopleRespList = new Gson().fromJson(loginList, new TypeToken<List<PeopleResp>>() {
            }.getType());
            // Walks backwards so that removing an element does not shift indexes still to be
            // visited; every entry with a matching name is removed, so two saved copies of one
            // name both go.
            for (int i = peopleRespList.size() - 1; i >= 0; i--) {
                PeopleResp resp = peopleRespList.get(i);
                if (item.getUserName().equals(resp.getUserName())) {
                    peopleRespList.remove(resp);
                }
            }
            AppCache.save("loginList", new Gson().toJson(peopleRespList));
            List<PeopleResp> data = getData();
            data.remove(item);
            notifyDataSetChanged();
        });
    }
}
