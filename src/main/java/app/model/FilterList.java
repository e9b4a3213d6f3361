package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The filters of a display record: a count byte, then each filter as its id byte and body. Bodies
 * are kept as read and written back unchanged.
 */
public class FilterList {
	// Body lengths of the fixed-size filters, by id; -1 for the ones that carry their own counts.
	private static final int[] BODY_LENGTHS = { 23, 9, 15, 27, -1, -1, 80, -1 };

	protected List filters = new ArrayList();

	public FilterList(InputBuffer in, boolean flag)
			throws IOException {
		int count = in.readUnsignedByte();
		for (int i = 0; i < count; i++) {
			int id = in.readUnsignedByte();
			byte[] body;
			if (id == 4 || id == 7) {
				// Gradient glow and gradient bevel: a color count, then colors and ratios.
				int colors = in.readUnsignedByte();
				body = concat(colors, in.readBytes(colors * 5 + 19));
			} else if (id == 5) {
				// Convolution: matrix width and height, then the matrix and its fields.
				int width = in.readUnsignedByte();
				int height = in.readUnsignedByte();
				body = concat(width, concat(height, in.readBytes(8 + 4 * width * height + 5)));
			} else if (id < BODY_LENGTHS.length) {
				body = in.readBytes(BODY_LENGTHS[id]);
			} else {
				throw new IOException("Unknown filter id " + id);
			}
			filters.add(concat(id, body));
		}
	}

	private static byte[] concat(int first, byte[] rest) {
		byte[] result = new byte[rest.length + 1];
		result[0] = (byte)first;
		System.arraycopy(rest, 0, result, 1, rest.length);
		return result;
	}

	public void write(OutputBuffer out, boolean flag)
			throws IOException {
		out.writeUnsignedByte(filters.size());
		for (int i = 0; i < filters.size(); i++) {
			out.writeBytes((byte[])filters.get(i));
		}
	}

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer("filters: " + filters.size());
		for (int i = 0; i < filters.size(); i++) {
			result.append(" ").append(((byte[])filters.get(i))[0]);
		}
		return result.toString();
	}
}
