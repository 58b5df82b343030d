/*
 * Whenever the observed progress value changes, puts the view's state back to 1 and requests a
 * redraw.
 */
package app.town2;

import androidx.lifecycle.Observer;

public final class StateObserver implements Observer {
  public final TownBaseView view;

  public StateObserver(TownBaseView view) {
    this.view = view;
  }

  @Override
  public final void onChanged(Object value) {
    TownBaseView view = this.view;
    view.state = 1;
    view.invalidate();
  }
}
