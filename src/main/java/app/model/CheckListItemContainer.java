/*
 * Holds the attributes of a checklist item: a quality score and reason, three element collections
 * (comments, voices, references), documentation in HTML and plain form, transit endpoints, seven
 * project-management references, and author, timestamp and user-ID strings. The typed setters act
 * only on a real change; most call commitChange, fire a property event and then call
 * registerChange. The generic key-based accessors map the KEY_ constants onto those typed setters
 * and getters, and pass any other key to ModelElement. buildSaveStateInner writes only non-default
 * values to an XmlElement. Loading runs loadChildren for scalars and collections, and loadExtras
 * afterwards for the project-management references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every override below checks its own keys first and passes any key it does not match to the
 * superclass, so a subclass or ModelElement still handles the rest.
 */
public class CheckListItemContainer extends ModelElement
{
  /**
   * Each key is used as the dispatch key in the generic accessors and as the name passed to both
   * the write and read calls, so saving and loading stay in step.
   */
  public static final String KEY_QUALITY_SCORE = "qualityScore";
  public static final String KEY_QUALITY_REASON = "qualityReason";
  public static final String KEY_COMMENTS = "comments";
  public static final String KEY_DOCUMENTATION = "documentation";
  public static final String KEY_VOICES = "voices";
  public static final String KEY_REFERENCES = "references";
  public static final String KEY_TRANSIT_FROM = "transitFrom";
  public static final String KEY_TRANSIT_TO = "transitTo";
  public static final String KEY_PM_STATUS = "pmStatus";
  public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
  public static final String KEY_PM_PRIORITY = "pmPriority";
  public static final String KEY_PM_VERSION = "pmVersion";
  public static final String KEY_PM_ITERATION = "pmIteration";
  public static final String KEY_PM_PHASE = "pmPhase";
  public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
  public static final String KEY_PM_AUTHOR = "pmAuthor";
  public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
  public static final String KEY_USER_ID = "userID";
  public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  /**
   * -1 marks an unset score: buildSaveStateInner skips it, and the descriptor in getProperty uses
   * -1 as its default too.
   */
  private int qualityScoreValue = -1;

  public CheckListItemContainer(ElementType elementType)
  {
    super(elementType);
  }

