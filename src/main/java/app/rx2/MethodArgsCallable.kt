/*
 * Defers calling method with args on owner's current service instance until call(), then casts the
 * result to Observable.
 */
package app.rx2

import io.reactivex.Observable
import java.lang.reflect.Method
import java.util.concurrent.Callable

class MethodArgsCallable(
    val method: Method,
    val owner: RetrofitInvocationHandler,
    val args: Array<Any>?
) : Callable<Observable<*>> {
    override fun call(): Observable<*> {
        return method.invoke(owner.getServiceInstance(), *args!!) as Observable<*>
    }
}
