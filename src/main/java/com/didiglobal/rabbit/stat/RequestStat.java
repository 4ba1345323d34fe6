package com.didiglobal.rabbit.stat;

/** The figures of one request. */
public class RequestStat {
}
