package com.didiglobal.rabbit.trans;

/** The transport layer's types. */
public final class Transport {

    private Transport() {
    }

    /** The answer to one sent request. */
    public static class Response {
    }
}
