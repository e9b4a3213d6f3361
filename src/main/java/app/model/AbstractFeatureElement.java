/*
 * Resolves a feature element's display options and copies its model for the element cache. Copying
 * defers to the superclass and, when that yields a new node, attaches the original's ports and
 * redefined ports unless a shape owned by this element already shows them. Each resolve method
 * reads one of the inherited show settings and, when it is 0, falls back to a flag of the owning
 * FeatureDiagram, returning 1 or 2. Layout integers are stored as named int properties.
 */
package app.model;

import java.util.Iterator;

public abstract class AbstractFeatureElement extends ShowModeOptions
		implements FeatureDisplaySettings {

	public AbstractFeatureElement(String s) {
		super(s);
	}

	// Also adds the model's ports and redefined ports that no shape owned by this element subscribes to
	@Override
	protected ModelNode2 copyModel(ElementCache elementcache, ModelNode2 modelnode, DiagramElement2 diagramelement2,
			DiagramElement4 diagramelement) {
		// The superclass copy comes first; the extra children are only needed when it returned a
		// node distinct from this element's own model.
		ModelNode2 modelnode1 = super.copyModel(elementcache, modelnode, diagramelement2, diagramelement);
		ModelNode2 modelnode2 = getElementModel();
		// When the copy is the model itself or either node is null, nothing is added and the copy
		// is returned as it is.
		if (modelnode1 != modelnode2 && modelnode1 != null && modelnode2 != null) {
			Iterator iterator = modelnode2.childIterator();
			if (iterator != null)
				while (iterator.hasNext()) {
					Object obj = iterator.next();
					if ((obj instanceof PortElement) || (obj instanceof RedefinedPort)) {
						ModelNode2 modelnode3 = (ModelNode2) obj;
						// flag stays true until some subscription's view is a DiagramElement3
						// owned by this element; the inner loop stops there, so that port is not
						// added to the copy.
						boolean flag = true;
						Iterator iterator1 = ((ModelElement35) modelnode3).getModelViewIterator();
						if (iterator1 != null)
							while (flag && iterator1.hasNext()) {
								Object entry = iterator1.next();
								if (entry instanceof Subscription) {
									Subscription subscription = (Subscription) entry;
									DiagramElement2 subscriptiontarget = subscription.getView();
									if (subscriptiontarget instanceof DiagramElement3)
										flag = ((DiagramElement3) subscriptiontarget).getOwner() != this;
								}
							}
						if (flag) {
							// A replacement the cache already holds is preferred over resolving
							// the port again.
							ModelNode2 modelnode4 = elementcache.getReplacement(modelnode3);
							if (modelnode4 == null)
								modelnode4 = elementcache.resolveElement(modelnode3, false, false);
							modelnode1.addChild(modelnode4);
						}
					}
				}
		}
		return modelnode1;
	}

	// An unset value (0) falls back to the diagram's setting: 1 when enabled there, otherwise 2
	public int resolveVisibility() {
		// Reads the show-operations setting; any non-zero stored value is returned unchanged.
		// Example: 0 on a FeatureDiagram with visibility off gives 2, and 0 on any other diagram
		// gives 1 whatever its settings.
		int i = getShowOperations();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowVisibility() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsStatic() {
		// Same pattern as resolveVisibility: the flow-properties setting, falling back to
		// isShowStatic.
		int i = getShowFlowProperties();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowStatic() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsFinal() {
		// Reads the participant-properties setting, falling back to isShowFinal.
		int i = getShowParticipantProperties();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowFinal() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsPersistent() {
		// Reads the standard-ports setting, falling back to isShowPersistent.
		int i = getShowStandardPorts();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowPersistent() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsAbstract() {
		// Reads the flow-ports setting, falling back to isShowAbstract.
		int i = getShowFlowPorts();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowAbstract() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsOrdered() {
		// Reads the properties setting, falling back to isShowOrdered.
		int i = getShowProperties();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowOrdered() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsUnique() {
		// Reads the constraints setting, falling back to isShowUnique.
		int i = getShowConstraints();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowUnique() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsReadOnly() {
		// Reads the parts setting, falling back to isShowReadOnly.
		int i = getShowParts();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowReadOnly() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsDerived() {
		// Reads the references setting, falling back to isShowDerived.
		int i = getShowReferences();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowDerived() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	public int resolveIsComposite() {
		// Reads the values setting, falling back to isShowComposite.
		int i = getShowValues();
		if (i == 0) {
			DiagramElement4 diagramelement = getDiagram();
			if (diagramelement instanceof FeatureDiagram)
				i = ((FeatureDiagram) diagramelement).isShowComposite() ? 1 : 2;
			else
				i = 1;
		}
		return i;
	}

	// Layout integers (IntPropertyWrapper), each kept as the int property of its name.

	public void setColumnWidth(int value) { setIntProperty("columnWidth", value); }

	public int getColumnWidth() { return getIntProperty("columnWidth"); }

	public void setRowHeight(int value) { setIntProperty("rowHeight", value); }

	public int getRowHeight() { return getIntProperty("rowHeight"); }

	public void setLeftMargin(int value) { setIntProperty("leftMargin", value); }

	public int getLeftMargin() { return getIntProperty("leftMargin"); }

	public void setRightMargin(int value) { setIntProperty("rightMargin", value); }

	public int getRightMargin() { return getIntProperty("rightMargin"); }

	public void setTopMargin(int value) { setIntProperty("topMargin", value); }

	public int getTopMargin() { return getIntProperty("topMargin"); }

	public void setBottomMargin(int value) { setIntProperty("bottomMargin", value); }

	public int getBottomMargin() { return getIntProperty("bottomMargin"); }

	public void setSpacing(int value) { setIntProperty("spacing", value); }

	public int getSpacing() { return getIntProperty("spacing"); }

	public void setPadding(int value) { setIntProperty("padding", value); }

	public int getPadding() { return getIntProperty("padding"); }

	public void setIndent(int value) { setIntProperty("indent", value); }

	public int getIndent() { return getIntProperty("indent"); }

	public void setBorderWidth(int value) { setIntProperty("borderWidth", value); }

	public int getBorderWidth() { return getIntProperty("borderWidth"); }
}
