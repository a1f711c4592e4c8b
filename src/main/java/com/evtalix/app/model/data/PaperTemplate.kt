/*
 * Wraps paper data as a section-list entry whose type code sets its role: 0 is a header built with
 * isMore true, 1 is a plain header, 2 is an item copied from a Paper.
 */
package com.evtalix.app.model.data

import com.chad.library.adapter.base.entity.SectionEntity

data class PaperTemplate(
    val id: String,
    val title: String,
    val type:Int,
    val paperCategory: PaperCategory? = null,
    val serialNumber: String? = "",
    val intro: String? = "",
    val totalScore: Int? = 0,
    val isPost: Boolean? = false,
    val referenceNumber: String? = "0",
    val usageNumber: String? = "0",
    val author: User? = null,
    val createTime: String,
    val updateTime: String
):SectionEntity {
    /**
     * Header rows carry only id and title, with blank defaults elsewhere, including empty create
     * and update times.
     */
    constructor(
        id: String,
        title: String,
        isMore: Boolean
    ) : this(id,title, if(isMore) 0 else 1,null,"","",0,false,"0","0",null,"","")

    constructor(paper: Paper) : this(
        paper.id,
        paper.title,
        2,
        paper.paperCategory,
        paper.serialNumber,
        paper.intro,
        paper.totalScore,
        paper.isPost,
        paper.referenceNumber,
        paper.usageNumber,
        paper.author,
        paper.createTime,
        paper.updateTime
    )

    /**
     * True only for types 0 and 1, so type 2 or any out-of-range value counts as an item.
     */
    override val isHeader: Boolean
        get() = type < 2 && type >= 0
    fun isMore():Boolean{
        return type == 0
    }
    fun isItem():Boolean{
        return type == 2
    }
}
