/*
 * Stand-in for the map SDK's Sprite model, which the map delegate contracts only name.
 */
package com.didi.common.map.model;

public class Sprite {
}
