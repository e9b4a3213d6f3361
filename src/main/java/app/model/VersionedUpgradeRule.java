package app.model;

import java.io.IOException;

public class VersionedUpgradeRule extends ProcessElement7 {

	public VersionedUpgradeRule(ElementType refElement) {
		super(refElement);
	}

	/**
	 * Perform version specific load actions.
	 * 
	 * @param child
	 *            the XML representation of this instance.
	 * @param reader
	 *            the XML read that is performing the load.
	 * @param options
	 *            the read options.
	 * @exception IOException
	 *                for read related errors.
	 * @exception ParseException
	 *                for reading of invalid data.
	 */
	@Override
	protected void loadChildren(XmlElement child, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		// The base load runs first so that getProcessType sees the loaded value.
		super.loadChildren(child, reader, options);
		// Versions are compared as strings. For files older than 20090728, type 1 becomes 2, types
		// 2 and 3 both become 3, and other values are left alone.
		if ("20090728".compareTo(reader.getVersion()) > 0) {
			int v1 = 1;
			int v2 = 2;
			int v3 = 3;
			int type = getProcessType();
			if (type == v1) {
				setProcessType(v2);
			} else if (type == v2 || type == v3) {
				setProcessType(v3);
			}
		}
	}

}
