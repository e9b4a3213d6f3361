package app.model;

public class InteractionConstraintDefinition extends LinkPersistence {
    @Override
    protected Element2 createElement(ElementParams attributes) {
        return new InteractionConstraintElement();
    }

    @Override
    protected void initElement(ElementParams attributes, Element2 element, LayoutContext embeddedLayoutContext, ImportContext importContext) {
        // The base link attributes are applied before any handling specific to this type.
        super.initElement(attributes, element, embeddedLayoutContext, importContext);
        // The cast throws ClassCastException if createElement ever returns a different element
        // type.
        InteractionConstraintElement interactionConstraintElement = (InteractionConstraintElement) element;
    }
}
