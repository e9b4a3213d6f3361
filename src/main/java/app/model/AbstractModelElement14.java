/*
 * Adds a fixed set of keyed properties to a model element: stereotypes, tagged values, a quality
 * score and reason, comments, documentation in rich and plain form, voices, references, transit
 * strings, seven project-management child elements, author and timestamp strings, user id data,
 * and an import flag and location. Each property is reached by a string key through the generic
 * get/set dispatch methods, and any key not matched here is passed to the superclass. A setter
 * that changes a value calls commitChange, fireChange and registerChange in that order. List and
 * element setters also move referenced-by listeners from the old value to the new one.
 * buildSaveStateInner writes only values that differ from their defaults, and loadChildren and
 * loadExtras read them back in two passes.
 */
package app.model;

import java.io.IOException;

public abstract class AbstractModelElement14 extends ModelElement
{
	/**
	 * These keys are used in four ways: to match property names in the dispatch methods, as
	 * element names on save and load, as change event names, and as the keys of the lazily made
	 * listeners. Renaming one changes both the saved format and the events.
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
	public static final String IMPORT = "import";
	public static final String IMPORT_LOCATION = "importLocation";
	/**
	 * Stays null until a getter or a load installs a list; getStereotypes creates an empty one on
	 * first use.
	 */
	private StereotypeList fStereotypes = null;
	/**
	 * Listener added to every stereotype element in fStereotypes; made on demand by
	 * getReferenceProperty and cleared when the list is set to null.
	 */
	private ChangeListener2 fStereotypesHandler;
	private TaggedValueList fTaggedValues = null;
	private ChangeListener2 fTaggedValuesHandler;
	/**
	 * -1 means unset: save skips -1 and the property descriptor reports -1 as its default.
	 */
	private int fQualityScore = -1;
	private String fQualityReason = null;
	private CommentList fComments = null;
	private ChangeListener2 fCommentsHandler;
	/**
	 * Factory stored by onChange for the comments key and handed to the ElementCommand descriptor;
	 * null until onChange has run for that key.
	 */
	private ElementFactory5 fCommentsOwner;
	/**
	 * Rich-text documentation; while null, getDocumentationText falls back to fDocumentationPlain.
	 */
	private String fDocumentation;
	/**
	 * Starts as the empty string, which save treats as the default and does not write.
	 */
	private String fDocumentationPlain = "";
	private VoiceList fVoices = null;
	private ChangeListener2 fVoicesHandler;
	private ElementFactory5 fVoicesOwner;
	private ReferenceList fReferences = null;
	private ChangeListener2 fReferencesHandler;
	private ElementFactory5 fReferencesOwner;
	private String fTransitFrom = null;
	private String fTransitTo = null;
	private PmStatus fPmStatus = null;
	private ChangeListener2 fPmStatusHandler;
	private PmDifficulty fPmDifficulty = null;
	private ChangeListener2 fPmDifficultyHandler;
	private PmPriority fPmPriority = null;
	private ChangeListener2 fPmPriorityHandler;
	private PmVersion fPmVersion = null;
	private ChangeListener2 fPmVersionHandler;
	private PmIteration fPmIteration = null;
	private ChangeListener2 fPmIterationHandler;
	private PmPhase fPmPhase = null;
	private ChangeListener2 fPmPhaseHandler;
	private PmDiscipline fPmDiscipline = null;
	private ChangeListener2 fPmDisciplineHandler;
	/**
	 * Author and creation time are filled from DefaultsProvider when the object is built, and save
	 * always writes them.
	 */
	private String fPmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String fPmCreateDateTime = DefaultsProvider.getInstance().getCreateDateTime();
	private String fPmLastModified = null;
	private String fUserID = null;
	/**
	 * 0 is the default, and save omits it.
	 */
	private int fUserIDLastNumericValue = 0;
	private boolean fImport = false;
	private String fImportLocation = null;

	public AbstractModelElement14(ElementType elementType)
	{
		super(elementType);
	}

	public void setStereotypes(StereotypeList value)
	{
		setStereotypes(value, true);
	}

	public StereotypeList getStereotypes()
	{
		return getOrCreateStereotypes(true);
	}

