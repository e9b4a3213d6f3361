/*
 * Editor element whose save and restore steps pair with a DecisionTableState transit object.
 * prepareSave attaches this element to the state before the superclass save, and
 * restoreFromTransit detaches it after the superclass restore. The rest of the class is one-line
 * adapters that expose inherited properties under other names.
 */
package app.model;

public class ListEditorPane extends PmElement4 implements v.IXSDKey {

  public ListEditorPane(ElementType elementtype) {
    super(elementtype);
  }

  /**
   * Each call returns a fresh DecisionTableState, and the casts in prepareSave and
   * restoreFromTransit depend on getTransit returning this type.
   */
  @Override
  protected ElementPathRef createTransit() {
    return new DecisionTableState();
  }

  @Override
  protected void prepareSave(ChangeListener3 editorcontext) {
    ((DecisionTableState) getTransit()).attach(this);
    super.prepareSave(editorcontext);
  }

  @Override
  protected void restoreFromTransit(ElementPathRef workbenchdiagramview,
                           ChangeListener3 editorcontext) {
    // The state is fetched before super.restoreFromTransit runs.
    DecisionTableState state = (DecisionTableState) getTransit();
    super.restoreFromTransit(workbenchdiagramview, editorcontext);
    // Detaching only after super.restoreFromTransit keeps the element attached to the state for
    // the whole superclass restore.
    state.detach(this);
  }

  // The template's properties under the names its plugin wrapper (ModelElementWrapper20) calls,
  // by the template's order (hB2's position rule).

  public void setFlag(boolean value) { setImported(value); }

  /**
   * isFlag reads the imported flag that setFlag writes.
   */
  public boolean isFlag() { return isImported(); }

  public void setTextValue(String value) { setImportLocation(value); }

  public String getTextValue() { return getImportLocation(); }

  public void setDiagram(TaggedValueList value) { setTaggedValues(value); }

  public TaggedValueList getDiagram() { return getTaggedValues(); }

  /**
   * Some adapters have no matching getter: quality score here, quality reason under setAlias and
   * pm author under setKind can be set under these names but not read.
   */
  public void setLowerBound(int value) { setQualityScore(value); }

  public void setAlias(String value) { setQualityReason(value); }

  /**
   * Voices and references come back as the inherited list objects, and no setter exists for them
   * under these names.
   */
  public VoiceList getExtensionElements() { return getVoices(); }

  public ReferenceList getAssociationElements() { return getReferences(); }

  /**
   * Language and body map to transitFrom and transitTo. The pm* adapters below map owner context,
   * default value, specification, behavior, type element, scope and property to status,
   * difficulty, priority, version, iteration, phase and discipline, in that order.
   */
  public void setLanguage(String value) { setTransitFrom(value); }

  public String getLanguage() { return getTransitFrom(); }

  public void setBody(String value) { setTransitTo(value); }

  public String getBody() { return getTransitTo(); }

  public void setOwnerContext(PmStatus value) { setPmStatus(value); }

  public PmStatus getOwnerContext() { return getPmStatus(); }

  public void setDefaultValue(PmDifficulty value) { setPmDifficulty(value); }

  public PmDifficulty getDefaultValue() { return getPmDifficulty(); }

  public void setSpecification(PmPriority value) { setPmPriority(value); }

  public PmPriority getSpecification() { return getPmPriority(); }

  public void setBehavior(PmVersion value) { setPmVersion(value); }

  public PmVersion getBehavior() { return getPmVersion(); }

  public void setTypeElement(PmIteration value) { setPmIteration(value); }

  public PmIteration getTypeElement() { return getPmIteration(); }

  public void setScope(PmPhase value) { setPmPhase(value); }

  public PmPhase getScope() { return getPmPhase(); }

  public void setProperty(PmDiscipline value) { setPmDiscipline(value); }

  public PmDiscipline getProperty() { return getPmDiscipline(); }

  public void setKind(String value) { setPmAuthor(value); }

  public void setPackageName(String value) { setPmCreateDateTime(value); }

  public String getPackageName() { return getPmCreateDateTime(); }

  public void setVisibility(String value) { setPmLastModified(value); }

  public String getVisibility() { return getPmLastModified(); }

  public void setLabelText(String value) { setUserId(value); }

  public String getLabelText() { return getUserId(); }

  /**
   * Priority is the user ID's last numeric value, and update date is the XSD id value.
   */
  public void setPriority(int value) { setUserIdLastNumericValue(value); }

  public int getPriority() { return getUserIdLastNumericValue(); }

  public void setUpdateDate(String value) { setXsdIdValue(value); }

  public String getUpdateDate() { return getXsdIdValue(); }

  /**
   * Returns the repository as a ChangeTracker, not as a project object.
   */
  public ChangeTracker getProject() { return getRepository(); }
}
