package com.evtalix.app.ext

/**
 * 主端类型 1、主端宣教列表 2、随访宣教列表 3、计划宣教列表 4、群聊宣教列表 5、群聊团队宣教
 */
enum class ToArticleMainType(
    val type: Int
) {
    /**
     * Each code matches the numbering in the type doc above.
     */
    MAIN(1),
    FOLLOW_UP(2),
    PLAN(3),
    CHAT(4),
    TEAM(5),
}
