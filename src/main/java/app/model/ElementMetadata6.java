/*
 * Holds a model element's descriptive metadata on top of ModelElement35: stereotypes, tagged
 * values, a quality score and reason, comments, documentation in rich and plain form, voices,
 * references, transit strings, seven PM child elements, author and date strings, and a user ID
 * with a numeric counter. Setters store the new value, then call commitChange, fire a change event
 * carrying the old and new values, and usually call registerChange. Elements held in lists and
 * single child elements are tied back to this element through ChangeListener2 adapters, which are
 * created only when first needed. The string-keyed accessors (getProperty, the set/get*Property
 * family, getCollectionProperty, getListProperty) route each known name to the typed members and
 * pass any other name to the superclass. Saving writes only values that differ from their
 * defaults, and loading reads them back in two passes, loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ElementMetadata6 extends ModelElement35
{

   /**
    * Property-name keys. The dispatch methods below spell the same names as literals, and only the
    * PM_* keys are referenced by constant, when PmListener adapters are built. Renaming a constant
    * therefore does not rename the property anywhere else.
    */
   public final static String STEREOTYPES_KEY = "stereotypes";


   public final static String TAGGED_VALUES_KEY = "taggedValues";


   public final static String QUALITY_SCORE_KEY = "qualityScore";


   public final static String QUALITY_REASON_KEY = "qualityReason";


   public final static String COMMENTS_KEY = "comments";


   public final static String DOCUMENTATION_KEY = "documentation";


   public final static String VOICES_KEY = "voices";


   public final static String REFERENCES_KEY = "references";


   public final static String TRANSIT_FROM_KEY = "transitFrom";


   public final static String TRANSIT_TO_KEY = "transitTo";


   public final static String PM_STATUS_KEY = "pmStatus";


   public final static String PM_DIFFICULTY_KEY = "pmDifficulty";


   public final static String PM_PRIORITY_KEY = "pmPriority";


   public final static String PM_VERSION_KEY = "pmVersion";


   public final static String PM_ITERATION_KEY = "pmIteration";


   public final static String PM_PHASE_KEY = "pmPhase";


   public final static String PM_DISCIPLINE_KEY = "pmDiscipline";


   public final static String PM_AUTHOR_KEY = "pmAuthor";


   public final static String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";


   public final static String PM_LAST_MODIFIED_KEY = "pmLastModified";


   public final static String USER_ID_KEY = "userID";


   /**
    * Key for the integer counter that sits beside userID. It is saved and read under this same
    * spelling.
    */
   public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";

   /**
    * Null until a getter, the stereotypes property descriptor, a collection setter or loadExtras
    * installs a list. A null list is not written on save.
    */
   private StereotypeList stereotypes = null;
   /**
    * Shared adapter registered on every stereotype element through addReferencedBy.
    * getReferenceProperty creates it on demand, and it is reset to null whenever the list is set
    * to null.
    */
   private ChangeListener2 stereotypesAdapter;
   private TaggedValueList taggedValues = null;
   /**
    * Built directly in setTaggedValues as a TaggedValueListener, not through getReferenceProperty.
    */
   private ChangeListener2 taggedValuesAdapter;
   /**
    * -1 means the score is unset. buildSaveStateInner skips it, and the qualityScore descriptor in
    * getProperty uses the same -1 as its default.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList comments = null;
   private ChangeListener2 commentsAdapter;
   /**
    * Factory stored by onChange for "comments" and handed to the comments descriptor in
    * getProperty. It stays null until onChange supplies one.
    */
   private ElementFactory5 commentsListener;
   /**
    * Rich form of the documentation. While it is null, getRenderedDocumentation falls back to
    * plainDocumentation.
    */
   private String documentation;
   /**
    * Plain form. It starts as an empty string, which buildSaveStateInner treats as nothing to
    * write; a null value is still written.
    */
   private String plainDocumentation = "";
   private VoiceList voices = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesListener;
   private ReferenceList references = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesListener;
   private String transitFrom = null;
   private String transitTo = null;
   private PmStatus pmStatus = null;
   private ChangeListener2 pmStatusAdapter;
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyAdapter;
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityAdapter;
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionAdapter;
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationAdapter;
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseAdapter;
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineAdapter;
   /**
    * Seeded from DefaultsProvider when the instance is built. It is always written on save,
    * whatever its value.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   /**
    * Also seeded at construction and always written on save. On load it is replaced by readString
    * with a null fallback, not kept.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userID = null;
   /**
    * 0 is the unset value, so it is omitted from saved state while it stays 0.
    */
   private int userIDLastNumericValue = 0;

   /**
    * Only passes the element type to ModelElement35. Every metadata field keeps its initializer
    * value until a setter or a load changes it.
    */
   public ElementMetadata6(ElementType context)
   {
      super(context);
   }


   /**
    * Public replacement of the stereotype list. Because allowReplace is true, it always commits
    * and fires a change event, even when the same list is passed again.
    */
   public void setStereotypes(StereotypeList stereotypes)
   {
      setStereotypes(stereotypes, true);
   }

   /**
    * Never returns null. A missing list is created empty and installed silently, without a change
    * event.
    */
   public StereotypeList getStereotypes()
   {
      return getOrCreateStereotypes(true);
   }

   /**
    * Swaps in a new stereotype list and rewires reference tracking. Each element of the old list
    * is unhooked from stereotypesAdapter before the old list is detached. Each element of the new
    * list is then hooked to the adapter, and the list is given this element as owner under
    * "stereotypes". Old and new are not compared, so passing the current list again detaches it
    * and hooks it anew. With allowReplace false, commitChange, the event and registerChange are
    * all skipped; this is how lazy creation stays silent.
    */
   public void setStereotypes(StereotypeList stereotypes, boolean allowReplace)
   {
      StereotypeList oldStereotypes = this.stereotypes;
      this.stereotypes = stereotypes;
      if (oldStereotypes != null)
      {
         // The adapter exists only after a non-empty list was set or getReferenceProperty was
         // asked for it. While it is still null, the unhook loop is skipped.
         if (stereotypesAdapter != null)
         {
            ModelNode2[] olds = oldStereotypes.getElements();
            // A null element array counts as zero elements, so neither loop runs.
            int len = olds == null ? 0 : olds.length;
            for (int i = 0; i < len; i++)
            {
               olds[i].removeReferencedBy(stereotypesAdapter);
            }
         }
         oldStereotypes.detach();
      }
      if (stereotypes != null)
      {
         ModelNode2[] news = stereotypes.getElements();
         int len = news == null ? 0 : news.length;
         // The adapter is created only when there is at least one element to hook. An empty new
         // list leaves a null adapter null.
         if (len > 0 && stereotypesAdapter == null)
         {
            stereotypesAdapter = getReferenceProperty("stereotypes");
         }
         for (int i = 0; i < len; i++)
         {
            news[i].addReferencedBy(stereotypesAdapter);
         }
         // Ownership is assigned after the elements are hooked. The last argument here is false,
         // whereas the other three lists use attach with true.
         stereotypes.setOwner(this, "stereotypes", false);
      }
      else
      {
         // With no list there is nothing to notify, so the adapter is dropped. The next non-empty
         // list gets a fresh one from getReferenceProperty.
         stereotypesAdapter = null;
      }
      if (allowReplace)
      {
         // The order commitChange, fireChange, registerChange matches every other setter in this
         // class, and listeners receive both the old and the new list.
         commitChange();
         fireChange("stereotypes", oldStereotypes, stereotypes);
         registerChange();
      }
   }

   /**
    * Returns the current list. When create is true and no list exists, it first installs an empty
    * StereotypeListImpl owned by this element, with allowReplace false so no event fires. With
    * create false it may return null.
    */
   protected StereotypeList getOrCreateStereotypes(boolean create)
   {
      if (create && stereotypes == null)
      {
         setStereotypes(
                 (StereotypeList)new StereotypeListImpl(this),
                 false);
      }
      return stereotypes;
   }


   @Override
   public PropertyDescriptor getProperty(String propertyName)
   {
      PropertyDescriptor pd = null;
      if ("stereotypes".equals(propertyName))
      {
         pd = new ProxyValueHolder(this, propertyName, "Stereotypes",
                 false, new String[]{"Stereotype"},
                 getOrCreateStereotypes(true));
      }
      else if ("taggedValues".equals(propertyName))
      {
         pd = new TaggedValuesDescriptor(this, propertyName, "Tagged Values",
                 true, new String[]{"TaggedValueContainer"}, false);
      }
      else if ("qualityScore".equals(propertyName))
      {
         pd = new IntPropertyDescriptor(this, propertyName, "Quality Score",
                 true, -1);
      }
      else if ("qualityReason".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "Quality Reason",
                 true, null);
      }
      else if ("comments".equals(propertyName))
      {
         // commentsListener is whatever onChange last stored for "comments" and may be null.
         // voices and references below work the same way with their own listeners.
         pd = new ElementCommand(this, propertyName, "Comments",
                 true, new String[]{"Comment"},
                 commentsListener);
      }
      else if ("documentation".equals(propertyName))
      {
         // One descriptor covers both documentation forms. Reads and writes through the string
         // accessors then decide which form is used: setStringProperty writes the plain form and
         // setStringPropertyB the rich one.
         pd = new DocumentationProperty(this, propertyName, "Documentation",
                 true, null);
      }
      else if ("voices".equals(propertyName))
      {
         pd = new ElementCommand(this, propertyName, "Voices",
                 true, new String[]{"Voice"},
                 voicesListener);
      }
      else if ("references".equals(propertyName))
      {
         pd = new ElementCommand(this, propertyName, "References",
                 true, new String[]{"Reference"},
                 referencesListener);
      }
      else if ("transitFrom".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "Transit From",
                 true, null);
      }
      else if ("transitTo".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "Transit To",
                 true, null);
      }
      else if ("pmStatus".equals(propertyName))
      {
         // Each of the seven PM descriptors names a single allowed type. The matching values are
         // stored as child elements, handled by setElementProperty.
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Status",
                 true, new String[]{"PMStatus"});
      }
      else if ("pmDifficulty".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Difficulty",
                 true, new String[]{"PMDifficulty"});
      }
      else if ("pmPriority".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Priority",
                 true, new String[]{"PMPriority"});
      }
      else if ("pmVersion".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Version",
                 true, new String[]{"PMVersion"});
      }
      else if ("pmIteration".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Iteration",
                 true, new String[]{"PMIteration"});
      }
      else if ("pmPhase".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Phase",
                 true, new String[]{"PMPhase"});
      }
      else if ("pmDiscipline".equals(propertyName))
      {
         pd = new EnumPropertyDescriptor(this, propertyName, "Pm Discipline",
                 true, new String[]{"PMDiscipline"});
      }
      else if ("pmAuthor".equals(propertyName))
      {
         // These defaults are fetched from DefaultsProvider again on each call, not taken from the
         // fields seeded at construction.
         pd = new StringProperty(this, propertyName, "Pm Author",
                 true, DefaultsProvider.getInstance().getDefaultAuthor());
      }
      else if ("pmCreateDateTime".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "Pm Create Date Time",
                 true, DefaultsProvider.getInstance().getCreateDateTime());
      }
      else if ("pmLastModified".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "Pm Last Modified",
                 true, null);
      }
      else if ("userID".equals(propertyName))
      {
         pd = new StringProperty(this, propertyName, "User ID",
                 true, null);
      }
      else if ("userIDLastNumericValue".equals(propertyName))
      {
         // Default 0 mirrors the unset value that buildSaveStateInner leaves out.
         pd = new IntPropertyDescriptor(this, propertyName, "User IDLast Numeric Value",
                 true, 0);
      }
      else
      {
         pd = super.getProperty(propertyName);
      }
      return pd;
   }

   @Override
   public ChangeListener2 getReferenceProperty(String name)
   {
      ChangeListener2 target = null;
      if ("stereotypes".equals(name))
      {
         if (stereotypesAdapter == null)
         {
            stereotypesAdapter = new StereotypeListener(this, name);
         }
         target = stereotypesAdapter;
      }
      else if ("comments".equals(name))
      {
         if (commentsAdapter == null)
         {
            commentsAdapter = new CollectionListener(this, name);
         }
         target = commentsAdapter;
      }
      else if ("voices".equals(name))
      {
         if (voicesAdapter == null)
         {
            voicesAdapter = new CollectionListener(this, name);
         }
         target = voicesAdapter;
      }
      else if ("references".equals(name))
      {
         if (referencesAdapter == null)
         {
            referencesAdapter = new CollectionListener(this, name);
         }
         target = referencesAdapter;
      }
      else
      {
         target = super.getReferenceProperty(name);
      }

      return target;
   }


   @Override
   protected XmlElement buildSaveStateInner(WriteContext ctx)
           throws IOException
   {
      XmlElement elem = super.buildSaveStateInner(ctx);
      if (stereotypes != null)
      {
         // Reads the field directly, not through getStereotypes, so saving never creates an empty
         // list just to write it.
         writeChild(elem, ctx, "stereotypes", stereotypes, false);
      }
      if (taggedValues != null)
      {
         writeChild(elem, ctx, "taggedValues", taggedValues, true);
      }
      if (qualityScore != -1)
      {
         writeInt(elem, "qualityScore", qualityScore);
      }
      if (qualityReason != null)
      {
         writeString(elem, "qualityReason", qualityReason);
      }
      if (comments != null)
      {
         writeChild(elem, ctx, "comments", comments, true);
      }
      if (documentation != null)
      {
         writeString(elem, "documentation", documentation);
      }
      // Only exactly "" is skipped. A null plainDocumentation passes this test and is handed to
      // writeString.
      if (plainDocumentation == null || !plainDocumentation.equals(""))
      {
         // Stored under "documentation_plain", the same key loadChildren reads, so the two
         // documentation forms keep separate entries.
         writeString(elem, "documentation_plain", plainDocumentation);
      }
      if (voices != null)
      {
         writeChild(elem, ctx, "voices", voices, true);
      }
      if (references != null)
      {
         writeChild(elem, ctx, "references", references, true);
      }
      if (transitFrom != null)
      {
         writeString(elem, "transitFrom", transitFrom);
      }
      if (transitTo != null)
      {
         writeString(elem, "transitTo", transitTo);
      }
      if (pmStatus != null)
      {
         writeChild(elem, ctx, "pmStatus", pmStatus, false);
      }
      if (pmDifficulty != null)
      {
         writeChild(elem, ctx, "pmDifficulty", pmDifficulty, false);
      }
      if (pmPriority != null)
      {
         writeChild(elem, ctx, "pmPriority", pmPriority, false);
      }
      if (pmVersion != null)
      {
         writeChild(elem, ctx, "pmVersion", pmVersion, false);
      }
      if (pmIteration != null)
      {
         writeChild(elem, ctx, "pmIteration", pmIteration, false);
      }
      if (pmPhase != null)
      {
         writeChild(elem, ctx, "pmPhase", pmPhase, false);
      }
      if (pmDiscipline != null)
      {
         writeChild(elem, ctx, "pmDiscipline", pmDiscipline, false);
      }
      writeString(elem, "pmAuthor", pmAuthor);
      writeString(elem, "pmCreateDateTime", pmCreateDateTime);
      if (pmLastModified != null)
      {
         writeString(elem, "pmLastModified", pmLastModified);
      }
      if (userID != null)
      {
         writeString(elem, "userID", userID);
      }
      if (userIDLastNumericValue != 0)
      {
         writeInt(elem, "userIDLastNumericValue", userIDLastNumericValue);
      }
      return elem;
   }

   @Override
   protected void loadChildren(XmlElement parent, ReadContext ctx, ReadOptions options)
           throws IOException, ParseException

   {
      // The superclass reads its own children first, before this class applies its values.
      super.loadChildren(parent, ctx, options);
      TaggedValueList newTaggedValues =
              (TaggedValueList)readChild(parent, ctx, "taggedValues",
              taggedValues, true, options);
      // Only a non-null result replaces the tagged values, so a missing child keeps the current
      // list.
      if (newTaggedValues != null)
      {
         setTaggedValues(newTaggedValues);
      }

      setQualityScore(
              readInt(parent, "qualityScore", qualityScore));
      setQualityReason(
              readString(parent, "qualityReason", qualityReason));
      ModelNode2[] loadedComments = readChildren(parent, ctx, "comments",
              (ModelNode2[]) null,
              true, options);
      // No comments were read, so any existing list is released and cleared through setComments.
      if (loadedComments == null)
      {
         setComments((CommentList)null);
      }
      else
      {
         int len = loadedComments.length;
         // The new list is installed while still empty and filled afterwards with add, so the
         // per-element loop in setComments runs over no elements.
         setComments(new CommentList());
         for (int i = 0; i < len; i++)
         {
            comments.add(loadedComments[i]);
         }
      }
      setDocumentation(
              readString(parent, "documentation", documentation));
      setPlainDocumentation(
              readString(parent, "documentation_plain", plainDocumentation));
      ModelNode2[] loadedVoices = readChildren(parent, ctx, "voices",
              (ModelNode2[]) null,
              true, options);
      if (loadedVoices == null)
      {
         setVoices((VoiceList)null);
      }
      else
      {
         int len = loadedVoices.length;
         // Same install-then-add sequence as comments.
         setVoices(new VoiceList());
         for (int i = 0; i < len; i++)
         {
            voices.add(loadedVoices[i]);
         }
      }
      ModelNode2[] loadedReferences = readChildren(parent, ctx, "references",
              (ModelNode2[]) null,
              true, options);
      if (loadedReferences == null)
      {
         setReferences((ReferenceList)null);
      }
      else
      {
         int len = loadedReferences.length;
         // Same install-then-add sequence as comments and voices.
         setReferences(new ReferenceList());
         for (int i = 0; i < len; i++)
         {
            references.add(loadedReferences[i]);
         }
      }
      setTransitFrom(
              readString(parent, "transitFrom", transitFrom));
      setTransitTo(
              readString(parent, "transitTo", transitTo));
      // Unlike the neighbouring reads, the fallback is null rather than the current field. The
      // value seeded from DefaultsProvider at construction is therefore not used as the fallback.
      setPmAuthor(
              readString(parent, "pmAuthor", (String)null));
      // Same null fallback as pmAuthor, so the construction-time creation string is not used as
      // the fallback either.
      setPmCreateDateTime(
              readString(parent, "pmCreateDateTime", (String)null));
      setPmLastModified(
              readString(parent, "pmLastModified", pmLastModified));
      setUserID(
              readString(parent, "userID", userID));
      setUserIDLastNumericValue(
              readInt(parent, "userIDLastNumericValue", userIDLastNumericValue));
   }

   @Override
   protected void loadExtras(XmlElement parent, ReadContext ctx, ReadOptions options)
           throws IOException, ParseException

   {
      super.loadExtras(parent, ctx, options);
      ModelNode2[] loadedStereotypes = readChildren(parent, ctx, "stereotypes",
              (ModelNode2[]) null,
              false, options);
      if (loadedStereotypes == null)
      {
         setStereotypes((StereotypeList)null);
      }
      else
      {
         int len = loadedStereotypes.length;
         // As with the other lists, the list is installed empty and filled afterwards, so
         // setStereotypes hooks nothing in its own loop.
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < len; i++)
         {
            stereotypes.add(loadedStereotypes[i]);
         }
      }
      PmStatus newPmStatus =
              (PmStatus)readChild(parent, ctx, "pmStatus",
              pmStatus, false, options);
      if (newPmStatus != null)
      {
         setPmStatus(newPmStatus);
      }
      PmDifficulty newPmDifficulty =
              (PmDifficulty)readChild(parent, ctx, "pmDifficulty",
              pmDifficulty, false, options);
      if (newPmDifficulty != null)
      {
         setPmDifficulty(newPmDifficulty);
      }
      PmPriority newPmPriority =
              (PmPriority)readChild(parent, ctx, "pmPriority",
              pmPriority, false, options);
      if (newPmPriority != null)
      {
         setPmPriority(newPmPriority);
      }
      PmVersion newPmVersion =
              (PmVersion)readChild(parent, ctx, "pmVersion",
              pmVersion, false, options);
      if (newPmVersion != null)
      {
         setPmVersion(newPmVersion);
      }
      PmIteration newPmIteration =
              (PmIteration)readChild(parent, ctx, "pmIteration",
              pmIteration, false, options);
      if (newPmIteration != null)
      {
         setPmIteration(newPmIteration);
      }
      PmPhase newPmPhase =
              (PmPhase)readChild(parent, ctx, "pmPhase",
              pmPhase, false, options);
      if (newPmPhase != null)
      {
         setPmPhase(newPmPhase);
      }
      PmDiscipline newPmDiscipline =
              (PmDiscipline)readChild(parent, ctx, "pmDiscipline",
              pmDiscipline, false, options);
      if (newPmDiscipline != null)
      {
         setPmDiscipline(newPmDiscipline);
      }
   }

   @Override
   public boolean setCollectionProperty(String propertyName, ElementReference ref)
   {
      boolean handled = false;
      if ("stereotypes".equals(propertyName))
      {
         // A new StereotypeListImpl is built from ref with no null check here. The other three
         // branches map a null ref to a null list.
         setStereotypes(
                 (StereotypeList)
                         new StereotypeListImpl(this,
                                 (ElementList3)ref));
         handled = true;
      }
      else if ("comments".equals(propertyName))
      {
         setComments(
                 ref == null ? null :
                         new CommentList((ElementList3)ref));
         handled = true;
      }
      else if ("voices".equals(propertyName))
      {
         setVoices(
                 ref == null ? null :
                         new VoiceList((ElementList3)ref));
         handled = true;
      }
      else if ("references".equals(propertyName))
      {
         setReferences(
                 ref == null ? null :
                         new ReferenceList((ElementList3)ref));
         handled = true;
      }
      else
      {
         handled = super.setCollectionProperty(propertyName, ref);
      }

      return handled;
   }

   @Override
   public ElementReference getCollectionProperty(String propertyName)
   {
      ElementReference ref = null;
      if ("stereotypes".equals(propertyName))
      {
         ref = getStereotypes();
      }
      else if ("comments".equals(propertyName))
      {
         ref = getComments();
      }
      else if ("voices".equals(propertyName))
      {
         ref = getVoices();
      }
      else if ("references".equals(propertyName))
      {
         ref = getReferences();
      }
      else
      {
         ref = super.getCollectionProperty(propertyName);
      }

      return ref;
   }

   @Override
   public boolean setElementProperty(String propertyName, ModelNode2 element)
   {
      boolean handled = false;
      if ("taggedValues".equals(propertyName))
      {
         setTaggedValues((TaggedValueList)element);
         handled = true;
      }
      else if ("pmStatus".equals(propertyName))
      {
         setPmStatus((PmStatus)element);
         handled = true;
      }
      else if ("pmDifficulty".equals(propertyName))
      {
         setPmDifficulty((PmDifficulty)element);
         handled = true;
      }
      else if ("pmPriority".equals(propertyName))
      {
         setPmPriority((PmPriority)element);
         handled = true;
      }
      else if ("pmVersion".equals(propertyName))
      {
         setPmVersion((PmVersion)element);
         handled = true;
      }
      else if ("pmIteration".equals(propertyName))
      {
         setPmIteration((PmIteration)element);
         handled = true;
      }
      else if ("pmPhase".equals(propertyName))
      {
         setPmPhase((PmPhase)element);
         handled = true;
      }
      else if ("pmDiscipline".equals(propertyName))
      {
         setPmDiscipline((PmDiscipline)element);
         handled = true;
      }
      else
      {
         handled = super.setElementProperty(propertyName, element);
      }
      return handled;
   }

   @Override
   public ModelNode2 getElementProperty(String propertyName)
   {
      ModelNode2 element = null;
      if ("taggedValues".equals(propertyName))
      {
         element = getTaggedValues();
      }
      else if ("pmStatus".equals(propertyName))
      {
         element = getPmStatus();
      }
      else if ("pmDifficulty".equals(propertyName))
      {
         element = getPmDifficulty();
      }
      else if ("pmPriority".equals(propertyName))
      {
         element = getPmPriority();
      }
      else if ("pmVersion".equals(propertyName))
      {
         element = getPmVersion();
      }
      else if ("pmIteration".equals(propertyName))
      {
         element = getPmIteration();
      }
      else if ("pmPhase".equals(propertyName))
      {
         element = getPmPhase();
      }
      else if ("pmDiscipline".equals(propertyName))
      {
         element = getPmDiscipline();
      }
      else
      {
         element = super.getElementProperty(propertyName);
      }
      return element;
   }

   @Override
   public boolean addElementProperty(String propertyName, ModelNode2 element)
   {
      boolean added = false;
      if ("taggedValues".equals(propertyName))
      {
         setTaggedValues((TaggedValueList)element);
         added = true;
      }
      else
      {
         added = super.addElementProperty(propertyName, element);
      }

      return added;

   }

   @Override
   public ModelNode2 getElementRef(String propertyName)
   {
      ModelNode2 ref = null;
      if ("taggedValues".equals(propertyName))
      {
         ref = getTaggedValues();
      }
      else
      {
         ref = super.getElementRef(propertyName);
      }

      return ref;
   }

   @Override
   protected boolean isLocalOnly()
   {
      if (references != null)
      {
         Iterator iter = references.iterator();
         while (iter.hasNext())
         {
            // Each list element is cast to ModelElement35, so an element of another type throws
            // ClassCastException.
            if (((ModelElement35) iter.next()).isOwnedByDiagram() == true)
            {
               return true;
            }
         }
      }

      if (voices != null)
      {
         Iterator iter = voices.iterator();
         while (iter.hasNext())
         {
            if (((ModelElement35) iter.next()).isOwnedByDiagram() == true)
            {
               return true;
            }
         }
      }

      if (comments != null)
      {
         Iterator iter = comments.iterator();
         while (iter.hasNext())
         {
            if (((ModelElement35) iter.next()).isOwnedByDiagram() == true)
            {
               return true;
            }
         }
      }

      if (taggedValues != null)
      {
         if (taggedValues.isOwnedByDiagram() == true)
         {
            return true;
         }
      }

      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String propertyName, int value)
   {
      boolean handled = false;
      if ("qualityScore".equals(propertyName))
      {
         setQualityScore(value);
         handled = true;
      }
      else if ("userIDLastNumericValue".equals(propertyName))
      {
         setUserIDLastNumericValue(value);
         handled = true;
      }
      else
      {
         handled = super.setIntProperty(propertyName, value);
      }

      return handled;
   }

   @Override
   public int getIntProperty(String propertyName)
   {
      int value = 0;
      if ("qualityScore".equals(propertyName))
      {
         value = getQualityScore();
      }
      else if ("userIDLastNumericValue".equals(propertyName))
      {
         value = getUserIDLastNumericValue();
      }
      else
      {
         value = super.getIntProperty(propertyName);
      }
      return value;
   }

   @Override
   public String getPropertyValue(String propertyName)
   {
      String value = null;
      if ("qualityScore".equals(propertyName))
      {
         value = String.valueOf(getQualityScore());
      }
      else if ("qualityReason".equals(propertyName))
      {
         value = getQualityReason();
      }
      else if ("documentation".equals(propertyName))
      {
         value = getPlainDocumentation();
      }
      else if ("transitFrom".equals(propertyName))
      {
         value = getTransitFrom();
      }
      else if ("transitTo".equals(propertyName))
      {
         value = getTransitTo();
      }
      else if ("pmAuthor".equals(propertyName))
      {
         value = getPmAuthor();
      }
      else if ("pmCreateDateTime".equals(propertyName))
      {
         value = getPmCreateDateTime();
      }
      else if ("pmLastModified".equals(propertyName))
      {
         value = getPmLastModified();
      }
      else if ("userID".equals(propertyName))
      {
         value = getUserID();
      }
      else if ("userIDLastNumericValue".equals(propertyName))
      {
         value = String.valueOf(getUserIDLastNumericValue());
      }
      else
      {
         value = super.getPropertyValue(propertyName);
      }
      return value;
   }

   @Override
   public boolean setStringProperty(String propertyName, String value)
   {
      boolean handled = false;
      if ("qualityReason".equals(propertyName))
      {
         setQualityReason(value);
         handled = true;
      }
      else if ("documentation".equals(propertyName))
      {
         setPlainDocumentation(value);
         handled = true;
      }
      else if ("transitFrom".equals(propertyName))
      {
         setTransitFrom(value);
         handled = true;
      }
      else if ("transitTo".equals(propertyName))
      {
         setTransitTo(value);
         handled = true;
      }
      else if ("pmAuthor".equals(propertyName))
      {
         setPmAuthor(value);
         handled = true;
      }
      else if ("pmCreateDateTime".equals(propertyName))
      {
         setPmCreateDateTime(value);
         handled = true;
      }
      else if ("pmLastModified".equals(propertyName))
      {
         setPmLastModified(value);
         handled = true;
      }
      else if ("userID".equals(propertyName))
      {
         setUserID(value);
         handled = true;
      }
      else
      {
         handled = super.setStringProperty(propertyName, value);
      }

      return handled;
   }

   @Override
   public boolean addCollectionProperty(String propertyName, ElementReference ref)
   {
      boolean handled = false;
      if ("comments".equals(propertyName))
      {
         setComments(
                 ref == null ? null :
                         new CommentList((ElementList3)ref));
         handled = true;
      }
      else if ("voices".equals(propertyName))
      {
         setVoices(
                 ref == null ? null :
                         new VoiceList((ElementList3)ref));
         handled = true;
      }
      else if ("references".equals(propertyName))
      {
         setReferences(
                 ref == null ? null :
                         new ReferenceList((ElementList3)ref));
         handled = true;
      }
      else
      {
         handled = super.addCollectionProperty(propertyName, ref);
      }
      return handled;
   }


   @Override
   public ElementReference getListProperty(String propertyName)
   {
      ElementReference ref = null;
      if ("comments".equals(propertyName))
      {
         ref = getComments();
      }
      else if ("voices".equals(propertyName))
      {
         ref = getVoices();
      }
      else if ("references".equals(propertyName))
      {
         ref = getReferences();
      }
      else
      {
         ref = super.getListProperty(propertyName);
      }
      return ref;

   }

   @Override
   public void onChange(String list, ElementFactory5 data)
   {
      if ("comments".equals(list))
      {
         commentsListener = data;
      }

      else if ("voices".equals(list))
      {
         voicesListener = data;
      }

      else if ("references".equals(list))
      {
         referencesListener = data;
      }

      else
      {
         super.onChange(list, data);
      }

   }

   @Override
   public boolean setStringPropertyB(String propertyName, String value)
   {
      boolean handled = false;
      if ("documentation".equals(propertyName))
      {
         setDocumentation(value);
         handled = true;
      }
      else
      {
         handled = super.setStringPropertyB(propertyName, value);
      }
      return handled;
   }

   @Override
   public String getStringPropertyFlag(String propertyName, boolean replaceID)
   {
      String value = null;
      if ("documentation".equals(propertyName))
      {
         value = getRenderedDocumentation(replaceID);
      }
      else
      {
         value = super.getStringPropertyFlag(propertyName, replaceID);
      }

      return value;
   }


   /**
    * Acts only when a different list object is passed. Unlike the list setters, the event fires
    * before the adapters are rewired. The old list is then unhooked, the new list is hooked to a
    * TaggedValueListener created on demand, and if the new list carries a ChangeTracker it is
    * tracked again and the tracker set back on it. Setting null drops the adapter.
    */
   public void setTaggedValues(TaggedValueList taggedValues)
   {
      if (this.taggedValues != taggedValues)
      {
         TaggedValueList oldTaggedValues = this.taggedValues;
         this.taggedValues = taggedValues;
         commitChange();
         fireChange("taggedValues", oldTaggedValues, taggedValues);
         registerChange();
         if (oldTaggedValues != null)
         {
            oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
         }
         if (taggedValues != null)
         {
            if (taggedValuesAdapter == null)
            {
               taggedValuesAdapter = new TaggedValueListener(this, "taggedValues");
            }
            taggedValues.addReferencedBy(taggedValuesAdapter);
            ChangeTracker tracker = taggedValues.getChangeTracker();
            if (tracker != null)
            {
               tracker.track(taggedValues, false);
               taggedValues.setChangeTracker(tracker);
            }
         }
         else
         {
            taggedValuesAdapter = null;
         }
      }
   }

   public TaggedValueList getTaggedValues()
   {
      return taggedValues;
   }


   /**
    * Compares by value, fires an int change event, and stays silent when the score is unchanged.
    */
   public void setQualityScore(int qualityScore)
   {
      if (this.qualityScore != qualityScore)
      {
         int oldQualityScore = this.qualityScore;
         this.qualityScore = qualityScore;
         commitChange();
         fireIntChange("qualityScore", oldQualityScore, qualityScore);
         registerChange();
      }
   }

   public int getQualityScore()
   {
      return qualityScore;
   }


   /**
    * Skips the update when both values are the same reference or equal strings. For example, with
    * the current value null and the new value null, the first test fails and nothing fires; with
    * "x" and then null, "x".equals(null) is false, so the change fires. The other string setters
    * below use this same guard.
    */
   public void setQualityReason(String qualityReason)
   {
      if (this.qualityReason != qualityReason &&
              (this.qualityReason == null ||
                      !this.qualityReason.equals(qualityReason)))
      {
         String oldQualityReason = this.qualityReason;
         this.qualityReason = qualityReason;
         commitChange();
         fireChange("qualityReason", (Object) oldQualityReason, (Object) qualityReason);
         registerChange();
      }
   }

   public String getQualityReason()
   {
      return qualityReason;
   }


   /**
    * Public replacement; it always commits and fires because allowReplace is true.
    */
   public void setComments(CommentList comments)
   {
      setComments(comments, true);
   }

   /**
    * Never returns null; a missing list is created empty without an event.
    */
   public CommentList getComments()
   {
      return getOrCreateComments(true);
   }

   /**
    * Same swap as setStereotypes, with two differences. The old list is released rather than
    * detached, and the new list is attached to this element rather than given an owner. In
    * addition, each new element that has a ChangeTracker is registered with it again while its
    * model views are kept.
    */
   public void setComments(CommentList comments, boolean allowReplace)
   {
      CommentList oldComments = this.comments;
      this.comments = comments;
      if (oldComments != null)
      {
         if (commentsAdapter != null)
         {
            ModelNode2[] olds = oldComments.getElements();
            int len = olds == null ? 0 : olds.length;
            for (int i = 0; i < len; i++)
            {
               olds[i].removeReferencedBy(commentsAdapter);
            }
         }
         oldComments.release();
      }
      if (comments != null)
      {
         ModelNode2[] news = comments.getElements();
         int len = news == null ? 0 : news.length;
         if (len > 0 && commentsAdapter == null)
         {
            commentsAdapter = getReferenceProperty("comments");
         }
         for (int i = 0; i < len; i++)
         {
            news[i].addReferencedBy(commentsAdapter);
            ChangeTracker tracker = news[i].getChangeTracker();
            if (tracker != null)
            {
               // re-register with the tracker, then restore the element's previous subscriptions
               Subscription[] subscriptions = null;
               // The finally block runs even if track or setChangeTracker throws, so the views
               // captured just before are always put back.
               try
               {
                  subscriptions = news[i].getModelViewArray();
                  tracker.track(news[i], false);
                  news[i].setChangeTracker(tracker);
               }
               finally
               {
                  // If no view array was obtained, nothing is cleared or restored.
                  if (subscriptions != null)
                  {
                     news[i].clearViewsNoCheck();
                     for (int j = 0; j < subscriptions.length; j++)
                     {
                        news[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         // Attachment happens after every element is hooked and re-tracked.
         comments.attach(this, "comments", true);
      }
      else
      {
         // With no list there is nothing to notify, so the adapter is dropped and the next
         // non-empty list creates a new one.
         commentsAdapter = null;
      }
      if (allowReplace)
      {
         commitChange();
         fireChange("comments", oldComments, comments);
         registerChange();
      }
   }

   /**
    * Returns comments, creating an empty list silently when create is true and none exists. With
    * create false it may return null.
    */
   protected CommentList getOrCreateComments(boolean create)
   {
      if (create && comments == null)
      {
         setComments(new CommentList(), false);
      }
      return comments;
   }


   /**
    * Sets the rich documentation form using the null-safe guard. After the documentation event, it
    * also fires htmlDocumentation changing from false to true.
    */
   public void setDocumentation(String documentation)
   {
      if (this.documentation != documentation &&
              (this.documentation == null ||
                      !this.documentation.equals(documentation)))
      {
         String oldDocumentation = this.documentation;
         this.documentation = documentation;
         commitChange();
         fireChange("documentation", (Object) oldDocumentation, (Object) documentation);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Always asks for the rendered form with replaceID true. It returns the rich form when set,
    * otherwise the plain text converted to HTML.
    */
   public String getDocumentation()
   {
      return getRenderedDocumentation(true);
   }

   /**
    * Rich documentation wins whenever it is non-null, whatever replaceID says. Otherwise replaceID
    * true returns plainDocumentation passed through TextUtils.toHtml, and false returns it
    * unchanged. For example, with the rich form null and the plain form "a<b", a call with false
    * returns "a<b" as it is.
    */
   public String getRenderedDocumentation(boolean replaceID)
   {
      if (documentation != null)
      {
         return documentation;
      }
      else if (replaceID)
      {
         return TextUtils.toHtml(plainDocumentation);
      }
      else
      {
         return plainDocumentation;
      }
   }


   /**
    * Uses the same guard as the other string setters but fires under "documentation", the name the
    * rich setter also uses. Listeners therefore see one property name for either form, followed by
    * the same htmlDocumentation event.
    */
   public void setPlainDocumentation(String plainDocumentation)
   {
      if (this.plainDocumentation != plainDocumentation &&
              (this.plainDocumentation == null ||
                      !this.plainDocumentation.equals(plainDocumentation)))
      {

         String oldPlainDocumentation = this.plainDocumentation;
         this.plainDocumentation = plainDocumentation;
         commitChange();
         fireChange("documentation", (Object) oldPlainDocumentation, (Object) plainDocumentation);
         registerChange();

         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Returns the raw plain text, possibly empty or null, without HTML conversion.
    */
   public String getPlainDocumentation()
   {
      return plainDocumentation;
   }


   /**
    * Public replacement that always commits and fires.
    */
   public void setVoices(VoiceList voices)
   {
      setVoices(voices, true);
   }

   /**
    * Never returns null; a missing list is created empty without an event.
    */
   public VoiceList getVoices()
   {
      return getOrCreateVoices(true);
   }

   /**
    * Same swap, re-tracking and attach steps as setComments, applied to the voices list and its
    * adapter.
    */
   public void setVoices(VoiceList voices, boolean allowReplace)
   {
      VoiceList oldVoices = this.voices;
      this.voices = voices;
      if (oldVoices != null)
      {
         if (voicesAdapter != null)
         {
            ModelNode2[] olds = oldVoices.getElements();
            int len = olds == null ? 0 : olds.length;
            for (int i = 0; i < len; i++)
            {
               olds[i].removeReferencedBy(voicesAdapter);
            }
         }
         oldVoices.release();
      }
      if (voices != null)
      {
         ModelNode2[] news = voices.getElements();
         int len = news == null ? 0 : news.length;
         if (len > 0 && voicesAdapter == null)
         {
            voicesAdapter = getReferenceProperty("voices");
         }
         for (int i = 0; i < len; i++)
         {
            news[i].addReferencedBy(voicesAdapter);
            ChangeTracker tracker = news[i].getChangeTracker();
            if (tracker != null)
            {
               // re-register with the tracker, then restore the element's previous subscriptions
               Subscription[] subscriptions = null;
               try
               {
                  subscriptions = news[i].getModelViewArray();
                  tracker.track(news[i], false);
                  news[i].setChangeTracker(tracker);
               }
               finally
               {
                  if (subscriptions != null)
                  {
                     news[i].clearViewsNoCheck();
                     for (int j = 0; j < subscriptions.length; j++)
                     {
                        news[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         voices.attach(this, "voices", true);
      }
      else
      {
         voicesAdapter = null;
      }
      if (allowReplace)
      {
         commitChange();
         fireChange("voices", oldVoices, voices);
         registerChange();
      }
   }

   /**
    * Returns voices, creating an empty list silently when create is true; with create false it may
    * return null.
    */
   protected VoiceList getOrCreateVoices(boolean create)
   {
      if (create && voices == null)
      {
         setVoices(new VoiceList(), false);
      }
      return voices;
   }


   /**
    * Public replacement that always commits and fires.
    */
   public void setReferences(ReferenceList references)
   {
      setReferences(references, true);
   }

   /**
    * Never returns null; a missing list is created empty without an event.
    */
   public ReferenceList getReferences()
   {
      return getOrCreateReferences(true);
   }

   /**
    * Same swap, re-tracking and attach steps as setComments, applied to the references list and
    * its adapter.
    */
   public void setReferences(ReferenceList references, boolean allowReplace)
   {
      ReferenceList oldReferences = this.references;
      this.references = references;
      if (oldReferences != null)
      {
         if (referencesAdapter != null)
         {
            ModelNode2[] olds = oldReferences.getElements();
            int len = olds == null ? 0 : olds.length;
            for (int i = 0; i < len; i++)
            {
               olds[i].removeReferencedBy(referencesAdapter);
            }
         }
         oldReferences.release();
      }
      if (references != null)
      {
         ModelNode2[] news = references.getElements();
         int len = news == null ? 0 : news.length;
         if (len > 0 && referencesAdapter == null)
         {
            referencesAdapter = getReferenceProperty("references");
         }
         for (int i = 0; i < len; i++)
         {
            news[i].addReferencedBy(referencesAdapter);
            ChangeTracker tracker = news[i].getChangeTracker();
            if (tracker != null)
            {
               // re-register with the tracker, then restore the element's previous subscriptions
               Subscription[] subscriptions = null;
               try
               {
                  subscriptions = news[i].getModelViewArray();
                  tracker.track(news[i], false);
                  news[i].setChangeTracker(tracker);
               }
               finally
               {
                  if (subscriptions != null)
                  {
                     news[i].clearViewsNoCheck();
                     for (int j = 0; j < subscriptions.length; j++)
                     {
                        news[i].addModelView(subscriptions[j]);
                     }
                  }
               }
            }
         }
         references.attach(this, "references", true);
      }
      else
      {
         referencesAdapter = null;
      }
      if (allowReplace)
      {
         commitChange();
         fireChange("references", oldReferences, references);
         registerChange();
      }
   }

   /**
    * Returns references, creating an empty list silently when create is true; with create false it
    * may return null.
    */
   protected ReferenceList getOrCreateReferences(boolean create)
   {
      if (create && references == null)
      {
         setReferences(new ReferenceList(), false);
      }
      return references;
   }


   /**
    * Null-safe string guard as in setQualityReason; no adapter or tracker is involved.
    */
   public void setTransitFrom(String transitFrom)
   {
      if (this.transitFrom != transitFrom &&
              (this.transitFrom == null ||
                      !this.transitFrom.equals(transitFrom)))
      {
         String oldTransitFrom = this.transitFrom;
         this.transitFrom = transitFrom;
         commitChange();
         fireChange("transitFrom", (Object) oldTransitFrom, (Object) transitFrom);
         registerChange();
      }
   }

   public String getTransitFrom()
   {
      return transitFrom;
   }


   /**
    * Same guard and event sequence as setTransitFrom.
    */
   public void setTransitTo(String transitTo)
   {
      if (this.transitTo != transitTo &&
              (this.transitTo == null ||
                      !this.transitTo.equals(transitTo)))
      {
         String oldTransitTo = this.transitTo;
         this.transitTo = transitTo;
         commitChange();
         fireChange("transitTo", (Object) oldTransitTo, (Object) transitTo);
         registerChange();
      }
   }

   public String getTransitTo()
   {
      return transitTo;
   }


   /**
    * Compares by reference only. The event fires first. The old child is then unhooked from
    * pmStatusAdapter, and the new child is hooked to an adapter created on demand as a PmListener
    * keyed by PM_STATUS_KEY. Setting null drops the adapter. The six PM setters below repeat these
    * steps, each with its own field, adapter and key.
    */
   public void setPmStatus(PmStatus pmStatus)
   {
      if (this.pmStatus != pmStatus)
      {
         PmStatus oldPmStatus = this.pmStatus;
         this.pmStatus = pmStatus;
         commitChange();
         fireChange("pmStatus", oldPmStatus, pmStatus);
         registerChange();
         if (oldPmStatus != null)
         {
            oldPmStatus.removeReferencedBy(pmStatusAdapter);
         }
         if (pmStatus != null)
         {
            if (pmStatusAdapter == null)
            {
               pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            }
            pmStatus.addReferencedBy(pmStatusAdapter);
         }
         else
         {
            pmStatusAdapter = null;
         }
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatus;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_DIFFICULTY_KEY.
    */
   public void setPmDifficulty(PmDifficulty pmDifficulty)
   {
      if (this.pmDifficulty != pmDifficulty)
      {
         PmDifficulty oldPmDifficulty = this.pmDifficulty;
         this.pmDifficulty = pmDifficulty;
         commitChange();
         fireChange("pmDifficulty", oldPmDifficulty, pmDifficulty);
         registerChange();
         if (oldPmDifficulty != null)
         {
            oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
         }
         if (pmDifficulty != null)
         {
            if (pmDifficultyAdapter == null)
            {
               pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            }
            pmDifficulty.addReferencedBy(pmDifficultyAdapter);
         }
         else
         {
            pmDifficultyAdapter = null;
         }
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_PRIORITY_KEY.
    */
   public void setPmPriority(PmPriority pmPriority)
   {
      if (this.pmPriority != pmPriority)
      {
         PmPriority oldPmPriority = this.pmPriority;
         this.pmPriority = pmPriority;
         commitChange();
         fireChange("pmPriority", oldPmPriority, pmPriority);
         registerChange();
         if (oldPmPriority != null)
         {
            oldPmPriority.removeReferencedBy(pmPriorityAdapter);
         }
         if (pmPriority != null)
         {
            if (pmPriorityAdapter == null)
            {
               pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            }
            pmPriority.addReferencedBy(pmPriorityAdapter);
         }
         else
         {
            pmPriorityAdapter = null;
         }
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriority;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_VERSION_KEY.
    */
   public void setPmVersion(PmVersion pmVersion)
   {
      if (this.pmVersion != pmVersion)
      {
         PmVersion oldPmVersion = this.pmVersion;
         this.pmVersion = pmVersion;
         commitChange();
         fireChange("pmVersion", oldPmVersion, pmVersion);
         registerChange();
         if (oldPmVersion != null)
         {
            oldPmVersion.removeReferencedBy(pmVersionAdapter);
         }
         if (pmVersion != null)
         {
            if (pmVersionAdapter == null)
            {
               pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            }
            pmVersion.addReferencedBy(pmVersionAdapter);
         }
         else
         {
            pmVersionAdapter = null;
         }
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersion;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_ITERATION_KEY.
    */
   public void setPmIteration(PmIteration pmIteration)
   {
      if (this.pmIteration != pmIteration)
      {
         PmIteration oldPmIteration = this.pmIteration;
         this.pmIteration = pmIteration;
         commitChange();
         fireChange("pmIteration", oldPmIteration, pmIteration);
         registerChange();
         if (oldPmIteration != null)
         {
            oldPmIteration.removeReferencedBy(pmIterationAdapter);
         }
         if (pmIteration != null)
         {
            if (pmIterationAdapter == null)
            {
               pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            }
            pmIteration.addReferencedBy(pmIterationAdapter);
         }
         else
         {
            pmIterationAdapter = null;
         }
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIteration;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_PHASE_KEY.
    */
   public void setPmPhase(PmPhase pmPhase)
   {
      if (this.pmPhase != pmPhase)
      {
         PmPhase oldPmPhase = this.pmPhase;
         this.pmPhase = pmPhase;
         commitChange();
         fireChange("pmPhase", oldPmPhase, pmPhase);
         registerChange();
         if (oldPmPhase != null)
         {
            oldPmPhase.removeReferencedBy(pmPhaseAdapter);
         }
         if (pmPhase != null)
         {
            if (pmPhaseAdapter == null)
            {
               pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            }
            pmPhase.addReferencedBy(pmPhaseAdapter);
         }
         else
         {
            pmPhaseAdapter = null;
         }
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhase;
   }


   /**
    * Same steps as setPmStatus, keyed by PM_DISCIPLINE_KEY.
    */
   public void setPmDiscipline(PmDiscipline pmDiscipline)
   {
      if (this.pmDiscipline != pmDiscipline)
      {
         PmDiscipline oldPmDiscipline = this.pmDiscipline;
         this.pmDiscipline = pmDiscipline;
         commitChange();
         fireChange("pmDiscipline", oldPmDiscipline, pmDiscipline);
         registerChange();
         if (oldPmDiscipline != null)
         {
            oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
         }
         if (pmDiscipline != null)
         {
            if (pmDisciplineAdapter == null)
            {
               pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            }
            pmDiscipline.addReferencedBy(pmDisciplineAdapter);
         }
         else
         {
            pmDisciplineAdapter = null;
         }
      }
   }

   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }


   /**
    * Null-safe guard. A null value is accepted and stored, even though buildSaveStateInner writes
    * this field unconditionally.
    */
   public void setPmAuthor(String pmAuthor)
   {
      if (this.pmAuthor != pmAuthor &&
              (this.pmAuthor == null ||
                      !this.pmAuthor.equals(pmAuthor)))
      {
         String oldPmAuthor = this.pmAuthor;
         this.pmAuthor = pmAuthor;
         commitChange();
         fireChange("pmAuthor", (Object) oldPmAuthor, (Object) pmAuthor);
         registerChange();
      }
   }

   public String getPmAuthor()
   {
      return pmAuthor;
   }


   /**
    * Same guard as setPmAuthor. loadChildren calls it with the value read using a null fallback.
    */
   public void setPmCreateDateTime(String pmCreateDateTime)
   {
      if (this.pmCreateDateTime != pmCreateDateTime &&
              (this.pmCreateDateTime == null ||
                      !this.pmCreateDateTime.equals(pmCreateDateTime)))
      {
         String oldPmCreateDateTime = this.pmCreateDateTime;
         this.pmCreateDateTime = pmCreateDateTime;
         commitChange();
         fireChange("pmCreateDateTime", (Object) oldPmCreateDateTime, (Object) pmCreateDateTime);
         registerChange();
      }
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }


   /**
    * Null-safe guard; a real change is committed and announced with the old and new strings.
    */
   public void setPmLastModified(String pmLastModified)
   {
      if (this.pmLastModified != pmLastModified &&
              (this.pmLastModified == null ||
                      !this.pmLastModified.equals(pmLastModified)))
      {
         String oldPmLastModified = this.pmLastModified;
         this.pmLastModified = pmLastModified;
         commitChange();
         fireChange("pmLastModified", (Object) oldPmLastModified, (Object) pmLastModified);
      }
   }

   public String getPmLastModified()
   {
      return pmLastModified;
   }


   /**
    * After the event, ElementIdManager is asked to refresh this element. Because of the guard, an
    * unchanged ID never triggers a refresh.
    */
   public void setUserID(String userID)
   {
      if (this.userID != userID &&
              (this.userID == null ||
                      !this.userID.equals(userID)))
      {
         String oldUserID = this.userID;
         this.userID = userID;
         commitChange();
         fireChange("userID", (Object) oldUserID, (Object) userID);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserID()
   {
      return userID;
   }


   /**
    * Compares by value and fires an int change event only when the counter actually changes.
    */
   public void setUserIDLastNumericValue(int userIDLastNumericValue)
   {
      if (this.userIDLastNumericValue != userIDLastNumericValue)
      {
         int oldUserIDLastNumericValue = this.userIDLastNumericValue;
         this.userIDLastNumericValue = userIDLastNumericValue;
         commitChange();
         fireIntChange("userIDLastNumericValue", oldUserIDLastNumericValue, userIDLastNumericValue);
         registerChange();
      }
   }

   public int getUserIDLastNumericValue()
   {
      return userIDLastNumericValue;
   }


}
