package v;

import app.model.ElementType;
import app.model.ModelNode2;

/**
 * Creates model elements by type name: the element type registered under the name (see
 * ElementType.forName) makes a new instance of its element class.
 */
public class ModelElementFactory {

    private static final ModelElementFactory INSTANCE = new ModelElementFactory();

    public static ModelElementFactory getInstance() {
        return INSTANCE;
    }

    /**
     * A new element of the type, not registered with any project, or null when no type of that
     * name is registered.
     */
    public ModelNode2 createModelElement(String elementType) {
        ElementType type = ElementType.forName(elementType);
        return type == null ? null : type.newModelElement();
    }
}
