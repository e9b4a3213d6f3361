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


	public RoleModelManager getModelManager()
	{
		return new RoleModelManager(this);
	}

	/** The scope the role's model manager finds elements in: the role's repository. */
	public ChangeTracker getScope()
	{
		return getRepository();
	}

	public ChangeTracker getContext() { return getRepository(); }
}
