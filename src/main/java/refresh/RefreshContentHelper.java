/*
 * Manages the content of a pull-to-refresh layout. It finds the real scrolling view inside the
 * content and reports whether it can scroll at either edge. It also moves the content, header,
 * footer and pinned views by a drag offset, and scrolls the content to follow an animator.
 * setupFixedViews runs the setup: it picks the scrolling view, hooks AppBarLayout offsets and,
 * when pinned views are given, wraps the content in a new FrameLayout. scrollOffset is shared by
 * setScrollOffset and onAnimationUpdate, which turn absolute animated values into relative scroll
 * steps.
 */
package refresh;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.no.color.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.LinkedList;

import app.base.LayoutHolder;
import app.listeners.AppBarOffsetListener;
import refresh.util.ViewUtils;
import refresh.wrapper.DragState;

/**
 * 内容图辅助类
 */
public final class RefreshContentHelper implements ValueAnimator.AnimatorUpdateListener {

    // state
    public final DragState state;

    // content view
    public View contentView;

    // view
    public final View rootView;
    /**
     * Pinned views installed by setupFixedViews; the top one follows only downward drags and the
     * bottom one only upward drags.
     */
    public View fixedTopView;
    public View fixedBottomView;
    /**
     * Starts as the content view and becomes the FrameLayout wrapper once pinned views are
     * installed; the edge scroll checks use it.
     */
    public View targetView;

    // status
    public int scrollOffset = 0;
    /**
     * When false, canScrollDown reports false without checking the view; topEnabled does the same
     * for canScrollUp.
     */
    public boolean bottomEnabled = true;

    public boolean topEnabled = true;

    public RefreshContentHelper(@NonNull View contentView) {
        this.state = new DragState();
        this.state.pressed = true;
        this.contentView = contentView;
        // rootView stays the original content view for header and footer lookups and translation,
        // even after contentView and targetView are replaced.
        this.rootView = contentView;
        this.targetView = contentView;
    }

    /**
     * 查找触摸点下的可滚动子视图
     */
    public static View findScrollChild(View child, PointF outPoint, View defChild) {
        // Scans children from last to first, so the topmost child under the point wins. It
        // descends into that child with the point shifted into its coordinates, then shifts the
        // point back. An ignored view is returned as the hit without searching inside it, but a
        // ViewPager is always searched. defChild comes back when child is not a ViewGroup or no
        // child contains the point.
        if (!(child instanceof ViewGroup)) return defChild;
        ViewGroup group = (ViewGroup) child;

        PointF childOffset = new PointF();
        for (int i = group.getChildCount(); i > 0; i--) {
            View view = group.getChildAt(i - 1);
            if (ViewUtils.isPointInChild(group, view, outPoint.x, outPoint.y, childOffset)) {
                if (view instanceof ViewPager || !ViewUtils.isIgnoredView(view)) {
                    outPoint.offset(childOffset.x, childOffset.y);
                    view = findScrollChild(view, outPoint, view);
                    outPoint.offset(-childOffset.x, -childOffset.y);
                }
                return view;
            }
        }
        return defChild;
    }

    /**
     * 是否可以向上滚动
     */
    public boolean canScrollUp() {
        return topEnabled && ViewUtils.checkScrollUp(targetView, state.touchPoint, state.pressed);
    }

    /**
     * 是否可以向下滚动
     */
    public boolean canScrollDown() {
        return bottomEnabled && ViewUtils.checkScrollDown(targetView, state.touchPoint);
    }

    /**
     * Translation: content view, header view, footer view
     */
    public void translateViews(int offset, int topId, int bottomId) {
        boolean translateTop = false;
        boolean translateBottom = false;

        // -1 means no header id. A positive offset moves the header down; otherwise a header still
        // below its rest position is reset to 0.
        if (topId != -1) {
            View topView = rootView.findViewById(topId);
            if (topView != null) {
                if (offset > 0) {
                    topView.setTranslationY(offset);
                    translateTop = true;
                } else if (topView.getTranslationY() > 0) {
                    topView.setTranslationY(0);
                }
            }
        }

        // Mirrors the header case: negative offsets move the footer up, and a footer left above
        // rest is reset.
        if (bottomId != -1) {
            View bottomView = rootView.findViewById(bottomId);
            if (bottomView != null) {
                if (offset < 0) {
                    bottomView.setTranslationY(offset);
                    translateBottom = true;
                } else if (bottomView.getTranslationY() < 0) {
                    bottomView.setTranslationY(0);
                }
            }
        }

        // The root moves only when neither header nor footer took the offset. Example: offset 120
        // with a header found moves the header by 120 and keeps the root at 0.
        if (!translateTop && !translateBottom) {
            rootView.setTranslationY(offset);
        } else {
            rootView.setTranslationY(0);
        }

        if (fixedTopView != null) {
            // Example: offset -50 leaves the top pinned view at 0 and moves the bottom one by -50.
            fixedTopView.setTranslationY(Math.max(0, offset));
        }

        if (fixedBottomView != null) {
            fixedBottomView.setTranslationY(Math.min(0, offset));
        }
    }

    /**
     * 内容可继续滚动时记录偏移并返回自身，否则返回 null
     */
    public RefreshContentHelper setScrollOffset(int offset) {
        // A negative offset needs room to scroll toward the bottom (direction 1) and a positive
        // one toward the top (-1). Example: offset 80 on content already at its top returns null.
        // A zero offset or null content also returns null and leaves scrollOffset unchanged.
        if (contentView != null && offset != 0) {
            if ((offset < 0 && contentView.canScrollVertically(1))
                    || (offset > 0 && contentView.canScrollVertically(-1))) {
                scrollOffset = offset;
                return this;
            }
        }
        return null;
    }

