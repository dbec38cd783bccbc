// Stand-in for libGDX's Pixmap.Blending.
package com.badlogic.gdx.graphics;

public enum l { None, SourceOver }
