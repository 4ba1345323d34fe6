/*
 * Converts a trimmed string to lowercase, toneless pinyin that writes ü as v. Characters that
 * pinyin4j cannot convert are kept as they are, and a character with several readings uses its
 * first one.
 */
package com.didi.sdk.tools.utils.ktx

import net.sourceforge.pinyin4j.PinyinHelper
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType

/**
 * 是否全拼，false 为简拼，返回的是第一个汉字的拼音。
 */
fun String?.toPinYin(fullSpell: Boolean): String? {
    val trimText = this?.trim()

    // Null, empty or whitespace-only input returns null rather than an empty string.
    if (trimText.isNullOrEmpty()) {
        return null
    }

    // 汉字转为拼音的格式
    val format = HanyuPinyinOutputFormat()
    format.vCharType = HanyuPinyinVCharType.WITH_V
    format.caseType = HanyuPinyinCaseType.LOWERCASE
    format.toneType = HanyuPinyinToneType.WITHOUT_TONE
    val sb = StringBuffer()
    trimText.forEach { c ->
        // 如果不是汉字，toHanyuPinyinStringArray 返回 null
        val pinyin = try {
            PinyinHelper.toHanyuPinyinStringArray(c, format)
        } catch (t: Throwable) {
            null
        }

        // 不是汉字，但是字母、数字、符号等一些特殊字符也需要在无法转换成拼音时直接拼接进 sb
        sb.append(
            if (pinyin.isNullOrEmpty()) {
                c
            } else {
                // pinyin 有多个读音时，取第一个
                pinyin[0]
            }
        )

        // Short mode returns after the first character, so "北京" gives "bei" and "a北" gives "a".
        if (!fullSpell) {
            return sb.toString()
        }
    }
    return sb.toString()
}
