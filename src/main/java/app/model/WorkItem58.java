/*
 * Holds one model element's extra properties: a quality score and reason, documentation kept as a
 * rich string and as plain text, three child lists (comments, voices, references), seven single Pm
 * element references, author and timestamp strings, a user id with a numeric counter, and a
 * bidirectional flag. Generic accessors such as getProperty, setStringProperty and
 * getCollectionProperty match a string key against literals and pass unknown keys to
 * ModelElement35. Most setters skip equal values, then assign, call commitChange, fire a change
 * event and call registerChange. buildSaveStateInner writes non-default values to XML, while
 * loadChildren restores scalars and lists and loadExtras restores the Pm references.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem58 extends ModelElement35  {
	

//attributes ///////////////////////////////////////////////////////////////

	public static final  String qualityScoreKey = "qualityScore"; // NOI18N   
	public static final  String qualityReasonKey = "qualityReason"; // NOI18N   
	public static final  String commentsKey = "comments"; // NOI18N   
	public static final  String documentationKey = "documentation"; // NOI18N   
	public static final  String votesKey = "voices"; // NOI18N   
	public static final  String referencesKey = "references"; // NOI18N   
	public static final  String transitFromKey = "transitFrom"; // NOI18N   
	public static final  String transitToKey = "transitTo"; // NOI18N   
	public static final  String pmStatusKey = "pmStatus"; // NOI18N   
	public static final  String pmDifficultyKey = "pmDifficulty"; // NOI18N   
	public static final  String pmPriorityKey = "pmPriority"; // NOI18N   
	public static final  String pmVersionKey = "pmVersion"; // NOI18N   
	public static final  String pmIterationKey = "pmIteration"; // NOI18N   
	public static final  String pmPhaseKey = "pmPhase"; // NOI18N   
	public static final  String pmDisciplineKey = "pmDiscipline"; // NOI18N   
	public static final  String pmAuthorKey = "pmAuthor"; // NOI18N   
	public static final  String pmCreateDateTimeKey = "pmCreateDateTime"; // NOI18N   
	public static final  String pmLastModifiedKey = "pmLastModified"; // NOI18N   
	public static final  String userIdKey = "userID"; // NOI18N   
	public static final  String userIdLastNumericValueKey = "userIDLastNumericValue"; // NOI18N   
	public static final  String bidirectionalKey = "bidirectional"; // NOI18N 
	
	/**
	 * -1 is the unset default: getProperty reports -1 as the default and buildSaveStateInner omits
	 * the score while it is -1.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Null until a list is assigned or a getter creates an empty one through getOrCreateComments.
	 */
	private CommentList comments = null;
	/**
	 * Binding registered on every element of the comments list; created lazily by
	 * getReferenceProperty and reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Factory handed in through onChange and passed to the ElementCommand descriptor for
	 * "comments"; it stays null until onChange supplies it.
	 */
	private ElementFactory5 commentsListener;
	/**
	 * Rich documentation text; when non-null, resolveDocumentation returns it in preference to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain documentation text. The empty string is its default, and buildSaveStateInner writes it
	 * under "documentation_plain" only when it differs from "".
	 */
	private String documentationPlain = "";   // NOI18N
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesListener;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesListener;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Both values are taken from the DefaultsProvider singleton when the object is constructed;
	 * buildSaveStateInner writes them unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 is the default, and the value is only saved when it is non-zero.
	 */
	private int userIdLastNumericValue = 0;
	private boolean bidirectional = false;

