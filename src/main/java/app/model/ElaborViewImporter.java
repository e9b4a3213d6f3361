/*
 * Reads ElaborView annotation data, which ProjectFile parses into a DataNode tree, and rebuilds
 * the project's highlight model from it. importFile reads a plain contents file. importProjectFile
 * first clears existing Highlight annotations and then reads the contents.xml entry of a zip
 * archive. Both hand the stream to importDiagrams, which closes it. importDiagrams accepts the
 * data only when the root Id equals the project ID, installs a fresh ModelData, counts items for
 * progress, and then turns each diagram located by findElement into an ElementInfo3 of element
 * geometry and a DiagramHighlight of ElaborAnnotation objects. Annotations whose diagram or target
 * element cannot be found go to the request as UnattachedAnnotation records.
 * validateElaborViewFile and checkFile only read and report.
 */
package app.model;

import java.awt.Color;
import java.awt.Point;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.swing.FocusManager;
import javax.swing.SwingUtilities;

/**
 * Imports ElaborView annotations into a project
 */
public class ElaborViewImporter
{
	/**
	 * These are the attribute names read from parsed DataNode objects. Upper-case X and Y apply to
	 * elements, connector points and annotation positions. Lower-case x and y apply only to pen
	 * points.
	 */
	private static final String highlightTextKey = "HighlightText";
	private static final String idKey = "Id";
	private static final String authorKey = "Author";
	private static final String trimmedTopLeftKey = "TrimmedTopLeft";
	private static final String targetElementKey = "TargetElement";
	private static final String targetItemIdKey = "TargetItemId";
	private static final String targetCombinedModelIdKey = "TargetCombinedModelId";
	private static final String calloutHeightKey = "CalloutHeight";
	private static final String calloutWidthKey = "CalloutWidth";
	private static final String calloutXKey = "CalloutX";
	private static final String calloutYKey = "CalloutY";
	private static final String heightKey = "Height";
	private static final String colorKey = "Color";
	private static final String modifiedKey = "Modified";
	private static final String textKey = "Text";
	private static final String timeKey = "Time";
	private static final String typeKey = "Type";
	private static final String cellTypeKey = "CellType";
	private static final String showCalloutKey = "ShowCallout";
	private static final String widthKey = "Width";
	private static final String xKey = "X";
	private static final String yKey = "Y";
	private static final String lowerXKey = "x";
	private static final String lowerYKey = "y";

	/**
	 * These are the child node names that give the tree its shape. Root holds Diagrams, then
	 * Diagram, then Elements, then Element, then ConnectorPoints, then ConnectorPoint. Separately,
	 * Diagram holds Annotations, then Annotation, then AnnotationPenPoints, then
	 * AnnotationPenPoint.
	 */
	private static final String diagramsKey = "Diagrams";
	private static final String connectorPointsKey = "ConnectorPoints";
	private static final String connectorPointKey = "ConnectorPoint";
	private static final String diagramKey = "Diagram";
	private static final String annotationsKey = "Annotations";
	private static final String elementsKey = "Elements";
	private static final String elementKey = "Element";
	private static final String annotationKey = "Annotation";
	private static final String annotationPenPointsKey = "AnnotationPenPoints";
	private static final String annotationPenPointKey = "AnnotationPenPoint";

	/**
	 * Imports the annotations from an unpacked ElaborView contents file
	 */
	public void importFile(FileImportRequest request)
	{
		// Any failure, including an Error, is reported at level ImportTask.ERROR and ends the request.
		// The file is treated as an already unpacked contents file, not as an archive.
		try
		{
			MessageCatalog messages = MessageCatalog.getInstance();
			File file = request.file;
			// A missing file is reported before any stream is opened. Unlike importProjectFile,
			// this path has not touched the existing highlights at that point.
			if (!file.exists())
			{
				request.addMessage(ImportTask.ERROR, messages.format(
					"File \"{0}\" does not exist.", file.getAbsolutePath()));
				request.setFinished(true);
				return;
			}

			UmlProject project = request.project;
			// The stream is handed to importDiagrams, whose outer finally block closes it on every
			// path.
			FileInputStream in = new FileInputStream(file);
			importDiagrams(messages, in, project, request);
		}
		catch (Throwable ex)
		{
			// ex.toString() supplies the exception class name and its message, and that text
			// becomes the error shown for the request.
			request.addMessage(ImportTask.ERROR, ex.toString());
			request.setFinished(true);
			Logger.error(ex);
		}
	}

