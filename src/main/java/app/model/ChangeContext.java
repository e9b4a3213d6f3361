package app.model;

/**
 * What a difference between an element tree and its saved state is taken against: the saved model.
 */
public class ChangeContext {
	private final XmlElement savedModel;

	public ChangeContext(XmlElement savedModel) {
		this.savedModel = savedModel;
	}

	public XmlElement getSavedModel() {
		return savedModel;
	}

	/**
	 * The difference of a reference-valued property, taken like ModelElement35.createDiff: 'a' when
	 * an element is referred to and nothing was saved, 'd' when the saved reference is gone (with
	 * the saved target's name, path and index when the saved model holds it), 'u' when another
	 * element, or the same one renamed, is referred to; null when there is no difference.
	 */
	public ReferenceInfo getReference(ModelNode2 element, TypeRef savedRef) {
		XmlElement saved = null;
		String[] paths = new String[1];
		int[] offsets = new int[1];
		if (savedRef != null)
			saved = savedModel.findByPath(savedRef.getPath(), paths, offsets);
		if (element == null) {
			if (savedRef == null)
				return null;
			ReferenceInfo info = new ReferenceInfo('d', ReferenceInfo.DEFAULT_KIND, savedRef.getElementId(), null,
					saved == null ? null : saved.getType(), ReferenceInfo.NO_INDEX);
			info.setReference(true);
			info.setName(saved == null ? null : saved.getName());
			info.setOldName(saved == null ? null : saved.getName());
			info.setOldPath(saved == null ? savedRef.getPath() : paths[0]);
			info.setOldIndex(saved == null ? ReferenceInfo.NO_INDEX : offsets[0]);
			return info;
		}
		if (savedRef != null && element.getElementId().equals(savedRef.getElementId())
				&& (saved == null || namesEqual(element.getName(), saved.getName())))
			return null;
		ReferenceInfo info = new ReferenceInfo(savedRef == null ? 'a' : 'u', ReferenceInfo.DEFAULT_KIND,
				element.getElementId(), ElementIdentity.getIdentity(element), element.getModelType(), ReferenceInfo.NO_INDEX);
		info.setReference(true);
		info.setName(element.getName());
		if (savedRef != null)
			info.setOldPath(savedRef.getPath());
		return info;
	}

	/**
	 * Compares names as the project merger does.
	 */
	public static boolean namesEqual(String name, String savedName) {
		return ProjectMerger.namesEqual(name, savedName);
	}
}
