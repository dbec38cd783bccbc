/*
 * Ignores a click while the dialog's g() already returns disabled; otherwise it passes disabled to
 * the dialog's a(...) and logs a "clicked close" event, so repeated clicks are logged only once.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.f.a.a.a_2;
import com.badlogic.gdx.f.a.c.d;
import com.badlogic.gdx.f.a.l;

import util.AnalyticsUtil;

final class CloseClickListener extends d {
  final PrizeDialog dialog;
  
  CloseClickListener(PrizeDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void f() {
      if (dialog.g() == l.disabled) {
        return;
      }
      dialog.a(l.disabled);
      AnalyticsUtil.logEvent("clicked close", "button");
      a_2.a(a_2.a(1.2f, 1.2f, 1.2f, null), a_2.a(.6f, .6f, 1.2f, null));
    }

}
