/*
 * Holds app-wide constants and builds the addresses of in-app web pages. Every page builder except
 * getUrl goes through getCommonUrl. That function prefixes WEB_BASE_URL and adds the unit id, a
 * platform code and the current account's token and team id. Each builder then appends its own
 * query fields, such as where, category and actionType. WEB_BASE_URL and the two fixed page
 * addresses are getters, so a change to the system property shows up on the next call.
 */
package com.evtalix.app.ext

import com.evtalix.app.helper.AccountHelper

const val API_BASE_URL = "https://system.clinic.example/api/"
const val API_USER_NOT_IN_GROUP = 8951
const val APP_ID = "YOUR_APP_ID"
const val DELAY_MILLIS = 500L

const val DOC = "application/msword"
const val DOCX = "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
const val PDF = "application/pdf"
const val PPT = "application/vnd.ms-powerpoint"
const val PPTX = "application/vnd.openxmlformats-officedocument.presentationml.presentation"
const val XLS = "application/vnd.ms-excel application/x-excel"
const val XLSX = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

const val JS_ARTICLE_DELETE = "articleDelete"
const val JS_ARTICLE_SEND_TO_PATIENT = "articleSendToPatient"
const val JS_PAPER_SEND_TO_PATIENT = "questionnaireSendToPatient"
const val JS_PAPER_TO_PATIENT_ANSWER_STATUS = "toClientQuestionnaireList"
const val JS_PLAN_ADD_ITEM_RETURN = "projectItemChooseResult"
const val JS_PLAN_SEND_TO_PATIENT = "followPlansendToPatient"
const val JS_PLAN_TO_ADD_ITEM = "addProjectItem"
const val JS_PLAN_TO_ARTICLE_DETAIL = "followPlanToArticle"
const val JS_PLAN_TO_BACK = "followupToBack"
const val JS_PLAN_TO_PAPER_DETAIL = "followPlanToQuestionnaire"
const val JS_PLAN_TO_PATIENT_STATUS = "toPatientPlanList"
const val JS_PLAN_TO_UPDATE = "followPlanEdit"

const val KEY_BACK_FLG = "backFlg"
const val KEY_BEAN_JS = "bean_js"
const val KEY_DATA = "data"
const val KEY_ID = "id"
const val KEY_IS_ADD = "is_add"
const val KEY_IS_CHAT = "is_chat"
const val KEY_IS_FAVORITE = "is_favorite"
const val KEY_IS_OWN = "is_own"
const val KEY_IS_TRUE = "is_true"
const val KEY_MESSAGE = "message"
const val KEY_PATIENT_ID = "patient_id"
const val KEY_STATUS = "status"
const val KEY_TEAM = "team"
const val KEY_TEAM_ID = "teamId"
const val KEY_TITLE = "title"
const val KEY_USER_IDS = "userIds"
const val KEY_USER_INFO = "userInfo"
const val KEY_WEB_BEAN = "web_bean"

const val MEDICINE_MAX_NUMBER = 999
const val MEDICINE_MIN_NUMBER = 1

//web页面根地址，系统属性 doctor.web.base 可另指
val WEB_BASE_URL: String get() = System.getProperty("doctor.web.base") ?: "https://webview.clinic.example/"

//日志tag，类名最长取23个字符
val Any.FAG: String
    get() {
        // Uses the runtime class, so a subclass logs under its own name rather than the declaring
        // class.
        val tag = javaClass.simpleName
        return if (tag.length > 23) tag.substring(0, 23) else tag
    }

//日志tag的函数写法，同FAG
@JvmName("tagOf")
fun Any.getFAG(): String = FAG

//拼接web页面地址，带上平台、token和团队id
fun getCommonUrl(moduleUrl: String, uniId: String?, teamId: String? = ""): String {
    // Token and role are read on every call, so a URL built before login or a role change keeps
    // the old values.
    val token = AccountHelper.instance.getToken()
    val platform = if (AccountHelper.instance.isAssistant()) 4 else 2
    // A null token or team id drops that parameter. An empty team id still appends the key with no
    // value, and a null uniId is written as the text null by the string template. Example: for an
    // assistant with token t, uniId u1 and team null, the result is base + module +
    // ?uniId=u1&platform=4&token=t.
    return "$WEB_BASE_URL$moduleUrl?uniId=$uniId&platform=$platform" +
            (token?.let { "&token=$it" } ?: "") +
            (teamId?.let { "&teamId=$it" } ?: "")
}

/**
 * Builds the address directly instead of through getCommonUrl, so it carries platform 1 and no
 * token or team id.
 */
fun getUrl(uniId: String?): String = "$WEB_BASE_URL#/content/preview?uniId=$uniId&platform=1"

fun getContentUrl(unitId: String, where: String = "2"): String =
    getCommonUrl("#/content/preview", unitId) + "&where=" + where

fun getPrescriptionUrl(unitId: String, where: String = "2"): String =
    getCommonUrl("#/pharmacy", unitId) + "&where=" + where

fun getNewsUrl(unitId: String, where: String = "2"): String =
    getCommonUrl("#/pharmacy", unitId) + "&where=" + where

fun getMedicinalUrl(unitId: String): String = getCommonUrl("#/drugDetail", unitId)

fun getArticleUrl(unitId: String, teamId: String? = "", where: String = "2"): String =
    getCommonUrl("#/content/preview", unitId, teamId) + "&where=" + where

/**
 * Example: getPaperUrl(uniId = "u1", teamId = null) gives the common URL followed by
 * &category=1&actionType=2&where=2.
 */
fun getPaperUrl(actionType: Int? = 2, uniId: String, teamId: String?, where: String = "2"): String =
    getCommonUrl("#/preview", uniId, teamId) + "&category=1&actionType=" + actionType + "&where=" + where

/**
 * Same page as getPaperUrl, but with category 2 and actionType fixed at 1.
 */
fun getGuideUrl(uniId: String, teamId: String? = "", where: String = "2"): String =
    getCommonUrl("#/preview", uniId, teamId) + "&category=2&actionType=1&where=" + where

fun getPlanUrl(actionType: Int? = 2, uniId: String, teamId: String? = "", where: String = "2"): String =
    getCommonUrl("#/followupPlan/view", uniId, teamId) + "&actionType=" + actionType + "&where=" + where

/**
 * With the defaults, an empty uniId is sent and the team id is omitted because it is null.
 */
fun getPlanCreateUrl(uniId: String? = "", teamId: String? = null): String =
    getCommonUrl("#/followupPlan/createOrEdit", uniId, teamId)

val safeUrl: String get() = "${WEB_BASE_URL}img/safe_paper.html"

val userPaperUrl: String get() = "${WEB_BASE_URL}img/user_paper.html"
