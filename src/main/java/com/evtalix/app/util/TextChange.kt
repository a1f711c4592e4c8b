package com.evtalix.app.util

import android.text.Editable
import android.text.TextWatcher

abstract class TextChange : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    // Every edit is delivered, so onChanged always sees the final text.
    override fun afterTextChanged(s: Editable?) {
        onChanged(s)
    }

    abstract fun onChanged(t: Editable?)
}
