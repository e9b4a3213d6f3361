/*
 * Writes the properties of a SysML part property element, returning the node produced by the base
 * writer; the no-argument constructor uses the element name "SysMLPartProperty".
 */
package app.model;

import java.util.Collection;

public abstract class PartPropertyElementBase extends ShapeUiWriterBase {
    protected PartPropertyElementBase(String elementName ) {
        super(elementName);
    }

    public PartPropertyElementBase() {
        super("SysMLPartProperty");
    }

    @Override
    protected DataNode writeProperties(DataNode baseNode, DiagramElement2 source, Collection selectedModels) {
        DataNode result = super.writeProperties(baseNode, source, selectedModels);
        SysMLPartPropertyElement property = (SysMLPartPropertyElement)source;
        return result;
    }
}
