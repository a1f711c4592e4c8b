// Stand-in for RxTool's RxFileTool (RxKit): the extension of a file path.
package com.tamsiree.rxkit;

public final class RxFileTool {
    private RxFileTool() {
    }

    /** The extension of the path's last segment with its dot (".mp4"), or "" when it has none. */
    public static String getFileExtension(String filePath) {
        if (filePath == null) {
            return "";
        }
        String name = filePath.substring(filePath.lastIndexOf('/') + 1);
        int dot = name.lastIndexOf('.');
        return dot == -1 ? "" : name.substring(dot);
    }
}
