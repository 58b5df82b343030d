/*
 * Holds one request parameter: its key and value, whether it goes to a header or the JSON body,
 * and whether it feeds the signature.
 */
package app.data;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.Objects;

@StabilityInferred(parameters = 0)
public final class SignParam {

    /**
     * buildSignedRequest routes params by this value, HEADER into the header map and BODY into the
     * JSON body.
     */
    public enum Location {
        HEADER,
        BODY,
    }

    public final String key;
    /**
     * Any object; signing and headers use its toString, while the body keeps it as is.
     */
    public final Object value;
    public final Location location;
    public final boolean participateInSign;

    public SignParam(String key, Object value, Location location, boolean participateInSign) {
        this.key = key;
        this.value = value;
        this.location = location;
        this.participateInSign = participateInSign;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SignParam)) {
            return false;
        }
        SignParam that = (SignParam) other;
        if (!Objects.equals(key, that.key)) {
            return false;
        }
        if (!Objects.equals(value, that.value)) {
            return false;
        }
        if (location != that.location) {
            return false;
        }
        return participateInSign == that.participateInSign;
    }

    /**
     * Covers the same four fields as equals; key must be non-null here, while a null value hashes
     * as 0.
     */
    @Override
    public int hashCode() {
        int result = key.hashCode();
        result = 31 * result + (value == null ? 0 : value.hashCode());
        result = 31 * result + location.hashCode();
        result = 31 * result + (participateInSign ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SignParam(key=" + key + ", value=" + value + ", location=" + location + ", participateInSign="
                + participateInSign + ")";
    }
}
