/*
 * Keeps a diagram view in step with child changes: every add, remove or change marks the host's
 * diagram view dirty. When the parent is observable, an add attaches the host's node and property
 * listeners and a remove detaches them.
 */
package app.model;

class DiagramListener2 implements ChildChangeListener {

  final DiagramViewHost diagram;

  DiagramListener2(DiagramViewHost diagram) {
    this.diagram = diagram;
  }

  public void childAdded(Commentable parent, int position) {
    diagram.diagramView.markDirty();
    if (parent instanceof ObservableElement) {
      ObservableElement pn = (ObservableElement)parent;
      // The listeners go on the parent passed in, not on the child. They are added as a pair here
      // and removed as the same pair in childRemoved.
      pn.addListener(diagram.nodeListener);
      pn.addListener(diagram.propertyListener);
    }
  }

  public void childRemoved(Commentable parent, int position) {
    diagram.diagramView.markDirty();
    if (parent instanceof ObservableElement) {
      ObservableElement pn = (ObservableElement)parent;
      pn.removeListener(diagram.nodeListener);
      pn.removeListener(diagram.propertyListener);
    }
  }

  public void childChanged(Commentable parent, Commentable child, int position) {
    diagram.diagramView.markDirty();
  }

}
