package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
  * Abstract model element for a receive activity: implementation, quality, documentation,
  * project-management and BPEL message properties.
  */
public abstract class ReceiveActivity extends ModelElement35 {
	public static final String IMPLEMENTATION = "implementation";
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
	public static final String MESSAGE = "message";
	public static final String INSTANTIATE = "instantiate";
	public static final String PARTNER_LINK = "partnerLink";
	public static final String OPERATION = "operation";
	public static final String VARIABLE = "variable";
	public static final String CORRELATIONS = "correlations";

	private ModelNode2 implementation = null;
	private ChangeListener2 implementationListener;
	/**
	 * -1 marks an unset score: serialize skips it and findAttribute declares it as the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ChangeListener2 commentsListener;
	private ElementFactory5 commentsFactory;
	private String documentation;
	/**
	 * Starts as "" while documentation starts as null, so getDocumentation falls back to this text
	 * until stored documentation is set.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesListener;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesListener;
	private ElementFactory5 referencesFactory;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyListener;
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
	 * Both values are taken from Defaults once per instance, at construction. readChildren later
	 * overwrites both, with null when the attribute is absent.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	private int userIDLastNumericValue = 0;
	private ProcessMessage message = null;
	private ChangeListener2 messageListener;
	private boolean instantiate = false;
	private ModelNode2 partnerLink = null;
	private ChangeListener2 partnerLinkListener;
	private ModelNode2 operation = null;
	private ChangeListener2 operationListener;
	private Variable variable = null;
	private ChangeListener2 variableListener;
	private CorrelationList correlations = null;
	private ChangeListener2 correlationsListener;
	private ElementFactory5 correlationsFactory;

	public ReceiveActivity(ElementType type) {
		super(type);
		// Every instance reports the element kind "Receive", whatever ElementType it was built
		// with.
		setMetaValue("Receive");
	}

	/**
	  * Sets the Implementation value for this ReceiveActivity.
	  * @param value the value to set for its Implementation
	  */
	public void setImplementation(ModelNode2 value) {
		if (this.implementation == value)
			return;
		if (value != null) {
			String n = value.getTypeName();
			// Any other type name is silently ignored: the field, the listeners and the events
			// stay as they were, and callers get no signal. Keep this list in step with the
			// Implementation descriptor in findAttribute.
			if (!"BPImplWebService".equals(n) && !"BPImplOther".equals(n) && !"XPDLImplementation".equals(n))
				return;
		}
		ModelNode2 oldValue = this.implementation;
		this.implementation = value;
		// The event goes out before the listener moves from the old node to the new one, so
		// handlers see the new field value while the old node is still subscribed.
		commitChange();
		fireChange(IMPLEMENTATION, oldValue, value);
		registerChange();
		if (oldValue != null)
			oldValue.removeReferencedBy(this.implementationListener);
		if (value != null) {
			// One listener instance is created lazily and reused across values. It is dropped only
			// when the implementation is cleared.
			if (this.implementationListener == null)
				this.implementationListener = new TaggedValueListener(this, IMPLEMENTATION);
			value.addReferencedBy(this.implementationListener);
			// When the new value carries a change tracker, the tracker is attached to it and added
			// as one of its listeners. The Pm, message, partner link, operation and variable
			// setters do not do this.
			ChangeTracker t = value.getChangeTracker();
			if (t != null) {
				t.track(value, false);
				value.setChangeTracker(t);
			}
		}
		else
			this.implementationListener = null;
	}

	/**
	  * Gets the Implementation value for this ReceiveActivity.
	  * @return this ReceiveActivity's Implementation
	  */
	public ModelNode2 getImplementation() {
		return this.implementation;
	}

