/*
 * Maps integer codes to the app's enums and display labels, maps enums back to integer keys and
 * upload prefixes, and builds the tab lists for the tab layouts. The code-to-enum lookups return
 * null for codes they don't know, except getWithdrawalStatus, which falls back to ALL. Each tab
 * builder returns a new ArrayList of TabEntity on every call, and several take their titles from
 * the enum label functions here, so a tab's position follows the order of the statuses listed. The
 * Int-to-label functions return a fallback label for unmapped codes instead of throwing. Nothing
 * here holds state, so call order does not matter.
 */
package com.evtalix.app.ext

import android.os.Build
import android.text.Html

import com.evtalix.app.R
import com.evtalix.app.model.api.KeyValue
import com.evtalix.app.model.api.TabEntity
import com.evtalix.app.model.data.User
import com.evtalix.app.model.seal.FilePrefixModel
import com.tamsiree.rxui.view.tablayout.listener.TabLayoutModel

/**
 * A null argument and any code outside 1 to 4 both return null, so callers must handle an unknown
 * follow-up type themselves.
 */
fun getFollowUpType(type: Int?): FollowUpType? {
    return when (type) {
        1 -> FollowUpType.PAPER
        2 -> FollowUpType.REVIEW
        3 -> FollowUpType.ARTICLE
        4 -> FollowUpType.REMIND
        else -> null
    }
}

fun FollowUpType.getLabel(): String {
    // Used as an expression over the enum, this when must cover every constant, so adding a
    // FollowUpType fails to compile until it gets a label here.
    return when (this) {
        FollowUpType.PAPER -> "调查表"
        FollowUpType.REVIEW -> "复查复诊"
        FollowUpType.ARTICLE -> "患教文章"
        FollowUpType.REMIND -> "关心提醒"
    }
}

/**
 * No code maps to ALL, which is only a filter value used by the tabs; null and any code outside 1
 * to 3 return null.
 */
fun getScoreExchangeStatus(status: Int?): ScoreExchangeStatus? {
    return when (status) {
        1 -> ScoreExchangeStatus.APPLY
        2 -> ScoreExchangeStatus.SUCCESS
        3 -> ScoreExchangeStatus.FAIL
        else -> null
    }
}

fun ScoreExchangeStatus.getLabel(): String {
    // Unlike the code lookup above, this covers ALL, because initScoreExchangeTab uses it for the
    // first tab title.
    return when (this) {
        ScoreExchangeStatus.ALL -> "全部"
        ScoreExchangeStatus.APPLY -> "审核中"
        ScoreExchangeStatus.SUCCESS -> "兑换成功"
        ScoreExchangeStatus.FAIL -> "兑换失败"
    }
}

/**
 * Reverse of the usual direction: it turns a category into the integer key. The keys are 1, 3, 4,
 * 5 and 6, so no constant produces 2. Changing a key changes which category that integer stands
 * for.
 */
fun InformationCategory.getKey(): Int {
    return when (this) {
        InformationCategory.SCORE -> 1
        InformationCategory.OFFLINE_CLINIC -> 3
        InformationCategory.SERVICE_PACK -> 4
        InformationCategory.ABOUT_US -> 5
        InformationCategory.PRIVACY -> 6
    }
}

/**
 * initArticleMaterialTab takes its tab titles from these labels in APPLY, SUCCESS, FAIL order.
 */
fun ArticleMaterialStatus.getLabel(): String {
    return when (this) {
        ArticleMaterialStatus.APPLY -> "待审核"
        ArticleMaterialStatus.SUCCESS -> "已审核"
        ArticleMaterialStatus.FAIL -> "已驳回"
    }
}

/**
 * Never returns null: a null or unknown code falls back to ALL. For example, 4 gives CANCEL, and 0
 * or null gives ALL.
 */
