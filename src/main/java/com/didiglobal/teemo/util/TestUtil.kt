/*
 * Sets up the IP-stack settings and manager for an IPv6/DNS64 scenario and starts the manager
 * once.
 */
package com.didiglobal.teemo.util

import com.didiglobal.teemo.ipstack.IpStackConfig
import com.didiglobal.teemo.ipstack.IpStackManager
import com.didiglobal.teemo.ipstack.IpStackSettings

object TestUtil {

    fun testDNS64() {

        // The global toggles are set before the config is created.
        IpStackSettings.enableDns64(true)
        IpStackSettings.enableIpv6(true)
        IpStackSettings.enableHappyEyeballs(true)
        // 10 * 1000L is 10000 ms, a ten-second timeout.
        IpStackSettings.setTimeoutMillis(10 * 1000L)

        IpStackSettings.enableCache(true)

        val config = IpStackConfig()
        // The config is installed before any getInstance() call below.
        IpStackManager.setConfig(config)
        IpStackManager.getInstance().enableTcp(true)
        IpStackManager.getInstance().enableUdp(true)

        IpStackManager.getInstance().enableIpv6(true)

        IpStackManager.getInstance().enableDns(true)
        // The host is an IPv6 literal, not a name.
        IpStackManager.getInstance().host = "64:99fb::"
        IpStackManager.getInstance().retryCount = 1
        // start() comes last, after every option above is set.
        IpStackManager.getInstance().start()
    }
}
