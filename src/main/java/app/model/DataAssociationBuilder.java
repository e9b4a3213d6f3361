/*
 * Writes the properties of a data-association diagram element under the class name
 * "BPDataAssociation". It adds nothing to what ShapeUiWriterBase writes.
 */
package app.model;

import java.util.Collection;

public class DataAssociationBuilder extends ShapeUiWriterBase {
    /**
     * Protected so that a subclass can write under its own class name while reusing this writer.
     */
    protected DataAssociationBuilder(String className) {
        super(className);
    }

    public DataAssociationBuilder() {
        this("BPDataAssociation");
    }

    @Override
    protected DataNode writeProperties(DataNode parentNode, DiagramElement2 diagramElement, Collection removeCollection) {
        DataNode dcn = super.writeProperties(parentNode, diagramElement, removeCollection);

        // The cast throws ClassCastException if an element of another type reaches this writer.
        BPDataAssociationElement specificElement = (BPDataAssociationElement) diagramElement;

        return dcn;
    }
}
