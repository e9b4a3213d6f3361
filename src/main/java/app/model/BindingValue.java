/*
 * Keeps the port type that a WSDL binding refers to and saves it as a "portType" child. Loading
 * restores it through setPortType, so the referenced-by registration runs the same way as for a
 * user edit. All other methods forward to inherited members under different names: child lookups,
 * stereotypes, tagged values, comments, documentation and the project management fields.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * The WSDL binding element ("WSDLBinding"): XML model, WSDL documentation and binding operation
 * children over the import template and the port type it binds, with its members under the names
 * its wrapper ModelElementWrapper17 calls (template order).
 */
public class BindingValue extends ProjectItem2 implements v.IWSDLBinding {
	/**
	 * This key serves as the child tag for saving and loading, and also as the property name in
	 * change events and in the listener.
	 */
	public static final String PORT_TYPE = "portType";

	private WsdlPortType portType = null;
	/**
	 * Only one listener exists, and it is reused from one port type to the next; it is null
	 * whenever no port type is set.
	 */
	private PmListener portTypeAdapter;

	public BindingValue(ElementType elementType) {
		super(elementType);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// A null port type writes no child, so on load readChild finds nothing and the field stays
		// null.
		if (this.portType != null) {
			this.writeChild(element, context, PORT_TYPE, this.portType, false);
		}
		return element;
	}

	@Override
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(element, reader, options);
		ModelNode2 node = this.readChild(element, reader, PORT_TYPE, this.portType, false, options);
		if (node != null) {
			// If the child node is not a WsdlPortType, this cast throws ClassCastException.
			this.setPortType((WsdlPortType) node);
		}
	}

	public void setPortType(WsdlPortType value) {
		// Setting the same instance again does nothing, so no event fires and no registration
		// repeats.
		if (this.portType != value) {
			WsdlPortType oldValue = this.portType;
			this.portType = value;
			this.commitChange();
			this.fireChange(PORT_TYPE, oldValue, value);
			this.registerChange();
			// The listener is detached from the old port type before it is attached to the new
			// one, so it is never on two referenced-by lists at once.
			if (oldValue != null) {
				oldValue.removeReferencedBy(this.portTypeAdapter);
			}
			if (value != null) {
				if (this.portTypeAdapter == null) {
					this.portTypeAdapter = new PmListener(this, PORT_TYPE);
				}
				value.addReferencedBy(this.portTypeAdapter);
			} else {
				// Setting null detaches the listener from the old port type and then discards it;
				// the next non-null value creates a new one.
				this.portTypeAdapter = null;
			}
		}
	}

	public WsdlPortType getPortType() {
		return this.portType;
	}

	public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	/**
	 * The documentation text is stored in the import location property, so a value set here reads
	 * back from getImportLocation too.
	 */
	public void setDocumentationText(String value) { setImportLocation(value); }

	public String getDocumentationText() { return getImportLocation(); }

	/**
	 * The "owner" in these two methods is the element's tagged value list.
	 */
	public void setOwner(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getOwner() { return getTaggedValues(); }

	public CommentList getCommentList() { return getComments(); }

	/** The documentation this element keeps (ProjectItem2's), not ModelElement's own field. */
	@Override
	public String getDocumentation() { return getDocumentation(false); }

	/**
	 * This returns the documentation, rendered or plain, and not the references.
	 */
	public String formatReferences(boolean rendered) { return getDocumentation(rendered); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	/**
	 * The transit-from name is the plain documentation text.
	 */
	public void setTransitFromName(String value) { setDocumentationPlain(value); }

	public String getTransitFromName() { return getDocumentationPlain(); }

	public void setTransitToName(String value) { setTransitTo(value); }

	public String getTransitToName() { return getTransitTo(); }

	/**
	 * The status, difficulty and priority names map to pmAuthor, pmCreateDateTime and
	 * pmLastModified in that order.
	 */
	public void setStatusName(String value) { setPmAuthor(value); }

	public String getStatusName() { return getPmAuthor(); }

	public void setDifficultyName(String value) { setPmCreateDateTime(value); }

	public String getDifficultyName() { return getPmCreateDateTime(); }

	public void setPriorityName(String value) { setPmLastModified(value); }

	public String getPriorityName() { return getPmLastModified(); }

	public void setAuthorName(String value) { setUserId(value); }

	public String getAuthorName() { return getUserId(); }

	/**
	 * The count is stored as the numeric part of the user id.
	 */
	public void setCountNumber(int value) { setUserIdLastNumericValue(value); }

	public int getCountNumber() { return getUserIdLastNumericValue(); }

	public ChangeTracker getContext() { return getRepository(); }
}
