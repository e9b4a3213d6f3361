/*
 * Holds a model element's annotation data on top of ModelElement35: specification, tagged values,
 * stereotypes, constrained elements, visibility, comments, voices, references, documentation, the
 * PM enum references and a user ID. It exposes each of these through key-based generic accessors
 * that dispatch on the public key constants and fall back to the superclass for any other key.
 * Most setters follow one pattern: swap the field, then call commitChange, fireChange (or
 * fireIntChange) and registerChange. For element-valued properties they also move a listener
 * adapter from the old value, or its elements, to the new one. The list getters create an empty
 * list on first use without firing a change. buildSaveStateInner writes only values that differ
 * from their defaults, and loadChildren and loadExtras read them back through the same setters, so
 * loading also raises change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement26 extends ModelElement35{
	/**
	 * Each key names its property in the generic accessors and in change events, and the same
	 * string is passed as the name to the write and read helpers, so saved data is matched by it.
	 */
	public static final String specificationKey = "specification";
	public static final String constrainedElementsKey = "constrainedElements";
	public static final String visibilityKey = "visibility";
	public static final String stereotypesKey = "stereotypes";
	public static final String taggedValuesKey = "taggedValues";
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
	 * Adapter fields hold the listener registered on the current value, or on each element of the
	 * current list. Each is created lazily and set back to null when its property is cleared.
	 */
	private AnnotatedElement specification = null;
	private ChangeListener2 specificationAdapter;
	private ElementReference constrainedElements = null;
	private ChangeListener2 constrainedElementsAdapter;
	private Visibility visibility;
	private StereotypeList stereotypes = null;
	private ChangeListener2 stereotypesAdapter;
	private TaggedValueList taggedValues = null;
	private ChangeListener2 taggedValuesAdapter;
	/**
	 * -1 means no score. It is the constructor value, the descriptor default, and the value
	 * skipped when saving.
	 */
	private int qualityScore;
	private String qualityReason;
	private CommentList comments = null;
	private ChangeListener2 commentsAdapter;
	/**
	 * The three holder fields are set only by onChange and are passed to the matching
	 * ElementCommand descriptor in getProperty. Each stays null until onChange is called with its
	 * key.
	 */
	private ElementFactory5 commentsHolder;
	/**
	 * documentation holds the HTML form and may be null. plainDocumentation holds plain text and
	 * starts as an empty string. getDocumentation prefers documentation and falls back to
	 * plainDocumentation.
	 */
	private String documentation;
	private String plainDocumentation;
	private VoiceList voices = null;
	private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesHolder;
	private ReferenceList references = null;
	private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesHolder;
	private String transitFrom;
	private String transitTo;
	private PmStatus pmStatus;
	private ChangeListener2 pmStatusAdapter;
	private PmDifficulty pmDifficulty;
	private ChangeListener2 pmDifficultyAdapter;
	private PmPriority pmPriority;
	private ChangeListener2 pmPriorityAdapter;
	private PmVersion pmVersion;
	private ChangeListener2 pmVersionAdapter;
	private PmIteration pmIteration;
	private ChangeListener2 pmIterationAdapter;
	private PmPhase pmPhase;
	private ChangeListener2 pmPhaseAdapter;
	private PmDiscipline pmDiscipline;
	private ChangeListener2 pmDisciplineAdapter;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified;
	private String userId;
	/**
	 * 0 is the default. It is skipped when saving and is the fallback when reading.
	 */
	private int userIdLastNumericValue;
	
	/**
	 * Starts with every optional value unset: visibility UNSPECIFIED, quality score -1, and no PM
	 * enums or lists. Author and creation time are fetched from the DefaultsProvider singleton
	 * here, so they are filled before any load replaces them.
	 */
	public ModelElement26(ElementType elementType){
		super(elementType);
		visibility = Visibility.UNSPECIFIED;
		qualityScore = -1;
		qualityReason = null;
		documentation = null;
		plainDocumentation = "";
		transitFrom = null;
		transitTo = null;
		pmStatus = null;
		pmDifficulty = null;
		pmPriority = null;
		pmVersion = null;
		pmIteration = null;
		pmPhase = null;
		pmDiscipline = null;
		pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
		pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
		pmLastModified = null;
		userId = null;
		userIdLastNumericValue = 0;
	}
	
	/**
	 * Acts only when a different object, compared by identity, is given. Notification runs before
	 * listener rewiring, so listeners receive old value r and new value q while the adapter is
	 * still on r. Passing null drops the adapter, so the next non-null value gets a fresh
	 * TaggedValueListener.
	 */
	public void setSpecification(AnnotatedElement q) {
	  if (specification != q) {
		AnnotatedElement r = specification;
		specification = q;
		commitChange();
		fireChange( specificationKey, r, q );
		registerChange();
		if (r != null) 
			r.removeReferencedBy(specificationAdapter);
		if (q != null) {
			if (specificationAdapter == null)  
				specificationAdapter = new TaggedValueListener(this,specificationKey);
			q.addReferencedBy(specificationAdapter); 
			// If the new specification already has a direct repository, it is tracked there with
			// false and given that repository. A value without one is left as it is.
			ChangeTracker rep = q.getDirectRepository();
			if (rep != null) {
				rep.track(q,false);
				q.setRepository(rep);
			}
		} else {
			specificationAdapter = null;
		}
  	  }
	}
	public AnnotatedElement getSpecification() { return specification; }
	@Override
	public PropertyDescriptor getProperty(String name){
		if(specificationKey.equals(name)){
			return new TaggedValuesDescriptor(this, specificationKey, "Specification", true, new String[]{"ValueSpecification"}, false);
		}
		if(constrainedElementsKey.equals(name)){
			return new ClassifierFeature(this, constrainedElementsKey, "Constrained Elements", true, new String[]{});
		}
		if(visibilityKey.equals(name)){
			return new EnumDescriptor(this, visibilityKey, "Visibility", false, "Unspecified", new String[]{"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
		}
		if(stereotypesKey.equals(name)){
			// Calls obtainStereotypes(true), so requesting this descriptor creates an empty
			// stereotype list if none exists, without firing a change.
			return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[]{"Stereotype"}, obtainStereotypes(true));
		}
		if(taggedValuesKey.equals(name)){
			return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[]{"TaggedValueContainer"}, false);
		}
		if(qualityScoreKey.equals(name)){
			return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
		}
		if(qualityReasonKey.equals(name)){
			return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
		}
		if(commentsKey.equals(name)){
			// Passes commentsHolder as it stands, so this descriptor gets null if onChange has not
			// yet been called with commentsKey. The same holds for voices and references below.
			return new ElementCommand(this, commentsKey, "Comments", true, new String[]{"Comment"}, commentsHolder);
		}
		if(documentationKey.equals(name)){
			return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
		}
		if(voicesKey.equals(name)){
			return new ElementCommand(this, voicesKey, "Voices", true, new String[]{"Voice"}, voicesHolder);
		}
		if(referencesKey.equals(name)){
			return new ElementCommand(this, referencesKey, "References", true, new String[]{"Reference"}, referencesHolder);
		}
		if(transitFromKey.equals(name)){
			return new StringProperty(this, transitFromKey, "Transit From", true, null);
		}
		if(transitToKey.equals(name)){
			return new StringProperty(this, transitToKey, "Transit To", true, null);
		}
		if(pmStatusKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[]{"PMStatus"});
		}
		if(pmDifficultyKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[]{"PMDifficulty"});
		}
		if(pmPriorityKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[]{"PMPriority"});
		}
		if(pmVersionKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[]{"PMVersion"});
		}
		if(pmIterationKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[]{"PMIteration"});
		}
		if(pmPhaseKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[]{"PMPhase"});
		}
		if(pmDisciplineKey.equals(name)){
			return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[]{"PMDiscipline"});
		}
		if(pmAuthorKey.equals(name)){
			// The default author and creation time are fetched from DefaultsProvider each time
			// this descriptor is built, not cached.
			return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if(pmCreateDateTimeKey.equals(name)){
			return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if(pmLastModifiedKey.equals(name)){
			return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
		}
		if(userIdKey.equals(name)){
			return new StringProperty(this, userIdKey, "User ID", true, null);
		}
		if(userIdLastNumericValueKey.equals(name)){
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, "User IDLast Numeric Value", true, 0);
		}
		return super.getProperty(name);
	}
	@Override
	public ChangeListener2 getReferenceProperty(String id){
		if(constrainedElementsKey.equals(id)) {
			if(constrainedElementsAdapter == null){
				constrainedElementsAdapter = new StereotypeListener(this, "constrainedElements");
			}
			return constrainedElementsAdapter;
		}
		if(stereotypesKey.equals(id)) {
			if(stereotypesAdapter == null){
				stereotypesAdapter = new StereotypeListener(this, "stereotypes");
			}
			return stereotypesAdapter;
		}
		if(commentsKey.equals(id)) {
			if(commentsAdapter == null){
				commentsAdapter = new CollectionListener(this, "comments");
			}
			return commentsAdapter;
		}
		if(voicesKey.equals(id)) {
			if(voicesAdapter == null){
				voicesAdapter = new CollectionListener(this, "voices");
			}
			return voicesAdapter;
		}
		if(referencesKey.equals(id)) {
			if(referencesAdapter == null){
				referencesAdapter = new CollectionListener(this, "references");
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(id);
	}
	@Override
	protected XmlElement buildSaveStateInner(WriteContext ctx) throws IOException {
		XmlElement x = super.buildSaveStateInner(ctx);
		// The flag passed to writeChild is true for specification, tagged values, comments, voices
		// and references, and false for the rest. loadChildren reads the true group and loadExtras
		// the false group, with the same flags.
		if (specification != null) writeChild(x,ctx,specificationKey,specification,true);
		if (constrainedElements != null) writeChild(x,ctx,constrainedElementsKey,constrainedElements,false);
		// Visibility is stored as its code and omitted when UNSPECIFIED; a null field would be
		// written as -1. On load, a missing entry or -1 goes through setVisibility(null) and
		// becomes UNSPECIFIED again.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED)) writeInt(x,visibilityKey, (visibility == null)? -1 : visibility.code);
		if (stereotypes != null) writeChild(x,ctx,stereotypesKey,stereotypes,false);
		if (taggedValues != null) writeChild(x,ctx,taggedValuesKey,taggedValues,true);
		if (qualityScore != -1) writeInt(x,qualityScoreKey,qualityScore);
		if (qualityReason != null) writeString(x,qualityReasonKey,qualityReason);
		if (comments != null) writeChild(x,ctx,commentsKey,comments,true);
		if (documentation != null) writeString(x,documentationKey,documentation);
		// Plain documentation is written under documentation_plain only when it is not the empty
		// string it starts with.
		if (plainDocumentation == null || !plainDocumentation.equals("")) writeString(x,"documentation_plain",plainDocumentation);
		if (voices != null) writeChild(x,ctx,voicesKey,voices,true);
		if (references != null) writeChild(x,ctx,referencesKey,references,true);
		if (transitFrom != null) writeString(x,transitFromKey,transitFrom);
		if (transitTo != null) writeString(x,transitToKey,transitTo);
		if (pmStatus != null) writeChild(x,ctx,pmStatusKey,pmStatus,false);
		if (pmDifficulty != null) writeChild(x,ctx,pmDifficultyKey,pmDifficulty,false);
		if (pmPriority != null) writeChild(x,ctx,pmPriorityKey,pmPriority,false);
		if (pmVersion != null) writeChild(x,ctx,pmVersionKey,pmVersion,false);
		if (pmIteration != null) writeChild(x,ctx,pmIterationKey,pmIteration,false);
		if (pmPhase != null) writeChild(x,ctx,pmPhaseKey,pmPhase,false);
		if (pmDiscipline != null) writeChild(x,ctx,pmDisciplineKey,pmDiscipline,false);
		// Author and creation time are written unconditionally, whatever their value.
		writeString(x,pmAuthorKey, pmAuthor);
		writeString(x,pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null) writeString(x,pmLastModifiedKey, pmLastModified);
		if (userId != null) writeString(x,userIdKey, userId);
		if (userIdLastNumericValue != 0) writeInt(x,userIdLastNumericValueKey, userIdLastNumericValue);
		return x;
	}
	@Override
	protected void loadChildren( XmlElement x, ReadContext ctx, ReadOptions actionInfo ) throws IOException, ParseException {
	 	super.loadChildren(x, ctx, actionInfo);
		// readChild receives the current value as its default. A null result leaves the current
		// specification in place instead of clearing it, and tagged values behave the same.
		AnnotatedElement q = (AnnotatedElement)readChild(x,ctx,specificationKey,specification,true, actionInfo);
		if (q != null) this.setSpecification(q);
		TaggedValueList r = (TaggedValueList)readChild(x,ctx,taggedValuesKey,taggedValues,true, actionInfo);
		if (r != null) this.setTaggedValues(r);
		setQualityScore(readInt(x,qualityScoreKey,qualityScore));
		setQualityReason(readString(x,qualityReasonKey,qualityReason));
		// A missing comments entry yields null and clears the list. Otherwise a new empty list is
		// installed first, and the stored elements are then added to it in order.
		ModelNode2[] comments_ = readChildren(x,ctx,commentsKey,(ModelNode2[])null,true, actionInfo);
		if (comments_ == null) {
			setComments((CommentList)null);
		} else {
			int counter = comments_.length;
			setComments(new CommentList());
			// comments here is the field, which setComments has just replaced with the new list.
			// The adapter was not fetched for that empty list.
			for (int i = 0; i < counter; ++i) comments.add(comments_[i]);
		}
		setDocumentation(readString(x,documentationKey,documentation));
		setPlainDocumentation(readString(x,"documentation_plain",plainDocumentation));
		ModelNode2[] voices_ = readChildren(x,ctx,voicesKey,(ModelNode2[])null,true, actionInfo);
		if (voices_ == null) {
			setVoices((VoiceList)null);
		} else {
			int counter = voices_.length;
			setVoices(new VoiceList());
			for (int i = 0; i < counter; ++i) voices.add(voices_[i]);
		}
		ModelNode2[] references_ = readChildren(x,ctx,referencesKey,(ModelNode2[])null,true, actionInfo);
		if (references_ == null) {
			setReferences((ReferenceList)null);
		} else {
			int counter = references_.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < counter; ++i) references.add(references_[i]);
		}
		setTransitFrom(readString(x,transitFromKey,transitFrom));
		setTransitTo(readString(x,transitToKey,transitTo));
		// Author and creation time are read with a null default, so an absent entry sets them to
		// null. The other strings keep their current value when absent.
		setPmAuthor(this.readString(x,pmAuthorKey, (java.lang.String)null));
		setPmCreateDateTime(this.readString(x,pmCreateDateTimeKey, (java.lang.String)null));
		setPmLastModified(this.readString(x,pmLastModifiedKey, pmLastModified));
		setUserId(this.readString(x,userIdKey, userId));
		setUserIdLastNumericValue(this.readInt(x,userIdLastNumericValueKey, userIdLastNumericValue));
	}
	@Override
	protected void loadExtras(XmlElement x, ReadContext ctx, ReadOptions actionInfo) throws IOException, ParseException {
	 	super.loadExtras(x, ctx, actionInfo);
		ModelNode2[] constrainedElements_ = readChildren(x,ctx,constrainedElementsKey,(ModelNode2[])null,false, actionInfo);
		if (constrainedElements_ == null) {
			setConstrainedElements((ElementReference)null);
		} else {
			int counter = constrainedElements_.length;
			setConstrainedElements(new ElementList3());
			for (int i = 0; i < counter; ++i) constrainedElements.add(constrainedElements_[i]);
		}
		// The stored int is cast to char and resolved with Visibility.fromCode. No stored entry
		// gives the default -1, and setVisibility(null) then stores UNSPECIFIED.
		int numvisibility_ = this.readInt(x,visibilityKey, -1);
		if (numvisibility_ == -1) {
			setVisibility((Visibility)null);
		} else {
			char ch = (char)numvisibility_;
			setVisibility(Visibility.fromCode(ch));
		}
		ModelNode2[] stereotypes_ = readChildren(x,ctx,stereotypesKey,(ModelNode2[])null,false, actionInfo);
		if (stereotypes_ == null) {
			setStereotypes((StereotypeList)null);
		} else {
			int counter = stereotypes_.length;
			// The stereotype list is constructed with this element as argument, unlike the other
			// lists.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < counter; ++i) stereotypes.add(stereotypes_[i]);
		}
		// As with specification, each PM value is set only when one is read, so an absent entry
		// keeps the current value.
		PmStatus m = (PmStatus)readChild(x,ctx,pmStatusKey,pmStatus,false, actionInfo);
		if (m != null) this.setPmStatus(m);
		PmDifficulty n = (PmDifficulty)readChild(x,ctx,pmDifficultyKey,pmDifficulty,false, actionInfo);
		if (n != null) this.setPmDifficulty(n);
		PmPriority o = (PmPriority)readChild(x,ctx,pmPriorityKey,pmPriority,false, actionInfo);
		if (o != null) this.setPmPriority(o);
		PmVersion p = (PmVersion)readChild(x,ctx,pmVersionKey,pmVersion,false, actionInfo);
		if (p != null) this.setPmVersion(p);
		PmIteration q = (PmIteration)readChild(x,ctx,pmIterationKey,pmIteration,false, actionInfo);
		if (q != null) this.setPmIteration(q);
		PmPhase r = (PmPhase)readChild(x,ctx,pmPhaseKey,pmPhase,false, actionInfo);
		if (r != null) this.setPmPhase(r);
		PmDiscipline s = (PmDiscipline)readChild(x,ctx,pmDisciplineKey,pmDiscipline,false, actionInfo);
		if (s != null) this.setPmDiscipline(s);
	}
	@Override
	public boolean setElementProperty(String id, ModelNode2 value) {
		if(specificationKey.equals(id)) {
			setSpecification((AnnotatedElement)value);
			return true;
		}
		if(taggedValuesKey.equals(id)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		if(pmStatusKey.equals(id)) {
			setPmStatus((PmStatus)value);
			return true;
		}
		if(pmDifficultyKey.equals(id)) {
			setPmDifficulty((PmDifficulty)value);
			return true;
		}
		if(pmPriorityKey.equals(id)) {
			setPmPriority((PmPriority)value);
			return true;
		}
		if(pmVersionKey.equals(id)) {
			setPmVersion((PmVersion)value);
			return true;
		}
		if(pmIterationKey.equals(id)) {
			setPmIteration((PmIteration)value);
			return true;
		}
		if(pmPhaseKey.equals(id)) {
			setPmPhase((PmPhase)value);
			return true;
		}
		if(pmDisciplineKey.equals(id)) {
			setPmDiscipline((PmDiscipline)value);
			return true;
		}
		return super.setElementProperty(id, value);
	}
	@Override
	public ModelNode2 getElementProperty(String id) {
		if(specificationKey.equals(id)) {
			return this.getSpecification();
		}
		if(taggedValuesKey.equals(id)) {
			return this.getTaggedValues();
		}
		if(pmStatusKey.equals(id)) {
			return this.getPmStatus();
		}
		if(pmDifficultyKey.equals(id)) {
			return this.getPmDifficulty();
		}
		if(pmPriorityKey.equals(id)) {
			return this.getPmPriority();
		}
		if(pmVersionKey.equals(id)) {
			return this.getPmVersion();
		}
		if(pmIterationKey.equals(id)) {
			return this.getPmIteration();
		}
		if(pmPhaseKey.equals(id)) {
			return this.getPmPhase();
		}
		if(pmDisciplineKey.equals(id)) {
			return this.getPmDiscipline();
		}
		return super.getElementProperty(id);
	}
	@Override
	public boolean addElementProperty(String id, ModelNode2 value) {
		if(specificationKey.equals(id)) {
			setSpecification((AnnotatedElement)value);
			return true;
		}
		if(taggedValuesKey.equals(id)) {
			setTaggedValues((TaggedValueList)value);
			return true;
		}
		return super.addElementProperty(id, value);
	}
	@Override
	public ModelNode2 getElementRef(String id) {
		if(specificationKey.equals(id)) {
			return this.getSpecification();
		}
		if(taggedValuesKey.equals(id)) {
			return this.getTaggedValues();
		}
		return super.getElementRef(id);
	}
	@Override
	protected boolean isLocalOnly(){
		if(references != null){
			Iterator i = references.iterator();
			while(i.hasNext()){
				ModelElement35 m = (ModelElement35)i.next();
				if(m.isOwnedByDiagram()) return true;
			}
		}
		if(voices != null){
			Iterator i = voices.iterator();
			while(i.hasNext()){
				ModelElement35 m = (ModelElement35)i.next();
				if(m.isOwnedByDiagram()) return true;
			}
		}
		if(comments != null){
			Iterator i = comments.iterator();
			while(i.hasNext()){
				ModelElement35 m = (ModelElement35)i.next();
				if(m.isOwnedByDiagram()) return true;
			}
		}
		if((taggedValues != null) && taggedValues.isOwnedByDiagram()) return true;
		if((specification != null) && specification.isOwnedByDiagram()) return true;
		return super.isLocalOnly();
	}
	@Override
	public boolean setCollectionProperty(String id, ElementReference value) {
		if(constrainedElementsKey.equals(id)){ 
			setConstrainedElements(value);
			return true;
		}
		if(stereotypesKey.equals(id)){ 
			setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
			return true;
		}
		if(commentsKey.equals(id)){ 
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if(voicesKey.equals(id)){ 
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if(referencesKey.equals(id)){ 
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.setCollectionProperty(id, value);
	}
	@Override
	public ElementReference getCollectionProperty(String id) {
		if(constrainedElementsKey.equals(id)){
			return this.getConstrainedElements();
		}
		if(stereotypesKey.equals(id)){
			return this.getStereotypes();
		}
		if(commentsKey.equals(id)){
			return this.getComments();
		}
		if(voicesKey.equals(id)){
			return this.getVoices();
		}
		if(referencesKey.equals(id)){
			return this.getReferences();
		}
		return super.getCollectionProperty(id);
	}
	@Override
	public boolean setEnumProperty(String propName,String p){
		if(visibilityKey.equals(propName)) {
			setVisibility(Visibility.fromName(p));
			return true;
		}
		return super.setEnumProperty(propName,p);
	}
	@Override
	public String getStringProperty(String id) {
		if(visibilityKey.equals(id)){
			Visibility v = getVisibility();
			return v == null ? null : v.getName();
		}
		return super.getStringProperty(id);
	}
	@Override
	public String getPropertyValue(String propName) {
		if( visibilityKey.equals(propName))
			return getVisibility() == null ? null : String.valueOf(getVisibility());
		if( qualityScoreKey.equals(propName))
			return String.valueOf(getQualityScore());
		if( qualityReasonKey.equals(propName))
			return getQualityReason();
		if( documentationKey.equals(propName))
			return getPlainDocumentation();
		if( transitFromKey.equals(propName))
			return getTransitFrom();
		if( transitToKey.equals(propName))
			return getTransitTo();
		if( pmAuthorKey.equals(propName))
			return getPmAuthor();
		if( pmCreateDateTimeKey.equals(propName))
			return getPmCreateDateTime();
		if( pmLastModifiedKey.equals(propName))
			return getPmLastModified();
		if( userIdKey.equals(propName))
			return getUserId();
		if( userIdLastNumericValueKey.equals(propName))
			return String.valueOf(getUserIdLastNumericValue());
		return super.getPropertyValue(propName);
	}
	@Override
	public boolean setIntProperty(String id, int value) {
		if(qualityScoreKey.equals(id)) {
			setQualityScore(value);
			return true;
		}
		if(userIdLastNumericValueKey.equals(id)) {
			setUserIdLastNumericValue(value);
			return true;
		}
		return super.setIntProperty(id,value);
	}
	@Override
	public int getIntProperty(String id){
		if(qualityScoreKey.equals(id)) return getQualityScore();
		if(userIdLastNumericValueKey.equals(id)) return getUserIdLastNumericValue();
		return super.getIntProperty(id);
	}
	@Override
	public boolean setStringProperty(String id, String value) {
		if( qualityReasonKey.equals(id)){
			setQualityReason(value);
			return true;
		}
		if( documentationKey.equals(id)){
			setPlainDocumentation(value);
			return true;
		}
		if( transitFromKey.equals(id)){
			setTransitFrom(value);
			return true;
		}
		if( transitToKey.equals(id)){
			setTransitTo(value);
			return true;
		}
		if( pmAuthorKey.equals(id)){
			setPmAuthor(value);
			return true;
		}
		if( pmCreateDateTimeKey.equals(id)){
			setPmCreateDateTime(value);
			return true;
		}
		if( pmLastModifiedKey.equals(id)){
			setPmLastModified(value);
			return true;
		}
		if( userIdKey.equals(id)){
			setUserId(value);
			return true;
		}
		return super.setStringProperty(id, value);
	}
	@Override
	public boolean addCollectionProperty(String id, ElementReference value) {
		if(commentsKey.equals(id)){ 
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return true;
		}
		if(voicesKey.equals(id)){ 
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return true;
		}
		if(referencesKey.equals(id)){ 
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return true;
		}
		return super.addCollectionProperty(id, value);
	}
	@Override
	public ElementReference getListProperty(String id) {
		if(commentsKey.equals(id)){
			return this.getComments();
		}
		if(voicesKey.equals(id)){
			return this.getVoices();
		}
		if(referencesKey.equals(id)){
			return this.getReferences();
		}
		return super.getListProperty(id);
	}
	@Override
	public void onChange(String id,ElementFactory5 nm) {
		if(commentsKey.equals(id)) {
			commentsHolder = nm;
			return;
		}
		if(voicesKey.equals(id)) {
			voicesHolder = nm;
			return;
		}
		if(referencesKey.equals(id)) {
			referencesHolder = nm;
			return;
		}
		super.onChange(id,nm);
	}
	@Override
	public boolean setStringPropertyB(String id, String value) {
		if( documentationKey.equals(id)){
		setDocumentation(value);
		return true;
		}
		return super.setStringPropertyB(id, value);
	}
	@Override
	public String getStringPropertyFlag(String id, boolean mode) {
		if(documentationKey.equals(id)){
			return getDocumentation(mode);
		}
		return super.getStringPropertyFlag(id, mode);
	}
	/**
	 * Always notifies. The two-argument form lets obtainConstrainedElements create a list
	 * silently.
	 */
	public void setConstrainedElements( ElementReference q ) {
		setConstrainedElements(q,true);
	}
	/**
	 * Never returns null, because an empty list is created and stored on first call.
	 */
	public ElementReference getConstrainedElements() {
		return obtainConstrainedElements(true);
	}
	/**
	 * Swaps the field first. It then unhooks the adapter from each element of the old list and
	 * releases that list, hooks the adapter onto each element of the new list, and attaches the
	 * list under its key with false. Notifications run last, and only when alert is true.
	 */
	public void setConstrainedElements( ElementReference q, boolean alert ) {
		ElementReference r = constrainedElements;
		constrainedElements = q;
		if (r != null) {
			if (constrainedElementsAdapter != null) {
				ModelNode2[] ma = r.getElements();
				int counter = (ma == null) ? 0 : ma.length;
				for (int i = 0; i < counter; ++i)
					ma[i].removeReferencedBy(constrainedElementsAdapter);
			}
			r.release();
		}
		if (q != null) {
			ModelNode2[] ma = q.getElements();
			int counter = (ma == null) ? 0 : ma.length;
			// The adapter is fetched only when the list has at least one element. An empty list
			// leaves it null, and the loop then runs zero times.
			if (counter > 0 && constrainedElementsAdapter == null) { 
				constrainedElementsAdapter = getReferenceProperty(constrainedElementsKey);
			}
			for (int i = 0; i < counter; ++i)
				ma[i].addReferencedBy(constrainedElementsAdapter);
			q.attach(this,constrainedElementsKey, false);
		} else {
			// Clearing the property drops the adapter. The next non-empty list gets one again
			// through getReferenceProperty, which recreates it.
			constrainedElementsAdapter = null;
		}
		if (alert) {
			commitChange();
			fireChange( constrainedElementsKey, r, q );
			registerChange();
		}
	}
	/**
	 * With create true and no list, installs an empty ElementList3 with alert false, so lazy
	 * creation fires no change events.
	 */
	protected ElementReference obtainConstrainedElements(boolean create) {
		if (create && constrainedElements == null)
			setConstrainedElements(new ElementList3(), false);
		return constrainedElements;
	}
	/**
	 * Null is stored as UNSPECIFIED, so this setter never leaves the field null. Unlike the other
	 * setters it notifies even when the value is unchanged, and it fires names rather than enum
	 * values.
	 */
	public void setVisibility( Visibility q ) {
		if (q == null)
			q = Visibility.UNSPECIFIED;
		Visibility r = visibility;
		visibility = q;
		commitChange();
		// r is non-null here because the constructor and this setter store only non-null values.
		fireChange( visibilityKey, r.getName(), q.getName() );
		registerChange();
	}
	public Visibility getVisibility() {
		return visibility;
	}
	public void setStereotypes( StereotypeList q ) {
		setStereotypes(q,true);
	}
	public StereotypeList getStereotypes() {
		return obtainStereotypes(true);
	}
	/**
	 * Same steps as setConstrainedElements, applied to the stereotype list and its
	 * StereotypeListener.
	 */
	public void setStereotypes( StereotypeList q, boolean alert ) {
		StereotypeList r = stereotypes;
		stereotypes = q;
		if (r != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] ma = r.getElements();
				int counter = (ma == null) ? 0 : ma.length;
				for (int i = 0; i < counter; ++i)
					ma[i].removeReferencedBy(stereotypesAdapter);
			}
			r.release();
		}
		if (q != null) {
			ModelNode2[] ma = q.getElements();
			int counter = (ma == null) ? 0 : ma.length;
			if (counter > 0 && stereotypesAdapter == null) { 
				stereotypesAdapter = getReferenceProperty(stereotypesKey);
			}
			for (int i = 0; i < counter; ++i)
				ma[i].addReferencedBy(stereotypesAdapter);
			q.attach(this,stereotypesKey, false);
		} else {
			stereotypesAdapter = null;
		}
		if (alert) {
			commitChange();
			fireChange( stereotypesKey, r, q );
			registerChange();
		}
	}
	protected StereotypeList obtainStereotypes(boolean create) {
		if (create && stereotypes == null)
			setStereotypes(new StereotypeListImpl(this), false);
		return stereotypes;
	}
	/**
	 * Mirrors setSpecification: an identity check, then notification, then the TaggedValueListener
	 * moves from old to new value, and the new value is tracked in its direct repository if it has
	 * one.
	 */
	public void setTaggedValues( TaggedValueList q ) {
	  if (taggedValues != q) {
		TaggedValueList r = taggedValues;
		taggedValues = q;
		commitChange();
		fireChange( taggedValuesKey, r, q );
		registerChange();
		if (r != null) 
			r.removeReferencedBy(taggedValuesAdapter);
		if (q != null) {
			if (taggedValuesAdapter == null)  
				taggedValuesAdapter = new TaggedValueListener(this,taggedValuesKey);
			q.addReferencedBy(taggedValuesAdapter); 
			ChangeTracker rep = q.getDirectRepository();
			if (rep != null) {
				rep.track(q,false);
				q.setRepository(rep);
			}
		} else {
			taggedValuesAdapter = null;
		}
  	  }
	}
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}
	/**
	 * Compares ints and notifies through fireIntChange only on an actual change.
	 */
	public void setQualityScore( int q ) {
	  if (qualityScore != q) {
		int r = qualityScore;
		qualityScore = q;
		commitChange();
		fireIntChange( qualityScoreKey, r, q );
		registerChange();
  	  }
	}
	public int getQualityScore() {
		return qualityScore;
	}
	public void setQualityReason( String q ) {
	  // Skips when both are the same reference, including both null, or equal strings. With old
	  // null and new "x" it proceeds, because the null test short-circuits. With old "x" and new
	  // null it proceeds, because "x".equals(null) is false.
	  if (qualityReason != q && (qualityReason == null || !qualityReason.equals(q))) {
		String r = qualityReason;
		qualityReason = q;
		commitChange();
		fireChange( qualityReasonKey, r, q );
		registerChange();
  	  }
	}
	public String getQualityReason() {
		return qualityReason;
	}
	public void setComments( CommentList q ) {
		setComments(q,true);
	}
	public CommentList getComments() {
		return obtainComments(true);
	}
	/**
	 * Like setConstrainedElements, but each new element is also re-tracked in its own direct
	 * repository, and the list is attached with true where constrained elements and stereotypes
	 * use false.
	 */
	public void setComments( CommentList q, boolean alert ) {
		CommentList r = comments;
		comments = q;
		if (r != null) {
			if (commentsAdapter != null) {
				ModelNode2[] ma = r.getElements();
				int counter = (ma == null) ? 0 : ma.length;
				for (int i = 0; i < counter; ++i)
					ma[i].removeReferencedBy(commentsAdapter);
			}
			r.release();
		}
		if (q != null) {
			ModelNode2[] ma = q.getElements();
			int counter = (ma == null) ? 0 : ma.length;
			if (counter > 0 && commentsAdapter == null) { 
				commentsAdapter = getReferenceProperty(commentsKey);
			}
			for (int i = 0; i < counter; ++i) {
				ma[i].addReferencedBy(commentsAdapter);
				ChangeTracker rep = ma[i].getDirectRepository();
				if ( rep != null) {
					// re-track the element in its repository, then restore the views it had before
					Subscription[] ms = null;
					try {
						// Views are captured before track and setRepository and put back in
						// finally, after clearing, so the element ends with the views it had even
						// if those calls throw. If capturing itself fails, ms stays null and
						// nothing is restored.
						ms = ma[i].getModelViewArray();
						rep.track(ma[i],false);
						ma[i].setRepository(rep);
					} finally {
						if (ms != null) {
							ma[i].clearViewsNoCheck();
							for (int j = 0; j < ms.length; ++j)
								ma[i].addModelView(ms[j]);
						}
					}
				}
			}
			q.attach(this,commentsKey, true);
		} else {
			commentsAdapter = null;
		}
		if (alert) {
			commitChange();
			fireChange( commentsKey, r, q );
			registerChange();
		}
	}
	protected CommentList obtainComments(boolean create) {
		// Lazy creation with alert false, so getComments and getListProperty never fire a change
		// when they create the list.
		if (create && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}
	public void setDocumentation( String q ) {
	  // After the usual three calls it fires an htmlDocumentation boolean change from false to
	  // true.
	  if (documentation != q && (documentation == null || !documentation.equals(q))) {
		String r = documentation;
		documentation = q;
		commitChange();
		fireChange( documentationKey, r, q );
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
  	  }
	}
	public String getDocumentation() {
		return getDocumentation(true);
	}
	/**
	 * HTML documentation wins when present. Otherwise the plain text is returned, run through
	 * TextUtils.toHtml when html is true. With documentation null and plainDocumentation "", true
	 * returns toHtml("") and false returns "".
	 */
	public String getDocumentation(boolean html) {
		if (documentation != null) return documentation;
		if (html)
			return TextUtils.toHtml(plainDocumentation);
		return plainDocumentation;
	}
	public void setPlainDocumentation( String q ) {
	  // Fires under documentationKey, the key setDocumentation uses, so listeners on that key see
	  // changes to either form, followed by the same htmlDocumentation event.
	  if (plainDocumentation != q && (plainDocumentation == null || !plainDocumentation.equals(q))) {
		String r = plainDocumentation;
		plainDocumentation = q;
		commitChange();
		fireChange( documentationKey, r, q );
		registerChange();
		fireBoolChange("htmlDocumentation", false, true);
  	  }
	}
	public String getPlainDocumentation() { return plainDocumentation; }
	public void setVoices( VoiceList q ) {
		setVoices(q,true);
	}
	public VoiceList getVoices() {
		return obtainVoices(true);
	}
	/**
	 * Same steps as setComments, for the voices list and its adapter.
	 */
	public void setVoices( VoiceList q, boolean alert ) {
		VoiceList r = voices;
		voices = q;
		if (r != null) {
			if (voicesAdapter != null) {
				ModelNode2[] ma = r.getElements();
				int counter = (ma == null) ? 0 : ma.length;
				for (int i = 0; i < counter; ++i)
					ma[i].removeReferencedBy(voicesAdapter);
			}
			r.release();
		}
		if (q != null) {
			ModelNode2[] ma = q.getElements();
			int counter = (ma == null) ? 0 : ma.length;
			if (counter > 0 && voicesAdapter == null) { 
				voicesAdapter = getReferenceProperty(voicesKey);
			}
			for (int i = 0; i < counter; ++i) {
				ma[i].addReferencedBy(voicesAdapter);
				ChangeTracker rep = ma[i].getDirectRepository();
				if ( rep != null) {
					// re-track the element in its repository, then restore the views it had before
					Subscription[] ms = null;
					try {
						ms = ma[i].getModelViewArray();
						rep.track(ma[i],false);
						ma[i].setRepository(rep);
					} finally {
						if (ms != null) {
							ma[i].clearViewsNoCheck();
							for (int j = 0; j < ms.length; ++j)
								ma[i].addModelView(ms[j]);
						}
					}
				}
			}
			q.attach(this,voicesKey, true);
		} else {
			voicesAdapter = null;
		}
		if (alert) {
			commitChange();
			fireChange( voicesKey, r, q );
			registerChange();
		}
	}
	protected VoiceList obtainVoices(boolean create) {
		// Creates an empty VoiceList silently, as obtainComments does for comments.
		if (create && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}
	public void setReferences( ReferenceList q ) {
		setReferences(q,true);
	}
	public ReferenceList getReferences() {
		return obtainReferences(true);
	}
	/**
	 * Same steps as setComments, for the references list and its adapter.
	 */
	public void setReferences( ReferenceList q, boolean alert ) {
		ReferenceList r = references;
		references = q;
		if (r != null) {
			if (referencesAdapter != null) {
				ModelNode2[] ma = r.getElements();
				int counter = (ma == null) ? 0 : ma.length;
				for (int i = 0; i < counter; ++i)
					ma[i].removeReferencedBy(referencesAdapter);
			}
			r.release();
		}
		if (q != null) {
			ModelNode2[] ma = q.getElements();
			int counter = (ma == null) ? 0 : ma.length;
			if (counter > 0 && referencesAdapter == null) { 
				referencesAdapter = getReferenceProperty(referencesKey);
			}
			for (int i = 0; i < counter; ++i) {
				ma[i].addReferencedBy(referencesAdapter);
				ChangeTracker rep = ma[i].getDirectRepository();
				if ( rep != null) {
					// re-track the element in its repository, then restore the views it had before
					Subscription[] ms = null;
					try {
						ms = ma[i].getModelViewArray();
						rep.track(ma[i],false);
						ma[i].setRepository(rep);
					} finally {
						if (ms != null) {
							ma[i].clearViewsNoCheck();
							for (int j = 0; j < ms.length; ++j)
								ma[i].addModelView(ms[j]);
						}
					}
				}
			}
			q.attach(this,referencesKey, true);
		} else {
			referencesAdapter = null;
		}
		if (alert) {
			commitChange();
			fireChange( referencesKey, r, q );
			registerChange();
		}
	}
	protected ReferenceList obtainReferences(boolean create) {
		// Creates an empty ReferenceList silently, so getReferences never returns null.
		if (create && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}
	/**
	 * Uses the same null-aware equality test as setQualityReason before notifying.
	 */
	public void setTransitFrom( String q ) {
	  if (transitFrom != q && (transitFrom == null || !transitFrom.equals(q))) {
		String r = transitFrom;
		transitFrom = q;
		commitChange();
		fireChange( transitFromKey, r, q );
		registerChange();
  	  }
	}
	public String getTransitFrom() {
		return transitFrom;
	}
	public void setTransitTo( String q ) {
	  if (transitTo != q && (transitTo == null || !transitTo.equals(q))) {
		String r = transitTo;
		transitTo = q;
		commitChange();
		fireChange( transitToKey, r, q );
		registerChange();
  	  }
	}
	public String getTransitTo() {
		return transitTo;
	}
	/**
	 * An identity check, then notification, then a PmListener moves from old to new value. Unlike
	 * setSpecification, no repository tracking happens. Clearing drops the adapter, and the next
	 * value gets a new one.
	 */
	public void setPmStatus(PmStatus q) {
		if (pmStatus != q) {
			PmStatus r = pmStatus;
			pmStatus = q;
			commitChange();
			fireChange(pmStatusKey, r, q);
			registerChange();
			// The old value is unhooked with the current adapter before a new value is hooked, so
			// one adapter object is reused while values keep being set.
			if (r != null){
			 r.removeReferencedBy(pmStatusAdapter);
			}
			if (q != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, pmStatusKey);
				}
				q.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}
	public PmStatus getPmStatus() { return pmStatus; }
	/**
	 * Same pattern as setPmStatus, with its own adapter field.
	 */
	public void setPmDifficulty(PmDifficulty q) {
		if (pmDifficulty != q) {
			PmDifficulty r = pmDifficulty;
			pmDifficulty = q;
			commitChange();
			fireChange(pmDifficultyKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmDifficultyAdapter);
			}
			if (q != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
				}
				q.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}
	public PmDifficulty getPmDifficulty() { return pmDifficulty; }
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPriority(PmPriority q) {
		if (this.pmPriority != q) {
			PmPriority r = this.pmPriority;
			this.pmPriority = q;
			commitChange();
			fireChange(pmPriorityKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmPriorityAdapter);
			}
			if (q != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, pmPriorityKey);
				}
				q.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}
	public PmPriority getPmPriority() { return pmPriority; }
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmVersion(PmVersion q) {
		if (this.pmVersion != q) {
			PmVersion r = this.pmVersion;
			this.pmVersion = q;
			commitChange();
			fireChange(pmVersionKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmVersionAdapter);
			}
			if (q != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, pmVersionKey);
				}
				q.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}
	public PmVersion getPmVersion() { return pmVersion; }
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmIteration(PmIteration q) {
		if (this.pmIteration != q) {
			PmIteration r = this.pmIteration;
			this.pmIteration = q;
			commitChange();
			fireChange(pmIterationKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmIterationAdapter);
			}
			if (q != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, pmIterationKey);
				}
				q.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}
	public PmIteration getPmIteration() { return pmIteration; }
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmPhase(PmPhase q) {
		if (this.pmPhase != q) {
			PmPhase r = this.pmPhase;
			this.pmPhase = q;
			commitChange();
			fireChange(pmPhaseKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmPhaseAdapter);
			}
			if (q != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, pmPhaseKey);
				}
				q.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}
	public PmPhase getPmPhase() { return pmPhase; }
	/**
	 * Same pattern as setPmStatus.
	 */
	public void setPmDiscipline(PmDiscipline q) {
		if (this.pmDiscipline != q) {
			PmDiscipline r = this.pmDiscipline;
			this.pmDiscipline = q;
			commitChange();
			fireChange(pmDisciplineKey, r, q);
			registerChange();
			if (r != null){
			 r.removeReferencedBy(pmDisciplineAdapter);
			}
			if (q != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
				}
				q.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}
	public PmDiscipline getPmDiscipline() { return pmDiscipline; }
	/**
	 * Null-aware equality test as in the other string setters. loadChildren may pass null here
	 * when no author is stored.
	 */
	public void setPmAuthor( String q ) {
	  if (pmAuthor != q && (pmAuthor == null || !pmAuthor.equals(q))) {
		String r = pmAuthor;
		pmAuthor = q;
		commitChange();
		fireChange( pmAuthorKey, r, q );
		registerChange();
  	  }
	}
	public String getPmAuthor() {
		return pmAuthor;
	}
	public void setPmCreateDateTime( String q ) {
	  if (pmCreateDateTime != q && (pmCreateDateTime == null || !pmCreateDateTime.equals(q))) {
		String r = pmCreateDateTime;
		pmCreateDateTime = q;
		commitChange();
		fireChange( pmCreateDateTimeKey, r, q );
		registerChange();
  	  }
	}
	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}
	/**
	 * Uses the same equality test and calls commitChange and fireChange, but not registerChange.
	 */
	public void setPmLastModified( String q ) {
	  if (pmLastModified != q && (pmLastModified == null || !pmLastModified.equals(q))) {
		String r = pmLastModified;
		pmLastModified = q;
		commitChange();
		fireChange( pmLastModifiedKey, r, q );
  	  }
	}
	public String getPmLastModified() {
		return pmLastModified;
	}
	/**
	 * After notifying, calls refreshElement(this) on the ElementIdManager singleton, but only when
	 * the ID actually changes.
	 */
	public void setUserId( String q ) {
	  if (userId != q && (userId == null || !userId.equals(q))) {
		String r = userId;
		userId = q;
		commitChange();
		fireChange( userIdKey, r, q );
		registerChange();
		ElementIdManager.getInstance().refreshElement(this);
  	  }
	}
	public String getUserId() {
		return userId;
	}
	/**
	 * Compares ints and notifies through fireIntChange only on an actual change. 0 is the unsaved
	 * default.
	 */
	public void setUserIdLastNumericValue( int q ) {
	  if (userIdLastNumericValue != q) {
		int r = userIdLastNumericValue;
		userIdLastNumericValue = q;
		commitChange();
		fireIntChange( userIdLastNumericValueKey, r, q );
		registerChange();
  	  }
	}
	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}
	
}
