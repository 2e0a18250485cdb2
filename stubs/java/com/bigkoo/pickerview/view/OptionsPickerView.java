// Stands for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView: one to three
// linked wheels (the second level's list depends on the first's position, and so on);
// returnData() hands the positions to the OnOptionsSelectListener.
package com.bigkoo.pickerview.view;

import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final ViewGroup container;
    private final int[] selected = new int[3];
    private final NumberPicker[] wheels = new NumberPicker[3];
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        container = initViews("optionspicker");
    }

    public void setPicker(List<T> optionsItems) {
        setPicker(optionsItems, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        container.removeAllViews();
        int levels = options3Items != null ? 3 : options2Items != null ? 2 : 1;
        for (int i = 0; i < 3; i++) {
            selected[i] = 0;
            wheels[i] = null;
            if (i < levels) {
                final int level = i;
                wheels[i] = addWheel(container);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        selected[level] = newVal;
                        refresh(level + 1);
                        if (mPickerOptions.optionsSelectChangeListener != null) {
                            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(
                                    selected[0], selected[1], selected[2]);
                        }
                    }
                });
            }
        }
        refresh(0);
    }

    /** The items of a level under the current positions of the levels above it. */
    private List<T> itemsOf(int level) {
        if (level == 0) {
            return options1Items != null ? options1Items : Collections.<T>emptyList();
        }
        if (level == 1) {
            if (options2Items != null && selected[0] < options2Items.size() && options2Items.get(selected[0]) != null) {
                return options2Items.get(selected[0]);
            }
            return Collections.emptyList();
        }
        if (options3Items != null && selected[0] < options3Items.size()) {
            List<List<T>> lists = options3Items.get(selected[0]);
            if (lists != null && selected[1] < lists.size() && lists.get(selected[1]) != null) {
                return lists.get(selected[1]);
            }
        }
        return Collections.emptyList();
    }

    /** Refills the wheels from the given level down, after a level above them moved. */
    private void refresh(int from) {
        for (int i = from; i < 3; i++) {
            if (wheels[i] == null) {
                continue;
            }
            List<T> items = itemsOf(i);
            if (mPickerOptions.isRestoreItem) {
                selected[i] = 0;
            }
            selected[i] = Math.max(0, Math.min(items.size() - 1, selected[i]));
            String[] texts;
            if (items.isEmpty()) {
                texts = new String[]{""};
            } else {
                texts = new String[items.size()];
                for (int j = 0; j < items.size(); j++) {
                    T item = items.get(j);
                    texts[j] = item instanceof IPickerViewData
                            ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
                }
            }
            setWheelValues(wheels[i], texts, selected[i]);
        }
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(selected[0], selected[1], selected[2], clickView);
        }
    }
}
