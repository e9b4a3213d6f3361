/*
 * Turns a BufferedImage into an image XObject of 8-bit RGB samples, filling the stream data row by
 * row from the top, three bytes a pixel.
 */
package app.model;

import java.awt.image.BufferedImage;

/**
 * An image XObject: the RGB samples of an image, deflated.
 */
public class PdfImage extends ContentStream {

	private final int width;
	private final int height;

	public PdfImage(BufferedImage image) {
		width = image.getWidth();
		height = image.getHeight();
		put(PdfNames.TYPE, PdfNames.XOBJECT);
		put(PdfNames.KIND, new PdfNames("Image"));
		put(new PdfNames("Width"), new PdfNumber(width));
		put(new PdfNames("Height"), new PdfNumber(height));
		put(new PdfNames("ColorSpace"), new PdfNames("DeviceRGB"));
		put(new PdfNames("BitsPerComponent"), new PdfNumber(8));
		// A 4 by 2 image needs 24 bytes.
		data = new byte[3 * width * height];
		for (int y = 0, i = 0; y < height; y++) {
			for (int x = 0; x < width; x++) {
				int rgb = image.getRGB(x, y);
				// Shifting and then casting keeps one byte for each channel; alpha is dropped.
				data[i++] = (byte) (rgb >> 16);
				data[i++] = (byte) (rgb >> 8);
				data[i++] = (byte) rgb;
			}
		}
		setFlags(9);
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}
}
