/*
 * Declares storage of figure models keyed by an XML element and a string, plus schema and default
 * access.
 */
package app.model;

public interface ModelStore {
    ArrowHeadOwner getSchema();
    FigureModel lookup(XmlElement xmlElement, String string);
    void store(XmlElement xmlElement, String string, FigureModel figureModel);
    ArrowHeadOwner getDefaults();
}
