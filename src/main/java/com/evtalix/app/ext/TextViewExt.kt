/*
 * TextView input checks that warn by toast, plus read-state text coloring.
 */
package com.evtalix.app.ext

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evtalix.app.R
import com.tamsiree.rxkit.view.RxToast

fun TextView.checkPassword(): Boolean {
    //密码规则，6-20位，至少含有一个数字或字母
    val regex = Regex("^(?=.*[0-9a-zA-Z])(.{6,20})\$")
    // The lookahead needs at least one ASCII letter or digit anywhere, and any 6–20 characters are
    // allowed. "abc12!" passes and "!!!!!!" fails.
    return regex.matches(text.toString())
}

fun TextView.checkLength(title: String = "", min: Int = 6, max: Int = 20): String? {
    return when {
        this.text.isNullOrBlank() -> {
            RxToast.warning(title + "不能为空")
            null
        }
        // The raw text length is checked, spaces included. With the defaults, a 5-character entry
        // shows the "长度6-20" warning and returns null.
        this.text.length !in min..max -> {
            RxToast.warning(title + "长度" + min + '-' + max)
            null
        }
        else -> text.toString()
    }
}

fun TextView.readColor(
    isUnRead: Boolean,
    unReadColor: Int = R.color.importantText,
    readColor: Int = R.color.normalColorTint
) {
    // 设置文字颜色
    this.setTextColor(ContextCompat.getColor(context, if (isUnRead) unReadColor else readColor))
}
