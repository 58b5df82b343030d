/*
 * Defers calling a no-argument method on owner's service instance until call(), then casts the
 * result to Observable.
 */
package app.rx2

import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.concurrent.Callable

class MethodCallable(
    val method: Method,
    val owner: RetrofitInvocationHandler
) : Callable<Observable<*>> {
    override fun call(): Observable<*> {
        return method.invoke(owner.getServiceInstance()) as Observable<*>
    }
}
