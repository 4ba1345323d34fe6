/*
 * Round-trips data through GzipUtils.compress and decompress, including empty input. It also
 * checks that null maps to null and that non-gzip bytes raise IOException.
 */
package com.didiglobal.rabbit.trans;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GzipUtilsTest {

    @Test
    public void compressedDataComesBackAndNonGzipIsRejected() throws IOException {
        byte[] data = "hello hello hello hello hello hello".repeat(20).getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, GzipUtils.decompress(GzipUtils.compress(data)));
        assertArrayEquals(new byte[0], GzipUtils.decompress(GzipUtils.compress(new byte[0])));
        assertNull(GzipUtils.compress(null));
        assertNull(GzipUtils.decompress(null));
        try {
            // Plain bytes lack a gzip header, so this must throw; reaching the next line fails the
            // test.
            GzipUtils.decompress(data);
            throw new AssertionError();
        } catch (IOException expected) {
        }
    }
}
