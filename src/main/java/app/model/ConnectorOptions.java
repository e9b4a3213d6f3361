package app.model;

/**
 * The connector settings. A connector's end pins use the alternate pin type only when these say
 * so; both are off until the settings set them.
 */
public class ConnectorOptions {
	private boolean alternateFromPinType;
	private boolean alternateToPinType;

	public boolean isAlternateFromPinType() {
		return alternateFromPinType;
	}

	public boolean isAlternateToPinType() {
		return alternateToPinType;
	}
}
