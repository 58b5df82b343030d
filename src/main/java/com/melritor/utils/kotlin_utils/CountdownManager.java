/*
 * Keeps a process-wide, insertion-ordered map of countdown tasks keyed by string. The static
 * initializer creates the map and adds an observer to the process lifecycle. The observer visits
 * every stored task when the app comes to the foreground (onStart) and when it goes to the
 * background (onStop). CountdownTask defines value-style equals, hashCode and toString over no
 * stored fields.
 */
package com.melritor.utils.kotlin_utils;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
   parameters = 0
)
public final class CountdownManager {
   /**
    * The map is static and shared across the whole process, and iterating it follows insertion
    * order.
    */
   public static final LinkedHashMap<String, CountdownTask> countdownTasks;

   static {
      ProcessLifecycleOwner.Companion companion = ProcessLifecycleOwner.Companion;
      LifecycleOwnerKt.getLifecycleScope(companion.get());
      countdownTasks = new LinkedHashMap<>();

      // The observer is registered on the process-wide lifecycle, so its callbacks fire when the
      // whole app enters the foreground or background, not per activity.
      companion.get().getLifecycle().addObserver(new DefaultLifecycleObserver() {
         @Override
         public void onStart(LifecycleOwner owner) {
            for (CountdownTask task : CountdownManager.countdownTasks.values()) {
               task.getClass();
            }

         }

         @Override
         public void onStop(LifecycleOwner owner) {
            for (CountdownTask task : CountdownManager.countdownTasks.values()) {
               task.getClass();
            }

         }
      });
   }

   public static final class CountdownTask {

      // A task holds no values, so any two tasks compare equal.
      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CountdownManager.CountdownTask)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         } else if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
         } else if (Intrinsics.areEqual((Object) null, null)) {
            return true;
         } else {
            return false;
         }
      }

      // A task holds no values, so every task has the same hash.
      @Override
      public int hashCode() {
         return 0;
      }

      @Override
      public String toString() {
         // Every field prints as a fixed null or zero, so all tasks produce the same text.
         return new StringBuilder("CountdownTask(id=null, type=null, scopeType=null, targetTime=0, remaining=0, stateFlow=null, job=")
                 .append((Object) null).append(")").toString();
      }
   }
}
