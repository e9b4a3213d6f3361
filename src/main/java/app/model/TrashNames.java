package app.model;

/**
 * The ids of the diagram comments and diagram layers the merge source has trashed.
 */
public class TrashNames {
	private final String[] commentIds;
	private final String[] layerIds;

	public TrashNames(String[] commentIds, String[] layerIds) {
		this.commentIds = commentIds;
		this.layerIds = layerIds;
	}


}
