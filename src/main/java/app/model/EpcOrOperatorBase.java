/*
 * Base for EPC OR-operator diagram elements. It reports the fixed type name "EPCDiagram" and keeps
 * an integer level count, while its reading and writing hooks pass straight through to
 * DiagramElement3.
 */
package app.model;

import java.io.IOException;

public abstract class EpcOrOperatorBase extends DiagramElement3 {
    private int levelCount;

    public EpcOrOperatorBase() {
        super("EPCOrOperator");
    }

    protected EpcOrOperatorBase(String name) {
        super(name);
    }

    /**
     * Sets how many levels the operator spans.
     */
    public void setLevelCount(int levelCount) {
        this.levelCount = levelCount;
    }

    /**
     * Returns the same name for every instance, whichever constructor was used.
     */
    @Override
    public String getTypeName() {
        return "EPCDiagram";
    }

    /**
     * This override and the two reading overrides below only delegate to the superclass.
     */
    @Override
    protected XmlElement writeAttributes(WriteContext context) throws IOException {
        return super.writeAttributes(context);
    }

    @Override
    protected void readAttributes(XmlElement element, ReadContext context, WriteOptions settings)
            throws IOException, ParseException {
        super.readAttributes(element, context, settings);
    }

    @Override
    protected void readFields(XmlElement element, ReadContext context)
            throws IOException, ParseException {
        super.readFields(element, context);
    }
}
