// Stand-in for libGDX's Texture.TextureWrap.
package com.badlogic.gdx.graphics;

/**
 * libGDX also has MirroredRepeat, which is missing here.
 */
public enum s { ClampToEdge, Repeat }
