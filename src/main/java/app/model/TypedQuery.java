package app.model;

/**
 * Finds the address of an element below the owner at an address path. The element's own id
 * stands in when no id is given.
 */
class TypedQuery extends PathQuery {
	TypedQuery(String path, String id, ModelNode2 element) {
		super(idsOf(path, id != null ? id : element.getElementId()));
	}

	private static String[] idsOf(String path, String id) {
		if (path == null || path.length() == 0) {
			return new String[] { id };
		}
		String[] owners = AddressUtil.splitPath(path);
		String[] ids = new String[owners.length + 1];
		System.arraycopy(owners, 0, ids, 0, owners.length);
		ids[owners.length] = id;
		return ids;
	}
}
