/*
 * Declares the drawing steps a painter provides for a Figure on a Graphics2 target: fill, stroke,
 * text and shadow. Each also has an overload taking a float amount, and fill has further variants
 * taking a Shape, an int mode with a Shape, or a Paint with text.
 */
package app.model;

import java.awt.Paint;
import java.awt.Shape;

public interface FigPainter {

	void drawFill(Figure figure, Graphics2 graphics);

	void drawStroke(Figure figure, Graphics2 graphics);

	void drawText(Figure figure, Graphics2 graphics);

	void drawShadow(Figure figure, Graphics2 graphics);

	void drawFill(Figure figure, Graphics2 graphics, float amount);

	void drawStroke(Figure figure, Graphics2 graphics, float amount);

	void drawFill(Figure figure, Graphics2 graphics, float amount, Shape shape);

	void drawText(Figure figure, Graphics2 graphics, float amount);

	void drawFill(Figure figure, Graphics2 graphics, float amount, int mode, Shape shape);

	void drawShadow(Figure figure, Graphics2 graphics, float amount);

	void drawFill(Figure figure, Graphics2 graphics, Paint style, String text);

}