fun getWithdrawalStatus(status: Int?): WithdrawalStatus {
    return when (status) {
        1 -> WithdrawalStatus.APPLY
        2 -> WithdrawalStatus.SUCCESS
        3 -> WithdrawalStatus.FAIL
        4 -> WithdrawalStatus.CANCEL
        else -> WithdrawalStatus.ALL
    }
}

// Its getter would clash on the JVM with getWithdrawalStatus(Int?), so it gets its own name.
@get:JvmName("withdrawalStatusOf")
val Int?.withdrawalStatus: WithdrawalStatus
    get() = getWithdrawalStatus(this)

/**
 * Keys are strings "1" to "4" that match the Int codes getClinicType reads, with the same labels,
 * so a change in one list needs the same change in the other.
 */
fun getClinicTypes(): List<KeyValue> {
    return listOf(
        KeyValue("1", "普通门诊"),
        KeyValue("2", "专家门诊"),
        KeyValue("3", "特需门诊"),
        KeyValue("4", "专病门诊")
    )
}

/**
 * String keys "1" and "2" match the codes getDayPeriod reads, so the two must stay in step.
 */
fun getDayPeriodList(): List<KeyValue> {
    return listOf(
        KeyValue("1", "上午"),
        KeyValue("2", "下午")
    )
}

/**
 * Five tabs whose order sets each tab's index. The fifth tab reuses the team icons instead of
 * having its own drawables.
 */
fun initMainTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "工作站",
            R.drawable.work_active,
            R.drawable.work_inactive
        ),
        TabEntity(
            "消息",
            R.drawable.msg_active,
            R.drawable.msg_inactive
        ),
        TabEntity(
            "患者·随访",
            R.drawable.patient_active,
            R.drawable.patient_inactive
        ),
        TabEntity(
            "我的团队",
            R.drawable.team_active,
            R.drawable.team_inactive
        ),

        TabEntity(
            "我的",
            R.drawable.team_active,
            R.drawable.team_inactive
        )
    )
    // A new list is built on each call, so a caller can change it without affecting later calls.
    return result
}


// 加入的团队-医助
fun initAssistantMainTab(): ArrayList<TabLayoutModel> {
    // Four tabs. The team tab comes second here, before messages, so indexes differ from
    // initMainTab, and code keyed by position must tell the two layouts apart.
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "工作站",
            R.drawable.work_active,
            R.drawable.work_inactive
        ),
        TabEntity(
            "加入的团队",
            R.drawable.team_active,
            R.drawable.team_inactive
        ),
        TabEntity(
            "消息",
            R.drawable.msg_active,
            R.drawable.msg_inactive
        ),
        TabEntity(
            "我的",
            R.drawable.team_active,
            R.drawable.team_inactive
        )

    )
    return result
}

/**
 * Builds the list step by step because the third tab depends on the flag.
 */
