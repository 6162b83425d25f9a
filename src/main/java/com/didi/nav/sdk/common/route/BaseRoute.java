package com.didi.nav.sdk.common.route;

/**
 * Base of the navigation routes.
 */
public class BaseRoute {
}
