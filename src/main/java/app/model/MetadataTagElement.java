package app.model;

import java.io.IOException;

/**Element carrying a metadata tag and a const flag, both stored as attributes
 * of its XML element.*/

public class MetadataTagElement
  extends ModelElement35 {

  //Property keys used in setting and getting property values
  public static final String METADATA_TAG_KEY = "metadataTag";
  public static final String CONST_KEY = "const";

  //Value of the "metadataTag" attribute
  private String metadataTag = "";
  /**
   * Defaults to false. Like the empty tag, it is left out when writing.
   */
  private boolean constFlag = false;

  public MetadataTagElement(ElementType type) {
    super(type);
  }

  @Override
  public PropertyDescriptor getProperty(String key) {
    if (METADATA_TAG_KEY.equals(key)) {
      return new StringProperty(this, METADATA_TAG_KEY, "Metadata Tag", true, "");
    }
    else if (CONST_KEY.equals(key)) {
      return new BooleanPropertyDescriptor(this, CONST_KEY, "Const", true, false);
    }
    else {
      return super.getProperty(key);
    }
  }

  @Override
  public ChangeListener2 getReferenceProperty(String key) {
    return super.getReferenceProperty(key);
  }

  @Override
  protected XmlElement buildSaveStateInner(WriteContext writeContext) throws
      IOException {

    XmlElement element = super.buildSaveStateInner(writeContext);

    // The attribute is written when the tag is null or non-empty. The default empty tag is
    // omitted.
    if (metadataTag == null || !metadataTag.equals("")) {
      writeString(element, METADATA_TAG_KEY, metadataTag);
    }

    // Written only when true. A missing attribute reads back as the current value, which is false
    // on a new instance.
    if(constFlag){
      writeBoolean(element, CONST_KEY, constFlag);
    }

    return element;
  }

  @Override
  protected void loadExtras(XmlElement element,
                   ReadContext readContext,
                   ReadOptions options) throws
      IOException,
      ParseException {

    super.loadExtras(element, readContext, options);

    // The current values serve as defaults, so any attribute absent from the XML leaves that field
    // unchanged.
    setMetadataTag(readString(element, METADATA_TAG_KEY, metadataTag));

    setConst(readBoolean(element,CONST_KEY, constFlag));
  }


  @Override
  protected void loadChildren(XmlElement element,
                   ReadContext readContext,
                   ReadOptions options) throws
      IOException,
      ParseException {

    super.loadChildren(element, readContext, options);
  }

  /**Sets the value of the PropertyDescriptor whose key is specified*/
  @Override
  public boolean setStringProperty(String key, String value) {
    // Only the tag is handled here. Every other key, including "const", is passed to the
    // superclass.
    if (METADATA_TAG_KEY.equals(key)) {
      setMetadataTag(value);
    }
    else {
      return super.setStringProperty(key, value);
    }
    return true;
  }

  /**Returns the value of the PropertyDescriptor whose key is specified*/
  @Override
  public String getPropertyValue(String key) {
    if (METADATA_TAG_KEY.equals(key)) {
      return getMetadataTag();
    }
    if (CONST_KEY.equals(key)) {
      return String.valueOf(isConst());
    }
    return super.getPropertyValue(key);
  }

  /**Sets the value of the PropertyDescriptor whose key is supplied to the one
   * specified*/
  @Override
  public boolean setBooleanProperty(String key, boolean value) {
    // Returns true only for the const key. Other keys get the superclass's result.
    if(CONST_KEY.equals(key)){
      setConst(value);
    }
    else {
      return super.setBooleanProperty(key, value);
    }
    return true;
  }

  /**Returns the value of the PropertyDescriptor whose key is supplied.*/
  @Override
  public boolean isBooleanFlag(String key) {
    if(CONST_KEY.equals(key)){
      return isConst();
    }
    return super.isBooleanFlag(key);
  }

  public void setMetadataTag(String metadataTag) {
    // The reference check catches the same object and the case where both are null. The equals
    // check then catches equal strings, so no event fires when nothing changed.
    if (this.metadataTag != metadataTag && (this.metadataTag == null ||
                                            !this.metadataTag.equals(metadataTag))) {
      String oldClass = this.metadataTag;
      this.metadataTag = metadataTag;
      // The element is marked modified before the property-change and changed events are fired.
      registerChange();
      fireChange(METADATA_TAG_KEY, oldClass, metadataTag);
      registerChange();
    }
  }

  public String getMetadataTag() {
    return metadataTag;
  }

  public void setConst(boolean constFlag) {
    // Setting the same value fires no events and does not mark the element modified.
    if (this.constFlag != constFlag) {
      boolean oldFlag = this.constFlag;
      this.constFlag = constFlag;
      registerChange();
      fireBoolChange(CONST_KEY, oldFlag, constFlag);
      registerChange();
    }
  }

  public boolean isConst() {
    return constFlag;
  }
}
