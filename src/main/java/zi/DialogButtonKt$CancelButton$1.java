/*
 * A restart lambda that Compose calls to run CancelButton again, using the row scope, click
 * callback and change flags captured at the first call.
 */
package zi;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

final class DialogButtonKt$CancelButton$1 extends Lambda implements Function2 {
  public final Function0<Unit> $onClick;
  public final RowScopeInstance $rowScope;
  public final int $changed;

  public DialogButtonKt$CancelButton$1(RowScopeInstance rowScope, Function0 onClick, int changed) {
    super( 2);
    $rowScope=rowScope;
    $onClick=onClick;
    $changed=changed;
  }
  
  /**
   * The second argument is an int from the runtime; it is read and discarded, and the stored
   * $changed value is used instead.
   */
  @Override public final Object invoke(Object obj, Object obj2) {
    Composer composer = (Composer) obj;
    ((Number) obj2).intValue();
    // The stored flags with the lowest bit set go through updateChangedFlags, and the result is
    // passed to CancelButton with the same rowScope and onClick.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags($changed | 1);
    DialogButtonKt.CancelButton($rowScope, $onClick, composer, updateChangedFlags);
    return Unit.INSTANCE;
  }
}
