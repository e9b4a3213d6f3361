package app.model;

import java.util.ArrayList;

/**
 * The verdicts of one user id check: the elements whose id passed and those whose id failed, in
 * the order they were checked.
 */
public class CheckResultSet
{
	private final ArrayList passed = new ArrayList();

	private final ArrayList failed = new ArrayList();

	public void addPassed(IdentifiedElement element)
	{
		passed.add(element);
	}

	public void addFailed(IdentifiedElement element)
	{
		failed.add(element);
	}

	public boolean isPassed(IdentifiedElement element)
	{
		return passed.contains(element);
	}

	public IdentifiedElement[] getFailedElements()
	{
		return (IdentifiedElement[]) failed.toArray(new IdentifiedElement[failed.size()]);
	}
}
