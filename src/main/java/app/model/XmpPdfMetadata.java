/*
 * Metadata block for the "pdf" namespace prefix; the constructor passes the namespace declaration
 * to the base and records this program's producer name.
 */
package app.model;

public class XmpPdfMetadata extends PdfMetadataBase {
	private static final long SERIAL_VERSION = -1541148669123992185L;

	public static final String PREFIX = "pdf";
	public static final String NAMESPACE = "http://ns.adobe.com/pdf/1.3/";

	/**
	 * Keys are prefixed qualified names such as "pdf:Keywords", and the setters below pass them to
	 * setProperty.
	 */
	public static final String KEYWORDS = PREFIX + ":Keywords";
	public static final String PDF_VERSION = PREFIX + ":PDFVersion";
	public static final String PRODUCER = PREFIX + ":Producer";

	public XmpPdfMetadata() {
		super("xmlns:" + PREFIX + "=\"" + NAMESPACE + "\"");

		setProducer(Graphics2.getProducerName());
	}

	public void setKeywords(String text) {
		setProperty(KEYWORDS, text);
	}

	public void setProducer(String text) {
		setProperty(PRODUCER, text);
	}

	public void setPdfVersion(String text) {
		setProperty(PDF_VERSION, text);
	}
}
