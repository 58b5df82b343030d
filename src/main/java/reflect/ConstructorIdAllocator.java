/*
 * Creates instances by calling a static Method with the class and a stored constructor id, once
 * InstantiationChecker finds no reason to refuse the class.
 */
package reflect;

import java.lang.reflect.Method;

public final class ConstructorIdAllocator extends InstanceAllocator {
  public final Method method;
  public final int constructorId;

  public ConstructorIdAllocator(Method m, int i) {
    method=m;
    constructorId=i;
  }
  @Override public final <T> T allocate(Class<T> cls) throws Exception {
    String s = InstantiationChecker.checkInstantiable(cls);
    if (s != null) {
      throw new AssertionError("UnsafeAllocator is used for non-instantiable type: "+s);
    }
    // The receiver is null because the method is called as static, and the id is the one
    // InstanceAllocator looked up for Object.class.
    Object[] args=new Object[]{cls, constructorId};
    return (T) this.method.invoke(null, args);
  }
}
