/*
 * Builds an arrow head at the target point: the tip is `to`, and the two base corners sit h
 * further along y at half of w either side. The back edge curves between the corners. The shape is
 * filled only when the model is a ColorableElement with fill enabled, and is then outlined in the
 * model's colour with a stroke of the model's line width.
 */
package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Point2D;

public class ArrowHeadRenderer extends LinkFigureBase {
  public ArrowHeadRenderer(FigureModel model) {
    super(model);
  }
  @Override
  public void drawArrowHead(Graphics2D g, Point2D from, Point2D to, double w, double h) {
    float x2 = (float) to.getX();
    float y2 = (float) to.getY();
    float x1 = x2 - (float) (w / 2);
    float y1 = y2 + (float) h;
    float x3 = x2 + (float) (w / 2);
    float y3 = y1;
    float ax = x2;
    // The curve's control point sits 5/7 of h past the tip, which bows the back edge toward the
    // tip; with h = 7 it lies 5 units from y2, 2 short of the base.
    float ay = (float) (y2 + h * 5.0 / 7.0);
    GeneralPath path = new GeneralPath();
    path.moveTo(x1, y1);
    path.lineTo(x2, y2);
    path.lineTo(x3, y3);
    path.curveTo(x3, y3, ax, ay, x1, y1);
    path.closePath();
    g.setStroke(new BasicStroke(model.getLineWidth()));
    boolean filled = false;
    Color color = null;
    if (model instanceof ColorableElement) {
      ColorableElement coloredElement = (ColorableElement) model;
      filled = coloredElement.isFillEnabled();
      color = coloredElement.getFillColor();
    }
    if (filled) {
      g.setColor(color);
      g.fill(path);
    }
    g.setColor(model.getColor());
    try {
      g.draw(path);
    } catch (Exception ex) {
      // drawing failures are ignored
    }
  }
}
