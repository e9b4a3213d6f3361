package app.model;

import java.util.Hashtable;

/**
 * The tables of one merge that ObjectMergeRegistry works with: target diagrams, diagram elements and model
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
	public Hashtable getTargetDiagrams() {
		return targetDiagrams;
	}

	public Hashtable getTargetDiagramElements() {
		return targetDiagramElements;
	}

	public Hashtable getTargetModelElements() {
		return targetModelElements;
	}

	public AttachContext getAttacher() {
		return attacher;
	}

	public Hashtable getSourceDiagramElements() {
		return sourceDiagramElements;
	}

	/**
	 * The target's diagram element with the id (the one a source element of that id merges into),
	 * or null when the target has none yet.
	 */
	public Object findCopy(String id) {
		return id == null ? null : targetDiagramElements.get(id);
	}
}