	/**
	  * Given an attribute name, returns a descriptor that accesses that attribute.
	  * @param propertyName the name of the property to access
	  * @return a PropertyDescriptor for the named attribute
	  */
	@Override
	public PropertyDescriptor getProperty(String propertyName) {
        // The defaults passed here (-1 for the quality score, 0 for the user ID counter, false for
        // instantiate, and the Defaults author and creation time) match the field initializers and
        // the skip checks in serialize. The type-name lists match the filters in
        // setImplementation, setPartnerLink and setOperation. Change one and the others must
        // change with it.
        if (IMPLEMENTATION.equals(propertyName))
            return new TaggedValuesDescriptor(this, IMPLEMENTATION, "Implementation", false, 
                new String[] { "BPImplWebService", "BPImplOther", "XPDLImplementation" }, true);
        else if (QUALITY_SCORE.equals(propertyName))
            return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
        else if (QUALITY_REASON.equals(propertyName))
            return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
        else if (COMMENTS.equals(propertyName))
            return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, commentsFactory);
        else if (DOCUMENTATION.equals(propertyName))
            return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
        else if (VOICES.equals(propertyName))
            return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, voicesFactory);
        else if (REFERENCES.equals(propertyName))
            return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, referencesFactory);
        else if (TRANSIT_FROM.equals(propertyName))
            return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
        else if (TRANSIT_TO.equals(propertyName))
            return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
        else if (PM_STATUS.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
        else if (PM_DIFFICULTY.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
        else if (PM_PRIORITY.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
        else if (PM_VERSION.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
        else if (PM_ITERATION.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
        else if (PM_PHASE.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
        else if (PM_DISCIPLINE.equals(propertyName))
            return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
        else if (PM_AUTHOR.equals(propertyName))
            return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
        else if (PM_CREATE_DATE_TIME.equals(propertyName))
            return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
        else if (PM_LAST_MODIFIED.equals(propertyName))
            return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
        else if (USER_ID.equals(propertyName))
            return new StringProperty(this, USER_ID, "User ID", true, null);
        else if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
            return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
        else if (MESSAGE.equals(propertyName))
            return new EnumPropertyDescriptor(this, MESSAGE, "Message", true, new String[] { "BPMessage" });
        else if (INSTANTIATE.equals(propertyName))
            return new BooleanPropertyDescriptor(this, INSTANTIATE, "Instantiate", true, false);
        else if (PARTNER_LINK.equals(propertyName))
            return new EnumPropertyDescriptor(this, PARTNER_LINK, "Partner Link", true, new String[] { "BPELPartnerLink", "BPPool" });
        else if (OPERATION.equals(propertyName))
            return new EnumPropertyDescriptor(this, OPERATION, "Operation", true, new String[] { "BPELOperation", "WSDLOperation" });
        else if (VARIABLE.equals(propertyName))
            return new EnumPropertyDescriptor(this, VARIABLE, "Variable", true, new String[] { "BPELVariable" });
        else if (CORRELATIONS.equals(propertyName))
            return new ElementCommand(this, CORRELATIONS, "Correlations", true, new String[] { "BPELCorrelation" }, correlationsFactory);
		return super.getProperty(propertyName);
	}

	/**
	  * Returns the change listener for the named child collection, creating it on first use.
	  * @param locator the name of the collection
	  * @return a client change listener
	  */
	@Override
	public ChangeListener2 getReferenceProperty(String locator) {
		// Each listener is created on first request and then cached. The collection setters fetch
		// it here, so members are subscribed and later unsubscribed with the same instance.
		if (CORRELATIONS.equals(locator)) {
			if (this.correlationsListener == null)
				this.correlationsListener = new CollectionListener(this, CORRELATIONS);
			return this.correlationsListener;
		}
		else if (REFERENCES.equals(locator)) {
			if (this.referencesListener == null)
				this.referencesListener = new CollectionListener(this, REFERENCES);
			return this.referencesListener;
		}
		else if (VOICES.equals(locator)) {
			if (this.voicesListener == null)
				this.voicesListener = new CollectionListener(this, VOICES);
			return this.voicesListener;
		}
		else if (COMMENTS.equals(locator)) {
			if (this.commentsListener == null)
				this.commentsListener = new CollectionListener(this, COMMENTS);
			return this.commentsListener;
		}
		return super.getReferenceProperty(locator);
	}

	/**
	  * Serializes this object's attributes and children into the element produced by the superclass.
	  * @param out the write context
	  * @return the element written
	  */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext out) throws IOException {
		XmlElement e = super.buildSaveStateInner(out);
        if (this.implementation != null)
            writeChild(e, out, IMPLEMENTATION, this.implementation, true);
        // Values equal to their initial value are skipped: a quality score of -1, a user ID
        // counter of 0, and instantiate false. On read the current value is the default, so
        // skipping is lossless only while the field initializers stay as they are.
        if (this.qualityScore != -1)
            writeInt(e, QUALITY_SCORE, this.qualityScore);
        if (this.qualityReason != null)
            writeString(e, QUALITY_REASON, this.qualityReason);
        if (this.comments != null)
            writeChild(e, out, COMMENTS, this.comments, true);
        if (this.documentation != null)
            writeString(e, DOCUMENTATION, this.documentation);
        // Written unless it equals "", its initial value; a null value also passes this check.
        if (this.documentationPlain == null || !this.documentationPlain.equals(""))
            writeString(e, "documentation_plain", this.documentationPlain);
        if (this.voices != null)
            writeChild(e, out, VOICES, this.voices, true);
        if (this.references != null)
            writeChild(e, out, REFERENCES, this.references, true);
        if (this.transitFrom != null)
            writeString(e, TRANSIT_FROM, this.transitFrom);
        if (this.transitTo != null)
            writeString(e, TRANSIT_TO, this.transitTo);
        if (this.pmStatus != null)
            writeChild(e, out, PM_STATUS, this.pmStatus, false);
        if (this.pmDifficulty != null)
            writeChild(e, out, PM_DIFFICULTY, this.pmDifficulty, false);
        if (this.pmPriority != null)
            writeChild(e, out, PM_PRIORITY, this.pmPriority, false);
        if (this.pmVersion != null)
            writeChild(e, out, PM_VERSION, this.pmVersion, false);
        if (this.pmIteration != null)
            writeChild(e, out, PM_ITERATION, this.pmIteration, false);
        if (this.pmPhase != null)
            writeChild(e, out, PM_PHASE, this.pmPhase, false);
        if (this.pmDiscipline != null)
            writeChild(e, out, PM_DISCIPLINE, this.pmDiscipline, false);
        // Author and creation time are written with no skip condition, even when null, unlike the
        // optional attributes around them.
        writeString(e, PM_AUTHOR, this.pmAuthor);
        writeString(e, PM_CREATE_DATE_TIME, this.pmCreateDateTime);
        if (this.pmLastModified != null)
            writeString(e, PM_LAST_MODIFIED, this.pmLastModified);
        if (this.userID != null)
            writeString(e, USER_ID, this.userID);
        if (this.userIDLastNumericValue != 0)
            writeInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue);
        if (this.message != null)
            writeChild(e, out, MESSAGE, this.message, false);
        if (this.instantiate)
            writeBoolean(e, INSTANTIATE, this.instantiate);
        if (this.partnerLink != null)
            writeChild(e, out, PARTNER_LINK, this.partnerLink, false);
        if (this.operation != null)
            writeChild(e, out, OPERATION, this.operation, false);
        if (this.variable != null)
            writeChild(e, out, VARIABLE, this.variable, false);
        if (this.correlations != null)
            writeChild(e, out, CORRELATIONS, this.correlations, true);
		return e;
	}

	/**
	  * Reads this object's attributes and child collections from the given element.
	  * @param e the element being read
	  * @param in the read context
	  * @param opts the read options
	  */
	@Override
	protected void loadExtras(XmlElement e, ReadContext in, ReadOptions opts) throws IOException, ParseException {
		super.loadExtras(e, in, opts);
        // The current implementation is passed as the default, and only a non-null result is
        // applied, so a missing element leaves the existing implementation in place.
        // setImplementation still drops a value whose type name is not one of its three allowed
        // names.
        ModelNode2 implement = readChild(e, in, IMPLEMENTATION, this.implementation, true, opts);
        if (implement != null)
            setImplementation(implement);
		// Attributes are read with the current value as the default, so an absent attribute leaves
		// the field unchanged and fires no event.
		setQualityScore(readInt(e, QUALITY_SCORE, this.qualityScore));
		setQualityReason(readString(e, QUALITY_REASON, this.qualityReason));
		{
			// A missing Comments element yields null and clears the collection, with a change
			// event. Otherwise a fresh list replaces the old one, which setComments releases, and
			// the members read are then added to it one by one.
			ModelNode2[] cs = readChildren(e, in, COMMENTS, (ModelNode2[])null, true, opts);
			if (cs == null)
				setComments((CommentList)null);
			else {
				int n = cs.length;
				setComments(new CommentList());
				for (int i = 0; i < n; i++)
					this.comments.add(cs[i]);
			}
		}
		setDocumentation(readString(e, DOCUMENTATION, this.documentation));
		setDocumentationPlain(readString(e, "documentation_plain", this.documentationPlain));
		{
			ModelNode2[] vs = readChildren(e, in, VOICES, (ModelNode2[])null, true, opts);
			if (vs == null)
				setVoices((VoiceList)null);
			else {
				int n = vs.length;
				setVoices(new VoiceList());
				for (int i = 0; i < n; i++)
					this.voices.add(vs[i]);
			}
		}
		{
			ModelNode2[] rs = readChildren(e, in, REFERENCES, (ModelNode2[])null, true, opts);
			if (rs == null)
				setReferences((ReferenceList)null);
			else {
				int n = rs.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < n; i++)
					this.references.add(rs[i]);
			}
		}
		setTransitFrom(readString(e, TRANSIT_FROM, this.transitFrom));
		setTransitTo(readString(e, TRANSIT_TO, this.transitTo));
		// Author and creation time are read with a null default, unlike the other attributes here.
		// A file without them therefore sets both to null and replaces the values taken from
		// Defaults at construction, instead of keeping them.
		setPmAuthor(readString(e, PM_AUTHOR, (String)null));
		setPmCreateDateTime(readString(e, PM_CREATE_DATE_TIME, (String)null));
		setPmLastModified(readString(e, PM_LAST_MODIFIED, this.pmLastModified));
		setUserID(readString(e, USER_ID, this.userID));
		setUserIDLastNumericValue(readInt(e, USER_ID_LAST_NUMERIC_VALUE, this.userIDLastNumericValue));
		setInstantiate(readBoolean(e, INSTANTIATE, this.instantiate));
		{
			ModelNode2[] cs = readChildren(e, in, CORRELATIONS, (ModelNode2[])null, true, opts);
			if (cs == null)
				setCorrelations((CorrelationList)null);
			else {
				int n = cs.length;
				setCorrelations(new CorrelationList());
				for (int i = 0; i < n; i++)
					this.correlations.add(cs[i]);
			}
		}
	}

	@Override
	protected void loadChildren(XmlElement e, ReadContext in, ReadOptions opts) throws IOException, ParseException {
		super.loadChildren(e, in, opts);
		// Single references are read here rather than in readChildren. Only a non-null result is
		// applied, so an absent element never clears a reference that is already set. Each cast
		// throws ClassCastException if the element read is of another class.
		PmStatus pmStatus = (PmStatus)readChild(e, in, PM_STATUS, this.pmStatus, false, opts);
		if (pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty = (PmDifficulty)readChild(e, in, PM_DIFFICULTY, this.pmDifficulty, false, opts);
		if (pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority = (PmPriority)readChild(e, in, PM_PRIORITY, this.pmPriority, false, opts);
		if (pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion = (PmVersion)readChild(e, in, PM_VERSION, this.pmVersion, false, opts);
		if (pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration = (PmIteration)readChild(e, in, PM_ITERATION, this.pmIteration, false, opts);
		if (pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase = (PmPhase)readChild(e, in, PM_PHASE, this.pmPhase, false, opts);
		if (pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline = (PmDiscipline)readChild(e, in, PM_DISCIPLINE, this.pmDiscipline, false, opts);
		if (pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
		ProcessMessage message = (ProcessMessage)readChild(e, in, MESSAGE, this.message, false, opts);
		if (message != null)
			setMessage(message);
        ModelNode2 partnerLink = readChild(e, in, PARTNER_LINK, this.partnerLink, false, opts);
        if (partnerLink != null)
            setPartnerLink(partnerLink);
        ModelNode2 operation = readChild(e, in, OPERATION, this.operation, false, opts);
        if (operation != null)
            setOperation(operation);
        Variable variable = (Variable)readChild(e, in, VARIABLE, this.variable, false, opts);
        if (variable != null)
            setVariable(variable);
	}

	/**
	  * Link the given model object to this model as a reference, specified by name.
	  * @param name the name of the reference
	  * @param value the object being referenced
	  * @return true if the name is recognized
	  */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		// Returns true whenever the name matches, even when the setter ignored the value because
		// of its type name.
		if (IMPLEMENTATION.equals(name)) {
			setImplementation(value);
			return true;
		}
		else if (PM_STATUS.equals(name)) {
			// These casts throw ClassCastException for a value of another class. IMPLEMENTATION,
			// PARTNER_LINK and OPERATION instead take any ModelNode2 and filter by type name
			// inside their setters.
			setPmStatus((PmStatus)value);
			return true;
		}
		else if (PM_DIFFICULTY.equals(name)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		else if (PM_PRIORITY.equals(name)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		else if (PM_VERSION.equals(name)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		else if (PM_ITERATION.equals(name)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		else if (PM_PHASE.equals(name)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		else if (PM_DISCIPLINE.equals(name)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		else if (MESSAGE.equals(name)) {
			setMessage((ProcessMessage)value);
			return true;
		}
		else if (PARTNER_LINK.equals(name)) {
			setPartnerLink(value);
			return true;
		}
		else if (OPERATION.equals(name)) {
			setOperation(value);
			return true;
		}
		else if (VARIABLE.equals(name)) {
			setVariable((Variable)value);
			return true;
		}
		return super.setElementProperty(name, value);
	}

	/**
	  * Return the reference held under the given name.
	  * @param name the name of the reference
	  * @return the referenced model object value 
	  */
	@Override
	public ModelNode2 getElementProperty(String name) {
		if (IMPLEMENTATION.equals(name))
			return getImplementation();
		else if (PM_STATUS.equals(name))
			return getPmStatus();
		else if (PM_DIFFICULTY.equals(name))
			return getPmDifficulty();
		else if (PM_PRIORITY.equals(name))
			return getPmPriority();
		else if (PM_VERSION.equals(name))
			return getPmVersion();
		else if (PM_ITERATION.equals(name))
			return getPmIteration();
		else if (PM_PHASE.equals(name))
			return getPmPhase();
		else if (PM_DISCIPLINE.equals(name))
			return getPmDiscipline();
		else if (MESSAGE.equals(name))
			return getMessage();
		else if (PARTNER_LINK.equals(name))
			return getPartnerLink();
		else if (OPERATION.equals(name))
			return getOperation();
		else if (VARIABLE.equals(name))
			return getVariable();
		return super.getElementProperty(name);
	}

	/**
	  * Link the given model object to this model as a named reference.
	  * @param name the name of the reference
	  * @param value the object being referenced
	  * @return true if the name is recognized
	  */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		// Only the implementation is reachable as a named reference; every other name goes to the
		// superclass.
		if (IMPLEMENTATION.equals(name)) {
			setImplementation(value);
			return true;
		}
		return super.addElementProperty(name, value);
	}

	/**
	  * Return the named reference held under the given name.
	  * @param name the name of the reference
	  * @return the referenced model object value 
	  */
	@Override
	public ModelNode2 getElementRef(String name) {
		if (IMPLEMENTATION.equals(name))
			return getImplementation();
		return super.getElementRef(name);
	}

	/**
	  * Returns true if any element of the child collections or the implementation reports isOwnedByDiagram().
	  */
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly, so the check never creates empty collections as the getters
		// would. Each member is cast to ModelElement35, and the first member owned by a diagram
		// ends the search.
		if (this.correlations != null) {
			Iterator i = this.correlations.iterator();
			while (i.hasNext()) {
				ModelElement35 e = (ModelElement35)i.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (this.references != null) {
			Iterator i = this.references.iterator();
			while (i.hasNext()) {
				ModelElement35 e = (ModelElement35)i.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (this.voices != null) {
			Iterator i = this.voices.iterator();
			while (i.hasNext()) {
				ModelElement35 e = (ModelElement35)i.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		if (this.comments != null) {
			Iterator i = this.comments.iterator();
			while (i.hasNext()) {
				ModelElement35 e = (ModelElement35)i.next();
				if (e.isOwnedByDiagram())
					return true;
			}
		}
		// The implementation counts as well; the single references such as the Pm values, message
		// or variable are not checked here.
		if (this.implementation != null && this.implementation.isOwnedByDiagram())
			return true;
		return super.isLocalOnly();
	}

	/**
	  * Set the integer value for the specified attribute. 
	  * @param name the name of the attribute
	  * @param value the int value
	  * @return true if the name is recognized
	  */
	@Override
	public boolean setIntProperty(String name, int value) {
		// Only these two names are handled as ints here; instantiate is set through
		// setInstantiateByName instead.
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);
			return true;
		}
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(name, value);
	}

	/**
	  * Return the integer value for the specified attribute.
	  * @param name the name of the attribute
	  * @return the int value 
	  */
	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name))
			return getQualityScore();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return getUserIDLastNumericValue();
		return super.getIntProperty(name);
	}

	/**
	  * Return the String value for the specified attribute.
	  * @param name the name of the attribute
	  * @return the String value 
	  */
	@Override
	public String getPropertyValue(String name) {
		// Numeric and boolean values are returned as strings; for example, an unset quality score
		// gives "-1". setStringAttribute has no branch for these names and passes them to the
		// superclass.
		if (QUALITY_SCORE.equals(name))
			return String.valueOf(getQualityScore());
		else if (QUALITY_REASON.equals(name))
			return getQualityReason();
		else if (DOCUMENTATION.equals(name))
			return getDocumentationPlain();
		else if (TRANSIT_FROM.equals(name))
			return getTransitFrom();
		else if (TRANSIT_TO.equals(name))
			return getTransitTo();
		else if (PM_AUTHOR.equals(name))
			return getPmAuthor();
		else if (PM_CREATE_DATE_TIME.equals(name))
			return getPmCreateDateTime();
		else if (PM_LAST_MODIFIED.equals(name))
			return getPmLastModified();
		else if (USER_ID.equals(name))
			return getUserID();
		else if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			return String.valueOf(getUserIDLastNumericValue());
		else if (INSTANTIATE.equals(name))
			return String.valueOf(getInstantiate());
		return super.getPropertyValue(name);
	}

	/**
	  * Set the String value for the specified attribute. 
	  * @param name the name of the attribute
	  * @param value the String value
	  * @return true if the name is recognized
	  */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);
			return true;
		}
		else if (DOCUMENTATION.equals(name)) {
			// Through the generic string API, DOCUMENTATION reads and writes the plain text, not
			// the stored documentation. setDocumentationByName and getDocumentationText reach the
			// stored form instead.
			setDocumentationPlain(value);
			return true;
		}
		else if (TRANSIT_FROM.equals(name)) {
			setTransitFrom(value);
			return true;
		}
		else if (TRANSIT_TO.equals(name)) {
			setTransitTo(value);
			return true;
		}
		else if (PM_AUTHOR.equals(name)) {
			setPmAuthor(value);
			return true;
		}
		else if (PM_CREATE_DATE_TIME.equals(name)) {
			setPmCreateDateTime(value);
			return true;
		}
		else if (PM_LAST_MODIFIED.equals(name)) {
			setPmLastModified(value);
			return true;
		}
		else if (USER_ID.equals(name)) {
			setUserID(value);
			return true;
		}
		return super.setStringProperty(name, value);
	}

	/**
	  * Set this model element's child collection for the given locator.
	  * @param locator the name of the collection
	  * @param value the child collection
	  * @return true if the locator is recognized
	  */
	@Override
	public boolean setCollectionProperty(String locator, ElementReference value) {
		if (COMMENTS.equals(locator)) {
			// The value is cast to ElementList3, so another ElementReference class throws. The
			// installed collection is a new CommentList built from it, not the argument itself,
			// and the previous collection is released. A null value clears the collection.
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if (VOICES.equals(locator)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if (REFERENCES.equals(locator)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else if (CORRELATIONS.equals(locator)) {
			setCorrelations(value == null ? null : new CorrelationList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(locator, value);
	}

	/**
	  * Return this element's child collection for the given locator.
	  * @param locator the name of the collection
	  * @return the child collection
	  */
	@Override
	public ElementReference getCollectionProperty(String locator) {
		// The getters create an empty collection when it is absent, so for these four locators
		// this never returns null.
		if (COMMENTS.equals(locator))
			return getComments();
		else if (VOICES.equals(locator))
			return getVoices();
		else if (REFERENCES.equals(locator))
			return getReferences();
		else if (CORRELATIONS.equals(locator))
			return getCorrelations();
		return super.getCollectionProperty(locator);
	}

	/**
	  * Set this model element's child collection specified by the given name.
	  * @param locator the name of the collection
	  * @param value a collection object
	  * @return true if the name is recognized and the value was set
	  */
	@Override
	public boolean addCollectionProperty(String locator, ElementReference value) {
		// Same handling as setChild: cast to ElementList3, a new list object is installed, and
		// null clears.
		if (COMMENTS.equals(locator)) {
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		else if (VOICES.equals(locator)) {
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		else if (REFERENCES.equals(locator)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		else if (CORRELATIONS.equals(locator)) {
			setCorrelations(value == null ? null : new CorrelationList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(locator, value);
	}

	/**
	  * Return this element's child collection for the given locator.
	  * @param locator the name of the collection
	  * @return the child collection
	  */
	@Override
	public ElementReference getListProperty(String locator) {
		// For these four locators this never returns null, because the getters create an empty
		// collection when it is absent.
		if (COMMENTS.equals(locator))
			return getComments();
		else if (VOICES.equals(locator))
			return getVoices();
		else if (REFERENCES.equals(locator))
			return getReferences();
		else if (CORRELATIONS.equals(locator))
			return getCorrelations();
		return super.getListProperty(locator);
	}

	/**
	  * Specify the creation factory for the members of the named collection.
	  * @param locator the name of the collection owned by this object
	  * @param factory an ElementFactory5 instance used to create members
	  */
	@Override
	public void onChange(String locator, ElementFactory5 factory) {
		// Stored factories are handed to the ElementCommand descriptors built in findAttribute. A
		// descriptor receives whatever factory is set when it is built, possibly null.
		if (COMMENTS.equals(locator))
			this.commentsFactory = factory;
		else if (VOICES.equals(locator))
			this.voicesFactory = factory;
		else if (REFERENCES.equals(locator))
			this.referencesFactory = factory;
		else if (CORRELATIONS.equals(locator))
			this.correlationsFactory = factory;
		else
			super.onChange(locator, factory);
	}

	/**
	  * Name-direct correspondance for documentation text.
	  */
	@Override
	public boolean setStringPropertyB(String id, String text) {
		if (DOCUMENTATION.equals(id)) {
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(id, text);
	}

	@Override
	public String getStringPropertyFlag(String id, boolean plainFlag) {
		if (DOCUMENTATION.equals(id))
			return getDocumentation(plainFlag);
		return super.getStringPropertyFlag(id, plainFlag);
	}

	/**
	  * Name-direct correspondance for boolean attributes.
	  */
	@Override
	public boolean setBooleanProperty(String id, boolean value) {
		if (INSTANTIATE.equals(id)) {
			setInstantiate(value);
			return true;
		}
		return super.setBooleanProperty(id, value);
	}

	@Override
	public boolean isBooleanFlag(String id) {
		if (INSTANTIATE.equals(id))
			return getInstantiate();
		return super.isBooleanFlag(id);
	}

	/**
	  * Set the QualityScore property value.
	  * @param qualityScore the new value for the QualityScore property
	  */
	public void setQualityScore(int qualityScore) {
		if (this.qualityScore != qualityScore) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireChange(QUALITY_SCORE, oldQualityScore, qualityScore);
			registerChange();
		}
	}

	/**
	  * Get the QualityScore property value.
	  * @return the value of the QualityScore property
	  */
	public int getQualityScore() {
		return this.qualityScore;
	}

	/**
	  * Set the QualityReason property value.
	  * @param qualityReason the new value for the QualityReason property
	  */
	public void setQualityReason(String qualityReason) {
		 // The first test short-circuits for the same instance or for both null. The second fires
		 // on null to a value, on a value to null, and between unequal strings. For example, "a"
		 // to null fires and null to null does not.
		 if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, (Object)oldQualityReason, (Object)qualityReason);
			registerChange();
		}
	}

	/**
	  * Get the QualityReason property value.
	  * @return the value of the QualityReason property
	  */
	public String getQualityReason() {
		return this.qualityReason;
	}

	/**
	  * Set the Comments child element collection.
	  * @param comments the new value for the Comments collection
	  */
	public void setComments(CommentList comments) {
		setComments(comments, true);
	}

	/**
	  * Get the Comments child element collection, creating it if absent.
	  * @return the value of the Comments collection
	  */
	public CommentList getComments() {
		// Never returns null: when the field is null, this call creates and installs an empty
		// collection. serialize checks only for null, not for emptiness, so after this call an
		// empty Comments element is written. hasInvalidChildren reads the field directly to avoid
		// this side effect.
		return ensureComments(true);
	}

	/**
	  * Set the Comments child element collection.
	  * @param newCollection the new value for the Comments collection
	  * @param notify true to send the change notification event, otherwise false
	  */
	public void setComments(CommentList newCollection, boolean notify) {
		// The field is replaced first. The old collection is then unsubscribed and released
		// whether or not notify is set, including when the same collection object is passed again.
		CommentList oldCollection = this.comments;
		this.comments = newCollection;
		if (oldCollection != null) {
			// Old members are unsubscribed only when a listener exists. With no listener, this
			// method never added one to them.
			if (this.commentsListener != null) {
				ModelNode2[] elements = oldCollection.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
					elements[i].removeReferencedBy(this.commentsListener);
			}
			oldCollection.release();
		}
		if (newCollection != null) {
			ModelNode2[] elements = newCollection.getElements();
			int n = elements == null ? 0 : elements.length;
			// The shared listener is fetched only once there are members to subscribe. An empty
			// collection leaves it as it was, possibly null.
			if (n > 0 && this.commentsListener == null) {
				this.commentsListener = getReferenceProperty(COMMENTS);
			}
			for (int i = 0; i < n; i++) {
				elements[i].addReferencedBy(this.commentsListener);
				ChangeTracker t = elements[i].getChangeTracker();
				if (t != null) {
					Subscription[] subscriptions = null;
					// The snapshot is taken after this collection's listener was added to the
					// member, so the restore in finally re-adds that listener too. The restore
					// runs even if attach throws.
					try {
						subscriptions = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setChangeTracker(t);
					}
					finally {
						// restore the subscriptions held before the tracker was attached
						if (subscriptions != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								elements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// setOwner runs after every member is subscribed, and it also runs for an empty
			// collection.
			newCollection.attach(this, COMMENTS, true);
		}
		else
			this.commentsListener = null;
		// ensureComments passes false, so creating the collection lazily from a getter fires no
		// event.
		if (notify) {
			commitChange();
			fireChange(COMMENTS, oldCollection, newCollection);
			registerChange();
		}
	}

	/**
	 * With create false, returns the field as it is, possibly null, and changes nothing.
	 */
	protected CommentList ensureComments(boolean create) {
		if (create && this.comments == null)
			setComments(new CommentList(), false);
		return this.comments;
	}

	/**
	  * Set the Documentation property value.
	  * @param documentation the new value for the Documentation property
	  */
	public void setDocumentation(String documentation) {
		 if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, (Object)oldDocumentation, (Object)documentation);
			registerChange();
			// A second event under "htmlDocumentation" follows, outside the begin/end pair. Its
			// fixed old value false and new value true always differ, so it is never suppressed as
			// a no-change event.
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	  * Get the Documentation property value.
	  * @return the value of the Documentation property
	  */
	public String getDocumentation() {
		return getDocumentation(true);
	}

	public String getDocumentation(boolean plainFlag) {
		String doc = this.documentation;
		if (doc != null)
			return doc;
		// Stored documentation wins whenever it is non-null. Otherwise the plain text is used:
		// converted through TextUtils.plainToHtml when plainFlag is true, returned as is when
		// false. For example, with documentation null and plain text "a", false returns "a" and
		// true returns the HTML form of "a".
		return plainFlag ? TextUtils.toHtml(this.documentationPlain) : this.documentationPlain;
	}

	/**
	  * Set the DocumentationPlain property value.
	  * @param documentation the new value for the DocumentationPlain property
	  */
	public void setDocumentationPlain(String documentation) {
		 if (this.documentationPlain != documentation && (this.documentationPlain == null || !this.documentationPlain.equals(documentation))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = documentation;
			commitChange();
			// The plain setter fires under the DOCUMENTATION name. Listeners on that name
			// therefore see changes to either field and cannot tell them apart by property name.
			fireChange(DOCUMENTATION, (Object)oldDocumentationPlain, (Object)documentation);
			registerChange();
			fireChange("htmlDocumentation", false, true);
		}
	}

	/**
	  * Get the DocumentationPlain property value.
	  * @return the value of the DocumentationPlain property
	  */
	public String getDocumentationPlain() {
		return this.documentationPlain;
	}

	/**
	  * Set the Voices child element collection.
	  * @param voices the new value for the Voices collection
	  */
	public void setVoices(VoiceList voices) {
		setVoices(voices, true);
	}

	/**
	  * Get the Voices child element collection, creating it if absent.
	  * @return the value of the Voices collection
	  */
	public VoiceList getVoices() {
		// Never returns null; an absent collection is created without an event and is then written
		// by serialize even while empty.
		return ensureVoices(true);
	}

	/**
	  * Set the Voices child element collection.
	  * @param newCollection the new value for the Voices collection
	  * @param notify true to send the change notification event, otherwise false
	  */
	public void setVoices(VoiceList newCollection, boolean notify) {
		VoiceList oldCollection = this.voices;
		this.voices = newCollection;
		if (oldCollection != null) {
			if (this.voicesListener != null) {
				ModelNode2[] elements = oldCollection.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
					elements[i].removeReferencedBy(this.voicesListener);
			}
			oldCollection.release();
		}
		if (newCollection != null) {
			ModelNode2[] elements = newCollection.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 && this.voicesListener == null) {
				this.voicesListener = getReferenceProperty(VOICES);
			}
			for (int i = 0; i < n; i++) {
				elements[i].addReferencedBy(this.voicesListener);
				ChangeTracker t = elements[i].getChangeTracker();
				if (t != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setChangeTracker(t);
					}
					finally {
						if (subscriptions != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								elements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			newCollection.attach(this, VOICES, true);
		}
		else
			this.voicesListener = null;
		if (notify) {
			commitChange();
			fireChange(VOICES, oldCollection, newCollection);
			registerChange();
		}
	}

	/**
	 * With create false, returns the field as it is, possibly null, and changes nothing.
	 */
	protected VoiceList ensureVoices(boolean create) {
		if (create && this.voices == null)
			setVoices(new VoiceList(), false);
		return this.voices;
	}

	/**
	  * Set the References child element collection.
	  * @param references the new value for the References collection
	  */
	public void setReferences(ReferenceList references) {
		setReferences(references, true);
	}

	/**
	  * Get the References child element collection, creating it if absent.
	  * @return the value of the References collection
	  */
	public ReferenceList getReferences() {
		// Never returns null; an absent collection is created without an event and is then written
		// by serialize even while empty.
		return ensureReferences(true);
	}

	/**
	  * Set the References child element collection.
	  * @param newCollection the new value for the References collection
	  * @param notify true to send the change notification event, otherwise false
	  */
	public void setReferences(ReferenceList newCollection, boolean notify) {
		ReferenceList oldCollection = this.references;
		this.references = newCollection;
		if (oldCollection != null) {
			if (this.referencesListener != null) {
				ModelNode2[] elements = oldCollection.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
					elements[i].removeReferencedBy(this.referencesListener);
			}
			oldCollection.release();
		}
		if (newCollection != null) {
			ModelNode2[] elements = newCollection.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 && this.referencesListener == null) {
				this.referencesListener = getReferenceProperty(REFERENCES);
			}
			for (int i = 0; i < n; i++) {
				elements[i].addReferencedBy(this.referencesListener);
				ChangeTracker t = elements[i].getChangeTracker();
				if (t != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setChangeTracker(t);
					}
					finally {
						if (subscriptions != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								elements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			newCollection.attach(this, REFERENCES, true);
		}
		else
			this.referencesListener = null;
		if (notify) {
			commitChange();
			fireChange(REFERENCES, oldCollection, newCollection);
			registerChange();
		}
	}

	/**
	 * With create false, returns the field as it is, possibly null, and changes nothing.
	 */
	protected ReferenceList ensureReferences(boolean create) {
		if (create && this.references == null)
			setReferences(new ReferenceList(), false);
		return this.references;
	}

	/**
	  * Set the TransitFrom property value.
	  * @param transitFrom the new value for the TransitFrom property
	  */
	public void setTransitFrom(String transitFrom) {
		 if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, (Object)oldTransitFrom, (Object)transitFrom);
			registerChange();
		}
	}

	/**
	  * Get the TransitFrom property value.
	  * @return the value of the TransitFrom property
	  */
	public String getTransitFrom() {
		return this.transitFrom;
	}

	/**
	  * Set the TransitTo property value.
	  * @param transitTo the new value for the TransitTo property
	  */
	public void setTransitTo(String transitTo) {
		 if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, (Object)oldTransitTo, (Object)transitTo);
			registerChange();
		}
	}

	/**
	  * Get the TransitTo property value.
	  * @return the value of the TransitTo property
	  */
	public String getTransitTo() {
		return this.transitTo;
	}

	/**
	  * Set the PmStatus child element reference.
	  * @param pmStatus the new value for the PmStatus reference
	  */
	public void setPmStatus(PmStatus pmStatus) {
		// The comparison is by identity, so an equal but distinct object counts as a change. The
		// event is fired before the listener moves from the old reference to the new one.
		if (this.pmStatus == pmStatus)
			return;
		PmStatus oldPmStatus = this.pmStatus;
		this.pmStatus = pmStatus;
		commitChange();
		fireChange(PM_STATUS, oldPmStatus, pmStatus);
		registerChange();
		if (oldPmStatus != null)
			oldPmStatus.removeReferencedBy(this.pmStatusListener);
		if (pmStatus != null) {
				// The PmListener is created once and reused across values. It is dropped only when
				// the reference is cleared.
				if (this.pmStatusListener == null)
					this.pmStatusListener = new PmListener(this, PM_STATUS);
				pmStatus.addReferencedBy(this.pmStatusListener);
		}
		else
			this.pmStatusListener = null;
	}

	/**
	  * Get the PmStatus child reference.
	  * @return this ReceiveActivity's PmStatus reference element
	  */
	public PmStatus getPmStatus() {
		return this.pmStatus;
	}

	/**
	  * Set the PmDifficulty child element reference.
	  * @param pmDifficulty the new value for the PmDifficulty reference
	  */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if (this.pmDifficulty == pmDifficulty)
			return;
		PmDifficulty oldPmDifficulty = this.pmDifficulty;
		this.pmDifficulty = pmDifficulty;
		commitChange();
		fireChange(PM_DIFFICULTY, oldPmDifficulty, pmDifficulty);
		registerChange();
		if (oldPmDifficulty != null)
			oldPmDifficulty.removeReferencedBy(this.pmDifficultyListener);
		if (pmDifficulty != null) {
				if (this.pmDifficultyListener == null)
					this.pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				pmDifficulty.addReferencedBy(this.pmDifficultyListener);
		}
		else
			this.pmDifficultyListener = null;
	}

	/**
	  * Get the PmDifficulty child reference.
	  * @return this ReceiveActivity's PmDifficulty reference element
	  */
	public PmDifficulty getPmDifficulty() {
		return this.pmDifficulty;
	}

	/**
	  * Set the PmPriority child element reference.
	  * @param pmPriority the new value for the PmPriority reference
	  */
	public void setPmPriority(PmPriority pmPriority) {
		if (this.pmPriority == pmPriority)
			return;
		PmPriority oldPmPriority = this.pmPriority;
		this.pmPriority = pmPriority;
		commitChange();
		fireChange(PM_PRIORITY, oldPmPriority, pmPriority);
		registerChange();
		if (oldPmPriority != null)
			oldPmPriority.removeReferencedBy(this.pmPriorityListener);
		if (pmPriority != null) {
				if (this.pmPriorityListener == null)
					this.pmPriorityListener = new PmListener(this, PM_PRIORITY);
				pmPriority.addReferencedBy(this.pmPriorityListener);
		}
		else
			this.pmPriorityListener = null;
	}

	/**
	  * Get the PmPriority child reference.
	  * @return this ReceiveActivity's PmPriority reference element
	  */
	public PmPriority getPmPriority() {
		return this.pmPriority;
	}

	/**
	  * Set the PmVersion child element reference.
	  * @param pmVersion the new value for the PmVersion reference
	  */
	public void setPmVersion(PmVersion pmVersion) {
		if (this.pmVersion == pmVersion)
			return;
		PmVersion oldPmVersion = this.pmVersion;
		this.pmVersion = pmVersion;
		commitChange();
		fireChange(PM_VERSION, oldPmVersion, pmVersion);
		registerChange();
		if (oldPmVersion != null)
			oldPmVersion.removeReferencedBy(this.pmVersionListener);
		if (pmVersion != null) {
				if (this.pmVersionListener == null)
					this.pmVersionListener = new PmListener(this, PM_VERSION);
				pmVersion.addReferencedBy(this.pmVersionListener);
		}
		else
			this.pmVersionListener = null;
	}

	/**
	  * Get the PmVersion child reference.
	  * @return this ReceiveActivity's PmVersion reference element
	  */
	public PmVersion getPmVersion() {
		return this.pmVersion;
	}

	/**
	  * Set the PmIteration child element reference.
	  * @param pmIteration the new value for the PmIteration reference
	  */
	public void setPmIteration(PmIteration pmIteration) {
		if (this.pmIteration == pmIteration)
			return;
		PmIteration oldPmIteration = this.pmIteration;
		this.pmIteration = pmIteration;
		commitChange();
		fireChange(PM_ITERATION, oldPmIteration, pmIteration);
		registerChange();
		if (oldPmIteration != null)
			oldPmIteration.removeReferencedBy(this.pmIterationListener);
		if (pmIteration != null) {
				if (this.pmIterationListener == null)
					this.pmIterationListener = new PmListener(this, PM_ITERATION);
				pmIteration.addReferencedBy(this.pmIterationListener);
		}
		else
			this.pmIterationListener = null;
	}

	/**
	  * Get the PmIteration child reference.
	  * @return this ReceiveActivity's PmIteration reference element
	  */
	public PmIteration getPmIteration() {
		return this.pmIteration;
	}

	/**
	  * Set the PmPhase child element reference.
	  * @param pmPhase the new value for the PmPhase reference
	  */
	public void setPmPhase(PmPhase pmPhase) {
		if (this.pmPhase == pmPhase)
			return;
		PmPhase oldPmPhase = this.pmPhase;
		this.pmPhase = pmPhase;
		commitChange();
		fireChange(PM_PHASE, oldPmPhase, pmPhase);
		registerChange();
		if (oldPmPhase != null)
			oldPmPhase.removeReferencedBy(this.pmPhaseListener);
		if (pmPhase != null) {
				if (this.pmPhaseListener == null)
					this.pmPhaseListener = new PmListener(this, PM_PHASE);
				pmPhase.addReferencedBy(this.pmPhaseListener);
		}
		else
			this.pmPhaseListener = null;
	}

	/**
	  * Get the PmPhase child reference.
	  * @return this ReceiveActivity's PmPhase reference element
	  */
	public PmPhase getPmPhase() {
		return this.pmPhase;
	}

	/**
	  * Set the PmDiscipline child element reference.
	  * @param pmDiscipline the new value for the PmDiscipline reference
	  */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if (this.pmDiscipline == pmDiscipline)
			return;
		PmDiscipline oldPmDiscipline = this.pmDiscipline;
		this.pmDiscipline = pmDiscipline;
		commitChange();
		fireChange(PM_DISCIPLINE, oldPmDiscipline, pmDiscipline);
		registerChange();
		if (oldPmDiscipline != null)
			oldPmDiscipline.removeReferencedBy(this.pmDisciplineListener);
		if (pmDiscipline != null) {
				if (this.pmDisciplineListener == null)
					this.pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				pmDiscipline.addReferencedBy(this.pmDisciplineListener);
		}
		else
			this.pmDisciplineListener = null;
	}

	/**
	  * Get the PmDiscipline child reference.
	  * @return this ReceiveActivity's PmDiscipline reference element
	  */
	public PmDiscipline getPmDiscipline() {
		return this.pmDiscipline;
	}

	/**
	  * Set the PmAuthor property value.
	  * @param pmAuthor the new value for the PmAuthor property
	  */
	public void setPmAuthor(String pmAuthor) {
		 if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, (Object)oldPmAuthor, (Object)pmAuthor);
			registerChange();
		}
	}

	/**
	  * Get the PmAuthor property value.
	  * @return the value of the PmAuthor property
	  */
	public String getPmAuthor() {
		return this.pmAuthor;
	}

	/**
	  * Set the PmCreateDateTime property value.
	  * @param pmCreateDateTime the new value for the PmCreateDateTime property
	  */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		 if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, (Object)oldPmCreateDateTime, (Object)pmCreateDateTime);
			registerChange();
		}
	}

	/**
	  * Get the PmCreateDateTime property value.
	  * @return the value of the PmCreateDateTime property
	  */
	public String getPmCreateDateTime() {
		return this.pmCreateDateTime;
	}

	/**
	  * Set the PmLastModified property value.
	  * @param pmLastModified the new value for the PmLastModified property
	  */
	public void setPmLastModified(String pmLastModified) {
		 if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, (Object)oldPmLastModified, (Object)pmLastModified);
		}
	}

	/**
	  * Get the PmLastModified property value.
	  * @return the value of the PmLastModified property
	  */
	public String getPmLastModified() {
		return this.pmLastModified;
	}

	/**
	  * Set the UserID property value.
	  * @param userID the new value for the UserID property
	  */
	public void setUserID(String userID) {
		 if (this.userID != userID && (this.userID == null || !this.userID.equals(userID))) {
			String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID, (Object)oldUserID, (Object)userID);
			registerChange();
			// ElementIdManager is told about this element only when the ID actually changed, and
			// only after the change event.
			ElementIdManager.getInstance().asElement(this);
		}
	}

	/**
	  * Get the UserID property value.
	  * @return the value of the UserID property
	  */
	public String getUserID() {
		return this.userID;
	}

	/**
	  * Set the UserIDLastNumericValue property value.
	  * @param userIDLastNumericValue the new value for the UserIDLastNumericValue property
	  */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if (this.userIDLastNumericValue != userIDLastNumericValue) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE, oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}

	/**
	  * Get the UserIDLastNumericValue property value.
	  * @return the value of the UserIDLastNumericValue property
	  */
	public int getUserIDLastNumericValue() {
		return this.userIDLastNumericValue;
	}

	/**
	  * Set the Message child element reference.
	  * @param message the new value for the Message reference
	  */
	public void setMessage(ProcessMessage message) {
		if (this.message == message)
			return;
		ProcessMessage oldMessage = this.message;
		this.message = message;
		commitChange();
		fireChange(MESSAGE, oldMessage, message);
		registerChange();
		if (oldMessage != null)
			oldMessage.removeReferencedBy(this.messageListener);
		if (message != null) {
				// The message listener is a PmListener like the Pm references, created once and
				// dropped when the message is cleared.
				if (this.messageListener == null)
					this.messageListener = new PmListener(this, MESSAGE);
				message.addReferencedBy(this.messageListener);
		}
		else
			this.messageListener = null;
	}

	/**
	  * Get the Message child reference.
	  * @return this ReceiveActivity's Message reference element
	  */
	public ProcessMessage getMessage() {
		return this.message;
	}

	/**
	  * Set the Instantiate property value.
	  * @param instantiate the new value for the Instantiate property
	  */
	public void setInstantiate(boolean instantiate) {
		if (this.instantiate != instantiate) {
			boolean oldInstantiate = this.instantiate;
			this.instantiate = instantiate;
			commitChange();
			fireChange(INSTANTIATE, oldInstantiate, instantiate);
			registerChange();
		}
	}

	/**
	  * Get the Instantiate property value.
	  * @return the value of the Instantiate property
	  */
	public boolean getInstantiate() {
		return this.instantiate;
	}

	/**
	  * Set the PartnerLink child element reference.
	  * @param partnerLink the new value for the PartnerLink reference
	  */
	public void setPartnerLink(ModelNode2 partnerLink) {
		if (this.partnerLink == partnerLink)
			return;
		if (partnerLink != null) {
			String n = partnerLink.getTypeName();
			// As in setImplementation, other type names are silently ignored. Keep this list in
			// step with the Partner Link descriptor. Unlike setImplementation, no change tracker
			// is attached here.
			if (!"BPELPartnerLink".equals(n) && !"BPPool".equals(n))
				return;
		}
		ModelNode2 oldPartnerLink = this.partnerLink;
		this.partnerLink = partnerLink;
		commitChange();
		fireChange(PARTNER_LINK, oldPartnerLink, partnerLink);
		registerChange();
		if (oldPartnerLink != null)
			oldPartnerLink.removeReferencedBy(this.partnerLinkListener);
		if (partnerLink != null) {
				if (this.partnerLinkListener == null)
					this.partnerLinkListener = new PmListener(this, PARTNER_LINK);
				partnerLink.addReferencedBy(this.partnerLinkListener);
		}
		else
			this.partnerLinkListener = null;
	}

	/**
	  * Get the PartnerLink child reference.
	  * @return this ReceiveActivity's PartnerLink reference element
	  */
	public ModelNode2 getPartnerLink() {
		return this.partnerLink;
	}

	/**
	  * Set the Operation child element reference.
	  * @param operation the new value for the Operation reference
	  */
	public void setOperation(ModelNode2 operation) {
		if (this.operation == operation)
			return;
		if (operation != null) {
			String n = operation.getTypeName();
			// Other type names are silently ignored. Keep this list in step with the Operation
			// descriptor in findAttribute.
			if (!"BPELOperation".equals(n) && !"WSDLOperation".equals(n))
				return;
		}
		ModelNode2 oldOperation = this.operation;
		this.operation = operation;
		commitChange();
		fireChange(OPERATION, oldOperation, operation);
		registerChange();
		if (oldOperation != null)
			oldOperation.removeReferencedBy(this.operationListener);
		if (operation != null) {
				if (this.operationListener == null)
					this.operationListener = new PmListener(this, OPERATION);
				operation.addReferencedBy(this.operationListener);
		}
		else
			this.operationListener = null;
	}

	/**
	  * Get the Operation child reference.
	  * @return this ReceiveActivity's Operation reference element
	  */
	public ModelNode2 getOperation() {
		return this.operation;
	}

	/**
	  * Set the Variable child element reference.
	  * @param variable the new value for the Variable reference
	  */
	public void setVariable(Variable variable) {
		if (this.variable == variable)
			return;
		Variable oldVariable = this.variable;
		this.variable = variable;
		commitChange();
		fireChange(VARIABLE, oldVariable, variable);
		registerChange();
		if (oldVariable != null)
			oldVariable.removeReferencedBy(this.variableListener);
		if (variable != null) {
				// The variable listener is created once, reused for later values, and dropped when
				// the variable is cleared.
				if (this.variableListener == null)
					this.variableListener = new PmListener(this, VARIABLE);
				variable.addReferencedBy(this.variableListener);
		}
		else
			this.variableListener = null;
	}

	/**
	  * Get the Variable child reference.
	  * @return this ReceiveActivity's Variable reference element
	  */
	public Variable getVariable() {
		return this.variable;
	}

	/**
	  * Set the Correlations child element collection.
	  * @param correlations the new value for the Correlations collection
	  */
	public void setCorrelations(CorrelationList correlations) {
		setCorrelations(correlations, true);
	}

	/**
	  * Get the Correlations child element collection, creating it if absent.
	  * @return the value of the Correlations collection
	  */
	public CorrelationList getCorrelations() {
		// Never returns null; an absent collection is created without an event and is then written
		// by serialize even while empty.
		return ensureCorrelations(true);
	}

	/**
	  * Set the Correlations child element collection.
	  * @param newCollection the new value for the Correlations collection
	  * @param notify true to send the change notification event, otherwise false
	  */
	public void setCorrelations(CorrelationList newCollection, boolean notify) {
		CorrelationList oldCollection = this.correlations;
		this.correlations = newCollection;
		if (oldCollection != null) {
			if (this.correlationsListener != null) {
				ModelNode2[] elements = oldCollection.getElements();
				int n = elements == null ? 0 : elements.length;
				for (int i = 0; i < n; i++)
					elements[i].removeReferencedBy(this.correlationsListener);
			}
			oldCollection.release();
		}
		if (newCollection != null) {
			ModelNode2[] elements = newCollection.getElements();
			int n = elements == null ? 0 : elements.length;
			if (n > 0 && this.correlationsListener == null) {
				this.correlationsListener = getReferenceProperty(CORRELATIONS);
			}
			for (int i = 0; i < n; i++) {
				elements[i].addReferencedBy(this.correlationsListener);
				ChangeTracker t = elements[i].getChangeTracker();
				if (t != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = elements[i].getModelViewArray();
						t.track(elements[i], false);
						elements[i].setChangeTracker(t);
					}
					finally {
						if (subscriptions != null) {
							elements[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j++)
								elements[i].addModelView(subscriptions[j]);
						}
					}
				}
			}
			newCollection.attach(this, CORRELATIONS, true);
		}
		else
			this.correlationsListener = null;
		if (notify) {
			commitChange();
			fireChange(CORRELATIONS, oldCollection, newCollection);
			registerChange();
		}
	}

	/**
	 * With create false, returns the field as it is, possibly null, and changes nothing.
	 */
	protected CorrelationList ensureCorrelations(boolean create) {
		if (create && this.correlations == null)
			setCorrelations(new CorrelationList(), false);
		return this.correlations;
	}

}
