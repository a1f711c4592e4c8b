package com.evtalix.app.model.im

/**
 * 本地通知
 * */
data class ChatNotification(val title: String, val desc: String)
