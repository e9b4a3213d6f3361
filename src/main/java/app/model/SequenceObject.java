package app.model;

/**
 * Specializations of this interface provide access to the 
 * sequenceObjectId property.
 */
public interface SequenceObject
    extends ModelNode2 {

	/**
	 * Sets the <code>sequenceObjectId</code> property.
	 * 
	 * @param sequenceObjectId
	 *            the new value.
	 */
	public void setSequenceObjectId(String sequenceObjectId);

	/**
	 * Returns the <code>sequenceObjectId</code> property.
	 * 
	 * @return the property value.
	 */
	public String getSequenceObjectId();

	/**
	 * The <code>sequenceObjectId</code> property key.
	 */
	public static final String sequenceObjectIdKey = "sequenceObjectId";

}
