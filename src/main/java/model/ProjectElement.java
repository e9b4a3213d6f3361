/*
 * Holds a model element's extra properties and exposes them through name-keyed generic accessors
 * that match the key constants and otherwise defer to the superclass. These properties are
 * stereotypes, tagged values, quality score and reason, comments, HTML and plain documentation,
 * voices, references, transit endpoints, seven pm enumeration values, author, timestamps and a
 * user id. Most setters that change a value call commitChange, fire a change event under the
 * property's key, then call registerChange. Each list-valued property keeps one cached listener,
 * which is added to every child's referenced-by set and removed when the list is replaced.
 * buildSaveStateInner writes values that differ from their unset state. loadChildren and
 * loadExtras read them back through the same setters, so loading goes through the same
 * notification path as editing.
 */
package model;

import app.model.*;
import java.io.IOException;
import java.util.Iterator;

public class ProjectElement extends ModelElementBase
{
   /**
    * Property names used as keys by the generic accessors and as tags passed to the write and read
    * helpers; because save and load use the same constant, renaming one stops values saved under
    * the old name from being read back.
    */
   public static final String stereotypesKey = "stereotypes";
   public static final String taggedValuesKey = "taggedValues";
   public static final String qualityScoreKey = "qualityScore";
   public static final String qualityReasonKey = "qualityReason";
   public static final String commentsKey = "comments";
   public static final String documentationKey = "documentation";
   public static final String voicesKey = "voices";
   public static final String referencesKey = "references";
   public static final String transitFromKey = "transitFrom";
   public static final String transitToKey = "transitTo";
   public static final String pmStatusKey = "pmStatus";
   public static final String pmDifficultyKey = "pmDifficulty";
   public static final String pmPriorityKey = "pmPriority";
   public static final String pmVersionKey = "pmVersion";
   public static final String pmIterationKey = "pmIteration";
   public static final String pmPhaseKey = "pmPhase";
   public static final String pmDisciplineKey = "pmDiscipline";
   public static final String pmAuthorKey = "pmAuthor";
   public static final String pmCreateDateTimeKey = "pmCreateDateTime";
   public static final String pmLastModifiedKey = "pmLastModified";
   public static final String userIdKey = "userID";
   public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
   /**
    * Null until a list is set or created by getStereotypes(true); while null nothing is saved for
    * stereotypes.
    */
   private StereotypeList stereotypes = null;
   /**
    * Listener added to every stereotype in the current list; obtained through getReferenceProperty
    * so add and remove use the same instance, and cleared when the list is set to null.
    */
   private ChangeListener2 stereotypesRef;
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesRef;
   /**
    * -1 is the unset value: buildSaveStateInner skips it and the quality score descriptor in
    * getProperty is built with -1.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsRef;
   /**
    * This holder and the two below are set only by onChange and passed to the list descriptors in
    * getProperty; each stays null until onChange delivers one.
    */
   private ElementFactory5 commentsHolder;
   private String documentation;
   /**
    * Starts as an empty string rather than null; buildSaveStateInner skips the empty string but
    * writes null.
    */
   private String documentationPlain = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesRef;
   private ElementFactory5 voicesHolder;
   private ReferenceList references = null;
   private ChangeListener2 referencesRef;
   private ElementFactory5 referencesHolder;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusRef;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyRef;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityRef;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionRef;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationRef;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseRef;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineRef;
   /**
    * Default author and creation time are taken from DefaultsProvider once, when the element is
    * constructed; both are written on save without a null check.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 is the unset value and is not written on save.
    */
   private int userIdLastNumericValue = 0;
   public ProjectElement(final ElementType mc)
   {
      super(mc);
   }
   /**
    * Notifying form; the two-argument overload does the work.
    */
   public void setStereotypes(final StereotypeList sl)
   {
      setStereotypes(sl, true);
   }
   /**
    * Never returns null: if no list exists, an empty one is created and attached without firing a
    * change.
    */
   public StereotypeList getStereotypes()
   {
      return getStereotypes(true);
   }
   /**
    * Swaps the stereotype list and rewires referenced-by links. The field is assigned first, then
    * each child of the old list loses the listener and the old list is released, then each child
    * of the new list gets the listener and the list is attached here. There is no identity check,
    * so passing the current list runs both halves on it. Change events fire only when notify is
    * true.
    */
   public void setStereotypes(StereotypeList sl, boolean notify)
   {
      StereotypeList oldVal = stereotypes;
      stereotypes = sl;
      if (oldVal != null)
      {
         // Children are unhooked only if a listener exists; a list that was set while empty never
         // got one.
         if (stereotypesRef != null)
         {
            ModelNode2 [] children = oldVal.getElements();
            int count = ((children == null) ? 0: children.length)
;
            for (int i = 0; i < count; ++i)
            {
               children[i].removeReferencedBy(stereotypesRef);
            }
         }
         oldVal.release();
      }
      if (sl != null)
      {
         ModelNode2 [] children = sl.getElements();
         int count = ((children == null) ? 0: children.length)
;
         // The listener is fetched only when there is at least one child, so setting an empty list
         // leaves stereotypesRef as it was.
         if ((count > 0) && (stereotypesRef == null))
         {
            stereotypesRef = getReferenceProperty(stereotypesKey);
         }
         for (int i = 0; i < count; ++i)
         {
            children[i].addReferencedBy(stereotypesRef);
         }
         // Unlike the comments, voices and references setters, this passes false as attach's third
         // argument and does no change-tracker handling for the children.
         sl.attach(this, stereotypesKey, false);
      }
      else
      {
         // Clearing the field means the next non-empty list gets a fresh listener from
         // getReferenceProperty.
         stereotypesRef = null;
      }
      // Same commit, fire, register sequence the scalar setters use; getStereotypes(true) passes
      // false to skip it during lazy creation.
      if (notify)
      {
         commitChange();
         fireChange(stereotypesKey, oldVal, sl);
         registerChange();
      }
   }
   /**
    * With create false this may return null; with create true a missing list is installed through
    * the silent path, so no event or registerChange results.
    */
   protected StereotypeList getStereotypes(boolean create)
   {
      if ((create) && (stereotypes == null))
      {
         setStereotypes(new StereotypeListImpl(this), false);
      }
      return stereotypes;
   }
   /**
    * Builds a new descriptor on every call by exact key match and passes unknown names to the
    * superclass. For scalar properties the last argument matches the field's initial value, such
    * as -1 for the quality score and 0 for the last numeric value.
    */
   @Override
   public PropertyDescriptor getProperty(final String name)
   {
      // Requesting this descriptor creates and attaches an empty stereotype list as a side effect
      // if none exists.
      if (stereotypesKey.equals(name))
         return new ProxyValueHolder(
            this,
            stereotypesKey,
            "Stereotypes",
            false,
            new String [] {"Stereotype"},
            getStereotypes(true));
      // Tagged values get their own descriptor type and accept elements named
      // TaggedValueContainer.
      if (taggedValuesKey.equals(name))
         return new TaggedValuesDescriptor(
            this,
            taggedValuesKey,
            "Tagged Values",
            true, new String [] {"TaggedValueContainer"},
            false);
      if (qualityScoreKey.equals(name))
         return new IntProperty(
            this,
            qualityScoreKey,
            "Quality Score",
            true,
            -1);
      if (qualityReasonKey.equals(name))
         return new StringProperty(
            this,
            qualityReasonKey,
            "Quality Reason",
            true,
            null);
      // The holder passed here comes from onChange and may still be null when the descriptor is
      // built.
      if (commentsKey.equals(name))
         return new ElementCommand(
            this,
            commentsKey,
            "Comments",
            true, new String [] {"Comment"},
            commentsHolder);
      if (documentationKey.equals(name))
         return new DocumentationProperty(
            this,
            documentationKey,
            "Documentation",
            true,
            null);
      if (voicesKey.equals(name))
         return new ElementCommand(
            this,
            voicesKey,
            "Voices",
            true, new String [] {"Voice"},
            voicesHolder);
      if (referencesKey.equals(name))
         return new ElementCommand(
            this,
            referencesKey,
            "References",
            true, new String [] {"Reference"},
            referencesHolder);
      if (transitFromKey.equals(name))
         return new StringProperty(
            this,
            transitFromKey,
            "Transit From",
            true,
            null);
      if (transitToKey.equals(name))
         return new StringProperty(
            this,
            transitToKey,
            "Transit To",
            true,
            null);
      // Each of the seven pm descriptors names one accepted element type and has no default
      // argument.
      if (pmStatusKey.equals(name))
         return new EnumProperty(
            this,
            pmStatusKey,
            "Pm Status",
            true, new String [] {"PMStatus"});
      if (pmDifficultyKey.equals(name))
         return new EnumProperty(
            this,
            pmDifficultyKey,
            "Pm Difficulty",
            true, new String [] {"PMDifficulty"});
      if (pmPriorityKey.equals(name))
         return new EnumProperty(
            this,
            pmPriorityKey,
            "Pm Priority",
            true, new String [] {"PMPriority"});
      if (pmVersionKey.equals(name))
         return new EnumProperty(
            this,
            pmVersionKey,
            "Pm Version",
            true, new String [] {"PMVersion"});
      if (pmIterationKey.equals(name))
         return new EnumProperty(
            this,
            pmIterationKey,
            "Pm Iteration",
            true, new String [] {"PMIteration"});
      if (pmPhaseKey.equals(name))
         return new EnumProperty(
            this,
            pmPhaseKey,
            "Pm Phase",
            true, new String [] {"PMPhase"});
      if (pmDisciplineKey.equals(name))
         return new EnumProperty(
            this,
            pmDisciplineKey,
            "Pm Discipline",
            true, new String [] {"PMDiscipline"});
      // The author and creation-time descriptors query DefaultsProvider again on each call, so
      // they use its current values, not the ones captured at construction.
      if (pmAuthorKey.equals(name))
         return new StringProperty(
            this,
            pmAuthorKey,
            "Pm Author",
            true,
            DefaultsProvider.getInstance().getDefaultAuthor());
      if (pmCreateDateTimeKey.equals(name))
         return new StringProperty(
            this,
            pmCreateDateTimeKey,
            "Pm Create Date Time",
            true,
            DefaultsProvider.getInstance().getCreateDateTime());
      if (pmLastModifiedKey.equals(name))
         return new StringProperty(
            this,
            pmLastModifiedKey,
            "Pm Last Modified",
            true,
            null);
      if (userIdKey.equals(name))
         return new StringProperty(
            this,
            userIdKey,
            "User ID",
            true,
            null);
      if (userIdLastNumericValueKey.equals(name))
         return new IntProperty(
            this,
            userIdLastNumericValueKey,
            "User IDLast Numeric Value",
            true,
            0);

      return super.getProperty(name);
   }
   /**
    * Creates one listener per list key on first request and caches it in the matching field, so
    * setters later pass the same instance to removeReferencedBy. Stereotypes use
    * StereotypeListener and the other three lists use CollectionListener. Tagged values and pm
    * values create their listeners inside their own setters instead.
    */
   @Override
   public ChangeListener2 getReferenceProperty(final String name)
   {
      if (stereotypesKey.equals(name))
      {
         if (stereotypesRef == null)
         {
            stereotypesRef = new StereotypeListener(this, stereotypesKey);
         }
         return stereotypesRef;
      }
      if (commentsKey.equals(name))
      {
         if (commentsRef == null)
         {
            commentsRef = new CollectionListener(this, commentsKey);
         }
         return commentsRef;
      }
      if (voicesKey.equals(name))
      {
         if (voicesRef == null)
         {
            voicesRef = new CollectionListener(this, voicesKey);
         }
         return voicesRef;
      }
      if (referencesKey.equals(name))
      {
         if (referencesRef == null)
         {
            referencesRef = new CollectionListener(this, referencesKey);
         }
         return referencesRef;
      }
      return super.getReferenceProperty(name);
   }
   /**
    * Adds this class's properties to the element built by the superclass, skipping null objects
    * and strings, a quality score of -1, a last numeric value of 0 and an empty plain
    * documentation string. Example: a new element whose only change is a quality score of 7 writes
    * the score, author and create time, and nothing else from this class.
    */
   @Override
   protected XmlElement buildSaveStateInner(final WriteContext ctx)
   throws IOException
   {
      XmlElement e = super.buildSaveStateInner(ctx);
      if (stereotypes != null)
         writeChild(e, ctx, stereotypesKey, stereotypes, false);
      if (taggedValues != null)
         writeChild(e, ctx, taggedValuesKey, taggedValues, true);
      if (qualityScore != -1)
         writeInt(e, qualityScoreKey, qualityScore);
      if (qualityReason != null)
         writeString(e, qualityReasonKey, qualityReason);
      if (comments != null)
         writeChild(e, ctx, commentsKey, comments, true);
      if (documentation != null)
         writeString(e, documentationKey, documentation);
      // Plain documentation is written when it is null or non-empty, under a literal tag that
      // loadChildren reads with the same literal.
      if (documentationPlain == null || !documentationPlain.equals(""))
         writeString(e, "documentation_plain", documentationPlain);
      if (voices != null)
         writeChild(e, ctx, voicesKey, voices, true);
      if (references != null)
         writeChild(e, ctx, referencesKey, references, true);
      if (transitFrom != null)
         writeString(e, transitFromKey, transitFrom);
      if (transitTo != null)
         writeString(e, transitToKey, transitTo);
      if (pmStatus != null)
         writeChild(e, ctx, pmStatusKey, pmStatus, false);
      if (pmDifficulty != null)
         writeChild(e, ctx, pmDifficultyKey, pmDifficulty, false);
      if (pmPriority != null)
         writeChild(e, ctx, pmPriorityKey, pmPriority, false);
      if (pmVersion != null)
         writeChild(e, ctx, pmVersionKey, pmVersion, false);
      if (pmIteration != null)
         writeChild(e, ctx, pmIterationKey, pmIteration, false);
      if (pmPhase != null)
         writeChild(e, ctx, pmPhaseKey, pmPhase, false);
      if (pmDiscipline != null)
         writeChild(e, ctx, pmDisciplineKey, pmDiscipline, false);
      // Written without a null check, unlike the fields around them.
      writeString(e, pmAuthorKey, pmAuthor);
      writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
      if (pmLastModified != null)
         writeString(e, pmLastModifiedKey, pmLastModified);
      if (userId != null)
         writeString(e, userIdKey, userId);
      if (userIdLastNumericValue != 0)
         writeInt(e, userIdLastNumericValueKey, userIdLastNumericValue);
      return e;
   }
   /**
    * Reads back everything buildSaveStateInner writes except stereotypes and the pm values, which
    * loadExtras handles. Scalar reads pass the current field as the fallback argument, except
    * author and create time, which pass null.
    */
   @Override
   protected void loadChildren(
         final XmlElement e,
         final ReadContext reader,
         final ReadOptions opts)
      throws IOException, ParseException
   {
      super.loadChildren(e, reader, opts);
      TaggedValueList mel = (TaggedValueList) readChild(
            e,
            reader,
            taggedValuesKey,
            taggedValues,
            true,
            opts);
      // A null result keeps the existing tagged values; the lists below are instead set to null
      // when nothing is read.
      if (mel != null)
         setTaggedValues(mel);
      setQualityScore(readInt(e, qualityScoreKey, qualityScore));
      setQualityReason(readString(e, qualityReasonKey, qualityReason));
      // A null result clears comments through the notifying setter. Otherwise an empty list is
      // installed first and the read elements are then added through the list's own add, so the
      // setter's per-child listener and tracker loop runs over no children.
      ModelNode2 [] reps3 = readChildren(e, reader, commentsKey, (ModelNode2 []) null, true, opts);
      if (reps3 == null)
         setComments((CommentList) null);
      else
      {
         int len = reps3.length;
         setComments(new CommentList());
         for (int i = 0; i < len; ++i)
         {
            comments.add(reps3[i]);
         }
      }
      // Both documentation forms are restored; each setter also fires the htmlDocumentation flag
      // event when its value actually changes.
      setDocumentation(readString(e, documentationKey, documentation));
      setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
      ModelNode2 [] reps5 = readChildren(e, reader, voicesKey, (ModelNode2 []) null, true, opts);
      if (reps5 == null)
         setVoices((VoiceList) null);
      else
      {
         int len = reps5.length;
         setVoices(new VoiceList());
         for (int i = 0; i < len; ++i)
         {
            voices.add(reps5[i]);
         }
      }
      ModelNode2 [] reps6 = readChildren(e, reader, referencesKey, (ModelNode2 []) null, true, opts);
      if (reps6 == null)
         setReferences((ReferenceList) null);
      else
      {
         int len = reps6.length;
         setReferences(new ReferenceList());
         for (int i = 0; i < len; ++i)
         {
            references.add(reps6[i]);
         }
      }
      setTransitFrom(readString(e, transitFromKey, transitFrom));
      setTransitTo(readString(e, transitToKey, transitTo));
      // Null is the fallback here, not the current field, so the value set at construction is not
      // reused as the fallback.
      setPmAuthor(readString(e, pmAuthorKey, null));
      setPmCreateDateTime(readString(e, pmCreateDateTimeKey, null));
      setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
      setUserId(readString(e, userIdKey, userId));
      setUserIdLastNumericValue(readInt(e, userIdLastNumericValueKey, userIdLastNumericValue));
   }
   /**
    * Separate loading step for stereotypes and the seven pm values. The stereotype list is rebuilt
    * or cleared, while a pm value is replaced only when a non-null one is read.
    */
   @Override
   protected void loadExtras(
         final XmlElement e,
         final ReadContext reader,
         final ReadOptions opts)
      throws IOException, ParseException
   {
      super.loadExtras(e, reader, opts);
      // Read with flag false, the same as when stereotypes are written.
      ModelNode2 [] reps0 = readChildren(e, reader, stereotypesKey, (ModelNode2 []) null, false, opts);
      if (reps0 == null)
         setStereotypes((StereotypeList) null);
      else
      {
         int len = reps0.length;
         // StereotypeListImpl takes this element in its constructor, while the other lists are
         // built with no arguments.
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < len; ++i)
         {
            stereotypes.add(reps0[i]);
         }
      }
      PmStatus mel = (PmStatus) readChild(
            e,
            reader,
            pmStatusKey,
            pmStatus,
            false,
            opts);
      if (mel != null)
         setPmStatus(mel);
      PmDifficulty mel2 = (PmDifficulty) readChild(
            e,
            reader,
            pmDifficultyKey,
            pmDifficulty,
            false,
            opts);
      if (mel2 != null)
         setPmDifficulty(mel2);
      PmPriority mel3 = (PmPriority) readChild(
            e,
            reader,
            pmPriorityKey,
            pmPriority,
            false,
            opts);
      if (mel3 != null)
         setPmPriority(mel3);
      PmVersion mel4 = (PmVersion) readChild(
            e,
            reader,
            pmVersionKey,
            pmVersion,
            false,
            opts);
      if (mel4 != null)
         setPmVersion(mel4);
      PmIteration mel5 = (PmIteration) readChild(
            e,
            reader,
            pmIterationKey,
            pmIteration,
            false,
            opts);
      if (mel5 != null)
         setPmIteration(mel5);
      PmPhase mel6 = (PmPhase) readChild(
            e,
            reader,
            pmPhaseKey,
            pmPhase,
            false,
            opts);
      if (mel6 != null)
         setPmPhase(mel6);
      PmDiscipline mel7 = (PmDiscipline) readChild(
            e,
            reader,
            pmDisciplineKey,
            pmDiscipline,
            false,
            opts);
      if (mel7 != null)
         setPmDiscipline(mel7);
   }
   /**
    * Generic collection setter; returns true when this class handled the key. Stereotypes always
    * get a new list wrapping er with no null branch, while the other three map a null er to
    * clearing the list. Every branch goes through the notifying setter.
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference er)
   {
      if (stereotypesKey.equals(name))
      {
         setStereotypes(new StereotypeListImpl(this, (ElementList3) er));
         return true;
      }
      if (commentsKey.equals(name))
      {
         setComments((er == null)
            ? null
            : new CommentList((ElementList3) er));
         return true;
      }
      if (voicesKey.equals(name))
      {
         setVoices((er == null)
            ? null
            : new VoiceList((ElementList3) er));
         return true;
      }
      if (referencesKey.equals(name))
      {
         setReferences((er == null)
            ? null
            : new ReferenceList((ElementList3) er));
         return true;
      }
      return super.setCollectionProperty(name, er);
   }
   /**
    * Uses the creating getters, so these four keys never return null and may create and attach an
    * empty list.
    */
   @Override
   public ElementReference getCollectionProperty(String name)
   {
      if (stereotypesKey.equals(name))
         return getStereotypes();
      if (commentsKey.equals(name))
         return getComments();
      if (voicesKey.equals(name))
         return getVoices();
      if (referencesKey.equals(name))
         return getReferences();
      return super.getCollectionProperty(name);
   }
   /**
    * Casts oe to the property's type without checking and calls the identity-checked setter; a
    * handled key returns true even when nothing changed.
    */
   @Override
   public boolean setElementProperty(
         final String name,
         final ModelNode2 oe)
   {
      if (taggedValuesKey.equals(name))
      {
         setTaggedValues((TaggedValueList) oe);
         return true;
      }
      if (pmStatusKey.equals(name))
      {
         setPmStatus((PmStatus) oe);
         return true;
      }
      if (pmDifficultyKey.equals(name))
      {
         setPmDifficulty((PmDifficulty) oe);
         return true;
      }
      if (pmPriorityKey.equals(name))
      {
         setPmPriority((PmPriority) oe);
         return true;
      }
      if (pmVersionKey.equals(name))
      {
         setPmVersion((PmVersion) oe);
         return true;
      }
      if (pmIterationKey.equals(name))
      {
         setPmIteration((PmIteration) oe);
         return true;
      }
      if (pmPhaseKey.equals(name))
      {
         setPmPhase((PmPhase) oe);
         return true;
      }
      if (pmDisciplineKey.equals(name))
      {
         setPmDiscipline((PmDiscipline) oe);
         return true;
      }
      return super.setElementProperty(name, oe);
   }
   /**
    * Returns the fields directly, so any of these may be null.
    */
   @Override
   public ModelNode2 getElementProperty(final String name)
   {
      if (taggedValuesKey.equals(name))
         return getTaggedValues();
      if (pmStatusKey.equals(name))
         return getPmStatus();
      if (pmDifficultyKey.equals(name))
         return getPmDifficulty();
      if (pmPriorityKey.equals(name))
         return getPmPriority();
      if (pmVersionKey.equals(name))
         return getPmVersion();
      if (pmIterationKey.equals(name))
         return getPmIteration();
      if (pmPhaseKey.equals(name))
         return getPmPhase();
      if (pmDisciplineKey.equals(name))
         return getPmDiscipline();
      return super.getElementProperty(name);
   }
   /**
    * Adding tagged values replaces the current list, the same as setElementProperty.
    */
   @Override
   public boolean addElementProperty(
         final String name,
         final ModelNode2 oe)
   {
      if (taggedValuesKey.equals(name))
      {
         setTaggedValues((TaggedValueList) oe);
         return true;
      }
      return super.addElementProperty(name, oe);
   }
   @Override
   public ModelNode2 getElementRef(final String name)
   {
      if (taggedValuesKey.equals(name))
         return getTaggedValues();
      return super.getElementRef(name);
   }
   /**
    * Returns true as soon as any reference, voice or comment element, or the tagged value list
    * itself, reports being owned by a diagram. The checks run in that order and read the fields
    * directly, so no list is created. Example: two references not owned by a diagram and a first
    * voice that is owned gives true after three checks.
    */
   @Override
   protected boolean isLocalOnly()
   {
      if (references != null)
      {
         Iterator e = references.iterator();
         while (e.hasNext())
         {
            // Each list item is cast to ModelElement, so a list holding another node type would
            // throw here.
            ModelElement me = (ModelElement) e.next();
            if (me.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (voices != null)
      {
         Iterator e = voices.iterator();
         while (e.hasNext())
         {
            ModelElement me = (ModelElement) e.next();
            if (me.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (comments != null)
      {
         Iterator e = comments.iterator();
         while (e.hasNext())
         {
            ModelElement me = (ModelElement) e.next();
            if (me.isOwnedByDiagram())
            {
               return true;
            }
         }
      }
      if (taggedValues != null)
      {
         if (taggedValues.isOwnedByDiagram()) return true;
      }
      return super.isLocalOnly();
   }
   /**
    * Handles the two int-valued keys; other names go to the superclass.
    */
   @Override
   public boolean setIntProperty(String name, int i)
   {
      if (qualityScoreKey.equals(name))
      {
         setQualityScore(i);
         return true;
      }
      if (userIdLastNumericValueKey.equals(name))
      {
         setUserIdLastNumericValue(i);
         return true;
      }
      return super.setIntProperty(name, i);
   }
   /**
    * Same two keys as setIntProperty; the unset values -1 and 0 come back as they are.
    */
   @Override
   public int getIntProperty(String name)
   {
      if (qualityScoreKey.equals(name))
         return getQualityScore();
      if (userIdLastNumericValueKey.equals(name))
         return getUserIdLastNumericValue();
      return super.getIntProperty(name);
   }
   /**
    * String forms for display or lookup: ints go through String.valueOf, so an unset quality score
    * reads as "-1". The documentation key yields the plain text, not the HTML form.
    */
   @Override
   public String getPropertyValue(final String name)
   {
      if (qualityScoreKey.equals(name))
         return String.valueOf(getQualityScore());
      if (qualityReasonKey.equals(name))
         return getQualityReason();
      if (documentationKey.equals(name))
         return getDocumentationPlain();
      if (transitFromKey.equals(name))
         return getTransitFrom();
      if (transitToKey.equals(name))
         return getTransitTo();
      if (pmAuthorKey.equals(name))
         return getPmAuthor();
      if (pmCreateDateTimeKey.equals(name))
         return getPmCreateDateTime();
      if (pmLastModifiedKey.equals(name))
         return getPmLastModified();
      if (userIdKey.equals(name))
         return getUserId();
      if (userIdLastNumericValueKey.equals(name))
         return String.valueOf(getUserIdLastNumericValue());
      return super.getPropertyValue(name);
   }
   /**
    * The documentation key here sets the plain text, while setStringPropertyB with the same key
    * sets the HTML form.
    */
   @Override
   public boolean setStringProperty(final String name, final String val)
   {
      if (qualityReasonKey.equals(name))
      {
         setQualityReason(val);
         return true;
      }
      if (documentationKey.equals(name))
      {
         setDocumentationPlain(val);
         return true;
      }
      if (transitFromKey.equals(name))
      {
         setTransitFrom(val);
         return true;
      }
      if (transitToKey.equals(name))
      {
         setTransitTo(val);
         return true;
      }
      if (pmAuthorKey.equals(name))
      {
         setPmAuthor(val);
         return true;
      }
      if (pmCreateDateTimeKey.equals(name))
      {
         setPmCreateDateTime(val);
         return true;
      }
      if (pmLastModifiedKey.equals(name))
      {
         setPmLastModified(val);
         return true;
      }
      if (userIdKey.equals(name))
      {
         setUserId(val);
         return true;
      }
      return super.setStringProperty(name, val);
   }
   /**
    * Same mapping as setCollectionProperty for comments, voices and references; stereotypes are
    * not handled here and go to the superclass.
    */
   @Override
   public boolean addCollectionProperty(
         final String name,
         final ElementReference er)
   {
      if (commentsKey.equals(name))
      {
         setComments((er == null)
            ? null
            : new CommentList((ElementList3) er));
         return true;
      }
      if (voicesKey.equals(name))
      {
         setVoices((er == null)
            ? null
            : new VoiceList((ElementList3) er));
         return true;
      }
      if (referencesKey.equals(name))
      {
         setReferences((er == null)
            ? null
            : new ReferenceList((ElementList3) er));
         return true;
      }
      return super.addCollectionProperty(name, er);
   }
   /**
    * Creating getters again, so a missing list is created and attached.
    */
   @Override
   public ElementReference getListProperty(final String name)
   {
      if (commentsKey.equals(name))
         return getComments();
      if (voicesKey.equals(name))
         return getVoices();
      if (referencesKey.equals(name))
         return getReferences();
      return super.getListProperty(name);
   }
   /**
    * Stores the holder supplied for each list key; getProperty hands these to the list
    * descriptors.
    */
   @Override
   public void onChange(
         final String name,
         final ElementFactory5 value)
   {
      if (commentsKey.equals(name))
         this.commentsHolder = value;
      else if (voicesKey.equals(name))
         this.voicesHolder = value;
      else if (referencesKey.equals(name))
         this.referencesHolder = value;
      else
         super.onChange(name, value);
   }
   /**
    * Documentation key maps to the HTML setter here.
    */
   @Override
   public boolean setStringPropertyB(final String name, final String cm)
   {
      if (documentationKey.equals(name))
      {
         setDocumentation(cm);
         return true;
      }
      return super.setStringPropertyB(name, cm);
   }
   /**
    * ignoreDefault is passed as getDocumentation's withPlain flag, so with true and no HTML text
    * the plain text comes back converted to HTML.
    */
   @Override
   public String getStringPropertyFlag(
         final String name,
         final boolean ignoreDefault)
   {
      if (documentationKey.equals(name))
         return getDocumentation(ignoreDefault);
      return super.getStringPropertyFlag(name, ignoreDefault);
   }
   /**
    * Replaces the list only when it is a different object. The change is committed, fired and
    * registered before the referenced-by listener moves from the old list to the new one. If the
    * new list has a change tracker, that tracker is told to track the list and is set back on it.
    */
   public void setTaggedValues(final TaggedValueList new_taggedValues)
   {
      TaggedValueList old = taggedValues;
      if (old != new_taggedValues)
      {
         taggedValues = new_taggedValues;
         commitChange();
         fireChange(taggedValuesKey, old, new_taggedValues);
         registerChange();
         if (old != null)
         {
            // The cached listener is still the one added to the old list, because it is only
            // replaced when the new value is null.
            old.removeReferencedBy(taggedValuesRef);
         }
         if (new_taggedValues != null)
         {
            if (taggedValuesRef == null)
            {
               // Created once and reused across later replacements as long as the value stays
               // non-null.
               taggedValuesRef = new TaggedValueListener(this, taggedValuesKey);
            }
            new_taggedValues.addReferencedBy(taggedValuesRef);
            ChangeTracker mct = new_taggedValues.getChangeTracker();
            if (mct != null)
            {
               mct.track(new_taggedValues, false);
               new_taggedValues.setChangeTracker(mct);
            }
         }
         else
         {
            taggedValuesRef = null;
         }
      }
   }
   public TaggedValueList getTaggedValues()
   {
      return this.taggedValues;
   }
   /**
    * Plain int comparison, so setting the same score does nothing; setting -1 makes the score
    * unsaved.
    */
   public void setQualityScore(int new_qualityScore)
   {
      int old = qualityScore;
      if (old != new_qualityScore)
      {
         qualityScore = new_qualityScore;
         commitChange();
         fireIntChange(qualityScoreKey, old, new_qualityScore);
         registerChange();
      }
   }
   public int getQualityScore()
   {
      return this.qualityScore;
   }
   /**
    * Reference check first, then equals. Null to "x" passes through old == null, "x" to null
    * passes because equals(null) is false, and two equal but distinct strings stop at equals with
    * no event.
    */
   public void setQualityReason(String new_qualityReason)
   {
      String old = qualityReason;
      if (old != new_qualityReason)
      {
         if ((old == null) || (!old.equals(new_qualityReason)))
         {
            qualityReason = new_qualityReason;
            commitChange();
            fireChange(qualityReasonKey, old, new_qualityReason);
            registerChange();
         }
      }
   }
   public String getQualityReason()
   {
      return this.qualityReason;
   }
   /**
    * Notifying form; the two-argument overload does the work.
    */
   public void setComments(final CommentList new_comments)
   {
      setComments(new_comments, true);
   }
   /**
    * Never null: creates and attaches an empty list silently when needed.
    */
   public CommentList getComments()
   {
      return getComments(true);
   }
   /**
    * Same unhook, release and hook sequence as setStereotypes, plus per-child change-tracker
    * handling, and the list is attached with true as the third argument.
    */
   public void setComments(CommentList new_comments, boolean notify)
   {
      CommentList oldVal = comments;
      comments = new_comments;
      if (oldVal != null)
      {
         if (commentsRef != null)
         {
            ModelNode2 [] children = oldVal.getElements();
            int count = ((children == null) ? 0: children.length)
;
            for (int i = 0; i < count; ++i)
            {
               children[i].removeReferencedBy(commentsRef);
            }
         }
         oldVal.release();
      }
      if (new_comments != null)
      {
         ModelNode2 [] children = new_comments.getElements();
         int count = ((children == null) ? 0: children.length)
;
         if ((count > 0) && (commentsRef == null))
         {
            commentsRef = getReferenceProperty(commentsKey);
         }
         for (int i = 0; i < count; ++i)
         {
            children[i].addReferencedBy(commentsRef);
            ChangeTracker mct = children[i].getChangeTracker();
            if (mct != null)
            {
               // re-register with the tracker, then restore the child's pending change records
               Subscription [] crs = null;
               // The views are captured inside the try, so the finally block puts back whatever
               // was captured even if track or setChangeTracker throws; if the capture returned
               // null nothing is restored.
               try
               {
                  crs = children[i].getModelViewArray();
                  mct.track(children[i], false);
                  children[i].setChangeTracker(mct);
               }
               finally
               {
                  if (crs != null)
                  {
                     // Clearing first leaves the child with exactly the captured views, re-added
                     // in array order.
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < crs.length; ++j)
                     {
                        children[i].addModelView(crs[j]);
                     }
                  }
               }
            }
         }
         new_comments.attach(this, commentsKey, true);
      }
      else
      {
         commentsRef = null;
      }
      if (notify)
      {
         commitChange();
         fireChange(commentsKey, oldVal, new_comments);
         registerChange();
      }
   }
   /**
    * With create false this may return null; with create true the list is created without
    * notifying.
    */
   protected CommentList getComments(boolean create)
   {
      if (create)
      {
         if (comments == null)
         {
            setComments(new CommentList(), false);
         }
      }
      return this.comments;
   }
   /**
    * Sets the HTML form; on a real change it fires under documentationKey, registers, then fires
    * an htmlDocumentation flag event from false to true.
    */
   public void setDocumentation(String new_documentation)
   {
      String old = documentation;
      if (old != new_documentation)
      {
         if ((old == null) || (!old.equals(new_documentation)))
         {
            documentation = new_documentation;
            commitChange();
            fireChange(documentationKey, old, new_documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);;
         }
      }
   }
   public String getDocumentation()
   {
      return getDocumentation(true);
   }
   /**
    * HTML text wins whenever it is set. Otherwise the plain text is returned through
    * TextUtils.toHtml when withPlain is true, or unchanged when it is false.
    */
   public String getDocumentation(boolean withPlain)
   {
      if (documentation != null) return documentation;
      if (withPlain)
      {
         return TextUtils.toHtml(this.documentationPlain);
      }
      return this.documentationPlain;
   }
   /**
    * Fires under documentationKey, the same key the HTML setter uses, so a listener cannot tell
    * from the key alone which form changed.
    */
   public void setDocumentationPlain(String new_documentationPlain)
   {
      String old = documentationPlain;
      if (old != new_documentationPlain)
      {
         if ((old == null) || (!old.equals(new_documentationPlain)))
         {
            documentationPlain = new_documentationPlain;
            commitChange();
            fireChange(documentationKey, old, new_documentationPlain);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);;
         }
      }
   }
   public String getDocumentationPlain()
   {
      return this.documentationPlain;
   }
   public void setVoices(final VoiceList new_voices)
   {
      setVoices(new_voices, true);
   }
   public VoiceList getVoices()
   {
      return getVoices(true);
   }
   /**
    * Same shape as setComments, applied to the voices list and voicesRef.
    */
   public void setVoices(VoiceList new_voices, boolean notify)
   {
      VoiceList oldVal = voices;
      voices = new_voices;
      if (oldVal != null)
      {
         if (voicesRef != null)
         {
            ModelNode2 [] children = oldVal.getElements();
            int count = ((children == null) ? 0: children.length)
;
            for (int i = 0; i < count; ++i)
            {
               children[i].removeReferencedBy(voicesRef);
            }
         }
         oldVal.release();
      }
      if (new_voices != null)
      {
         ModelNode2 [] children = new_voices.getElements();
         int count = ((children == null) ? 0: children.length)
;
         if ((count > 0) && (voicesRef == null))
         {
            voicesRef = getReferenceProperty(voicesKey);
         }
         for (int i = 0; i < count; ++i)
         {
            children[i].addReferencedBy(voicesRef);
            ChangeTracker mct = children[i].getChangeTracker();
            if (mct != null)
            {
               // re-register with the tracker, then restore the child's pending change records
               Subscription [] crs = null;
               try
               {
                  crs = children[i].getModelViewArray();
                  mct.track(children[i], false);
                  children[i].setChangeTracker(mct);
               }
               finally
               {
                  if (crs != null)
                  {
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < crs.length; ++j)
                     {
                        children[i].addModelView(crs[j]);
                     }
                  }
               }
            }
         }
         new_voices.attach(this, voicesKey, true);
      }
      else
      {
         voicesRef = null;
      }
      if (notify)
      {
         commitChange();
         fireChange(voicesKey, oldVal, new_voices);
         registerChange();
      }
   }
   /**
    * Same lazy, silent creation as getComments(boolean).
    */
   protected VoiceList getVoices(boolean create)
   {
      if (create)
      {
         if (voices == null)
         {
            setVoices(new VoiceList(), false);
         }
      }
      return this.voices;
   }
   public void setReferences(final ReferenceList new_references)
   {
      setReferences(new_references, true);
   }
   public ReferenceList getReferences()
   {
      return getReferences(true);
   }
   /**
    * Same shape as setComments, applied to the references list and referencesRef.
    */
   public void setReferences(ReferenceList new_references, boolean notify)
   {
      ReferenceList oldVal = references;
      references = new_references;
      if (oldVal != null)
      {
         if (referencesRef != null)
         {
            ModelNode2 [] children = oldVal.getElements();
            int count = ((children == null) ? 0: children.length)
;
            for (int i = 0; i < count; ++i)
            {
               children[i].removeReferencedBy(referencesRef);
            }
         }
         oldVal.release();
      }
      if (new_references != null)
      {
         ModelNode2 [] children = new_references.getElements();
         int count = ((children == null) ? 0: children.length)
;
         if ((count > 0) && (referencesRef == null))
         {
            referencesRef = getReferenceProperty(referencesKey);
         }
         for (int i = 0; i < count; ++i)
         {
            children[i].addReferencedBy(referencesRef);
            ChangeTracker mct = children[i].getChangeTracker();
            if (mct != null)
            {
               // re-register with the tracker, then restore the child's pending change records
               Subscription [] crs = null;
               try
               {
                  crs = children[i].getModelViewArray();
                  mct.track(children[i], false);
                  children[i].setChangeTracker(mct);
               }
               finally
               {
                  if (crs != null)
                  {
                     children[i].clearViewsNoCheck();
                     for (int j = 0; j < crs.length; ++j)
                     {
                        children[i].addModelView(crs[j]);
                     }
                  }
               }
            }
         }
         new_references.attach(this, referencesKey, true);
      }
      else
      {
         referencesRef = null;
      }
      if (notify)
      {
         commitChange();
         fireChange(referencesKey, oldVal, new_references);
         registerChange();
      }
   }
   /**
    * Same lazy, silent creation as getComments(boolean).
    */
   protected ReferenceList getReferences(boolean create)
   {
      if (create)
      {
         if (references == null)
         {
            setReferences(new ReferenceList(), false);
         }
      }
      return this.references;
   }
   /**
    * Same null-aware comparison as setQualityReason; only a real change fires.
    */
   public void setTransitFrom(String new_transitFrom)
   {
      String old = transitFrom;
      if (old != new_transitFrom)
      {
         if ((old == null) || (!old.equals(new_transitFrom)))
         {
            transitFrom = new_transitFrom;
            commitChange();
            fireChange(transitFromKey, old, new_transitFrom);
            registerChange();
         }
      }
   }
   public String getTransitFrom()
   {
      return this.transitFrom;
   }
   /**
    * Same comparison rules as setTransitFrom.
    */
   public void setTransitTo(String new_transitTo)
   {
      String old = transitTo;
      if (old != new_transitTo)
      {
         if ((old == null) || (!old.equals(new_transitTo)))
         {
            transitTo = new_transitTo;
            commitChange();
            fireChange(transitToKey, old, new_transitTo);
            registerChange();
         }
      }
   }
   public String getTransitTo()
   {
      return this.transitTo;
   }
   /**
    * Same sequence as setTaggedValues without tracker handling: commit, fire and register first,
    * then move the PmListener from the old value to the new one. Null drops the listener, so the
    * next value gets a new one.
    */
   public void setPmStatus(final PmStatus new_pmStatus)
   {
      PmStatus old = pmStatus;
      if (old != new_pmStatus)
      {
         pmStatus = new_pmStatus;
         commitChange();
         fireChange(pmStatusKey, old, new_pmStatus);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmStatusRef);
         }
         if (new_pmStatus != null)
         {
            if (pmStatusRef == null)
            {
               pmStatusRef = new PmListener(this, pmStatusKey);
            }
            new_pmStatus.addReferencedBy(pmStatusRef);
         }
         else
         {
            pmStatusRef = null;
         }
      }
   }
   public PmStatus getPmStatus()
   {
      return this.pmStatus;
   }
   /**
    * Same pattern as setPmStatus for the difficulty value and its own listener field.
    */
   public void setPmDifficulty(final PmDifficulty new_pmDifficulty)
   {
      PmDifficulty old = pmDifficulty;
      if (old != new_pmDifficulty)
      {
         pmDifficulty = new_pmDifficulty;
         commitChange();
         fireChange(pmDifficultyKey, old, new_pmDifficulty);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmDifficultyRef);
         }
         if (new_pmDifficulty != null)
         {
            if (pmDifficultyRef == null)
            {
               pmDifficultyRef = new PmListener(this, pmDifficultyKey);
            }
            new_pmDifficulty.addReferencedBy(pmDifficultyRef);
         }
         else
         {
            pmDifficultyRef = null;
         }
      }
   }
   public PmDifficulty getPmDifficulty()
   {
      return this.pmDifficulty;
   }
   /**
    * Same pattern as setPmStatus, for priority.
    */
   public void setPmPriority(final PmPriority new_pmPriority)
   {
      PmPriority old = pmPriority;
      if (old != new_pmPriority)
      {
         pmPriority = new_pmPriority;
         commitChange();
         fireChange(pmPriorityKey, old, new_pmPriority);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmPriorityRef);
         }
         if (new_pmPriority != null)
         {
            if (pmPriorityRef == null)
            {
               pmPriorityRef = new PmListener(this, pmPriorityKey);
            }
            new_pmPriority.addReferencedBy(pmPriorityRef);
         }
         else
         {
            pmPriorityRef = null;
         }
      }
   }
   public PmPriority getPmPriority()
   {
      return this.pmPriority;
   }
   /**
    * Same pattern as setPmStatus, for version.
    */
   public void setPmVersion(final PmVersion new_pmVersion)
   {
      PmVersion old = pmVersion;
      if (old != new_pmVersion)
      {
         pmVersion = new_pmVersion;
         commitChange();
         fireChange(pmVersionKey, old, new_pmVersion);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmVersionRef);
         }
         if (new_pmVersion != null)
         {
            if (pmVersionRef == null)
            {
               pmVersionRef = new PmListener(this, pmVersionKey);
            }
            new_pmVersion.addReferencedBy(pmVersionRef);
         }
         else
         {
            pmVersionRef = null;
         }
      }
   }
   public PmVersion getPmVersion()
   {
      return this.pmVersion;
   }
   /**
    * Same pattern as setPmStatus, for iteration.
    */
   public void setPmIteration(final PmIteration new_pmIteration)
   {
      PmIteration old = pmIteration;
      if (old != new_pmIteration)
      {
         pmIteration = new_pmIteration;
         commitChange();
         fireChange(pmIterationKey, old, new_pmIteration);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmIterationRef);
         }
         if (new_pmIteration != null)
         {
            if (pmIterationRef == null)
            {
               pmIterationRef = new PmListener(this, pmIterationKey);
            }
            new_pmIteration.addReferencedBy(pmIterationRef);
         }
         else
         {
            pmIterationRef = null;
         }
      }
   }
   public PmIteration getPmIteration()
   {
      return this.pmIteration;
   }
   /**
    * Same pattern as setPmStatus, for phase.
    */
   public void setPmPhase(final PmPhase new_pmPhase)
   {
      PmPhase old = pmPhase;
      if (old != new_pmPhase)
      {
         pmPhase = new_pmPhase;
         commitChange();
         fireChange(pmPhaseKey, old, new_pmPhase);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmPhaseRef);
         }
         if (new_pmPhase != null)
         {
            if (pmPhaseRef == null)
            {
               pmPhaseRef = new PmListener(this, pmPhaseKey);
            }
            new_pmPhase.addReferencedBy(pmPhaseRef);
         }
         else
         {
            pmPhaseRef = null;
         }
      }
   }
   public PmPhase getPmPhase()
   {
      return this.pmPhase;
   }
   /**
    * Same pattern as setPmStatus, for discipline.
    */
   public void setPmDiscipline(final PmDiscipline new_pmDiscipline)
   {
      PmDiscipline old = pmDiscipline;
      if (old != new_pmDiscipline)
      {
         pmDiscipline = new_pmDiscipline;
         commitChange();
         fireChange(pmDisciplineKey, old, new_pmDiscipline);
         registerChange();
         if (old != null)
         {
            old.removeReferencedBy(pmDisciplineRef);
         }
         if (new_pmDiscipline != null)
         {
            if (pmDisciplineRef == null)
            {
               pmDisciplineRef = new PmListener(this, pmDisciplineKey);
            }
            new_pmDiscipline.addReferencedBy(pmDisciplineRef);
         }
         else
         {
            pmDisciplineRef = null;
         }
      }
   }
   public PmDiscipline getPmDiscipline()
   {
      return this.pmDiscipline;
   }
   /**
    * Accepts null; loadChildren calls this with the result of a read whose fallback is null.
    */
   public void setPmAuthor(String new_pmAuthor)
   {
      String old = pmAuthor;
      if (old != new_pmAuthor)
      {
         if ((old == null) || (!old.equals(new_pmAuthor)))
         {
            pmAuthor = new_pmAuthor;
            commitChange();
            fireChange(pmAuthorKey, old, new_pmAuthor);
            registerChange();
         }
      }
   }
   public String getPmAuthor()
   {
      return this.pmAuthor;
   }
   /**
    * Same comparison rules as setPmAuthor; loadChildren also reads this with a null fallback.
    */
   public void setPmCreateDateTime(String new_pmCreateDateTime)
   {
      String old = pmCreateDateTime;
      if (old != new_pmCreateDateTime)
      {
         if ((old == null) || (!old.equals(new_pmCreateDateTime)))
         {
            pmCreateDateTime = new_pmCreateDateTime;
            commitChange();
            fireChange(pmCreateDateTimeKey, old, new_pmCreateDateTime);
            registerChange();
         }
      }
   }
   public String getPmCreateDateTime()
   {
      return this.pmCreateDateTime;
   }
   /**
    * Null-aware comparison as in the other string setters; it commits and fires the change.
    */
   public void setPmLastModified(String new_pmLastModified)
   {
      String old = pmLastModified;
      if (old != new_pmLastModified)
      {
         if ((old == null) || (!old.equals(new_pmLastModified)))
         {
            pmLastModified = new_pmLastModified;
            commitChange();
            fireChange(pmLastModifiedKey, old, new_pmLastModified);
         }
      }
   }
   public String getPmLastModified()
   {
      return this.pmLastModified;
   }
   /**
    * After the change is registered, ElementIdManager is asked to refresh this element; an
    * unchanged id skips that call.
    */
   public void setUserId(String new_userId)
   {
      String old = userId;
      if (old != new_userId)
      {
         if ((old == null) || (!old.equals(new_userId)))
         {
            userId = new_userId;
            commitChange();
            fireChange(userIdKey, old, new_userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
         }
      }
   }
   public String getUserId()
   {
      return this.userId;
   }
   /**
    * Plain int comparison; setting 0 makes the value unsaved by buildSaveStateInner.
    */
   public void setUserIdLastNumericValue(int new_userIdLastNumericValue)
   {
      int old = userIdLastNumericValue;
      if (old != new_userIdLastNumericValue)
      {
         userIdLastNumericValue = new_userIdLastNumericValue;
         commitChange();
         fireIntChange(userIdLastNumericValueKey, old, new_userIdLastNumericValue);
         registerChange();
      }
   }
   public int getUserIdLastNumericValue()
   {
      return this.userIdLastNumericValue;
   }
}
