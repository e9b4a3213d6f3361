/*
 * Link persistence that creates an InteractionConstraintElement for each shape and leaves all
 * configuration to the base class.
 */
package app.model;

public class InteractionConstraintDefinition extends LinkPersistence {
    @Override
    protected DiagramElement2 createShape(DataNode attributes) {
        return new InteractionConstraintElement();
    }

    @Override
    protected void configureShape(DataNode attributes, DiagramElement2 element, DiagramOptions3 embeddedLayoutContext, ImportContext importContext) {
        super.configureShape(attributes, element, embeddedLayoutContext, importContext);
        // The cast throws ClassCastException for any other element type, after the base class has
        // already configured the element.
        InteractionConstraintElement interactionConstraintElement = (InteractionConstraintElement) element;
    }
}
