/*
 * Models an access relationship between two container elements and derives its access type from
 * two flags and the model types of its ends. Types 3 and 4 come from the undirected and read/write
 * flags; 1 and 2 depend on direction and are told apart by which end has one of the listed
 * ArchiMate types. setAccessType2 changes the flags inside one undo group and, when switching
 * between 1 and 2, reverses the ends, either on the model for top-level elements or through the
 * connectors that show it. checkAccess decides whether a type is allowed for a pair of ends.
 */
package app.model;

import java.util.Iterator;

public class AccessType extends AbstractModelElement8 {

	// 3 = undirected, 4 = read/write, otherwise 1 or 2 depending on which end is a passive ArchiMate element
	public static int computeAccessType(boolean readWrite, boolean undirected, String s, String s1) {
		// Worked cases: undirected wins even with readWrite set, giving 3; source
		// ArchiMateArtifact with target ArchiMateDataObject gives 2, with a non-ArchiMate target
		// 1; source ArchiMateBusinessObject gives 1 whatever the target; a non-ArchiMate source
		// gives 2.
		int ret = 0;
		if (undirected)
			ret = 3;
		else if (readWrite)
			ret = 4;
		else if (isArchiMateType(s)) {
			if ("ArchiMateArtifact".equals(s))
				ret = isArchiMateType(s1) ? 2 : 1;
			else
				ret = 1;
		} else
			ret = 2;
		return ret;
	}

	/** The element the access starts from and the one it reaches. */
	private ContainerElement source;
	private ContainerElement target;

	public ContainerElement getSourceElement() {
		return source;
	}

	public void setSourceElement(ContainerElement element) {
		// Passing the instance already held is a no-op: nothing is committed, fired or registered.
		ContainerElement old = source;
		if (old != element) {
			source = element;
			commitChange();
			fireChange("source", old, element);
			registerChange();
		}
	}

	public ContainerElement getTargetElement() {
		return target;
	}

	public void setTargetElement(ContainerElement element) {
		// Same rule as setSourceElement, with the change fired under the name "target".
		ContainerElement old = target;
		if (old != element) {
			target = element;
			commitChange();
			fireChange("target", old, element);
			registerChange();
		}
	}

	/**
	 * The end that owns the access once its direction is reversed: the current target.
	 */
	public ContainerElement getEndpointOwnerRef() {
		return target;
	}

	/**
	 * Makes the given end the source; when it was the target, the old source becomes the target,
	 * so the access runs the other way.
	 */
	public void setEndpointOwner(ContainerElement end) {
		// Example: with source A and target B, passing B sets the target to A and then the source
		// to B; passing a third element C only replaces the source and leaves B as target.
		ContainerElement oldSource = source;
		if (end == target) {
			setTargetElement(oldSource);
		}
		setSourceElement(end);
	}

	/**
	 * The element the access sits under, or null when its parent is no container element.
	 */
	public ContainerElement getContainer() {
		ElementOwner parent = getParent();
		return parent instanceof ContainerElement ? (ContainerElement) parent : null;
	}

	/**
	 * Puts the access under the given container element unless it is already there.
	 */
	public void setContainer(ContainerElement container) {
		// A null container is ignored, so this never detaches the element from its parent.
		if (container != null && container != getParent()) {
			container.addChild(this);
		}
	}

	/**
	 * The viewer showing the diagrams of the element's project, or null when there is none.
	 */
	public DiagramViewer getViewer() {
		// A missing repository or project along the way gives null.
		ChangeTracker tracker = getRepository();
		UmlProject project = tracker == null ? null : tracker.getProject();
		return project == null ? null : project.getDiagramContainer().getViewer();
	}

	/**
	 * The view of this element on the diagram, or null when the diagram shows it nowhere.
	 */
	public DiagramElement2 getElementModel2(DiagramElement4 diagram) {
		// A null diagram gives null at once; otherwise the first view whose diagram is the given
		// one is returned.
		if (diagram != null) {
			for (Iterator it = getModelViewIterator(); it.hasNext();) {
				DiagramElement2 view = ((Subscription) it.next()).getView();
				if (view != null && view.getDiagram() == diagram)
					return view;
			}
		}
		return null;
	}

	public AccessType(ElementType modelcontext) {
		super(modelcontext);
	}

	private boolean isAccessModeValue(int i) {
		return i == 1 || i == 2;
	}

	@Override
	public void setAccessType(int i) {
	}

	public void setAccessType2(int i) {
		// j is the type derived from the current flags and ends, so a request equal to it changes
		// nothing and opens no undo group.
		int j = getAccessType();
		if (i != j) {
			UndoGroup undogroup = new UndoGroup();
			undogroup.start(0);
			// Types 3 and 4 are set by their own flag; the other flag is cleared so the derived
			// type matches the request.
			if (i == 3) {
				setUndirected2(true);
				setReadWrite2(false);
			} else if (i == 4) {
				setReadWrite2(true);
				setUndirected2(false);
			} else {
				// Clearing a flag can change the derived type, so j is recomputed after each; e.g.
				// going from 4 to 1 clears readWrite, and if the ends already give 1 no reversal
				// follows.
				if (isUndirected()) {
					setUndirected2(false);
					j = getAccessType();
				}
				if (isReadWrite()) {
					setReadWrite2(false);
					j = getAccessType();
				}
				// Only a switch between the two direction-based types reverses the ends; a request
				// of 0 or any other value merely clears both flags.
				if (i != j && isAccessModeValue(j) && isAccessModeValue(i))
					reconcileEnds();
			}
			// The property edit is added before the group ends, so it sits in the same group as
			// the flag changes and any reversal.
			undogroup.addEdit(new PropertyChangeEdit(this, MessageCatalog.getInstance().getString("Access Type"), 1));
			undogroup.end();
		}
	}

