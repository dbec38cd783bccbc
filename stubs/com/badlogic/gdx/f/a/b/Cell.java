// Stand-in for libGDX's Cell (scene2d.ui): where a table puts one actor, and whether it expands and fills.
package com.badlogic.gdx.f.a.b;

public class Cell {
  final com.badlogic.gdx.f.a.b_2 actor;
  /**
   * libGDX's Cell also keeps size, padding and alignment.
   */
  boolean expand, fill;
  int row, column;

  Cell(com.badlogic.gdx.f.a.b_2 actor) { this.actor = actor; }

  /** expand: the cell takes a share of the table's spare room */
  public Cell f() {
    expand = true;
    return this;
  }

  /** fill: the actor takes the whole cell */
  public Cell h() {
    fill = true;
    return this;
  }

  /** reset */
  public void d() { expand = fill = false; }
}
