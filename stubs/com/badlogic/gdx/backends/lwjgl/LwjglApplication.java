// Stand-in for libGDX's desktop backend (LwjglApplication): a java.awt window and its frame loop, mouse as touch, keys, arrows as tilt, preferences in files under the home folder; also drivable without a window (tests).
package com.badlogic.gdx.backends.lwjgl;

import com.badlogic.gdx.InputProcessor;
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class LwjglApplication implements com.badlogic.gdx.i {
  /** libGDX key codes the desktop keys stand for. */
  public static final int BACK = 4, SPACE = 62;
  /** Accelerometer x while an arrow key is held (left negative, right positive). */
  public static final float TILT = 5f;

  private final com.badlogic.gdx.g game;
  private final BufferedImage image;
  private Frame window;
  private Canvas canvas;
  private javax.swing.Timer timer;
  private long last;
  private final Set<Integer> held = new HashSet<>();

  /** Opens a window of width x height and runs the game in it (about 60 frames a second on the AWT event thread); preferences in ~/.prefs/<name>. */
  public LwjglApplication(com.badlogic.gdx.g game, String title, int width, int height) {
    this(game, width, height, new File(System.getProperty("user.home"), ".prefs"));
    EventQueue.invokeLater(() -> open(title));
  }

  private LwjglApplication(com.badlogic.gdx.g game, int width, int height, File prefsDir) {
    this.game = game;
    image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
    com.badlogic.gdx.h.a = this;
    com.badlogic.gdx.h.d = new com.badlogic.gdx.Input();
    com.badlogic.gdx.h.b.setSize(width, height);
    com.badlogic.gdx.t.store = prefsDir == null ? null : new FileStore(prefsDir);
    com.badlogic.gdx.t.reset();
    com.badlogic.gdx.h.reset();
  }

  /** Without a window and without a thread, for tests: creates the game at once (1280x720, the frame an offscreen image); the caller runs frames and sends input. prefsDir: where preferences persist (one file per name); null = memory only. */
  public static LwjglApplication headless(com.badlogic.gdx.g game, File prefsDir) {
    LwjglApplication app = new LwjglApplication(game, 1280, 720, prefsDir);
    app.start();
    return app;
  }

  @Override
  public com.badlogic.gdx.b_2 b() { return com.badlogic.gdx.b_2.Desktop; }

  private void start() {
    game.create();
    game.resize(image.getWidth(), image.getHeight());
  }

  private void open(String title) {
    window = new Frame(title);
    canvas = new Canvas() {
      @Override public void paint(Graphics g) { g.drawImage(image, 0, 0, null); }
      @Override public void update(Graphics g) { paint(g); }
    };
    canvas.setPreferredSize(new Dimension(image.getWidth(), image.getHeight()));
    MouseAdapter mouse = new MouseAdapter() {
      @Override public void mousePressed(MouseEvent e) { send(p -> p.touchDown(e.getX(), e.getY(), 0, button(e))); }
      @Override public void mouseDragged(MouseEvent e) { send(p -> p.touchDragged(e.getX(), e.getY(), 0)); }
      @Override public void mouseReleased(MouseEvent e) { send(p -> p.touchUp(e.getX(), e.getY(), 0, button(e))); }
    };
    canvas.addMouseListener(mouse);
    canvas.addMouseMotionListener(mouse);
    canvas.addKeyListener(new KeyAdapter() {
      @Override public void keyPressed(KeyEvent e) { if (held.add(e.getKeyCode())) key(e.getKeyCode(), true); }
      @Override public void keyReleased(KeyEvent e) { if (held.remove(e.getKeyCode())) key(e.getKeyCode(), false); }
    });
    window.addWindowListener(new WindowAdapter() {
      @Override public void windowClosing(WindowEvent e) { close(); System.exit(0); }
    });
    window.add(canvas);
    // The window cannot be resized, so resize is called once, with the image size; libGDX's
    // desktop window is resizable by default.
    window.setResizable(false);
    window.pack();
    window.setVisible(true);
    canvas.requestFocus();
    start();
    last = System.nanoTime();
    // A Swing Timer runs a frame every 16 ms on the AWT event thread, so input and rendering share
    // one thread; libGDX's desktop backend runs its own loop thread instead.
    timer = new javax.swing.Timer(16, e -> tick());
    timer.start();
  }

  private void tick() {
    long now = System.nanoTime();
    float delta = (now - last) / 1e9f;
    last = now;
    try {
      frame(delta);
    } catch (RuntimeException | Error t) {
      timer.stop();
      window.dispose();
      throw t;
    }
    Graphics g = canvas.getGraphics();
    if (g != null) { g.drawImage(image, 0, 0, null); g.dispose(); }
    java.awt.Toolkit.getDefaultToolkit().sync();
  }

  private static int button(MouseEvent e) {
    return e.getButton() == MouseEvent.BUTTON3 ? 1 : e.getButton() == MouseEvent.BUTTON2 ? 2 : 0;
  }

  private void key(int awtCode, boolean down) {
    // Arrow keys set the tilt instead of sending key events; in libGDX the desktop accelerometer
    // reads 0 and arrows arrive through keyDown.
    if (awtCode == KeyEvent.VK_LEFT || awtCode == KeyEvent.VK_RIGHT) {
      tilt((held.contains(KeyEvent.VK_RIGHT) ? TILT : 0) - (held.contains(KeyEvent.VK_LEFT) ? TILT : 0));
    } else if (awtCode == KeyEvent.VK_SPACE || awtCode == KeyEvent.VK_ESCAPE) {
      // Escape is sent as BACK (4), while libGDX's desktop backend sends it as ESCAPE, and all
      // other keys are dropped here.
      int code = awtCode == KeyEvent.VK_SPACE ? SPACE : BACK;
      if (down) keyDown(code); else keyUp(code);
    }
  }

  private interface Event { void to(InputProcessor p); }

  private static void send(Event e) {
    InputProcessor p = com.badlogic.gdx.h.d.processor();
    if (p != null) e.to(p);
  }

  /** One frame: the frame hook with this delta (posted runnables, Timer tasks), then the game renders onto the frame image. */
  public void frame(float delta) {
    com.badlogic.gdx.h.runFrame(delta);
    Graphics2D g = image.createGraphics();
    g.setColor(Color.BLACK);
    // Each frame starts black; libGDX clears nothing itself, and the game clears with glClear.
    g.fillRect(0, 0, image.getWidth(), image.getHeight());
    g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
    g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
    com.badlogic.gdx.graphics.g2d.b_2.frame = g;
    try {
      game.render();
    } finally {
      com.badlogic.gdx.graphics.g2d.b_2.frame = null;
      g.dispose();
    }
  }

  /** n frames of the same delta. */
  public void frames(int n, float delta) { for (int k = 0; k < n; k++) frame(delta); }

  /** Touches and keys as the window sends them: window pixels, origin top-left, y down; libGDX key codes. */
  public void touchDown(int x, int y) { send(p -> p.touchDown(x, y, 0, 0)); }
  public void touchDragged(int x, int y) { send(p -> p.touchDragged(x, y, 0)); }
  public void touchUp(int x, int y) { send(p -> p.touchUp(x, y, 0, 0)); }
  public void keyDown(int keycode) { send(p -> p.keyDown(keycode)); }
  public void keyUp(int keycode) { send(p -> p.keyUp(keycode)); }

  /** Accelerometer x (what the arrow keys set). */
  public void tilt(float x) { com.badlogic.gdx.h.d.tiltX = x; }

  /** The last frame drawn. */
  public BufferedImage image() { return image; }

  /** What closing the window does: pause, then dispose. */
  public void close() {
    if (timer != null) timer.stop();
    game.pause();
    game.dispose();
    if (window != null) window.dispose();
  }

  /** Preferences of one name = the XML properties file <dir>/<name>, kept across runs. */
  private static final class FileStore implements com.badlogic.gdx.t.Store {
    private final File dir;

    FileStore(File dir) { this.dir = dir; }

    @Override
    public Map<String, String> load(String name) {
      Map<String, String> values = new HashMap<>();
      File f = new File(dir, name);
      if (!f.isFile()) return values;
      Properties p = new Properties();
      try (InputStream in = new FileInputStream(f)) {
        p.loadFromXML(in);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
      for (String k : p.stringPropertyNames()) values.put(k, p.getProperty(k));
      return values;
    }

    @Override
    public void save(String name, Map<String, String> values) {
      Properties p = new Properties();
      p.putAll(values);
      dir.mkdirs();
      try (OutputStream out = new FileOutputStream(new File(dir, name))) {
        p.storeToXML(out, null);
      } catch (IOException e) {
        throw new UncheckedIOException(e);
      }
    }
  }
}
