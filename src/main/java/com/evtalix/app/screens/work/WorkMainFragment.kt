package com.evtalix.app.screens.work

import android.graphics.Color
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.paradoxie.autoscrolltextview.VerticalTextview
import com.panxw.android.imageindicator.AutoPlayManager
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.casePoolTotalNumber
import com.evtalix.app.ext.displayCircleBorder
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.toArticleDetailFragment
import com.evtalix.app.ext.ToArticleMainType
import com.evtalix.app.im.chat.DoctorAssistantChatFragment
import com.evtalix.app.model.data.DoctorDetail
import com.evtalix.app.model.data.HomeBanner
import com.evtalix.app.model.data.NewsBanner
import com.evtalix.app.model.event.MainBottomTabEvent
import com.evtalix.app.screens.article.ArticleMainFragment
import com.evtalix.app.screens.base.chat.ViewLoadType
import com.evtalix.app.screens.clinic.ClinicMainFragment
import com.evtalix.app.screens.doctor.service.list.DoctorServiceListFragment
import com.evtalix.app.screens.medicinal.MedicinalListFragment
import com.evtalix.app.screens.myClinic.MineClinicFragment
import com.evtalix.app.screens.personalInfo.PersonalInfoFragment
import com.evtalix.app.screens.work.adapter.MainDoctorPlaceAdapter
import com.evtalix.app.tencent.state.ChatUnreadNumber
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class WorkMainFragment : BaseVmFragment<WorkMainViewModel>() {
    override val viewLoadType = ViewLoadType.ResumeLoad

    val mAdapter by lazy { MainDoctorPlaceAdapter() }

    override fun onCreate(): Int {
        return R.layout.fragment_main_work
    }

    override fun initViewModel(): WorkMainViewModel {
        return WorkMainViewModel()
    }

    override fun initView() {
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(bindAdapter = mAdapter)

        appViewModel.doctorInfo.observeInFragment(this) { // 医生信息
            if (it != null) {
                initDoctorInfo(it)
            }
        }
        viewModel.adData.observe(viewLifecycleOwner) { // 广告数据
            val list: MutableList<String> = ArrayList()
            for (homeBanner in it) {
                if (homeBanner.coverImg != null) {
                    list.add(homeBanner.coverImg!!)
                }
            }
            if (!viewModel.bannerFlg && list.size > 0) {
                viewModel.bannerFlg = true
                requireView().findViewById<NetworkImageIndicatorView>(R.id.bannerView).setupLayoutByImageUrl(list)
                requireView().findViewById<NetworkImageIndicatorView>(R.id.bannerView).setIndicateStyle(1)
                requireView().findViewById<NetworkImageIndicatorView>(R.id.bannerView).show()
                requireView().findViewById<NetworkImageIndicatorView>(R.id.bannerView).setOnItemClickListener { _, position ->
                    val nowBanner: HomeBanner? = it.filter { banner -> banner.coverImg != null }.get(position)
                    // 跳转到资讯列表 （显示资讯详情页）
                    toArticleDetailFragment(nav(), "广告详情", nowBanner?.informationId.toString(), null)
                }

                val autoPlayManager = AutoPlayManager(requireView().findViewById<NetworkImageIndicatorView>(R.id.bannerView))
                autoPlayManager.setBroadcastEnable(true) //设置是否无限循环
                autoPlayManager.setBroadCastTimes(5) //设置循环次数
                autoPlayManager.setBroadcastTimeIntevel(3000, 3000) //设置图片停留时间和动画时间
                autoPlayManager.loop()
            }
        }
        viewModel.newsData.observe(viewLifecycleOwner) { // 新闻数据
            val list: ArrayList<String> = ArrayList()
            for (newsBanner in it) {
                if (newsBanner.title != null) {
                    list.add(newsBanner.title!!)
                }
            }
            requireView().findViewById<VerticalTextview>(R.id.bannerText).setTextList(list)
            requireView().findViewById<VerticalTextview>(R.id.bannerText).setText(14f, 5, Color.BLACK)
            requireView().findViewById<VerticalTextview>(R.id.bannerText).setTextStillTime(5000)
            requireView().findViewById<VerticalTextview>(R.id.bannerText).setAnimTime(300)
            requireView().findViewById<VerticalTextview>(R.id.bannerText).setOnItemClickListener { position ->
                val nowNews: NewsBanner? = it.filter { news -> news.title != null }.get(position)
                // 跳转到资讯列表 （显示资讯详情页）
                toArticleDetailFragment(nav(), "咨询详情", nowNews?.id.toString(), null)
            }
            requireView().findViewById<VerticalTextview>(R.id.bannerText).startAutoScroll()
        }
        viewModel.mineAchievementData.observe(viewLifecycleOwner) { // 我的业绩数据
            requireView().findViewById<TextView>(R.id.countServiceSatisfaction).text = it.countServiceSatisfaction ?: "0"
            requireView().findViewById<TextView>(R.id.allVisit).text = it.allVisit ?: "0"
            requireView().findViewById<TextView>(R.id.patientFeedback).text = it.patientFeedback ?: "0"
            requireView().findViewById<TextView>(R.id.totalPatient).text = it.totalPatient ?: "0"
        }
        viewModel.minClinicData.observe(viewLifecycleOwner) { // 门诊数据
            requireView().findViewById<TextView>(R.id.countClinicOrder).text = it.countClinicOrder.toString() // 当面门诊服务订单:
            requireView().findViewById<TextView>(R.id.countConsultation).text = it.countConsultation.toString() // 当日在线问诊服务订单
            requireView().findViewById<TextView>(R.id.countFollowUpPlan).text = it.countFollowUpPlan.toString() // 当日随访
            requireView().findViewById<TextView>(R.id.countNewPatient).text = it.countNewPatient.toString() // 今日新增患者数:
            requireView().findViewById<TextView>(R.id.countPrescription).text = it.countPrescription.toString() // 当日处方订单:
            if(it.countNewPatient > 0L){
                requireView().findViewById<View>(R.id.newPatientTint).visibility = View.VISIBLE
            } else {
                requireView().findViewById<View>(R.id.newPatientTint).visibility = View.GONE
            }
        }
        initUnreadNumberView()
        viewModel.doctorPlaceListData.observe(viewLifecycleOwner) { list ->
            mAdapter.setList(list)
        }
        appViewModel.doctorPlaceRefresh.observeInFragment(this) { // 场所刷新
            viewModel.loadDoctorPlaceList()
        }
    }

    override fun onLoadRetry() {
        viewModel.loadData()
        viewModel.loadDoctorPlaceList()
    }

    override fun onVisibleExceptFirst(viewLoadType: ViewLoadType) {
        super.onVisibleExceptFirst(viewLoadType)
        appChatViewModel.getDoctorConversationOrder()
    }

    override fun initData() {
        // 小助手
        requireView().findViewById<FrameLayout>(R.id.linAssistantChat).setOnClickListener {
            DoctorAssistantChatFragment.newInstance(nav())
        }
        // 接诊
        requireView().findViewById<Button>(R.id.admissionBtn).setOnClickListener {
            MineClinicFragment.newInstance(nav())
        }
        // 开放服务
        requireView().findViewById<LinearLayout>(R.id.openLL).setOnClickListener {
            DoctorServiceListFragment.newInstance(nav())
        }
        // 医生个人信息
        requireView().findViewById<TextView>(R.id.tvDoctorInfo).setOnClickListener {
            PersonalInfoFragment.newInstance(nav())
        }
        // 门诊
        requireView().findViewById<LinearLayout>(R.id.myClinic).setOnClickListener {
            ClinicMainFragment.newInstance(nav())
        }
        // 图文资讯
        requireView().findViewById<LinearLayout>(R.id.article).setOnClickListener {
            ArticleMainFragment.newInstance(nav(), ToArticleMainType.MAIN.type)
        }
        // 药品
        requireView().findViewById<LinearLayout>(R.id.medicine).setOnClickListener {
            MedicinalListFragment.newInstance(nav())
        }
        // 我的患者
        requireView().findViewById<LinearLayout>(R.id.myPatient).setOnClickListener {
            LiveEventBus.get(MainBottomTabEvent::class.java).post(MainBottomTabEvent(2))
        }
    }

    /**
     * 初始化医生信息
     */
    private fun initDoctorInfo(doctorInfo: DoctorDetail) {
        requireView().findViewById<ImageView>(R.id.imageView).displayCircleBorder(doctorInfo.account.avatar)
        requireView().findViewById<TextView>(R.id.textView5).text = doctorInfo.account.name
        requireView().findViewById<TextView>(R.id.textView6).text = doctorInfo.jobValue
    }

    private fun initUnreadNumberView() {
        requireView().findViewById<View>(R.id.doctorAssistantTint).visibility = if (appChatViewModel.getDoctorAssistantUnreadNumber() > 0) View.VISIBLE else View.GONE
        requireView().findViewById<TextView>(R.id.admissionTint).casePoolTotalNumber(appChatViewModel.getDoctorConversationOrderUnreadNumber(), true)
        appChatViewModel.unreadNumberData.observeInFragment(this) {
            if (it is ChatUnreadNumber.DoctorAssistant) {
                requireView().findViewById<View>(R.id.doctorAssistantTint).visibility = if (it.unread > 0) View.VISIBLE else View.GONE
            } else if (it is ChatUnreadNumber.DoctorConversationOrder) {
                requireView().findViewById<TextView>(R.id.admissionTint).casePoolTotalNumber(it.unread, true)
            }
        }
    }
}
