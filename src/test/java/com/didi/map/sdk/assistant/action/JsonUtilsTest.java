/*
 * Checks that JsonUtils.fromJson fills a BroadcastMessage's fields and throws Gson's
 * JsonSyntaxException on malformed input.
 */
package com.didi.map.sdk.assistant.action;

import static org.junit.Assert.assertEquals;

import com.didi.map.sdk.assistant.business.BroadcastMessage;
import com.google.gson.JsonSyntaxException;

import org.junit.Test;

public class JsonUtilsTest {

    @Test
    public void parsesJsonIntoTheClassAndRejectsMalformedJson() {
        BroadcastMessage m = JsonUtils.fromJson("{\"type\":2,\"text\":\"hi\",\"voiceType\":1}", BroadcastMessage.class);
        assertEquals(2, m.getType());
        assertEquals("hi", m.getText());
        assertEquals(1, m.getVoiceType());
        try {
            JsonUtils.fromJson("{", BroadcastMessage.class);
            // Reached only if no exception is thrown, failing the test; a null result would also
            // fail here.
            throw new AssertionError();
        } catch (JsonSyntaxException expected) {
        }
    }
}
