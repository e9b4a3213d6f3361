/*
 * Holds the shared properties of a communication model element: check lists, stereotypes, tagged
 * values, quality data, comments, documentation, voices, references, transit endpoints, pm
 * attributes, user ids, correlation keys, message flows and a conversation link. Setters that
 * change a value call commitChange, fire an event under the property's KEY_ constant and, in all
 * but setPmLastModified, call registerChange. Referenced elements are linked back to this owner
 * through lazily created ChangeListener2 objects that move whenever a value is replaced. Saving
 * writes only values that differ from their defaults, and loading reads them back in two passes,
 * loadProperties then loadExtras, always through the setters. String-keyed dispatch methods expose
 * the same fields to generic property editors.
 */
package app.model;

/**
 * Abstract: concrete subclasses choose the ElementType handed to the constructor and inherit every
 * property below.
 */
abstract public class AbstractCommunication extends ModelElement35 {

	// Property keys
	public static final String KEY_CHECK_LIST_ITEMS="checkListItems";
	public static final String KEY_STEREOTYPES="stereotypes";
	public static final String KEY_TAGGED_VALUES="taggedValues";
	public static final String KEY_QUALITY_SCORE="qualityScore";
	public static final String KEY_QUALITY_REASON="qualityReason";
	public static final String KEY_COMMENTS="comments";
	public static final String KEY_DOCUMENTATION="documentation";
	public static final String KEY_VOICES="voices";
	public static final String KEY_REFERENCES="references";
	public static final String KEY_TRANSIT_FROM="transitFrom";
	public static final String KEY_TRANSIT_TO="transitTo";

	/**
	 * The seven keys from status to discipline name referenced elements that are loaded in
	 * loadExtras. Author, create time and last modified name plain strings that are loaded in
	 * loadProperties.
	 */
	public static final String KEY_PM_STATUS="pmStatus";
	public static final String KEY_PM_DIFFICULTY="pmDifficulty";
	public static final String KEY_PM_PRIORITY="pmPriority";
	public static final String KEY_PM_VERSION="pmVersion";
	public static final String KEY_PM_ITERATION="pmIteration";
	public static final String KEY_PM_PHASE="pmPhase";
	public static final String KEY_PM_DISCIPLINE="pmDiscipline";
	public static final String KEY_PM_AUTHOR="pmAuthor";
	public static final String KEY_PM_CREATE_DATE_TIME="pmCreateDateTime";
	public static final String KEY_PM_LAST_MODIFIED="pmLastModified";

	/**
	 * The user id keys hold scalars. Correlation keys and message flows name lists, and the
	 * conversation link names one referenced element.
	 */
	public static final String KEY_USER_ID="userID";
	public static final String KEY_USER_ID_LAST_NUMERIC_VALUE="userIDLastNumericValue";
	public static final String KEY_CORRELATION_KEYS="correlationKeys";
	public static final String KEY_MESSAGE_FLOWS="messageFlows";
	public static final String KEY_CONVERSATION_LINK="conversationLink";
	// Property member variables
	private CheckListItemContainer checkListItems=null;
	/**
	 * Each ChangeListener2 field is the back-link registered on the referenced value or list
	 * elements through addReferencedBy. It is created when first needed and set to null when the
	 * property is set to null.
	 */
	private ChangeListener2 checkListItemsListener;
	private StereotypeList stereotypes=null;
	private ChangeListener2 stereotypesListener;
	private TaggedValueList taggedValues=null;
	private ChangeListener2 taggedValuesListener;
	/**
	 * -1 is the unset value. It matches the default in the quality score descriptor, and
	 * buildSaveStateInner does not write it.
	 */
	private int qualityScore=-1;
	private java.lang.String qualityReason=null;
	private CommentList comments=null;
	private ChangeListener2 commentsListener;
	/**
	 * The ElementFactory5 fields are filled only by onChange and are passed into the
	 * ElementCommand descriptors built by getProperty. Until onChange supplies one, the descriptor
	 * receives null.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * documentation holds the HTML form and documentationPlain holds the plain form.
	 * getDocumentation prefers the HTML one, and the plain one is skipped on save while it keeps
	 * its initial empty value.
	 */
	private java.lang.String documentation=null;
	private java.lang.String documentationPlain="";
	private VoiceList voices=null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList references=null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
	private java.lang.String transitFrom=null;
	private java.lang.String transitTo=null;
	private PmStatus pmStatus=null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty=null;
	private ChangeListener2 pmDifficultyListener;
	private PmPriority pmPriority=null;
	private ChangeListener2 pmPriorityListener;
	private PmVersion pmVersion=null;
	private ChangeListener2 pmVersionListener;
	private PmIteration pmIteration=null;
	private ChangeListener2 pmIterationListener;
	private PmPhase pmPhase=null;
	private ChangeListener2 pmPhaseListener;
	private PmDiscipline pmDiscipline=null;
	private ChangeListener2 pmDisciplineListener;
	/**
	 * Both defaults come from DefaultsProvider once per instance, while the fields initialize.
	 * Unlike the other strings, both are written on every save, whatever their value.
	 */
	private java.lang.String pmAuthor=DefaultsProvider.getInstance().getDefaultAuthor();
	private java.lang.String pmCreateDateTime=DefaultsProvider.getInstance().getCreateDateTime();
	private java.lang.String pmLastModified=null;
	private java.lang.String userId=null;
	/**
	 * 0 is the unset value and is not written on save.
	 */
	private int userIdLastNumericValue=0;
	private CorrelationKeyContainer correlationKeys=null;
	private ChangeListener2 correlationKeysListener;
	private ElementFactory5 correlationKeysFactory;
	private MessageFlowList messageFlows=null;
	private ChangeListener2 messageFlowsListener;
	/**
	 * A single referenced element that gets a PmListener, like the pm fields.
	 */
	private ModelElement35 conversationLink=null;
	private ChangeListener2 conversationLinkListener;

	/**
	 * Java runs the field initializers above, including the DefaultsProvider calls, after
	 * super(type) returns and before setMetaValue.
	 */
	public AbstractCommunication(ElementType type) {
		super(type);
		setMetaValue("Communication");
	}

	public void setCheckListItems(CheckListItemContainer newCheckListItems) {
		// The comparison is by identity. Passing the current container again does nothing, while a
		// distinct container is always a change, even if its content is equal.
		if(this.checkListItems!=newCheckListItems) {
			CheckListItemContainer oldCheckListItems=this.checkListItems;
			this.checkListItems=newCheckListItems;
			// The change calls and events run before the listener moves, so while they run the old
			// container still holds this owner's listener.
			commitChange();
			fireChange(KEY_CHECK_LIST_ITEMS,oldCheckListItems,newCheckListItems);
			registerChange();

			// The listener is removed from the old container before it is added to the new one. A
			// null new value drops the listener, so the next container gets a freshly built
			// TaggedValueListener.
			if(oldCheckListItems!=null) oldCheckListItems.removeReferencedBy(checkListItemsListener);
			if(newCheckListItems!=null) {
				if(checkListItemsListener==null) checkListItemsListener=new TaggedValueListener(this,KEY_CHECK_LIST_ITEMS);
				newCheckListItems.addReferencedBy(checkListItemsListener);
				// Tracking happens only when the new container already carries a ChangeTracker.
				// The tracker then tracks the container and is set back on it, and a container
				// without one stays untracked.
				ChangeTracker changeTracker=newCheckListItems.getChangeTracker();
				if(changeTracker!=null) {
					changeTracker.track(newCheckListItems,false);
					newCheckListItems.setChangeTracker(changeTracker);
				}
			} else {
				checkListItemsListener=null;
			}
		}
	}

	public CheckListItemContainer getCheckListItems() {
	  return checkListItems;
	}

