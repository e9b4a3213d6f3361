/*
 * Exposes an ImportableElement6 under a second set of method names, each a one-line delegate to an
 * inherited accessor, and hooks into the save and restore cycle. During a save, the transit object
 * built by createTransit is attached to this element before the inherited save runs. During a
 * restore, it is detached only after the inherited restore has run.
 */
package app.model;

import java.util.Iterator;

public class DecisionTableEditor extends ImportableElement6 implements v.IXSDAnyAttribute {

	public DecisionTableEditor(ElementType elementType) {
		super(elementType);
	}
	
	/**
	 * Every transit made here is a DecisionTableState, and prepareSave and restoreFromTransit
	 * depend on that when they cast getTransit().
	 */
	@Override
	protected ElementPathRef createTransit() {
		return new DecisionTableState();
	}

	/**
	 * Attaching before delegating keeps the state tied to this element for the whole of the
	 * inherited save.
	 */
	@Override
	protected void prepareSave(final ChangeListener3 control) {
		((DecisionTableState) getTransit()).attach(this);
		super.prepareSave(control);
	}

	@Override
	protected void restoreFromTransit(ElementPathRef element, ChangeListener3 control) {
		// The state is read before the inherited restore runs, so detach acts on the object held
		// at the start of the restore even if that step changes what getTransit returns.
		DecisionTableState state = (DecisionTableState) getTransit();
		super.restoreFromTransit(element, control);
		state.detach(this);
	}

	// The names its wrapper ModelElementWrapper22 calls, by the template's order: flag/name = import pair,
	// ownerLink = taggedValues, visibility/namespaceName = quality pair, qualifiedName/namespaceUri =
	// documentationPlain/transitTo, the pm triples by type, uuid/summary/url/location/priority = pmAuthor..
	// userIDLastNumericValue, caption/feature/hint/slots/slotRank = xsdId/maxOccurs/minOccurs/namespace/processContents.

	public void addNode(ModelNode2 child) { addChild(child); }

	/**
	 * The node methods forward to the inherited child accessors unchanged, passing the kind name
	 * and index through as given.
	 */
	public void removeNode(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getNode(String kind, int index) { return getChild(kind, index); }

	public void setNodes(ElementList3 children) { addChildren(children); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator nodeIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getNodes(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getLastNode(String kind) { return getLastChild(kind); }

	public ModelNode2 findNode(String kind, String name) { return findChild(kind, name); }

	/**
	 * setFlag and isFlag write and read the import flag, and getElementName returns the import
	 * location rather than a name field.
	 */
	public void setFlag(boolean value) { setImported(value); }

	public boolean isFlag() { return isImported(); }

	public String getElementName() { return getImportLocation(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public String getBaseType() { return getModelType(); }

	public void setOwnerLink(TaggedValueList value) { setTaggedValues(value); }

	public void setVisibility(int value) { setQualityScore(value); }

	public int getVisibility() { return getQualityScore(); }

	public void setNamespaceName(String value) { setQualityReason(value); }

	public String getNamespaceName() { return getQualityReason(); }

	public CommentList getOwnedComments() { return getComments(); }

	/**
	 * Only a getter is offered for transitFrom; setNamespaceUri below writes the transitTo value
	 * that getAlias reads back.
	 */
	public String getTransitFromValue() { return getTransitFrom(); }

	public String getDescription(boolean decorated) { return getDocumentationText(decorated); }

	public VoiceList getConstraints() { return getVoices(); }

	/**
	 * setQualifiedName writes the plain documentation, which has no getter here; getDescription
	 * reads the documentation text instead.
	 */
	public void setQualifiedName(String value) { setDocumentationPlain(value); }

	public void setNamespaceUri(String value) { setTransitTo(value); }

	public String getAlias() { return getTransitTo(); }

	/**
	 * Each pm reference gets a setter and getter under a borrowed name, typed by the pm class it
	 * stores, so the value type rather than the method name shows which field is touched.
	 */
	public void setClassifier(PmStatus value) { setPmStatus(value); }

	public PmStatus getClassifier() { return getPmStatus(); }

	public void setTemplate(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getTemplate() { return getPmDifficulty(); }

	public void setState(PmPriority value) { setPmPriority(value); }

	public PmPriority getState() { return getPmPriority(); }

	public void setCreator(PmVersion value) { setPmVersion(value); }

	public PmVersion getCreator() { return getPmVersion(); }

	public void setNotation(PmIteration value) { setPmIteration(value); }

	public PmIteration getNotation() { return getPmIteration(); }

	public void setStyle(PmPhase value) { setPmPhase(value); }

	public PmPhase getStyle() { return getPmPhase(); }

	public void setLayout(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getLayout() { return getPmDiscipline(); }

	public void setUuid(String value) { setPmAuthor(value); }

	public String getUuidValue() { return getPmAuthor(); }

	public void setSummary(String value) { setPmCreateDateTime(value); }

	public String getSummaryValue() { return getPmCreateDateTime(); }

	public void setUrl(String value) { setPmLastModified(value); }

	public String getUrlValue() { return getPmLastModified(); }

	public void setLocation(String value) { setUserId(value); }

	public String getLocationValue() { return getUserId(); }

	/**
	 * setPriority and getPriorityValue hold the int userIdLastNumericValue, unlike the string
	 * pairs just above them.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriorityValue() { return getUserIdLastNumericValue(); }

	public void setCaption(String value) { setXsdId(value); }

	public String getCaptionValue() { return getXsdId(); }

	public void setFeature(int value) { setMaxOccurs(value); }

	public int getFeatureValue() { return getMaxOccurs(); }

	public void setHint(int value) { setMinOccurs(value); }

	public int getHintValue() { return getMinOccurs(); }

	/**
	 * getSlots returns the inherited namespace list and has no setter here.
	 */
	public CategoryList getSlots() { return getNamespace(); }

	public void setSlotRank(int value) { setProcessContents(value); }

	public int getSlotRank() { return getProcessContents(); }

	/**
	 * getContext and getFlag return the same repository; getFlag does not touch the import flag
	 * that isFlag reads.
	 */
	public ChangeTracker getContext() { return getRepository(); }

	public ChangeTracker getFlag() { return getRepository(); }
}
