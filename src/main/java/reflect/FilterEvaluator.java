/*
 * Decides reflective access for a class by asking a list of Gson ReflectionAccessFilter objects in
 * order. AccessChecker picks one checker when it loads: a reflective call to
 * AccessibleObject.canAccess where that method exists, otherwise one that always allows access.
 * CHECKER holds that choice for every caller.
 */
package reflect;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;
import java.util.List;

import com.google.gson.ReflectionAccessFilter;

public final class FilterEvaluator {
  
  public static ReflectionAccessFilter.FilterResult evaluate(Class cls, List filters) {
    for (ReflectionAccessFilter f : (List<ReflectionAccessFilter>) filters) {
      ReflectionAccessFilter.FilterResult result = f.check(cls);
      // The first decisive answer wins; if the list is empty or every filter returns INDECISIVE,
      // the loop ends and ALLOW is returned.
      if (result != ReflectionAccessFilter.FilterResult.INDECISIVE) return result;
    }
    return ReflectionAccessFilter.FilterResult.ALLOW;
  }
  
  public static abstract class AccessChecker {
    public abstract boolean canAccess(Object obj, AccessibleObject ao);
    public static final AccessChecker CHECKER;
    
    static {
      AccessChecker c = null;
      if (AndroidVersion.sdkInt >= 9) {
        try {
          // Looked up by reflection so the class still loads where canAccess is absent; a missing
          // method leaves c null, and the lenient checker below is used.
          final Method canAccessMethod = AccessibleObject.class.getDeclaredMethod("canAccess", Object.class);
          c = new AccessChecker() {
            @Override
            public boolean canAccess(Object instance, AccessibleObject accessibleObject) {
              try {
                return (Boolean) canAccessMethod.invoke(accessibleObject, instance);
              } catch (Exception e) {
                // Reflection failures, including an exception thrown by canAccess itself, are
                // rethrown unchecked.
                throw new RuntimeException("Failed invoking canAccess", e);
              }
            }
          };
        } catch (NoSuchMethodException ignored) {
          // Fall back to lenient check.
        }
      }
      if (c == null) {
        c = new AccessChecker() {
          @Override
          public boolean canAccess(Object instance, AccessibleObject accessibleObject) {
            // canAccess not supported, assume we can access.
            return true;
          }
        };
      }
      CHECKER = c;
    }
  }
}
