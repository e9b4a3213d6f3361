package app.model;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;

/**
 * A helper class that provides static methods for encoding and decoding of
 * integer-keyed tree dictionary entries.
 */
public class PageCodec {

	/**
	 * The maximum number of entries allowed in any single tree node.
	 */
	private static final int MAX_ENTRIES = 64;

	/**
	 * Encodes a <code>HashMap</code>, (keyed by an integer) into a tree
	 * dictionary entry.
	 * 
	 * @param map
	 *            the entries to add.
	 * @return the dictionary that contains the new entries, or
	 *         <code>null</code> if the map is empty.
	 */
	public static CosDictionary encodeEntries(HashMap map, PdfDocument document)
			throws IOException {
		if (map.isEmpty()) {
			return (null);
		}

		Integer[] keys = new Integer[map.size()];
		keys = (Integer[]) map.keySet().toArray(keys);
		// Keys are sorted so that every NUMS array and every LIMITS pair runs in ascending key
		// order.
		Arrays.sort(keys);

		// Up to 64 entries fit in one flat NUMS array of alternating key and value. No KIDS level
		// is needed.
		if (keys.length <= MAX_ENTRIES) {
			// The most common case.
			CosDictionary entry = new CosDictionary();
			PdfArray array = new PdfArray();

			for (int i = 0; i < keys.length; ++i) {
				array.add(new PdfNumber(keys[i].intValue()));
				array.add((PdfObject) map.get(keys[i]));
			}

			entry.put(PdfNames.NUMS, array);
			return (entry);
			
		}

		// We'll have to create sub nodes. Create the leaf nodes first.

		PdfObjectReference[] subNodes = new PdfObjectReference[(keys.length
				+ MAX_ENTRIES - 1)
				/ MAX_ENTRIES];

		// The leaf count is rounded up. For example, 130 keys give (130+63)/64 = 3 leaves holding
		// 64, 64 and 2 entries.
		for (int i = 0; i < subNodes.length; ++i) {
			int start = i * MAX_ENTRIES;
			int end = Math.min(start + MAX_ENTRIES, keys.length);
			CosDictionary node = new CosDictionary();
			PdfArray array;
			PdfArray limits = new PdfArray();
			limits.add(new PdfNumber(keys[start].intValue()));
			limits.add(new PdfNumber(keys[end - 1].intValue()));
			node.put(PdfNames.LIMITS, limits);
			array = new PdfArray();
			for (; start < end; ++start) {
				array.add(new PdfNumber(keys[start].intValue()));
				array.add((PdfObject) map.get(keys[start]));
			}
			node.put(PdfNames.NUMS, array);
			// Each leaf is added to the document as its own object, and its parent holds only the
			// reference.
			subNodes[i] = document.addObject((PdfObject) node).toReference();
		}

		// Now create the intermediate nodes.

		int distance = MAX_ENTRIES;
		int kidsNum = subNodes.length;
		// Each pass groups up to 64 children into one node. distance is the number of keys a node
		// at the new level covers. For example, 5000 keys give 79 leaves, which become
		// (5000+4095)/4096 = 2 intermediate nodes.
		while (kidsNum > MAX_ENTRIES) {
			distance *= MAX_ENTRIES;
			int newKidsNum = (keys.length + distance - 1) / distance;
			for (int i = 0; i < newKidsNum; ++i) {
				int start = i * MAX_ENTRIES;
				int end = Math.min(start + MAX_ENTRIES, kidsNum);
				CosDictionary node = new CosDictionary();
				PdfArray limits = new PdfArray();
				// The limits come straight from the sorted keys that this node's subtree spans.
				limits.add(new PdfNumber(keys[i * distance].intValue()));
				limits
						.add(new PdfNumber(
								keys[Math.min((i + 1) * distance, keys.length) - 1].intValue()));
				node.put(PdfNames.LIMITS, limits);
				PdfArray array = new PdfArray();
				for (; start < end; ++start) {
					array.add(subNodes[start]);
				}
				node.put(PdfNames.KIDS, array);
				// Reusing subNodes in place works because slot i is overwritten only after slots
				// 64i and up have been read.
				subNodes[i] = document.addObject((PdfObject) node).toReference();
			}
			kidsNum = newKidsNum;
		}

		PdfArray array = new PdfArray();
		for (int k = 0; k < kidsNum; ++k) {
			array.add(subNodes[k]);
		}

		CosDictionary entry = new CosDictionary();
		// The root carries only KIDS, with no LIMITS.
		entry.put(PdfNames.KIDS, array);
		return (entry);
	}

	private static void decodeEntries(CosDictionary dic, HashMap names) {
		PdfArray nums = (PdfArray) PageGeometry
				.resolve(dic.get(PdfNames.NUMS));
		// A node that has NUMS is treated as a leaf. KIDS is consulted only when NUMS is absent.
		if (nums != null) {
			for (int idx = 0; idx < nums.size(); ++idx) {
				PdfNumber s = (PdfNumber) PageGeometry.resolve(nums.get(idx++));

				// Values go into the map as read, without resolving references.
				names.put(new Integer(s.getIntValue()), nums.get(idx));

			}
		} else {
			PdfArray kids = (PdfArray) PageGeometry.resolve(dic
					.get(PdfNames.KIDS));
			if (kids != null) {
				for (int k = 0; k < kids.size(); ++k) {
					CosDictionary subKid = (CosDictionary) PageGeometry
							.resolve(kids.get(k));
					decodeEntries(subKid, names);
				}
			}
		}
	}

	/**
	 * Decodes a tree dictionary entry into a <code>HashMap</code>, keyed by
	 * an integer.
	 * 
	 * @param dict
	 *            the dictionary.
	 * @return the decoded <code>HashMap</code>.
	 */
	public static HashMap decodeMap(CosDictionary dict) {
		HashMap map = new HashMap();
		// A null dictionary decodes to an empty map.
		if (dict != null) {
			decodeEntries(dict, map);
		}
		return (map);
	}

}
