package com.sdk.poibase;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ApiHostTest {

    @Test
    public void hostSwitchesBetweenDefaultAndBackup() {
        ApiHost.useBackupHost();
        assertEquals("https://map-poi.beta.example", ApiHost.currentUrl);
        ApiHost.useDefaultHost();
        assertEquals("https://poi-map.alpha.example", ApiHost.currentUrl);
    }
}
