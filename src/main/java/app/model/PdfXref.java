package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The cross-reference table of a written document: the generation and byte offset of each object,
 * by object number.
 */
public class PdfXref {

	/** By object number minus one: the generation and the offset, -1 while unwritten. */
	private final ArrayList<int[]> entries = new ArrayList<int[]>();

	public void addEntry(int objectNumber, int generation) {
		while (entries.size() < objectNumber) {
			entries.add(null);
		}
		entries.set(objectNumber - 1, new int[] { generation, -1 });
	}

	void setOffset(int objectNumber, int offset) {
		entries.get(objectNumber - 1)[1] = offset;
	}

	/**
	 * The number of entries in the table, the free head entry 0 included.
	 */
	int size() {
		return entries.size() + 1;
	}

	/**
	 * Writes the table in one section from object 0; an object not written is listed as free.
	 */
	void writeTo(OutputStream out) throws IOException {
		StringBuilder text = new StringBuilder("xref\n0 " + size() + "\n0000000000 65535 f \n");
		for (int[] entry : entries) {
			if (entry == null || entry[1] < 0) {
				text.append("0000000000 00001 f \n");
			}
			else {
				text.append(String.format("%010d %05d n \n", entry[1], entry[0]));
			}
		}
		out.write(PdfEncoding.toBytes(text.toString()));
	}
}
