package app.model;

/**
 * Finds the address of the element with an id in whichever index holds its entry, searching all
 * the indexes below the one asked.
 */
class NameQuery extends QueryBuilderFactory {
	private final String id;

	NameQuery(String id) {
		this.id = id;
	}

	@Override
	public ResolvedRef create(ModelHistory index) {
		if (index.getEntryPath(id) == null) {
			return null;
		}
		String owner = pathOf(index);
		return new ResolvedRef(new TypeRef(owner.length() == 0 ? id : owner + AddressUtil.PATH_SEPARATOR + id));
	}

	/**
	 * The address path of the element that owns the index: the keys of the index and its parents
	 * from the top down, the top-level index ("" key) giving "".
	 */
	static String pathOf(ModelHistory index) {
		if (index == null || index.getKey() == null || index.getKey().length() == 0) {
			return "";
		}
		String parent = pathOf(index.getParentIndex());
		return parent.length() == 0 ? index.getKey() : parent + AddressUtil.PATH_SEPARATOR + index.getKey();
	}
}
