package app.model;

import java.awt.BasicStroke;
import java.awt.Color;

/**
 * Supports all the properties of the stroke used in drawing.
 */
public class StrokeStyler extends StrokeStyle
{
   private DiagramElement2 element;
   /**
    * Constructs Style.
    *
    * @param e the DiagramElement
    */
   public StrokeStyler(DiagramElement2 e)
   {
      // The element is kept so user-made changes can refresh it and copy can rebuild from it.
      element = e;
      // use the line style for the project
      String key = element.getLocalizedName();
      DefaultLineStyle jstyle = null;
      if (element instanceof Connector) {
         jstyle = ProjectFormatManager.getConnectorLineStyle(element, key, false);
      }
      else {
         jstyle = ProjectFormatManager.getLineStyle(element, key, false);
      }
      if (jstyle == null && element != null) {
         jstyle = element.getFillModel();
      }
      if (jstyle == null) {
         if (element instanceof Connector) {
            setStrokeDetails(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, ProjectFormatManager.getConnectorLineDash(element), 0.0f)
                  , ProjectFormatManager.getConnectorLineWeight(element), ProjectFormatManager.getConnectorLineColor(element), ProjectFormatManager.getConnectorLineCap(element)
                  , ProjectFormatManager.getConnectorLineTransparency(element), false);
         }
         else {
            setStrokeDetails(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, ProjectFormatManager.getLineDash(element), 0.0f)
                  , ProjectFormatManager.getLineWeight(element), ProjectFormatManager.getLineColor(element), ProjectFormatManager.getLineCap(element)
                  , ProjectFormatManager.getLineTransparency(element), false);
         }
      }
      else {
         // BasicStroke rejects a dash array whose lengths are all zero, and an empty array counts
         // as such. An empty dash is therefore turned into null, which gives a solid line.
         float[] dash = jstyle.getDashValues();
         if (dash != null && dash.length == 0) {
            dash = null;
         }
         // Width 1 with CAP_BUTT and JOIN_BEVEL. A miter limit of 0 is accepted only because the
         // join is not JOIN_MITER. The real width and cap are passed separately to
         // setStrokeDetails.
         BasicStroke stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, dash, 0.0f);
         int cap = jstyle.getCap();
         // Any cap other than 1 or 2 is mapped to 0.
         if (cap == 2) {
            cap = 2;
         }
         else {
            if (cap == 1) {
               cap = 1;
            }
            else {
               cap = 0;
            }
         }
         setStrokeDetails(stroke, jstyle.getWeight(), jstyle.getColor(), cap, jstyle.getTransparency(), false);
      }
   }
   /**
    * Applies the project's line style for the given element.
    *
    * @param de  the DiagramElement
    * @param ump the UmlProject
    */
   public void applyStyle(DiagramElement2 de, UmlProject ump)
   {
      // use the line style for the project
      String key = de.getLocalizedName();
      // Same resolution as the constructor, but the lookups and defaults come from the given
      // project rather than from the element.
      DefaultLineStyle jstyle = null;
      if (de instanceof Connector) {
         jstyle = ProjectFormatManager.getConnectorLineStyle(ump, key, false);
      }
      else {
         jstyle = ProjectFormatManager.getLineStyle(ump, key, false);
      }
      if (jstyle == null && de != null) {
         jstyle = de.getFillModel();
      }
      if (jstyle == null) {
         if (de instanceof Connector) {
            setStrokeDetails(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, ProjectFormatManager.getConnectorLineDash(ump), 0.0f)
                  , ProjectFormatManager.getConnectorLineWeight(ump), ProjectFormatManager.getConnectorLineColor(ump), ProjectFormatManager.getConnectorLineCap(ump)
                  , ProjectFormatManager.getConnectorLineTransparency(ump), false);
         }
         else {
            setStrokeDetails(new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, ProjectFormatManager.getLineDash(ump), 0.0f)
                  , ProjectFormatManager.getLineWeight(ump), ProjectFormatManager.getLineColor(ump), ProjectFormatManager.getLineCap(ump)
                  , ProjectFormatManager.getLineTransparency(ump), false);
         }
      }
      else {
         float[] dash = jstyle.getDashValues();
         if (dash != null && dash.length == 0) {
            dash = null;
         }
         BasicStroke stroke = new BasicStroke(1.0f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL, 0.0f, dash, 0.0f);
         int cap = jstyle.getCap();
         if (cap == 2) {
            cap = 2;
         }
         else {
            if (cap == 1) {
               cap = 1;
            }
            else {
               cap = 0;
            }
         }
         setStrokeDetails(stroke, jstyle.getWeight(), jstyle.getColor(), cap, jstyle.getTransparency(), false);
      }
   }
   /**
    * Clones the Style.
    */
   @Override
   public StrokeStyle copy()
   {
      // The constructor resolves the element's style first, and copyInto is applied to the new
      // instance after that.
      StrokeStyler st = new StrokeStyler(element);
      copyTo(st);
      return (st);
   }
   /**
    * Sets the line-style.
    *
    * @param linestyle the linestyle
    * @param byuser    indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setLineStyle(int linestyle, boolean byuser)
   {
      // The superclass is always told false. The refresh happens here only when a value actually
      // changed and the change came from the user.
      boolean changed = super.setLineStyle(linestyle, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Sets the line-color.
    *
    * @param linecolor the line-color
    * @param byuser    indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setLineColor(Color linecolor, boolean byuser)
   {
      boolean changed = super.setLineColor(linecolor, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Sets the stroke.
    *
    * @param bs     the stroke
    * @param byuser indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setStroke(BasicStroke bs, boolean byuser)
   {
      boolean changed = super.setStroke(bs, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Sets the endstroke style.
    *
    * @param endstyle the end style
    * @param byuser   indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setEndStyle(int endstyle, boolean byuser)
   {
      boolean changed = super.setEndStyle(endstyle, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Sets the stroke details.
    *
    * @param ds     the dash-style
    * @param width  the width
    * @param color  the color
    * @param cap    the endcap
    * @param fill   the fill
    * @param byuser indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setStrokeDetails(BasicStroke ds, float width, Color color, int cap, int fill, boolean byuser)
   {
      boolean changed = super.setStrokeDetails(ds, width, color, cap, fill, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Sets the line width.
    *
    * @param lineWidth the line width
    * @param byuser    indicates if the style was set by the user
    * @return true if the value has changed
    */
   @Override
   public boolean setLineWidth(float lineWidth, boolean byuser)
   {
      boolean changed = super.setLineWidth(lineWidth, false);
      if (changed && byuser) {
         refreshElement();
      }
      return (changed);
   }
   /**
    * Invalidates the element and notifies it that its line changed.
    */
   private void refreshElement()
   {
      // With no element there is nothing to invalidate or notify.
      if (element != null) {
         element.refresh();
         element.fireStyleChanged("line");
      }
   }
   /**
    * Returns the element.
    *
    * @return the element
    */
   public DiagramElement2 getElement()
   {
      return (element);
   }
}
