/*
 * Holds PDF/A identification metadata. The constructor gives PdfMetadataBase an xmlns declaration
 * for the pdfaid prefix and sets the part to "1", and the setters store values under prefixed
 * property names.
 */
package app.model;

public class PdfaIdMetadata extends PdfMetadataBase {
    private static final long SERIAL_VERSION = 5300646133692948168L;

    public static final String PREFIX = "pdfaid";
    public static final String NAMESPACE_URI = "http://www.aiim.org/pdfa/ns/id/";
    public static final String PART_PROPERTY = "pdfaid:part";
    public static final String CONFORMANCE_PROPERTY = "pdfaid:conformance";

    public PdfaIdMetadata() {
        // Concatenates PREFIX and NAMESPACE_URI into a declaration of the form xmlns:pdfaid="…",
        // with the URI in double quotes.
        super("xmlns:" + PREFIX + "=\"" + NAMESPACE_URI + "\"");

        // Part "1" is the default; a later setPart call replaces it.
        setPart("1");
    }

    public void setPart(String value) {
        setProperty(PART_PROPERTY, value);
    }

    public void setConformance(String value) {
        setProperty(CONFORMANCE_PROPERTY, value);
    }
}
