// Stand-in for the Apollo toggle SDK: its toggle lookup under the obfuscated name.
package com.didichuxing.apollo.sdk;

public final class twohundredthirtyfourlbfar_2 {

    private twohundredthirtyfourlbfar_2() {
    }

    public static twohundredthirtyfourfrwvizp twohundredthirtyfourlbfar(String name) {
        return Apollo.getToggle(name, false);
    }

    public static twohundredthirtyfourfrwvizp twohundredthirtyfourlbfar(String name, boolean defaultAllow) {
        return Apollo.getToggle(name, defaultAllow);
    }
}
