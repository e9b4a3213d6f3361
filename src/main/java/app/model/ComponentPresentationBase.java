/*
 * Extends the inherited node building by copying the component diagram's component and artifact
 * display options into the returned node as integer values.
 */
package app.model;

import java.util.Collection;

public abstract class ComponentPresentationBase extends DelegatingStrategy {
  @Override
  protected DataNode buildNode(
      final DataNode position,
      final DiagramElement4 diagram,
      final DiagramElement2[] elements,
      final Collection context) {
    final DataNode definition = super.buildNode(position, diagram, elements, context);

    // This cast is unchecked, so any other diagram type throws ClassCastException.
    final ComponentDiagram simpleClassDiagram =
        (ComponentDiagram) diagram;
    definition.setInt(
        "showComponentOption", simpleClassDiagram.getComponentOption());
    definition.setInt(
        "showArtifactOption", simpleClassDiagram.getArtifactOption());

    return definition;
  }
}
