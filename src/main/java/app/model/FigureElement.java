package app.model;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.zip.DeflaterOutputStream;

import javax.imageio.IIOImage;
import javax.imageio.ImageIO;
import javax.imageio.ImageWriteParam;
import javax.imageio.ImageWriter;
import javax.imageio.stream.ImageOutputStream;

/**
 * The content figures paint into: a PDF content stream whose operators name the resources they
 * use (fonts are added to the resources as they are used).
 */
public class FigureElement extends ContentStream {

	protected final ContentBuilder content = new ContentBuilder();
	protected final ResourceDictionary resources;
	/** The font of the text being written, set by setFont. */
	private FontEncoder font;

	public FigureElement(ResourceDictionary resources) {
		this.resources = resources;
	}

	/**
	 * Writes the stream with the content written so far as its data.
	 */
	void writeTo(PdfDocument context, OutputStream out) throws IOException {
		data = content.build();
		super.writeTo(context, out);
	}

	public void saveState() {
		content.append("q\n");
	}

	public void restoreState() {
		content.append("Q\n");
	}

	/**
	 * Concatenates the transform to the current transformation matrix.
	 */
	public void transform(AffineTransform transform) {
		double[] m = new double[6];
		transform.getMatrix(m);
		for (double value : m) {
			content.append((float) value).append(' ');
		}
		content.append("cm\n");
	}

	public void setFillColor(Color color) {
		content.append(color.getRed() / 255f).append(' ').append(color.getGreen() / 255f).append(' ').append(color.getBlue() / 255f).append(" rg\n");
	}

	public void setStrokeColor(Color color) {
		content.append(color.getRed() / 255f).append(' ').append(color.getGreen() / 255f).append(' ').append(color.getBlue() / 255f).append(" RG\n");
	}

	/**
	 * Sets the line width, cap, join, miter limit and dash pattern of the stroke.
	 */
	public void setLineStyle(BasicStroke stroke) {
		content.append(stroke.getLineWidth()).append(" w ").append(String.valueOf(stroke.getEndCap())).append(" J ")
			.append(String.valueOf(stroke.getLineJoin())).append(" j ").append(stroke.getMiterLimit()).append(" M [");
		float[] dash = stroke.getDashArray();
		for (int i = 0; dash != null && i < dash.length; i++) {
			content.append(' ').append(dash[i]);
		}
		content.append(" ] ").append(stroke.getDashPhase()).append(" d\n");
	}

	/**
	 * Adds the outline of the shape as the current path.
	 */
	public void path(Shape shape) {
		float[] p = new float[6];
		// the current point and the start of the subpath
		float x = 0, y = 0, startX = 0, startY = 0;
		for (PathIterator i = shape.getPathIterator(null); !i.isDone(); i.next()) {
			switch (i.currentSegment(p)) {
				case PathIterator.SEG_MOVETO:
					content.append(p[0]).append(' ').append(p[1]).append(" m\n");
					x = startX = p[0];
					y = startY = p[1];
					break;
				case PathIterator.SEG_LINETO:
					content.append(p[0]).append(' ').append(p[1]).append(" l\n");
					x = p[0];
					y = p[1];
					break;
				case PathIterator.SEG_QUADTO:
					// The cubic control points of the quadratic curve lie 2/3 of the way from its ends to its control point.
					content.append(x + 2 * (p[0] - x) / 3).append(' ').append(y + 2 * (p[1] - y) / 3).append(' ')
						.append(p[2] + 2 * (p[0] - p[2]) / 3).append(' ').append(p[3] + 2 * (p[1] - p[3]) / 3).append(' ')
						.append(p[2]).append(' ').append(p[3]).append(" c\n");
					x = p[2];
					y = p[3];
					break;
				case PathIterator.SEG_CUBICTO:
					content.append(p[0]).append(' ').append(p[1]).append(' ').append(p[2]).append(' ').append(p[3]).append(' ')
						.append(p[4]).append(' ').append(p[5]).append(" c\n");
					x = p[4];
					y = p[5];
					break;
				default:
					content.append("h\n");
					x = startX;
					y = startY;
			}
		}
	}

