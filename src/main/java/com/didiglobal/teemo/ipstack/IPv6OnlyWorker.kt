package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

/** One check of whether a network is IPv6-only. */
interface IPv6OnlyWorker {
    fun isIPv6Only(linkProperties: LinkProperties?): Boolean
}
