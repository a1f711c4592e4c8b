// Stand-in for LabelsView (com.donkingliang.labels): lays labels out in wrapping rows; a tap toggles a
// label's selection unless the select-change intercept returns true, then the select-change listener is told.
package com.donkingliang.labels

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

open class LabelsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    fun interface LabelTextProvider<T> {
        fun getLabelText(label: TextView, position: Int, data: T): CharSequence
    }

    fun interface OnLabelSelectChangeListener {
        fun onLabelSelectChange(label: TextView, data: Any?, isSelect: Boolean, position: Int)
    }

    /** Returning true keeps the label's selection as it is. */
    fun interface OnSelectChangeIntercept {
        fun onIntercept(label: TextView, data: Any?, oldSelect: Boolean, newSelect: Boolean, position: Int): Boolean
    }

    private val data = ArrayList<Any?>()
    private val spacing = dp(8)
    private val primary = TypedValue().let {
        context.theme.resolveAttribute(android.R.attr.colorPrimary, it, true)
        if (it.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) it.data else 0xFF307CF6.toInt()
    }
    private var selectChangeListener: OnLabelSelectChangeListener? = null
    private var selectChangeIntercept: OnSelectChangeIntercept? = null

    /** The labels as texts; setting them is setLabels(texts). */
    var labels: List<String>
        @JvmName("getLabelTexts") get() = (0 until childCount).map { (getChildAt(it) as TextView).text.toString() }
        @JvmName("setLabelTexts") set(value) = setLabels(value)

    fun setLabels(labels: List<String>?) = setLabels(labels) { _, _, text -> text }

    /** Shows one label per item, with the text the provider gives; selections are cleared. */
    fun <T> setLabels(labels: List<T>?, provider: LabelTextProvider<T>) {
        removeAllViews()
        data.clear()
        labels?.forEachIndexed { position, item ->
            val label = TextView(context)
            // Label styling is fixed in code here: 13sp text, 10dp by 4dp padding, 8dp gaps, and
            // the theme's primary colour for selected labels. The attrs only reach ViewGroup. The
            // library instead reads the label text size, colour, background, margins and select
            // type from its XML attributes.
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
            label.setPadding(dp(10), dp(4), dp(10), dp(4))
            label.setTextColor(ColorStateList(arrayOf(intArrayOf(android.R.attr.state_selected), intArrayOf()),
                intArrayOf(primary, 0xFF666666.toInt())))
            label.background = StateListDrawable().apply {
                addState(intArrayOf(android.R.attr.state_selected), frame(primary))
                addState(intArrayOf(), frame(0xFFDDDDDD.toInt()))
            }
            label.text = provider.getLabelText(label, position, item)
            label.setOnClickListener { onLabelClick(label, position) }
            data.add(item)
            addView(label)
        }
    }

    /** The items given to setLabels. */
    @Suppress("UNCHECKED_CAST")
    fun <T> getLabels(): List<T> = ArrayList(data) as List<T>

    /** Selects exactly these positions, without calling the intercept or the listener. */
    fun setSelects(positions: List<Int>?) {
        for (i in 0 until childCount) getChildAt(i).isSelected = positions?.contains(i) == true
    }

    fun setOnLabelSelectChangeListener(listener: OnLabelSelectChangeListener?) {
        selectChangeListener = listener
    }

    fun setOnSelectChangeIntercept(intercept: OnSelectChangeIntercept?) {
        selectChangeIntercept = intercept
    }

    /**
     * Every tap here toggles the label unless the intercept blocks it, so any number of labels can
     * be selected at once. The library changes selection on tap only in its single or multi select
     * types, not in its default none type, and can cap how many are chosen.
     */
    private fun onLabelClick(label: TextView, position: Int) {
        val oldSelect = label.isSelected
        val item = data[position]
        if (selectChangeIntercept?.onIntercept(label, item, oldSelect, !oldSelect, position) == true) return
        label.isSelected = !oldSelect
        selectChangeListener?.onLabelSelectChange(label, item, !oldSelect, position)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val maxWidth = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE
        else MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        var usedWidth = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                x = 0
                y += rowHeight + spacing
                rowHeight = 0
            }
            usedWidth = maxOf(usedWidth, x + child.measuredWidth)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        setMeasuredDimension(resolveSize(usedWidth + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(y + rowHeight + paddingTop + paddingBottom, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > paddingLeft && x + child.measuredWidth > maxRight) {
                x = paddingLeft
                y += rowHeight + spacing
                rowHeight = 0
            }
            child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
            x += child.measuredWidth + spacing
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
    }

    private fun frame(color: Int) = GradientDrawable().apply {
        cornerRadius = dp(4).toFloat()
        setStroke(maxOf(1, dp(1)), color)
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density + 0.5f).toInt()
}
