/*
 * Checks whether a link's DNS servers are IPv6 only. Servers with an empty address or in the fixed
 * list are skipped, and any other IPv4 server returns false at once.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.NetUtils
import java.net.Inet6Address

object DnsServersUtil : IPv6OnlyWorker {
    private val WELL_KNOWN_DNS_SERVER = listOf(
        "114.114.114.114",
        "114.114.115.115",
        "8.8.8.8",
        "8.8.4.4",
        "119.29.29.29"
    )

    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) return false

        val ips = linkProperties.dnsServers

        var hasIpv6 = false

        ips.forEach { ip ->
            val address = NetUtils.getHostAddress(ip)
            if (address.isNullOrEmpty()) return@forEach

            if (WELL_KNOWN_DNS_SERVER.contains(NetUtils.getHostAddress(ip)!!)) return@forEach

            if (ip is Inet6Address) {
                hasIpv6 = true
            } else {
                return false
            }
        }
        return hasIpv6
    }
}
