/*
 * The HTTP method a NetRequest is sent with; GET is the Builder's default.
 */
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    GET, POST
}
