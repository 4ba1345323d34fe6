package com.didi.sdk.business.api.provider;

/**
 * The app's API settings, as given by an ApiProvider's getConfig(); nothing reads a member yet.
 */
public class ApiConfig {
}