	/**
	 * Checks that the file can be read as a project file
	 */
	public void checkFile(FileCheckRequest request)
	{
		// Only a missing file or a thrown exception adds a message. A successful read adds no
		// message and does not call setFinished.
		try
		{
			MessageCatalog messages = MessageCatalog.getInstance();
			File file = request.file;
			if (!file.exists())
			{
				request.addMessage(ImportTask.ERROR, messages.format(
					"File \"{0}\" does not exist.", file.getAbsolutePath()));
				request.setFinished(true);
				return;
			}

			ProjectFile projectFile = new ProjectFile();
			// The result of read only decides whether release is called. The parsed content is
			// never inspected, so this checks only that reading completes without throwing.
			if (projectFile.read(file) != null)
			{
				projectFile.release();
			}
		}
		catch (Throwable ex)
		{
			request.addMessage(ImportTask.ERROR, ex.toString());
			request.setFinished(true);
			Logger.error(ex);
		}
	}

	/**
	 * Validates the file, checks whether its project ID matches the given project
	 */
	public ValidationResult validateElaborViewFile(UmlProject project, File file)
	{
		// The result starts valid with no message. Each failure path below sets a message and
		// clears the valid flag.
		ValidationResult result = new ValidationResult();
		result.setMessage(null);
		result.setValid(true);
		if (!file.exists())
		{
			result.setMessage(MessageCatalog.getInstance().format(
				"File \"{0}\" does not exist.", file.getAbsolutePath()));
			result.setValid(false);
		}
		else
		{
			try
			{
				// Here the file is opened as a zip archive and only its contents.xml entry is
				// read, whereas checkFile reads the file directly.
				ZipFile zipFile = new ZipFile(file);
				try
				{
					String contentsFileName = "contents.xml";
					ZipEntry contentsFile = zipFile.getEntry(
						contentsFileName);
					if (contentsFile == null)
					{
						result.setMessage(MessageCatalog.getInstance().getString(
							"Entry \"" + contentsFileName + "\" does not exist in file."));
						result.setValid(false);
						// Returning from inside the try still runs the enclosing finally blocks,
						// so the archive is closed.
						return result;
					}

					InputStream in = zipFile.getInputStream(contentsFile);
					// When the stream is null or parse returns null, no ID comparison happens and
					// the result stays valid with no message.
					if (in != null)
					{
						try
						{
							ProjectFile projectFile = new ProjectFile();
							ProjectReader reader = projectFile.parse(in);
							if (reader != null)
							{
								try
								{
									DataNode root = reader.getRootNode();
									String projectId = root.getString(idKey);
									// A missing Id attribute counts as a mismatch. For example, a
									// root Id of A against a project ID of B yields an invalid
									// result whose message quotes A.
									if (projectId == null || !projectId.equals(project.getProjectId()))
									{
										result.setMessage(MessageCatalog.getInstance().format(
											"ElaborView project ID \"{0}\" not match with current project.",
											projectId));
										result.setValid(false);
										return result;
									}
								}
								finally
								{
									// Release runs even when the mismatch branch has already
									// returned.
									projectFile.release();
								}
							}
						}
						finally
						{
							in.close();
						}
					}
				}
				finally
				{
					zipFile.close();
				}
			}
			catch (Exception ex)
			{
				// Zip, stream and parse exceptions are turned into an invalid result instead of
				// propagating, with the exception text as the message.
				Logger.error(ex);
				result.setMessage(ex.toString());
				result.setValid(false);
			}
		}

		return result;
	}

