/*
 * Abstract model element that holds the properties of a sub-conversation: checklist and tagged
 * value containers, stereotypes, a quality score and reason, documentation in two forms, lists of
 * comments, voices, references and correlation keys, seven Pm values, author and timestamps, a
 * user ID, a diagram ID and a conversation link. Each property has a typed getter and setter, and
 * a string key that the generic dispatch methods (getProperty, set/getElementProperty,
 * set/getCollectionProperty, set/getStringProperty and the rest) route to that setter, falling
 * through to ModelElement for unknown keys. Setters report a real change through commitChange,
 * fireChange and, in most cases, registerChange, in that order. They also move listener
 * registrations from the old value to the new one. buildSaveStateInner writes the non-default
 * values to XML, and loadChildren and loadExtras read them back through the same setters, so a
 * load wires listeners exactly as an edit does.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class SubConversation extends ModelElement {

	/**
	 * Each key constant serves three roles: it names the XML child or attribute in
	 * buildSaveStateInner and the load methods, it is the property name passed to fireChange, and
	 * it selects the branch in every string-keyed dispatch method below.
	 */
	public static final String checkListItemsKey = "checkListItems";
	/**
	 * Checklist container, null until set. It has no lazy getter, so getCheckListItems can return
	 * null, unlike the four list properties and stereotypes.
	 */
	private CheckListItemContainer		checkListItems	= null;
	/**
	 * Created on the first non-null setCheckListItems and set back to null when the container is
	 * cleared. It is registered on the container object itself, not on its elements.
	 */
	private ChangeListener2		checkListItemsListener;

	public static final String stereotypesKey = "stereotypes";
	/**
	 * Created lazily by getOrCreateStereotypes, so getStereotypes never returns null.
	 * buildSaveStateInner and isLocalOnly read this field directly and skip it while it is still
	 * null.
	 */
	private StereotypeList		stereotypes	= null;
	/**
	 * One listener shared by every stereotype in the current list. It is fetched from
	 * getReferenceProperty only when a list with at least one element is installed.
	 */
	private ChangeListener2		stereotypesListener;

	public static final String taggedValuesKey = "taggedValues";
	/**
	 * Tagged value container. It is handled exactly like checkListItems: replaced by identity,
	 * with a TaggedValueListener on the container and no lazy creation.
	 */
	private TaggedValueList		taggedValues	= null;
	private ChangeListener2		taggedValuesListener;

	public static final String qualityScoreKey = "qualityScore";
	/**
	 * -1 means no score. buildSaveStateInner omits the value while it is -1, and getProperty
	 * passes -1 as the descriptor default.
	 */
	private int			qualityScore	= -1;
	public static final String qualityReasonKey = "qualityReason";
	/**
	 * Omitted from the saved XML while null.
	 */
	private String				qualityReason	= null;

	public static final String commentsKey = "comments";
	/**
	 * Created lazily by getOrCreateComments. commentsListener is shared by all comment elements,
	 * and commentsFactory is whatever onChange last stored for commentsKey; it stays null until
	 * then and is handed to the ElementCommand descriptor.
	 */
	private CommentList			comments	= null;
	private ChangeListener2		commentsListener;
	private ElementFactory5		commentsFactory;

	public static final String documentationKey = "documentation";
	/**
	 * Both documentation fields are reported under documentationKey. This one is set through
	 * setStringPropertyB and returned as-is by getRenderedDocumentation whenever it is non-null.
	 */
	private String				documentation	= null;
	/**
	 * Starts as the empty string rather than null. The empty string is the only value
	 * buildSaveStateInner skips, so a null plain text is still written.
	 */
	private String				documentationPlain	= "";

    public static final String voicesKey = "voices";
	/**
	 * Voice list with the same lazy creation, shared element listener and factory arrangement as
	 * comments.
	 */
	private VoiceList			voices	= null;
	private ChangeListener2		voicesListener;
	private ElementFactory5		voicesFactory;

	public static final String referencesKey = "references";
	/**
	 * Reference list with the same lazy creation, shared element listener and factory arrangement
	 * as comments.
	 */
	private ReferenceList			references	= null;
	private ChangeListener2		referencesListener;
	private ElementFactory5		referencesFactory;

	public static final String transitFromKey = "transitFrom";
	/**
	 * The two transit strings are plain attributes. Each is omitted from the XML while null.
	 */
	private String				transitFrom	= null;
	public static final String transitToKey = "transitTo";
	private String				transitTo	= null;

	public static final String pmStatusKey = "pmStatus";
	/**
	 * The seven Pm values are single model nodes. Each setter registers a PmListener on its value.
	 * They are saved as children with flag false and read back in loadExtras, not loadChildren.
	 */
	private PmStatus 			pmStatus = null;
	private ChangeListener2		pmStatusListener;

	public static final String pmDifficultyKey = "pmDifficulty";
	private PmDifficulty 			pmDifficulty = null;
	private ChangeListener2		pmDifficultyListener;
	
    public static final String pmPriorityKey = "pmPriority";
    private PmPriority             pmPriority = null;
    private ChangeListener2        pmPriorityListener;

    public static final String pmVersionKey = "pmVersion";
    private PmVersion              pmVersion = null;
    private ChangeListener2        pmVersionListener;

    public static final String pmIterationKey = "pmIteration";
    private PmIteration            pmIteration = null;
    private ChangeListener2        pmIterationListener;

    public static final String pmPhaseKey = "pmPhase";
    private PmPhase                pmPhase = null;
    private ChangeListener2        pmPhaseListener;

    public static final String pmDisciplineKey = "pmDiscipline";
    private PmDiscipline           pmDiscipline = null;
    private ChangeListener2        pmDisciplineListener;

	public static final String pmAuthorKey = "pmAuthor";
	/**
	 * These initializers run for every new instance, so each element starts with the provider's
	 * current default author and creation time. buildSaveStateInner writes both without a null
	 * check.
	 */
	private String             pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";
	private String             pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public static final String pmLastModifiedKey = "pmLastModified";
	/**
	 * Null until set, and omitted from the XML while null.
	 */
	private String             pmLastModified = null;

	public static final String userIDKey = "userID";
	/**
	 * The user ID is a string attribute; changing it also triggers an ElementIdManager refresh in
	 * setUserID.
	 */
	private String				userID = null;
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	/**
	 * 0 is the unset value: buildSaveStateInner omits it, and getProperty passes 0 as the
	 * descriptor default.
	 */
	private int					userIDLastNumericValue = 0;

	public static final String diagramIdKey = "diagramId";
	private String                diagramId = null;
	
	public static final String conversationLinkKey = "conversationLink";
    /**
     * A single linked node. Its setter registers a PmListener on it, and it is saved and loaded
     * like the Pm values.
     */
    private ModelElement35 conversationLink = null;
    private ChangeListener2 conversationLinkListener;


    public static final String correlationKeysKey = "correlationKeys";
    /**
     * Correlation key list with the same lazy creation, shared element listener and factory
     * arrangement as comments.
     */
    private CorrelationKeyContainer        correlationKeys = null;
    private ChangeListener2        correlationKeysListener;
    private ElementFactory5        correlationKeysFactory;

	/**
	 * Hands the element type to ModelElement, then replaces the name through setName with a fixed
	 * default. Subclasses or a later load can overwrite that name.
	 */
	public SubConversation(ElementType context) {
		super(context);
		setName("Sub-conversation");
	}

	/**
	 * Does nothing when the same reference is passed; the comparison is identity, not equals. The
	 * new value is stored and the change reported before the listener is moved, so the old
	 * container still carries the listener while fireChange runs. The TaggedValueListener is
	 * created once and reused across containers until the value becomes null. Passing null clears
	 * both the field and the listener.
	 */
	public void setCheckListItems(CheckListItemContainer value) {
		if (checkListItems != value) {
			CheckListItemContainer _oldCheckListItems = checkListItems;
			checkListItems = value;
			commitChange();
			fireChange(checkListItemsKey, _oldCheckListItems, value);
			registerChange();
			if (_oldCheckListItems != null) {
				_oldCheckListItems.removeReferencedBy(checkListItemsListener);
			}
			if (value != null) {
				if (checkListItemsListener == null) {
					checkListItemsListener = new TaggedValueListener(this, checkListItemsKey);
				}
				value.addReferencedBy(checkListItemsListener);
				// Only a container that reports a direct repository is tracked (with false) and
				// has that repository set again; otherwise this step is skipped.
				ChangeTracker _tracker = value.getDirectRepository();
				if (_tracker != null) {
					_tracker.track(value, false);
					value.setRepository(_tracker);
				}
			} else {
				checkListItemsListener = null;
			}
		}
	}

	public CheckListItemContainer getCheckListItems() {
		return checkListItems;
	}

	/**
	 * Builds a new descriptor on every call from literal labels, flags and element type names.
	 * Three kinds of default are passed: -1 for quality score and 0 for the last numeric value,
	 * which match the values buildSaveStateInner omits, and the provider defaults for author and
	 * creation time. Unknown keys go to ModelElement.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if (checkListItemsKey.equals(key)) {
			return new TaggedValuesDescriptor(this, checkListItemsKey, "Check List Items", true, new String[] {"CheckListItemContainer"}, false);
		} else if (stereotypesKey.equals(key)) {
			// Because getOrCreateStereotypes(true) is called, merely requesting this descriptor
			// installs an empty stereotype list if none exists. It does so without any
			// commitChange or fireChange.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
		} else if (taggedValuesKey.equals(key)) {
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
		} else if (qualityScoreKey.equals(key)) {
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		} else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		} else if (commentsKey.equals(key)) {
			// commentsFactory is null until onChange stores one for commentsKey. The voices,
			// references and correlation keys descriptors below depend on onChange in the same
			// way.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsFactory);
		} else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		} else if (voicesKey.equals(key)) {
            return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesFactory);
		} else if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesFactory);
		} else if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		} else if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		} else if (pmStatusKey.equals(key)) {
			return new EnumPropertyDescriptor(this,pmStatusKey,"Pm Status",true,new String[]{"PMStatus"});
		} else if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(this,pmDifficultyKey,"Pm Difficulty",true,new String[]{"PMDifficulty"});
		} else if (pmPriorityKey.equals(key)) {
	        return new EnumPropertyDescriptor(this,pmPriorityKey,"Pm Priority",true,new String[]{"PMPriority"});
	    } else if (pmVersionKey.equals(key)) {
	        return new EnumPropertyDescriptor(this,pmVersionKey,"Pm Version",true,new String[]{"PMVersion"});
	    } else if (pmIterationKey.equals(key)) {
	        return new EnumPropertyDescriptor(this,pmIterationKey,"Pm Iteration",true,new String[]{"PMIteration"});
	    } else if (pmPhaseKey.equals(key)) {
	        return new EnumPropertyDescriptor(this,pmPhaseKey,"Pm Phase",true,new String[]{"PMPhase"});
	    } else if (pmDisciplineKey.equals(key)) {
	        return new EnumPropertyDescriptor(this,pmDisciplineKey,"Pm Discipline",true,new String[]{"PMDiscipline"});
		} else if (pmAuthorKey.equals(key)) {
			return new StringProperty(this,pmAuthorKey,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor()); 
		} else if (pmCreateDateTimeKey.equals(key)) {
			return new StringProperty(this,pmCreateDateTimeKey,"Pm Create Date Time",true,DefaultsProvider.getInstance().getCreateDateTime()); 
		} else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this,pmLastModifiedKey,"Pm Last Modified",true,null); 
		} else if (userIDKey.equals(key)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		} else if (userIDLastNumericValueKey.equals(key)) {
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		} else if (diagramIdKey.equals(key)) {
			return new StringProperty(this, diagramIdKey, "Diagram Id", true, null);
		} else if (conversationLinkKey.equals(key)) {
            return new EnumPropertyDescriptor(this, conversationLinkKey, "Conversation Link", true, new String[] {"ConversationLink"});
        } else if (correlationKeysKey.equals(key)) {
            return new ElementCommand(this, correlationKeysKey, "Correlation Keys", true, new String[] {"BPCorrelationKey"}, correlationKeysFactory);
		} else {
			return super.getProperty(key);
		}
	}

	/**
	 * Creates one listener per collection key on first request and caches it in its field, so
	 * repeated calls return the same instance. Stereotypes get a StereotypeListener and the four
	 * lists a CollectionListener. Checklist, tagged values and all other keys go to ModelElement.
	 * The collection setters call this method when a non-empty list arrives and no listener exists
	 * yet.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String property) {
		if (stereotypesKey.equals(property)) {
			if (stereotypesListener == null) {
				stereotypesListener = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypesListener;
		} else if (commentsKey.equals(property)) {
			if (commentsListener == null) {
				commentsListener = new CollectionListener(this, commentsKey);
			}
			return commentsListener;
		} else if (voicesKey.equals(property)) {
            if (voicesListener == null) {
                voicesListener = new CollectionListener(this, voicesKey);
            }
            return voicesListener;
		} else if (referencesKey.equals(property)) {
			if (referencesListener == null) {
				referencesListener = new CollectionListener(this, referencesKey);
			}
			return referencesListener;
		} else if (correlationKeysKey.equals(property)) {
            if (correlationKeysListener == null) {
                correlationKeysListener = new CollectionListener(this, correlationKeysKey);
            }
            return correlationKeysListener;
		} else {
			return super.getReferenceProperty(property);
		}

	}

	/**
	 * Starts from the superclass element and appends one entry per property that differs from its
	 * unset value. Skipped values are null objects, a quality score of -1, a last numeric value of
	 * 0 and an empty plain documentation. The last writeChild argument is true for the containers
	 * that loadChildren reads back, and false for stereotypes, Pm values and the link, which
	 * loadExtras reads. Fields are read directly, so saving never creates a lazy list.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement _result = super.buildSaveStateInner(context);
		if (checkListItems != null) {
			ModelElement.writeChild(_result, context, checkListItemsKey, checkListItems, true);
		}
		if (stereotypes != null) {
			ModelElement.writeChild(_result, context, stereotypesKey, stereotypes, false);
		}
		if (taggedValues != null) {
			ModelElement.writeChild(_result, context, taggedValuesKey, taggedValues, true);
		}
		if (qualityScore != -1) {
			ModelElement.writeInt(_result, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null) {
			ModelElement.writeString(_result, qualityReasonKey, qualityReason);
		}
		if (comments != null) {
			ModelElement.writeChild(_result, context, commentsKey, comments, true);
		}
		if (documentation != null) {
			ModelElement.writeString(_result, documentationKey, documentation);
		}
		// Saved under documentationKey plus the suffix "_plain", matching the key loadChildren
		// reads. For example, "" is skipped, while "Notes" and null are both written.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			ModelElement.writeString(_result, documentationKey+"_plain", documentationPlain);
		}
        if (voices != null) {
            ModelElement.writeChild(_result, context, voicesKey, voices, true);
        }
		if (references != null) {
			ModelElement.writeChild(_result, context, referencesKey, references, true);
		}
		if (transitFrom != null) {
			ModelElement.writeString(_result, transitFromKey, transitFrom);
		}
		if (transitTo != null) {
			ModelElement.writeString(_result, transitToKey, transitTo);
		}
		if (pmStatus != null) {
			writeChild(_result,context,pmStatusKey,pmStatus,false);
		}
		if (pmDifficulty != null) {
			writeChild(_result,context,pmDifficultyKey,pmDifficulty,false);
		}
        if (pmPriority != null) {
            writeChild(_result,context,pmPriorityKey,pmPriority,false);
        }
        if (pmVersion != null) {
            writeChild(_result,context,pmVersionKey,pmVersion,false);
        }
        if (pmIteration != null) {
            writeChild(_result,context,pmIterationKey,pmIteration,false);
        }
        if (pmPhase != null) {
            writeChild(_result,context,pmPhaseKey,pmPhase,false);
        }
        if (pmDiscipline != null) {
            writeChild(_result,context,pmDisciplineKey,pmDiscipline,false);
        }
		// Written unconditionally, unlike every other string property in this method.
		ModelElement.writeString(_result,pmAuthorKey,pmAuthor);
		ModelElement.writeString(_result,pmCreateDateTimeKey,pmCreateDateTime);
		if (pmLastModified != null) {
			ModelElement.writeString(_result,pmLastModifiedKey,pmLastModified);
		}

		if (userID != null) {
			ModelElement.writeString(_result, userIDKey, userID);
		}
		if (userIDLastNumericValue != 0) {
			ModelElement.writeInt(_result, userIDLastNumericValueKey, userIDLastNumericValue);
		}
		if (diagramId != null) {
            ModelElement.writeString(_result, diagramIdKey, diagramId);
        }
		if (conversationLink != null) {
            ModelElement.writeChild(_result, context, conversationLinkKey, conversationLink, false);
        }
		if (correlationKeys != null) {
            ModelElement.writeChild(_result, context, correlationKeysKey, correlationKeys, true);
        }
		return _result;

	}

	/**
	 * Reads owned children and scalar attributes after the superclass has loaded, always through
	 * the public setters, so listeners, tracking and change reporting happen as for an edit. For
	 * checklist and tagged values, a null read result leaves the current container in place.
	 * Scalar reads pass the current field as their fallback value.
	 */
	@Override
	protected void loadChildren(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {

		super.loadChildren(source, context, options);

		CheckListItemContainer _checkListItems = (CheckListItemContainer) readChild(source, context, checkListItemsKey, checkListItems, true, options);
		if (_checkListItems != null) {
			setCheckListItems(_checkListItems);
		}
		TaggedValueList _taggedValues = (TaggedValueList) readChild(source, context, taggedValuesKey, taggedValues, true, options);
		if (_taggedValues != null) {
			setTaggedValues(_taggedValues);
		}
		setQualityScore(readInt(source, qualityScoreKey, qualityScore));
		setQualityReason(readString(source, qualityReasonKey, qualityReason));
		// A null result clears the list. Otherwise the setter first installs an empty list, so its
		// per-element listener and tracker loop runs zero times. The read items are then added
		// through the field, which now refers to that attached list. Voices, references and
		// correlation keys below follow the same steps.
		ModelNode2[] _comments = readChildren(source, context, commentsKey, (ModelNode2[]) null, true, options);
		if (_comments == null) {
			setComments((CommentList) null);
		} else {
			int _size = _comments.length;
			setComments(new CommentList());
			for (int _i = 0; _i < _size; _i++) {
				comments.add(_comments[_i]);
			}
		}
		setDocumentation(readString(source, documentationKey, documentation));
		// The plain text is read from the "_plain" suffixed key, matching how buildSaveStateInner
		// wrote it.
		setDocumentationPlain(readString(source, documentationKey+"_plain", documentationPlain));

        ModelNode2[] _voices = readChildren(source, context, voicesKey, (ModelNode2[]) null, true, options);
        if (_voices == null) {
            setVoices((VoiceList) null);
        } else {
            int _size = _voices.length;
            setVoices(new VoiceList());
            for (int _i = 0; _i < _size; _i++) {
                voices.add(_voices[_i]);
            }
        }

		ModelNode2[] _references = readChildren(source, context, referencesKey, (ModelNode2[]) null, true, options);
		if (_references == null) {
			setReferences((ReferenceList) null);
		} else {
			int _size = _references.length;
			setReferences(new ReferenceList());
			for (int _i = 0; _i < _size; _i++) {
				references.add(_references[_i]);
			}
		}

		setTransitFrom(readString(source, transitFromKey, transitFrom));
		setTransitTo(readString(source, transitToKey, transitTo));
		// Unlike the other string reads, these two pass null as the fallback instead of the
		// current field. Whatever readString yields for a missing key therefore replaces the
		// defaults taken at construction.
		setPmAuthor(readString(source, pmAuthorKey,(String)null));
		setPmCreateDateTime(readString(source, pmCreateDateTimeKey,(String)null));
		setPmLastModified(readString(source, pmLastModifiedKey,pmLastModified));
		setUserID(readString(source, userIDKey, userID));
		// Falls back to the current value, which is 0 unless already set, matching the omission
		// rule in buildSaveStateInner.
		setUserIDLastNumericValue(readInt(source, userIDLastNumericValueKey, userIDLastNumericValue));
		setDiagramId(readString(source, diagramIdKey, diagramId));

		ModelNode2[] _correlationKeys = readChildren(source, context, correlationKeysKey, (ModelNode2[]) null, true, options);
        if (_correlationKeys == null) {
            setCorrelationKeys((CorrelationKeyContainer) null);
        } else {
            int _size = _correlationKeys.length;
            setCorrelationKeys(new CorrelationKeyContainer());
            for (int _i = 0; _i < _size; _i++) {
                correlationKeys.add(_correlationKeys[_i]);
            }
        }
	}

	/**
	 * Reads the values that were saved with flag false: stereotypes, the seven Pm values and the
	 * conversation link. Stereotypes are rebuilt as a new StereotypeListImpl bound to this
	 * element, or cleared when the read yields null. Each Pm value and the link is set only for a
	 * non-null read result, so a null result keeps the existing value.
	 */
	@Override
	protected void loadExtras(XmlElement source, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(source, context, options);
		ModelNode2[] _stereotypes = readChildren(source, context, stereotypesKey, (ModelNode2[]) null, false, options);
		if (_stereotypes == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int _size = _stereotypes.length;
			// The new list is installed empty first, so setStereotypes does not yet fetch a
			// listener. The elements are added afterwards through the field.
			setStereotypes(new StereotypeListImpl(this));
			for (int _i = 0; _i < _size; _i++) {
				stereotypes.add(_stereotypes[_i]);
			}
		}
		PmStatus _pmStatus = (PmStatus)readChild(source,context,pmStatusKey,pmStatus,false,options);
		if (_pmStatus != null) {
			setPmStatus(_pmStatus);
		}

		PmDifficulty _pmDifficulty = (PmDifficulty)readChild(source,context,pmDifficultyKey,pmDifficulty,false,options);
		if (_pmDifficulty != null) {
			setPmDifficulty(_pmDifficulty);
		}

        PmPriority _pmPriority = (PmPriority)readChild(source,context,pmPriorityKey,pmPriority,false,options);
        if (_pmPriority != null) {
            setPmPriority(_pmPriority);
        }

        PmVersion _pmVersion = (PmVersion)readChild(source,context,pmVersionKey,pmVersion,false,options);
        if (_pmVersion != null) {
            setPmVersion(_pmVersion);
        }

        PmIteration _pmIteration = (PmIteration)readChild(source,context,pmIterationKey,pmIteration,false,options);
        if (_pmIteration != null) {
            setPmIteration(_pmIteration);
        }

        PmPhase _pmPhase = (PmPhase)readChild(source,context,pmPhaseKey,pmPhase,false,options);
        if (_pmPhase != null) {
            setPmPhase(_pmPhase);
        }

        PmDiscipline _pmDiscipline = (PmDiscipline)readChild(source,context,pmDisciplineKey,pmDiscipline,false,options);
        if (_pmDiscipline != null) {
            setPmDiscipline(_pmDiscipline);
        }

        ModelElement35 _conversationLink = (ModelElement35) readChild(source, context, conversationLinkKey, conversationLink, false, options);
        if (_conversationLink != null) {
            setConversationLink(_conversationLink);
        }
	}

	/**
	 * Routes single-node keys to their typed setters and returns true when this class handled the
	 * key. The casts are unchecked until runtime, so a node of the wrong class raises
	 * ClassCastException, while null passes through and clears the property. Lists and stereotypes
	 * are not handled here; they go through setCollectionProperty.
	 */
	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {
		if (checkListItemsKey.equals(property)) {
			setCheckListItems((CheckListItemContainer) value);
			return true;
		} else if (taggedValuesKey.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else  if (pmStatusKey.equals(property)) {
			this.setPmStatus((PmStatus)value);
			return true;
		} else  if (pmDifficultyKey.equals(property)) {
			this.setPmDifficulty((PmDifficulty)value);
			return true;
		} else  if (pmPriorityKey.equals(property)) {
            this.setPmPriority((PmPriority)value);
            return true;
        } else  if (pmVersionKey.equals(property)) {
            this.setPmVersion((PmVersion)value);
            return true;
        } else  if (pmIterationKey.equals(property)) {
            this.setPmIteration((PmIteration)value);
            return true;
        } else  if (pmPhaseKey.equals(property)) {
            this.setPmPhase((PmPhase)value);
            return true;
        } else  if (pmDisciplineKey.equals(property)) {
            this.setPmDiscipline((PmDiscipline)value);
            return true;
        } else if(conversationLinkKey.equals(property)){
            this.setConversationLink((ModelElement35) value);
            return true;
		} else {
			return super.setElementProperty(property, value);
		}
	}

	/**
	 * Mirror of setElementProperty. Values are returned as stored, so any of them can be null;
	 * unlike the list getters, nothing is created here.
	 */
	@Override
	public ModelNode2 getElementProperty(String property) {
		if (checkListItemsKey.equals(property)) {
			return getCheckListItems();
		} else if (taggedValuesKey.equals(property)) {
			return getTaggedValues();
		} else  if (pmStatusKey.equals(property)) {
			return this.getPmStatus();
		} else  if (pmDifficultyKey.equals(property)) {
			return this.getPmDifficulty();
		} else  if (pmPriorityKey.equals(property)) {
            return this.getPmPriority();
        } else  if (pmVersionKey.equals(property)) {
            return this.getPmVersion();
        } else  if (pmIterationKey.equals(property)) {
            return this.getPmIteration();
        } else  if (pmPhaseKey.equals(property)) {
            return this.getPmPhase();
        } else  if (pmDisciplineKey.equals(property)) {
            return this.getPmDiscipline();
		} else if(conversationLinkKey.equals(property)){
            return getConversationLink();
		} else {
			return super.getElementProperty(property);
		}
	}

	/**
	 * For the two container keys, adding means replacing: the given node becomes the whole
	 * container, exactly as in setElementProperty. Every other key, including the Pm values, goes
	 * to ModelElement.
	 */
	@Override
	public boolean addElementProperty(String property, ModelNode2 value) {
		if (checkListItemsKey.equals(property)) {
			setCheckListItems((CheckListItemContainer) value);
			return true;
		} else if (taggedValuesKey.equals(property)) {
			setTaggedValues((TaggedValueList) value);
			return true;
		} else {
			return super.addElementProperty(property, value);
		}
	}

	/**
	 * Returns the stored checklist or tagged value container, possibly null. Every other reference
	 * key is delegated to the superclass.
	 */
	@Override
	public ModelNode2 getElementRef(String property) {
		if (checkListItemsKey.equals(property)) {
			return getCheckListItems();
		} else if (taggedValuesKey.equals(property)) {
			return getTaggedValues();
		} else {
			return super.getElementRef(property);
		}
	}

	/**
	 * Returns true as soon as any item in correlation keys, references, voices or comments, or the
	 * tagged value or checklist container itself, reports isOwnedByDiagram. Only when none does is
	 * ModelElement asked. Fields are read directly, so null lists are skipped rather than created.
	 * Stereotypes, Pm values and the conversation link are not consulted. Each list item is cast
	 * to ModelElement35, so an item of another class raises ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (correlationKeys != null) {
            for (Iterator i = correlationKeys.iterator(); i.hasNext();) {
                ModelElement35 _correlationKey = (ModelElement35)i.next();
                if (_correlationKey.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				ModelElement35 _reference = (ModelElement35) i.next();
				if (_reference.isOwnedByDiagram()) {
					return true;
				}
			}
		}

        if (voices != null) {
            for (Iterator i = voices.iterator(); i.hasNext();) {
                ModelElement35 _voice = (ModelElement35) i.next();
                if (_voice.isOwnedByDiagram()) {
                    return true;
                }
            }
        }
		if (comments != null) {
			for (Iterator i = comments.iterator(); i.hasNext();) {
				ModelElement35 _comment = (ModelElement35) i.next();
				if (_comment.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram()) {
			return true;
		}
		if (checkListItems != null && checkListItems.isOwnedByDiagram()) {
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Wraps the incoming reference in a new typed list and installs it through the firing setter,
	 * so the old list is released. For the four lists, a null value clears the property. For
	 * stereotypes the wrapper is built even from null, so this path never sets stereotypes to
	 * null.
	 */
	@Override
	public boolean setCollectionProperty(String property, ElementReference value) {
		if (stereotypesKey.equals(property)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		} else if (commentsKey.equals(property)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(property)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(property)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if (correlationKeysKey.equals(property)) {
            setCorrelationKeys((value == null) ? null : new CorrelationKeyContainer((ElementList3) value));
            return true;
		} else {
			return super.setCollectionProperty(property, value);
		}
	}

	/**
	 * Uses the lazy getters, so each list key returns a list and creates an empty one without a
	 * change event if none exists yet.
	 */
	@Override
	public ElementReference getCollectionProperty(String property) {
		if (stereotypesKey.equals(property)) {
			return getStereotypes();
		} else if (commentsKey.equals(property)) {
			return getComments();
		} else if (voicesKey.equals(property)) {
            return getVoices();
		} else if (referencesKey.equals(property)) {
			return getReferences();
		} else if (correlationKeysKey.equals(property)) {
            return getCorrelationKeys();
		} else {
			return super.getCollectionProperty(property);
		}
	}

	/**
	 * Handles the two int properties; any other key goes to the superclass. Both setters ignore a
	 * value equal to the current one.
	 */
	@Override
	public boolean setIntProperty(String property, int value) {
		if (qualityScoreKey.equals(property)) {
			setQualityScore(value);
			return true;
		} else if (userIDLastNumericValueKey.equals(property)) {
			setUserIDLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(property, value);
		}
	}

	/**
	 * Returns the raw ints, including -1 for an unset quality score and 0 for an unset last
	 * numeric value.
	 */
	@Override
	public int getIntProperty(String property) {
		if (qualityScoreKey.equals(property)) {
			return getQualityScore();
		} else if (userIDLastNumericValueKey.equals(property)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(property);
		}
	}

	/**
	 * Returns the text form of each simple property. Ints go through String.valueOf, so an unset
	 * quality score reads as "-1". The documentation key yields the plain text, not the value set
	 * by setStringPropertyB; getStringPropertyFlag gives the rendered form.
	 */
	@Override
	public String getPropertyValue(String property) {
		if (qualityScoreKey.equals(property)) {
			return String.valueOf(getQualityScore());
		} else if (qualityReasonKey.equals(property)) {
			return getQualityReason();
		} else if (documentationKey.equals(property)) {
			return getDocumentationPlain();
		} else if (transitFromKey.equals(property)) {
			return getTransitFrom();
		} else if (transitToKey.equals(property)) {
			return getTransitTo();
		} else  if (pmAuthorKey.equals(property)) {
			return this.getPmAuthor();
		} else  if (pmCreateDateTimeKey.equals(property)) {
			return this.getPmCreateDateTime();
		} else  if (pmLastModifiedKey.equals(property)) {
			return this.getPmLastModified();
		} else if (userIDKey.equals(property)) {
			return getUserID();
		} else if (userIDLastNumericValueKey.equals(property)) {
			return String.valueOf(getUserIDLastNumericValue());
		} else if (diagramIdKey.equals(property)) {
			return getDiagramId();
		} else {
			return super.getPropertyValue(property);
		}
	}

	/**
	 * The documentation key sets the plain form here; setStringPropertyB sets the other form.
	 * Author and creation time can be replaced, including with null, which buildSaveStateInner
	 * will then write.
	 */
	@Override
	public boolean setStringProperty(String property, String value) {
		if (qualityReasonKey.equals(property)) {
			setQualityReason(value);
			return true;
		} else if (documentationKey.equals(property)) {
			setDocumentationPlain(value);
			return true;
		} else if (transitFromKey.equals(property)) {
			setTransitFrom(value);
			return true;
		} else if (transitToKey.equals(property)) {
			setTransitTo(value);
			return true;
		} else  if (pmAuthorKey.equals(property)) {
			this.setPmAuthor(value);
			return true;
		} else  if (pmCreateDateTimeKey.equals(property)) {
			this.setPmCreateDateTime(value);
			return true;
		} else  if (pmLastModifiedKey.equals(property)) {
			this.setPmLastModified(value);
			return true;
		} else if (userIDKey.equals(property)) {
			setUserID(value);
			return true;
		} else if (diagramIdKey.equals(property)) {
		    setDiagramId(value);
		    return true;
		} else {
			return super.setStringProperty(property, value);
		}
	}
	
	/**
	 * Same replacement behaviour as setCollectionProperty for the four lists. Stereotypes are not
	 * handled here and fall through to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String property, ElementReference value) {
		if (commentsKey.equals(property)) {
			setComments((value == null) ? null : new CommentList((ElementList3) value));
			return true;
		} else if (voicesKey.equals(property)) {
			setVoices((value == null) ? null : new VoiceList((ElementList3) value));
			return true;
		} else if (referencesKey.equals(property)) {
			setReferences((value == null) ? null : new ReferenceList((ElementList3) value));
			return true;
		} else if (correlationKeysKey.equals(property)) {
            setCorrelationKeys((value == null) ? null : new CorrelationKeyContainer((ElementList3) value));
            return true;
		} else {
			return super.addCollectionProperty(property, value);
		}
	}
	
	/**
	 * Returns the four lists through their lazy getters, so the result is never null for these
	 * keys.
	 */
	@Override
	public ElementReference getListProperty(String property) {
        if (commentsKey.equals(property)) {
            return getComments();
        } else if (voicesKey.equals(property)) {
            return getVoices();
        } else if (referencesKey.equals(property)) {
            return getReferences();
        } else if (correlationKeysKey.equals(property)) {
            return getCorrelationKeys();
        } else {
            return super.getListProperty(property);
        }
    }
	
	/**
	 * Stores the factory for each list key. getProperty hands it to the ElementCommand descriptor,
	 * and a later call for the same key overwrites it.
	 */
	@Override
	public void onChange(String property, ElementFactory5 factory) {
		if (commentsKey.equals(property)) {
			commentsFactory = factory;
		} else if (voicesKey.equals(property)) {
            voicesFactory = factory;
		} else if (referencesKey.equals(property)) {
			referencesFactory = factory;
		} else if (correlationKeysKey.equals(property)) {
            correlationKeysFactory = factory;
		} else {
			super.onChange(property, factory);
		}
	}
	/**
	 * The only route in this class's dispatch methods to setDocumentation; setStringProperty
	 * writes the plain form instead.
	 */
	@Override
	public boolean setStringPropertyB(String property, String value) {
		if (documentationKey.equals(property)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(property, value);
		}
	}
	/**
	 * The flag is passed through as textView. True converts plain text with TextUtils.toHtml when
	 * no documentation is set; false returns the plain text unchanged.
	 */
	@Override
	public String getStringPropertyFlag(String property, boolean flag) {
		if (documentationKey.equals(property)) {
			return getRenderedDocumentation(flag);
		} else {
			return super.getStringPropertyFlag(property, flag);
		}
	}
	/**
	 * Convenience form that always reports the change.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Never returns null: the first call installs an empty list without a change event.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Detaches the shared listener from every element of the old list and releases that list, then
	 * registers the listener on every element of the new one and attaches the new list with flag
	 * false. Unlike the other list setters, stereotype elements get no repository tracking. The
	 * change is reported only when fireEvent is true, which lets getOrCreateStereotypes install a
	 * list quietly.
	 */
	public void setStereotypes(StereotypeList value, boolean fireEvent) {
		StereotypeList _old = stereotypes;
		stereotypes = value;
		if (_old != null) {
			if (stereotypesListener != null) {
				ModelNode2[] _elements = _old.getElements();
				// getElements may return null, which is treated as an empty array.
				int _count = (_elements == null) ? 0 : _elements.length;
				for (int _i = 0; _i < _count; _i++) {
					_elements[_i].removeReferencedBy(stereotypesListener);
				}
			}
			_old.release();
		}
		if (value != null) {
			ModelNode2[] _elements = value.getElements();
			int _count = (_elements == null) ? 0 : _elements.length;
			// The listener is fetched only for a non-empty list. An empty list leaves it null,
			// which is why the removal step above checks for null first.
			if (_count > 0 && stereotypesListener == null) {
				stereotypesListener = getReferenceProperty(stereotypesKey);
			}
			for (int _i = 0; _i < _count; _i++) {
				_elements[_i].addReferencedBy(stereotypesListener);
			}
			value.attach(this, stereotypesKey, false);
		} else {
			// Clearing the field means the next non-empty list makes getReferenceProperty create a
			// new StereotypeListener rather than reuse the old one.
			stereotypesListener = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(stereotypesKey, _old, value);
			registerChange();
		}
	}

	/**
	 * With create true and no list yet, installs an empty StereotypeListImpl through
	 * setStereotypes with fireEvent false, so commitChange, fireChange and registerChange are not
	 * called. With create false it returns the field, possibly null.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && stereotypes == null) {
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Same steps as setCheckListItems: identity check, store, report, then move the
	 * TaggedValueListener and track the container if it has a direct repository.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (taggedValues != value) {
			TaggedValueList _oldTaggedValues = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(taggedValuesKey, _oldTaggedValues, value);
			registerChange();
			if (_oldTaggedValues != null) {
				_oldTaggedValues.removeReferencedBy(taggedValuesListener);
			}
			if (value != null) {
				if (taggedValuesListener == null) {
					taggedValuesListener = new TaggedValueListener(this, taggedValuesKey);
				}
				value.addReferencedBy(taggedValuesListener);
				ChangeTracker _tracker = value.getDirectRepository();
				if (_tracker != null) {
					_tracker.track(value, false);
					value.setRepository(_tracker);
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
	 * Plain int comparison; reported with fireIntChange instead of fireChange. Example: setting -1
	 * on a new element does nothing, and setting 80 reports a change from -1 to 80.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int _oldQualityScore = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(qualityScoreKey, _oldQualityScore, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Null-safe inequality test. The same reference or an equal string does nothing, while null to
	 * "x" or "x" to null both proceed. Example: old "a", new "a" as a different object: the first
	 * test passes, equals is true, so no change is reported. The other string setters use the same
	 * guard.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
			String _oldQualityReason = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(qualityReasonKey, (Object) _oldQualityReason, (Object) value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Convenience form that always reports the change.
	 */
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	/**
	 * Never returns null: the first call installs an empty CommentList without a change event.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Releases the old list after removing the shared listener from its elements, then registers
	 * the listener on each new element and, where an element has a direct repository, tracks it.
	 * The new list is attached with flag true. The change is reported last and only when fireEvent
	 * is true. There is no equality check, so the whole sequence runs on every call.
	 */
	public void setComments(CommentList value, boolean fireEvent) {
		CommentList _old = comments;
		comments = value;
		if (_old != null) {
			if (commentsListener != null) {
				ModelNode2[] _elements = _old.getElements();
				int _count = (_elements == null) ? 0 : _elements.length;
				for (int _i = 0; _i < _count; _i++) {
					_elements[_i].removeReferencedBy(commentsListener);
				}
			}
			_old.release();
		}
		if (value != null) {
			ModelNode2[] _elements = value.getElements();
			int _count = (_elements == null) ? 0 : _elements.length;
			if (_count > 0 && commentsListener == null) {
				commentsListener = getReferenceProperty(commentsKey);
			}
			for (int _i = 0; _i < _count; _i++) {
				_elements[_i].addReferencedBy(commentsListener);
				// The element's model views are captured before track and setRepository and
				// restored in finally: whatever views are present afterwards are cleared, and the
				// captured ones are re-added in their original order. The restore also runs when
				// track or setRepository throws. Elements without a direct repository skip this
				// entirely.
				ChangeTracker _tracker = _elements[_i].getDirectRepository();
				if (_tracker != null) {
					Subscription[] _swap = null;
					try {
						_swap = _elements[_i].getModelViewArray();
						_tracker.track(_elements[_i], false);
						_elements[_i].setRepository(_tracker);
					} finally {
						if (_swap != null) {
							_elements[_i].clearViewsNoCheck();
							for (int _j = 0; _j < _swap.length; _j++) {
								_elements[_i].addModelView(_swap[_j]);
							}
						}
					}
				}
			}
			// Comments, voices, references and correlation keys are attached with flag true;
			// stereotypes use false.
			value.attach(this, commentsKey, true);
		} else {
			commentsListener = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(commentsKey, _old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event, the same pattern as getOrCreateStereotypes.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Reports under documentationKey, then fires a boolean htmlDocumentation event from false to
	 * true. setDocumentationPlain fires the same pair of events, so a listener cannot tell from
	 * the key alone which form changed.
	 */
	public void setDocumentation(String value) {
		if (documentation != value && (documentation == null || !documentation.equals(value))) {
			String _oldDocumentation = documentation;
			documentation = value;
			commitChange();
			fireChange(documentationKey, (Object) _oldDocumentation, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getRenderedDocumentation() {
		return getRenderedDocumentation(true);
	}

	/**
	 * documentation takes priority whenever it is non-null. Example: documentation null and plain
	 * "Hi": true returns TextUtils.toHtml("Hi"), false returns "Hi". With documentation set, both
	 * flags return it unchanged.
	 */
	public String getRenderedDocumentation(boolean textView) {
		if (documentation != null) {
			return documentation;
		} else {
			if (textView) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}
	}

	/**
	 * Uses the same null-safe guard and the same two events as setDocumentation, but writes only
	 * the plain field.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
			String _oldDocumentation = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(documentationKey, (Object) _oldDocumentation, (Object) value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

    /**
     * Convenience form that always reports the change.
     */
    public void setVoices(VoiceList value) {
        setVoices(value, true);
    }

    /**
     * Never returns null: the first call installs an empty VoiceList without a change event.
     */
    public VoiceList getVoices() {
        return getOrCreateVoices(true);
    }

    /**
     * Same sequence as setComments, with voicesListener and voicesKey: detach and release the old
     * list, register, track and restore views for each new element, attach with flag true, and
     * report only when fireEvent is true.
     */
    public void setVoices(VoiceList value, boolean fireEvent) {
        VoiceList _old = voices;
        voices = value;
        if (_old != null) {
            if (voicesListener != null) {
                ModelNode2[] _elements = _old.getElements();
                int _count = (_elements == null) ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++) {
                    _elements[_i].removeReferencedBy(voicesListener);
                }
            }
            _old.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int _count = (_elements == null) ? 0 : _elements.length;
            if (_count > 0 && voicesListener == null) {
                voicesListener = getReferenceProperty(voicesKey);
            }
            for (int _i = 0; _i < _count; _i++) {
                _elements[_i].addReferencedBy(voicesListener);
                ChangeTracker _tracker = _elements[_i].getDirectRepository();
                if (_tracker != null) {
                    Subscription[] _swap = null;
                    try {
                        _swap = _elements[_i].getModelViewArray();
                        _tracker.track(_elements[_i], false);
                        _elements[_i].setRepository(_tracker);
                    } finally {
                        if (_swap != null) {
                            _elements[_i].clearViewsNoCheck();
                            for (int _j = 0; _j < _swap.length; _j++) {
                                _elements[_i].addModelView(_swap[_j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, voicesKey, true);
        } else {
            voicesListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(voicesKey, _old, value);
            registerChange();
        }
    }

    /**
     * Lazy creation without a change event.
     */
    protected VoiceList getOrCreateVoices(boolean create) {
        if (create && voices == null) {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }

	/**
	 * Convenience form that always reports the change.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	/**
	 * Never returns null: the first call installs an empty ReferenceList without a change event.
	 */
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same sequence as setComments, with referencesListener and referencesKey. The view capture
	 * and restore around tracking applies to each reference element.
	 */
	public void setReferences(ReferenceList value, boolean fireEvent) {
		ReferenceList _old = references;
		references = value;
		if (_old != null) {
			if (referencesListener != null) {
				ModelNode2[] _elements = _old.getElements();
				int _count = (_elements == null) ? 0 : _elements.length;
				for (int _i = 0; _i < _count; _i++) {
					_elements[_i].removeReferencedBy(referencesListener);
				}
			}
			_old.release();
		}
		if (value != null) {
			ModelNode2[] _elements = value.getElements();
			int _count = (_elements == null) ? 0 : _elements.length;
			if (_count > 0 && referencesListener == null) {
				referencesListener = getReferenceProperty(referencesKey);
			}
			for (int _i = 0; _i < _count; _i++) {
				_elements[_i].addReferencedBy(referencesListener);
				ChangeTracker _tracker = _elements[_i].getDirectRepository();
				if (_tracker != null) {
					Subscription[] _swap = null;
					try {
						_swap = _elements[_i].getModelViewArray();
						_tracker.track(_elements[_i], false);
						_elements[_i].setRepository(_tracker);
					} finally {
						if (_swap != null) {
							_elements[_i].clearViewsNoCheck();
							for (int _j = 0; _j < _swap.length; _j++) {
								_elements[_i].addModelView(_swap[_j]);
							}
						}
					}
				}
			}
			value.attach(this, referencesKey, true);
		} else {
			referencesListener = null;
		}
		if (fireEvent) {
			commitChange();
			fireChange(referencesKey, _old, value);
			registerChange();
		}
	}

	/**
	 * Lazy creation without a change event.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Null-safe string guard as in setQualityReason. Saved only when non-null.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
			String _oldTransitFrom = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(transitFromKey, (Object) _oldTransitFrom, (Object) value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same guard and reporting as setTransitFrom, under transitToKey.
	 */
	public void setTransitTo(String value) {
		if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
			String _oldTransitTo = transitTo;
			transitTo = value;
			commitChange();
			fireChange(transitToKey, (Object) _oldTransitTo, (Object) value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Identity comparison. The change is reported before the PmListener moves from the old node to
	 * the new one. The listener is created once and dropped when the value becomes null, so the
	 * next non-null value gets a new listener. The other Pm setters and setConversationLink follow
	 * the same sequence.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus _oldPmStatus = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(pmStatusKey, _oldPmStatus, value);
			registerChange();
			if (_oldPmStatus != null) {
				_oldPmStatus.removeReferencedBy(pmStatusListener);
			}
			if (value != null) {
				if (pmStatusListener == null) {
					pmStatusListener = new PmListener(this, pmStatusKey);
				}
				value.addReferencedBy(pmStatusListener);
			} else {
				pmStatusListener = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity check and listener move as setPmStatus, using pmDifficultyListener.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty _oldPmDifficulty = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(pmDifficultyKey, _oldPmDifficulty, value);
			registerChange();
			if (_oldPmDifficulty != null) {
				_oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null) {
				if (pmDifficultyListener == null) {
					pmDifficultyListener = new PmListener(this, pmDifficultyKey);
				}
				value.addReferencedBy(pmDifficultyListener);
			} else {
				pmDifficultyListener = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

    /**
     * Same identity check and listener move as setPmStatus, using pmPriorityListener.
     */
    public void setPmPriority(PmPriority value) {
        if (pmPriority != value) {
            PmPriority _oldPmPriority = pmPriority;
            pmPriority = value;
            commitChange();
            fireChange(pmPriorityKey, _oldPmPriority, value);
            registerChange();
            if (_oldPmPriority != null) {
                _oldPmPriority.removeReferencedBy(pmPriorityListener);
            }
            if (value != null) {
                if (pmPriorityListener == null) {
                    pmPriorityListener = new PmListener(this, pmPriorityKey);
                }
                value.addReferencedBy(pmPriorityListener);
            } else {
                pmPriorityListener = null;
            }
        }
    }

    public PmPriority getPmPriority() {
        return pmPriority;
    }

    /**
     * Same identity check and listener move as setPmStatus, using pmVersionListener.
     */
    public void setPmVersion( PmVersion value )
    {
        if( this.pmVersion != value )
        {
            PmVersion _oldPmVersion = this.pmVersion;
            this.pmVersion = value;
            commitChange();
            fireChange( pmVersionKey, _oldPmVersion, value );
            registerChange();
            if( _oldPmVersion != null)
            {
                _oldPmVersion.removeReferencedBy(pmVersionListener);
            }
            if( value != null)
            {
                if( this.pmVersionListener == null)
                {
                    this.pmVersionListener = new PmListener( this, pmVersionKey);
                }
                value.addReferencedBy( this.pmVersionListener);
            }
            else
            {
                this.pmVersionListener = null;
            }
        }
    }

    public PmVersion getPmVersion() {
        return pmVersion;
    }

    /**
     * Same identity check and listener move as setPmStatus, using pmIterationListener.
     */
    public void setPmIteration( PmIteration value )
    {
        if( this.pmIteration != value )
        {
            PmIteration _oldPmIteration = this.pmIteration;
            this.pmIteration = value;
            commitChange();
            fireChange( pmIterationKey, _oldPmIteration, value );
            registerChange();
            if( _oldPmIteration != null)
            {
                _oldPmIteration.removeReferencedBy(pmIterationListener);
            }
            if( value != null)
            {
                if( this.pmIterationListener == null)
                {
                    this.pmIterationListener = new PmListener( this, pmIterationKey);
                }
                value.addReferencedBy( this.pmIterationListener);
            }
            else
            {
                this.pmIterationListener = null;
            }
        }
    }

    public PmIteration getPmIteration() {
        return pmIteration;
    }

    /**
     * Same identity check and listener move as setPmStatus, using pmPhaseListener.
     */
    public void setPmPhase( PmPhase value )
    {
        if( this.pmPhase != value )
        {
            PmPhase _oldPmPhase = this.pmPhase;
            this.pmPhase = value;
            commitChange();
            fireChange( pmPhaseKey, _oldPmPhase, value );
            registerChange();
            if( _oldPmPhase != null)
            {
                _oldPmPhase.removeReferencedBy(pmPhaseListener);
            }
            if( value != null)
            {
                if( this.pmPhaseListener == null)
                {
                    this.pmPhaseListener = new PmListener( this, pmPhaseKey);
                }
                value.addReferencedBy( this.pmPhaseListener);
            }
            else
            {
                this.pmPhaseListener = null;
            }
        }
    }

    public PmPhase getPmPhase() {
        return pmPhase;
    }

    /**
     * Same identity check and listener move as setPmStatus, using pmDisciplineListener.
     */
    public void setPmDiscipline( PmDiscipline value )
    {
        if( this.pmDiscipline != value )
        {
            PmDiscipline _oldPmDiscipline = this.pmDiscipline;
            this.pmDiscipline = value;
            commitChange();
            fireChange( pmDisciplineKey, _oldPmDiscipline, value );
            registerChange();
            if( _oldPmDiscipline != null)
            {
                _oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
            }
            if( value != null)
            {
                if( this.pmDisciplineListener == null)
                {
                    this.pmDisciplineListener = new PmListener( this, pmDisciplineKey);
                }
                value.addReferencedBy( this.pmDisciplineListener);
            }
            else
            {
                this.pmDisciplineListener = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline() {
        return pmDiscipline;
    }

	/**
	 * Null-safe guard. Null is accepted and replaces the constructor default; buildSaveStateInner
	 * will still write it, because it does not check these two fields for null.
	 */
	public void setPmAuthor(String value) {
		if( this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals(value))) {
			String _oldPmAuthor = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(pmAuthorKey,(Object)_oldPmAuthor,(Object)value);
			registerChange();
		}
	}
	public String getPmAuthor() { return this.pmAuthor; }
	/**
	 * Same guard as setPmAuthor, for the creation time taken from DefaultsProvider at
	 * construction.
	 */
	public void setPmCreateDateTime(String value) {
		if( this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(value))) {
			String _oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(pmCreateDateTimeKey,(Object)_oldPmCreateDateTime,(Object)value);
			registerChange();
		}
	}
	public String getPmCreateDateTime() { return this.pmCreateDateTime; }

	/**
	 * Null-safe guard; the value is reported with commitChange and fireChange.
	 */
	public void setPmLastModified(String value) {
		if( this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals(value))) {
			String _oldPmLastModified = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(pmLastModifiedKey,(Object)_oldPmLastModified,(Object)value);
		}
	}
	public String getPmLastModified() { return this.pmLastModified; }

	/**
	 * The ElementIdManager refresh runs only on an actual change and only after registerChange, so
	 * setting an equal ID triggers no refresh.
	 */
	public void setUserID(String value) {
		if( this.userID != value && (this.userID == null || !this.userID.equals(value))) {
			String _oldUserID = this.userID;
			this.userID = value;
			commitChange();
			fireChange(userIDKey,(Object)_oldUserID,(Object)value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserID() { return this.userID; }

	/**
	 * Int comparison, reported through fireIntChange. A value of 0 is later omitted from the saved
	 * XML.
	 */
	public void setUserIDLastNumericValue(int value) {
		if( this.userIDLastNumericValue != value) {
			int _oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(userIDLastNumericValueKey,_oldUserIDLastNumericValue,value);
			registerChange();
		}
	}
	public int getUserIDLastNumericValue() { return this.userIDLastNumericValue; }

    /**
     * Null-safe guard; the value is saved only when non-null.
     */
    public void setDiagramId(String value) {
    	if( this.diagramId != value && (this.diagramId == null || !this.diagramId.equals(value))) {
    		String _oldDiagramId = this.diagramId;
    		this.diagramId = value;
    		commitChange();
    		fireChange(diagramIdKey,(Object)_oldDiagramId,(Object)value);
    		registerChange();
    	}
    }
    public String getDiagramId() { return this.diagramId; }

    /**
     * Identity comparison; uses a PmListener like the Pm values. A null value clears both the link
     * and its listener.
     */
    public void setConversationLink(ModelElement35 value) {
        if (this.conversationLink != value) {
            ModelElement35 _oldConversationLink = this.conversationLink;
            this.conversationLink = value;
            commitChange();
            fireChange(conversationLinkKey,_oldConversationLink,value);
            registerChange();
            if (_oldConversationLink != null) {
                _oldConversationLink.removeReferencedBy(conversationLinkListener);
            }
            if (value != null) {
                if (conversationLinkListener == null) {
                    conversationLinkListener = new PmListener(this, conversationLinkKey);
                }
                value.addReferencedBy(conversationLinkListener);
            } else {
                conversationLinkListener = null;
            }
        }
    }
    public ModelElement35 getConversationLink() { return this.conversationLink; }

    /**
     * Convenience form that always reports the change.
     */
    public void setCorrelationKeys(CorrelationKeyContainer value) {
        setCorrelationKeys(value, true);
    }

    /**
     * Never returns null: the first call installs an empty CorrelationKeyContainer without a
     * change event.
     */
    public CorrelationKeyContainer getCorrelationKeys() {
        return getOrCreateCorrelationKeys(true);
    }

    /**
     * Same sequence as setComments, with correlationKeysListener and correlationKeysKey.
     * isLocalOnly later iterates these elements and casts each to ModelElement35.
     */
    public void setCorrelationKeys(CorrelationKeyContainer value, boolean fireEvent) {
        CorrelationKeyContainer _old = this.correlationKeys;
        this.correlationKeys = value;
        if (_old != null) {
            if (correlationKeysListener != null) {
                ModelNode2[] _elements = _old.getElements();
                int _count = (_elements == null) ? 0 : _elements.length;
                for (int _i = 0; _i < _count; _i++) {
                    _elements[_i].removeReferencedBy(correlationKeysListener);
                }
            }
            _old.release();
        }
        if (value != null) {
            ModelNode2[] _elements = value.getElements();
            int _count = (_elements == null) ? 0 : _elements.length;
            if (_count > 0 && correlationKeysListener == null) {
                correlationKeysListener = getReferenceProperty(correlationKeysKey);
            }
            for (int _i = 0; _i < _count; _i++) {
                _elements[_i].addReferencedBy(correlationKeysListener);
                ChangeTracker _tracker = _elements[_i].getDirectRepository();
                if (_tracker != null) {
                    Subscription[] _swap = null;
                    try {
                        _swap = _elements[_i].getModelViewArray();
                        _tracker.track(_elements[_i], false);
                        _elements[_i].setRepository(_tracker);
                    } finally {
                        if (_swap != null) {
                            _elements[_i].clearViewsNoCheck();
                            for (int _j = 0; _j < _swap.length; _j++) {
                                _elements[_i].addModelView(_swap[_j]);
                            }
                        }
                    }
                }
            }
            value.attach(this, correlationKeysKey, true);
        } else {
            correlationKeysListener = null;
        }
        if (fireEvent) {
            commitChange();
            fireChange(correlationKeysKey, _old, value);
            registerChange();
        }
    }

    /**
     * Lazy creation without a change event. buildSaveStateInner and isLocalOnly bypass it by
     * reading the field directly.
     */
    protected CorrelationKeyContainer getOrCreateCorrelationKeys(boolean create) {
        if (create && correlationKeys == null) {
            setCorrelationKeys(new CorrelationKeyContainer(), false);
        }
        return correlationKeys;
    }
}
