package com.didi.hawiinav.common.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/** Data that writes itself to a stream and reads itself back. */
public interface Persistable {
    void write(DataOutputStream writer) throws Exception;

    void read(DataInputStream reader) throws Exception;
}
