package app.model;

import java.util.Collection;

public abstract class AbstractOrientationAware extends ShapeUiModelWriter {

    protected AbstractOrientationAware(String name) {
        super(name);
    }

    @Override
    protected ElementParams writeProperties(final ElementParams uiModel,
            final Element2 element, Collection warnings) {
                
        // Adds orientation to the parent's properties. The element must be an OrientationElement
        // or the cast throws.
        ElementParams result = super.writeProperties(uiModel, element, warnings);
        
        result.put("orientation", 
                ((OrientationElement) element).getOrientation());
        
        return result;
    }
}
