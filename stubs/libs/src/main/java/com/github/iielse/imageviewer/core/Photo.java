// Stand-in for imageviewer (com.github.iielse): one photo of the viewer.
package com.github.iielse.imageviewer.core;

public interface Photo {
    long id();

    int itemType();
}
