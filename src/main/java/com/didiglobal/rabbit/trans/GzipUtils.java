/*
 * Converts byte arrays to and from the gzip format entirely in memory; both methods return null
 * for null input and throw IOException on malformed or truncated data.
 */
package com.didiglobal.rabbit.trans;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtils {

    public static byte[] compress(byte[] data) throws IOException{

        if (null == data) {
            return null;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        GZIPOutputStream gzipout= new GZIPOutputStream(baos);
        gzipout.write(data);
        // Closing finishes the gzip stream and writes its trailer, so the buffer is read only
        // after this call.
        gzipout.close();

        return baos.toByteArray();
    }

    public static byte[] decompress(byte[] data) throws IOException{
        if (null == data) {
            return null;
        }

        ByteArrayOutputStream baos= new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        GZIPInputStream gzipin = new GZIPInputStream(in);

        try {
            int datain;
            byte[] buf = new byte[256];
            // read returns -1 only at end of stream, so a zero-byte read keeps looping and writes
            // nothing.
            while ((datain = gzipin.read(buf)) >= 0) {
                baos.write(buf, 0, datain);
            }
            baos.flush();
            return baos.toByteArray();
        } finally {
            baos.close();
            in.close();
            gzipin.close();
        }
    }
}
