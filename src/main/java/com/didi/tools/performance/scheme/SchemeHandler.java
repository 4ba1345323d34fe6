/*
 * Handles a router request carrying job_id and flag query parameters and saves them, together with
 * the app's version name and version code, into SchemePrefs. Those stored values are what
 * SchemeUploader later reads, both to decide whether to upload and to label the payload it sends.
 */
package com.didi.tools.performance.scheme;

import com.didi.drouter.router.RouterResult;
import com.didi.drouter.router.RouterRequest;
import com.didi.drouter.router.RouterHandler;
import com.didi.tools.performance.scheme.util.Logger;
import com.didi.tools.performance.scheme.util.SchemePrefs;
import com.didichuxing.security.safecollector.SafeCollector;

public class SchemeHandler implements RouterHandler {

    @Override
    public void handle(RouterRequest request, RouterResult callback) {
        String jobId = request.getQueryParameter("job_id");
        // Both parameters may be null when the request omits them, and they are logged as "null"
        // in that case.
        final String flag = request.getQueryParameter("flag");// "1" enables upload

        Logger logger = Logger.getInstance();
        logger.info(SchemeConstants.START_TIME_KEY,"scheme execute");
        logger.info(SchemeConstants.START_TIME_KEY,"scheme params:[job_id]= "+ jobId + " [flag]= " +flag);

        // The context exists only after SchemeUploader.setContext has run. Before that, the
        // request is logged but nothing is saved, so a later upload still sees the old or default
        // values.
        if(SchemeUploader.getInstance().getContext() != null) {
            logger.info(SchemeConstants.START_TIME_KEY, "写入SP开始");
            SchemePrefs schemePrefs = SchemePrefs.getInstance(SchemeUploader.getInstance().getContext());
            String appVersion = SafeCollector.getVersionName();
            String buildVersion = SafeCollector.getVersionCode();
            logger.info(SchemeConstants.START_TIME_KEY,"buildVersion: "+buildVersion);
            logger.info(SchemeConstants.START_TIME_KEY,"appVersion: "+appVersion);
            schemePrefs.putString(SchemePrefs.APP_VERSION_KEY, appVersion);
            schemePrefs.putString(SchemePrefs.BUILD_VERSION_KEY, buildVersion);
            // Any flag other than exactly "1", including a missing one, stores false and turns
            // uploading off.
            schemePrefs.putBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, "1".equals(flag));
            // putString removes the key when jobId is null or empty, so doUpload then falls back
            // to the job id "0".
            schemePrefs.putString(SchemePrefs.JOB_ID_KEY, jobId);
        }
    }
}
