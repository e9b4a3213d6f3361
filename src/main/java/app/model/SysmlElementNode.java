/*
 * A block-like SysML element that keeps one extra reference, a default interface activity, on top
 * of the base element's state. The reference is saved as a named child when set. On load it is
 * restored through setDefaultInterface. While set, the activity holds a lazily made PmListener, so
 * it knows this element refers to it. The remaining members are one-line delegations to
 * base-element methods, with no state of their own.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * A SysML block-like element over the block template with a default interface (an activity), with
 * its members under the names its wrapper SysmlElementWrapper calls (template order).
 */
public class SysmlElementNode extends AbstractModelElement {
	/**
	 * Serves as the XML child name, the change event name and the PmListener's name, so renaming
	 * it changes all three, including the tag in saved files.
	 */
	public static final String DEFAULT_INTERFACE = "defaultInterface";

	private ActivityNode defaultInterface = null;
	/**
	 * Non-null only while defaultInterface is non-null; setDefaultInterface creates it on demand,
	 * reuses it across swaps and drops it on clear.
	 */
	private PmListener defaultInterfaceAdapter;

	public SysmlElementNode(ElementType type) {
		super(type);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// Nothing is written while unset, so loading must tolerate the child being absent.
		if (this.defaultInterface != null) {
			this.writeChild(element, context, DEFAULT_INTERFACE, this.defaultInterface, false);
		}
		return element;
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 node = this.readChild(element, reader, DEFAULT_INTERFACE, this.defaultInterface, false, options);
		// Only an ActivityNode is taken; a null or other node leaves the current default interface
		// untouched rather than clearing it.
		if (node instanceof ActivityNode) {
			this.setDefaultInterface((ActivityNode) node);
		}
	}

