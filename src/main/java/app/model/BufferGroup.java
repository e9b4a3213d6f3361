/*
 * Applies one operation at a time to a group of output buffers, each tied to a target. The
 * operations append a key, fill a map with one formatted value per buffer, or append the map
 * values back. Buffers are registered with addBuffer, and prepare must run before the other
 * methods see them.
 */
package app.model;

import java.util.HashMap;
import java.util.Map;

class BufferGroup {

	private StringBuffer[] buffers;
	private int bufferCount;
	/**
	 * Keyed by the buffer itself. StringBuffer keeps Object identity equality, so two buffers with
	 * equal text are separate keys, and adding the same buffer again replaces its target.
	 */
	private Map bufferTargets = new HashMap();

	public void addBuffer(StringBuffer p_buffer, BufferTarget p_target) {
		bufferTargets.put(p_buffer, p_target);
	}

	// snapshots the registered buffers into an array for the append loops
	public void prepare() {
		// Until this runs bufferCount stays 0, so every loop does nothing. Buffers added later are
		// skipped until prepare runs again, and HashMap key order leaves the buffer order
		// unspecified.
		buffers = new StringBuffer[bufferTargets.keySet().size()];
		bufferTargets.keySet().toArray(buffers);
		bufferCount = buffers.length;
	}

	public void appendAll(String p_key) {
		for (int i = 0; i < bufferCount; i++) {
			buffers[i].append(p_key);
		}
	}

	public void appendCharAll(char p_key) {
		for (int i = 0; i < bufferCount; i++) {
			buffers[i].append(p_key);
		}
	}

	public void fillBuffers(Map p_attr, String p_view, String p_sec, ModelItem3 p_diagram, ChangeTracker p_tracker, ValueFlags p_valueFlags, Facilities p_facilities) {
		for (int i = 0; i < bufferCount; i++) {
			StringBuffer buffer = buffers[i];
			p_attr.put(
					buffer,
					CellValueFormatter.format(p_view, p_sec, p_diagram, p_tracker, (BufferTarget) bufferTargets.get(buffer), p_facilities, p_valueFlags));
		}
	}

	public void assignValue(Map p_attr, String p_value) {
		for (int i = 0; i < bufferCount; i++) {
			p_attr.put(buffers[i], p_value);
		}
	}

	/**
	 * A missing or empty value appends "&nbsp;", so a cell never renders empty.
	 */
	public void appendMapValues(Map p_attr) {
		for (int i = 0; i < bufferCount; i++) {
			StringBuffer buffer = buffers[i];
			String value = (String) p_attr.get(buffer);
			if (value != null && value.length() > 0) {
				buffer.append(value);
			} else {
				buffer.append("&nbsp;");
			}
		}
	}
}
