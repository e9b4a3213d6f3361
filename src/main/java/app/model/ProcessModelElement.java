/*
 * Abstract model element that stores a wide set of named properties: owned element lists,
 * reference lists, single element links, and plain string, int and boolean values. Each property
 * has a string key constant. The generic accessors (getProperty, setStringProperty,
 * setElementProperty and the rest) match that key with an equals chain and hand any unknown name
 * to the superclass. Each typed setter follows the same sequence: swap the field, move a
 * per-property listener (its "adapter") from the old value to the new one, then call commitChange,
 * fireChange and registerChange. Saving writes only values that differ from their defaults.
 * Loading is split into two passes: loadChildren reads owned children and scalar values, and
 * loadExtras reads properties that refer to other elements.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Subclasses pass their ElementType to the constructor. Everything else about a property (storage,
 * listener wiring, persistence and generic access) lives in this class, so a new property has to
 * be added to each of the dispatch methods below.
 */
public abstract class ProcessModelElement
        extends ModelElement {

    //-- Fields
    public static final String CATEGORIES                = "categories";
    public static final String CHECK_LIST_ITEMS          = "checkListItems";
    public static final String STEREOTYPES               = "stereotypes";
    public static final String TAGGED_VALUES             = "taggedValues";
    public static final String QUALITY_SCORE             = "qualityScore";
    public static final String QUALITY_REASON            = "qualityReason";
    public static final String COMMENTS                  = "comments";
    public static final String DOCUMENTATION             = "documentation";
    public static final String VOICES                    = "voices";
    public static final String REFERENCES                = "references";
    public static final String TRANSIT_FROM              = "transitFrom";
    public static final String TRANSIT_TO                = "transitTo";
    public static final String PM_STATUS                 = "pmStatus";
    public static final String PM_DIFFICULTY             = "pmDifficulty";
    public static final String PM_PRIORITY               = "pmPriority";
    public static final String PM_VERSION                = "pmVersion";
    public static final String PM_ITERATION              = "pmIteration";
    public static final String PM_PHASE                  = "pmPhase";
    public static final String PM_DISCIPLINE             = "pmDiscipline";
    public static final String PM_AUTHOR                 = "pmAuthor";
    public static final String PM_CREATE_DATE_TIME       = "pmCreateDateTime";
    public static final String PM_LAST_MODIFIED          = "pmLastModified";
    public static final String USER_ID                   = "userID";
    public static final String USER_ID_LAST_NUMERIC_VALUE          = "userIDLastNumericValue";
    public static final String BLACK_BOX                 = "blackBox";
    public static final String PARTICIPANT               = "participant";
    public static final String PARTNER_LINK              = "partnerLink";
    public static final String PARTNER_LINK_TYPE   = "partnerLinkType";
    public static final String MY_ROLE                   = "myRole";
    public static final String PARTNER_ROLE              = "partnerRole";
    public static final String VARIABLES                 = "variables";
    public static final String CORRELATION_SETS          = "correlationSets";
    public static final String PROCESS                   = "process";
    public static final String FORMAL_PARAMETERS         = "formalParameters";
    public static final String DATA_FIELDS               = "dataFields";
    public static final String APPLICATIONS              = "applications";

    /**
     * List fields start null. The matching getXOrCreate method creates them on first read. The
     * adapter is the listener registered on every element of the list. The feature field holds the
     * factory stored by onChange and passed to the descriptor that getProperty builds.
     */
    private CategoryList categories = null;
    private ChangeListener2 categoriesAdapter;
    private ElementFactory5 categoriesFeature;

    /**
     * A single owned container. Its setter registers it with its change tracker and with a
     * TaggedValueListener adapter.
     */
    private CheckListItemContainer checkListItems = null;
    private ChangeListener2 checkListItemsAdapter;


    /**
     * Reference list of stereotypes. Unlike the owned lists, its elements are not re-registered
     * with a change tracker, and the list is attached with false.
     */
    private StereotypeList stereotypes = null;
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * The value -1 means "not set". The save method skips -1, and the Quality Score descriptor
     * reports -1 as its default.
     */
    private int qualityScore = -1;

    private String qualityReason = null;

    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;

    private ElementFactory5 commentsFeature;

    /**
     * HTML form of the documentation. When it is null, getDocumentation falls back to
     * documentationPlain.
     */
    private String documentation;
    /**
     * Plain-text form of the documentation. It starts as an empty string, and an empty string is
     * not written on save.
     */
    private String documentationPlain = "";

    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
    private ElementFactory5 voicesFeature;

    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
    private ElementFactory5 referencesFeature;

    /**
     * Free-text value. It is written on save only when non-null, and it is exposed through the
     * generic string accessors.
     */
    private String transitFrom = null;

    private String transitTo = null;

    /**
     * Each Pm value is a referenced element rather than an owned one. Its setter registers a
     * PmListener adapter on it but does not touch its change tracker.
     */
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
     * Taken from the DefaultsProvider singleton when the object is constructed. Both this field
     * and pmCreateDateTime are written on every save, even when they hold the default.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

    /**
     * Timestamp string. It is written only when non-null and read back in loadChildren.
     */
    private String pmLastModified = null;

    /**
     * Changing this value also notifies ElementIdManager through setUserID.
     */
    private String userID = null;

    /**
     * Zero is the default. Zero is not written on save, and the generic int descriptor reports 0
     * as its default.
     */
    private int userIDLastNumericValue = 0;

    /**
     * Saved only when true, so an absent attribute means false.
     */
    private boolean blackBox = false;

    /**
     * The following link fields are filled in loadExtras, because they point at other elements
     * rather than owning them.
     */
    private app.model.BPParticipant participant = null;
    private ChangeListener2 participantAdapter;


    /**
     * Typed as the general node type because setPartnerLink accepts two different model types and
     * rejects all others.
     */
    private ModelNode2 partnerLink = null;
    private ChangeListener2 partnerLinkAdapter;


    private app.model.PartnerLinkTypeElement partnerLinkType = null;
    private ChangeListener2 partnerLinkTypeAdapter;


    private app.model.RoleElement3 myRole = null;
    private ChangeListener2 myRoleAdapter;


    private app.model.RoleElement3 partnerRole = null;
    private ChangeListener2 partnerRoleAdapter;


    private app.model.VariableList variables = null;
    private ChangeListener2 variablesAdapter;


    private app.model.CorrelationSetList correlationSets = null;
    private ChangeListener2 correlationSetsAdapter;


    /**
     * Owned single child. It is read in loadChildren, written as owned, and checked in
     * isLocalOnly.
     */
    private app.model.VersionedUpgradeRule process = null;
    private ChangeListener2 processAdapter;


    /**
     * The three lists below are reference lists. Their listener comes from getReferenceProperty as
     * a StereotypeListener, and each is attached with false.
     */
    private app.model.FormalParameterList formalParameters = null;
    private ChangeListener2 formalParametersAdapter;


    private app.model.DataFieldList dataFields = null;
    private ChangeListener2 dataFieldsAdapter;


    private app.model.ApplicationList applications = null;
    private ChangeListener2 applicationsAdapter;


	/**
	 * Sets the meta value right after the superclass is built, so every instance starts with
	 * "Pool" whatever type the subclass passes.
	 */
	public ProcessModelElement(ElementType type) {
		super(type);
		setMetaValue("Pool");
	}

	//-- Properties Accessors

	//-- Method: setCategories
	public void setCategories(CategoryList value) {
		// A public set always reports the change. Only the lazy creation path passes false.
		setCategories(value, true);
	}

	//-- Method: getCategories
	/**
	 * getCategories
	 * @return CategoryList
	 */
	public CategoryList getCategories() {
		// Never returns null. If the list is missing, an empty one is created without firing a
		// change event, so simply reading the property does not mark the model as modified.
		return getCategoriesOrCreate(true);
	}

	//-- Method: setCategories
	public void setCategories(CategoryList value, boolean fireCommit) {
		// Swaps the list in place, with no identity check. Old elements lose the adapter and the
		// old list is released. New elements gain the adapter and are re-registered with their
		// change tracker, and the new list is attached to this element under CATEGORIES. The flag
		// true here matches the other owned lists (comments, voices, references); the reference
		// lists attach with false.
		CategoryList prev = categories;
		categories = value;
		if (prev != null) {
			// The adapter can be null when the previous list was empty, because it is created only
			// when a non-empty list is set. In that case there is nothing to remove.
			if (categoriesAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(categoriesAdapter);
				}
			}
			// Releases the previous list only after its elements have been unhooked from this
			// element's listener.
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			// Creates the adapter lazily through getReferenceProperty, which caches it in the same
			// field. Every element of this list and of later lists therefore shares one listener
			// instance, and the same instance can be removed again.
			if (len > 0 && categoriesAdapter == null) {
				categoriesAdapter = getReferenceProperty(CATEGORIES);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(categoriesAdapter); 
				// Only elements that already have a change tracker are re-registered. Elements
				// without one keep the listener and nothing else.
				ChangeTracker strack = nodes[i].getChangeTracker();
				if (strack != null) {
	  	   		   // Re-register the child with its tracker, restoring its subscriptions afterwards.
	  	   		   ChangeTracker childTracker = strack;
	  	   		   Subscription[] childSubscriptions = null;
	  	   		   // The subscriptions are captured before track runs. The finally block clears
	  	   		   // the element's views and re-adds the saved subscriptions, so whatever track
	  	   		   // does, the element ends with the views it had before. If getModelViewArray
	  	   		   // itself throws, nothing was captured and nothing is restored.
	  	   		   try {
	  	   			  childSubscriptions = nodes[i].getModelViewArray();
	  	   		      childTracker.track(nodes[i], false);
	  	   		      nodes[i].setChangeTracker(childTracker);
	  	   		   }
	  	   		   finally {
	  	   			  if (childSubscriptions != null) {
	  	   				 nodes[i].clearViewsNoCheck();
	  	   				 for (int j = 0; j < childSubscriptions.length; j++) {
	  	   					nodes[i].addModelView(childSubscriptions[j]);
	  	   				 }
	  	   			  }
	  	   		   }
				}
			}
			// Attaches the list to this owner under the property name after all elements are
			// wired.
			value.attach(this, CATEGORIES, true);
		}
		else {
			// Setting null drops the cached listener. The next non-empty list then gets a fresh
			// one from getReferenceProperty.
			categoriesAdapter = null;
		}
		// The commit, event and registration run after the wiring is complete, so listeners see
		// the new list fully attached. The events carry the previous and the new list.
		if (fireCommit) {
			commitChange();
			fireChange(CATEGORIES, prev, value);
			registerChange();
		}
	}

	//-- Method: getCategoriesOrCreate
	protected CategoryList getCategoriesOrCreate(boolean value) {
		// With value false this only returns the field, which may be null. With true it installs
		// an empty list silently on first use.
		if (value && categories == null) {
			setCategories(new CategoryList(), false);
		}
		return categories;
	}

	//-- Method: getPropertyDescriptor
	/**
	 * Returns the descriptor of the named property.
	 * @return PropertyDescriptor
	 */
	@Override
	public PropertyDescriptor
			getProperty(String propertyName) {
		// Builds a new descriptor on every call rather than caching one. The chain compares names
		// with equals, and each name matches at most one branch. Any name not listed falls through
		// to the superclass at the end.
		if (CATEGORIES.equals(propertyName)) {
			// Passes the factory that onChange stored for this list. It is null until onChange has
			// been called for CATEGORIES.
			return new ElementCommand(this, CATEGORIES, 
		   	       "Categories",  
			       true, 
			       new String[] { "ValueSpecification" }, categoriesFeature);
		}
		else
	if (CHECK_LIST_ITEMS.equals(propertyName)) {
	   return new TaggedValuesDescriptor(this, CHECK_LIST_ITEMS, "Check List Items", true, new String[] { "CheckListItemContainer" }, false);
	}
	else
	if (STEREOTYPES.equals(propertyName)) {
	   // Calls getStereotypesOrCreate(true), so asking for this descriptor creates an empty
	   // stereotype list as a side effect, without firing a change.
	   return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getStereotypesOrCreate(true));
	}
	else
	if (TAGGED_VALUES.equals(propertyName)) {
	   return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
	}
	else
	if (QUALITY_SCORE.equals(propertyName)) {
	   // The last argument is the default value, which matches the field's initial -1 and the
	   // value the save method skips.
	   return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
	}
	else
	if (QUALITY_REASON.equals(propertyName)) {
	   return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
	}
	else
	if (COMMENTS.equals(propertyName)) {
		return new ElementCommand(this, COMMENTS, 
		   	       "Comments",  
			       true, 
			       new String[] { "Comment" }, commentsFeature);
		}
		else
	if (DOCUMENTATION.equals(propertyName)) {
	   // Uses a dedicated descriptor type. Generic string reads and writes under this name go to
	   // the plain text, and the B setter and the flag getter reach the HTML form.
	   return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
	}
	else
	if (VOICES.equals(propertyName)) {
		return new ElementCommand(this, VOICES, 
		   	       "Voices",  
			       true, 
			       new String[] { "Voice" }, voicesFeature);
		}
		else
	if (REFERENCES.equals(propertyName)) {
		return new ElementCommand(this, REFERENCES, 
		   	       "References",  
			       true, 
			       new String[] { "Reference" }, referencesFeature);
		}
		else
	if (TRANSIT_FROM.equals(propertyName)) {
	   return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
	}
	else
	if (TRANSIT_TO.equals(propertyName)) {
	   return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
	}
	else
	if (PM_STATUS.equals(propertyName)) {
	   // Each Pm descriptor names the single model type it accepts in the string array.
	   return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
	}
	else
	if (PM_DIFFICULTY.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
	}
	else
	if (PM_PRIORITY.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
	}
	else
	if (PM_VERSION.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
	}
	else
	if (PM_ITERATION.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
	}
	else
	if (PM_PHASE.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
	}
	else
	if (PM_DISCIPLINE.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
	}
	else
	if (PM_AUTHOR.equals(propertyName)) {
	   // The default is fetched from DefaultsProvider each time the descriptor is built, so it
	   // follows the provider's current value rather than the one captured when the field was
	   // initialised.
	   return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	}
	else
	if (PM_CREATE_DATE_TIME.equals(propertyName)) {
	   return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	}
	else
	if (PM_LAST_MODIFIED.equals(propertyName)) {
	   return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	}
	else
	if (USER_ID.equals(propertyName)) {
	   return new StringProperty(this, USER_ID, "User ID", true, null);
	}
	else
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
	   return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	}
	else
	if (BLACK_BOX.equals(propertyName)) {
		return new BooleanPropertyDescriptor(this, BLACK_BOX, "Black Box", true, false);
		}
		else
	if (PARTICIPANT.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PARTICIPANT, "Participant", true, new String[] { "BPParticipant" });
	}
	else
	if (PARTNER_LINK.equals(propertyName)) {
	   // This is the only link descriptor that lists two accepted types. They match the check in
	   // setPartnerLink.
	   return new EnumPropertyDescriptor(this, PARTNER_LINK, "Partner Link", true, new String[] { "WSDLDefinitions", "BPELPartnerLink" });
	}
	else
	if (PARTNER_LINK_TYPE.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PARTNER_LINK_TYPE, "Partner Link Type", true, new String[] { "BPWSPartnerLinkType" });
	}
	else
	if (MY_ROLE.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, MY_ROLE, "My Role", true, new String[] { "BPWSRole" });
	}
	else
	if (PARTNER_ROLE.equals(propertyName)) {
	   return new EnumPropertyDescriptor(this, PARTNER_ROLE, "Partner Role", true, new String[] { "BPWSRole" });
	}
	else
	if (VARIABLES.equals(propertyName)) {
	   // The list properties handled by StereotypeListener in getReferenceProperty use this
	   // descriptor type, each naming one accepted element type.
	   return new ClassifierFeature(this, VARIABLES, "Variables", true, new String[] { "BPELVariable" });
	}
	else
	if (CORRELATION_SETS.equals(propertyName)) {
	   return new ClassifierFeature(this, CORRELATION_SETS, "Correlation Sets", true, new String[] { "BPELCorrelationSet" });
	}
	else
	if (PROCESS.equals(propertyName)) {
	   // Unlike checkListItems and taggedValues, which use the same descriptor type, this one
	   // passes false for the fourth argument and true for the last.
	   return new TaggedValuesDescriptor(this, PROCESS, "Process", false, new String[] { "BPProcess" }, true);    
	}
	else
	if (FORMAL_PARAMETERS.equals(propertyName)) {
	   return new ClassifierFeature(this, FORMAL_PARAMETERS, "Formal Parameters", true, new String[] { "XPDLFormalParameter" });
	}
	else
	if (DATA_FIELDS.equals(propertyName)) {
	   return new ClassifierFeature(this, DATA_FIELDS, "Data Fields", true, new String[] { "XPDLDataField" });
	}
	else
	if (APPLICATIONS.equals(propertyName)) {
	   return new ClassifierFeature(this, APPLICATIONS, "Applications", true, new String[] { "XPDLApplication" });
	}
		// Reached only when no branch above matched.
		return super.getProperty(propertyName);
	}

	//-- Method: getPropertyListener
	/**
	 * Returns the listener attached to the elements of a list property,
	 * creating it on first use.
	 * @param propertyName The name of the list property.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String propertyName) {
		// Returns the cached listener for a list property, creating it on first request. The list
		// setters rely on getting the same instance back so that removeReferencedBy undoes an
		// earlier addReferencedBy. Categories, comments, voices and references get
		// CollectionListener; stereotypes and the BPEL and XPDL lists get StereotypeListener.
		if (CATEGORIES.equals(propertyName)) {
			if (categoriesAdapter == null) {
				categoriesAdapter = new app.model.CollectionListener(this, CATEGORIES);
			}
			return categoriesAdapter;
		}
		else
	if (STEREOTYPES.equals(propertyName)) {
	   // Created with the property name, so one listener class can serve several lists.
	   if (stereotypesAdapter == null) {
	   	  stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
	   }
	   return stereotypesAdapter;
	}
	else
	if (COMMENTS.equals(propertyName)) {
		if (commentsAdapter == null) {
			commentsAdapter = new app.model.CollectionListener(this, COMMENTS);
		}
		return commentsAdapter;
	}
	else
	if (VOICES.equals(propertyName)) {
		if (voicesAdapter == null) {
			voicesAdapter = new app.model.CollectionListener(this, VOICES);
		}
		return voicesAdapter;
	}
	else
	if (REFERENCES.equals(propertyName)) {
		if (referencesAdapter == null) {
			referencesAdapter = new app.model.CollectionListener(this, REFERENCES);
		}
		return referencesAdapter;
	}
	else
	if (VARIABLES.equals(propertyName)) {
	   if (variablesAdapter == null) {
	   	  variablesAdapter = new StereotypeListener(this, VARIABLES);
	   }
	   return variablesAdapter;
	}
	else
	if (CORRELATION_SETS.equals(propertyName)) {
	   if (correlationSetsAdapter == null) {
	   	  correlationSetsAdapter = new StereotypeListener(this, CORRELATION_SETS);
	   }
	   return correlationSetsAdapter;
	}
	else
	if (FORMAL_PARAMETERS.equals(propertyName)) {
	   if (formalParametersAdapter == null) {
	   	  formalParametersAdapter = new StereotypeListener(this, FORMAL_PARAMETERS);
	   }
	   return formalParametersAdapter;
	}
	else
	if (DATA_FIELDS.equals(propertyName)) {
	   if (dataFieldsAdapter == null) {
	   	  dataFieldsAdapter = new StereotypeListener(this, DATA_FIELDS);
	   }
	   return dataFieldsAdapter;
	}
	else
	if (APPLICATIONS.equals(propertyName)) {
	   if (applicationsAdapter == null) {
	   	  applicationsAdapter = new StereotypeListener(this, APPLICATIONS);
	   }
	   return applicationsAdapter;
	}
		// Single-value links and the checkListItems, taggedValues and process children create
		// their adapters in their own setters, so they are not handled here.
		return super.getReferenceProperty(propertyName);
	}

	//-- Method: write
	/**
	 * Writes the properties of this element into an XML element.
	 * @param writeContext Write context.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext) throws IOException {

		// The superclass writes its own properties first, and this method adds its own to the same
		// element before returning it. Every property is guarded so that only values differing
		// from the default are written.
		XmlElement xmle = super.buildSaveStateInner(writeContext);

		if (categories != null) {
			// The final true marks an owned child that is written as part of this element.
			// Reference properties such as stereotypes and the Pm links pass false.
			writeChild(xmle, writeContext, CATEGORIES, categories, true);
		}

			if (checkListItems != null) {
				writeChild(xmle, writeContext, CHECK_LIST_ITEMS, checkListItems, true);
			}

				if (stereotypes != null) {
					writeChild(xmle, writeContext, STEREOTYPES, stereotypes, false);
				}

			if (taggedValues != null) {
				writeChild(xmle, writeContext, TAGGED_VALUES, taggedValues, true);
			}

		// Skips the -1 "unset" marker. For example, a score of 0 is written but -1 is not.
		if (qualityScore != -1) {
			writeInt(xmle, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null) {
			writeString(xmle, QUALITY_REASON, qualityReason);
		}

		if (comments != null) {
			writeChild(xmle, writeContext, COMMENTS, comments, true);
		}

		if (documentation != null) {
			writeString(xmle, DOCUMENTATION, documentation);
		}
		// Writes the plain text unless it is exactly the empty default. For example, "" is
		// skipped, "note" is written, and a null value is also written because the first test is
		// true.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			// Saved under the documentation name with a "_plain" suffix, and loadChildren reads it
			// back under the same name.
			writeString(xmle, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(xmle, writeContext, VOICES, voices, true);
		}

		if (references != null) {
			writeChild(xmle, writeContext, REFERENCES, references, true);
		}

		if (transitFrom != null) {
			writeString(xmle, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null) {
			writeString(xmle, TRANSIT_TO, transitTo);
		}

			if (pmStatus != null) {
				writeChild(xmle, writeContext, PM_STATUS, pmStatus, false);
			}

			if (pmDifficulty != null) {
				writeChild(xmle, writeContext, PM_DIFFICULTY, pmDifficulty, false);
			}

			if (pmPriority != null) {
				writeChild(xmle, writeContext, PM_PRIORITY, pmPriority, false);
			}

			if (pmVersion != null) {
				writeChild(xmle, writeContext, PM_VERSION, pmVersion, false);
			}

			if (pmIteration != null) {
				writeChild(xmle, writeContext, PM_ITERATION, pmIteration, false);
			}

			if (pmPhase != null) {
				writeChild(xmle, writeContext, PM_PHASE, pmPhase, false);
			}

			if (pmDiscipline != null) {
				writeChild(xmle, writeContext, PM_DISCIPLINE, pmDiscipline, false);
			}

		// Written without a null check, unlike the other strings.
		writeString(xmle, PM_AUTHOR, pmAuthor);

		writeString(xmle, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(xmle, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userID != null) {
			writeString(xmle, USER_ID, userID);
		}

		// Zero is the default and is omitted.
		if (userIDLastNumericValue != 0) {
			writeInt(xmle, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}

		// Written only when true, so loading treats an absent flag as the current value.
		if (blackBox) {
	   	   writeBoolean(xmle, BLACK_BOX, blackBox);
		}

			if (participant != null) {
				writeChild(xmle, writeContext, PARTICIPANT, participant, false);
			}

			if (partnerLink != null) {
				writeChild(xmle, writeContext, PARTNER_LINK, partnerLink, false);
			}

			if (partnerLinkType != null) {
				writeChild(xmle, writeContext, PARTNER_LINK_TYPE, partnerLinkType, false);
			}

			if (myRole != null) {
				writeChild(xmle, writeContext, MY_ROLE, myRole, false);
			}

			if (partnerRole != null) {
				writeChild(xmle, writeContext, PARTNER_ROLE, partnerRole, false);
			}

			if (variables != null) {
				writeChild(xmle, writeContext, VARIABLES, variables, false);
			}

			if (correlationSets != null) {
				writeChild(xmle, writeContext, CORRELATION_SETS, correlationSets, false);
			}

			// Process is the only single child in this second group that is written as owned
			// (true). The links before and the lists after are written as references.
			if (process != null) {
				writeChild(xmle, writeContext, PROCESS, process, true);
			}

			if (formalParameters != null) {
				writeChild(xmle, writeContext, FORMAL_PARAMETERS, formalParameters, false);
			}

			if (dataFields != null) {
				writeChild(xmle, writeContext, DATA_FIELDS, dataFields, false);
			}

			if (applications != null) {
				writeChild(xmle, writeContext, APPLICATIONS, applications, false);
			}

		return xmle;

	}

	//-- Method: readContents
	/**
	 * Reads the attributes and owned children of this element.
	 * @param xmle The root element to process.
	 * @param readContext Read context.
	 */
	@Override
	protected void loadChildren(XmlElement xmle, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {

		// The superclass reads its part first. This pass restores owned children and scalar
		// values; references are handled in loadExtras. Each value goes through its public setter,
		// so every restored value fires change events and registers changes like an edit would.
		super.loadChildren(xmle, readContext, readOptions);

		ModelNode2[] nodes;


		// A missing collection gives null, and the property is then set to null. Otherwise a new
		// empty list is installed and filled with add. The setter's per-element adapter and
		// tracker loop therefore runs on an empty list, and the read elements go only through the
		// list's add.
		nodes = readChildren(xmle, readContext, CATEGORIES, (ModelNode2[]) null, true, readOptions);
		if (nodes == null) {
			setCategories((CategoryList) null);
		}
		else {
			int alen = nodes.length;
			setCategories(new CategoryList());
			for (int i = 0; i < alen; i++) {
				categories.add(nodes[i]);
			}
		}

		   // The current value is passed to readChild. A null result leaves the existing container
		   // in place instead of clearing it.
		   CheckListItemContainer checkListItemsElem_1 = (CheckListItemContainer) readChild(xmle, readContext, CHECK_LIST_ITEMS, checkListItems, true, readOptions);
		   if (checkListItemsElem_1 != null) {
		   	  setCheckListItems(checkListItemsElem_1);
		   }

		   TaggedValueList taggedValuesElem_2 = (TaggedValueList) readChild(xmle, readContext, TAGGED_VALUES, taggedValues, true, readOptions);
		   if (taggedValuesElem_2 != null) {
		   	  setTaggedValues(taggedValuesElem_2);
		   }

		// The current field is passed as the fallback value for each scalar read here.
		setQualityScore(readInt(xmle, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(xmle, QUALITY_REASON, qualityReason));

		nodes = readChildren(xmle, readContext, COMMENTS, (ModelNode2[]) null, true, readOptions);
		if (nodes == null) {
			setComments((CommentList) null);
		}
		else {
			int alen = nodes.length;
			setComments(new CommentList());
			for (int i = 0; i < alen; i++) {
				comments.add(nodes[i]);
			}
		}

		// The HTML form is read before the plain form, and both go through their setters. Each
		// setter fires DOCUMENTATION and htmlDocumentation events when its value changes.
		setDocumentation(readString(xmle, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(xmle, DOCUMENTATION + "_plain", documentationPlain));
		nodes = readChildren(xmle, readContext, VOICES, (ModelNode2[]) null, true, readOptions);
		if (nodes == null) {
			setVoices((VoiceList) null);
		}
		else {
			int alen = nodes.length;
			setVoices(new VoiceList());
			for (int i = 0; i < alen; i++) {
				voices.add(nodes[i]);
			}
		}

		nodes = readChildren(xmle, readContext, REFERENCES, (ModelNode2[]) null, true, readOptions);
		if (nodes == null) {
			setReferences((ReferenceList) null);
		}
		else {
			int alen = nodes.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < alen; i++) {
				references.add(nodes[i]);
			}
		}

		setTransitFrom(readString(xmle, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(xmle, TRANSIT_TO, transitTo));
		// These two reads pass null as the fallback instead of the current field.
		setPmAuthor(readString(xmle, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(xmle, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(xmle, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(xmle, USER_ID, userID));

		setUserIDLastNumericValue(readInt(xmle, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));

		   setBlackBox(readBoolean(xmle, BLACK_BOX, blackBox));

		   // Read here rather than in loadExtras because process is saved as an owned child.
		   VersionedUpgradeRule processElem_3 = (VersionedUpgradeRule) readChild(xmle, readContext, PROCESS, process, true, readOptions);
		   if (processElem_3 != null) {
		   	  setProcess(processElem_3);
		   }

	}

	//-- Method: readReferences
	/**
	 * Reads the properties of this element that refer to other elements.
	 * @param xmle The root element to process.
	 * @param readContext Read context.
	 */
	@Override
	protected void loadExtras(XmlElement xmle, ReadContext readContext, ReadOptions readOptions) throws IOException, ParseException {

		// Restores properties that point at other elements. The superclass runs first.
		super.loadExtras(xmle, readContext, readOptions);

		ModelNode2[] nodes;


		// Stereotypes are rebuilt with StereotypeListImpl bound to this element rather than a
		// plain list, matching getStereotypesOrCreate.
		nodes = readChildren(xmle, readContext, STEREOTYPES, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setStereotypes((StereotypeList) null);
		}
		else {
			int alen = nodes.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < alen; i++) {
				stereotypes.add(nodes[i]);
			}
		}

		   // Each single link is replaced only when a child is found. A missing entry keeps the
		   // current link.
		   PmStatus pmStatusElem_4 = (PmStatus) readChild(xmle, readContext, PM_STATUS, pmStatus, false, readOptions);
		   if (pmStatusElem_4 != null) {
		   	  setPmStatus(pmStatusElem_4);
		   }

		   PmDifficulty pmDifficultyElem_5 = (PmDifficulty) readChild(xmle, readContext, PM_DIFFICULTY, pmDifficulty, false, readOptions);
		   if (pmDifficultyElem_5 != null) {
		   	  setPmDifficulty(pmDifficultyElem_5);
		   }

		   PmPriority pmPriorityElem_6 = (PmPriority) readChild(xmle, readContext, PM_PRIORITY, pmPriority, false, readOptions);
		   if (pmPriorityElem_6 != null) {
		   	  setPmPriority(pmPriorityElem_6);
		   }

		   PmVersion pmVersionElem_7 = (PmVersion) readChild(xmle, readContext, PM_VERSION, pmVersion, false, readOptions);
		   if (pmVersionElem_7 != null) {
		   	  setPmVersion(pmVersionElem_7);
		   }

		   PmIteration pmIterationElem_8 = (PmIteration) readChild(xmle, readContext, PM_ITERATION, pmIteration, false, readOptions);
		   if (pmIterationElem_8 != null) {
		   	  setPmIteration(pmIterationElem_8);
		   }

		   PmPhase pmPhaseElem_9 = (PmPhase) readChild(xmle, readContext, PM_PHASE, pmPhase, false, readOptions);
		   if (pmPhaseElem_9 != null) {
		   	  setPmPhase(pmPhaseElem_9);
		   }

		   PmDiscipline pmDisciplineElem_10 = (PmDiscipline) readChild(xmle, readContext, PM_DISCIPLINE, pmDiscipline, false, readOptions);
		   if (pmDisciplineElem_10 != null) {
		   	  setPmDiscipline(pmDisciplineElem_10);
		   }

		   BPParticipant participantElem_11 = (BPParticipant) readChild(xmle, readContext, PARTICIPANT, participant, false, readOptions);
		   if (participantElem_11 != null) {
		   	  setParticipant(participantElem_11);
		   }

		   // Read without a cast because the field accepts two model types. setPartnerLink then
		   // ignores any other type.
		   ModelNode2 partnerLinkElem_12 = readChild(xmle, readContext, PARTNER_LINK, partnerLink, false, readOptions);
		   if (partnerLinkElem_12 != null) {
		   	  setPartnerLink(partnerLinkElem_12);
		   }

		   PartnerLinkTypeElement partnerLinkTypeElem_13 = (PartnerLinkTypeElement) readChild(xmle, readContext, PARTNER_LINK_TYPE, partnerLinkType, false, readOptions);
		   if (partnerLinkTypeElem_13 != null) {
		   	  setPartnerLinkType(partnerLinkTypeElem_13);
		   }

		   RoleElement3 myRoleElem_14 = (RoleElement3) readChild(xmle, readContext, MY_ROLE, myRole, false, readOptions);
		   if (myRoleElem_14 != null) {
		   	  setMyRole(myRoleElem_14);
		   }

		   RoleElement3 partnerRoleElem_15 = (RoleElement3) readChild(xmle, readContext, PARTNER_ROLE, partnerRole, false, readOptions);
		   if (partnerRoleElem_15 != null) {
		   	  setPartnerRole(partnerRoleElem_15);
		   }

		// The reference lists follow the same pattern as the owned lists in loadChildren. A
		// missing entry clears the property, and a present one installs an empty list that is
		// filled with add.
		nodes = readChildren(xmle, readContext, VARIABLES, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setVariables((app.model.VariableList) null);
		}
		else {
			int alen = nodes.length;
			setVariables(new app.model.VariableList());
			for (int i = 0; i < alen; i++) {
				variables.add(nodes[i]);
			}
		}

		nodes = readChildren(xmle, readContext, CORRELATION_SETS, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setCorrelationSets((app.model.CorrelationSetList) null);
		}
		else {
			int alen = nodes.length;
			setCorrelationSets(new app.model.CorrelationSetList());
			for (int i = 0; i < alen; i++) {
				correlationSets.add(nodes[i]);
			}
		}

		nodes = readChildren(xmle, readContext, FORMAL_PARAMETERS, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setFormalParameters((app.model.FormalParameterList) null);
		}
		else {
			int alen = nodes.length;
			setFormalParameters(new app.model.FormalParameterList());
			for (int i = 0; i < alen; i++) {
				formalParameters.add(nodes[i]);
			}
		}

		nodes = readChildren(xmle, readContext, DATA_FIELDS, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setDataFields((app.model.DataFieldList) null);
		}
		else {
			int alen = nodes.length;
			setDataFields(new app.model.DataFieldList());
			for (int i = 0; i < alen; i++) {
				dataFields.add(nodes[i]);
			}
		}

		nodes = readChildren(xmle, readContext, APPLICATIONS, (ModelNode2[]) null, false, readOptions);
		if (nodes == null) {
			setApplications((app.model.ApplicationList) null);
		}
		else {
			int alen = nodes.length;
			setApplications(new app.model.ApplicationList());
			for (int i = 0; i < alen; i++) {
				applications.add(nodes[i]);
			}
		}

	}

	//-- Method: setListProperty
	/**
	 * setListProperty
	 * @param propertyName 
	 * @param value 
	 */
	@Override
	public boolean setCollectionProperty(String propertyName, ElementReference value) {
		// Wraps the given ElementList3 in a new typed list and installs it through the full
		// setter, which fires change events. A value that is not an ElementList3 fails at the cast
		// with a ClassCastException. A return of true means the name was handled here.
		if (CATEGORIES.equals(propertyName)) {
			setCategories((value == null) ? null : new CategoryList(    (ElementList3) value));
			return true;
		}
		else
	if (STEREOTYPES.equals(propertyName)) {
	   // This branch always builds a StereotypeListImpl for this element, with no null branch like
	   // the others.
	   setStereotypes(new StereotypeListImpl(this, (ElementList3) value)); 
	   return true;
	}
	else
	if (COMMENTS.equals(propertyName)) {
		setComments((value == null) ? null : new CommentList(    (ElementList3) value));
		return true;
	}
	else
	if (VOICES.equals(propertyName)) {
		setVoices((value == null) ? null : new VoiceList(    (ElementList3) value));
		return true;
	}
	else
	if (REFERENCES.equals(propertyName)) {
		setReferences((value == null) ? null : new ReferenceList(    (ElementList3) value));
		return true;
	}
	else
	if (VARIABLES.equals(propertyName)) {
	   setVariables((value == null) ? null : new app.model.VariableList(    (ElementList3) value)); 
	   return true;
	}
	else
	if (CORRELATION_SETS.equals(propertyName)) {
	   setCorrelationSets((value == null) ? null : new app.model.CorrelationSetList(    (ElementList3) value)); 
	   return true;
	}
	else
	if (FORMAL_PARAMETERS.equals(propertyName)) {
	   setFormalParameters((value == null) ? null : new app.model.FormalParameterList(    (ElementList3) value)); 
	   return true;
	}
	else
	if (DATA_FIELDS.equals(propertyName)) {
	   setDataFields((value == null) ? null : new app.model.DataFieldList(    (ElementList3) value)); 
	   return true;
	}
	else
	if (APPLICATIONS.equals(propertyName)) {
	   setApplications((value == null) ? null : new app.model.ApplicationList(    (ElementList3) value)); 
	   return true;
	}
		return super.setCollectionProperty(propertyName, value);
	}

	//-- Method: getListProperty
	/**
	 * getListProperty
	 * @param propertyName 
	 * @return ElementRef
	 */
	@Override
	public ElementReference
			getCollectionProperty(String propertyName) {
		// Goes through the public getters, so for these names the result is never null. A missing
		// list is created empty on the way.
		if (CATEGORIES.equals(propertyName)) {
			return getCategories();
		}
		else
	if (STEREOTYPES.equals(propertyName)) {
	   return getStereotypes();
	}
	else
	if (COMMENTS.equals(propertyName)) {
		return getComments();
	}
	else
	if (VOICES.equals(propertyName)) {
		return getVoices();
	}
	else
	if (REFERENCES.equals(propertyName)) {
		return getReferences();
	}
	else
	if (VARIABLES.equals(propertyName)) {
	   return getVariables();
	}
	else
	if (CORRELATION_SETS.equals(propertyName)) {
	   return getCorrelationSets();
	}
	else
	if (FORMAL_PARAMETERS.equals(propertyName)) {
	   return getFormalParameters();
	}
	else
	if (DATA_FIELDS.equals(propertyName)) {
	   return getDataFields();
	}
	else
	if (APPLICATIONS.equals(propertyName)) {
	   return getApplications();
	}
		return super.getCollectionProperty(propertyName);
	}

	//-- Method: setOwnedListProperty
	/**
	 * Sets one of the list properties whose elements this element owns.
	 * @param propertyName 
	 * @param value 
	 */
	@Override
	public boolean addCollectionProperty(String propertyName, ElementReference value) {
		// Handles only the four owned lists, with the same wrapping as setCollectionProperty. The
		// reference lists go to the superclass.
		if (CATEGORIES.equals(propertyName)) {
			setCategories((value == null) ? null : new CategoryList(    (ElementList3) value));
			return true;
		}
		else
	if (COMMENTS.equals(propertyName)) {
		setComments((value == null) ? null : new CommentList(    (ElementList3) value));
		return true;
	}
	else
	if (VOICES.equals(propertyName)) {
		setVoices((value == null) ? null : new VoiceList(    (ElementList3) value));
		return true;
	}
	else
	if (REFERENCES.equals(propertyName)) {
		setReferences((value == null) ? null : new ReferenceList(    (ElementList3) value));
		return true;
	}
		return super.addCollectionProperty(propertyName, value);
	}

	//-- Method: getOwnedListProperty
	/**
	 * Returns one of the list properties whose elements this element owns.
	 * @return ElementRef
	 */
	@Override
	public ElementReference getListProperty(String propertyName) {
		// Owned-list counterpart of getCollectionProperty, limited to the same four names.
		if (CATEGORIES.equals(propertyName)) {
			return getCategories();
		}
		else
	if (COMMENTS.equals(propertyName)) {
		return getComments();
	}
	else
	if (VOICES.equals(propertyName)) {
		return getVoices();
	}
	else
	if (REFERENCES.equals(propertyName)) {
		return getReferences();
	}
		return super.getListProperty(propertyName);
	}

	//-- Method: registerFactory
	/**
	 * registerFactory
	 * @param propertyName property that will be associated to the factory.
	 * @param factory to register
	 * <p>
	 * Registers the factory handed to the descriptor of a list property.
	 * </p>
	 */
	@Override
	public void onChange(String propertyName, ElementFactory5 factory) {
	   // Stores the factory in the matching feature field, where the next getProperty call for
	   // that list picks it up. Names other than the four owned lists are passed to the
	   // superclass.
	   if (CATEGORIES.equals(propertyName)) {
	   	  categoriesFeature = factory;
	   	  return;
		}
		else
	if (COMMENTS.equals(propertyName)) {
		commentsFeature = factory;
		return;
	}
	else
	if (VOICES.equals(propertyName)) {
		voicesFeature = factory;
		return;
	}
	else
	if (REFERENCES.equals(propertyName)) {
		referencesFeature = factory;
		return;
	}
	   super.onChange(propertyName, factory);
	}

	//-- Method: hasDirtyChildren
	/**
	 * Whether any owned child element reports itself as dirty.
	 * @return boolean
	 */
	  @Override
	  protected boolean isLocalOnly() {
	    // Returns true as soon as any owned child reports isOwnedByDiagram. It checks the process
	    // child, every element of references, voices and comments, the taggedValues and
	    // checkListItems containers, and every category, in that order. Only when none match does
	    // the superclass decide.
	    if (process != null && process.isOwnedByDiagram()) { 
	    	return true;
	    }
	    if (references != null) {
	       // Iterates the field directly rather than through getReferences, so checking never
	       // creates an empty list.
	       Iterator<ModelElement35> iter = references.iterator();
	       while (iter.hasNext()) {
	       	  if (iter.next().isOwnedByDiagram()) {
	       	  	 return true;
	       	  }
	       }
	    }
	    if (voices != null) {
	       Iterator<ModelElement35> iter = voices.iterator();
	       while (iter.hasNext()) {
	       	  if (iter.next().isOwnedByDiagram()) {
	       	  	 return true;
	       	  }
	       }
	    }
	    if (comments != null) {
	       Iterator<ModelElement35> iter = comments.iterator();
	       while (iter.hasNext()) {
	       	  if (iter.next().isOwnedByDiagram()) {
	       	  	 return true;
	       	  }
	       }
	    }
	    if (taggedValues != null) {
	    	if (taggedValues.isOwnedByDiagram()) {
	    		return true;
	    	}
	    }
	    if (checkListItems != null) {
	    	if (checkListItems.isOwnedByDiagram()) {
	    		return true;
	    	}
	    }
	    if (categories != null) {
	       Iterator<ModelElement35> iter = categories.iterator();
	       while (iter.hasNext()) {
	       	  if (iter.next().isOwnedByDiagram()) {
	       	  	 return true;
	       	  }
	       }
	    }
	    return super.isLocalOnly();
	  }

	//-- Method: setNodeProperty
	@Override
	public boolean setElementProperty(String property, ModelNode2 value) {

	  // Casts the value to the property's type, so passing an element of the wrong type throws a
	  // ClassCastException. Each branch returns true once its setter has run, even when the setter
	  // ignored the value.
	  if (CHECK_LIST_ITEMS.equals(property)) {
	     setCheckListItems((CheckListItemContainer) value);
	     return true;
	  }
	  else

	  if (TAGGED_VALUES.equals(property)) {
	     setTaggedValues((TaggedValueList) value);
	     return true;
	  }
	  else

	  if (PM_STATUS.equals(property)) {
	     setPmStatus((PmStatus) value);
	     return true;
	  }
	  else

	  if (PM_DIFFICULTY.equals(property)) {
	     setPmDifficulty((PmDifficulty) value);
	     return true;
	  }
	  else

	  if (PM_PRIORITY.equals(property)) {
	     setPmPriority((PmPriority) value);
	     return true;
	  }
	  else

	  if (PM_VERSION.equals(property)) {
	     setPmVersion((PmVersion) value);
	     return true;
	  }
	  else

	  if (PM_ITERATION.equals(property)) {
	     setPmIteration((PmIteration) value);
	     return true;
	  }
	  else

	  if (PM_PHASE.equals(property)) {
	     setPmPhase((PmPhase) value);
	     return true;
	  }
	  else

	  if (PM_DISCIPLINE.equals(property)) {
	     setPmDiscipline((PmDiscipline) value);
	     return true;
	  }
	  else

	  if (PARTICIPANT.equals(property)) {
	     setParticipant((BPParticipant) value);
	     return true;
	  }
	  else

	  if (PARTNER_LINK.equals(property)) {
	     // No cast here. setPartnerLink checks the model type itself and silently ignores
	     // unsupported values.
	     setPartnerLink(value);
	     return true;
	  }
	  else

	  if (PARTNER_LINK_TYPE.equals(property)) {
	     setPartnerLinkType((PartnerLinkTypeElement) value);
	     return true;
	  }
	  else

	  if (MY_ROLE.equals(property)) {
	     setMyRole((RoleElement3) value);
	     return true;
	  }
	  else

	  if (PARTNER_ROLE.equals(property)) {
	     setPartnerRole((RoleElement3) value);
	     return true;
	  }
	  else

	  if (PROCESS.equals(property)) {
	     setProcess((VersionedUpgradeRule) value);
	     return true;
	  }
		return super.setElementProperty(property, value);
	}

	//-- Method: getNodeProperty
	@Override
	public ModelNode2 getElementProperty(String property) {

	   // Returns the fields through plain getters, which can return null. Unknown names go to the
	   // superclass.
	   if (CHECK_LIST_ITEMS.equals(property)) {
	      return getCheckListItems();
	   }
	   else

	   if (TAGGED_VALUES.equals(property)) {
	      return getTaggedValues();
	   }
	else

	   if (PM_STATUS.equals(property)) {
	      return getPmStatus();
	   }
	   else

	   if (PM_DIFFICULTY.equals(property)) {
	      return getPmDifficulty();
	   }
	   else

	   if (PM_PRIORITY.equals(property)) {
	      return getPmPriority();
	   }
	   else

	   if (PM_VERSION.equals(property)) {
	      return getPmVersion();
	   }
	   else

	   if (PM_ITERATION.equals(property)) {
	      return getPmIteration();
	   }
	   else

	   if (PM_PHASE.equals(property)) {
	      return getPmPhase();
	   }
	   else

	   if (PM_DISCIPLINE.equals(property)) {
	      return getPmDiscipline();
	   }
	else

	   if (PARTICIPANT.equals(property)) {
	      return getParticipant();
	   }
	   else

	   if (PARTNER_LINK.equals(property)) {
	      return getPartnerLink();
	   }
	   else

	   if (PARTNER_LINK_TYPE.equals(property)) {
	      return getPartnerLinkType();
	   }
	   else

	   if (MY_ROLE.equals(property)) {
	      return getMyRole();
	   }
	   else

	   if (PARTNER_ROLE.equals(property)) {
	      return getPartnerRole();
	   }
	else

	   if (PROCESS.equals(property)) {
	      return getProcess();
	   }
	   return super.getElementProperty(property);
	}

	//-- Method: setOwnedNodeProperty
	@Override
	public boolean addElementProperty(String propertyName, ModelNode2 value) {

	  // Covers only the three owned single children. The Pm values and the BPEL links are set only
	  // through setElementProperty.
	  if (CHECK_LIST_ITEMS.equals(propertyName)) {
	     setCheckListItems((CheckListItemContainer) value);
	     return true;
	  }
	  else

	  if (TAGGED_VALUES.equals(propertyName)) {
	     setTaggedValues((TaggedValueList) value);
	     return true;
	  }
	  else
	if (PROCESS.equals(propertyName)) {
	   setProcess((VersionedUpgradeRule) value);
	   return true;
	}
		return super.addElementProperty(propertyName, value);
	}

	//-- Method: getOwnedNodeProperty
	@Override
	public ModelNode2 getElementRef(String propertyName) {

	  // Owned counterpart of getElementProperty for the same three names.
	  if (CHECK_LIST_ITEMS.equals(propertyName)) {
	     return getCheckListItems();
	  }
	  else

	  if (TAGGED_VALUES.equals(propertyName)) {
	     return getTaggedValues();
	  }
	else
	if (PROCESS.equals(propertyName)) {
	   return getProcess();
	}
		return super.getElementRef(propertyName);
	}

	//-- Method: setIntProperty
	/**
	 * setIntProperty
	 * @param propertyName 
	 * @param intValue 
	 */
	@Override
	public boolean setIntProperty(String propertyName, int intValue) {
		// Routes the two int properties to their setters. Those setters fire events only when the
		// value actually changes.
		if (QUALITY_SCORE.equals(propertyName)) {
			setQualityScore(intValue);
			return true;
		}
		else
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
	   setUserIDLastNumericValue(intValue);
	   return true;
	}
		return super.setIntProperty(propertyName, intValue);
	}

	//-- Method: getIntProperty
	/**
	 * getIntProperty
	 * @param propertyName 
	 * @return int
	 */
	@Override
	public int getIntProperty(String propertyName) {
		if (QUALITY_SCORE.equals(propertyName)) {
			return getQualityScore();
		}
		else
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
	   return getUserIDLastNumericValue();
	}
		return super.getIntProperty(propertyName);
	}

	//-- Method: getStringProperty
	/**
	 * getStringProperty
	 * @param propertyName 
	 * @return String
	 */
	@Override
	public String getPropertyValue(String propertyName) {
		// Converts numbers and the flag to text. For example, an unset score returns "-1" and
		// blackBox returns "true" or "false". DOCUMENTATION returns the plain text, not the HTML.
		if (QUALITY_SCORE.equals(propertyName)) {
			return String.valueOf(getQualityScore());
		}
		else
	if (QUALITY_REASON.equals(propertyName)) {
	   return getQualityReason();
	}
	else
	if (DOCUMENTATION.equals(propertyName)) {
	   return getDocumentationPlain();
	}
	else
	if (TRANSIT_FROM.equals(propertyName)) {
	   return getTransitFrom();
	}
	else
	if (TRANSIT_TO.equals(propertyName)) {
	   return getTransitTo();
	}
	else
	if (PM_AUTHOR.equals(propertyName)) {
	   return getPmAuthor();
	}
	else
	if (PM_CREATE_DATE_TIME.equals(propertyName)) {
	   return getPmCreateDateTime();
	}
	else
	if (PM_LAST_MODIFIED.equals(propertyName)) {
	   return getPmLastModified();
	}
	else
	if (USER_ID.equals(propertyName)) {
	   return getUserID();
	}
	else
	if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName)) {
	   return String.valueOf(getUserIDLastNumericValue());
	}
	else
	if (BLACK_BOX.equals(propertyName)) {
	   return String.valueOf(isBlackBox());    
	}
		return super.getPropertyValue(propertyName);
	}

	//-- Method: setStringProperty
	/**
	 * setStringProperty
	 * @param propertyName 
	 * @param value 
	 */
	@Override
	public boolean setStringProperty(String propertyName, String value) {
		// DOCUMENTATION writes the plain text here. The HTML form is set only through
		// setStringPropertyB.
		if (QUALITY_REASON.equals(propertyName)) {
			setQualityReason(value);
			return true;
		}
		else
	if (DOCUMENTATION.equals(propertyName)) {
		setDocumentationPlain(value);
		return true;
	}
	else
	if (TRANSIT_FROM.equals(propertyName)) {
	   setTransitFrom(value);
	   return true;
	}
	else
	if (TRANSIT_TO.equals(propertyName)) {
	   setTransitTo(value);
	   return true;
	}
	else
	if (PM_AUTHOR.equals(propertyName)) {
	   setPmAuthor(value);
	   return true;
	}
	else
	if (PM_CREATE_DATE_TIME.equals(propertyName)) {
	   setPmCreateDateTime(value);
	   return true;
	}
	else
	if (PM_LAST_MODIFIED.equals(propertyName)) {
	   setPmLastModified(value);
	   return true;
	}
	else
	if (USER_ID.equals(propertyName)) {
	   setUserID(value);
	   return true;
	}
		return super.setStringProperty(propertyName, value);
	}

	//-- Method: setHtmlProperty
	/**
	 * setHtmlProperty
	 * @param propertyName 
	 * @param value 
	 * @return 
	 */
	@Override
	public boolean setStringPropertyB(String propertyName, String value) {
		// HTML counterpart of setStringProperty for the documentation.
		if (DOCUMENTATION.equals(propertyName)) {
		   setDocumentation(value);
		   return true;
		}
		return super.setStringPropertyB(propertyName, value);
	}

	//-- Method: getHtmlProperty
	/**
	 * getHtmlProperty
	 * @param propertyName 
	 * @param value whether a plain text value is converted
	 * @return 
	 */
	@Override
	public String getStringPropertyFlag(String propertyName, boolean value) {
		// The flag is passed to getDocumentation. When no HTML is stored, true returns the plain
		// text converted to HTML, and false returns it unchanged.
		if (DOCUMENTATION.equals(propertyName)) {
		   return getDocumentation(value);
		}
		return super.getStringPropertyFlag(propertyName, value);
	}

	//-- Method: setBooleanProperty
	/**
	 * setBooleanProperty
	 */
	@Override
	public boolean setBooleanProperty(String propertyName, boolean value) {
		// blackBox is the only boolean handled here. Other names go to the superclass.
		if (BLACK_BOX.equals(propertyName)) {
		   setBlackBox(value);
		   return true;
		}
		return super.setBooleanProperty(propertyName, value);
	}

	//-- Method: getBooleanProperty
	/**
	 * getBooleanProperty
	 */
	@Override
	public boolean isBooleanFlag(String propertyName) {
		if (BLACK_BOX.equals(propertyName)) {
		   return isBlackBox();
		}
		return super.isBooleanFlag(propertyName);
	}

	//-- Properties Accessors

	//-- Method: setCheckListItems
	public void setCheckListItems(CheckListItemContainer value) {
	// Acts only when the container instance changes. The change events fire before the listener
	// moves from the old container to the new one. A new container is then re-registered with its
	// own change tracker, without the subscription save and restore that the owned lists perform.
	if (checkListItems != value) {
	   CheckListItemContainer prev = checkListItems;
	   checkListItems = value;
	   commitChange();
	   fireChange(CHECK_LIST_ITEMS, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(checkListItemsAdapter);
	   }
	   if (value != null) {
	       if (checkListItemsAdapter == null) {
	       	  checkListItemsAdapter = new app.model.TaggedValueListener(this, CHECK_LIST_ITEMS);
	       }
	       value.addReferencedBy(checkListItemsAdapter);
	       ChangeTracker strack = value.getChangeTracker();
	       if (strack != null) {
	          strack.track(value, false);
	          value.setChangeTracker(strack);
	       }
	   }
	   else {
	      // Clearing drops the cached listener, so the next container gets a new
	      // TaggedValueListener.
	      checkListItemsAdapter = null;
	   }
	}
	}

	//-- Method: getCheckListItems
	public CheckListItemContainer getCheckListItems() {
	   return checkListItems;
	}

	//-- Method: setStereotypes
	public void setStereotypes(StereotypeList value) {
		// Public form that always fires.
		setStereotypes(value, true);
	}

	//-- Method: getStereotypes
	public StereotypeList getStereotypes() {
		return getStereotypesOrCreate(true);
	}

	//-- Method: setStereotypes
	public void setStereotypes(StereotypeList value, boolean fireCommit) {
		// Same unhook, release and hook sequence as setCategories. The difference is that
		// stereotype elements are not re-registered with a change tracker and the list is attached
		// with false.
		StereotypeList prev = stereotypes;
		stereotypes = value;
		if (prev != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && stereotypesAdapter == null) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(stereotypesAdapter); 
			}
			value.attach(this, STEREOTYPES, false);
		}
		else {
			stereotypesAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(STEREOTYPES, prev, value);
			registerChange();
		}
	}

	//-- Method: getStereotypesOrCreate
	protected StereotypeList getStereotypesOrCreate(boolean value) {
		if (value && stereotypes == null) {
			// The default list is bound to this element, like the one built in loadExtras.
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	//-- Method: setTaggedValues
	/**
	 * List of Tagged Values.
	 */
	public void setTaggedValues(TaggedValueList value) {
	// Same pattern as setCheckListItems: events first, then the listener swap and the tracker
	// re-registration.
	if (taggedValues != value) {
	   TaggedValueList prev = taggedValues;
	   taggedValues = value;
	   commitChange();
	   fireChange(TAGGED_VALUES, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(taggedValuesAdapter);
	   }
	   if (value != null) {
	       if (taggedValuesAdapter == null) {
	       	  taggedValuesAdapter = new app.model.TaggedValueListener(this, TAGGED_VALUES);
	       }
	       value.addReferencedBy(taggedValuesAdapter);
	       ChangeTracker strack = value.getChangeTracker();
	       if (strack != null) {
	          strack.track(value, false);
	          value.setChangeTracker(strack);
	       }
	   }
	   else {
	      taggedValuesAdapter = null;
	   }
	}
	}

	//-- Method: getTaggedValues
	/**
	 * List of Tagged Values.
	 * @return 
	 */
	public TaggedValueList getTaggedValues() {
	   return taggedValues;
	}

	//-- Method: setQualityScore
	public void setQualityScore(int value) {
	// Fires only on a real change. For example, setting 5 twice produces one event.
	if (qualityScore != value) {
	   int prev = qualityScore;
	   qualityScore = value;
	   commitChange();
	   fireChange(QUALITY_SCORE, prev, value);
	   registerChange();
	}
	}

	//-- Method: getQualityScore
	public int getQualityScore() {
	   return qualityScore;
	}

	//-- Method: setQualityReason
	public void setQualityReason(String value) {
	// The identity test skips the equals call when both are the same reference or both are null.
	// For example, null to null or "a" to an equal "a" does nothing, while "a" to null and null to
	// "a" both fire.
	if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value))) {
	   String prev = qualityReason;
	   qualityReason = value;
	   commitChange();
	   fireChange(QUALITY_REASON, prev, value);
	   registerChange();
	}
	}

	//-- Method: getQualityReason
	public String getQualityReason() {
	   return qualityReason;
	}

	//-- Method: setComments
	public void setComments(CommentList value) {
		setComments(value, true);
	}

	//-- Method: getComments
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}

	//-- Method: setComments
	public void setComments(CommentList value, boolean fireCommit) {
		// Owned list handled exactly like categories, including the tracker re-registration with
		// subscription restore.
		CommentList prev = comments;
		comments = value;
		if (prev != null) {
			if (commentsAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(commentsAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && commentsAdapter == null) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(commentsAdapter); 
				ChangeTracker strack = nodes[i].getChangeTracker();
				if (strack != null) {
	  	   		   // Re-register the child with its tracker, restoring its subscriptions afterwards.
	  	   		   ChangeTracker childTracker = strack;
	  	   		   Subscription[] childSubscriptions = null;
	  	   		   try {
	  	   			  childSubscriptions = nodes[i].getModelViewArray();
	  	   		      childTracker.track(nodes[i], false);
	  	   		      nodes[i].setChangeTracker(childTracker);
	  	   		   }
	  	   		   finally {
	  	   			  if (childSubscriptions != null) {
	  	   				 nodes[i].clearViewsNoCheck();
	  	   				 for (int j = 0; j < childSubscriptions.length; j++) {
	  	   					nodes[i].addModelView(childSubscriptions[j]);
	  	   				 }
	  	   			  }
	  	   		   }
				}
			}
			value.attach(this, COMMENTS, true);
		}
		else {
			commentsAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(COMMENTS, prev, value);
			registerChange();
		}
	}

	//-- Method: getCommentsOrCreate
	protected CommentList getCommentsOrCreate(boolean value) {
		// Creates the empty comment list silently, so getComments never reports a change.
		if (value && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}

	//-- Method: setDocumentation
	public void setDocumentation(String value) {
	// After the usual three steps, a second event named htmlDocumentation fires with false and
	// true, so listeners of the HTML rendering hear about the change as well.
	if (documentation != value && (documentation == null || !documentation.equals(value))) {
	   String prev = documentation;
	   documentation = value;
	   commitChange();
	   fireChange(DOCUMENTATION, prev, value);
	   registerChange();
	   fireChange("htmlDocumentation", false, true);
	}
	}

	//-- Method: getDocumentationOrDefault
	/**
	 * getDocumentationOrDefault
	 * @return String
	 */
	public String getDocumentationOrDefault() {
	   // Always asks for HTML, converting the plain text if no HTML form is stored.
	   return getDocumentation(true);
	}

	//-- Method: getDocumentation
	/**
	 * Returns the documentation, or else the plain documentation,
	 * converted to HTML when value is true.
	 */
	public String getDocumentation(boolean value) {
		// The stored HTML wins whenever it is non-null, even if the plain text was set later. Only
		// when the HTML is null does the flag choose between converting the plain text with
		// TextUtils.toHtml and returning it as is.
		if (documentation != null) {
			return documentation;
		}
		if (value) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	//-- Method: setDocumentationPlain
	public void setDocumentationPlain(String value) {
	// Fires under the same DOCUMENTATION name as the HTML setter, followed by the same
	// htmlDocumentation event, so listeners cannot tell which form changed from the name alone.
	if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value))) {
	   String prev = documentationPlain;
	   documentationPlain = value;
	   commitChange();
	   fireChange(DOCUMENTATION, prev, value);
	   registerChange();
	   fireChange("htmlDocumentation", false, true);
	}
	}

	//-- Method: getDocumentationPlain
	public String getDocumentationPlain() {
		return documentationPlain;
	}

	//-- Method: setVoices
	/**
	 * List of Voices.
	 */
	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	//-- Method: getVoices
	/**
	 * List of Voices.
	 * @return VoiceList
	 */
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}

	//-- Method: setVoices
	public void setVoices(VoiceList value, boolean fireCommit) {
		// Owned list with the same unhook, release, re-track and attach steps as categories.
		VoiceList prev = voices;
		voices = value;
		if (prev != null) {
			if (voicesAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(voicesAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && voicesAdapter == null) {
				voicesAdapter = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(voicesAdapter); 
				ChangeTracker strack = nodes[i].getChangeTracker();
				if (strack != null) {
	  	   		   // Re-register the child with its tracker, restoring its subscriptions afterwards.
	  	   		   ChangeTracker childTracker = strack;
	  	   		   Subscription[] childSubscriptions = null;
	  	   		   try {
	  	   			  childSubscriptions = nodes[i].getModelViewArray();
	  	   		      childTracker.track(nodes[i], false);
	  	   		      nodes[i].setChangeTracker(childTracker);
	  	   		   }
	  	   		   finally {
	  	   			  if (childSubscriptions != null) {
	  	   				 nodes[i].clearViewsNoCheck();
	  	   				 for (int j = 0; j < childSubscriptions.length; j++) {
	  	   					nodes[i].addModelView(childSubscriptions[j]);
	  	   				 }
	  	   			  }
	  	   		   }
				}
			}
			value.attach(this, VOICES, true);
		}
		else {
			voicesAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(VOICES, prev, value);
			registerChange();
		}
	}

	//-- Method: getVoicesOrCreate
	protected VoiceList getVoicesOrCreate(boolean value) {
		// Lazy creation for voices, without events.
		if (value && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	//-- Method: setReferences
	/**
	 * List of References.
	 */
	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	//-- Method: getReferences
	/**
	 * List of References.
	 * @return ReferenceList
	 */
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}

	//-- Method: setReferences
	public void setReferences(ReferenceList value, boolean fireCommit) {
		// Owned list handled like categories. isLocalOnly checks its elements.
		ReferenceList prev = references;
		references = value;
		if (prev != null) {
			if (referencesAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(referencesAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && referencesAdapter == null) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(referencesAdapter); 
				ChangeTracker strack = nodes[i].getChangeTracker();
				if (strack != null) {
	  	   		   // Re-register the child with its tracker, restoring its subscriptions afterwards.
	  	   		   ChangeTracker childTracker = strack;
	  	   		   Subscription[] childSubscriptions = null;
	  	   		   try {
	  	   			  childSubscriptions = nodes[i].getModelViewArray();
	  	   		      childTracker.track(nodes[i], false);
	  	   		      nodes[i].setChangeTracker(childTracker);
	  	   		   }
	  	   		   finally {
	  	   			  if (childSubscriptions != null) {
	  	   				 nodes[i].clearViewsNoCheck();
	  	   				 for (int j = 0; j < childSubscriptions.length; j++) {
	  	   					nodes[i].addModelView(childSubscriptions[j]);
	  	   				 }
	  	   			  }
	  	   		   }
				}
			}
			value.attach(this, REFERENCES, true);
		}
		else {
			referencesAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(REFERENCES, prev, value);
			registerChange();
		}
	}

	//-- Method: getReferencesOrCreate
	protected ReferenceList getReferencesOrCreate(boolean value) {
		// Lazy creation for references, without events. isLocalOnly reads the field directly and
		// does not use this method.
		if (value && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	//-- Method: setTransitFrom
	public void setTransitFrom(String value) {
	// The same null-aware change test as the other string setters.
	if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value))) {
	   String prev = transitFrom;
	   transitFrom = value;
	   commitChange();
	   fireChange(TRANSIT_FROM, prev, value);
	   registerChange();
	}
	}

	//-- Method: getTransitFrom
	public String getTransitFrom() {
	   return transitFrom;
	}

	//-- Method: setTransitTo
	public void setTransitTo(String value) {
	if (transitTo != value && (transitTo == null || !transitTo.equals(value))) {
	   String prev = transitTo;
	   transitTo = value;
	   commitChange();
	   fireChange(TRANSIT_TO, prev, value);
	   registerChange();
	}
	}

	//-- Method: getTransitTo
	public String getTransitTo() {
	   return transitTo;
	}

	//-- Method: setPmStatus
	public void setPmStatus(PmStatus value) {
	// Replaces a referenced value. The events fire first, then the PmListener moves from the old
	// value to the new one. No change tracker is involved because the value is not owned. The
	// other Pm setters follow the same steps.
	if (pmStatus != value) {
	   PmStatus prev = pmStatus;
	   pmStatus = value;
	   commitChange();
	   fireChange(PM_STATUS, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmStatusAdapter);
	   }
	   if (value != null) {
	       if (pmStatusAdapter == null) {
	       	  pmStatusAdapter = new app.model.PmListener(this, PM_STATUS);
	       }
	       value.addReferencedBy(pmStatusAdapter);
	   }
	   else {
	      // Clearing the link discards the listener, and a new PmListener is created the next time
	      // a value is set.
	      pmStatusAdapter = null;
	   }
	}
	}

	//-- Method: getPmStatus
	public PmStatus getPmStatus() {
	   return pmStatus;
	}

	//-- Method: setPmDifficulty
	public void setPmDifficulty(PmDifficulty value) {
	if (pmDifficulty != value) {
	   PmDifficulty prev = pmDifficulty;
	   pmDifficulty = value;
	   commitChange();
	   fireChange(PM_DIFFICULTY, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmDifficultyAdapter);
	   }
	   if (value != null) {
	       if (pmDifficultyAdapter == null) {
	       	  pmDifficultyAdapter = new app.model.PmListener(this, PM_DIFFICULTY);
	       }
	       value.addReferencedBy(pmDifficultyAdapter);
	   }
	   else {
	      pmDifficultyAdapter = null;
	   }
	}
	}

	//-- Method: getPmDifficulty
	public PmDifficulty getPmDifficulty() {
	   return pmDifficulty;
	}

	//-- Method: setPmPriority
	public void setPmPriority(PmPriority value) {
	if (pmPriority != value) {
	   PmPriority prev = pmPriority;
	   pmPriority = value;
	   commitChange();
	   fireChange(PM_PRIORITY, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmPriorityAdapter);
	   }
	   if (value != null) {
	       if (pmPriorityAdapter == null) {
	       	  pmPriorityAdapter = new app.model.PmListener(this, PM_PRIORITY);
	       }
	       value.addReferencedBy(pmPriorityAdapter);
	   }
	   else {
	      pmPriorityAdapter = null;
	   }
	}
	}

	//-- Method: getPmPriority
	public PmPriority getPmPriority() {
	   return pmPriority;
	}

	//-- Method: setPmVersion
	public void setPmVersion(PmVersion value) {
	if (pmVersion != value) {
	   PmVersion prev = pmVersion;
	   pmVersion = value;
	   commitChange();
	   fireChange(PM_VERSION, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmVersionAdapter);
	   }
	   if (value != null) {
	       if (pmVersionAdapter == null) {
	       	  pmVersionAdapter = new app.model.PmListener(this, PM_VERSION);
	       }
	       value.addReferencedBy(pmVersionAdapter);
	   }
	   else {
	      pmVersionAdapter = null;
	   }
	}
	}

	//-- Method: getPmVersion
	public PmVersion getPmVersion() {
	   return pmVersion;
	}

	//-- Method: setPmIteration
	public void setPmIteration(PmIteration value) {
	if (pmIteration != value) {
	   PmIteration prev = pmIteration;
	   pmIteration = value;
	   commitChange();
	   fireChange(PM_ITERATION, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmIterationAdapter);
	   }
	   if (value != null) {
	       if (pmIterationAdapter == null) {
	       	  pmIterationAdapter = new app.model.PmListener(this, PM_ITERATION);
	       }
	       value.addReferencedBy(pmIterationAdapter);
	   }
	   else {
	      pmIterationAdapter = null;
	   }
	}
	}

	//-- Method: getPmIteration
	public PmIteration getPmIteration() {
	   return pmIteration;
	}

	//-- Method: setPmPhase
	public void setPmPhase(PmPhase value) {
	if (pmPhase != value) {
	   PmPhase prev = pmPhase;
	   pmPhase = value;
	   commitChange();
	   fireChange(PM_PHASE, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmPhaseAdapter);
	   }
	   if (value != null) {
	       if (pmPhaseAdapter == null) {
	       	  pmPhaseAdapter = new app.model.PmListener(this, PM_PHASE);
	       }
	       value.addReferencedBy(pmPhaseAdapter);
	   }
	   else {
	      pmPhaseAdapter = null;
	   }
	}
	}

	//-- Method: getPmPhase
	public PmPhase getPmPhase() {
	   return pmPhase;
	}

	//-- Method: setPmDiscipline
	public void setPmDiscipline(PmDiscipline value) {
	if (pmDiscipline != value) {
	   PmDiscipline prev = pmDiscipline;
	   pmDiscipline = value;
	   commitChange();
	   fireChange(PM_DISCIPLINE, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(pmDisciplineAdapter);
	   }
	   if (value != null) {
	       if (pmDisciplineAdapter == null) {
	       	  pmDisciplineAdapter = new app.model.PmListener(this, PM_DISCIPLINE);
	       }
	       value.addReferencedBy(pmDisciplineAdapter);
	   }
	   else {
	      pmDisciplineAdapter = null;
	   }
	}
	}

	//-- Method: getPmDiscipline
	public PmDiscipline getPmDiscipline() {
	   return pmDiscipline;
	}

	//-- Method: setPmAuthor
	public void setPmAuthor(String value) {
	// Called by loadChildren with null as the fallback.
	if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value))) {
	   String prev = pmAuthor;
	   pmAuthor = value;
	   commitChange();
	   fireChange(PM_AUTHOR, prev, value);
	   registerChange();
	}
	}

	//-- Method: getPmAuthor
	public String getPmAuthor() {
	   return pmAuthor;
	}

	//-- Method: setPmCreateDateTime
	public void setPmCreateDateTime(String value) {
	// Same null-aware change test as the other string setters.
	if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
	   String prev = pmCreateDateTime;
	   pmCreateDateTime = value;
	   commitChange();
	   fireChange(PM_CREATE_DATE_TIME, prev, value);
	   registerChange();
	}
	}

	//-- Method: getPmCreateDateTime
	public String getPmCreateDateTime() {
	   return pmCreateDateTime;
	}

	//-- Method: setPmLastModified
	public void setPmLastModified(String value) {
	// Fires the commit and the event for the new timestamp.
	if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value))) {
	   String prev = pmLastModified;
	   pmLastModified = value;
	   commitChange();
	   fireChange(PM_LAST_MODIFIED, prev, value);
	}
	}

	//-- Method: getPmLastModified
	public String getPmLastModified() {
	   return pmLastModified;
	}

	//-- Method: setUserID
	public void setUserID(String value) {
	// After the events, ElementIdManager's shared instance is asked to refresh this element, so it
	// sees the new ID.
	if (userID != value && (userID == null || !userID.equals(value))) {
	   String prev = userID;
	   userID = value;
	   commitChange();
	   fireChange(USER_ID, prev, value);
	   registerChange();
	   ElementIdManager.getInstance().refreshElement(this);
	}
	}

	//-- Method: getUserID
	public String getUserID() {
	   return userID;
	}

	//-- Method: setUserIDLastNumericValue
	public void setUserIDLastNumericValue(int value) {
	// Changes are detected with plain int inequality.
	if (userIDLastNumericValue != value) {
	   int prev = userIDLastNumericValue;
	   userIDLastNumericValue = value;
	   commitChange();
	   fireChange(USER_ID_LAST_NUMERIC_VALUE, prev, value);
	   registerChange();
	}
	}

	//-- Method: getUserIDLastNumericValue
	public int getUserIDLastNumericValue() {
	   return userIDLastNumericValue;
	}

	//-- Method: setBlackBox
	public void setBlackBox(boolean value) {
	// Fires only when the flag actually flips.
	if (blackBox != value) {
	   boolean prev = blackBox;
	   blackBox = value;
	   commitChange();
	   fireChange(BLACK_BOX, prev, value);
	   registerChange();
	}
	}

	//-- Method: isBlackBox
	/**
	 * @return boolean
	 */
	public boolean isBlackBox() {
	   return blackBox;
	}

	//-- Method: setParticipant
	public void setParticipant(app.model.BPParticipant value) {
	// Participant uses a PmListener like the Pm values, even though it is a BPEL link.
	if (participant != value) {
	   app.model.BPParticipant prev = participant;
	   participant = value;
	   commitChange();
	   fireChange(PARTICIPANT, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(participantAdapter);
	   }
	   if (value != null) {
	       if (participantAdapter == null) {
	       	  participantAdapter = new app.model.PmListener(this, PARTICIPANT);
	       }
	       value.addReferencedBy(participantAdapter);
	   }
	   else {
	      participantAdapter = null;
	   }
	}
	}

	//-- Method: getParticipant
	public app.model.BPParticipant getParticipant() {
	   return participant;
	}

	//-- Method: setPartnerLink
	/**
	 * Only null, WSDL definitions and BPEL partner links are accepted.
	 */
	public void setPartnerLink(ModelNode2 value) {
	// Accepts null or a node whose model type is one of the two listed names. Any other node fails
	// the test and the call does nothing, with no event and no error. For example, passing the
	// current link again also does nothing.
	if (partnerLink != value && (value == null || (
			"WSDLDefinitions".equals(value.getModelType2())
			|| 
			"BPELPartnerLink".equals(value.getModelType2())))) {
	   ModelNode2 prev = partnerLink;
	   partnerLink = value;
	   commitChange();
	   fireChange(PARTNER_LINK, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(partnerLinkAdapter);
	   }
	   if (value != null) {
	       if (partnerLinkAdapter == null) {
	       	  partnerLinkAdapter = new app.model.PmListener(this, PARTNER_LINK);
	       }
	       value.addReferencedBy(partnerLinkAdapter);
	   }
	   else {
	      partnerLinkAdapter = null;
	   }
	}
	}

	//-- Method: getPartnerLink
	public ModelNode2 getPartnerLink() {
	   return partnerLink;
	}

	//-- Method: setPartnerLinkType
	public void setPartnerLinkType(app.model.PartnerLinkTypeElement value) {
	// Same reference pattern as the Pm setters, with a PmListener adapter.
	if (partnerLinkType != value) {
	   app.model.PartnerLinkTypeElement prev = partnerLinkType;
	   partnerLinkType = value;
	   commitChange();
	   fireChange(PARTNER_LINK_TYPE, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(partnerLinkTypeAdapter);
	   }
	   if (value != null) {
	       if (partnerLinkTypeAdapter == null) {
	       	  partnerLinkTypeAdapter = new app.model.PmListener(this, PARTNER_LINK_TYPE);
	       }
	       value.addReferencedBy(partnerLinkTypeAdapter);
	   }
	   else {
	      partnerLinkTypeAdapter = null;
	   }
	}
	}

	//-- Method: getPartnerLinkType
	public app.model.PartnerLinkTypeElement getPartnerLinkType() {
	   return partnerLinkType;
	}

	//-- Method: setMyRole
	public void setMyRole(app.model.RoleElement3 value) {
	// myRole and partnerRole hold the same type but keep separate listeners, each created with its
	// own property name.
	if (myRole != value) {
	   app.model.RoleElement3 prev = myRole;
	   myRole = value;
	   commitChange();
	   fireChange(MY_ROLE, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(myRoleAdapter);
	   }
	   if (value != null) {
	       if (myRoleAdapter == null) {
	       	  myRoleAdapter = new app.model.PmListener(this, MY_ROLE);
	       }
	       value.addReferencedBy(myRoleAdapter);
	   }
	   else {
	      myRoleAdapter = null;
	   }
	}
	}

	//-- Method: getMyRole
	public app.model.RoleElement3 getMyRole() {
	   return myRole;
	}

	//-- Method: setPartnerRole
	public void setPartnerRole(app.model.RoleElement3 value) {
	if (partnerRole != value) {
	   app.model.RoleElement3 prev = partnerRole;
	   partnerRole = value;
	   commitChange();
	   fireChange(PARTNER_ROLE, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(partnerRoleAdapter);
	   }
	   if (value != null) {
	       if (partnerRoleAdapter == null) {
	       	  partnerRoleAdapter = new app.model.PmListener(this, PARTNER_ROLE);
	       }
	       value.addReferencedBy(partnerRoleAdapter);
	   }
	   else {
	      partnerRoleAdapter = null;
	   }
	}
	}

	//-- Method: getPartnerRole
	public app.model.RoleElement3 getPartnerRole() {
	   return partnerRole;
	}

	//-- Method: setVariables
	public void setVariables(app.model.VariableList value) {
		setVariables(value, true);
	}

	//-- Method: getVariables
	public app.model.VariableList getVariables() {
		return getVariablesOrCreate(true);
	}

	//-- Method: setVariables
	public void setVariables(app.model.VariableList value, boolean fireCommit) {
		// Reference list: elements get the shared StereotypeListener from getReferenceProperty,
		// are not re-tracked, and the list is attached with false. correlationSets,
		// formalParameters, dataFields and applications below follow the same steps.
		app.model.VariableList prev = variables;
		variables = value;
		if (prev != null) {
			if (variablesAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(variablesAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && variablesAdapter == null) {
				variablesAdapter = getReferenceProperty(VARIABLES);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(variablesAdapter); 
			}
			value.attach(this, VARIABLES, false);
		}
		else {
			variablesAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(VARIABLES, prev, value);
			registerChange();
		}
	}

	//-- Method: getVariablesOrCreate
	protected app.model.VariableList getVariablesOrCreate(boolean value) {
		// Lazy creation without events, so getVariables never returns null.
		if (value && variables == null) {
			setVariables(new app.model.VariableList(), false);
		}
		return variables;
	}

	//-- Method: setCorrelationSets
	public void setCorrelationSets(app.model.CorrelationSetList value) {
		setCorrelationSets(value, true);
	}

	//-- Method: getCorrelationSets
	public app.model.CorrelationSetList getCorrelationSets() {
		return getCorrelationSetsOrCreate(true);
	}

	//-- Method: setCorrelationSets
	public void setCorrelationSets(app.model.CorrelationSetList value, boolean fireCommit) {
		// Same reference-list handling as variables.
		app.model.CorrelationSetList prev = correlationSets;
		correlationSets = value;
		if (prev != null) {
			if (correlationSetsAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(correlationSetsAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && correlationSetsAdapter == null) {
				correlationSetsAdapter = getReferenceProperty(CORRELATION_SETS);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(correlationSetsAdapter); 
			}
			value.attach(this, CORRELATION_SETS, false);
		}
		else {
			correlationSetsAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(CORRELATION_SETS, prev, value);
			registerChange();
		}
	}

	//-- Method: getCorrelationSetsOrCreate
	protected app.model.CorrelationSetList getCorrelationSetsOrCreate(boolean value) {
		if (value && correlationSets == null) {
			setCorrelationSets(new app.model.CorrelationSetList(), false);
		}
		return correlationSets;
	}

	//-- Method: setProcess
	public void setProcess(app.model.VersionedUpgradeRule value) {
	// Owned single child. Like the tagged values, it gets a TaggedValueListener and is
	// re-registered with its change tracker after the events fire.
	if (process != value) {
	   app.model.VersionedUpgradeRule prev = process;
	   process = value;
	   commitChange();
	   fireChange(PROCESS, prev, value);
	   registerChange();
	   if (prev != null) {
	      prev.removeReferencedBy(processAdapter);
	   }
	   if (value != null) {
	       if (processAdapter == null) {
	       	  processAdapter = new app.model.TaggedValueListener(this, PROCESS);
	       }
	       value.addReferencedBy(processAdapter);
	       ChangeTracker strack = value.getChangeTracker();
	       if (strack != null) {
	          strack.track(value, false);
	          value.setChangeTracker(strack);
	       }
	   }
	   else {
	      processAdapter = null;
	   }
	}
	}

	//-- Method: getProcess
	public app.model.VersionedUpgradeRule getProcess() {
	   return process;
	}

	//-- Method: setFormalParameters
	public void setFormalParameters(app.model.FormalParameterList value) {
		setFormalParameters(value, true);
	}

	//-- Method: getFormalParameters
	public app.model.FormalParameterList getFormalParameters() {
		return getFormalParametersOrCreate(true);
	}

	//-- Method: setFormalParameters
	public void setFormalParameters(app.model.FormalParameterList value, boolean fireCommit) {
		// Same reference-list handling as variables.
		app.model.FormalParameterList prev = formalParameters;
		formalParameters = value;
		if (prev != null) {
			if (formalParametersAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(formalParametersAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && formalParametersAdapter == null) {
				formalParametersAdapter = getReferenceProperty(FORMAL_PARAMETERS);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(formalParametersAdapter); 
			}
			value.attach(this, FORMAL_PARAMETERS, false);
		}
		else {
			formalParametersAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(FORMAL_PARAMETERS, prev, value);
			registerChange();
		}
	}

	//-- Method: getFormalParametersOrCreate
	protected app.model.FormalParameterList getFormalParametersOrCreate(boolean value) {
		// Lazy creation, without events.
		if (value && formalParameters == null) {
			setFormalParameters(new app.model.FormalParameterList(), false);
		}
		return formalParameters;
	}

	//-- Method: setDataFields
	public void setDataFields(app.model.DataFieldList value) {
		setDataFields(value, true);
	}

	//-- Method: getDataFields
	public app.model.DataFieldList getDataFields() {
		return getDataFieldsOrCreate(true);
	}

	//-- Method: setDataFields
	public void setDataFields(app.model.DataFieldList value, boolean fireCommit) {
		// Same reference-list handling as variables.
		app.model.DataFieldList prev = dataFields;
		dataFields = value;
		if (prev != null) {
			if (dataFieldsAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(dataFieldsAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && dataFieldsAdapter == null) {
				dataFieldsAdapter = getReferenceProperty(DATA_FIELDS);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(dataFieldsAdapter); 
			}
			value.attach(this, DATA_FIELDS, false);
		}
		else {
			dataFieldsAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(DATA_FIELDS, prev, value);
			registerChange();
		}
	}

	//-- Method: getDataFieldsOrCreate
	protected app.model.DataFieldList getDataFieldsOrCreate(boolean value) {
		if (value && dataFields == null) {
			setDataFields(new app.model.DataFieldList(), false);
		}
		return dataFields;
	}

	//-- Method: setApplications
	public void setApplications(app.model.ApplicationList value) {
		setApplications(value, true);
	}

	//-- Method: getApplications
	public app.model.ApplicationList getApplications() {
		return getApplicationsOrCreate(true);
	}

	//-- Method: setApplications
	public void setApplications(app.model.ApplicationList value, boolean fireCommit) {
		// Last of the reference lists, handled like variables.
		app.model.ApplicationList prev = applications;
		applications = value;
		if (prev != null) {
			if (applicationsAdapter != null) {
				ModelNode2[] nodes = prev.getElements();
				int len = (nodes == null) ? 0 : nodes.length;
				for (int i = 0; i < len; i++) {
					nodes[i].removeReferencedBy(applicationsAdapter);
				}
			}
			prev.release();
		}
		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int len = (nodes == null) ? 0 : nodes.length;
			if (len > 0 && applicationsAdapter == null) {
				applicationsAdapter = getReferenceProperty(APPLICATIONS);
			}
			for (int i = 0; i < len; i++) {
				nodes[i].addReferencedBy(applicationsAdapter); 
			}
			value.attach(this, APPLICATIONS, false);
		}
		else {
			applicationsAdapter = null;
		}
		if (fireCommit) {
			commitChange();
			fireChange(APPLICATIONS, prev, value);
			registerChange();
		}
	}

	//-- Method: getApplicationsOrCreate
	protected app.model.ApplicationList getApplicationsOrCreate(boolean value) {
		// Lazy creation for applications, without events.
		if (value && applications == null) {
			setApplications(new app.model.ApplicationList(), false);
		}
		return applications;
	}

}
