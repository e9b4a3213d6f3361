package app.model;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A value of the PDF object model: name, string, number, boolean, array, dictionary or
 * reference. toPdf gives its form in a PDF file.
 */
public abstract class PdfObject {

	/** The object number when the object is held as an indirect object, else 0. */
	int objectNumber;

	/** The document the object was added to or read from, else null. */
	PdfDocument owner;

	public PdfDocument getOwner() {
		return owner;
	}

	/**
	 * The reference to the object as held by its document (addObject).
	 */
	public PdfObjectReference getReference() {
		return new PdfObjectReference(owner, objectNumber, 0);
	}

	public boolean isArray() {
		return this instanceof PdfArray;
	}

	public boolean isReference() {
		return this instanceof PdfObjectReference;
	}

	public abstract String toPdf();

	/**
	 * Writes the PDF form of the object.
	 */
	void writeTo(PdfDocument context, OutputStream out) throws IOException {
		out.write(PdfEncoding.toBytes(toPdf()));
	}
}
