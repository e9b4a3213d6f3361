package app.model;

import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Compares two saved projects and writes what differs to a log file: the elements only one of
 * them has and, for the elements both have, the properties whose values differ. Elements are
 * matched by id, or, without considering ids, by their path of types and names from the top
 * element (a repeated name in one owner gets its number, "#2", appended); an element without an
 * id is matched by its owner's key and its type. Matched by id, their names and children (the
 * elements they own and the values they list) are compared too.
 */
class ProjectComparer
{
	private final boolean considerId;
	/** With ids: the keys of the elements each element owns, in the order they were read. */
	private final Map<XmlElement, List<String>> owned = new HashMap<XmlElement, List<String>>();

	ProjectComparer(File first, File second, boolean considerId, String logPath) throws IOException
	{
		this.considerId = considerId;
		ProjectElements a = new ProjectElements(first);
		ProjectElements b = new ProjectElements(second);
		Map<String, XmlElement> keysA = keys(a);
		Map<String, XmlElement> keysB = keys(b);
		PrintStream out = new PrintStream(logPath);
		try {
			int onlyA = 0, onlyB = 0, changed = 0;
			for( Map.Entry<String, XmlElement> e : keysA.entrySet() ) {
				XmlElement other = keysB.get(e.getKey());
				if( other == null ) {
					out.println("Only in " + first.getName() + ": " + e.getKey());
					onlyA++;
				}
				else if( compareProperties(e.getKey(), e.getValue(), other, a, b, out) ) {
					changed++;
				}
			}
			for( String key : keysB.keySet() ) {
				if( !keysA.containsKey(key) ) {
					out.println("Only in " + second.getName() + ": " + key);
					onlyB++;
				}
			}
			for( String p : a.problems ) {
				out.println("Unreadable in " + first.getName() + ": " + p);
			}
			for( String p : b.problems ) {
				out.println("Unreadable in " + second.getName() + ": " + p);
			}
			out.println();
			out.println(keysA.size() + " / " + keysB.size() + " elements; only in first: " + onlyA + ", only in second: "
			        + onlyB + ", different: " + changed);
		}
		finally {
			out.close();
		}
	}

	/**
	 * The elements of a project under their matching keys.
	 */
	private Map<String, XmlElement> keys(ProjectElements project)
	{
		Map<String, XmlElement> keys = new LinkedHashMap<String, XmlElement>();
		Map<XmlElement, String> paths = new HashMap<XmlElement, String>();
		for( XmlElement element : project.elements ) {
			String key;
			if( considerId ) {
				key = element.getType() + " [" + element.getId() + "]";
				XmlElement owner = project.owners.get(element);
				if( element.getId() == null ) {
					// an element without an id is known by its owner's key (or its entry) and its type
					String base = (owner == null ? project.entries.get(element) : paths.get(owner)) + "/" + element.getType();
					key = base;
					for( int n = 2; keys.containsKey(key); n++ ) {
						key = base + "#" + n;
					}
				}
				paths.put(element, key);
				if( owner != null ) {
					owned.computeIfAbsent(owner, o -> new ArrayList<String>()).add(key);
				}
			}
			else {
				// owners come before their nested elements in project.elements
				XmlElement owner = project.owners.get(element);
				String prefix = owner == null ? "" : paths.get(owner);
				String base = prefix + "/" + element.getType() + ":" + (element.getName() == null ? "" : element.getName());
				key = base;
				for( int n = 2; keys.containsKey(key); n++ ) {
					key = base + "#" + n;
				}
				paths.put(element, key);
			}
			if( !keys.containsKey(key) ) {
				keys.put(key, element);
			}
		}
		return keys;
	}

	/**
	 * Writes the properties of the two elements that differ; nested elements are compared as
	 * elements of their own. Returns whether any differs.
	 */
	private boolean compareProperties(String key, XmlElement x, XmlElement y, ProjectElements a, ProjectElements b,
	        PrintStream out)
	{
		boolean differs = false;
		Map<String, String> valuesX = values(x, a);
		Map<String, String> valuesY = values(y, b);
		for( Map.Entry<String, String> e : valuesX.entrySet() ) {
			String other = valuesY.remove(e.getKey());
			if( !e.getValue().equals(other) ) {
				out.println("Different " + key + ": " + e.getKey() + " = " + e.getValue() + " <> " + other);
				differs = true;
			}
		}
		for( Map.Entry<String, String> e : valuesY.entrySet() ) {
			out.println("Different " + key + ": " + e.getKey() + " = null <> " + e.getValue());
			differs = true;
		}
		return differs;
	}

	/**
	 * The element's property values as text, with ids also its name and children. A reference is
	 * its path when ids count, else the type and name of the element it points at.
	 */
	private Map<String, String> values(XmlElement element, ProjectElements project)
	{
		Map<String, String> values = new LinkedHashMap<String, String>();
		PropertyValue[] props = element.getProperties();
		int count = props == null ? 0 : props.length;
		for( int i = 0; i < count; i++ ) {
			Object[] vs = props[i].getValues();
			StringBuffer text = new StringBuffer();
			boolean nested = false;
			int n = vs == null ? 0 : vs.length;
			for( int j = 0; j < n; j++ ) {
				if( vs[j] instanceof XmlElement ) {
					nested = true;
					continue;
				}
				if( text.length() > 0 ) {
					text.append(", ");
				}
				text.append(text(vs[j], project));
			}
			if( !nested || text.length() > 0 ) {
				values.put(props[i].getName(), text.toString());
			}
		}
		if( considerId ) {
			// the key holds neither the name nor the children
			values.put("name", String.valueOf(element.getName()));
			List<String> children = new ArrayList<String>(owned.getOrDefault(element, new ArrayList<String>()));
			for( Object child : element.getChildren() ) {
				if( !(child instanceof XmlElement) ) {
					children.add(text(child, project));
				}
			}
			values.put("children", String.join(", ", children));
		}
		return values;
	}

	private String text(Object value, ProjectElements project)
	{
		if( value instanceof TypeRef ) {
			if( considerId ) {
				return ((TypeRef) value).getPath();
			}
			XmlElement target = project.byId.get(ProjectElements.referencedId((TypeRef) value));
			return target == null ? "-> ?" : "-> " + target.getType() + ":" + target.getName();
		}
		return String.valueOf(value);
	}
}
