// Stand-in for Android-PickerView: a one-column options picker; submit reports the picked row.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final OnOptionsSelectListener listener;
    private List<T> items = new ArrayList<>();
    private int selected;
    private NumberPicker picker;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener,
                             String cancelText, int cancelColor, String submitText, int submitColor) {
        super(context, cancelText, cancelColor, submitText, submitColor);
        this.listener = listener;
    }

    /** The rows, shown by their toString(). */
    public void setPicker(List<T> items) {
        this.items = new ArrayList<>(items);
        selected = 0;
        bind();
    }

    public void setSelectOptions(int option1) {
        selected = option1;
        bind();
    }

    @Override
    protected View createContentView() {
        picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(false);
        bind();
        return picker;
    }

    private void bind() {
        if (picker == null) {
            return;
        }
        String[] texts = new String[items.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(Math.max(0, texts.length - 1));
        if (texts.length > 0) {
            picker.setDisplayedValues(texts);
        }
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
    }

    @Override
    protected void onSubmit(View submitView) {
        if (!items.isEmpty()) {
            // There is only one column here, so the second and third options always arrive as 0.
            // The library's options picker can show up to three linked columns.
            listener.onOptionsSelect(picker.getValue(), 0, 0, submitView);
        }
    }
}
