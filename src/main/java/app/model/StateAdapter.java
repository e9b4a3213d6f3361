/*
 * Pairs a connector with a container model. The key reads and writes the connector's container
 * shape, and getModel returns the model given at construction.
 */
package app.model;

class StateAdapter implements ElementHolder3 {

    private Connector connector;
    private ContainerElement model;

    StateAdapter(Connector connector, ContainerElement model) {
        this.connector = connector;
        this.model = model;
  	}

	public DiagramElement3 getKey() {
        return connector.getContainerShape();
  	}

	public void setKey(DiagramElement3 element) {
        connector.setContainerShape(element);
  	}

	public ModelNode2 getModel() {
        return model;
  	}

}
