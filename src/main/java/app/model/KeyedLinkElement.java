/*
 * Adds a string key and one linked model node to the project element base, and saves and loads
 * both. A listener registered on the linked node records that this element refers to it. The
 * listener moves with the link: it is removed from the old node and added to the new one on every
 * change. Most of the one-line members at the end forward to base-class properties whose names
 * differ from theirs.
 */
package app.model;

import java.io.IOException;

/**
 * A WSDL-side element with XML model and WSDL documentation children over the import template, a
 * key text and one linked element, with its members under the names its wrapper XmlModelWrapper
 * calls (template order).
 */
public class KeyedLinkElement extends ProjectElement28 {
	public static final String KEY = "key";
	public static final String LINKED_OBJECT = "linkedObject";

	/**
	 * Null means no key, and buildSaveStateInner then writes nothing for it.
	 */
	private String key = null;
	private ModelNode2 linkedObject = null;
	/**
	 * Set only while a link exists. It is created on first use, reused when the link moves to
	 * another node, and dropped when the link is cleared.
	 */
	private PmListener linkedObjectAdapter;

	public KeyedLinkElement(ElementType elementType) {
		super(elementType);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		if (this.key != null) {
			this.writeString(element, KEY, this.key);
		}
		if (this.linkedObject != null) {
			// False writes the linked node as a reference rather than as an owned child.
			this.writeChild(element, context, LINKED_OBJECT, this.linkedObject, false);
		}
		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(element, reader, options);
		// The key is read back during the children pass and goes through setKey, which fires only
		// if the value changes.
		this.setKey(this.readString(element, KEY, this.key));
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 node = this.readChild(element, reader, LINKED_OBJECT, this.linkedObject, false, options);
		// A missing link in the XML leaves the current link in place instead of clearing it.
		if (node != null) {
			this.setLinkedObject(node);
		}
	}

	public void setKey(String key) {
		// Skips same-reference and equal strings. For example, null to "a" and "a" to null both
		// change it, while "a" to another "a" instance does nothing.
		if (this.key != key && (this.key == null || !this.key.equals(key))) {
			String oldKey = this.key;
			this.key = key;
			this.commitChange();
			this.fireChange(KEY, (Object)oldKey, (Object)key);
			this.registerChange();
		}
	}

	public String getKey() {
		return this.key;
	}

	public void setLinkedObject(ModelNode2 value) {
		// Identity check: relinking the same node fires nothing and leaves the listener
		// registration as it is.
		if (this.linkedObject != value) {
			ModelNode2 oldValue = this.linkedObject;
			this.linkedObject = value;
			this.commitChange();
			this.fireChange(LINKED_OBJECT, oldValue, value);
			this.registerChange();
			// Runs after the event fires, so the old node stops reporting this element as a
			// referrer before the new node starts.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.linkedObjectAdapter);
			}
			if (value != null) {
				// One adapter instance serves each node linked in turn until the link is cleared.
				if (this.linkedObjectAdapter == null) {
					this.linkedObjectAdapter = new PmListener(this, LINKED_OBJECT);
				}
				value.addReferencedBy(this.linkedObjectAdapter);
			} else {
				this.linkedObjectAdapter = null;
			}
		}
	}

	public ModelNode2 getLinkedObject() {
		return this.linkedObject;
	}

	/**
	 * The forwarding block adds no logic. The names differ from what is stored: for example,
	 * setIndex stores the quality score, setAlias the create date-time, setTitle the last-modified
	 * value and setNote the user id.
	 */
	public void setFlagValue(boolean value) { setImported(value); }

	public boolean isFlagSet() { return isImported(); }

	public void setStringValue(String value) { setImportLocation(value); }

	public String getStringValue() { return getImportLocation(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	public void setIndex(int value) { setQualityScore(value); }

	public CommentList getLinkList() { return getComments(); }

	public VoiceList getPortList() { return getVoices(); }

	public ReferenceList getFragmentList() { return getReferences(); }

	public String getSummary(boolean asHtml) { return resolveDocumentation(asHtml); }

	public void setSignature(String value) { setPlainDocumentation(value); }

	public String getSignature() { return getPlainDocumentation(); }

	public void setLocation(String value) { setTransitTo(value); }

	public String getLocation() { return getTransitTo(); }

	public void setStatus(PmStatus value) { setPmStatus(value); }

	public PmStatus getStatus() { return getPmStatus(); }

	public void setDifficulty(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDifficulty() { return getPmDifficulty(); }

	public void setPriorityLevel(PmPriority value) { setPmPriority(value); }

	public PmPriority getPriorityLevel() { return getPmPriority(); }

	public void setVersion(PmVersion value) { setPmVersion(value); }

	public PmVersion getVersion() { return getPmVersion(); }

	public void setIteration(PmIteration value) { setPmIteration(value); }

	public PmIteration getIteration() { return getPmIteration(); }

	public void setPhase(PmPhase value) { setPmPhase(value); }

	public PmPhase getPhase() { return getPmPhase(); }

	public void setDiscipline(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getDiscipline() { return getPmDiscipline(); }

	public void setAlias(String value) { setPmCreateDateTime(value); }

	public String getAlias() { return getPmCreateDateTime(); }

	public void setTitle(String value) { setPmLastModified(value); }

	public String getTitle() { return getPmLastModified(); }

	public void setNote(String value) { setUserId(value); }

	public String getNote() { return getUserId(); }

	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	/**
	 * Returns the repository, typed as the ChangeTracker.
	 */
	public ChangeTracker getProject() { return getRepository(); }
}
