/*
 * Butterknife binder for BuildckActivity: it finds each view by id inside the source view, stores
 * it in the activity's package-visible fields, and attaches debouncing click listeners that
 * forward taps to the activity. The four selector fields route to onTextViewsClick, the back
 * button to onToolBarClick, and both commit buttons to onCommitClick. Views that carry listeners
 * are also kept in private fields so unbind can detach them; unbind works once, and a second call
 * throws.
 */
package com.telnolia.qipei.ui.invo;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telnolia.qipei.R;

public class BuildckActivity_ViewBinding implements Unbinder {
	/**
	 * Cleared in unbind, where its null value marks the bindings as already released.
	 */
	private BuildckActivity target;

	/**
	 * Held only so unbind can remove the listeners set on these views.
	 */
	private View cangkuView;
	private View chexingView;
	private View shuTiaojianView;
	private View jineTiaojianView;
	private View toolbarBackView;
	private View xinjianView;
	private View quedingView;

	public BuildckActivity_ViewBinding(BuildckActivity target) {
		// With only the activity given, lookups search the window's decor view, so the layout must
		// already be set or the required lookups throw.
		this(target, target.getWindow().getDecorView());
	}

	public BuildckActivity_ViewBinding(final BuildckActivity target, View source) {
		this.target = target;

		View view;
		// The required lookups throw if the id is absent, and the description string names the
		// field or method in that error.
		target.toolbarTitleTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_title_txt, "field 'toolbarTitleTxt'", TextView.class);
		// A field that is also clickable is found once, cast to the field's type, kept for unbind
		// and given a listener.
		view = Utils.findRequiredView(source, R.id.cangku, "field 'cangku' and method 'onTextViewsClick'");
		target.cangku = Utils.castView(view, R.id.cangku, "field 'cangku'", TextView.class);
		cangkuView = view;
		// The debouncing listener ignores further clicks until a posted re-enable runs, so a quick
		// double tap reaches the activity once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTextViewsClick(v);
			}
		});
		target.bianma = Utils.findRequiredViewAsType(source, R.id.bianma, "field 'bianma'", EditText.class);
		target.mingcheng = Utils.findRequiredViewAsType(source, R.id.mingcheng, "field 'mingcheng'", EditText.class);
		target.tuhao = Utils.findRequiredViewAsType(source, R.id.tuhao, "field 'tuhao'", EditText.class);
		view = Utils.findRequiredView(source, R.id.chexing, "field 'chexing' and method 'onTextViewsClick'");
		target.chexing = Utils.castView(view, R.id.chexing, "field 'chexing'", TextView.class);
		chexingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTextViewsClick(v);
			}
		});
		target.huoweiKaishi = Utils.findRequiredViewAsType(source, R.id.huowei_kaishi, "field 'huoweiKaishi'", EditText.class);
		target.huoweiJieshu = Utils.findRequiredViewAsType(source, R.id.huowei_jieshu, "field 'huoweiJieshu'", EditText.class);
		view = Utils.findRequiredView(source, R.id.shu_tiaojian, "field 'shuTiaojian' and method 'onTextViewsClick'");
		target.shuTiaojian = Utils.castView(view, R.id.shu_tiaojian, "field 'shuTiaojian'", TextView.class);
		shuTiaojianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTextViewsClick(v);
			}
		});
		target.shuliang = Utils.findRequiredViewAsType(source, R.id.shuliang, "field 'shuliang'", EditText.class);
		view = Utils.findRequiredView(source, R.id.jine_tiaojian, "field 'jineTiaojian' and method 'onTextViewsClick'");
		target.jineTiaojian = Utils.castView(view, R.id.jine_tiaojian, "field 'jineTiaojian'", TextView.class);
		jineTiaojianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onTextViewsClick(v);
			}
		});
		target.jine = Utils.findRequiredViewAsType(source, R.id.jine, "field 'jine'", EditText.class);
		// The back and commit views have no field in the activity; only their listeners are bound.
		view = Utils.findRequiredView(source, R.id.toolbar_back_txt, "method 'onToolBarClick'");
		toolbarBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onToolBarClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.xinjian, "method 'onCommitClick'");
		xinjianView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCommitClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.queding, "method 'onCommitClick'");
		quedingView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onCommitClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		BuildckActivity target = this.target;
		// A second call finds target null and throws instead of touching the released activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		// Nulling the view fields drops the activity's references to views that belong to the
		// released layout.
		target.toolbarTitleTxt = null;
		target.cangku = null;
		target.bianma = null;
		target.mingcheng = null;
		target.tuhao = null;
		target.chexing = null;
		target.huoweiKaishi = null;
		target.huoweiJieshu = null;
		target.shuTiaojian = null;
		target.shuliang = null;
		target.jineTiaojian = null;
		target.jine = null;

		// Each stored view loses its listener before the reference is dropped, so the anonymous
		// listeners, which capture the activity, are no longer held by the views.
		cangkuView.setOnClickListener(null);
		cangkuView = null;
		chexingView.setOnClickListener(null);
		chexingView = null;
		shuTiaojianView.setOnClickListener(null);
		shuTiaojianView = null;
		jineTiaojianView.setOnClickListener(null);
		jineTiaojianView = null;
		toolbarBackView.setOnClickListener(null);
		toolbarBackView = null;
		xinjianView.setOnClickListener(null);
		xinjianView = null;
		quedingView.setOnClickListener(null);
		quedingView = null;
	}
}
