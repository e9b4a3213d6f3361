package app.model;

/**
 * The "CRCAttribute" model element: an attribute of a CRC card, from WorkItem20, as described by CrcAttributeDescriptor.
 */
public class ProjectModelElement5 extends WorkItem20 implements v.ICRCAttribute {

	public ProjectModelElement5(ElementType elementType) {
		super(elementType);
	}
}
