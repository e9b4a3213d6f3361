package app.model;

import java.util.Hashtable;

/**
 * Reads the model node (VPModel) of an old-format project data tree into a new change tracker;
 * the model side of AbstractBuilder.
 */
public abstract class ModelDataLoader {
	protected final DataNode root;
	protected final ElementContext context;
	/** Told of the elements read; none when null. */
	protected ProgressListener progress;

	public ModelDataLoader(DataNode root, ElementContext context) {
		this.root = root;
		this.context = context;
	}

	/**
	 * Reads the elements, putting each in the registry by id, for files of the format version.
	 */
	public abstract ChangeTracker load(Hashtable registry, UmlProject project, String versionId);
}
