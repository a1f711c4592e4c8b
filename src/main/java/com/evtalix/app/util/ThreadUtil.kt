/*
 * Runs work for any receiver on the main thread through one shared main-looper Handler, or on
 * background executors that are each built lazily, so a pool exists only once its helper is first
 * called.
 */
package com.evtalix.app.util

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.util.concurrent.Executors

private val handler by lazy { Handler(Looper.getMainLooper()) }
/**
 * One more than the processor count, e.g. 9 on an 8-core device, sizing both the fixed and
 * scheduled pools.
 */
private val coreSize by lazy { Runtime.getRuntime().availableProcessors() + 1 }
private val fix by lazy { Executors.newFixedThreadPool(coreSize) }
private val cache by lazy { Executors.newCachedThreadPool() }
private val single by lazy { Executors.newSingleThreadExecutor() }
private val scheduled by lazy { Executors.newScheduledThreadPool(coreSize) }

fun <T> T.postUI(action: () -> Unit) {
    when (this) {
        is Fragment -> {
            // For fragments and activities, an unattached fragment or a finishing activity drops
            // the action silently.
            if (!isAdded) {
                return
            }
            activity?.let {
                if (it.isFinishing) return
                it.runOnUiThread { action() }
            }
        }
        is Activity -> {
            if (isFinishing) return
            runOnUiThread { action() }
        }
        else -> {
            // Other receivers run inline when already on the main looper, else are posted;
            // ktxRunOnUi always posts instead.
            if (Looper.getMainLooper() === Looper.myLooper()) {
                action()
            } else {
                handler.post { action() }
            }
        }
    }
}

fun <T> T.ktxRunOnUi(block: T.() -> Unit) {
    handler.post { this.block() }
}

fun <T> T.ktxRunOnUiDelay(delayMillis: Long, block: T.() -> Unit) {
    handler.postDelayed({ this.block() }, delayMillis)
}

fun <T> T.ktxRunOnBgSingle(block: T.() -> Unit) = single.execute { this.block() }

fun <T> T.ktxRunOnBgFix(block: T.() -> Unit) = fix.execute { this.block() }

fun <T> T.ktxRunOnBgCache(block: T.() -> Unit) = cache.execute { this.block() }
