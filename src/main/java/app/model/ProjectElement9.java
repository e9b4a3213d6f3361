/*
 * ProjectElement9 is a model element that carries a fixed set of named properties on top of
 * ModelElement: a stereotype list, tagged values, a quality score and reason, comment, voice and
 * reference collections, documentation in two forms, transit strings, seven PM child elements,
 * author and time strings, and a user ID with a counter. Each property is reachable through typed
 * getters and setters and through generic name-keyed accessors, which compare the name against the
 * constants below and otherwise defer to the superclass. The setters share a pattern: store the
 * value, then commitChange, fireChange and registerChange, and for element values move a listener
 * from the old nodes to the new ones. buildSaveStateInner writes mostly non-default values into an
 * XmlElement. Loading is split between loadChildren and loadExtras.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

public class ProjectElement9 extends ModelElement {
	/**
	 * Property names, used three ways: as keys for the name-keyed accessors, as event names passed
	 * to fireChange, and as the XML names used when saving and loading.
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
	 * Stays null until getStereotypes, setStereotypes or loading installs a list;
	 * getOrCreateStereotypes(true) fills it silently.
	 */
	private StereotypeList stereotypes = null;

	/**
	 * One listener shared by every node of the current stereotype list; getReferenceProperty
	 * creates it on demand, and it is reset to null when the list is set to null.
	 */
	private ChangeListener2 stereotypesAdapter;

	private TaggedValueList taggedValues = null;

	private ChangeListener2 taggedValuesAdapter;

	/**
	 * -1 marks an unset score: buildSaveStateInner skips it and the descriptor from getProperty
	 * also uses -1 as its default.
	 */
	private int qualityScore = -1;

	private String qualityReason = null;

	private CommentList comments = null;

	private ChangeListener2 commentsAdapter;

	/**
	 * Set only through onChange, and handed to the ElementCommand that getProperty builds for
	 * COMMENTS, so it may still be null when that descriptor is created.
	 */
	private ElementFactory5 commentsLinks;

	/**
	 * When null, resolveDocumentation falls back to documentationPlain; when set, it wins over the
	 * plain text whatever flag is passed.
	 */
	private String documentation;

	/**
	 * Starts as the empty string, and buildSaveStateInner omits it while it is still empty.
	 */
	private String documentationPlain = "";

	private VoiceList voices = null;

	private ChangeListener2 voicesAdapter;

	private ElementFactory5 voicesLinks;

	private ReferenceList references = null;

	private ChangeListener2 referencesAdapter;

	private ElementFactory5 referencesLinks;

	private String transitFrom = null;

	private String transitTo = null;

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
	 * Filled from DefaultsProvider when the element is constructed, and written on every save with
	 * no null test.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor
			();

	/**
	 * Like pmAuthor, taken from DefaultsProvider at construction and always written by
	 * buildSaveStateInner.
	 */
	private String pmCreateDateTime = DefaultsProvider.getInstance().
			getCreateDateTime();

	private String pmLastModified = null;

	private String userID = null;

	/**
	 * 0 means unset: buildSaveStateInner skips it and the getProperty descriptor defaults to 0.
	 */
	private int userIDLastNumericValue = 0;

	public ProjectElement9(ElementType elementType) {
		super(elementType);
	}

	/**
	 * Fires change events; use the two-argument form with false to install a list quietly.
	 */
	public void setStereotypes(StereotypeList value) {
		setStereotypes(value, true);
	}

	/**
	 * Never returns null, because a missing list is created empty first without firing events.
	 */
	public StereotypeList getStereotypes() {
		return getOrCreateStereotypes(true);
	}

	/**
	 * Replaces the list in four steps: unhook the shared adapter from each old node, empty the old
	 * list, hook the adapter onto each new node, and bind the new list to this owner. Events fire
	 * only when fire is true, which lets getOrCreateStereotypes create a list without notifying
	 * anyone. There is no equality test, so each call runs the full sequence.
	 */
	public void setStereotypes(StereotypeList value, boolean fire) {
		StereotypeList oldStereotypes = this.stereotypes;
		this.stereotypes = value;

		if (oldStereotypes != null) {
			if (stereotypesAdapter != null) {
				ModelNode2[] nodes = oldStereotypes.getElements();
				int count = (nodes == null) ? 0 : nodes.length;
				for (int index = 0; index < count; index++) {
					nodes[index].removeReferencedBy(stereotypesAdapter);
				}
			}

			// The old list is emptied only after its nodes were read and unhooked above, so the
			// loop still sees them.
			oldStereotypes.clearElements();
		}

		if (value != null) {
			ModelNode2[] nodes = value.getElements();
			int count = (nodes == null) ? 0 : nodes.length;
			// The adapter is only fetched when there is a node to hook; for an empty list the loop
			// below runs zero times, so a still-null adapter is never passed to addReferencedBy.
			if ((count > 0) && (stereotypesAdapter == null)) {
				stereotypesAdapter = getReferenceProperty(STEREOTYPES);
			}

			for (int index = 0; index < count; index++) {
				nodes[index].addReferencedBy(stereotypesAdapter);
			}

			// The false flag here differs from the true that comments, voices and references pass
			// to attach.
			value.attach(this, STEREOTYPES, false);
		} else {
			stereotypesAdapter = null;
		}

		// All three calls run in this order in every setter of the class: commit, notify with old
		// and new value, then register.
		if (fire) {
			commitChange();
			fireChange(STEREOTYPES, oldStereotypes, value);
			registerChange();
		}
	}

	/**
	 * With create false this may return null; with create true an empty StereotypeListImpl owned
	 * by this is installed through setStereotypes(…, false), so no events fire.
	 */
	protected StereotypeList getOrCreateStereotypes(boolean create) {
		if (create && (stereotypes == null)) {
			setStereotypes(new StereotypeListImpl(this), false);
		}

		return stereotypes;
	}

	/**
	 * Builds a new descriptor on each call by testing the name against each constant in turn; the
	 * first match returns and unknown names go to the superclass. The STEREOTYPES branch forces
	 * the list to exist. The defaults given match the field initial values: -1 for quality score,
	 * 0 for the user ID counter, and the DefaultsProvider values for author and create time.
	 */
	@Override
	public PropertyDescriptor getProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			return new ProxyValueHolder(this, STEREOTYPES, "Stereotypes",
					false, new String[] { "Stereotype" },
					getOrCreateStereotypes(true));
		} else {
			if (TAGGED_VALUES.equals(name)) {
				return new TaggedValuesDescriptor(this, TAGGED_VALUES,
						"Tagged Values", true, new String[] {
				"TaggedValueContainer" }, false);
			} else {
				if (QUALITY_SCORE.equals(name)) {
					return new IntPropertyDescriptor(this, QUALITY_SCORE,
							"Quality Score", true, -1);
				} else {
					if (QUALITY_REASON.equals(name)) {
						return new StringProperty(this, QUALITY_REASON,
								"Quality Reason", true, null);
					} else {
						if (COMMENTS.equals(name)) {
							// The ElementCommand descriptors for comments, voices and references
							// receive whatever factory onChange last stored for that name.
							return new ElementCommand(this, COMMENTS,
									"Comments", true,
									new String[] { "Comment" }, commentsLinks);
						} else {
							if (DOCUMENTATION.equals(name)) {
								return new DocumentationProperty(this,
										DOCUMENTATION, "Documentation", true,
										null);
							} else {
								if (VOICES.equals(name)) {
									return new ElementCommand(this, VOICES,
											"Voices", true,
											new String[] { "Voice" },
											voicesLinks);
								} else {
									if (REFERENCES.equals(name)) {
										return new ElementCommand(this,
												REFERENCES, "References", true,
												new String[] { "Reference" },
												referencesLinks);
									} else {
										if (TRANSIT_FROM.equals(name)) {
											return new StringProperty(this,
													TRANSIT_FROM,
													"Transit From", true, null);
										} else {
											if (TRANSIT_TO.equals(name)) {
												return new StringProperty(this,
														TRANSIT_TO,
														"Transit To", true,
														null);
											} else {
												if (PM_STATUS.equals(name)) {
													// The PM descriptors differ only in name, label and
													// the one-element type array they pass.
													return new EnumPropertyDescriptor
															(this, PM_STATUS,
																	"Pm Status",
																	true,
																	new String[] { "PMStatus" });
												} else {
													if (PM_DIFFICULTY.equals
													(name)) {
														return new EnumPropertyDescriptor
																(this,
																		PM_DIFFICULTY,
																		"Pm Difficulty",
																		true,
																		new String[] { "PMDifficulty" });
													} else {
														if (PM_PRIORITY
																.equals(name)) {
															return new EnumPropertyDescriptor
																	(this,
																			PM_PRIORITY,
																			"Pm Priority",
																			true,
																			new String[] { "PMPriority" });
														} else {
															if (PM_VERSION
																	.equals(name)) {
																return new EnumPropertyDescriptor
																		(this,
																				PM_VERSION,
																				"Pm Version",
																				true,
																				new String[] { "PMVersion" });
															} else {
																if (PM_ITERATION
																		.equals(name)) {
																	return new EnumPropertyDescriptor
																			(this,
																					PM_ITERATION,
																					"Pm Iteration",
																					true,
																					new String[] { "PMIteration" });
																} else {
																	if (PM_PHASE
																			.equals(name)) {
																		return new EnumPropertyDescriptor
																				(this,
																						PM_PHASE,
																						"Pm Phase",
																						true,
																						new String[] { "PMPhase" });
																	} else {
																		if (PM_DISCIPLINE
																				.equals(name)) {
																			return new EnumPropertyDescriptor
																					(this,
																							PM_DISCIPLINE,
																							"Pm Discipline",
																							true,
																							new String[] { "PMDiscipline" });
																		} else {
																			if (PM_AUTHOR
																					.equals(name)) {
																				return new StringProperty
																						(this,
																								PM_AUTHOR,
																								"Pm Author",
																								true,
																								DefaultsProvider
																										.getInstance()
																										.getDefaultAuthor());
																			} else {
																				if (PM_CREATE_DATE_TIME
																						.equals(name)) {
																					return new StringProperty
																							(this,
																									PM_CREATE_DATE_TIME,
																									"Pm Create Date Time",
																									true,
																									DefaultsProvider
																											.getInstance()
																											.getCreateDateTime());
																				} else {
																					if (PM_LAST_MODIFIED
																							.equals(name)) {
																						return new StringProperty
																								(this,
																										PM_LAST_MODIFIED,
																										"Pm Last Modified",
																										true,
																										null);
																					} else {
																						if (USER_ID
																								.equals(name)) {
																							return new StringProperty
																									(this,
																											USER_ID,
																											"User ID",
																											true,
																											null);
																						} else {
																							if (USER_ID_LAST_NUMERIC_VALUE
																									.equals(name)) {
																								return new IntPropertyDescriptor
																										(this,
																												USER_ID_LAST_NUMERIC_VALUE,
																												"User IDLast Numeric Value",
																												true,
																												0);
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

		return super.getProperty(name);
	}

	/**
	 * Creates and caches one listener per collection name, so repeated calls return the same
	 * object. The collection setters call this when they first meet a non-empty list. Tagged
	 * values and the PM elements are not handled here; their setters build their adapters
	 * directly.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			if (stereotypesAdapter == null) {
				stereotypesAdapter = new StereotypeListener(this, STEREOTYPES);
			}

			return stereotypesAdapter;
		} else {
			if (COMMENTS.equals(name)) {
				if (commentsAdapter == null) {
					commentsAdapter = new CollectionListener(this, COMMENTS);
				}

				return commentsAdapter;
			} else {
				if (VOICES.equals(name)) {
					if (voicesAdapter == null) {
						voicesAdapter = new CollectionListener(this, VOICES);
					}

					return voicesAdapter;
				} else {
					if (REFERENCES.equals(name)) {
						if (referencesAdapter == null) {
							referencesAdapter = new CollectionListener(this,
									REFERENCES);
						}

						return referencesAdapter;
					}
				}
			}
		}

		return super.getReferenceProperty(name);
	}

	/**
	 * Starts from the superclass element and appends this class's values. Most entries are skipped
	 * when they hold their defaults: null for objects, -1 for the quality score and 0 for the user
	 * ID counter, so loading them back falls to the reader's default. The last writeChild argument
	 * is true for tagged values, comments, voices and references and false for stereotypes and the
	 * PM elements, matching the flags used when they are read back.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext writeContext)
			throws IOException {
		XmlElement xmlElement = super.buildSaveStateInner(writeContext);

		if (stereotypes != null) {
			writeChild(xmlElement, writeContext, STEREOTYPES, stereotypes,
					false);
		}

		if (taggedValues != null) {
			writeChild(xmlElement, writeContext, TAGGED_VALUES, taggedValues,
					true);
		}

		if (qualityScore != (-1)) {
			writeInt(xmlElement, QUALITY_SCORE, qualityScore);
		}

		if (qualityReason != null) {
			writeString(xmlElement, QUALITY_REASON, qualityReason);
		}

		if (comments != null) {
			writeChild(xmlElement, writeContext, COMMENTS, comments, true);
		}

		if (documentation != null) {
			writeString(xmlElement, DOCUMENTATION, documentation);
		}

		// The plain documentation is written unless it is the empty string.
		if ((documentationPlain == null) ||
		!documentationPlain.equals("")) {
			// A null documentationPlain also passes the test above and is handed to writeString as
			// null.
			writeString(xmlElement, "documentation_plain",
					documentationPlain);
		}

		if (voices != null) {
			writeChild(xmlElement, writeContext, VOICES, voices, true);
		}

		if (references != null) {
			writeChild(xmlElement, writeContext, REFERENCES, references, true);
		}

		if (transitFrom != null) {
			writeString(xmlElement, TRANSIT_FROM, transitFrom);
		}

		if (transitTo != null) {
			writeString(xmlElement, TRANSIT_TO, transitTo);
		}

		if (pmStatus != null) {
			writeChild(xmlElement, writeContext, PM_STATUS, pmStatus, false);
		}

		if (pmDifficulty != null) {
			writeChild(xmlElement, writeContext, PM_DIFFICULTY, pmDifficulty,
					false);
		}

		if (pmPriority != null) {
			writeChild(xmlElement, writeContext, PM_PRIORITY, pmPriority,
					false);
		}

		if (pmVersion != null) {
			writeChild(xmlElement, writeContext, PM_VERSION, pmVersion, false);
		}

		if (pmIteration != null) {
			writeChild(xmlElement, writeContext, PM_ITERATION, pmIteration,
					false);
		}

		if (pmPhase != null) {
			writeChild(xmlElement, writeContext, PM_PHASE, pmPhase, false);
		}

		if (pmDiscipline != null) {
			writeChild(xmlElement, writeContext, PM_DISCIPLINE, pmDiscipline,
					false);
		}

		// Author and creation time are written even when null, unlike every other string property.
		writeString(xmlElement, PM_AUTHOR, pmAuthor);
		writeString(xmlElement, PM_CREATE_DATE_TIME, pmCreateDateTime);

		if (pmLastModified != null) {
			writeString(xmlElement, PM_LAST_MODIFIED, pmLastModified);
		}

		if (userID != null) {
			writeString(xmlElement, USER_ID, userID);
		}

		if (userIDLastNumericValue != 0) {
			writeInt(xmlElement, USER_ID_LAST_NUMERIC_VALUE,
					userIDLastNumericValue);
		}

		return xmlElement;
	}

	/**
	 * Calls the superclass first, then reads this class's child entries. Most reads pass the
	 * current field as the default, so an absent entry keeps the in-memory value. pmAuthor and
	 * pmCreateDateTime pass null instead, so a missing entry clears the values set at
	 * construction. Stereotypes and the PM elements are read in loadExtras instead.
	 */
	@Override
	protected void loadChildren(XmlElement xmlElement, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadChildren(xmlElement, reader, options);

		TaggedValueList taggedValues1 = (TaggedValueList) readChild(xmlElement,
				reader, TAGGED_VALUES, taggedValues, true, options);

		// readChild receives the current list as its default, and the setter only runs for a
		// non-null result, so a missing entry leaves the tagged values as they are.
		if (taggedValues1 != null) {
			setTaggedValues(taggedValues1);
		}

		setQualityScore(readInt(xmlElement, QUALITY_SCORE,
				qualityScore));

		setQualityReason(readString(xmlElement, QUALITY_REASON,
				qualityReason));

		ModelNode2[] l = readChildren(xmlElement, reader, COMMENTS,
				(ModelNode2[]) null, true, options);

		// A null array clears the comments. Otherwise a new empty list is installed first, so
		// setComments hooks no nodes itself, and each node is then added through the list's own
		// add on the field that setComments just assigned.
		if (l == null) {
			setComments((CommentList) null);
		} else {
			int n = l.length;
			setComments(new CommentList());

			for (int i = 0; i < n; i++) {
				comments.add(l[i]);
			}
		}

		setDocumentation(readString(xmlElement, DOCUMENTATION,
				documentation));
		setDocumentationPlain(readString(xmlElement,
				"documentation_plain", documentationPlain));

		l = readChildren(xmlElement, reader, VOICES, (ModelNode2[]) null, true,
				options);

		// Same pattern as the comments above: null clears the voices, otherwise an empty list is
		// installed and then filled.
		if (l == null) {
			setVoices((VoiceList) null);
		} else {
			int n = l.length;
			setVoices(new VoiceList());

			for (int i = 0; i < n; i++) {
				voices.add(l[i]);
			}
		}

		l = readChildren(xmlElement, reader, REFERENCES, (ModelNode2[]) null,
				true, options);

		// Same pattern for references.
		if (l == null) {
			setReferences((ReferenceList) null);
		} else {
			int n = l.length;
			setReferences(new ReferenceList());

			for (int i = 0; i < n; i++) {
				references.add(l[i]);
			}
		}

		setTransitFrom(readString(xmlElement, TRANSIT_FROM,
				transitFrom));

		setTransitTo(readString(xmlElement, TRANSIT_TO, transitTo));

		// Reading with a null default means a file without an author entry leaves pmAuthor null
		// rather than the DefaultsProvider value.
		setPmAuthor(readString(xmlElement, PM_AUTHOR,
				(String) null));

		setPmCreateDateTime(readString(xmlElement,
				PM_CREATE_DATE_TIME, (String) null));

		setPmLastModified(readString(xmlElement, PM_LAST_MODIFIED,
				pmLastModified));

		setUserID(readString(xmlElement, USER_ID, userID));

		setUserIDLastNumericValue(readInt(xmlElement,
				USER_ID_LAST_NUMERIC_VALUE, userIDLastNumericValue));
	}

	/**
	 * Reads the stereotypes and the seven PM elements, all with the false flag that
	 * buildSaveStateInner used when writing them. An absent stereotype entry sets the list to
	 * null. Each PM element only replaces the field when readChild returns non-null.
	 */
	@Override
	protected void loadExtras(XmlElement xmlElement, ReadContext reader,
			ReadOptions options) throws IOException, ParseException {
		super.loadExtras(xmlElement, reader, options);

		ModelNode2[] l = readChildren(xmlElement, reader, STEREOTYPES,
				(ModelNode2[]) null, false, options);

		if (l == null) {
			setStereotypes((StereotypeList) null);
		} else {
			int n = l.length;
			// The new list is installed empty and then filled with addNode, so setStereotypes
			// itself hooks no nodes.
			setStereotypes(new StereotypeListImpl(this));

			for (int i = 0; i < n; i++) {
				stereotypes.addNode(l[i]);
			}
		}

		PmStatus pmStatus1 = (PmStatus) readChild(xmlElement, reader,
				PM_STATUS, pmStatus, false, options);

		if (pmStatus1 != null) {
			setPmStatus(pmStatus1);
		}

		PmDifficulty pmDifficulty1 = (PmDifficulty) readChild(xmlElement,
				reader, PM_DIFFICULTY, pmDifficulty, false, options);

		if (pmDifficulty1 != null) {
			setPmDifficulty(pmDifficulty1);
		}

		PmPriority pmPriority1 = (PmPriority) readChild(xmlElement, reader,
				PM_PRIORITY, pmPriority, false, options);

		if (pmPriority1 != null) {
			setPmPriority(pmPriority1);
		}

		PmVersion pmVersion1 = (PmVersion) readChild(xmlElement, reader,
				PM_VERSION, pmVersion, false, options);

		if (pmVersion1 != null) {
			setPmVersion(pmVersion1);
		}

		PmIteration pmIteration1 = (PmIteration) readChild(xmlElement, reader,
				PM_ITERATION, pmIteration, false, options);

		if (pmIteration1 != null) {
			setPmIteration(pmIteration1);
		}

		PmPhase pmPhase1 = (PmPhase) readChild(xmlElement, reader, PM_PHASE,
				pmPhase, false, options);

		if (pmPhase1 != null) {
			setPmPhase(pmPhase1);
		}

		PmDiscipline pmDiscipline1 = (PmDiscipline) readChild(xmlElement,
				reader, PM_DISCIPLINE, pmDiscipline, false, options);

		if (pmDiscipline1 != null) {
			setPmDiscipline(pmDiscipline1);
		}
	}

	/**
	 * Comments, voices and references map a null value to a null list. Stereotypes instead always
	 * builds a new StereotypeListImpl owned by this around the value. Each recognised name returns
	 * true; other names go to the superclass.
	 */
	@Override
	public boolean setCollectionProperty(String name, ElementReference value) {
		if (STEREOTYPES.equals(name)) {
			setStereotypes(new StereotypeListImpl(this, (ElementList3) value));

			return true;
		} else {
			if (COMMENTS.equals(name)) {
				setComments((value == null) ? null : new CommentList((
						ElementList3) value));

				return true;
			} else {
				if (VOICES.equals(name)) {
					setVoices((value == null) ? null : new VoiceList((
							ElementList3) value));

					return true;
				} else {
					if (REFERENCES.equals(name)) {
						setReferences((value == null) ? null : new
								ReferenceList((ElementList3) value));

						return true;
					}
				}
			}
		}

		return super.setCollectionProperty(name, value);
	}

	/**
	 * For these four names the getters create missing lists, so the result is never null.
	 */
	@Override
	public ElementReference getCollectionProperty(String name) {
		if (STEREOTYPES.equals(name)) {
			return getStereotypes();
		} else {
			if (COMMENTS.equals(name)) {
				return getComments();
			} else {
				if (VOICES.equals(name)) {
					return getVoices();
				} else {
					if (REFERENCES.equals(name)) {
						return getReferences();
					}
				}
			}
		}

		return super.getCollectionProperty(name);
	}

	/**
	 * Each branch casts the value to the property's type, so a node of the wrong type raises
	 * ClassCastException instead of falling through to the superclass.
	 */
	@Override
	public boolean setElementProperty(String name, ModelNode2 value) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);

			return true;
		} else {
			if (PM_STATUS.equals(name)) {
				setPmStatus((PmStatus) value);

				return true;
			} else {
				if (PM_DIFFICULTY.equals(name)) {
					setPmDifficulty((PmDifficulty) value);

					return true;
				} else {
					if (PM_PRIORITY.equals(name)) {
						setPmPriority((PmPriority) value);

						return true;
					} else {
						if (PM_VERSION.equals(name)) {
							setPmVersion((PmVersion) value);

							return true;
						} else {
							if (PM_ITERATION.equals(name)) {
								setPmIteration((PmIteration) value);

								return true;
							} else {
								if (PM_PHASE.equals(name)) {
									setPmPhase((PmPhase) value);

									return true;
								} else {
									if (PM_DISCIPLINE.equals(name)) {
										setPmDiscipline((PmDiscipline) value);

										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		return super.setElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementProperty(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		} else {
			if (PM_STATUS.equals(name)) {
				return getPmStatus();
			} else {
				if (PM_DIFFICULTY.equals(name)) {
					return getPmDifficulty();
				} else {
					if (PM_PRIORITY.equals(name)) {
						return getPmPriority();
					} else {
						if (PM_VERSION.equals(name)) {
							return getPmVersion();
						} else {
							if (PM_ITERATION.equals(name)) {
								return getPmIteration();
							} else {
								if (PM_PHASE.equals(name)) {
									return getPmPhase();
								} else {
									if (PM_DISCIPLINE.equals(name)) {
										return getPmDiscipline();
									}
								}
							}
						}
					}
				}
			}
		}

		return super.getElementProperty(name);
	}

	/**
	 * Adding tagged values replaces the current list rather than merging into it.
	 */
	@Override
	public boolean addElementProperty(String name, ModelNode2 value) {
		if (TAGGED_VALUES.equals(name)) {
			setTaggedValues((TaggedValueList) value);

			return true;
		}

		return super.addElementProperty(name, value);
	}

	@Override
	public ModelNode2 getElementRef(String name) {
		if (TAGGED_VALUES.equals(name)) {
			return getTaggedValues();
		}

		return super.getElementRef(name);
	}

	/**
	 * @return true if this element or one of its children is owned by a
	 *         diagram.
	 */
	@Override
	protected boolean isLocalOnly() {
		// Checks the references, voices and comments in that order, casting each element to
		// ModelElement35, then the tagged values list; the first match returns true. Stereotypes
		// and PM elements are not checked.
		if (references != null) {
			for (Iterator i = references.iterator(); i.hasNext();) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (voices != null) {
			for (Iterator i = voices.iterator(); i.hasNext();) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if (comments != null) {
			for (Iterator i = comments.iterator(); i.hasNext();) {
				if (((ModelElement35) i.next()).isOwnedByDiagram()) {
					return true;
				}
			}
		}

		if ((taggedValues != null) && taggedValues.isOwnedByDiagram()) {
			return true;
		}

		return super.isLocalOnly();
	}

	/**
	 * Only the quality score and the user ID counter are handled here; other names go to the
	 * superclass.
	 */
	@Override
	public boolean setIntProperty(String name, int value) {
		if (QUALITY_SCORE.equals(name)) {
			setQualityScore(value);

			return true;
		} else {
			if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
				setUserIDLastNumericValue(value);

				return true;
			}
		}

		return super.setIntProperty(name, value);
	}

	@Override
	public int getIntProperty(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return getQualityScore();
		} else {
			if (USER_ID_LAST_NUMERIC_VALUE.equals(name)) {
				return getUserIDLastNumericValue();
			}
		}

		return super.getIntProperty(name);
	}

	/**
	 * Returns text forms. Integers become decimal strings, so an unset score gives "-1".
	 * DOCUMENTATION yields the plain text, not the value of getDocumentation.
	 */
	@Override
	public String getPropertyValue(String name) {
		if (QUALITY_SCORE.equals(name)) {
			return String.valueOf(getQualityScore());
		} else {
			if (QUALITY_REASON.equals(name)) {
				return getQualityReason();
			} else {
				if (DOCUMENTATION.equals(name)) {
					return getDocumentationPlain();
				} else {
					if (TRANSIT_FROM.equals(name)) {
						return getTransitFrom();
					} else {
						if (TRANSIT_TO.equals(name)) {
							return getTransitTo();
						} else {
							if (PM_AUTHOR.equals(name)) {
								return getPmAuthor();
							} else {
								if (PM_CREATE_DATE_TIME.equals(name)) {
									return getPmCreateDateTime();
								} else {
									if (PM_LAST_MODIFIED.equals(name)) {
										return getPmLastModified();
									} else {
										if (USER_ID.equals(name)) {
											return getUserID();
										} else {
											if (USER_ID_LAST_NUMERIC_VALUE
													.equals(name)) {
												return String.valueOf
														(getUserIDLastNumericValue
															());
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

		return super.getPropertyValue(name);
	}

	/**
	 * DOCUMENTATION here writes documentationPlain; setStringPropertyB is the path that writes the
	 * documentation field itself.
	 */
	@Override
	public boolean setStringProperty(String name, String value) {
		if (QUALITY_REASON.equals(name)) {
			setQualityReason(value);

			return true;
		} else {
			if (DOCUMENTATION.equals(name)) {
				setDocumentationPlain(value);

				return true;
			} else {
				if (TRANSIT_FROM.equals(name)) {
					setTransitFrom(value);

					return true;
				} else {
					if (TRANSIT_TO.equals(name)) {
						setTransitTo(value);

						return true;
					} else {
						if (PM_AUTHOR.equals(name)) {
							setPmAuthor(value);

							return true;
						} else {
							if (PM_CREATE_DATE_TIME.equals(name)) {
								setPmCreateDateTime(value);

								return true;
							} else {
								if (PM_LAST_MODIFIED.equals(name)) {
									setPmLastModified(value);

									return true;
								} else {
									if (USER_ID.equals(name)) {
										setUserID(value);

										return true;
									}
								}
							}
						}
					}
				}
			}
		}

		return super.setStringProperty(name, value);
	}

	/**
	 * Same mapping as setCollectionProperty for comments, voices and references, including null to
	 * null; stereotypes are not accepted here and go to the superclass.
	 */
	@Override
	public boolean addCollectionProperty(String name, ElementReference value) {
		if (COMMENTS.equals(name)) {
			setComments((value == null) ? null : new CommentList((
					ElementList3) value));

			return true;
		} else {
			if (VOICES.equals(name)) {
				setVoices((value == null) ? null : new VoiceList((
						ElementList3) value));

				return true;
			} else {
				if (REFERENCES.equals(name)) {
					setReferences((value == null) ? null : new ReferenceList((
							ElementList3) value));

					return true;
				}
			}
		}

		return super.addCollectionProperty(name, value);
	}

	@Override
	public ElementReference getListProperty(String name) {
		if (COMMENTS.equals(name)) {
			return getComments();
		} else {
			if (VOICES.equals(name)) {
				return getVoices();
			} else {
				if (REFERENCES.equals(name)) {
					return getReferences();
				}
			}
		}

		return super.getListProperty(name);
	}

	/**
	 * Stores the factory for one of the three collections so the next getProperty call can pass it
	 * to its ElementCommand; other names go to the superclass.
	 */
	@Override
	public void onChange(String name, ElementFactory5 value) {
		if (COMMENTS.equals(name)) {
			commentsLinks = value;

			return;
		} else {
			if (VOICES.equals(name)) {
				voicesLinks = value;

				return;
			} else {
				if (REFERENCES.equals(name)) {
					referencesLinks = value;

					return;
				}
			}
		}

		super.onChange(name, value);
	}

	@Override
	public boolean setStringPropertyB(String name, String value) {
		if (DOCUMENTATION.equals(name)) {
			setDocumentation(value);

			return true;
		}

		return super.setStringPropertyB(name, value);
	}

	/**
	 * With flag true a plain-only documentation is returned converted by TextUtils.toHtml; with
	 * false it is returned as stored.
	 */
	@Override
	public String getStringPropertyFlag(String name, boolean flag) {
		if (DOCUMENTATION.equals(name)) {
			return resolveDocumentation(flag);
		}

		return super.getStringPropertyFlag(name, flag);
	}

	/**
	 * Does nothing when the same object is passed again. Unlike the collection setters, events
	 * fire before the adapter moves from the old list to the new one. A null value drops the
	 * adapter, so a later list gets a fresh TaggedValueListener.
	 */
	public void setTaggedValues(TaggedValueList value) {
		if (this.taggedValues != value) {
			TaggedValueList oldTaggedValues = this.taggedValues;
			this.taggedValues = value;
			commitChange();
			fireChange(TAGGED_VALUES, oldTaggedValues, value);
			registerChange();

			if (oldTaggedValues != null) {
				oldTaggedValues.removeReferencedBy(taggedValuesAdapter);
			}

			if (value != null) {
				if (taggedValuesAdapter == null) {
					taggedValuesAdapter = new TaggedValueListener(this,
							TAGGED_VALUES);
				}

				value.addReferencedBy(taggedValuesAdapter);

				// When the new list already reports a direct repository, that tracker is told to
				// track it and the list is bound to it.
				ChangeTracker changeTracker = value.getDirectRepository();
				if (changeTracker != null) {
					changeTracker.track(value, false);
					value.setRepository(changeTracker);
				}
			} else {
				taggedValuesAdapter = null;
			}
		}
	}

	/**
	 * Unlike the collection getters, this performs no lazy creation and may return null.
	 */
	public TaggedValueList getTaggedValues() {
		return taggedValues;
	}

	/**
	 * Setting the current value again fires nothing; changes are reported through fireIntChange
	 * with old and new ints.
	 */
	public void setQualityScore(int value) {
		if (this.qualityScore != value) {
			int oldQualityScore = this.qualityScore;
			this.qualityScore = value;
			commitChange();
			fireIntChange(QUALITY_SCORE, oldQualityScore, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * The test skips both the same reference and an equal string. null to null stops at the
	 * identity check. A change from "a" to null passes, because "a".equals(null) is false.
	 */
	public void setQualityReason(String value) {
		if ((this.qualityReason != value) && ((qualityReason == null) ||
		!qualityReason.equals(value))) {
			String oldQualityReason = this.qualityReason;
			this.qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON, oldQualityReason, value);
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	public void setComments(CommentList value) {
		setComments(value, true);
	}

	public CommentList getComments() {
		return getOrCreateComments(true);
	}

	/**
	 * Works like setStereotypes, with two differences: the old list is released rather than
	 * cleared, and each new element that reports a direct repository is tracked by it and bound to
	 * it. The list is attached with true. With fire false no events are sent, as used by
	 * getOrCreateComments.
	 */
	public void setComments(CommentList value, boolean fire) {
		CommentList oldComments = comments;
		comments = value;

		if (oldComments != null) {
			if (commentsAdapter != null) {
				ModelNode2[] elements = oldComments.getElements();
				int k = (elements == null) ? 0 : elements.length;

				for (int i = 0; i < k; i++) {
					elements[i].removeReferencedBy(commentsAdapter);
				}
			}

			oldComments.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int k = (elements == null) ? 0 : elements.length;

			if ((k > 0) && (commentsAdapter == null)) {
				commentsAdapter = getReferenceProperty(COMMENTS);
			}

			for (int i = 0; i < k; i++) {
				elements[i].addReferencedBy(commentsAdapter);

				ChangeTracker changeTracker = elements[i].
						getDirectRepository();
				if (changeTracker != null) {
					Subscription[] temp = null;

					try {
						// The views are read before track and setRepository, and the finally block
						// puts exactly that set back afterwards, even if either call throws. If
						// reading the views fails, temp stays null and nothing is restored.
						temp = elements[i].getModelViewArray();

						changeTracker.track(elements[i], false);
						elements[i].setRepository(changeTracker);
					} finally {
						if (temp != null) {
							// Restore previous subscription (i.e. view)
							elements[i].clearViewsNoCheck();
							for (int tempX = 0; tempX < temp.length; tempX++) {
								elements[i].addModelView(temp[tempX]);
							}
						}
					}
				}
			}

			value.attach(this, COMMENTS, true);
		} else {
			commentsAdapter = null;
		}

		if (fire) {
			commitChange();
			fireChange(COMMENTS, oldComments, value);
			registerChange();
		}
	}

	/**
	 * Same contract as getOrCreateStereotypes: with create true an empty CommentList is installed
	 * without events.
	 */
	protected CommentList getOrCreateComments(boolean create) {
		if (create && (comments == null)) {
			setComments(new CommentList(), false);
		}

		return comments;
	}

	/**
	 * Besides the usual three calls it fires an "htmlDocumentation" boolean change from false to
	 * true after registering the change.
	 */
	public void setDocumentation(String value) {
		if ((this.documentation != value) && ((documentation == null) ||
		!documentation.equals(value))) {
			String oldDocumentation = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Always resolves, so plain-only documentation comes back passed through TextUtils.toHtml.
	 */
	public String getDocumentation() {
		return resolveDocumentation(true);
	}

	/**
	 * The stored documentation wins when present. For example, with documentation null and
	 * documentationPlain "a", true returns TextUtils.toHtml("a") and false returns "a"; with
	 * documentation "b", both return "b".
	 */
	public String resolveDocumentation(boolean resolve) {
		if (documentation != null) {
			return documentation;
		} else {
			if (resolve) {
				return TextUtils.toHtml(documentationPlain);
			} else {
				return documentationPlain;
			}
		}

	}

	/**
	 * Fires under the DOCUMENTATION name, the same name setDocumentation uses, followed by the
	 * same "htmlDocumentation" event, so listeners cannot tell the two fields apart by event name.
	 */
	public void setDocumentationPlain(String value) {
		if ((this.documentationPlain != value) && ((documentationPlain ==
		null) || !documentationPlain.equals(value))) {
			String oldDocumentation = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION, oldDocumentation, value);
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentationPlain() {
		return documentationPlain;
	}

	public void setVoices(VoiceList value) {
		setVoices(value, true);
	}

	public VoiceList getVoices() {
		return getOrCreateVoices(true);
	}

	/**
	 * Same steps as setComments, applied to the voices list and voicesAdapter: unhook and release
	 * the old list, hook and track each new element while keeping its views, attach with true,
	 * then fire if asked.
	 */
	public void setVoices(VoiceList value, boolean fire) {
		VoiceList oldVoices = voices;
		voices = value;

		if (oldVoices != null) {
			if (voicesAdapter != null) {
				ModelNode2[] elements = oldVoices.getElements();
				int k = (elements == null) ? 0 : elements.length;

				for (int i = 0; i < k; i++) {
					elements[i].removeReferencedBy(voicesAdapter);
				}
			}

			oldVoices.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int k = (elements == null) ? 0 : elements.length;

			if ((k > 0) && (voicesAdapter == null)) {
				voicesAdapter = getReferenceProperty(VOICES);
			}

			for (int i = 0; i < k; i++) {
				elements[i].addReferencedBy(voicesAdapter);

				ChangeTracker changeTracker = elements[i].
						getDirectRepository();
				if (changeTracker != null) {
					Subscription[] temp = null;

					try {
						temp = elements[i].getModelViewArray();

						changeTracker.track(elements[i], false);
						elements[i].setRepository(changeTracker);
					} finally {
						if (temp != null) {
							// Restore previous subscription (i.e. view)
							elements[i].clearViewsNoCheck();
							for (int tempX = 0; tempX < temp.length; tempX++) {
								elements[i].addModelView(temp[tempX]);
							}
						}
					}
				}
			}

			value.attach(this, VOICES, true);
		} else {
			voicesAdapter = null;
		}

		if (fire) {
			commitChange();
			fireChange(VOICES, oldVoices, value);
			registerChange();
		}
	}

	/**
	 * With create true an empty VoiceList is installed silently, so getVoices never returns null.
	 */
	protected VoiceList getOrCreateVoices(boolean create) {
		if (create && (voices == null)) {
			setVoices(new VoiceList(), false);
		}

		return voices;
	}

	public void setReferences(ReferenceList value) {
		setReferences(value, true);
	}

	public ReferenceList getReferences() {
		return getOrCreateReferences(true);
	}

	/**
	 * Same steps as setComments, applied to the references list and referencesAdapter.
	 */
	public void setReferences(ReferenceList value, boolean fire) {
		ReferenceList oldReferences = references;
		references = value;

		if (oldReferences != null) {
			if (referencesAdapter != null) {
				ModelNode2[] elements = oldReferences.getElements();
				int k = (elements == null) ? 0 : elements.length;

				for (int i = 0; i < k; i++) {
					elements[i].removeReferencedBy(referencesAdapter);
				}
			}

			oldReferences.release();
		}

		if (value != null) {
			ModelNode2[] elements = value.getElements();
			int k = (elements == null) ? 0 : elements.length;

			if ((k > 0) && (referencesAdapter == null)) {
				referencesAdapter = getReferenceProperty(REFERENCES);
			}

			for (int i = 0; i < k; i++) {
				elements[i].addReferencedBy(referencesAdapter);

				ChangeTracker changeTracker = elements[i].
						getDirectRepository();
				if (changeTracker != null) {
					Subscription[] temp = null;

					try {
						temp = elements[i].getModelViewArray();

						changeTracker.track(elements[i], false);
						elements[i].setRepository(changeTracker);
					} finally {
						if (temp != null) {
							// Restore previous subscription (i.e. view)
							elements[i].clearViewsNoCheck();
							for (int tempX = 0; tempX < temp.length; tempX++) {
								elements[i].addModelView(temp[tempX]);
							}
						}
					}
				}
			}

			value.attach(this, REFERENCES, true);
		} else {
			referencesAdapter = null;
		}

		if (fire) {
			commitChange();
			fireChange(REFERENCES, oldReferences, value);
			registerChange();
		}
	}

	/**
	 * With create true an empty ReferenceList is installed without events.
	 */
	protected ReferenceList getOrCreateReferences(boolean create) {
		if (create && (references == null)) {
			setReferences(new ReferenceList(), false);
		}

		return references;
	}

	/**
	 * Same null-aware change test as setQualityReason.
	 */
	public void setTransitFrom(String value) {
		if ((this.transitFrom != value) && ((transitFrom == null) ||
		!transitFrom.equals(value))) {
			String oldTransitFrom = this.transitFrom;
			this.transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM, oldTransitFrom, value);
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	public void setTransitTo(String value) {
		if ((this.transitTo != value) && ((transitTo == null) ||
		!transitTo.equals(value))) {
			String oldTransitTo = this.transitTo;
			this.transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO, oldTransitTo, value);
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Identity test only, so a different but equal object counts as a change. Events fire first,
	 * then the PmListener adapter moves from the old element to the new one; a null value discards
	 * the adapter so the next element gets a new one. The other six PM setters follow the same
	 * pattern with their own adapter field.
	 */
	public void setPmStatus(PmStatus value) {
		if (this.pmStatus != value) {
			PmStatus oldPmStatus = this.pmStatus;
			this.pmStatus = value;
			commitChange();
			fireChange(PM_STATUS, oldPmStatus, value);
			registerChange();

			if (oldPmStatus != null) {
				oldPmStatus.removeReferencedBy(pmStatusAdapter);
			}

			if (value != null) {
				if (pmStatusAdapter == null) {
					pmStatusAdapter = new PmListener(this, PM_STATUS);
				}

				value.addReferencedBy(pmStatusAdapter);
			} else {
				pmStatusAdapter = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same pattern as setPmStatus, using pmDifficultyAdapter.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (this.pmDifficulty != value) {
			PmDifficulty oldPmDifficulty = this.pmDifficulty;
			this.pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY, oldPmDifficulty, value);
			registerChange();

			if (oldPmDifficulty != null) {
				oldPmDifficulty.removeReferencedBy(pmDifficultyAdapter);
			}

			if (value != null) {
				if (pmDifficultyAdapter == null) {
					pmDifficultyAdapter = new PmListener(this, PM_DIFFICULTY);
				}

				value.addReferencedBy(pmDifficultyAdapter);
			} else {
				pmDifficultyAdapter = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same pattern as setPmStatus, using pmPriorityAdapter.
	 */
	public void setPmPriority(PmPriority value) {
		if (this.pmPriority != value) {
			PmPriority oldPmPriority = this.pmPriority;
			this.pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY, oldPmPriority, value);
			registerChange();

			if (oldPmPriority != null) {
				oldPmPriority.removeReferencedBy(pmPriorityAdapter);
			}

			if (value != null) {
				if (pmPriorityAdapter == null) {
					pmPriorityAdapter = new PmListener(this, PM_PRIORITY);
				}

				value.addReferencedBy(pmPriorityAdapter);
			} else {
				pmPriorityAdapter = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same pattern as setPmStatus, using pmVersionAdapter.
	 */
	public void setPmVersion(PmVersion value) {
		if (this.pmVersion != value) {
			PmVersion oldPmVersion = this.pmVersion;
			this.pmVersion = value;
			commitChange();
			fireChange(PM_VERSION, oldPmVersion, value);
			registerChange();

			if (oldPmVersion != null) {
				oldPmVersion.removeReferencedBy(pmVersionAdapter);
			}

			if (value != null) {
				if (pmVersionAdapter == null) {
					pmVersionAdapter = new PmListener(this, PM_VERSION);
				}

				value.addReferencedBy(pmVersionAdapter);
			} else {
				pmVersionAdapter = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same pattern as setPmStatus, using pmIterationAdapter.
	 */
	public void setPmIteration(PmIteration value) {
		if (this.pmIteration != value) {
			PmIteration oldPmIteration = this.pmIteration;
			this.pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION, oldPmIteration, value);
			registerChange();

			if (oldPmIteration != null) {
				oldPmIteration.removeReferencedBy(pmIterationAdapter);
			}

			if (value != null) {
				if (pmIterationAdapter == null) {
					pmIterationAdapter = new PmListener(this, PM_ITERATION);
				}

				value.addReferencedBy(pmIterationAdapter);
			} else {
				pmIterationAdapter = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same pattern as setPmStatus, using pmPhaseAdapter.
	 */
	public void setPmPhase(PmPhase value) {
		if (this.pmPhase != value) {
			PmPhase oldPmPhase = this.pmPhase;
			this.pmPhase = value;
			commitChange();
			fireChange(PM_PHASE, oldPmPhase, value);
			registerChange();

			if (oldPmPhase != null) {
				oldPmPhase.removeReferencedBy(pmPhaseAdapter);
			}

			if (value != null) {
				if (pmPhaseAdapter == null) {
					pmPhaseAdapter = new PmListener(this, PM_PHASE);
				}

				value.addReferencedBy(pmPhaseAdapter);
			} else {
				pmPhaseAdapter = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same pattern as setPmStatus, using pmDisciplineAdapter.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (this.pmDiscipline != value) {
			PmDiscipline oldPmDiscipline = this.pmDiscipline;
			this.pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE, oldPmDiscipline, value);
			registerChange();

			if (oldPmDiscipline != null) {
				oldPmDiscipline.removeReferencedBy(pmDisciplineAdapter);
			}

			if (value != null) {
				if (pmDisciplineAdapter == null) {
					pmDisciplineAdapter = new PmListener(this, PM_DISCIPLINE);
				}

				value.addReferencedBy(pmDisciplineAdapter);
			} else {
				pmDisciplineAdapter = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * loadChildren calls this with the value read using a null default, so a file without an
	 * author entry sets pmAuthor to null here.
	 */
	public void setPmAuthor(String value) {
		if ((this.pmAuthor != value) && ((pmAuthor == null) ||
		!pmAuthor.equals(value))) {
			String oldPmAuthor = this.pmAuthor;
			this.pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR, oldPmAuthor, value);
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Like setPmAuthor, loading can pass null here when the entry is missing.
	 */
	public void setPmCreateDateTime(String value) {
		if ((this.pmCreateDateTime != value) && ((pmCreateDateTime == null) ||
		!pmCreateDateTime.equals(value))) {
			String oldPmCreateDateTime = this.pmCreateDateTime;
			this.pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME, oldPmCreateDateTime, value);
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Commits and fires the change, but unlike the other setters it does not call registerChange.
	 */
	public void setPmLastModified(String value) {
		if ((this.pmLastModified != value) && ((pmLastModified == null) ||
		!pmLastModified.equals(value))) {
			String oldPmLastModified = this.pmLastModified;
			this.pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED, oldPmLastModified, value);
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	public void setUserID(String value) {
		if ((this.userID != value) && ((userID == null) ||
		!userID.equals(value))) {
			String oldUserID = this.userID;
			this.userID = value;
			commitChange();
			fireChange(USER_ID, oldUserID, value);
			registerChange();
			// After the change is registered, ElementIdManager is handed this element so it can
			// pick up the new user ID.
			ElementIdManager.getInstance().updateCurrentUserId(this);
		}
	}

	public String getUserID() {
		return userID;
	}

	/**
	 * Same change-only pattern as setQualityScore; 0 is the value buildSaveStateInner leaves out.
	 */
	public void setUserIDLastNumericValue(int value) {
		if (this.userIDLastNumericValue != value) {
			int oldUserIDLastNumericValue = this.userIDLastNumericValue;
			this.userIDLastNumericValue = value;
			commitChange();
			fireIntChange(USER_ID_LAST_NUMERIC_VALUE,
				oldUserIDLastNumericValue, value);
			registerChange();
		}
	}

	public int getUserIDLastNumericValue() {
		return userIDLastNumericValue;
	}
}
