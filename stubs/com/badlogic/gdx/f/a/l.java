// Stand-in for libGDX's Touchable (scene2d): whether an actor, or only its children, take touches.
package com.badlogic.gdx.f.a;

public enum l { enabled, disabled, childrenOnly }