    /**
     * 安装
     */
    public void setupFixedViews(SmartRefreshLayout.h_2 helper, View fixedTop, View fixedBottom) {
        // content
        View rawTarget = targetView;
        View scrollView = null;
        // 扫描内容视图
        boolean isEditor = rawTarget.isInEditMode();
        // Repeats while the found view is a nested-scrolling parent that is not also a
        // nested-scrolling child, searching one level deeper each round.
        while (scrollView == null
                || scrollView instanceof NestedScrollingParent
                && !(scrollView instanceof NestedScrollingChild)) {
            // On the first round depth is 0, so rawTarget itself may be chosen; later rounds skip
            // it so the search moves inside it.
            int depth = (scrollView == null ? 0 : 1);
            LinkedList<View> comps = new LinkedList<>();
            comps.add(rawTarget);
            View next = null;
            // Breadth-first, so the shallowest view passing isIgnoredView is taken, earlier
            // children first.
            while (comps.size() > 0 && next == null) {
                View p = comps.poll();
                if (p != null && (depth == 0 || p != rawTarget) && ViewUtils.isIgnoredView(p)) {
                    next = p;
                } else if (p instanceof ViewGroup) {
                    final ViewGroup groupView = (ViewGroup) p;
                    for (int i = 0; i < groupView.getChildCount(); i++) {
                        comps.add(groupView.getChildAt(i));
                    }
                }
            }
            if (next != null) rawTarget = next;
            // Finding the same view again means nothing deeper qualifies, which ends the search.
            if (rawTarget == scrollView) break;
            scrollView = rawTarget;
            try {
                // Inside a CoordinatorLayout the refresh layout turns off its own nested scrolling
                // and follows each AppBarLayout through AppBarOffsetListener. Edit mode skips
                // this, and any error is printed without stopping the search.
                if (!isEditor
                        && scrollView instanceof CoordinatorLayout) {
                    helper.this$0.setNestedScrollingEnabled(false);
                    final ViewGroup coordinator = (ViewGroup) scrollView;
                    int highest = coordinator.getChildCount() - 1;
                    for (int i = highest; i >= 0; i--) {
                        View child = coordinator.getChildAt(i);
                        if (child instanceof AppBarLayout) {
                            final AppBarLayout appBar = (AppBarLayout) child;
                            appBar.addOnOffsetChangedListener(new AppBarOffsetListener(this));
                        }
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
        // The found view becomes contentView, which setScrollOffset and onAnimationUpdate scroll.
        if (scrollView != null) contentView = scrollView;

        if (fixedTop != null || fixedBottom != null) {
            fixedTopView = fixedTop;
            fixedBottomView = fixedBottom;
            // 上下固定视图
            ViewGroup coordinatorLayout = new FrameLayout(targetView.getContext());
            // The wrapper is inserted at the content's former index, so its order among the
            // refresh layout's children is kept.
            int n = helper.this$0.getLayout().indexOfChild(targetView);
            LayoutHolder layoutHolder = helper.this$0;
            layoutHolder.getLayout().removeView(targetView);

            // 添加内容
            coordinatorLayout.addView(targetView, 0, new ViewGroup.LayoutParams(-1, -1));
            layoutHolder.getLayout().addView(
                    coordinatorLayout, n, targetView.getLayoutParams());
            targetView = coordinatorLayout;
            // 顶部固定视图
            if (fixedTop != null) {
                fixedTop.setTag(R.id.srl_tag, "fixed-top");
                ViewGroup.LayoutParams lp = fixedTop.getLayoutParams();
                ViewGroup fixedParent = (ViewGroup) fixedTop.getParent();
                int fixedIndex = fixedParent.indexOfChild(fixedTop);
                fixedParent.removeView(fixedTop);
                // A Space with the height from getFixedHeight keeps the pinned view's gap in its
                // old parent, while the view itself moves into the wrapper above the content.
                lp.height = ViewUtils.getFixedHeight(fixedTop);

                // 原位置以 Space 占位
                fixedParent.addView(new Space(coordinatorLayout.getContext()), fixedIndex, lp);
                // Both pinned views go in at index 1, so when both exist the footer sits between
                // the content and the header in drawing order.
                coordinatorLayout.addView(fixedTop, 1, lp);
            }
            if (fixedBottom != null) {
                fixedBottom.setTag(R.id.srl_tag, "fixed-bottom");
                ViewGroup.LayoutParams lp = fixedBottom.getLayoutParams();
                ViewGroup fixedParent = (ViewGroup) fixedBottom.getParent();
                int fixedIndex = fixedParent.indexOfChild(fixedBottom);
                fixedParent.removeView(fixedBottom);
                // flp is copied before lp.height changes, so the pinned footer keeps its own
                // height while the Space gets the fixed one.
                FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(lp);
                lp.height = ViewUtils.getFixedHeight(fixedBottom);
                fixedParent.addView(new Space(coordinatorLayout.getContext()), fixedIndex, lp);
                flp.gravity = Gravity.BOTTOM;
                coordinatorLayout.addView(fixedBottom, 1, flp);
            }
        }
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values, or this cast throws. The step is the change
        // since the last value times scaleY. Example: scrollOffset 100, value 130 and scaleY 1
        // scroll by 30.
        int offset = (int) animation.getAnimatedValue();
        try {
            float feedOffset = (offset - scrollOffset) * contentView.getScaleY();
            if (contentView instanceof AbsListView) {
                final AbsListView absListView = (AbsListView) contentView;

                absListView.scrollListBy((int) feedOffset);
            } else {
                contentView.scrollBy(0, (int) feedOffset);
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
        // Stored even if scrolling threw, so the next frame steps from this value.
        scrollOffset = offset;
    }

}
