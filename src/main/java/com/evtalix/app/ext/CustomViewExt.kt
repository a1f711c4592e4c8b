/*
 * Extension helpers that set up toolbars, fixed-page ViewPager2 adapters, tab layouts, search
 * fields, media and file pickers, and application-wide ViewModel lookup for activities and
 * fragments. Every pager helper turns off swiping, so pages change only through setCurrentItem,
 * which the TTabLayout and TSectionTabLayout init helpers call when a tab is tapped. The pager
 * helper should run before the tab helper, so that the pager already has the pages that
 * setCurrentItem moves to. The picker helpers return early when a permission check fails, and the
 * fragment versions do nothing when the fragment has no activity.
 */
package com.evtalix.app.ext

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.annotation.LayoutRes
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.idlefish.flutterboost.containers.FlutterBoostFragment
import com.qw.photo.CoCo
import com.qw.photo.callback.CoCoAdapter
import com.qw.photo.pojo.DisposeResult
import com.evtalix.app.MainApplication
import com.evtalix.app.R
import com.evtalix.app.fragments.AssistantHomeFragment
import com.evtalix.app.screens.article.list.ArticleListFragment
import com.evtalix.app.screens.article.list.FavoriteArticleFragment
import com.evtalix.app.screens.article.list.OwnArticleFragment
import com.evtalix.app.screens.article.material.list.MaterialApplyFragment
import com.evtalix.app.screens.article.material.list.MaterialFailFragment
import com.evtalix.app.screens.article.material.list.MaterialSuccessFragment
import com.evtalix.app.screens.assistant.mine.AssistantMineMainFragment
import com.evtalix.app.screens.assistant.msg.AssistantMsgMainFragment
import com.evtalix.app.screens.assistant.team.AssistantTeamMainFragment
import com.evtalix.app.screens.followPackage.list.FollowPackageListFragment
import com.evtalix.app.screens.msg.MsgMainFragment
import com.evtalix.app.screens.myClinic.ConsultationOnFragment
import com.evtalix.app.screens.myClinic.ConsultationPatientFragment
import com.evtalix.app.screens.myClinic.ConsultationWaitFragment
import com.evtalix.app.screens.myClinic.PublicCasePoolListFragment
import com.evtalix.app.screens.paper.PaperListFragment
import com.evtalix.app.screens.paper.PaperPatientListFragment
import com.evtalix.app.screens.paper.PaperSystemListFragment
import com.evtalix.app.screens.patient.plan.PatientPlanListFragment
import com.evtalix.app.screens.plan.PlanListFragment
import com.evtalix.app.screens.plan.PlanPatientListFragment
import com.evtalix.app.screens.plan.PlanSystemListFragment
import com.evtalix.app.screens.score.exchange.ScoreExchangeListFragment
import com.evtalix.app.screens.team.MainTeamFragment
import com.evtalix.app.screens.team.personal.PersonalTeamFragment
import com.evtalix.app.screens.team.personal.PersonalTeamMainFragment
import com.evtalix.app.screens.team.work.WorkTeamListFragment
import com.evtalix.app.screens.withdrawal.page.ApplyFragment
import com.evtalix.app.screens.withdrawal.page.FailedFragment
import com.evtalix.app.screens.withdrawal.page.SuccessFragment
import com.evtalix.app.screens.withdrawal.page.WithdrawPageFragment
import com.evtalix.app.util.CacheDataManager
import com.evtalix.app.util.K
import com.evtalix.app.util.Utils
import com.evtalix.app.view.ClearTextChange
import com.tamsiree.rxkit.TLog
import com.tamsiree.rxkit.view.RxToast
import com.tamsiree.rxui.view.tablayout.TSectionTabLayout
import com.tamsiree.rxui.view.tablayout.TTabLayout
import com.tamsiree.rxui.view.tablayout.listener.OnTabSelectListener
import com.tamsiree.rxui.view.tablayout.listener.TabLayoutModel

import java.io.File
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.util.ArrayList

