/*
 * Loads a project archive into a UmlProject and then brings the loaded model up to the current
 * format through a long chain of upgrade steps. load is the entry point. It sets the batch and
 * loading environment flags and calls openProject, which installs a ModelLoader as the project's
 * address book and reads the project record, linked projects, locked models and diagrams,
 * hidden-model diagrams and settings. It then runs steps gated by two values: the saved format
 * version string, compared lexically, and the project level from getLevel. Most steps sit in their
 * own try/catch, so one failing step is logged and the rest still run. Per-shape steps go through
 * the shared applyHandler dispatcher, and descriptor-based steps write edited XML back through
 * relinkDiagramFile.
 */
package app.model;

import java.awt.Component;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

public class ProjectLoader2 implements ProjectLoadTask
{
	public static final String formatVersion = "20051230";

	/**
	 * The project being filled; openProject installs its diagram container and address book, and
	 * every upgrade step in load reads and edits it in place.
	 */
	final UmlProject project;

	private final File file;

	/**
	 * Saved format version string. Gates compare it lexically with fixed digit strings of the same
	 * length, so constant.compareTo(version) > 0 means the saved project is strictly older than
	 * that step. An equal string gives 0 and skips the step. It may be null, which most gates test
	 * before comparing.
	 */
	private final String version;

	/**
	 * Progress sink handed to the RequirementIdGenerator calls. load's own context parameter (a
	 * ModelSupport) shadows the name, so those calls use this.context explicitly.
	 */
	final ProgressListener context;

	/**
	 * When true, load runs ReferenceResolver.repairReferences against the parent component after
	 * the batch and loading flags are restored; defaults to true.
	 */
	private boolean showDialog = true;

	public void setShowDialog(boolean b)
	{
		this.showDialog = b;
	}

	/**
	 * Only stores its inputs; nothing is read from the archive until load runs.
	 */
	public ProjectLoader2(UmlProject project, File file, String version, ProgressListener context)
	{
		this.project = project;
		this.file = file;
		this.version = version;
		this.context = context;
	}

	public String getVersion()
	{
		return this.version;
	}

	/**
	 * Counts entries through a fresh ModelStorage over the same archive by adding the model and
	 * diagram counts. For example, 40 models and 6 diagrams give 46, which is logged and returned.
	 */
	public int countElements()
	{
		ModelStorage archive = new ModelStorage(this.project.getArchive());
		int cnt = archive.count("model") + archive.count("diagram");
		Logger.info(new StringBuffer("Load project as definition: ").append(cnt).toString());
		return cnt;
	}

	/**
	 * Set by the first checkLegacyDiagrams call. Both openProject and load call that method, so
	 * this flag keeps applyStructuredInterfaceHandler to at most one run per loader.
	 */
	private boolean legacyChecked = false;

