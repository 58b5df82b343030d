/*
 * Value holder for one language choice: a code, a Locale, two display texts and an analytics name,
 * compared and hashed on all five fields. Only the code is null-checked when the object is built.
 * The other fields may hold null, but hashCode needs some of them to be non-null.
 */
package pelsatia;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Locale;

import event.store.EventStoreHelper;

import kotlin.jvm.internal.Intrinsics;

import modifiers.AbTestHelper;

@StabilityInferred(parameters = 0)
public final class LanguageBean {
    public final String languageCode;
    public final Locale locale;
    public final String firstText;
    public final String secondText;
    public final String analyticsName;

    /**
     * A null languageCode throws here; locale, the texts and analyticsName are stored without
     * checks.
     */
    public LanguageBean(String languageCode, Locale locale, String firstText, String secondText, String analyticsName) {
        Intrinsics.checkNotNullParameter(languageCode, "languageCode");
        this.languageCode = languageCode;
        this.locale = locale;
        this.firstText = firstText;
        this.secondText = secondText;
        this.analyticsName = analyticsName;
    }

    public final String getLanguageCode() {
        return this.languageCode;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageBean)) {
            return false;
        }
        LanguageBean languageBean = (LanguageBean)object;
        // Each field is compared null-safely in declaration order, and the comparison stops at the
        // first difference.
        if (!Intrinsics.areEqual(this.languageCode, languageBean.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locale, languageBean.locale)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstText, languageBean.firstText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.secondText, languageBean.secondText)) {
            return false;
        }
        return Intrinsics.areEqual(this.analyticsName, languageBean.analyticsName);
    }

    @Override
    public final int hashCode() {
        // The code and locale hashes are combined first. Then firstText and secondText are folded
        // in through hashWithSeed with 31, and the analyticsName hash is added last.
        // locale.hashCode() and analyticsName.hashCode() are called directly, so both must be
        // non-null here.
        return EventStoreHelper.hashWithSeed(EventStoreHelper.hashWithSeed((this.languageCode.hashCode() * 31 + this.locale.hashCode()) * 31, 31, this.firstText), 31, this.secondText) + this.analyticsName.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LanguageBean(languageCode=");
        stringBuilder.append(this.languageCode);
        stringBuilder.append(", local=");
        stringBuilder.append(this.locale);
        stringBuilder.append(", firstText=");
        stringBuilder.append(this.firstText);
        stringBuilder.append(", secondText=");
        stringBuilder.append(this.secondText);
        stringBuilder.append(", analyticsName=");
        // The analytics name and the closing parenthesis are appended by AbTestHelper, whose
        // result becomes this method's string.
        return AbTestHelper.appendAndBuild(stringBuilder, this.analyticsName, ")");
    }
}
