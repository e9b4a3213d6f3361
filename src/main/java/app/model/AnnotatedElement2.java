package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents a model element that carries comments, documentation,
 * quality, PM and user ID properties.
 */
public class AnnotatedElement2 extends ModelElement35
{
	/**
	 * Key of the quality score property.
	 */
	public static final String qualityScoreKey = "qualityScore";
	
	/**
	 * Key of the quality reason property.
	 */
	public static final String qualityReasonKey = "qualityReason";

	/**
	 * Key of the comments property.
	 */
	public static final String commentsKey = "comments";

	/**
	 * Key of the documentation property.
	 */
	public static final String documentationKey = "documentation";

	/**
	 * Key of the voices property.
	 */
	public static final String voicesKey = "voices";

	/**
	 * Key of the references property.
	 */
	public static final String referencesKey = "references";

	/**
	 * Key of the transit from property.
	 */
	public static final String transitFromKey = "transitFrom";

	/**
	 * Key of the transit to property.
	 */
	public static final String transitToKey = "transitTo";

	/**
	 * Key of the PM status property.
	 */
	public static final String pmStatusKey = "pmStatus";

	/**
	 * Key of the PM difficulty property.
	 */
	public static final String pmDifficultyKey = "pmDifficulty";

	/**
	 * Key of the PM priority property.
	 */
	public static final String pmPriorityKey = "pmPriority";

	/**
	 * Key of the PM version property.
	 */
	public static final String pmVersionKey = "pmVersion";

	/**
	 * Key of the PM iteration property.
	 */
	public static final String pmIterationKey = "pmIteration";

	/**
	 * Key of the PM phase property.
	 */
	public static final String pmPhaseKey = "pmPhase";

	/**
	 * Key of the PM discipline property.
	 */
	public static final String pmDisciplineKey = "pmDiscipline";

	/**
	 * Key of the PM author property.
	 */
	public static final String pmAuthorKey = "pmAuthor";

	/**
	 * Key of the PM create date time property.
	 */
	public static final String pmCreateDateTimeKey = "pmCreateDateTime";

	/**
	 * Key of the PM last modified property.
	 */
	public static final String pmLastModifiedKey = "pmLastModified";

	/**
	 * Key of the user ID property.
	 */
	public static final String userIDKey = "userID";

	/**
	 * Key of the user ID last numeric value property.
	 */
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

	/**
	 * Key of the variable property.
	 */
	public static final String variableKey = "variable";

	/**
	 * Key of the part property.
	 */
	public static final String partKey = "part";

	/**
	 * Key of the query property.
	 */
	public static final String queryKey = "query";

	/**
	 * The quality score specified for this element. -1 is used
	 * to indicate that no quality score is explicitly specified.
	 * The default value is -1.
	 */
	private int qualityScore = -1;

	/**
	 * The quality reason specified for this element. The default
	 * value is null.
	 */
	private String qualityReason = null;

	/**
	 * The comments specified for this element. The default value
	 * is null.
	 */
	private CommentList comments = null;

	/**
	 * Change listener for the comments property.
	 */
	private ChangeListener2 commentsObserver;

	/**
	 * Element factory for the comments property.
	 */
	private ElementFactory5 commentsSource;

	/**
	 * The documentation text contained in this element. The default
	 * value is null.
	 */
	private String documentation;

	/**
	 * The plain text documentation contained in this element.
	 */
	private String documentationPlain = "";

	/**
	 * The voices specified for this element. The default value
	 * is null.
	 */
	private VoiceList voicesList = null;

	/**
	 * Change listener for the voices property.
	 */
	private ChangeListener2 voicesObserver;

	/**
	 * Element factory for the voices property.
	 */
	private ElementFactory5 voicesSource;

	/**
	 * The references list specified for this element. The default value
	 * is null.
	 */
	private ReferenceList referencesList = null;

	/**
	 * Change listener for the references property.
	 */
	private ChangeListener2 referencesObserver;

	/**
	 * Element factory for the references property.
	 */
	private ElementFactory5 referencesSource;


	/**
	 * The transit from element specified for this element. The default value
	 * is null.
	 */
	private String transitFrom = null;


	/**
	 * The transit to element specified for this element. The default value
	 * is null.
	 */
	private String transitTo = null;


	/**
	 * The PM status specified for this element. The default
	 * value is null.
	 */
	private PmStatus pmStatusValue = null;

	/**
	 * Change listener for the pmStatus property.
	 */
	private ChangeListener2 pmStatusObserver;


	/**
	 * The PM difficulty specified for this element. The default
	 * value is null.
	 */
	private PmDifficulty pmDifficultyValue = null;

	/**
	 * Change listener for the pmDifficulty property.
	 */
	private ChangeListener2 pmDifficultyObserver;


	/**
	 * The PM priority specified for this element. The default
	 * value is null.
	 */
	private PmPriority pmPriorityValue = null;

	/**
	 * Change listener for the pmPriority property.
	 */
	private ChangeListener2 pmPriorityObserver;


	/**
	 * The PM version specified for this element. The default
	 * value is null.
	 */
	private PmVersion pmVersionValue = null;

	/**
	 * Change listener for the pmVersion property.
	 */
	private ChangeListener2 pmVersionObserver;


	/**
	 * The PM Iteration specified for this element. The default
	 * value is null.
	 */
	private PmIteration pmIterationValue = null;

	/**
	 * Change listener for the pmIteration property.
	 */
	private ChangeListener2 pmIterationObserver;


	/**
	 * The PM Phase specified for this element. The default
	 * value is null.
	 */
	private PmPhase pmPhaseValue = null;

	/**
	 * Change listener for the pmPhase property.
	 */
	private ChangeListener2 pmPhaseObserver;


	/**
	 * The PM Discipline specified for this element. The default
	 * value is null.
	 */
	private PmDiscipline pmDisciplineValue = null;

	/**
	 * Change listener for the pmDiscipline property.
	 */
	private ChangeListener2 pmDisciplineObserver;


	/**
	 * The PM author of this element.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

	/**
	 * The date when this element was created.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


	/**
	 * The last date when this element was modified.
	 */
	private String pmLastModified = null;


	/**
	 * The user ID of this element. The default value is null.
	 */
	private String userID = null;

	/**
	 * The last numeric value of the user ID suffix.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * The variable specified for this element. The default
	 * value is null.
	 */
	private Variable variableValue = null;

	/**
	 * Change listener for the variable property.
	 */
	private ChangeListener2 variableObserver;


	/**
	 * The part specified for this element. The default
	 * value is null.
	 */
	private ModelNode2 partValue = null;

	/**
	 * Change listener for the part property.
	 */
	private ChangeListener2 partObserver;


	/**
	 * The query specified for this element. The default
	 * value is null.
	 */
	private String query = null;


	/**
	 * Creates a new AnnotatedElement2.
	 *
	 * @param type the element type instance used by this element
	 */
	public AnnotatedElement2(ElementType type)
	{
		super(type);
		setMetaValue("Variable");
	}


	/**
	 * Sets the quality score specified for this element.
	 * -1 is used to indicate that no quality score
	 * is explicitly specified.
	 *
	 * @param score the new quality score
	 */
	public void setQualityScore(int score)
	{
		if (qualityScore != score) {
	
			int oldScore = qualityScore;
			qualityScore = score;
			registerChange();
			fireChange(qualityScoreKey, oldScore, score);
			commitChange();
		}
	}


	/**
	 * Gets the quality score specified for this element.
	 * -1 is used to indicate that no quality score
	 * is explicitly specified.
	 *
	 * @return the quality score
	 */
	public int getQualityScore()
	{
		return qualityScore;
	}