	public void setDefaultInterface(ActivityNode value) {
		// Identity check: setting the same node again fires no events and touches no listeners.
		if (this.defaultInterface != value) {
			ActivityNode oldValue = this.defaultInterface;
			this.defaultInterface = value;
			// The field is assigned before commitChange and fireChange, so listeners reading the
			// getter see the new value; the event carries both old and new.
			this.commitChange();
			this.fireChange(DEFAULT_INTERFACE, oldValue, value);
			this.registerChange();
			// Detaching from the old activity has to come before the adapter is nulled below; on a
			// swap, the same adapter moves from the old activity to the new one.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.defaultInterfaceAdapter);
			}
			if (value != null) {
				if (this.defaultInterfaceAdapter == null) {
					this.defaultInterfaceAdapter = new PmListener(this, DEFAULT_INTERFACE);
				}
				value.addReferencedBy(this.defaultInterfaceAdapter);
			} else {
				// Dropped on clear, so the next non-null value gets a fresh PmListener.
				this.defaultInterfaceAdapter = null;
			}
		}
	}

	public ActivityNode getDefaultInterface() {
		return this.defaultInterface;
	}

	/**
	 * The note, diagram and view trios read to-relationships, from-relationship ends and
	 * to-relationship ends, each in count, array and iterator form.
	 */
	public int countNotes() { return getToRelationshipCount(); }

	public ChildItem[] noteArray() { return getToRelationships(); }

	public Iterator iterateNotes() { return iterateToRelationships(); }

	public int countDiagrams() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] diagramArray() { return getFromRelationshipEnds(); }

	public Iterator iterateDiagrams() { return iterateFromRelationshipEnds(); }

	public int countViews() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] viewArray() { return getToRelationshipEnds(); }

	public Iterator iterateViews() { return iterateToRelationshipEnds(); }

	/**
	 * Owned-element access passes the kind string straight to the base child methods, which filter
	 * children by it.
	 */
	public void addOwnedElement(ModelNode2 child) { addChild(child); }

	public void removeOwnedElement(ModelNode2 child) { removeChild(child); }

	public ModelNode2 getOwnedElementAt(String kind, int index) { return getChild(kind, index); }

	public void setOwnedElements(ElementList3 list) { setChildren(list); }

	public int countOwnedElements(String kind) { return countChildren(kind); }

	public Iterator iterateOwnedElements(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] ownedElementArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 firstOwnedElement(String kind) { return getFirstChild(kind); }

	public ModelNode2 findOwnedElementByName(String kind, String name) { return findChild(kind, name); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	/**
	 * The owner and namespace pairs store the per-language detail objects (Java, ORM, dotnet,
	 * ActionScript, EJB, XS), one base property each.
	 */
	public void setOwnerElement(JavaClassDetail value) { setJavaDetail(value); }

	public JavaClassDetail getOwnerElement() { return getJavaDetail(); }

	public void setNamespaceElement(DiagramClearer value) { setOrmDetail(value); }

	public DiagramClearer getNamespaceElement() { return getOrmDetail(); }

	public void setOwnerClassifier(DotNetClassDetail value) { setDotnetCodeDetail(value); }

	public DotNetClassDetail getOwnerClassifier() { return getDotnetCodeDetail(); }

	public void setOwnerPackage(MetadataTaggedElement value) { setActionScriptCodeDetail(value); }

	public MetadataTaggedElement getOwnerPackage() { return getActionScriptCodeDetail(); }

	public void setOwnerModel(EjbClassDetail value) { setEjbCodeDetail(value); }

	public EjbClassDetail getOwnerModel() { return getEjbCodeDetail(); }

	public void setOwnerDiagram(XsClassDetail value) { setXsDetail(value); }

	public XsClassDetail getOwnerDiagram() { return getXsDetail(); }

	public QualifierList getTaggedValueEntries() { return getOrmQualifiers(); }

	/**
	 * Signature stores the base visibility.
	 */
	public void setSignature(Visibility value) { setVisibility(value); }

	public Visibility getSignature() { return getVisibility(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * These write the quality score and quality reason; no getters for them exist here.
	 */
	public void setVisibilityLevel(int value) { setQualityScore(value); }

	public void setSignatureValue(String value) { setQualityReason(value); }

	public CommentList getRelationships() { return getComments(); }

	public String formatLabel(boolean newDocumentation) { return resolveDocumentation(newDocumentation); }

	/**
	 * Partitions and swimlanes read the voice and reference lists.
	 */
	public VoiceList getPartitions() { return getVoices(); }

	public ReferenceList getSwimlanes() { return getReferences(); }

	/**
	 * Alias is the plain documentation text; namespace below is the transit-to field.
	 */
	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	public void setNamespace(String value) { setTransitTo(value); }

	public String getNamespace() { return getTransitTo(); }

	/**
	 * Container through model carry PM status, priority, version, iteration, phase and discipline;
	 * difficulty has no pair in this class.
	 */
	public void setContainer(PmStatus value) { setPmStatus(value); }

	public PmStatus getContainer() { return getPmStatus(); }

	public void setSource(PmPriority value) { setPmPriority(value); }

	public PmPriority getSource() { return getPmPriority(); }

	public void setTarget(PmVersion value) { setPmVersion(value); }

	public PmVersion getTarget() { return getPmVersion(); }

	public void setContext(PmIteration value) { setPmIteration(value); }

	public PmIteration getContext() { return getPmIteration(); }

	public void setProfile(PmPhase value) { setPmPhase(value); }

	public PmPhase getProfile() { return getPmPhase(); }

	public void setModel(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getModel() { return getPmDiscipline(); }

	/**
	 * Title, subtitle and tag map to PM author, create date-time and last-modified; summary and
	 * rank map to the user ID and its last numeric value.
	 */
	public void setTitle(String value) { setPmAuthor(value); }

	public String getTitle() { return getPmAuthor(); }

	public void setSubtitle(String value) { setPmCreateDateTime(value); }

	public String getSubtitle() { return getPmCreateDateTime(); }

	public void setTag(String value) { setPmLastModified(value); }

	public String getTag() { return getPmLastModified(); }

	public void setSummary(String value) { setUserID(value); }

	public String getSummary() { return getUserID(); }

	public void setRank(int value) { setUserIDLastNumericValue(value); }

	public int getRank() { return getUserIDLastNumericValue(); }

	/**
	 * Each call wraps the current stereotypes in a new Application2, so repeated calls never
	 * return the same object.
	 */
	public Application2 getEditor() { return new Application2(getStereotypes()); }

	/**
	 * Returns the repository as a ChangeTracker.
	 */
	public ChangeTracker getDefaultValue() { return getRepository(); }
}
