package zi;

import androidx.compose.animation.core.AnimationScope;

import com.melritor.compoent.NestedScrollViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class NestScrollViewStateKt$settleNestedScrollView$2 extends Lambda 
  implements Function1 {
  public final Ref.FloatRef $offsetRef;

  public final NestedScrollViewState $animState;
  
  public final Ref.FloatRef $velocityRef;
  
  public NestScrollViewStateKt$settleNestedScrollView$2(Ref.FloatRef offsetRef, NestedScrollViewState animState, Ref.FloatRef velocityRef) {
    super( 1);
    $offsetRef=offsetRef;
    $animState=animState;
    $velocityRef=velocityRef;
  }
  
  /**
   * Runs once per decay frame. It applies the value change since the last frame to the offset and
   * records value and velocity.
   */
  @Override public final Object invoke(Object obj) {
    AnimationScope $this$animateDecay = (AnimationScope) obj;
    Intrinsics.checkNotNullParameter($this$animateDecay, "$this$animateDecay");
    float value = ((Number) $this$animateDecay.getValue()).floatValue();
    float delta = value - $offsetRef.element;
    float oldOffset = $animState.getOffset();
    $animState.setOffset(oldOffset + delta);
    // consumed is the signed move setOffset actually made. For example, a delta of 10 with a
    // move of 4 leaves 6, which is over the 0.5 limit.
    float consumed = $animState.getOffset() - oldOffset;
    $offsetRef.element = ((Number) $this$animateDecay.getValue()).floatValue();
    float velocity = ((Number) $this$animateDecay.getVelocity()).floatValue();
    // The last velocity stays in velocityRef for the caller.
    $velocityRef.element = velocity;
    // Cancel when the state did not take the whole step.
    if (Math.abs(delta - consumed) > 0.5F) {
      $this$animateDecay.cancelAnimation();
    }
    return Unit.INSTANCE;
  }
}
