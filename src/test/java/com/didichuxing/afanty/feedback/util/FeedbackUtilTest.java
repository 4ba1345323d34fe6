/*
 * Covers three feedback helpers. FeedbackCacheDir creates and keeps a "feedback" folder under the
 * app cache. JsonConverter serialises maps and nested lists and skips values it cannot encode.
 * CommonUtils formats byte counts and checks whether a URL's host falls in its domain list.
 */
package com.didichuxing.afanty.feedback.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUtilTest {

    @Test
    public void cacheDirIsMadeUnderTheCacheDirAndNullIsIgnored() {
        Context app = RuntimeEnvironment.getApplication();
        File dir = new File(app.getCacheDir(), "feedback");
        // Removing the folder first makes the isDirectory check below prove that init creates it.
        dir.delete();
        FeedbackCacheDir.init(app);
        assertEquals(dir, FeedbackCacheDir.getDir());
        assertTrue(dir.isDirectory());
        // A null context is ignored and leaves the folder from the earlier init in place.
        FeedbackCacheDir.init(null);
        assertEquals(dir, FeedbackCacheDir.getDir());
    }

    @Test
    public void mapsBecomeJsonWithUnsupportedValuesLeftOut() {
        assertEquals("", JsonConverter.toJson(null));
        assertEquals("{}", JsonConverter.toJson(new HashMap<>()));
        Map<String, Object> inner = new HashMap<>();
        inner.put("n", 2L);
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("s", "a");
        map.put("b", true);
        // NaN has no JSON form, so the expected string below simply lacks this key.
        map.put("nan", Double.NaN);
        map.put("m", inner);
        map.put("l", Arrays.asList(1, "x", false, Arrays.asList(1.5)));
        assertEquals("{\"s\":\"a\",\"b\":true,\"m\":{\"n\":2},\"l\":[1,\"x\",false,[1.5]]}",
                JsonConverter.toJson(map));
    }

    @Test
    public void sizesAreFormattedAndOnlyTrustedHostsPass() {
        assertEquals("512B", CommonUtils.formatSize(512));
        // 1536 / 1024 = 1.5, printed with two decimals, while counts under 1024 stay in whole
        // bytes.
        assertEquals("1.50KB", CommonUtils.formatSize(1536));
        assertEquals("1.00GB", CommonUtils.formatSize(1L << 30));
        assertTrue(CommonUtils.isUrlInDomains("https://m.car-service.example/a"));
        assertTrue(CommonUtils.isUrlInDomains("render.alipay.com/x"));
        // This host only ends with the accepted domain's text and is not a subdomain of it, so the
        // check fails.
        assertFalse(CommonUtils.isUrlInDomains("https://xcar-service.example/"));
        assertFalse(CommonUtils.isUrlInDomains("http:// bad"));
    }
}
