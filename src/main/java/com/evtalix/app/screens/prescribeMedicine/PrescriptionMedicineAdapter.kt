/*
 * Shows each cart entry as a row with its name, an editable note and an editable quantity, and
 * writes edits straight back into the adapter's list. Each EditText keeps its current TextWatcher
 * in its tag, so a recycled row drops the watcher from its previous bind before adding a new one.
 * Without that, several watchers would pile up on one field. The plus and minus buttons step the
 * quantity within MEDICINE_MIN_NUMBER..MEDICINE_MAX_NUMBER and hand the item back through the
 * library's setData.
 */
package com.evtalix.app.screens.prescribeMedicine

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evtalix.app.R
import com.evtalix.app.ext.MEDICINE_MAX_NUMBER
import com.evtalix.app.ext.MEDICINE_MIN_NUMBER
import com.evtalix.app.model.data.MedicinalCart
import com.tamsiree.rxkit.RxDataTool

class PrescriptionMedicineAdapter : BaseQuickAdapter<MedicinalCart, BaseViewHolder>(R.layout.item_prescribe_medicinal),
    OnItemChildClickListener {

    /**
     * Registers both buttons for child-click dispatch and routes those clicks to this adapter's
     * own onItemChildClick.
     */
    init {
        addChildClickViewIds(com.doctor.stone.R.id.addBtn, R.id.minusBtn)
        setOnItemChildClickListener(this)
    }

    override fun convert(holder:BaseViewHolder, item: MedicinalCart) {
        holder.setText(R.id.tvName, item.name)
        holder.setText(R.id.drugMark, item.info)
        holder.setText(R.id.etNumber, item.number.toString())

        val drugMarkView: EditText = holder.getView(R.id.drugMark)
        val numberView: EditText = holder.getView(R.id.etNumber)

        drugMarkView.setText(
            item.info.toString()
        )
        (drugMarkView.tag as? TextWatcher)?.let { drugMarkView.removeTextChangedListener(it) }
        // The watcher is saved in the tag by also, so the next convert on this holder can find it
        // and remove it.
        drugMarkView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0:CharSequence?, p1:Int, p2:Int, p3:Int) {
            }

            override fun onTextChanged(p0:CharSequence?, p1:Int, p2:Int, p3:Int) {

            }

            override fun afterTextChanged(p0:Editable?) {
                // The row's position is looked up when the text changes, because the row may have
                // moved since this bind; a negative position means the row shows no item, so the
                // edit is dropped.
                val position = holder.bindingAdapterPosition
                if (position >= 0) {
                    val cart = getItem(position)
                    cart.info = drugMarkView.text.toString()
                    setDatas(position, cart)
                }
            }
        }.also { drugMarkView.tag = it })


        numberView.setText(item.number.toString())
        (numberView.tag as? TextWatcher)?.let { numberView.removeTextChangedListener(it) }
        // Same tag-swap pattern as the note field, so each quantity field has at most one active
        // watcher.
        numberView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0:CharSequence?, p1:Int, p2:Int, p3:Int) {
            }

            override fun onTextChanged(p0:CharSequence?, p1:Int, p2:Int, p3:Int) {

            }

            override fun afterTextChanged(p0:Editable?) {
                val position = holder.bindingAdapterPosition

                if (position >= 0) {
                    val cart = getItem(position)
                    // Out-of-range input is replaced with 1 in both the field and the item; for
                    // example, typing a value above MEDICINE_MAX_NUMBER shows "1". Calling setText
                    // here runs this watcher again with "1".
                    var number = RxDataTool.stringToInt(p0.toString())
                    if (number < MEDICINE_MIN_NUMBER || number > MEDICINE_MAX_NUMBER) {
                        numberView.setText("1")
                        number = 1
                    }
                    cart.number = number
                    setDatas(position, cart)
                }
            }
        }.also { numberView.tag = it })
    }

    /**
     * Replaces the list entry without notifying the adapter, so the field being typed in is not
     * rebound while the user edits it. An index at or past the end of the list is ignored.
     */
    fun setDatas(index: Int, data: MedicinalCart) {
        if (index >= this.data.size) {
            return
        }
        this.data[index] = data
    }

    // 删除一条数据
    fun removeData(d: MedicinalCart) {
        // Removes the first entry equal to d and redraws every row, because positions after it
        // shift.
        data.remove(d)
        notifyDataSetChanged()
    }

    /**
     * The count stays inside the bounds: plus at MEDICINE_MAX_NUMBER or minus at
     * MEDICINE_MIN_NUMBER leaves it unchanged, but setData still refreshes the row.
     */
    override fun onItemChildClick(adapter:BaseQuickAdapter<*, *>, view:View, position:Int) {

        when (view.id) {
            com.doctor.stone.R.id.addBtn -> {
                val item = getItem(position)
                if (item.number < MEDICINE_MAX_NUMBER) {
                    item.number++
                }
                setData(position, item)
            }

            R.id.minusBtn -> {
                val item = getItem(position)
                if (item.number > MEDICINE_MIN_NUMBER) {
                    item.number--
                }
                setData(position, item)
            }
        }

    }
}
