/*
 * Sets an ImageDecoder's memory size policy to the low-RAM setting.
 */
package compat;

import android.graphics.ImageDecoder;

public final class ImageDecoderMemoryCompat {

    public static void setLowRamMemoryPolicy(ImageDecoder imageDecoder) {
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
    }

}
