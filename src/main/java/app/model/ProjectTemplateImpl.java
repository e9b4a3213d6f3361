package app.model;

/**
 * A project template kept as the root node of its template file.
 */
public class ProjectTemplateImpl implements ProjectTemplate {
	private final DataNode root;

	public ProjectTemplateImpl(DataNode root) {
		this.root = root;
	}
}
