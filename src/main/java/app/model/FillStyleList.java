/*
 * Holds an ordered list of FillStyle records and reads or writes it in a count-prefixed binary
 * form. The form is one count byte, replaced by a following 16-bit count when that byte is 0xFF,
 * and then each style in turn.
 */
package app.model;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FillStyleList {
	protected List fillStyles = new ArrayList();

	public FillStyleList() {
	}

	public FillStyleList(InputBuffer in, boolean isShape, boolean flag)
			throws IOException {
		this();

		int fillStyleCount = in.readUnsignedByte();

		// 0xFF marks an extended count stored in the following 16 bits
		if (fillStyleCount == 0xFF) {
			fillStyleCount = in.readUnsignedShort();
		}

		for (int i = 0; i < fillStyleCount; i++) {
			FillStyle style = new FillStyle(in, isShape, flag);

			fillStyles.add(style);
		}
	}

	public void addFillStyle(FillStyle style) {
		fillStyles.add(style);
	}

	public FillStyle getFillStyle(int ix) {
		return (FillStyle)fillStyles.get(ix);
	}

	public void write(OutputBuffer out, boolean flag)
			throws IOException {
		// The test is >= rather than > so that exactly 255 styles are written as 0xFF followed by
		// 255, since a lone 0xFF byte would be read back as the escape marker.
		if (fillStyles.size() >= 0xFF) {
			out.writeUnsignedByte(0xFF);
			out.writeUnsignedShort(fillStyles.size());
		} else {
			out.writeUnsignedByte(fillStyles.size());
		}

		Iterator iter = fillStyles.iterator();
		while (iter.hasNext()) {
			FillStyle style = (FillStyle)iter.next();

			style.write(out, flag);
		}
	}

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer();
		int ix = 0;

		result.append("  fillStyles: " + fillStyles.size() + "\n");

		Iterator iter = fillStyles.iterator();
		while (iter.hasNext()) {
			result.append("    " + (ix + 1) + " " + iter.next() + "\n");
			ix++;
		}

		return result.toString();
	}
}
