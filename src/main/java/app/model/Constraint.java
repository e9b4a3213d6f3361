package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * An abstract model element of type Constraint.
 */
public abstract class Constraint extends ModelElement
{

   /**
    * Create a constraint of the given element type.
    */
   public Constraint(ElementType type)
   {
      super(type);
      // Set after the superclass constructor has run.
      setMetaValue("Constraint");
   }

   /**
    * Property key for encapsulated.  Type:boolean.
    */
   public static final String encapsulatedKey = "encapsulated";

   /**
    * Property key for ormQualifiers.  Type:QualifierList.
    */
   public static final String ormQualifiersKey = "ormQualifiers";

   /**
    * Property key for codeSignature.  Type:String.
    */
   public static final String codeSignatureKey = "codeSignature";

   /**
    * Property key for active.  Type:boolean.
    */
   public static final String activeKey = "active";

   /**
    * Property key for businessKeyMutable.  Type:boolean.
    */
   public static final String businessKeyMutableKey = "businessKeyMutable";

   /**
    * Property key for javaDetail.  Type:JavaClassDetail.
    */
   public static final String javaDetailKey = "javaDetail";

   /**
    * Property key for ormDetail.  Type:ORMClassDetail.
    */
   public static final String ormDetailKey = "ormDetail";

   /**
    * Property key for dotnetCodeDetail.  Type:DotNetClassDetail.
    */
   public static final String dotnetCodeDetailKey = "dotnetCodeDetail";

   /**
    * Property key for actionScriptCodeDetail.  Type:ActionScriptClassDetail.
    */
   public static final String actionScriptCodeDetailKey = "actionScriptCodeDetail";

   /**
    * Property key for ejbCodeDetail.  Type:EjbClassDetail.
    */
   public static final String ejbCodeDetailKey = "ejbCodeDetail";

   /**
    * Property key for xsDetail.  Type:XSClassDetail.
    */
   public static final String xsDetailKey = "xsDetail";

   /**
    * Property key for templateParameters.  Type:TemplateParameterList.
    */
   public static final String templateParametersKey = "templateParameters";

   /**
    * Property key for connectToCodeModel.  Type:int.
    */
   public static final String connectToCodeModelKey = "connectToCodeModel";

   /**
    * Property key for businessModel.  Type:boolean.
    */
   public static final String businessModelKey = "businessModel";

   /**
    * Property key for visibility.  Type:Visibility.
    */
   public static final String visibilityKey = "visibility";

   /**
    * Property key for abstractFlag.  Type:boolean.
    */
   public static final String abstractKey = "abstract";

   /**
    * Property key for leafFlag.  Type:boolean.
    */
   public static final String leafKey = "leaf";

   /**
    * Property key for rootFlag.  Type:boolean.
    */
   public static final String rootKey = "root";

   /**
    * Property key for stereotypes.  Type:StereotypeList.
    */
   public static final String stereotypesKey = "stereotypes";

   /**
    * Property key for taggedValues.  Type:TaggedValueList.
    */
   public static final String taggedValuesKey = "taggedValues";

   /**
    * Property key for qualityScore.  Type:int.
    */
   public static final String qualityScoreKey = "qualityScore";

   /**
    * Property key for qualityReason.  Type:String.
    */
   public static final String qualityReasonKey = "qualityReason";

   /**
    * Property key for comments.  Type:CommentList.
    */
   public static final String commentsKey = "comments";

   /**
    * Property key for documentation.  Type:String.
    */
   public static final String documentationKey = "documentation";

   /**
    * Property key for votesKey.  Type:VoiceList.
    */
   public static final String votesKey = "voices";

   /**
    * Property key for references.  Type:ReferenceList.
    */
   public static final String referencesKey = "references";

   /**
    * Property key for transitFrom.  Type:String.
    */
   public static final String transitFromKey = "transitFrom";

   /**
    * Property key for transitTo.  Type:String.
    */
   public static final String transitToKey = "transitTo";

   /**
    * Property key for pmStatus.  Type:PmStatus.
    */
   public static final String pmStatusKey = "pmStatus";

   /**
    * Property key for pmDifficulty.  Type:PmDifficulty.
    */
   public static final String pmDifficultyKey = "pmDifficulty";

   /**
    * Property key for pmPriority.  Type:PmPriority.
    */
   public static final String pmPriorityKey = "pmPriority";

   /**
    * Property key for pmVersion.  Type:PmVersion.
    */
   public static final String pmVersionKey = "pmVersion";

   /**
    * Property key for pmIteration.  Type:PmIteration.
    */
   public static final String pmIterationKey = "pmIteration";

   /**
    * Property key for pmPhase.  Type:PmPhase.
    */
   public static final String pmPhaseKey = "pmPhase";

   /**
    * Property key for pmDiscipline.  Type:PmDiscipline.
    */
   public static final String pmDisciplineKey = "pmDiscipline";

   /**
    * Property key for pmAuthor.  Type:String.
    */
   public static final String pmAuthorKey = "pmAuthor";

   /**
    * Property key for pmCreateDateTime.  Type:String.
    */
   public static final String pmCreateDateTimeKey = "pmCreateDateTime";

   /**
    * Property key for pmLastModified.  Type:String.
    */
   public static final String pmLastModifiedKey = "pmLastModified";

   /**
    * Property key for userID.  Type:String.
    */
   public static final String userIDKey = "userID";

   /**
    * Property key for userIDLastNumericValue.  Type:int.
    */
   public static final String userIDLastNumericValueKey = "userIDLastNumericValue";

   /**
    * Class for the observable composite encapsulated.
    */
   private boolean encapsulated = false;

   /**
    * Class for the property ormQualifiers of composite type.
    */
   private QualifierList ormQualifiers = null;
   /**
    * Adapter from getReferenceProperty, shared by all items of the list. The source is the factory
    * stored by onChange and handed to the descriptor.
    */
   private ChangeListener2 ormQualifiersAdapter;
   private ElementFactory5 ormQualifiersSource;

   /**
    * Class for the observable composite codeSignature.
    */
   private String codeSignature = null;

   /**
    * Class for the observable composite active.
    */
   private boolean active = false;

   /**
    * Class for the observable composite businessKeyMutable.
    */
   private boolean businessKeyMutable = true;

   /**
    * Class for the property javaDetail of composite type.
    */
   private JavaClassDetail javaDetail = null;
   /**
    * Created by setJavaDetail on the first non-null detail and cleared with it.
    */
   private ChangeListener2 javaDetailAdapter;

   /**
    * Class for the property ormDetail of composite type.
    */
   private DiagramClearer ormDetail = null;
   private ChangeListener2 ormDetailAdapter;

   /**
    * Class for the property dotnetCodeDetail of composite type.
    */
   private DotNetClassDetail dotnetCodeDetail = null;
   private ChangeListener2 dotnetCodeDetailAdapter;

   /**
    * Class for the property actionScriptCodeDetail of composite type.
    */
   private MetadataTaggedElement actionScriptCodeDetail = null;
   private ChangeListener2 actionScriptCodeDetailAdapter;

   /**
    * Class for the property ejbCodeDetail of composite type.
    */
   private EjbClassDetail ejbCodeDetail = null;
   private ChangeListener2 ejbCodeDetailAdapter;

   /**
    * Class for the property xsDetail of composite type.
    */
   private XsClassDetail xsDetail = null;
   private ChangeListener2 xsDetailAdapter;

   /**
    * Class for the property templateParameters of composite type.
    */
   private TemplateParameterList templateParameters = null;
   private ChangeListener2 templateParametersAdapter;
   private ElementFactory5 templateParametersSource;

   /**
    * Class for the observable composite connectToCodeModel.
    */
   private int connectToCodeModel = 1;

   /**
    * Class for the observable composite businessModel.
    */
   private boolean businessModel = false;

   /**
    * Class for the observable composite visibility.
    */
   private Visibility visibility = Visibility.PUBLIC;

   /**
    * Class for the observable composite abstractFlag.
    */
   private boolean abstractFlag = false;

   /**
    * Class for the observable composite leafFlag.
    */
   private boolean leafFlag = false;

   /**
    * Class for the observable composite rootFlag.
    */
   private boolean rootFlag = false;

   /**
    * Class for the property stereotypes of composite type.
    */
   private StereotypeList stereotypes = null;
   /**
    * Created through getReferenceProperty once a non-empty stereotype list is set.
    */
   private ChangeListener2 stereotypesAdapter;

   /**
    * Class for the property taggedValues of composite type.
    */
   private TaggedValueList taggedValues = null;
   private ChangeListener2 taggedValuesAdapter;

   /**
    * Class for the observable composite qualityScore.
    */
   private int qualityScore = -1;

   /**
    * Class for the observable composite qualityReason.
    */
   private String qualityReason = null;

   /**
    * Class for the property comments of composite type.
    */
   private CommentList comments = null;
   private ChangeListener2 commentsAdapter;
   private ElementFactory5 commentsSource;

   /**
    * Class for the observable composite documentation.
    */
   private String documentation;

   /**
    * Class for the observable composite documentationPlain.
    */
   private String documentationPlain = "";

   /**
    * Class for the property voices of composite type.
    */
   private VoiceList voices = null;
   private ChangeListener2 voicesAdapter;
   private ElementFactory5 voicesSource;

   /**
    * Class for the property references of composite type.
    */
   private ReferenceList references = null;
   private ChangeListener2 referencesAdapter;
   private ElementFactory5 referencesSource;

   /**
    * Class for the observable composite transitFrom.
    */
   private String transitFrom = null;

   /**
    * Class for the observable composite transitTo.
    */
   private String transitTo = null;

   /**
    * Class for the property pmStatus of composite type.
    */
   private PmStatus pmStatus = null;
   /**
    * Created by setPmStatus on the first non-null value and cleared with it.
    */
   private ChangeListener2 pmStatusAdapter;

   /**
    * Class for the property pmDifficulty of composite type.
    */
   private PmDifficulty pmDifficulty = null;
   private ChangeListener2 pmDifficultyAdapter;

   /**
    * Class for the property pmPriority of composite type.
    */
   private PmPriority pmPriority = null;
   private ChangeListener2 pmPriorityAdapter;

   /**
    * Class for the property pmVersion of composite type.
    */
   private PmVersion pmVersion = null;
   private ChangeListener2 pmVersionAdapter;

   /**
    * Class for the property pmIteration of composite type.
    */
   private PmIteration pmIteration = null;
   private ChangeListener2 pmIterationAdapter;

   /**
    * Class for the property pmPhase of composite type.
    */
   private PmPhase pmPhase = null;
   private ChangeListener2 pmPhaseAdapter;

   /**
    * Class for the property pmDiscipline of composite type.
    */
   private PmDiscipline pmDiscipline = null;
   private ChangeListener2 pmDisciplineAdapter;

   /**
    * Class for the observable composite pmAuthor.
    */
   private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();

   /**
    * Class for the observable composite pmCreateDateTime.
    */
   private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();

   /**
    * Class for the observable composite pmLastModified.
    */
   private String pmLastModified = null;

   /**
    * Class for the observable composite userID.
    */
   private String userID = null;

   /**
    * Class for the observable composite userIDLastNumericValue.
    */
   private int userIDLastNumericValue = 0;

