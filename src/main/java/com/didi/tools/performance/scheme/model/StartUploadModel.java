package com.didi.tools.performance.scheme.model;

/** The launch-time results that SchemeUploader sends. */
public class StartUploadModel {
}
