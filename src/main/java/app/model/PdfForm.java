package app.model;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A form XObject of a document: content drawn in its bounding box, which other content draws as a
 * whole (an appearance or an icon).
 */
public class PdfForm extends FigureElement {

	final DocumentContext document;

	/**
	 * An empty form sharing the document's fonts.
	 */
	public PdfForm(DocumentContext document) {
		this(document, new ResourceDictionary());
		resources.load(null, document.fonts);
	}

	public PdfForm(DocumentContext document, ResourceDictionary resources) {
		super(resources);
		this.document = document;
		put(PdfNames.TYPE, PdfNames.XOBJECT);
		put(PdfNames.KIND, new PdfNames("Form"));
		setFlags(document.getFilter());
	}

	public void setBBox(PdfRect box) {
		put(PdfNames.BBOX, box);
	}

	public PdfRect getBBox() {
		return (PdfRect) get(PdfNames.BBOX);
	}

	public float getFormWidth() {
		return getBBox().getWidth();
	}

	public float getFormHeight() {
		return getBBox().getHeight();
	}

	/**
	 * Draws the image's unit square through the matrix a b c d e f.
	 */
	public void addImage(PdfImage image, float a, float b, float c, float d, float e, float f) {
		document.addResource(image, PdfNames.XOBJECT);
		addObject(image.getReference(), PdfNames.XOBJECT, a, b, c, d, e, f);
	}

	/**
	 * Draws the form with its origin at x, y.
	 */
	public void addFormAt(PdfForm form, float x, float y) {
		addForm(form, 1, 0, 0, 1, x, y);
	}

	/**
	 * Draws the form through the matrix a b c d e f.
	 */
	public void addForm(PdfForm form, float a, float b, float c, float d, float e, float f) {
		document.addResource(form, PdfNames.XOBJECT);
		addObject(form.getReference(), PdfNames.XOBJECT, a, b, c, d, e, f);
	}

	/**
	 * Draws the object the reference names, a resource of the kind (an XObject), through the
	 * matrix a b c d e f.
	 */
	public void addObject(PdfObjectReference reference, PdfNames kind, float a, float b, float c, float d, float e, float f) {
		PdfNames name = resources.addResource(kind, reference);
		content.append("q\n").append(a).append(' ').append(b).append(' ').append(c).append(' ').append(d).append(' ').append(e)
				.append(' ').append(f).append(" cm\n").append(name.toPdf()).append(" Do\nQ\n");
	}

	/**
	 * Writes the resources with the form.
	 */
	void writeTo(PdfDocument context, OutputStream out) throws IOException {
		put(PdfNames.RESOURCES, resources.toDictionary());
		super.writeTo(context, out);
	}
}
