/*
 * JTextArea, created with initial text, whose contains returns false for every point so Swing
 * point lookups pass over it; it holds its preview panel owner.
 */
package app.model;

import javax.swing.JTextArea;

//-------------------------------------------------------------------------
class ContainedTextArea extends JTextArea
{
  final ComponentPreviewPanel owner;

  // -- Component --
  @Override
  public boolean contains(int x, int y)
  {
    return false;
  }

  ContainedTextArea(ComponentPreviewPanel owner, String text)
  {
    super(text);
    this.owner = owner;
  }

}
