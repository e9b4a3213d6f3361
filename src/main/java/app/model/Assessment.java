/*
 * Holds an assessment model element. Its state is a set of int, string and element-valued
 * properties plus four lists (stereotypes, comments, voices, references) and an optional
 * tagged-value container, each addressed by a string key. Generic accessors such as getProperty,
 * setStringProperty and getElementProperty dispatch on those keys to the typed setters and
 * getters, and hand any other key to the superclass. Setters that change a value wrap the update
 * in commitChange, a fire call and usually registerChange. Element and list setters also move a
 * back-reference listener from the old value to the new one. buildSaveStateInner writes only
 * values that differ from their defaults, and loadChildren and loadExtras read them back through
 * the same setters, so loading also fires change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Assessment element; the constructor fixes its name, and the remaining members map each property
 * key to a field, a listener where the value is an element or list, and save/load handling.
 */
public class Assessment extends ModelElement {


  /**
   * Each key is used three ways: as the property name in the generic get/set dispatch, as the
   * listener key, and as the child or attribute name written by buildSaveStateInner and read back
   * on load.
   */
  public static final String STEREOTYPES_KEY = "stereotypes";
  public static final String TAGGED_VALUES_KEY = "taggedValues";
  public static final String QUALITY_SCORE_KEY = "qualityScore";
  public static final String QUALITY_REASON_KEY = "qualityReason";
  public static final String COMMENTS_KEY = "comments";
  public static final String DOCUMENTATION_KEY = "documentation";
  public static final String VOICES_KEY = "voices";
  public static final String REFERENCES_KEY = "references";
  public static final String TRANSIT_FROM_KEY = "transitFrom";
  public static final String TRANSIT_TO_KEY = "transitTo";
  public static final String PM_STATUS_KEY = "pmStatus";
  public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
  public static final String PM_PRIORITY_KEY = "pmPriority";
  public static final String PM_VERSION_KEY = "pmVersion";
  public static final String PM_ITERATION_KEY = "pmIteration";
  public static final String PM_PHASE_KEY = "pmPhase";
  public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
  public static final String PM_AUTHOR_KEY = "pmAuthor";
  public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
  public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
  public static final String USER_ID_KEY = "userID";
  public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
  public static final String CATEGORY_KEY = "category";


  /**
   * Null until getStereotypes or a load creates a list; getStereotypesOrCreate(false) can still
   * return null.
   */
  private StereotypeList stereotypeContainer = null;
  /**
   * Each list or element field has a paired listener that is added to the value's members with
   * addReferencedBy and reset to null when the field is set to null.
   */
  private ChangeListener2 stereotypesListener;
  private TaggedValueList taggedValueContainer = null;
  private ChangeListener2 taggedValuesListener;
  /**
   * -1 marks "no score": buildSaveStateInner skips it, and the descriptor in getProperty uses -1
   * as its default.
   */
  private int qualityScoreValue = -1;
  private String qualityReasonValue = null;
  private CommentList commentsContainer = null;
  private ChangeListener2 commentsListener;
  /**
   * Holders arrive through onChange and are passed to the ElementCommand descriptors built in
   * getProperty; each stays null until onChange delivers one for its key.
   */
  private ElementFactory5 commentsHolder;
  /**
   * Documentation text that getDocumentationText returns ahead of the plain text; null means the
   * plain text is used instead.
   */
  private String documentationValue;
  /**
   * Plain documentation starts as the empty string, which buildSaveStateInner treats as the
   * default and does not write.
   */
  private String documentationPlainValue = "";
  private VoiceList voicesContainer = null;
  private ChangeListener2 voicesListener;
  private ElementFactory5 voicesHolder;
  private ReferenceList referencesContainer = null;
  private ChangeListener2 referencesListener;
  private ElementFactory5 referencesHolder;
  private String transitFromValue = null;
  private String transitToValue = null;
  private PmStatus pmStatusValue = null;
  private ChangeListener2 pmStatusListener;
  private PmDifficulty pmDifficultyValue = null;
  private ChangeListener2 pmDifficultyListener;
  private PmPriority pmPriorityValue = null;
  private ChangeListener2 pmPriorityListener;
  private PmVersion pmVersionValue = null;
  private ChangeListener2 pmVersionListener;
  private PmIteration pmIterationValue = null;
  private ChangeListener2 pmIterationListener;
  private PmPhase pmPhaseValue = null;
  private ChangeListener2 pmPhaseListener;
  private PmDiscipline pmDisciplineValue = null;
  private ChangeListener2 pmDisciplineListener;
  /**
   * Author and creation time are taken from DefaultsProvider when the object is built, and both
   * are saved on every write even when null.
   */
  private String pmAuthorValue = DefaultsProvider.getInstance().getDefaultAuthor();
  private String pmCreateDateTimeValue = DefaultsProvider.getInstance().getCreateDateTime();
  private String pmLastModifiedValue = null;
  private String userIDValue = null;
  /**
   * 0 counts as unset here: buildSaveStateInner writes the value only when it is non-zero.
   */
  private int userIDLastNumericValue = 0;
  /**
   * Category is held with the same listener type, PmListener, as the pm fields.
   */
  private ModelElement35 categoryValue = null;
  private ChangeListener2 categoryListener;

