/*
 * Moves the models behind certain diagram elements under each diagram's reference model. convert
 * handles every diagram in the "InteractionDiagram" collection and then those in the
 * "CommunicationDiagram" collection. A status message is shown during the work and cleared
 * afterwards.
 */
package app.model;

import java.util.Iterator;

public class SequenceDiagramConverter {
   public void convert(UmlProject project, ElementContext context) {
      context.setStatusMessage("Converting old version sequence diagrams...");
      this.convertDiagrams(project, "InteractionDiagram");
      this.convertDiagrams(project, "CommunicationDiagram");
      context.setStatusMessage((String)null);
   }

   private void convertDiagrams(UmlProject project, String diagramType) {
      // A project with no collection for the type yields null here, and that type is skipped.
      ElementCollection byType = project.getDiagramContainer().getCollection(diagramType);
      Iterator diagrams = byType == null ? null : byType.iterator();
      if (diagrams != null) {
         while(diagrams.hasNext()) {
            // Every entry is cast to ReferenceEnd, so a collection holding anything else fails
            // with ClassCastException.
            ReferenceEnd diagram = (ReferenceEnd)diagrams.next();
            ModelNode2 rootModel = diagram.getReference(true);
            Iterator elements = diagram.iterateElements();
            // A diagram without a reference model or without elements is left unchanged.
            if (elements != null && rootModel != null) {
               ModelNode2 parentModel = diagram.getOwnerModel();

               while(elements.hasNext()) {
                  Object element = elements.next();
                  // Only these seven element kinds are moved; no other element is touched.
                  if (element instanceof CollaborationSwimLaneElement || element instanceof CombinedFragmentElement || element instanceof CommunicationActorElement || element instanceof CommunicationLifeLineElement || element instanceof FrameElement || element instanceof InteractionOperandElement || element instanceof DurationConstraintElement) {
                     DiagramElement2 diagramElement = (DiagramElement2)element;
                     if (diagramElement.getElementModel() != null) {
                        ModelNode2 model = diagramElement.getElementModel();
                        if (model != null) {
                           ElementOwner container = model.getParent();
                           // models already owned by another container are left where they are
                           if (container != null && container != parentModel) {
                              continue;
                           }

                           // Reached when the model has no parent or already sits under the
                           // diagram's owner model; in either case it is added to the reference
                           // model.
                           rootModel.addChild(model);
                        }
                     }
                  }
               }
            }
         }
      }

   }
}
