/*
 * Lets a doctor build a prescription for a consultation and submit it. The adapter's medicine list
 * is replaced whole by the drug-select listener or by eventViewModel.medicinalEvent, and a swipe
 * menu removes single rows. Submit reads the adapter and both text fields into a
 * PatientPrescriptionReq for the view model. When the view model posts the created Prescription,
 * the fragment navigates back and posts a chat send event. Templates arriving through
 * PrescriptionTemplateEvent only refill the diagnosis and notes fields.
 */
package com.evtalix.app.screens.prescribeMedicine

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.idlefish.flutterboost.ListenerRemover
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kproduce.roundcorners.RoundButton
import com.evtalix.app.R
import com.evtalix.app.base.BaseVmFragment
import com.evtalix.app.ext.initBack
import com.evtalix.app.ext.initItemMenu
import com.evtalix.app.ext.initNoMore
import com.evtalix.app.ext.nav
import com.evtalix.app.ext.navigateAction
import com.evtalix.app.ext.navigateBack
import com.evtalix.app.model.data.MedicinalCart
import com.evtalix.app.model.event.ChatMessageSendEvent
import com.evtalix.app.model.event.PrescriptionTemplateEvent
import com.evtalix.app.model.request.PatientPrescriptionReq
import com.evtalix.app.util.K
import com.yanzhenjie.recyclerview.SwipeRecyclerView

class PrescribeMedicineFragment : BaseVmFragment<PrescribeMedicineViewModel>() {
    /**
     * Both ids are lateinit, so this bundle must supply them before any submit reads them. A
     * missing key becomes the text "null", because toString is called on a nullable String.
     */
    override fun initBundle(bundle: Bundle?) {
        bundle ?: return
        viewModel.consultationId = bundle.getString("id").toString()
        viewModel.patientId = bundle.getString("patient_id").toString()
    }
    companion object{
        /**
         * The keys written here must match the ones read in initBundle.
         */
        fun newInstance(nav: NavController, consultationId:String, patientId:String){
            val bundle = Bundle().apply {
                putString("id",consultationId)
                putString("patient_id",patientId)
            }
            nav.navigateAction(R.id.action_to_PrescribeMedicineFragment,bundle)
        }
    }
    /**
     * Handle returned when the drug-select listener is registered in initView, and released in
     * onDestroy.
     */
    private var flutterEvent : ListenerRemover?=null

    /**
     * The lazy delegate creates the adapter once per fragment instance, on first access from
     * initView or initData.
     */
    val mAdapter by lazy {
        PrescriptionMedicineAdapter()
    }


    override fun initViewModel(): PrescribeMedicineViewModel {
        return PrescribeMedicineViewModel()
    }
    override fun onCreate() = R.layout.fragment_prescribe_medicine

