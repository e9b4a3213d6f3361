/*
 * Stores a model element's visibility, stereotypes, tagged values, quality score and reason, rich
 * and plain documentation, comment/voice/reference lists, project-management values, user ID data,
 * an anonymous-bound flag and a template binding. It exposes each one through typed getters and
 * setters and through string-keyed generic accessors that fall back to the superclass for unknown
 * keys. Most setters that change a value call commitChange, then fireChange with the matching key
 * constant, then registerChange. Reference-valued fields are paired with a ChangeListener2
 * adapter, which is registered on the referenced nodes and removed when the value is replaced.
 * Saving writes only non-default values into an XmlElement. Loading is split between loadChildren
 * and loadExtras, and each of them first defers to the superclass.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each generic accessor below checks this class's own keys first and passes any other key to
 * ModelElement35, so a subclass can add keys the same way by overriding and calling super.
 */
public class UmlModelElement3 extends ModelElement35 implements v.IBindingDependency
{
   /**
    * These strings serve as the property names in the string-keyed accessors and also as the
    * attribute or child names in buildSaveStateInner and the two load methods, so changing a value
    * changes the saved format as well as the property protocol.
    */
   public final static String VISIBILITY_KEY = "visibility";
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
   public final static String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
   public final static String ANONYMOUS_BOUND_CLASS_KEY = "anonymousBoundClass";
   public final static String TEMPLATE_TYPE_BIND_INFO_KEY = "templateTypeBindInfo";

   public UmlModelElement3(ElementType context)
   {
      super(context);
   }

   /**
    * Starts as UNSPECIFIED, and setVisibility maps null to UNSPECIFIED. UNSPECIFIED is also the
    * one value that buildSaveStateInner leaves out of the saved XML.
    */
   private Visibility visibility = Visibility.UNSPECIFIED;
   /**
    * Stays null until a list is set or ensureStereotypes creates an empty one. The adapter field
    * next to each list is the listener that the list setter registers on every member node.
    */
   private StereotypeList stereotypeSet = null;
   private ChangeListener2 stereotypesAdapter;
   private TaggedValueList taggedValueSet = null;
   private ChangeListener2 taggedValuesAdapter;
   /**
    * -1 means no score. It is the descriptor default in getProperty and the value that
    * buildSaveStateInner skips when saving.
    */
   private int qualityScore = -1;
   private String qualityReason = null;
   private CommentList commentList = null;
   private ChangeListener2 commentsAdapter;
   /**
    * The child factories for the three owned lists are stored by onChange and handed to the
    * ElementCommand descriptors built in getProperty. Each one stays null until onChange is called
    * for its key.
    */
   private ElementFactory5 commentsDescriptor;
   /**
    * documentation holds the rich form and may be null. documentationPlain starts as an empty
    * string, and it is the form that getPropertyValue returns and setStringProperty writes for the
    * documentation key.
    */
   private String documentation;
   private String documentationPlain = "";
   private VoiceList voiceList = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesDescriptor;
   private ReferenceList referenceList = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesDescriptor;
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
    * Both values are read from DefaultsProvider when the element is constructed. Unlike the other
    * string fields, buildSaveStateInner writes them with no null check.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
   private String pmLastModified = null;
   private String userId = null;
   /**
    * 0 is the default, and buildSaveStateInner does not write this value while it is 0.
    */
   private int userIdLastNumericValue = 0;
   private boolean anonymousBoundClass = false;
   private TemplateTypeBinding templateTypeBindInfo = null;
   private ChangeListener2 templateTypeBindInfoAdapter;

   public void setVisibility(Visibility value)
   {
      // Null is replaced with UNSPECIFIED, so getVisibility never returns null. This setter has no
      // old/new comparison, so every call fires an event. The event carries the two visibility
      // names rather than the enum values.
      if (value == null)
         value = Visibility.UNSPECIFIED;
      Visibility val1 = visibility;
      visibility = value;
      commitChange();
      fireChange(VISIBILITY_KEY, (Object) val1.getName(), (Object) value.getName());
      registerChange();
   }

   public Visibility getVisibility()
   {
      return visibility;
   }

