/*
 * Sets up the process-wide singletons at launch: the key-value store, loading views, logging, the
 * account helper, a chat ViewModel scoped to the whole application, and the FlutterBoost engine.
 * Push, IM and crash-reporting setup runs only once a user is logged in, through initSdk. The
 * FlutterBoost delegate maps Flutter page names to native fragments, resolving the NavController
 * through getNav. getNav depends on the activity stack that StatisticActivityLifecycleCallback
 * keeps in RxActivityTool. The same callback counts started activities and tells AppChatViewModel
 * when the app moves between foreground and background.
 */
package com.evtalix.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavController
import androidx.navigation.Navigation
import com.azhon.basic.view.gloading.AppGloading
import com.azhon.basic.view.gloading.GlobalAdapter
import com.velritix.app.BaseApp
import com.idlefish.flutterboost.FlutterBoost
import com.idlefish.flutterboost.FlutterBoostDelegate
import com.idlefish.flutterboost.FlutterBoostRouteOptions
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.jeremyliao.liveeventbus.LiveEventBus
import com.evtalix.app.event.AppChatViewModel
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.toPaperDetailFragment
import com.evtalix.app.ext.toPlanCreateFragment
import com.evtalix.app.helper.AccountHelper
import com.evtalix.app.im.chat.DoctorAssistantChatFragment
import com.evtalix.app.model.event.MainBottomTabEvent
import com.evtalix.app.push.ThirdPushHelper
import com.evtalix.app.screens.clinic.ClinicMainFragment
import com.evtalix.app.screens.doctor.service.detail.DoctorServiceDetailFragment
import com.evtalix.app.screens.doctor.service.list.DoctorServiceListFragment
import com.evtalix.app.screens.downtime.DownTimeFragment
import com.evtalix.app.screens.followUp.FollowUpMainFragment
import com.evtalix.app.screens.groupsend.GroupSendListFragment
import com.evtalix.app.screens.income.detail.InComeDetailFragment
import com.evtalix.app.screens.income.month.InComeMonthFragment
import com.evtalix.app.screens.main.MainActivity
import com.evtalix.app.screens.medicinal.MedicinalListFragment
import com.evtalix.app.screens.myClinic.MineClinicFragment
import com.evtalix.app.screens.myClinic.PublicCasePoolFragment
import com.evtalix.app.screens.paper.PaperMainFragment
import com.evtalix.app.screens.patient.detail.PatientDetailFragment
import com.evtalix.app.screens.personalInfo.PersonalInfoFragment
import com.evtalix.app.screens.prescription.PrescriptionListFragment
import com.evtalix.app.screens.score.ScoreMainFragment
import com.evtalix.app.screens.task.remind.RemindListFragment
import com.evtalix.app.screens.task.review.template.ReviewTemplateFragment
import com.evtalix.app.tencent.ChatConfigHelper
import com.evtalix.app.ui.start.StartActivity
import com.evtalix.app.ui.widget.navigation.NavHostFragment
import com.evtalix.app.util.CacheUtil
import com.evtalix.app.util.K
import com.tamsiree.rxkit.RxActivityTool
import com.tamsiree.rxkit.RxTool
import com.tamsiree.rxkit.TLog
import com.tencent.android.tpush.XGIOperateCallback
import com.tencent.android.tpush.XGPushConfig
import com.tencent.android.tpush.XGPushManager
import com.tencent.bugly.Bugly
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import io.flutter.embedding.android.FlutterActivityLaunchConfigs

/**
 * Acts as its own ViewModelStoreOwner, so any ViewModel taken from getAppViewModelProvider lives
 * as long as the process and is shared by every screen that asks for it.
 */
open class MainApplication : BaseApp(), ViewModelStoreOwner {
  /**
   * APP应用层级单例
   */
  private lateinit var appChatViewModel: AppChatViewModel
    companion object{
      /**
       * Both are assigned at the start of onCreate; reading them before that throws
       * UninitializedPropertyAccessException.
       */
      lateinit var instance: MainApplication
      lateinit var context: Context

      // 腾讯IM的SDKAppID
      private const val IM_SDK_APP_ID = 0
    }

    /**
     * Created lazily by getAppFactory on first use and reused after that.
     */
    private var mFactory: ViewModelProvider.Factory? = null
    /**
     * Built in onCreate before any ViewModel is requested; nothing here clears it, so its
     * ViewModels live until the process dies.
     */
    private lateinit var mAppViewModelStore: ViewModelStore

    override fun getViewModelStore(): ViewModelStore {
        return mAppViewModelStore
    }

    /**
     * Guards initSdk so the push, IM and Bugly setup runs at most once per process; onCreate
     * resets it to false.
     */
    private var isAppInit = false

