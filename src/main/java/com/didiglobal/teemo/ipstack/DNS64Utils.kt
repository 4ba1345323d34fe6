/*
 * Builds a fresh report from one LinkProperties through a chain of checks that stops at the first
 * failing enabled check. The finally block hands whatever was set, even after an early return or
 * exception, to IpStackManager.update.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkProperties

object DNS64Utils {

    fun update(linkProperties: LinkProperties?) {
        // A new config on each call, so fields the chain never reaches keep their default values.
        val ipStackConfig = IpStackConfig()

        try {
            if (IpStackSwitches.isIpv6OnlyCheckEnabled()) {
                // 优先基于linkProperties判断是否为ipv6only
                val ipv6Only = LocalIpsUtil.isIPv6Only(linkProperties)
                ipStackConfig.setIpv6Only(ipv6Only)
                if (!ipStackConfig.isIpv6Only()) return
            }

            if (IpStackSwitches.isDnsCheckEnabled()) {
                val dnsOk = DnsServersUtil.isIPv6Only(linkProperties)
                ipStackConfig.setDnsOk(dnsOk)
                if (!ipStackConfig.isDnsOk()) return
            }

            val nat64PrefixUtil = Nat64PrefixUtil()
            // Detection runs even when the NAT64 switch is off. The switch only forces the flag
            // false afterwards, so the prefix and error message are still reported.
            ipStackConfig.setNat64Detected(nat64PrefixUtil.hasNat64Prefix(linkProperties))
            if (!IpStackSwitches.isNat64CheckEnabled()) {
                ipStackConfig.setNat64Detected(false)
            }
            ipStackConfig.setNat64Prefix(nat64PrefixUtil.prefix())

            ipStackConfig.setErrorMessage(nat64PrefixUtil.errorMessage())
        } catch (e: Throwable) {
            ipStackConfig.setErrorMessage(e.message ?: "")
        } finally {
            IpStackManager.update(ipStackConfig.toReport())
        }
    }
}
