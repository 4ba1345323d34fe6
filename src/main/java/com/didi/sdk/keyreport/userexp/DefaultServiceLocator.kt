package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.RpcServiceFactory
import com.didi.sdk.keyreport.tools.RpcServiceEventVote
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

class DefaultServiceLocator : UserParticipationServiceLocator() {

    /**
     * Each call asks the factory for a RpcServiceEventVote and wraps it in a
     * new UserEXPRepository.
     */
    override fun getUserParticipationServiceLocator(context: Context): UserEXPRepository {
        val remoteDataSource = RpcServiceFactory.createRpcService(
            context,
            RpcServiceEventVote::class.java,
            "https://map-poi.example")
        return UserEXPRepository(remoteDataSource)
    }

}