/**
 * 这是获取到当前Vm的实例对象的泛型参数
 */
fun <VM> getVmClazz(obj: Any): VM {
    // Reads the first type argument of the direct superclass: for class X : Base<A, B> the result
    // is the Type for A, cast unchecked to VM. If the direct superclass has no type arguments, the
    // cast to ParameterizedType throws ClassCastException.
    return ((obj.javaClass.genericSuperclass) as ParameterizedType).actualTypeArguments[0] as VM
}


/**
 * 重复点击
 */
inline fun View.setOnSingleClickListener(crossinline onClick: () -> Unit) {
    // Each click makes the view unclickable before onClick runs, and a Runnable posted 500 ms
    // later makes it clickable again, so further taps in that window are dropped.
    setOnClickListener(object : View.OnClickListener {
        override fun onClick(v: View?) {
            isClickable = false
            onClick()
            postDelayed(object : Runnable {
                override fun run() {
                    isClickable = true
                }
            }, 500)
        }
    })
}

fun Toolbar.init(titleStr: String = "", mainTitle: TextView? = null): Toolbar {
    // Clearing the built-in title leaves mainTitle, when it is given, as the only visible title
    // text.
    title = ""
    mainTitle?.text = titleStr
    return this
}

/**
 * The back button first runs onBack and then pops nav; either may be null, and when both are given
 * both run in that order.
 */
fun Toolbar.initBack(
    titleStr: String = "",
    mainTitle: TextView? = null,
    nav: NavController? = null,
    backImg: Int = R.mipmap.ic_back,
    onBack: (() -> Unit)? = null
) {
    title = ""
    mainTitle?.text = titleStr
    setNavigationIcon(backImg)
    setNavigationOnClickListener {
        onBack?.invoke()
        nav?.navigateBack()
    }
}



/**
 * With a null or blank title the whole toolbar is hidden and nothing else is set up. When isBack
 * is false, no navigation icon or listener is added.
 */
fun Toolbar.initTitle(
    toolbarTitle: String? = null,
    mainTitle: TextView? = null,
    isBack: Boolean = true,
    nav: NavController,
    onBack: (() -> Unit)? = null
) {
    if (toolbarTitle.isNullOrBlank()) {
        visibility = View.GONE
        return
    }
    title = ""
    mainTitle?.text = toolbarTitle
    if (isBack) {
        setNavigationIcon(R.mipmap.ic_back)
        setNavigationOnClickListener {
            // onBack returns Unit, which is never null, so a given onBack replaces the
            // navigateBack call; nav is popped only when onBack is null.
            if (onBack == null || onBack() == null) {
                nav.navigateBack()
            }
        }
    }
}

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 = apply {
    // With swiping off, only setCurrentItem changes the page. offscreenPageLimit 2 keeps up to two
    // pages on each side of the current one created and alive.
    this.isUserInputEnabled = false
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 5
        }

        override fun createFragment(position: Int): Fragment {
            // Position 0, and any position outside 1 to 4, falls through to the default branch.
            return when (position) {
                1 -> MsgMainFragment()
                2 -> K.followFragment()
                3 -> MainTeamFragment()
                4 -> K.mineFragment()
                else -> K.homeFragment()
            }
        }
    }
}

/**
 * Four pages where position 0 is the default branch. There a FlutterBoostFragment of type
 * AssistantHomeFragment is built from the cached-engine builder with its url set.
 */
fun ViewPager2.initAssistantMain(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    offscreenPageLimit = 2
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return 4
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> AssistantTeamMainFragment()
                2 -> AssistantMsgMainFragment()
                3 -> AssistantMineMainFragment()
                else -> FlutterBoostFragment
                    .CachedEngineFragmentBuilder(AssistantHomeFragment::class.java)
                    .url(K.ASSISTANT_HOME_PAGE)
                    .build()
            }
        }
    }
}