	/**
	 * Gets property information object for the named property.
	 *
	 * @param key the name of the property
	 * @return the specified property descriptor
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		if (qualityScoreKey.equals(key)) {
			// The default of -1 matches the field's initial value and the value serialization
			// treats as unset.
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		else if (qualityReasonKey.equals(key)) {
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		else if (commentsKey.equals(key)) {
			return new ElementCommand(this, commentsKey, "Comments", true, new String [] { "Comment" }, commentsSource);
		}
		else if (documentationKey.equals(key)) {
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		else if (voicesKey.equals(key)) {
			return new ElementCommand(this, voicesKey, "Voices", true, new String [] { "Voice" }, voicesSource);
		}
		else if (referencesKey.equals(key)) {
			return new ElementCommand(this, referencesKey, "References", true, new String [] { "Reference" }, referencesSource);
		}
		else if (transitFromKey.equals(key)) {
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		else if (transitToKey.equals(key)) {
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		else if (pmStatusKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String [] { "PMStatus" });
		}
		else if (pmDifficultyKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String [] { "PMDifficulty" });
		}
		else if (pmPriorityKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String [] { "PMPriority" });
		}
		else if(pmVersionKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String [] { "PMVersion" });
		}
		else if(pmIterationKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String [] { "PMIteration" });
		}
		else if (pmPhaseKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String [] { "PMPhase" });
		}
		else if (pmDisciplineKey.equals(key)) {
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String [] { "PMDiscipline" });
		}
		else if (pmAuthorKey.equals(key)) {
			// The default is read from DefaultsProvider on each call, like the field initializer.
			// loadChildren passes null as the fallback for this attribute, so a load that finds no
			// pmAuthor sets the field to null instead of keeping the constructor value.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if(pmCreateDateTimeKey.equals(key)) {
			// Same as pmAuthor: computed per call, and a load without the attribute leaves the
			// field null.
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if (pmLastModifiedKey.equals(key)) {
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		else if (userIDKey.equals(key)) {
			return new StringProperty(this, userIDKey, "User ID", true, null);
		}
		else if (userIDLastNumericValueKey.equals(key)) {
			// The default of 0 matches the field's initial value and the value serialization
			// omits.
			return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		else if (variableKey.equals(key)) {
			return new EnumPropertyDescriptor(this, variableKey, "Variable", true, new String [] { "BPELVariable" });
		}
		else if (partKey.equals(key)) {
			// The same two type names are the only ones setPart accepts.
			return new EnumPropertyDescriptor(this, partKey, "Part", true, new String [] { "BPELPart", "WSDLPart" });
		}
		else if (queryKey.equals(key)) {
			return new StringProperty(this, queryKey, "Query", true, null);
		}
		else {
			return super.getProperty(key);
		}
	}


	/**
	 * Gets the ChangeListener instance associated with the
	 * named collection property.
	 *
	 * @param key the property to get
	 * @return the associated ChangeListener instance
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		// Return listener for comments property.
		if (commentsKey.equals(key)) {
			// Created lazily, one instance per property, and reused. Setting a null comments list
			// drops it, and the next call makes a new one.
			if (commentsObserver == null) {
				commentsObserver = new CollectionListener(this, commentsKey);
			}
			return commentsObserver;
		}

		// Return listener for voices property.
		if (voicesKey.equals(key)) {
			if (voicesObserver == null) {
				voicesObserver = new CollectionListener(this, voicesKey);
			}
			return voicesObserver;
		}

		// Return listener for references property.
		if (referencesKey.equals(key)) {
			if (referencesObserver == null) {
				referencesObserver = new CollectionListener(this, referencesKey);
			}
			return referencesObserver;
		}

		return super.getReferenceProperty(key);
	}


	/**
	 * Generates the XML node corresponding to this element
	 * and its children.
	 *
	 * @param context the write context to use when writing nested nodes
	 * @return the XML document node equivalent
	 * @exception IOException for a write error
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context)
	throws IOException
	{
		// Call superclass before adding anything to the node.
		XmlElement node = super.buildSaveStateInner(context);

		// Add quality score property as attribute if it has been set.
		if (qualityScore != -1) {
			// -1 means no score, so it is not written. Loading passes the current value as the
			// default, so a missing attribute keeps the element at -1.
			writeInt(node, qualityScoreKey, qualityScore);
		}

		// Add quality reason property as attribute if it has been set.
		if (qualityReason != null) {
			writeString(node, qualityReasonKey, qualityReason);
		}

		// Add comments if present.
		if (comments != null) {
			// Lists are written with the final flag true, and single referenced nodes (PM values,
			// variable, part) with false. loadChildren and loadReferences read them back with the
			// same flags.
			writeChild(node, context, commentsKey, comments, true);
		}

		// Add the documentation if it has been set.
		if (documentation != null) {
			writeString(node, documentationKey, documentation);
		}

		// Add the plain text version of the documentation.
		if (documentationPlain == null || !documentationPlain.equals("")) {
			// Skipped only when the plain text is the empty string, its initial value. The
			// attribute name is a literal shared with loadChildren rather than a key constant, so
			// both places must change together.
			writeString(node, "documentation_plain", documentationPlain);
		}

		// Add voices if present.
		if (voicesList != null) {
			writeChild(node, context, voicesKey, voicesList, true);
		}

		// Add references if present.
		if (referencesList != null) {
			writeChild(node, context, referencesKey, referencesList, true);
		}

		// Add transit from property as attribute if it has been set.
		if (transitFrom != null) {
			writeString(node, transitFromKey, transitFrom);
		}

		// Add transit to property as attribute if it has been set.
		if (transitTo != null) {
			writeString(node, transitToKey, transitTo);
		}

		// Add PmStatus if present.
		if (pmStatusValue != null) {
			// Written here as nodes, but read back in loadReferences, not loadChildren.
			writeChild(node, context, pmStatusKey, pmStatusValue, false);
		}

		// Add PmDifficulty if present.
		if (pmDifficultyValue != null) {
			writeChild(node, context, pmDifficultyKey, pmDifficultyValue, false);
		}

		// Add Pm Priority if present.
		if (pmPriorityValue != null) {
			writeChild(node, context, pmPriorityKey, pmPriorityValue, false);
		}

		// Add Pm Version if present.
		if (pmVersionValue != null) {
			writeChild(node, context, pmVersionKey, pmVersionValue, false);
		}

		// Add PM Iteration if present.
		if(pmIterationValue != null) {
			writeChild(node, context, pmIterationKey, pmIterationValue, false);
		}

		// Add PM Phase if present.
		if (pmPhaseValue != null) {
			writeChild(node, context, pmPhaseKey, pmPhaseValue, false);
		}

		// Add PM Discipline if present.
		if (pmDisciplineValue != null) {
			writeChild(node, context, pmDisciplineKey, pmDisciplineValue, false);
		}

		//	Adds the Pm Author.
		writeString(node, pmAuthorKey, pmAuthor);  
			
		//	Adds the Pm CreateDateTime.
		writeString(node, pmCreateDateTimeKey, pmCreateDateTime);
			
		//	Adds the Pm LastModified. This may be null.
		if (pmLastModified != null) {
			writeString(node, pmLastModifiedKey, pmLastModified);
		}

		//	Adds the UserID property as an attribute if it has been set.
		if (userID != null)  {
			writeString(node,  userIDKey, userID);
		}

		//	Adds the UserIDLastNumericValue as an attribute if it has been set.
		if (userIDLastNumericValue != 0) {
			// 0 is the field's initial value and the descriptor default, so it is omitted. A load
			// without the attribute keeps the current value.
			writeInt(node, userIDLastNumericValueKey,userIDLastNumericValue); 
		}

		// Add Variable if present.
		if (variableValue != null) {
			writeChild(node, context, variableKey, variableValue, false);
		}

		// Add Part if present.
		if (partValue != null) {
			writeChild(node, context, partKey, partValue, false);
		}

		// Add Query String as an attribute if it has been set.
		if (query != null)  {
			writeString(node, queryKey, query);
		}

		return node;
	}




	/**
	 * Reads the selected XML document node as the children
	 * of this element.
	 *
	 * @param node the XML document node being loaded
	 * @param context the read context used to access the node
	 * @param options the set of options in use for the read operation
	 * @exception IOException for a read error
	 * @exception ParseException for a parsing error
	 */
	@Override
	protected void loadChildren(XmlElement node, ReadContext context, ReadOptions options)
	throws IOException, ParseException
	{
		// Call the superclass to handle its properties.
		super.loadChildren(node, context, options);

		// Read quality score attribute if present.
		setQualityScore(readInt(node, qualityScoreKey, qualityScore));

		// Read quality reason attribute if present.
		setQualityReason(readString(node, qualityReasonKey, qualityReason));

		// Load comments element if present.
		ModelNode2[] nodes = readChildren(node, context, commentsKey, (ModelNode2[]) null, true, options);
		// A null result clears the list. An empty array still installs an empty one. The list is
		// installed while empty, so setCommentsAndNotify attaches no listeners; the nodes are then
		// added straight onto the field through addNode.
		if (nodes == null) {
			setComments((CommentList) null);
		} else {
			setComments(new CommentList());
			for (int i = 0; i < nodes.length; i++) {
				comments.add(nodes[i]);
			}
		}

		// Read documentation attribute if present.
		setDocumentation(readString(node, documentationKey, documentation));

		// Read documentation plain attribute if present.
		setDocumentationPlain(readString(node, "documentation_plain", documentationPlain));

		// Load voices element if present.
		nodes = readChildren(node, context, voicesKey, (ModelNode2[]) null, true, options);
		// Same load rule as comments: null clears, otherwise an empty list is installed and then
		// filled through addNode.
		if (nodes == null) {
			setVoices((VoiceList) null);
		} else {
			setVoices(new VoiceList());
			for (int i = 0; i < nodes.length; i++) {
				voicesList.add(nodes[i]);
			}
		}

		// Load references element if present.
		nodes = readChildren(node, context, referencesKey, (ModelNode2[]) null, true, options);
		// Same load rule as comments: null clears, otherwise an empty list is installed and then
		// filled through addNode.
		if (nodes == null) {
			setReferences((ReferenceList) null);
		} else {
			setReferences(new ReferenceList());
			for (int i = 0; i < nodes.length; i++) {
				referencesList.add(nodes[i]);
			}
		}

		// Read transitFrom attribute if present.
		setTransitFrom(readString(node, transitFromKey, transitFrom));

		// Read transitTo attribute if present.
		setTransitTo(readString(node, transitToKey, transitTo));

		// Read PM Author attribute if present.
		setPmAuthor(readString(node, pmAuthorKey, (String) null));

		// Read PM CreateTimeDate attribute if present.
		setPmCreateDateTime(readString(node, pmCreateDateTimeKey, (String) null));

		// Read PM LastModified attribute if present.
		setPmLastModified(readString(node, pmLastModifiedKey, pmLastModified));

		// Read UserId attribute if present.
		setUserID(readString(node, userIDKey, userID));

		// Read UserIDLastValue attribute if present.
		setUserIDLastNumericValue(readInt(node, userIDLastNumericValueKey, userIDLastNumericValue));

		// Read Query String attribute if present.
		setQuery(readString(node, queryKey, query));
	}


