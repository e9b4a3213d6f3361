package app.model;

/**
 * The document catalog: the root of the document, naming its page tree.
 */
public class PdfCatalog extends PdfDictionary
{
    private final PdfWriter pdf;

    PdfCatalog(PdfWriter pdf, String name, String pagesRef)
    {
        super(name);
        this.pdf = pdf;
        put("Type", pdf.name("Catalog"));
        put("Pages", pdf.reference(pagesRef));
    }

    /**
     * Sets the page mode, for example UseOutlines.
     */
    public void setFlag(String pageMode)
    {
        put("PageMode", pdf.name(pageMode));
    }

    /**
     * Refers to the viewer preferences object of the given name.
     */
    public void putName(String preferencesRef)
    {
        put("ViewerPreferences", pdf.reference(preferencesRef));
    }

    /**
     * Sets the open action: a destination such as a page and a fit mode.
     */
    public void setArray(Object[] destination)
    {
        put("OpenAction", destination);
    }
}
