// Stand-in for libGDX's Android backend (AndroidApplication): frames on the main looper, touches and keys from its view, preferences in SharedPreferences.
package com.badlogic.gdx.backends.android;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import com.badlogic.gdx.InputProcessor;
import java.util.HashMap;
import java.util.Map;

public class AndroidApplication extends Activity implements com.badlogic.gdx.i {
  /** Milliseconds between two frames. */
  public long ALLOCATEDFRAMETIME = 16;

  private final Handler handler = new Handler(Looper.getMainLooper());
  private com.badlogic.gdx.g listener;
  private boolean created;
  private long lastFrame;

  /**
   * Frames are posted on the main thread every ALLOCATEDFRAMETIME ms, and the first one only calls
   * create; libGDX renders on its own GL thread and calls create once the surface exists.
   */
  private final Runnable frame = new Runnable() {
    @Override
    public void run() {
      long now = SystemClock.uptimeMillis();
      if (!created) {
        created = true;
        listener.create();
      } else {
        com.badlogic.gdx.h.runFrame((now - lastFrame) / 1000f);
        listener.render();
      }
      lastFrame = now;
      handler.postDelayed(this, ALLOCATEDFRAMETIME);
    }
  };

  @Override
  public com.badlogic.gdx.b_2 b() { return com.badlogic.gdx.b_2.Android; }

  /** Makes this activity the running libGDX application of the listener and returns the view it draws in and takes touches from. */
  public View initializeForView(com.badlogic.gdx.g game) {
    listener = game;
    com.badlogic.gdx.h.reset();
    com.badlogic.gdx.h.a = this;
    com.badlogic.gdx.h.d = new com.badlogic.gdx.Input();
    // Every value is stored as a string here, whereas libGDX's Android preferences keep each type,
    // so putInteger writes an int.
    com.badlogic.gdx.t.store = new com.badlogic.gdx.t.Store() {
      @Override
      public Map<String, String> load(String name) {
        Map<String, String> values = new HashMap<>();
        for (Map.Entry<String, ?> e : getSharedPreferences(name, MODE_PRIVATE).getAll().entrySet()) {
          values.put(e.getKey(), String.valueOf(e.getValue()));
        }
        return values;
      }

      @Override
      public void save(String name, Map<String, String> values) {
        SharedPreferences.Editor editor = getSharedPreferences(name, MODE_PRIVATE).edit();
        for (Map.Entry<String, String> e : values.entrySet()) editor.putString(e.getKey(), e.getValue());
        editor.apply();
      }
    };
    com.badlogic.gdx.t.reset();
    return new View(this) {
      @Override
      protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        if (width > 0 && height > 0) listener.resize(width, height);
      }

      @Override
      public boolean onTouchEvent(MotionEvent event) {
        InputProcessor processor = com.badlogic.gdx.h.d.processor();
        int index = event.getActionIndex();
        int x = (int) event.getX(index), y = (int) event.getY(index), pointer = event.getPointerId(index);
        if (processor == null) return true;
        switch (event.getActionMasked()) {
          case MotionEvent.ACTION_DOWN:
          case MotionEvent.ACTION_POINTER_DOWN:
            processor.touchDown(x, y, pointer, 0);
            break;
          case MotionEvent.ACTION_MOVE:
            for (int i = 0; i < event.getPointerCount(); i++) {
              processor.touchDragged((int) event.getX(i), (int) event.getY(i), event.getPointerId(i));
            }
            break;
          case MotionEvent.ACTION_UP:
          case MotionEvent.ACTION_POINTER_UP:
          case MotionEvent.ACTION_CANCEL:
            processor.touchUp(x, y, pointer, 0);
            break;
          default:
            break;
        }
        return true;
      }
    };
  }

  /** Keys go to the game; Back stays with the game only while it catches Back. */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    boolean caught = keyCode == KeyEvent.KEYCODE_BACK && com.badlogic.gdx.h.d.catchBack;
    InputProcessor processor = com.badlogic.gdx.h.d.processor();
    if (processor != null) processor.keyDown(keyCode);
    return caught || super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    boolean caught = keyCode == KeyEvent.KEYCODE_BACK && com.badlogic.gdx.h.d.catchBack;
    InputProcessor processor = com.badlogic.gdx.h.d.processor();
    if (processor != null) processor.keyUp(keyCode);
    return caught || super.onKeyUp(keyCode, event);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (created) listener.resume();
    lastFrame = SystemClock.uptimeMillis();
    handler.post(frame);
  }

  @Override
  protected void onPause() {
    handler.removeCallbacks(frame);
    if (created) listener.pause();
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    if (created) listener.dispose();
    super.onDestroy();
  }
}
