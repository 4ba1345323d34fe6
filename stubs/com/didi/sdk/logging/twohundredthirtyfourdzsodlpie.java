// Stand-in for the logging SDK: the logger under its obfuscated name, one method per level.
package com.didi.sdk.logging;

import android.util.Log;

public class twohundredthirtyfourdzsodlpie extends Logger {

    twohundredthirtyfourdzsodlpie(String name) {
        super(name);
    }

    /** Debug. */
    public void twohundredthirtyfouruurrd(String msg) {
        Log.d(name, String.valueOf(msg));
    }

    /** Info. */
    public void twohundredthirtyfourrvyjojwnd(String msg) {
        info(msg);
    }

    /** Warning. */
    public void twohundredthirtyfourlmndg(String msg) {
        Log.w(name, String.valueOf(msg));
    }

    /** Error. */
    public void twohundredthirtyfourddyws(String msg) {
        Log.e(name, String.valueOf(msg));
    }
}
