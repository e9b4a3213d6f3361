package app.model;

/**
 * What one user id check (UserIdManager.checkUserIds) does: the elements to check (none = the
 * context's edited elements), whether failed (duplicated or invalid) ids are replaced by generated
 * unique ones, and whether the resulting ids are written onto the elements.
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

	/**
	 * The elements to check (getTargets).
	 */
	public void setElements(IdentifiedElement[] elements)
	{
		this.targets = elements;
	}

	public boolean isEnsureUnique()
	{
		return ensureUnique;
	}

	/**
	 * Whether duplicated or invalid ids are replaced by unique ones (isEnsureUnique).
	 */
	public void setCheckDuplicates(boolean checkDuplicates)
	{
		this.ensureUnique = checkDuplicates;
	}

	/**
	 * Whether the checked ids are put on the elements, where they show (isApply).
	 */
	public void setShowDialog(boolean showDialog)
	{
		this.apply = showDialog;
	}

	/**
	 * Whether elements with an empty id take part: an empty id always passes the check and is
	 * never replaced, so both values check the same.
	 */
	public void setIncludeEmpty(boolean includeEmpty)
	{
	}

	public boolean isApply()
	{
		return apply;
	}
}
