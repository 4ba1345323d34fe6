/*
 * Static entry point for the safety SDK. The init overloads set up the base SDK, the utilities, a
 * hybrid module and SafetyEngine, and keep the business key, environment and ClientAppInfo in
 * static fields. The start overloads hand work to SafetyEngine, either passing a ConfigInfo as is
 * or flattening it into a JSONObject first. A ResultCallback registered here is also passed to
 * SafetyEngine. An init that takes a ClientAppInfo must run before getUserId.
 */
package com.didi.safety.god.facade;

import android.content.Context;
import android.text.TextUtils;

import com.didi.onehybrid.FusionEngine;
import com.didi.safety.engine.SafetyEngine;
import com.didi.safety.god.ClientAppInfo;
import com.didi.safety.god.ResultCallback;
import com.didi.safety.god.fusion.SafetyGodModule;
import com.didi.safety.shannon.sdk.callback.ShannonListener;
import com.didi.safety.shannon.sdk.callback.ShannonResult;
import com.didichuxing.dfbasesdk.utils.CheckUtils;
import com.didichuxing.dfbasesdk.utils.DebugUtils;
import com.didichuxing.dfbasesdk.utils.UtilsInitializer;

import org.json.JSONException;
import org.json.JSONObject;

public class SafetyGod {

    /**
     * 默认环境
     */
    public static final int DEFAULT_ENVIRONMENT = 1;
    /**
     * 默认风格
     */
    public static final int DEFAULT_STYLE = 4;


    /**
     * Only setAppKey and getAppKey touch this; no init overload sets it.
     */
    private static String appKey;
    /**
     * 客户端基本数据信息
     */
    private static ClientAppInfo clientAppInfo;
    /**
     * Only the four-argument init assigns environment; otherwise it stays at the Java default of
     * 0, not DEFAULT_ENVIRONMENT, unless outside code writes this public field.
     */
    public static int environment;
    public static String bizKey;

    /**
     * Does the core setup, and every other init overload ends up here. It registers
     * SafetyGodModule with FusionEngine before SafetyEngine.init. Calling it alone leaves
     * clientAppInfo null, so isInitialized stays false.
     */
    @Deprecated
    public static void init(Context context) {
        com.didichuxing.dfbasesdk.BaseSdk.init(context);
        UtilsInitializer.initialize();
        FusionEngine.twohundredthirtyfourlbfar("SafetyGodModule", SafetyGodModule.class);
        SafetyEngine.init(context);
    }

    public static void init(Context context, String key){
        bizKey = key;
        init(context);
    }

    /**
     * Sets environment and bizKey first and then delegates, so clientAppInfo is stored after the
     * core setup has run.
     */
    public static void init(Context context, ClientAppInfo clientAppInfo, String key, int env) {
        environment = env;
        bizKey = key;
        SafetyGod.init(context, clientAppInfo);
    }

    public static void init(Context context, ClientAppInfo clientAppInfo) {
        SafetyGod.init(context);
        SafetyGod.clientAppInfo = clientAppInfo;
    }

    public static void setAppKey(String key){
        appKey = key;
    }

    public static String getAppKey() {
        return appKey;
    }

    /**
     * Passes the ConfigInfo straight to SafetyEngine, without the null checks or JSON conversion
     * that the three-argument start does.
     */
    public static void start(ConfigInfo configInfo, final ResultListener resultListener) {
        SafetyEngine.start(configInfo, resultListener, false, "1");
    }

    public static boolean isInitialized() {
        return clientAppInfo != null;
    }

    /**
     * Guards with CheckUtils.checkState on isInitialized, then asks the host's ClientAppInfo for
     * the id on each call.
     */
    public static String getUserId() {
        CheckUtils.checkState(isInitialized(), "clientAppInfo==null!!!");
        return clientAppInfo.getUserId();
    }

    private static ResultCallback resultCallback;

    /**
     * Keeps the callback for notifyResult and also registers it with SafetyEngine.
     */
    public static void setResultCallback(ResultCallback callback) {
        resultCallback = callback;
        SafetyEngine.setResultCallback(callback);
    }

