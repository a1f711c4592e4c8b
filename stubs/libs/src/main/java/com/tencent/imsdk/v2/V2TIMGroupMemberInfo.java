// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): a group member as group events name it.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberInfo {
    private String userID;

    public String getUserID() {
        return userID;
    }
}
