/*
 * Wraps one nullable invitation code string as a value object. Two instances are equal exactly
 * when their codes are equal or both null, and hashCode is 0 for a null code and the string's hash
 * otherwise, so equal objects hash alike.
 */
package app.common;

import androidx.compose.runtime.internal.StabilityInferred;

import modifiers.AbTestHelper;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class InvitedCode {
    public final String code;

    public InvitedCode() {
        // Gives a null code, which equals any other InvitedCode that also has a null code.
        this(null);
    }

    public InvitedCode(String code) {
        this.code = code;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvitedCode)) {
            return false;
        }
        InvitedCode invitedCode = (InvitedCode) obj;
        if (Intrinsics.areEqual(this.code, invitedCode.code)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        String str = this.code;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        // The text is built by AbTestHelper.appendValue from the "InvitedCode(code=" prefix, the
        // code and ")".
        return AbTestHelper.appendValue(new StringBuilder("InvitedCode(code="), this.code, ")");
    }
}
