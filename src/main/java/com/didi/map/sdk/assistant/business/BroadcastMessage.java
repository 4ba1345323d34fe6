/*
 * Carries one broadcast request: type, text, resource path, event id, on/off flag and voice type.
 * Only text and enabled can change after construction, and enabled starts false because no
 * constructor sets it.
 */
package com.didi.map.sdk.assistant.business;

public class BroadcastMessage {

    private int type;//播报类型
    private String text;//文本
    private String path;//资源路径
    private String eventId;//事件id
    private boolean enabled;//事件开关
    private int voiceType;//音色类型 对应不同音色

    /**
     * Text-only form: type and voiceType stay 0, and path and eventId stay null.
     */
    public BroadcastMessage(String text) {
        this.text = text;
    }

    /**
     * voiceType stays 0 here; use the five-argument form to choose it.
     */
    public BroadcastMessage(int type, String text, String path, String eventId) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
    }

    public BroadcastMessage(int type, String text, String path, String eventId, int voiceType) {
        this.type = type;
        this.text = text;
        this.path = path;
        this.eventId = eventId;
        this.voiceType = voiceType;
    }

    public int getType() {
        return type;
    }

    public int getVoiceType() {
        return voiceType;
    }

    public String getText() {
        return text;
    }

    public String getPath() {
        return path;
    }

    public String getEventId() {
        return eventId;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("(");
        sb.append("type:").append(type);
        sb.append(", text:").append(text);
        sb.append(", path:").append(path);
        sb.append(", eventId:").append(eventId);
        sb.append(", voiceType:").append(voiceType);
        sb.append(")");
        return sb.toString();
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
