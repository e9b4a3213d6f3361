/*
 * Exposes a SysML block element's inherited state under the v.ISysMLBlock interface. Every member
 * is a one-line delegation to a base-element method, and the class keeps no fields, events or
 * storage of its own. Relationship views come as count, array and iterator triples. Child access
 * filters by a kind string. Flag, detail and project-management values are setter and getter
 * pairs, each pair mapped onto a single base property.
 */
package app.model;

import java.util.Iterator;

/**
 * The SysML block element ("SysMLBlock"): its parts, ports and behaviours over the block template,
 * with its members under the names its wrapper SysMLElementWrapper calls (template order).
 */
public class SysMLModelElement extends AbstractModelElement implements v.ISysMLBlock {
	public SysMLModelElement(ElementType type) {
		super(type);
	}

	/**
	 * Count, array and iterator forms of the base element's from-relationships; the member trio
	 * below reads the to-relationships instead.
	 */
	public int commentCount() { return getFromRelationshipCount(); }

	public ChildItem[] commentArray() { return getFromRelationships(); }

	public Iterator commentIterator() { return iterateFromRelationships(); }

	public int memberCount() { return getToRelationshipCount(); }

	public ChildItem[] memberArray() { return getToRelationships(); }

	public Iterator memberIterator() { return iterateToRelationships(); }

