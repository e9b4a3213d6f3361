package app.model;

/**
 * An item of a project that stands for an element whose record is not loaded: the element is read
 * from the record at its file reference when asked for.
 */
public interface ModelLink extends ModelItem3, IdentifiedElement
{
	/**
	 * The reference of the file holding the element's record.
	 */
	public TypeRef getFileRef();

	/**
	 * The element, read from its record when it is not loaded yet.
	 */
	public ModelNode2 getNode();
}