	/**
	 * Resolves the references held in the selected XML document
	 * node for this element.
	 *
	 * @param node the XML document node giving reference details
	 * @param context the read context used to access the node
	 * @param options the set of options in use for the read operation
	 * @exception IOException for a read error
	 * @exception ParseException for a parsing error
	 */
	@Override
	protected void loadExtras(XmlElement node, ReadContext context, ReadOptions options)
	throws IOException, ParseException
	{
	
		// Call the superclass to handle its properties.
		super.loadExtras(node, context, options);
	
		// Load pmStatus element if present.
		PmStatus val01 = (PmStatus) readChild(node, context, pmStatusKey, pmStatusValue, false, options);
		// readNode gets the current value as its default, and only a non-null result is applied,
		// so an absent element never clears a value already set. The cast throws
		// ClassCastException if the resolved node is of another class.
		if (val01 != null) {
			setPmStatus(val01);
		}

		// Load pmDifficulty element if present.
		PmDifficulty val02 = (PmDifficulty) readChild(node, context, pmDifficultyKey, pmDifficultyValue, false, options);
		if (val02 != null) {
			setPmDifficulty(val02);
		}

		// Load pmPriority element if present.
		PmPriority val03 = (PmPriority) readChild(node, context, pmPriorityKey, pmPriorityValue, false, options);
		if (val03 != null) {
			setPmPriority(val03);
		}

		// Load pmVersion element if present.
		PmVersion val04 = (PmVersion) readChild(node, context, pmVersionKey, pmVersionValue, false, options);
		if (val04 != null) {
			setPmVersion(val04);
		}

		// Load pmIteration element if present.
		PmIteration val05 = (PmIteration) readChild(node, context, pmIterationKey, pmIterationValue, false, options);
		if (val05 != null) {
			setPmIteration(val05);
		}

		// Load pmPhase element if present.
		PmPhase val06 = (PmPhase) readChild(node, context, pmPhaseKey, pmPhaseValue, false, options);
		if (val06 != null) {
			setPmPhase(val06);
		}

		// Load pmDiscipline element if present.
		PmDiscipline val07 = (PmDiscipline) readChild(node, context, pmDisciplineKey, pmDisciplineValue, false, options);
		if (val07 != null) {
			setPmDiscipline(val07);
		}

		// Load variable element if present.
		Variable val08 = (Variable) readChild(node, context, variableKey, variableValue, false, options);
		// Same rule as the PM values: a null result leaves the current variable in place.
		if (val08 != null) {
			setVariable(val08);
		}

		// Load part element if present.
		ModelNode2 val09 = readChild(node, context, partKey, partValue, false, options);
		// Not cast. setPart ignores nodes whose type name is neither BPELPart nor WSDLPart.
		if (val09 != null) {
			setPart(val09);
		}

	}


