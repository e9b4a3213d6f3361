package app.model;

public class ArchiMateInfrastructureInterfaceElement extends DisplayOptions    {
  public int getResolvedMode() {
    int mode = getMode();
    // Mode 1 defers to the diagram element's display mode, falling back to 3 when the element has
    // none. All other modes are returned unchanged.
    if (mode == 1) {
      DiagramElement4 diagramElement = getDiagramElement();

      if ((diagramElement instanceof DisplayModeElement)) {
        DisplayModeElement multiplicityDisplayMode = (DisplayModeElement)diagramElement;
        mode = multiplicityDisplayMode.getDisplayMode();
      } else {
        mode = 3;
      }
    }
    return mode;
  }
}
