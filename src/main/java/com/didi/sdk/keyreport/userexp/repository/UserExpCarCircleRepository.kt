/*
 * Implements posting a comment and adding or removing a "great" by forwarding each request object
 * and callback unchanged to the injected car-circle RPC service. All three operations report
 * through the same ExpPostCommentEntry callback type, so one handler type can serve every call.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.entry.ExpGreatRequest
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentEntry
import com.didi.sdk.keyreport.userexp.entry.ExpPostCommentRequest
import com.didichuxing.foundation.rpc.RpcService

class UserExpCarCircleRepository(private val rpcServiceCarCircle: RpcServiceCarCircle)
    : IUserExpCarCircleRepository {
    override fun postExpComment(request: ExpPostCommentRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.postExpComment(request,callBack)
    }

    override fun addExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        // Adding and deleting take the same ExpGreatRequest type, so the method chosen decides the
        // direction, not the request contents.
        rpcServiceCarCircle.addExpGreat(request,callBack)
    }

    override fun delExpGreat(request: ExpGreatRequest, callBack: RpcService.Callback<ExpPostCommentEntry>) {
        rpcServiceCarCircle.delExpGreat(request,callBack)
    }

}
