// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2): group info change entry of a group event (no members read).
package com.tencent.imsdk.v2;

public class V2TIMGroupChangeInfo {
}
