/*
 * Bridges FlutterBoost events to native Android navigation. initFlutterListener registers three
 * listeners, one per event name. Each reads a "page" string from the event map and opens the
 * matching native screen through the activity's nav controller. The removers returned by
 * registration are kept in public fields so the listeners can be unregistered later. A companion
 * helper separately turns a list of user maps from Flutter arguments into User objects.
 */
package com.evtalix.app.util

import android.app.Activity
import androidx.navigation.Navigation
import com.idlefish.flutterboost.EventListener
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.ListenerRemover
import com.evtalix.app.R
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.toPlanCreateFragment
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.im.chat.DoctorAssistantChatFragment
import com.evtalix.app.model.data.User
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.clinic.ClinicMainFragment
import com.evtalix.app.screens.doctor.service.list.DoctorServiceListFragment
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.evtalix.app.screens.followUp.FollowUpMainFragment
import com.evtalix.app.screens.income.detail.InComeDetailFragment
import com.evtalix.app.screens.income.month.InComeMonthFragment
import com.evtalix.app.screens.medicinal.MedicinalListFragment
import com.evtalix.app.screens.myClinic.MineClinicFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.evtalix.app.screens.personalInfo.PersonalInfoFragment
import com.evtalix.app.screens.prescription.PrescriptionListFragment
import com.evtalix.app.screens.score.ScoreMainFragment
import com.evtalix.app.screens.task.review.ReviewListFragment

class KChannel {
    /**
     * These event names are used both to register each listener and inside it to check the
     * incoming event name. The lambdas read these fields when an event arrives, not when they are
     * registered.
     */
    private var HOME_REDIRECT = "home_redirect"
    private var MINE_REDIRECT = "mine_redirect"
    private var FOLLOW_REDIRECT = "follow_redirect"

    /**
     * Each field stays null until initFlutterListener runs, then holds that registration's
     * remover.
     */
    var homeRemover : ListenerRemover? = null
    var mineRemover : ListenerRemover? = null
    var followRemover : ListenerRemover? = null


