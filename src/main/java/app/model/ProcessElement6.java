/*
 * A model element that carries quality, documentation, transit, project-management and identifier
 * attributes, plus four owned lists: comments, voices, references and decisions. Generic accessors
 * take a string key, handle the keys declared here and pass any other key to the superclass. Each
 * typed setter compares the old and new value and, only on a change, calls commitChange,
 * fireChange with the key and both values, then registerChange. Saving writes only values that
 * differ from their defaults, and loading assigns through the same setters so change events fire.
 * The list setters move back-references from the old list's nodes to the new one's and re-track
 * new nodes in their repository.
 */
package app.model;

public class ProcessElement6
extends ModelElement35
{
/**
 * -1 marks an unset score: buildSaveStateInner skips it at -1, and the int descriptor declares -1
 * as its default.
 */
private int qualityScore;
private String qualityReason;
private app.model.CommentList comments;
/**
 * Listener registered as a referenced-by entry on every comment node. It is created lazily by
 * getReferenceProperty, reused while a list is held, and reset to null when the comments list is
 * set to null.
 */
private app.model.ChangeListener2 commentsProperty;
/**
 * Stored by onChange for the comments key and passed into the ElementCommand descriptor that
 * getProperty builds; it stays null until onChange supplies one.
 */
private app.model.ElementFactory5 commentsSlot;
private String documentation;
/**
 * Starts as the empty string, not null. Saving skips it only while it is exactly "", and
 * getDocumentationText falls back to it whenever documentation is null.
 */
private String documentationPlain;
private app.model.VoiceList voices;
private app.model.ChangeListener2 voicesProperty;
private app.model.ElementFactory5 voicesSlot;
private app.model.ReferenceList references;
private app.model.ChangeListener2 referencesProperty;
private app.model.ElementFactory5 referencesSlot;
private String transitFrom;
private String transitTo;
private PmStatus pmStatus;
/**
 * PmListener registered on the current pmStatus object. It is created on the first non-null
 * status, reused for later values and dropped when the status is cleared; the other pm*Backref
 * fields follow the same pattern for their own values.
 */
private app.model.ChangeListener2 pmStatusBackref;
private PmDifficulty pmDifficulty;
private app.model.ChangeListener2 pmDifficultyBackref;
private PmPriority pmPriority;
private app.model.ChangeListener2 pmPriorityBackref;
private PmVersion pmVersion;
private app.model.ChangeListener2 pmVersionBackref;
private PmIteration pmIteration;
private app.model.ChangeListener2 pmIterationBackref;
private PmPhase pmPhase;
private app.model.ChangeListener2 pmPhaseBackref;
private PmDiscipline pmDiscipline;
private app.model.ChangeListener2 pmDisciplineBackref;
private String pmAuthor;
private String pmCreateDateTime;
private String pmLastModified;
private String userID;
/**
 * Defaults to 0, and 0 is not written on save, matching the default given to its int descriptor.
 */
private int userIDLastNumericValue;
private String startShapeId;
private app.model.DecisionList decisions;
private app.model.ChangeListener2 decisionsProperty;
private app.model.ElementFactory5 decisionsSlot;
/**
 * Each key string serves as the lookup key in the generic accessors, as the element name in save
 * and load, and as the property name in fireChange events.
 */
public final static java.lang.String qualityScoreKey = "qualityScore";
public final static java.lang.String qualityReasonKey = "qualityReason";
public final static java.lang.String commentsKey = "comments";
public final static java.lang.String documentationKey = "documentation";
public final static java.lang.String voicesKey = "voices";
public final static java.lang.String referencesKey = "references";
public final static java.lang.String transitFromKey = "transitFrom";
public final static java.lang.String transitToKey = "transitTo";
public final static java.lang.String pmStatusKey = "pmStatus";
public final static java.lang.String pmDifficultyKey = "pmDifficulty";
public final static java.lang.String pmPriorityKey = "pmPriority";
public final static java.lang.String pmVersionKey = "pmVersion";
public final static java.lang.String pmIterationKey = "pmIteration";
public final static java.lang.String pmPhaseKey = "pmPhase";
public final static java.lang.String pmDisciplineKey = "pmDiscipline";
public final static java.lang.String pmAuthorKey = "pmAuthor";
public final static java.lang.String pmCreateDateTimeKey = "pmCreateDateTime";
public final static java.lang.String pmLastModifiedKey = "pmLastModified";
public final static java.lang.String userIDKey = "userID";
public final static java.lang.String userIDLastNumericValueKey = "userIDLastNumericValue";
public final static java.lang.String startShapeIdKey = "startShapeId";
public final static java.lang.String decisionsKey = "decisions";
/**
 * Fields are assigned directly rather than through the setters, so building an element fires no
 * change events. Only pmAuthor and pmCreateDateTime receive non-empty defaults, both taken from
 * the DefaultsProvider singleton at construction time.
 */
public ProcessElement6(app.model.ElementType type)
{
super(type);
this.qualityScore = -1;
this.qualityReason = null;
this.comments = null;
this.commentsProperty = null;
this.commentsSlot = null;
this.documentation = null;
this.documentationPlain = "";
this.voices = null;
this.voicesProperty = null;
this.voicesSlot = null;
this.references = null;
this.referencesProperty = null;
this.referencesSlot = null;
this.transitFrom = null;
this.transitTo = null;
this.pmStatus = null;
this.pmStatusBackref = null;
this.pmDifficulty = null;
this.pmDifficultyBackref = null;
this.pmPriority = null;
this.pmPriorityBackref = null;
this.pmVersion = null;
this.pmVersionBackref = null;
this.pmIteration = null;
this.pmIterationBackref = null;
this.pmPhase = null;
this.pmPhaseBackref = null;
this.pmDiscipline = null;
this.pmDisciplineBackref = null;
this.pmAuthor = app.model.DefaultsProvider.getInstance().getDefaultAuthor();
this.pmCreateDateTime = app.model.DefaultsProvider.getInstance().getCreateDateTime();
this.pmLastModified = null;
this.userID = null;
this.userIDLastNumericValue = 0;
this.startShapeId = null;
this.decisions = null;
this.decisionsProperty = null;
this.decisionsSlot = null;
return;
}
/**
 * The order is commit, fire, register. Example: a change from 5 to 7 fires (qualityScore, 5, 7);
 * calling again with 7 finds no change and does nothing.
 */
public void setQualityScore(int value)
{
boolean changed = this.qualityScore != value;
if (changed)
{
int oldValue = this.qualityScore;
this.qualityScore = value;
this.commitChange();
this.fireChange(ProcessElement6.qualityScoreKey,oldValue,value);
this.registerChange();
}
return;
}
public int getQualityScore()
{
return this.qualityScore;
}
@Override
public app.model.PropertyDescriptor getProperty(String key)
{
app.model.PropertyDescriptor result = null;
if (ProcessElement6.qualityScoreKey.equals(key))
{
result = new app.model.IntPropertyDescriptor(this,ProcessElement6.qualityScoreKey,"Quality Score",true,-1);
}
else
{
if (ProcessElement6.qualityReasonKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.qualityReasonKey,"Quality Reason",true,null);
}
else
{
if (ProcessElement6.commentsKey.equals(key))
{
result = new app.model.ElementCommand(this,ProcessElement6.commentsKey,"Comments",true,new String[]{"Comment"},this.commentsSlot);
}
else
{
if (ProcessElement6.documentationKey.equals(key))
{
result = new app.model.DocumentationProperty(this,ProcessElement6.documentationKey,"Documentation",true,null);
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
result = new app.model.ElementCommand(this,ProcessElement6.voicesKey,"Voices",true,new String[]{"Voice"},this.voicesSlot);
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
result = new app.model.ElementCommand(this,ProcessElement6.referencesKey,"References",true,new String[]{"Reference"},this.referencesSlot);
}
else
{
if (ProcessElement6.transitFromKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.transitFromKey,"Transit From",true,null);
}
else
{
if (ProcessElement6.transitToKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.transitToKey,"Transit To",true,null);
}
else
{
if (ProcessElement6.pmStatusKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmStatusKey,"Pm Status",true,new String[]{"PMStatus"});
}
else
{
if (ProcessElement6.pmDifficultyKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmDifficultyKey,"Pm Difficulty",true,new String[]{"PMDifficulty"});
}
else
{
if (ProcessElement6.pmPriorityKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmPriorityKey,"Pm Priority",true,new String[]{"PMPriority"});
}
else
{
if (ProcessElement6.pmVersionKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmVersionKey,"Pm Version",true,new String[]{"PMVersion"});
}
else
{
if (ProcessElement6.pmIterationKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmIterationKey,"Pm Iteration",true,new String[]{"PMIteration"});
}
else
{
if (ProcessElement6.pmPhaseKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmPhaseKey,"Pm Phase",true,new String[]{"PMPhase"});
}
else
{
if (ProcessElement6.pmDisciplineKey.equals(key))
{
result = new app.model.EnumPropertyDescriptor(this,ProcessElement6.pmDisciplineKey,"Pm Discipline",true,new String[]{"PMDiscipline"});
}
else
{
if (ProcessElement6.pmAuthorKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.pmAuthorKey,"Pm Author",true,app.model.DefaultsProvider.getInstance().getDefaultAuthor());
}
else
{
if (ProcessElement6.pmCreateDateTimeKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.pmCreateDateTimeKey,"Pm Create Date Time",true,app.model.DefaultsProvider.getInstance().getCreateDateTime());
}
else
{
if (ProcessElement6.pmLastModifiedKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.pmLastModifiedKey,"Pm Last Modified",true,null);
}
else
{
if (ProcessElement6.userIDKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.userIDKey,"User ID",true,null);
}
else
{
if (ProcessElement6.userIDLastNumericValueKey.equals(key))
{
result = new app.model.IntPropertyDescriptor(this,ProcessElement6.userIDLastNumericValueKey,"User IDLast Numeric Value",true,0);
}
else
{
if (ProcessElement6.startShapeIdKey.equals(key))
{
result = new app.model.StringProperty(this,ProcessElement6.startShapeIdKey,"Start Shape Id",true,null);
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
result = new app.model.ElementCommand(this,ProcessElement6.decisionsKey,"Decisions",true,new String[]{"BPSimDecision"},this.decisionsSlot);
}
else
{
result = super.getProperty(key);
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
}
return result;
}
@Override
public app.model.ChangeListener2 getReferenceProperty(String key)
{
app.model.ChangeListener2 result = null;
if (ProcessElement6.commentsKey.equals(key))
{
if (this.commentsProperty == null)
{
this.commentsProperty = new app.model.CollectionListener(this,ProcessElement6.commentsKey);
}
result = this.commentsProperty;
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
if (this.voicesProperty == null)
{
this.voicesProperty = new app.model.CollectionListener(this,ProcessElement6.voicesKey);
}
result = this.voicesProperty;
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
if (this.referencesProperty == null)
{
this.referencesProperty = new app.model.CollectionListener(this,ProcessElement6.referencesKey);
}
result = this.referencesProperty;
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
if (this.decisionsProperty == null)
{
this.decisionsProperty = new app.model.CollectionListener(this,ProcessElement6.decisionsKey);
}
result = this.decisionsProperty;
}
else
{
result = super.getReferenceProperty(key);
}
}
}
}
return result;
}
@Override
protected app.model.XmlElement buildSaveStateInner(app.model.WriteContext context)
throws java.io.IOException
{
// Superclass content is written first, then each attribute is compared with its default and
// written only when it differs. Lists are passed with the last flag true and pm references with
// false.
app.model.XmlElement element = super.buildSaveStateInner(context);
if (this.qualityScore != -1)
{
this.writeInt(element,ProcessElement6.qualityScoreKey,this.qualityScore);
}
if (this.qualityReason != null)
{
this.writeString(element,ProcessElement6.qualityReasonKey,this.qualityReason);
}
if (this.comments != null)
{
this.writeChild(element,context,ProcessElement6.commentsKey,this.comments,true);
}
if (this.documentation != null)
{
this.writeString(element,ProcessElement6.documentationKey,this.documentation);
}
// A null value also passes this test and is handed to writeString. Example: "" is skipped, while
// "abc" is written under documentation_plain.
if ((this.documentationPlain == null) || !this.documentationPlain.equals(""))
{
this.writeString(element,"documentation_plain",this.documentationPlain);
}
if (this.voices != null)
{
this.writeChild(element,context,ProcessElement6.voicesKey,this.voices,true);
}
if (this.references != null)
{
this.writeChild(element,context,ProcessElement6.referencesKey,this.references,true);
}
if (this.transitFrom != null)
{
this.writeString(element,ProcessElement6.transitFromKey,this.transitFrom);
}
if (this.transitTo != null)
{
this.writeString(element,ProcessElement6.transitToKey,this.transitTo);
}
if (this.pmStatus != null)
{
this.writeChild(element,context,ProcessElement6.pmStatusKey,this.pmStatus,false);
}
if (this.pmDifficulty != null)
{
this.writeChild(element,context,ProcessElement6.pmDifficultyKey,this.pmDifficulty,false);
}
if (this.pmPriority != null)
{
this.writeChild(element,context,ProcessElement6.pmPriorityKey,this.pmPriority,false);
}
if (this.pmVersion != null)
{
this.writeChild(element,context,ProcessElement6.pmVersionKey,this.pmVersion,false);
}
if (this.pmIteration != null)
{
this.writeChild(element,context,ProcessElement6.pmIterationKey,this.pmIteration,false);
}
if (this.pmPhase != null)
{
this.writeChild(element,context,ProcessElement6.pmPhaseKey,this.pmPhase,false);
}
if (this.pmDiscipline != null)
{
this.writeChild(element,context,ProcessElement6.pmDisciplineKey,this.pmDiscipline,false);
}
// These two are written with no default check, unlike every other attribute here.
this.writeString(element,ProcessElement6.pmAuthorKey,this.pmAuthor);
this.writeString(element,ProcessElement6.pmCreateDateTimeKey,this.pmCreateDateTime);
if (this.pmLastModified != null)
{
this.writeString(element,ProcessElement6.pmLastModifiedKey,this.pmLastModified);
}
if (this.userID != null)
{
this.writeString(element,ProcessElement6.userIDKey,this.userID);
}
if (this.userIDLastNumericValue != 0)
{
this.writeInt(element,ProcessElement6.userIDLastNumericValueKey,this.userIDLastNumericValue);
}
if (this.startShapeId != null)
{
this.writeString(element,ProcessElement6.startShapeIdKey,this.startShapeId);
}
if (this.decisions != null)
{
writeChild(element,context,ProcessElement6.decisionsKey,this.decisions,true);
}
return element;
}
@Override
protected void loadChildren(app.model.XmlElement element,app.model.ReadContext context,app.model.ReadOptions options)
throws java.io.IOException,app.model.ParseException
{
// Each read passes the current field value as its fallback, so an absent entry leaves the value as
// it was, and the setter fires only if the value actually differs.
super.loadChildren(element,context,options);
this.setQualityScore(this.readInt(element,ProcessElement6.qualityScoreKey,this.qualityScore));
this.setQualityReason(this.readString(element,ProcessElement6.qualityReasonKey,this.qualityReason));
// A null result sets the comments list to null, dropping any existing list. Otherwise an empty
// list is installed first, through setComments with notification, and the loaded nodes are then
// appended one by one with add.
app.model.ModelNode2[] commentNodes = this.readChildren(element,context,ProcessElement6.commentsKey,(app.model.ModelNode2[])null,true,options);
int commentCount;
if (commentNodes == null)
{
this.setComments((app.model.CommentList)null);
}
else
{
commentCount = commentNodes.length;
this.setComments(new app.model.CommentList());
int commentIndex = 0;
while (commentIndex < commentCount)
{
this.comments.add(commentNodes[commentIndex]);
commentIndex = commentIndex + 1;
}
}
this.setDocumentation(this.readString(element,ProcessElement6.documentationKey,this.documentation));
this.setDocumentationPlain(this.readString(element,"documentation_plain",this.documentationPlain));
app.model.ModelNode2[] voiceNodes = this.readChildren(element,context,ProcessElement6.voicesKey,(app.model.ModelNode2[])null,true,options);
int voiceCount;
if (voiceNodes == null)
{
this.setVoices((app.model.VoiceList)null);
}
else
{
voiceCount = voiceNodes.length;
this.setVoices(new app.model.VoiceList());
int voiceIndex = 0;
while (voiceIndex < voiceCount)
{
this.voices.add(voiceNodes[voiceIndex]);
voiceIndex = voiceIndex + 1;
}
}
app.model.ModelNode2[] referenceNodes = this.readChildren(element,context,ProcessElement6.referencesKey,(app.model.ModelNode2[])null,true,options);
int referenceCount;
if (referenceNodes == null)
{
this.setReferences((app.model.ReferenceList)null);
}
else
{
referenceCount = referenceNodes.length;
this.setReferences(new app.model.ReferenceList());
int referenceIndex = 0;
while (referenceIndex < referenceCount)
{
this.references.add(referenceNodes[referenceIndex]);
referenceIndex = referenceIndex + 1;
}
}
this.setTransitFrom(this.readString(element,ProcessElement6.transitFromKey,this.transitFrom));
this.setTransitTo(this.readString(element,ProcessElement6.transitToKey,this.transitTo));
// Unlike the other reads, these two use null as the fallback. When the entry is absent, the
// defaults assigned by the constructor are replaced with null.
this.setPmAuthor(this.readString(element,ProcessElement6.pmAuthorKey,(String)null));
this.setPmCreateDateTime(this.readString(element,ProcessElement6.pmCreateDateTimeKey,(String)null));
this.setPmLastModified(this.readString(element,ProcessElement6.pmLastModifiedKey,this.pmLastModified));
this.setUserID(this.readString(element,ProcessElement6.userIDKey,this.userID));
this.setUserIDLastNumericValue(this.readInt(element,ProcessElement6.userIDLastNumericValueKey,this.userIDLastNumericValue));
this.setStartShapeId(this.readString(element,ProcessElement6.startShapeIdKey,this.startShapeId));
app.model.ModelNode2[] decisionNodes = this.readChildren(element,context,ProcessElement6.decisionsKey,(app.model.ModelNode2[])null,true,options);
int decisionCount;
if (decisionNodes == null)
{
this.setDecisions((app.model.DecisionList)null);
}
else
{
decisionCount = decisionNodes.length;
this.setDecisions(new app.model.DecisionList());
int decisionIndex = 0;
while (decisionIndex < decisionCount)
{
this.decisions.add(decisionNodes[decisionIndex]);
decisionIndex = decisionIndex + 1;
}
}
return;
}
@Override
protected void loadExtras(app.model.XmlElement element,app.model.ReadContext context,app.model.ReadOptions options)
throws java.io.IOException,app.model.ParseException
{
// The seven pm references are read after the superclass extras. Only non-null results are applied,
// so a missing entry keeps the current reference, unlike the lists, which a missing entry clears.
super.loadExtras(element,context,options);
app.model.PmStatus status = (app.model.PmStatus)this.readChild(element,context,ProcessElement6.pmStatusKey,this.pmStatus,false,options);
if (status != null)
{
this.setPmStatus(status);
}
app.model.PmDifficulty difficulty = (app.model.PmDifficulty)this.readChild(element,context,ProcessElement6.pmDifficultyKey,this.pmDifficulty,false,options);
if (difficulty != null)
{
this.setPmDifficulty(difficulty);
}
app.model.PmPriority priority = (app.model.PmPriority)this.readChild(element,context,ProcessElement6.pmPriorityKey,this.pmPriority,false,options);
if (priority != null)
{
this.setPmPriority(priority);
}
app.model.PmVersion version = (app.model.PmVersion)this.readChild(element,context,ProcessElement6.pmVersionKey,this.pmVersion,false,options);
if (version != null)
{
this.setPmVersion(version);
}
app.model.PmIteration iteration = (app.model.PmIteration)this.readChild(element,context,ProcessElement6.pmIterationKey,this.pmIteration,false,options);
if (iteration != null)
{
this.setPmIteration(iteration);
}
app.model.PmPhase phase = (app.model.PmPhase)this.readChild(element,context,ProcessElement6.pmPhaseKey,this.pmPhase,false,options);
if (phase != null)
{
this.setPmPhase(phase);
}
app.model.PmDiscipline discipline = (app.model.PmDiscipline)this.readChild(element,context,ProcessElement6.pmDisciplineKey,this.pmDiscipline,false,options);
if (discipline != null)
{
this.setPmDiscipline(discipline);
}
return;
}
@Override
public boolean setIntProperty(String key,int value)
{
// Returns true when the key was handled here; otherwise returns whatever the superclass reports.
boolean handled = true;
if (ProcessElement6.qualityScoreKey.equals(key))
{
this.setQualityScore(value);
}
else
{
if (ProcessElement6.userIDLastNumericValueKey.equals(key))
{
this.setUserIDLastNumericValue(value);
}
else
{
handled = super.setIntProperty(key,value);
}
}
return handled;
}
@Override
public int getIntProperty(String key)
{
// For keys that are not handled here, the result comes from the superclass; the initial 0 is
// always overwritten.
int result = 0;
if (ProcessElement6.qualityScoreKey.equals(key))
{
result = this.getQualityScore();
}
else
{
if (ProcessElement6.userIDLastNumericValueKey.equals(key))
{
result = this.getUserIDLastNumericValue();
}
else
{
result = super.getIntProperty(key);
}
}
return result;
}
@Override
public String getPropertyValue(String key)
{
// Int values become strings through String.valueOf, so an unset score reads as "-1". The
// documentation key yields the plain text field, not the HTML documentation field. List and pm
// keys are not matched here and go to the superclass.
Object result = null;
if (ProcessElement6.qualityScoreKey.equals(key))
{
result = String.valueOf(this.getQualityScore());
}
else
{
if (ProcessElement6.qualityReasonKey.equals(key))
{
result = this.getQualityReason();
}
else
{
if (ProcessElement6.documentationKey.equals(key))
{
result = this.getDocumentationPlain();
}
else
{
if (ProcessElement6.transitFromKey.equals(key))
{
result = this.getTransitFrom();
}
else
{
if (ProcessElement6.transitToKey.equals(key))
{
result = this.getTransitTo();
}
else
{
if (ProcessElement6.pmAuthorKey.equals(key))
{
result = this.getPmAuthor();
}
else
{
if (ProcessElement6.pmCreateDateTimeKey.equals(key))
{
result = this.getPmCreateDateTime();
}
else
{
if (ProcessElement6.pmLastModifiedKey.equals(key))
{
result = this.getPmLastModified();
}
else
{
if (ProcessElement6.userIDKey.equals(key))
{
result = this.getUserID();
}
else
{
if (ProcessElement6.userIDLastNumericValueKey.equals(key))
{
result = String.valueOf(this.getUserIDLastNumericValue());
}
else
{
if (ProcessElement6.startShapeIdKey.equals(key))
{
result = this.getStartShapeId();
}
else
{
result = super.getPropertyValue(key);
}
}
}
}
}
}
}
}
}
}
}
return (String)result;
}
@Override
public boolean setStringProperty(String key,String value)
{
// The documentation key sets documentationPlain here, while setStringPropertyB sets documentation
// itself, so the same key reaches two fields depending on the entry point.
boolean handled = true;
if (ProcessElement6.qualityReasonKey.equals(key))
{
this.setQualityReason(value);
}
else
{
if (ProcessElement6.documentationKey.equals(key))
{
this.setDocumentationPlain(value);
}
else
{
if (ProcessElement6.transitFromKey.equals(key))
{
this.setTransitFrom(value);
}
else
{
if (ProcessElement6.transitToKey.equals(key))
{
this.setTransitTo(value);
}
else
{
if (ProcessElement6.pmAuthorKey.equals(key))
{
this.setPmAuthor(value);
}
else
{
if (ProcessElement6.pmCreateDateTimeKey.equals(key))
{
this.setPmCreateDateTime(value);
}
else
{
if (ProcessElement6.pmLastModifiedKey.equals(key))
{
this.setPmLastModified(value);
}
else
{
if (ProcessElement6.userIDKey.equals(key))
{
this.setUserID(value);
}
else
{
if (ProcessElement6.startShapeIdKey.equals(key))
{
this.setStartShapeId(value);
}
else
{
handled = super.setStringProperty(key,value);
}
}
}
}
}
}
}
}
}
return handled;
}
@Override
public boolean setCollectionProperty(String key,app.model.ElementReference value)
{
// A non-null value is cast to ElementList3 and wrapped in a new typed list before the setter runs,
// so a value of any other class throws ClassCastException. A null value clears the list.
boolean handled = true;
if (ProcessElement6.commentsKey.equals(key))
{
this.setComments((value == null)?(app.model.CommentList)null:new app.model.CommentList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
this.setVoices((value == null)?(app.model.VoiceList)null:new app.model.VoiceList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
this.setReferences((value == null)?(app.model.ReferenceList)null:new app.model.ReferenceList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
this.setDecisions((value == null)?(app.model.DecisionList)null:new app.model.DecisionList((app.model.ElementList3)value));
}
else
{
handled = super.setCollectionProperty(key,value);
}
}
}
}
return handled;
}
@Override
public app.model.ElementReference getCollectionProperty(String key)
{
// The typed getters create an empty list when none exists, so these four keys never return null
// from here. Calling this also leaves a list in place that the next save will write.
app.model.ElementReference result = null;
if (ProcessElement6.commentsKey.equals(key))
{
result = this.getComments();
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
result = this.getVoices();
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
result = this.getReferences();
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
result = this.getDecisions();
}
else
{
result = super.getCollectionProperty(key);
}
}
}
}
return result;
}
@Override
public boolean addCollectionProperty(String key,app.model.ElementReference value)
{
// Same body as setCollectionProperty: the whole list is replaced by one built from value, not
// extended by it.
boolean handled = true;
if (ProcessElement6.commentsKey.equals(key))
{
this.setComments((value == null)?(app.model.CommentList)null:new app.model.CommentList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
this.setVoices((value == null)?(app.model.VoiceList)null:new app.model.VoiceList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
this.setReferences((value == null)?(app.model.ReferenceList)null:new app.model.ReferenceList((app.model.ElementList3)value));
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
this.setDecisions((value == null)?(app.model.DecisionList)null:new app.model.DecisionList((app.model.ElementList3)value));
}
else
{
handled = super.addCollectionProperty(key,value);
}
}
}
}
return handled;
}
@Override
public app.model.ElementReference getListProperty(String key)
{
// Resolves the same four keys through the same creating getters as getCollectionProperty.
app.model.ElementReference result = null;
if (ProcessElement6.commentsKey.equals(key))
{
result = this.getComments();
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
result = this.getVoices();
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
result = this.getReferences();
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
result = this.getDecisions();
}
else
{
result = super.getListProperty(key);
}
}
}
}
return result;
}
@Override
public void onChange(String key,app.model.ElementFactory5 slot)
{
if (ProcessElement6.commentsKey.equals(key))
{
this.commentsSlot = slot;
}
else
{
if (ProcessElement6.voicesKey.equals(key))
{
this.voicesSlot = slot;
}
else
{
if (ProcessElement6.referencesKey.equals(key))
{
this.referencesSlot = slot;
}
else
{
if (ProcessElement6.decisionsKey.equals(key))
{
this.decisionsSlot = slot;
}
else
{
super.onChange(key,slot);
}
}
}
}
return;
}
@Override
protected boolean isLocalOnly()
{
// Returns true as soon as any element of any of the four lists reports isOwnedByDiagram, checking
// decisions, references, voices and comments in that order. The fields are read directly, so no
// empty lists are created. If none match, the superclass decides.
boolean result = false;
if (this.decisions != null)
{
java.util.Iterator iterator = this.decisions.iterator();
while (iterator.hasNext())
{
// Each list entry is cast to ModelElement35, so an entry of any other class throws
// ClassCastException.
if (((app.model.ModelElement35)iterator.next()).isOwnedByDiagram())
{
result = true;
break;
}
}
}
if (!result && this.references != null)
{
java.util.Iterator iterator = this.references.iterator();
while (iterator.hasNext())
{
if (((app.model.ModelElement35)iterator.next()).isOwnedByDiagram())
{
result = true;
break;
}
}
}
if (!result && this.voices != null)
{
java.util.Iterator iterator = this.voices.iterator();
while (iterator.hasNext())
{
if (((app.model.ModelElement35)iterator.next()).isOwnedByDiagram())
{
result = true;
break;
}
}
}
if (!result && this.comments != null)
{
java.util.Iterator iterator = this.comments.iterator();
while (iterator.hasNext())
{
if (((app.model.ModelElement35)iterator.next()).isOwnedByDiagram())
{
result = true;
break;
}
}
}
if (!result)
{
result = super.isLocalOnly();
}
return result;
}
@Override
public boolean setStringPropertyB(String key,String value)
{
// The only key handled here is documentation, which goes to the HTML documentation field rather
// than to documentationPlain.
boolean handled = true;
if (ProcessElement6.documentationKey.equals(key))
{
this.setDocumentation(value);
}
else
{
handled = super.setStringPropertyB(key,value);
}
return handled;
}
@Override
public String getStringPropertyFlag(String key,boolean flag)
{
// For the documentation key, the flag picks whether plain text is converted to HTML when no HTML
// documentation is stored; see getDocumentationText.
Object result = null;
if (ProcessElement6.documentationKey.equals(key))
{
result = this.getDocumentationText(flag);
}
else
{
result = super.getStringPropertyFlag(key,flag);
}
return (String)result;
}
@Override
public boolean setElementProperty(String key,app.model.ModelNode2 value)
{
// Each value is cast to the pm class its key names, so passing the wrong kind of node throws
// ClassCastException.
boolean handled = true;
if (ProcessElement6.pmStatusKey.equals(key))
{
this.setPmStatus((PmStatus)value);
}
else
{
if (ProcessElement6.pmDifficultyKey.equals(key))
{
this.setPmDifficulty((PmDifficulty)value);
}
else
{
if (ProcessElement6.pmPriorityKey.equals(key))
{
this.setPmPriority((PmPriority)value);
}
else
{
if (ProcessElement6.pmVersionKey.equals(key))
{
this.setPmVersion((PmVersion)value);
}
else
{
if (ProcessElement6.pmIterationKey.equals(key))
{
this.setPmIteration((PmIteration)value);
}
else
{
if (ProcessElement6.pmPhaseKey.equals(key))
{
this.setPmPhase((PmPhase)value);
}
else
{
if (ProcessElement6.pmDisciplineKey.equals(key))
{
this.setPmDiscipline((PmDiscipline)value);
}
else
{
handled = super.setElementProperty(key,value);
}
}
}
}
}
}
}
return handled;
}
@Override
public app.model.ModelNode2 getElementProperty(String key)
{
// Returns the stored pm reference for the seven pm keys, which may be null; any other key is
// resolved by the superclass.
Object result = null;
if (ProcessElement6.pmStatusKey.equals(key))
{
result = this.getPmStatus();
}
else
{
if (ProcessElement6.pmDifficultyKey.equals(key))
{
result = this.getPmDifficulty();
}
else
{
if (ProcessElement6.pmPriorityKey.equals(key))
{
result = this.getPmPriority();
}
else
{
if (ProcessElement6.pmVersionKey.equals(key))
{
result = this.getPmVersion();
}
else
{
if (ProcessElement6.pmIterationKey.equals(key))
{
result = this.getPmIteration();
}
else
{
if (ProcessElement6.pmPhaseKey.equals(key))
{
result = this.getPmPhase();
}
else
{
if (ProcessElement6.pmDisciplineKey.equals(key))
{
result = this.getPmDiscipline();
}
else
{
result = super.getElementProperty(key);
}
}
}
}
}
}
}
return (app.model.ModelNode2)result;
}
public void setQualityReason(String value)
{
// A value counts as unchanged when it is the same reference or equal text. Example: null to null
// is unchanged, while null to "x" and "x" to null are both changes.
boolean changed = (this.qualityReason != value) && ((this.qualityReason == null) || !this.qualityReason.equals(value));
if (changed)
{
String oldValue = this.qualityReason;
this.qualityReason = value;
this.commitChange();
this.fireChange(ProcessElement6.qualityReasonKey,oldValue,value);
this.registerChange();
}
return;
}
public String getQualityReason()
{
return this.qualityReason;
}
public void setComments(app.model.CommentList list)
{
this.setComments(list,true);
return;
}
public app.model.CommentList getComments()
{
// Creates an empty list without firing an event when none exists, so the result is never null.
return this.ensureComments(true);
}
/**
 * The field is replaced first. If a listener exists, it is removed from each old node, and then
 * the old list is released. The listener for the new list is created only when the list has at
 * least one node. The new list is attached after every node is linked.
 */
