/*
 * Keeps the target and its back-references in step. Setting a new target fires a change and moves
 * one shared PmListener from the old target's referenced-by list to the new target's. Saving
 * writes the target child only when a target is set, and loading sets the target only when a child
 * was read.
 */
package app.model;

import java.io.IOException;

/**
 * An activity element that refers to one target element, saved as its "target" child.
 */
public class ActivityBase extends ModelElement35 {
	public static final String TARGET = "target";

	private ModelNode2 target = null;
	private PmListener targetAdapter;

	public ActivityBase(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.target != null) {
			this.writeChild(element, context, TARGET, this.target, false);
		}
		return element;
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 node = this.readChild(element, reader, TARGET, this.target, false, options);
		if (node != null) {
			this.setTarget(node);
		}
	}

	public void setTarget(ModelNode2 value) {
		if (this.target != value) {
			ModelNode2 oldValue = this.target;
			this.target = value;
			this.commitChange();
			this.fireChange(TARGET, oldValue, value);
			this.registerChange();
			// The adapter instance that was added to the old target is removed from it before
			// being added to the new one, so the old target stops listing this element through it.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.targetAdapter);
			}
			if (value != null) {
				if (this.targetAdapter == null) {
					this.targetAdapter = new PmListener(this, TARGET);
				}
				value.addReferencedBy(this.targetAdapter);
			} else {
				// Clearing the target drops the adapter, and the next non-null target gets a fresh
				// one.
				this.targetAdapter = null;
			}
		}
	}

	public ModelNode2 getTarget() {
		return this.target;
	}
}
