/*
 * Holds one model element's project-management, quality, documentation and identity values, plus
 * four child lists (comments, voices, references, correlation properties), on top of
 * ModelElement35. Generic key-based accessors match a string key constant, call the typed setter
 * or getter, and pass any other key to the superclass. Setters that see a real change call
 * commitChange and then fire a change event, and most call registerChange after that. Saving
 * writes only non-default values into an XmlElement. Loading reads scalars and lists in
 * loadChildren and the seven Pm* child elements in loadExtras. The list setters keep one cached
 * listener per list key registered on each contained element, and they move each element to its
 * direct repository.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectRecord2 extends ModelElement35 {

    /**
     * Each key is the property name used by the generic accessors, the change events and the saved
     * XML, so changing a value changes what is written and what loading looks for.
     */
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
    public static final String CORRELATION_PROPERTIES_KEY = "correlationProperties";

	/**
	 * The element type goes to ModelElement35 and the meta value is set to "CorrelationKey". The
	 * field initializers, including the DefaultsProvider author and creation time, run after
	 * super() and before this body.
	 */
	public ProjectRecord2 (ElementType type) {
		super(type);
		setMetaValue("CorrelationKey");
	}
    /**
     * -1 marks an unset score: it matches the IntProperty default, and buildSaveStateInner leaves
     * the score out while it is -1.
     */
    private int qualityScore = -1;

    /**
     * Compares by value and does nothing when the score is unchanged, so a repeated call fires no
     * event. Otherwise the old value is kept for fireIntChange.
     */
    public void setQualityScore (int p_new) {
        if (qualityScore != p_new) {
            int old = qualityScore;
            qualityScore = p_new;
            commitChange();
            fireIntChange(QUALITY_SCORE_KEY, old, qualityScore);
            registerChange();
        }
    }

    public int getQualityScore () {
        return qualityScore;
    }

    /**
     * Builds a new descriptor on every call by testing the key against each constant in turn. The
     * four list keys return ElementCommand objects that carry the factory last stored by onChange
     * for that key, which stays null until onChange has run.
     */
    @Override
    public PropertyDescriptor getProperty(String key) {
        if (QUALITY_SCORE_KEY.equals(key)) {
            return new IntProperty(this, QUALITY_SCORE_KEY, "Quality Score", true,
            -1);
        }
        if (QUALITY_REASON_KEY.equals(key)) {
            return new StringProperty(this, QUALITY_REASON_KEY,
            "Quality Reason", true, null);
        }
        if (COMMENTS_KEY.equals(key)) {
            return new ElementCommand(this, COMMENTS_KEY, "Comments", true,
                new String[] {"Comment"},commentsSource);
        }
        if (DOCUMENTATION_KEY.equals(key)) {
            return new DocumentationProperty(this, DOCUMENTATION_KEY,
                "Documentation", true, null);
        }
        if (VOICES_KEY.equals(key)) {
            return new ElementCommand(this, VOICES_KEY, "Voices", true,
                new String[] {"Voice"},voicesSource);
        }
        if (REFERENCES_KEY.equals(key)) {
            return new ElementCommand(this, REFERENCES_KEY, "References", true,
                new String[] {"Reference"},referencesSource);
        }
        if (TRANSIT_FROM_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From",
            true, null);
        }
        if (TRANSIT_TO_KEY.equals(key)) {
            return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true,
            null);
        }
        // Enum descriptors name their value type in a one-entry string array, and none of them
        // gives a default.
        if (PM_STATUS_KEY.equals(key)) {
            return new EnumProperty(this, PM_STATUS_KEY, "Pm Status", true,
                new String[] {"PMStatus"});
        }
        if (PM_DIFFICULTY_KEY.equals(key)) {
            return new EnumProperty(this, PM_DIFFICULTY_KEY, "Pm Difficulty",
            true, new String[] {"PMDifficulty"});
        }
        if (PM_PRIORITY_KEY.equals(key)) {
            return new EnumProperty(this, PM_PRIORITY_KEY, "Pm Priority", true,
            new String[] {"PMPriority"});
        }
        if (PM_VERSION_KEY.equals(key)) {
            return new EnumProperty(this, PM_VERSION_KEY, "Pm Version", true,
            new String[] {"PMVersion"});
        }
        if (PM_ITERATION_KEY.equals(key)) {
            return new EnumProperty(this, PM_ITERATION_KEY, "Pm Iteration", true,
            new String[] {"PMIteration"});
        }
        if (PM_PHASE_KEY.equals(key)) {
            return new EnumProperty(this, PM_PHASE_KEY, "Pm Phase", true,
            new String[] {"PMPhase"});
        }
        if (PM_DISCIPLINE_KEY.equals(key)) {
            return new EnumProperty(this, PM_DISCIPLINE_KEY, "Pm Discipline",
            true, new String[] {"PMDiscipline"});
        }
        // The author and creation-time descriptors take their defaults from DefaultsProvider when
        // getProperty is called, not the values captured when this element was built.
        if (PM_AUTHOR_KEY.equals(key)) {
            return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true,
            DefaultsProvider.getInstance().getDefaultAuthor());
        }
        if (PM_CREATE_DATE_TIME_KEY.equals(key)) {
            return new StringProperty(this, PM_CREATE_DATE_TIME_KEY,
            "Pm Create Date Time", true,
            DefaultsProvider.getInstance().getCreateDateTime());
        }
        if (PM_LAST_MODIFIED_KEY.equals(key)) {
            return new StringProperty(this, PM_LAST_MODIFIED_KEY,
            "Pm Last Modified", true, null);
        }
        if (USER_ID_KEY.equals(key)) {
            return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
        }
        // The default of 0 agrees with the field initializer and with the save rule that leaves 0
        // out.
        if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
            return new IntProperty(this, USER_ID_LAST_NUMERIC_VALUE_KEY,
            "User IDLast Numeric Value", true,0);
        }
        if (CORRELATION_PROPERTIES_KEY.equals(key)) {
            return new ElementCommand(this, CORRELATION_PROPERTIES_KEY,
                "Correlation Properties", true,
                     new String[] {"BPCorrelationProperty"},correlationPropertiesSource);
        }
        return super.getProperty(key);
    }

    /**
     * Returns one cached CollectionListener per list key and creates it on the first request, so
     * the list setters and outside callers share one instance for each key. Any other key goes to
     * the superclass.
     */
    @Override
    public ChangeListener2 getReferenceProperty(String key) {

        if (COMMENTS_KEY.equals(key)) {
            if (commentsAdapter == null) {
                commentsAdapter = new CollectionListener(this, COMMENTS_KEY);
            }
            return commentsAdapter;
        }
        if (VOICES_KEY.equals(key)) {
            if (voicesAdapter == null) {
                voicesAdapter = new CollectionListener(this, VOICES_KEY);
            }
            return voicesAdapter;
        }
        if (REFERENCES_KEY.equals(key)) {
            if (referencesAdapter == null) {
                referencesAdapter = new CollectionListener(this, REFERENCES_KEY);
            }
            return referencesAdapter;
        }
        if (CORRELATION_PROPERTIES_KEY.equals(key)) {
            if (correlationPropertiesAdapter == null) {
                correlationPropertiesAdapter = new CollectionListener(this, CORRELATION_PROPERTIES_KEY);
            }
            return correlationPropertiesAdapter;
        }
        return super.getReferenceProperty(key);
    }

    /**
     * Starts from the superclass output and adds only values that differ from their defaults. A
     * score of -1, null strings, null lists, null Pm* elements and a last numeric value of 0 are
     * left out. Lists are written with the final flag true and Pm* elements with false.
     */
    @Override
    protected XmlElement buildSaveStateInner (WriteContext context)
    throws java.io.IOException {
        XmlElement result = super.buildSaveStateInner(context);
        if (qualityScore != -1) {
            writeInt(result, QUALITY_SCORE_KEY, qualityScore);
        }
        if (qualityReason != null) {
            writeString(result, QUALITY_REASON_KEY, qualityReason);
        }
        // Reads the field directly instead of calling getComments, so a list that was never
        // touched stays null and is not written. A list created through a getter is written even
        // when it is empty.
        if (comments != null) {
            writeChild(result, context, COMMENTS_KEY, comments, true);
        }
        if (documentation != null) {
            writeString(result, DOCUMENTATION_KEY, documentation);
        }
        // The empty-string default is left out. This key is a literal and not one of the
        // constants, so it is not reachable through the generic accessors.
        if ((documentationPlain == null) || (!documentationPlain.equals(""))) {
            writeString(result, "documentation_plain", documentationPlain);
        }
        if (voices != null) {
            writeChild(result, context, VOICES_KEY, voices, true);
        }
        if (references != null) {
            writeChild(result, context, REFERENCES_KEY, references, true);
        }
        if (transitFrom != null) {
            writeString(result, TRANSIT_FROM_KEY, transitFrom);
        }
        if (transitTo != null) {
            writeString(result, TRANSIT_TO_KEY, transitTo);
        }
        if (pmStatus != null) {
            writeChild(result, context, PM_STATUS_KEY, pmStatus, false);
        }
        if (pmDifficulty != null) {
            writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty,
            false);
        }
        if (pmPriority != null) {
            writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false);
        }
        if (pmVersion != null) {
            writeChild(result, context, PM_VERSION_KEY, pmVersion, false);
        }
        if (pmIteration != null) {
            writeChild(result, context, PM_ITERATION_KEY, pmIteration, false);
        }
        if (pmPhase != null) {
            writeChild(result, context, PM_PHASE_KEY, pmPhase, false);
        }
        if (pmDiscipline != null) {
            writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline,
            false);
        }
        // Author and creation time are written without a null check, because both start from
        // DefaultsProvider values.
        writeString(result, PM_AUTHOR_KEY, pmAuthor);
        writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
        if (pmLastModified != null) {
            writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
        }
        if (userId != null) {
            writeString(result, USER_ID_KEY, userId);
        }
        // 0 is the initial value, so only a number other than 0 is saved.
        if (userIDLastNumericValue != 0) {
            writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
        }
        if (correlationProperties != null) {
            writeChild(result, context, CORRELATION_PROPERTIES_KEY,
            correlationProperties, true);
        }
        return result;
    }
	/**
	 * Most scalar reads pass the current field value as the default, so a missing key leaves that
	 * value as it is. Every value goes through its setter, which notifies only on a real change.
	 */
	@Override
	protected void loadChildren(XmlElement parent,ReadContext reader,ReadOptions opts) throws IOException, ParseException{
		super.loadChildren(parent, reader, opts);

		setQualityScore(readInt(parent, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(parent, QUALITY_REASON_KEY, qualityReason));

		// A null result means the input has no such child, and the list is set to null. Otherwise
		// a new list is installed first and then filled with add, so the setter's per-element
		// wiring loop runs before any loaded element is in the list.
		ModelNode2[] __array=readChildren(parent, reader,COMMENTS_KEY,(ModelNode2[])null,true, opts);
		if(__array==null)setComments((CommentList)null);
		else {
			setComments(new CommentList());
			int count=__array.length;
			for(int i=0;i<count;i++)comments.add(__array[i]);
		}
		setDocumentation(readString(parent, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(parent, "documentation_plain", documentationPlain));

		__array=readChildren(parent, reader,VOICES_KEY,(ModelNode2[])null,true, opts);
		if(__array==null)setVoices((VoiceList)null);
		else {
			setVoices(new VoiceList());
			int count=__array.length;
			for(int i=0;i<count;i++)voices.add(__array[i]);
		}
		__array=readChildren(parent, reader,REFERENCES_KEY,(ModelNode2[])null,true, opts);
		if(__array==null)setReferences((ReferenceList)null);
		else {
			setReferences(new ReferenceList());
			int count=__array.length;
			for(int i=0;i<count;i++)references.add(__array[i]);
		}
		setTransitFrom(readString(parent, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(parent, TRANSIT_TO_KEY, transitTo));

		// Unlike the other scalars these two default to null, so input without an author or
		// creation time clears the values the field initializers set instead of keeping them.
		setPmAuthor(readString(parent, PM_AUTHOR_KEY, null));
		setPmCreateDateTime(readString(parent, PM_CREATE_DATE_TIME_KEY, null));
		setPmLastModified(readString(parent, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserId(readString(parent, USER_ID_KEY, userId));

		setUserIdLastNumericValue(readInt(parent, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));

		// The correlation properties are read the same way as the comments, voices and references,
		// as the last list of this pass.
		__array=readChildren(parent, reader,CORRELATION_PROPERTIES_KEY,(ModelNode2[])null,true, opts);
		if(__array==null)setCorrelationProperties((CorrelationPropertyList)null);
		else {
			setCorrelationProperties(new CorrelationPropertyList());
			int count=__array.length;
			for(int i=0;i<count;i++)correlationProperties.add(__array[i]);
		}
	}
	/**
	 * Reads the seven Pm* child elements after the superclass extras and casts each result to its
	 * concrete type, so a child of another type throws ClassCastException. A null result leaves
	 * the current value alone, so this pass never clears a Pm* value.
	 */
	@Override
	protected void loadExtras(XmlElement parent,ReadContext reader,ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(parent, reader, opts);
		PmStatus n_pmStatus=(PmStatus)readChild(parent, reader, PM_STATUS_KEY, pmStatus, false, opts);
		if (n_pmStatus!=null) setPmStatus(n_pmStatus);
		PmDifficulty n_pmDifficulty=(PmDifficulty)readChild(parent, reader, PM_DIFFICULTY_KEY, pmDifficulty, false, opts);
		if (n_pmDifficulty!=null) setPmDifficulty(n_pmDifficulty);
		PmPriority n_pmPriority=(PmPriority)readChild(parent, reader, PM_PRIORITY_KEY, pmPriority, false, opts);
		if (n_pmPriority!=null) setPmPriority(n_pmPriority);
		PmVersion n_pmVersion=(PmVersion)readChild(parent, reader, PM_VERSION_KEY, pmVersion, false, opts);
		if (n_pmVersion!=null) setPmVersion(n_pmVersion);
		PmIteration n_pmIteration=(PmIteration)readChild(parent, reader, PM_ITERATION_KEY, pmIteration, false, opts);
		if (n_pmIteration!=null) setPmIteration(n_pmIteration);
		PmPhase n_pmPhase=(PmPhase)readChild(parent, reader, PM_PHASE_KEY, pmPhase, false, opts);
		if (n_pmPhase!=null) setPmPhase(n_pmPhase);
		PmDiscipline n_pmDiscipline=(PmDiscipline)readChild(parent, reader, PM_DISCIPLINE_KEY, pmDiscipline, false, opts);
		if (n_pmDiscipline!=null) setPmDiscipline(n_pmDiscipline);
	}
	/**
	 * Returns true when the key is one of the two int keys handled here. Any other key goes up,
	 * and the superclass result is returned.
	 */
	@Override
	public boolean setIntProperty(String key, int p_new){
		if(QUALITY_SCORE_KEY.equals(key)) {
			setQualityScore(p_new);
			return true;
		}
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) {
			setUserIdLastNumericValue(p_new);
			return true;
		}
		return super.setIntProperty(key,p_new);
	}

	@Override
	public int getIntProperty(String key) {
		if(QUALITY_SCORE_KEY.equals(key)) return getQualityScore();
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return getUserIdLastNumericValue();
		return super.getIntProperty(key);
	}
	/**
	 * Int values are rendered with String.valueOf, so an unset quality score reads as "-1". List
	 * and Pm* keys are not matched here and go to the superclass.
	 */
	@Override
	public String getPropertyValue(String key) {
		if(QUALITY_SCORE_KEY.equals(key)) return String.valueOf(getQualityScore());
		if(QUALITY_REASON_KEY.equals(key)) return getQualityReason();
		
		if(DOCUMENTATION_KEY.equals(key)) return getDocumentation();
		if(TRANSIT_FROM_KEY.equals(key)) return getTransitFrom();
		if(TRANSIT_TO_KEY.equals(key)) return getTransitTo();
		if(PM_AUTHOR_KEY.equals(key)) return getPmAuthor();
		if(PM_CREATE_DATE_TIME_KEY.equals(key)) return getPmCreateDateTime();
		if(PM_LAST_MODIFIED_KEY.equals(key)) return getPmLastModified();
		if(USER_ID_KEY.equals(key)) return getUserId();

		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(key)) return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(key);

	}
	/**
	 * Returns true once a key is handled here. The documentation key goes to
	 * setDocumentationPlain, while setStringPropertyB is the route that stores the documentation
	 * field.
	 */
	@Override
	public boolean setStringProperty(String key,String p_new) {
		if(QUALITY_REASON_KEY.equals(key)) {
			setQualityReason(p_new);
			return true;
		}
		
		if(DOCUMENTATION_KEY.equals(key)) {
			setDocumentationPlain(p_new);
			return true;
		}
		if(TRANSIT_FROM_KEY.equals(key)) {
			setTransitFrom(p_new);
			return true;
		}
		if(TRANSIT_TO_KEY.equals(key)) {
			setTransitTo(p_new);
			return true;
		}
		if(PM_AUTHOR_KEY.equals(key)) {
			setPmAuthor(p_new);
			return true;
		}
		if(PM_CREATE_DATE_TIME_KEY.equals(key)) {
			setPmCreateDateTime(p_new);
			return true;
		}
		if(PM_LAST_MODIFIED_KEY.equals(key)) {
			setPmLastModified(p_new);
			return true;
		}
		if(USER_ID_KEY.equals(key)) {
			setUserId(p_new);
			return true;
		}
		return super.setStringProperty(key,p_new);

	}


	/**
	 * Wraps the incoming reference in a new typed list after a cast to ElementList3, which throws
	 * ClassCastException for any other implementation. Null clears the list, and the replacement
	 * goes through the tracked setter.
	 */
	@Override
	public boolean setCollectionProperty(String key,ElementReference p_new) {
		if(COMMENTS_KEY.equals(key)) {
			setComments(p_new==null?null:new CommentList((ElementList3)p_new));
			return true;
		}
		if(VOICES_KEY.equals(key)) {
			setVoices(p_new==null?null:new VoiceList((ElementList3)p_new));
			return true;
		}
		if(REFERENCES_KEY.equals(key)) {
			setReferences(p_new==null?null:new ReferenceList((ElementList3)p_new));
			return true;
		}
		if(CORRELATION_PROPERTIES_KEY.equals(key)) {
			setCorrelationProperties(p_new==null?null:new CorrelationPropertyList((ElementList3)p_new));
			return true;
		}
		return super.setCollectionProperty(key,p_new);
	}

	/**
	 * Uses the getters, so asking for a list that is null creates and installs an empty one with
	 * no tracked change.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if(COMMENTS_KEY.equals(key)) return getComments();
		if(VOICES_KEY.equals(key)) return getVoices();
		if(REFERENCES_KEY.equals(key)) return getReferences();
		if(CORRELATION_PROPERTIES_KEY.equals(key)) return getCorrelationProperties();
		return super.getCollectionProperty(key);
	}

	/**
	 * Replaces the whole list for the four list keys in the same way as setCollectionProperty.
	 */
	@Override
	public boolean addCollectionProperty(java.lang.String key,ElementReference p_new){
		if(COMMENTS_KEY.equals(key)) {
			setComments(p_new==null?null:new CommentList((ElementList3)p_new));
			return true;
		}
		if(VOICES_KEY.equals(key)) {
			setVoices(p_new==null?null:new VoiceList((ElementList3)p_new));
			return true;
		}
		if(REFERENCES_KEY.equals(key)) {
			setReferences(p_new==null?null:new ReferenceList((ElementList3)p_new));
			return true;
		}
		if(CORRELATION_PROPERTIES_KEY.equals(key)) {
			setCorrelationProperties(p_new==null?null:new CorrelationPropertyList((ElementList3)p_new));
			return true;
		}
		return super.addCollectionProperty(key,p_new);
	}
	@Override
	public ElementReference getListProperty(String key) {
		if(COMMENTS_KEY.equals(key)) return getComments();
		if(VOICES_KEY.equals(key)) return getVoices();
		if(REFERENCES_KEY.equals(key)) return getReferences();
		if(CORRELATION_PROPERTIES_KEY.equals(key)) return getCorrelationProperties();
		return super.getListProperty(key);
	}
	/**
	 * Stores the factory for a list key, which getProperty later passes to the ElementCommand it
	 * builds. Handled keys return early without calling super.
	 */
	@Override
	public void onChange(String key,ElementFactory5 ref){
		if(COMMENTS_KEY.equals(key)) {
			commentsSource=ref;
			return;
		}
		if(VOICES_KEY.equals(key)) {
			voicesSource=ref;
			return;
		}
		if(REFERENCES_KEY.equals(key)) {
			referencesSource=ref;
			return;
		}
		if(CORRELATION_PROPERTIES_KEY.equals(key)) {
			correlationPropertiesSource=ref;
			return;
		}
		super.onChange(key,ref);
	}
	
    /**
     * Returns true as soon as any element of any of the four lists reports isOwnedByDiagram. It
     * checks correlation properties, references, voices and comments in that order, and asks the
     * superclass only when none does. It reads the fields directly so the check creates no empty
     * lists, and every element must be a ModelElement35 or the cast throws.
     */
    @Override
    protected boolean isLocalOnly() {
        if (correlationProperties != null) {
            Iterator itr = correlationProperties.iterator();
            while (itr.hasNext()) {
                if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (references != null) {
            Iterator itr = references.iterator();
            while (itr.hasNext()) {
                if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (voices != null) {
            Iterator itr = voices.iterator();
            while (itr.hasNext()) {
                if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        if (comments != null) {
            Iterator itr = comments.iterator();
            while (itr.hasNext()) {
                if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
                    return true;
                }
            }
        }
        return super.isLocalOnly();
    }

    /**
     * The documentation key sets the documentation field itself, and any other key goes to the
     * superclass.
     */
    @Override
    public boolean setStringPropertyB(String key, String value) {
        if (DOCUMENTATION_KEY.equals(key)) {
            setDocumentation(value);
            return true;
        } else {
            return super.setStringPropertyB(key, value);
        }
    }

    /**
     * substituteOps becomes the resolve flag of getDocumentationText for the documentation key.
     */
    @Override
    public String getStringPropertyFlag(String key, boolean substituteOps) {
        if (DOCUMENTATION_KEY.equals(key)) {
            return getDocumentationText(substituteOps);
        } else {
            return super.getStringPropertyFlag(key, substituteOps);
        }
    }
	@Override
	public boolean setElementProperty(String key,ModelNode2 p_new) {
		if(PM_STATUS_KEY.equals(key)) {
			setPmStatus((PmStatus)p_new);
			return true;
		}
		if(PM_DIFFICULTY_KEY.equals(key)) {
			setPmDifficulty((PmDifficulty)p_new);
			return true;
		}
		if(PM_PRIORITY_KEY.equals(key)) {
			setPmPriority((PmPriority)p_new);
			return true;
		}
		if(PM_VERSION_KEY.equals(key)) {
			setPmVersion((PmVersion)p_new);
			return true;
		}
		if(PM_ITERATION_KEY.equals(key)) {
			setPmIteration((PmIteration)p_new);
			return true;
		}
		if(PM_PHASE_KEY.equals(key)) {
			setPmPhase((PmPhase)p_new);
			return true;
		}
		if(PM_DISCIPLINE_KEY.equals(key)) {
			setPmDiscipline((PmDiscipline)p_new);
			return true;
		}
		return super.setElementProperty(key,p_new);
	}
	@Override
	public ModelNode2  getElementProperty(String key) {
		if(PM_STATUS_KEY.equals(key)) return getPmStatus();
		if(PM_DIFFICULTY_KEY.equals(key)) return getPmDifficulty();
		if(PM_PRIORITY_KEY.equals(key)) return getPmPriority();
		if(PM_VERSION_KEY.equals(key)) return getPmVersion();
		if(PM_ITERATION_KEY.equals(key)) return getPmIteration();
		if(PM_PHASE_KEY.equals(key)) return getPmPhase();
		if(PM_DISCIPLINE_KEY.equals(key)) return getPmDiscipline();
		return super.getElementProperty(key);
	}
    /**
     * The identity test skips work when the same reference is passed again, and the equals test
     * catches equal contents held in different strings. Going from null to a value, or from a
     * value to null, counts as a change.
     */
    public void setQualityReason (String p_new) {
        if (qualityReason != p_new && (qualityReason == null || !qualityReason.equals(
                p_new))) {
            String old = qualityReason;
            qualityReason = p_new;
            commitChange();
            fireChange(QUALITY_REASON_KEY, old, qualityReason);
            registerChange();
        }
    }

    public String getQualityReason () {
        return qualityReason;
    }

    /**
     * Tracked form: a real replacement is committed, fired and registered.
     */
    public void setComments (CommentList p_new) {
        setComments(p_new, true);
    }

    /**
     * Never returns null. A missing list is created empty and installed with tracking off, so a
     * read does not record a model change.
     */
    public CommentList getComments () {
        return ensureComments(true);
    }

    /**
     * Swaps the field first, then unhooks the old list: its elements lose the comments listener
     * only if one is cached, and the old list is released. For a new list, the listener is fetched
     * when there are elements, each element is registered with it and moved to its direct
     * repository, and the list is attached under the comments key. A null list also drops the
     * cached listener, so the next non-empty list gets one again from getReferenceProperty.
     */
    public void setComments (CommentList p_new, boolean allowTracking) {
        CommentList old = comments;
        comments = p_new;
        if (old != null) {
            if (commentsAdapter != null) {
                ModelNode2[] array = old.getElements();
                int count = array == null ? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(commentsAdapter);
                }
            }
            old.release();
        }
        if (p_new != null) {
            ModelNode2[] array = p_new.getElements();
            int count = array == null ? 0 : array.length;
            if (count > 0 && commentsAdapter == null) {
                commentsAdapter = getReferenceProperty(COMMENTS_KEY);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(commentsAdapter);
                ChangeTracker directTracker = array[i].getDirectRepository();
                if (directTracker != null) {
                    Subscription[] viewArray = null;
                    try {
                        // re-attach to the direct repository, keeping the model views
                        viewArray = array[i].getModelViewArray();
                        directTracker.track(array[i], false);
                        array[i].setRepository(directTracker);
                    } finally {
                        // The views are captured before track and setRepository, and this block
                        // clears and re-adds them even when either call throws. If
                        // getModelViewArray itself throws, viewArray is still null and nothing is
                        // restored.
                        if (viewArray != null) {
                            array[i].clearViewsNoCheck();
                            for (int idx = 0; idx < viewArray.length; idx++) {
                                array[i].addModelView(viewArray[idx]);
                            }
                        }
                    }
                }
            }
            p_new.attach(this, COMMENTS_KEY, true);
        } else {
            commentsAdapter = null;
        }
        // With allowTracking false, as when ensureComments calls it, there is no commit, event or
        // registration, but the listener and repository wiring above still runs.
        if (allowTracking) {
            commitChange();
            fireChange(COMMENTS_KEY, old, p_new);
            registerChange();
        }
    }

    /**
     * With init false it returns the field as it is, which may be null.
     */
    protected CommentList ensureComments (boolean init) {
        if (init && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    /**
     * On each real change the documentation event is followed by a boolean htmlDocumentation event
     * from false to true.
     */
    public void setDocumentation (String p_new) {
        if (documentation != p_new && (documentation == null || !documentation.equals(
                                                           p_new))) {
            String old = documentation;
            documentation = p_new;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, documentation);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationText () {
        return getDocumentationText(true);
    }

    /**
     * The documentation field is returned whenever it is set. Otherwise the plain text is
     * returned, passed through TextUtils.toHtml when resolve is true. Example: with documentation
     * null and plain text "a<b", resolve true returns the toHtml result and resolve false returns
     * "a<b".
     */
    public String getDocumentationText (boolean resolve) {
        if (documentation != null) {
            return documentation;
        } else {
            if (resolve) {
                return TextUtils.toHtml(documentationPlain);
            } else {
                return documentationPlain;
            }
        }
    }

    /**
     * The event is also keyed DOCUMENTATION_KEY, so a listener cannot tell from the key which of
     * the two fields changed. The htmlDocumentation event follows, as in setDocumentation.
     */
    public void setDocumentationPlain (String p_new) {
        if (documentationPlain != p_new && (documentationPlain == null || !documentationPlain.equals(
                p_new))) {
            String old = documentationPlain;
            documentationPlain = p_new;
            commitChange();
            fireChange(DOCUMENTATION_KEY, old, p_new);
            registerChange();
            fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation () {
        return documentationPlain;
    }

    public void setVoices (VoiceList p_new) {
        setVoices(p_new, true);
    }

    public VoiceList getVoices () {
        return ensureVoices(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using the voices listener and key.
     */
    public void setVoices (VoiceList p_new, boolean allowTracking) {
        VoiceList old = voices;
        voices = p_new;
        if (old != null) {
            if (voicesAdapter != null) {
                ModelNode2[] array = old.getElements();
                int count = array == null ? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(voicesAdapter);
                }
            }
            old.release();
        }
        if (p_new != null) {
            ModelNode2[] array = p_new.getElements();
            int count = array == null ? 0 : array.length;
            if (count > 0 && voicesAdapter == null) {
                voicesAdapter = getReferenceProperty(VOICES_KEY);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(voicesAdapter);
                ChangeTracker directTracker = array[i].getDirectRepository();
                if (directTracker != null) {
                    Subscription[] viewArray = null;
                    try {
                        // re-attach to the direct repository, keeping the model views
                        viewArray = array[i].getModelViewArray();
                        directTracker.track(array[i], false);
                        array[i].setRepository(directTracker);
                    } finally {
                        if (viewArray != null) {
                            array[i].clearViewsNoCheck();
                            for (int idx = 0; idx < viewArray.length; idx++) {
                                array[i].addModelView(viewArray[idx]);
                            }
                        }
                    }
                }
            }
            p_new.attach(this, VOICES_KEY, true);
        } else {
            voicesAdapter = null;
        }
        if (allowTracking) {
            commitChange();
            fireChange(VOICES_KEY, old, p_new);
            registerChange();
        }
    }

    /**
     * Lazily creates an empty voice list without tracking when init is true.
     */
    protected VoiceList ensureVoices (boolean init) {
        if (init && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

    public void setReferences (ReferenceList p_new) {
        setReferences(p_new, true);
    }

    public ReferenceList getReferences () {
        return ensureReferences(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using the references listener and key.
     */
    public void setReferences (ReferenceList p_new, boolean allowTracking) {
        ReferenceList old = references;
        references = p_new;
        if (old != null) {
            if (referencesAdapter != null) {
                ModelNode2[] array = old.getElements();
                int count = array == null ? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(referencesAdapter);
                }
            }
            old.release();
        }
        if (p_new != null) {
            ModelNode2[] array = p_new.getElements();
            int count = array == null ? 0 : array.length;
            if (count > 0 && referencesAdapter == null) {
                referencesAdapter = getReferenceProperty(REFERENCES_KEY);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(referencesAdapter);
                ChangeTracker directTracker = array[i].getDirectRepository();
                if (directTracker != null) {
                    Subscription[] viewArray = null;
                    try {
                        // re-attach to the direct repository, keeping the model views
                        viewArray = array[i].getModelViewArray();
                        directTracker.track(array[i], false);
                        array[i].setRepository(directTracker);
                    } finally {
                        if (viewArray != null) {
                            array[i].clearViewsNoCheck();
                            for (int idx = 0; idx < viewArray.length; idx++) {
                                array[i].addModelView(viewArray[idx]);
                            }
                        }
                    }
                }
            }
            p_new.attach(this, REFERENCES_KEY, true);
        } else {
            referencesAdapter = null;
        }
        if (allowTracking) {
            commitChange();
            fireChange(REFERENCES_KEY, old, p_new);
            registerChange();
        }
    }

    /**
     * Lazily creates an empty reference list without tracking when init is true.
     */
    protected ReferenceList ensureReferences (boolean init) {
        if (init && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    /**
     * Same null-aware comparison and notification order as setQualityReason.
     */
    public void setTransitFrom (String p_new) {
        if (transitFrom != p_new && (transitFrom == null || !transitFrom.equals(
                p_new))) {
            String old = transitFrom;
            transitFrom = p_new;
            commitChange();
            fireChange(TRANSIT_FROM_KEY, old, transitFrom);
            registerChange();
        }
    }

    public String getTransitFrom () {
        return transitFrom;
    }

    public void setTransitTo (String p_new) {
        if (transitTo != p_new && (transitTo == null || !transitTo.equals(
                p_new))) {
            String old = transitTo;
            transitTo = p_new;
            commitChange();
            fireChange(TRANSIT_TO_KEY, old, transitTo);
            registerChange();
        }
    }

    public String getTransitTo () {
        return transitTo;
    }

    /**
     * Compares by reference only, so a different but equal object counts as a change. The field is
     * updated and the change fired before the listener moves: the old value is unregistered, the
     * one cached PmListener is created on first use and registered on the new value, and setting
     * null drops it.
     */
    public void setPmStatus (PmStatus p_new) {
        if (pmStatus != p_new) {
            PmStatus old = pmStatus;
            pmStatus = p_new;
            commitChange();
            fireChange(PM_STATUS_KEY, old, pmStatus);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmStatusListener);
            }
            if (pmStatus != null) {
                if (pmStatusListener == null) {
                    pmStatusListener = new PmListener(this, PM_STATUS_KEY);
                }
                pmStatus.addReferencedBy(pmStatusListener);
            } else {
                pmStatusListener = null;
            }
        }
    }

    public PmStatus getPmStatus () {
        return pmStatus;
    }

    /**
     * Same pattern as setPmStatus; the listener field for this value is pmDifficultyAdapter.
     */
    public void setPmDifficulty (PmDifficulty p_new) {
        if (pmDifficulty != p_new) {
            PmDifficulty old = pmDifficulty;
            pmDifficulty = p_new;
            commitChange();
            fireChange(PM_DIFFICULTY_KEY, old, pmDifficulty);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null) {
                if (pmDifficultyAdapter == null) {
                    pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY_KEY);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            } else {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty () {
        return pmDifficulty;
    }

    /**
     * Same reference-based comparison and listener handover as setPmStatus.
     */
    public void setPmPriority (PmPriority p_new) {
        if (pmPriority != p_new) {
            PmPriority old = pmPriority;
            pmPriority = p_new;
            commitChange();
            fireChange(PM_PRIORITY_KEY, old, pmPriority);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPriorityListener);
            }
            if (pmPriority != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, PM_PRIORITY_KEY);
                }
                pmPriority.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority () {
        return pmPriority;
    }

    public void setPmVersion (PmVersion p_new) {
        if (pmVersion != p_new) {
            PmVersion old = pmVersion;
            pmVersion = p_new;
            commitChange();
            fireChange(PM_VERSION_KEY, old, pmVersion);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmVersionListener);
            }
            if (pmVersion != null) {
                if (pmVersionListener == null) {
                    pmVersionListener = new PmListener(this, PM_VERSION_KEY);
                }
                pmVersion.addReferencedBy(pmVersionListener);
            } else {
                pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion () {
        return pmVersion;
    }

    public void setPmIteration (PmIteration p_new) {
        if (pmIteration != p_new) {
            PmIteration old = pmIteration;
            pmIteration = p_new;
            commitChange();
            fireChange(PM_ITERATION_KEY, old, pmIteration);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmIterationListener);
            }
            if (pmIteration != null) {
                if (pmIterationListener == null) {
                    pmIterationListener = new PmListener(this, PM_ITERATION_KEY);
                }
                pmIteration.addReferencedBy(pmIterationListener);
            } else {
                pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration () {
        return pmIteration;
    }

    public void setPmPhase (PmPhase p_new) {
        if (pmPhase != p_new) {
            PmPhase old = pmPhase;
            pmPhase = p_new;
            commitChange();
            fireChange(PM_PHASE_KEY, old, pmPhase);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmPhaseListener);
            }
            if (pmPhase != null) {
                if (pmPhaseListener == null) {
                    pmPhaseListener = new PmListener(this, PM_PHASE_KEY);
                }
                pmPhase.addReferencedBy(pmPhaseListener);
            } else {
                pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase () {
        return pmPhase;
    }

    public void setPmDiscipline (PmDiscipline p_new) {
        if (pmDiscipline != p_new) {
            PmDiscipline old = pmDiscipline;
            pmDiscipline = p_new;
            commitChange();
            fireChange(PM_DISCIPLINE_KEY, old, pmDiscipline);
            registerChange();
            if (old != null) {
                old.removeReferencedBy(pmDisciplineListener);
            }
            if (pmDiscipline != null) {
                if (pmDisciplineListener == null) {
                    pmDisciplineListener = new PmListener(this, PM_DISCIPLINE_KEY);
                }
                pmDiscipline.addReferencedBy(pmDisciplineListener);
            } else {
                pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline () {
        return pmDiscipline;
    }

    /**
     * Null-aware comparison as in the other string setters, and it can clear the DefaultsProvider
     * author by passing null.
     */
    public void setPmAuthor (String p_new) {
        if (pmAuthor != p_new && (pmAuthor == null || !pmAuthor.equals(
                p_new))) {
            String old = pmAuthor;
            pmAuthor = p_new;
            commitChange();
            fireChange(PM_AUTHOR_KEY, old, pmAuthor);
            registerChange();
        }
    }

    public String getPmAuthor () {
        return pmAuthor;
    }

    /**
     * The initial value comes from DefaultsProvider at construction, and loading may replace it or
     * set it to null.
     */
    public void setPmCreateDateTime (String p_new) {
        if (pmCreateDateTime != p_new && (pmCreateDateTime == null || !pmCreateDateTime.equals(
                p_new))) {
            String old = pmCreateDateTime;
            pmCreateDateTime = p_new;
            commitChange();
            fireChange(PM_CREATE_DATE_TIME_KEY, old, pmCreateDateTime);
            registerChange();
        }
    }

    public String getPmCreateDateTime () {
        return pmCreateDateTime;
    }

    public void setPmLastModified (String p_new) {
        if (pmLastModified != p_new && (pmLastModified == null || !pmLastModified.equals(
                p_new))) {
            String old = pmLastModified;
            pmLastModified = p_new;
            commitChange();
            fireChange(PM_LAST_MODIFIED_KEY, old, pmLastModified);
        }
    }

    public String getPmLastModified () {
        return pmLastModified;
    }

    /**
     * After the usual notifications it asks ElementIdManager to refresh this element, so every
     * real change of the id, including a change to null, goes through that refresh.
     */
    public void setUserId (String p_new) {
        if (userId != p_new && (userId == null || !userId.equals(p_new))) {
            String old = userId;
            userId = p_new;
            commitChange();
            fireChange(USER_ID_KEY, old, userId);
            registerChange();
            ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId () {
        return userId;
    }

    /**
     * Compares ints by value. It is set from loading and from setIntProperty.
     */
    public void setUserIdLastNumericValue (int p_new) {
        if (userIDLastNumericValue != p_new) {
            int old = userIDLastNumericValue;
            userIDLastNumericValue = p_new;
            commitChange();
            fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, old, userIDLastNumericValue);
            registerChange();
        }
    }

    public int getUserIdLastNumericValue () {
        return userIDLastNumericValue;
    }

    public void setCorrelationProperties (CorrelationPropertyList p_new) {
        setCorrelationProperties(p_new, true);
    }

    public CorrelationPropertyList getCorrelationProperties () {
        return ensureCorrelationProperties(true);
    }

    /**
     * Same sequence as setComments(CommentList, boolean), using the correlation-properties
     * listener and key.
     */
    public void setCorrelationProperties (CorrelationPropertyList p_new,
            boolean allowTracking) {
        CorrelationPropertyList old = correlationProperties;
        correlationProperties = p_new;
        if (old != null) {
            if (correlationPropertiesAdapter != null) {
                ModelNode2[] array = old.getElements();
                int count = array == null ? 0 : array.length;
                for (int i = 0; i < count; i++) {
                    array[i].removeReferencedBy(correlationPropertiesAdapter);
                }
            }
            old.release();
        }
        if (p_new != null) {
            ModelNode2[] array = p_new.getElements();
            int count = array == null ? 0 : array.length;
            if (count > 0 && correlationPropertiesAdapter == null) {
                correlationPropertiesAdapter = getReferenceProperty(
                        CORRELATION_PROPERTIES_KEY);
            }
            for (int i = 0; i < count; i++) {
                array[i].addReferencedBy(correlationPropertiesAdapter);
                ChangeTracker directTracker = array[i].getDirectRepository();
                if (directTracker != null) {
                    Subscription[] viewArray = null;
                    try {
                        // re-attach to the direct repository, keeping the model views
                        viewArray = array[i].getModelViewArray();
                        directTracker.track(array[i], false);
                        array[i].setRepository(directTracker);
                    } finally {
                        if (viewArray != null) {
                            array[i].clearViewsNoCheck();
                            for (int idx = 0; idx < viewArray.length; idx++) {
                                array[i].addModelView(viewArray[idx]);
                            }
                        }
                    }
                }
            }
            p_new.attach(this, CORRELATION_PROPERTIES_KEY, true);
        } else {
            correlationPropertiesAdapter = null;
        }
        if (allowTracking) {
            commitChange();
            fireChange(CORRELATION_PROPERTIES_KEY, old, p_new);
            registerChange();
        }
    }

    /**
     * Lazily creates an empty correlation property list without tracking when init is true.
     */
    protected CorrelationPropertyList ensureCorrelationProperties (
            boolean init) {
        if (init && correlationProperties == null) {
            setCorrelationProperties(new CorrelationPropertyList(), false);
        }
        return correlationProperties;
    }

    private String qualityReason = null;
    /**
     * Lists start null and are created by the ensure methods. Each list key has an adapter, which
     * is the cached listener from getReferenceProperty, and a source, which is the factory set by
     * onChange.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
    private ElementFactory5 commentsSource;
    /**
     * documentation has no initializer and starts null, while documentationPlain starts empty, so
     * getDocumentationText falls back to the plain text until documentation is set.
     */
    private String documentation;
    private String documentationPlain = "";
    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesSource;
    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesSource;
    private String transitFrom = null;
    private String transitTo = null;
    /**
     * Each Pm* value is paired with the listener registered on it while it is set, and that
     * listener is null whenever the value is null.
     */
    private PmStatus pmStatus = null;
    private ChangeListener2 pmStatusListener;
    private PmDifficulty pmDifficulty = null;
    private ChangeListener2 pmDifficultyAdapter;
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
     * Evaluated for each instance during construction, so every element captures the author and
     * creation time current at that moment.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
    private String pmLastModified = null;
    private String userId = null;
    /**
     * 0 is both the initial value and the value that buildSaveStateInner omits.
     */
    private int userIDLastNumericValue = 0;
    private CorrelationPropertyList correlationProperties = null;
    private ChangeListener2 correlationPropertiesAdapter;
    private ElementFactory5 correlationPropertiesSource;
}
