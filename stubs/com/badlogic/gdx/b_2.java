// Stand-in for libGDX's Application.ApplicationType.
package com.badlogic.gdx;

/**
 * libGDX also lists HeadlessDesktop, WebGL and iOS.
 */
public enum b_2 { Android, Desktop }
