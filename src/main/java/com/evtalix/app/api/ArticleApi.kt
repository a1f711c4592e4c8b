/*
 * Describes the Retrofit calls for articles and materials: listing by GET with query filters,
 * reading one material by id, creating a material by POST, replacing it by PUT with the same
 * request body type, and sending an article to patients by POST. Each call returns an RxJava
 * Observable of BeanResponse, so no request is made until it is subscribed.
 */
package com.evtalix.app.api

import com.evtalix.app.model.api.BeanList
import com.evtalix.app.model.api.BeanResponse
import com.evtalix.app.model.data.Article
import com.evtalix.app.model.data.MaterialDetail
import com.evtalix.app.model.request.ArticleMaterialReq
import com.evtalix.app.model.request.ArticleSendReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In both list calls, current and size always carry values, 1 and 10 when a Kotlin caller omits
 * them. Retrofit drops any nullable filter left as null from the query string, so getArticleList()
 * sends only current=1&size=10.
 */
interface ArticleApi {
    /**
     * 查询文章列表
     */
    @GET("doctor/v1/article")
    fun getArticleList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("isOwn") isOwn: Boolean? = null,
        @Query("status") status: Int? = null,
        @Query("isFavorite") isFavorite: Boolean? = null,
        @Query("doctorTeamId") teamId: String? = null,
    ): Observable<BeanResponse<BeanList<Article>>>

    /**
     * 查询素材列表
     */
    @GET("doctor/v1/article/material")
    fun getMaterialList(
        @Query("current") current: Long = 1,
        @Query("size") size: Int = 10,
        @Query("title") title: String? = null,
        @Query("status") status: Int? = null
    ): Observable<BeanResponse<BeanList<MaterialDetail>>>

    /**
     * 新增素材
     */
    @POST("doctor/v1/article/material")
    fun materialAdd(@Body articleMaterialReq: ArticleMaterialReq): Observable<BeanResponse<Any>>

    /**
     * 查询素材详细信息
     */
    @GET("doctor/v1/article/material/{id}")
    fun materialDetail(@Path("id") id: String): Observable<BeanResponse<MaterialDetail>>

    /**
     * 修改素材
     */
    @PUT("doctor/v1/article/material/{id}")
    fun materialUpdate(
        @Path("id") id: String,
        @Body articleMaterialReq: ArticleMaterialReq
    ): Observable<BeanResponse<Any>>

    /**
     * 发送至患者
     */
    @POST("doctor/v1/article/{id}/send")
    fun sendToPatients(
        @Path("id") id: String,
        @Body articleSendReq: ArticleSendReq
    ): Observable<BeanResponse<Any>>
}
