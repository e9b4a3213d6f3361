package app.model;

import java.util.Hashtable;

/**
 * The tables of one merge that ShapeSyncer works with: target diagrams, diagram elements and model
 * elements by id, the attach run, and the source diagram elements by id.
 */
public class SyncContext {
	private final Hashtable targetDiagrams;
	private final Hashtable targetDiagramElements;
	private final Hashtable targetModelElements;
	private final AttachContext attacher;
	private final Hashtable sourceDiagramElements;

	public SyncContext(Hashtable targetDiagrams, Hashtable targetDiagramElements, Hashtable targetModelElements, AttachContext attacher, Hashtable sourceDiagramElements) {
		this.targetDiagrams = targetDiagrams;
		this.targetDiagramElements = targetDiagramElements;
		this.targetModelElements = targetModelElements;
		this.attacher = attacher;
		this.sourceDiagramElements = sourceDiagramElements;
	}
}
