package app.model;

import java.util.HashMap;
import java.util.Map;

/**
 * State shared while elements are loaded: the elements read so far by id, so references can be
 * resolved, and the version of the data being read.
 */
public class ReadContext {
	private final Map<String, Object> elements = new HashMap<String, Object>();
	protected String version;

	/**
	 * Records a loaded element under its id.
	 */
	public void register(ModelElement35 element) {
		elements.put(element.getElementId(), element);
	}

	/**
	 * Records a loaded diagram element under "<diagram id>:<element id>", the path its container's
	 * record refers to it by.
	 */
	public void registerElement(DiagramElementBase element) {
		elements.put(element.getModelElement().getUniqueId() + ":" + element.getUniqueId(), element);
	}

	/**
	 * Returns the element registered under the reference's path, or null when none is.
	 */
	public Object resolve(TypeRef ref) {
		return elements.get(ref.getPath());
	}

	/**
	 * The version stored with the data read, or null when it carries none.
	 */
	public String getVersion() {
		return version;
	}
}
