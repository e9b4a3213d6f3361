/*
 * Style rule that, when the style key is "ArchiMateComposition", creates a new model element
 * through the project's change tracker and binds it to a connector. The element's source and
 * target are then set from the models behind the connector's end shapes. acceptsType matches only
 * that one style id, and nothing is saved here.
 */
package app.model;

import java.io.IOException;

class ArchiMateCompositionRule implements StyleRule {

   ArchiMateCompositionRule(ProjectLoader2 host) {
      this.host = host;
   }

   public boolean acceptsType(String styleId) {
      return "ArchiMateComposition".equals(styleId);
   }

   public void applyStyle(String styleId, AddressUtil addressUtil, XmlElement diagramElement, String key, DiagramElement4 diagramElementA, NamedElementInfo neInfo) throws IOException {
      // The branch tests key, not styleId, so any other key leaves the element untouched.
      if ("ArchiMateComposition".equals(key)) {
         DiagramElement2 diagramElement2 = neInfo.asDiagramElement();
         if (diagramElement2 instanceof Connector) {
            Connector connector = (Connector) diagramElement2;
            // The new model is attached to the connector before its ends are wired, so it is bound
            // even when neither end can be set.
            ModelNode2 modelNode2 = host.project.getChangeTracker().createElement("ArchiMateComposition", true);
            diagramElement2.setElementModel(modelNode2);
            if (modelNode2 instanceof ChildItem) {
               ChildItem childItem = (ChildItem) modelNode2;
               DiagramElement3 fromDiagramElement3 = connector.getFromShape();
               if (fromDiagramElement3 != null) {
                  ModelNode2 fromModelNode2 = fromDiagramElement3.getElementModel();
                  // An end with no shape, a shape with no model, or a model that is not a
                  // ContainerElement leaves that end unset instead of failing.
                  if (fromModelNode2 instanceof ContainerElement) {
                     childItem.setSource((ContainerElement) fromModelNode2);
                  }
               }
               DiagramElement3 toDiagramElement3 = connector.getToShape();
               if (toDiagramElement3 != null) {
                  ModelNode2 toModelNode2 = toDiagramElement3.getElementModel();
                  if (toModelNode2 instanceof ContainerElement) {
                     childItem.setTarget((ContainerElement) toModelNode2);
                  }
               }
            }
         }
      }
   }

   final ProjectLoader2 host;

}