fun ViewPager2.initArticle(
    fragment: Fragment,
    teamId: String? = null,
    actionType: Int,
    ids: String? = null
): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        // Two pages when actionType equals ToArticleMainType.MAIN.type, otherwise three, so only
        // the second case shows ArticleListFragment at position 2.
        override fun getItemCount(): Int = if (actionType == ToArticleMainType.MAIN.type) 2 else 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // teamId, actionType and ids go to each page's newInstance, and the pages are
                // built lazily as the pager reaches them.
                0 -> OwnArticleFragment.newInstance(teamId, actionType, ids)
                1 -> FavoriteArticleFragment.newInstance(teamId, actionType, ids)
                2 -> ArticleListFragment.newInstance(teamId = teamId, ids = ids)
                else -> ArticleListFragment.newInstance(teamId = teamId, ids = ids)
            }
        }
    }
}

fun ViewPager2.initArticleMaterial(fragment: Fragment): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    // Keeps one page on each side alive, so switching between adjacent tabs does not recreate
    // them.
    offscreenPageLimit = 1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> MaterialSuccessFragment()
                2 -> MaterialFailFragment()
                else -> MaterialApplyFragment()
            }
        }
    }
}

/**
 * Two pages: position 1 is the system list with teamId and ids, and every other position gets
 * PaperListFragment with all four arguments.
 */
fun ViewPager2.initPaper(
    fragment: Fragment,
    isChatChoose: Boolean = false,
    isPlanSelect: Boolean = false,
    teamId: String? = null,
    ids: String? = null
): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> PaperSystemListFragment.newInstance(teamId, ids)
                else -> PaperListFragment.newInstance(isChatChoose, isPlanSelect, teamId, ids)
            }
        }
    }
}

fun ViewPager2.initPaperPatient(
    fragment: Fragment,
    paperId: String,
    teamId: String? = null
): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The two pages differ only in the Boolean passed to newInstance: false at
                // position 0 and true at position 1, with the same paperId and teamId.
                0 -> PaperPatientListFragment.newInstance(paperId, false, teamId)
                1 -> PaperPatientListFragment.newInstance(paperId, true, teamId)
                else -> PaperListFragment()
            }
        }
    }
}

/**
 * Three PlanPatientListFragment pages that differ only in the Int argument: positions 0, 1 and 2
 * pass 2, 4 and 5.
 */
fun ViewPager2.initPlanPatient(
    fragment: Fragment,
    paperId: String,
    teamId: String? = null
): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> PlanPatientListFragment.newInstance(paperId, 4, teamId)
                2 -> PlanPatientListFragment.newInstance(paperId, 5, teamId)
                else -> PlanPatientListFragment.newInstance(paperId, 2, teamId)
            }
        }
    }
}

/**
 * Same layout as initPlanPatient but keyed by patientUserId: positions 0, 1 and 2 pass 2, 4 and 5.
 * Unlike the other restored-state cases, isSaveEnabled is left at its default here.
 */
fun ViewPager2.initPatientPlan(
    fragment: Fragment,
    patientUserId: String,
    teamId: String? = null
): ViewPager2 = apply {
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> PatientPlanListFragment.newInstance(patientUserId, 4, teamId)
                2 -> PatientPlanListFragment.newInstance(patientUserId, 5, teamId)
                else -> PatientPlanListFragment.newInstance(patientUserId, 2, teamId)
            }
        }
    }
}

fun ViewPager2.initPlanMain(
    fragment: Fragment,
    isChatSelect: Boolean,
    teamId: String? = null
): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    offscreenPageLimit = 1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Position 0 passes true and position 1 passes false as the first argument, with
                // isChatSelect and teamId forwarded to both. Position 2 is the system list.
                1 -> PlanListFragment.newInstance(false, isChatSelect, teamId)
                2 -> PlanSystemListFragment.newInstance(teamId)
                else -> PlanListFragment.newInstance(true, isChatSelect, teamId)
            }
        }
    }
}

/**
 * Position 0 passes 1 and position 1 passes 2 to PublicCasePoolListFragment.newInstance.
 */
