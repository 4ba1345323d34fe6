package com.didi.sdk.map.common.base.camera;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class LabelConfigTest {

    @Test
    public void codesMapToSizesAndUnknownCodesToZero() {
        assertEquals(85, LabelConfig.getSize(LabelConfig.CODE_ONE));
        assertEquals(95, LabelConfig.getSize(LabelConfig.CODE_FOUR));
        assertEquals(68, LabelConfig.getSize(LabelConfig.CODE_SIXTEEN));
        assertEquals(0, LabelConfig.getSize(11));
        assertEquals(30, LabelConfig.getDefaultSize());
        assertEquals(120, LabelConfig.getMaxSize());
    }
}
