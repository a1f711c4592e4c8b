package com.evtalix.app.util

import android.text.Editable
import android.text.TextWatcher

abstract class TextChange : TextWatcher {
    private var lastclick = 0L
    private val times = 500L
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        if (System.currentTimeMillis() - lastclick >= times) {
            onChanged(s)
            // Edits arriving within 500 ms of the last delivered change are dropped, not delayed,
            // so the final text may never reach onChanged.
            lastclick = System.currentTimeMillis()
        }
    }

    abstract fun onChanged(t: Editable?)
}
