/*
 * Adds one element reference, the metadata schema element, to ProjectElement3 and keeps a listener
 * on whichever schema element is current. setMetadata is the single path for changing it: it
 * commits and fires the change, then moves the listener from the old element to the new one. The
 * property descriptor, the generic element-property get and set, and save and load all route the
 * metadata key through that field and setter; any other key falls to the parent. The remaining
 * one-liners forward to inherited members, often to a property unrelated to their name.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The "XMLModelElement" model element: one element of an XML instance model. Its nested elements,
 * attributes, texts, namespace attributes and values are its children, its parent is the owning
 * element, and "metadata" refers to the XSD element it is an instance of; the other properties
 * are ProjectElement3's. The one-line accessors give these under the names its plugin wrapper
 * (ElementWrapper18) calls, mapped by the template's order.
 */
public class ModelNodeHandle extends ProjectElement3 implements v.IXMLModelElement {

	public static final String metadataKey = "metadata";

	/**
	 * Null when no schema element is referred to; the listener exists only while metadata is
	 * non-null, and the same instance is reused when metadata moves from one element to another.
	 */
	private AbstractSchemaElement metadata = null;
	private ChangeListener2 metadataListener;

	public ModelNodeHandle(ElementType elementType) {
		super(elementType);
	}

	public void setMetadata(AbstractSchemaElement value) {
		// Compared by reference, so passing the element already held does nothing.
		if (metadata != value) {
			AbstractSchemaElement old = metadata;
			metadata = value;
			commitChange();
			fireChange(metadataKey, old, value);
			registerChange();
			// The listener is detached from the old element only after the change event, and
			// attached to the new one, being created the first time a non-null value arrives;
			// clearing to null drops it, so a later value gets a fresh one.
			if (old != null)
				old.removeReferencedBy(metadataListener);
			if (value != null) {
				if (metadataListener == null)
					metadataListener = new PmListener(this, metadataKey);
				value.addReferencedBy(metadataListener);
			}
			else
				metadataListener = null;
		}
	}

	public AbstractSchemaElement getMetadata() {
		return metadata;
	}

	@Override
	public PropertyDescriptor getProperty(String propName) {
		// Metadata is offered as an enumerated choice whose one listed kind is "XSDElement"; any
		// other name is left to the parent.
		if (metadataKey.equals(propName))
			return new EnumPropertyDescriptor(this, metadataKey, "Metadata", true, new String[] {"XSDElement"});
		return super.getProperty(propName);
	}

	@Override
	public boolean setElementProperty(String propName, ModelNode2 node) {
		if (metadataKey.equals(propName)) {
			// The cast throws ClassCastException when a node that is not an AbstractSchemaElement
			// is given for this key.
			setMetadata((AbstractSchemaElement) node);
			return true;
		}
		return super.setElementProperty(propName, node);
	}

	@Override
	public ModelNode2 getElementProperty(String propName) {
		if (metadataKey.equals(propName))
			return getMetadata();
		return super.getElementProperty(propName);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement xele = super.buildSaveStateInner(ctx);
		// Written only when set, so an element with no metadata saves no entry.
		if (metadata != null)
			writeChild(xele, ctx, metadataKey, metadata, false);
		return xele;
	}

	@Override
	protected void loadExtras(XmlElement xele, ReadContext ctx, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(xele, ctx, opts);
		// A null result keeps the current metadata rather than clearing it; a value read goes
		// through setMetadata, so the listener is attached on load too.
		AbstractSchemaElement read = (AbstractSchemaElement) readChild(xele, ctx, metadataKey, metadata, false, opts);
		if (read != null)
			setMetadata(read);
	}

	public void setParent(ModelNode2 parent) { setParent((ElementOwner) parent); }

	public void addNode(ModelNode2 child) { addChild(child); }

	public void removeNode(ModelNode2 child) { removeChild(child); }

	public ModelNode2 nodeAt(String kind, int index) { return getChild(kind, index); }

	public void addNodes(ElementList3 children) { addChildren(children); }

	public int countNodes(String kind) { return countChildren(kind); }

	public Iterator iterateNodes(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] nodes(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 newNode(String kind) { return createChild(kind); }

	public ModelNode2 findNode(String kind, String name) { return findChild(kind, name); }

	/**
	 * The forwarders from here go by their target, not their name: abstract is the imported flag,
	 * element name is the import location, location is the PM author, file name the creation time,
	 * URL the last-modified time and status the user-id numeric value.
	 */
	public void setAbstract(boolean value) { setImported(value); }

	public boolean isAbstract() { return isImported(); }

	public String getElementName() { return getImportLocation(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public String getBaseType() { return getModelType(); }

	public TaggedValueList getOwnerLink() { return getTaggedValues(); }

	public void setPosition(int value) { setQualityScore(value); }

	public void setTag(String value) { setQualityReason(value); }

	public CommentList classifiers() { return getComments(); }

	/** The documentation this element keeps (ProjectElement3's), not ModelElement's own field. */
	@Override
	public String getDocumentation() { return getDocumentationText(); }

	public void setTransitFrom2(String value) { setTransitFrom(value); }

	public String describe(boolean html) { return resolveDocumentation(html); }

	public VoiceList properties() { return getVoices(); }

	public ReferenceList operations() { return getReferences(); }

	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	public void setSource(String value) { setTransitTo(value); }

	public String getSource() { return getTransitTo(); }

	public void setType(PmStatus value) { setPmStatus(value); }

	public PmStatus getType() { return getPmStatus(); }

	public void setDefaultValue(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDefaultValue() { return getPmDifficulty(); }

	public void setLink(PmPriority value) { setPmPriority(value); }

	public PmPriority getLink() { return getPmPriority(); }

	public void setSupplier(PmVersion value) { setPmVersion(value); }

	public PmVersion getSupplier() { return getPmVersion(); }

	public void setClient(PmIteration value) { setPmIteration(value); }

	public PmIteration getClient() { return getPmIteration(); }

	public void setTarget(PmPhase value) { setPmPhase(value); }

	public PmPhase getTarget() { return getPmPhase(); }

	public void setContainer(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getContainer() { return getPmDiscipline(); }

	public void setLocation(String value) { setPmAuthor(value); }

	public String getLocation() { return getPmAuthor(); }

	public void setFileName(String value) { setPmCreateDateTime(value); }

	public String getFileName() { return getPmCreateDateTime(); }

	public void setUrl(String value) { setPmLastModified(value); }

	public String getUrl() { return getPmLastModified(); }

	public void setStatus(int value) { setUserIdLastNumericValue(value); }

	public int getStatus() { return getUserIdLastNumericValue(); }

	public ChangeTracker getDefaultOwner() { return getRepository(); }
}
