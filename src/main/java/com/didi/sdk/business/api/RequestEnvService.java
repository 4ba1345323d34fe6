package com.didi.sdk.business.api;

/** Where the driver API lives: the base URL the app's requests are sent to. */
public final class RequestEnvService {

    public static final RequestEnvService instance = new RequestEnvService();

    private static final String BASE_URL = "https://api.driver.example/";

    private RequestEnvService() {
    }

    public static RequestEnvService getInstance() {
        return instance;
    }

    public String getBaseUrl() {
        return BASE_URL;
    }

    public String getApiV1DriverUrl() {
        return BASE_URL + "api/v1/driver/";
    }
}
