package app.model;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A PDF document that copies pages of read documents and writes pages of text lines. After
 * setEncryption its strings and streams are encrypted with the standard security handler: RC4
 * with keys made by MD5, 40 bits (revision 2) or 128 bits (revision 3).
 */
public class RawWriter extends PdfDocument {

	/** The bytes a password is padded with to 32. */
	private static final byte[] PADDING = { 0x28, (byte) 0xBF, 0x4E, 0x5E, 0x4E, 0x75, (byte) 0x8A, 0x41, 0x64, 0x00,
			0x4E, 0x56, (byte) 0xFF, (byte) 0xFA, 0x01, 0x08, 0x2E, 0x2E, 0x00, (byte) 0xB6, (byte) 0xD0, 0x68, 0x3E,
			(byte) 0x80, 0x2F, 0x0C, (byte) 0xA9, (byte) 0xFE, 0x64, 0x53, 0x69, 0x7A };

	private static final PdfNames PARENT = new PdfNames("Parent");

	/** An A4 page; text pages keep this margin and line distance. */
	private static final int WIDTH = 595, HEIGHT = 842, MARGIN = 50, LEADING = 14;

	private final CosDictionary catalog = new CosDictionary(new PdfNames("Catalog"));

	private final CosDictionary pages = new CosDictionary(new PdfNames("Pages"));

	private final PdfObjectReference pagesReference = addObject(pages).toReference();

	private final PdfArray kids = new PdfArray();

	private final FontEncoder font = new FontEncoder(new PdfNames("F1"), addObject(new CosDictionary()).toReference(),
			new EncodingHandler("Helvetica"));

	/** For each read document, its object numbers and the references of their copies here. */
	private final HashMap<PageGeometry, HashMap<Integer, PdfObjectReference>> copies = new HashMap<PageGeometry, HashMap<Integer, PdfObjectReference>>();

	/** The content of the text page being written, null when none is. */
	private StringBuilder content;

	private int lines;

	private boolean open = true;

	/** The file key, null when the document is not encrypted. */
	private byte[] key;

	private CosDictionary encryption;

	public RawWriter(OutputStream os) throws IOException {
		super(os);
	}

	/**
	 * Copies every page of the read document.
	 */
	public void write(PageGeometry document) {
		write(document, Encodings.encode("1-", document.getPageCount()));
	}

	/**
	 * Copies the pages of the given numbers (from 1) of the read document, with what they use.
	 */
	public void write(PageGeometry document, List pageNumbers) {
		List<CosDictionary> all = new ArrayList<CosDictionary>();
		collectPages((CosDictionary) PageGeometry.resolve(document.getCatalog().get(new PdfNames("Pages"))), all);
		HashMap<Integer, PdfObjectReference> copied = copies.computeIfAbsent(document, d -> new HashMap<Integer, PdfObjectReference>());
		for (Object number : pageNumbers) {
			CosDictionary page = all.get(((Number) number).intValue() - 1);
			CosDictionary copy = new CosDictionary();
			// Attributes a page inherits from the page tree are taken from the nearest node that has them.
			for (String inherited : new String[] { "Resources", "MediaBox", "CropBox", "Rotate" }) {
				PdfNames name = new PdfNames(inherited);
				for (CosDictionary node = page; node != null && !copy.hasKey(name); node = (CosDictionary) PageGeometry.resolve(node.get(PARENT))) {
					if (node.hasKey(name)) {
						copy.put(name, copy(node.get(name), copied));
					}
				}
			}
			for (PdfNames name : page.keys()) {
				if (!name.equals(PARENT) && !copy.hasKey(name)) {
					copy.put(name, copy(page.get(name), copied));
				}
			}
			addPage(copy);
		}
	}

	/**
	 * Forgets what was copied from the read document; pages copied from it later copy their objects again.
	 */
	public void finishPage(PageGeometry document) {
		copies.remove(document);
	}

	private static void collectPages(CosDictionary node, List<CosDictionary> pages) {
		if (!node.hasKey(PdfNames.KIDS)) {
			pages.add(node);
			return;
		}
		for (Iterator<PdfObject> kids = ((PdfArray) PageGeometry.resolve(node.get(PdfNames.KIDS))).iterator(); kids.hasNext();) {
			collectPages((CosDictionary) PageGeometry.resolve(kids.next()), pages);
		}
	}

