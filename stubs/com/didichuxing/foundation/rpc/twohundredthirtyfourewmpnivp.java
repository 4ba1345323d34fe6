// Stand-in for the foundation RPC SDK: the RPC service type under its obfuscated name.
package com.didichuxing.foundation.rpc;

import java.io.IOException;

public interface twohundredthirtyfourewmpnivp {

    /** The answer of one call: the parsed result, or the failure. */
    interface twohundredthirtyfourlbfar_2<T> {
        void onSuccess(T result);

        void onFailure(IOException exception);
    }
}
