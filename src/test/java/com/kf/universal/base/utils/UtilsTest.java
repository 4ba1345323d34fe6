/*
 * Covers PreferenceStore and UrlBuilder. PreferenceStore reads and writes typed values in the
 * "payment" SharedPreferences file. UrlBuilder appends query pairs to a base URL and parses a
 * URL's query into a map.
 */
package com.kf.universal.base.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void preferencesLiveInThePaymentFile() {
        Context app = RuntimeEnvironment.getApplication();
        // the store keeps the first app's prefs; this test's app is a new one
        ReflectionHelpers.setStaticField(PreferenceStore.class, "prefs", null);
        PreferenceStore.setString(app, "s", "v");
        PreferenceStore.setInt(app, "i", 2);
        PreferenceStore.setBoolean(app, "b", true);
        PreferenceStore.setStringSet(app, "set", Collections.singleton("x"));
        // Reading the file directly proves that the store writes to "payment"; mode 0 is private
        // mode.
        assertEquals("v", app.getSharedPreferences("payment", 0).getString("s", null));
        assertEquals("v", PreferenceStore.getString(app, "s", null));
        assertEquals(2, PreferenceStore.getInt(app, "i", 0));
        assertTrue(PreferenceStore.getBoolean(app, "b", false));
        assertEquals(Collections.singleton("x"), PreferenceStore.getStringSet(app, "set", null));
        PreferenceStore.remove(app, "b");
        // After remove the key is gone, so the default false comes back.
        assertFalse(PreferenceStore.getBoolean(app, "b", false));
    }

    @Test
    public void paramsJoinWithTheRightSeparator() {
        // With the third argument true, the value is URL-encoded: a space becomes %20 and +
        // becomes %2B. The first pair joins with ? because the base has no query.
        assertEquals("https://a.example/p?a=1&b=x%20y%2B",
                new UrlBuilder("https://a.example/p").addParam("a", "1").addParam("b", "x y+", true).build());
        // A base that already has a query is joined with & instead. The pair with an empty key and
        // the pair with a null value are left out.
        assertEquals("https://a.example/p?k=0&a=1",
                new UrlBuilder("https://a.example/p?k=0").addParam("a", "1").addParam("", "2").addParam("c", null).build());
        // An empty base yields the bare pairs with no leading ?.
        assertEquals("a=1&b=2", new UrlBuilder("").addParam("a", "1").addParam("b", "2").build());
    }

    @Test
    public void paramsAreParsedFromTheLastQuery() {
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "1");
        expected.put("b", "");
        expected.put("c", "x");
        // An empty value maps to "", and for c=x=y only the text between the first and second = is
        // kept.
        assertEquals(expected, UrlBuilder.parseParams("https://a.example/p?a=1&b=&c=x=y"));
        assertEquals(Collections.emptyMap(), UrlBuilder.parseParams("https://a.example/p?"));
    }
}
