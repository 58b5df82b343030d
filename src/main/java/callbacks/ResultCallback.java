/*
 * Single-method callback receiving an ObjectHolder that may be null.
 */
package callbacks;

import androidx.annotation.Nullable;

import ads.ObjectHolder;

public interface ResultCallback{

    public abstract void onResult(@Nullable ObjectHolder  data);
}
