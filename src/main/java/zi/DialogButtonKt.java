/*
 * Provides two dialog buttons for a Row: a cancel button and an ok button. Each is a restartable
 * composable that passes a string resource and a text and button color pair from the current theme
 * to TextButton. Each merges the caller's change flags with its own checks on the row scope and
 * click handler. It skips the body when neither changed and the composer allows skipping. It then
 * registers a restart lambda so the group can be composed again with the same arguments.
 */
package zi;

import com.no.color.R;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;

import ui.dialog.TextButtonKt;
import ui.dialog.ThemeColorsKt;


import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonKt {
    /**
     * 取消 dialog 按钮
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void CancelButton(RowScopeInstance instance, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(instance, "<this>");
        Composer composer1 = composer.startRestartGroup(1352371506);
        int i1;
        // When the caller left the row-scope slot (mask 0xe) at zero, the composer is asked
        // whether the instance changed: 4 records changed, 2 records unchanged.
        if ((i & 0xe) == 0) {
            i1 = (composer1.changed(instance) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        // The same check for the click handler in the next slot (0x70) gives 32 or 16; with i of 0
        // and nothing changed, i1 ends as 2 | 16 = 18.
        if ((i & 0x70) == 0) {
            i1 |= composer1.changedInstance(onClick) ? 32 : 16;
        }
        // With i1 of 18 the masked value is 18, so a skipping composer keeps the previous output;
        // a changed handler gives 2 | 32 = 34, which masks to 2, so the body runs.
        if ((i1 & 0x5b) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1352371506, i1, -1, "com.melritor.compoent.CancelButton (DialogButton.kt:16)");
            }
            // The row-scope bits pass through, and the handler bits move up nine places from 0x70
            // to 0xe000, the slot of TextButton's fifth argument, onClick, so TextButton can reuse
            // these change checks.
            TextButtonKt.TextButton(instance, R.string.cancel, ThemeColorsKt.getCurrent(composer1).cancelTextColor,
                    ThemeColorsKt.getCurrent(composer1).cancelButtonColor, onClick, composer1, i1 & 0xe | i1 << 9 & 0xe000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // A non-null scope gets a lambda that calls this function again with the same instance,
        // handler and flags, which is how this group is composed again later.
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogButtonKt$CancelButton$1(instance, onClick, i));
        }
    }

    /**
     * 确认 dialog 按钮
     */
    @Composable
    @ComposableTarget(applier = "androidx.compose.ui.UiComposable")
    public static final void OkButton(RowScopeInstance instance, Function0 onClick, Composer composer, int i) {
        Intrinsics.checkNotNullParameter(instance, "<this>");
        Composer composer1 = composer.startRestartGroup(-426748016);
        int i1;
        if ((i & 0xe) == 0) {
            i1 = (composer1.changed(instance) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x70) == 0) {
            i1 |= composer1.changedInstance(onClick) ? 32 : 16;
        }
        if ((i1 & 0x5b) == 18 && composer1.getSkipping()) {
            composer1.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-426748016, i1, -1, "com.melritor.compoent.OkButton (DialogButton.kt:27)");
            }
            // OkButton follows the same flag steps as CancelButton; only the string resource and
            // the ok color pair differ.
            TextButtonKt.TextButton(instance, R.string.ok, ThemeColorsKt.getCurrent(composer1).okTextColor,
                    ThemeColorsKt.getCurrent(composer1).okButtonColor, onClick, composer1, i1 & 0xe | i1 << 9 & 0xe000);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DialogButtonKt$OkButton$1(instance, onClick, i));
        }
    }
}