   @Override
   public PropertyDescriptor getProperty(String propName)
   {
      // Every branch builds a new descriptor on each call, and none of them is cached. The
      // visibility descriptor lists its choices as display strings and uses "Unspecified" as the
      // default entry.
      if (VISIBILITY_KEY.equals(propName))
         return new EnumDescriptor
                 (this, VISIBILITY_KEY, "Visibility", false,
                  "Unspecified", new String[]{
              "Unspecified",
              "private",
              "protected",
              "package",
              "protected internal",
              "internal",
              "public"
           }, false);
      // Asking for the stereotypes descriptor has a side effect: ensureStereotypes(true) creates
      // and attaches an empty list when none is set, and it does so without firing a change event.
      if (STEREOTYPES_KEY.equals(propName))
         return new ProxyValueHolder
                 (this, STEREOTYPES_KEY, "Stereotypes", false,
                  new String[]{"Stereotype"}, ensureStereotypes(true));
      if (TAGGED_VALUES_KEY.equals(propName))
         return new TaggedValuesDescriptor
                 (this, TAGGED_VALUES_KEY, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
      if (QUALITY_SCORE_KEY.equals(propName))
         return new IntPropertyDescriptor
                 (this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
      if (QUALITY_REASON_KEY.equals(propName))
         return new StringProperty
                 (this, QUALITY_REASON_KEY, "Quality Reason", true, null);
      // The comments, voices and references descriptors receive whatever factory onChange last
      // stored for that key, which may still be null at this point.
      if (COMMENTS_KEY.equals(propName))
         return new ElementCommand
                 (this, COMMENTS_KEY, "Comments", true,
                  new String[]{"Comment"}, commentsDescriptor);
      if (DOCUMENTATION_KEY.equals(propName))
         return new DocumentationProperty
                 (this, DOCUMENTATION_KEY, "Documentation", true, null);
      if (VOICES_KEY.equals(propName))
         return new ElementCommand
                 (this, VOICES_KEY, "Voices", true,
                  new String[]{"Voice"}, voicesDescriptor);
      if (REFERENCES_KEY.equals(propName))
         return new ElementCommand
                 (this, REFERENCES_KEY, "References", true,
                  new String[]{"Reference"}, referencesDescriptor);
      if (TRANSIT_FROM_KEY.equals(propName))
         return new StringProperty
                 (this, TRANSIT_FROM_KEY, "Transit From", true, null);
      if (TRANSIT_TO_KEY.equals(propName))
         return new StringProperty
                 (this, TRANSIT_TO_KEY, "Transit To", true, null);
      if (PM_STATUS_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
      if (PM_DIFFICULTY_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
      if (PM_PRIORITY_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
      if (PM_VERSION_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
      if (PM_ITERATION_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
      if (PM_PHASE_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
      if (PM_DISCIPLINE_KEY.equals(propName))
         return new EnumPropertyDescriptor
                 (this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
      // The default author and creation time are read from DefaultsProvider again on every call,
      // in the same way as the field initializers.
      if (PM_AUTHOR_KEY.equals(propName))
         return new StringProperty
                 (this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      if (PM_CREATE_DATE_TIME_KEY.equals(propName))
         return new StringProperty
                 (this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      if (PM_LAST_MODIFIED_KEY.equals(propName))
         return new StringProperty
                 (this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
      if (USER_ID_KEY.equals(propName))
         return new StringProperty
                 (this, USER_ID_KEY, "User ID", true, null);
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName))
         return new IntPropertyDescriptor
                 (this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
      if (ANONYMOUS_BOUND_CLASS_KEY.equals(propName))
         return new BooleanPropertyDescriptor
                 (this, ANONYMOUS_BOUND_CLASS_KEY, "Anonymous Bound Class", true, false);
      if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(propName))
         return new TaggedValuesDescriptor
                 (this, TEMPLATE_TYPE_BIND_INFO_KEY, "Template Type Bind Info", true, new String[]{"TemplateTypeBindInfo"}, false);
      // Any key not matched above is resolved by the superclass.
      return super.getProperty(propName);
   }

   @Override
   public ChangeListener2 getReferenceProperty(String propertyName)
   {
      // One listener per collection key is created lazily and cached in its field. Repeated calls
      // and the list setters therefore share the same instance. Adapters for tagged values, the pm
      // values and the template binding are not served here; their own setters create them.
      if (STEREOTYPES_KEY.equals(propertyName))
      {
         if (stereotypesAdapter == null)
            stereotypesAdapter = new StereotypeListener(this, STEREOTYPES_KEY);
         return stereotypesAdapter;
      }
      if (COMMENTS_KEY.equals(propertyName))
      {
         if (commentsAdapter == null)
            commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
         return commentsAdapter;
      }
      if (VOICES_KEY.equals(propertyName))
      {
         if (voicesAdapter == null)
            voicesAdapter = new CollectionListener(this, VOICES_KEY);
         return voicesAdapter;
      }
      if (REFERENCES_KEY.equals(propertyName))
      {
         if (referencesAdapter == null)
            referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
         return referencesAdapter;
      }
      return super.getReferenceProperty(propertyName);
   }

   @Override
   protected XmlElement buildSaveStateInner(WriteContext out) throws IOException
   {
      // The superclass content is written first. Each field below is then added only when it
      // differs from its default, so a freshly built element contributes little beyond the author
      // and creation-time strings.
      XmlElement element = super.buildSaveStateInner(out);
      // UNSPECIFIED is skipped. Any other value is stored as the enum's code cast to int, and
      // loadChildren turns that int back into an enum with Visibility.fromCode.
      if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
         writeInt(element, VISIBILITY_KEY,
                     visibility == null ? -1 : (int)visibility.code);
      // The last writeChild argument is false for stereotypes and the pm values, and true for
      // tagged values, the three lists and the template binding. The load methods read each child
      // back with the same flag.
      if (stereotypeSet != null)
         writeChild(element, out, STEREOTYPES_KEY,
                     stereotypeSet, false);
      if (taggedValueSet != null)
         writeChild(element, out, TAGGED_VALUES_KEY,
                     taggedValueSet, true);
      if (qualityScore != -1)
         writeInt(element, QUALITY_SCORE_KEY,
                     qualityScore);
      if (qualityReason != null)
         writeString(element, QUALITY_REASON_KEY,
                     qualityReason);
      if (commentList != null)
         writeChild(element, out, COMMENTS_KEY,
                     commentList, true);
      if (documentation != null)
         writeString(element, DOCUMENTATION_KEY,
                     documentation);
      // The plain text is saved under the literal name documentation_plain, which has no constant,
      // and only when it is not the empty string. loadExtras reads it back under the same literal.
      if (documentationPlain == null || !documentationPlain.equals(""))
         writeString(element, "documentation_plain",
                     documentationPlain);
      if (voiceList != null)
         writeChild(element, out, VOICES_KEY,
                     voiceList, true);
      if (referenceList != null)
         writeChild(element, out, REFERENCES_KEY,
                     referenceList, true);
      if (transitFrom != null)
         writeString(element, TRANSIT_FROM_KEY,
                     transitFrom);
      if (transitTo != null)
         writeString(element, TRANSIT_TO_KEY,
                     transitTo);
      if (pmStatus != null)
         writeChild(element, out, PM_STATUS_KEY,
                     pmStatus, false);
      if (pmDifficulty != null)
         writeChild(element, out, PM_DIFFICULTY_KEY,
                     pmDifficulty, false);
      if (pmPriority != null)
         writeChild(element, out, PM_PRIORITY_KEY,
                     pmPriority, false);
      if (pmVersion != null)
         writeChild(element, out, PM_VERSION_KEY,
                     pmVersion, false);
      if (pmIteration != null)
         writeChild(element, out, PM_ITERATION_KEY,
                     pmIteration, false);
      if (pmPhase != null)
         writeChild(element, out, PM_PHASE_KEY,
                     pmPhase, false);
      if (pmDiscipline != null)
         writeChild(element, out, PM_DISCIPLINE_KEY,
                     pmDiscipline, false);
      // Author and creation time are written with no null check, unlike every other string field
      // here.
      writeString(element, PM_AUTHOR_KEY,
                  pmAuthor);
      writeString(element, PM_CREATE_DATE_TIME_KEY,
                  pmCreateDateTime);
      if (pmLastModified != null)
         writeString(element, PM_LAST_MODIFIED_KEY,
                     pmLastModified);
      if (userId != null)
         writeString(element, USER_ID_KEY,
                     userId);
      // Zero and false are skipped in the same way as the null strings, so loading an element
      // where these were never set keeps their defaults.
      if (userIdLastNumericValue != 0)
         writeInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY,
                     userIdLastNumericValue);
      if (anonymousBoundClass)
         writeBoolean(element, ANONYMOUS_BOUND_CLASS_KEY,
                     anonymousBoundClass);
      if (templateTypeBindInfo != null)
         writeChild(element, out, TEMPLATE_TYPE_BIND_INFO_KEY,
                     templateTypeBindInfo, true);
      return element;
   }

   @Override
   protected void loadExtras(XmlElement root, ReadContext in, ReadOptions options) throws IOException, ParseException
   {
      // Most reads pass the current field value as the fallback. The setters then compare old and
      // new, so re-loading an unchanged value fires no event for the identity- or equality-checked
      // fields.
      super.loadExtras(root, in, options);
      // A null result from readChild leaves the current tagged values in place rather than
      // clearing them.
      TaggedValueList value1 = (TaggedValueList) readChild(root, in, TAGGED_VALUES_KEY, taggedValueSet, true, options);
      if (value1 != null)
         setTaggedValues(value1);
      setQualityScore
              (readInt(root, QUALITY_SCORE_KEY, qualityScore));
      setQualityReason
              (readString(root, QUALITY_REASON_KEY, qualityReason));
      // For each owned list, a missing child sets the list to null. Otherwise a new list is
      // installed through the setter first and then filled one element at a time through the
      // field. Example: three saved comments give count 3, a new CommentList, then three add calls
      // on commentList.
      ModelNode2[] array = readChildren(root, in, COMMENTS_KEY, (ModelNode2[]) null, true, options);
      int count;
      int i;
      if (array == null)
         setComments((CommentList) null);
      else
      {
         count = array.length;
         setComments(new CommentList());
         for (i = 0; i < count; ++i)
            commentList.add(array[i]);
      }
      setDocumentation
              (readString(root, DOCUMENTATION_KEY, documentation));
      setDocumentationPlain
              (readString(root, "documentation_plain", documentationPlain));
      array = readChildren(root, in, VOICES_KEY, (ModelNode2[]) null, true, options);
      if (array == null)
         setVoices((VoiceList) null);
      else
      {
         count = array.length;
         setVoices(new VoiceList());
         for (i = 0; i < count; ++i)
            voiceList.add(array[i]);
      }
      array = readChildren(root, in, REFERENCES_KEY, (ModelNode2[]) null, true, options);
      if (array == null)
         setReferences((ReferenceList) null);
      else
      {
         count = array.length;
         setReferences(new ReferenceList());
         for (i = 0; i < count; ++i)
            referenceList.add(array[i]);
      }
      setTransitFrom
              (readString(root, TRANSIT_FROM_KEY, transitFrom));
      setTransitTo
              (readString(root, TRANSIT_TO_KEY, transitTo));
      // Here the fallback is null rather than the current field, unlike the other strings. A file
      // without these attributes therefore passes null to the setters instead of keeping the
      // DefaultsProvider values.
      setPmAuthor
                      (readString(root, PM_AUTHOR_KEY, (String) null));
      setPmCreateDateTime
                      (readString(root, PM_CREATE_DATE_TIME_KEY, (String) null));
      setPmLastModified
              (readString(root, PM_LAST_MODIFIED_KEY, pmLastModified));
      setUserId
              (readString(root, USER_ID_KEY, userId));
      setUserIdLastNumericValue
              (readInt(root, USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
      setAnonymousBoundClass
              (readBoolean(root, ANONYMOUS_BOUND_CLASS_KEY, anonymousBoundClass));
      // As with tagged values, the template binding is replaced only when a child is found, and
      // nothing is cleared when it is absent.
      TemplateTypeBinding value = (TemplateTypeBinding) readChild(root, in, TEMPLATE_TYPE_BIND_INFO_KEY, templateTypeBindInfo, true, options);
      if (value != null)
         setTemplateTypeBindInfo(value);
   }

   @Override
   protected void loadChildren(XmlElement root, ReadContext in, ReadOptions options) throws IOException, ParseException
   {
      super.loadChildren(root, in, options);
      // -1 is the fallback when no visibility was saved, and setVisibility(null) turns that into
      // UNSPECIFIED. This mirrors the save rule that leaves UNSPECIFIED out.
      int visibilityCode = readInt(root, VISIBILITY_KEY, -1);
      if (visibilityCode == -1)
         setVisibility((Visibility)null);
      else
         setVisibility
                 (Visibility.fromCode((char)visibilityCode));
      // Stereotypes are read with the flag false, matching the save. A StereotypeListImpl bound to
      // this element is installed through setStereotypes before its members are added.
      ModelNode2[] array = readChildren(root, in, STEREOTYPES_KEY, (ModelNode2[]) null, false, options);
      if (array == null)
         setStereotypes((StereotypeList) null);
      else
      {
         int len3 = array.length;
         setStereotypes(new StereotypeListImpl(this));
         for (int i = 0; i < len3; ++i)
            stereotypeSet.add(array[i]);
      }
      // Each pm value is replaced only when its child is present. An absent child leaves the
      // current value untouched rather than nulling it.
      PmStatus value2 = (PmStatus) readChild(root, in, PM_STATUS_KEY, pmStatus, false, options);
      if (value2 != null)
         setPmStatus(value2);
      PmDifficulty value3 = (PmDifficulty) readChild(root, in, PM_DIFFICULTY_KEY, pmDifficulty, false, options);
      if (value3 != null)
         setPmDifficulty(value3);
      PmPriority value4 = (PmPriority) readChild(root, in, PM_PRIORITY_KEY, pmPriority, false, options);
      if (value4 != null)
         setPmPriority(value4);
      PmVersion value5 = (PmVersion) readChild(root, in, PM_VERSION_KEY, pmVersion, false, options);
      if (value5 != null)
         setPmVersion(value5);
      PmIteration value6 = (PmIteration) readChild(root, in, PM_ITERATION_KEY, pmIteration, false, options);
      if (value6 != null)
         setPmIteration(value6);
      PmPhase value7 = (PmPhase) readChild(root, in, PM_PHASE_KEY, pmPhase, false, options);
      if (value7 != null)
         setPmPhase(value7);
      PmDiscipline value = (PmDiscipline) readChild(root, in, PM_DISCIPLINE_KEY, pmDiscipline, false, options);
      if (value != null)
         setPmDiscipline(value);
   }

   @Override
   public boolean setEnumProperty(String attrName, String value)
   {
      // Visibility is the only enum key handled here. Whatever Visibility.fromName returns,
      // including null, then goes through setVisibility's null-to-UNSPECIFIED rule.
      if (VISIBILITY_KEY.equals(attrName))
      {
         setVisibility(Visibility.fromName(value));
         return true;
      }
      return super.setEnumProperty(attrName, value);
   }

   @Override
   public String getStringProperty(String visName)
   {
      if (VISIBILITY_KEY.equals(visName))
      {
         // Returns the enum's name, which is the same text carried by the visibility change
         // events.
         Visibility vt = getVisibility();
         return vt == null ? null : vt.getName();
      }
      return super.getStringProperty(visName);
   }

   @Override
   public String getPropertyValue(String name)
   {
      // Every value is returned as text. The int and boolean values pass through String.valueOf,
      // visibility uses String.valueOf of the enum rather than getName, and the documentation key
      // returns the plain text, not the rich documentation field.
      if (VISIBILITY_KEY.equals(name))
         return getVisibility() == null ? null : String.valueOf(getVisibility());
      if (QUALITY_SCORE_KEY.equals(name))
         return String.valueOf(getQualityScore());
      if (QUALITY_REASON_KEY.equals(name))
         return getQualityReason();
      if (DOCUMENTATION_KEY.equals(name))
         return getDocumentationPlain();
      if (TRANSIT_FROM_KEY.equals(name))
         return getTransitFrom();
      if (TRANSIT_TO_KEY.equals(name))
         return getTransitTo();
      if (PM_AUTHOR_KEY.equals(name))
         return getPmAuthor();
      if (PM_CREATE_DATE_TIME_KEY.equals(name))
         return getPmCreateDateTime();
      if (PM_LAST_MODIFIED_KEY.equals(name))
         return getPmLastModified();
      if (USER_ID_KEY.equals(name))
         return getUserId();
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(name))
         return String.valueOf(getUserIdLastNumericValue());
      if (ANONYMOUS_BOUND_CLASS_KEY.equals(name))
         return String.valueOf(isAnonymousBoundClass());
      return super.getPropertyValue(name);
   }

   @Override
   public boolean setCollectionProperty(String element, ElementReference elements)
   {
      // Each branch wraps the incoming reference in the list type its setter expects. For
      // comments, voices and references a null reference clears the list, while the stereotypes
      // branch always builds a StereotypeListImpl bound to this element.
      if (STEREOTYPES_KEY.equals(element))
      {
         setStereotypes
                 (new StereotypeListImpl(this, (ElementList3)elements));
         return true;
      }
      if (COMMENTS_KEY.equals(element))
      {
         setComments
                 (elements == null ? null : new CommentList((ElementList3)elements));
         return true;
      }
      if (VOICES_KEY.equals(element))
      {
         setVoices
                 (elements == null ? null : new VoiceList((ElementList3)elements));
         return true;
      }
      if (REFERENCES_KEY.equals(element))
      {
         setReferences
                 (elements == null ? null : new ReferenceList((ElementList3)elements));
         return true;
      }
      return super.setCollectionProperty(element, elements);
   }

   @Override
   public ElementReference getCollectionProperty(String name)
   {
      // These getters go through the ensure helpers, so reading a collection property creates and
      // attaches an empty list when none is set yet.
      if (STEREOTYPES_KEY.equals(name))
         return getStereotypes();
      if (COMMENTS_KEY.equals(name))
         return getComments();
      if (VOICES_KEY.equals(name))
         return getVoices();
      if (REFERENCES_KEY.equals(name))
         return getReferences();
      return super.getCollectionProperty(name);
   }

   @Override
   public boolean setElementProperty(String element, ModelNode2 value)
   {
      // The value is cast to the field's type, so passing a node of the wrong type for a key
      // throws ClassCastException before any state changes.
      if (TAGGED_VALUES_KEY.equals(element))
      {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      if (PM_STATUS_KEY.equals(element))
      {
         setPmStatus((PmStatus) value);
         return true;
      }
      if (PM_DIFFICULTY_KEY.equals(element))
      {
         setPmDifficulty((PmDifficulty) value);
         return true;
      }
      if (PM_PRIORITY_KEY.equals(element))
      {
         setPmPriority((PmPriority) value);
         return true;
      }
      if (PM_VERSION_KEY.equals(element))
      {
         setPmVersion((PmVersion) value);
         return true;
      }
      if (PM_ITERATION_KEY.equals(element))
      {
         setPmIteration((PmIteration) value);
         return true;
      }
      if (PM_PHASE_KEY.equals(element))
      {
         setPmPhase((PmPhase) value);
         return true;
      }
      if (PM_DISCIPLINE_KEY.equals(element))
      {
         setPmDiscipline((PmDiscipline) value);
         return true;
      }
      if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(element))
      {
         setTemplateTypeBindInfo((TemplateTypeBinding) value);
         return true;
      }
      return super.setElementProperty(element, value);
   }

   @Override
   public ModelNode2 getElementProperty(String name)
   {
      if (TAGGED_VALUES_KEY.equals(name))
         return getTaggedValues();
      if (PM_STATUS_KEY.equals(name))
         return getPmStatus();
      if (PM_DIFFICULTY_KEY.equals(name))
         return getPmDifficulty();
      if (PM_PRIORITY_KEY.equals(name))
         return getPmPriority();
      if (PM_VERSION_KEY.equals(name))
         return getPmVersion();
      if (PM_ITERATION_KEY.equals(name))
         return getPmIteration();
      if (PM_PHASE_KEY.equals(name))
         return getPmPhase();
      if (PM_DISCIPLINE_KEY.equals(name))
         return getPmDiscipline();
      if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
         return getTemplateTypeBindInfo();
      return super.getElementProperty(name);
   }

   @Override
   public boolean addElementProperty(String name, ModelNode2 value)
   {
      // Both keys are single-valued, so adding simply replaces the current value exactly as
      // setElementProperty does.
      if (TAGGED_VALUES_KEY.equals(name))
      {
         setTaggedValues((TaggedValueList) value);
         return true;
      }
      if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
      {
         setTemplateTypeBindInfo((TemplateTypeBinding) value);
         return true;
      }
      return super.addElementProperty(name, value);
   }

   @Override
   public ModelNode2 getElementRef(String name)
   {
      // Unlike getElementProperty, only the tagged values and the template binding are answered
      // here. The pm values fall through to the superclass.
      if (TAGGED_VALUES_KEY.equals(name))
         return getTaggedValues();
      if (TEMPLATE_TYPE_BIND_INFO_KEY.equals(name))
         return getTemplateTypeBindInfo();
      return super.getElementRef(name);
   }

   @Override
   protected boolean isLocalOnly()
   {
      // Returns true as soon as any owned part reports isOwnedByDiagram. The parts are checked in
      // this order: template binding, references, voices, comments, then the tagged-value list.
      // The superclass is asked only when none of them does. Example: if the second of five voices
      // is diagram-owned, the method returns true before the comments are scanned.
      if (templateTypeBindInfo != null
              && templateTypeBindInfo.isOwnedByDiagram())
         return true;
      if (referenceList != null)
      {
         Iterator iter = referenceList.iterator();
         while (iter.hasNext())
         {
            // Every member is cast to ModelElement35, so this scan relies on the lists holding
            // only that type.
            ModelElement35 me = (ModelElement35) iter.next();
            if (me.isOwnedByDiagram())
               return true;
         }
      }
      if (voiceList != null)
      {
         Iterator iter = voiceList.iterator();
         while (iter.hasNext())
         {
            ModelElement35 me = (ModelElement35) iter.next();
            if (me.isOwnedByDiagram())
               return true;
         }
      }
      if (commentList != null)
      {
         Iterator iter = commentList.iterator();
         while (iter.hasNext())
         {
            ModelElement35 me = (ModelElement35) iter.next();
            if (me.isOwnedByDiagram())
               return true;
         }
      }
      if (taggedValueSet != null
              && taggedValueSet.isOwnedByDiagram())
         return true;
      return super.isLocalOnly();
   }

   @Override
   public boolean setIntProperty(String attrName, int value)
   {
      // Only the quality score and the last numeric user-ID value are int keys here. All other
      // keys go to the superclass.
      if (QUALITY_SCORE_KEY.equals(attrName))
      {
         setQualityScore(value);
         return true;
      }
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(attrName))
      {
         setUserIdLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(attrName, value);
   }

   @Override
   public int getIntProperty(String attrName)
   {
      if (QUALITY_SCORE_KEY.equals(attrName))
         return getQualityScore();
      if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(attrName))
         return getUserIdLastNumericValue();
      return super.getIntProperty(attrName);
   }

   @Override
   public boolean setStringProperty(String attrName, String value)
   {
      // For the documentation key this writes the plain text. The rich form is written through
      // setStringPropertyB instead.
      if (QUALITY_REASON_KEY.equals(attrName))
      {
         setQualityReason(value);
         return true;
      }
      if (DOCUMENTATION_KEY.equals(attrName))
      {
         setDocumentationPlain(value);
         return true;
      }
      if (TRANSIT_FROM_KEY.equals(attrName))
      {
         setTransitFrom(value);
         return true;
      }
      if (TRANSIT_TO_KEY.equals(attrName))
      {
         setTransitTo(value);
         return true;
      }
      if (PM_AUTHOR_KEY.equals(attrName))
      {
         setPmAuthor(value);
         return true;
      }
      if (PM_CREATE_DATE_TIME_KEY.equals(attrName))
      {
         setPmCreateDateTime(value);
         return true;
      }
      if (PM_LAST_MODIFIED_KEY.equals(attrName))
      {
         setPmLastModified(value);
         return true;
      }
      if (USER_ID_KEY.equals(attrName))
      {
         setUserId(value);
         return true;
      }
      return super.setStringProperty(attrName, value);
   }

   @Override
   public boolean addCollectionProperty(String name, ElementReference elements)
   {
      if (COMMENTS_KEY.equals(name))
      {
         setComments
                 (elements == null ? null : new CommentList((ElementList3)elements));
         return true;
      }
      if (VOICES_KEY.equals(name))
      {
         setVoices
                 (elements == null ? null : new VoiceList((ElementList3)elements));
         return true;
      }
      if (REFERENCES_KEY.equals(name))
      {
         setReferences
                 (elements == null ? null : new ReferenceList((ElementList3)elements));
         return true;
      }
      return super.addCollectionProperty(name, elements);
   }

   @Override
   public ElementReference getListProperty(String name)
   {
      if (COMMENTS_KEY.equals(name))
         return getComments();
      if (VOICES_KEY.equals(name))
         return getVoices();
      if (REFERENCES_KEY.equals(name))
         return getReferences();
      return super.getListProperty(name);
   }

   @Override
   public void onChange(String name, ElementFactory5 childDescriptor)
   {
      // Stores the child factory for the named list, and later getProperty calls pass it into that
      // list's ElementCommand. Each name is handled once and returns, and unknown names go to the
      // superclass.
      if (COMMENTS_KEY.equals(name))
      {
         commentsDescriptor = childDescriptor;
         return;
      }
      if (VOICES_KEY.equals(name))
      {
         voicesDescriptor = childDescriptor;
         return;
      }
      if (REFERENCES_KEY.equals(name))
      {
         referencesDescriptor = childDescriptor;
         return;
      }
      super.onChange(name, childDescriptor);
   }

   @Override
   public boolean setStringPropertyB(String name, String value)
   {
      // This is the entry point for the rich documentation form, while setStringProperty handles
      // the plain form under the same key.
      if (DOCUMENTATION_KEY.equals(name))
      {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }

   @Override
   public String getStringPropertyFlag(String name, boolean omitTags)
   {
      // omitTags is passed straight to getDocumentationText, so the result is the rich text when
      // it is set and otherwise the plain text, raw or converted.
      if (DOCUMENTATION_KEY.equals(name))
         return getDocumentationText(omitTags);
      return super.getStringPropertyFlag(name, omitTags);
   }

   @Override
   public boolean setBooleanProperty(String attrName, boolean value)
   {
      // The anonymous-bound flag is the only boolean key handled here.
      if (ANONYMOUS_BOUND_CLASS_KEY.equals(attrName))
      {
         setAnonymousBoundClass(value);
         return true;
      }
      return super.setBooleanProperty(attrName, value);
   }

   @Override
   public boolean isBooleanFlag(String attrName)
   {
      if (ANONYMOUS_BOUND_CLASS_KEY.equals(attrName))
         return isAnonymousBoundClass();
      return super.isBooleanFlag(attrName);
   }

   /**
    * This public replacement always marks the element changed. ensureStereotypes uses the
    * two-argument form with false to install a default list silently.
    */
   public void setStereotypes(StereotypeList aVal)
   {
      setStereotypes(aVal, true);
   }

   public StereotypeList getStereotypes()
   {
      return ensureStereotypes(true);
   }

   public void setStereotypes(StereotypeList aVal, boolean markAsChanged)
   {
      // The order of steps is: swap the field; detach the adapter from each old member and release
      // the old list; register the adapter on each new member and attach the new list; and only
      // then fire the change when asked.
      StereotypeList t = stereotypeSet;
      stereotypeSet = aVal;
      if (t != null)
      {
         // With no adapter, the old members were never registered with one, so only release is
         // needed.
         if (stereotypesAdapter != null)
         {
            ModelNode2[] na = t.getElements();
            int nan = na == null ? 0 : na.length;
            for (int i = 0; i < nan; ++i)
               na[i].removeReferencedBy(stereotypesAdapter);
         }
         t.release();
      }
      if (aVal != null)
      {
         ModelNode2[] na = aVal.getElements();
         int nan = na == null ? 0 : na.length;
         // The adapter is created only when the new list has members. For an empty list it keeps
         // its previous value, which may be null.
         if (nan > 0 && stereotypesAdapter == null)
            stereotypesAdapter = getReferenceProperty(STEREOTYPES_KEY);
         for (int i = 0; i < nan; ++i)
            na[i].addReferencedBy(stereotypesAdapter);
         // Stereotypes are attached with the flag false, whereas comments, voices and references
         // are attached with true.
         aVal.attach(this, STEREOTYPES_KEY, false);
      }
      else
      {
         // Clearing the list also drops the adapter, so a later non-empty list gets one again
         // through getReferenceProperty.
         stereotypesAdapter = null;
      }
      if (markAsChanged)
      {
         commitChange();
         fireChange(STEREOTYPES_KEY, t, aVal);
         registerChange();
      }
   }

   protected StereotypeList ensureStereotypes(boolean restore)
   {
      // Creates an empty list without firing an event, and only when restore is true. With false
      // it can return null.
      if (stereotypeSet == null && restore)
            setStereotypes(new StereotypeListImpl(this), false);
      return stereotypeSet;
   }

   public void setTaggedValues(TaggedValueList aVal)
   {
      // The comparison is by identity, so only a different object triggers an event. Unlike the
      // list setters, the event fires before the adapter is moved from the old value to the new
      // one.
      if (taggedValueSet != aVal)
      {
         TaggedValueList t = taggedValueSet;
         taggedValueSet = aVal;
         commitChange();
         fireChange(TAGGED_VALUES_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(taggedValuesAdapter);
         if (aVal != null)
         {
            if (taggedValuesAdapter == null)
               taggedValuesAdapter = new TaggedValueListener(this, TAGGED_VALUES_KEY);
            aVal.addReferencedBy(taggedValuesAdapter);
            // When the new value already has a change tracker, it is tracked again and the tracker
            // is set back on the value.
            ChangeTracker tracker = aVal.getChangeTracker();
            if (tracker != null)
            {
               tracker.track(aVal, false);
               aVal.setChangeTracker(tracker);
            }
         }
         else
            taggedValuesAdapter = null;
      }
   }

   public TaggedValueList getTaggedValues()
   {
      return taggedValueSet;
   }

   public void setQualityScore(int aVal)
   {
      // No event fires when the score is unchanged. An example change from -1 to 7 fires with old
      // -1 and new 7.
      if (qualityScore != aVal)
      {
         int t = qualityScore;
         qualityScore = aVal;
         commitChange();
         fireChange(QUALITY_SCORE_KEY, t, aVal);
         registerChange();
      }
   }

   public int getQualityScore()
   {
      return qualityScore;
   }

   public void setQualityReason(String aVal)
   {
      // The event is skipped when both references are the same, including both null, or when the
      // strings are equal. A change from null to text or from text to null fires. The other string
      // setters use the same test.
      if (qualityReason != aVal && (qualityReason == null || !qualityReason.equals(aVal)))
      {
         String t = qualityReason;
         qualityReason = aVal;
         commitChange();
         fireChange(QUALITY_REASON_KEY, (Object) t, (Object) aVal);
         registerChange();
      }
   }

   public String getQualityReason()
   {
      return qualityReason;
   }

   public void setComments(CommentList aVal)
   {
      setComments(aVal, true);
   }

   public CommentList getComments()
   {
      return ensureComments(true);
   }

   /**
    * Follows the same steps as setStereotypes, and additionally re-tracks each new member that
    * carries a change tracker while keeping that member's model-view subscriptions.
    */
   public void setComments(CommentList aVal, boolean markAsChanged)
   {
      CommentList t = commentList;
      commentList = aVal;
      if (t != null)
      {
         if (commentsAdapter != null)
         {
            ModelNode2[] na = t.getElements();
            int nan = na == null ? 0 : na.length;
            for (int i = 0; i < nan; ++i)
               na[i].removeReferencedBy(commentsAdapter);
         }
         t.release();
      }
      if (aVal != null)
      {
         ModelNode2[] na = aVal.getElements();
         int nan = na == null ? 0 : na.length;
         if (nan > 0 && commentsAdapter == null)
            commentsAdapter = getReferenceProperty(COMMENTS_KEY);
         for (int i = 0; i < nan; ++i)
         {
            na[i].addReferencedBy(commentsAdapter);
            // Members without a tracker are only registered with the adapter.
            ChangeTracker tracker = na[i].getChangeTracker();
            if (tracker != null)
            {
               Subscription[] subscriptions = null;
               try
               {
                  // The subscriptions are snapshotted before track runs so they can be put back
                  // afterwards.
                  subscriptions = na[i].getModelViewArray();
                  tracker.track(na[i], false);
                  na[i].setChangeTracker(tracker);
               }
               finally
               {
                  // restore the subscriptions the element had before re-registering
                  if (subscriptions != null)
                  {
                     // Clearing and then re-adding the snapshot leaves the member with the
                     // subscriptions it had before track. Because this runs in finally, it happens
                     // even if track or setChangeTracker throws.
                     na[i].clearViewsNoCheck();
                     for (int ii = 0; ii < subscriptions.length; ++ii)
                        na[i].addModelView(subscriptions[ii]);
                  }
               }
            }
         }
         // Owned lists are attached with the flag true, unlike stereotypes.
         aVal.attach(this, COMMENTS_KEY, true);
      }
      else
      {
         commentsAdapter = null;
      }
      if (markAsChanged)
      {
         commitChange();
         fireChange(COMMENTS_KEY, t, aVal);
         registerChange();
      }
   }

   protected CommentList ensureComments(boolean restore)
   {
      // Same pattern as ensureStereotypes: a silent empty list, created only when restore is true.
      if (commentList == null && restore)
            setComments(new CommentList(), false);
      return commentList;
   }

   public void setDocumentation(String aVal)
   {
      // After the documentation event and registerChange, an extra htmlDocumentation event fires
      // with old value false and new value true.
      if (documentation != aVal && (documentation == null || !documentation.equals(aVal)))
      {
         String t = documentation;
         documentation = aVal;
         commitChange();
         fireChange(DOCUMENTATION_KEY, (Object) t, (Object) aVal);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentation()
   {
      // Passes true, so with no rich documentation the plain text comes back converted by
      // TextUtils.toHtml.
      return getDocumentationText(true);
   }

   public String getDocumentationText(boolean omitTags)
   {
      // The rich documentation wins whenever it is non-null. Otherwise the plain text is returned
      // as is, or passed through TextUtils.toHtml when omitTags is true. Example: with rich null,
      // plain "x" and omitTags false, the result is "x".
      if (documentation != null)
         return documentation;
      if (omitTags)
         return TextUtils.toHtml(documentationPlain);
      return documentationPlain;
   }

   public void setDocumentationPlain(String aVal)
   {
      // Fires under the same DOCUMENTATION_KEY as setDocumentation, so listeners cannot tell from
      // the key which form changed, only from the old and new values. It also fires the extra
      // htmlDocumentation event.
      if (documentationPlain != aVal && (documentationPlain == null || !documentationPlain.equals(aVal)))
      {
         String t = documentationPlain;
         documentationPlain = aVal;
         commitChange();
         fireChange(DOCUMENTATION_KEY, (Object) t, (Object) aVal);
         registerChange();
         fireChange("htmlDocumentation", false, true);
      }
   }

   public String getDocumentationPlain()
   {
      return documentationPlain;
   }

   public void setVoices(VoiceList aVal)
   {
      setVoices(aVal, true);
   }

   public VoiceList getVoices()
   {
      return ensureVoices(true);
   }

   public void setVoices(VoiceList aVal, boolean markAsChanged)
   {
      // Identical in its steps to setComments, but for voices, using voicesAdapter and VOICES_KEY.
      VoiceList t = voiceList;
      voiceList = aVal;
      if (t != null)
      {
         if (voicesAdapter != null)
         {
            ModelNode2[] na = t.getElements();
            int nan = na == null ? 0 : na.length;
            for (int i = 0; i < nan; ++i)
               na[i].removeReferencedBy(voicesAdapter);
         }
         t.release();
      }
      if (aVal != null)
      {
         // As with comments, the adapter is created only when the new list is non-empty, and each
         // member that has a tracker is re-tracked with its subscriptions preserved.
         ModelNode2[] na = aVal.getElements();
         int nan = na == null ? 0 : na.length;
         if (nan > 0 && voicesAdapter == null)
            voicesAdapter = getReferenceProperty(VOICES_KEY);
         for (int i = 0; i < nan; ++i)
         {
            na[i].addReferencedBy(voicesAdapter);
            ChangeTracker tracker = na[i].getChangeTracker();
            if (tracker != null)
            {
               Subscription[] subscriptions = null;
               try
               {
                  subscriptions = na[i].getModelViewArray();
                  tracker.track(na[i], false);
                  na[i].setChangeTracker(tracker);
               }
               finally
               {
                  // restore the subscriptions the element had before re-registering
                  if (subscriptions != null)
                  {
                     na[i].clearViewsNoCheck();
                     for (int ii = 0; ii < subscriptions.length; ++ii)
                        na[i].addModelView(subscriptions[ii]);
                  }
               }
            }
         }
         aVal.attach(this, VOICES_KEY, true);
      }
      else
      {
         voicesAdapter = null;
      }
      if (markAsChanged)
      {
         commitChange();
         fireChange(VOICES_KEY, t, aVal);
         registerChange();
      }
   }

   protected VoiceList ensureVoices(boolean restore)
   {
      // Creates a silent empty VoiceList only when restore is true.
      if (voiceList == null && restore)
            setVoices(new VoiceList(), false);
      return voiceList;
   }

   public void setReferences(ReferenceList aVal)
   {
      setReferences(aVal, true);
   }

   public ReferenceList getReferences()
   {
      return ensureReferences(true);
   }

   public void setReferences(ReferenceList aVal, boolean markAsChanged)
   {
      // Identical in its steps to setComments, but for references, using referencesAdapter and
      // REFERENCES_KEY.
      ReferenceList t = referenceList;
      referenceList = aVal;
      if (t != null)
      {
         if (referencesAdapter != null)
         {
            ModelNode2[] na = t.getElements();
            int nan = na == null ? 0 : na.length;
            for (int i = 0; i < nan; ++i)
               na[i].removeReferencedBy(referencesAdapter);
         }
         t.release();
      }
      if (aVal != null)
      {
         // Each new reference is registered with the adapter and, when it has a tracker,
         // re-tracked with its subscriptions preserved.
         ModelNode2[] na = aVal.getElements();
         int nan = na == null ? 0 : na.length;
         if (nan > 0 && referencesAdapter == null)
            referencesAdapter = getReferenceProperty(REFERENCES_KEY);
         for (int i = 0; i < nan; ++i)
         {
            na[i].addReferencedBy(referencesAdapter);
            ChangeTracker tracker = na[i].getChangeTracker();
            if (tracker != null)
            {
               Subscription[] subscriptions = null;
               try
               {
                  subscriptions = na[i].getModelViewArray();
                  tracker.track(na[i], false);
                  na[i].setChangeTracker(tracker);
               }
               finally
               {
                  // restore the subscriptions the element had before re-registering
                  if (subscriptions != null)
                  {
                     na[i].clearViewsNoCheck();
                     for (int ii = 0; ii < subscriptions.length; ++ii)
                        na[i].addModelView(subscriptions[ii]);
                  }
               }
            }
         }
         aVal.attach(this, REFERENCES_KEY, true);
      }
      else
      {
         referencesAdapter = null;
      }
      if (markAsChanged)
      {
         commitChange();
         fireChange(REFERENCES_KEY, t, aVal);
         registerChange();
      }
   }

   protected ReferenceList ensureReferences(boolean restore)
   {
      // Creates a silent empty ReferenceList only when restore is true.
      if (referenceList == null && restore)
            setReferences(new ReferenceList(), false);
      return referenceList;
   }

   public void setTransitFrom(String aVal)
   {
      // Uses the same null-aware equality test as setQualityReason.
      if (transitFrom != aVal && (transitFrom == null || !transitFrom.equals(aVal)))
      {
         String t = transitFrom;
         transitFrom = aVal;
         commitChange();
         fireChange(TRANSIT_FROM_KEY, (Object) t, (Object) aVal);
         registerChange();
      }
   }

   public String getTransitFrom()
   {
      return transitFrom;
   }

   public void setTransitTo(String aVal)
   {
      // Uses the same null-aware equality test as setQualityReason.
      if (transitTo != aVal && (transitTo == null || !transitTo.equals(aVal)))
      {
         String t = transitTo;
         transitTo = aVal;
         commitChange();
         fireChange(TRANSIT_TO_KEY, (Object) t, (Object) aVal);
         registerChange();
      }
   }

   public String getTransitTo()
   {
      return transitTo;
   }

   public void setPmStatus(PmStatus aVal)
   {
      // The comparison is by identity, and the event fires before the adapters move. The
      // PmListener is created for the first non-null value and dropped on null. The other pm
      // setters follow this pattern, each with its own adapter and key.
      if (pmStatus != aVal)
      {
         PmStatus t = pmStatus;
         pmStatus = aVal;
         commitChange();
         fireChange(PM_STATUS_KEY, t, aVal);
         registerChange();
         // The old value is unregistered before the new one is registered, so a value set twice in
         // a row is registered only once.
         if (t != null)
            t.removeReferencedBy(pmStatusAdapter);
         if (aVal != null)
         {
            if (pmStatusAdapter == null)
               pmStatusAdapter = new PmListener(this, PM_STATUS_KEY);
            aVal.addReferencedBy(pmStatusAdapter);
         }
         else
            pmStatusAdapter = null;
      }
   }

   public PmStatus getPmStatus()
   {
      return pmStatus;
   }

   public void setPmDifficulty(PmDifficulty aVal)
   {
      // Same steps as setPmStatus, using pmDifficultyAdapter.
      if (pmDifficulty != aVal)
      {
         PmDifficulty t = pmDifficulty;
         pmDifficulty = aVal;
         commitChange();
         fireChange(PM_DIFFICULTY_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmDifficultyAdapter);
         if (aVal != null)
         {
            if (pmDifficultyAdapter == null)
               pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
            aVal.addReferencedBy(pmDifficultyAdapter);
         }
         else
            pmDifficultyAdapter = null;
      }
   }

   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }

   public void setPmPriority(PmPriority aVal)
   {
      // Same steps as setPmStatus, using pmPriorityAdapter.
      if (pmPriority != aVal)
      {
         PmPriority t = pmPriority;
         pmPriority = aVal;
         commitChange();
         fireChange(PM_PRIORITY_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmPriorityAdapter);
         if (aVal != null)
         {
            if (pmPriorityAdapter == null)
               pmPriorityAdapter = new PmListener(this, PM_PRIORITY_KEY);
            aVal.addReferencedBy(pmPriorityAdapter);
         }
         else
            pmPriorityAdapter = null;
      }
   }

   public PmPriority getPmPriority()
   {
      return pmPriority;
   }

   public void setPmVersion(PmVersion aVal)
   {
      // Same steps as setPmStatus, using pmVersionAdapter.
      if (pmVersion != aVal)
      {
         PmVersion t = pmVersion;
         pmVersion = aVal;
         commitChange();
         fireChange(PM_VERSION_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmVersionAdapter);
         if (aVal != null)
         {
            if (pmVersionAdapter == null)
               pmVersionAdapter = new PmListener(this, PM_VERSION_KEY);
            aVal.addReferencedBy(pmVersionAdapter);
         }
         else
            pmVersionAdapter = null;
      }
   }

   public PmVersion getPmVersion()
   {
      return pmVersion;
   }

   public void setPmIteration(PmIteration aVal)
   {
      // Same steps as setPmStatus, using pmIterationAdapter.
      if (pmIteration != aVal)
      {
         PmIteration t = pmIteration;
         pmIteration = aVal;
         commitChange();
         fireChange(PM_ITERATION_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmIterationAdapter);
         if (aVal != null)
         {
            if (pmIterationAdapter == null)
               pmIterationAdapter = new PmListener(this, PM_ITERATION_KEY);
            aVal.addReferencedBy(pmIterationAdapter);
         }
         else
            pmIterationAdapter = null;
      }
   }

   public PmIteration getPmIteration()
   {
      return pmIteration;
   }

   public void setPmPhase(PmPhase aVal)
   {
      // Same steps as setPmStatus, using pmPhaseAdapter.
      if (pmPhase != aVal)
      {
         PmPhase t = pmPhase;
         pmPhase = aVal;
         commitChange();
         fireChange(PM_PHASE_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmPhaseAdapter);
         if (aVal != null)
         {
            if (pmPhaseAdapter == null)
               pmPhaseAdapter = new PmListener(this, PM_PHASE_KEY);
            aVal.addReferencedBy(pmPhaseAdapter);
         }
         else
            pmPhaseAdapter = null;
      }
   }

   public PmPhase getPmPhase()
   {
      return pmPhase;
   }

   public void setPmDiscipline(PmDiscipline aVal)
   {
      // Same steps as setPmStatus, using pmDisciplineAdapter.
      if (pmDiscipline != aVal)
      {
         PmDiscipline t = pmDiscipline;
         pmDiscipline = aVal;
         commitChange();
         fireChange(PM_DISCIPLINE_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(pmDisciplineAdapter);
         if (aVal != null)
         {
            if (pmDisciplineAdapter == null)
               pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE_KEY);
            aVal.addReferencedBy(pmDisciplineAdapter);
         }
         else
            pmDisciplineAdapter = null;
      }
   }

   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }

   public void setPmAuthor(String aVal)
   {
      // Null is accepted and is then written on save with no null check.
      if (pmAuthor != aVal && (pmAuthor == null || !pmAuthor.equals(aVal)))
      {
         String t = pmAuthor;
         pmAuthor = aVal;
         commitChange();
         fireChange(PM_AUTHOR_KEY, (Object) t, (Object) aVal);
         registerChange();
      }
   }

   public String getPmAuthor()
   {
      return pmAuthor;
   }

   public void setPmCreateDateTime(String aVal)
   {
      // Null is accepted and is then written on save with no null check.
      if (pmCreateDateTime != aVal && (pmCreateDateTime == null || !pmCreateDateTime.equals(aVal)))
      {
         String t = pmCreateDateTime;
         pmCreateDateTime = aVal;
         commitChange();
         fireChange(PM_CREATE_DATE_TIME_KEY, (Object) t, (Object) aVal);
         registerChange();
      }
   }

   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }

   public void setPmLastModified(String aVal)
   {
      // Uses the same null-aware equality test; the value is saved only when it is non-null.
      if (pmLastModified != aVal && (pmLastModified == null || !pmLastModified.equals(aVal)))
      {
         String t = pmLastModified;
         pmLastModified = aVal;
         commitChange();
         fireChange(PM_LAST_MODIFIED_KEY, (Object) t, (Object) aVal);
      }
   }

   public String getPmLastModified()
   {
      return pmLastModified;
   }

   public void setUserId(String aVal)
   {
      // Only an actual change reaches ElementIdManager.refreshElement, which runs after the event
      // and registerChange so that the manager sees the new ID.
      if (userId != aVal && (userId == null || !userId.equals(aVal)))
      {
         String t = userId;
         userId = aVal;
         commitChange();
         fireChange(USER_ID_KEY, (Object) t, (Object) aVal);
         registerChange();
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   public String getUserId()
   {
      return userId;
   }

   public void setUserIdLastNumericValue(int aVal)
   {
      // No event fires when the value is unchanged, and 0 is never saved.
      if (userIdLastNumericValue != aVal)
      {
         int t = userIdLastNumericValue;
         userIdLastNumericValue = aVal;
         commitChange();
         fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, t, aVal);
         registerChange();
      }
   }

   public int getUserIdLastNumericValue()
   {
      return userIdLastNumericValue;
   }

   public void setAnonymousBoundClass(boolean aVal)
   {
      // No event fires when the flag is unchanged, and only true is saved.
      if (anonymousBoundClass != aVal)
      {
         boolean t = anonymousBoundClass;
         anonymousBoundClass = aVal;
         commitChange();
         fireChange(ANONYMOUS_BOUND_CLASS_KEY, t, aVal);
         registerChange();
      }
   }

   public boolean isAnonymousBoundClass()
   {
      return this.anonymousBoundClass;
   }

   public void setTemplateTypeBindInfo(TemplateTypeBinding aVal)
   {
      // Same steps as setTaggedValues: an identity check, the event first, then the adapter move.
      // The adapter is a TaggedValueListener keyed by TEMPLATE_TYPE_BIND_INFO_KEY, and an existing
      // change tracker is re-applied to the new value.
      if (templateTypeBindInfo != aVal)
      {
         TemplateTypeBinding t = templateTypeBindInfo;
         templateTypeBindInfo = aVal;
         commitChange();
         fireChange(TEMPLATE_TYPE_BIND_INFO_KEY, t, aVal);
         registerChange();
         if (t != null)
            t.removeReferencedBy(templateTypeBindInfoAdapter);
         if (aVal != null)
         {
            if (templateTypeBindInfoAdapter == null)
               templateTypeBindInfoAdapter = new TaggedValueListener(this, TEMPLATE_TYPE_BIND_INFO_KEY);
            aVal.addReferencedBy(templateTypeBindInfoAdapter);
            ChangeTracker tracker = aVal.getChangeTracker();
            if (tracker != null)
            {
               tracker.track(aVal, false);
               aVal.setChangeTracker(tracker);
            }
         }
         else
            templateTypeBindInfoAdapter = null;
      }
   }

   public TemplateTypeBinding getTemplateTypeBindInfo()
   {
      return templateTypeBindInfo;
   }

}
