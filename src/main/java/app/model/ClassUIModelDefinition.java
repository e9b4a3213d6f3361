/*
 * Shape writer built with the description "ClassUIModel" that writes the base class's properties
 * and adds none of its own.
 */
package app.model;

import java.util.Collection;

public class ClassUIModelDefinition extends ShapeUiWriterBase {
    protected ClassUIModelDefinition(String description) {
        super(description);
    }

    public ClassUIModelDefinition() {
        super("ClassUIModel");
    }

    @Override
    protected DataNode writeProperties(DataNode node, DiagramElement2 element, Collection usedKeys) {
        DataNode stack = super.writeProperties(node, element, usedKeys);
        // The cast throws ClassCastException for any element that is not a ClassNode.
        ClassNode pe = (ClassNode) element;
        return stack;
    }
}
