/*
 * Exposes a UI table column model element's inherited properties under the names its plugin
 * wrapper calls. Each member forwards to one inherited method and holds no state. Besides the
 * generic quality, documentation, transit and pm properties, the column's own width, preferred
 * width, header value and rows come through under other names. setIndex sets the quality score,
 * which is read back with getQualityScore.
 */
package app.model;

/**
 * The "UITableColumn" model element: a column of a UI table (ElementTable's columns), from
 * ModelSpecElement.
 */
public class UITableColumn extends ModelSpecElement implements v.IUITableColumn {

	public UITableColumn(ElementType elementType) {
		super(elementType);
	}

	// The members below are the names the plugin wrapper ModelElementWrapper25 calls, by the
	// template's order: the quality, list, documentation, transit, pm and column properties.
	public void setIndex(int value) { setQualityScore(value); }
	public CommentList getChildList() { return getComments(); }
	/**
	 * getDocumentation gives the resolved text. getRenderedText passes its flag to
	 * resolveDocumentation.
	 */
	public String getDocumentation() { return getResolvedDocumentation(); }
	public String getRenderedText(boolean convert) { return resolveDocumentation(convert); }
	public VoiceList getLinkList() { return getVoices(); }
	public ReferenceList getPortList() { return getReferences(); }
	/**
	 * Category and subcategory are the transit-from and transit-to strings.
	 */
	public void setCategory(String value) { setTransitFrom(value); }
	public String getCategory() { return getTransitFrom(); }
	public void setSubcategory(String value) { setTransitTo(value); }
	public String getSubcategory() { return getTransitTo(); }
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
	/**
	 * The names shift here: setOwnerRef carries the phase and setPhase the discipline, so getPhase
	 * returns a PmDiscipline.
	 */
	public void setOwnerRef(PmPhase value) { setPmPhase(value); }
	public PmPhase getOwnerRef() { return getPmPhase(); }
	public void setPhase(PmDiscipline value) { setPmDiscipline(value); }
	public PmDiscipline getPhase() { return getPmDiscipline(); }
	/**
	 * Label, color and url are the author, create date-time and last-modified strings. A color
	 * read back is whatever string was stored there.
	 */
	public void setLabelText(String value) { setPmAuthor(value); }
	public String getLabelText() { return getPmAuthor(); }
	public void setColor(String value) { setPmCreateDateTime(value); }
	public String getColor() { return getPmCreateDateTime(); }
	public void setUrl(String value) { setPmLastModified(value); }
	public String getUrl() { return getPmLastModified(); }
	/**
	 * The alias name is the user id.
	 */
	public void setAliasName(String value) { setUserID(value); }
	public String getAliasName() { return getUserID(); }
	/**
	 * The priority value is the column width and the weight is its preferred width, both ints.
	 */
	public void setPriorityValue(int value) { setWidth(value); }
	public int getPriorityValue() { return getWidth(); }
	public void setWeight(int value) { setPreferredWidth(value); }
	public int getWeight() { return getPreferredWidth(); }
	/**
	 * The code is the column's header value.
	 */
	public void setCode(String value) { setHeaderValue(value); }
	public String getCode() { return getHeaderValue(); }
	/**
	 * The value list is the column's rows.
	 */
	public CategoryList getValueList() { return getRows(); }
}
