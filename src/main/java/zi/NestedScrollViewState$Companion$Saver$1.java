/*
 * The save half of a list saver for NestedScrollViewState. It records the current offset and the
 * value of maxOffsetState, in that order, by passing them to r_2.F.
 */
package zi;

import androidx.compose.runtime.saveable.SaverScope;

import com.melritor.compoent.NestedScrollViewState;

import cq.r_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NestedScrollViewState$Companion$Saver$1 extends Lambda implements Function2 {
  public static final NestedScrollViewState$Companion$Saver$1 INSTANCE = new NestedScrollViewState$Companion$Saver$1(2);
  
  public NestedScrollViewState$Companion$Saver$1(int arity) {
    super(arity);
  }
  
  @Override public final Object invoke(Object obj, Object obj2) {
    SaverScope scope = (SaverScope)obj;
    NestedScrollViewState state = (NestedScrollViewState)obj2;
    Intrinsics.checkNotNullParameter(scope, "$this$listSaver");
    Intrinsics.checkNotNullParameter(state, "it");
    // The order must match Saver$2, which reads offset at index 0 and maxOffset at index 1; the
    // decay spec is not saved.
    return r_2.F(new Float[]{state.getOffset(), state.maxOffsetState.getValue()});
  }
}