  public Assessment(ElementType type) {
    super(type);
    setName("Assessment");
  }


/**
 * Public setter that always fires the change events.
 */
public void setStereotypes (StereotypeList stereotypes) {
	setStereotypes (stereotypes, true);
}

/**
 * Never returns null: a missing list is created empty, without firing an event, before it is
 * returned.
 */
public StereotypeList getStereotypes () {
	return getStereotypesOrCreate (true);
}

/**
 * Replaces the stereotype list. The old list's members first drop the shared listener, and the old
 * list is released. Each member of the new list then gets the listener and the list is attached to
 * this element. The field is assigned before any of this, so callbacks raised during detach
 * already see the new list.
 */
public void setStereotypes (StereotypeList stereotypes, boolean fire) {
	StereotypeList old = this.stereotypeContainer;
	this.stereotypeContainer = stereotypes;
	if (old != null) {
		if (this.stereotypesListener != null) {
			ModelNode2[] next = old.getElements();
			// getElements may return null, which is handled the same as an empty array.
			int n = (next == null) ? 0 : next.length;
			for (int i = 0; i < n; i++) {
				next[i].removeReferencedBy(this.stereotypesListener);
			}
		}
		old.release();
	}

	if (stereotypes != null) {
		ModelNode2[] next = stereotypes.getElements();
		int n = (next == null) ? 0 : next.length;

		if (n > 0) {
			// The listener is fetched only when there are members. An empty list leaves the field
			// as it was, possibly null, and the loop below then does nothing.
			if (this.stereotypesListener == null) {
				this.stereotypesListener = getReferenceProperty(STEREOTYPES_KEY);
			}
		}

		for (int i = 0; i < n; i++) {
			next[i].addReferencedBy(this.stereotypesListener);
		}

		// Stereotypes are attached with false as the last argument, where the comment, voice and
		// reference lists pass true.
		stereotypes.attach(this, Assessment.STEREOTYPES_KEY, false);
	} else {
		// A null list also drops the cached listener, so getReferenceProperty will build a new one
		// next time.
		this.stereotypesListener = null;
	}

	// The lazy-create path passes fire=false, so calling a getter never emits change events.
	if (fire) {
	    commitChange();
		fireChange (STEREOTYPES_KEY, old, stereotypes);
	    registerChange();
	}
}

/**
 * With create=false this only returns the current list; with true it first installs an empty
 * StereotypeListImpl owned by this element.
 */
protected StereotypeList getStereotypesOrCreate (boolean create) {
	if (create && this.stereotypeContainer == null) {
		setStereotypes (new StereotypeListImpl (this), false);
	}
	return this.stereotypeContainer;
}

/**
 * Builds a new descriptor on every call. The stereotypes branch forces the list to exist, so
 * asking for that descriptor creates an empty list as a side effect. The defaults passed in match
 * the field initialisers: -1 for quality score, 0 for the numeric user id, and the
 * DefaultsProvider values for author and creation time.
 */
@Override
public PropertyDescriptor getProperty(String propName) {
	PropertyDescriptor propDesc;

	if (STEREOTYPES_KEY.equals (propName)) {
		propDesc = new ProxyValueHolder (this,
		STEREOTYPES_KEY,
		"Stereotypes",
		false,
		new String[] {"Stereotype"},
		getStereotypesOrCreate (true));
	} else
if (TAGGED_VALUES_KEY.equals(propName)) {
			propDesc = new TaggedValuesDescriptor(this, TAGGED_VALUES_KEY, "Tagged Values",  true, new String[]{"TaggedValueContainer"}, false);
		} else if(QUALITY_SCORE_KEY.equals(propName)) {
			propDesc = new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		} else if(QUALITY_REASON_KEY.equals(propName)) {
			propDesc = new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		} else if(COMMENTS_KEY.equals(propName)) {
			// commentsHolder may still be null here if onChange has not delivered one for this
			// key; the same applies to voices and references below.
			propDesc = new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[]{"Comment"}, commentsHolder);
		} else if(DOCUMENTATION_KEY.equals(propName)) {
			propDesc = new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true,  null);
		} else if(VOICES_KEY.equals(propName)) {
			propDesc = new ElementCommand(this, VOICES_KEY, "Voices", true, new String[]{"Voice"}, voicesHolder);
		} else if(REFERENCES_KEY.equals(propName)) {
			propDesc = new ElementCommand(this, REFERENCES_KEY, "References", true, new String[]{"Reference"}, referencesHolder);
		} else if(TRANSIT_FROM_KEY.equals(propName)) {
			propDesc = new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		} else if(TRANSIT_TO_KEY.equals(propName)) {
			propDesc = new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		} else if(PM_STATUS_KEY.equals(propName)) {
				// The pm fields and category all use EnumPropertyDescriptor, each naming its own
				// type in the string array.
				propDesc = new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[]{"PMStatus"});
		} else if(PM_DIFFICULTY_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		} else if(PM_PRIORITY_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[]{"PMPriority"});
		} else if(PM_VERSION_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[]{"PMVersion"});
		} else if(PM_ITERATION_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[]{"PMIteration"});
		} else if(PM_PHASE_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[]{"PMPhase"});
		} else if(PM_DISCIPLINE_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[]{"PMDiscipline"});
		} else if(PM_AUTHOR_KEY.equals(propName)) {
			propDesc = new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,  DefaultsProvider.getInstance().getDefaultAuthor());
		} else if(PM_CREATE_DATE_TIME_KEY.equals(propName)) {
			propDesc = new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true,  DefaultsProvider.getInstance().getCreateDateTime());
		} else if(PM_LAST_MODIFIED_KEY.equals(propName)) {
			propDesc = new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		} else if(USER_ID_KEY.equals(propName)) {
			propDesc = new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		} else if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
			propDesc = new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		} else if(CATEGORY_KEY.equals(propName)) {
				propDesc = new EnumPropertyDescriptor(this, CATEGORY_KEY, "Category", true, new String[]{"BMMAssessmentCategory"});
		} else {
			// Any key not listed above is resolved by the superclass.
			propDesc = super.getProperty(propName);
		}
		return propDesc;
	}
	
	/**
	 * Lazily creates and caches one listener per list key, and the list setters fetch it from
	 * here. Stereotypes get a StereotypeListener and the other three lists a CollectionListener.
	 * Tagged values, pm fields and category are not handled here; their setters build their
	 * listeners directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propName) {
	    if (STEREOTYPES_KEY.equals(propName)) {
			if (this.stereotypesListener == null) {
				this.stereotypesListener = new StereotypeListener (this, STEREOTYPES_KEY);
			}
			return this.stereotypesListener;
		} else 		if (COMMENTS_KEY.equals(propName)) {
			if (this.commentsListener == null) {
				this.commentsListener = new CollectionListener(this, COMMENTS_KEY);
			}
			return this.commentsListener;
		} else 		if (VOICES_KEY.equals(propName)) {
			if (this.voicesListener == null) {
				this.voicesListener = new CollectionListener(this, VOICES_KEY);
			}
			return this.voicesListener;
		} else 		if (REFERENCES_KEY.equals(propName)) {
			if (this.referencesListener == null) {
				this.referencesListener = new CollectionListener(this, REFERENCES_KEY);
			}
			return this.referencesListener;
		} else
		    return super.getReferenceProperty(propName);
    }

	  /**
	   * Calls the superclass first and then appends each field in a fixed order. Lists and element
	   * values go out as children and scalars through writeInt or writeString. Each optional value
	   * is skipped when it equals its default, for example a null string, a -1 score or a null
	   * list.
	   */
	  @Override
	  protected XmlElement buildSaveStateInner(WriteContext wc) throws IOException {
	    XmlElement ret = super.buildSaveStateInner(wc);
	    
	    if (this.stereotypeContainer != null) {
	    	// Stereotypes are written with false as the last argument, while the tagged values and
	    	// the other lists pass true.
	    	writeChild(ret, wc, Assessment.STEREOTYPES_KEY, this.stereotypeContainer, false);
	    }

	    if (this.taggedValueContainer != null) {
	      writeChild(ret, wc, TAGGED_VALUES_KEY, taggedValueContainer, true);
	    }
	    // Only the -1 sentinel is omitted, so a real score of 0 is still written.
	    if (this.qualityScoreValue != -1) {
	      writeInt(ret, QUALITY_SCORE_KEY, qualityScoreValue);
	    }
	    if (this.qualityReasonValue != null) {
	      writeString(ret, QUALITY_REASON_KEY, qualityReasonValue);
	    }
		if (this.commentsContainer != null) {
			writeChild(ret, wc, Assessment.COMMENTS_KEY, this.commentsContainer, true);
		}
	    if (this.documentationValue != null) {
	      writeString(ret, DOCUMENTATION_KEY, documentationValue);
	    }
	    // save plain documentation if it is different from the default
	    if (this.documentationPlainValue == null || !this.documentationPlainValue.equals("")) {
	      // A null plain value also passes this test and is written; only the exact empty string
	      // is skipped.
	      writeString(ret, "documentation_plain", documentationPlainValue);
	    }
	    if (this.voicesContainer != null) {
	    	writeChild(ret, wc, Assessment.VOICES_KEY, this.voicesContainer, true);
	    }
		if (this.referencesContainer != null) {
			writeChild(ret, wc, Assessment.REFERENCES_KEY, this.referencesContainer, true);
		}
	    if (this.transitFromValue != null) {
	      writeString(ret, TRANSIT_FROM_KEY, transitFromValue);
	    }
	    if (this.transitToValue != null) {
	      writeString(ret, TRANSIT_TO_KEY, transitToValue);
	    }
	    if (this.pmStatusValue != null) {
	      writeChild(ret, wc, PM_STATUS_KEY, pmStatusValue, false);
	    }
	    if (this.pmDifficultyValue != null) {
	      writeChild(ret, wc, PM_DIFFICULTY_KEY, pmDifficultyValue, false);
	    }
	    if (this.pmPriorityValue != null) {
	      writeChild(ret, wc, PM_PRIORITY_KEY, pmPriorityValue, false);
	    }
	    if (this.pmVersionValue != null) {
	      writeChild(ret, wc, PM_VERSION_KEY, pmVersionValue, false);
	    }
	    if (this.pmIterationValue != null) {
	      writeChild(ret, wc, PM_ITERATION_KEY, pmIterationValue, false);
	    }
	    if (this.pmPhaseValue != null) {
	      writeChild(ret, wc, PM_PHASE_KEY, pmPhaseValue, false);
	    }
	    if (this.pmDisciplineValue != null) {
	      writeChild(ret, wc, PM_DISCIPLINE_KEY, pmDisciplineValue, false);
	    }
	    // Author and creation time have no skip test and are always written.
	    writeString(ret, PM_AUTHOR_KEY, pmAuthorValue);
	    writeString(ret, PM_CREATE_DATE_TIME_KEY, pmCreateDateTimeValue);
	    if (this.pmLastModifiedValue != null) {
	      writeString(ret, PM_LAST_MODIFIED_KEY, pmLastModifiedValue);
	    }
	    if (this.userIDValue != null) {
	      writeString(ret, USER_ID_KEY, userIDValue);
	    }
	    if (userIDLastNumericValue != 0) {
	      writeInt(ret, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
	    }
	    if (categoryValue != null) {
	      writeChild(ret, wc, CATEGORY_KEY, categoryValue, false);
	    }
	    return ret;
	  }
	  
	  /**
	   * Reads the fields saved as children after the superclass has loaded its own. Stereotypes
	   * and the element-valued pm and category fields are read in loadExtras instead. Every value
	   * goes through its public setter, so a load fires the normal change events.
	   */
	  @Override
	  protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException {
	    super.loadChildren(element, reader,options);
	      TaggedValueList newTaggedValues = (TaggedValueList)readChild(element, reader, TAGGED_VALUES_KEY, taggedValueContainer, true, options);
	      // Tagged values are replaced only when something was read. readChild also gets the
	      // current container as its fallback, and setTaggedValues ignores the identical
	      // reference.
	      if (newTaggedValues != null) setTaggedValues(newTaggedValues);
	      // The current value is passed as the fallback. When the read returns it unchanged, the
	      // setter's equality check turns the call into a no-op with no event.
	      setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScoreValue));
	      setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReasonValue));
			// A null result clears the list. Otherwise a fresh empty list is installed first and
			// the read nodes are added one by one. setComments therefore sees no members, and its
			// listener and tracker steps do not run for them.
			ModelNode2[] comnts = readChildren(element, reader, COMMENTS_KEY, (ModelNode2[])null, true, options);
			if (comnts == null) {
				setComments ((CommentList)null);
			} else {
				int n = comnts.length;
				setComments (new CommentList ());
				for (int i = 0; i < n; i++) {
					this.commentsContainer.add(comnts[i]);
				}
			}
	      setDocumentation(readString(element, DOCUMENTATION_KEY, documentationValue));
	      // load plain documentation
	      setDocumentationPlain(readString(element, "documentation_plain", documentationPlainValue));
			ModelNode2[] vcs = readChildren(element, reader, VOICES_KEY, (ModelNode2[])null, true, options);
			if (vcs == null) {
				setVoices ((VoiceList)null);
			} else {
				int n = vcs.length;
				setVoices (new VoiceList ());
				for (int i = 0; i < n; i++) {
					this.voicesContainer.add(vcs[i]);
				}
			}
			ModelNode2[] refs = readChildren(element, reader, REFERENCES_KEY, (ModelNode2[])null, true, options);
			if (refs == null) {
				setReferences ((ReferenceList)null);
			} else {
				int n = refs.length;
				setReferences (new ReferenceList ());
				for (int i = 0; i < n; i++) {
					this.referencesContainer.add(refs[i]);
				}
			}
	      setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFromValue));
	      setTransitTo(readString(element, TRANSIT_TO_KEY, transitToValue));
	      // Author and creation time pass null as the fallback, unlike the neighbouring fields,
	      // which pass their current value.
	      setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
	      setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
	      setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModifiedValue));
	      setUserID(readString(element, USER_ID_KEY, userIDValue));
	      setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
	    }

	  /**
	   * Loads stereotypes and the element-valued pm and category fields after the superclass's
	   * extras. The stereotype list is read with false as its fourth flag, where the comment,
	   * voice and reference reads in loadChildren pass true.
	   */
	  @Override
	  protected void loadExtras (XmlElement element, ReadContext reader, ReadOptions options) throws java.io.IOException, ParseException {
	    super.loadExtras (element, reader, options);
			// As with comments, a null result clears the list, and otherwise the members are added
			// after an empty StereotypeListImpl has been installed.
			ModelNode2[] n = readChildren(element, reader, STEREOTYPES_KEY, (ModelNode2[])null, false, options);
			if (n == null) {
				setStereotypes ((StereotypeList)null);
			} else {
				int nn = n.length;
				setStereotypes (new StereotypeListImpl (this));
				for (int j = 0; j < nn; j++) {
					this.stereotypeContainer.add(n[j]);
				}
		}
			PmStatus _tmpPmStatusValue = (PmStatus)readChild(element, reader, PM_STATUS_KEY, pmStatusValue, false, options);
			// Each element field changes only when readChild yields a non-null value, so a missing
			// child leaves the current value in place.
			if(_tmpPmStatusValue != null) setPmStatus(_tmpPmStatusValue);
			PmDifficulty _tmpPmDifficultyValue = (PmDifficulty)readChild(element, reader, PM_DIFFICULTY_KEY, pmDifficultyValue, false, options);
			if(_tmpPmDifficultyValue != null) setPmDifficulty(_tmpPmDifficultyValue);
			PmPriority _tmpPmPriorityValue = (PmPriority)readChild(element, reader, PM_PRIORITY_KEY, pmPriorityValue, false, options);
			if(_tmpPmPriorityValue != null) setPmPriority(_tmpPmPriorityValue);
			PmVersion _tmpPmVersionValue = (PmVersion)readChild(element, reader, PM_VERSION_KEY, pmVersionValue, false, options);
			if(_tmpPmVersionValue != null) setPmVersion(_tmpPmVersionValue);
			PmIteration _tmpPmIterationValue = (PmIteration)readChild(element, reader, PM_ITERATION_KEY, pmIterationValue, false, options);
			if(_tmpPmIterationValue != null) setPmIteration(_tmpPmIterationValue);
			PmPhase _tmpPmPhaseValue = (PmPhase)readChild(element, reader, PM_PHASE_KEY, pmPhaseValue, false, options);
			if(_tmpPmPhaseValue != null) setPmPhase(_tmpPmPhaseValue);
			PmDiscipline _tmpPmDisciplineValue = (PmDiscipline)readChild(element, reader, PM_DISCIPLINE_KEY, pmDisciplineValue, false, options);
			if(_tmpPmDisciplineValue != null) setPmDiscipline(_tmpPmDisciplineValue);
			ModelElement35 _tmpCategoryValue = (ModelElement35)readChild(element, reader, CATEGORY_KEY, categoryValue, false, options);
			if(_tmpCategoryValue != null) setCategory(_tmpCategoryValue);
	  }
	
	/**
	 * Wraps the incoming ElementList3 in the list type for the key and installs it with events.
	 * For comments, voices and references a null value clears the list. The stereotype branch
	 * always builds a new StereotypeListImpl from the value.
	 */
	@Override
	public boolean setCollectionProperty (String propName, ElementReference value) {
		if (STEREOTYPES_KEY.equals(propName)) {
			setStereotypes (new StereotypeListImpl (this, (ElementList3)value));
			return true;
		} else		if(COMMENTS_KEY.equals(propName)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		} else
		if(VOICES_KEY.equals(propName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		} else
		if(REFERENCES_KEY.equals(propName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		} else 
      	return super.setCollectionProperty(propName, value);
  
	}
	/**
	 * The list getters create missing lists, so these four keys never return null.
	 */
	@Override
	public ElementReference getCollectionProperty (String propName) {
		if (STEREOTYPES_KEY.equals (propName)) {
			return getStereotypes ();
		} else		if(COMMENTS_KEY.equals(propName)) {
			return getComments();
		} else
		if(VOICES_KEY.equals(propName)) {
			return getVoices();
		} else
		if(REFERENCES_KEY.equals(propName)) {
			return getReferences();
		} else 
			return super.getCollectionProperty(propName);
	}
	
	/**
	 * Casts the value to the field's type, so a node of the wrong type throws ClassCastException.
	 * Tagged values go through this path too.
	 */
	@Override
	public boolean setElementProperty (String propName, ModelNode2 value) {
		if(TAGGED_VALUES_KEY.equals(propName)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		} else	  if(PM_STATUS_KEY.equals(propName)) {
			setPmStatus((PmStatus)value);
			return true;
		} else
	  if(PM_DIFFICULTY_KEY.equals(propName)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		} else
	  if(PM_PRIORITY_KEY.equals(propName)) {
			setPmPriority((PmPriority)value);
			return true;
		} else
	  if(PM_VERSION_KEY.equals(propName)) {
			setPmVersion((PmVersion)value);
			return true;
		} else
	  if(PM_ITERATION_KEY.equals(propName)) {
			setPmIteration((PmIteration)value);
			return true;
		} else
	  if(PM_PHASE_KEY.equals(propName)) {
			setPmPhase((PmPhase)value);
			return true;
		} else
	  if(PM_DISCIPLINE_KEY.equals(propName)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		} else
	  if(CATEGORY_KEY.equals(propName)) {
			setCategory((ModelElement35)value);
			return true;
		} else 
	  	return super.setElementProperty(propName, value);
	}
	@Override
	public ModelNode2 getElementProperty (String propName) {
		if(TAGGED_VALUES_KEY.equals(propName)) {
			return getTaggedValues();
		} else	  if(PM_STATUS_KEY.equals(propName)) {
			return getPmStatus();
		} else
	  if(PM_DIFFICULTY_KEY.equals(propName)) {
			return getPmDifficulty();
		} else
	  if(PM_PRIORITY_KEY.equals(propName)) {
			return getPmPriority();
		} else
	  if(PM_VERSION_KEY.equals(propName)) {
			return getPmVersion();
		} else
	  if(PM_ITERATION_KEY.equals(propName)) {
			return getPmIteration();
		} else
	  if(PM_PHASE_KEY.equals(propName)) {
			return getPmPhase();
		} else
	  if(PM_DISCIPLINE_KEY.equals(propName)) {
			return getPmDiscipline();
		} else
	  if(CATEGORY_KEY.equals(propName)) {
			return getCategory();
		} else 
	  	return super.getElementProperty(propName);
	}

	/**
	 * For tagged values, adding replaces the whole container rather than merging into it.
	 */
	@Override
	public boolean addElementProperty(String propName, ModelNode2 value) {
		if(TAGGED_VALUES_KEY.equals(propName)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(propName, value);
	 }

  @Override
  public ModelNode2 getElementRef(String key) {
	  if(TAGGED_VALUES_KEY.equals(key)) {
		  return getTaggedValues();
	  }
	  else return super.getElementRef(key);
  }

/**
 * Returns true as soon as any reference, voice or comment member is owned by a diagram, or the
 * tagged-value container is. It checks the lists in that order and stops at the first hit.
 * Otherwise the superclass decides.
 */
@Override
protected boolean isLocalOnly() {
	Iterator it;

  if(referencesContainer != null) {
	  it = referencesContainer.iterator();
	  while(it.hasNext()) {
		  // Every list member is cast to ModelElement35 before the ownership check.
		  if(((ModelElement35)it.next()).isOwnedByDiagram()) {
			  return true;
		  }
	  }
  }
  if(voicesContainer != null) {
	  it = voicesContainer.iterator();
	  while(it.hasNext()) {
		  if(((ModelElement35)it.next()).isOwnedByDiagram()) {
			  return true;
		  }
	  }
  }
  if(commentsContainer != null) {
	  it = commentsContainer.iterator();
	  while(it.hasNext()) {
		  if(((ModelElement35)it.next()).isOwnedByDiagram()) {
			  return true;
		  }
	  }
  }
  if(taggedValueContainer != null && taggedValueContainer.isOwnedByDiagram()) return true;
  return super.isLocalOnly();
}
	/**
	 * Handles the two int-valued keys; every other key goes to the superclass.
	 */
	@Override
	public boolean setIntProperty (String propName, int value) {
		if(QUALITY_SCORE_KEY.equals(propName)) {
			setQualityScore(value);
			return true;
		} else
  if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
			setUserIDLastNumericValue(value);
			return true;
		} else 
	  	return super.setIntProperty(propName, value);
	}
	@Override
	public int getIntProperty (String propName) {
		if(QUALITY_SCORE_KEY.equals(propName)) {
			return getQualityScore();
		} else
  if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
			return getUserIDLastNumericValue();
		} else 
	  	return super.getIntProperty(propName);
	}
	
	/**
	 * Int values are returned as decimal text, so an unset score reads as "-1". The documentation
	 * key returns the plain text, not the HTML form.
	 */
	@Override
	public String getPropertyValue (String propName) {
		if(QUALITY_SCORE_KEY.equals(propName)) {
		return String.valueOf(getQualityScore());
	} else	  if(QUALITY_REASON_KEY.equals(propName)) {
			return getQualityReason();
		} else	  if(DOCUMENTATION_KEY.equals(propName)) {
			return getDocumentationPlain();
		} else
	  if(TRANSIT_FROM_KEY.equals(propName)) {
			return getTransitFrom();
		} else
	  if(TRANSIT_TO_KEY.equals(propName)) {
			return getTransitTo();
		} else
	  if(PM_AUTHOR_KEY.equals(propName)) {
			return getPmAuthor();
		} else
	  if(PM_CREATE_DATE_TIME_KEY.equals(propName)) {
			return getPmCreateDateTime();
		} else
	  if(PM_LAST_MODIFIED_KEY.equals(propName)) {
			return getPmLastModified();
		} else
	  if(USER_ID_KEY.equals(propName)) {
			return getUserID();
		} else
	  if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(propName)) {
		return String.valueOf(getUserIDLastNumericValue());
	} else 
		return super.getPropertyValue(propName);
	}
	
	/**
	 * The documentation key sets the plain text here. The other documentation text is set through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty (String propName, String value) {
		if(QUALITY_REASON_KEY.equals(propName)) {
			setQualityReason(value);
			return true;
		} else	  if(DOCUMENTATION_KEY.equals(propName)) {
			setDocumentationPlain(value);
			return true;
		} else	  if(TRANSIT_FROM_KEY.equals(propName)) {
			setTransitFrom(value);
			return true;
		} else
	  if(TRANSIT_TO_KEY.equals(propName)) {
			setTransitTo(value);
			return true;
		} else
	  if(PM_AUTHOR_KEY.equals(propName)) {
			setPmAuthor(value);
			return true;
		} else
	  if(PM_CREATE_DATE_TIME_KEY.equals(propName)) {
			setPmCreateDateTime(value);
			return true;
		} else
	  if(PM_LAST_MODIFIED_KEY.equals(propName)) {
			setPmLastModified(value);
			return true;
		} else
	  if(USER_ID_KEY.equals(propName)) {
			setUserID(value);
			return true;
		} else 
	  	return super.setStringProperty(propName, value);
	}
	/**
	 * Behaves like setCollectionProperty for the three lists. Stereotypes are not handled here and
	 * fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty (String propName, ElementReference value) {
		if(COMMENTS_KEY.equals(propName)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		} else
		if(VOICES_KEY.equals(propName)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		} else
		if(REFERENCES_KEY.equals(propName)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		} else 
	  	return super.addCollectionProperty(propName, value);
	}
	@Override
	public ElementReference  getListProperty(String key) {
		if(COMMENTS_KEY.equals(key)) {
			return getComments();
		} else if(VOICES_KEY.equals(key)) {
			return getVoices();
		} else if(REFERENCES_KEY.equals(key)) {
			return getReferences();
		}
		return super.getListProperty(key);
	}
	
	/**
	 * Stores the holder for a list key so that later getProperty calls can pass it to the
	 * ElementCommand descriptors.
	 */
	@Override
	public void onChange(String key, ElementFactory5 holder) {
		if(COMMENTS_KEY.equals(key)) {
			commentsHolder = holder;
		} else if(VOICES_KEY.equals(key)) {
			voicesHolder = holder;
		} else if(REFERENCES_KEY.equals(key)) {
			referencesHolder = holder;
		} else {
		super.onChange(key, holder);
		}
	}

	/**
	 * Alternate string path that writes documentationValue rather than the plain text.
	 */
	@Override
	public boolean setStringPropertyB (String key, String value) {
		if(DOCUMENTATION_KEY.equals(key)) {
			setDocumentation(value);
			return true;
		} else {
		return super.setStringPropertyB(key, value);
		}
	}

	/**
	 * The resolve flag is passed to getDocumentationText, which applies it only when no
	 * documentationValue is set.
	 */
	@Override
	public String getStringPropertyFlag (String key, boolean resolve) {
		if(DOCUMENTATION_KEY.equals(key)) {
			return getDocumentationText(resolve);
		} else {
		return super.getStringPropertyFlag(key, resolve);
		}
	}


  
