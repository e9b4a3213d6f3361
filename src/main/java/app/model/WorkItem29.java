/*
 * Stores a work item's quality score, documentation, comment, voice and reference lists, transit
 * names, project-management tags, author and dates, user ID, and database foreign-key and table
 * links, and exposes them through the string-keyed property protocol inherited from
 * ModelElement35. Each get/set property override matches the key against the constants below and
 * hands any other key to super, so a new field needs an entry in every override that should see
 * it. Most setters act only when the value differs, then call commitChange, fire a change event
 * and call registerChange. Saving writes only non-default values, and loading is split between
 * loadChildren for scalars and lists and loadExtras for single referenced elements. List and
 * single-reference setters keep a per-key listener registered on the referenced nodes; the
 * listener is created lazily and dropped when the field becomes null.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class WorkItem29 extends ModelElement35 implements v.ICompositeDBTableForeignKey
{
	/**
	 * The key constants serve both as property keys for the overrides and as element names in
	 * buildSaveStateInner and the load methods, so renaming one changes the saved format as well
	 * as the property API.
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
	public static final String userIdKey = "userID";
	public static final String userIdLastNumericValueKey = "userIDLastNumericValue";
	
	
	
	/**
	 * The two database reference keys follow the same save, load and element-property paths as the
	 * pm tag keys above.
	 */
	public static final String foreignKeyName = "foreignKey";
	public static final String dbTableName = "dbTable";
	
	
	/**
	 * -1 marks "no score": it is the descriptor default in getProperty, and buildSaveStateInner
	 * skips it.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	/**
	 * The three lists start null and are created empty on the first getComments, getVoices or
	 * getReferences call. Each observer field holds the listener registered on that list's nodes.
	 * Each source field holds the factory that onChange last stored for that key.
	 */
	private CommentList comments = null;
	private ChangeListener2 commentsObserver;
	private ElementFactory5 commentsSource;
	private String documentation;
	/**
	 * The plain text starts as "" rather than null, so buildSaveStateInner writes it only once it
	 * holds text or has been set to null. The rich documentation field starts null and takes
	 * precedence in resolveDocumentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesObserver;
	private ElementFactory5 voicesSource;
	private ReferenceList references = null;
	private ChangeListener2 referencesObserver;
	private ElementFactory5 referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	/**
	 * Each single-reference field is paired with an observer that is registered on the referenced
	 * element while the field is set.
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
	// Author and creation date/time start with the provider's defaults
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String pmLastModified = null;
	private String userId = null;
	/**
	 * 0 means unset. It is the getProperty default, and it is not written while still zero.
	 */
	private int userIdLastNumericValue = 0;
	private DbForeignKey foreignKey = null;
	private ChangeListener2 foreignKeyObserver;
	private DbTableRef dbTable = null;
	private ChangeListener2 dbTableObserver;
	
	
	public WorkItem29(ElementType elementType) 
	{
		super(elementType);
	}
	
	
	/**
	 * Returns a new descriptor on every call. The last argument of the scalar descriptors mirrors
	 * the fields' initial values (-1, null, 0, and the provider's author and date). The list
	 * descriptors receive whatever factory onChange last stored for their key, which is null until
	 * onChange has been called for it.
	 */
	@Override
	public PropertyDescriptor getProperty(String key)
	{
		// The tests call equals on the constant, so a null key matches nothing here and falls
		// through to super.
		if (qualityScoreKey.equals(key))
		{
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if (qualityReasonKey.equals(key))
		{
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if (commentsKey.equals(key))
		{
			return new ElementCommand(
				this, commentsKey, "Comments", 
				true,
				new String[]{"Comment"}, 
				commentsSource);		
		}
		if (documentationKey.equals(key))
		{
			// The same key is served by setStringProperty, which sets the plain text, and by
			// setStringPropertyB, which sets the rich text.
			return new DocumentationProperty(
					this, 
					documentationKey, 
					"Documentation", 
					true,	
					null);
		}
		if (voicesKey.equals(key))
		{
			return new ElementCommand(
				this, voicesKey, "Voices", 
				true,
				new String[]{"Voice"}, 
				voicesSource);		
		}
		if (referencesKey.equals(key))
		{
			return new ElementCommand(
				this, referencesKey, "References", 
				true,
				new String[]{"Reference"}, 
				referencesSource);		
		}
		if (transitFromKey.equals(key))
		{
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if (transitToKey.equals(key))
		{
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if (pmStatusKey.equals(key))
		{
			// Values for the enum-style descriptors are read and written through
			// getElementProperty and setElementProperty, not through the string or int paths.
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});			
		}
		if (pmDifficultyKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});			
		}
		if (pmPriorityKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});			
		}
		if (pmVersionKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});			
		}
		if (pmIterationKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});			
		}
		if (pmPhaseKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});			
		}
		if (pmDisciplineKey.equals(key))
		{
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});			
		}
		if (pmAuthorKey.equals(key))
		{
			// The author and date defaults are fetched from DefaultsProvider again on each call,
			// not taken from the fields.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(key))
		{
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(key))
		{
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if (userIdKey.equals(key))
		{
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if (userIdLastNumericValueKey.equals(key))
		{
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		
		
		
		if (foreignKeyName.equals(key))
		{
			return new EnumPropertyDescriptor(this, foreignKeyName, "Foreign Key", true, new String[]{"DBForeignKey"});			
		}
		if (dbTableName.equals(key))
		{
			return new EnumPropertyDescriptor(this, dbTableName, "Db Table", true, new String[]{"DBTable"});			
		}
		
		
		return super.getProperty(key);
	}
	
	
	/**
	 * Lazily creates one CollectionListener per list key and caches it in the matching observer
	 * field, so repeated calls return the same instance. The list setters call this to get the
	 * listener they register on each node. They also null the field when their list is set to
	 * null, so the next call creates a fresh listener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			if (commentsObserver == null)
			{
				commentsObserver = new CollectionListener(this, commentsKey);
			}
			return commentsObserver;
		}
		
		if (voicesKey.equals(key))
		{
			if (voicesObserver == null)
			{
				voicesObserver = new CollectionListener(this, voicesKey);
			}
			return voicesObserver;
		}
		
		if (referencesKey.equals(key))
		{
			if (referencesObserver == null)
			{
				referencesObserver = new CollectionListener(this, referencesKey);
			}
			return referencesObserver;
		}
		
		return super.getReferenceProperty(key);
	}
	
	
	/**
	 * Extends the element built by super and adds only fields that differ from their initial
	 * values; a freshly constructed item adds just the author and create date. Lists are written
	 * with true as the last writeChild argument, single references with false. Because the list
	 * getters create empty lists, a list that was only read through a getter is still written, as
	 * an empty child.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException
	{
		XmlElement elementState = super.buildSaveStateInner(ctx);
		
		if (qualityScore != -1)
		{
			writeInt(elementState, qualityScoreKey, qualityScore);	
		}
		if (qualityReason != null)
		{
			writeString(elementState, qualityReasonKey, qualityReason);
		}
		if (comments != null)
		{
			writeChild(elementState, ctx, commentsKey, comments, true);
		}
		if (documentation != null)
		{
			writeString(elementState, documentationKey, documentation);		
		}
		// The plain documentation defaults to "", so it is only
		// written when it holds something other than that.
		if ((documentationPlain == null) ||
			(!documentationPlain.equals("")))
		{
			// The plain text is stored under its own literal element name, separate from
			// documentationKey, which carries the rich text.
			writeString(elementState, "documentation_plain", documentationPlain);	
		}
		if (voices != null)
		{
			writeChild(elementState, ctx, voicesKey, voices, true);
		}
		if (references != null)
		{
			writeChild(elementState, ctx, referencesKey, references, true);
		}
		if (transitFrom != null)
		{
			writeString(elementState, transitFromKey, transitFrom);		
		}
		if (transitTo != null)
		{
			writeString(elementState, transitToKey, transitTo);		
		}
		if (pmStatus != null)
		{
			writeChild(elementState, ctx, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(elementState, ctx, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(elementState, ctx, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(elementState, ctx, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(elementState, ctx, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(elementState, ctx, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(elementState, ctx, pmDisciplineKey, pmDiscipline, false);
		}
		
		// Author and creation date/time are always written
		writeString(elementState, pmAuthorKey, pmAuthor);	
		writeString(elementState, pmCreateDateTimeKey, pmCreateDateTime);		
		if (pmLastModified != null)
		{
			writeString(elementState, pmLastModifiedKey, pmLastModified);	
		}
		if (userId != null)
		{
			writeString(elementState, userIdKey, userId);
		}
		// Zero is not written. On load the fallback is the current value, which is 0 on a fresh
		// item, so the round trip gives 0 again.
		if (userIdLastNumericValue != 0)
		{
			writeInt(elementState, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		
		
		if (foreignKey != null)
		{
			writeChild(elementState, ctx, foreignKeyName, foreignKey, false);
		}
		if (dbTable != null)
		{
			writeChild(elementState, ctx, dbTableName, dbTable, false);
		}
		
		
		return elementState;
	}
	
	
	/**
	 * Reads the scalar fields and the three lists, calling super first and then going through the
	 * setters, so every loaded value fires the usual change events. Most reads pass the current
	 * field value as the fallback. Author and create date pass null instead, so the constructor
	 * defaults are not used as their fallback.
	 */
	@Override
	protected void loadChildren(XmlElement elementState, ReadContext ctx, ReadOptions readOpts) throws IOException, ParseException
	{
		super.loadChildren(elementState, ctx, readOpts);
		
		setQualityScore(readInt(elementState, qualityScoreKey, qualityScore));
		setQualityReason(readString(elementState, qualityReasonKey, qualityReason));
		// A null result clears the list through setComments(null). Otherwise an empty list is
		// installed first, which fires a change, and the nodes are then added directly with add.
		// Those nodes therefore do not pass through the per-node loop in setComments, which ran
		// while the list was still empty.
		ModelNode2[] commentsCollection = readChildren(elementState, ctx, commentsKey, null, true, readOpts);
		if (commentsCollection == null)
		{
			setComments((CommentList)null);
		}
		else
		{
			int length = commentsCollection.length;
			setComments(new CommentList());
			for (int i = 0; i < length; i++)
			{
				comments.add( commentsCollection[i]);
			}
		}
		// Rich and plain documentation are read separately, rich first. Each setter fires its own
		// change under documentationKey plus the htmlDocumentation event.
		setDocumentation(readString(elementState, documentationKey, documentation));
		setDocumentationPlain(readString(elementState, "documentation_plain", documentationPlain));
		// Same null-or-fill sequence as the comments list, applied to voices.
		ModelNode2[] voicesCollection = readChildren(elementState, ctx, voicesKey, null, true, readOpts);
		if (voicesCollection == null)
		{
			setVoices((VoiceList)null);
		}
		else
		{
			int length = voicesCollection.length;
			setVoices(new VoiceList());
			for (int i = 0; i < length; i++)
			{
				voices.add( voicesCollection[i]);
			}
		}
		// Same null-or-fill sequence, applied to references.
		ModelNode2[] referencesCollection = readChildren(elementState, ctx, referencesKey, null, true, readOpts);
		if (referencesCollection == null)
		{
			setReferences((ReferenceList)null);
		}
		else
		{
			int length = referencesCollection.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < length; i++)
			{
				references.add( referencesCollection[i]);
			}
		}
		setTransitFrom(readString(elementState, transitFromKey, transitFrom));
		setTransitTo(readString(elementState, transitToKey, transitTo));
		
		setPmAuthor(readString(elementState, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(elementState, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(elementState, pmLastModifiedKey, pmLastModified));
		setUserId(readString(elementState, userIdKey, userId));
		setUserIdLastNumericValue(readInt(elementState, userIdLastNumericValueKey, userIdLastNumericValue));
	}
	
	
	/**
	 * Reads the single-reference fields, passing the current value to readChild. The setter is
	 * called only for a non-null result, so a null result leaves the existing reference in place
	 * instead of clearing it.
	 */
	@Override
	protected void loadExtras(XmlElement elementState, ReadContext ctx, ReadOptions readOpts) throws IOException, ParseException
	{
		super.loadExtras(elementState, ctx, readOpts);
		
		PmStatus status = (PmStatus)readChild(elementState, ctx, pmStatusKey, pmStatus, false, readOpts);
		if (status != null)
		{
			setPmStatus(status);	
		}
		PmDifficulty difficulty = (PmDifficulty)readChild(elementState, ctx, pmDifficultyKey, pmDifficulty, false, readOpts);
		if (difficulty != null)
		{
			setPmDifficulty(difficulty);	
		}
		PmPriority priority = (PmPriority)readChild(elementState, ctx, pmPriorityKey, pmPriority, false, readOpts);
		if (priority != null)
		{
			setPmPriority(priority);	
		}
		PmVersion version = (PmVersion)readChild(elementState, ctx, pmVersionKey, pmVersion, false, readOpts);
		if (version != null)
		{
			setPmVersion(version);	
		}
		PmIteration iteration = (PmIteration)readChild(elementState, ctx, pmIterationKey, pmIteration, false, readOpts);
		if (iteration != null)
		{
			setPmIteration(iteration);	
		}
		PmPhase phase = (PmPhase)readChild(elementState, ctx, pmPhaseKey, pmPhase, false, readOpts);
		if (phase != null)
		{
			setPmPhase(phase);	
		}
		PmDiscipline discipline = (PmDiscipline)readChild(elementState, ctx, pmDisciplineKey, pmDiscipline, false, readOpts);
		if (discipline != null)
		{
			setPmDiscipline(discipline);	
		}
		
		DbForeignKey fKeyName = (DbForeignKey)readChild(elementState, ctx, foreignKeyName, foreignKey, false, readOpts);
		if (fKeyName != null)
		{
			setForeignKey(fKeyName);	
		}
		DbTableRef tableName = (DbTableRef)readChild(elementState, ctx, dbTableName, dbTable, false, readOpts);
		if (tableName != null)
		{
			setDbTable(tableName);	
		}
		
	}
	
	
	/**
	 * Handles the two int fields and returns true when the key was consumed; any other key goes to
	 * super, whose result is passed back.
	 */
	@Override
	public boolean setIntProperty(String key, int value)
	{
		if (qualityScoreKey.equals(key))
		{
			setQualityScore(value);
			return true;
		}
		
		if (userIdLastNumericValueKey.equals(key))
		{
			setUserIdLastNumericValue(value);
			return true;
		}
		
		return super.setIntProperty(key, value);
	}
	
	
	/**
	 * Unknown keys go to super; the two handled keys read their fields through the getters.
	 */
	@Override
	public int getIntProperty(String key)
	{
		if (qualityScoreKey.equals(key))
		{
			return getQualityScore();
		}
		
		if (userIdLastNumericValueKey.equals(key))
		{
			return getUserIdLastNumericValue();
		}
		
		return super.getIntProperty(key);
	}
	
	
	/**
	 * Returns string forms of the scalar properties. Int fields go through String.valueOf, so an
	 * unset score reads as "-1". The documentation key returns the raw plain text, not the rich or
	 * HTML-converted form that getDocumentation gives.
	 */
	@Override
	public String getPropertyValue(String key)
	{
		if (qualityScoreKey.equals(key))
		{
			return String.valueOf(getQualityScore());
		}
		if (qualityReasonKey.equals(key))
		{
			return getQualityReason();
		}
		if (documentationKey.equals(key))
		{
			return getDocumentationPlain();
		}
		
		if (transitFromKey.equals(key))
		{
			return getTransitFrom();
		}
		if (transitToKey.equals(key))
		{
			return getTransitTo();
		}
		
		
		if (pmAuthorKey.equals(key))
		{
			return getPmAuthor();
		}
		
		if (pmCreateDateTimeKey.equals(key))
		{
			return getPmCreateDateTime();
		}
		
		if (pmLastModifiedKey.equals(key))
		{
			return getPmLastModified();
		}
		
		if (userIdKey.equals(key))
		{
			return getUserId();
		}
		
		if (userIdLastNumericValueKey.equals(key))
		{
			return String.valueOf(getUserIdLastNumericValue());
		}
		
		return super.getPropertyValue(key);
	}
	
	
	/**
	 * Here the documentation key writes the plain text; setStringPropertyB is the path that writes
	 * the rich text.
	 */
	@Override
	public boolean setStringProperty(String key, String value)
	{
		if (qualityReasonKey.equals(key))
		{
			setQualityReason(value);
			return true;
		}
		if (documentationKey.equals(key))
		{
			setDocumentationPlain(value);
			return true;
		}
		
		if (transitFromKey.equals(key))
		{
			setTransitFrom(value);
			return true;
		}
		if (transitToKey.equals(key))
		{
			setTransitTo(value);
			return true;
		}
		
		if (pmAuthorKey.equals(key))
		{
			setPmAuthor(value);
			return true;
		}
		if (pmCreateDateTimeKey.equals(key))
		{
			setPmCreateDateTime(value);
			return true;
		}
		if (pmLastModifiedKey.equals(key))
		{
			setPmLastModified(value);
			return true;
		}
		if (userIdKey.equals(key))
		{
			setUserId(value);
			return true;
		}
		
		return super.setStringProperty(key, value);
	}
	
	
	/**
	 * Wraps the given reference in a new list of the field's type. The cast requires value to be
	 * an ElementList3, or a ClassCastException is thrown. Null clears the field through the
	 * setter, firing a change.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference value)
	{
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		
		if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		
		if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		
		return super.setCollectionProperty(key, value);
	}
	
	
	/**
	 * Goes through the getters, so asking for a list that is null creates and installs an empty
	 * one without firing a change.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			return getComments();
		}
		
		if (voicesKey.equals(key))
		{
			return getVoices();
		}
		
		if (referencesKey.equals(key))
		{
			return getReferences();
		}
		
		return super.getCollectionProperty(key);
	}
	
	
	/**
	 * Behaves exactly like setCollectionProperty: the whole list is replaced by a new wrapper, not
	 * appended to.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference value)
	{
		if (commentsKey.equals(key))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		
		if (voicesKey.equals(key))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		
		if (referencesKey.equals(key))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		
		return super.addCollectionProperty(key, value);
	}
	
	
	/**
	 * Same lookup as getCollectionProperty, including creation of an empty list on first access.
	 */
	@Override
	public ElementReference getListProperty(String key)
	{
		if (commentsKey.equals(key))
		{
			return getComments();
		}
		
		if (voicesKey.equals(key))
		{
			return getVoices();
		}
		
		if (referencesKey.equals(key))
		{
			return getReferences();
		}
		
		return super.getListProperty(key);
	}
	
	
	/**
	 * Stores the factory for a list key so later getProperty calls can pass it to the
	 * ElementCommand descriptor. No event is fired and the list itself is untouched.
	 */
	@Override
	public void onChange(String key, ElementFactory5 source)
	{
		if (commentsKey.equals(key))
		{
			commentsSource = source;
			return;
		}
		
		if (voicesKey.equals(key))
		{
			voicesSource = source;
			return;
		}
		
		if (referencesKey.equals(key))
		{
			referencesSource = source;
			return;
		}
		
		super.onChange(key, source);
	}
	
	
	/**
	 * Returns true as soon as any element of references, then voices, then comments reports
	 * isOwnedByDiagram; super is asked only when none does. Null lists are skipped. The fields are
	 * read directly, so this check never creates an empty list. Each element is cast to
	 * ModelElement35, so the lists must hold that type.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		boolean result;
		
		if (references != null)
		{
			Iterator refs = references.iterator();
			while (refs.hasNext())
			{
				ModelElement35 aRef = (ModelElement35)refs.next();
				if (aRef.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		
		if (voices != null)
		{
			Iterator voiceList = voices.iterator();
			while (voiceList.hasNext())
			{
				ModelElement35 aVoice = (ModelElement35)voiceList.next();
				if (aVoice.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		
		if (comments != null)
		{
			Iterator commentList = comments.iterator();
			while (commentList.hasNext())
			{
				ModelElement35 aComment = (ModelElement35)commentList.next();
				if (aComment.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		
		result = super.isLocalOnly();
		
		return result;
	}
	
	
	/**
	 * This second string setter handles only the rich documentation here; every other key goes to
	 * super.
	 */
	@Override
	public boolean setStringPropertyB(String id, String value)
	{
		if (documentationKey.equals(id))
		{
			setDocumentation(value);
			return true;
		}
		
		return super.setStringPropertyB(id, value);
	}
	
	
	/**
	 * For documentation the flag becomes the resolve argument. True yields the rich text or HTML
	 * converted from the plain text; false yields the rich text or the raw plain text.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean runTime)
	{
		if (documentationKey.equals(key))
		{
			return resolveDocumentation(runTime);
		}
		
		return super.getStringPropertyFlag(key, runTime);
	}
	
	
	/**
	 * Casts value to the field's type, so a wrong type throws ClassCastException. Null clears the
	 * reference and drops its observer.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 value)
	{
		if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus)value);
			return true;
		}
		if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority)value);
			return true;
		}
		if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion)value);
			return true;
		}
		if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration)value);
			return true;
		}
		if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase)value);
			return true;
		}
		if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		
		if (foreignKeyName.equals(key))
		{
			setForeignKey((DbForeignKey)value);
			return true;
		}
		if (dbTableName.equals(key))
		{
			setDbTable((DbTableRef)value);
			return true;
		}
		
		
		return super.setElementProperty(key, value);
	}
	
	
	/**
	 * Returns the stored reference, possibly null; unlike the list getters, nothing is created
	 * here.
	 */
	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (pmStatusKey.equals(key))
		{
			return getPmStatus();
		}
		if (pmDifficultyKey.equals(key))
		{
			return getPmDifficulty();
		}
		if (pmPriorityKey.equals(key))
		{
			return getPmPriority();
		}
		if (pmVersionKey.equals(key))
		{
			return getPmVersion();
		}
		if (pmIterationKey.equals(key))
		{
			return getPmIteration();
		}
		if (pmPhaseKey.equals(key))
		{
			return getPmPhase();
		}
		if (pmDisciplineKey.equals(key))
		{
			return getPmDiscipline();
		}
		
		if (foreignKeyName.equals(key))
		{
			return getForeignKey();
		}
		if (dbTableName.equals(key))
		{
			return getDbTable();
		}
		
		return super.getElementProperty(key);
	}
	
	
	/**
	 * Quality score of the work item. A missing score (-1)
	 * is not written out.
	 * @param qualityScore the qualityScore to set
	 */
	public void setQualityScore(int qualityScore)
	{
		// Only a changed value triggers the commit, the int change event carrying old and new
		// values, and the register call, in that order.
		if (this.qualityScore != qualityScore)
		{
			int old_qualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(qualityScoreKey, old_qualityScore, qualityScore);
			registerChange();
		}
	}
	
	
	/**
	 * @return the qualityScore
	 */
	public int getQualityScore() 
	{
		return qualityScore;
	}
	
	
	/**
	 * Reason given for the work item's quality score.
	 * 
	 * @param qualityReason the qualityReason to set
	 */
	public void setQualityReason(String qualityReason)
	{
		// The identity test first skips identical references, including both being null. The
		// second part then handles a null current value or compares with equals. Example: current
		// "a" and new "a" as a distinct object does nothing; current "a" and new null passes both
		// tests and fires a change.
		if ((this.qualityReason != qualityReason) &&
			((this.qualityReason == null) || 
			 (!this.qualityReason.equals(qualityReason))))
		{
			String old_qualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(qualityReasonKey, old_qualityReason, qualityReason);
			registerChange();
		}
	}
	
	
	/**
	 * @return the qualityReason
	 */
	public String getQualityReason() 
	{
		return qualityReason;
	}


	/**
	 * @param comments the comments to set
	 */
	public void setComments(CommentList comments) 
	{
		// Always fires a change; setComments(list, false) installs a list without commit or
		// events.
		setComments(comments, true);
	}
	
	
	/**
	 * @return the comments
	 */
	public CommentList getComments() 
	{
		// Never returns null, because a missing list is created empty through ensureComments.
		return ensureComments(true);
	}

	
	/**
	 * Swaps the field first. It then detaches the old nodes from commentsObserver and releases the
	 * old list. Next it registers the observer on each new node, re-tracks nodes that have a
	 * change tracker, and attaches the list to this item under commentsKey. The observer survives
	 * list replacements and is cleared only when the new list is null.
	 */
	public void setComments(CommentList comments, boolean fire) 
	{
		CommentList old_comments = this.comments;
		this.comments = comments;
		if (old_comments != null)
		{
			// With no observer there is nothing to pass to removeReferencedBy, so the old nodes
			// are left as they are and only the list is released.
			if (commentsObserver != null)
			{
				ModelNode2[] oldNodes = old_comments.getElements();
				int oldCount = (oldNodes == null ? 0 : oldNodes.length);
				ChangeListener2 observer;
				for (int i1 = 0; i1 < oldCount; i1++)
				{
					observer = commentsObserver;
					oldNodes[i1].removeReferencedBy(observer);
				}
			}
			old_comments.release();
		}
		if (comments != null)
		{
			ModelNode2[] nodes = comments.getElements();
			int nodesCount = (nodes == null ? 0 : nodes.length);
			// An empty list does not bring an observer into existence; the loop below then runs
			// zero times.
			if ((nodesCount > 0) &&
				(commentsObserver == null))
			{
				commentsObserver = getReferenceProperty(commentsKey);
			}
			ChangeListener2 observer1;	
			Subscription[] registeredPropertySubscriptions;
			ChangeTracker tracker;
			for (int i1 = 0; i1 < nodesCount; i1++)
			{
				observer1 = commentsObserver;
				nodes[i1].addReferencedBy(observer1);
				tracker = nodes[i1].getChangeTracker();
				// Only nodes that already have a change tracker are re-tracked. Their model views
				// are saved first because the finally block clears and re-adds them.
				if (tracker != null)
				{
					registeredPropertySubscriptions = null;
					// The views are restored in finally, so they come back even if track or
					// setChangeTracker throws, provided getModelViewArray itself returned.
					try
					{
						registeredPropertySubscriptions = nodes[i1].getModelViewArray();
						tracker.track(nodes[i1], false);
						nodes[i1].setChangeTracker(tracker);
					}
					finally
					{
						// Restore the node's subscriptions after re-tracking
						if (registeredPropertySubscriptions != null)
						{
							nodes[i1].clearViewsNoCheck();
							for (int i2 = 0; 
								 i2 < registeredPropertySubscriptions.length; 
								 i2++)
							{
								nodes[i1].addModelView(registeredPropertySubscriptions[i2]);
							}
						}
					}
				}
			}
			// attach runs after every node has been registered, and only for a non-null list.
			comments.attach(this, commentsKey, true);
		}
		else
		{
			// With the observer dropped, the next non-empty list gets a new listener from
			// getReferenceProperty.
			commentsObserver = null;
		}
		
		// With fire false, as called from ensureComments, the list is swapped silently: no commit,
		// event or register call.
		if (fire)
		{
			commitChange();
			fireChange(commentsKey, old_comments, comments);
			registerChange();
		}
	}


	/**
	 * @return the comments, created first if requested and missing
	 */
	protected CommentList ensureComments(boolean fire) 
	{
		// With fire false a missing list stays null and null is returned. With true, an empty list
		// is installed without any events.
		if (fire && (comments == null))
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Rich documentation of the work item.
	 * @param documentation the documentation to set
	 */
	public void setDocumentation(String documentation)
	{
		// Besides the documentationKey change, fires htmlDocumentation as a false-to-true boolean
		// change each time the rich text changes, including when it is cleared to null.
		if ((this.documentation != documentation) &&
				((this.documentation == null) || 
				 (!this.documentation.equals(documentation))))
			{
				String old_documentation = this.documentation;
				this.documentation = documentation;
				commitChange();
				fireChange(documentationKey, old_documentation, documentation);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
	}
	
	
	/**
	 * @return the documentation, falling back to the converted
	 * plain documentation
	 */
	public String getDocumentation() 
	{
		return resolveDocumentation(true);
	}


	/**
	 * Returns the rich documentation if set, otherwise the plain
	 * documentation, converted when resolve is true.
	 * @return the documentation
	 */
	public String resolveDocumentation(boolean resolve) 
	{
		// A non-null rich value, even "", hides the plain text entirely.
		if (documentation != null)
		{
			return documentation;
		}
		
		if (resolve)
		{
			return TextUtils.toHtml(documentationPlain);
		}
		
		return documentationPlain;
	}
	

	/**
	 * Plain documentation of the work item; it is written out
	 * whenever it differs from "".
	 * 
	 * @param documentationPlain the plain documentation to set
	 */
	public void setDocumentationPlain(String documentationPlain) 
	{
		// Fires under documentationKey, the same key setDocumentation uses, followed by the same
		// htmlDocumentation boolean change; it uses the same null-aware comparison as the other
		// string setters.
		if ((this.documentationPlain != documentationPlain) &&
				((this.documentationPlain == null) || 
				 (!this.documentationPlain.equals(documentationPlain))))
			{
				String old_documentationPlain = this.documentationPlain;
				this.documentationPlain = documentationPlain;
				commitChange();
				fireChange(documentationKey, old_documentationPlain, documentationPlain);
				registerChange();
				fireBoolChange("htmlDocumentation", false, true);
			}
	}
	
	
	/**
	 * @return the plain documentation
	 */
	public String getDocumentationPlain() 
	{
		return documentationPlain;
	}


	/**
	 * @param voices the voices to set
	 */
	public void setVoices(VoiceList voices)
	{
		setVoices(voices, true);
	}
	
	
	/**
	 * @return the voices
	 */
	public VoiceList getVoices() 
	{
		// Never returns null, like getComments.
		return ensureVoices(true);
	}

	/**
	 * Same steps as setComments(list, fire), using voicesObserver and voicesKey.
	 */
	public void setVoices(VoiceList voices, boolean fire)
	{
		VoiceList old_voices = this.voices;
		this.voices = voices;
		if (old_voices != null)
		{
			if (voicesObserver != null)
			{
				ModelNode2[] oldNodes = old_voices.getElements();
				int oldCount = (oldNodes == null ? 0 : oldNodes.length);
				ChangeListener2 observer;
				for (int i1 = 0; i1 < oldCount; i1++)
				{
					observer = voicesObserver;
					oldNodes[i1].removeReferencedBy(observer);
				}
			}
			old_voices.release();
		}
		if (voices != null)
		{
			ModelNode2[] nodes = voices.getElements();
			int nodesCount = (nodes == null ? 0 : nodes.length);
			if ((nodesCount > 0) &&
				(voicesObserver == null))
			{
				voicesObserver = getReferenceProperty(voicesKey);
			}
			ChangeListener2 observer1;	
			Subscription[] registeredPropertySubscriptions;
			ChangeTracker tracker;
			for (int i1 = 0; i1 < nodesCount; i1++)
			{
				observer1 = voicesObserver;
				nodes[i1].addReferencedBy(observer1);
				tracker = nodes[i1].getChangeTracker();
				if (tracker != null)
				{
					registeredPropertySubscriptions = null;
					try
					{
						registeredPropertySubscriptions = nodes[i1].getModelViewArray();
						tracker.track(nodes[i1], false);
						nodes[i1].setChangeTracker(tracker);
					}
					finally
					{
						if (registeredPropertySubscriptions != null)
						{
							nodes[i1].clearViewsNoCheck();
							for (int i2 = 0; 
								 i2 < registeredPropertySubscriptions.length; 
								 i2++)
							{
								nodes[i1].addModelView(registeredPropertySubscriptions[i2]);
							}
						}
					}
				}
			}
			voices.attach(this, voicesKey, true);
		}
		else
		{
			voicesObserver = null;
		}
		
		if (fire)
		{
			commitChange();
			fireChange(voicesKey, old_voices, voices);
			registerChange();
		}
	}


	/**
	 * @return the voices, created first if requested and missing
	 */
	protected VoiceList ensureVoices(boolean fire) 
	{
		// With fire false a missing list stays null; with true an empty list is installed
		// silently.
		if (fire && (voices == null))
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}


	/**
	 * @param references the references to set
	 */
	public void setReferences(ReferenceList references) 
	{
		setReferences(references, true);
	}
	
	
	/**
	 * @return the references
	 */
	public ReferenceList getReferences() 
	{
		// Never returns null; isLocalOnly, by contrast, reads the field directly.
		return ensureReferences(true);
	}

	/**
	 * Same steps as setComments(list, fire), using referencesObserver and referencesKey.
	 */
	public void setReferences(ReferenceList references, boolean fire) 
	{
		ReferenceList old_references = this.references;
		this.references = references;
		if (old_references != null)
		{
			if (referencesObserver != null)
			{
				ModelNode2[] oldNodes = old_references.getElements();
				int oldCount = (oldNodes == null ? 0 : oldNodes.length);
				ChangeListener2 observer;
				for (int i1 = 0; i1 < oldCount; i1++)
				{
					observer = referencesObserver;
					oldNodes[i1].removeReferencedBy(observer);
				}
			}
			old_references.release();
		}
		if (references != null)
		{
			ModelNode2[] nodes = references.getElements();
			int nodesCount = (nodes == null ? 0 : nodes.length);
			if ((nodesCount > 0) &&
				(referencesObserver == null))
			{
				referencesObserver = getReferenceProperty(referencesKey);
			}
			ChangeListener2 observer1;	
			Subscription[] registeredPropertySubscriptions;
			ChangeTracker tracker;
			for (int i1 = 0; i1 < nodesCount; i1++)
			{
				observer1 = referencesObserver;
				nodes[i1].addReferencedBy(observer1);
				tracker = nodes[i1].getChangeTracker();
				if (tracker != null)
				{
					registeredPropertySubscriptions = null;
					try
					{
						registeredPropertySubscriptions = nodes[i1].getModelViewArray();
						tracker.track(nodes[i1], false);
						nodes[i1].setChangeTracker(tracker);
					}
					finally
					{
						if (registeredPropertySubscriptions != null)
						{
							nodes[i1].clearViewsNoCheck();
							for (int i2 = 0; 
								 i2 < registeredPropertySubscriptions.length; 
								 i2++)
							{
								nodes[i1].addModelView(registeredPropertySubscriptions[i2]);
							}
						}
					}
				}
			}
			references.attach(this, referencesKey, true);
		}
		else
		{
			referencesObserver = null;
		}
		
		if (fire)
		{
			commitChange();
			fireChange(referencesKey, old_references, references);
			registerChange();
		}
	}


	/**
	 * @return the references, created first if requested and missing
	 */
	protected ReferenceList ensureReferences(boolean fire) 
	{
		// Same creation rule as ensureComments.
		if (fire && (references == null))
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}


	/**
	 * The work item this work item is transiting from, if applicable.
	 * 
	 * @param transitFrom the transitFrom to set
	 */
	public void setTransitFrom(String transitFrom)
	{
		// Same null-aware comparison as setQualityReason.
		if ((this.transitFrom != transitFrom) &&
				((this.transitFrom == null) || 
				 (!this.transitFrom.equals(transitFrom))))
			{
				String old_transitFrom = this.transitFrom;
				this.transitFrom = transitFrom;
				commitChange();
				fireChange(transitFromKey, old_transitFrom, transitFrom);
				registerChange();
			}
	}
	
	/**
	 * The work item this work item is transiting from, if applicable.
	 * 
	 * @return the transitFrom
	 */
	public String getTransitFrom() 
	{
		return transitFrom;
	}


	/**
	 * The work item this work item is transiting to, if applicable.
	 * 
	 * @param transitTo the transitTo to set
	 */
	public void setTransitTo(String transitTo)
	{
		// Same null-aware comparison as setQualityReason.
		if ((this.transitTo != transitTo) &&
				((this.transitTo == null) || 
				 (!this.transitTo.equals(transitTo))))
			{
				String old_transitTo = this.transitTo;
				this.transitTo = transitTo;
				commitChange();
				fireChange(transitToKey, old_transitTo, transitTo);
				registerChange();
			}
	}
	
	/**
	 * The work item this work item is transiting to, if applicable.
	 * 
	 * @return the transitTo
	 */
	public String getTransitTo() 
	{
		return transitTo;
	}
	

	// PM TAG SETTERS AND GETTERS
	
	
	/**
	 * Project management status.
	 * @param pmStatus the pmStatus to set
	 */
	public void setPmStatus(PmStatus pmStatus)
	{
		// Compared by identity, so a different object with equal content still counts as a change.
		// The event fires before the observers move: the listener is removed from the old status,
		// then a PmListener is created if needed and added to the new one. Setting null drops the
		// listener, so the next non-null value gets a fresh one.
		if (this.pmStatus != pmStatus)
		{
			PmStatus old_pmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			commitChange();
			fireChange(pmStatusKey, old_pmStatus, pmStatus);
			registerChange();

			if (old_pmStatus != null)
			{
				old_pmStatus.removeReferencedBy(pmStatusObserver);
			}
			if (pmStatus != null)
			{
				if (pmStatusObserver == null)
				{
					pmStatusObserver = new PmListener(this, pmStatusKey);
				}
				pmStatus.addReferencedBy(pmStatusObserver);
			}
			else
			{
				pmStatusObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management status.
	 * @return the pmStatus
	 */
	public PmStatus getPmStatus() 
	{
		return pmStatus;
	}

	
	/**
	 * Project management difficulty.
	 * @param pmDifficulty the pmDifficulty to set
	 */
	public void setPmDifficulty(PmDifficulty pmDifficulty)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmDifficultyKey.
		if (this.pmDifficulty != pmDifficulty)
		{
			PmDifficulty old_pmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(pmDifficultyKey, old_pmDifficulty, pmDifficulty);
			registerChange();

			if (old_pmDifficulty != null)
			{
				old_pmDifficulty.removeReferencedBy(pmDifficultyObserver);
			}
			if (pmDifficulty != null)
			{
				if (pmDifficultyObserver == null)
				{
					pmDifficultyObserver = new PmListener(this, pmDifficultyKey);
				}
				pmDifficulty.addReferencedBy(pmDifficultyObserver);
			}
			else
			{
				pmDifficultyObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management difficulty.
	 * @return the pmDifficulty
	 */
	public PmDifficulty getPmDifficulty() 
	{
		return pmDifficulty;
	}

	
	/**
	 * Project management priority.
	 * @param pmPriority the pmPriority to set
	 */
	public void setPmPriority(PmPriority pmPriority)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmPriorityKey.
		if (this.pmPriority != pmPriority)
		{
			PmPriority old_pmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(pmPriorityKey, old_pmPriority, pmPriority);
			registerChange();

			if (old_pmPriority != null)
			{
				old_pmPriority.removeReferencedBy(pmPriorityObserver);
			}
			if (pmPriority != null)
			{
				if (pmPriorityObserver == null)
				{
					pmPriorityObserver = new PmListener(this, pmPriorityKey);
				}
				pmPriority.addReferencedBy(pmPriorityObserver);
			}
			else
			{
				pmPriorityObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management priority.
	 * @return the pmPriority
	 */
	public PmPriority getPmPriority() 
	{
		return pmPriority;
	}

	
	/**
	 * Project management version.
	 * @param pmVersion the pmVersion to set
	 */
	public void setPmVersion(PmVersion pmVersion)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmVersionKey.
		if (this.pmVersion != pmVersion)
		{
			PmVersion old_pmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(pmVersionKey, old_pmVersion, pmVersion);
			registerChange();

			if (old_pmVersion != null)
			{
				old_pmVersion.removeReferencedBy(pmVersionObserver);
			}
			if (pmVersion != null)
			{
				if (pmVersionObserver == null)
				{
					pmVersionObserver = new PmListener(this, pmVersionKey);
				}
				pmVersion.addReferencedBy(pmVersionObserver);
			}
			else
			{
				pmVersionObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management version.
	 * @return the pmVersion
	 */
	public PmVersion getPmVersion() 
	{
		return pmVersion;
	}

	
	/**
	 * Project management iteration.
	 * @param pmIteration the pmIteration to set
	 */
	public void setPmIteration(PmIteration pmIteration)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmIterationKey.
		if (this.pmIteration != pmIteration)
		{
			PmIteration old_pmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(pmIterationKey, old_pmIteration, pmIteration);
			registerChange();

			if (old_pmIteration != null)
			{
				old_pmIteration.removeReferencedBy(pmIterationObserver);
			}
			if (pmIteration != null)
			{
				if (pmIterationObserver == null)
				{
					pmIterationObserver = new PmListener(this, pmIterationKey);
				}
				pmIteration.addReferencedBy(pmIterationObserver);
			}
			else
			{
				pmIterationObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management iteration.
	 * @return the pmIteration
	 */
	public PmIteration getPmIteration() 
	{
		return pmIteration;
	}

	
	/**
	 * Project management phase.
	 * @param pmPhase the pmPhase to set
	 */
	public void setPmPhase(PmPhase pmPhase)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmPhaseKey.
		if (this.pmPhase != pmPhase)
		{
			PmPhase old_pmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(pmPhaseKey, old_pmPhase, pmPhase);
			registerChange();

			if (old_pmPhase != null)
			{
				old_pmPhase.removeReferencedBy(pmPhaseObserver);
			}
			if (pmPhase != null)
			{
				if (pmPhaseObserver == null)
				{
					pmPhaseObserver = new PmListener(this, pmPhaseKey);
				}
				pmPhase.addReferencedBy(pmPhaseObserver);
			}
			else
			{
				pmPhaseObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management phase.
	 * @return the pmPhase
	 */
	public PmPhase getPmPhase() 
	{
		return pmPhase;
	}

	
	/**
	 * Project management discipline.
	 * @param pmDiscipline the pmDiscipline to set
	 */
	public void setPmDiscipline(PmDiscipline pmDiscipline)
	{
		// Same identity check and listener hand-over as setPmStatus, under pmDisciplineKey.
		if (this.pmDiscipline != pmDiscipline)
		{
			PmDiscipline old_pmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(pmDisciplineKey, old_pmDiscipline, pmDiscipline);
			registerChange();

			if (old_pmDiscipline != null)
			{
				old_pmDiscipline.removeReferencedBy(pmDisciplineObserver);
			}
			if (pmDiscipline != null)
			{
				if (pmDisciplineObserver == null)
				{
					pmDisciplineObserver = new PmListener(this, pmDisciplineKey);
				}
				pmDiscipline.addReferencedBy(pmDisciplineObserver);
			}
			else
			{
				pmDisciplineObserver = null;
			}
		}
	}
	
	
	/**
	 * Project management discipline.
	 * @return the pmDiscipline
	 */
	public PmDiscipline getPmDiscipline() 
	{
		return pmDiscipline;
	}

	
	/**
	 * @param pmAuthor the pmAuthor to set
	 */
	public void setPmAuthor(String pmAuthor)
	{
		// Null is accepted here, and loadChildren can pass it; buildSaveStateInner still calls
		// writeString for the author unconditionally.
		if ((this.pmAuthor != pmAuthor) &&
				((this.pmAuthor == null) || 
				 (!this.pmAuthor.equals(pmAuthor))))
			{
				String old_pmAuthor = this.pmAuthor;
				this.pmAuthor = pmAuthor;
				commitChange();
				fireChange(pmAuthorKey, old_pmAuthor, pmAuthor);
				registerChange();
			}
	}
	
	/**
	 * @return the pmAuthor
	 */
	public String getPmAuthor() 
	{
		return pmAuthor;
	}

	
	/**
	 * @param pmCreateDateTime the pmCreateDateTime to set
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		// Null is accepted as for the author, and buildSaveStateInner likewise writes this value
		// unconditionally.
		if ((this.pmCreateDateTime != pmCreateDateTime) &&
				((this.pmCreateDateTime == null) || 
				 (!this.pmCreateDateTime.equals(pmCreateDateTime))))
			{
				String old_pmCreateDateTime = this.pmCreateDateTime;
				this.pmCreateDateTime = pmCreateDateTime;
				commitChange();
				fireChange(pmCreateDateTimeKey, old_pmCreateDateTime, pmCreateDateTime);
				registerChange();
			}
	}
	
	/**
	 * @return the pmCreateDateTime
	 */
	public String getPmCreateDateTime() 
	{
		return pmCreateDateTime;
	}

	
	/**
	 * Unlike the other setters, this one does not register the change.
	 * @param pmLastModified the pmLastModified to set
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if ((this.pmLastModified != pmLastModified) &&
				((this.pmLastModified == null) || 
				 (!this.pmLastModified.equals(pmLastModified))))
			{
				String old_pmLastModified = this.pmLastModified;
				this.pmLastModified = pmLastModified;
				commitChange();
				fireChange(pmLastModifiedKey, old_pmLastModified, pmLastModified);
			}
	}
	
	/**
	 * @return the pmLastModified
	 */
	public String getPmLastModified() 
	{
		return pmLastModified;
	}

	
	/**
	 * Sets the user ID and notifies the element ID manager.
	 * @param userId the userId to set
	 */
	public void setUserId(String userId)
	{
		// updateCurrentUserId is called only when the value actually changes, after the change
		// event and registerChange.
		if ((this.userId != userId) &&
				((this.userId == null) || 
				 (!this.userId.equals(userId))))
			{
				String old_userId = this.userId;
				this.userId = userId;
				commitChange();
				fireChange(userIdKey, old_userId, userId);
				registerChange();
				
				ElementIdManager.getInstance().updateCurrentUserId(this);
			}
	}
	
	/**
	 * @return the userId
	 */
	public String getUserId() 
	{
		return userId;
	}

	
	/**
	 * @param userIdLastNumericValue the userIdLastNumericValue to set
	 */
	public void setUserIdLastNumericValue(int userIdLastNumericValue)
	{
		// Plain int comparison; any change fires the int event with the old and new values.
		if (this.userIdLastNumericValue != userIdLastNumericValue)
		{
			int old_userIdLastNumericValue = this.userIdLastNumericValue;
			this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
			fireIntChange(userIdLastNumericValueKey, 
						  old_userIdLastNumericValue, 
						  userIdLastNumericValue);
			registerChange();
		}
	}
	
	/**
	 * @return the userIdLastNumericValue
	 */
	public int getUserIdLastNumericValue() 
	{
		return userIdLastNumericValue;
	}
	
	
	/**
	 * @param foreignKey The foreignKey to set
	 */
	public void setForeignKey(DbForeignKey foreignKey)
	{
		// The foreign key also uses a PmListener and follows the same identity check and listener
		// hand-over as the pm tag setters.
		if (this.foreignKey != foreignKey)
		{
			DbForeignKey old_foreignKey = this.foreignKey;
			this.foreignKey = foreignKey;
			commitChange();
			fireChange(foreignKeyName, old_foreignKey, foreignKey);
			registerChange();

			if (old_foreignKey != null)
			{
				old_foreignKey.removeReferencedBy(foreignKeyObserver);
			}
			if (foreignKey != null)
			{
				if (foreignKeyObserver == null)
				{
					foreignKeyObserver = new PmListener(this, foreignKeyName);
				}
				foreignKey.addReferencedBy(foreignKeyObserver);
			}
			else
			{
				foreignKeyObserver = null;
			}
		}
	}
	
	
	/**
	 * @return The foreignKey
	 */
	public DbForeignKey getForeignKey() 
	{
		return foreignKey;
	}

	
	/**
	 * @param dbTable The dbTable to set
	 */
	public void setDbTable(DbTableRef dbTable)
	{
		// Same identity check and PmListener hand-over as setForeignKey, under dbTableName.
		if (this.dbTable != dbTable)
		{
			DbTableRef old_dbTable = this.dbTable;
			this.dbTable = dbTable;
			commitChange();
			fireChange(dbTableName, old_dbTable, dbTable);
			registerChange();

			if (old_dbTable != null)
			{
				old_dbTable.removeReferencedBy(dbTableObserver);
			}
			if (dbTable != null)
			{
				if (dbTableObserver == null)
				{
					dbTableObserver = new PmListener(this, dbTableName);
				}
				dbTable.addReferencedBy(dbTableObserver);
			}
			else
			{
				dbTableObserver = null;
			}
		}
	}
	
	
	/**
	 * @return The dbTable
	 */
	public DbTableRef getDbTable() 
	{
		return dbTable;
	}

}
