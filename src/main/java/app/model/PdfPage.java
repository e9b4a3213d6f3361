package app.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the page tree (type Pages), holding its pages and the media box and resources they
 * inherit.
 */
public class PdfPage extends PdfDictionary
{
    private final PdfWriter pdf;

    private final List<Object> kids = new ArrayList<Object>();

    PdfPage(PdfWriter pdf, String name, String parentRef)
    {
        super(name);
        this.pdf = pdf;
        put("Type", pdf.name("Pages"));
        if (parentRef != null)
            put("Parent", pdf.reference(parentRef));
        put("Kids", new Object[0]);
        put("Count", Integer.valueOf(0));
    }

    /**
     * Adds the page of the given name, whose parent this node is.
     */
    public void setParentRef(String pageRef)
    {
        kids.add(pdf.reference(pageRef));
        put("Kids", kids.toArray());
        put("Count", Integer.valueOf(kids.size()));
    }

    public void setMediaBox(double x0, double y0, double x1, double y1)
    {
        put("MediaBox", new Object[] { x0, y0, x1, y1 });
    }

    public void setResources(String resourcesRef)
    {
        put("Resources", pdf.reference(resourcesRef));
    }
}
