/*
 * Declares the contract for loading a comment list and its comment configuration. Both methods
 * return nothing, so callers get results only through the RPC callback they pass in.
 */
package com.didi.sdk.keyreport.userexp.repository

import com.didi.sdk.keyreport.userexp.entry.ExpCommentConfig
import com.didi.sdk.keyreport.userexp.entry.ExpCommentResult
import com.didichuxing.foundation.rpc.RpcService

/**
 *
 * USER EXP 评论列表
 *
 */
interface IUserExpCommentRepository {

    fun fetchCommentList(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentResult>)

    fun fetchCommentConfig(params: HashMap<String, Any>, callBack: RpcService.Callback<ExpCommentConfig>)

}
