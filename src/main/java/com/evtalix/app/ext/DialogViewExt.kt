/*
 * Extension helpers that build and show dialogs and pickers from an activity or a fragment. Each
 * FragmentActivity variant does the real work with a MaterialDialog or a pickerview builder, and
 * the matching Fragment variant forwards to its host activity. Most Fragment variants silently do
 * nothing when the fragment has no activity. Loading dialogs are the exception: they go through
 * BaseActivity's own showDialog/dismissDialog. Results come back through callbacks, as a tapped
 * index, an entered string, an index plus its list item, or a date formatted with the caller's
 * pattern.
 */
package com.evtalix.app.ext

import android.text.InputType
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.input.input
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItems
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.evtalix.app.R
import com.evtalix.app.base.BaseActivity
import com.evtalix.app.base.BaseFragment
import com.evtalix.app.model.api.TitleId
import com.evtalix.app.util.DateUtil
import com.tamsiree.rxkit.RxTimeTool
import java.util.Calendar

/**
 * Only a BaseActivity host can show the loading dialog. A null activity returns early, and any
 * other activity type matches no branch, so nothing is shown. The message, including null, is
 * passed through unchanged.
 */
fun BaseFragment.showLoadingDialog(message: String? = "加载中...") {
    when (activity) {
        null -> return
        is BaseActivity<*> -> {
            (activity as BaseActivity<*>).showDialog(message)
        }
    }
}

/**
 * Mirrors showLoadingDialog. Nothing is dismissed when the fragment is detached or its host is not
 * a BaseActivity.
 */
fun BaseFragment.dismissLoadingDialog() {
    when (activity) {
        null -> return
        is BaseActivity<*> -> {
            (activity as BaseActivity<*>).dismissDialog()
        }
    }
}


/**
 * 功能描述: 选择框
 */
fun FragmentActivity.showConfirmDialog(
        title: String,
        message: String = "",
        positiveStr: Int? = R.string.btn_ok,
        negativeStr: Int? = R.string.btn_cancel,
        positiveAction: (() -> Unit)? = null,
        negativeAction: (() -> Unit)? = null) {
    // lifecycleOwner binds the dialog to this activity's lifecycle. Each button runs its optional
    // action, and a null action leaves the button with only the library's default behaviour.
    MaterialDialog(this)
            .title(text = title)
            .message(text = message)
            .lifecycleOwner(this)
            .positiveButton(positiveStr) {
                positiveAction?.invoke()
            }
            .negativeButton(negativeStr) {
                negativeAction?.invoke()
            }
            .show()
}

/**
 * Unlike the activity overload, button labels default to null here and the actions to empty
 * lambdas. The confirm action comes last, so a trailing lambda (showConfirmDialog("…") { … }) is
 * what the positive button runs.
 */
fun Fragment.showConfirmDialog(
        title: String,
        message: String = "",
        positiveStr: Int? = null,
        negativeStr: Int? = null,
        negativeAction: () -> Unit = {},
        positiveAction: () -> Unit = {}) {
    // Reads activity once into a local, so the null check and the call use the same value. A
    // detached fragment shows no dialog.
    val activity = this.activity
    activity?.showConfirmDialog(
            title = title,
            message = message,
            positiveStr = positiveStr,
            negativeStr = negativeStr,
            positiveAction = positiveAction,
            negativeAction = negativeAction
    )
}

/**
 * 功能描述: 消息框
 */
fun FragmentActivity.showMessageDialog(
        title: String,
        message: String,
        positiveStr: Int? = R.string.btn_close,
        positiveAction: (() -> Unit)? = null) {
    // Single-button variant of the confirm dialog; the button label defaults to the close string.
    MaterialDialog(this)
            .title(text = title)
            .message(text = message)
            .lifecycleOwner(this)
            .positiveButton(positiveStr) {
                positiveAction?.invoke()
            }
            .show()
}

fun Fragment.showMessageDialog(
        title: String,
        message: String,
        positiveStr: Int? = R.string.btn_close,
        positiveAction: (() -> Unit)? = null) {
    // Forwards unchanged; does nothing when the fragment has no activity.
    activity?.showMessageDialog(
            title = title,
            message = message,
            positiveStr = positiveStr,
            positiveAction = positiveAction)
}

/**
 * 功能描述: 单选弹窗
 */