	/**
	 * Set the specified node to have the indicated value.
	 *
	 * @param key the identifier for the property to set
	 * @param value the new value to use for this node
	 * @return <i>true</i> if the property was handled,
	 *         <i>false</i> otherwise
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		// Only the quality score and the user ID last numeric value are int properties here. Other
		// keys go to super.
		if (qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		} else if (userIDLastNumericValueKey.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}  else {
			return super.setIntProperty(key, value);
		}
	}


	/**
	 * Returns the current value of the named integer property
	 * for this node.
	 *
	 * @param key the name associated with the property to get
	 * @return the current value associated with the property
	 */
	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key)) {
			return getQualityScore();
		} else if (userIDLastNumericValueKey.equals(key)) {
			return getUserIDLastNumericValue();
		} else {
			return super.getIntProperty(key);
		}
	}


	/**
	 * Returns the current value of the named property
	 * as a string.
	 *
	 * @param key the name associated with this property
	 * @return the current value of this property
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (qualityScoreKey.equals(key)) {
			// The int is turned into text, so an unset score reads as "-1".
			return String.valueOf(getQualityScore());
		}
		else if (qualityReasonKey.equals(key)) {
			return getQualityReason();
		}
		else if (documentationKey.equals(key)) {
			// The string form of documentation reads the plain text. Rich text is reached only
			// through getFormattedProperty and getDocumentation.
			return getDocumentationPlain();
		}
		else if (transitFromKey.equals(key)) {
			return getTransitFrom();
		}
		else if (transitToKey.equals(key)) {
			return getTransitTo();
		}
		else if (pmAuthorKey.equals(key)) {
			return getPmAuthor();
		}
		else if (pmCreateDateTimeKey.equals(key)) {
			return getPmCreateDateTime();
		}
		else if (pmLastModifiedKey.equals(key)) {
			return getPmLastModified();
		}
		else if (userIDKey.equals(key)) {
			return getUserID();
		}
		else if (userIDLastNumericValueKey.equals(key)) {
			// The int is turned into text, so the initial value reads as "0".
			return String.valueOf(getUserIDLastNumericValue());
		}
		else if (queryKey.equals(key)) {
			return getQuery();
		}
		else {
			return super.getPropertyValue(key);
		}
	}


	/**
	 * Set the specified node to have the indicated value.
	 *
	 * @param key the identifier for the property to set
	 * @param value the new value to use for this node
	 * @return <i>true</i> if the property was handled,
	 *         <i>false</i> otherwise
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		// The two int keys are not handled here and fall through to super.setStringProperty.
		if (qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		else if (documentationKey.equals(key)) {
			// Writes the plain text. Rich text is set through setDocumentationText, and once set
			// it hides the plain text in getDocumentationText.
			setDocumentationPlain(value);
			return true;
		}
		else if (transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		else if (transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}
		else if (pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}

		else if (pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}

		else if (pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}

		else if (userIDKey.equals(key)) {
			setUserID(value);
			return true;
		}

		else if (queryKey.equals(key)) {
			setQuery(value);
			return true;
		}
		else {
			return super.setStringProperty(key, value);
		}
	}


	/**
	 * Sets the reference to another model element held by
	 * this element.
	 *
	 * @param key the key associated with the reference
	 * @param reference the new reference for this element,
	 *        or <b>null</b> to clear the current value
	 * @return <b>true</b> if this method handled the property,
	 *         otherwise <b>false</b> if this property is not
	 *         supported by this element
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference reference)
	{
		if (commentsKey.equals(key)) {
			// A non-null reference must be an ElementList3, or the cast throws ClassCastException.
			// It is wrapped in a new list before being set, and null clears the property.
			setComments(reference == null ? null : new CommentList((ElementList3) reference));
			return true;
		}
		else if (voicesKey.equals(key)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		else if (referencesKey.equals(key)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		else {
			return super.setCollectionProperty(key, reference);
		}
	}


	/**
	 * Gets the reference to another model element held by
	 * this element.
	 *
	 * @param key the key associated with the reference
	 * @return the ElementReference instance for the reference,
	 *         or <b>null</b> if no value is available
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (commentsKey.equals(key)) {
			// Goes through getComments, so reading this property installs an empty list as a side
			// effect.
			return getComments();
		}
		else if (voicesKey.equals(key)) {
			return getVoices();
		}
		else if (referencesKey.equals(key)) {
			return getReferences();
		}
		else {
			return super.getCollectionProperty(key);
		}
	}


	/**
	 * Sets the reference to another model element held by
	 * this element.
	 *
	 * @param key the key associated with the reference
	 * @param reference the new reference for this element,
	 *        or <b>null</b> to clear the current value
	 * @return <b>true</b> if this method handled the property,
	 *         otherwise <b>false</b> if this property is not
	 *         supported by this element
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference reference)
	{
		if (commentsKey.equals(key)) {
			// Same wrapping and null rule as setObjectProperty.
			setComments(reference == null ? null : new CommentList((ElementList3) reference));
			return true;
		}
		else if (voicesKey.equals(key)) {
			setVoices(reference == null ? null : new VoiceList((ElementList3) reference));
			return true;
		}
		else if (referencesKey.equals(key)) {
			setReferences(reference == null ? null : new ReferenceList((ElementList3) reference));
			return true;
		}
		else {
			return super.addCollectionProperty(key, reference);
		}
	}


	/**
	 * Gets the reference to another model element held by
	 * this element.
	 *
	 * @param key the key associated with the reference
	 * @return the ElementReference instance for the reference,
	 *         or <b>null</b> if no value is available
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (commentsKey.equals(key)) {
			// Goes through getComments, so reading this property installs an empty list as a side
			// effect.
			return getComments();
		}
		else if (voicesKey.equals(key)) {
			return getVoices();
		}
		else if (referencesKey.equals(key)) {
			return getReferences();
		}
		else {
			return super.getListProperty(key);
		}
	}


	/**
	 * Set the specified collection source. This property will
	 * be used to set the factory used to create new elements
	 * that are added to a collection.
	 *
	 * @param key the collection property to be updated
	 * @param factory the element factory to be used for creation
	 */
	@Override
	public void onChange(String key, ElementFactory5 factory)
	{
		// Set factory for comments property.
		if (commentsKey.equals(key)) {
			// The factory is only stored. createPropertyInfo hands the factory held at that moment
			// to ElementCommand, so it must be set before the descriptor is built.
			commentsSource = factory;
			return;
		}

		// Set factory for voices property.
		if (voicesKey.equals(key)) {
			voicesSource = factory;
			return;
		}

		// Set factory for references property.
		if (referencesKey.equals(key)) {
			referencesSource = factory;
			return;
		}

		super.onChange(key, factory);
	}


	/**
	 * Tests whether any node in the references, voices or
	 * comments lists of this element reports itself as
	 * owned by the diagram, then asks the superclass.
	 *
	 * @return <b>true</b> if any such node was found,
	 *         false otherwise
	 */
	@Override
	protected boolean isLocalOnly()
	{
		// Check the references owned by this element.
		if (referencesList != null) {
			// Lists are checked in the order references, voices, comments, and the first node
			// owned by the diagram returns true. The superclass is asked only when none is found.
			Iterator references = referencesList.iterator();
			while (references.hasNext()) {
				// Every node in these lists is cast to DiagramElement, and any other class throws
				// ClassCastException.
				ModelElement35 node = (ModelElement35) references.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		// Check the voices owned by this element.
		if (voicesList != null) {
			Iterator voices = voicesList.iterator();
			while (voices.hasNext()) {
				ModelElement35 node = (ModelElement35) voices.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		// Check the comments owned by this element.
		if (comments != null) {
			Iterator nodes = comments.iterator();
			while (nodes.hasNext()) {
				ModelElement35 node = (ModelElement35) nodes.next();
				if (node.isOwnedByDiagram()) {
					return true;
				}
			}
		}

		// Invoke superclass to check all other sources.
		return super.isLocalOnly();
	}


	/**
	 * Sets the documentation for this element.
	 *
	 * @param key the key associated with the desired property
	 * @param value the documentation string for the element
	 * @return <b>true</b> if this method handled the property,
	 *         otherwise <b>false</b> if this property is not
	 *         supported by this element
	 */
	@Override
	public boolean setStringPropertyB(String key, String value)
	{
		// Is this the documentation element?
		if (documentationKey.equals(key)) {

			// Store documentation string on this element.
			setDocumentation(value);
			// The stored rich text takes precedence over the plain text in getDocumentationText.
			return true;
		}

		// Pass to superclass for other checks.
		return super.setStringPropertyB(key, value);
	}


	/**
	 * Gets the value of a named formatted property.
	 *
	 * @param key the name of the property
	 * @param all <b>true</b> to convert the plain text
	 *        documentation to HTML when no documentation
	 *        text is set
	 * @return the current property value
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean all)
	{
		// Is this the formatted documentation property?
		if (documentationKey.equals(key)) {

			// Get documentation text based on the given flag.
			return getDocumentationText(all);
		}

		// Pass to parent class for all other cases.
		return super.getStringPropertyFlag(key, all);
	}


	/**
	 * Sets the element reference held by this element.
	 *
	 * @param key the key associated with the reference
	 * @param reference the new element reference for this element
	 * @return <b>true</b> if this method handled the property,
	 *         otherwise <b>false</b> if this property is not
	 *         supported by this element
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 reference)
	{
		// Each value is cast to the property's class, so a wrong node type throws
		// ClassCastException. Null passes the cast and clears the property.
		if (pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) reference);
			return true;
		}
		else if (pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) reference);
			return true;
		}
		else if (pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) reference);
			return true;
		}
		else if (pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) reference);
			return true;
		}
		else if (pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) reference);
			return true;
		}
		else if (pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) reference);
			return true;
		}
		else if (pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) reference);
			return true;
		}
		else if (variableKey.equals(key)) {
			setVariable((Variable) reference);
			return true;
		}
		else if (partKey.equals(key)) {
			// Not cast. setPart filters by type name and silently ignores other nodes.
			setPart(reference);
			return true;
		}
		else {
			return super.setElementProperty(key, reference);
		}
	}


	/**
	 * Gets the element reference held by this element.
	 *
	 * @param key the key associated with the reference
	 * @return the ModelNode2 instance for the reference
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (pmStatusKey.equals(key)) {
			return getPmStatus();
		}
		else if (pmDifficultyKey.equals(key)) {
			return getPmDifficulty();
		}
		else if (pmPriorityKey.equals(key)) {
			return getPmPriority();
		}
		else if (pmVersionKey.equals(key)) {
			return getPmVersion();
		}
		else if (pmIterationKey.equals(key)) {
			return getPmIteration();
		}		
		else if (pmPhaseKey.equals(key)) {
			return getPmPhase();
		}	
		else if (pmDisciplineKey.equals(key)) {
			return getPmDiscipline();
		}	
		else if (variableKey.equals(key)) {
			return getVariable();
		}
		else if (partKey.equals(key)) {
			return getPart();
		}
		else {
			return super.getElementProperty(key);
		}
	}


	/**
	 * Sets the quality reason associated with this element.
	 *
	 * @param reason the new quality reason
	 */
	public void setQualityReason(String reason)
	{
		// Identity covers both-null, and equals covers equal content. Either returns with no
		// event.
		if (qualityReason == reason || (qualityReason != null && qualityReason.equals(reason))) {
			return;
		}

		// Need to cast string to Object in order to get right overload
		String oldReason = qualityReason;
		qualityReason = reason;
		registerChange();
		fireChange(qualityReasonKey, (Object)oldReason, (Object)reason);
		commitChange();
	}


	/**
	 * Gets the quality reason associated with this element.
	 *
	 * @return the quality reason
	 */
	public String getQualityReason()
	{
		return qualityReason;
	}





	/**
	 * Sets the comments associated with this element.
	 *
	 * @param newComments the new list of comments
	 */
	public void setComments(CommentList newComments)
	{
		setCommentsAndNotify(newComments, true);
	}





	/**
	 * Gets the comments associated with this element.
	 *
	 * @return the comments
	 */
	public CommentList getComments()
	{
		// Never returns null. On the first call an empty list is installed with no change event
		// and nothing marked modified. From then on comments is non-null, so createSerializedNode
		// writes a comments node and hasModifiedChildren walks the list. Only setting null clears
		// it again.
		return getOrCreateComments(true);
	}


	/**
	 * Sets the list of comments attached to this element.
	 * This list will replace the existing comments if present.
	 * This method allows the calling code to disable the
	 * change notifications for this element.
	 *
	 * @param newComments the new comments for this element
	 * @param doNotify <b>true</b> to fire change notification,
	 *        <b>false</b> to disable notification
	 */
	public void setCommentsAndNotify(CommentList newComments, boolean doNotify)
	{
		// The field is replaced before the old list is touched, so code run while listeners are
		// removed or old nodes released already sees the new list.
		CommentList oldComments = comments;
		comments = newComments;

		// Get rid of the old node?
		if (oldComments != null) {

			// Release observer instances from old collection.
			if (commentsObserver != null) {
				// Listeners are detached from old nodes only when an observer exists. The old list
				// is released either way.
				ModelNode2[] oldNodes = oldComments.getElements();
				int length = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < length; i ++) {
					oldNodes[i].removeReferencedBy(commentsObserver);
				}
			}

			// Release old child nodes of the comments list.
			oldComments.release();
		}

		if (newComments != null) {

			// Use existing listener or get new one to attach.
			ModelNode2[] newNodes = newComments.getElements();
			int length = newNodes == null ? 0 : newNodes.length;
			// The observer is created only when the new list has nodes. An empty list is installed
			// with nothing attached, and the observer keeps its current value.
			if (length > 0 && commentsObserver == null) {
				// getReferenceProperty creates and stores commentsObserver itself. The literal
				// equals commentsKey, so it takes the comments branch.
				commentsObserver = getReferenceProperty("comments");
			}

			// Listen for changes to new collection.
			for (int i = 0; i < length; i ++) {

				// Add listener to new node.
				newNodes[i].addReferencedBy(commentsObserver);

				// Reattach any ChangeTracker of the new node.
				ChangeTracker msg = newNodes[i].getChangeTracker();
				if (msg != null) {
					Subscription[] subscriptions = null;

					// Subscriptions held before the tracker is reattached are put back in the
					// finally block. Whatever attach or setChangeTracker does to them, and even if
					// either throws, the node ends up with the saved subscriptions in their saved
					// order. If getSubscriptions returned null or threw, subscriptions stays null
					// and nothing is restored.
					try {
						// Grab subscriptions so they can be restored later.
						subscriptions = newNodes[i].getModelViewArray();
						msg.track(newNodes[i], false);
						newNodes[i].setChangeTracker(msg);
					} finally {
						// Clearing first means the node ends with exactly the saved subscriptions,
						// not the saved ones added on top of any left behind by the reattach.
						if (subscriptions != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j ++) {
								newNodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Assign this new comments to model.
			newComments.attach(this, "comments", true);
		} else {

			// Drop the listener when there is no list.
			commentsObserver = null;
		}

		// Should change notification be fired?
		if (doNotify) {

			// Fire suitable change events to listeners.
			registerChange();
			// There is no equality check, so a change event fires on every call with doNotify
			// true, even when the same list is set again. With doNotify false, as in lazy
			// creation, nothing is marked modified.
			fireChange(commentsKey, oldComments, newComments);
			commitChange();
		}
	}




	/**
	 * Gets the list of comments attached to this element.
	 * If no comments are attached, this method will create a
	 * <code>CommentList</code> and add it to this element
	 * based on the <code>create</code> flag.
	 *
	 * @param create if <b>true</b>, create the comments
	 *        list if one does not already exist
	 * @return the list of comments attached to this element
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		// Create new comments if none are currently set?
		if (create && comments == null) {

			// Initialize the comments list but don't notify yet.
			setCommentsAndNotify(new CommentList(), false);
		}

		// Return the newly created comments.
		return comments;
	}






	/**
	 * Sets the documentation text string associated with
	 * this element.
	 *
	 * @param value the documentation text string
	 */
	public void setDocumentation(String value)
	{
		// Identity covers both-null, and equals covers equal content. Either is a no-op with no
		// event.
		if (documentation == value || (documentation != null && documentation.equals(value))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldValue = documentation;
		documentation = value;
		registerChange();
		fireChange(documentationKey, (Object)oldValue, (Object)value);
		commitChange();
		// A second event with the fixed values false and true follows the commit. Both
		// documentation setters fire it, so the same payload marks any change to either text.
		fireChange("htmlDocumentation", false, true);
	}


	/**
	 * Gets the documentation text string given by this
	 * element, converting the plain text version into HTML
	 * when no documentation text is set.
	 *
	 * @return the documentation text string
	 */
	public String getDocumentation()
	{
		return getDocumentationText(true);
	}


	/**
	 * Gets the documentation text string given by this
	 * element. This method may translate the plain text
	 * version into HTML, if requested by the caller.
	 *
	 * @param rich <b>true</b> if the HTML version is
	 *        requested, otherwise <b>false</b>
	 * @return the documentation text string
	 */
	public String getDocumentationText(boolean rich)
	{
		// Documentation text already set?
		if (documentation != null) {
			// Rich documentation wins whenever it is set. The plain text is used only while
			// documentation is null.
			return documentation;
		}

		// Convert to HTML as requested.
		if (rich) {
			// Only the plain text is converted. With rich false it is returned as is, and it may
			// be null if set so.
			return TextUtils.toHtml(documentationPlain);
		}

		// Fall back to plain text version.
		return documentationPlain;
	}


	/**
	 * Sets the plain text documentation string associated with
	 * this element.
	 *
	 * @param value the documentation text string
	 */
	public void setDocumentationPlain(String value)
	{
		if (documentationPlain == value || (documentationPlain != null && documentationPlain.equals(value))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldValue = documentationPlain;
		documentationPlain = value;
		registerChange();
		// Uses documentationKey, the same key as setDocumentation, so the key alone does not tell
		// listeners which text changed.
		fireChange(documentationKey, (Object)oldValue, (Object)value);
		commitChange();
		fireChange("htmlDocumentation", false, true);
	}


	/**
	 * Gets the plain text documentation string for this element.
	 *
	 * @return the plain text documentation string
	 */
	public String getDocumentationPlain()
	{
		return documentationPlain;
	}



	/**
	 * Sets the voices associated with this element.
	 *
	 * @param newVoices the new list of voices
	 */
	public void setVoices(VoiceList newVoices)
	{
		setVoicesAndNotify(newVoices, true);
	}


	/**
	 * Gets the voices associated with this element.
	 *
	 * @return the voices
	 */
	public VoiceList getVoices()
	{
		// Same lazy creation as getComments. Reading voices installs an empty list and makes
		// serialization write a voices node.
		return getOrCreateVoices(true);
	}


	/**
	 * Sets the list of voices attached to this element.
	 * This list will replace the existing voices if present.
	 * This method allows the calling code to disable the
	 * change notifications for this element.
	 *
	 * @param newVoices the new voices for this element
	 * @param doNotify <b>true</b> to fire change notification,
	 *        <b>false</b> to disable notification
	 */
	public void setVoicesAndNotify(VoiceList newVoices, boolean doNotify)
	{
		VoiceList oldVoices = voicesList;
		// The field is replaced before the old list is released, as for comments.
		voicesList = newVoices;

		// Get rid of the old node?
		if (oldVoices != null) {

			// Release observer instances from old collection.
			if (voicesObserver != null) {
				ModelNode2[] oldNodes = oldVoices.getElements();
				int length = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < length; i ++) {
					oldNodes[i].removeReferencedBy(voicesObserver);
				}
			}

			// Release old child nodes of the voices list.
			oldVoices.release();
		}

		if (newVoices != null) {

			// Use existing listener or get new one to attach.
			ModelNode2[] newNodes = newVoices.getElements();
			int length = newNodes == null ? 0 : newNodes.length;
			// The observer is created only when the new list has nodes, as for comments.
			if (length > 0 && voicesObserver == null) {
				voicesObserver = getReferenceProperty(voicesKey);
			}

			// Listen for changes to new collection.
			for (int i = 0; i < length; i ++) {

				// Add listener to new node.
				newNodes[i].addReferencedBy(voicesObserver);

				// Reattach any ChangeTracker of the new node.
				ChangeTracker msg = newNodes[i].getChangeTracker();
				if (msg != null) {
					Subscription[] subscriptions = null;

					// Same save, reattach and restore sequence as for comments: saved
					// subscriptions are restored even if attach or setChangeTracker throws.
					try {
						// Grab subscriptions so they can be restored later.
						subscriptions = newNodes[i].getModelViewArray();
						msg.track(newNodes[i], false);
						newNodes[i].setChangeTracker(msg);
					} finally {
						if (subscriptions != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j ++) {
								newNodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Assign this new voices to model.
			newVoices.attach(this, voicesKey, true);
		} else {

			// Drop the listener when there is no list.
			voicesObserver = null;
		}

		// Should change notification be fired?
		if (doNotify) {

			// Fire suitable change events to listeners.
			registerChange();
			// Fires on every notifying call, with no equality check, as for comments.
			fireChange(voicesKey, oldVoices, newVoices);
			commitChange();
		}
	}


	/**
	 * Gets the list of voices attached to this element.
	 * If no voices are attached, this method will create a
	 * <code>VoiceList</code> and add it to this element
	 * based on the <code>create</code> flag.
	 *
	 * @param create if <b>true</b>, create the voices
	 *        list if one does not already exist
	 * @return the list of voices attached to this element
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		// Create new voices if none are currently set?
		if (create && voicesList == null) {

			// Initialize the voices list but don't notify yet.
			setVoicesAndNotify(new VoiceList(), false);
		}

		// Return the newly created voices.
		return voicesList;
	}


	/**
	 * Sets the references list associated with this element.
	 *
	 * @param newReferencesList the new list of references
	 */
	public void setReferences(ReferenceList newReferencesList)
	{
		setReferencesAndNotify(newReferencesList, true);
	}


	/**
	 * Gets the references list associated with this element.
	 *
	 * @return the references list
	 */
	public ReferenceList getReferences()
	{
		// Same lazy creation as getComments. Reading references installs an empty list and makes
		// serialization write a references node.
		return getOrCreateReferences(true);
	}


	/**
	 * Sets the references list attached to this element.
	 * This list will replace the existing references if present.
	 * This method allows the calling code to disable the
	 * change notifications for this element.
	 *
	 * @param newReferencesList the new references for this element
	 * @param doNotify <b>true</b> to fire change notification,
	 *        <b>false</b> to disable notification
	 */
	public void setReferencesAndNotify(ReferenceList newReferencesList, boolean doNotify)
	{
		ReferenceList oldReferencesList = referencesList;
		// The field is replaced before the old list is released, as for comments.
		referencesList = newReferencesList;

		// Get rid of the old node?
		if (oldReferencesList != null) {

			// Release observer instances from old collection.
			if (referencesObserver != null) {
				ModelNode2[] oldNodes = oldReferencesList.getElements();
				int length = oldNodes == null ? 0 : oldNodes.length;
				for (int i = 0; i < length; i ++) {
					oldNodes[i].removeReferencedBy(referencesObserver);
				}
			}

			// Release old child nodes of the references list.
			oldReferencesList.release();
		}

		if (newReferencesList != null) {

			// Use existing listener or get new one to attach.
			ModelNode2[] newNodes = newReferencesList.getElements();
			int length = newNodes == null ? 0 : newNodes.length;
			// The observer is created only when the new list has nodes, as for comments.
			if (length > 0 && referencesObserver == null) {
				referencesObserver = getReferenceProperty(referencesKey);
			}

			// Listen for changes to new collection.
			for (int i = 0; i < length; i ++) {

				// Add listener to new node.
				newNodes[i].addReferencedBy(referencesObserver);

				// Reattach any ChangeTracker of the new node.
				ChangeTracker msg = newNodes[i].getChangeTracker();
				if (msg != null) {
					Subscription[] subscriptions = null;

					// Same save, reattach and restore sequence as for comments: saved
					// subscriptions are restored even if attach or setChangeTracker throws.
					try {
						// Grab subscriptions so they can be restored later.
						subscriptions = newNodes[i].getModelViewArray();
						msg.track(newNodes[i], false);
						newNodes[i].setChangeTracker(msg);
					} finally {
						if (subscriptions != null) {
							newNodes[i].clearViewsNoCheck();
							for (int j = 0; j < subscriptions.length; j ++) {
								newNodes[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}

			// Assign this new references to model.
			newReferencesList.attach(this, referencesKey, true);
		} else {

			// Drop the listener when there is no list.
			referencesObserver = null;
		}

		// Should change notification be fired?
		if (doNotify) {

			// Fire suitable change events to listeners.
			registerChange();
			// Fires on every notifying call, with no equality check, as for comments.
			fireChange(referencesKey, oldReferencesList, newReferencesList);
			commitChange();
		}
	}


	/**
	 * Gets the list of references attached to this element.
	 * If no references are attached, this method will create a
	 * <code>ReferenceList</code> and add it to this element
	 * based on the <code>create</code> flag.
	 *
	 * @param create if <b>true</b>, create the references
	 *        list if one does not already exist
	 * @return the list of references attached to this element
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		// Create new references if none are currently set?
		if (create && referencesList == null) {

			// Initialize the references list but don't notify yet.
			setReferencesAndNotify(new ReferenceList(), false);
		}

		// Return the newly created references.
		return referencesList;
	}


	/**
	 * Sets the transit from associated with this element.
	 *
	 * @param newTransitFrom the new transit from
	 */
	public void setTransitFrom(String newTransitFrom)
	{
		// Null-safe equality as in setQualityReason.
		if (transitFrom == newTransitFrom || (transitFrom != null && transitFrom.equals(newTransitFrom))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldTransitFrom = transitFrom;
		transitFrom = newTransitFrom;
		registerChange();
		fireChange(transitFromKey, (Object)oldTransitFrom, (Object)newTransitFrom);
		commitChange();
	}


	/**
	 * Gets the transit from associated with this element.
	 *
	 * @return the transit from
	 */
	public String getTransitFrom()
	{
		return transitFrom;
	}


	/**
	 * Sets the transit to associated with this element.
	 *
	 * @param newTransitTo the new transit to
	 */
	public void setTransitTo(String newTransitTo)
	{
		if (transitTo == newTransitTo || (transitTo != null && transitTo.equals(newTransitTo))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldTransitTo = transitTo;
		transitTo = newTransitTo;
		registerChange();
		fireChange(transitToKey, (Object)oldTransitTo, (Object)newTransitTo);
		commitChange();
	}


	/**
	 * Gets the transit to associated with this element.
	 *
	 * @return the transit to
	 */
	public String getTransitTo()
	{
		return transitTo;
	}


	/**
	 * Sets the PM status associated with this element.
	 *
	 * @param value the PM status of this element
	 */
	public void setPmStatus(PmStatus value)
	{
		// Compared by identity, so a distinct instance that is equal still counts as a change.
		if (pmStatusValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmStatus oldValue = pmStatusValue;
		pmStatusValue = value;
		registerChange();
		// The event fires before the listener is moved, and the old value loses the observer that
		// was current before any replacement.
		fireChange(pmStatusKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmStatusObserver);
		}
		if (value != null) {
			if (pmStatusObserver == null) {
				// One PmListener is reused across successive values. Setting null drops it, so the
				// next non-null value gets a fresh one.
				pmStatusObserver = new PmListener(this, pmStatusKey);
			}
			value.addReferencedBy(pmStatusObserver);
		} else pmStatusObserver = null;
	}


	/**
	 * Gets the PM status corresponding to this element.
	 *
	 * @return the current Pm Status, or null if not set
	 */
	public PmStatus getPmStatus()
	{
		return pmStatusValue;
	}






	/**
	 * Sets the PM difficulty associated with this element.
	 *
	 * @param value the PM difficulty of this element
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmDifficultyValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmDifficulty oldValue = pmDifficultyValue;
		pmDifficultyValue = value;
		registerChange();
		fireChange(pmDifficultyKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDifficultyObserver);
		}
		if (value != null) {
			if (pmDifficultyObserver == null) {
				pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
			}
			value.addReferencedBy(pmDifficultyObserver);
		} else pmDifficultyObserver = null;
	}


	/**
	 * Gets the PM difficulty corresponding to this element.
	 *
	 * @return the current Pm Difficulty, or null if not set
	 */
	public PmDifficulty getPmDifficulty()
	{
		return pmDifficultyValue;
	}





	/**
	 * Sets the PM priority associated with this element.
	 *
	 * @param value the PM priority of this element
	 */
	public void setPmPriority(PmPriority value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmPriorityValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmPriority oldValue = pmPriorityValue;
		pmPriorityValue = value;
		registerChange();
		fireChange(pmPriorityKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPriorityObserver);
		}
		if (value != null) {
			if (pmPriorityObserver == null) {
				pmPriorityObserver = new PmListener(this, pmPriorityKey);
			}
			value.addReferencedBy(pmPriorityObserver);
		} else pmPriorityObserver = null;
	}


	/**
	 * Gets the PM priority corresponding to this element.
	 *
	 * @return the current Pm Priority, or null if not set
	 */
	public PmPriority getPmPriority()
	{
		return pmPriorityValue;
	}






	/**
	 * Sets the PM version associated with this element.
	 *
	 * @param value the PM version of this element
	 */
	public void setPmVersion(PmVersion value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmVersionValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmVersion oldValue = pmVersionValue;
		pmVersionValue = value;
		registerChange();
		fireChange(pmVersionKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmVersionObserver);
		}
		if (value != null) {
			if (pmVersionObserver == null) {
				pmVersionObserver = new PmListener(this, pmVersionKey);
			}
			value.addReferencedBy(pmVersionObserver);
		} else pmVersionObserver = null;
	}


	/**
	 * Gets the PM version corresponding to this element.
	 *
	 * @return the current Pm Version, or null if not set
	 */
	public PmVersion getPmVersion()
	{
		return pmVersionValue;
	}






	/**
	 * Sets the PM iteration associated with this element.
	 *
	 * @param value the PM iteration of this element
	 */
	public void setPmIteration(PmIteration value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmIterationValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmIteration oldValue = pmIterationValue;
		pmIterationValue = value;
		registerChange();
		fireChange(pmIterationKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmIterationObserver);
		}
		if (value != null) {
			if (pmIterationObserver == null) {
				pmIterationObserver = new PmListener(this, pmIterationKey);
			}
			value.addReferencedBy(pmIterationObserver);
		} else pmIterationObserver = null;
	}


	/**
	 * Gets the PM iteration corresponding to this element.
	 *
	 * @return the current Pm Iteration, or null if not set
	 */
	public PmIteration getPmIteration()
	{
		return pmIterationValue;
	}






	/**
	 * Sets the PM phase associated with this element.
	 *
	 * @param value the PM phase of this element
	 */
	public void setPmPhase(PmPhase value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmPhaseValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmPhase oldValue = pmPhaseValue;
		pmPhaseValue = value;
		registerChange();
		fireChange(pmPhaseKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmPhaseObserver);
		}
		if (value != null) {
			if (pmPhaseObserver == null) {
				pmPhaseObserver = new PmListener(this, pmPhaseKey);
			}
			value.addReferencedBy(pmPhaseObserver);
		} else pmPhaseObserver = null;
	}


	/**
	 * Gets the PM phase corresponding to this element.
	 *
	 * @return the current Pm Phase, or null if not set
	 */
	public PmPhase getPmPhase()
	{
		return pmPhaseValue;
	}






	/**
	 * Sets the PM discipline associated with this element.
	 *
	 * @param value the PM discipline of this element
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		// Identity comparison and listener swap as in setPmStatus.
		if (pmDisciplineValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		PmDiscipline oldValue = pmDisciplineValue;
		pmDisciplineValue = value;
		registerChange();
		fireChange(pmDisciplineKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(pmDisciplineObserver);
		}
		if (value != null) {
			if (pmDisciplineObserver == null) {
				pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
			}
			value.addReferencedBy(pmDisciplineObserver);
		} else pmDisciplineObserver = null;
	}


	/**
	 * Gets the PM discipline corresponding to this element.
	 *
	 * @return the current Pm Discipline, or null if not set
	 */
	public PmDiscipline getPmDiscipline()
	{
		return pmDisciplineValue;
	}







	/**
	 * Sets the Pm Author associated with this element.
	 *
	 * @param newPmAuthor the new pmAuthor
	 */
	public void setPmAuthor(String newPmAuthor)
	{
		// Null-safe equality. A null from loadChildren clears the author set at construction.
		if (pmAuthor == newPmAuthor || (pmAuthor != null && pmAuthor.equals(newPmAuthor))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldPmAuthor = pmAuthor;
		pmAuthor = newPmAuthor;
		registerChange();
		fireChange(pmAuthorKey, (Object)oldPmAuthor, (Object)newPmAuthor);
		commitChange();
	}


	/**
	 * Gets the Pm Author corresponding to this element.
	 *
	 * @return the current PM Author.
	 */
	public String getPmAuthor()
	{
		return pmAuthor;
	}






	/**
	 * Sets the Pm CreateDateTime associated with this element.
	 *
	 * @param newPmCreateDateTime the new pmCreateDateTime
	 */
	public void setPmCreateDateTime(String newPmCreateDateTime)
	{
		// Null-safe equality. A null from loadChildren clears the timestamp set at construction.
		if (pmCreateDateTime == newPmCreateDateTime || (pmCreateDateTime != null && pmCreateDateTime.equals(newPmCreateDateTime))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldPmCreateDateTime = pmCreateDateTime;
		pmCreateDateTime = newPmCreateDateTime;
		registerChange();
		fireChange(pmCreateDateTimeKey, (Object)oldPmCreateDateTime, (Object)newPmCreateDateTime);
		commitChange();
	}


	/**
	 * Gets the Pm CreateDateTime corresponding to this element.
	 *
	 * @return the current Pm CreateDateTime, or null if not set
	 */
	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}






	/**
	 * Sets the Pm LastModified associated with this element.
	 *
	 * @param newPmLastModified the new pmLastModified
	 */
	public void setPmLastModified(String newPmLastModified)
	{
		if (pmLastModified == newPmLastModified || (pmLastModified != null && pmLastModified.equals(newPmLastModified))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldPmLastModified = pmLastModified;
		pmLastModified = newPmLastModified;
		registerChange();
		fireChange(pmLastModifiedKey, (Object)oldPmLastModified, (Object)newPmLastModified);
		commitChange();
	}


	/**
	 * Gets the Pm LastModified corresponding to this element.
	 *
	 * @return the current Pm LastModified, or null if not set
	 */
	public String getPmLastModified()
	{
		return pmLastModified;
	}






	/**
	 * Sets the UserID associated with this element.
	 *
	 * @param newUserID the new userID
	 */
	public void setUserID(String newUserID)
	{
		if (userID == newUserID || (userID != null && userID.equals(newUserID))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldUserID = userID;
		// ElementIdManager is told of the element only after the change is committed, and only
		// when the user ID really changed. This includes changes made by loadChildren.
		userID = newUserID;
		registerChange();
		fireChange(userIDKey, (Object)oldUserID, (Object)newUserID);
		commitChange();

		// Notify the ID manager of the changed user ID.
		ElementIdManager.getInstance().refreshElement(this);
	}


	/**
	 * Gets the UserID corresponding to this element.
	 *
	 * @return the current UserID, or null if not set
	 */
	public String getUserID()
	{
		return userID;
	}



	/**
	 * Sets the UserID last numeric value associated with this element.
	 *
	 * @param newUserIDLastNumericValue the new last value for the userID suffix
	 */
	public void setUserIDLastNumericValue(int newUserIDLastNumericValue)
	{
		// Equal ints are a no-op, so loading the value already held fires nothing.
		if (userIDLastNumericValue == newUserIDLastNumericValue) {
			return;
		}

		// Fire suitable change events to listeners.
		int oldUserIDLastNumericValue = userIDLastNumericValue;
		userIDLastNumericValue = newUserIDLastNumericValue;
		registerChange();
		fireChange(userIDLastNumericValueKey, oldUserIDLastNumericValue, newUserIDLastNumericValue);
		commitChange();
	}


	/**
	 * Gets the UserID last numeric value corresponding to this element.
	 *
	 * @return the current UserIDLastNumericValue
	 */
	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}






	/**
	 * Sets the variable associated with this element.
	 *
	 * @param value the variable of this element
	 */
	public void setVariable(Variable value)
	{
		// Identity comparison and listener swap as in setPmStatus, using a PmListener keyed by
		// variable.
		if (variableValue == value) {
			return;
		}

		// Fire suitable change events to listeners.
		Variable oldValue = variableValue;
		variableValue = value;
		registerChange();
		fireChange(variableKey, oldValue, value);
		commitChange();
		if (oldValue != null) {
			oldValue.removeReferencedBy(variableObserver);
		}
		if (value != null) {
			if (variableObserver == null) {
				variableObserver = new PmListener(this, variableKey);
			}
			value.addReferencedBy(variableObserver);
		} else variableObserver = null;
	}


	/**
	 * Gets the variable corresponding to this element.
	 *
	 * @return the current Variable, or null if not set
	 */
	public Variable getVariable()
	{
		return variableValue;
	}






	/**
	 * Sets the part associated with this element.
	 *
	 * @param value the part of this element
	 */
	public void setPart(ModelNode2 value)
	{
		// After the identity check, only null or a node whose type name is BPELPart or WSDLPart is
		// accepted. Any other node is ignored with no event and no exception; these are the same
		// two names offered by createPropertyInfo.
		if (partValue == value) {
			return;
		}

		// Check element type of new value.
		if (value == null || "BPELPart".equals(value.getTypeName()) || "WSDLPart".equals(value.getTypeName())) {

			// Fire suitable change events to listeners.
			ModelNode2 oldValue = partValue;
			// The listener moves from the old part to the new one after the event, as in
			// setPmStatus.
			partValue = value;
			registerChange();
			fireChange(partKey, oldValue, value);
			commitChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(partObserver);
			}
			if (value != null) {
				if (partObserver == null) {
					partObserver = new PmListener(this, partKey);
				}
				value.addReferencedBy(partObserver);
			} else partObserver = null;
		}
	}


	/**
	 * Gets the part corresponding to this element.
	 *
	 * @return the current Part, or null if not set
	 */
	public ModelNode2 getPart()
	{
		return partValue;
	}






	/**
	 * Sets the Query String for this element.
	 *
	 * @param newQuery the new Query String
	 */
	public void setQuery(String newQuery)
	{
		if (query == newQuery || (query != null && query.equals(newQuery))) {
			return;
		}

		// Fire suitable change events to listeners.
		String oldQuery = query;
		query = newQuery;
		registerChange();
		fireChange(queryKey, (Object)oldQuery, (Object)newQuery);
		commitChange();
	}


	/**
	 * Gets the Query corresponding to this element.
	 *
	 * @return the current Query, or null if not set
	 */
	public String getQuery()
	{
		return query;
	}



}
