package com.peltelin.driver.order_serving.serving.viewcontroller;

/**
 * What the serving page currently allows; the page sets these as its state changes.
 */
public final class ServingViewStates {
    /**
     * Static and unsynchronized: one value for the whole process, false until the page sets it.
     */
    public static boolean canModifyDestination;

    private ServingViewStates() {
    }
}
