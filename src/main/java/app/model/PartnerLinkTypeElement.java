package app.model;

/**
 * A BPWS partner link type (model type "BPWSPartnerLinkType", BpwsPartnerLinkTypeDefinition); its
 * roles are its "BPWSRole" children. Its "import"/"importLocation" values are not kept by this class.
 */
public class PartnerLinkTypeElement extends AbstractModelElement14 implements v.IBPWSPartnerLinkType
{
	public PartnerLinkTypeElement(ElementType type)
	{
		super(type);
	}
}
