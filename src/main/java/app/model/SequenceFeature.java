/*
 * Facet over a DataNode whose qualified sequence name is the inherited PREFIX followed by
 * "sequence".
 */
package app.model;

public class SequenceFeature extends FacetBase {

	SequenceFeature(DataNode system) {
		super(system);
	}

	static final String SEQUENCE = "sequence";

	public static String qualifiedSequence = PREFIX + SEQUENCE;

}
