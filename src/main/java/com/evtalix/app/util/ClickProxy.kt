/*
 * Wraps a click listener so that clicks within 1000 ms of the last accepted click are dropped.
 * lastclick starts at 0, so the first click always passes.
 */
package com.evtalix.app.util

import android.view.View

class ClickProxy (private val origin: View.OnClickListener): View.OnClickListener{
    private var lastclick: Long = 0
    private val times: Long = 1000

    override fun onClick(v: View) {
        if (System.currentTimeMillis() - lastclick >= times) {
            origin.onClick(v)
            // The timestamp is taken after the wrapped listener returns, so the one-second window
            // counts from when handling finished.
            lastclick = System.currentTimeMillis()
        }
    }

}
