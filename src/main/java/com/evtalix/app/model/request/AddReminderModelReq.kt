/*
 * Request body that carries the text of one reminder message.
 */
package com.evtalix.app.model.request

data class AddReminderModelReq(
    val message: String,// 消息内容
)
