/*
 * Extends diagram loading with shape data: after the base loader builds a diagram, bitmap shape
 * entries and then SVG shape entries are read from child nodes of the load context and added to
 * that diagram. Each entry creates a shape data object through the diagram and copies its id and
 * name attributes into it. Progress text goes through a small reporter that writes to config only
 * when config is set.
 */
package app.model;

import java.util.Hashtable;
import java.util.Iterator;

public class ShapeDataLoader extends DiagramLoader implements ShapeDataProvider {
    private DiagramView shapeDataCache;
    private DiagramOptions3 svgShapeCache;
    /** Sends the progress messages to the element context of the load. */
    private final StatusReporter statusReporter = new StatusReporter();

    /**
     * Checks config for null, so a load without one proceeds without status messages.
     */
    private class StatusReporter {
        void report(String text) {
            if (config != null)
                config.setStatusMessage(text);
        }
    }

    public ShapeDataLoader(DataNode dataNode, ElementContext elementContext) {
        super(dataNode, elementContext);
    }

    @Override
    public DiagramContainer load(Hashtable initialData, UmlProject umlProject, String diagramName) {
        DiagramContainer diagram = super.load(initialData, umlProject, diagramName);
        // Shape data is read only when the base load produced a diagram; a null result is returned
        // unchanged.
        if (diagram != null) {
            loadBitmapShapes(diagram);
            loadSvgShapes(diagram);
        }
        return diagram;
    }

    private void loadBitmapShapes(DiagramContainer diagram) {
        Iterator iterator;
        DataNode node = this.context.getChild("BitmapShapeDatas", 0);
        // Bitmap data needs three things: a BitmapShapeDatas child at index 0, a non-null child
        // iterator, and a bitmap shape folder on the project. The SVG path does not check for a
        // folder.
        if (node != null && (iterator = node.getChildren("BitmapShapeData")) != null && diagram.getProject().getBitmapShapeFolder() != null) {
            if (this.statusReporter != null) {
                this.statusReporter.report("Start loading bitmap shape data...");
            }
            while (iterator.hasNext()) {
                DataNode shapeDataNode = (DataNode) iterator.next();
                BitmapShapeData shapeDataObserver = diagram.createBitmapShapeData();
                shapeDataObserver.setId(shapeDataNode.getAttribute("id"));
                shapeDataObserver.setName(shapeDataNode.getAttribute("name"));
            }
            if (this.statusReporter != null) {
                this.statusReporter.report("Finished loading bitmap shape data.");
            }
        }
    }

    private void loadSvgShapes(DiagramContainer diagram) {
        DataNode node = this.context.getChild("SVGShapeDatas", 0);
        if (node != null) {
            Iterator iterator = node.getChildren("SVGShapeData");
            // A missing SVGShapeDatas node or a null child iterator skips SVG loading together
            // with its status messages.
            if (iterator != null) {
                if (this.statusReporter != null) {
                    this.statusReporter.report("Start loading SVG shape data...");
                }
                while (iterator.hasNext()) {
                    DataNode dataNode = (DataNode) iterator.next();
                    SvgShapeData svgShape = diagram.createSvgShapeData();
                    svgShape.setId(dataNode.getAttribute("id"));
                    svgShape.setName(dataNode.getAttribute("name"));
                }
                if (this.statusReporter != null) {
                    this.statusReporter.report("Finished loading SVG shape data.");
                }
            }
        }
    }
}
