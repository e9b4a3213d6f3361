/*
 * XsdSequenceElement gives a sequence element's inherited PmElement properties the accessor names
 * of v.IXSDSequence. Each method forwards to one PmElement call and keeps no state of its own.
 * Child lookup filters the element's children by a model type string, either lazily through an
 * iterator or as a ready array. Because every accessor forwards, a value written under one name is
 * read back through its partner: setNote("x") followed by getNote() returns whatever
 * getTransitFrom() returns.
 */
package app.model;

import java.util.Iterator;

/**
 * The "XSDSequence" schema element: an ordered group whose particles are its child elements, with
 * the PmElement properties (xsdId, maxOccurs, minOccurs). The accessors below give the template's
 * properties under the names its plugin proxy (ModelElementProxy7) calls.
 */
public class XsdSequenceElement extends PmElement implements v.IXSDSequence {

	/**
	 * The element type goes to PmElement unchanged.
	 */
	public XsdSequenceElement(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Both child accessors take the same model type string: childIterator walks the matches, while
	 * getChildren returns them as an array.
	 */
	public Iterator childIterator(String modelType) { return childIteratorOfType(modelType); }

	public ModelNode2[] getChildren(String modelType) { return getChildArrayOfType(modelType); }

	/**
	 * setEnabled/isEnabled map to the imported flag, and setText/getText map to the import
	 * location.
	 */
	public void setEnabled(boolean value) { setImported(value); }

	public boolean isEnabled() { return isImported(); }

	public void setText(String value) { setImportLocation(value); }

	public String getText() { return getImportLocation(); }

	public Subscription[] getSubscriptions() { return getModelViewArray(); }

	public StereotypeList getStereotypeList() { return getStereotypes(); }

	/**
	 * getValueHolder looks up a property descriptor by key through getProperty, which decides what
	 * an unknown key yields.
	 */
	public PropertyDescriptor getValueHolder(String key) { return getProperty(key); }

	public TaggedValueList getTaggedValuesNode() { return getTaggedValues(); }

	/**
	 * setPosition and setAlias store the quality score and quality reason; neither has a getter
	 * here.
	 */
	public void setPosition(int value) { setQualityScore(value); }

	public void setAlias(String value) { setQualityReason(value); }

	public CommentList getConstraintList() { return getComments(); }

	public String getDisplayName(boolean resolve) { return getDocumentationText(resolve); }

	public VoiceList getPropertyList() { return getVoices(); }

	public ReferenceList getParameterList() { return getReferences(); }

	public void setNote(String value) { setTransitFrom(value); }

	public String getNote() { return getTransitFrom(); }

	public void setSecondaryDocumentation(String value) { setTransitTo(value); }

	public String getSecondaryDocumentation() { return getTransitTo(); }

	public void setStatus(PmStatus value) { setPmStatus(value); }

	public PmStatus getStatus() { return getPmStatus(); }

	public void setDifficulty(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getDifficulty() { return getPmDifficulty(); }

	public void setPriority(PmPriority value) { setPmPriority(value); }

	public PmPriority getPriority() { return getPmPriority(); }

	public void setVersion(PmVersion value) { setPmVersion(value); }

	public PmVersion getVersion() { return getPmVersion(); }

	public void setIteration(PmIteration value) { setPmIteration(value); }

	public PmIteration getIteration() { return getPmIteration(); }

	public void setPhase(PmPhase value) { setPmPhase(value); }

	public PmPhase getPhase() { return getPmPhase(); }

	public void setDiscipline(PmDiscipline value) { setPmDiscipline(value); }

	public PmDiscipline getDiscipline() { return getPmDiscipline(); }

	public void setPattern(String value) { setPmAuthor(value); }

	public String getPattern() { return getPmAuthor(); }

	public void setFormat(String value) { setPmCreateDateTime(value); }

	public String getFormat() { return getPmCreateDateTime(); }

	public void setEncoding(String value) { setPmLastModified(value); }

	public String getEncoding() { return getPmLastModified(); }

	/**
	 * Going by the code, setMinimumText/getMinimumText write and read userID and
	 * setMaximumText/getMaximumText write and read xsdId. setLength/getLength map to the integer
	 * userIDLastNumericValue.
	 */
	public void setMinimumText(String value) { setUserID(value); }

	public String getMinimumText() { return getUserID(); }

	public void setMaximumText(String value) { setXsdId(value); }

	public String getMaximumText() { return getXsdId(); }

	public void setLength(int value) { setUserIDLastNumericValue(value); }

	public int getLength() { return getUserIDLastNumericValue(); }

	/**
	 * getStereotypeOwner returns the repository as a ChangeTracker.
	 */
	public ChangeTracker getStereotypeOwner() { return getRepository(); }
}