fun ViewPager2.initCasePool(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> PublicCasePoolListFragment.newInstance(2)
                else -> PublicCasePoolListFragment.newInstance(1)
            }
        }
    }
}

fun ViewPager2.initClinic(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 3
        override fun createFragment(position: Int): Fragment {
            // Position 0 is ConsultationOnFragment, 2 is ConsultationPatientFragment, and 1 uses
            // the default ConsultationWaitFragment.
            return when (position) {
                0 -> ConsultationOnFragment()
                2 -> ConsultationPatientFragment()
                else -> ConsultationWaitFragment()
            }
        }
    }
}

/**
 * Four pages: position 0 is WithdrawPageFragment from the default branch, then apply, success and
 * failed pages at 1 to 3.
 */
fun ViewPager2.initWithdrawal(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    offscreenPageLimit = 1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> ApplyFragment()
                2 -> SuccessFragment()
                3 -> FailedFragment()
                else -> WithdrawPageFragment()
            }
        }
    }
}

fun ViewPager2.initScoreExchange(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    offscreenPageLimit = 1
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 4
        override fun createFragment(position: Int): Fragment {
            // Positions 1 to 3 pass the status of APPLY, SUCCESS and FAIL. Position 0 calls
            // newInstance with no status, so it uses that method's default.
            return when (position) {
                1 -> ScoreExchangeListFragment.newInstance(ScoreExchangeStatus.APPLY.status)
                2 -> ScoreExchangeListFragment.newInstance(ScoreExchangeStatus.SUCCESS.status)
                3 -> ScoreExchangeListFragment.newInstance(ScoreExchangeStatus.FAIL.status)
                else -> ScoreExchangeListFragment.newInstance()
            }
        }
    }
}

fun ViewPager2.initMainTeam(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // The two team pagers share WorkTeamListFragment at position 1 but pass true here
                // and false in initJoinedTeam. Position 0 differs: PersonalTeamMainFragment here,
                // PersonalTeamFragment there.
                1 -> WorkTeamListFragment.newInstance(true)
                else -> PersonalTeamMainFragment()
            }
        }
    }
}

fun ViewPager2.initJoinedTeam(fragment: Fragment): ViewPager2 = apply {
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> WorkTeamListFragment.newInstance(false)
                else -> PersonalTeamFragment()
            }
        }
    }
}

/**
 * Both pages are FollowPackageListFragment, with position 0 passing true and position 1 passing
 * false.
 */
fun ViewPager2.initFollowPackage(fragment: Fragment): ViewPager2 = apply {
    // A new adapter comes with each new view; restoring the old pager state would ask it for pages the old adapter removed.
    isSaveEnabled = false
    this.isUserInputEnabled = false
    adapter = object : FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int = 2
        override fun createFragment(position: Int): Fragment {
            return when (position) {
                1 -> FollowPackageListFragment.newInstance(false)
                else -> FollowPackageListFragment.newInstance(true)
            }
        }
    }
}

fun ViewGroup.inflate(
    @LayoutRes resId: Int
): View {
    // attachToRoot is false, so the inflated view is returned unattached, while this group still
    // supplies its layout params. The caller must add the view, or a RecyclerView or similar owner
    // does it.
    return LayoutInflater.from(context).inflate(resId, this, false)
}

/**
 * 从 Application 级别的 ViewModelProvider 中获取 VM
 */
inline fun <reified VM : ViewModel> FragmentActivity.getAppViewModel(): VM {
    // Only a MainApplication provides getAppViewModelProvider. Any other Application type throws
    // NullPointerException with the message below, instead of a ClassCastException.
    val application = (application as? MainApplication) ?: throw NullPointerException(
        "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
    )
    // Reified VM lets the class literal be passed to the provider's get, so callers write
    // getAppViewModel<SomeVm>() with no class argument.
    return application.getAppViewModelProvider()[VM::class.java]
}

