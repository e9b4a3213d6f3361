package app.model;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

/**
 * This class is used to load address books from a project.
 */
public class AddressBookLoader
{
	private UmlProject project;
	private String names[];
	private String logPrefix;
	/**
	 * Null until the first lookup. Each book name then maps to a Hashtable of entries by name, and
	 * after populateCache to a TypeRef array.
	 */
	private Hashtable cache;

	/**
	 * Creates an address book loader for the specified project.
	 */
	public AddressBookLoader(UmlProject project, String name)
	{
		this(project, name, null);
	}

	/**
	 * Creates an address book loader for the specified project.
	 */
	public AddressBookLoader(UmlProject project, String name, String logPrefix)
	{
		this(project, new String[] {name}, logPrefix);
	}

	/**
	 * Creates an address book loader for the specified project.
	 */
	public AddressBookLoader(UmlProject project, String args[])
	{
		// The array is kept by reference, so changing it before the first lookup changes which
		// books are built.
		initialize(project, args, null);
	}

	/**
	 * Creates an address book loader for the specified project.
	 */
	public AddressBookLoader(UmlProject project, String args[], String logPrefix)
	{
		initialize(project, args, logPrefix);
	}

	/**
	 * Initialization method called by all public constructors.
	 */
	private void initialize(UmlProject project, String args[], String logPrefix)
	{
		setProject(project);
		setNames(args);
		setLogPrefix(logPrefix);
	}

	/**
	 * Sets the project associated with this address book loader.
	 */
	private void setProject(UmlProject project)
	{
		this.project = project;
	}

	/**
	 * Returns the project associated with this address book loader.
	 */
	private UmlProject getProject()
	{
		return project;
	}

	/**
	 * Sets the names of the address books loaded by this loader.
	 */
	private void setNames(String args[])
	{
		names = args;
	}

	/**
	 * Returns the names of the address books loaded by this loader.
	 */
	private String[] getNames()
	{
		return names;
	}

	/**
	 * Sets the prefix for log messages.
	 */
	private void setLogPrefix(String prefix)
	{
		logPrefix = prefix;
	}

	/**
	 * Returns the prefix for log messages.
	 */
	private String getLogPrefix()
	{
		return logPrefix;
	}

	/**
	 * Sets the cache used by this loader.
	 */
	private void setCache(Hashtable cache)
	{
		this.cache = cache;
	}

	/**
	 * Returns the cache used by this loader, or null if none exists.
	 */
	private Hashtable getCache()
	{
		return cache;
	}

	/**
	 * Finds the entries in the named address book.
	 */
	public TypeRef[] lookup(String name)
	{
		// The cache is built once, on the first lookup, and never rebuilt. It must be stored
		// before populateCache runs, because populateCache and collectAddresses read it through
		// getCache.
		Hashtable cache = getCache();
		if(cache == null)
		{
			cache = new Hashtable();
			setCache(cache);
			populateCache();
		}
		// A name not given to the constructor yields null. A known name with no entries yields an
		// empty array.
		return (TypeRef[]) cache.get(name);
	}

	/**
	 * Populate the cache of entries for the address book.
	 */
	private void populateCache()
	{
		// Get project.
		UmlProject project = getProject();
		String as[] = getNames();
		Hashtable cache = getCache();
		//
		// Iterate the names.
		//
		for(int i = 0; i < as.length; i++)
		{
			cache.put(as[i], new Hashtable());
		}
		AddressUtil addressUtil = project.getAddressUtil();
		if(addressUtil != null)
		{
			ModelHistory history = addressUtil.getModelIndex();
			String addresses[] = history.getEntryNames();
			if(addresses != null)
			{
				// Shared across all resources, this records the qualified names already followed
				// through TypeRef children. Each referenced address is expanded once, and
				// reference cycles stop.
				Vector names = new Vector();
				for(int i = 0; i < addresses.length; i++)
				{
					String resId = history.getEntryPath(addresses[i]);
					String path = history.pathOf(resId);
					XmlElement element = loadResource(path);
					if(element != null)
						collectAddresses(element, element.getName(), null, names);
				}
			}
		}
		// Only entries whose type name is one of the requested books are kept. They are keyed by
		// entry name, so a later entry with the same name replaces an earlier one.
		ElementReference addrEntries = project.getChangeTracker().getIndex();
		if(addrEntries != null)
		{
			Iterator iter = addrEntries.iterator();
			while(iter.hasNext())
			{
				ModelNode2 obj = (ModelNode2) iter.next();
				if(obj != null)
				{
					String uri = obj.getTypeName();
					Hashtable entries = (Hashtable) cache.get(uri);
					if(entries != null)
					{
						TypeRef entry = new TypeRef(obj.getQualifiedName());
						entries.put(entry.getName(), entry);
					}
				}
			}
		}
		for(int i = 0; i < as.length; i++)
		{
			Hashtable entries = (Hashtable) cache.get(as[i]);
			// Names must be distinct. With a repeated name, the second pass finds the array stored
			// by the first pass, and the cast throws ClassCastException.
			TypeRef list[] = new TypeRef[entries.size()];
			// Array order follows Hashtable iteration, not insertion order.
			entries.values().toArray(list);
			cache.put(as[i], list);
		}
	}

