/*
 * Contract for line presentation: a type string, ordered points held as ValueSpecification
 * objects, a double stroke weight, and int cap style, color index and transparency. Points have
 * add, remove, indexed get, remove-at, count, iterator and array access.
 */
package app.model;

import java.util.Iterator;

public interface ILineProperties extends ModelObject
{
    /**
     * Three line style codes, 0 to 2, given as plain ints.
     */
    public static final int LINE_STYLE_0 = 0;
    public static final int LINE_STYLE_1 = 1;
    public static final int LINE_STYLE_2 = 2;
    /**
     * Property names; LINE_MODEL_STROKE_DASHS has no accessor in this interface.
     */
    public static final String BASE_TYPE = "baseType";
    public static final String LINE_MODEL_STROKE_DASHS = "lineModelStrokeDashs";
    public static final String LINE_WEIGHT = "lineWeight";
    public static final String LINE_MODEL_CAP = "lineModelCap";
    public static final String LINE_COLOR = "lineColor";
    public static final String LINE_TRANSPARENCY = "lineTransparency";
    
    public void setType(String p0);
    public String getType();
    public void addPoint(ValueSpecification p0);
    public void removePoint(ValueSpecification p0);
    public ValueSpecification getPoint(int p0);
    public void removePointAt(int p0);
    public int countPoints();
    public Iterator getPoints();
    public ValueSpecification[] getPointArray();
    public void setStrokeWeight(double p0);
    public double getStrokeWeight();
    public void setCapStyle(int p0);
    public void setLineColorIndex(int p0);
    public void setTransparency(int p0);
    public int getCapStyle();
    public int getLineColorIndex();
    public int getTransparency();
}
