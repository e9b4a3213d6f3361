/*
 * Extends the shape UI-model writer so that orientation-aware elements also store their
 * orientation as an int property.
 */
package app.model;

import java.util.Collection;

public abstract class AbstractOrientationAware extends ShapeUiModelWriter {

    protected AbstractOrientationAware(String name) {
        super(name);
    }

    @Override
    protected DataNode writeProperties(final DataNode uiModel,
            final DiagramElement2 element, Collection warnings) {
                
        DataNode result = super.writeProperties(uiModel, element, warnings);
        
        // The cast assumes every element passed in implements OrientationAware; any other element
        // throws ClassCastException.
        result.setInt("orientation", 
                ((OrientationAware) element).getOrientation());
        
        return result;
    }
}
