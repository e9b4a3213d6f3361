package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * <p>
 * Base class for importable model elements that carry stereotypes, tagged values, documentation,
 * project management data and WSDL/XSD mapping properties.
 * </p>
 */
public abstract class BpwsPropertyAlias
 extends ModelElement
 {
  /**
   * Name of this property.
   */
  public static final String KEY_IMPORT = "import";
  /**
   * Name of this property.
   */
  public static final String KEY_IMPORT_LOCATION = "importLocation";
  /**
   * Name of this property.
   */
  public static final String KEY_STEREOTYPES = "stereotypes";
  /**
   * Name of this property.
   */
  public static final String KEY_TAGGED_VALUES = "taggedValues";
  /**
   * Name of this property.
   */
  public static final String KEY_QUALITY_SCORE = "qualityScore";
  /**
   * Name of this property.
   */
  public static final String KEY_QUALITY_REASON = "qualityReason";
  /**
   * Name of this property.
   */
  public static final String KEY_COMMENTS = "comments";
  /**
   * Name of this property.
   */
  public static final String KEY_DOCUMENTATION = "documentation";
  /**
   * Name of this property.
   */
  public static final String KEY_VOICES = "voices";
  /**
   * Name of this property.
   */
  public static final String KEY_REFERENCES = "references";
  /**
   * Name of this property.
   */
  public static final String KEY_TRANSIT_FROM = "transitFrom";
  /**
   * Name of this property.
   */
  public static final String KEY_TRANSIT_TO = "transitTo";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_STATUS = "pmStatus";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_PRIORITY = "pmPriority";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_VERSION = "pmVersion";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_ITERATION = "pmIteration";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_PHASE = "pmPhase";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_AUTHOR = "pmAuthor";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
  /**
   * Name of this property.
   */
  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
  /**
   * Name of this property.
   */
  public static final String KEY_USER_ID = "userID";
  /**
   * Name of this property.
   */
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  /**
   * Name of this property.
   */
  public static final String KEY_PROPERTY_NAME = "propertyName";
  /**
   * Name of this property.
   */
  public static final String KEY_MESSAGE_TYPE = "messageType";
  /**
   * Name of this property.
   */
  public static final String KEY_PART = "part";
  /**
   * Name of this property.
   */
  public static final String KEY_ELEMENT = "element";
  /**
   * Name of this property.
   */
  public static final String KEY_TYPE = "type";
  /**
   * Name of this property.
   */
  public static final String KEY_QUERY = "query";
  /**
   * Backing field for the {@link #isImport()} property.
   */
  private boolean imported = false;
  /**
   * Backing field for the {@link #getImportLocation()} property.
   */
  private String importLocation = null;
  /**
   * Backing field for the {@link #getStereotypes()} property.
   */
  private StereotypeList stereotypes = null;
  /**
   * Listener attached to the elements of the "stereotypes" property.
   */
  private ChangeListener2 stereotypesListener;
  /**
   * Backing field for the {@link #getTaggedValues()} property.
   */
  private TaggedValueList taggedValues = null;
  /**
   * Listener attached to the current value of the "taggedValues" property.
   */
  private ChangeListener2 taggedValuesListener;
  /**
   * Backing field for the {@link #getQualityScore()} property.
   */
  private int qualityScore = -1;
  /**
   * Backing field for the {@link #getQualityReason()} property.
   */
  private String qualityReason = null;
  /**
   * Backing field for the {@link #getComments()} property.
   */
  private CommentList comments = null;
  /**
   * Listener attached to the elements of the "comments" property.
   */
  private ChangeListener2 commentsListener;
  /**
   * Factory handed to the {@link ElementCommand} descriptor of the "comments" property.
   */
  private ElementFactory5 commentsFactory;
  /**
   * Backing field for the {@link #getDocumentation()} property.
   */
  private String documentation;
  /**
   * Backing field for the {@link #getDocumentationPlain()} property.
   */
  private String documentationPlain = "";
  /**
   * Backing field for the {@link #getVoices()} property.
   */
  private VoiceList voices = null;
  /**
   * Listener attached to the elements of the "voices" property.
   */
  private ChangeListener2 voicesListener;
  /**
   * Factory handed to the {@link ElementCommand} descriptor of the "voices" property.
   */
  private ElementFactory5 voicesFactory;
  /**
   * Backing field for the {@link #getReferences()} property.
   */
  private ReferenceList references = null;
  /**
   * Listener attached to the elements of the "references" property.
   */
  private ChangeListener2 referencesListener;
  /**
   * Factory handed to the {@link ElementCommand} descriptor of the "references" property.
   */
  private ElementFactory5 referencesFactory;
  /**
   * Backing field for the {@link #getTransitFrom()} property.
   */
  private String transitFrom = null;
  /**
   * Backing field for the {@link #getTransitTo()} property.
   */
  private String transitTo = null;
  /**
   * Backing field for the {@link #getPmStatus()} property.
   */
  private PmStatus pmStatus = null;
  /**
   * Listener attached to the current value of the "pmStatus" property.
   */
  private ChangeListener2 pmStatusListener;
  /**
   * Backing field for the {@link #getPmDifficulty()} property.
   */
  private PmDifficulty pmDifficulty = null;
  /**
   * Listener attached to the current value of the "pmDifficulty" property.
   */
  private ChangeListener2 pmDifficultyListener;
  /**
   * Backing field for the {@link #getPmPriority()} property.
   */
  private PmPriority pmPriority = null;
  /**
   * Listener attached to the current value of the "pmPriority" property.
   */
  private ChangeListener2 pmPriorityListener;
  /**
   * Backing field for the {@link #getPmVersion()} property.
   */
  private PmVersion pmVersion = null;
  /**
   * Listener attached to the current value of the "pmVersion" property.
   */
  private ChangeListener2 pmVersionListener;
  /**
   * Backing field for the {@link #getPmIteration()} property.
   */
  private PmIteration pmIteration = null;
  /**
   * Listener attached to the current value of the "pmIteration" property.
   */
  private ChangeListener2 pmIterationListener;
  /**
   * Backing field for the {@link #getPmPhase()} property.
   */
  private PmPhase pmPhase = null;
  /**
   * Listener attached to the current value of the "pmPhase" property.
   */
  private ChangeListener2 pmPhaseListener;
  /**
   * Backing field for the {@link #getPmDiscipline()} property.
   */
  private PmDiscipline pmDiscipline = null;
  /**
   * Listener attached to the current value of the "pmDiscipline" property.
   */
  private ChangeListener2 pmDisciplineListener;
  /**
   * Backing field for the {@link #getPmAuthor()} property.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  /**
   * Backing field for the {@link #getPmCreateDateTime()} property.
   */
  private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
  /**
   * Backing field for the {@link #getPmLastModified()} property.
   */
  private String pmLastModified = null;
  /**
   * Backing field for the {@link #getUserId()} property.
   */
  private String userId = null;
  /**
   * Backing field for the {@link #getUserIdLastNumericValue()} property.
   */
  private int userIdLastNumericValue = 0;
  /**
   * Backing field for the {@link #getPropertyName()} property.
   */
  private ModelElement35 propertyName = null;
  /**
   * Listener attached to the current value of the "propertyName" property.
   */
  private ChangeListener2 propertyNameListener;
  /**
   * Backing field for the {@link #getMessageType()} property.
   */
  private WsdlMessage messageType = null;
  /**
   * Listener attached to the current value of the "messageType" property.
   */
  private ChangeListener2 messageTypeListener;
  /**
   * Backing field for the {@link #getPart()} property.
   */
  private WsdlPart part = null;
  /**
   * Listener attached to the current value of the "part" property.
   */
  private ChangeListener2 partListener;
  /**
   * Backing field for the {@link #getElement()} property.
   */
  private AbstractSchemaElement element = null;
  /**
   * Listener attached to the current value of the "element" property.
   */
  private ChangeListener2 elementListener;
  /**
   * Backing field for the {@link #getType()} property.
   */
  private ModelNode2 type = null;
  /**
   * Listener attached to the current value of the "type" property.
   */
  private ChangeListener2 typeListener;
  /**
   * Backing field for the {@link #getQuery()} property.
   */
  private String query = null;
  /**
   * Constructs a new instance of this class.
   * @param elementType The type of this element
   */
  public BpwsPropertyAlias(ElementType elementType)
   {
    super(elementType); 
   } // constructor
  /**
   * Sets the <i>import</i> property.
   * @param value A flag indicating whether the element is imported
   */
  public void setImport(boolean value)
   {
    // Setting the current value fires nothing.
    if (imported != value)
     {
      boolean oldValue = imported;
      imported = value;
      commitChange();
      fireChange(KEY_IMPORT, oldValue, value);
      registerChange();
     } // if           
   } // setImport
  /**
   * Gets the <i>import</i> property.
   * @return A flag indicating whether the element is imported
   */
  public boolean isImport()
   { return imported; } // isImport
  /**
   * Gets a <i>ChangeListener2</i> for the elements of the given collection property.
   * @param propertyName The name of the property containing a list to listen to
   * @return The <i>ChangeListener2</i>
   */
  @Override
  public ChangeListener2 getReferenceProperty(String propertyName)
   {
    // Each key gets a single listener, created on first request and cached in its field.
    // Stereotypes use a StereotypeListener and the other lists a CollectionListener. Unknown keys
    // go to the superclass.
    if (KEY_STEREOTYPES.equals(propertyName))
     {
      if (stereotypesListener == null)
       { stereotypesListener = new StereotypeListener(this, KEY_STEREOTYPES); } // if
      return stereotypesListener;
     } // if
    else
     {
      if (KEY_COMMENTS.equals(propertyName))
       {
        if (commentsListener == null)
         { commentsListener = new CollectionListener(this, KEY_COMMENTS); } // if
        return commentsListener;
       } // if
      else
       {
        if (KEY_VOICES.equals(propertyName))
         {
          if (voicesListener == null)
           { voicesListener = new CollectionListener(this, KEY_VOICES); } // if
          return voicesListener;
         } // if
        else
         {
          if (KEY_REFERENCES.equals(propertyName))
           {
            if (referencesListener == null)
             { referencesListener = new CollectionListener(this, KEY_REFERENCES); } // if
            return referencesListener;
           } // if
         } // else
       } // else
     } // else
    return super.getReferenceProperty(propertyName);
   } // getCollection
  /**
   * Creates a {@link PropertyDescriptor} for the given identifier.
   * @param childKey An identifier describing the properties that will be managed by the {@link PropertyDescriptor}
   * @return A {@link PropertyDescriptor} for the given identifier, otherwise the superclass result
   */
  @Override
  public PropertyDescriptor getProperty(String childKey)
   {
    if (KEY_IMPORT.equals(childKey))
     { return new BooleanPropertyDescriptor(this, KEY_IMPORT, "Import", true, false); } // if
    else
     {
      if (KEY_IMPORT_LOCATION.equals(childKey))
       { return new StringProperty(this, KEY_IMPORT_LOCATION, "Import Location", true, null); } // if
      else
       {
        if (KEY_STEREOTYPES.equals(childKey))
         { return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, ensureStereotypes(true)); } // if
        else
         {
          if (KEY_TAGGED_VALUES.equals(childKey))
           { return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false); } // if
          else
           {
            if (KEY_QUALITY_SCORE.equals(childKey))
             { return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1); } // if
            else
             {
              if (KEY_QUALITY_REASON.equals(childKey))
               { return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null); } // if
              else
               {
                if (KEY_COMMENTS.equals(childKey))
                 { return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFactory); } // if
                else
                 {
                  if (KEY_DOCUMENTATION.equals(childKey))
                   { return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null); } // if
                  else
                   {
                    if (KEY_VOICES.equals(childKey))
                     { return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[] { "Voice" }, voicesFactory); } // if
                    else
                     {
                      if (KEY_REFERENCES.equals(childKey))
                       { return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[] { "Reference" }, referencesFactory); } // if
                      else
                       {
                        if (KEY_TRANSIT_FROM.equals(childKey))
                         { return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null); } // if
                        else
                         {
                          if (KEY_TRANSIT_TO.equals(childKey))
                           { return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null); } // if
                          else
                           {
                            if (KEY_PM_STATUS.equals(childKey))
                             { return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[] { "PMStatus" }); } // if
                            else
                             {
                              if (KEY_PM_DIFFICULTY.equals(childKey))
                               { return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" }); } // if
                              else
                               {
                                if (KEY_PM_PRIORITY.equals(childKey))
                                 { return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" }); } // if
                                else
                                 {
                                  if (KEY_PM_VERSION.equals(childKey))
                                   { return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[] { "PMVersion" }); } // if
                                  else
                                   {
                                    if (KEY_PM_ITERATION.equals(childKey))
                                     { return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" }); } // if
                                    else
                                     {
                                      if (KEY_PM_PHASE.equals(childKey))
                                       { return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" }); } // if
                                      else
                                       {
                                        if (KEY_PM_DISCIPLINE.equals(childKey))
                                         { return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" }); } // if
                                        else
                                         {
                                          if (KEY_PM_AUTHOR.equals(childKey))
                                           { return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor()); } // if
                                          else
                                           {
                                            if (KEY_PM_CREATE_DATE_TIME.equals(childKey))
                                             { return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime()); } // if
                                            else
                                             {
                                              if (KEY_PM_LAST_MODIFIED.equals(childKey))
                                               { return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null); } // if
                                              else
                                               {
                                                if (KEY_USER_ID.equals(childKey))
                                                 { return new StringProperty(this, KEY_USER_ID, "User ID", true, null); } // if
                                                else
                                                 {
                                                  if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(childKey))
                                                   { return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0); } // if
                                                  else
                                                   {
                                                    if (KEY_PROPERTY_NAME.equals(childKey))
                                                     { return new EnumPropertyDescriptor(this, KEY_PROPERTY_NAME, "Property Name", true, new String[] { "BPWSProperty" }); } // if
                                                    else
                                                     {
                                                      if (KEY_MESSAGE_TYPE.equals(childKey))
                                                       { return new EnumPropertyDescriptor(this, KEY_MESSAGE_TYPE, "Message Type", true, new String[] { "WSDLMessage" }); } // if
                                                      else
                                                       {
                                                        if (KEY_PART.equals(childKey))
                                                         { return new EnumPropertyDescriptor(this, KEY_PART, "Part", true, new String[] { "WSDLPart" }); } // if
                                                        else
                                                         {
                                                          if (KEY_ELEMENT.equals(childKey))
                                                           { return new EnumPropertyDescriptor(this, KEY_ELEMENT, "Element", true, new String[] { "XSDElement" }); } // if
                                                          else
                                                           {
                                                            if (KEY_TYPE.equals(childKey))
                                                             { return new EnumPropertyDescriptor(this, KEY_TYPE, "Type", true, new String[] { "XSDSimpleType", "XSDComplexType" }); } // if
                                                            else
                                                             {
                                                              if (KEY_QUERY.equals(childKey))
                                                               { return new StringProperty(this, KEY_QUERY, "Query", true, null); } // if
                                                             } // else
                                                           } // else
                                                         } // else
                                                       } // else
                                                     } // else
                                                   } // else
                                                 } // else
                                               } // else
                                             } // else
                                           } // else
                                         } // else
                                       } // else
                                     } // else
                                   } // else
                                 } // else
                               } // else
                             } // else
                           } // else
                         } // else
                       } // else
                     } // else
                   } // else
                 } // else
               } // else
             } // else
           } // else
         } // else
       } // else
     } // else
    return super.getProperty(childKey);
   } // createProperty
  /**
   * Builds the item's XML representation.
   * @param context The write context
   * @return The item's XML representation
   * @throws IOException if an error occurred while writing
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context)
   throws IOException
   {
    XmlElement node = super.buildSaveStateInner(context);
    // Values equal to their field defaults are left out: import false, quality score -1, numeric
    // user id 0 and all null references. Reading a missing attribute falls back to the current
    // value.
    if (imported)
     { writeBoolean(node, KEY_IMPORT, imported); } // if
    if (importLocation != null)
     { writeString(node, KEY_IMPORT_LOCATION, importLocation); } // if
    if (stereotypes != null)
     { writeChild(node, context, KEY_STEREOTYPES, stereotypes, false); } // if
    if (taggedValues != null)
     { writeChild(node, context, KEY_TAGGED_VALUES, taggedValues, true); } // if
    // -1 is the unset quality score, matching the field's initial value and the descriptor
    // default.
    if (qualityScore != -1)
     { writeInt(node, KEY_QUALITY_SCORE, qualityScore); } // if
    if (qualityReason != null)
     { writeString(node, KEY_QUALITY_REASON, qualityReason); } // if
    if (comments != null)
     { writeChild(node, context, KEY_COMMENTS, comments, true); } // if
    // The attribute name is the literal "documentation", the same string as KEY_DOCUMENTATION.
    if (documentation != null)
     { writeString(node, "documentation", documentation); } // if
    // The plain text starts as "" and is written whenever it is not exactly "", including when it
    // is null.
    if (documentationPlain == null || !documentationPlain.equals(""))
     { writeString(node, "documentation_plain", documentationPlain); } // if
    if (voices != null)
     { writeChild(node, context, KEY_VOICES, voices, true); } // if
    if (references != null)
     { writeChild(node, context, KEY_REFERENCES, references, true); } // if
    if (transitFrom != null)
     { writeString(node, KEY_TRANSIT_FROM, transitFrom); } // if
    if (transitTo != null)
     { writeString(node, KEY_TRANSIT_TO, transitTo); } // if
    if (pmStatus != null)
     { writeChild(node, context, KEY_PM_STATUS, pmStatus, false); } // if
    if (pmDifficulty != null)
     { writeChild(node, context, KEY_PM_DIFFICULTY, pmDifficulty, false); } // if
    if (pmPriority != null)
     { writeChild(node, context, KEY_PM_PRIORITY, pmPriority, false); } // if
    if (pmVersion != null)
     { writeChild(node, context, KEY_PM_VERSION, pmVersion, false); } // if
    if (pmIteration != null)
     { writeChild(node, context, KEY_PM_ITERATION, pmIteration, false); } // if
    if (pmPhase != null)
     { writeChild(node, context, KEY_PM_PHASE, pmPhase, false); } // if
    if (pmDiscipline != null)
     { writeChild(node, context, KEY_PM_DISCIPLINE, pmDiscipline, false); } // if
    // Author and creation time are written unconditionally, with no null check, unlike every other
    // attribute here.
    writeString(node, KEY_PM_AUTHOR, pmAuthor);
    writeString(node, KEY_PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null)
     { writeString(node, KEY_PM_LAST_MODIFIED, pmLastModified); } // if
    if (userId != null)
     { writeString(node, KEY_USER_ID, userId); } // if
    // 0 is the initial value of this counter, so a counter at 0 is not written.
    if (userIdLastNumericValue != 0)
     { writeInt(node, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue); } // if
    if (propertyName != null)
     { writeChild(node, context, KEY_PROPERTY_NAME, propertyName, false); } // if
    if (messageType != null)
     { writeChild(node, context, KEY_MESSAGE_TYPE, messageType, false); } // if
    if (part != null)
     { writeChild(node, context, KEY_PART, part, false); } // if
    if (element != null)
     { writeChild(node, context, KEY_ELEMENT, element, false); } // if
    if (type != null)
     { writeChild(node, context, KEY_TYPE, type, false); } // if
    if (query != null)
     { writeString(node, KEY_QUERY, query); } // if
    return node;
   } // buildXmlNode
  /**
   * Reads the contained elements from the XML document.
   * @param node The XML node for this item
   * @param reader The XML reader
   * @param options Read options
   * @throws IOException if an error occurs during reading
   * @throws ParseException if an error occurs during reading
   */
  @Override
  protected void loadChildren(XmlElement node, ReadContext reader, ReadOptions options)
   throws IOException, ParseException
   {
    super.loadChildren(node, reader, options);
    // Every value read goes through its public setter. Each one that differs from the current
    // value fires a change event during reading.
    setImport(readBoolean(node, KEY_IMPORT, imported));
    setImportLocation(readString(node, KEY_IMPORT_LOCATION, importLocation));
    // Tagged values are only replaced when the link is present. A missing link leaves the current
    // list in place.
    TaggedValueList tempTaggedValues = (TaggedValueList)readChild(node, reader, KEY_TAGGED_VALUES, taggedValues, true, options);
    if (tempTaggedValues != null)
     { setTaggedValues(tempTaggedValues); } // if
    setQualityScore(readInt(node, KEY_QUALITY_SCORE, qualityScore));
    setQualityReason(readString(node, KEY_QUALITY_REASON, qualityReason));
    ModelNode2[] tempComments = readChildren(node, reader, KEY_COMMENTS, (ModelNode2[]) null, true, options);
    // A missing comments link clears any list the element already had, unlike the tagged values
    // above, which are kept.
    if (tempComments == null)
     { setComments((CommentList)null); } // if
    else
     {
      int length = tempComments.length;
      // The empty list is installed before any element is added. setComments therefore sees no
      // elements and attaches no per-element listener or change tracker itself. The elements then
      // go straight into the field's list.
      setComments(new CommentList());
      for (int i = 0; i < length; i++)
       { comments.add(tempComments[i]); } // for
     } // else
    setDocumentation(readString(node, "documentation", documentation));
    setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));
    ModelNode2[] tempVoices = readChildren(node, reader, KEY_VOICES, (ModelNode2[]) null, true, options);
    if (tempVoices == null)
     { setVoices((VoiceList)null); } // if
    else
     {
      int length = tempVoices.length;
      // Voices are read like comments: the list is installed empty and filled afterwards, so
      // setVoices wires nothing per element.
      setVoices(new VoiceList());
      for (int i = 0; i < length; i++)
       { voices.add(tempVoices[i]); } // for
     } // else
    ModelNode2[] tempReferences = readChildren(node, reader, KEY_REFERENCES, (ModelNode2[]) null, true, options);
    if (tempReferences == null)
     { setReferences((ReferenceList)null); } // if
    else
     {
      int length = tempReferences.length;
      // References are read like comments: the list is installed empty and filled afterwards, so
      // setReferences wires nothing per element.
      setReferences(new ReferenceList());
      for (int i = 0; i < length; i++)
       { references.add(tempReferences[i]); } // for
     } // else
    setTransitFrom(readString(node, KEY_TRANSIT_FROM, transitFrom));
    setTransitTo(readString(node, KEY_TRANSIT_TO, transitTo));
    // The default here is null, not the current value. An element built with the author from
    // DefaultsProvider and then read from XML without a pmAuthor attribute ends with a null
    // author, not the default one.
    setPmAuthor(readString(node, KEY_PM_AUTHOR, (String)null));
    // Same rule as the author: a missing pmCreateDateTime attribute replaces the constructor's
    // default with null.
    setPmCreateDateTime(readString(node, KEY_PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(node, KEY_PM_LAST_MODIFIED, pmLastModified));
    setUserId(readString(node, KEY_USER_ID, userId));
    setUserIdLastNumericValue(readInt(node, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    setQuery(readString(node, KEY_QUERY, query));
   } // readChildren
  /**
   * Reads linked XML elements.
   * @param node The XML node
   * @param reader The XML reader
   * @param options Read options
   * @throws IOException if an error occurs during reading
   * @throws ParseException if an error occurs during reading
   */
  @Override
  protected void loadExtras(XmlElement node, ReadContext reader, ReadOptions options)
   throws IOException, ParseException
   {
    super.loadExtras(node, reader, options);
    ModelNode2[] tempStereotypes = readChildren(node, reader, KEY_STEREOTYPES, (ModelNode2[]) null, false, options);
    if (tempStereotypes == null)
     { setStereotypes((StereotypeList)null); } // if
    else
     {
      int length = tempStereotypes.length;
      // Stereotypes are read here, in the linked-element pass, and not in readChildren like the
      // other lists. A missing link clears the current list.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < length; i++)
       { stereotypes.add(tempStereotypes[i]); } // for
     } // else
    PmStatus tempPmStatus = (PmStatus)readChild(node, reader, KEY_PM_STATUS, pmStatus, false, options);
    // For every single-valued link in this pass, a missing or unresolved link keeps the current
    // value rather than clearing it.
    if (tempPmStatus != null)
     { setPmStatus(tempPmStatus); } // if
    PmDifficulty tempPmDifficulty = (PmDifficulty)readChild(node, reader, KEY_PM_DIFFICULTY, pmDifficulty, false, options);
    if (tempPmDifficulty != null)
     { setPmDifficulty(tempPmDifficulty); } // if
    PmPriority tempPmPriority = (PmPriority)readChild(node, reader, KEY_PM_PRIORITY, pmPriority, false, options);
    if (tempPmPriority != null)
     { setPmPriority(tempPmPriority); } // if
    PmVersion tempPmVersion = (PmVersion)readChild(node, reader, KEY_PM_VERSION, pmVersion, false, options);
    if (tempPmVersion != null)
     { setPmVersion(tempPmVersion); } // if
    PmIteration tempPmIteration = (PmIteration)readChild(node, reader, KEY_PM_ITERATION, pmIteration, false, options);
    if (tempPmIteration != null)
     { setPmIteration(tempPmIteration); } // if
    PmPhase tempPmPhase = (PmPhase)readChild(node, reader, KEY_PM_PHASE, pmPhase, false, options);
    if (tempPmPhase != null)
     { setPmPhase(tempPmPhase); } // if
    PmDiscipline tempPmDiscipline = (PmDiscipline)readChild(node, reader, KEY_PM_DISCIPLINE, pmDiscipline, false, options);
    if (tempPmDiscipline != null)
     { setPmDiscipline(tempPmDiscipline); } // if
    ModelElement35 tempPropertyName = (ModelElement35)readChild(node, reader, KEY_PROPERTY_NAME, propertyName, false, options);
    if (tempPropertyName != null)
     { setPropertyName(tempPropertyName); } // if
    WsdlMessage tempMessageType = (WsdlMessage)readChild(node, reader, KEY_MESSAGE_TYPE, messageType, false, options);
    if (tempMessageType != null)
     { setMessageType(tempMessageType); } // if
    WsdlPart tempPart = (WsdlPart)readChild(node, reader, KEY_PART, part, false, options);
    if (tempPart != null)
     { setPart(tempPart); } // if
    AbstractSchemaElement tempElement = (AbstractSchemaElement)readChild(node, reader, KEY_ELEMENT, element, false, options);
    if (tempElement != null)
     { setElement(tempElement); } // if
    // The link is read as a plain ModelNode, so setType can still refuse it when its type name is
    // not one of the two XSD types.
    ModelNode2 tempType = readChild(node, reader, KEY_TYPE, type, false, options);
    if (tempType != null)
     { setType(tempType); } // if
   } // readLinkedElements
  // Now begin methods for the "introspection" interface (i.e. setXXXProperty, getXXXProperty, etc.)
  /**
   * Sets a boolean property.
   * @param propertyName The name of the boolean property
   * @param value The value for the property
   * @return True if the property was set correctly, false otherwise
   */
  @Override
  public boolean setBooleanProperty(String propertyName, boolean value)
   {
    if (KEY_IMPORT.equals(propertyName))
     {
      setImport(value);
      return true;
     } // if
    return super.setBooleanProperty(propertyName, value);
   } // setBooleanProperty
  /**
   * Determines if this element has a given flag property set.
   * @param propertyName The name of the flag property
   * @return True if the flag property is set, false otherwise
   */
  @Override
  public boolean isBooleanFlag(String propertyName)
   {
    if (KEY_IMPORT.equals(propertyName))
     { return isImport(); } // if
    return super.isBooleanFlag(propertyName);
   } // hasFlag
  /**
   * Gets a String property.
   * @param propertyName The name of the String property
   * @return The value of the property
   */
  @Override
  public String getPropertyValue(String propertyName)
   {
    // The boolean comes back as "true" or "false".
    if (KEY_IMPORT.equals(propertyName))
     { return String.valueOf(isImport()); } // if
    if (KEY_IMPORT_LOCATION.equals(propertyName))
     { return getImportLocation(); } // if
    // An unset score comes back as "-1", not null.
    if (KEY_QUALITY_SCORE.equals(propertyName))
     { return String.valueOf(getQualityScore()); } // if
    if (KEY_QUALITY_REASON.equals(propertyName))
     { return getQualityReason(); } // if
    // The string view of "documentation" is the plain text, not the rich documentation. A value
    // set through setDocumentationString is therefore not returned here.
    if (KEY_DOCUMENTATION.equals(propertyName))
     { return getDocumentationPlain(); } // if
    if (KEY_TRANSIT_FROM.equals(propertyName))
     { return getTransitFrom(); } // if
    if (KEY_TRANSIT_TO.equals(propertyName))
     { return getTransitTo(); } // if
    if (KEY_PM_AUTHOR.equals(propertyName))
     { return getPmAuthor(); } // if
    if (KEY_PM_CREATE_DATE_TIME.equals(propertyName))
     { return getPmCreateDateTime(); } // if
    if (KEY_PM_LAST_MODIFIED.equals(propertyName))
     { return getPmLastModified(); } // if
    if (KEY_USER_ID.equals(propertyName))
     { return getUserId(); } // if
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
     { return String.valueOf(getUserIdLastNumericValue()); } // if
    if (KEY_QUERY.equals(propertyName))
     { return getQuery(); } // if
    return super.getPropertyValue(propertyName);
   } // getStringProperty
  /**
   * Sets a String property.
   * @param propertyName The name of the String property
   * @param value The value for the property
   * @return True if the property was set correctly, false otherwise
   */
  @Override
  public boolean setStringProperty(String propertyName, String value)
   {
    if (KEY_IMPORT_LOCATION.equals(propertyName))
     {
      setImportLocation(value);
      return true;
     } // if
    if (KEY_QUALITY_REASON.equals(propertyName))
     {
      setQualityReason(value);
      return true;
     } // if
    if (KEY_DOCUMENTATION.equals(propertyName))
     {
      // String writes to "documentation" go to the plain text. Rich documentation is set only
      // through setDocumentationString.
      setDocumentationPlain(value);
      return true;
     } // if
    if (KEY_TRANSIT_FROM.equals(propertyName))
     {
      setTransitFrom(value);
      return true;
     } // if
    if (KEY_TRANSIT_TO.equals(propertyName))
     {
      setTransitTo(value);
      return true;
     } // if
    if (KEY_PM_AUTHOR.equals(propertyName))
     {
      setPmAuthor(value);
      return true;
     } // if
    if (KEY_PM_CREATE_DATE_TIME.equals(propertyName))
     {
      setPmCreateDateTime(value);
      return true;
     } // if
    if (KEY_PM_LAST_MODIFIED.equals(propertyName))
     {
      setPmLastModified(value);
      return true;
     } // if
    if (KEY_USER_ID.equals(propertyName))
     {
      setUserId(value);
      return true;
     } // if
    if (KEY_QUERY.equals(propertyName))
     {
      setQuery(value);
      return true;
     } // if
    return super.setStringProperty(propertyName, value);
   } // setStringProperty
  /**
   * Sets a collection property.
   * @param propertyName The name of the collection
   * @param value The new contents of the collection property
   * @return True if the value was set, false otherwise
   */
  @Override
  public boolean setCollectionProperty(String propertyName, ElementReference value)
   {
    if (KEY_STEREOTYPES.equals(propertyName))
     {
      // The given reference is cast to ElementList and wrapped in a new list owned by this
      // element.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
     } // if
    if (KEY_COMMENTS.equals(propertyName))
     {
      // A non-null value is copied into a new list of the specific type before being installed,
      // and null clears the property. The stereotypes branch above has no null case.
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
     } // if
    if (KEY_VOICES.equals(propertyName))
     {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
     } // if
    if (KEY_REFERENCES.equals(propertyName))
     {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
     } // if
    return super.setCollectionProperty(propertyName, value);
   } // setCollectionProperty
  /**
   * Gets the contents of a collection.
   * @param propertyName The name of the collection property
   * @return The value of the collection
   */
  @Override
  public ElementReference getCollectionProperty(String propertyName)
   {
    if (KEY_STEREOTYPES.equals(propertyName))
     { return getStereotypes(); } // if
    if (KEY_COMMENTS.equals(propertyName))
     { return getComments(); } // if
    if (KEY_VOICES.equals(propertyName))
     { return getVoices(); } // if
    if (KEY_REFERENCES.equals(propertyName))
     { return getReferences(); } // if
    return super.getCollectionProperty(propertyName);
   } // getCollectionProperty
  /**
   * Sets an element property.
   * @param propertyName The name of the element property
   * @param value The value of the property
   * @return True if the value was set correctly, false otherwise
   */
  @Override
  public boolean setElementProperty(String propertyName, ModelNode2 value)
   {
    if (KEY_TAGGED_VALUES.equals(propertyName))
     {
      // The cast to TaggedValueList throws for any other non-null node.
      setTaggedValues((TaggedValueList)value);
      return true;
     } // if
    if (KEY_PM_STATUS.equals(propertyName))
     {
      setPmStatus((PmStatus)value);
      return true;
     } // if
    if (KEY_PM_DIFFICULTY.equals(propertyName))
     {
      setPmDifficulty((PmDifficulty)value);
      return true;
     } // if
    if (KEY_PM_PRIORITY.equals(propertyName))
     {
      setPmPriority((PmPriority)value);
      return true;
     } // if
    if (KEY_PM_VERSION.equals(propertyName))
     {
      setPmVersion((PmVersion)value);
      return true;
     } // if
    if (KEY_PM_ITERATION.equals(propertyName))
     {
      setPmIteration((PmIteration)value);
      return true;
     } // if
    if (KEY_PM_PHASE.equals(propertyName))
     {
      setPmPhase((PmPhase)value);
      return true;
     } // if
    if (KEY_PM_DISCIPLINE.equals(propertyName))
     {
      setPmDiscipline((PmDiscipline)value);
      return true;
     } // if
    if (KEY_PROPERTY_NAME.equals(propertyName))
     {
      setPropertyName((ModelElement35)value);
      return true;
     } // if
    if (KEY_MESSAGE_TYPE.equals(propertyName))
     {
      setMessageType((WsdlMessage)value);
      return true;
     } // if
    if (KEY_PART.equals(propertyName))
     {
      setPart((WsdlPart)value);
      return true;
     } // if
    if (KEY_ELEMENT.equals(propertyName))
     {
      // The cast is unchecked until run time. A value of another class throws ClassCastException,
      // not false.
      setElement((AbstractSchemaElement)value);
      return true;
     } // if
    if (KEY_TYPE.equals(propertyName))
     {
      // No cast is done here. setType does the filtering and may ignore the value while this
      // method still returns true.
      setType(value);
      return true;
     } // if
    return super.setElementProperty(propertyName, value);
   } // setElementProperty
  /**
   * Gets an element property.
   * @param propertyName The name of the element property
   * @return The value of the property
   */
  @Override
  public ModelNode2 getElementProperty(String propertyName)
   {
    // Tagged values are reachable both as an element property and through
    // get/setTaggedValueElement. Both paths use the same getter and setter.
    if (KEY_TAGGED_VALUES.equals(propertyName))
     { return getTaggedValues(); } // if
    if (KEY_PM_STATUS.equals(propertyName))
     { return getPmStatus(); } // if
    if (KEY_PM_DIFFICULTY.equals(propertyName))
     { return getPmDifficulty(); } // if
    if (KEY_PM_PRIORITY.equals(propertyName))
     { return getPmPriority(); } // if
    if (KEY_PM_VERSION.equals(propertyName))
     { return getPmVersion(); } // if
    if (KEY_PM_ITERATION.equals(propertyName))
     { return getPmIteration(); } // if
    if (KEY_PM_PHASE.equals(propertyName))
     { return getPmPhase(); } // if
    if (KEY_PM_DISCIPLINE.equals(propertyName))
     { return getPmDiscipline(); } // if
    if (KEY_PROPERTY_NAME.equals(propertyName))
     { return getPropertyName(); } // if
    if (KEY_MESSAGE_TYPE.equals(propertyName))
     { return getMessageType(); } // if
    if (KEY_PART.equals(propertyName))
     { return getPart(); } // if
    if (KEY_ELEMENT.equals(propertyName))
     { return getElement(); } // if
    if (KEY_TYPE.equals(propertyName))
     { return getType(); } // if
    return super.getElementProperty(propertyName);
   } // getElementProperty
  /**
   * Sets a TaggedValueElement property.
   * @param propertyName The name of the TaggedValueElement property
   * @param value The value for the property
   * @return True if the property was set correctly, false otherwise
   */
  @Override
  public boolean addElementProperty(String propertyName, ModelNode2 value)
   {
    // This is the same cast and setter as setElementProperty uses for this key. A
    // non-TaggedValueList value fails at the cast.
    if (KEY_TAGGED_VALUES.equals(propertyName))
     {
      setTaggedValues((TaggedValueList)value);
      return true;
     } // if
    return super.addElementProperty(propertyName, value);
   } // setTaggedValueElement
  /**
   * Gets a Tagged Value Element.
   * @param propertyName The name of the Tagged Value Element
   * @return The value of the Tagged Value Element
   */
  @Override
  public ModelNode2 getElementRef(String propertyName)
   {
    if (KEY_TAGGED_VALUES.equals(propertyName))
     { return getTaggedValues(); } // if
    return super.getElementRef(propertyName);
   } // getTaggedValueElement
  /**
   * Checks the contained references, voices, comments and the tagged value list before asking the superclass.
   * @return true if one of them reports true, otherwise the superclass result
   */
  @Override
  protected boolean isLocalOnly()
   {
    // Lists are checked in a fixed order: references, voices, comments, then tagged values.
    Iterator contents;
    // The fields are read directly, not through the getters. Checking does not create the empty
    // lists that getReferences(), getVoices() and getComments() would install.
    if (references != null)
     {
      contents = references.iterator();
      while (contents.hasNext())
       {
        // The first contained item owned by a diagram ends the check with true. The superclass
        // result is only consulted when none is.
        if (((ModelElement35)contents.next()).isOwnedByDiagram())
         { return true; } // if
       } // while
     } // if
    if (voices != null)
     {
      contents = voices.iterator();
      while (contents.hasNext())
       {
        if (((ModelElement35)contents.next()).isOwnedByDiagram())
         { return true; } // if
       } // while
     } // if
    if (comments != null)
     {
      contents = comments.iterator();
      while (contents.hasNext())
       {
        if (((ModelElement35)contents.next()).isOwnedByDiagram())
         { return true; } // if
       } // while
     } // if
    // The tagged value list is tested as a whole, not element by element like the lists above.
    if (taggedValues != null && taggedValues.isOwnedByDiagram())
     { return true; } // if
    return super.isLocalOnly();
   } // isModified
  /**
   * Sets an int property.
   * @param propertyName The name of the int property
   * @param value The value for the property
   * @return True if the property was set correctly, false otherwise
   */
  @Override
  public boolean setIntProperty(String propertyName, int value)
   {
    if (KEY_QUALITY_SCORE.equals(propertyName))
     {
      // Any int is accepted, including -1, which is written to XML as an absent score.
      setQualityScore(value);
      return true;
     } // if
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
     {
      // The counter is stored as given and never checked against userId here.
      setUserIdLastNumericValue(value);
      return true;
     } // if
    return super.setIntProperty(propertyName, value);
   } // setIntProperty
  /**
   * Gets an int property.
   * @param propertyName The name of the int property
   * @return The value of the property
   */
  @Override
  public int getIntProperty(String propertyName)
   {
    if (KEY_QUALITY_SCORE.equals(propertyName))
     { return getQualityScore(); } // if
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
     { return getUserIdLastNumericValue(); } // if
    return super.getIntProperty(propertyName);
   } // getIntProperty
  /**
   * Sets a collection link.
   * @param propertyName The name of the collection
   * @param value The new contents of the collection link
   * @return True if the value was set, false otherwise
   */
  @Override
  public boolean addCollectionProperty(String propertyName, ElementReference value)
   {
    // Only comments, voices and references are handled as collection links. A "stereotypes" key
    // falls through to the superclass.
    if (KEY_COMMENTS.equals(propertyName))
     {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
     } // if
    if (KEY_VOICES.equals(propertyName))
     {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
     } // if
    if (KEY_REFERENCES.equals(propertyName))
     {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
     } // if
    return super.addCollectionProperty(propertyName, value);
   } // setCollectionLink
  /**
   * Gets the contents of a collection.
   * @param propertyName The name of the collection property
   * @return The value of the collection
   */
  @Override
  public ElementReference getListProperty(String propertyName)
   {
    if (KEY_COMMENTS.equals(propertyName))
     { return getComments(); } // if
    if (KEY_VOICES.equals(propertyName))
     { return getVoices(); } // if
    if (KEY_REFERENCES.equals(propertyName))
     { return getReferences(); } // if
    return super.getListProperty(propertyName);
   } // getCollectionLink
  /**
   * Sets a collection field.
   * @param key The key for the collection field
   * @param value The value for the collection field
   */
  @Override
  public void onChange(String key, ElementFactory5 value)
   {
    // A factory stored here reaches only descriptors created afterwards. createProperty passes the
    // field's value at that moment, so earlier descriptors keep the old factory, or null.
    if (KEY_COMMENTS.equals(key))
     {
      commentsFactory = value;
      return;
     } // if
    if (KEY_VOICES.equals(key))
     {
      voicesFactory = value;
      return;
     } // if
    if (KEY_REFERENCES.equals(key))
     {
      referencesFactory = value;
      return;
     } // if
    super.onChange(key, value);
   } // setCollectionField
  /**
   * Sets a documentation String
   * @param propertyName The name of the documentation String
   * @param value The value for the documentation String
   * @return True if the property was set correctly, false otherwise
   */
  @Override
  public boolean setStringPropertyB(String propertyName, String value)
   {
    if (KEY_DOCUMENTATION.equals(propertyName))
     {
      // This is the only introspection path that sets the rich documentation field.
      setDocumentation(value);
      return true;
     } // if
    return super.setStringPropertyB(propertyName, value);
   } // setDocumentationString
  /**
   * Gets the text for given documentation.
   * @param propertyName The name of the documentation
   * @param reverseMapURLs Flag indicating whether the plain documentation is converted before it is returned
   * @return The text contents
   */
  @Override
  public String getStringPropertyFlag(String propertyName, boolean reverseMapURLs)
   {
    // Under this key the text comes from getDocumentationText(boolean), where rich documentation
    // takes precedence over plain.
    if (KEY_DOCUMENTATION.equals(propertyName))
     { return getDocumentationText(reverseMapURLs); } // if
    return super.getStringPropertyFlag(propertyName, reverseMapURLs);
   } // getDocumentationText
  /**
   * Sets the <i>importLocation</i> property.
   * @param value The location of the import
   */
  public void setImportLocation(String value)
   {
    // The reference test skips equals for the same instance. The null test lets a null old value
    // count as changed against any non-null value. For example, null to null fires nothing, "a" to
    // another "a" fires nothing, and null to "a" fires.
    if (importLocation != value && (importLocation == null || !importLocation.equals(value)))
     {
      String oldValue = importLocation;
      importLocation = value;
      commitChange();
      fireChange(KEY_IMPORT_LOCATION, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setImportLocation
  /**
   * Gets the <i>importLocation</i> property.
   * @return The location of the import
   */
  public String getImportLocation()
   { return importLocation; } // getImportLocation
  /**
   * Sets the <i>stereotypes</i> property.
   * @param value The list of stereotypes
   */
  public void setStereotypes(StereotypeList value)
   { setStereotypes(value, true); } // setStereotypes
  /**
   * Gets the <i>stereotypes</i> property, creating an empty list when none is set.
   * @return The list of stereotypes
   */
  public StereotypeList getStereotypes()
   { return ensureStereotypes(true); } // getStereotypes
  /**
   * Sets the <i>stereotypes</i> property.
   * @param value The list of stereotypes
   * @param notify Flag indicating whether model notifications should be fired when the value is set
   */
  public void setStereotypes(StereotypeList value, boolean notify)
   {
    // There is no identity check. Every call replaces the list, releases the old one and, when
    // notify is set, fires a change event.
    StereotypeList oldValue = stereotypes;
    stereotypes = value;
    ModelNode2[] list;
    int i, length;
    if (oldValue != null)
     {
      if (stereotypesListener != null)
       {
        list = oldValue.getElements();
        // A null element array counts as empty, so no listener is removed.
        length = (list == null ? 0 : list.length);
        for (i = 0; i < length; i++)
         { list[i].removeReferencedBy(stereotypesListener); } // for
       } // if
      // The old list is released whether or not a listener was attached to its elements.
      oldValue.release();
     } // if
    if (value != null)
     {
      list = value.getElements();
      length = (list == null ? 0 : list.length);
      // The listener is fetched only when the new list has elements. An empty list leaves
      // stereotypesListener as it was, possibly null.
      if (length > 0 && stereotypesListener == null)
       { stereotypesListener = getReferenceProperty(KEY_STEREOTYPES); } // if
      for (i = 0; i < length; i++)
       { list[i].addReferencedBy(stereotypesListener); } // for
      // Stereotypes are attached with false, while comments, voices and references pass true.
      value.attach(this, KEY_STEREOTYPES, false);
     } // if
    else
     { stereotypesListener = null; } // else
    if (notify)
     {  
      commitChange();
      fireChange(KEY_STEREOTYPES, oldValue, value);
      registerChange();
     } // if
   } // setStereotypes
  /**
   * Gets the stereotypes property.
   * @param checkContainingSystem Flag indicating whether an empty list is created when none is set
   * @return The stereotypes for this element
   */
  protected StereotypeList ensureStereotypes(boolean checkContainingSystem)
   {
    // The list created lazily here is installed with notify false, so getStereotypes never fires
    // an event. After this call the result is non-null whenever the flag is true.
    if (checkContainingSystem && stereotypes == null)
     { setStereotypes(new StereotypeListImpl(this), false); } // if
    return stereotypes;
   } // ensureStereotypes
  /**
   * Sets the <i>taggedValues</i> property.
   * @param value The list of tagged values
   */
  public void setTaggedValues(TaggedValueList value)
   {
    if (taggedValues != value)
     {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;
      // The change event fires before the listener is moved from the old list to the new one.
      // Handlers of that event still see the old list listened to.
      commitChange();
      fireChange(KEY_TAGGED_VALUES, oldValue, value);
      registerChange();
      // Removal uses the listener field as it stands, so the new listener is the same instance as
      // the one being removed from the old list.
      if (oldValue != null)
       { oldValue.removeReferencedBy(taggedValuesListener); } // if
      if (value != null)
       {
        // One listener is reused across successive non-null lists and is dropped only when the
        // value becomes null.
        if (taggedValuesListener == null)
         { taggedValuesListener = new TaggedValueListener(this, KEY_TAGGED_VALUES); } // if
        value.addReferencedBy(taggedValuesListener);
        // The new list's own tracker, if any, is tracked again and set back on the list.
        ChangeTracker change = value.getChangeTracker();
        if (change != null)
         {
          change.track(value, false);
          value.setChangeTracker(change);
         } // if
       } // if
      else
       { taggedValuesListener = null; } // else
     } // if           
   } // setTaggedValues
  /**
   * Gets the <i>taggedValues</i> property.
   * @return The list of tagged values
   */
  public TaggedValueList getTaggedValues()
   { return taggedValues; } // getTaggedValues
  /**
   * Sets the <i>qualityScore</i> property.
   * @param value The quality score, -1 when unset
   */
  public void setQualityScore(int value)
   {
    // -1 is a value like any other here. Setting it from a real score fires a change and marks the
    // score as unset again.
    if (qualityScore != value)
     {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireChange(KEY_QUALITY_SCORE, oldValue, value);
      registerChange();
     } // if           
   } // setQualityScore
  /**
   * Gets the <i>qualityScore</i> property.
   * @return The quality score, -1 when unset
   */
  public int getQualityScore()
   { return qualityScore; } // getQualityScore
  /**
   * Sets the <i>qualityReason</i> property.
   * @param value The reason for the quality score
   */
  public void setQualityReason(String value)
   {
    if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
     {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange(KEY_QUALITY_REASON, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setQualityReason
  /**
   * Gets the <i>qualityReason</i> property.
   * @return The reason for the quality score
   */
  public String getQualityReason()
   { return qualityReason; } // getQualityReason
  /**
   * Sets the <i>comments</i> property.
   * @param value The comments on this item.
   */
  public void setComments(CommentList value)
   { setComments(value, true); } // setComments
  /**
   * Gets the <i>comments</i> property, creating an empty list when none is set.
   * @return The comments on this item.
   */
  public CommentList getComments()
   { return ensureComments(true); } // getComments
  /**
   * Sets the <i>comments</i> property.
   * @param value The comments on this item.
   * @param notify Flag indicating whether model notifications should be fired when the value is set
   */
  public void setComments(CommentList value, boolean notify)
   {
    CommentList oldValue = comments;
    comments = value;
    ModelNode2[] list;
    int i, length;
    if (oldValue != null)
     {
      if (commentsListener != null)
       {
        list = oldValue.getElements();
        length = (list == null ? 0 : list.length);
        // Listeners come off the old elements only if a comments listener exists. The old list is
        // released either way.
        for (i = 0; i < length; i++)
         { list[i].removeReferencedBy(commentsListener); } // for
       } // if
      oldValue.release();
     } // if
    if (value != null)
     {
      list = value.getElements();
      length = (list == null ? 0 : list.length);
      if (length > 0 && commentsListener == null)
       { commentsListener = getReferenceProperty(KEY_COMMENTS); } // if
      for (i = 0; i < length; i++)
       {
        list[i].addReferencedBy(commentsListener);
        // Change tracking is handed on only to elements that already have a tracker. Elements with
        // none are listened to but not tracked.
        ChangeTracker change = list[i].getChangeTracker();
        if (change != null)
         {
          // The subscriptions are captured before track() and written back in the finally block.
          // Whatever track() or setChangeTracker() did to them is undone, even if either throws.
          // If getSubscriptions() returns null, nothing is restored.
          Subscription[] subs = null;
          try
           {
            subs = list[i].getModelViewArray();
            change.track(list[i], false);
            list[i].setChangeTracker(change);
           } // try
          finally
           {
            // restore the subscriptions the element had before
            if (subs != null)
             {
              // The list is cleared first so the restored subscriptions are the element's only
              // ones, with no duplicates of those that survived tracking.
              list[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
               { list[i].addModelView(subs[k]); } // for
             } // if
           } // finally
         } // if
       } // for
      // Attaching happens after every element is wired, including when the list is empty.
      value.attach(this, KEY_COMMENTS, true);
     } // if
    else
     { commentsListener = null; } // else
    if (notify)
     {  
      commitChange();
      fireChange(KEY_COMMENTS, oldValue, value);
      registerChange();
     } // if
   } // setComments
  /**
   * Gets the comments property.
   * @param checkContainingPackage Flag indicating whether an empty list is created when none is set
   * @return The comments for this element
   */
  protected CommentList ensureComments(boolean checkContainingPackage)
   {
    // Lazy creation installs the list with notify false, so getComments never fires an event. With
    // the flag true the result is never null.
    if (checkContainingPackage && comments == null)
     { setComments(new CommentList(), false); } // if
    return comments;
   } // ensureComments
  /**
   * Sets the <i>documentation</i> property.
   * @param value The documentation for this element
   */
  public void setDocumentation(String value)
   {
    if (documentation != value && (documentation == null || !documentation.equals(value)))
     {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)value);
      registerChange();
      // This event is fired outside beginChange/endChange with fixed old and new values false and
      // true. It carries no data and only signals that documentation changed.
      fireChange("htmlDocumentation", false, true);
     } // if           
   } // setDocumentation
  /**
   * Gets the <i>documentation</i> property.
   * @return The documentation for this element
   */
  public String getDocumentation()
   { return getDocumentationText(true); } // getDocumentation
  /**
   * Gets the text for this element's <i>documentation</i> property.
   * @param reverseMapURLs Flag indicating whether the plain documentation is converted before it is returned
   * @return The text contents
   */
  public String getDocumentationText(boolean reverseMapURLs)
   {
    // Rich documentation, when set, always wins. The plain text and the reverseMapURLs flag are
    // used only while documentation is null.
    if (documentation != null)
     { return documentation; } // if
    // Only the plain text passes through TextUtils.format. The rich text is returned as stored.
    if (reverseMapURLs)
     { return TextUtils.toHtml(documentationPlain); } // if
    return documentationPlain;
   } // getDocumentationText
  /**
   * Sets the <i>documentationPlain</i> property.
   * @param value The documentation for this element
   */
  public void setDocumentationPlain(String value)
   {
    if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
     {
      String oldValue = documentationPlain;
      documentationPlain = value;
      commitChange();
      fireChange(KEY_DOCUMENTATION, (Object)oldValue, (Object)value);
      registerChange();
      // Changing the plain text fires the same KEY_DOCUMENTATION and "htmlDocumentation" events as
      // the rich documentation, so listeners cannot tell the two apart by name.
      fireChange("htmlDocumentation", false, true);
     } // if           
   } // setDocumentationPlain
  /**
   * Gets the <i>documentationPlain</i> property.
   * @return The documentation for this element
   */
  public String getDocumentationPlain()
   { return documentationPlain; } // getDocumentationPlain
  /**
   * Sets the <i>voices</i> property.
   * @param value The voices belonging to this element
   */
  public void setVoices(VoiceList value)
   { setVoices(value, true); } // setVoices
  /**
   * Gets the <i>voices</i> property, creating an empty list when none is set.
   * @return The voices belonging to this element
   */
  public VoiceList getVoices()
   { return ensureVoices(true); } // getVoices
  /**
   * Sets the <i>voices</i> property.
   * @param value The voices belonging to this element
   * @param notify Flag indicating whether model notifications should be fired when the value is set
   */
  public void setVoices(VoiceList value, boolean notify)
   {
    VoiceList oldValue = voices;
    voices = value;
    ModelNode2[] list;
    int i, length;
    if (oldValue != null)
     {
      if (voicesListener != null)
       {
        list = oldValue.getElements();
        length = (list == null ? 0 : list.length);
        for (i = 0; i < length; i++)
         { list[i].removeReferencedBy(voicesListener); } // for
       } // if
      oldValue.release();
     } // if
    if (value != null)
     {
      list = value.getElements();
      length = (list == null ? 0 : list.length);
      if (length > 0 && voicesListener == null)
       { voicesListener = getReferenceProperty(KEY_VOICES); } // if
      for (i = 0; i < length; i++)
       {
        list[i].addReferencedBy(voicesListener);
        ChangeTracker change = list[i].getChangeTracker();
        if (change != null)
         {
          // Voices follow the same rule as comments: subscriptions captured before tracking are
          // put back in the finally block, replacing any set by track() or setChangeTracker().
          Subscription[] subs = null;
          try
           {
            subs = list[i].getModelViewArray();
            change.track(list[i], false);
            list[i].setChangeTracker(change);
           } // try
          finally
           {
            // restore the subscriptions the element had before
            if (subs != null)
             {
              list[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
               { list[i].addModelView(subs[k]); } // for
             } // if
           } // finally
         } // if
       } // for
      // Attaching happens after every voice is wired, including when the list is empty.
      value.attach(this, KEY_VOICES, true);
     } // if
    else
     { voicesListener = null; } // else
    if (notify)
     {  
      commitChange();
      fireChange(KEY_VOICES, oldValue, value);
      registerChange();
     } // if
   } // setVoices
  /**
   * Gets the voices property.
   * @param checkContainingAppAreas Flag indicating whether an empty list is created when none is set
   * @return The voices for this element
   */
  protected VoiceList ensureVoices(boolean checkContainingAppAreas)
   {
    // Lazy creation installs the list with notify false. With the flag true, getVoices never
    // returns null.
    if (checkContainingAppAreas && voices == null)
     { setVoices(new VoiceList(), false); } // if
    return voices;
   } // ensureVoices
  /**
   * Sets the <i>references</i> property.
   * @param value The references belonging to this element
   */
  public void setReferences(ReferenceList value)
   { setReferences(value, true); } // setReferences
  /**
   * Gets the <i>references</i> property, creating an empty list when none is set.
   * @return The references belonging to this element
   */
  public ReferenceList getReferences()
   { return ensureReferences(true); } // getReferences
  /**
   * Sets the <i>references</i> property.
   * @param value The references belonging to this element
   * @param notify Flag indicating whether model notifications should be fired when the value is set
   */
  public void setReferences(ReferenceList value, boolean notify)
   {
    ReferenceList oldValue = references;
    references = value;
    ModelNode2[] list;
    int i, length;
    if (oldValue != null)
     {
      if (referencesListener != null)
       {
        list = oldValue.getElements();
        length = (list == null ? 0 : list.length);
        for (i = 0; i < length; i++)
         { list[i].removeReferencedBy(referencesListener); } // for
       } // if
      oldValue.release();
     } // if
    if (value != null)
     {
      list = value.getElements();
      length = (list == null ? 0 : list.length);
      if (length > 0 && referencesListener == null)
       { referencesListener = getReferenceProperty(KEY_REFERENCES); } // if
      for (i = 0; i < length; i++)
       {
        list[i].addReferencedBy(referencesListener);
        ChangeTracker change = list[i].getChangeTracker();
        if (change != null)
         {
          // References follow the same rule as comments: subscriptions captured before tracking
          // are put back in the finally block, replacing any set by track() or setChangeTracker().
          Subscription[] subs = null;
          try
           {
            subs = list[i].getModelViewArray();
            change.track(list[i], false);
            list[i].setChangeTracker(change);
           } // try
          finally
           {
            // restore the subscriptions the element had before
            if (subs != null)
             {
              list[i].clearViewsNoCheck();
              for (int k = 0; k < subs.length; k++)
               { list[i].addModelView(subs[k]); } // for
             } // if
           } // finally
         } // if
       } // for
      // Attaching happens after every reference is wired, including when the list is empty.
      value.attach(this, KEY_REFERENCES, true);
     } // if
    else
     { referencesListener = null; } // else
    if (notify)
     {  
      commitChange();
      fireChange(KEY_REFERENCES, oldValue, value);
      registerChange();
     } // if
   } // setReferences
  /**
   * Gets the references property.
   * @param checkContainingAppAreas Flag indicating whether an empty list is created when none is set
   * @return The references for this element
   */
  protected ReferenceList ensureReferences(boolean checkContainingAppAreas)
   {
    // Lazy creation installs the list with notify false. With the flag true, getReferences never
    // returns null.
    if (checkContainingAppAreas && references == null)
     { setReferences(new ReferenceList(), false); } // if
    return references;
   } // ensureReferences
  /**
   * Sets the <i>transitFrom</i> property.
   * @param value The transit source
   */
  public void setTransitFrom(String value)
   {
    if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
     {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange(KEY_TRANSIT_FROM, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setTransitFrom
  /**
   * Gets the <i>transitFrom</i> property.
   * @return The transit source
   */
  public String getTransitFrom()
   { return transitFrom; } // getTransitFrom
  /**
   * Sets the <i>transitTo</i> property.
   * @param value The transit target
   */
  public void setTransitTo(String value)
   {
    if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
     {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange(KEY_TRANSIT_TO, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setTransitTo
  /**
   * Gets the <i>transitTo</i> property.
   * @return The transit target
   */
  public String getTransitTo()
   { return transitTo; } // getTransitTo
  /**
   * Sets the <i>pmStatus</i> property.
   * @param value The status of the element
   */
  public void setPmStatus(PmStatus value)
   {
    // The event fires before the listener moves from the old value to the new one. Handlers of
    // this event still see the old value listened to.
    if (pmStatus != value)
     {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(KEY_PM_STATUS, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmStatusListener); } // if
      if (value != null)
       {
        // One PmListener per property is created lazily and reused while values are non-null. It
        // is dropped when the value becomes null, so the next value gets a new one.
        if (pmStatusListener == null)
         { pmStatusListener = new PmListener(this, KEY_PM_STATUS); } // if
        value.addReferencedBy(pmStatusListener);
       } // if
      else
       { pmStatusListener = null; } // else
     } // if           
   } // setPmStatus
  /**
   * Gets the <i>pmStatus</i> property.
   * @return The status of the element
   */
  public PmStatus getPmStatus()
   { return pmStatus; } // getPmStatus
  /**
   * Sets the <i>pmDifficulty</i> property.
   * @param value The difficulty of the element
   */
  public void setPmDifficulty(PmDifficulty value)
   {
    if (pmDifficulty != value)
     {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmDifficultyListener); } // if
      if (value != null)
       {
        if (pmDifficultyListener == null)
         { pmDifficultyListener = new PmListener(this, KEY_PM_DIFFICULTY); } // if
        value.addReferencedBy(pmDifficultyListener);
       } // if
      else
       { pmDifficultyListener = null; } // else
     } // if           
   } // setPmDifficulty
  /**
   * Gets the <i>pmDifficulty</i> property.
   * @return The difficulty of the element
   */
  public PmDifficulty getPmDifficulty()
   { return pmDifficulty; } // getPmDifficulty
  /**
   * Sets the <i>pmPriority</i> property.
   * @param value The priority of the element
   */
  public void setPmPriority(PmPriority value)
   {
    if (pmPriority != value)
     {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmPriorityListener); } // if
      if (value != null)
       {
        if (pmPriorityListener == null)
         { pmPriorityListener = new PmListener(this, KEY_PM_PRIORITY); } // if
        value.addReferencedBy(pmPriorityListener);
       } // if
      else
       { pmPriorityListener = null; } // else
     } // if           
   } // setPmPriority
  /**
   * Gets the <i>pmPriority</i> property.
   * @return The priority of the element
   */
  public PmPriority getPmPriority()
   { return pmPriority; } // getPmPriority
  /**
   * Sets the <i>pmVersion</i> property.
   * @param value The version of the element
   */
  public void setPmVersion(PmVersion value)
   {
    if (pmVersion != value)
     {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(KEY_PM_VERSION, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmVersionListener); } // if
      if (value != null)
       {
        if (pmVersionListener == null)
         { pmVersionListener = new PmListener(this, KEY_PM_VERSION); } // if
        value.addReferencedBy(pmVersionListener);
       } // if
      else
       { pmVersionListener = null; } // else
     } // if           
   } // setPmVersion
  /**
   * Gets the <i>pmVersion</i> property.
   * @return The version of the element
   */
  public PmVersion getPmVersion()
   { return pmVersion; } // getPmVersion
  /**
   * Sets the <i>pmIteration</i> property.
   * @param value The iteration of the element
   */
  public void setPmIteration(PmIteration value)
   {
    if (pmIteration != value)
     {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmIterationListener); } // if
      if (value != null)
       {
        if (pmIterationListener == null)
         { pmIterationListener = new PmListener(this, KEY_PM_ITERATION); } // if
        value.addReferencedBy(pmIterationListener);
       } // if
      else
       { pmIterationListener = null; } // else
     } // if           
   } // setPmIteration
  /**
   * Gets the <i>pmIteration</i> property.
   * @return The iteration of the element
   */
  public PmIteration getPmIteration()
   { return pmIteration; } // getPmIteration
  /**
   * Sets the <i>pmPhase</i> property.
   * @param value The phase of the element
   */
  public void setPmPhase(PmPhase value)
   {
    if (pmPhase != value)
     {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(KEY_PM_PHASE, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmPhaseListener); } // if
      if (value != null)
       {
        if (pmPhaseListener == null)
         { pmPhaseListener = new PmListener(this, KEY_PM_PHASE); } // if
        value.addReferencedBy(pmPhaseListener);
       } // if
      else
       { pmPhaseListener = null; } // else
     } // if           
   } // setPmPhase
  /**
   * Gets the <i>pmPhase</i> property.
   * @return The phase of the element
   */
  public PmPhase getPmPhase()
   { return pmPhase; } // getPmPhase
  /**
   * Sets the <i>pmDiscipline</i> property.
   * @param value The discipline of the element
   */
  public void setPmDiscipline(PmDiscipline value)
   {
    if (pmDiscipline != value)
     {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(pmDisciplineListener); } // if
      if (value != null)
       {
        if (pmDisciplineListener == null)
         { pmDisciplineListener = new PmListener(this, KEY_PM_DISCIPLINE); } // if
        value.addReferencedBy(pmDisciplineListener);
       } // if
      else
       { pmDisciplineListener = null; } // else
     } // if           
   } // setPmDiscipline
  /**
   * Gets the <i>pmDiscipline</i> property.
   * @return The discipline of the element
   */
  public PmDiscipline getPmDiscipline()
   { return pmDiscipline; } // getPmDiscipline
  /**
   * Sets the <i>pmAuthor</i> property.
   * @param value The author of the element
   */
  public void setPmAuthor(String value)
   {
    if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
     {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange(KEY_PM_AUTHOR, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setPmAuthor
  /**
   * Gets the <i>pmAuthor</i> property.
   * @return The author of the element
   */
  public String getPmAuthor()
   { return pmAuthor; } // getPmAuthor
  /**
   * Sets the <i>pmCreateDateTime</i> property.
   * @param value The date time when the element was created
   */
  public void setPmCreateDateTime(String value)
   {
    if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
     {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange(KEY_PM_CREATE_DATE_TIME, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setPmCreateDateTime
  /**
   * Gets the <i>pmCreateDateTime</i> property.
   * @return The date time when the element was created
   */
  public String getPmCreateDateTime()
   { return pmCreateDateTime; } // getPmCreateDateTime
  /**
   * Sets the <i>pmLastModified</i> property.
   * @param value The date time when the element was last modified
   */
  public void setPmLastModified(String value)
   {
    if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
     {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange(KEY_PM_LAST_MODIFIED, (Object)oldValue, (Object)value);
     } // if           
   } // setPmLastModified
  /**
   * Gets the <i>pmLastModified</i> property.
   * @return The date time when the element was last modified
   */
  public String getPmLastModified()
   { return pmLastModified; } // getPmLastModified
  /**
   * Sets the <i>userId</i> property.
   * @param value User id
   */
  public void setUserId(String value)
   {
    if (userId != value && (userId == null || !userId.equals(value)))
     {
      String oldValue = userId;
      userId = value;
      commitChange();
      fireChange(KEY_USER_ID, (Object)oldValue, (Object)value);
      registerChange();
      // ElementIdManager is told about the element only after a real change and after the event
      // has fired. Setting the same id again skips it.
      ElementIdManager.getInstance().refreshElement(this);
     } // if           
   } // setUserId
  /**
   * Gets the <i>userId</i> property.
   * @return User id
   */
  public String getUserId()
   { return userId; } // getUserId
  /**
   * Sets the <i>userIdLastNumericValue</i> property.
   * @param value User id last numeric value
   */
  public void setUserIdLastNumericValue(int value)
   {
    // Setting the current counter fires nothing.
    if (userIdLastNumericValue != value)
     {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
      registerChange();
     } // if           
   } // setUserIdLastNumericValue
  /**
   * Gets the <i>userIdLastNumericValue</i> property.
   * @return User id last numeric value
   */
  public int getUserIdLastNumericValue()
   { return userIdLastNumericValue; } // getUserIdLastNumericValue
  /**
   * Sets the <i>propertyName</i> property.
   * @param value The BPWS property
   */
  public void setPropertyName(ModelElement35 value)
   {
    if (propertyName != value)
     {
      ModelElement35 oldValue = propertyName;
      propertyName = value;
      commitChange();
      fireChange(KEY_PROPERTY_NAME, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(propertyNameListener); } // if
      if (value != null)
       {
        // The WSDL and XSD links use PmListener in the same way as the PM properties.
        if (propertyNameListener == null)
         { propertyNameListener = new PmListener(this, KEY_PROPERTY_NAME); } // if
        value.addReferencedBy(propertyNameListener);
       } // if
      else
       { propertyNameListener = null; } // else
     } // if           
   } // setPropertyName
  /**
   * Gets the <i>propertyName</i> property.
   * @return The BPWS property
   */
  public ModelElement35 getPropertyName()
   { return propertyName; } // getPropertyName
  /**
   * Sets the <i>messageType</i> property.
   * @param value The WSDL message
   */
  public void setMessageType(WsdlMessage value)
   {
    if (messageType != value)
     {
      WsdlMessage oldValue = messageType;
      messageType = value;
      commitChange();
      fireChange(KEY_MESSAGE_TYPE, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(messageTypeListener); } // if
      if (value != null)
       {
        if (messageTypeListener == null)
         { messageTypeListener = new PmListener(this, KEY_MESSAGE_TYPE); } // if
        value.addReferencedBy(messageTypeListener);
       } // if
      else
       { messageTypeListener = null; } // else
     } // if           
   } // setMessageType
  /**
   * Gets the <i>messageType</i> property.
   * @return The WSDL message
   */
  public WsdlMessage getMessageType()
   { return messageType; } // getMessageType
  /**
   * Sets the <i>part</i> property.
   * @param value The WSDL part
   */
  public void setPart(WsdlPart value)
   {
    if (part != value)
     {
      WsdlPart oldValue = part;
      part = value;
      commitChange();
      fireChange(KEY_PART, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(partListener); } // if
      if (value != null)
       {
        if (partListener == null)
         { partListener = new PmListener(this, KEY_PART); } // if
        value.addReferencedBy(partListener);
       } // if
      else
       { partListener = null; } // else
     } // if           
   } // setPart
  /**
   * Gets the <i>part</i> property.
   * @return The WSDL part
   */
  public WsdlPart getPart()
   { return part; } // getPart
  /**
   * Sets the <i>element</i> property.
   * @param value The XSD element
   */
  public void setElement(AbstractSchemaElement value)
   {
    if (element != value)
     {
      AbstractSchemaElement oldValue = element;
      element = value;
      commitChange();
      fireChange(KEY_ELEMENT, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(elementListener); } // if
      if (value != null)
       {
        if (elementListener == null)
         { elementListener = new PmListener(this, KEY_ELEMENT); } // if
        value.addReferencedBy(elementListener);
       } // if
      else
       { elementListener = null; } // else
     } // if           
   } // setElement
  /**
   * Gets the <i>element</i> property.
   * @return The XSD element
   */
  public AbstractSchemaElement getElement()
   { return element; } // getElement
  /**
   * Sets the <i>type</i> property; values that are not XSD simple or complex types are ignored.
   * @param value The XSD type
   */
  public void setType(ModelNode2 value)
   {
    // Any non-null value whose type name is neither "XSDSimpleType" nor "XSDComplexType" is
    // dropped without a change event. The field keeps its previous value. These are the two type
    // names offered by createProperty for this key.
    if (type != value && 
        (value == null || 
         "XSDSimpleType".equals(value.getTypeName()) || 
         "XSDComplexType".equals(value.getTypeName())))
     {
      ModelNode2 oldValue = type;
      type = value;
      commitChange();
      fireChange(KEY_TYPE, oldValue, value);
      registerChange();
      if (oldValue != null)
       { oldValue.removeReferencedBy(typeListener); } // if
      if (value != null)
       {
        if (typeListener == null)
         { typeListener = new PmListener(this, KEY_TYPE); } // if
        value.addReferencedBy(typeListener);
       } // if
      else
       { typeListener = null; } // else
     } // if           
   } // setType
  /**
   * Gets the <i>type</i> property.
   * @return The XSD type
   */
  public ModelNode2 getType()
   { return type; } // getType
  /**
   * Sets the <i>query</i> property.
   * @param value The query
   */
  public void setQuery(String value)
   {
    if (query != value && (query == null || !query.equals(value)))
     {
      String oldValue = query;
      query = value;
      commitChange();
      fireChange(KEY_QUERY, (Object)oldValue, (Object)value);
      registerChange();
     } // if           
   } // setQuery
  /**
   * Gets the <i>query</i> property.
   * @return The query
   */
  public String getQuery()
   { return query; } // getQuery
 } // ImportableElement
