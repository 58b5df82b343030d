/*
 * Holds one of two things, and the kind tells which role is in use. With the application
 * component, inject fills the language screen (kind 0) or the pixel screen (kind 1). From the
 * no-argument constructor (kind 2), it holds a list of trim path segments that buildPath applies
 * to a path.
 */
package app.di;

import android.graphics.Path;

import com.melritor.mvp.presenter.PixelPresenter;
import com.melritor.ui.activity.PixelActivity;
import com.melritor.ui.compose_activity.LanguageActivity;

import java.util.ArrayList;

import com.airbnb.lottie.animation.content.TrimPathContent;
import dagger.android.AndroidInjector;
import app.lock.LockFunctionManager;
import utils.PathUtils;

public final class PathRenderer implements AndroidInjector {
  public final int kind;
  public final Object target;

  public PathRenderer(ApplicationComponent component, int kind) {
    this.kind = kind;
    this.target = component;
  }

  /** Applies the held trim paths to the given path, last one first. */
  public void buildPath(Path path) {
    ArrayList pathSegments = (ArrayList) this.target;

    // Walks from the last segment to the first, skipping null and hidden segments. An empty list
    // changes nothing.
    for (int i = pathSegments.size() - 1; i >= 0; i--) {
      TrimPathContent seg = (TrimPathContent) pathSegments.get(i);
      if (seg != null && !seg.isHidden()) {
        // Start and end are divided by 100 and the offset by 360. For example, a segment with
        // start 25, end 75 and offset 90 is applied as 0.25, 0.75 and 0.25.
        PathUtils.applyTrimPath(path, seg.getStart().getValue() / 100.0F, seg.getEnd().getValue() / 100.0F, seg.getOffset().getValue() / 360.0F);
      }
    }
  }

  @Override public void inject(Object arg8) {
    switch (kind) {
      case 0:
        ((LanguageActivity) arg8).viewModelFactory = ((ApplicationComponent) this.target).viewModelFactoryProvider.get();
        return;
      default: {
        ((PixelActivity) arg8).presenter = new PixelPresenter();
        LockFunctionManager manager = ((ApplicationComponent) this.target).lockFunctionProvider.get();
        return; }
    }
  }

  public PathRenderer() {
    this.kind = 2;
    this.target = new ArrayList<>();
  }
}
