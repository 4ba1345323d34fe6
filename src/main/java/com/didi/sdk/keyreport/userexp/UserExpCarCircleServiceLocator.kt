/*
 * Keeps one lazily created locator for car-circle repositories in the companion. getInstance
 * always yields a CarCircleServiceLocator, and callers then ask it for a repository per Context.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {

    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

    companion object {

        private var instance: UserExpCarCircleServiceLocator? = null

        fun getInstance(): UserExpCarCircleServiceLocator {

            if (instance == null) {
                instance = CarCircleServiceLocator()
            }
            return instance!!
        }
    }
}
