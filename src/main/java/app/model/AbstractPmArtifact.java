/*
 * Holds the project-management attributes shared by its subclasses: a quality score and reason,
 * documentation in HTML and plain form, three member lists (comments, voices, references),
 * transition strings, seven single-element pm attributes, author and timestamp strings, a user ID
 * and a counter. Generic accessors such as getProperty, setStringProperty and setElementProperty
 * compare the requested name against the key constants and pass any other name to the superclass.
 * Each setter returns early when the value is unchanged; otherwise it stores the value, calls
 * commitChange, fires a change event and, in all but one, calls registerChange.
 * buildSaveStateInner writes only values that differ from their defaults into an XmlElement;
 * loadChildren and loadExtras read them back through the same setters. The list and element
 * setters keep each member linked back to a per-attribute observer through addReferencedBy and
 * removeReferencedBy.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractPmArtifact extends ModelElement {
	
	/**
	 * Each key serves three roles: the name matched by the generic accessors, the XML element name
	 * in save and load, and the property name passed to the change events.
	 */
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
	 * -1 means unset: buildSaveStateInner skips it, and getProperty declares -1 as the descriptor
	 * default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	/**
	 * The three list observers are created lazily by getReferenceProperty and dropped when their
	 * list is set to null. The providers are stored by onChange and handed to the ElementCommand
	 * descriptors.
	 */
	private ChangeListener2 commentsObserver;
	private ElementFactory5 commentsProvider;
	/**
	 * When non-null, documentation takes priority over documentationPlain in getHtmlDocumentation.
	 * documentationPlain starts as an empty string, which the save step treats as nothing to
	 * write.
	 */
	private String documentation;
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesProvider;
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesProvider;
	private String transitFrom = null;
	private String transitTo = null;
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
	 * Both defaults are read from DefaultsProvider when the object is constructed, and both are
	 * written on every save, even when null.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the unset value and is not written on save.
	 */
	private int userIDLastNumericValue = 0;
	
	public AbstractPmArtifact(ElementType et) {
		super(et);
	}
	
	/**
	 * Equal values return without any event. The order is store, commitChange, fireIntChange, then
	 * registerChange, the same sequence the other setters follow.
	 */
	public void setQualityScore(int val) {
		if(qualityScore != val) {
			int oldVal = qualityScore;
			qualityScore = val;
			commitChange();
			fireIntChange(qualityScoreKey, oldVal, val);
			registerChange();
		}
	}
	public int getQualityScore() { return qualityScore; }
	
	/**
	 * A new descriptor is built on each call. The last constructor argument is the default shown
	 * for the property, or the selector type names for the enum and element-command kinds.
	 * Unmatched names go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if ( qualityScoreKey.equals(name) )
			return new IntProperty(this, qualityScoreKey, "Quality Score", true, -1);
		else if ( qualityReasonKey.equals(name) )
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		else if ( commentsKey.equals(name) )
			return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsProvider);
		else if ( documentationKey.equals(name) )
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		else if ( voicesKey.equals(name) )
			return new ElementCommand(this, voicesKey, "Voices", true, new String[] {"Voice"}, voicesProvider);
		else if ( referencesKey.equals(name) )
			return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesProvider);
		else if ( transitFromKey.equals(name) )
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		else if ( transitToKey.equals(name) )
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		else if ( pmStatusKey.equals(name) )
			return new EnumProperty(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
		else if ( pmDifficultyKey.equals(name) )
			return new EnumProperty(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		else if ( pmPriorityKey.equals(name) )
			return new EnumProperty(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
		else if ( pmVersionKey.equals(name) )
			return new EnumProperty(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
		else if ( pmIterationKey.equals(name) )
			return new EnumProperty(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
		else if ( pmPhaseKey.equals(name) )
			return new EnumProperty(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
		else if ( pmDisciplineKey.equals(name) )
			return new EnumProperty(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
		else if ( pmAuthorKey.equals(name) )
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		else if ( pmCreateDateTimeKey.equals(name) )
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		else if ( pmLastModifiedKey.equals(name) )
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		else if ( userIDKey.equals(name) )
			return new StringProperty(this, userIDKey, "User ID", true, null);
		else if ( userIDLastNumericValueKey.equals(name) )
			return new IntProperty(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		else
			return super.getProperty(name);
	}
	
	/**
	 * The CollectionListener is created on the first request and cached in its field, so later
	 * calls and the list setters share a single instance per list.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if ( commentsKey.equals(name) ) {
			if (commentsObserver == null)
				commentsObserver = new CollectionListener(this, commentsKey);
			return commentsObserver;
		}
		else if ( voicesKey.equals(name) ) {
			if (voicesObserver == null)
				voicesObserver = new CollectionListener(this, voicesKey);
			return voicesObserver;
		}
		else if ( referencesKey.equals(name) ) {
			if (referencesObserver == null)
				referencesObserver = new CollectionListener(this, referencesKey);
			return referencesObserver;
		}
		else
			return super.getReferenceProperty(name);
	}
	
	/**
	 * Only non-default values are written, so an element absent from the XML stands for the
	 * default value on load.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext wctx) throws IOException {
		XmlElement xel = super.buildSaveStateInner(wctx);
		
		if ( qualityScore != -1 )
			writeInt(xel, qualityScoreKey, qualityScore);
		
		if ( qualityReason != null )
			writeString(xel, qualityReasonKey, qualityReason);
		
		if ( comments != null )
			writeChild(xel, wctx, commentsKey, comments, true);
		
		if ( documentation != null )
			writeString(xel, documentationKey, documentation);
		
		// The plain text is stored under "documentation" + "_plain", that is
		// "documentation_plain". It is written when it is null or non-empty, so only the
		// empty-string default is skipped.
		if ( documentationPlain == null || !documentationPlain.equals("") )
			writeString(xel, documentationKey + "_plain", documentationPlain);
		
		if ( voices != null )
			writeChild(xel, wctx, voicesKey, voices, true);
		
		if ( references != null )
			writeChild(xel, wctx, referencesKey, references, true);
		
		if ( transitFrom != null )
			writeString(xel, transitFromKey, transitFrom);
		
		if ( transitTo != null )
			writeString(xel, transitToKey, transitTo);
		
		if ( pmStatus != null )
			writeChild(xel, wctx, pmStatusKey, pmStatus, false);
		
		if ( pmDifficulty != null )
			writeChild(xel, wctx, pmDifficultyKey, pmDifficulty, false);
		
		if ( pmPriority != null )
			writeChild(xel, wctx, pmPriorityKey, pmPriority, false);
		
		if ( pmVersion != null )
			writeChild(xel, wctx, pmVersionKey, pmVersion, false);
		
		if ( pmIteration != null )
			writeChild(xel, wctx, pmIterationKey, pmIteration, false);
		
		if ( pmPhase != null )
			writeChild(xel, wctx, pmPhaseKey, pmPhase, false);
		
		if ( pmDiscipline != null )
			writeChild(xel, wctx, pmDisciplineKey, pmDiscipline, false);
		
		// Author and creation time have no skip condition and are written even when null.
		writeString(xel, pmAuthorKey, pmAuthor);
		
		writeString(xel, pmCreateDateTimeKey, pmCreateDateTime);
		
		if ( pmLastModified != null )
			writeString(xel, pmLastModifiedKey, pmLastModified);
		
		if ( userID != null )
			writeString(xel, userIDKey, userID);
		
		if ( userIDLastNumericValue != 0 )
			writeInt(xel, userIDLastNumericValueKey, userIDLastNumericValue);
		
		return(xel);
	}
	
	/**
	 * Most reads pass the current field value as the fallback. When that fallback comes back, the
	 * setter sees an equal value and neither stores nor fires anything.
	 */
	@Override
	protected void loadChildren(XmlElement xel, ReadContext rctx, ReadOptions ropts) throws IOException, ParseException {
		super.loadChildren(xel, rctx, ropts);
		
		setQualityScore(readInt(xel, qualityScoreKey, qualityScore));
		setQualityReason(readString(xel, qualityReasonKey, qualityReason));
		
		{
			// A null result clears the list. Otherwise a fresh empty list is installed through
			// setComments, which attaches it and fires a change, and the loaded nodes are then
			// appended through the list's own add, not through the setter's member loop.
			ModelNode2[] chlds = readChildren(xel, rctx, commentsKey, (ModelNode2[]) null, true, ropts);
			if (chlds == null) {
				setComments((CommentList)null);
			}
			else {
				int count = chlds.length;
				setComments(new CommentList());
				for (int i = 0; i < count; i++) {
					comments.add(chlds[i]);
				}
			}
		}
		
		setDocumentation(readString(xel, documentationKey, documentation));
		setDocumentationPlain(readString(xel, documentationKey + "_plain", documentationPlain));
		
		{
			// Voices load with the same clear-or-rebuild steps as comments.
			ModelNode2[] chlds = readChildren(xel, rctx, voicesKey, (ModelNode2[]) null, true, ropts);
			if (chlds == null) {
				setVoices((VoiceList)null);
			}
			else {
				int count = chlds.length;
				setVoices(new VoiceList());
				for (int i = 0; i < count; i++) {
					voices.add(chlds[i]);
				}
			}
		}
		
		{
			// References load with the same clear-or-rebuild steps as comments.
			ModelNode2[] chlds = readChildren(xel, rctx, referencesKey, (ModelNode2[]) null, true, ropts);
			if (chlds == null) {
				setReferences((ReferenceList)null);
			}
			else {
				int count = chlds.length;
				setReferences(new ReferenceList());
				for (int i = 0; i < count; i++) {
					references.add(chlds[i]);
				}
			}
		}
		
		setTransitFrom(readString(xel, transitFromKey, transitFrom));
		setTransitTo(readString(xel, transitToKey, transitTo));
		// Unlike the neighbouring reads, author and creation time pass null rather than the
		// current value as the fallback.
		setPmAuthor(readString(xel, pmAuthorKey, (String) null));
		setPmCreateDateTime(readString(xel, pmCreateDateTimeKey, (String) null));
		setPmLastModified(readString(xel, pmLastModifiedKey, pmLastModified));
		setUserID(readString(xel, userIDKey, userID));
		setUserIDLastNumericValue(readInt(xel, userIDLastNumericValueKey, userIDLastNumericValue));
	}
	
	/**
	 * The seven single-element pm attributes are read here, after super.loadExtras. A null result
	 * leaves the current value in place, so unlike the lists an absent element never clears the
	 * attribute.
	 */
	@Override
	protected void loadExtras(XmlElement xel, ReadContext rctx, ReadOptions ropts) throws IOException, ParseException {
		super.loadExtras(xel, rctx, ropts);
		
		PmStatus childpmStatus = (PmStatus)readChild(xel, rctx, pmStatusKey, pmStatus, false, ropts);
		if ( childpmStatus != null )
			setPmStatus(childpmStatus);
		
		PmDifficulty childpmDifficulty = (PmDifficulty)readChild(xel, rctx, pmDifficultyKey, pmDifficulty, false, ropts);
		if ( childpmDifficulty != null )
			setPmDifficulty(childpmDifficulty);
		
		PmPriority childpmPriority = (PmPriority)readChild(xel, rctx, pmPriorityKey, pmPriority, false, ropts);
		if ( childpmPriority != null )
			setPmPriority(childpmPriority);
		
		PmVersion childpmVersion = (PmVersion)readChild(xel, rctx, pmVersionKey, pmVersion, false, ropts);
		if ( childpmVersion != null )
			setPmVersion(childpmVersion);
		
		PmIteration childpmIteration = (PmIteration)readChild(xel, rctx, pmIterationKey, pmIteration, false, ropts);
		if ( childpmIteration != null )
			setPmIteration(childpmIteration);
		
		PmPhase childpmPhase = (PmPhase)readChild(xel, rctx, pmPhaseKey, pmPhase, false, ropts);
		if ( childpmPhase != null )
			setPmPhase(childpmPhase);
		
		PmDiscipline childpmDiscipline = (PmDiscipline)readChild(xel, rctx, pmDisciplineKey, pmDiscipline, false, ropts);
		if ( childpmDiscipline != null )
			setPmDiscipline(childpmDiscipline);
	}
	
	
	/**
	 * Returns true when the name belongs to this class; otherwise the superclass decides.
	 */
	@Override
	public boolean setIntProperty(String name, int val) {
		if ( qualityScoreKey.equals(name) ) {
			setQualityScore(val);
			return true;
		}
		else if ( userIDLastNumericValueKey.equals(name) ) {
			setUserIDLastNumericValue(val);
			return true;
		}
		else {
			return super.setIntProperty(name, val);
		}
	}
	
	@Override
	public int getIntProperty(String name) {
		if ( qualityScoreKey.equals(name) ) {
			return getQualityScore();
		}
		else if ( userIDLastNumericValueKey.equals(name) ) {
			return getUserIDLastNumericValue();
		}
		else {
			return super.getIntProperty(name);
		}
	}
	
	/**
	 * Integers come back as text, for example an unset quality score gives "-1". The documentation
	 * key returns the plain form, not the HTML form. The list and element keys are not handled
	 * here.
	 */
	@Override
	public String getPropertyValue(String name) {
		if ( qualityScoreKey.equals(name) )
			return String.valueOf(getQualityScore());
		else if ( qualityReasonKey.equals(name) )
			return getQualityReason();
		else if ( documentationKey.equals(name) )
			return getDocumentationPlain();
		else if ( transitFromKey.equals(name) )
			return getTransitFrom();
		else if ( transitToKey.equals(name) )
			return getTransitTo();
		else if ( pmAuthorKey.equals(name) )
			return getPmAuthor();
		else if ( pmCreateDateTimeKey.equals(name) )
			return getPmCreateDateTime();
		else if ( pmLastModifiedKey.equals(name) )
			return getPmLastModified();
		else if ( userIDKey.equals(name) )
			return getUserID();
		else if ( userIDLastNumericValueKey.equals(name) )
			return String.valueOf(getUserIDLastNumericValue());
		else
			return super.getPropertyValue(name);
	}
	
	/**
	 * The documentation key writes the plain form here; setStringPropertyB is the path that writes
	 * the HTML form.
	 */
	@Override
	public boolean setStringProperty(String name, String val) {
		if ( qualityReasonKey.equals(name) ) {
			setQualityReason(val);
			return true;
		}
		else if ( documentationKey.equals(name) ) {
			setDocumentationPlain(val);
			return true;
		}
		else if ( transitFromKey.equals(name) ) {
			setTransitFrom(val);
			return true;
		}
		else if ( transitToKey.equals(name) ) {
			setTransitTo(val);
			return true;
		}
		else if ( pmAuthorKey.equals(name) ) {
			setPmAuthor(val);
			return true;
		}
		else if ( pmCreateDateTimeKey.equals(name) ) {
			setPmCreateDateTime(val);
			return true;
		}
		else if ( pmLastModifiedKey.equals(name) ) {
			setPmLastModified(val);
			return true;
		}
		else if ( userIDKey.equals(name) ) {
			setUserID(val);
			return true;
		}
		else {
			return super.setStringProperty(name, val);
		}
	}
	
	/**
	 * A non-null ref must be an ElementList3, because it is cast before being wrapped in the typed
	 * list; null clears the list.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference ref) {
		if ( commentsKey.equals(name) ) {
			setComments((ref == null? null : new CommentList((ElementList3)ref)));
			return true;
		}
		else if ( voicesKey.equals(name) ) {
			setVoices((ref == null? null : new VoiceList((ElementList3)ref)));
			return true;
		}
		else if ( referencesKey.equals(name) ) {
			setReferences((ref == null? null : new ReferenceList((ElementList3)ref)));
			return true;
		}
		else {
			return super.setCollectionProperty(name, ref);
		}
	}
	
	@Override
	public ElementReference getCollectionProperty(String name) {
		if ( commentsKey.equals(name) ) {
			return getComments();
		}
		else if ( voicesKey.equals(name) ) {
			return getVoices();
		}
		else if ( referencesKey.equals(name) ) {
			return getReferences();
		}
		else {
			return super.getCollectionProperty(name);
		}
	}
	
	/**
	 * This behaves exactly like setCollectionProperty: it replaces the whole list with one built
	 * from ref, it does not append to it.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference ref) {
		if ( commentsKey.equals(name) ) {
			setComments((ref == null? null : new CommentList((ElementList3)ref)));
			return true;
		}
		else if ( voicesKey.equals(name) ) {
			setVoices((ref == null? null : new VoiceList((ElementList3)ref)));
			return true;
		}
		else if ( referencesKey.equals(name) ) {
			setReferences((ref == null? null : new ReferenceList((ElementList3)ref)));
			return true;
		}
		else {
			return super.addCollectionProperty(name, ref);
		}
	}
	
	/**
	 * The getters behind these keys create an empty list when none exists, so for these three
	 * names the result is never null.
	 */
	@Override
	public ElementReference getListProperty(String name) {
		if ( commentsKey.equals(name) ) {
			return getComments();
		}
		else if ( voicesKey.equals(name) ) {
			return getVoices();
		}
		else if ( referencesKey.equals(name) ) {
			return getReferences();
		}
		else {
			return super.getListProperty(name);
		}
	}
	
	/**
	 * The stored provider is used only when getProperty builds the matching ElementCommand.
	 */
	@Override
	public void onChange(String name, ElementFactory5 provider) {
		if ( commentsKey.equals(name) ) {
			commentsProvider = provider;
		}
		else if ( voicesKey.equals(name) ) {
			voicesProvider = provider;
		}
		else if ( referencesKey.equals(name) ) {
			referencesProvider = provider;
		}
		else {
			super.onChange(name, provider);
		}
	}
	
	/**
	 * Returns true as soon as any member of references, voices or comments reports
	 * isOwnedByDiagram. It reads the fields directly, not the getters, so the check never creates
	 * empty lists. Every member is cast to ModelElement35.
	 */
	@Override
	protected boolean isLocalOnly() {
		if ( references != null ) {
			Iterator iter = references.iterator();
			while ( iter.hasNext() ) {
				ModelElement35 el = (ModelElement35)iter.next();
				if ( el.isOwnedByDiagram() )
					return true;
			}
		}
		if ( voices != null ) {
			Iterator iter = voices.iterator();
			while ( iter.hasNext() ) {
				ModelElement35 el = (ModelElement35)iter.next();
				if ( el.isOwnedByDiagram() )
					return true;
			}
		}
		if ( comments != null ) {
			Iterator iter = comments.iterator();
			while ( iter.hasNext() ) {
				ModelElement35 el = (ModelElement35)iter.next();
				if ( el.isOwnedByDiagram() )
					return true;
			}
		}
		return super.isLocalOnly();
	}
	
	/**
	 * Writes the HTML form of documentation; the plain form goes through setStringProperty.
	 */
	@Override
	public boolean setStringPropertyB(String name, String prop) {
		if ( documentationKey.equals(name) ) {
			setDocumentation(prop);
			return true;
		}
		else {
			return super.setStringPropertyB(name, prop);
		}
	}
	
	/**
	 * allowDef is passed on as plain2html, so with false and no HTML set the raw plain text is
	 * returned unconverted.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean allowDef) {
		if ( documentationKey.equals(name) ) {
			return getHtmlDocumentation(allowDef);
		}
		else {
			return super.getStringPropertyFlag(name, allowDef);
		}
	}
	
	/**
	 * Each value is cast to the type of its attribute, so a node of the wrong type throws
	 * ClassCastException; null clears the attribute.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 el) {
		if ( pmStatusKey.equals(name) ) {
			setPmStatus((PmStatus)el);
			return true;
		}
		else if ( pmDifficultyKey.equals(name) ) {
			setPmDifficulty((PmDifficulty)el);
			return true;
		}
		else if ( pmPriorityKey.equals(name) ) {
			setPmPriority((PmPriority)el);
			return true;
		}
		else if ( pmVersionKey.equals(name) ) {
			setPmVersion((PmVersion)el);
			return true;
		}
		else if ( pmIterationKey.equals(name) ) {
			setPmIteration((PmIteration)el);
			return true;
		}
		else if ( pmPhaseKey.equals(name) ) {
			setPmPhase((PmPhase)el);
			return true;
		}
		else if ( pmDisciplineKey.equals(name) ) {
			setPmDiscipline((PmDiscipline)el);
			return true;
		}
		else {
			return super.setElementProperty(name, el);
		}
	}
	
	@Override
	public ModelNode2 getElementProperty(String name) {
		if ( pmStatusKey.equals(name) ) {
			return getPmStatus();
		}
		else if ( pmDifficultyKey.equals(name) ) {
			return getPmDifficulty();
		}
		else if ( pmPriorityKey.equals(name) ) {
			return getPmPriority();
		}
		else if ( pmVersionKey.equals(name) ) {
			return getPmVersion();
		}
		else if ( pmIterationKey.equals(name) ) {
			return getPmIteration();
		}
		else if ( pmPhaseKey.equals(name) ) {
			return getPmPhase();
		}
		else if ( pmDisciplineKey.equals(name) ) {
			return getPmDiscipline();
		}
		else {
			return super.getElementProperty(name);
		}
	}
	
	/**
	 * The identity test covers both-null and same-instance cases; otherwise equals decides. For
	 * example, null to "x" changes the value, while "x" to an equal "x" does nothing.
	 */
	public void setQualityReason(String val) {
		if ( qualityReason != val && ( qualityReason == null || !qualityReason.equals(val) ) ) {
			String oldVal = qualityReason;
			qualityReason = val;
			commitChange();
			fireChange(qualityReasonKey, oldVal, val);
			registerChange();
		}
	}
	public String getQualityReason() { return qualityReason; }
	
	/**
	 * The single-argument form always notifies. The getter lazily installs an empty list without
	 * firing an event.
	 */
	public void setComments(CommentList items) { setComments(items, true); }
	public CommentList getComments() { return ensureComments(true); }
	/**
	 * The field is replaced first. Old members are unlinked from the observer and the old list is
	 * released. New members are linked and re-registered with their tracker, and the list is
	 * attached to this element under commentsKey. Change events are fired last, and only when
	 * withNotify is true.
	 */
	public void setComments(CommentList items, boolean withNotify) {
		CommentList oldItems = comments;
		comments = items;
		
		int count;
		if (oldItems != null) {
			// Without an observer no member was ever linked, so there is nothing to unlink; the
			// old list is still released.
			if (commentsObserver != null) {
				ModelNode2[] olds = oldItems.getElements();
				count = olds == null? 0 : olds.length;
				for (int i = 0; i < count; i++) {
					olds[i].removeReferencedBy(commentsObserver);
				}
			}
			oldItems.release();
		}
		if (items != null) {
			ModelNode2[] news = items.getElements();
			count = news == null? 0 : news.length;
			// No observer is created for an empty list. getReferenceProperty both returns the
			// listener and caches it in commentsObserver.
			if (count > 0 && commentsObserver == null)
				commentsObserver = getReferenceProperty(commentsKey);
			for (int i = 0; i < count; i++) {
				news[i].addReferencedBy(commentsObserver);
				ChangeTracker tracker = news[i].getChangeTracker();
				// Subscriptions are captured before track runs and put back in the finally block,
				// so they are restored even if track throws. When getModelViewArray returns null,
				// the views are left as they are.
				if (tracker != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = news[i].getModelViewArray();
						tracker.track(news[i], false);
						news[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							news[i].clearViewsNoCheck();
							for (int z = 0; z < subs.length; z++) {
								news[i].addModelView(subs[z]);
							}
						}
					}
				}
			}
			// attach runs for empty lists too; only the member loop depends on the count.
			items.attach(this, commentsKey, true);
		}
		
		else {
			// Dropping the observer means the next non-empty list gets a fresh CollectionListener.
			commentsObserver = null;
		}
		
		if (withNotify) {
			commitChange();
			fireChange(commentsKey, oldItems, items);
			registerChange();
		}
	}
	/**
	 * With withNotify false this returns the field as is, possibly null. With true it creates the
	 * list silently through setComments(…, false).
	 */
	protected CommentList ensureComments(boolean withNotify) {
		if (withNotify && comments == null) {
			setComments(new CommentList(), false);
		}
		return(comments);
	}
	/**
	 * Besides the documentation event, a boolean "htmlDocumentation" change is fired with the
	 * fixed values false and true, whatever the text.
	 */
	public void setDocumentation(String val) {
		if ( documentation != val && ( documentation == null || !documentation.equals(val) ) ) {
			String oldVal = documentation;
			documentation = val;
			commitChange();
			fireChange(documentationKey, oldVal, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getHtmlDocumentation() { return getHtmlDocumentation(true); }
	/**
	 * Non-null HTML is returned unchanged. Otherwise the plain text is converted with
	 * TextUtils.toHtml when plain2html is true, or returned raw when it is false.
	 */
	public String getHtmlDocumentation(boolean plain2html) {
		if ( documentation != null )
			return documentation;
		else if ( plain2html )
			return TextUtils.toHtml(documentationPlain);
		else
			return documentationPlain;
	}
	/**
	 * Fires under the same documentationKey as setDocumentation, plus the same "htmlDocumentation"
	 * event, so listeners cannot tell from the name which form changed.
	 */
	public void setDocumentationPlain(String val) {
		if ( documentationPlain != val && ( documentationPlain == null || !documentationPlain.equals(val) ) ) {
			String oldVal = documentationPlain;
			documentationPlain = val;
			commitChange();
			fireChange(documentationKey, oldVal, val);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain() { return documentationPlain; }
	
	/**
	 * Follows the same steps as the comments setters, applied to voices and voicesObserver.
	 */
	public void setVoices(VoiceList items) { setVoices(items, true); }
	public VoiceList getVoices() { return ensureVoices(true); }
	public void setVoices(VoiceList items, boolean withNotify) {
		VoiceList oldItems = voices;
		voices = items;
		
		int count;
		if (oldItems != null) {
			if (voicesObserver != null) {
				ModelNode2[] olds = oldItems.getElements();
				count = olds == null? 0 : olds.length;
				for (int i = 0; i < count; i++) {
					olds[i].removeReferencedBy(voicesObserver);
				}
			}
			oldItems.release();
		}
		if (items != null) {
			ModelNode2[] news = items.getElements();
			count = news == null? 0 : news.length;
			if (count > 0 && voicesObserver == null)
				voicesObserver = getReferenceProperty(voicesKey);
			for (int i = 0; i < count; i++) {
				news[i].addReferencedBy(voicesObserver);
				ChangeTracker tracker = news[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = news[i].getModelViewArray();
						tracker.track(news[i], false);
						news[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							news[i].clearViewsNoCheck();
							for (int z = 0; z < subs.length; z++) {
								news[i].addModelView(subs[z]);
							}
						}
					}
				}
			}
			items.attach(this, voicesKey, true);
		}
		
		else {
			voicesObserver = null;
		}
		
		if (withNotify) {
			commitChange();
			fireChange(voicesKey, oldItems, items);
			registerChange();
		}
	}
	protected VoiceList ensureVoices(boolean withNotify) {
		if (withNotify && voices == null) {
			setVoices(new VoiceList(), false);
		}
		return(voices);
	}
	
	/**
	 * Follows the same steps as the comments setters, applied to references and
	 * referencesObserver.
	 */
	public void setReferences(ReferenceList items) { setReferences(items, true); }
	public ReferenceList getReferences() { return ensureReferences(true); }
	public void setReferences(ReferenceList items, boolean withNotify) {
		ReferenceList oldItems = references;
		references = items;
		
		int count;
		if (oldItems != null) {
			if (referencesObserver != null) {
				ModelNode2[] olds = oldItems.getElements();
				count = olds == null? 0 : olds.length;
				for (int i = 0; i < count; i++) {
					olds[i].removeReferencedBy(referencesObserver);
				}
			}
			oldItems.release();
		}
		if (items != null) {
			ModelNode2[] news = items.getElements();
			count = news == null? 0 : news.length;
			if (count > 0 && referencesObserver == null)
				referencesObserver = getReferenceProperty(referencesKey);
			for (int i = 0; i < count; i++) {
				news[i].addReferencedBy(referencesObserver);
				ChangeTracker tracker = news[i].getChangeTracker();
				if (tracker != null) {
					// re-register with the tracker, restoring the node's subscriptions afterwards
					Subscription[] subs = null;
					try {
						subs = news[i].getModelViewArray();
						tracker.track(news[i], false);
						news[i].setChangeTracker(tracker);
					}
					finally {
						if (subs != null) {
							news[i].clearViewsNoCheck();
							for (int z = 0; z < subs.length; z++) {
								news[i].addModelView(subs[z]);
							}
						}
					}
				}
			}
			items.attach(this, referencesKey, true);
		}
		
		else {
			referencesObserver = null;
		}
		
		if (withNotify) {
			commitChange();
			fireChange(referencesKey, oldItems, items);
			registerChange();
		}
	}
	protected ReferenceList ensureReferences(boolean withNotify) {
		if (withNotify && references == null) {
			setReferences(new ReferenceList(), false);
		}
		return(references);
	}
	public void setTransitFrom(String val) {
		if ( transitFrom != val && ( transitFrom == null || !transitFrom.equals(val) ) ) {
			String oldVal = transitFrom;
			transitFrom = val;
			commitChange();
			fireChange(transitFromKey, oldVal, val);
			registerChange();
		}
	}
	public String getTransitFrom() { return transitFrom; }
	public void setTransitTo(String val) {
		if ( transitTo != val && ( transitTo == null || !transitTo.equals(val) ) ) {
			String oldVal = transitTo;
			transitTo = val;
			commitChange();
			fireChange(transitToKey, oldVal, val);
			registerChange();
		}
	}
	public String getTransitTo() { return transitTo; }
	/**
	 * Compares by identity only, not by equals. The change is committed and fired before the
	 * back-links move. The old value is unlinked from the observer that was attached when it was
	 * set, and the PmListener is created once and reused until the value becomes null.
	 */
	public void setPmStatus(PmStatus val) {
		if ( pmStatus != val ) {
			PmStatus oldVal = pmStatus;
			pmStatus = val;
			commitChange();
			fireChange(pmStatusKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmStatusObserver);
			if (val != null) {
				if (pmStatusObserver == null)
					pmStatusObserver = new PmListener(this, pmStatusKey);
				val.addReferencedBy(pmStatusObserver);
			}
			else
				pmStatusObserver = null;
		}
	}
	public PmStatus getPmStatus() { return pmStatus; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmDifficulty(PmDifficulty val) {
		if ( pmDifficulty != val ) {
			PmDifficulty oldVal = pmDifficulty;
			pmDifficulty = val;
			commitChange();
			fireChange(pmDifficultyKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmDifficultyObserver);
			if (val != null) {
				if (pmDifficultyObserver == null)
					pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
				val.addReferencedBy(pmDifficultyObserver);
			}
			else
				pmDifficultyObserver = null;
		}
	}
	public PmDifficulty getPmDifficulty() { return pmDifficulty; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmPriority(PmPriority val) {
		if ( pmPriority != val ) {
			PmPriority oldVal = pmPriority;
			pmPriority = val;
			commitChange();
			fireChange(pmPriorityKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmPriorityObserver);
			if (val != null) {
				if (pmPriorityObserver == null)
					pmPriorityObserver = new PmListener(this, pmPriorityKey);
				val.addReferencedBy(pmPriorityObserver);
			}
			else
				pmPriorityObserver = null;
		}
	}
	public PmPriority getPmPriority() { return pmPriority; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmVersion(PmVersion val) {
		if ( pmVersion != val ) {
			PmVersion oldVal = pmVersion;
			pmVersion = val;
			commitChange();
			fireChange(pmVersionKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmVersionObserver);
			if (val != null) {
				if (pmVersionObserver == null)
					pmVersionObserver = new PmListener(this, pmVersionKey);
				val.addReferencedBy(pmVersionObserver);
			}
			else
				pmVersionObserver = null;
		}
	}
	public PmVersion getPmVersion() { return pmVersion; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmIteration(PmIteration val) {
		if ( pmIteration != val ) {
			PmIteration oldVal = pmIteration;
			pmIteration = val;
			commitChange();
			fireChange(pmIterationKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmIterationObserver);
			if (val != null) {
				if (pmIterationObserver == null)
					pmIterationObserver = new PmListener(this, pmIterationKey);
				val.addReferencedBy(pmIterationObserver);
			}
			else
				pmIterationObserver = null;
		}
	}
	public PmIteration getPmIteration() { return pmIteration; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmPhase(PmPhase val) {
		if ( pmPhase != val ) {
			PmPhase oldVal = pmPhase;
			pmPhase = val;
			commitChange();
			fireChange(pmPhaseKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmPhaseObserver);
			if (val != null) {
				if (pmPhaseObserver == null)
					pmPhaseObserver = new PmListener(this, pmPhaseKey);
				val.addReferencedBy(pmPhaseObserver);
			}
			else
				pmPhaseObserver = null;
		}
	}
	public PmPhase getPmPhase() { return pmPhase; }
	/**
	 * Follows the same identity check and observer steps as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline val) {
		if ( pmDiscipline != val ) {
			PmDiscipline oldVal = pmDiscipline;
			pmDiscipline = val;
			commitChange();
			fireChange(pmDisciplineKey, oldVal, val);
			registerChange();
			
			if (oldVal != null)
				oldVal.removeReferencedBy(pmDisciplineObserver);
			if (val != null) {
				if (pmDisciplineObserver == null)
					pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
				val.addReferencedBy(pmDisciplineObserver);
			}
			else
				pmDisciplineObserver = null;
		}
	}
	public PmDiscipline getPmDiscipline() { return pmDiscipline; }
	/**
	 * Null-safe comparison works as in setQualityReason; loading may set this to null, replacing
	 * the constructor default.
	 */
	public void setPmAuthor(String val) {
		if ( pmAuthor != val && ( pmAuthor == null || !pmAuthor.equals(val) ) ) {
			String oldVal = pmAuthor;
			pmAuthor = val;
			commitChange();
			fireChange(pmAuthorKey, oldVal, val);
			registerChange();
		}
	}
	public String getPmAuthor() { return pmAuthor; }
	public void setPmCreateDateTime(String val) {
		if ( pmCreateDateTime != val && ( pmCreateDateTime == null || !pmCreateDateTime.equals(val) ) ) {
			String oldVal = pmCreateDateTime;
			pmCreateDateTime = val;
			commitChange();
			fireChange(pmCreateDateTimeKey, oldVal, val);
			registerChange();
		}
	}
	public String getPmCreateDateTime() { return pmCreateDateTime; }
	/**
	 * Unlike the other setters, this one commits and fires but does not call registerChange.
	 */
	public void setPmLastModified(String val) {
		if ( pmLastModified != val && ( pmLastModified == null || !pmLastModified.equals(val) ) ) {
			String oldVal = pmLastModified;
			pmLastModified = val;
			commitChange();
			fireChange(pmLastModifiedKey, oldVal, val);
		}
	}
	public String getPmLastModified() { return pmLastModified; }
	/**
	 * After the usual change sequence, ElementIdManager is told to update its current user id from
	 * this element.
	 */
	public void setUserID(String val) {
		if ( userID != val && ( userID == null || !userID.equals(val) ) ) {
			String oldVal = userID;
			userID = val;
			commitChange();
			fireChange(userIDKey, oldVal, val);
			registerChange();
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}
	public String getUserID() { return userID; }
	/**
	 * Equal values are skipped; 0 is the default and is left out of the save.
	 */
	public void setUserIDLastNumericValue(int val) {
		if(userIDLastNumericValue != val) {
			int oldVal = userIDLastNumericValue;
			userIDLastNumericValue = val;
			commitChange();
			fireIntChange(userIDLastNumericValueKey, oldVal, val);
			registerChange();
		}
	}
	public int getUserIDLastNumericValue() { return userIDLastNumericValue; }
}
