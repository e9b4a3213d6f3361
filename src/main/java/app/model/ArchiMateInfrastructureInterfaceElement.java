/*
 * Resolves a display mode. A setting of 1 defers to the diagram's own display mode, or becomes 3
 * when the diagram is not a DisplayModeElement.
 */
package app.model;

public class ArchiMateInfrastructureInterfaceElement extends DiagramSettingResolver    {
  public int getResolvedMode() {
    int mode = getSettingValue();
    if (mode == 1) {
      DiagramElement4 diagramElement = getDiagram();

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
