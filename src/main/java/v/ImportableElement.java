/*
 * Holds the shared state of an importable model element: import flags, stereotypes, tagged values,
 * quality data, comment, voice and reference children, rich and plain documentation,
 * project-management values, user id fields and a port type. Each value can be reached through its
 * typed getter and setter or through the string-keyed generic accessors, which match a PROP_ key
 * and otherwise hand the call to ModelElement. A setter that changes state updates the field, then
 * calls beforeChange, firePropertyChange and afterChange in that order. Setters for node-valued
 * properties also move a binding from the old node to the new one. saveFields writes only values
 * that differ from their defaults; loadFields reads attributes and child collections, and
 * loadLinkedFields reads stereotypes, the project-management elements and the port type.
 */
package v;

import java.io.IOException;
import java.util.Iterator;

public abstract class ImportableElement
   extends ModelElement
{
   /**
    * String keys that every generic accessor below switches on. saveFields and the load methods
    * use the same strings as XML attribute and element names, so changing a value changes the
    * stored format. Documentation also stores its plain text under this key with the suffix
    * _plain.
    */
   public static final String PROP_IMPORT = "import";
   public static final String PROP_IMPORT_LOCATION = "importLocation";
   public static final String PROP_STEREOTYPES = "stereotypes";
   public static final String PROP_TAGGED_VALUES = "taggedValues";
   public static final String PROP_QUALITY_SCORE = "qualityScore";
   public static final String PROP_QUALITY_REASON = "qualityReason";
   public static final String PROP_COMMENTS = "comments";
   public static final String PROP_DOCUMENTATION = "documentation";
   public static final String PROP_VOICES = "voices";
   public static final String PROP_REFERENCES = "references";
   public static final String PROP_TRANSIT_FROM = "transitFrom";
   public static final String PROP_TRANSIT_TO = "transitTo";
   public static final String PROP_PM_STATUS = "pmStatus";
   public static final String PROP_PM_DIFFICULTY = "pmDifficulty";
   public static final String PROP_PM_PRIORITY = "pmPriority";
   public static final String PROP_PM_VERSION = "pmVersion";
   public static final String PROP_PM_ITERATION = "pmIteration";
   public static final String PROP_PM_PHASE = "pmPhase";
   public static final String PROP_PM_DISCIPLINE = "pmDiscipline";
   public static final String PROP_PM_AUTHOR = "pmAuthor";
   public static final String PROP_PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String PROP_PM_LAST_MODIFIED = "pmLastModified";
   public static final String PROP_USER_ID = "userID";
   public static final String PROP_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String PROP_PORT_TYPE = "portType";

   /**
    * False by default. saveFields writes the import attribute only when this is true, so elements
    * that are not imported carry no such attribute in the file.
    */
   private boolean imported = false;
   private String importLocation = null;
   /**
    * The stereotype list stays null until a setter assigns it or ensureStereotypes(true) creates
    * an empty one. Its binding is created only when a non-empty list is set or getPropertyBinding
    * asks for it.
    */
   private StereotypeList stereotypes = null;
   private PropertyBinding stereotypesBinding;
   /**
    * setTaggedValues creates this TaggedValueListener on the first non-null list and sets it back
    * to null when the list is cleared.
    */
   private TaggedValueList taggedValues = null;
   private PropertyBinding taggedValuesBinding;
   /**
    * -1 marks an unset score. saveFields skips it and the descriptor also uses -1 as its default,
    * so a score of -1 is never written to the file.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   /**
    * Comment children, the binding attached to each comment node, and the factory handed to the
    * Comments descriptor. Voices and references below use the same three fields for the same
    * purposes.
    */
   private CommentList comments = null;
   private PropertyBinding commentsBinding;
   private ElementFactory commentsListener;
   /**
    * Rich documentation text. When it is null, getDocumentationOrDefault falls back to
    * documentationPlain. documentationPlain starts as the empty string rather than null and is
    * left out of the file while it is empty.
    */
   private String documentation = null;
   private String documentationPlain = "";
   private VoiceList voices = null;
   private PropertyBinding voicesBinding;
   private ElementFactory voicesListener;
   private ReferenceList references = null;
   private PropertyBinding referencesBinding;
   private ElementFactory referencesListener;
   private String transitFrom = null;
   private String transitTo = null;
   /**
    * Each project-management value has its own binding. Its setter creates a PmListener on the
    * first non-null value and drops the listener when the value becomes null.
    */
   private PmStatus pmStatus = null;
   private PropertyBinding pmStatusBinding;
   private PmDifficulty pmDifficulty = null;
   private PropertyBinding pmDifficultyBinding;
   private PmPriority pmPriority = null;
   private PropertyBinding pmPriorityBinding;
   private PmVersion pmVersion = null;
   private PropertyBinding pmVersionBinding;
   private PmIteration pmIteration = null;
   private PropertyBinding pmIterationBinding;
   private PmPhase pmPhase = null;
   private PropertyBinding pmPhaseBinding;
   private PmDiscipline pmDiscipline = null;
   private PropertyBinding pmDisciplineBinding;
   /**
    * Author and creation time take their starting values from DefaultsProvider when the object is
    * built, and saveFields writes both of them on every save.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getDefaultDateTime();
   private String pmLastModified = null;
   /**
    * Setting a different userId triggers ElementIdManager.refreshElement. userIdLastNumericValue
    * uses 0 as its unset value and is omitted from the file while it is 0.
    */
   private String userId = null;
   private int userIdLastNumericValue = 0;
   /**
    * Port type node. Its setter binds it with the same PmListener class used by the
    * project-management values.
    */
   private WsdlPortType portType = null;
   private PropertyBinding portTypeBinding;


   /**
    * Passes the element type through. Every field here keeps its declared default until a setter
    * or a load method changes it.
    */
   public ImportableElement(ElementType type)
   {
      super(type);
   }

   /**
    * The event fires only when the value actually flips. The field is assigned before beforeChange
    * runs, so code called from beforeChange, the listeners and afterChange all see the new value.
    */
   public void setImported(boolean value)
   {
      if (imported != value)
      {
         boolean old = imported;
         imported = value;
         beforeChange();
         firePropertyChange(PROP_IMPORT, old, value);
         afterChange();
      }
   }

   public boolean isImported()
   {
      return imported;
   }

   /**
    * Builds a new descriptor on every call. Each descriptor carries the key, a display label, a
    * flag and a default that matches the field's initial value, for example -1 for the quality
    * score and 0 for the last numeric user id. Names not matched here go to ModelElement.
    */
   @Override
   public ModelPropertyDescriptor getPropertyDescriptor(String propertyName)
   {
      if ((PROP_IMPORT.equals(propertyName)))
      {
         return new BooleanPropertyDescriptor(this, PROP_IMPORT, "Import", true, false);
      }
      else if ((PROP_IMPORT_LOCATION.equals(propertyName)))
      {
         return new StringProperty(this, PROP_IMPORT_LOCATION, "Import Location", true, null);
      }
      else if ((PROP_STEREOTYPES.equals(propertyName)))
      {
         // Unlike the other branches, this one changes state: ensureStereotypes(true) installs an
         // empty StereotypeListImpl if none exists. That creation fires no change event.
         return new ProxyValueHolder(this, PROP_STEREOTYPES, "Stereotypes", false,
            new String[] {"Stereotype"}, ensureStereotypes(true));
      }
      else if ((PROP_TAGGED_VALUES.equals(propertyName)))
      {
         return new TaggedValuesDescriptor(this, PROP_TAGGED_VALUES,
            "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
      }
      else if ((PROP_QUALITY_SCORE.equals(propertyName)))
      {
         return new IntPropertyDescriptor(this, PROP_QUALITY_SCORE,
            "Quality Score", true, -1);
      }
      else if ((PROP_QUALITY_REASON.equals(propertyName)))
      {
         return new StringProperty(this, PROP_QUALITY_REASON, "Quality Reason",
            true, null);
      }
      else if ((PROP_COMMENTS.equals(propertyName)))
      {
         // commentsListener is whatever setListenerProperty last stored and is null until then.
         // The voices and references branches follow the same rule with their own factories.
         return new ElementCommand(this, PROP_COMMENTS, "Comments", true,
            new String[] {"Comment"}, commentsListener);
      }
      else if ((PROP_DOCUMENTATION.equals(propertyName)))
      {
         return new DocumentationProperty(this, PROP_DOCUMENTATION,
            "Documentation", true, null);
      }
      else if ((PROP_VOICES.equals(propertyName)))
      {
         return new ElementCommand(this, PROP_VOICES, "Voices", true,
            new String[] {"Voice"}, voicesListener);
      }
      else if ((PROP_REFERENCES.equals(propertyName)))
      {
         return new ElementCommand(this, PROP_REFERENCES, "References", true,
            new String[] {"Reference"}, referencesListener);
      }
      else if ((PROP_TRANSIT_FROM.equals(propertyName)))
      {
         return new StringProperty(this, PROP_TRANSIT_FROM, "Transit From",
            true, null);
      }
      else if ((PROP_TRANSIT_TO.equals(propertyName)))
      {
         return new StringProperty(this, PROP_TRANSIT_TO, "Transit To", true, null);
      }
      else if ((PROP_PM_STATUS.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_STATUS, "Pm Status",
            true, new String[] {"PMStatus"});
      }
      else if ((PROP_PM_DIFFICULTY.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_DIFFICULTY, "Pm Difficulty",
            true, new String[] {"PMDifficulty"});
      }
      else if ((PROP_PM_PRIORITY.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_PRIORITY, "Pm Priority",
            true, new String[] {"PMPriority"});
      }
      else if ((PROP_PM_VERSION.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_VERSION, "Pm Version",
            true, new String[] {"PMVersion"});
      }
      else if ((PROP_PM_ITERATION.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_ITERATION, "Pm Iteration",
            true, new String[] {"PMIteration"});
      }
      else if ((PROP_PM_PHASE.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_PHASE, "Pm Phase",
            true, new String[] {"PMPhase"});
      }
      else if ((PROP_PM_DISCIPLINE.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PM_DISCIPLINE, "Pm Discipline",
            true, new String[] {"PMDiscipline"});
      }
      else if ((PROP_PM_AUTHOR.equals(propertyName)))
      {
         // The default is read from DefaultsProvider at the moment of the call. That is the same
         // source the field initialiser uses, so a freshly built element matches its descriptor
         // default.
         return new StringProperty(this, PROP_PM_AUTHOR, "Pm Author",
            true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      else if ((PROP_PM_CREATE_DATE_TIME.equals(propertyName)))
      {
         return new StringProperty(this, PROP_PM_CREATE_DATE_TIME, "Pm Create Date Time",
            true, DefaultsProvider.getInstance().getDefaultDateTime());
      }
      else if ((PROP_PM_LAST_MODIFIED.equals(propertyName)))
      {
         return new StringProperty(this, PROP_PM_LAST_MODIFIED, "Pm Last Modified",
            true, null);
      }
      else if ((PROP_USER_ID.equals(propertyName)))
      {
         return new StringProperty(this, PROP_USER_ID, "User ID", true, null);
      }
      else if ((PROP_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)))
      {
         return new IntPropertyDescriptor(this, PROP_USER_ID_LAST_NUMERIC_VALUE,
            "User IDLast Numeric Value", true, 0);
      }
      else if ((PROP_PORT_TYPE.equals(propertyName)))
      {
         return new EnumPropertyDescriptor(this, PROP_PORT_TYPE, "Port Type",
            true, new String[] {"WSDLPortType"});
      }
      else return super.getPropertyDescriptor(propertyName);
   }

   /**
    * Lazily creates one binding per collection key and caches it in the matching field, so later
    * calls return the same instance until a setter clears it. Tagged values, the
    * project-management values and the port type are not handled here; their setters build their
    * listeners directly.
    */
   @Override
   public PropertyBinding getPropertyBinding(String propertyName)
   {
      if ((PROP_STEREOTYPES.equals(propertyName)))
      {
         if (stereotypesBinding == null)
         {
            stereotypesBinding = new StereotypeListener(this, PROP_STEREOTYPES);
         }
         return stereotypesBinding;
      }
      else if ((PROP_COMMENTS.equals(propertyName)))
      {
         if (commentsBinding == null)
         {
            commentsBinding = new CollectionListener(this, PROP_COMMENTS);
         }
         return commentsBinding;
      }
      else if ((PROP_VOICES.equals(propertyName)))
      {
         if (voicesBinding == null)
         {
            voicesBinding = new CollectionListener(this, PROP_VOICES);
         }
         return voicesBinding;
      }
      else if ((PROP_REFERENCES.equals(propertyName)))
      {
         if (referencesBinding == null)
         {
            referencesBinding = new CollectionListener(this, PROP_REFERENCES);
         }
         return referencesBinding;
      }
      else return super.getPropertyBinding(propertyName);
   }

   /**
    * Writes this class's values onto the node produced by ModelElement and returns that node.
    * Every value is skipped while it holds its default: false, null, -1 or 0. The final boolean
    * passed to writeElement for each key matches the one the load methods pass to readElement or
    * readElements for that key.
    */
   @Override
   protected XmlNode saveFields(WriteContext context)
      throws IOException
   {
      XmlNode out = super.saveFields(context);
      if (imported)
      {
         writeAttribute(out,PROP_IMPORT, imported);
      }
      if (importLocation != null)
      {
         writeAttribute(out,PROP_IMPORT_LOCATION, importLocation);
      }
      if (stereotypes != null)
      {
         writeElement(out, context, PROP_STEREOTYPES, stereotypes, false);
      }
      if (taggedValues != null)
      {
         writeElement(out, context, PROP_TAGGED_VALUES, taggedValues, true);
      }
      if (qualityScore != -1)
      {
         writeAttribute(out,PROP_QUALITY_SCORE, qualityScore);
      }
      if (qualityReason != null)
      {
         writeAttribute(out,PROP_QUALITY_REASON, qualityReason);
      }
      if (comments != null)
      {
         writeElement(out, context, PROP_COMMENTS, comments, true);
      }
      if (documentation != null)
      {
         writeAttribute(out,PROP_DOCUMENTATION, documentation);
      }
      // The plain text is written when it is null or non-empty, and only the empty string is left
      // out. For example, "" writes nothing, while "notes" writes a documentation_plain attribute
      // holding "notes".
      if (documentationPlain == null || !documentationPlain.equals(""))
      {
         writeAttribute(out,PROP_DOCUMENTATION + "_plain", documentationPlain);
      }
      if (voices != null)
      {
         writeElement(out, context, PROP_VOICES, voices, true);
      }
      if (references != null)
      {
         writeElement(out, context, PROP_REFERENCES, references, true);
      }
      if (transitFrom != null)
      {
         writeAttribute(out,PROP_TRANSIT_FROM, transitFrom);
      }
      if (transitTo != null)
      {
         writeAttribute(out,PROP_TRANSIT_TO, transitTo);
      }
      if (pmStatus != null)
      {
         writeElement(out, context, PROP_PM_STATUS, pmStatus, false);
      }
      if (pmDifficulty != null)
      {
         writeElement(out, context, PROP_PM_DIFFICULTY, pmDifficulty, false);
      }
      if (pmPriority != null)
      {
         writeElement(out, context, PROP_PM_PRIORITY, pmPriority, false);
      }
      if (pmVersion != null)
      {
         writeElement(out, context, PROP_PM_VERSION, pmVersion, false);
      }
      if (pmIteration != null)
      {
         writeElement(out, context, PROP_PM_ITERATION, pmIteration, false);
      }
      if (pmPhase != null)
      {
         writeElement(out, context, PROP_PM_PHASE, pmPhase, false);
      }
      if (pmDiscipline != null)
      {
         writeElement(out, context, PROP_PM_DISCIPLINE, pmDiscipline, false);
      }
      // These two are written without a null or default check, unlike every other attribute in
      // this method.
      writeAttribute(out,PROP_PM_AUTHOR, pmAuthor);
      writeAttribute(out,PROP_PM_CREATE_DATE_TIME, pmCreateDateTime);
      if (pmLastModified != null)
      {
         writeAttribute(out,PROP_PM_LAST_MODIFIED, pmLastModified);
      }
      if (userId != null)
      {
         writeAttribute(out,PROP_USER_ID, userId);
      }
      if (userIdLastNumericValue != 0)
      {
         writeAttribute(out,PROP_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      }
      if (portType != null)
      {
         writeElement(out, context, PROP_PORT_TYPE, portType, false);
      }
      return out;
   }

   /**
    * Each attribute is read with the current field value as the fallback argument and passed
    * through its public setter. A change during loading therefore fires the same events as an edit
    * would. Stereotypes, the project-management values and the port type are read separately in
    * loadLinkedFields.
    */
   @Override
   protected void loadFields(XmlNode modelElement,
      ReadContext reader, ReadOptions options)
      throws IOException, ModelParseException
   {
      super.loadFields(modelElement, reader, options);
      setImported(readAttribute(modelElement, PROP_IMPORT, imported));
      setImportLocation(readAttribute(modelElement, PROP_IMPORT_LOCATION, importLocation));
      // The tagged-value list is replaced only when readElement returns a node. Otherwise the
      // existing list, which may be null, stays in place.
      TaggedValueList taggedValues0 = (TaggedValueList)readElement(modelElement, reader,
         PROP_TAGGED_VALUES, taggedValues, true, options);
      if (taggedValues0 != null)
      {
         setTaggedValues(taggedValues0);
      }
      setQualityScore(readAttribute(modelElement, PROP_QUALITY_SCORE, qualityScore));
      setQualityReason(readAttribute(modelElement, PROP_QUALITY_REASON, qualityReason));
      // A null result clears the comments through setComments(null). Any array, even an empty one,
      // installs a new CommentList. For example, three stored comment nodes give size 3, and the
      // loop adds indices 0 to 2 in file order.
      ModelNode[] comments0 = readElements(modelElement, reader, PROP_COMMENTS, (ModelNode[])null, true, options);
      if (comments0 == null)
      {
         setComments((CommentList)null);
      }
      else
      {
         int size = comments0.length;
         // setComments receives a freshly built list, so its binding and change-tracker pass
         // covers none of the nodes the loop adds afterwards. The loop then adds those nodes
         // through the comments field that setComments has just assigned.
         setComments(new CommentList());
         {
            for (int i = 0; i < size; i++)
            {
               comments.addElement(comments0[i]);
            }
         }         
      }
      // Both documentation forms are restored. Each setter fires a documentation event and an
      // htmlDocumentation event when its value changes.
      setDocumentation(readAttribute(modelElement, PROP_DOCUMENTATION, documentation));
      setDocumentationPlain(readAttribute(modelElement, PROP_DOCUMENTATION + "_plain",
         documentationPlain));
      ModelNode[] voices0 = readElements(modelElement, reader, PROP_VOICES, (ModelNode[])null, true, options);
      if (voices0 == null)
      {
         setVoices((VoiceList)null);
      }
      else
      {
         int size = voices0.length;
         setVoices(new VoiceList());
         {
            for (int i = 0; i < size; i++)
            {
               voices.addElement(voices0[i]);
            }
         }         
      }
      ModelNode[] references0 = readElements(modelElement, reader, PROP_REFERENCES, (ModelNode[])null, true, options);
      if (references0 == null)
      {
         setReferences((ReferenceList)null);
      }
      else
      {
         int size = references0.length;
         setReferences(new ReferenceList());
         {
            for (int i = 0; i < size; i++)
            {
               references.addElement(references0[i]);
            }
         }         
      }
      setTransitFrom(readAttribute(modelElement, PROP_TRANSIT_FROM, transitFrom));
      setTransitTo(readAttribute(modelElement, PROP_TRANSIT_TO, transitTo));
      // Unlike the other attributes, author and creation time pass null as the fallback rather
      // than the current value, so the constructor's DefaultsProvider values are not used as the
      // fallback.
      setPmAuthor(readAttribute(modelElement, PROP_PM_AUTHOR, (String)null));
      setPmCreateDateTime(readAttribute(modelElement, PROP_PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readAttribute(modelElement, PROP_PM_LAST_MODIFIED, pmLastModified));
      setUserId(readAttribute(modelElement, PROP_USER_ID, userId));
      setUserIdLastNumericValue(readAttribute(modelElement, PROP_USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
   }

   /**
    * Reads the stereotypes, the project-management elements and the port type after ModelElement's
    * linked fields. Each readElement call passes false as its flag, matching how saveFields writes
    * these keys.
    */
   @Override
   protected void loadLinkedFields(XmlNode modelElement,
      ReadContext reader, ReadOptions options)
      throws IOException, ModelParseException
   {
      super.loadLinkedFields(modelElement, reader, options);
      // As with comments, a null result clears the stereotypes. A non-null result installs a fresh
      // StereotypeListImpl owned by this element and fills it in file order.
      ModelNode[] stereotypes0 = readElements(modelElement, reader, PROP_STEREOTYPES, (ModelNode[])null, false, options);
      if (stereotypes0 == null)
      {
         setStereotypes((StereotypeList)null);
      }
      else
      {
         int size = stereotypes0.length;
         setStereotypes(new StereotypeListImpl(this));
         {
            for (int i = 0; i < size; i++)
            {
               stereotypes.addElement(stereotypes0[i]);
            }
         }         
      }
      // Each value is replaced only when a node is returned, so a missing element keeps whatever
      // the field already held. The same rule applies to every readElement call that follows.
      PmStatus pmStatus0 = (PmStatus) readElement(modelElement, reader,
         PROP_PM_STATUS, pmStatus, false, options);
      if (pmStatus0 != null)
      {
         setPmStatus(pmStatus0);
      }
      PmDifficulty pmDifficulty0 = (PmDifficulty) readElement(modelElement, reader,
         PROP_PM_DIFFICULTY, pmDifficulty, false, options);
      if (pmDifficulty0 != null)
      {
         setPmDifficulty(pmDifficulty0);
      }
      PmPriority pmPriority0 = (PmPriority) readElement(modelElement, reader,
         PROP_PM_PRIORITY, pmPriority, false, options);
      if (pmPriority0 != null)
      {
         setPmPriority(pmPriority0);
      }
      PmVersion pmVersion0 = (PmVersion) readElement(modelElement, reader,
         PROP_PM_VERSION, pmVersion, false, options);
      if (pmVersion0 != null)
      {
         setPmVersion(pmVersion0);
      }
      PmIteration pmIteration0 = (PmIteration) readElement(modelElement, reader,
         PROP_PM_ITERATION, pmIteration, false, options);
      if (pmIteration0 != null)
      {
         setPmIteration(pmIteration0);
      }
      PmPhase pmPhase0 = (PmPhase) readElement(modelElement, reader,
         PROP_PM_PHASE, pmPhase, false, options);
      if (pmPhase0 != null)
      {
         setPmPhase(pmPhase0);
      }
      PmDiscipline pmDiscipline0 = (PmDiscipline) readElement(modelElement, reader,
         PROP_PM_DISCIPLINE, pmDiscipline, false, options);
      if (pmDiscipline0 != null)
      {
         setPmDiscipline(pmDiscipline0);
      }
      WsdlPortType portType0 = (WsdlPortType) readElement(modelElement, reader,
         PROP_PORT_TYPE, portType, false, options);
      if (portType0 != null)
      {
         setPortType(portType0);
      }
   }

   /**
    * The generic setters return true when they handled the key. Otherwise they return whatever
    * ModelElement's version returns.
    */
   @Override
   public boolean setBooleanProperty(String propertyName, boolean propertyValue)
   {
      if ((PROP_IMPORT.equals(propertyName)))
      {
         setImported(propertyValue);
         return true;
      }
      else return super.setBooleanProperty(propertyName, propertyValue);
   }

   @Override
   public boolean isBooleanProperty(String propertyName)
   {
      if ((PROP_IMPORT.equals(propertyName)))
      {
         return isImported();
      }
      else return super.isBooleanProperty(propertyName);
   }

   /**
    * Numbers and the boolean are converted with String.valueOf. For example, an unset quality
    * score yields "-1" and the import flag yields "true" or "false". Keys for collections and node
    * values are not handled here and fall through to ModelElement.
    */
   @Override
   public String getPropertyValue(String propertyName)
   {
      if ((PROP_IMPORT.equals(propertyName)))
      {
         return String.valueOf(isImported());
      }
      else if ((PROP_IMPORT_LOCATION.equals(propertyName)))
      {
         return getImportLocation();
      }
      else if ((PROP_QUALITY_SCORE.equals(propertyName)))
      {
         return String.valueOf(getQualityScore());
      }
      else if ((PROP_QUALITY_REASON.equals(propertyName)))
      {
         return getQualityReason();
      }
      else if ((PROP_DOCUMENTATION.equals(propertyName)))
      {
         // The documentation key returns the plain text here, not the rich text that
         // getDocumentationProperty returns.
         return getDocumentationPlain();
      }
      else if ((PROP_TRANSIT_FROM.equals(propertyName)))
      {
         return getTransitFrom();
      }
      else if ((PROP_TRANSIT_TO.equals(propertyName)))
      {
         return getTransitTo();
      }
      else if ((PROP_PM_AUTHOR.equals(propertyName)))
      {
         return getPmAuthor();
      }
      else if ((PROP_PM_CREATE_DATE_TIME.equals(propertyName)))
      {
         return getPmCreateDateTime();
      }
      else if ((PROP_PM_LAST_MODIFIED.equals(propertyName)))
      {
         return getPmLastModified();
      }
      else if ((PROP_USER_ID.equals(propertyName)))
      {
         return getUserId();
      }
      else if ((PROP_USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)))
      {
         return String.valueOf(getUserIdLastNumericValue());
      }
      else return super.getPropertyValue(propertyName);
   }

   /**
    * This accepts only the string-valued keys; pmAuthor and the other text fields are set through
    * their normal setters.
    */
   @Override
   public boolean setStringProperty(String propertyName, String propertyValue)
   {
      if ((PROP_IMPORT_LOCATION.equals(propertyName)))
      {
         setImportLocation(propertyValue);
         return true;
      }
      else if ((PROP_QUALITY_REASON.equals(propertyName)))
      {
         setQualityReason(propertyValue);
         return true;
      }
      else if ((PROP_DOCUMENTATION.equals(propertyName)))
      {
         // For the documentation key, a generic string write changes the plain text. The rich text
         // is changed only through setDocumentationProperty or setDocumentation.
         setDocumentationPlain(propertyValue);
         return true;
      }
      else if ((PROP_TRANSIT_FROM.equals(propertyName)))
      {
         setTransitFrom(propertyValue);
         return true;
      }
      else if ((PROP_TRANSIT_TO.equals(propertyName)))
      {
         setTransitTo(propertyValue);
         return true;
      }
      else if ((PROP_PM_AUTHOR.equals(propertyName)))
      {
         setPmAuthor(propertyValue);
         return true;
      }
      else if ((PROP_PM_CREATE_DATE_TIME.equals(propertyName)))
      {
         setPmCreateDateTime(propertyValue);
         return true;
      }
      else if ((PROP_PM_LAST_MODIFIED.equals(propertyName)))
      {
         setPmLastModified(propertyValue);
         return true;
      }
      else if ((PROP_USER_ID.equals(propertyName)))
      {
         setUserId(propertyValue);
         return true;
      }
      else return super.setStringProperty(propertyName, propertyValue);
   }

   /**
    * Stereotypes are always wrapped in a new StereotypeListImpl owned by this element. Comments,
    * voices and references turn a null argument into null, which clears the collection. Any other
    * argument is wrapped in a new typed list built from it.
    */
   @Override
   public boolean setCollectionProperty(String propName,
      ElementReference propValue)
   {
      if ((PROP_STEREOTYPES.equals(propName)))
      {
         setStereotypes(new
            StereotypeListImpl(this, (ElementList)propValue));
         return true;
      }
      else if ((PROP_COMMENTS.equals(propName)))
      {
         setComments(propValue == null ? null : new CommentList((ElementList)propValue));
         return true;
      }
      else if ((PROP_VOICES.equals(propName)))
      {
         setVoices(propValue == null ? null : new VoiceList((ElementList)propValue));
         return true;
      }
      else if ((PROP_REFERENCES.equals(propName)))
      {
         setReferences(propValue == null ? null : new ReferenceList((ElementList)propValue));
         return true;
      }
      else return super.setCollectionProperty(propName, propValue);
   }

   /**
    * These getters go through the ensure methods, so reading any of the four collections creates
    * and stores an empty list when none exists, and the returned list is never null.
    */
   @Override
   public ElementReference getCollectionProperty(String propName)
   {
      if ((PROP_STEREOTYPES.equals(propName)))
      {
         return getStereotypes();
      }
      else if ((PROP_COMMENTS.equals(propName)))
      {
         return getComments();
      }
      else if ((PROP_VOICES.equals(propName)))
      {
         return getVoices();
      }
      else if ((PROP_REFERENCES.equals(propName)))
      {
         return getReferences();
      }
      else return super.getCollectionProperty(propName);
   }

   /**
    * Each value is cast to the type of its key, so passing a node of the wrong class throws
    * ClassCastException before any state changes.
    */
   @Override
   public boolean setElementProperty(String propName, ModelNode propValue)
   {
      if ((PROP_TAGGED_VALUES.equals(propName)))
      {
         setTaggedValues((TaggedValueList)propValue);
         return true;
      }
      else if ((PROP_PM_STATUS.equals(propName)))
      {
         setPmStatus((PmStatus)propValue);
         return true;
      }
      else if ((PROP_PM_DIFFICULTY.equals(propName)))
      {
         setPmDifficulty((PmDifficulty)propValue);
         return true;
      }
      else if ((PROP_PM_PRIORITY.equals(propName)))
      {
         setPmPriority((PmPriority)propValue);
         return true;
      }
      else if ((PROP_PM_VERSION.equals(propName)))
      {
         setPmVersion((PmVersion)propValue);
         return true;
      }
      else if ((PROP_PM_ITERATION.equals(propName)))
      {
         setPmIteration((PmIteration)propValue);
         return true;
      }
      else if ((PROP_PM_PHASE.equals(propName)))
      {
         setPmPhase((PmPhase)propValue);
         return true;
      }
      else if ((PROP_PM_DISCIPLINE.equals(propName)))
      {
         setPmDiscipline((PmDiscipline)propValue);
         return true;
      }
      else if ((PROP_PORT_TYPE.equals(propName)))
      {
         setPortType((WsdlPortType)propValue);
         return true;
      }
      else return super.setElementProperty(propName, propValue);
   }

   @Override
   public ModelNode getElementProperty(String propName)
   {
      if ((PROP_TAGGED_VALUES.equals(propName)))
      {
         return getTaggedValues();
      }
      else if ((PROP_PM_STATUS.equals(propName)))
      {
         return getPmStatus();
      }
      else if ((PROP_PM_DIFFICULTY.equals(propName)))
      {
         return getPmDifficulty();
      }
      else if ((PROP_PM_PRIORITY.equals(propName)))
      {
         return getPmPriority();
      }
      else if ((PROP_PM_VERSION.equals(propName)))
      {
         return getPmVersion();
      }
      else if ((PROP_PM_ITERATION.equals(propName)))
      {
         return getPmIteration();
      }
      else if ((PROP_PM_PHASE.equals(propName)))
      {
         return getPmPhase();
      }
      else if ((PROP_PM_DISCIPLINE.equals(propName)))
      {
         return getPmDiscipline();
      }
      else if ((PROP_PORT_TYPE.equals(propName)))
      {
         return getPortType();
      }
      else return super.getElementProperty(propName);
   }

   /**
    * The tagged-value list is the only container property at this level, and it shares its setter
    * with the element-property path.
    */
   @Override
   public boolean setContainerProperty(String propName, ModelNode propValue)
   {
      if ((PROP_TAGGED_VALUES.equals(propName)))
      {
         setTaggedValues((TaggedValueList)propValue);
         return true;
      }
      else return super.setContainerProperty(propName, propValue);
   }

   @Override
   public ModelNode getContainerProperty(String propName)
   {
      if ((PROP_TAGGED_VALUES.equals(propName)))
      {
         return getTaggedValues();
      }
      else return super.getContainerProperty(propName);
   }

   /**
    * Reports true as soon as any comment, voice or reference child, or the tagged-value list, says
    * it is owned by a diagram. Otherwise ModelElement decides. The fields are read directly rather
    * than through the getters, so this check never creates empty lists. Every collection entry is
    * cast to ContainedElement.
    */
   @Override
   protected boolean hasChildChanges()
   {
      if (references != null)
      {
         for (Iterator i = references.iterator(); i.hasNext(); )
         {
            if (((ContainedElement) i.next()).isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (voices != null)
      {
         for (Iterator i = voices.iterator(); i.hasNext(); )
         {
            if (((ContainedElement) i.next()).isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (comments != null)
      {
         for (Iterator i = comments.iterator(); i.hasNext(); )
         {
            if (((ContainedElement) i.next()).isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (taggedValues != null)
      {
         if (taggedValues.isOwnedByDiagram())
         {
            return true;
         }
      }
      return super.hasChildChanges();
   }

   /**
    * Quality score and the last numeric user id are the only int properties at this level. Other
    * names go to ModelElement.
    */
   @Override
   public boolean setIntProperty(String propName, int propValue)
   {
      if ((PROP_QUALITY_SCORE.equals(propName)))
      {
         setQualityScore(propValue);
         return true;
      }
      else if ((PROP_USER_ID_LAST_NUMERIC_VALUE.equals(propName)))
      {
         setUserIdLastNumericValue(propValue);
         return true;
      }
      else return super.setIntProperty(propName, propValue);
   }

   @Override
   public int getIntProperty(String propName)
   {
      if ((PROP_QUALITY_SCORE.equals(propName)))
      {
         return getQualityScore();
      }
      else if ((PROP_USER_ID_LAST_NUMERIC_VALUE.equals(propName)))
      {
         return getUserIdLastNumericValue();
      }
      else return super.getIntProperty(propName);
   }

   /**
    * Same mapping as setCollectionProperty except for stereotypes, which are not treated as a
    * child collection here.
    */
   @Override
   public boolean setChildCollectionProperty(String propName,
      ElementReference propValue)
   {
      if ((PROP_COMMENTS.equals(propName)))
      {
         setComments(propValue == null ? null : new CommentList((ElementList)propValue));
         return true;
      }
      else if ((PROP_VOICES.equals(propName)))
      {
         setVoices(propValue == null ? null : new VoiceList((ElementList)propValue));
         return true;
      }
      else if ((PROP_REFERENCES.equals(propName)))
      {
         setReferences(propValue == null ? null : new ReferenceList((ElementList)propValue));
         return true;
      }
      else return super.setChildCollectionProperty(propName, propValue);
   }

   @Override
   public ElementReference getChildCollectionProperty(String propName)
   {
      if ((PROP_COMMENTS.equals(propName)))
      {
         return getComments();
      }
      else if ((PROP_VOICES.equals(propName)))
      {
         return getVoices();
      }
      else if ((PROP_REFERENCES.equals(propName)))
      {
         return getReferences();
      }
      else return super.getChildCollectionProperty(propName);
   }

   /**
    * Stores the factory that getPropertyDescriptor later passes to the matching ElementCommand. No
    * event fires, and unknown names are handed to ModelElement.
    */
   @Override
   public void setListenerProperty(String propName, ElementFactory factory)
   {
      if ((PROP_COMMENTS.equals(propName)))
      {
         commentsListener = factory;
      }
      else if ((PROP_VOICES.equals(propName)))
      {
         voicesListener = factory;
      }
      else if ((PROP_REFERENCES.equals(propName)))
      {
         referencesListener = factory;
      }
      else super.setListenerProperty(propName, factory);
   }

   /**
    * Writes the rich documentation field, whereas setStringProperty with the same key writes the
    * plain text.
    */
   @Override
   public boolean setDocumentationProperty(String propName, String propValue)
   {
      if ((PROP_DOCUMENTATION.equals(propName)))
      {
         setDocumentation(propValue);
         return true;
      }
      else return super.setDocumentationProperty(propName, propValue);
   }

   /**
    * Passes the richText flag straight through as useFormatting.
    */
   @Override
   public String getDocumentationProperty(String propName, boolean richText)
   {
      if ((PROP_DOCUMENTATION.equals(propName)))
      {
         return getDocumentationOrDefault(richText);
      }
      else return super.getDocumentationProperty(propName, richText);
   }

   /**
    * The reference test skips the common case cheaply, and equals catches equal but distinct
    * strings. For example, an old "a" with a new copy of "a" fires nothing, a null old value with
    * "x" fires, and "x" with null fires because "x".equals(null) is false.
    */
   public void setImportLocation(String importLocation)
   {
      if (this.importLocation != importLocation && (this.importLocation == null
         || !this.importLocation.equals(importLocation)))
      {
         String old = this.importLocation;
         this.importLocation = importLocation;
         beforeChange();
         firePropertyChange(PROP_IMPORT_LOCATION, (Object) old, (Object) importLocation);
         afterChange();
      }
   }

   public String getImportLocation()
   {
      return importLocation;
   }

   /**
    * Public setters notify. The two-argument form exists so that the ensure methods can install an
    * empty list silently.
    */
   public void setStereotypes(StereotypeList stereotypes)
   {
      setStereotypes(stereotypes, true);
   }

   public StereotypeList getStereotypes()
   {
      return ensureStereotypes(true);
   }

   /**
    * There is no equality check, so passing the current list again still unbinds and rebinds it,
    * clears and resets its owner, and fires an event when notify is true. Bindings are removed
    * from the old elements only if a binding already exists.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean notify)
   {
      StereotypeList old = this.stereotypes;
      this.stereotypes = stereotypes;
      if (old != null)
      {
         if (stereotypesBinding != null)
         {
            ModelNode[] stats = old.getElements();
            int size = stats == null ? 0 : stats.length;
            for (int i = 0; i < size; i++)
            {
               stats[i].removeBinding(stereotypesBinding);
            }
         }
         // The old list is released from this owner even when it has no bound elements.
         old.clearOwner();
      }
      if (stereotypes != null)
      {
         ModelNode[] stats = stereotypes.getElements();
         int size = stats == null ? 0 : stats.length;
         // A binding is created only when the new list has elements. An empty list leaves
         // stereotypesBinding as it was, possibly null.
         if (size > 0 && stereotypesBinding == null)
         {
            stereotypesBinding = getPropertyBinding(PROP_STEREOTYPES);
         }
         for (int i = 0; i < size; i++)
         {
            stats[i].addBinding(stereotypesBinding);
         }
         // The owner is set after every element has received the binding.
         stereotypes.setOwner(this, PROP_STEREOTYPES, false);
      }
      else
      {
         // Dropping the binding on null means the next non-empty list obtains a fresh one through
         // getPropertyBinding.
         stereotypesBinding = null;
      }
      if (notify)
      {
         beforeChange();
         firePropertyChange(PROP_STEREOTYPES, old, stereotypes);
         afterChange();
      }
   }

   /**
    * With notify false this only returns the field, which may be null. With true it creates an
    * empty list using notify false, so lazy creation never fires a change event.
    */
   protected StereotypeList ensureStereotypes(boolean notify)
   {
      if (notify && stereotypes == null)
      {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }

   /**
    * Only a different reference counts as a change. The event fires before the binding moves, so
    * listeners run while the binding is still attached to the old list.
    */
   public void setTaggedValues(TaggedValueList taggedValues)
   {
      if (this.taggedValues != taggedValues)
      {
         TaggedValueList old = this.taggedValues;
         this.taggedValues = taggedValues;
         beforeChange();
         firePropertyChange(PROP_TAGGED_VALUES, old, taggedValues);
         afterChange();
         // Unlike the collection setters, tagged values bind the list itself rather than each of
         // its elements.
         if (old != null)
         {
            old.removeBinding(taggedValuesBinding);
         }
         if (taggedValues != null)
         {
            if (taggedValuesBinding == null)
            {
               taggedValuesBinding = new TaggedValueListener(this, PROP_TAGGED_VALUES);
            }
            taggedValues.addBinding(taggedValuesBinding);
            // If the new list already carries a change tracker, the list is registered with that
            // tracker and the tracker is set back on the list.
            ChangeTracker ct = taggedValues.getChangeTracker();
            if (ct != null)
            {
               ct.register(taggedValues, false);
               taggedValues.setChangeTracker(ct);
            }
         }
         else taggedValuesBinding = null;
      }
   }

   public TaggedValueList getTaggedValues()
   {
      return taggedValues;
   }

   /**
    * Plain int comparison. Setting -1 makes the score unset again, and saveFields will then omit
    * it.
    */
   public void setQualityScore(int qualityScore)
   {
      if (this.qualityScore != qualityScore)
      {
         int old = this.qualityScore;
         this.qualityScore = qualityScore;
         beforeChange();
         firePropertyChange(PROP_QUALITY_SCORE, old, qualityScore);
         afterChange();
      }
   }

   public int getQualityScore()
   {
      return qualityScore;
   }

   public void setQualityReason(String qualityReason)
   {
      if (this.qualityReason != qualityReason && (this.qualityReason == null
         || !this.qualityReason.equals(qualityReason)))
      {
         String old = this.qualityReason;
         this.qualityReason = qualityReason;
         beforeChange();
         firePropertyChange(PROP_QUALITY_REASON, (Object) old, (Object) qualityReason);
         afterChange();
      }
   }

   public String getQualityReason()
   {
      return qualityReason;
   }

   public void setComments(CommentList comments)
   {
      setComments(comments, true);
   }

   public CommentList getComments()
   {
      return ensureComments(true);
   }

   /**
    * Follows the same steps as setStereotypes: no equality check, unbind and release the old list,
    * bind each new element, then take ownership. In addition, each new element that has a change
    * tracker is registered with it. The event fires last, and only when notify is true.
    */
   public void setComments(CommentList comments, boolean notify)
   {
      CommentList old = this.comments;
      this.comments = comments;
      if (old != null)
      {
         if (commentsBinding != null)
         {
            ModelNode[] comments0 = old.getElements();
            int size = comments0 == null ? 0 : comments0.length;
            for (int i = 0; i < size; i++)
            {
               comments0[i].removeBinding(commentsBinding);
            }
         }
         old.clearOwner();
      }
      if (comments != null)
      {
         ModelNode[] comments1 = comments.getElements();
         int size = comments1 == null ? 0 : comments1.length;
         // The binding is fetched through getPropertyBinding, which also stores it in
         // commentsBinding, so all elements of one list share a single CollectionListener.
         if (size > 0 && commentsBinding == null)
         {
            commentsBinding = getPropertyBinding(PROP_COMMENTS);
         }
         for (int i = 0; i < size; i++)
         {
            comments1[i].addBinding(commentsBinding);
            // Elements without a tracker skip registration but keep the binding added just above.
            ChangeTracker ct = comments1[i].getChangeTracker();
            if (ct != null)
            {
               // the node's subscriptions are restored after registering it with the tracker
               Subscription[] s0 = null;
               // The subscriptions are captured before register runs. The finally block replaces
               // whatever exists afterwards with the captured ones, even if register or
               // setChangeTracker throws. For example, a node with two subscriptions ends with
               // exactly those two, added back in their original order. If getSubscriptions
               // returned null, nothing is restored.
               try
               {
                  s0 = comments1[i].getSubscriptions();
                  ct.register(comments1[i], false);
                  comments1[i].setChangeTracker(ct);
               }
               finally
               {
                  if (s0 != null)
                  {
                     comments1[i].clearSubscriptions();
                     for (int j = 0; j < s0.length; j++)
                     {
                        comments1[i].addSubscription(s0[j]);
                     }
                  }
               }
            }
         }
         // The owner is set only after every element has been bound and registered.
         comments.setOwner(this, PROP_COMMENTS, true);
      }
      else
      {
         commentsBinding = null;
      }
      if (notify)
      {
         beforeChange();
         firePropertyChange(PROP_COMMENTS, old, comments);
         afterChange();
      }
   }

   /**
    * Same contract as ensureStereotypes: create silently when asked to, and otherwise return the
    * field, which may be null.
    */
   protected CommentList ensureComments(boolean notify)
   {
      if (notify && comments == null)
      {
         setComments(new CommentList(), false);
      }
      return comments;
   }

   /**
    * Rich and plain documentation fire under the same PROP_DOCUMENTATION key, so a listener cannot
    * tell from the name which form changed.
    */
   public void setDocumentation(String documentation)
   {
      if (this.documentation != documentation && (this.documentation == null
         || !this.documentation.equals(documentation)))
      {
         String old = this.documentation;
         this.documentation = documentation;
         beforeChange();
         firePropertyChange(PROP_DOCUMENTATION, (Object) old, (Object) documentation);
         afterChange();
         // This second event fires after afterChange, outside the before and after bracket, with
         // the fixed values false and true rather than the real old and new text.
         firePropertyChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation()
   {
      return getDocumentationOrDefault(true);
   }

   /**
    * A non-null rich field always wins, even when useFormatting is false. Otherwise the plain text
    * is returned, formatted or raw. For example, with documentation null and plain text "abc",
    * true returns DocumentationFormatter.format("abc") and false returns "abc".
    */
   public String getDocumentationOrDefault(boolean useFormatting)
   {
      if (documentation != null)
      {
         return documentation;
      }
      if (useFormatting)
      {
         return DocumentationFormatter.format(documentationPlain);
      }
      return documentationPlain;
   }

   /**
    * Uses the same change test as setImportLocation and fires the same pair of events as
    * setDocumentation.
    */
   public void setDocumentationPlain(String documentationPlain)
   {
      if (this.documentationPlain != documentationPlain && (this.documentationPlain == null
         || !this.documentationPlain.equals(documentationPlain)))
      {
         String old = this.documentationPlain;
         this.documentationPlain = documentationPlain;
         beforeChange();
         firePropertyChange(PROP_DOCUMENTATION, (Object) old, (Object) documentationPlain);
         afterChange();
         firePropertyChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain()
   {
      return documentationPlain;
   }

   public void setVoices(VoiceList voices)
   {
      setVoices(voices, true);
   }

   public VoiceList getVoices()
   {
      return ensureVoices(true);
   }

   /**
    * Same steps as setComments, applied to VoiceList, voicesBinding and the voices key, including
    * the restoring of each node's subscriptions.
    */
   public void setVoices(VoiceList voices, boolean notify)
   {
      VoiceList old = this.voices;
      this.voices = voices;
      if (old != null)
      {
         if (voicesBinding != null)
         {
            ModelNode[] voices0 = old.getElements();
            int size = voices0 == null ? 0 : voices0.length;
            for (int i = 0; i < size; i++)
            {
               voices0[i].removeBinding(voicesBinding);
            }
         }
         old.clearOwner();
      }
      if (voices != null)
      {
         ModelNode[] voices1 = voices.getElements();
         int size = voices1 == null ? 0 : voices1.length;
         if (size > 0 && voicesBinding == null)
         {
            voicesBinding = getPropertyBinding(PROP_VOICES);
         }
         for (int i = 0; i < size; i++)
         {
            voices1[i].addBinding(voicesBinding);
            ChangeTracker ct = voices1[i].getChangeTracker();
            if (ct != null)
            {
               // the node's subscriptions are restored after registering it with the tracker
               Subscription[] s0 = null;
               try
               {
                  s0 = voices1[i].getSubscriptions();
                  ct.register(voices1[i], false);
                  voices1[i].setChangeTracker(ct);
               }
               finally
               {
                  if (s0 != null)
                  {
                     voices1[i].clearSubscriptions();
                     for (int j = 0; j < s0.length; j++)
                     {
                        voices1[i].addSubscription(s0[j]);
                     }
                  }
               }
            }
         }
         voices.setOwner(this, PROP_VOICES, true);
      }
      else
      {
         voicesBinding = null;
      }
      if (notify)
      {
         beforeChange();
         firePropertyChange(PROP_VOICES, old, voices);
         afterChange();
      }
   }

   /**
    * Creates an empty VoiceList without an event when notify is true and none exists.
    */
   protected VoiceList ensureVoices(boolean notify)
   {
      if (notify && voices == null)
      {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }

   public void setReferences(ReferenceList references)
   {
      setReferences(references, true);
   }

   public ReferenceList getReferences()
   {
      return ensureReferences(true);
   }

   /**
    * Same steps as setComments, applied to ReferenceList, referencesBinding and the references
    * key.
    */
   public void setReferences(ReferenceList references, boolean notify)
   {
      ReferenceList old = this.references;
      this.references = references;
      if (old != null)
      {
         if (referencesBinding != null)
         {
            ModelNode[] references0 = old.getElements();
            int size = references0 == null ? 0 : references0.length;
            for (int i = 0; i < size; i++)
            {
               references0[i].removeBinding(referencesBinding);
            }
         }
         old.clearOwner();
      }
      if (references != null)
      {
         ModelNode[] references1 = references.getElements();
         int size = references1 == null ? 0 : references1.length;
         if (size > 0 && referencesBinding == null)
         {
            referencesBinding = getPropertyBinding(PROP_REFERENCES);
         }
         for (int i = 0; i < size; i++)
         {
            references1[i].addBinding(referencesBinding);
            ChangeTracker ct = references1[i].getChangeTracker();
            if (ct != null)
            {
               // the node's subscriptions are restored after registering it with the tracker
               Subscription[] s0 = null;
               try
               {
                  s0 = references1[i].getSubscriptions();
                  ct.register(references1[i], false);
                  references1[i].setChangeTracker(ct);
               }
               finally
               {
                  if (s0 != null)
                  {
                     references1[i].clearSubscriptions();
                     for (int j = 0; j < s0.length; j++)
                     {
                        references1[i].addSubscription(s0[j]);
                     }
                  }
               }
            }
         }
         references.setOwner(this, PROP_REFERENCES, true);
      }
      else
      {
         referencesBinding = null;
      }
      if (notify)
      {
         beforeChange();
         firePropertyChange(PROP_REFERENCES, old, references);
         afterChange();
      }
   }

   /**
    * Creates an empty ReferenceList without an event when notify is true and none exists.
    */
   protected ReferenceList ensureReferences(boolean notify)
   {
      if (notify && references == null)
      {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }

   /**
    * Transit values use the reference-then-equals change test, so assigning an equal string fires
    * nothing.
    */
   public void setTransitFrom(String transitFrom)
   {
      if (this.transitFrom != transitFrom && (this.transitFrom == null
         || !this.transitFrom.equals(transitFrom)))
      {
         String old = this.transitFrom;
         this.transitFrom = transitFrom;
         beforeChange();
         firePropertyChange(PROP_TRANSIT_FROM, (Object) old, (Object) transitFrom);
         afterChange();
      }
   }

   public String getTransitFrom()
   {
      return transitFrom;
   }

   public void setTransitTo(String transitTo)
   {
      if (this.transitTo != transitTo && (this.transitTo == null
         || !this.transitTo.equals(transitTo)))
      {
         String old = this.transitTo;
         this.transitTo = transitTo;
         beforeChange();
         firePropertyChange(PROP_TRANSIT_TO, (Object) old, (Object) transitTo);
         afterChange();
      }
   }

   public String getTransitTo()
   {
      return transitTo;
   }

   /**
    * Only a different reference counts as a change. The event fires before the PmListener moves
    * from the old node to the new one. The binding is kept across non-null values and dropped when
    * the value becomes null. The remaining project-management setters follow these same steps.
    */
   public void setPmStatus(PmStatus pmStatus)
   {
      if (this.pmStatus != pmStatus)
      {
         PmStatus old = this.pmStatus;
         this.pmStatus = pmStatus;
         beforeChange();
         firePropertyChange(PROP_PM_STATUS, old, pmStatus);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmStatusBinding);
         }
         if (pmStatus != null)
         {
            if (pmStatusBinding == null)
            {
               pmStatusBinding = new PmListener(this, PROP_PM_STATUS);
            }
            pmStatus.addBinding(pmStatusBinding);
         }
         else pmStatusBinding = null;
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatus;
   }

   /**
    * Same steps as setPmStatus for the difficulty value.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty)
   {
      if (this.pmDifficulty != pmDifficulty)
      {
         PmDifficulty old = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         beforeChange();
         firePropertyChange(PROP_PM_DIFFICULTY, old, pmDifficulty);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmDifficultyBinding);
         }
         if (pmDifficulty != null)
         {
            if (pmDifficultyBinding == null)
            {
               pmDifficultyBinding = new PmListener(this, PROP_PM_DIFFICULTY);
            }
            pmDifficulty.addBinding(pmDifficultyBinding);
         }
         else pmDifficultyBinding = null;
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }

   /**
    * Same steps as setPmStatus for the priority value.
    */
   public void setPmPriority(PmPriority pmPriority)
   {
      if (this.pmPriority != pmPriority)
      {
         PmPriority old = this.pmPriority;
         this.pmPriority = pmPriority;
         beforeChange();
         firePropertyChange(PROP_PM_PRIORITY, old, pmPriority);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmPriorityBinding);
         }
         if (pmPriority != null)
         {
            if (pmPriorityBinding == null)
            {
               pmPriorityBinding = new PmListener(this, PROP_PM_PRIORITY);
            }
            pmPriority.addBinding(pmPriorityBinding);
         }
         else pmPriorityBinding = null;
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriority;
   }

   /**
    * Same steps as setPmStatus for the version value.
    */
   public void setPmVersion(PmVersion pmVersion)
   {
      if (this.pmVersion != pmVersion)
      {
         PmVersion old = this.pmVersion;
         this.pmVersion = pmVersion;
         beforeChange();
         firePropertyChange(PROP_PM_VERSION, old, pmVersion);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmVersionBinding);
         }
         if (pmVersion != null)
         {
            if (pmVersionBinding == null)
            {
               pmVersionBinding = new PmListener(this, PROP_PM_VERSION);
            }
            pmVersion.addBinding(pmVersionBinding);
         }
         else pmVersionBinding = null;
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersion;
   }

   /**
    * Same steps as setPmStatus for the iteration value.
    */
   public void setPmIteration(PmIteration pmIteration)
   {
      if (this.pmIteration != pmIteration)
      {
         PmIteration old = this.pmIteration;
         this.pmIteration = pmIteration;
         beforeChange();
         firePropertyChange(PROP_PM_ITERATION, old, pmIteration);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmIterationBinding);
         }
         if (pmIteration != null)
         {
            if (pmIterationBinding == null)
            {
               pmIterationBinding = new PmListener(this, PROP_PM_ITERATION);
            }
            pmIteration.addBinding(pmIterationBinding);
         }
         else pmIterationBinding = null;
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIteration;
   }

   /**
    * Same steps as setPmStatus for the phase value.
    */
   public void setPmPhase(PmPhase pmPhase)
   {
      if (this.pmPhase != pmPhase)
      {
         PmPhase old = this.pmPhase;
         this.pmPhase = pmPhase;
         beforeChange();
         firePropertyChange(PROP_PM_PHASE, old, pmPhase);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmPhaseBinding);
         }
         if (pmPhase != null)
         {
            if (pmPhaseBinding == null)
            {
               pmPhaseBinding = new PmListener(this, PROP_PM_PHASE);
            }
            pmPhase.addBinding(pmPhaseBinding);
         }
         else pmPhaseBinding = null;
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhase;
   }

   /**
    * Same steps as setPmStatus for the discipline value.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline)
   {
      if (this.pmDiscipline != pmDiscipline)
      {
         PmDiscipline old = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         beforeChange();
         firePropertyChange(PROP_PM_DISCIPLINE, old, pmDiscipline);
         afterChange();
         if (old != null)
         {
            old.removeBinding(pmDisciplineBinding);
         }
         if (pmDiscipline != null)
         {
            if (pmDisciplineBinding == null)
            {
               pmDisciplineBinding = new PmListener(this, PROP_PM_DISCIPLINE);
            }
            pmDiscipline.addBinding(pmDisciplineBinding);
         }
         else pmDisciplineBinding = null;
      }
   }

   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }

   /**
    * Accepts null, which replaces the DefaultsProvider value. saveFields still calls
    * writeAttribute for this key.
    */
   public void setPmAuthor(String pmAuthor)
   {
      if (this.pmAuthor != pmAuthor && (this.pmAuthor == null
         || !this.pmAuthor.equals(pmAuthor)))
      {
         String old = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         beforeChange();
         firePropertyChange(PROP_PM_AUTHOR, (Object) old, (Object) pmAuthor);
         afterChange();
      }
   }

   public String getPmAuthor()
   {
      return pmAuthor;
   }

   /**
    * Same change test and event order as setPmAuthor.
    */
   public void setPmCreateDateTime(String pmCreateDateTime)
   {
      if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null
         || !this.pmCreateDateTime.equals(pmCreateDateTime)))
      {
         String old = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         beforeChange();
         firePropertyChange(PROP_PM_CREATE_DATE_TIME, (Object) old, (Object) pmCreateDateTime);
         afterChange();
      }
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }

   /**
    * Uses the same reference-then-equals test as the other string setters, so an equal string
    * leaves the value and its events untouched.
    */
   public void setPmLastModified(String pmLastModified)
   {
      if (this.pmLastModified != pmLastModified && (this.pmLastModified == null
         || !this.pmLastModified.equals(pmLastModified)))
      {
         String old = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         beforeChange();
         firePropertyChange(PROP_PM_LAST_MODIFIED, (Object) old, (Object) pmLastModified);
      }
   }

   public String getPmLastModified()
   {
      return pmLastModified;
   }

   /**
    * Uses the reference-then-equals test, so ElementIdManager is told to refresh only when the id
    * really changes, and only after the event has fired.
    */
   public void setUserId(String userId)
   {
      if (this.userId != userId && (this.userId == null
         || !this.userId.equals(userId)))
      {
         String old = this.userId;
         this.userId = userId;
         beforeChange();
         firePropertyChange(PROP_USER_ID, (Object) old, (Object) userId);
         afterChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId()
   {
      return userId;
   }

   /**
    * 0 is the unset value. Setting it back to 0 fires an event, and saveFields then omits the
    * attribute.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue)
   {
      if (this.userIdLastNumericValue != userIdLastNumericValue)
      {
         int old = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         beforeChange();
         firePropertyChange(PROP_USER_ID_LAST_NUMERIC_VALUE, old, userIdLastNumericValue);
         afterChange();
      }
   }

   public int getUserIdLastNumericValue()
   {
      return userIdLastNumericValue;
   }

   /**
    * Follows the same steps as setPmStatus but uses a PmListener keyed to the port type. Loading
    * sets this only from loadLinkedFields.
    */
   public void setPortType(WsdlPortType portType)
   {
      if (this.portType != portType)
      {
         WsdlPortType old = this.portType;
         this.portType = portType;
         beforeChange();
         firePropertyChange(PROP_PORT_TYPE, old, portType);
         afterChange();
         if (old != null)
         {
            old.removeBinding(portTypeBinding);
         }
         if (portType != null)
         {
            if (portTypeBinding == null)
            {
               portTypeBinding = new PmListener(this, PROP_PORT_TYPE);
            }
            portType.addBinding(portTypeBinding);
         }
         else portTypeBinding = null;
      }
   }

   public WsdlPortType getPortType()
   {
      return portType;
   }
}