fun FragmentActivity.showSingleChoiceDialog(
        list: List<CharSequence>,
        singleChoiceListener: (Int) -> Unit = {}) {
    // The dialog has no buttons. Tapping an item passes that item's position in list to the
    // listener, so tapping the second entry calls it with 1.
    MaterialDialog(this)
            .lifecycleOwner(this)
            .listItems(items = list) { _, index, _ ->
                singleChoiceListener(index)
            }.show()
}

fun Fragment.showSingleChoiceDialog(
        list: List<CharSequence>, singleChoiceListener: (Int) -> Unit = {}) {
    // Null-safe forward to the activity variant.
    this.activity?.showSingleChoiceDialog(list, singleChoiceListener)
}


/**
 * 功能描述: 列表弹窗
 */
fun FragmentActivity.showListDialog(
        list: List<CharSequence>,
        title: String? = null,
        singleChoiceListener: (Int) -> Unit = {}) {
    // Differs from showSingleChoiceDialog by an optional title and an OK button. The OK button has
    // no action, so only tapping an item reaches the listener.
    MaterialDialog(this)
            .title(text = title)
            .lifecycleOwner(this)
            .listItems(items = list) { _, index, _ -> singleChoiceListener(index) }
            .positiveButton(R.string.btn_ok)
            .show()
}

fun Fragment.showListDialog(
        list: List<CharSequence>,
        title: String? = null,
        singleChoiceListener: (Int) -> Unit = {}) {
    // Null-safe forward to the activity variant.
    this.activity?.showListDialog(list, title, singleChoiceListener)
}

/**
 * 功能描述: 文本框
 */
fun FragmentActivity.showContentDialog(title: String?, content: String) {
    // Shows read-only text with no buttons or callbacks. The title may be null.
    MaterialDialog(this)
            .title(text = title)
            .message(text = content)
            .lifecycleOwner(this)
            .show()
}

/**
 * Null-safe forward to the activity variant.
 */
fun Fragment.showContentDialog(title: String?, content: String) {
    this.activity?.showContentDialog(title, content)
}

/**
 * 功能描述: 输入框
 */
fun FragmentActivity.showInputDialog(
        title: String? = null,
        hint: String? = null,
        prefill: CharSequence? = null,
        maxLength: Int? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        positiveAction: (String) -> Unit) {
    // The entered text is converted to a String before positiveAction sees it. Cancel has no
    // action of its own.
    MaterialDialog(this)
            .title(text = title)
            .lifecycleOwner(this)
            .input(
                    hint = hint,
                    prefill = prefill,
                    maxLength = maxLength,
                    inputType = inputType) { _, text ->
                positiveAction(text.toString())
            }
            .negativeButton(R.string.btn_cancel)
            .positiveButton(R.string.btn_ok)
            .show()
}

fun Fragment.showInputDialog(
        title: String? = null,
        hint: String? = null,
        prefill: CharSequence? = null,
        maxLength: Int? = null,
        inputType: Int = InputType.TYPE_CLASS_TEXT,
        positiveAction: (String) -> Unit) {
    // Arguments are passed positionally, so their order must match the activity overload.
    this.activity?.showInputDialog(title, hint, prefill, maxLength, inputType, positiveAction)
}

/**
 * 功能描述: 属性选择器
 * @param position 选中项
 * @param list 数据源
 *
 */
fun <D : TitleId> FragmentActivity.showOptionsPicker(
        list: List<D>,
        position: Int = 0,
        dataSelectListener: (Int, TitleId) -> Unit) {
    // options1 is the selected index in the single column. It indexes list directly, so the column
    // must be built from list in the same order.
    val view = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, _, _, _ ->
        dataSelectListener(options1, list[options1])
    })
            .setCancelText("取消")  //取消按钮文字
            .setCancelColor(ContextCompat.getColor(this, R.color.normalColorTint))  //取消按钮文字颜色
            .setSubmitText("完成")  //确定按钮文字
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))  //确定按钮文字颜色
            .build<String>()
    // Only titles are displayed, and map keeps list order, so picker index i is list[i].
    view.setPicker(list.map { it.title }.toMutableList())
    // A position outside the list is ignored rather than applied; with 3 items and position 5, the
    // picker keeps its default selection.
    if (position < list.size)
        view.setSelectOptions(position)
    view.show()
}

fun <D : TitleId> Fragment.showOptionsPicker(
        list: List<D>,
        position: Int = 0,
        dataSelectListener: (Int, TitleId) -> Unit) {
    // Null-safe forward to the activity variant.
    this.activity?.showOptionsPicker(list, position, dataSelectListener)
}

/**
 * 功能描述: 日期选择器
 */