	/**
	 * These trios read connector ends rather than relationships: relationship members give the
	 * ends on the from side, source members those on the to side.
	 */
	public int relationshipCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] relationshipArray() { return getFromRelationshipEnds(); }

	public Iterator relationshipIterator() { return iterateFromRelationshipEnds(); }

	public int sourceCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] sourceArray() { return getToRelationshipEnds(); }

	public Iterator sourceIterator() { return iterateToRelationshipEnds(); }

	/**
	 * Passes the kind string straight through, so elementAt, firstElement, findElementByName,
	 * countElements and the iterator and array forms all search only children of that kind.
	 */
	public void addElement(ModelNode2 child) { addChild(child); }

	public void removeElement(ModelNode2 child) { removeChild(child); }

	public ModelNode2 elementAt(String kind, int index) { return getChild(kind, index); }

	public void setElements(ElementList3 list) { setChildren(list); }

	public int countElements(String kind) { return countChildren(kind); }

	public Iterator elementIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] elementArray(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 firstElement(String kind) { return getFirstChild(kind); }

	public ModelNode2 findElementByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList stereotypes() { return getStereotypes(); }

	public Subscription[] subscriptions() { return getModelViewArray(); }

	public String getBaseTypeName() { return getModelType(); }

	/**
	 * Flags A to G map one-to-one onto base booleans: A encapsulated, B active, C
	 * business-key-mutable, D business-model, E abstract, F leaf, G root.
	 */
	public void setFlagA(boolean value) { setEncapsulated(value); }

	public boolean flagA() { return isEncapsulated(); }

	public QualifierList flowTargets() { return getOrmQualifiers(); }

	public void setFlagB(boolean value) { setActive(value); }

	public boolean flagB() { return isActive(); }

	public void setFlagC(boolean value) { setBusinessKeyMutable(value); }

	public boolean flagC() { return isBusinessKeyMutable(); }

	/**
	 * OwnerRef and OwnerRefB to F store the per-language detail objects (Java, ORM, dotnet,
	 * ActionScript, EJB, XS), one base property per pair.
	 */
	public void setOwnerRef(JavaClassDetail value) { setJavaDetail(value); }

	public JavaClassDetail getOwnerRef() { return getJavaDetail(); }

	public void setOwnerRefB(DiagramClearer value) { setOrmDetail(value); }

	public DiagramClearer getOwnerRefB() { return getOrmDetail(); }

	public void setOwnerRefC(DotNetClassDetail value) { setDotnetCodeDetail(value); }

	public DotNetClassDetail getOwnerRefC() { return getDotnetCodeDetail(); }

	public void setOwnerRefD(MetadataTaggedElement value) { setActionScriptCodeDetail(value); }

	public MetadataTaggedElement getOwnerRefD() { return getActionScriptCodeDetail(); }

	public void setOwnerRefE(EjbClassDetail value) { setEjbCodeDetail(value); }

	public EjbClassDetail getOwnerRefE() { return getEjbCodeDetail(); }

	public void setOwnerRefF(XsClassDetail value) { setXsDetail(value); }

	public XsClassDetail getOwnerRefF() { return getXsDetail(); }

	public TemplateParameterList targetEnds() { return getTemplateParameters(); }

	public void setFlagD(boolean value) { setBusinessModel(value); }

	public boolean flagD() { return isBusinessModel(); }

	public void setFlagE(boolean value) { setAbstract(value); }

	public boolean flagE() { return isAbstract(); }

	public void setFlagF(boolean value) { setLeaf(value); }

	public boolean flagF() { return isLeaf(); }

	public void setFlagG(boolean value) { setRoot(value); }

	public boolean flagG() { return isRoot(); }

	/**
	 * Stores and reads the tagged value list through setTaggedValues and getTaggedValues.
	 */
	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList diagram() { return getTaggedValues(); }

	/**
	 * The ordinal is the base quality score; setQualifiedName below writes the quality reason and
	 * has no getter here.
	 */
	public void setOrdinal(int value) { setQualityScore(value); }

	public int getOrdinal() { return getQualityScore(); }

	public void setQualifiedName(String value) { setQualityReason(value); }

	public CommentList ownedRelationships() { return getComments(); }

	public String documentation() { return getDocumentation(); }

	public VoiceList ownedComments() { return getVoices(); }

	public ReferenceList relatedElements() { return getReferences(); }

	public String transitFrom() { return getTransitFrom(); }

	/**
	 * Unlike documentation(), this resolves the text through resolveDocumentation with the
	 * caller's flag.
	 */
	public String textValue(boolean newDocumentation) { return resolveDocumentation(newDocumentation); }

	public void setDocumentationText(String value) { setDocumentationPlain(value); }

	public String documentationText() { return getDocumentationPlain(); }

	/**
	 * Summary pairs with the transit-to field, while transitFrom above is read-only.
	 */
	public void setSummary(String value) { setTransitTo(value); }

	public String summary() { return getTransitTo(); }

	/**
	 * OwnerRefH to N carry the project-management status, difficulty, priority, version,
	 * iteration, phase and discipline.
	 */
	public void setOwnerRefH(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwnerRefH() { return getPmStatus(); }

	public void setOwnerRefI(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getOwnerRefI() { return getPmDifficulty(); }

	public void setOwnerRefJ(PmPriority value) { setPmPriority(value); }

	public PmPriority getOwnerRefJ() { return getPmPriority(); }

	public void setOwnerRefK(PmVersion value) { setPmVersion(value); }

	public PmVersion getOwnerRefK() { return getPmVersion(); }

	public void setOwnerRefL(PmIteration value) { setPmIteration(value); }

	public PmIteration getOwnerRefL() { return getPmIteration(); }

	public void setOwnerRefM(PmPhase value) { setPmPhase(value); }

	public PmPhase getOwnerRefM() { return getPmPhase(); }

	public void setOwnerRefN(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getOwnerRefN() { return getPmDiscipline(); }

	public void setAuthor(String value) { setPmAuthor(value); }

	public String getAuthor() { return getPmAuthor(); }

	/**
	 * Creator maps to the PM create date-time string, so setCreator stores whatever text it is
	 * given there.
	 */
	public void setCreator(String value) { setPmCreateDateTime(value); }

	public String getCreator() { return getPmCreateDateTime(); }

	public void setOwnerName(String value) { setPmLastModified(value); }

	public String getOwnerName() { return getPmLastModified(); }

	/**
	 * Version and priority store the user ID and its last numeric value.
	 */
	public void setVersion(String value) { setUserID(value); }

	public String getVersion() { return getUserID(); }

	public void setPriority(int value) { setUserIDLastNumericValue(value); }

	public int getPriority() { return getUserIDLastNumericValue(); }

	public ChangeTracker defaultStereotypeArgs() { return getRepository(); }
}
