/*
 * Hands out named MutableLiveData channels from the same shared map that BusChannelHandler uses,
 * either directly by key or through a proxy of a caller-defined interface. A proxy method and
 * getChannel reach one channel when the keys match. For example, getChannel("app.Events_login")
 * returns the same object that login() returns on a proxy of app.Events. Neither path needs any
 * setup call first, because a missing channel is created on demand.
 */
package app.bus

import androidx.lifecycle.MutableLiveData
import com.telbelix.vick.livedata.BusLiveData
import java.lang.reflect.Proxy

object LiveDataBus {
    /**
     * 通过指定key获取可变的LiveData对象, 若LiveData不存在则创建新的LiveData
     *
     * @param key   通道key
     * @return LiveData
     */
    @JvmStatic
    fun getChannel(key: String): MutableLiveData<*> {
        val channelMap = SharedMapHolder.SingletonHolder.INSTANCE.map
        // Creating the entry first means the read below finds either the channel just stored or
        // the existing one.
        if (!channelMap.containsKey(key)) {
            channelMap[key] = BusLiveData<Any>(key)
        }
        return channelMap[key] as MutableLiveData<*>
    }

    /**
     * 创建总线事件接口对象，只需要定义一个intereface，但不用实现它，
     * 通过LiveDataBus.createProxy(interfaceClass)创建，即可完成总线对象的定义
     */
    @OptIn(ExperimentalStdlibApi::class)
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> createProxy(interfaceClass: Class<T>): T {
        // Proxies can only implement interfaces, so classes are rejected before a proxy is built.
        if (!interfaceClass.isInterface) {
            throw IllegalArgumentException("class must be interface")
        }
        // 尝试使用接口的类加载器进行创建
        val interfaceClassLoader = interfaceClass.classLoader

        // 接口的类加载器为空时使用当前线程的上下文类加载器
        val classLoaderToUse = interfaceClassLoader ?: Thread.currentThread().contextClassLoader

        // 创建代理实例
        val proxyInstance = Proxy.newProxyInstance(
            classLoaderToUse,
            arrayOf(interfaceClass),
            BusChannelHandler(interfaceClass)
        )

        // 确保返回的实例可以被转换为接口类型
        return if (interfaceClass.isInstance(proxyInstance)) {
            proxyInstance as T
        } else {
            throw IllegalStateException(
                "Cannot cast proxy to " + interfaceClass.name + ", classLoader mismatch. " +
                        "Proxy classLoader=" + proxyInstance.javaClass.classLoader + ", Interface classLoader=" + interfaceClass.classLoader
            )
        }
    }
}