public void setComments(app.model.CommentList list,boolean notify)
{
app.model.CommentList oldList = this.comments;
this.comments = list;
if (oldList != null)
{
if (this.commentsProperty != null)
{
app.model.ModelNode2[] oldNodes = oldList.getElements();
int oldCount = (oldNodes == null)?0:oldNodes.length;
int oldIndex = 0;
while (oldIndex < oldCount)
{
oldNodes[oldIndex].removeReferencedBy(this.commentsProperty);
oldIndex = oldIndex + 1;
}
}
oldList.release();
}
if (list != null)
{
app.model.ModelNode2[] nodes = list.getElements();
int count = (nodes == null)?0:nodes.length;
if ((count > 0) && (this.commentsProperty == null))
{
this.commentsProperty = this.getReferenceProperty(ProcessElement6.commentsKey);
}
int index = 0;
while (index < count)
{
nodes[index].addReferencedBy(this.commentsProperty);
// For a node that has a direct repository, its view subscriptions are captured before track and
// setRepository. The finally block clears the views and re-adds the captured ones, so they come
// back even if tracking throws. If getModelViewArray itself throws, nothing is restored.
app.model.ChangeTracker tracker = nodes[index].getDirectRepository();
if (tracker != null)
{
app.model.Subscription[] subscriptions = null;
try
{
subscriptions = nodes[index].getModelViewArray();
tracker.track(nodes[index], false);
nodes[index].setRepository(tracker);
}
finally
{
if (subscriptions != null)
{
nodes[index].clearViewsNoCheck();
int subIndex = 0;
while (subIndex < subscriptions.length)
{
nodes[index].addModelView(subscriptions[subIndex]);
subIndex = subIndex + 1;
}
}
}
}
index = index + 1;
}
list.attach(this,ProcessElement6.commentsKey,true);
}
else
{
// A null list drops the listener, so the next non-empty list gets a fresh one through
// getReferenceProperty.
this.commentsProperty = null;
}
// ensureComments passes false, so lazily creating the list fires no change event.
if (notify)
{
this.commitChange();
this.fireChange(ProcessElement6.commentsKey,oldList,list);
this.registerChange();
}
return;
}
/**
 * With create false, this simply returns the field, which may be null.
 */
