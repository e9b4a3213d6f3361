/*
 * Constants for a name alignment property. modelElementNameAlignmentKey names the property; nine
 * values pair top, middle or bottom with left, middle or right, and
 * ModelElementNameAlignmentFollowDiagram is a tenth value.
 */
package app.model;

public interface NameAlignmentConstants extends  PropertyKeys2 
{
    public static final String modelElementNameAlignmentKey         = "modelElementNameAlignment";
    public static final String topLeft                              = "TopLeft";
    public static final String topMiddle                            = "TopMiddle";
    public static final String topRight                             = "TopRight";
    public static final String middleLeft                           = "MiddleLeft";
    /**
     * The centre value is plain "Middle", not "MiddleMiddle", so code that builds a value from row
     * and column names must treat it separately.
     */
    public static final String middle                               = "Middle";
    public static final String middleRight                          = "MiddleRight";
    public static final String bottomLeft                           = "BottomLeft";
    public static final String bottomMiddle                         = "BottomMiddle";
    public static final String bottomRight                          = "BottomRight";
    public static final String modelElementNameAlignmentFollowDiagram = "ModelElementNameAlignmentFollowDiagram";
}