    override fun onCreate() {
      super.onCreate()
      isAppInit = false
      instance = this
      context = this
      // Runs before the account helper and the login check below.
      MMKV.initialize(this)

      //APP应用级ViewModel生命周期
      mAppViewModelStore = ViewModelStore()

      //设置加载框
      AppGloading.debug(false)
      AppGloading.initDefault(GlobalAdapter())

      //日志日志打印
      RxTool.init(this)
      RxTool.debugLog(false)
      RxTool.debugLogFile(false)
      RxTool.crashLogFile(false)

      //用户中心
      AccountHelper.getInstance()
      // Must come before the lifecycle callback is registered and before initSdk, because both use
      // this instance.
      appChatViewModel = getAppViewModelProvider()[AppChatViewModel::class.java]
      registerActivityLifecycleCallbacks(StatisticActivityLifecycleCallback(appChatViewModel))
      // When no user is logged in, SDK setup is skipped here and is left to a later call to the
      // public initSdk.
      if (CacheUtil.isLogin()){
        initSdk()
      }
      // Flutter setup runs whether or not the user is logged in.
      initFlutter()
    }

    /**
     * Only delegates to the superclass; no teardown happens here.
     */
    override fun onTerminate() {
      super.onTerminate()
    }

    private fun initFlutter(){
      // FlutterBoost calls this delegate when a Flutter page opens a native page, opens another
      // Flutter page, or pops.
      val boostDelegate: FlutterBoostDelegate = object :FlutterBoostDelegate{
        // Flutter页面跳转到原生页面
        override fun pushNativeRoute(options: FlutterBoostRouteOptions) {
          // Argument values are cast per route; a value of an unexpected type throws
          // ClassCastException inside the delegate.
          val map = options.arguments()
          // With no usable NavController the request is dropped silently, even for routes such as
          // home_team_setting that do not navigate.
          val nav = getNav() ?: return
          // A page name that matches no branch does nothing.
          when(options.pageName()){
            "home_msg_group"->{
              GroupSendListFragment.newInstance(nav)
            }
            "home_mine_room"->{
              MineClinicFragment.newInstance(nav)
            }
            "home_clinic_setting"->{
              ClinicMainFragment.newInstance(nav)
            }
            "follow_create"->{
              val targetId = map["targetId"] as String?
              toPlanCreateFragment(nav,targetId, K.curTeamId)
            }
            "follow_again"->{
              val userList = map["userList"] as String?
              ReviewTemplateFragment.newInstance(nav, teamId = K.curTeamId, userStr = userList)
            }
            "follow_paper"->{
              val ids = map["ids"] as String?
              PaperMainFragment.newInstance(nav, teamId = K.curTeamId, ids = ids)
            }
            "home_assistant_find"->{
              DoctorAssistantChatFragment.newInstance(nav)
            }
            "follow_paper_detail"->{
              val id = map["id"] as String?
              if (id?.isNotEmpty() == true){
                // A missing actionType becomes an empty string and takes the overload without an
                // action type; otherwise it is parsed with toInt, so a non-numeric value throws
                // NumberFormatException.
                val actionType = map["actionType"] as String? ?: ""
                if (actionType!=""){
                  toPaperDetailFragment(nav,"调查表详情",id,actionType.toInt(), K.curTeamId)
                }else{
                  toPaperDetailFragment(nav,"调查表详情",id, teamId = K.curTeamId)
                }
              }
            }
            "follow_article_detail"->{
              val id = map["id"] as String?
              val actionType = map["actionType"] as String?
              if (id?.isNotEmpty() == true){
                // Unlike the paper route, actionType stays a string here; null or empty uses the
                // shorter overload.
                if (actionType?.isNotEmpty() == true){
                  toArticleDetailFragment(nav,"文章详情",id,K.curTeamId,actionType.toString())
                }else{
                  toArticleDetailFragment(nav,"文章详情",id,K.curTeamId)
                }
              }
            }
            "home_care"->{
              RemindListFragment.newInstance(nav, null)
            }
            "home_apply_order"->{
              PublicCasePoolFragment.newInstance(nav)
            }
            "home_team_setting"->{
              // Switches the main bottom tab by posting an event on LiveEventBus instead of
              // navigating; the index is passed through unchanged.
              LiveEventBus.get<MainBottomTabEvent>(MainBottomTabEvent::class.java).post(MainBottomTabEvent(3))
            }
            "mine_mouth_money"->{
              InComeMonthFragment.newInstance(nav)
            }
            "mine_detail_money"->{
              InComeDetailFragment.newInstance(nav)
            }
            "mine_apply_money"->{
              // These routes use navigation action ids directly rather than a fragment factory.
              nav.navigateAction(R.id.action_to_WithdrawalMainFragment)
            }
            "mine_info_stop"->{
              DownTimeFragment.newInstance(nav)
            }
            "mine_page_code"->{
              nav.navigateAction(R.id.action_to_QRCodeFragment)
            }
            "mine_page_order"->{
              PrescriptionListFragment.newInstance(nav)
            }
            "mine_app_setting"->{
              nav.navigateAction(R.id.action_to_settingFragment)
            }
            "mine_setting", "home_setting"->{
              PersonalInfoFragment.newInstance(nav)
            }
            "mine_detail_point"->{
              ScoreMainFragment.newInstance(nav)
            }
            "DoctorServiceDetailFragment"->{
              // Both values are cast to non-null types, so a missing key or a value of the wrong
              // type throws.
              val isService = map["isService"] as Boolean
              val id = map["id"] as String
              DoctorServiceDetailFragment.newInstance(nav,isService,id)
            }
            "home_doctor_service"->{
              DoctorServiceListFragment.newInstance(nav)
            }
            "home_medicinal"->{
              MedicinalListFragment.newInstance(nav)
            }
            "mine_mine_sub"->{
              FollowUpMainFragment.newInstance(nav)
            }
            "follow_user_detail"->{
              // Nothing happens when userId is absent.
              val userId = map["userId"]
              if (userId!=null){
                PatientDetailFragment.newInstance(nav,(userId as String), K.curTeamId)
              }
            }
          }
        }

        // Opens the target Flutter page in a new FlutterBoostActivity on the cached engine. It
        // keeps the engine alive when that activity is destroyed and gives it a transparent
        // background.
        override fun pushFlutterRoute(options: FlutterBoostRouteOptions) {
          val intent = FlutterBoostActivity.CachedEngineIntentBuilder(FlutterBoostActivity::class.java)
              .backgroundMode(FlutterActivityLaunchConfigs.BackgroundMode.transparent)
              .destroyEngineWithActivity(false)
              .uniqueId(options.uniqueId())
              .url(options.pageName())
              .urlParams(options.arguments())
              .build(FlutterBoost.instance().currentActivity())
          // Started from FlutterBoost's current activity, the same one used to build the intent.
          FlutterBoost.instance().currentActivity().startActivity(intent)
        }

        // 这些Flutter页面的返回由原生导航处理
        override fun popRoute(options: FlutterBoostRouteOptions?): Boolean {
          // For the three listed pages, back is handled by the native NavController, and the
          // method returns false when no controller is found. Any other page falls through to
          // FlutterBoost's default pop.
          return when(options?.pageName()){
            K.FOLLOW_TEAM_MAIN_PAGE,K.FOLLOW_SETTING_PAGE,K.followHistoryPage->{
              val nav = getNav() ?: return false
              nav.navigateBack()
              return true
            }
            else->{
              super.popRoute(options)
            }
          }
        }
      }
      // The engine callback only reads engine.plugins and registers nothing itself.
      FlutterBoost.instance().setup(this,boostDelegate){engine->
          engine?.plugins
      }
    }