protected app.model.CommentList ensureComments(boolean create)
{
if (create && (this.comments == null))
{
this.setComments(new app.model.CommentList(),false);
}
return this.comments;
}
public void setDocumentation(String value)
{
// After the normal change sequence, this also fires htmlDocumentation as a boolean change from
// false to true.
boolean changed = (this.documentation != value) && ((this.documentation == null) || !this.documentation.equals(value));
if (changed)
{
String oldValue = this.documentation;
this.documentation = value;
this.commitChange();
this.fireChange(ProcessElement6.documentationKey,oldValue,value);
this.registerChange();
this.fireBoolChange("htmlDocumentation",false,true);
}
return;
}
public String getDocumentationText()
{
return this.getDocumentationText(true);
}
/**
 * A non-null documentation always wins. Otherwise the plain text is returned, passed through
 * TextUtils.toHtml when convert is true. Example: documentation null and plain "a" gives
 * toHtml("a") with true and "a" with false.
 */
public String getDocumentationText(boolean convert)
{
Object result = null;
if (this.documentation != null)
{
result = this.documentation;
}
else
{
if (convert)
{
result = TextUtils.toHtml(this.documentationPlain);
}
else
{
result = this.documentationPlain;
}
}
return (String)result;
}
public void setDocumentationPlain(String value)
{
// Uses the same null-and-equality test as the other string setters, so an equal string fires
// nothing.
boolean changed = (this.documentationPlain != value) && ((this.documentationPlain == null) || !this.documentationPlain.equals(value));
if (changed)
{
String oldValue = this.documentationPlain;
this.documentationPlain = value;
this.commitChange();
// The event uses documentationKey, the same name setDocumentation fires, so listeners cannot tell
// by name which of the two fields changed.
this.fireChange(ProcessElement6.documentationKey,oldValue,value);
this.registerChange();
this.fireBoolChange("htmlDocumentation",false,true);
}
return;
}
public String getDocumentationPlain()
{
return this.documentationPlain;
}
public void setVoices(app.model.VoiceList list)
{
this.setVoices(list,true);
return;
}
/**
 * As with comments, a missing list is created empty without an event, so the result is never null.
 */
