/*
 * Represents one requirement-like model element and keeps its state as a set of named properties.
 * These include a specification node, tagged values, constrained elements, stereotypes, owned
 * comment, voice and reference lists, documentation in a rich and a plain form, several
 * project-management references, and plain string and integer attributes. Each property has a
 * typed setter. The name-keyed overrides (getProperty, setElementProperty, setCollectionProperty
 * and the others) route a property name to that setter, and any name not matched falls through to
 * ModelElement35. Setters that change a value call commitChange, fireChange and registerChange in
 * that order, and they keep back-reference listeners on referenced nodes in step with the fields.
 * buildSaveStateInner writes the state to XML, and loadChildren and loadExtras read it back
 * through the same setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Requirement8 extends ModelElement35
  {
  /**
   * The property-name constants repeat the string literals used by the dispatch methods, the save
   * and load keys and the fireChange calls, so renaming a property means changing the literal in
   * every one of those places as well as here.
   */
  public static final String SPECIFICATION = "specification";
  public static final String CONSTRAINED_ELEMENTS = "constrainedElements";
  public static final String VISIBILITY = "visibility";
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
   * Single referenced node. Its identity, not equality, decides in setSpecification whether
   * anything changes.
   */
  private ModelNode2 specification;
  /**
   * Created lazily on the first non-null specification and dropped to null when the specification
   * is cleared. The same instance is removed from the old node and added to the new one.
   */
  private ChangeListener2 specificationListener;
  /**
   * Stays null until a getter, the generic accessors or a setter fills it.
   * ensureConstrainedElements substitutes an empty ElementList3 without firing a change.
   */
  private ElementRef constrainedElements;
  private ChangeListener2 constrainedElementsListener;
  private Visibility visibility;
  /**
   * Filled lazily like constrainedElements. getProperty("stereotypes") also forces creation
   * through ensureStereotypes(true).
   */
  private StereotypeList stereotypes;
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValues;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks "no score": it is the constructor value, the descriptor default and the value
   * buildSaveStateInner leaves out of the XML.
   */
  private int qualityScore;
  private String qualityReason;
  private CommentList comments;
  private ChangeListener2 commentsListener;
  /**
   * Holders for the three owned lists arrive only through onChange. Until then getProperty passes
   * null holders to the ElementCommand descriptors.
   */
  private ElementFactory5 commentsHolder;
  /**
   * Rich documentation text. While it is non-null, formatDocumentation returns it unchanged and
   * plainDocumentation is ignored for display.
   */
  private String documentation;
  /**
   * Plain documentation text. It is what the generic string accessors read and write under the
   * name "documentation".
   */
  private String plainDocumentation;
  private VoiceList voices;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesHolder;
  private ReferenceList references;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesHolder;
  private String transitFrom;
  private String transitTo;
  /**
   * Each project-management reference is paired with a PmListener field that exists only while the
   * reference is non-null.
   */
  private PmStatus pmStatus;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficulty;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriority;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersion;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIteration;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhase;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDiscipline;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Author and creation time get their initial values from DefaultsProvider. They are the only
   * string properties written to XML even when null.
   */
  private String pmAuthor;
  private String pmCreateDateTime;
  private String pmLastModified;
  private String userID;
  /**
   * 0 marks "unset"; like qualityScore's -1 it matches the descriptor default and is skipped when
   * saving.
   */
  private int userIDLastNumericValue;

  /**
   * Sets every field to the sentinel that buildSaveStateInner treats as "not stored". A freshly
   * created, untouched element therefore saves only pmAuthor, pmCreateDateTime and whatever the
   * superclass writes.
   */
  public Requirement8(ElementType context)
    {
    super(context);
    specification = null;
    constrainedElements = null;
    // Starts at UNSPECIFIED rather than null, so getName() on the old value in setVisibility has
    // an object to call.
    visibility = Visibility.UNSPECIFIED;
    stereotypes = null;
    taggedValues = null;
    qualityScore = -1;
    qualityReason = null;
    comments = null;
    plainDocumentation = "";
    voices = null;
    references = null;
    transitFrom = null;
    transitTo = null;
    pmStatus = null;
    pmDifficulty = null;
    pmPriority = null;
    pmVersion = null;
    pmIteration = null;
    pmPhase = null;
    pmDiscipline = null;
    // Both defaults are read once here. The descriptors in getProperty query DefaultsProvider
    // again on each call, so later changes to the provider affect the descriptor defaults but not
    // this element.
    pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    pmLastModified = null;
    userID = null;
    userIDLastNumericValue = 0;
    }

  /**
   * Replaces the specification node and moves the back-reference listener from the old node to the
   * new one. Passing the node already held does nothing.
   */
  public void setSpecification(ModelNode2 value)
    {
    if (specification != value)
      {
      ModelNode2 oldValue = specification;
      specification = value;
      // The change is committed and announced before listeners are rewired. Observers of the event
      // may still find the old node registered with this element's listener.
      commitChange();
      fireChange("specification", oldValue, value);
      registerChange();
      // Detaching from the old node keeps it from reporting later changes back to this element
      // after it is no longer the specification.
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(specificationListener);
        }
      if (value != null)
        {
        // The listener is created once and reused across later replacements of the specification.
        if (specificationListener == null)
          {
          specificationListener = (new TaggedValueListener(this, "specification"));
          }
        value.addReferencedBy(specificationListener);
        // The node's tracker, when present, is asked to track it again and is set back on the
        // node, so the node stays tied to the same tracker after being attached here.
        ChangeTracker tracker = value.getChangeTracker();
        if (tracker != null)
          {
          tracker.track(value, false);
          value.setChangeTracker(tracker);
          }
        }
      else
        {
        // With no specification the listener is discarded, and the next non-null value gets a
        // fresh one.
        specificationListener = null;
        }
      }
    }

  public ModelNode2 getSpecification()
    {
    return specification;
    }

  /**
   * Builds the editor descriptor for a property of this class and otherwise defers to
   * ModelElement35. A new descriptor object is returned on every call.
   */
  @Override
  public PropertyDescriptor getProperty(String name)
    {
    // The descriptors differ by kind. Single references use TaggedValuesDescriptor, the owned
    // lists use ElementCommand with the holder stored by onChange, and the PM references use
    // EnumPropertyDescriptor. Integers carry the same -1 or 0 defaults the save code skips. Asking
    // for "stereotypes" creates an empty stereotype list as a side effect.
    if ("specification".equals(name)) return new TaggedValuesDescriptor(this, "specification", "Specification", true, new String[]{"ValueSpecification"}, false);
    else if ("constrainedElements".equals(name)) return new ClassifierFeature(this, "constrainedElements", "Constrained Elements", true, new String[0]);
    else if ("visibility".equals(name)) return new EnumDescriptor(this, "visibility", "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
    else if ("stereotypes".equals(name)) return new ProxyValueHolder(this, "stereotypes", "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes(true));
    else if ("taggedValues".equals(name)) return new TaggedValuesDescriptor(this, "taggedValues", "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
    else if ("qualityScore".equals(name)) return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
    else if ("qualityReason".equals(name)) return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
    else if ("comments".equals(name)) return new ElementCommand(this, "comments", "Comments", true, new String[]{"Comment"}, commentsHolder);
    else if ("documentation".equals(name)) return new DocumentationProperty(this, "documentation", "Documentation", true, null);
    else if ("voices".equals(name)) return new ElementCommand(this, "voices", "Voices", true, new String[]{"Voice"}, voicesHolder);
    else if ("references".equals(name)) return new ElementCommand(this, "references", "References", true, new String[]{"Reference"}, referencesHolder);
    else if ("transitFrom".equals(name)) return new StringProperty(this, "transitFrom", "Transit From", true, null);
    else if ("transitTo".equals(name)) return new StringProperty(this, "transitTo", "Transit To", true, null);
    else if ("pmStatus".equals(name)) return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[]{"PMStatus"});
    else if ("pmDifficulty".equals(name)) return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[]{"PMDifficulty"});
    else if ("pmPriority".equals(name)) return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[]{"PMPriority"});
    else if ("pmVersion".equals(name)) return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[]{"PMVersion"});
    else if ("pmIteration".equals(name)) return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[]{"PMIteration"});
    else if ("pmPhase".equals(name)) return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[]{"PMPhase"});
    else if ("pmDiscipline".equals(name)) return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[]{"PMDiscipline"});
    else if ("pmAuthor".equals(name)) return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    else if ("pmCreateDateTime".equals(name)) return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    else if ("pmLastModified".equals(name)) return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
    else if ("userID".equals(name)) return new StringProperty(this, "userID", "User ID", true, null);
    else if ("userIDLastNumericValue".equals(name)) return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
    // Names not handled above, including any misspelling of the constants, reach the superclass.
    return super.getProperty(name);
    }

  /**
   * Returns the cached listener for a collection property and creates it on first request. The
   * collection setters obtain their listener through this method, so the instance handed to
   * elements is the one returned here.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String name)
    {
    if ("constrainedElements".equals(name))
      {
      if (constrainedElementsListener == null)
        {
        constrainedElementsListener = (new StereotypeListener(this, "constrainedElements"));
        }
      return constrainedElementsListener;
      }
    if ("stereotypes".equals(name))
      {
      if (stereotypesListener == null)
        {
        stereotypesListener = (new StereotypeListener(this, "stereotypes"));
        }
      return stereotypesListener;
      }
    if ("comments".equals(name))
      {
      if (commentsListener == null)
        {
        commentsListener = (new CollectionListener(this, "comments"));
        }
      return commentsListener;
      }
    if ("voices".equals(name))
      {
      if (voicesListener == null)
        {
        voicesListener = (new CollectionListener(this, "voices"));
        }
      return voicesListener;
      }
    if ("references".equals(name))
      {
      if (referencesListener == null)
        {
        referencesListener = (new CollectionListener(this, "references"));
        }
      return referencesListener;
      }
    return super.getReferenceProperty(name);
    }

  /**
   * Adds this class's attributes and children to the element built by the superclass. Each value
   * is written only when it differs from its constructor sentinel.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
    {
    XmlElement result = super.buildSaveStateInner(context);
    // The boolean passed to writeChild is true for owned children (specification, tagged values
    // and the three lists) and false for referenced ones (constrained elements, stereotypes and
    // the PM references), matching the flags used when reading.
    if (specification != null)
      {
      writeChild(result, context, "specification", specification, true);
      }
    if (constrainedElements != null)
      {
      writeChild(result, context, "constrainedElements", constrainedElements, false);
      }
    // UNSPECIFIED is left out. A null visibility is written as -1, which loadExtras turns back
    // into setVisibility(null) and so into UNSPECIFIED.
    if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
      {
      writeInt(result, "visibility", visibility == null ? -1 : visibility.code);
      }
    if (stereotypes != null)
      {
      writeChild(result, context, "stereotypes", stereotypes, false);
      }
    if (taggedValues != null)
      {
      writeChild(result, context, "taggedValues", taggedValues, true);
      }
    // Example: a score of 7 is written as qualityScore=7, while -1 writes nothing, and on load the
    // current value of -1 is kept.
    if (qualityScore != -1)
      {
      writeInt(result, "qualityScore", qualityScore);
      }
    if (qualityReason != null)
      {
      writeString(result, "qualityReason", qualityReason);
      }
    if (comments != null)
      {
      writeChild(result, context, "comments", comments, true);
      }
    if (documentation != null)
      {
      writeString(result, "documentation", documentation);
      }
    // Plain documentation is stored under a separate key, documentation_plain, so both texts
    // survive a save and load. It is written only when it differs from its constructor default.
    if (plainDocumentation == null || !plainDocumentation.equals(""))
      {
      writeString(result, "documentation_plain", plainDocumentation);
      }
    if (voices != null)
      {
      writeChild(result, context, "voices", voices, true);
      }
    if (references != null)
      {
      writeChild(result, context, "references", references, true);
      }
    if (transitFrom != null)
      {
      writeString(result, "transitFrom", transitFrom);
      }
    if (transitTo != null)
      {
      writeString(result, "transitTo", transitTo);
      }
    if (pmStatus != null)
      {
      writeChild(result, context, "pmStatus", pmStatus, false);
      }
    if (pmDifficulty != null)
      {
      writeChild(result, context, "pmDifficulty", pmDifficulty, false);
      }
    if (pmPriority != null)
      {
      writeChild(result, context, "pmPriority", pmPriority, false);
      }
    if (pmVersion != null)
      {
      writeChild(result, context, "pmVersion", pmVersion, false);
      }
    if (pmIteration != null)
      {
      writeChild(result, context, "pmIteration", pmIteration, false);
      }
    if (pmPhase != null)
      {
      writeChild(result, context, "pmPhase", pmPhase, false);
      }
    if (pmDiscipline != null)
      {
      writeChild(result, context, "pmDiscipline", pmDiscipline, false);
      }
    // Written without a null check. These two keys appear in every saved element.
    writeString(result, "pmAuthor", pmAuthor);
    writeString(result, "pmCreateDateTime", pmCreateDateTime);
    if (pmLastModified != null)
      {
      writeString(result, "pmLastModified", pmLastModified);
      }
    if (userID != null)
      {
      writeString(result, "userID", userID);
      }
    // The counter is saved only after it has moved away from 0.
    if (userIDLastNumericValue != 0)
      {
      writeInt(result, "userIDLastNumericValue", userIDLastNumericValue);
      }
    return result;
    }

  /**
   * Reads the owned children and scalar attributes after the superclass has read its own. Each
   * value goes through its public setter, so loading fires the same change events as an edit.
   */
  @Override
  protected void loadChildren(XmlElement input, ReadContext context, ReadOptions options)
      throws IOException, ParseException
    {
    super.loadChildren(input, context, options);
    Object tempspecification;
    // The current field is passed in as the fallback. A null result leaves the specification
    // untouched instead of clearing it.
    tempspecification = readChild(input, context, "specification", specification, true, options);
    if (tempspecification != null)
      {
      setSpecification((ModelNode2)tempspecification);
      }
    Object temptaggedValues;
    temptaggedValues = readChild(input, context, "taggedValues", taggedValues, true, options);
    if (temptaggedValues != null)
      {
      setTaggedValues((TaggedValueList)temptaggedValues);
      }
    setQualityScore(readInt(input, "qualityScore", qualityScore));
    setQualityReason(readString(input, "qualityReason", qualityReason));
    ModelNode2[] tempcomments;
    // For the owned lists, a null result clears the list, while a non-null array replaces it with
    // a new list holding those nodes in file order.
    tempcomments = readChildren(input, context, "comments", (ModelNode2[])null, true, options);
    if (tempcomments == null)
      {
      setComments((CommentList)null);
      }
    else
    {
      int len = tempcomments.length;
      // The new empty list is installed first and the nodes are then added through the list's own
      // add method, so the setter's per-node listener and tracker loop runs over zero nodes here.
      setComments(new CommentList());
      for (int i = 0; i < len; i++)
      {
      comments.add(tempcomments[i]);
      }
    }
    setDocumentation(readString(input, "documentation", documentation));
    setPlainDocumentation(readString(input, "documentation_plain", plainDocumentation));
    ModelNode2[] tempvoices;
    tempvoices = readChildren(input, context, "voices", (ModelNode2[])null, true, options);
    if (tempvoices == null)
      {
      setVoices((VoiceList)null);
      }
    else
    {
      int len = tempvoices.length;
      setVoices(new VoiceList());
      for (int i = 0; i < len; i++)
      {
      voices.add(tempvoices[i]);
      }
    }
    ModelNode2[] tempreferences;
    tempreferences = readChildren(input, context, "references", (ModelNode2[])null, true, options);
    if (tempreferences == null)
      {
      setReferences((ReferenceList)null);
      }
    else
    {
      int len = tempreferences.length;
      setReferences(new ReferenceList());
      for (int i = 0; i < len; i++)
      {
      references.add(tempreferences[i]);
      }
    }
    setTransitFrom(readString(input, "transitFrom", transitFrom));
    setTransitTo(readString(input, "transitTo", transitTo));
    // Unlike the neighbouring reads, these two pass null rather than the current value as the
    // fallback, so the constructor defaults are not used as the fallback.
    setPmAuthor(readString(input, "pmAuthor", (String) null));
    setPmCreateDateTime(readString(input, "pmCreateDateTime", (String) null));
    setPmLastModified(readString(input, "pmLastModified", pmLastModified));
    setUserID(readString(input, "userID", userID));
    setUserIDLastNumericValue(readInt(input, "userIDLastNumericValue", userIDLastNumericValue));
    }

  /**
   * Reads the referenced properties (constrained elements, visibility, stereotypes and the PM
   * references) after the superclass's extras, using the non-owning flag false.
   */
  @Override
  protected void loadExtras(XmlElement input, ReadContext context, ReadOptions options)
      throws IOException, ParseException
    {
    super.loadExtras(input, context, options);
    ModelNode2[] tempconstrainedElements;
    tempconstrainedElements = readChildren(input, context, "constrainedElements", (ModelNode2[])null, false, options);
    if (tempconstrainedElements == null)
      {
      setConstrainedElements((ElementRef)null);
      }
    else
    {
      int len = tempconstrainedElements.length;
      // Constrained elements are rebuilt as an ElementList3 and then filled element by element, as
      // the owned lists are in loadChildren.
      setConstrainedElements(new ElementList3());
      for (int i = 0; i < len; i++)
      {
      constrainedElements.add(tempconstrainedElements[i]);
      }
    }
    int tempvisibility;
    // A missing key yields -1. setVisibility turns the resulting null into UNSPECIFIED, which
    // matches what buildSaveStateInner leaves out.
    tempvisibility = readInt(input, "visibility", -1);
    if (tempvisibility == -1)
      {
      setVisibility((Visibility)null);
      }
    else
    {
      // The stored integer is narrowed to a char before lookup, since Visibility.fromCode takes a
      // char code.
      setVisibility(Visibility.fromCode((char)tempvisibility));
      }
    ModelNode2[] tempstereotypes;
    tempstereotypes = readChildren(input, context, "stereotypes", (ModelNode2[])null, false, options);
    if (tempstereotypes == null)
      {
      setStereotypes((StereotypeList)null);
      }
    else
    {
      int len = tempstereotypes.length;
      // Stereotypes are rebuilt as a StereotypeListImpl bound to this element, the same type
      // ensureStereotypes creates.
      setStereotypes(new StereotypeListImpl(this));
      for (int i = 0; i < len; i++)
      {
      stereotypes.add(tempstereotypes[i]);
      }
    }
    Object temppmStatus;
    // A null result keeps the current PM reference; this pattern repeats for each of the seven PM
    // properties below.
    temppmStatus = readChild(input, context, "pmStatus", pmStatus, false, options);
    if (temppmStatus != null)
      {
      setPmStatus((PmStatus)temppmStatus);
      }
    Object temppmDifficulty;
    temppmDifficulty = readChild(input, context, "pmDifficulty", pmDifficulty, false, options);
    if (temppmDifficulty != null)
      {
      setPmDifficulty((PmDifficulty)temppmDifficulty);
      }
    Object temppmPriority;
    temppmPriority = readChild(input, context, "pmPriority", pmPriority, false, options);
    if (temppmPriority != null)
      {
      setPmPriority((PmPriority)temppmPriority);
      }
    Object temppmVersion;
    temppmVersion = readChild(input, context, "pmVersion", pmVersion, false, options);
    if (temppmVersion != null)
      {
      setPmVersion((PmVersion)temppmVersion);
      }
    Object temppmIteration;
    temppmIteration = readChild(input, context, "pmIteration", pmIteration, false, options);
    if (temppmIteration != null)
      {
      setPmIteration((PmIteration)temppmIteration);
      }
    Object temppmPhase;
    temppmPhase = readChild(input, context, "pmPhase", pmPhase, false, options);
    if (temppmPhase != null)
      {
      setPmPhase((PmPhase)temppmPhase);
      }
    Object temppmDiscipline;
    temppmDiscipline = readChild(input, context, "pmDiscipline", pmDiscipline, false, options);
    if (temppmDiscipline != null)
      {
      setPmDiscipline((PmDiscipline)temppmDiscipline);
      }
    }

  /**
   * Sets a single-node property by name. Each branch casts to the field's type, so a node of the
   * wrong class makes the cast throw ClassCastException. True means the name was handled here.
   */
  @Override
  public boolean setElementProperty(String name, ModelNode2 value)
    {
    if ("specification".equals(name))
      {
      setSpecification(value);
      return true;
      }
    if ("taggedValues".equals(name))
      {
      setTaggedValues((TaggedValueList)value);
      return true;
      }
    if ("pmStatus".equals(name))
      {
      setPmStatus((PmStatus)value);
      return true;
      }
    if ("pmDifficulty".equals(name))
      {
      setPmDifficulty((PmDifficulty)value);
      return true;
      }
    if ("pmPriority".equals(name))
      {
      setPmPriority((PmPriority)value);
      return true;
      }
    if ("pmVersion".equals(name))
      {
      setPmVersion((PmVersion)value);
      return true;
      }
    if ("pmIteration".equals(name))
      {
      setPmIteration((PmIteration)value);
      return true;
      }
    if ("pmPhase".equals(name))
      {
      setPmPhase((PmPhase)value);
      return true;
      }
    if ("pmDiscipline".equals(name))
      {
      setPmDiscipline((PmDiscipline)value);
      return true;
      }
    return super.setElementProperty(name, value);
    }

  /**
   * Reads the same single-node properties that setElementProperty writes, including all seven PM
   * references.
   */
  @Override
  public ModelNode2 getElementProperty(String name)
    {
    if ("specification".equals(name)) return getSpecification();
    if ("taggedValues".equals(name)) return getTaggedValues();
    if ("pmStatus".equals(name)) return getPmStatus();
    if ("pmDifficulty".equals(name)) return getPmDifficulty();
    if ("pmPriority".equals(name)) return getPmPriority();
    if ("pmVersion".equals(name)) return getPmVersion();
    if ("pmIteration".equals(name)) return getPmIteration();
    if ("pmPhase".equals(name)) return getPmPhase();
    if ("pmDiscipline".equals(name)) return getPmDiscipline();
    return super.getElementProperty(name);
    }

  /**
   * For this class, adding a single-node property replaces it, exactly as setElementProperty does.
   * PM references are not accepted here and go to the superclass.
   */
  @Override
  public boolean addElementProperty(String name, ModelNode2 value)
    {
    if ("specification".equals(name))
      {
      setSpecification(value);
      return true;
      }
    if ("taggedValues".equals(name))
      {
      setTaggedValues((TaggedValueList)value);
      return true;
      }
    return super.addElementProperty(name, value);
    }

  /**
   * Only the two owned single references are exposed through this method; PM references are left
   * to the superclass.
   */
  @Override
  public ModelNode2 getElementRef(String name)
    {
    if ("specification".equals(name)) return getSpecification();
    if ("taggedValues".equals(name)) return getTaggedValues();
    return super.getElementRef(name);
    }

  /**
   * Returns true as soon as any owned child reports isOwnedByDiagram. It checks references, voices
   * and comments element by element, then tagged values and specification, and only then asks the
   * superclass.
   */
  @Override
  protected boolean isLocalOnly()
    {
    if (references != null)
      {
      Iterator temp;
      temp = references.iterator();
      while (temp.hasNext())
          {
          if (((ModelElement35)temp.next()).isOwnedByDiagram())
              return true;
          }
      }
    if (voices != null)
      {
      Iterator temp;
      temp = voices.iterator();
      while (temp.hasNext())
          {
          if (((ModelElement35)temp.next()).isOwnedByDiagram())
              return true;
          }
      }
    if (comments != null)
      {
      Iterator temp;
      temp = comments.iterator();
      while (temp.hasNext())
          {
          if (((ModelElement35)temp.next()).isOwnedByDiagram())
              return true;
          }
      }
    // Each element is cast to ModelElement35, so every list member and the specification are
    // expected to be of that type.
    if (taggedValues != null && taggedValues.isOwnedByDiagram())
      return true;
    if (specification != null && ((ModelElement35) specification).isOwnedByDiagram())
      return true;
    // Reached only when no owned child of this class is diagram-owned.
    return super.isLocalOnly();
    }

  /**
   * Replaces a collection property by name. The owned lists are wrapped in fresh typed lists built
   * from the given ElementList3, and a null value clears them.
   */
  @Override
  public boolean setCollectionProperty(String name, ElementReference value)
    {
    if ("constrainedElements".equals(name))
      {
      setConstrainedElements((ElementRef) value);
      return true;
      }
    if ("stereotypes".equals(name))
      {
      // Stereotypes are always wrapped in a new StereotypeListImpl bound to this element, with no
      // separate null branch.
      setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
      return true;
      }
    if ("comments".equals(name))
      {
      setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
      return true;
      }
    if ("voices".equals(name))
      {
      setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
      return true;
      }
    if ("references".equals(name))
      {
      setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
      return true;
      }
    return super.setCollectionProperty(name, value);
    }

  /**
   * Goes through the public getters, so asking for any of these five names creates an empty list
   * if none exists yet.
   */
  @Override
  public ElementReference getCollectionProperty(String name)
    {
    if ("constrainedElements".equals(name)) return getConstrainedElements();
    if ("stereotypes".equals(name)) return getStereotypes();
    if ("comments".equals(name)) return getComments();
    if ("voices".equals(name)) return getVoices();
    if ("references".equals(name)) return getReferences();
    return super.getCollectionProperty(name);
    }

  /**
   * The enum name is mapped with Visibility.fromName, and the result goes through setVisibility,
   * which maps null to UNSPECIFIED.
   */
  @Override
  public boolean setEnumProperty(String name, String value)
    {
    if ("visibility".equals(name))
      {
      setVisibility(Visibility.fromName(value));
      return true;
      }
    return super.setEnumProperty(name, value);
    }

  /**
   * Returns the visibility's getName() text, whereas getPropertyValue below uses String.valueOf,
   * which relies on toString. The two may yield different strings.
   */
  @Override
  public String getStringProperty(String name)
    {
    if ("visibility".equals(name))
      {
      Visibility temp = getVisibility();
      return temp == null ? null : temp.getName();
      }
    return super.getStringProperty(name);
    }

  @Override
  public String getPropertyValue(String name)
    {
    if ("visibility".equals(name))
      {
      return getVisibility() == null ? null : String.valueOf(getVisibility());
      }
    // Integers come back as decimal text, so an unset score reads as "-1".
    if ("qualityScore".equals(name)) return String.valueOf(getQualityScore());
    if ("qualityReason".equals(name)) return getQualityReason();
    // Under the name "documentation" the plain text is returned, not the rich text or
    // formatDocumentation's result.
    if ("documentation".equals(name)) return getPlainDocumentation();
    if ("transitFrom".equals(name)) return getTransitFrom();
    if ("transitTo".equals(name)) return getTransitTo();
    if ("pmAuthor".equals(name)) return getPmAuthor();
    if ("pmCreateDateTime".equals(name)) return getPmCreateDateTime();
    if ("pmLastModified".equals(name)) return getPmLastModified();
    if ("userID".equals(name)) return getUserID();
    if ("userIDLastNumericValue".equals(name)) return String.valueOf(getUserIDLastNumericValue());
    return super.getPropertyValue(name);
    }

  /**
   * Only the two integer properties are handled; other names go to the superclass.
   */
  @Override
  public boolean setIntProperty(String name, int value)
    {
    if ("qualityScore".equals(name))
      {
      setQualityScore(value);
      return true;
      }
    if ("userIDLastNumericValue".equals(name))
      {
      setUserIDLastNumericValue(value);
      return true;
      }
    return super.setIntProperty(name, value);
    }

  @Override
  public int getIntProperty(String name)
    {
    if ("qualityScore".equals(name)) return getQualityScore();
    if ("userIDLastNumericValue".equals(name)) return getUserIDLastNumericValue();
    return super.getIntProperty(name);
    }

  /**
   * String properties set by name through their setters, so equal values fire nothing.
   */
  @Override
  public boolean setStringProperty(String name, String value)
    {
    if ("qualityReason".equals(name))
      {
      setQualityReason(value);
      return true;
      }
    if ("documentation".equals(name))
      {
      // This setter writes the plain text. The rich text has its own entry point,
      // setStringPropertyB.
      setPlainDocumentation(value);
      return true;
      }
    if ("transitFrom".equals(name))
      {
      setTransitFrom(value);
      return true;
      }
    if ("transitTo".equals(name))
      {
      setTransitTo(value);
      return true;
      }
    if ("pmAuthor".equals(name))
      {
      setPmAuthor(value);
      return true;
      }
    if ("pmCreateDateTime".equals(name))
      {
      setPmCreateDateTime(value);
      return true;
      }
    if ("pmLastModified".equals(name))
      {
      setPmLastModified(value);
      return true;
      }
    if ("userID".equals(name))
      {
      setUserID(value);
      return true;
      }
    return super.setStringProperty(name, value);
    }

  /**
   * Adding an owned list by name replaces the whole list with the given elements; it does not
   * append to the existing one.
   */
  @Override
  public boolean addCollectionProperty(String name, ElementReference value)
    {
    if ("comments".equals(name))
      {
      setComments(value == null ? (CommentList)null : new CommentList((ElementList3)value));
      return true;
      }
    if ("voices".equals(name))
      {
      setVoices(value == null ? (VoiceList)null : new VoiceList((ElementList3)value));
      return true;
      }
    if ("references".equals(name))
      {
      setReferences(value == null ? (ReferenceList)null : new ReferenceList((ElementList3)value));
      return true;
      }
    return super.addCollectionProperty(name, value);
    }

  /**
   * Lists the three owned collections only; the referenced collections are available through
   * getCollectionProperty.
   */
  @Override
  public ElementReference getListProperty(String name)
    {
    if ("comments".equals(name)) return getComments();
    if ("voices".equals(name)) return getVoices();
    if ("references".equals(name)) return getReferences();
    return super.getListProperty(name);
    }

  /**
   * Stores the holder that getProperty later hands to the matching ElementCommand descriptor.
   * Other property names are passed up.
   */
  @Override
  public void onChange(String property, ElementFactory5 holder)
    {
    if ("comments".equals(property))
      {
      commentsHolder = holder;
      return;
      }
    if ("voices".equals(property))
      {
      voicesHolder = holder;
      return;
      }
    if ("references".equals(property))
      {
      referencesHolder = holder;
      return;
      }
    super.onChange(property, holder);
    }

  /**
   * Alternate string setter that routes "documentation" to the rich text instead of the plain one.
   */
  @Override
  public boolean setStringPropertyB(String name, String value)
    {
    if ("documentation".equals(name))
      {
      setDocumentation(value);
      return true;
      }
    return super.setStringPropertyB(name, value);
    }

  /**
   * For "documentation" returns formatDocumentation's result, so the html flag matters only while
   * no rich text is set.
   */
  @Override
  public String getStringPropertyFlag(String name, boolean html)
    {
    if ("documentation".equals(name)) return formatDocumentation(html);
    return super.getStringPropertyFlag(name, html);
    }

  /**
   * Public setter; always fires the change.
   */
  public void setConstrainedElements(ElementRef value)
    {
    setConstrainedElements(value, true);
    }

  /**
   * Never returns null, because a missing list is created empty without an event.
   */
  public ElementRef getConstrainedElements()
    {
    return ensureConstrainedElements(true);
    }

  /**
   * Shared worker for the public setter and ensureConstrainedElements. With fire false, the list
   * is swapped and wired, but commitChange, fireChange and registerChange are all skipped.
   */
  public void setConstrainedElements(ElementRef value, boolean fire)
    {
    ElementRef oldValue = constrainedElements;
    constrainedElements = value;
    // Old elements are detached only if a listener exists, since none is created for a list that
    // was empty when set.
    if (oldValue != null)
      {
      if (constrainedElementsListener != null)
        {
        ModelNode2[] temp = oldValue.getElements();
        int len = temp == null ? 0 : temp.length;
        for (int i = 0; i < len; i++)
          {
          temp[i].removeReferencedBy(constrainedElementsListener);
          }
        }
      // The old list is released after its elements are detached.
      oldValue.release();
      }
    if (value != null)
      {
      ModelNode2[] temp = value.getElements();
      int len = temp == null ? 0 : temp.length;
      // Example: an empty new list leaves the listener as it was and the loop below runs zero
      // times, while a list of two nodes obtains the listener through getReferenceProperty and
      // registers it on both nodes.
      if (len > 0)
        {
        if (constrainedElementsListener == null)
          {
          constrainedElementsListener = getReferenceProperty("constrainedElements");
          }
        }
      for (int i = 0; i < len; i++)
        {
        temp[i].addReferencedBy(constrainedElementsListener);
        }
      // The false flag matches the non-owning false used when saving and loading constrained
      // elements.
      value.attach(this, "constrainedElements", false);
      }
    else
      {
      // Clearing the list also discards the listener, so getReferenceProperty will build a new one
      // later.
      constrainedElementsListener = null;
      }
    // The event reports the old and new list objects, not their contents.
    if (fire)
      {
      commitChange();
      fireChange("constrainedElements", oldValue, value);
      registerChange();
      }
    }

  /**
   * With ensure false this is a plain read that may return null.
   */
  protected ElementRef ensureConstrainedElements(boolean ensure)
    {
    if (ensure && constrainedElements == null)
      {
      setConstrainedElements(new ElementList3(), false);
      }
    return constrainedElements;
    }

  /**
   * Null is replaced by UNSPECIFIED, so the field never holds null after this setter. Unlike the
   * other setters, it fires even when the value is unchanged.
   */
  public void setVisibility(Visibility value)
    {
    Visibility oldValue;
    oldValue = visibility;
    if (value == null)
      {
      value = Visibility.UNSPECIFIED;
      }
    visibility = value;
    commitChange();
    // The event carries the names of the old and new values rather than the enum objects.
    fireChange("visibility", (Object) oldValue.getName(), (Object) value.getName());
    registerChange();
    }

  public Visibility getVisibility()
    {
    return visibility;
    }

  /**
   * Public setter; always fires the change.
   */
  public void setStereotypes(StereotypeList value)
    {
    setStereotypes(value, true);
    }

  /**
   * Never returns null; an empty StereotypeListImpl bound to this element is created silently when
   * needed.
   */
  public StereotypeList getStereotypes()
    {
    return ensureStereotypes(true);
    }

  /**
   * Same wiring as setConstrainedElements: detach and release the old list, lazily get the
   * listener for a non-empty new list, attach it as non-owned, then fire if asked.
   */
  public void setStereotypes(StereotypeList value, boolean fire)
    {
    StereotypeList oldValue = stereotypes;
    stereotypes = value;
    if (oldValue != null)
      {
      if (stereotypesListener != null)
        {
        ModelNode2[] temp = oldValue.getElements();
        int len = temp == null ? 0 : temp.length;
        for (int i = 0; i < len; i++)
          {
          temp[i].removeReferencedBy(stereotypesListener);
          }
        }
      oldValue.release();
      }
    if (value != null)
      {
      ModelNode2[] temp = value.getElements();
      int len = temp == null ? 0 : temp.length;
      if (len > 0)
        {
        if (stereotypesListener == null)
          {
          stereotypesListener = getReferenceProperty("stereotypes");
          }
        }
      for (int i = 0; i < len; i++)
        {
        temp[i].addReferencedBy(stereotypesListener);
        }
      value.attach(this, "stereotypes", false);
      }
    else
      {
      stereotypesListener = null;
      }
    if (fire)
      {
      commitChange();
      fireChange("stereotypes", oldValue, value);
      registerChange();
      }
    }

  /**
   * Used by the getter and by getProperty, both with ensure true.
   */
  protected StereotypeList ensureStereotypes(boolean ensure)
    {
    if (ensure && stereotypes == null)
      {
      setStereotypes(new StereotypeListImpl(this), false);
      }
    return stereotypes;
    }

  /**
   * Same pattern as setSpecification: identity check, commit and fire, then move a lazily created
   * TaggedValueListener and re-register the new node with its tracker.
   */
  public void setTaggedValues(TaggedValueList value)
    {
    if (taggedValues != value)
      {
      TaggedValueList oldValue = taggedValues;
      taggedValues = value;
      commitChange();
      fireChange("taggedValues", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(taggedValuesListener);
        }
      if (value != null)
        {
        if (taggedValuesListener == null)
          {
          taggedValuesListener = (new TaggedValueListener(this, "taggedValues"));
          }
        value.addReferencedBy(taggedValuesListener);
        ChangeTracker tracker = value.getChangeTracker();
        if (tracker != null)
          {
          tracker.track(value, false);
          value.setChangeTracker(tracker);
          }
        }
      else
        {
        taggedValuesListener = null;
        }
      }
    }

  public TaggedValueList getTaggedValues()
    {
    return taggedValues;
    }

  /**
   * Primitive comparison; setting the current value fires nothing.
   */
  public void setQualityScore(int value)
    {
    if (qualityScore != value)
      {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange("qualityScore", oldValue, value);
      registerChange();
      }
    }

  public int getQualityScore()
    {
    return qualityScore;
    }

  /**
   * The first test skips equal references, including two nulls, and the equals test skips equal
   * text. Null to "x" fires, while "x" to an equal "x" does not.
   */
  public void setQualityReason(String value)
    {
    if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
      {
      String oldValue = qualityReason;
      qualityReason = value;
      commitChange();
      fireChange("qualityReason", (Object) oldValue, (Object) value);
      registerChange();
      }
    }

  public String getQualityReason()
    {
    return qualityReason;
    }

  /**
   * Public setter; always fires the change.
   */
  public void setComments(CommentList value)
    {
    setComments(value, true);
    }

  /**
   * Never returns null; an empty CommentList is created silently when needed.
   */
  public CommentList getComments()
    {
    return ensureComments(true);
    }

  /**
   * Replaces the owned comment list. Unlike the referenced collections, each new node is also
   * re-registered with its change tracker, and the list is attached with the owning flag true.
   */
  public void setComments(CommentList value, boolean fire)
    {
    CommentList oldValue = comments;
    comments = value;
    if (oldValue != null)
      {
      if (commentsListener != null)
        {
        ModelNode2[] temp = oldValue.getElements();
        int len = temp == null ? 0 : temp.length;
        for (int i = 0; i < len; i++)
          {
          temp[i].removeReferencedBy(commentsListener);
          }
        }
      oldValue.release();
      }
    if (value != null)
      {
      ModelNode2[] temp = value.getElements();
      int len = temp == null ? 0 : temp.length;
      if (len > 0)
        {
        if (commentsListener == null)
          {
          commentsListener = getReferenceProperty("comments");
          }
        }
      for (int i = 0; i < len; i++)
        {
        temp[i].addReferencedBy(commentsListener);
          {
          // re-register with the tracker, then restore the node's earlier subscriptions
          ChangeTracker tracker = temp[i].getChangeTracker();
          if (tracker != null)
            {
            // The node's subscriptions are captured before track is called and put back in the
            // finally block. Tracking cannot leave the node without its subscriptions, even if
            // track throws. When getModelViewArray yields null, nothing is cleared or restored.
            Subscription[] oldSubs = null;
            try
              {
              oldSubs = temp[i].getModelViewArray();
              tracker.track(temp[i], false);
              temp[i].setChangeTracker(tracker);
              }
            finally
              {
              if (oldSubs != null)
                {
                temp[i].clearViewsNoCheck();
                for (int j = 0; j < oldSubs.length; j++)
                  {
                  temp[i].addModelView(oldSubs[j]);
                  }
                }
              }
            }
          }
        }
      // True here, matching the owned flag used when saving and loading comments.
      value.attach(this, "comments", true);
      }
    else
      {
      commentsListener = null;
      }
    if (fire)
      {
      commitChange();
      fireChange("comments", oldValue, value);
      registerChange();
      }
    }

  /**
   * With ensure false this may return null, which isLocalOnly and buildSaveStateInner read through
   * the field directly.
   */
  protected CommentList ensureComments(boolean ensure)
    {
    if (ensure && comments == null)
      {
      setComments(new CommentList(), false);
      }
    return comments;
    }

  /**
   * Sets the rich documentation text. It fires the shared "documentation" change and then an
   * htmlDocumentation change from false to true.
   */
  public void setDocumentation(String value)
    {
    if (documentation != value && (documentation == null || !documentation.equals(value)))
      {
      String oldValue = documentation;
      documentation = value;
      commitChange();
      fireChange("documentation", (Object) oldValue, (Object) value);
      registerChange();
      // Fired after registerChange and only when the text actually changed.
      fireBoolChange("htmlDocumentation", false, true);
      }
    }

  public String getFormattedDocumentation()
    {
    return formatDocumentation(true);
    }

  /**
   * Picks the text to show. Non-null rich text is returned as it is, whatever the flag. Otherwise
   * the plain text is returned, passed through TextUtils.toHtml only when html is true. Example:
   * with no rich text and html false, the plain text is returned unchanged.
   */
  public String formatDocumentation(boolean html)
    {
    if (documentation != null)
      {
      return documentation;
      }
    if (html)
      {
      return TextUtils.toHtml(plainDocumentation);
      }
    return plainDocumentation;
    }

  /**
   * Sets the plain text with the same equality rule and the same two events as setDocumentation,
   * so listeners on "documentation" cannot tell which of the two texts changed.
   */
  public void setPlainDocumentation(String value)
    {
    if (plainDocumentation != value && (plainDocumentation == null || !plainDocumentation.equals(value)))
      {
      String oldValue = plainDocumentation;
      plainDocumentation = value;
      commitChange();
      fireChange("documentation", (Object) oldValue, (Object) value);
      registerChange();
      fireBoolChange("htmlDocumentation", false, true);
      }
    }

  public String getPlainDocumentation()
    {
    return plainDocumentation;
    }

  /**
   * Public setter; always fires the change.
   */
  public void setVoices(VoiceList value)
    {
    setVoices(value, true);
    }

  /**
   * Never returns null; an empty VoiceList is created silently when needed.
   */
  public VoiceList getVoices()
    {
    return ensureVoices(true);
    }

  /**
   * Same owned-list wiring as setComments, with tracker re-registration per node and attach with
   * true, under the property name "voices".
   */
  public void setVoices(VoiceList value, boolean fire)
    {
    VoiceList oldValue = voices;
    voices = value;
    if (oldValue != null)
      {
      if (voicesListener != null)
        {
        ModelNode2[] temp = oldValue.getElements();
        int len = temp == null ? 0 : temp.length;
        for (int i = 0; i < len; i++)
          {
          temp[i].removeReferencedBy(voicesListener);
          }
        }
      oldValue.release();
      }
    if (value != null)
      {
      ModelNode2[] temp = value.getElements();
      int len = temp == null ? 0 : temp.length;
      if (len > 0)
        {
        if (voicesListener == null)
          {
          voicesListener = getReferenceProperty("voices");
          }
        }
      for (int i = 0; i < len; i++)
        {
        temp[i].addReferencedBy(voicesListener);
          {
          // re-register with the tracker, then restore the node's earlier subscriptions
          ChangeTracker tracker = temp[i].getChangeTracker();
          if (tracker != null)
            {
            Subscription[] oldSubs = null;
            try
              {
              oldSubs = temp[i].getModelViewArray();
              tracker.track(temp[i], false);
              temp[i].setChangeTracker(tracker);
              }
            finally
              {
              if (oldSubs != null)
                {
                temp[i].clearViewsNoCheck();
                for (int j = 0; j < oldSubs.length; j++)
                  {
                  temp[i].addModelView(oldSubs[j]);
                  }
                }
              }
            }
          }
        }
      value.attach(this, "voices", true);
      }
    else
      {
      voicesListener = null;
      }
    if (fire)
      {
      commitChange();
      fireChange("voices", oldValue, value);
      registerChange();
      }
    }

  /**
   * Silent creation with fire false, so reading voices never produces a change event.
   */
  protected VoiceList ensureVoices(boolean ensure)
    {
    if (ensure && voices == null)
      {
      setVoices(new VoiceList(), false);
      }
    return voices;
    }

  /**
   * Public setter; always fires the change.
   */
  public void setReferences(ReferenceList value)
    {
    setReferences(value, true);
    }

  /**
   * Never returns null; an empty ReferenceList is created silently when needed.
   */
  public ReferenceList getReferences()
    {
    return ensureReferences(true);
    }

  /**
   * Same owned-list wiring as setComments, with tracker re-registration per node and attach with
   * true, under the property name "references".
   */
  public void setReferences(ReferenceList value, boolean fire)
    {
    ReferenceList oldValue = references;
    references = value;
    if (oldValue != null)
      {
      if (referencesListener != null)
        {
        ModelNode2[] temp = oldValue.getElements();
        int len = temp == null ? 0 : temp.length;
        for (int i = 0; i < len; i++)
          {
          temp[i].removeReferencedBy(referencesListener);
          }
        }
      oldValue.release();
      }
    if (value != null)
      {
      ModelNode2[] temp = value.getElements();
      int len = temp == null ? 0 : temp.length;
      if (len > 0)
        {
        if (referencesListener == null)
          {
          referencesListener = getReferenceProperty("references");
          }
        }
      for (int i = 0; i < len; i++)
        {
        temp[i].addReferencedBy(referencesListener);
          {
          // re-register with the tracker, then restore the node's earlier subscriptions
          ChangeTracker tracker = temp[i].getChangeTracker();
          if (tracker != null)
            {
            Subscription[] oldSubs = null;
            try
              {
              oldSubs = temp[i].getModelViewArray();
              tracker.track(temp[i], false);
              temp[i].setChangeTracker(tracker);
              }
            finally
              {
              if (oldSubs != null)
                {
                temp[i].clearViewsNoCheck();
                for (int j = 0; j < oldSubs.length; j++)
                  {
                  temp[i].addModelView(oldSubs[j]);
                  }
                }
              }
            }
          }
        }
      value.attach(this, "references", true);
      }
    else
      {
      referencesListener = null;
      }
    if (fire)
      {
      commitChange();
      fireChange("references", oldValue, value);
      registerChange();
      }
    }

  protected ReferenceList ensureReferences(boolean ensure)
    {
    if (ensure && references == null)
      {
      setReferences(new ReferenceList(), false);
      }
    return references;
    }

  /**
   * Same null-aware equality rule as the other string setters; only a real change fires.
   */
  public void setTransitFrom(String value)
    {
    if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
      {
      String oldValue = transitFrom;
      transitFrom = value;
      commitChange();
      fireChange("transitFrom", (Object) oldValue, (Object) value);
      registerChange();
      }
    }

  public String getTransitFrom()
    {
    return transitFrom;
    }

  public void setTransitTo(String value)
    {
    if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
      {
      String oldValue = transitTo;
      transitTo = value;
      commitChange();
      fireChange("transitTo", (Object) oldValue, (Object) value);
      registerChange();
      }
    }

  public String getTransitTo()
    {
    return transitTo;
    }

  /**
   * PM reference setters share one pattern: identity check, commit and fire, then move a lazily
   * created PmListener from the old node to the new one. Unlike the owned single references, they
   * do not touch change trackers.
   */
  public void setPmStatus(PmStatus value)
    {
    if (pmStatus != value)
      {
      PmStatus oldValue = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange("pmStatus", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmStatusListener);
        }
      if (value != null)
        {
        if (pmStatusListener == null)
          {
          pmStatusListener = (new PmListener(this, "pmStatus"));
          }
        value.addReferencedBy(pmStatusListener);
        }
      else
        {
        pmStatusListener = null;
        }
      }
    }

  public PmStatus getPmStatus()
    {
    return pmStatus;
    }

  /**
   * Same PM reference pattern as setPmStatus, for difficulty.
   */
  public void setPmDifficulty(PmDifficulty value)
    {
    if (pmDifficulty != value)
      {
      PmDifficulty oldValue = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange("pmDifficulty", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmDifficultyListener);
        }
      if (value != null)
        {
        if (pmDifficultyListener == null)
          {
          pmDifficultyListener = (new PmListener(this, "pmDifficulty"));
          }
        value.addReferencedBy(pmDifficultyListener);
        }
      else
        {
        pmDifficultyListener = null;
        }
      }
    }

  public PmDifficulty getPmDifficulty()
    {
    return pmDifficulty;
    }

  /**
   * Same PM reference pattern as setPmStatus, for priority.
   */
  public void setPmPriority(PmPriority value)
    {
    if (pmPriority != value)
      {
      PmPriority oldValue = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange("pmPriority", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmPriorityListener);
        }
      if (value != null)
        {
        if (pmPriorityListener == null)
          {
          pmPriorityListener = (new PmListener(this, "pmPriority"));
          }
        value.addReferencedBy(pmPriorityListener);
        }
      else
        {
        pmPriorityListener = null;
        }
      }
    }

  public PmPriority getPmPriority()
    {
    return pmPriority;
    }

  /**
   * Same PM reference pattern as setPmStatus, for version.
   */
  public void setPmVersion(PmVersion value)
    {
    if (pmVersion != value)
      {
      PmVersion oldValue = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange("pmVersion", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmVersionListener);
        }
      if (value != null)
        {
        if (pmVersionListener == null)
          {
          pmVersionListener = (new PmListener(this, "pmVersion"));
          }
        value.addReferencedBy(pmVersionListener);
        }
      else
        {
        pmVersionListener = null;
        }
      }
    }

  public PmVersion getPmVersion()
    {
    return pmVersion;
    }

  /**
   * Same PM reference pattern as setPmStatus, for iteration.
   */
  public void setPmIteration(PmIteration value)
    {
    if (pmIteration != value)
      {
      PmIteration oldValue = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange("pmIteration", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmIterationListener);
        }
      if (value != null)
        {
        if (pmIterationListener == null)
          {
          pmIterationListener = (new PmListener(this, "pmIteration"));
          }
        value.addReferencedBy(pmIterationListener);
        }
      else
        {
        pmIterationListener = null;
        }
      }
    }

  public PmIteration getPmIteration()
    {
    return pmIteration;
    }

  /**
   * Same PM reference pattern as setPmStatus, for phase.
   */
  public void setPmPhase(PmPhase value)
    {
    if (pmPhase != value)
      {
      PmPhase oldValue = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange("pmPhase", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmPhaseListener);
        }
      if (value != null)
        {
        if (pmPhaseListener == null)
          {
          pmPhaseListener = (new PmListener(this, "pmPhase"));
          }
        value.addReferencedBy(pmPhaseListener);
        }
      else
        {
        pmPhaseListener = null;
        }
      }
    }

  public PmPhase getPmPhase()
    {
    return pmPhase;
    }

  /**
   * Same PM reference pattern as setPmStatus, for discipline.
   */
  public void setPmDiscipline(PmDiscipline value)
    {
    if (pmDiscipline != value)
      {
      PmDiscipline oldValue = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange("pmDiscipline", oldValue, value);
      registerChange();
      if (oldValue != null)
        {
        oldValue.removeReferencedBy(pmDisciplineListener);
        }
      if (value != null)
        {
        if (pmDisciplineListener == null)
          {
          pmDisciplineListener = (new PmListener(this, "pmDiscipline"));
          }
        value.addReferencedBy(pmDisciplineListener);
        }
      else
        {
        pmDisciplineListener = null;
        }
      }
    }

  public PmDiscipline getPmDiscipline()
    {
    return pmDiscipline;
    }

  /**
   * Accepts null. buildSaveStateInner writes whatever is held here without a null check.
   */
  public void setPmAuthor(String value)
    {
    if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
      {
      String oldValue = pmAuthor;
      pmAuthor = value;
      commitChange();
      fireChange("pmAuthor", (Object) oldValue, (Object) value);
      registerChange();
      }
    }

  public String getPmAuthor()
    {
    return pmAuthor;
    }

  /**
   * Accepts null, and loadChildren passes null when the saved key yields no value.
   */
  public void setPmCreateDateTime(String value)
    {
    if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
      {
      String oldValue = pmCreateDateTime;
      pmCreateDateTime = value;
      commitChange();
      fireChange("pmCreateDateTime", (Object) oldValue, (Object) value);
      registerChange();
      }
    }

  public String getPmCreateDateTime()
    {
    return pmCreateDateTime;
    }

  /**
   * Commits and fires a change for the last-modified text when it differs.
   */
  public void setPmLastModified(String value)
    {
    if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
      {
      String oldValue = pmLastModified;
      pmLastModified = value;
      commitChange();
      fireChange("pmLastModified", (Object) oldValue, (Object) value);
      }
    }

  public String getPmLastModified()
    {
    return pmLastModified;
    }

  /**
   * Besides the usual change events, a changed user ID is passed to
   * ElementIdManager.refreshElement.
   */
  public void setUserID(String value)
    {
    if (userID != value && (userID == null || !userID.equals(value)))
      {
      String oldValue = userID;
      userID = value;
      commitChange();
      fireChange("userID", (Object) oldValue, (Object) value);
      registerChange();
      // Runs only when the ID actually changed, after the change has been registered.
      ElementIdManager.getInstance().refreshElement(this);
      }
    }

  public String getUserID()
    {
    return userID;
    }

  /**
   * Primitive comparison as in setQualityScore; 0 is the unset value that saving skips.
   */
  public void setUserIDLastNumericValue(int value)
    {
    if (userIDLastNumericValue != value)
      {
      int oldValue = userIDLastNumericValue;
      userIDLastNumericValue = value;
      commitChange();
      fireIntChange("userIDLastNumericValue", oldValue, value);
      registerChange();
      }
    }

  public int getUserIDLastNumericValue()
    {
    return userIDLastNumericValue;
    }

  }
