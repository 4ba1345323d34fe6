// Stand-in for the foundation SDK: the body serializer's base type.
package com.didichuxing.foundation.codec;

import java.io.IOException;
import java.io.InputStream;

public abstract class Serializer<T> {

    public abstract InputStream serialize(T value) throws IOException;
}
