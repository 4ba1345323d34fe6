/*
 * Checks that compressToFile decodes the JPEG bytes, scales frames above the size limit, turns
 * them by the given degrees, writes the result and returns the output file; frames below the limit
 * keep their size.
 */
package com.didi.safety.shannon

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.ByteArrayOutputStream
import java.io.File

/** Large frames are scaled to 1080x720 (portrait 720x1080), then turned, and written as JPEG. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BitmapCompressorTest {

    /**
     * Encodes a blank ARGB_8888 bitmap of the given size as JPEG at quality 90, which gives the
     * raw bytes that compressToFile takes.
     */
    private fun jpeg(width: Int, height: Int) = ByteArrayOutputStream().also {
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }.toByteArray()

    /**
     * Decodes the written file back, so each assertion checks the stored pixels' width and height.
     */
    private fun size(file: File) = file.readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }.let { it.width to it.height }

    @Test
    fun largeFramesAreScaledThenTurned() {
        val app = RuntimeEnvironment.getApplication()
        val out = File(app.cacheDir, "frame.jpg")
        assertEquals(out, BitmapCompressor.compressToFile(app, jpeg(1920, 1080), 0, out))
        assertEquals(1080 to 720, size(out))
        // 1000x1600 is portrait, so it is scaled to 720x1080, and the 90-degree turn swaps that to
        // 1080x720.
        BitmapCompressor.compressToFile(app, jpeg(1000, 1600), 90, out)
        assertEquals(1080 to 720, size(out))
        // 300x200 is under the limit on both sides, so it is written at its own size.
        BitmapCompressor.compressToFile(app, jpeg(300, 200), 0, out)
        assertEquals(300 to 200, size(out))
    }
}
