/*
 * Implements the comment repository by passing the parameter map and callback straight to the
 * injected comment RPC service. No caching, validation or transformation happens here, so each
 * call goes directly to the service.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

class UserExpCommentRepository(private val rpcServiceComment: RpcServiceComment)
    : IUserExpCommentRepository {

    override fun fetchCommentList(params: HashMap<String, Any>
                                 , callBack: RpcService.Callback<ExpCommentResult>) {
        // No default keys are added at this layer, so the caller must put every request parameter
        // into params itself.
        rpcServiceComment.fetchCommentList(params, callBack)
    }

    override fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>) {
        // The configuration request uses the same forwarding pattern as the list request, and its
        // result also arrives only through the callback.
        rpcServiceComment.fetchCommentConfig(params, callBack)
    }


}
