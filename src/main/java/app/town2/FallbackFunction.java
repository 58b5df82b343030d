/*
 * Maps any input to a fixed fallback observable chosen by kind: kind 0 logs the input and yields
 * an empty map, and every other kind yields -1L.
 */
package app.town2;

import app.util3.DebugLog;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.HashMap;

public final class FallbackFunction implements Function {
  public final int kind;

  public FallbackFunction(int kind) {
    this.kind = kind;
  }

  @Override
  public final Object apply(Object obj) {
    return switch (kind) {
      case 0 -> {
        DebugLog.d("xyz", "CarouselViewPager bitmap = " + obj);
        yield Observable.just(new HashMap<>());
      }
      default -> Observable.just(-1L);
    };
  }
}