	/**
	 * Imports the annotations from the contents entry of an ElaborView archive
	 */
	public void importProjectFile(ProjectImportRequest request)
	{
		try
		{
			// Clear the existing highlight annotations
			ModelData model;
			// Existing Highlight annotations are cleared before the file is even checked. A
			// missing file or a bad archive therefore still leaves them cleared.
			model = request.project.getModel();
			if (model != null)
			{
				DiagramHighlight [] highlights = model.getHighlights();
				if (highlights != null)
				{
					String type = "Highlight";
					for (DiagramHighlight diagramHighlight: highlights)
					{
						ElaborAnnotation [] annotations = diagramHighlight.getAnnotations();
						if (annotations != null)
						{
							for (ElaborAnnotation annotation: annotations)
							{
								// Only annotations whose type equals Highlight are cleared, and
								// other types keep their state. Because equals is called on the
								// constant, a null type is simply skipped.
								if (type.equals(annotation.getType())) {
									annotation.clearHighlight();
								}
							}
						}
					}
				}
			}

			File file = request.file;
			MessageCatalog messages = MessageCatalog.getInstance();
			if (!file.exists())
			{
				request.addMessage(ImportTask.ERROR, messages.format(
					"File \"{0}\" does not exist.", file.getAbsolutePath()));
				request.setFinished(true);
				return;
			}

			ZipFile zipFile = new ZipFile(file);
			try
			{
				String contentsFileName = "contents.xml";
				ZipEntry contentsFile = zipFile.getEntry(
					contentsFileName);
				// An archive without contents.xml ends the request with an error and never reaches
				// importDiagrams.
				if (contentsFile == null)
				{
					request.addMessage(ImportTask.ERROR, messages.getString(
						"Entry \"" + contentsFileName + "\" does not exist in file."));
					request.setFinished(true);
					return;
				}

				// A null stream skips the import with no message. A non-null stream is closed by
				// importDiagrams.
				InputStream in = zipFile.getInputStream(contentsFile);
				if (in != null)
				{
					importDiagrams(messages, in, request.project, request);
				}
			}
			finally
			{
				// The archive is closed after importDiagrams returns or throws. The entry stream
				// has already been closed by then.
				zipFile.close();
			}
		}
		catch (Throwable ex)
		{
			request.addMessage(ImportTask.ERROR, ex.toString());
			request.setFinished(true);
			Logger.error(ex);
		}
	}

