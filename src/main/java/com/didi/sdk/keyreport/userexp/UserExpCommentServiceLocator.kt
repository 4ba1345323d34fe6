/*
 * Keeps one lazily created UserExpCommentServiceLocator in the companion, always a
 * CommentServiceLocator. Callers fetch it with getInstance, then request a
 * UserExpCommentRepository per Context.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCommentRepository

abstract class UserExpCommentServiceLocator {

    abstract fun getCommentServiceLocator(context: Context): UserExpCommentRepository

    companion object {

        private var instance: UserExpCommentServiceLocator? = null

        fun getInstance(): UserExpCommentServiceLocator {

            if (instance == null) {
                instance = CommentServiceLocator()
            }
            return instance!!
        }
    }
}
