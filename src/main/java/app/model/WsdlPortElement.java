/*
 * Adds one saved reference, the link node, to a WSDL port element, and exposes inherited
 * properties under alias names that forward unchanged. The link is written as a child under the
 * key "link" on save and restored on load through setLink. setLink fires a change event and moves
 * a back-reference listener from the old node to the new one. The other methods only forward to
 * inherited getters and setters.
 */
package app.model;

import java.io.IOException;

/**
 * The WSDL port element ("WSDLPort"): XML model and WSDL documentation children over the import
 * template and the binding it links to, with its members under the names its wrapper
 * XmlModelWrapper6 calls (template order).
 */
public class WsdlPortElement extends ProjectItem2 implements v.IWSDLPort {
	/**
	 * One key serves the save child, the load lookup, the change event and the listener, so
	 * renaming it stops saved links from loading.
	 */
	public static final String LINK = "link";

	/**
	 * Null means no link; in that case nothing is saved and no listener is held.
	 */
	private ModelNode2 link = null;
	/**
	 * One listener is reused across link values. It is created on the first non-null link and
	 * dropped when the link becomes null.
	 */
	private PmListener linkAdapter;

	public WsdlPortElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Builds the inherited save state first, then appends the link child only when a link is set.
	 * The false flag matches the one loadExtras reads with.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.link != null) {
			this.writeChild(element, context, LINK, this.link, false);
		}
		return element;
	}

	/**
	 * Runs the inherited load first, then replaces the link only when one is read. An absent key
	 * leaves the current link in place rather than clearing it.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 node = this.readChild(element, reader, LINK, this.link, false, options);
		if (node != null) {
			this.setLink(node);
		}
	}

	/**
	 * Does nothing when given the same reference. The change is committed, fired with old and new
	 * values and registered before the listener moves, so listeners see the new link while the old
	 * node still holds this port's listener.
	 */
	public void setLink(ModelNode2 value) {
		if (this.link != value) {
			ModelNode2 oldValue = this.link;
			this.link = value;
			this.commitChange();
			this.fireChange(LINK, oldValue, value);
			this.registerChange();
			if (oldValue != null) {
				// Detaches the shared listener from the previous node so that node no longer
				// reports back to this port.
				oldValue.removeReferencedBy(this.linkAdapter);
			}
			if (value != null) {
				if (this.linkAdapter == null) {
					this.linkAdapter = new PmListener(this, LINK);
				}
				value.addReferencedBy(this.linkAdapter);
			} else {
				// Dropping the listener on null means the next non-null link builds a fresh one.
				this.linkAdapter = null;
			}
		}
	}

	public ModelNode2 getLink() {
		return this.link;
	}

	public void setFlag(boolean value) { setImported(value); }

	public boolean isFlag() { return isImported(); }

	public void setOwnerNamespace(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getOwnerNamespace() { return getTaggedValues(); }

	public void setIndex(int value) { setQualityScore(value); }

	public int getIndex() { return getQualityScore(); }

	public void setId(String value) { setQualityReason(value); }

	public String getId() { return getQualityReason(); }

	public CommentList getCommentList() { return getComments(); }

	public VoiceList getTagList() { return getVoices(); }

	public ReferenceList getConstraintList() { return getReferences(); }

	/**
	 * setAlias writes the documentation field. getAlias always reads it with false, so it returns
	 * the same text as toDisplayString(false).
	 */
	public void setAlias(String value) { setDocumentation(value); }

	public String getAlias() { return getDocumentation(false); }

	public void setExternalId(String value) { setDocumentationPlain(value); }

	public String getExternalId() { return getDocumentationPlain(); }

	public String toDisplayString(boolean rendered) { return getDocumentation(rendered); }

	public void setRule(String value) { setTransitFrom(value); }

	public String getRule() { return getTransitFrom(); }

	public void setSpec(String value) { setTransitTo(value); }

	public String getSpec() { return getTransitTo(); }

	public void setOwner(PmStatus value) { setPmStatus(value); }

	public PmStatus getOwner() { return getPmStatus(); }

	public void setContainer(PmPriority value) { setPmPriority(value); }

	public PmPriority getContainer() { return getPmPriority(); }

	public void setScope(PmVersion value) { setPmVersion(value); }

	public PmVersion getScope() { return getPmVersion(); }

	public void setNamespace(PmIteration value) { setPmIteration(value); }

	public PmIteration getNamespace() { return getPmIteration(); }

	public void setPackage(PmPhase value) { setPmPhase(value); }

	public PmPhase getPackage() { return getPmPhase(); }

	public void setTarget(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getTarget() { return getPmDiscipline(); }

	public void setBody(String value) { setPmAuthor(value); }

	public String getBody() { return getPmAuthor(); }

	public void setLanguage(String value) { setPmCreateDateTime(value); }

	public String getLanguage() { return getPmCreateDateTime(); }

	public void setDefaultValue(String value) { setPmLastModified(value); }

	public String getDefaultValue() { return getPmLastModified(); }

	public void setFormula(String value) { setUserId(value); }

	public String getFormula() { return getUserId(); }

	public void setWeight(int value) { setUserIdLastNumericValue(value); }

	public int getWeight() { return getUserIdLastNumericValue(); }

	/**
	 * Returns the inherited repository as the change tracker.
	 */
	public ChangeTracker getModelContext() { return getRepository(); }
}
