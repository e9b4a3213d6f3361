/*
 * Defines a model element that carries several kinds of data: stereotypes, tagged values, a
 * quality score and reason, and documentation in both rich and plain form. It also holds lists of
 * comments, voices and references, two transit strings, seven project-management enum references,
 * author and timestamp strings, and a user id. Generic accessors keyed by the string constants
 * route to the typed getters and setters, and any other name falls through to ModelElement. A
 * setter that really changes a value calls commitChange, a fire method and then registerChange,
 * except setPmLastModified, which skips registerChange. Referenced elements are tied back through
 * ChangeListener2 instances created on demand. Lists are created empty on first read without
 * events, buildSaveStateInner writes only fields that differ from their unset state, and loading
 * is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Policy extends ModelElement {
   
   /**
    * These constants are the keys used by the descriptors, the name-keyed dispatch, change events
    * and the names passed to writeInt, writeString and writeChild, so renaming one also renames
    * what is saved.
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
   
   /**
    * Null until it is requested, loaded or set; getStereotypes creates an empty list on demand,
    * but save reads this field directly, so an untouched list is not written.
    */
   private StereotypeList stereotypes = null;
   /**
    * Registered on every element of the current stereotype list; it is obtained lazily through
    * getReferenceProperty and reset to null when the list is cleared.
    */
   private ChangeListener2 stereotypesListener;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesListener;
   /**
    * -1 is the unset value: getProperty reports it as the default and buildSaveStateInner omits
    * the score while it holds -1.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsListener;
   /**
    * Set only by onChange and handed to the comment descriptor in getProperty; it stays null until
    * onChange delivers a factory.
    */
   private ElementFactory5 commentsCollection;
   /**
    * Rich form of the documentation; while it is non-null, resolveDocumentation returns it and
    * ignores plainDocumentation.
    */
   private String documentation;
   /**
    * Starts as the empty string rather than null; save skips it only while it still equals that
    * initial value, so a null is written.
    */
   private String plainDocumentation = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesListener;
   private ElementFactory5 voicesCollection;
   private ReferenceList references = null;
   private ChangeListener2 referencesListener;
   private ElementFactory5 referencesCollection;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusListener;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyListener;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityListener;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionListener;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationListener;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseListener;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineListener;
   /**
    * Author and creation time come from DefaultsProvider when the instance is constructed, and
    * save writes both without any guard.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 counts as unset: save omits it and getProperty reports 0 as the default.
    */
   private int userIDLastNumericValue = 0;

   /**
    * Every instance gets the same meta value, whatever ElementType is passed.
    */
   public Policy(ElementType type) {
      super(type);
      setMetaValue("Policy");
   }

   public void setStereotypes(StereotypeList newStereotypes) {
      setStereotypes(newStereotypes, true);
   }

   /**
    * Never returns null: a missing list is created empty through the non-firing path.
    */
   public StereotypeList getStereotypes() {
      return getOrCreateStereotypes(true);
   }

   /**
    * Replaces the list in three stages. It unhooks the listener from each old element and releases
    * the old list, then hooks the listener onto each new element and sets this element as owner,
    * and finally fires only when asked. Unlike the scalar setters, no equality test guards the
    * replacement.
    */
   public void setStereotypes(StereotypeList newStereotypes, boolean fire) {
      StereotypeList old = stereotypes;
      stereotypes = newStereotypes;
      if (old != null) {
         if (stereotypesListener != null) {
            // A null element array from getElements counts as zero elements.
            ModelNode2[] refs = old.getElements();
            int count = refs == null ? 0 : refs.length;
            for (int i = 0; i < count; ++i)
               refs[i].removeReferencedBy(stereotypesListener);
         }
         // Release happens after the old elements are unhooked, so the listener is removed while
         // the elements are still reachable through the old list.
         old.release();
      }
      if (newStereotypes != null) {
         ModelNode2[] refs = newStereotypes.getElements();
         int count = refs == null ? 0 : refs.length;
         // A listener is created only when the new list has at least one element; an empty list
         // leaves the field as it was, possibly null.
         if (count > 0 && stereotypesListener == null)
            stereotypesListener = getReferenceProperty("stereotypes");
         for (int i = 0; i < count; ++i)
            refs[i].addReferencedBy(stereotypesListener);
         // Ownership is set with setOwner here, while comments, voices and references use attach.
         newStereotypes.setOwner(this, "stereotypes", false);
      } else {
         // Clearing the list also drops the listener, so the next non-empty list gets a fresh one
         // from getReferenceProperty.
         stereotypesListener = null;
      }
      // getOrCreateStereotypes passes false, so lazily creating an empty list on read never
      // commits, fires or registers a change.
      if (fire) {
         commitChange();
         fireChange("stereotypes", old, newStereotypes);
         registerChange();
      }
   }

   /**
    * With create set to false this only reads the field and may return null.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create) {
      if (create && stereotypes == null)
         setStereotypes(new StereotypeListImpl(this), false);
      return stereotypes;
   }

   /**
    * Builds a new descriptor on every call for the local keys and delegates any other name to
    * ModelElement. The defaults passed in match the field initialisers: -1 for the score, 0 for
    * the last numeric value, and the DefaultsProvider values for author and creation time. Asking
    * for the stereotypes descriptor creates the list as a side effect. The comment, voice and
    * reference descriptors get whatever factory onChange last stored, which may be null.
    */
   @Override
   public PropertyDescriptor getProperty(String name) {
      if (STEREOTYPES.equals(name))
         return new ProxyValueHolder(this, STEREOTYPES,
            "Stereotypes", false, new String[]{"Stereotype"},
            getOrCreateStereotypes(true));
      else if (TAGGED_VALUES.equals(name))
         return new TaggedValuesDescriptor(this, TAGGED_VALUES,
            "Tagged Values", true,
            new String[]{"TaggedValueContainer"}, false);
      else if (QUALITY_SCORE.equals(name))
         return new IntPropertyDescriptor(this, QUALITY_SCORE,
            "Quality Score", true, -1);
      else if (QUALITY_REASON.equals(name))
         return new StringProperty(this, QUALITY_REASON,
            "Quality Reason", true, null);
      else if (COMMENTS.equals(name))
         return new ElementCommand(this, COMMENTS, "Comments",
            true, new String[]{"Comment"}, commentsCollection);
      else if (DOCUMENTATION.equals(name))
         return new DocumentationProperty(this, DOCUMENTATION,
            "Documentation", true, null);
      else if (VOICES.equals(name))
         return new ElementCommand(this, VOICES, "Voices", true,
            new String[]{"Voice"}, voicesCollection);
      else if (REFERENCES.equals(name))
         return new ElementCommand(this, REFERENCES,
            "References", true, new String[]{"Reference"},
            referencesCollection);
      else if (TRANSIT_FROM.equals(name))
         return new StringProperty(this, TRANSIT_FROM,
            "Transit From", true, null);
      else if (TRANSIT_TO.equals(name))
         return new StringProperty(this, TRANSIT_TO,
            "Transit To", true, null);
      else if (PM_STATUS.equals(name))
         return new EnumPropertyDescriptor(this, PM_STATUS,
            "Pm Status", true, new String[]{"PMStatus"});
      else if (PM_DIFFICULTY.equals(name))
         return new EnumPropertyDescriptor(this, PM_DIFFICULTY,
            "Pm Difficulty", true, new String[]{"PMDifficulty"});
      else if (PM_PRIORITY.equals(name))
         return new EnumPropertyDescriptor(this, PM_PRIORITY,
            "Pm Priority", true, new String[]{"PMPriority"});
      else if (PM_VERSION.equals(name))
         return new EnumPropertyDescriptor(this, PM_VERSION,
            "Pm Version", true, new String[]{"PMVersion"});
      else if (PM_ITERATION.equals(name))
         return new EnumPropertyDescriptor(this, PM_ITERATION,
            "Pm Iteration", true, new String[]{"PMIteration"});
      else if (PM_PHASE.equals(name))
         return new EnumPropertyDescriptor(this, PM_PHASE,
            "Pm Phase", true, new String[]{"PMPhase"});
      else if (PM_DISCIPLINE.equals(name))
         return new EnumPropertyDescriptor(this, PM_DISCIPLINE,
            "Pm Discipline", true, new String[]{"PMDiscipline"});
      else if (PM_AUTHOR.equals(name))
         return new StringProperty(this, PM_AUTHOR, "Pm Author",
            true, DefaultsProvider.getInstance().getDefaultAuthor());
      else if (PM_CREATE_DATE_TIME.equals(name))
         return new StringProperty(this, PM_CREATE_DATE_TIME,
            "Pm Create Date Time", true,
            DefaultsProvider.getInstance().getCreateDateTime());
      else if (PM_LAST_MODIFIED.equals(name))
         return new StringProperty(this, PM_LAST_MODIFIED,
            "Pm Last Modified", true, null);
      else if (USER_ID.equals(name))
         return new StringProperty(this, USER_ID, "User ID",
            true, null);
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
         return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE,
            "User IDLast Numeric Value", true, 0);
      // Any name not matched above, including the plain documentation key, is resolved by the
      // superclass.
      return super.getProperty(name);
   }

   /**
    * Returns one cached listener per collection key and creates it on first request; the
    * collection setters obtain their listeners through here. Tagged values and the pm enums build
    * their listeners inside their own setters and are not served by this method.
    */
   @Override
   public ChangeListener2 getReferenceProperty(String property) {
      if (STEREOTYPES.equals(property)) {
         if (stereotypesListener == null)
            stereotypesListener = new StereotypeListener(this, STEREOTYPES);
         return stereotypesListener;
      } else if (COMMENTS.equals(property)) {
         if (commentsListener == null)
            commentsListener = new CollectionListener(this, COMMENTS);
         return commentsListener;
      } else if (VOICES.equals(property)) {
         if (voicesListener == null)
            voicesListener = new CollectionListener(this, VOICES);
         return voicesListener;
      } else if (REFERENCES.equals(property)) {
         if (referencesListener == null)
            referencesListener = new CollectionListener(this, REFERENCES);
         return referencesListener;
      }
      return super.getReferenceProperty(property);
   }

   /**
    * Adds to the superclass element only the fields that differ from their unset state. writeChild
    * gets true for tagged values and the three element lists and false for stereotypes and the pm
    * enums. The true group is read back in loadChildren and the false group in loadExtras.
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
      XmlElement e = super.buildSaveStateInner(context);
      if (stereotypes != null)
         writeChild(e, context, STEREOTYPES, stereotypes, false);
      if (taggedValues != null)
         writeChild(e, context, TAGGED_VALUES, taggedValues, true);
      // Compared with the -1 sentinel, so a score of 0 is still written.
      if (qualityScore != -1)
         writeInt(e, QUALITY_SCORE, qualityScore);
      if (qualityReason != null)
         writeString(e, QUALITY_REASON, qualityReason);
      if (comments != null)
         writeChild(e, context, COMMENTS, comments, true);
      if (documentation != null)
         writeString(e, DOCUMENTATION, documentation);
      // Plain text is saved under its own "documentation_plain" name, separate from the
      // DOCUMENTATION entry that holds the rich form.
      if (plainDocumentation == null || !plainDocumentation.equals(""))
         writeString(e, "documentation_plain", plainDocumentation);
      if (voices != null)
         writeChild(e, context, VOICES, voices, true);
      if (references != null)
         writeChild(e, context, REFERENCES, references, true);
      if (transitFrom != null)
         writeString(e, TRANSIT_FROM, transitFrom);
      if (transitTo != null)
         writeString(e, TRANSIT_TO, transitTo);
      if (pmStatus != null)
         writeChild(e, context, PM_STATUS, pmStatus, false);
      if (pmDifficulty != null)
         writeChild(e, context, PM_DIFFICULTY, pmDifficulty, false);
      if (pmPriority != null)
         writeChild(e, context, PM_PRIORITY, pmPriority, false);
      if (pmVersion != null)
         writeChild(e, context, PM_VERSION, pmVersion, false);
      if (pmIteration != null)
         writeChild(e, context, PM_ITERATION, pmIteration, false);
      if (pmPhase != null)
         writeChild(e, context, PM_PHASE, pmPhase, false);
      if (pmDiscipline != null)
         writeChild(e, context, PM_DISCIPLINE, pmDiscipline, false);
      // Written even when null, because these two fields have no guard.
      writeString(e, PM_AUTHOR, pmAuthor);
      writeString(e, PM_CREATE_DATE_TIME, pmCreateDateTime);
      if (pmLastModified != null)
         writeString(e, PM_LAST_MODIFIED, pmLastModified);
      if (userID != null)
         writeString(e, USER_ID, userID);
      // Only a non-zero value is written, matching the 0 default that getProperty reports.
      if (userIDLastNumericValue != 0)
         writeInt(e, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
      return e;
   }

   /**
    * Each scalar read passes the current field as its fallback and goes through the public setter,
    * so any value that changes fires the usual events during loading. Comments, voices and
    * references are rebuilt from scratch: a null array clears the list, and otherwise a new empty
    * list is installed and the elements are added one by one.
    */
   @Override
   protected void loadChildren(XmlElement e, ReadContext context,
      ReadOptions options) throws IOException, ParseException {
      super.loadChildren(e, context, options);
      // The tagged value list is replaced only when one is read; a null result keeps the existing
      // list.
      TaggedValueList newTaggedValues = (TaggedValueList)readChild(e, context,
         TAGGED_VALUES, taggedValues, true, options);
      if (newTaggedValues != null)
         setTaggedValues(newTaggedValues);
      setQualityScore(readInt(e, QUALITY_SCORE, qualityScore));
      setQualityReason(readString(e, QUALITY_REASON, qualityReason));
      ModelNode2[] tmpComments = readChildren(e, context, COMMENTS, (ModelNode2[])null, true,
         options);
      if (tmpComments == null)
         setComments((CommentList)null);
      else {
         int count = tmpComments.length;
         // The setter sees an empty list here, so its per-element listener and tracker loop runs
         // zero times; the elements enter afterwards through add.
         setComments(new CommentList());
         for (int i = 0; i < count; ++i)
            comments.add(tmpComments[i]);
      }
      // Rich and plain documentation are read separately, and each setter fires its own
      // DOCUMENTATION and htmlDocumentation events when its value changes.
      setDocumentation(readString(e, DOCUMENTATION, documentation));
      setPlainDocumentation(readString(e, "documentation_plain", plainDocumentation));
      ModelNode2[] tmpVoices = readChildren(e, context, VOICES, (ModelNode2[])null, true,
         options);
      if (tmpVoices == null)
         setVoices((VoiceList)null);
      else {
         int count = tmpVoices.length;
         setVoices(new VoiceList());
         for (int i = 0; i < count; ++i)
            voices.add(tmpVoices[i]);
      }
      ModelNode2[] tmpReferences = readChildren(e, context, REFERENCES, (ModelNode2[])null, true,
         options);
      if (tmpReferences == null)
         setReferences((ReferenceList)null);
      else {
         int count = tmpReferences.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < count; ++i)
            references.add(tmpReferences[i]);
      }
      setTransitFrom(readString(e, TRANSIT_FROM, transitFrom));
      setTransitTo(readString(e, TRANSIT_TO, transitTo));
      // Author and creation time pass null as the fallback instead of the current field, unlike
      // the reads around them.
      setPmAuthor(readString(e, PM_AUTHOR, (String)null));
      setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
      setPmLastModified(readString(e, PM_LAST_MODIFIED, pmLastModified));
      setUserID(readString(e, USER_ID, userID));
      setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE,
         userIDLastNumericValue));
   }

   /**
    * Stereotypes and the seven pm references are loaded here rather than in loadChildren. A pm
    * field keeps its current value when readChild returns null, while stereotypes are cleared when
    * readChildren returns null.
    */
   @Override
   protected void loadExtras(XmlElement e, ReadContext context,
      ReadOptions options) throws IOException, ParseException {
      super.loadExtras(e, context, options);
      ModelNode2[] tmpStereotypes = readChildren(e, context, STEREOTYPES, (ModelNode2[])null, false,
         options);
      if (tmpStereotypes == null)
         setStereotypes((StereotypeList)null);
      else {
         int count = tmpStereotypes.length;
         // As in loadChildren, the new list is installed empty and filled afterwards, so
         // setStereotypes hooks no element listeners at this point.
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < count; ++i)
            stereotypes.add(tmpStereotypes[i]);
      }
      // Each pm value is set only when something is read, so an existing reference survives a file
      // that lacks that entry.
      PmStatus newPmStatus = (PmStatus)readChild(e,
         context, PM_STATUS, pmStatus, false, options);
      if (newPmStatus != null)
         setPmStatus(newPmStatus);
      PmDifficulty newPmDifficulty = (PmDifficulty)readChild(e,
         context, PM_DIFFICULTY, pmDifficulty, false, options);
      if (newPmDifficulty != null)
         setPmDifficulty(newPmDifficulty);
      PmPriority newPmPriority = (PmPriority)readChild(e,
         context, PM_PRIORITY, pmPriority, false, options);
      if (newPmPriority != null)
         setPmPriority(newPmPriority);
      PmVersion newPmVersion = (PmVersion)readChild(e,
         context, PM_VERSION, pmVersion, false, options);
      if (newPmVersion != null)
         setPmVersion(newPmVersion);
      PmIteration newPmIteration = (PmIteration)readChild(e,
         context, PM_ITERATION, pmIteration, false, options);
      if (newPmIteration != null)
         setPmIteration(newPmIteration);
      PmPhase newPmPhase = (PmPhase)readChild(e,
         context, PM_PHASE, pmPhase, false, options);
      if (newPmPhase != null)
         setPmPhase(newPmPhase);
      PmDiscipline newPmDiscipline = (PmDiscipline)readChild(e,
         context, PM_DISCIPLINE, pmDiscipline, false, options);
      if (newPmDiscipline != null)
         setPmDiscipline(newPmDiscipline);
   }

   /**
    * Returns true when one of the four local keys is handled and otherwise defers to the
    * superclass. For stereotypes a new StereotypeListImpl wrapping r is built even when r is null,
    * while the other three keys turn a null reference into a null list. Each cast to ElementList3
    * throws ClassCastException if r is another kind of reference.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference r) {
      if (STEREOTYPES.equals(name))
         setStereotypes(new StereotypeListImpl(this,
            (ElementList3)r));
      else if (COMMENTS.equals(name))
         setComments(r == null ? null : new CommentList((ElementList3)r));
      else if (VOICES.equals(name))
         setVoices(r == null ? null : new VoiceList((ElementList3)r));
      else if (REFERENCES.equals(name))
         setReferences(r == null ? null : new ReferenceList(
            (ElementList3)r));
      else
         return super.setCollectionProperty(name, r);
      return true;
   }

   /**
    * Uses the lazy getters, so for these four keys the result is never null and an absent list is
    * created on the spot.
    */
   @Override
   public ElementReference getCollectionProperty(String name) {
      if (STEREOTYPES.equals(name))
         return getStereotypes();
      else if (COMMENTS.equals(name))
         return getComments();
      else if (VOICES.equals(name))
         return getVoices();
      else if (REFERENCES.equals(name))
         return getReferences();
      else
         return super.getCollectionProperty(name);
   }

   /**
    * The node is cast to the type that the key implies; a mismatched node throws
    * ClassCastException before any field changes.
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 e) {
      if (TAGGED_VALUES.equals(name)) {
         setTaggedValues((TaggedValueList)e);
      } else if (PM_STATUS.equals(name)) {
         setPmStatus((PmStatus)e);
      } else if (PM_DIFFICULTY.equals(name)) {
         setPmDifficulty((PmDifficulty)e);
      } else if (PM_PRIORITY.equals(name)) {
         setPmPriority((PmPriority)e);
      } else if (PM_VERSION.equals(name)) {
         setPmVersion((PmVersion)e);
      } else if (PM_ITERATION.equals(name)) {
         setPmIteration((PmIteration)e);
      } else if (PM_PHASE.equals(name)) {
         setPmPhase((PmPhase)e);
      } else if (PM_DISCIPLINE.equals(name)) {
         setPmDiscipline((PmDiscipline)e);
      } else
         return super.setElementProperty(name, e);
      // Reached only after one of the typed setters has run for a local key.
      return true;
   }

   @Override
   public ModelNode2 getElementProperty(String name) {
      if (TAGGED_VALUES.equals(name))
         return getTaggedValues();
      else if (PM_STATUS.equals(name))
         return getPmStatus();
      else if (PM_DIFFICULTY.equals(name))
         return getPmDifficulty();
      else if (PM_PRIORITY.equals(name))
         return getPmPriority();
      else if (PM_VERSION.equals(name))
         return getPmVersion();
      else if (PM_ITERATION.equals(name))
         return getPmIteration();
      else if (PM_PHASE.equals(name))
         return getPmPhase();
      else if (PM_DISCIPLINE.equals(name))
         return getPmDiscipline();
      else
         return super.getElementProperty(name);
   }

   /**
    * Adding tagged values replaces the current list as a whole rather than merging into it.
    */
   @Override
   public boolean addElementProperty(String name, ModelNode2 taggedValueContainer) {
      if (TAGGED_VALUES.equals(name)) {
         setTaggedValues((TaggedValueList)taggedValueContainer);
         return true;
      }
      // Any other key is added by the superclass.
      return super.addElementProperty(name,taggedValueContainer);
   }

   @Override
   public ModelNode2 getElementRef(String name) {
      if (TAGGED_VALUES.equals(name))
         return getTaggedValues();
      return super.getElementRef(name);
   }

   /**
    * Answers true as soon as any reference, voice or comment element, or the tagged value list, is
    * owned by a diagram. Only when none is does the superclass decide. The raw fields are read so
    * no empty list is created, and each list element is cast to ModelElement35.
    */
   @Override
   protected boolean isLocalOnly() {
      if (references != null) {
         Iterator iter = references.iterator();
         while (iter.hasNext()) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram())
               return true;
         }
      }
      if (voices != null) {
         Iterator iter = voices.iterator();
         while (iter.hasNext()) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram())
               return true;
         }
      }
      if (comments != null) {
         Iterator iter = comments.iterator();
         while (iter.hasNext()) {
            ModelElement35 ref = (ModelElement35)iter.next();
            if (ref.isOwnedByDiagram())
               return true;
         }
      }
      if (taggedValues != null && taggedValues.isOwnedByDiagram())
         return true;
      return super.isLocalOnly();
   }

   /**
    * Only the quality score and the last numeric value are int properties here; both go through
    * their setters, so an unchanged value fires nothing.
    */
   @Override
   public boolean setIntProperty(String name, int value) {
      if (QUALITY_SCORE.equals(name)) {
         setQualityScore(value);
         return true;
      } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
         setUserIDLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(name, value);
   }

   @Override
   public int getIntProperty(String name) {
      if (QUALITY_SCORE.equals(name))
         return getQualityScore();
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
         return getUserIDLastNumericValue();
      return super.getIntProperty(name);
   }

   /**
    * Numbers come back as decimal text, so an unset score reads as "-1". For DOCUMENTATION the
    * plain text is returned, not the rich form that getDocumentation gives.
    */
   @Override
   public String getPropertyValue(String name) {
      if (QUALITY_SCORE.equals(name))
         return String.valueOf(getQualityScore());
      else if (QUALITY_REASON.equals(name))
         return getQualityReason();
      else if (DOCUMENTATION.equals(name))
         return getPlainDocumentation();
      else if (TRANSIT_FROM.equals(name))
         return getTransitFrom();
      else if (TRANSIT_TO.equals(name))
         return getTransitTo();
      else if (PM_AUTHOR.equals(name))
         return getPmAuthor();
      else if (PM_CREATE_DATE_TIME.equals(name))
         return getPmCreateDateTime();
      else if (PM_LAST_MODIFIED.equals(name))
         return getPmLastModified();
      else if (USER_ID.equals(name))
         return getUserID();
      else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
         return String.valueOf(getUserIDLastNumericValue());
      return super.getPropertyValue(name);
   }

   /**
    * Through this entry point DOCUMENTATION sets the plain text; the rich form is set through
    * setStringPropertyB. The two int keys have no branch here and reach the superclass.
    */
   @Override
   public boolean setStringProperty(String name, String value) {
      if (QUALITY_REASON.equals(name))
         setQualityReason(value);
      else if (DOCUMENTATION.equals(name))
         setPlainDocumentation(value);
      else if (TRANSIT_FROM.equals(name))
         setTransitFrom(value);
      else if (TRANSIT_TO.equals(name))
         setTransitTo(value);
      else if (PM_AUTHOR.equals(name))
         setPmAuthor(value);
      else if (PM_CREATE_DATE_TIME.equals(name))
         setPmCreateDateTime(value);
      else if (PM_LAST_MODIFIED.equals(name))
         setPmLastModified(value);
      else if (USER_ID.equals(name))
         setUserID(value);
      else
         return super.setStringProperty(name, value);
      return true;
   }

   /**
    * Uses the same mapping as setCollectionProperty for comments, voices and references, including
    * null to null, but has no stereotypes branch, so that key falls to the superclass.
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference l) {
      if (COMMENTS.equals(name))
         setComments(l == null ? null : new CommentList((ElementList3)l));
      else if (VOICES.equals(name))
         setVoices(l == null ? null : new VoiceList((ElementList3)l));
      else if (REFERENCES.equals(name))
         setReferences(l == null ? null : new ReferenceList((ElementList3)l));
      else
         return super.addCollectionProperty(name, l);
      return true;
   }

   @Override
   public ElementReference getListProperty(String name) {
      if (COMMENTS.equals(name))
         return getComments();
      else if (VOICES.equals(name))
         return getVoices();
      else if (REFERENCES.equals(name))
         return getReferences();
      else
         return super.getListProperty(name);
   }

   /**
    * Only stores the factory that getProperty later gives to the matching descriptor; the lists
    * themselves are not touched.
    */
   @Override
   public void onChange(String property, ElementFactory5 collection) {
      if (COMMENTS.equals(property))
         commentsCollection = collection;
      else if (VOICES.equals(property))
         voicesCollection = collection;
      else if (REFERENCES.equals(property))
         referencesCollection = collection;
      else
         super.onChange(property, collection);
   }

   /**
    * The rich documentation is reachable by name only through this method; setStringProperty
    * routes the same key to the plain text.
    */
   @Override
   public boolean setStringPropertyB(String name, String value) {
      if (DOCUMENTATION.equals(name)) {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }

   /**
    * resolve chooses between converted and raw plain text, but only when no rich text is stored.
    */
   @Override
   public String getStringPropertyFlag(String name, boolean resolve) {
      if (DOCUMENTATION.equals(name))
         return resolveDocumentation(resolve);
      return super.getStringPropertyFlag(name, resolve);
   }

   /**
    * Acts only when the identity changes. Events fire before the listener is moved, the reverse of
    * the list setters, which wire first and fire last. If the new list already has a change
    * tracker, that tracker is asked to track it and is then set back on it.
    */
   public void setTaggedValues(TaggedValueList newTaggedValues) {
      if (taggedValues != newTaggedValues) {
         TaggedValueList old = taggedValues;
         taggedValues = newTaggedValues;
         commitChange();
         fireChange(TAGGED_VALUES, old, newTaggedValues);
         registerChange();
         // The listener is non-null whenever old is non-null, because this setter creates it
         // alongside every non-null assignment and clears it only when null is assigned.
         if (old != null)
            old.removeReferencedBy(taggedValuesListener);
         if (newTaggedValues != null) {
            if (taggedValuesListener == null)
               taggedValuesListener = new TaggedValueListener(this,
                  TAGGED_VALUES);
            newTaggedValues.addReferencedBy(taggedValuesListener);
            ChangeTracker tracker = newTaggedValues.getChangeTracker();
            if (tracker != null) {
               tracker.track(newTaggedValues, false);
               newTaggedValues.setChangeTracker(tracker);
            }
         } else {
            taggedValuesListener = null;
         }
      }
   }

   public TaggedValueList getTaggedValues() {
      return taggedValues;
   }

   /**
    * Equal values return early with no event or registration; setting -1 returns the score to
    * unset, which save then omits.
    */
   public void setQualityScore(int newQualityScore) {
      if (qualityScore != newQualityScore) {
         int old = qualityScore;
         qualityScore = newQualityScore;
         commitChange();
         fireIntChange(QUALITY_SCORE, old, newQualityScore);
         registerChange();
      }
   }

   public int getQualityScore() {
      return qualityScore;
   }

   /**
    * The guard lets a change through in these cases: old null and new "x" passes the null check,
    * and old "x" with new null passes because "x".equals(null) is false. Two nulls fail the
    * identity test, and equal strings fail equals.
    */
   public void setQualityReason(String newQualityReason) {
      if (qualityReason != newQualityReason && (qualityReason == null ||
         !qualityReason.equals(newQualityReason))) {
         String old = qualityReason;
         qualityReason = newQualityReason;
         commitChange();
         fireChange(QUALITY_REASON, old, newQualityReason);
         registerChange();
      }
   }

   public String getQualityReason() {
      return qualityReason;
   }

   public void setComments(CommentList newComments) {
      setComments(newComments, true);
   }

   public CommentList getComments() {
      return getOrCreateComments(true);
   }

   /**
    * Same shape as setStereotypes, with two additions: each incoming element that already has a
    * change tracker is re-tracked and given that tracker back, and the list is attached to this
    * element under COMMENTS.
    */
   public void setComments(CommentList newComments, boolean fire) {
      CommentList old = comments;
      comments = newComments;
      if (old != null) {
         if (commentsListener != null) {
            ModelNode2[] refs = old.getElements();
            int count = refs == null ? 0 : refs.length;
            for (int i = 0; i < count; ++i)
               refs[i].removeReferencedBy(commentsListener);
         }
         old.release();
      }
      if (newComments != null) {
         ModelNode2[] refs = newComments.getElements();
         int count = refs == null ? 0 : refs.length;
         // A listener is created only when there is at least one element, so an empty list leaves
         // commentsListener unchanged.
         if (count > 0 && commentsListener == null)
            commentsListener = getReferenceProperty(COMMENTS);
         for (int i = 0; i < count; ++i) {
            refs[i].addReferencedBy(commentsListener);
            // Only elements that already carry a tracker are re-registered; elements without one
            // are merely hooked to the listener.
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, keeping the element's subscriptions
               Subscription[] subs = null;
               try {
                  subs = refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               } finally {
                  if (subs != null) {
                     refs[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; ++j)
                        refs[i].addModelView(subs[j]);
                  }
               }
            }
         }
         // attach runs only after every element has been hooked and re-tracked.
         newComments.attach(this, COMMENTS, true);
      } else {
         commentsListener = null;
      }
      if (fire) {
         commitChange();
         fireChange(COMMENTS, old, newComments);
         registerChange();
      }
   }

   protected CommentList getOrCreateComments(boolean create) {
      if (create && comments == null)
         setComments(new CommentList(), false);
      return comments;
   }

   /**
    * Both this setter and setPlainDocumentation report under the same DOCUMENTATION key, and each
    * also fires an htmlDocumentation flag change from false to true.
    */
   public void setDocumentation(String newDocumentation) {
      if (documentation != newDocumentation && (documentation == null ||
         !documentation.equals(newDocumentation))) {
         String old = documentation;
         documentation = newDocumentation;
         commitChange();
         fireChange(DOCUMENTATION, old, newDocumentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation() {
      return resolveDocumentation(true);
   }

   /**
    * Worked example: with documentation null and plainDocumentation "notes", convert true returns
    * TextUtils.toHtml("notes") and convert false returns "notes". Once documentation holds any
    * non-null text, that text is returned for both flags.
    */
   public String resolveDocumentation(boolean convert) {
      if (documentation != null)
         return documentation;
      if (convert)
         return TextUtils.toHtml(plainDocumentation);
      else
         return plainDocumentation;
   }

   /**
    * Plain text can become null through this setter, and save then writes it because only the
    * empty initial value is skipped.
    */
   public void setPlainDocumentation(String newPlainDocumentation) {
      if (plainDocumentation != newPlainDocumentation && (plainDocumentation == null ||
         !plainDocumentation.equals(newPlainDocumentation))) {
         String old = plainDocumentation;
         plainDocumentation = newPlainDocumentation;
         commitChange();
         fireChange(DOCUMENTATION, old, newPlainDocumentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   public String getPlainDocumentation() {
      return plainDocumentation;
   }

   public void setVoices(VoiceList newVoices) {
      setVoices(newVoices, true);
   }

   public VoiceList getVoices() {
      return getOrCreateVoices(true);
   }

   /**
    * Same wiring as setComments under the VOICES key: release the old list, hook and re-track the
    * new elements with their subscriptions restored, attach, then fire when asked.
    */
   public void setVoices(VoiceList newVoices, boolean fire) {
      VoiceList old = voices;
      voices = newVoices;
      if (old != null) {
         if (voicesListener != null) {
            ModelNode2[] refs = old.getElements();
            int count = refs == null ? 0 : refs.length;
            for (int i = 0; i < count; ++i)
               refs[i].removeReferencedBy(voicesListener);
         }
         old.release();
      }
      if (newVoices != null) {
         ModelNode2[] refs = newVoices.getElements();
         int count = refs == null ? 0 : refs.length;
         if (count > 0 && voicesListener == null)
            voicesListener = getReferenceProperty(VOICES);
         for (int i = 0; i < count; ++i) {
            refs[i].addReferencedBy(voicesListener);
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, keeping the element's subscriptions
               Subscription[] subs = null;
               try {
                  subs = refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               } finally {
                  if (subs != null) {
                     refs[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; ++j)
                        refs[i].addModelView(subs[j]);
                  }
               }
            }
         }
         newVoices.attach(this, VOICES, true);
      } else {
         voicesListener = null;
      }
      if (fire) {
         commitChange();
         fireChange(VOICES, old, newVoices);
         registerChange();
      }
   }

   protected VoiceList getOrCreateVoices(boolean create) {
      // The lazy list is installed with fire false, so reading voices creates no change record.
      if (create && voices == null)
         setVoices(new VoiceList(), false);
      return voices;
   }

   public void setReferences(ReferenceList newReferences) {
      setReferences(newReferences, true);
   }

   public ReferenceList getReferences() {
      return getOrCreateReferences(true);
   }

   /**
    * Same wiring as setComments under the REFERENCES key; isLocalOnly inspects the elements
    * installed here.
    */
   public void setReferences(ReferenceList newReferences, boolean fire) {
      ReferenceList old = references;
      references = newReferences;
      if (old != null) {
         if (referencesListener != null) {
            ModelNode2[] refs = old.getElements();
            int count = refs == null ? 0 : refs.length;
            for (int i = 0; i < count; ++i)
               refs[i].removeReferencedBy(referencesListener);
         }
         old.release();
      }
      if (newReferences != null) {
         ModelNode2[] refs = newReferences.getElements();
         int count = refs == null ? 0 : refs.length;
         // An empty list leaves referencesListener untouched, so a later add relies on whatever
         // listener already exists.
         if (count > 0 && referencesListener == null)
            referencesListener = getReferenceProperty(REFERENCES);
         for (int i = 0; i < count; ++i) {
            refs[i].addReferencedBy(referencesListener);
            ChangeTracker tracker = refs[i].getChangeTracker();
            if (tracker != null) {
               // re-register with the tracker, keeping the element's subscriptions
               Subscription[] subs = null;
               try {
                  subs = refs[i].getModelViewArray();
                  tracker.track(refs[i], false);
                  refs[i].setChangeTracker(tracker);
               } finally {
                  if (subs != null) {
                     refs[i].clearViewsNoCheck();
                     for (int j = 0; j < subs.length; ++j)
                        refs[i].addModelView(subs[j]);
                  }
               }
            }
         }
         newReferences.attach(this, REFERENCES, true);
      } else {
         referencesListener = null;
      }
      if (fire) {
         commitChange();
         fireChange(REFERENCES, old, newReferences);
         registerChange();
      }
   }

   /**
    * With create set to false this can return null, which isLocalOnly and save handle by reading
    * the field directly.
    */
   protected ReferenceList getOrCreateReferences(boolean create) {
      if (create && references == null)
         setReferences(new ReferenceList(), false);
      return references;
   }

   /**
    * Uses the same null-aware guard as setQualityReason, so only a real change fires and
    * registers.
    */
   public void setTransitFrom(String newTransitFrom) {
      if (transitFrom != newTransitFrom && (transitFrom == null ||
         !transitFrom.equals(newTransitFrom))) {
         String old = transitFrom;
         transitFrom = newTransitFrom;
         commitChange();
         fireChange(TRANSIT_FROM, old, newTransitFrom);
         registerChange();
      }
   }

   public String getTransitFrom() {
      return transitFrom;
   }

   public void setTransitTo(String newTransitTo) {
      if (transitTo != newTransitTo && (transitTo == null ||
         !transitTo.equals(newTransitTo))) {
         String old = transitTo;
         transitTo = newTransitTo;
         commitChange();
         fireChange(TRANSIT_TO, old, newTransitTo);
         registerChange();
      }
   }

   public String getTransitTo() {
      return transitTo;
   }

   /**
    * Fires the change first, then moves the cached PmListener from the old value to the new one;
    * clearing to null drops the listener, so the next value gets a fresh one.
    */
   public void setPmStatus(PmStatus newPmStatus) {
      if (pmStatus != newPmStatus) {
         PmStatus old = pmStatus;
         pmStatus = newPmStatus;
         commitChange();
         fireChange(PM_STATUS, old, newPmStatus);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmStatusListener);
         if (newPmStatus != null) {
            if (pmStatusListener == null)
               pmStatusListener = new PmListener(this, PM_STATUS);
            newPmStatus.addReferencedBy(pmStatusListener);
         } else {
            pmStatusListener = null;
         }
      }
   }

   public PmStatus getPmStatus() {
      return pmStatus;
   }

   /**
    * Same order as setPmStatus: commit, fire and register, then swap the listener from the old
    * value to the new one.
    */
   public void setPmDifficulty(PmDifficulty newPmDifficulty) {
      if (pmDifficulty != newPmDifficulty) {
         PmDifficulty old = pmDifficulty;
         pmDifficulty = newPmDifficulty;
         commitChange();
         fireChange(PM_DIFFICULTY, old, newPmDifficulty);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmDifficultyListener);
         if (newPmDifficulty != null) {
            if (pmDifficultyListener == null)
               pmDifficultyListener = new PmListener(this,
                  PM_DIFFICULTY);
            newPmDifficulty.addReferencedBy(pmDifficultyListener);
         } else {
            pmDifficultyListener = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty() {
      return pmDifficulty;
   }

   public void setPmPriority(PmPriority newPmPriority) {
      if (pmPriority != newPmPriority) {
         PmPriority old = pmPriority;
         pmPriority = newPmPriority;
         commitChange();
         fireChange(PM_PRIORITY, old, newPmPriority);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmPriorityListener);
         if (newPmPriority != null) {
            if (pmPriorityListener == null)
               pmPriorityListener = new PmListener(this, PM_PRIORITY);
            newPmPriority.addReferencedBy(pmPriorityListener);
         } else {
            pmPriorityListener = null;
         }
      }
   }

   public PmPriority getPmPriority() {
      return pmPriority;
   }

   public void setPmVersion(PmVersion newPmVersion) {
      if (pmVersion != newPmVersion) {
         PmVersion old = pmVersion;
         pmVersion = newPmVersion;
         commitChange();
         fireChange(PM_VERSION, old, newPmVersion);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmVersionListener);
         if (newPmVersion != null) {
            if (pmVersionListener == null)
               pmVersionListener = new PmListener(this, PM_VERSION);
            newPmVersion.addReferencedBy(pmVersionListener);
         } else {
            pmVersionListener = null;
         }
      }
   }

   public PmVersion getPmVersion() {
      return pmVersion;
   }

   /**
    * Identity comparison only, so a different instance counts as a change even if it is
    * equivalent.
    */
   public void setPmIteration(PmIteration newPmIteration) {
      if (pmIteration != newPmIteration) {
         PmIteration old = pmIteration;
         pmIteration = newPmIteration;
         commitChange();
         fireChange(PM_ITERATION, old, newPmIteration);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmIterationListener);
         if (newPmIteration != null) {
            if (pmIterationListener == null)
               pmIterationListener = new PmListener(this,
                  PM_ITERATION);
            newPmIteration.addReferencedBy(pmIterationListener);
         } else {
            pmIterationListener = null;
         }
      }
   }

   public PmIteration getPmIteration() {
      return pmIteration;
   }

   public void setPmPhase(PmPhase newPmPhase) {
      if (pmPhase != newPmPhase) {
         PmPhase old = pmPhase;
         pmPhase = newPmPhase;
         commitChange();
         fireChange(PM_PHASE, old, newPmPhase);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmPhaseListener);
         if (newPmPhase != null) {
            if (pmPhaseListener == null)
               pmPhaseListener = new PmListener(this, PM_PHASE);
            newPmPhase.addReferencedBy(pmPhaseListener);
         } else {
            pmPhaseListener = null;
         }
      }
   }

   public PmPhase getPmPhase() {
      return pmPhase;
   }

   /**
    * Like the other pm setters, a null value leaves no listener behind, and a later value gets a
    * new PmListener.
    */
   public void setPmDiscipline(PmDiscipline newPmDiscipline) {
      if (pmDiscipline != newPmDiscipline) {
         PmDiscipline old = pmDiscipline;
         pmDiscipline = newPmDiscipline;
         commitChange();
         fireChange(PM_DISCIPLINE, old, newPmDiscipline);
         registerChange();
         if (old != null)
            old.removeReferencedBy(pmDisciplineListener);
         if (newPmDiscipline != null) {
            if (pmDisciplineListener == null)
               pmDisciplineListener = new PmListener(this,
                  PM_DISCIPLINE);
            newPmDiscipline.addReferencedBy(pmDisciplineListener);
         } else {
            pmDisciplineListener = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline() {
      return pmDiscipline;
   }

   /**
    * The field starts with the DefaultsProvider author, so the first assignment is compared
    * against that value and not against null.
    */
   public void setPmAuthor(String newPmAuthor) {
      if (pmAuthor != newPmAuthor && (pmAuthor == null ||
         !pmAuthor.equals(newPmAuthor))) {
         String old = pmAuthor;
         pmAuthor = newPmAuthor;
         commitChange();
         fireChange(PM_AUTHOR, old, newPmAuthor);
         registerChange();
      }
   }

   public String getPmAuthor() {
      return pmAuthor;
   }

   /**
    * Same guard; loading passes null as fallback here, so the result depends on what readString
    * returns when the entry is missing.
    */
   public void setPmCreateDateTime(String newPmCreateDateTime) {
      if (pmCreateDateTime != newPmCreateDateTime && (pmCreateDateTime == null ||
         !pmCreateDateTime.equals(newPmCreateDateTime))) {
         String old = pmCreateDateTime;
         pmCreateDateTime = newPmCreateDateTime;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME, old, newPmCreateDateTime);
         registerChange();
      }
   }

   public String getPmCreateDateTime() {
      return pmCreateDateTime;
   }

   /**
    * Commits and fires, but no registerChange follows, unlike the other setters in this class.
    */
   public void setPmLastModified(String newPmLastModified) {
      if (pmLastModified != newPmLastModified && (pmLastModified == null ||
         !pmLastModified.equals(newPmLastModified))) {
         String old = pmLastModified;
         pmLastModified = newPmLastModified;
         commitChange();
         fireChange(PM_LAST_MODIFIED, old, newPmLastModified);
      }
   }

   public String getPmLastModified() {
      return pmLastModified;
   }

   /**
    * The ElementIdManager refresh runs only on a real change, including a change to or from null,
    * and only after the events have fired.
    */
   public void setUserID(String newUserID) {
      if (userID != newUserID && (userID == null || !userID.equals(newUserID))) {
         String old = userID;
         userID = newUserID;
         commitChange();
         fireChange(USER_ID, old, newUserID);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserID() {
      return userID;
   }

   /**
    * Like setQualityScore; setting 0 returns the value to the unset state that save omits.
    */
   public void setUserIDLastNumericValue(int newUserIDLastNumericValue) {
      if (userIDLastNumericValue != newUserIDLastNumericValue) {
         int old = userIDLastNumericValue;
         userIDLastNumericValue = newUserIDLastNumericValue;
         commitChange();
         fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old,
            newUserIDLastNumericValue);
         registerChange();
      }
   }

   public int getUserIDLastNumericValue() {
      return userIDLastNumericValue;
   }
}
