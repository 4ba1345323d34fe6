package com.didi.sdk.business.api;

/** The server environment the requests go to. */
public final class RequestEnvService {

    public static final RequestEnvService instance = new RequestEnvService();

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return instance;
    }

    /** Base URL of the driver API (mapped to this machine by HostMapping). */
    public String getBaseUrl() {
        return "https://api.driver.example/";
    }
}
