// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit): wraps the offline push payload (serialised with Gson).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

public class OfflineMessageContainerBean {
    private OfflineMessageBean entity;

    public OfflineMessageBean getEntity() {
        return entity;
    }

    public void setEntity(OfflineMessageBean entity) {
        this.entity = entity;
    }
}
