/*
 * Supplies the comment repository: each call asks RpcServiceFactory for an RpcServiceComment on a
 * fixed base address and wraps it in a new UserExpCommentRepository.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceComment
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

class CommentServiceLocator : UserExpCommentServiceLocator() {

    override fun getCommentServiceLocator(context: Context): UserExpCommentRepository {
        val remoteDataSource = RpcServiceFactory.createRpcService(
            context,
            RpcServiceComment::class.java,
            "https://eco-map.example/")
        // Nothing is cached in this class.
        return UserExpCommentRepository(remoteDataSource)
    }

}
