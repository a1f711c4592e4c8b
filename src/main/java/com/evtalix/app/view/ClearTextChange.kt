/*
 * A TextWatcher that ignores the before and during callbacks and calls onClear after each edit
 * that leaves the text null or empty, not only the first such edit.
 */
package com.evtalix.app.view

import android.text.Editable
import android.text.TextWatcher

/**
 * Calls onClear whenever an edit leaves the field empty.
 */
abstract class ClearTextChange : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (s.isNullOrEmpty()) {
            onClear()
        }
    }

    abstract fun onClear()
}
