/*
 * Builds on Constraint with a second set of names for its inherited properties, plus a few frame
 * and command hooks. Almost every member forwards to an inherited getter or setter under another
 * name, so both names read and write the same state. On a subdiagram delete, LayoutHelper runs
 * before the inherited handling. getFrame reaches the frame through the repository and is null
 * while there is no repository. The command dispatcher is created on first use and then reused.
 * openItem looks up a diagram by title in the frame's project and opens it when one is found.
 */
package app.model;

import java.util.Iterator;

public class ElementView2 extends Constraint {
	@Override
	protected void onSubdiagramDelete(DiagramElement4 element, ChangeListener3 changeListener) {
		// LayoutHelper works on the deleted subdiagram first, and the inherited delete handling
		// follows; this order is fixed by the two calls.
		LayoutHelper.apply(element,changeListener,this);
		super.onSubdiagramDelete(element,changeListener);
	}

	public ElementView2(ElementType t) {
		super(t);
	}

	// The class wrapper's names (ClassifierProxy), by the template's order.

	public int getCommentCount() { return getFromRelationshipCount(); }

	/**
	 * Each accessor from here on only forwards to an inherited member, so the two names share one
	 * value. For example, comments are the from-relationships and PM authors are the
	 * to-relationships.
	 */
	public ChildItem[] getCommentItems() { return getFromRelationships(); }

	public Iterator commentIterator() { return iterateFromRelationships(); }

	public int pmAuthorCount() { return getToRelationshipCount(); }

	public ChildItem[] getPmAuthors() { return getToRelationships(); }

	public Iterator pmAuthorIterator() { return iterateToRelationships(); }

	/**
	 * Attributes and documents read connector ends, not relationships: attributes are the
	 * from-ends and documents are the to-ends.
	 */
	public int attributeCount() { return getFromRelationshipEndCount(); }

	public ConnectorEnd[] getAttributes() { return getFromRelationshipEnds(); }

	public Iterator attributeIterator() { return iterateFromRelationshipEnds(); }

	public int documentCount() { return getToRelationshipEndCount(); }

	public ConnectorEnd[] getDocuments() { return getToRelationshipEnds(); }

	public Iterator documentIterator() { return iterateToRelationshipEnds(); }

	public QualifierList constraintList() { return getOrmQualifiers(); }

	/**
	 * Owner, namespace, parent, model, package and project each forward to a different inherited
	 * code-detail property. setParent has no matching getter in this class.
	 */
	public void setOwner(JavaClassDetail value) { setJavaDetail(value); }

	public JavaClassDetail getOwner() { return getJavaDetail(); }

	public void setNamespace(DiagramClearer value) { setOrmDetail(value); }

	public DiagramClearer getNamespace() { return getOrmDetail(); }

	public void setParent(DotNetClassDetail value) { setDotnetCodeDetail(value); }

	public void setModel(MetadataTaggedElement value) { setActionScriptCodeDetail(value); }

	public MetadataTaggedElement getModel() { return getActionScriptCodeDetail(); }

	public void setPackage(EjbClassDetail value) { setEjbCodeDetail(value); }

	public EjbClassDetail getPackage() { return getEjbCodeDetail(); }

	public void setProject(XsClassDetail value) { setXsDetail(value); }

	public XsClassDetail getProject() { return getXsDetail(); }

	public TemplateParameterList dependencyList() { return getTemplateParameters(); }

	/**
	 * The flags map qualified to business model, hidden to abstract, deprecated to leaf and final
	 * to root. A write through either name changes the same flag.
	 */
	public void setQualified(boolean value) { setBusinessModel(value); }

	public boolean isQualified() { return isBusinessModel(); }

	public void setHidden(boolean value) { setAbstract(value); }

	public boolean isHidden() { return isAbstract(); }

	public void setDeprecated(boolean value) { setLeaf(value); }

	public boolean isDeprecated() { return isLeaf(); }

	public void setFinal(boolean value) { setRoot(value); }

	public boolean isFinal() { return isRoot(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	public CommentList annotationList() { return getComments(); }

	/**
	 * The html flag passes straight through, so the inherited method decides the output format.
	 */
	public String formatFlag(boolean html) { return getDocumentationText(html); }

	public VoiceList linkList() { return getVoices(); }

	public ReferenceList imageList() { return getReferences(); }

	/**
	 * Source and target hold the transit-from and transit-to strings.
	 */
	public void setSource(String value) { setTransitFrom(value); }

	public String getSource() { return getTransitFrom(); }

	public void setTarget(String value) { setTransitTo(value); }

	public String getTarget() { return getTransitTo(); }

	/**
	 * State, kind, status, severity, scope, mode and level forward to the PM status, difficulty,
	 * priority, version, iteration, phase and discipline. setKind has no getter here.
	 */
	public void setState(PmStatus value) { setPmStatus(value); }

	public PmStatus getState() { return getPmStatus(); }

	public void setKind(PmDifficulty value) { setPmDifficulty(value); }

	public void setStatus(PmPriority value) { setPmPriority(value); }

	public PmPriority getStatus() { return getPmPriority(); }

	public void setSeverity(PmVersion value) { setPmVersion(value); }

	public PmVersion getSeverity() { return getPmVersion(); }

	public void setScope(PmIteration value) { setPmIteration(value); }

	public PmIteration getScope() { return getPmIteration(); }

	public void setMode(PmPhase value) { setPmPhase(value); }

	public PmPhase getMode() { return getPmPhase(); }

	public void setLevel(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getLevel() { return getPmDiscipline(); }

	/**
	 * Name value, alias and caption hold the PM author, create-time and last-modified strings, and
	 * hint holds the user ID.
	 */
	public void setNameValue(String value) { setPmAuthor(value); }

	public String getNameValue() { return getPmAuthor(); }

	public void setAlias(String value) { setPmCreateDateTime(value); }

	public String getAlias() { return getPmCreateDateTime(); }

	public void setCaption(String value) { setPmLastModified(value); }

	public String getCaption() { return getPmLastModified(); }

	public void setHint(String value) { setUserID(value); }

	public String getHint() { return getUserID(); }

	/**
	 * Version number is the last numeric value kept with the user ID.
	 */
	public void setVersionNumber(int value) { setUserIDLastNumericValue(value); }

	public int getVersionNumber() { return getUserIDLastNumericValue(); }

	/** What opens items for the class (ItemOpenListener): the class itself. */
	public ElementView2 getItemHandler() { return this; }

	/** The frame of the project whose repository holds the class; null while it is in none. */
	public Frame2 getFrame() { return getRepository() == null ? null : getRepository().getFrame(); }

	/**
	 * Null until the first getCommands call, and then kept for the life of the element.
	 */
	private ElementDispatcher commands;

	/** The class's commands, run by name; made on first use. */
	public ElementDispatcher getCommands() {
		// The dispatcher is built once with this element as its target, and every later call
		// returns that same instance.
		if (commands == null)
			commands = new ElementDispatcher(this);
		return commands;
	}

	/** Opens the diagram with the title among the diagrams of the frame's project, if it has one. */
	public void openItem(String title, Frame2 frame) {
		// frame must not be null because it is used with no check. When findDiagram returns null,
		// nothing is opened.
		DiagramElement4 diagram = frame.getProject().getDiagramContainer().findDiagram(title);
		if (diagram != null)
			diagram.setOpened(true);
	}

	/**
	 * The repository serves as the change-tracking context, so this is null whenever getRepository
	 * is.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }

	/**
	 * Each call builds a new Application2 from the current stereotypes; nothing is cached.
	 */
	public Application2 getViewHandler() { return new Application2(getStereotypes()); }
}
