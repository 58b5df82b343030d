/*
 * Creates an instance by invoking a stored Method on a target object; InstanceAllocator supplies
 * Unsafe.allocateInstance and the Unsafe instance read from theUnsafe.
 */
package reflect;

import java.lang.reflect.Method;

public final class UnsafeAllocator extends InstanceAllocator {
  public final Method method;
  public final Object target;

  public UnsafeAllocator(Method m, Object o) {
    method=m;
    target=o;
  }
  @Override public final <T> T allocate(Class<T> cls) throws Exception {
    String s = InstantiationChecker.checkInstantiable(cls);
    if (s != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+s);
    }
    Object[] args=new Object[]{cls};
    // allocateInstance is an instance method, so it is called on target rather than with a null
    // receiver.
    return (T) this.method.invoke(this.target, args);
  }
}