/**
 * Compares by reference. Events fire before the listener is moved from the old container to the
 * new one. If the new container has a change tracker, the container is tracked again and the
 * tracker is set back on it. Unlike the lists, the listener here is created directly rather than
 * through getReferenceProperty.
 */
public void setTaggedValues(TaggedValueList value) {
  if(this.taggedValueContainer != value) {
    TaggedValueList old = this.taggedValueContainer;
    this.taggedValueContainer = value;
    commitChange();
    fireChange(TAGGED_VALUES_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(taggedValuesListener);
    }
    if(value != null) {
      if (this.taggedValuesListener == null) {
        this.taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES_KEY);
      }
      value.addReferencedBy(taggedValuesListener);
      ChangeTracker tracker = value.getChangeTracker();
      if(tracker != null) {
        tracker.track(value, false);
        value.setChangeTracker(tracker);
      }
    } else {
      taggedValuesListener = null;
    }
  }
}


public TaggedValueList getTaggedValues() {
	return taggedValueContainer;
}


/**
 * Events fire only on an actual change, and fireIntChange carries both ints.
 */
public void setQualityScore(int value) {
  if(qualityScoreValue != value) {
    int old = qualityScoreValue;
    this.qualityScoreValue = value;
    commitChange();
    fireIntChange(QUALITY_SCORE_KEY, old, value);
    registerChange();
  }
}


