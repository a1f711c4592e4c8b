// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group events (kept by V2TIMManager; no group server here).
package com.tencent.imsdk.v2;

import java.util.List;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {
    }

    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {
    }

    public void onGroupCreated(String groupID) {
    }

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupRecycled(String groupID, V2TIMGroupMemberInfo opUser) {
    }

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {
    }

    public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {
    }

    public void onApplicationProcessed(String groupID, V2TIMGroupMemberInfo opUser, boolean isAgreeJoin, String opReason) {
    }

    public void onGrantAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onRevokeAdministrator(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {
    }

    public void onQuitFromGroup(String groupID) {
    }
}
