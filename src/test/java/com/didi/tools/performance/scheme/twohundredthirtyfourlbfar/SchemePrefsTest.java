package com.didi.tools.performance.scheme.twohundredthirtyfourlbfar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SchemePrefsTest {

    @Test
    public void valuesAreCommittedAndAnEmptyStringRemovesItsKey() {
        Context app = RuntimeEnvironment.getApplication();
        SchemePrefs prefs = SchemePrefs.getInstance(app);
        assertSame(prefs, SchemePrefs.getInstance(app));
        prefs.putString(SchemePrefs.JOB_ID_KEY, "j1");
        prefs.putBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, true);
        prefs.putInt("i", 5);
        prefs.putLong("l", 6L);
        assertEquals("j1", prefs.getString(SchemePrefs.JOB_ID_KEY, null));
        assertTrue(prefs.getBoolean(SchemePrefs.ENABLE_UPLOAD_FLAG_KEY, false));
        assertEquals(5, prefs.getInt("i", 0));
        assertEquals(6L, prefs.getLong("l", 0));
        prefs.putString(SchemePrefs.JOB_ID_KEY, null);
        assertFalse(prefs.contains(SchemePrefs.JOB_ID_KEY));
        assertEquals("d", prefs.getString(SchemePrefs.JOB_ID_KEY, "d"));
        prefs.clear();
        assertFalse(prefs.contains("i"));
    }
}
