/*
 * Login screen that fills in cached credentials, can log in automatically, and asks for consent
 * before starting push services. initViews restores the remember checkbox from the 'zidong' flag
 * and moves focus to the password after an 11-character user name. It then starts PushManager if
 * 'yinsi' is saved; otherwise it shows the consent dialog, whose accept button saves 'yinsi',
 * starts PushManager and requests permissions through LoginPresenter. initData then calls onNext,
 * which fills the fields and logs in when 'zidong' is set. Taps arrive in loginClick, and
 * startMain or startGuide leave the screen.
 */
package com.telnolia.qipei.ui.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;
import com.telnolia.qipei.R;
import com.telnolia.qipei.base.event.PermissionEvent;
import com.telnolia.qipei.base.ui.BaseActivity;
import com.telnolia.qipei.ui.dialog.MyDialog;
import com.telnolia.qipei.dialog.TermSheetActivity;
import com.telnolia.qipei.ui.login.presenter.LoginPresenter;
import com.telnolia.qipei.ui.login.view.ILoginView;
import com.telnolia.qipei.ui.main.MainActivity;
import com.telnolia.qipei.util.AppCache;
import com.telnolia.qipei.util.StatusBarUtil;
import com.telnolia.qipei.util.dialog.UIHelper;
import com.telnolia.qipei.view.ClearEditText;

import org.greenrobot.eventbus.Subscribe;

/**
 * 系统登陆界面
 */
public class LoginActivity extends BaseActivity implements ILoginView {

    EditText loginUserPassword;
    CheckBox jizhuCb;
    ClearEditText loginUserName;
    ImageView imgXianshi;
    ImageView imgXiala;
    RelativeLayout zhangRl;
    TextView tvZaixian;

    private LoginPresenter loginPre;//登陆界面相关业务

    /**
     * True while the password is shown as plain text; the img_xianshi case in loginClick toggles
     * it.
     */
    private boolean isOpenEye = false;

    /**
     * dialog1 is the consent dialog, and dialog2 is the follow-up shown when the user declines;
     * dialog2's cancel button closes both.
     */
    private MyDialog dialog1;
    private MyDialog dialog2;
    private LinearLayout tishi_layout;

    public LoginActivity() {
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.act_login;
    }

    @Override
    protected void initPresenter() {
        // The same LoginPresenter object is kept as loginPre for its own methods and as the base
        // presenter field, which is attached to this view.
        loginPre = new LoginPresenter(this);
        presenter = loginPre;
        presenter.attachView(this);
    }

