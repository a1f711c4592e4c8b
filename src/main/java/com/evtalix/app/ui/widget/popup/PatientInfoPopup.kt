/*
 * A bottom-anchored popup that shows one patient's profile and closes from its own dismiss view.
 * The constructor sets the gravity and inflates the layout, onViewCreated binds the text views,
 * and initPatientInfo fills them and returns the popup so a show call can be chained. The views
 * are lateinit, so calling initPatientInfo before onViewCreated has assigned them throws
 * UninitializedPropertyAccessException.
 */
package com.evtalix.app.ui.widget.popup

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.animation.Animation
import android.widget.TextView
import com.evtalix.app.R
import com.evtalix.app.model.data.PatientDetail
import com.evtalix.app.util.DateUtil
import razerdp.basepopup.BasePopupWindow
import razerdp.util.animation.AnimationHelper
import razerdp.util.animation.TranslationConfig

class PatientInfoPopup(context: Context) : BasePopupWindow(context) {
    private lateinit var tvName: TextView
    private lateinit var tvSex: TextView
    private lateinit var tvWeight: TextView
    private lateinit var tvBirth: TextView
    private lateinit var tvAddress: TextView
    private lateinit var tvPhone: TextView

    init {
        setPopupGravity(Gravity.BOTTOM)
    }


    init { setContentView(R.layout.popup_patient_info) }

    override fun onViewCreated(view: View) {
        tvName = view.findViewById(R.id.tvName)
        tvSex = view.findViewById(R.id.tvSex)
        tvWeight = view.findViewById(R.id.tvWeight)
        tvBirth = view.findViewById(R.id.tvBirth)
        tvAddress = view.findViewById(R.id.tvAddress)
        tvPhone = view.findViewById(R.id.tvPhone)
        // The dismiss view is only needed for its click listener, so it is kept local rather than
        // stored in a field.
        val tvDismiss = view.findViewById<View>(R.id.tvDismiss)
        tvDismiss.setOnClickListener {
            dismiss()
        }
    }


    /**
     * Shows by sliding in from the top, and the dismiss animation below slides back out to the
     * top.
     */
    override fun onCreateShowAnimation(): Animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.FROM_TOP).toShow()

    override fun onCreateDismissAnimation(): Animation = AnimationHelper.asAnimation().withTranslation(TranslationConfig.TO_TOP).toDismiss()

    fun initPatientInfo(patient: PatientDetail): BasePopupWindow {
        // A null name becomes an empty string so the view never shows stale text.
        tvName.text = patient.patientUser.realName ?: ""
        tvSex.text = patient.patientUser.sexValue
        // A null weight clears the view; otherwise the unit is appended, e.g. "60" becomes "60kg".
        tvWeight.text = patient.weight?.let { it + "kg" }
        // A null birthday clears the view; otherwise it is reformatted to the yyyy年MM月dd日 pattern.
        tvBirth.text = patient.patientUser.birthday?.let { DateUtil.dateStringToYMD(it) }
        tvAddress.text = "${patient.provinceName}/${patient.cityName}"
        tvPhone.text = patient.patientUser.phone
        return this
    }
}
