/*
 * Holds a connector being read together with the ids of its two ends; each end has a shape id slot
 * and a connector id slot, like Connector's shape-or-connector ends, and plain setters and getters
 * store them without checks.
 */
package app.model;

/**
 * The ends of a connector read from the old data format, kept by id until the whole diagram is read.
 */
public class ConnectorReference extends PendingReference {

	/**
	 * The connector whose ends these ids name; it stays null until setConnector is called.
	 */
	private Connector connector;
	private String fromConnectorId;
	private String toConnectorId;
	private String fromShapeId;
	private String toShapeId;

	public ConnectorReference(ElementReaderBase reader) {
		super(reader);
	}

	public Connector getConnector() {
		return connector;
	}

	public void setConnector(Connector connector) {
		this.connector = connector;
	}

	public String getFromConnectorId() {
		return fromConnectorId;
	}

	public void setFromConnectorId(String fromConnectorId) {
		this.fromConnectorId = fromConnectorId;
	}

	public String getToConnectorId() {
		return toConnectorId;
	}

	public void setToConnectorId(String toConnectorId) {
		this.toConnectorId = toConnectorId;
	}

	public String getFromShapeId() {
		return fromShapeId;
	}

	public void setFromShapeId(String fromShapeId) {
		this.fromShapeId = fromShapeId;
	}

	public String getToShapeId() {
		return toShapeId;
	}

	public void setToShapeId(String toShapeId) {
		this.toShapeId = toShapeId;
	}
}