	/**
	 * Collect addresses defined by the specified element and populates a hash table with their qualified names.
	 */
	private void collectAddresses(XmlElement addrEl, String type, ConvertContext addrGroup, Vector names)
	{
		UmlProject project = getProject();
		ConvertContext addrFrame = new ConvertContext(addrEl, addrGroup);
		PropertyValue propval = addrEl.getProperty("Child");
		if(propval != null && propval.getValue() instanceof Object[])
		{
			Object values[] = (Object[]) propval.getValue();
			for(int i = 0; i < values.length; i++)
			{
				if(values[i] instanceof XmlElement)
				{
					XmlElement child = (XmlElement) values[i];
					// The default nested name is type$child. The type:child form is used only for
					// element types whose default height is 0 and whose prefix is null or ":".
					TypeRef qn = new TypeRef(type + "$" + child.getName());
					ElementType elemDef = ElementType.forName(child.getType());
					if(elemDef != null && 0 == elemDef.getDefaultHeight())
					{
						String nsUri = AddressUtil.getQualifier(type);
						if(nsUri == null || ":".equals(nsUri))
						{
							AddressUtil addressUtil = project.getAddressUtil();
							Object obj = addressUtil.getIndex(addrEl.getName());
							if(obj == null)
							{
								obj = addressUtil.getIndexFor(new TypeRef(type));
								// The frame is registered only when no history exists under either
								// the element name or the type.
								if(obj == null)
									addressUtil.ensureIndexOf(addrFrame);
							}
							qn = new TypeRef(type + ":" + child.getName());
							// Replaces the inline child in the array returned by getValue with its
							// TypeRef.
							values[i] = qn;
						}
					}
					// Inline children are recursed into without a visited check. Only TypeRef
					// children are guarded by names.
					collectAddresses(child, qn.getPath(), addrFrame, names);
				}
				else if(values[i] instanceof TypeRef)
				{
					TypeRef qn = (TypeRef) values[i];
					XmlElement addrXmlEl = loadElement(qn);
					if(addrXmlEl != null)
					{
						if(!names.contains(qn.getPath()))
						{
							names.add(qn.getPath());
							collectAddresses(addrXmlEl, qn.getPath(), addrFrame, names);
						}
					}
					else
					{
						String prefix = getLogPrefix();
						if(prefix != null)
							Logger.warn(prefix + "Unable to load address " + qn.getPath());
						else
							Logger.warn("Unable to load address " + qn.getPath());
					}
				}
			}
		}
		// The element is recorded in the book matching its own type, keyed by name. Types outside
		// the requested books are ignored.
		Hashtable cache = (Hashtable) getCache().get(addrEl.getType());
		if(cache != null)
		{
			TypeRef entry = new TypeRef(type);
			cache.put(entry.getName(), entry);
		}
	}

	/**
	 * Loads the element for the specified qualified name.
	 */
	private XmlElement loadElement(TypeRef entry)
	{
		UmlProject project = getProject();
		InputStream istream = null;
		try
		{
			AddressUtil addressUtil = project.getAddressUtil();
			String uri = AddressUtil.getParentAddress(entry.getPath());
			ModelHistory history = null;
			// Lookup order: with no URI, the default history is used. Otherwise the history for
			// the URI is tried, then the history of the parent name.
			if(uri == null)
			{
				history = addressUtil.getModelIndex();
			}
			else
			{
				history = addressUtil.getIndex(new TypeRef(uri).getKey());
				if(history == null)
				{
					String qn = AddressUtil.getParentAddress(entry.getPath());
					if(qn != null)
						history = addressUtil.getIndexFor(entry);
				}
			}
			if(history != null)
			{
				ProjectArchive2 archive = project.getArchive();
				String resourceId = history.getEntryPath(entry.getKey());
				if(resourceId != null)
				{
					ResourceFile arfile = archive.findEntry(history.pathOf(resourceId));
					if(arfile != null)
					{
						istream = arfile.openInputStream();
						if(istream != null)
						{
							XmlReader reader = new XmlReader(istream, "UTF-8");
							return reader.read();
						}
					}
				}
				else
				{
					// With no resource id, the element is searched for by name among the children
					// of its parent, which is loaded recursively.
					String qn = AddressUtil.getParentAddress(entry.getPath());
					if(qn != null)
					{
						XmlElement el = loadElement(new TypeRef(qn));
						if(el != null)
						{
							Object children[] = el.getChildren();
							if(children != null)
							{
								String name = entry.getKey();
								for(int i = 0; i < children.length; i++)
								{
									if(children[i] instanceof XmlElement)
									{
										XmlElement child = (XmlElement) children[i];
										if(name.equals(child.getName()))
											return child;
									}
								}

							}
						}
					}
				}
			}
		}
		catch(Exception ex)
		{
			Logger.error(ex);
		}
		finally
		{
			// Closed even after a successful parse has returned. A close error is only logged.
			if(istream != null)
			{
				try
				{
					istream.close();
				}
				catch(IOException ioe)
				{
					Logger.error(ioe);
				}
			}
		}
		return null;
	}

	/**
	 * Loads the element defined by the resource with the specified path.
	 */
	private XmlElement loadResource(String path)
	{
		UmlProject project = getProject();
		InputStream istream = null;
		try
		{
			ProjectArchive2 archive = project.getArchive();
			ResourceFile arfile = archive.findEntry(path);
			if(arfile != null)
			{
				istream = arfile.openInputStream();
				if(istream != null)
				{
					XmlReader reader = new XmlReader(istream, "UTF-8");
					return reader.read();
				}
			}
		}
		catch(Exception ex)
		{
			Logger.error(ex);
		}
		finally
		{
			if(istream != null)
			{
				try
				{
					istream.close();
				}
				catch(IOException ioe)
				{
					Logger.error(ioe);
				}
			}
		}
		return null;
	}
}
