/*
 * Plain mutable holder of a label, a value and an extra string.
 */
package com.didi.map.sdk.assistant;

public class InfoBean {
	public String label;
	public String value;
	public String extra;
}
