package app.model;

/**
 * A metamodel attribute whose value is one of a fixed list of names, such as the visibility
 * names of Visibility.VALUES. The names are accepted as the type descriptors pass them; nothing
 * reads them yet.
 */
public class EnumPropertyDef extends AttributeDescriptor {
	public EnumPropertyDef(String name, int type, String[] values) {
		super(name, type);
	}
}