  /**
   * A repeated value is a no-op. A change runs commitChange, then the int event with old and new,
   * then registerChange; for example, going from -1 to 5 fires old -1 and new 5.
   */
  public void setQualityScore(int value)
  {
    if (qualityScoreValue != value)
    {
      int oldValue = qualityScoreValue;
      qualityScoreValue = value;
      commitChange();
      fireIntChange(KEY_QUALITY_SCORE, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore()
  {
    return qualityScoreValue;
  }

  /**
   * Builds a fresh descriptor on every call, with no caching. Where a field has an initial value,
   * the last argument repeats it: -1 for the score, 0 for the numeric user ID, and the
   * DefaultsProvider values for author and create time. The collection descriptors get the binding
   * stored by onChange, which is still null if onChange never ran for that key.
   */
  @Override
  public PropertyDescriptor getProperty(String key)
  {
    if (KEY_QUALITY_SCORE.equals(key))
    {
      return new IntPropertyDescriptor(this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
    }
    if (KEY_QUALITY_REASON.equals(key))
    {
      return new StringProperty(this, KEY_QUALITY_REASON, "Quality Reason", true, null);
    }
    if (KEY_COMMENTS.equals(key))
    {
      return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{ "Comment" }, commentsBinding);
    }
    if (KEY_DOCUMENTATION.equals(key))
    {
      return new DocumentationProperty(this, KEY_DOCUMENTATION, "Documentation", true, null);
    }
    if (KEY_VOICES.equals(key))
    {
      return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{ "Voice" }, voicesBinding);
    }
    if (KEY_REFERENCES.equals(key))
    {
      return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{ "Reference" }, referencesBinding);
    }
    if (KEY_TRANSIT_FROM.equals(key))
    {
      return new StringProperty(this, KEY_TRANSIT_FROM, "Transit From", true, null);
    }
    if (KEY_TRANSIT_TO.equals(key))
    {
      return new StringProperty(this, KEY_TRANSIT_TO, "Transit To", true, null);
    }
    if (KEY_PM_STATUS.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_STATUS, "Pm Status", true, new String[]{ "PMStatus" });
    }
    if (KEY_PM_DIFFICULTY.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{ "PMDifficulty" });
    }
    if (KEY_PM_PRIORITY.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{ "PMPriority" });
    }
    if (KEY_PM_VERSION.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_VERSION, "Pm Version", true, new String[]{ "PMVersion" });
    }
    if (KEY_PM_ITERATION.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{ "PMIteration" });
    }
    if (KEY_PM_PHASE.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_PHASE, "Pm Phase", true, new String[]{ "PMPhase" });
    }
    if (KEY_PM_DISCIPLINE.equals(key))
    {
      return new EnumPropertyDescriptor(this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{ "PMDiscipline" });
    }
    if (KEY_PM_AUTHOR.equals(key))
    {
      // The default author is read from DefaultsProvider each time a descriptor is built, so it
      // can differ from the value the field got when the object was constructed.
      return new StringProperty(this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key))
    {
      return new StringProperty(this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    }
    if (KEY_PM_LAST_MODIFIED.equals(key))
    {
      return new StringProperty(this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    }
    if (KEY_USER_ID.equals(key))
    {
      return new StringProperty(this, KEY_USER_ID, "User ID", true, null);
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
    {
      return new IntPropertyDescriptor(this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    }
    return super.getProperty(key);
  }

  /**
   * Creates one CollectionListener per collection key on first use and caches it in the matching
   * adapter field. The collection setters reach here when their adapter is null, so
   * addReferencedBy and later removeReferencedBy get the same listener instance.
   */
  @Override
  public ChangeListener2 getReferenceProperty(String key)
  {
    if (KEY_COMMENTS.equals(key))
    {
      if (commentsAdapter == null)
      {
        commentsAdapter = new CollectionListener(this, KEY_COMMENTS);
      }
      return commentsAdapter;
    }
    if (KEY_VOICES.equals(key))
    {
      if (voicesAdapter == null)
      {
        voicesAdapter = new CollectionListener(this, KEY_VOICES);
      }
      return voicesAdapter;
    }
    if (KEY_REFERENCES.equals(key))
    {
      if (referencesAdapter == null)
      {
        referencesAdapter = new CollectionListener(this, KEY_REFERENCES);
      }
      return referencesAdapter;
    }
    return super.getReferenceProperty(key);
  }

  /**
   * Starts from the superclass element and adds only values that differ from the field defaults or
   * null. loadChildren passes the current field value as its read default, so a missing entry
   * leaves that field unchanged.
   */
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
  {
    XmlElement el = super.buildSaveStateInner(context);
    if (qualityScoreValue != -1)
    {
      writeInt(el, KEY_QUALITY_SCORE, qualityScoreValue);
    }
    if (qualityReasonText != null)
    {
      writeString(el, KEY_QUALITY_REASON, qualityReasonText);
    }
    if (commentList != null)
    {
      writeChild(el, context, KEY_COMMENTS, commentList, true);
    }
    if (documentationValue != null)
    {
      writeString(el, KEY_DOCUMENTATION, documentationValue);
    }
    // Written when the plain text is null or non-empty. Only the empty string, the field's initial
    // value, is skipped: "" is skipped, "abc" is written, and null is written.
    if ((plainDocumentation == null) || !plainDocumentation.equals(""))
    {
      writeString(el, KEY_DOCUMENTATION + "_plain", plainDocumentation);
    }
    if (voiceList != null)
    {
      writeChild(el, context, KEY_VOICES, voiceList, true);
    }
    if (referenceList != null)
    {
      writeChild(el, context, KEY_REFERENCES, referenceList, true);
    }
    if (transitFromValue != null)
    {
      writeString(el, KEY_TRANSIT_FROM, transitFromValue);
    }
    if (transitToValue != null)
    {
      writeString(el, KEY_TRANSIT_TO, transitToValue);
    }
    // The project-management references are written as single children here but read back only in
    // loadExtras, after the rest of loadChildren has run.
    if (pmStatusValue != null)
    {
      writeChild(el, context, KEY_PM_STATUS, pmStatusValue, false);
    }
    if (pmDifficultyValue != null)
    {
      writeChild(el, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false);
    }
    if (pmPriorityValue != null)
    {
      writeChild(el, context, KEY_PM_PRIORITY, pmPriorityValue, false);
    }
    if (pmVersionValue != null)
    {
      writeChild(el, context, KEY_PM_VERSION, pmVersionValue, false);
    }
    if (pmIterationValue != null)
    {
      writeChild(el, context, KEY_PM_ITERATION, pmIterationValue, false);
    }
    if (pmPhaseValue != null)
    {
      writeChild(el, context, KEY_PM_PHASE, pmPhaseValue, false);
    }
    if (pmDisciplineValue != null)
    {
      writeChild(el, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false);
    }
    // Author and create time are written unconditionally, even when null. On load they are read
    // with a null default, so a missing entry clears the field instead of keeping the
    // DefaultsProvider value.
    writeString(el, KEY_PM_AUTHOR, pmAuthorValue);
    writeString(el, KEY_PM_CREATE_DATE_TIME, pmCreateDateTimeValue);
    if (pmLastModifiedValue != null)
    {
      writeString(el, KEY_PM_LAST_MODIFIED, pmLastModifiedValue);
    }
    if (userIdValue != null)
    {
      writeString(el, KEY_USER_ID, userIdValue);
    }
    // 0 is the field default and is not written; the read below falls back to the current value,
    // which is 0 on a new object.
    if (userIdNumericValue != 0)
    {
      writeInt(el, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue);
    }
    return el;
  }

  /**
   * Values pass through the public setters, so loading fires change events and calls
   * registerChange just as an edit would. Each read defaults to the current field value, except
   * author and create time, which default to null.
   */
  @Override
  protected void loadChildren(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadChildren(el, context, options);
    setQualityScore(readInt(el, KEY_QUALITY_SCORE, qualityScoreValue));
    setQualityReason(readString(el, KEY_QUALITY_REASON, qualityReasonText));
    // A null result clears the list. Otherwise an empty CommentList is installed first, which
    // fires an event, and the children are then added directly to the field. Because setComments
    // ran on an empty list, its per-element registration loop does nothing here.
    ModelNode2[] children = readChildren(el, context, KEY_COMMENTS, (ModelNode2[])null, true, options);
    if (children == null)
    {
      setComments((CommentList)null);
    }
    else
    {
      int i = children.length;
      setComments(new CommentList());
      for (int j = 0; j < i; j++)
      {
        commentList.add(children[j]);
      }
    }
    // The HTML form is read before the plain form; each setter fires its own KEY_DOCUMENTATION and
    // htmlDocumentation events when its value changes.
    setDocumentation(readString(el, KEY_DOCUMENTATION, documentationValue));
    setPlainDocumentation(readString(el, KEY_DOCUMENTATION + "_plain", plainDocumentation));
    // Voices and references follow the same clear-or-rebuild steps as comments, reusing the
    // children variable.
    children = readChildren(el, context, KEY_VOICES, (ModelNode2[])null, true, options);
    if (children == null)
    {
      setVoices((VoiceList)null);
    }
    else
    {
      int i = children.length;
      setVoices(new VoiceList());
      for (int j = 0; j < i; j++)
      {
        voiceList.add(children[j]);
      }
    }
    children = readChildren(el, context, KEY_REFERENCES, (ModelNode2[])null, true, options);
    if (children == null)
    {
      setReferences((ReferenceList)null);
    }
    else
    {
      int i = children.length;
      setReferences(new ReferenceList());
      for (int j = 0; j < i; j++)
      {
        referenceList.add(children[j]);
      }
    }
    setTransitFrom(readString(el, KEY_TRANSIT_FROM, transitFromValue));
    setTransitTo(readString(el, KEY_TRANSIT_TO, transitToValue));
    setPmAuthor(readString(el, KEY_PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(el, KEY_PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(el, KEY_PM_LAST_MODIFIED, pmLastModifiedValue));
    setUserId(readString(el, KEY_USER_ID, userIdValue));
    setUserIdNumericValue(readInt(el, KEY_USER_ID_LAST_NUMERIC_VALUE, userIdNumericValue));
  }

  /**
   * The references are read in a second pass after loadChildren. A null result skips the setter,
   * so the existing value is kept; the collections, by contrast, are cleared. Each cast throws
   * ClassCastException if the child has another type.
   */
  @Override
  protected void loadExtras(XmlElement el, ReadContext context, ReadOptions options) throws IOException, ParseException
  {
    super.loadExtras(el, context, options);
    ModelNode2 value = readChild(el, context, KEY_PM_STATUS, pmStatusValue, false, options);
    if (value != null)
    {
      setPmStatus((PmStatus)value);
    }
    value = readChild(el, context, KEY_PM_DIFFICULTY, pmDifficultyValue, false, options);
    if (value != null)
    {
      setPmDifficulty((PmDifficulty)value);
    }
    value = readChild(el, context, KEY_PM_PRIORITY, pmPriorityValue, false, options);
    if (value != null)
    {
      setPmPriority((PmPriority)value);
    }
    value = readChild(el, context, KEY_PM_VERSION, pmVersionValue, false, options);
    if (value != null)
    {
      setPmVersion((PmVersion)value);
    }
    value = readChild(el, context, KEY_PM_ITERATION, pmIterationValue, false, options);
    if (value != null)
    {
      setPmIteration((PmIteration)value);
    }
    value = readChild(el, context, KEY_PM_PHASE, pmPhaseValue, false, options);
    if (value != null)
    {
      setPmPhase((PmPhase)value);
    }
    value = readChild(el, context, KEY_PM_DISCIPLINE, pmDisciplineValue, false, options);
    if (value != null)
    {
      setPmDiscipline((PmDiscipline)value);
    }
  }

  /**
   * Returns true when the key is handled here; the superclass's answer is returned for any other
   * key.
   */
  @Override
  public boolean setIntProperty(String key, int value)
  {
    if (KEY_QUALITY_SCORE.equals(key))
    {
      setQualityScore(value);
      return true;
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
    {
      setUserIdNumericValue(value);
      return true;
    }
    return super.setIntProperty(key, value);
  }

  @Override
  public int getIntProperty(String key)
  {
    if (KEY_QUALITY_SCORE.equals(key))
    {
      return getQualityScore();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
    {
      return getUserIdNumericValue();
    }
    return super.getIntProperty(key);
  }

  /**
   * Int values are turned into text, so an unset score gives "-1". The documentation key returns
   * the plain text, not the HTML form that getDocumentation resolves.
   */
  @Override
  public String getPropertyValue(String key)
  {
    if (KEY_QUALITY_SCORE.equals(key))
    {
      return String.valueOf(getQualityScore());
    }
    if (KEY_QUALITY_REASON.equals(key))
    {
      return getQualityReason();
    }
    if (KEY_DOCUMENTATION.equals(key))
    {
      return getPlainDocumentation();
    }
    if (KEY_TRANSIT_FROM.equals(key))
    {
      return getTransitFrom();
    }
    if (KEY_TRANSIT_TO.equals(key))
    {
      return getTransitTo();
    }
    if (KEY_PM_AUTHOR.equals(key))
    {
      return getPmAuthor();
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key))
    {
      return getPmCreateDateTime();
    }
    if (KEY_PM_LAST_MODIFIED.equals(key))
    {
      return getPmLastModified();
    }
    if (KEY_USER_ID.equals(key))
    {
      return getUserId();
    }
    if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals(key))
    {
      return String.valueOf(getUserIdNumericValue());
    }
    return super.getPropertyValue(key);
  }

  /**
   * The documentation key writes the plain field here; the HTML field is set only through
   * setStringPropertyB.
   */
  @Override
  public boolean setStringProperty(String key, String value)
  {
    if (KEY_QUALITY_REASON.equals(key))
    {
      setQualityReason(value);
      return true;
    }
    if (KEY_DOCUMENTATION.equals(key))
    {
      setPlainDocumentation(value);
      return true;
    }
    if (KEY_TRANSIT_FROM.equals(key))
    {
      setTransitFrom(value);
      return true;
    }
    if (KEY_TRANSIT_TO.equals(key))
    {
      setTransitTo(value);
      return true;
    }
    if (KEY_PM_AUTHOR.equals(key))
    {
      setPmAuthor(value);
      return true;
    }
    if (KEY_PM_CREATE_DATE_TIME.equals(key))
    {
      setPmCreateDateTime(value);
      return true;
    }
    if (KEY_PM_LAST_MODIFIED.equals(key))
    {
      setPmLastModified(value);
      return true;
    }
    if (KEY_USER_ID.equals(key))
    {
      setUserId(value);
      return true;
    }
    return super.setStringProperty(key, value);
  }

  /**
   * Wraps the incoming reference in a new typed list, which needs an ElementList3; any other type
   * makes the cast throw. A null argument clears the collection.
   */
  @Override
  public boolean setCollectionProperty(String key, ElementReference collection)
  {
    if (KEY_COMMENTS.equals(key))
    {
      setComments((collection == null) ? null : new CommentList((ElementList3)collection));
      return true;
    }
    if (KEY_VOICES.equals(key))
    {
      setVoices((collection == null) ? null : new VoiceList((ElementList3)collection));
      return true;
    }
    if (KEY_REFERENCES.equals(key))
    {
      setReferences((collection == null) ? null : new ReferenceList((ElementList3)collection));
      return true;
    }
    return super.setCollectionProperty(key, collection);
  }

  @Override
  public ElementReference getCollectionProperty(String key)
  {
    if (KEY_COMMENTS.equals(key))
    {
      return getComments();
    }
    if (KEY_VOICES.equals(key))
    {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(key))
    {
      return getReferences();
    }
    return super.getCollectionProperty(key);
  }

  /**
   * Behaves exactly like setCollectionProperty: the whole list is replaced, and nothing is
   * appended to the existing elements.
   */
  @Override
  public boolean addCollectionProperty(String key, ElementReference collection)
  {
    if (KEY_COMMENTS.equals(key))
    {
      setComments((collection == null) ? null : new CommentList((ElementList3)collection));
      return true;
    }
    if (KEY_VOICES.equals(key))
    {
      setVoices((collection == null) ? null : new VoiceList((ElementList3)collection));
      return true;
    }
    if (KEY_REFERENCES.equals(key))
    {
      setReferences((collection == null) ? null : new ReferenceList((ElementList3)collection));
      return true;
    }
    return super.addCollectionProperty(key, collection);
  }

  /**
   * Same as getCollectionProperty. Both go through getters that create an empty list on demand, so
   * these three keys never return null.
   */
  @Override
  public ElementReference getListProperty(String key)
  {
    if (KEY_COMMENTS.equals(key))
    {
      return getComments();
    }
    if (KEY_VOICES.equals(key))
    {
      return getVoices();
    }
    if (KEY_REFERENCES.equals(key))
    {
      return getReferences();
    }
    return super.getListProperty(key);
  }

  /**
   * Stores the factory binding for a collection key. getProperty later passes it to that key's
   * ElementCommand descriptor.
   */
  @Override
  public void onChange(String key, ElementFactory5 binding)
  {
    if (KEY_COMMENTS.equals(key))
    {
      commentsBinding = binding;
      return;
    }
    if (KEY_VOICES.equals(key))
    {
      voicesBinding = binding;
      return;
    }
    if (KEY_REFERENCES.equals(key))
    {
      referencesBinding = binding;
      return;
    }
    super.onChange(key, binding);
  }

  /**
   * Returns true at the first element that reports isOwnedByDiagram, checking references, then
   * voices, then comments; otherwise the superclass decides. Every element is cast to
   * ModelElement35, and any other type makes the cast throw.
   */
  @Override
  protected boolean isLocalOnly()
  {
    if (referenceList != null)
    {
      for (Iterator it = referenceList.iterator(); it.hasNext();)
      {
        if (((ModelElement35)it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (voiceList != null)
    {
      for (Iterator it = voiceList.iterator(); it.hasNext();)
      {
        if (((ModelElement35)it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    if (commentList != null)
    {
      for (Iterator it = commentList.iterator(); it.hasNext();)
      {
        if (((ModelElement35)it.next()).isOwnedByDiagram())
        {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  /**
   * The documentation key sets the HTML field here, whereas setStringProperty sets the plain one.
   */
  @Override
  public boolean setStringPropertyB(String key, String convertFrom)
  {
    if (KEY_DOCUMENTATION.equals(key))
    {
      setDocumentation(convertFrom);
      return true;
    }
    return super.setStringPropertyB(key, convertFrom);
  }

  /**
   * The resolve flag is passed straight to resolveDocumentation, so false returns the plain text
   * without converting it.
   */
  @Override
  public String getStringPropertyFlag(String key, boolean resolve)
  {
    if (KEY_DOCUMENTATION.equals(key))
    {
      return resolveDocumentation(resolve);
    }
    return super.getStringPropertyFlag(key, resolve);
  }

  /**
   * Each cast throws ClassCastException if the node is not of the type that matches the key.
   */
  @Override
  public boolean setElementProperty(String key, ModelNode2 el)
  {
    if (KEY_PM_STATUS.equals(key))
    {
      setPmStatus((PmStatus)el);
      return true;
    }
    if (KEY_PM_DIFFICULTY.equals(key))
    {
      setPmDifficulty((PmDifficulty)el);
      return true;
    }
    if (KEY_PM_PRIORITY.equals(key))
    {
      setPmPriority((PmPriority)el);
      return true;
    }
    if (KEY_PM_VERSION.equals(key))
    {
      setPmVersion((PmVersion)el);
      return true;
    }
    if (KEY_PM_ITERATION.equals(key))
    {
      setPmIteration((PmIteration)el);
      return true;
    }
    if (KEY_PM_PHASE.equals(key))
    {
      setPmPhase((PmPhase)el);
      return true;
    }
    if (KEY_PM_DISCIPLINE.equals(key))
    {
      setPmDiscipline((PmDiscipline)el);
      return true;
    }
    return super.setElementProperty(key, el);
  }

  @Override
  public ModelNode2 getElementProperty(String key)
  {
    if (KEY_PM_STATUS.equals(key))
    {
      return getPmStatus();
    }
    if (KEY_PM_DIFFICULTY.equals(key))
    {
      return getPmDifficulty();
    }
    if (KEY_PM_PRIORITY.equals(key))
    {
      return getPmPriority();
    }
    if (KEY_PM_VERSION.equals(key))
    {
      return getPmVersion();
    }
    if (KEY_PM_ITERATION.equals(key))
    {
      return getPmIteration();
    }
    if (KEY_PM_PHASE.equals(key))
    {
      return getPmPhase();
    }
    if (KEY_PM_DISCIPLINE.equals(key))
    {
      return getPmDiscipline();
    }
    return super.getElementProperty(key);
  }
  /**
   * Null until set; only a non-null reason is saved.
   */
  private String qualityReasonText = null;

  /**
   * The reference check is a quick exit; the equals check then catches equal strings held in
   * different objects. So null to null does nothing, "a" to a different "a" does nothing, and null
   * to "a" fires.
   */
  public void setQualityReason(String value)
  {
    if (qualityReasonText != value)
    {
      if ((qualityReasonText == null) || !qualityReasonText.equals(value))
      {
        String oldValue = qualityReasonText;
        qualityReasonText = value;
        commitChange();
        fireChange(KEY_QUALITY_REASON, oldValue, value);
        registerChange();
      }

    }
  }

  public String getQualityReason()
  {
    return qualityReasonText;
  }
  /**
   * Stays null until it is set or getComments creates it; a null list is not saved.
   */
  private CommentList commentList = null;
  /**
   * The listener registered on every element of the current list; it is reset to null when the
   * list is cleared.
   */
  private ChangeListener2 commentsAdapter;
  private ElementFactory5 commentsBinding;

  public void setComments(CommentList value)
  {
    setComments(value, true);
  }

  /**
   * Never returns null: the first call on an unset list installs an empty one without firing an
   * event.
   */
  public CommentList getComments()
  {
    return getCommentsOrCreate(true);
  }

  /**
   * The steps run in this order: swap the field, detach the old elements and release the old list,
   * register the new elements, attach the new list, then fire the event. There is no equality
   * check, so passing the current list still runs the release and attach steps and fires an event.
   */
  public void setComments(CommentList aList, boolean fireEvent)
  {
    CommentList oldList = commentList;
    commentList = aList;
    if (oldList != null)
    {
      // When the adapter is null, this method registered no element of the old list, so only the
      // release is needed.
      if (commentsAdapter != null)
      {
        ModelNode2[] elements = oldList.getElements();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(commentsAdapter);
        }
      }
      oldList.release();
    }
    if (aList != null)
    {
      ModelNode2[] elements = aList.getElements();
      int count = (elements == null) ? 0 : elements.length;
      // The adapter is created only for a non-empty list, so an empty list leaves it null until
      // elements appear in a later call.
      if ((count > 0) && (commentsAdapter == null))
      {
        commentsAdapter = getReferenceProperty(KEY_COMMENTS);
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(commentsAdapter);
        // re-register the element with its change tracker, then restore its subscriptions
        ChangeTracker tracker = elements[i].getChangeTracker();
        // Views are captured before track(), and the finally block clears them and adds them back,
        // so the element keeps the same subscriptions even if track or setChangeTracker throws. If
        // getModelViewArray itself throws, subs stays null and nothing is restored.
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setChangeTracker(tracker);
          }

          finally
          {
            if (subs != null)
            {
              elements[i].clearViewsNoCheck();
              for (int index = 0; index < subs.length; index++)
              {
                elements[i].addModelView(subs[index]);
              }
            }
          }

        }
      }
      // The list is attached only after every element has been registered with the adapter.
      aList.attach(this, KEY_COMMENTS, true);
    }
    else
    {
      // Dropping the adapter means the next non-empty list gets a new listener from
      // getReferenceProperty.
      commentsAdapter = null;
    }
    // The lazy getters pass false, so reading an unset collection does not record an edit or
    // notify listeners.
    if (fireEvent)
    {
      commitChange();
      fireChange(KEY_COMMENTS, oldList, aList);
      registerChange();
    }
  }

  /**
   * With create set to false this returns null for an unset list, which lets callers test for an
   * empty collection without creating one.
   */
  protected CommentList getCommentsOrCreate(boolean create)
  {
    if (create && (commentList == null))
    {
      setComments(new CommentList(), false);
    }
    return commentList;
  }
  /**
   * The HTML form of the documentation; while it is null, the plain text is used instead.
   */
  private String documentationValue;

  /**
   * Fires under the same KEY_DOCUMENTATION as the plain setter, followed by a boolean
   * htmlDocumentation event from false to true.
   */
  public void setDocumentation(String value)
  {
    if (documentationValue != value)
    {
      if ((documentationValue == null) || !documentationValue.equals(value))
      {
        String oldValue = documentationValue;
        documentationValue = value;
        commitChange();
        fireChange(KEY_DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }

    }
  }

  public String getDocumentation()
  {
    return resolveDocumentation(true);
  }

  /**
   * The HTML value wins whenever it is set. Otherwise the plain text is returned, converted with
   * TextUtils.toHtml only when asked: with the HTML field null and plain "x", true returns
   * toHtml("x") and false returns "x".
   */
  public String resolveDocumentation(boolean convertPlain)
  {
    if (documentationValue != null)
    {
      return documentationValue;
    }
    if (convertPlain)
    {
      return TextUtils.toHtml(plainDocumentation);
    }
    return plainDocumentation;
  }
  /**
   * Starts as the empty string, which buildSaveStateInner skips; null is a separate state and is
   * saved.
   */
  private String plainDocumentation = "";

  /**
   * Uses the same key and the htmlDocumentation event as setDocumentation, so a listener on
   * KEY_DOCUMENTATION cannot tell from the key alone which form changed.
   */
  public void setPlainDocumentation(String value)
  {
    if (plainDocumentation != value)
    {
      if ((plainDocumentation == null) || !plainDocumentation.equals(value))
      {
        String oldValue = plainDocumentation;
        plainDocumentation = value;
        commitChange();
        fireChange(KEY_DOCUMENTATION, oldValue, value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }

    }
  }

  public String getPlainDocumentation()
  {
    return plainDocumentation;
  }
  /**
   * Handled like commentList: null until set or created by getVoices.
   */
  private VoiceList voiceList = null;
  private ChangeListener2 voicesAdapter;
  private ElementFactory5 voicesBinding;

  public void setVoices(VoiceList value)
  {
    setVoices(value, true);
  }

  /**
   * Never returns null; the first call creates an empty list without firing an event.
   */
  public VoiceList getVoices()
  {
    return getVoicesOrCreate(true);
  }

  /**
   * Same sequence as setComments(CommentList, boolean), using voicesAdapter and KEY_VOICES.
   */
  public void setVoices(VoiceList aList, boolean fireEvent)
  {
    VoiceList oldList = voiceList;
    voiceList = aList;
    if (oldList != null)
    {
      if (voicesAdapter != null)
      {
        ModelNode2[] elements = oldList.getElements();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(voicesAdapter);
        }
      }
      oldList.release();
    }
    if (aList != null)
    {
      ModelNode2[] elements = aList.getElements();
      int count = (elements == null) ? 0 : elements.length;
      if ((count > 0) && (voicesAdapter == null))
      {
        voicesAdapter = getReferenceProperty(KEY_VOICES);
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(voicesAdapter);
        // re-register the element with its change tracker, then restore its subscriptions
        ChangeTracker tracker = elements[i].getChangeTracker();
        // Same capture and restore of views around track() as in setComments.
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setChangeTracker(tracker);
          }

          finally
          {
            if (subs != null)
            {
              elements[i].clearViewsNoCheck();
              for (int index = 0; index < subs.length; index++)
              {
                elements[i].addModelView(subs[index]);
              }
            }
          }

        }
      }
      aList.attach(this, KEY_VOICES, true);
    }
    else
    {
      voicesAdapter = null;
    }
    if (fireEvent)
    {
      commitChange();
      fireChange(KEY_VOICES, oldList, aList);
      registerChange();
    }
  }

  /**
   * With create set to false this returns null for an unset list.
   */
  protected VoiceList getVoicesOrCreate(boolean create)
  {
    if (create && (voiceList == null))
    {
      setVoices(new VoiceList(), false);
    }
    return voiceList;
  }
  /**
   * Handled like commentList. isLocalOnly checks this list first.
   */
  private ReferenceList referenceList = null;
  private ChangeListener2 referencesAdapter;
  private ElementFactory5 referencesBinding;

  public void setReferences(ReferenceList value)
  {
    setReferences(value, true);
  }

  /**
   * Never returns null; the first call creates an empty list without firing an event.
   */
  public ReferenceList getReferences()
  {
    return getReferencesOrCreate(true);
  }

  /**
   * Same sequence as setComments(CommentList, boolean), using referencesAdapter and
   * KEY_REFERENCES.
   */
  public void setReferences(ReferenceList aList, boolean fireEvent)
  {
    ReferenceList oldList = referenceList;
    referenceList = aList;
    if (oldList != null)
    {
      if (referencesAdapter != null)
      {
        ModelNode2[] elements = oldList.getElements();
        int count = (elements == null) ? 0 : elements.length;
        for (int i = 0; i < count; i++)
        {
          elements[i].removeReferencedBy(referencesAdapter);
        }
      }
      oldList.release();
    }
    if (aList != null)
    {
      ModelNode2[] elements = aList.getElements();
      int count = (elements == null) ? 0 : elements.length;
      if ((count > 0) && (referencesAdapter == null))
      {
        referencesAdapter = getReferenceProperty(KEY_REFERENCES);
      }
      for (int i = 0; i < count; i++)
      {
        elements[i].addReferencedBy(referencesAdapter);
        // re-register the element with its change tracker, then restore its subscriptions
        ChangeTracker tracker = elements[i].getChangeTracker();
        // Same capture and restore of views around track() as in setComments.
        if (tracker != null)
        {
          Subscription[] subs = null;
          try
          {
            subs = elements[i].getModelViewArray();
            tracker.track(elements[i], false);
            elements[i].setChangeTracker(tracker);
          }

          finally
          {
            if (subs != null)
            {
              elements[i].clearViewsNoCheck();
              for (int index = 0; index < subs.length; index++)
              {
                elements[i].addModelView(subs[index]);
              }
            }
          }

        }
      }
      aList.attach(this, KEY_REFERENCES, true);
    }
    else
    {
      referencesAdapter = null;
    }
    if (fireEvent)
    {
      commitChange();
      fireChange(KEY_REFERENCES, oldList, aList);
      registerChange();
    }
  }

  /**
   * With create set to false this returns null for an unset list.
   */
  protected ReferenceList getReferencesOrCreate(boolean create)
  {
    if (create && (referenceList == null))
    {
      setReferences(new ReferenceList(), false);
    }
    return referenceList;
  }
  /**
   * Free text that is saved only when non-null.
   */
  private String transitFromValue = null;

  /**
   * Fires only on a real change, using the same reference-then-equals test as setQualityReason.
   */
  public void setTransitFrom(String value)
  {
    if (transitFromValue != value)
    {
      if ((transitFromValue == null) || !transitFromValue.equals(value))
      {
        String oldValue = transitFromValue;
        transitFromValue = value;
        commitChange();
        fireChange(KEY_TRANSIT_FROM, oldValue, value);
        registerChange();
      }

    }
  }

  public String getTransitFrom()
  {
    return transitFromValue;
  }
  private String transitToValue = null;

  /**
   * Same change test and event order as setTransitFrom.
   */
  public void setTransitTo(String value)
  {
    if (transitToValue != value)
    {
      if ((transitToValue == null) || !transitToValue.equals(value))
      {
        String oldValue = transitToValue;
        transitToValue = value;
        commitChange();
        fireChange(KEY_TRANSIT_TO, oldValue, value);
        registerChange();
      }

    }
  }

  public String getTransitTo()
  {
    return transitToValue;
  }
  /**
   * The adapter is the PmListener registered on the current status; it is null when no status is
   * set.
   */
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusAdapter;

  /**
   * Compares by reference only. The event fires before the listener is moved from the old value to
   * the new one. The adapter is created once and reused while the value stays non-null, and it is
   * dropped when the value is cleared.
   */
  public void setPmStatus(PmStatus value)
  {
    if (pmStatusValue != value)
    {
      PmStatus oldValue = pmStatusValue;
      pmStatusValue = value;
      commitChange();
      fireChange(KEY_PM_STATUS, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmStatusAdapter);
      }
      if (value != null)
      {
        if (pmStatusAdapter == null)
        {
          pmStatusAdapter = new PmListener(this, KEY_PM_STATUS);
        }
        value.addReferencedBy(pmStatusAdapter);
      }
      else
      {
        pmStatusAdapter = null;
      }
    }
  }

  public PmStatus getPmStatus()
  {
    return pmStatusValue;
  }
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_DIFFICULTY.
   */
  public void setPmDifficulty(PmDifficulty value)
  {
    if (pmDifficultyValue != value)
    {
      PmDifficulty oldValue = pmDifficultyValue;
      pmDifficultyValue = value;
      commitChange();
      fireChange(KEY_PM_DIFFICULTY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmDifficultyAdapter);
      }
      if (value != null)
      {
        if (pmDifficultyAdapter == null)
        {
          pmDifficultyAdapter = new PmListener(this, KEY_PM_DIFFICULTY);
        }
        value.addReferencedBy(pmDifficultyAdapter);
      }
      else
      {
        pmDifficultyAdapter = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty()
  {
    return pmDifficultyValue;
  }
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_PRIORITY.
   */
  public void setPmPriority(PmPriority value)
  {
    if (pmPriorityValue != value)
    {
      PmPriority oldValue = pmPriorityValue;
      pmPriorityValue = value;
      commitChange();
      fireChange(KEY_PM_PRIORITY, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmPriorityAdapter);
      }
      if (value != null)
      {
        if (pmPriorityAdapter == null)
        {
          pmPriorityAdapter = new PmListener(this, KEY_PM_PRIORITY);
        }
        value.addReferencedBy(pmPriorityAdapter);
      }
      else
      {
        pmPriorityAdapter = null;
      }
    }
  }

  public PmPriority getPmPriority()
  {
    return pmPriorityValue;
  }
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_VERSION.
   */
  public void setPmVersion(PmVersion value)
  {
    if (pmVersionValue != value)
    {
      PmVersion oldValue = pmVersionValue;
      pmVersionValue = value;
      commitChange();
      fireChange(KEY_PM_VERSION, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmVersionAdapter);
      }
      if (value != null)
      {
        if (pmVersionAdapter == null)
        {
          pmVersionAdapter = new PmListener(this, KEY_PM_VERSION);
        }
        value.addReferencedBy(pmVersionAdapter);
      }
      else
      {
        pmVersionAdapter = null;
      }
    }
  }

  public PmVersion getPmVersion()
  {
    return pmVersionValue;
  }
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_ITERATION.
   */
  public void setPmIteration(PmIteration value)
  {
    if (pmIterationValue != value)
    {
      PmIteration oldValue = pmIterationValue;
      pmIterationValue = value;
      commitChange();
      fireChange(KEY_PM_ITERATION, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmIterationAdapter);
      }
      if (value != null)
      {
        if (pmIterationAdapter == null)
        {
          pmIterationAdapter = new PmListener(this, KEY_PM_ITERATION);
        }
        value.addReferencedBy(pmIterationAdapter);
      }
      else
      {
        pmIterationAdapter = null;
      }
    }
  }

  public PmIteration getPmIteration()
  {
    return pmIterationValue;
  }
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_PHASE.
   */
  public void setPmPhase(PmPhase value)
  {
    if (pmPhaseValue != value)
    {
      PmPhase oldValue = pmPhaseValue;
      pmPhaseValue = value;
      commitChange();
      fireChange(KEY_PM_PHASE, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmPhaseAdapter);
      }
      if (value != null)
      {
        if (pmPhaseAdapter == null)
        {
          pmPhaseAdapter = new PmListener(this, KEY_PM_PHASE);
        }
        value.addReferencedBy(pmPhaseAdapter);
      }
      else
      {
        pmPhaseAdapter = null;
      }
    }
  }

  public PmPhase getPmPhase()
  {
    return pmPhaseValue;
  }
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineAdapter;

  /**
   * Same pattern as setPmStatus, for KEY_PM_DISCIPLINE.
   */
  public void setPmDiscipline(PmDiscipline value)
  {
    if (pmDisciplineValue != value)
    {
      PmDiscipline oldValue = pmDisciplineValue;
      pmDisciplineValue = value;
      commitChange();
      fireChange(KEY_PM_DISCIPLINE, oldValue, value);
      registerChange();
      if (oldValue != null)
      {
        oldValue.removeReferencedBy(pmDisciplineAdapter);
      }
      if (value != null)
      {
        if (pmDisciplineAdapter == null)
        {
          pmDisciplineAdapter = new PmListener(this, KEY_PM_DISCIPLINE);
        }
        value.addReferencedBy(pmDisciplineAdapter);
      }
      else
      {
        pmDisciplineAdapter = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline()
  {
    return pmDisciplineValue;
  }
  /**
   * Set from DefaultsProvider when the object is constructed; loading a file without this entry
   * replaces it with null.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();

  public void setPmAuthor(String value)
  {
    if (pmAuthorValue != value)
    {
      if ((pmAuthorValue == null) || !pmAuthorValue.equals(value))
      {
        String oldValue = pmAuthorValue;
        pmAuthorValue = value;
        commitChange();
        fireChange(KEY_PM_AUTHOR, oldValue, value);
        registerChange();
      }

    }
  }

  public String getPmAuthor()
  {
    return pmAuthorValue;
  }
  /**
   * Set from DefaultsProvider when the object is constructed; it is always saved, even when null.
   */
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();

  public void setPmCreateDateTime(String value)
  {
    if (pmCreateDateTimeValue != value)
    {
      if ((pmCreateDateTimeValue == null) || !pmCreateDateTimeValue.equals(value))
      {
        String oldValue = pmCreateDateTimeValue;
        pmCreateDateTimeValue = value;
        commitChange();
        fireChange(KEY_PM_CREATE_DATE_TIME, oldValue, value);
        registerChange();
      }

    }
  }

  public String getPmCreateDateTime()
  {
    return pmCreateDateTimeValue;
  }
  private String pmLastModifiedValue = null;

  /**
   * Calls commitChange and fires the event but not registerChange, unlike the other string
   * setters.
   */
  public void setPmLastModified(String value)
  {
    if (pmLastModifiedValue != value)
    {
      if ((pmLastModifiedValue == null) || !pmLastModifiedValue.equals(value))
      {
        String oldValue = pmLastModifiedValue;
        pmLastModifiedValue = value;
        commitChange();
        fireChange(KEY_PM_LAST_MODIFIED, oldValue, value);
      }

    }
  }

  public String getPmLastModified()
  {
    return pmLastModifiedValue;
  }
  private String userIdValue = null;

  /**
   * After the event, ElementIdManager is asked to refresh this element, so the manager sees the
   * new ID.
   */
  public void setUserId(String value)
  {
    if (userIdValue != value)
    {
      if ((userIdValue == null) || !userIdValue.equals(value))
      {
        String oldValue = userIdValue;
        userIdValue = value;
        commitChange();
        fireChange(KEY_USER_ID, oldValue, value);
        registerChange();
        ElementIdManager idManager = ElementIdManager.getInstance();
        idManager.refreshElement(this);
      }

    }
  }

  public String getUserId()
  {
    return userIdValue;
  }
  /**
   * 0 is the default; it is neither saved nor changed by a load that has no entry.
   */
  private int userIdNumericValue = 0;

  /**
   * Compared as an int, so setting the same number again does nothing; a change fires an int
   * event, as setQualityScore does.
   */
  public void setUserIdNumericValue(int value)
  {
    if (userIdNumericValue != value)
    {
      int oldValue = userIdNumericValue;
      userIdNumericValue = value;
      commitChange();
      fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
      registerChange();
    }
  }

  public int getUserIdNumericValue()
  {
    return userIdNumericValue;
  }
}
