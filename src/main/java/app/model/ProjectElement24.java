/*
 * Adds to a base model element a set of extra properties: stereotypes, tagged values, a quality
 * score and reason, comments, rich and plain documentation, voices, references, transit strings,
 * seven project-management child elements, an author, dates and a user ID. Each property has a
 * string key that serves both as its XML child name and as the id used by the generic property
 * methods, which route a key to a typed setter or getter and pass unknown keys to the superclass.
 * Setters skip unchanged values and otherwise store the value, then call commitChange, fireChange
 * and registerChange in that order. Element and collection setters move a lazily created listener
 * from the old value or elements to the new ones. Saving writes only non-default values, and
 * loading reads them back through the same setters, so a load notifies listeners like an edit
 * does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element with stereotypes, tagged values, documentation and project management properties.
 */
public class ProjectElement24 extends ModelElement35 {

	/**
	 * Each key string is both the XML child name used by buildSaveStateInner and the load methods,
	 * and the id matched by the property dispatch methods such as getProperty, setStringProperty
	 * and setElementProperty.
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
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	
	/**
	 * Listener registered on the current tagged value list. setTaggedValues creates it when the
	 * first non-null list arrives and clears it when the list is set to null.
	 */
	private ChangeListener2 taggedValuesFeature;
	private TaggedValueList taggedValues = null;
	
	/**
	 * -1 means unset. buildSaveStateInner omits the score while it is -1, and getProperty gives -1
	 * as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Created on demand by getOrCreateComments, so the comments getter never returns null. Code
	 * that must not create the list, such as isLocalOnly and buildSaveStateInner, reads this field
	 * directly.
	 */
	private CommentList comments = null;
	/**
	 * Cached listener from getReferenceProperty. The same instance is added to every comment
	 * element and later removed from it, so it must stay the same object while the list is held.
	 */
	private ChangeListener2 commentsFeature;
	/**
	 * Holder passed in through onChange and given to the comments ElementCommand built by
	 * getProperty. It stays null until onChange delivers it.
	 */
	private ElementFactory5 commentsCollection;
	
	/**
	 * Rich documentation text. While it is null, getDocumentationOrDefault falls back to
	 * plainDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, which buildSaveStateInner treats as "nothing to write". A null
	 * value, by contrast, is still written.
	 */
	private String plainDocumentation = "";	
    
    private VoiceList voices = null;
	private ChangeListener2 voicesFeature;
	private ElementFactory5 voicesCollection;
	
	private ReferenceList references = null;
	private ChangeListener2 referencesFeature;
	private ElementFactory5 referencesCollection;
	
	private String transitFrom = null;
	private String transitTo = null;
	
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusFeature;
	
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyFeature;
	
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityFeature;
	
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionFeature;
	
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationFeature;
	
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseFeature;
	
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineFeature;
	
	/**
	 * Evaluated once for each new instance, so every element starts with the provider's current
	 * author and creation time. loadChildren overwrites both values.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	
	private String userID = null;	
	/**
	 * 0 means unset. The value is saved only when it is non-zero.
	 */
	private int userIDLastNumericValue = 0;
	
	/**
	 * Created on demand by getOrCreateStereotypes. The stereotypes descriptor and the getter force
	 * it into existence.
	 */
	private StereotypeList stereotypeContainer = null;
	private ChangeListener2 stereotypesFeature;
	
        
	/**
	 * Constructor
	 * @param type The ElementType of this element.
	 */
	public ProjectElement24(ElementType type) {
		// All collection fields start null and are built the first time their getter is called.
		super(type);
	}

    /**
     * Public entry point. It always notifies listeners, unlike the internal lazy creation, which
     * passes false.
     */
    public void setStereotypes(StereotypeList stereotypes) {
        setStereotypes(stereotypes, true);
    }

    /**
     * Never returns null: the first call installs an empty StereotypeListImpl without firing a
     * change event.
     */
    public StereotypeList getStereotypes() {
        return getOrCreateStereotypes(true);
    }

    /**
     * Swaps the container in several steps. The new list is stored first. The listener is then
     * detached from each old element and the old container is released. Next, the listener is
     * attached to each new element and the list's owner is set. A change event goes out only when
     * notify is true.
     */
    public void setStereotypes(StereotypeList stereotypes, boolean notify) {
        StereotypeList oldContainer = stereotypeContainer;
        stereotypeContainer = stereotypes;
        // A null old container has nothing to detach or release, for example on the first call.
        if (oldContainer != null) {
            // Without a listener, nothing was ever registered on the old elements, so the loop is
            // skipped.
            if (stereotypesFeature != null) {
                ModelNode2[] oldStereotypes = oldContainer.getElements();
                // getElements may return null; that case is treated as zero elements.
                int count = (oldStereotypes == null) ? 0 : oldStereotypes.length;
                for (int i = 0; i < count; i++) {
                    oldStereotypes[i].removeReferencedBy(stereotypesFeature);
                }
            }
            oldContainer.release();
        }

        if (stereotypes != null) {
            ModelNode2[] newStereotypes = stereotypes.getElements();
            int count = (newStereotypes == null) ? 0 : newStereotypes.length;
            // The listener is fetched only when there is at least one element to register it on.
            // An empty list leaves stereotypesFeature as it was.
            if (count > 0 && stereotypesFeature == null) {
                stereotypesFeature = getReferenceProperty(stereotypesKey);
            }
            for (int i = 0; i < count; i++) {
                newStereotypes[i].addReferencedBy(stereotypesFeature);
            }
            stereotypes.setOwner(this, stereotypesKey, false);
        } else {
            // Dropping the listener when the list is cleared means getReferenceProperty creates a
            // fresh one for the next non-empty list.
            stereotypesFeature = null;
        }
        if (notify) {
            // Commit comes before fire and register, so listeners that react to the event see the
            // container already stored.
            commitChange();
            fireChange(stereotypesKey, oldContainer, stereotypes);
            registerChange();
        }
    }

