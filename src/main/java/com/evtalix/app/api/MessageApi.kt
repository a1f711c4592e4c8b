package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.LastNotice
import com.evtalix.app.model.im.ChatSystemInfo

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 消息
 */
interface MessageApi {

    /**
     * 获取系统消息列表
     */
    @GET("/api/assistant/v1/doctor/notice")
    fun assistantGetSystemList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("handleStatus") handleStatus: Int? = null,
    ): Observable<BeanResponse<BeanList<ChatSystemInfo>>>

    /**
     * 从助手界面将消息标记为已读
     */
    @GET("/api/assistant/v1/doctor/notice/read")
    fun assistantRead(
        @Query("messageIds") messageIds: List<String>,
    ): Observable<BeanResponse<Any>>

    /**
     * 查询最近一条系统消息
     */
    @GET("doctor/v1/message/notice/last")
    fun getLastNotice(): Observable<BeanResponse<LastNotice>>

    /**
     * 获取系统消息列表
     */
    @GET("doctor/v1/message/notice")
    fun getSystemList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("handleStatus") handleStatus: Int? = null,
        @Query("dataGroup") type: Int? = null,
    ): Observable<BeanResponse<BeanList<ChatSystemInfo>>>

    /**
     * 将消息标记为已读
     */
    @GET("doctor/v1/message/notice/read")
    fun read(
        @Query("messageIds") messageIds: List<String>,
    ): Observable<BeanResponse<Any>>


}
