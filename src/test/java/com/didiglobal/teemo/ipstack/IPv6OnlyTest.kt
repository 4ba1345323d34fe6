/*
 * Each case builds a LinkProperties by hand from address and DNS strings and asks one of the two
 * isIPv6Only checks about it.
 */
package com.didiglobal.teemo.ipstack

import android.net.LinkAddress
import android.net.LinkProperties
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetAddress

/** A network is IPv6-only by its own addresses, and by its DNS servers less the well-known ones. */
@RunWith(RobolectricTestRunner::class)
class IPv6OnlyTest {

    private fun link(addresses: List<String>, dns: List<String>) = LinkProperties().apply {
        addresses.forEach { addLinkAddress(LinkAddress(it)) }
        setDnsServers(dns.map { InetAddress.getByName(it) })
    }

    @Test
    fun addressesAndDnsServersDecide() {
        // One IPv6 address and no IPv4 address make the network IPv6-only.
        assertTrue(LocalIpsUtil.isIPv6Only(link(listOf("2001:db8::1/64"), emptyList())))
        assertFalse(LocalIpsUtil.isIPv6Only(link(listOf("2001:db8::1/64", "192.0.2.1/24"), emptyList())))
        // Having no addresses at all does not count as IPv6-only, and neither does a null link.
        assertFalse(LocalIpsUtil.isIPv6Only(link(emptyList(), emptyList())))
        assertFalse(LocalIpsUtil.isIPv6Only(null))

        assertTrue(DnsServersUtil.isIPv6Only(link(emptyList(), listOf("8.8.8.8", "2001:db8::53"))))
        assertFalse(DnsServersUtil.isIPv6Only(link(emptyList(), listOf("2001:db8::53", "192.0.2.53"))))
        assertFalse(DnsServersUtil.isIPv6Only(link(emptyList(), listOf("114.114.114.114"))))
    }
}
