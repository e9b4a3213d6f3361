/*
 * Mutable holder for an edge's source, target and label points and an integer orientation; copyTo
 * gives another geometry independent copies of the points.
 */
package app.model;

import java.awt.geom.Point2D;

public class EdgeGeometry
{
   private Point2D sourcePoint;
   private Point2D targetPoint;
   private Point2D labelPoint;
   private int orientation;

   public Point2D getSourcePoint()
   {
      return sourcePoint;
   }

   public void setSourcePoint(Point2D sourcePoint)
   {
      this.sourcePoint = sourcePoint;
   }

   public Point2D getTargetPoint()
   {
      return targetPoint;
   }

   public void setTargetPoint(Point2D targetPoint)
   {
      this.targetPoint = targetPoint;
   }

   public Point2D getLabelPoint()
   {
      return labelPoint;
   }

   public void setLabelPoint(Point2D labelPoint)
   {
      this.labelPoint = labelPoint;
   }

   public int getOrientation()
   {
      return orientation;
   }

   public void setOrientation(int orientation)
   {
      this.orientation = orientation;
   }

   /**
    * Each point is copied into a new Point2D.Float, so the target shares no point objects with
    * this one, and coordinates are narrowed to float. A null point makes setLocation throw, so all
    * three points must be set first.
    */
   public void copyTo(EdgeGeometry geometry)
   {
      geometry.setOrientation(this.getOrientation());

      Point2D.Float point = new Point2D.Float();

      point.setLocation(this.getSourcePoint());
      geometry.setSourcePoint(point);
      point = new Point2D.Float();
      point.setLocation(this.getTargetPoint());
      geometry.setTargetPoint(point);
      point = new Point2D.Float();
      point.setLocation(this.getLabelPoint());
      geometry.setLabelPoint(point);
   }
}
