package com.sdk.address.commute

/**
 * Contract between the commute page and its content containers.
 */
interface ICommuteItemContract {

    /**
     * The commute page that hosts the containers.
     */
    interface ICommuteActivity
}