	/**
	 * Imports the diagrams in the file entry
	 */
	private void importDiagrams(MessageCatalog messages, InputStream in, UmlProject project, ImportTask request) throws IOException
	{
		// The outer finally closes the input stream on every path, including an ID mismatch and
		// exceptions, so callers pass ownership of the stream here.
		try
		{
			ProjectFile projectFile = new ProjectFile();
			ProjectReader reader = projectFile.parse(in);
			if (reader != null)
			{
				try
				{
					DataNode root = reader.getRootNode();
					String projectId = root.getString(idKey);
					// The model is replaced only after the IDs match. On a mismatch, an error is
					// added and the current model stays in place.
					if (projectId != null && projectId.equals(project.getProjectId()))
					{
						// A fresh ModelData is installed before any diagram is read. The project
						// no longer refers to the previous model's highlights and element infos,
						// even when the file holds no diagrams.
						ModelData model = new ModelData();
						project.setModel(model);

						DataNode diagramsNode = root.getChild(diagramsKey, 0);
						if (diagramsNode != null)
						{
							Iterator diagrams = diagramsNode.getChildren (diagramKey);
							if (diagrams != null)
							{
								// Calculate the total # of diagram
								// items to process
								int totalCount = 0;
								// The first pass only counts Annotation and Element children
								// across all diagrams, to size the progress range. For example,
								// two diagrams with 3 elements and 2 annotations each give
								// totalCount 10.
								request.startProgress(0, 1, 0, messages.getString(
									"Calculating progress..."));
								while (diagrams.hasNext())
								{
									DataNode diagram = (DataNode) diagrams.next();
									DataNode annotationsNode = diagram.getChild (annotationsKey, 0);
									if (annotationsNode != null)
									{
										totalCount += annotationsNode.countChildren (annotationKey);
									}
									DataNode elementsNode = diagram.getChild (elementsKey, 0);
									if (elementsNode != null)
									{
										totalCount += elementsNode.countChildren (elementKey);
									}
								}
								request.updateProgress(1, "");
								// When nothing is counted, the second pass is skipped. The new
								// model then never receives highlights or element infos.
								if (totalCount > 0)
								{
									int count = 0;
									String message = messages.getString(
										"Importing annotations...");
									// count++ passes 0 here and leaves count at 1, so each item
									// passes its own ordinal. With totalCount 10, the last update
									// passes 10.
									request.startProgress(0, totalCount, count++, message);
									int diagramCount = diagramsNode.countChildren(diagramKey);
									ArrayList highlightsList = new ArrayList(diagramCount);
									ArrayList elementsList = new ArrayList(diagramCount);
									DiagramElement2 element;
									// A new iterator is needed because the first pass consumed the
									// earlier one.
									Iterator diagrams2 = diagramsNode.getChildren (diagramKey);
									while (diagrams2.hasNext())
									{
										DataNode diagram = (DataNode) diagrams2.next();
										String diagramId = diagram.getString (idKey);
										// The diagram ID is looked up in the project and then in
										// its prerequisites. The result decides whether elements
										// are imported or skipped, and whether annotations are
										// attached or reported unattached.
										element = findElement(project, diagramId);

										DataNode elementsNode = diagram.getChild (elementsKey, 0);
										if (elementsNode != null)
										{
											int elementCount = elementsNode.countChildren (elementKey);
											if (elementCount > 0)
											{
												if (element != null)
												{
													// One ElementInfo3, named by the diagram ID, is
													// added per matched diagram. It is added to the list
													// before its Parameter2 array is filled.
													ElementInfo3 elementInfo = new ElementInfo3();
													elementInfo.setName(diagramId);
													// The array is sized by countChildren but filled by
													// the iterator, so both must see the same Element
													// children.
													Parameter2 [] parameters = new Parameter2 [elementCount];
													elementInfo.setAttributeList(parameters);
													elementsList.add(elementInfo);
													int i = 0;
													Iterator elements = elementsNode.getChildren(elementKey);
													while (elements.hasNext())
													{
														DataNode elementNode = (DataNode) elements.next();
														Parameter2 parameter = new Parameter2 ();
														parameters [i++] = parameter;

														parameter.setX(elementNode.getInt (xKey));
														parameter.setY(elementNode.getInt (yKey));
														parameter.setWidth(elementNode.getInt (widthKey));
														parameter.setHeight(elementNode.getInt (heightKey));

														parameter.setId(elementNode.getString (idKey));
														DataNode connectorPointsNode = elementNode.getChild(connectorPointsKey, 0);
														if (connectorPointsNode != null)
														{
															int connectorPointCount = connectorPointsNode.countChildren(
																connectorPointKey);
															if (connectorPointCount > 0)
															{
																// Connector points keep file order.
																// setConnectorPoints is called only when at least
																// one ConnectorPoint child exists.
																Point [] connectorPoints = new Point [connectorPointCount];
																int j = 0;
																Iterator connectorPoints2 = connectorPointsNode.getChildren(connectorPointKey);
																while (connectorPoints2.hasNext())
																{
																	DataNode connectorPointNode = (DataNode) connectorPoints2.next();
																	connectorPoints [j++] = new Point(connectorPointNode.getInt (xKey),
																		connectorPointNode.getInt (yKey));
																}
																parameter.setConnectorPoints(connectorPoints);
															}
														}
														// Progress advances once per element, whether or not
														// it had connector points.
														request.updateProgress(count++, message);
													}
												}
												else
												{
													// Element does not exist in imported
													// project, so skip over its entries
													request.updateProgress(count += elementCount, message);
												}
											}
										}

										DataNode annotationsNode = diagram.getChild (annotationsKey, 0);
										if (annotationsNode != null)
										{
											int annotationCount = annotationsNode.countChildren (annotationKey);
											if (annotationCount > 0)
											{
												// With no matching diagram, each annotation becomes
												// an UnattachedAnnotation carrying the diagram ID
												// and target element. No highlight or
												// ElaborAnnotation is built for it.
												if (element == null)
												{
													Iterator annotations = annotationsNode.getChildren (annotationKey);
													while (annotations.hasNext())
													{
														DataNode annotationNode = (DataNode) annotations.next();
														UnattachedAnnotation unattachedAnnotation = new UnattachedAnnotation();
														unattachedAnnotation.author = annotationNode.getString(authorKey);
														unattachedAnnotation.text = annotationNode.getString(textKey);
														unattachedAnnotation.time = annotationNode.getLong(timeKey);
														unattachedAnnotation.type = annotationNode.getString(typeKey);
														unattachedAnnotation.targetElement = annotationNode.getString (targetElementKey);
														unattachedAnnotation.diagramId = diagramId;
														request.addUnattachedAnnotation(unattachedAnnotation);
													}
												}
												else
												{
													// A matched diagram with at least one annotation is
													// flagged as highlighted and gets exactly one
													// DiagramHighlight, listed before its annotations
													// are read.
													element.setHighlighted(true);
													DiagramHighlight diagramHighlight = new DiagramHighlight();
													diagramHighlight.setDiagramId(diagramId);
													// Every position below adds topLeft, which is fixed
													// at (0,0), so the stored coordinates are used
													// unchanged.
													diagram.removeAttribute(trimmedTopLeftKey);
													Point topLeft = new Point(0, 0);
													highlightsList.add(diagramHighlight);

													// Import the annotations for the specified element
													ElaborAnnotation [] annotations = new ElaborAnnotation [annotationCount];
													int i = 0;
													// A single listener is shared by all annotations of
													// this diagram and is registered for each
													// annotation's markRead property.
													AnnotationReadListener listener = new AnnotationReadListener(this,
														element, diagramHighlight);
													Iterator annotations2 = annotationsNode.getChildren (annotationKey);
													while (annotations2.hasNext())
													{
														DataNode annNode = (DataNode) annotations2.next();
														String targetElementId = annNode.getString (targetElementKey);
														String author = annNode.getString (authorKey);
														long time = annNode.getLong (timeKey);
														String text = annNode.getString (textKey);
														String type = annNode.getString (typeKey);
														int x = annNode.getInt (xKey) + topLeft.x;
														int y = annNode.getInt (yKey) + topLeft.y;
														int temp = 0;
														// An annotation with a non-empty target element that
														// is not a child of the diagram is reported
														// unattached. It is still built and placed in this
														// highlight below.
														if (targetElementId != null && targetElementId.length() > 0)
														{
															// Report the annotation when its target
															// element is missing
															if (element.findChildById (targetElementId) == null)
															{
																UnattachedAnnotation unattachedAnnotation = new UnattachedAnnotation();
																unattachedAnnotation.author = author;
																unattachedAnnotation.text = text;
																unattachedAnnotation.time = time;
																unattachedAnnotation.type = type;
																unattachedAnnotation.element = element;
																unattachedAnnotation.targetElement = targetElementId;
																request.addUnattachedAnnotation(unattachedAnnotation);
															}
															else
															{
																temp = 1;
															}
														}

														ElaborAnnotation annotation = new ElaborAnnotation();

														annotation.setAuthor(author);
														annotation.setTargetElement (targetElementId);
														annotation.setTargetItemId (annNode.getString (targetItemIdKey));
														annotation.setTargetCombinedModelId (annNode.getString (
																targetCombinedModelIdKey));
														annotation.setHighlightText (annNode.getString (highlightTextKey));
														annotation.setCellType (annNode.getString (cellTypeKey));

														int defaultWidth = 50;
														int defaultHeight = 50;
														// Width and height default to 50 when absent, and a
														// negative stored value also falls back to 50. For
														// example, Width -5 with no Height gives a 50 by 50
														// box at (x, y).
														int annotationWidth = annNode.getInt (widthKey, defaultWidth);
														if (annotationWidth < 0)
														{
															annotationWidth = defaultWidth;
														}
														int annotationHeight = annNode.getInt (heightKey,
															defaultHeight);
														if (annotationHeight < 0)
														{
															annotationHeight = defaultHeight;
														}

														annotation.setBounds(new Rectangle (x, y,
															annotationWidth, annotationHeight));

														x = annNode.getInt (calloutXKey) + topLeft.x;
														y = annNode.getInt (calloutYKey) + topLeft.y;
														// Callout bounds take their width and height
														// straight from the node, with no default or
														// negative check.
														annotation.setCalloutBounds(new Rectangle(x, y,
															annNode.getInt (calloutWidthKey),
															annNode.getInt (calloutHeightKey)));

														// Color is read as a packed RGB int and defaults to
														// yellow's RGB. new Color(int) builds an opaque
														// color from the low 24 bits.
														annotation.setColor (new Color(annNode.getInt (colorKey,
															Color.YELLOW.getRGB())));
														annotation.setModified (annNode.getBoolean (modifiedKey));
														annotation.setShowCallout (annNode.getBoolean (showCalloutKey));

														annotation.getChangeSource().addPropertyChangeListener ("markRead", listener);
														annotation.setText (text);
														annotation.setTime (time);
														annotation.setType (type);
														DataNode annotationPenPointsNode = annNode.getChild (
															annotationPenPointsKey, 0);
														if (annotationPenPointsNode != null)
														{
															int annotationPenPointCount = annotationPenPointsNode.countChildren (
																annotationPenPointKey);
															if (annotationPenPointCount > 0)
															{
																Point [] annotationPenPoints = new Point [annotationPenPointCount];
																int j = 0;
																Iterator annotationPenPoints2 = annotationPenPointsNode.getChildren (
																	annotationPenPointKey);
																while (annotationPenPoints2.hasNext())
																{
																	DataNode annotationPenPointNode = (DataNode) annotationPenPoints2.next();
																	// Pen points use the lower-case x and y keys and
																	// keep file order.
																	annotationPenPoints [j++] = new Point(
																		(topLeft.x + annotationPenPointNode.getInt (
																		lowerXKey)),
																		(topLeft.y + annotationPenPointNode.getInt (
																		lowerYKey)));
																}
																annotation.setPenPoints(annotationPenPoints);
															}
														}

														// Line-like shapes without pen points span their bounds
														Point [] annotationPenPoints = annotation.getPenPoints();
														// For example, a Line with bounds (10, 20, 50, 50)
														// and no pen points gets the points (10, 20) and
														// (60, 70). Other types without pen points are left
														// as they are.
														if ((annotationPenPoints == null || annotationPenPoints.length == 0)
															&&
															(("Line".equals(type)) ||
															("Arrow".equals(type)) ||
															("Freehand".equals(type))))
														{
															Rectangle annotationBounds = annotation.getBounds();
															x = annotationBounds.x;
															y = annotationBounds.y;

															annotation.setPenPoints(
																new Point [] {new Point (x, y), new Point(
																x + annotationBounds.width,
																y + annotationBounds.height)});
														}

														annotations [i++] = annotation;
														// The progress step comes after the annotation is
														// stored, so a count that reaches totalCount means
														// every item was handled.
														request.updateProgress(count++, message);
													}

													// Attach the annotations to the highlight
													diagramHighlight.setAnnotations(annotations);
												}
											}
										}
									}

									// Update ModelData with the highlights and ElementInfo objects
									int highlightsCount = highlightsList.size();
									// setHighlights and setElementInfos are called only for
									// non-empty lists. toArray fills the presized array, which is
									// then cast back to its element type.
									if (highlightsCount > 0)
									{
										DiagramHighlight [] modelHighlights
											= new DiagramHighlight [highlightsCount];
										model.setHighlights((DiagramHighlight [])
											highlightsList.toArray (modelHighlights));
									}

									int elementCount = elementsList.size();
									if (elementCount > 0)
									{
										ElementInfo3 [] elementInfos
											= new ElementInfo3 [elementCount];
										model.setElementInfos((ElementInfo3 [])
											elementsList.toArray(elementInfos));
									}
								}
							}
						}

						// The dialog appears when any element in the project or its prerequisites
						// has a style element. It is parented to the root of the currently active
						// window.
						if (hasHighlights(project, false))
						{
							Dialogs.showMessage(SwingUtilities.getRoot(FocusManager.getCurrentManager().getActiveWindow()),
								MessageCatalog.getInstance().getString(
								"Old ElaborView shapes are removed"), "ElaborView", javax.swing.JOptionPane.INFORMATION_MESSAGE);
						}
					}
					else
					{
						// After a mismatch, the return still runs the finally blocks, so the
						// project file is released and the stream closed.
						request.addMessage(ImportTask.ERROR, messages.format(
							"ElaborView project ID \"{0}\" not match with current project.", projectId));
						request.setFinished(true);
						return;
					}
				}
				finally
				{
					projectFile.release();
				}
			}
		}
		finally
		{
			in.close();
		}
	}