    /**
     * With create false this may return null. With create true it builds an empty list silently,
     * because setStereotypes receives notify false.
     */
    protected StereotypeList getOrCreateStereotypes(boolean create) {
        if (create && stereotypeContainer == null) {
            setStereotypes(new StereotypeListImpl(this), false);
        }
        return stereotypeContainer;
    }    
	
	@Override
	public PropertyDescriptor getProperty(String key) {
        if (stereotypesKey.equals(key)) {
            // Asking for the stereotypes descriptor creates the stereotype list if it is missing,
            // because getOrCreateStereotypes is called with true.
            return new ProxyValueHolder(
                this, key, "Stereotypes", false, new String[]{ "Stereotype" }, 
                getOrCreateStereotypes(true)
            );
        } else if (taggedValuesKey.equals(key)) {
			return new TaggedValuesDescriptor(
				this, key, "Tagged Values", true, new String[] { "TaggedValueContainer" },
				false
			);
		} else if (qualityScoreKey.equals(key)) {
			return new IntProperty(this, key, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, key, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			// The collection holder may still be null here if onChange has not yet supplied one
			// for comments. The same holds for voices and references.
			return new ElementCommand(this, key, "Comments", true, new String[] { "Comment" }, commentsCollection);
		} else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, key, "Documentation", true, null);
		} else if (voicesKey.equals(key)) {
			return new ElementCommand(this, key, "Voices", true, new String[] { "Voice" }, voicesCollection);
		} else if (referencesKey.equals(key)) {
			return new ElementCommand(this, key, "References", true, new String[] { "Reference" }, referencesCollection);
		} else if (transitFromKey.equals(key)) {
			return new StringProperty(this, key, "Transit From", true, null);
		} else if (transitToKey.equals(key)) {
			return new StringProperty(this, key, "Transit To", true, null);
		} else if (pmStatusKey.equals(key)) {
			// The seven project-management keys all use EnumProperty, each with its own type name.
			return new EnumProperty(this, key, "Pm Status", true, new String[] { "PMStatus" });
		} else if (pmDifficultyKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Difficulty", true, new String[] { "PMDifficulty" });
		} else if (pmPriorityKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Priority", true, new String[] { "PMPriority" });
		} else if (pmVersionKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Version", true, new String[] { "PMVersion" });
		} else if (pmIterationKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Iteration", true, new String[] { "PMIteration" });
		} else if (pmPhaseKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Phase", true, new String[] { "PMPhase" });
		} else if (pmDisciplineKey.equals(key)) {
			return new EnumProperty(this, key, "Pm Discipline", true, new String[] { "PMDiscipline" });
		} else if (pmAuthorKey.equals(key)) {
			// The author and creation-time defaults are read again from DefaultsProvider when the
			// descriptor is built. They can therefore differ from the values that the field
			// initializers captured.
			return new StringProperty(this, key, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this, key, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		} else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, key, "Pm Last Modified", true, null);
		} else if (userIDKey.equals(key)) {
			return new StringProperty(this, key, "User ID", true, null);
		} else if (userIDLastNumericValueKey.equals(key)) {
			return new IntProperty(this, key, "User IDLast Numeric Value", true, 0);
		} else {
			return super.getProperty(key);
		}
	}
	
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
        if (stereotypesKey.equals(name)) {
            if (stereotypesFeature == null) {
                stereotypesFeature = new StereotypeListener(this, stereotypesKey);
            }
            return stereotypesFeature;
        } else if (commentsKey.equals(name)) {
			if (commentsFeature == null) {
				commentsFeature = new CollectionListener(this, commentsKey);
			}
			return commentsFeature;
		} else if (voicesKey.equals(name)) {
			if (voicesFeature == null) {
				voicesFeature = new CollectionListener(this, voicesKey);
			}
			return voicesFeature;
		} else if (referencesKey.equals(name)) {
			if (referencesFeature == null) {
				referencesFeature = new CollectionListener(this, referencesKey);
			}
			return referencesFeature;
		} else {
			return super.getReferenceProperty(name);
		}
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement e = super.buildSaveStateInner(context);
        if (stereotypeContainer != null) {
            // The stereotype list is written with false as the last flag. The tagged values,
            // comments, voices and references lists use true.
            writeChild(e, context, stereotypesKey, stereotypeContainer, false);
        }
		if (taggedValues != null) {
			writeChild(e, context, taggedValuesKey, taggedValues, true);
		}
		if (qualityScore != -1) {
			writeInt(e, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			writeString(e, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			writeChild(e, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			writeString(e, documentationKey, documentation);
		} 
		// Written under the literal name "documentation_plain". The default empty string is
		// omitted, but null and any non-empty text are written; for example, "x" is saved.
		if(plainDocumentation == null || !plainDocumentation.equals("")) {
			writeString(e, "documentation_plain", plainDocumentation);
		}
		if (voices != null) {
			writeChild(e, context, voicesKey, voices, true);
		}
		if (references != null) {
			writeChild(e, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			writeString(e, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			writeString(e, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(e, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(e, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(e, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(e, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(e, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
		}
		// The author and creation time are written without a null check, because both start from
		// defaults at construction.
		writeString(e, pmAuthorKey, pmAuthor);
		writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(e, pmLastModifiedKey, pmLastModified);
		}
		if (userID != null) {
			writeString(e, userIDKey, userID);
		}
		if (userIDLastNumericValue != 0) {
			writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
		}
		return e;
	}

	@Override
	protected void loadChildren(
		XmlElement e,
		ReadContext mx,
		ReadOptions options)
		throws IOException, ParseException {
		super.loadChildren(e, mx, options);
		// The current tagged value list is passed in to readChild. The setter runs only when a
		// list comes back, so a null result keeps the existing list.
		TaggedValueList list = (TaggedValueList) readChild(e, mx, taggedValuesKey, this.taggedValues, true, options);
		if (list != null) {
			setTaggedValues(list);
		}
		setQualityScore(readInt(e, qualityScoreKey, qualityScore));
		setQualityReason(readString(e, qualityReasonKey, qualityReason));
		// A null array clears comments through the notifying setter. Otherwise an empty
		// CommentList is installed first, so setComments' per-element loop has nothing to do. The
		// elements are then added through the list's own add.
		ModelNode2[] elements = readChildren(e, mx, commentsKey, (ModelNode2[]) null, true, options);
		if (elements == null) {
			this.setComments((CommentList)null);
		} else {
			int count = elements.length;
			this.setComments(new CommentList());
			for (int i = 0; i < count; i++) {
			    this.comments.add(elements[i]);
			}
		}
		setDocumentation(readString(e, documentationKey, documentation));
		// The plain text is read from the same "documentation_plain" name that buildSaveStateInner
		// writes.
		setPlainDocumentation(readString(e, "documentation_plain", plainDocumentation));
		elements = readChildren(e, mx, voicesKey, (ModelNode2[]) null, true, options);
		if (elements == null) {
			this.setVoices((VoiceList)null);
		} else {
			int count = elements.length;
			this.setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
			    this.voices.add(elements[i]);
			}
		}
		elements = readChildren(e, mx, referencesKey, (ModelNode2[]) null, true, options);
		if (elements == null) {
			this.setReferences((ReferenceList)null);
		} else {
			int count = elements.length;
			this.setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
			    this.references.add(elements[i]);
			}
		}		
		setTransitFrom(readString(e, transitFromKey, transitFrom));
		setTransitTo(readString(e, transitToKey, transitTo));
		// Unlike the other strings, the author and creation time fall back to null rather than to
		// their current values.
		setPmAuthor(readString(e, pmAuthorKey, (String) null));		
		setPmCreateDateTime(readString(e, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
		setUserID(readString(e, userIDKey, userID));
		setUserIDLastNumericValue(readInt(e, userIDLastNumericValueKey, userIDLastNumericValue));
	}
	
	@Override
	protected void loadExtras(XmlElement e, ReadContext mx, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(e, mx, options);
        // Stereotypes are read with false as the flag, matching the false used when they are
        // written.
        ModelNode2[] stereotypes = readChildren(e, mx, stereotypesKey, (ModelNode2[]) null, false, options);
        if (stereotypes == null) {
            setStereotypes((StereotypeList)null);
        } else {
            int count = stereotypes.length;
            // The single-argument setter notifies listeners about the new empty list. The
            // stereotypes are then added one by one through addElement on that list.
            setStereotypes(new StereotypeListImpl(this));
            for (int i = 0; i < count; i++) {
                stereotypeContainer.addElement(stereotypes[i]);
            }
        }
		PmStatus status = (PmStatus)readChild(e, mx, pmStatusKey, this.pmStatus, false, options);
		if (status != null) {
			this.setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty)readChild(e, mx, pmDifficultyKey, this.pmDifficulty, false, options);
		if (difficulty != null) {
			this.setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority)readChild(e, mx, pmPriorityKey, this.pmPriority, false, options);
		if (priority != null) {
			this.setPmPriority(priority);
		}
		PmVersion version = (PmVersion)readChild(e, mx, pmVersionKey, this.pmVersion, false, options);
		if (version != null) {
			this.setPmVersion(version);
		}
		PmIteration iteration = (PmIteration)readChild(e, mx, pmIterationKey, this.pmIteration, false, options);
		if (iteration != null) {
			this.setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase)readChild(e, mx, pmPhaseKey, this.pmPhase, false, options);
		if (phase != null) {
			this.setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline)readChild(e, mx, pmDisciplineKey, this.pmDiscipline, false, options);
		if (discipline != null) {
			this.setPmDiscipline(discipline);
		}		
	}

	@Override
	public boolean setCollectionProperty(String id, ElementReference reference) {
        if (stereotypesKey.equals(id)) {
            setStereotypes(new StereotypeListImpl(this, (ElementList3)reference));
			return true;
        } else if (commentsKey.equals(id)) {
			setComments(reference == null ? null : new CommentList((ElementList3)reference));
			return true;
		} else if (voicesKey.equals(id)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3)reference));
			return true;
		} else if (referencesKey.equals(id)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3)reference));
			return true;
		} else {
			return super.setCollectionProperty(id, reference);
		}
	}

	@Override
	public ElementReference getCollectionProperty(String id) {
        if (stereotypesKey.equals(id)) {
            return getStereotypes();
        } else if (commentsKey.equals(id)) {
			return getComments();
		} else if (voicesKey.equals(id)) {
			return getVoices();
		} else if (referencesKey.equals(id)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(id);
		}
	}
    
	@Override
	public boolean setElementProperty(String id, ModelNode2 element) {
		if (taggedValuesKey.equals(id)) {
			setTaggedValues((TaggedValueList)element);
			return true;
		} else if (pmStatusKey.equals(id)) {
			setPmStatus((PmStatus)element);
			return true;
		} else if (pmDifficultyKey.equals(id)) {
			setPmDifficulty((PmDifficulty)element);
			return true;
		} else if (pmPriorityKey.equals(id)) {
			setPmPriority((PmPriority)element);
			return true;
		} else if (pmVersionKey.equals(id)) {
			setPmVersion((PmVersion)element);
			return true;
		} else if (pmIterationKey.equals(id)) {
			setPmIteration((PmIteration)element);
			return true;
		} else if (pmPhaseKey.equals(id)) {
			setPmPhase((PmPhase)element);
			return true;
		} else if (pmDisciplineKey.equals(id)) {
			setPmDiscipline((PmDiscipline)element);
			return true;
		} else {
			return super.setElementProperty(id, element);
		}
	}

	@Override
	public ModelNode2 getElementProperty(String id) {
		if (taggedValuesKey.equals(id)) {
			return getTaggedValues();
		} else if (pmStatusKey.equals(id)) {
			return getPmStatus();
		} else if (pmDifficultyKey.equals(id)) {
			return getPmDifficulty();
		} else if (pmPriorityKey.equals(id)) {
			return getPmPriority();
		} else if (pmVersionKey.equals(id)) {
			return getPmVersion();
		} else if (pmIterationKey.equals(id)) {
			return getPmIteration();
		} else if (pmPhaseKey.equals(id)) {
			return getPmPhase();
		} else if (pmDisciplineKey.equals(id)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(id);
		}
	}
	
	@Override
	public boolean addElementProperty(String id, ModelNode2 element) {
		if (taggedValuesKey.equals(id)) {
			this.setTaggedValues((TaggedValueList)element);
			return true;
		} else {
			return super.addElementProperty(id, element);
		}
	}
	@Override
	public ModelNode2 getElementRef(String id) {
		if (taggedValuesKey.equals(id)) {
			return getTaggedValues();
		} else {
			return super.getElementRef(id);
		}
	}

	@Override
	protected boolean isLocalOnly() {
		if (this.references != null) {
			Iterator itr = this.references.iterator();
			while (itr.hasNext()) {
				// Each element is cast to ModelElement35. Any element of another class would throw
				// ClassCastException here.
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (this.voices != null) {
			Iterator itr = this.voices.iterator();
			while (itr.hasNext()) {
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}		
		if (this.comments != null) {
			Iterator itr = this.comments.iterator();
			while (itr.hasNext()) {
				if (((ModelElement35) itr.next()).isOwnedByDiagram()) {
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
	public boolean setIntProperty(String id, int value) {
		if (qualityScoreKey.equals(id)) {
			setQualityScore(value);
			return true;
		} else if (userIDLastNumericValueKey.equals(id)) {
			setUserIDLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(id, value);
		}
	}
	
	@Override
	public int getIntProperty(String id) {
		if (qualityScoreKey.equals(id)) {
			return getQualityScore();
		} else if (userIDLastNumericValueKey.equals(id)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(id);
		}
	}
    
	@Override
	public String getPropertyValue(String id) {
		if (qualityScoreKey.equals(id)) {
			return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(id)) {
			return getQualityReason();
		} else if (documentationKey.equals(id)) {
			return getPlainDocumentation();
		} else if (transitFromKey.equals(id)) {
			return getTransitFrom();
		} else if (transitToKey.equals(id)) {
			return getTransitTo();
		} else if (pmAuthorKey.equals(id)) {
			return getPmAuthor();
		} else if (pmCreateDateTimeKey.equals(id)) {
			return getPmCreateDateTime();
		} else if (pmLastModifiedKey.equals(id)) {
			return getPmLastModified();
		} else if (userIDKey.equals(id)) {
			return getUserID();
		} else if (userIDLastNumericValueKey.equals(id)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else {
			return super.getPropertyValue(id);
		}
	}
	
	@Override
	public boolean setStringProperty(String id, String value) {
		if (qualityReasonKey.equals(id)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(id)) {
			setPlainDocumentation(value);
			return true;
		} else if (transitFromKey.equals(id)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(id)) {
			setTransitTo(value);
			return true;
		} else if (pmAuthorKey.equals(id)) {
			setPmAuthor(value);
			return true;
		} else if (pmCreateDateTimeKey.equals(id)) {
			setPmCreateDateTime(value);
			return true;
		} else if (pmLastModifiedKey.equals(id)) {
			setPmLastModified(value);
			return true;
		} else if (userIDKey.equals(id)) {
			setUserID(value);
			return true;
		} else {
			return super.setStringProperty(id, value);
		}
	}
	
	@Override
	public boolean addCollectionProperty(String id, ElementReference elementRef) {
		if (commentsKey.equals(id)) {
			setComments(elementRef == null ? null : new CommentList((ElementList3)elementRef));
			return true;
		} else if (voicesKey.equals(id)) {
			setVoices(elementRef == null ? null : new VoiceList((ElementList3)elementRef));
			return true;
		} else if (referencesKey.equals(id)) {
			setReferences(elementRef == null ? null : new ReferenceList((ElementList3)elementRef));
			return true;
		} else {			
			return super.addCollectionProperty(id, elementRef);
		}
	}
	
	@Override
	public ElementReference getListProperty(String id) {
		if (commentsKey.equals(id)) {
			return getComments();
		} else if (voicesKey.equals(id)) {
			return getVoices();
		} else if (referencesKey.equals(id)) {
			return getReferences();
		} else {
			return super.getListProperty(id);
		}
	}
	
	@Override
	public void onChange(String id, ElementFactory5 holder) {
		  if (commentsKey.equals(id)) {
				commentsCollection = holder;
			  } else if (voicesKey.equals(id)) {
				voicesCollection = holder;
			  } else if (referencesKey.equals(id)) {
				referencesCollection = holder;
			  } else {			   
				super.onChange(id, holder);
			  }
	}

	@Override
	public boolean setStringPropertyB(String id, String value) {
		if (documentationKey.equals(id)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(id, value);
		}
	}

	@Override
	public String getStringPropertyFlag(String id, boolean resolve) {
		if (documentationKey.equals(id)) {
			return getDocumentationOrDefault(resolve);
		} else {
			return super.getStringPropertyFlag(id, resolve);
		}
	}

    /**
     * Compares by identity, so an equal but different list still counts as a change. Listeners are
     * notified before the listener moves from the old list to the new one.
     */
    public void setTaggedValues(TaggedValueList value) {
        if (this.taggedValues != value) {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = value;
            commitChange();
            fireChange(taggedValuesKey, oldValue, value);
            registerChange();
            if (oldValue != null) {
                oldValue.removeReferencedBy(taggedValuesFeature);
            }

            if (value != null) {
                if (taggedValuesFeature == null) {
                    taggedValuesFeature = new TaggedValueListener(this, taggedValuesKey);
                }
                value.addReferencedBy(taggedValuesFeature);
                // Mark new value as unchanged
				ChangeTracker newTaggedValuesTracker = value.getChangeTracker();
				// A list without a tracker is left as it is.
				if (newTaggedValuesTracker != null) {
					newTaggedValuesTracker.track(value, false);
					value.setChangeTracker(newTaggedValuesTracker);
				}
            } else {
                // Dropping the adapter on null means a new TaggedValueListener is made for the next
                // list.
                taggedValuesFeature = null;
            }
        }
    }
    public TaggedValueList getTaggedValues() {
        return this.taggedValues;
    }
    /**
     * Unchanged values fire nothing. For example, setting 5 twice fires one event.
     */
    public void setQualityScore(int value) {
        if (this.qualityScore != value) {
            int oldValue = this.qualityScore;
            this.qualityScore = value;
            commitChange();
            fireChange(qualityScoreKey, oldValue, value);
            registerChange();
        }
    }
    public int getQualityScore() {
        return this.qualityScore;
    }
    public void setQualityReason(String value) {
        // The empty branch is the "no change" case. It covers both values being null or both being
        // equal strings; only other cases notify.
        if (this.qualityReason == value
                || (this.qualityReason != null && this.qualityReason.equals(value))) {
        } else {
            String oldValue = this.qualityReason;
            this.qualityReason = value;
            commitChange();
            fireChange(qualityReasonKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getQualityReason() {
        return this.qualityReason;
    }

    public void setComments(CommentList value) {
        setComments(value, true);
    }

    /**
     * Creates an empty list on first use without firing a change event.
     */
    public CommentList getComments() {
        return getOrCreateComments(true);
    }

    /**
     * Follows the same steps as setStereotypes, with two additions. Each new element also has its
     * change tracker reset. The list is then attached to this owner under commentsKey.
     */
    public void setComments(CommentList list, boolean notifyBackPointer) {
        CommentList oldContainer = this.comments;
        this.comments = list;
        if (oldContainer != null) {
			if (commentsFeature != null) {
				ModelNode2[] elements = oldContainer.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
				    elements[i].removeReferencedBy(commentsFeature);
				}
			}
            oldContainer.release();
        }
        if (list != null) {
			ModelNode2[] elements = list.getElements();
			int count = (elements == null) ? 0 : elements.length;			
			if (count > 0 && commentsFeature == null) {
				commentsFeature = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(commentsFeature);
				// Mark the child elements as unchanged, keeping their change records.
				ChangeTracker newTracker = elements[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] records = null;
					try {
					    // The element's subscribed views are taken before tracking. The finally
					    // block clears them and adds them back, so the element keeps exactly those
					    // views even if track or setChangeTracker throws.
					    records = elements[i].getModelViewArray();
					    newTracker.track(elements[i], false);
						elements[i].setChangeTracker(newTracker);
					} finally {
						if (records != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < records.length; j++) {
							    elements[i].addModelView(records[j]);
							}
						}
					}
				}
			}
            // The new list is attached to this owner under commentsKey even when it is empty.
            list.attach(this, commentsKey, true);
        } else {
            commentsFeature = null;
        }
        // False is used only by getOrCreateComments, so lazy creation does not look like an edit.
        if (notifyBackPointer) {
            commitChange();
            fireChange(commentsKey, oldContainer, list);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected CommentList getOrCreateComments(boolean create) {
        if (create && comments == null) {
            setComments(new CommentList(), false);
        }
        return comments;
    }

    public void setDocumentation(String value) {
        // Null-safe equality check; only a real change notifies.
        if (this.documentation == value
                || (this.documentation != null && this.documentation.equals(value))) { 
        } else {
            String oldValue = this.documentation;
            this.documentation = value;	
            commitChange();			
            fireChange(documentationKey, (Object) oldValue, (Object) value);
            registerChange();
            // After the documentation event, a second event goes out under "htmlDocumentation"
            // with the values false and true. setPlainDocumentation sends the same pair.
            fireChange("htmlDocumentation", false, true);
        }
    }
    /**
     * Always passes true, so callers get either the rich text or the plain text converted by
     * TextUtils.toHtml.
     */
    public String getDocumentation() {
        return getDocumentationOrDefault(true);
    }
	/**
	 * The rich text wins whenever it is non-null. Otherwise, with stripTags true the plain text
	 * goes through TextUtils.toHtml; with false it is returned unchanged.
	 */
	public String getDocumentationOrDefault(boolean stripTags) {
		if (documentation != null) {
			return documentation;
		}
		if (stripTags) {
			return TextUtils.toHtml(plainDocumentation);
		} else {
			return plainDocumentation;
		}
	}
	
    /**
     * Fires under the literal "documentation", the same name as documentationKey. Listeners on
     * that key therefore see changes to both the rich and the plain text.
     */
    public void setPlainDocumentation(String value) {
        if (this.plainDocumentation == value
                || (this.plainDocumentation != null && this.plainDocumentation.equals(value))) {
        } else {
            String oldValue = this.plainDocumentation;
            this.plainDocumentation = value;
            commitChange();
            fireChange("documentation", (Object) oldValue, (Object) value);
            registerChange();
            fireChange("htmlDocumentation", false, true);            
        }
    }
    
   public String getPlainDocumentation() {
        return this.plainDocumentation;
    }    

    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Creates an empty VoiceList on first use without notifying.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Follows the same steps as setComments, using the voice listener and voicesKey.
     */
    public void setVoices(VoiceList list, boolean notify) {
        VoiceList oldContainer = this.voices;
        this.voices = list;
        if (oldContainer != null) {
			if (voicesFeature != null) {
				ModelNode2[] elements = oldContainer.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
				    elements[i].removeReferencedBy(voicesFeature);
				}
			}
            oldContainer.release();
        }
        if (list != null) {
			ModelNode2[] elements = list.getElements();
			int count = (elements == null) ? 0 : elements.length;			
			// The listener is fetched only when the new list has elements.
			if (count > 0 && voicesFeature == null) {
				voicesFeature = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(voicesFeature);
				// Mark the child elements as unchanged, keeping their change records.
				ChangeTracker newTracker = elements[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] records = null;
					try {
					    records = elements[i].getModelViewArray();
					    newTracker.track(elements[i], false);
						elements[i].setChangeTracker(newTracker);
					} finally {
						if (records != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < records.length; j++) {
							    elements[i].addModelView(records[j]);
							}
						}
					}
				}				
			}
            list.attach(this, voicesKey, true);
        } else {
            voicesFeature = null;
        }
        if (notify) {
            commitChange();
            fireChange(voicesKey, oldContainer, list);
            registerChange();
        }
    }

    /**
     * With create false this may return null.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
    
    public void setReferences(ReferenceList value) {
        setReferences(value, true);
    }

    /**
     * Creates an empty ReferenceList on first use without notifying.
     */
    public ReferenceList getReferences() {
        return getOrCreateReferences(true);
    }

    /**
     * Follows the same steps as setComments, using the reference listener and referencesKey.
     */
    public void setReferences(ReferenceList list, boolean notify) {
        ReferenceList oldContainer = this.references;
        this.references = list;
        if (oldContainer != null) {
			if (referencesFeature != null) {
				ModelNode2[] elements = oldContainer.getElements();
				int count = (elements == null) ? 0 : elements.length;
				for (int i = 0; i < count; i++) {
				    elements[i].removeReferencedBy(referencesFeature);
				}
			}
            oldContainer.release();
        }
        if (list != null) {
			ModelNode2[] elements = list.getElements();
			int count = (elements == null) ? 0 : elements.length;			
			if (count > 0 && referencesFeature == null) {
				referencesFeature = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < count; i++) {
				elements[i].addReferencedBy(referencesFeature);
				// Mark the child elements as unchanged, keeping their change records.
				ChangeTracker newTracker = elements[i].getChangeTracker();
				if (newTracker != null) {
					Subscription[] records = null;
					try {
					    records = elements[i].getModelViewArray();
					    newTracker.track(elements[i], false);
						elements[i].setChangeTracker(newTracker);
					} finally {
						if (records != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < records.length; j++) {
							    elements[i].addModelView(records[j]);
							}
						}
					}
				}
			}
            // The new list is attached to this owner under referencesKey even when it is empty.
            list.attach(this, referencesKey, true);
        } else {
            referencesFeature = null;
        }
        if (notify) {
            commitChange();
            fireChange(referencesKey, oldContainer, list);
            registerChange();
        }
    }
  
    /**
     * With create false this may return null.
     */
    protected ReferenceList getOrCreateReferences(boolean create) {
        if (create && references == null) {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }

    public void setTransitFrom(String value) {
        // Null-safe equality; the same pattern as the other string setters.
        if (this.transitFrom == value
                || (this.transitFrom != null && this.transitFrom.equals(value))) { 
        } else {
            String oldValue = this.transitFrom;
            this.transitFrom = value;	
            commitChange();					
            fireChange(transitFromKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getTransitFrom() {
        return this.transitFrom;
    }
    public void setTransitTo(String value) {
        // Null-safe equality; the same pattern as setTransitFrom.
        if (this.transitTo == value
                || (this.transitTo != null && this.transitTo.equals(value))) { 
        } else {
            String oldValue = this.transitTo;
            this.transitTo = value;	
            commitChange();					
            fireChange(transitToKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getTransitTo() {
        return this.transitTo;
    }
   
    /**
     * Reached from setElementProperty and from loadExtras. The latter calls it only with a
     * non-null value.
     */
    public void setPmStatus(PmStatus value) {
        // Comparison is by identity. The PmListener moves to the new value only after listeners are
        // notified. It is dropped on null, so a new one is made later.
        if (this.pmStatus != value) {
        	PmStatus oldValue = this.pmStatus;
            this.pmStatus = value;	
            commitChange();					
            fireChange(pmStatusKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusFeature);
			}
			if (value != null) {
				if (pmStatusFeature == null) {
				    pmStatusFeature = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusFeature);
			} else {
				pmStatusFeature = null;
			}            
        }
    }
    public PmStatus getPmStatus() {
        return this.pmStatus;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmDifficultyKey.
     */
    public void setPmDifficulty(PmDifficulty value) {
        if (this.pmDifficulty != value) {
        	PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = value;	
            commitChange();					
            fireChange(pmDifficultyKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyFeature);
			}
			if (value != null) {
				if (pmDifficultyFeature == null) {
				    pmDifficultyFeature = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyFeature);
			} else {
				pmDifficultyFeature = null;
			}            
        }
    }
    public PmDifficulty getPmDifficulty() {
        return this.pmDifficulty;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmPriorityKey.
     */
    public void setPmPriority(PmPriority value) {
        if (this.pmPriority != value) {
        	PmPriority oldValue = this.pmPriority;
            this.pmPriority = value;	
            commitChange();					
            fireChange(pmPriorityKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityFeature);
			}
			if (value != null) {
				if (pmPriorityFeature == null) {
				    pmPriorityFeature = new PmListener(this, pmPriorityKey);
				}
				value.addReferencedBy(pmPriorityFeature);
			} else {
				pmPriorityFeature = null;
			}            
        }
    }
    public PmPriority getPmPriority() {
        return this.pmPriority;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmVersionKey.
     */
    public void setPmVersion(PmVersion value) {
        if (this.pmVersion != value) {
        	PmVersion oldValue = this.pmVersion;
            this.pmVersion = value;	
            commitChange();					
            fireChange(pmVersionKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionFeature);
			}
			if (value != null) {
				if (pmVersionFeature == null) {
				    pmVersionFeature = new PmListener(this, pmVersionKey);
				}
				value.addReferencedBy(pmVersionFeature);
			} else {
				pmVersionFeature = null;
			}            
        }
    }
    public PmVersion getPmVersion() {
        return this.pmVersion;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmIterationKey.
     */
    public void setPmIteration(PmIteration value) {
        if (this.pmIteration != value) {
        	PmIteration oldValue = this.pmIteration;
            this.pmIteration = value;	
            commitChange();					
            fireChange(pmIterationKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationFeature);
			}
			if (value != null) {
				if (pmIterationFeature == null) {
				    pmIterationFeature = new PmListener(this, pmIterationKey);
				}
				value.addReferencedBy(pmIterationFeature);
			} else {
				pmIterationFeature = null;
			}            
        }
    }
    public PmIteration getPmIteration() {
        return this.pmIteration;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmPhaseKey.
     */
    public void setPmPhase(PmPhase value) {
        if (this.pmPhase != value) {
        	PmPhase oldValue = this.pmPhase;
            this.pmPhase = value;	
            commitChange();					
            fireChange(pmPhaseKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseFeature);
			}
			if (value != null) {
				if (pmPhaseFeature == null) {
				    pmPhaseFeature = new PmListener(this, pmPhaseKey);
				}
				value.addReferencedBy(pmPhaseFeature);
			} else {
				pmPhaseFeature = null;
			}            
        }
    }
    public PmPhase getPmPhase() {
        return this.pmPhase;
    }
    
    /**
     * Same identity check and listener handover as setPmStatus, keyed by pmDisciplineKey.
     */
    public void setPmDiscipline(PmDiscipline value) {
        if (this.pmDiscipline != value) {
        	PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = value;	
            commitChange();					
            fireChange(pmDisciplineKey, oldValue, value);
            registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineFeature);
			}
			if (value != null) {
				if (pmDisciplineFeature == null) {
				    pmDisciplineFeature = new PmListener(this, pmDisciplineKey);
				}
				value.addReferencedBy(pmDisciplineFeature);
			} else {
				pmDisciplineFeature = null;
			}            
        }
    }
    public PmDiscipline getPmDiscipline() {
        return this.pmDiscipline;
    }
    
    public void setPmAuthor(String value) {
        // Null-safe equality. loadChildren may pass null here when no author was saved.
        if (this.pmAuthor == value
                || (this.pmAuthor != null && this.pmAuthor.equals(value))) { 
        } else {
            String oldValue = this.pmAuthor;
            this.pmAuthor = value;	
            commitChange();					
            fireChange(pmAuthorKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getPmAuthor() {
        return this.pmAuthor;
    }
    public void setPmCreateDateTime(String value) {
        // Null-safe equality. loadChildren may pass null here when no creation time was saved.
        if (this.pmCreateDateTime == value
                || (this.pmCreateDateTime != null && this.pmCreateDateTime.equals(value))) { 
        } else {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = value;	
            commitChange();					
            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) value);
            registerChange();
        }
    }
    public String getPmCreateDateTime() {
        return this.pmCreateDateTime;
    }
    public void setPmLastModified(String value) {
        // Null-safe equality; when the value changes, the change is committed and fired.
        if (this.pmLastModified == value
                || (this.pmLastModified != null && this.pmLastModified.equals(value))) { 
        } else {
            String oldValue = this.pmLastModified;
            this.pmLastModified = value;	
            commitChange();					
            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) value);
        }
    }
    public String getPmLastModified() {
        return this.pmLastModified;
    }
    
    public void setUserID(String value) {
        // Null-safe equality. Only a real change reaches the ElementIdManager call below.
        if (this.userID == value
                || (this.userID != null && this.userID.equals(value))) { 
        } else {
            String oldValue = this.userID;
            this.userID = value;	
            commitChange();					
            fireChange(userIDKey, (Object) oldValue, (Object) value);
            registerChange();
			// Runs after the change has been committed, fired and registered, so the manager sees
			// the new ID.
			ElementIdManager.getInstance().asElement(this);

        }
    }
    public String getUserID() {
        return this.userID;
    }
    public void setUserIDLastNumericValue(int value) {
        // Fires only on a real change. Setting 0 on a fresh element does nothing, because 0 is the
        // initial value.
        if (this.userIDLastNumericValue != value) {
            int oldValue = this.userIDLastNumericValue;
            this.userIDLastNumericValue = value;
            commitChange();
            fireChange(userIDLastNumericValueKey, oldValue, value);
            registerChange();
        }
    }
    public int getUserIDLastNumericValue() {
        return this.userIDLastNumericValue;
    }

}
