// Stand-in for libGDX's Scaling: how a source size is fitted into a target size.
package com.badlogic.gdx.utils;

import com.badlogic.gdx.math.af;

public enum w {
  fit, fill, fillX, fillY, stretch, stretchX, stretchY, none;

  /** The size the source takes in the target. */
  public af apply(float sw, float sh, float tw, float th) {
    // Returns a new vector on each call, where libGDX reuses one shared temp vector.
    float s;
    switch (this) {
      case fit: s = (th / tw > sh / sw) ? tw / sw : th / sh; return new af(sw * s, sh * s);
      case fill: s = (th / tw > sh / sw) ? th / sh : tw / sw; return new af(sw * s, sh * s);
      case fillX: s = tw / sw; return new af(sw * s, sh * s);
      case fillY: s = th / sh; return new af(sw * s, sh * s);
      case stretch: return new af(tw, th);
      case stretchX: return new af(tw, sh);
      case stretchY: return new af(sw, th);
      default: return new af(sw, sh);
    }
  }
}
