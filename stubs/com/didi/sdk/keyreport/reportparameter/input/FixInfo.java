/*
 * Stand-in for the road-report SDK's fix (position) info that a report carries.
 */
package com.didi.sdk.keyreport.reportparameter.input;

public class FixInfo {
}
