package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.CarCircleRpcService
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

class CarCircleServiceLocator : UserExpCarCircleServiceLocator() {

        /**
         * This uses the factory's car-circle method, not the generic createRpcService. Each call
         * wraps the result in a new UserExpCarCircleRepository.
         */
        override fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository {
            val remoteDataSource = RpcServiceFactory.createCarCircleRpcService(
                context,
                CarCircleRpcService::class.java,
                "https://lambda.example/")
            return UserExpCarCircleRepository(remoteDataSource)
        }

}
