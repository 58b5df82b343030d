/*
 * Writes a Base64-encoded copy of a file into a subfolder of the activity's cache, streaming it in
 * fixed-size chunks instead of loading it whole. It returns the written file, or null if the
 * source cannot be opened or any read or write throws an Exception. The output stream is closed
 * before the input stream.
 */
package app.billing2;

import android.util.Base64;
import android.util.Base64OutputStream;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.fragment.app.FragmentActivity;

import app.compat2.StringConcatHelper;

import kotlin.io.CloseableKt;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

@StabilityInferred(
        parameters = 0
)
public final class LogFileEncoder {
   public static File base64EncodeToCache(FragmentActivity activity, File sourceFile) {
      // If the folder cannot be created, opening the target below throws, and the method returns
      // null.
      File dir = new File(activity.getCacheDir(), "miaoLog");
      if (!dir.exists()) {
         dir.mkdirs();
      }

      // The target name is the source name plus .txt, so log.bin becomes log.bin.txt.
      // FileOutputStream replaces any existing file with that name.
      File target = new File(dir, StringConcatHelper.concat(sourceFile.getName(), ".txt"));
      InputStream input;
      try {
         input = new BufferedInputStream(new FileInputStream(sourceFile));
      } catch (Exception e) {
         return null;
      }

      try {
         try {
            // Flag 0 is Base64.DEFAULT, which also inserts line breaks into the encoded text.
            OutputStream output = new Base64OutputStream(new BufferedOutputStream(new FileOutputStream(target)), 0);
            try {
               // The stream is encoded as a whole with flag 0. Padding is written only when the
               // output is closed.
               byte[] buffer = new byte[102400];
               while (true) {
                  int read = input.read(buffer);
                  if (read == -1) {
                     break;
                  }

                  output.write(buffer, 0, read);
               }
            } catch (Throwable e) {
               // closeFinally closes the stream and adds any close failure to e as a suppressed
               // exception. The original error is then rethrown to the outer handler so the input
               // is closed too.
               CloseableKt.closeFinally(output, e);
               throw e;
            }

            CloseableKt.closeFinally(output, null);
         } catch (Throwable e) {
            CloseableKt.closeFinally(input, e);
            throw e;
         }

         CloseableKt.closeFinally(input, null);
         return target;
      } catch (Exception e) {
         return null;
      }
   }
}
