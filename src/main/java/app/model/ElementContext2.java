package app.model;

import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state of one user id run over a project (check, renumbering, update): user ids proposed for
 * elements, which win over the ids stored on them, and the numbering counters reached per id type
 * and per parent element. Nothing reaches the elements until UserIdManager applies the run.
 */
public class ElementContext2
{
	/** The project's id scope when the run started; UserIdManager compares it with the current one. */
	private final boolean parentScope;

	/** element -> proposed user id, in the order they were set */
	private final Map userIds = new LinkedHashMap();

	/** element key (element id) -> proposed user id */
	private final Hashtable userIdsByKey = new Hashtable();

	/** id type -> Integer */
	private final Map typeCounters = new LinkedHashMap();

	/** parent element -> Integer */
	private final Map elementCounters = new LinkedHashMap();

	private final UserIdCache cache = new UserIdCache();

	private final CheckResultSet resultSet = new CheckResultSet();

	public ElementContext2(UmlProject project)
	{
		this.parentScope = project != null && project.isUserIdParentScope();
	}

	public UserIdCache getCache()
	{
		return cache;
	}

	/**
	 * The run's settings: the same object as getCache().
	 */
	public UserIdCache getSettings()
	{
		return cache;
	}

	/**
	 * The verdicts of the checks run with this context.
	 */
	public CheckResultSet getResultSet()
	{
		return resultSet;
	}

	public boolean isParentScope()
	{
		return parentScope;
	}

	/**
	 * Proposes id for element; its key is the element id, as ElementIdManager.getElementKey gives
	 * it for model elements.
	 */
	public void setUserId(IdentifiedElement element, String id)
	{
		userIds.put(element, id);
		userIdsByKey.put(ElementIdManager.getInstance().getElementKey(element), id);
	}

	public boolean hasUserId(IdentifiedElement element)
	{
		return userIds.containsKey(element);
	}

	public String getUserId(IdentifiedElement element)
	{
		return (String) userIds.get(element);
	}

	public boolean hasUserIdKey(String key)
	{
		return userIdsByKey.containsKey(key);
	}

	public String getUserIdByKey(String key)
	{
		return (String) userIdsByKey.get(key);
	}

	/**
	 * The elements that got a proposed id, in the order of their first proposal.
	 */
	public IdentifiedElement[] getEditedElements()
	{
		return (IdentifiedElement[]) userIds.keySet().toArray(new IdentifiedElement[userIds.size()]);
	}

	/**
	 * The counter reached for the id type, or null when the run has not numbered that type.
	 */
	public Integer getTypeCounter(String type)
	{
		return (Integer) typeCounters.get(type);
	}

	public void setTypeCounter(String type, int counter)
	{
		typeCounters.put(type, Integer.valueOf(counter));
	}

	public String[] getCounterTypes()
	{
		return (String[]) typeCounters.keySet().toArray(new String[typeCounters.size()]);
	}

	/**
	 * The counter reached below the parent element, or null when the run has not numbered there.
	 */
	public Integer getElementCounter(IdentifiedElement parent)
	{
		return (Integer) elementCounters.get(parent);
	}

	public void setElementCounter(IdentifiedElement parent, int counter)
	{
		elementCounters.put(parent, Integer.valueOf(counter));
	}

	public IdentifiedElement[] getCounterElements()
	{
		return (IdentifiedElement[]) elementCounters.keySet().toArray(new IdentifiedElement[elementCounters.size()]);
	}
}
