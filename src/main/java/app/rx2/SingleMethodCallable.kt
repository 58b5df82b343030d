/*
 * Defers calling a no-argument method on owner's service instance until call(), casting the result
 * to Single.
 */
package app.rx2

import io.reactivex.Single
import java.lang.reflect.Method
import java.util.concurrent.Callable

class SingleMethodCallable(
    val method: Method,
    val owner: RetrofitInvocationHandler
) : Callable<Single<*>> {
    override fun call(): Single<*> {
        return method.invoke(owner.getServiceInstance()) as Single<*>
    }
}
