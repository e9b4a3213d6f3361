package app.model;

/**
 * Finds the address of the element at a path of ids, going down only the indexes of its owners.
 */
class PathQuery extends QueryBuilderFactory {
	private final String[] ids;

	PathQuery(String[] ids) {
		this.ids = ids;
	}

	/**
	 * The index at depth d (its owners' count) is asked for ids[d]: the last id gives the address
	 * when the index holds its entry; an owner's id names the index to go down into.
	 */
	@Override
	public ResolvedRef create(ModelHistory index) {
		String owner = NameQuery.pathOf(index);
		int depth = owner.length() == 0 ? 0 : AddressUtil.splitPath(owner).length;
		if (depth >= ids.length) {
			return new ResolvedRef(null, null);
		}
		if (depth < ids.length - 1) {
			return new ResolvedRef(null, ids[depth]);
		}
		if (index.getEntryPath(ids[depth]) == null) {
			return new ResolvedRef(null, null);
		}
		return new ResolvedRef(new TypeRef(String.join(String.valueOf(AddressUtil.PATH_SEPARATOR), ids)));
	}
}
