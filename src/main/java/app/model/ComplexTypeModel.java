/*
 * Gives an XSD complex type element a second set of member names, each a one-line forward to an
 * inherited member with no logic of its own. They cover child management by kind, stereotypes,
 * presentations, properties, tagged values, quality fields, documentation, the comment, voice and
 * reference lists, project-management fields, and XSD fields such as block, final, abstract and
 * mixed. Names often differ from what they forward to, so the called member decides the meaning.
 */
package app.model;

import java.util.Iterator;

/**
 * The XSD complex type element ("XSDComplexType"): its XML model and schema children over the
 * complex-type template, with its members under the names its wrapper XmlModelWrapper5 calls
 * (template order).
 */
public class ComplexTypeModel extends AbstractModelElement6 implements v.IXSDComplexType {
	public ComplexTypeModel(ElementType type) {
		super(type);
	}

	public void addElement(ModelNode2 child) { addChild(child); }

	public void removeElement(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getElementAt(String kind, int index) { return getChild(kind, index); }

	public void setElements(ElementList3 list) { setChildren(list); }

	public int countElements(String kind) { return countChildren(kind); }

	public Iterator elementIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getElements(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getFirstElement(String kind) { return getFirstChild(kind); }

	public ModelNode2 getElementByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getPresentations() { return getModelViewArray(); }

	public PropertyDescriptor getPropertyHolder(String name) { return getProperty(name); }

	/**
	 * The enabled flag is the import flag, and the literal value pair below is the import
	 * location.
	 */
	public void setEnabled(boolean value) { setImport(value); }

	public boolean isEnabled() { return isImport(); }

	public void setLiteralValue(String value) { setImportLocation(value); }

	public String getLiteralValue() { return getImportLocation(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * Both quality setters write without a matching getter here: cardinality sets the quality
	 * score, and setTypeName sets the quality reason.
	 */
	public void setCardinality(int value) { setQualityScore(value); }

	public void setTypeName(String value) { setQualityReason(value); }

	/**
	 * The slot, tag and constraint lists are the comments, voices and references lists.
	 */
	public CommentList getSlotList() { return getComments(); }

	public VoiceList getTagList() { return getVoices(); }

	public ReferenceList getConstraintList() { return getReferences(); }

	/**
	 * Returns the documentation, with html passed on as its boolean argument.
	 */
	public String getLabel(boolean html) { return getDocumentation(html); }

	/**
	 * Alias is the plain documentation text, and description is the transit target.
	 */
	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	public void setDescription(String value) { setTransitTo(value); }

	public String getDescription() { return getTransitTo(); }

	/**
	 * From here through getExpression, each pair reads and writes one project-management field, in
	 * the order status, difficulty, priority, version, iteration, phase and discipline.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setNamespace(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getNamespace() { return getPmDifficulty(); }

	public void setClassifier(PmPriority value) { setPmPriority(value); }

	public PmPriority getClassifier() { return getPmPriority(); }

	public void setPackage(PmVersion value) { setPmVersion(value); }

	public PmVersion getPackage() { return getPmVersion(); }

	public void setType(PmIteration value) { setPmIteration(value); }

	public PmIteration getType() { return getPmIteration(); }

	public void setMultiplicity(PmPhase value) { setPmPhase(value); }

	public PmPhase getMultiplicity() { return getPmPhase(); }

	public void setExpression(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getExpression() { return getPmDiscipline(); }

	/**
	 * Default value, fixed value, pattern and format forward to author, create date time, last
	 * modified and user id.
	 */
	public void setDefaultValue(String value) { setPmAuthor(value); }

	public String getDefaultValue() { return getPmAuthor(); }

	public void setFixedValue(String value) { setPmCreateDateTime(value); }

	public String getFixedValue() { return getPmCreateDateTime(); }

	public void setPattern(String value) { setPmLastModified(value); }

	public String getPattern() { return getPmLastModified(); }

	public void setFormat(String value) { setUserId(value); }

	public String getFormat() { return getUserId(); }

	/**
	 * Min occurs is the user id's last numeric value and max occurs is the abstract value, both
	 * ints.
	 */
	public void setMinOccurs(int value) { setUserIdLastNumericValue(value); }

	public int getMinOccurs() { return getUserIdLastNumericValue(); }

	public void setMaxOccurs(int value) { setAbstract(value); }

	public int getMaxOccurs() { return getAbstract(); }

	/**
	 * The member and argument lists are the block and final category lists.
	 */
	public CategoryList getMemberList() { return getBlock(); }

	public CategoryList getArgumentList() { return getFinal(); }

	/**
	 * Documentation text is the xsd id, and priority is the mixed value.
	 */
	public void setDocumentationText(String value) { setXsdId(value); }

	public String getDocumentationText() { return getXsdId(); }

	public void setPriority(int value) { setMixed(value); }

	public int getPriority() { return getMixed(); }

	public ChangeTracker getProject() { return getRepository(); }
}
