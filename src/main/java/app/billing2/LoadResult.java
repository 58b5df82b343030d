/*
 * Closed set of load outcomes: three stateless singletons for success, network failure and data
 * parsing failure, plus Error, which carries a string code. Callers compare against the INSTANCE
 * fields or test the subclass. Each singleton's equals accepts any instance of its own class, so a
 * second instance would still compare equal and hash alike.
 */
package app.billing2;

import androidx.compose.runtime.internal.StabilityInferred;

import kotlin.jvm.internal.Intrinsics;

import app.async.task.StringBuilderUtils;

@StabilityInferred(parameters = 0)
public abstract class LoadResult {
    @StabilityInferred(parameters = 0)
    public static final class DataParseError extends LoadResult {
        public static final DataParseError INSTANCE = new DataParseError();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The match is by class alone, because the type has no fields.
            if (!(o instanceof DataParseError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1238075931;
        }

        @Override
        public final String toString() {
            return "DataParseError";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Error extends LoadResult {
        /**
         * Equality and hashCode depend only on this code, so two Error("404") values are equal and
         * have the same hash.
         */
        public final String code;

        public Error(String code) {
            // A null code is rejected with an exception before it is assigned.
            Intrinsics.checkNotNullParameter(code, "code");
            this.code = code;
        }

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Error)) {
                return false;
            }
            Error other = (Error) o;
            if (!Intrinsics.areEqual(code, other.code)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return code.hashCode();
        }

        @Override
        public final String toString() {
            return StringBuilderUtils.appendAndBuild(new StringBuilder("Error(code="), code, ")");
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class NetworkError extends LoadResult {
        /**
         * Shared instance. Like the other singletons, it returns a fixed hashCode and its own name
         * from toString.
         */
        public static final NetworkError INSTANCE = new NetworkError();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NetworkError)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return 139597184;
        }

        @Override
        public final String toString() {
            return "NetworkError";
        }
    }

    @StabilityInferred(parameters = 0)
    public static final class Success extends LoadResult {
        /**
         * Shared success instance, compared by class in the same way as the two error singletons.
         */
        public static final Success INSTANCE = new Success();

        @Override
        public final boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof Success)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1066937539;
        }

        @Override
        public final String toString() {
            return "Success";
        }
    }
}
