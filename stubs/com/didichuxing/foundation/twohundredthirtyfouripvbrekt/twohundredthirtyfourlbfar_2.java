// Stand-in for the foundation SPI SDK: the loader's entry under its obfuscated name (the one loader).
package com.didichuxing.foundation.twohundredthirtyfouripvbrekt;

import com.didichuxing.foundation.spi.ServiceLoader;

public final class twohundredthirtyfourlbfar_2 {

    private twohundredthirtyfourlbfar_2() {
    }

    public static <S> ServiceLoader<S> twohundredthirtyfourlbfar(Class<S> service) {
        return ServiceLoader.load(service);
    }
}
