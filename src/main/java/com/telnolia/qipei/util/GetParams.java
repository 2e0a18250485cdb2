package com.telnolia.qipei.util;

import com.lzy.okgo.model.Response;
import com.telnolia.qipei.base.bean.BaseResp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Takes the data out of a BaseResp reply. A reply that did not succeed shows its message and gives
 * no data.
 */
public class GetParams {

    private static GetParams instance;

    public static synchronized GetParams getInstance() {
        if (instance == null) {
            instance = new GetParams();
        }
        return instance;
    }

    /**
     * The reply's data as one object; null when the reply failed or holds none.
     */
    public <T> T getRespData(Response<BaseResp<T>> response) {
        BaseResp<T> resp = checked(response);
        return resp == null ? null : resp.getData();
    }

    /**
     * The reply's data as a list: its array, or its one object as a list of one; empty when the
     * reply failed or holds none.
     */
    public <T> List<T> getRespListData(Response<BaseResp<T>> response) {
        BaseResp<T> resp = checked(response);
        if (resp == null) {
            return new ArrayList<>();
        }
        if (resp.getDataList() != null) {
            return resp.getDataList();
        }
        if (resp.getData() != null) {
            return new ArrayList<>(Collections.singletonList(resp.getData()));
        }
        return new ArrayList<>();
    }

    private <T> BaseResp<T> checked(Response<BaseResp<T>> response) {
        BaseResp<T> resp = response == null ? null : response.body();
        if (resp == null) {
            return null;
        }
        if (!resp.isSuccess()) {
            ToastUtil.makeText(resp.getMessage());
            return null;
        }
        return resp;
    }
}
