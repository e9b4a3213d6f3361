/*
 * Declares shared constants for diagram elements: type-name strings, four shape-id prefixes and an
 * attribute key, plus one string value that can be read and written. Anything implementing it also
 * takes on DiagramSettings3, which it extends.
 */
package app.model;

public interface DiagramElementInfo extends DiagramSettings3
{

    public static final String DIAGRAM_INFO_TYPE = "DiagramInfo";

    public static final String NOTE_TYPE = "NOTE";

    public static final String DIAGRAM_OVERVIEW_TYPE = "DiagramOverview";

    public static final String CONSTRAINT_TYPE = "Constraint";

    public static final String CONTAINMENT_TYPE = "Containment";

    public static final String VISIO_SHAPE_TYPE = "VisioShape";

    public static final String GENERIC_SHAPE_TYPE = "GenericShape";

    public static final String GENERIC_CONNECTOR_TYPE = "GenericConnector";

    public static final String ANCHOR_TYPE = "Anchor";

    public static final String SHAPE_ID_PREFIX_ONE = "0CrBsPoFlTp";

    public static final String SHAPE_ID_PREFIX_TWO = "1CrDaSpRp";

    public static final String SHAPE_ID_PREFIX_THREE = "2CrUsCsRp";

    public static final String SHAPE_ID_PREFIX_FOUR = "3CrDeMoRp";

    /**
     * Holds the attribute key as a constant, so any code that reads or writes it uses this one
     * spelling.
     */
    public static final String GENERIC_XML_ELEMENT_ADDRESS = "genericXMLElementAddress";

    /**
     * Implementers decide how the value is stored. The interface only fixes a plain string setter
     * paired with a getter.
     */
    public void setInfoValue(String value);

    public String getInfoValue();
}
