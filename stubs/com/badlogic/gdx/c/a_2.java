// Stand-in for libGDX's FileHandle: an internal file, read from the class path ("data/x" = resource "/data/x").
package com.badlogic.gdx.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

public class a_2 {
  private final String path;

  public a_2(String path) { this.path = path.replace('\\', '/'); }

  public String path() { return path; }

  public String name() { return path.substring(path.lastIndexOf('/') + 1); }

  public String nameWithoutExtension() {
    String n = name();
    int dot = n.lastIndexOf('.');
    return dot < 0 ? n : n.substring(0, dot);
  }

  public a_2 parent() {
    int slash = path.lastIndexOf('/');
    return new a_2(slash < 0 ? "" : path.substring(0, slash));
  }

  public a_2 child(String name) { return new a_2(path.isEmpty() ? name : path + "/" + name); }

  /**
   * Only the class path is searched, whereas libGDX's desktop internal files are looked up in the
   * working directory first.
   */
  public boolean exists() { return a_2.class.getResource("/" + path) != null; }

  public InputStream read() {
    InputStream in = a_2.class.getResourceAsStream("/" + path);
    if (in == null) throw new UncheckedIOException(new IOException("File not found: " + path + " (internal)"));
    return in;
  }

  public byte[] readBytes() {
    try (InputStream in = read()) {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      in.transferTo(out);
      return out.toByteArray();
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  public String readString() { return new String(readBytes(), StandardCharsets.UTF_8); }

  @Override public String toString() { return path; }
}
