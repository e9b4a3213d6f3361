/*
 * Decodes a PDF content stream by undoing its filter chain, and supports only FlateDecode. decode
 * resolves the stream's Filter entry and applies inflate once per listed filter, in order. Every
 * call reuses one Inflater, so release must come last, after the final decode.
 */
package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

/**
 * Decodes the streams of a PDF file read by PageGeometry (their FlateDecode filter undone); release
 * frees its decompressor.
 */
public class PageReader {

	private static final PdfNames FLATE = new PdfNames("FlateDecode");

	private final Inflater inflater = new Inflater();

	/**
	 * The data of the stream with its filters undone.
	 */
	public byte[] decode(ContentStream stream) throws IOException {
		PdfObject filter = PageGeometry.resolve(stream.get(PdfNames.FILTER));
		// A single filter name is wrapped in a fresh array, and an array is used as it stands.
		// With no filter the array stays empty, so stream.data itself is returned.
		PdfArray filters = new PdfArray();
		if (filter instanceof PdfArray) {
			filters = (PdfArray) filter;
		}
		else if (filter != null) {
			filters.add(filter);
		}
		byte[] data = stream.data;
		for (int i = 0; i < filters.size(); i++) {
			// Any filter other than FlateDecode stops decoding with an IOException that names it,
			// even if earlier filters were already inflated.
			if (!FLATE.equals(PageGeometry.resolve(filters.get(i)))) {
				throw new IOException("The stream filter " + filters.get(i).toPdf() + " is not supported.");
			}
			data = inflate(data);
		}
		return data;
	}

	private byte[] inflate(byte[] data) throws IOException {
		// The shared inflater still holds the state of the previous stream or filter, so it is
		// reset before each new input.
		inflater.reset();
		inflater.setInput(data);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		try {
			while (!inflater.finished()) {
				int count = inflater.inflate(buffer);
				// No output while more input or a preset dictionary is needed means the data ended
				// early, so the bytes produced so far are returned.
				if (count == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
					break;
				}
				out.write(buffer, 0, count);
			}
		}
		catch (DataFormatException e) {
			throw new IOException("A FlateDecode stream is damaged.", e);
		}
		return out.toByteArray();
	}

	public void release() {
		inflater.end();
	}
}
