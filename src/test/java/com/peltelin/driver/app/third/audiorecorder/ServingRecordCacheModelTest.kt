/*
 * Checks that updateRecordOrderInfo copies the record flag and status and returns false for the
 * same order id, but true for a new one. updateDuration returns false for an unchanged 60 and true
 * for 90, which it keeps as prolongedDuration.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.peltelin.driver.order_serving.serving.model.NOrderInfo
import org.junit.Assert.assertEquals
import org.junit.Test

class ServingRecordCacheModelTest {

    @Test
    fun syncsFlagAndStatusAndTellsOrderAndDurationChanges() {
        val model = ServingRecordCacheModel(NOrderInfo("o1", NOrderInfo.RecordInfo(0), 1), 60)
        assertEquals(false, model.updateRecordOrderInfo(NOrderInfo("o1", NOrderInfo.RecordInfo(1), 4)))
        assertEquals(1 to 4, model.orderInfo.mRecordInfo?.flag to model.orderInfo.mStatus)
        // A null record info is taken as is, so the flag reads null afterwards.
        assertEquals(true, model.updateRecordOrderInfo(NOrderInfo("o2", null, 5)))
        assertEquals(null, model.orderInfo.mRecordInfo?.flag)
        assertEquals(listOf(false, true, 90L), listOf(model.updateDuration(60), model.updateDuration(90), model.prolongedDuration))
    }
}
