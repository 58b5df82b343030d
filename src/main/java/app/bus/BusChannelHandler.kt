/*
 * Answers each call on a bus interface proxy. Methods declared by Any get identity-based results,
 * and every other method returns the shared-map channel for its interface and method, which is
 * created on the first call.
 */
package app.bus

import androidx.lifecycle.MutableLiveData
import com.telbelix.vick.livedata.BusLiveData
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class BusChannelHandler(val interfaceClass: Class<*>) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any {
        if (method.declaringClass == Any::class.java) {
            return when (method.name) {
                "equals" -> proxy === args?.getOrNull(0)
                "hashCode" -> System.identityHashCode(proxy)
                else -> interfaceClass.name + "@" + Integer.toHexString(System.identityHashCode(proxy))
            }
        }
        // 以接口名和方法名拼接作为通道key
        val key = interfaceClass.canonicalName + "_" + method.name
        val channelMap = SharedMapHolder.SingletonHolder.INSTANCE.map
        if (!channelMap.containsKey(key)) {
            channelMap[key] = BusLiveData<Any>(key)
        }
        return channelMap[key] as MutableLiveData<*>
    }
}
