// Stand-in for Android-PickerView: told the picked row of each column (unused columns are 0) on submit.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
