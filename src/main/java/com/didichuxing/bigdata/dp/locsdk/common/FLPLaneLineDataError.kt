/*
 * The lane-line data error, which passes error code 1 and its message to DLocationError.
 */
package com.didichuxing.bigdata.dp.locsdk.common

class FLPLaneLineDataError : DLocationError(1, "车道线数据异常") {
}