public int getQualityScore() {
	return qualityScoreValue;
}


public void setQualityReason(String value) {
  // The reference check catches both-null and identical strings, and equals covers equal content.
  // For example, "x" to null fires, because "x".equals(null) is false, and null to null does not.
  if(qualityReasonValue != value && (qualityReasonValue == null || !qualityReasonValue.equals(value))) {
    String old = qualityReasonValue;
    this.qualityReasonValue = value;
    commitChange();
    fireChange(QUALITY_REASON_KEY, (Object) old, (Object) value);
    registerChange();
  }
}


public String getQualityReason() {
	return qualityReasonValue;
}


/**
 * Public setter that always fires the change events.
 */
public void setComments (CommentList comments) {
	setComments (comments, true);
}

public CommentList getComments () {
	return getCommentsOrCreate (true);
}

/**
 * Same detach, listen and attach steps as setStereotypes. In addition, every new member that has a
 * change tracker is tracked again and the tracker set back on the node, with the node's model
 * views captured and restored around that step.
 */
public void setComments (CommentList comments, boolean fire) {
	CommentList old = this.commentsContainer;
	this.commentsContainer = comments;
	if (old != null) {
		if (this.commentsListener != null) {
			ModelNode2[] next = old.getElements();
			int n = (next == null) ? 0 : next.length;
			for (int i = 0; i < n; i++) {
				next[i].removeReferencedBy(this.commentsListener);
			}
		}
		old.release();
	}

	if (comments != null) {
		ModelNode2[] next = comments.getElements();
		int n = (next == null) ? 0 : next.length;

		if (n > 0) {
			if (this.commentsListener == null) {
				this.commentsListener = getReferenceProperty(COMMENTS_KEY);
			}
		}

		for (int i = 0; i < n; i++) {
			next[i].addReferencedBy(this.commentsListener);
			ModelNode2 node = next[i];
			ChangeTracker tracker = node.getChangeTracker();
			if(tracker != null) {
				Subscription[] subs = null;
				try {
					// The views are captured before tracking. Because the restore sits in finally,
					// a failing track call still puts them back.
					subs = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					// restore the subscriptions saved before re-tracking
					if(subs != null) {
						node.clearViewsNoCheck();
						for(int j = 0; j < subs.length; j++) {
							node.addModelView(subs[j]);
						}
					}
				}
			}
		}

		// These lists are attached with true, unlike stereotypes.
		comments.attach(this, Assessment.COMMENTS_KEY, true);
	} else {
		this.commentsListener = null;
	}

	if (fire) {
	    commitChange();
		fireChange (COMMENTS_KEY, old, comments);
	    registerChange();
	}
}

