/*
 * Adds a fixed set of named properties to a model element: stereotypes, tagged values, quality
 * score and reason, comments, formatted and plain documentation, voices, references, transit
 * endpoints, seven project-management element values, author and time stamps, and a user ID with a
 * numeric counter. Each property has a string key, and the generic accessors dispatch on that key
 * to the typed setters and getters, passing unknown keys to ModelElementBase. Most setters share
 * one sequence: store the value, call commitChange, fire a change event, then call registerChange.
 * List and element setters also move ElementListener registrations from the old value to the new
 * one. buildSaveStateInner writes only non-default values, and loadChildren and loadExtras read
 * them back through the same setters, so loading fires the usual change events.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ModelElement extends ModelElementBase
{
	/**
	 * These keys serve at once as property names for the generic accessors, as XML child names
	 * when saving and loading, and as event names in fireChange.
	 */
	public static final String STEREOTYPES = "stereotypes";
	public static final String TAGGED_VALUES = "taggedValues";
	public static final String QUALITY_SCORE = "qualityScore";
	public static final String QUALITY_REASON = "qualityReason";
	public static final String COMMENTS = "comments";
	public static final String DOCUMENTATION = "documentation";
	public static final String VOICES = "voices";
	public static final String REFERENCES = "references";
	public static final String TRANSIT_FROM = "transitFrom";
	public static final String TRANSIT_TO = "transitTo";
	public static final String PM_STATUS = "pmStatus";
	public static final String PM_DIFFICULTY = "pmDifficulty";
	public static final String PM_PRIORITY = "pmPriority";
	public static final String PM_VERSION = "pmVersion";
	public static final String PM_ITERATION = "pmIteration";
	public static final String PM_PHASE = "pmPhase";
	public static final String PM_DISCIPLINE = "pmDiscipline";
	public static final String PM_AUTHOR = "pmAuthor";
	public static final String PM_CREATE_DATE_TIME = "pmCreateDateTime";
	public static final String PM_LAST_MODIFIED = "pmLastModified";
	public static final String USER_ID = "userID";
	public static final String USER_ID_LAST_NUMERIC_VALUE = "userIDLastNumericValue";
	/**
	 * Stays null until a getter with create=true or a load installs a list, and the save step
	 * skips it while null.
	 */
	private StereotypeList stereotypes = null;
	/**
	 * Registered on every item of the current stereotype list, and reset to null whenever the list
	 * is set to null.
	 */
	private ElementListener stereotypesListener;
	private TaggedValueList taggedValues = null;
	private ElementListener taggedValuesListener;
	/**
	 * -1 marks an unset score: the save step omits it and the property descriptor reports -1 as
	 * the default.
	 */
	private int qualityScore = -1;
	private String qualityReason = null;
	private CommentList comments = null;
	private ElementListener commentsListener;
	/**
	 * Holder received through onChange and handed to the Comments descriptor; it stays null until
	 * onChange is called for COMMENTS.
	 */
	private ListHolder commentsSource;
	/**
	 * Formatted text; when non-null it takes precedence over documentationPlain in
	 * getDocumentation.
	 */
	private String documentation;
	/**
	 * Starts as "" from the constructor; the save step skips exactly that empty value.
	 */
	private String documentationPlain;
	private VoiceList voices = null;
	private ElementListener voicesListener;
	private ListHolder voicesSource;
	private ReferenceList references = null;
	private ElementListener referencesListener;
	private ListHolder referencesSource;
	private String transitFrom = null;
	private String transitTo = null;
	private PmStatus pmStatus = null;
	private ElementListener pmStatusListener;
	private PmDifficulty pmDifficulty = null;
	private ElementListener pmDifficultyListener;
	private PmPriority pmPriority = null;
	private ElementListener pmPriorityListener;
	private PmVersion pmVersion = null;
	private ElementListener pmVersionListener;
	private PmIteration pmIteration = null;
	private ElementListener pmIterationListener;
	private PmPhase pmPhase = null;
	private ElementListener pmPhaseListener;
	private PmDiscipline pmDiscipline = null;
	private ElementListener pmDisciplineListener;
	private String pmAuthor;
	private String pmCreateDateTime;
	private String pmLastModified = null;
	private String userID = null;
	/**
	 * 0 is the default; the save step omits it and the descriptor reports 0.
	 */
	private int userIDLastNumericValue = 0;

	/**
	 * Author and creation time are taken from the shared defaults once, at construction; later
	 * changes to those defaults do not reach existing elements. Both fields are always written on
	 * save.
	 */
	public ModelElement(ModelContext source)
	{
		super(source);
		documentationPlain = "";
		pmAuthor = DefaultsProvider.getDefaults().getAuthor();
		pmCreateDateTime = DefaultsProvider.getDefaults().getCreateDateTime();
	}

	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes()
	{
		return getStereotypes(true);
	}

	/**
	 * The old list is emptied with clear() after its items lose this element's listener, so a
	 * caller must not expect the old list to keep its contents. Items of the new list gain the
	 * listener, and the change is announced only after this bookkeeping, so event handlers see the
	 * new list fully wired.
	 */
	public void setStereotypes(StereotypeList value, boolean doNotify)
	{
		StereotypeList old = stereotypes;
		stereotypes = value;
		if (old != null)
		{
			// A null listener means no item was ever registered, so nothing needs to be detached.
			if (stereotypesListener != null)
			{
				ModelNode[] items = old.getItems();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(stereotypesListener);
				}
			}
			old.clear();
		}
		if (value != null)
		{
			ModelNode[] items = value.getItems();
			int count = items == null ? 0 : items.length;
			// The listener is created only when there is at least one item; an empty list leaves
			// the field unchanged and the loop below does nothing.
			if (count > 0 && stereotypesListener == null)
			{
				stereotypesListener = getListener(STEREOTYPES);
			}
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(stereotypesListener);
			}
			// Stereotypes attach with false, whereas comments, voices and references attach with
			// true.
			value.attachTo(this, STEREOTYPES, false);
		}
		else
		{
			// Clearing the field lets getListener build a fresh StereotypeListener the next time a
			// non-empty list arrives.
			stereotypesListener = null;
		}
		// Lazy creation passes false here so that merely reading the property records no change.
		if (doNotify)
		{
			commitChange();
			fireChange(STEREOTYPES, old, value);
			registerChange();
		}
	}

	/**
	 * With create=true a missing list is replaced by an empty StereotypeListImpl installed
	 * silently; with false the result may be null.
	 */
	protected StereotypeList getStereotypes(boolean create)
	{
		if (create && stereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return stereotypes;
	}

	@Override
	public PropertyDescriptor getPropertyDescriptor(String propertyName)
	{
		if (STEREOTYPES.equals(propertyName))
		{
			// Calling getStereotypes(true) means that asking for this descriptor creates an empty
			// stereotype list as a side effect, without firing an event.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[]
			{
				"Stereotype"
			}, getStereotypes(true));
		}
		else
			if (TAGGED_VALUES.equals(propertyName))
			{
				return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[]
				{
					"TaggedValueContainer"
				}, false);
			}
			else
				if (QUALITY_SCORE.equals(propertyName))
				{
					return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
				}
				else
					if (QUALITY_REASON.equals(propertyName))
					{
						return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
					}
					else
						if (COMMENTS.equals(propertyName))
						{
							return new ElementCommand(this, COMMENTS, "Comments", true, new String[]
							{
								"Comment"
							}, commentsSource);
						}
						else
							if (DOCUMENTATION.equals(propertyName))
							{
								return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
							}
							else
								if (VOICES.equals(propertyName))
								{
									return new ElementCommand(this, VOICES, "Voices", true, new String[]
									{
										"Voice"
									}, voicesSource);
								}
								else
									if (REFERENCES.equals(propertyName))
									{
										return new ElementCommand(this, REFERENCES, "References", true, new String[]
										{
											"Reference"
										}, referencesSource);
									}
									else
										if (TRANSIT_FROM.equals(propertyName))
										{
											return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
										}
										else
											if (TRANSIT_TO.equals(propertyName))
											{
												return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
											}
											else
												if (PM_STATUS.equals(propertyName))
												{
													return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[]
													{
														"PMStatus"
													});
												}
												else
													if (PM_DIFFICULTY.equals(propertyName))
													{
														return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[]
														{
															"PMDifficulty"
														});
													}
													else
														if (PM_PRIORITY.equals(propertyName))
														{
															return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[]
															{
																"PMPriority"
															});
														}
														else
															if (PM_VERSION.equals(propertyName))
															{
																return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[]
																{
																	"PMVersion"
																});
															}
															else
																if (PM_ITERATION.equals(propertyName))
																{
																	return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[]
																	{
																		"PMIteration"
																	});
																}
																else
																	if (PM_PHASE.equals(propertyName))
																	{
																		return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[]
																		{
																			"PMPhase"
																		});
																	}
																	else
																		if (PM_DISCIPLINE.equals(propertyName))
																		{
																			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[]
																			{
																				"PMDiscipline"
																			});
																		}
																		else
																			if (PM_AUTHOR.equals(propertyName))
																			{
																				// The default shown is the current shared default
																				// author, which may differ from the value copied
																				// into pmAuthor at construction.
																				return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getDefaults().getAuthor());
																			}
																			else
																				if (PM_CREATE_DATE_TIME.equals(propertyName))
																				{
																					return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getDefaults().getCreateDateTime());
																				}
																				else
																					if (PM_LAST_MODIFIED.equals(propertyName))
																					{
																						return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
																					}
																					else
																						if (USER_ID.equals(propertyName))
																						{
																							return new StringProperty(this, USER_ID, "User ID", true, null);
																						}
																						else
																							if (USER_ID_LAST_NUMERIC_VALUE.equals(propertyName))
																							{
																								return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
																							}
		return super.getPropertyDescriptor(propertyName);
	}

	@Override
	public ElementListener getListener(String attr)
	{
		if (STEREOTYPES.equals(attr))
		{
			if (stereotypesListener == null)
			{
				stereotypesListener = new StereotypeListener(this, STEREOTYPES);
			}
			return stereotypesListener;
		}
		else
			if (COMMENTS.equals(attr))
			{
				if (commentsListener == null)
				{
					commentsListener = new CollectionListener(this, COMMENTS);
				}
				return commentsListener;
			}
			else
				if (VOICES.equals(attr))
				{
					if (voicesListener == null)
					{
						voicesListener = new CollectionListener(this, VOICES);
					}
					return voicesListener;
				}
				else
					if (REFERENCES.equals(attr))
					{
						if (referencesListener == null)
						{
							referencesListener = new CollectionListener(this, REFERENCES);
						}
						return referencesListener;
					}
		return super.getListener(attr);
	}

	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		XmlElement elem = super.buildSaveStateInner(context);
		if (stereotypes != null)
		{
			writeElement(elem, context, STEREOTYPES, stereotypes, false);
		}
		if (taggedValues != null)
		{
			writeElement(elem, context, TAGGED_VALUES, taggedValues, true);
		}
		if (qualityScore != -1)
		{
			writeInt(elem, QUALITY_SCORE, qualityScore);
		}
		if (qualityReason != null)
		{
			writeString(elem, QUALITY_REASON, qualityReason);
		}
		if (comments != null)
		{
			writeElement(elem, context, COMMENTS, comments, true);
		}
		if (documentation != null)
		{
			writeString(elem, DOCUMENTATION, documentation);
		}
		// The plain text is written when it is non-empty or null. The constructor's "" is omitted,
		// while a text such as "abc" is stored under "documentation_plain".
		if (documentationPlain == null || !documentationPlain.equals(""))
		{
			writeString(elem, DOCUMENTATION + "_plain", documentationPlain);
		}
		if (voices != null)
		{
			writeElement(elem, context, VOICES, voices, true);
		}
		if (references != null)
		{
			writeElement(elem, context, REFERENCES, references, true);
		}
		if (transitFrom != null)
		{
			writeString(elem, TRANSIT_FROM, transitFrom);
		}
		if (transitTo != null)
		{
			writeString(elem, TRANSIT_TO, transitTo);
		}
		if (pmStatus != null)
		{
			writeElement(elem, context, PM_STATUS, pmStatus, false);
		}
		if (pmDifficulty != null)
		{
			writeElement(elem, context, PM_DIFFICULTY, pmDifficulty, false);
		}
		if (pmPriority != null)
		{
			writeElement(elem, context, PM_PRIORITY, pmPriority, false);
		}
		if (pmVersion != null)
		{
			writeElement(elem, context, PM_VERSION, pmVersion, false);
		}
		if (pmIteration != null)
		{
			writeElement(elem, context, PM_ITERATION, pmIteration, false);
		}
		if (pmPhase != null)
		{
			writeElement(elem, context, PM_PHASE, pmPhase, false);
		}
		if (pmDiscipline != null)
		{
			writeElement(elem, context, PM_DISCIPLINE, pmDiscipline, false);
		}
		// Author and creation time are written unconditionally, even when null.
		writeString(elem, PM_AUTHOR, pmAuthor);
		writeString(elem, PM_CREATE_DATE_TIME, pmCreateDateTime);
		if (pmLastModified != null)
		{
			writeString(elem, PM_LAST_MODIFIED, pmLastModified);
		}
		if (userID != null)
		{
			writeString(elem, USER_ID, userID);
		}
		if (userIDLastNumericValue != 0)
		{
			writeInt(elem, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue);
		}
		return elem;
	}

	@Override
	protected void loadChildren(XmlElement reader, XmlReader context, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(reader, context, options);
		TaggedValueList val0 = (TaggedValueList) readChild(reader, context, TAGGED_VALUES, taggedValues, true, options);
		// A null result leaves the current tagged value list in place, unlike comments, voices and
		// references below, where a null result clears the list.
		if (val0 != null)
		{
			setTaggedValues(val0);
		}
		setQualityScore(readInt(reader, QUALITY_SCORE, qualityScore));
		setQualityReason(readString(reader, QUALITY_REASON, qualityReason));
		ModelNode[] items0 = readChild(reader, context, COMMENTS, (ModelNode[]) null, true, options);
		if (items0 == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			int count = items0.length;
			// The empty list is installed first, so setComments' per-item registration loop runs
			// over zero items, and the items are then appended through the list's own add.
			setComments(new CommentList());
			for (int i = 0; i < count; i++)
			{
				comments.add(items0[i]);
			}
		}
		setDocumentation(readString(reader, DOCUMENTATION, documentation));
		setDocumentationPlain(readString(reader, DOCUMENTATION + "_plain", documentationPlain));
		ModelNode[] items1 = readChild(reader, context, VOICES, (ModelNode[]) null, true, options);
		if (items1 == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			int count = items1.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++)
			{
				voices.add(items1[i]);
			}
		}
		ModelNode[] items2 = readChild(reader, context, REFERENCES, (ModelNode[]) null, true, options);
		if (items2 == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			int count = items2.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++)
			{
				references.add(items2[i]);
			}
		}
		setTransitFrom(readString(reader, TRANSIT_FROM, transitFrom));
		setTransitTo(readString(reader, TRANSIT_TO, transitTo));
		// Unlike the neighbouring reads, author and creation time pass null rather than the
		// current field value as the fallback, so the constructor defaults are not offered.
		setPmAuthor(readString(reader, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(reader, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(reader, PM_LAST_MODIFIED, pmLastModified));
		setUserID(readString(reader, USER_ID, userID));
		setUserIDLastNumericValue(readInt(reader, USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Reads the properties written with the false flag: the stereotype list and the seven PM
	 * values. For each PM value a null result keeps the existing value.
	 */
	@Override
	protected void loadExtras(XmlElement reader, XmlReader context, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(reader, context, options);
		ModelNode[] items0 = readChild(reader, context, STEREOTYPES, (ModelNode[]) null, false, options);
		if (items0 == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			int count = items0.length;
			// A fresh StereotypeListImpl bound to this element is installed empty, and the read
			// items are then added one by one through the list.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < count; i++)
			{
				stereotypes.add(items0[i]);
			}
		}
		PmStatus val0 = (PmStatus) readChild(reader, context, PM_STATUS, pmStatus, false, options);
		if (val0 != null)
		{
			setPmStatus(val0);
		}
		PmDifficulty val1 = (PmDifficulty) readChild(reader, context, PM_DIFFICULTY, pmDifficulty, false, options);
		if (val1 != null)
		{
			setPmDifficulty(val1);
		}
		PmPriority val2 = (PmPriority) readChild(reader, context, PM_PRIORITY, pmPriority, false, options);
		if (val2 != null)
		{
			setPmPriority(val2);
		}
		PmVersion val3 = (PmVersion) readChild(reader, context, PM_VERSION, pmVersion, false, options);
		if (val3 != null)
		{
			setPmVersion(val3);
		}
		PmIteration val4 = (PmIteration) readChild(reader, context, PM_ITERATION, pmIteration, false, options);
		if (val4 != null)
		{
			setPmIteration(val4);
		}
		PmPhase val5 = (PmPhase) readChild(reader, context, PM_PHASE, pmPhase, false, options);
		if (val5 != null)
		{
			setPmPhase(val5);
		}
		PmDiscipline val6 = (PmDiscipline) readChild(reader, context, PM_DISCIPLINE, pmDiscipline, false, options);
		if (val6 != null)
		{
			setPmDiscipline(val6);
		}
	}

	@Override
	public boolean setCollectionProperty(String name, ElementReference col)
	{
		if (STEREOTYPES.equals(name))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList) col));
			return true;
		}
		else
			if (COMMENTS.equals(name))
			{
				setComments(col == null ? null : new CommentList((ElementList) col));
				return true;
			}
			else
				if (VOICES.equals(name))
				{
					setVoices(col == null ? null : new VoiceList((ElementList) col));
					return true;
				}
				else
					if (REFERENCES.equals(name))
					{
						setReferences(col == null ? null : new ReferenceList((ElementList) col));
						return true;
					}
		return super.setCollectionProperty(name, col);
	}

	@Override
	public ElementReference getCollectionProperty(String name)
	{
		if (STEREOTYPES.equals(name))
		{
			return getStereotypes();
		}
		else
			if (COMMENTS.equals(name))
			{
				return getComments();
			}
			else
				if (VOICES.equals(name))
				{
					return getVoices();
				}
				else
					if (REFERENCES.equals(name))
					{
						return getReferences();
					}
		return super.getCollectionProperty(name);
	}

	@Override
	public boolean setElementProperty(String name, ModelNode element)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else
			if (PM_STATUS.equals(name))
			{
				setPmStatus((PmStatus) element);
				return true;
			}
			else
				if (PM_DIFFICULTY.equals(name))
				{
					setPmDifficulty((PmDifficulty) element);
					return true;
				}
				else
					if (PM_PRIORITY.equals(name))
					{
						setPmPriority((PmPriority) element);
						return true;
					}
					else
						if (PM_VERSION.equals(name))
						{
							setPmVersion((PmVersion) element);
							return true;
						}
						else
							if (PM_ITERATION.equals(name))
							{
								setPmIteration((PmIteration) element);
								return true;
							}
							else
								if (PM_PHASE.equals(name))
								{
									setPmPhase((PmPhase) element);
									return true;
								}
								else
									if (PM_DISCIPLINE.equals(name))
									{
										setPmDiscipline((PmDiscipline) element);
										return true;
									}
		return super.setElementProperty(name, element);
	}

	@Override
	public ModelNode getElementProperty(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}
		else
			if (PM_STATUS.equals(name))
			{
				return getPmStatus();
			}
			else
				if (PM_DIFFICULTY.equals(name))
				{
					return getPmDifficulty();
				}
				else
					if (PM_PRIORITY.equals(name))
					{
						return getPmPriority();
					}
					else
						if (PM_VERSION.equals(name))
						{
							return getPmVersion();
						}
						else
							if (PM_ITERATION.equals(name))
							{
								return getPmIteration();
							}
							else
								if (PM_PHASE.equals(name))
								{
									return getPmPhase();
								}
								else
									if (PM_DISCIPLINE.equals(name))
									{
										return getPmDiscipline();
									}
		return super.getElementProperty(name);
	}

	@Override
	public boolean addElementProperty(String name, ModelNode element)
	{
		if (TAGGED_VALUES.equals(name))
		{
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		return super.addElementProperty(name, element);
	}

	@Override
	public ModelNode getElementRef(String name)
	{
		if (TAGGED_VALUES.equals(name))
		{
			return getTaggedValues();
		}
		return super.getElementRef(name);
	}

	@Override
	protected boolean isLocalOnly()
	{
		if (references != null)
		{
			Iterator it = references.iterator();
			for (; it.hasNext(); )
			{
				// Each list entry is cast to ModelItem, so an entry of another type would raise
				// ClassCastException.
				if (((ModelItem) it.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (voices != null)
		{
			Iterator it = voices.iterator();
			for (; it.hasNext(); )
			{
				if (((ModelItem) it.next()).isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (comments != null)
		{
			Iterator it = comments.iterator();
			for (; it.hasNext(); )
			{
				if (((ModelItem) it.next()).isOwnedByDiagram())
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

	@Override
	public boolean setIntProperty(String name, int value)
	{
		if (QUALITY_SCORE.equals(name))
		{
			setQualityScore(value);
			return true;
		}
		else
			if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			{
				setUserIDLastNumericValue(value);
				return true;
			}
		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return getQualityScore();
		}
		else
			if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
			{
				return getUserIDLastNumericValue();
			}
		return super.getIntProperty(name);
	}

	@Override
	public String getPropertyValue(String name)
	{
		if (QUALITY_SCORE.equals(name))
		{
			return String.valueOf(getQualityScore());
		}
		else
			if (QUALITY_REASON.equals(name))
			{
				return getQualityReason();
			}
			else
				if (DOCUMENTATION.equals(name))
				{
					return getDocumentationPlain();
				}
				else
					if (TRANSIT_FROM.equals(name))
					{
						return getTransitFrom();
					}
					else
						if (TRANSIT_TO.equals(name))
						{
							return getTransitTo();
						}
						else
							if (PM_AUTHOR.equals(name))
							{
								return getPmAuthor();
							}
							else
								if (PM_CREATE_DATE_TIME.equals(name))
								{
									return getPmCreateDateTime();
								}
								else
									if (PM_LAST_MODIFIED.equals(name))
									{
										return getPmLastModified();
									}
									else
										if (USER_ID.equals(name))
										{
											return getUserID();
										}
										else
											if (USER_ID_LAST_NUMERIC_VALUE.equals(name))
											{
												return String.valueOf(getUserIDLastNumericValue());
											}
		return super.getPropertyValue(name);
	}

	@Override
	public boolean setStringProperty(String name, String value)
	{
		if (QUALITY_REASON.equals(name))
		{
			setQualityReason(value);
			return true;
		}
		else
			if (DOCUMENTATION.equals(name))
			{
				// Only the plain text changes here. If a formatted documentation string is set,
				// getDocumentation keeps returning it, so this change does not show through that
				// getter.
				setDocumentationPlain(value);
				return true;
			}
			else
				if (TRANSIT_FROM.equals(name))
				{
					setTransitFrom(value);
					return true;
				}
				else
					if (TRANSIT_TO.equals(name))
					{
						setTransitTo(value);
						return true;
					}
					else
						if (PM_AUTHOR.equals(name))
						{
							setPmAuthor(value);
							return true;
						}
						else
							if (PM_CREATE_DATE_TIME.equals(name))
							{
								setPmCreateDateTime(value);
								return true;
							}
							else
								if (PM_LAST_MODIFIED.equals(name))
								{
									setPmLastModified(value);
									return true;
								}
								else
									if (USER_ID.equals(name))
									{
										setUserID(value);
										return true;
									}
		return super.setStringProperty(name, value);
	}

	@Override
	public boolean addCollectionProperty(String name, ElementReference collection)
	{
		if (COMMENTS.equals(name))
		{
			setComments(collection == null ? null : new CommentList((ElementList) collection));
			return true;
		}
		else
			if (VOICES.equals(name))
			{
				setVoices(collection == null ? null : new VoiceList((ElementList) collection));
				return true;
			}
			else
				if (REFERENCES.equals(name))
				{
					setReferences(collection == null ? null : new ReferenceList((ElementList) collection));
					return true;
				}
		return super.addCollectionProperty(name, collection);
	}

	@Override
	public ElementReference getListProperty(String name)
	{
		if (COMMENTS.equals(name))
		{
			return getComments();
		}
		else
			if (VOICES.equals(name))
			{
				return getVoices();
			}
			else
				if (REFERENCES.equals(name))
				{
					return getReferences();
				}
		return super.getListProperty(name);
	}

	@Override
	public void onChange(String name, ListHolder property)
	{
		if (COMMENTS.equals(name))
		{
			commentsSource = property;
			return;
		}
		else
			if (VOICES.equals(name))
			{
				voicesSource = property;
				return;
			}
			else
				if (REFERENCES.equals(name))
				{
					referencesSource = property;
					return;
				}
		super.onChange(name, property);
	}

	@Override
	public boolean setFormattedStringProperty(String name, String value)
	{
		if (DOCUMENTATION.equals(name))
		{
			setDocumentation(value);
			return true;
		}
		return super.setFormattedStringProperty(name, value);
	}

	@Override
	public String getStringPropertyFlag(String name, boolean formatted)
	{
		if (DOCUMENTATION.equals(name))
		{
			return getDocumentation(formatted);
		}
		return super.getStringPropertyFlag(name, formatted);
	}

	public void setTaggedValues(TaggedValueList value)
	{
		if (taggedValues != value)
		{
			TaggedValueList old = taggedValues;
			taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(taggedValuesListener);
			}
			if (value != null)
			{
				if (taggedValuesListener == null)
				{
					taggedValuesListener = new TaggedValueListener(this, TAGGED_VALUES);
				}
				value.addReferencedBy(taggedValuesListener);
				// When the list has a direct repository, it is unmarked there and assigned to that
				// repository again.
				ChangeTracker r = value.getDirectRepository();
				if (r != null)
				{
					r.setMarked(value, false);
					value.setRepository(r);
				}
			}
			else
				taggedValuesListener = null;
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return taggedValues;
	}

	/**
	 * Events fire only on an actual change; setting the current value does nothing.
	 */
	public void setQualityScore(int value)
	{
		if (qualityScore != value)
		{
			int old = qualityScore;
			qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, old, value);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return qualityScore;
	}

	public void setQualityReason(String value)
	{
		// The identity test handles null to null, and equals handles distinct but equal strings.
		// For example, "a" to a new "a" does nothing, while "a" to null fires, because
		// "a".equals(null) is false.
		if (qualityReason != value && (qualityReason == null || !qualityReason.equals(value)))
		{
			String old = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, old, value);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return qualityReason;
	}

	public void setComments(CommentList value)
	{
		setComments(value, true);
	}

	public CommentList getComments()
	{
		return getComments(true);
	}

	/**
	 * Follows the same sequence as setStereotypes, plus a repository step for each item, and
	 * attaches with true.
	 */
	public void setComments(CommentList value, boolean doNotify)
	{
		CommentList old = comments;
		comments = value;
		if (old != null)
		{
			if (commentsListener != null)
			{
				ModelNode[] items = old.getItems();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(commentsListener);
				}
			}
			old.clear();
		}
		if (value != null)
		{
			ModelNode[] items = value.getItems();
			int count = items == null ? 0 : items.length;
			if (count > 0 && commentsListener == null)
			{

				commentsListener = getListener(COMMENTS);
			}
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(commentsListener);
				// Only items with a direct repository go through the unmark-and-reassign step.
				ChangeTracker r = items[i].getDirectRepository();
				if (r != null)
				{
					// the element's views are put back after the repository is reassigned
					ModelView[] tempViews = null;
					// Because the restore sits in finally, the captured views are put back even if
					// setRepository throws, and the exception then propagates. If
					// getModelViewArray itself throws, tempViews stays null and nothing is
					// restored.
					try
					{
						tempViews = items[i].getModelViewArray();
						r.setMarked(items[i] , false);
						items[i].setRepository(r);
					} finally
					{
						if (tempViews != null)
						{
							// Clearing before re-adding keeps each captured view from being added
							// twice.
							items[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < tempViews.length; i2++)
								items[i].addModelView(tempViews[i2]);
						}
					}
				}
			}
			value.attachTo(this, COMMENTS, true);
		}
		else
		{
			commentsListener = null;
		}
		if (doNotify)
		{
			commitChange();
			fireChange(COMMENTS, old, value);
			registerChange();
		}
	}

	/**
	 * Creates an empty list silently, with doNotify false, when create is true and no list exists.
	 */
	protected CommentList getComments(boolean create)
	{
		if (create && comments == null)
		{
			setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * After the DOCUMENTATION event, an htmlDocumentation boolean event is always fired as false
	 * to true, whatever the actual content.
	 */
	public void setDocumentation(String value)
	{
		if (documentation != value && (documentation == null || !documentation.equals(value)))
		{
			String old = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// synthesized property
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation()
	{
		return getDocumentation(true);
	}

	/**
	 * The stored formatted text wins when present. Otherwise formatted=true returns the plain text
	 * passed through DocumentationFormatter, and formatted=false returns the plain text as is. For
	 * example, with null formatted text and plain "abc", true gives formatDocumentation("abc") and
	 * false gives "abc".
	 */
	public String getDocumentation(boolean formatted)
	{
		if (documentation != null)
		{
			return documentation;
		}
		else
			if (formatted)
				return DocumentationFormatter.formatDocumentation(documentationPlain);
		return documentationPlain;
	}

	public void setDocumentationPlain(String value)
	{
		// Fires under the same DOCUMENTATION name as the formatted setter, so the event name does
		// not tell which of the two texts changed.
		if (documentationPlain != value && (documentationPlain == null || !documentationPlain.equals(value)))
		{
			String old = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, old, value);
			registerChange();
			// synthesized property
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return documentationPlain;
	}

	public void setVoices(VoiceList value)
	{
		setVoices(value, true);
	}

	public VoiceList getVoices()
	{
		return getVoices(true);
	}

	/**
	 * Same sequence as setComments, applied to the voice list and voicesListener.
	 */
	public void setVoices(VoiceList value, boolean doNotify)
	{
		VoiceList old = voices;
		voices = value;
		if (old != null)
		{
			if (voicesListener != null)
			{
				ModelNode[] items = old.getItems();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(voicesListener);
				}
			}
			old.clear();
		}
		if (value != null)
		{
			ModelNode[] items = value.getItems();
			int count = items == null ? 0 : items.length;
			if (count > 0 && voicesListener == null)
			{

				voicesListener = getListener(VOICES);
			}
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(voicesListener);
				ChangeTracker r = items[i].getDirectRepository();
				if (r != null)
				{
					// the element's views are put back after the repository is reassigned
					ModelView[] tempViews = null;
					try
					{
						tempViews = items[i].getModelViewArray();
						r.setMarked(items[i] , false);
						items[i].setRepository(r);
					} finally
					{
						if (tempViews != null)
						{
							items[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < tempViews.length; i2++)
								items[i].addModelView(tempViews[i2]);
						}
					}
				}
			}
			value.attachTo(this, VOICES, true);
		}
		else
		{
			voicesListener = null;
		}
		if (doNotify)
		{
			commitChange();
			fireChange(VOICES, old, value);
			registerChange();
		}
	}

	/**
	 * An empty VoiceList is installed without notification when create is true and none exists.
	 */
	protected VoiceList getVoices(boolean create)
	{
		if (create && voices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return voices;
	}

	public void setReferences(ReferenceList value)
	{
		setReferences(value, true);
	}

	public ReferenceList getReferences()
	{
		return getReferences(true);
	}

	/**
	 * Same sequence as setComments, applied to the reference list and referencesListener.
	 */
	public void setReferences(ReferenceList value, boolean doNotify)
	{
		ReferenceList old = references;
		references = value;
		if (old != null)
		{
			if (referencesListener != null)
			{
				ModelNode[] items = old.getItems();
				int count = items == null ? 0 : items.length;
				for (int i = 0; i < count; i++)
				{
					items[i].removeReferencedBy(referencesListener);
				}
			}
			old.clear();
		}
		if (value != null)
		{
			ModelNode[] items = value.getItems();
			int count = items == null ? 0 : items.length;
			if (count > 0 && referencesListener == null)
			{

				referencesListener = getListener(REFERENCES);
			}
			for (int i = 0; i < count; i++)
			{
				items[i].addReferencedBy(referencesListener);
				ChangeTracker r = items[i].getDirectRepository();
				if (r != null)
				{
					// the element's views are put back after the repository is reassigned
					ModelView[] tempViews = null;
					try
					{
						tempViews = items[i].getModelViewArray();
						r.setMarked(items[i] , false);
						items[i].setRepository(r);
					} finally
					{
						if (tempViews != null)
						{
							items[i].clearViewsNoCheck();
							for (int i2 = 0; i2 < tempViews.length; i2++)
								items[i].addModelView(tempViews[i2]);
						}
					}
				}
			}
			value.attachTo(this, REFERENCES, true);
		}
		else
		{
			referencesListener = null;
		}
		if (doNotify)
		{
			commitChange();
			fireChange(REFERENCES, old, value);
			registerChange();
		}
	}

	/**
	 * An empty ReferenceList is installed without notification when create is true and none
	 * exists.
	 */
	protected ReferenceList getReferences(boolean create)
	{
		if (create && references == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return references;
	}

	public void setTransitFrom(String value)
	{
		// Null-safe change test identical to the other string setters.
		if (transitFrom != value && (transitFrom == null || !transitFrom.equals(value)))
		{
			String old = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, old, value);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return transitFrom;
	}

	public void setTransitTo(String value)
	{
		if (transitTo != value && (transitTo == null || !transitTo.equals(value)))
		{
			String old = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, old, value);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return transitTo;
	}

	/**
	 * Identity comparison. The event fires first, then the PmListener moves from the old value to
	 * the new one. The listener is kept while any value is set and dropped on null.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (pmStatus != value)
		{
			PmStatus old = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmStatusListener);
			}
			if (value != null)
			{
				if (pmStatusListener == null)
				{
					pmStatusListener = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(pmStatusListener);
			}
			else
				pmStatusListener = null;
		}
	}

	public PmStatus getPmStatus()
	{
		return pmStatus;
	}

	/**
	 * Same sequence as setPmStatus, for difficulty.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (pmDifficulty != value)
		{
			PmDifficulty old = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmDifficultyListener);
			}
			if (value != null)
			{
				if (pmDifficultyListener == null)
				{
					pmDifficultyListener = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(pmDifficultyListener);
			}
			else
				pmDifficultyListener = null;
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return pmDifficulty;
	}

	/**
	 * Same sequence as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (pmPriority != value)
		{
			PmPriority old = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmPriorityListener);
			}
			if (value != null)
			{
				if (pmPriorityListener == null)
				{
					pmPriorityListener = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(pmPriorityListener);
			}
			else
				pmPriorityListener = null;
		}
	}

	public PmPriority getPmPriority()
	{
		return pmPriority;
	}

	/**
	 * Same sequence as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (pmVersion != value)
		{
			PmVersion old = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmVersionListener);
			}
			if (value != null)
			{
				if (pmVersionListener == null)
				{
					pmVersionListener = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(pmVersionListener);
			}
			else
				pmVersionListener = null;
		}
	}

	public PmVersion getPmVersion()
	{
		return pmVersion;
	}

	/**
	 * Same sequence as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (pmIteration != value)
		{
			PmIteration old = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmIterationListener);
			}
			if (value != null)
			{
				if (pmIterationListener == null)
				{
					pmIterationListener = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(pmIterationListener);
			}
			else
				pmIterationListener = null;
		}
	}

	public PmIteration getPmIteration()
	{
		return pmIteration;
	}

	/**
	 * Same sequence as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (pmPhase != value)
		{
			PmPhase old = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmPhaseListener);
			}
			if (value != null)
			{
				if (pmPhaseListener == null)
				{
					pmPhaseListener = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(pmPhaseListener);
			}
			else
				pmPhaseListener = null;
		}
	}

	public PmPhase getPmPhase()
	{
		return pmPhase;
	}

	/**
	 * Same sequence as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (pmDiscipline != value)
		{
			PmDiscipline old = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, old, value);
			registerChange();
			if (old != null)
			{
				old.removeReferencedBy(pmDisciplineListener);
			}
			if (value != null)
			{
				if (pmDisciplineListener == null)
				{
					pmDisciplineListener = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(pmDisciplineListener);
			}
			else
				pmDisciplineListener = null;
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return pmDiscipline;
	}

	/**
	 * A null here is saved as-is, because author is written unconditionally.
	 */
	public void setPmAuthor(String value)
	{
		if (pmAuthor != value && (pmAuthor == null || !pmAuthor.equals(value)))
		{
			String old = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, old, value);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return pmAuthor;
	}

	/**
	 * A null here is saved as-is, because creation time is written unconditionally.
	 */
	public void setPmCreateDateTime(String value)
	{
		if (pmCreateDateTime != value && (pmCreateDateTime == null || !pmCreateDateTime.equals(value)))
		{
			String old = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, old, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change but, unlike the other setters, does not call registerChange
	 * afterwards.
	 */
	public void setPmLastModified(String value)
	{
		if (pmLastModified != value && (pmLastModified == null || !pmLastModified.equals(value)))
		{
			String old = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, old, value);
		}
	}

	public String getPmLastModified()
	{
		return pmLastModified;
	}

	/**
	 * After the usual event sequence, the shared ElementIdManager is asked to refresh this element
	 * so it sees the new ID.
	 */
	public void setUserID(String value)
	{
		if (userID != value && (userID == null || !userID.equals(value)))
		{
			String old = userID;
			userID = value;
			commitChange();
			fireChange(USER_ID, old, value);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserID()
	{
		return userID;
	}

	/**
	 * Fires an int change only when the value differs; 0 is the default that the save step omits.
	 */
	public void setUserIDLastNumericValue(int value)
	{
		if (userIDLastNumericValue != value)
		{
			int old = userIDLastNumericValue;
			userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, old, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue()
	{
		return userIDLastNumericValue;
	}
}
