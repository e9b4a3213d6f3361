/*
 * Declares the contract for a connector whose two ends, from and to, can each be given an owner of
 * type ElementPresentationProperties or another ConnectorStyleModel, so connectors can attach to
 * connectors. Each end carries its own pin index, side, offset, ratio, connect type, centre flag
 * and point, and the connector as a whole has a point list, a line style, line jumps and a label
 * orientation. The int constants are the codes for connect type, line style, side and label
 * orientation, and the string constants are named as property keys.
 */
package app.model;

import java.awt.Point;
import java.awt.geom.Point2D;

public interface ConnectorStyleModel extends Linkable
{
    /**
     * Connect type codes are 1 for shape and 2 for connector; no constant here uses 0 for a
     * connect type.
     */
    public static final int CONNECT_TYPE_SHAPE                     = 1;
    public static final int CONNECT_TYPE_CONNECTOR                 = 2;
    /**
     * Style codes are not in declaration order: oblique is 2 and curved is 3, with rounded
     * rectilinear and freehand following as 4 and 5.
     */
    public static final int CONNECTOR_STYLE_STRAIGHT               = 0;
    public static final int CONNECTOR_STYLE_RECTILINEAR            = 1;
    public static final int CONNECTOR_STYLE_CURVED                 = 3;
    public static final int CONNECTOR_STYLE_OBLIQUE                = 2;
    public static final int CONNECTOR_STYLE_ROUND_RECTILINEAR      = 4;
    public static final int CONNECTOR_STYLE_FREEHAND               = 5;
    /**
     * The default style is 2, the same code as CONNECTOR_STYLE_OBLIQUE, so comparing the default
     * with that constant gives true.
     */
    public static final int DEFAULT_CONNECTOR_STYLE                = 2;
    /**
     * Side codes run clockwise from 1 for top to 4 for left, with 0 for no side.
     */
    public static final int SIDE_NONE                              = 0;
    public static final int SIDE_TOP                               = 1;
    public static final int SIDE_RIGHT                             = 2;
    public static final int SIDE_BOTTOM                            = 3;
    public static final int SIDE_LEFT                              = 4;
    /**
     * Label orientation codes run without gaps from 0 for horizontal to 4 for below the line.
     */
    public static final int LABEL_ORIENTATION_HORIZONTAL           = 0;
    public static final int LABEL_ORIENTATION_VERTICAL             = 1;
    public static final int LABEL_ORIENTATION_ALONG_LINE           = 2;
    public static final int LABEL_ORIENTATION_ABOVE_LINE           = 3;
    public static final int LABEL_ORIENTATION_BELOW_LINE           = 4;
    /**
     * Most keys come in from and to pairs that differ only in that word, matching the paired from
     * and to accessors declared below.
     */
    public static final String CONNECTOR_STYLE_KEY                  = "connectorStyle";
    public static final String CONNECTOR_LINE_JUMPS_KEY             = "connectorLineJumps";
    public static final String CONNECTOR_LABEL_ORIENTATION_KEY      = "connectorLabelOrientation";
    public static final String FROM_PIN_TYPE_KEY                    = "fromPinType";
    public static final String TO_PIN_TYPE_KEY                      = "toPinType";
    /**
     * Each coded key value begins with the character of its own suffix, 0 to 4 in this first
     * series.
     */
    public static final String CODE_KEY_0                           = "0clAlTnPt";
    public static final String CODE_KEY_1                           = "1RsLb";
    public static final String CODE_KEY_2                           = "2RvCntr";
    public static final String CODE_KEY_3                           = "3BfChFrTo";
    public static final String CODE_KEY_4                           = "4AfChFrTo";
    public static final String FROM_SHAPE_X_DIFF_KEY                = "fromShapeXDiff";
    public static final String FROM_SHAPE_Y_DIFF_KEY                = "fromShapeYDiff";
    public static final String TO_SHAPE_X_DIFF_KEY                  = "toShapeXDiff";
    public static final String TO_SHAPE_Y_DIFF_KEY                  = "toShapeYDiff";
    public static final String FROM_CONNECT_TYPE_KEY                = "fromConnectType";
    public static final String TO_CONNECT_TYPE_KEY                  = "toConnectType";
    public static final String USE_FROM_SHAPE_CENTER_KEY            = "useFromShapeCenter";
    public static final String USE_TO_SHAPE_CENTER_KEY              = "useToShapeCenter";
    public static final String FROM_PIN_RATIO_KEY                   = "fromPinRatio";
    public static final String TO_PIN_RATIO_KEY                     = "toPinRatio";
    /**
     * The second series restarts at 3 and runs past 9 to the letters a, b and c, each value again
     * starting with its suffix character; SECOND_CODE_KEY_3 and CODE_KEY_3 share only that leading
     * 3.
     */
    public static final String SECOND_CODE_KEY_3                    = "3RdFmArh";
    public static final String SECOND_CODE_KEY_4                    = "4RdToArh";
    public static final String SECOND_CODE_KEY_5                    = "5ApCnStrk";
    public static final String SECOND_CODE_KEY_6                    = "6ApAhStrk";
    public static final String SECOND_CODE_KEY_7                    = "7Sc2Scr";
    public static final String SECOND_CODE_KEY_8                    = "8Sc2Dst";
    public static final String SECOND_CODE_KEY_9                    = "9PtDpCnPr";
    public static final String SECOND_CODE_KEY_A                    = "aPsDpCn";
    public static final String SECOND_CODE_KEY_B                    = "bRmCtUd";
    public static final String SECOND_CODE_KEY_C                    = "cPsCrByFoDi";
    public static final String REQUEST_REBUILD_KEY                  = "requestRebuild";
    public static final String SHOW_CONNECTOR_NAME_KEY              = "showConnectorName";
    public static final String PAINT_THROUGH_LABEL_KEY              = "paintThroughLabel";
    public void reset();
    /**
     * Points go in one java.awt.Point at a time through setPoint and come out together as a Point
     * array from getPoints.
     */
    public void setPoint(Point point);
    public Point[] getPoints();
    public void setFromOwner(ElementPresentationProperties sp);
    public void setToOwner(ElementPresentationProperties sp);
    public void setFromConnector(ConnectorStyleModel powner);
    public void setToConnector(ConnectorStyleModel powner);
    /**
     * Pin index, side, offset, pin type, connect type and ratio are all plain ints for each end,
     * with no range rules at this level.
     */
    public void setFromPinIndex(int index);
    public int getFromPinIndex();
    public void setToPinIndex(int index);
    public int getToPinIndex();
    public void setFromSide(int side);
    public int getFromSide();
    public void setToSide(int side);
    public int getToSide();
    public void setFromOffset(int offset);
    public int getFromOffset();
    public void setToOffset(int offset);
    public int getToOffset();
    public void setFromPinType(int index);
    public int getFromPinType();
    public void setFromConnectType(int index);
    public int getFromConnectType();
    public void setToConnectType(int index);
    public int getToConnectType();
    public void setUseFromCenter(boolean flag);
    public boolean isUseFromCenter();
    public void setUseToCenter(boolean flag);
    public boolean isUseToCenter();
    public ConnectorStyleModel getFromConnector();
    public ConnectorStyleModel getToConnector();
    public ElementPresentationProperties getFromOwner();
    public ElementPresentationProperties getToOwner();
    /**
     * Ratios are ints rather than fractions, so any scale they use is set by the implementation.
     */
    public void setFromRatio(int ratio);
    public int getFromRatio();
    public void setToRatio(int ratio);
    public int getToRatio();
    /**
     * End points use java.awt.geom.Point2D, which allows fractional coordinates, while the point
     * list uses integer java.awt.Point.
     */
    public void setFromPoint(Point2D point);
    public Point2D getFromPoint();
    public void setToPoint(Point2D point);
    public Point2D getToPoint();
    /**
     * Line jumps are a boolean read through hasLineJumps rather than an is-prefixed getter.
     */
    public void setLineJumps(boolean flag);
    public boolean hasLineJumps();
    /**
     * Orientation and style are plain ints; the constants above give the codes 0 to 4 for
     * orientation and 0 to 5 for style.
     */
    public void setLabelOrientation(int orientation);
    public int getLabelOrientation();
    public void setConnectorStyle(int value);
    public int getConnectorStyle();
}
