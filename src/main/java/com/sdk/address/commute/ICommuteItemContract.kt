package com.sdk.address.commute

/** The commute page and its sections. */
interface ICommuteItemContract {
    /** The page that hosts the commute sections. */
    interface ICommuteActivity
}
