package app.model;

/**
 * Plugin-side interface of a WSDL port (XmlModelWrapper6): its index and id and its two texts.
 */
public interface XmlModelFacade extends ModelObject {
	int getIndex();

	String getId();

	void setAlias(String alias);

	String getAlias();

	void setExternalId(String externalId);

	String getExternalId();
}
