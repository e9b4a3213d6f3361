/*
 * Group node that keeps an ordered array of NodeChild members, unique by identity, plus a parent
 * link, and reports changes as property events. Adding or removing a member sets that member's
 * parent and asks the owning DiagramElement4 to refresh. For that reason setOwner must be called
 * before any removal or refreshing add. When the last member leaves, the array goes back to null,
 * and the group can also be dropped from its owner.
 */
package app.model;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

public class NodeGroup implements NodeChild
{
    /**
     * Property name that setParent fires, carrying the old and new parent.
     */
    public static final String SHOW_GROUP_PROPERTY = "0ShGrp";

	private ParentLink parentLink = new ParentLink( this );
	public NodeGroup getParent() { return parentLink.getParent(); }
	public NodeGroup getRoot() { return parentLink.getRoot(); }

	public void setParent ( NodeGroup newParent ) 
	{ 
        NodeGroup oldParent = getParent();
        
        parentLink.setParent( newParent ); 
    
        // The parent is read back from the link rather than taken from the argument, and the event
        // fires only when that effective parent changed.
        NodeGroup p = getParent();
        
        if (oldParent != p)
        {
           changeSupport.firePropertyChange( NodeGroup.SHOW_GROUP_PROPERTY, oldParent, p );
        }
	}

	/**
	 * A group starts with a freshly generated id as its name.
	 */
	private String name = IdGenerator.newId();

	public String getName()
	{
		return name;
	}

	public void setName( String n )
	{
		name = n;
    }
    
    public static final String CHILDREN_PROPERTY = "1GpbAd";
    public static final String SHOW_GROUP_CHILD_PROPERTY = "2GpbRm";

	private NodeChild[] children;

    public void addChild( NodeChild c )
    {
        addChild( c, true );
    }

    /**
     * Duplicates are detected by identity, and a repeated add does nothing and fires no event; the
     * array grows by copying into one of length n + 1.
     */
    public void addChild( NodeChild c, boolean refresh )
    {        
        if ( ! hasChild( c ) )
        {
            if ( children == null )
            {
                children = new NodeChild[]{ c };
            }
            else
            {
                int n = children.length;
                NodeChild[] t = new NodeChild[ n + 1];

                System.arraycopy( children, 0, t, 0, n );

                t[ n ] = c;

                children = t;
            }

            c.setParent( this );

			changeSupport.firePropertyChange( CHILDREN_PROPERTY, null, c );

            if ( refresh )
            {
                owner.refresh();
            }            
        }
    }

	private boolean hasChild( NodeChild c )
	{
		return indexOfChild( c ) >= 0;
    }
    
    public void setOwner( DiagramElement4 e )
    {
        owner = e;
    }

	private int indexOfChild( NodeChild c )
	{
		int result = -1;

		if ( children != null )
		{
			int n = children.length;

			for ( int i = 0; result == -1 && i < n; i++ )
			{
				if ( c == children[ i ] )
				{
					result = i;
				}
			}
		}

		return result;
    }

    /**
     * Example: removing b from [a, b, c] gives k = 1 and n = 3; the first copy keeps a and the
     * second moves c into slot 1. The CHILDREN_PROPERTY event fires even when c was not a member.
     */
    public void removeChild( NodeChild c, boolean nodeRemove )
    {
        int k = indexOfChild(c);

        if (k >= 0)
        {
            c.setParent(null);

            owner.refresh();

            int n = childCount();

            if (n == 1)
            {
                // The empty state is null, not a zero-length array; with nodeRemove set, the owner
                // also removes this group.
                children = null;

                if (nodeRemove)
                {
                    owner.removeGroup( this );
                }
            }
            else
            {
                NodeChild[] t = new NodeChild[n-1];

                System.arraycopy( children, 0, t, 0, k );
                System.arraycopy( children, k+1, t, k, n-1-k );

                children = t;
            }
        }

		changeSupport.firePropertyChange( CHILDREN_PROPERTY, c, null );
    }

    private int childCount()
    {
        return children == null ? 0 : children.length;
    }

    /**
     * Returns the internal array itself, or null when there are no members.
     */
    public NodeChild[] getChildren() 
    { 
        return children; 
    }

    /** The first child, or null when the group has none. */
    public NodeChild getFirstMember()
    {
        return childCount() == 0 ? null : children[ 0 ];
    }

    /** The last child, or null when the group has none. */
    public NodeChild getLastMember()
    {
        return childCount() == 0 ? null : children[ children.length - 1 ];
    }

    public void removeAllChildren()
    {
        if ( children != null )
        {
            // Runs from the end because each removeChild swaps in a shorter array; the final
            // removal also removes the group from its owner.
            for ( int i = children.length - 1; i >= 0; i-- )
            {
                removeChild( children[ i ], true );
            }
        }
    }

	private DiagramElement4 owner;

	public DiagramElement4 getOwner()
	{
		return owner;
    }
    
    private PropertyChangeSupport changeSupport = new PropertyChangeSupport( this );

    public void addPropertyChangeListener( PropertyChangeListener listener )
    {
        changeSupport.addPropertyChangeListener( listener );
    }

    public void removePropertyChangeListener( PropertyChangeListener listener )
    {
        changeSupport.removePropertyChangeListener( listener );
    }
}
