package app.model;

/**
 * The "BPWSPropertyAlias" model element: a property alias with its message type, part and query,
 * from BpwsPropertyAlias, as described by BPWSPropertyAliasDefinition.
 */
public class BpwsPropertyAliasModel extends BpwsPropertyAlias implements v.IBPWSPropertyAlias {

	public BpwsPropertyAliasModel(ElementType elementType) {
		super(elementType);
	}
}