/**
 * With create=true a missing list is replaced by an empty CommentList without firing events.
 */
protected CommentList getCommentsOrCreate (boolean create) {
	if (create && this.commentsContainer == null) {
		setComments (new CommentList (), false);
	}
	return this.commentsContainer;
}


/**
 * Besides the documentation change, every real change also fires an htmlDocumentation flag change
 * from false to true, whatever the new text is.
 */
public void setDocumentation(String value) {
  if(documentationValue != value && (documentationValue == null || !documentationValue.equals(value))) {
    String old = documentationValue;
    this.documentationValue = value;
    commitChange();
    fireChange(DOCUMENTATION_KEY, (Object) old, (Object) value);
    registerChange();
    // also report a change of the html documentation
    fireBoolChange("htmlDocumentation", false, true);
  }
}

public String getDocumentation () {
	return getDocumentationText (true);
}

/**
 * A non-null documentationValue wins whatever resolve is. Otherwise the plain text is returned,
 * converted by TextUtils.toHtml when resolve is true and returned as is when it is false.
 */
public String getDocumentationText (boolean resolve)  {
	if (this.documentationValue != null) {
		return this.documentationValue;
	} else  {
		if (resolve) {
			return TextUtils.toHtml (this.documentationPlainValue);
		} else {
			return this.documentationPlainValue;
		}
	}
}

