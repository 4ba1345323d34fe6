package com.didiglobal.teemo.ipstack

import android.net.LinkProperties
import com.peltelin.driver.util.NetUtils
import java.net.Inet6Address

// Only IPv6 if every non-empty local address is IPv6 and there is at least one of them
object LocalIpsUtil : IPv6OnlyWorker {
    /**
     * Addresses with no host string are skipped. One IPv4 address rules out IPv6-only, and an
     * empty or all-skipped list gives false.
     */
    override fun isIPv6Only(linkProperties: LinkProperties?): Boolean {
        if (linkProperties == null) return false

        val ips = linkProperties.linkAddresses
            .map {
                it.address
            }

        var hasIpv6 = false

        ips.forEach { ip ->
            val address = NetUtils.getHostAddress(ip)
            if (address.isNullOrEmpty()) return@forEach

            if (ip is Inet6Address) {
                hasIpv6 = true
            } else {
                return false
            }
        }

        return hasIpv6
    }
}
