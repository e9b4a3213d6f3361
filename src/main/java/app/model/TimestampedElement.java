/*
 * Model element that carries a timestamp taken from its model node and exposes inherited
 * properties under other names. setModel first hands the node to the superclass, then copies the
 * node's timestamp, so the node must be a TimestampedNode or the cast throws. Apart from the
 * timestamp accessors, the rest are one-line forwards to inherited getters or setters.
 */
package app.model;

public class TimestampedElement extends ModelElementBase2
  implements Timestamped
{
  public TimestampedElement(ElementType elementType)
  {
    super(elementType);
  }

  @Override
  public void setModel(ModelNode2 model)
  {
    super.setModel(model);
    setTimestamp(((TimestampedNode)model).getTimestamp());
  }

  /**
   * Zero until setModel or setTimestamp assigns it.
   */
  private long timestamp;

  public long getTimestamp() { return timestamp; }

  public void setTimestamp(long timestamp) { this.timestamp = timestamp; }

  // The template's properties under the names its plugin wrapper (ElementAdapter7) calls, mapped
  // by the template's order.

  public Subscription[] getChangeRecords() { return getModelViewArray(); }

  public String getBaseType() { return getModelType(); }

  public TaggedValueList getPackage() { return getTaggedValues(); }

  /**
   * Kind and revision both map to the quality score, so setKind changes what getRevision returns.
   */
  public void setKind(int value) { setQualityScore(value); }

  public int getRevision() { return getQualityScore(); }

  public String getSummary() { return getQualityReason(); }

  public CommentList getAssociationList() { return getComments(); }

  /**
   * setHeading writes through setDocumentation while getHeading reads getDocumentationHtml, so
   * this pair uses two different inherited accessors.
   */
  public void setHeading(String value) { setDocumentation(value); }

  public String getHeading() { return getDocumentationHtml(); }

  public void setFooter(String value) { setPlainDocumentation(value); }

  public String getFooter() { return getPlainDocumentation(); }

  /**
   * Returns the documentation HTML, passing the flag through as preserveWhitespace.
   */
  public String formatName(boolean preserveWhitespace) { return getDocumentationHtml(preserveWhitespace); }

  public VoiceList getConstraintList() { return getVoices(); }

  public ReferenceList getDependencyList() { return getReferences(); }

  /**
   * Each remaining setter and getter pair forwards to a single property, for example setUuid and
   * getUuid both to the PM author value.
   */
  public void setNote(String value) { setTransitTo(value); }

  public String getNote() { return getTransitTo(); }

  public void setUuid(String value) { setPmAuthor(value); }

  public String getUuid() { return getPmAuthor(); }

  public void setUrl(String value) { setPmCreateDateTime(value); }

  public String getUrl() { return getPmCreateDateTime(); }

  public void setVersion(String value) { setPmLastModified(value); }

  public String getVersion() { return getPmLastModified(); }

  public void setLocation(String value) { setUserID(value); }

  public String getLocation() { return getUserID(); }

  public void setPriority(int value) { setUserIDLastNumericValue(value); }

  public int getPriority() { return getUserIDLastNumericValue(); }

  public void setHint(String value) { setCreateStatement(value); }

  public String getHint() { return getCreateStatement(); }

  public void setDisplayName(String value) { setSchema(value); }

  public String getDisplayName() { return getSchema(); }

  public void setSequence(int value) { setDataModel(value); }

  public int getSequence() { return getDataModel(); }

  /**
   * Returns the repository typed as a ChangeTracker.
   */
  public ChangeTracker getNamespace() { return getRepository(); }
}
