/*
 * Gives a behavior node the ExtensionHolder contract by forwarding every extension and extension
 * point call, unchanged, to an ExtensionHolderImpl built from the same constructor parameters. The
 * node keeps no extension state of its own, so lists, counts, indexes and name lookups all come
 * from the delegate. What happens on a bad index or a missing name is decided there too.
 */
package app.model;

import java.util.Iterator;

public class DelegatingBehaviorNode extends BehaviorNodeBase implements ExtensionHolder
{
    /**
     * Created once in the constructor and never reassigned in this class, and every
     * ExtensionHolder method reads it.
     */
    private ExtensionHolder delegate;
    static final String extensionKey = "extension";
    /**
     * The full property path for extensions is keyPrefix followed by "extension".
     */
    public static String extensionPath = keyPrefix+extensionKey;

    /**
     * Package-private, so only code in app.model can create this node; the superclass and the
     * delegate read the same params node.
     */
    DelegatingBehaviorNode(DataNode params)
    {
    	super(params);
    	delegate = new ExtensionHolderImpl(params);
    }
    public Extension getFirstExtension()
	
    {
	return delegate.getFirstExtension();
    }
    /**
     * The boolean is passed through as it is, and its meaning is set by the delegate.
     */
    public Extension getFirstExtension(final boolean b)
	
    {
	return delegate.getFirstExtension(b);
    }
    public void addExtension( Extension value)
	
    {
	delegate.addExtension(value);
    }
    public void removeExtension( Extension value)
	
    {
	delegate.removeExtension(value);
    }
    public int indexOfExtension( Extension value)
	
    {
	return delegate.indexOfExtension(value);
    }
    public int sizeExtensions()
	
    {
	return delegate.sizeExtensions();
    }
    public Extension getExtension(final int elementIndex)
	
    {
	return delegate.getExtension(elementIndex);
    }
    public Extension getExtensionByName(final String key)
	
    {
	return delegate.getExtensionByName(key);
    }
    public Iterator iteratorExtensions()
	
    {
	return delegate.iteratorExtensions();
    }

    public ExtensionPoint getFirstExtensionPoint()
	
    {
	return delegate.getFirstExtensionPoint();
    }
    public ExtensionPoint getFirstExtensionPoint(final boolean b)
	
    {
	return delegate.getFirstExtensionPoint(b);
    }
    public void addExtensionPoint( ExtensionPoint value)
	
    {
	delegate.addExtensionPoint(value);
    }
    public void removeExtensionPoint( ExtensionPoint value)
	
    {
	delegate.removeExtensionPoint(value);
    }
    public int indexOfExtensionPoint( ExtensionPoint value)
	
    {
	return delegate.indexOfExtensionPoint(value);
    }
    public int sizeExtensionPoints()
	
    {
	return delegate.sizeExtensionPoints();
    }
    public ExtensionPoint getExtensionPoint(final int elementIndex)
	
    {
	return delegate.getExtensionPoint(elementIndex);
    }
    public ExtensionPoint getExtensionPointByName(final String key)
	
    {
	return delegate.getExtensionPointByName(key);
    }
    public Iterator iteratorExtensionPoints()
	
    {
	return delegate.iteratorExtensionPoints();
    }
}
