/*
 * Base for composite-structure diagram models that applies the parent's diagram settings and then
 * the part-multiplicity flag read from the saved node.
 */
package app.model;

import java.util.Collection;

public abstract class CompositeStructureDiagramBase extends DiagramModelBase {
    protected CompositeStructureDiagramBase(String name) {
        super(name);
    }

    public CompositeStructureDiagramBase() {
        super("CompositeStructureDiagram");
    }

    @Override
    protected void applyDiagramSettings(DataNode node, DiagramElement4 element,
                             ElementContext context, DiagramView view,
                             DiagramOptions3 options, Collection elements,
                             ImportContext importContext) {
        // The parent's settings are applied first, so this override only adds the multiplicity
        // flag after them.
        super.applyDiagramSettings(node, element, context, view, options, elements, importContext);
        // The cast requires the element passed in to be a CompositeStructure; any other
        // DiagramElement4 throws ClassCastException.
        CompositeStructure structure = (CompositeStructure)element;
        // Reads showPartMultiplicityOption from the node, passing the structure's
        // getPartMultiplicityDefault() along with the key.
        structure.setShowPartMultiplicity(node.getBoolean("showPartMultiplicityOption", structure.getPartMultiplicityDefault()));
    }
}