    /**
     * Does nothing when no callback is set or the message is null or empty; otherwise it uses the
     * String overload of onResult.
     */
    public static void notifyResult(String msg) {
        if (resultCallback == null) {
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        resultCallback.onResult(msg);
    }

    /**
     * 启动SDK
     *
     * @param context
     * @param configInfo
     * @param listener
     */
    public static void start(Context context, ConfigInfo configInfo, ShannonListener listener) {
        // A null context or config throws NullPointerException only when DebugUtils reports debug
        // mode; otherwise the call returns without starting anything.
        if (context == null) {
            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" context should not be null");
            }
            return;
        }
        if (configInfo == null) {
            if (DebugUtils.isDebug()) {
                throw new NullPointerException(" config should not be null");
            }
            return;
        }
        // Copies each ConfigInfo field into JSON under fixed keys. A null string, for example an
        // unset token, leaves its key out, because JSONObject.put removes the mapping for a null
        // value.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("keeperId", configInfo.getKeeperId());
            jsonObject.put("bizCode", configInfo.getBizCode());
            jsonObject.put("token", configInfo.getToken());
            jsonObject.put("cardArray", configInfo.getCardArray());
            jsonObject.put("debug", configInfo.isDebug());
            jsonObject.put("debugEnv", configInfo.getDebugEnv());
            jsonObject.put("style", configInfo.getStyle());
            jsonObject.put("enableScreenRecord", configInfo.getEnableScreenRecord());
            jsonObject.put("cameraPermissionInstructions", configInfo.getCameraPermissionInstructions());
            // This flag is sent as the string 1 or 0 rather than as a JSON boolean, unlike debug
            // above.
            jsonObject.put("cameraPermissionBackloaded", configInfo.isCameraPermissionBackloaded() ? "1" : "0");
        }catch (JSONException e) {
            // A JSONException is only printed, and start still goes on with the keys already
            // added.
            e.printStackTrace();
        }
        SafetyEngine.start(jsonObject, listener,false,"1");
    }

    /**
     * Callback type for the ConfigInfo-based start; it is handed to SafetyEngine unchanged.
     */
    public interface ResultListener {

        void onResult(ShannonResult result);

    }


    public static void onToken(String params) {

    }

    /**
     * 启动SDK配置信息
     */
    public static class ConfigInfo {
        private boolean debug;//调试环境开关
        /**
         * 环境
         */
        private String debugEnv;
        /**
         * 启动SDK带入的token
         */
        private String token;
        /**
         * 启动SDK带入的业务线
         */
        private String bizCode;

        /**
         * keeperId
         */
        private String keeperId;
        /**
         * 口令样式
         */
        private String cardArray;
        /**
         * 传递样式
         */
        private int style = 0;

        /**
         * 录屏开关
         */
        private int enableScreenRecord;

        /**
         * 相机权限介绍文案
         */
        private String cameraPermissionInstructions;

        /**
         * No Builder method sets this field, so a built ConfigInfo carries false, which is sent as
         * 0.
         */
        private boolean cameraPermissionBackloaded;

        public boolean isDebug() {
            return debug;
        }

        public String getDebugEnv() {
            return debugEnv;
        }

        public int getEnableScreenRecord() {
            return enableScreenRecord;
        }

        public String getToken() {
            return token;
        }

        public String getBizCode() {
            return bizCode;
        }

        public String getKeeperId() {
            return keeperId;
        }

        public String getCardArray() {
            return cardArray;
        }

        public int getStyle() {
            return style;
        }

        public String getCameraPermissionInstructions(){return cameraPermissionInstructions;}

        public boolean isCameraPermissionBackloaded() {
            return cameraPermissionBackloaded;
        }

    }

    /**
     * Writes straight into the private fields of one ConfigInfo, which the nested classes allow.
     * Fields left unset keep the Java defaults of null, false or 0, except style, which starts at
     * 0 explicitly.
     */
    public static class Builder {
        private ConfigInfo configInfo = new ConfigInfo();

        public Builder() {
        }

        /**
         * @param debug 设置是否允许调试
         */
        public Builder setDebug(boolean debug) {
            configInfo.debug = debug;
            return this;
        }

        /**
         * 设置环境
         *
         * @param debugEnv
         */
        public Builder setDebugEnv(String debugEnv) {
            configInfo.debugEnv = debugEnv;
            return this;
        }

        /**
         * 设置录屏开关
         *
         * @param enableScreenRecord
         */
        public Builder setEnableScreenRecord(int enableScreenRecord) {
            configInfo.enableScreenRecord = enableScreenRecord;
            return this;
        }

        /**
         * @param token 设置token
         */
        public Builder setToken(String token) {
            configInfo.token = token;
            return this;
        }

        /**
         * @param bizCode 设置业务线
         */
        public Builder setBizCode(String bizCode) {
            configInfo.bizCode = bizCode;
            return this;
        }

        /**
         * @param keeperId 设置keeperId
         */
        public Builder setKeeperId(String keeperId) {
            configInfo.keeperId = keeperId;
            return this;
        }

        /**
         *
         * @param cameraPermissionInstructions 相机权限介绍文案
         */
        public Builder setCameraPermissionInstructions(String cameraPermissionInstructions){
            configInfo.cameraPermissionInstructions = cameraPermissionInstructions;
            return this;
        }

        /**
         * @param cardArray 口令样式
         */
        public Builder setCardArray(String cardArray) {
            configInfo.cardArray = cardArray;
            return this;
        }

        /**
         * @param style 设置样式
         */
        public Builder setStyle(int style) {
            configInfo.style = style;
            return this;
        }

        /**
         * Returns the same instance every time, not a copy, so later setter calls on this Builder
         * also change configs that were already built.
         */
        public ConfigInfo build() {
            return configInfo;
        }
    }



}
