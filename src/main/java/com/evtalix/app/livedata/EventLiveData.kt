package com.evtalix.app.livedata

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.util.WeakHashMap

/**
 * UnPeekLiveData keeps one-shot events from being replayed to observers that register later.
 */
class EventLiveData<T> : UnPeekLiveData<T>() {

    private var version = 0
    /** The last version each observing fragment has had, so its next view can get what it missed. */
    private val seen = WeakHashMap<Fragment, Int>()

    init {
        observeForever { version++ }
    }

    /**
     * Observes for the life of the fragment's view (the UnPeekLiveData release used here has no
     * such member). As the library's per-fragment observers did, a value sent while the fragment's
     * view was away (another screen on top) reaches its next view.
     */
    fun observeInFragment(fragment: Fragment, observer: Observer<in T>) {
        val missed = seen.put(fragment, version).let { it != null && it != version }
        val seeing = Observer<T> {
            seen[fragment] = version
            observer.onChanged(it)
        }
        if (missed) observeSticky(fragment.viewLifecycleOwner, seeing) else observe(fragment.viewLifecycleOwner, seeing)
    }
}