fun FragmentActivity.showDateTimePicker(
        dateType: Int = 3,
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        defaultDateStr: String = RxTimeTool.getCurrentDateTime(dateFormat),
        timeSelectListener: (String) -> Unit,
        startDate: Calendar = DateUtil.getCalendarDate(false, 1900, 0, 1),
        endDate: Calendar = DateUtil.getCalendarDate(false, 2100, 0, 1)) {
    // Parses defaultDateStr with the same pattern used for output. When parsing yields null, the
    // elvis result is discarded inside apply, and the calendar keeps the current time from
    // getInstance.
    val selectedDate = Calendar.getInstance().apply {
        DateUtil.stringToDate(defaultDateStr, dateFormat)?.let { time = it } ?: Calendar.getInstance()
    }
    // 1: 年, 2: 年月, 4: 年月日时分, 其他: 年月日
    val type = when (dateType) {
        // Flags are year, month, day, hour, minute, second in that order; no case shows seconds.
        // For example, dateType 4 shows year through minute, and the default 3 shows
        // year-month-day.
        1 -> booleanArrayOf(true, false, false, false, false, false)
        2 -> booleanArrayOf(true, true, false, false, false, false)
        4 -> booleanArrayOf(true, true, true, true, true, false)
        else -> booleanArrayOf(true, true, true, false, false, false)
    }
    // The picked Date is formatted back with dateFormat, so the caller receives a string in the
    // same pattern it supplied. setRangDate limits choices to startDate through endDate.
    TimePickerBuilder(this,
            OnTimeSelectListener { date, _ ->
                timeSelectListener.invoke(DateUtil.dateToString(date, dateFormat))
            })
            .setType(type)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setCancelText("取消")  //取消按钮文字
            .setCancelColor(ContextCompat.getColor(this, R.color.normalColorTint))  //取消按钮文字颜色
            .setSubmitText("完成")  //确定按钮文字
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))  //确定按钮文字颜色
            .build().show()
}

/**
 * The third parameter is named selectDateStr here but defaultDateStr in the activity overload.
 * Callers using named arguments must use the name of the overload they call.
 */
fun Fragment.showDateTimePicker(
        dateType: Int = 3,
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        selectDateStr: String = RxTimeTool.getCurrentDateTime(dateFormat),
        timeSelectListener: (String) -> Unit,
        startDate: Calendar = DateUtil.getCalendarDate(false, 1900, 0, 1),
        endDate: Calendar = DateUtil.getCalendarDate(false, 2100, 0, 1)) {
    // Passed positionally, so selectDateStr lands in defaultDateStr.
    this.activity?.showDateTimePicker(dateType, dateFormat, selectDateStr, timeSelectListener, startDate, endDate)
}

/***
 * 功能描述: customView对话框
 * 使用示例:
 * val dialog = getCustomViewDialog("预警设置", R.layout.layout_load_alert_setting)
        dialog.show {
            getCustomView().findViewById<TextView>(R.id.tv_color).text = "黄灯"
        }
 */
fun FragmentActivity.getCustomViewDialog(title: String,
                                         layoutId: Int,
                                         positiveStr: Int? = R.string.btn_ok,
                                         negativeStr: Int? = R.string.btn_cancel,
                                         positiveAction: (() -> Unit)? = null,
                                         negativeAction: (() -> Unit)? = null): MaterialDialog {
    // Builds the dialog without showing it; the caller calls show, as in the example above.
    return MaterialDialog(this).apply {
        // Touching outside does not close the dialog, so a button press or back is needed.
        cancelOnTouchOutside(false)
        title(text = title)
        customView(layoutId)
        lifecycleOwner(this@getCustomViewDialog)
        // The null second argument is the literal text; the label comes from the resource id.
        positiveButton(positiveStr, null) {
            positiveAction?.invoke()
        }
        negativeButton(negativeStr, null) {
            negativeAction?.invoke()
        }
    }
}


fun Fragment.getCustomViewDialog(title: String,
                                 layoutId: Int,
                                 positiveStr: Int? = R.string.btn_ok,
                                 negativeStr: Int? = R.string.btn_cancel,
                                 positiveAction: (() -> Unit)? = null,
                                 negativeAction: (() -> Unit)? = null): MaterialDialog {
    // requireActivity throws IllegalStateException when the fragment is not attached, unlike the
    // other Fragment helpers, which return silently.
    return requireActivity().getCustomViewDialog(title, layoutId, positiveStr, negativeStr, positiveAction, negativeAction)
}
