/*
 * Ties a project to an attribute table and version, marking legacy format when the version string
 * sorts at or before a fixed threshold.
 */
package app.model;

import java.util.Hashtable;

public class VersionedEntry {
	public UmlProject owner;
	public Hashtable attributes;
	String version;
	boolean legacyFormat;

	VersionedEntry(UmlProject umlproject, Hashtable hashtable, String s) {
		owner = umlproject;
		attributes = hashtable;
		version = s;
		legacyFormat = "20060608".compareTo(version) >= 0;
	}
}
