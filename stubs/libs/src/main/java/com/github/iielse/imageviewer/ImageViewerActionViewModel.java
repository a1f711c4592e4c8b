// Stand-in for imageviewer (com.github.iielse): activity-scoped actions on the open viewer.
package com.github.iielse.imageviewer;

import androidx.lifecycle.ViewModel;

public class ImageViewerActionViewModel extends ViewModel {
    Runnable dismissAction;

    /** Closes the viewer that is open, if any. */
    public void dismiss() {
        if (dismissAction != null) {
            dismissAction.run();
        }
    }
}
