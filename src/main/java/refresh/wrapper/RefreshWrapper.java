/*
 * Wraps any view so a SmartRefreshLayout can treat it as a header or footer. The constructor
 * stores the view as contentView, and also as wrappedComponent when it implements
 * RefreshComponent. Most callbacks then forward to wrappedComponent, skipping the call when it is
 * missing or is this wrapper. When a header wraps a footer or the reverse, and the wrapped style
 * is Mode.FOURTH, the wrapped view is flipped vertically; g also translates states into the
 * wrapped component's role. With nothing to forward to, getSpinnerStyle and i read contentView's
 * layout params instead.
 */
package refresh.wrapper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.base.BackHandler;
import app.base.BaseCallback;
import app.base.LayoutHolder;
import app.base.RefreshComponent;

import app.flags.Mode;
import app.flags.RefreshState;

import app.hooks.RefreshLayoutHook;

/**
 * 刷新组件包装
 */
@SuppressWarnings({"unused", "UnusedReturnValue"})
public abstract class RefreshWrapper extends RelativeLayout implements RefreshComponent {

    /**
     * 刷新头部/足部视图兼容接口
     */
    public RefreshComponent wrappedComponent;
    // getView returns this view, or the wrapper itself when it is null, as after the
    // three-argument constructor.
    public View contentView;

    // Caches the result of getSpinnerStyle; once it is set, later calls return it without reading
    // the layout params again.
    public Mode spinnerStyle = null;

    public RefreshWrapper(@NonNull View wrapperView) {
        super(wrapperView.getContext(), null, 0);
        RefreshComponent refreshComponent = null;
        // A plain view leaves wrappedComponent null, so the forwarding methods do nothing.
        if (wrapperView instanceof RefreshComponent) {
            refreshComponent = ((RefreshComponent) wrapperView);
        }
        this.contentView = wrapperView;
        this.wrappedComponent = refreshComponent;

        if (this instanceof BackHandler //是头部
                && wrappedComponent instanceof BaseCallback //被包裹物为足部
                && wrappedComponent.getSpinnerStyle() == Mode.FOURTH) {
            wrappedComponent.getView().setScaleY(-1); //竖向镜像翻转

        } else if (this instanceof BaseCallback //是足部
                && wrappedComponent instanceof BackHandler //被包裹物为头部
                && wrappedComponent.getSpinnerStyle() == Mode.FOURTH) {
            wrappedComponent.getView().setScaleY(-1); //竖向镜像翻转
        }
    }


