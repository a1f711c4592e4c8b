// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): custom emoji settings (the app sets none).
package com.tencent.qcloud.tim.uikit.config;

public class CustomFaceConfig {
}
