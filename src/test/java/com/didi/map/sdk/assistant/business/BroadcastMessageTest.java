package com.didi.map.sdk.assistant.business;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BroadcastMessageTest {

    @Test
    public void describesItselfWithEveryField() {
        BroadcastMessage m = new BroadcastMessage(1, "go", "/p", "e1");
        m.setText("stop");
        assertEquals("(type:1, text:stop, path:/p, eventId:e1, voiceType:0)", m.toString());
        assertEquals("(type:0, text:x, path:null, eventId:null, voiceType:0)", new BroadcastMessage("x").toString());
    }
}
