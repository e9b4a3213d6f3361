package app.model;

/**
 * What one user id check (UserIdManager.checkUserIds) does: the elements to check (none = the
 * context's edited elements), whether failed ids are replaced by generated unique ones, and
 * whether the resulting ids are written onto the elements.
 */
public class CheckOptions
{
	private IdentifiedElement[] targets;

	private boolean ensureUnique;

	private boolean apply;

	public boolean hasTargets()
	{
		return targets != null;
	}

	public IdentifiedElement[] getTargets()
	{
		return targets;
	}

	public void setTargets(IdentifiedElement[] targets)
	{
		this.targets = targets;
	}

	public boolean isEnsureUnique()
	{
		return ensureUnique;
	}

	public void setEnsureUnique(boolean ensureUnique)
	{
		this.ensureUnique = ensureUnique;
	}

	public boolean isApply()
	{
		return apply;
	}

	public void setApply(boolean apply)
	{
		this.apply = apply;
	}
}