	private void setUndirected2(boolean flag) {
		Workspace workspace = Workspace.getInstance();
		// An edit describing the property is recorded before the flag changes, and only when undo
		// is enabled and no undo is running; otherwise the flag is set with no record.
		if (workspace != null && workspace.isUndoEnabled()
				&& !workspace.isUndoing()) {
			workspace.recordEdit(describeProperty("undirected"));
			setUndirected(flag);
		} else {
			setUndirected(flag);
		}
	}

	private void setReadWrite2(boolean flag) {
		Workspace workspace = Workspace.getInstance();
		if (workspace != null && workspace.isUndoEnabled()
				&& !workspace.isUndoing()) {
			workspace.recordEdit(describeProperty("readWrite"));
			setReadWrite(flag);
		} else {
			setReadWrite(flag);
		}
	}

	// Swaps the direction of the element and of the connectors that show it
	private void reconcileEnds() {
		// A top-level element swaps source and target on the model itself; the container read
		// beforehand is passed back to setContainer, which only moves the element when its parent
		// now differs.
		if (isTopLevel()) {
			ContainerElement containerelement = getContainer();
			setEndpointOwner(getEndpointOwnerRef());
			setContainer(containerelement);
		} else {
			Connector connector = null;
			DiagramViewer viewer = getViewer();
			// The connector view on the active diagram is preferred; failing that, the last
			// Connector view in subscription order is used.
			DiagramElement2 diagramelement1 = viewer == null ? null : getElementModel2(viewer.getActiveDiagram());
			if (diagramelement1 instanceof Connector)
				connector = (Connector) diagramelement1;
			if (connector == null) {
				for (Iterator iterator = getModelViewIterator(); iterator.hasNext();) {
					DiagramElement2 target = ((Subscription) iterator.next()).getView();
					if (target instanceof Connector)
						connector = (Connector) target;
				}

			}
			if (connector != null) {
				ArchiMateAccessElement archimateaccesselement = null;
				boolean flag = false;
				// The adjusting flag is raised around the reverse action and restored to its
				// earlier value in finally, even if the action throws.
				if (connector instanceof ArchiMateAccessElement) {
					archimateaccesselement = (ArchiMateAccessElement) connector;
					flag = archimateaccesselement.isAdjusting();
					archimateaccesselement.setAdjusting(true);
				}
				try {
					connector.fireAction("2RvCntr");
				} finally {
					if (archimateaccesselement != null)
						archimateaccesselement.setAdjusting(flag);
				}
				// Every other connector view is flipped directly by swapping its from and to
				// shapes and notifying its diagram.
				Iterator iterator1 = getModelViewIterator();
				while (iterator1.hasNext()) {
					DiagramElement2 target1 = ((Subscription) iterator1.next()).getView();
					if (connector != target1 && (target1 instanceof Connector)) {
						Connector connector1 = (Connector) target1;
						DiagramElement3 diagramelement3 = connector1.getFromShape();
						connector1.setFromShape(connector1.getToShape());
						connector1.setToShape(diagramelement3);
						connector1.getDiagram().fireChange("2CmCgd", null, target1);
					}
				}
			}
		}
	}

	public boolean isAccessAllowed(int i, boolean flag) {
		return checkAccess(i, getSourceElement(), getTargetElement(), flag);
	}

	public static boolean checkAccess(int i, ModelNode2 modelnode, ModelNode2 modelnode1, boolean flag) {
		// Types 3 and 4 are allowed for any ends, even null; other types need both ends, and types
		// outside 1 to 4 are refused. For type 1 with flag false, a non-ArchiMate target needs an
		// ArchiMate source, while an ArchiMate target passes only when it is an Artifact, the
		// source is ArchiMate and the ArchiMateAccess relationship type allows target to source.
		// With flag true the target must be non-ArchiMate and the source ArchiMate.
		boolean ret = false;
		if (i == 3 || i == 4)
			ret = true;
		else if (modelnode == null || modelnode1 == null)
			ret = false;
		else if (i == 1) {
			if (!flag) {
				if (!isArchiMateElement(modelnode1))
					ret = isArchiMateElement(modelnode);
				else if ((modelnode1 instanceof Artifact) && isArchiMateElement(modelnode)) {
					ElementType elementtype = BPELMessages.getInstance().findType("ArchiMateAccess");
					if (elementtype instanceof RelationshipType)
						ret = ((RelationshipType) elementtype).allows(modelnode1.getModelType(), modelnode.getModelType());
				}
			} else
				ret = !isArchiMateElement(modelnode1) && isArchiMateElement(modelnode);
		} else if (i == 2) {
			// Type 2 mirrors type 1 with source and target swapped and no flag variant, so the
			// relationship check runs from source to target.
			if (!isArchiMateElement(modelnode))
				ret = isArchiMateElement(modelnode1);
			else if ((modelnode instanceof Artifact) && isArchiMateElement(modelnode1)) {
				ElementType elementtype1 = BPELMessages.getInstance().findType("ArchiMateAccess");
				if (elementtype1 instanceof RelationshipType)
					ret = ((RelationshipType) elementtype1).allows(modelnode.getModelType(), modelnode1.getModelType());
			}
		}
		return ret;
	}

