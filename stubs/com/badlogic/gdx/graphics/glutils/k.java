// Stand-in for libGDX's ShaderProgram: accepted and ignored (no GL); drawing goes on without it.
package com.badlogic.gdx.graphics.glutils;

import java.util.HashMap;
import java.util.Map;

public class k {
  /** pedantic */
  public static boolean a = true;

  public final String vertexSource, fragmentSource;
  public final Map<String, Integer> uniforms = new HashMap<>();

  public k(String vertex, String fragment) { vertexSource = vertex; fragmentSource = fragment; }

  public k(com.badlogic.gdx.c.a_2 vertex, com.badlogic.gdx.c.a_2 fragment) { this(vertex.readString(), fragment.readString()); }

  /** begin */
  public void d() {}
  /** end */
  public void c() {}
  /** setUniformi */
  public void a(String name, int value) { uniforms.put(name, value); }
  /** dispose */
  public void b() {}

  /** Static GL-side call (e.g. unbinding the current program): nothing to do. */
  public static void e() {}
}
