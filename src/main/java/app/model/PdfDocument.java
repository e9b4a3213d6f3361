package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * A PDF document made of PdfObjects. Each added object gets the next object number and an entry in
 * the cross-reference table; close() writes the objects, the table and the trailer.
 */
public class PdfDocument {

	private final CountingOutputStream out;

	private final PdfXref xref = new PdfXref();

	/** Entries the trailer carries besides Size and Root (an encrypted document's Encrypt and ID). */
	protected final CosDictionary trailerEntries = new CosDictionary();

	/** The added objects, by object number minus one. */
	private final ArrayList<PdfIndirectObject> objects = new ArrayList<PdfIndirectObject>();

	public PdfDocument(OutputStream out) throws IOException {
		this.out = new CountingOutputStream(out);
		// The second line holds bytes above 127 so that transfer programs treat the file as binary.
		this.out.write(PdfEncoding.toBytes("%PDF-1.4\n%\u00e2\u00e3\u00cf\u00d3\n"));
	}

	/**
	 * A document that is read, not written.
	 */
	PdfDocument() {
		out = null;
	}

	public PdfXref getXref() {
		return xref;
	}

	/**
	 * Holds the object as the next indirect object of this document.
	 */
	public PdfIndirectObject addObject(PdfObject object) {
		object.owner = this;
		object.objectNumber = objects.size() + 1;
		PdfIndirectObject indirect = new PdfIndirectObject(object.objectNumber, object, this);
		objects.add(indirect);
		return indirect;
	}

	/**
	 * The object of the given number, or null when there is none.
	 */
	PdfObject getObject(int number) {
		return number >= 1 && number <= objects.size() ? objects.get(number - 1).document : null;
	}

	/**
	 * Writes the objects, the cross-reference table and the trailer naming the catalog, and closes
	 * the stream.
	 */
	public void close(PdfIndirectObject catalog) throws IOException {
		for (PdfIndirectObject object : objects) {
			xref.setOffset(object.objectNumber, out.getCount());
			object.writeTo(out);
		}
		int start = out.getCount();
		xref.writeTo(out);
		CosDictionary trailer = new CosDictionary();
		trailer.put(new PdfNames("Size"), new PdfNumber(xref.size()));
		trailer.put(new PdfNames("Root"), catalog.toReference());
		trailer.putAll(trailerEntries);
		out.write(PdfEncoding.toBytes("trailer\n" + trailer.toPdf() + "\nstartxref\n" + start + "\n%%EOF\n"));
		out.close();
	}
}
