// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): general kit settings. No profiles are kept,
// so the user's nickname and face URL stay unset.
package com.tencent.qcloud.tim.uikit.config;

public class GeneralConfig {
    private int sdkAppId;
    private String appCacheDir;
    private int logLevel;
    private boolean showRead;
    private boolean testEnv;
    private String userNickname;
    private String userFaceUrl;

    public int getSdkAppId() {
        return sdkAppId;
    }

    public void setSdkAppId(int sdkAppId) {
        this.sdkAppId = sdkAppId;
    }

    public String getAppCacheDir() {
        return appCacheDir;
    }

    public void setAppCacheDir(String appCacheDir) {
        this.appCacheDir = appCacheDir;
    }

    public int getLogLevel() {
        return logLevel;
    }

    public boolean isShowRead() {
        return showRead;
    }

    public boolean getShowRead() {
        return showRead;
    }

    public void setShowRead(boolean showRead) {
        this.showRead = showRead;
    }

    public boolean getTestEnv() {
        return testEnv;
    }

    public void setTestEnv(boolean testEnv) {
        this.testEnv = testEnv;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserFaceUrl() {
        return userFaceUrl;
    }
}
