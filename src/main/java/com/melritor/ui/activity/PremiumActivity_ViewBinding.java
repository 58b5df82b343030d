/*
 * Binds PremiumActivity's purchase screen. It assigns single views and five three-element view
 * arrays to the activity, and routes eleven controls to four handlers. The six tool containers and
 * price labels all call onToolBuy(v), and the three plan containers all call onPriceSelector(v).
 * The handler therefore has only the passed view to tell its sources apart. Unbind nulls the
 * activity's fields and arrays, then detaches all eleven listeners through the binding's own
 * references.
 */
package com.melritor.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.no.color.R;
import com.gardebex.ad_common.view.CustomTextView;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PremiumActivity_ViewBinding implements Unbinder {
    /**
     * Nulled by the first unbind. That null makes any later unbind throw.
     */
    public PremiumActivity target;

    /**
     * The eleven views that received click listeners, kept so unbind can remove them. The activity
     * itself holds none of the tool or plan views as single fields.
     */
    public View subscribeView;
    public View bombContainerView;
    public View bucketContainerView;
    public View wandContainerView;
    public View bombPriceView;
    public View bucketPriceView;
    public View wandPriceView;
    public View closeView;
    public View weekPriceContainerView;
    public View monthPriceContainerView;
    public View yearPriceContainerView;

    @UiThread
    public PremiumActivity_ViewBinding(PremiumActivity target, View source) {
        this.target = target;

        View view;

        // The subscribe button is the only control here that becomes both an activity field and a
        // click target. It calls onSubscribe() with no argument.
        view = Utils.findRequiredView(source, R.id.subscribe, "field 'mSubscribe' and method 'onSubscribe'");
        target.mSubscribe = Utils.castView(view, R.id.subscribe, "field 'mSubscribe'", Button.class);
        subscribeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubscribe();
            }
        });
        // Plain text views with no handlers, typed as CustomTextView. A layout element of another
        // type makes the lookup throw.
        target.mPreWeek = Utils.findRequiredViewAsType(source, R.id.pre_week, "field 'mPreWeek'", CustomTextView.class);
        target.mPreMonth = Utils.findRequiredViewAsType(source, R.id.pre_month, "field 'mPreMonth'", CustomTextView.class);
        target.mPreDay = Utils.findRequiredViewAsType(source, R.id.pre_day, "field 'mPreDay'", CustomTextView.class);
        // The bomb, bucket and wand containers and their price labels all call onToolBuy with the
        // tapped view. Tapping either the card or its price therefore reaches the same method.
        view = Utils.findRequiredView(source, R.id.premium_tool_bomb_container, "method 'onToolBuy'");
        bombContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.premium_tool_bucket_container, "method 'onToolBuy'");
        bucketContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.premium_tool_wand_container, "method 'onToolBuy'");
        wandContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        // The price labels get their own listeners as well as their containers. A tap on a label
        // goes to the label's listener, and the view passed in is the label, not the card.
        view = Utils.findRequiredView(source, R.id.premium_tool_bomb_price, "method 'onToolBuy'");
        bombPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.premium_tool_bucket_price, "method 'onToolBuy'");
        bucketPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.premium_tool_wand_price, "method 'onToolBuy'");
        wandPriceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onToolBuy(v);
            }
        });
        // Close calls onClose() without passing the view.
        view = Utils.findRequiredView(source, R.id.close, "method 'onClose'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClose();
            }
        });
        // The week, month and year containers share onPriceSelector(v), so the clicked view is the
        // only distinction between plans.
        view = Utils.findRequiredView(source, R.id.week_price_container, "method 'onPriceSelector'");
        weekPriceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPriceSelector(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.month_price_container, "method 'onPriceSelector'");
        monthPriceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPriceSelector(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.year_price_container, "method 'onPriceSelector'");
        yearPriceContainerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onPriceSelector(v);
            }
        });

        // Looks up the same three container ids again, this time typed as CardView. The array thus
        // holds the very views that carry the onPriceSelector listeners, in week, month, year
        // order. arrayFilteringNull drops null entries. Each required lookup throws rather than
        // returning null, so the array always has three elements.
        target.mPriceContainers = Utils.arrayFilteringNull(
                new CardView[] {
                        Utils.findRequiredViewAsType(source, R.id.week_price_container, "field 'mPriceContainers'", CardView.class),
                        Utils.findRequiredViewAsType(source, R.id.month_price_container, "field 'mPriceContainers'", CardView.class),
                        Utils.findRequiredViewAsType(source, R.id.year_price_container, "field 'mPriceContainers'", CardView.class)
                }
        );

        // Holds the tool cards in bomb, bucket, wand order, the same order as mToolPrices. Index
        // 1, for example, is the bucket card in one array and the bucket price in the other.
        target.mToolContainers = Utils.arrayFilteringNull(
                new CardView[] {
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_bomb_container, "field 'mToolContainers'", CardView.class),
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_bucket_container, "field 'mToolContainers'", CardView.class),
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_wand_container, "field 'mToolContainers'", CardView.class)
                }
        );

        // These are the same label views already given onToolBuy listeners above, now collected in
        // an array for the activity.
        target.mToolPrices = Utils.arrayFilteringNull(
                new CustomTextView[] {
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_bomb_price, "field 'mToolPrices'", CustomTextView.class),
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_bucket_price, "field 'mToolPrices'", CustomTextView.class),
                        Utils.findRequiredViewAsType(source, R.id.premium_tool_wand_price, "field 'mToolPrices'", CustomTextView.class)
                }
        );

        // Week, month and year backgrounds have no listener. They line up by index with
        // mPriceContainers and mPrices.
        target.mPriceBgs = Utils.arrayFilteringNull(
                new View[] {
                        Utils.findRequiredView(source, R.id.week_price_bg, "field 'mPriceBgs'"),
                        Utils.findRequiredView(source, R.id.month_price_bg, "field 'mPriceBgs'"),
                        Utils.findRequiredView(source, R.id.year_price_bg, "field 'mPriceBgs'")
                }
        );

        // Index 0 is the week price, 1 the month price and 2 the year price, matching the other
        // two plan arrays.
        target.mPrices = Utils.arrayFilteringNull(
                new CustomTextView[] {
                        Utils.findRequiredViewAsType(source, R.id.week_price, "field 'mPrices'", CustomTextView.class),
                        Utils.findRequiredViewAsType(source, R.id.month_price, "field 'mPrices'", CustomTextView.class),
                        Utils.findRequiredViewAsType(source, R.id.year_price, "field 'mPrices'", CustomTextView.class)
                }
        );
    }

    @Override
    @CallSuper
    public void unbind() {
        PremiumActivity target = this.target;
        // A second call stops here. Otherwise the null view fields below would raise a
        // NullPointerException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSubscribe = null;
        target.mPreWeek = null;
        target.mPreMonth = null;
        target.mPreDay = null;

        // Each array reference is dropped as a whole, and its elements are not nulled one by one.
        target.mPriceContainers = null;
        target.mToolContainers = null;
        target.mToolPrices = null;
        target.mPriceBgs = null;
        target.mPrices = null;

        // Detaches all eleven listeners, including the six that call onToolBuy, so they no longer
        // reach the activity.
        subscribeView.setOnClickListener(null);
        subscribeView = null;
        bombContainerView.setOnClickListener(null);
        bombContainerView = null;
        bucketContainerView.setOnClickListener(null);
        bucketContainerView = null;
        wandContainerView.setOnClickListener(null);
        wandContainerView = null;
        bombPriceView.setOnClickListener(null);
        bombPriceView = null;
        bucketPriceView.setOnClickListener(null);
        bucketPriceView = null;
        wandPriceView.setOnClickListener(null);
        wandPriceView = null;
        closeView.setOnClickListener(null);
        closeView = null;
        weekPriceContainerView.setOnClickListener(null);
        weekPriceContainerView = null;
        monthPriceContainerView.setOnClickListener(null);
        monthPriceContainerView = null;
        yearPriceContainerView.setOnClickListener(null);
        yearPriceContainerView = null;
    }
}
