/*
 * Drives the screen that builds a new stock-check sheet: it fetches warehouse and data-dictionary
 * options from the server, offers a fixed set of comparison operators, and then submits the filter
 * fields that create the sheet. Each option list becomes DigNewCarResp rows tagged with the
 * caller's type and is shown through NewsCarDialog on the held activity, so a picked row can be
 * matched to the field it belongs to. The warehouse list can also go straight to the view when no
 * dialog is wanted. Every request sends the company id read from AppCache. A successful create
 * replaces this activity with NewsCheckActivity, which carries the new sheet number.
 */
package com.telnolia.qipei.ui.invo.presenter;

import android.content.Intent;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;
import com.telnolia.qipei.base.presenter.BasePresenter;
import com.telnolia.qipei.constant.Constants;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.BuildckActivity;
import com.telnolia.qipei.ui.invo.NewsCheckActivity;
import com.telnolia.qipei.ui.invo.bean.BuildckResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.invo.view.IBuildckView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BuildckPre extends BasePresenter<IBuildckView> {

    /**
     * Activity used as the context for every dialog and for starting the next screen.
     */
    BuildckActivity mActivity;

    public BuildckPre(BuildckActivity activity) {
        mActivity = activity;
    }




    /**
     * 获取仓库列表
     */
    public void cangkuDialog(int type,boolean isTag) {
        // The loading indicator is tied to isTag. A silent fetch (isTag false) neither shows it
        // here nor hides it in onFinish.
        if (isTag){
            iView.showLoading();
        }
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetStoreDoList")
                .params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        // Logs the URL and the posted parameters before the request goes out, so
                        // requests can be traced.
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        // Gson maps the whole body to CompanyResp. The nested data.app.info list
                        // holds the warehouses as text/value pairs.
                        CompanyResp userTokenResp = new Gson().fromJson(jsonData, CompanyResp.class);
                        if (userTokenResp.isSuccess()) {
                            if (isTag){
                                // Each warehouse becomes one dialog row: its text is the shown
                                // content, its value is the code, and the caller's type tells
                                // which field the selection belongs to.
                                List<DigNewCarResp> list=new ArrayList<>();
                                for (int i = 0; i < userTokenResp.getData().getApp().getInfo().size(); i++) {
                                    DigNewCarResp resp=new DigNewCarResp();
                                    resp.setContent(userTokenResp.getData().getApp().getInfo().get(i).getText());
                                    resp.setType(type);
                                    resp.setCode(userTokenResp.getData().getApp().getInfo().get(i).getValue());
                                    list.add(resp);
                                }
                                NewsCarDialog.showDialog(mActivity, "请选择仓库", list);
                            }else{
                                // Without the dialog, the raw warehouse entries are handed to the
                                // view unchanged.
                                iView.getCangku(userTokenResp.getData().getApp().getInfo());
                            }
                        } else {
                            // On a failed reply only the server's message is shown; no dialog
                            // opens and the view is not updated.
                            ToastUtil.makeText(userTokenResp.getMessage());
                        }
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        // onFinish runs after both success and error, so the indicator shown for
                        // isTag is hidden whatever the outcome.
                        if (isTag){
                            iView.hideLoading();
                        }
                    }
                });
    }







    /**
     * 获取数据字典
     */
    public void setDict(String name,int type) {
        // The indicator is always shown here, and onFinish hides it on every outcome.
        iView.showLoading();
        // im_type picks which dictionary the server returns, and the same name is reused in the
        // dialog title.
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetDataDict")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("im_type",name)
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        SpinnerResp userTokenResp = new Gson().fromJson(jsonData, SpinnerResp.class);
                        if (userTokenResp.isSuccess()) {
                            // Dictionary entries map im_name to the shown content and im_value to
                            // the code, with type set on every row as in the warehouse list.
                            List<DigNewCarResp> list=new ArrayList<>();
                            for (int i = 0; i < userTokenResp.getData().getApp().getInfo().size(); i++) {
                                DigNewCarResp resp=new DigNewCarResp();
                                resp.setContent(userTokenResp.getData().getApp().getInfo().get(i).getIm_name());
                                resp.setType(type);
                                resp.setCode(userTokenResp.getData().getApp().getInfo().get(i).getIm_value());
                                list.add(resp);
                            }
                            // The title is the fixed prefix plus the dictionary name; for example,
                            // name "X" gives "请选择X".
                            NewsCarDialog.showDialog(mActivity, "请选择"+name, list);
                        } else {
                            ToastUtil.makeText(userTokenResp.getMessage());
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
     * 选择比较条件
     */
    public void setTiaojian(String name,int type) {
        // Builds the dialog locally with no request. It offers six fixed operators in the order =,
        // >, <, !=, >=, <=.
        List<DigNewCarResp> list=new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            DigNewCarResp resp=new DigNewCarResp();
            // Each row gets only content and type; no code is set, unlike the server-backed lists.
            switch (i){
                case 0:
                    resp.setContent("=");
                    break;
                case 1:
                    resp.setContent(">");
                    break;
                case 2:
                    resp.setContent("<");
                    break;
                case 3:
                    resp.setContent("!=");
                    break;
                case 4:
                    resp.setContent(">=");
                    break;
                case 5:
                    resp.setContent("<=");
                    break;
            }
            resp.setType(type);
            list.add(resp);
        }
        // name only labels the title, while type is carried on every row.
        NewsCarDialog.showDialog(mActivity, "请选择"+name, list);
    }









    /**
     * 生成盘点单
     */
    public void getCheckListNoNew(Map<String, Object> map, boolean isTag) {
        // Precondition: each value read from map must be a String or null, or the cast throws
        // ClassCastException before any request is sent.
        iView.showLoading();
        // Loading is hidden in onSuccess and onError rather than in onFinish, so each outcome
        // clears the indicator itself.
        OkGo.<String>post("http://api.demo.example:8080/appapi/GetCheckListNoNew")
                .params("comid", AppCache.getString(Constants.COMID))
                .params("st_no",(String) map.get("st_no"))
                .params("gs_no",(String) map.get("gs_no"))
                .params("gs_name",(String) map.get("gs_name"))
                .params("gs_figureno",(String) map.get("gs_figureno"))
                .params("gs_model",(String) map.get("gs_model"))
                .params("gs_locationbegin",(String) map.get("gs_locationbegin"))
                .params("gs_locationend",(String) map.get("gs_locationend"))
                .params("kcsl",(String) map.get("kcsl"))
                .params("gs_number",(String) map.get("gs_number"))
                .params("kcje",(String) map.get("kcje"))
                .params("gs_money",(String) map.get("gs_money"))
                .params("isEmpty",(String) map.get("isEmpty"))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(), request.getParams() + "");
                    }

                    @Override
                    public void onSuccess(Response<String> response) {
                    // Hidden before parsing, so the indicator is already gone when this activity
                    // finishes below.
                    iView.hideLoading();
                        String jsonData = response.body();
                        LogHelper.d(jsonData);
                        BuildckResp buildckResp = new Gson().fromJson(jsonData, BuildckResp.class);
                        if (buildckResp.isSuccess()) {
                            // The new sheet's list_no goes to NewsCheckActivity as the "list_no"
                            // extra. This activity then finishes, so Back does not return to the
                            // build form.
                            Intent intent=new Intent(mActivity, NewsCheckActivity.class);
                            intent.putExtra("list_no",buildckResp.getData().getList_no());
                            mActivity.startActivity(intent);
                            mActivity.finish();
                        } else {
                            // On failure the form stays open and the server's message is shown.
                            ToastUtil.makeText(buildckResp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        iView.hideLoading();
                    }

                });
    }
}
