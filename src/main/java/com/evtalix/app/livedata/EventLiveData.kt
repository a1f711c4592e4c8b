package com.evtalix.app.livedata

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * Adds nothing of its own. UnPeekLiveData keeps one-shot events from being replayed to observers
 * that register later.
 */
class EventLiveData<T> : UnPeekLiveData<T>()
