package com.kf.universal.open.param;

/**
 * The order a payment is made for; EventTracker adds these to each event.
 */
public class UniversalPayParams {

    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
