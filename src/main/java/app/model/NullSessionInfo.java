/*
 * Implements ElementNaming with no naming state of its own. Every put and set method ignores its
 * arguments, and formatLabel, getKindFor and getLabel return null. Kind, display name and change
 * tracker are read live from the owner element and project given at construction, so both must be
 * non-null before those getters are used.
 */
package app.model;

class NullSessionInfo implements ElementNaming
{
	private XmlElement sessionOwner;
	private UmlProject sessionDoc;
	final ElementCopier2 sessionKey;
	
	NullSessionInfo(ElementCopier2 sessionKey, XmlElement owner, UmlProject doc)
	{
		this.sessionKey = sessionKey;
		this.sessionOwner = owner;
		this.sessionDoc = doc;
	}

	public void reset()
	{
	}

	public void putKind(String kind, String owner)
	{
	}

	public void putLabel(String label, String owner)
	{
	}

	public void putDisplayName(String name, String kind, String owner)
	{
	}

	public String formatLabel(boolean nullDefault)
	{
		return null;
	}

	public String getKind()
	{
		return sessionOwner.getType();
	}

	public ChangeTracker getContext()
	{
		return sessionDoc.getChangeTracker();
	}

	public String getDisplayName()
	{
		return sessionOwner.getName();
	}

	/**
	 * Ignores the requested kind and always returns the owner's name.
	 */
	public String getDisplayNameFor(String kind)
	{
		return sessionOwner.getName();
	}
	
	public String getKindFor(String kind)
	{
		return null;
	}

	public String getLabel()
	{
		return null;
	}

	public void setDisplayName(String name)
	{
	}

	public void setLabel(String label)
	{
	}

}
