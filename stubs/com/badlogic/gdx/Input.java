// Stand-in for libGDX's Input (Gdx.input): the current input processor, the back-key flag and the tilt.
package com.badlogic.gdx;

/**
 * A class here; in libGDX, Input is an interface.
 */
public class Input {
  private InputProcessor processor;
  public boolean catchBack;
  /** Accelerometer x the backend sets (desktop: arrow keys). */
  public float tiltX;

  /** setInputProcessor */
  public void a(InputProcessor p) { processor = p; }
  /** setCatchBackKey */
  public void a(boolean catchBackKey) { catchBack = catchBackKey; }
  /** getAccelerometerX */
  public float a() { return tiltX; }

  public InputProcessor processor() { return processor; }
}