    @Override
    protected void initToolbar() {
        //沉浸式状态栏
        StatusBarUtil.immersive(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        tvZaixian.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvZaixian.getPaint().setAntiAlias(true);
        // The checked state mirrors the saved 'zidong' flag. onNext later reads this checkbox to
        // decide whether to fill in the saved password.
        if (AppCache.getBoolean("zidong")) {
            jizhuCb.setChecked(true);
        } else {
            jizhuCb.setChecked(false);
        }

        //监听用户名输入框，输入十一位手机号，自动转向密码框
        loginUserName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs every time the text becomes exactly 11 characters, including when deleting
                // down from 12, and moves focus and the keyboard to the password field.
                if (s.length() == 11) {
                    //跳转密码框，弹出软键盘
                    loginUserPassword.setFocusable(true);
                    loginUserPassword.setFocusableInTouchMode(true);
                    loginUserPassword.requestFocus();

                    showKeyboard(loginUserPassword);
                }
            }
        });

        // PushManager starts here only when the 'yinsi' flag shows the user accepted the dialog
        // earlier. Otherwise the dialog is shown first, and its accept button does the same setup.
        if (AppCache.getBoolean("yinsi")) {
            PushManager.getInstance().initialize(this);
            PushManager.getInstance().setDebugLogger(this, new IUserLoggerInterface() {

                @Override
                public void log(String s) {
                    Log.i("PUSH_LOG", s);
                }

            });
        } else {
            showYinSiDialog();
        }

    }

    /**
     * 相用户说明使用事项
     */
    private void showYinSiDialog() {
        dialog1 = new MyDialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.up_apk_dialog_ui1, null);
        dialog1.setContentView(view);
        Window dialogWindow = dialog1.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // The dialog is stretched to the full display width, and touches outside it do not close
        // it, so it stays up until a button is pressed.
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
        dialog1.setCanceledOnTouchOutside(false);
        tishi_layout = view.findViewById(R.id.tishi_layout);
        TextView text = view.findViewById(R.id.yinsineirong);
        String yinsineirong = text.getText().toString();
        // The layout text must contain 《 followed later by ), or substring can throw. Example: for
        // A《B》(C)D, hh is 1 and gg is 7, giving the parts A, 《B》(C) and D. Html.fromHtml then
        // shows the middle part in blue.
        int hh = yinsineirong.indexOf("《");
        int gg = yinsineirong.indexOf(")") + 1;
        String onetext = yinsineirong.substring(0, hh);
        //断开下半段文字
        String twotext = yinsineirong.substring(hh, gg);
        //断开最后一段文字
        String threetext = yinsineirong.substring(gg, yinsineirong.length());
        String rslt = onetext + "<font color=blue>" + twotext + "</font>" + threetext;
        text.setText(Html.fromHtml(rslt));
        dialog1.show();
        initYinSidialog(dialog1);
    }

    private void initYinSidialog(MyDialog dialog) {

        // Tapping the agreement text opens TermSheetActivity and leaves the dialog open.
        dialog.findViewById(R.id.yinsineirong).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, TermSheetActivity.class);
                startActivity(intent);
            }
        });
        dialog.findViewById(R.id.up_cancle1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Declining keeps dialog1 open underneath and shows dialog2 on top.
                showYinSiDialog2();
            }
        });
        dialog.findViewById(R.id.up_ok1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Accepting saves 'yinsi' so later launches skip the dialog, runs the same
                // PushManager setup as initViews, and then asks the presenter for permissions.
                dialog1.dismiss();
                AppCache.save("yinsi", true);
                PushManager.getInstance().initialize(LoginActivity.this);
                PushManager.getInstance().setDebugLogger(LoginActivity.this, new IUserLoggerInterface() {

                    @Override
                    public void log(String s) {
                        Log.i("PUSH_LOG", s);
                    }

                });

                loginPre.getPermissions();

            }
        });

    }

    /**
     * 提示用户没有同意协议
     */
    private void showYinSiDialog2() {
        dialog2 = new MyDialog(this, R.style.Dialog);
        View view = LayoutInflater.from(this).inflate(R.layout.up_apk_dialog_ui2, null);
        dialog2.setContentView(view);
        Window dialogWindow = dialog2.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕
        dialogWindow.setAttributes(p);
        dialog2.setCanceledOnTouchOutside(false);
        dialog2.show();
        initYinSidialog2(dialog2);
    }

    private void initYinSidialog2(MyDialog dialog) {

        dialog.findViewById(R.id.up_cancle1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining a second time closes both dialogs and the login screen itself.
                dialog2.dismiss();
                dialog1.dismiss();
                finish();
            }
        });
        dialog.findViewById(R.id.up_ok1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only dialog2 closes, so dialog1 stays up and the user can read the terms and
                // still accept.
                dialog2.dismiss();

                Intent intent = new Intent();
                intent.setClass(LoginActivity.this, TermSheetActivity.class);
                startActivity(intent);


            }
        });

    }


    @Override
    protected void initData() {
        // After the base setup, onNext fills in the saved credentials and may start an automatic
        // login.
        super.initData();

        //初始化用户信息
        onNext();

    }

    @Override
    public void showLoading() {
        // Keeps the base class's handling and also shows the UIHelper loading dialog; hideLoading
        // mirrors this with UIHelper.hideLoading.
        super.showLoading();
        UIHelper.showLoading(this);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        UIHelper.hideLoading();
    }

    @Subscribe
    public void onPermissionEvent(PermissionEvent event) {
        // The event's SUCCESS or FAIL value selects which presenter method runs.
        switch (event) {
            case SUCCESS:
                loginPre.onPermissionsSuccess();
                break;
            case FAIL:
                loginPre.onPermissionsFail();
                break;
        }
    }

    /**
     * Single click handler for the login screen's views; the view id picks the action, and any
     * other id does nothing.
     */
    public void loginClick(View view) {
        switch (view.getId()) {
            case R.id.img_xiala://账号下拉框
                loginPre.setUserName(zhangRl, loginUserName, loginUserPassword);
                break;
            case R.id.img_xianshi://密码是否可见
                // HideReturnsTransformationMethod shows the password as plain text and
                // PasswordTransformationMethod masks it again; the icon and isOpenEye change with
                // it.
                if (!isOpenEye) {
                    imgXianshi.setImageResource(R.mipmap.kejian);
                    isOpenEye = true;
                    loginUserPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    imgXianshi.setImageResource(R.mipmap.buke);
                    isOpenEye = false;
                    loginUserPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                break;
            case R.id.jizhu_cb://记住密码
                // This is the same flag that drives auto-login in onNext, so ticking the box also
                // turns on automatic login for the next launch.
                if (jizhuCb.isChecked()) {
                    AppCache.save("zidong", true);
                } else {
                    AppCache.save("zidong", false);
                }
                break;
            case R.id.login_denglu_btn:
                // Both values are trimmed, so an entry of only spaces counts as empty and is
                // rejected below.
                String userName = loginUserName.getText().toString().trim();
                String password = loginUserPassword.getText().toString().trim();
                if (TextUtils.isEmpty(userName)) {
                    showToast("用户名不能为空！");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    showToast("密码不能为空！");
                    return;
                }
                // The checkbox is saved again on submit, so the flag matches the state the user
                // logged in with.
                if (jizhuCb.isChecked()) {
                    AppCache.save("zidong", true);
                } else {
                    AppCache.save("zidong", false);
                }
                loginPre.workLogin(userName, password, true);
                break;
            case R.id.tv_zaixian:
                loginPre.getZaixian();
                break;
        }
    }

    @Override
    public void startMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish() keeps the login screen out of the back stack once MainActivity opens.
        finish();
    }

    @Override
    public void startGuide() {
        startActivity(new Intent(this, GuideActivity.class));
        // As in startMain, the login screen finishes so Back does not return to it from the guide.
        finish();
    }


    /**
     * 如果记住密码的话，将保存的信息填充
     */
    @Override
    public void onNext() {
        //登陆名字
        loginUserName.setText(AppCache.getString("username"));
        //初始化账号密码
        if (jizhuCb.isChecked()) {
            // jizhuCb was set from 'zidong' in initViews, so the saved password is filled in only
            // while that flag is on.
            loginUserPassword.setText(AppCache.getString("passWord"));
        }

        //只有用户名有值，转向密码框
        if (loginUserName.getText().length() > 0) {
            // With a saved user name the cursor goes straight to the password; otherwise it starts
            // in the user name field.
            loginUserPassword.setFocusable(true);
            loginUserPassword.setFocusableInTouchMode(true);
            loginUserPassword.requestFocus();

            showKeyboard(loginUserPassword);
        } else {
            loginUserName.setFocusable(true);
            loginUserName.setFocusableInTouchMode(true);
            loginUserName.requestFocus();

            showKeyboard(loginUserName);
        }

        // Auto-login uses whatever the fields now hold, trimmed the same way as in the login
        // button path.
        String u_name = loginUserName.getText().toString().trim();
        String u_psw = loginUserPassword.getText().toString().trim();
        //自动登录
        if (AppCache.getBoolean("zidong"))
            loginPre.workLogin(u_name, u_psw, true);
    }

    /**
     * 显示软键盘
     */
    private void showKeyboard(EditText editText) {
        // setRawInputType reapplies the field's current input type before showSoftInput asks for
        // the keyboard with no flags.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        //设置输入类型
        editText.setRawInputType(editText.getInputType());
        //弹出软键盘
        imm.showSoftInput(editText, 0);
    }
}
