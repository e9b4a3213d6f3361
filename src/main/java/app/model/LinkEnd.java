/*
 * Models one end of a link as an element with properties. It holds plain values (quality score and
 * reason, transit endpoints, author, timestamps, user ID, multiplicity, instance), single child
 * nodes (tagged values, seven Pm* values, multiplicity detail), three owned lists (comments,
 * voices, references) and a stereotype list. Each notifying setter stores the new value, then
 * calls commitChange and fireChange, and in most cases registerChange; setters for child nodes
 * also rebind a per-property ChangeListener2 on those nodes. String-keyed accessors dispatch on
 * the name constants to the typed setters and getters, and pass any other name to the superclass.
 * buildSaveStateInner writes non-default state to XML, and loadChildren and loadExtras read it
 * back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class LinkEnd extends AbstractModelElement {
   /**
    * Each name constant serves three purposes: it is the property key for the string-keyed
    * accessors, the key given to listeners and events, and the name argument for the XML read and
    * write helpers. Renaming one therefore also changes what the save and load code reads and
    * writes.
    */
   public final static String                      STEREOTYPES = "stereotypes";
   public final static String                      TAGGED_VALUES = "taggedValues";
   public final static String                      QUALITY_SCORE = "qualityScore";
   public final static String                      QUALITY_REASON = "qualityReason";
   public final static String                      COMMENTS = "comments";
   /**
    * Owned comment list. It stays null until setComments runs or getComments is first called, and
    * buildSaveStateInner writes it only when it is non-null.
    */
   private CommentList                             commentSet = null;
   /**
    * Listener added to every item of commentSet through addReferencedBy.
    * getReferenceProperty(COMMENTS) creates it on demand, and setComments(null) resets it to null.
    */
   private ChangeListener2                         commentBinding; 
   /**
    * Assigned only through onChange(COMMENTS, ...). It is passed to the ElementCommand that
    * getProperty builds for COMMENTS and is null until onChange has been called.
    */
   private ElementFactory5                              commentsSource;
   public final static String                      DOCUMENTATION = "documentation";
   /**
    * Rich form of the documentation. While it is null, getDocumentation falls back to
    * plainDocumentation.
    */
   private String                                  documentation;
   /**
    * Plain-text documentation. It starts as the empty string, which buildSaveStateInner treats as
    * the default and does not write.
    */
   private String                                  plainDocumentation = ""; 
   public final static String                      VOICES = "voices";
   /**
    * The voice list, its binding and its factory follow the same rules as the three comment fields
    * above, under the VOICES key.
    */
   private VoiceList                               voiceSet = null;
   private ChangeListener2                         voiceBinding; 
   private ElementFactory5                              voicesSource;
   public final static String                      REFERENCES = "references";
   /**
    * The reference list, its binding and its factory follow the same rules as the comment fields,
    * under the REFERENCES key.
    */
   private ReferenceList                           referenceSet = null;
   private ChangeListener2                         referenceBinding; 
   private ElementFactory5                              referencesSource;
   public final static String                      TRANSIT_FROM = "transitFrom";
   public final static String                      TRANSIT_TO = "transitTo";
   public final static String                      PM_STATUS = "pmStatus";
   public final static String                      PM_DIFFICULTY = "pmDifficulty";
   public final static String                      PM_PRIORITY = "pmPriority";
   public final static String                      PM_VERSION = "pmVersion";
   public final static String                      PM_ITERATION = "pmIteration";
   public final static String                      PM_PHASE = "pmPhase";
   public final static String                      PM_DISCIPLINE = "pmDiscipline";
   public final static String                      PM_AUTHOR = "pmAuthor";
   public final static String                      PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public final static String                      PM_LAST_MODIFIED = "pmLastModified";
   public final static String                      USER_ID = "userID";
   /**
    * The user ID is kept as a string plus a separate int counter. Only setUserId also reports to
    * ElementIdManager.
    */
   public final static String                      USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public final static String                      MULTIPLICITY_DETAIL = "multiplicityDetail";
   public final static String                      MULTIPLICITY = "multiplicity";
   public final static String                      INSTANCE = "instance";


   /**
    * Stereotype list. Unlike the comment, voice and reference lists, it is bound through setOwner
    * rather than attach, and its items are not re-tracked when the list is set.
    */
   private StereotypeList                          stereotypeSet = null;
   private ChangeListener2                         stereotypeBinding;
   /**
    * A single tagged-value container, not a list. setTaggedValues creates its TaggedValueListener
    * binding the first time a non-null container arrives.
    */
   private TaggedValueList                         taggedValueSet = null;
   private ChangeListener2                         taggedValueBinding;
   /**
    * -1 marks an unset score. It is the default in the QUALITY_SCORE descriptor, and
    * buildSaveStateInner skips writing it, while any other value, including 0, is written.
    */
   private int                                     qualityScore = -1;
   private String                                  qualityReason = null;
   private String                                  transitFrom = null;
   private String                                  transitTo = null;
   private PmStatus                                pmStatus = null;
   /**
    * Each Pm* value has its own PmListener binding field. The matching setPm* setter adds that
    * binding to the current value and removes it from the value being replaced.
    */
   private ChangeListener2                         pmStatusBinding;
   private PmDifficulty                            pmDifficulty = null;
   private ChangeListener2                         pmDifficultyBinding;
   private PmPriority                              pmPriority = null;
   private ChangeListener2                         pmPriorityBinding;
   private PmVersion                               pmVersion = null;
   private ChangeListener2                         pmVersionBinding;
   private PmIteration                             pmIteration = null;
   private ChangeListener2                         pmIterationBinding;
   private PmPhase                                 pmPhase = null;
   private ChangeListener2                         pmPhaseBinding;
   private PmDiscipline                            pmDiscipline = null;
   private ChangeListener2                         pmDisciplineBinding;
   /**
    * Author and creation time are seeded from DefaultsProvider when the object is built.
    * buildSaveStateInner writes both without checking for null.
    */
   private String                                  pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String                                  pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String                                  pmLastModified = null;
   private String                                  userId = null;
   /**
    * 0 is the default counter value and is not written on save.
    */
   private int                                     userIdLastNumericValue = 0;
   /**
    * The multiplicity detail reuses TaggedValueListener as its binding type, created in
    * setMultiplicityDetail.
    */
   private MultiplicityDetail                      multiplicityDetail = null;
   private ChangeListener2                         multiplicityDetailBinding;
   /**
    * "Unspecified" is the first choice in the MULTIPLICITY enum descriptor, and it is the one
    * value buildSaveStateInner leaves out.
    */
   private String                                  multiplicity = "Unspecified";
   private String                                  instance = null;

   public LinkEnd(ElementType type)
   {
      super(type);

      setMetaValue("LinkEnd");
   }

   /**
    * Public form that always notifies, so replacing the list raises a STEREOTYPES change event.
    */
   public void setStereotypes(StereotypeList stereotypeSet)
   {
      setStereotypes(stereotypeSet, true);
   }

   /**
    * Never returns null: on first access it installs an empty StereotypeListImpl without raising
    * an event.
    */
   public StereotypeList getStereotypes()
   {
      return ensureStereotypes(true);
   }

   /**
    * Swaps in a new stereotype list. Items of the old list lose the binding and the old list is
    * released; then each item of the new list gets the binding, which is created only when the new
    * list has at least one item. Passing null also drops the binding, so a later list gets a fresh
    * listener. With notify false no event is raised, which lets ensureStereotypes build its empty
    * list silently.
    */
   public void setStereotypes(StereotypeList stereotypeSet, boolean notify)
   {
      // The field is reassigned first, and the old list survives only in oldSet, which is used for
      // unbinding and for the event's old value.
      StereotypeList oldSet = this.stereotypeSet;
      
      this.stereotypeSet = stereotypeSet;
      if (oldSet != null) {
         // Items are unbound only when a binding exists, but the old list is released either way.
         if (stereotypeBinding != null) {
            ModelNode2[]                     items = oldSet.getElements();
            // A null result from getElements counts as zero items.
            int                                 L = items == null ?
                                                       0 : items.length;
            
            for (int i = 0; i < L; i++)
               items[i].removeReferencedBy(stereotypeBinding);
         }
         oldSet.release();
      }
      if (stereotypeSet != null) {
         ModelNode2[]                     items = stereotypeSet.getElements();
         int                                 L = items == null ? 0 : items.length;
         
         // For an empty list no binding is created here; a binding left over from an earlier list
         // is kept.
         if (L > 0 && stereotypeBinding == null)
            stereotypeBinding = getReferenceProperty(STEREOTYPES);
         for (int i = 0; i < L; i++)
            items[i].addReferencedBy(stereotypeBinding);
         // The last argument of setOwner is false, whereas the comment, voice and reference
         // setters call attach with true.
         stereotypeSet.setOwner(this, STEREOTYPES, false);
      } else
         stereotypeBinding = null;
      // All notifying setters in this class use the same order: commitChange, then fireChange with
      // the old and new values, then registerChange.
      if (notify) {
         commitChange();
         fireChange(STEREOTYPES, oldSet, stereotypeSet);
         registerChange();
      }
   }

   /**
    * With create false this is a plain read that can return null.
    */
   protected StereotypeList ensureStereotypes(boolean create)
   {
      if (create && stereotypeSet == null)
         setStereotypes(new StereotypeListImpl(this), false);
      return stereotypeSet;
   }
   
   /**
    * Builds a new descriptor on every call, giving it the property's display label and default
    * value. The defaults match the field initialisers: -1 for the score, 0 for the counter,
    * "Unspecified" for multiplicity and the DefaultsProvider values for author and creation time.
    * Unknown names go to the superclass.
    */
   @Override
   public PropertyDescriptor getProperty(String name)
   {
      PropertyDescriptor                  result;
      
      // Only the stereotype descriptor receives the list itself, which forces the list into
      // existence. The comment, voice and reference commands receive the factory stored by
      // onChange, which is null if onChange has not been called for that list.
      if (STEREOTYPES.equals(name))
         result = new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
               false, new String[] {
                     "Stereotype",
                  }, ensureStereotypes(true));
      else if (TAGGED_VALUES.equals(name))
         result = new TaggedValuesDescriptor(this, TAGGED_VALUES, 
               "Tagged Values", true, new String[] {
                     "TaggedValueContainer",
                  }, false);
      else if (QUALITY_SCORE.equals(name))
         result = new IntProperty(this, QUALITY_SCORE, "Quality Score",
               true, -1);
      else if (QUALITY_REASON.equals(name))
         result = new StringProperty(this, QUALITY_REASON, "Quality Reason",
               true, null);
      else if (COMMENTS.equals(name))
         result = new ElementCommand(this, COMMENTS, "Comments", true, 
               new String[] {
                     "Comment",
                  }, commentsSource);
      else if (DOCUMENTATION.equals(name))
         result = new DocumentationProperty(this, DOCUMENTATION, 
               "Documentation", true, null);
      else if (VOICES.equals(name))
         result = new ElementCommand(this, VOICES, "Voices", true, 
               new String[] {
                     "Voice",
                  }, voicesSource);
      else if (REFERENCES.equals(name))
         result = new ElementCommand(this, REFERENCES, "References", true, 
               new String[] {
                     "Reference",
                  }, referencesSource);
      else if (TRANSIT_FROM.equals(name))
         result = new StringProperty(this, TRANSIT_FROM, "Transit From",
               true, null);
      else if (TRANSIT_TO.equals(name))
         result = new StringProperty(this, TRANSIT_TO, "Transit To",
               true, null);
      else if (PM_STATUS.equals(name))
         result = new EnumProperty(this, PM_STATUS, "Pm Status",
               true, new String[] {
                     "PMStatus",
                  });
      else if (PM_DIFFICULTY.equals(name))
         result = new EnumProperty(this, PM_DIFFICULTY, "Pm Difficulty",
               true, new String[] {
                     "PMDifficulty",
                  });
      else if (PM_PRIORITY.equals(name))
         result = new EnumProperty(this, PM_PRIORITY, "Pm Priority",
               true, new String[] {
                     "PMPriority",
                  });
      else if (PM_VERSION.equals(name))
         result = new EnumProperty(this, PM_VERSION, "Pm Version",
               true, new String[] {
                     "PMVersion",
                  });
      else if (PM_ITERATION.equals(name))
         result = new EnumProperty(this, PM_ITERATION, "Pm Iteration",
               true, new String[] {
                     "PMIteration",
                  });
      else if (PM_PHASE.equals(name))
         result = new EnumProperty(this, PM_PHASE, "Pm Phase",
               true, new String[] {
                     "PMPhase",
                  });
      else if (PM_DISCIPLINE.equals(name))
         result = new EnumProperty(this, PM_DISCIPLINE, "Pm Discipline",
               true, new String[] {
                     "PMDiscipline",
                  });
      else if (PM_AUTHOR.equals(name))
         result = new StringProperty(this, PM_AUTHOR, "Pm Author",
               true, DefaultsProvider.getInstance().getDefaultAuthor());
      else if (PM_CREATE_DATE_TIME.equals(name))
         result = new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time",
               true, DefaultsProvider.getInstance().getCreateDateTime());
      else if (PM_LAST_MODIFIED.equals(name))
         result = new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified",
               true, null);
      else if (USER_ID.equals(name))
         result = new StringProperty(this, USER_ID, "User ID",
               true, null);
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
         result = new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value",
               true, 0);
      else if (MULTIPLICITY_DETAIL.equals(name))
         result = new TaggedValuesDescriptor(this, MULTIPLICITY_DETAIL, 
               "Multiplicity Detail", true, new String[] {
                     "Multiplicity",
                  }, false);
      else if (MULTIPLICITY.equals(name))
         result = new EnumDescriptor(this, MULTIPLICITY, "Multiplicity",
               true, "Unspecified", new String[] {
                     "Unspecified",
                     "0",
                     "0..1",
                     "0..*",
                     "1",
                     "1..*",
                     "*",
                  }, true);
      else if (INSTANCE.equals(name))
         result = new StringProperty(this, INSTANCE, "Instance",
               true, null);
      else
         result = super.getProperty(name);
      return result;
   }

   /**
    * Returns the cached listener for a list property and creates it on the first request: a
    * StereotypeListener for stereotypes and a CollectionListener for each of the three owned
    * lists. The list setters call this only when a non-empty list arrives, so the same instance is
    * bound to every item until the list is set to null.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String method)
   {
      ChangeListener2                     binding;
      
      if (STEREOTYPES.equals(method)) {
         if (stereotypeBinding == null)
            stereotypeBinding = new StereotypeListener(this, STEREOTYPES);
         binding = stereotypeBinding;
      } else if (COMMENTS.equals(method)) {
         if (commentBinding == null)
            commentBinding = new CollectionListener(this, COMMENTS);
         binding = commentBinding;
      } else if (VOICES.equals(method)) {
         if (voiceBinding == null)
            voiceBinding = new CollectionListener(this, VOICES);
         binding = voiceBinding;
      } else if (REFERENCES.equals(method)) {
         if (referenceBinding == null)
            referenceBinding = new CollectionListener(this, REFERENCES);
         binding = referenceBinding;
      } else
         binding = super.getReferenceProperty(method);
      return binding;
   }
   
   /**
    * Adds this class's state to the element the superclass built, skipping any value that equals
    * its default. The last flag passed to writeChild matches the flag the loaders pass to
    * readChild or readChildren for the same child. It is false only for stereotypes and the seven
    * Pm* values, which loadExtras reads instead of loadChildren.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context)
         throws IOException
   {
      XmlElement                          element;
      
      element = super.buildSaveStateInner(context);
      if (stereotypeSet != null)
         writeChild(element, context, STEREOTYPES, stereotypeSet, false);
      if (taggedValueSet != null)
         writeChild(element, context, TAGGED_VALUES, taggedValueSet, true);
      // Example: a new link end with score -1 writes no QUALITY_SCORE element, but a score of 0 is
      // written.
      if (qualityScore != -1)
         writeInt(element, QUALITY_SCORE, qualityScore);
      if (qualityReason != null)
         writeString(element, QUALITY_REASON, qualityReason);
      if (commentSet != null)
         writeChild(element, context, COMMENTS, commentSet, true);
      if (documentation != null)
         writeString(element, DOCUMENTATION, documentation);
      // Written when the text is null or non-empty, so only the default empty string is omitted.
      // For example, "" is skipped, while "notes" and null are both passed to writeString under
      // DOCUMENTATION followed by the suffix _plain.
      if (plainDocumentation == null || !plainDocumentation.equals(""))
         writeString(element, DOCUMENTATION + "_plain", plainDocumentation);
      if (voiceSet != null)
         writeChild(element, context, VOICES, voiceSet, true);
      if (referenceSet != null)
         writeChild(element, context, REFERENCES, referenceSet, true);
      if (transitFrom != null)
         writeString(element, TRANSIT_FROM, transitFrom);
      if (transitTo != null)
         writeString(element, TRANSIT_TO, transitTo);
      if (pmStatus != null)
         writeChild(element, context, PM_STATUS, pmStatus, false);
      if (pmDifficulty != null)
         writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
      if (pmPriority != null)
         writeChild(element, context, PM_PRIORITY, pmPriority, false);
      if (pmVersion != null)
         writeChild(element, context, PM_VERSION, pmVersion, false);
      if (pmIteration != null)
         writeChild(element, context, PM_ITERATION, pmIteration, false);
      if (pmPhase != null)
         writeChild(element, context, PM_PHASE, pmPhase, false);
      if (pmDiscipline != null)
         writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
      // Author and creation time are written without a null check, unlike every other string in
      // this method.
      writeString(element, PM_AUTHOR, pmAuthor);
      writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
      if (pmLastModified != null)
         writeString(element, PM_LAST_MODIFIED, pmLastModified);
      if (userId != null)
         writeString(element, USER_ID, userId);
      if (userIdLastNumericValue != 0)
         writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
      if (multiplicityDetail != null)
         writeChild(element, context, MULTIPLICITY_DETAIL, multiplicityDetail, true);
      // Same rule as the plain documentation: skipped only for the default "Unspecified", and
      // written for null or any other choice such as "0..1".
      if (multiplicity == null || !multiplicity.equals("Unspecified"))
         writeString(element, MULTIPLICITY, multiplicity);
      if (instance != null)
         writeString(element, INSTANCE, instance);
      return element;
   }

   /**
    * Reads owned children and plain values after the superclass has loaded its own. Each value
    * goes through its public setter, so events, bindings and tracking follow the same path as an
    * interactive edit. A null result from readChildren clears that list; otherwise a new empty
    * list is installed and the read nodes are then added to it.
    */
   @Override
   protected void loadChildren(XmlElement element, ReadContext context,
         ReadOptions options) throws IOException, ParseException
   {
      TaggedValueList                     newTaggedValue;
      ModelNode2[]                     newComments;
      CommentList                         newCommentList;
      ModelNode2[]                     newVoices;
      VoiceList                           newVoiceList;
      ModelNode2[]                     newReferences;
      ReferenceList                       newReferenceList;
      MultiplicityDetail                  newMultiplicityDetail;
      
      super.loadChildren(element, context, options);
      // The tagged-value container is replaced only when one was read; a null result leaves the
      // current container in place.
      newTaggedValue = (TaggedValueList)readChild(element, context,
            TAGGED_VALUES, taggedValueSet, true, options);
      if (newTaggedValue != null)
         setTaggedValues(newTaggedValue);
      // The int and string reads pass the current field value as the fallback argument of readInt
      // and readString.
      setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
      setQualityReason(readString(element, QUALITY_REASON, qualityReason));
      newComments = readChildren(element, context, COMMENTS, 
            (ModelNode2[]) null, true, options);
      // A null result clears the comment list rather than keeping the old one, unlike the
      // tagged-value and multiplicity-detail reads.
      if (newComments == null)
         setComments((CommentList)null);
      else {
         int                                 L = newComments.length;
         
         // setComments receives an empty list here, so its per-item binding and tracking loop
         // visits nothing. The read nodes are added to the installed list afterwards.
         setComments(newCommentList = new CommentList());
         for (int i = 0; i < L; i++)
            newCommentList.add(newComments[i]);
      }
      // Rich text and plain text are read separately, and each setter fires its own DOCUMENTATION
      // event when the value changes.
      setDocumentation(readString(element, DOCUMENTATION, documentation));
      setPlainDocumentation(readString(element, DOCUMENTATION + "_plain",
            plainDocumentation));
      // Voices and then references follow the same pattern as comments: a null result clears the
      // list; otherwise the list is installed and then filled.
      newVoices = readChildren(element, context, VOICES, (ModelNode2[]) null, true,
            options);
      if (newVoices == null)
         setVoices((VoiceList)null);
      else {
         int                                 L = newVoices.length;
         
         setVoices(newVoiceList = new VoiceList());
         for (int i = 0; i < L; i++)
            newVoiceList.add(newVoices[i]);
      }
      newReferences = readChildren(element, context, REFERENCES,
            (ModelNode2[]) null, true, options);
      if (newReferences == null)
         setReferences((ReferenceList)null);
      else {
         int                                 L = newReferences.length;
         
         setReferences(newReferenceList = new ReferenceList());
         for (int i = 0; i < L; i++)
            newReferenceList.add(newReferences[i]);
      }
      setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
      setTransitTo(readString(element, TRANSIT_TO, transitTo));
      // Author and creation time pass null as the fallback instead of the current value, unlike
      // the neighbouring reads.
      setPmAuthor(readString(element, PM_AUTHOR, null));
      setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, null));
      setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
      setUserId(readString(element, USER_ID, userId));
      setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE,
            userIdLastNumericValue));
      // Like the tagged values, the multiplicity detail is replaced only when a node was read.
      newMultiplicityDetail = (MultiplicityDetail)readChild(element, context,
            MULTIPLICITY_DETAIL, multiplicityDetail, true, options);
      if (newMultiplicityDetail != null)
         setMultiplicityDetail(newMultiplicityDetail);
      // setMultiplicity has no equality check, so this call always commits and fires a
      // MULTIPLICITY event, even when the stored value does not change.
      setMultiplicity(readString(element, MULTIPLICITY, multiplicity));
      setInstance(readString(element, INSTANCE, instance));
   }

   /**
    * Second loading pass, for the stereotype list and the seven Pm* values; these children were
    * written with the false writeChild flag. Stereotypes follow the comment pattern of clearing on
    * null or installing and then filling. Each Pm* value is set only when readChild returns one.
    */
   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException,
         ParseException
   {
      ModelNode2[]                     newStereotypes;
      PmStatus                            newPmStatus;
      PmDifficulty                        newPmDifficulty;
      PmPriority                          newPmPriority;
      PmVersion                           newPmVersion;
      PmIteration                         newPmIteration;
      PmPhase                             newPmPhase;
      PmDiscipline                        newPmDiscipline;
      
      super.loadExtras(element, context, options);
      newStereotypes = readChildren(element, context, STEREOTYPES,
            (ModelNode2[]) null, false, options);
      if (newStereotypes == null)
         setStereotypes((StereotypeList)null);
      else {
         int                                 L = newStereotypes.length;
         
         // The list is installed first and then filled through the stereotypeSet field, which
         // setStereotypes has just pointed at it.
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < L; i++)
            stereotypeSet.add(newStereotypes[i]);
      }
      // A missing Pm* child leaves the current value unchanged; there is no step that clears it to
      // null.
      newPmStatus = (PmStatus)readChild(element, context, PM_STATUS, 
            pmStatus, false, options);
      if (newPmStatus != null)
         setPmStatus(newPmStatus);
      newPmDifficulty = (PmDifficulty)readChild(element, context, 
            PM_DIFFICULTY, pmDifficulty, false, options);
      if (newPmDifficulty != null)
         setPmDifficulty(newPmDifficulty);
      newPmPriority = (PmPriority)readChild(element, context, PM_PRIORITY, 
            pmPriority, false, options);
      if (newPmPriority != null)
         setPmPriority(newPmPriority);
      newPmVersion = (PmVersion)readChild(element, context, PM_VERSION,
            pmVersion, false, options);
      if (newPmVersion != null)
         setPmVersion(newPmVersion);
      newPmIteration = (PmIteration)readChild(element, context, PM_ITERATION,
            pmIteration, false, options);
      if (newPmIteration != null)
         setPmIteration(newPmIteration);
      newPmPhase = (PmPhase)readChild(element, context, PM_PHASE,
            pmPhase, false, options);
      if (newPmPhase != null)
         setPmPhase(newPmPhase);
      newPmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE,
            pmDiscipline, false, options);
      if (newPmDiscipline != null)
         setPmDiscipline(newPmDiscipline);
   }

   /**
    * Replaces a whole list by name. For comments, voices and references, a non-null ElementList3
    * is wrapped in the matching list type and null clears the list, each time through the
    * notifying setter. Other names return the superclass result.
    */
   @Override
   public boolean setCollectionProperty(String method, ElementReference value)
   {
      boolean                             isSet;
      
      if (STEREOTYPES.equals(method)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         isSet = true;
      } else if (COMMENTS.equals(method)) {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         isSet = true;
      } else if (VOICES.equals(method)) {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         isSet = true;
      } else if (REFERENCES.equals(method)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         isSet = true;
      } else
         isSet = super.setCollectionProperty(method, value);
      return isSet;
   }

   /**
    * Read counterpart of setCollectionProperty. All four handled lists are created on demand, so
    * these branches never return null.
    */
   @Override
   public ElementReference getCollectionProperty(String method)
   {
      ElementReference                    result;
      
      if (STEREOTYPES.equals(method))
         result = getStereotypes();
      else if (COMMENTS.equals(method))
         result = getComments();
      else if (VOICES.equals(method))
         result = getVoices();
      else if (REFERENCES.equals(method))
         result = getReferences();
      else
         result = super.getCollectionProperty(method);
      return result;
   }
   
   /**
    * Routes a single child node by name to its typed setter. If the node is not of the expected
    * type, the cast throws ClassCastException.
    */
   @Override
   public boolean setElementProperty(String method, ModelNode2 value)
   {
      boolean                             isSet;
      
      if (TAGGED_VALUES.equals(method)) {
         setTaggedValues((TaggedValueList)value);
         isSet = true;
      } else if (PM_STATUS.equals(method)) {
         setPmStatus((PmStatus)value);
         isSet = true;
      } else if (PM_DIFFICULTY.equals(method)) {
         setPmDifficulty((PmDifficulty)value);
         isSet = true;
      } else if (PM_PRIORITY.equals(method)) {
         setPmPriority((PmPriority)value);
         isSet = true;
      } else if (PM_VERSION.equals(method)) {
         setPmVersion((PmVersion)value);
         isSet = true;
      } else if (PM_ITERATION.equals(method)) {
         setPmIteration((PmIteration)value);
         isSet = true;
      } else if (PM_PHASE.equals(method)) {
         setPmPhase((PmPhase)value);
         isSet = true;
      } else if (PM_DISCIPLINE.equals(method)) {
         setPmDiscipline((PmDiscipline)value);
         isSet = true;
      } else if (MULTIPLICITY_DETAIL.equals(method)) {
         setMultiplicityDetail((MultiplicityDetail)value);
         isSet = true;
      } else
         isSet = super.setElementProperty(method, value);
      return isSet;
   }

   /**
    * Read counterpart of setElementProperty. These fields are returned as stored and can be null.
    */
   @Override
   public ModelNode2 getElementProperty(String method)
   {
      ModelNode2                       result;
      
      if (TAGGED_VALUES.equals(method))
         result = getTaggedValues();
      else if (PM_STATUS.equals(method))
         result = getPmStatus();
      else if (PM_DIFFICULTY.equals(method))
         result = getPmDifficulty();
      else if (PM_PRIORITY.equals(method))
         result = getPmPriority();
      else if (PM_VERSION.equals(method))
         result = getPmVersion();
      else if (PM_ITERATION.equals(method))
         result = getPmIteration();
      else if (PM_PHASE.equals(method))
         result = getPmPhase();
      else if (PM_DISCIPLINE.equals(method))
         result = getPmDiscipline();
      else if (MULTIPLICITY_DETAIL.equals(method))
         result = getMultiplicityDetail();
      else
         result = super.getElementProperty(method);
      return result;
   }
   
   /**
    * Only the tagged values and the multiplicity detail accept an add, and an add replaces the
    * current node just as a set does.
    */
   @Override
   public boolean addElementProperty(String method, ModelNode2 value)
   {
      boolean                             isSet;
      
      if (TAGGED_VALUES.equals(method)) {
         setTaggedValues((TaggedValueList)value);
         isSet = true;
      } else if (MULTIPLICITY_DETAIL.equals(method)) {
         setMultiplicityDetail((MultiplicityDetail)value);
         isSet = true;
      } else
         isSet = super.addElementProperty(method, value);
      return isSet;
   }

   /**
    * Same two names as addElementProperty, returned directly from their fields.
    */
   @Override
   public ModelNode2 getElementRef(String method)
   {
      ModelNode2                       result;
      
      if (TAGGED_VALUES.equals(method))
         result = getTaggedValues();
      else if (MULTIPLICITY_DETAIL.equals(method))
         result = getMultiplicityDetail();
      else
         result = super.getElementRef(method);
      return result;
   }
   
   /**
    * Returns true as soon as any owned child reports being owned by a diagram. It checks the
    * multiplicity detail, then each reference, voice and comment, then the tagged values; if none
    * matches, the superclass decides. Stereotypes and Pm* values are not checked. The loops read
    * the list fields directly, so a list that was never created is skipped rather than created.
    */
   @Override
   protected boolean isLocalOnly()
   {
      if (multiplicityDetail != null && multiplicityDetail.isOwnedByDiagram())
         return true;
      if (referenceSet != null) {
         // Each item is cast to ModelElementBase, so an item of any other type would throw
         // ClassCastException here.
         for (Iterator iter = referenceSet.iterator(); iter.hasNext(); )
            if (((ModelElementBase)iter.next()).isOwnedByDiagram())
               return true;
      }
      if (voiceSet != null) {
         for (Iterator iter = voiceSet.iterator(); iter.hasNext(); )
            if (((ModelElementBase)iter.next()).isOwnedByDiagram())
               return true;
      }
      if (commentSet != null) {
         for (Iterator iter = commentSet.iterator(); iter.hasNext(); )
            if (((ModelElementBase)iter.next()).isOwnedByDiagram())
               return true;
      }
      if (taggedValueSet != null && taggedValueSet.isOwnedByDiagram())
         return true;
      return super.isLocalOnly();
   }
   
   /**
    * Handles the two int properties. For example, setIntProperty(QUALITY_SCORE, 7) stores 7 and
    * returns true, while any other name returns the superclass result.
    */
   @Override
   public boolean setIntProperty(String method, int value)
   {
      boolean                             isSet;
      
      if (QUALITY_SCORE.equals(method)) {
         setQualityScore(value);
         isSet = true;
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(method)) {
         setUserIdLastNumericValue(value);
         isSet = true;
      } else
         isSet = super.setIntProperty(method, value);
      return isSet;
   }

   /**
    * Returns the raw ints, so an unset score reads as -1 and an untouched counter reads as 0.
    */
   @Override
   public int getIntProperty(String method)
   {
      int                                 result;
      
      if (QUALITY_SCORE.equals(method))
         result = getQualityScore();
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(method))
         result = getUserIdLastNumericValue();
      else
         result = super.getIntProperty(method);
      return result;
   }
   
   /**
    * Returns every handled value as text; ints are converted with String.valueOf, so an untouched
    * user-ID counter reads as "0".
    */
   @Override
   public String getPropertyValue(String method)
   {
      String                              result;
      
      // A missing score comes back as "-1". DOCUMENTATION maps to the plain text here, while
      // getStringPropertyFlag reaches the rich form.
      if (QUALITY_SCORE.equals(method))
         result = String.valueOf(getQualityScore());
      else if (QUALITY_REASON.equals(method))
         result = getQualityReason();
      else if (DOCUMENTATION.equals(method))
         result = getPlainDocumentation();
      else if (TRANSIT_FROM.equals(method))
         result = getTransitFrom();
      else if (TRANSIT_TO.equals(method))
         result = getTransitTo();
      else if (PM_AUTHOR.equals(method))
         result = getPmAuthor();
      else if (PM_CREATE_DATE_TIME.equals(method))
         result = getPmCreateDateTime();
      else if (PM_LAST_MODIFIED.equals(method))
         result = getPmLastModified();
      else if (USER_ID.equals(method))
         result = getUserId();
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(method))
         result = String.valueOf(getUserIdLastNumericValue());
      else if (MULTIPLICITY.equals(method))
         result = getMultiplicity();
      else if (INSTANCE.equals(method))
         result = getInstance();
      else
         result = super.getPropertyValue(method);
      return result;
   }
   
   /**
    * Text setter for the string properties. DOCUMENTATION sets the plain form, so rich text set
    * through setStringPropertyB still takes precedence in getDocumentation. MULTIPLICITY is not
    * handled here; setEnumProperty handles it.
    */
   @Override
   public boolean setStringProperty(String method, String value)
   {
      boolean                             isSet;
      
      if (QUALITY_REASON.equals(method)) {
         setQualityReason(value);
         isSet = true;
      } else if (DOCUMENTATION.equals(method)) {
         setPlainDocumentation(value);
         isSet = true;
      } else if (TRANSIT_FROM.equals(method)) {
         setTransitFrom(value);
         isSet = true;
      } else if (TRANSIT_TO.equals(method)) {
         setTransitTo(value);
         isSet = true;
      } else if (PM_AUTHOR.equals(method)) {
         setPmAuthor(value);
         isSet = true;
      } else if (PM_CREATE_DATE_TIME.equals(method)) {
         setPmCreateDateTime(value);
         isSet = true;
      } else if (PM_LAST_MODIFIED.equals(method)) {
         setPmLastModified(value);
         isSet = true;
      } else if (USER_ID.equals(method)) {
         setUserId(value);
         isSet = true;
      } else if (INSTANCE.equals(method)) {
         setInstance(value);
         isSet = true;
      } else
         isSet = super.setStringProperty(method, value);
      return isSet;
   }

   /**
    * For the three owned lists this behaves like setCollectionProperty: the given list replaces
    * the current one rather than extending it.
    */
   @Override
   public boolean addCollectionProperty(String method, ElementReference value)
   {
      boolean                             isSet;
      
      // Stereotypes are not handled here, only through setCollectionProperty.
      if (COMMENTS.equals(method)) {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         isSet = true;
      } else if (VOICES.equals(method)) {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         isSet = true;
      } else if (REFERENCES.equals(method)) {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         isSet = true;
      } else
         isSet = super.addCollectionProperty(method, value);
      return isSet;
   }
   
   /**
    * Returns the owned lists, which are created on demand. Stereotypes are reachable only through
    * getCollectionProperty.
    */
   @Override
   public ElementReference getListProperty(String method)
   {
      ElementReference                    result;
      
      if (COMMENTS.equals(method))
         result = getComments();
      else if (VOICES.equals(method))
         result = getVoices();
      else if (REFERENCES.equals(method))
         result = getReferences();
      else
         result = super.getListProperty(method);
      return result;
   }
   
   /**
    * Stores the factory that getProperty later passes to the ElementCommand for the same list;
    * each call replaces the previous factory for that name.
    */
   @Override
   public void onChange(String method, ElementFactory5 list)
   {
      if (COMMENTS.equals(method))
         commentsSource = list;
      else if (VOICES.equals(method))
         voicesSource = list;
      else if (REFERENCES.equals(method))
         referencesSource = list;
      else
         super.onChange(method, list);
   }
   
   /**
    * Sets the rich documentation only; the plain-text form is left unchanged.
    */
   @Override
   public boolean setStringPropertyB(String method, String text)
   {
      boolean                             isSet;
      
      if (DOCUMENTATION.equals(method)) {
         setDocumentation(text);
         isSet = true;
      } else
         isSet = super.setStringPropertyB(method, text);
      return isSet;
   }

   /**
    * With formatted true, a missing rich form is built from the plain text by TextUtils.toHtml;
    * with false, the plain text is returned as it is.
    */
   @Override
   public String getStringPropertyFlag(String method, boolean formatted)
   {
      String                              result;
      
      if (DOCUMENTATION.equals(method))
         result = getDocumentation(formatted);
      else
         result = super.getStringPropertyFlag(method, formatted);
      return result;
   }
   
   /**
    * MULTIPLICITY is the only enum handled here. The value is stored without being checked against
    * the descriptor's seven choices.
    */
   @Override
   public boolean setEnumProperty(String method, String value)
   {
      boolean                             isSet;
      
      if (MULTIPLICITY.equals(method)) {
         setMultiplicity(value);
         isSet = true;
      } else
         isSet = super.setEnumProperty(method, value);
      return isSet;
   }

   /**
    * MULTIPLICITY is returned both here and from getPropertyValue, in both cases from the same
    * field.
    */
   @Override
   public String getStringProperty(String method)
   {
      String                              result;
      
      if (MULTIPLICITY.equals(method))
         result = getMultiplicity();
      else
         result = super.getStringProperty(method);
      return result;
   }
   
   /**
    * Replaces the container only when a different instance is passed. The event fires before any
    * rebinding; then the old container is unbound, and a non-null new container gets the binding,
    * which is created once and reused. Passing null drops the binding.
    */
   public void setTaggedValues(TaggedValueList taggedValues)
   {
      if (taggedValueSet != taggedValues) {
         TaggedValueList                     oldValue;
         
         oldValue = taggedValueSet;
         taggedValueSet = taggedValues;
         commitChange();
         fireChange(TAGGED_VALUES, oldValue, taggedValues);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(taggedValueBinding);
         if (taggedValues != null) {
            if (taggedValueBinding == null)
               taggedValueBinding = new TaggedValueListener(this, TAGGED_VALUES);
            taggedValues.addReferencedBy(taggedValueBinding);
            ChangeTracker                       tracker;
            
            // getDirectRepository is read from the incoming container. When it returns a tracker,
            // the container is first tracked by it and then has it set as its repository.
            tracker = taggedValues.getDirectRepository();
            if (tracker != null) {
               tracker.track(taggedValues, false);
               taggedValues.setRepository(tracker);
            }
         } else
            taggedValueBinding = null;
      }
   }

   public TaggedValueList getTaggedValues()
   {
      return taggedValueSet;
   }

   /**
    * The check is on int values. For example, 5 to 5 does nothing, while 5 to -1 fires an int
    * change with old value 5 and new value -1.
    */
   public void setQualityScore(int qualityScore)
   {
      if (this.qualityScore != qualityScore) {
         int                              oldValue;
         
         oldValue = this.qualityScore;
         this.qualityScore = qualityScore;
         commitChange();
         fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
         registerChange();
      }
   }

   public int getQualityScore()
   {
      return qualityScore;
   }

   /**
    * The guard skips both the same instance and an equal string. Null to null and "a" to an equal
    * "a" do nothing; null to "a" and "a" to null both fire. The other guarded string setters use
    * the same test.
    */
   public void setQualityReason(String qualityReason)
   {
      if (this.qualityReason != qualityReason &&
            (this.qualityReason == null ||
               !this.qualityReason.equals(qualityReason))) {
         String                           oldValue;
         
         oldValue = this.qualityReason;
         this.qualityReason = qualityReason;
         commitChange();
         fireChange(QUALITY_REASON, oldValue, qualityReason);
         registerChange();
      }
   }

   public String getQualityReason()
   {
      return qualityReason;
   }

   public void setComments(CommentList commentSet)
   {
      setComments(commentSet, true);
   }

   /**
    * Never returns null: on first access it silently installs an empty CommentList.
    */
   public CommentList getComments()
   {
      return ensureComments(true);
   }

   /**
    * Uses the same unbind, release and bind steps as setStereotypes, plus per-item tracking. Each
    * new item that reports a direct repository is tracked by it and has it set as its repository,
    * with the item's model views saved beforehand and restored afterwards. The list is then
    * attached under COMMENTS.
    */
   public void setComments(CommentList commentSet, boolean notify)
   {
      CommentList                         oldSet = this.commentSet;
      
      this.commentSet = commentSet;
      if (oldSet != null) {
         if (commentBinding != null) {
            ModelNode2[]                     items = oldSet.getElements();
            int                                 L = items == null ?
                                                       0 : items.length;
            
            for (int i = 0; i < L; i++)
               items[i].removeReferencedBy(commentBinding);
         }
         oldSet.release();
      }
      if (commentSet != null) {
         ModelNode2[]                     items = commentSet.getElements();
         int                                 L = items == null ? 0 : items.length;
         
         if (L > 0 && commentBinding == null)
            commentBinding = getReferenceProperty(COMMENTS);
         for (int i = 0; i < L; i++) {
            items[i].addReferencedBy(commentBinding);
            ChangeTracker                       tracker;
            
            tracker = items[i].getDirectRepository();
            if (tracker != null) {
               Subscription[]                      views;
               
               // views stays null if getModelViewArray throws, and in that case the finally block
               // restores nothing.
               views = null;
               try {
                  views = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++)
                        items[i].addModelView(views[j]);
                  }
               }
            }
         }
         // attach is called only after every item has been bound and tracked.
         commentSet.attach(this, COMMENTS, true);
      } else
         commentBinding = null;
      if (notify) {
         commitChange();
         fireChange(COMMENTS, oldSet, commentSet);
         registerChange();
      }
   }

   /**
    * notify is false, so creating the empty list from a getter raises no event.
    */
   protected CommentList ensureComments(boolean create)
   {
      if (create && commentSet == null)
         setComments(new CommentList(), false);
      return commentSet;
   }

   /**
    * Besides the DOCUMENTATION event, it fires an htmlDocumentation change with the fixed values
    * false and true after registerChange, whatever the old and new text are.
    */
   public void setDocumentation(String documentation)
   {
      if (this.documentation != documentation &&
            (this.documentation == null ||
               !this.documentation.equals(documentation))) {
         String                           oldValue;
         
         oldValue = this.documentation;
         this.documentation = documentation;
         commitChange();
         fireChange(DOCUMENTATION, oldValue, documentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation()
   {
      return getDocumentation(true);
   }

   /**
    * Rich text wins when it is set. Otherwise the plain text is returned, converted by
    * TextUtils.toHtml when flag is true. Example: with documentation null, plain text "Note" and
    * flag false, the result is "Note".
    */
   public String getDocumentation(boolean flag)
   {
      String                              doc;
      
      if (documentation != null)
         doc = documentation;
      else if (flag)
         doc = TextUtils.toHtml(plainDocumentation);
      else
         doc = plainDocumentation;
      return doc;
   }

   /**
    * Fires under the same DOCUMENTATION name as the rich setter, so listeners cannot tell the two
    * forms apart by event name; it also fires the htmlDocumentation change.
    */
   public void setPlainDocumentation(String plainDocumentation)
   {
      if (this.plainDocumentation != plainDocumentation &&
            (this.plainDocumentation == null ||
               !this.plainDocumentation.equals(plainDocumentation))) {
         String                           oldValue;
         
         oldValue = this.plainDocumentation;
         this.plainDocumentation = plainDocumentation;
         commitChange();
         fireChange(DOCUMENTATION, oldValue, plainDocumentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getPlainDocumentation()
   {
      return plainDocumentation;
   }

   public void setVoices(VoiceList voiceSet)
   {
      setVoices(voiceSet, true);
   }

   public VoiceList getVoices()
   {
      return ensureVoices(true);
   }

   /**
    * Same steps as setComments applied to the voice list, including per-item tracking with the
    * view save and restore, and a final attach under VOICES.
    */
   public void setVoices(VoiceList voiceSet, boolean notify)
   {
      VoiceList                           oldSet = this.voiceSet;
      
      this.voiceSet = voiceSet;
      if (oldSet != null) {
         if (voiceBinding != null) {
            ModelNode2[]                     items = oldSet.getElements();
            int                                 L = items == null ?
                                                       0 : items.length;
            
            for (int i = 0; i < L; i++)
               items[i].removeReferencedBy(voiceBinding);
         }
         oldSet.release();
      }
      if (voiceSet != null) {
         ModelNode2[]                     items = voiceSet.getElements();
         int                                 L = items == null ? 0 : items.length;
         
         if (L > 0 && voiceBinding == null)
            voiceBinding = getReferenceProperty(VOICES);
         for (int i = 0; i < L; i++) {
            items[i].addReferencedBy(voiceBinding);
            ChangeTracker                       tracker;
            
            tracker = items[i].getDirectRepository();
            if (tracker != null) {
               Subscription[]                      views;
               
               views = null;
               try {
                  views = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++)
                        items[i].addModelView(views[j]);
                  }
               }
            }
         }
         voiceSet.attach(this, VOICES, true);
      } else
         voiceBinding = null;
      if (notify) {
         commitChange();
         fireChange(VOICES, oldSet, voiceSet);
         registerChange();
      }
   }

   /**
    * Creates the empty VoiceList without an event.
    */
   protected VoiceList ensureVoices(boolean create)
   {
      if (create && voiceSet == null)
         setVoices(new VoiceList(), false);
      return voiceSet;
   }

   public void setReferences(ReferenceList referenceSet)
   {
      setReferences(referenceSet, true);
   }

   /**
    * Never returns null, like getComments.
    */
   public ReferenceList getReferences()
   {
      return ensureReferences(true);
   }

   /**
    * Same steps as setComments applied to the reference list, ending with an attach under
    * REFERENCES.
    */
   public void setReferences(ReferenceList referenceSet, boolean notify)
   {
      ReferenceList                       oldSet = this.referenceSet;
      
      this.referenceSet = referenceSet;
      if (oldSet != null) {
         if (referenceBinding != null) {
            ModelNode2[]                     items = oldSet.getElements();
            int                                 L = items == null ?
                                                       0 : items.length;
            
            for (int i = 0; i < L; i++)
               items[i].removeReferencedBy(referenceBinding);
         }
         oldSet.release();
      }
      if (referenceSet != null) {
         ModelNode2[]                     items = referenceSet.getElements();
         int                                 L = items == null ? 0 : items.length;
         
         if (L > 0 && referenceBinding == null)
            referenceBinding = getReferenceProperty(REFERENCES);
         for (int i = 0; i < L; i++) {
            items[i].addReferencedBy(referenceBinding);
            ChangeTracker                       tracker;
            
            tracker = items[i].getDirectRepository();
            if (tracker != null) {
               Subscription[]                      views;
               
               views = null;
               try {
                  views = items[i].getModelViewArray();
                  tracker.track(items[i], false);
                  items[i].setRepository(tracker);
               } finally {
                  if (views != null) {
                     items[i].clearViewsNoCheck();
                     for (int j = 0; j < views.length; j++)
                        items[i].addModelView(views[j]);
                  }
               }
            }
         }
         referenceSet.attach(this, REFERENCES, true);
      } else
         referenceBinding = null;
      if (notify) {
         commitChange();
         fireChange(REFERENCES, oldSet, referenceSet);
         registerChange();
      }
   }

   protected ReferenceList ensureReferences(boolean create)
   {
      if (create && referenceSet == null)
         setReferences(new ReferenceList(), false);
      return referenceSet;
   }

   /**
    * Uses the same null-aware guard as setQualityReason, so only a real change commits and fires
    * an event.
    */
   public void setTransitFrom(String transitFrom)
   {
      if (this.transitFrom != transitFrom &&
            (this.transitFrom == null ||
               !this.transitFrom.equals(transitFrom))) {
         String                           oldValue;
         
         oldValue = this.transitFrom;
         this.transitFrom = transitFrom;
         commitChange();
         fireChange(TRANSIT_FROM, oldValue, transitFrom);
         registerChange();
      }
   }

   public String getTransitFrom()
   {
      return transitFrom;
   }

   public void setTransitTo(String transitTo)
   {
      if (this.transitTo != transitTo &&
            (this.transitTo == null ||
               !this.transitTo.equals(transitTo))) {
         String                           oldValue;
         
         oldValue = this.transitTo;
         this.transitTo = transitTo;
         commitChange();
         fireChange(TRANSIT_TO, oldValue, transitTo);
         registerChange();
      }
   }

   public String getTransitTo()
   {
      return transitTo;
   }

   /**
    * Replaces the value by identity. The event fires first; then the old value loses
    * pmStatusBinding and the new value gets a PmListener, which is created once and reused.
    * Setting null drops the binding, so the next value gets a new listener. The other six Pm*
    * setters below follow the same steps with their own binding fields.
    */
   public void setPmStatus(PmStatus pmStatus)
   {
      if (this.pmStatus != pmStatus) {
         PmStatus                         oldValue;
         
         oldValue = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange(PM_STATUS, oldValue, pmStatus);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmStatusBinding);
         if (pmStatus != null) {
            if (pmStatusBinding == null)
               pmStatusBinding = new PmListener(this, PM_STATUS);
            pmStatus.addReferencedBy(pmStatusBinding);
         } else
            pmStatusBinding = null;
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatus;
   }

   public void setPmDifficulty(PmDifficulty pmDifficulty)
   {
      if (this.pmDifficulty != pmDifficulty) {
         PmDifficulty                     oldValue;
         
         oldValue = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange(PM_DIFFICULTY, oldValue, pmDifficulty);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmDifficultyBinding);
         if (pmDifficulty != null) {
            if (pmDifficultyBinding == null)
               pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
            pmDifficulty.addReferencedBy(pmDifficultyBinding);
         } else
            pmDifficultyBinding = null;
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }

   public void setPmPriority(PmPriority pmPriority)
   {
      if (this.pmPriority != pmPriority) {
         PmPriority                       oldValue;
         
         oldValue = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange(PM_PRIORITY, oldValue, pmPriority);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmPriorityBinding);
         if (pmPriority != null) {
            if (pmPriorityBinding == null)
               pmPriorityBinding = new PmListener(this, PM_PRIORITY);
            pmPriority.addReferencedBy(pmPriorityBinding);
         } else
            pmPriorityBinding = null;
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriority;
   }

   public void setPmVersion(PmVersion pmVersion)
   {
      if (this.pmVersion != pmVersion) {
         PmVersion                        oldValue;
         
         oldValue = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange(PM_VERSION, oldValue, pmVersion);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmVersionBinding);
         if (pmVersion != null) {
            if (pmVersionBinding == null)
               pmVersionBinding = new PmListener(this, PM_VERSION);
            pmVersion.addReferencedBy(pmVersionBinding);
         } else
            pmVersionBinding = null;
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersion;
   }

   public void setPmIteration(PmIteration pmIteration)
   {
      if (this.pmIteration != pmIteration) {
         PmIteration                      oldValue;
         
         oldValue = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange(PM_ITERATION, oldValue, pmIteration);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmIterationBinding);
         if (pmIteration != null) {
            if (pmIterationBinding == null)
               pmIterationBinding = new PmListener(this, PM_ITERATION);
            pmIteration.addReferencedBy(pmIterationBinding);
         } else
            pmIterationBinding = null;
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIteration;
   }

   public void setPmPhase(PmPhase pmPhase)
   {
      if (this.pmPhase != pmPhase) {
         PmPhase                          oldValue;
         
         oldValue = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange(PM_PHASE, oldValue, pmPhase);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmPhaseBinding);
         if (pmPhase != null) {
            if (pmPhaseBinding == null)
               pmPhaseBinding = new PmListener(this, PM_PHASE);
            pmPhase.addReferencedBy(pmPhaseBinding);
         } else
            pmPhaseBinding = null;
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhase;
   }

   public void setPmDiscipline(PmDiscipline pmDiscipline)
   {
      if (this.pmDiscipline != pmDiscipline) {
         PmDiscipline                     oldValue;
         
         oldValue = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange(PM_DISCIPLINE, oldValue, pmDiscipline);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(pmDisciplineBinding);
         if (pmDiscipline != null) {
            if (pmDisciplineBinding == null)
               pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
            pmDiscipline.addReferencedBy(pmDisciplineBinding);
         } else
            pmDisciplineBinding = null;
      }
   }

   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }

   /**
    * loadChildren calls this with a read that uses null as its fallback, so loading can set the
    * author to null through this setter.
    */
   public void setPmAuthor(String pmAuthor)
   {
      if (this.pmAuthor != pmAuthor &&
            (this.pmAuthor == null ||
               !this.pmAuthor.equals(pmAuthor))) {
         String                           oldValue;
         
         oldValue = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         commitChange();
         fireChange(PM_AUTHOR, oldValue, pmAuthor);
         registerChange();
      }
   }

   public String getPmAuthor()
   {
      return pmAuthor;
   }

   public void setPmCreateDateTime(String pmCreateDateTime)
   {
      if (this.pmCreateDateTime != pmCreateDateTime &&
            (this.pmCreateDateTime == null ||
               !this.pmCreateDateTime.equals(pmCreateDateTime))) {
         String                           oldValue;
         
         oldValue = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
         registerChange();
      }
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }

   public void setPmLastModified(String pmLastModified)
   {
      if (this.pmLastModified != pmLastModified &&
            (this.pmLastModified == null ||
               !this.pmLastModified.equals(pmLastModified))) {
         String                           oldValue;
         
         oldValue = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         commitChange();
         fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
      }
   }

   public String getPmLastModified()
   {
      return pmLastModified;
   }

   /**
    * After the usual event steps, it passes this element to ElementIdManager.updateCurrentUserId,
    * so every effective change of the ID is reported there; an equal string does not reach it.
    */
   public void setUserId(String userId)
   {
      if (this.userId != userId &&
            (this.userId == null ||
               !this.userId.equals(userId))) {
         String                           oldValue;
         
         oldValue = this.userId;
         this.userId = userId;
         commitChange();
         fireChange(USER_ID, oldValue, userId);
         registerChange();
         ElementIdManager.getInstance().updateCurrentUserId(this);
      }
   }

   public String getUserId()
   {
      return userId;
   }

   /**
    * The check is on int values. Because the default 0 is not saved, reloading an element whose
    * counter was never changed leaves it at 0.
    */
   public void setUserIdLastNumericValue(int userIdLastNumericValue)
   {
      if (this.userIdLastNumericValue != userIdLastNumericValue) {
         int                              oldValue;
         
         oldValue = this.userIdLastNumericValue;
         this.userIdLastNumericValue = userIdLastNumericValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIdLastNumericValue);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue()
   {
      return userIdLastNumericValue;
   }

   /**
    * Follows setTaggedValues: the event fires first, then the old detail is unbound and the new
    * one is bound with a TaggedValueListener under MULTIPLICITY_DETAIL, then it is tracked through
    * its own direct repository when it has one.
    */
   public void setMultiplicityDetail(MultiplicityDetail multiplicityDetail)
   {
      if (this.multiplicityDetail != multiplicityDetail) {
         MultiplicityDetail               oldValue;
         
         oldValue = this.multiplicityDetail;
         this.multiplicityDetail = multiplicityDetail;
         commitChange();
         fireChange(MULTIPLICITY_DETAIL, oldValue, multiplicityDetail);
         registerChange();
         if (oldValue != null)
            oldValue.removeReferencedBy(multiplicityDetailBinding);
         if (multiplicityDetail != null) {
            if (multiplicityDetailBinding == null)
               multiplicityDetailBinding = new TaggedValueListener(this,
                     MULTIPLICITY_DETAIL);
            multiplicityDetail.addReferencedBy(multiplicityDetailBinding);
            ChangeTracker                       tracker;
            
            tracker = multiplicityDetail.getDirectRepository();
            if (tracker != null) {
               tracker.track(multiplicityDetail, false);
               multiplicityDetail.setRepository(tracker);
            }
         } else
            multiplicityDetailBinding = null;
      }
   }

   public MultiplicityDetail getMultiplicityDetail()
   {
      return multiplicityDetail;
   }

   /**
    * There is no guard: every call commits and fires an event, even with the current value, and
    * any string, including null, is stored.
    */
   public void setMultiplicity(String multiplicity)
   {
      String                              oldValue;
      
      oldValue = this.multiplicity;
      this.multiplicity = multiplicity;
      commitChange();
      fireChange(MULTIPLICITY, oldValue, multiplicity);
      registerChange();
   }

   public String getMultiplicity()
   {
      return multiplicity;
   }

   /**
    * Same null-aware guard as the other string setters. Null clears the value, and
    * buildSaveStateInner then omits it.
    */
   public void setInstance(String instance)
   {
      if (this.instance != instance &&
            (this.instance == null ||
               !this.instance.equals(instance))) {
         String                           oldValue;
         
         oldValue = this.instance;
         this.instance = instance;
         commitChange();
         fireChange(INSTANCE, oldValue, instance);
         registerChange();
      }
   }

   public String getInstance()
   {
      return instance;
   }

}
