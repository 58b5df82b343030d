/*
 * Tracks the four editor actions through one of three delegates, and the editor also checks which
 * delegate it holds to pick layout and behaviour. InprogressDelegate logs every action,
 * CompleteDelegate logs all but edit, and LikeDelegate logs nothing. Being Serializable, a
 * delegate can be put into a Bundle.
 */
package app.artwork;

import java.io.Serializable;

import analytics.AnalyticsEvents;

public interface IAnalytics extends Serializable {

    void edit();

    void onShare();

    void reset();

    void onDelete();

    /**
     * Does nothing for any action; the editor checks only its type.
     */
    final class LikeDelegate implements IAnalytics {
        @Override
        public void edit() {
        }

        @Override
        public void onDelete() {
        }

        @Override
        public void onShare() {
        }

        @Override
        public void reset() {
        }
    }

    final class InprogressDelegate implements IAnalytics {
        @Override
        public void edit() {
            AnalyticsEvents.trackMineEvent("analytics_me8");
        }

        @Override
        public void onShare() {
            AnalyticsEvents.trackMineEvent("analytics_me7");
        }

        @Override
        public void onDelete() {
            AnalyticsEvents.trackMineEvent("analytics_me10");
        }

        @Override
        public void reset() {
            AnalyticsEvents.trackMineEvent("analytics_me9");
        }
    }

    final class CompleteDelegate implements IAnalytics {
        @Override
        public void edit() {
        }

        @Override
        public void onShare() {
            AnalyticsEvents.trackMineEvent("analytics_me12");
        }

        @Override
        public void onDelete() {
            AnalyticsEvents.trackMineEvent("analytics_me14");
        }

        @Override
        public void reset() {
            AnalyticsEvents.trackMineEvent("analytics_me13");
        }
    }
}
