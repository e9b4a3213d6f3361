/*
 * Wraps another Figure and paints it at the same position and size, with its shift increased by a
 * fixed offset. With no delegate, painting draws nothing.
 */
package app.model;

import java.util.ArrayList;

public class OffsetFig implements ElementKinds, Figure
{
  protected Figure delegate = null;
  protected float offset = 0f;

  public OffsetFig() {
  }

  public OffsetFig(Figure theDelegate, float theOffset) {
    delegate = theDelegate;
    offset = theOffset;
  }

  public void paint(FigureElement fe, float x, float y, float w, float h, float shift) {
    if (delegate != null) {
      // Example: a shift of 2 with an offset of 3 gives the delegate a shift of 5.
      delegate.paint(fe, x, y, w, h, shift + offset);
    }
  }

  /**
   * Returns the visitor's answer, or false when the visit ends with VisitAbort.
   */
  public boolean matches(SearchCriteria elementMatcher) {
    try {
      return elementMatcher.visit(this);
    } catch (VisitAbort _ex) {
    }
    return false;
  }

  public int getKind() {
    return 55;
  }

  public boolean isEditable() {
    return true;
  }

  public boolean isVisible() {
    return false;
  }

  /**
   * Builds a new list on each call, holding one FigureHandle for this figure.
   */
  public ArrayList getChildren() {
    ArrayList res = new ArrayList();
    res.add(new FigureHandle(this, true));
    return res;
  }

  public Figure getDelegate() {
    return delegate;
  }

  public void setDelegate(Figure type) {
    delegate = type;
  }

  public float getOffset() {
    return offset;
  }

  public void setOffset(float value) {
    offset = value;
  }
}