  /**
   * 获取nav
   */
  fun getNav():NavController?{
    // Reads the activity stack that StatisticActivityLifecycleCallback fills in onActivityCreated
    // and empties in onActivityDestroyed.
    val activity = RxActivityTool.currentActivity()
    if (activity != null){
      // Returns null if the current activity has no R.id.nav_fragment backed by a NavController.
      var nav = try {
        Navigation.findNavController(activity, R.id.nav_fragment)
      } catch (e: IllegalStateException) {
        return null
      } catch (e: IllegalArgumentException) {
        return null
      }
      // In MainActivity, the primary navigation fragment's own controller is preferred, so
      // navigation happens inside the nested graph. When no primary fragment is set, the
      // activity-level controller found above is returned.
      if (activity is MainActivity){
        val navHostFragment: NavHostFragment =
            activity.supportFragmentManager.findFragmentById(R.id.nav_fragment) as NavHostFragment
        // 获取当前的Fragment并获取对应的NavController
        val curFragment: Fragment = navHostFragment.childFragmentManager.primaryNavigationFragment ?: return nav
        nav = NavHostFragment.findNavController(curFragment)
      }
      return nav
    }
    return null
  }
  /**
   * 初始化SDK
   */
  fun initSdk(){
    // Logs the flag on every call, including repeated calls that do nothing.
    TLog.d("sdk initSdk,isAppInit:$isAppInit")
    if (!isAppInit) {
      //bugly更新异常日志
      Bugly.init(applicationContext, "YOUR_BUGLY_APP_ID", false)
      //没登录先不初始化IM
      //IM初始化
      initIM()
      // The flag is set after IM and third-party push setup but before the push registration call,
      // so a second initSdk does not register again.
      ThirdPushHelper.getInstance().initPush(this)
      isAppInit = true
      // logcat调试输出开关
      XGPushConfig.enableDebug(context, false)
      // Registration runs asynchronously. On success the device token, converted with toString, is
      // handed to appChatViewModel.initPush.
      XGPushManager.registerPush(context, object : XGIOperateCallback {
        override fun onSuccess(data: Any, flag: Int) {
          Log.d(
              "TPush",
              "注册成功，设备token为：$data"
          )
          appChatViewModel.initPush(data.toString())
        }

        // A failed registration is only logged; nothing here retries it.
        override fun onFail(data: Any, errCode: Int, msg: String) {
          Log.d(
              "TPush",
              "注册失败，错误码：" + errCode + ",错误信息：" + msg
          )
        }
      })
    }
  }