/**
 * Fires under DOCUMENTATION_KEY, the same key setDocumentation uses, so listeners cannot tell the
 * two texts apart by key. It also fires the htmlDocumentation flag.
 */
public void setDocumentationPlain (String value) {
	if (this.documentationPlainValue != value && (this.documentationPlainValue == null || !this.documentationPlainValue.equals(value))) {
		String old = this.documentationPlainValue;
		this.documentationPlainValue = value;
		commitChange();
		fireChange(Assessment.DOCUMENTATION_KEY, (Object) old, (Object) value);
		registerChange();
		// also report a change of the html documentation
		fireBoolChange("htmlDocumentation", false, true);
	}
}
  
public String getDocumentationPlain() {
	return documentationPlainValue;
}

/**
 * Public setter that always fires the change events.
 */
public void setVoices (VoiceList voices) {
	setVoices (voices, true);
}

public VoiceList getVoices () {
	return getVoicesOrCreate (true);
}

/**
 * Same steps as setComments(comments, fire), applied to the voice list and its listener.
 */
public void setVoices (VoiceList voices, boolean fire) {
	VoiceList old = this.voicesContainer;
	this.voicesContainer = voices;
	if (old != null) {
		if (this.voicesListener != null) {
			ModelNode2[] next = old.getElements();
			int n = (next == null) ? 0 : next.length;
			for (int i = 0; i < n; i++) {
				next[i].removeReferencedBy(this.voicesListener);
			}
		}
		old.release();
	}

	if (voices != null) {
		ModelNode2[] next = voices.getElements();
		int n = (next == null) ? 0 : next.length;

		if (n > 0) {
			if (this.voicesListener == null) {
				this.voicesListener = getReferenceProperty(VOICES_KEY);
			}
		}

		for (int i = 0; i < n; i++) {
			next[i].addReferencedBy(this.voicesListener);
			ModelNode2 node = next[i];
			ChangeTracker tracker = node.getChangeTracker();
			if(tracker != null) {
				Subscription[] subs = null;
				try {
					subs = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					// restore the subscriptions saved before re-tracking
					if(subs != null) {
						node.clearViewsNoCheck();
						for(int j = 0; j < subs.length; j++) {
							node.addModelView(subs[j]);
						}
					}
				}
			}
		}

		voices.attach(this, Assessment.VOICES_KEY, true);
	} else {
		this.voicesListener = null;
	}

	if (fire) {
	    commitChange();
		fireChange (VOICES_KEY, old, voices);
	    registerChange();
	}
}

