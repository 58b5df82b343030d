/*
 * Ad lifecycle states sent through the manager's ad flow: loading finished, error, ad ready with
 * its loader, ad opened, and ad closed with a reward flag. The private constructor keeps the set
 * closed to the nested classes, and the stateless states are singletons compared by class.
 */
package app.lock;

import androidx.compose.runtime.internal.StabilityInferred;

import ads2.InterstitialAdLoader;

import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public abstract class DialogAdState {

    /**
     * Sent when the ad closes; earnRewardAd tells whether a reward was granted before the close.
     */
    @StabilityInferred(parameters = 0)
    public static final class DialogAdClose extends DialogAdState {
        public final boolean earnRewardAd;

        public DialogAdClose(boolean earnRewardAd) {
            this.earnRewardAd = earnRewardAd;
        }

        public final boolean getEarnRewardAd() {
            return this.earnRewardAd;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogAdClose)) {
                return false;
            }
            return this.earnRewardAd == ((DialogAdClose) obj).earnRewardAd;
        }

        public int hashCode() {
            // True hashes to 1 and false to 0, which matches equals on the single flag.
            return this.earnRewardAd ? 1 : 0;
        }

        public String toString() {
            return "DialogAdClose(earnRewardAd=" + this.earnRewardAd + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdLoad extends DialogAdState {
        /**
         * Shared instance; the listeners emit INSTANCE rather than creating new objects.
         */
        public static final DialogAdLoad INSTANCE = new DialogAdLoad();

        public boolean equals(Object obj) {
            // Any DialogAdLoad equals any other, so a fixed hash keeps equals and hashCode
            // consistent; the same holds for DialogAdOpen and DialogError.
            return this == obj || (obj instanceof DialogAdLoad);
        }

        public int hashCode() {
            return -926913583;
        }

        public String toString() {
            return "DialogAdLoad";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdOpen extends DialogAdState {
        public static final DialogAdOpen INSTANCE = new DialogAdOpen();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DialogAdOpen);
        }

        public int hashCode() {
            return -926823115;
        }

        public String toString() {
            return "DialogAdOpen";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogAdSuccess extends DialogAdState {
        /**
         * The loaded ad, carried to whoever collects the flow.
         */
        public final InterstitialAdLoader commonRewardAd;

        public DialogAdSuccess(InterstitialAdLoader commonRewardAd) {
            this.commonRewardAd = commonRewardAd;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof DialogAdSuccess)) {
                return false;
            }
            DialogAdSuccess dialogAdSuccess = (DialogAdSuccess) obj;
            // Null-safe comparison of the two ad references through their equals.
            if (!Intrinsics.areEqual(this.commonRewardAd, dialogAdSuccess.commonRewardAd)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.commonRewardAd.hashCode();
        }

        public String toString() {
            return "DialogAdSuccess(commonRewardAd=" + this.commonRewardAd + ")";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class DialogError extends DialogAdState {
        public static final DialogError INSTANCE = new DialogError();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof DialogError);
        }

        public int hashCode() {
            return 389889248;
        }

        public String toString() {
            return "DialogError";
        }
    }

    /**
     * Private so only the nested states can extend this class.
     */
    private DialogAdState() {
    }
}
