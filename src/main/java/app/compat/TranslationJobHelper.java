/*
 * Two platform one-liners: one creates a translation request builder for a view id and virtual
 * child, the other flags a job builder as expedited.
 */
package app.compat;

import android.app.job.JobInfo;
import android.view.autofill.AutofillId;
import android.view.translation.ViewTranslationRequest;

public final class TranslationJobHelper {
   public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long virtualChildId) {
      return new ViewTranslationRequest.Builder(autofillId, virtualChildId);
   }

   public static void setExpedited(JobInfo.Builder builder) {
      builder.setExpedited(true);
   }
}