	// Loads the project and runs every upgrade step that applies to its saved version and project level.
	public void load(ModelSupport context, Component parent)
	{
		// Despite its name, this holds the current loaded flag; the flag is then cleared for the
		// whole load. The outer finally writes the remembered value back even when a step throws.
		boolean bProjUnloaded = this.project.isModelLoaded();
		this.project.setModelLoaded(false);

		try
		{
			Logger.info(new StringBuffer(">>>>>>>>>>>>>> x Load Project: ").append(this.project.getProjectTitle()).append(", ").append(this.project.getActiveFile()).toString());
			// Picks the history writer encoding. A saved version equal to or newer than this
			// constant writes indices as UTF-8; older ones pass null to the writer.
			if ("20090720".compareTo(getVersion()) <= 0) {
				HistoryWriter.getInstance().setEncoding("UTF-8");
			} else {
				HistoryWriter.getInstance().setEncoding((String) null);
			}
			// allowDialog holds the inverse of the previous batch-mode flag, and batch mode is
			// forced on while opening. The finally restores !allowDialog, which is the old value:
			// an old value of false gives allowDialog true, which restores false.
			boolean allowDialog = !Environment.isBatchMode(); Environment.setBatchMode(true);
			try
			{
				// Same save-and-restore pattern for the loading flag: whatever its name, the local
				// keeps the previous value, and the inner finally writes it back.
				boolean loginUserID = Environment.isLoading(); Environment.setLoading(true);
				try
				{
					// openProject must come first. It builds the diagram container and installs
					// the ModelLoader as address book, and finishLoading, initializeModels and
					// every later step depend on both.
					openProject(this.project, context);
					this.project.finishLoading();
					this.project.initializeModels();
				}
				finally
				{
					Environment.setLoading(loginUserID);
				}
			}
			finally
			{
				Environment.setBatchMode(!allowDialog);
				// Runs in the finally, so listeners are told about the project even if opening
				// threw. In that case the exception then propagates past all the upgrade steps
				// below.
				ProjectLoadNotifier.getInstance().projectLoaded(this.project);
			}

			if (showDialog)
			{
				// Reference repair runs after the environment flags are back to their earlier
				// values and before any upgrade step.
				new ReferenceResolver().repairReferences(this.project, parent);
			}

			// Upgrade phase. Steps wrapped in their own try log the failure and continue. A step
			// without one throws to the catch closing this block, which skips every remaining
			// step; the dummy-model cleanup after the outer finally still runs.
			try
			{
				String version = getVersion();
				// Threaded through the RequirementIdGenerator calls: each call receives the
				// previous result and returns the next, so state built by an earlier id step is
				// reused by a later one.
				ModelCacheBuilder idState = null;

				// Each gate of this form runs its step only for a non-null version that sorts
				// strictly before the constant.
				if (version != null && "20110711".compareTo(version) > 0)
				{
					// Cleans the model through the change tracker before the report and tag
					// definition conversions that follow.
					ModelCleanup.run(this.project.getChangeTracker());
				}

				if (version != null && "20110713".compareTo(version) > 0)
				{
					try
					{
						// Failures in this step and the next are logged as warnings rather than
						// errors.
						addReportNumberingSettings();
					}
					catch (Exception e)
					{
						Logger.warn(e);
					}
				}

				if (version != null && "20110715".compareTo(version) > 0)
				{
					try
					{
						convertEnumerationTagDefinitions();
					}
					catch (Exception e)
					{
						Logger.warn(e);
					}
				}

				// This step and the next two have no try of their own. An exception from any of
				// them ends the whole upgrade phase.
				if (version != null && "20110208".compareTo(version) > 0)
				{
					convertReportImages();
				}

				if (version != null && "20110222".compareTo(version) > 0)
				{
					upgradeReportDiagramOptions();
				}

				if (version != null && "20110224".compareTo(version) > 0)
				{
					// Updates business motivation defaults for older versions; a separate
					// upgradeModel call further down covers projects below level 25.
					BusinessMotivationDefaults.updateModel(this.project.getChangeTracker());
				}

				// && binds tighter than ||, so this runs for a non-null older version or for any
				// project below level 23. The same conversion body runs again further down for
				// levels below 49.
				if (version != null && "20100317".compareTo(version) > 0 || this.project.getLevel() < 23)
				{
					// The copier and copy context turn elements into descriptors. nameList is
					// shared so each descriptor key is converted once, and attributeList receives
					// every attribute whose initial value was moved.
					ElementCopier2 copier = ElementCopier2.getInstance();
					CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
					ArrayList nameList = new ArrayList(200);
					ArrayList attributeList = new ArrayList(200);
					try
					{
						convertAttributeInitialValues(nameList, copier, copyContext, attributeList);
					}
					catch (Exception e)
					{
						Logger.warn(e);
					}

					AddressUtil addressBook = this.project.getAddressUtil();
					// Drains the collected attribute descriptors, rewriting each node's file and
					// index entry so the moved initial value is stored.
					while (!attributeList.isEmpty())
					{
						ModelNode2 item = (ModelNode2) ((ElementDescriptor2) attributeList.remove(0)).getModelItem();
						addressBook.updateFile(item);
						addressBook.ensureIndex(item);
					}

					try
					{
						// Runs after the attribute rewrite so references are recomputed against
						// the updated files.
						new ReferenceUpdater(this.project).update();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				if (version != null && "20101018".compareTo(version) > 0)
				{
					try
					{
						// Pairs with the converter registration openProject makes for the same
						// version condition; convert(true) processes what the registration
						// collected during loading.
						new CombinedFragmentConverter(this.project).convert(true);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				if (this.project.getLevel() < 42)
				{
					try
					{
						// Level-gated counterpart, also registered in openProject, that calls
						// convertAndClean instead of convert. An old project below level 42 goes
						// through both calls.
						new CombinedFragmentConverter(this.project).convertAndClean(true);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				// Group for versions older than this constant. Inside it the gates nest with
				// falling thresholds, so the older the saved version, the deeper each chain runs,
				// with outer steps first.
				if(version == null || "20120309".compareTo(version) > 0)
				{

					if ("20100607".compareTo(version) > 0)
					{
						try
						{
							ProjectRepair.run(this.project);
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					// Start of a nested chain. A version below every threshold in it runs, in this
					// order: note rotation, diagram repair, call triggers, owner visibility, the
					// sub-level reset, pin alignment and the connector upgrade.
					if ("20100610".compareTo(version) > 0)
					{
						try
						{
							applyLegacyNoteRotationHandler();
						}
						catch (Exception e)
						{
							Logger.error(e);
						}

						if ("20100512".compareTo(version) > 0)
						{
							try
							{
								DiagramRepair.run(this.project);
							}
							catch (Exception e)
							{
								Logger.error(e);
							}
						}

						if ("20100504".compareTo(version) > 0)
						{
							try
							{
								addCallTriggers();
							}
							catch (Exception e)
							{
								Logger.error(e);
							}
						}

						if ("20100413".compareTo(version) > 0)
						{
							try
							{
								applyOwnerVisibilityHandler();
							}
							catch (Exception e)
							{
								Logger.error(e);
							}

							if ("20100331".compareTo(version) > 0)
							{
								// Forces sub-level ids off. loadProjectSettings already ran inside
								// openProject, so this overrides a stored subLevelId for projects
								// this old.
								this.project.setSubLevelId(false);

								if ("20091106".compareTo(version) > 0)
								{
									try
									{
										applyPinNodeAlignmentHandler();
									}
									catch (Exception e)
									{
										Logger.error(e);
									}

									if ("20090723".compareTo(version) > 0)
									{
										try
										{
											ConnectorElement.upgradeAll(this.project.getChangeTracker());
										}
										catch (Exception e)
										{
											Logger.error(e);
										}
									}
								}
							}
						}
					}

					// openProject has already called this, so legacyChecked normally makes it do
					// nothing here.
					checkLegacyDiagrams();

					// Refreshes every model tree depth-first through refreshModel and then walks
					// every diagram's elements. A null model or diagram array counts as length 0.
					if ("20090916".compareTo(version) > 0)
					{
						try
						{
							ModelNode2[] models = this.project.getChangeTracker().getModels();
							int len = 0;
							if (models != null)
							{
								len = models.length;
							}

							for (int i = 0; i < len; i++)
							{
								refreshModel(models[i]);
							}

							DiagramElement4[] diagrams = this.project.getDiagramContainer().getDiagrams();
							int dlen = 0;
							if (diagrams != null)
							{
								dlen = diagrams.length;
							}
							for (int i = 0; i < dlen; i++)
							{
								diagrams[i].iterateElements();
							}
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					// Same threshold as the refresh above but a separate chain, so the refresh is
					// complete before the constraint connector and migration steps run.
					if ("20090916".compareTo(version) > 0)
					{
						try
						{
							fixConstraintConnectors();
						}
						catch (Exception e)
						{
							Logger.error(e);
						}

						if ("20090828".compareTo(version) > 0)
						{
							try
							{
								new ElementMigration(this.project, 1).run();
							}
							catch (Exception e)
							{
								Logger.error(e);
							}

							if ("20090806".compareTo(version) > 0)
							{
								try
								{
									resetInteractionDiagrams();
								}
								catch (Exception e)
								{
									Logger.error(e);
								}

								if ("20090728".compareTo(version) > 0)
								{
									try
									{
										convertStereotypesAndUseCases();
									}
									catch (Exception e)
									{
										Logger.error(e);
									}

									if ("20090720".compareTo(version) > 0)
									{
										if ("20090622".compareTo(version) > 0)
										{
											try
											{
												addUiChildren();
											}
											catch (Exception e)
											{
												Logger.error(e);
											}

											if ("20090415".compareTo(version) > 0)
											{
												try
												{
													new RequirementIdGenerator();
													// Passes this.context for progress and keeps the
													// returned state in idState for the later id steps.
													idState = RequirementIdGenerator.assignRequirementIds(this.project, this.context, idState);
												}
												catch (Exception e)
												{
													Logger.error(e);
												}

												if ("20090414".compareTo(version) > 0)
												{
													try
													{
														renameOrmStereotypes();
													}
													catch (Exception e)
													{
														Logger.error(e);
													}

													if ("20080912".compareTo(version) > 0)
													{
														// Clears the model caches before the two oldest
														// steps in this chain.
														ModelCaches.reset();
														if ("20080815".compareTo(version) > 0)
														{
															try
															{
																removeOperandsAndActivations();
															}
															catch (Exception e)
															{
																Logger.error(e);
															}

															// Unlike the gates around it, this one uses >= 0, so
															// a saved version equal to the constant also runs
															// the requirement conversion, within the enclosing
															// older-than gates.
															if ("20071027".compareTo(version) >= 0)
															{
																try
																{
																	new RequirementConverter().convertProject(this.project, true);
																}
																catch (Exception e)
																{
																	Logger.error(e);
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

					if ("20100630".compareTo(version) > 0)
					{
						try
						{
							// Prepares hyperlink conversion for older versions; the level-gated
							// HyperlinkConverter.convert call below handles projects up to level
							// 19.
							HyperlinkConverter.prepare(this.project);
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					if ("20100708".compareTo(version) > 0)
					{
					}

					// True only for projects at level 15 or below that have none of the eight
					// project-management containers; those projects then get the default
					// containers. Projects holding several copies of a container are merged later
					// by mergeProjectManagementContainers.
					boolean bHasNewStyles = false;
					if (this.project.getLevel() <= 15)
					{
						ChangeTracker tracker = this.project.getChangeTracker();
						bHasNewStyles =
								tracker.countElements("PMAuthorContainer") == 0 &&
										tracker.countElements("PMDifficultyContainer") == 0 &&
										tracker.countElements("PMDisciplineContainer") == 0 &&
										tracker.countElements("PMIterationContainer") == 0 &&
										tracker.countElements("PMPhaseContainer") == 0 &&
										tracker.countElements("PMPriorityContainer") == 0 &&
										tracker.countElements("PMStatusContainer") == 0 &&
										tracker.countElements("PMVersionContainer") == 0;
					}

					if (bHasNewStyles)
					{
						try
						{
							this.project.getChangeTracker().createDefaultContainers();
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					if ("20100913".compareTo(version) > 0)
					{
						try
						{
							upgradeTextualAnalysis();
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					if ("20101018".compareTo(version) > 0)
					{
						try
						{
							// Purges format models before the element type upgrade that follows.
							ProjectFormatManager.purgeFormatModels(this.project);
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}

					if ("20101111".compareTo(version) > 0)
					{
						// No try here, so a failure ends the upgrade phase.
						ElementTypeUpgrade.apply(this.project.getChangeTracker(), true);

					}

					if ("20101208".compareTo(getVersion()) > 0)
					{
						try
						{
							InitialValueHyperlinks.convert(this.project);
						}
						catch (Exception e)
						{
							Logger.error(e);
						}
					}
					if ("20110228".compareTo(getVersion()) > 0)
					{
						// Runs without its own try; an exception skips everything after it.
						ModelRepairer.repairModel(this.project);
					}
					if ("20110307".compareTo(getVersion()) > 0)
					{
						// Loads every BPSubProcess through the address book, resets its process
						// type to 0 and rewrites its index and file. Every business process
						// diagram then gets expand state 0. Only the subprocess loop sets
						// needSaved, so the project is marked modified only when at least one
						// subprocess loaded.
						TypeRef[] array = new AddressBookLoader(this.project, "BPSubProcess", "Converting sub process: ").lookup("BPSubProcess");
						AddressUtil addressBook = this.project.getAddressUtil();
						ChangeTracker tracker = this.project.getChangeTracker();
						boolean needSaved = false;
						for (int i = 0; i < array.length; i++)
						{
							BPSubProcess subProcess = (BPSubProcess) ((ModelLoader) addressBook).loadElement(array[i], false);
							if (subProcess != null)
							{
								subProcess.setProcessType(0);
								addressBook.ensureIndex(subProcess);
								addressBook.updateFile(subProcess);
								needSaved = true;
							}
						}
						ElementCollection ec = this.project.getDiagramContainer().getCollection("BusinessProcessDiagram");
						if (ec != null)
						{
							DiagramElement4[] diagrams = ec.toArray();
							for (int i = 0; i < diagrams.length; i++)
							{
								((NamedElement) diagrams[i]).setExpandState(0);
							}
						}
						if (needSaved)
						{
							this.project.setModified(true);
						}
					}
					if ("20110801".compareTo(version) > 0)
					{
						// Runs the project converter without its own try.
						new ProjectConverter2(this.project).convertProject();
					}
					if ("20111212".compareTo(version) > 0)
					{
						try {
							// Resets the diagram options mode to 0; a failure is logged and the
							// block continues.
							AppContext.getInstance().getDiagramOptions().setMode((byte) 0);
						} catch (Exception e) {
							Logger.error(e);
						}
					}
					if ("20120208".compareTo(version) > 0)
					{
						// For levels below 37 this runs the actor-goal, generated-id and id
						// conversion trio. The later block with the same body runs only when the
						// version is not older than this block's constant, so for a non-null
						// version at most one of the two runs.
						int iLevel = this.project.getLevel();
						if (iLevel < 37) {
							try {
								convertActorGoals();
							} catch (Exception e) {
								Logger.error(e);
							}
							try {
								idState = RequirementIdGenerator.assignGeneratedIds(this.project, idState);
							} catch (Exception e) {
								Logger.error(e);
							}
							try {
								AppContext.getInstance().convertIds();
							} catch (Exception e) {
								Logger.error(e);
							}
						}
						// Below level 41, user ids are prepared here; the level-gated call further
						// down also runs for the same project.
						if (iLevel < 41) {
							try {
								idState = RequirementIdGenerator.prepareUserIds(this.project, this.context, idState);
							} catch (Exception e) {
								Logger.error(e);
							}
						}
						// Converts id anchors for the ten id element names listed, then retargets
						// grid columns that displayed one of the old id kinds.
						IdAnchorConverter idCorrection =
								new IdAnchorConverter(	this.project,
													new String[] {"ActorID", "BPID", "BusinessRuleID", "ReqID", "UseCaseID",
															"GeneratedActorIDs", "GeneratedBPIDs", "GeneratedBusinessRuleIDs", "GeneratedReqIDs", "GeneratedUseCaseIDs"});
						idCorrection.convert();
						try {
							convertIdColumns();
						} catch (Exception e) {
							Logger.error(e);
						}
					}
					if ("20120309".compareTo(version) > 0)
					{
						// Copies the global id format setting into the diagram options.
						AppContext.getInstance().getDiagramOptions().setIdFormat(AppSettings.getInstance().getGeneralSettings().getIdFormat());
					}
				}

				// Level snapshot taken once. Steps below compare against it even if earlier steps
				// change the project, while a few re-read getLevel. The gates are not in ascending
				// order: a level-27 project runs the class ball side rule (below 29) and part
				// multiplicity rule (below 28) but skips the syncs for below 27 and below 26.
				int nlevel = this.project.getLevel();
				if (nlevel < 29)
				{
					try {
						applyClassBallSideRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 28)
				{
					try {
						applyPartMultiplicityRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 27)
				{
					try {
						// Brings the stored format for the listed element type in line with its
						// defaults.
						ProjectFormatManager.syncFormatWithDefaultsFor(this.project.getChangeTracker(), new String[]{"BMMInfluencingOrganization"});
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 26)
				{
					try {
						// Asset categories are ensured before the liability format is synced; each
						// has its own try.
						ensureAssetCategories();
					} catch (Exception e) {
						Logger.error(e);
					}
					try {
						ProjectFormatManager.syncFormatWithDefaultsFor(this.project.getChangeTracker(), new String[]{"BMMLiability"});
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 24)
				{
					try {
						applyArchiMateAlignmentHandler();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				// Merges duplicate project-management containers for projects at level 15 or
				// below, using a fresh getLevel rather than the snapshot.
				if (this.project.getLevel() <= 15)
				{
					try
					{
						mergeProjectManagementContainers();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				// Nested level chain. At level 6 only setDefaultAuthor runs, at level 5 the XSD
				// simple types are also added, and only below level 1 are shape models refreshed.
				if (nlevel <= 8)
				{
					if (nlevel < 7)
					{
						try
						{
							setDefaultAuthor();
						}
						catch (Exception e)
						{
							Logger.error(e);
						}

						if (nlevel < 6)
						{
							try
							{
								addXsdSimpleTypes();
							}
							catch (Exception e)
							{
								Logger.error(e);
							}
							if (this.project.getLevel() < 1)
							{
								try
								{
									refreshShapeModels();
								}
								catch (Exception e)
								{
									Logger.error(e);
								}
							}
						}
					}
				}

				if (nlevel < 9)
				{
					// Overwrites the comment table sort column and direction, which
					// loadProjectSettings may have read from the record, with the global defaults.
					this.project.setCommentTableSortColumn(AppSettings.getInstance().getGeneralSettings().getSortColumn());
					this.project.setCommentTableSortAscending(AppSettings.getInstance().getGeneralSettings().isSortAscending());
				}
				if (nlevel < 12)
				{
					try
					{
						processModelContext();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel <= 13)
				{
					try
					{
						// Makes sure each diagram's background layer exists and is usable, for
						// projects at level 13 or below.
						fixDrawingLayers();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel <= 16)
				{
					try
					{
						// Fills missing connector ends for the two box kinds, for levels up to 16.
						linkArchiMateBoxes();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel <= 17)
				{
					try
					{
						// Recomputes references again for levels up to 17; this can repeat a pass
						// already done by the attribute conversion above.
						new ReferenceUpdater(this.project).update();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel <= 19)
				{
					try
					{
						// Both this conversion and the project converter below run for levels up
						// to 19, in this order.
						HyperlinkConverter.convert(this.project);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel <= 19)
				{
					try
					{
						new ProjectConverter().convert(this.project);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				// Turns off user-language application for report diagrams, overriding any stored
				// value for these levels.
				if (this.project.getLevel() <= 20)
				{
					this.project.setReportDiagramApplyUserLanguage(false);
				}
				if (nlevel < 25)
				{
					try
					{
						// Level-gated model upgrade, distinct from the updateModel call made for
						// old versions.
						BusinessMotivationDefaults.upgradeModel(this.project.getChangeTracker());
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel < 30)
				{
					// Runs without its own try.
					ProjectFixup.apply(this.project);
				}
				if (nlevel < 31)
				{
					try
					{
						updateInteractionDiagrams();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel < 32)
				{
					try
					{
						removeProfileCompositeChildren();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				if (nlevel < 34)
				{
					try
					{
						new ModelConverter();
						// The instance is created, but convert is called as a static method;
						// DiagramConverter below follows the same pattern.
						ModelConverter.convert(this.project);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				if (nlevel < 35)
				{
					try
					{
						new DiagramConverter();
						DiagramConverter.convert(this.project);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				// Runs for projects below level 37 whose version is not older than the constant
				// that gates the same trio inside the version group. Together the two blocks cover
				// each non-null version once.
				if(!("20120208".compareTo(version) > 0) && nlevel < 37)
				{
					try{
						convertActorGoals();
					}
					catch(Exception e){
						Logger.error(e);
					}
					try
					{
						idState = RequirementIdGenerator.assignGeneratedIds(this.project, idState);
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
					try
					{
						AppContext.getInstance().convertIds();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				// A project below level 29 already ran this rule earlier, so it goes through the
				// class ball side rule twice.
				if (nlevel < 36)
				{
					try
					{
						applyClassBallSideRule();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}

				if (nlevel < 38)
				{
					try
					{
						applyAssociationMultiplicityRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 39)
				{
					try
					{
						applyGateColorRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 40)
				{
					try
					{
						applyGateSideRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 41)
				{
					try
					{
						// The returned state is not assigned here; idState is not read after this
						// call.
						RequirementIdGenerator.prepareUserIds(this.project, this.context, idState);
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 43)
				{
					try
					{
						// Stamps the global date format onto the project and saves the address
						// book indices.
						String dateFormat = AppSettings.getInstance().getGeneralSettings().getDateFormat();
						this.project.setDateFormat(dateFormat);
						this.project.getAddressUtil().saveIndices();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel < 44)
				{
					try
					{
						relinkTagDefinitionStereotypes();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 45)
				{
					try
					{
						fillTagDefinitionStereotypes();
					} catch (Exception e) {
						Logger.error(e);
					}
					try
					{
						applyStructuredConnectorHandler();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				// Deals with a container whose name is "relatioships" as it stands. If only that
				// one exists, it is renamed. If both exist, each sub-container of the old one
				// moves under the new one; when a same-named sub-container already exists there,
				// its children move instead. The old container itself is left in place.
				if (nlevel < 46)
				{
					try
					{
						// changedNodes is kept free of duplicates, so each touched node is
						// rewritten and reindexed once before the indices are saved once.
						Vector changedNodes = new Vector();
						ChangeTracker tracker = this.project.getChangeTracker();
						ModelNode2 oldRelationshipNode = tracker.findElement("ModelRelationshipContainer", "relatioships");
						ModelNode2 relationshipNode = tracker.findElement("ModelRelationshipContainer", "relationships");
						if (oldRelationshipNode != null && relationshipNode == null)
						{
							oldRelationshipNode.setName("relationships");
							if (!changedNodes.contains(oldRelationshipNode))
							{
								changedNodes.add(oldRelationshipNode);
							}
						}
						else if (oldRelationshipNode != null && relationshipNode != null)
						{
							ModelNode2[] modelRelationshipNodes = oldRelationshipNode.getChildArrayOfType("ModelRelationshipContainer");
							if (modelRelationshipNodes != null)
							{
								for (int d = 0; d < modelRelationshipNodes.length; d++)
								{
									ModelNode2 modelRelationshipNode = modelRelationshipNodes[d];
									ModelNode2 node = relationshipNode.findChild("ModelRelationshipContainer", modelRelationshipNode.getName());
									if (node == null)
									{
										relationshipNode.addChild(modelRelationshipNode);
										if (!changedNodes.contains(relationshipNode))
										{
											changedNodes.add(relationshipNode);
										}
										if (!changedNodes.contains(modelRelationshipNode))
										{
											changedNodes.add(modelRelationshipNode);
										}
									}
									else if (node != null)
									{
										ModelNode2[] relationshipNodes = modelRelationshipNode.getChildArray();
										if (relationshipNodes != null)
										{
											for (int e = 0; e < relationshipNodes.length; e++)
											{
												node.addChild(relationshipNodes[e]);
												if (!changedNodes.contains(node))
												{
													changedNodes.add(node);
												}
												if (!changedNodes.contains(relationshipNodes[e]))
												{
													changedNodes.add(relationshipNodes[e]);
												}
											}
										}
									}
								}
							}
						}
						if (!changedNodes.isEmpty())
						{
							AddressUtil addressBook = this.project.getAddressUtil();
							while (!changedNodes.isEmpty())
							{
								ModelNode2 node = (ModelNode2) changedNodes.remove(0);
								addressBook.updateFile(node);
								addressBook.ensureIndex(node);
							}
							addressBook.saveIndices();
						}
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 47)
				{
					try
					{
						// Runs the relationship upgrade for projects below level 47.
						RelationshipUpgrade.apply(this.project);
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 48)
				{
					try
					{
						applySystemAlignmentRule();
					} catch (Exception e) {
						Logger.error(e);
					}
				}
				if (nlevel < 49)
				{
					ElementCopier2 copier = ElementCopier2.getInstance();
					CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
					ArrayList nameList = new ArrayList(200);
					ArrayList attributeList = new ArrayList(200);
					try
					{
						// Same attribute initial-value move as the older-version block above, here
						// for levels below 49, with fresh name and attribute lists.
						convertAttributeInitialValues(nameList, copier, copyContext, attributeList);
					}
					catch (Exception e)
					{
						Logger.warn(e);
					}

					AddressUtil addressBook = this.project.getAddressUtil();
					while (!attributeList.isEmpty())
					{
						ModelNode2 item = (ModelNode2) ((ElementDescriptor2) attributeList.remove(0)).getModelItem();
						addressBook.updateFile(item);
						addressBook.ensureIndex(item);
					}

					try
					{
						new ReferenceUpdater(this.project).update();
					}
					catch (Exception e)
					{
						Logger.error(e);
					}
				}
				if (nlevel < 50)
				{
					AddressUtil addressBook = this.project.getAddressUtil();
					ChangeTracker tracker = this.project.getChangeTracker();
					// Merges every ModelRelationshipContainer into the first one returned. For
					// containers [A, B], where B holds sub-container S and A already has an S, S's
					// children go to A's S and B's S is deleted. B's other children move to A, B
					// is deleted, and A ends up named "relationships".
					ModelNode2[] modelRelationshipContainers = tracker.getNodes("ModelRelationshipContainer");
					Requirement7 targetChild = null;
					if (modelRelationshipContainers != null)
					{
						for (int d = 0; d < modelRelationshipContainers.length; d++)
						{
							Requirement7 modelRelationshipContainer = (Requirement7) modelRelationshipContainers[d];
							if (targetChild == null)
							{
								targetChild = modelRelationshipContainer;
							}
							else
							{
								ModelNode2[] modelRelationshipContainerContainers4 = modelRelationshipContainer.getChildArrayOfType("ModelRelationshipContainer");
								if (modelRelationshipContainerContainers4 != null)
								{
									for (int f = 0; f < modelRelationshipContainerContainers4.length; f++)
									{
										Requirement7 modelRelationshipContainerContainer4 = (Requirement7) modelRelationshipContainerContainers4[f];
										Requirement7 targetChild4 = (Requirement7) targetChild.findChild("ModelRelationshipContainer", modelRelationshipContainerContainer4.getName());
										if (targetChild4 == null)
										{
											targetChild.addChild(modelRelationshipContainerContainer4);
											addressBook.updateFile(targetChild);
											addressBook.updateFile(modelRelationshipContainerContainer4);
										}
										else
										{
											ModelNode2[] relationshipNodes = modelRelationshipContainerContainer4.getChildArray();
											if (relationshipNodes != null)
											{
												for (int g = 0; g < relationshipNodes.length; g++)
												{
													targetChild4.addChild(relationshipNodes[g]);
													addressBook.updateFile(targetChild4);
													addressBook.updateFile(relationshipNodes[g]);
												}
											}
											modelRelationshipContainerContainer4.deleteElement((ChangeListener3) null);
										}
									}
								}
								ModelNode2[] relationshipNodes = modelRelationshipContainer.getChildArray();
								if (relationshipNodes != null)
								{
									for (int g = 0; g < relationshipNodes.length; g++)
									{
										targetChild.addChild(relationshipNodes[g]);
										addressBook.updateFile(targetChild);
										addressBook.updateFile(relationshipNodes[g]);
									}
								}
								modelRelationshipContainer.deleteElement((ChangeListener3) null);
							}
						}
						if (targetChild != null && !"relationships".equals(targetChild.getName()))
						{
							targetChild.setName("relationships");
							addressBook.updateFile(targetChild);
						}
					}
				}
				if (nlevel < 51)
				{
					// Eleven element names: the ten id kinds plus the dummy model used for linked
					// projects that were not found.
					String[] names = new String[] {
							"ActorID", "BPID", "BusinessRuleID", "ReqID", "UseCaseID", "GeneratedActorIDs",
							"GeneratedBPIDs", "GeneratedBusinessRuleIDs", "GeneratedReqIDs", "GeneratedUseCaseIDs",
							"LinkedProjectNotFoundDummyModel"
					};
					Vector predefinedElements = new Vector();
					AddressBookLoader loader = new AddressBookLoader(this.project, names);
					int i = 0;
					for (; i < names.length; i++)
					{
						TypeRef[] codeRef = loader.lookup(names[i]);
						if (codeRef != null)
						{
							for (int j = 0; j < codeRef.length; j++)
							{
								predefinedElements.add(codeRef[j]);
							}
						}
					}
					// Sorted with a comparator bound to this loader, so PredefinedElementFixer
					// receives the references in that order.
					Collections.sort(predefinedElements, new ElementRefComparator(this));
					TypeRef[] predefinedElementRefs = new TypeRef[predefinedElements.size()];
					predefinedElements.toArray(predefinedElementRefs);
					new PredefinedElementFixer(this.project).fix(predefinedElementRefs);
				}
			}
			catch (Exception e)
			{
				Logger.error(e);
			}

		}
		finally
		{
			this.project.setModelLoaded(bProjUnloaded);
		}

		// Outside the outer try. It cleans every dummy model for linked projects that were not
		// found, and it runs whenever load returns normally, including after a caught upgrade
		// failure.
		ChangeTracker updateModel = this.project.getChangeTracker();
		ModelNode2[] models = updateModel.getNodes("LinkedProjectNotFoundDummyModel");
		if (models != null)
		{
			for (int j = 0; j < models.length; j++)
			{
				DummyModelCleaner.clean(models[j]);
			}
		}

		// Import state is cleared once the load completes.
		if (this.project.isImported())
		{
			this.project.setImported(false);
			this.project.setImportMapping((ImportMapping) null);
		}
	}

	/**
	 * Per-shape loop like the other rule passes, except that each call has its own try. One
	 * failing shape is logged and the rest still get the rule, so the method throws nothing
	 * checked.
	 */
	private void applySystemAlignmentRule()
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							try
							{
								// A new rule object is built with this loader for every shape.
								applyHandler(new SystemAlignmentRule(this), box, infos.next());
							}
							catch (Exception e)
							{
								Logger.error(e);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Retargets grid diagram columns that displayed one of five old id kinds to "userID". The
	 * property is created first when missing, then relinkDefinition writes the XML back for
	 * file-backed elements.
	 */
	private void convertIdColumns()
	{
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		Iterator columns = this.project.getChangeTracker().elementsOfType(new String[]{"GridDiagramColumn"});
		if (columns != null)
		{
			while (columns.hasNext())
			{
				Object item = columns.next();
				if (item instanceof ModelItem3)
				{
					ElementDescriptor2 d = copier.describe((ModelItem3) item, copyContext, this.project);
					if (d != null)
					{
						ViewAttribute a = d.getAttributeNamed("columnValue");
						if (a != null)
						{
							String type = d.stringValue(a);
							if (type != null && ("bpmnId".equals(type) || "actorID".equals(type) || "useCaseID".equals(type) || "requirementID".equals(type) || "ruleId".equals(type)))
							{
								XmlElement xmlElem = d.getElement();
								if (xmlElem != null)
								{
									PropertyValue value = xmlElem.getProperty("columnValue");
									if (value == null)
									{
										// setProperty with a null value creates the entry, which
										// is then read back so setValue can fill it.
										xmlElem.setProperty("columnValue", null, false); value = xmlElem.getProperty("columnValue");
									}
									if (value != null)
									{
										value.setValue("userID");
									}
									relinkDefinition(d);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs NetworkBoxCaptionRule over every shape on every diagram; the first IOException or
	 * ParseException stops the pass and reaches the caller's catch. openProject calls this for old
	 * versions right after syncing the box formats.
	 */
	private void applyNetworkBoxCaptionRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new NetworkBoxCaptionRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Same per-shape pass with ArchiMateCompositionRule; openProject runs it right after the
	 * caption rule.
	 */
	private void applyArchiMateCompositionRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new ArchiMateCompositionRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Writes a history's index to the entry named after the history plus "/.modelIndices",
	 * creating the entry if needed. A null entry or stream skips the write, and the stream is
	 * closed even when writing fails.
	 */
	void writeModelIndices(ProjectArchive2 archive, ModelHistory history) throws Exception, IOException
	{
		ResourceFile f = archive.getOrCreateEntry(new StringBuffer(history.getName()).append("/.modelIndices").toString());
		if (f != null)
		{
			OutputStream out = f.openOutputStream();
			if (out != null)
			{
				try
				{
					HistoryWriter.getInstance().write(out, history);
				}
				finally
				{
					out.close();
				}
			}
		}
	}

	private void applyAssociationMultiplicityRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new AssociationMultiplicityRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Syncs the Gate format with its defaults before any gate shape is recoloured, so the rule
	 * sees the updated format.
	 */
	private void applyGateColorRule() throws IOException, ParseException
	{
		ProjectFormatManager.syncFormatWithDefaultsFor(this.project.getChangeTracker(), new String[]{"Gate"});
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new GateColorRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Write order for a rule that edits a shape: the element XML to its file first, then the
	 * diagram, then the shape info.
	 */
	final void saveElement(NamedElementInfo info, AddressUtil addressUtil, XmlElement nodeElem, String type, DiagramElement4 box) throws IOException
	{
		addressUtil.writeFile(nodeElem, type);
		addressUtil.saveDiagram(box);
		addressUtil.updateShape(info);
	}

	private void applyGateSideRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new GateSideRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Removes composite children from packages, models and subsystems that apply a profile mapped
	 * to type 1. profileTypeTable caches each profile name: a name with no ElementType maps to 1,
	 * otherwise to that type's default height. So a profile name unknown to ElementType always
	 * qualifies.
	 */
	private void removeProfileCompositeChildren()
	{
		Hashtable profileTypeTable = new Hashtable();
		Vector composites = new Vector();
		UmlProject project = this.project;
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(project, new Hashtable(100));
		Iterator packages = project.getChangeTracker().elementsOfType(new String[]{"Package", "Model", "Subsystem"});
		if (packages != null)
		{
			while (packages.hasNext())
			{
				ModelItem3 item = (ModelItem3) packages.next();
				if (item instanceof ModelElement35)
				{
					ModelElement35 pkg = (ModelElement35) item;
					boolean validProfile = false;
					Iterator appliedProfiles = pkg.appliedProfiles();
					if (appliedProfiles != null)
					{
						// The scan stops at the first qualifying profile.
						while (!validProfile && appliedProfiles.hasNext())
						{
							String profileName = ((ModelItem3) appliedProfiles.next()).getModelType2();
							Integer profileType = (Integer) profileTypeTable.get(profileName);
							if (profileType == null)
							{
								ElementType et = ElementType.forName(profileName);
								if (et == null)
								{
									profileType = new Integer(1);
								}
								else
								{
									profileType = new Integer(et.getDefaultHeight());
								}
								profileTypeTable.put(profileName, profileType);
							}
							validProfile = 1 == profileType.intValue();
						}
					}
					if (validProfile)
					{
						composites.add(pkg);
					}
				}
				else if (item instanceof ModelLink)
				{
					// Unloaded package links are checked from the profiles in their stored XML; a
					// qualifying link contributes its node.
					ModelLink pkgRef = (ModelLink) item;
					ElementDescriptor2 d = copier.describe(pkgRef, copyContext, project);
					PropertyValue profileProp = d.getElement().getProfilesProperty();
					if (profileProp != null && profileProp.getValue() != null)
					{
						Object[] profileArray = profileProp.getValues();
						if (profileArray != null)
						{
							boolean validProfile = false;
							for (int i = 0; !validProfile && i < profileArray.length; i++)
							{
								if (profileArray[i] instanceof XmlElement)
								{
									String profileName = ((XmlElement) profileArray[i]).getName();
									Integer profileType = (Integer) profileTypeTable.get(profileName);
									if (profileType == null)
									{
										ElementType et = ElementType.forName(profileName);
										if (et == null)
										{
											profileType = new Integer(1);
										}
										else
										{
											profileType = new Integer(et.getDefaultHeight());
										}
										profileTypeTable.put(profileName, profileType);
									}
									validProfile = 1 == profileType.intValue();
								}
							}
							if (validProfile)
							{
								composites.add(pkgRef.getNode());
							}
						}
					}
				}
			}
		}
		// For each collected node, children of kind 1 are removed after the parent is reindexed,
		// rewritten and marked modified. A child that is not a ModelElement35 fails the cast; this
		// is traced and the child is left in place.
		while (!composites.isEmpty())
		{
			ModelNode2 node = (ModelNode2) composites.remove(0);
			ModelNode2[] models = node.getChildArray();
			if (models != null)
			{
				for (int i = 0; i < models.length; i++)
				{
					ModelNode2 model = models[i];
					try
					{
						if (1 == ((ModelElement35) model).getKind())
						{
							Logger.debug(new StringBuffer(node.getPath()).append(":").append(node.getModelType2()).append(" remove composite child ").append(model.getPath()).append(":").append(model.getModelType2()).toString());
							AddressUtil addressBook = project.getAddressUtil();
							if (addressBook != null)
							{
								project.setModified(true);
								addressBook.ensureIndex(node);
								addressBook.updateFile(node);
								project.markModified(new TypeRef(node.getPath()));
							}
							node.removeChild(model);
						}
					}
					catch (Exception e)
					{
						Logger.trace(e);
					}
				}
			}
		}
	}

	/**
	 * Gives every report diagram details node a new numbering-setting child with max level 0, nine
	 * translated heading and caption style names, and one IntValue 1 per style. Nine styles
	 * therefore yield nine level formats.
	 */
	private void addReportNumberingSettings()
	{
		ChangeTracker tracker = this.project.getChangeTracker();
		Iterator diagRefs = tracker.elementsOfType("ReportDiagramDetails");
		if (diagRefs != null)
		{
			while (diagRefs.hasNext())
			{
				Object item = diagRefs.next();
				if (item instanceof ModelNode2)
				{
					ModelNode2 diagRef = (ModelNode2) item;
					LevelProperties numberProps = (LevelProperties) tracker.createElement("RDNumberingSetting", true);
					diagRef.setElementProperty("numberingSetting", numberProps);
					diagRef.addChild(numberProps);
					numberProps.setMaxLevel(0);
					SfwList numberStyles = numberProps.getLevelStyles();
					if (numberStyles == null)
					{
						numberProps.setLevelStyles(numberStyles = new SfwList());
					}
					numberStyles.add(createStringValue(tracker, "Heading 1 (VP)"));
					numberStyles.add(createStringValue(tracker, "Heading 2 (VP)"));
					numberStyles.add(createStringValue(tracker, "Heading 3 (VP)"));
					numberStyles.add(createStringValue(tracker, "Column header 1"));
					numberStyles.add(createStringValue(tracker, "Row caption 1"));
					numberStyles.add(createStringValue(tracker, "Sub-row caption 1"));
					numberStyles.add(createStringValue(tracker, "Heading 1"));
					numberStyles.add(createStringValue(tracker, "Heading 2"));
					numberStyles.add(createStringValue(tracker, "Heading 3"));
					FormatList numberLevels = numberProps.getLevelFormats();
					if (numberLevels == null)
					{
						numberProps.setLevelFormats(numberLevels = new FormatList());
					}
					// The loop is sized from the style list, so any styles already present also
					// get a format.
					int n = numberStyles.size();
					for (int i = 0; i < n; i++)
					{
						numberLevels.add(createIntValue(tracker, 1));
					}
				}
			}
		}
	}

	/**
	 * Style names are stored translated through MessageCatalog.
	 */
	private StringValue createStringValue(ChangeTracker tracker, String s)
	{
		StringValue container = (StringValue) tracker.createElement("StringValue", true);
		container.setValue(MessageCatalog.getInstance().translate(s));
		return container;
	}

	private IntValueEditor createIntValue(ChangeTracker tracker, int i)
	{
		IntValueEditor container = (IntValueEditor) tracker.createElement("IntValue", true);
		container.setValue(i);
		return container;
	}

	/**
	 * Makes the frame visible on every interaction diagram, then saves the diagram and marks it
	 * modified by its unique id.
	 */
	private void updateInteractionDiagrams()
	{
		ElementCollection coll = this.project.getDiagramContainer().getCollection("InteractionDiagram");
		if (coll != null)
		{
			Iterator frags = coll.iterator();
			if (frags != null)
			{
				while (frags.hasNext())
				{
					Object frag = frags.next();
					if (frag instanceof InteractionDiagram)
					{
						InteractionDiagram diagram = (InteractionDiagram) frag;
						diagram.setFrameVisible(true);
						this.project.getAddressUtil().saveDiagram(diagram);
						this.project.markModified(new TypeRef(diagram.getUniqueId()));
					}
				}
			}
		}
	}

	/**
	 * Structure diagrams get display option 2 and are saved before their shapes go through
	 * PartMultiplicityRule.
	 */
	private void applyPartMultiplicityRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					if (box instanceof StructureDiagram)
					{
						((StructureDiagram) box).setDisplayOption(2);
						this.project.getAddressUtil().saveDiagram(box);
						this.project.markModified(new TypeRef(box.getUniqueId()));
					}

					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new PartMultiplicityRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	private void applyClassBallSideRule() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new ClassBallSideRule(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	private void applyStructuredConnectorHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new StructuredConnectorHandler(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true when it changed something. A missing property or a non-Boolean value is set to
	 * TRUE; Boolean false is switched to true; Boolean true is left alone and the method returns
	 * false.
	 */
	boolean ensureTrueProperty(XmlElement element, String name)
	{
		PropertyValue property = element.getProperty(name);
		Object value = null;
		if (property != null)
		{
			value = property.getValue();
		}
		boolean changed = false;
		if (!(value instanceof Boolean))
		{
			element.setProperty(name, Boolean.TRUE, false);
			changed = true;
		}
		else if (!((Boolean) value).booleanValue())
		{
			property.setValue(Boolean.valueOf(true));
			changed = true;
		}
		return changed;
	}

	/**
	 * Uses the first asset category container, or creates one. The default categories are added
	 * only when no child matches the translated "Offerings" name, so repeated runs do not add them
	 * twice.
	 */
	private void ensureAssetCategories()
	{
		ChangeTracker tracker = this.project.getChangeTracker();
		Iterator itr = tracker.elementsOfType("BMMAssetCategoryContainer");
		ModelNode2 container;
		if (itr != null && itr.hasNext()) // get the existing one (if any)
		{
			container = (ModelNode2) itr.next();
		}
		else
		// create if not exist
		{
			container = tracker.createElement("BMMAssetCategoryContainer", true);
		}

		if (container.findChild("BMMAssetCategory", MessageCatalog.getInstance().translate("Offerings")) == null)
		{
			BusinessMotivationDefaults.addDefaultCategories(tracker, container);
		}
	}

	/**
	 * Unlike the other rule passes, one ArchiMateAlignmentHandler is shared by all shapes in a
	 * collection and is created only for non-empty collections. Any state it keeps therefore spans
	 * every diagram of that collection.
	 */
	private void applyArchiMateAlignmentHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null && iter.hasNext())
			{
				ArchiMateAlignmentHandler alignHandler = new ArchiMateAlignmentHandler(this);
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(alignHandler, box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * For each report image with SVG data under either attribute name and a non-empty diagram id,
	 * hands the descriptor key, the data and the id to ReportImageConverter. A failure is logged
	 * as a warning for that image only.
	 */
	private void convertReportImages()
	{
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		Iterator images = this.project.getChangeTracker().elementsOfType(new String[]{"RDImage"});
		while (images.hasNext())
		{
			ModelItem3 image = (ModelItem3) images.next();
			ElementDescriptor2 d = copier.describe(image, copyContext, this.project);
			ViewAttribute a = d.findAttribute("svgImageData", "svgImageDataTempFilePath");
			if (a != null)
			{
				try
				{
					String v = d.stringValue(a);
					if (v != null && v.length() > 0)
					{
						a = d.getAttributeNamed("diagramId");
						if (a != null)
						{
							String diagramId = d.stringValue(a);
							if (diagramId != null && diagramId.length() > 0)
							{
								ReportImageConverter.convert(this.project, d.getKey(), v, diagramId);
							}
						}
					}
				}
				catch (Exception e)
				{
					Logger.warn(e);
				}
			}
		}
	}

	/**
	 * Turns the multi-line goals text of each actor into ActorGoal children, creating the goals
	 * list when it is absent.
	 */
	private void convertActorGoals()
	{
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		Iterator iter = this.project.getChangeTracker().elementsOfType(new String[]{"Actor"});
		while (iter.hasNext())
		{
			ModelItem3 actorDef = (ModelItem3) iter.next();
			ElementDescriptor2 d = copier.describe(actorDef, copyContext, this.project);
			ViewAttribute a = d.getAttributeNamed("goals");
			if (a != null)
			{
				String goals = d.stringValue(a);
				if (goals != null && goals.length() > 0)
				{
					ModelNode2 node = (ModelNode2) d.getModelItem();
					if (node instanceof AbstractActor2)
					{
						AbstractActor2 goalContainer = (AbstractActor2) node;
						ChangeTracker tracker = this.project.getChangeTracker();
						Goals2List list = goalContainer.getGoals2();
						if (list == null)
						{
							goalContainer.setGoals2(list = new Goals2List());
						}
						addActorGoals(goalContainer, tracker, list, goals);
					}
				}
			}
		}
	}

	/**
	 * Line endings are normalized before splitting, so "A\r\nB\rC" becomes three goals A, B and C.
	 * split drops trailing empty strings, so "A\n\n" gives one goal, but "A\n\nB" gives three with
	 * an empty middle name. Each goal is added both as a child and to the list before it is named.
	 */
	private void addActorGoals(AbstractActor2 goalContainer, ChangeTracker tracker, Goals2List list, String goals)
	{
		goals = goals.replaceAll("\r\n", "\n");
		goals = goals.replaceAll("\r", "\n");
		String[] goalArray = goals.split("\n");
		for (int i = 0; i < goalArray.length; i++)
		{
			String title = goalArray[i];
			Goal goal = (Goal) tracker.createElement("ActorGoal", true);
			goalContainer.addChild(goal);
			list.add(goal);
			goal.setName(title);
		}
	}

	/**
	 * Sets repeatTableHeader to false in each report diagram option's XML. Only file-backed
	 * options (ModelLink) are written back through relinkDiagramFile.
	 */
	private void upgradeReportDiagramOptions()
	{
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		Iterator options = this.project.getChangeTracker().elementsOfType(new String[]{"ReportDiagramOption"});
		while (options.hasNext())
		{
			ModelItem3 option = (ModelItem3) options.next();
			ElementDescriptor2 d = copier.describe(option, copyContext, this.project);
			if (d != null)
			{
				XmlElement nodeElem = d.getElement();
				if (nodeElem != null)
				{
					nodeElem.setProperty("repeatTableHeader", Boolean.FALSE, false);

					option = d.getModelItem();
					if (option instanceof ModelLink)
					{
						TypeRef partitionRef = ((ModelLink) option).getFileRef();

						relinkDiagramFile(this.project, nodeElem, partitionRef);
					}
				}
			}
		}
	}

	/**
	 * Converts enumeration tag definitions (type 2) to type 7 when they have at least two
	 * enumeration values and a non-empty default that TagDefinition.isEnumValue accepts; the
	 * default is kept. Loaded TagDefinition nodes change through setters. XML-only ones get type 7
	 * and lose enumerationValues, and the owning stereotype is relinked. A definition with a
	 * single value is left alone.
	 */
	private void convertEnumerationTagDefinitions()
	{
		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		ChangeTracker tracker = this.project.getChangeTracker();
		// Despite its name, this holds the keys of converted tag definitions.
		ArrayList updatedStereotypes = null;
		Iterator stereotypes = tracker.elementsOfType(new String[]{"Stereotype"});
		while (stereotypes.hasNext())
		{
			ModelItem3 stereotype = (ModelItem3) stereotypes.next();
			ElementDescriptor2 d = copier.describe(stereotype, copyContext, this.project);
			if (d != null)
			{
				ViewAttribute a = d.getAttributeNamed("taggedValueDefinitions");
				if (a != null)
				{
					ElementDescriptor2 definitionHolder = d.getChildDescriptor(a);
					if (definitionHolder != null)
					{
						ElementDescriptor2[] definitions = definitionHolder.getChildren();
						if (definitions != null)
						{
							boolean bChanged = false;
							for (int i = 0; i < definitions.length; i++)
							{
								ElementDescriptor2 definition = definitions[i];
								ViewAttribute typeAttribute = definition.getAttributeNamed("type");
								if (typeAttribute != null && definition.intValue(typeAttribute) == 2)
								{
									ViewAttribute enumAttribute = definition.getAttributeNamed("enumerationValues");
									if (enumAttribute != null)
									{
										ElementDescriptor2[] enums = definition.getContainedDescriptors(enumAttribute);
										if (enums != null)
										{
											int enumLen = enums.length;
											if (enumLen >= 2)
											{
												String[] enumValues = new String[enumLen];
												for (int j = 0; j < enumLen; j++)
												{
													ElementDescriptor2 e = enums[j];
													// The value is looked up under either of the two
													// attribute names.
													ViewAttribute valueAttribute = e.findAttribute(new StringBuffer("value").append("_string").toString(), "value");
													if (valueAttribute != null)
													{
														enumValues[j] = e.stringValue(valueAttribute);
													}
												}
												ViewAttribute defaultAttribute = definition.getAttributeNamed("defaultValue");
												if (defaultAttribute != null)
												{
													String defaultValue = definition.stringValue(defaultAttribute);
													if (defaultValue != null && defaultValue.length() > 0 && TagDefinition.isEnumValue(enumValues, defaultValue))
													{
														if (updatedStereotypes == null)
														{
															updatedStereotypes = new ArrayList(100);
														}
														updatedStereotypes.add(definition.getKey());
														if (definition instanceof ModelDescriptor)
														{
															ModelItem3 item = definition.getModelItem();
															if (item != null)
															{
																ModelNode2 node = (ModelNode2) item;
																if (node instanceof TagDefinition)
																{
																	TagDefinition tagDef = (TagDefinition) node;
																	tagDef.setEnumerationValues((CategoryList) null);
																	tagDef.setType(7);
																	tagDef.setDefaultValue(defaultValue);
																}
															}
														}
														else
														{
															XmlElement nodeElem = definition.getElement();
															if (nodeElem != null)
															{
																PropertyValue typeProp = nodeElem.getProperty("type");
																if (typeProp == null)
																{
																	nodeElem.setProperty("type", Integer.valueOf(7), false);
																}
																else
																{
																	typeProp.setValue(Integer.valueOf(7));
																}
																if (nodeElem.getProperty("enumerationValues") != null)
																{
																	nodeElem.removeProperty("enumerationValues");
																}

																bChanged = true;
															}
														}
													}
												}
											}
										}
									}
								}
							}
							if (bChanged)
							{
								relinkDefinition(d);
							}
						}
					}
				}
			}
		}

		// Second pass: tags on any tree element that point at a converted definition and still
		// have type 2 are retyped to 7 through addUniqueNameToTable.
		if (updatedStereotypes != null)
		{
			Iterator elements = tracker.treeElements();
			if (elements != null)
			{
				Hashtable updatedElementTbl = new Hashtable(500);
				while (elements.hasNext())
				{
					ModelItem3 item3 = (ModelItem3) elements.next();
					ElementDescriptor2 d = copier.describe(item3, copyContext, this.project);
					if (d != null)
					{
						addUniqueNameToTable(updatedElementTbl, updatedStereotypes, d);
					}
				}
			}
		}
	}

	/**
	 * Only runs with the common model enabled. A tag definition whose stereotype reference cannot
	 * be found in this project but exists in the common model is repointed at the owning
	 * stereotype's element name, and the stereotype is rewritten.
	 */
	private void relinkTagDefinitionStereotypes()
	{
		if (!DefinitionRegistry.getInstance().isCommonModelEnabled())
		{
			return;
		}

		ElementCopier2 copier = ElementCopier2.getInstance();
		CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
		Iterator stereotypes = this.project.getChangeTracker().elementsOfType(new String[]{"Stereotype"});
		while (stereotypes.hasNext())
		{
			ModelItem3 item = (ModelItem3) stereotypes.next();
			ElementDescriptor2 d = copier.describe(item, copyContext, this.project);
			if (d != null)
			{
				ViewAttribute a = d.getAttributeNamed("taggedValueDefinitions");
				if (a != null)
				{
					ElementDescriptor2 definitionHolder = d.getChildDescriptor(a);
					if (definitionHolder != null)
					{
						ElementDescriptor2[] definitions = definitionHolder.getChildren();
						if (definitions != null)
						{
							boolean bChanged = false;
							for (int i = 0; i < definitions.length; i++)
							{
								XmlElement nodeElem = definitions[i].getElement();
								if (nodeElem != null)
								{
									PropertyValue prop = nodeElem.getProperty("tagDefStereotype");
									if (prop != null)
									{
										Object o = prop.getValue();
										if (o instanceof TypeRef)
										{
											TypeRef ref = (TypeRef) o;
											if (copyContext.find(ref.getElementId(), ref.getPath()) == null && DefinitionRegistry.getInstance().getCommonModel().findElement(ref.getPath()) != null)
											{
												prop.setValue(new TypeRef(d.getElement().getName()));

												bChanged = true;
											}
										}
									}
								}
							}
							if (bChanged)
							{
								relinkDefinition(d);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Two passes, both only with the common model enabled. The first maps each tag definition key
	 * to its stereotype id. The second gives any tagged value lacking tagDefinitionStereotype the
	 * stereotype found through its tagDefinition id: a tag that refers to definition K under
	 * stereotype S gains a reference to S.
	 */
	private void fillTagDefinitionStereotypes()
	{
		if (DefinitionRegistry.getInstance().isCommonModelEnabled())
		{

			ElementCopier2 copier = ElementCopier2.getInstance();
			CopyContext copyContext = new CopyContext(this.project, new Hashtable(100));
			Hashtable stereotypeTagTypes = new Hashtable(500);
			ChangeTracker tracker = this.project.getChangeTracker();

			Iterator stereotypes = tracker.elementsOfType("Stereotype");
			while (stereotypes.hasNext())
			{
				ElementDescriptor2 d = copier.describe((ModelItem3) stereotypes.next(), copyContext, this.project);
				if (d != null)
				{
					ViewAttribute a = d.getAttributeNamed("taggedValueDefinitions");
					if (a != null)
					{
						// The descriptor variable is reused for the definition holder from here
						// on.
						d = d.getChildDescriptor(a);
						if (d != null)
						{
							ElementDescriptor2[] definitions = d.getChildren();
							if (definitions != null)
							{
								for (int i = 0; i < definitions.length; i++)
								{
									ElementDescriptor2 tagDef = definitions[i];
									XmlElement nodeElem = tagDef.getElement();
									if (nodeElem != null)
									{
										PropertyValue prop = nodeElem.getProperty("tagDefStereotype");
										if (prop != null)
										{
											Object o = prop.getValue();
											if (o instanceof TypeRef)
											{
												TypeRef ref = (TypeRef) o;
												stereotypeTagTypes.put(tagDef.getKey(), ref.getId());
											}
										}
									}
								}
							}
						}
					}
				}
			}

			Iterator elements = tracker.treeElements();
			while (elements.hasNext())
			{
				ElementDescriptor2 d = copier.describe((ModelItem3) elements.next(), copyContext, this.project);
				if (d != null)
				{
					ViewAttribute a = d.getAttributeNamed("taggedValues");
					if (a != null)
					{
						ElementDescriptor2 tagHolder = d.getChildDescriptor(a);
						if (tagHolder != null)
						{
							ElementDescriptor2[] tags = tagHolder.getChildren();
							if (tags != null)
							{
								boolean bChanged = false;
								for (int i = 0; i < tags.length; i++)
								{
									XmlElement tagElem = tags[i].getElement();
									if (tagElem != null)
									{
										PropertyValue prop = tagElem.getProperty("tagDefinitionStereotype");
										if (prop == null || prop.getValue() == null)
										{
											PropertyValue definitionProp = tagElem.getProperty("tagDefinition");
											if (definitionProp != null)
											{
												Object o = definitionProp.getValue();
												if (o instanceof TypeRef)
												{
													String key = ((TypeRef) o).getId();
													if (key != null)
													{
														// Only String ids from the first pass are used; a
														// definition key with no entry leaves the tag
														// unchanged.
														Object stereotypeId = stereotypeTagTypes.get(key);
														if (stereotypeId instanceof String)
														{
															if (prop == null)
															{
																tagElem.setProperty("tagDefinitionStereotype", null, false);
																prop = tagElem.getProperty("tagDefinitionStereotype");
															}
															prop.setValue(new TypeRef((String) stereotypeId));
															bChanged = true;
														}
													}
												}
											}
										}
									}
								}
								if (bChanged)
								{
									relinkDefinition(d);
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Writes a descriptor's XML back only when it has XML and its item is a ModelLink with a file
	 * reference; otherwise nothing happens.
	 */
	private void relinkDefinition(ElementDescriptor2 namingData)
	{
		XmlElement definitionElem = namingData.getElement();
		if (definitionElem != null)
		{
			ModelItem3 item = namingData.getModelItem();
			if (item instanceof ModelLink)
			{
				TypeRef ref = ((ModelLink) item).getFileRef();
				if (ref != null)
				{
					relinkDiagramFile(this.project, definitionElem, ref);
				}
			}
		}
	}

	/**
	 * Recursive walk that uses nameTable as a visited set keyed by descriptor and retypes
	 * qualifying tags to 7. A changed descriptor that is not linked is written at once. A changed
	 * LinkedDescriptor instead returns true, and the parent relinks itself when any child returned
	 * true.
	 */
	private boolean addUniqueNameToTable(Hashtable nameTable, ArrayList updatedStereotypes, ElementDescriptor2 d)
	{
		boolean bModified = false;
		if (!nameTable.containsKey(d))
		{
			nameTable.put(d, this);
			ViewAttribute a = d.getAttributeNamed("taggedValues");
			if (a != null)
			{
				ElementDescriptor2 tagHolder = d.getChildDescriptor(a);
				if (tagHolder != null)
				{
					ElementDescriptor2[] tags = tagHolder.getChildren();
					if (tags != null)
					{
						boolean bChanged = false;
						for (int i = 0; i < tags.length; i++)
						{
							ElementDescriptor2 tag = tags[i];
							ViewAttribute definitionAttribute = tag.getAttributeNamed("tagDefinition");
							if (definitionAttribute != null)
							{
								ElementDescriptor2 definition = tag.getReferencedDescriptor(definitionAttribute);
								if (definition != null && updatedStereotypes.contains(definition.getKey()))
								{
									ViewAttribute typeAttribute = tag.getAttributeNamed("type");
									if (typeAttribute != null && tag.intValue(typeAttribute) == 2)
									{
										bChanged = true;
										XmlElement nodeElem = tag.getElement();
										PropertyValue typeProp = nodeElem.getProperty("type");
										if (typeProp == null)
										{
											nodeElem.setProperty("type", 7, false);
										}
										else
										{
											typeProp.setValue(Integer.valueOf(7));
										}
									}
								}
							}
						}
						if (bChanged)
						{
							if (d instanceof LinkedDescriptor)
							{
								bModified = true;
							}
							else
							{
								XmlElement nodeElem = d.getElement();
								if (nodeElem != null)
								{
									ModelItem3 item = d.getModelItem();
									if (item instanceof ModelLink)
									{
										TypeRef ref = ((ModelLink) item).getFileRef();
										if (ref != null)
										{
											relinkDiagramFile(this.project, nodeElem, ref);
										}
									}
								}
							}
						}
					}
				}
			}

			ElementDescriptor2[] items = d.getChildren();
			if (items != null)
			{
				boolean bChanged = false;
				for (int j = 0; j < items.length; j++)
				{
					bChanged |= addUniqueNameToTable(nameTable, updatedStereotypes, items[j]);
				}
				if (bChanged)
				{
					relinkDefinition(d);
				}
			}
		}
		return bModified;
	}

	/**
	 * Applies the structured interface handler once per loader, and only for projects at level 8
	 * or below; failures are logged.
	 */
	private void checkLegacyDiagrams()
	{
		if (!legacyChecked)
		{
			legacyChecked = true;
			if (this.project.getLevel() <= 8)
			{
				try
				{
					applyStructuredInterfaceHandler();
				}
				catch (Exception e)
				{
					Logger.error(e);
				}
			}
		}
	}

	/**
	 * For the model of every shape on every diagram, setNeedsUpdate is called before refresh.
	 */
	private void refreshShapeModels()
	{
		DiagramElement4[] diagrams = this.project.getDiagramContainer().getDiagrams();
		int len = 0;
		if (diagrams != null)
		{
			len = diagrams.length;
		}
		for (int i = 0; i < len; i++)
		{
			DiagramElement2[] shapes = diagrams[i].getElements();
			int shapeLen = 0;
			if (shapes != null)
			{
				shapeLen = shapes.length;
			}
			for (int j = 0; j < shapeLen; j++)
			{
				ModelNode2 node = shapes[j].getElementModel();
				if (node != null)
				{
					node.setNeedsUpdate(true);
					node.refresh();
				}
			}
		}
	}

	/**
	 * Makes sure each diagram has a background layer that is visible, unlocked and not active.
	 * With none set, the first layer whose getDiagram is null is taken; failing that, a new layer
	 * with a fresh id is added and moved to index 0. Layers [A tied to a diagram, B not] make B
	 * the background. A diagram with no layers gets none.
	 */
	private void fixDrawingLayers()
	{
		AddressUtil addressBook = this.project.getAddressUtil();
		DiagramContainer roots = this.project.getDiagramContainer();
		if (roots != null)
		{
			Iterator iter = roots.diagramCollections();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					ElementCollection graphs = (ElementCollection) iter.next();
					Iterator digramIter = graphs.iterator();
					if (digramIter != null)
					{
						while (digramIter.hasNext())
						{
							DiagramElement4 diagram = (DiagramElement4) digramIter.next();
							boolean bChanged = false;

							LayerSet placeHolder = diagram.getLayers();
							if (placeHolder != null)
							{
								Layer layer = placeHolder.getBackgroundLayer();
								if (layer == null)
								{
									Layer[] drawingLayers = placeHolder.getAllLayers();
									if (drawingLayers != null && drawingLayers.length > 0)
									{
										for (int i = 0; i < drawingLayers.length; i++)
										{
											Layer drawingLayer = drawingLayers[i];
											if (drawingLayer.getDiagram() == null)
											{
												layer = drawingLayer;
												placeHolder.setBackgroundLayer(layer);
												bChanged = true;
												break;
											}
										}
										if (layer == null)
										{
											layer = new Layer(IdGenerator.newId());
											placeHolder.addLayer(layer);
											placeHolder.setBackgroundLayer(layer);
											int nLayer = placeHolder.indexOf(layer);
											if (nLayer != 0)
											{
												placeHolder.moveLayer(nLayer, 0);
											}
											bChanged = true;
										}
									}
								}
								if (layer != null)
								{
									int nLayer = placeHolder.indexOf(layer);
									if (!placeHolder.isLayerVisible(nLayer))
									{
										placeHolder.setLayerVisible(nLayer, true);
										bChanged = true;
									}
									if (placeHolder.isLayerLocked(nLayer))
									{
										placeHolder.setLayerLocked(nLayer, false);
										bChanged = true;
									}
								}
								// The background layer is not left as the active layer.
								Layer activeLayer = placeHolder.getActiveLayer();
								if (activeLayer != null && activeLayer == layer)
								{
									placeHolder.setActiveLayer((Layer) null);
									bChanged = true;
								}
							}

							// Only changed diagrams are saved and marked modified.
							if (bChanged)
							{
								addressBook.saveDiagram(diagram);
								this.project.markModified(new TypeRef(diagram.getUniqueId()));
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Runs the model context processor in upgrade mode.
	 */
	private void processModelContext()
	{
		ModelContext2 modelContext2 = new ModelContext2(this.project);
		modelContext2.setUpgrade(true);
		new ModelContextProcessor(modelContext2).run();
	}

	/**
	 * Collects communication-path and network box shapes from all diagrams. For each one whose
	 * model is a ContainerElement, it fills a missing source on outgoing connector items and a
	 * missing target on incoming ones; ends that are already set are kept.
	 */
	private void linkArchiMateBoxes()
	{
		DiagramElement4[] diagrams = this.project.getDiagramContainer().getDiagrams();
		if (diagrams != null)
		{
			Vector boxes = new Vector();
			for (int i = 0; i < diagrams.length; i++)
			{
				Iterator iter = diagrams[i].shapeInfos();
				if (iter != null)
				{
					while (iter.hasNext())
					{
						ElementLocation box = (ElementLocation) iter.next();
						String type = box.getKind();
						if ("ArchiMateCommunicationPathBox".equals(type) || "ArchiMateNetworkBox".equals(type))
						{
							boxes.add(box);
						}
					}
				}
			}
			while (!boxes.isEmpty())
			{
				ElementLocation box = (ElementLocation) boxes.remove(0);
				DiagramElement2 shape = box.getElement();
				if (shape instanceof DiagramElement3)
				{
					ModelNode2 node = shape.getElementModel();
					if (node instanceof ContainerElement)
					{
						Connector[] cons = shape.fromConnectors();
						if (cons != null)
						{
							for (int i = 0; i < cons.length; i++)
							{
								ModelNode2 relation = cons[i].getElementModel();
								if (relation instanceof ChildItem)
								{
									ChildItem box2 = (ChildItem) relation;
									if (box2.getSource() == null)
									{
										box2.setSource((ContainerElement) node);
									}
								}
							}
						}
						cons = shape.toConnectors();
						if (cons != null)
						{
							for (int i = 0; i < cons.length; i++)
							{
								ModelNode2 relation = cons[i].getElementModel();
								if (relation instanceof ChildItem)
								{
									ChildItem box2 = (ChildItem) relation;
									if (box2.getTarget() == null)
									{
										box2.setTarget((ContainerElement) node);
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
	 * Chooses a WSDL container, preferring one named WSDLContainer over the first one found. For
	 * [X, WSDLContainer], X is taken first and then replaced by the named one. A container is
	 * created when none exists.
	 */
	private void addXsdSimpleTypes()
	{
		ChangeTracker tracker = this.project.getChangeTracker();
		ModelItem3 wsdlItem = null;
		Iterator wsdls = tracker.elementsOfType("WSDLContainer");
		if (wsdls != null)
		{
			while (wsdls.hasNext())
			{
				ModelItem3 item = (ModelItem3) wsdls.next();
				if (wsdlItem == null)
				{
					wsdlItem = item;
					if ("WSDLContainer".equals(wsdlItem.getName()))
					{
						break;
					}
				}
				else if (!"WSDLContainer".equals(wsdlItem.getName()))
				{
					if ("WSDLContainer".equals(item.getName()))
					{
						wsdlItem = item;
						break;
					}
				}
			}
		}

		// Reuses an XSDSchema child whose name and target namespace both equal the XML Schema
		// namespace string; otherwise one is created with both set.
		XsdSchema schemaNode = null;
		if (wsdlItem != null)
		{
			Iterator schemas = ((NamedLookupAdapter) wsdlItem).childIteratorOfType("XSDSchema");
			if (schemas != null)
			{
				while (schemas.hasNext())
				{
					ModelItem3 item = (ModelItem3) schemas.next();
					if ("http://www.w3.org/2001/XMLSchema".equals(item.getName()))
					{
						XsdSchema schema = (XsdSchema) item;
						if ("http://www.w3.org/2001/XMLSchema".equals(schema.getTargetNamespace()))
						{
							schemaNode = schema;
							break;
						}
					}
				}
			}
		}
		NamedLookupAdapter wsdlContainer;
		if (wsdlItem == null)
		{
			wsdlContainer = (NamedLookupAdapter) tracker.createElement("WSDLContainer", true);
			wsdlContainer.setName("WSDLContainer");
		}
		else
		{
			wsdlContainer = (NamedLookupAdapter) wsdlItem;
		}
		XsdSchema schemaPackage;
		if (schemaNode == null)
		{
			schemaPackage = (XsdSchema) wsdlContainer.createChild("XSDSchema");
			schemaPackage.setName("http://www.w3.org/2001/XMLSchema");
			schemaPackage.setTargetNamespace("http://www.w3.org/2001/XMLSchema");
		}
		else
		{
			schemaPackage = schemaNode;
		}

		// add basic xsd simple types under the schema package
		String[] basicTypes = new String[] {
				"ENTITIES", "ENTITY", "ID", "IDREF", "IDREFS", "NCName", "NMTOKEN", "NMTOKENS", "NOTATION", "Name", "QName", "anyURI", "base64Binary", "boolean", "byte", "date",
				"dateTime", "decimal", "double", "duration", "float", "gDay", "gMonth", "gMonthDay", "gYear", "gYearMonth", "hexBinary", "int", "integer", "language", "long", "negativeInteger",
				"nonNegativeInteger", "nonPositiveInteger", "normalizedString", "positiveInteger", "short", "string", "time", "token", "unsignedByte", "unsignedInt", "unsignedLong", "unsignedShort"
		};
		// Adds each of the 44 listed type names that has no same-named XSDSimpleType child. The
		// child list is rescanned for every name, so existing types are never duplicated.
		for (int i = 0; i < basicTypes.length; i++)
		{
			boolean bFound = false;
			Iterator basicTypeModels = schemaPackage.childIteratorOfType("XSDSimpleType");
			outer: if (basicTypeModels != null)
			{
				while (basicTypeModels.hasNext())
				{
					ModelItem3 model = (ModelItem3) basicTypeModels.next();
					if (basicTypes[i].equals(model.getName()))
					{
						bFound = true;
						// Leaves the labeled if, ending the scan for this name.
						break outer;
					}
				}
			}
			if (!bFound)
			{
				((ModelElementRef) schemaPackage.createChild("XSDSimpleType")).setName(basicTypes[i]);
			}
		}
	}

	/**
	 * When the first author container has a ValueSpecification child, the first one becomes its
	 * default value.
	 */
	private void setDefaultAuthor()
	{
		Iterator iter = this.project.getChangeTracker().elementsOfType("PMAuthorContainer");
		if (iter != null && iter.hasNext())
		{
			PmAuthorHolder author = (PmAuthorHolder) iter.next();
			if (author.countChildren("ValueSpecification") > 0)
			{
				author.setDefaultValue(author.getChild("ValueSpecification", 0));
			}
		}
	}

	/**
	 * For each of the eight container/element pairs with more than one container, moves the
	 * children of every extra container into the first. Unlabeled children are deleted; labeled
	 * ones are renamed when their label is already taken, then rewritten, reindexed and added.
	 * Each emptied source container is then deleted and unregistered.
	 */
	private void mergeProjectManagementContainers() throws IOException
	{
		ChangeTracker tracker = this.project.getChangeTracker();
		String[][] values = new String[][]{
				{"PMAuthorContainer", "ValueSpecification"}, {"PMDifficultyContainer", "PMDifficulty"}, {"PMDisciplineContainer", "PMDiscipline"}, {"PMIterationContainer", "PMIteration"},
				{"PMPhaseContainer", "PMPhase"}, {"PMPriorityContainer", "PMPriority"}, {"PMStatusContainer", "PMStatus"}, {"PMVersionContainer", "PMVersion"}
		};
		for (int j = 0; j < values.length; j++)
		{
			String containerName = values[j][0];
			String elementName = values[j][1];

			ModelNode2[] containers = tracker.getElements(containerName);
			if (containers != null && containers.length > 1)
			{
				ModelNode2 targetContainer = containers[0];
				for (int k = 1; k < containers.length; k++)
				{
					ModelNode2 sourceContainer = containers[k];
					ModelNode2[] children = sourceContainer.getChildArrayOfType(elementName);
					if (children != null)
					{
						for (int i = 0; i < children.length; i++)
						{
							ModelNode2 child = children[i];
							String name = child.getLabel();
							if (name != null && name.length() != 0)
							{
								// A label that already occurs among the target container's
								// children is replaced with NameGenerator names until one outside
								// that list is found.
								int count = targetContainer.countChildren(elementName);
								if (count > 0)
								{
									ArrayList nameList = new ArrayList(count);
									for (Iterator elements = targetContainer.childIteratorOfType(elementName); elements.hasNext();)
									{
										ModelNode2 node = (ModelNode2) elements.next();
										nameList.add(node.getLabel());
									}
									if (nameList.contains(name)) // give a new name for duplicated children
									{
										NameGenerator nameGenerator = NameGenerator.getInstance();
										do
										{
											name = nameGenerator.incrementSuffix(name);
										}
										while (nameList.contains(name));
										child.setLabel(name);
									}
								}

								// The file and index are updated before the child is attached to
								// the target container.
								AddressUtil addressBook = this.project.getAddressUtil();
								addressBook.updateFile(child);
								addressBook.ensureIndex(child);
								targetContainer.addChild(child);
							}
							else
							{
								child.deleteElement(null);
								sourceContainer.removeChild(child);
							}
						}
					}
					sourceContainer.deleteElement(null);
					tracker.unregister(sourceContainer, true);
				}
			}
		}
	}

	/**
	 * Converts a non-empty UX project id through IdConverter. If any of the 17 show flags is off,
	 * default filter 1 is set; with all of them on, the stored filter is left as it is.
	 */
	private void upgradeTextualAnalysis()
	{
		ElementCollection analyses = this.project.getDiagramContainer().getCollection("TextualAnalysis");
		if (analyses != null)
		{
			Iterator iter = analyses.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					TextualAnalysis analysis = (TextualAnalysis) iter.next();
					String uxProjectId = analysis.getUxProjectId();
					if (uxProjectId != null && uxProjectId.length() > 0)
					{
						analysis.setUxProjectId(IdConverter.convert(uxProjectId));
					}
					boolean set = true;
					set &= analysis.isShowNouns();
					set &= analysis.isShowVerbs();
					set &= analysis.isShowAdjectives();
					set &= analysis.isShowAdverbs();
					set &= analysis.isShowClasses();
					set &= analysis.isShowActors();
					set &= analysis.isShowUseCases();
					set &= analysis.isShowAttributes();
					set &= analysis.isShowOperations();
					set &= analysis.isShowStates();
					set &= analysis.isShowActivities();
					set &= analysis.isShowComponents();
					set &= analysis.isShowNodes();
					set &= analysis.isShowRequirements();
					set &= analysis.isShowRules();
					set &= analysis.isShowTerms();
					set &= analysis.isShowOthers();
					if (!set)
					{
						analysis.setDefaultFilter(1);
					}
				}
			}
		}
	}

	/**
	 * Removes every interaction operand and activation from its parent.
	 */
	private void removeOperandsAndActivations()
	{
		Iterator w = this.project.getChangeTracker().elementsOfType(new String[]{"InteractionOperand", "Activation"});
		while (w.hasNext())
		{
			ModelNode2 obj = (ModelNode2) w.next();
			if (obj != null)
			{
				obj.getParent().removeChild(obj);
			}
		}
	}

	/**
	 * Renames three stereotypes by exact name match; all other names are untouched.
	 */
	private void renameOrmStereotypes()
	{
		Iterator w = this.project.getChangeTracker().elementsOfType("Stereotype");
		while (w.hasNext())
		{
			ModelNode2 obj = (ModelNode2) w.next();
			if ("AbstractPersistable".equals(obj.getName()))
			{
				obj.setName("ORM Abstract Persistable");
			}
			else if ("ORMParameterizedType".equals(obj.getName()))
			{
				obj.setName("ORM Parameterized Type");
			}
			else if ("ORM UserType".equals(obj.getName()))
			{
				obj.setName("ORM User Type");
			}
		}
	}

	/**
	 * For visible UI frame or panel shapes, each visible child shape's model becomes a model child
	 * of the frame's or panel's model.
	 */
	private void addUiChildren()
	{
		DiagramElement4[] diagrams = this.project.getDiagramContainer().getDiagrams();
		if (diagrams != null)
		{
			for (int i = 0; i < diagrams.length; i++)
			{
				DiagramElement2[] shapes = diagrams[i].getElements();
				if (shapes != null)
				{
					for (int j = 0; j < shapes.length; j++)
					{
						if ((shapes[j].getElementModel() instanceof UIFrameElement || shapes[j].getElementModel() instanceof UIPanelElement) && shapes[j].isVisible())
						{
							ModelNode2 panel = shapes[j].getElementModel();
							DiagramElement3[] items = shapes[j].getChildren();
							if (items != null)
							{
								for (int k = 0; k < items.length; k++)
								{
									if (items[k].isVisible())
									{
										panel.addChild(items[k].getElementModel());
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
	 * The static suppressEvents flag is on while use cases and the requirement and UseCase
	 * stereotypes convert. The finally sets it to false even on failure.
	 */
	private void convertStereotypesAndUseCases()
	{
		Iterator iter = this.project.getChangeTracker().elementsOfType(new String[]{"Stereotype", "UseCase"});
		ElementFactory2FlagHolder.suppressEvents = true;
		try
		{
			while (iter.hasNext())
			{
				ModelNode2 node = (ModelNode2) iter.next();
				if (node instanceof ConnectorElement)
				{
					((ConnectorElement) node).getExtension().convert("UseCase", ((ModelElement35) node).getPropertyArray());
				}
				else if (node instanceof StereotypeTaggedValueCleaner)
				{
					if ("requirement".equals(node.getName()))
					{
						new RequirementConverter().convertRequirement((StereotypeTaggedValueCleaner) node, ((ModelElement35) node).getPropertyArray());
					}
					else if ("UseCase".equals(node.getName()))
					{
						new UseCaseConverter().convertUseCase((StereotypeTaggedValueCleaner) node, ((ModelElement35) node).getPropertyArray());
					}
				}
			}
		}
		finally
		{
			ElementFactory2FlagHolder.suppressEvents = false;
		}
	}

	/**
	 * Sets message numbering 1 on every interaction diagram.
	 */
	private void resetInteractionDiagrams()
	{
		DiagramElement4[] diagrams = this.project.getDiagramContainer().getDiagrams();
		if (diagrams != null)
		{
			for (int i = 0; i < diagrams.length; i++)
			{
				if (diagrams[i] instanceof InteractionDiagram)
				{
					((InteractionDiagram) diagrams[i]).setMessageNumbering(1);
				}
			}
		}
	}

	/**
	 * For each ConstraintElement shape, the model of every outgoing connector is made to start at
	 * the box's model and every incoming one to end there. ChildItem uses source and target;
	 * RelationEndpoints uses the container of its first or second end. A failure on one connector
	 * is logged and the rest continue.
	 */
	private void fixConstraintConnectors()
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		if (boxTables != null)
		{
			while (boxTables.hasNext())
			{
				ElementCollection boxes = (ElementCollection) boxTables.next();
				Iterator iter = boxes.iterator();
				if (iter != null)
				{
					while (iter.hasNext())
					{
						DiagramElement4 digram = (DiagramElement4) iter.next();
						Iterator infos = digram.shapeInfos();
						if (infos != null)
						{
							while (infos.hasNext())
							{
								ElementLocation info = (ElementLocation) infos.next();
								if ("ConstraintElement".equals(info.getKind()))
								{
									ConstraintElementElement box = (ConstraintElementElement) info.getElement();
									Iterator conns = Arrays.asList(box.fromConnectors()).iterator();
									if (conns != null)
									{
										while (conns.hasNext())
										{
											Connector conn = (Connector) conns.next();
											try
											{
												ModelNode2 tag = conn.getElementModel();
												if (tag != null)
												{
													if (tag instanceof ChildItem)
													{
														ChildItem ct = (ChildItem) tag;
														ContainerElement expected = (ContainerElement) box.getElementModel();
														if (ct.getSource() != expected)
														{
															ct.setSource(expected);
														}
													}
													else if (tag instanceof RelationEndpoints)
													{
														RelationEndpoints ri = (RelationEndpoints) tag;
														ContainerElement expected = (ContainerElement) box.getElementModel();
														if (ri.getFirst().getContainer() != expected)
														{
															ri.getFirst().setContainer(expected);
														}
													}
												}
											}
											catch (Exception e)
											{
												Logger.error(e);
											}
										}
									}
									conns = Arrays.asList(box.toConnectors()).iterator();
									if (conns != null)
									{
										while (conns.hasNext())
										{
											Connector conn = (Connector) conns.next();
											try
											{
												ModelNode2 tag = conn.getElementModel();
												if (tag != null)
												{
													if (tag instanceof ChildItem)
													{
														ChildItem ct = (ChildItem) tag;
														ContainerElement expected = (ContainerElement) box.getElementModel();
														if (ct.getTarget() != expected)
														{
															ct.setTarget(expected);
														}
													}
													else if (tag instanceof RelationEndpoints)
													{
														RelationEndpoints ri = (RelationEndpoints) tag;
														ContainerElement expected = (ContainerElement) box.getElementModel();
														if (ri.getSecond().getContainer() != expected)
														{
															ri.getSecond().setContainer(expected);
														}
													}
												}
											}
											catch (Exception e)
											{
												Logger.error(e);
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
	 * Same per-shape pass with PinNodeAlignmentHandler.
	 */
	private void applyPinNodeAlignmentHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new PinNodeAlignmentHandler(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Same per-shape pass with OwnerVisibilityHandler.
	 */
	private void applyOwnerVisibilityHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new OwnerVisibilityHandler(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Adds a CallTrigger for the operation named in a transition's stored XML. Loaded Transition2
	 * nodes get the trigger in their triggers collection. For unloaded ModelLinks, the trigger's
	 * path is appended to the XML triggers array, which is then written back: triggers [t1, t2]
	 * become [t1, t2, new].
	 */
	private void addCallTriggers()
	{
		ChangeTracker tracker = this.project.getChangeTracker();
		Iterator transitions = tracker.elementsOfType("Transition2");
		while (transitions.hasNext())
		{
			ModelItem3 item = (ModelItem3) transitions.next();
			if (item instanceof Transition2)
			{
				Transition2 transition = (Transition2) item;

				XmlElement sourceElem = readElementFile(tracker, new TypeRef(transition.getPath()));
				if (sourceElem != null)
				{
					PropertyValue prop = sourceElem.getProperty("operation");
					if (prop != null)
					{
						TypeRef opRef = prop.getReference();
						if (opRef != null)
						{
							// Resolves the reference, follows a link to its node, and continues
							// only for an Operation.
							item = findModelItem(tracker, opRef);
							if (item instanceof ModelLink)
							{
								item = ((ModelLink) item).getNode();
							}
							if (item instanceof Operation)
							{
								Operation op = (Operation) item;
								ElementReference triggers = transition.getTriggers();
								ProjectElement6 trigger = (ProjectElement6) tracker.createElement("CallTrigger", true);
								trigger.setOperation(op);
								triggers.add(trigger);
							}
						}
					}
				}
			}
			else if (item instanceof ModelLink)
			{
				ModelLink sourceRef = (ModelLink) item;
				XmlElement sourceElem = findFileForElement(tracker, sourceRef);
				if (sourceElem != null)
				{
					PropertyValue prop = sourceElem.getProperty("operation");
					if (prop != null)
					{
						TypeRef opRef = prop.getReference();
						if (opRef != null)
						{
							item = findModelItem(tracker, opRef);
							if (item instanceof ModelLink)
							{
								item = ((ModelLink) item).getNode();
							}
							if (item instanceof Operation)
							{
								Operation op = (Operation) item;
								ProjectElement6 trigger = (ProjectElement6) tracker.createElement("CallTrigger", true);
								trigger.setOperation(op);

								prop = sourceElem.getProperty("triggers");
								if (prop != null)
								{
									TypeRef[] triggers = prop.refArray();
									TypeRef[] newTrigger = new TypeRef[triggers.length + 1];
									int i = 0;
									for (; i < triggers.length; i++)
									{
										newTrigger[i] = triggers[i];
									}
									newTrigger[triggers.length] = new TypeRef(trigger.getPath());
									prop.setValue(newTrigger);
								}
								else
								{
									sourceElem.setProperty("triggers", new TypeRef[]{new TypeRef(trigger.getPath())}, false);
								}
								relinkDiagramFile(this.project, sourceElem, sourceRef.getFileRef());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Two passes share nameList: first the child attributes of the listed classifier types, then
	 * the qualifiers on both ends of associations. Each element key is handled once, and an owner
	 * whose attribute changed is relinked.
	 */
	private void convertAttributeInitialValues(ArrayList nameList, ElementCopier2 copier, CopyContext copyContext, ArrayList attributeList)
	{
		Iterator iter = this.project.getChangeTracker().elementsOfType(new String[]{"Actor", "Artifact", "Class", "Collaboration2", "Component", "InteractionActor", "Signal", "NARY", "Node", "DeploymentSpecification"});
		while (iter.hasNext())
		{
			ElementDescriptor2 d = copier.describe((ModelItem3) iter.next(), copyContext, this.project);
			if (addUniqueName(d, nameList))
			{
				ElementDescriptor2[] subElements = d.getChildren();
				if (subElements != null)
				{
					boolean bUpdate = false;
					for (int i = 0; i < subElements.length; i++)
					{
						bUpdate = collectAttributeInitialValues(nameList, bUpdate, subElements[i], attributeList);
					}
					if (bUpdate)
					{
						relinkDefinition(d);
					}
				}
			}
		}

		iter = this.project.getChangeTracker().elementsOfType("Association");
		while (iter.hasNext())
		{
			ElementDescriptor2 d = copier.describe((ModelItem3) iter.next(), copyContext, this.project);
			if (addUniqueName(d, nameList))
			{
				boolean bUpdate = false;
				ViewAttribute a = d.getAttributeNamed("from");
				if (a != null)
				{
					ElementDescriptor2 end = d.getChildDescriptor(a);
					if (end != null)
					{
						ViewAttribute qualifierAttribute = end.getAttributeNamed("qualifier");
						if (qualifierAttribute != null)
						{
							ElementDescriptor2 qualifierHolder = end.getChildDescriptor(qualifierAttribute);
							if (qualifierHolder != null)
							{
								ElementDescriptor2[] qualifiers = qualifierHolder.getChildren();
								if (qualifiers != null)
								{
									for (int i = 0; i < qualifiers.length; i++)
									{
										bUpdate = collectAttributeInitialValues(nameList, bUpdate, qualifiers[i], attributeList);
									}
								}
							}
						}
					}
				}

				a = d.getAttributeNamed("to");
				if (a != null)
				{
					ElementDescriptor2 end = d.getChildDescriptor(a);
					if (end != null)
					{
						ViewAttribute qualifierAttribute = end.getAttributeNamed("qualifier");
						if (qualifierAttribute != null)
						{
							ElementDescriptor2 qualifierHolder = end.getChildDescriptor(qualifierAttribute);
							if (qualifierHolder != null)
							{
								ElementDescriptor2[] qualifiers = qualifierHolder.getChildren();
								if (qualifiers != null)
								{
									for (int i = 0; i < qualifiers.length; i++)
									{
										bUpdate = collectAttributeInitialValues(nameList, bUpdate, qualifiers[i], attributeList);
									}
								}
							}
						}
					}
				}

				if (bUpdate)
				{
					relinkDefinition(d);
				}
			}
		}
	}

	/**
	 * For an Attribute not yet seen, moves initialValue to initialValue_string with the same text
	 * and records the descriptor, so initialValue "0" becomes initialValue_string "0". bUpdate is
	 * passed through, so once true it stays true.
	 */
	private boolean collectAttributeInitialValues(ArrayList nameList, boolean bUpdate, ElementDescriptor2 d, ArrayList attributeList)
	{
		if ("Attribute".equals(d.getTypeName()) && addUniqueName(d, nameList))
		{
			String name = "initialValue";
			ViewAttribute a = d.getAttributeNamed(name);
			if (a != null)
			{
				try
				{
					String v = d.stringValue(a);
					if (v != null)
					{
						XmlElement classElem = d.getElement();
						classElem.removeProperty(name);
						classElem.setProperty("initialValue_string", v, false);
						attributeList.add(d);
						bUpdate = true;
					}
				}
				catch (Exception e)
				{
					// do nothing if failed
				}
			}
		}
		return bUpdate;
	}

	/**
	 * True only the first time a descriptor key is added.
	 */
	private boolean addUniqueName(ElementDescriptor2 d, ArrayList nameList)
	{
		boolean bUpdate = false;
		String name = d.getKey();
		if (!nameList.contains(name))
		{
			bUpdate = true;
			nameList.add(name);
		}
		return bUpdate;
	}

	private void applyLegacyNoteRotationHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new NoteRotationHandler(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	private static final XmlElement findFileForElement(ChangeTracker tracker, ModelLink modelLink)
	{
		return readElementFile(tracker, modelLink.getFileRef());
	}

	/**
	 * Resolves a reference to its stored XML. A path without a project id uses the model index,
	 * otherwise that project's history; then come the entry path for the id, the archive entry and
	 * a UTF-8 parse. Any missing step returns null, exceptions are traced and also return null,
	 * and the stream is closed in finally.
	 */
	static final XmlElement readElementFile(ChangeTracker tracker, TypeRef ref)
	{
		InputStream in = null;
		try
		{
			UmlProject project = tracker.getProject();
			AddressUtil addressBook = project.getAddressUtil();
			String projectId = AddressUtil.projectIdOf(ref.getPath());
			ModelHistory history = (projectId == null) ? addressBook.getModelIndex() : addressBook.getProjectHistory(projectId);
			if (history == null)
			{
				return null;
			}
			ProjectArchive2 archive = project.getArchive();
			String path = history.getEntryPath(ref.getId());
			if (path == null)
			{
				return null;
			}
			ResourceFile xmlFile = archive.findEntry(history.pathOf(path));
			if (xmlFile == null)
			{
				return null;
			}
			if (null == (in = xmlFile.openInputStream()))
			{
				return null;
			}
			return new XmlReader(in, "UTF-8").read();

		}
		catch (Exception e)
		{
			Logger.trace(e);
		}
		finally
		{
			if (in != null)
			{
				try
				{
					in.close();
				}
				catch (IOException e)
				{
					Logger.trace(e);
				}
			}
		}
		return null;
	}

	/**
	 * Prefers an element already in the tracker by id; otherwise the element is loaded through the
	 * address book. Failures are traced and return null.
	 */
	static final ModelItem3 findModelItem(ChangeTracker tracker, TypeRef ref)
	{
		try
		{
			String address = ref.getPath();
			ModelNode2 target = tracker.findElement(ref.getId());
			if (target != null)
			{
				return target;
			}
			else
			{
				return ((ModelLoader) tracker.getProject().getAddressUtil()).loadElement(ref, false);
			}
		}
		catch (Exception e)
		{
			Logger.trace(e);
		}
		return null;
	}

	/**
	 * Writes XML to the file behind a reference, adding a history entry for the id when it has
	 * none. A path without a project id uses the model index, otherwise the index for the
	 * reference is used. Failures are logged as warnings.
	 */
	static final void relinkDiagramFile(UmlProject project, XmlElement elemNode, TypeRef ref)
	{
		try
		{
			AddressUtil addressBook = project.getAddressUtil();
			String fileName = ref.getId();
			ModelHistory history = (AddressUtil.projectIdOf(ref.getPath()) == null) ? addressBook.getModelIndex() : addressBook.getIndexFor(ref);
			if (history != null)
			{
				String uid = history.getEntryPath(fileName);
				if (uid == null)
				{
					uid = history.addEntry(fileName);
				}
				if (uid != null)
				{
					fileName = history.pathOf(uid);
					if (fileName != null)
					{
						addressBook.writeFile(elemNode, fileName);
					}
				}
			}
		}
		catch (Exception e)
		{
			Logger.warn(e);
		}
	}

	private void applyStructuredInterfaceHandler() throws IOException, ParseException
	{
		Iterator boxTables = this.project.getDiagramContainer().diagramCollections();
		while (boxTables.hasNext())
		{
			ElementCollection boxes = (ElementCollection) boxTables.next();
			Iterator iter = boxes.iterator();
			if (iter != null)
			{
				while (iter.hasNext())
				{
					DiagramElement4 box = (DiagramElement4) iter.next();
					Iterator infos = box.shapeInfos();
					if (infos != null)
					{
						while (infos.hasNext())
						{
							applyHandler(new StructuredInterfaceHandler(this), box, infos.next());
						}
					}
				}
			}
		}
	}

	/**
	 * Common dispatcher for the shape rules. Only ElementLocation entries whose type the handler
	 * accepts go on. Each one gets the XML read from the store for the file behind its id. A
	 * missing history, uid, file name or XML skips the shape without any message.
	 */
	private void applyHandler(StyleRule handler, DiagramElement4 box, Object cargo) throws IOException, ParseException
	{
		if (cargo instanceof ElementLocation)
		{
			ElementLocation elem = (ElementLocation) cargo;
			String className = elem.getKind();
			if (handler.acceptsType(className))
			{
				AddressUtil addressBook = this.project.getAddressUtil();
				ModelHistory history = addressBook.getIndexByPath(box.getUniqueId());
				if (history != null)
				{
					String uid = history.getEntryPath(elem.getName());
					if (uid != null)
					{
						String fileName = history.pathOf(uid);
						if (fileName != null)
						{
							XmlElement nodeElem = ((ModelLoader) addressBook).getStorage().readElement(fileName);
							if (nodeElem != null)
							{
								handler.applyStyle(fileName, addressBook, nodeElem, className, box, elem);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Depth-first: each node is refreshed before its children.
	 */
	private void refreshModel(ModelNode2 phantomModel)
	{
		phantomModel.refresh();
		ModelNode2[] phantomElements = phantomModel.getChildArray();
		int len = 0;
		if (phantomElements != null)
		{
			len = phantomElements.length;
		}
		for (int i = 0; i < len; i++)
		{
			refreshModel(phantomElements[i]);
		}
	}

	/**
	 * Builds a fresh diagram container named after the project, then loads the archive inside an
	 * address-book batch in a fixed order: project record, linked projects, locked models, locked
	 * diagrams, hidden-model diagrams, check-in info, deferred diagram contents, settings. Any
	 * exception there is logged, reported to the context and ends the method; endBatch still runs.
	 */
	private void openProject(UmlProject project, ModelSupport context)
	{
		DiagramContainer root = new DiagramContainer(this.project);
		root.setName(this.project.getProjectTitle());
		this.project.setDiagramContainer(root);

		// drop the leftover dummy model files of linked projects that were not found
		try
		{
			ProjectArchive2 archive = this.project.getArchive();
			ResourceFile[] fs = archive.getEntries();
			if (fs != null)
			{
				// Removes hidden-model files whose first line ends with the dummy model marker. A
				// failure during the scan only logs a warning.
				String prefix = "hiddenmodel/others/";
				String suffix = ".vmd";
				String sequence = ":LinkedProjectNotFoundDummyModel {";
				for (int i = 0; i < fs.length; i++)
				{
					ResourceFile f = fs[i];
					String name = f.getName();
					if (name.startsWith(prefix) && name.endsWith(suffix))
					{
						InputStream in = f.openInputStream();
						if (in != null)
						{
							try
							{
								InputStreamReader r = new InputStreamReader(in);
								try
								{
									BufferedReader reader = new BufferedReader(r);
									try
									{
										String v = reader.readLine();
										if (v != null && v.endsWith(sequence))
										{
											archive.removeFile(f.getName());
										}
									}
									finally
									{
										reader.close();
									}
								}
								finally
								{
									r.close();
								}
							}
							finally
							{
								in.close();
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			Logger.warn(e);
		}

		ModelStorage archive = new ModelStorage(this.project.getArchive());
		// The ModelLoader becomes the project's address book; later steps cast it back to
		// ModelLoader.
		AddressUtil addressBook = new ModelLoader(this.project, archive, this.version);
		this.project.setAddressUtil(addressBook);
		addressBook.addListener(new LoadingProgressListener(this));
		try
		{
			XmlElement nodeElem = archive.readElement("project/.project");
			// As the older loaders do, a project whose record has no id keeps the one it was made with.
			if (nodeElem.getId() != null)
			{
				this.project.setProjectId(nodeElem.getId());
			}
			// Anything thrown in this first read is only a warning; loadProjectSettings reads
			// patchNo again later.
			if (nodeElem.getProperty("exported").booleanValue())
			{
				this.project.getChangeTracker().resetExportState();
				this.project.getChangeTracker().setExportSource(this.project.getExportSource());
			}

			PropertyValue prop = nodeElem.getProperty("patchNo");
			if (prop == null)
			{
				this.project.setPatchNo(0);
			}
			else
			{
				this.project.setPatchNo(prop.intValue());
			}
		}
		catch (Exception e)
		{
			Logger.warn(e);
		}
		// The batch stays open until the finally at the end of this method.
		addressBook.beginBatch();

		if (getVersion() != null && "20101018".compareTo(getVersion()) > 0)
		{
			CombinedFragmentConverter.register(this.project);
		}
		// The converter can be registered twice when both the version and the level conditions
		// hold.
		if (this.project.getLevel() < 42)
		{
			CombinedFragmentConverter.register(this.project);
		}

		try
		{
			XmlElement nodeElem = archive.readElement("project/.project");
			this.loadLinkedProjects(this.project, nodeElem);

			// Locked models and then locked diagrams are loaded from every entry of their indices,
			// with pending work flushed after each.
			ModelHistory history = addressBook.getModelIndex();
			String[] uids = history == null ? null : history.getEntryNames();
			int len = (uids == null) ? 0 : uids.length;
			TypeRef[] lockedElements = new TypeRef[len];
			for (int i = 0; i < len; i++)
			{
				String fileName = uids[i];
				lockedElements[i] = new TypeRef(fileName);
			}
			this.project.getChangeTracker().loadLockedModels(addressBook, lockedElements);
			addressBook.flushPending();

			history = addressBook.getDiagramIndex();
			uids = history == null ? null : history.getEntryNames();
			len = (uids == null) ? 0 : uids.length;
			lockedElements = new TypeRef[len];
			for (int i = 0; i < len; i++)
			{
				String fileName = uids[i];
				lockedElements[i] = new TypeRef(fileName);
			}
			this.project.getChangeTracker().loadLockedDiagrams(addressBook, lockedElements);
			addressBook.flushPending();

			// Old versions mark convertible initial-value hyperlinks from the record; newer ones
			// at level 21 or below mark all of them.
			if ("20100520".compareTo(getVersion()) > 0)
			{
				InitialValueHyperlinks.markConvertible(this.project, nodeElem);
			}
			else
			{
				if (this.project.getLevel() <= 21)
				{
					InitialValueHyperlinks.markAll(this.project);
				}
			}

			// Hidden-model diagrams are loaded now but filled from their XML only later, after the
			// check-in info and the legacy check; hasLoaded and addLoaded keep each id loaded
			// once.
			Map other = new HashMap();
			history = addressBook.getHiddenModelIndex();
			uids = history == null ? null : history.getEntryNames();
			len = uids == null ? 0 : uids.length;
			for (int i = 0; i < len; i++)
			{
				String diagramID = uids[i];
				try
				{
					if (!addressBook.hasLoaded(diagramID))
					{
						addressBook.addLoaded(diagramID);
						XmlElement[] refNode = new XmlElement[1];
						other.put(addressBook.loadDiagram(history, diagramID, refNode), refNode[0]);
					}
				}
				catch (Exception e)
				{
					Logger.warn(e);
				}
			}

			// For older versions, the network and communication-path box formats are synced before
			// the caption and composition rules run on the shapes.
			if (getVersion() != null && "20111213".compareTo(getVersion()) > 0)
			{
				try
				{
					ProjectFormatManager.syncFormatWithDefaultsFor(this.project.getChangeTracker(), new String[]{"ArchiMateCommunicationPathBox", "ArchiMateNetworkBox"});
					applyNetworkBoxCaptionRule();
					applyArchiMateCompositionRule();
				}
				catch (Exception e)
				{
					Logger.error(e);
				}
			}

			loadCheckinInfo(this.project, addressBook, nodeElem, context);

			// Keeps the parent project only for sub-projects and clears it otherwise.
			this.project.setParentProject(this.project.isSubProject() ? this.project.getParentProject() : null);

			this.checkLegacyDiagrams();

			Iterator diagramFiles = other.keySet().iterator();
			if (diagramFiles != null)
			{
				while (diagramFiles.hasNext())
				{
					try
					{
						DiagramElement4 diagram = (DiagramElement4) diagramFiles.next();
						diagram.loadFrom((XmlElement) other.get(diagram), (ModelLoader) addressBook);
					}
					catch (Exception e)
					{
						Logger.warn(e);
					}
				}
			}

			if ("20080417".compareTo(getVersion()) > 0)
			{
				new LegacyDiagramUpgrade().upgrade(this.project);
			}

			// Settings are read after all diagram contents have been loaded.
			loadProjectSettings(this.project, addressBook, nodeElem, context);

			addressBook.flushPending();
		}
		catch (Exception e)
		{
			Logger.error(e);
			context.addMessage(e.toString());
			return;
		}
		finally
		{
			addressBook.endBatch();
		}
	}

	/**
	 * Only the first linkprojects child and the first linkedByProjects child are read. Outgoing
	 * links get a name, path, optional absolute path and project id; incoming ones get the same
	 * without a name.
	 */
	private void loadLinkedProjects(UmlProject project, XmlElement partition)
	{
		Object[] properties = partition.getChildren();
		int len = properties.length;
		boolean bLoaded = false;
		for (int i = 0; !bLoaded && i < len; i++)
		{
			XmlElement projectList = (XmlElement) properties[i];
			if ("linkprojects".equals(projectList.getName()))
			{
				LinkedProjects container = project.getLinkedProjects(true);
				bLoaded = true;
				for (XmlElement entry : projectList.getProperty("projects").elementArray())
				{
					if ("linkproject".equals(entry.getName()))
					{
						LinkedProjectRef link = new LinkedProjectRef();
						container.add(link);
						link.setName(entry.getProperty("id").stringValue());
						link.setPath(entry.getProperty("path").stringValue());
						if (entry.hasProperty("absolutePath"))
						{
							link.setAbsolutePath(entry.getProperty("absolutePath").stringValue());
						}
						link.setProjectId(entry.getProperty("projectId").stringValue());
					}
				}
			}
		}
		bLoaded = false;
		for (int i = 0; !bLoaded && i < len; i++)
		{
			XmlElement projectList = (XmlElement) properties[i];
			if ("linkedByProjects".equals(projectList.getName()))
			{
				LinkedProjects container = project.getLinkingProjects(true);
				bLoaded = true;
				for (XmlElement entry : projectList.getProperty("projects").elementArray())
				{
					if ("linkedByProject".equals(entry.getName()))
					{
						LinkedProjectRef link = new LinkedProjectRef();
						container.add(link);
						link.setPath(entry.getProperty("path").stringValue());
						if (entry.hasProperty("absolutePath"))
						{
							link.setAbsolutePath(entry.getProperty("absolutePath").stringValue());
						}
						link.setProjectId(entry.getProperty("projectId").stringValue());
					}
				}
			}
		}
	}

	/**
	 * Copies the first teamwork child's fields into the project's TeamworkInfo; checkinUserName is
	 * optional, the other four are read unconditionally.
	 */
	private void loadCheckinInfo(UmlProject project, AddressUtil addressBook, XmlElement nodeElem, ModelSupport context) throws Exception
	{
		Object[] unknownElements = nodeElem.getChildren();
		XmlElement[] nodes = new XmlElement[unknownElements.length];
		System.arraycopy(unknownElements, 0, nodes, 0, unknownElements.length);

		// load checkin info
		XmlElement teamworkNode = null;
		for (int i = 0, len = nodes.length; teamworkNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("teamwork"))
			{
				teamworkNode = nodes[i];
			}
		}
		if (teamworkNode != null)
		{
			TeamworkInfo checkinInfo = project.getTeamworkInfo();
			PropertyValue prop = teamworkNode.getProperty("checkinUserName");
			if (prop != null)
			{
				checkinInfo.setCheckinUserName(prop.stringValue());
			}
			checkinInfo.setDateTime(teamworkNode.getProperty("dateTime").dateValue());
			checkinInfo.setProjectName(teamworkNode.getProperty("projectName").stringValue());
			checkinInfo.setVersion(teamworkNode.getProperty("version").intValue());
			checkinInfo.setProjectId(teamworkNode.getProperty("projectId").stringValue());
		}
	}

	/**
	 * Reads project settings from the record. The creator version is the element name unless that
	 * is "project", "null" or empty, in which case the current version is used; the last save
	 * version is the element value.
	 */
	private void loadProjectSettings(UmlProject project, AddressUtil addressBook, XmlElement nodeElem, ModelSupport context) throws Exception
	{
		String umlVersion = nodeElem.getName();
		if (umlVersion.equals("project") || umlVersion.equals("null"))
		{
			umlVersion = null;
		}
		if (umlVersion == null || umlVersion.length() == 0)
		{
			umlVersion = UmlVersion.current();
		}
		project.setCreatorVersion(umlVersion);

		String lastSaveVersion = nodeElem.getValue();
		project.setLastSaveVersion(lastSaveVersion);

		PropertyValue prop = nodeElem.getProperty("patchNo");
		if (prop == null)
		{
			project.setPatchNo(0);
		}
		else
		{
			project.setPatchNo(prop.intValue());
		}

		// The operands are reversed here. Versions equal to or older than this constant store the
		// language as one character mapped by languageFor; later versions store the name itself.
		if (getVersion().compareTo("20060921") <= 0)
		{
			String language = nodeElem.getProperty("language").stringValue();
			char c = language.charAt(0);
			project.getChangeTracker().setLanguage(ChangeTracker.languageFor(c));
		}
		else
		{
			project.getChangeTracker().setLanguage(nodeElem.getProperty("language").stringValue());
		}

		int userLocale;
		// Versions older than this constant have no stored user language, so the current one is
		// used; newer ones fall back to the current language only when the property is missing.
		if ("20091111".compareTo(getVersion()) > 0)
		{
			userLocale = UserLanguage.current();
		}
		else
		{
			prop = nodeElem.getProperty("originalUserLanguage");
			userLocale = prop != null ? prop.intValue() : UserLanguage.current();
		}
		project.getChangeTracker().setOriginalUserLanguage(userLocale);

		boolean bExported = nodeElem.getProperty("exported").booleanValue();
		project.setExported(bExported);
		String version = nodeElem.getProperty("umlVersion").stringValue();
		project.setUmlVersion(version);

		prop = nodeElem.getProperty("impactAnalysisModelId");
		if (prop != null)
		{
			project.setImpactAnalysisModelId(prop.stringValue());
		}

		prop = nodeElem.getProperty("useCasesModelAddress");
		if (prop != null)
		{
			project.setUseCasesModelAddress(prop.stringValue());
		}

		prop = nodeElem.getProperty("transitBpd2UcdDiagramId");
		if (prop != null)
		{
			project.setTransitBpd2UcdDiagramId(prop.stringValue());
		}

		int option = nodeElem.getProperty("defaultInteractionLifeLinesPresentationOption").intValue();
		project.setDefaultInteractionLifeLinesPresentationOption(option);

		option = nodeElem.getProperty("persistenceType").intValue();
		project.setPersistenceType(option);

		// Only the first character of the documentation type is kept.
		char c = nodeElem.getProperty("documentationType").stringValue().charAt(0);
		project.setDocumentationType(c);

		AppContext.getInstance().load(addressBook, nodeElem, context);

		if (nodeElem.hasProperty("commentTableSortColumn"))
		{
			project.setCommentTableSortColumn(nodeElem.getProperty("commentTableSortColumn").stringValue());
			if (nodeElem.hasProperty("commentTableSortAscending"))
			{
				project.setCommentTableSortAscending(nodeElem.getProperty("commentTableSortAscending").booleanValue());
			}
		}

		if (nodeElem.hasProperty("subLevelId"))
		{
			project.setSubLevelId(nodeElem.getProperty("subLevelId").booleanValue());
		}
		if (nodeElem.hasProperty("reportDiagramApplyUserLanguage"))
		{
			project.setReportDiagramApplyUserLanguage(nodeElem.getProperty("reportDiagramApplyUserLanguage").booleanValue());
		}
		if (nodeElem.hasProperty("modelQualityBackgroundCheck"))
		{
			project.setModelQualityBackgroundCheck(nodeElem.getProperty("modelQualityBackgroundCheck").booleanValue());
		}

		if (nodeElem.hasProperty("projectPublisherBasePath"))
		{
			project.setProjectPublisherBasePath(nodeElem.getProperty("projectPublisherBasePath").stringValue());
		}
		prop = nodeElem.getProperty("moreThan1Diagram");
		project.setMoreThanOneDiagram(prop.booleanValue());

		// load properties
		Object[] unknownElements = nodeElem.getChildren();
		XmlElement[] nodes = new XmlElement[unknownElements.length];
		System.arraycopy(unknownElements, 0, nodes, 0, unknownElements.length);
		int i = 0, len = nodes.length;
		XmlElement propertyNode = null;
		for (; propertyNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("properties"))
			{
				propertyNode = nodes[i];
			}
		}
		ProjectInfo projectProperties = project.getProjectProperties();
		if (propertyNode != null)
		{
			PropertyValue[] properties = propertyNode.getProperties();
			for (i = 0, len = properties == null ? 0 : properties.length; i < len; i++)
			{
				String name = properties[i].getName();
				String value = properties[i].stringValue();
				projectProperties.put(name, value);
			}
		}
		Iterator iter = projectProperties.iterator();
		if (iter != null && iter.hasNext())
		{
			ProjectArchive2 archive = project.getArchive();
			while (iter.hasNext())
			{
				ProjectProperty property = (ProjectProperty) iter.next();
				String fileName = property.getFileName();
				ResourceFile f = archive.findEntry(new StringBuffer("projectPropertiesFiles/").append(fileName).toString());
				if (f != null)
				{
					InputStream in = f.openInputStream();
					if (in != null)
					{
						try
						{
							property.load(new XmlReader(in, "UTF-8").read(), context);
						}
						catch (Throwable e)
						{
							Logger.error(e);
						}
						finally
						{
							in.close();
						}
					}
				}
			}
		}

		try
		{
			project.getExtensionRegistry().load(project);
		}
		catch (Throwable e)
		{
			Logger.error(e);
		}

		// load check in info
		XmlElement teamworkNode = null;
		for (i = 0, len = nodes.length; teamworkNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("teamwork"))
			{
				teamworkNode = nodes[i];
			}
		}
		if (teamworkNode != null)
		{
			TeamworkInfo checkinInfo = project.getTeamworkInfo();
			PropertyValue userProp = teamworkNode.getProperty("checkinUserName");
			if (userProp != null)
			{
				checkinInfo.setCheckinUserName(userProp.stringValue());
			}
			checkinInfo.setDateTime(teamworkNode.getProperty("dateTime").dateValue());
			checkinInfo.setProjectName(teamworkNode.getProperty("projectName").stringValue());
			checkinInfo.setVersion(teamworkNode.getProperty("version").intValue());
			checkinInfo.setProjectId(teamworkNode.getProperty("projectId").stringValue());
		}

		XmlElement ormNode = null;
		for (i = 0, len = nodes.length; ormNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("orm"))
			{
				ormNode = nodes[i];
			}
		}

		// supportDatabase and defaultDatabase are read unconditionally, sequences are optional,
		// and both model-parent settings default to "Root".
		if (ormNode != null)
		{
			OrmSettings ormSettings = project.getOrmSettings(true);
			PropertyValue property = ormNode.getProperty("supportDatabase");
			ormSettings.setSupportDatabase(property.intValue());

			property = ormNode.getProperty("defaultDatabase");
			ormSettings.setDefaultDatabase(property.intValue());

			property = ormNode.getProperty("sequence");
			if (property != null)
			{
				String[] DBs = property.stringArray();
				for (i = 0, len = DBs == null ? 0 : DBs.length; i < len; i++)
				{
					ormSettings.addSequence(DBs[i]);
				}
			}

			property = ormNode.getProperty("CDToERDModelParent");
			if (property != null)
			{
				String value = property.stringValue();
				ormSettings.setCdToErdModelParent(value);
			}
			else
			{
				ormSettings.setCdToErdModelParent("Root");
			}

			property = ormNode.getProperty("ERDToCDModelParent");
			if (property != null)
			{
				String value = property.stringValue();
				ormSettings.setErdToCdModelParent(value);
			}
			else
			{
				ormSettings.setErdToCdModelParent("Root");
			}
		}

		// load ui model
		XmlElement uiNode = null;
		for (i = 0, len = nodes.length; uiNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("uimodel"))
			{
				uiNode = nodes[i];
			}
		}
		// Called even when no uimodel child exists, in which case null is passed.
		new UiModelLoader().load(uiNode, addressBook, project.getDiagramContainer());

		XmlElement requirementTypesNode = null;
		for (i = 0, len = nodes.length; requirementTypesNode == null && i < len; i++)
		{
			if (nodes[i].getName().equals("projectRequirementDiagramEnumsInfo"))
			{
				requirementTypesNode = nodes[i];
			}
		}
		// For each enum info element whose id matches a known info, sets the name and items. A
		// missing items property keeps the current items, a present one with a null value sets
		// null, and otherwise its array is used. userDeletedItems follows the same three cases.
		if (requirementTypesNode != null)
		{
			RequirementEnumsInfo requirementDiagramEnumsInfo = project.getRequirementEnumsInfo(true);
			Object[] infoNodes = requirementTypesNode.getChildren();
			int lenNodes2 = infoNodes == null ? 0 : infoNodes.length;
			for (int j = 0; j < lenNodes2; j++)
			{
				XmlElement infoElem = (XmlElement) infoNodes[j];
				RequirementEnumInfo info = requirementDiagramEnumsInfo.find(infoElem.getProperty("id").stringValue());
				if (info != null)
				{
					info.setName(infoElem.getValue());

					PropertyValue property = infoElem.getProperty("items");
					String[] values;
					if (property != null)
					{
						if (property.getValue() != null)
						{
							values = property.stringArray();
						}
						else
						{
							values = null;
						}
					}
					else
					{
						values = info.getItems();
					}

					property = infoElem.getProperty("userDeletedItems");
					String[] deletedValues;
					if (property != null)
					{
						if (property.getValue() != null)
						{
							deletedValues = property.stringArray();
						}
						else
						{
							deletedValues = null;
						}
					}
					else
					{
						deletedValues = info.getUserDeletedItems();
					}

					info.setItems(values, deletedValues);
				}
			}
		}

		// Projects at or before this version whose language is C# are switched to Java, and their
		// operation code is converted.
		if ("20030611".compareTo(getVersion()) >= 0 && "C#".equals(project.getChangeTracker().getLanguage()))
		{
			project.getChangeTracker().setLanguage("Java");
			new OperationCodeConverter().convert(project, "C#");
		}

		// Validation failures are only traced.
		try
		{
			project.getProjectProperties().validate();
		}
		catch (Exception e)
		{
			Logger.trace(e);
		}
	}

	/**
	 * Reads the same project record entry that openProject uses.
	 */
	public static XmlElement readProjectEntry(ModelStorage archive) throws IOException, ParseException
	{
		return archive.readElement("project/.project");
	}

	/**
	 * Returns the first teamwork child, or null; a null child list counts as empty.
	 */
	private static XmlElement findTeamworkEntry(XmlElement projectElementData)
	{
		Object[] unknownElements = projectElementData.getChildren();
		int orignLen = unknownElements == null ? 0 : unknownElements.length;
		XmlElement[] projectElementDataArray = new XmlElement[orignLen];
		System.arraycopy(unknownElements, 0, projectElementDataArray, 0, orignLen);

		int len = projectElementDataArray.length;
		for (int i = 0; i < len; i++)
		{
			if (projectElementDataArray[i].getName().equals("teamwork"))
			{
				return projectElementDataArray[i];
			}
		}
		return null;
	}

	/**
	 * Returns null when there is no teamwork child. Otherwise copies the same fields as
	 * loadCheckinInfo and takes the description from the first properties child, when it is set.
	 */
	public static TeamworkInfo readProjectInfo(XmlElement projectElementData)
	{
		TeamworkInfo res = null;
		XmlElement teamworkNode = findTeamworkEntry(projectElementData);
		if (teamworkNode != null)
		{
			res = new TeamworkInfo();
			PropertyValue prop = teamworkNode.getProperty("checkinUserName");
			if (prop != null)
			{
				res.setCheckinUserName(prop.stringValue());
			}
			res.setDateTime(teamworkNode.getProperty("dateTime").dateValue());
			res.setProjectName(teamworkNode.getProperty("projectName").stringValue());
			res.setVersion(teamworkNode.getProperty("version").intValue());
			res.setProjectId(teamworkNode.getProperty("projectId").stringValue());
			// description
			Object[] unknownElements = projectElementData.getChildren();
			int orignLen = unknownElements == null ? 0 : unknownElements.length;
			for (int i = 0; i < orignLen; i++)
			{
				Object object = unknownElements[i];
				if (object instanceof XmlElement)
				{
					XmlElement projectPropertiesElementData = (XmlElement) object;
					if ("properties".equals(projectPropertiesElementData.getName()))
					{
						PropertyValue descriptionProp = projectPropertiesElementData.getProperty("description");
						if (descriptionProp != null && descriptionProp.getValue() != null)
						{
							res.setDescription(descriptionProp.stringValue());
						}
						break;
					}
				}
			}
		}
		return res;
	}

	/**
	 * Opens the file as an archive only to read its teamwork info. Any failure is logged and gives
	 * null, and the archive is closed in finally.
	 */
	public static TeamworkInfo readProjectInfoFromFile(File file)
	{
		TeamworkInfo res = null;
		ProjectArchive2 archive = new ProjectArchive2();
		try
		{
			archive.openFile(file);
			XmlElement projectElementData = readProjectEntry(new ModelStorage(archive));
			if (projectElementData != null)
			{
				res = readProjectInfo(projectElementData);
			}
		}
		catch (Exception e)
		{
			Logger.error(e);
		}
		finally
		{
			archive.close();
		}
		return res;
	}
}
