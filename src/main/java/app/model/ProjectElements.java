package app.model;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The saved elements of a project archive, read from its XML entries for the Model Validator's
 * checks and comparisons: every element with its owner and the entry it was saved in.
 */
class ProjectElements
{
	/** All elements in the order they were read, nested ones after their owner. */
	final List<XmlElement> elements = new ArrayList<XmlElement>();
	/** The first element read for each id. */
	final Map<String, XmlElement> byId = new LinkedHashMap<String, XmlElement>();
	/** Owner of each nested element (XmlElement compares by identity). */
	final Map<XmlElement, XmlElement> owners = new HashMap<XmlElement, XmlElement>();
	/** Archive entry each element was read from. */
	final Map<XmlElement, String> entries = new HashMap<XmlElement, String>();
	/** Entries that could not be read, with the reason. */
	final List<String> problems = new ArrayList<String>();

	ProjectElements(File file) throws IOException
	{
		ZipFile zip = new ZipFile(file);
		try {
			// by name, so that an owner's entry "model/p.xml" comes before those under "model/p/"
			for( ZipEntry entry : zip.stream().sorted(Comparator.comparing(ZipEntry::getName)).toArray(ZipEntry[]::new) ) {
				if( entry.isDirectory() || !entry.getName().endsWith(".xml") ) {
					continue;
				}
				InputStream in = zip.getInputStream(entry);
				try {
					add(new XmlReader(in, "UTF-8").read(), null, entry.getName());
				}
				catch (ParseException ex) {
					problems.add(entry.getName() + ": " + ex.getMessage());
				}
				finally {
					in.close();
				}
			}
		}
		finally {
			zip.close();
		}
		// an element saved in an entry of its own has its owner's id as the entry's folder
		for( XmlElement element : elements ) {
			String[] path = entries.get(element).split("/");
			XmlElement owner = path.length > 2 ? byId.get(path[path.length - 2]) : null;
			if( owner != null && !owners.containsKey(element) ) {
				owners.put(element, owner);
			}
		}
	}

	private void add(XmlElement element, XmlElement owner, String entry)
	{
		elements.add(element);
		entries.put(element, entry);
		if( owner != null ) {
			owners.put(element, owner);
		}
		if( element.getId() != null && !byId.containsKey(element.getId()) ) {
			byId.put(element.getId(), element);
		}
		XmlElement[] nested = nestedElements(element);
		for( int i = 0; i < nested.length; i++ ) {
			add(nested[i], element, entry);
		}
	}

	/**
	 * The elements saved inside the element: property values that are elements, then its
	 * children.
	 */
	static XmlElement[] nestedElements(XmlElement element)
	{
		List<XmlElement> list = new ArrayList<XmlElement>();
		PropertyValue[] props = element.getProperties();
		int count = props == null ? 0 : props.length;
		for( int i = 0; i < count; i++ ) {
			XmlElement[] values = props[i].elementArray();
			for( int j = 0; j < values.length; j++ ) {
				list.add(values[j]);
			}
		}
		Object[] children = element.getChildren();
		for( int i = 0; i < children.length; i++ ) {
			if( children[i] instanceof XmlElement ) {
				list.add((XmlElement) children[i]);
			}
		}
		return list.toArray(new XmlElement[list.size()]);
	}

	/**
	 * The id of the element a reference points at: the part after the last ':' of its path.
	 */
	static String referencedId(TypeRef ref)
	{
		String path = ref.getPath();
		return path == null ? null : path.substring(path.lastIndexOf(':') + 1);
	}

	/**
	 * Type and name of the element, and its id, for result lists.
	 */
	static String describe(XmlElement element)
	{
		return element.getType() + " \"" + (element.getName() == null ? "" : element.getName()) + "\" [" + element.getId()
		        + "]";
	}

	/**
	 * Number of elements of each type, sorted by type.
	 */
	Map<String, Integer> countByType()
	{
		Map<String, Integer> counts = new java.util.TreeMap<String, Integer>();
		for( XmlElement element : elements ) {
			String type = element.getType() == null ? "(no type)" : element.getType();
			Integer n = counts.get(type);
			counts.put(type, n == null ? 1 : n + 1);
		}
		return counts;
	}
}
