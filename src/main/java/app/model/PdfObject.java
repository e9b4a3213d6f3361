package app.model;

/**
 * A value of the PDF object model: name, string, number, boolean, array, dictionary or
 * reference. toPdf gives its form in a PDF file.
 */
public abstract class PdfObject {

	/** The object number when the object is held as an indirect object, else 0. */
	int objectNumber;

	public boolean isArray() {
		return this instanceof PdfArray;
	}

	public boolean isReference() {
		return this instanceof PdfObjectReference;
	}

	public abstract String toPdf();
}
