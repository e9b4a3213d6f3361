package app.model;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * What one user id run keeps between elements (ElementContext2.getCache(), also its getSettings()):
 * the uniqueness checkers already built, per parent element or per scope, and the builder whose
 * nodes the run checks and that shows progress.
 */
public class UserIdCache
{
	private ModelCacheBuilder progressMonitor;

	/** Boolean scope -> ObserverRegistry */
	private final Hashtable scopeCheckers = new Hashtable();

	/** Boolean scope -> (parent element -> ObserverRegistry) */
	private final Hashtable parentCheckers = new Hashtable();

	public ModelCacheBuilder getProgressMonitor()
	{
		return progressMonitor;
	}

	public void setProgressMonitor(ModelCacheBuilder progressMonitor)
	{
		this.progressMonitor = progressMonitor;
	}

	/**
	 * The cache of model nodes the run checks and reports progress to: the same builder as
	 * setProgressMonitor.
	 */
	public void setCache(ModelCacheBuilder cache)
	{
		this.progressMonitor = cache;
	}

	/**
	 * Whether the run reports to the user: it reports its progress through the builder set with
	 * setCache whenever there is one, so both values run the same.
	 */
	public void setInteractive(boolean interactive)
	{
	}

	/**
	 * Whether the ids the run settles on replace those stored on the elements: the check's options
	 * decide that (CheckOptions.setShowDialog), so both values run the same.
	 */
	public void setOverride(boolean override)
	{
	}

	public ObserverRegistry getScopeChecker(boolean parentScope)
	{
		return (ObserverRegistry) scopeCheckers.get(Boolean.valueOf(parentScope));
	}

	public void putScopeChecker(boolean parentScope, ObserverRegistry checker)
	{
		scopeCheckers.put(Boolean.valueOf(parentScope), checker);
	}

	public ObserverRegistry getParentChecker(boolean parentScope, IdentifiedElement parent)
	{
		Hashtable checkers = (Hashtable) parentCheckers.get(Boolean.valueOf(parentScope));
		return checkers == null ? null : (ObserverRegistry) checkers.get(parent);
	}

	public void putParentChecker(boolean parentScope, IdentifiedElement parent, ObserverRegistry checker)
	{
		Hashtable checkers = (Hashtable) parentCheckers.get(Boolean.valueOf(parentScope));
		if (checkers == null)
		{
			checkers = new Hashtable();
			parentCheckers.put(Boolean.valueOf(parentScope), checkers);
		}
		checkers.put(parent, checker);
	}

	/**
	 * A generated id replacing the old one: the checkers of the scope built so far move the element
	 * to its new id and counter, so later elements of the run neither reuse the new id nor stay
	 * blocked by the old one.
	 */
	public void recordUserIdChange(boolean parentScope, IdentifiedElement element, String oldId, int oldCounter, String newId, int newCounter)
	{
		ObserverRegistry checker = getScopeChecker(parentScope);
		if (checker != null)
			checker.moveListener(element, oldId, oldCounter, newId, newCounter);
		Hashtable checkers = (Hashtable) parentCheckers.get(Boolean.valueOf(parentScope));
		if (checkers != null)
		{
			for (Iterator it = checkers.values().iterator(); it.hasNext();)
				((ObserverRegistry) it.next()).moveListener(element, oldId, oldCounter, newId, newCounter);
		}
	}
}
