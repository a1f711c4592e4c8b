// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): plays one voice clip at a time with MediaPlayer.
package com.tencent.qcloud.tim.uikit.component;

import android.media.MediaPlayer;

public class AudioPlayer {
    private static final AudioPlayer instance = new AudioPlayer();

    private MediaPlayer player;
    private Callback callback;
    private String path;

    public static AudioPlayer getInstance() {
        return instance;
    }

    public void startPlay(String filePath, Callback callback) {
        stopPlay();
        this.path = filePath;
        this.callback = callback;
        try {
            player = new MediaPlayer();
            player.setDataSource(filePath);
            player.setOnCompletionListener(mp -> finish(true));
            player.prepare();
            player.start();
        } catch (Exception e) {
            finish(false);
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.stop();
        }
        finish(false);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    public String getPath() {
        return path;
    }

    private void finish(boolean success) {
        if (player != null) {
            player.release();
            player = null;
        }
        Callback done = callback;
        callback = null;
        if (done != null) {
            done.onCompletion(success);
        }
    }

    public interface Callback {
        void onCompletion(Boolean success);
    }
}
