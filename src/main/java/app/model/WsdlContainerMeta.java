package app.model;

/**
 * Descriptor that registers NamedLookupAdapter under the type name WSDLContainer (the container
 * of the project's XML schemas).
 */
public class WsdlContainerMeta extends ClassDescriptor {
	public WsdlContainerMeta() {
		super(NamedLookupAdapter.class, "WSDLContainer", true, 0, new String[] { "XSDSchema" }, 0, false, new String[0], new String[0], false, false, false, false);
		setDisplayName("");
	}
}
