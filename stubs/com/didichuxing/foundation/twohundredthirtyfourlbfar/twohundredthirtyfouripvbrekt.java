// Stand-in for the foundation SDK: the body serializer's base type under its obfuscated name.
package com.didichuxing.foundation.twohundredthirtyfourlbfar;

import java.io.IOException;
import java.io.InputStream;

public abstract class twohundredthirtyfouripvbrekt<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
