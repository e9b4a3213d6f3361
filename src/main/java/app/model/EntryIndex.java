package app.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * Flat index of named entries collected from a tree of dictionaries. Properties are inherited down
 * the tree through a stack of merged scopes.
 */
public class EntryIndex extends CosDictionary {
	ArrayList entries;
	/**
	 * Keyed by full dotted name. A later entry with the same name replaces the earlier one here,
	 * while the entries list keeps both.
	 */
	HashMap entriesByName;
	/**
	 * Each element is a dictionary merged from every ancestor scope. The top element is the
	 * innermost scope.
	 */
	ArrayList scopeStack;
	PageGeometry owner;

	public EntryIndex(PageGeometry catalog) {
		super();
		this.owner = catalog;
		entries = new ArrayList();
		entriesByName = new HashMap();
		scopeStack = new ArrayList();
	}

	public int getSize() {
		return entries.size();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public ArrayList getEntries() {
		return entries;
	}

	/**
	 * Returns the entry with the given name 
	 */
	public IndexEntry getEntry(String name) {
		return (IndexEntry) entriesByName.get(name);
	}

	/**
	 * Returns the target of the entry with the given name, or null
	 */
	public PdfObjectReference getEntryTarget(String name) {
		IndexEntry entry = (IndexEntry) entriesByName.get(name);
		if (entry == null) {
			return null;
		}
		else {
			return entry.getTarget();
		}
	}

	/**
	 * Fills this index with the entries found below the given dictionary
	 */
	public void importFrom(CosDictionary obj) {
		// A null dictionary leaves the index empty.
		if (obj == null) {
			return;
		}

		objectNumber = obj.objectNumber;
		// The root becomes the base scope that every leaf inherits from. It is never popped.
		pushScope(obj);

		PdfArray dests = (PdfArray) PageGeometry.resolve(obj.get(PdfNames.DESTS));
		if (dests != null) {
			collectEntries(dests, null, null);
		}
	}

	/**
	 * Collects the entries for this node and all the subnodes
	 */
	protected void collectEntries(PdfArray keyList, PdfObjectReference childTgt, String name) {
		for (Iterator it = keyList.iterator(); it.hasNext();) {
			PdfObjectReference nextTgt = (PdfObjectReference) it.next();
			CosDictionary nextObj = (CosDictionary) PageGeometry.resolve(nextTgt);
			// Target and name are copied per child, so siblings never see each other's values.
			PdfObjectReference currentTgt = childTgt;
			String currentName = name;

			// see if this is a destination or some sort of intervening layer node
			PdfArray kids;
			PdfString title = (PdfString) nextObj.get(PdfNames.TITLE);
			boolean isDestination = (title != null);
			if (isDestination) {
				// if this node has a title it represents a new destination
				currentTgt = nextTgt;
				// Names are joined with dots, e.g. "A" then "B" gives "A.B". A top-level title is
				// used as is.
				if (name == null) {
					currentName = title.toString();
				}
				else {
					StringBuffer sb = new StringBuffer(name);
					sb.append('.');
					sb.append(title.toString());
					currentName = sb.toString();
				}
			}

			if ((kids = (PdfArray) nextObj.get(PdfNames.KIDS)) != null) {
				// if this node has kids then recurse down to them
				pushScope(nextObj);
				collectEntries(kids, currentTgt, currentName);
				scopeStack.remove(scopeStack.size() - 1);
			}
			else if (currentTgt != null) {

				// if this node has no kids, then process as a leaf node
				CosDictionary mergedObj = 
							(CosDictionary) scopeStack.get(scopeStack.size() - 1);

				if (isDestination) {
					// in a real destination, we follow inheritance rules
					mergedObj = mergeProperties(mergedObj, nextObj);
				}
				else {
					// copy the scope so each entry gets its own dictionary
					mergedObj = mergeProperties(mergedObj, new CosDictionary());
				}

				// store the name of the destination here
				mergedObj.put(PdfNames.TITLE, new PdfString(currentName));

				// create an entry for this leaf node
				IndexEntry entry =
							new IndexEntry(currentName, mergedObj, currentTgt);

				entries.add(entry);
				entriesByName.put(currentName, entry);
			}
		}
	}

	/**
	 * Builds a merged destination node from a child's properties and the top 
	 * of the doc scope stack.
	 */
	protected CosDictionary mergeProperties(CosDictionary parent, CosDictionary child) {
		// Only the eight listed keys come from the child. Every other child key is dropped, and a
		// null parent starts the result empty.
		CosDictionary result = new CosDictionary();
		if (parent != null) {
			result.putAll(parent);
		}

		for (PdfNames key : child.keys()) {
			if (key.equals(PdfNames.KEY_1)
				|| key.equals(PdfNames.KEY_2)
				|| key.equals(PdfNames.KEY_3)
				|| key.equals(PdfNames.KEY_4)
				|| key.equals(PdfNames.KEY_5)
				|| key.equals(PdfNames.KEY_6)
				|| key.equals(PdfNames.KEY_7)
				|| key.equals(PdfNames.KEY_8)) {

				result.put(key, child.get(key));
			}
		}

		return result;
	}

    protected void pushScope(CosDictionary obj) {
        CosDictionary parent = null;
        if (!scopeStack.isEmpty()) {
            parent = (CosDictionary) scopeStack.get(scopeStack.size() - 1);
        }
        CosDictionary result = mergeProperties(parent, obj);

        scopeStack.add(result);
    }
}
