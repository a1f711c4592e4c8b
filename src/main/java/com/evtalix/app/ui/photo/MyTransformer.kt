package com.evtalix.app.ui.photo

import android.widget.ImageView

import com.github.iielse.imageviewer.core.Transformer

class MyTransformer : Transformer {

    override fun getView(key: Long): ImageView? { // the view registered under this key on the main page, used for the open/close transition
        // An unregistered key yields null; a registered view that is not an ImageView throws.
        return TransitionViewsRef.provideTransitionViewsRef("page_main").get(key) as ImageView?
    }
}
