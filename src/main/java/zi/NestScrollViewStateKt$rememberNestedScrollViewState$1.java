/*
 * A factory lambda that builds a fresh NestedScrollViewState from the captured decay spec.
 */
package zi;

import androidx.compose.animation.core.DecayAnimationSpec;

import com.melritor.compoent.NestedScrollViewState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class NestScrollViewStateKt$rememberNestedScrollViewState$1 extends Lambda 
  implements Function0 {
  public final DecayAnimationSpec<Float> $spec;
  
  public NestScrollViewStateKt$rememberNestedScrollViewState$1(DecayAnimationSpec<Float> $spec_) {
    super(0);
    $spec=$spec_;
  }
  
  @Override public final Object invoke() {
    // Offset and maxOffset both start at 0; Saver$2 fills the same two argument positions from
    // saved values.
    return new NestedScrollViewState($spec, 0.0F, 0.0F);
  }
}
