/*
 * Holds the editable state of one model item on top of PropertyElement: a quality score and
 * reason, rich and plain documentation, three owned element lists (comments, voices, references),
 * transit endpoints, seven project-management element links, author and timestamps, and a user ID.
 * Generic key-based accessors dispatch on the key constants to the typed setters and getters and
 * hand unknown keys to the superclass. Setters act only when the value actually changes, then run
 * commitChange, a change event and, in most of them, registerChange, in that order. List and link
 * setters also keep listener objects registered on the contained or linked elements.
 * buildSaveStateInner writes the non-default fields to XML under the same keys, and loadChildren
 * and loadExtras read them back through the setters.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ReviewItem extends PropertyElement {
	
	// Property Keys
	public static final String qualityScoreKey = "qualityScore";
	/**
	 * Each key string is both the dispatch key for the generic property methods and the XML name
	 * used by buildSaveStateInner and the load methods, so changing a value changes the saved
	 * format. The plain documentation text is the one field saved under a literal name instead of
	 * a key constant.
	 */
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
	 * -1 marks an unset score: buildSaveStateInner omits it, and getProperty reports -1 as the
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * Owned list, created lazily by getComments. Null means none, and then nothing is saved under
	 * commentsKey.
	 */
	private CommentList comments = null;
	/**
	 * Listener shared by every element of the comments list. getReferenceProperty creates it on
	 * demand, and it is dropped when the list is set to null.
	 */
	private ChangeListener2 commentsObserver;
	/**
	 * Factory handed to the Comments command descriptor in getProperty. It stays null until
	 * onChange supplies one for commentsKey.
	 */
	private ElementFactory5 commentsFacory;
	/**
	 * Rich documentation text. When non-null it takes precedence over documentationPlain in
	 * renderDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as an empty string rather than null, and buildSaveStateInner skips it only while it
	 * still equals that empty string.
	 */
	private String documentationPlain = "";
	/**
	 * The voice and reference lists follow the same lazy-creation, listener and factory pattern as
	 * the comments fields above.
	 */
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesFacory;
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesFacory;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each project-management link below pairs a value with a PmListener. Its setter registers
	 * that listener on the linked element and reuses it when the link moves to another element.
	 */
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusObserver;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyObserver;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityObserver;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionObserver;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationObserver;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseObserver;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineObserver;
	/**
	 * Author and creation time are taken from DefaultsProvider once per instance, during
	 * construction. They are the only fields buildSaveStateInner writes unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 means unset, and the value is not saved while it is 0.
	 */
	private int userIDLastNumericValue = 0;
	
	public ReviewItem(ElementType type) {
		super(type);
		// Field initializers have already run at this point, so the DefaultsProvider values are in
		// place before the meta value is set.
		setMetaValue("Cancel");
	}
	
	/**
	 * Does nothing when the score is unchanged. Otherwise it stores the score and runs
	 * commitChange, fireIntChange with the old and new values, and registerChange, in that order.
	 * Setting -1 makes the score count as unset when saving.
	 */
	public void setQualityScore(int qualityScore) {
		if( this.qualityScore != qualityScore ) {
			int oldVal = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, oldVal, qualityScore);
			registerChange();
		}
	}
	
	public int getQualityScore() {
		return qualityScore;
	}
	
	/**
	 * Builds a fresh descriptor on every call. Each carries a display label, a true flag, and a
	 * default matching the field's initial value, such as -1 for the quality score. List keys get
	 * an ElementCommand bound to the factory last given to onChange, and unknown keys go to the
	 * superclass.
	 */
	public PropertyDescriptor getProperty(String key) {
		PropertyDescriptor result = null;
		if( qualityScoreKey.equals(key) ) {
			result = new IntPropertyDescriptor(this, 
				qualityScoreKey, "Quality Score", 
				true, -1);
		}
		else if( qualityReasonKey.equals(key) ) {
			result = new StringProperty(this, 
				qualityReasonKey, "Quality Reason", 
				true, null);
		}
		else if( commentsKey.equals(key) ) {
			// commentsFacory is still null here if onChange has not been called for commentsKey.
			result = new ElementCommand(this, 
				commentsKey, "Comments", 
				true, new String[]{"Comment"}, commentsFacory);
		}
		else if( documentationKey.equals(key) ) {
			result = new DocumentationProperty(this, 
				documentationKey, "Documentation", 
				true, null);
		}
		else if( voicesKey.equals(key) ) {
			result = new ElementCommand(this, 
				voicesKey, "Voices", 
				true, new String[]{"Voice"}, voicesFacory);
		}
		else if( referencesKey.equals(key) ) {
			result = new ElementCommand(this, 
				referencesKey, "References", 
				true, new String[]{"Reference"}, referencesFacory);
		}
		else if( transitFromKey.equals(key) ) {
			result = new StringProperty(this, 
				transitFromKey, "Transit From", 
				true, null);
		}
		else if( transitToKey.equals(key) ) {
			result = new StringProperty(this, 
				transitToKey, "Transit To", 
				true, null);
		}
		else if( pmStatusKey.equals(key) ) {
			// Each enum-like property names its element kind in a one-entry array instead of
			// giving a default value.
			result = new EnumPropertyDescriptor(this, 
				pmStatusKey, "Pm Status", 
				true, new String[]{"PMStatus"});
		}
		else if( pmDifficultyKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmDifficultyKey, "Pm Difficulty", 
				true, new String[]{"PMDifficulty"});
		}
		else if( pmPriorityKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmPriorityKey, "Pm Priority", 
				true, new String[]{"PMPriority"});
		}
		else if( pmVersionKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmVersionKey, "Pm Version", 
				true, new String[]{"PMVersion"});
		}
		else if( pmIterationKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmIterationKey, "Pm Iteration", 
				true, new String[]{"PMIteration"});
		}
		else if( pmPhaseKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmPhaseKey, "Pm Phase", 
				true, new String[]{"PMPhase"});
		}
		else if( pmDisciplineKey.equals(key) ) {
			result = new EnumPropertyDescriptor(this, 
				pmDisciplineKey, "Pm Discipline", 
				true, new String[]{"PMDiscipline"});
		}
		else if( pmAuthorKey.equals(key) ) {
			// These defaults are fetched from DefaultsProvider at call time, not read from this
			// item's own fields.
			result = new StringProperty(this, 
				pmAuthorKey, "Pm Author", 
				true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		else if( pmCreateDateTimeKey.equals(key) ) {
			result = new StringProperty(this, 
				pmCreateDateTimeKey, "Pm Create Date Time", 
				true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		else if( pmLastModifiedKey.equals(key) ) {
			result = new StringProperty(this, 
				pmLastModifiedKey, "Pm Last Modified", 
				true, null);
		}
		else if( userIDKey.equals(key) ) {
			result = new StringProperty(this, 
				userIDKey, "User ID", 
				true, null);
		}
		else if( userIDLastNumericValueKey.equals(key) ) {
			result = new IntPropertyDescriptor(this, 
				userIDLastNumericValueKey, "User IDLast Numeric Value", 
				true, 0);
		}
		else {
			result = super.getProperty(key);
		}
		return result;
	}
	
	/**
	* Get change observer for the property
	*/
	public ChangeListener2 getReferenceProperty(String key) {
		ChangeListener2 result = null;
		// Returns one cached CollectionListener per list key, so repeated calls and the assign
		// methods share the same instance. Other keys go to the superclass.
		if( commentsKey.equals(key) ) {
			if( commentsObserver == null ) {
				// Created on first request and kept, so every later call returns the listener that
				// assignComments hooks onto each element.
				commentsObserver = new CollectionListener(this, commentsKey);
			}
			result = commentsObserver;
		}
		else if( voicesKey.equals(key) ) {
			if( voicesObserver == null ) {
				voicesObserver = new CollectionListener(this, voicesKey);
			}
			result = voicesObserver;
		}
		else if( referencesKey.equals(key) ) {
			if( referencesObserver == null ) {
				referencesObserver = new CollectionListener(this, referencesKey);
			}
			result = referencesObserver;
		}
		else {
			result = super.getReferenceProperty(key);
		}
		return result;
	}
	
	/**
	* Write the state of this element
	* @param context the save context
	*/
	protected XmlElement buildSaveStateInner(WriteContext context) 
				throws IOException {
		// Starts from the superclass's element and appends this item's fields. Each field is
		// written only when it differs from its initial value: -1 for the score, 0 for the numeric
		// ID counter, and null for the others.
		XmlElement el = super.buildSaveStateInner(context);
		if( qualityScore != -1 ) {
			writeInt(el, qualityScoreKey, qualityScore);
		}
		if( qualityReason != null ) {
			writeString(el, qualityReasonKey, qualityReason);
		}
		if( comments != null ) {
			// Lists are read from the fields directly, so an empty list created earlier by a
			// getter is still written, while a null list is not. The true flag is the same one
			// loadChildren passes to readChildren.
			writeChild(el, context, commentsKey, comments, true);
		}
		if( documentation != null ) {
			writeString(el, documentationKey, documentation);
		}
		// Written when null or non-empty, so only the initial empty string is skipped.
		// loadChildren reads it back under the same literal name.
		if( documentationPlain == null || !documentationPlain.equals("") ) {
			writeString(el, "documentation_plain", documentationPlain);
		}
		if( voices != null ) {
			writeChild(el, context, voicesKey, voices, true);
		}
		if( references != null ) {
			writeChild(el, context, referencesKey, references, true);
		}
		if( transitFrom != null ) {
			writeString(el, transitFromKey, transitFrom);
		}
		if( transitTo != null ) {
			writeString(el, transitToKey, transitTo);
		}
		if( pmStatus != null ) {
			// Project-management links are written with false, the same flag loadExtras passes to
			// readChild for them.
			writeChild(el, context, pmStatusKey, pmStatus, false);
		}
		if( pmDifficulty != null ) {
			writeChild(el, context, pmDifficultyKey, pmDifficulty, false);
		}
		if( pmPriority != null ) {
			writeChild(el, context, pmPriorityKey, pmPriority, false);
		}
		if( pmVersion != null ) {
			writeChild(el, context, pmVersionKey, pmVersion, false);
		}
		if( pmIteration != null ) {
			writeChild(el, context, pmIterationKey, pmIteration, false);
		}
		if( pmPhase != null ) {
			writeChild(el, context, pmPhaseKey, pmPhase, false);
		}
		if( pmDiscipline != null ) {
			writeChild(el, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written even when null.
		writeString(el, pmAuthorKey, pmAuthor);
		writeString(el, pmCreateDateTimeKey, pmCreateDateTime);
		if( pmLastModified != null ) {
			writeString(el, pmLastModifiedKey, pmLastModified);
		}
		if( userID != null ) {
			writeString(el, userIDKey, userID);
		}
		if( userIDLastNumericValue != 0 ) {
			writeInt(el, userIDLastNumericValueKey, userIDLastNumericValue);
		}
		return el;
	}
	
	/**
	* Read the state of this element
	* @param el the xml element to read from
	* @param context the parsing context
	* @param origin the read options passed on to nested reads
	*/
	protected void loadChildren(
		XmlElement el, ReadContext context, ReadOptions origin) 
			throws IOException, ParseException {
		
		// Each scalar read passes the current field value as the fallback and feeds the result
		// through its setter. Events therefore fire only for values that differ from what the item
		// already holds.
		super.loadChildren(el, context, origin);
		setQualityScore(readInt(el, qualityScoreKey, qualityScore));
		setQualityReason(readString(el, qualityReasonKey, qualityReason));
		// A null result from readChildren clears the list. Otherwise a new list is installed while
		// still empty and then filled with add on the field, so assignComments runs its
		// per-element listener and tracker loop over zero elements.
		ModelNode2[] children = readChildren(el, context, commentsKey, (ModelNode2[]) null, 
			true, origin);
		if( children == null ) {
			setComments(null);
		}
		else {
			int numNodes = children.length;
			setComments(new CommentList());
			for( int i = 0; i < numNodes; ++i ) {
				comments.add(children[i]);
			}
		}
		// Both documentation forms are read, and renderDocumentation later prefers the rich one
		// when it is set.
		setDocumentation(readString(el, documentationKey, documentation));
		setDocumentationPlain(readString(el, "documentation_plain", documentationPlain));
		children = readChildren(el, context, voicesKey, (ModelNode2[]) null, true, origin);
		if( children == null ) {
			setVoices(null);
		}
		else {
			int numNodes = children.length;
			setVoices(new VoiceList());
			for( int i = 0; i < numNodes; ++i ) {
				voices.add(children[i]);
			}
		}
		children = readChildren(el, context, referencesKey, (ModelNode2[]) null, true, origin);
		if( children == null ) {
			setReferences(null);
		}
		else {
			int numNodes = children.length;
			setReferences(new ReferenceList());
			for( int i = 0; i < numNodes; ++i ) {
				references.add(children[i]);
			}
		}
		setTransitFrom(readString(el, transitFromKey, transitFrom));
		setTransitTo(readString(el, transitToKey, transitTo));
		// Unlike the other reads, author and creation time fall back to null instead of the
		// current value.
		setPmAuthor(readString(el, pmAuthorKey, null));
		setPmCreateDateTime(readString(el, pmCreateDateTimeKey, null));
		setPmLastModified(readString(el, pmLastModifiedKey, pmLastModified));
		setUserID(readString(el, userIDKey, userID));
		setUserIDLastNumericValue(readInt(el, userIDLastNumericValueKey, userIDLastNumericValue));
	}
	
	/**
	* Read children
	* @param el the encapsulating xml element
	* @param context the parsing context
	* @param origin the read options passed on to nested reads
	*/
	protected void loadExtras(XmlElement el, ReadContext context,
						ReadOptions origin) throws IOException, ParseException {
		// Reads the seven project-management links after the superclass extras. Each read passes
		// the current link as the fallback. A null result leaves the current link untouched, and a
		// non-null result is cast to the type its key implies before the setter runs.
		super.loadExtras(el, context, origin);
		ModelNode2 child = null;
		child = readChild(el, context, pmStatusKey, pmStatus, false, origin);
		if( child != null ) {
			setPmStatus((PmStatus) child);
		}
		child = readChild(el, context, pmDifficultyKey, pmDifficulty, false, origin);
		if( child != null ) {
			setPmDifficulty((PmDifficulty) child);
		}
		child = readChild(el, context, pmPriorityKey, pmPriority, false, origin);
		if( child != null ) {
			setPmPriority((PmPriority) child);
		}
		child = readChild(el, context, pmVersionKey, pmVersion, false, origin);
		if( child != null ) {
			setPmVersion((PmVersion) child);
		}
		child = readChild(el, context, pmIterationKey, pmIteration, false, origin);
		if( child != null ) {
			setPmIteration((PmIteration) child);
		}
		child = readChild(el, context, pmPhaseKey, pmPhase, false, origin);
		if( child != null ) {
			setPmPhase((PmPhase) child);
		}
		child = readChild(el, context, pmDisciplineKey, pmDiscipline, false, origin);
		if( child != null ) {
			setPmDiscipline((PmDiscipline) child);
		}
	}
	
	
	
	/**
	* Set an integer property.
	*/
	public boolean setIntProperty(String key, int srcValue) {
		// Returns true for the two integer keys handled here. Any other key reports whatever the
		// superclass returns.
		boolean result = true;
		if( qualityScoreKey.equals(key) ) {
			setQualityScore(srcValue);
		}
		else if( userIDLastNumericValueKey.equals(key) ) {
			setUserIDLastNumericValue(srcValue);
		}
		else {
			result = super.setIntProperty(key, srcValue);
		}
		return result;
	}
	
	/**
	* Get an integer property.
	*/
	public int getIntProperty(String key) {
		// The local 0 is always replaced, either by a getter or by the superclass answer.
		int result = 0;
		if( qualityScoreKey.equals(key) ) {
			result = getQualityScore();
		}
		else if( userIDLastNumericValueKey.equals(key) ) {
			result = getUserIDLastNumericValue();
		}
		else {
			result = super.getIntProperty(key);
		}
		return result;
	}
	
	
	/**
	* Set String property
	* @param key the property to look for
	* @param srcValue the new string value
	* @return true if the string property matched
	*/
	public boolean setStringProperty(String key, String srcValue) {
		// Returns true for every key matched here and otherwise passes on the superclass result.
		boolean result = true;
		if( qualityReasonKey.equals(key) ) {
			setQualityReason(srcValue);
		}
		else if( documentationKey.equals(key) ) {
			// Documentation arriving through this generic path goes to the plain text field.
			// setStringPropertyB is the route that sets the rich text.
			setDocumentationPlain(srcValue);
		}
		else if( transitFromKey.equals(key) ) {
			setTransitFrom(srcValue);
		}
		else if( transitToKey.equals(key) ) {
			setTransitTo(srcValue);
		}
		else if( pmAuthorKey.equals(key) ) {
			setPmAuthor(srcValue);
		}
		else if( pmCreateDateTimeKey.equals(key) ) {
			setPmCreateDateTime(srcValue);
		}
		else if( pmLastModifiedKey.equals(key) ) {
			setPmLastModified(srcValue);
		}
		else if( userIDKey.equals(key) ) {
			setUserID(srcValue);
		}
		else {
			result = super.setStringProperty(key, srcValue);
		}
		return result;
	}
	
	/**
	* Get String property.
	*/
	public String getPropertyValue(String key) {
		// Integers are turned into decimal text, so an unset score reads as "-1". Documentation is
		// reported in its plain form, matching what setStringProperty writes.
		String result = null;
		if( qualityScoreKey.equals(key) ) {
			result = String.valueOf(getQualityScore());
		}
		else if( qualityReasonKey.equals(key) ) {
			result = getQualityReason();
		}
		else if( documentationKey.equals(key) ) {
			result = getDocumentationPlain();
		}
		else if( transitFromKey.equals(key) ) {
			result = getTransitFrom();
		}
		else if( transitToKey.equals(key) ) {
			result = getTransitTo();
		}
		else if( pmAuthorKey.equals(key) ) {
			result = getPmAuthor();
		}
		else if( pmCreateDateTimeKey.equals(key) ) {
			result = getPmCreateDateTime();
		}
		else if( pmLastModifiedKey.equals(key) ) {
			result = getPmLastModified();
		}
		else if( userIDKey.equals(key) ) {
			result = getUserID();
		}
		else if( userIDLastNumericValueKey.equals(key) ) {
			result = String.valueOf(getUserIDLastNumericValue());
		}
		else {
			result = super.getPropertyValue(key);
		}
		return result;
	}
	
	
	/**
	* Set ElementReference property.
	* @param key the key of the property to set
	* @param ref the reference value to set
	* @return true if the property was recognised, otherwise false
	*/
	public boolean setCollectionProperty(String key, ElementReference ref) {
		// A non-null reference is cast to ElementList3, wrapped in a new list of the matching
		// kind, and installed through the setter, which fires a change. Null clears the list. Any
		// other reference type makes the cast throw ClassCastException.
		boolean result = true;
		if( commentsKey.equals(key) ) {
			setComments(ref == null ? null : new CommentList((ElementList3) ref));
		}
		else if( voicesKey.equals(key) ) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
		}
		else if( referencesKey.equals(key) ) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
		}
		else {
			result = super.setCollectionProperty(key, ref);
		}
		return result;
	}
	
	/**
	* Get ElementReference property.
	*/
	public ElementReference getCollectionProperty(String key) {
		// These calls go through the getters, so asking for a list that is still null creates an
		// empty one as a side effect.
		ElementReference result = null;
		if( commentsKey.equals(key) ) {
			result = getComments();
		}
		else if( voicesKey.equals(key) ) {
			result = getVoices();
		}
		else if( referencesKey.equals(key) ) {
			result = getReferences();
		}
		else {
			result = super.getCollectionProperty(key);
		}
		return result;
	}
	
	/**
	* Set ElementReference child value.
	* @param key the key of the property to set
	* @param ref the reference value to set
	* @return true if the property was recognised, otherwise false
	*/
	public boolean addCollectionProperty(String key, ElementReference ref) {
		// Behaves exactly like setCollectionProperty for the three list keys: the whole list is
		// replaced, not appended to.
		boolean result = true;
		if( commentsKey.equals(key) ) {
			setComments(ref == null ? null : new CommentList((ElementList3) ref));
		}
		else if( voicesKey.equals(key) ) {
			setVoices(ref == null ? null : new VoiceList((ElementList3) ref));
		}
		else if( referencesKey.equals(key) ) {
			setReferences(ref == null ? null : new ReferenceList((ElementList3) ref));
		}
		else {
			result = super.addCollectionProperty(key, ref);
		}
		return result;
	}
	
	/**
	* Get ElementReference child value.
	*/
	public ElementReference getListProperty(String key) {
		// Same as getCollectionProperty for these keys, including the lazy creation of an empty
		// list.
		ElementReference result = null;
		if( commentsKey.equals(key) ) {
			result = getComments();
		}
		else if( voicesKey.equals(key) ) {
			result = getVoices();
		}
		else if( referencesKey.equals(key) ) {
			result = getReferences();
		}
		else {
			result = super.getListProperty(key);
		}
		return result;
	}
	
	/**
	* Set factory for complex properties
	* @param key the key of the property
	* @param factory the factory to create new elements for the property
	*/
	public void onChange(String key, ElementFactory5 factory) {
		// Only stores the factory. getProperty copies it into each ElementCommand it builds, so a
		// descriptor obtained before this call keeps the older factory.
		if( commentsKey.equals(key) ) {
			commentsFacory = factory;
		}
		else if( voicesKey.equals(key) ) {
			voicesFacory = factory;
		}
		else if( referencesKey.equals(key) ) {
			referencesFacory = factory;
		}
		else {
			super.onChange(key, factory);
		}
	}
	
	/**
	* Returns true if any reference, voice or comment is owned by a diagram,
	* otherwise defers to the superclass.
	*/
	protected boolean isLocalOnly() {
		// Checks references, then voices, then comments, and returns true at the first element
		// whose isOwnedByDiagram is true. Each element is cast to ModelElement35. The fields are
		// read directly, so no empty list is created. For example, with no references and one
		// diagram-owned voice, it returns true without looking at comments. Only when nothing
		// matches does the superclass decide.
		if( references != null ) {
			Iterator iter = references.iterator();
			while( iter.hasNext() ) {
				if(((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if( voices != null ) {
			Iterator iter = voices.iterator();
			while( iter.hasNext() ) {
				if(((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		if( comments != null ) {
			Iterator iter = comments.iterator();
			while( iter.hasNext() ) {
				if(((ModelElement35) iter.next()).isOwnedByDiagram() ) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * Sets the rich documentation for documentationKey and reports the key as handled. Other keys
	 * go to the superclass.
	 */
	public boolean setStringPropertyB(String key, String value) {
		if( documentationKey.equals(key) ) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}
	
	
	/**
	 * For documentationKey, html asks for the plain text rendered as HTML. Rich documentation is
	 * returned unchanged either way.
	 */
	public String getStringPropertyFlag(String key, boolean html) {
		String result = null;
		if( documentationKey.equals(key) ) {
			result = renderDocumentation(html);
		}
		else {
			result = super.getStringPropertyFlag(key, html);
		}
		return result;
	}
	
	/**
	 * Each key casts the element to its link type before calling the typed setter, so a mismatched
	 * element throws ClassCastException. Null passes the cast and clears the link. Returns true
	 * whenever a local key matched.
	 */
	public boolean setElementProperty(String key, ModelNode2 element) {
		if( pmStatusKey.equals(key) ) {
			setPmStatus((PmStatus) element);
		}
		else if( pmDifficultyKey.equals(key) ) {
			setPmDifficulty((PmDifficulty) element);
		}
		else if( pmPriorityKey.equals(key) ) {
			setPmPriority((PmPriority) element);
		}
		else if( pmVersionKey.equals(key) ) {
			setPmVersion((PmVersion) element);
		}
		else if( pmIterationKey.equals(key) ) {
			setPmIteration((PmIteration) element);
		}
		else if( pmPhaseKey.equals(key) ) {
			setPmPhase((PmPhase) element);
		}
		else if( pmDisciplineKey.equals(key) ) {
			setPmDiscipline((PmDiscipline) element);
		}
		else {
			return super.setElementProperty(key, element);
		}
		return true;
	}
	
	/**
	* Get element property
	*/
	public ModelNode2 getElementProperty(String key) {
		// Returns the stored link, possibly null. Unlike the list getters, nothing is created on
		// read.
		if( pmStatusKey.equals(key) ) {
			return getPmStatus();
		}
		else if( pmDifficultyKey.equals(key) ) {
			return getPmDifficulty();
		}
		else if( pmPriorityKey.equals(key) ) {
			return getPmPriority();
		}
		else if( pmVersionKey.equals(key) ) {
			return getPmVersion();
		}
		else if( pmIterationKey.equals(key) ) {
			return getPmIteration();
		}
		else if( pmPhaseKey.equals(key) ) {
			return getPmPhase();
		}
		else if( pmDisciplineKey.equals(key) ) {
			return getPmDiscipline();
		}
		else {
			return super.getElementProperty(key);
		}
	}
	
	/**
	 * The guard skips identical references, including both null, and equal strings; for example,
	 * "a" against a separately built "a" fires nothing. A change from null to "x" or from "x" to
	 * null does fire, in the order commitChange, fireChange, registerChange.
	 */
	public void setQualityReason(String qualityReason) {
		if( this.qualityReason != qualityReason &&
		    ( this.qualityReason == null || 
		      !this.qualityReason.equals(qualityReason) ) ) {
			String oldVal = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, oldVal, qualityReason);
			registerChange();
		}
	}
	
	public String getQualityReason() {
		return qualityReason;
	}
	
	/**
	 * Fires a change on every call, with no check that the list differs.
	 */
	public void setComments(CommentList comments) {
		assignComments(comments, true);
	}
	
	/**
	 * Never returns null: a missing list is created and installed without firing a change.
	 */
	public CommentList getComments() {
		return getCommentsOrCreate(true);
	}
	
	/**
	 * Swaps in the new list and rewires the listener. The old list's elements are unhooked from
	 * commentsObserver before the old list is released. For the new list, the listener is fetched
	 * only when there is at least one element, and then each element is hooked to it. Passing null
	 * also drops the listener. When fire is false, as in lazy creation, no change events are
	 * produced.
	 */
	public void assignComments(CommentList comments, boolean fire) {
		CommentList oldVal = this.comments;
		this.comments = comments;
		if( oldVal != null ) {
			if( commentsObserver != null ) {
				// Unhooking needs the listener. When it is null, the old elements are left as they
				// are.
				ModelNode2[] elements = oldVal.getElements();
				int numElements = elements == null ? 0 : elements.length;
				for( int i = 0; i < numElements; ++i ) {
					elements[i].removeReferencedBy(commentsObserver);
				}
			}
			oldVal.release();
		}
		if( comments != null ) {
			ModelNode2[] elements = comments.getElements();
			int numElements = elements == null ? 0 : elements.length;
			if( numElements > 0 ) {
				if( commentsObserver == null ) {
					commentsObserver = getReferenceProperty(commentsKey);
				}
			}
			for( int i = 0; i < numElements; ++i ) {
				elements[i].addReferencedBy(commentsObserver);
				// Only elements with a direct repository are re-tracked. Their model views are
				// captured before track and setRepository run. The finally block clears the views
				// and re-adds the captured ones in order, so the element ends with the same views
				// even if those calls throw. If getModelViewArray itself throws, views stays null
				// and nothing is restored.
				ChangeTracker tracker = elements[i].getDirectRepository();
				if( tracker != null ) {
					Subscription[] views = null;
					try {
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally {
						if( views != null ) {
							elements[i].clearViewsNoCheck();
							for( int k = 0; k < views.length; ++k ) {
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			// Attaching happens after every element is hooked and binds the list to this item
			// under commentsKey.
			comments.attach(this, commentsKey, true);
		}
		else {
			// A null list means no comments, so the cached listener is discarded. An empty
			// non-null list keeps whatever listener was already there.
			commentsObserver = null;
		}
		if( fire ) {
			commitChange();
			fireChange(commentsKey, oldVal, comments);
			registerChange();
		}
	}
	
	/**
	 * With create false this is a plain read that may return null. With create true a missing list
	 * is built and installed silently through assignComments with fire false.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if( create && comments == null ) {
			assignComments(new CommentList(), false);
		}
		return comments;
	}
	
	/**
	 * Besides the usual change sequence, announces htmlDocumentation as switching from false to
	 * true every time the text changes.
	 */
	public void setDocumentation(String documentation) {
		if( this.documentation != documentation &&
		    ( this.documentation == null || 
		      !this.documentation.equals(documentation) ) ) {
			String oldVal = this.documentation;
			this.documentation = documentation;
			commitChange();
			fireChange(documentationKey, oldVal, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	/**
	 * Returns the HTML form chosen by renderDocumentation.
	 */
	public String getDocumentationHtml() {
		return renderDocumentation(true);
	}
	
	/**
	 * Rich documentation wins whenever it is non-null and is returned as is, whatever html says.
	 * Otherwise the plain text is used, converted by TextUtils.toHtml only when html is true. For
	 * example, with documentation null, plain text "a & b" and html false, the result is "a & b"
	 * unchanged.
	 */
	public String renderDocumentation(boolean html) {
		if( documentation != null ) {
			return documentation;
		}
		if(html) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}
	
	/**
	 * Fires its change under documentationKey, the same key setDocumentation uses, followed by the
	 * htmlDocumentation event. Listeners therefore see both kinds of edit under one key.
	 */
	public void setDocumentationPlain(String documentationPlain) {
		if( this.documentationPlain != documentationPlain &&
		    ( this.documentationPlain == null || 
		      !this.documentationPlain.equals(documentationPlain) ) ) {
			String oldVal = this.documentationPlain;
			this.documentationPlain = documentationPlain;
			commitChange();
			fireChange(documentationKey, oldVal, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	
	public String getDocumentationPlain() {
		return documentationPlain;
	}
	
	public void setVoices(VoiceList voices) {
		assignVoices(voices, true);
	}
	
	public VoiceList getVoices() {
		return getVoicesOrCreate(true);
	}
	
	/**
	 * Same steps as assignComments, using voicesObserver, voicesKey and VoiceList.
	 */
	public void assignVoices(VoiceList voices, boolean fire) {
		VoiceList oldVal = this.voices;
		this.voices = voices;
		if( oldVal != null ) {
			if( voicesObserver != null ) {
				ModelNode2[] elements = oldVal.getElements();
				int numElements = elements == null ? 0 : elements.length;
				for( int i = 0; i < numElements; ++i ) {
					elements[i].removeReferencedBy(voicesObserver);
				}
			}
			oldVal.release();
		}
		if( voices != null ) {
			ModelNode2[] elements = voices.getElements();
			int numElements = elements == null ? 0 : elements.length;
			if( numElements > 0 ) {
				if( voicesObserver == null ) {
					voicesObserver = getReferenceProperty(voicesKey);
				}
			}
			for( int i = 0; i < numElements; ++i ) {
				elements[i].addReferencedBy(voicesObserver);
				ChangeTracker tracker = elements[i].getDirectRepository();
				if( tracker != null ) {
					Subscription[] views = null;
					try {
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally {
						if( views != null ) {
							elements[i].clearViewsNoCheck();
							for( int k = 0; k < views.length; ++k ) {
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			voices.attach(this, voicesKey, true);
		}
		else {
			voicesObserver = null;
		}
		if( fire ) {
			commitChange();
			fireChange(voicesKey, oldVal, voices);
			registerChange();
		}
	}
	
	/**
	 * Same lazy, silent creation rule as getCommentsOrCreate.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if( create && voices == null ) {
			assignVoices(new VoiceList(), false);
		}
		return voices;
	}
	
	public void setReferences(ReferenceList references) {
		assignReferences(references, true);
	}
	
	public ReferenceList getReferences() {
		return getReferencesOrCreate(true);
	}
	
	/**
	 * Same steps as assignComments, using referencesObserver, referencesKey and ReferenceList.
	 */
	public void assignReferences(ReferenceList references, boolean fire) {
		ReferenceList oldVal = this.references;
		this.references = references;
		if( oldVal != null ) {
			if( referencesObserver != null ) {
				ModelNode2[] elements = oldVal.getElements();
				int numElements = elements == null ? 0 : elements.length;
				for( int i = 0; i < numElements; ++i ) {
					elements[i].removeReferencedBy(referencesObserver);
				}
			}
			oldVal.release();
		}
		if( references != null ) {
			ModelNode2[] elements = references.getElements();
			int numElements = elements == null ? 0 : elements.length;
			if( numElements > 0 ) {
				if( referencesObserver == null ) {
					referencesObserver = getReferenceProperty(referencesKey);
				}
			}
			for( int i = 0; i < numElements; ++i ) {
				elements[i].addReferencedBy(referencesObserver);
				ChangeTracker tracker = elements[i].getDirectRepository();
				if( tracker != null ) {
					Subscription[] views = null;
					try {
						views = elements[i].getModelViewArray();
						tracker.track(elements[i], false);
						elements[i].setRepository(tracker);
					}
					finally {
						if( views != null ) {
							elements[i].clearViewsNoCheck();
							for( int k = 0; k < views.length; ++k ) {
								elements[i].addModelView(views[k]);
							}
						}
					}
				}
			}
			references.attach(this, referencesKey, true);
		}
		else {
			referencesObserver = null;
		}
		if( fire ) {
			commitChange();
			fireChange(referencesKey, oldVal, references);
			registerChange();
		}
	}
	
	/**
	 * Same lazy, silent creation rule as getCommentsOrCreate.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if( create && references == null ) {
			assignReferences(new ReferenceList(), false);
		}
		return references;
	}
	
	/**
	 * Same null-safe equality guard and event order as setQualityReason.
	 */
	public void setTransitFrom(String transitFrom) {
		if( this.transitFrom != transitFrom &&
		    ( this.transitFrom == null || 
		      !this.transitFrom.equals(transitFrom) ) ) {
			String oldVal = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(transitFromKey, oldVal, transitFrom);
			registerChange();
		}
	}
	
	public String getTransitFrom() {
		return transitFrom;
	}
	
	/**
	 * Same null-safe equality guard and event order as setQualityReason.
	 */
	public void setTransitTo(String transitTo) {
		if( this.transitTo != transitTo &&
		    ( this.transitTo == null || 
		      !this.transitTo.equals(transitTo) ) ) {
			String oldVal = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(transitToKey, oldVal, transitTo);
			registerChange();
		}
	}
	
	public String getTransitTo() {
		return transitTo;
	}
	
	/**
	 * Links compare by identity, not equals. After the change events the listener is handed over:
	 * it is removed from the old element, created once as a PmListener if needed, and added to a
	 * non-null new element. Setting null discards it. For example, switching from status A to B
	 * unhooks the listener from A and hooks the same instance on B.
	 */
	public void setPmStatus(PmStatus pmStatus) {
		if( this.pmStatus != pmStatus ) {
			PmStatus oldVal = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, oldVal, pmStatus);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmStatusObserver);
			}
			if( pmStatus != null ) {
				if( pmStatusObserver == null ) {
					pmStatusObserver = new PmListener(this, pmStatusKey);
				}
				pmStatus.addReferencedBy(pmStatusObserver);
			}
			else {
				pmStatusObserver = null;
			}
		}
	}
	
	public PmStatus getPmStatus() {
		return pmStatus;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty) {
		if( this.pmDifficulty != pmDifficulty ) {
			PmDifficulty oldVal = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, oldVal, pmDifficulty);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmDifficultyObserver);
			}
			if( pmDifficulty != null ) {
				if( pmDifficultyObserver == null ) {
					pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
				}
				pmDifficulty.addReferencedBy(pmDifficultyObserver);
			}
			else {
				pmDifficultyObserver = null;
			}
		}
	}
	
	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmPriority(PmPriority pmPriority) {
		if( this.pmPriority != pmPriority ) {
			PmPriority oldVal = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, oldVal, pmPriority);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmPriorityObserver);
			}
			if( pmPriority != null ) {
				if( pmPriorityObserver == null ) {
					pmPriorityObserver = new PmListener(this, pmPriorityKey);
				}
				pmPriority.addReferencedBy(pmPriorityObserver);
			}
			else {
				pmPriorityObserver = null;
			}
		}
	}
	
	public PmPriority getPmPriority() {
		return pmPriority;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmVersion(PmVersion pmVersion) {
		if( this.pmVersion != pmVersion ) {
			PmVersion oldVal = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, oldVal, pmVersion);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmVersionObserver);
			}
			if( pmVersion != null ) {
				if( pmVersionObserver == null ) {
					pmVersionObserver = new PmListener(this, pmVersionKey);
				}
				pmVersion.addReferencedBy(pmVersionObserver);
			}
			else {
				pmVersionObserver = null;
			}
		}
	}
	
	public PmVersion getPmVersion() {
		return pmVersion;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmIteration(PmIteration pmIteration) {
		if( this.pmIteration != pmIteration ) {
			PmIteration oldVal = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, oldVal, pmIteration);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmIterationObserver);
			}
			if( pmIteration != null ) {
				if( pmIterationObserver == null ) {
					pmIterationObserver = new PmListener(this, pmIterationKey);
				}
				pmIteration.addReferencedBy(pmIterationObserver);
			}
			else {
				pmIterationObserver = null;
			}
		}
	}
	
	public PmIteration getPmIteration() {
		return pmIteration;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmPhase(PmPhase pmPhase) {
		if( this.pmPhase != pmPhase ) {
			PmPhase oldVal = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, oldVal, pmPhase);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmPhaseObserver);
			}
			if( pmPhase != null ) {
				if( pmPhaseObserver == null ) {
					pmPhaseObserver = new PmListener(this, pmPhaseKey);
				}
				pmPhase.addReferencedBy(pmPhaseObserver);
			}
			else {
				pmPhaseObserver = null;
			}
		}
	}
	
	public PmPhase getPmPhase() {
		return pmPhase;
	}
	
	/**
	 * Same identity check, event order and listener hand-over as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline) {
		if( this.pmDiscipline != pmDiscipline ) {
			PmDiscipline oldVal = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, oldVal, pmDiscipline);
			registerChange();
			if( oldVal != null ) {
				oldVal.removeReferencedBy(pmDisciplineObserver);
			}
			if( pmDiscipline != null ) {
				if( pmDisciplineObserver == null ) {
					pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
				}
				pmDiscipline.addReferencedBy(pmDisciplineObserver);
			}
			else {
				pmDisciplineObserver = null;
			}
		}
	}
	
	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}
	
	/**
	 * Same null-safe guard as setQualityReason. Null is accepted, and buildSaveStateInner still
	 * calls writeString for it.
	 */
	public void setPmAuthor(String pmAuthor) {
		if( this.pmAuthor != pmAuthor &&
		    ( this.pmAuthor == null || 
		      !this.pmAuthor.equals(pmAuthor) ) ) {
			String oldVal = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(pmAuthorKey, oldVal, pmAuthor);
			registerChange();
		}
	}
	
	public String getPmAuthor() {
		return pmAuthor;
	}
	
	/**
	 * Same null-safe guard and event order as setPmAuthor. loadChildren calls it with the null
	 * fallback.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime) {
		if( this.pmCreateDateTime != pmCreateDateTime &&
		    ( this.pmCreateDateTime == null || 
		      !this.pmCreateDateTime.equals(pmCreateDateTime) ) ) {
			String oldVal = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldVal, pmCreateDateTime);
			registerChange();
		}
	}
	
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	
	/**
	 * Same null-safe guard as the other string setters, but it runs only commitChange and
	 * fireChange.
	 */
	public void setPmLastModified(String pmLastModified) {
		if( this.pmLastModified != pmLastModified &&
		    ( this.pmLastModified == null || 
		      !this.pmLastModified.equals(pmLastModified) ) ) {
			String oldVal = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(pmLastModifiedKey, oldVal, pmLastModified);
		}
	}
	
	public String getPmLastModified() {
		return pmLastModified;
	}
	
	/**
	 * After the usual events, ElementIdManager.refreshElement is called with this item. An equal
	 * ID skips both the events and that call.
	 */
	public void setUserID(String userID) {
		if( this.userID != userID &&
		    ( this.userID == null || 
		      !this.userID.equals(userID) ) ) {
			String oldVal = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(userIDKey, oldVal, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	
	public String getUserID() {
		return userID;
	}
	
	/**
	 * Plain int comparison. Only a nonzero value is saved by buildSaveStateInner.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if( this.userIDLastNumericValue != userIDLastNumericValue ) {
			int oldVal = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldVal, userIDLastNumericValue);
			registerChange();
		}
	}
	
	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
	
	
	
	
}
