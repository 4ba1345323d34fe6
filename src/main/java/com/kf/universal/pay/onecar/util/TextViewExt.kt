/*
 * Null-safe TextView extensions that write text only when the given CharSequence is neither null
 * nor blank, and otherwise skip it, show a default, or hide the view. Each returns early when the
 * receiver is null.
 */
package com.kf.universal.pay.onecar.util

import android.view.View
import android.widget.TextView

/**
 * [setNotNullOrBlank] [CharSequence] 非空时设置TextView文本
 * @return 是否为不为空的[CharSequence]
 */
fun TextView?.setNotNullOrBlank(str: CharSequence?): Boolean {
    if (this == null) return false
    // takeIf yields null for a null or blank string, so the elvis returns false and the existing
    // text stays.
    str.isNullOrBlank().not().takeIf { it } ?: return false
    this.text = str
    return true
}

/**
 * [notNullOrBlankToVisible] [CharSequence] 非空时设置TextView文本并显示，为空时隐藏
 * @return 是否显示
 */
fun TextView?.notNullOrBlankToVisible(
    str: CharSequence?,
    predicate: ((tv: TextView, str: CharSequence) -> Boolean)? = null
): Boolean {
    if (this == null) return false
    if (str.isNullOrBlank()) {
        this.visibility = View.GONE
        return false
    }
    // Note: 如果传入predicate且其返回true，则这里text的赋值不会执行，需在predicate中处理
    if (predicate == null || predicate.invoke(this, str).not()) {
        this.text = str
    }
    // Runs even when predicate returned true and handled the text itself.
    this.visibility = View.VISIBLE
    return true
}

/**
 * [setTextOrDefault] [CharSequence] 非空时设置TextView文本[str]，否则设置默认值[def]
 */
fun TextView?.setTextOrDefault(
    str: CharSequence?,
    def: CharSequence
) {
    if (this == null) return
    if (str.isNullOrBlank()) {
        this.text = def
    } else {
        this.text = str
    }
}

/**
 * [visibleOrInvisible] [CharSequence] 非空时设置TextView文本并显示，为空时隐藏
 */
fun TextView?.visibleOrInvisible(str: CharSequence?) {
    if (this == null) return
    if (str.isNullOrBlank()) {
        // INVISIBLE keeps the view's layout space, unlike GONE above, and leaves the old text in
        // place.
        this.visibility = View.INVISIBLE
    } else {
        this.text = str
        this.visibility = View.VISIBLE
    }
}
