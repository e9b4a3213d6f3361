package app.model;

import java.util.Collection;

public abstract class PartPropertyElementBase extends PartElementBase {
    protected PartPropertyElementBase(String elementName ) {
        super(elementName);
    }

    /**
     * The default element name is SysMLPartProperty.
     */
    public PartPropertyElementBase() {
        super("SysMLPartProperty");
    }

    /**
     * Returns the base node without adding anything.
     */
    @Override
    protected DataNode buildDataNode(DataNode baseNode, DiagramElement2 source, Collection selectedModels) {
        DataNode result = super.buildDataNode(baseNode, source, selectedModels);
        PartProperty property = (PartProperty)source;
        return result;
    }
}
