// Stand-in for the foundation RPC SDK: the type of the services RpcServiceFactory builds.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface RpcService {

    /** The answer of one call: the parsed result, or the failure. */
    interface Callback<T> {
        void onSuccess(T result);

        void onFailure(IOException exception);
    }
}
