/*
 * Holds string keys for shape-editor shapes: one generic key plus one per shape kind, covering
 * connectors, lines, rectangles, ellipses, arcs, polygons, arrows, speech bubbles, spirals, text
 * and freehand drawing tools. Every value ends in "ShapeEditorShape", and any class implementing
 * the interface can use the keys without qualification.
 */
package app.model;

public interface ShapeEditorNames {

    /**
     * The generic key is the bare suffix that every other key ends with.
     */
    String SHAPE = "ShapeEditorShape";
    String CONNECTOR_SHAPE = "ConnectorShapeEditorShape";
    String LINE_SHAPE = "LineShapeEditorShape";
    String LABEL_LINE_SHAPE = "LabelLineShapeEditorShape";
    String ROUNDED_RECTANGLE_SHAPE = "RoundedRectangleShapeEditorShape";
    String ROUNDED_RECTANGLE2_SHAPE = "RoundedRectangle2ShapeEditorShape";
    String RECTANGLE_SHAPE = "RectangleShapeEditorShape";
    String PATH_RECTANGLE_SHAPE = "PathRectangleShapeEditorShape";
    String PATH_ELLIPSE_SHAPE = "PathEllipseeShapeEditorShape";
    String ELLIPSE_SHAPE = "EllipseShapeEditorShape";
    String ARC_SHAPE = "ArcShapeEditorShape";
    String DIAMOND_SHAPE = "DiamondShapeEditorShape";
    String PARALLELOGRAM_SHAPE = "ParallelogramShapeEditorShape";
    String TRAPEZOID_SHAPE = "TrapezoidShapeEditorShape";
    String ISOSCELES_TRAPEZOID_SHAPE = "IsoscelesTrapezoidShapeEditorShape";
    String CHORD_SHAPE = "ChordShapeEditorShape";
    String PIE_SHAPE = "PieShapeEditorShape";
    String REGULAR_POLYGON_SHAPE = "RegularPolygonShapeEditorShape";
    String ISOSCELES_TRIANGLE_SHAPE = "IsoscelesTriangleShapeEditorShape";
    String HEXAGON_SHAPE = "HexagonShapeEditorShape";
    String ARROW_SHAPE = "ArrowShapeEditorShape";
    String TWO_HEAD_ARROW_SHAPE = "TwoHeadArrowShapeEditorShape";
    String SPEECH_BUBBLE_SHAPE = "SpeechBubbleShapeEditorShape";
    String SPIRAL_SHAPE = "SpiralShapeEditorShape";
    String TEXT_SHAPE = "TextShapeEditorShape";
    String WORD_ART_SHAPE = "WordArtShapeEditorShape";
    String PENCIL_SHAPE = "PencilShapeEditorShape";
    String PEN_SHAPE = "PenShapeEditorShape";
    String CALLIGRAPHIC_TOOL_SHAPE = "CalligraphicToolShapeEditorShape";

}
