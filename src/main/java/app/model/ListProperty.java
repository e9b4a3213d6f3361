/*
 * Defines an abstract model element for a list, whose state is a set of scalar fields, four owned
 * element lists (comments, voices, references, values) and seven single Pm references, each
 * reached through a string key constant. Typed setters detect a real change, then commit, fire a
 * property event and register the change. Generic string-keyed accessors, the descriptor lookup in
 * getProperty and the XML save and load overrides all dispatch on the same key constants before
 * deferring to ModelElement35. List setters rebind contained elements to a lazily created
 * CollectionListener per list, and Pm setters rebind the referenced object to a PmListener.
 * Loading runs in two passes: loadChildren restores scalars and lists, and loadExtras restores Pm
 * references afterwards.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Every property in this class follows the same layout: a public key constant naming it in events,
 * XML and generic accessors, a private field, and a setter and getter. List properties also keep a
 * listener binding and an element factory field.
 */
public abstract class ListProperty 
	extends ModelElement35
{
	/**
	 * The element type is handed to ModelElement35 first, then the meta value is fixed to "List"
	 * for every instance of this class.
	 */
	public ListProperty(final ElementType elementType)
	{
		super(elementType);
		setMetaValue("List");
	}
	
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	/**
	 * -1 is the unset marker. buildSaveStateInner omits the attribute while the score is -1, and
	 * the descriptor in getProperty uses -1 as its default.
	 */
	private int qualityScore = -1;
	/**
	 * Primitive comparison is enough here, so setting the current score again fires nothing. A
	 * real change fires an int event carrying the old and new score, for example -1 then 7.
	 */
	public void setQualityScore(final int qualityScore)
	{
		
		if(this.qualityScore != qualityScore)
		{
			final int oldQualityScore = this.qualityScore;
			this.qualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE_KEY, oldQualityScore, qualityScore);
			registerChange();
		}
	}
	public int getQualityScore()
	{
		
		return qualityScore;
	}
	
	@Override
	public PropertyDescriptor getProperty(final String property)
	{
		// A new descriptor is built on every call, and nothing is cached. Each default passed here
		// matches the field's initial value, so a descriptor reset and a freshly built element
		// agree.
		if(QUALITY_SCORE_KEY.equals(property))
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY, "Quality Score", true, -1);
		if(QUALITY_REASON_KEY.equals(property))
			return new StringProperty(this, QUALITY_REASON_KEY, "Quality Reason", true, null);
		// The factory argument is whatever onChange last stored for this key. It is null until
		// onChange has been called for "comments".
		if(COMMENTS_KEY.equals(property))
			return new ElementCommand(this, COMMENTS_KEY, "Comments", true, new String[] {"Comment"}, commentsFactory);
		if(DOCUMENTATION_KEY.equals(property))
			return new DocumentationProperty(this, DOCUMENTATION_KEY, "Documentation", true, null);
		if(VOICES_KEY.equals(property))
			return new ElementCommand(this, VOICES_KEY, "Voices", true, new String[] {"Voice"}, voicesFactory);
		if(REFERENCES_KEY.equals(property))
			return new ElementCommand(this, REFERENCES_KEY, "References", true, new String[] {"Reference"}, referencesFactory);
		if(TRANSIT_FROM_KEY.equals(property))
			return new StringProperty(this, TRANSIT_FROM_KEY, "Transit From", true, null);
		if(TRANSIT_TO_KEY.equals(property))
			return new StringProperty(this, TRANSIT_TO_KEY, "Transit To", true, null);
		if(PM_STATUS_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_STATUS_KEY, "Pm Status", true, new String[] {"PMStatus"});
		if(PM_DIFFICULTY_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_DIFFICULTY_KEY, "Pm Difficulty", true, new String[] {"PMDifficulty"});
		if(PM_PRIORITY_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_PRIORITY_KEY, "Pm Priority", true, new String[] {"PMPriority"});
		if(PM_VERSION_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_VERSION_KEY, "Pm Version", true, new String[] {"PMVersion"});
		if(PM_ITERATION_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_ITERATION_KEY, "Pm Iteration", true, new String[] {"PMIteration"});
		if(PM_PHASE_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_PHASE_KEY, "Pm Phase", true, new String[] {"PMPhase"});
		if(PM_DISCIPLINE_KEY.equals(property))
			return new EnumPropertyDescriptor(this, PM_DISCIPLINE_KEY, "Pm Discipline", true, new String[] {"PMDiscipline"});
		// The author and creation time defaults are read from DefaultsProvider on each call, not
		// taken from the field. A later change in the provider therefore shows up in the
		// descriptor but not in elements that already exist.
		if(PM_AUTHOR_KEY.equals(property))
			return new StringProperty(this, PM_AUTHOR_KEY, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
		if(PM_CREATE_DATE_TIME_KEY.equals(property))
			return new StringProperty(this, PM_CREATE_DATE_TIME_KEY, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
		if(PM_LAST_MODIFIED_KEY.equals(property))
			return new StringProperty(this, PM_LAST_MODIFIED_KEY, "Pm Last Modified", true, null);
		if(USER_ID_KEY.equals(property))
			return new StringProperty(this, USER_ID_KEY, "User ID", true, null);
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
			return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE_KEY, "User IDLast Numeric Value", true, 0);
		if(HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return new IntPropertyDescriptor(this, HORIZONTAL_SCROLL_BAR_POLICY_KEY, "Horizontal Scroll Bar Policy", true, 0);
		if(VERTICAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return new IntPropertyDescriptor(this, VERTICAL_SCROLL_BAR_POLICY_KEY, "Vertical Scroll Bar Policy", true, 0);
		if(VALUES_KEY.equals(property))
			return new ElementCommand(this, VALUES_KEY, "Values", true, new String[] {"ValueSpecification"}, valuesFactory);
		if(SELECTED_VALUE_KEY.equals(property))
			return new StringProperty(this, SELECTED_VALUE_KEY, "Selected Value", true, null);
		// Any key not handled in this class falls through to ModelElement35. Subclasses overriding
		// this method must do the same to keep these keys reachable.
		return super.getProperty(property);
	}
	
	public static final String QUALITY_REASON_KEY = "qualityReason";
	private String qualityReason = null;
	public void setQualityReason(final String qualityReason)
	{
		
		// The reference check handles identical strings and null to null cheaply. The equals call
		// then catches equal strings held in different objects. When the old value is non-null and
		// the new one is null, equals returns false, so the change is recorded. When the old value
		// is null and the new one is not, the null test is true and the change is recorded.
		if(this.qualityReason != qualityReason && (this.qualityReason == null || !this.qualityReason.equals(qualityReason)))
		{
			final String oldQualityReason = this.qualityReason;
			this.qualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON_KEY, oldQualityReason, qualityReason);
			registerChange();
		}
	}
	public String getQualityReason()
	{
		
		return qualityReason;
	}
	
	public static final String COMMENTS_KEY = "comments";
	/**
	 * A null list means no comments have ever been created or loaded. getComments replaces it with
	 * an empty list on first access.
	 */
	private CommentList comments = null;
	/**
	 * The listener registered on every element of the current comments list. getReferenceProperty
	 * creates it, and setComments clears it again when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	private ElementFactory5 commentsFactory;
	/**
	 * The public form always fires a change event, because it passes true for setInverse.
	 */
	public void setComments(final CommentList comments)
	{
		setComments(comments, true);
	}
	/**
	 * Never returns null. A missing list is created empty through getCommentsOrCreate, which sets
	 * it without firing an event.
	 */
	public CommentList getComments()
	{
		return getCommentsOrCreate(true);
	}
	/**
	 * Replaces the whole list rather than merging. setInverse controls only whether commit, event
	 * and registration happen. The element rebinding below runs in both cases.
	 */
	public void setComments(final CommentList newComments, final boolean setInverse)
	{
		
		final CommentList oldComments = comments;
		// The field is assigned before the old list is released and the new one attached. Any
		// callback during those steps therefore already sees the new list.
		comments = newComments;
		if(oldComments != null)
		{
			
			// Elements are unbound only when a binding exists. When no binding was created because
			// the old list was empty when set, nothing was ever added to remove.
			if(commentsBinding != null)
			{
				final ModelNode2[ ] elements = oldComments.getElements();
				final int elementCount = elements == null ? 0 : elements.length;
				for(int index = 0; index < elementCount; index++)
					elements[index].removeReferencedBy(commentsBinding);
			}
			// The old list is released even when the new value is the same list object. Passing
			// the current list back in releases it and then attaches it again.
			oldComments.release();
		}
		if(newComments != null)
		{
			
			final ModelNode2[ ] elements = newComments.getElements();
			final int elementCount = elements == null ? 0 : elements.length;
			// The binding is created lazily, and only when there is at least one element to attach
			// it to. An empty but non-null list keeps whatever binding already exists.
			if(elementCount > 0 && commentsBinding == null)
				commentsBinding = getReferenceProperty(COMMENTS_KEY);
			for(int index = 0; index < elementCount; index++)
			{
				// Every element of the new list gets the same listener instance, the one
				// getReferenceProperty(COMMENTS_KEY) returns.
				elements[index].addReferencedBy(commentsBinding);
				// Elements without a direct repository skip this step. Only tracked elements are
				// handed to track again and have their repository set once more.
				ChangeTracker repository = elements[index].getDirectRepository();
				if(repository != null)
				{
					// re-register the element with its repository, restoring its views afterwards
					Subscription[] views = null;
					try
					{
						// The views are captured before track runs, so they can be reinstalled
						// whatever track does to them.
						views = elements[index].getModelViewArray();
						repository.track(elements[index], false);
						elements[index].setRepository(repository);
					}
					finally
					{
						// The finally block restores the captured views even if track or
						// setRepository throws. The original exception still propagates after the
						// views are back.
						if(views != null)
						{
							elements[index].clearViewsNoCheck();
							for(int viewsIndex = 0; viewsIndex < views.length; viewsIndex++)
								elements[index].addModelView(views[viewsIndex]);
						}
					}
					
				}
			}
			// Attaching runs after all elements are bound, so the list is attached to this owner
			// with its elements already registered.
			newComments.attach(this, COMMENTS_KEY, true);
		}
		else
			commentsBinding = null;
		
		// The event carries the old and new list objects, which may both be null, or may be the
		// same object when a list is set again.
		if(setInverse)
		{
			commitChange();
			fireChange(COMMENTS_KEY, oldComments, newComments);
			registerChange();
		}
	}
	/**
	 * Despite its name, setInverse here means "create when missing". With false, the current field
	 * is returned as it stands, and it may be null.
	 */
	protected CommentList getCommentsOrCreate(final boolean setInverse)
	{
		if(setInverse && comments == null)
			setComments(new CommentList(), false);
		return comments;
	}
	
	public static final String DOCUMENTATION_KEY = "documentation";
	/**
	 * Holds the HTML form of the documentation. While it is null, reads fall back to
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Starts as the empty string, not null. That difference matters when saving, since an empty
	 * plain text is left out of the XML.
	 */
	private String documentationPlain = "";
	/**
	 * The HTML setter. After the regular event it always fires an htmlDocumentation flag event
	 * going from false to true.
	 */
	public void setDocumentation(final String value)
	{
		
		if(documentation != value && (documentation == null || !documentation.equals(value)))
		{
			final String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldValue, value);
			registerChange();
			// Fired after registerChange, so listeners of the flag see the change already
			// registered.
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentation()
	{
		
		return getDocumentationResolved(true);
	}
	/**
	 * When the HTML text is set, it is returned as is. Otherwise the plain text is returned,
	 * converted by TextUtils.toHtml only when resolveEncoding is true. For example, with
	 * documentation null and plain "a<b", false returns "a<b", and true returns the toHtml output.
	 */
	public String getDocumentationResolved(final boolean resolveEncoding)
	{
		return documentation != null ? documentation : (resolveEncoding ? TextUtils.toHtml(documentationPlain) : documentationPlain);
	}
	/**
	 * Both documentation setters fire under the same DOCUMENTATION_KEY, so a listener cannot tell
	 * from the key which of the two forms changed.
	 */
	public void setDocumentationPlain(final String value)
	{
		
		if(documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
		{
			final String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, oldValue, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}
	public String getDocumentationPlain()
	{
		
		return documentationPlain;
	}
	
	public static final String VOICES_KEY = "voices";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesFactory;
	/**
	 * Same contract as setComments(CommentList), applied to the voices list.
	 */
	public void setVoices(final VoiceList voices)
	{
		setVoices(voices, true);
	}
	public VoiceList getVoices()
	{
		return getVoicesOrCreate(true);
	}
	/**
	 * Same replace, unbind, release, bind, re-track and attach sequence as setComments, using
	 * voicesBinding and VOICES_KEY.
	 */
	public void setVoices(final VoiceList newVoices, final boolean setInverse)
	{
		
		final VoiceList oldVoices = voices;
		voices = newVoices;
		if(oldVoices != null)
		{
			
			if(voicesBinding != null)
			{
				final ModelNode2[ ] elements = oldVoices.getElements();
				final int elementCount = elements == null ? 0 : elements.length;
				for(int index = 0; index < elementCount; index++)
					elements[index].removeReferencedBy(voicesBinding);
			}
			oldVoices.release();
		}
		if(newVoices != null)
		{
			
			final ModelNode2[ ] elements = newVoices.getElements();
			final int elementCount = elements == null ? 0 : elements.length;
			if(elementCount > 0 && voicesBinding == null)
				voicesBinding = getReferenceProperty(VOICES_KEY);
			for(int index = 0; index < elementCount; index++)
			{
				elements[index].addReferencedBy(voicesBinding);
				ChangeTracker repository = elements[index].getDirectRepository();
				if(repository != null)
				{
					// re-register the element with its repository, restoring its views afterwards
					Subscription[] views = null;
					try
					{
						views = elements[index].getModelViewArray();
						repository.track(elements[index], false);
						elements[index].setRepository(repository);
					}
					finally
					{
						if(views != null)
						{
							elements[index].clearViewsNoCheck();
							for(int viewsIndex = 0; viewsIndex < views.length; viewsIndex++)
								elements[index].addModelView(views[viewsIndex]);
						}
					}
					
				}
			}
			newVoices.attach(this, VOICES_KEY, true);
		}
		else
			voicesBinding = null;
		
		if(setInverse)
		{
			commitChange();
			fireChange(VOICES_KEY, oldVoices, newVoices);
			registerChange();
		}
	}
	/**
	 * With true, a missing voices list is created empty without firing an event. With false, the
	 * field is returned and may be null.
	 */
	protected VoiceList getVoicesOrCreate(final boolean setInverse)
	{
		if(setInverse && voices == null)
			setVoices(new VoiceList(), false);
		return voices;
	}
	
	public static final String REFERENCES_KEY = "references";
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesFactory;
	public void setReferences(final ReferenceList references)
	{
		setReferences(references, true);
	}
	public ReferenceList getReferences()
	{
		return getReferencesOrCreate(true);
	}
	/**
	 * Same sequence as setComments, using referencesBinding and REFERENCES_KEY.
	 */
	public void setReferences(final ReferenceList newReferences, final boolean setInverse)
	{
		
		final ReferenceList oldReferences = references;
		references = newReferences;
		if(oldReferences != null)
		{
			
			if(referencesBinding != null)
			{
				final ModelNode2[ ] elements = oldReferences.getElements();
				final int elementCount = elements == null ? 0 : elements.length;
				for(int index = 0; index < elementCount; index++)
					elements[index].removeReferencedBy(referencesBinding);
			}
			oldReferences.release();
		}
		if(newReferences != null)
		{
			
			final ModelNode2[ ] elements = newReferences.getElements();
			final int elementCount = elements == null ? 0 : elements.length;
			if(elementCount > 0 && referencesBinding == null)
				referencesBinding = getReferenceProperty(REFERENCES_KEY);
			for(int index = 0; index < elementCount; index++)
			{
				elements[index].addReferencedBy(referencesBinding);
				ChangeTracker repository = elements[index].getDirectRepository();
				if(repository != null)
				{
					// re-register the element with its repository, restoring its views afterwards
					Subscription[] views = null;
					try
					{
						views = elements[index].getModelViewArray();
						repository.track(elements[index], false);
						elements[index].setRepository(repository);
					}
					finally
					{
						if(views != null)
						{
							elements[index].clearViewsNoCheck();
							for(int viewsIndex = 0; viewsIndex < views.length; viewsIndex++)
								elements[index].addModelView(views[viewsIndex]);
						}
					}
					
				}
			}
			newReferences.attach(this, REFERENCES_KEY, true);
		}
		else
			referencesBinding = null;
		
		if(setInverse)
		{
			commitChange();
			fireChange(REFERENCES_KEY, oldReferences, newReferences);
			registerChange();
		}
	}
	/**
	 * Lazily creates an empty ReferenceList without firing an event when setInverse is true.
	 */
	protected ReferenceList getReferencesOrCreate(final boolean setInverse)
	{
		if(setInverse && references == null)
			setReferences(new ReferenceList(), false);
		return references;
	}
	
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	private String transitFrom = null;
	public void setTransitFrom(final String transitFrom)
	{
		
		// Uses the same null-safe string comparison as setQualityReason, so only a real change
		// fires.
		if(this.transitFrom != transitFrom && (this.transitFrom == null || !this.transitFrom.equals(transitFrom)))
		{
			final String oldTransitFrom = this.transitFrom;
			this.transitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, oldTransitFrom, transitFrom);
			registerChange();
		}
	}
	public String getTransitFrom()
	{
		
		return transitFrom;
	}
	
	public static final String TRANSIT_TO_KEY = "transitTo";
	private String transitTo = null;
	public void setTransitTo(final String transitTo)
	{
		
		if(this.transitTo != transitTo && (this.transitTo == null || !this.transitTo.equals(transitTo)))
		{
			final String oldTransitTo = this.transitTo;
			this.transitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO_KEY, oldTransitTo, transitTo);
			registerChange();
		}
	}
	public String getTransitTo()
	{
		
		return transitTo;
	}
	
	public static final String PM_STATUS_KEY = "pmStatus";
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	/**
	 * Pm references are compared by identity only. Two distinct but equal objects still count as a
	 * change.
	 */
	public void setPmStatus(final PmStatus pmStatus)
	{
		
		if(this.pmStatus != pmStatus)
		{
			final PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = pmStatus;
			// The commit, event and registration happen before the listener is moved. Listeners
			// that react to the event still see the old object holding the binding.
			commitChange();
			fireChange(PM_STATUS_KEY, oldPmStatus, pmStatus);
			registerChange();
			// The old object is unbound using the binding that is current at this point, which is
			// the one that was added to it earlier.
			if(oldPmStatus != null)
				oldPmStatus.removeReferencedBy(pmStatusBinding);
			if(pmStatus != null)
			{
				// The listener is created once and reused across changes. It is dropped only when
				// the reference is set to null.
				if(pmStatusBinding == null)
					pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
				pmStatus.addReferencedBy(pmStatusBinding);
			}
			else
				pmStatusBinding = null;
		}
	}
	public PmStatus getPmStatus()
	{
		
		return pmStatus;
	}
	
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	/**
	 * Same identity-based change test and listener rebinding as setPmStatus, using
	 * pmDifficultyBinding and PM_DIFFICULTY_KEY.
	 */
	public void setPmDifficulty(final PmDifficulty pmDifficulty)
	{
		
		if(this.pmDifficulty != pmDifficulty)
		{
			final PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = pmDifficulty;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, oldPmDifficulty, pmDifficulty);
			registerChange();
			if(oldPmDifficulty != null)
				oldPmDifficulty.removeReferencedBy(pmDifficultyBinding);
			if(pmDifficulty != null)
			{
				if(pmDifficultyBinding == null)
					pmDifficultyBinding = new PmListener(this, PM_DIFFICULTY_KEY);
				pmDifficulty.addReferencedBy(pmDifficultyBinding);
			}
			else
				pmDifficultyBinding = null;
		}
	}
	public PmDifficulty getPmDifficulty()
	{
		
		return pmDifficulty;
	}
	
	public static final String PM_PRIORITY_KEY = "pmPriority";
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	/**
	 * Same pattern as setPmStatus, using pmPriorityBinding and PM_PRIORITY_KEY.
	 */
	public void setPmPriority(final PmPriority pmPriority)
	{
		
		if(this.pmPriority != pmPriority)
		{
			final PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = pmPriority;
			commitChange();
			fireChange(PM_PRIORITY_KEY, oldPmPriority, pmPriority);
			registerChange();
			if(oldPmPriority != null)
				oldPmPriority.removeReferencedBy(pmPriorityBinding);
			if(pmPriority != null)
			{
				if(pmPriorityBinding == null)
					pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
				pmPriority.addReferencedBy(pmPriorityBinding);
			}
			else
				pmPriorityBinding = null;
		}
	}
	public PmPriority getPmPriority()
	{
		return (pmPriority);
	}
	
	public static final String PM_VERSION_KEY = "pmVersion";
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	/**
	 * Same pattern as setPmStatus, using pmVersionBinding and PM_VERSION_KEY.
	 */
	public void setPmVersion(final PmVersion pmVersion)
	{
		
		if(this.pmVersion != pmVersion)
		{
			final PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = pmVersion;
			commitChange();
			fireChange(PM_VERSION_KEY, oldPmVersion, pmVersion);
			registerChange();
			if(oldPmVersion != null)
				oldPmVersion.removeReferencedBy(pmVersionBinding);
			if(pmVersion != null)
			{
				if(pmVersionBinding == null)
					pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
				pmVersion.addReferencedBy(pmVersionBinding);
			}
			else
				pmVersionBinding = null;
		}
	}
	public PmVersion getPmVersion()
	{
		
		return pmVersion;
	}
	
	public static final String PM_ITERATION_KEY = "pmIteration";
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	/**
	 * Same pattern as setPmStatus, using pmIterationBinding and PM_ITERATION_KEY.
	 */
	public void setPmIteration(final PmIteration pmIteration)
	{
		
		if(this.pmIteration != pmIteration)
		{
			final PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = pmIteration;
			commitChange();
			fireChange(PM_ITERATION_KEY, oldPmIteration, pmIteration);
			registerChange();
			if(oldPmIteration != null)
				oldPmIteration.removeReferencedBy(pmIterationBinding);
			if(pmIteration != null)
			{
				if(pmIterationBinding == null)
					pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
				pmIteration.addReferencedBy(pmIterationBinding);
			}
			else
				pmIterationBinding = null;
		}
	}
	public PmIteration getPmIteration()
	{
		
		return pmIteration;
	}
	
	public static final String PM_PHASE_KEY = "pmPhase";
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	/**
	 * Same pattern as setPmStatus, using pmPhaseBinding and PM_PHASE_KEY.
	 */
	public void setPmPhase(final PmPhase pmPhase)
	{
		
		if(this.pmPhase != pmPhase)
		{
			final PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = pmPhase;
			commitChange();
			fireChange(PM_PHASE_KEY, oldPmPhase, pmPhase);
			registerChange();
			if(oldPmPhase != null)
				oldPmPhase.removeReferencedBy(pmPhaseBinding);
			if(pmPhase != null)
			{
				if(pmPhaseBinding == null)
					pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
				pmPhase.addReferencedBy(pmPhaseBinding);
			}
			else
				pmPhaseBinding = null;
		}
	}
	public PmPhase getPmPhase()
	{
		
		return pmPhase;
	}
	
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Same pattern as setPmStatus, using pmDisciplineBinding and PM_DISCIPLINE_KEY.
	 */
	public void setPmDiscipline(final PmDiscipline pmDiscipline)
	{
		
		if(this.pmDiscipline != pmDiscipline)
		{
			final PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = pmDiscipline;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, oldPmDiscipline, pmDiscipline);
			registerChange();
			if(oldPmDiscipline != null)
				oldPmDiscipline.removeReferencedBy(pmDisciplineBinding);
			if(pmDiscipline != null)
			{
				if(pmDisciplineBinding == null)
					pmDisciplineBinding = new PmListener(this, PM_DISCIPLINE_KEY);
				pmDiscipline.addReferencedBy(pmDisciplineBinding);
			}
			else
				pmDisciplineBinding = null;
		}
	}
	public PmDiscipline getPmDiscipline()
	{
		
		return pmDiscipline;
	}
	
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	/**
	 * Taken from DefaultsProvider when the element is constructed. buildSaveStateInner writes it
	 * even when it equals that default.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	public void setPmAuthor(final String pmAuthor)
	{
		
		if(this.pmAuthor != pmAuthor && (this.pmAuthor == null || !this.pmAuthor.equals(pmAuthor)))
		{
			final String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR_KEY, oldPmAuthor, pmAuthor);
			registerChange();
		}
	}
	public String getPmAuthor()
	{
		
		return pmAuthor;
	}
	
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	/**
	 * The creation time is captured once, at construction, from DefaultsProvider. It is always
	 * written on save, like pmAuthor.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	public void setPmCreateDateTime(final String pmCreateDateTime)
	{
		
		if(this.pmCreateDateTime != pmCreateDateTime && (this.pmCreateDateTime == null || !this.pmCreateDateTime.equals(pmCreateDateTime)))
		{
			final String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, oldPmCreateDateTime, pmCreateDateTime);
			registerChange();
		}
	}
	public String getPmCreateDateTime()
	{
		
		return pmCreateDateTime;
	}
	
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	private String pmLastModified = null;
	/**
	 * The change test is the same null-safe string comparison used by the other string setters.
	 */
	public void setPmLastModified(final String pmLastModified)
	{
		
		if(this.pmLastModified != pmLastModified && (this.pmLastModified == null || !this.pmLastModified.equals(pmLastModified)))
		{
			final String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, oldPmLastModified, pmLastModified);
		}
	}
	public String getPmLastModified()
	{
		return (pmLastModified);
	}
	
	public static final String USER_ID_KEY = "userID";
	private String userID = null;
	/**
	 * A real change to the ID also asks ElementIdManager to refresh this element, after the change
	 * event has been fired.
	 */
	public void setUserID(final String userID)
	{
		
		if(this.userID != userID && (this.userID == null || !this.userID.equals(userID)))
		{
			final String oldUserID = this.userID;
			this.userID = userID;
			commitChange();
			fireChange(USER_ID_KEY, oldUserID, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}
	public String getUserID()
	{
		
		return userID;
	}
	
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	/**
	 * 0 is the unset value. Save skips it, and the descriptor default is 0.
	 */
	private int userIDLastNumericValue = 0;
	public void setUserIDLastNumericValue(final int userIDLastNumericValue)
	{
		
		if(this.userIDLastNumericValue != userIDLastNumericValue)
		{
			final int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldUserIDLastNumericValue, userIDLastNumericValue);
			registerChange();
		}
	}
	public int getUserIDLastNumericValue()
	{
		
		return userIDLastNumericValue;
	}
	
	public static final String HORIZONTAL_SCROLL_BAR_POLICY_KEY = "horizontalScrollBarPolicy";
	/**
	 * Both scroll bar policies default to 0, are saved only when non-zero and go through the same
	 * int change path as qualityScore.
	 */
	private int horizontalScrollBarPolicy = 0;
	public void setHorizontalScrollBarPolicy(final int horizontalScrollBarPolicy)
	{
		
		if(this.horizontalScrollBarPolicy != horizontalScrollBarPolicy)
		{
			final int oldHorizontalScrollBarPolicy = this.horizontalScrollBarPolicy;
			this.horizontalScrollBarPolicy = horizontalScrollBarPolicy;
			commitChange();
			fireIntChange(HORIZONTAL_SCROLL_BAR_POLICY_KEY, oldHorizontalScrollBarPolicy, horizontalScrollBarPolicy);
			registerChange();
		}
	}
	public int getHorizontalScrollBarPolicy()
	{
		
		return horizontalScrollBarPolicy;
	}
	
	public static final String VERTICAL_SCROLL_BAR_POLICY_KEY = "verticalScrollBarPolicy";
	private int verticalScrollBarPolicy = 0;
	public void setVerticalScrollBarPolicy(final int verticalScrollBarPolicy)
	{
		
		if(this.verticalScrollBarPolicy != verticalScrollBarPolicy)
		{
			final int oldVerticalScrollBarPolicy = this.verticalScrollBarPolicy;
			this.verticalScrollBarPolicy = verticalScrollBarPolicy;
			commitChange();
			fireIntChange(VERTICAL_SCROLL_BAR_POLICY_KEY, oldVerticalScrollBarPolicy, verticalScrollBarPolicy);
			registerChange();
		}
	}
	public int getVerticalScrollBarPolicy()
	{
		
		return verticalScrollBarPolicy;
	}
	
	public static final String VALUES_KEY = "values";
	private CategoryList values = null;
	private ChangeListener2 valuesBinding;
	private ElementFactory5 valuesFactory;
	public void setValues(final CategoryList values)
	{
		setValues(values, true);
	}
	public CategoryList getValues()
	{
		return getValuesOrCreate(true);
	}
	/**
	 * Same sequence as setComments, using valuesBinding and VALUES_KEY for the CategoryList.
	 */
	public void setValues(final CategoryList newValues, final boolean setInverse)
	{
		
		final CategoryList oldValues = values;
		values = newValues;
		if(oldValues != null)
		{
			
			if(valuesBinding != null)
			{
				final ModelNode2[ ] elements = oldValues.getElements();
				final int elementCount = elements == null ? 0 : elements.length;
				for(int index = 0; index < elementCount; index++)
					elements[index].removeReferencedBy(valuesBinding);
			}
			oldValues.release();
		}
		if(newValues != null)
		{
			
			final ModelNode2[ ] elements = newValues.getElements();
			final int elementCount = elements == null ? 0 : elements.length;
			if(elementCount > 0 && valuesBinding == null)
				valuesBinding = getReferenceProperty(VALUES_KEY);
			for(int index = 0; index < elementCount; index++)
			{
				elements[index].addReferencedBy(valuesBinding);
				ChangeTracker repository = elements[index].getDirectRepository();
				if(repository != null)
				{
					// re-register the element with its repository, restoring its views afterwards
					Subscription[] views = null;
					try
					{
						views = elements[index].getModelViewArray();
						repository.track(elements[index], false);
						elements[index].setRepository(repository);
					}
					finally
					{
						if(views != null)
						{
							elements[index].clearViewsNoCheck();
							for(int viewsIndex = 0; viewsIndex < views.length; viewsIndex++)
								elements[index].addModelView(views[viewsIndex]);
						}
					}
					
				}
			}
			newValues.attach(this, VALUES_KEY, true);
		}
		else
			valuesBinding = null;
		
		if(setInverse)
		{
			commitChange();
			fireChange(VALUES_KEY, oldValues, newValues);
			registerChange();
		}
	}
	/**
	 * Lazily creates an empty CategoryList without firing an event when setInverse is true.
	 */
	protected CategoryList getValuesOrCreate(final boolean setInverse)
	{
		if(setInverse && values == null)
			setValues(new CategoryList(), false);
		return (values);
	}
	
	public static final String SELECTED_VALUE_KEY = "selectedValue";
	private String selectedValue = null;
	public void setSelectedValue(final String selectedValue)
	{
		
		// Same null-safe string comparison as the other string setters.
		if(this.selectedValue != selectedValue && (this.selectedValue == null || !this.selectedValue.equals(selectedValue)))
		{
			final String oldSelectedValue = this.selectedValue;
			this.selectedValue = selectedValue;
			commitChange();
			fireChange(SELECTED_VALUE_KEY, oldSelectedValue, selectedValue);
			registerChange();
		}
	}
	public String getSelectedValue()
	{
		
		return selectedValue;
	}
	
	@Override
	protected XmlElement buildSaveStateInner(final WriteContext context)
		throws IOException
	{
		// The superclass writes its own state first. Each field below is added to that same XML
		// element, mostly only when it differs from its initial value.
		final XmlElement result = super.buildSaveStateInner(context);
		if(qualityScore != -1)
			writeInt(result, QUALITY_SCORE_KEY, qualityScore);
		if(qualityReason != null)
			writeString(result, QUALITY_REASON_KEY, qualityReason);
		if(comments != null)
			writeChild(result, context, COMMENTS_KEY, comments, true);
		if(documentation != null)
			writeString(result, DOCUMENTATION_KEY, documentation);
		// Written when the value is null or non-empty. "" is skipped, while null and "abc" are
		// both written under documentation_plain.
		if(documentationPlain == null || !documentationPlain.equals(""))
			writeString(result, "documentation_plain", documentationPlain);
		if(voices != null)
			writeChild(result, context, VOICES_KEY, voices, true);
		if(references != null)
			writeChild(result, context, REFERENCES_KEY, references, true);
		if(transitFrom != null)
			writeString(result, TRANSIT_FROM_KEY, transitFrom);
		if(transitTo != null)
			writeString(result, TRANSIT_TO_KEY, transitTo);
		// Pm references are written with false as the last writeChild argument and lists with
		// true. loadExtras and loadChildren pass the same flags back to readChild and
		// readChildren.
		if(pmStatus != null)
			writeChild(result, context, PM_STATUS_KEY, pmStatus, false);
		if(pmDifficulty != null)
			writeChild(result, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		if(pmPriority != null)
			writeChild(result, context, PM_PRIORITY_KEY, pmPriority, false);
		if(pmVersion != null)
			writeChild(result, context, PM_VERSION_KEY, pmVersion, false);
		if(pmIteration != null)
			writeChild(result, context, PM_ITERATION_KEY, pmIteration, false);
		if(pmPhase != null)
			writeChild(result, context, PM_PHASE_KEY, pmPhase, false);
		if(pmDiscipline != null)
			writeChild(result, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		// Author and creation time have no skip condition and are written even when null.
		writeString(result, PM_AUTHOR_KEY, pmAuthor);
		writeString(result, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if(pmLastModified != null)
			writeString(result, PM_LAST_MODIFIED_KEY, pmLastModified);
		if(userID != null)
			writeString(result, USER_ID_KEY, userID);
		if(userIDLastNumericValue != 0)
			writeInt(result, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue);
		if(horizontalScrollBarPolicy != 0)
			writeInt(result, HORIZONTAL_SCROLL_BAR_POLICY_KEY, horizontalScrollBarPolicy);
		if(verticalScrollBarPolicy != 0)
			writeInt(result, VERTICAL_SCROLL_BAR_POLICY_KEY, verticalScrollBarPolicy);
		if(values != null)
			writeChild(result, context, VALUES_KEY, values, true);
		if(selectedValue != null)
			writeString(result, SELECTED_VALUE_KEY, selectedValue);
		return (result);
	}
	
	/**
	 * Restores scalars and lists through the public setters, so each restored value goes through
	 * the regular commit, event and registration path.
	 */
	@Override
	protected void loadChildren(final XmlElement element, final ReadContext context, final ReadOptions options)
		throws IOException, ParseException
	{
		super.loadChildren(element, context, options);
		// The current field value is passed as the default argument, so a freshly built element
		// hands in -1 for an absent quality score.
		setQualityScore(readInt(element, QUALITY_SCORE_KEY, qualityScore));
		setQualityReason(readString(element, QUALITY_REASON_KEY, qualityReason));
		// The local array shadows the comments field, which is why the loop below adds through
		// this.comments.
		final ModelNode2[] comments = readChildren(element, context, COMMENTS_KEY, (ModelNode2[ ])null, true, options);
		// A null result from readChildren clears the list through the event-firing setter.
		if(comments == null)
			setComments((CommentList)null);
		else
		{
			final int commentsSize = comments.length;
			// A fresh empty list is installed first, firing one change event, and the read
			// elements are then appended one by one in file order.
			setComments(new CommentList());
			for(int commentsIndex = 0; commentsIndex < commentsSize; commentsIndex++)
				this.comments.add(comments[commentsIndex]);
		}
		setDocumentation(readString(element, DOCUMENTATION_KEY, documentation));
		setDocumentationPlain(readString(element, "documentation_plain", documentationPlain));
		final ModelNode2[] voices = readChildren(element, context, VOICES_KEY, (ModelNode2[ ])null, true, options);
		if(voices == null)
			setVoices((VoiceList)null);
		else
		{
			final int voicesSize = voices.length;
			setVoices(new VoiceList());
			for(int voicesIndex = 0; voicesIndex < voicesSize; voicesIndex++)
				this.voices.add(voices[voicesIndex]);
		}
		final ModelNode2[] references = readChildren(element, context, REFERENCES_KEY, (ModelNode2[ ])null, true, options);
		if(references == null)
			setReferences((ReferenceList)null);
		else
		{
			final int referencesSize = references.length;
			setReferences(new ReferenceList());
			for(int referencesIndex = 0; referencesIndex < referencesSize; referencesIndex++)
				this.references.add(references[referencesIndex]);
		}
		setTransitFrom(readString(element, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(element, TRANSIT_TO_KEY, transitTo));
		// Unlike most fields, author and creation time pass null rather than the current value as
		// the default argument to readString.
		setPmAuthor(readString(element, PM_AUTHOR_KEY, (String)null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME_KEY, (String)null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED_KEY, pmLastModified));
		setUserID(readString(element, USER_ID_KEY, userID));
		setUserIDLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE_KEY, userIDLastNumericValue));
		setHorizontalScrollBarPolicy(readInt(element, HORIZONTAL_SCROLL_BAR_POLICY_KEY, horizontalScrollBarPolicy));
		setVerticalScrollBarPolicy(readInt(element, VERTICAL_SCROLL_BAR_POLICY_KEY, verticalScrollBarPolicy));
		// Values are restored like comments: a null result clears the list, and otherwise a new
		// CategoryList is filled in order.
		final ModelNode2[] values = readChildren(element, context, VALUES_KEY, (ModelNode2[ ])null, true, options);
		if(values == null)
			setValues((CategoryList)null);
		else
		{
			final int valuesSize = values.length;
			setValues(new CategoryList());
			for(int valuesIndex = 0; valuesIndex < valuesSize; valuesIndex++)
				this.values.add(values[valuesIndex]);
		}
		setSelectedValue(readString(element, SELECTED_VALUE_KEY, selectedValue));
	}
	
	@Override
	protected void loadExtras(final XmlElement element, final ReadContext context, final ReadOptions options)
		throws IOException, ParseException
	{
		// Runs the superclass extras first. Pm references are then restored here, separately from
		// the scalars and lists loaded in loadChildren.
		super.loadExtras(element, context, options);
		PmStatus pmStatus;
		pmStatus = (PmStatus)readChild(element, context, PM_STATUS_KEY, this.pmStatus, false, options);
		// Only a non-null result is applied. A null never clears a reference that is already set
		// during load.
		if(pmStatus != null)
			setPmStatus(pmStatus);
		PmDifficulty pmDifficulty;
		pmDifficulty = (PmDifficulty)readChild(element, context, PM_DIFFICULTY_KEY, this.pmDifficulty, false, options);
		if(pmDifficulty != null)
			setPmDifficulty(pmDifficulty);
		PmPriority pmPriority;
		pmPriority = (PmPriority)readChild(element, context, PM_PRIORITY_KEY, this.pmPriority, false, options);
		if(pmPriority != null)
			setPmPriority(pmPriority);
		PmVersion pmVersion;
		pmVersion = (PmVersion)readChild(element, context, PM_VERSION_KEY, this.pmVersion, false, options);
		if(pmVersion != null)
			setPmVersion(pmVersion);
		PmIteration pmIteration;
		pmIteration = (PmIteration)readChild(element, context, PM_ITERATION_KEY, this.pmIteration, false, options);
		if(pmIteration != null)
			setPmIteration(pmIteration);
		PmPhase pmPhase;
		pmPhase = (PmPhase)readChild(element, context, PM_PHASE_KEY, this.pmPhase, false, options);
		if(pmPhase != null)
			setPmPhase(pmPhase);
		PmDiscipline pmDiscipline;
		pmDiscipline = (PmDiscipline)readChild(element, context, PM_DISCIPLINE_KEY, this.pmDiscipline, false, options);
		if(pmDiscipline != null)
			setPmDiscipline(pmDiscipline);
	}
	
	/**
	 * Returns true when the key is handled here. Unknown keys are passed to ModelElement35, whose
	 * result is returned.
	 */
	@Override
	public boolean setIntProperty(final String property, final int value)
	{
		if(QUALITY_SCORE_KEY.equals(property))
		{
			setQualityScore(value);
			return (true);
		}
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
		{
			setUserIDLastNumericValue(value);
			return (true);
		}
		if(HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(property))
		{
			setHorizontalScrollBarPolicy(value);
			return (true);
		}
		if(VERTICAL_SCROLL_BAR_POLICY_KEY.equals(property))
		{
			setVerticalScrollBarPolicy(value);
			return (true);
		}
		return (super.setIntProperty(property, value));
	}
	
	@Override
	public int getIntProperty(final String property)
	{
		if(QUALITY_SCORE_KEY.equals(property))
			return (getQualityScore());
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
			return (getUserIDLastNumericValue());
		if(HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return (getHorizontalScrollBarPolicy());
		if(VERTICAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return (getVerticalScrollBarPolicy());
		return (super.getIntProperty(property));
	}
	
	@Override
	public String getPropertyValue(final String property)
	{
		// Int values are rendered with String.valueOf, so an unset quality score is reported as
		// "-1".
		if(QUALITY_SCORE_KEY.equals(property))
			return (String.valueOf(getQualityScore()));
		if(QUALITY_REASON_KEY.equals(property))
			return (getQualityReason());
		// The documentation key maps to the plain text here, never to the HTML field.
		// getStringPropertyFlag gives access to the resolved form.
		if(DOCUMENTATION_KEY.equals(property))
			return (getDocumentationPlain());
		if(TRANSIT_FROM_KEY.equals(property))
			return (getTransitFrom());
		if(TRANSIT_TO_KEY.equals(property))
			return (getTransitTo());
		if(PM_AUTHOR_KEY.equals(property))
			return (getPmAuthor());
		if(PM_CREATE_DATE_TIME_KEY.equals(property))
			return (getPmCreateDateTime());
		if(PM_LAST_MODIFIED_KEY.equals(property))
			return (getPmLastModified());
		if(USER_ID_KEY.equals(property))
			return (getUserID());
		if(USER_ID_LAST_NUMERIC_VALUE_KEY.equals(property))
			return (String.valueOf(getUserIDLastNumericValue()));
		if(HORIZONTAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return (String.valueOf(getHorizontalScrollBarPolicy()));
		if(VERTICAL_SCROLL_BAR_POLICY_KEY.equals(property))
			return (String.valueOf(getVerticalScrollBarPolicy()));
		if(SELECTED_VALUE_KEY.equals(property))
			return (getSelectedValue());
		return (super.getPropertyValue(property));
	}
	
	@Override
	public boolean setStringProperty(final String property, final String value)
	{
		if(QUALITY_REASON_KEY.equals(property))
		{
			setQualityReason(value);
			return (true);
		}
		if(DOCUMENTATION_KEY.equals(property))
		{
			// Generic string writes to documentation update the plain text. setStringPropertyB is
			// the path that sets the HTML field.
			setDocumentationPlain(value);
			return (true);
		}
		if(TRANSIT_FROM_KEY.equals(property))
		{
			setTransitFrom(value);
			return (true);
		}
		if(TRANSIT_TO_KEY.equals(property))
		{
			setTransitTo(value);
			return (true);
		}
		if(PM_AUTHOR_KEY.equals(property))
		{
			setPmAuthor(value);
			return (true);
		}
		if(PM_CREATE_DATE_TIME_KEY.equals(property))
		{
			setPmCreateDateTime(value);
			return (true);
		}
		if(PM_LAST_MODIFIED_KEY.equals(property))
		{
			setPmLastModified(value);
			return (true);
		}
		if(USER_ID_KEY.equals(property))
		{
			setUserID(value);
			return (true);
		}
		if(SELECTED_VALUE_KEY.equals(property))
		{
			setSelectedValue(value);
			return (true);
		}
		return (super.setStringProperty(property, value));
	}
	
	@Override
	public boolean addCollectionProperty(final String property, final ElementReference value)
	{
		if(COMMENTS_KEY.equals(property))
		{
			// A non-null value must be an ElementList3, or the cast throws ClassCastException. The
			// existing list is replaced by a new wrapper rather than added to, and null clears the
			// list.
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return (true);
		}
		if(VOICES_KEY.equals(property))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return (true);
		}
		if(REFERENCES_KEY.equals(property))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return (true);
		}
		if(VALUES_KEY.equals(property))
		{
			setValues(value == null ? null : new CategoryList((ElementList3)value));
			return (true);
		}
		return (super.addCollectionProperty(property, value));
	}
	
	/**
	 * Goes through the public getters, so reading any of these four keys creates an empty list if
	 * none exists yet.
	 */
	@Override
	public ElementReference getListProperty(final String property)
	{
		if(COMMENTS_KEY.equals(property))
			return (getComments());
		if(VOICES_KEY.equals(property))
			return (getVoices());
		if(REFERENCES_KEY.equals(property))
			return (getReferences());
		if(VALUES_KEY.equals(property))
			return (getValues());
		return (super.getListProperty(property));
	}
	
	@Override
	public boolean setCollectionProperty(final String property, final ElementReference value)
	{
		// Identical to addCollectionProperty for these four keys: each call replaces the whole
		// list.
		if(COMMENTS_KEY.equals(property))
		{
			setComments(value == null ? null : new CommentList((ElementList3)value));
			return (true);
		}
		if(VOICES_KEY.equals(property))
		{
			setVoices(value == null ? null : new VoiceList((ElementList3)value));
			return (true);
		}
		if(REFERENCES_KEY.equals(property))
		{
			setReferences(value == null ? null : new ReferenceList((ElementList3)value));
			return (true);
		}
		if(VALUES_KEY.equals(property))
		{
			setValues(value == null ? null : new CategoryList((ElementList3)value));
			return (true);
		}
		return (super.setCollectionProperty(property, value));
	}
	
	@Override
	public ElementReference getCollectionProperty(final String property)
	{
		// Like getListProperty, this may create and install an empty list as a side effect.
		if(COMMENTS_KEY.equals(property))
			return (getComments());
		if(VOICES_KEY.equals(property))
			return (getVoices());
		if(REFERENCES_KEY.equals(property))
			return (getReferences());
		if(VALUES_KEY.equals(property))
			return (getValues());
		return (super.getCollectionProperty(property));
	}

	/**
	 * Stores the factory that getProperty later passes to the ElementCommand descriptor for the
	 * same key. Keys not handled here go to the superclass.
	 */
	@Override
	public void onChange(final String property, final ElementFactory5 factory)
	{
		if(COMMENTS_KEY.equals(property))
		{
			commentsFactory = factory;
			return;
		}
		if(VOICES_KEY.equals(property))
		{
			voicesFactory = factory;
			return;
		}
		if(REFERENCES_KEY.equals(property))
		{
			referencesFactory = factory;
			return;
		}
		if(VALUES_KEY.equals(property))
		{
			valuesFactory = factory;
			return;
		}
		super.onChange(property, factory);
	}

	@Override
	public ChangeListener2 getReferenceProperty(final String property)
	{
		// Creates the CollectionListener on first request and returns the same instance
		// afterwards. The list setters rely on this to add and remove one consistent listener.
		if(COMMENTS_KEY.equals(property))
		{ 
			if(commentsBinding == null)
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			return commentsBinding;
		}
		if(VOICES_KEY.equals(property))
		{ 
			if(voicesBinding == null)
				voicesBinding = new CollectionListener(this, VOICES_KEY);
			return voicesBinding;
		}
		if(REFERENCES_KEY.equals(property))
		{ 
			if(referencesBinding == null)
				referencesBinding = new CollectionListener(this, REFERENCES_KEY);
			return referencesBinding;
		}
		if(VALUES_KEY.equals(property))
		{ 
			if(valuesBinding == null)
				valuesBinding = new CollectionListener(this, VALUES_KEY);
			return valuesBinding;
		}
		return super.getReferenceProperty(property);
	}
	
	@Override
	protected boolean isLocalOnly()
	{
		// Returns true as soon as any element of values, references, voices or comments, checked
		// in that order, reports isOwnedByDiagram. Each element is cast to ModelElement35. Null
		// lists are skipped, and only when no element matches does the superclass decide.
		if(values != null)
		{
			for(final Iterator iterator = values.iterator(); iterator.hasNext();)
				if(((ModelElement35)iterator.next()).isOwnedByDiagram())
					return (true);
		}
		if(references != null)
		{
			for(final Iterator iterator = references.iterator(); iterator.hasNext();)
				if(((ModelElement35)iterator.next()).isOwnedByDiagram())
					return (true);
		}
		if(voices != null)
		{
			for(final Iterator iterator = voices.iterator(); iterator.hasNext();)
				if(((ModelElement35)iterator.next()).isOwnedByDiagram())
					return (true);
		}
		if(comments != null)
		{
			for(final Iterator iterator = comments.iterator(); iterator.hasNext();)
				if(((ModelElement35)iterator.next()).isOwnedByDiagram())
					return (true);
		}
		return super.isLocalOnly();
	}

	@Override
	public boolean setStringPropertyB(final String property, final String value)
	{
		// The B variant routes documentation to the HTML setter, in contrast to setStringProperty,
		// which writes the plain text.
		if(DOCUMENTATION_KEY.equals(property))
		{
			setDocumentation(value);
			return (true);
		}
		return super.setStringPropertyB(property, value);
	}

	@Override
	public String getStringPropertyFlag(final String property, final boolean resolveEncoding)
	{
		// Passes resolveEncoding straight to getDocumentationResolved, so callers choose whether
		// plain text is converted to HTML.
		if(DOCUMENTATION_KEY.equals(property))
			return (getDocumentationResolved(resolveEncoding));
		return super.getStringPropertyFlag(property, resolveEncoding);
	}

	@Override
	public boolean setElementProperty(final String property, final ModelNode2 value)
	{
		// Each branch casts to the Pm type for its key. A value of another type throws
		// ClassCastException, while null clears the reference and its binding.
		if(PM_STATUS_KEY.equals(property))
		{
			setPmStatus((PmStatus)value);
			return (true);
		}
		if(PM_DIFFICULTY_KEY.equals(property))
		{
			setPmDifficulty((PmDifficulty)value);
			return (true);
		}
		if(PM_PRIORITY_KEY.equals(property))
		{
			setPmPriority((PmPriority)value);
			return (true);
		}
		if(PM_VERSION_KEY.equals(property))
		{
			setPmVersion((PmVersion)value);
			return (true);
		}
		if(PM_ITERATION_KEY.equals(property))
		{
			setPmIteration((PmIteration)value);
			return (true);
		}
		if(PM_PHASE_KEY.equals(property))
		{
			setPmPhase((PmPhase)value);
			return (true);
		}
		if(PM_DISCIPLINE_KEY.equals(property))
		{
			setPmDiscipline((PmDiscipline)value);
			return (true);
		}
		return super.setElementProperty(property, value);
	}

	@Override
	public ModelNode2 getElementProperty(final String property)
	{
		// Returns the stored reference directly, which may be null. Nothing is created lazily
		// here, unlike the list getters.
		if(PM_STATUS_KEY.equals(property))
			return (getPmStatus());
		if(PM_DIFFICULTY_KEY.equals(property))
			return (getPmDifficulty());
		if(PM_PRIORITY_KEY.equals(property))
			return (getPmPriority());
		if(PM_VERSION_KEY.equals(property))
			return (getPmVersion());
		if(PM_ITERATION_KEY.equals(property))
			return (getPmIteration());
		if(PM_PHASE_KEY.equals(property))
			return (getPmPhase());
		if(PM_DISCIPLINE_KEY.equals(property))
			return (getPmDiscipline());
		return super.getElementProperty(property);
	}
}