public app.model.VoiceList getVoices()
{
return this.ensureVoices(true);
}
/**
 * Follows the same steps as setComments(list, notify), using voicesProperty and voicesKey. Old
 * nodes are unlinked, the old list is released, new nodes are linked and re-tracked, and then the
 * list is attached.
 */
public void setVoices(app.model.VoiceList list,boolean notify)
{
app.model.VoiceList oldList = this.voices;
this.voices = list;
if (oldList != null)
{
if (this.voicesProperty != null)
{
app.model.ModelNode2[] oldNodes = oldList.getElements();
int oldCount = (oldNodes == null)?0:oldNodes.length;
int oldIndex = 0;
while (oldIndex < oldCount)
{
oldNodes[oldIndex].removeReferencedBy(this.voicesProperty);
oldIndex = oldIndex + 1;
}
}
oldList.release();
}
if (list != null)
{
app.model.ModelNode2[] nodes = list.getElements();
int count = (nodes == null)?0:nodes.length;
if ((count > 0) && (this.voicesProperty == null))
{
this.voicesProperty = this.getReferenceProperty(ProcessElement6.voicesKey);
}
int index = 0;
while (index < count)
{
nodes[index].addReferencedBy(this.voicesProperty);
// Preserves view subscriptions around re-tracking, as in the comments setter: they are captured
// first and re-added in finally.
app.model.ChangeTracker tracker = nodes[index].getDirectRepository();
if (tracker != null)
{
app.model.Subscription[] subscriptions = null;
try
{
subscriptions = nodes[index].getModelViewArray();
tracker.track(nodes[index], false);
nodes[index].setRepository(tracker);
}
finally
{
if (subscriptions != null)
{
nodes[index].clearViewsNoCheck();
int subIndex = 0;
while (subIndex < subscriptions.length)
{
nodes[index].addModelView(subscriptions[subIndex]);
subIndex = subIndex + 1;
}
}
}
}
index = index + 1;
}
list.attach(this,ProcessElement6.voicesKey,true);
}
else
{
this.voicesProperty = null;
}
// Suppressed when called from ensureVoices, so lazy creation stays silent.
if (notify)
{
this.commitChange();
this.fireChange(ProcessElement6.voicesKey,oldList,list);
this.registerChange();
}
return;
}
protected app.model.VoiceList ensureVoices(boolean create)
{
if (create && (this.voices == null))
{
this.setVoices(new app.model.VoiceList(),false);
}
return this.voices;
}
public void setReferences(app.model.ReferenceList list)
{
this.setReferences(list,true);
return;
}
/**
 * Never null, because a missing list is created empty without notification.
 */