//operations ///////////////////////////////////////////////////////////////
	
	public WorkItem58(ElementType context) {
		super(context);
	}
		/**
		 * Equal values return early with no events. Otherwise the field is assigned first, so
		 * commitChange and listeners of the "qualityScore" int change already see the new score,
		 * and registerChange runs last.
		 */
		public void setQualityScore(int value) {
		if(this.qualityScore != value) {
			int oldValue = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange("qualityScore", oldValue, value); // NOI18N;
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	/**
	 * Builds a fresh descriptor on every call. The last constructor argument is the default value,
	 * matching the field initializers (for example -1 for the quality score and false for
	 * bidirectional). Unknown keys fall through to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String key) {
		if("qualityScore".equals(key)) {
			return new IntPropertyDescriptor(this, "qualityScore", "Quality Score", true, -1);
		}
		else if("qualityReason".equals(key)) {
			return new StringProperty(this, "qualityReason", "Quality Reason", true, null);
		}
		else if("comments".equals(key)) {
			// The three list descriptors receive the listener stored by onChange, so a descriptor
			// built before onChange ran carries null.
			return new ElementCommand(this, "comments", "Comments", true, new String[] {"Comment"},commentsListener);
		}
		else if("documentation".equals(key)) {
			return new DocumentationProperty(this, "documentation", "Documentation", true, null);
		}
		else if("voices".equals(key)) {
			return new ElementCommand(this, "voices", "Voices", true, new String[] {"Voice"},voicesListener);
		}
		else if("references".equals(key)) {
			return new ElementCommand(this, "references", "References", true, new String[] {"Reference"},referencesListener);
		}
		else if("transitFrom".equals(key)) {
			return new StringProperty(this, "transitFrom", "Transit From", true, null);
		}
		else if("transitTo".equals(key)) {
			return new StringProperty(this, "transitTo", "Transit To", true, null);
		}
		else if("pmStatus".equals(key)) {
			// Each Pm reference is described by an enum descriptor with a one-entry array of
			// allowed type names.
			return new EnumPropertyDescriptor(this, "pmStatus", "Pm Status", true, new String[] {"PMStatus"});
		}
		else if("pmDifficulty".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDifficulty", "Pm Difficulty", true, new String[] {"PMDifficulty"});
		}
		else if("pmPriority".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPriority", "Pm Priority", true, new String[] {"PMPriority"});
		}
		else if("pmVersion".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmVersion", "Pm Version", true, new String[] {"PMVersion"});
		}
		else if("pmIteration".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmIteration", "Pm Iteration", true, new String[] {"PMIteration"});
		}
		else if("pmPhase".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmPhase", "Pm Phase", true, new String[] {"PMPhase"});
		}
		else if("pmDiscipline".equals(key)) {
			return new EnumPropertyDescriptor(this, "pmDiscipline", "Pm Discipline", true, new String[] {"PMDiscipline"});
		}
		else if("pmAuthor".equals(key)) {
			// The author and creation-time defaults are read from DefaultsProvider again on each
			// call rather than copied from the fields.
			return new StringProperty(this, "pmAuthor", "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if("pmCreateDateTime".equals(key)) {
			return new StringProperty(this, "pmCreateDateTime", "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if("pmLastModified".equals(key)) {
			return new StringProperty(this, "pmLastModified", "Pm Last Modified", true, null);
		}
		else if("userID".equals(key)) {
			return new StringProperty(this, "userID", "User ID", true, null);
		}
		else if("userIDLastNumericValue".equals(key)) {
			return new IntPropertyDescriptor(this, "userIDLastNumericValue", "User IDLast Numeric Value", true, 0);
		}
		else if("bidirectional".equals(key)) {
			return new BooleanPropertyDescriptor(this, "bidirectional", "Bidirectional", true, false);
		}
		else {
			return super.getProperty(key);
		}
	}
	/**
	 * Returns the binding for one of the three list keys, creating it on first request and
	 * returning the same instance afterwards; setComments, setVoices and setReferences call this
	 * when they need a binding for a non-empty list.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		if("comments".equals(key)) {
			if(commentsBinding == null) {
				commentsBinding = new CollectionListener(this, "comments");
			}
			return commentsBinding;
		} else if("voices".equals(key)) {
			if(voicesBinding == null) {
				voicesBinding = new CollectionListener(this, "voices");
			}
			return voicesBinding;
		} else if("references".equals(key)) {
			if(referencesBinding == null) {
				referencesBinding = new CollectionListener(this, "references");
			}
			return referencesBinding;
		} else {
			return super.getReferenceProperty(key);
		}
	}
	/**
	 * Extends the superclass XML element with this class's values, each one skipped while it
	 * equals its default, so a freshly constructed element adds little beyond the author and
	 * creation time.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement xmlElement = super.buildSaveStateInner(context);
		
		// Example: a score of 7 is written as "qualityScore"; the default -1 writes nothing, and a
		// later load then keeps whatever value the field already holds.
		if(qualityScore != -1) {
			writeInt(xmlElement, "qualityScore", qualityScore);
		}
		if(qualityReason != null ) {
			writeString(xmlElement, "qualityReason", qualityReason);
		}
		if(comments != null) {
			writeChild(xmlElement, context, "comments", comments, true);
		}
		if(documentation != null) {
			writeString(xmlElement,"documentation",documentation);
		}
		// The condition is true for null or any non-empty text: "" is skipped, while "abc" and
		// null both reach writeString.
		if(documentationPlain == null || !documentationPlain.equals("")) {
			writeString(xmlElement,"documentation_plain",documentationPlain);
		}
		if(voices != null) {
			writeChild(xmlElement, context, "voices", voices, true);
		}
		if(references != null) {
			writeChild(xmlElement, context, "references", references, true);
		}
		if(transitFrom != null ) {
			writeString(xmlElement, "transitFrom", transitFrom);
		}
		if(transitTo != null ) {
			writeString(xmlElement, "transitTo", transitTo);
		}
		// Pm references are written with false as the last writeChild argument, the lists above
		// with true; loadExtras reads them back with matching flags.
		if(pmStatus != null) {
			writeChild(xmlElement, context, "pmStatus", pmStatus, false);
		}
		if(pmDifficulty != null) {
			writeChild(xmlElement, context, "pmDifficulty", pmDifficulty, false);
		}
		if(pmPriority != null) {
			writeChild(xmlElement, context, "pmPriority", pmPriority, false);
		}
		if(pmVersion != null) {
			writeChild(xmlElement, context, "pmVersion", pmVersion, false);
		}
		if(pmIteration != null) {
			writeChild(xmlElement, context, "pmIteration", pmIteration, false);
		}
		if(pmPhase != null) {
			writeChild(xmlElement, context, "pmPhase", pmPhase, false);
		}
		if(pmDiscipline != null) {
			writeChild(xmlElement, context, "pmDiscipline", pmDiscipline, false);
		}
			// Written with no check, unlike every neighbouring value; loadChildren reads these two
			// with a null fallback, so a saved element without them would load null.
			writeString(xmlElement, "pmAuthor", pmAuthor);
			writeString(xmlElement, "pmCreateDateTime", pmCreateDateTime);
		if(pmLastModified != null ) {
			writeString(xmlElement, "pmLastModified", pmLastModified);
		}
		if(userId != null ) {
			writeString(xmlElement, "userID", userId);
		}
		if(userIdLastNumericValue != 0) {
			writeInt(xmlElement, "userIDLastNumericValue", userIdLastNumericValue);
		}
		if(bidirectional) {
			writeBoolean(xmlElement, "bidirectional", bidirectional);
		}
		return xmlElement;
	}
	/**
	 * Restores scalar and list values through the public setters, so each restored value that
	 * differs from the current one fires its normal change events during loading.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xmlElement, context, options);
	
		// The current field value serves as the fallback, so a missing XML entry leaves the field
		// as it is.
		setQualityScore(readInt(xmlElement, "qualityScore", qualityScore)); 
		setQualityReason(readString(xmlElement, "qualityReason", qualityReason)); 
		
		// A null result means no "comments" entry: the list is cleared. Otherwise a new
		// CommentList replaces the current one and is filled element by element.
		ModelNode2[] commentsObjectArray = readChildren(xmlElement, context, "comments", (ModelNode2[])null,true, options);
		if( commentsObjectArray == null) {
			setComments((CommentList)null); 
		}
		else {
			int count = commentsObjectArray.length;
			CommentList collection = new CommentList();
			// The empty list is installed through setComments before any element is added, so
			// setComments sees zero children at that point and events fire for the empty list.
			setComments(collection);
			for(int i=0; i<count; i++) {
				collection.add(commentsObjectArray[i]);
			}
		}
		setDocumentation(readString(xmlElement, "documentation", documentation)); 
		setDocumentationPlain(readString(xmlElement, "documentation_plain", documentationPlain)); 
		
		ModelNode2[] votesObjectArray = readChildren(xmlElement, context, "voices", (ModelNode2[])null,true, options);
		if( votesObjectArray == null) {
			setVoices((VoiceList)null); 
		}
		else {
			int count = votesObjectArray.length;
			VoiceList collection = new VoiceList();
			setVoices(collection);
			for(int i=0; i<count; i++) {
				collection.add(votesObjectArray[i]);
			}
		}
		
		ModelNode2[] referencesObjectArray = readChildren(xmlElement, context, "references", (ModelNode2[])null,true, options);
		if( referencesObjectArray == null) {
			setReferences((ReferenceList)null); 
		}
		else {
			int count = referencesObjectArray.length;
			ReferenceList collection = new ReferenceList();
			setReferences(collection);
			for(int i=0; i<count; i++) {
				collection.add(referencesObjectArray[i]);
			}
		}
		setTransitFrom(readString(xmlElement, "transitFrom", transitFrom)); 
		setTransitTo(readString(xmlElement, "transitTo", transitTo)); 
		// These two use a null fallback instead of the current value, so an absent entry clears
		// the author or creation time set at construction.
		setPmAuthor(readString(xmlElement, "pmAuthor", (String) null)); 
		setPmCreateDateTime(readString(xmlElement, "pmCreateDateTime", (String) null)); 
		setPmLastModified(readString(xmlElement, "pmLastModified", pmLastModified)); 
		setUserId(readString(xmlElement, "userID", userId)); 
		setUserIdLastNumericValue(readInt(xmlElement, "userIDLastNumericValue", userIdLastNumericValue)); 
		setBidirectional(readBoolean(xmlElement, "bidirectional", bidirectional)); 
	}
	/**
	 * Restores the seven Pm references. Each is read with its current value as the fallback and
	 * applied only when the result is non-null, so loading never clears a reference that is
	 * already set.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xmlElement, context, options);
		
		PmStatus oPmStatus = (PmStatus) readChild(xmlElement, context, "pmStatus", pmStatus, false, options);
		// Going through setPmStatus moves the PmListener binding from the old status to the new
		// one.
		if (oPmStatus != null) {
			this.setPmStatus(oPmStatus);
		}
		PmDifficulty oPmDifficulty = (PmDifficulty) readChild(xmlElement, context, "pmDifficulty", pmDifficulty, false, options);
		if (oPmDifficulty != null) {
			this.setPmDifficulty(oPmDifficulty);
		}
		PmPriority oPmPriority = (PmPriority) readChild(xmlElement, context, "pmPriority", pmPriority, false, options);
		if (oPmPriority != null) {
			this.setPmPriority(oPmPriority);
		}
		PmVersion oPmVersion = (PmVersion) readChild(xmlElement, context, "pmVersion", pmVersion, false, options);
		if (oPmVersion != null) {
			this.setPmVersion(oPmVersion);
		}
		PmIteration oPmIteration = (PmIteration) readChild(xmlElement, context, "pmIteration", pmIteration, false, options);
		if (oPmIteration != null) {
			this.setPmIteration(oPmIteration);
		}
		PmPhase oPmPhase = (PmPhase) readChild(xmlElement, context, "pmPhase", pmPhase, false, options);
		if (oPmPhase != null) {
			this.setPmPhase(oPmPhase);
		}
		PmDiscipline oPmDiscipline = (PmDiscipline) readChild(xmlElement, context, "pmDiscipline", pmDiscipline, false, options);
		if (oPmDiscipline != null) {
			this.setPmDiscipline(oPmDiscipline);
		}
	}
	/**
	 * Returns true when the key names one of this class's int properties, otherwise whatever the
	 * superclass reports.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		if("qualityScore".equals(key)) {
			setQualityScore(value);
			return true;
		} else if("userIDLastNumericValue".equals(key)) {
			setUserIdLastNumericValue(value);
			return true;
		} else {
			return super.setIntProperty(key, value);
		}
	}
	@Override
	public int getIntProperty(String key) {
		if("qualityScore".equals(key)) {
			return getQualityScore();
		} else if("userIDLastNumericValue".equals(key)) {
			return getUserIdLastNumericValue();
		} else {
			return super.getIntProperty(key);
		}
	}
	/**
	 * Turns a property into display text. Ints and the boolean are converted with String.valueOf,
	 * so the default score gives "-1" and the flag gives "true" or "false"; list and Pm keys fall
	 * through to the superclass.
	 */
	@Override
	public String getPropertyValue(String key) {
		if("qualityScore".equals(key)) {
			return String.valueOf(getQualityScore());
		} else if("qualityReason".equals(key)) {
			return getQualityReason();
		} else if("documentation".equals(key)) {
			return getDocumentationPlain();
		} else if("transitFrom".equals(key)) {
			return getTransitFrom();
		} else if("transitTo".equals(key)) {
			return getTransitTo();
		} else if("pmAuthor".equals(key)) {
			return getPmAuthor();
		} else if("pmCreateDateTime".equals(key)) {
			return getPmCreateDateTime();
		} else if("pmLastModified".equals(key)) {
			return getPmLastModified();
		} else if("userID".equals(key)) {
			return getUserId();
		} else if("userIDLastNumericValue".equals(key)) {
			return String.valueOf(getUserIdLastNumericValue());
		} else if("bidirectional".equals(key)) {
			return String.valueOf(isBidirectional());
		} else {
			return super.getPropertyValue(key);
		}
	}
	/**
	 * Routes string writes by key; unknown keys go to the superclass and its result is returned.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if("qualityReason".equals(key)) {
			setQualityReason(value);
			return true;
		} else if("documentation".equals(key)) {
			setDocumentationPlain(value);
			return true;
		} else if("transitFrom".equals(key)) {
			setTransitFrom(value);
			return true;
		} else if("transitTo".equals(key)) {
			setTransitTo(value);
			return true;
		} else if("pmAuthor".equals(key)) {
			setPmAuthor(value);
			return true;
		} else if("pmCreateDateTime".equals(key)) {
			setPmCreateDateTime(value);
			return true;
		} else if("pmLastModified".equals(key)) {
			setPmLastModified(value);
			return true;
		} else if("userID".equals(key)) {
			setUserId(value);
			return true;
		} else {
			return super.setStringProperty(key, value);
		}
	}
	/**
	 * A null value clears the list. Any other value must be an ElementList3 or the cast throws
	 * ClassCastException; it is wrapped in a new typed list that replaces the current one through
	 * the firing setter.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if("comments".equals(key)) {
			setComments(
				value == null 
				? null 
				: new CommentList((ElementList3) value)
				);
			return true;
		} else if("voices".equals(key)) {
			setVoices(
				value == null 
				? null 
				: new VoiceList((ElementList3) value)
				);
			return true;
		} else if("references".equals(key)) {
			setReferences(
				value == null 
				? null 
				: new ReferenceList((ElementList3) value)
				);
			return true;
		} else {
			return super.setCollectionProperty(key, value);
		}
	}
	/**
	 * The getters used here create an empty list when none exists, so these three keys return a
	 * non-null list and may assign one as a side effect without firing a change.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if("comments".equals(key)) {
			return getComments();
		} else if("voices".equals(key)) {
			return getVoices();
		} else if("references".equals(key)) {
			return getReferences();
		} else {
			return super.getCollectionProperty(key);
		}
	}
	/**
	 * Each key builds a fresh typed list from the given value and replaces the current one, the
	 * same path setCollectionProperty takes.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		if("comments".equals(key)) {
			setComments(
				value == null 
				? null 
				: new CommentList((ElementList3) value)
				);
			return true;
		} else if("voices".equals(key)) {
			setVoices(
				value == null 
				? null 
				: new VoiceList((ElementList3) value)
				);
			return true;
		} else if("references".equals(key)) {
			setReferences(
				value == null 
				? null 
				: new ReferenceList((ElementList3) value)
				);
			return true;
		} else {
			return super.addCollectionProperty(key, value);
		}
	}
	/**
	 * Same results as getCollectionProperty for these keys, including creation of an empty list on
	 * first read.
	 */
	@Override
	public ElementReference getListProperty(String key) {
		if("comments".equals(key)) {
			return getComments();
		} else if("voices".equals(key)) {
			return getVoices();
		} else if("references".equals(key)) {
			return getReferences();
		} else {
			return super.getListProperty(key);
		}
	}
	/**
	 * Stores the element factory for one list key; getProperty later passes it to that list's
	 * ElementCommand descriptor.
	 */
	@Override
	public void onChange(String key, ElementFactory5 value) {
		if("comments".equals(key)) {
			commentsListener = value;
		} else if("voices".equals(key)) {
			voicesListener = value;
		} else if("references".equals(key)) {
			referencesListener = value;
		} else {
			super.onChange(key, value);
		}
	}
	//true when any child of the references, voices or comments is owned by the diagram
	
	@Override
	protected boolean isLocalOnly() {
		// Reads the fields directly rather than through the getters, so this check never creates
		// empty lists. References are scanned first, then voices, then comments, stopping at the
		// first element owned by the diagram.
		if (references != null) {
			Iterator iterator = references.iterator();
			while (iterator.hasNext()) {
				// Every element of the three lists must be a ModelElement35, otherwise this cast
				// throws ClassCastException.
				ModelElement35 obj = (ModelElement35)iterator.next();
				if(obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator iterator = voices.iterator();
			while (iterator.hasNext()) {
				ModelElement35 obj = (ModelElement35)iterator.next();
				if(obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator iterator = comments.iterator();
			while (iterator.hasNext()) {
				ModelElement35 obj = (ModelElement35)iterator.next();
				if(obj.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		// Only reached when no child in any list is owned by the diagram.
		return super.isLocalOnly();
	}

	/**
	 * Writes the rich documentation field for the "documentation" key, complementing
	 * setStringProperty, which writes the plain text under the same key.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if("documentation".equals(key)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(key, value);
		}
	}
	/**
	 * isFast is passed to resolveDocumentation; it only matters when the rich field is null.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean isFast) {
		if("documentation".equals(key)) {
			return resolveDocumentation(isFast);
		} else {
			return super.getStringPropertyFlag(key, isFast);
		}
	}
	/**
	 * The value must be of the type matching the key, for example a PmStatus for "pmStatus", or
	 * the cast throws ClassCastException; null clears the reference.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if("pmStatus".equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		} else if("pmDifficulty".equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		} else if("pmPriority".equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		} else if("pmVersion".equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		} else if("pmIteration".equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		} else if("pmPhase".equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		} else if("pmDiscipline".equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		} else {
			return super.setElementProperty(key, value);
		}
	}
	/**
	 * Returns the stored reference, which is null when unset, for the seven Pm keys.
	 */
	@Override
	public ModelNode2 getElementProperty(String key) {
		if("pmStatus".equals(key)) {
			return getPmStatus();
		} else if("pmDifficulty".equals(key)) {
			return getPmDifficulty();
		} else if("pmPriority".equals(key)) {
			return getPmPriority();
		} else if("pmVersion".equals(key)) {
			return getPmVersion();
		} else if("pmIteration".equals(key)) {
			return getPmIteration();
		} else if("pmPhase".equals(key)) {
			return getPmPhase();
		} else if("pmDiscipline".equals(key)) {
			return getPmDiscipline();
		} else {
			return super.getElementProperty(key);
		}
	}
	/**
	 * Only "bidirectional" is handled here; other keys go to the superclass.
	 */
	@Override
	public boolean setBooleanProperty(String key, boolean value) {
		if("bidirectional".equals(key)) {
			setBidirectional(value);
			return true;
		} else {
			return super.setBooleanProperty(key, value);
		}
	}
	/**
	 * Reports the bidirectional flag for its key and defers to the superclass for all others.
	 */
	@Override
	public boolean isBooleanFlag(String key) {
		if("bidirectional".equals(key)) {
			return isBidirectional();
		} else {
			return super.isBooleanFlag(key);
		}
	}
	/**
	 * Null-safe equality: old "a" with a distinct new "a" fails the equals test and does nothing;
	 * null to null fails the first test; "x" to null and null to "x" both pass and record a
	 * change.
	 */
	public void setQualityReason(String newQualityReason) {
		if(this.qualityReason != newQualityReason && (this.qualityReason == null || !this.qualityReason.equals(newQualityReason))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = newQualityReason;
			commitChange();
			fireChange("qualityReason", oldQualityReason, newQualityReason); // NOI18N;
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	/**
	 * The one-argument form fires change events; the two-argument form lets callers such as
	 * getOrCreateComments install a list silently.
	 */
	public void setComments(CommentList newComments) {
		setComments(newComments, true);
	}
	
	/**
	 * Never returns null: with no list present an empty CommentList is installed without firing
	 * events.
	 */
	public CommentList getComments() {
		return getOrCreateComments(true);
	}
	
	/**
	 * Replaces the comments list and moves this element's binding from the old children to the new
	 * ones. The field is swapped first; the old children lose the binding and the old list is
	 * released; each new child gains the binding and has its change tracker re-applied; the new
	 * list is attached under "comments". Events fire only when fireChanges is true.
	 */
	public void setComments(CommentList newComments, boolean fireChanges) {
		CommentList oldComments = comments;
		comments = newComments;
		
		// The old children only lose the binding when one exists; the old list is released either
		// way.
		if(oldComments != null) {
			if(this.commentsBinding != null) {
				ModelNode2[] oldChildren = oldComments.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(commentsBinding);
				}
			}
			oldComments.release();
		}
		ModelNode2[] newChildren;
		if (newComments != null) {
			newChildren = newComments.getElements();
			int count = newChildren == null ? 0 : newChildren.length;
			// An empty list does not create a binding; a list with at least one child gets it
			// through getReferenceProperty, the same lazily created instance used elsewhere.
			if(count > 0 && this.commentsBinding == null) {
				this.commentsBinding = this.getReferenceProperty("comments");
			}
			for (int i=0; i<count; i++) {
				newChildren[i].addReferencedBy(commentsBinding);
				ChangeTracker changeTracker = newChildren[i].getChangeTracker();
				if (changeTracker != null) {
					// For a child that already has a change tracker, its current views are saved,
					// the tracker tracks the child and is set again, and the finally block clears
					// the views and re-adds the saved ones, so the child ends with the views it
					// had before even if track throws.
					Subscription[] subscriptions = null;
					try {
						subscriptions = newChildren[i].getModelViewArray();
						changeTracker.track(newChildren[i], false);
						newChildren[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							newChildren[i].clearViewsNoCheck();
							for (int j=0; j<subscriptions.length; j++) {
								newChildren[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			// Attaching happens after every child has been bound.
			newComments.attach(this, "comments", true);
		} else {
			// Setting null drops the binding; setting a non-null list keeps any existing one.
			this.commentsBinding = null;
		}
		// Events come after the binding work, so listeners see the children already bound to this
		// element.
		if (fireChanges) {
			commitChange();
			fireChange("comments", oldComments, newComments); // NOI18N;
			registerChange();
		}
	}
	/**
	 * With create false this may return null; with create true it installs an empty list silently
	 * when needed.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && comments == null) {
			setComments(new CommentList(), false);
		}
		return comments;
	}
	
	/**
	 * Same null-safe equality test as setQualityReason. After the usual events, an extra
	 * "htmlDocumentation" boolean change from false to true is fired.
	 */
	public void setDocumentation(String newDocumentation) {
		if(this.documentation != newDocumentation && (this.documentation == null || !this.documentation.equals(newDocumentation))) {
			String oldDocumentation = this.documentation;
			this.documentation = newDocumentation;
			commitChange();
			fireChange("documentation", oldDocumentation, newDocumentation); // NOI18N;
			registerChange();
			fireBoolChange("htmlDocumentation", false, true); // NOI18N;
		}
	}
	
	public String getDocumentation() {
        return resolveDocumentation( true );
	}

	/**
	 * Chooses the documentation text: the rich field when non-null, whatever the flag; otherwise
	 * the plain text, converted by TextUtils.toHtml when isFast is true and returned unchanged
	 * when false. getDocumentation passes true.
	 */
	public String resolveDocumentation( final boolean isFast ) {
		if (documentation != null) {
			return documentation;
		}

		if ( isFast ) {
			return TextUtils.toHtml( documentationPlain );
		}

		return documentationPlain;
	}

	/**
	 * Fires its change under the key "documentation", the same name setDocumentation uses, so
	 * listeners on that key see updates to either field, followed by the same "htmlDocumentation"
	 * event.
	 */
	public void setDocumentationPlain(String newDocumentationPlain) {
		if(this.documentationPlain != newDocumentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(newDocumentationPlain))) {
			String oldDocumentationPlain = this.documentationPlain;
			this.documentationPlain = newDocumentationPlain;
			commitChange();
			fireChange("documentation", oldDocumentationPlain, newDocumentationPlain); // NOI18N;
			registerChange();
			fireBoolChange("htmlDocumentation", false, true); // NOI18N;
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	public void setVoices(VoiceList newVoices) {
		setVoices(newVoices, true);
	}
	
	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}
	
	/**
	 * Same steps as setComments, applied to the voices list and its binding, attaching the new
	 * list under "voices".
	 */
	public void setVoices(VoiceList newVoices, boolean fireChanges) {
		VoiceList oldVoices = voices;
		voices = newVoices;
		
		if(oldVoices != null) {
			if(this.voicesBinding != null) {
				ModelNode2[] oldChildren = oldVoices.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(voicesBinding);
				}
			}
			oldVoices.release();
		}
		ModelNode2[] newChildren;
		if (newVoices != null) {
			newChildren = newVoices.getElements();
			int count = newChildren == null ? 0 : newChildren.length;
			// The binding is created here only when the incoming list has at least one child.
			if(count > 0 && this.voicesBinding == null) {
				this.voicesBinding = this.getReferenceProperty("voices");
			}
			for (int i=0; i<count; i++) {
				newChildren[i].addReferencedBy(voicesBinding);
				ChangeTracker changeTracker = newChildren[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = newChildren[i].getModelViewArray();
						changeTracker.track(newChildren[i], false);
						newChildren[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							newChildren[i].clearViewsNoCheck();
							for (int j=0; j<subscriptions.length; j++) {
								newChildren[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newVoices.attach(this, "voices", true);
		} else {
			this.voicesBinding = null;
		}
		if (fireChanges) {
			commitChange();
			fireChange("voices", oldVoices, newVoices); // NOI18N;
			registerChange();
		}
	}
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return voices;
	}
	
	public void setReferences(ReferenceList newReferences) {
		setReferences(newReferences, true);
	}
	
	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}
	
	/**
	 * Same steps as setComments, applied to the references list and its binding, attaching the new
	 * list under "references".
	 */
	public void setReferences(ReferenceList newReferences, boolean fireChanges) {
		ReferenceList oldReferences = references;
		references = newReferences;
		
		if(oldReferences != null) {
			if(this.referencesBinding != null) {
				ModelNode2[] oldChildren = oldReferences.getElements();
				int count = oldChildren == null ? 0 : oldChildren.length;
				for (int i=0; i<count; i++) {
					oldChildren[i].removeReferencedBy(referencesBinding);
				}
			}
			oldReferences.release();
		}
		ModelNode2[] newChildren;
		if (newReferences != null) {
			newChildren = newReferences.getElements();
			int count = newChildren == null ? 0 : newChildren.length;
			if(count > 0 && this.referencesBinding == null) {
				this.referencesBinding = this.getReferenceProperty("references");
			}
			for (int i=0; i<count; i++) {
				newChildren[i].addReferencedBy(referencesBinding);
				ChangeTracker changeTracker = newChildren[i].getChangeTracker();
				if (changeTracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = newChildren[i].getModelViewArray();
						changeTracker.track(newChildren[i], false);
						newChildren[i].setChangeTracker(changeTracker);
					} finally {
						if (subscriptions != null) {
							newChildren[i].clearViewsNoCheck();
							for (int j=0; j<subscriptions.length; j++) {
								newChildren[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			newReferences.attach(this, "references", true);
		} else {
			this.referencesBinding = null;
		}
		if (fireChanges) {
			commitChange();
			fireChange("references", oldReferences, newReferences); // NOI18N;
			registerChange();
		}
	}
	/**
	 * With create true an empty ReferenceList is installed without events; with false the field
	 * may be returned as null.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return references;
	}
	
	/**
	 * Uses the same null-safe equality test before assigning and firing as the other string
	 * setters.
	 */
	public void setTransitFrom(String newTransitFrom) {
		if(this.transitFrom != newTransitFrom && (this.transitFrom == null || !this.transitFrom.equals(newTransitFrom))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = newTransitFrom;
			commitChange();
			fireChange("transitFrom", oldTransitFrom, newTransitFrom); // NOI18N;
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	public void setTransitTo(String newTransitTo) {
		if(this.transitTo != newTransitTo && (this.transitTo == null || !this.transitTo.equals(newTransitTo))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = newTransitTo;
			commitChange();
			fireChange("transitTo", oldTransitTo, newTransitTo); // NOI18N;
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * Compares by reference only, so a distinct but equal PmStatus still counts as a change.
	 * Events fire first; then the old status loses the PmListener binding and the new one gains
	 * it, the binding being created on first use and dropped when the status becomes null. The
	 * other six Pm setters follow the same steps.
	 */
	public void setPmStatus(PmStatus newPmStatus) {
		if(this.pmStatus != newPmStatus) {
			PmStatus oldPmStatus = pmStatus;
			this.pmStatus = newPmStatus;
			commitChange();
			fireChange("pmStatus", oldPmStatus, newPmStatus); // NOI18N;
			registerChange();
			
			// The old value loses the same binding instance that the new value receives next, so
			// one PmListener follows the property across values.
			if(oldPmStatus != null ) {
				oldPmStatus.removeReferencedBy(pmStatusBinding);
			}
			if(newPmStatus != null) {
				if(pmStatusBinding == null) { 
					pmStatusBinding = new PmListener(this, "pmStatus"); // NOI18N;
				}
				newPmStatus.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	public void setPmDifficulty(PmDifficulty newPmDifficulty) {
		if(this.pmDifficulty != newPmDifficulty) {
			PmDifficulty oldPmDifficulty = pmDifficulty;
			this.pmDifficulty = newPmDifficulty;
			commitChange();
			fireChange("pmDifficulty", oldPmDifficulty, newPmDifficulty); // NOI18N;
			registerChange();
			
			if(oldPmDifficulty != null ) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			}
			if(newPmDifficulty != null) {
				if(pmDifficultyBinding == null) { 
					pmDifficultyBinding = new PmListener(this, "pmDifficulty"); // NOI18N;
				}
				newPmDifficulty.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	public void setPmPriority(PmPriority newPmPriority) {
		if(this.pmPriority != newPmPriority) {
			PmPriority oldPmPriority = pmPriority;
			this.pmPriority = newPmPriority;
			commitChange();
			fireChange("pmPriority", oldPmPriority, newPmPriority); // NOI18N;
			registerChange();
			
			if(oldPmPriority != null ) {
				oldPmPriority.removeReferencedBy(pmPriorityBinding);
			}
			if(newPmPriority != null) {
				if(pmPriorityBinding == null) { 
					pmPriorityBinding = new PmListener(this, "pmPriority"); // NOI18N;
				}
				newPmPriority.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	public void setPmVersion(PmVersion newPmVersion) {
		if(this.pmVersion != newPmVersion) {
			PmVersion oldPmVersion = pmVersion;
			this.pmVersion = newPmVersion;
			commitChange();
			fireChange("pmVersion", oldPmVersion, newPmVersion); // NOI18N;
			registerChange();
			
			if(oldPmVersion != null ) {
				oldPmVersion.removeReferencedBy(pmVersionBinding);
			}
			if(newPmVersion != null) {
				if(pmVersionBinding == null) { 
					pmVersionBinding = new PmListener(this, "pmVersion"); // NOI18N;
				}
				newPmVersion.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	public void setPmIteration(PmIteration newPmIteration) {
		if(this.pmIteration != newPmIteration) {
			PmIteration oldPmIteration = pmIteration;
			this.pmIteration = newPmIteration;
			commitChange();
			fireChange("pmIteration", oldPmIteration, newPmIteration); // NOI18N;
			registerChange();
			
			if(oldPmIteration != null ) {
				oldPmIteration.removeReferencedBy(pmIterationBinding);
			}
			if(newPmIteration != null) {
				if(pmIterationBinding == null) { 
					pmIterationBinding = new PmListener(this, "pmIteration"); // NOI18N;
				}
				newPmIteration.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	public void setPmPhase(PmPhase newPmPhase) {
		if(this.pmPhase != newPmPhase) {
			PmPhase oldPmPhase = pmPhase;
			this.pmPhase = newPmPhase;
			commitChange();
			fireChange("pmPhase", oldPmPhase, newPmPhase); // NOI18N;
			registerChange();
			
			if(oldPmPhase != null ) {
				oldPmPhase.removeReferencedBy(pmPhaseBinding);
			}
			if(newPmPhase != null) {
				if(pmPhaseBinding == null) { 
					pmPhaseBinding = new PmListener(this, "pmPhase"); // NOI18N;
				}
				newPmPhase.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	public void setPmDiscipline(PmDiscipline newPmDiscipline) {
		if(this.pmDiscipline != newPmDiscipline) {
			PmDiscipline oldPmDiscipline = pmDiscipline;
			this.pmDiscipline = newPmDiscipline;
			commitChange();
			fireChange("pmDiscipline", oldPmDiscipline, newPmDiscipline); // NOI18N;
			registerChange();
			
			if(oldPmDiscipline != null ) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			}
			if(newPmDiscipline != null) {
				if(pmDisciplineBinding == null) { 
					pmDisciplineBinding = new PmListener(this, "pmDiscipline"); // NOI18N;
				}
				newPmDiscipline.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Loading can pass null here, when the saved XML has no author entry.
	 */
	public void setPmAuthor(String newPmAuthor) {
		if(this.pmAuthor != newPmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(newPmAuthor))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = newPmAuthor;
			commitChange();
			fireChange("pmAuthor", oldPmAuthor, newPmAuthor); // NOI18N;
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	public void setPmCreateDateTime(String newPmCreateDateTime) {
		if(this.pmCreateDateTime != newPmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(newPmCreateDateTime))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = newPmCreateDateTime;
			commitChange();
			fireChange("pmCreateDateTime", oldPmCreateDateTime, newPmCreateDateTime); // NOI18N;
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	public void setPmLastModified(String newPmLastModified) {
		if(this.pmLastModified != newPmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(newPmLastModified))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = newPmLastModified;
			commitChange();
			fireChange("pmLastModified", oldPmLastModified, newPmLastModified); // NOI18N;
		}
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After the id is stored and events fire, the ElementIdManager singleton is asked to refresh
	 * this element, so its call happens with the new id already in the field.
	 */
	public void setUserId(String newUserId) {
		if(this.userId != newUserId && (this.userId == null || !this.userId.equals(newUserId))) {
			String oldUserId = this.userId;
			this.userId = newUserId;
			commitChange();
			fireChange("userID", oldUserId, newUserId); // NOI18N;
			registerChange();
			
			ElementIdManager.getInstance().refreshElement(
				this);
		}
	}
	
	public String getUserId() {
		return userId;
	}
	
	/**
	 * Int comparison; equal values fire nothing. A non-zero result is saved, zero is omitted.
	 */
	public void setUserIdLastNumericValue(int newUserIdLastNumericValue) {
		if(this.userIdLastNumericValue != newUserIdLastNumericValue) {
			int oldUserIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = newUserIdLastNumericValue;
			commitChange();
			fireIntChange("userIDLastNumericValue", oldUserIdLastNumericValue, newUserIdLastNumericValue); // NOI18N;
			registerChange();
		}
	}
	
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
	
	/**
	 * Fires a boolean change; only true is written on save, so false is the value an absent entry
	 * leaves in place.
	 */
	public void setBidirectional(boolean newBidirectional) {
		if(this.bidirectional != newBidirectional) {
			boolean oldBidirectional = this.bidirectional;
			this.bidirectional = newBidirectional;
			commitChange();
			fireBoolChange("bidirectional", oldBidirectional, newBidirectional); // NOI18N;
			registerChange();
		}
	}
	
	public boolean isBidirectional() {
		return bidirectional;
	}

}