	/**
	 * The copy of a value of a read document: a referenced dictionary, stream or array is copied
	 * once into an object of this document.
	 */
	private PdfObject copy(PdfObject object, HashMap<Integer, PdfObjectReference> copied) {
		PdfObject target = PageGeometry.resolve(object);
		if (!(target instanceof CosDictionary || target instanceof PdfArray)) {
			return target;
		}
		PdfObjectReference reference = null;
		if (object instanceof PdfObjectReference) {
			int number = ((PdfObjectReference) object).getObjectNumber();
			if (copied.containsKey(number)) {
				return copied.get(number);
			}
		}
		PdfObject copy = target instanceof ContentStream ? new ContentStream(((ContentStream) target).data)
				: target instanceof CosDictionary ? new CosDictionary() : new PdfArray();
		if (object instanceof PdfObjectReference) {
			reference = addObject(copy).toReference();
			copied.put(((PdfObjectReference) object).getObjectNumber(), reference);
		}
		if (target instanceof CosDictionary) {
			for (PdfNames name : ((CosDictionary) target).keys()) {
				((CosDictionary) copy).put(name, copy(((CosDictionary) target).get(name), copied));
			}
		} else {
			for (Iterator<PdfObject> items = ((PdfArray) target).iterator(); items.hasNext();) {
				((PdfArray) copy).add(copy(items.next(), copied));
			}
		}
		return reference != null ? reference : copy;
	}

	private void addPage(CosDictionary page) {
		page.put(PdfNames.TYPE, new PdfNames("Page"));
		page.put(PARENT, pagesReference);
		kids.add(addObject(page).toReference());
	}

	/**
	 * Starts a new text page (ending the one being written).
	 */
	public void begin() {
		end();
		content = new StringBuilder("BT /F1 12 Tf " + LEADING + " TL " + MARGIN + " " + (HEIGHT - MARGIN) + " Td\n");
		lines = 0;
	}

	/**
	 * Ends the text page being written, if any, and adds it to the document.
	 */
	public void end() {
		if (content == null) {
			return;
		}
		CosDictionary page = new CosDictionary();
		page.put(PdfNames.CONTENTS, addObject(new ContentStream(PdfEncoding.toBytes(content.append("ET").toString()))).toReference());
		CosDictionary fonts = new CosDictionary();
		fonts.put(font.getFontProgram(), font.getFontReference());
		CosDictionary resources = new CosDictionary();
		resources.put(new PdfNames("Font"), fonts);
		page.put(PdfNames.RESOURCES, resources);
		addPage(page);
		content = null;
	}

	/**
	 * Writes the text, a line a line, on the text page (starting one when none is open or the page
	 * is full). HTML text is written as the text it shows.
	 */
	public void writeText(String text, boolean html) {
		if (html) {
			text = text.replaceAll("(?i)<br\\s*/?>", "\n").replaceAll("<[^>]*>", "").replace("&lt;", "<").replace("&gt;", ">")
					.replace("&quot;", "\"").replace("&amp;", "&");
		}
		for (String line : text.split("\n", -1)) {
			if (content == null || lines == (HEIGHT - 2 * MARGIN) / LEADING) {
				begin();
			}
			String shown = new String(font.encode(line), StandardCharsets.ISO_8859_1);
			content.append(new PdfString(shown).toPdf()).append(" '\n");
			lines++;
		}
	}

	/**
	 * Writes each item as a line of text.
	 */
	public void writeList(List list) {
		for (Object item : list) {
			writeText(String.valueOf(item), false);
		}
	}

	public boolean isOpen() {
		return open;
	}