/**
 * With create=true a missing list is replaced by an empty VoiceList without firing events.
 */
protected VoiceList getVoicesOrCreate (boolean create) {
	if (create && this.voicesContainer == null) {
		setVoices (new VoiceList (), false);
	}
	return this.voicesContainer;
}

/**
 * Public setter that always fires the change events.
 */
public void setReferences (ReferenceList references) {
	setReferences (references, true);
}

public ReferenceList getReferences () {
	return getReferencesOrCreate (true);
}

/**
 * Same steps as setComments(comments, fire), applied to the reference list and its listener.
 */
public void setReferences (ReferenceList references, boolean fire) {
	ReferenceList old = this.referencesContainer;
	this.referencesContainer = references;
	if (old != null) {
		if (this.referencesListener != null) {
			ModelNode2[] next = old.getElements();
			int n = (next == null) ? 0 : next.length;
			for (int i = 0; i < n; i++) {
				next[i].removeReferencedBy(this.referencesListener);
			}
		}
		old.release();
	}

	if (references != null) {
		ModelNode2[] next = references.getElements();
		int n = (next == null) ? 0 : next.length;

		if (n > 0) {
			if (this.referencesListener == null) {
				this.referencesListener = getReferenceProperty(REFERENCES_KEY);
			}
		}

		for (int i = 0; i < n; i++) {
			next[i].addReferencedBy(this.referencesListener);
			ModelNode2 node = next[i];
			ChangeTracker tracker = node.getChangeTracker();
			if(tracker != null) {
				Subscription[] subs = null;
				try {
					subs = node.getModelViewArray();
					tracker.track(node, false);
					node.setChangeTracker(tracker);
				} finally {
					// restore the subscriptions saved before re-tracking
					if(subs != null) {
						node.clearViewsNoCheck();
						for(int j = 0; j < subs.length; j++) {
							node.addModelView(subs[j]);
						}
					}
				}
			}
		}

		references.attach(this, Assessment.REFERENCES_KEY, true);
	} else {
		this.referencesListener = null;
	}

	if (fire) {
	    commitChange();
		fireChange (REFERENCES_KEY, old, references);
	    registerChange();
	}
}

/**
 * With create=true a missing list is replaced by an empty ReferenceList without firing events.
 */
protected ReferenceList getReferencesOrCreate (boolean create) {
	if (create && this.referencesContainer == null) {
		setReferences (new ReferenceList (), false);
	}
	return this.referencesContainer;
}


/**
 * Uses the same null-aware comparison as setQualityReason.
 */
public void setTransitFrom(String value) {
  if(transitFromValue != value && (transitFromValue == null || !transitFromValue.equals(value))) {
    String old = transitFromValue;
    this.transitFromValue = value;
    commitChange();
    fireChange(TRANSIT_FROM_KEY, (Object) old, (Object) value);
    registerChange();
  }
}


public String getTransitFrom() {
	return transitFromValue;
}


public void setTransitTo(String value) {
  if(transitToValue != value && (transitToValue == null || !transitToValue.equals(value))) {
    String old = transitToValue;
    this.transitToValue = value;
    commitChange();
    fireChange(TRANSIT_TO_KEY, (Object) old, (Object) value);
    registerChange();
  }
}


public String getTransitTo() {
	return transitToValue;
}


/**
 * Compares by reference. Events fire first, then the old value drops the listener and the new
 * value receives it. The listener is created on first use and cleared when the value becomes null,
 * so the next non-null value gets a new one.
 */
public void setPmStatus(PmStatus value) {
  if(pmStatusValue != value) {
    PmStatus old = pmStatusValue;
    this.pmStatusValue = value;
    commitChange();
    fireChange(PM_STATUS_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmStatusListener);
    }
    if(value != null) {
      if (this.pmStatusListener == null) {
        this.pmStatusListener = new PmListener(this, PM_STATUS_KEY);
      }
      value.addReferencedBy(pmStatusListener);
    } else {
      pmStatusListener = null;
    }
  }
}


public PmStatus getPmStatus() {
	return pmStatusValue;
}


/**
 * Same steps as setPmStatus, for difficulty.
 */
public void setPmDifficulty(PmDifficulty value) {
  if(pmDifficultyValue != value) {
    PmDifficulty old = pmDifficultyValue;
    this.pmDifficultyValue = value;
    commitChange();
    fireChange(PM_DIFFICULTY_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmDifficultyListener);
    }
    if(value != null) {
      if (this.pmDifficultyListener == null) {
        this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY_KEY);
      }
      value.addReferencedBy(pmDifficultyListener);
    } else {
      pmDifficultyListener = null;
    }
  }
}


