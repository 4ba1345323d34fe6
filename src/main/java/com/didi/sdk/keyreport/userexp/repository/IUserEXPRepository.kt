/*
 * Declares the contract for fetching an event's vote detail, with the result handed back only
 * through an RPC callback.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

interface IUserEXPRepository {
    fun fetchEventVoteDetail(params: HashMap<String, Any>,
                             callBack: RpcService.Callback<EventVoteDetail>)
}
