package app.model;

import java.io.IOException;

/**
 * Abstract, so only subclasses are created. The no-arg constructor applies the UIFrame style.
 */
public abstract class UIFrameDiagram
        extends AbstractDiagramPanel {
    public UIFrameDiagram() {
        // The style id UIFrame differs from the type name returned by getDiagramType.
        super("UIFrame");
    }

    protected UIFrameDiagram(String styleId) {
        super(styleId);
    }

    @Override
    public String getDiagramType() {
        return "UserInterfaceDiagram";
    }

    /**
     * These overrides only delegate to super and add no behavior of their own.
     */
    @Override
    protected XmlElement createShape(final WriteContext binderContext)
            throws IOException {
        return super.createShape(binderContext);
    }

    @Override
    protected void layoutShape(XmlElement ve, XmlReader xr)
            throws IOException, ParseException {
        super.layoutShape(ve, xr);
    }

    @Override
    protected void layoutShapeWith(XmlElement ve, XmlReader xr, Rectangle2 box)
            throws IOException, ParseException {
        super.layoutShapeWith(ve, xr, box);
    }
}
