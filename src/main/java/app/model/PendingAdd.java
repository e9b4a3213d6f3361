package app.model;

/**
 * An address whose record CombinedFragmentConverter has added, to be marked modified in the project.
 */
class PendingAdd {
	final TypeRef address;

	PendingAdd(TypeRef address) {
		this.address = address;
	}
}