    fun initFlutterListener(activity: Activity) {
        // The controller is looked up once and captured by all three listeners, so this must be
        // called after the activity's layout contains the nav_fragment host. Otherwise Navigation
        // throws here.
        val nav = Navigation.findNavController(activity, R.id.nav_fragment)
        // 监听home回调
        val homeListener = EventListener { name, map ->
            if (name == HOME_REDIRECT){// 路由监听事件
                // An empty page is ignored. A missing or non-string page value makes this cast
                // throw inside the listener.
                if (map["page"] as String ==""){// 空

                }else{
                    // Each known key passes nav to the target screen's newInstance helper, and
                    // unknown keys fall into the empty else. Both "apply_order" and "mine_room"
                    // lead to MineClinicFragment.
                    when(map["page"] as String){
                        "apply_order" -> MineClinicFragment.newInstance(nav) // 申诊所
                        "clinic_setting" -> ClinicMainFragment.newInstance(nav) // 诊所设置
                        "doctor_service" -> DoctorServiceListFragment.newInstance(nav)  // 会诊服务
                        "assistant_find" -> DoctorAssistantChatFragment.newInstance(nav)//我的助理
                        "mine_room" -> MineClinicFragment.newInstance(nav)  // 我的诊所
                        "setting" -> PersonalInfoFragment.newInstance(nav)
                        "medicinal" -> MedicinalListFragment.newInstance(nav) // 自在中药
                        else-> {}
                    }
                }
            }
        }
        // Handles the mine event set with the same empty-page check and cast rules as the home
        // listener.
        val mineListener = EventListener { name, map ->
            if (name == MINE_REDIRECT){// 路由监听事件
                if (map["page"] as String ==""){// 空

                }else{
                    // Some keys navigate directly by action id through navigateAction, and the
                    // rest go through a screen's newInstance helper. "setting" opens the same
                    // screen as in the home listener.
                    when (map["page"] as String){
                        "apply_money" -> {
                            nav.navigateAction(R.id.action_to_WithdrawalMainFragment)
                        }
                        "mine_sub" -> FollowUpMainFragment.newInstance(nav)
                        "app_setting" -> { // 设置
                            nav.navigateAction(R.id.action_to_settingFragment)
                        }
                        "detail_money" -> {
                            InComeDetailFragment.newInstance(nav)
                        }
                        "detail_point" -> ScoreMainFragment.newInstance(nav) // 积分
                        "page_code" -> { //专属二维码
                            nav.navigateAction(R.id.action_to_QRCodeFragment)
                        }
                        "info_stop" -> DownTimeFragment.newInstance(nav)
                        "mouth_money" -> InComeMonthFragment.newInstance(nav)
                        "page_order" -> PrescriptionListFragment.newInstance(nav)
                        "setting" -> PersonalInfoFragment.newInstance(nav)
                        else -> {}
                    }
                }
            }
        }
        // Unlike the other two listeners, these routes also pass the team id read from
        // K.curTeamId.
        val followListener = EventListener { name, map ->
            // 路由监听事件
            if (name == FOLLOW_REDIRECT) {
                // The empty page is its own branch here instead of a separate check. The cast
                // still requires page to be a present string.
                when (map["page"] as String) {
                    "" -> {
                        // 空
                    }
                    "article_detail" -> {
                        // The id is read as a nullable string, so a missing or empty id skips
                        // navigation instead of throwing.
                        val id = map["id"] as String?
                        if (!id.isNullOrEmpty()){
                            toArticleDetailFragment(nav, title  = "文章详情", targetId  = id, teamId  = K.curTeamId)
                        }
                    }
                    "create" -> {
                        // Unlike the detail branches, targetId is passed on even when it is null
                        // or empty.
                        val targetId = map["targetId"] as String?
                        toPlanCreateFragment(nav, targetId, K.curTeamId)
                    }
                    "paper_detail" -> {
                        val id = map["id"] as String?
                        if (!id.isNullOrEmpty()){
                            toPaperDetailFragment(nav, title = "调查表详情",targetId = id, teamId = K.curTeamId )
                        }
                    }
                    "article" -> { // 文章
                        ArticleMainFragment.newInstance(nav,ToArticleMainType.FOLLOW_UP.type, K.curTeamId)
                    }
                    "user_detail" -> {
                        // Navigation only happens when userId is present. A non-string userId
                        // makes the cast throw.
                        map["userId"]?.let { PatientDetailFragment.newInstance(nav, it as String, K.curTeamId) }
                    }
                    "again" -> {
                        ReviewListFragment.newInstance(nav, K.curTeamId)
                    }
                    "paper" -> {
                        PaperMainFragment.newInstance(nav, teamId = K.curTeamId)
                    }
                    else -> {}
                }
            }
        }
        // Each listener is registered under the same name it checks. Calling this again replaces
        // the stored removers with the new registrations.
        homeRemover = FlutterBoost.instance().addEventListener(HOME_REDIRECT,homeListener)
        mineRemover = FlutterBoost.instance().addEventListener(MINE_REDIRECT,mineListener)
        followRemover = FlutterBoost.instance().addEventListener(FOLLOW_REDIRECT,followListener)
    }
    companion object{
        /**
         * Builds a fresh list from args["patientUser"], keeping the input order, with one User per
         * map element.
         */
        fun getFlutterUser(args: Map<String, Any?>): ArrayList<User>{
            val userList: ArrayList<User> = ArrayList()
            val patientUser = args["patientUser"]
            // When patientUser is absent or not a list, the method returns an empty list.
            if (patientUser != null && patientUser is List<*>) {
                for (user in patientUser) {
                    // Elements that are not maps are skipped without error.
                    if (user is Map<*, *>) {
                        // Every field is cast with no null check. A single entry that lacks any of
                        // these keys, or holds another type (for example sex given as a string),
                        // throws, and no list is returned at all.
                        val userType = user["userType"] as Int
                        val id = user["id"] as String
                        val account = user["account"] as String
                        val avatar = user["avatar"] as String
                        val birthday = user["birthday"] as String
                        val name = user["name"] as String
                        val realName = user["realName"] as String
                        val phone = user["phone"] as String
                        val sex = user["sex"] as Int
                        val sexValue = user["sexValue"] as String

                        userList.add(
                            User(
                                userType = userType,
                                id = id ,
                                account = account,
                                avatar = avatar,
                                birthday = birthday,
                                name = name,
                                realName = realName,
                                phone = phone,
                                sex = sex,
                                sexValue = sexValue
                            )
                        )
                    }
                }
            }
            // The result may be empty but is never null.
            return userList
        }
    }
}
