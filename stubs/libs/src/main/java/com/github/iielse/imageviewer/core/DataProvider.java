// Stand-in for imageviewer (com.github.iielse): supplies the viewer's photos.
package com.github.iielse.imageviewer.core;

import java.util.List;

public interface DataProvider {
    List<Photo> loadInitial();
}
