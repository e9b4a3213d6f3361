package app.model;

/**
 * The "XSDMaxExclusive" model element: an XSD maxExclusive facet, from ModelElementContainer, as
 * described by XSDMaxExclusiveMetaclassDefinition.
 */
public class XSDMaxExclusiveModel extends ModelElementContainer implements v.IXSDMaxExclusive {

	public XSDMaxExclusiveModel(ElementType elementType) {
		super(elementType);
	}
}
