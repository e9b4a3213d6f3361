package app.model;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A PDF file read from its bytes. The cross-reference tables (not streams) are read at once; each
 * object is parsed when it is first resolved.
 */
public class PageGeometry extends PdfDocument {

	private final byte[] data;

	/** Byte offset of each object, by object number; -1 for a free object. */
	private final HashMap<Integer, Integer> offsets = new HashMap<Integer, Integer>();

	private final HashMap<Integer, PdfObject> objects = new HashMap<Integer, PdfObject>();

	private CosDictionary trailer;

	/** The position of the parser. */
	private int pos;

	public PageGeometry(byte[] data) throws IOException {
		this.data = data;
		pos = new String(data, StandardCharsets.ISO_8859_1).lastIndexOf("startxref");
		if (pos < 0) {
			throw new IOException("No startxref in the PDF file.");
		}
		word();
		int xref = Integer.parseInt(word());
		while (true) {
			pos = xref;
			if (!word().equals("xref")) {
				throw new IOException("No cross-reference table at " + xref);
			}
			for (String first = word(); !first.equals("trailer"); first = word()) {
				int number = Integer.parseInt(first);
				for (int count = Integer.parseInt(word()); count > 0; count--, number++) {
					int offset = Integer.parseInt(word());
					word();
					// The newest section is read first and its entries stand.
					if (!offsets.containsKey(number)) {
						offsets.put(number, word().equals("n") ? offset : -1);
					}
					else {
						word();
					}
				}
			}
			CosDictionary section = (CosDictionary) parse();
			if (trailer == null) {
				trailer = section;
			}
			PdfObject previous = section.get(new PdfNames("Prev"));
			if (previous == null) {
				break;
			}
			xref = ((PdfNumber) previous).intValue();
		}
	}

	/**
	 * The object itself, or the object a reference points to.
	 */
	public static PdfObject resolve(PdfObject object) {
		if (object instanceof PdfObjectReference) {
			return object.getOwner().getObject(((PdfObjectReference) object).getObjectNumber());
		}
		return object;
	}

	/**
	 * The width and height of the page's media box and its rotation, both inherited from the page
	 * tree when the page has none.
	 */
	public PageBox getPageBox(CosDictionary page) {
		PdfArray box = (PdfArray) resolve(inherited(page, new PdfNames("MediaBox")));
		float width = box.getNumber(2).floatValue() - box.getNumber(0).floatValue();
		float height = box.getNumber(3).floatValue() - box.getNumber(1).floatValue();
		return new PageBox(width, height, getRotation(page));
	}

	/**
	 * The page's Rotate value as 0, 90, 180 or 270.
	 */
	public int getRotation(CosDictionary page) {
		PdfNumber rotate = (PdfNumber) resolve(inherited(page, new PdfNames("Rotate")));
		return rotate == null ? 0 : (rotate.intValue() % 360 + 360) % 360;
	}

	/**
	 * The entry of the page, or of the nearest page tree node above it that has it.
	 */
	private static PdfObject inherited(CosDictionary page, PdfNames key) {
		for (CosDictionary node = page; node != null; node = node.getDictionary(new PdfNames("Parent"))) {
			if (node.hasKey(key)) {
				return node.get(key);
			}
		}
		return null;
	}

	/**
	 * The rectangle an array of four numbers gives, its edges ordered (left below right, bottom
	 * below top).
	 */
	public static PdfRect toRect(PdfArray array) {
		float x1 = array.getNumber(0).floatValue(), y1 = array.getNumber(1).floatValue();
		float x2 = array.getNumber(2).floatValue(), y2 = array.getNumber(3).floatValue();
		return new PdfRect(Math.min(x1, x2), Math.min(y1, y2), Math.max(x1, x2), Math.max(y1, y2));
	}

	/**
	 * The entry of the dictionary resolved, except that a reference to a stream stays the
	 * reference (a stream is only ever held indirectly).
	 */
	public static PdfObject resolveObject(PdfObject object, CosDictionary dictionary) {
		PdfObject value = resolve(object);
		return value instanceof ContentStream ? object : value;
	}