public app.model.ReferenceList getReferences()
{
return this.ensureReferences(true);
}
/**
 * Same sequence as setComments(list, notify), applied to references with referencesProperty as the
 * back-reference listener.
 */
public void setReferences(app.model.ReferenceList list,boolean notify)
{
app.model.ReferenceList oldList = this.references;
this.references = list;
if (oldList != null)
{
if (this.referencesProperty != null)
{
app.model.ModelNode2[] oldNodes = oldList.getElements();
int oldCount = (oldNodes == null)?0:oldNodes.length;
int oldIndex = 0;
while (oldIndex < oldCount)
{
oldNodes[oldIndex].removeReferencedBy(this.referencesProperty);
oldIndex = oldIndex + 1;
}
}
oldList.release();
}
if (list != null)
{
app.model.ModelNode2[] nodes = list.getElements();
int count = (nodes == null)?0:nodes.length;
if ((count > 0) && (this.referencesProperty == null))
{
this.referencesProperty = this.getReferenceProperty(ProcessElement6.referencesKey);
}
int index = 0;
while (index < count)
{
nodes[index].addReferencedBy(this.referencesProperty);
// Captured subscriptions are restored in the finally block even if track or setRepository throws.
app.model.ChangeTracker tracker = nodes[index].getDirectRepository();
if (tracker != null)
{
app.model.Subscription[] subscriptions = null;
try
{
subscriptions = nodes[index].getModelViewArray();
tracker.track(nodes[index], false);
nodes[index].setRepository(tracker);
}
finally
{
if (subscriptions != null)
{
nodes[index].clearViewsNoCheck();
int subIndex = 0;
while (subIndex < subscriptions.length)
{
nodes[index].addModelView(subscriptions[subIndex]);
subIndex = subIndex + 1;
}
}
}
}
index = index + 1;
}
list.attach(this,ProcessElement6.referencesKey,true);
}
else
{
this.referencesProperty = null;
}
if (notify)
{
this.commitChange();
this.fireChange(ProcessElement6.referencesKey,oldList,list);
this.registerChange();
}
return;
}
/**
 * With create false, the field may be returned as null.
 */
