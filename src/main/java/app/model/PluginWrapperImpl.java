package app.model;

/**
 * A stored property of a wrapped diagram as plugins see it: the diagram wrapper and the property's
 * descriptor. Properties of kind 'x' are internal and not handed out.
 */
public class PluginWrapperImpl implements PluginWrapper {

	private final ItemWrapper owner;
	private final PropertyDescriptor2 property;

	public PluginWrapperImpl(ItemWrapper owner, PropertyDescriptor2 property) {
		this.owner = owner;
		this.property = property;
	}

	/** The one-letter kind of the property's value. */
	public char getKind() {
		return property.getKind();
	}
}
