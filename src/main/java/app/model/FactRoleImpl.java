package app.model;

/**
 * The element of model type "FactRole" (FactRoleMetadata); all it holds comes from BaseFactRole.
 */
public class FactRoleImpl extends BaseFactRole implements v.IFactRole {
	public FactRoleImpl(ElementType elementType) {
		super(elementType);
	}
}
