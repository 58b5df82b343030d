/*
 * Sorts a model's town pictures from highest level to lowest, with gifs ahead of other pictures at
 * equal level. It then cuts the sorted list into groups and pairs each group with the gifs it
 * contains. The pair holds the groups first and the matching gif-only lists second, so index i
 * refers to the same group in both.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import com.melritor.bean.town_data.TownPicBean;

import app.callbacks2.TownDrawModel;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

@StabilityInferred(
        parameters = 0
)
public final class TownPicGrouper {
   public static Pair groupByGif(TownDrawModel data) {
      ArrayList pics = data.townPics;

      Comparator byLevel = new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            // The arguments are swapped so higher levels come first.
            return Float.compare(((TownPicBean)second).getLevel(), ((TownPicBean)first).getLevel());
         }
      };
      // sortedWith returns a new list and leaves data.townPics in its original order.
      List sorted = CollectionsKt.sortedWith(pics, new Comparator() {
         @Override
         public final int compare(Object first, Object second) {
            int result = byLevel.compare(first, second);
            if (result == 0) {
               // On equal levels, reversed arguments put gifs first, because true compares greater
               // than false.
               result = Boolean.compare(((TownPicBean)second).isGif(data), ((TownPicBean)first).isGif(data));
            }

            return result;
         }
      });

      // Split the sorted list after each gif that is followed by a non-gif
      ArrayList<List> groups = new ArrayList<>();
      // An empty list gives lastIndex -1, so both steps are skipped and no group is returned. A
      // single picture forms one group.
      int lastIndex = sorted.size() - 1;
      int index = 0;
      int startIndex = 0;
      // Example: gif flags G,G,N,G,N produce cuts at index 2 and 4, which gives the groups [G,G],
      // [N,G] and [N].
      while (index < lastIndex) {
         boolean isGif = ((TownPicBean)sorted.get(index)).isGif(data);
         index++;
         boolean nextIsGif = ((TownPicBean)sorted.get(index)).isGif(data);
         if (isGif && !nextIsGif) {
            // subList returns a view backed by sorted, not a copy.
            groups.add(sorted.subList(startIndex, index));
            startIndex = index;
         }
      }

      if (startIndex < sorted.size()) {
         groups.add(sorted.subList(startIndex, sorted.size()));
      }

      // The list is presized to the number of groups, so it stays parallel to groups.
      ArrayList gifGroups = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
      for (List group : groups) {
         ArrayList gifs = new ArrayList<>();
         for (Object pic : group) {
            if (((TownPicBean)pic).isGif(data)) {
               gifs.add(pic);
            }
         }

         gifGroups.add(gifs);
      }

      return new Pair<>(groups, gifGroups);
   }
}
