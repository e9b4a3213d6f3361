/*
 * JTable whose contains returns false for every point, so Swing point lookups pass over it; it
 * holds the preview panel that owns it.
 */
package app.model;

import javax.swing.JTable;

//-------------------------------------------------------------------------
class ContainedTable extends JTable
{
  final ComponentPreviewPanel owner;

  ContainedTable(ComponentPreviewPanel owner)
  {
    super();
    this.owner = owner;
  }

  // -- Component --
  @Override
  public boolean contains(int x, int y)
  {
    return false;
  }

}
