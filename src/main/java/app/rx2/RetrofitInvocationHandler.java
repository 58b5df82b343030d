/*
 * Backs a dynamic proxy for a Retrofit service interface. Calls that return Observable or Single
 * are wrapped in defer, so the real service method runs on each subscription rather than when the
 * proxy method is called. Every other call is invoked on the real service right away. The real
 * service is created by Retrofit the first time it is needed and is kept in serviceInstance for
 * later calls.
 */
package app.rx2;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.concurrent.Callable;

import retrofit2.Retrofit;

public final class RetrofitInvocationHandler implements InvocationHandler {
    public final Retrofit retrofit;
    public final Class<?> serviceClass;
    public Object serviceInstance;

    public RetrofitInvocationHandler(Retrofit retrofit,
                                     Class<?> serviceClass) {
        this.retrofit = retrofit;
        this.serviceClass = serviceClass;
        this.serviceInstance = null;
    }
    // The Retrofit service is created on first use and reused afterwards
    public Object getServiceInstance() {
        if(this.serviceInstance == null) {
            this.serviceInstance = retrofit.create(this.serviceClass);
        }

        return this.serviceInstance;
    }
    @Override
    public Object invoke( Object proxy,  Method method,  Object[] args) throws IllegalAccessException, InvocationTargetException {
        Class returnType = method.getReturnType();
        String methodName = method.getName();
        String msg = returnType.toString();
        // Return types are compared exactly, and a null args array means a method with no
        // arguments, so each case gets its own callable built from the method, this handler and
        // any arguments.
        if(method.getReturnType() == Observable.class) {
            Observable observable;
            if(args == null) {
                observable = Observable.defer((Callable)(new MethodCallable(method, this)));
            } else {
                observable = Observable.defer((Callable)(new MethodArgsCallable(method, this, args)));
            }

            return observable;
        } else if(method.getReturnType() == Single.class) {
            Single single;
            if(args == null) {
                single = Single.defer((Callable)(new SingleMethodCallable(method, this)));
            } else {
                single = Single.defer((Callable)(new SingleMethodArgsCallable(method, this, args)));
            }

            return single;
        } else {
            Object result;
            if(args == null) {
                result = method.invoke(this.getServiceInstance(), null);
            } else {
                // The real service receives a copy of the argument array rather than the array
                // passed to the proxy.
                result = method.invoke(this.getServiceInstance(), Arrays.copyOf(args, args.length));
            }

            return result;
        }
    }
}
