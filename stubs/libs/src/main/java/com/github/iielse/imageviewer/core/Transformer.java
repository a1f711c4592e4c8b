// Stand-in for imageviewer (com.github.iielse): the thumbnail on the calling page for a photo id (or null);
// its picture is shown while the full photo loads.
package com.github.iielse.imageviewer.core;

import android.widget.ImageView;

public interface Transformer {
    ImageView getView(long key);
}
