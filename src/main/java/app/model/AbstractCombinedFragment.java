/*
 * Holds the editable state of a combined-fragment model element and exposes it in two ways: typed
 * getters and setters, and name-keyed dispatch methods. That state covers stereotypes, tagged
 * values, comment, voice and reference lists, project-management enums, documentation, user ID,
 * covered lifelines and an interaction operator. The dispatch methods map a property constant to
 * the matching setter or getter and hand unknown names to ModelElement. Setters swap the field,
 * move back-reference listeners between old and new children, then call commitChange, fireChange
 * and registerChange. buildSaveStateInner writes fields to XML and skips defaults, while
 * loadChildren and loadExtras read them back through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Abstract, so subclasses supply the ElementType. Every instance gets the meta value
 * "CombinedFragment" whatever type it is built with.
 */
public abstract class AbstractCombinedFragment extends ModelElement {
   /**
    * Property keys shared by getProperty, every name-keyed dispatch method, the fireChange event
    * names and the XML names passed to writeChild, writeString and writeInt. Changing one
    * therefore changes the stored format as well as the dispatch.
    */
   public static final String STEREOTYPES = "stereotypes";
   public static final String TAGGED_VALUES = "taggedValues";
   public static final String QUALITY_SCORE = "qualityScore";
   public static final String QUALITY_REASON = "qualityReason";
   public static final String COMMENTS = "comments";
   public static final String DOCUMENTATION = "documentation";
   public static final String VOICES = "voices";
   public static final String REFERENCES = "references";
   public static final String TRANSIT_FROM = "transitFrom";
   public static final String TRANSIT_TO = "transitTo";
   public static final String PM_STATUS = "pmStatus";
   public static final String PM_DIFFICULTY = "pmDifficulty";
   public static final String PM_PRIORITY = "pmPriority";
   public static final String PM_VERSION = "pmVersion";
   public static final String PM_ITERATION = "pmIteration";
   public static final String PM_PHASE = "pmPhase";
   public static final String PM_DISCIPLINE = "pmDiscipline";
   public static final String PM_AUTHOR = "pmAuthor";
   public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
   public static final String PM_LAST_MODIFIED = "pmLastModified";
   public static final String USER_ID = "userID";
   public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
   public static final String COVERED_LIFE_LINES = "coveredLifeLines";
   public static final String INTERACTION_OPERATOR = "interactionOperator";

   /**
    * Each child-bearing field is paired with a ChangeListener2 link. Its setter registers that
    * link on every child through addReferencedBy and removes it from children being replaced, and
    * the link is reset to null whenever the field itself is set to null.
    */
   private StereotypeList stereotypes = null;
   private ChangeListener2 stereotypesLink;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesLink;
   /**
    * -1 marks an unset score. It matches the descriptor default in getProperty, and
    * buildSaveStateInner skips writing it.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsLink;
   /**
    * Factories arrive only through onChange and are passed to the ElementCommand descriptors in
    * getProperty. Until onChange has run for a list name, that list's factory is null.
    */
   private ElementFactory5 commentsFactory;
   /**
    * Rich documentation text. While it is null, getDocumentationText falls back to
    * documentationPlain.
    */
   private String documentation;
   /**
    * Starts as an empty string rather than null, so an element whose plain documentation was never
    * set writes no documentation_plain entry.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesLink;
   private ElementFactory5 voicesFactory;
   private ReferenceList references = null;
   private ChangeListener2 referencesLink;
   private ElementFactory5 referencesFactory;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusLink;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyLink;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityLink;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionLink;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationLink;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseLink;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineLink;
   /**
    * Author and creation time are taken from DefaultsProvider when the object is constructed. They
    * keep those values until load or a setter replaces them.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the unset value and is skipped on save.
    */
   private int userIDLastNumericValue = 0;
   private ElementReference coveredLifeLines = null;
   private ChangeListener2 coveredLifeLinesLink;
   /**
    * Starts at DEFAULT. The setter turns null into DEFAULT, so the field is only ever assigned
    * through these two paths.
    */
   private InteractionOperators interactionOperator = InteractionOperators.DEFAULT;

   public AbstractCombinedFragment(ElementType classId) {
      super(classId);
      // Runs after the superclass constructor, so this meta value is what remains set once
      // construction finishes.
      setMetaValue("CombinedFragment");
   }

   public void setStereotypes(StereotypeList value) {
      setStereotypes(value, true);
   }
   
   /**
    * Never returns null. The first call builds an empty StereotypeListImpl without firing a
    * change, and because the list is then non-null, buildSaveStateInner writes it.
    */
   public StereotypeList getStereotypes() {
      return getOrCreateStereotypes(true);
   }
   
