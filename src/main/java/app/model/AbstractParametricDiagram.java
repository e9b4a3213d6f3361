package app.model;

import java.util.Collection;

public abstract class AbstractParametricDiagram extends AbstractDiagram {
   protected AbstractParametricDiagram(String type) {
      super(type);
   }

   public AbstractParametricDiagram() {
      super("ParametricDiagram");
   }

   /**
    * Applies the base options first, then reads two parametric settings from the node into the
    * element. A missing attribute keeps the element's current value. The element must be a
    * ParametricDiagramElement.
    */
   @Override
   protected void writeDiagramOptions(DataNode node, DiagramElement4 element, ElementContext context, DiagramView view, DiagramOptions3 options, Collection elements, ImportContext importContext) {
      super.writeDiagramOptions(node, element, context, view, options, elements, importContext);
      ParametricDiagramElement diagram = (ParametricDiagramElement)element;
      diagram.setShowPropertiesInPathnameDotNotation(node.getBooleanAttribute("showPropertiesInPathnameDotNotation", diagram.isShowPropertiesInPathnameDotNotation()));
      diagram.setConstraintPropertyDisplayOption(node.getIntAttribute("constraintPropertyDisplayOption", diagram.getConstraintPropertyDisplayOption()));
   }
}
