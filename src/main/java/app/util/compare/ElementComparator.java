package app.util.compare;

import androidx.constraintlayout.core.utils.GridCore;

import com.melritor.bean.town_data.TownListElementData;

import java.util.Comparator;

/**
 * Callers pick the comparison by class id: 0 compares strings, and any other value orders elements
 * by level with higher levels first.
 */
public final class ElementComparator implements Comparator {
   // Selects which comparison this instance performs.
   public final int $r8$classId;

   public ElementComparator(int classId) {
      this.$r8$classId = classId;
   }

   @Override
   public final int compare(Object obj, Object obj2) {
      switch(this.$r8$classId) {
      case 0:
         return ((String)obj).compareTo((String)obj2);
      default:
         // Returns -1 when obj's level is above obj2's, 1 when below, and 0 when the levels are
         // equal.
         return Float.compare(((TownListElementData.Element)obj2).level, ((TownListElementData.Element)obj).level);
      }
   }
}
