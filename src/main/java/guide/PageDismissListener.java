/*
 * Dismiss listener that redisplays the guide's current page without advancing currentPage, unlike
 * NewbieGuide's own listener.
 */
package guide;

/**
 * 消失监听
 */
public final class PageDismissListener implements GuideOverlay.OnDismissListener {
    public final NewbieGuide guide;

    public PageDismissListener(NewbieGuide guide) {
        this.guide = guide;
    }

    @Override
    public final void onDismiss() {
        guide.showCurrentPage();
    }

}
