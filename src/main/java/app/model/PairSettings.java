package app.model;

import java.util.ArrayList;

/**
 * Maintains a list of comma-separated primary,secondary,tertiary triplets.
 */
public class PairSettings {

	private String name = null;

	private String primaryValues[] = null;
	
	private String secondaryValues[] = null;
	
	private String tertiaryValues[] = null;
	
	private boolean enabled = false;
	
	private boolean visible = false;

	private byte flags = 0;
	
	private ArrayList pairs = null;

	private String flatPairs[] = null;
	
	/**
	 * Starts true so the first read builds the cache.
	 */
	private boolean dirty = true;
	
	
	private String description = null;

	/**
	 * Creates an empty PairSettings
	 */
	public PairSettings() {
	}

	/**
	 * Sets the name of this Pair
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the name of this Pair
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the primary values to choose from for the first value of pairs.
	 */
	public void setPrimaryValues(String values[]) {
		primaryValues = values;
	}

	/**
	 * Gets the primary values to choose from for the first value of pairs.
	 */
	public String[] getPrimaryValues() {
		return primaryValues;
	}
	
	/**
	 * Sets the secondary values to choose from for the second value of pairs.
	 */
	public void setSecondaryValues(String values[]) {
		secondaryValues = values;
	}

	/**
	 * Gets the secondary values to choose from for the second value of pairs.
	 */
	public String[] getSecondaryValues() {
		return secondaryValues;
	}
	
	/**
	 * Sets the tertiary values to choose from for the third value of pairs.
	 */
	public void setTertiaryValues(String values[]) {
		tertiaryValues = values;
	}

	/**
	 * Gets the tertiary values to choose from for the third value of pairs.
	 */
	public String[] getTertiaryValues() {
		return tertiaryValues;
	}
	
	/**
	 * Sets whether or not this pair trait is enabled
	 */
	public void setEnabled(boolean enable) {
		enabled = enable;
	}

	/**
	 * Gets whether or not this pair trait is enabled
	 */
	public boolean isEnabled() {
		return enabled;
	}

	/**
	 * Sets whether or not this pair trait is visible
	 */
	public void setVisible(boolean enable) {
		visible = enable;
	}

	/**
	 * Gets whether or not this pair trait is visible
	 */
	public boolean isVisible() {
		return visible;
	}

	/**
	 * Sets behavior flags.
	 */
	public void setFlags(byte flags) {
		this.flags = flags;
	}

	/**
	 * Gets behavior flags.
	 */
	public byte getFlags() {
		return flags;
	}

	/**
	 * Rebuilds the flatPairs array from the pairs array, or clears it if
	 * pairs is null.
	 */
	private void rebuildFlatPairs() {
		// Both branches clear dirty; a null list gives a null cache, not an empty array.
		if (pairs!=null) {
			flatPairs=new String[pairs.size()];
			pairs.toArray(flatPairs);
			dirty = false;
		} else {
			flatPairs=null;
			dirty = false;
		}
	}
	
	/**
	 * Puts a new pair into the map.
	 */
	public void putPair(String primaryKey, String secondaryKey, String tertiaryKey) {
		// A call with any null key is ignored and nothing changes.
		if (primaryKey==null || secondaryKey==null || tertiaryKey==null) {
			return;
		}
		String prefix = primaryKey + "," + secondaryKey;
		if (pairs==null) {
			pairs = new ArrayList();
		}
		// Remove existing pair with prefix
		for (int i = 0, max = pairs.size(); i < max; i++) {
			String pair = pairs.get(i).toString();
			if (pair.startsWith(prefix + ",")) {
				// Only the first entry starting with the prefix is removed, and the loop stops at
				// once, so the shifted list is never indexed again.
				pairs.remove(pair);
				break;
			}
		}
		// The new entry goes at the end, so replacing a pair moves it last: after
		// putPair("a","b","c") and putPair("a","b","d"), one "a,b,d" remains.
		pairs.add(prefix + "," + tertiaryKey);
		dirty = true;
		return;
	}

	/**
	 * Returns the entry in the map which has the specified primary and
	 * secondary keys.	Returns <code>null</code> if no such pair is
	 * defined.
	 */
	public String getPair(String primaryKey, String secondaryKey) {
		if (dirty) {
			rebuildFlatPairs();
		}
		String pair = null;
		if (flatPairs!=null) {
			String prefix = primaryKey + "," + secondaryKey;
			for (int i = 0; i < flatPairs.length; i++) {
				if (flatPairs[i].startsWith(prefix + ",")) {
					// The value is the text after the last comma, so "a,b,c" gives "c".
					int n = flatPairs[i].lastIndexOf(',');
					String suffix = flatPairs[i].substring(n + 1);
					return pair = suffix;
				}
			}
		}
		return(pair);
	}

	/**
	 * Returns all pairs in this map in triplet format.
	 */
	public String[] getFlatPairs() {
		if (dirty) {
			rebuildFlatPairs();
		}
		return flatPairs;
	}

	/**
	 * Sets all pairs at once to this map, using an array of strings.
	 */
	public void setPairs(String newFlatPairs[]) {
		// Entries are copied into a new list as given, without checking them; a null array removes
		// every pair.
		if (newFlatPairs!=null) {
			pairs = new ArrayList();
			for (int i=0; i<newFlatPairs.length; i++) {
				pairs.add(newFlatPairs[i]);
			}
		} else {
			pairs = null;
		}
		dirty = true;
	}
	
	/**
	 * Sets a description for the Pair Trait
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Gets a description for the Pair Trait
	 */
	public String getDescription() {
		return description;
	}

}
