/*
 * Works like the argument-taking Observable variant, deferring the reflective call, but casts the
 * method's result to Single instead.
 */
package app.rx2

import io.reactivex.Single
import java.lang.reflect.Method
import java.util.concurrent.Callable

class SingleMethodArgsCallable(
    val method: Method,
    val owner: RetrofitInvocationHandler,
    val args: Array<Any>?
) :
    Callable<Single<*>> {
    override fun call(): Single<*> {
        return method.invoke(owner.getServiceInstance(), *args!!) as Single<*>
    }
}
