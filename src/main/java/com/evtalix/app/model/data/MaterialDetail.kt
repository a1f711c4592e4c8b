/*
 * Detail record for a material: id, title, review status, its description and times are required,
 * while file, image, video and remark default to null when absent.
 */
package com.evtalix.app.model.data

data class MaterialDetail(
    /**
     * 文献资料id
     */
    val id: String,
    /**
     * 文献标题
     */
    val title: String,
    /**
     * 文件地址
     */
    val filesUrl: String? = null,
    /**
     * 图片
     */
    val imagesUrl: String? = null,
    /**
     * 视频
     */
    val videoUrl: String? = null,
    /**
     * 说明
     */
    val remark: String? = null,
    /**
     * 审核状态
     */
    val status: Int,
    /**
     * 审核明细
     */
    val statusValue: String,
    /**
     * 申请时间
     */
    val auditTime: String,
    val createTime: String,
    val updateTime: String,
)
