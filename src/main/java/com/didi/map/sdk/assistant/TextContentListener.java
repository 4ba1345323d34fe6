/*
 * Receives one TextContent instance through its single callback method.
 */
package com.didi.map.sdk.assistant;

import com.didi.map.sdk.assistant.net.bubble.TextContent;

public interface TextContentListener {
    void onTextContent(TextContent textContent);
}
