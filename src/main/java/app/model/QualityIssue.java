/*
 * Holds the data of one quality-issue model element and exposes it in two ways: typed getters and
 * setters, and name-keyed property methods (getProperty, set/get*Property, getCollectionProperty
 * and so on) that map each attribute key onto those typed accessors and pass any unknown key to
 * ModelElement35. Each setter stores the value and then goes through commitChange, fireChange and,
 * in most of them, registerChange. The comments, voices, references and properties collections,
 * and the seven pm* elements, also keep a listener object registered on each element they hold.
 * buildSaveStateInner writes the state to an XmlElement. Reading it back takes two passes:
 * loadChildren restores scalars and the three lists, then loadExtras restores the pm* elements and
 * properties.
 */
package app.model;

import java.io.IOException;
import java.util.Iterator;

/**
 * Each name-keyed override below tests its own keys in a fixed order and returns super's answer
 * for any other name, so a key added here must be added to every dispatcher that should see it.
 */
public class QualityIssue extends ModelElement35 {

	/** Name of attribute qualityScore. */
	public static final String QUALITY_SCORE_KEY = "qualityScore";
	/** Name of attribute qualityReason. */
	public static final String QUALITY_REASON_KEY = "qualityReason";
	/** Name of attribute comments. */
	public static final String COMMENTS_KEY = "comments";
	/** Name of attribute documentation. */
	public static final String DOCUMENTATION_KEY = "documentation";
	/** Name of attribute voices. */
	public static final String VOICES_KEY = "voices";
	/** Name of attribute references. */
	public static final String REFERENCES_KEY = "references";
	/** Name of attribute transitFrom. */
	public static final String TRANSIT_FROM_KEY = "transitFrom";
	/** Name of attribute transitTo. */
	public static final String TRANSIT_TO_KEY = "transitTo";
	/** Name of attribute pmStatus. */
	public static final String PM_STATUS_KEY = "pmStatus";
	/** Name of attribute pmDifficulty. */
	public static final String PM_DIFFICULTY_KEY = "pmDifficulty";
	/** Name of attribute pmPriority. */
	public static final String PM_PRIORITY_KEY = "pmPriority";
	/** Name of attribute pmVersion. */
	public static final String PM_VERSION_KEY = "pmVersion";
	/** Name of attribute pmIteration. */
	public static final String PM_ITERATION_KEY = "pmIteration";
	/** Name of attribute pmPhase. */
	public static final String PM_PHASE_KEY = "pmPhase";
	/** Name of attribute pmDiscipline. */
	public static final String PM_DISCIPLINE_KEY = "pmDiscipline";
	/** Name of attribute pmAuthor. */
	public static final String PM_AUTHOR_KEY = "pmAuthor";
	/** Name of attribute pmCreateDateTime. */
	public static final String PM_CREATE_DATE_TIME_KEY = "pmCreateDateTime";
	/** Name of attribute pmLastModified. */
	public static final String PM_LAST_MODIFIED_KEY = "pmLastModified";
	/** Name of attribute userID. */
	public static final String USER_ID_KEY = "userID";
	/** Name of attribute userIDLastNumericValue. */
	public static final String USER_ID_LAST_NUMERIC_VALUE_KEY = "userIDLastNumericValue";
	/** Name of attribute properties. */
	public static final String TYPE_KEY = "properties";

	/**
	 * -1 marks the score as unset: buildSaveStateInner skips it at -1, and getProperty reports -1
	 * as its default.
	 */
	private int qualityScore = -1;
	private String qualityReason = (String) null;
	/**
	 * Stays null until a setter assigns it or a getter lazily creates an empty list. Null and
	 * empty are different states for saving: only a null list is left out of the saved record.
	 */
	private CommentList comments = null;
	/**
	 * Created on demand by getReferenceProperty and registered on every element of comments. It is
	 * reset to null when the list is set to null.
	 */
	private ChangeListener2 commentsBinding;
	/**
	 * Supplied through onChange and handed to the ElementCommand that getProperty builds for the
	 * comments key. It is null until onChange has been called for that key.
	 */
	private ElementFactory5 commentsFactory;
	/**
	 * Rich documentation. When non-null, getDocumentation returns it as is and ignores
	 * documentationPlain.
	 */
	private String documentation;
	/**
	 * Plain documentation, starting empty. buildSaveStateInner writes it only when it is not "",
	 * and getDocumentationHtml returns this field rather than documentation.
	 */
	private String documentationPlain = "";
	private VoiceList voices = null;
	private ChangeListener2 voicesBinding;
	private ElementFactory5 voicesFactory;
	private ReferenceList references = null;
	private ChangeListener2 referencesBinding;
	private ElementFactory5 referencesFactory;
	private String transitFrom = (String) null;
	private String transitTo = (String) null;
	private PmStatus pmStatus = null;
	private ChangeListener2 pmStatusBinding;
	private PmDifficulty pmDifficulty = null;
	private ChangeListener2 pmDifficultyBinding;
	private PmPriority pmPriority = null;
	private ChangeListener2 pmPriorityBinding;
	private PmVersion pmVersion = null;
	private ChangeListener2 pmVersionBinding;
	private PmIteration pmIteration = null;
	private ChangeListener2 pmIterationBinding;
	private PmPhase pmPhase = null;
	private ChangeListener2 pmPhaseBinding;
	private PmDiscipline pmDiscipline = null;
	private ChangeListener2 pmDisciplineBinding;
	/**
	 * Evaluated once per instance when it is created, so each new issue takes whatever author and
	 * creation time DefaultsProvider reports at that moment.
	 */
	private String pmAuthor = DefaultsProvider.getInstance().getDefaultAuthor();
	private String pmCreateDateTime = DefaultsProvider.getInstance()
			.getCreateDateTime();
	private String pmLastModified = (String) null;
	private String userId = (String) null;
	/**
	 * 0 is the default: buildSaveStateInner omits it at 0, and getProperty reports 0 as its
	 * default.
	 */
	private int userIdLastNumericValue = 0;
	/**
	 * Held under TYPE_KEY, whose string is "properties". Unlike the three lists above, its
	 * elements are bound through a StereotypeListener and are not re-tracked in a repository when
	 * assigned.
	 */
	private ElementReference properties = null;
	private ChangeListener2 propertiesBinding;

	/**
	 * Passes the model to ModelElement35 and then sets the meta value "Set" before any field is
	 * touched by a caller.
	 */
	public QualityIssue(ElementType model) {
		super(model);
		setMetaValue("Set");
	}

