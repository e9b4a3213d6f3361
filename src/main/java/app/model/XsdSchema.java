/*
 * XsdSchema exposes an XML schema element's stored properties under a second set of accessor names
 * required by v.IXSDSchema. Each accessor is a one-line pass-through to an inherited accessor of
 * AbstractImportableElement. No method keeps state of its own, so a value written under either
 * name reaches the same property, and call order does not matter. The names do not describe what
 * they reach: setTypeHref writes the target namespace, for instance, and setSource writes the
 * version string.
 */
package app.model;

/**
 * The "XSDSchema" model element: an XML schema with its target namespace and import settings,
 * owning the schema's simple types. The one-liners below carry the names its wrapper ModelWrapper calls, by the
 * template's order (flag/elementName = import pair, the template's slots, then the schema's own eight in order).
 */
public class XsdSchema extends AbstractImportableElement implements v.IXSDSchema {

	/**
	 * The element type goes straight to AbstractImportableElement, which holds it; nothing else is
	 * set up here.
	 */
	public XsdSchema(ElementType type) {
		super(type);
	}

	/**
	 * setFlag/isFlag read and write the inherited import flag, and setElementName/getElementName
	 * the import location, so both pairs reflect the import settings.
	 */
	public void setFlag(boolean value) { setImport(value); }

	public boolean isFlag() { return isImport(); }

	public void setElementName(String value) { setImportLocation(value); }

	public String getElementName() { return getImportLocation(); }

	public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

	public TaggedValueList getDiagram() { return getTaggedValues(); }

	/**
	 * setMultiplicity and setVisibility store the quality score and quality reason; this class has
	 * no matching getter for either.
	 */
	public void setMultiplicity(int value) { setQualityScore(value); }

	public void setVisibility(String value) { setQualityReason(value); }

	public String getDisplayText(boolean resolveLinks) { return getDocumentation(resolveLinks); }

	public VoiceList getConstraintList() { return getVoices(); }

	public ReferenceList getDependencyList() { return getReferences(); }

	public void setKeyword(String value) { setPlainDocumentation(value); }

	public String getKeyword() { return getPlainDocumentation(); }

	public void setAlias(String value) { setTransitTo(value); }

	public String getAlias() { return getTransitTo(); }

	/**
	 * The setOwner through setValue group maps one-to-one onto the seven project-management
	 * references, in order: status, difficulty, priority, version, iteration, phase and
	 * discipline. Only difficulty, priority, iteration and phase have getters here.
	 */
	public void setOwner(PmStatus value) { setPmStatus(value); }

	public void setType(PmDifficulty value) { setPmDifficulty(value); }

	public PmDifficulty getType() { return getPmDifficulty(); }

	public void setScope(PmPriority value) { setPmPriority(value); }

	public PmPriority getScope() { return getPmPriority(); }

	public void setKind(PmVersion value) { setPmVersion(value); }

	public void setContext(PmIteration value) { setPmIteration(value); }

	public PmIteration getContext() { return getPmIteration(); }

	public void setNamespace(PmPhase value) { setPmPhase(value); }

	public PmPhase getNamespace() { return getPmPhase(); }

	public void setValue(PmDiscipline value) { setPmDiscipline(value); }

	public void setPrefix(String value) { setPmAuthor(value); }

	public String getPrefix() { return getPmAuthor(); }

	public void setSuffix(String value) { setPmCreateDateTime(value); }

	public String getSuffix() { return getPmCreateDateTime(); }

	public void setDefaultValue(String value) { setPmLastModified(value); }

	public String getDefaultValue() { return getPmLastModified(); }

	public void setFixedValue(String value) { setUserId(value); }

	public String getFixedValue() { return getUserId(); }

	public void setLowerBound(int value) { setUserIdLastNumericValue(value); }

	public int getLowerBound() { return getUserIdLastNumericValue(); }

	/**
	 * setUpperBound and setPosition hold the integer attributeFormDefault and elementFormDefault
	 * values, not bounds or positions, and any int passes through unchecked here.
	 */
	public void setUpperBound(int value) { setAttributeFormDefault(value); }

	public int getUpperBound() { return getAttributeFormDefault(); }

	/**
	 * getSpecificationList returns the blockDefault list, while getDefaultList further down
	 * returns finalDefault.
	 */
	public CategoryList getSpecificationList() { return getBlockDefault(); }

	public void setPosition(int value) { setElementFormDefault(value); }

	public int getPosition() { return getElementFormDefault(); }

	public CategoryList getDefaultList() { return getFinalDefault(); }

	public void setTypeHref(String value) { setTargetNamespace(value); }

	public String getTypeHref() { return getTargetNamespace(); }

	public void setSource(String value) { setVersion(value); }

	public String getSource() { return getVersion(); }

	public void setTarget(String value) { setXmlLang(value); }

	public String getTarget() { return getXmlLang(); }

	/**
	 * getStereotypeContext returns the element's repository as a ChangeTracker, not a stereotype.
	 */
	public ChangeTracker getStereotypeContext() { return getRepository(); }
}
