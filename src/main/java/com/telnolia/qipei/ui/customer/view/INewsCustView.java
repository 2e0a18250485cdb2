/*
 * Declares two callbacks that pass a view a string and a code separately.
 */
package com.telnolia.qipei.ui.customer.view;

import com.telnolia.qipei.base.view.IView;

public interface INewsCustView extends IView {

	void getLeiBie(String type);

	void getLeiBieCode(String code);
	
}
