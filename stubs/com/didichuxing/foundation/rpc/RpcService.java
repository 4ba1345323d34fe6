// Stand-in for the foundation RPC SDK: the type of the services RpcServiceFactory builds.
package com.didichuxing.foundation.rpc;

public interface RpcService extends twohundredthirtyfourewmpnivp {

    interface Callback<T> extends twohundredthirtyfourewmpnivp.twohundredthirtyfourlbfar_2<T> {
    }
}