   /**
    * Replaces the stereotype list in a fixed order. First it unhooks the link from every old
    * element and releases the old list. Then it hooks the link onto each new element and attaches
    * the list to this owner. The link is fetched only when the new list has elements, so an empty
    * list can leave it null. With newParent false, no change is committed, fired or registered.
    */
   public void setStereotypes(StereotypeList value, boolean newParent) {
      StereotypeList oldChildContents = stereotypes;
      this.stereotypes = value;
      if (oldChildContents != null) {
         if (stereotypesLink != null) {
            ModelNode2[] elements = oldChildContents.getElements();
            // getElements may return null, which is treated as zero elements.
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               // Removing this back-reference before the release means the old elements stop
               // pointing at this fragment.
               elements[i].removeReferencedBy(stereotypesLink);
            }
         }
         oldChildContents.release();
      }
      if (value != null) {
         ModelNode2[] elements = value.getElements();
         int len = elements == null ? 0 : elements.length;
         // getReferenceProperty both creates and caches the listener. It also stores it in
         // stereotypesLink, so this assignment writes the same instance again.
         if (len > 0 && stereotypesLink == null) {
            stereotypesLink = getReferenceProperty(STEREOTYPES);
         }
         for (int i = 0; i < len; i++) {
            elements[i].addReferencedBy(stereotypesLink);
         }
         value.attach(this, STEREOTYPES, false);
      }
      else {
         // Dropping the link along with the list means a later non-empty list obtains it again
         // from getReferenceProperty.
         stereotypesLink = null;
      }
      if (newParent) {
         commitChange();
         // The event carries the old list object even though it has already been released above.
         fireChange(STEREOTYPES, oldChildContents, value);
         registerChange();
      }
   }
   
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && stereotypes == null) {
         // Passing newParent false keeps lazy creation out of the change history and the event
         // stream.
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }

   @Override
   public PropertyDescriptor getProperty(String featureID) {
      if (STEREOTYPES.equals(featureID)) {
         return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
      }
      if (TAGGED_VALUES.equals(featureID)) {
         return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
      }
      if (QUALITY_SCORE.equals(featureID)) {
         return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
      }
      if (QUALITY_REASON.equals(featureID)) {
         return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
      }
      if (COMMENTS.equals(featureID)) {
         return new ElementCommand(this, COMMENTS, "Comments", true, new String[] {"Comment"}, commentsFactory);
      }
      if (DOCUMENTATION.equals(featureID)) {
         return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
      }
      if (VOICES.equals(featureID)) {
         return new ElementCommand(this, VOICES, "Voices", true, new String[] {"Voice"}, voicesFactory);
      }
      if (REFERENCES.equals(featureID)) {
         return new ElementCommand(this, REFERENCES, "References", true, new String[] {"Reference"}, referencesFactory);
      }
      if (TRANSIT_FROM.equals(featureID)) {
         return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
      }
      if (TRANSIT_TO.equals(featureID)) {
         return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
      }
      if (PM_STATUS.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] {"PMStatus"});
      }
      if (PM_DIFFICULTY.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      }
      if (PM_PRIORITY.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] {"PMPriority"});
      }
      if (PM_VERSION.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] {"PMVersion"});
      }
      if (PM_ITERATION.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] {"PMIteration"});
      }
      if (PM_PHASE.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] {"PMPhase"});
      }
      if (PM_DISCIPLINE.equals(featureID)) {
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] {"PMDiscipline"});
      }
      if (PM_AUTHOR.equals(featureID)) {
         return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      if (PM_CREATE_DATE_TIME.equals(featureID)) {
         return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      if (PM_LAST_MODIFIED.equals(featureID)) {
         return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
      }
      if (USER_ID.equals(featureID)) {
         return new StringProperty(this, USER_ID, "User ID", true, null);
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(featureID)) {
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
      }
      if (COVERED_LIFE_LINES.equals(featureID)) {
         return new ClassifierFeature(this, COVERED_LIFE_LINES, "Covered Life Lines", false, new String[] {"InteractionLifeLine", "InteractionActor"});
      }
      if (INTERACTION_OPERATOR.equals(featureID)) {
         // Offers twelve operator names, with "seq" as the descriptor's default value.
         return new EnumDescriptor(this, INTERACTION_OPERATOR, "Interaction Operator", false, "seq", new String[] {"alt", "assert", "break", "consider", "critical", "ignore", "loop", "neg", "opt", "par", "seq", "strict"}, false);
      }
      return super.getProperty(featureID);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String childAttr) {
      if (STEREOTYPES.equals(childAttr)) {
         if (stereotypesLink == null) {
            stereotypesLink = new StereotypeListener(this, STEREOTYPES);
         }
         return stereotypesLink;
      }
      if (COMMENTS.equals(childAttr)) {
         if (commentsLink == null) {
            commentsLink = new CollectionListener(this, COMMENTS);
         }
         return commentsLink;
      }
      if (VOICES.equals(childAttr)) {
         if (voicesLink == null) {
            voicesLink = new CollectionListener(this, VOICES);
         }
         return voicesLink;
      }
      if (REFERENCES.equals(childAttr)) {
         if (referencesLink == null) {
            referencesLink = new CollectionListener(this, REFERENCES);
         }
         return referencesLink;
      }
      if (COVERED_LIFE_LINES.equals(childAttr)) {
         if (coveredLifeLinesLink == null) {
            coveredLifeLinesLink = new StereotypeListener(this, COVERED_LIFE_LINES);
         }
         return coveredLifeLinesLink;
      }
      return super.getReferenceProperty(childAttr);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement e = super.buildSaveStateInner(context);

      // write 'stereotypes'
      if (stereotypes != null) {
         // The flag passed to writeChild is false for stereotypes, the project-management enums
         // and covered lifelines, and true for tagged values and the three lists. The reads in
         // loadChildren and loadExtras use the same split.
         writeChild(e, context, STEREOTYPES, stereotypes, false);
      }

      // write 'taggedValues'
      if (taggedValues != null) {
         writeChild(e, context, TAGGED_VALUES, taggedValues, true);
      }

      // write 'qualityScore'
      if (qualityScore != -1) {
         writeInt(e, QUALITY_SCORE, qualityScore);
      }

      // write 'qualityReason'
      if (qualityReason != null) {
         writeString(e, QUALITY_REASON, qualityReason);
      }

      // write 'comments'
      if (comments != null) {
         writeChild(e, context, COMMENTS, comments, true);
      }

      // write 'documentation'
      if (documentation != null) {
         writeString(e, DOCUMENTATION, documentation);
      }

      // write 'documentation_plain' unless it is empty
      if (documentationPlain == null || !documentationPlain.equals("")) {
         writeString(e, "documentation_plain", documentationPlain);
      }

      // write 'voices'
      if (voices != null) {
         writeChild(e, context, VOICES, voices, true);
      }

      // write 'references'
      if (references != null) {
         writeChild(e, context, REFERENCES, references, true);
      }

      // write 'transitFrom'
      if (transitFrom != null) {
         writeString(e, TRANSIT_FROM, transitFrom);
      }

      // write 'transitTo'
      if (transitTo != null) {
         writeString(e, TRANSIT_TO, transitTo);
      }

      // write 'pmStatus'
      if (pmStatus != null) {
         writeChild(e, context, PM_STATUS, pmStatus, false);
      }

      // write 'pmDifficulty'
      if (pmDifficulty != null) {
         writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
      }

      // write 'pmPriority'
      if (pmPriority != null) {
         writeChild(e, context, PM_PRIORITY, pmPriority, false);
      }

      // write 'pmVersion'
      if (pmVersion != null) {
         writeChild(e, context, PM_VERSION, pmVersion, false);
      }

      // write 'pmIteration'
      if (pmIteration != null) {
         writeChild(e, context, PM_ITERATION, pmIteration, false);
      }

      // write 'pmPhase'
      if (pmPhase != null) {
         writeChild(e, context, PM_PHASE, pmPhase, false);
      }

      // write 'pmDiscipline'
      if (pmDiscipline != null) {
         writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
      }

      // write 'pmAuthor'
      writeString(e, PM_AUTHOR, pmAuthor);

      // write 'pmCreateDateTime'
      writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);

      // write 'pmLastModified'
      if (pmLastModified != null) {
         writeString(e, PM_LAST_MODIFIED, pmLastModified);
      }

      // write 'userID'
      if (userID != null) {
         writeString(e, USER_ID, userID);
      }

      // write 'userIDLastNumericValue'
      if (userIDLastNumericValue != 0) {
         writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
      }

      // write 'coveredLifeLines'
      if (coveredLifeLines != null) {
         writeChild(e, context, COVERED_LIFE_LINES, coveredLifeLines, false);
      }

      // write 'interactionOperator'
      if (interactionOperator == null || !interactionOperator.equals(InteractionOperators.DEFAULT)) {
         writeInt(e, INTERACTION_OPERATOR, interactionOperator == null ? -1 : (int) interactionOperator.value);
      }

      return e;
   }

   @Override
   protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      super.loadChildren(element, context, options);

      // read 'taggedValues'
      Object taggedValuesRead = readChild(element, context, TAGGED_VALUES, taggedValues, true, options);
      if (taggedValuesRead != null) {
         setTaggedValues((TaggedValueList)taggedValuesRead);
      }

      // read 'qualityScore'
      setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));

      // read 'qualityReason'
      setQualityReason(readString(element, QUALITY_REASON, qualityReason));

      // read 'comments'
      ModelNode2[] commentElements = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
      // Unlike tagged values, an absent comments child clears the list.
      if (commentElements == null) {
         setComments((CommentList)null);
      }
      else {
         int commentCount = commentElements.length;
         // setComments receives an empty list here, so its per-element linking and tracker loop
         // runs zero times. The read elements are added afterwards through comments.add.
         setComments(new CommentList());
         for (int i = 0; i < commentCount; i++) {
            comments.add(commentElements[i]);
         }
      }

      // read 'documentation'
      setDocumentation(readString(element, DOCUMENTATION, documentation));

      // read 'documentation_plain'
      setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));

      // read 'voices'
      ModelNode2[] voiceElements = readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
      // Same pattern as comments: absent clears the list, and present installs an empty VoiceList
      // that is then filled through add.
      if (voiceElements == null) {
         setVoices((VoiceList)null);
      }
      else {
         int voiceCount = voiceElements.length;
         setVoices(new VoiceList());
         for (int i = 0; i < voiceCount; i++) {
            voices.add(voiceElements[i]);
         }
      }

      // read 'references'
      ModelNode2[] referenceElements = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
      if (referenceElements == null) {
         setReferences((ReferenceList)null);
      }
      else {
         int referenceCount = referenceElements.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < referenceCount; i++) {
            references.add(referenceElements[i]);
         }
      }

      // read 'transitFrom'
      setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));

      // read 'transitTo'
      setTransitTo(readString(element, TRANSIT_TO, transitTo));

      // read 'pmAuthor'
      setPmAuthor(readString(element, PM_AUTHOR, (String)null));

      // read 'pmCreateDateTime'
      setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));

      // read 'pmLastModified'
      setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));

      // read 'userID'
      setUserID(readString(element, USER_ID, userID));

      // read 'userIDLastNumericValue'
      setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
      // ModelElement's extras are read first, then the fields that loadChildren leaves out.
      super.loadExtras(element, context, options);

      // read 'stereotypes'
      ModelNode2[] stereotypeElements = readChildren(element, context, STEREOTYPES, (ModelNode2[])null, false, options);
      // An absent stereotypes child clears the list. Otherwise a new StereotypeListImpl bound to
      // this element is installed and filled with addElement.
      if (stereotypeElements == null) {
         setStereotypes((StereotypeList)null);
      }
      else {
         int stereotypeCount = stereotypeElements.length;
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < stereotypeCount; i++) {
            stereotypes.addElement(stereotypeElements[i]);
         }
      }

      // read 'pmStatus'
      Object pmStatusRead = readChild(element, context, PM_STATUS, pmStatus, false, options);
      if (pmStatusRead != null) {
         setPmStatus((PmStatus)pmStatusRead);
      }

      // read 'pmDifficulty'
      Object pmDifficultyRead = readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
      if (pmDifficultyRead != null) {
         setPmDifficulty((PmDifficulty)pmDifficultyRead);
      }

      // read 'pmPriority'
      Object pmPriorityRead = readChild(element, context, PM_PRIORITY, pmPriority, false, options);
      if (pmPriorityRead != null) {
         setPmPriority((PmPriority)pmPriorityRead);
      }

      // read 'pmVersion'
      Object pmVersionRead = readChild(element, context, PM_VERSION, pmVersion, false, options);
      if (pmVersionRead != null) {
         setPmVersion((PmVersion)pmVersionRead);
      }

      // read 'pmIteration'
      Object pmIterationRead = readChild(element, context, PM_ITERATION, pmIteration, false, options);
      if (pmIterationRead != null) {
         setPmIteration((PmIteration)pmIterationRead);
      }

      // read 'pmPhase'
      Object pmPhaseRead = readChild(element, context, PM_PHASE, pmPhase, false, options);
      if (pmPhaseRead != null) {
         setPmPhase((PmPhase)pmPhaseRead);
      }

      // read 'pmDiscipline'
      Object pmDisciplineRead = readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
      if (pmDisciplineRead != null) {
         setPmDiscipline((PmDiscipline)pmDisciplineRead);
      }

      // read 'coveredLifeLines'
      ModelNode2[] coveredElements = readChildren(element, context, COVERED_LIFE_LINES, (ModelNode2[])null, false, options);
      // An absent covered-lifelines child clears the reference. Otherwise a plain ElementList3 is
      // installed and filled with add.
      if (coveredElements == null) {
         setCoveredLifeLines((ElementReference)null);
      }
      else {
         int coveredCount = coveredElements.length;
         setCoveredLifeLines(new ElementList3());
         for (int i = 0; i < coveredCount; i++) {
            coveredLifeLines.add(coveredElements[i]);
         }
      }

      // read 'interactionOperator'
      int operatorValue = readInt(element, INTERACTION_OPERATOR, -1);
      if (operatorValue == -1) {
         setInteractionOperator((InteractionOperators)null);
      }
      else {
         setInteractionOperator(InteractionOperators.fromValue((char)operatorValue));
      }
   }

    @Override
    public boolean setCollectionProperty(String childName, ElementReference childContent) {
       if (STEREOTYPES.equals(childName)) {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)childContent));
         return true;
      }
       if (COMMENTS.equals(childName)) {
         setComments(childContent == null ? null : new CommentList((ElementList3)childContent));
         return true;
      }
       if (VOICES.equals(childName)) {
         setVoices(childContent == null ? null : new VoiceList((ElementList3)childContent));
         return true;
      }
       if (REFERENCES.equals(childName)) {
         setReferences(childContent == null ? null : new ReferenceList((ElementList3)childContent));
         return true;
      }
       if (COVERED_LIFE_LINES.equals(childName)) {
         setCoveredLifeLines(childContent);
         return true;
      }
      return super.setCollectionProperty(childName, childContent);
   }
   
   @Override
   public ElementReference getCollectionProperty(String childName) {
      if (STEREOTYPES.equals(childName)) {
         return getStereotypes();
      }
      if (COMMENTS.equals(childName)) {
         return getComments();
      }
      if (VOICES.equals(childName)) {
         return getVoices();
      }
      if (REFERENCES.equals(childName)) {
         return getReferences();
      }
      if (COVERED_LIFE_LINES.equals(childName)) {
         return getCoveredLifeLines();
      }
      return super.getCollectionProperty(childName);
   }

    @Override
    public boolean setElementProperty(String childName, ModelNode2 childContent) {
       if (TAGGED_VALUES.equals(childName)) {
         setTaggedValues((TaggedValueList)childContent);
         return true;
      }
       if (PM_STATUS.equals(childName)) {
         setPmStatus((PmStatus)childContent);
         return true;
      }
       if (PM_DIFFICULTY.equals(childName)) {
         setPmDifficulty((PmDifficulty)childContent);
         return true;
      }
       if (PM_PRIORITY.equals(childName)) {
         setPmPriority((PmPriority)childContent);
         return true;
      }
       if (PM_VERSION.equals(childName)) {
         setPmVersion((PmVersion)childContent);
         return true;
      }
       if (PM_ITERATION.equals(childName)) {
         setPmIteration((PmIteration)childContent);
         return true;
      }
       if (PM_PHASE.equals(childName)) {
         setPmPhase((PmPhase)childContent);
         return true;
      }
       if (PM_DISCIPLINE.equals(childName)) {
         setPmDiscipline((PmDiscipline)childContent);
         return true;
      }
      return super.setElementProperty(childName, childContent);
   }

    @Override
    public ModelNode2 getElementProperty(String childName) {
      if (TAGGED_VALUES.equals(childName)) {
         return getTaggedValues();
      }
      if (PM_STATUS.equals(childName)) {
         return getPmStatus();
      }
      if (PM_DIFFICULTY.equals(childName)) {
         return getPmDifficulty();
      }
      if (PM_PRIORITY.equals(childName)) {
         return getPmPriority();
      }
      if (PM_VERSION.equals(childName)) {
         return getPmVersion();
      }
      if (PM_ITERATION.equals(childName)) {
         return getPmIteration();
      }
      if (PM_PHASE.equals(childName)) {
         return getPmPhase();
      }
      if (PM_DISCIPLINE.equals(childName)) {
         return getPmDiscipline();
      }
      return super.getElementProperty(childName);
   }

    @Override
    public boolean addElementProperty(String name, ModelNode2 element) {
       if (TAGGED_VALUES.equals(name)) {
          setTaggedValues((TaggedValueList)element);
          return true;
       }
       return super.addElementProperty(name, element);
    }
    
    @Override
    public ModelNode2 getElementRef(String name) {
       if (TAGGED_VALUES.equals(name)) {
          return getTaggedValues();
       }
       return super.getElementRef(name);
    }
    
    @Override
    protected boolean isLocalOnly() {
         if (references != null) {
            for (Iterator i = references.iterator(); i.hasNext(); ) {
            if (((ModelElement35)i.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
         if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext(); ) {
               if (((ModelElement35)i.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
         if (comments != null) {
            for (Iterator i = comments.iterator(); i.hasNext(); ) {
               if (((ModelElement35)i.next()).isOwnedByDiagram()) {
               return true;
            }
         }
      }
         if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
         return true;
      }
         return super.isLocalOnly();
   }

    @Override
    public boolean setIntProperty(String name, int value) {
       if (QUALITY_SCORE.equals(name)) {
         setQualityScore(value);
         return true;
      }
       if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(name, value);
   }

    @Override
    public int getIntProperty(String name) {
      if (QUALITY_SCORE.equals(name)) {
         return getQualityScore();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         return getUserIdLastNumericValue();
      }
      return super.getIntProperty(name);
   }

    @Override
    public String getPropertyValue(String name) {
      if (QUALITY_SCORE.equals(name)) {
         return String.valueOf(getQualityScore());
      }
      if (QUALITY_REASON.equals(name)) {
         return getQualityReason();
      }
      if (DOCUMENTATION.equals(name)) {
         return getDocumentationPlain();
      }
      if (TRANSIT_FROM.equals(name)) {
         return getTransitFrom();
      }
      if (TRANSIT_TO.equals(name)) {
         return getTransitTo();
      }
      if (PM_AUTHOR.equals(name)) {
         return getPmAuthor();
      }
      if (PM_CREATE_DATE_TIME.equals(name)) {
         return getPmCreateDateTime();
      }
      if (PM_LAST_MODIFIED.equals(name)) {
         return getPmLastModified();
      }
      if (USER_ID.equals(name)) {
         return getUserID();
      }
      if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         return String.valueOf(getUserIdLastNumericValue());
      }
       if (INTERACTION_OPERATOR.equals(name)) {
         InteractionOperators v = getInteractionOperator();
         return v == null ? null : String.valueOf(getInteractionOperator());
      }
      return super.getPropertyValue(name);
   }

    @Override
    public boolean setStringProperty(String name, String value) {
      if (QUALITY_REASON.equals(name)) {
         setQualityReason(value);
         return true;
      }
      if (DOCUMENTATION.equals(name)) {
         setDocumentationPlain(value);
         return true;
      }
      if (TRANSIT_FROM.equals(name)) {
         setTransitFrom(value);
         return true;
      }
      if (TRANSIT_TO.equals(name)) {
         setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR.equals(name)) {
         setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME.equals(name)) {
         setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED.equals(name)) {
         setPmLastModified(value);
         return true;
      }
      if (USER_ID.equals(name)) {
         setUserID(value);
         return true;
      }
      return super.setStringProperty(name, value);
   }

    @Override
    public boolean addCollectionProperty(String childName, ElementReference childContent) {
       if (COMMENTS.equals(childName)) {
         setComments(childContent == null ? null : new CommentList((ElementList3)childContent));
         return true;
      }
       if (VOICES.equals(childName)) {
         setVoices(childContent == null ? null : new VoiceList((ElementList3)childContent));
         return true;
      }
       if (REFERENCES.equals(childName)) {
         setReferences(childContent == null ? null : new ReferenceList((ElementList3)childContent));
         return true;
      }
      return super.addCollectionProperty(childName, childContent);
   }

    @Override
    public ElementReference getListProperty(String childName) {
      if (COMMENTS.equals(childName)) {
         return getComments();
      }
      if (VOICES.equals(childName)) {
         return getVoices();
      }
      if (REFERENCES.equals(childName)) {
         return getReferences();
      }
      return super.getListProperty(childName);
   }

    @Override
    public void onChange(String childName, ElementFactory5 factory) {
      if (COMMENTS.equals(childName)) {
         commentsFactory = factory;
         return;
      }
      if (VOICES.equals(childName)) {
         voicesFactory = factory;
         return;
      }
      if (REFERENCES.equals(childName)) {
         referencesFactory = factory;
         return;
      }
      super.onChange(childName, factory);
   }

    @Override
    public boolean setStringPropertyB(String name, String value) {
      // Here DOCUMENTATION means the rich field, in contrast to setStringProperty.
      if (DOCUMENTATION.equals(name)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }

    @Override
    public String getStringPropertyFlag(String name, boolean autoGenerate) {
      // autoGenerate is passed straight to getDocumentationText, where it decides whether plain
      // text is converted to HTML when no rich documentation is set.
      if (DOCUMENTATION.equals(name)) {
         return getDocumentationText(autoGenerate);
      }
      return super.getStringPropertyFlag(name, autoGenerate);
   }

    @Override
    public boolean setEnumProperty(String name, String value) {
      // Whatever fromName returns goes to the setter, so a null result becomes DEFAULT.
      if (INTERACTION_OPERATOR.equals(name)) {
         setInteractionOperator(InteractionOperators.fromName(value));
         return true;
      }
      return super.setEnumProperty(name, value);
   }

    @Override
    public String getStringProperty(String name) {
      // Reports the operator by getName, the same form used in its change events.
      if (INTERACTION_OPERATOR.equals(name)) {
         InteractionOperators operator = getInteractionOperator();
         return operator == null ? null : operator.getName();
      }
      return super.getStringProperty(name);
   }

    /**
     * Acts only when the reference differs. The change is committed and fired before the listener
     * moves, so event handlers run while the old list still carries the link. The new list then
     * receives the cached TaggedValueListener. If it has a change tracker, it is tracked again and
     * given the same tracker back.
     */
    public void setTaggedValues(TaggedValueList value) {
      if (taggedValues != value) {
         TaggedValueList oldValue = taggedValues;
         taggedValues = value;
         commitChange();
         fireChange(TAGGED_VALUES, oldValue, value);
         registerChange();
         if (oldValue != null) {
            oldValue.removeReferencedBy(taggedValuesLink);
         }
         if (value != null) {
            if (taggedValuesLink == null) {
               taggedValuesLink = new TaggedValueListener(this, TAGGED_VALUES);
            }
            value.addReferencedBy(taggedValuesLink);
            ChangeTracker tracker = value.getChangeTracker();
            if (tracker != null) {
               tracker.track(value, false);
               value.setChangeTracker(tracker);
            }
         }
         else {
            // Clearing the field also drops the link, so the next list gets a new
            // TaggedValueListener.
            taggedValuesLink = null;
         }
      }
   }

    public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

    /**
     * Int setters fire only on a real change. For example, setting 3 over 3 does nothing, while
     * changing -1 to 3 fires with old -1 and new 3.
     */
    public void setQualityScore(int value) {
       if (qualityScore != value) {
         int oldValue = qualityScore;
         qualityScore = value;
         commitChange();
         fireChange(QUALITY_SCORE, oldValue, value);
         registerChange();
      }
   }

    public int getQualityScore() {
      return qualityScore;
   }

    public void setQualityReason(String value) {
      // String setters skip the update when the reference is the same or the contents are equal.
      // So null over null, or "a" over an equal "a", does nothing, while "a" over null fires. Old
      // and new values are passed to fireChange as Objects.
      if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
         String oldValue = qualityReason;
         qualityReason = value;
         commitChange();
         fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
         registerChange();
      }
   }

    public String getQualityReason() {
      return qualityReason;
   }

    public void setComments(CommentList value) {
      setComments(value, true);
   }

    /**
     * Never returns null. The first call creates an empty CommentList without recording a change.
     */
    public CommentList getComments() {
      return getOrCreateComments(true);
   }

    /**
     * Follows the same swap as setStereotypes, with one extra step per new element. If the element
     * has a change tracker, it is tracked again, and its model views are captured before and
     * restored after. The list is attached with true, unlike stereotypes and covered lifelines.
     */
    public void setComments(CommentList value, boolean newParent) {
      CommentList oldChildContents = comments;
      this.comments = value;
      if (oldChildContents != null) {
         if (commentsLink != null) {
            ModelNode2[] elements = oldChildContents.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(commentsLink);
            }
         }
         oldChildContents.release();
      }
      if (value != null) {
         ModelNode2[] elements = value.getElements();
         int len = elements == null ? 0 : elements.length;
         if (len > 0 && commentsLink == null) {
            commentsLink = getReferenceProperty(COMMENTS);
         }
         for (int i = 0; i < len; i++) {
            elements[i].addReferencedBy(commentsLink);
            ChangeTracker tracker = elements[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, restoring the element's subscriptions afterwards
               Subscription[] oldSubscriptions = null;
               try {
                  oldSubscriptions = elements[i].getModelViewArray();
                  tracker.track(elements[i], false);
                  elements[i].setChangeTracker(tracker);
               }
               finally {
                  if (oldSubscriptions != null) {
                     elements[i].clearViewsNoCheck();
                     for (int i2 = 0; i2 < oldSubscriptions.length; i2++) {
                        elements[i].addModelView(oldSubscriptions[i2]);
                     }
                  }
               }
            }
         }
         value.attach(this, COMMENTS, true);
      }
      else {
         commentsLink = null;
      }
      if (newParent) {
         commitChange();
         fireChange(COMMENTS, oldChildContents, value);
         registerChange();
      }
   }

   protected CommentList getOrCreateComments(boolean create) {
      // With create false this only reads. With true it installs an empty list through the
      // newParent-false path.
      if (create && comments == null) {
         setComments(new CommentList(), false);
      }
      return comments;
   }

    /**
     * Besides DOCUMENTATION, this also fires htmlDocumentation from false to true so views of the
     * rendered text update. setDocumentationPlain fires the same pair under the same keys.
     */
    public void setDocumentation(String value) {
      if (documentation != value && (documentation == null || !documentation.equals(value))) {
         String oldValue = documentation;
         documentation = value;
         commitChange();

         fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

    public String getResolvedDocumentation() {
      // Always asks for generation, so when no rich documentation exists the caller gets the plain
      // text converted to HTML.
      return getDocumentationText(true);
   }

    /**
     * Rich documentation wins whenever it is non-null. Otherwise the plain text is returned,
     * passed through TextUtils.toHtml only when generate is true. With nothing set and generate
     * true, the empty plain string is what gets converted.
     */
    public String getDocumentationText(boolean generate) {
      if (documentation != null) {
         return documentation;
      }
      
      if (generate) {
         return TextUtils.toHtml(documentationPlain);
      }
      return documentationPlain;
   }

    /**
     * Uses the same DOCUMENTATION event key as setDocumentation, so listeners cannot tell from the
     * name which field changed; the event values are the old and new plain texts.
     */
    public void setDocumentationPlain(String value) {
      if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
         String oldValue = documentationPlain;
         documentationPlain = value;
         commitChange();
         
         fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

    public String getDocumentationPlain() {
      return documentationPlain;
   }

    public void setVoices(VoiceList value) {
      setVoices(value, true);
   }

    public VoiceList getVoices() {
      return getOrCreateVoices(true);
   }

    /**
     * Same steps as setComments, including the tracker re-registration and view restore, applied
     * to the voice list and voicesLink.
     */
    public void setVoices(VoiceList value, boolean newParent) {
      VoiceList oldChildContents = voices;
      this.voices = value;
      if (oldChildContents != null) {
         if (voicesLink != null) {
            ModelNode2[] elements = oldChildContents.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(voicesLink);
            }
         }
         oldChildContents.release();
      }
      if (value != null) {
         ModelNode2[] elements = value.getElements();
         int len = elements == null ? 0 : elements.length;
         if (len > 0 && voicesLink == null) {
            voicesLink = getReferenceProperty(VOICES);
         }
         for (int i = 0; i < len; i++) {
            elements[i].addReferencedBy(voicesLink);
            ChangeTracker tracker = elements[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, restoring the element's subscriptions afterwards
               Subscription[] oldSubscriptions = null;
               try {
                  oldSubscriptions = elements[i].getModelViewArray();
                  tracker.track(elements[i], false);
                  elements[i].setChangeTracker(tracker);
               }
               finally {
                  if (oldSubscriptions != null) {
                     elements[i].clearViewsNoCheck();
                     for (int i2 = 0; i2 < oldSubscriptions.length; i2++) {
                        elements[i].addModelView(oldSubscriptions[i2]);
                     }
                  }
               }
            }
         }
         value.attach(this, VOICES, true);
      }
      else {
         voicesLink = null;
      }
      if (newParent) {
         commitChange();
         fireChange(VOICES, oldChildContents, value);
         registerChange();
      }
   }

   protected VoiceList getOrCreateVoices(boolean create) {
      // Lazy creation goes through the newParent-false path, so reading voices never fires or
      // registers a change.
      if (create && voices == null) {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }

    public void setReferences(ReferenceList value) {
      setReferences(value, true);
   }

    public ReferenceList getReferences() {
      return getOrCreateReferences(true);
   }

    /**
     * Same steps as setComments, applied to the reference list and referencesLink. A null value
     * clears both the field and the link.
     */
    public void setReferences(ReferenceList value, boolean newParent) {
      ReferenceList oldChildContents = references;
      this.references = value;
      if (oldChildContents != null) {
         if (referencesLink != null) {
            ModelNode2[] elements = oldChildContents.getElements();
            int len = elements == null ? 0 : elements.length;
            for (int i = 0; i < len; i++) {
               elements[i].removeReferencedBy(referencesLink);
            }
         }
         oldChildContents.release();
      }
      if (value != null) {
         ModelNode2[] elements = value.getElements();
         int len = elements == null ? 0 : elements.length;
         if (len > 0 && referencesLink == null) {
            referencesLink = getReferenceProperty(REFERENCES);
         }
         for (int i = 0; i < len; i++) {
            elements[i].addReferencedBy(referencesLink);
            ChangeTracker tracker = elements[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, restoring the element's subscriptions afterwards
               Subscription[] oldSubscriptions = null;
               try {
                  oldSubscriptions = elements[i].getModelViewArray();
                  tracker.track(elements[i], false);
                  elements[i].setChangeTracker(tracker);
               }
               finally {
                  if (oldSubscriptions != null) {
                     elements[i].clearViewsNoCheck();
                     for (int i2 = 0; i2 < oldSubscriptions.length; i2++) {
                        elements[i].addModelView(oldSubscriptions[i2]);
                     }
                  }
               }
            }
         }
         value.attach(this, REFERENCES, true);
      }
      else {
         referencesLink = null;
      }
      if (newParent) {
         commitChange();
         fireChange(REFERENCES, oldChildContents, value);
         registerChange();
      }
   }

   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && references == null) {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }

    public void setTransitFrom(String value) {
       if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
          String oldValue = transitFrom;
          transitFrom = value;
          commitChange();
          fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
          registerChange();
       }
    }

    public String getTransitFrom() {
      return transitFrom;
   }

    public void setTransitTo(String value) {
       if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
          String oldValue = transitTo;
          transitTo = value;
          commitChange();
          fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
          registerChange();
       }
    }

    public String getTransitTo() {
      return transitTo;
   }

    /**
     * Compares by identity only. The change is committed and fired first. Then the PmListener link
     * moves from the old value to the new one, is created on first use and is dropped when the
     * value becomes null. The other project-management setters follow the same steps.
     */
    public void setPmStatus(PmStatus value) {
       if (pmStatus != value) {
          PmStatus oldValue = pmStatus;
          pmStatus = value;
          commitChange();
          fireChange(PM_STATUS, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmStatusLink);
          }
          if (value != null) {
             if (pmStatusLink == null) {
                pmStatusLink = new PmListener(this, PM_STATUS);
             }
             value.addReferencedBy(pmStatusLink);
          }
          else {
             pmStatusLink = null;
          }
       }
    }

    public PmStatus getPmStatus() {
      return pmStatus;
   }

    public void setPmDifficulty(PmDifficulty value) {
       if (pmDifficulty != value) {
          PmDifficulty oldValue = pmDifficulty;
          pmDifficulty = value;
          commitChange();
          fireChange(PM_DIFFICULTY, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmDifficultyLink);
          }
          if (value != null) {
             if (pmDifficultyLink == null) {
                pmDifficultyLink = new PmListener(this, PM_DIFFICULTY);
             }
             value.addReferencedBy(pmDifficultyLink);
          }
          else {
             pmDifficultyLink = null;
          }
       }
    }

    public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

    public void setPmPriority(PmPriority value) {
       if (pmPriority != value) {
          PmPriority oldValue = pmPriority;
          pmPriority = value;
          commitChange();
          fireChange(PM_PRIORITY, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmPriorityLink);
          }
          if (value != null) {
             if (pmPriorityLink == null) {
                pmPriorityLink = new PmListener(this, PM_PRIORITY);
             }
             value.addReferencedBy(pmPriorityLink);
          }
          else {
             pmPriorityLink = null;
          }
       }
    }

    public PmPriority getPmPriority() {
      return pmPriority;
   }

    public void setPmVersion(PmVersion value) {
       if (pmVersion != value) {
          PmVersion oldValue = pmVersion;
          pmVersion = value;
          commitChange();
          fireChange(PM_VERSION, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmVersionLink);
          }
          if (value != null) {
             if (pmVersionLink == null) {
                pmVersionLink = new PmListener(this, PM_VERSION);
             }
             value.addReferencedBy(pmVersionLink);
          }
          else {
             pmVersionLink = null;
          }
       }
    }

    public PmVersion getPmVersion() {
      return pmVersion;
   }

    public void setPmIteration(PmIteration value) {
       if (pmIteration != value) {
          PmIteration oldValue = pmIteration;
          pmIteration = value;
          commitChange();
          fireChange(PM_ITERATION, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmIterationLink);
          }
          if (value != null) {
             if (pmIterationLink == null) {
                pmIterationLink = new PmListener(this, PM_ITERATION);
             }
             value.addReferencedBy(pmIterationLink);
          }
          else {
             pmIterationLink = null;
          }
       }
    }

    public PmIteration getPmIteration() {
      return pmIteration;
   }

    public void setPmPhase(PmPhase value) {
       if (pmPhase != value) {
          PmPhase oldValue = pmPhase;
          pmPhase = value;
          commitChange();
          fireChange(PM_PHASE, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmPhaseLink);
          }
          if (value != null) {
             if (pmPhaseLink == null) {
                pmPhaseLink = new PmListener(this, PM_PHASE);
             }
             value.addReferencedBy(pmPhaseLink);
          }
          else {
             pmPhaseLink = null;
          }
       }
    }

    public PmPhase getPmPhase() {
      return pmPhase;
   }

    public void setPmDiscipline(PmDiscipline value) {
       if (pmDiscipline != value) {
          PmDiscipline oldValue = pmDiscipline;
          pmDiscipline = value;
          commitChange();
          fireChange(PM_DISCIPLINE, oldValue, value);
          registerChange();
          if (oldValue != null) {
             oldValue.removeReferencedBy(pmDisciplineLink);
          }
          if (value != null) {
             if (pmDisciplineLink == null) {
                pmDisciplineLink = new PmListener(this, PM_DISCIPLINE);
             }
             value.addReferencedBy(pmDisciplineLink);
          }
          else {
             pmDisciplineLink = null;
          }
       }
    }

    public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

    public void setPmAuthor(String value) {
      // Load may call this with null when the saved element has no author entry, which replaces
      // the construction-time default.
      if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
         String oldValue = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
         registerChange();
      }
   }

    public String getPmAuthor() {
      return pmAuthor;
   }

    public void setPmCreateDateTime(String value) {
      if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
         String oldValue = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
         registerChange();
      }
   }

    public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

    public void setPmLastModified(String value) {
      if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
         String oldValue = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
      }
   }

    public String getPmLastModified() {
      return pmLastModified;
   }

    public void setUserID(String value) {
       // After the usual change events, ElementIdManager is asked to refresh this element.
       // Listeners therefore see the new ID before the manager does.
       if (userID != value && (userID == null || !userID.equals(value))) {
          String oldValue = userID;
          userID = value;
          commitChange();
          fireChange(USER_ID, (Object) oldValue, (Object) value);
          registerChange();
          ElementIdManager.getInstance().refreshElement(this);
       }
    }

    public String getUserID() {
      return userID;
   }

    public void setUserIdLastNumericValue(int value) {
       // Change-only like setQualityScore. Load passes the current value as default, so a missing
       // entry leaves 0 in place and fires nothing.
       if (userIDLastNumericValue != value) {
          int oldValue = userIDLastNumericValue;
          userIDLastNumericValue = value;
          commitChange();
          fireChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
          registerChange();
       }
    }

    public int getUserIdLastNumericValue() {
      return userIDLastNumericValue;
   }

    public void setCoveredLifeLines(ElementReference value) {
       setCoveredLifeLines(value, true);
   }

    public ElementReference getCoveredLifeLines() {
      return getOrCreateCoveredLifeLines(true);
   }

    /**
     * Mirrors setStereotypes: it links, unlinks and attaches with false, and has no change-tracker
     * step. With newParent false, lazy creation stays silent.
     */
    public void setCoveredLifeLines(ElementReference value, boolean newParent) {
       ElementReference oldChildContents = coveredLifeLines;
       this.coveredLifeLines = value;
       if (oldChildContents != null) {
          if (coveredLifeLinesLink != null) {
             ModelNode2[] elements = oldChildContents.getElements();
             int len = elements == null ? 0 : elements.length;
             for (int i = 0; i < len; i++) {
                elements[i].removeReferencedBy(coveredLifeLinesLink);
             }
          }
          oldChildContents.release();
       }
       if (value != null) {
          ModelNode2[] elements = value.getElements();
          int len = elements == null ? 0 : elements.length;
          if (len > 0 && coveredLifeLinesLink == null) {
             coveredLifeLinesLink = getReferenceProperty(COVERED_LIFE_LINES);
          }
          for (int i = 0; i < len; i++) {
             elements[i].addReferencedBy(coveredLifeLinesLink);
          }
          value.attach(this, COVERED_LIFE_LINES, false);
       }
       else {
          coveredLifeLinesLink = null;
       }
       if (newParent) {
          commitChange();
          fireChange(COVERED_LIFE_LINES, oldChildContents, value);
          registerChange();
       }
   }

    protected ElementReference getOrCreateCoveredLifeLines(boolean create) {
      // Creates a plain ElementList3 rather than a typed list class.
      if (create && coveredLifeLines == null) {
         setCoveredLifeLines(new ElementList3(), false);
      }
      return coveredLifeLines;
   }

    /**
     * Null becomes DEFAULT before anything else. There is no equality check, so every call
     * commits, fires and registers a change, even one that repeats the current operator. The event
     * carries operator names from getName, not the enum values.
     */
    public void setInteractionOperator(InteractionOperators value) {
      if (value == null) value = InteractionOperators.DEFAULT;
      InteractionOperators oldValue = interactionOperator;
      interactionOperator = value;
      commitChange();
      fireChange(INTERACTION_OPERATOR, (Object) oldValue.getName(), (Object) value.getName());
      registerChange();
   }

    public InteractionOperators getInteractionOperator() {
      return interactionOperator;
   }

}
