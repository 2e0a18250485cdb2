/*
 * Backs a goods add/edit screen by talking to several HTTP endpoints and returning the results to
 * the view or to a dialog. Each request posts the cached company id, logs the URL and response,
 * and parses the JSON body with Gson. On failure it shows the server message as a toast. Most
 * calls show the loading indicator first and hide it in onFinish. getGoodsInfo and getgsno instead
 * chain into getCompany, whose onFinish hides the indicator, so it stays visible across both
 * requests. showDialog builds the company picker, stores it in mDialog, and sizes it through
 * getDialogWidth.
 */
package com.telnolia.qipei.ui.query.presenter;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.telnolia.qipei.ui.car.adapter.DigGongsiAdp;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.main.bean.GoodsNoResp;
import com.telnolia.qipei.ui.query.NewsPurchaseActivity;
import com.telnolia.qipei.ui.query.bean.GoodsInfoResp;
import com.telnolia.qipei.ui.query.bean.ShangpinBean;
import com.telnolia.qipei.ui.query.view.INewsPurchaseView;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.ToastUtil;
import com.telnolia.qipei.util.ToolUtil;
import com.telnolia.qipei.util.dialog.NewsCarDialog;
import com.telnolia.qipei.util.log.LogHelper;
import com.telnolia.qipei.util.spinner.SpinnerResp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewsPurchasePre extends BasePresenter<INewsPurchaseView> {
    /**
     * Used as the context for the option and company dialogs, and finished after a successful add
     * or update.
     */
    private NewsPurchaseActivity mActivity;

    public NewsPurchasePre(NewsPurchaseActivity newsPurchaseActivity) {
        mActivity = newsPurchaseActivity;
    }

    /**
     * The dictionary type s is sent as im_type and also appended to the dialog title. type is
     * copied unchanged onto every option built from the reply.
     */
    public void setDict(String s,int type) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetDataDict").params("comid", AppCache.getString(Constants.COMID))
                .params("im_type", s).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                SpinnerResp resp = new Gson().fromJson(string, SpinnerResp.class);
                if (resp.isSuccess()) {
                    List<DigNewCarResp> newCarResps=new ArrayList<>();
                    // Maps each returned entry's im_name to content and im_value to code, keeping
                    // the server order. For example, three entries become three DigNewCarResp
                    // objects that all carry the same type.
                    for (int i = 0; i <resp.getData().getApp().getInfo().size() ; i++) {
                        DigNewCarResp resp1=new DigNewCarResp();
                        resp1.setContent(resp.getData().getApp().getInfo().get(i).getIm_name());
                        resp1.setType(type);
                        resp1.setCode(resp.getData().getApp().getInfo().get(i).getIm_value());
                        newCarResps.add(resp1);
                    }
                    // The title is "请选择" followed by s. For s = "品牌" it reads "请选择品牌".
                    NewsCarDialog.showDialog(mActivity,"请选择"+s,newCarResps);

                }else{
                    ToastUtil.makeText(resp.getMessage());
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
     * s holds the values of companies already chosen. The reply is rebuilt into a picker list that
     * opens with a "全公司共享" entry whose value is empty, followed by every returned company with its
     * exland flag preselected from s.
     */
    public void setCompany(List<String> s) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetCompanyList").params("comid", AppCache.getString(Constants.COMID)).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                CompanyResp resp = new Gson().fromJson(string, CompanyResp.class);
                if (resp.isSuccess()) {
                    List<CompanyResp.DataBean.AppBean.InfoBean> newCarResps=new ArrayList<>();
                    // The leading share-all entry is added before the loop and is never compared
                    // against s, so its flag is left as the bean created it.
                    CompanyResp.DataBean.AppBean.InfoBean newCarResp=new CompanyResp.DataBean.AppBean.InfoBean();
                    newCarResp.setText("全公司共享");
                    newCarResp.setValue("");
                    newCarResps.add(newCarResp);
                    for (int i = 0; i <resp.getData().getApp().getInfo().size() ; i++) {
                        CompanyResp.DataBean.AppBean.InfoBean resp1=new CompanyResp.DataBean.AppBean.InfoBean();
                        resp1.setText(resp.getData().getApp().getInfo().get(i).getText());
                        resp1.setValue(resp.getData().getApp().getInfo().get(i).getValue());
                        resp1.setExland(false);
                        // Marks a company when any string in s equals its value. Duplicates in s
                        // just set true again. For example, s = ["B"] with companies A and B
                        // leaves A false and B true.
                        for (int j = 0; j <s.size(); j++) {
                            if (s.get(j).equals(resp1.getValue())){
                                resp1.setExland(true);
                            }
                        }
                        newCarResps.add(resp1);
                    }
                    // Hands the prepared list to the picker dialog, and the user's selection comes
                    // back through iView.getGongsi1.
                    showDialog(mActivity,newCarResps);

                }else{
                    ToastUtil.makeText(resp.getMessage());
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
     * Fetches the raw company list for the view without calling showLoading. Its onFinish still
     * hides the indicator, which closes the loading started by getGoodsInfo or getgsno when those
     * chain into it.
     */
    public void getCompany() {
        OkGo.<String>post("http://api.example:8080/appapi/GetCompanyList").params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                CompanyResp resp = new Gson().fromJson(string, CompanyResp.class);
                if (resp.isSuccess()) {
                    // The info list is passed to the view as parsed, with no share-all entry and
                    // no preselection.
                    iView.getGongsi(resp.getData().getApp().getInfo());
                }else{
                    ToastUtil.makeText(resp.getMessage());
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
     * Loads one goods record by gs_no, hands the first info entry to the view, and then loads the
     * company list.
     */
    public void getGoodsInfo(String gs_no) {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/GetGoodsInfo").params("comid", AppCache.getString(Constants.COMID))
                .params("gs_no",gs_no).execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                GoodsInfoResp resp = new Gson().fromJson(string, GoodsInfoResp.class);
                if (resp.isSuccess()) {
                    // Only index 0 of the returned info list is used, and any further entries are
                    // ignored.
                    iView.getGoodsInfo(resp.getData().getApp().getInfo().get(0));
                }else{
                    ToastUtil.makeText(resp.getMessage());
                }
            }
            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the company list is requested
                // however the goods lookup ended.
                super.onFinish();
                // loading is hidden when the company list request finishes
                getCompany();
            }
        });
    }

    /**
     * Sends the bean as JSON shaped like {"comid": ..., "model": bean}, serialised through Gson
     * with upJson rather than as form params. On success it closes the screen without a toast,
     * which differs from addGoods.
     */
    public void UpdateGoods(ShangpinBean bean) {
        Map<String, Object> mPostMap = new HashMap<>();
        mPostMap.put("comid",AppCache.getString(Constants.COMID));
        mPostMap.put("model", bean);
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/UpdateGoods")
                .upJson(new Gson().toJson(mPostMap))
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                EmptyResp resp = new Gson().fromJson(string, EmptyResp.class);
                if (resp.isSuccess()) {
                    mActivity.finish();
                }else{
                    ToastUtil.makeText(resp.getMessage());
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
     * Same request shape as UpdateGoods but posted to AddGoods. Success shows a confirmation toast
     * before finishing the activity.
     */
    public void addGoods(ShangpinBean bean) {
        Map<String, Object> mPostMap = new HashMap<>();
        mPostMap.put("comid",AppCache.getString(Constants.COMID));
        mPostMap.put("model", bean);
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/AddGoods")
                .upJson(new Gson().toJson(mPostMap))
                .execute(new StringCallback() {
            @Override
            public void onStart(Request<String, ? extends Request> request) {
                super.onStart(request);
                LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
            }
            @Override
            public void onSuccess(Response<String> response) {
                String string = response.body();
                LogHelper.d(string);
                EmptyResp resp = new Gson().fromJson(string, EmptyResp.class);
                if (resp.isSuccess()) {
                    ToastUtil.makeText("添加商品成功");
                    mActivity.finish();
                }else{
                    ToastUtil.makeText(resp.getMessage());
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
     * Holds the dialog most recently created by showDialog and is replaced on every call.
     * getDialogWidth reads it, so it must be assigned first.
     */
    private Dialog mDialog;

    /**
     * Inflates the company picker layout, lists the entries with DigGongsiAdp, and wires two
     * buttons: cancel simply dismisses, and confirm reports the flagged entries before dismissing.
     */
    public void showDialog(Context mContext,List<CompanyResp.DataBean.AppBean.InfoBean> newCarResps){
        View v = LayoutInflater.from(mContext).inflate(R.layout.dig_gongsi, null);

        TextView title = v.findViewById(R.id.dig_newcar_title);
        RecyclerView rv = v.findViewById(R.id.dig_gongsi_rv);
        Button btn_cancel = v.findViewById(R.id.btn_quxiao);
        Button btn_confirm = v.findViewById(R.id.btn_queding);
        title.setText("请选择公司");

        final Dialog dialog = new Dialog(mContext, R.style.loading_dialog_style);
        mDialog = dialog;
        mDialog.setContentView(v,new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));
        mDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);

        // Must come after mDialog is assigned at the line above and before show(), because it
        // writes the width into that dialog's window attributes.
        getDialogWidth();
        DigGongsiAdp mAdapter = new DigGongsiAdp(newCarResps);
        LinearLayoutManager llm = new LinearLayoutManager(mContext);
        rv.setLayoutManager(llm);
        // Lets the RecyclerView skip re-measuring itself when adapter contents change.
        rv.setHasFixedSize(true);
        rv.setAdapter(mAdapter);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // At click time, gathers every entry whose exland flag is true, in list order, including
        // the share-all entry if it is flagged. An empty list is still passed to the view when
        // nothing is flagged.
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<CompanyResp.DataBean.AppBean.InfoBean> list=new ArrayList<>();
                for (int i = 0; i < newCarResps.size(); i++) {
                    CompanyResp.DataBean.AppBean.InfoBean infoBean = newCarResps.get(i);
                    if (infoBean.isExland()){
                        list.add(infoBean);
                    }
                }
                iView.getGongsi1(list);
                dialog.dismiss();
            }
        });


        mDialog.show();
    }

    public static final int LOADING_DIALOG_STYLE = R.style.loading_dialog_style;
    public static final int DIALOG_ANIM_NORMAL = R.style.DialogAnimation;
    /**
     * The dialog width as a fraction of the window width, applied in getDialogWidth.
     */
    public static final float WIDTHFACTOR = 0.75f;
    /**
     * 设置Dialog大小
     */
    private void getDialogWidth() {
        Window window = mDialog.getWindow();
        int windowWidth = ToolUtil.getWindowWidth();
        // The int cast truncates the result. A 1080-pixel window gives 810, and a 1081-pixel
        // window gives 810.75, truncated to 810.
        int Width = (int) (windowWidth * WIDTHFACTOR);
        // Changes the width on the window's attribute object directly, and the dialog is shown
        // afterwards in showDialog.
        window.getAttributes().width = Width;
    }

    /**
     * Requests a goods number from the server and passes it to the view through setGs_no. It then
     * chains into getCompany the same way getGoodsInfo does, so the loading shown here is hidden
     * only when the company request finishes.
     */
    public void getgsno() {
        iView.showLoading();
        OkGo.<String>post("http://api.example:8080/appapi/getgsno").params("comid", AppCache.getString(Constants.COMID))
                .execute(new StringCallback() {
                    @Override
                    public void onStart(Request<String, ? extends Request> request) {
                        super.onStart(request);
                        LogHelper.d(request.getUrl(),String.valueOf(request.getParams()));
                    }
                    @Override
                    public void onSuccess(Response<String> response) {
                        String string = response.body();
                        LogHelper.d(string);
                        GoodsNoResp resp = new Gson().fromJson(string, GoodsNoResp.class);
                        if (resp.isSuccess()) {
                            // The number is read from data.app.gs_no, a single value rather than
                            // an info list as in the other replies.
                            iView.setGs_no(resp.getData().getApp().getGs_no());
                        }else{
                            ToastUtil.makeText(resp.getMessage());
                        }
                    }
                    @Override
                    public void onFinish() {
                        // Runs whether the number request succeeded or failed, so the company list
                        // is always fetched and the loading indicator is always cleared.
                        super.onFinish();
                        // loading is hidden when the company list request finishes
                        getCompany();
                    }
                });
    }
}
