package com.didi.map.sdk.assistant.net.bubble;

/** A pinned search text of the assistant's bubble. */
public class TextContent {
}