	public CosDictionary getCatalog() {
		return (CosDictionary) resolve(trailer.get(new PdfNames("Root")));
	}

	public int getPageCount() {
		CosDictionary pages = (CosDictionary) resolve(getCatalog().get(new PdfNames("Pages")));
		return ((PdfNumber) resolve(pages.get(new PdfNames("Count")))).intValue();
	}

	/**
	 * The page of the number (1 for the first), found through the page tree.
	 */
	public CosDictionary getPage(int pageNumber) {
		CosDictionary node = getCatalog().getDictionary(new PdfNames("Pages"));
		int index = pageNumber;
		while (node != null && index >= 1) {
			PdfArray kids = node.getArray(PdfNames.KIDS);
			node = null;
			for (int i = 0; kids != null && i < kids.size(); i++) {
				CosDictionary kid = (CosDictionary) resolve(kids.get(i));
				PdfNumber count = (PdfNumber) resolve(kid.get(new PdfNames("Count")));
				if (count != null && index > count.intValue()) {
					index -= count.intValue();
				}
				else if (count != null) {
					node = kid;
					break;
				}
				else if (index == 1) {
					return kid;
				}
				else {
					index--;
				}
			}
		}
		throw new IllegalArgumentException("The document has no page " + pageNumber + ".");
	}

	/**
	 * A reader that decodes the streams of this file; release it when done.
	 */
	public PageReader openReader() {
		return new PageReader();
	}

	/**
	 * The content of the page of the number: its content streams decoded, one after the other.
	 */
	public byte[] readPage(int pageNumber, PageReader reader) throws IOException {
		PdfObject contents = resolve(getPage(pageNumber).get(PdfNames.CONTENTS));
		PdfArray streams = new PdfArray();
		if (contents instanceof PdfArray) {
			streams = (PdfArray) contents;
		}
		else if (contents != null) {
			streams.add(contents);
		}
		java.io.ByteArrayOutputStream page = new java.io.ByteArrayOutputStream();
		for (int i = 0; i < streams.size(); i++) {
			page.write(reader.decode((ContentStream) resolve(streams.get(i))));
			page.write('\n');
		}
		return page.toByteArray();
	}

	PdfObject getObject(int number) {
		PdfObject object = objects.get(number);
		Integer offset = offsets.get(number);
		if (object == null && offset != null && offset >= 0) {
			int saved = pos;
			pos = offset;
			// "N G obj"
			word();
			word();
			word();
			object = parse();
			pos = saved;
			objects.put(number, object);
		}
		return object;
	}

	/**
	 * Parses the object at the position; null for the null object.
	 */
	private PdfObject parse() {
		char c = peek();
		if (c == '/') {
			pos++;
			return new PdfNames(decodeName(run()));
		}
		if (c == '[') {
			pos++;
			PdfArray array = new PdfArray();
			while (peek() != ']') {
				array.add(parse());
			}
			pos++;
			return array;
		}
		if (c == '<' && data[pos + 1] == '<') {
			pos += 2;
			CosDictionary dictionary = new CosDictionary();
			while (peek() != '>') {
				PdfNames key = (PdfNames) parse();
				PdfObject value = parse();
				if (value != null) {
					dictionary.put(key, value);
				}
			}
			pos += 2;
			int end = pos;
			if (!word().equals("stream")) {
				pos = end;
				return dictionary;
			}
			// The data starts after the end of the line that holds "stream".
			if (data[pos] == '\r') {
				pos++;
			}
			if (data[pos] == '\n') {
				pos++;
			}
			int length = ((PdfNumber) resolve(dictionary.get(PdfNames.LENGTH))).intValue();
			ContentStream stream = new ContentStream(Arrays.copyOfRange(data, pos, pos + length));
			stream.putAll(dictionary);
			pos += length;
			word();
			return stream;
		}
		if (c == '<') {
			pos++;
			StringBuilder hex = new StringBuilder();
			while (peek() != '>') {
				hex.append((char) data[pos++]);
			}
			pos++;
			if (hex.length() % 2 != 0) {
				hex.append('0');
			}
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			return string(bytes);
		}
		if (c == '(') {
			pos++;
			return string(literal());
		}
		String word = word();
		if (word.equals("true") || word.equals("false")) {
			return new PdfBoolean(word.equals("true"));
		}
		if (word.equals("null")) {
			return null;
		}
		if (word.matches("\\d+")) {
			// "N G R" is a reference.
			int end = pos;
			String generation = word();
			if (generation.matches("\\d+") && word().equals("R")) {
				return new PdfObjectReference(this, Integer.parseInt(word), Integer.parseInt(generation));
			}
			pos = end;
		}
		return new PdfNumber(word);
	}

