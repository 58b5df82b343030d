/*
 * Two unrelated helpers: one flags a job builder important-while-foreground, the other forces an
 * ImageDecoder to use software allocation.
 */
package compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class JobCompat {

    public static void setImportantWhileForeground(JobInfo.Builder jobInfoBuilder) {
        jobInfoBuilder.setImportantWhileForeground(true);
    }

    public static void useSoftwareAllocator(ImageDecoder imageDecoder) {
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }

}
