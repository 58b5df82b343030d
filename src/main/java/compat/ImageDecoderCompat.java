/*
 * Makes an ImageDecoder allocate decoded bitmaps in hardware memory.
 */
package compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderCompat {

    public static void useHardwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
    }
}
