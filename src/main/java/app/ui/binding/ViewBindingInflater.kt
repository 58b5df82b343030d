/*
 * Builds a view binding for an owner by reflection, trying the generic type arguments of the
 * owner's class and then each superclass in turn until one has a static inflate(LayoutInflater).
 */
package app.ui.binding

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.ParameterizedType

object ViewBindingInflater {
    // Walks up the class hierarchy and inflates the first generic type argument that has a static inflate(LayoutInflater).
    fun <B : ViewBinding> inflateBinding(owner: Any,layoutInflater: LayoutInflater): B? {
        var clazz: Class<*>? = owner::class.java

        while (clazz != null) {
            try {
                val superclass = clazz.genericSuperclass as? ParameterizedType
                // When the generic superclass is not parameterized, the !! throws, and the outer
                // catch skips ahead to the next superclass.
                val typeArguments = superclass!!.actualTypeArguments
                for (type in typeArguments) {
                    if (type is Class<*>) {
                        try {
                            // A type argument without this method throws NoSuchMethodException,
                            // which is ignored so the next argument is tried.
                            val method: Method = type.getMethod("inflate", LayoutInflater::class.java)
                            val result = method.invoke(null, layoutInflater)
                            return result as B
                        } catch (e: InvocationTargetException) {
                            throw e
                        } catch (_: Exception) {}
                    }
                }
            } catch (e: InvocationTargetException) {
                // Errors thrown inside inflate are not swallowed: they reach this catch, which
                // rethrows the underlying exception.
                throw e.targetException ?: e
            } catch (_: Exception) {}
            clazz = clazz.superclass
        }
        // Reached once the whole hierarchy is walked with no match.
        return null
    }
}