  /**
   * 获取viewModel
   */
  fun getAppViewModelProvider(): ViewModelProvider {
      // A new provider is created on each call, but it always uses the same store and factory, so
      // a given ViewModel class resolves to the same instance every time.
      return ViewModelProvider(this as ViewModelStoreOwner, getAppFactory())
    }

    /**
     * AndroidViewModelFactory.getInstance returns a shared factory; caching it avoids the lookup
     * on later calls.
     */
    private fun getAppFactory(): ViewModelProvider.Factory {
      if (mFactory == null) {
        mFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(this)
      }
      return mFactory as ViewModelProvider.Factory
    }

  /**
   * 初始化IM
   */
  private fun initIM() {
      //初始化TUIKit
      TUIKit.init(this)
      // TUIKit must be initialised first; the chat ViewModel then sets up IM with the SDK app id
      // and the configs from ChatConfigHelper.
      appChatViewModel.init(this,IM_SDK_APP_ID, ChatConfigHelper().getConfigs())
    }
  /**
   * 环境生命周期监听
   */
  class StatisticActivityLifecycleCallback(
    private val appChatViewModel: AppChatViewModel): Application.ActivityLifecycleCallbacks {

    /**
     * The number of started and not yet stopped activities. It goes from 0 to 1 when the app comes
     * to the foreground and from 1 to 0 when it goes to the background.
     */
    private var foregroundActivities = 0
    // foregroundActivities计数只能过滤全进全出的Activity实例，对于onCreate里处理业务逻辑这种过滤不了
    // 所以这种由配置变更引起的Activity重新创建需要额外进行检测
    private var isChangingConfiguration = false
    /**
     * 会话管理监听
     */
    private val mUnreadWatcher: ConversationManagerKit.MessageUnreadWatcher =
      object : ConversationManagerKit.MessageUnreadWatcher {
        // The callback body is empty, so unread-count changes have no effect here.
        override fun updateUnread(unreadCount: Int) {
        }
      }
    /**
     * Every created activity is pushed onto RxActivityTool's stack. A non-null savedInstanceState
     * means the activity is being recreated from saved state, and StartActivity is then launched
     * in a new task from the application context, which requires FLAG_ACTIVITY_NEW_TASK.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
      RxActivityTool.addActivity(activity)
      TLog.i("onActivityCreated bundle: $savedInstanceState")
      if (savedInstanceState != null) {
        // 重启整个程序
        TLog.e("重启整个程序")
        val intent = Intent(activity, StartActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
      }
    }

    /**
     * Example: activity A starts (count 1, foreground reported). A opens B: B starts (2), then A
     * stops (1), so no event fires. A configuration change sets the flag in onActivityStopped, so
     * the recreated activity's start at count 1 skips onAppDoForeground. The flag is then cleared.
     */
    override fun onActivityStarted(activity: Activity) {
      foregroundActivities++
      if (foregroundActivities == 1 && !isChangingConfiguration) {
        appChatViewModel.onAppDoForeground()
      }
      isChangingConfiguration = false
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    /**
     * Saves isChangingConfigurations after the count check, so the next onActivityStarted can tell
     * a recreation apart from a real return to the foreground.
     */
    override fun onActivityStopped(activity: Activity) {
      foregroundActivities--
      if (foregroundActivities == 0) {
        appChatViewModel.onAppDoBackground()
      }
      isChangingConfiguration = activity.isChangingConfigurations
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    /**
     * Keeps destroyed activities out of RxActivityTool's stack, so getNav never resolves a
     * controller from one.
     */
    override fun onActivityDestroyed(activity: Activity) {
      RxActivityTool.removeActivity(activity)
    }

  }
}
