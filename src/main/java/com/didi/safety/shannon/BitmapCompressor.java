/*
 * Decodes image bytes, shrinks any image with more pixels than 1080×720 to exactly that size in
 * matching orientation, rotates it, and writes it to the given file as a quality-75 JPEG. The one
 * static method opens the output file before decoding, so the file is created or truncated even
 * when decoding later fails. Both streams and whichever bitmap is current at the end are released
 * in the finally block.
 */
package com.didi.safety.shannon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.didichuxing.dfbasesdk.utils.LogUtils;
import com.didichuxing.dfbasesdk.utils.BitmapUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapCompressor {
    public static final int LONG_SIDE = 1080;
    public static final int SHORT_SIDE = 720;

    /**
     * Returns saveFile, or null when decoding or writing fails.
     */
    public static File compressToFile(Context context, byte[] data, 
                                       int orientation, File saveFile) {
        FileOutputStream fos = null;
        Bitmap bmp = null;
        ByteArrayOutputStream baos = null;
        try {
            fos = new FileOutputStream(saveFile);
            bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
            int width = bmp.getWidth();
            int height = bmp.getHeight();
            // Compares pixel counts, not sides: 4000x3000 gives 12,000,000, which exceeds 777,600,
            // so it is scaled, while 1200x600 gives 720,000 and is kept even though its width
            // exceeds 1080.
            if (width * height > LONG_SIDE * SHORT_SIDE) {
                int targetWidth = LONG_SIDE;
                int targetHeight = SHORT_SIDE;
                // Portrait input swaps the targets, so 3000x4000 becomes 720x1080; a square image
                // takes the landscape 1080x720, and the aspect ratio is not kept.
                if (width < height) {
                    targetWidth = SHORT_SIDE;
                    targetHeight = LONG_SIDE;
                }
                //压缩
                Bitmap scaledBmp = Bitmap.createScaledBitmap(bmp, targetWidth, targetHeight, false);
                LogUtils.log("create scaled bitmap...");
                // createScaledBitmap can return the source itself, and recycling it then would
                // destroy the bitmap still in use.
                if (null != scaledBmp && scaledBmp != bmp) {
                    bmp.recycle();
                    bmp = scaledBmp;
                }
            }

            bmp = BitmapUtils.rotate(bmp, orientation);
            baos = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            fos.write(baos.toByteArray());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (baos != null) {
                try {
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (bmp != null && !bmp.isRecycled()) {
                try {
                    bmp.recycle();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return saveFile;
    }
}
