/*
 * Keeps one lazily created UserParticipationServiceLocator in the companion. getInstance always
 * returns a DefaultServiceLocator, whose method then builds a UserEXPRepository for each Context
 * passed.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

abstract class UserParticipationServiceLocator {

        abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository


    companion object {

        private var instance: UserParticipationServiceLocator? = null

        fun getInstance(): UserParticipationServiceLocator {

            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return instance!!
        }
    }
}
