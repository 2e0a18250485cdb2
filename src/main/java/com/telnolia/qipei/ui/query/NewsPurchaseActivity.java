/*
 * Form screen for creating or editing a goods record. initData picks the mode from the intent
 * extras: with extras it loads the existing item by gs_no and switches to edit mode, otherwise it
 * calls the presenter's getgsno. Choices from dictionary or company pickers come back through the
 * EventBus handler onNewscarEvent or the getGongsi callbacks, and are written into the form and
 * into gongsiCode and gongsiCodes, the company codes as a comma-separated string and as a list. On
 * confirm, setBean reads every field into a ShangpinBean, and isBian decides whether the presenter
 * updates or adds it.
 */
package com.telnolia.qipei.ui.query;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telnolia.qipei.R;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.car.bean.DigNewCarResp;
import com.telnolia.qipei.ui.invo.bean.CompanyResp;
import com.telnolia.qipei.ui.query.bean.GoodsInfoResp;
import com.telnolia.qipei.ui.query.bean.ShangpinBean;
import com.telnolia.qipei.ui.query.presenter.NewsPurchasePre;
import com.telnolia.qipei.ui.query.view.INewsPurchaseView;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class NewsPurchaseActivity extends BaseActivity implements INewsPurchaseView {
    EditText pinpai;
    EditText chexing;
    TextView gongsi;
    
    EditText jiage1;
    EditText jiage2;
    EditText jiage3;
    EditText jiage4;
    EditText jiage5;
    EditText jiage6;
    RadioGroup rbQiyong;
    RadioButton rbShi;
    RadioButton rbFou;
    TextView queding;
    Button btnChexing;
    Button btnPinpai;
    LinearLayout llQiyong;

    EditText bianma,mingcheng,tuhao,chandi, gsRemark;
    TextView danwei;
    RelativeLayout toolbarBackTxt;
    TextView toolbarTitleTxt;
    LinearLayout dibuLl;
    /**
     * Type tags sent with dictionary requests; onNewscarEvent switches on the same values to
     * decide which field receives a returned choice.
     */
    public static final int PINPAI = 1;
    public static final int CHEXING = 2;
    public static final int DANWEI = 3;
    public static final int GONGSI = 4;
    /**
     * True only in edit mode; set in initData and read by onCommitClick to choose update over add.
     */
    private boolean isBian;
    private NewsPurchasePre newsPurchasePre;
    /**
     * Company codes as one comma-separated string, sent as gs_company; gongsiCodes holds the same
     * codes split apart, and each place that changes one rebuilds the other.
     */
    private String gongsiCode = "";
    /**
     * Holds "0" or "1" after a radio choice or a load; in create mode it stays empty until a radio
     * button is checked.
     */
    private String isQiyong = "";
    private String gs_no = "";
    private List<String> gongsiCodes = new ArrayList<>();
    private List<String> gongsiNames = new ArrayList<>();
    @Override
    protected void initPresenter() {
        // Keeps a typed reference next to the base class's presenter field so this class can call
        // methods that only NewsPurchasePre has.
        presenter = newsPurchasePre = new NewsPurchasePre(this);
        presenter.attachView(this);
    }


    @Override
    protected int getContentLayoutId() {
        return R.layout.act_news_purchase;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields and click handlers to this activity's content.
        ButterKnife.bind(this);
    }

    @Override
    protected void initToolbar() {
        toolbarTitleTxt.setText("新建商品");
        StatusBarUtil.setStatusColor(getWindow(), ContextCompat.getColor(this, R.color.icon_main_blue), 1.0f);
    }

    @Override
    protected void initData() {
        super.initData();
        // Extras mark edit mode: the code field is locked since gs_no comes from the caller, and
        // the enable/disable row is shown only in this mode.
        if(getIntent().getExtras()!=null) {
            String name = getIntent().getExtras().getString("name");
            gs_no = getIntent().getExtras().getString("gs_no");
            toolbarTitleTxt.setText(name);
            bianma.setEnabled(false);
            llQiyong.setVisibility(View.VISIBLE);
            isBian = true;
            newsPurchasePre.getGoodsInfo(gs_no);
        }else{
            newsPurchasePre.getgsno();
        }
        // Only the two known ids change isQiyong; any other id leaves the previous value.
        rbQiyong.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_fou:
                        isQiyong = "0";
                        break;
                    case R.id.rb_shi:
                        isQiyong = "1";
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    public void onToolBarClick(View view) {
        if (view.getId() == R.id.toolbar_back_txt) {
            this.finish();
        }
    }
    /**
     * Dictionary lookups pass a title and a type tag; the company picker is handed the current
     * code list instead of a tag.
     */
    public void onTextViewsClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pinpai: {
                newsPurchasePre.setDict("品牌", PINPAI);
                break;
            }
            case R.id.btn_chexing: {
                newsPurchasePre.setDict("车型", CHEXING);
                break;
            }
            case R.id.danwei: {
                newsPurchasePre.setDict("单位量词", DANWEI);
                break;
            }
            case R.id.gongsi: {
                newsPurchasePre.setCompany(gongsiCodes);
                break;
            }
        }
    }

    /**
     * Only the confirm button acts; the same bean is built either way and isBian alone picks
     * update versus add.
     */
    public void onCommitClick(View view) {
        if (view.getId() == R.id.queding) {
            if(isBian)
                newsPurchasePre.UpdateGoods(setBean());
            else
                newsPurchasePre.addGoods(setBean());
        }
    }

    /**
     * Every view text is trimmed, so blank fields become empty strings; the company codes and the
     * enable flag come from state, not from views.
     */
    private ShangpinBean setBean(){
        ShangpinBean shangpinBean=new ShangpinBean();
        shangpinBean.setGs_no(bianma.getText().toString().trim());
        shangpinBean.setGs_name(mingcheng.getText().toString().trim());
        shangpinBean.setGs_figureno(tuhao.getText().toString().trim());
        shangpinBean.setGs_brand(pinpai.getText().toString().trim());
        shangpinBean.setGs_model(chexing.getText().toString().trim());
        shangpinBean.setGs_address(chandi.getText().toString().trim());
        shangpinBean.setGs_remark(gsRemark.getText().toString().trim());
        shangpinBean.setGs_unit(danwei.getText().toString().trim());
        shangpinBean.setGs_company(gongsiCode);
        shangpinBean.setGs_price1((jiage1.getText().toString().trim()));
        shangpinBean.setGs_price2((jiage2.getText().toString().trim()));
        shangpinBean.setGs_price3((jiage3.getText().toString().trim()));
        shangpinBean.setGs_price4((jiage4.getText().toString().trim()));
        shangpinBean.setGs_price5((jiage5.getText().toString().trim()));
        shangpinBean.setGs_price6((jiage6.getText().toString().trim()));
        shangpinBean.setGs_canuse(isQiyong);
        return shangpinBean;
    }
    /**
     * Types other than the four tags are ignored. For GONGSI the returned code string replaces
     * both gongsiCode and the list; for example code "01,03" gives gongsiCodes [01, 03].
     */
    @Subscribe
    public void onNewscarEvent(DigNewCarResp resp){
        switch (resp.getType()){
            case PINPAI:
                pinpai.setText(resp.getContent());
                break;
            case CHEXING:
                chexing.setText(resp.getContent());
                break;
            case DANWEI:
                danwei.setText(resp.getContent());
                break;
            case GONGSI:
                gongsi.setText(resp.getContent());
                gongsiCode=resp.getCode();
                gongsiCodes.clear();
                for(String code : gongsiCode.split(",")){
                    gongsiCodes.add(code);
                }
                break;
        }
    }

    @Override
    public void getGoodsInfo(GoodsInfoResp.DataBean.AppBean.InfoBean infoBean) {
        bianma.setText(infoBean.getGs_no());
        mingcheng.setText(infoBean.getGs_name());
        tuhao.setText(infoBean.getGs_figureno());
        pinpai.setText(infoBean.getGs_brand());
        chexing.setText(infoBean.getGs_model());
        chandi.setText(infoBean.getGs_address());
        gsRemark.setText(infoBean.getGs_remark());
        danwei.setText(infoBean.getGs_unit());
        jiage1.setText(infoBean.getGs_price1());
        jiage2.setText(infoBean.getGs_price2());
        jiage3.setText(infoBean.getGs_price3());
        jiage4.setText(infoBean.getGs_price4());
        jiage5.setText(infoBean.getGs_price5());
        jiage6.setText(infoBean.getGs_price6());
        gongsiCode=infoBean.getGs_company();
        isQiyong=infoBean.getGs_canuse();
        // Any value other than "0", including an empty one, checks the yes button; isQiyong must
        // be non-null here or equals throws.
        if(isQiyong.equals("0"))
            rbFou.setChecked(true);
        else
            rbShi.setChecked(true);
        // Rebuilds the code list from the loaded company string so later company lookups match the
        // item's saved companies.
        gongsiCodes.clear();
        String[] codeStr=infoBean.getGs_company().split(",");
        for(int i=0;i<codeStr.length;i++){
            gongsiCodes.add(codeStr[i]);
        }
    }

    @Override
    public void getGongsi(List<CompanyResp.DataBean.AppBean.InfoBean> infoBeanList) {
        // Turns the stored codes into display names: each company whose value equals a stored code
        // adds its text, in the order of infoBeanList. For example codes [a, c] with entries a/A,
        // b/B, c/C give "A,C". If nothing matches, the label is left unchanged.
        StringBuffer buffer=new StringBuffer();
        for(int i=0;i<infoBeanList.size();i++){
            CompanyResp.DataBean.AppBean.InfoBean infoBean=infoBeanList.get(i);
            for(int j=0;j<gongsiCodes.size();j++){
                if(infoBean.getValue().equals(gongsiCodes.get(j))){
                    buffer.append(infoBean.getText());
                    buffer.append(",");
                }
            }
        }
        if(buffer.length()>0) {
            // Drops the trailing comma left by the loop.
            String str = buffer.deleteCharAt(buffer.length() - 1).toString();
            gongsi.setText(str);
        }
    }

    @Override
    public void getGongsi1(List<CompanyResp.DataBean.AppBean.InfoBean> infoBeanList) {
        // Replaces the selection with the whole given list: names go to the label, values become
        // gongsiCode and gongsiCodes.
        StringBuffer buffer=new StringBuffer();
        StringBuffer codeBuffer=new StringBuffer();
        for(int i=0;i<infoBeanList.size();i++){
            buffer.append(infoBeanList.get(i).getText());
            buffer.append(",");
            codeBuffer.append(infoBeanList.get(i).getValue());
            codeBuffer.append(",");
        }
        if(buffer.length()>0) {
            String str = buffer.deleteCharAt(buffer.length() - 1).toString();
            gongsi.setText(str);
        }else{
            gongsi.setText("");
        }
        // With an empty list gongsiCode becomes "", and splitting "" yields one empty string, so
        // gongsiCodes then holds a single empty entry.
        gongsiCode = codeBuffer.length() > 0 ? codeBuffer.deleteCharAt(codeBuffer.length() - 1).toString() : "";
        gongsiCodes.clear();
        String[] codeStr=gongsiCode.split(",");
        for(int i=0;i<codeStr.length;i++){
            gongsiCodes.add(codeStr[i]);
        }
    }

    @Override
    public void setGs_no(String gs_no) {
        bianma.setText(gs_no);
    }

}
