package com.didi.hawiinav.route.guide;

/**
 * Base of the route guide elements: each one is told apart by its key.
 */
public class RouteElement {
    public String key = "";

    public RouteElement() {
    }

    /**
     * A copy constructor that takes only the key from the other element.
     */
    public RouteElement(RouteElement other) {
        key = other.key;
    }
}
