package com.evtalix.app.tencent.state

/**
 * 即时通讯 - 未读数相关状态
 */
sealed class ChatUnreadNumber {

    /**
     * 医生助手聊天未读消息数
     */
    data class DoctorAssistant(val unread: Int) : ChatUnreadNumber()

    /**
     * 问诊大厅待接诊：患者数、问诊总数
     */
    data class DoctorConversationOrder(val unread: Int, val total: Int) : ChatUnreadNumber()

    /**
     * 随访患者数
     */
    data class DoctorFollowUpPatient(val size: Int) : ChatUnreadNumber()

}
