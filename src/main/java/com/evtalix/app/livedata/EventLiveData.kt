package com.evtalix.app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * UnPeekLiveData keeps one-shot events from being replayed to observers that register later.
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    /**
     * Observes for the life of the fragment's view (the UnPeekLiveData release used here has no
     * such member).
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        observe(fragment.viewLifecycleOwner, observer)
    }
}
