/*
 * Abstract base for process model elements that adds quality data, HTML and plain documentation,
 * comment, voice and reference lists, seven project-management values, author and date stamps, and
 * several identifier strings on top of ModelElement. Setters compare old and new values, store the
 * new one, call commitChange, fire a change event and, in most cases, call registerChange, so
 * every change follows the same sequence. The key-based accessors (getProperty, the String, Int,
 * Element and Collection property methods) use the key constants to pick a typed setter or getter
 * and pass unknown keys to the superclass. Saving writes only values that differ from their
 * defaults. Loading reads scalars and lists in loadChildren and the project-management children in
 * loadExtras. Each of the three lists has a CollectionListener, created on demand and kept per
 * key, and a link that arrives through onChange.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Represents a base class for process model elements.
 */
public abstract class ProcessItem extends ModelElement {
	
	/**
	 * These strings serve as property-descriptor keys, event names, and attribute or child names
	 * in buildSaveStateInner and the loaders, so renaming one changes both what is written and
	 * what is looked up on load.
	 */
	public static final String qualityScoreKey = "qualityScore";
	public static final String qualityReasonKey = "qualityReason";
	public static final String commentsKey = "comments";
	public static final String documentationKey = "documentation";
	public static final String voicesKey = "voices";
	public static final String referencesKey = "references";
	public static final String transitFromKey = "transitFrom";
	public static final String transitToKey = "transitTo";

	/**
	 * The first seven keys name element-valued properties, which are loaded in loadExtras and set
	 * through setElementProperty. The last three are plain strings.
	 */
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
	
	/**
	 * userIDLastNumericValue is the only int property here besides the quality score, and both go
	 * through setIntProperty and getIntProperty.
	 */
	public static final String userIDKey = "userID";
	public static final String userIDLastNumericValueKey = "userIDLastNumericValue";
	
	public static final String dfIdKey = "dfId";
	public static final String locationKey = "location";
	
	public static final String decomposedDiagramIdKey = "decomposedDiagramId";

	
	/**
	 * Quality Score of the process element
	 */
	private int qualityScore = -1;

	/**
	 * Quality reason or notes regarding the quality score
	 */
	private String qualityReason = null;

	/**
	 * List of process comments
	 */
	private CommentList comments = null;
	/**
	 * Listener for comments elements changes 
	 */
	private ChangeListener2 commentsAdapter;
	/**
	 * Holder of transient modelements
	 */
	private ElementFactory5 commentsLink;

	/**
	 * Documentation, can be HTML document
	 */
	private String documentation;
	
	/**
	 * Documentation, plain text
	 */
	private String plainDocumentation = "";

	/**
	 * Voices, or actors, playing a role in the process
	 */
	private VoiceList voices = null;
	/**
	 * These play the same roles for voices as commentsAdapter and commentsLink:
	 * getReferenceProperty creates the adapter on demand, it is dropped when the list is set to
	 * null, and the link is stored by onChange.
	 */
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesLink;

	/**
	 * References to other modelements
	 */
	private ReferenceList references = null;
	/**
	 * These pair with the references list the same way the comment fields pair with comments.
	 */
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesLink;

	/**
	 * Free-form strings with no validation. null means unset, and buildSaveStateInner does not
	 * write them.
	 */
	private String transitFrom = null;
	private String transitTo = null;

	/**
	 * Each project-management value has its own PmListener adapter. It is created the first time a
	 * non-null value is set and cleared when the value becomes null. Values are compared by
	 * identity, not equals.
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
	 * Unlike the other strings, which start as null, the author and creation stamp are taken from
	 * DefaultsProvider when the element is built, and buildSaveStateInner writes both
	 * unconditionally.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	
	/**
	 * 0 is the unset value, which buildSaveStateInner skips and which the property descriptor also
	 * uses as its default.
	 */
	private String userID = null;
	private int userIDLastNumericValue = 0;
	
	/**
	 * Opaque strings assigned only through their setters, which the string-property dispatch and
	 * loadChildren also use.
	 */
	private String dfId = null;
	private String location = null;

	private String decomposedDiagramId = null;

	{
		// This instance initializer runs after super(type) and after the field initializers above
		// it. As a result, every subclass instance has its meta value set to "Process" before its
		// own constructor body runs.
		setMetaValue("Process");
	}

	/**
	 * Constructor.
	 * @param type Process element type.
	 */
	public ProcessItem(ElementType type) {
		// The element type goes straight to ModelElement, and every field keeps its declared
		// default.
		super(type);
	}
	
	/**
	 * Updates the quality score
	 * @param score new quality score value
	 */
	public void setQualityScore(int score) {
		// An unchanged score fires nothing. -1 is the unset value, and buildSaveStateInner does
		// not save it. commitChange runs before the event and registerChange after it, in the same
		// order as the other setters.
		if(qualityScore != score) {
			int old = qualityScore;
			qualityScore = score;
			commitChange();
			fireIntChange(qualityScoreKey, old, score);
			registerChange();
		}
	}

