package app.model;

/**
 * Element that holds the identifiers of the glossary fact type association
 * models at its two ends.
 */
public interface GlossaryAssociationModel extends EdgeLabelAccessor {

	/**
	 * The name of the model property used to hold the FROM glossary fact
	 * type association model graphic model identifier.
	 */
	public static final String FROM_MODEL_ID_KEY = "fromGlossaryFactTypeAssociationModelId";

	/**
	 * The name of the model property used to hold the TO glossary fact
	 * type association model graphic model identifier.
	 */
	public static final String TO_MODEL_ID_KEY = "toGlossaryFactTypeAssociationModelId";

	public static final String CODE = "0StBnFt";
	
	/**
	 * Sets the FROM identifier for the glossary fact type association model.
	 * @param id The identifier.
	 */
	public void setFromId(String id);
	
	/**
	 * Returns the FROM identifier of the glossary fact type association model.
	 * @return The identifier.
	 */
	public String getFromId();
	
	/**
	 * Sets the TO identifier for the glossary fact type association model.
	 * @param id The identifier.
	 */
	public void setToId(String id);

	/**
	 * Returns the TO identifier of the glossary fact type association model.
	 * @return The identifier.
	 */
	public String getToId();
}
