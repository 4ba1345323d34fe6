/*
 * Callback that EvaluateDetailFragment runs once a chosen option has been sent.
 */
package com.peltelin.driver.order_serving.tripend.component.evaluate.interfaces

interface SubCommitListener {
    fun onSubmitCommit()
}
