// Stand-in for libGDX's Pixmap.Format.
package com.badlogic.gdx.graphics;

/**
 * Only two of libGDX's Pixmap formats exist here.
 */
public enum m { Alpha, RGBA8888 }
