package app.model;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Takes the text a page's content shows: the strings of its text operators, decoded through the
 * fonts of the page's resources (their ToUnicode maps, else WinAnsi), with a line break wherever
 * the text goes on at another height.
 */
public class TextExtractor {

	private static final PdfNames FONT = new PdfNames("Font");
	private static final PdfNames TO_UNICODE = new PdfNames("ToUnicode");
	private static final Charset WIN_ANSI = Charset.forName("windows-1252");

	private final StringBuilder text = new StringBuilder();
	private final ArrayList<Object> operands = new ArrayList<Object>();
	/** The unicode of each code of the fonts met, by resource name; empty for a font without ToUnicode. */
	private final HashMap<PdfNames, HashMap<Integer, String>> maps = new HashMap<PdfNames, HashMap<Integer, String>>();
	private CosDictionary fonts;
	private byte[] data;
	private int pos;
	/** The current font: its ToUnicode map, and whether its codes take two bytes (a Type0 font). */
	private HashMap<Integer, String> unicode = new HashMap<Integer, String>();
	private boolean twoByte;
	/** The height of the text line and of the line last shown, in text space; the leading (TL). */
	private float lineY;
	private Float shownY;
	private float leading;

	/**
	 * Reads the text the content shows; the resources give its fonts (null for none).
	 */
	public void process(byte[] content, CosDictionary resources) throws IOException {
		text.setLength(0);
		maps.clear();
		fonts = resources == null ? null : resources.getDictionary(FONT);
		data = content;
		pos = 0;
		shownY = null;
		for (Object token = next(); token != null; token = next()) {
			if (token instanceof String) {
				apply((String) token);
				operands.clear();
			}
			else {
				operands.add(token);
			}
		}
	}

	public String getText() {
		return text.toString();
	}

	private void apply(String operator) throws IOException {
		if (operator.equals("BT")) {
			lineY = 0;
		}
		else if (operator.equals("Tf") && operands.size() >= 2 && operands.get(0) instanceof PdfNames) {
			selectFont((PdfNames) operands.get(0));
		}
		else if (operator.equals("TL")) {
			leading = number(0);
		}
		else if (operator.equals("Td")) {
			lineY += number(1);
		}
		else if (operator.equals("TD")) {
			leading = -number(1);
			lineY += number(1);
		}
		else if (operator.equals("Tm")) {
			lineY = number(5);
		}
		else if (operator.equals("T*")) {
			lineY -= leading;
		}
		else if (operator.equals("Tj") || operator.equals("'") || operator.equals("\"") || operator.equals("TJ")) {
			if (!operator.equals("Tj") && !operator.equals("TJ")) {
				lineY -= leading;
			}
			if (shownY != null && Math.abs(shownY - lineY) > 0.5f) {
				text.append('\n');
			}
			shownY = lineY;
			Object shown = operands.isEmpty() ? null : operands.get(operands.size() - 1);
			if (shown instanceof byte[]) {
				show((byte[]) shown);
			}
			else if (shown instanceof ArrayList) {
				for (Object part : (ArrayList<?>) shown) {
					if (part instanceof byte[]) {
						show((byte[]) part);
					}
					// A move left of more than a quarter of the font size parts two words.
					else if (part instanceof Float && (Float) part < -250) {
						text.append(' ');
					}
				}
			}
		}
		else if (operator.equals("ID")) {
			// An in-line image: its data runs to "EI" after white space.
			while (pos + 2 < data.length && !(isSpace(data[pos]) && data[pos + 1] == 'E' && data[pos + 2] == 'I')) {
				pos++;
			}
			pos += 3;
		}
	}

	private float number(int index) {
		return index < operands.size() && operands.get(index) instanceof Float ? (Float) operands.get(index) : 0;
	}

	private void selectFont(PdfNames name) throws IOException {
		CosDictionary font = fonts == null ? null : fonts.getDictionary(name);
		twoByte = font != null && new PdfNames("Type0").equals(font.get(PdfNames.KIND));
		unicode = maps.get(name);
		if (unicode == null) {
			unicode = new HashMap<Integer, String>();
			PdfObject map = font == null ? null : PageGeometry.resolve(font.get(TO_UNICODE));
			if (map instanceof ContentStream) {
				PageReader reader = new PageReader();
				try {
					readUnicodeMap(reader.decode((ContentStream) map));
				}
				finally {
					reader.release();
				}
			}
			maps.put(name, unicode);
		}
	}

	/**
	 * Reads the bfchar and bfrange sections of a ToUnicode CMap into the current map.
	 */
	private void readUnicodeMap(byte[] cmap) throws IOException {
		byte[] content = data;
		int saved = pos;
		data = cmap;
		pos = 0;
		ArrayList<Object> values = new ArrayList<Object>();
		String section = null;
		for (Object token = next(); token != null; token = next()) {
			if (token.equals("beginbfchar") || token.equals("beginbfrange")) {
				section = (String) token;
				values.clear();
			}
			else if (token.equals("endbfchar")) {
				for (int i = 0; i + 1 < values.size(); i += 2) {
					unicode.put(code(values.get(i)), utf16(values.get(i + 1)));
				}
				section = null;
			}
			else if (token.equals("endbfrange")) {
				for (int i = 0; i + 2 < values.size(); i += 3) {
					int first = code(values.get(i)), last = code(values.get(i + 1));
					Object target = values.get(i + 2);
					for (int c = first; c <= last && c - first < 65536; c++) {
						if (target instanceof ArrayList) {
							ArrayList<?> targets = (ArrayList<?>) target;
							if (c - first < targets.size()) {
								unicode.put(c, utf16(targets.get(c - first)));
							}
						}
						else {
							String start = utf16(target);
							if (start.length() > 0) {
								unicode.put(c, start.substring(0, start.length() - 1) + (char) (start.charAt(start.length() - 1) + c - first));
							}
						}
					}
				}
				section = null;
			}
			else if (section != null) {
				values.add(token);
			}
		}
		data = content;
		pos = saved;
	}