fun initArticleTab(isMainAction: Boolean): ArrayList<TabLayoutModel> {
    val tabList = ArrayList<TabLayoutModel>()
    tabList.add(
        TabEntity(
            "我的文章",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    tabList.add(
        TabEntity(
            "我的收藏",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    // The third tab is added only when isMainAction is false. For example, false gives three tabs
    // and true gives two, so index 2 exists only in the first case.
    if (!isMainAction) {
        tabList.add(
            TabEntity(
                "患教文库",
                R.mipmap.ic_launcher,
                R.mipmap.ic_launcher
            )
        )
    }
    return tabList
}

/**
 * Titles come from ArticleMaterialStatus.getLabel, so tab 0 is APPLY, tab 1 is SUCCESS and tab 2
 * is FAIL.
 */
fun initArticleMaterialTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            ArticleMaterialStatus.APPLY.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            ArticleMaterialStatus.SUCCESS.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            ArticleMaterialStatus.FAIL.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

fun initPaperTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "我的收藏",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "系统模版",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * Two tabs; index 0 is the first label and index 1 the second.
 */
fun initPaperPatientTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "未填写",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "已填写",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * Same first two tabs as initPatientPlanTab. The two builders differ only in the label of the
 * third tab.
 */
fun initPlanPatientTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "进行中",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "已完成",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "已中止",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * Same as initPlanPatientTab except for the third label, so the two are not interchangeable.
 */
fun initPatientPlanTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "进行中",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "已完成",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "已取消",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * Each tab uses the same drawable for both icon slots, so selection does not change its icon.
 */
fun initFollowUpMainTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "随访计划",
            R.drawable.icon_visitor_center1,
            R.drawable.icon_visitor_center1
        ),
        TabEntity(
            "调查表",
            R.drawable.icon_visitor_center2,
            R.drawable.icon_visitor_center2
        ),
        TabEntity(
            "提醒任务",
            R.drawable.icon_visitor_center3,
            R.drawable.icon_visitor_center3
        ),
        TabEntity(
            "患教文章",
            R.drawable.icon_visitor_center4,
            R.drawable.icon_visitor_center4
        )
    )
    return result
}

/**
 * As in initFollowUpMainTab, both icon slots get the same drawable.
 */
fun initPatientMainTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "随访中心",
            R.drawable.icon_visitor1,
            R.drawable.icon_visitor1
        ),
        TabEntity(
            "群发助手",
            R.drawable.icon_visitor2,
            R.drawable.icon_visitor2
        ),
        TabEntity(
            "患者标签",
            R.drawable.icon_visitor3,
            R.drawable.icon_visitor3
        ),
        TabEntity(
            "我的随访包",
            R.drawable.icon_visitor4,
            R.drawable.icon_visitor4
        )
    )
    return result
}

fun initPlanMainTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "我的创建",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "收藏系统",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "系统模版",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

fun initCasePoolTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "快速咨询",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "免费咨询",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * All three tabs use R.mipmap.null_icon for both icon slots instead of ic_launcher.
 */
fun initClinicTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "咨询中",
            R.mipmap.null_icon,
            R.mipmap.null_icon
        ),
        TabEntity(
            "待咨询",
            R.mipmap.null_icon,
            R.mipmap.null_icon
        ),
        TabEntity(
            "已完成",
            R.mipmap.null_icon,
            R.mipmap.null_icon
        )
    )
    return result
}

/**
 * Titles come from the label property of WithdrawalStatus. There is no tab for CANCEL, so
 * getWithdrawalStatus(4) gives a status that no tab here shows.
 */
fun initWithdrawalTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            WithdrawalStatus.ALL.label,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            WithdrawalStatus.APPLY.label,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            WithdrawalStatus.SUCCESS.label,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            WithdrawalStatus.FAIL.label,
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

/**
 * ALL comes first, then the three statuses that getScoreExchangeStatus can return, so tab index
 * minus one matches that lookup's order.
 */
fun initScoreExchangeTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            ScoreExchangeStatus.ALL.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            ScoreExchangeStatus.APPLY.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            ScoreExchangeStatus.SUCCESS.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            ScoreExchangeStatus.FAIL.getLabel(),
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

fun initFollowPackageTab(): ArrayList<TabLayoutModel> {
    val result = arrayListOf<TabLayoutModel>(
        TabEntity(
            "活动随访包",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        ),
        TabEntity(
            "系统随访包",
            R.mipmap.ic_launcher,
            R.mipmap.ic_launcher
        )
    )
    return result
}

fun User.getSexStr(): String {
    // Reads sex as 1 or 2; any other value, including 0, gives the fallback label.
    return when (this.sex) {
        1 -> "男"
        2 -> "女"
        else -> "未知"
    }
}

