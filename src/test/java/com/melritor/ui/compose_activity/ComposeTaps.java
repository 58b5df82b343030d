package com.melritor.ui.compose_activity;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Test helper: finds a Compose text on a window and taps it as a finger does (no Compose test library here). */
public final class ComposeTaps {
    private ComposeTaps() {
    }

    /** The window bounds of the first node showing this text, or null. */
    public static Rect bounds(View window, String text) {
        return find(((ViewRootForTest) composeView(window)).getSemanticsOwner().getUnmergedRootSemanticsNode(), text);
    }

    private static Rect find(SemanticsNode node, String text) {
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            for (AnnotatedString shown : (List<AnnotatedString>) node.getConfig().get(SemanticsProperties.INSTANCE.getText())) {
                if (shown.getText().equals(text)) {
                    return node.getBoundsInWindow();
                }
            }
        }
        for (SemanticsNode child : node.getChildren()) {
            Rect found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View composeView(View view) {
        if (view instanceof ViewRootForTest) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = composeView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps the centre of the node showing this text. */
    public static void tap(View window, String text) {
        Rect rect = bounds(window, text);
        tap(window, (rect.getLeft() + rect.getRight()) / 2, (rect.getTop() + rect.getBottom()) / 2);
    }

    /** A press and a release at one point of the window, with the frames between them. */
    public static void tap(View window, float x, float y) {
        long down = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** The window bounds of the nodes that take a click (images and boxes with no text too), in tree order. */
    public static List<Rect> clickables(View window) {
        List<Rect> found = new ArrayList<>();
        clickables(((ViewRootForTest) composeView(window)).getSemanticsOwner().getUnmergedRootSemanticsNode(), found);
        return found;
    }

    private static void clickables(SemanticsNode node, List<Rect> found) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            found.add(node.getBoundsInWindow());
        }
        for (SemanticsNode child : node.getChildren()) {
            clickables(child, found);
        }
    }

    /** Enters text into the first text field of the window, as the keyboard's input does. */
    public static void type(View window, String text) {
        SemanticsNode field = field(((ViewRootForTest) composeView(window)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        AccessibilityAction<Function1<AnnotatedString, Boolean>> setText = field.getConfig().get(SemanticsActions.INSTANCE.getSetText());
        setText.getAction().invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Presses the keyboard's action key (Search, Done) on the first text field of the window. */
    public static void imeAction(View window) {
        SemanticsNode field = field(((ViewRootForTest) composeView(window)).getSemanticsOwner().getUnmergedRootSemanticsNode());
        AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>> action = field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction());
        action.getAction().invoke();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static SemanticsNode field(SemanticsNode node) {
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getSetText())) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = field(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
