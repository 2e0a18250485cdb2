/*
 * Subclass of the Android Dialog that adds no behaviour: each of its three constructors only
 * passes its arguments to the matching Dialog constructor.
 */
package com.telnolia.qipei.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class MyDialog extends Dialog {
	public MyDialog(Context context) {
		super(context);
	}
	
	public MyDialog(Context context, int themeResId) {
		super(context, themeResId);
	}
	
	protected MyDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}
	
}
