/*
 * Posts a launch timing model as JSON to the results endpoint, gated by the upload flag that
 * SchemeHandler stored. One shared instance holds the context, and setContext must run before
 * upload, since upload opens SchemePrefs with that context. upload reads the flag, then doUpload
 * builds a body from the stored job id and version plus the model and sends it asynchronously,
 * only logging the outcome.
 */
package com.didi.tools.performance.scheme;

import android.content.Context;

import com.didi.sdk.foundation.net.HostMapping;
import com.didi.tools.performance.scheme.model.StartUploadModel;
import com.didi.tools.performance.scheme.util.JsonUtil;
import com.didi.tools.performance.scheme.util.Logger;
import com.didi.tools.performance.scheme.util.SchemePrefs;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SchemeUploader {

    private final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    private Context context;

    /**
     * Assigned in upload and read in doUpload, so doUpload depends on upload having run first.
     */
    private SchemePrefs store;


    private SchemeUploader() {
    }

    /**
     * Lazy holder: the instance is created on first getInstance call, and class loading makes that
     * creation thread-safe without locking.
     */
    private static class Holder {
        private final static SchemeUploader INSTANCE = new SchemeUploader();
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public static SchemeUploader getInstance() {
        return Holder.INSTANCE;
    }

    public void upload(StartUploadModel model) {
        store = SchemePrefs.getInstance(context);
        // Defaults to false, so uploading stays off until a scheme request with flag "1" has been
        // handled.
        boolean enable = store.getBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, false);
        // 判断 是否 开启采集
        if(!enable) {
            return;
        }
        doUpload(model);
    }

    private void doUpload(final StartUploadModel model) {
        final Logger logger = Logger.getInstance();
        logger.info(SchemeConstants.START_TIME_KEY,"[doUpload] execute");

        OkHttpClient okHttpClient = HostMapping.client();
        Map<String, Object> map = new HashMap<>();
        // A job id that was never stored, or was removed because it was empty, is sent as "0".
        String jobId = store.getString(SchemePrefs.JOB_ID_KEY, "0");
        String appVersion = store.getString(SchemePrefs.APP_VERSION_KEY, "");
        String buildVersion = store.getString(SchemePrefs.BUILD_VERSION_KEY, "");
        // Example: app version "5.0" and build "120" give "5.0(120)". If neither was stored, the
        // result is "()".
        String version = appVersion + "(" + buildVersion + ")";
        map.put("job_id",jobId);
        // The model is serialized as a nested "data" object by JsonUtil, next to job_id and
        // version.
        map.put("data",model);
        map.put("version",version);
        String param = JsonUtil.toJson(map);
        logger.info(SchemeConstants.START_TIME_KEY,"params [job_id] = "+jobId);
        logger.info(SchemeConstants.START_TIME_KEY,"upload data" + param);
        RequestBody requestBody = RequestBody.create(jsonMediaType, param);
        // enqueue runs the call on OkHttp's threads, so upload returns at once and results arrive
        // only through the callback.
        okHttpClient.newCall(new Request.Builder().url(SchemeConstants.UPLOAD_URL).post(requestBody).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        logger.error(SchemeConstants.START_TIME_KEY,"upload fail ---> " + e.getMessage());
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        logger.info(SchemeConstants.START_TIME_KEY,"upload success ---> boot_info = " + model.toString());
                        response.close();
                    }
                });
    }
}
