// PickerView replacement (small working stand-in written from the app's calls): one or two linked
// wheels of options; confirm reports the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private List<T> options1;
    private List<List<T>> options2;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        // The app looks the wheel area up by the id "optionspicker" to size it.
        int id = context.getResources().getIdentifier("optionspicker", "id", context.getPackageName());
        if (id != 0) {
            wheelsContainer.setId(id);
        }
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel2.setVisibility(View.GONE);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> showSecond(0));
    }

    public void setPicker(List<T> options1) {
        setPicker(options1, null);
    }

    /** options2.get(i) are the second-wheel choices under options1.get(i). */
    public void setPicker(List<T> options1, List<List<T>> options2) {
        this.options1 = options1;
        this.options2 = options2;
        setValues(wheel1, texts(options1));
        applySelection();
    }

    public void setSelectOptions(int option1) {
        setSelectOptions(option1, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        mPickerOptions.option1 = option1;
        mPickerOptions.option2 = option2;
        applySelection();
    }

    private void applySelection() {
        if (options1 == null) {
            return;
        }
        wheel1.setValue(Math.max(0, Math.min(mPickerOptions.option1, options1.size() - 1)));
        showSecond(mPickerOptions.option2);
    }

    private void showSecond(int selected) {
        if (options2 == null) {
            wheel2.setVisibility(View.GONE);
            return;
        }
        int index = wheel1.getValue();
        List<T> list = index < options2.size() ? options2.get(index) : null;
        setValues(wheel2, texts(list));
        if (list != null && !list.isEmpty()) {
            wheel2.setValue(Math.max(0, Math.min(selected, list.size() - 1)));
        }
    }

    private List<String> texts(List<T> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (T item : items) {
                texts.add(String.valueOf(item));
            }
        }
        return texts;
    }

    @Override
    protected void returnData(View clicked) {
        // The third index is always 0 here because this stub has only two wheels, unlike
        // PickerView, which can link a third options list.
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    options2 == null ? 0 : wheel2.getValue(), 0, clicked);
        }
    }
}
