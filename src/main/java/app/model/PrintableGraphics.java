/*
 * Turns Java 2D drawing calls into PDF drawing operators on a FigureElement, so code that paints
 * to a Graphics2D can paint into a PDF figure. The state set through the Graphics2D methods (user
 * transform, device-space clip, paint, stroke, font, hints) lives only in this object. Each shape,
 * text or image call opens a saved element state with begin, writes clip, page flip and transform,
 * emits its operators and closes with restoreState, so nothing leaks between calls. Paints that
 * are not plain colours and strokes that are not BasicStroke are reduced to what PDF fills: a
 * rendered image clipped to the shape, or the stroke's outline.
 */
package app.model;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GraphicsConfiguration;
import java.awt.Image;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.font.FontRenderContext;
import java.awt.font.GlyphVector;
import java.awt.font.TextLayout;
import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Area;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.NoninvertibleTransformException;
import java.awt.geom.Path2D;
import java.awt.geom.PathIterator;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.BufferedImageOp;
import java.awt.image.ImageObserver;
import java.awt.image.RenderedImage;
import java.awt.image.renderable.RenderableImage;
import java.io.IOException;
import java.text.AttributedCharacterIterator;
import java.util.Map;

/**
 * A Graphics2D that paints into a figure element as PDF content, on a page width x height points
 * with the origin at the top left: shapes as paths, text in the PDF font the font mapping gives
 * (or as glyph outlines when textAsShapes is set or there is no mapping), images in line (as JPEG
 * at the quality when imagesAsJpeg is set). Each operation writes its own transform, clip and
 * colour, so a copy made by create draws with its own state into the same content.
 */
public class PrintableGraphics extends Graphics2 {

