/*
 * Stateless callback for coin purchase results: values above 4 are passed to buyPackageImg, and
 * smaller ones are dropped. INSTANCE is built once with arity 1 and can be shared.
 */
package app.share;

import com.melritor.ui.kt_activity.DragJigsawActivity;

import com.melritor.dao.data.DataBaseManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DragJigsawActivity$showUnlockDateJigsawDialog$1$1$1 extends Lambda<Unit>
        implements Function1<Integer, Unit> {
    public static final DragJigsawActivity$showUnlockDateJigsawDialog$1$1$1 INSTANCE = new DragJigsawActivity$showUnlockDateJigsawDialog$1$1$1(1);

    @Override
    public final Unit invoke(final Integer num) {
        Intrinsics.checkNotNull(num);
        // For example, 5 calls buyPackageImg(5), while 4, 0 or a negative value does nothing; a
        // null value fails at checkNotNull above.
        if (num.intValue() > 4) {
            DataBaseManager.getInstance().buyPackageImg(num);
        }
        return Unit.INSTANCE;
    }

    public DragJigsawActivity$showUnlockDateJigsawDialog$1$1$1(int arity) {
        super(arity);
    }
}
