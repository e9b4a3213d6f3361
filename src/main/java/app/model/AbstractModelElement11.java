/*
 * Gives an abstract model element a fixed set of extra properties: stereotypes, tagged values,
 * comments, voices, references, documentation in HTML and plain form, project-management enums,
 * author and date strings, ids, visibility, code details and a few flags. Each property has a
 * string key, and the generic accessor overrides dispatch on that key to the typed setters and
 * getters, falling back to ModelElement35 for keys they do not handle. Most setters store the new
 * value, then call commitChange, fireChange or a typed variant with the old and new values, and
 * registerChange. Setters whose values are model nodes also move a per-property listener adapter
 * from the old value to the new one. buildSaveStateInner writes only values that differ from their
 * defaults, and loadChildren and loadExtras read them back; the keys written with a false flag are
 * the ones loadExtras reads, also with a false flag.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public abstract class AbstractModelElement11 extends ModelElement35
{

	/**
	 * Each key is both the property name used by the generic accessors and the name under which
	 * buildSaveStateInner writes the value and the load methods read it back, so changing a key's
	 * text changes what older saved data is read under.
	 */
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
	public static final String generalizationSetKey = "generalizationSet";
	public static final String substitutableKey = "substitutable";
	public static final String dotnetCodeDetailKey = "dotnetCodeDetail";
	public static final String templateTypeBindInfoKey = "templateTypeBindInfo";
	public static final String visibilityKey = "visibility";
	public static final String codeSignatureKey = "codeSignature";
	public static final String connectToCodeModelKey = "connectToCodeModel";

	/**
	 * Only passes the element type to ModelElement35; field initialisers still run after it, so
	 * pmAuthor and pmCreateDateTime get their provider defaults at construction time.
	 */
	public AbstractModelElement11(ElementType context)
	{
		super(context);
	}

    /**
     * Null until a setter or getStereotypes(true) creates a list; while null, nothing is saved
     * under the stereotypes key.
     */
    private StereotypeList stereotypes = null;
    /**
     * Listener attached to each stereotype item. It is obtained through getReferenceProperty, so
     * the setter and the generic lookup share one instance, and it is reset to null when the list
     * is cleared.
     */
    private ChangeListener2 stereotypesAdapter;

    private TaggedValueList taggedValues = null;
    private ChangeListener2 taggedValuesAdapter;

    /**
     * -1 marks an unset score. It matches the default given to the descriptor in getProperty, and
     * buildSaveStateInner skips exactly this value.
     */
    private int qualityScore = -1;


    /**
     * Null means no reason; a null reason is not written on save.
     */
    private String qualityReason = null;


    /**
     * Created lazily by getComments(true). Its items are listened to through commentsAdapter and
     * are enrolled in their change trackers when the list is set.
     */
    private CommentList comments = null;
    private ChangeListener2 commentsAdapter;
	/**
	 * Factory stored by onChange for the comments key and handed to the ElementCommand descriptor;
	 * it stays null until onChange supplies one.
	 */
	private ElementFactory5 commentsBinding;


    /**
     * HTML form of the documentation. While null, getDocumentation(true) builds HTML from
     * documentationPlain instead.
     */
    private String documentation;


    /**
     * Plain-text documentation, empty by default. The empty string is not saved, but null and any
     * non-empty text are written under documentation_plain.
     */
    private String documentationPlain = "";


    private VoiceList voices = null;
    private ChangeListener2 voicesAdapter;
	private ElementFactory5 voicesBinding;


    private ReferenceList references = null;
    private ChangeListener2 referencesAdapter;
	private ElementFactory5 referencesBinding;


    private String transitFrom = null;


    private String transitTo = null;


    /**
     * Each project-management value is a model node with its own PmListener adapter, created in
     * its setter when a non-null value arrives and dropped when the value is cleared.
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
     * Both this field and pmCreateDateTime take their values from DefaultsProvider when the object
     * is built, and buildSaveStateInner writes them with no default check.
     */
    private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();


    private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();


    /**
     * Null means no last-modified text; it is saved only when set.
     */
    private String pmLastModified = null;


    /**
     * setUserId also asks ElementIdManager to refresh this element whenever the id changes.
     */
    private String userId = null;


    /**
     * Zero is the unsaved default, and it is also the descriptor default in getProperty.
     */
    private int userIdLastNumericValue = 0;


    private GeneralizationSet generalizationSet = null;
    private ChangeListener2 generalizationSetAdapter;


    private boolean substitutable = false;



    private DotnetCodeDetail dotnetCodeDetail = null;
    private ChangeListener2 dotnetCodeDetailAdapter;


    private TemplateTypeBinding templateTypeBindInfo = null;
    private ChangeListener2 templateTypeBindInfoAdapter;


    /**
     * Starts at UNSPECIFIED. setVisibility turns null into UNSPECIFIED, and buildSaveStateInner
     * leaves that value out of the saved state.
     */
    private Visibility visibility = Visibility.UNSPECIFIED;

    private String codeSignature = null;


    /**
     * 1 is the default: it is not written on save, and the descriptor reports it as the default.
     */
    private int connectToCodeModel = 1;

    /**
     * Replacing the list through this overload notifies listeners and records the change.
     */
    public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	/**
	 * Never returns null, because it creates an empty list on first access without raising a
	 * change event.
	 */
	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * The old list is detached before the new one is attached, so an item present in both ends up
	 * referenced by the adapter again. With notify false the swap happens silently, which
	 * getStereotypes(true) and load-time code rely on.
	 */
	public void setStereotypes(StereotypeList value, boolean notify)
	{
		StereotypeList old = stereotypes;
		stereotypes = value;
		// Adapters are removed only if one was ever created; a list that was always empty never
		// got one.
		if (old != null)
		{
			if (stereotypesAdapter != null)
			{
				ModelNode2[] items = old.getElements();
				int count = (null == items ? 0 : items.length);
				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(stereotypesAdapter);
				}
			}
			// The old list is released after its items stop referencing the adapter, so it no
			// longer holds this element.
			old.release();
		}
		// On the first non-empty list, getReferenceProperty creates the StereotypeListener. For an
		// empty list with no adapter yet, the loop does not run, so the null adapter is never
		// passed to addReferencedBy.
		if (value != null)
		{
			ModelNode2[] items = value.getElements();
			int count = (null == items ? 0 : items.length);
			// we only create an adapter if we have items to listen to
			if ((count > 0) && (stereotypesAdapter == null))
			{
				stereotypesAdapter = getReferenceProperty(stereotypesKey);
			}
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(stereotypesAdapter);
			}
			// Binds the list to this element under the stereotypes key. The false flag differs
			// from the true used for comments, voices and references.
			value.attach(this, stereotypesKey, false);
		}
		else
		{
			// Clearing the list drops the adapter, so the next non-empty list gets a fresh one
			// from getReferenceProperty.
			stereotypesAdapter = null;
		}
		// The three calls run in a fixed order, the same as in the other setters: commit first,
		// fire with the old and new list, then register.
		if (notify)
		{
			commitChange();
			fireChange(stereotypesKey, old, value);
			registerChange();
		}
	}

	/**
	 * ensure false returns the field as it is, possibly null; ensure true creates an empty
	 * StereotypeListImpl silently, so reading never counts as a model edit.
	 */
	protected StereotypeList getStereotypes(boolean ensure)
	{
		if (ensure && (stereotypes == null))
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	/**
	 * Builds a new descriptor on each call for any key this class owns, passing the same default
	 * values that buildSaveStateInner treats as unsaved. Unknown names go to the superclass.
	 */
	@Override
	public PropertyDescriptor getProperty(String name)
	{
		if (stereotypesKey.equals(name))
		{
			// Passing getStereotypes(true) means that merely asking for this descriptor creates an
			// empty stereotype list if none exists.
			return new ProxyValueHolder(this, stereotypesKey, 
                "Stereotypes",
                false, 
				new String[] { "Stereotype" }, getStereotypes(true));
		}
		if (taggedValuesKey.equals(name))
		{
			return new TaggedValuesDescriptor(this, taggedValuesKey, 
                "Tagged Values",
                true, new String[] { "TaggedValueContainer" }, false);
		}
		if (qualityScoreKey.equals(name))
		{
			return new IntPropertyDescriptor(this, qualityScoreKey, 
                "Quality Score",
                true, -1);
		}
		if (qualityReasonKey.equals(name))
		{
			return new StringProperty(this, qualityReasonKey, 
                "Quality Reason",
                true, null);
		}
		if (commentsKey.equals(name))
		{
			// The binding passed here is whatever onChange last stored for comments, so it is null
			// if onChange has not run for this key; voices and references behave the same.
			return new ElementCommand(this, commentsKey, 
                "Comments",
                true, new String[] { "Comment" }, 
                commentsBinding);
		}
		if (documentationKey.equals(name))
		{
			return new DocumentationProperty(this, documentationKey, 
                "Documentation",
                true, null);
		}
		if (voicesKey.equals(name))
		{
			return new ElementCommand(this, voicesKey, 
                "Voices",
                true, new String[] { "Voice" }, 
                voicesBinding);
		}
		if (referencesKey.equals(name))
		{
			return new ElementCommand(this, referencesKey, 
                "References",
                true, new String[] { "Reference" }, 
                referencesBinding);
		}
		if (transitFromKey.equals(name))
		{
			return new StringProperty(this, transitFromKey, 
                "Transit From",
                true, null);
		}
		if (transitToKey.equals(name))
		{
			return new StringProperty(this, transitToKey, 
                "Transit To",
                true, null);
		}
		if (pmStatusKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmStatusKey, 
                "Pm Status",
                true, new String[] { "PMStatus" });
		}
		if (pmDifficultyKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmDifficultyKey, 
                "Pm Difficulty",
                true, new String[] { "PMDifficulty" });
		}
		if (pmPriorityKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmPriorityKey, 
                "Pm Priority",
                true, new String[] { "PMPriority" });
		}
		if (pmVersionKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmVersionKey, 
                "Pm Version",
                true, new String[] { "PMVersion" });
		}
		if (pmIterationKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmIterationKey, 
                "Pm Iteration",
                true, new String[] { "PMIteration" });
		}
		if (pmPhaseKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmPhaseKey, 
                "Pm Phase",
                true, new String[] { "PMPhase" });
		}
		if (pmDisciplineKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, pmDisciplineKey, 
                "Pm Discipline",
                true, new String[] { "PMDiscipline" });
		}
		if (pmAuthorKey.equals(name))
		{
			// The default is looked up again on each call, so it reflects the provider's current
			// author rather than the value stored in this element.
			return new StringProperty(this, pmAuthorKey, 
                "Pm Author",
                true, DefaultsProvider.getInstance().getDefaultAuthor());
		}
		if (pmCreateDateTimeKey.equals(name))
		{
			return new StringProperty(this, pmCreateDateTimeKey, 
                "Pm Create Date Time",
                true, DefaultsProvider.getInstance().getCreateDateTime());
		}
		if (pmLastModifiedKey.equals(name))
		{
			return new StringProperty(this, pmLastModifiedKey, 
                "Pm Last Modified",
                true, null);
		}
		if (userIdKey.equals(name))
		{
			return new StringProperty(this, userIdKey, 
                "User ID",
                true, null);
		}
		if (userIdLastNumericValueKey.equals(name))
		{
			return new IntPropertyDescriptor(this, userIdLastNumericValueKey, 
                "User IDLast Numeric Value",
                true, 0);
		}
		if (generalizationSetKey.equals(name))
		{
			return new EnumPropertyDescriptor(this, generalizationSetKey, 
                "Generalization Set",
                false, new String[] { "GeneralizationSet" });
		}
		if (substitutableKey.equals(name))
		{
			return new BooleanPropertyDescriptor(this, substitutableKey, 
                "Substitutable",
                true, false);
		}
		if (dotnetCodeDetailKey.equals(name))
		{
			return new TaggedValuesDescriptor(this, dotnetCodeDetailKey, 
                "Dotnet Code Detail",
                true, new String[] { "DotNetGeneralizationCodeDetail" }, false);
		}
		if (templateTypeBindInfoKey.equals(name))
		{
			return new TaggedValuesDescriptor(this, templateTypeBindInfoKey, 
                "Template Type Bind Info",
                true, new String[] { "TemplateTypeBindInfo" }, false);
		}
		if (visibilityKey.equals(name))
		{
			// The allowed names are listed in the order the descriptor presents them.
			// "Unspecified" is the default, matching Visibility.UNSPECIFIED, which is not saved.
			return new EnumDescriptor(this, visibilityKey, 
                "Visibility",
                false, "Unspecified", new String[] { "Unspecified", "private", "protected",
                	"package", "public", "internal" }, false);
		}
		if (codeSignatureKey.equals(name))
		{
			return new CodeSignatureDescriptor(this, codeSignatureKey, 
                "Code Signature",
                true);
		}
		if (connectToCodeModelKey.equals(name))
		{
			return new IntPropertyDescriptor(this, connectToCodeModelKey, 
                "Connect To Code Model",
                true, 1);
		}
		// Any key not matched above is resolved by ModelElement35, so a subclass key that repeats
		// one of these strings would be shadowed here.
		return super.getProperty(name);
	}

	/**
	 * Creates each adapter on first request and caches it in its field, so repeated calls and the
	 * collection setters get the same instance. Stereotypes get a StereotypeListener; comments,
	 * voices and references get a CollectionListener.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String key)
	{
		if (stereotypesKey.equals(key))
		{
			if (stereotypesAdapter == null)
			{
				stereotypesAdapter = new StereotypeListener(this, stereotypesKey);
			}
			return stereotypesAdapter;
		}
		if (commentsKey.equals(key))
		{
			if (commentsAdapter == null)
			{
				commentsAdapter = new CollectionListener(this, commentsKey);
			}
			return commentsAdapter;
		}
		if (voicesKey.equals(key))
		{
			if (voicesAdapter == null)
			{
				voicesAdapter = new CollectionListener(this, voicesKey);
			}
			return voicesAdapter;
		}
		if (referencesKey.equals(key))
		{
			if (referencesAdapter == null)
			{
				referencesAdapter = new CollectionListener(this, referencesKey);
			}
			return referencesAdapter;
		}
		return super.getReferenceProperty(key);
	}

	/**
	 * Starts from the superclass element and appends this class's values, each guarded by a check
	 * against its default. For example, qualityScore -1, userIdLastNumericValue 0, substitutable
	 * false and connectToCodeModel 1 all produce no output.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{		
		XmlElement element = super.buildSaveStateInner(context);

		// The last writeChild argument is false for the stereotypes, the pm enums and the
		// generalization set, which loadExtras reads back with false. It is true for the children
		// that loadChildren reads with true.
		if (stereotypes != null)
		{
			writeChild(element, context, stereotypesKey, stereotypes, false);
		}

		if (taggedValues != null)
		{
			writeChild(element, context, taggedValuesKey, taggedValues, true);
		}
		// A score of 0 is written, because only -1 counts as unset.
		if (qualityScore != -1)
		{
			writeInt(element, qualityScoreKey, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(element, qualityReasonKey, qualityReason);
		}
		if (comments != null)
		{
			writeChild(element, context, commentsKey, comments, true);
		}
		if (documentation != null)
		{
			writeString(element, documentationKey, documentation);
		}
		// Inverse of the default check: "" is skipped, while null and non-empty text are written.
		// This text is stored under a literal name, not one of the key constants.
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(element, "documentation_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeChild(element, context, voicesKey, voices, true);
		}
		if (references != null)
		{
			writeChild(element, context, referencesKey, references, true);
		}
		if (transitFrom != null)
		{
			writeString(element, transitFromKey, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(element, transitToKey, transitTo);
		}
		if (pmStatus != null)
		{
			writeChild(element, context, pmStatusKey, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeChild(element, context, pmDifficultyKey, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeChild(element, context, pmPriorityKey, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeChild(element, context, pmVersionKey, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeChild(element, context, pmIterationKey, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeChild(element, context, pmPhaseKey, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeChild(element, context, pmDisciplineKey, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		writeString(element, pmAuthorKey, pmAuthor);
		writeString(element, pmCreateDateTimeKey, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(element, pmLastModifiedKey, pmLastModified);
		}
		if (userId != null)
		{
			writeString(element, userIdKey, userId);
		}
		if (userIdLastNumericValue != 0)
		{
			writeInt(element, userIdLastNumericValueKey, userIdLastNumericValue);
		}
		if (generalizationSet != null)
		{
			writeChild(element, context, generalizationSetKey, generalizationSet, false);
		}
		if (substitutable != false)
		{
			writeBoolean(element, substitutableKey, substitutable);
		}
		if (dotnetCodeDetail != null)
		{
            writeChild(element, context, dotnetCodeDetailKey, dotnetCodeDetail, true);
		}
		if (templateTypeBindInfo != null)
		{
            writeChild(element, context, templateTypeBindInfoKey, templateTypeBindInfo, true);
		}

		// UNSPECIFIED is omitted. Any other value is stored as its char code cast to int, and a
		// null field would be stored as -1; loadExtras maps -1 back through setVisibility(null),
		// which yields UNSPECIFIED again.
		if (visibility == null || !visibility.equals(Visibility.UNSPECIFIED))
		{
            writeInt(element, visibilityKey, 
				visibility == null ? -1 : (int)visibility.code);
		}
		if (codeSignature != null)
		{
			writeString(element, codeSignatureKey, codeSignature);
		}
		if (connectToCodeModel != 1)
		{
			writeInt(element, connectToCodeModelKey, connectToCodeModel);
		}
		return element;
	}

	/**
	 * Reads back the values that buildSaveStateInner wrote with a true flag, plus the plain
	 * attributes. Each value goes through its public setter, so loading fires change events and
	 * registers changes like an edit.
	 */
	@Override
	protected void loadChildren(XmlElement element, ReadContext reader,
			ReadOptions options) throws IOException, ParseException
	{		
		// The superclass loads first, so its properties are in place before these setters fire
		// their events.
		super.loadChildren(element, reader, options);
		TaggedValueList values;
		// The current tagged values are passed into readChild. A null result leaves the existing
		// list untouched rather than clearing it.
		values = (TaggedValueList) readChild(element, reader, taggedValuesKey, 
			taggedValues, true, options);
		if (values != null)
		{
			setTaggedValues(values);
		}
		// For most scalars the current field value is passed as the third argument, so a missing
		// entry leaves the value as it was.
		setQualityScore(readInt(element, qualityScoreKey, 
			qualityScore));
		setQualityReason(readString(element, qualityReasonKey, qualityReason));
		ModelNode2[] items;
		// Unlike tagged values, a missing comments entry clears the list: a null read result calls
		// setComments(null).
		items = readChildren(element, reader, commentsKey, (ModelNode2[])null, true, options);
		if (items == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = items.length;
			// The setter sees an empty list, so no adapter is created or attached here; the items
			// are then added through the list itself via the comments field that setComments has
			// just assigned.
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
			{
				comments.add(items[i]);
			}
		}
		setDocumentation(readString(element, documentationKey, 
			documentation));
		setDocumentationPlain(readString(element, "documentation_plain", 
			documentationPlain));
		items = readChildren(element, reader, voicesKey, (ModelNode2[])null, true, options);
		if (items == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = items.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
			{
				voices.add(items[i]);
			}
		}
		items = readChildren(element, reader, referencesKey, (ModelNode2[])null, true, options);
		if (items == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = items.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
			{
				references.add(items[i]);
			}
		}
		setTransitFrom(readString(element, transitFromKey, transitFrom));
		setTransitTo(readString(element, transitToKey, transitTo));
		// Author and creation time pass null instead of the current field as the third argument,
		// unlike the neighbouring reads.
		setPmAuthor(readString(element, pmAuthorKey, (String)null));
		setPmCreateDateTime(readString(element, pmCreateDateTimeKey, (String)null));
		setPmLastModified(readString(element, pmLastModifiedKey, pmLastModified));
		setUserId(readString(element, userIdKey, userId));
		setUserIdLastNumericValue(readInt(element, userIdLastNumericValueKey, 
			userIdLastNumericValue));
		setSubstitutable(readBoolean(element, substitutableKey, 
			substitutable));
		// The dotnet detail and template binding are replaced only when a child is read; a null
		// result keeps the current values.
		Object tags;
		tags = readChild(element, reader, dotnetCodeDetailKey, 
			dotnetCodeDetail, true, options);
		if (tags != null)
		{
			setDotnetCodeDetail((DotnetCodeDetail) tags);
		}
		tags = readChild(element, reader, templateTypeBindInfoKey, 
			templateTypeBindInfo, true, options);
		if (tags != null)
		{
			setTemplateTypeBindInfo((TemplateTypeBinding) tags);
		}
		setCodeSignature(readString(element, codeSignatureKey, codeSignature));
		setConnectToCodeModel(readInt(element, connectToCodeModelKey, 
			connectToCodeModel));
	}

	/**
	 * Runs as a separate pass after loadChildren and reads the entries saved with a false flag:
	 * stereotypes, the seven pm values, the generalization set and visibility.
	 */
	@Override
	protected void loadExtras(XmlElement element, ReadContext reader,
			ReadOptions options) throws IOException, ParseException
	{		
		super.loadExtras(element, reader, options);
		ModelNode2[] items;
		// A missing stereotypes entry clears the list. Otherwise a fresh StereotypeListImpl is
		// installed through the notifying setter and then filled item by item.
		items = readChildren(element, reader, stereotypesKey, (ModelNode2[])null, false, options);
		if (items == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = items.length;
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++)
			{
				stereotypes.add(items[i]);
			}
		}
		Object tags;
		// Each pm value, and the generalization set below, is replaced only when a child is
		// present, so absent entries keep the values already on the element.
		tags = readChild(element, reader, pmStatusKey, 
			pmStatus, false, options);
		if (tags != null)
		{
			setPmStatus((PmStatus) tags);
		}
		tags = readChild(element, reader, pmDifficultyKey, 
			pmDifficulty, false, options);
		if (tags != null)
		{
			setPmDifficulty((PmDifficulty) tags);
		}
		tags = readChild(element, reader, pmPriorityKey, 
			pmPriority, false, options);
		if (tags != null)
		{
			setPmPriority((PmPriority) tags);
		}
		tags = readChild(element, reader, pmVersionKey, 
			pmVersion, false, options);
		if (tags != null)
		{
			setPmVersion((PmVersion) tags);
		}
		tags = readChild(element, reader, pmIterationKey, 
			pmIteration, false, options);
		if (tags != null)
		{
			setPmIteration((PmIteration) tags);
		}
		tags = readChild(element, reader, pmPhaseKey, 
			pmPhase, false, options);
		if (tags != null)
		{
			setPmPhase((PmPhase) tags);
		}
		tags = readChild(element, reader, pmDisciplineKey, 
			pmDiscipline, false, options);
		if (tags != null)
		{
			setPmDiscipline((PmDiscipline) tags);
		}
		tags = readChild(element, reader, generalizationSetKey, 
			generalizationSet, false, options);
		if (tags != null)
		{
			setGeneralizationSet((GeneralizationSet) tags);
		}
		// -1 is used as the default here because buildSaveStateInner writes nothing for
		// UNSPECIFIED. An element saved with UNSPECIFIED therefore reads -1 and is restored to
		// UNSPECIFIED by the null branch.
		int visibilityValue = readInt(element, visibilityKey, -1);
		if (visibilityValue == -1)
		{
			setVisibility((Visibility) null);
		}
		else
		{
			// The stored int is narrowed back to the char code it was widened from when saved.
			setVisibility(Visibility.fromCode((char)visibilityValue));
		}
	}

	/**
	 * Returns true only for the four collection keys handled here, after replacing the whole list
	 * with a new wrapper around the given ElementList3; other keys go up the hierarchy.
	 */
	@Override
	public boolean setCollectionProperty(String key, ElementReference reference)
	{
		if (stereotypesKey.equals(key))
		{
			// The reference is wrapped as it is, with this element as the owner.
			setStereotypes(new StereotypeListImpl(this, 
				(ElementList3) reference));
			return true;
		}
		if (commentsKey.equals(key))
		{
			// A null reference clears comments; likewise for voices and references.
			setComments((reference == null) ? null : 
				new CommentList((ElementList3) reference));
			return true;
		}
		if (voicesKey.equals(key))
		{
			setVoices((reference == null) ? null : 
				new VoiceList((ElementList3) reference));
			return true;
		}
		if (referencesKey.equals(key))
		{
			setReferences((reference == null) ? null : 
				new ReferenceList((ElementList3) reference));
			return true;
		}
		return super.setCollectionProperty(key, reference);
	}

	/**
	 * Goes through the ensuring getters, so each of these four keys returns a list, creating an
	 * empty one on first access.
	 */
	@Override
	public ElementReference getCollectionProperty(String key)
	{
		if (stereotypesKey.equals(key))
		{
			return getStereotypes();
		}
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
	 * Returns true when the key is one of the node-valued properties and the child has been cast
	 * and set. A child of the wrong type throws ClassCastException at the cast.
	 */
	@Override
	public boolean setElementProperty(String key, ModelNode2 child)
	{
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList) child);
			return true;
		}
		if (pmStatusKey.equals(key))
		{
			setPmStatus((PmStatus) child);
			return true;
		}
		if (pmDifficultyKey.equals(key))
		{
			setPmDifficulty((PmDifficulty) child);
			return true;
		}
		if (pmPriorityKey.equals(key))
		{
			setPmPriority((PmPriority) child);
			return true;
		}
		if (pmVersionKey.equals(key))
		{
			setPmVersion((PmVersion) child);
			return true;
		}
		if (pmIterationKey.equals(key))
		{
			setPmIteration((PmIteration) child);
			return true;
		}
		if (pmPhaseKey.equals(key))
		{
			setPmPhase((PmPhase) child);
			return true;
		}
		if (pmDisciplineKey.equals(key))
		{
			setPmDiscipline((PmDiscipline) child);
			return true;
		}
		if (generalizationSetKey.equals(key))
		{
			setGeneralizationSet((GeneralizationSet) child);
			return true;
		}
		if (dotnetCodeDetailKey.equals(key))
		{
            setDotnetCodeDetail((DotnetCodeDetail) child);
			return true;
		}
		if (templateTypeBindInfoKey.equals(key))
		{
            setTemplateTypeBindInfo((TemplateTypeBinding) child);
			return true;
		}
		return super.setElementProperty(key, child);
	}

	@Override
	public ModelNode2 getElementProperty(String key)
	{
		if (taggedValuesKey.equals(key))
		{
			return getTaggedValues();
		}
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
		if (generalizationSetKey.equals(key))
		{
			return getGeneralizationSet();
		}
		if (dotnetCodeDetailKey.equals(key))
		{
            return getDotnetCodeDetail();
		}
		if (templateTypeBindInfoKey.equals(key))
		{
            return getTemplateTypeBindInfo();
		}
		return super.getElementProperty(key);
	}

	/**
	 * Only tagged values, dotnet code detail and template binding accept adds here, and an add
	 * replaces the current value rather than appending to it.
	 */
	@Override
	public boolean addElementProperty(String key, ModelNode2 child)
	{
		if (taggedValuesKey.equals(key))
		{
			setTaggedValues((TaggedValueList) child);
			return true;
		}
		if (dotnetCodeDetailKey.equals(key))
		{
            setDotnetCodeDetail((DotnetCodeDetail) child);
			return true;
		}
		if (templateTypeBindInfoKey.equals(key))
		{
            setTemplateTypeBindInfo((TemplateTypeBinding) child);
			return true;
		}
		return super.addElementProperty(key, child);
	}

	/**
	 * Gives direct access to the same three node values that addElementProperty accepts.
	 */
	@Override
	public ModelNode2 getElementRef(String key)
	{
		if (taggedValuesKey.equals(key))
		{
			return getTaggedValues();
		}
		if (dotnetCodeDetailKey.equals(key))
		{
            return getDotnetCodeDetail();
		}
		if (templateTypeBindInfoKey.equals(key))
		{
            return getTemplateTypeBindInfo();
		}
		return super.getElementRef(key);
	}

	/**
	 * True as soon as any owned part reports isOwnedByDiagram: the template binding, the dotnet
	 * detail, any reference, voice or comment, or the tagged values. Otherwise the superclass
	 * decides. The checks stop at the first hit.
	 */
	@Override
	protected boolean isLocalOnly()
	{
		if (templateTypeBindInfo != null && templateTypeBindInfo.isOwnedByDiagram())
		{
			return true;
		}
		if (dotnetCodeDetail != null && dotnetCodeDetail.isOwnedByDiagram())
		{
			return true;
		}
		// List items are cast to ModelElement35 to ask the question, so each item in these lists
		// must be of that type.
		if (references != null)
		{
			Iterator i = references.iterator();
			while (i.hasNext())
			{
				if (((ModelElement35) i.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			Iterator i = voices.iterator();
			while (i.hasNext())
			{
				if (((ModelElement35) i.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			Iterator i = comments.iterator();
			while (i.hasNext())
			{
				if (((ModelElement35) i.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (taggedValues != null && taggedValues.isOwnedByDiagram())
		{
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Handles the three int properties through their setters, so the usual change events fire;
	 * other keys are delegated upward.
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
		if (connectToCodeModelKey.equals(key))
		{
			setConnectToCodeModel(value);
			return true;
		}
		return super.setIntProperty(key, value);
	}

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
		if (connectToCodeModelKey.equals(key))
		{
			return getConnectToCodeModel();
		}
		return super.getIntProperty(key);
	}

	/**
	 * Returns string forms for display. Ints go through String.valueOf, so an unset quality score
	 * reads "-1". The documentation key yields the plain text, not the HTML.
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
		if (substitutableKey.equals(key))
		{
			// The boolean becomes "true" or "false".
			return String.valueOf(isSubstitutable());
		}
		if (visibilityKey.equals(key))
		{
			// This uses String.valueOf on the Visibility object, while getStringProperty returns
			// getName(), so the two may render the same value differently.
			return getVisibility() == null ? null : 
				String.valueOf(getVisibility());
		}
		if (codeSignatureKey.equals(key))
		{
			return getCodeSignature();
		}
		if (connectToCodeModelKey.equals(key))
		{
			return String.valueOf(getConnectToCodeModel());
		}
		return super.getPropertyValue(key);
	}

	/**
	 * The documentation key sets the plain-text form here; setStringPropertyB is the path that
	 * sets the HTML form.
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
		if (codeSignatureKey.equals(key))
		{
			setCodeSignature(value);
			return true;
		}
		return super.setStringProperty(key, value);
	}

	/**
	 * Same replacement logic as setCollectionProperty for comments, voices and references;
	 * stereotypes are not accepted through this path.
	 */
	@Override
	public boolean addCollectionProperty(String key, ElementReference reference)
	{
		if (commentsKey.equals(key))
		{
			setComments((reference == null) ? null : 
				new CommentList((ElementList3) reference));
			return true;
		}
		if (voicesKey.equals(key))
		{
			setVoices((reference == null) ? null : 
				new VoiceList((ElementList3) reference));
			return true;
		}
		if (referencesKey.equals(key))
		{
			setReferences((reference == null) ? null : 
				new ReferenceList((ElementList3) reference));
			return true;
		}
		return super.addCollectionProperty(key, reference);
	}

	/**
	 * Same ensuring getters as getCollectionProperty, minus stereotypes.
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
	 * Stores the factory for the matching list key so that later getProperty calls pass it to the
	 * ElementCommand descriptors; other keys are passed to the superclass.
	 */
	@Override
	public void onChange(String which, ElementFactory5 factory)
	{
		if (commentsKey.equals(which))
		{
			commentsBinding = factory;
		}
		else
		if (voicesKey.equals(which))
		{
			voicesBinding = factory;
		}
		else
		if (referencesKey.equals(which))
		{
			referencesBinding = factory;
		}
		else
		{
			super.onChange(which, factory);
		}
	}

	/**
	 * Writes the HTML documentation field, as opposed to setStringProperty, which writes the plain
	 * text.
	 */
	@Override
	public boolean setStringPropertyB(String key, String text)
	{
		if (documentationKey.equals(key))
		{
			setDocumentation(text);
			return true;
		}
		return super.setStringPropertyB(key, text);
	}

	/**
	 * The flag is passed through as getDocumentation's plain argument: true yields HTML, converted
	 * from the plain text if no HTML is stored.
	 */
	@Override
	public String getStringPropertyFlag(String key, boolean format)
	{
		if (documentationKey.equals(key))
		{
			return getDocumentation(format);
		}
		return super.getStringPropertyFlag(key, format);
	}

	@Override
	public boolean setBooleanProperty(String key, boolean value)
	{
		if (substitutableKey.equals(key))
		{
			setSubstitutable(value);
			return true;
		}
		return super.setBooleanProperty(key, value);
	}

	@Override
	public boolean isBooleanFlag(String key)
	{
		if (substitutableKey.equals(key))
		{
			return isSubstitutable();
		}
		return super.isBooleanFlag(key);
	}

	/**
	 * Converts the name with Visibility.fromName before setting; whatever it returns, null
	 * included, goes through setVisibility.
	 */
	@Override
	public boolean setEnumProperty(String key, String value)
	{
		if (visibilityKey.equals(key))
		{
			setVisibility(Visibility.fromName(value));
			return true;
		}
		return super.setEnumProperty(key, value);
	}

	/**
	 * Reports the visibility name, matching the names used in the descriptor's value list.
	 */
	@Override
	public String getStringProperty(String key)
	{
		if (visibilityKey.equals(key))
		{
			Visibility v = getVisibility();
			return (v == null) ? null : v.getName();
		}
		return super.getStringProperty(key);
	}


    /**
     * Compares by identity only, so passing an equal but different list still replaces the old one
     * and fires an event.
     */
    public void setTaggedValues(TaggedValueList taggedValues)
    {
        if (this.taggedValues != taggedValues)
        {
            TaggedValueList oldValue = this.taggedValues;
            this.taggedValues = taggedValues;
			// The change is committed and fired before the adapter moves, so listeners see the new
			// value while the old list may still reference the adapter.
			commitChange();
            fireChange(taggedValuesKey, oldValue, taggedValues);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(taggedValuesAdapter);
            }
            if (taggedValues != null)
            {
                // The TaggedValueListener is created only once and reused across replacements
                // until the value is set to null.
                if (taggedValuesAdapter == null)
                {
                    taggedValuesAdapter = 
                        new TaggedValueListener(this, taggedValuesKey);
                }
                taggedValues.addReferencedBy(taggedValuesAdapter);
                // If the incoming list already carries a tracker, the list is tracked by it and
                // the tracker is set back on it; a list without a tracker is left as it is.
                ChangeTracker changeTracker = taggedValues.getChangeTracker();
                if (changeTracker != null)
                {
                    changeTracker.track(taggedValues, false);
                    taggedValues.setChangeTracker(changeTracker);
                }
            }
            else
            {
                taggedValuesAdapter = null;
            }
        }
    }

    public TaggedValueList getTaggedValues()
    {
        return taggedValues;
    }

    /**
     * Only a real change fires; setting the same int is a no-op.
     */
    public void setQualityScore(int qualityScore)
    {
        if (this.qualityScore != qualityScore)
        {
            int oldValue = this.qualityScore;
            this.qualityScore = qualityScore;
			commitChange();
            fireIntChange(qualityScoreKey, oldValue, qualityScore);
			registerChange();
        }
    }

    public int getQualityScore()
    {
        return qualityScore;
    }

    /**
     * The test skips identical references first and then compares by equals, treating null safely.
     * For example, old null and new "x" fires; old "a" and new null fires, since "a".equals(null)
     * is false; both null is skipped. The other string setters use the same test.
     */
    public void setQualityReason(String qualityReason)
    {
        if (this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
        {
            String oldValue = this.qualityReason;
            this.qualityReason = qualityReason;
			commitChange();
            fireChange(qualityReasonKey, (Object) oldValue, (Object) qualityReason);
			registerChange();
        }
    }

    public String getQualityReason()
    {
        return qualityReason;
    }
    /**
     * The public setter always notifies; the two-argument form lets getComments(true) install a
     * list silently.
     */
    public void setComments(CommentList comments)
    {
        setComments(comments, true);
    }

    public CommentList getComments()
    {
        return getComments(true);
    }

    /**
     * Same detach-then-attach sequence as setStereotypes. In addition, each incoming item that has
     * a change tracker is enrolled in it, and its view subscriptions are preserved around that
     * step.
     */
    public void setComments(CommentList comments, boolean modelChange)
    {
        CommentList oldValue = this.comments;
        this.comments = comments;
        if (oldValue != null)
        {
            if (commentsAdapter != null)
            {
                ModelNode2[] items = oldValue.getElements();
                int count = (null == items ? 0 : items.length);
                for (int i = 0; i < count; i++)
                {
                    items[i].removeReferencedBy(commentsAdapter);
                }
            }
            // Release happens after every old item has dropped the adapter.
            oldValue.release();
        }
        if (comments != null)
        {
            ModelNode2[] items = comments.getElements();
            int count = (null == items ? 0 : items.length);
            // we only create an adapter if we have items to listen to
            if ((count > 0) && (commentsAdapter == null))
            {
                commentsAdapter = getReferenceProperty(commentsKey);
            }
            for (int i = 0; i < count; i++)
            {
                items[i].addReferencedBy(commentsAdapter);
                // Items without a tracker skip the tracking step entirely.
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        // The views are snapshotted before track runs, because tracking may alter
                        // them. The finally block then clears and re-adds them, whether or not
                        // track throws.
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);                    
                        items[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        // restore the subscriptions the item had before tracking
                        if (subscriptions != null)
                        {
                            // Clears without checks, then adds each saved subscription back in its
                            // original order.
                            items[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                items[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            // The list is attached with the true flag, as for voices and references.
            comments.attach(this, commentsKey, true);
        }
        else
        {
            commentsAdapter = null;
        }
        // When modelChange is false, as in getComments(true), no commit, event or registration
        // happens.
        if (modelChange)
        {
			commitChange();
            fireChange(commentsKey, oldValue, comments);
			registerChange();
        }
    }
    /**
     * ensure true creates an empty CommentList through the silent setter, so a read never records
     * an edit.
     */
    protected CommentList getComments(boolean ensure)
    {
        if (ensure && (comments == null))
        {
            setComments(new CommentList(), false);
        }
        return comments;
    }
    /**
     * Besides the documentation change itself, fires a boolean htmlDocumentation event from false
     * to true on each real change.
     */
    public void setDocumentation(String documentation)
    {
        if (this.documentation != documentation && (this.documentation == null || !this.documentation.equals(documentation)))
        {
            String oldValue = this.documentation;
            this.documentation = documentation;
			commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentation()
    {
        return getDocumentation(true);
    }

    /**
     * Stored HTML takes precedence. Without it, plain true converts documentationPlain with
     * TextUtils.toHtml, and plain false returns the plain text unchanged. For example, with
     * documentation null and plain text stored, getDocumentation() returns the converted form and
     * getDocumentation(false) returns the raw text.
     */
    public String getDocumentation(boolean plain)
    {
        if (documentation != null)
        {
            return documentation;
        }
        else if (plain)
        {
            return TextUtils.toHtml(documentationPlain);
        }
        return documentationPlain;
    }

    /**
     * Fires under documentationKey as well, so a listener on that key sees changes to either form.
     * It also raises the htmlDocumentation event.
     */
    public void setDocumentationPlain(String documentationPlain)
    {
        if (this.documentationPlain != documentationPlain && (this.documentationPlain == null || !this.documentationPlain.equals(documentationPlain)))
        {
            String oldValue = this.documentationPlain;
            this.documentationPlain = documentationPlain;
			commitChange();
            fireChange(documentationKey, (Object) oldValue, (Object) documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
        }
    }

    public String getDocumentationPlain()
    {
        return documentationPlain;
    }
    /**
     * Voices use the same setter and lazy-getter pairing as comments: the public setter notifies,
     * and getVoices(true) installs an empty list silently.
     */
    public void setVoices(VoiceList voices)
    {
        setVoices(voices, true);
    }

    public VoiceList getVoices()
    {
        return getVoices(true);
    }

    /**
     * Mirrors setComments exactly, including adapter reuse, tracker enrolment with restoration of
     * subscriptions, and attach with true; only the field, adapter and key differ.
     */
    public void setVoices(VoiceList voices, boolean modelChange)
    {
        VoiceList oldValue = this.voices;
        this.voices = voices;
        if (oldValue != null)
        {
            if (voicesAdapter != null)
            {
                ModelNode2[] items = oldValue.getElements();
                int count = (null == items ? 0 : items.length);
                for (int i = 0; i < count; i++)
                {
                    items[i].removeReferencedBy(voicesAdapter);
                }
            }
            oldValue.release();
        }
        if (voices != null)
        {
            ModelNode2[] items = voices.getElements();
            int count = (null == items ? 0 : items.length);
            // we only create an adapter if we have items to listen to
            if ((count > 0) && (voicesAdapter == null))
            {
                voicesAdapter = getReferenceProperty(voicesKey);
            }
            for (int i = 0; i < count; i++)
            {
                items[i].addReferencedBy(voicesAdapter);
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);                    
                        items[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        // restore the subscriptions the item had before tracking
                        if (subscriptions != null)
                        {
                            items[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                items[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            voices.attach(this, voicesKey, true);
        }
        else
        {
            voicesAdapter = null;
        }
        if (modelChange)
        {
			commitChange();
            fireChange(voicesKey, oldValue, voices);
			registerChange();
        }
    }
    protected VoiceList getVoices(boolean ensure)
    {
        if (ensure && (voices == null))
        {
            setVoices(new VoiceList(), false);
        }
        return voices;
    }
    /**
     * References use the same setter and lazy-getter pattern as comments and voices.
     */
    public void setReferences(ReferenceList references)
    {
        setReferences(references, true);
    }

    public ReferenceList getReferences()
    {
        return getReferences(true);
    }

    /**
     * Mirrors setComments for the references list. isLocalOnly later scans these items for diagram
     * ownership.
     */
    public void setReferences(ReferenceList references, boolean modelChange)
    {
        ReferenceList oldValue = this.references;
        this.references = references;
        if (oldValue != null)
        {
            if (referencesAdapter != null)
            {
                ModelNode2[] items = oldValue.getElements();
                int count = (null == items ? 0 : items.length);
                for (int i = 0; i < count; i++)
                {
                    items[i].removeReferencedBy(referencesAdapter);
                }
            }
            oldValue.release();
        }
        if (references != null)
        {
            ModelNode2[] items = references.getElements();
            int count = (null == items ? 0 : items.length);
            // we only create an adapter if we have items to listen to
            if ((count > 0) && (referencesAdapter == null))
            {
                referencesAdapter = getReferenceProperty(referencesKey);
            }
            for (int i = 0; i < count; i++)
            {
                items[i].addReferencedBy(referencesAdapter);
                ChangeTracker changeTracker = items[i].getChangeTracker();
                if (changeTracker != null)
                {
                    Subscription[] subscriptions = null;
                    try
                    {
                        subscriptions = items[i].getModelViewArray();
                        changeTracker.track(items[i], false);                    
                        items[i].setChangeTracker(changeTracker);
                    }
                    finally
                    {
                        // restore the subscriptions the item had before tracking
                        if (subscriptions != null)
                        {
                            items[i].clearViewsNoCheck();
                            for (int n = 0; n < subscriptions.length; n++)
                            {
                                items[i].addModelView(subscriptions[n]);
                            }
                        }
                    }
                }
            }
            references.attach(this, referencesKey, true);
        }
        else
        {
            referencesAdapter = null;
        }
        if (modelChange)
        {
			commitChange();
            fireChange(referencesKey, oldValue, references);
			registerChange();
        }
    }
    protected ReferenceList getReferences(boolean ensure)
    {
        if (ensure && (references == null))
        {
            setReferences(new ReferenceList(), false);
        }
        return references;
    }
    /**
     * Null-safe string comparison, as in setQualityReason; only real changes commit and fire.
     */
    public void setTransitFrom(String transitFrom)
    {
        if (this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
        {
            String oldValue = this.transitFrom;
            this.transitFrom = transitFrom;
			commitChange();
            fireChange(transitFromKey, (Object) oldValue, (Object) transitFrom);
			registerChange();
        }
    }

    public String getTransitFrom()
    {
        return transitFrom;
    }

    public void setTransitTo(String transitTo)
    {
        if (this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
        {
            String oldValue = this.transitTo;
            this.transitTo = transitTo;
			commitChange();
            fireChange(transitToKey, (Object) oldValue, (Object) transitTo);
			registerChange();
        }
    }

    public String getTransitTo()
    {
        return transitTo;
    }
    /**
     * Identity comparison. Events fire before the PmListener is moved from the old value to the
     * new one; clearing the value drops the listener so a fresh one is created next time. The
     * other pm setters follow the same steps.
     */
    public void setPmStatus(PmStatus pmStatus)
    {
        if (this.pmStatus != pmStatus)
        {
            PmStatus oldValue = this.pmStatus;
            this.pmStatus = pmStatus;
			commitChange();
            fireChange(pmStatusKey, oldValue, pmStatus);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmStatusAdapter);
            }
            if (pmStatus != null)
            {
                if (pmStatusAdapter == null)
                {
                    // The listener is cached for later replacements and is keyed by pmStatusKey,
                    // so its notifications name this property.
                    pmStatusAdapter = 
                        new PmListener(this, pmStatusKey);
                }
                pmStatus.addReferencedBy(pmStatusAdapter);
            }
            else
            {
                pmStatusAdapter = null;
            }
        }
    }

    public PmStatus getPmStatus()
    {
        return pmStatus;
    }
    /**
     * Same pattern as setPmStatus for the difficulty value.
     */
    public void setPmDifficulty(PmDifficulty pmDifficulty)
    {
        if (this.pmDifficulty != pmDifficulty)
        {
            PmDifficulty oldValue = this.pmDifficulty;
            this.pmDifficulty = pmDifficulty;
			commitChange();
            fireChange(pmDifficultyKey, oldValue, pmDifficulty);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDifficultyAdapter);
            }
            if (pmDifficulty != null)
            {
                if (pmDifficultyAdapter == null)
                {
                    pmDifficultyAdapter = 
                        new PmListener(this, pmDifficultyKey);
                }
                pmDifficulty.addReferencedBy(pmDifficultyAdapter);
            }
            else
            {
                pmDifficultyAdapter = null;
            }
        }
    }

    public PmDifficulty getPmDifficulty()
    {
        return pmDifficulty;
    }
    public void setPmPriority(PmPriority pmPriority)
    {
        if (this.pmPriority != pmPriority)
        {
            PmPriority oldValue = this.pmPriority;
            this.pmPriority = pmPriority;
			commitChange();
            fireChange(pmPriorityKey, oldValue, pmPriority);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPriorityAdapter);
            }
            if (pmPriority != null)
            {
                if (pmPriorityAdapter == null)
                {
                    pmPriorityAdapter = 
                        new PmListener(this, pmPriorityKey);
                }
                pmPriority.addReferencedBy(pmPriorityAdapter);
            }
            else
            {
                pmPriorityAdapter = null;
            }
        }
    }

    public PmPriority getPmPriority()
    {
        return pmPriority;
    }
    public void setPmVersion(PmVersion pmVersion)
    {
        if (this.pmVersion != pmVersion)
        {
            PmVersion oldValue = this.pmVersion;
            this.pmVersion = pmVersion;
			commitChange();
            fireChange(pmVersionKey, oldValue, pmVersion);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmVersionAdapter);
            }
            if (pmVersion != null)
            {
                if (pmVersionAdapter == null)
                {
                    pmVersionAdapter = 
                        new PmListener(this, pmVersionKey);
                }
                pmVersion.addReferencedBy(pmVersionAdapter);
            }
            else
            {
                pmVersionAdapter = null;
            }
        }
    }

    public PmVersion getPmVersion()
    {
        return pmVersion;
    }
    public void setPmIteration(PmIteration pmIteration)
    {
        if (this.pmIteration != pmIteration)
        {
            PmIteration oldValue = this.pmIteration;
            this.pmIteration = pmIteration;
			commitChange();
            fireChange(pmIterationKey, oldValue, pmIteration);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmIterationAdapter);
            }
            if (pmIteration != null)
            {
                if (pmIterationAdapter == null)
                {
                    pmIterationAdapter = 
                        new PmListener(this, pmIterationKey);
                }
                pmIteration.addReferencedBy(pmIterationAdapter);
            }
            else
            {
                pmIterationAdapter = null;
            }
        }
    }

    public PmIteration getPmIteration()
    {
        return pmIteration;
    }
    public void setPmPhase(PmPhase pmPhase)
    {
        if (this.pmPhase != pmPhase)
        {
            PmPhase oldValue = this.pmPhase;
            this.pmPhase = pmPhase;
			commitChange();
            fireChange(pmPhaseKey, oldValue, pmPhase);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmPhaseAdapter);
            }
            if (pmPhase != null)
            {
                if (pmPhaseAdapter == null)
                {
                    pmPhaseAdapter = 
                        new PmListener(this, pmPhaseKey);
                }
                pmPhase.addReferencedBy(pmPhaseAdapter);
            }
            else
            {
                pmPhaseAdapter = null;
            }
        }
    }

    public PmPhase getPmPhase()
    {
        return pmPhase;
    }
    public void setPmDiscipline(PmDiscipline pmDiscipline)
    {
        if (this.pmDiscipline != pmDiscipline)
        {
            PmDiscipline oldValue = this.pmDiscipline;
            this.pmDiscipline = pmDiscipline;
			commitChange();
            fireChange(pmDisciplineKey, oldValue, pmDiscipline);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(pmDisciplineAdapter);
            }
            if (pmDiscipline != null)
            {
                if (pmDisciplineAdapter == null)
                {
                    pmDisciplineAdapter = 
                        new PmListener(this, pmDisciplineKey);
                }
                pmDiscipline.addReferencedBy(pmDisciplineAdapter);
            }
            else
            {
                pmDisciplineAdapter = null;
            }
        }
    }

    public PmDiscipline getPmDiscipline()
    {
        return pmDiscipline;
    }
    /**
     * Replacing the provider default with null or another string fires normally; a null author is
     * still written on save.
     */
    public void setPmAuthor(String pmAuthor)
    {
        if (this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
        {
            String oldValue = this.pmAuthor;
            this.pmAuthor = pmAuthor;
			commitChange();
            fireChange(pmAuthorKey, (Object) oldValue, (Object) pmAuthor);
			registerChange();
        }
    }

    public String getPmAuthor()
    {
        return pmAuthor;
    }

    /**
     * Holds whatever string is given; no date parsing or validation happens here.
     */
    public void setPmCreateDateTime(String pmCreateDateTime)
    {
        if (this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
        {
            String oldValue = this.pmCreateDateTime;
            this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
            fireChange(pmCreateDateTimeKey, (Object) oldValue, (Object) pmCreateDateTime);
			registerChange();
        }
    }

    public String getPmCreateDateTime()
    {
        return pmCreateDateTime;
    }

    /**
     * Null-safe comparison as in the other string setters; only real changes commit and fire.
     */
    public void setPmLastModified(String pmLastModified)
    {
        if (this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
        {
            String oldValue = this.pmLastModified;
            this.pmLastModified = pmLastModified;
			commitChange();
            fireChange(pmLastModifiedKey, (Object) oldValue, (Object) pmLastModified);
        }
    }

    public String getPmLastModified()
    {
        return pmLastModified;
    }

    /**
     * After the change is registered, ElementIdManager is told to refresh this element, so any
     * lookup by user id follows the new value. Setting an equal id skips all of this.
     */
    public void setUserId(String userId)
    {
        if (this.userId != userId && (this.userId == null || !this.userId.equals(userId)))
        {
            String oldValue = this.userId;
            this.userId = userId;
			commitChange();
            fireChange(userIdKey, (Object) oldValue, (Object) userId);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
        }
    }

    public String getUserId()
    {
        return userId;
    }

    /**
     * Zero is the unsaved default, so setting 0 makes the value disappear from the next save.
     */
    public void setUserIdLastNumericValue(int userIdLastNumericValue)
    {
        if (this.userIdLastNumericValue != userIdLastNumericValue)
        {
            int oldValue = this.userIdLastNumericValue;
            this.userIdLastNumericValue = userIdLastNumericValue;
			commitChange();
            fireIntChange(userIdLastNumericValueKey, oldValue, userIdLastNumericValue);
			registerChange();
        }
    }

    public int getUserIdLastNumericValue()
    {
        return userIdLastNumericValue;
    }
    /**
     * Same identity-and-listener steps as the pm setters, also using a PmListener under
     * generalizationSetKey.
     */
    public void setGeneralizationSet(GeneralizationSet generalizationSet)
    {
        if (this.generalizationSet != generalizationSet)
        {
            GeneralizationSet oldValue = this.generalizationSet;
            this.generalizationSet = generalizationSet;
			commitChange();
            fireChange(generalizationSetKey, oldValue, generalizationSet);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(generalizationSetAdapter);
            }
            if (generalizationSet != null)
            {
                if (generalizationSetAdapter == null)
                {
                    generalizationSetAdapter = 
                        new PmListener(this, generalizationSetKey);
                }
                generalizationSet.addReferencedBy(generalizationSetAdapter);
            }
            else
            {
                generalizationSetAdapter = null;
            }
        }
    }

    public GeneralizationSet getGeneralizationSet()
    {
        return generalizationSet;
    }

    /**
     * Fires a boolean event only when the flag flips; false is not saved.
     */
    public void setSubstitutable(boolean substitutable)
    {
        if (this.substitutable != substitutable)
        {
            boolean oldValue = this.substitutable;
            this.substitutable = substitutable;
			commitChange();
            fireBoolChange(substitutableKey, oldValue, substitutable);
			registerChange();
        }
    }

    public boolean isSubstitutable()
    {
        return substitutable;
    }


    /**
     * Same sequence as setTaggedValues: identity check, events, adapter move and tracker
     * re-enrolment for the new detail.
     */
    public void setDotnetCodeDetail(DotnetCodeDetail dotnetCodeDetail)
    {
        if (this.dotnetCodeDetail != dotnetCodeDetail)
        {
            DotnetCodeDetail oldValue = this.dotnetCodeDetail;
            this.dotnetCodeDetail = dotnetCodeDetail;
			commitChange();
            fireChange(dotnetCodeDetailKey, oldValue, dotnetCodeDetail);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(dotnetCodeDetailAdapter);
            }
            if (dotnetCodeDetail != null)
            {
                if (dotnetCodeDetailAdapter == null)
                {
                    // A TaggedValueListener, as for tagged values, keyed by dotnetCodeDetailKey.
                    dotnetCodeDetailAdapter = 
                        new TaggedValueListener(this, dotnetCodeDetailKey);
                }
                dotnetCodeDetail.addReferencedBy(dotnetCodeDetailAdapter);
                ChangeTracker changeTracker = dotnetCodeDetail.getChangeTracker();
                if (changeTracker != null)
                {
                    changeTracker.track(dotnetCodeDetail, false);
                    dotnetCodeDetail.setChangeTracker(changeTracker);
                }
            }
            else
            {
                dotnetCodeDetailAdapter = null;
            }
        }
    }

    public DotnetCodeDetail getDotnetCodeDetail()
    {
        return dotnetCodeDetail;
    }


    /**
     * Same sequence as setDotnetCodeDetail, applied to the template binding. isLocalOnly consults
     * this value first.
     */
    public void setTemplateTypeBindInfo(TemplateTypeBinding templateTypeBindInfo)
    {
        if (this.templateTypeBindInfo != templateTypeBindInfo)
        {
            TemplateTypeBinding oldValue = this.templateTypeBindInfo;
            this.templateTypeBindInfo = templateTypeBindInfo;
			commitChange();
            fireChange(templateTypeBindInfoKey, oldValue, templateTypeBindInfo);
			registerChange();
            if (oldValue != null)
            {
                oldValue.removeReferencedBy(templateTypeBindInfoAdapter);
            }
            if (templateTypeBindInfo != null)
            {
                if (templateTypeBindInfoAdapter == null)
                {
                    templateTypeBindInfoAdapter = 
                        new TaggedValueListener(this, templateTypeBindInfoKey);
                }
                templateTypeBindInfo.addReferencedBy(templateTypeBindInfoAdapter);
                ChangeTracker changeTracker = templateTypeBindInfo.getChangeTracker();
                if (changeTracker != null)
                {
                    changeTracker.track(templateTypeBindInfo, false);
                    templateTypeBindInfo.setChangeTracker(changeTracker);
                }
            }
            else
            {
                templateTypeBindInfoAdapter = null;
            }
        }
    }

    public TemplateTypeBinding getTemplateTypeBindInfo()
    {
        return templateTypeBindInfo;
    }

    /**
     * Has no equality check, so each call commits, fires and registers. The event carries the
     * names of the old and new values rather than the Visibility objects.
     */
    public void setVisibility(Visibility visibility)
    {
        // Mapping null to UNSPECIFIED keeps the field non-null through this setter, which the
        // getName() calls below depend on.
        if (visibility == null)
        {
            visibility = Visibility.UNSPECIFIED;
        }
        Visibility oldValue = this.visibility;
        this.visibility = visibility;
		commitChange();
        fireChange(visibilityKey, (Object) oldValue.getName(), (Object) visibility.getName());
		registerChange();
    }

    public Visibility getVisibility()
    {
        return visibility;
    }

    /**
     * Null-safe string comparison; a null signature is not saved.
     */
    public void setCodeSignature(String codeSignature)
    {
        if (this.codeSignature != codeSignature && (this.codeSignature == null || !this.codeSignature.equals(codeSignature)))
        {
            String oldValue = this.codeSignature;
            this.codeSignature = codeSignature;
			commitChange();
            fireChange(codeSignatureKey, (Object) oldValue, (Object) codeSignature);
			registerChange();
        }
    }

    public String getCodeSignature()
    {
        return codeSignature;
    }

    /**
     * Only real changes fire. The value 1 is the default and is left out of the saved state.
     */
    public void setConnectToCodeModel(int connectToCodeModel)
    {
        if (this.connectToCodeModel != connectToCodeModel)
        {
            int oldValue = this.connectToCodeModel;
            this.connectToCodeModel = connectToCodeModel;
			commitChange();
            fireIntChange(connectToCodeModelKey, oldValue, connectToCodeModel);
			registerChange();
        }
    }

    public int getConnectToCodeModel()
    {
        return connectToCodeModel;
    }
}
