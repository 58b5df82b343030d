package com.melritor.ui.view.tiger;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.LinkedList;
import java.util.List;

import tiger.wheel.IntPair;
import tiger.wheel.ScrollListener;
import tiger.wheel.WheelScroller;
import tiger.wheel.WheelViewRecycler;
import wheel.WheelElement;

/**
 * One reel of the slot machine: a vertical strip of the adapter's items, visibleItems rows high,
 * with currentItem in the middle row. scroll turns it on by a number of items (WheelScroller
 * drives it); a cyclic reel wraps past its last item.
 */
public class WheelView extends View {
    /** Pixels the strip is moved from currentItem's rest position. */
    public int scrollingOffset;
    public WheelScroller wheelScroller;
    public boolean isScrollingPerformed;
    public List<ScrollListener> scrollingListeners = new LinkedList<>();
    public boolean isCyclic;
    public int currentItem;
    private WheelElement viewAdapter;
    private int visibleItems = 3;
    private LinearLayout itemsLayout;
    private int firstItem;
    private final WheelViewRecycler recycler = new WheelViewRecycler();

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        wheelScroller = new WheelScroller(context, new ScrollingCallback(this));
        recycler.wheel = this;
    }

    /** Gives the scroller the reel it moves. */
    public static final class ScrollingCallback {
        public final WheelView wheelView;

        public ScrollingCallback(WheelView wheelView) {
            this.wheelView = wheelView;
        }
    }

    public WheelElement getViewAdapter() {
        return viewAdapter;
    }

    public void setViewAdapter(WheelElement viewAdapter) {
        this.viewAdapter = viewAdapter;
        if (itemsLayout != null) {
            itemsLayout.removeAllViews();
        }
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        isCyclic = cyclic;
        invalidate();
    }

    private int getItemHeight() {
        return visibleItems > 0 ? getHeight() / visibleItems : 0;
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /** Turns the reel on by itemsToScroll items in time ms (0: 400 ms). */
    public void scroll(int itemsToScroll, int time) {
        int itemHeight = getItemHeight();
        if (itemHeight == 0) {
            // Not laid out: nothing to animate, the reel just stops on its item.
            int count = getItemsCount();
            currentItem = count > 0 ? ((currentItem + itemsToScroll) % count + count) % count : currentItem;
            invalidate();
            return;
        }
        wheelScroller.startScroll(itemsToScroll * itemHeight - scrollingOffset, time);
    }

    /** Moves the strip by delta pixels; each whole item passed moves currentItem by one. */
    public static void doScroll(WheelView wheel, int delta) {
        wheel.scrollingOffset += delta;
        int itemHeight = wheel.getItemHeight();
        int itemsCount = wheel.getItemsCount();
        if (itemHeight == 0 || itemsCount == 0) {
            wheel.invalidate();
            return;
        }
        int count = wheel.scrollingOffset / itemHeight;
        int pos = wheel.currentItem - count;
        int fixPos = wheel.scrollingOffset % itemHeight;
        if (Math.abs(fixPos) <= itemHeight / 2) {
            fixPos = 0;
        }
        if (wheel.isCyclic) {
            // The nearer item becomes current once the strip is over half way to it.
            if (fixPos > 0) {
                pos--;
                count++;
            } else if (fixPos < 0) {
                pos++;
                count--;
            }
            pos = (pos % itemsCount + itemsCount) % itemsCount;
        } else if (pos < 0) {
            count = wheel.currentItem;
            pos = 0;
        } else if (pos >= itemsCount) {
            count = wheel.currentItem - itemsCount + 1;
            pos = itemsCount - 1;
        } else if (pos > 0 && fixPos > 0) {
            pos--;
            count++;
        } else if (pos < itemsCount - 1 && fixPos < 0) {
            pos++;
            count--;
        }
        wheel.currentItem = pos;
        wheel.scrollingOffset -= count * itemHeight;
        int height = wheel.getHeight();
        if (wheel.scrollingOffset > height) {
            wheel.scrollingOffset = wheel.scrollingOffset % height + height;
        }
        wheel.invalidate();
    }

    /** The item view for position (wrapped on a cyclic reel; empty outside a plain one). */
    private View itemView(int position, int itemHeight) {
        int count = getItemsCount();
        View convertView = null;
        if (recycler.spareViews != null && !recycler.spareViews.isEmpty()) {
            convertView = recycler.spareViews.remove(0);
        }
        View view;
        if (isCyclic || (position >= 0 && position < count)) {
            view = viewAdapter.getItem((position % count + count) % count, convertView, itemsLayout);
        } else {
            view = new View(getContext());
        }
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, itemHeight));
        return view;
    }

    /** Keeps item views for the visible rows plus two on each side, recycling the rest. */
    private void buildItems(int itemHeight) {
        if (itemsLayout == null) {
            itemsLayout = new LinearLayout(getContext());
            itemsLayout.setOrientation(LinearLayout.VERTICAL);
        }
        int first = currentItem - visibleItems / 2 - 2;
        IntPair range = new IntPair(first, visibleItems + 4);
        if (itemsLayout.getChildCount() > 0) {
            firstItem = recycler.recycleOutside(itemsLayout, firstItem, range);
        }
        if (itemsLayout.getChildCount() == 0) {
            firstItem = first;
        }
        for (int i = firstItem - 1; i >= first; i--) {
            itemsLayout.addView(itemView(i, itemHeight), 0);
            firstItem = i;
        }
        for (int i = firstItem + itemsLayout.getChildCount(); i < first + range.second; i++) {
            itemsLayout.addView(itemView(i, itemHeight));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int itemHeight = getItemHeight();
        if (itemHeight == 0 || getItemsCount() == 0) {
            return;
        }
        buildItems(itemHeight);
        itemsLayout.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        itemsLayout.layout(0, 0, getWidth(), itemsLayout.getMeasuredHeight());
        canvas.save();
        canvas.clipRect(0, 0, getWidth(), getHeight());
        // currentItem's row sits in the middle, moved by the scrolling offset.
        int top = (currentItem - firstItem) * itemHeight + (itemHeight - getHeight()) / 2;
        canvas.translate(0, -top + scrollingOffset);
        itemsLayout.draw(canvas);
        canvas.restore();
    }
}
