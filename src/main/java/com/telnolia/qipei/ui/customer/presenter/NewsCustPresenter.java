/*
 * Loads a three-level tree of partner kinds from the server, lets the user pick one on a wheel
 * picker, and posts add or update requests for a client record. getKehukind fetches flat kind rows
 * and groups them by parent code into nested maps. It serializes those maps to JSON and passes the
 * string to setLeiBie. setLeiBie first calls getData, which uses parseData to fill three parallel
 * list fields, then builds and shows a picker with one wheel per level that has data. The picker's
 * selection callback reads those same fields by the chosen indexes, so getData must run before the
 * picker is shown. addkehu and upKehu send the form fields with the cached company id, toast the
 * outcome and close the activity on success.
 */
package com.telnolia.qipei.ui.customer.presenter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.bean.EmptyResp;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.customer.NewsCustActivity;
import com.telnolia.qipei.ui.customer.bean.KehukindResp;
import com.telnolia.qipei.ui.customer.bean.LeiBieResp;
import com.telnolia.qipei.ui.customer.bean.upload.KehuUp;
import com.telnolia.qipei.ui.customer.view.INewsCustView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.log.LogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class NewsCustPresenter extends BasePresenter<INewsCustView> {
    /**
     * Context for the picker and its colours, and the screen closed after a successful add or
     * update.
     */
    private NewsCustActivity mActivity;
    /**
     * Rebuilt on every setLeiBie call; the finish and cancel buttons of its custom layout read
     * this field, so they act on the most recently built picker.
     */
    private OptionsPickerView pvCustomOptions;
    /**
     * Top-level kinds; index i here lines up with index i in the two lists below.
     */
    ArrayList<LeiBieResp> leibie1Resp = new ArrayList<>();
    /**
     * Second-level kinds for each top-level kind; getData empties it when no top-level kind has
     * any children.
     */
    ArrayList<ArrayList<LeiBieResp.LeiBie2Resp>> leibie1Resp2 = new ArrayList<>();
    /**
     * Third level indexed as [top][second][third]; getData empties it when no second-level kind
     * has children.
     */
    ArrayList<ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>>> leibie1Resp3 = new ArrayList<>();

    public NewsCustPresenter(NewsCustActivity mActivity) {
        this.mActivity = mActivity;
    }

    /**
     * The server returns one flat list in which kind_top holds the parent's kind_no, and an empty
     * kind_top marks a top-level kind.
     */
    public void getKehukind() {
        iView.showLoading();
        PostRequest post = OkGo.<String>post("http://app.example:8080/appapi/GetKind");
        // The type parameter selects which kind group is fetched, and the tag files the request
        // under this presenter's name.
        post.params("comid", AppCache.getString(Constants.COMID))
                .params("type", "往来单位类别")
                .tag(getName())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);
                        KehukindResp base = new Gson().fromJson(result, KehukindResp.class);
                        // On failure the server message is toasted and no picker is shown.
                        if (base.isSuccess()) {
                            List<KehukindResp.DataBean.AppBean.InfoBean> info = base.getData().getApp().getInfo();
                            List<Map<String, Object>> oneData = new ArrayList<>();

                            // First pass collects only the roots, keyed by code and name; these
                            // keys become the JSON field names in the string handed to setLeiBie.
                            for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                switch (infoBean.getKind_top()) {
                                    case "":
                                        Map<String, Object> map1 = new HashMap<>();
                                        map1.put("kehulb_dm", infoBean.getKind_no());
                                        map1.put("kehulb_mc", infoBean.getKind_name());
                                        oneData.add(map1);
                                        break;
                                    default:
                                        break;
                                }
                            }

                            // Second pass scans every row for each root. Example: rows A (top ""),
                            // B (top A) and C (top B) give A with twoLei [B] and B with threeLei
                            // [C]. Rows nested deeper than three levels are never reached.
                            for (int i = 0; i < oneData.size(); i++) {
                                Map<String, Object> oneMap = oneData.get(i);
                                List<Map<String, Object>> twoLeis = new ArrayList<>();
                                for (KehukindResp.DataBean.AppBean.InfoBean infoBean : info) {
                                    if (infoBean.getKind_top().equals(oneMap.get("kehulb_dm"))) {
                                        Map<String, Object> map2 = new HashMap<>();
                                        map2.put("kehulb_dm", infoBean.getKind_no());
                                        map2.put("kehulb_mc", infoBean.getKind_name());
                                        twoLeis.add(map2);

                                        // Each time a child is added, this loop rebuilds threeLei
                                        // for every child collected so far, so once the last child
                                        // is added each second-level map holds its full
                                        // third-level list.
                                        for (int y = 0; y < twoLeis.size(); y++) {
                                            Map<String, Object> twoMap = twoLeis.get(y);
                                            List<Map<String, Object>> threeLeis = new ArrayList<>();

                                            for (KehukindResp.DataBean.AppBean.InfoBean infoBean1 : info) {
                                                if (infoBean1.getKind_top().equals(twoMap.get("kehulb_dm"))) {
                                                    Map<String, Object> map3 = new HashMap<>();
                                                    map3.put("kehulb_dm", infoBean1.getKind_no());
                                                    map3.put("kehulb_mc", infoBean1.getKind_name());
                                                    threeLeis.add(map3);
                                                }
                                            }
                                            twoMap.put("threeLei", threeLeis);
                                        }
                                    }
                                }
                                // A root with no children still gets an empty twoLei list.
                                oneMap.put("twoLei", twoLeis);
                            }

                            // The nested maps go out as JSON and are read back in getData as typed
                            // beans.
                            setLeiBie(new Gson().toJson(oneData));
                        } else {
                            ToastUtil.makeText(base.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Errors are only logged; no toast is shown.
                        super.onError(response);
                        LogHelper.d(response.body());
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Runs after both success and error, so the loading view is cleared on
                        // either path.
                        iView.hideLoading();
                    }
                });
    }

    /**
     * Both the wheel data and the selection callback depend on the fields that getData fills, so
     * getData has to run before the picker is built. The picker is a dialog that a tap outside
     * cannot close. isRestoreItem resets the lower wheels when an upper wheel changes.
     */
    public void setLeiBie(String data) {
        getData(data);
        pvCustomOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                // Both values start empty, and each deeper level overwrites them only when it has
                // items, so the deepest kind picked is reported. Example: a root with no children
                // keeps the root's name and code.
                String leibie = "", leiBieCode = "";

                if (leibie1Resp.size() > 0) {
                    leibie = leibie1Resp.size() > 0 ? leibie1Resp.get(options1).getPickerViewText() : "";
                    leiBieCode = leibie1Resp.size() > 0 ? leibie1Resp.get(options1).getPickerViewCode() : "";
                }
                // If the chosen root has an empty second-level list, the root values from above
                // stay.
                if (leibie1Resp2.size() > 0) {
                    leibie = leibie1Resp2.size() > 0 && leibie1Resp2.get(options1).size() > 0 ? leibie1Resp2.get(options1).get(options2).getPickerViewText() : leibie;
                    leiBieCode = leibie1Resp2.size() > 0 && leibie1Resp2.get(options1).size() > 0 ? leibie1Resp2.get(options1).get(options2).getPickerViewCode() : leiBieCode;
                }
                // The third level replaces the result only when the chosen second-level kind has
                // children.
                if (leibie1Resp3.size() > 0) {
                    leibie = leibie1Resp2.size() > 0 && leibie1Resp3.get(options1).size() > 0 && leibie1Resp3.get(options1).get(options2).size() > 0 ? leibie1Resp3.get(options1).get(options2).get(options3).getPickerViewText() : leibie;
                    leiBieCode = leibie1Resp2.size() > 0 && leibie1Resp3.get(options1).size() > 0 && leibie1Resp3.get(options1).get(options2).size() > 0 ? leibie1Resp3.get(options1).get(options2).get(options3).getPickerViewCode() : leiBieCode;
                }
                // Name and code are passed to the view separately.
                iView.getLeiBie(leibie);
                iView.getLeiBieCode(leiBieCode);
            }
        }).setLayoutRes(R.layout.pickerview_custom_term, new CustomListener() {
            @Override
            public void customLayout(View v) {
                // The custom layout supplies its own buttons. Finish calls returnData, which hands
                // the current wheel indexes to onOptionsSelect, and then dismisses. Cancel only
                // dismisses, so nothing reaches the view.
                TextView tv_finish = v.findViewById(R.id.tv_finish);
                ImageView iv_cancel = v.findViewById(R.id.iv_cancel);
                tv_finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                    }
                });
                iv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });
            }
        }).isDialog(true)
                .setOutSideCancelable(false)
                .setContentTextSize(18)
                .isRestoreItem(true)
                .setTextColorCenter(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .setDividerColor(ContextCompat.getColor(mActivity, R.color.icon_main_blue))
                .build();
        // The wheel count follows which levels getData kept: three when both deeper lists are
        // present, two when only the second is present, and one otherwise.
        if (leibie1Resp2.size() > 0 && leibie1Resp3.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2, leibie1Resp3);
        } else if (leibie1Resp.size() > 0 && leibie1Resp2.size() > 0) {
            pvCustomOptions.setPicker(leibie1Resp, leibie1Resp2);
        } else {
            pvCustomOptions.setPicker(leibie1Resp);
        }
        pvCustomOptions.show();
    }

    /**
     * Turns the parsed roots into the parallel per-level lists the picker expects.
     */
    private void getData(String jsonStr) {
        leibie1Resp = parseData(jsonStr);
        //选项2
        leibie1Resp2 = new ArrayList<>();
        //选项3
        leibie1Resp3 = new ArrayList<>();
        // These record whether any parent at all has children, so that a level empty everywhere
        // can be dropped.
        boolean hasTwo = false, hasThree = false;
        for (int i = 0; i < leibie1Resp.size(); i++) {//遍历一级类别
            ArrayList<LeiBieResp.LeiBie2Resp> leibie2ResCityList = new ArrayList<>();//该类别的二级列表
            ArrayList<ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp>> leibie3ResAreaList = new ArrayList<>();//该类别的所有三级列表
            // Every second-level kind gets its own third-level list, so leibie1Resp3.get(i).get(c)
            // holds the children of leibie1Resp2.get(i).get(c).
            for (int c = 0; c < leibie1Resp.get(i).getTwoLei().size(); c++) {//遍历该类别的所有二级类别
                leibie2ResCityList.add(leibie1Resp.get(i).getTwoLei().get(c));//添加二级类别
                ArrayList<LeiBieResp.LeiBie2Resp.LeiBie3Resp> leibie3ResCityAreaList = new ArrayList<>();//该二级类别的三级列表
                leibie3ResCityAreaList.addAll(leibie1Resp.get(i).getTwoLei().get(c).getThreeLei());
                leibie3ResAreaList.add(leibie3ResCityAreaList);
                // One non-empty third-level list anywhere keeps the whole third level.
                hasThree |= leibie3ResCityAreaList.size() > 0;
            }
            hasTwo |= leibie2ResCityList.size() > 0;
            // An empty list is still added for a root without children, so that indexes stay
            // aligned with leibie1Resp.
            leibie1Resp2.add(leibie2ResCityList);
            /**
             * 添加三级数据
             */
            leibie1Resp3.add(leibie3ResAreaList);
        }
        // Every parent keeps one (maybe empty) list so the levels stay aligned; a level without
        // any kind at all is left out, so setLeiBie shows no wheel for it.
        if (!hasTwo) {
            leibie1Resp2.clear();
        }
        if (!hasThree) {
            leibie1Resp3.clear();
        }
    }

    /**
     * Parses each array element into a LeiBieResp. If anything throws, such as bad JSON or an
     * element that is not an object, the trace is printed and the items parsed so far are
     * returned, which may be none.
     */
    public ArrayList<LeiBieResp> parseData(String result) {
        ArrayList<LeiBieResp> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                //遍历数组对象
                LeiBieResp provinceBean = gson.fromJson(data.optJSONObject(i).toString(), LeiBieResp.class);
                detail.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * kind is sent as is; a value of "1" selects the new-customer toast and any other value the
     * new-supplier toast.
     */
    public void addkehu(KehuUp kehuUp, String kind) {
        iView.showLoading();

        PostRequest post = OkGo.<String>post("http://app.example:8080/appapi/AddClient");
        // Every form field of kehuUp is posted together with the cached company id.
        post.tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .params("kind", kind)
                .params("cl_name", kehuUp.getCl_name())
                .params("cl_contact", kehuUp.getCl_contact())
                .params("cl_phone", kehuUp.getCl_phone())
                .params("cl_mobile", kehuUp.getCl_mobile())
                .params("tyc_no", kehuUp.getTyc_no())
                .params("cl_address", kehuUp.getCl_address())
                .execute(new StringCallback() {
                    // There is no onError override here, so a failed request only clears the
                    // loading view in onFinish.
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);

                        // The reply is read only for its success flag and message.
                        EmptyResp base = new Gson().fromJson(result, EmptyResp.class);
                        if (base.isSuccess()) {
                            if (kind.equals("1")) {
                                ToastUtil.makeText("添加新客户成功");
                            } else {
                                ToastUtil.makeText("添加新供应商成功");
                            }
                            // The screen closes only on success; on failure the message is toasted
                            // and the form stays open so the user can retry.
                            mActivity.finish();
                        } else {
                            ToastUtil.makeText(base.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        iView.hideLoading();
                    }
                });
    }

    /**
     * cl_no and id identify the record to update, and no kind is sent. comTag 1 selects the
     * supplier-updated toast and any other value the customer-updated toast.
     */
    public void upKehu(KehuUp kehuUp, int comTag) {
        iView.showLoading();

        PostRequest post = OkGo.<String>post("http://app.example:8080/appapi/UpdateClient");
        // Sends the same fields as addkehu, but without kind and with the record identifiers
        // added.
        post.tag(getName())
                .params("comid", AppCache.getString(Constants.COMID))
                .params("cl_no", kehuUp.getCl_no())
                .params("id", kehuUp.getId())
                .params("cl_name", kehuUp.getCl_name())
                .params("cl_contact", kehuUp.getCl_contact())
                .params("cl_phone", kehuUp.getCl_phone())
                .params("cl_mobile", kehuUp.getCl_mobile())
                .params("tyc_no", kehuUp.getTyc_no())
                .params("cl_address", kehuUp.getCl_address())
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), String.valueOf(request.getParams()));
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String result = response.body();
                        LogHelper.d(result);

                        // Handled in the same way as in addkehu: toast the outcome and finish only
                        // when isSuccess is true.
                        EmptyResp base = new Gson().fromJson(result, EmptyResp.class);
                        if (base.isSuccess()) {
                            if (comTag == 1) {
                                ToastUtil.makeText("更新供应商成功");
                            } else {
                                ToastUtil.makeText("更新客户成功");
                            }
                            mActivity.finish();
                        } else {
                            ToastUtil.makeText(base.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // Hides the loading view on every outcome, since onFinish runs after each
                        // request completes.
                        iView.hideLoading();
                    }
                });
    }
}
