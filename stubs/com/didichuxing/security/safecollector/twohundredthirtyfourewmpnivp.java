// Stand-in for the safecollector SDK, under its obfuscated name: the running package.
package com.didichuxing.security.safecollector;

import android.content.Context;

public final class twohundredthirtyfourewmpnivp {

    private twohundredthirtyfourewmpnivp() {
    }

    public static String twohundredthirtyfourpuwdfc(Context context) {
        return context.getPackageName();
    }
}
