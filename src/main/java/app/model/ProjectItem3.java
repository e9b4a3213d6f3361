package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Model element of kind "Item" that adds stereotypes, tagged values, comments, voices, references,
 * documentation in rich and plain form, quality data, transit strings, project-management
 * references and a user id. Every property is routed by its KEY_ name through the generic property
 * accessors and the XML save/load methods.
 */
public class ProjectItem3 extends ModelElement35 {

// -------------------------------------------------------------------------
// XML save/load support
// -------------------------------------------------------------------------

public static final String KEY_STEREOTYPES = "stereotypes";
/**
 * These keys name the XML elements and are also the property names used in change events, so
 * renaming one changes both the file format and the event name.
 */
public static final String KEY_TAGGED_VALUES = "taggedValues";
public static final String KEY_QUALITY_SCORE = "qualityScore";
public static final String KEY_QUALITY_REASON = "qualityReason";
public static final String KEY_COMMENTS = "comments";
public static final String KEY_DOCUMENTATION = "documentation";
public static final String KEY_VOICES = "voices";
public static final String KEY_REFERENCES = "references";
public static final String KEY_TRANSIT_FROM = "transitFrom";
public static final String KEY_TRANSIT_TO = "transitTo";
public static final String KEY_PM_STATUS = "pmStatus";
public static final String KEY_PM_DIFFICULTY = "pmDifficulty";
public static final String KEY_PM_PRIORITY = "pmPriority";
public static final String KEY_PM_VERSION = "pmVersion";
public static final String KEY_PM_ITERATION = "pmIteration";
public static final String KEY_PM_PHASE = "pmPhase";
public static final String KEY_PM_DISCIPLINE = "pmDiscipline";
public static final String KEY_PM_AUTHOR = "pmAuthor";
public static final String KEY_PM_CREATE_DATE_TIME = "pmCreateDateTime";
public static final String KEY_PM_LAST_MODIFIED = "pmLastModified";
public static final String KEY_USER_ID = "userID";
public static final String KEY_USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";

/**
 * The kind is set after the superclass constructor, so any kind the superclass set is replaced by
 * "Item".
 */
public ProjectItem3( ElementType etype) {
	super(etype);
	setMetaValue("Item");
  }

// -------------------------------------------------------------------------
// Properties
// -------------------------------------------------------------------------

// stereotypes ............................................................

private StereotypeList stereotypes = null;
private ChangeListener2 stereotypesListener;

/**
  * Set the value of the stereotypes property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setStereotypes( StereotypeList value) {
	// The one-argument form always fires a change event.
	setStereotypes( value, true);
  }

/**
  * Get the value of the stereotypes property.
  * @return the current value of the property
  */
public StereotypeList getStereotypes() { return ensureStereotypes( true); }

/**
  * Set the value of the stereotypes property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  * @param fireEvent whether or not to fire a change event
  */
public void setStereotypes( StereotypeList value, boolean fireEvent) {
	// The field is replaced before the old list is unhooked and there is no equality check, so
	// passing the current list still detaches it, re-attaches it and, when fireEvent is true,
	// fires a change whose old and new values are the same object.
	StereotypeList old = stereotypes;
	stereotypes = value;
	if (old != null) {
		if (stereotypesListener != null) {
			ModelNode2[] items = old.getElements();
			int n = items == null ? 0 : items.length;
			for (int i = 0; i < n; ++ i) items[i].removeReferencedBy( stereotypesListener);
		  }
		old.release();
	  }
	if (value != null) {
		ModelNode2[] items = value.getElements();
		int n = items == null ? 0 : items.length;
		// The shared listener is fetched only when the new list already holds items. When the list
		// is empty and no listener exists yet, no listener is created here and none is added.
		if (n > 0 && stereotypesListener == null) {
			stereotypesListener = getReferenceProperty( KEY_STEREOTYPES);
		  }
		for (int i = 0; i < n; ++ i) items[i].addReferencedBy( stereotypesListener);
		// Stereotypes are attached with false while comments, voices and references pass true.
		// That flag is the only difference in how the lists are attached.
		value.attach( this, KEY_STEREOTYPES, false);
	  } else {
		stereotypesListener = null;
	  }
	// ensureStereotypes passes false, so the lazy creation of an empty list never produces a
	// change event or registers a change.
	if (fireEvent) {
		commitChange();
		fireChange( KEY_STEREOTYPES, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the stereotypes property, optionally creating the list
  * if currently null.
  * @param create if true, create list if currently null
  */
protected StereotypeList ensureStereotypes( boolean create) {
	// Lazy creation does not fire an event. With create false, this can return null, while
	// getStereotypes never does.
	if (create && stereotypes == null) setStereotypes( new StereotypeListImpl( this), false);
	return stereotypes; }

/**
  * Get a property descriptor for the named property. This is overridden to
  * handle the "stereotypes", "taggedValues", "qualityScore", "qualityReason",
  * "comments", "documentation", "voices", "references", "transitFrom",
  * "transitTo", "pmStatus", "pmDifficulty", "pmPriority", "pmVersion",
  * "pmIteration", "pmPhase", "pmDiscipline", "pmAuthor", "pmCreateDateTime",
  * "pmLastModified", "userID", "userIDLastNumericValue" property.
  */
@Override
public PropertyDescriptor getProperty( String name) {
	// Asking for the stereotypes descriptor has a side effect: it creates and attaches an empty
	// stereotype list if none exists yet.
	if (KEY_STEREOTYPES.equals( name)) return new ProxyValueHolder( this, KEY_STEREOTYPES, "Stereotypes", false, new String[]{"Stereotype"}, ensureStereotypes( true));
	if (KEY_TAGGED_VALUES.equals( name)) return new TaggedValuesDescriptor( this, KEY_TAGGED_VALUES, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
	if (KEY_QUALITY_SCORE.equals( name)) return new IntPropertyDescriptor( this, KEY_QUALITY_SCORE, "Quality Score", true, -1);
	if (KEY_QUALITY_REASON.equals( name)) return new StringProperty( this, KEY_QUALITY_REASON, "Quality Reason", true, null);
	if (KEY_COMMENTS.equals( name)) return new ElementCommand( this, KEY_COMMENTS, "Comments", true, new String[]{"Comment"}, this.commentsHolder);
	if (KEY_DOCUMENTATION.equals( name)) return new DocumentationProperty( this, KEY_DOCUMENTATION, "Documentation", true, null);
	if (KEY_VOICES.equals( name)) return new ElementCommand( this, KEY_VOICES, "Voices", true, new String[]{"Voice"}, this.voicesHolder);
	if (KEY_REFERENCES.equals( name)) return new ElementCommand( this, KEY_REFERENCES, "References", true, new String[]{"Reference"}, this.referencesHolder);
	if (KEY_TRANSIT_FROM.equals( name)) return new StringProperty( this, KEY_TRANSIT_FROM, "Transit From", true, null);
	if (KEY_TRANSIT_TO.equals( name)) return new StringProperty( this, KEY_TRANSIT_TO, "Transit To", true, null);
	if (KEY_PM_STATUS.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_STATUS, "Pm Status", true, new String[]{"PMStatus"});
	if (KEY_PM_DIFFICULTY.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_DIFFICULTY, "Pm Difficulty", true, new String[]{"PMDifficulty"});
	if (KEY_PM_PRIORITY.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_PRIORITY, "Pm Priority", true, new String[]{"PMPriority"});
	if (KEY_PM_VERSION.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_VERSION, "Pm Version", true, new String[]{"PMVersion"});
	if (KEY_PM_ITERATION.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_ITERATION, "Pm Iteration", true, new String[]{"PMIteration"});
	if (KEY_PM_PHASE.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_PHASE, "Pm Phase", true, new String[]{"PMPhase"});
	if (KEY_PM_DISCIPLINE.equals( name)) return new EnumPropertyDescriptor( this, KEY_PM_DISCIPLINE, "Pm Discipline", true, new String[]{"PMDiscipline"});
	if (KEY_PM_AUTHOR.equals( name)) return new StringProperty( this, KEY_PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
	if (KEY_PM_CREATE_DATE_TIME.equals( name)) return new StringProperty( this, KEY_PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
	if (KEY_PM_LAST_MODIFIED.equals( name)) return new StringProperty( this, KEY_PM_LAST_MODIFIED, "Pm Last Modified", true, null);
	if (KEY_USER_ID.equals( name)) return new StringProperty( this, KEY_USER_ID, "User ID", true, null);
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals( name)) return new IntPropertyDescriptor( this, KEY_USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
	return super.getProperty( name);
  }

/**
  * Get a change listener for the named property. This is overridden to handle
  * the "stereotypes", "comments", "voices", and "references" property.
  */
@Override
public ChangeListener2 getReferenceProperty( String name) {
	// Each collection listener is created once and cached in its field, so the setters add and
	// remove the same instance on every item.
	if (KEY_STEREOTYPES.equals( name)) {
		if (this.stereotypesListener == null) {
			this.stereotypesListener = new StereotypeListener( this, KEY_STEREOTYPES);
		  }
		return this.stereotypesListener;
	  }
	if (KEY_COMMENTS.equals( name)) {
		if (this.commentsListener == null) {
			this.commentsListener = new CollectionListener( this, KEY_COMMENTS);
		  }
		return this.commentsListener;
	  }
	if (KEY_VOICES.equals( name)) {
		if (this.voicesListener == null) {
			this.voicesListener = new CollectionListener( this, KEY_VOICES);
		  }
		return this.voicesListener;
	  }
	if (KEY_REFERENCES.equals( name)) {
		if (this.referencesListener == null) {
			this.referencesListener = new CollectionListener( this, KEY_REFERENCES);
		  }
		return this.referencesListener;
	  }
	// Names not handled here go to the superclass.
	return super.getReferenceProperty( name);
  }

/**
  * This method encodes object state into an XML tree.
  * This is overridden to write the "stereotypes", "taggedValues",
  * "qualityScore", "qualityReason", "comments", "documentation", "voices",
  * "references", "transitFrom", "transitTo", "pmStatus", "pmDifficulty",
  * "pmPriority", "pmVersion", "pmIteration", "pmPhase", "pmDiscipline",
  * "pmAuthor", "pmCreateDateTime", "pmLastModified", "userID", and
  * "userIDLastNumericValue" property.
  */
@Override
protected XmlElement buildSaveStateInner( WriteContext ctx) throws IOException {
	XmlElement elem = super.buildSaveStateInner( ctx);
	// Fields are read directly rather than through the getters so that saving does not create
	// empty lists. An absent list writes no element.
	if (this.stereotypes != null) writeChild( elem, ctx, KEY_STEREOTYPES, this.stereotypes, false);
	if (this.taggedValues != null) writeChild( elem, ctx, KEY_TAGGED_VALUES, this.taggedValues, true);
	// The default -1 for quality score and the default 0 for the last numeric user-id value are
	// not written. Loading then keeps the current value, which starts at those same defaults.
	if (this.qualityScore != -1) writeInt( elem, KEY_QUALITY_SCORE, this.qualityScore);
	if (this.qualityReason != null) writeString( elem, KEY_QUALITY_REASON, this.qualityReason);
	if (this.comments != null) writeChild( elem, ctx, KEY_COMMENTS, this.comments, true);
	// The rich documentation is written only when set. The plain form is skipped only when it
	// equals the empty string, which is its initial value, so a null plain form still reaches
	// writeString.
	if (this.documentation != null) writeString( elem, KEY_DOCUMENTATION, this.documentation);	if (this.documentationPlain == null || !this.documentationPlain.equals( "")) writeString( elem, KEY_DOCUMENTATION+"_plain", this.documentationPlain);
	if (this.voices != null) writeChild( elem, ctx, KEY_VOICES, this.voices, true);
	if (this.references != null) writeChild( elem, ctx, KEY_REFERENCES, this.references, true);
	if (this.transitFrom != null) writeString( elem, KEY_TRANSIT_FROM, this.transitFrom);
	if (this.transitTo != null) writeString( elem, KEY_TRANSIT_TO, this.transitTo);
	if (this.pmStatus != null) writeChild( elem, ctx, KEY_PM_STATUS, this.pmStatus, false);
	if (this.pmDifficulty != null) writeChild( elem, ctx, KEY_PM_DIFFICULTY, this.pmDifficulty, false);
	if (this.pmPriority != null) writeChild( elem, ctx, KEY_PM_PRIORITY, this.pmPriority, false);
	if (this.pmVersion != null) writeChild( elem, ctx, KEY_PM_VERSION, this.pmVersion, false);
	if (this.pmIteration != null) writeChild( elem, ctx, KEY_PM_ITERATION, this.pmIteration, false);
	if (this.pmPhase != null) writeChild( elem, ctx, KEY_PM_PHASE, this.pmPhase, false);
	if (this.pmDiscipline != null) writeChild( elem, ctx, KEY_PM_DISCIPLINE, this.pmDiscipline, false);
	// Author and creation time are always written, even when null, because loadChildren treats
	// their absence as null rather than as the default.
	writeString( elem, KEY_PM_AUTHOR, this.pmAuthor);
	writeString( elem, KEY_PM_CREATE_DATE_TIME, this.pmCreateDateTime);
	if (this.pmLastModified != null) writeString( elem, KEY_PM_LAST_MODIFIED, this.pmLastModified);
	if (this.userId != null) writeString( elem, KEY_USER_ID, this.userId);
	if (this.userIdLastNumericValue != 0) writeInt( elem, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue);
	return elem;
  }

/**
  * This method decodes object state from an XML tree.
  * This is overridden to read the "taggedValues", "qualityScore",
  * "qualityReason", "comments", "documentation", "voices", "references",
  * "transitFrom", "transitTo", "pmAuthor", "pmCreateDateTime",
  * "pmLastModified", "userID", and "userIDLastNumericValue" property.
  */
@Override
protected void loadChildren( XmlElement elem, ReadContext ctx, ReadOptions opts)
		throws IOException, ParseException {
	super.loadChildren( elem, ctx, opts);
	// A missing taggedValues element returns the current list or null, and null is ignored.
	// Loading therefore never clears tagged values that are already present.
	TaggedValueList taggedValuesList = (TaggedValueList)readChild( elem, ctx, KEY_TAGGED_VALUES, this.taggedValues, true, opts);	if (taggedValuesList != null) setTaggedValues( taggedValuesList);
	setQualityScore( readInt( elem, KEY_QUALITY_SCORE, this.qualityScore));
	setQualityReason( readString( elem, KEY_QUALITY_REASON, this.qualityReason));
	// Unlike tagged values, a missing comments element clears the property. When the element is
	// present, an empty list is installed first and items are then appended to the field directly,
	// so setComments sees an empty list.
	ModelNode2[] commentsArray = readChildren( elem, ctx, KEY_COMMENTS, (ModelNode2[])null, true, opts);	if (commentsArray == null) setComments( (CommentList)null);
	else {
		int n = commentsArray.length;
		setComments( new CommentList());
		for (int i = 0; i < n; ++ i) this.comments.add( commentsArray[i]);
	  }
	setDocumentation( readString( elem, KEY_DOCUMENTATION, this.documentation));	setDocumentationPlain( readString( elem, KEY_DOCUMENTATION+"_plain", this.documentationPlain));
	// Voices follow the same rule as comments: a missing element clears the list, and a present
	// one refills a freshly installed list.
	ModelNode2[] votesArray = readChildren( elem, ctx, KEY_VOICES, (ModelNode2[])null, true, opts);	if (votesArray == null) setVoices( (VoiceList)null);
	else {
		int n = votesArray.length;
		setVoices( new VoiceList());
		for (int i = 0; i < n; ++ i) this.voices.add( votesArray[i]);
	  }
	// References follow the same rule: a missing element clears the list, and a present one
	// refills a freshly installed list.
	ModelNode2[] referencesArray = readChildren( elem, ctx, KEY_REFERENCES, (ModelNode2[])null, true, opts);	if (referencesArray == null) setReferences( (ReferenceList)null);
	else {
		int n = referencesArray.length;
		setReferences( new ReferenceList());
		for (int i = 0; i < n; ++ i) this.references.add( referencesArray[i]);
	  }
	setTransitFrom( readString( elem, KEY_TRANSIT_FROM, this.transitFrom));
	setTransitTo( readString( elem, KEY_TRANSIT_TO, this.transitTo));
	// Author and creation time fall back to null rather than to the current field, so loading a
	// file without these elements clears the defaults set at construction. Every other property
	// here falls back to its current value.
	setPmAuthor( readString( elem, KEY_PM_AUTHOR, (String)null));
	setPmCreateDateTime( readString( elem, KEY_PM_CREATE_DATE_TIME, (String)null));
	setPmLastModified( readString( elem, KEY_PM_LAST_MODIFIED, this.pmLastModified));
	setUserId( readString( elem, KEY_USER_ID, this.userId));
	// A missing element keeps the current value, which matches the save side skipping the value 0.
	setUserIdLastNumericValue( readInt( elem, KEY_USER_ID_LAST_NUMERIC_VALUE, this.userIdLastNumericValue));
  }

/**
  * This method decodes references to related elements from an XML tree.
  * This is overridden to read the "stereotypes",
  * "pmStatus", "pmDifficulty", "pmPriority", "pmVersion", "pmIteration",
  * "pmPhase", and "pmDiscipline" property.
  */
@Override
protected void loadExtras( XmlElement elem, ReadContext ctx, ReadOptions opts)
		throws IOException, ParseException {
	super.loadExtras( elem, ctx, opts);
	// Stereotypes and the pm references are read in loadExtras, after loadChildren, because they
	// refer to other elements rather than owned children. A missing stereotypes element clears the
	// list, while a missing pm reference leaves the current value.
	ModelNode2[] stereotypesArray = readChildren( elem, ctx, KEY_STEREOTYPES, (ModelNode2[])null, false, opts);	if (stereotypesArray == null) setStereotypes( (StereotypeList)null);
	else {
		int n = stereotypesArray.length;
		setStereotypes( new StereotypeListImpl( this));
		for (int i = 0; i < n; ++ i) this.stereotypes.addItem( stereotypesArray[i]);
	  }
	PmStatus pmStatusItem = (PmStatus)readChild( elem, ctx, KEY_PM_STATUS, this.pmStatus, false, opts);	if (pmStatusItem != null) setPmStatus( pmStatusItem);
	PmDifficulty pmDifficultyItem = (PmDifficulty)readChild( elem, ctx, KEY_PM_DIFFICULTY, this.pmDifficulty, false, opts);	if (pmDifficultyItem != null) setPmDifficulty( pmDifficultyItem);
	PmPriority pmPriorityItem = (PmPriority)readChild( elem, ctx, KEY_PM_PRIORITY, this.pmPriority, false, opts);	if (pmPriorityItem != null) setPmPriority( pmPriorityItem);
	PmVersion pmVersionItem = (PmVersion)readChild( elem, ctx, KEY_PM_VERSION, this.pmVersion, false, opts);	if (pmVersionItem != null) setPmVersion( pmVersionItem);
	PmIteration pmIterationItem = (PmIteration)readChild( elem, ctx, KEY_PM_ITERATION, this.pmIteration, false, opts);	if (pmIterationItem != null) setPmIteration( pmIterationItem);
	PmPhase pmPhaseItem = (PmPhase)readChild( elem, ctx, KEY_PM_PHASE, this.pmPhase, false, opts);	if (pmPhaseItem != null) setPmPhase( pmPhaseItem);
	PmDiscipline pmDisciplineItem = (PmDiscipline)readChild( elem, ctx, KEY_PM_DISCIPLINE, this.pmDiscipline, false, opts);	if (pmDisciplineItem != null) setPmDiscipline( pmDisciplineItem);
  }

/**
  * Set a collection property to an element reference. This is overridden to
  * handle the "stereotypes", "comments", "voices", and "references" property.
  * @return True if the property value was set
  */
@Override
public boolean setCollectionProperty( String name, ElementReference value) {
	// Unlike the other three collections, a null value is not turned into a cleared property. It
	// is still passed to the StereotypeListImpl constructor.
	if (KEY_STEREOTYPES.equals( name)) { setStereotypes( new StereotypeListImpl( this, (ElementList3)value)); return true; }
	// A null reference clears comments, voices or references. A non-null one is wrapped in a new
	// typed list that replaces the old one.
	if (KEY_COMMENTS.equals( name)) { setComments( value == null ? null : new CommentList( (ElementList3)value)); return true; }
	if (KEY_VOICES.equals( name)) { setVoices( value == null ? null : new VoiceList( (ElementList3)value)); return true; }
	if (KEY_REFERENCES.equals( name)) { setReferences( value == null ? null : new ReferenceList( (ElementList3)value)); return true; }
	return super.setCollectionProperty( name, value);
  }

/**
  * Get a property value as an element reference. This is overridden to
  * handle the "stereotypes", "comments", "voices", and "references" property.
  * @return The property value
  */
@Override
public ElementReference getCollectionProperty( String name) {
	// These getters create empty lists on demand, so the returned reference is never null for the
	// four collection names.
	if (KEY_STEREOTYPES.equals( name)) return getStereotypes();
	if (KEY_COMMENTS.equals( name)) return getComments();
	if (KEY_VOICES.equals( name)) return getVoices();
	if (KEY_REFERENCES.equals( name)) return getReferences();
	return super.getCollectionProperty( name);
  }

/**
  * Set an element property value. This is overridden to handle the
  * "taggedValues", "pmStatus", "pmDifficulty", "pmPriority", "pmVersion",
  * "pmIteration", "pmPhase", and "pmDiscipline" property.
  * @return True if the property value was set
  */
@Override
public boolean setElementProperty( String name, ModelNode2 value) {
	if (KEY_TAGGED_VALUES.equals( name)) { setTaggedValues( (TaggedValueList)value); return true; }
	if (KEY_PM_STATUS.equals( name)) { setPmStatus( (PmStatus)value); return true; }
	if (KEY_PM_DIFFICULTY.equals( name)) { setPmDifficulty( (PmDifficulty)value); return true; }
	if (KEY_PM_PRIORITY.equals( name)) { setPmPriority( (PmPriority)value); return true; }
	if (KEY_PM_VERSION.equals( name)) { setPmVersion( (PmVersion)value); return true; }
	if (KEY_PM_ITERATION.equals( name)) { setPmIteration( (PmIteration)value); return true; }
	if (KEY_PM_PHASE.equals( name)) { setPmPhase( (PmPhase)value); return true; }
	if (KEY_PM_DISCIPLINE.equals( name)) { setPmDiscipline( (PmDiscipline)value); return true; }
	return super.setElementProperty( name, value);
  }

/**
  * Get the named element value. This is overridden to handle the
  * "taggedValues", "pmStatus", "pmDifficulty", "pmPriority", "pmVersion",
  * "pmIteration", "pmPhase", and "pmDiscipline" property.
  * @return The property value
  */
@Override
public ModelNode2 getElementProperty( String name) {
	if (KEY_TAGGED_VALUES.equals( name)) return getTaggedValues();
	if (KEY_PM_STATUS.equals( name)) return getPmStatus();
	if (KEY_PM_DIFFICULTY.equals( name)) return getPmDifficulty();
	if (KEY_PM_PRIORITY.equals( name)) return getPmPriority();
	if (KEY_PM_VERSION.equals( name)) return getPmVersion();
	if (KEY_PM_ITERATION.equals( name)) return getPmIteration();
	if (KEY_PM_PHASE.equals( name)) return getPmPhase();
	if (KEY_PM_DISCIPLINE.equals( name)) return getPmDiscipline();
	return super.getElementProperty( name);
  }

/**
  * Add an element value to a property. This is overridden to handle the
  * "taggedValues" property.
  * @return True if the property value was added
  */
@Override
public boolean addElementProperty( String name, ModelNode2 value) {
	// Adding tagged values replaces the whole list rather than merging into it, exactly as
	// setElementProperty does.
	if (KEY_TAGGED_VALUES.equals( name)) { setTaggedValues( (TaggedValueList)value); return true; }
	return super.addElementProperty( name, value);
  }

/**
  * Get an element reference from a property. This is overridden to handle the
  * "taggedValues" property.
  * @return The property value
  */
@Override
public ModelNode2 getElementRef( String name) {
	if (KEY_TAGGED_VALUES.equals( name)) return getTaggedValues();
	return super.getElementRef( name);
  }

/**
  * Return true if any of the "references", "voices", or "comments" subitems,
  * or the "taggedValues", report isOwnedByDiagram; otherwise ask the
  * superclass.
  */
@Override
protected boolean isLocalOnly() {
	// The check returns at the first item owned by a diagram, in the order references, voices,
	// comments and then tagged values. Every item must be a ModelElement35 or the cast throws. The
	// superclass is asked only when none of these match.
	if (this.references != null)
		for (Iterator it = this.references.iterator(); it.hasNext();) {
			if (((ModelElement35)it.next()).isOwnedByDiagram()) return true; }
	if (this.voices != null)
		for (Iterator it = this.voices.iterator(); it.hasNext();) {
			if (((ModelElement35)it.next()).isOwnedByDiagram()) return true; }
	if (this.comments != null)
		for (Iterator it = this.comments.iterator(); it.hasNext();) {
			if (((ModelElement35)it.next()).isOwnedByDiagram()) return true; }
	if (this.taggedValues != null && this.taggedValues.isOwnedByDiagram()) return true;
	return super.isLocalOnly();
  }

/**
  * Set an integer property value. This is overridden to handle the
  * "qualityScore", and "userIDLastNumericValue" property.
  * @return True if the property value was set
  */
@Override
public boolean setIntProperty( String name, int value) {
	if (KEY_QUALITY_SCORE.equals( name)) { setQualityScore( value); return true; }
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals( name)) { setUserIdLastNumericValue( value); return true; }
	return super.setIntProperty( name, value);
  }

/**
  * Get an integer property value. This is overridden to handle the
  * "qualityScore", and "userIDLastNumericValue" property.
  * @return The property value
  */
@Override
public int getIntProperty( String name) {
	if (KEY_QUALITY_SCORE.equals( name)) return getQualityScore();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals( name)) return getUserIdLastNumericValue();
	return super.getIntProperty( name);
  }

/**
  * Get the value of a property as a string, if possible. This is overridden
  * to handle the "qualityScore", "qualityReason", "documentation",
  * "transitFrom", "transitTo", "pmAuthor", "pmCreateDateTime",
  * "pmLastModified", "userID", and "userIDLastNumericValue" property.
  * @return a string representation of the property value
  */
@Override
public String getPropertyValue( String name) {
	// The int properties are turned into decimal strings, so an unset quality score reads as "-1".
	if (KEY_QUALITY_SCORE.equals( name)) return String.valueOf( getQualityScore());
	if (KEY_QUALITY_REASON.equals( name)) return getQualityReason();
	// The string form of documentation is the plain text, and setStringProperty writes that same
	// plain form. The rich form goes only through setStringPropertyC and getStringPropertyFlag.
	if (KEY_DOCUMENTATION.equals( name)) return getDocumentationPlain();
	if (KEY_TRANSIT_FROM.equals( name)) return getTransitFrom();
	if (KEY_TRANSIT_TO.equals( name)) return getTransitTo();
	if (KEY_PM_AUTHOR.equals( name)) return this.getPmAuthor();
	if (KEY_PM_CREATE_DATE_TIME.equals( name)) return this.getPmCreateDateTime();
	if (KEY_PM_LAST_MODIFIED.equals( name)) return this.getPmLastModified();
	if (KEY_USER_ID.equals( name)) return this.getUserId();
	if (KEY_USER_ID_LAST_NUMERIC_VALUE.equals( name)) return String.valueOf( getUserIdLastNumericValue());
	return super.getPropertyValue( name);
  }

/**
  * Set a string property value. This is overridden to handle the
  * "qualityReason", "documentation", "transitFrom", "transitTo", "pmAuthor",
  * "pmCreateDateTime", "pmLastModified", and "userID" property.
  * @return True if the property value was set
  */
@Override
public boolean setStringProperty( String name, String value) {
	if (KEY_QUALITY_REASON.equals( name)) { setQualityReason( value); return true; }
	if (KEY_DOCUMENTATION.equals( name)) { setDocumentationPlain( value); return true; }
	if (KEY_TRANSIT_FROM.equals( name)) { setTransitFrom( value); return true; }
	if (KEY_TRANSIT_TO.equals( name)) { setTransitTo( value); return true; }
	if (KEY_PM_AUTHOR.equals( name)) { setPmAuthor( value); return true; }
	if (KEY_PM_CREATE_DATE_TIME.equals( name)) { setPmCreateDateTime( value); return true; }
	if (KEY_PM_LAST_MODIFIED.equals( name)) { setPmLastModified( value); return true; }
	if (KEY_USER_ID.equals( name)) { setUserId( value); return true; }
	return super.setStringProperty( name, value);
  }

/**
  * Set a collection property from an element reference; a null reference
  * clears it. This is overridden to handle the "comments", "voices", and
  * "references" property.
  * @return True if the property value was set
  */
@Override
public boolean addCollectionProperty(String name, ElementReference value) {
	if (KEY_COMMENTS.equals( name)) { setComments( value == null ? null : new CommentList( (ElementList3)value)); return true; }
	if (KEY_VOICES.equals( name)) { setVoices( value == null ? null : new VoiceList( (ElementList3)value)); return true; }
	if (KEY_REFERENCES.equals( name)) { setReferences( value == null ? null : new ReferenceList( (ElementList3)value)); return true; }
	return super.addCollectionProperty( name, value);
  }

/**
  * Get the value of a collection property as an element reference. This is
  * overridden to handle the "comments", "voices", and "references" property.
  * @return The property value
  */
@Override
public ElementReference getListProperty( String name) {
	if (KEY_COMMENTS.equals( name)) return getComments();
	if (KEY_VOICES.equals( name)) return getVoices();
	if (KEY_REFERENCES.equals( name)) return getReferences();
	return super.getListProperty( name);
  }

/**
  * Store the list holder of a collection-valued property. This is overridden to
  * handle the "comments", "voices", and "references" property.
  */
@Override
public void onChange( String name, ElementFactory5 holder) {
	// The holder stored here is the one passed to the ElementCommand descriptors. Until this runs
	// for a name, the descriptor for that name gets a null holder.
	if (KEY_COMMENTS.equals( name)) { this.commentsHolder = holder; return; }
	if (KEY_VOICES.equals( name)) { this.voicesHolder = holder; return; }
	if (KEY_REFERENCES.equals( name)) { this.referencesHolder = holder; return; }
	super.onChange( name, holder);
  }

/**
  * Set a string property value. This is overridden to handle the
  * "documentation" property, which is set directly rather than through its
  * plain form.
  * @return True if the property value was set
  */
@Override
public boolean setStringPropertyB( String name, String value) {
	if (KEY_DOCUMENTATION.equals( name)) { setDocumentation( value); return true; }
	return super.setStringPropertyB( name, value);
  }

/**
  * Get the value of a string property, passing a flag on to its getter. This
  * is overridden to handle the "documentation" property.
  * @return the property value
  */
@Override
public String getStringPropertyFlag( String name, boolean resolve) {
	// The resolve flag goes straight to getDocumentationText, where it controls only whether the
	// plain form is formatted.
	if (KEY_DOCUMENTATION.equals( name)) return getDocumentationText( resolve);
	return super.getStringPropertyFlag( name, resolve);
  }

// taggedValues ............................................................

private TaggedValueList taggedValues = null;
private ChangeListener2 taggedValuesListener;

/**
  * Set the value of the taggedValues property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setTaggedValues( TaggedValueList value) {
	// Only identity is compared, so a different list with equal content still counts as a change.
	// The event is fired before the listener moves from the old list to the new one.
	if (this.taggedValues != value) {
		TaggedValueList old = this.taggedValues;
		this.taggedValues = value;
		commitChange();
		fireChange( KEY_TAGGED_VALUES, old, value);
		registerChange();
		// Removal uses the current listener field, which is the one added when the old list was
		// set.
		if (old != null) old.removeReferencedBy( this.taggedValuesListener);
		if (value != null) {
			if (this.taggedValuesListener == null) {
				this.taggedValuesListener = new TaggedValueListener( this, KEY_TAGGED_VALUES);
			  }
			value.addReferencedBy( this.taggedValuesListener);
			// The list's own tracker is tracked again and then set back on the list, so the list
			// stays registered with the tracker it already had. A list without a tracker is left
			// untracked.
			ChangeTracker coll_tracker = value.getChangeTracker();
			if (coll_tracker != null) {
				coll_tracker.track( value, false);
				value.setChangeTracker( coll_tracker);
			  }
		  } else {
			// With no list, the listener is released and a new one is created for the next list.
			this.taggedValuesListener = null;
		  }
	  }
  }

/**
  * Get the value of the taggedValues property.
  * @return the current value of the property
  */
public TaggedValueList getTaggedValues() { return this.taggedValues; }

// qualityScore ............................................................

private int qualityScore = -1;

/**
  * Set the value of the qualityScore property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setQualityScore( int value) {
	// Only real changes commit, fire and register. Setting the same score is a no-op.
	if (this.qualityScore != value) {
		int old = this.qualityScore;
		this.qualityScore = value;
		commitChange();
		fireIntChange( KEY_QUALITY_SCORE, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the qualityScore property.
  * @return the current value of the property
  */
public int getQualityScore() { return this.qualityScore; }

// qualityReason ............................................................

private String qualityReason = null;

/**
  * Set the value of the qualityReason property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setQualityReason( String value) {
	// Identity is checked first, then equals, which covers null on either side. Null to "x" and
	// "x" to null both count as changes, while two equal strings do not.
	if (this.qualityReason != value && (this.qualityReason == null || !this.qualityReason.equals( value))) {
		String old = this.qualityReason;
		this.qualityReason = value;
		commitChange();
		fireChange( KEY_QUALITY_REASON, (Object)old, (Object)value);
		registerChange();
	  }
  }

/**
  * Get the value of the qualityReason property.
  * @return the current value of the property
  */
public String getQualityReason() { return this.qualityReason; }

// comments ............................................................

private CommentList comments = null;
private ChangeListener2 commentsListener;
private ElementFactory5 commentsHolder;

/**
  * Set the value of the comments property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setComments( CommentList value) {
	setComments( value, true);
  }

/**
  * Get the value of the comments property.
  * @return the current value of the property
  */
public CommentList getComments() { return ensureComments( true); }

/**
  * Set the value of the comments property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  * @param fireEvent whether or not to fire a change event
  */
public void setComments( CommentList value, boolean fireEvent) {
	CommentList old = this.comments;
	this.comments = value;
	if (old != null) {
		if (this.commentsListener != null) {
			ModelNode2[] items = old.getElements();
			int n = items == null ? 0 : items.length;
			for (int i = 0; i < n; ++ i) items[i].removeReferencedBy( this.commentsListener);
		  }
		// The old list is detached even when no listener was ever added to it.
		old.release();
	  }
	if (value != null) {
		ModelNode2[] items = value.getElements();
		int n = items == null ? 0 : items.length;
		if (n > 0 && this.commentsListener == null) {
			this.commentsListener = getReferenceProperty( KEY_COMMENTS);
		  }
		for (int i = 0; i < n; ++ i) {
			items[i].addReferencedBy( this.commentsListener);
			// Each item keeps its existing tracker. An item that has none is only given the change
			// listener.
			ChangeTracker coll_tracker = items[i].getChangeTracker();
			if (coll_tracker != null) {
				Subscription[] subs = null;
				// The item's subscriptions are captured before track runs and restored afterwards,
				// so tracking cannot leave the item with a different subscription set. The restore
				// sits in finally so it also runs when track or setChangeTracker throws. If
				// getSubscriptions returns null or throws, nothing is restored.
				try {
					subs = items[i].getModelViewArray();
					coll_tracker.track( items[i], false);
					items[i].setChangeTracker( coll_tracker);
				  } finally {
					// restore the subscriptions the item had before tracking
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; ++ j) items[i].addModelView( subs[j]);
					  }
				  }
			  }
		  }
		// The list is attached only after every item has its listener and tracker.
		value.attach( this, KEY_COMMENTS, true);
	  } else {
		this.commentsListener = null;
	  }
	if (fireEvent) {
		commitChange();
		fireChange( KEY_COMMENTS, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the comments property, optionally creating the list
  * if currently null.
  * @param create if true, create list if currently null
  */
protected CommentList ensureComments( boolean create) {
	// An empty comment list created here fires no event.
	if (create && this.comments == null) setComments( new CommentList(), false);
	return this.comments; }

// documentation ............................................................

private String documentation;
/**
 * The plain form starts as the empty string rather than null, so saving skips it until it is set.
 */
private String documentationPlain = "";

/**
  * Set the value of the documentation property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setDocumentation( String value) {
	// Changing the rich documentation fires under the documentation key and then always fires
	// htmlDocumentation as a change from false to true, whatever the content.
	if (this.documentation != value && (this.documentation == null || !this.documentation.equals( value))) {
		String old = this.documentation;
		this.documentation = value;
		commitChange();
		fireChange( KEY_DOCUMENTATION, (Object)old, (Object)value);
		registerChange();
		fireBoolChange( "htmlDocumentation", false, true);
	  }
  }

/**
  * Get the value of the documentation property.
  * @return the current value of the property
  */
public String getDocumentation() {
	// Without rich documentation, this returns the plain form formatted by TextUtils.
	return getDocumentationText( true); }

/**
  * Get the value of the documentation property.
  * @param resolve if true and the documentation is not set, return the plain
  * documentation formatted by TextUtils
  */
public String getDocumentationText( boolean resolve) {
	// Rich documentation, when set, takes precedence over the plain form even if the plain form is
	// newer. With resolve false, the plain text is returned unformatted.
	if (this.documentation != null) return this.documentation;
	if (resolve) return TextUtils.toHtml( this.documentationPlain);
	return this.documentationPlain;
  }

/**
  * Set the value of the documentationPlain property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setDocumentationPlain( String value) {
	// The plain form fires under the same documentation key as the rich form, so listeners cannot
	// tell from the key which of the two changed.
	if (this.documentationPlain != value && (this.documentationPlain == null || !this.documentationPlain.equals( value))) {
		String old = this.documentationPlain;
		this.documentationPlain = value;
		commitChange();
		fireChange( KEY_DOCUMENTATION, (Object)old, (Object)value);
		registerChange();
		fireBoolChange( "htmlDocumentation", false, true);
	  }
  }

/**
  * Get the value of the documentationPlain property.
  * @return the current value of the property
  */
public String getDocumentationPlain() { return this.documentationPlain; }

// voices ............................................................

private VoiceList voices = null;
private ChangeListener2 voicesListener;
private ElementFactory5 voicesHolder;

/**
  * Set the value of the voices property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setVoices( VoiceList value) {
	setVoices( value, true);
  }

/**
  * Get the value of the voices property.
  * @return the current value of the property
  */
public VoiceList getVoices() { return ensureVoices( true); }

/**
  * Set the value of the voices property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  * @param fireEvent whether or not to fire a change event
  */
public void setVoices( VoiceList value, boolean fireEvent) {
	VoiceList old = this.voices;
	this.voices = value;
	if (old != null) {
		if (this.voicesListener != null) {
			ModelNode2[] items = old.getElements();
			int n = items == null ? 0 : items.length;
			for (int i = 0; i < n; ++ i) items[i].removeReferencedBy( this.voicesListener);
		  }
		old.release();
	  }
	if (value != null) {
		ModelNode2[] items = value.getElements();
		int n = items == null ? 0 : items.length;
		if (n > 0 && this.voicesListener == null) {
			this.voicesListener = getReferenceProperty( KEY_VOICES);
		  }
		for (int i = 0; i < n; ++ i) {
			items[i].addReferencedBy( this.voicesListener);
			ChangeTracker coll_tracker = items[i].getChangeTracker();
			if (coll_tracker != null) {
				Subscription[] subs = null;
				try {
					subs = items[i].getModelViewArray();
					coll_tracker.track( items[i], false);
					items[i].setChangeTracker( coll_tracker);
				  } finally {
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; ++ j) items[i].addModelView( subs[j]);
					  }
				  }
			  }
		  }
		value.attach( this, KEY_VOICES, true);
	  } else {
		this.voicesListener = null;
	  }
	if (fireEvent) {
		commitChange();
		fireChange( KEY_VOICES, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the voices property, optionally creating the list
  * if currently null.
  * @param create if true, create list if currently null
  */
protected VoiceList ensureVoices( boolean create) {
	// An empty voice list created here fires no event.
	if (create && this.voices == null) setVoices( new VoiceList(), false);
	return this.voices; }

// references ............................................................

private ReferenceList references = null;
private ChangeListener2 referencesListener;
private ElementFactory5 referencesHolder;

/**
  * Set the value of the references property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setReferences( ReferenceList value) {
	setReferences( value, true);
  }

/**
  * Get the value of the references property.
  * @return the current value of the property
  */
public ReferenceList getReferences() { return ensureReferences( true); }

/**
  * Set the value of the references property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  * @param fireEvent whether or not to fire a change event
  */
public void setReferences( ReferenceList value, boolean fireEvent) {
	ReferenceList old = this.references;
	this.references = value;
	if (old != null) {
		if (this.referencesListener != null) {
			ModelNode2[] items = old.getElements();
			int n = items == null ? 0 : items.length;
			for (int i = 0; i < n; ++ i) items[i].removeReferencedBy( this.referencesListener);
		  }
		old.release();
	  }
	if (value != null) {
		ModelNode2[] items = value.getElements();
		int n = items == null ? 0 : items.length;
		if (n > 0 && this.referencesListener == null) {
			this.referencesListener = getReferenceProperty( KEY_REFERENCES);
		  }
		for (int i = 0; i < n; ++ i) {
			items[i].addReferencedBy( this.referencesListener);
			ChangeTracker coll_tracker = items[i].getChangeTracker();
			if (coll_tracker != null) {
				Subscription[] subs = null;
				try {
					subs = items[i].getModelViewArray();
					coll_tracker.track( items[i], false);
					items[i].setChangeTracker( coll_tracker);
				  } finally {
					if (subs != null) {
						items[i].clearViewsNoCheck();
						for (int j = 0; j < subs.length; ++ j) items[i].addModelView( subs[j]);
					  }
				  }
			  }
		  }
		value.attach( this, KEY_REFERENCES, true);
	  } else {
		this.referencesListener = null;
	  }
	if (fireEvent) {
		commitChange();
		fireChange( KEY_REFERENCES, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the references property, optionally creating the list
  * if currently null.
  * @param create if true, create list if currently null
  */
protected ReferenceList ensureReferences( boolean create) {
	// An empty reference list created here fires no event.
	if (create && this.references == null) setReferences( new ReferenceList(), false);
	return this.references; }

// transitFrom ............................................................

private String transitFrom = null;

/**
  * Set the value of the transitFrom property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setTransitFrom( String value) {
	if (this.transitFrom != value && (this.transitFrom == null || !this.transitFrom.equals( value))) {
		String old = this.transitFrom;
		this.transitFrom = value;
		commitChange();
		fireChange( KEY_TRANSIT_FROM, (Object)old, (Object)value);
		registerChange();
	  }
  }

/**
  * Get the value of the transitFrom property.
  * @return the current value of the property
  */
public String getTransitFrom() { return this.transitFrom; }

// transitTo ............................................................

private String transitTo = null;

/**
  * Set the value of the transitTo property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setTransitTo( String value) {
	if (this.transitTo != value && (this.transitTo == null || !this.transitTo.equals( value))) {
		String old = this.transitTo;
		this.transitTo = value;
		commitChange();
		fireChange( KEY_TRANSIT_TO, (Object)old, (Object)value);
		registerChange();
	  }
  }

/**
  * Get the value of the transitTo property.
  * @return the current value of the property
  */
public String getTransitTo() { return this.transitTo; }

// pmStatus ............................................................

private PmStatus pmStatus = null;
private ChangeListener2 pmStatusListener;

/**
  * Set the value of the pmStatus property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmStatus( PmStatus value) {
	// The field is assigned before the comparison, and only identity is compared. Listener moves
	// and events happen only when a different object, or null, is set.
	PmStatus old = this.pmStatus;
	this.pmStatus = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_STATUS, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmStatusListener);
		if (value != null) {
			if (this.pmStatusListener == null) {
				this.pmStatusListener = new PmListener( this, KEY_PM_STATUS);
			  }
			value.addReferencedBy( this.pmStatusListener);
		  } else {
			// Dropping the listener when the value is cleared means the next non-null value gets a
			// freshly created PmListener.
			this.pmStatusListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmStatus property.
  * @return the current value of the property
  */
public PmStatus getPmStatus() { return this.pmStatus; }

// pmDifficulty ............................................................

private PmDifficulty pmDifficulty = null;
private ChangeListener2 pmDifficultyListener;

/**
  * Set the value of the pmDifficulty property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmDifficulty( PmDifficulty value) {
	PmDifficulty old = this.pmDifficulty;
	this.pmDifficulty = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_DIFFICULTY, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmDifficultyListener);
		if (value != null) {
			if (this.pmDifficultyListener == null) {
				this.pmDifficultyListener = new PmListener( this, KEY_PM_DIFFICULTY);
			  }
			value.addReferencedBy( this.pmDifficultyListener);
		  } else {
			this.pmDifficultyListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmDifficulty property.
  * @return the current value of the property
  */
public PmDifficulty getPmDifficulty() { return this.pmDifficulty; }

// pmPriority ............................................................

private PmPriority pmPriority = null;
private ChangeListener2 pmPriorityListener;

/**
  * Set the value of the pmPriority property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmPriority( PmPriority value) {
	PmPriority old = this.pmPriority;
	this.pmPriority = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_PRIORITY, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmPriorityListener);
		if (value != null) {
			if (this.pmPriorityListener == null) {
				this.pmPriorityListener = new PmListener( this, KEY_PM_PRIORITY);
			  }
			value.addReferencedBy( this.pmPriorityListener);
		  } else {
			this.pmPriorityListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmPriority property.
  * @return the current value of the property
  */
public PmPriority getPmPriority() { return this.pmPriority; }

// pmVersion ............................................................

private PmVersion pmVersion = null;
private ChangeListener2 pmVersionListener;

/**
  * Set the value of the pmVersion property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmVersion( PmVersion value) {
	PmVersion old = this.pmVersion;
	this.pmVersion = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_VERSION, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmVersionListener);
		if (value != null) {
			if (this.pmVersionListener == null) {
				this.pmVersionListener = new PmListener( this, KEY_PM_VERSION);
			  }
			value.addReferencedBy( this.pmVersionListener);
		  } else {
			this.pmVersionListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmVersion property.
  * @return the current value of the property
  */
public PmVersion getPmVersion() { return this.pmVersion; }

// pmIteration ............................................................

private PmIteration pmIteration = null;
private ChangeListener2 pmIterationListener;

/**
  * Set the value of the pmIteration property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmIteration( PmIteration value) {
	PmIteration old = this.pmIteration;
	this.pmIteration = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_ITERATION, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmIterationListener);
		if (value != null) {
			if (this.pmIterationListener == null) {
				this.pmIterationListener = new PmListener( this, KEY_PM_ITERATION);
			  }
			value.addReferencedBy( this.pmIterationListener);
		  } else {
			this.pmIterationListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmIteration property.
  * @return the current value of the property
  */
public PmIteration getPmIteration() { return this.pmIteration; }

// pmPhase ............................................................

private PmPhase pmPhase = null;
private ChangeListener2 pmPhaseListener;

/**
  * Set the value of the pmPhase property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmPhase( PmPhase value) {
	PmPhase old = this.pmPhase;
	this.pmPhase = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_PHASE, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmPhaseListener);
		if (value != null) {
			if (this.pmPhaseListener == null) {
				this.pmPhaseListener = new PmListener( this, KEY_PM_PHASE);
			  }
			value.addReferencedBy( this.pmPhaseListener);
		  } else {
			this.pmPhaseListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmPhase property.
  * @return the current value of the property
  */
public PmPhase getPmPhase() { return this.pmPhase; }

// pmDiscipline ............................................................

private PmDiscipline pmDiscipline = null;
private ChangeListener2 pmDisciplineListener;

/**
  * Set the value of the pmDiscipline property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmDiscipline( PmDiscipline value) {
	PmDiscipline old = this.pmDiscipline;
	this.pmDiscipline = value;
	if (old != value) {
		commitChange();
		fireChange( KEY_PM_DISCIPLINE, old, value);
		registerChange();
		if (old != null) old.removeReferencedBy( this.pmDisciplineListener);
		if (value != null) {
			if (this.pmDisciplineListener == null) {
				this.pmDisciplineListener = new PmListener( this, KEY_PM_DISCIPLINE);
			  }
			value.addReferencedBy( this.pmDisciplineListener);
		  } else {
			this.pmDisciplineListener = null;
		  }
	  }
  }

/**
  * Get the value of the pmDiscipline property.
  * @return the current value of the property
  */
public PmDiscipline getPmDiscipline() { return this.pmDiscipline; }

// pmAuthor ............................................................

private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

/**
  * Set the value of the pmAuthor property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmAuthor( String value) {
	if (this.pmAuthor != value && (this.pmAuthor == null || !this.pmAuthor.equals( value))) {
		String old = this.pmAuthor;
		this.pmAuthor = value;
		commitChange();
		fireChange( KEY_PM_AUTHOR, (Object)old, (Object)value);
		registerChange();
	  }
  }

/**
  * Get the value of the pmAuthor property.
  * @return the current value of the property
  */
public String getPmAuthor() {
	return this.pmAuthor; }

// pmCreateDateTime ............................................................

private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

/**
  * Set the value of the pmCreateDateTime property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmCreateDateTime( String value) {
	if (this.pmCreateDateTime != value && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals( value))) {
		String old = this.pmCreateDateTime;
		this.pmCreateDateTime = value;
		commitChange();
		fireChange( KEY_PM_CREATE_DATE_TIME, (Object)old, (Object)value);
		registerChange();
	  }
  }

/**
  * Get the value of the pmCreateDateTime property.
  * @return the current value of the property
  */
public String getPmCreateDateTime() {
	return this.pmCreateDateTime; }

// pmLastModified ............................................................

private String pmLastModified = null;

/**
  * Set the value of the pmLastModified property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setPmLastModified( String value) {
	// Unlike the other string setters, this one fires the change without calling registerChange
	// afterwards.
	if (this.pmLastModified != value && (this.pmLastModified == null || !this.pmLastModified.equals( value))) {
		String old = this.pmLastModified;
		this.pmLastModified = value;
		commitChange();
		fireChange( KEY_PM_LAST_MODIFIED, (Object)old, (Object)value);
	  }
  }

/**
  * Get the value of the pmLastModified property.
  * @return the current value of the property
  */
public String getPmLastModified() { return this.pmLastModified; }

// userId ............................................................

private String userId = null;

/**
  * Set the value of the userId property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setUserId( String value) {
	if (this.userId != value && (this.userId == null || !this.userId.equals( value))) {
		String old = this.userId;
		this.userId = value;
		commitChange();
		fireChange( KEY_USER_ID, (Object)old, (Object)value);
		registerChange();
		// The id manager is told only after the change is committed, fired and registered, so it
		// sees the new userId. It is not called when the value is unchanged.
		ElementIdManager.getInstance().refreshElement( this); 
	  }
  }

/**
  * Get the value of the userId property.
  * @return the current value of the property
  */
public String getUserId() { return this.userId; }

// userIdLastNumericValue ............................................................

private int userIdLastNumericValue = 0;

/**
  * Set the value of the userIdLastNumericValue property.
  * Subclasses may override this method to perform additional actions when
  * the property value changes.
  * @param value the new value of the property
  */
public void setUserIdLastNumericValue( int value) {
	// Only a different value commits, fires and registers.
	if (this.userIdLastNumericValue != value) {
		int old = this.userIdLastNumericValue;
		this.userIdLastNumericValue = value;
		commitChange();
		fireIntChange( KEY_USER_ID_LAST_NUMERIC_VALUE, old, value);
		registerChange();
	  }
  }

/**
  * Get the value of the userIdLastNumericValue property.
  * @return the current value of the property
  */
public int getUserIdLastNumericValue() { return this.userIdLastNumericValue; }


}