	private static int code(Object value) {
		int code = 0;
		if (value instanceof byte[]) {
			for (byte b : (byte[]) value) {
				code = code << 8 | b & 0xFF;
			}
		}
		return code;
	}

	private static String utf16(Object value) {
		return value instanceof byte[] ? new String((byte[]) value, java.nio.charset.StandardCharsets.UTF_16BE) : "";
	}

	private void show(byte[] shown) {
		int step = twoByte ? 2 : 1;
		for (int i = 0; i + step <= shown.length; i += step) {
			int code = step == 2 ? (shown[i] & 0xFF) << 8 | shown[i + 1] & 0xFF : shown[i] & 0xFF;
			String mapped = unicode.get(code);
			if (mapped != null) {
				text.append(mapped);
			}
			else if (twoByte) {
				text.append((char) code);
			}
			else {
				text.append(new String(new byte[] { (byte) code }, WIN_ANSI));
			}
		}
	}

	/**
	 * The next token: a Float, a byte[] string, a PdfNames name, an ArrayList array, a CosDictionary
	 * (its entries skipped) or an operator String; null at the end.
	 */
	private Object next() {
		while (pos < data.length) {
			int c = data[pos] & 0xFF;
			if (isSpace((byte) c)) {
				pos++;
			}
			else if (c == '%') {
				while (pos < data.length && data[pos] != '\n' && data[pos] != '\r') {
					pos++;
				}
			}
			else {
				break;
			}
		}
		if (pos >= data.length) {
			return null;
		}
		int c = data[pos] & 0xFF;
		if (c == '(') {
			pos++;
			return literal();
		}
		if (c == '<' && pos + 1 < data.length && data[pos + 1] == '<') {
			pos += 2;
			for (Object entry = next(); entry != null && !">>".equals(entry); entry = next()) {
			}
			return new CosDictionary();
		}
		if (c == '>' && pos + 1 < data.length && data[pos + 1] == '>') {
			pos += 2;
			return ">>";
		}
		if (c == '<') {
			pos++;
			StringBuilder hex = new StringBuilder();
			while (pos < data.length && data[pos] != '>') {
				if (!isSpace(data[pos])) {
					hex.append((char) data[pos]);
				}
				pos++;
			}
			pos++;
			if (hex.length() % 2 != 0) {
				hex.append('0');
			}
			byte[] bytes = new byte[hex.length() / 2];
			for (int i = 0; i < bytes.length; i++) {
				bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			}
			return bytes;
		}
		if (c == '[') {
			pos++;
			ArrayList<Object> array = new ArrayList<Object>();
			for (Object item = next(); item != null && !"]".equals(item); item = next()) {
				array.add(item);
			}
			return array;
		}
		if (c == ']' || c == '{' || c == '}') {
			pos++;
			return String.valueOf((char) c);
		}
		int start = pos++;
		while (pos < data.length && !isSpace(data[pos]) && "()<>[]{}/%".indexOf((char) (data[pos] & 0xFF)) < 0) {
			pos++;
		}
		String word = new String(data, start, pos - start, java.nio.charset.StandardCharsets.ISO_8859_1);
		if (c == '/') {
			return new PdfNames(word.substring(1));
		}
		try {
			return Float.valueOf(word);
		}
		catch (NumberFormatException e) {
			return word;
		}
	}

	private static boolean isSpace(byte b) {
		return b == ' ' || b == '\t' || b == '\r' || b == '\n' || b == '\f' || b == 0;
	}

	/**
	 * The bytes of a literal string after its opening parenthesis, escapes resolved.
	 */
	private byte[] literal() {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		for (int depth = 0; pos < data.length; pos++) {
			int b = data[pos] & 0xFF;
			if (b == ')' && depth-- == 0) {
				pos++;
				break;
			}
			if (b == '(') {
				depth++;
			}
			else if (b == '\\' && pos + 1 < data.length) {
				b = data[++pos] & 0xFF;
				int escape = "nrtbf".indexOf(b);
				if (escape >= 0) {
					b = "\n\r\t\b\f".charAt(escape);
				}
				else if (b >= '0' && b <= '7') {
					int value = 0;
					for (int n = 0; n < 3 && pos < data.length && data[pos] >= '0' && data[pos] <= '7'; n++) {
						value = value * 8 + data[pos++] - '0';
					}
					pos--;
					b = value & 0xFF;
				}
				else if (b == '\r' || b == '\n') {
					if (b == '\r' && pos + 1 < data.length && data[pos + 1] == '\n') {
						pos++;
					}
					continue;
				}
			}
			bytes.write(b);
		}
		return bytes.toByteArray();
	}
}
