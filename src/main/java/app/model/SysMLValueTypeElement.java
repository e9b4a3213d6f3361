/*
 * Resolves the kind and alternate kind settings. A value of 0 means inherit: it becomes 1 or 2
 * from the diagram's enabled flag when the diagram is a StereotypedDisplayName, and 1 otherwise.
 * Any other value is returned as set.
 */
package app.model;

public class SysMLValueTypeElement extends KindDisplayOptions    {
  public int getEffectiveKind() {
    int mode = getKind();
    if (mode == 0) {
      DiagramElement4 diagramElement = getDiagramElement();
      if ((diagramElement instanceof StereotypedDisplayName)) {
        mode = ((StereotypedDisplayName)diagramElement).isKindEnabled() ? 1 : 2;
      }
      else
      {
        mode = 1;
      }
    }
    return mode;
  }

  public int getEffectiveAlternateKind() {
    int mode = getAlternateKind();
    if (mode == 0) {
      DiagramElement4 diagramElement = getDiagramElement();
      if ((diagramElement instanceof StereotypedDisplayName)) {
        mode = ((StereotypedDisplayName)diagramElement).isAlternateKindEnabled() ? 1 : 2;
      }
      else
      {
        mode = 1;
      }
    }
    return mode;
  }
}