	@Override
	public int getAccessType() {
		// Stays 0 while either end is unset.
		int ret = 0;
		ContainerElement source = getSourceElement();
		ContainerElement targer = getTargetElement();
		if (source != null && targer != null)
			ret = computeAccessType(isReadWrite(), isUndirected(), source.getModelType(), targer.getModelType());
		return ret;
	}

	public static boolean isArchiMateElement(ModelNode2 modelnode) {
		return modelnode == null ? false : isArchiMateType(modelnode.getModelType());
	}

	private static boolean isArchiMateType(String s) {
		return "ArchiMateBusinessObject".equals(s) || "ArchiMateContract".equals(s) || "ArchiMateDataObject".equals(s) || "ArchiMateArtifact".equals(s) || "ArchiMateRepresentation".equals(s);
	}

	/**
	 * True for a null or non-ArchiMate node and for an Artifact; false for any other node of a
	 * listed ArchiMate type.
	 */
	public static boolean isUnrestricted(ModelNode2 modelnode) {
		boolean flag = false;
		if (!isArchiMateElement(modelnode))
			flag = true;
		else if (modelnode instanceof Artifact)
			flag = true;
		return flag;
	}

	/**
	 * Gives the same result as isUnrestricted for every input.
	 */
	public static boolean isUnrestrictedFor(ModelNode2 modelnode) {
		boolean flag = false;
		if (!isArchiMateElement(modelnode))
			flag = true;
		else if (modelnode instanceof Artifact)
			flag = true;
		return flag;
	}

	// ElementWrapper51's names, by the template's order.

	public String getBaseType() { return getModelType(); }

	public void setNamespaceLink(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getNamespaceLink() { return getTaggedValues(); }

	public void setPriorityValue(int value) { setQualityScore(value); }

	public int getPriority() { return getQualityScore(); }

	public void setVersion(String value) { setQualityReason(value); }

	public String getVersion() { return getQualityReason(); }

	public CommentList getIterationList() { return getComments(); }

	public void setPhase(String value) { setDocumentation(value); }

	public String getPhase() { return getDocumentation(); }

	public void setDiscipline(String value) { setDocumentationPlain(value); }

	public String getDiscipline() { return getDocumentationPlain(); }

	public String getAuthor(boolean textFormat) { return getDocumentationText(textFormat); }

	public VoiceList getDateList() { return getVoices(); }

	public ReferenceList getModifiedList() { return getReferences(); }

	public void setUserName(String value) { setTransitFrom(value); }

	public String getUserName() { return getTransitFrom(); }

	public void setAuthorLink(PmStatus value) { setPmStatus(value); }

	public PmStatus getAuthorLink() { return getPmStatus(); }

	public void setTransitToLink(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getTransitToLink() { return getPmDifficulty(); }

	public void setAuthorHolder(PmPriority value) { setPmPriority(value); }

	public PmPriority getAuthorHolder() { return getPmPriority(); }

	public void setCreateLink(PmVersion value) { setPmVersion(value); }

	public PmVersion getCreateLink() { return getPmVersion(); }

	public void setLastLink(PmIteration value) { setPmIteration(value); }

	public PmIteration getLastLink() { return getPmIteration(); }

	public void setPhaseLink(PmPhase value) { setPmPhase(value); }

	public PmPhase getPhaseLink() { return getPmPhase(); }

	public void setDisciplineLink(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getDisciplineLink() { return getPmDiscipline(); }

	public void setReferenceText(String value) { setPmLastModified(value); }

	public String getReferenceText() { return getPmLastModified(); }

	public void setTransitText(String value) { setUserId(value); }

	public String getTransitText() { return getUserId(); }

	public void setQualityLevel(int value) { setUserIdLastNumericValue(value); }

	public int getQualityLevel() { return getUserIdLastNumericValue(); }

	public void setQualityVisible(boolean value) { setUndirected(value); }

	public boolean isQualityVisible() { return isUndirected(); }

	public void setQualityFlag(boolean value) { setReadWrite(value); }

	public boolean isQualityFlagValue() { return isReadWrite(); }

	public void setQualityRank(int value) { setAccessType(value); }

	/**
	 * The value comes from getAccessType, so it is derived from the flags and ends rather than
	 * stored.
	 */
	public int getQualityRankValue() { return getAccessType(); }

	public ChangeTracker getDefaultNamespace() { return getRepository(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }
}
