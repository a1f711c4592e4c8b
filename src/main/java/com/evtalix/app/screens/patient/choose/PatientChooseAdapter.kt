/*
 * Shows PatientAccount rows as a selectable list and keeps the selection in each item's isChoose
 * flag. Tapping a row's checkbox or its chooseOther area flips that flag, and update() then
 * redraws all rows and reports the new selection to onSelectedListener. chooseAll sets every flag
 * at once. Because the selection lives in the data items, convert rebuilds each row's look from
 * that flag on every bind.
 */
package com.evtalix.app.screens.patient.choose

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.model.data.PatientAccount
import com.evtalix.app.util.Util

class PatientChooseAdapter(val onSelectedListener:(count:Int,all:Boolean)->Unit) :
    BaseQuickAdapter<PatientAccount, BaseViewHolder>(R.layout.item_choose_patient) {

    // Refreshes the list and reports the selected count and whether every item is selected
    private fun update(){
        notifyDataSetChanged()
        // With an empty list, 0 equals 0, so "all" is reported as true; with 3 items and 2 chosen,
        // the listener gets (2, false).
        onSelectedListener(data.filter { it.isChoose }.size,data.filter { it.isChoose }.size==data.size)
    }

    /**
     * All flags are set first, so the listener fires only once with the final counts.
     */
    fun chooseAll(checked:Boolean){
        data.forEach {
            it.isChoose=checked
        }
        update()
    }

    override fun convert(holder: BaseViewHolder, item: PatientAccount) {
        // A new listener is made on each bind, so a recycled view toggles the item it currently
        // shows.
        val click= View.OnClickListener {
                 item.isChoose=!item.isChoose
            update()
        }
        val  itemFl=holder.getView<LinearLayout>(R.id.itemFl)
        val check=holder.getView<CheckBox>(R.id.checkbox)
        val tv_name=holder.getView<TextView>(com.doctor.stone.R.id.nameText)
        val personalInfoText=holder.getView<TextView>(com.doctor.stone.R.id.personalInfoText)
        val k_tag=holder.getView<TextView>(R.id.k_tag)
        val k_bing=holder.getView<TextView>(R.id.k_bing)
        val k_bindTime=holder.getView<TextView>(R.id.k_bind_time)
        val chooseOther=holder.getView<LinearLayout>(R.id.chooseOther)
        tv_name.text= item.realName
        personalInfoText.text="性别：${item.sexValue}          年龄："+ Util.getAge(item.birthday)
        k_bing.text="疾病：${item.diseaseName}"
        k_bindTime.text="绑定时间：${item.bindTime}"
        // The tag is shown for any non-null isFollowUp, whatever its value.
        if (item.isFollowUp!=null){
            k_tag.visibility=View.VISIBLE
        }else{
            k_tag.visibility=View.GONE
        }
        check.setOnClickListener(click)
        chooseOther.setOnClickListener(click)
        check.isClickable=true
        // Both branches set the same properties, so a recycled view never keeps colours from an
        // earlier row.
        if (item.isChoose){
            itemFl.setBackgroundColor(ContextCompat.getColor(context,R.color.colorPrimaryLight))
            check.isChecked=true
            tv_name.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
            personalInfoText.setTextColor(ContextCompat.getColor(context,R.color.colorPrimary))
        }else{
            itemFl.setBackgroundColor(ContextCompat.getColor(context,R.color.white))
            check.isChecked=false
            tv_name.setTextColor(ContextCompat.getColor(context,R.color.importantText))
            personalInfoText.setTextColor(ContextCompat.getColor(context,R.color.importantText))
        }

    }
}
