package app.model;

/**
 * Adds shape and diagram type-name constants to those of ModelElementTypes; each value is its
 * constant's name in mixed case.
 */
public interface ShapeTypes extends ModelElementTypes {

    public static final String DIAGRAM_INFO = "DiagramInfo";

    public static final String DIAGRAM_OVERVIEW = "DiagramOverview";

    public static final String IMAGE_SHAPE = "ImageShape";

    public static final String CONTAINMENT = "Containment";

    public static final String VISIO_SHAPE = "VisioShape";

    public static final String GENERIC_SHAPE = "GenericShape";

    public static final String GENERIC_CONNECTOR = "GenericConnector";
}
