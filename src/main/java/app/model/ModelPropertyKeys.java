/*
 * Holds string keys for common model properties, each equal to its constant's name, so code can
 * name a property without a bare literal.
 */
package app.model;

public interface ModelPropertyKeys {
    String parentModel = "parentModel";
    String creationTime = "creationTime";
    String lastModified = "lastModified";
    String name = "name";
    String id = "id";
    String modified = "modified";
    String alignToGrid = "alignToGrid";
    String gridVisible = "gridVisible";
    String gridWidth = "gridWidth";
    String gridHeight = "gridHeight";
    String type = "type";
    String gridColor = "gridColor";
    String diagramBackground = "diagramBackground";
    String zoomRatio = "zoomRatio";
    String htmlDocumentation = "htmlDocumentation";
    String documentation = "documentation";
    /**
     * The nick keys parallel documentation, name and htmlDocumentation, giving a second set of
     * those three values.
     */
    String nickDocumentation = "nickDocumentation";
    String nickname = "nickname";
    String nickHTMLDocumentation = "nickHTMLDocumentation";
}