	/**
	 * Ends the text page, writes the document (encrypted when setEncryption was called) and closes
	 * the stream.
	 */
	public void close() {
		if (!open) {
			return;
		}
		open = false;
		end();
		font.write(this);
		pages.put(PdfNames.KIDS, kids);
		pages.put(new PdfNames("Count"), new PdfNumber(kids.size()));
		PdfArray box = new PdfArray();
		for (int edge : new int[] { 0, 0, WIDTH, HEIGHT }) {
			box.add(new PdfNumber(edge));
		}
		pages.put(new PdfNames("MediaBox"), box);
		catalog.put(new PdfNames("Pages"), pagesReference);
		PdfIndirectObject root = addObject(catalog);
		for (int number = 1; key != null && number < getXref().size(); number++) {
			if (getObject(number) != encryption) {
				encrypt(getObject(number), Arrays.copyOf(md5(key, new byte[] { (byte) number, (byte) (number >> 8), (byte) (number >> 16), 0, 0 }),
						Math.min(key.length + 5, 16)));
			}
		}
		try {
			close(root);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/**
	 * Puts the entry into the document catalog.
	 */
	public void addName(PdfNames name, PdfObject value) {
		catalog.put(name, value);
	}

	/**
	 * Makes the document declare PDF version 1.minVersion when that is above the 1.4 of its header.
	 */
	public void setVersion(int minVersion) {
		if (minVersion > 4) {
			catalog.put(new PdfNames("Version"), new PdfNames("1." + minVersion));
		}
	}

	/**
	 * Encrypts the document for the passwords (an empty owner password takes the user's) and the
	 * permission bits: strength 1 with 128-bit keys, otherwise with 40-bit ones.
	 */
	public void setEncryption(byte[] userPassword, byte[] ownerPassword, int permissions, int strength) throws DocumentException {
		int revision = strength == 1 ? 3 : 2;
		int length = revision == 3 ? 16 : 5;
		byte[] id = md5(PdfEncoding.toBytes(System.nanoTime() + "/" + System.identityHashCode(this)));
		byte[] user = pad(userPassword);
		byte[] ownerHash = md5(pad(ownerPassword == null || ownerPassword.length == 0 ? userPassword : ownerPassword));
		for (int i = 0; revision == 3 && i < 50; i++) {
			ownerHash = md5(ownerHash);
		}
		byte[] owner = rc4Rounds(Arrays.copyOf(ownerHash, length), user, revision);
		int p = (permissions | (revision == 3 ? 0xFFFFF0C0 : 0xFFFFFFC0)) & ~3;
		byte[] hash = md5(user, owner, new byte[] { (byte) p, (byte) (p >> 8), (byte) (p >> 16), (byte) (p >> 24) }, id);
		for (int i = 0; revision == 3 && i < 50; i++) {
			hash = md5(Arrays.copyOf(hash, length));
		}
		key = Arrays.copyOf(hash, length);
		byte[] check = revision == 3 ? Arrays.copyOf(rc4Rounds(key, md5(PADDING, id), revision), 32) : rc4(key, PADDING);
		encryption = new CosDictionary();
		encryption.put(PdfNames.FILTER, new PdfNames("Standard"));
		encryption.put(new PdfNames("V"), new PdfNumber(revision == 3 ? 2 : 1));
		encryption.put(new PdfNames("R"), new PdfNumber(revision));
		encryption.put(new PdfNames("Length"), new PdfNumber(length * 8));
		encryption.put(new PdfNames("O"), binary(owner));
		encryption.put(new PdfNames("U"), binary(check));
		encryption.put(new PdfNames("P"), new PdfNumber(p));
		trailerEntries.put(new PdfNames("Encrypt"), addObject(encryption).toReference());
		PdfArray ids = new PdfArray();
		ids.add(binary(id));
		ids.add(binary(id));
		trailerEntries.put(new PdfNames("ID"), ids);
	}

	/**
	 * Refuses: the public-key security handler needs a CMS (PKCS#7) envelope for each recipient,
	 * which the JDK does not build.
	 */
	public void setCertificates(Certificate[] certificates, int[] permissions, int strength) throws DocumentException {
		throw new DocumentException();
	}

	/**
	 * Encrypts the strings and the stream data of the object, in place, with the object's key.
	 */
	private void encrypt(PdfObject object, byte[] objectKey) {
		if (object instanceof ContentStream) {
			((ContentStream) object).data = rc4(objectKey, ((ContentStream) object).data);
		}
		if (object instanceof CosDictionary) {
			CosDictionary dictionary = (CosDictionary) object;
			for (PdfNames name : dictionary.keys()) {
				PdfObject value = dictionary.get(name);
				if (value instanceof PdfString) {
					dictionary.put(name, binary(rc4(objectKey, bytes((PdfString) value))));
				} else {
					encrypt(value, objectKey);
				}
			}
		} else if (object instanceof PdfArray) {
			PdfArray array = (PdfArray) object;
			for (int i = 0; i < array.size(); i++) {
				if (array.get(i) instanceof PdfString) {
					array.set(i, binary(rc4(objectKey, bytes((PdfString) array.get(i)))));
				} else {
					encrypt(array.get(i), objectKey);
				}
			}
		}
	}

	/** The bytes of the string as written (its hexadecimal form read back). */
	private static byte[] bytes(PdfString string) {
		String hex = string.toPdf();
		byte[] bytes = new byte[(hex.length() - 2) / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(1 + 2 * i, 3 + 2 * i), 16);
		}
		return bytes;
	}

	private static PdfString binary(byte[] bytes) {
		return new PdfString(new String(bytes, StandardCharsets.ISO_8859_1));
	}

	private static byte[] pad(byte[] password) {
		byte[] padded = Arrays.copyOf(password == null ? new byte[0] : password, 32);
		int used = password == null ? 0 : Math.min(password.length, 32);
		System.arraycopy(PADDING, 0, padded, used, 32 - used);
		return padded;
	}

	private static byte[] md5(byte[]... parts) {
		try {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			for (byte[] part : parts) {
				digest.update(part);
			}
			return digest.digest();
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	private static byte[] rc4(byte[] key, byte[] data) {
		try {
			Cipher cipher = Cipher.getInstance("ARCFOUR");
			cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ARCFOUR"));
			return cipher.doFinal(data);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * RC4 with the key; revision 3 then 19 more times, with each key byte XOR the round number.
	 */
	private static byte[] rc4Rounds(byte[] key, byte[] data, int revision) {
		data = rc4(key, data);
		for (int round = 1; revision == 3 && round < 20; round++) {
			byte[] roundKey = key.clone();
			for (int i = 0; i < roundKey.length; i++) {
				roundKey[i] ^= round;
			}
			data = rc4(roundKey, data);
		}
		return data;
	}
}