	/**
	 * Quality Score of the element
	 * @return The quality score
	 */
	public int getQualityScore() {
		return qualityScore;
	}

	@Override
	public PropertyDescriptor getProperty(String key) {
		// A new descriptor is built on every call. For most keys, the default passed here (-1, 0
		// or null) is the same value buildSaveStateInner treats as unset.
		if(qualityScoreKey.equals(key)) return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		if(qualityReasonKey.equals(key)) return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		// Collection descriptors carry the link that onChange last stored for the key, so the link
		// is null until onChange has been called for it.
		if(commentsKey.equals(key)) return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsLink);
		if(documentationKey.equals(key)) return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		if(voicesKey.equals(key)) return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesLink);
		if(referencesKey.equals(key)) return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesLink);
		if(transitFromKey.equals(key)) return new StringProperty(this, transitFromKey, "Transit From", true, null);
		if(transitToKey.equals(key)) return new StringProperty(this, transitToKey, "Transit To", true, null);
		// Each project-management descriptor lists exactly one allowed element type name.
		if(pmStatusKey.equals(key)) return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		if(pmDifficultyKey.equals(key)) return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if(pmPriorityKey.equals(key)) return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		if(pmVersionKey.equals(key)) return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		if(pmIterationKey.equals(key)) return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		if(pmPhaseKey.equals(key)) return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		if(pmDisciplineKey.equals(key)) return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		// The defaults for author and creation stamp are fetched from DefaultsProvider on each
		// call, not taken from this element's fields.
		if(pmAuthorKey.equals(key)) return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if(pmCreateDateTimeKey.equals(key)) return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if(pmLastModifiedKey.equals(key)) return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		
		if(userIDKey.equals(key)) return new StringProperty(this, userIDKey, "User ID", true, null);
		if(userIDLastNumericValueKey.equals(key)) return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		
		if(dfIdKey.equals(key)) return new StringProperty(this, dfIdKey, "Df Id", true, null);
		if(locationKey.equals(key)) return new StringProperty(this, locationKey, "Location", true, null);
		
		if(decomposedDiagramIdKey.equals(key)) return new StringProperty(this, decomposedDiagramIdKey, "Decomposed Diagram Id", true, null);
		
		// Keys not matched above are resolved by ModelElement.
		return super.getProperty(key);
	}

	@Override
	public ChangeListener2 getReferenceProperty(String key) {
		// Each adapter is created once and cached in its field. The set*AndNotify methods reuse
		// the same instance until a null list clears it.
		if(commentsKey.equals(key)) {
			if(commentsAdapter == null) commentsAdapter = new CollectionListener(this, commentsKey);
			return commentsAdapter;
		}
		if(voicesKey.equals(key)) {
			if(voicesAdapter == null) voicesAdapter = new CollectionListener(this, voicesKey);
			return voicesAdapter;
		}
		if(referencesKey.equals(key)) {
			if(referencesAdapter == null) referencesAdapter = new CollectionListener(this, referencesKey);
			return referencesAdapter;
		}
		// Only the three list keys have reference listeners here. Other keys are left to the
		// superclass.
		return super.getReferenceProperty(key);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement element = super.buildSaveStateInner(context);
		// Only non-default values are written: a score other than -1, non-null strings and lists,
		// and a non-zero numeric id value.
		if(qualityScore != -1) writeInt(element, qualityScoreKey, qualityScore);
		if(qualityReason != null) writeString(element, qualityReasonKey, qualityReason);
		// Lists are written as children with the last flag set to true, and the project-management
		// values further down use false. The loaders read each group back with the same flag.
		if(comments != null) writeChild(element, context, commentsKey, comments, true);
		if(documentation != null) writeString(element, documentationKey, documentation);
		
		// Plain documentation goes under the documentation key with the suffix "_plain", giving
		// "documentation_plain". It is skipped only when it equals the empty string, its initial
		// value. A null value is still passed to writeString.
		if(plainDocumentation == null || !plainDocumentation.equals(""))
			writeString(element, documentationKey + "_plain", plainDocumentation);
		
		if(voices != null) writeChild(element, context, voicesKey, voices, true);
		if(references != null) writeChild(element, context, referencesKey, references, true);
		if(transitFrom != null) writeString(element, transitFromKey, transitFrom);
		if(transitTo != null) writeString(element, transitToKey, transitTo);
		if(pmStatus != null) writeChild(element, context, pmStatusKey, pmStatus, false);
		if(pmDifficulty != null) writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		if(pmPriority != null) writeChild(element, context, pmPriorityKey, pmPriority, false);
		if(pmVersion != null) writeChild(element, context, pmVersionKey, pmVersion, false);
		if(pmIteration != null) writeChild(element, context, pmIterationKey, pmIteration, false);
		if(pmPhase != null) writeChild(element, context, pmPhaseKey, pmPhase, false);
		if(pmDiscipline != null) writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		
		// Author and creation stamp are written every time, whatever their value.
		writeString(element, pmAuthorKey, pmAuthor);
		
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		
		if(pmLastModified != null) writeString(element, pmLastModifiedKey, pmLastModified);
		
		if(userID != null) writeString(element, userIDKey, userID);
		
		if(userIDLastNumericValue != 0) writeInt(element, userIDLastNumericValueKey, userIDLastNumericValue);
		
		if(dfId != null) writeString(element, dfIdKey, dfId);
		if(location != null) writeString(element, locationKey, location);
		
		if(decomposedDiagramId != null) writeString(element, decomposedDiagramIdKey, decomposedDiagramId);

		return element;
	}

	@Override
	protected void loadChildren(XmlElement element, ReadContext mc, ReadOptions ro)
			throws IOException, ParseException {
		super.loadChildren(element, mc, ro);
		// Each scalar is read with its current field value as the fallback and applied through its
		// setter, so loading fires change events only for values that differ.
		setQualityScore(readInt(element, qualityScoreKey, qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		ModelNode2[] childNodes;
		// A null result clears the list. Otherwise a new, empty list is installed first, which
		// creates no adapter because it has no elements. The nodes are then added to it one by
		// one; three child nodes, for example, give one empty install followed by three add calls.
		childNodes = readChildren(element, mc, commentsKey, (ModelNode2[]) null, true, ro);
		if(childNodes == null) setComments((CommentList) null);
		else {
			int childCount = childNodes.length;
			setComments(new CommentList());
			for(int i = 0; i < childCount; i++) comments.add(childNodes[i]);
		}
		
		// HTML documentation and plain documentation are stored under separate names and go
		// through separate setters, so each fires its own events.
		setDocumentation(readString(element, documentationKey, documentation));
		
		/**
		 * Plain text documentation
		 */
		setPlainDocumentation(readString(element, documentationKey + "_plain", plainDocumentation));

		// Voices, and references below, follow the same clear-or-rebuild pattern as comments.
		childNodes = readChildren(element, mc, voicesKey, (ModelNode2[]) null, true, ro);
		if(childNodes == null) setVoices((VoiceList) null);
		else {
			int childCount = childNodes.length;
			setVoices(new VoiceList());
			for(int i = 0; i < childCount; i++) voices.add(childNodes[i]);
		}

		childNodes = readChildren(element, mc, referencesKey, (ModelNode2[]) null, true, ro);
		if(childNodes == null) setReferences((ReferenceList) null);
		else {
			int childCount = childNodes.length;
			setReferences(new ReferenceList());
			for(int i = 0; i < childCount; i++) references.add(childNodes[i]);
		}

		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));

		// Author and creation stamp pass null as the fallback instead of the field value, so they
		// do not keep the defaults captured at construction.
		setPmAuthor(readString(element, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		
		setUserID(readString(element, userIDKey, userID));
		setUserIDLastNumericValue(readInt(element, userIDLastNumericValueKey, userIDLastNumericValue));
		
		setDfId(readString(element, dfIdKey, dfId));
		setLocation(readString(element, locationKey, location));
		
		setDecomposedDiagramId(readString(element, decomposedDiagramIdKey, decomposedDiagramId));
	}

	/**
	 * Calls super.loadExtras first, then reads each project-management child with flag false. A
	 * null result is ignored and the current value stays, whereas a missing list in loadChildren
	 * is cleared. Each non-null node must match the cast type, or a ClassCastException is thrown.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext mc, ReadOptions ro) throws IOException, ParseException {
		super.loadExtras(element, mc, ro);
		ModelNode2 node;
		node = readChild(element, mc, pmStatusKey, pmStatus, false, ro);
		if(node != null) setPmStatus((PmStatus)node);
		node = readChild(element, mc, pmDifficultyKey, pmDifficulty, false, ro);
		if(node != null) setPmDifficulty((PmDifficulty)node);
		node = readChild(element, mc, pmPriorityKey, pmPriority, false, ro);
		if(node != null) setPmPriority((PmPriority)node);
		node = readChild(element, mc, pmVersionKey, pmVersion, false, ro);
		if(node != null) setPmVersion((PmVersion)node);
		node = readChild(element, mc, pmIterationKey, pmIteration, false, ro);
		if(node != null) setPmIteration((PmIteration)node);
		node = readChild(element, mc, pmPhaseKey, pmPhase, false, ro);
		if(node != null) setPmPhase((PmPhase)node);
		node = readChild(element, mc, pmDisciplineKey, pmDiscipline, false, ro);
		if(node != null) setPmDiscipline((PmDiscipline)node);
	}

	/**
	 * The two keys handled here return true even when the value did not change. Any other key
	 * reports whatever the superclass returns.
	 */
	@Override
	public boolean setIntProperty(String key, int value) {
		boolean changed = false;
		if(qualityScoreKey.equals(key)) {
			setQualityScore(value);
			return true;
		}
		if(userIDLastNumericValueKey.equals(key)) {
			setUserIDLastNumericValue(value);
			return true;
		}
		changed |= super.setIntProperty(key, value);
		return changed;
	}

	@Override
	public int getIntProperty(String key) {
		if(qualityScoreKey.equals(key)) return getQualityScore();
		if(userIDLastNumericValueKey.equals(key)) return getUserIDLastNumericValue();
		return super.getIntProperty(key);
	}

	/**
	 * Int values are returned as decimal text, so an unset score gives "-1". The documentation key
	 * yields the plain text; HTML documentation is read through getStringPropertyFlag.
	 */
	@Override
	public String getPropertyValue(String key) {
		if(qualityScoreKey.equals(key)) return String.valueOf(getQualityScore());
		if(qualityReasonKey.equals(key)) return getQualityReason();
		if(documentationKey.equals(key)) return getPlainDocumentation(); 
		if(transitFromKey.equals(key)) return getTransitFrom();
		if(transitToKey.equals(key)) return getTransitTo();
		if(pmAuthorKey.equals(key)) return getPmAuthor();
		if(pmCreateDateTimeKey.equals(key)) return getPmCreateDateTime();
		if(pmLastModifiedKey.equals(key)) return getPmLastModified();
		if(userIDKey.equals(key)) return getUserID();
		if(userIDLastNumericValueKey.equals(key)) return String.valueOf(getUserIDLastNumericValue());
		if(dfIdKey.equals(key)) return getDfId();
		if(locationKey.equals(key)) return getLocation();
		if(decomposedDiagramIdKey.equals(key)) return getDecomposedDiagramId();
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key sets plain documentation here, while setStringPropertyB sets the HTML
	 * form. Int-valued keys are not converted from strings and fall through to the superclass.
	 */
	@Override
	public boolean setStringProperty(String key, String value) {
		if(qualityReasonKey.equals(key)) {
			setQualityReason(value);
			return true;
		}
		if(documentationKey.equals(key)) {
			setPlainDocumentation(value);
			return true;
		}
		if(transitFromKey.equals(key)) {
			setTransitFrom(value);
			return true;
		}
		if(transitToKey.equals(key)) {
			setTransitTo(value);
			return true;
		}
		if(pmAuthorKey.equals(key)) {
			setPmAuthor(value);
			return true;
		}
		if(pmCreateDateTimeKey.equals(key)) {
			setPmCreateDateTime(value);
			return true;
		}
		if(pmLastModifiedKey.equals(key)) {
			setPmLastModified(value);
			return true;
		}
		if(userIDKey.equals(key)) {
			setUserID(value);
			return true;
		}
		if(dfIdKey.equals(key)) {
			setDfId(value);
			return true;
		}
		if(locationKey.equals(key)) {
			setLocation(value);
			return true;
		}
		
		if(decomposedDiagramIdKey.equals(key)) {
			setDecomposedDiagramId(value);
			return true;
		}
		
		
		return super.setStringProperty(key, value);
	}

	/**
	 * A non-null value must be an ElementList3, or the cast throws ClassCastException. It is
	 * wrapped in a new list of the matching type through that type's constructor, and null clears
	 * the list. Every change goes through the notifying setter.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value) {
		if(commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if(voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if(referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		return super.setCollectionProperty(key, value);
	}
	
	/**
	 * The getters used here create and install an empty list, without firing events, when none is
	 * set.
	 */
	@Override
	public ElementReference getCollectionProperty(String key) {
		if(commentsKey.equals(key)) return getComments();
		if(voicesKey.equals(key)) return getVoices();
		if(referencesKey.equals(key)) return getReferences();
		return super.getCollectionProperty(key);
	}

	/**
	 * For the three list keys this does exactly what setCollectionProperty does: the list is
	 * replaced, not appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value) {
		boolean changed = false;
		if(commentsKey.equals(key)) {
			setComments(value == null ? null : new CommentList((ElementList3) value));
			return true;
		}
		if(voicesKey.equals(key)) {
			setVoices(value == null ? null : new VoiceList((ElementList3) value));
			return true;
		}
		if(referencesKey.equals(key)) {
			setReferences(value == null ? null : new ReferenceList((ElementList3) value));
			return true;
		}
		changed |= super.addCollectionProperty(key, value);
		return changed;
	}
	
	@Override
	public ElementReference getListProperty(String key) {
		if(commentsKey.equals(key)) return getComments();
		if(voicesKey.equals(key)) return getVoices();
		if(referencesKey.equals(key)) return getReferences();
		return super.getListProperty(key);
	}

	/**
	 * Stores the link that getProperty later passes into the list descriptors. Nothing else in
	 * this class reads these link fields.
	 */
	@Override
	public void onChange(String key, ElementFactory5 link) {
		if(commentsKey.equals(key)) {
			commentsLink = link;
			return;
		}
		if(voicesKey.equals(key)) {
			voicesLink = link;
			return;
		}
		if(referencesKey.equals(key)) {
			referencesLink = link;
			return;
		}
		super.onChange(key, link);
	}

	/**
	 * Returns true at the first reference, voice or comment element, checked in that order, that
	 * reports isOwnedByDiagram. Each element must be a ModelElement35, or the cast throws. Null
	 * lists are skipped without being created. Only when no element matches is the superclass
	 * answer returned.
	 */
	@Override
	protected boolean isLocalOnly() {
		boolean loc = false;
		if(references != null) {
			Iterator i = references.iterator();
			while(i.hasNext()) if((loc |= ((ModelElement35) i.next()).isOwnedByDiagram())) return true;
		}
		if(voices != null) {
			Iterator i = voices.iterator();
			while(i.hasNext()) if((loc |= ((ModelElement35) i.next()).isOwnedByDiagram())) return true;
		}
		if(comments != null) {
			Iterator i = comments.iterator();
			while(i.hasNext()) if((loc |= ((ModelElement35) i.next()).isOwnedByDiagram())) return true;
		}
		return loc |= super.isLocalOnly();
	}

	/**
	 * The documentation key sets the HTML form here, unlike setStringProperty, which sets the
	 * plain text.
	 */
	@Override
	public boolean setStringPropertyB(String key, String value) {
		if(documentationKey.equals(key)) {
			setDocumentation(value);
			return true;
		}
		return super.setStringPropertyB(key, value);
	}

	/**
	 * isStyled decides whether plain text is converted to HTML when no HTML documentation is set.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean isStyled) {
		if(documentationKey.equals(key)) return getDocumentationText(isStyled);
		return super.getStringPropertyFlag(key, isStyled);
	}
	
	/**
	 * The value is cast to the type that matches the key, so a mismatch throws ClassCastException.
	 * A null value clears the property and its adapter.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value) {
		if(pmStatusKey.equals(key)) {
			setPmStatus((PmStatus) value);
			return true;
		}
		if(pmDifficultyKey.equals(key)) {
			setPmDifficulty((PmDifficulty) value);
			return true;
		}
		if(pmPriorityKey.equals(key)) {
			setPmPriority((PmPriority) value);
			return true;
		}
		if(pmVersionKey.equals(key)) {
			setPmVersion((PmVersion) value);
			return true;
		}
		if(pmIterationKey.equals(key)) {
			setPmIteration((PmIteration) value);
			return true;
		}
		if(pmPhaseKey.equals(key)) {
			setPmPhase((PmPhase) value);
			return true;
		}
		if(pmDisciplineKey.equals(key)) {
			setPmDiscipline((PmDiscipline) value);
			return true;
		}
		return super.setElementProperty(key, value);
	}

	@Override
	public ModelNode2 getElementProperty(String key) {
		if(pmStatusKey.equals(key)) return getPmStatus();
		if(pmDifficultyKey.equals(key)) return getPmDifficulty();
		if(pmPriorityKey.equals(key)) return getPmPriority();
		if(pmVersionKey.equals(key)) return getPmVersion();
		if(pmIterationKey.equals(key)) return getPmIteration();
		if(pmPhaseKey.equals(key)) return getPmPhase();
		if(pmDisciplineKey.equals(key)) return getPmDiscipline();
		return super.getElementProperty(key);
	}

	/**
	 * The reference test treats two nulls as equal before equals is tried. The string setters
	 * below use the same guard.
	 */
	public void setQualityReason(String qr) {
		if(qualityReason == qr || (qualityReason != null && qualityReason.equals(qr)))
			return;
		String old = qualityReason;
		qualityReason = qr;
		commitChange();
		fireChange(qualityReasonKey, old, qr);
		registerChange();
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * This always notifies. Call setCommentsAndNotify with false to replace the list silently.
	 */
	public void setComments(CommentList vl) {
		setCommentsAndNotify(vl, true);
	}

	/**
	 * When no list exists, an empty one is created and attached without firing events.
	 */
	public CommentList getComments() {
		return ensureComments(true);
	}

	/**
	 * Modifies the list of comments
	 * @param vl new comment list
	 * @param do_notify whether the update is reported to the model
	 */
	public void setCommentsAndNotify(CommentList vl, boolean do_notify) {
		// The field is swapped first. Next, old elements are unlinked from the adapter and the old
		// list is released. Then new elements are linked, re-tracked and attached, and only after
		// that are events fired, if requested.
		CommentList old = comments;
		comments = vl;
		if(old != null) {
			// Unlinking needs an adapter. Without one, the old list is released directly.
			if(commentsAdapter != null) {
				ModelNode2[] removed = old.getElements();
				int i = removed == null ? 0 : removed.length;
				for(int k = 0; k < i; k++) removed[k].removeReferencedBy(commentsAdapter);
			}
			old.release();
		}
		if(vl != null) {
			ModelNode2[] added = vl.getElements();
			int i = added == null ? 0 : added.length;
			// The adapter is created only when there is at least one element to link, so an empty
			// list leaves it null.
			if(i > 0 && commentsAdapter == null) commentsAdapter = getReferenceProperty(commentsKey);
			for(int k = 0; k < i; k++) {
				added[k].addReferencedBy(commentsAdapter);
				// Elements that have a change tracker are tracked again. Their model views are
				// captured first and restored in the finally block after clearViewsNoCheck. The
				// element therefore ends with the views it had before tracking, even if track
				// throws.
				ChangeTracker tracker = added[k].getChangeTracker();
				if(tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = added[k].getModelViewArray();
						tracker.track(added[k], false);
						added[k].setChangeTracker(tracker);
					} finally {
						if(subscriptions != null) {
							added[k].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j) added[k].addModelView(subscriptions[j]);
						}
					}
				}
			}
			// attach runs after every element has been linked, with this element and the key
			// identifying the owner.
			vl.attach(this, commentsKey, true);
		} else {
			// With no list, the adapter is dropped, so the next non-empty list gets a new one from
			// getReferenceProperty.
			commentsAdapter = null;
		}
		// When do_notify is false, as in ensureComments, no commit or event happens, so creating
		// the list on demand does not show up as a model change.
		if(do_notify) {
			commitChange();
			fireChange(commentsKey, old, vl);
			registerChange();
		}
	}

	protected CommentList ensureComments(boolean allowCreation) {
		if(allowCreation && comments == null) setCommentsAndNotify(new CommentList(), false);
		return comments;
	}

	/**
	 * Besides the documentation event, this always fires htmlDocumentation as a change from false
	 * to true, whatever the new content.
	 */
	public void setDocumentation(String s) {
		if(documentation == s || (documentation != null && documentation.equals(s))) return;
		String old = documentation;
		documentation = s;
		commitChange();
		fireChange(documentationKey, old, s);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * @return the documentation, or the formatted plain documentation if none is set
	 */
	public String getDocumentationOrDefault() {
		return getDocumentationText(true);
	}

	/**
	 * Returns the documentation
	 * 
	 * @return documentation
	 */
	public String getDocumentationText(boolean formatted) {
		// A non-null HTML documentation value wins, even when empty. Only otherwise is plain text
		// used, passed through TextUtils.toHtml when formatted is true. For example, with
		// documentation null, plain text "note" and formatted false, the result is "note"
		// unchanged.
		if(documentation != null) return documentation;
		if(formatted) return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}
	
	/**
	 * @param s the plainDocumentation to set
	 */
	public void setPlainDocumentation(String s) {
		// This fires under the same documentationKey as setDocumentation, so listeners cannot tell
		// the two apart by key. It also fires the same htmlDocumentation change.
		if(plainDocumentation == s || (plainDocumentation != null && plainDocumentation.equals(s))) return;
		String old = plainDocumentation;
		plainDocumentation = s;
		commitChange();
		fireChange(documentationKey, old, s);
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
	}

	/**
	 * @return the plain Documentation
	 */
	public String getPlainDocumentation() {
		return plainDocumentation;
	}

	public void setVoices(VoiceList vl) {
		setVoicesAndNotify(vl, true);
	}

	public VoiceList getVoices() {
		return ensureVoices(true);
	}

	/**
	 * Follows the same steps as setCommentsAndNotify, using the voices adapter and key.
	 */
	public void setVoicesAndNotify(VoiceList vl, boolean do_notify) {
		VoiceList old = voices;
		voices = vl;
		if(old != null) {
			if(voicesAdapter != null) {
				ModelNode2[] removed = old.getElements();
				int i = removed == null ? 0 : removed.length;
				for(int k = 0; k < i; k++) removed[k].removeReferencedBy(voicesAdapter);
			}
			old.release();
		}
		if(vl != null) {
			ModelNode2[] added = vl.getElements();
			int i = added == null ? 0 : added.length;
			if(i > 0 && voicesAdapter == null) voicesAdapter = getReferenceProperty(voicesKey);
			for(int k = 0; k < i; k++) {
				added[k].addReferencedBy(voicesAdapter);
				ChangeTracker tracker = added[k].getChangeTracker();
				if(tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = added[k].getModelViewArray();
						tracker.track(added[k], false);
						added[k].setChangeTracker(tracker);
					} finally {
						if(subscriptions != null) {
							added[k].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j) added[k].addModelView(subscriptions[j]);
						}
					}
				}
			}
			vl.attach(this, voicesKey, true);
		} else {
			voicesAdapter = null;
		}
		if(do_notify) {
			commitChange();
			fireChange(voicesKey, old, vl);
			registerChange();
		}
	}

	protected VoiceList ensureVoices(boolean allowCreation) {
		if(allowCreation && voices == null) setVoicesAndNotify(new VoiceList(), false);
		return voices;
	}

	public void setReferences(ReferenceList vl) {
		setReferencesAndNotify(vl, true);
	}

	public ReferenceList getReferences() {
		return ensureReferences(true);
	}

	/**
	 * Follows the same steps as setCommentsAndNotify, using the references adapter and key.
	 */
	public void setReferencesAndNotify(ReferenceList vl, boolean do_notify) {
		ReferenceList old = references;
		references = vl;
		if(old != null) {
			if(referencesAdapter != null) {
				ModelNode2[] removed = old.getElements();
				int i = removed == null ? 0 : removed.length;
				for(int k = 0; k < i; k++) removed[k].removeReferencedBy(referencesAdapter);
			}
			old.release();
		}
		if(vl != null) {
			ModelNode2[] added = vl.getElements();
			int i = added == null ? 0 : added.length;
			if(i > 0 && referencesAdapter == null) referencesAdapter = getReferenceProperty(referencesKey);
			for(int k = 0; k < i; k++) {
				added[k].addReferencedBy(referencesAdapter);
				ChangeTracker tracker = added[k].getChangeTracker();
				if(tracker != null) {
					Subscription[] subscriptions = null;
					try {
						subscriptions = added[k].getModelViewArray();
						tracker.track(added[k], false);
						added[k].setChangeTracker(tracker);
					} finally {
						if(subscriptions != null) {
							added[k].clearViewsNoCheck();
							for(int j = 0; j < subscriptions.length; ++j) added[k].addModelView(subscriptions[j]);
						}
					}
				}
			}
			vl.attach(this, referencesKey, true);
		} else {
			referencesAdapter = null;
		}
		if(do_notify) {
			commitChange();
			fireChange(referencesKey, old, vl);
			registerChange();
		}
	}

	protected ReferenceList ensureReferences(boolean allowCreation) {
		if(allowCreation && references == null) setReferencesAndNotify(new ReferenceList(), false);
		return references;
	}

	public void setTransitFrom(String transitfrom) {
		if(transitFrom == transitfrom || (transitFrom != null && transitFrom.equals(transitfrom)))
			return;
		String old = transitFrom;
		transitFrom = transitfrom;
		commitChange();
		fireChange(transitFromKey, old, transitfrom);
		registerChange();
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String transitto) {
		if(transitTo == transitto || (transitTo != null && transitTo.equals(transitto)))
			return;
		String old = transitTo;
		transitTo = transitto;
		commitChange();
		fireChange(transitToKey, old, transitto);
		registerChange();
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Identity comparison means an equal but distinct instance still counts as a change. The
	 * events fire before the adapter moves from the old value to the new one.
	 */
	public void setPmStatus(PmStatus ps) {
		if(pmStatus != ps) {
			PmStatus old = pmStatus;
			pmStatus = ps;
			commitChange();
			fireChange(pmStatusKey, old, ps);
			registerChange();
			// The adapter is non-null here whenever old is, because this setter is the only place
			// that assigns the field, and any non-null value it stores gets an adapter.
			if(old != null) old.removeReferencedBy(pmStatusAdapter);
			if(ps != null) {
				// One PmListener is reused across replacements and discarded only when the value
				// is cleared.
				if(pmStatusAdapter == null) pmStatusAdapter = new PmListener(this, pmStatusKey);
				ps.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * This setter and the five below repeat the setPmStatus logic, each with its own adapter and
	 * key.
	 */
	public void setPmDifficulty(PmDifficulty pd) {
		if(pmDifficulty != pd) {
			PmDifficulty old = pmDifficulty;
			pmDifficulty = pd;
			commitChange();
			fireChange(pmDifficultyKey, old, pd);
			registerChange();
			if(old != null) old.removeReferencedBy(pmDifficultyAdapter);
			if(pd != null) {
				if(pmDifficultyAdapter == null) pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				pd.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	public void setPmPriority(PmPriority pp) {
		if(pmPriority != pp) {
			PmPriority old = pmPriority;
			pmPriority = pp;
			commitChange();
			fireChange(pmPriorityKey, old, pp);
			registerChange();
			if(old != null) old.removeReferencedBy(pmPriorityAdapter);
			if(pp != null) {
				if(pmPriorityAdapter == null) pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				pp.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	public void setPmVersion(PmVersion pv) {
		if(pmVersion != pv) {
			PmVersion old = pmVersion;
			pmVersion = pv;
			commitChange();
			fireChange(pmVersionKey, old, pv);
			registerChange();
			if(old != null) old.removeReferencedBy(pmVersionAdapter);
			if(pv != null) {
				if(pmVersionAdapter == null) pmVersionAdapter = new PmListener(this, pmVersionKey);
				pv.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	public void setPmIteration(PmIteration pi) {
		if(pmIteration != pi) {
			PmIteration old = pmIteration;
			pmIteration = pi;
			commitChange();
			fireChange(pmIterationKey, old, pi);
			registerChange();
			if(old != null) old.removeReferencedBy(pmIterationAdapter);
			if(pi != null) {
				if(pmIterationAdapter == null) pmIterationAdapter = new PmListener(this, pmIterationKey);
				pi.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	public void setPmPhase(PmPhase pp) {
		if(pmPhase != pp) {
			PmPhase old = pmPhase;
			pmPhase = pp;
			commitChange();
			fireChange(pmPhaseKey, old, pp);
			registerChange();
			if(old != null) old.removeReferencedBy(pmPhaseAdapter);
			if(pp != null) {
				if(pmPhaseAdapter == null) pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				pp.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	public void setPmDiscipline(PmDiscipline pd) {
		if(pmDiscipline != pd) {
			PmDiscipline old = pmDiscipline;
			pmDiscipline = pd;
			commitChange();
			fireChange(pmDisciplineKey, old, pd);
			registerChange();
			if(old != null) old.removeReferencedBy(pmDisciplineAdapter);
			if(pd != null) {
				if(pmDisciplineAdapter == null) pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				pd.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * null is accepted, and buildSaveStateInner writes the author whatever its value.
	 */
	public void setPmAuthor(String pa) {
		if(pmAuthor == pa || (pmAuthor != null && pmAuthor.equals(pa))) return;
		String old = pmAuthor;
		pmAuthor = pa;
		commitChange();
		fireChange(pmAuthorKey, old, pa);
		registerChange();
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	public void setPmCreateDateTime(String pcdt) {
		if(pmCreateDateTime == pcdt || (pmCreateDateTime != null && pmCreateDateTime.equals(pcdt)))
			return;
		String old = pmCreateDateTime;
		pmCreateDateTime = pcdt;
		commitChange();
		fireChange(pmCreateDateTimeKey, old, pcdt);
		registerChange();
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	public void setPmLastModified(String pcmd) {
		if(pmLastModified == pcmd || (pmLastModified != null && pmLastModified.equals(pcmd)))
			return;
		String old = pmLastModified;
		pmLastModified = pcmd;
		commitChange();
		fireChange(pmLastModifiedKey, old, pcmd);
	}

	public String getPmLastModified() {
		return pmLastModified;
	}
	
	
	/**
	 * After registerChange, ElementIdManager refreshes this element. This refresh happens only
	 * when the id actually changed, because equal values return early.
	 */
	public void setUserID(String userID) {
		if(this.userID == userID || (this.userID != null && this.userID.equals(userID))) return;
		String old = this.userID;
		this.userID = userID;
		commitChange();
		fireChange(userIDKey, old, userID);
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * 0 is the default. Setting an equal value fires nothing.
	 */
	public void setUserIDLastNumericValue(int userIDLastNumericValue) {
		if(this.userIDLastNumericValue != userIDLastNumericValue) {
			int old = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, old, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}

	
	/**
	 * The dfId, location and decomposedDiagramId setters follow the standard compare, commit,
	 * fire, register sequence and have no other side effects.
	 */
	public void setDfId(String dfId) {
		if(this.dfId == dfId || (this.dfId != null && this.dfId.equals(dfId))) return;
		String old = this.dfId;
		this.dfId = dfId;
		commitChange();
		fireChange(dfIdKey, old, dfId);
		registerChange();
	}

	public String getDfId() {
		return dfId;
	}
	
	public void setLocation(String location) {
		if(this.location == location || (this.location != null && this.location.equals(location))) return;
		String old = this.location;
		this.location = location;
		commitChange();
		fireChange(locationKey, old, location);
		registerChange();
	}

	public String getLocation() {
		return location;
	}
	
	public void setDecomposedDiagramId(String decomposedDiagramId) {
		if(this.decomposedDiagramId == decomposedDiagramId || (this.decomposedDiagramId != null && this.decomposedDiagramId.equals(decomposedDiagramId))) return;
		String old = this.decomposedDiagramId;
		this.decomposedDiagramId = decomposedDiagramId;
		commitChange();
		fireChange(decomposedDiagramIdKey, old, decomposedDiagramId);
		registerChange();
	}

	public String getDecomposedDiagramId() {
		return decomposedDiagramId;
	}
}