	/**
	 * Replaces the stereotype list. The old list first loses the shared listener from each of its
	 * elements and is then released. The new list gets the listener on each element and is
	 * attached to this element under STEREOTYPES. Events fire only when fireEvents is true, so
	 * lazy creation can install a list without recording a change.
	 */
	public void setStereotypes(StereotypeList value, boolean fireEvents)
	{
		var oldValue = fStereotypes;
		fStereotypes = value;
		if (oldValue != null)
		{
			if (fStereotypesHandler != null)
			{
				var v = oldValue.getElements();
				var c = v == null ? 0 : v.length;
				for (var i = 0; i < c; i++)
				{
					v[i].removeReferencedBy(fStereotypesHandler);
				}
			}
			oldValue.release();
		}
		if (value != null)
		{
			var v = value.getElements();
			var c = v == null ? 0 : v.length;
			// The listener is only made when there is at least one element, so an empty list
			// leaves the handler null until elements arrive through a later set.
			if (c > 0 && fStereotypesHandler == null)
			{
				fStereotypesHandler = getReferenceProperty(STEREOTYPES);
			}
			for (var i = 0; i < c; i++)
			{
				v[i].addReferencedBy(fStereotypesHandler);
			}
			value.attach(this, STEREOTYPES, false);
		}
		else
		{
			// Dropping the handler on null makes the next non-empty list get a fresh one from
			// getReferenceProperty.
			fStereotypesHandler = null;
		}
		if (fireEvents)
		{
			commitChange();
			fireChange(STEREOTYPES, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null. With create true it installs an empty list without
	 * firing events, so a read never registers a change.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create)
	{
		if (create && fStereotypes == null)
		{
			setStereotypes(new StereotypeListImpl(this), false);
		}
		return fStereotypes;
	}

	/**
	 * Builds a new descriptor on every call, walking the keys in turn and deferring unknown ones
	 * to the superclass. The defaults passed to each descriptor match the field defaults: -1 for
	 * quality score, 0 for the numeric id value, false for import, and DefaultsProvider values for
	 * author and creation time.
	 */
	public PropertyDescriptor getProperty(String property)
	{
		if (STEREOTYPES.equals(property))
		{
			// Passing getOrCreateStereotypes(true) means that asking for this descriptor creates
			// the stereotype list if it was still null.
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes", false, new String[] { "Stereotype" }, getOrCreateStereotypes(true));
		}
		else
		{
			if (TAGGED_VALUES.equals(property))
			{
				return new TaggedValuesDescriptor(this, TAGGED_VALUES, "Tagged Values", true, new String[] { "TaggedValueContainer" }, false);
			}
			else
			{
				if (QUALITY_SCORE.equals(property))
				{
					return new IntPropertyDescriptor(this, QUALITY_SCORE, "Quality Score", true, -1);
				}
				else
				{
					if (QUALITY_REASON.equals(property))
					{
						return new StringProperty(this, QUALITY_REASON, "Quality Reason", true, null);
					}
					else
					{
						if (COMMENTS.equals(property))
						{
							// Uses whatever factory onChange last stored for comments, which may
							// still be null.
							return new ElementCommand(this, COMMENTS, "Comments", true, new String[] { "Comment" }, fCommentsOwner);
						}
						else
						{
							if (DOCUMENTATION.equals(property))
							{
								return new DocumentationProperty(this, DOCUMENTATION, "Documentation", true, null);
							}
							else
							{
								if (VOICES.equals(property))
								{
									return new ElementCommand(this, VOICES, "Voices", true, new String[] { "Voice" }, fVoicesOwner);
								}
								else
								{
									if (REFERENCES.equals(property))
									{
										return new ElementCommand(this, REFERENCES, "References", true, new String[] { "Reference" }, fReferencesOwner);
									}
									else
									{
										if (TRANSIT_FROM.equals(property))
										{
											return new StringProperty(this, TRANSIT_FROM, "Transit From", true, null);
										}
										else
										{
											if (TRANSIT_TO.equals(property))
											{
												return new StringProperty(this, TRANSIT_TO, "Transit To", true, null);
											}
											else
											{
												if (PM_STATUS.equals(property))
												{
													return new EnumPropertyDescriptor(this, PM_STATUS, "Pm Status", true, new String[] { "PMStatus" });
												}
												else
												{
													if (PM_DIFFICULTY.equals(property))
													{
														return new EnumPropertyDescriptor(this, PM_DIFFICULTY, "Pm Difficulty", true, new String[] { "PMDifficulty" });
													}
													else
													{
														if (PM_PRIORITY.equals(property))
														{
															return new EnumPropertyDescriptor(this, PM_PRIORITY, "Pm Priority", true, new String[] { "PMPriority" });
														}
														else
														{
															if (PM_VERSION.equals(property))
															{
																return new EnumPropertyDescriptor(this, PM_VERSION, "Pm Version", true, new String[] { "PMVersion" });
															}
															else
															{
																if (PM_ITERATION.equals(property))
																{
																	return new EnumPropertyDescriptor(this, PM_ITERATION, "Pm Iteration", true, new String[] { "PMIteration" });
																}
																else
																{
																	if (PM_PHASE.equals(property))
																	{
																		return new EnumPropertyDescriptor(this, PM_PHASE, "Pm Phase", true, new String[] { "PMPhase" });
																	}
																	else
																	{
																		if (PM_DISCIPLINE.equals(property))
																		{
																			return new EnumPropertyDescriptor(this, PM_DISCIPLINE, "Pm Discipline", true, new String[] { "PMDiscipline" });
																		}
																		else
																		{
																			if (PM_AUTHOR.equals(property))
																			{
																				return new StringProperty(this, PM_AUTHOR, "Pm Author", true, DefaultsProvider.getInstance().getDefaultAuthor());
																			}
																			else
																			{
																				if (PM_CREATE_DATE_TIME.equals(property))
																				{
																					return new StringProperty(this, PM_CREATE_DATE_TIME, "Pm Create Date Time", true, DefaultsProvider.getInstance().getCreateDateTime());
																				}
																				else
																				{
																					if (PM_LAST_MODIFIED.equals(property))
																					{
																						return new StringProperty(this, PM_LAST_MODIFIED, "Pm Last Modified", true, null);
																					}
																					else
																					{
																						if (USER_ID.equals(property))
																						{
																							return new StringProperty(this, USER_ID, "User ID", true, null);
																						}
																						else
																						{
																							if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
																							{
																								return new IntPropertyDescriptor(this, USER_ID_LAST_NUMERIC_VALUE, "User IDLast Numeric Value", true, 0);
																							}
																							else
																							{
																								if (IMPORT.equals(property))
																								{
																									return new BooleanPropertyDescriptor(this, IMPORT, "Import", true, false);
																								}
																								else
																								{
																									if (IMPORT_LOCATION.equals(property))
																									{
																										return new StringProperty(this, IMPORT_LOCATION, "Import Location", true, null);
																									}
																									else
																									{
																										return super.getProperty(property);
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
			}
		}
	}

	/**
	 * Caches one listener per list key and returns the same instance each time. This lets the list
	 * setters remove exactly the object they added. Stereotypes get a StereotypeListener and the
	 * other three lists a CollectionListener. Tagged values and the PM elements are not handled
	 * here; their setters build their own listeners.
	 */
	public ChangeListener2 getReferenceProperty(String property)
	{
		if (STEREOTYPES.equals(property))
		{
			if (fStereotypesHandler == null)
			{
				fStereotypesHandler = new StereotypeListener(this, STEREOTYPES);
			}
			return fStereotypesHandler;
		}
		else
		{
			if (COMMENTS.equals(property))
			{
				if (fCommentsHandler == null)
				{
					fCommentsHandler = new CollectionListener(this, COMMENTS);
				}
				return fCommentsHandler;
			}
			else
			{
				if (VOICES.equals(property))
				{
					if (fVoicesHandler == null)
					{
						fVoicesHandler = new CollectionListener(this, VOICES);
					}
					return fVoicesHandler;
				}
				else
				{
					if (REFERENCES.equals(property))
					{
						if (fReferencesHandler == null)
						{
							fReferencesHandler = new CollectionListener(this, REFERENCES);
						}
						return fReferencesHandler;
					}
					else
					{
						return super.getReferenceProperty(property);
					}
				}
			}
		}
	}

	/**
	 * Lets the superclass write its part first, then appends this class's properties in a fixed
	 * order and skips each one that holds its default. The boolean passed to writeChild matches
	 * the one used when reading. Stereotypes and PM elements use false and are read in loadExtras;
	 * tagged values, comments, voices and references use true and are read in loadChildren.
	 */
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException
	{
		var element = super.buildSaveStateInner(context);
		if (fStereotypes != null)
		{
			writeChild(element, context, STEREOTYPES, fStereotypes, false);
		}
		if (fTaggedValues != null)
		{
			writeChild(element, context, TAGGED_VALUES, fTaggedValues, true);
		}
		if (fQualityScore != -1)
		{
			writeInt(element, QUALITY_SCORE, fQualityScore);
		}
		if (fQualityReason != null)
		{
			writeString(element, QUALITY_REASON, fQualityReason);
		}
		if (fComments != null)
		{
			writeChild(element, context, COMMENTS, fComments, true);
		}
		if (fDocumentation != null)
		{
			writeString(element, DOCUMENTATION, fDocumentation);
		}
		// Written when the plain text is null or non-empty. For example, "" is skipped while "abc"
		// is written under documentation_plain.
		if (fDocumentationPlain == null || fDocumentationPlain.equals("") == false)
		{
			writeString(element, "documentation_plain", fDocumentationPlain);
		}
		if (fVoices != null)
		{
			writeChild(element, context, VOICES, fVoices, true);
		}
		if (fReferences != null)
		{
			writeChild(element, context, REFERENCES, fReferences, true);
		}
		if (fTransitFrom != null)
		{
			writeString(element, TRANSIT_FROM, fTransitFrom);
		}
		if (fTransitTo != null)
		{
			writeString(element, TRANSIT_TO, fTransitTo);
		}
		if (fPmStatus != null)
		{
			writeChild(element, context, PM_STATUS, fPmStatus, false);
		}
		if (fPmDifficulty != null)
		{
			writeChild(element, context, PM_DIFFICULTY, fPmDifficulty, false);
		}
		if (fPmPriority != null)
		{
			writeChild(element, context, PM_PRIORITY, fPmPriority, false);
		}
		if (fPmVersion != null)
		{
			writeChild(element, context, PM_VERSION, fPmVersion, false);
		}
		if (fPmIteration != null)
		{
			writeChild(element, context, PM_ITERATION, fPmIteration, false);
		}
		if (fPmPhase != null)
		{
			writeChild(element, context, PM_PHASE, fPmPhase, false);
		}
		if (fPmDiscipline != null)
		{
			writeChild(element, context, PM_DISCIPLINE, fPmDiscipline, false);
		}
		// Author and creation time have no skip test, so they are always present in saved output,
		// even when null.
		writeString(element, PM_AUTHOR, fPmAuthor);
		writeString(element, PM_CREATE_DATE_TIME, fPmCreateDateTime);
		if (fPmLastModified != null)
		{
			writeString(element, PM_LAST_MODIFIED, fPmLastModified);
		}
		if (fUserID != null)
		{
			writeString(element, USER_ID, fUserID);
		}
		if (fUserIDLastNumericValue != 0)
		{
			writeInt(element, USER_ID_LAST_NUMERIC_VALUE, fUserIDLastNumericValue);
		}
		if (fImport != false)
		{
			writeBoolean(element, IMPORT, fImport);
		}
		if (fImportLocation != null)
		{
			writeString(element, IMPORT_LOCATION, fImportLocation);
		}
		return element;
	}

	/**
	 * Reads the properties that were saved with the true flag, after the superclass. Most reads
	 * pass the current field as the fallback, so an absent entry leaves the value unchanged and
	 * the setter fires nothing. Author and creation time pass null instead, so a file without them
	 * clears the constructor defaults.
	 */
	protected void loadChildren(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadChildren(element, reader, options);
		// A missing tagged-value child yields null, and the current list is kept rather than
		// cleared.
		var value = (TaggedValueList) readChild(element, reader, TAGGED_VALUES, fTaggedValues, true, options);
		if (value != null)
		{
			setTaggedValues(value);
		}
		setQualityScore(readInt(element, QUALITY_SCORE, fQualityScore));
		setQualityReason(readString(element, QUALITY_REASON, fQualityReason));
		var elements = readChildren(element, reader, COMMENTS, (ModelNode2[]) null, true, options);
		// An absent comments section clears the list. A present one installs a fresh empty list
		// and then adds each element. Because setComments registers listeners and repository
		// tracking only for elements already in the list, that per-element work does not run for
		// these added elements at this point.
		if (elements == null)
		{
			setComments((CommentList) null);
		}
		else
		{
			var c = elements.length;
			setComments(new CommentList());
			for (int i = 0; i < c; i++)
			{
				fComments.add(elements[i]);
			}
		}
		// Rich and plain documentation are read separately and each fires its own DOCUMENTATION
		// event if it changed.
		setDocumentation(readString(element, DOCUMENTATION, fDocumentation));
		setDocumentationPlain(readString(element, "documentation_plain", fDocumentationPlain));
		elements = readChildren(element, reader, VOICES, (ModelNode2[]) null, true, options);
		if (elements == null)
		{
			setVoices((VoiceList) null);
		}
		else
		{
			var c = elements.length;
			setVoices(new VoiceList());
			for (int i = 0; i < c; i++)
			{
				fVoices.add(elements[i]);
			}
		}
		elements = readChildren(element, reader, REFERENCES, (ModelNode2[]) null, true, options);
		if (elements == null)
		{
			setReferences((ReferenceList) null);
		}
		else
		{
			var c = elements.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < c; i++)
			{
				fReferences.add(elements[i]);
			}
		}
		setTransitFrom(readString(element, TRANSIT_FROM, fTransitFrom));
		setTransitTo(readString(element, TRANSIT_TO, fTransitTo));
		// A null fallback means an element saved without an author ends up with a null author, not
		// the default one.
		setPmAuthor(readString(element, PM_AUTHOR, (String) null));
		setPmCreateDateTime(readString(element, PM_CREATE_DATE_TIME, (String) null));
		setPmLastModified(readString(element, PM_LAST_MODIFIED, fPmLastModified));
		setUserId(readString(element, USER_ID, fUserID));
		setUserIdLastNumericValue(readInt(element, USER_ID_LAST_NUMERIC_VALUE, fUserIDLastNumericValue));
		setImport(readBoolean(element, IMPORT, fImport));
		setImportLocation(readString(element, IMPORT_LOCATION, fImportLocation));
	}

	/**
	 * Second load pass for the entries saved with the false flag: stereotypes and the seven PM
	 * elements. The superclass runs first. Stereotypes follow the same clear-or-rebuild pattern as
	 * comments. Each PM child replaces the current value only when one was read, and an absent
	 * child leaves the field as it was.
	 */
	protected void loadExtras(XmlElement element, ReadContext reader, ReadOptions options) throws IOException, ParseException
	{
		super.loadExtras(element, reader, options);
		var elements = readChildren(element, reader, STEREOTYPES, (ModelNode2[]) null, false, options);
		if (elements == null)
		{
			setStereotypes((StereotypeList) null);
		}
		else
		{
			var c = elements.length;
			// Built with this element as its owner, like the list made by getOrCreateStereotypes.
			setStereotypes(new StereotypeListImpl(this));
			for (int i = 0; i < c; i++)
			{
				fStereotypes.add(elements[i]);
			}
		}
		var value = (PmStatus) readChild(element, reader, PM_STATUS, fPmStatus, false, options);
		if (value != null)
		{
			setPmStatus(value);
		}
		var value2 = (PmDifficulty) readChild(element, reader, PM_DIFFICULTY, fPmDifficulty, false, options);
		if (value2 != null)
		{
			setPmDifficulty(value2);
		}
		var value3 = (PmPriority) readChild(element, reader, PM_PRIORITY, fPmPriority, false, options);
		if (value3 != null)
		{
			setPmPriority(value3);
		}
		var value4 = (PmVersion) readChild(element, reader, PM_VERSION, fPmVersion, false, options);
		if (value4 != null)
		{
			setPmVersion(value4);
		}
		var value5 = (PmIteration) readChild(element, reader, PM_ITERATION, fPmIteration, false, options);
		if (value5 != null)
		{
			setPmIteration(value5);
		}
		var value6 = (PmPhase) readChild(element, reader, PM_PHASE, fPmPhase, false, options);
		if (value6 != null)
		{
			setPmPhase(value6);
		}
		var value7 = (PmDiscipline) readChild(element, reader, PM_DISCIPLINE, fPmDiscipline, false, options);
		if (value7 != null)
		{
			setPmDiscipline(value7);
		}
	}

	/**
	 * Replaces a whole list, wrapping the given ElementList3 in a new list of the matching type,
	 * and returns true when the key was handled. Comments, voices and references accept null to
	 * clear. The stereotype branch always wraps the value.
	 */
	public boolean setCollectionProperty(String property, ElementReference value)
	{
		if (STEREOTYPES.equals(property))
		{
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));
			return true;
		}
		else
		{
			if (COMMENTS.equals(property))
			{
				setComments(value == null ? null : new CommentList((ElementList3) value));
				return true;
			}
			else
			{
				if (VOICES.equals(property))
				{
					setVoices(value == null ? null : new VoiceList((ElementList3) value));
					return true;
				}
				else
				{
					if (REFERENCES.equals(property))
					{
						setReferences(value == null ? null : new ReferenceList((ElementList3) value));
						return true;
					}
					else
					{
						return super.setCollectionProperty(property, value);
					}
				}
			}
		}
	}

	/**
	 * Each getter used here creates its list on demand, so these four keys never yield null from
	 * this class.
	 */
	public ElementReference getCollectionProperty(String property)
	{
		if (STEREOTYPES.equals(property))
		{
			return getStereotypes();
		}
		else
		{
			if (COMMENTS.equals(property))
			{
				return getComments();
			}
			else
			{
				if (VOICES.equals(property))
				{
					return getVoices();
				}
				else
				{
					if (REFERENCES.equals(property))
					{
						return getReferences();
					}
					else
					{
						return super.getCollectionProperty(property);
					}
				}
			}
		}
	}

	/**
	 * Casts the node to the type the key expects; a node of another type throws
	 * ClassCastException. A null node passes the cast and clears the property through the setter.
	 */
	public boolean setElementProperty(String property, ModelNode2 element)
	{
		if (TAGGED_VALUES.equals(property))
		{
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else
		{
			if (PM_STATUS.equals(property))
			{
				setPmStatus((PmStatus) element);
				return true;
			}
			else
			{
				if (PM_DIFFICULTY.equals(property))
				{
					setPmDifficulty((PmDifficulty) element);
					return true;
				}
				else
				{
					if (PM_PRIORITY.equals(property))
					{
						setPmPriority((PmPriority) element);
						return true;
					}
					else
					{
						if (PM_VERSION.equals(property))
						{
							setPmVersion((PmVersion) element);
							return true;
						}
						else
						{
							if (PM_ITERATION.equals(property))
							{
								setPmIteration((PmIteration) element);
								return true;
							}
							else
							{
								if (PM_PHASE.equals(property))
								{
									setPmPhase((PmPhase) element);
									return true;
								}
								else
								{
									if (PM_DISCIPLINE.equals(property))
									{
										setPmDiscipline((PmDiscipline) element);
										return true;
									}
									else
									{
										return super.setElementProperty(property, element);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public ModelNode2 getElementProperty(String property)
	{
		if (TAGGED_VALUES.equals(property))
		{
			return getTaggedValues();
		}
		else
		{
			if (PM_STATUS.equals(property))
			{
				return getPmStatus();
			}
			else
			{
				if (PM_DIFFICULTY.equals(property))
				{
					return getPmDifficulty();
				}
				else
				{
					if (PM_PRIORITY.equals(property))
					{
						return getPmPriority();
					}
					else
					{
						if (PM_VERSION.equals(property))
						{
							return getPmVersion();
						}
						else
						{
							if (PM_ITERATION.equals(property))
							{
								return getPmIteration();
							}
							else
							{
								if (PM_PHASE.equals(property))
								{
									return getPmPhase();
								}
								else
								{
									if (PM_DISCIPLINE.equals(property))
									{
										return getPmDiscipline();
									}
									else
									{
										return super.getElementProperty(property);
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * For tagged values, "add" replaces the whole list; any other key goes to the superclass.
	 */
	public boolean addElementProperty(String property, ModelNode2 element)
	{
		if (TAGGED_VALUES.equals(property))
		{
			setTaggedValues((TaggedValueList) element);
			return true;
		}
		else
		{
			return super.addElementProperty(property, element);
		}
	}

	public ModelNode2 getElementRef(String property)
	{
		if (TAGGED_VALUES.equals(property))
		{
			return getTaggedValues();
		}
		else
		{
			return super.getElementRef(property);
		}
	}

	/**
	 * Reports true as soon as any reference, voice or comment element, or the tagged value list,
	 * is owned by a diagram. The checks run in that order and the first match returns. Only when
	 * none match does the answer come from the superclass. Each list element is cast to
	 * ModelElement35, so an element of another type would throw.
	 */
	protected boolean isLocalOnly()
	{
		if (fReferences != null)
		{
			var i = fReferences.iterator();
			while (i.hasNext())
			{
				var reference = (ModelElement35) i.next();
				if (reference.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (fVoices != null)
		{
			var i = fVoices.iterator();
			while (i.hasNext())
			{
				var reference = (ModelElement35) i.next();
				if (reference.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (fComments != null)
		{
			var i = fComments.iterator();
			while (i.hasNext())
			{
				var reference = (ModelElement35) i.next();
				if (reference.isOwnedByDiagram())
				{
					return true;
				}
			}
		}
		if (fTaggedValues != null && fTaggedValues.isOwnedByDiagram())
		{
			return true;
		}
		return super.isLocalOnly();
	}

	/**
	 * Handles only the two int properties; any other key is passed up and its result returned.
	 */
	public boolean setIntProperty(String property, int value)
	{
		if (QUALITY_SCORE.equals(property))
		{
			setQualityScore(value);
			return true;
		}
		else
		{
			if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
			{
				setUserIdLastNumericValue(value);
				return true;
			}
			else
			{
				return super.setIntProperty(property, value);
			}
		}
	}

	public int getIntProperty(String property)
	{
		if (QUALITY_SCORE.equals(property))
		{
			return getQualityScore();
		}
		else
		{
			if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
			{
				return getUserIdLastNumericValue();
			}
			else
			{
				return super.getIntProperty(property);
			}
		}
	}

	/**
	 * Returns the string form of a property. Ints and the flag go through String.valueOf, so an
	 * unset score gives "-1" and import gives "true" or "false". The documentation key returns the
	 * plain text, not the rich form.
	 */
	public String getPropertyValue(String property)
	{
		if (QUALITY_SCORE.equals(property))
		{
			return String.valueOf(getQualityScore());
		}
		else
		{
			if (QUALITY_REASON.equals(property))
			{
				return getQualityReason();
			}
			else
			{
				if (DOCUMENTATION.equals(property))
				{
					return getDocumentationPlain();
				}
				else
				{
					if (TRANSIT_FROM.equals(property))
					{
						return getTransitFrom();
					}
					else
					{
						if (TRANSIT_TO.equals(property))
						{
							return getTransitTo();
						}
						else
						{
							if (PM_AUTHOR.equals(property))
							{
								return getPmAuthor();
							}
							else
							{
								if (PM_CREATE_DATE_TIME.equals(property))
								{
									return getPmCreateDateTime();
								}
								else
								{
									if (PM_LAST_MODIFIED.equals(property))
									{
										return getPmLastModified();
									}
									else
									{
										if (USER_ID.equals(property))
										{
											return getUserId();
										}
										else
										{
											if (USER_ID_LAST_NUMERIC_VALUE.equals(property))
											{
												return String.valueOf(getUserIdLastNumericValue());
											}
											else
											{
												if (IMPORT.equals(property))
												{
													return String.valueOf(isImport());
												}
												else
												{
													if (IMPORT_LOCATION.equals(property))
													{
														return getImportLocation();
													}
													else
													{
														return super.getPropertyValue(property);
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

	/**
	 * The documentation key here sets the plain text. Rich documentation is set through
	 * setStringPropertyB instead.
	 */
	public boolean setStringProperty(String property, String value)
	{
		if (QUALITY_REASON.equals(property))
		{
			setQualityReason(value);
			return true;
		}
		else
		{
			if (DOCUMENTATION.equals(property))
			{
				setDocumentationPlain(value);
				return true;
			}
			else
			{
				if (TRANSIT_FROM.equals(property))
				{
					setTransitFrom(value);
					return true;
				}
				else
				{
					if (TRANSIT_TO.equals(property))
					{
						setTransitTo(value);
						return true;
					}
					else
					{
						if (PM_AUTHOR.equals(property))
						{
							setPmAuthor(value);
							return true;
						}
						else
						{
							if (PM_CREATE_DATE_TIME.equals(property))
							{
								setPmCreateDateTime(value);
								return true;
							}
							else
							{
								if (PM_LAST_MODIFIED.equals(property))
								{
									setPmLastModified(value);
									return true;
								}
								else
								{
									if (USER_ID.equals(property))
									{
										setUserId(value);
										return true;
									}
									else
									{
										if (IMPORT_LOCATION.equals(property))
										{
											setImportLocation(value);
											return true;
										}
										else
										{
											return super.setStringProperty(property, value);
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

	/**
	 * Same replace-or-clear behaviour as setCollectionProperty for comments, voices and
	 * references. Stereotypes are not handled here and fall through to the superclass.
	 */
	public boolean addCollectionProperty(String property, ElementReference list)
	{
		if (COMMENTS.equals(property))
		{
			setComments(list == null ? null : new CommentList((ElementList3) list));
			return true;
		}
		else
		{
			if (VOICES.equals(property))
			{
				setVoices(list == null ? null : new VoiceList((ElementList3) list));
				return true;
			}
			else
			{
				if (REFERENCES.equals(property))
				{
					setReferences(list == null ? null : new ReferenceList((ElementList3) list));
					return true;
				}
				else
				{
					return super.addCollectionProperty(property, list);
				}
			}
		}
	}

	public ElementReference getListProperty(String property)
	{
		if (COMMENTS.equals(property))
		{
			return getComments();
		}
		else
		{
			if (VOICES.equals(property))
			{
				return getVoices();
			}
			else
			{
				if (REFERENCES.equals(property))
				{
					return getReferences();
				}
				else
				{
					return super.getListProperty(property);
				}
			}
		}
	}

	/**
	 * Records the factory for a list key; getProperty later passes it to the matching
	 * ElementCommand descriptor.
	 */
	public void onChange(String property, ElementFactory5 factory)
	{
		if (COMMENTS.equals(property))
		{
			fCommentsOwner = factory;
		}
		else
		{
			if (VOICES.equals(property))
			{
				fVoicesOwner = factory;
			}
			else
			{
				if (REFERENCES.equals(property))
				{
					fReferencesOwner = factory;
				}
				else
				{
					super.onChange(property, factory);
				}
			}
		}
	}

	/**
	 * The B variant sets rich documentation, in contrast to setStringProperty, which sets the
	 * plain form.
	 */
	public boolean setStringPropertyB(String property, String value)
	{
		if (DOCUMENTATION.equals(property))
		{
			setDocumentation(value);
			return true;
		}
		else
		{
			return super.setStringPropertyB(property, value);
		}
	}

	/**
	 * Delegates to getDocumentationText, so the flag picks between HTML and plain output only when
	 * no rich text is stored.
	 */
	public String getStringPropertyFlag(String property, boolean richText)
	{
		if (DOCUMENTATION.equals(property))
		{
			return getDocumentationText(richText);
		}
		else
		{
			return super.getStringPropertyFlag(property, richText);
		}
	}

	public boolean setBooleanProperty(String property, boolean value)
	{
		if (IMPORT.equals(property))
		{
			setImport(value);
			return true;
		}
		else
		{
			return super.setBooleanProperty(property, value);
		}
	}

	public boolean isBooleanFlag(String property)
	{
		if (IMPORT.equals(property))
		{
			return isImport();
		}
		else
		{
			return super.isBooleanFlag(property);
		}
	}

	/**
	 * Acts only when a different list object is given, compared by reference. Events fire first,
	 * and only then is the listener moved from the old list to the new one. A new list that has a
	 * direct repository is tracked by it and gets that repository set.
	 */
	public void setTaggedValues(TaggedValueList taggedValues)
	{
		if (fTaggedValues != taggedValues)
		{
			var oldValue = fTaggedValues;
			fTaggedValues = taggedValues;
			commitChange();
			fireChange(TAGGED_VALUES, oldValue, taggedValues);
			registerChange();
			if (oldValue != null)
			{
				// Removes the same cached listener that was added when this list was installed,
				// because the handler is reused while a list is set.
				oldValue.removeReferencedBy(fTaggedValuesHandler);
			}
			if (taggedValues != null)
			{
				if (fTaggedValuesHandler == null)
				{
					fTaggedValuesHandler = new TaggedValueListener(this, TAGGED_VALUES);
				}
				taggedValues.addReferencedBy(fTaggedValuesHandler);
				var r = taggedValues.getDirectRepository();
				if (r != null)
				{
					r.track(taggedValues, false);
					taggedValues.setRepository(r);
				}
			}
			else
			{
				// Clearing the handler on null means the next list gets a new TaggedValueListener.
				fTaggedValuesHandler = null;
			}
		}
	}

	public TaggedValueList getTaggedValues()
	{
		return fTaggedValues;
	}

	/**
	 * Fires only on a real change; setting -1 returns the score to the unset state that save
	 * skips.
	 */
	public void setQualityScore(int qualityScore)
	{
		if (fQualityScore != qualityScore)
		{
			var oldValue = fQualityScore;
			fQualityScore = qualityScore;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldValue, qualityScore);
			registerChange();
		}
	}

	public int getQualityScore()
	{
		return fQualityScore;
	}

	/**
	 * Skips the update when both values are the same reference or equal strings. For example, "a"
	 * to "a" and null to null do nothing, while "a" to null and null to "a" both count as changes.
	 * The same test is used by every string setter below.
	 */
	public void setQualityReason(String qualityReason)
	{
		if (fQualityReason != qualityReason && (fQualityReason == null || fQualityReason.equals(qualityReason) == false))
		{
			var oldValue = fQualityReason;
			fQualityReason = qualityReason;
			commitChange();
			fireChange(QUALITY_REASON, oldValue, qualityReason);
			registerChange();
		}
	}

	public String getQualityReason()
	{
		return fQualityReason;
	}

	public void setComments(CommentList list)
	{
		setComments(list, true);
	}

	public CommentList getComments()
	{
		return getOrCreateComments(true);
	}

	/**
	 * Works like setStereotypes, but also moves each new element into its direct repository and
	 * attaches the list with true. Listeners are added only for elements present at call time; an
	 * empty list leaves the handler unset.
	 */
	public void setComments(CommentList list, boolean fireEvents)
	{
		var oldValue = fComments;
		fComments = list;
		if (oldValue != null)
		{
			if (fCommentsHandler != null)
			{
				var v = oldValue.getElements();
				var c = v == null ? 0 : v.length;
				for (var i = 0; i < c; i++)
				{
					v[i].removeReferencedBy(fCommentsHandler);
				}
			}
			oldValue.release();
		}
		if (list != null)
		{
			var v = list.getElements();
			var c = v == null ? 0 : v.length;
			if (c > 0 && fCommentsHandler == null)
			{
				fCommentsHandler = getReferenceProperty(COMMENTS);
			}
			for (var i = 0; i < c; i++)
			{
				v[i].addReferencedBy(fCommentsHandler);
				var r = v[i].getDirectRepository();
				if (r != null)
				{
					// The element's model views are copied before track and setRepository run. In
					// finally they are cleared and re-added, so the views are restored even if
					// tracking throws. Nothing is restored when the copy is null.
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = v[i].getModelViewArray();
						r.track(v[i], false);
						v[i].setRepository(r);
					}
					finally
					{
						if (subscriptions != null)
						{
							v[i].clearViewsNoCheck();
							for (var j = 0; j < subscriptions.length; j++)
							{
								v[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			list.attach(this, COMMENTS, true);
		}
		else
		{
			fCommentsHandler = null;
		}
		if (fireEvents)
		{
			commitChange();
			fireChange(COMMENTS, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Installs an empty list without events, so reading comments never marks the model changed.
	 */
	protected CommentList getOrCreateComments(boolean create)
	{
		if (create && fComments == null)
		{
			setComments(new CommentList(), false);
		}
		return fComments;
	}

	/**
	 * Besides the DOCUMENTATION event, this always fires htmlDocumentation from false to true on a
	 * change.
	 */
	public void setDocumentation(String documentation)
	{
		if (fDocumentation != documentation && (fDocumentation == null || fDocumentation.equals(documentation) == false))
		{
			var oldValue = fDocumentation;
			fDocumentation = documentation;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentation);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationHtml()
	{
		return getDocumentationText(true);
	}

	/**
	 * Stored rich text wins even when plain text is asked for. Otherwise the plain text is
	 * returned, converted by TextUtils.toHtml when richText is true. For example, with no rich
	 * text stored and plain text "x", getDocumentationHtml returns the HTML form of "x".
	 */
	public String getDocumentationText(boolean richText)
	{
		if (fDocumentation != null)
		{
			return fDocumentation;
		}
		else
		{
			if (richText)
			{
				return TextUtils.toHtml(fDocumentationPlain);
			}
			else
			{
				return fDocumentationPlain;
			}
		}
	}

	/**
	 * Fires under the same DOCUMENTATION key as the rich setter, so the key alone does not tell
	 * listeners which form changed. htmlDocumentation is fired as well.
	 */
	public void setDocumentationPlain(String documentationPlain)
	{
		if (fDocumentationPlain != documentationPlain && (fDocumentationPlain == null || fDocumentationPlain.equals(documentationPlain) == false))
		{
			var oldValue = fDocumentationPlain;
			fDocumentationPlain = documentationPlain;
			commitChange();
			fireChange(DOCUMENTATION, oldValue, documentationPlain);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain()
	{
		return fDocumentationPlain;
	}

	public void setVoices(VoiceList list)
	{
		setVoices(list, true);
	}

	public VoiceList getVoices()
	{
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments, applied to voices with the VOICES listener and key.
	 */
	public void setVoices(VoiceList list, boolean fireEvents)
	{
		var oldValue = fVoices;
		fVoices = list;
		if (oldValue != null)
		{
			if (fVoicesHandler != null)
			{
				var v = oldValue.getElements();
				var c = v == null ? 0 : v.length;
				for (var i = 0; i < c; i++)
				{
					v[i].removeReferencedBy(fVoicesHandler);
				}
			}
			oldValue.release();
		}
		if (list != null)
		{
			var v = list.getElements();
			var c = v == null ? 0 : v.length;
			if (c > 0 && fVoicesHandler == null)
			{
				fVoicesHandler = getReferenceProperty(VOICES);
			}
			for (var i = 0; i < c; i++)
			{
				v[i].addReferencedBy(fVoicesHandler);
				var r = v[i].getDirectRepository();
				if (r != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = v[i].getModelViewArray();
						r.track(v[i], false);
						v[i].setRepository(r);
					}
					finally
					{
						if (subscriptions != null)
						{
							v[i].clearViewsNoCheck();
							for (var j = 0; j < subscriptions.length; j++)
							{
								v[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			list.attach(this, VOICES, true);
		}
		else
		{
			fVoicesHandler = null;
		}
		if (fireEvents)
		{
			commitChange();
			fireChange(VOICES, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Lazy creation without events, as for comments.
	 */
	protected VoiceList getOrCreateVoices(boolean create)
	{
		if (create && fVoices == null)
		{
			setVoices(new VoiceList(), false);
		}
		return fVoices;
	}

	public void setReferences(ReferenceList list)
	{
		setReferences(list, true);
	}

	public ReferenceList getReferences()
	{
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments, applied to references with the REFERENCES listener and key.
	 */
	public void setReferences(ReferenceList list, boolean fireEvents)
	{
		var oldValue = fReferences;
		fReferences = list;
		if (oldValue != null)
		{
			if (fReferencesHandler != null)
			{
				var v = oldValue.getElements();
				var c = v == null ? 0 : v.length;
				for (var i = 0; i < c; i++)
				{
					v[i].removeReferencedBy(fReferencesHandler);
				}
			}
			oldValue.release();
		}
		if (list != null)
		{
			var v = list.getElements();
			var c = v == null ? 0 : v.length;
			if (c > 0 && fReferencesHandler == null)
			{
				fReferencesHandler = getReferenceProperty(REFERENCES);
			}
			for (var i = 0; i < c; i++)
			{
				v[i].addReferencedBy(fReferencesHandler);
				var r = v[i].getDirectRepository();
				if (r != null)
				{
					Subscription[] subscriptions = null;
					try
					{
						subscriptions = v[i].getModelViewArray();
						r.track(v[i], false);
						v[i].setRepository(r);
					}
					finally
					{
						if (subscriptions != null)
						{
							v[i].clearViewsNoCheck();
							for (var j = 0; j < subscriptions.length; j++)
							{
								v[i].addModelView(subscriptions[j]);
							}
						}
					}
				}
			}
			list.attach(this, REFERENCES, true);
		}
		else
		{
			fReferencesHandler = null;
		}
		if (fireEvents)
		{
			commitChange();
			fireChange(REFERENCES, oldValue, list);
			registerChange();
		}
	}

	/**
	 * Lazy creation without events, as for comments.
	 */
	protected ReferenceList getOrCreateReferences(boolean create)
	{
		if (create && fReferences == null)
		{
			setReferences(new ReferenceList(), false);
		}
		return fReferences;
	}

	/**
	 * Plain string property, stored and saved only when not null.
	 */
	public void setTransitFrom(String transitFrom)
	{
		if (fTransitFrom != transitFrom && (fTransitFrom == null || fTransitFrom.equals(transitFrom) == false))
		{
			var oldValue = fTransitFrom;
			fTransitFrom = transitFrom;
			commitChange();
			fireChange(TRANSIT_FROM, oldValue, transitFrom);
			registerChange();
		}
	}

	public String getTransitFrom()
	{
		return fTransitFrom;
	}

	public void setTransitTo(String transitTo)
	{
		if (fTransitTo != transitTo && (fTransitTo == null || fTransitTo.equals(transitTo) == false))
		{
			var oldValue = fTransitTo;
			fTransitTo = transitTo;
			commitChange();
			fireChange(TRANSIT_TO, oldValue, transitTo);
			registerChange();
		}
	}

	public String getTransitTo()
	{
		return fTransitTo;
	}

	/**
	 * Reference comparison; on a change, events fire first and then a PmListener keyed PM_STATUS
	 * is moved from the old value to the new one. The other six PM setters follow the same steps
	 * with their own listener field and key.
	 */
	public void setPmStatus(PmStatus value)
	{
		if (fPmStatus != value)
		{
			var oldValue = fPmStatus;
			fPmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmStatusHandler);
			}
			if (value != null)
			{
				if (fPmStatusHandler == null)
				{
					fPmStatusHandler = new PmListener(this, PM_STATUS);
				}
				value.addReferencedBy(fPmStatusHandler);
			}
			else
			{
				fPmStatusHandler = null;
			}
		}
	}

	public PmStatus getPmStatus()
	{
		return fPmStatus;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_DIFFICULTY.
	 */
	public void setPmDifficulty(PmDifficulty value)
	{
		if (fPmDifficulty != value)
		{
			var oldValue = fPmDifficulty;
			fPmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmDifficultyHandler);
			}
			if (value != null)
			{
				if (fPmDifficultyHandler == null)
				{
					fPmDifficultyHandler = new PmListener(this, PM_DIFFICULTY);
				}
				value.addReferencedBy(fPmDifficultyHandler);
			}
			else
			{
				fPmDifficultyHandler = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty()
	{
		return fPmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_PRIORITY.
	 */
	public void setPmPriority(PmPriority value)
	{
		if (fPmPriority != value)
		{
			var oldValue = fPmPriority;
			fPmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmPriorityHandler);
			}
			if (value != null)
			{
				if (fPmPriorityHandler == null)
				{
					fPmPriorityHandler = new PmListener(this, PM_PRIORITY);
				}
				value.addReferencedBy(fPmPriorityHandler);
			}
			else
			{
				fPmPriorityHandler = null;
			}
		}
	}

	public PmPriority getPmPriority()
	{
		return fPmPriority;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_VERSION.
	 */
	public void setPmVersion(PmVersion value)
	{
		if (fPmVersion != value)
		{
			var oldValue = fPmVersion;
			fPmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmVersionHandler);
			}
			if (value != null)
			{
				if (fPmVersionHandler == null)
				{
					fPmVersionHandler = new PmListener(this, PM_VERSION);
				}
				value.addReferencedBy(fPmVersionHandler);
			}
			else
			{
				fPmVersionHandler = null;
			}
		}
	}

	public PmVersion getPmVersion()
	{
		return fPmVersion;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_ITERATION.
	 */
	public void setPmIteration(PmIteration value)
	{
		if (fPmIteration != value)
		{
			var oldValue = fPmIteration;
			fPmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmIterationHandler);
			}
			if (value != null)
			{
				if (fPmIterationHandler == null)
				{
					fPmIterationHandler = new PmListener(this, PM_ITERATION);
				}
				value.addReferencedBy(fPmIterationHandler);
			}
			else
			{
				fPmIterationHandler = null;
			}
		}
	}

	public PmIteration getPmIteration()
	{
		return fPmIteration;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_PHASE.
	 */
	public void setPmPhase(PmPhase value)
	{
		if (fPmPhase != value)
		{
			var oldValue = fPmPhase;
			fPmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmPhaseHandler);
			}
			if (value != null)
			{
				if (fPmPhaseHandler == null)
				{
					fPmPhaseHandler = new PmListener(this, PM_PHASE);
				}
				value.addReferencedBy(fPmPhaseHandler);
			}
			else
			{
				fPmPhaseHandler = null;
			}
		}
	}

	public PmPhase getPmPhase()
	{
		return fPmPhase;
	}

	/**
	 * Same pattern as setPmStatus, keyed PM_DISCIPLINE.
	 */
	public void setPmDiscipline(PmDiscipline value)
	{
		if (fPmDiscipline != value)
		{
			var oldValue = fPmDiscipline;
			fPmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldValue, value);
			registerChange();
			if (oldValue != null)
			{
				oldValue.removeReferencedBy(fPmDisciplineHandler);
			}
			if (value != null)
			{
				if (fPmDisciplineHandler == null)
				{
					fPmDisciplineHandler = new PmListener(this, PM_DISCIPLINE);
				}
				value.addReferencedBy(fPmDisciplineHandler);
			}
			else
			{
				fPmDisciplineHandler = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline()
	{
		return fPmDiscipline;
	}

	/**
	 * loadChildren may pass null here when no author was saved, and that replaces the constructor
	 * default.
	 */
	public void setPmAuthor(String pmAuthor)
	{
		if (fPmAuthor != pmAuthor && (fPmAuthor == null || fPmAuthor.equals(pmAuthor) == false))
		{
			var oldValue = fPmAuthor;
			fPmAuthor = pmAuthor;
			commitChange();
			fireChange(PM_AUTHOR, oldValue, pmAuthor);
			registerChange();
		}
	}

	public String getPmAuthor()
	{
		return fPmAuthor;
	}

	/**
	 * Like the author, this can be cleared to null by a load without a saved creation time.
	 */
	public void setPmCreateDateTime(String pmCreateDateTime)
	{
		if (fPmCreateDateTime != pmCreateDateTime && (fPmCreateDateTime == null || fPmCreateDateTime.equals(pmCreateDateTime) == false))
		{
			var oldValue = fPmCreateDateTime;
			fPmCreateDateTime = pmCreateDateTime;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldValue, pmCreateDateTime);
			registerChange();
		}
	}

	public String getPmCreateDateTime()
	{
		return fPmCreateDateTime;
	}

	/**
	 * On a change this calls commitChange and fires a PM_LAST_MODIFIED event with the old and new
	 * strings.
	 */
	public void setPmLastModified(String pmLastModified)
	{
		if (fPmLastModified != pmLastModified && (fPmLastModified == null || fPmLastModified.equals(pmLastModified) == false))
		{
			var oldValue = fPmLastModified;
			fPmLastModified = pmLastModified;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldValue, pmLastModified);
		}
	}

	public String getPmLastModified()
	{
		return fPmLastModified;
	}

	/**
	 * After the events, ElementIdManager is asked to refresh this element so it sees the new id;
	 * this happens only when the id actually changed.
	 */
	public void setUserId(String userID)
	{
		if (fUserID != userID && (fUserID == null || fUserID.equals(userID) == false))
		{
			var oldValue = fUserID;
			fUserID = userID;
			commitChange();
			fireChange(USER_ID, oldValue, userID);
			registerChange();
			ElementIdManager.getInstance().refreshElement(this);
		}
	}

	public String getUserId()
	{
		return fUserID;
	}

	/**
	 * Fires an int change only when the value differs; 0 is the default that save omits.
	 */
	public void setUserIdLastNumericValue(int userIDLastNumericValue)
	{
		if (fUserIDLastNumericValue != userIDLastNumericValue)
		{
			var oldValue = fUserIDLastNumericValue;
			fUserIDLastNumericValue = userIDLastNumericValue;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE, oldValue, userIDLastNumericValue);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue()
	{
		return fUserIDLastNumericValue;
	}

	/**
	 * Fires a boolean change only on a real flip; save writes the flag only when true.
	 */
	public void setImport(boolean import_)
	{
		if (fImport != import_)
		{
			var oldValue = fImport;
			fImport = import_;
			commitChange();
			fireBoolChange(IMPORT, oldValue, import_);
			registerChange();
		}
	}

	public boolean isImport()
	{
		return fImport;
	}

	/**
	 * Same string-change test as the other setters; null is the default that save omits.
	 */
	public void setImportLocation(String importLocation)
	{
		if (fImportLocation != importLocation && (fImportLocation == null || fImportLocation.equals(importLocation) == false))
		{
			var oldValue = fImportLocation;
			fImportLocation = importLocation;
			commitChange();
			fireChange(IMPORT_LOCATION, oldValue, importLocation);
			registerChange();
		}
	}

	public String getImportLocation()
	{
		return fImportLocation;
	}
}