inline fun <reified VM : ViewModel> Fragment.getAppViewModel(): VM {
    // requireActivity throws IllegalStateException when the fragment is not attached, before the
    // Application check is reached.
    val application = (requireActivity().application as? MainApplication) ?: throw NullPointerException(
        "你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法"
    )
    return application.getAppViewModelProvider()[VM::class.java]
}

fun TextView.casePoolTotalNumber(number: Int, needViewGone: Boolean = false) {
    // The number is always shown as text. Visibility changes only when needViewGone is true: 3
    // gives VISIBLE, while 0 or any negative count gives GONE.
    text = number.toString()
    if (needViewGone) visibility = if (number > 0) View.VISIBLE else View.GONE
}

fun FragmentActivity.chooseCamera(onSuccess: ((result: DisposeResult) -> Unit) = {}) {
    // When the check returns false nothing is started and onSuccess is never called. The default
    // onSuccess ignores the result.
    if (!checkCameraPermissions("拍照需要相机权限,请允许。")) return
    // A fresh target file is created for each capture, and the result passes through dispose
    // before the adapter receives it.
    CoCo.with(this).take(CacheDataManager.createSDCardFile(this)).then().dispose()
        .start(object : CoCoAdapter<DisposeResult>() {

            override fun onSuccess(result: DisposeResult) {
                onSuccess.invoke(result)
            }

            // Failures only show an error toast with the exception text; the caller's callback is
            // not told.
            override fun onFailed(e: Exception) {
                RxToast.error("拍照异常: $e")
            }
        })
}

fun FragmentActivity.chooseAlbum(onSuccess: ((result: DisposeResult) -> Unit) = {}) {
    if (!checkFilePermissions("选择相册需要文件读写权限,请允许。")) return
    // The picked image is disposed and saved into a newly created file, so savedFile points at
    // that copy rather than at the gallery item.
    CoCo.with(this).pick().then().dispose()
        .fileToSaveResult(
            CacheDataManager.createSDCardFile(this)
        )
        .start(object : CoCoAdapter<DisposeResult>() {

            override fun onSuccess(result: DisposeResult) {
                onSuccess.invoke(result)
            }

            override fun onFailed(e: Exception) {
                TLog.d("onFailed: $e")
                RxToast.error("相册选择异常: $e")
            }
        })
}

fun Fragment.chooseCamera(onSuccess: ((result: DisposeResult) -> Unit) = {}) {
    // A detached fragment has no activity, so the call is skipped silently and the callback never
    // runs.
    activity?.chooseCamera(onSuccess)
}

fun Fragment.chooseAlbum(onSuccess: ((result: DisposeResult) -> Unit) = {}) {
    activity?.chooseAlbum(onSuccess)
}

/**
 * 拍照，回调保存的文件路径
 */
fun Fragment.openCamera(onPath: (path: String) -> Unit) {
    // onPath runs only when the result has a savedFile; otherwise the capture ends with no
    // callback.
    chooseCamera { result -> result.savedFile?.let { onPath(it.absolutePath) } }
}

/**
 * 从相册选择，回调保存的文件路径
 */
fun Fragment.openAlbum(onPath: (path: String) -> Unit) {
    // The same rule applies to album picks: no saved file means onPath is not called.
    chooseAlbum { result -> result.savedFile?.let { onPath(it.absolutePath) } }
}

