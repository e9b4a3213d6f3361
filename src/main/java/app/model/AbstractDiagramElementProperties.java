package app.model;

/**
 * Base class for element properties that are stored in the diagram definition.
 */
public abstract class AbstractDiagramElementProperties extends ElementPropertiesBase {
    @Override
    protected final DataNode getOrCreateProperties(DataNode container) {
        DataNode properties = getProperties(container);
        if (properties == null) {
	        properties = container.insertChild("DiagramElementProperties", 0);
        }
        return properties;
    }

	@Override
	protected final DataNode getProperties(DataNode container) {
		return container.getChild("DiagramElementProperties", 0);
    }
}
