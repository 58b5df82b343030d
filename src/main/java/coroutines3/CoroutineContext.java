/*
 * Defines a key-indexed set of elements: get looks an element up by key, minusKey removes one,
 * fold walks the elements with an accumulator, and plus merges two contexts. Element is a context
 * holding only itself, and ElementDefaults gives the shared single-element logic that
 * ContextPlusOperation and AbstractCoroutineContextElement build on.
 */
package coroutines3;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext{

    <E extends Element> E get(Key2<E> key);

    CoroutineContext minusKey(Key2<?> key);

    <R> R fold(R initial, Function2<? super R, ? super Element, ? extends R> operation);

    CoroutineContext plus(CoroutineContext context);


    /**
     * Marker type; ElementDefaults compares keys with equals, so each distinct key instance names
     * one slot.
     */
    interface Key2<E extends Element>{



    }

    interface Element extends CoroutineContext{
        /**
         * A key of this coroutine context element.
         */
        Key2<?> getKey();

        /**
         * Shared implementations of the context operations for a single element.
         */
        final class ElementDefaults {

            public static <R> R fold2(Element element, R initial, Function2<? super R, ? super Element, ? extends R> operation) {
                Intrinsics.checkNotNullParameter(operation, "operation");
                // A single element folds by calling operation exactly once, with itself.
                return operation.invoke(initial, element);
            }

            public static <E extends Element> E get2(Element element, Key2<E> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                // A key mismatch returns null rather than throwing.
                return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
            }

            public static CoroutineContext minusKey2(Element element, Key2<?> key) {
                Intrinsics.checkNotNullParameter(key, "key");
                return Intrinsics.areEqual(element.getKey(), key) ? EmptyCoroutineContext.INSTANCE : element;
            }

            public static CoroutineContext plus2(Element element, CoroutineContext context) {
                Intrinsics.checkNotNullParameter(context, "context");
                // Example: A.plus(A2) with matching keys folds A2 onto A, and ContextPlusOperation
                // drops A and returns A2; plus of the empty context returns the element unchanged.
                return context != EmptyCoroutineContext.INSTANCE ? context.fold(element, ContextPlusOperation.foldOperation) : element;
            }
        }
    }
}
