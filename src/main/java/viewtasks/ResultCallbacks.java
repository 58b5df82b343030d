/*
 * Carries one payload and implements three callbacks, each casting the payload to its own type.
 * Task completion reads it as an Intent, delete as a DiyWorkEditor, and a fragment result as a
 * Function2.
 */
package viewtasks;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentResultListener;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.telbelix.vick.base.BaseApplication;
import com.melritor.dao.data.DataBaseManager;

import app.artwork.ArtWorkEditor;
import app.artwork.DiyWorkEditor;
import app.artwork.transform.BitmapUtils;
import kotlin.jvm.functions.Function2;
import app.resources.PremiumUtils;
import app.topic.IntentHandler;

public final class ResultCallbacks implements FragmentResultListener, ArtWorkEditor.OnDeleteListener, OnCompleteListener {
   public final Object payload;

   public ResultCallbacks(Object payload) {
      this.payload = payload;
   }

   @Override
   public void onComplete(Task it) {
      // Runs the same way whether the task succeeded or failed, since the Task itself is not read.
      IntentHandler.handle((Intent)this.payload);
   }

   @Override
   public void onDelete() {
      DiyWorkEditor editor = (DiyWorkEditor)this.payload;
      BaseApplication application = PremiumUtils.application;
      DataBaseManager manager = DataBaseManager.getInstance();
      String workPath = editor.path;
      // Deletes the internal file named for the editor's path first, then removes the database
      // entry for that same path.
      BitmapUtils.deleteInternalFile(application, manager.getSavedArtworkName(workPath));
      DataBaseManager.getInstance().deleteDiyWorkByPath(workPath);
   }

   @Override
   public void onFragmentResult(String it, Bundle data) {
      ((Function2)this.payload).invoke(it, data);
   }
}
