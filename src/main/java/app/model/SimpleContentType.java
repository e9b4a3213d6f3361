/*
 * Wraps a data node that holds at most one content derivation child, either a restriction or an
 * extension. setContent adds a derivation, or clears both kinds when given null. getId and the
 * IfPresent and has methods all inspect the same child, checking the extension path before the
 * restriction path.
 */
package app.model;

public class SimpleContentType extends BaseElementNode
{
	static final String simpleContentName = "simpleContent";

	/**
	 * The prefix comes from BehaviorNodeBase and is combined when the class initializes.
	 */
	public static String qualifiedSimpleContentName = BehaviorNodeBase.keyPrefix + simpleContentName;


	SimpleContentType(DataNode dataNode)
	{
		super(dataNode);
	}


	public void setContent(ContentDerivation content)
	{
		if (content == null)
		{
			for (XmlNode child : getChildren(ContentRestriction.restrictionPath)) removeChild(child);
			for (XmlNode child : getChildren(DelegatingBehaviorNode.extensionPath)) removeChild(child);
		} else
		{
			// Adding while any restriction or extension exists throws. To replace content, first
			// call setContent with null.
			if (getChildCount(ContentRestriction.restrictionPath) != 0
					||
					getChildCount(DelegatingBehaviorNode.extensionPath) != 0)
			{
				throw new UnsupportedOperationException("Either Restriction or Extension in SimpleContent");
			}
			// The content must also be an XmlNode; otherwise the cast throws ClassCastException.
			addChild((XmlNode) content);
		}
	}

	public ContentDerivation getId()
	{
		// Checks the extension first, then the restriction; returns null when neither child
		// exists.
		ContentDerivation content = (ContentDerivation) getChild(DelegatingBehaviorNode.extensionPath, 0);
		if (content == null)
		{
			content = (ContentDerivation) getChild(ContentRestriction.restrictionPath, 0);
		}
		return content;
	}


	/*****************Restriction Accessors********************/


	public ContentRestriction getRestriction()
	{
		return (ContentRestriction) findChild(ContentRestriction.restrictionPath);
	}

	public ContentRestriction getRestrictionIfPresent()
	{
		ContentDerivation any = getId();
		if (any instanceof ContentRestriction)
		{
			return (ContentRestriction) any;
		} else
		{
			return null;
		}
	}

	public boolean hasRestriction()
	{
		return getId() instanceof ContentRestriction;
	}

	/*****************Extension   Accessors********************/

	public DelegatingBehaviorNode getExtension()
	{
		return (DelegatingBehaviorNode) findChild(DelegatingBehaviorNode.extensionPath);
	}

	public DelegatingBehaviorNode getExtensionIfPresent()
	{
		ContentDerivation any = getId();
		if (any instanceof DelegatingBehaviorNode)
		{
			return (DelegatingBehaviorNode) any;
		} else
		{
			return null;
		}
	}

	public boolean hasExtension()
	{
		return getId() instanceof DelegatingBehaviorNode;
	}


}