	/**
	 * The bytes of a literal string up to its closing parenthesis, escapes resolved.
	 */
	private byte[] literal() {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		for (int depth = 0;; pos++) {
			int b = data[pos] & 0xFF;
			if (b == ')' && depth-- == 0) {
				pos++;
				return bytes.toByteArray();
			}
			if (b == '(') {
				depth++;
			}
			else if (b == ')') {
				// the closing half of a balanced pair
			}
			else if (b == '\\') {
				b = data[++pos] & 0xFF;
				int escape = "nrtbf".indexOf(b);
				if (escape >= 0) {
					b = "\n\r\t\b\f".charAt(escape);
				}
				else if (b >= '0' && b <= '7') {
					int code = 0;
					for (int n = 0; n < 3 && data[pos] >= '0' && data[pos] <= '7'; n++) {
						code = code * 8 + data[pos++] - '0';
					}
					pos--;
					b = code & 0xFF;
				}
				else if (b == '\r' || b == '\n') {
					// A backslash at the end of a line continues the string on the next line.
					if (b == '\r' && data[pos + 1] == '\n') {
						pos++;
					}
					continue;
				}
			}
			bytes.write(b);
		}
	}

	/**
	 * A text string: UTF-16 when it starts with the byte order mark, else Latin-1.
	 */
	private static PdfString string(byte[] bytes) {
		if (bytes.length >= 2 && (bytes[0] & 0xFF) == 0xFE && (bytes[1] & 0xFF) == 0xFF) {
			return new PdfString(new String(bytes, 2, bytes.length - 2, StandardCharsets.UTF_16BE), "UnicodeBig");
		}
		return new PdfString(new String(bytes, StandardCharsets.ISO_8859_1));
	}

	/**
	 * The next character after white space and comments.
	 */
	private char peek() {
		while (pos < data.length) {
			char c = (char) (data[pos] & 0xFF);
			if (c == '%') {
				while (pos < data.length && data[pos] != '\n' && data[pos] != '\r') {
					pos++;
				}
			}
			else if (" \t\r\n\f\0".indexOf(c) >= 0) {
				pos++;
			}
			else {
				return c;
			}
		}
		throw new IllegalStateException("The PDF file ends in the middle of an object.");
	}

	/**
	 * The next keyword or number.
	 */
	private String word() {
		peek();
		return run();
	}

	/**
	 * The characters up to the next delimiter.
	 */
	private String run() {
		int start = pos;
		while (pos < data.length && " \t\r\n\f\0()<>[]{}/%".indexOf((char) (data[pos] & 0xFF)) < 0) {
			pos++;
		}
		return new String(data, start, pos - start, StandardCharsets.ISO_8859_1);
	}

	/**
	 * Resolves the #xx codes of a name.
	 */
	private static String decodeName(String name) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (c == '#' && i + 2 < name.length()) {
				c = (char) Integer.parseInt(name.substring(i + 1, i + 3), 16);
				i += 2;
			}
			text.append(c);
		}
		return text.toString();
	}
}
