// Stand-in for the logging SDK: the logger factory under its obfuscated name.
package com.didi.sdk.logging;

public final class twohundredthirtyfouriyypumqo {

    private twohundredthirtyfouriyypumqo() {
    }

    public static twohundredthirtyfourdzsodlpie twohundredthirtyfourlbfar(String name, String fileName) {
        return new twohundredthirtyfourdzsodlpie(name);
    }
}
