package app.model;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The PDF document that ContentWriter writes appearances and annotations into: its fonts, its form
 * fields and form dictionary entries, the compression of new content streams and whether content
 * is turned upright on rotated pages.
 */
public class DocumentContext {

	private static final PdfNames ACRO_FORM = new PdfNames("AcroForm");
	private static final PdfNames FIELDS = new PdfNames("Fields");

	final PdfDocument pdf;
	/** The fonts used by the appearances, by the object number of their dictionary; close writes them. */
	final HashMap fonts = new HashMap();
	/** The form fields (roots of annotation groups); null until the first. */
	PdfArray globalEntries;
	/** Entries of the form dictionary, by PdfNames key; null until a group gives some. */
	HashMap annotationMap;
	/** The Deflater level of new content streams, as ContentStream.setFlags takes it. */
	private final int filter;
	private final boolean rotateContents;

	public DocumentContext(PdfDocument pdf, int filter, boolean rotateContents) {
		this.pdf = pdf;
		this.filter = filter;
		this.rotateContents = rotateContents;
	}

	/**
	 * Whether content written on a rotated page is turned upright.
	 */
	static boolean isEnabled(DocumentContext document) {
		return document != null && document.rotateContents;
	}

	int getFilter() {
		return filter;
	}

	/**
	 * Holds the object as an indirect object of the document and gives it back.
	 */
	PdfObject addObject(PdfObject object) {
		pdf.addObject(object);
		return object;
	}

	/**
	 * Holds the resource (a form or image XObject…) in the document, unless it already is.
	 */
	void addResource(PdfObject resource, PdfNames kind) {
		if (resource.getOwner() == null) {
			addObject(resource);
		}
	}

	/**
	 * Records that the annotation, held as ref, has been updated and written for a page; on other
	 * pages it is only referred to.
	 */
	void registerAnnotation(AnnotationItem item, PdfObjectReference ref) {
		item.registered = true;
	}

	/**
	 * Writes the fonts, puts the form dictionary (when there are fields) in the catalog and closes
	 * the document.
	 */
	public void close(CosDictionary catalog) throws IOException {
		for (Iterator i = fonts.values().iterator(); i.hasNext();) {
			((FontEncoder) i.next()).write(pdf);
		}
		if (globalEntries != null) {
			CosDictionary form = new CosDictionary();
			form.put(FIELDS, globalEntries);
			if (annotationMap != null) {
				for (Iterator i = annotationMap.entrySet().iterator(); i.hasNext();) {
					Map.Entry entry = (Map.Entry) i.next();
					form.put((PdfNames) entry.getKey(), (PdfObject) entry.getValue());
				}
			}
			catalog.put(ACRO_FORM, form);
		}
		pdf.close(pdf.addObject(catalog));
	}
}
