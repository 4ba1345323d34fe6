/*
 * Supplies the car-circle repository: it asks RpcServiceFactory for an RpcServiceCarCircle bound
 * to a fixed base address and wraps it. UserExpCarCircleServiceLocator.getInstance hands out this
 * class.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceCarCircle
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

        /**
         * Each call wraps the result in a new UserExpCarCircleRepository.
         */
        override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
            // Every call passes the same fixed base address.
            val remoteDataSource = RpcServiceFactory.createRpcService(
                context,
                RpcServiceCarCircle::class.java,
                "https://lambda.example/")
            return UserExpCarCircleRepository(remoteDataSource)
        }

}
