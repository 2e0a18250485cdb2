/*
 * Binds LoginActivity to its layout: the constructor finds each required view by id, stores typed
 * references in the activity's fields and attaches debounced click listeners that all call
 * loginClick. The binding keeps the clicked views so unbind can detach their listeners, and unbind
 * nulls the activity's fields and throws if called a second time.
 */
package com.telnolia.qipei.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;
import com.telnolia.qipei.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View jizhuCbView;
  private View imgXialaView;
  private View imgXianshiView;
  private View tvZaixianView;
  /**
   * The login button has no activity field, so this is the only reference held to it.
   */
  private View dengluBtnView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set when this
   * runs or the required lookups fail.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups fail with an error naming the quoted field when the id is absent or the
    // view has another type.
    target.zhangRl = Utils.findRequiredViewAsType(source, R.id.zhang_rl, "field 'zhangRl'", RelativeLayout.class);
    target.loginUserName = Utils.findRequiredViewAsType(source, R.id.login_userName, "field 'loginUserName'", ClearEditText.class);
    target.loginUserPassword = Utils.findRequiredViewAsType(source, R.id.login_userPassword, "field 'loginUserPassword'", EditText.class);
    // A view that is both a field and a click target is found once, then cast, and that same
    // instance gets the listener.
    view = Utils.findRequiredView(source, R.id.jizhu_cb, "field 'jizhuCb' and method 'loginClick'");
    target.jizhuCb = Utils.castView(view, R.id.jizhu_cb, "field 'jizhuCb'", CheckBox.class);
    jizhuCbView = view;
    // The debouncing listener filters out repeated clicks in quick succession, so loginClick
    // receives one of them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, which must tell the sources apart by the view
        // passed in, such as its id.
        target.loginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xiala, "field 'imgXiala' and method 'loginClick'");
    target.imgXiala = Utils.castView(view, R.id.img_xiala, "field 'imgXiala'", ImageView.class);
    imgXialaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_xianshi, "field 'imgXianshi' and method 'loginClick'");
    target.imgXianshi = Utils.castView(view, R.id.img_xianshi, "field 'imgXianshi'", ImageView.class);
    imgXianshiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zaixian, "field 'tvZaixian' and method 'loginClick'");
    target.tvZaixian = Utils.castView(view, R.id.tv_zaixian, "field 'tvZaixian'", TextView.class);
    tvZaixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_denglu_btn, "method 'loginClick'");
    dengluBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a second unbind hits the exception above.
    this.target = null;

    target.zhangRl = null;
    target.loginUserName = null;
    target.loginUserPassword = null;
    target.jizhuCb = null;
    target.imgXiala = null;
    target.imgXianshi = null;
    target.tvZaixian = null;

    // Listeners are removed before the references are dropped, so these views stop calling into
    // the activity once unbound.
    jizhuCbView.setOnClickListener(null);
    jizhuCbView = null;
    imgXialaView.setOnClickListener(null);
    imgXialaView = null;
    imgXianshiView.setOnClickListener(null);
    imgXianshiView = null;
    tvZaixianView.setOnClickListener(null);
    tvZaixianView = null;
    dengluBtnView.setOnClickListener(null);
    dengluBtnView = null;
  }
}
