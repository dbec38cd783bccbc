/*
 * Attached to the dialog's glow image: every press prints "down" and returns true, and the stored
 * dialog is never read.
 */
package evderix.doubletripleslots.actor;

import com.badlogic.gdx.f.a.f;
import com.badlogic.gdx.f.a.h;

final class TouchDownListener extends h {
  final PrizeDialog dialog;
  
  TouchDownListener(PrizeDialog dialog) {
    this.dialog = dialog;
  }
  
  @Override
  public final boolean a(f event, float x, float y, int pointer, int button) {
    System.out.println("down");
    return true;
  }

}