	/** The graphics that measures fonts and renders paints other than colours. */
	private static final Graphics2D MEASURE = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB).createGraphics();

	/**
	 * Receives every operator; copies made by create share it, so their output interleaves in call
	 * order.
	 */
	protected final FigureElement element;
	protected final float width;
	protected final float height;
	/**
	 * Maps AWT fonts to PDF fonts; when null, all text is drawn as glyph outlines.
	 */
	protected final FontMapping fontMapping;
	protected final boolean textAsShapes;
	protected final boolean imagesAsJpeg;
	/**
	 * JPEG quality handed to addImage together with imagesAsJpeg.
	 */
	protected final float quality;

	/**
	 * User transform only, without the page flip, which begin puts in front of it for each
	 * operation.
	 */
	private AffineTransform transform = new AffineTransform();
	/** The clip in user space at the time it was set, kept in device space; null for none. */
	private Shape clip;
	private Paint paint = Color.BLACK;
	private Color background = Color.WHITE;
	private Stroke stroke = new BasicStroke();
	private Font font = new Font(Font.DIALOG, Font.PLAIN, 12);
	private Composite composite = AlphaComposite.SrcOver;
	/**
	 * Only the text antialiasing and fractional metrics keys affect output, through
	 * getFontRenderContext.
	 */
	private final RenderingHints hints = new RenderingHints(null);

	/**
	 * width is only passed on to copies; height sets the page flip in begin.
	 */
	public PrintableGraphics(FigureElement element, float width, float height, FontMapping fontMapping, boolean textAsShapes,
			boolean imagesAsJpeg, float quality) {
		this.element = element;
		this.width = width;
		this.height = height;
		this.fontMapping = fontMapping;
		this.textAsShapes = textAsShapes;
		this.imagesAsJpeg = imagesAsJpeg;
		this.quality = quality;
	}

	/**
	 * Starts an operation: saves the state, clips and sets the page transform followed by the
	 * user transform (composed with extra when not null).
	 */
	private void begin(AffineTransform extra) {
		element.saveState();
		// Flips y so user y grows downwards: with height 800, user point (10, 20) lands on page
		// point (10, 780).
		AffineTransform page = new AffineTransform(1, 0, 0, -1, 0, height);
		// The clip is kept in device space, already multiplied by the user transform, so it is
		// laid down under the page flip alone before the user transform is added.
		if (clip != null) {
			element.transform(page);
			element.path(clip);
			if (clip.getPathIterator(null).getWindingRule() == PathIterator.WIND_EVEN_ODD) {
				element.eoClip();
			}
			else {
				element.clip();
			}
			// Ends the clip path without painting it, so the next path starts empty.
			element.newPath();
			// The flip is already in the element's state here; resetting page keeps it from being
			// applied twice.
			page = new AffineTransform();
		}
		// Either way the element ends up with flip, then user transform, then extra.
		page.concatenate(transform);
		if (extra != null) {
			page.concatenate(extra);
		}
		element.transform(page);
	}

	private void fillShape(Shape shape) {
		// PDF fill colours are plain colours, so gradients and textures are rendered to an image
		// instead.
		if (!(paint instanceof Color)) {
			fillWithImage(shape);
			return;
		}
		begin(null);
		element.setFillColor((Color) paint);
		element.path(shape);
		// Even-odd shapes fill with the even-odd rule, all others with nonzero.
		element.fill(shape.getPathIterator(null).getWindingRule() == PathIterator.WIND_EVEN_ODD);
		// Each begin is matched by restoreState, so this operation's clip and transform do not
		// reach the next.
		element.restoreState();
	}

	/**
	 * Fills the shape with a paint that is not a colour: the paint rendered over the shape's
	 * bounds, drawn clipped to the shape.
	 */
	private void fillWithImage(Shape shape) {
		// Bounds are in user space: for bounds (5, 5, 10, 20) a 10 x 20 image is painted and
		// placed with a translation of (5, 5).
		Rectangle bounds = shape.getBounds();
		if (bounds.isEmpty()) {
			return;
		}
		// An opaque RGB image, so translucent paint is blended with the background here.
		BufferedImage image = new BufferedImage(bounds.width, bounds.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(background);
		g.fillRect(0, 0, bounds.width, bounds.height);
		// Moves the paint into image coordinates so a gradient keeps its user-space position.
		g.translate(-bounds.x, -bounds.y);
		g.setPaint(paint);
		g.fill(bounds);
		g.dispose();
		// The shape is clipped in only for this draw and the earlier clip put back, so the
		// caller's clip is the same afterwards.
		Shape saved = clip;
		clip(shape);
		drawImage(image, AffineTransform.getTranslateInstance(bounds.x, bounds.y), null);
		clip = saved;
	}

	public void draw(Shape shape) {
		// Only a BasicStroke with a colour maps to PDF line style; anything else becomes the
		// stroke's outline, filled through fillShape.
		if (!(stroke instanceof BasicStroke) || !(paint instanceof Color)) {
			fillShape(stroke.createStrokedShape(shape));
			return;
		}
		begin(null);
		element.setStrokeColor((Color) paint);
		element.setLineStyle((BasicStroke) stroke);
		element.path(shape);
		element.stroke();
		element.restoreState();
	}

	public void fill(Shape shape) {
		fillShape(shape);
	}

	public void drawString(String text, float x, float y) {
		// Empty text writes nothing rather than an empty text object.
		if (text.isEmpty()) {
			return;
		}
		// Outlines are used when asked for, when no PDF font can be chosen, and for paints a text
		// fill colour can't express.
		if (textAsShapes || fontMapping == null || !(paint instanceof Color)) {
			fill(font.createGlyphVector(getFontRenderContext(), text).getOutline(x, y));
			return;
		}
		begin(null);
		element.setFillColor((Color) paint);
		element.beginText();
		// The PDF font size is the AWT font's point size, unchanged.
		element.setFont(fontMapping.toNativeFont(font), font.getSize2D());
		// The text is set upright in the page transform, which turns y downwards.
		element.setTextMatrix(1, 0, 0, -1, x, y);
		element.showText(text);
		element.endText();
		element.restoreState();
	}

	public void drawString(String text, int x, int y) {
		drawString(text, (float) x, (float) y);
	}

	public void drawString(AttributedCharacterIterator text, float x, float y) {
		// Styled text always goes as outlines, since its runs can change font and colour.
		fill(new TextLayout(text, getFontRenderContext()).getOutline(AffineTransform.getTranslateInstance(x, y)));
	}

	public void drawString(AttributedCharacterIterator text, int x, int y) {
		drawString(text, (float) x, (float) y);
	}

	public void drawGlyphVector(GlyphVector glyphs, float x, float y) {
		fill(glyphs.getOutline(x, y));
	}

	/**
	 * Draws the image (drawn over the background where it is transparent) with the transform.
	 */
	public boolean drawImage(Image image, AffineTransform xform, ImageObserver observer) {
		int w = image.getWidth(observer);
		int h = image.getHeight(observer);
		if (w <= 0 || h <= 0) {
			return false;
		}
		// Transparent pixels take the background colour, since the image is added without alpha.
		BufferedImage rgb = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = rgb.createGraphics();
		// False when the image is not fully loaded; what was drawn so far is still added.
		boolean done = g.drawImage(image, 0, 0, background, observer);
		g.dispose();
		// xform is copied so the concatenation below leaves the caller's transform alone.
		AffineTransform place = xform == null ? new AffineTransform() : new AffineTransform(xform);
		// The image's unit square, its first row at the top, stretched over w x h.
		place.concatenate(new AffineTransform(w, 0, 0, -h, 0, h));
		// For w 100 and h 50, unit corner (0, 0) lands on user (0, 50) and (1, 1) on (100, 0), so
		// the image fills its w x h pixel box under xform.
		begin(place);
		try {
			element.addImage(rgb, imagesAsJpeg, quality);
		}
		catch (IOException ex) {
			// drawImage declares no checked exception, so addImage's IOException is rethrown
			// wrapped.
			throw new WrappedException(ex);
		}
		element.restoreState();
		return done;
	}

	public void drawImage(BufferedImage image, BufferedImageOp op, int x, int y) {
		// The filter's result is drawn in place of the image when an op is given.
		drawImage(op == null ? image : op.filter(image, null), AffineTransform.getTranslateInstance(x, y), null);
	}

	public void drawRenderedImage(RenderedImage image, AffineTransform xform) {
		// Other rendered images are copied into a BufferedImage with their own colour model.
		BufferedImage copy = image instanceof BufferedImage ? (BufferedImage) image
				: new BufferedImage(image.getColorModel(), image.copyData(null), image.getColorModel().isAlphaPremultiplied(), null);
		drawImage(copy, xform, null);
	}

	public void drawRenderableImage(RenderableImage image, AffineTransform xform) {
		drawRenderedImage(image.createDefaultRendering(), xform);
	}

	public boolean drawImage(Image image, int x, int y, ImageObserver observer) {
		return drawImage(image, AffineTransform.getTranslateInstance(x, y), observer);
	}

	public boolean drawImage(Image image, int x, int y, int w, int h, ImageObserver observer) {
		int iw = image.getWidth(observer);
		int ih = image.getHeight(observer);
		if (iw <= 0 || ih <= 0) {
			return false;
		}
		AffineTransform place = AffineTransform.getTranslateInstance(x, y);
		// Scales pixel size to the target box: a 200 x 100 image drawn into 100 x 100 gets factors
		// 0.5 and 1.
		place.scale((double) w / iw, (double) h / ih);
		return drawImage(image, place, observer);
	}

	public boolean drawImage(Image image, int x, int y, Color bgcolor, ImageObserver observer) {
		return drawImage(image, x, y, image.getWidth(observer), image.getHeight(observer), bgcolor, observer);
	}

	public boolean drawImage(Image image, int x, int y, int w, int h, Color bgcolor, ImageObserver observer) {
		// The box is filled with bgcolor first so transparent parts show it, then the image goes
		// over it.
		Paint saved = paint;
		setPaint(bgcolor);
		fillRect(x, y, w, h);
		setPaint(saved);
		return drawImage(image, x, y, w, h, observer);
	}

	public boolean drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
			ImageObserver observer) {
		return drawImage(image, dx1, dy1, dx2, dy2, sx1, sy1, sx2, sy2, null, observer);
	}

	public boolean drawImage(Image image, int dx1, int dy1, int dx2, int dy2, int sx1, int sy1, int sx2, int sy2,
			Color bgcolor, ImageObserver observer) {
		int w = Math.abs(sx2 - sx1);
		int h = Math.abs(sy2 - sy1);
		// An empty source rectangle draws nothing yet reports success.
		if (w == 0 || h == 0) {
			return true;
		}
		// The source rectangle is cut out into its own image at its own size, then stretched over
		// the destination rectangle.
		BufferedImage part = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = part.createGraphics();
		g.drawImage(image, 0, 0, w, h, sx1, sy1, sx2, sy2, observer);
		g.dispose();
		int x = Math.min(dx1, dx2);
		int y = Math.min(dy1, dy2);
		if (bgcolor != null) {
			Paint saved = paint;
			setPaint(bgcolor);
			fillRect(x, y, Math.abs(dx2 - dx1), Math.abs(dy2 - dy1));
			setPaint(saved);
		}
		return drawImage(part, dx1, dy1, dx2 - dx1, dy2 - dy1, observer);
	}

	public boolean hit(Rectangle rect, Shape shape, boolean onStroke) {
		if (onStroke) {
			shape = stroke.createStrokedShape(shape);
		}
		// The shape is moved into device space by the user transform, so rect is taken in device
		// coordinates.
		return transform.createTransformedShape(shape).intersects(rect);
	}

	public GraphicsConfiguration getDeviceConfiguration() {
		// Borrowed from the in-memory measuring graphics, as PDF content has no device of its own.
		return MEASURE.getDeviceConfiguration();
	}

	public void setComposite(Composite composite) {
		this.composite = composite;
	}

	public Composite getComposite() {
		return composite;
	}

	public void setPaint(Paint paint) {
		// A null paint is ignored and the current paint kept; setColor goes through here too.
		if (paint != null) {
			this.paint = paint;
		}
	}

	public Paint getPaint() {
		return paint;
	}

	public void setStroke(Stroke stroke) {
		this.stroke = stroke;
	}

	public Stroke getStroke() {
		return stroke;
	}

	public void setRenderingHint(RenderingHints.Key key, Object value) {
		hints.put(key, value);
	}

	public Object getRenderingHint(RenderingHints.Key key) {
		return hints.get(key);
	}

	public void setRenderingHints(Map<?, ?> map) {
		hints.clear();
		hints.putAll(map);
	}

	public void addRenderingHints(Map<?, ?> map) {
		hints.putAll(map);
	}

	public RenderingHints getRenderingHints() {
		// A copy, so callers changing it leave this object's hints alone.
		return (RenderingHints) hints.clone();
	}

	public void translate(int x, int y) {
		transform.translate(x, y);
	}

	public void translate(double x, double y) {
		transform.translate(x, y);
	}

	public void rotate(double theta) {
		transform.rotate(theta);
	}

	public void rotate(double theta, double x, double y) {
		transform.rotate(theta, x, y);
	}

	public void scale(double sx, double sy) {
		transform.scale(sx, sy);
	}

	public void shear(double shx, double shy) {
		transform.shear(shx, shy);
	}

	public void transform(AffineTransform tx) {
		transform.concatenate(tx);
	}

	public void setTransform(AffineTransform tx) {
		// Copied so later changes to the caller's object don't move this graphics.
		transform = new AffineTransform(tx);
	}

	public AffineTransform getTransform() {
		return new AffineTransform(transform);
	}

	public void setBackground(Color color) {
		background = color;
	}

	public Color getBackground() {
		return background;
	}

	/**
	 * Intersects the clip with the shape.
	 */
	public void clip(Shape shape) {
		// A null shape leaves the clip as it is.
		if (shape == null) {
			return;
		}
		// Fixes the clip at the current transform, so later transform changes don't move it; the
		// result is an Area intersected with any earlier clip.
		Area area = new Area(transform.createTransformedShape(shape));
		if (clip != null) {
			area.intersect(new Area(clip));
		}
		clip = area;
	}

	public FontRenderContext getFontRenderContext() {
		// Identity transform, with antialiasing and fractional metrics taken from the hints;
		// outline text is built with it.
		return new FontRenderContext(null, RenderingHints.VALUE_TEXT_ANTIALIAS_ON.equals(hints.get(RenderingHints.KEY_TEXT_ANTIALIASING)),
				RenderingHints.VALUE_FRACTIONALMETRICS_ON.equals(hints.get(RenderingHints.KEY_FRACTIONALMETRICS)));
	}

	/**
	 * A copy with the same state that draws into the same element.
	 */
	public Graphics create() {
		PrintableGraphics copy = new PrintableGraphics(element, width, height, fontMapping, textAsShapes, imagesAsJpeg, quality);
		// The transform is copied because the transform methods change it in place; the clip can
		// be shared, since clip and setClip replace it rather than change it.
		copy.transform = new AffineTransform(transform);
		copy.clip = clip;
		copy.paint = paint;
		copy.background = background;
		copy.stroke = stroke;
		copy.font = font;
		copy.composite = composite;
		copy.hints.putAll(hints);
		return copy;
	}

	public Color getColor() {
		// Null when the paint is a gradient or texture.
		return paint instanceof Color ? (Color) paint : null;
	}

	public void setColor(Color color) {
		setPaint(color);
	}

	public void setPaintMode() {
	}

	/**
	 * PDF content has no exclusive-or painting: drawing goes on in the paint mode.
	 */
	public void setXORMode(Color color) {
	}

	public Font getFont() {
		return font;
	}

	public void setFont(Font font) {
		if (font != null) {
			this.font = font;
		}
	}

	public FontMetrics getFontMetrics(Font f) {
		// Measured on the in-memory graphics, so metrics match the outlines built with the same
		// fonts.
		return MEASURE.getFontMetrics(f);
	}

	public Rectangle getClipBounds() {
		Shape user = getClip();
		return user == null ? null : user.getBounds();
	}

	public void clipRect(int x, int y, int w, int h) {
		clip(new Rectangle(x, y, w, h));
	}

	public void setClip(int x, int y, int w, int h) {
		setClip(new Rectangle(x, y, w, h));
	}

	/**
	 * The clip in user space; null for none.
	 */
	public Shape getClip() {
		if (clip == null) {
			return null;
		}
		try {
			// Maps the device clip back through the inverse user transform: after scale(2, 2), a
			// device clip (0, 0, 100, 100) reads as (0, 0, 50, 50).
			return transform.createInverse().createTransformedShape(clip);
		}
		catch (NoninvertibleTransformException ex) {
			// A transform such as scale(0, 0) has no inverse, and the clip then reads as none.
			return null;
		}
	}

	public void setClip(Shape shape) {
		// Replaces rather than intersects; null removes the clip.
		clip = shape == null ? null : transform.createTransformedShape(shape);
	}

	/**
	 * Content already written cannot be read back to copy it.
	 */
	public void copyArea(int x, int y, int w, int h, int dx, int dy) {
		throw new UnsupportedOperationException("copyArea on PDF content");
	}

	public void drawLine(int x1, int y1, int x2, int y2) {
		draw(new Line2D.Float(x1, y1, x2, y2));
	}

	public void fillRect(int x, int y, int w, int h) {
		fill(new Rectangle(x, y, w, h));
	}

	public void clearRect(int x, int y, int w, int h) {
		Paint saved = paint;
		// Clearing paints the background over the area, as written content can't be erased.
		setPaint(background);
		fillRect(x, y, w, h);
		setPaint(saved);
	}

	public void drawRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		draw(new RoundRectangle2D.Float(x, y, w, h, arcWidth, arcHeight));
	}

	public void fillRoundRect(int x, int y, int w, int h, int arcWidth, int arcHeight) {
		fill(new RoundRectangle2D.Float(x, y, w, h, arcWidth, arcHeight));
	}

	public void drawOval(int x, int y, int w, int h) {
		draw(new Ellipse2D.Float(x, y, w, h));
	}

	public void fillOval(int x, int y, int w, int h) {
		fill(new Ellipse2D.Float(x, y, w, h));
	}

	public void drawArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		// An open arc for outlines and a pie for fills, as Graphics draws them.
		draw(new Arc2D.Float(x, y, w, h, startAngle, arcAngle, Arc2D.OPEN));
	}

	public void fillArc(int x, int y, int w, int h, int startAngle, int arcAngle) {
		fill(new Arc2D.Float(x, y, w, h, startAngle, arcAngle, Arc2D.PIE));
	}

	public void drawPolyline(int[] xs, int[] ys, int n) {
		// n is checked because polygon reads the first point without a check.
		if (n > 0) {
			draw(polygon(xs, ys, n, false));
		}
	}

	public void drawPolygon(int[] xs, int[] ys, int n) {
		if (n > 0) {
			draw(polygon(xs, ys, n, true));
		}
	}

	public void fillPolygon(int[] xs, int[] ys, int n) {
		if (n > 0) {
			fill(polygon(xs, ys, n, true));
		}
	}

	private static Path2D polygon(int[] xs, int[] ys, int n, boolean closed) {
		// Even-odd winding, the rule Graphics uses for polygons, so self-crossing polygons leave
		// holes.
		Path2D.Float path = new Path2D.Float(Path2D.WIND_EVEN_ODD);
		path.moveTo(xs[0], ys[0]);
		for (int i = 1; i < n; i++) {
			path.lineTo(xs[i], ys[i]);
		}
		// Only polygons close back to the first point; polylines stay open.
		if (closed) {
			path.closePath();
		}
		return path;
	}

	/**
	 * Nothing is held back: every operation is already in the element's content.
	 */
	public void dispose() {
	}
}
