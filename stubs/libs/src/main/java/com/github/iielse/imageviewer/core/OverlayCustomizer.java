// Stand-in for imageviewer (com.github.iielse): the view laid over the photo pager.
package com.github.iielse.imageviewer.core;

import android.view.View;
import android.view.ViewGroup;

public interface OverlayCustomizer {
    View provideView(ViewGroup parent);
}
