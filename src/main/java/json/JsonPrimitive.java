package json;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

import com.google.gson.internal.LazilyParsedNumber;
import reflect.NumberParser;

/**
 * A JSON scalar that wraps exactly one non-null Boolean, Number or String. Every constructor
 * rejects null.
 */
public final class JsonPrimitive extends JsonElement {

  public final Serializable value;

  public JsonPrimitive(Boolean bool) {
    this.value = Objects.requireNonNull(bool);
  }

  public JsonPrimitive(Number number) {
    this.value = Objects.requireNonNull(number);
  }

  public JsonPrimitive(String string) {
    this.value = Objects.requireNonNull(string);
  }

  @Override
  public String getAsString() {
    if (value instanceof String s) {
      return s;
    } else if (value instanceof Number) {
      return getAsNumber().toString();
    } else if (value instanceof Boolean b) {
      return b.toString();
    } else {
      // value type should be valid in above cases, otherwise it'll be invalid in the first place
      throw new AssertionError("Unexpected value type: " + value.getClass());
    }
  }


  /**
   * BigInteger values come back as they are and other integral types widen through long. Anything
   * else is parsed from its string form, so "12" gives 12 and a fractional value such as 1.5 ends
   * in an exception.
   */
  public BigInteger getAsBigInteger() {
    if (value instanceof BigInteger bigInteger) {
      return bigInteger;
    } else if (isIntegral(this)) {
      return BigInteger.valueOf(getAsNumber().longValue());
    } else {
      String s = getAsString();
      NumberParser.validate(s);
      return new BigInteger(s);
    }
  }

  /**
   * Checks whether this element holds an integral number.
   *
   * @param element the element to check
   * @return {@code true} if the provided element is an integral number; {@code false} otherwise
   */
  public static boolean isIntegral(JsonPrimitive element) {
    // Only BigInteger and the fixed-width integer types count. BigDecimal, Double, Float and
    // numeric strings are not integral, even when they hold a whole value.
    if (element.value instanceof Number number) {
      return number instanceof BigInteger
          || number instanceof Long
          || number instanceof Integer
        || number instanceof Short
          || number instanceof Byte;
    }
    return false;
  }

  /**
   * Any value that is not a Boolean is true only when its string form is "true" in any case, so
   * the number 1 gives false.
   */
  public boolean getAsBoolean() {
    if (value instanceof Boolean) {
      return (Boolean) value;
    }
    // Check to see if the value as a String is "true" in any case.
    return Boolean.parseBoolean(getAsString());
  }

  public double getAsDouble() {
    // A string goes through Double.parseDouble, which throws NumberFormatException for text that
    // is not numeric.
    return value instanceof Number ? getAsNumber().doubleValue() : Double.parseDouble(getAsString());
  }

  /**
   * A string is wrapped for lazy parsing, so malformed text is not reported here. A Boolean
   * throws.
   */
  public Number getAsNumber() {
    if (value instanceof Number) {
      return (Number) value;
    } else if (value instanceof String) {
      return new LazilyParsedNumber((String) value);
    } else {
      throw new UnsupportedOperationException("Primitive is neither a number nor a string");
    }
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }

    JsonPrimitive other = (JsonPrimitive) obj;

    if (value == null) {
      return other.value == null;
    }

    // Integral pairs compare exactly. Integer 5 equals Long 5, and 2^53+1 stays distinct from
    // 2^53, which a double comparison would merge.
    if (isIntegral(this) && isIntegral(other)) {
      if (value instanceof BigInteger || other.value instanceof BigInteger) {
        return getAsBigInteger().equals(other.getAsBigInteger());
      }
      return getAsNumber().longValue() == other.getAsNumber().longValue();
    }

    // Two BigDecimal values are compared by value with compareTo, so a different scale
    // does not make them unequal.
    if ((value instanceof Number && other.value instanceof Number)
        && (value instanceof BigDecimal && other.value instanceof BigDecimal)) {
      return (value instanceof BigDecimal ? (BigDecimal) value : NumberParser.toBigDecimal(getAsString()))
          .compareTo(other.value instanceof BigDecimal
              ? (BigDecimal) other.value
              : NumberParser.toBigDecimal(other.getAsString())) == 0;
    }

    // Other numbers are compared through their double representation; two NaN values count as equal.
    if (value instanceof Number && other.value instanceof Number) {
      // Mixed types meet as doubles: Integer 1 equals Double 1.0, but Float 0.1f does not equal
      // Double 0.1 because their doubles differ.
      double a = getAsDouble();
      double b = other.getAsDouble();
      return a == b || (Double.isNaN(a) && Double.isNaN(b));
    }

    return value.equals(other.value);
  }

  @Override
  public int hashCode() {
    if (value == null) {
      return 31;
    }
    // Integral values hash from their long form, so Integer 5 and Long 5 get the same hash.
    if (isIntegral(this)) {
      long value = getAsNumber().longValue();
      return (int) (value ^ (value >>> 32));
    }
    if (value instanceof Number) {
      long value = Double.doubleToLongBits(getAsNumber().doubleValue());
      return (int) (value ^ (value >>> 32));
    }
    return value.hashCode();
  }
}
