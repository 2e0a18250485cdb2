/*
 * Extends the picker library's item interface so each item also exposes a code string.
 */
package com.telnolia.qipei.ui.customer.view;

import com.contrarywind.interfaces.IPickerViewData;

public interface IViewData extends IPickerViewData {
	public String getPickerViewCode();
}
