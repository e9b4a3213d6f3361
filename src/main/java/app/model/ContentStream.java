package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * A stream object: its dictionary followed by its data.
 */
public class ContentStream extends CosDictionary {

	protected byte[] data;

	/** The Deflater level the data is compressed with when written; 0 keeps it as it is. */
	private int compression;

	/** Whether the Filter entry in this dictionary was added by writeTo. */
	private boolean deflated;

	ContentStream() {
	}

	public ContentStream(byte[] data) {
		this.data = data;
	}

	/**
	 * Sets the compression level. Data whose dictionary already names a filter is written as it
	 * is.
	 */
	public void setFlags(int compressionLevel) {
		compression = compressionLevel;
	}

	void writeTo(PdfDocument context, OutputStream out) throws IOException {
		byte[] body = data;
		if (compression != 0 && (deflated || !hasKey(PdfNames.FILTER))) {
			ByteArrayOutputStream encoded = new ByteArrayOutputStream();
			DeflaterOutputStream deflater = new DeflaterOutputStream(encoded, new Deflater(compression));
			deflater.write(data);
			deflater.close();
			body = encoded.toByteArray();
			put(PdfNames.FILTER, new PdfNames("FlateDecode"));
			deflated = true;
		}
		put(PdfNames.LENGTH, new PdfNumber(body.length));
		out.write(PdfEncoding.toBytes(toPdf() + "\nstream\n"));
		out.write(body);
		out.write(PdfEncoding.toBytes("\nendstream"));
	}
}