fun Fragment.chooseCameraVideo() {
    // A detached fragment returns at once; a failed camera-permission check also returns without
    // starting anything.
    val activity = activity ?: return
    if (!checkCameraPermissions("录像需要相机权限,请允许。")) return
    val takeVideoIntent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
    // 需要有个Activity去处理这个，要不然就能崩了
    takeVideoIntent.resolveActivity(activity.packageManager)?.also {
        // Create the File where the video should go
        var videoFile: File? = null
        var videoURI: Uri? = null
        try {
            // Only an IOException is caught, and it leaves videoFile null.
            videoFile = Utils.createSDCardFile(activity)
        } catch (ex: IOException) {
            // Error occurred while creating the File
            ex.printStackTrace()
            TLog.e(getFAG(), "创建文件：e:$ex")
        }
        // Continue only if the File was successfully created
        if (videoFile != null) {
            // Both a missing file and a null Uri skip the capture, so the user sees nothing
            // happen.
            videoURI = Utils.createUriFromFile(activity, videoFile)
        }
        if (videoURI != null) {
            takeVideoIntent.putExtra(MediaStore.EXTRA_OUTPUT, videoURI)
            // The write-grant flag lets the camera app write the recording to the Uri handed over
            // in EXTRA_OUTPUT.
            takeVideoIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
            // Request code 4 is fixed, so this fragment's onActivityResult must match 4 to handle
            // the recorded video at the Uri it supplied.
            startActivityForResult(takeVideoIntent, 4)
        }
    }
}

fun Fragment.chooseFile(requestCode: Int, mimeTypes: Array<String>) {
    activity ?: return
    if (!checkFilePermissions("上传文件需要文件读写权限,请允许。")) return
    val intent = Intent(Intent.ACTION_GET_CONTENT)
    // The broad type is set here and EXTRA_MIME_TYPES lists the accepted types; CATEGORY_OPENABLE
    // asks for content that can be opened as a stream.
    intent.type = "*/*"
    intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
    intent.addCategory(Intent.CATEGORY_OPENABLE)
    try {
        // The chooser result reaches this fragment's onActivityResult under the caller's
        // requestCode.
        startActivityForResult(
            Intent.createChooser(intent, "选择文件"),
            requestCode
        )
    } catch (ex: ActivityNotFoundException) {
        ex.printStackTrace()
        // With no app to handle the intent, the user gets a warning toast in place of a crash.
        RxToast.warning("请安装文件管理器")
    }
}

fun AppCompatEditText.search(hintStr: String = "输入患者姓名搜索", onSearch: ((key: String) -> Unit)) {
    hint = hintStr
    // Only the IME search action runs onSearch with the current text and consumes the event by
    // returning true. Other actions return false, so normal editor handling goes on.
    setOnEditorActionListener { _, i, _ ->
        if (i == EditorInfo.IME_ACTION_SEARCH) {
            onSearch(text.toString())
            true
        } else {
            false
        }
    }
    // When ClearTextChange reports a clear, onSearch runs again with the field's current text, so
    // the list can refresh after the field is cleared.
    addTextChangedListener(object : ClearTextChange() {
        override fun onClear() {
            onSearch(text.toString())
        }
    })
}

fun TTabLayout.init(
    current: Int = 0,
    tabs: ArrayList<TabLayoutModel>,
    viewPager2: ViewPager2? = null,
    onTabSelect: ((Int) -> Unit)? = null
) {
    setTabData(tabs)
    // Selecting a tab jumps the pager without animation and then notifies the caller. Reselecting
    // the current tab only notifies and does not move the pager.
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            viewPager2?.setCurrentItem(position, false)
            onTabSelect?.invoke(position)
        }

        override fun onTabReselect(position: Int) {
            onTabSelect?.invoke(position)
        }
    })
    // The initial tab is set after the listener. The pager is then moved straight to the same
    // index, and this line does not call onTabSelect itself for that initial position.
    currentTab = current
    viewPager2?.setCurrentItem(current, false)
}

/**
 * Tab taps jump the required pager without animation and then call onTabSelect. Reselect does
 * nothing, and no initial tab or page is set here, so both keep their current positions.
 */
fun TSectionTabLayout.init(titles: Array<String>, viewPager2: ViewPager2, onTabSelect: ((Int) -> Unit)? = null) {
    setTabData(titles)
    setOnTabSelectListener(object : OnTabSelectListener {
        override fun onTabSelect(position: Int) {
            viewPager2.setCurrentItem(position, false)
            onTabSelect?.invoke(position)
        }

        override fun onTabReselect(position: Int) {

        }
    })
}
