/*
 * JSlider whose contains returns false for every point, so Swing point lookups pass over it; it
 * holds the preview panel that owns it.
 */
package app.model;

import javax.swing.JSlider;

//-------------------------------------------------------------------------
class ContainedSlider extends JSlider
{
  final ComponentPreviewPanel owner;

  ContainedSlider(ComponentPreviewPanel owner)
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
