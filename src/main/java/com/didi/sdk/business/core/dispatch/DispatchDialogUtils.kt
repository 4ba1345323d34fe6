/*
 * Turns dispatch push payloads into on-screen popups, with no state kept between calls.
 * getDmcHookInfo parses the JSON hookInfo string of a DmcMsg into a DialogInfo. showCommonDialog
 * displays such a DialogInfo through DialogManager, adding a default button if it has none.
 * showEnvelopeDialog hands a PopInfo to a DispatchEnvelopeFragment shown by PopupFragmentManager.
 */
package com.didi.sdk.business.core.dispatch

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import com.didi.sdk.business.api.AppLogger
import com.didi.sdk.business.api.DialogManager
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.push.model.DmcMsg
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.component.DispatchEnvelopeFragment
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupFragmentManager
import com.didi.sdk.util.collection.CollectionUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object DispatchDialogUtils {

    /**
     * Returns null when hookInfo is empty or is malformed JSON; only JsonSyntaxException is
     * caught, so any other exception reaches the caller.
     */
    fun getDmcHookInfo(dmcMsg: DmcMsg<DispatchDmcData.Data>): DialogInfo? {
        var hookInfo: DialogInfo? = null
        try {
            if (!TextUtils.isEmpty(dmcMsg.data.hookInfo)) {
                val gson = Gson()
                hookInfo =
                    gson.fromJson(dmcMsg.data?.hookInfo, DispatchDmcData.ExceptionInfo::class.java)
                        .toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            AppLogger.instance().e("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return hookInfo
    }

    fun showCommonDialog(context: Context, hookInfo: DialogInfo?) {
        hookInfo ?: return
        // A dialog with no title is never shown.
        if (TextUtils.isEmpty(hookInfo.title)) {//校验title是否为空
            return
        }
        // With a null or empty button list, a single highlighted "know" button is put in, and this
        // changes the caller's DialogInfo object itself.
        if (CollectionUtils.isEmpty(hookInfo.button)) {
            val list = ArrayList<DialogButtonInfo>()
            val buttonInfo = DialogButtonInfo()
            buttonInfo.text = context.getString(R.string.hh_dispatch_know)
            buttonInfo.is_highlight = true
            buttonInfo.type = 2//按钮样式
            list.add(buttonInfo)
            hookInfo.button = list
        }
        DialogManager.instance().showDialog(context, hookInfo)
    }

    fun showEnvelopeDialog(
            supportFragmentManager: FragmentManager,
            context: Context,
            popInfo: DispatchDmcData.PopInfo?,
    ) {
        // Only a non-null popInfo with empty content is dropped; a null popInfo still goes on to
        // the fragment.
        if (popInfo != null && TextUtils.isEmpty(popInfo.content)) {
            return
        }

        PopupFragmentManager.instance().showFragment(
                supportFragmentManager,
                DispatchEnvelopeFragment(context, popInfo),
                0
        )
    }

}
