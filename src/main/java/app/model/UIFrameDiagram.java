/*
 * Abstract base for user interface diagram elements. It fixes the UIFrame style id and the
 * UserInterfaceDiagram type name, and its XML read and write overrides only pass through to
 * DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class UIFrameDiagram
        extends DiagramElement3 {
    /**
     * Because the class is abstract, this constructor runs only from subclasses, which get the
     * UIFrame style id.
     */
    public UIFrameDiagram() {
        super("UIFrame");
    }

    protected UIFrameDiagram(String styleId) {
        super(styleId);
    }

    @Override
    public String getTypeName() {
        return "UserInterfaceDiagram";
    }

    @Override
    protected XmlElement writeAttributes(final WriteContext binderContext)
            throws IOException {
        return super.writeAttributes(binderContext);
    }

    @Override
    protected void readFields(XmlElement ve, ReadContext xr)
            throws IOException, ParseException {
        super.readFields(ve, xr);
    }

    @Override
    protected void readAttributes(XmlElement ve, ReadContext xr, WriteOptions box)
            throws IOException, ParseException {
        super.readAttributes(ve, xr, box);
    }
}