fun getFilePrefix(prefix: FilePrefixModel): String {
    // An exhaustive when expression, so a new FilePrefixModel case fails to compile until it gets
    // a prefix here. Some prefixes differ from the case name, for example Medicinal gives "DRUG".
    return when (prefix) {
        FilePrefixModel.Paper -> "QUESTIONNAIRE"
        FilePrefixModel.VisitInfo -> "MEDICAL"
        FilePrefixModel.DoctorInfo -> "DOCTOR_INFO"
        FilePrefixModel.Ad -> "ADVERTISING"
        FilePrefixModel.Information -> "INFORMATION"
        FilePrefixModel.Activity -> "ACTIVITY"
        FilePrefixModel.Disease -> "DISEASE"
        FilePrefixModel.Article -> "ARTICLE"
        FilePrefixModel.Medicinal -> "DRUG"
        FilePrefixModel.ChatInfo -> "CHAT_INFO"
        FilePrefixModel.UserReport -> "USER_REPORT"
        FilePrefixModel.VoiceInfo -> "VOICE_INFO"
    }
}

// 获取人民币符号
fun getMoneyString(content: String = "", addSpace: Boolean = false): String {
    // The two-argument Html.fromHtml overload with FROM_HTML_MODE_LEGACY exists only from API 24,
    // which is why older versions use the string literal.
    val money: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml("&yen", Html.FROM_HTML_MODE_LEGACY).toString()
    } else {
        "￥"
    }
    // The whole if is the right-hand operand. For example, ("12", true) gives the symbol, a space,
    // then 12; ("12", false) gives the symbol directly followed by 12; with the defaults, only the
    // symbol is returned.
    return money + if (addSpace) " " + content else content
}

fun getClinicType(clinicType: Int): String {
    // Uses the same codes and labels as getClinicTypes, but takes an Int; codes outside 1 to 4
    // give the fallback label.
    return when (clinicType) {
        1 -> "普通门诊"
        2 -> "专家门诊"
        3 -> "特需门诊"
        4 -> "专病门诊"
        else -> "未知"
    }
}

fun getConsultationType(type: Int): String {
    return when (type) {
        //0医助聊天/1快速咨询/2免费咨询/3专属咨询/4专家咨询/5开药咨询/6赠送咨询
        0 -> "医助聊天"
        1 -> "快速咨询"
        2 -> "免费咨询"
        3 -> "专属咨询"
        4 -> "专家咨询"
        5 -> "开药咨询"
        6 -> "赠送咨询"
        else -> "未知"
    }
}

/**
 * Counterpart of getDayPeriodList: 1 and 2 only, anything else gives the fallback label.
 */
fun getDayPeriod(dayPeriod: Int): String {
    return when (dayPeriod) {
        1 -> "上午"
        2 -> "下午"
        else -> "未知"
    }
}

//消息类型 0/15:系统通知,1:群发助手,2:健康档案,3:患教文章,4:线下门诊,5:积分收益,6:订单管理,7:随访服务包,
//8:团队通知,9:线上咨询
fun getSystemMsg(type: Int): String {
    // Codes 0 and 15 share one label, and branch order does not affect the result. Code 11 and any
    // value not listed fall through to the generic label.
    return when (type) {
        0, 15 -> "系统通知"
        1 -> "群发助手"
        2 -> "健康档案"
        3 -> "患教文章"
        4 -> "线下门诊"
        5 -> "积分收益"
        6 -> "订单管理"
        7 -> "随访服务包"
        8 -> "团队通知"
        9 -> "线上咨询"
        //10：随访通知
        10 -> "随访通知"
        // 13 医生未回复咨询
        13 -> "医生未回复"
        // 14  订单未支付
        14 -> "订单未支付"
        // 12 取消订单
        12 -> "订单取消"
        16 -> "订单待支付"

        else -> "消息"
    }
}

/**
 * Expects Monday as 1 and Sunday as 7, the numbering java.time.DayOfWeek.getValue() uses.
 * java.util.Calendar numbers Sunday as 1, so passing its DAY_OF_WEEK would shift every label, and
 * 0 or 8 give the fallback.
 */
fun getWeekDay(weekDay: Int): String {
    return when (weekDay) {
        1 -> "周一"
        2 -> "周二"
        3 -> "周三"
        4 -> "周四"
        5 -> "周五"
        6 -> "周六"
        7 -> "周日"
        else -> "未知"
    }
}
