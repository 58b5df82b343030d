package app.analytics

import android.graphics.RectF
import android.util.Log
import androidx.fragment.app.Fragment
import classlookup.ClassSerializerLookup
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kr.KSerializer
import or.ArrayListSerializer
import or.HashMapSerializer
import or.HashSetSerializer
import or.LinkedHashMapSerializer
import or.LinkedHashSetSerializer
import or.MapEntrySerializer
import or.PairSerializer
import or.ReferenceArraySerializer
import or.TripleSerializer
import or.f1_2
import paths.PathNames
import pq.s
import dagger.internal.Preconditions
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import rr.SerializersModule
import com.obdatra.app.lib.promote.Analytics
import typelookup.TypeSerializerLookup
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet

object AnalyticsEvents {

    @JvmField
    var enabled = true

    @JvmStatic
    fun injectFragment(fragment: Fragment) {

        // The walk begins at the parent, so the fragment itself is never used as its own injector,
        // even when it implements HasAndroidInjector.
        var parentFragment: Fragment? = fragment
        var injector: HasAndroidInjector? = null
        while (true) {

            parentFragment = parentFragment?.getParentFragment()

            if (parentFragment == null) {
                break
            }
            if (parentFragment is HasAndroidInjector) {
                injector = parentFragment
                break
            }
        }
        // Lookup order is nearest parent fragment, then activity, then application. The fragment
        // must be attached, because getActivity() is dereferenced with !! and a detached fragment
        // throws a NullPointerException instead of the IllegalArgumentException.
        if (injector == null) {
            if (fragment.getActivity() is HasAndroidInjector) {
                injector = (fragment.getActivity() as HasAndroidInjector)
            }
            else if (fragment.getActivity()!!.getApplication() !is HasAndroidInjector) {
                throw IllegalArgumentException("No injector was found for " + fragment.javaClass.canonicalName)
            } else {
                injector = fragment.getActivity()!!.getApplication() as HasAndroidInjector
            }
        }
        // The debug trace only reads the injector's class; nothing is written.
        if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
            injector.javaClass
        }

        val injectorAndroid = injector
        val methodNonnull = injectorAndroid.androidInjector()
        Preconditions.checkNotNull(methodNonnull, "%s.androidInjector() returned null", injectorAndroid.javaClass)

        (methodNonnull as DispatchingAndroidInjector<Any>).inject(fragment)
    }


    @JvmStatic
    fun resolveTypeArguments(
        module: SerializersModule,
        typeArguments: List<KType>,
        failOnMissingTypeArgSerializer: Boolean
    ): ArrayList<KSerializer<Any?>>? {
        // The result list keeps the order of typeArguments. In strict mode every argument goes
        // through resolveSerializer, so a missing one never becomes null here.
        val args = if (failOnMissingTypeArgSerializer) {
            typeArguments.mapTo(arrayListOf()) { typeArgument ->
                resolveSerializer(module, typeArgument)
            }
        } else {
            // The return in this lambda exits resolveTypeArguments itself, so a single unresolved
            // argument makes the whole result null rather than a shorter list.
            typeArguments.mapTo(arrayListOf()) { typeArgument ->
                TypeSerializerLookup.serializerForType(module, typeArgument, false) ?: return null
            }
        }
        return args
    }

    @JvmStatic
    fun resolveSerializer(module: SerializersModule, type: KType): KSerializer<Any?> =
        TypeSerializerLookup.serializerForType(module, type, true) ?: f1_2.d(f1_2.c(type))

    /**
     * typedSerializers must hold at least as many entries as the matched class has type
     * parameters: one for collections and arrays, two for maps, entries and Pair, three for
     * Triple. Fewer throws IndexOutOfBoundsException.
     */
    @JvmStatic
    fun builtinSerializer(
        kClass: KClass<*>,
        types: List<KType>,
        typedSerializers: ArrayList<KSerializer<Any?>>
    ): KSerializer<*>? {
        val serializer: KSerializer<*>? = when {
            // Read-only Collection and List decode to ArrayList. Likewise Set and Map below decode
            // to the insertion-ordered LinkedHashSet and LinkedHashMap, and only an exact HashSet
            // or HashMap gets the hashed variant.
            kClass == Collection::class || kClass == List::class || kClass == List::class || kClass == ArrayList::class -> ArrayListSerializer(
                typedSerializers[0]
            )
            kClass == HashSet::class -> HashSetSerializer(typedSerializers[0])
            kClass == Set::class || kClass == Set::class || kClass == LinkedHashSet::class -> LinkedHashSetSerializer(
                typedSerializers[0]
            )
            kClass == HashMap::class -> HashMapSerializer(
                typedSerializers[0],
                typedSerializers[1]
            )
            kClass == Map::class || kClass == Map::class || kClass == LinkedHashMap::class -> LinkedHashMapSerializer(
                typedSerializers[0],
                typedSerializers[1]
            )
            kClass == Map.Entry::class -> MapEntrySerializer(typedSerializers[0], typedSerializers[1])
            kClass == Pair::class -> PairSerializer(typedSerializers[0], typedSerializers[1])
            kClass == Triple::class -> TripleSerializer(
                typedSerializers[0],
                typedSerializers[1],
                typedSerializers[2]
            )
            // Arrays are tested after the exact class matches. The element class comes from the
            // first type argument, and its serializer is typedSerializers[0].
            kClass.java.isArray -> {
                val elementClass = types[0].classifier as KClass<Any>

                ReferenceArraySerializer(elementClass, typedSerializers[0])
            }
            else -> null
        }
        // Classes without a built-in serializer are resolved with the given type argument serializers.
        return serializer ?: ClassSerializerLookup.serializerOrNull(kClass, *typedSerializers.toTypedArray())
    }

    /**
     * The array holds flattened x,y pairs. Reading starts at index 1, so a trailing unpaired value
     * is ignored.
     */
    @JvmStatic
    fun computeBounds(thirdPointsPath: FloatArray): RectF {
        val bounds = RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

        var i = 1
        while (i < thirdPointsPath.size) {
            // Coordinates are rounded to one decimal before comparison. For example, 1.26 becomes
            // 1.3 and 2.04 becomes 2.0, so pairs (1.26, 2.04) and (3.0, 0.5) give left 1.3, top
            // 0.5, right 3.0, bottom 2.0.
            val x = thirdPointsPath[i-1].roundToTenths()
            val y = thirdPointsPath[i].roundToTenths()

            bounds.left = min(x, bounds.left)
            bounds.top = min(y, bounds.top)
            bounds.right = max(x, bounds.right)
            bounds.bottom = max(y, bounds.bottom)

            i+=2
        }

        // With at least one point, left <= right and top <= bottom already hold. With fewer than
        // two values, the infinite start values are swapped, giving (-inf, -inf, +inf, +inf).
        bounds.sort()

        return bounds
    }
    /**
     * Math.round on a Float returns an Int, and dividing it by 10f brings the value back to a
     * Float with one decimal.
     */
    private fun Float.roundToTenths() = Math.round(this * 10f) / 10f
}
