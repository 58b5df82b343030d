/*
 * The restore half of the saver: it rebuilds a NestedScrollViewState from a saved list and takes
 * the decay spec from the capture, not from the list.
 */
package zi;

import androidx.compose.animation.core.DecayAnimationSpec;

import com.melritor.compoent.NestedScrollViewState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class NestedScrollViewState$Companion$Saver$2 extends Lambda implements Function1 {
  public final DecayAnimationSpec<Float> $spec;
  
  public NestedScrollViewState$Companion$Saver$2(DecayAnimationSpec<Float> $spec_) {
    super(1);
    $spec=$spec_;
  }
  
 @Override public final Object invoke(Object obj) {
    List list = (List)obj;
    Intrinsics.checkNotNullParameter(list, "it");
    // The list needs at least two Number elements; a shorter list throws
    // IndexOutOfBoundsException, and an element that is not a number throws ClassCastException.
    float offset = ((Number)list.get(0)).floatValue();
    float maxOffset = ((Number)list.get(1)).floatValue();
    return new NestedScrollViewState($spec, offset, maxOffset);
  }
}
