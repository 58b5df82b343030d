package app.mvp;

/** A screen or view that a presenter drives; presenters hold it as their view until released. */
public interface BaseView {
}