	/**
	 * Compares the ints directly, so writing the current score again fires no change. A real
	 * change goes through commitChange, fireChange with the old and new ints, and registerChange,
	 * in that order.
	 */
	public void setQualityScore(int value) {
		if (qualityScore != value) {
			int oldValue = qualityScore;
			qualityScore = value;
			commitChange();
			fireChange(QUALITY_SCORE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getQualityScore() {
		return qualityScore;
	}

	/**
	 * Builds a fresh descriptor on every call rather than caching one. The descriptor carries the
	 * key, the label, the flag true and a default or type list that matches the field
	 * initialisers: -1 for the score, null for most strings, 0 for the numeric user id value.
	 */
	@Override
	public PropertyDescriptor getProperty(String fieldName) {
		if (QUALITY_SCORE_KEY.equals(fieldName)) {
			return new IntPropertyDescriptor(this, QUALITY_SCORE_KEY,
					"Quality Score", true, -1);
		} else {
			if (QUALITY_REASON_KEY.equals(fieldName)) {
				return new StringProperty(this, QUALITY_REASON_KEY,
						"Quality Reason", true, null);
			} else {
				if (COMMENTS_KEY.equals(fieldName)) {
					// Passes the commentsFactory held at this moment. If onChange has not yet
					// supplied one, the command receives null.
					return new ElementCommand(this, COMMENTS_KEY, "Comments",
							true, new String[] { "Comment" }, commentsFactory);
				} else {
					if (DOCUMENTATION_KEY.equals(fieldName)) {
						return new DocumentationProperty(this,
								DOCUMENTATION_KEY, "Documentation", true, null);
					} else {
						if (VOICES_KEY.equals(fieldName)) {
							return new ElementCommand(this, VOICES_KEY,
									"Voices", true, new String[] { "Voice" },
									voicesFactory);
						} else {
							if (REFERENCES_KEY.equals(fieldName)) {
								return new ElementCommand(this, REFERENCES_KEY,
										"References", true,
										new String[] { "Reference" },
										referencesFactory);
							} else {
								if (TRANSIT_FROM_KEY.equals(fieldName)) {
									return new StringProperty(this,
											TRANSIT_FROM_KEY, "Transit From",
											true, null);
								} else {
									if (TRANSIT_TO_KEY.equals(fieldName)) {
										return new StringProperty(this,
												TRANSIT_TO_KEY, "Transit To",
												true, null);
									} else {
										if (PM_STATUS_KEY.equals(fieldName)) {
											return new EnumPropertyDescriptor(
													this, PM_STATUS_KEY,
													"Pm Status", true,
													new String[] { "PMStatus" });
										} else {
											if (PM_DIFFICULTY_KEY
													.equals(fieldName)) {
												return new EnumPropertyDescriptor(
														this,
														PM_DIFFICULTY_KEY,
														"Pm Difficulty", true,
														new String[] { "PMDifficulty" });
											} else {
												if (PM_PRIORITY_KEY
														.equals(fieldName)) {
													return new EnumPropertyDescriptor(
															this,
															PM_PRIORITY_KEY,
															"Pm Priority",
															true,
															new String[] { "PMPriority" });
												} else {
													if (PM_VERSION_KEY
															.equals(fieldName)) {
														return new EnumPropertyDescriptor(
																this,
																PM_VERSION_KEY,
																"Pm Version",
																true,
																new String[] { "PMVersion" });
													} else {
														if (PM_ITERATION_KEY
																.equals(fieldName)) {
															return new EnumPropertyDescriptor(
																	this,
																	PM_ITERATION_KEY,
																	"Pm Iteration",
																	true,
																	new String[] { "PMIteration" });
														} else {
															if (PM_PHASE_KEY
																	.equals(fieldName)) {
																return new EnumPropertyDescriptor(
																		this,
																		PM_PHASE_KEY,
																		"Pm Phase",
																		true,
																		new String[] { "PMPhase" });
															} else {
																if (PM_DISCIPLINE_KEY
																		.equals(fieldName)) {
																	return new EnumPropertyDescriptor(
																			this,
																			PM_DISCIPLINE_KEY,
																			"Pm Discipline",
																			true,
																			new String[] { "PMDiscipline" });
																} else {
																	if (PM_AUTHOR_KEY
																			.equals(fieldName)) {
																		// The default author is fetched again here, so the
																		// descriptor's default can differ from the pmAuthor
																		// value this instance received at construction.
																		return new StringProperty(
																				this,
																				PM_AUTHOR_KEY,
																				"Pm Author",
																				true,
																				DefaultsProvider
																						.getInstance()
																						.getDefaultAuthor());
																	} else {
																		if (PM_CREATE_DATE_TIME_KEY
																				.equals(fieldName)) {
																			return new StringProperty(
																					this,
																					PM_CREATE_DATE_TIME_KEY,
																					"Pm Create Date Time",
																					true,
																					DefaultsProvider
																							.getInstance()
																							.getCreateDateTime());
																		} else {
																			if (PM_LAST_MODIFIED_KEY
																					.equals(fieldName)) {
																				return new StringProperty(
																						this,
																						PM_LAST_MODIFIED_KEY,
																						"Pm Last Modified",
																						true,
																						null);
																			} else {
																				if (USER_ID_KEY
																						.equals(fieldName)) {
																					return new StringProperty(
																							this,
																							USER_ID_KEY,
																							"User ID",
																							true,
																							null);
																				} else {
																					if (USER_ID_LAST_NUMERIC_VALUE_KEY
																							.equals(fieldName)) {
																						return new IntPropertyDescriptor(
																								this,
																								USER_ID_LAST_NUMERIC_VALUE_KEY,
																								"User IDLast Numeric Value",
																								true,
																								0);
																					} else {
																						if (TYPE_KEY
																								.equals(fieldName)) {
																							// The properties feature accepts elements of the two
																							// type names listed, while each collection command
																							// above accepts a single name.
																							return new ClassifierFeature(
																									this,
																									TYPE_KEY,
																									"Properties",
																									true,
																									new String[] { "BPProperty",
																											"BPWSProperty" });
																						} else {
																							// Any key not matched above, including names this
																							// class does not define, is resolved by
																							// ModelElement35.
																							return super
																									.getProperty(fieldName);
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
	 * Creates each listener on first request and returns the same object afterwards. The
	 * setCollection methods call this when they first need a binding, so both paths share one
	 * listener per role. Roles without a branch here are resolved by super.
	 */
	@Override
	public ChangeListener2 getReferenceProperty(String roleName) {
		if (COMMENTS_KEY.equals(roleName)) {
			if (commentsBinding == null) {
				commentsBinding = new CollectionListener(this, COMMENTS_KEY);
			}
			return commentsBinding;
		} else {
			if (VOICES_KEY.equals(roleName)) {
				if (voicesBinding == null) {
					voicesBinding = new CollectionListener(this, VOICES_KEY);
				}
				return voicesBinding;
			} else {
				if (REFERENCES_KEY.equals(roleName)) {
					if (referencesBinding == null) {
						referencesBinding = new CollectionListener(this,
								REFERENCES_KEY);
					}
					return referencesBinding;
				} else {
					if (TYPE_KEY.equals(roleName)) {
						// The properties role gets a StereotypeListener, while comments, voices
						// and references each get a CollectionListener.
						if (propertiesBinding == null) {
							propertiesBinding = new StereotypeListener(this,
									TYPE_KEY);
						}
						return propertiesBinding;
					} else {
						return super.getReferenceProperty(roleName);
					}
				}
			}
		}
	}

	/**
	 * Extends the parent's record with only the attributes that differ from their defaults. For
	 * example, a score of -1, null strings and a userIdLastNumericValue of 0 are all left out.
	 * pmAuthor and pmCreateDateTime are the exceptions and are written on every save.
	 */
	@Override
	protected XmlElement buildSaveStateInner(WriteContext context) throws IOException {
		XmlElement record = super.buildSaveStateInner(context);
		if (qualityScore != -1) {
			writeInt(record, QUALITY_SCORE_KEY, qualityScore);
		}
		if (qualityReason != null) {
			writeString(record, QUALITY_REASON_KEY, qualityReason);
		}
		if (comments != null) {
			// A list that exists but is empty still reaches writeChild. A list created by
			// getComments, getCollectionProperty or getListProperty therefore shows up in every
			// later save.
			writeChild(record, context, COMMENTS_KEY, comments, true);
		}
		if (documentation != null) {
			writeString(record, DOCUMENTATION_KEY, documentation);
		}
		// The string is written when it is null or non-empty, so only the initial "" is skipped.
		// The attribute name is a literal here and in loadChildren, and the two must stay in step.
		if ((documentationPlain == null) || !documentationPlain.equals("")) {
			writeString(record, "documentation_plain", documentationPlain);
		}
		if (voices != null) {
			writeChild(record, context, VOICES_KEY, voices, true);
		}
		if (references != null) {
			writeChild(record, context, REFERENCES_KEY, references, true);
		}
		if (transitFrom != null) {
			writeString(record, TRANSIT_FROM_KEY, transitFrom);
		}
		if (transitTo != null) {
			writeString(record, TRANSIT_TO_KEY, transitTo);
		}
		if (pmStatus != null) {
			// The pm* children are written with false as the last argument, the same flag used for
			// properties, while the three lists use true. loadExtras reads them back with the
			// matching flags.
			writeChild(record, context, PM_STATUS_KEY, pmStatus, false);
		}
		if (pmDifficulty != null) {
			writeChild(record, context, PM_DIFFICULTY_KEY, pmDifficulty, false);
		}
		if (pmPriority != null) {
			writeChild(record, context, PM_PRIORITY_KEY, pmPriority, false);
		}
		if (pmVersion != null) {
			writeChild(record, context, PM_VERSION_KEY, pmVersion, false);
		}
		if (pmIteration != null) {
			writeChild(record, context, PM_ITERATION_KEY, pmIteration, false);
		}
		if (pmPhase != null) {
			writeChild(record, context, PM_PHASE_KEY, pmPhase, false);
		}
		if (pmDiscipline != null) {
			writeChild(record, context, PM_DISCIPLINE_KEY, pmDiscipline, false);
		}
		// Written without a null check, unlike its neighbours, so a null author or creation time
		// is still passed to writeString.
		writeString(record, PM_AUTHOR_KEY, pmAuthor);
		writeString(record, PM_CREATE_DATE_TIME_KEY, pmCreateDateTime);
		if (pmLastModified != null) {
			writeString(record, PM_LAST_MODIFIED_KEY, pmLastModified);
		}
		if (userId != null) {
			writeString(record, USER_ID_KEY, userId);
		}
		if (userIdLastNumericValue != 0) {
			writeInt(record, USER_ID_LAST_NUMERIC_VALUE_KEY,
					userIdLastNumericValue);
		}
		if (properties != null) {
			writeChild(record, context, TYPE_KEY, properties, false);
		}
		return record;
	}

	/**
	 * Runs after super.loadChildren and goes through the public setters, so each restored value
	 * fires the same change events as an edit would. Most reads pass the field's current value as
	 * the fallback, so those attributes keep the value they already had.
	 */
	@Override
	protected void loadChildren(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadChildren(record, context, options);
		setQualityScore(readInt(record, QUALITY_SCORE_KEY,
				qualityScore));
		setQualityReason(readString(record, QUALITY_REASON_KEY,
				qualityReason));
		int count;
		// A null array clears the list. A non-null array, even of length 0, installs a new empty
		// list, which keeps the saved null-versus-empty distinction across a save and reload.
		ModelNode2[] array = readChildren(record, context, COMMENTS_KEY,
				(ModelNode2[]) null, true, options);
		if (array == null) {
			setComments((CommentList) null);
		} else {
			count = array.length;
			// The empty list is installed first, so it is attached to this element before elements
			// are added one by one through the field, which is now that list.
			setComments(new CommentList());
			for (int i = 0; i < count; i++) {
				comments.add(array[i]);
			}
		}
		setDocumentation(readString(record, DOCUMENTATION_KEY,
				documentation));
		// Read under the same literal attribute name that buildSaveStateInner writes, with the
		// current plain text as the fallback.
		setDocumentationPlain(readString(record, "documentation_plain",
				documentationPlain));
		array = readChildren(record, context, VOICES_KEY, (ModelNode2[]) null,
				true, options);
		if (array == null) {
			setVoices((VoiceList) null);
		} else {
			count = array.length;
			setVoices(new VoiceList());
			for (int i = 0; i < count; i++) {
				voices.add(array[i]);
			}
		}
		array = readChildren(record, context, REFERENCES_KEY,
				(ModelNode2[]) null, true, options);
		if (array == null) {
			setReferences((ReferenceList) null);
		} else {
			count = array.length;
			setReferences(new ReferenceList());
			for (int i = 0; i < count; i++) {
				references.add(array[i]);
			}
		}
		setTransitFrom(readString(record, TRANSIT_FROM_KEY, transitFrom));
		setTransitTo(readString(record, TRANSIT_TO_KEY, transitTo));
		// Unlike the reads around it, these two pass null as the fallback instead of the current
		// author and creation time.
		setPmAuthor(readString(record, PM_AUTHOR_KEY, (String) null));
		setPmCreateDateTime(readString(record, PM_CREATE_DATE_TIME_KEY,
				(String) null));
		setPmLastModified(readString(record, PM_LAST_MODIFIED_KEY,
				pmLastModified));
		setUserId(readString(record, USER_ID_KEY, userId));
		setUserIdLastNumericValue(readInt(record,
				USER_ID_LAST_NUMERIC_VALUE_KEY, userIdLastNumericValue));
	}

	/**
	 * The second load pass restores the pm* elements and the properties collection after
	 * loadChildren has run. A pm* element is only assigned when readChild returns non-null, so a
	 * null result never clears a value that is already set.
	 */
	@Override
	protected void loadExtras(XmlElement record, ReadContext context, ReadOptions options) throws IOException, ParseException {
		super.loadExtras(record, context, options);
		PmStatus status = (PmStatus) readChild(record, context, PM_STATUS_KEY,
				pmStatus, false, options);
		if (status != null) {
			setPmStatus(status);
		}
		PmDifficulty difficulty = (PmDifficulty) readChild(record, context,
				PM_DIFFICULTY_KEY, pmDifficulty, false, options);
		if (difficulty != null) {
			setPmDifficulty(difficulty);
		}
		PmPriority priority = (PmPriority) readChild(record, context,
				PM_PRIORITY_KEY, pmPriority, false, options);
		if (priority != null) {
			setPmPriority(priority);
		}
		PmVersion version = (PmVersion) readChild(record, context, PM_VERSION_KEY,
				pmVersion, false, options);
		if (version != null) {
			setPmVersion(version);
		}
		PmIteration iteration = (PmIteration) readChild(record, context,
				PM_ITERATION_KEY, pmIteration, false, options);
		if (iteration != null) {
			setPmIteration(iteration);
		}
		PmPhase phase = (PmPhase) readChild(record, context, PM_PHASE_KEY,
				pmPhase, false, options);
		if (phase != null) {
			setPmPhase(phase);
		}
		PmDiscipline discipline = (PmDiscipline) readChild(record, context,
				PM_DISCIPLINE_KEY, pmDiscipline, false, options);
		if (discipline != null) {
			setPmDiscipline(discipline);
		}
		int count;
		// The properties children are read with false as the flag, unlike the three lists in
		// loadChildren. As with those lists, a null array clears the field and a non-null one
		// becomes a fresh ElementList3.
		ModelNode2[] array = readChildren(record, context, TYPE_KEY,
				(ModelNode2[]) null, false, options);
		if (array == null) {
			setProperties((ElementReference) null);
		} else {
			count = array.length;
			setProperties(new ElementList3());
			for (int i = 0; i < count; i++) {
				properties.add(array[i]);
			}
		}
	}

	/**
	 * Returns true only for the two int keys of this class. Any other name gets super's result,
	 * which tells the caller whether some class in the chain accepted it.
	 */
	@Override
	public boolean setIntProperty(String fieldName, int newValue) {
		if (QUALITY_SCORE_KEY.equals(fieldName)) {
			setQualityScore(newValue);
			return true;
		} else {
			if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
				setUserIdLastNumericValue(newValue);
				return true;
			} else {
				return super.setIntProperty(fieldName, newValue);
			}
		}
	}

	/**
	 * Both int keys return the stored value directly. For example, an unset score yields -1.
	 */
	@Override
	public int getIntProperty(String fieldName) {
		if (QUALITY_SCORE_KEY.equals(fieldName)) {
			return getQualityScore();
		} else {
			if (USER_ID_LAST_NUMERIC_VALUE_KEY.equals(fieldName)) {
				return getUserIdLastNumericValue();
			} else {
				return super.getIntProperty(fieldName);
			}
		}
	}

	/**
	 * The two int attributes are turned into text with String.valueOf, so an unset score gives
	 * "-1". Null string fields come back as null.
	 */
	@Override
	public String getPropertyValue(String fieldName) {
		if (QUALITY_SCORE_KEY.equals(fieldName)) {
			return String.valueOf(getQualityScore());
		} else {
			if (QUALITY_REASON_KEY.equals(fieldName)) {
				return getQualityReason();
			} else {
				if (DOCUMENTATION_KEY.equals(fieldName)) {
					// For the documentation key this returns the plain field, through
					// getDocumentationHtml, and not the rich documentation field.
					return getDocumentationHtml();
				} else {
					if (TRANSIT_FROM_KEY.equals(fieldName)) {
						return getTransitFrom();
					} else {
						if (TRANSIT_TO_KEY.equals(fieldName)) {
							return getTransitTo();
						} else {
							if (PM_AUTHOR_KEY.equals(fieldName)) {
								return getPmAuthor();
							} else {
								if (PM_CREATE_DATE_TIME_KEY.equals(fieldName)) {
									return getPmCreateDateTime();
								} else {
									if (PM_LAST_MODIFIED_KEY.equals(fieldName)) {
										return getPmLastModified();
									} else {
										if (USER_ID_KEY.equals(fieldName)) {
											return getUserId();
										} else {
											if (USER_ID_LAST_NUMERIC_VALUE_KEY
													.equals(fieldName)) {
												return String
														.valueOf(getUserIdLastNumericValue());
											} else {
												return super
														.getPropertyValue(fieldName);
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
	 * Handles the string keys of this class. userIdLastNumericValue is not among them and falls
	 * through to super.
	 */
	@Override
	public boolean setStringProperty(String fieldName, String newValue) {
		if (QUALITY_REASON_KEY.equals(fieldName)) {
			setQualityReason(newValue);
			return true;
		} else {
			if (DOCUMENTATION_KEY.equals(fieldName)) {
				// The documentation key writes the plain field here. setStringPropertyB is the
				// path that writes the rich field.
				setDocumentationPlain(newValue);
				return true;
			} else {
				if (TRANSIT_FROM_KEY.equals(fieldName)) {
					setTransitFrom(newValue);
					return true;
				} else {
					if (TRANSIT_TO_KEY.equals(fieldName)) {
						setTransitTo(newValue);
						return true;
					} else {
						if (PM_AUTHOR_KEY.equals(fieldName)) {
							setPmAuthor(newValue);
							return true;
						} else {
							if (PM_CREATE_DATE_TIME_KEY.equals(fieldName)) {
								setPmCreateDateTime(newValue);
								return true;
							} else {
								if (PM_LAST_MODIFIED_KEY.equals(fieldName)) {
									setPmLastModified(newValue);
									return true;
								} else {
									if (USER_ID_KEY.equals(fieldName)) {
										setUserId(newValue);
										return true;
									} else {
										return super.setStringProperty(fieldName,
												newValue);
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
	 * Wraps a non-null value in a new typed list built from it. The cast means the argument must
	 * be an ElementList3 for these three keys, or a ClassCastException follows. The properties key
	 * stores the given reference itself without wrapping it.
	 */
	@Override
	public boolean setCollectionProperty(String fieldName, ElementReference newValue) {
		if (COMMENTS_KEY.equals(fieldName)) {
			setComments((newValue == null) ? (CommentList) null
					: new CommentList((ElementList3) newValue));
			return true;
		} else {
			if (VOICES_KEY.equals(fieldName)) {
				setVoices((newValue == null) ? (VoiceList) null
						: new VoiceList((ElementList3) newValue));
				return true;
			} else {
				if (REFERENCES_KEY.equals(fieldName)) {
					setReferences((newValue == null) ? (ReferenceList) null
							: new ReferenceList((ElementList3) newValue));
					return true;
				} else {
					if (TYPE_KEY.equals(fieldName)) {
						setProperties(newValue);
						return true;
					} else {
						return super.setCollectionProperty(fieldName, newValue);
					}
				}
			}
		}
	}

	@Override
	public ElementReference getCollectionProperty(String fieldName) {
		if (COMMENTS_KEY.equals(fieldName)) {
			return getComments();
		} else {
			if (VOICES_KEY.equals(fieldName)) {
				return getVoices();
			} else {
				if (REFERENCES_KEY.equals(fieldName)) {
					return getReferences();
				} else {
					if (TYPE_KEY.equals(fieldName)) {
						return getProperties();
					} else {
						return super.getCollectionProperty(fieldName);
					}
				}
			}
		}
	}

	/**
	 * For comments, voices and references this does the same replacement as setCollectionProperty,
	 * swapping in a new list built from newValue. The properties key has no branch here and goes
	 * to super.
	 */
	@Override
	public boolean addCollectionProperty(String fieldName, ElementReference newValue) {
		if (COMMENTS_KEY.equals(fieldName)) {
			setComments((newValue == null) ? (CommentList) null
					: new CommentList((ElementList3) newValue));
			return true;
		} else {
			if (VOICES_KEY.equals(fieldName)) {
				setVoices((newValue == null) ? (VoiceList) null
						: new VoiceList((ElementList3) newValue));
				return true;
			} else {
				if (REFERENCES_KEY.equals(fieldName)) {
					setReferences((newValue == null) ? (ReferenceList) null
							: new ReferenceList((ElementList3) newValue));
					return true;
				} else {
					return super.addCollectionProperty(fieldName, newValue);
				}
			}
		}
	}

	/**
	 * Goes through the public getters, so asking for any of the three lists creates an empty one
	 * when none exists yet.
	 */
	@Override
	public ElementReference getListProperty(String fieldName) {
		if (COMMENTS_KEY.equals(fieldName)) {
			return getComments();
		} else {
			if (VOICES_KEY.equals(fieldName)) {
				return getVoices();
			} else {
				if (REFERENCES_KEY.equals(fieldName)) {
					return getReferences();
				} else {
					return super.getListProperty(fieldName);
				}
			}
		}
	}

	/**
	 * Stores the factory that getProperty later hands to the matching ElementCommand. Only
	 * descriptors built after this call see the new factory.
	 */
	@Override
	public void onChange(String fieldName, ElementFactory5 factory) {
		if (COMMENTS_KEY.equals(fieldName)) {
			commentsFactory = factory;
		} else {
			if (VOICES_KEY.equals(fieldName)) {
				voicesFactory = factory;
			} else {
				if (REFERENCES_KEY.equals(fieldName)) {
					referencesFactory = factory;
				} else {
					super.onChange(fieldName, factory);
				}
			}
		}
	}

	/**
	 * Returns true as soon as one element of references, voices or comments, checked in that
	 * order, reports isOwnedByDiagram. It reads the fields directly, so a null list is skipped
	 * rather than created. Only when no element matches does super decide.
	 */
	@Override
	protected boolean isLocalOnly() {
		if (references != null) {
			Iterator _refsIt = references.iterator();
			while (_refsIt.hasNext()) {
				ModelElement35 ref = (ModelElement35) _refsIt.next();
				if (ref.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (voices != null) {
			Iterator _voicesIt = voices.iterator();
			while (_voicesIt.hasNext()) {
				ModelElement35 voice = (ModelElement35) _voicesIt.next();
				if (voice.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		if (comments != null) {
			Iterator _commentsIt = comments.iterator();
			while (_commentsIt.hasNext()) {
				ModelElement35 comment = (ModelElement35) _commentsIt.next();
				if (comment.isOwnedByDiagram()) {
					return true;
				}
			}
		}
		return super.isLocalOnly();
	}

	/**
	 * Writes the rich documentation field, which is the counterpart of setStringProperty writing
	 * the plain one.
	 */
	@Override
	public boolean setStringPropertyB(String fieldName, String value) {
		if (DOCUMENTATION_KEY.equals(fieldName)) {
			setDocumentation(value);
			return true;
		} else {
			return super.setStringPropertyB(fieldName, value);
		}
	}

	/**
	 * Returns the rich text when it is set. Otherwise it returns the plain text, converted to HTML
	 * when escape is true.
	 */
	@Override
	public String getStringPropertyFlag(String fieldName, boolean escape) {
		if (DOCUMENTATION_KEY.equals(fieldName)) {
			return getDocumentation(escape);
		} else {
			return super.getStringPropertyFlag(fieldName, escape);
		}
	}

	/**
	 * Each key casts newValue to its own pm* type, so passing an element of another type throws a
	 * ClassCastException.
	 */
	@Override
	public boolean setElementProperty(String fieldName, ModelNode2 newValue) {
		if (PM_STATUS_KEY.equals(fieldName)) {
			setPmStatus((PmStatus) newValue);
			return true;
		} else {
			if (PM_DIFFICULTY_KEY.equals(fieldName)) {
				setPmDifficulty((PmDifficulty) newValue);
				return true;
			} else {
				if (PM_PRIORITY_KEY.equals(fieldName)) {
					setPmPriority((PmPriority) newValue);
					return true;
				} else {
					if (PM_VERSION_KEY.equals(fieldName)) {
						setPmVersion((PmVersion) newValue);
						return true;
					} else {
						if (PM_ITERATION_KEY.equals(fieldName)) {
							setPmIteration((PmIteration) newValue);
							return true;
						} else {
							if (PM_PHASE_KEY.equals(fieldName)) {
								setPmPhase((PmPhase) newValue);
								return true;
							} else {
								if (PM_DISCIPLINE_KEY.equals(fieldName)) {
									setPmDiscipline((PmDiscipline) newValue);
									return true;
								} else {
									return super.setElementProperty(fieldName,
											newValue);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns the stored element for each pm* key without creating one, so the result may be null.
	 */
	@Override
	public ModelNode2 getElementProperty(String fieldName) {
		if (PM_STATUS_KEY.equals(fieldName)) {
			return getPmStatus();
		} else {
			if (PM_DIFFICULTY_KEY.equals(fieldName)) {
				return getPmDifficulty();
			} else {
				if (PM_PRIORITY_KEY.equals(fieldName)) {
					return getPmPriority();
				} else {
					if (PM_VERSION_KEY.equals(fieldName)) {
						return getPmVersion();
					} else {
						if (PM_ITERATION_KEY.equals(fieldName)) {
							return getPmIteration();
						} else {
							if (PM_PHASE_KEY.equals(fieldName)) {
								return getPmPhase();
							} else {
								if (PM_DISCIPLINE_KEY.equals(fieldName)) {
									return getPmDiscipline();
								} else {
									return super.getElementProperty(fieldName);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * The first test is a quick identity check. The equals test also covers null on either side:
	 * null to "x" and "x" to null both count as changes, while null to null does not.
	 */
	public void setQualityReason(String value) {
		if (qualityReason != value
				&& (qualityReason == null || !qualityReason.equals(value))) {
			String oldValue = qualityReason;
			qualityReason = value;
			commitChange();
			fireChange(QUALITY_REASON_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
		}
	}

	public String getQualityReason() {
		return qualityReason;
	}

	/**
	 * Always notifies. The two-argument form lets internal callers, such as the lazy getter,
	 * replace the list without firing events.
	 */
	public void setComments(CommentList value) {
		this.setComments(value, true);
	}

	/**
	 * Never returns null: a missing list is created and installed silently, without change events.
	 */
	public CommentList getComments() {
		return this.getCommentsOrCreate(true);
	}

	/**
	 * Moves the comments binding from the old list's elements to the new one's, then optionally
	 * reports the change. The field is assigned before any unbinding, so code reached during the
	 * rebinding already sees the new list.
	 */
	public void setComments(CommentList value, boolean notifyElement) {
		CommentList oldValue = comments;
		comments = value;
		// The old elements are only unregistered if a binding exists. The old list is released
		// whether or not it had a binding.
		if (oldValue != null) {
			if (commentsBinding != null) {
				ModelNode2[] oldElements = oldValue.getElements();
				int oldCount = oldElements == null ? 0 : oldElements.length;
				for (int i = 0; i < oldCount; i++) {
					oldElements[i].removeReferencedBy(commentsBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int newCount = newElements == null ? 0 : newElements.length;
			// The binding is only created when the new list actually has elements. For example, an
			// empty list leaves commentsBinding null until a later non-empty assignment.
			if ((newCount > 0) && (commentsBinding == null)) {
				commentsBinding = this.getReferenceProperty(COMMENTS_KEY);
			}
			for (int i = 0; i < newCount; i++) {
				newElements[i].addReferencedBy(commentsBinding);
				ChangeTracker changeTracker2 = newElements[i]
						.getDirectRepository();
				// Only elements that already report a direct repository are re-tracked in it;
				// elements without one are just bound.
				if (changeTracker2 != null) {
					Subscription[] oldViews = null;
					try {
						// The element's views are captured before track and setRepository run. In
						// the finally block they are cleared and re-added, so the element ends
						// with the same views even if tracking throws.
						oldViews = newElements[i].getModelViewArray();
						changeTracker2.track(newElements[i], false);
						newElements[i].setRepository(changeTracker2);
					} finally {
						if (oldViews != null) {
							newElements[i].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < oldViews.length; viewIndex++) {
								newElements[i].addModelView(oldViews[viewIndex]);
							}
						}
					}
				}
			}
			// Attaches the new list to this element under the comments key with the flag true,
			// matching the flag used when the list is saved.
			value.attach(this, COMMENTS_KEY, true);
		} else {
			// Dropping the binding with a null list means the next non-empty list gets a new
			// listener from getReferenceProperty.
			commentsBinding = null;
		}
		// Notification comes after all rebinding, so listeners see a list whose elements are
		// already registered.
		if (notifyElement) {
			commitChange();
			fireChange(COMMENTS_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create true, a missing list is installed with notifications off, so a plain read does
	 * not mark the element as changed. With create false it may return null.
	 */
	protected CommentList getCommentsOrCreate(boolean create) {
		if (create && (comments == null)) {
			this.setComments(new CommentList(), false);
		}
		return comments;
	}

	/**
	 * Uses the same null-safe comparison as the other string setters. After the normal change
	 * sequence it also fires a boolean "htmlDocumentation" change from false to true.
	 */
	public void setDocumentation(String value) {
		if (documentation != value
				&& (documentation == null || !documentation.equals(value))) {
			String oldValue = documentation;
			documentation = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	public String getDocumentation() {
		return getDocumentation(true);
	}

	/**
	 * escape has no effect once rich documentation is set, since that text is returned unchanged.
	 */
	public String getDocumentation(boolean escape) {
		if (documentation != null) {
			return documentation;
		}
		// falls back to the plain documentation, converted on request
		if (escape) {
			return TextUtils.toHtml(documentationPlain);
		}
		return documentationPlain;
	}

	/**
	 * Reports its change under DOCUMENTATION_KEY, the same key as setDocumentation, and fires the
	 * same "htmlDocumentation" event, so a listener keyed on the name cannot tell which of the two
	 * texts changed.
	 */
	public void setDocumentationPlain(String value) {
		if (documentationPlain != value
				&& (documentationPlain == null || !documentationPlain
						.equals(value))) {
			String oldValue = documentationPlain;
			documentationPlain = value;
			commitChange();
			fireChange(DOCUMENTATION_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			fireBoolChange("htmlDocumentation", false, true);
		}
	}

	/**
	 * Returns the plain text as stored, with no HTML conversion.
	 */
	public String getDocumentationHtml() {
		return documentationPlain;
	}

	/**
	 * Always notifies, and delegates to the two-argument form.
	 */
	public void setVoices(VoiceList value) {
		this.setVoices(value, true);
	}

	/**
	 * Never returns null, for the same reason as getComments.
	 */
	public VoiceList getVoices() {
		return this.getVoicesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean) for the voices list: release and
	 * unbind the old list, bind and re-track the new elements while keeping their views, attach
	 * under VOICES_KEY, then optionally notify.
	 */
	public void setVoices(VoiceList value, boolean notifyElement) {
		VoiceList oldValue = voices;
		voices = value;
		if (oldValue != null) {
			if (voicesBinding != null) {
				ModelNode2[] oldElements = oldValue.getElements();
				int oldCount = oldElements == null ? 0 : oldElements.length;
				for (int i = 0; i < oldCount; i++) {
					oldElements[i].removeReferencedBy(voicesBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int newCount = newElements == null ? 0 : newElements.length;
			// As with comments, the voices listener is only fetched when the new list is
			// non-empty.
			if ((newCount > 0) && (voicesBinding == null)) {
				voicesBinding = this.getReferenceProperty(VOICES_KEY);
			}
			for (int i = 0; i < newCount; i++) {
				newElements[i].addReferencedBy(voicesBinding);
				ChangeTracker changeTracker2 = newElements[i]
						.getDirectRepository();
				if (changeTracker2 != null) {
					Subscription[] oldViews = null;
					try {
						oldViews = newElements[i].getModelViewArray();
						changeTracker2.track(newElements[i], false);
						newElements[i].setRepository(changeTracker2);
					} finally {
						if (oldViews != null) {
							newElements[i].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < oldViews.length; viewIndex++) {
								newElements[i].addModelView(oldViews[viewIndex]);
							}
						}
					}
				}
			}
			value.attach(this, VOICES_KEY, true);
		} else {
			voicesBinding = null;
		}
		if (notifyElement) {
			commitChange();
			fireChange(VOICES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Same contract as getCommentsOrCreate, applied to voices.
	 */
	protected VoiceList getVoicesOrCreate(boolean create) {
		if (create && (voices == null)) {
			this.setVoices(new VoiceList(), false);
		}
		return voices;
	}

	/**
	 * Always notifies, and delegates to the two-argument form.
	 */
	public void setReferences(ReferenceList value) {
		this.setReferences(value, true);
	}

	/**
	 * Never returns null; it creates an empty list on first call.
	 */
	public ReferenceList getReferences() {
		return this.getReferencesOrCreate(true);
	}

	/**
	 * Follows the same steps as setComments(CommentList, boolean) for the references list, under
	 * REFERENCES_KEY and with referencesBinding.
	 */
	public void setReferences(ReferenceList value, boolean notifyElement) {
		ReferenceList oldValue = references;
		references = value;
		if (oldValue != null) {
			if (referencesBinding != null) {
				ModelNode2[] oldElements = oldValue.getElements();
				int oldCount = oldElements == null ? 0 : oldElements.length;
				for (int i = 0; i < oldCount; i++) {
					oldElements[i].removeReferencedBy(referencesBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int newCount = newElements == null ? 0 : newElements.length;
			if ((newCount > 0) && (referencesBinding == null)) {
				referencesBinding = this.getReferenceProperty(REFERENCES_KEY);
			}
			for (int i = 0; i < newCount; i++) {
				newElements[i].addReferencedBy(referencesBinding);
				ChangeTracker changeTracker2 = newElements[i]
						.getDirectRepository();
				if (changeTracker2 != null) {
					Subscription[] oldViews = null;
					try {
						oldViews = newElements[i].getModelViewArray();
						changeTracker2.track(newElements[i], false);
						newElements[i].setRepository(changeTracker2);
					} finally {
						if (oldViews != null) {
							newElements[i].clearViewsNoCheck();
							for (int viewIndex = 0; viewIndex < oldViews.length; viewIndex++) {
								newElements[i].addModelView(oldViews[viewIndex]);
							}
						}
					}
				}
			}
			value.attach(this, REFERENCES_KEY, true);
		} else {
			referencesBinding = null;
		}
		if (notifyElement) {
			commitChange();
			fireChange(REFERENCES_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * Same contract as getCommentsOrCreate, applied to references.
	 */
	protected ReferenceList getReferencesOrCreate(boolean create) {
		if (create && (references == null)) {
			this.setReferences(new ReferenceList(), false);
		}
		return references;
	}

	/**
	 * Null-safe change detection as in setQualityReason, followed by the full change sequence.
	 */
	public void setTransitFrom(String value) {
		if (transitFrom != value
				&& (transitFrom == null || !transitFrom.equals(value))) {
			String oldValue = transitFrom;
			transitFrom = value;
			commitChange();
			fireChange(TRANSIT_FROM_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
		}
	}

	public String getTransitFrom() {
		return transitFrom;
	}

	/**
	 * Same pattern as setTransitFrom, for the transitTo attribute.
	 */
	public void setTransitTo(String value) {
		if (transitTo != value
				&& (transitTo == null || !transitTo.equals(value))) {
			String oldValue = transitTo;
			transitTo = value;
			commitChange();
			fireChange(TRANSIT_TO_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
		}
	}

	public String getTransitTo() {
		return transitTo;
	}

	/**
	 * Compares by identity only, so an equal but distinct PmStatus still counts as a change. The
	 * event fires before the listener moves from the old element to the new one.
	 */
	public void setPmStatus(PmStatus value) {
		if (pmStatus != value) {
			PmStatus oldValue = pmStatus;
			pmStatus = value;
			commitChange();
			fireChange(PM_STATUS_KEY, ((Object) (oldValue)), ((Object) (value)));
			registerChange();
			// Whenever pmStatus was non-null, this setter had created pmStatusBinding, so the old
			// element is unregistered from the same listener it was given.
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmStatusBinding);
			}
			if (value != null) {
				if (pmStatusBinding == null) {
					pmStatusBinding = new PmListener(this, PM_STATUS_KEY);
				}
				value.addReferencedBy(pmStatusBinding);
			} else {
				pmStatusBinding = null;
			}
		}
	}

	public PmStatus getPmStatus() {
		return pmStatus;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for difficulty.
	 */
	public void setPmDifficulty(PmDifficulty value) {
		if (pmDifficulty != value) {
			PmDifficulty oldValue = pmDifficulty;
			pmDifficulty = value;
			commitChange();
			fireChange(PM_DIFFICULTY_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDifficultyBinding);
			}
			if (value != null) {
				if (pmDifficultyBinding == null) {
					pmDifficultyBinding = new PmListener(this,
							PM_DIFFICULTY_KEY);
				}
				value.addReferencedBy(pmDifficultyBinding);
			} else {
				pmDifficultyBinding = null;
			}
		}
	}

	public PmDifficulty getPmDifficulty() {
		return pmDifficulty;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for priority.
	 */
	public void setPmPriority(PmPriority value) {
		if (pmPriority != value) {
			PmPriority oldValue = pmPriority;
			pmPriority = value;
			commitChange();
			fireChange(PM_PRIORITY_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPriorityBinding);
			}
			if (value != null) {
				if (pmPriorityBinding == null) {
					pmPriorityBinding = new PmListener(this, PM_PRIORITY_KEY);
				}
				value.addReferencedBy(pmPriorityBinding);
			} else {
				pmPriorityBinding = null;
			}
		}
	}

	public PmPriority getPmPriority() {
		return pmPriority;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for version.
	 */
	public void setPmVersion(PmVersion value) {
		if (pmVersion != value) {
			PmVersion oldValue = pmVersion;
			pmVersion = value;
			commitChange();
			fireChange(PM_VERSION_KEY, ((Object) (oldValue)), ((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmVersionBinding);
			}
			if (value != null) {
				if (pmVersionBinding == null) {
					pmVersionBinding = new PmListener(this, PM_VERSION_KEY);
				}
				value.addReferencedBy(pmVersionBinding);
			} else {
				pmVersionBinding = null;
			}
		}
	}

	public PmVersion getPmVersion() {
		return pmVersion;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for iteration.
	 */
	public void setPmIteration(PmIteration value) {
		if (pmIteration != value) {
			PmIteration oldValue = pmIteration;
			pmIteration = value;
			commitChange();
			fireChange(PM_ITERATION_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmIterationBinding);
			}
			if (value != null) {
				if (pmIterationBinding == null) {
					pmIterationBinding = new PmListener(this, PM_ITERATION_KEY);
				}
				value.addReferencedBy(pmIterationBinding);
			} else {
				pmIterationBinding = null;
			}
		}
	}

	public PmIteration getPmIteration() {
		return pmIteration;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for phase.
	 */
	public void setPmPhase(PmPhase value) {
		if (pmPhase != value) {
			PmPhase oldValue = pmPhase;
			pmPhase = value;
			commitChange();
			fireChange(PM_PHASE_KEY, ((Object) (oldValue)), ((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmPhaseBinding);
			}
			if (value != null) {
				if (pmPhaseBinding == null) {
					pmPhaseBinding = new PmListener(this, PM_PHASE_KEY);
				}
				value.addReferencedBy(pmPhaseBinding);
			} else {
				pmPhaseBinding = null;
			}
		}
	}

	public PmPhase getPmPhase() {
		return pmPhase;
	}

	/**
	 * Same identity-based pattern as setPmStatus, for discipline.
	 */
	public void setPmDiscipline(PmDiscipline value) {
		if (pmDiscipline != value) {
			PmDiscipline oldValue = pmDiscipline;
			pmDiscipline = value;
			commitChange();
			fireChange(PM_DISCIPLINE_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
			if (oldValue != null) {
				oldValue.removeReferencedBy(pmDisciplineBinding);
			}
			if (value != null) {
				if (pmDisciplineBinding == null) {
					pmDisciplineBinding = new PmListener(this,
							PM_DISCIPLINE_KEY);
				}
				value.addReferencedBy(pmDisciplineBinding);
			} else {
				pmDisciplineBinding = null;
			}
		}
	}

	public PmDiscipline getPmDiscipline() {
		return pmDiscipline;
	}

	/**
	 * Null-safe comparison, then commitChange, fireChange and registerChange. loadChildren may
	 * pass null here.
	 */
	public void setPmAuthor(String value) {
		if (pmAuthor != value
				&& (pmAuthor == null || !pmAuthor.equals(value))) {
			String oldValue = pmAuthor;
			pmAuthor = value;
			commitChange();
			fireChange(PM_AUTHOR_KEY, ((Object) (oldValue)), ((Object) (value)));
			registerChange();
		}
	}

	public String getPmAuthor() {
		return pmAuthor;
	}

	/**
	 * Same pattern as setPmAuthor. loadChildren may also pass null here.
	 */
	public void setPmCreateDateTime(String value) {
		if (pmCreateDateTime != value
				&& (pmCreateDateTime == null || !pmCreateDateTime.equals(value))) {
			String oldValue = pmCreateDateTime;
			pmCreateDateTime = value;
			commitChange();
			fireChange(PM_CREATE_DATE_TIME_KEY, ((Object) (oldValue)),
					((Object) (value)));
			registerChange();
		}
	}

	public String getPmCreateDateTime() {
		return pmCreateDateTime;
	}

	/**
	 * Null-safe comparison, then commitChange and fireChange. No registerChange call follows here.
	 */
	public void setPmLastModified(String value) {
		if (pmLastModified != value
				&& (pmLastModified == null || !pmLastModified.equals(value))) {
			String oldValue = pmLastModified;
			pmLastModified = value;
			commitChange();
			fireChange(PM_LAST_MODIFIED_KEY, ((Object) (oldValue)),
					((Object) (value)));
		}
	}

	public String getPmLastModified() {
		return pmLastModified;
	}

	/**
	 * After the change sequence it asks ElementIdManager to refresh this element, so the manager
	 * sees the new id only after listeners have been told.
	 */
	public void setUserId(String value) {
		if (userId != value && (userId == null || !userId.equals(value))) {
			String oldValue = userId;
			userId = value;
			commitChange();
			fireChange(USER_ID_KEY, ((Object) (oldValue)), ((Object) (value)));
			registerChange();
			ElementIdManager instance = ElementIdManager.getInstance();
			instance.refreshElement(this);
		}
	}

	public String getUserId() {
		return userId;
	}

	/**
	 * A plain int comparison, so setting the current value fires nothing.
	 */
	public void setUserIdLastNumericValue(int value) {
		if (userIdLastNumericValue != value) {
			int oldValue = userIdLastNumericValue;
			userIdLastNumericValue = value;
			commitChange();
			fireChange(USER_ID_LAST_NUMERIC_VALUE_KEY, oldValue, value);
			registerChange();
		}
	}

	public int getUserIdLastNumericValue() {
		return userIdLastNumericValue;
	}

	/**
	 * Always notifies, and delegates to the two-argument form.
	 */
	public void setProperties(ElementReference value) {
		this.setProperties(value, true);
	}

	/**
	 * Never returns null: an empty ElementList3 is installed on first access.
	 */
	public ElementReference getProperties() {
		return this.getPropertiesOrCreate(true);
	}

	/**
	 * Rebinds properties the same way as the lists, but without re-tracking elements in a
	 * repository, and it attaches with false instead of true.
	 */
	public void setProperties(ElementReference value, boolean notifyElement) {
		ElementReference oldValue = properties;
		properties = value;
		if (oldValue != null) {
			if (propertiesBinding != null) {
				ModelNode2[] oldElements = oldValue.getElements();
				int oldCount = oldElements == null ? 0 : oldElements.length;
				for (int i = 0; i < oldCount; i++) {
					oldElements[i].removeReferencedBy(propertiesBinding);
				}
			}
			oldValue.release();
		}
		if (value != null) {
			ModelNode2[] newElements = value.getElements();
			int newCount = newElements == null ? 0 : newElements.length;
			if ((newCount > 0) && (propertiesBinding == null)) {
				// Fetching the listener through getReferenceProperty makes it a
				// StereotypeListener, created only when the new value has elements.
				propertiesBinding = this.getReferenceProperty(TYPE_KEY);
			}
			for (int i = 0; i < newCount; i++) {
				newElements[i].addReferencedBy(propertiesBinding);
			}
			value.attach(this, TYPE_KEY, false);
		} else {
			propertiesBinding = null;
		}
		if (notifyElement) {
			commitChange();
			fireChange(TYPE_KEY, oldValue, value);
			registerChange();
		}
	}

	/**
	 * With create true, a missing collection is filled silently with an empty ElementList3. With
	 * create false it may return null.
	 */
	protected ElementReference getPropertiesOrCreate(boolean create) {
		if (create && (properties == null)) {
			this.setProperties(new ElementList3(), false);
		}
		return properties;
	}

}
