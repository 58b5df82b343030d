package model;

import java.io.Serializable;

import utils.ImageFileUtils;

/**
 * A serializable pair of public int bounds, from and to, compared by value. Both equals and
 * hashCode use both fields, so equal ranges always hash alike, and toString hands the last value
 * and closing brace to ImageFileUtils.finish.
 */
public final class Range implements Serializable {
  public int from; public int to;

  @Override public boolean equals(Object obj) {
    boolean z = true;
    if (this == obj)
      return true; 
    if (obj == null || Range.class != obj.getClass())
      return false; 
    Range range = (Range)obj;
    if (this.from != range.from)
      return false; 
    if (this.to != range.to)
      z = false; 
    return z;
  }
  
  @Override public int hashCode() {
    // For example, from 2 and to 5 give 2 * 31 + 5 = 67.
    return this.from * 31 + this.to;
  }
  
  @Override public String toString() {
    StringBuilder builder = new StringBuilder("Range{from=");
    builder.append(this.from);
    builder.append(", to=");
    return ImageFileUtils.finish(builder, this.to, '}');
  }
}
