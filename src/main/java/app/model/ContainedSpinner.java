/*
 * JSpinner whose contains returns false for every point, so Swing point lookups pass over it; it
 * holds the preview panel that owns it.
 */
package app.model;

import javax.swing.JSpinner;

//-------------------------------------------------------------------------
class ContainedSpinner extends JSpinner
{
  final ComponentPreviewPanel owner;

  // -- Component --
  @Override
  public boolean contains(int x, int y)
  {
    return false;
  }

  ContainedSpinner(ComponentPreviewPanel owner)
  {
    super();
    this.owner = owner;
  }

}
