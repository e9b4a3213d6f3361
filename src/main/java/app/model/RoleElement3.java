package app.model;

/**
 * A role of a BPWS partner link type (model type "BPWSRole"), the child kind a PartnerLinkTypeElement
 * holds; process elements point at one through their "myRole"/"partnerRole" properties.
 */
public class RoleElement3 extends ProjectElement10
{
	public RoleElement3(ElementType type)
	{
		super(type);
	}
}
