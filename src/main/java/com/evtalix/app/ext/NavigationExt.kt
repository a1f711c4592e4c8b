/*
 * Provides NavController lookups plus throttled navigation helpers. navigateAction and
 * popBackAction share the top-level lastNavTime, so any navigate or pop that comes within the
 * interval (500 ms by default) after the last accepted one, of either kind, is silently dropped.
 * Most to* helpers build a URL through a get*Url function, wrap it with the title and ids in a
 * WebBean stored under the key "web_bean", and send it through navigateAction with slide
 * animations.
 */
package com.evtalix.app.ext

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.navOptions
import com.evtalix.app.R
import com.evtalix.app.model.js.WebBean
import com.evtalix.app.ui.widget.navigation.NavHostFragment

/**
 * Resolves through the app's own NavHostFragment class, unlike the two overloads below, which use
 * androidx Navigation lookups by view or by activity and view id.
 */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

fun nav(view: View): NavController = Navigation.findNavController(view)

fun Activity.nav(viewId: Int): NavController = Navigation.findNavController(this, viewId)

/**
 * 最后执行操作的时间
 */
var lastNavTime = 0L
/**
 * The delay is in milliseconds, so the default waits 100 ms before navigateUp runs, on the main
 * thread as the NavController needs.
 */
fun NavController.navigateBack(delaySecond: Long = 100) {
    Handler(Looper.getMainLooper()).postDelayed({
        this@navigateBack.navigateUp() //界面回退
    }, delaySecond) //延迟
}
fun NavController.navigateAction(
    resId: Int,
    bundle: Bundle? = null,
    interval: Long = 500
) {
    val nowTime = System.currentTimeMillis()
    // The check uses >=, so the boundary is let through: with lastNavTime 1000 and interval 500, a
    // call at 1400 is ignored and one at 1500 navigates. Because lastNavTime starts at 0, the
    // first call always passes.
    if (nowTime >= lastNavTime + interval) {
        // The stamp is set before navigate runs, so the window blocks further calls even if this
        // navigate fails.
        lastNavTime = nowTime
        // Forward moves slide in from the right, and the pop animations run the reverse way.
        navigate(resId, bundle, navOptions {
            anim {
                enter = R.anim.slide_in_right
                exit = R.anim.slide_out_left
                popEnter = R.anim.slide_in_left
                popExit = R.anim.slide_out_right
            }
        })
    }
}

fun NavController.popBackAction(
    resId: Int? = null,
    interval: Long = 500
) {
    val nowTime = System.currentTimeMillis()
    // This uses the same stamp as navigateAction, so a pop within 500 ms of a navigate is ignored
    // too.
    if (nowTime >= lastNavTime + interval) {
        lastNavTime = nowTime
        // A null resId pops only the top entry. Otherwise entries are popped down to resId, and
        // inclusive=false keeps resId itself on the stack.
        if (resId == null) {
            popBackStack()
        } else {
            popBackStack(resId.toInt(), false)
        }
    }
}
/**
 * 设置
 */
fun toSettingFragment(nav: NavController) {
    nav.navigateAction(R.id.action_mainFragment_to_settingFragment)
}

/**
 * 介绍
 */
fun toWebFragment(
    nav: NavController,
    title: String,
    targetId: String,
    isChatActivity:Boolean = false,
) {
    // The flag becomes the string "1" when isChatActivity is true and "2" otherwise, and that
    // string is passed to the URL builder. The other chat-aware helpers below do the same.
    nav.navigateAction(
        R.id.action_to_webFragment, Bundle().apply {
            putParcelable("web_bean",
                WebBean(
                    title, getContentUrl(targetId,if (isChatActivity) "1" else "2"),targetId
                )
            )
        }
    )
}

/**
 * 随访处方建议
 */
fun toPrescriptionFragment(
    nav: NavController,
    title: String,
    targetId: String,
    isChatActivity:Boolean = false
){
   nav.navigateAction(R.id.action_to_webFragment, Bundle().apply {
       putParcelable("web_bean",
            WebBean(
                title, getPrescriptionUrl(targetId,if (isChatActivity) "1" else "2"), targetId
            )
       )
   })
}

