package app.model;

/**
 * The format quirks of the old model element being read, set from its type name and file version
 * (ModelLoader2); all clear for the next element.
 */
class LoadFlags {
	boolean componentInstance;
	boolean componentObject;
	boolean templateParameter;
	boolean bpTask;
	boolean ormDetail;
	boolean dbColumn;

	void reset() {
		componentInstance = false;
		componentObject = false;
		templateParameter = false;
		bpTask = false;
		ormDetail = false;
		dbColumn = false;
	}
}
