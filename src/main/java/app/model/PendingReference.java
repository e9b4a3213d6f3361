package app.model;

/**
 * A reference left while a diagram is read, for the reader that made it to resolve at the end.
 */
public class PendingReference {

	private final ElementReaderBase reader;

	public PendingReference(ElementReaderBase reader) {
		this.reader = reader;
	}
}