   /**
    * Set the encapsulated property.
    *
    * @param v the new value
    */
   public void setEncapsulated(boolean v)
   {
      // Fires only on an actual change. The field is updated before commitChange, so the event and
      // everything after it see the new value.
      if (encapsulated != v)
      {
         boolean oldv = encapsulated;
         encapsulated = v;
         commitChange();
         fireBoolChange(encapsulatedKey, oldv, v);
         registerChange();
      }
   }

   /**
    * Return the value of the encapsulated property.
    *
    * @return the current value
    */
   public boolean isEncapsulated()
   {
      return encapsulated;
   }

   /**
    * Return a property descriptor for the requested named property.
    *
    * @param name the property name
    * @return a descriptor
    */
   @Override
   public PropertyDescriptor getProperty(String name)
   {
      // Each known key returns a new descriptor whose default argument mirrors the field
      // initializer: true for businessKeyMutable, 1 for connectToCodeModel, -1 for qualityScore, 0
      // for userIDLastNumericValue. Unknown names go to the superclass.
      if (encapsulatedKey.equals(name))
         return new BooleanPropertyDescriptor(this, encapsulatedKey, "Encapsulated", true, false);
      // The factory passed in is the one onChange last stored for this key, or null until then. It
      // is read at the time of this call.
      if (ormQualifiersKey.equals(name))
         return new ElementCommand(this, ormQualifiersKey, "Orm Qualifiers", true, new String[] {"ORMQualifier"}, ormQualifiersSource);
      if (codeSignatureKey.equals(name))
         return new CodeSignatureDescriptor(this, codeSignatureKey, "Code Signature", true);
      if (activeKey.equals(name))
         return new BooleanPropertyDescriptor(this, activeKey, "Active", true, false);
      if (businessKeyMutableKey.equals(name))
         return new BooleanPropertyDescriptor(this, businessKeyMutableKey, "Business Key Mutable", true, true);
      if (javaDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, javaDetailKey, "Java Detail", true, new String[] {"JavaClassCodeDetail"}, false);
      if (ormDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, ormDetailKey, "Orm Detail", true, new String[] {"ORMClassDetail"}, false);
      if (dotnetCodeDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, dotnetCodeDetailKey, "Dotnet Code Detail", true, new String[] {"DotNetClassCodeDetail"}, false);
      if (actionScriptCodeDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, actionScriptCodeDetailKey, "Action Script Code Detail", true, new String[] {"ActionScriptClassCodeDetail"}, false);
      if (ejbCodeDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, ejbCodeDetailKey, "Ejb Code Detail", true, new String[] {"EJBClassCodeDetail"}, false);
      if (xsDetailKey.equals(name))
         return new TaggedValuesDescriptor(this, xsDetailKey, "Xs Detail", true, new String[] {"XSClassDetail"}, false);
      if (templateParametersKey.equals(name))
         return new ElementCommand(this, templateParametersKey, "Template Parameters", false, new String[] {"TemplateParameter"}, templateParametersSource);
      if (connectToCodeModelKey.equals(name))
         return new IntPropertyDescriptor(this, connectToCodeModelKey, "Connect To Code Model", true, 1);
      if (businessModelKey.equals(name))
         return new BooleanPropertyDescriptor(this, businessModelKey, "Business Model", true, false);
      // The choices offered, with "public" as the default, matching the PUBLIC field initializer.
      if (visibilityKey.equals(name))
         return new EnumDescriptor(this, visibilityKey, "Visibility", false, "public", new String[] {"Unspecified", "private", "protected", "package", "protected internal", "internal", "public"}, false);
      if (abstractKey.equals(name))
         return new BooleanPropertyDescriptor(this, abstractKey, "Abstract", true, false);
      if (leafKey.equals(name))
         return new BooleanPropertyDescriptor(this, leafKey, "Leaf", true, false);
      if (rootKey.equals(name))
         return new BooleanPropertyDescriptor(this, rootKey, "Root", true, false);
      // Asking for this descriptor silently creates an empty stereotype list if none exists.
      if (stereotypesKey.equals(name))
         return new ProxyValueHolder(this, stereotypesKey, "Stereotypes", false, new String[] {"Stereotype"}, getOrCreateStereotypes(true));
      if (taggedValuesKey.equals(name))
         return new TaggedValuesDescriptor(this, taggedValuesKey, "Tagged Values", true, new String[] {"TaggedValueContainer"}, false);
      if (qualityScoreKey.equals(name))
         return new IntPropertyDescriptor(this, qualityScoreKey, "Quality Score", true, -1);
      if (qualityReasonKey.equals(name))
         return new StringProperty(this, qualityReasonKey, "Quality Reason", true, null);
      if (commentsKey.equals(name))
         return new ElementCommand(this, commentsKey, "Comments", true, new String[] {"Comment"}, commentsSource);
      if (documentationKey.equals(name))
         return new DocumentationProperty(this, documentationKey, "Documentation", true, null);
      if (votesKey.equals(name))
         return new ElementCommand(this, votesKey, "Voices", true, new String[] {"Voice"}, voicesSource);
      if (referencesKey.equals(name))
         return new ElementCommand(this, referencesKey, "References", true, new String[] {"Reference"}, referencesSource);
      if (transitFromKey.equals(name))
         return new StringProperty(this, transitFromKey, "Transit From", true, null);
      if (transitToKey.equals(name))
         return new StringProperty(this, transitToKey, "Transit To", true, null);
      if (pmStatusKey.equals(name))
         return new EnumPropertyDescriptor(this, pmStatusKey, "Pm Status", true, new String[] {"PMStatus"});
      if (pmDifficultyKey.equals(name))
         return new EnumPropertyDescriptor(this, pmDifficultyKey, "Pm Difficulty", true, new String[] {"PMDifficulty"});
      if (pmPriorityKey.equals(name))
         return new EnumPropertyDescriptor(this, pmPriorityKey, "Pm Priority", true, new String[] {"PMPriority"});
      if (pmVersionKey.equals(name))
         return new EnumPropertyDescriptor(this, pmVersionKey, "Pm Version", true, new String[] {"PMVersion"});
      if (pmIterationKey.equals(name))
         return new EnumPropertyDescriptor(this, pmIterationKey, "Pm Iteration", true, new String[] {"PMIteration"});
      if (pmPhaseKey.equals(name))
         return new EnumPropertyDescriptor(this, pmPhaseKey, "Pm Phase", true, new String[] {"PMPhase"});
      if (pmDisciplineKey.equals(name))
         return new EnumPropertyDescriptor(this, pmDisciplineKey, "Pm Discipline", true, new String[] {"PMDiscipline"});
      // These defaults query DefaultsProvider again. They follow the provider's current answer,
      // not the value this element captured when built.
      if (pmAuthorKey.equals(name))
         return new StringProperty(this, pmAuthorKey, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
      if (pmCreateDateTimeKey.equals(name))
         return new StringProperty(this, pmCreateDateTimeKey, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
      if (pmLastModifiedKey.equals(name))
         return new StringProperty(this, pmLastModifiedKey, "Pm Last Modified", true, null);
      if (userIDKey.equals(name))
         return new StringProperty(this, userIDKey, "User ID", true, null);
      if (userIDLastNumericValueKey.equals(name))
         return new IntPropertyDescriptor(this, userIDLastNumericValueKey, "User IDLast Numeric Value", true, 0);
      return super.getProperty(name);
   }

   /**
    * Return a reference listener for the given named property.
    *
    * @param name the property name
    * @return a reference listener
    */
   @Override
   public ChangeListener2 getReferenceProperty(String name)
   {
      // Adapters are created on first request and cached. The collection setters fetch them here
      // when a new list has items, and reset them to null when the list is set to null.
      if (ormQualifiersKey.equals(name))
      {
      if (ormQualifiersAdapter == null)
          ormQualifiersAdapter = new CollectionListener(this, ormQualifiersKey);
        return ormQualifiersAdapter;
      }
      if (templateParametersKey.equals(name))
      {
      if (templateParametersAdapter == null)
          templateParametersAdapter = new CollectionListener(this, templateParametersKey);
        return templateParametersAdapter;
      }
      if (stereotypesKey.equals(name))
      {
      // Stereotypes get a StereotypeListener. The other lists use CollectionListener.
      if (stereotypesAdapter == null)
          stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
        return stereotypesAdapter;
      }
      if (commentsKey.equals(name))
      {
      if (commentsAdapter == null)
          commentsAdapter = new CollectionListener(this, commentsKey);
        return commentsAdapter;
      }
      if (votesKey.equals(name))
      {
      if (voicesAdapter == null)
          voicesAdapter = new CollectionListener(this, votesKey);
        return voicesAdapter;
      }
      if (referencesKey.equals(name))
      {
      if (referencesAdapter == null)
          referencesAdapter = new CollectionListener(this, referencesKey);
        return referencesAdapter;
      }
      return super.getReferenceProperty(name);
   }

   /* == Persistence == */

   /**
    * Build an XML load state version of this element.
    *
    * @param context the write context to use
    * @return the load state XML
    * @exception IOException if an error occurs
    */
   @Override
   protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
   {
      XmlElement e = super.buildSaveStateInner(context);

      // A value equal to its field initializer is left out. The loaders read with the current
      // field value as the default, so an omitted attribute on a fresh element reads back the
      // same. Keep these skip conditions in step with the field initializers and with the defaults
      // passed in getPropertyDescriptor.
      if (encapsulated) writeBoolean(e, encapsulatedKey, encapsulated);
      if (ormQualifiers != null) writeChild(e, context, ormQualifiersKey, ormQualifiers, true);
      if (codeSignature != null) writeString(e, codeSignatureKey, codeSignature);
      if (active) writeBoolean(e, activeKey, active);
      // businessKeyMutable starts true, so only false is written.
      if (!businessKeyMutable) writeBoolean(e, businessKeyMutableKey, businessKeyMutable);
      if (javaDetail != null) writeChild(e, context, javaDetailKey, javaDetail, true);
      if (ormDetail != null) writeChild(e, context, ormDetailKey, ormDetail, true);
      if (dotnetCodeDetail != null) writeChild(e, context, dotnetCodeDetailKey, dotnetCodeDetail, true);
      if (actionScriptCodeDetail != null) writeChild(e, context, actionScriptCodeDetailKey, actionScriptCodeDetail, true);
      if (ejbCodeDetail != null) writeChild(e, context, ejbCodeDetailKey, ejbCodeDetail, true);
      if (xsDetail != null) writeChild(e, context, xsDetailKey, xsDetail, true);
      if (templateParameters != null) writeChild(e, context, templateParametersKey, templateParameters, true);
      // The int skip values match the initializers: connectToCodeModel 1, qualityScore -1,
      // userIDLastNumericValue 0. Only other values are written.
      if (connectToCodeModel != 1) writeInt(e, connectToCodeModelKey, connectToCodeModel);
      if (businessModel) writeBoolean(e, businessModelKey, businessModel);
      // The visibility code is written as an int, with -1 standing for null. PUBLIC, the initial
      // value, is omitted. loadExtras reads the attribute back and casts it to char.
      if (visibility == null || !visibility.equals(Visibility.PUBLIC)) writeInt(e, visibilityKey, visibility == null ? -1 : (int)visibility.code);
      if (abstractFlag) writeBoolean(e, abstractKey, abstractFlag);
      if (leafFlag) writeBoolean(e, leafKey, leafFlag);
      if (rootFlag) writeBoolean(e, rootKey, rootFlag);
      // The final false passed for stereotypes and the pm children matches the false that
      // loadExtras passes to readChildren and readChild. All other children use true on both
      // sides.
      if (stereotypes != null) writeChild(e, context, stereotypesKey, stereotypes, false);
      if (taggedValues != null) writeChild(e, context, taggedValuesKey, taggedValues, true);
      if (qualityScore != -1) writeInt(e, qualityScoreKey, qualityScore);
      if (qualityReason != null) writeString(e, qualityReasonKey, qualityReason);
      if (comments != null) writeChild(e, context, commentsKey, comments, true);
      if (documentation != null) writeString(e, documentationKey, documentation);
      // documentation_plain is skipped only when it equals the empty string, its initial value. A
      // null value is still written.
      if (documentationPlain == null || !documentationPlain.equals("")) writeString(e, "documentation_plain", documentationPlain);
      if (voices != null) writeChild(e, context, votesKey, voices, true);
      if (references != null) writeChild(e, context, referencesKey, references, true);
      if (transitFrom != null) writeString(e, transitFromKey, transitFrom);
      if (transitTo != null) writeString(e, transitToKey, transitTo);
      if (pmStatus != null) writeChild(e, context, pmStatusKey, pmStatus, false);
      if (pmDifficulty != null) writeChild(e, context, pmDifficultyKey, pmDifficulty, false);
      if (pmPriority != null) writeChild(e, context, pmPriorityKey, pmPriority, false);
      if (pmVersion != null) writeChild(e, context, pmVersionKey, pmVersion, false);
      if (pmIteration != null) writeChild(e, context, pmIterationKey, pmIteration, false);
      if (pmPhase != null) writeChild(e, context, pmPhaseKey, pmPhase, false);
      if (pmDiscipline != null) writeChild(e, context, pmDisciplineKey, pmDiscipline, false);
      // pmAuthor and pmCreateDateTime are written even at their defaults, because loadChildren
      // reads them with a null default.
      writeString(e, pmAuthorKey, pmAuthor);
      writeString(e, pmCreateDateTimeKey, pmCreateDateTime);
      if (pmLastModified != null) writeString(e, pmLastModifiedKey, pmLastModified);
      if (userID != null) writeString(e, userIDKey, userID);
      if (userIDLastNumericValue != 0) writeInt(e, userIDLastNumericValueKey, userIDLastNumericValue);
      return e;
   }

   /**
    * Read the child properties from the given XML element.
    *
    * @param e the Xml element of the source data
    * @param context the current ReadContext
    * @param options the bitwise or of current ReadOptions
    * @exception IOException if an error occurs
    * @exception ParseException if an attribute has an invalid format
    */
   @Override
   protected void loadChildren(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
   {
      // Superclass properties load first. Scalar reads pass the current field value as the
      // default, so an absent attribute leaves the field unchanged. The setters fire only on an
      // actual change.
      super.loadChildren(e, context, options);

      setEncapsulated(readBoolean(e, encapsulatedKey, encapsulated));
      // A missing child yields null and clears the list. Otherwise a fresh empty list is installed
      // through the setter and then filled. The fill goes through the field, so it relies on the
      // setter storing the exact instance passed. Items arrive via add(), not through the setter's
      // per-item loop.
      ModelNode2[] list2 = readChildren(e, context, ormQualifiersKey, (ModelNode2[])null, true, options);
      if (list2 == null)
         setOrmQualifiers((QualifierList)null);
      else
      {
         int num2 = list2.length;
         setOrmQualifiers(new QualifierList());
         for (int i2 = 0; i2 < num2; i2++)
            ormQualifiers.add(list2[i2]);
      }
      setCodeSignature(readString(e, codeSignatureKey, codeSignature));
      setActive(readBoolean(e, activeKey, active));
      setBusinessKeyMutable(readBoolean(e, businessKeyMutableKey, businessKeyMutable));
      // A detail child replaces the current one only when present. An absent child keeps whatever
      // is set, unlike the lists, which are cleared.
      JavaClassDetail el2JavaDetail = (JavaClassDetail)readChild(e, context, javaDetailKey, javaDetail, true, options);
      if (el2JavaDetail != null)
         setJavaDetail(el2JavaDetail);
      DiagramClearer el2OrmDetail = (DiagramClearer)readChild(e, context, ormDetailKey, ormDetail, true, options);
      if (el2OrmDetail != null)
         setOrmDetail(el2OrmDetail);
      DotNetClassDetail el2DotnetCodeDetail = (DotNetClassDetail)readChild(e, context, dotnetCodeDetailKey, dotnetCodeDetail, true, options);
      if (el2DotnetCodeDetail != null)
         setDotnetCodeDetail(el2DotnetCodeDetail);
      MetadataTaggedElement el2ActionScriptCodeDetail = (MetadataTaggedElement)readChild(e, context, actionScriptCodeDetailKey, actionScriptCodeDetail, true, options);
      if (el2ActionScriptCodeDetail != null)
         setActionScriptCodeDetail(el2ActionScriptCodeDetail);
      EjbClassDetail el2EjbCodeDetail = (EjbClassDetail)readChild(e, context, ejbCodeDetailKey, ejbCodeDetail, true, options);
      if (el2EjbCodeDetail != null)
         setEjbCodeDetail(el2EjbCodeDetail);
      XsClassDetail el2XsDetail = (XsClassDetail)readChild(e, context, xsDetailKey, xsDetail, true, options);
      if (el2XsDetail != null)
         setXsDetail(el2XsDetail);
      // Same null-clears, else install-then-fill sequence as ormQualifiers.
      ModelNode2[] list2TemplateParameters = readChildren(e, context, templateParametersKey, (ModelNode2[])null, true, options);
      if (list2TemplateParameters == null)
         setTemplateParameters((TemplateParameterList)null);
      else
      {
         int num2 = list2TemplateParameters.length;
         setTemplateParameters(new TemplateParameterList());
         for (int i2 = 0; i2 < num2; i2++)
            templateParameters.add(list2TemplateParameters[i2]);
      }
      setConnectToCodeModel(readInt(e, connectToCodeModelKey, connectToCodeModel));
      setBusinessModel(readBoolean(e, businessModelKey, businessModel));
      setAbstract(readBoolean(e, abstractKey, abstractFlag));
      setLeaf(readBoolean(e, leafKey, leafFlag));
      setRoot(readBoolean(e, rootKey, rootFlag));
      TaggedValueList el2TaggedValues = (TaggedValueList)readChild(e, context, taggedValuesKey, taggedValues, true, options);
      if (el2TaggedValues != null)
         setTaggedValues(el2TaggedValues);
      setQualityScore(readInt(e, qualityScoreKey, qualityScore));
      setQualityReason(readString(e, qualityReasonKey, qualityReason));
      // Same null-clears, else install-then-fill sequence as ormQualifiers.
      ModelNode2[] list2Comments = readChildren(e, context, commentsKey, (ModelNode2[])null, true, options);
      if (list2Comments == null)
         setComments((CommentList)null);
      else
      {
         int num2 = list2Comments.length;
         setComments(new CommentList());
         for (int i2 = 0; i2 < num2; i2++)
            comments.add(list2Comments[i2]);
      }
      setDocumentation(readString(e, documentationKey, documentation));
      setDocumentationPlain(readString(e, "documentation_plain", documentationPlain));
      ModelNode2[] list2Voices = readChildren(e, context, votesKey, (ModelNode2[])null, true, options);
      if (list2Voices == null)
         setVoices((VoiceList)null);
      else
      {
         int num2 = list2Voices.length;
         setVoices(new VoiceList());
         for (int i2 = 0; i2 < num2; i2++)
            voices.add(list2Voices[i2]);
      }
      ModelNode2[] list2References = readChildren(e, context, referencesKey, (ModelNode2[])null, true, options);
      if (list2References == null)
         setReferences((ReferenceList)null);
      else
      {
         int num2 = list2References.length;
         setReferences(new ReferenceList());
         for (int i2 = 0; i2 < num2; i2++)
            references.add(list2References[i2]);
      }
      setTransitFrom(readString(e, transitFromKey, transitFrom));
      setTransitTo(readString(e, transitToKey, transitTo));
      // These two default to null, unlike the other strings. A file without pmAuthor or
      // pmCreateDateTime therefore clears the provider defaults set at construction. Files written
      // by buildSaveStateInner always carry both.
      setPmAuthor(readString(e, pmAuthorKey, null));
      setPmCreateDateTime(readString(e, pmCreateDateTimeKey, null));
      setPmLastModified(readString(e, pmLastModifiedKey, pmLastModified));
      setUserID(readString(e, userIDKey, userID));
      setUserIDLastNumericValue(readInt(e, userIDLastNumericValueKey, userIDLastNumericValue));
      return;
   }

   /**
    * Read the extra properties from the given XML element.
    *
    * @param e the Xml element of the source data
    * @param context the current ReadContext
    * @param options the bitwise or of current ReadOptions
    * @exception IOException if an error occurs
    * @exception ParseException if an attribute has an invalid format
    */
   @Override
   protected void loadExtras(XmlElement e, ReadContext context, ReadOptions options) throws IOException, ParseException
   {
      // Visibility, stereotypes and the pm values load here rather than in loadChildren. They are
      // the ones saved with the final addChild flag false or, for visibility, as an int code.
      super.loadExtras(e, context, options);

      // -1 marks an absent attribute. It becomes null, which setVisibility stores as PUBLIC. Round
      // trip: PUBLIC is never written, reads back as -1, and ends up PUBLIC again. Any other
      // number is cast to char and looked up with Visibility.fromCode.
      int visibilityCode = readInt(e, visibilityKey, -1);
      if (visibilityCode == -1)
         setVisibility((Visibility)null);
      else
         setVisibility(Visibility.fromCode((char)visibilityCode));
      ModelNode2[] list3Stereotypes = readChildren(e, context, stereotypesKey, (ModelNode2[])null, false, options);
      if (list3Stereotypes == null)
         setStereotypes((StereotypeList)null);
      else
      {
         int num3 = list3Stereotypes.length;
         // The list is built with this element as owner, as in getOrCreateStereotypes.
         setStereotypes(new StereotypeListImpl(this));
         for (int i3 = 0; i3 < num3; i3++)
            stereotypes.add(list3Stereotypes[i3]);
      }
      // A pm value replaces the current one only when present. Absence keeps the existing value.
      PmStatus el3PmStatus = (PmStatus)readChild(e, context, pmStatusKey, pmStatus, false, options);
      if (el3PmStatus != null)
         setPmStatus(el3PmStatus);
      PmDifficulty el3PmDifficulty = (PmDifficulty)readChild(e, context, pmDifficultyKey, pmDifficulty, false, options);
      if (el3PmDifficulty != null)
         setPmDifficulty(el3PmDifficulty);
      PmPriority el3PmPriority = (PmPriority)readChild(e, context, pmPriorityKey, pmPriority, false, options);
      if (el3PmPriority != null)
         setPmPriority(el3PmPriority);
      PmVersion el3PmVersion = (PmVersion)readChild(e, context, pmVersionKey, pmVersion, false, options);
      if (el3PmVersion != null)
         setPmVersion(el3PmVersion);
      PmIteration el3PmIteration = (PmIteration)readChild(e, context, pmIterationKey, pmIteration, false, options);
      if (el3PmIteration != null)
         setPmIteration(el3PmIteration);
      PmPhase el3PmPhase = (PmPhase)readChild(e, context, pmPhaseKey, pmPhase, false, options);
      if (el3PmPhase != null)
         setPmPhase(el3PmPhase);
      PmDiscipline el3PmDiscipline = (PmDiscipline)readChild(e, context, pmDisciplineKey, pmDiscipline, false, options);
      if (el3PmDiscipline != null)
         setPmDiscipline(el3PmDiscipline);
      return;
   }

   /**
    * Set the value for a boolean property.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setBooleanProperty(String name, boolean value)
   {
      // Returns true once the key is handled here. Unknown keys fall through to the superclass,
      // whose answer is returned.
      if (encapsulatedKey.equals(name))
      {
         setEncapsulated(value);
         return true;
      }
      if (activeKey.equals(name))
      {
         setActive(value);
         return true;
      }
      if (businessKeyMutableKey.equals(name))
      {
         setBusinessKeyMutable(value);
         return true;
      }
      if (businessModelKey.equals(name))
      {
         setBusinessModel(value);
         return true;
      }
      if (abstractKey.equals(name))
      {
         setAbstract(value);
         return true;
      }
      if (leafKey.equals(name))
      {
         setLeaf(value);
         return true;
      }
      if (rootKey.equals(name))
      {
         setRoot(value);
         return true;
      }
      return super.setBooleanProperty(name, value);
   }

   /**
    * Return the value of a boolean property.
    *
    * @param name the property name
    * @return the property value
    */
   @Override
   public boolean isBooleanFlag(String name)
   {
      // Unknown keys fall through to the superclass.
      if (encapsulatedKey.equals(name))
         return isEncapsulated();
      if (activeKey.equals(name))
         return isActive();
      if (businessKeyMutableKey.equals(name))
         return isBusinessKeyMutable();
      if (businessModelKey.equals(name))
         return isBusinessModel();
      if (abstractKey.equals(name))
         return isAbstract();
      if (leafKey.equals(name))
         return isLeaf();
      if (rootKey.equals(name))
         return isRoot();
      return super.isBooleanFlag(name);
   }

   /**
    * Return the value for the named property.
    *
    * @param name the name of the property
    * @return the value as a String
    */
   @Override
   public String getPropertyValue(String name)
   {
      // Booleans and ints are reported through String.valueOf. String properties are returned as
      // stored, null included.
      if (encapsulatedKey.equals(name))
         return String.valueOf(isEncapsulated());
      if (codeSignatureKey.equals(name))
         return getCodeSignature();
      if (activeKey.equals(name))
         return String.valueOf(isActive());
      if (businessKeyMutableKey.equals(name))
         return String.valueOf(isBusinessKeyMutable());
      if (connectToCodeModelKey.equals(name))
         return String.valueOf(getConnectToCodeModel());
      if (businessModelKey.equals(name))
         return String.valueOf(isBusinessModel());
      // Null visibility gives null, not the text "null".
      if (visibilityKey.equals(name))  return getVisibility() == null ? null : String.valueOf(getVisibility());
      if (abstractKey.equals(name))
         return String.valueOf(isAbstract());
      if (leafKey.equals(name))
         return String.valueOf(isLeaf());
      if (rootKey.equals(name))
         return String.valueOf(isRoot());
      if (qualityScoreKey.equals(name))
         return String.valueOf(getQualityScore());
      if (qualityReasonKey.equals(name))
         return getQualityReason();
      // The documentation key reports the plain text, not the html field.
      if (documentationKey.equals(name))
         return getDocumentationPlain();
      if (transitFromKey.equals(name))
         return getTransitFrom();
      if (transitToKey.equals(name))
         return getTransitTo();
      if (pmAuthorKey.equals(name))
         return getPmAuthor();
      if (pmCreateDateTimeKey.equals(name))
         return getPmCreateDateTime();
      if (pmLastModifiedKey.equals(name))
         return getPmLastModified();
      if (userIDKey.equals(name))
         return getUserID();
      if (userIDLastNumericValueKey.equals(name))
         return String.valueOf(getUserIDLastNumericValue());
      return super.getPropertyValue(name);
   }

   /**
    * Assign to a collection property.
    *
    * @param name the property name
    * @param value the new property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setCollectionProperty(String name, ElementReference value)
   {
      // A null value clears the property. Otherwise the reference is cast to ElementList3, and a
      // cast failure throws ClassCastException. A new list of the property's type is built from it
      // and installed with an event.
      if (ormQualifiersKey.equals(name))
      {
         setOrmQualifiers(value == null ? null : new QualifierList((ElementList3)value));
         return true;
      }
      if (templateParametersKey.equals(name))
      {
         setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
         return true;
      }
      if (stereotypesKey.equals(name))
      {
         setStereotypes(new StereotypeListImpl(this, (ElementList3)value));
         return true;
      }
      if (commentsKey.equals(name))
      {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      if (votesKey.equals(name))
      {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if (referencesKey.equals(name))
      {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.setCollectionProperty(name, value);
   }

   /**
    * Return the collection as an ElementReference for the collection property.
    *
    * @param name the property name
    * @return the element reference
    */
   @Override
   public ElementReference getCollectionProperty(String name)
   {
      // Goes through the getters, so these keys never return null and an empty list is created if
      // missing. Stereotypes are included here but not in getListProperty.
      if (ormQualifiersKey.equals(name))
         return getOrmQualifiers();
      if (templateParametersKey.equals(name))
         return getTemplateParameters();
      if (stereotypesKey.equals(name))
         return getStereotypes();
      if (commentsKey.equals(name))
         return getComments();
      if (votesKey.equals(name))
         return getVoices();
      if (referencesKey.equals(name))
         return getReferences();
      return super.getCollectionProperty(name);
   }

   /**
    * Add to a collection property.
    *
    * @param name the property name
    * @param value the new property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean addCollectionProperty(String name, ElementReference value)
   {
      // Each handled key installs a new list built from value, as setCollectionProperty does.
      // Stereotypes are not handled here and go to the superclass.
      if (ormQualifiersKey.equals(name))
      {
         setOrmQualifiers(value == null ? null : new QualifierList((ElementList3)value));
         return true;
      }
      if (templateParametersKey.equals(name))
      {
         setTemplateParameters(value == null ? null : new TemplateParameterList((ElementList3)value));
         return true;
      }
      if (commentsKey.equals(name))
      {
         setComments(value == null ? null : new CommentList((ElementList3)value));
         return true;
      }
      if (votesKey.equals(name))
      {
         setVoices(value == null ? null : new VoiceList((ElementList3)value));
         return true;
      }
      if (referencesKey.equals(name))
      {
         setReferences(value == null ? null : new ReferenceList((ElementList3)value));
         return true;
      }
      return super.addCollectionProperty(name, value);
   }

   /**
    * Return the value for the named list property.
    *
    * @param name the name of the property
    * @return the value as an ElementReference
    */
   @Override
   public ElementReference getListProperty(String name)
   {
      // Same getters as getCollectionProperty, minus stereotypes, so an empty list is created if
      // missing.
      if (ormQualifiersKey.equals(name))
         return getOrmQualifiers();
      if (templateParametersKey.equals(name))
         return getTemplateParameters();
      if (commentsKey.equals(name))
         return getComments();
      if (votesKey.equals(name))
         return getVoices();
      if (referencesKey.equals(name))
         return getReferences();
      return super.getListProperty(name);
   }

   /**
    * Called when the designated property value is replaced by the factory.
    *
    * @param propertyName the name of the property
    * @param factory element factory
    */
   @Override
   public void onChange(String propertyName, ElementFactory5 factory)
   {
      // Keeps the factory for later getPropertyDescriptor calls. Only the five lists described by
      // ElementCommand keep one. Other names go to the superclass.
      if (ormQualifiersKey.equals(propertyName))
         ormQualifiersSource = factory;
      else if (templateParametersKey.equals(propertyName))
         templateParametersSource = factory;
      else if (commentsKey.equals(propertyName))
         commentsSource = factory;
      else if (votesKey.equals(propertyName))
         voicesSource = factory;
      else if (referencesKey.equals(propertyName))
         referencesSource = factory;
      else
         super.onChange(propertyName, factory);
   }

   /**
    * Returns true if one of the children or this object is local to the diagram only.
    *
    * @return true if local only
    */
   @Override
   protected boolean isLocalOnly()
   {
      // Returns true as soon as any owned child reports isOwnedByDiagram. List items are cast to
      // ModelElement35, so each must be one. Stereotypes and pm values are not checked. Fields are
      // read directly, so no empty lists are created.
      if (references != null)
      {
         Iterator i6 = references.iterator();
         while (i6.hasNext())
            if  (((ModelElement35)i6.next()).isOwnedByDiagram()) return true;
      }
      if (voices != null)
      {
         Iterator i5 = voices.iterator();
         while (i5.hasNext())
            if  (((ModelElement35)i5.next()).isOwnedByDiagram()) return true;
      }
      if (comments != null)
      {
         Iterator i4 = comments.iterator();
         while (i4.hasNext())
            if  (((ModelElement35)i4.next()).isOwnedByDiagram()) return true;
      }
      if (taggedValues != null)
         if  (taggedValues.isOwnedByDiagram()) return true;
      if (templateParameters != null)
      {
         Iterator i3 = templateParameters.iterator();
         while (i3.hasNext())
            if  (((ModelElement35)i3.next()).isOwnedByDiagram()) return true;
      }
      if (xsDetail != null)
         if  (xsDetail.isOwnedByDiagram()) return true;
      if (ejbCodeDetail != null)
         if  (ejbCodeDetail.isOwnedByDiagram()) return true;
      if (actionScriptCodeDetail != null)
         if  (actionScriptCodeDetail.isOwnedByDiagram()) return true;
      if (dotnetCodeDetail != null)
         if  (dotnetCodeDetail.isOwnedByDiagram()) return true;
      if (ormDetail != null)
         if  (ormDetail.isOwnedByDiagram()) return true;
      if (javaDetail != null)
         if  (javaDetail.isOwnedByDiagram()) return true;
      if (ormQualifiers != null)
      {
         Iterator i2 = ormQualifiers.iterator();
         while (i2.hasNext())
            if  (((ModelElement35)i2.next()).isOwnedByDiagram()) return true;
      }
      return super.isLocalOnly();
   }

   /**
    * Set the value for a string property.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setStringProperty(String name, String value)
   {
      if (codeSignatureKey.equals(name))
      {
         setCodeSignature(value);
         return true;
      }
      if (qualityReasonKey.equals(name))
      {
         setQualityReason(value);
         return true;
      }
      // The documentation key sets the plain text here. setHtmlProperty sets the html field under
      // the same key.
      if (documentationKey.equals(name))
      {
         setDocumentationPlain(value);
         return true;
      }
      if (transitFromKey.equals(name))
      {
         setTransitFrom(value);
         return true;
      }
      if (transitToKey.equals(name))
      {
         setTransitTo(value);
         return true;
      }
      if (pmAuthorKey.equals(name))
      {
         setPmAuthor(value);
         return true;
      }
      if (pmCreateDateTimeKey.equals(name))
      {
         setPmCreateDateTime(value);
         return true;
      }
      if (pmLastModifiedKey.equals(name))
      {
         setPmLastModified(value);
         return true;
      }
      if (userIDKey.equals(name))
      {
         setUserID(value);
         return true;
      }
      return super.setStringProperty(name, value);
   }

   /**
    * Set the value for an element (not collection) property.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setElementProperty(String name, ModelNode2 value)
   {
      // value is cast to the property's type, and a mismatch throws ClassCastException. Null
      // clears the property.
      if (javaDetailKey.equals(name))
      {
         setJavaDetail((JavaClassDetail)value);
         return true;
      }
      if (ormDetailKey.equals(name))
      {
         setOrmDetail((DiagramClearer)value);
         return true;
      }
      if (dotnetCodeDetailKey.equals(name))
      {
         setDotnetCodeDetail((DotNetClassDetail)value);
         return true;
      }
      if (actionScriptCodeDetailKey.equals(name))
      {
         setActionScriptCodeDetail((MetadataTaggedElement)value);
         return true;
      }
      if (ejbCodeDetailKey.equals(name))
      {
         setEjbCodeDetail((EjbClassDetail)value);
         return true;
      }
      if (xsDetailKey.equals(name))
      {
         setXsDetail((XsClassDetail)value);
         return true;
      }
      if (taggedValuesKey.equals(name))
      {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      if (pmStatusKey.equals(name))
      {
         setPmStatus((PmStatus)value);
         return true;
      }
      if (pmDifficultyKey.equals(name))
      {
         setPmDifficulty((PmDifficulty)value);
         return true;
      }
      if (pmPriorityKey.equals(name))
      {
         setPmPriority((PmPriority)value);
         return true;
      }
      if (pmVersionKey.equals(name))
      {
         setPmVersion((PmVersion)value);
         return true;
      }
      if (pmIterationKey.equals(name))
      {
         setPmIteration((PmIteration)value);
         return true;
      }
      if (pmPhaseKey.equals(name))
      {
         setPmPhase((PmPhase)value);
         return true;
      }
      if (pmDisciplineKey.equals(name))
      {
         setPmDiscipline((PmDiscipline)value);
         return true;
      }
      return super.setElementProperty(name, value);
   }

   /**
    * Return the value for the requested element.
    *
    * @param name the property name
    * @return the property value
    */
   @Override
   public ModelNode2 getElementProperty(String name)
   {
      if (javaDetailKey.equals(name))
         return getJavaDetail();
      if (ormDetailKey.equals(name))
         return getOrmDetail();
      if (dotnetCodeDetailKey.equals(name))
         return getDotnetCodeDetail();
      if (actionScriptCodeDetailKey.equals(name))
         return getActionScriptCodeDetail();
      if (ejbCodeDetailKey.equals(name))
         return getEjbCodeDetail();
      if (xsDetailKey.equals(name))
         return getXsDetail();
      if (taggedValuesKey.equals(name))
         return getTaggedValues();
      if (pmStatusKey.equals(name))
         return getPmStatus();
      if (pmDifficultyKey.equals(name))
         return getPmDifficulty();
      if (pmPriorityKey.equals(name))
         return getPmPriority();
      if (pmVersionKey.equals(name))
         return getPmVersion();
      if (pmIterationKey.equals(name))
         return getPmIteration();
      if (pmPhaseKey.equals(name))
         return getPmPhase();
      if (pmDisciplineKey.equals(name))
         return getPmDiscipline();
      return super.getElementProperty(name);
   }

   /**
    * Add the value for the requested element.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean addElementProperty(String name, ModelNode2 value)
   {
      // Handles the details and tagged values like setElementProperty. The pm keys are not handled
      // here and go to the superclass.
      if (javaDetailKey.equals(name))
      {
         setJavaDetail((JavaClassDetail)value);
         return true;
      }
      if (ormDetailKey.equals(name))
      {
         setOrmDetail((DiagramClearer)value);
         return true;
      }
      if (dotnetCodeDetailKey.equals(name))
      {
         setDotnetCodeDetail((DotNetClassDetail)value);
         return true;
      }
      if (actionScriptCodeDetailKey.equals(name))
      {
         setActionScriptCodeDetail((MetadataTaggedElement)value);
         return true;
      }
      if (ejbCodeDetailKey.equals(name))
      {
         setEjbCodeDetail((EjbClassDetail)value);
         return true;
      }
      if (xsDetailKey.equals(name))
      {
         setXsDetail((XsClassDetail)value);
         return true;
      }
      if (taggedValuesKey.equals(name))
      {
         setTaggedValues((TaggedValueList)value);
         return true;
      }
      return super.addElementProperty(name, value);
   }

   /**
    * Return the value for the requested element by name.
    *
    * @param name the name of the property
    * @return the value as an ModelNode2
    */
   @Override
   public ModelNode2 getElementRef(String name)
   {
      // Covers the details and tagged values. The pm keys go to the superclass here.
      if (javaDetailKey.equals(name))
         return getJavaDetail();
      if (ormDetailKey.equals(name))
         return getOrmDetail();
      if (dotnetCodeDetailKey.equals(name))
         return getDotnetCodeDetail();
      if (actionScriptCodeDetailKey.equals(name))
         return getActionScriptCodeDetail();
      if (ejbCodeDetailKey.equals(name))
         return getEjbCodeDetail();
      if (xsDetailKey.equals(name))
         return getXsDetail();
      if (taggedValuesKey.equals(name))
         return getTaggedValues();
      return super.getElementRef(name);
   }

   /**
    * Set the value for an int property.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setIntProperty(String name, int value)
   {
      // Any int is accepted. No range is enforced on these values.
      if (connectToCodeModelKey.equals(name))
      {
         setConnectToCodeModel(value);
         return true;
      }
      if (qualityScoreKey.equals(name))
      {
         setQualityScore(value);
         return true;
      }
      if (userIDLastNumericValueKey.equals(name))
      {
         setUserIDLastNumericValue(value);
         return true;
      }
      return super.setIntProperty(name, value);
   }

   /**
    * Return the int value of a named property.
    *
    * @param name the property name
    * @return the property value
    */
   @Override
   public int getIntProperty(String name)
   {
      if (connectToCodeModelKey.equals(name))
         return getConnectToCodeModel();
      if (qualityScoreKey.equals(name))
         return getQualityScore();
      if (userIDLastNumericValueKey.equals(name))
         return getUserIDLastNumericValue();
      return super.getIntProperty(name);
   }

   /**
    * Set the value for an enumerated property from its name.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setEnumProperty(String name, String value)
   {
      if (visibilityKey.equals(name))
      {
         // If fromName yields null, setVisibility stores PUBLIC.
         setVisibility(Visibility.fromName(value));
         return true;
      }
      return super.setEnumProperty(name, value);
   }

   /**
    * Return the string value of a named property.
    *
    * @param name the name of the property
    * @return the property value
    */
   @Override
   public String getStringProperty(String name)
   {
      if (visibilityKey.equals(name))
      {
         // Returns the enum name. getPropertyValue uses String.valueOf instead.
         Visibility ev = getVisibility();
         return ev == null ? null : ev.getName();
      }
      return super.getStringProperty(name);
   }

   /**
    * Set the value for an html string property.
    *
    * @param name the property name
    * @param value the property value
    * @return true if the property name is appropriate for this object
    */
   @Override
   public boolean setStringPropertyB(String name, String value)
   {
      // The same documentation key as in setStringProperty, but here it sets the html field, which
      // getDocumentationText prefers over the plain text.
      if (documentationKey.equals(name))
      {
         setDocumentation(value);
         return true;
      }
      return super.setStringPropertyB(name, value);
   }

   /**
    * Return the string value of a named property.
    *
    * @param name the property name
    * @param html true if the text should be converted to html
    * @return the property value
    */
   @Override
   public String getStringPropertyFlag(String name, boolean html)
   {
      // Delegates to getDocumentationText, so a set html field is returned whatever the flag.
      if (documentationKey.equals(name))
         return getDocumentationText(html);
      return super.getStringPropertyFlag(name, html);
   }

   /**
    * Set the property 'ormQualifiers'.
     *
    * @param value the new value for the property
    */
   public void setOrmQualifiers(QualifierList value)
   {
      setOrmQualifiers(value, true);
   }

   /**
    * Return the property 'ormQualifiers' of type 'QualifierList'.
        *
    * @return the property value
    */
   public QualifierList getOrmQualifiers()
   {
      // Never null: a missing list is created and installed without an event.
      return getOrCreateOrmQualifiers(true);
   }

   /**
    * Set the property 'ormQualifiers' of type 'QualifierList'.
     *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setOrmQualifiers(QualifierList value, boolean fire)
   {
      QualifierList oldv = ormQualifiers;
      // The field already points at the new list before the old one is released and before the new
      // one is attached. The change event only goes out at the very end, and only when fire is
      // true.
      ormQualifiers = value;
      if (oldv != null)
      {
         // Old items are detached from this property's adapter before the old list is released.
         // With no adapter there is no back-reference of this property to remove.
         if (ormQualifiersAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(ormQualifiersAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         // The adapter is created lazily, only when the new list has items. An empty list leaves
         // the adapter as it was, null included. getReferenceProperty returns the cached instance
         // when one exists.
         if (count2 > 0 && ormQualifiersAdapter == null)
             ormQualifiersAdapter = getReferenceProperty(ormQualifiersKey);
         for (int i2 = 0; i2 < count2; i2++)
         {
            nid[i2].addReferencedBy(ormQualifiersAdapter);
            ChangeTracker tt = nid[i2].getDirectRepository();
            if (tt != null)
            {
               Subscription[] aViews = null;
               try
               {
                  // The views are read before the repository is reassigned and put back in the
                  // finally block. An item therefore keeps its model views even when setTracking
                  // or setRepository throws. If getModelViewArray itself throws, aViews stays null
                  // and nothing is restored.
                  aViews = nid[i2].getModelViewArray();
                  // Each item is re-registered with the repository it already reports, with
                  // tracking for that item switched off first. Items with no direct repository
                  // skip this, and their views are left alone.
                  tt.track(nid[i2], false);
                  nid[i2].setRepository(tt);
               }
               finally 
               {
                  if (aViews != null) 
                  {
                     // Clearing first means the captured array becomes the item's whole view list
                     // again, so each saved view is added back once, whatever setRepository did to
                     // the views.
                     nid[i2].clearViewsNoCheck();
                     for (int i33 = 0; i33 < aViews.length; i33++)
                        nid[i2].addModelView(aViews[i33]);                   
                  }
               }
            }
         }
         // Owned lists are attached with true. Stereotypes pass false.
         value.attach(this, ormQualifiersKey, true);
      }
      else
         ormQualifiersAdapter = null;
      // With fire false, as getOrCreateOrmQualifiers uses it, the list is swapped in silently: no
      // commitChange, no event, no registerChange.
      if (fire)
      {
         commitChange();
         fireChange(ormQualifiersKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'ormQualifiers' of type 'QualifierList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected QualifierList getOrCreateOrmQualifiers(boolean create)
   {
      // The public getter passes true, so reading ormQualifiers never yields null and leaves an
      // empty list behind. buildSaveStateInner then writes an empty child for it, because it only
      // tests for null.
      if (create && ormQualifiers == null)
         setOrmQualifiers(new QualifierList(), false);
      return ormQualifiers;
   }

   /**
    * Set the value of the observable property 'codeSignature'.
    *
    * @param value the new value for the property
    */
   public void setCodeSignature(String value)
   {
      // The identity test covers both the same instance and both null. equals then catches equal
      // but distinct strings. A change from null to a value, or from a value to null, counts.
      if (codeSignature != value && (codeSignature == null || !codeSignature.equals(value)))
      {
         String oldv = codeSignature;
         codeSignature = value;
         commitChange();
         fireChange(codeSignatureKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'codeSignature' of type 'String'.
        *
    * @return the property value
    */
   public String getCodeSignature()
   {
      return codeSignature;
   }

   /**
    * Set the value of the observable property 'active'.
    *
    * @param value the new value for the property
    */
   public void setActive(boolean value)
   {
      if (active != value)
      {
         boolean oldv = active;
         active = value;
         commitChange();
         fireBoolChange(activeKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'active'.
    *
    * @return the property value
    */
   public boolean isActive()
   {
      return active;
   }

   /**
    * Set the value of the observable property 'businessKeyMutable'.
    *
    * @param value the new value for the property
    */
   public void setBusinessKeyMutable(boolean value)
   {
      if (businessKeyMutable != value)
      {
         boolean oldv = businessKeyMutable;
         businessKeyMutable = value;
         commitChange();
         fireBoolChange(businessKeyMutableKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'businessKeyMutable'.
    *
    * @return the property value
    */
   public boolean isBusinessKeyMutable()
   {
      return businessKeyMutable;
   }

   /**
    * Set the property 'javaDetail'.
    *
    * @param value the new value for the property
    */
   public void setJavaDetail(JavaClassDetail value)
   {
      // The comparison is by identity only, so an equal but distinct detail still counts as a
      // change. The event fires before the adapter is moved, so listeners run while the old detail
      // still holds this property's back-reference.
      if (javaDetail != value)
      {
         JavaClassDetail oldvalue = javaDetail;
         javaDetail = value;
         commitChange();
         fireChange(javaDetailKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(javaDetailAdapter);
         if (value != null)
         {
            if (javaDetailAdapter == null)
                javaDetailAdapter = new TaggedValueListener(this, javaDetailKey);
            value.addReferencedBy(javaDetailAdapter);
            // As with list items, the detail is re-registered with its own repository after
            // tracking for it is switched off.
            ChangeTracker t = value.getDirectRepository();
            if (t != null)
            {
               t.track(value, false);
               value.setRepository(t);
            }
         }
         else
            javaDetailAdapter = null;
      }
   }

   /**
    * Return the property 'javaDetail' of type 'JavaClassDetail'.
        *
    * @return the property value
    */
   public JavaClassDetail getJavaDetail()
   {
      return javaDetail;
   }

   /**
    * Set the property 'ormDetail'.
    *
    * @param value the new value for the property
    */
   public void setOrmDetail(DiagramClearer value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail.
      if (ormDetail != value)
      {
         DiagramClearer oldvalue = ormDetail;
         ormDetail = value;
         commitChange();
         fireChange(ormDetailKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(ormDetailAdapter);
         if (value != null)
         {
            if (ormDetailAdapter == null)
                ormDetailAdapter = new TaggedValueListener(this, ormDetailKey);
            value.addReferencedBy(ormDetailAdapter);
            ChangeTracker t = value.getDirectRepository();
            if (t != null)
            {
               t.track(value, false);
               value.setRepository(t);
            }
         }
         else
            ormDetailAdapter = null;
      }
   }

   /**
    * Return the property 'ormDetail' of type 'DiagramClearer'.
        *
    * @return the property value
    */
   public DiagramClearer getOrmDetail()
   {
      return ormDetail;
   }

   /**
    * Set the property 'dotnetCodeDetail'.
    *
    * @param value the new value for the property
    */
   public void setDotnetCodeDetail(DotNetClassDetail value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail.
      if (dotnetCodeDetail != value)
      {
         DotNetClassDetail oldvalue = dotnetCodeDetail;
         dotnetCodeDetail = value;
         commitChange();
         fireChange(dotnetCodeDetailKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(dotnetCodeDetailAdapter);
         if (value != null)
         {
            if (dotnetCodeDetailAdapter == null)
                dotnetCodeDetailAdapter = new TaggedValueListener(this, dotnetCodeDetailKey);
            value.addReferencedBy(dotnetCodeDetailAdapter);
            ChangeTracker t = value.getDirectRepository();
            if (t != null)
            {
               t.track(value, false);
               value.setRepository(t);
            }
         }
         else
            dotnetCodeDetailAdapter = null;
      }
   }

   /**
    * Return the property 'dotnetCodeDetail' of type 'DotNetClassDetail'.
        *
    * @return the property value
    */
   public DotNetClassDetail getDotnetCodeDetail()
   {
      return dotnetCodeDetail;
   }

   /**
    * Set the property 'actionScriptCodeDetail'.
    *
    * @param value the new value for the property
    */
   public void setActionScriptCodeDetail(MetadataTaggedElement value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail.
      if (actionScriptCodeDetail != value)
      {
         MetadataTaggedElement oldvalue = actionScriptCodeDetail;
         actionScriptCodeDetail = value;
         commitChange();
         fireChange(actionScriptCodeDetailKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(actionScriptCodeDetailAdapter);
         if (value != null)
         {
            if (actionScriptCodeDetailAdapter == null)
                actionScriptCodeDetailAdapter = new TaggedValueListener(this, actionScriptCodeDetailKey);
            value.addReferencedBy(actionScriptCodeDetailAdapter);
            ChangeTracker t = value.getDirectRepository();
            if (t != null)
            {
               t.track(value, false);
               value.setRepository(t);
            }
         }
         else
            actionScriptCodeDetailAdapter = null;
      }
   }

   /**
    * Return the property 'actionScriptCodeDetail' of type 'MetadataTaggedElement'.
        *
    * @return the property value
    */
   public MetadataTaggedElement getActionScriptCodeDetail()
   {
      return actionScriptCodeDetail;
   }

   /**
    * Set the property 'ejbCodeDetail'.
    *
    * @param value the new value for the property
    */
   public void setEjbCodeDetail(EjbClassDetail value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail.
      if (ejbCodeDetail != value)
      {
         EjbClassDetail oldv = ejbCodeDetail;
         ejbCodeDetail = value;
         commitChange();
         fireChange(ejbCodeDetailKey, oldv, value);
         registerChange();
         if (oldv != null)
            oldv.removeReferencedBy(ejbCodeDetailAdapter);
         if (value != null)
         {
            if (ejbCodeDetailAdapter == null)
                ejbCodeDetailAdapter = new TaggedValueListener(this, ejbCodeDetailKey);
            value.addReferencedBy(ejbCodeDetailAdapter);
            ChangeTracker t2 = value.getDirectRepository();
            if (t2 != null)
            {
               t2.track(value, false);
               value.setRepository(t2);
            }
         }
         else
            ejbCodeDetailAdapter = null;
      }
   }

   /**
    * Return the property 'ejbCodeDetail' of type 'EjbClassDetail'.
        *
    * @return the property value
    */
   public EjbClassDetail getEjbCodeDetail()
   {
      return ejbCodeDetail;
   }

   /**
    * Set the property 'xsDetail'.
    *
    * @param value the new value for the property
    */
   public void setXsDetail(XsClassDetail value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail.
      if (xsDetail != value)
      {
         XsClassDetail oldv = xsDetail;
         xsDetail = value;
         commitChange();
         fireChange(xsDetailKey, oldv, value);
         registerChange();
         if (oldv != null)
            oldv.removeReferencedBy(xsDetailAdapter);
         if (value != null)
         {
            if (xsDetailAdapter == null)
                xsDetailAdapter = new TaggedValueListener(this, xsDetailKey);
            value.addReferencedBy(xsDetailAdapter);
            ChangeTracker t2 = value.getDirectRepository();
            if (t2 != null)
            {
               t2.track(value, false);
               value.setRepository(t2);
            }
         }
         else
            xsDetailAdapter = null;
      }
   }

   /**
    * Return the property 'xsDetail' of type 'XsClassDetail'.
        *
    * @return the property value
    */
   public XsClassDetail getXsDetail()
   {
      return xsDetail;
   }

   /**
    * Set the property 'templateParameters'.
    *
    * @param value the new value for the property
    */
   public void setTemplateParameters(TemplateParameterList value)
   {
      setTemplateParameters(value, true);
   }

   /**
    * Return the property 'templateParameters' of type 'TemplateParameterList'.
        *
    * @return the property value
    */
   public TemplateParameterList getTemplateParameters()
   {
      // Never null: a missing list is created and installed without an event.
      return getOrCreateTemplateParameters(true);
   }

   /**
    * Set the property 'templateParameters' of type 'TemplateParameterList'.
    *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setTemplateParameters(TemplateParameterList value, boolean fire)
   {
      // Same replace, unhook, release, attach and fire order as setOrmQualifiers.
      TemplateParameterList oldv = templateParameters;
      templateParameters = value;
      if (oldv != null)
      {
         if (templateParametersAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(templateParametersAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         if (count2 > 0 && templateParametersAdapter == null)
             templateParametersAdapter = getReferenceProperty(templateParametersKey);
         for (int i2 = 0; i2 < count2; i2++)
         {
            nid[i2].addReferencedBy(templateParametersAdapter);
            ChangeTracker tt = nid[i2].getDirectRepository();
            if (tt != null)
            {
               Subscription[] aViews = null;
               try
               {
                  // Same view save-and-restore as in setOrmQualifiers: views are captured before
                  // the repository is reassigned and restored in the finally block even if that
                  // step throws.
                  aViews = nid[i2].getModelViewArray();
                  tt.track(nid[i2], false);
                  nid[i2].setRepository(tt);
               }
               finally 
               {
                  if (aViews != null) 
                  {
                     nid[i2].clearViewsNoCheck();
                     for (int i33 = 0; i33 < aViews.length; i33++)
                        nid[i2].addModelView(aViews[i33]);                   
                  }
               }
            }
         }
         value.attach(this, templateParametersKey, true);
      }
      else
         templateParametersAdapter = null;
      if (fire)
      {
         commitChange();
         fireChange(templateParametersKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'templateParameters' of type 'TemplateParameterList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected TemplateParameterList getOrCreateTemplateParameters(boolean create)
   {
      if (create && templateParameters == null)
         setTemplateParameters(new TemplateParameterList(), false);
      return templateParameters;
   }

   /**
    * Set the value of the observable property 'connectToCodeModel'.
    *
    * @param value the new value for the property
    */
   public void setConnectToCodeModel(int value)
   {
      if (connectToCodeModel != value)
      {
         int oldv = connectToCodeModel;
         connectToCodeModel = value;
         commitChange();
         fireChange(connectToCodeModelKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'connectToCodeModel' of type 'int'.
        *
    * @return the property value
    */
   public int getConnectToCodeModel()
   {
      return connectToCodeModel;
   }

   /**
    * Set the value of the observable property 'businessModel'.
    *
    * @param value the new value for the property
    */
   public void setBusinessModel(boolean value)
   {
      if (businessModel != value)
      {
         boolean oldv = businessModel;
         businessModel = value;
         commitChange();
         fireBoolChange(businessModelKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'businessModel'.
    *
    * @return the property value
    */
   public boolean isBusinessModel()
   {
      return businessModel;
   }

   /**
    * Set the value of the observable property 'visibility'.
    *
    * @param value the new value for the property
    */
   public void setVisibility(Visibility value)
   {
      // Null is stored as PUBLIC, so the field is never null after this call. Since it also starts
      // at PUBLIC, oldv.getName() cannot meet a null. There is no equality check: every call
      // commits, fires and registers, even with the same value. The event carries names, not enum
      // values.
      if (value == null) value = Visibility.PUBLIC;
      Visibility oldv = visibility;
      visibility = value;
      commitChange();
      fireChange(visibilityKey, oldv.getName(), value.getName());
      registerChange();
   }

   /**
    * Return the value of the observable property 'visibility' of type 'Visibility'.
        *
    * @return the property value
    */
   public Visibility getVisibility()
   {
      return visibility;
   }

   /**
    * Set the value of the observable property 'abstractFlag'.
    *
    * @param value the new value for the property
    */
   public void setAbstract(boolean value)
   {
      if (abstractFlag != value)
      {
         boolean oldv = abstractFlag;
         abstractFlag = value;
         commitChange();
         fireBoolChange(abstractKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'abstractFlag'.
    *
    * @return the property value
    */
   public boolean isAbstract()
   {
      return abstractFlag;
   }

   /**
    * Set the value of the observable property 'leafFlag'.
    *
    * @param value the new value for the property
    */
   public void setLeaf(boolean value)
   {
      if (leafFlag != value)
      {
         boolean oldv = leafFlag;
         leafFlag = value;
         commitChange();
         fireBoolChange(leafKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'leafFlag'.
    *
    * @return the property value
    */
   public boolean isLeaf()
   {
      return leafFlag;
   }

   /**
    * Set the value of the observable property 'rootFlag'.
    *
    * @param value the new value for the property
    */
   public void setRoot(boolean value)
   {
      if (rootFlag != value)
      {
         boolean oldv = rootFlag;
         rootFlag = value;
         commitChange();
         fireBoolChange(rootKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return a boolean representing the observable property 'rootFlag'.
    *
    * @return the property value
    */
   public boolean isRoot()
   {
      return rootFlag;
   }

   /**
    * Set the property 'stereotypes'.
    *
    * @param value the new value for the property
    */
   public void setStereotypes(StereotypeList value)
   {
      setStereotypes(value, true);
   }

   /**
    * Return the property 'stereotypes' of type 'StereotypeList'.
        *
    * @return the property value
    */
   public StereotypeList getStereotypes()
   {
      // Never null: a missing list is created, owned by this element, without an event.
      return getOrCreateStereotypes(true);
   }

   /**
    * Set the property 'stereotypes' of type 'StereotypeList'.
    *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setStereotypes(StereotypeList value, boolean fire)
   {
      StereotypeList oldv = stereotypes;
      stereotypes = value;
      if (oldv != null)
      {
         if (stereotypesAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(stereotypesAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         if (count2 > 0 && stereotypesAdapter == null)
             stereotypesAdapter = getReferenceProperty(stereotypesKey);
         // Stereotype items only receive the back-reference. There is no repository or view
         // handling as in the other lists, and the list is attached with false.
         for (int i2 = 0; i2 < count2; i2++)
            nid[i2].addReferencedBy(stereotypesAdapter);
         value.attach(this, stereotypesKey, false);
      }
      else
         stereotypesAdapter = null;
      if (fire)
      {
         commitChange();
         fireChange(stereotypesKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'stereotypes' of type 'StereotypeList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected StereotypeList getOrCreateStereotypes(boolean create)
   {
      // A created stereotype list gets this element as owner and is installed without an event.
      if (create && stereotypes == null)
         setStereotypes(new StereotypeListImpl(this), false);
      return stereotypes;
   }

   /**
    * Set the property 'taggedValues'.
    *
    * @param value the new value for the property
    */
   public void setTaggedValues(TaggedValueList value)
   {
      // Same identity test, event order and adapter handling as setJavaDetail. isLocalOnly checks
      // this value as a single element, not per item.
      if (taggedValues != value)
      {
         TaggedValueList oldvalue = taggedValues;
         taggedValues = value;
         commitChange();
         fireChange(taggedValuesKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(taggedValuesAdapter);
         if (value != null)
         {
            if (taggedValuesAdapter == null)
                taggedValuesAdapter = new TaggedValueListener(this, taggedValuesKey);
            value.addReferencedBy(taggedValuesAdapter);
            ChangeTracker t = value.getDirectRepository();
            if (t != null)
            {
               t.track(value, false);
               value.setRepository(t);
            }
         }
         else
            taggedValuesAdapter = null;
      }
   }

   /**
    * Return the property 'taggedValues' of type 'TaggedValueList'.
        *
    * @return the property value
    */
   public TaggedValueList getTaggedValues()
   {
      return taggedValues;
   }

   /**
    * Set the value of the observable property 'qualityScore'.
    *
    * @param value the new value for the property
    */
   public void setQualityScore(int value)
   {
      if (qualityScore != value)
      {
         int oldv = qualityScore;
         qualityScore = value;
         commitChange();
         fireChange(qualityScoreKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'qualityScore' of type 'int'.
        *
    * @return the property value
    */
   public int getQualityScore()
   {
      return qualityScore;
   }

   /**
    * Set the value of the observable property 'qualityReason'.
    *
    * @param value the new value for the property
    */
   public void setQualityReason(String value)
   {
      if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
      {
         String oldv = qualityReason;
         qualityReason = value;
         commitChange();
         fireChange(qualityReasonKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'qualityReason' of type 'String'.
        *
    * @return the property value
    */
   public String getQualityReason()
   {
      return qualityReason;
   }

   /**
    * Set the property 'comments'.
    *
    * @param value the new value for the property
    */
   public void setComments(CommentList value)
   {
      setComments(value, true);
   }

   /**
    * Return the property 'comments' of type 'CommentList'.
        *
    * @return the property value
    */
   public CommentList getComments()
   {
      // Never null: a missing list is created and installed without an event.
      return getOrCreateComments(true);
   }

   /**
    * Set the property 'comments' of type 'CommentList'.
    *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setComments(CommentList value, boolean fire)
   {
      // Same replace, unhook, release, attach and fire order as setOrmQualifiers.
      CommentList oldv = comments;
      comments = value;
      if (oldv != null)
      {
         if (commentsAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(commentsAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         if (count2 > 0 && commentsAdapter == null)
             commentsAdapter = getReferenceProperty(commentsKey);
         for (int i2 = 0; i2 < count2; i2++)
         {
            nid[i2].addReferencedBy(commentsAdapter);
            ChangeTracker tt = nid[i2].getDirectRepository();
            if (tt != null)
            {
               Subscription[] aViews = null;
               try
               {
                  // Same view save-and-restore as in setOrmQualifiers, so comments keep their
                  // model views across the repository reassignment.
                  aViews = nid[i2].getModelViewArray();
                  tt.track(nid[i2], false);
                  nid[i2].setRepository(tt);
               }
               finally 
               {
                  if (aViews != null) 
                  {
                     nid[i2].clearViewsNoCheck();
                     for (int i33 = 0; i33 < aViews.length; i33++)
                        nid[i2].addModelView(aViews[i33]);                   
                  }
               }
            }
         }
         value.attach(this, commentsKey, true);
      }
      else
         commentsAdapter = null;
      if (fire)
      {
         commitChange();
         fireChange(commentsKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'comments' of type 'CommentList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected CommentList getOrCreateComments(boolean create)
   {
      if (create && comments == null)
         setComments(new CommentList(), false);
      return comments;
   }

   /**
    * Set the value of the observable property 'documentation'.
    *
    * @param value the new value for the property
    */
   public void setDocumentation(String value)
   {
      if (documentation != value && (documentation == null || !documentation.equals(value)))
      {
         String oldv = documentation;
         documentation = value;
         commitChange();
         fireChange(documentationKey, oldv, value);
         registerChange();
         // An extra htmlDocumentation event, always false to true, tells listeners that the
         // derived html text changed.
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Return a html formated version of the property.
    *
    * @return the formated property
    */
   public String getDocumentationHtml()
   {
      return getDocumentationText(true);
   }

   /**
    * Return a html or plain text formated version of the property.
    *
    * @param html true if html output is desired
    * @return the formated property
    */
   public String getDocumentationText(boolean html)
   {
      // The html field takes precedence whenever it is set, and it is returned unchanged even when
      // html is false. Otherwise the plain text is returned, converted by TextUtils.toHtml when
      // html is requested.
      if (documentation != null) return documentation;
      if (html) return TextUtils.toHtml(documentationPlain);
      return documentationPlain;
   }

   /**
    * Set the value of the observable property 'documentationPlain'.
    *
    * @param value the new value for the property
    */
   public void setDocumentationPlain(String value)
   {
      if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
      {
         String oldv = documentationPlain;
         documentationPlain = value;
         commitChange();
         // Plain text changes fire under documentationKey as well. Listeners on that key therefore
         // hear both forms.
         fireChange(documentationKey, oldv, value);
         registerChange();
         fireBoolChange("htmlDocumentation", false, true);
      }
   }

   /**
    * Return the value of the observable property 'documentationPlain' of type 'String'.
    *
    * @return the property value
    */
   public String getDocumentationPlain()
   {
      return documentationPlain;
   }

   /**
    * Set the property 'voices'.
    *
    * @param value the new value for the property
    */
   public void setVoices(VoiceList value)
   {
      setVoices(value, true);
   }

   /**
    * Return the property 'voices' of type 'VoiceList'.
        *
    * @return the property value
    */
   public VoiceList getVoices()
   {
      // Never null: a missing list is created and installed without an event.
      return getOrCreateVoices(true);
   }

   /**
    * Set the property 'voices' of type 'VoiceList'.
    *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setVoices(VoiceList value, boolean fire)
   {
      // Same replace, unhook, release, attach and fire order as setOrmQualifiers.
      VoiceList oldv = voices;
      voices = value;
      if (oldv != null)
      {
         if (voicesAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(voicesAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         if (count2 > 0 && voicesAdapter == null)
             voicesAdapter = getReferenceProperty(votesKey);
         for (int i2 = 0; i2 < count2; i2++)
         {
            nid[i2].addReferencedBy(voicesAdapter);
            ChangeTracker tt = nid[i2].getDirectRepository();
            if (tt != null)
            {
               Subscription[] aViews = null;
               try
               {
                  // Same view save-and-restore as in setOrmQualifiers, so voices keep their model
                  // views across the repository reassignment.
                  aViews = nid[i2].getModelViewArray();
                  tt.track(nid[i2], false);
                  nid[i2].setRepository(tt);
               }
               finally 
               {
                  if (aViews != null) 
                  {
                     nid[i2].clearViewsNoCheck();
                     for (int i33 = 0; i33 < aViews.length; i33++)
                        nid[i2].addModelView(aViews[i33]);                   
                  }
               }
            }
         }
         value.attach(this, votesKey, true);
      }
      else
         voicesAdapter = null;
      if (fire)
      {
         commitChange();
         fireChange(votesKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'voices' of type 'VoiceList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected VoiceList getOrCreateVoices(boolean create)
   {
      if (create && voices == null)
         setVoices(new VoiceList(), false);
      return voices;
   }

   /**
    * Set the property 'references'.
    *
    * @param value the new value for the property
    */
   public void setReferences(ReferenceList value)
   {
      setReferences(value, true);
   }

   /**
    * Return the property 'references' of type 'ReferenceList'.
        *
    * @return the property value
    */
   public ReferenceList getReferences()
   {
      // Never null: a missing list is created and installed without an event.
      return getOrCreateReferences(true);
   }

   /**
    * Set the property 'references' of type 'ReferenceList'.
    *
    * @param value the new value for the property
    * @param fire true if property change listeners should be notified
    */
   public void setReferences(ReferenceList value, boolean fire)
   {
      // Same replace, unhook, release, attach and fire order as setOrmQualifiers.
      ReferenceList oldv = references;
      references = value;
      if (oldv != null)
      {
         if (referencesAdapter != null)
         {
            ModelNode2[] nv = oldv.getElements();
            int count2 = nv == null ? 0 : nv.length;
            for (int i2 = 0; i2 < count2; i2++)
               nv[i2].removeReferencedBy(referencesAdapter);
         }
         oldv.release();
      }
      if (value != null)
      {
         ModelNode2[] nid = value.getElements();
         int count2 = nid == null ? 0 : nid.length;
         if (count2 > 0 && referencesAdapter == null)
             referencesAdapter = getReferenceProperty(referencesKey);
         for (int i2 = 0; i2 < count2; i2++)
         {
            nid[i2].addReferencedBy(referencesAdapter);
            ChangeTracker tt = nid[i2].getDirectRepository();
            if (tt != null)
            {
               Subscription[] aViews = null;
               try
               {
                  // Same view save-and-restore as in setOrmQualifiers, so references keep their
                  // model views across the repository reassignment.
                  aViews = nid[i2].getModelViewArray();
                  tt.track(nid[i2], false);
                  nid[i2].setRepository(tt);
               }
               finally 
               {
                  if (aViews != null) 
                  {
                     nid[i2].clearViewsNoCheck();
                     for (int i33 = 0; i33 < aViews.length; i33++)
                        nid[i2].addModelView(aViews[i33]);                   
                  }
               }
            }
         }
         value.attach(this, referencesKey, true);
      }
      else
         referencesAdapter = null;
      if (fire)
      {
         commitChange();
         fireChange(referencesKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the property 'references' of type 'ReferenceList'.
        *
    * @param create true if the property should be auto created if null
    * @return the property value
    */
   protected ReferenceList getOrCreateReferences(boolean create)
   {
      if (create && references == null)
         setReferences(new ReferenceList(), false);
      return references;
   }

   /**
    * Set the value of the observable property 'transitFrom'.
    *
    * @param value the new value for the property
    */
   public void setTransitFrom(String value)
   {
      if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
      {
         String oldv = transitFrom;
         transitFrom = value;
         commitChange();
         fireChange(transitFromKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'transitFrom' of type 'String'.
        *
    * @return the property value
    */
   public String getTransitFrom()
   {
      return transitFrom;
   }

   /**
    * Set the value of the observable property 'transitTo'.
    *
    * @param value the new value for the property
    */
   public void setTransitTo(String value)
   {
      if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
      {
         String oldv = transitTo;
         transitTo = value;
         commitChange();
         fireChange(transitToKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'transitTo' of type 'String'.
        *
    * @return the property value
    */
   public String getTransitTo()
   {
      return transitTo;
   }

   /**
    * Set the property 'pmStatus'.
    *
    * @param value the new value for the property
    */
   public void setPmStatus(PmStatus value)
   {
      // Pm values use a PmListener. Unlike the detail setters, they leave the value's repository
      // untouched.
      if (pmStatus != value)
      {
         PmStatus oldvalue = pmStatus;
         pmStatus = value;
         commitChange();
         fireChange(pmStatusKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmStatusAdapter);
         if (value != null)
         {
            if (pmStatusAdapter == null)
                pmStatusAdapter = new PmListener(this, pmStatusKey);
            value.addReferencedBy(pmStatusAdapter);
         }
         else
            pmStatusAdapter = null;
      }
   }

   /**
    * Return the property 'pmStatus' of type 'PmStatus'.
        *
    * @return the property value
    */
   public PmStatus getPmStatus()
   {
      return pmStatus;
   }

   /**
    * Set the property 'pmDifficulty'.
    *
    * @param value the new value for the property
    */
   public void setPmDifficulty(PmDifficulty value)
   {
      if (pmDifficulty != value)
      {
         PmDifficulty oldvalue = pmDifficulty;
         pmDifficulty = value;
         commitChange();
         fireChange(pmDifficultyKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmDifficultyAdapter);
         if (value != null)
         {
            if (pmDifficultyAdapter == null)
                pmDifficultyAdapter = new PmListener(this, pmDifficultyKey);
            value.addReferencedBy(pmDifficultyAdapter);
         }
         else
            pmDifficultyAdapter = null;
      }
   }

   /**
    * Return the property 'pmDifficulty' of type 'PmDifficulty'.
        *
    * @return the property value
    */
   public PmDifficulty getPmDifficulty()
   {
      return pmDifficulty;
   }

   /**
    * Set the property 'pmPriority'.
    *
    * @param value the new value for the property
    */
   public void setPmPriority(PmPriority value)
   {
      if (pmPriority != value)
      {
         PmPriority oldvalue = pmPriority;
         pmPriority = value;
         commitChange();
         fireChange(pmPriorityKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmPriorityAdapter);
         if (value != null)
         {
            if (pmPriorityAdapter == null)
                pmPriorityAdapter = new PmListener(this, pmPriorityKey);
            value.addReferencedBy(pmPriorityAdapter);
         }
         else
            pmPriorityAdapter = null;
      }
   }

   /**
    * Return the property 'pmPriority' of type 'PmPriority'.
        *
    * @return the property value
    */
   public PmPriority getPmPriority()
   {
      return pmPriority;
   }

   /**
    * Set the property 'pmVersion'.
    *
    * @param value the new value for the property
    */
   public void setPmVersion(PmVersion value)
   {
      if (pmVersion != value)
      {
         PmVersion oldvalue = pmVersion;
         pmVersion = value;
         commitChange();
         fireChange(pmVersionKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmVersionAdapter);
         if (value != null)
         {
            if (pmVersionAdapter == null)
                pmVersionAdapter = new PmListener(this, pmVersionKey);
            value.addReferencedBy(pmVersionAdapter);
         }
         else
            pmVersionAdapter = null;
      }
   }

   /**
    * Return the property 'pmVersion' of type 'PmVersion'.
        *
    * @return the property value
    */
   public PmVersion getPmVersion()
   {
      return pmVersion;
   }

   /**
    * Set the property 'pmIteration'.
    *
    * @param value the new value for the property
    */
   public void setPmIteration(PmIteration value)
   {
      if (pmIteration != value)
      {
         PmIteration oldvalue = pmIteration;
         pmIteration = value;
         commitChange();
         fireChange(pmIterationKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmIterationAdapter);
         if (value != null)
         {
            if (pmIterationAdapter == null)
                pmIterationAdapter = new PmListener(this, pmIterationKey);
            value.addReferencedBy(pmIterationAdapter);
         }
         else
            pmIterationAdapter = null;
      }
   }

   /**
    * Return the property 'pmIteration' of type 'PmIteration'.
        *
    * @return the property value
    */
   public PmIteration getPmIteration()
   {
      return pmIteration;
   }

   /**
    * Set the property 'pmPhase'.
    *
    * @param value the new value for the property
    */
   public void setPmPhase(PmPhase value)
   {
      if (pmPhase != value)
      {
         PmPhase oldvalue = pmPhase;
         pmPhase = value;
         commitChange();
         fireChange(pmPhaseKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmPhaseAdapter);
         if (value != null)
         {
            if (pmPhaseAdapter == null)
                pmPhaseAdapter = new PmListener(this, pmPhaseKey);
            value.addReferencedBy(pmPhaseAdapter);
         }
         else
            pmPhaseAdapter = null;
      }
   }

   /**
    * Return the property 'pmPhase' of type 'PmPhase'.
        *
    * @return the property value
    */
   public PmPhase getPmPhase()
   {
      return pmPhase;
   }

   /**
    * Set the property 'pmDiscipline'.
    *
    * @param value the new value for the property
    */
   public void setPmDiscipline(PmDiscipline value)
   {
      if (pmDiscipline != value)
      {
         PmDiscipline oldvalue = pmDiscipline;
         pmDiscipline = value;
         commitChange();
         fireChange(pmDisciplineKey, oldvalue, value);
         registerChange();
         if (oldvalue != null)
            oldvalue.removeReferencedBy(pmDisciplineAdapter);
         if (value != null)
         {
            if (pmDisciplineAdapter == null)
                pmDisciplineAdapter = new PmListener(this, pmDisciplineKey);
            value.addReferencedBy(pmDisciplineAdapter);
         }
         else
            pmDisciplineAdapter = null;
      }
   }

   /**
    * Return the property 'pmDiscipline' of type 'PmDiscipline'.
        *
    * @return the property value
    */
   public PmDiscipline getPmDiscipline()
   {
      return pmDiscipline;
   }

   /**
    * Set the value of the observable property 'pmAuthor'.
    *
    * @param value the new value for the property
    */
   public void setPmAuthor(String value)
   {
      if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
      {
         String oldv = pmAuthor;
         pmAuthor = value;
         commitChange();
         fireChange(pmAuthorKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'pmAuthor' of type 'String'.
        *
    * @return the property value
    */
   public String getPmAuthor()
   {
      return pmAuthor;
   }

   /**
    * Set the value of the observable property 'pmCreateDateTime'.
    *
    * @param value the new value for the property
    */
   public void setPmCreateDateTime(String value)
   {
      if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
      {
         String oldv = pmCreateDateTime;
         pmCreateDateTime = value;
         commitChange();
         fireChange(pmCreateDateTimeKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'pmCreateDateTime' of type 'String'.
        *
    * @return the property value
    */
   public String getPmCreateDateTime()
   {
      return pmCreateDateTime;
   }

   /**
    * Set the value of the observable property 'pmLastModified'.
    *
    * @param value the new value for the property
    */
   public void setPmLastModified(String value)
   {
      if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
      {
         String oldv = pmLastModified;
         pmLastModified = value;
         commitChange();
         fireChange(pmLastModifiedKey, oldv, value);
      }
   }

   /**
    * Return the value of the observable property 'pmLastModified' of type 'String'.
        *
    * @return the property value
    */
   public String getPmLastModified()
   {
      return pmLastModified;
   }

   /**
    * Set the value of the observable property 'userID'.
    *
    * @param value the new value for the property
    */
   public void setUserID(String value)
   {
      if (userID != value && (userID == null || !userID.equals(value)))
      {
         String oldv = userID;
         userID = value;
         commitChange();
         fireChange(userIDKey, oldv, value);
         registerChange();
         // After the event, ElementIdManager is asked to refresh this element. This happens only
         // when userID actually changed.
         ElementIdManager.getInstance().refreshElement(this);
      }
   }

   /**
    * Return the value of the observable property 'userID' of type 'String'.
        *
    * @return the property value
    */
   public String getUserID()
   {
      return userID;
   }

   /**
    * Set the value of the observable property 'userIDLastNumericValue'.
    *
    * @param value the new value for the property
    */
   public void setUserIDLastNumericValue(int value)
   {
      if (userIDLastNumericValue != value)
      {
         int oldv = userIDLastNumericValue;
         userIDLastNumericValue = value;
         commitChange();
         fireChange(userIDLastNumericValueKey, oldv, value);
         registerChange();
      }
   }

   /**
    * Return the value of the observable property 'userIDLastNumericValue' of type 'int'.
        *
    * @return the property value
    */
   public int getUserIDLastNumericValue()
   {
      return userIDLastNumericValue;
   }

}
