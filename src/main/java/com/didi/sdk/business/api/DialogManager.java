/*
 * Builds and shows an AlertDialog from a DialogInfo. Each server button is mapped onto one of the
 * three platform button slots by whether it is highlighted.
 */
package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

/** Shows server dialogs: the highlighted button as the positive one, the others as negative and neutral. */
public final class DialogManager {

    private static final DialogManager INSTANCE = new DialogManager();

    public static DialogManager instance() {
        return INSTANCE;
    }

    public AlertDialog showDialog(Context context, DialogServiceProvider.DialogInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(info.title).setMessage(info.content);
        List<DialogServiceProvider.DialogInfo.DialogButtonInfo> buttons = info.button;
        // Only the first non-highlighted button takes the negative slot, and later ones go to
        // neutral. A later button in a slot replaces the earlier one. For example [A, B*, C, D]
        // gives negative A, positive B and neutral D.
        boolean negative = false;
        for (int i = 0; buttons != null && i < buttons.size(); i++) {
            DialogServiceProvider.DialogInfo.DialogButtonInfo b = buttons.get(i);
            if (b.is_highlight) {
                // With a null listener, a tap just closes the dialog.
                builder.setPositiveButton(b.text, null);
            } else if (!negative) {
                builder.setNegativeButton(b.text, null);
                negative = true;
            } else {
                builder.setNeutralButton(b.text, null);
            }
        }
        return builder.show();
    }
}