protected app.model.ReferenceList ensureReferences(boolean create)
{
if (create && (this.references == null))
{
this.setReferences(new app.model.ReferenceList(),false);
}
return this.references;
}
public void setTransitFrom(String value)
{
// Example: changing "A" to "B" fires (transitFrom, "A", "B"), while setting "A" again fires
// nothing.
boolean changed = (this.transitFrom != value) && ((this.transitFrom == null) || !this.transitFrom.equals(value));
if (changed)
{
String oldValue = this.transitFrom;
this.transitFrom = value;
this.commitChange();
this.fireChange(ProcessElement6.transitFromKey,oldValue,value);
this.registerChange();
}
return;
}
public String getTransitFrom()
{
return this.transitFrom;
}
public void setTransitTo(String value)
{
// Uses the same change test and event order as setTransitFrom, under its own key.
boolean changed = (this.transitTo != value) && ((this.transitTo == null) || !this.transitTo.equals(value));
if (changed)
{
String oldValue = this.transitTo;
this.transitTo = value;
this.commitChange();
this.fireChange(ProcessElement6.transitToKey,oldValue,value);
this.registerChange();
}
return;
}
public String getTransitTo()
{
return this.transitTo;
}
public void setPmStatus(PmStatus value)
{
// Compared by reference, not equals, so a different but equal object still counts as a change. The
// change event fires before the back-reference bookkeeping runs.
boolean changed = this.pmStatus != value;
if (changed)
{
PmStatus oldValue = this.pmStatus;
this.pmStatus = value;
this.commitChange();
this.fireChange(ProcessElement6.pmStatusKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
// The shared backref is removed from the old status before being reused or created for the new
// one, so the element stays registered on at most one status through this listener.
oldValue.removeReferencedBy(this.pmStatusBackref);
}
if (value != null)
{
if (this.pmStatusBackref == null)
{
this.pmStatusBackref = new app.model.PmListener(this,ProcessElement6.pmStatusKey);
}
value.addReferencedBy(this.pmStatusBackref);
}
else
{
this.pmStatusBackref = null;
}
}
return;
}
public PmStatus getPmStatus()
{
return this.pmStatus;
}
public void setPmDifficulty(PmDifficulty value)
{
// Same reference comparison and backref handover as setPmStatus, using pmDifficultyBackref.
boolean changed = this.pmDifficulty != value;
if (changed)
{
PmDifficulty oldValue = this.pmDifficulty;
this.pmDifficulty = value;
this.commitChange();
this.fireChange(ProcessElement6.pmDifficultyKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmDifficultyBackref);
}
if (value != null)
{
if (this.pmDifficultyBackref == null)
{
this.pmDifficultyBackref = new app.model.PmListener(this,ProcessElement6.pmDifficultyKey);
}
value.addReferencedBy(this.pmDifficultyBackref);
}
else
{
this.pmDifficultyBackref = null;
}
}
return;
}
public PmDifficulty getPmDifficulty()
{
return this.pmDifficulty;
}
public void setPmPriority(PmPriority value)
{
// Same reference comparison and backref handover as setPmStatus, using pmPriorityBackref.
boolean changed = this.pmPriority != value;
if (changed)
{
PmPriority oldValue = this.pmPriority;
this.pmPriority = value;
this.commitChange();
this.fireChange(ProcessElement6.pmPriorityKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmPriorityBackref);
}
if (value != null)
{
if (this.pmPriorityBackref == null)
{
this.pmPriorityBackref = new app.model.PmListener(this,ProcessElement6.pmPriorityKey);
}
value.addReferencedBy(this.pmPriorityBackref);
}
else
{
this.pmPriorityBackref = null;
}
}
return;
}
public PmPriority getPmPriority()
{
return this.pmPriority;
}
public void setPmVersion(PmVersion value)
{
// Same reference comparison and backref handover as setPmStatus, using pmVersionBackref.
boolean changed = this.pmVersion != value;
if (changed)
{
PmVersion oldValue = this.pmVersion;
this.pmVersion = value;
this.commitChange();
this.fireChange(ProcessElement6.pmVersionKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmVersionBackref);
}
if (value != null)
{
if (this.pmVersionBackref == null)
{
this.pmVersionBackref = new app.model.PmListener(this,ProcessElement6.pmVersionKey);
}
value.addReferencedBy(this.pmVersionBackref);
}
else
{
this.pmVersionBackref = null;
}
}
return;
}
public PmVersion getPmVersion()
{
return this.pmVersion;
}
public void setPmIteration(PmIteration value)
{
// Same reference comparison and backref handover as setPmStatus, using pmIterationBackref.
boolean changed = this.pmIteration != value;
if (changed)
{
PmIteration oldValue = this.pmIteration;
this.pmIteration = value;
this.commitChange();
this.fireChange(ProcessElement6.pmIterationKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmIterationBackref);
}
if (value != null)
{
if (this.pmIterationBackref == null)
{
this.pmIterationBackref = new app.model.PmListener(this,ProcessElement6.pmIterationKey);
}
value.addReferencedBy(this.pmIterationBackref);
}
else
{
this.pmIterationBackref = null;
}
}
return;
}
public PmIteration getPmIteration()
{
return this.pmIteration;
}
public void setPmPhase(PmPhase value)
{
// Same reference comparison and backref handover as setPmStatus, using pmPhaseBackref.
boolean changed = this.pmPhase != value;
if (changed)
{
PmPhase oldValue = this.pmPhase;
this.pmPhase = value;
this.commitChange();
this.fireChange(ProcessElement6.pmPhaseKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmPhaseBackref);
}
if (value != null)
{
if (this.pmPhaseBackref == null)
{
this.pmPhaseBackref = new app.model.PmListener(this,ProcessElement6.pmPhaseKey);
}
value.addReferencedBy(this.pmPhaseBackref);
}
else
{
this.pmPhaseBackref = null;
}
}
return;
}
public PmPhase getPmPhase()
{
return this.pmPhase;
}
public void setPmDiscipline(PmDiscipline value)
{
// Same reference comparison and backref handover as setPmStatus, using pmDisciplineBackref.
boolean changed = this.pmDiscipline != value;
if (changed)
{
PmDiscipline oldValue = this.pmDiscipline;
this.pmDiscipline = value;
this.commitChange();
this.fireChange(ProcessElement6.pmDisciplineKey,oldValue,value);
this.registerChange();
if (oldValue != null)
{
oldValue.removeReferencedBy(this.pmDisciplineBackref);
}
if (value != null)
{
if (this.pmDisciplineBackref == null)
{
this.pmDisciplineBackref = new app.model.PmListener(this,ProcessElement6.pmDisciplineKey);
}
value.addReferencedBy(this.pmDisciplineBackref);
}
else
{
this.pmDisciplineBackref = null;
}
}
return;
}
public PmDiscipline getPmDiscipline()
{
return this.pmDiscipline;
}
public void setPmAuthor(String value)
{
// Setting null on load, when the entry is absent, is a real change from the constructor default
// and fires an event.
boolean changed = (this.pmAuthor != value) && ((this.pmAuthor == null) || !this.pmAuthor.equals(value));
if (changed)
{
String oldValue = this.pmAuthor;
this.pmAuthor = value;
this.commitChange();
this.fireChange(ProcessElement6.pmAuthorKey,oldValue,value);
this.registerChange();
}
return;
}
public String getPmAuthor()
{
return this.pmAuthor;
}
public void setPmCreateDateTime(String value)
{
// Uses the same text-equality test as the other string setters; an absent entry on load also sets
// this to null.
boolean changed = (this.pmCreateDateTime != value) && ((this.pmCreateDateTime == null) || !this.pmCreateDateTime.equals(value));
if (changed)
{
String oldValue = this.pmCreateDateTime;
this.pmCreateDateTime = value;
this.commitChange();
this.fireChange(ProcessElement6.pmCreateDateTimeKey,oldValue,value);
this.registerChange();
}
return;
}
public String getPmCreateDateTime()
{
return this.pmCreateDateTime;
}
public void setPmLastModified(String value)
{
// The change is committed and fired, but unlike the other setters no registerChange call follows.
boolean changed = (this.pmLastModified != value) && ((this.pmLastModified == null) || !this.pmLastModified.equals(value));
if (changed)
{
String oldValue = this.pmLastModified;
this.pmLastModified = value;
this.commitChange();
this.fireChange(ProcessElement6.pmLastModifiedKey,oldValue,value);
}
return;
}
public String getPmLastModified()
{
return this.pmLastModified;
}
public void setUserID(String value)
{
// After the usual events, the ElementIdManager singleton is asked to refresh this element, so the
// manager sees the new ID only on a real change.
boolean changed = (this.userID != value) && ((this.userID == null) || !this.userID.equals(value));
if (changed)
{
String oldValue = this.userID;
this.userID = value;
this.commitChange();
this.fireChange(ProcessElement6.userIDKey,oldValue,value);
this.registerChange();
app.model.ElementIdManager.getInstance().refreshElement(this);
}
return;
}
public String getUserID()
{
return this.userID;
}
public void setUserIDLastNumericValue(int value)
{
// Example: going from 0 to 3 fires (userIDLastNumericValue, 0, 3) and makes the value eligible for
// saving, since 0 is skipped on save.
boolean changed = this.userIDLastNumericValue != value;
if (changed)
{
int oldValue = this.userIDLastNumericValue;
this.userIDLastNumericValue = value;
this.commitChange();
this.fireChange(ProcessElement6.userIDLastNumericValueKey,oldValue,value);
this.registerChange();
}
return;
}
public int getUserIDLastNumericValue()
{
return this.userIDLastNumericValue;
}
public void setStartShapeId(String value)
{
// Uses the same text-equality test as the other string setters; a null value is not written on
// save.
boolean changed = (this.startShapeId != value) && ((this.startShapeId == null) || !this.startShapeId.equals(value));
if (changed)
{
String oldValue = this.startShapeId;
this.startShapeId = value;
this.commitChange();
this.fireChange(ProcessElement6.startShapeIdKey,oldValue,value);
this.registerChange();
}
return;
}
public String getStartShapeId()
{
return this.startShapeId;
}
public void setDecisions(app.model.DecisionList list)
{
this.setDecisions(list,true);
return;
}
/**
 * A missing list is created empty with notification off, so the result is never null.
 */
