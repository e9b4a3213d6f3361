package app.model;

/**
 * A page (type Page) hanging in the page tree under its parent node.
 */
public class PdfPageTree extends PdfDictionary
{
    private final PdfWriter pdf;

    PdfPageTree(PdfWriter pdf, String name, String parentRef)
    {
        super(name);
        this.pdf = pdf;
        put("Type", pdf.name("Page"));
        put("Parent", pdf.reference(parentRef));
    }

    public void setContents(String contentsRef)
    {
        put("Contents", pdf.reference(contentsRef));
    }
}
