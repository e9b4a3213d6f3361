/*
 * Model element that holds quality, documentation, project-management, identifier and expression
 * attributes plus three child lists (comments, voices, references). Its values are reachable both
 * through typed getters and setters and through string-keyed generic property methods, which match
 * the name constants and otherwise defer to the superclass. A setter that changes a value calls
 * commitChange before firing the change event. The lists are tied to this element through lazily
 * created CollectionListener bindings, and the seven project-management references through
 * PmListener bindings. buildSaveStateInner writes only the fields that differ from their initial
 * values; loadChildren restores scalars and lists, and loadExtras restores the project-management
 * references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class Expression extends ModelElement35 {
  /**
   * Each name constant is the key in three places: generic property dispatch, change events and
   * the saved element (buildSaveStateInner and loadChildren pass it to writeX and readX). Renaming
   * one therefore also changes the saved format.
   */
  public final static String QUALITY_SCORE = "qualityScore";
  public final static String QUALITY_REASON = "qualityReason";
  public final static String COMMENTS = "comments";
  public final static String DOCUMENTATION = "documentation";
  public final static String VOICES = "voices";
  public final static String REFERENCES = "references";
  public final static String TRANSIT_FROM = "transitFrom";
  public final static String TRANSIT_TO = "transitTo";
  public final static String PM_STATUS = "pmStatus";
  public final static String PM_DIFFICULTY = "pmDifficulty";
  public final static String PM_PRIORITY = "pmPriority";
  public final static String PM_VERSION = "pmVersion";
  public final static String PM_ITERATION = "pmIteration";
  public final static String PM_PHASE = "pmPhase";
  public final static String PM_DISCIPLINE = "pmDiscipline";
  public final static String PM_AUTHOR = "pmAuthor";
  public final static String PM_CREATE_DATE_TIME = "pmCreateDateTime";
  public final static String PM_LAST_MODIFIED = "pmLastModified";
  public final static String USER_ID = "userID";
  public final static String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
  public final static String EXPRESSION = "expression";
  
  /**
   * -1 marks an unset score. buildSaveStateInner skips writing it, and the descriptor built in
   * getProperty also uses -1 as its last argument.
   */
  private int qualityScore = -1;
  private String qualityReason = null;
  private CommentList comments = null;
  /**
   * Listener that each comment node gets through addReferencedBy. getReferenceProperty creates it
   * lazily, and setCommentsWithNotify sets it back to null when the list is cleared.
   */
  private ChangeListener2 commentsBinding;
  /**
   * Factory delivered through onChange and passed on to the Comments ElementCommand in
   * getProperty. It stays null until onChange supplies one.
   */
  private ElementFactory5 commentsSource;
  /**
   * Rich documentation text, written only through setDocumentation or setStringPropertyB. Whenever
   * it is non-null, renderDocumentation returns it in preference to documentationPlain.
   */
  private String documentation;
  /**
   * Plain documentation text, set and read by the generic string accessors under the documentation
   * key. Its initial value is not saved (see buildSaveStateInner).
   */
  private String documentationPlain /* documentation_plain */ = "";
  private VoiceList voices = null;
  private ChangeListener2 voicesBinding;
  private ElementFactory5 voicesSource;
  private ReferenceList references = null;
  private ChangeListener2 referencesBinding;
  private ElementFactory5 referencesSource;
  private String transitFrom = null;
  private String transitTo = null;
  /**
   * Each project-management reference below is paired with a PmListener binding. The binding is
   * registered on the referenced object while the reference is non-null and is dropped when the
   * reference is cleared.
   */
  private PmStatus pmStatus = null;
  private ChangeListener2 pmStatusBinding;
  private PmDifficulty pmDifficulty = null;
  private ChangeListener2 pmDifficultyBinding;
  private PmPriority pmPriority = null;
  private ChangeListener2 pmPriorityBinding;
  private PmVersion pmVersion = null;
  private ChangeListener2 pmVersionBinding;
  private PmIteration pmIteration = null;
  private ChangeListener2 pmIterationBinding;
  private PmPhase pmPhase = null;
  private ChangeListener2 pmPhaseBinding;
  private PmDiscipline pmDiscipline = null;
  private ChangeListener2 pmDisciplineBinding;
  /**
   * Author and creation time take their starting values from DefaultsProvider when the instance is
   * constructed. buildSaveStateInner writes both without any condition.
   */
  private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTime /* pmCreateDateTime */ = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModified /* pmLastModified */ = null;
  private String userId /* userID */ = null;
  /**
   * 0 marks an unset value. buildSaveStateInner skips it, and getProperty reports 0 as its
   * descriptor value.
   */
  private int userIdLastNumericValue /* userIDLastNumericValue */ = 0;
  private String expression = null;

  public Expression(ElementType elementType) {
    super(elementType);
    // Sets the meta value through the superclass right after construction, so every instance
    // starts with it.
    setMetaValue("Expression");
  }

  /**
   * Plain int comparison, so setting the current value again does nothing. On a change, the order
   * is commitChange, then the event carrying the old and new values, then registerChange.
   */
  public void setQualityScore(int value) {
    if (qualityScore != value) {
      int oldValue = qualityScore;
      qualityScore = value;
      commitChange();
      fireIntChange(QUALITY_SCORE, oldValue, value);
      registerChange();
    }
  }

  public int getQualityScore() {
    return qualityScore;
  }

  @Override
  public PropertyDescriptor getProperty(String name) {
    // Builds a new descriptor on each call instead of caching one. Where a last argument is given,
    // it matches the field's initial value, e.g. -1 for the quality score and 0 for the last
    // numeric user ID value.
    if (QUALITY_SCORE.equals(name)) {
      return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
    } else if (QUALITY_REASON.equals(name)) {
      return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
    } else if (COMMENTS.equals(name)) {
      // The three list properties hand getProperty's ElementCommand the factory last received
      // through onChange. Before any onChange call, that factory is null.
      return new ElementCommand(this, COMMENTS, "Comments", true, new String [] { "Comment" }, commentsSource);
    } else if (DOCUMENTATION.equals(name)) {
      // Documentation gets its own DocumentationProperty type rather than the StringProperty used
      // for the other text fields.
      return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
    } else if (VOICES.equals(name)) {
      return new ElementCommand(this, VOICES, "Voices", true, new String [] { "Voice" }, voicesSource);
    } else if (REFERENCES.equals(name)) {
      return new ElementCommand(this, REFERENCES, "References", true, new String [] { "Reference" }, referencesSource);
    } else if (TRANSIT_FROM.equals(name)) {
      return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
    } else if (TRANSIT_TO.equals(name)) {
      return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
    } else if (PM_STATUS.equals(name)) {
      // Each project-management property lists one type name as the allowed kind of referenced
      // element.
      return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
    } else if (PM_DIFFICULTY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
    } else if (PM_PRIORITY.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
    } else if (PM_VERSION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
    } else if (PM_ITERATION.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
    } else if (PM_PHASE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
    } else if (PM_DISCIPLINE.equals(name)) {
      return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
    } else if (PM_AUTHOR.equals(name)) {
      // DefaultsProvider is queried again on each call, so the reported value is whatever it
      // returns at that moment, not necessarily the value the field was initialised with.
      return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
    } else if (PM_LAST_MODIFIED.equals(name)) {
      return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
    } else if (USER_ID.equals(name)) {
      return new StringProperty(this, USER_ID, "User ID", true, null);
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
    } else if (EXPRESSION.equals(name)) {
      return new StringProperty(this, EXPRESSION, "Expression", true, null);
    } else {
      return super.getProperty(name);
    }
  }

  @Override
  public ChangeListener2 getReferenceProperty(String name) {
    if (COMMENTS.equals(name)) {
      // Created on first request and then reused. setCommentsWithNotify relies on this so that
      // addReferencedBy and removeReferencedBy are called with the same listener object.
      if (commentsBinding == null) {
        commentsBinding = new CollectionListener(this, COMMENTS);
      }
      return commentsBinding;
    } else if (VOICES.equals(name)) {
      if (voicesBinding == null) {
        voicesBinding = new CollectionListener(this, VOICES);
      }
      return voicesBinding;
    } else if (REFERENCES.equals(name)) {
      if (referencesBinding == null) {
        referencesBinding = new CollectionListener(this, REFERENCES);
      }
      return referencesBinding;
    } else {
      return super.getReferenceProperty(name);
    }
  }
  
  @Override
  protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
    XmlElement element = super.buildSaveStateInner(context);
    // Each optional field is written only when it differs from its initial value. A fresh element
    // therefore saves little beyond author and creation time.
    if (qualityScore != -1) {
      writeInt(element, QUALITY_SCORE, qualityScore);
    }
    if (qualityReason != null) {
      writeString(element, QUALITY_REASON, qualityReason);
    }
    if (comments != null) {
      // The three lists are written with a last argument of true, while the project-management
      // references below are written with false.
      writeChild(element, context, COMMENTS, comments, true);
    }
    if (documentation != null) {
      writeString(element, DOCUMENTATION, documentation);
    }
    // documentationPlain is written when it is null or differs from its initial value. So an
    // element whose plain text was never touched saves no entry, whereas one explicitly set to
    // null does.
    if (documentationPlain == null || !documentationPlain.equals("")) {
      writeString(element, "documentation_plain", documentationPlain);
    }
    if (voices != null) {
      writeChild(element, context, VOICES, voices, true);
    }
    if (references != null) {
      writeChild(element, context, REFERENCES, references, true);
    }
    if (transitFrom != null) {
      writeString(element, TRANSIT_FROM, transitFrom);
    }
    if (transitTo != null) {
      writeString(element, TRANSIT_TO, transitTo);
    }
    if (pmStatus != null) {
      writeChild(element, context, PM_STATUS, pmStatus, false);
    }
    if (pmDifficulty != null) {
      writeChild(element, context, PM_DIFFICULTY, pmDifficulty, false);
    }
    if (pmPriority != null) {
      writeChild(element, context, PM_PRIORITY, pmPriority, false);
    }
    if (pmVersion != null) {
      writeChild(element, context, PM_VERSION, pmVersion, false);
    }
    if (pmIteration != null) {
      writeChild(element, context, PM_ITERATION, pmIteration, false);
    }
    if (pmPhase != null) {
      writeChild(element, context, PM_PHASE, pmPhase, false);
    }
    if (pmDiscipline != null) {
      writeChild(element, context, PM_DISCIPLINE, pmDiscipline, false);
    }
    // Author and creation time are written unconditionally, even if a setter has set them to null.
    writeString(element, PM_AUTHOR, pmAuthor);
    writeString(element, PM_CREATE_DATE_TIME, pmCreateDateTime);
    if (pmLastModified != null) {
      writeString(element, PM_LAST_MODIFIED, pmLastModified);
    }
    if (userId != null) {
      writeString(element, USER_ID, userId);
    }
    if (userIdLastNumericValue != 0) {
      writeInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue);
    }
    if (expression != null) {
      writeString(element, EXPRESSION, expression);
    }
    return element;
  }

  @Override
  protected void loadChildren(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    super.loadChildren(element, context, options);
    // Most reads pass the current field value as the third argument, and the setters fire events
    // only on a real change. Loading a value equal to the present one is therefore silent.
    setQualityScore(readInt(element, QUALITY_SCORE, qualityScore));
    setQualityReason(readString(element, QUALITY_REASON, qualityReason));
    {
      // A null result clears the list. Otherwise an empty list is installed first, so the node
      // loop in setCommentsWithNotify sees no elements, and the children are then appended through
      // the list's own add.
      ModelNode2[] children = readChildren(element, context, COMMENTS, (ModelNode2[])null, true, options);
      if (children == null) {
        setComments(null);
      } else {
        int n = children.length;
        setComments(new CommentList());
        for (int i = 0; i < n; ++i) {
          comments.add(children[i]);
        }
      }
    }
    setDocumentation(readString(element, DOCUMENTATION, documentation));
    // Read under the literal key documentation_plain, the same key buildSaveStateInner writes, not
    // under the DOCUMENTATION constant.
    setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
    {
      // Same null-or-fill handling as the comments block above, applied to voices.
      ModelNode2[] children = readChildren(element, context, VOICES, (ModelNode2[])null, true, options);
      if (children == null) {
        setVoices(null);
      } else {
        int n = children.length;
        setVoices(new VoiceList());
        for (int i = 0; i < n; ++i) {
          voices.add(children[i]);
        }
      }
    }
    {
      // Same null-or-fill handling as the comments block, applied to references.
      ModelNode2[] children = readChildren(element, context, REFERENCES, (ModelNode2[])null, true, options);
      if (children == null) {
        setReferences(null);
      } else {
        int n = children.length;
        setReferences(new ReferenceList());
        for (int i = 0; i < n; ++i) {
          references.add(children[i]);
        }
      }
    }
    setTransitFrom(readString(element, TRANSIT_FROM, transitFrom));
    setTransitTo(readString(element, TRANSIT_TO, transitTo));
    // Unlike the neighbouring reads, author and creation time pass null rather than the current
    // value as the third argument, so the constructor defaults are not offered as the fallback.
    setPmAuthor(readString(element, PM_AUTHOR, (String)null));
    setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String)null));
    setPmLastModified(readString(element, PM_LAST_MODIFIED, pmLastModified));
    setUserId(readString(element, USER_ID, userId));
    setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, userIdLastNumericValue));
    setExpression(readString(element, EXPRESSION, expression));
  }

  @Override
  protected void loadExtras(XmlElement element, ReadContext context, ReadOptions options) throws IOException, ParseException {
    // The project-management references are read here rather than in loadChildren, each into a
    // local variable before any setter runs.
    super.loadExtras(element, context, options);
    {
      // readChild receives the current reference, and only a non-null result is applied. An entry
      // that yields null therefore never clears an existing reference.
      PmStatus current = (PmStatus)readChild(element, context, PM_STATUS, pmStatus, false, options);
      if (current != null) {
        setPmStatus(current);
      }
    }
    {
      PmDifficulty current = (PmDifficulty)readChild(element, context, PM_DIFFICULTY, pmDifficulty, false, options);
      if (current != null) {
        setPmDifficulty(current);
      }
    }
    {
      PmPriority current = (PmPriority)readChild(element, context, PM_PRIORITY, pmPriority, false, options);
      if (current != null) {
        setPmPriority(current);
      }
    }
    {
      PmVersion current = (PmVersion)readChild(element, context, PM_VERSION, pmVersion, false, options);
      if (current != null) {
        setPmVersion(current);
      }
    }
    {
      PmIteration current = (PmIteration)readChild(element, context, PM_ITERATION, pmIteration, false, options);
      if (current != null) {
        setPmIteration(current);
      }
    }
    {
      PmPhase current = (PmPhase)readChild(element, context, PM_PHASE, pmPhase, false, options);
      if (current != null) {
        setPmPhase(current);
      }
    }
    {
      PmDiscipline current = (PmDiscipline)readChild(element, context, PM_DISCIPLINE, pmDiscipline, false, options);
      if (current != null) {
        setPmDiscipline(current);
      }
    }
  }

  @Override
  public boolean setIntProperty(String name, int value) {
    // Only the two int-typed properties are handled here; every other name goes to the superclass,
    // whose result is returned as is.
    if (QUALITY_SCORE.equals(name)) {
      setQualityScore(value);
      return true;
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      setUserIdLastNumericValue(value);
      return true;
    } else {
      return super.setIntProperty(name, value);
    }
  }

  @Override
  public int getIntProperty(String name) {
    if (QUALITY_SCORE.equals(name)) {
      return getQualityScore();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return getUserIdLastNumericValue();
    } else {
      return super.getIntProperty(name);
    }
  }

  @Override
  public String getPropertyValue(String name) {
    if (QUALITY_SCORE.equals(name)) {
      // Numbers come back as decimal strings. For example, an unset score yields "-1" and an unset
      // last numeric value yields "0".
      return String.valueOf(getQualityScore());
    } else if (QUALITY_REASON.equals(name)) {
      return getQualityReason();
    } else if (DOCUMENTATION.equals(name)) {
      // The generic string view of documentation returns the plain text, not the rich form and not
      // the output of renderDocumentation.
      return getDocumentationPlain();
    } else if (TRANSIT_FROM.equals(name)) {
      return getTransitFrom();
    } else if (TRANSIT_TO.equals(name)) {
      return getTransitTo();
    } else if (PM_AUTHOR.equals(name)) {
      return getPmAuthor();
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      return getPmCreateDateTime();
    } else if (PM_LAST_MODIFIED.equals(name)) {
      return getPmLastModified();
    } else if (USER_ID.equals(name)) {
      return getUserId();
    } else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
      return String.valueOf(getUserIdLastNumericValue());
    } else if (EXPRESSION.equals(name)) {
      return getExpression();
    } else {
      return super.getPropertyValue(name);
    }
  }

  @Override
  public boolean setStringProperty(String name, String value) {
    if (QUALITY_REASON.equals(name)) {
      setQualityReason(value);
      return true;
    } else if (DOCUMENTATION.equals(name)) {
      // As in getPropertyValue, the generic setter writes the plain text. The rich form is set
      // through setStringPropertyB.
      setDocumentationPlain(value);
      return true;
    } else if (TRANSIT_FROM.equals(name)) {
      setTransitFrom(value);
      return true;
    } else if (TRANSIT_TO.equals(name)) {
      setTransitTo(value);
      return true;
    } else if (PM_AUTHOR.equals(name)) {
      setPmAuthor(value);
      return true;
    } else if (PM_CREATE_DATE_TIME.equals(name)) {
      setPmCreateDateTime(value);
      return true;
    } else if (PM_LAST_MODIFIED.equals(name)) {
      setPmLastModified(value);
      return true;
    } else if (USER_ID.equals(name)) {
      setUserId(value);
      return true;
    } else if (EXPRESSION.equals(name)) {
      setExpression(value);
      return true;
    } else {
      return super.setStringProperty(name, value);
    }
  }

  @Override
  public boolean setCollectionProperty(String name, ElementReference value) {
    if (COMMENTS.equals(name)) {
      // A non-null value is cast to ElementList3 and wrapped in a new typed list; null clears the
      // list. A reference that is not an ElementList3 throws ClassCastException here.
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if (VOICES.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if (REFERENCES.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else {
      return super.setCollectionProperty(name, value);
    }
  }

  @Override
  public ElementReference getCollectionProperty(String name) {
    if (COMMENTS.equals(name)) {
      return getComments();
    } else if (VOICES.equals(name)) {
      return getVoices();
    } else if (REFERENCES.equals(name)) {
      return getReferences();
    } else {
      return super.getCollectionProperty(name);
    }
  }

  @Override
  public boolean addCollectionProperty(String name, ElementReference value) {
    // Behaves the same as setCollectionProperty: the whole list is replaced by a new wrapper, not
    // appended to.
    if (COMMENTS.equals(name)) {
      setComments(value == null ? null : new CommentList((ElementList3)value));
      return true;
    } else if (VOICES.equals(name)) {
      setVoices(value == null ? null : new VoiceList((ElementList3)value));
      return true;
    } else if (REFERENCES.equals(name)) {
      setReferences(value == null ? null : new ReferenceList((ElementList3)value));
      return true;
    } else {
      return super.addCollectionProperty(name, value);
    }
  }

  @Override
  public ElementReference getListProperty(String name) {
    // The typed getters create an empty list on first access, so these lookups return a non-null
    // list for the three names.
    if (COMMENTS.equals(name)) {
      return getComments();
    } else if (VOICES.equals(name)) {
      return getVoices();
    } else if (REFERENCES.equals(name)) {
      return getReferences();
    } else {
      return super.getListProperty(name);
    }
  }

  @Override
  public void onChange(String event, ElementFactory5 listVar) {
    // Stores the factory for whichever list the event names; getProperty later passes it to the
    // matching ElementCommand. Unmatched events go to the superclass.
    if (COMMENTS.equals(event)) {
      commentsSource = listVar;
    } else if (VOICES.equals(event)) {
      voicesSource = listVar;
    } else if (REFERENCES.equals(event)) {
      referencesSource = listVar;
    } else {
      super.onChange(event, listVar);
    }
  }

  @Override
  protected boolean isLocalOnly() {
    // Returns true as soon as any element of references, then voices, then comments reports
    // isOwnedByDiagram. Otherwise it takes the superclass answer. The fields are read directly, so
    // a list that was never created is skipped rather than created.
    if (references != null) {
      Iterator it = references.iterator();
      while (it.hasNext()) {
        // Each list element is cast to ModelElement35, so an element of another type throws
        // ClassCastException.
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (voices != null) {
      Iterator it = voices.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    if (comments != null) {
      Iterator it = comments.iterator();
      while (it.hasNext()) {
        if (((ModelElement35)it.next()).isOwnedByDiagram()) {
          return true;
        }
      }
    }
    return super.isLocalOnly();
  }

  @Override
  public boolean setStringPropertyB(String name, String value) {
    // This is the route that writes the rich documentation field, in contrast to
    // setStringProperty, which writes the plain one.
    if (DOCUMENTATION.equals(name)) {
      setDocumentation(value);
      return true;
    } else {
      return super.setStringPropertyB(name, value);
    }
  }

  @Override
  public String getStringPropertyFlag(String name, boolean flag) {
    if (DOCUMENTATION.equals(name)) {
      // The flag is passed straight to renderDocumentation, where true requests HTML conversion of
      // the plain text.
      return renderDocumentation(flag);
    } else {
      return super.getStringPropertyFlag(name, flag);
    }
  }

  @Override
  public boolean setElementProperty(String name, ModelNode2 value) {
    if (PM_STATUS.equals(name)) {
      // The value is cast to the property's type, so passing a node of the wrong kind throws
      // ClassCastException. Null is allowed and clears the reference.
      setPmStatus((PmStatus)value);
      return true;
    } else if (PM_DIFFICULTY.equals(name)) {
      setPmDifficulty((PmDifficulty)value);
      return true;
    } else if (PM_PRIORITY.equals(name)) {
      setPmPriority((PmPriority)value);
      return true;
    } else if (PM_VERSION.equals(name)) {
      setPmVersion((PmVersion)value);
      return true;
    } else if (PM_ITERATION.equals(name)) {
      setPmIteration((PmIteration)value);
      return true;
    } else if (PM_PHASE.equals(name)) {
      setPmPhase((PmPhase)value);
      return true;
    } else if (PM_DISCIPLINE.equals(name)) {
      setPmDiscipline((PmDiscipline)value);
      return true;
    } else {
      return super.setElementProperty(name, value);
    }
  }

  @Override
  public ModelNode2 getElementProperty(String name) {
    if (PM_STATUS.equals(name)) {
      return getPmStatus();
    } else if (PM_DIFFICULTY.equals(name)) {
      return getPmDifficulty();
    } else if (PM_PRIORITY.equals(name)) {
      return getPmPriority();
    } else if (PM_VERSION.equals(name)) {
      return getPmVersion();
    } else if (PM_ITERATION.equals(name)) {
      return getPmIteration();
    } else if (PM_PHASE.equals(name)) {
      return getPmPhase();
    } else if (PM_DISCIPLINE.equals(name)) {
      return getPmDiscipline();
    } else {
      return super.getElementProperty(name);
    }
  }

  public void setQualityReason(String value) {
    // The identity check handles null to null and repeated identical strings. The equals check
    // catches equal strings held in different objects. For example, null to "x" fires an event,
    // "x" to a different "x" does not, and "x" to null does, because "x".equals(null) is false.
    if (qualityReason != value) {
      if (qualityReason == null || !qualityReason.equals(value)) {
        String oldValue = qualityReason;
        qualityReason = value;
        commitChange();
        fireChange(QUALITY_REASON, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getQualityReason() {
    return qualityReason;
  }

  public void setComments(CommentList value) {
    setCommentsWithNotify(value, true);
  }

  public CommentList getComments() {
    // Creates an empty list on first access without firing an event, so callers can add to the
    // result without a null check.
    return ensureComments(true);
  }

  /**
   * Swaps the list in three stages: unhook the old list's nodes from the binding and release the
   * old list; hook each new node to the binding, re-track it and attach the list; then optionally
   * fire the change.
   */
  public void setCommentsWithNotify(CommentList value, boolean notify) {
    // The field is replaced before the old list is released, so code reached during release
    // already sees the new list.
    CommentList prev = comments;
    comments = value;
    if (prev != null) {
      // Old nodes are unhooked only when a binding exists; without one there is nothing to remove.
      if (commentsBinding != null) {
        ModelNode2[] nodes = prev.getElements();
        int nodesLen = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < nodesLen; ++ i) {
          nodes[i].removeReferencedBy(commentsBinding);
        }
      }
      // release runs after the unhooking, so the old nodes still come from a live list when
      // removeReferencedBy is called on them.
      prev.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int nodesLen = nodes == null ? 0 : nodes.length;
      // The binding is fetched only when there are nodes. An empty list leaves a null binding as
      // it is, and the loop below then has nothing to hook.
      if (nodesLen > 0) {
        if (commentsBinding == null) {
          commentsBinding = getReferenceProperty(COMMENTS);
        }
      }
      for (int i = 0; i < nodesLen; ++ i) {
        nodes[i].addReferencedBy(commentsBinding);
        // Only nodes that already have a change tracker are re-tracked; the node is handed back
        // the same tracker after tracking.
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] snapshot = null;
          try {
            // The node's view subscriptions are copied before tracking so they can be put back
            // exactly as they were afterwards.
            snapshot = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the node had before re-tracking
            if (snapshot != null) {
              // Because this runs in finally, the views are cleared and re-added from the copy
              // even if tracking throws. The node therefore ends with its earlier subscriptions
              // either way.
              nodes[i].clearViewsNoCheck();
              for (int k = 0; k < snapshot.length; ++k) {
                nodes[i].addModelView(snapshot[k]);
              }
            }
          }
        }
      }
      // The new list is attached to this element under the comments name after all its nodes are
      // hooked.
      value.attach(this, COMMENTS, true);
    } else {
      // Clearing the list drops the binding, so the next non-empty list gets one from
      // getReferenceProperty.
      commentsBinding = null;
    }
    // ensureComments passes false, so lazily created lists do not produce commit or change events.
    // setComments passes true.
    if (notify) {
      commitChange();
      fireChange(COMMENTS, prev, value);
      registerChange();
    }
  }

  /**
   * With autocreate false, this only returns the current field, which may be null.
   */
  protected CommentList ensureComments(boolean autocreate) {
    if (autocreate && comments == null) {
      setCommentsWithNotify(new CommentList(), false);
    }
    return comments;
  }

  /**
   * Same change test as setQualityReason. A change also fires an htmlDocumentation boolean event
   * from false to true after the documentation event.
   */
  public void setDocumentation(String value) {
    if (documentation != value) {
      if (documentation == null || !documentation.equals(value)) {
        String oldValue = documentation;
        documentation = value;
        commitChange();
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

  public String getRenderedDocumentation() {
    return renderDocumentation(true);
  }

  /**
   * Non-null rich text is returned unchanged whatever the flag. Otherwise the plain text is
   * returned either converted by TextUtils.toHtml (flag true, also used by
   * getRenderedDocumentation) or as stored (flag false).
   */
  public String renderDocumentation(boolean relativePaths) {
    if (documentation != null) {
      return documentation;
    } else { 
      if (relativePaths) {
        return TextUtils.toHtml(documentationPlain);
      } else {
        return documentationPlain;
      }
    }
  }

  public void setDocumentationPlain(String value) {
    if (documentationPlain != value) {
      if (documentationPlain == null || !documentationPlain.equals(value)) {
        String oldValue = documentationPlain;
        documentationPlain = value;
        commitChange();
        // The plain setter fires under the same DOCUMENTATION name as setDocumentation, so
        // listeners cannot tell from the name alone which form changed.
        fireChange(DOCUMENTATION, (Object) oldValue, (Object) value);
        registerChange();
        fireBoolChange("htmlDocumentation", false, true);
      }
    }
  }

  public String getDocumentationPlain() {
    return documentationPlain;
  }

  public void setVoices(VoiceList value) {
    setVoicesWithNotify(value, true);
  }

  public VoiceList getVoices() {
    // Like getComments, creates an empty voice list on first access without firing an event.
    return ensureVoices(true);
  }

  /**
   * Same steps and ordering as setCommentsWithNotify, applied to the voices list and its binding.
   */
  public void setVoicesWithNotify(VoiceList value, boolean notify) {
    VoiceList prev = voices;
    voices = value;
    if (prev != null) {
      if (voicesBinding != null) {
        ModelNode2[] nodes = prev.getElements();
        int nodesLen = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < nodesLen; ++ i) {
          nodes[i].removeReferencedBy(voicesBinding);
        }
      }
      prev.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int nodesLen = nodes == null ? 0 : nodes.length;
      if (nodesLen > 0) {
        if (voicesBinding == null) {
          voicesBinding = getReferenceProperty(VOICES);
        }
      }
      for (int i = 0; i < nodesLen; ++ i) {
        nodes[i].addReferencedBy(voicesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] snapshot = null;
          try {
            snapshot = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the node had before re-tracking
            if (snapshot != null) {
              // The views are restored in finally, as in the comments variant, so a failing track
              // call leaves the node's subscriptions as they were.
              nodes[i].clearViewsNoCheck();
              for (int k = 0; k < snapshot.length; ++k) {
                nodes[i].addModelView(snapshot[k]);
              }
            }
          }
        }
      }
      // Attaches the new list under the voices name once its nodes are hooked.
      value.attach(this, VOICES, true);
    } else {
      voicesBinding = null;
    }
    if (notify) {
      commitChange();
      fireChange(VOICES, prev, value);
      registerChange();
    }
  }

  protected VoiceList ensureVoices(boolean autocreate) {
    if (autocreate && voices == null) {
      setVoicesWithNotify(new VoiceList(), false);
    }
    return voices;
  }

  public void setReferences(ReferenceList value) {
    setReferencesWithNotify(value, true);
  }

  public ReferenceList getReferences() {
    // Like getComments, creates an empty reference list on first access without firing an event.
    return ensureReferences(true);
  }

  /**
   * Same steps and ordering as setCommentsWithNotify, applied to the references list and its
   * binding.
   */
  public void setReferencesWithNotify(ReferenceList value, boolean notify) {
    ReferenceList prev = references;
    references = value;
    if (prev != null) {
      if (referencesBinding != null) {
        ModelNode2[] nodes = prev.getElements();
        int nodesLen = nodes == null ? 0 : nodes.length;
        for (int i = 0; i < nodesLen; ++ i) {
          nodes[i].removeReferencedBy(referencesBinding);
        }
      }
      prev.release();
    }
    if (value != null) {
      ModelNode2[] nodes = value.getElements();
      int nodesLen = nodes == null ? 0 : nodes.length;
      if (nodesLen > 0) {
        if (referencesBinding == null) {
          referencesBinding = getReferenceProperty(REFERENCES);
        }
      }
      for (int i = 0; i < nodesLen; ++ i) {
        nodes[i].addReferencedBy(referencesBinding);
        ChangeTracker tracker = nodes[i].getChangeTracker();
        if (tracker != null) {
          Subscription[] snapshot = null;
          try {
            snapshot = nodes[i].getModelViewArray();
            tracker.track(nodes[i], false);
            nodes[i].setChangeTracker(tracker);
          } finally {
            // restore the subscriptions the node had before re-tracking
            if (snapshot != null) {
              nodes[i].clearViewsNoCheck();
              for (int k = 0; k < snapshot.length; ++k) {
                nodes[i].addModelView(snapshot[k]);
              }
            }
          }
        }
      }
      // Attaches the new list under the references name once its nodes are hooked.
      value.attach(this, REFERENCES, true);
    } else {
      referencesBinding = null;
    }
    if (notify) {
      commitChange();
      fireChange(REFERENCES, prev, value);
      registerChange();
    }
  }

  /**
   * ensureVoices and ensureReferences follow the same rule: with autocreate false the current
   * field, possibly null, is returned.
   */
  protected ReferenceList ensureReferences(boolean autocreate) {
    if (autocreate && references == null) {
      setReferencesWithNotify(new ReferenceList(), false);
    }
    return references;
  }

  public void setTransitFrom(String value) {
    if (transitFrom != value) {
      // transitFrom and transitTo use the same null-aware change test as setQualityReason.
      if (transitFrom == null || !transitFrom.equals(value)) {
        String oldValue = transitFrom;
        transitFrom = value;
        commitChange();
        fireChange(TRANSIT_FROM, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getTransitFrom() {
    return transitFrom;
  }

  public void setTransitTo(String value) {
    if (transitTo != value) {
      if (transitTo == null || !transitTo.equals(value)) {
        String oldValue = transitTo;
        transitTo = value;
        commitChange();
        fireChange(TRANSIT_TO, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getTransitTo() {
    return transitTo;
  }

  /**
   * Compared by identity only; setting the same object again does nothing.
   */
  public void setPmStatus(PmStatus value) {
    if (pmStatus != value) {
      PmStatus prev = pmStatus;
      pmStatus = value;
      commitChange();
      fireChange(PM_STATUS, prev, value);
      registerChange();
      // Commit and events run before the listener moves. At the time listeners see the change, the
      // old value still has this binding and the new one does not yet.
      if (prev != null) {
        prev.removeReferencedBy(pmStatusBinding);
      }
      if (value != null) {
        if (pmStatusBinding == null) {
          // One PmListener per property is created lazily and reused for each later non-null
          // value.
          pmStatusBinding = new PmListener(this, PM_STATUS);
        }
        value.addReferencedBy(pmStatusBinding);
      } else {
        // Clearing the reference drops the binding, so the next non-null value gets a fresh
        // PmListener.
        pmStatusBinding = null;
      }
    }
  }

  public PmStatus getPmStatus() {
    return pmStatus;
  }

  /**
   * setPmDifficulty and the five setters that follow repeat the setPmStatus pattern, each with its
   * own binding field and property name.
   */
  public void setPmDifficulty(PmDifficulty value) {
    if (pmDifficulty != value) {
      PmDifficulty prev = pmDifficulty;
      pmDifficulty = value;
      commitChange();
      fireChange(PM_DIFFICULTY, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmDifficultyBinding);
      }
      if (value != null) {
        if (pmDifficultyBinding == null) {
          pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY);
        }
        value.addReferencedBy(pmDifficultyBinding);
      } else {
        pmDifficultyBinding = null;
      }
    }
  }

  public PmDifficulty getPmDifficulty() {
    return pmDifficulty;
  }

  public void setPmPriority(PmPriority value) {
    if (pmPriority != value) {
      PmPriority prev = pmPriority;
      pmPriority = value;
      commitChange();
      fireChange(PM_PRIORITY, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmPriorityBinding);
      }
      if (value != null) {
        if (pmPriorityBinding == null) {
          pmPriorityBinding = new PmListener(this, PM_PRIORITY);
        }
        value.addReferencedBy(pmPriorityBinding);
      } else {
        pmPriorityBinding = null;
      }
    }
  }

  public PmPriority getPmPriority() {
    return pmPriority;
  }

  public void setPmVersion(PmVersion value) {
    if (pmVersion != value) {
      PmVersion prev = pmVersion;
      pmVersion = value;
      commitChange();
      fireChange(PM_VERSION, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmVersionBinding);
      }
      if (value != null) {
        if (pmVersionBinding == null) {
          pmVersionBinding = new PmListener(this, PM_VERSION);
        }
        value.addReferencedBy(pmVersionBinding);
      } else {
        pmVersionBinding = null;
      }
    }
  }

  public PmVersion getPmVersion() {
    return pmVersion;
  }

  public void setPmIteration(PmIteration value) {
    if (pmIteration != value) {
      PmIteration prev = pmIteration;
      pmIteration = value;
      commitChange();
      fireChange(PM_ITERATION, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmIterationBinding);
      }
      if (value != null) {
        if (pmIterationBinding == null) {
          pmIterationBinding = new PmListener(this, PM_ITERATION);
        }
        value.addReferencedBy(pmIterationBinding);
      } else {
        pmIterationBinding = null;
      }
    }
  }

  public PmIteration getPmIteration() {
    return pmIteration;
  }

  public void setPmPhase(PmPhase value) {
    if (pmPhase != value) {
      PmPhase prev = pmPhase;
      pmPhase = value;
      commitChange();
      fireChange(PM_PHASE, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmPhaseBinding);
      }
      if (value != null) {
        if (pmPhaseBinding == null) {
          pmPhaseBinding = new PmListener(this, PM_PHASE);
        }
        value.addReferencedBy(pmPhaseBinding);
      } else {
        pmPhaseBinding = null;
      }
    }
  }

  public PmPhase getPmPhase() {
    return pmPhase;
  }

  public void setPmDiscipline(PmDiscipline value) {
    if (pmDiscipline != value) {
      PmDiscipline prev = pmDiscipline;
      pmDiscipline = value;
      commitChange();
      fireChange(PM_DISCIPLINE, prev, value);
      registerChange();
      if (prev != null) {
        prev.removeReferencedBy(pmDisciplineBinding);
      }
      if (value != null) {
        if (pmDisciplineBinding == null) {
          pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE);
        }
        value.addReferencedBy(pmDisciplineBinding);
      } else {
        pmDisciplineBinding = null;
      }
    }
  }

  public PmDiscipline getPmDiscipline() {
    return pmDiscipline;
  }

  /**
   * pmAuthor and pmCreateDateTime use the null-aware change test; their starting values come from
   * DefaultsProvider, not null.
   */
  public void setPmAuthor(String value) {
    if (pmAuthor != value) {
      if (pmAuthor == null || !pmAuthor.equals(value)) {
        String oldValue = pmAuthor;
        pmAuthor = value;
        commitChange();
        fireChange(PM_AUTHOR, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getPmAuthor() {
    return pmAuthor;
  }

  public void setPmCreateDateTime(String value) {
    if (pmCreateDateTime != value) {
      if (pmCreateDateTime == null || !pmCreateDateTime.equals(value)) {
        String oldValue = pmCreateDateTime;
        pmCreateDateTime = value;
        commitChange();
        fireChange(PM_CREATE_DATE_TIME, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getPmCreateDateTime() {
    return pmCreateDateTime;
  }

  /**
   * Same change test as the other string setters; a change commits and fires under
   * PM_LAST_MODIFIED.
   */
  public void setPmLastModified(String value) {
    if (pmLastModified != value) {
      if (pmLastModified == null || !pmLastModified.equals(value)) {
        String oldValue = pmLastModified;
        pmLastModified = value;
        commitChange();
        fireChange(PM_LAST_MODIFIED, (Object) oldValue, (Object) value);
      }
    }
  }

  public String getPmLastModified() {
    return pmLastModified;
  }

  public void setUserId(String value) {
    if (userId != value) {
      if (userId == null || !userId.equals(value)) {
        String oldValue = userId;
        userId = value;
        commitChange();
        fireChange(USER_ID, (Object) oldValue, (Object) value);
        registerChange();
        // After the event, ElementIdManager is asked to refresh this element. This happens only
        // when the ID actually changed.
        ElementIdManager.getInstance().refreshElement(this);
      }
    }
  }

  public String getUserId() {
    return userId;
  }

  /**
   * Plain int comparison as in setQualityScore; the event carries the old and new numbers.
   */
  public void setUserIdLastNumericValue(int value) {
    if (userIdLastNumericValue != value) {
      int oldValue = userIdLastNumericValue;
      userIdLastNumericValue = value;
      commitChange();
      fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, value);
      registerChange();
    }
  }

  public int getUserIdLastNumericValue() {
    return userIdLastNumericValue;
  }

  /**
   * Same null-aware change test as setQualityReason, firing under the expression name.
   */
  public void setExpression(String value) {
    if (expression != value) {
      if (expression == null || !expression.equals(value)) {
        String oldValue = expression;
        expression = value;
        commitChange();
        fireChange(EXPRESSION, (Object) oldValue, (Object) value);
        registerChange();
      }
    }
  }

  public String getExpression() {
    return expression;
  }
}
