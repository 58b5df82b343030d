/*
 * A SpannableString that also carries a Context and span flags, which callers assign after
 * construction, since the constructor only copies the text.
 */
package model;

import android.content.Context;
import android.text.SpannableString;

public final class ContextSpannable extends SpannableString {
  public Context context;
  
  public int spanFlags;
  
  public ContextSpannable(CharSequence charSequence) {
    super(charSequence);
  }
}
