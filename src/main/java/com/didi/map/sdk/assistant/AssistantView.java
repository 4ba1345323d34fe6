/*
 * Contract for a showable assistant view: visibility, mode, one or two texts, auto-dismiss, an
 * optional action with its ActionCallback, and scale.
 */
package com.didi.map.sdk.assistant;

public interface AssistantView {
    void setVisible(boolean visible);
    void setMode(int mode);
    void setText(String word);
    void setTexts(String original, String recognized);
    void setAutoDismiss(boolean autoDismiss);
    void setAction(boolean enable, ActionCallback callback);
    void setScale(float scale);
    void show();
    void dismiss();
    boolean isShowing();
}