	/**
	 * Builds a new descriptor on every call by testing id against each key in turn, and passes
	 * unknown ids to the superclass. Asking for KEY_STEREOTYPES creates the stereotype list if it
	 * is absent, without any change event, because it goes through getOrCreateStereotypes(true).
	 */
	@Override
  public PropertyDescriptor getProperty(String id) {
		if(KEY_CHECK_LIST_ITEMS.equals(id))
			return new TaggedValuesDescriptor(this, KEY_CHECK_LIST_ITEMS, "Check List Items", 
											  true, new String[]{"CheckListItemContainer"},false);
	  if(KEY_STEREOTYPES.equals(id)) {
		  return new ProxyValueHolder(this, KEY_STEREOTYPES, "Stereotypes", 
										  false, new String[]{"Stereotype"}, 
										  getOrCreateStereotypes(true)) ;
	  }
	  if(KEY_TAGGED_VALUES.equals(id))
		return new TaggedValuesDescriptor(this, KEY_TAGGED_VALUES, "Tagged Values", 
											  true, new String[]{"TaggedValueContainer"},false);
	  if(KEY_QUALITY_SCORE.equals(id))
		return new IntPropertyDescriptor(this,KEY_QUALITY_SCORE,"Quality Score",true,-1);
	  if(KEY_QUALITY_REASON.equals(id))
		return new StringProperty(this,KEY_QUALITY_REASON,"Quality Reason",true,null);
	  // The factory passed here may still be null if onChange has not yet delivered one for
	  // KEY_COMMENTS. The same holds for voices, references and correlation keys below.
	  if(KEY_COMMENTS.equals(id))
		return new ElementCommand(this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"},commentsFactory);
	  if(KEY_DOCUMENTATION.equals(id))
		return new DocumentationProperty(this,KEY_DOCUMENTATION,"Documentation",true,null);
	  if(KEY_VOICES.equals(id))
		return new ElementCommand(this, KEY_VOICES, "Voices", true, new String[]{"Voice"},voicesFactory);
	  if(KEY_REFERENCES.equals(id))
		return new ElementCommand(this, KEY_REFERENCES, "References", true, new String[]{"Reference"},referencesFactory);
	  if(KEY_TRANSIT_FROM.equals(id))
		return new StringProperty(this,KEY_TRANSIT_FROM,"Transit From",true,null);
	  if(KEY_TRANSIT_TO.equals(id))
		return new StringProperty(this,KEY_TRANSIT_TO,"Transit To",true,null);

	  // Each pm descriptor names a single enumeration type string. The conversation link at the
	  // end reuses this descriptor class.
	  if(KEY_PM_STATUS.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_STATUS,"Pm Status",true, 
			new String[]{"PMStatus"});
	  if(KEY_PM_DIFFICULTY.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_DIFFICULTY,"Pm Difficulty",true, 
			new String[]{"PMDifficulty"});
	  if(KEY_PM_PRIORITY.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_PRIORITY,"Pm Priority",true, 
			new String[]{"PMPriority"});
	  if(KEY_PM_VERSION.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_VERSION,"Pm Version",true, 
			new String[]{"PMVersion"});
	  if(KEY_PM_ITERATION.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_ITERATION,"Pm Iteration",true, 
			new String[]{"PMIteration"});
	  if(KEY_PM_PHASE.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_PHASE,"Pm Phase",true, 
			new String[]{"PMPhase"});
	  if(KEY_PM_DISCIPLINE.equals(id))
		return new EnumPropertyDescriptor(this,KEY_PM_DISCIPLINE,"Pm Discipline",true, 
			new String[]{"PMDiscipline"});
	  // The defaults are read from DefaultsProvider again on each call, so they reflect the
	  // provider now, not the values this element received when it was built.
	  if(KEY_PM_AUTHOR.equals(id))
		return new StringProperty(this,KEY_PM_AUTHOR,"Pm Author",true,DefaultsProvider.getInstance().getDefaultAuthor());
	  if(KEY_PM_CREATE_DATE_TIME.equals(id))
		return new StringProperty(this,KEY_PM_CREATE_DATE_TIME,"Pm Create Date Time",
									  true,DefaultsProvider.getInstance().getCreateDateTime());
	  if(KEY_PM_LAST_MODIFIED.equals(id))
		return new StringProperty(this,KEY_PM_LAST_MODIFIED,"Pm Last Modified",true,null);
	  if(KEY_USER_ID.equals(id))
		return new StringProperty(this,KEY_USER_ID,"User ID",true,null);
	  if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id))
		return new IntPropertyDescriptor(this,KEY_USER_ID_LAST_NUMERIC_VALUE,
											 "User IDLast Numeric Value",true,0);
	  if(KEY_CORRELATION_KEYS.equals(id))
		return new ElementCommand(this, KEY_CORRELATION_KEYS, "Correlation Keys", 
											  true, new String[]{"BPCorrelationKey"},
											  correlationKeysFactory) ;
	  // Message flows use a ClassifierFeature without a factory, unlike the other list properties,
	  // which use ElementCommand.
	  if(KEY_MESSAGE_FLOWS.equals(id))
		return new ClassifierFeature(this,KEY_MESSAGE_FLOWS, "Message Flows",  true, new String[]{"BPMessageFlow"}) ;
	  if(KEY_CONVERSATION_LINK.equals(id))
		return new EnumPropertyDescriptor(this,KEY_CONVERSATION_LINK,"Conversation Link",true, 
			new String[]{"ConversationLink"});
	  return super.getProperty(id);
  }

	/**
	 * Returns the cached listener for a list-valued key, creating it on the first call so that
	 * later calls share one instance. The collection setters call this when a non-empty list needs
	 * a listener. Stereotypes and message flows get a StereotypeListener and the other lists get a
	 * CollectionListener. Single-valued keys are not handled here and fall through to the
	 * superclass.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String listenerKey) {
		if(KEY_STEREOTYPES.equals(listenerKey)) {
			if(stereotypesListener==null) stereotypesListener=new StereotypeListener(this,KEY_STEREOTYPES);
			return stereotypesListener;
		}
		if(KEY_COMMENTS.equals(listenerKey)) {
			if(commentsListener==null) commentsListener=new CollectionListener(this,KEY_COMMENTS);
			return commentsListener;
		}
		if(KEY_VOICES.equals(listenerKey)) {
			if(voicesListener==null) voicesListener=new CollectionListener(this,KEY_VOICES);
			return voicesListener;
		}
		if(KEY_REFERENCES.equals(listenerKey)) {
			if(referencesListener==null) referencesListener=new CollectionListener(this,KEY_REFERENCES);
			return referencesListener;
		}
		if(KEY_CORRELATION_KEYS.equals(listenerKey)) {
			if(correlationKeysListener==null) correlationKeysListener=new CollectionListener(this,KEY_CORRELATION_KEYS);
			return correlationKeysListener;
		}
		if(KEY_MESSAGE_FLOWS.equals(listenerKey)) {
			if(messageFlowsListener==null) messageFlowsListener=new StereotypeListener(this,KEY_MESSAGE_FLOWS);
			return messageFlowsListener;
		}
		return super.getReferenceProperty(listenerKey);
	}

	/**
	 * Starts from the superclass element and appends only non-default values: null objects, a
	 * quality score of -1 and a last numeric value of 0 are skipped. The flag given to writeChild
	 * is true for the owned containers and false for stereotypes, the pm elements, message flows
	 * and the conversation link. Loading passes the same flags to readChild and readChildren.
	 */
	@Override
	protected  XmlElement buildSaveStateInner(WriteContext ctx) throws java.io.IOException {
		XmlElement element=super.buildSaveStateInner(ctx);
		if(checkListItems!=null) writeChild(element,ctx,KEY_CHECK_LIST_ITEMS,checkListItems,true);
		if(stereotypes!=null) writeChild(element,ctx,KEY_STEREOTYPES,stereotypes,false);
		if(taggedValues!=null) writeChild(element,ctx,KEY_TAGGED_VALUES,taggedValues,true);
		if(qualityScore!=-1) writeInt(element,KEY_QUALITY_SCORE,qualityScore);
		if(qualityReason!=null) writeString(element,KEY_QUALITY_REASON,qualityReason);
		if(comments!=null) writeChild(element,ctx,KEY_COMMENTS,comments,true);
		if(documentation!=null) writeString(element,KEY_DOCUMENTATION,documentation);
		// Only the empty plain text is skipped. A null plain text, which setStringProperty can
		// produce, is still written.
		if(documentationPlain==null||!documentationPlain.equals("")) writeString(element,"documentation_plain",documentationPlain);
		if(voices!=null) writeChild(element,ctx,KEY_VOICES,voices,true);
		if(references!=null) writeChild(element,ctx,KEY_REFERENCES,references,true);
		if(transitFrom!=null) writeString(element,KEY_TRANSIT_FROM,transitFrom);
		if(transitTo!=null) writeString(element,KEY_TRANSIT_TO,transitTo);
		if(pmStatus!=null) writeChild(element,ctx,KEY_PM_STATUS,pmStatus,false);
		if(pmDifficulty!=null) writeChild(element,ctx,KEY_PM_DIFFICULTY,pmDifficulty,false);
		if(pmPriority!=null) writeChild(element,ctx,KEY_PM_PRIORITY,pmPriority,false);
		if(pmVersion!=null) writeChild(element,ctx,KEY_PM_VERSION,pmVersion,false);
		if(pmIteration!=null) writeChild(element,ctx,KEY_PM_ITERATION,pmIteration,false);
		if(pmPhase!=null) writeChild(element,ctx,KEY_PM_PHASE,pmPhase,false);
		if(pmDiscipline!=null) writeChild(element,ctx,KEY_PM_DISCIPLINE,pmDiscipline,false);
		// Author and create time have no condition, so they are written even when null.
		writeString(element,KEY_PM_AUTHOR,pmAuthor);
		writeString(element,KEY_PM_CREATE_DATE_TIME,pmCreateDateTime);
		if(pmLastModified!=null) writeString(element,KEY_PM_LAST_MODIFIED,pmLastModified);
		if(userId!=null) writeString(element,KEY_USER_ID,userId);
		if(userIdLastNumericValue!=0) writeInt(element,KEY_USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue);
		if(correlationKeys!=null) writeChild(element,ctx,KEY_CORRELATION_KEYS,correlationKeys,true);
		if(messageFlows!=null) writeChild(element,ctx,KEY_MESSAGE_FLOWS,messageFlows,false);
		if(conversationLink!=null) writeChild(element,ctx,KEY_CONVERSATION_LINK,conversationLink,false);
		return element;
	}

  /**
   * The first load pass, run after the superclass has loaded its part. Every value goes through
   * its public setter, so each value that differs from the current one fires change events and
   * moves listeners just as an edit would. Stereotypes, the pm references, message flows and the
   * conversation link are left to loadExtras.
   */
  @Override
  protected void loadProperties(XmlElement element, ReadContext ctx,ReadOptions options) throws java.io.IOException,ParseException {
  	super.loadProperties(element, ctx, options);
		// The current container is the fallback passed to readChild. A null result skips the
		// setter and leaves the field as it is, instead of clearing it.
		CheckListItemContainer loadedCheckListItems=(CheckListItemContainer)readChild(element,ctx,KEY_CHECK_LIST_ITEMS,checkListItems,true,options);
		if(loadedCheckListItems!=null) setCheckListItems(loadedCheckListItems);
		TaggedValueList loadedTaggedValues=(TaggedValueList)readChild(element,ctx,KEY_TAGGED_VALUES,taggedValues,true,options);
		if(loadedTaggedValues!=null) setTaggedValues(loadedTaggedValues);
		// Scalars pass their current value as the fallback, and the setters ignore a result that
		// equals what is already stored.
		setQualityScore(readInt(element,KEY_QUALITY_SCORE,qualityScore));
		setQualityReason(readString(element,KEY_QUALITY_REASON,qualityReason));
		// The do-while(false) only scopes loadedItems. A null result clears the comments.
		// Otherwise an empty CommentList is installed first and then filled through comments.add,
		// so the setter's per-element listener loop runs over zero elements.
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_COMMENTS,(ModelNode2[]) null,true,options);
			if(loadedItems==null) {
				setComments(null);
			} else {
				int count=loadedItems.length;
				setComments(new CommentList());
				for(int i=0;i<count;i++) {
					comments.add(loadedItems[i]);
				}
			}
		} while(false);
		setDocumentation(readString(element,KEY_DOCUMENTATION,documentation));
		setDocumentationPlain(readString(element,"documentation_plain",documentationPlain));
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_VOICES,(ModelNode2[]) null,true,options);
			if(loadedItems==null) {
				setVoices(null);
			} else {
				int count=loadedItems.length;
				setVoices(new VoiceList());
				for(int i=0;i<count;i++) {
					voices.add(loadedItems[i]);
				}
			}
		} while(false);
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_REFERENCES,(ModelNode2[]) null,true,options);
			if(loadedItems==null) {
				setReferences(null);
			} else {
				int count=loadedItems.length;
				setReferences(new ReferenceList());
				for(int i=0;i<count;i++) {
					references.add(loadedItems[i]);
				}
			}
		} while(false);
		setTransitFrom(readString(element,KEY_TRANSIT_FROM,transitFrom));
		setTransitTo(readString(element,KEY_TRANSIT_TO,transitTo));
		// Author and create time pass null as the fallback, not the current value as the
		// neighbouring strings do. Whatever readString returns for them, null included, replaces
		// the DefaultsProvider values set at construction.
		setPmAuthor(readString(element,KEY_PM_AUTHOR,(String)null));
		setPmCreateDateTime(readString(element,KEY_PM_CREATE_DATE_TIME,(String)null));
		setPmLastModified(readString(element,KEY_PM_LAST_MODIFIED,pmLastModified));
		setUserId(readString(element,KEY_USER_ID,userId));
		setUserIdLastNumericValue(readInt(element,KEY_USER_ID_LAST_NUMERIC_VALUE,userIdLastNumericValue));
		// The same pattern as the comments block: a null result clears the correlation keys, and
		// otherwise a fresh container is installed and then filled.
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_CORRELATION_KEYS,(ModelNode2[]) null,true,options);
			if(loadedItems==null) {
				setCorrelationKeys(null);
			} else {
				int count=loadedItems.length;
				setCorrelationKeys(new CorrelationKeyContainer());
				for(int i=0;i<count;i++) {
					correlationKeys.add(loadedItems[i]);
				}
			}
		} while(false);
  }

	/**
	 * The second load pass, for the children saved with a false flag. Stereotypes are rebuilt as a
	 * StereotypeListImpl bound to this owner, and message flows as a MessageFlowList. A null
	 * readChildren result clears either list. The pm references and the conversation link keep
	 * their current value when readChild returns null.
	 */
	@Override
	protected void loadExtras(XmlElement element,ReadContext ctx,ReadOptions options) throws java.io.IOException,ParseException {
		super.loadExtras(element,ctx,options);
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_STEREOTYPES,(ModelNode2[]) null,false,options);
			if(loadedItems==null) {
				setStereotypes(null);
			} else {
				int count=loadedItems.length;
				setStereotypes(new StereotypeListImpl(this));
				for(int i=0;i<count;i++) {
					stereotypes.add(loadedItems[i]);
				}
			}
		} while(false);
		PmStatus loadedPmStatus=(PmStatus)readChild(element,ctx,KEY_PM_STATUS,pmStatus,false,options);
		if(loadedPmStatus!=null) setPmStatus(loadedPmStatus);
		PmDifficulty loadedPmDifficulty=(PmDifficulty)readChild(element,ctx,KEY_PM_DIFFICULTY,pmDifficulty,false,options);
		if(loadedPmDifficulty!=null) setPmDifficulty(loadedPmDifficulty);
		PmPriority loadedPmPriority=(PmPriority)readChild(element,ctx,KEY_PM_PRIORITY,pmPriority,false,options);
		if(loadedPmPriority!=null) setPmPriority(loadedPmPriority);
		PmVersion loadedPmVersion=(PmVersion)readChild(element,ctx,KEY_PM_VERSION,pmVersion,false,options);
		if(loadedPmVersion!=null) setPmVersion(loadedPmVersion);
		PmIteration loadedPmIteration=(PmIteration)readChild(element,ctx,KEY_PM_ITERATION,pmIteration,false,options);
		if(loadedPmIteration!=null) setPmIteration(loadedPmIteration);
		PmPhase loadedPmPhase=(PmPhase)readChild(element,ctx,KEY_PM_PHASE,pmPhase,false,options);
		if(loadedPmPhase!=null) setPmPhase(loadedPmPhase);
		PmDiscipline loadedPmDiscipline=(PmDiscipline)readChild(element,ctx,KEY_PM_DISCIPLINE,pmDiscipline,false,options);
		if(loadedPmDiscipline!=null) setPmDiscipline(loadedPmDiscipline);
		do {
			ModelNode2[] loadedItems=readChildren(element,ctx,KEY_MESSAGE_FLOWS,(ModelNode2[]) null,false,options);
			if(loadedItems==null) {
				setMessageFlows(null);
			} else {
				int count=loadedItems.length;
				setMessageFlows(new MessageFlowList());
				for(int i=0;i<count;i++) {
					messageFlows.add(loadedItems[i]);
				}
			}
		} while(false);
		ModelElement35 loadedConversationLink=(ModelElement35)readChild(element,ctx,KEY_CONVERSATION_LINK,conversationLink,false,options);
		if(loadedConversationLink!=null) setConversationLink(loadedConversationLink);
	}

	/**
	 * Casts value to the field's type, so a node of the wrong type throws ClassCastException,
	 * while null clears the property through its setter. Handled keys always return true, and
	 * other keys go to the superclass.
	 */
	@Override
	public boolean setElementProperty(String id, ModelNode2 value) {
		if(KEY_CHECK_LIST_ITEMS.equals(id)) {
			setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		if(KEY_TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if(KEY_PM_STATUS.equals(id)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if(KEY_PM_DIFFICULTY.equals(id)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if(KEY_PM_PRIORITY.equals(id)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if(KEY_PM_VERSION.equals(id)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if(KEY_PM_ITERATION.equals(id)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if(KEY_PM_PHASE.equals(id)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if(KEY_PM_DISCIPLINE.equals(id)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		if(KEY_CONVERSATION_LINK.equals(id)) {
			setConversationLink((ModelElement35)value);
			return true;
		}
		return super.setElementProperty(id, value);
	}

	@Override
	public ModelNode2 getElementProperty(String id) {
		if(KEY_CHECK_LIST_ITEMS.equals(id)) return getCheckListItems();
		if(KEY_TAGGED_VALUES.equals(id)) return getTaggedValues();
		if(KEY_PM_STATUS.equals(id)) return getPmStatus();
		if(KEY_PM_DIFFICULTY.equals(id)) return getPmDifficulty();
		if(KEY_PM_PRIORITY.equals(id)) return getPmPriority();
		if(KEY_PM_VERSION.equals(id)) return getPmVersion();
		if(KEY_PM_ITERATION.equals(id)) return getPmIteration();
		if(KEY_PM_PHASE.equals(id)) return getPmPhase();
		if(KEY_PM_DISCIPLINE.equals(id)) return getPmDiscipline();
		if(KEY_CONVERSATION_LINK.equals(id)) return getConversationLink();
		return super.getElementProperty(id);
	}

	/**
	 * For these two keys, adding replaces the single container, exactly as setElementProperty
	 * does.
	 */
	@Override
	public boolean addElementProperty(String id, ModelNode2 value) {
		if(KEY_CHECK_LIST_ITEMS.equals(id)) {
			setCheckListItems((CheckListItemContainer)value);
			return true;
		}
		if(KEY_TAGGED_VALUES.equals(id)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(id, value);
	}

	/**
	 * Only the two containers are exposed as element references. The pm and conversation link
	 * values are reached through getElementProperty instead.
	 */
	@Override
	public ModelNode2 getElementRef(String id) {
		if(KEY_CHECK_LIST_ITEMS.equals(id)) return getCheckListItems();
		if(KEY_TAGGED_VALUES.equals(id)) return getTaggedValues();
		return super.getElementRef(id);
	}

	/**
	 * Returns true as soon as any owned child reports isOwnedByDiagram. The elements of
	 * correlation keys, references, voices and comments are checked first, then the tagged value
	 * and check list containers. The fields are read directly instead of through the getters, so
	 * absent lists are not created. Each list element is cast to ModelElement35, so any other node
	 * type throws ClassCastException.
	 */
	@Override
	protected boolean isLocalOnly() {
		if(correlationKeys!=null) for(java.util.Iterator iterator=correlationKeys.iterator();iterator.hasNext();) if(((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		if(references!=null) for(java.util.Iterator iterator=references.iterator();iterator.hasNext();) if(((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		if(voices!=null) for(java.util.Iterator iterator=voices.iterator();iterator.hasNext();) if(((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		if(comments!=null) for(java.util.Iterator iterator=comments.iterator();iterator.hasNext();) if(((ModelElement35)iterator.next()).isOwnedByDiagram()) return true;
		if(taggedValues!=null&&taggedValues.isOwnedByDiagram()) return true;
		if(checkListItems!=null&&checkListItems.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}
	/**
	 * Wraps the passed ElementList3 in a new typed list and installs it with events. Null clears
	 * every list except stereotypes, which always receive a new StereotypeListImpl bound to this
	 * owner, built even from a null value.
	 */
	@Override
	public boolean setCollectionProperty(String id,ElementReference value) {
		if(KEY_STEREOTYPES.equals(id)) {
			setStereotypes(new StereotypeListImpl(this,(ElementList3)value));
			return true;
		}
		if(KEY_COMMENTS.equals(id)) {
			setComments(value==null?null:new CommentList((ElementList3)value));
			return true;
		}
		if(KEY_VOICES.equals(id)) {
			setVoices(value==null?null:new VoiceList((ElementList3)value));
			return true;
		}
		if(KEY_REFERENCES.equals(id)) {
			setReferences(value==null?null:new ReferenceList((ElementList3)value));
			return true;
		}
		if(KEY_CORRELATION_KEYS.equals(id)) {
			setCorrelationKeys(value==null?null:new CorrelationKeyContainer((ElementList3)value));
			return true;
		}
		if(KEY_MESSAGE_FLOWS.equals(id)) {
			setMessageFlows(value==null?null:new MessageFlowList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(id,value);
	}

	/**
	 * Goes through the getters, so reading any of these lists creates an empty one if it is
	 * absent, without an event.
	 */
	@Override
	public ElementReference getCollectionProperty(String id) {
		if(KEY_STEREOTYPES.equals(id)) return getStereotypes();
		if(KEY_COMMENTS.equals(id)) return getComments();
		if(KEY_VOICES.equals(id)) return getVoices();
		if(KEY_REFERENCES.equals(id)) return getReferences();
		if(KEY_CORRELATION_KEYS.equals(id)) return getCorrelationKeys();
		if(KEY_MESSAGE_FLOWS.equals(id)) return getMessageFlows();
		return super.getCollectionProperty(id);
	}

	/**
	 * Handles only the two int fields and routes them through setters that ignore unchanged
	 * values.
	 */
	@Override
	public boolean setIntProperty(String id, int value) {
		if(KEY_QUALITY_SCORE.equals(id)) {
			setQualityScore(value);
			return true;
		}
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(id, value);
	}

	@Override
	public int getIntProperty(String id) {
		if(KEY_QUALITY_SCORE.equals(id)) return getQualityScore();
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) return getUserIdLastNumericValue();
		return super.getIntProperty(id);
	}


	/**
	 * KEY_DOCUMENTATION returns the plain text, not the HTML field. Numbers become strings, so an
	 * unset quality score yields "-1" and an unset last numeric value yields "0".
	 */
	@Override
	public java.lang.String getPropertyValue(String id) {
		if(KEY_QUALITY_SCORE.equals(id)) return String.valueOf(getQualityScore());
		if(KEY_QUALITY_REASON.equals(id)) return getQualityReason();
		if(KEY_DOCUMENTATION.equals(id)) return getDocumentationPlain();
		if(KEY_TRANSIT_FROM.equals(id)) return getTransitFrom();
		if(KEY_TRANSIT_TO.equals(id)) return getTransitTo();
		if(KEY_PM_AUTHOR.equals(id)) return getPmAuthor();
		if(KEY_PM_CREATE_DATE_TIME.equals(id)) return getPmCreateDateTime();
		if(KEY_PM_LAST_MODIFIED.equals(id)) return getPmLastModified();
		if(KEY_USER_ID.equals(id)) return getUserId();
		if(KEY_USER_ID_LAST_NUMERIC_VALUE.equals(id)) return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(id);
	}

	/**
	 * KEY_DOCUMENTATION sets the plain text here. The HTML field is set only through
	 * setStringPropertyB.
	 */
	@Override
	public boolean setStringProperty(String id,java.lang.String value) {
		if(KEY_QUALITY_REASON.equals(id)) {
			setQualityReason(value);
			return true;
		}
		if(KEY_DOCUMENTATION.equals(id)) {
			setDocumentationPlain(value);
			return true;
		}
		if(KEY_TRANSIT_FROM.equals(id)) {
			setTransitFrom(value);
			return true;
		}
		if(KEY_TRANSIT_TO.equals(id)) {
			setTransitTo(value);
			return true;
		}
		if(KEY_PM_AUTHOR.equals(id)) {
			setPmAuthor(value);
			return true;
		}
		if(KEY_PM_CREATE_DATE_TIME.equals(id)) {
			setPmCreateDateTime(value);
			return true;
		}
		if(KEY_PM_LAST_MODIFIED.equals(id)) {
			setPmLastModified(value);
			return true;
		}
		if(KEY_USER_ID.equals(id)) {
			setUserId(value);
			return true;
		}
		return super.setStringProperty(id,value);
	}

	/**
	 * Installs a whole new list rather than appending to the current one. Stereotypes and message
	 * flows are not handled here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String id,ElementReference value) {
		if(KEY_COMMENTS.equals(id)) {
			setComments(value==null?null:new CommentList((ElementList3)value));
			return true;
		}
		if(KEY_VOICES.equals(id)) {
			setVoices(value==null?null:new VoiceList((ElementList3)value));
			return true;
		}
		if(KEY_REFERENCES.equals(id)) {
			setReferences(value==null?null:new ReferenceList((ElementList3)value));
			return true;
		}
		if(KEY_CORRELATION_KEYS.equals(id)) {
			setCorrelationKeys(value==null?null:new CorrelationKeyContainer((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(id,value);
	}

	/**
	 * As in getCollectionProperty, a missing list is created on read.
	 */
	@Override
	public ElementReference getListProperty(String id) {
		if(KEY_COMMENTS.equals(id)) return getComments();
		if(KEY_VOICES.equals(id)) return getVoices();
		if(KEY_REFERENCES.equals(id)) return getReferences();
		if(KEY_CORRELATION_KEYS.equals(id)) return getCorrelationKeys();
		return super.getListProperty(id);
	}

	/**
	 * Stores the factory that getProperty later passes into the matching ElementCommand. The
	 * else-if chain changes exactly one field per call, and unknown ids go to the superclass.
	 */
	@Override
	public void onChange(String id,ElementFactory5 value) {
		if(KEY_COMMENTS.equals(id)) {
			commentsFactory=value;
		} else
		if(KEY_VOICES.equals(id)) {
			voicesFactory=value;
		} else
		if(KEY_REFERENCES.equals(id)) {
			referencesFactory=value;
		} else
		if(KEY_CORRELATION_KEYS.equals(id)) {
			correlationKeysFactory=value;
		} else
			super.onChange(id,value);
	}

	/**
	 * The HTML counterpart of setStringProperty for KEY_DOCUMENTATION.
	 */
	@Override
	public boolean setStringPropertyB(String id,String value) {
		if(KEY_DOCUMENTATION.equals(id)) {
			setDocumentation(value);
			return true;
		} else
			return super.setStringPropertyB(id,value);
	}

	/**
	 * resolve is passed as tryPlainConversion. With resolve false and no HTML set, the caller gets
	 * the plain text unconverted.
	 */
	@Override
	public String getStringPropertyFlag(String id,boolean resolve) {
		if(KEY_DOCUMENTATION.equals(id)) {
			return getDocumentation(resolve);
		}
	  return super.getStringPropertyFlag(id,resolve);
	}

	

	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setStereotypes(StereotypeList newStereotypes) {
		setStereotypes(newStereotypes,true);
	}

	/**
	 * Never returns null, because a missing list is created first without an event.
	 */
	public StereotypeList getStereotypes() {
  	return getOrCreateStereotypes(true);
	}

	/**
	 * There is no identity check. The field is swapped first. The listener is then removed from
	 * each element of the old list, and the old list is released. Next, each element of the new
	 * list gets the listener, and the list is attached to this owner with false. Events fire last,
	 * and only when fireEvent is true.
	 */
	public void setStereotypes(StereotypeList newList,boolean fireEvent) {
		StereotypeList oldList=stereotypes;
		stereotypes=newList;
		if(oldList!=null) {
			if(stereotypesListener!=null) {
				ModelNode2[] elements=oldList.getElements();
				// A null element array counts as zero elements.
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(stereotypesListener);
				}
			}
			oldList.release();
		}
		if(newList!=null) {
			ModelNode2[] elements=newList.getElements();
			int count=elements==null?0:elements.length;
			// The listener is fetched only when there is an element to hook. An empty new list
			// leaves the listener field as it was, null or not.
			if(count>0&&stereotypesListener==null) stereotypesListener=getReferenceProperty(KEY_STEREOTYPES);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(stereotypesListener);
			}
			newList.attach(this,KEY_STEREOTYPES,false);
		} else
			stereotypesListener=null;
		if(fireEvent) {
			commitChange();
			fireChange(KEY_STEREOTYPES,oldList,newList);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes fireEvent false, so the first read of the list fires no change and
	 * marks nothing as modified.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if(create&&stereotypes==null) {
			setStereotypes(new StereotypeListImpl(this),false);
		}
		return stereotypes;
	}

 	/**
 	 * The same identity test, event order, listener swap and ChangeTracker step as
 	 * setCheckListItems, with its own TaggedValueListener.
 	 */
 	public void setTaggedValues(TaggedValueList newTaggedValues) {
		if(this.taggedValues!=newTaggedValues) {
			TaggedValueList oldTaggedValues=this.taggedValues;
			this.taggedValues=newTaggedValues;
			commitChange();
			fireChange(KEY_TAGGED_VALUES,oldTaggedValues,newTaggedValues);
			registerChange();
			if(oldTaggedValues!=null) oldTaggedValues.removeReferencedBy(taggedValuesListener);
			if(newTaggedValues!=null) {
				if(taggedValuesListener==null) taggedValuesListener=new TaggedValueListener(this,KEY_TAGGED_VALUES);
				newTaggedValues.addReferencedBy(taggedValuesListener);
				ChangeTracker changeTracker=newTaggedValues.getChangeTracker();
				if(changeTracker!=null) {
					changeTracker.track(newTaggedValues,false);
					newTaggedValues.setChangeTracker(changeTracker);
				}
			} else 
				taggedValuesListener=null;
		}
	}

	public TaggedValueList getTaggedValues() {
	  return taggedValues;
	}

 	/**
 	 * Compares primitives, so storing the same number fires nothing. Reports the change through
 	 * fireIntChange, not fireChange.
 	 */
 	public void setQualityScore(int newQualityScore) {
		if(this.qualityScore!=newQualityScore) {
			int oldQualityScore=this.qualityScore;
			this.qualityScore=newQualityScore;
			commitChange();
			fireIntChange(KEY_QUALITY_SCORE,oldQualityScore,newQualityScore);
			registerChange();
		}
	}

	public int getQualityScore() {
	  return qualityScore;
	}

 	public void setQualityReason(java.lang.String newQualityReason) {
		// Skips identical references, then compares a non-null old value with equals. Traces: null
		// to null fires nothing; null to "a" fires; "a" to null fires, since equals(null) is
		// false; "a" to another "a" instance fires nothing.
		if(this.qualityReason!=newQualityReason&&(this.qualityReason==null||!this.qualityReason.equals(newQualityReason))) {
			java.lang.String oldQualityReason=this.qualityReason;
			this.qualityReason=newQualityReason;
			commitChange();
			fireChange(KEY_QUALITY_REASON,(Object)oldQualityReason,(Object)newQualityReason);
			registerChange();
		}
	}

	public java.lang.String getQualityReason() {
	  return qualityReason;
	}

	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setComments(CommentList newComments) {
		setComments(newComments,true);
	}

	public CommentList getComments() {
  	return getOrCreateComments(true);
	}

	/**
	 * Follows the setStereotypes steps, with two differences: each newly hooked element is also
	 * re-registered with its own ChangeTracker, and the list is attached with true.
	 */
	public void setComments(CommentList newList,boolean fireEvent) {
		CommentList oldList=comments;
		comments=newList;
		if(oldList!=null) {
			if(commentsListener!=null) {
				ModelNode2[] elements=oldList.getElements();
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(commentsListener);
				}
			}
			oldList.release();
		}
		if(newList!=null) {
			ModelNode2[] elements=newList.getElements();
			int count=elements==null?0:elements.length;
			if(count>0&&commentsListener==null) commentsListener=getReferenceProperty(KEY_COMMENTS);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(commentsListener);
				// Subscriptions are captured before track runs and restored in finally, so the
				// element ends with its original model views even if track or setChangeTracker
				// throws. If getModelViewArray itself throws, subscriptions stay null and nothing
				// is cleared or restored.
				ChangeTracker changeTracker=elements[i].getChangeTracker();
				if(changeTracker!=null) {
					// re-register with the tracker, then restore the element's previous subscriptions
					Subscription[] subscriptions=null;
					try {
						subscriptions=elements[i].getModelViewArray();
						changeTracker.track(elements[i],false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if(subscriptions!=null) {
							elements[i].clearViewsNoCheck();
							for(int j=0;j<subscriptions.length;j++) {
								elements[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newList.attach(this,KEY_COMMENTS,true);
		} else
			commentsListener=null;
		if(fireEvent) {
  		commitChange();
  		fireChange(KEY_COMMENTS,oldList,newList);
  		registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so no event fires.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if(create&&comments==null) {
			setComments(new CommentList(),false);
		}
		return comments;
	}


 	public void setDocumentation(java.lang.String newDocumentation) {
		// Uses the same change test as setQualityReason.
		if(this.documentation!=newDocumentation&&(this.documentation==null||!this.documentation.equals(newDocumentation))) {
			java.lang.String oldDocumentation=this.documentation;
			this.documentation=newDocumentation;
			commitChange();
			fireChange(KEY_DOCUMENTATION,(Object)oldDocumentation,(Object)newDocumentation);
			registerChange();
			// After every real change, a separate htmlDocumentation boolean event from false to
			// true follows the documentation event.
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	public java.lang.String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * The HTML field, when set, always wins. Otherwise the plain text is returned, converted to
	 * HTML only when tryPlainConversion is true. With the initial state, a null HTML field and a
	 * plain text of "", the result is TextUtils.toHtml("").
	 */
	public java.lang.String getDocumentation(boolean tryPlainConversion) {
		if(documentation!=null) return documentation;
		if(tryPlainConversion) return TextUtils.toHtml(documentationPlain);
		return documentationPlain;
	}

 	public void setDocumentationPlain(java.lang.String newDocumentationPlain) {
		// Uses the same change test as setQualityReason. A null argument is accepted, and it is
		// then written on save.
		if(this.documentationPlain!=newDocumentationPlain&&(this.documentationPlain==null||!this.documentationPlain.equals(newDocumentationPlain))) {
			java.lang.String oldDocumentationPlain=this.documentationPlain;
			this.documentationPlain=newDocumentationPlain;
			commitChange();
			// Fires under KEY_DOCUMENTATION, the key setDocumentation also uses, followed by the
			// same htmlDocumentation event. Listeners on that key receive changes to either field.
			fireChange(KEY_DOCUMENTATION,(Object)oldDocumentationPlain,(Object)newDocumentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation",false,true);
		}
	}

	public java.lang.String getDocumentationPlain() {
	  return documentationPlain;
	}

	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setVoices(VoiceList newVoices) {
		setVoices(newVoices,true);
	}

	public VoiceList getVoices() {
  	return getOrCreateVoices(true);
	}

	/**
	 * The same steps as setComments, including the ChangeTracker and subscription restore,
	 * attached under KEY_VOICES.
	 */
	public void setVoices(VoiceList newList,boolean fireEvent) {
		VoiceList oldList=voices;
		voices=newList;
		if(oldList!=null) {
			if(voicesListener!=null) {
				ModelNode2[] elements=oldList.getElements();
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(voicesListener);
				}
			}
			oldList.release();
		}
		if(newList!=null) {
			ModelNode2[] elements=newList.getElements();
			int count=elements==null?0:elements.length;
			if(count>0&&voicesListener==null) voicesListener=getReferenceProperty(KEY_VOICES);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(voicesListener);
				ChangeTracker changeTracker=elements[i].getChangeTracker();
				if(changeTracker!=null) {
					// re-register with the tracker, then restore the element's previous subscriptions
					Subscription[] subscriptions=null;
					try {
						subscriptions=elements[i].getModelViewArray();
						changeTracker.track(elements[i],false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if(subscriptions!=null) {
							elements[i].clearViewsNoCheck();
							for(int j=0;j<subscriptions.length;j++) {
								elements[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newList.attach(this,KEY_VOICES,true);
		} else
			voicesListener=null;
		if(fireEvent) {
  		commitChange();
  		fireChange(KEY_VOICES,oldList,newList);
  		registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so no event fires.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if(create&&voices==null) {
			setVoices(new VoiceList(),false);
		}
		return voices;
	}


	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setReferences(ReferenceList newReferences) {
		setReferences(newReferences,true);
	}

	public ReferenceList getReferences() {
  	return getOrCreateReferences(true);
	}

	/**
	 * The same steps as setComments, attached under KEY_REFERENCES.
	 */
	public void setReferences(ReferenceList newList,boolean fireEvent) {
		ReferenceList oldList=references;
		references=newList;
		if(oldList!=null) {
			if(referencesListener!=null) {
				ModelNode2[] elements=oldList.getElements();
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(referencesListener);
				}
			}
			oldList.release();
		}
		if(newList!=null) {
			ModelNode2[] elements=newList.getElements();
			int count=elements==null?0:elements.length;
			if(count>0&&referencesListener==null) referencesListener=getReferenceProperty(KEY_REFERENCES);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(referencesListener);
				ChangeTracker changeTracker=elements[i].getChangeTracker();
				if(changeTracker!=null) {
					// re-register with the tracker, then restore the element's previous subscriptions
					Subscription[] subscriptions=null;
					try {
						subscriptions=elements[i].getModelViewArray();
						changeTracker.track(elements[i],false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if(subscriptions!=null) {
							elements[i].clearViewsNoCheck();
							for(int j=0;j<subscriptions.length;j++) {
								elements[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newList.attach(this,KEY_REFERENCES,true);
		} else
			referencesListener=null;
		if(fireEvent) {
  		commitChange();
  		fireChange(KEY_REFERENCES,oldList,newList);
  		registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so no event fires.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if(create&&references==null) {
			setReferences(new ReferenceList(),false);
		}
		return references;
	}


 	public void setTransitFrom(java.lang.String newTransitFrom) {
		// Uses the same change test as setQualityReason, and null is allowed.
		if(this.transitFrom!=newTransitFrom&&(this.transitFrom==null||!this.transitFrom.equals(newTransitFrom))) {
			java.lang.String oldTransitFrom=this.transitFrom;
			this.transitFrom=newTransitFrom;
			commitChange();
			fireChange(KEY_TRANSIT_FROM,(Object)oldTransitFrom,(Object)newTransitFrom);
			registerChange();
		}
	}

	public java.lang.String getTransitFrom() {
	  return transitFrom;
	}

 	public void setTransitTo(java.lang.String newTransitTo) {
		// Uses the same change test as setQualityReason, and null is allowed.
		if(this.transitTo!=newTransitTo&&(this.transitTo==null||!this.transitTo.equals(newTransitTo))) {
			java.lang.String oldTransitTo=this.transitTo;
			this.transitTo=newTransitTo;
			commitChange();
			fireChange(KEY_TRANSIT_TO,(Object)oldTransitTo,(Object)newTransitTo);
			registerChange();
		}
	}

	public java.lang.String getTransitTo() {
	  return transitTo;
	}

 	/**
 	 * Reference-valued: compares by identity and fires events before moving the listener. A
 	 * PmListener keyed KEY_PM_STATUS is created on the first non-null value. Unlike the check list
 	 * and tagged value setters, there is no ChangeTracker step.
 	 */
 	public void setPmStatus(PmStatus newPmStatus) {
		if(this.pmStatus!=newPmStatus) {
			PmStatus oldPmStatus=this.pmStatus;
			this.pmStatus=newPmStatus;
			commitChange();
			fireChange(KEY_PM_STATUS,oldPmStatus,newPmStatus);
			registerChange();
			if(oldPmStatus!=null) oldPmStatus.removeReferencedBy(pmStatusListener);
			if(newPmStatus!=null) {
				if(pmStatusListener==null) pmStatusListener=new PmListener(this,KEY_PM_STATUS);
				newPmStatus.addReferencedBy(pmStatusListener);
			} else 
				pmStatusListener=null;
		}
	}

	public PmStatus getPmStatus() {
	  return pmStatus;
	}

  /**
   * The same rules as setPmStatus, with a PmListener keyed KEY_PM_DIFFICULTY.
   */
  public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if(this.pmDifficulty!=newPmDifficulty) {
			PmDifficulty oldPmDifficulty=this.pmDifficulty;
			this.pmDifficulty=newPmDifficulty;
			commitChange();
			fireChange(KEY_PM_DIFFICULTY,oldPmDifficulty,newPmDifficulty);
			registerChange();
			if(oldPmDifficulty!=null) oldPmDifficulty.removeReferencedBy(pmDifficultyListener);
			if(newPmDifficulty!=null) {
				if(pmDifficultyListener==null) pmDifficultyListener=new PmListener(this,KEY_PM_DIFFICULTY);
				newPmDifficulty.addReferencedBy(pmDifficultyListener);
			} else 
				pmDifficultyListener=null;
		}
	}

	public PmDifficulty getPmDifficulty() {
	  return pmDifficulty;
	}

 	/**
 	 * The same rules as setPmStatus, with a PmListener keyed KEY_PM_PRIORITY.
 	 */
 	public void setPmPriority(PmPriority newPmPriority) {
		if(this.pmPriority!=newPmPriority) {
			PmPriority oldPmPriority=this.pmPriority;
			this.pmPriority=newPmPriority;
			commitChange();
			fireChange(KEY_PM_PRIORITY,oldPmPriority,newPmPriority);
			registerChange();
			if(oldPmPriority!=null) oldPmPriority.removeReferencedBy(pmPriorityListener);
			if(newPmPriority!=null) {
				if(pmPriorityListener==null) pmPriorityListener=new PmListener(this,KEY_PM_PRIORITY);
				newPmPriority.addReferencedBy(pmPriorityListener);
			} else 
				pmPriorityListener=null;
		}
	}

	public PmPriority getPmPriority() {
	  return pmPriority;
	}

 	/**
 	 * The same rules as setPmStatus, with a PmListener keyed KEY_PM_VERSION.
 	 */
 	public void setPmVersion(PmVersion newPmVersion) {
		if(this.pmVersion!=newPmVersion) {
			PmVersion oldPmVersion=this.pmVersion;
			this.pmVersion=newPmVersion;
			commitChange();
			fireChange(KEY_PM_VERSION,oldPmVersion,newPmVersion);
			registerChange();
			if(oldPmVersion!=null) oldPmVersion.removeReferencedBy(pmVersionListener);
			if(newPmVersion!=null) {
				if(pmVersionListener==null) pmVersionListener=new PmListener(this,KEY_PM_VERSION);
				newPmVersion.addReferencedBy(pmVersionListener);
			} else 
				pmVersionListener=null;
		}
	}

	public PmVersion getPmVersion() {
	  return pmVersion;
	}

 	/**
 	 * The same rules as setPmStatus, with a PmListener keyed KEY_PM_ITERATION.
 	 */
 	public void setPmIteration(PmIteration newPmIteration) {
		if(this.pmIteration!=newPmIteration) {
			PmIteration oldPmIteration=this.pmIteration;
			this.pmIteration=newPmIteration;
			commitChange();
			fireChange(KEY_PM_ITERATION,oldPmIteration,newPmIteration);
			registerChange();
			if(oldPmIteration!=null) oldPmIteration.removeReferencedBy(pmIterationListener);
			if(newPmIteration!=null) {
				if(pmIterationListener==null) pmIterationListener=new PmListener(this,KEY_PM_ITERATION);
				newPmIteration.addReferencedBy(pmIterationListener);
			} else 
				pmIterationListener=null;
		}
	}

	public PmIteration getPmIteration() {
	  return pmIteration;
	}

 	/**
 	 * The same rules as setPmStatus, with a PmListener keyed KEY_PM_PHASE.
 	 */
 	public void setPmPhase(PmPhase newPmPhase) {
		if(this.pmPhase!=newPmPhase) {
			PmPhase oldPmPhase=this.pmPhase;
			this.pmPhase=newPmPhase;
			commitChange();
			fireChange(KEY_PM_PHASE,oldPmPhase,newPmPhase);
			registerChange();
			if(oldPmPhase!=null) oldPmPhase.removeReferencedBy(pmPhaseListener);
			if(newPmPhase!=null) {
				if(pmPhaseListener==null) pmPhaseListener=new PmListener(this,KEY_PM_PHASE);
				newPmPhase.addReferencedBy(pmPhaseListener);
			} else 
				pmPhaseListener=null;
		}
	}

	public PmPhase getPmPhase() {
	  return pmPhase;
	}

 	/**
 	 * The same rules as setPmStatus, with a PmListener keyed KEY_PM_DISCIPLINE.
 	 */
 	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if(this.pmDiscipline!=newPmDiscipline) {
			PmDiscipline oldPmDiscipline=this.pmDiscipline;
			this.pmDiscipline=newPmDiscipline;
			commitChange();
			fireChange(KEY_PM_DISCIPLINE,oldPmDiscipline,newPmDiscipline);
			registerChange();
			if(oldPmDiscipline!=null) oldPmDiscipline.removeReferencedBy(pmDisciplineListener);
			if(newPmDiscipline!=null) {
				if(pmDisciplineListener==null) pmDisciplineListener=new PmListener(this,KEY_PM_DISCIPLINE);
				newPmDiscipline.addReferencedBy(pmDisciplineListener);
			} else 
				pmDisciplineListener=null;
		}
	}

	public PmDiscipline getPmDiscipline() {
	  return pmDiscipline;
	}

 	public void setPmAuthor(java.lang.String newPmAuthor) {
		// Uses the same change test as setQualityReason. null is accepted, which loadProperties
		// can pass when it reads the author.
		if(this.pmAuthor!=newPmAuthor&&(this.pmAuthor==null||!this.pmAuthor.equals(newPmAuthor))) {
			java.lang.String oldPmAuthor=this.pmAuthor;
			this.pmAuthor=newPmAuthor;
			commitChange();
			fireChange(KEY_PM_AUTHOR,(Object)oldPmAuthor,(Object)newPmAuthor);
			registerChange();
		}
	}

	public java.lang.String getPmAuthor() {
	  return pmAuthor;
	}

 	public void setPmCreateDateTime(java.lang.String newPmCreateDateTime) {
		// Uses the same change test as setQualityReason. Like the author, it may be set to null
		// during loading.
		if(this.pmCreateDateTime!=newPmCreateDateTime&&(this.pmCreateDateTime==null||!this.pmCreateDateTime.equals(newPmCreateDateTime))) {
			java.lang.String oldPmCreateDateTime=this.pmCreateDateTime;
			this.pmCreateDateTime=newPmCreateDateTime;
			commitChange();
			fireChange(KEY_PM_CREATE_DATE_TIME,(Object)oldPmCreateDateTime,(Object)newPmCreateDateTime);
			registerChange();
		}
	}

	public java.lang.String getPmCreateDateTime() {
	  return pmCreateDateTime;
	}

 	public void setPmLastModified(java.lang.String newPmLastModified) {
		// Uses the same change test as setQualityReason.
		if(this.pmLastModified!=newPmLastModified&&(this.pmLastModified==null||!this.pmLastModified.equals(newPmLastModified))) {
			java.lang.String oldPmLastModified=this.pmLastModified;
			this.pmLastModified=newPmLastModified;
			commitChange();
			fireChange(KEY_PM_LAST_MODIFIED,(Object)oldPmLastModified,(Object)newPmLastModified);
		}
	}

	public java.lang.String getPmLastModified() {
	  return pmLastModified;
	}

 	public void setUserId(java.lang.String newUserId) {
		// Uses the same change test as setQualityReason.
		if(this.userId!=newUserId&&(this.userId==null||!this.userId.equals(newUserId))) {
			java.lang.String oldUserId=this.userId;
			this.userId=newUserId;
			commitChange();
			fireChange(KEY_USER_ID,(Object)oldUserId,(Object)newUserId);
			registerChange();
			// Runs only on a real change, after the events, so ElementIdManager refreshes this
			// element once it holds the new id.
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public java.lang.String getUserId() {
	  return userId;
	}

 	public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
		// Compares primitives, so storing the same number fires nothing, and changes are reported
		// through fireIntChange.
		if(this.userIdLastNumericValue!=newUserIdLastNumericValue) {
			int oldUserIdLastNumericValue=this.userIdLastNumericValue;
			this.userIdLastNumericValue=newUserIdLastNumericValue;
			commitChange();
			fireIntChange(KEY_USER_ID_LAST_NUMERIC_VALUE,oldUserIdLastNumericValue,newUserIdLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
	  return userIdLastNumericValue;
	}

	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setCorrelationKeys(CorrelationKeyContainer newCorrelationKeys) {
		setCorrelationKeys(newCorrelationKeys,true);
	}

	public CorrelationKeyContainer getCorrelationKeys() {
  	return getOrCreateCorrelationKeys(true);
	}

	/**
	 * The same steps as setComments, attached under KEY_CORRELATION_KEYS.
	 */
	public void setCorrelationKeys(CorrelationKeyContainer newList,boolean fireEvent) {
		CorrelationKeyContainer oldList=correlationKeys;
		correlationKeys=newList;
		if(oldList!=null) {
			if(correlationKeysListener!=null) {
				ModelNode2[] elements=oldList.getElements();
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(correlationKeysListener);
				}
			}
			oldList.release();
		}
		if(newList!=null) {
			ModelNode2[] elements=newList.getElements();
			int count=elements==null?0:elements.length;
			if(count>0&&correlationKeysListener==null) correlationKeysListener=getReferenceProperty(KEY_CORRELATION_KEYS);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(correlationKeysListener);
				ChangeTracker changeTracker=elements[i].getChangeTracker();
				if(changeTracker!=null) {
					// re-register with the tracker, then restore the element's previous subscriptions
					Subscription[] subscriptions=null;
					try {
						subscriptions=elements[i].getModelViewArray();
						changeTracker.track(elements[i],false);
						elements[i].setChangeTracker(changeTracker);
					} finally {
						if(subscriptions!=null) {
							elements[i].clearViewsNoCheck();
							for(int j=0;j<subscriptions.length;j++) {
								elements[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newList.attach(this,KEY_CORRELATION_KEYS,true);
		} else
			correlationKeysListener=null;
		if(fireEvent) {
  		commitChange();
  		fireChange(KEY_CORRELATION_KEYS,oldList,newList);
  		registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so no event fires.
	 */
	protected CorrelationKeyContainer getOrCreateCorrelationKeys(boolean create) {
		if(create&&correlationKeys==null) {
			setCorrelationKeys(new CorrelationKeyContainer(),false);
		}
		return correlationKeys;
	}


	/**
	 * The public entry point, which always fires the change events.
	 */
	public void setMessageFlows(MessageFlowList _messageFlows){
		setMessageFlows(_messageFlows,true);
	}

	public MessageFlowList getMessageFlows(){
		return getOrCreateMessageFlows(true);
	}

	/**
	 * Matches setStereotypes rather than the other lists: elements get the listener but no
	 * ChangeTracker step, and the list is attached with false.
	 */
	public void setMessageFlows(MessageFlowList value,boolean fireEvent){
		MessageFlowList oldMessageFlows=this.messageFlows;
		this.messageFlows=value;
		if(oldMessageFlows!=null) {
			if(messageFlowsListener!=null) {
				ModelNode2[] elements=oldMessageFlows.getElements();
				int count=elements==null?0:elements.length;
				for(int i=0;i<count;i++) {
					elements[i].removeReferencedBy(messageFlowsListener);
				}
			}
			oldMessageFlows.release();
		}
		if(value!=null) {
			ModelNode2[] elements=value.getElements();
			int count=elements==null?0:elements.length;
			if(count>0&&messageFlowsListener==null) messageFlowsListener=getReferenceProperty(KEY_MESSAGE_FLOWS);
			for(int i=0;i<count;i++) {
				elements[i].addReferencedBy(messageFlowsListener);
			}
			value.attach(this,KEY_MESSAGE_FLOWS,false);
		} else
			messageFlowsListener=null;
		if(fireEvent) {
			commitChange();
			fireChange(KEY_MESSAGE_FLOWS,oldMessageFlows,value);
			registerChange();
		}
	}

	/**
	 * Lazy creation passes false, so no event fires.
	 */
	protected MessageFlowList getOrCreateMessageFlows(boolean create) {
		if(create&&messageFlows==null) {
			setMessageFlows(new MessageFlowList(),false);
		}
		return messageFlows;
	}

 	/**
 	 * The same rules as setPmStatus: identity comparison, events before the listener swap, and a
 	 * PmListener created on the first non-null value.
 	 */
 	public void setConversationLink(ModelElement35 newConversationLink) {
		if(this.conversationLink!=newConversationLink) {
			ModelElement35 oldConversationLink=this.conversationLink;
			this.conversationLink=newConversationLink;
			commitChange();
			fireChange(KEY_CONVERSATION_LINK,oldConversationLink,newConversationLink);
			registerChange();
			if(oldConversationLink!=null) oldConversationLink.removeReferencedBy(conversationLinkListener);
			if(newConversationLink!=null) {
				if(conversationLinkListener==null) conversationLinkListener=new PmListener(this,KEY_CONVERSATION_LINK);
				newConversationLink.addReferencedBy(conversationLinkListener);
			} else 
				conversationLinkListener=null;
		}
	}

	public ModelElement35 getConversationLink() {
	  return conversationLink;
	}

}