public app.model.DecisionList getDecisions()
{
return this.ensureDecisions(true);
}
/**
 * Same sequence as setComments(list, notify), applied to decisions with decisionsProperty as the
 * back-reference listener.
 */
public void setDecisions(app.model.DecisionList list,boolean notify)
{
app.model.DecisionList oldList = this.decisions;
this.decisions = list;
if (oldList != null)
{
if (this.decisionsProperty != null)
{
app.model.ModelNode2[] oldNodes = oldList.getElements();
int oldCount = (oldNodes == null)?0:oldNodes.length;
int oldIndex = 0;
while (oldIndex < oldCount)
{
oldNodes[oldIndex].removeReferencedBy(this.decisionsProperty);
oldIndex = oldIndex + 1;
}
}
oldList.release();
}
if (list != null)
{
app.model.ModelNode2[] nodes = list.getElements();
int count = (nodes == null)?0:nodes.length;
if ((count > 0) && (this.decisionsProperty == null))
{
this.decisionsProperty = this.getReferenceProperty(ProcessElement6.decisionsKey);
}
int index = 0;
while (index < count)
{
nodes[index].addReferencedBy(this.decisionsProperty);
// Views captured before re-tracking are restored in the finally block even if tracking fails.
app.model.ChangeTracker tracker = nodes[index].getDirectRepository();
if (tracker != null)
{
app.model.Subscription[] subscriptions = null;
try
{
subscriptions = nodes[index].getModelViewArray();
tracker.track(nodes[index], false);
nodes[index].setRepository(tracker);
}
finally
{
if (subscriptions != null)
{
nodes[index].clearViewsNoCheck();
int subIndex = 0;
while (subIndex < subscriptions.length)
{
nodes[index].addModelView(subscriptions[subIndex]);
subIndex = subIndex + 1;
}
}
}
}
index = index + 1;
}
list.attach(this,ProcessElement6.decisionsKey,true);
}
else
{
this.decisionsProperty = null;
}
// ensureDecisions passes false here, so lazy creation fires no change event.
if (notify)
{
this.commitChange();
this.fireChange(ProcessElement6.decisionsKey,oldList,list);
this.registerChange();
}
return;
}
/**
 * With create false, the field may be returned as null.
 */
protected app.model.DecisionList ensureDecisions(boolean create)
{
if (create && (this.decisions == null))
{
this.setDecisions(new app.model.DecisionList(),false);
}
return this.decisions;
}
}
