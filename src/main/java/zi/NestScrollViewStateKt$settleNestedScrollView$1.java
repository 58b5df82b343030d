/*
 * A continuation object that keeps the progress of settleNestedScrollView across a suspension: its
 * label, a velocity reference and the value delivered on resume. settleNestedScrollView receives
 * this object back and reads these fields.
 */
package zi;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Ref;

@DebugMetadata(c="com.melritor.compoent.NestScrollViewStateKt", f="NestScrollViewState.kt", l={158}, m="settleNestedScrollView")
final class NestScrollViewStateKt$settleNestedScrollView$1 extends ContinuationImpl {
  // The 0x80000000 bit set in invokeSuspend is kept in this same int as the label.
  public int state;
  
  // Held here so the velocity survives while the function is suspended.
  public Ref.FloatRef velocityRef;
  
  public Object result;
  
  public NestScrollViewStateKt$settleNestedScrollView$1(Continuation completion) {
    super(completion);
  }
  
  // Stores the result, flags the resume and re-enters the suspend function.
  @Override public final Object invokeSuspend(Object obj) {
    this.result = obj;
    this.state |= 0x80000000;
    return NestScrollViewStateKt.settleNestedScrollView(null, 0.0F, null, this);
  }
}
