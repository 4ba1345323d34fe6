/*
 * Implements the vote-detail repository by handing the caller's parameter map and callback
 * unchanged to the injected RPC service. The repository adds no checks, defaults or result mapping
 * of its own, so whatever the service delivers to the callback is what the caller sees.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.unity.fromserver.EventVoteDetail
import com.didichuxing.foundation.rpc.RpcService

class UserEXPRepository(private val rpcServiceEventVote: RpcServiceEventVote)
    : IUserEXPRepository {
    override fun fetchEventVoteDetail(params: HashMap<String, Any>,
                                      callBack: RpcService.Callback<EventVoteDetail>) {
        rpcServiceEventVote.fetchEventVoteDetail(params, callBack)
    }
}
