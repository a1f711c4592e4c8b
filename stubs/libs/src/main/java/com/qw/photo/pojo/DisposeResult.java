// Stand-in for CoCo (com.qw.photo): the file a CoCo request saved its photo to.
package com.qw.photo.pojo;

import java.io.File;

public class DisposeResult {
    private final File savedFile;

    public DisposeResult(File savedFile) {
        this.savedFile = savedFile;
    }

    public File getSavedFile() {
        return savedFile;
    }
}