	/**
	 * Fills the current path, by the even-odd rule when evenOdd is set, else the nonzero one.
	 */
	public void fill(boolean evenOdd) {
		content.append(evenOdd ? "f*\n" : "f\n");
	}

	public void stroke() {
		content.append("S\n");
	}

	/**
	 * Adds the rectangle as a closed subpath of the current path.
	 */
	public void rectangle(float x, float y, float w, float h) {
		content.append(x).append(' ').append(y).append(' ').append(w).append(' ').append(h).append(" re\n");
	}

	/**
	 * Makes the current path clip what follows (intersected with the clip before), by the nonzero
	 * winding rule; the path is still to be ended (newPath) or painted.
	 */
	public void clip() {
		content.append("W\n");
	}

	/**
	 * As clip, by the even-odd rule.
	 */
	public void eoClip() {
		content.append("W*\n");
	}

	/**
	 * Ends the current path without painting it.
	 */
	public void newPath() {
		content.append("n\n");
	}

	/**
	 * Sets black as the fill colour.
	 */
	public void setDefaultFillColor() {
		setGrayFill(0);
	}

	/**
	 * Sets the fill colour to the gray level, 0 black to 1 white.
	 */
	public void setGrayFill(float gray) {
		content.append(gray).append(" g\n");
	}

	/**
	 * Draws the image in the unit square of the current transformation, its first row at the top:
	 * as JPEG at the quality (0 to 1) when jpeg is set, else as deflated RGB samples.
	 */
	public void addImage(BufferedImage image, boolean jpeg, float quality) throws IOException {
		ByteArrayOutputStream data = new ByteArrayOutputStream();
		if (jpeg) {
			Iterator<ImageWriter> writers = ImageIO.getImageWritersByFormatName("jpeg");
			ImageWriter writer = writers.next();
			ImageWriteParam param = writer.getDefaultWriteParam();
			param.setCompressionMode(ImageWriteParam.MODE_EXPLICIT);
			param.setCompressionQuality(quality);
			ImageOutputStream out = ImageIO.createImageOutputStream(data);
			writer.setOutput(out);
			writer.write(null, new IIOImage(image, null, null), param);
			out.close();
			writer.dispose();
		}
		else {
			DeflaterOutputStream out = new DeflaterOutputStream(data);
			for (int y = 0; y < image.getHeight(); y++) {
				for (int x = 0; x < image.getWidth(); x++) {
					int rgb = image.getRGB(x, y);
					out.write(rgb >> 16);
					out.write(rgb >> 8);
					out.write(rgb);
				}
			}
			out.close();
		}
		content.append("BI /W " + image.getWidth() + " /H " + image.getHeight() + " /CS /RGB /BPC 8 /F " + (jpeg ? "/DCT" : "/Fl") + " ID ");
		content.append(data.toByteArray()).append("\nEI\n");
	}

	public void beginText() {
		content.append("BT\n");
	}

	/**
	 * Selects the font and size of the text that follows; the font joins the resources.
	 */
	public void setFont(FontEncoder font, float size) {
		this.font = font;
		content.append(resources.addFont(font).toPdf()).append(' ').append(size).append(" Tf\n");
	}

	/**
	 * Sets the text matrix: the text that follows starts at e, f of the user space a, b, c, d gives.
	 */
	public void setTextMatrix(float a, float b, float c, float d, float e, float f) {
		content.append(a).append(' ').append(b).append(' ').append(c).append(' ').append(d).append(' ').append(e).append(' ').append(f).append(" Tm\n");
	}

	/**
	 * Moves to the start of the next line, x, y from the start of the current one.
	 */
	public void moveText(float x, float y) {
		content.append(x).append(' ').append(y).append(" Td\n");
	}

	/**
	 * Shows the text in the font set last, encoded as that font encodes it.
	 */
	public void showText(String text) {
		content.append(new PdfString(new String(font.encode(text), StandardCharsets.ISO_8859_1)).toPdf()).append(" Tj\n");
	}

	public void endText() {
		content.append("ET\n");
	}

	/**
	 * The bytes of the content written so far.
	 */
	public byte[] getContent() {
		return content.build();
	}
}
