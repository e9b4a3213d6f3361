/*
 * Adds two string properties, expression and body, to an element and exposes inherited members
 * under another set of method names. The two strings are written into the saved XmlElement after
 * the inherited state and read back after the inherited children. Each change goes through a
 * setter that commits, fires and registers it. The two key constants are both the saved names and
 * the change-event names, so saving, loading and listeners must agree on them. The remaining
 * methods are single calls to inherited members and keep no state here.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * An XML model node with XML model children over the import template and two texts of its own
 * (expression and body), with its members under the names its wrapper UmlElementWrapper9 calls
 * (template order).
 */
public class XmlModelNodeElement extends ProjectElement28 {
	/**
	 * Renaming either value changes the saved name, so files saved under the old name would no
	 * longer supply it on load.
	 */
	public static final String EXPRESSION = "expression";
	public static final String BODY = "body";

	/**
	 * Both start null, and null values are left out when saving.
	 */
	private String expression = null;
	private String body = null;

	public XmlModelNodeElement(ElementType elementType) {
		super(elementType);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		// The inherited state is built first, and the two strings are added to the same element
		// only when they are set.
		XmlElement element = super.buildSaveStateInner(context);
		if (this.expression != null) {
			this.writeString(element, EXPRESSION, this.expression);
		}
		if (this.body != null) {
			this.writeString(element, BODY, this.body);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// The current value is passed as the fallback, and the result goes through the setter, so
		// a loaded value that differs fires a change like any edit.
		this.setExpression(this.readString(element, EXPRESSION, this.expression));
		this.setBody(this.readString(element, BODY, this.body));
	}

	public void setExpression(String expression) {
		// Skips when the new value is the same object or an equal one: null to "a" proceeds, "a"
		// to an equal "a" skips, and "a" to null proceeds because equals(null) is false.
		if (this.expression != expression && (this.expression == null || !this.expression.equals(expression))) {
			String oldExpression = this.expression;
			this.expression = expression;
			// The change is committed before listeners hear of it and registered after them, and
			// setBody keeps the same order.
			this.commitChange();
			this.fireChange(EXPRESSION, (Object)oldExpression, (Object)expression);
			this.registerChange();
		}
	}

	public String getExpression() {
		return this.expression;
	}

	public void setBody(String body) {
		if (this.body != body && (this.body == null || !this.body.equals(body))) {
			String oldBody = this.body;
			this.body = body;
			this.commitChange();
			this.fireChange(BODY, (Object)oldBody, (Object)body);
			this.registerChange();
		}
	}

	public String getBody() {
		return this.body;
	}

	public int getChildCount(String kind) { return countChildren(kind); }

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 findChildByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public PropertyDescriptor getValueHolder(String name) { return getProperty(name); }

	public void setDerived(boolean value) { setImported(value); }

	public boolean isDerived() { return isImported(); }

	public void setAlias(String value) { setImportLocation(value); }

	public String getAlias() { return getImportLocation(); }

	public void setOwner(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getOwner() { return getTaggedValues(); }

	public void setLowerBound(int value) { setQualityScore(value); }

	public int getLowerBound() { return getQualityScore(); }

	public void setDefaultValue(String value) { setQualityReason(value); }

	public String getDefaultValue() { return getQualityReason(); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getPropertyList() { return getReferences(); }

	public String getDescription(boolean asHtml) { return resolveDocumentation(asHtml); }

	public void setExtendedDocumentation(String value) { setPlainDocumentation(value); }

	public String getExtendedDocumentation() { return getPlainDocumentation(); }

	public void setNote(String value) { setTransitTo(value); }

	public String getNote() { return getTransitTo(); }

	public void setClient(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getClient() { return getPmDifficulty(); }

	public void setSupplier(PmPriority value) { setPmPriority(value); }

	public PmPriority getSupplier() { return getPmPriority(); }

	/**
	 * getNamespace returns the PmVersion stored by this setter, not a string.
	 */
	public void setNamespace(PmVersion value) { setPmVersion(value); }

	public PmVersion getNamespace() { return getPmVersion(); }

	public void setClassifier(PmIteration value) { setPmIteration(value); }

	public PmIteration getClassifier() { return getPmIteration(); }

	public void setOwnerPackage(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwnerPackage() { return getPmPhase(); }

	public void setOwnerElement(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwnerElement() { return getPmDiscipline(); }

	public void setTag(String value) { setPmCreateDateTime(value); }

	public String getTag() { return getPmCreateDateTime(); }

	public void setCaption(String value) { setPmLastModified(value); }

	public String getCaption() { return getPmLastModified(); }

	public void setSignature(String value) { setUserId(value); }

	public String getSignature() { return getUserId(); }

	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
