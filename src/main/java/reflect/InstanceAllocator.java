/*
 * Chooses one strategy for creating instances of a given class when the class loads, and shares it
 * as ALLOCATOR, which never changes afterwards. Each subclass wraps one reflective entry point and
 * calls InstantiationChecker before using it.
 */
package reflect;

import java.io.ObjectInputStream;
import java.io.ObjectStreamClass;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InstanceAllocator {
  
  public abstract <T> T allocate(Class<T> cls) throws Exception;
  public static final InstanceAllocator ALLOCATOR;
  // Tries sun.misc.Unsafe first, then the serialization hooks, then the fallback.
  static {
    // Each attempt catches every Exception, so a failing step only leaves ia null and the next
    // step is tried.
    InstanceAllocator ia = null;
    try {
      Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
      Field field = unsafeClass.getDeclaredField("theUnsafe");
      field.setAccessible(true);
      // theUnsafe is a static field, hence the null receiver.
      Object unsafe = field.get(null);
      ia = new UnsafeAllocator(unsafeClass.getMethod("allocateInstance", Class.class), unsafe);
    } catch (Exception ignored) {}
    if (ia == null) {
      try {
        Method getConstructorId = ObjectStreamClass.class.getDeclaredMethod("getConstructorId", Class.class);
        getConstructorId.setAccessible(true);
        // The id is looked up for Object.class, so newInstance later builds the requested class
        // using Object's constructor rather than one of its own.
        Object obj = getConstructorId.invoke(null, Object.class);
        int constructorId = (Integer) obj;
        Method newInstance = ObjectStreamClass.class.getDeclaredMethod("newInstance", Class.class, Integer.TYPE);
        newInstance.setAccessible(true);
        ia = new ConstructorIdAllocator(newInstance, constructorId);
      } catch (Exception ignored) {}
    }
    if (ia == null) {
      try {
        // ObjectInputAllocator always passes Object.class as this method's second argument.
        Method newInstance = ObjectInputStream.class.getDeclaredMethod("newInstance", Class.class, Class.class);
        newInstance.setAccessible(true);
        ia = new ObjectInputAllocator(newInstance);
      } catch (Exception ignored) {}
    }
    if (ia == null) {
      ia = new FallbackAllocator();
    }
    ALLOCATOR = ia;
  }
}
