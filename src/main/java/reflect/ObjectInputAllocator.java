/*
 * Creates an instance by invoking the static Method that InstanceAllocator takes from
 * ObjectInputStream.newInstance, passing the class and Object.class, after InstantiationChecker
 * raises no objection.
 */
package reflect;

import java.lang.reflect.Method;

public final class ObjectInputAllocator extends InstanceAllocator {
  public final Method method;

  public ObjectInputAllocator(Method m) {
    method=m;
  }
  @Override public final <T> T allocate(Class<T> cls) throws Exception {
    String s = InstantiationChecker.checkInstantiable(cls);
    // A non-null message from the checker means the class cannot be built, and it becomes an
    // AssertionError.
    if (s != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+s);
    }
    Object[] args=new Object[]{cls, Object.class};
    return (T) this.method.invoke(null, args);
  }
}
