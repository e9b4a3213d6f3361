package app.model;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;

/**
 * A node of a report document: its children are report parts of several kinds, found by their
 * model type, and the node may be repeated a number of times.
 */
public class ReportNode extends ModelElement3 {
	public static final String REPEAT_COUNT = "repeatCount";

	private int repeatCount;

	public ReportNode(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		writeInt(element, REPEAT_COUNT, this.repeatCount);
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		setRepeatCount(readInt(element, REPEAT_COUNT, this.repeatCount));
	}

	public void setRepeatCount(int repeatCount) {
		if (this.repeatCount != repeatCount) {
			int old = this.repeatCount;
			this.repeatCount = repeatCount;
			this.commitChange();
			this.fireIntChange(REPEAT_COUNT, old, repeatCount);
			this.registerChange();
		}
	}

	public int getRepeatCount() {
		return this.repeatCount;
	}

	public int getChildCount(String modelType) {
		return countChildren(modelType);
	}

	public Iterator getChildIterator(String modelType) {
		return childIteratorOfType(modelType);
	}

	/**
	 * The children of the model type, or null when the node has none of it.
	 */
	public ModelElement3[] getChildren(String modelType) {
		ModelNode2[] children = getChildArrayOfType(modelType);
		return children == null || children.length == 0 ? null
				: Arrays.copyOf(children, children.length, ModelElement3[].class);
	}

	/**
	 * A new child of the model type, added last.
	 */
	public ModelNode2 addNewChild(String modelType) {
		return createChild(modelType);
	}
}
