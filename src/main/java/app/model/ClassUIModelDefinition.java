package app.model;

import java.util.Collection;

public class ClassUIModelDefinition extends UiModelDefinition {
    protected ClassUIModelDefinition(String description) {
        super(description);
    }

    public ClassUIModelDefinition() {
        // Uses "ClassUIModel" as the default description.
        super("ClassUIModel");
    }

    @Override
    protected ElementParams createClassAttributes(ElementParams node, Element2 element, Collection usedKeys) {
        ElementParams stack = super.createClassAttributes(node, element, usedKeys);
        // The cast throws ClassCastException unless the element is a PrimitiveElement.
        PrimitiveElement pe = (PrimitiveElement) element;
        // Returns the base attributes with no further keys added.
        return stack;
    }
}