	/**
	 * Finds the diagram element with the specified ID in either the input project or one
	 * of its prerequisite projects.
	 */
	private DiagramElement2 findElement(UmlProject project, String id)
	{
		// The search order is the project itself, then each prerequisite in link order, recursing
		// into their own prerequisites. The first match wins. For example, if the element is in
		// the second link, the first link is searched fully and the third is never opened.
		DiagramElement2 element = project.getDiagramContainer().findElement(id);
		if (element == null)
		{
			// Element is not in specified project, so
			// see if it is in a prerequisite project
			LinkedProjects projectLinks = project.getLinkedProjects(false);
			if (projectLinks != null)
			{
				LinkedProjectRef [] references = projectLinks.getLinks();
				if (references != null)
				{
					UmlProject prereqProject;
					for (LinkedProjectRef reference: references)
					{
						if (element != null) {
							break;
						}

						// Each prerequisite is opened through its reference relative to the
						// current project. A null project is skipped.
						prereqProject = reference.openProject(project, true);
						if (prereqProject != null)
						{
							element = findElement(prereqProject, id);
						}
					}
				}
			}
		}

		return element;
	}

	/**
	 * Returns true if the specified project or any of its prerequisite
	 * projects has at least one element whose style is overridden.
	 */
	private boolean hasHighlights(UmlProject project, boolean hasHighlights)
	{
		// Every element of every diagram is visited, since the scan does not stop at the first
		// style element found.
		Iterator elementCollections = java.util.Arrays.asList(project.getDiagramContainer().getDiagrams()).iterator();
		Iterator elements;
		ModelNode2 style;
		while (elementCollections.hasNext())
		{
			elements = ((DiagramElement4) elementCollections.next()).iterateElements();
			if (elements != null)
			{
				while (elements.hasNext())
				{
					style = ((DiagramElement2) elements.next()).getStyleElement();
					if (style != null)
					{
						hasHighlights = true;
					}
				}
			}
		}

		LinkedProjects prerequisites = project.getLinkedProjects(false);
		if (prerequisites != null)
		{
			LinkedProjectRef [] references = prerequisites.getLinks();
			if (references != null)
			{
				UmlProject prereqProject;
				for (LinkedProjectRef reference: references)
				{
					prereqProject = reference.openProject(project, true);
					if (prereqProject != null)
					{
						// The flag is passed through the recursion, so once it is true it stays
						// true. The caller starts it at false.
						hasHighlights = hasHighlights(prereqProject, hasHighlights);
					}
				}
			}
		}
		return hasHighlights;
	}
}
