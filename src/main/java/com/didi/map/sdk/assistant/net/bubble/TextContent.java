package com.didi.map.sdk.assistant.net.bubble;

/**
 * One bubble text of the assistant, as the server sends it.
 */
public class TextContent {
}
