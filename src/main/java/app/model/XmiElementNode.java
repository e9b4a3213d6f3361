/*
 * Presents an element's inherited child lookups and stored values under another set of method
 * names. Each method is a single call to an inherited member, and the class keeps no fields of its
 * own. A setter and getter with matching names store and read one inherited value: setStatus
 * writes through setPmAuthor, and getStatus reads it back through getPmAuthor.
 */
package app.model;

import java.util.Iterator;

/**
 * A WSDL element with XML model and WSDL documentation children over the import template, with its
 * members under the names its wrapper XmiElementWrapper calls (template order).
 */
public class XmiElementNode extends ProjectItem2 {
	public XmiElementNode(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Children are addressed by kind and then by position within that kind, as getChild takes
	 * them.
	 */
	public ModelNode2 getChildAt(String kind, int index) { return getChild(kind, index); }

	public int getChildCount(String kind) { return countChildren(kind); }

	public Iterator childIterator(String kind) { return childIteratorOfType(kind); }

	public ModelNode2[] getChildren(String kind) { return getChildArrayOfType(kind); }

	public ModelNode2 getChildByName(String kind, String name) { return findChild(kind, name); }

	public void setAbstract(boolean value) { setImported(value); }

	public boolean isAbstract() { return isImported(); }

	public VoiceList getConstraints() { return getVoices(); }

	public ReferenceList getDependencies() { return getReferences(); }

	/**
	 * The rendered flag is passed unchanged to getDocumentation.
	 */
	public String getText(boolean rendered) { return getDocumentation(rendered); }

	public void setAlias(String value) { setDocumentationPlain(value); }

	public String getAlias() { return getDocumentationPlain(); }

	public void setHelp(String value) { setTransitTo(value); }

	public String getHelp() { return getTransitTo(); }

	public void setStatus(String value) { setPmAuthor(value); }

	public String getStatus() { return getPmAuthor(); }

	public void setVersion(String value) { setPmCreateDateTime(value); }

	public String getVersion() { return getPmCreateDateTime(); }

	public void setAuthor(String value) { setPmLastModified(value); }

	public String getAuthor() { return getPmLastModified(); }

	public void setComment(String value) { setUserId(value); }

	public String getComment() { return getUserId(); }

	/**
	 * Priority is the only int value here, and it pairs with getPriority through the
	 * UserIdLastNumericValue accessors.
	 */
	public void setPriority(int value) { setUserIdLastNumericValue(value); }

	public int getPriority() { return getUserIdLastNumericValue(); }

	public ChangeTracker getProject() { return getRepository(); }
}
