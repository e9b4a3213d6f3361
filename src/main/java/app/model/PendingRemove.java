package app.model;

/**
 * An address whose record CombinedFragmentConverter has removed, to be marked modified in the project.
 */
class PendingRemove {
	final TypeRef address;

	PendingRemove(TypeRef address) {
		this.address = address;
	}
}
