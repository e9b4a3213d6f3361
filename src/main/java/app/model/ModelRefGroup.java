package app.model;

/**
 * One group of model element ids saved as ModelRef children under the group's key.
 */
class ModelRefGroup {

	final String[] ids;
	final String key;

	ModelRefGroup(String[] ids, String key) {
		this.ids = ids;
		this.key = key;
	}
}