    @Override
    public int a(@NonNull LayoutHolder layout, boolean success) {
        // The self check stops a component that wraps itself from recursing forever; with nothing
        // to forward to, the result is 0.
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.a(layout, success);
        }
        return 0;
    }

    @Override
    public final void b(@NonNull SmartRefreshLayout layout, int refreshHeight, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.b(layout, refreshHeight, maxDragHeight);
        }
    }

    @SuppressLint("RestrictedApi")
    public final boolean handleBack(boolean toClose) {
        // Forwards only to a BackHandler component; otherwise the back request is reported as not
        // handled.
        if (wrappedComponent instanceof BackHandler) {
            return ((BackHandler) wrappedComponent).handleBack(toClose);
        }
        return false;
    }

    @Override
    public void d(@NonNull LayoutHolder layout, int refreshHeight, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.d(layout, refreshHeight, maxDragHeight);
        }
    }

    @Override
    public final void e(float percent, int offset, int maxDragHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.e(percent, offset, maxDragHeight);
        }
    }

    @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
    @Override
    public final boolean equals(Object obj) {
        // Equality means the same view, so a wrapper equals the component it wraps; i relies on
        // this to match itself against layout.s0 and layout.t0. super.equals is true only when obj
        // is this wrapper, which is a RefreshComponent, so the cast holds.
        if (super.equals(obj) || obj instanceof RefreshComponent) {
            return getView() == ((RefreshComponent) obj).getView();
        }
        return false;
    }

    @Override
    public final boolean f() {
        return wrappedComponent != null && wrappedComponent != this && wrappedComponent.f();
    }


    /**
     * 状态改变事件
     */
    @Override
    public final void g(@NonNull LayoutHolder layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // States are translated to the wrapped component's own role before forwarding. A header
        // wrapping a footer passes footer states, and the reverse.
        RefreshLayoutHook component = wrappedComponent;

        if (component != null && component != this) {
            if (this instanceof BaseCallback && component instanceof BackHandler) {
                if (oldState.isFooter) {
                    oldState = oldState.toHeader();
                }
                if (newState.isFooter) {
                    newState = newState.toHeader();
                }
            } else if (this instanceof BackHandler && component instanceof BaseCallback) {
                if (oldState.isHeader) {
                    oldState = oldState.toFooter();
                }
                if (newState.isHeader) {
                    newState = newState.toFooter();
                }
            }
            component.g(layout, oldState, newState);
        }

    }

    @Override
    @NonNull
    public Mode getSpinnerStyle() {
        if (this.spinnerStyle != null) {
            return this.spinnerStyle;
        }
        // A style from the wrapped component is fetched on every call and never cached.
        if (wrappedComponent != null && wrappedComponent != this) {
            return wrappedComponent.getSpinnerStyle();
        }
        View view = contentView;
        if (view != null) {

            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // A style set in SmartRefreshLayout.g_2 layout params takes precedence and is cached.
            if (lp instanceof SmartRefreshLayout.g_2) {
                this.spinnerStyle = ((SmartRefreshLayout.g_2) lp).b;
                if (this.spinnerStyle != null) {
                    return this.spinnerStyle;
                }
            }
            // A zero or MATCH_PARENT height picks the first of Mode.VALUES[0] to Mode.VALUES[4]
            // whose primary flag is set; if that is Mode.VALUES[2], it is cached and returned.
            if (lp != null && (lp.height == 0 || lp.height == ViewGroup.LayoutParams.MATCH_PARENT)) {
                // 只检查前五种样式，返回第一个匹配的
                Mode[] styles = Mode.VALUES;
                for (int i = 0; i < 5; i++) {
                    Mode style = styles[i];
                    if (style.primary) {
                        this.spinnerStyle = style;
                        return this.spinnerStyle;
                    }
                }
            }

        }
        // Every other case, including a null contentView, caches and returns Mode.NONE.
        return this.spinnerStyle = Mode.NONE;
    }

    @NonNull
    @Override
    public View getView() {
        return contentView == null ? this : contentView;
    }

    @Override
    public final void h(boolean isDragging, int headerHeight, int footerHeight, int itemFooterHeight, float dragRate) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.h(isDragging, headerHeight, footerHeight, itemFooterHeight, dragRate);
        }
    }

    @Override
    public final void i(@NonNull SmartRefreshLayout.h_2 kernel, int footerHeight, int itemFooterHeight) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.i(kernel, footerHeight, itemFooterHeight);
        } else {
            View view = contentView;
            if (view != null) {
                ViewGroup.LayoutParams lp = view.getLayoutParams();
                if (lp instanceof SmartRefreshLayout.g_2) {
                    SmartRefreshLayout.g_2 p = (SmartRefreshLayout.g_2) lp;
                    int backgroundColor = p.a;
                    SmartRefreshLayout layout = kernel.this$0;
                    // A Paint is created only when none exists and the color is nonzero.
                    if (layout.v0 == null && backgroundColor != 0) {
                        layout.v0 = new Paint();
                    }
                    // Matching layout.s0 or layout.t0 decides whether the color goes into B0 or
                    // C0; if this wrapper matches neither, nothing is stored.
                    if (equals(layout.s0)) {
                        layout.B0 = backgroundColor;
                    } else if (equals(layout.t0)) {
                        layout.C0 = backgroundColor;
                    }
                }
            }
        }
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (wrappedComponent != null && wrappedComponent != this) {
            wrappedComponent.setPrimaryColors(colors);
        }
    }

    // Leaves contentView and wrappedComponent null, so every forwarding call does nothing and
    // getView returns this wrapper.
    public RefreshWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

}