public PmDifficulty getPmDifficulty() {
	return pmDifficultyValue;
}


/**
 * Same steps as setPmStatus, for priority.
 */
public void setPmPriority(PmPriority value) {
  if(pmPriorityValue != value) {
    PmPriority old = pmPriorityValue;
    this.pmPriorityValue = value;
    commitChange();
    fireChange(PM_PRIORITY_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmPriorityListener);
    }
    if(value != null) {
      if (this.pmPriorityListener == null) {
        this.pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
      }
      value.addReferencedBy(pmPriorityListener);
    } else {
      pmPriorityListener = null;
    }
  }
}


public PmPriority getPmPriority() {
	return pmPriorityValue;
}


/**
 * Same steps as setPmStatus, for version.
 */
public void setPmVersion(PmVersion value) {
  if(pmVersionValue != value) {
    PmVersion old = pmVersionValue;
    this.pmVersionValue = value;
    commitChange();
    fireChange(PM_VERSION_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmVersionListener);
    }
    if(value != null) {
      if (this.pmVersionListener == null) {
        this.pmVersionListener = new PmListener(this, PM_VERSION_KEY);
      }
      value.addReferencedBy(pmVersionListener);
    } else {
      pmVersionListener = null;
    }
  }
}


public PmVersion getPmVersion() {
	return pmVersionValue;
}


/**
 * Same steps as setPmStatus, for iteration.
 */
public void setPmIteration(PmIteration value) {
  if(pmIterationValue != value) {
    PmIteration old = pmIterationValue;
    this.pmIterationValue = value;
    commitChange();
    fireChange(PM_ITERATION_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmIterationListener);
    }
    if(value != null) {
      if (this.pmIterationListener == null) {
        this.pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
      }
      value.addReferencedBy(pmIterationListener);
    } else {
      pmIterationListener = null;
    }
  }
}


public PmIteration getPmIteration() {
	return pmIterationValue;
}


/**
 * Same steps as setPmStatus, for phase.
 */
public void setPmPhase(PmPhase value) {
  if(pmPhaseValue != value) {
    PmPhase old = pmPhaseValue;
    this.pmPhaseValue = value;
    commitChange();
    fireChange(PM_PHASE_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmPhaseListener);
    }
    if(value != null) {
      if (this.pmPhaseListener == null) {
        this.pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
      }
      value.addReferencedBy(pmPhaseListener);
    } else {
      pmPhaseListener = null;
    }
  }
}


public PmPhase getPmPhase() {
	return pmPhaseValue;
}


/**
 * Same steps as setPmStatus, for discipline.
 */
public void setPmDiscipline(PmDiscipline value) {
  if(pmDisciplineValue != value) {
    PmDiscipline old = pmDisciplineValue;
    this.pmDisciplineValue = value;
    commitChange();
    fireChange(PM_DISCIPLINE_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(pmDisciplineListener);
    }
    if(value != null) {
      if (this.pmDisciplineListener == null) {
        this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
      }
      value.addReferencedBy(pmDisciplineListener);
    } else {
      pmDisciplineListener = null;
    }
  }
}


public PmDiscipline getPmDiscipline() {
	return pmDisciplineValue;
}


/**
 * loadChildren may pass null here, which replaces the default author taken from DefaultsProvider.
 */
public void setPmAuthor(String value) {
  if(pmAuthorValue != value && (pmAuthorValue == null || !pmAuthorValue.equals(value))) {
    String old = pmAuthorValue;
    this.pmAuthorValue = value;
    commitChange();
    fireChange(PM_AUTHOR_KEY, (Object) old, (Object) value);
    registerChange();
  }
}


public String getPmAuthor() {
	return pmAuthorValue;
}


public void setPmCreateDateTime(String value) {
  if(pmCreateDateTimeValue != value && (pmCreateDateTimeValue == null || !pmCreateDateTimeValue.equals(value))) {
    String old = pmCreateDateTimeValue;
    this.pmCreateDateTimeValue = value;
    commitChange();
    fireChange(PM_CREATE_DATE_TIME_KEY, (Object) old, (Object) value);
    registerChange();
  }
}


public String getPmCreateDateTime() {
	return pmCreateDateTimeValue;
}


/**
 * Fires commitChange and fireChange on a real change, with no registerChange call.
 */
public void setPmLastModified(String value) {
  if(pmLastModifiedValue != value && (pmLastModifiedValue == null || !pmLastModifiedValue.equals(value))) {
    String old = pmLastModifiedValue;
    this.pmLastModifiedValue = value;
    commitChange();
    fireChange(PM_LAST_MODIFIED_KEY, (Object) old, (Object) value);
  }
}


public String getPmLastModified() {
	return pmLastModifiedValue;
}


/**
 * After the change events, the element is passed to ElementIdManager.refreshElement.
 */
public void setUserID(String value) {
  if(userIDValue != value && (userIDValue == null || !userIDValue.equals(value))) {
    String old = userIDValue;
    this.userIDValue = value;
    commitChange();
    fireChange(USER_ID_KEY, (Object) old, (Object) value);
    registerChange();
    ElementIdManager.getInstance().refreshElement(this);
  }
}


public String getUserID() {
	return userIDValue;
}


/**
 * 0 is the unset value, and buildSaveStateInner does not save it.
 */
public void setUserIDLastNumericValue(int value) {
  if(userIDLastNumericValue != value) {
    int old = userIDLastNumericValue;
    this.userIDLastNumericValue = value;
    commitChange();
    fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, value);
    registerChange();
  }
}


public int getUserIDLastNumericValue() {
	return userIDLastNumericValue;
}


/**
 * Same steps as setPmStatus, and it also uses a PmListener, keyed by CATEGORY_KEY.
 */
public void setCategory(ModelElement35 value) {
  if(categoryValue != value) {
    ModelElement35 old = categoryValue;
    this.categoryValue = value;
    commitChange();
    fireChange(CATEGORY_KEY, old, value);
    registerChange();
    if(old != null) {
      old.removeReferencedBy(categoryListener);
    }
    if(value != null) {
      if (this.categoryListener == null) {
        this.categoryListener = new PmListener(this, CATEGORY_KEY);
      }
      value.addReferencedBy(categoryListener);
    } else {
      categoryListener = null;
    }
  }
}


public ModelElement35 getCategory() {
	return categoryValue;
}

}
