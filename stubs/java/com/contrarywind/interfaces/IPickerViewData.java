// Stands for com.contrarywind.interfaces.IPickerViewData of Android-PickerView (wheelview): an
// item that gives the text an options picker shows for it.
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