    override fun initView() {
        val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
        requireView().findViewById<TextView>(R.id.mainTitle).also {
            toolbar.initBack("开药",it,nav())
        }
        toolbar.inflateMenu(R.menu.moban_menu)
        // Returning true marks every menu click as handled, including ids matched by neither
        // branch.
        toolbar.setOnMenuItemClickListener { item ->
            when(item.itemId){
                R.id.item_submit ->{
                    val map = HashMap<String,Any>()
                    map["selectFlg"] = 1
                    K.toPage(K.PAPER_MODEL_PAGE,activity as? AppCompatActivity,596,map)
                }
                R.id.item_history ->{
                    K.toPage(K.PAPER_HISTORY_PAGE,activity as? AppCompatActivity,596,null)
                }
            }
            true
        }
        val viewBottom = requireView().findViewById<FrameLayout>(R.id.viewBottom)
        viewBottom.visibility = View.VISIBLE
        val btnBottom = requireView().findViewById<RoundButton>(R.id.btnBottom)
        btnBottom.text = "提交"
        // Each submit reads the adapter as it stands at that moment and turns each row into a
        // detail made of its id, number and info. The text fields are sent as they are, so empty
        // fields go through as empty strings.
        requireView().findViewById<RoundButton>(R.id.btnBottom).setOnClickListener {
            val diagnosisResults = requireView().findViewById<EditText>(R.id.diagnosisText).text.toString()
            val patientId = viewModel.patientId
            val prescriptionDetails = mAdapter.data.map {
                PatientPrescriptionReq.PrescriptionDetail(
                    it.id,
                    it.number,
                    it.info
                )
            }
            val remark = requireView().findViewById<EditText>(R.id.doctorNotes).text.toString()

            viewModel.createPatientPrescription(
                PatientPrescriptionReq(
                    diagnosisResults,
                    patientId,
                    prescriptionDetails,
                    remark
                )
            )
        }
        // The swipe menu passes a position, and getItemOrNull skips the delete when that position
        // no longer holds an item.
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initItemMenu({
            val position = it
            mAdapter.getItemOrNull(position)?.also {
                val item = it
                mAdapter.removeData(item)
            }
        })
        // the list sits inside the page's scroll, so it never scrolls on its own
        requireView().findViewById<SwipeRecyclerView>(R.id.swipeRecyclerView).initNoMore(object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean {
                return false
            }
        }, mAdapter)
        requireView().findViewById<TextView>(R.id.addMedicineText).setOnClickListener {
            K.toPage(K.DRUG_SELECT_PAGE,activity as? AppCompatActivity,596,HashMap<String,Any>())
        }

        // Replaces the whole list with the drugs in args. Entries that are not maps are skipped.
        // Each map supplies id and name, which must be present strings or the cast throws, an
        // optional useDosage, and a quantity of 1. For example, two maps and one string give two
        // rows. If drugs is present but not a list, the adapter is cleared.
        flutterEvent = K.eventAdd(K.EVENT_PRESCRIBE_DRUG_SELECT) { _, args ->
            args?.also {
                if (args != null && args["drugs"] != null) {
                    var medicinals = ArrayList<MedicinalCart>()
                    val list = args["drugs"]
                    if (list is List<*>) {
                        list.forEach {
                            if (it is Map<*, *>) {
                                it as Map<String,Any?>
                                medicinals.add(
                                    MedicinalCart(
                                        it.get("id") as String,
                                        it.get("name") as String,
                                        it.get("useDosage") as String?,
                                        1
                                    )
                                )
                            }
                        }
                    }
                    mAdapter.setList(medicinals)
                    // The text fields are filled only when both remark and diagnosisResults are
                    // present. If only one is present, both fields keep their current text.
                    if(args["remark"] != null && args["diagnosisResults"] != null) {
                        val remark = args["remark"] as String
                        val diagnosisResults = args["diagnosisResults"] as String
                        requireView().findViewById<EditText>(R.id.doctorNotes).setText(remark)
                        requireView().findViewById<EditText>(R.id.diagnosisText).setText(diagnosisResults)
                    }
                }
            }
        }
    }
    override fun initData() {
        super.initData()
        // Each medicinal event replaces the list, taking each row's name from the item's goods.
        eventViewModel.medicinalEvent.observeInFragment(this){
            mAdapter.setList(it.toMutableList().map {
                MedicinalCart(it.id, it.goods.name, it.useDosage)
            })
        }
        viewModel.createPatientPrescription.observe(viewLifecycleOwner){
            // Navigating back happens only after the server accepts the prescription; the chat
            // then sends it, as it does a chosen plan or questionnaire.
            nav().navigateBack()
            LiveEventBus.get(ChatMessageSendEvent::class.java).post(ChatMessageSendEvent(5, it.diagnosisResults, it.id))
        }
        // A template overwrites both text fields but leaves the medicine list untouched.
        LiveEventBus.get(PrescriptionTemplateEvent::class.java).observe(this){
            requireView().findViewById<EditText>(R.id.diagnosisText).setText(it.diagnosisResults)
            requireView().findViewById<EditText>(R.id.doctorNotes).setText(it.remark)
        }
    }

    /**
     * Releasing the handle here pairs with its registration in initView.
     */
    override fun onDestroy() {
        flutterEvent?.remove()
        super.onDestroy()
    }
}
