/*
 * Fluent builder that collects an optional content View and dismiss listener, then creates an
 * AssistantDialog from them. Setters return the builder for chaining, and each build call makes a
 * new dialog from the settings held at that moment.
 */
package com.didi.map.sdk.assistant;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class AssistantDialogBuilder {

    private View view;
    private DialogInterface.OnDismissListener dismissListener;

    public static AssistantDialogBuilder create() {
        return new AssistantDialogBuilder();
    }

    public AssistantDialogBuilder setView(View view) {
        this.view = view;
        return this;
    }

    public AssistantDialogBuilder setOnDismissListener(DialogInterface.OnDismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    public AssistantDialog build(Context context) {
        AssistantDialog dialog = new AssistantDialog(context);
        // Unset fields are skipped rather than passed on as null.
        if (view != null) {
            dialog.setContentView(view);
        }
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        return dialog;
    }
}
