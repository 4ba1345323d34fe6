/*
 * Checks how ServiceCodes maps SDK and secure-element result codes. Each test pins a few inputs to
 * fixed outputs: a missing or empty code, the success code (which maps to an empty string), listed
 * codes, and unlisted codes that get a prefix.
 */
package com.unionpay.tsmservice.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ServiceCodesTest {

    @Test
    public void sdkCodesMapCaseBlindAndOthersGetAPrefix() {
        // A null SDK code is expected to map to 20000 rather than to fail.
        assertEquals("20000", ServiceCodes.mapSdkCode(null));
        assertEquals("", ServiceCodes.mapSdkCode("000000"));
        assertEquals("20044", ServiceCodes.mapSdkCode("third_party_sdk_0002"));
        // An unlisted SDK code gets the prefix 2, so 0105 becomes 20105.
        assertEquals("20105", ServiceCodes.mapSdkCode("0105"));
    }

    @Test
    public void seCodesMapExactlyAndOthersGetAPrefix() {
        // An empty SE code maps to 00000, unlike the SDK side's empty result for success.
        assertEquals("00000", ServiceCodes.mapSeCode(""));
        assertEquals("", ServiceCodes.mapSeCode(ServiceCodes.CODE_0000));
        assertEquals("00001", ServiceCodes.mapSeCode(ServiceCodes.SVC_10016));
        assertEquals("00004", ServiceCodes.mapSeCode(ServiceCodes.SVC_10017));
        assertEquals("00046", ServiceCodes.mapSeCode("10045"));
        assertEquals("00050", ServiceCodes.mapSeCode("10051"));
        // SVC_10041 is expected as the six-digit 110041, where the listed codes give five digits.
        assertEquals("110041", ServiceCodes.mapSeCode(ServiceCodes.SVC_10041));
    }
}
