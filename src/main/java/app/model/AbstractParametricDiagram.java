/*
 * Reads parametric-diagram display settings from a DataNode into a ParametricDiagramElement, after
 * the base class has applied the shared diagram settings.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractParametricDiagram extends DiagramModelBase {
   protected AbstractParametricDiagram(String type) {
      super(type);
   }

   public AbstractParametricDiagram() {
      super("ParametricDiagram");
   }

   @Override
   protected void applyDiagramSettings(DataNode node, DiagramElement4 element, ElementContext context, DiagramView view, DiagramOptions3 options, Collection elements, ImportContext importContext) {
      super.applyDiagramSettings(node, element, context, view, options, elements, importContext);
      ParametricDiagramElement diagram = (ParametricDiagramElement)element;
      // Each read passes the element's current value as the fallback, so a node without that key
      // leaves the setting unchanged; a non-parametric element fails at the cast above.
      diagram.setShowPropertiesInPathnameDotNotation(node.getBoolean("showPropertiesInPathnameDotNotation", diagram.isShowPropertiesInPathnameDotNotation()));
      diagram.setConstraintPropertyDisplayOption(node.getInt("constraintPropertyDisplayOption", diagram.getConstraintPropertyDisplayOption()));
   }
}
