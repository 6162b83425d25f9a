/*
 * Stand-in for the map SDK's error thrown when the current map engine lacks an API.
 */
package com.didi.common.map.model.throwable;

public class MapNotExistApiException extends Exception {
}
