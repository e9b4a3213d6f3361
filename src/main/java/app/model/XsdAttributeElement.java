/*
 * Adapts an XSD attribute declaration to the member names its plugin interface expects, keeping no
 * state of its own. Apart from addChildren, each method forwards in one line to an inherited
 * member with a different name. A maintainer must therefore follow the target rather than the
 * name: setFontSize, for example, calls setUserIDLastNumericValue. Child access passes a
 * model-type string on to each inherited lookup.
 */
package app.model;

import java.util.Iterator;

/**
 * The XML schema attribute declaration ("XSDAttribute"): the ProjectElement40 properties (default,
 * fixed, form, xsdId, ref, type, use) and its anonymous simple type child. The accessors below give
 * the template's properties under the names its plugin proxy (ModelElementProxy8) calls.
 */
public class XsdAttributeElement extends ProjectElement40 implements v.IXSDAttribute {

	public XsdAttributeElement(ElementType type) {
		super(type);
	}

	/**
	 * Adds the list's elements through addChild one at a time, in array order; an empty array adds
	 * nothing.
	 */
	public void addChildren(ElementList3 list) {
		ModelNode2[] nodes = list.getElements();
		for (int i = 0; i < nodes.length; i++) {
			addChild(nodes[i]);
		}
	}

	/**
	 * Each child accessor passes modelType through unchanged to its inherited counterpart.
	 */
	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2 getChildAt(String modelType, int index) { return getChild(modelType, index); }

	public ModelNode2 getChildByName(String modelType, String name) { return findChild(modelType, name); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * Delegates to getFirstChild for the given type.
	 */
	public ModelNode2 getSingleChild(String modelType) { return getFirstChild(modelType); }

	public void setFlag(boolean value) { setImported(value); }

	public boolean isFlag() { return isImported(); }

	public void setNameValue(String value) { setImportLocation(value); }

	public String getNameValue() { return getImportLocation(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public void setNamespace(TaggedValueList values) { setTaggedValues(values); }

	public TaggedValueList getNamespace() { return getTaggedValues(); }

	/**
	 * Stores into the quality score, not the user ID numeric value, which setFontSize handles.
	 */
	public void setUserIdNumericSuffix(int value) { setQualityScore(value); }

	public void setVisibility(String value) { setQualityReason(value); }

	public CommentList getEdgeList() { return getComments(); }

	/**
	 * The flag is passed straight to resolveDocumentation as its format argument.
	 */
	public String getDisplayText(boolean useHtml) { return resolveDocumentation(useHtml); }

	public VoiceList getLinkList() { return getVoices(); }

	public ReferenceList getConnectorList() { return getReferences(); }

	public void setAlias(String value) { setTransitFrom(value); }

	public String getAlias() { return getTransitFrom(); }

	public void setPath(String value) { setTransitTo(value); }

	public String getPath() { return getTransitTo(); }

	public void setOwnerPackage(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerPackage() { return getPmStatus(); }

	public void setOwnerClassifier(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwnerClassifier() { return getPmDifficulty(); }

	public void setOwnerOperation(PmPriority value) { setPmPriority(value); }

	public PmPriority getOwnerOperation() { return getPmPriority(); }

	public void setOwnerProperty(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwnerProperty() { return getPmVersion(); }

	public void setOwnerAssociation(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwnerAssociation() { return getPmIteration(); }

	public void setOwnerDiagram(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwnerDiagram() { return getPmPhase(); }

	public void setOwnerNamespace(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwnerNamespace() { return getPmDiscipline(); }

	public void setTooltip(String value) { setPmAuthor(value); }

	public String getTooltip() { return getPmAuthor(); }

	/**
	 * Note carries the PM create date time string, and color carries the last modified string.
	 */
	public void setNote(String value) { setPmCreateDateTime(value); }

	public String getNote() { return getPmCreateDateTime(); }

	public void setColor(String value) { setPmLastModified(value); }

	public String getColor() { return getPmLastModified(); }

	public void setFontName(String value) { setUserID(value); }

	public String getFontName() { return getUserID(); }

	public void setFontSize(int value) { setUserIDLastNumericValue(value); }

	public int getFontSize() { return getUserIDLastNumericValue(); }

	/**
	 * Line style, fill color and line width carry the default value, fixed value and form, with
	 * form as an int.
	 */
	public void setLineStyle(String value) { setDefaultValue(value); }

	public String getLineStyle() { return getDefaultValue(); }

	public void setFillColor(String value) { setFixedValue(value); }

	public String getFillColor() { return getFixedValue(); }

	public void setLineWidth(int value) { setForm(value); }

	public int getLineWidth() { return getForm(); }

	public void setStereotypeLabel(String value) { setXsdId(value); }

	public String getStereotypeLabel() { return getXsdId(); }

	/**
	 * Ref is reached as the default simple type and type as the declared simple type; both are
	 * ModelElementRef values.
	 */
	public void setDefaultSimpleType(ModelElementRef value) { setRef(value); }

	public ModelElementRef getDefaultSimpleType() { return getRef(); }

	public void setDeclaredSimpleType(ModelElementRef value) { setType(value); }

	public ModelElementRef getDeclaredSimpleType() { return getType(); }

	/**
	 * Priority is the use value, stored and read back as an int.
	 */
	public void setPriority(int value) { setUse(value); }

	public int getPriority() { return getUse(); }

	/**
	 * Returns the inherited repository as a ChangeTracker.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