/**
 * 随访报告
 */
fun toGuideFragment(
    nav: NavController,
    title: String,
    targetId: String,
    teamId: String? = "",
    isChatActivity:Boolean = false
){
    // This goes to action_to_paperDetailFragment, the same action toPaperDetailFragment uses, not
    // to the web fragment.
    nav.navigateAction(
        R.id.action_to_paperDetailFragment,Bundle().apply {
            putParcelable("web_bean", WebBean(
                title,getGuideUrl(targetId,teamId,if (isChatActivity) "1" else "2"),targetId,teamId))
        }
    )
}

/**
 * 药品、投影管
 */
fun toMedicinalFragment(
    nav: NavController,
    title: String,
    targetId: String
) {
    // There is no chat flag here, and the WebBean gets only the title, URL and targetId.
    nav.navigateAction(
        R.id.action_to_webFragment,Bundle().apply {
            putParcelable("web_bean", WebBean(
                title, getMedicinalUrl(targetId), targetId
            ))
        })
}

/**
 * 宣教
 */
fun toArticleDetailFragment(
    nav: NavController,
    title: String,
    targetId: String,
    teamId: String? = "",
    where: String = "2",
    ids: String? = ""
){
    // Here where is passed through as given, with a default of "2", instead of being derived from
    // a boolean.
    val url = getArticleUrl(targetId,teamId,where)
    Log.e("***********************",url)
    nav.navigateAction(R.id.action_to_articleDetailFragment, Bundle().apply {
        putParcelable("web_bean",
            WebBean(
                title, url, targetId, teamId, ids
            )
        )
    })
}

/**
 * 随访计划
 *
 * actionType 默认值为 2
 */
fun toPaperDetailFragment(
    nav: NavController,
    title: String,
    targetId: String,
    actionType: Int? = 2,
    teamId: String? = "",
    isChatActivity:Boolean = false,
    ids: String? = null
){
    nav.navigateAction(R.id.action_to_paperDetailFragment, Bundle().apply {
        putParcelable("web_bean", WebBean(
            title, getPaperUrl(actionType,targetId,teamId,if (isChatActivity) "1" else "2"), targetId, teamId, ids
        ))
    })
}

/**
 * 新建、编辑随访计划
 */
fun toPlanCreateFragment(
    nav: NavController,
    targetId: String? = null,
    teamId: String? = null
){
    // A null targetId means a new plan is being created, and a non-null one means an existing plan
    // is edited. The title follows from that.
    val title = if (targetId != null) "编辑随访计划" else "新建随访计划"
    // This passes a destination id rather than an action id. navigate accepts either kind.
    nav.navigateAction(R.id.planCreateUpdateFragment, Bundle().apply {
        putParcelable("web_bean",
            WebBean(title, getPlanCreateUrl(targetId, teamId), targetId, teamId)
        )
    })
}

/**
 * 随访计划
 *
 * type 默认值为 2
 */
fun toPlanDetailFragment(
    nav: NavController,
    title: String,
    targetId: String,
    type: Int? = 2,
    teamId: String? = "",
    isChatActivity:Boolean = false
){
    nav.navigateAction(R.id.action_to_planDetailFragment, Bundle().apply {
        putParcelable("web_bean",
            WebBean(
                title, getPlanUrl(type, targetId, teamId, if (isChatActivity) "1" else "2"), targetId, teamId
            )
        )
    })
}

//跳转到随访病历
fun toPatientHealthRecordListFragment(
    nav: NavController,
    userId: String,
    isExclusive: Boolean
) {
    // This screen reads plain "id" and "is_true" entries instead of a WebBean.
    val bundle = Bundle().apply {
        putString("id", userId)
        putBoolean("is_true", isExclusive)
    }
    nav.navigateAction(
        R.id.action_to_HealthRecordListFragment, bundle
    )
}
