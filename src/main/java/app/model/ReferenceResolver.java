/*
 * Reads, checks and repairs links between UML project files and keeps a project's references in
 * step with the projects it links to. collectLinkedProjects reads the link list from a zipped
 * project's "project/.project" entry and follows it recursively. canReference rejects self-links
 * and cycles, and repairReferences finds missing link files through the installed locators or the
 * parent project's links, then opens a repair dialog. updateReferencedProjects rewrites references
 * and mirrors after linked projects change. The static busy, resolver, fallbackResolver and
 * processing fields are shared by every instance. relativePath, resolvePath and resolveFile
 * convert between "../" paths anchored at a project file's folder and absolute paths, and
 * "linkId#path" strings are built by resolveReference and split by parseModelRef.
 */
package app.model;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

import javax.swing.FocusManager;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;

public class ReferenceResolver{
	/**
	 * Splits a link id from an element path; resolveInProject inserts it and parseModelRef splits
	 * on its first occurrence.
	 */
	private static final char SEPARATOR='#';
	
	public ReferenceResolver(){}
	
	/**
	 * Returns the tree of link references for the project file at path. A fresh visited list is
	 * shared across the whole recursion, so each canonical file is read at most once.
	 */
	public LinkedProjectRef[] readLinkedProjects(String path) throws IOException,ParseException{
		ArrayList pendingFiles=new ArrayList(20);
		return collectLinkedProjects(path,pendingFiles);
	}
	
	/**
	 * Adds this file's canonical path to pendingFiles before reading, so a link back to any file
	 * already on the list is recorded but not followed. Returns null when the file is missing, has
	 * no project entry, or declares no links.
	 */
	private LinkedProjectRef[] collectLinkedProjects(String path,ArrayList pendingFiles) throws ZipException,IOException,ParseException{
		ArrayList sortedLinks=new ArrayList(20);
		// Canonical form lets different spellings of the same file compare equal in the contains
		// check below.
		String pendingPath=toCanonicalPath(path);
		pendingFiles.add(pendingPath);
		File activeFile=new File(path);
		// The path is already on the visited list here, even when the file does not exist.
		if(!activeFile.exists()) return null;
		ZipFile zipFile=new ZipFile(activeFile);
		try{
			ZipEntry projectEntry=zipFile.getEntry("project/.project");
			if(projectEntry==null) return null;
			InputStream is=zipFile.getInputStream(projectEntry);
			if(is==null) return null;
			try{
				XmlReader xReader=new XmlReader(is,"UTF-8");
				// Only root children named "linkprojects" that have a "projects" property
				// contribute links; other elements are ignored.
				Object[] objects=xReader.read().getChildren();
				if(objects==null) return null;
				int i,n=objects.length;
				for(i=0;i<n;i++){
					if(objects[i] instanceof XmlElement){
						XmlElement cmpElement=(XmlElement)objects[i];
						if("linkprojects".equals(cmpElement.getName())){
							PropertyValue projectsElem=cmpElement.getProperty("projects");
							if(projectsElem!=null){
								XmlElement[] elements=projectsElem.elementArray();
								if(elements!=null){
									XmlElement element;
									for(int j=0,n2=elements.length;j<n2;j++){
										element=elements[j];
										if("linkproject".equals(element.getName())){
											LinkedProjectRef linkRef=new LinkedProjectRef();
											// The reference is added before its fields are filled,
											// so links that cannot be resolved still appear, in
											// document order.
											sortedLinks.add(linkRef);
											// "path" and "projectId" are read without a
											// hasProperty check, while "absolutePath" is optional
											// and stays null when absent.
											String relativePath=element.getProperty("path").stringValue();
											String absolutePath=element.hasProperty("absolutePath")?element.getProperty("absolutePath").stringValue():null;
											String projectId=element.getProperty("projectId").stringValue();
											// resolveFile tries the relative path against this
											// file's folder first and the absolute path second. It
											// returns null for a link to this very file, and such
											// a reference is neither marked missing nor expanded.
											File refFile=resolveFile(relativePath,activeFile,absolutePath);
											linkRef.setPath(relativePath);
											linkRef.setAbsolutePath(absolutePath);
											linkRef.setProjectId(projectId);
											if(refFile!=null){
												if(!refFile.exists()){
													linkRef.setMissing(true);
												}
												else{
													String refPath=refFile.getAbsolutePath();
													// Recursion passes the same visited list. A child
													// with no links yields null linked projects.
													if(!pendingFiles.contains(toCanonicalPath(refPath))){
														linkRef.setLinkedProjects(collectLinkedProjects(refPath,pendingFiles));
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
			finally{
				// The entry stream is closed before the zip file, and the early null returns
				// inside still pass through both finally blocks.
				is.close();
			}
		}
		finally{
			zipFile.close();
		}
		int size=sortedLinks.size();
		// An empty link list comes back as null, not a zero-length array.
		return size==0?null:(LinkedProjectRef[])sortedLinks.toArray(new LinkedProjectRef[size]);
	}
	
	/**
	 * Falls back to the absolute path when canonicalization throws; a null path is returned
	 * unchanged.
	 */
	private String toCanonicalPath(String path){
		if(path!=null){
			File file=new File(path);
			try{
				path=file.getCanonicalPath();
			}
			catch(Exception ex){
				path=file.getAbsolutePath();
			}
		}
		return path;
	}
	
	/**
	 * Determines whether sourceProject can reference referencedProject
	 * (no project id matching; no cycle)
	 */
	public boolean canReference(UmlProject sourceProject,UmlProject referencedProject,Component parent){
		boolean allow=false;
		// Equal project ids mean a self-link: an error message is shown and false is returned
		// without a cycle check.
		if(!sourceProject.getProjectId().equals(referencedProject.getProjectId())){
			// Setting the system property support_cyclic_project_dependency to "true" skips cycle
			// detection entirely.
			boolean allowCycle=System.getProperty("support_cyclic_project_dependency","false").equals("true");
			// A cycle exists when the referenced project already reaches the source project
			// through its own links, directly or transitively.
			if(allowCycle || !hasCycle(referencedProject,sourceProject,new ArrayList())){
				allow=true;
			}
			else{
				// Add link project failed!
				MessageCatalog messages=MessageCatalog.getInstance();
				Dialogs.showMessage(parent,messages.getString("Cannot import referenced project because a cycle is detected"),messages.getString("Cycle Detected"),0);
			}
		}
		else{
			MessageCatalog messages=MessageCatalog.getInstance();
			Dialogs.showMessage(parent,messages.getString("Cannot link a project to itself"),messages.getString("Error"),0);
		}
		return allow;
	}
	/**
	 * Depth-first search from referencePrj for any link whose project id equals targetPrj's. All
	 * direct links are checked before any linked file is opened. Example: A wants to link B, B
	 * links C and C links A; B has no direct link to A, so C is opened and hasCycle(C, A) returns
	 * true. Ids already in pendingIds return false, which ends the walk at repeated projects.
	 */
	private boolean hasCycle(UmlProject referencePrj,UmlProject targetPrj,ArrayList pendingIds){
		boolean hasCycle=false;
		String refId=referencePrj.getProjectId();
		String targetId=targetPrj.getProjectId();
		if(pendingIds.contains(refId)) return hasCycle;
		pendingIds.add(refId);
		LinkedProjects linkedProjects=referencePrj.getLinkedProjects(false);
		if(linkedProjects!=null){
			int i;
			LinkedProjectRef[] linkRefs=linkedProjects.getLinks();
			if(linkRefs!=null){
				for(i=0;!hasCycle && i<linkRefs.length;i++){
					if(targetId.equals(linkRefs[i].getProjectId())) hasCycle=true;
				}
			}
			if(!hasCycle){
				// Relative link paths are resolved against the file of the project whose links are
				// being walked.
				File targetFile=referencePrj.getActiveFile();
				if(linkRefs!=null){
					for(i=0;!hasCycle && i<linkRefs.length;i++){
						File linkFile=resolveFile(linkRefs[i].getPath(),targetFile,linkRefs[i].getAbsolutePath());
						// Links that resolve to nothing or to a missing file are skipped and never
						// count as a cycle.
						if(linkFile!=null && linkFile.exists()){
							// Create link project
							UmlProject linkProject=new UmlProject(false);
							// Each linked project is opened from disk into a new UmlProject and
							// disposed right after its subtree has been searched.
							linkProject.open(linkFile,false);
							hasCycle=hasCycle(linkProject,targetPrj,pendingIds);
							linkProject.dispose();
						}
					}
				}
			}
		}
		return hasCycle;
	}
	
	/**
	 * Set for the whole run of repairReferences so that a nested or concurrent call returns at
	 * once; isBusy exposes it.
	 */
	private static boolean busy=false;
	/**
	 * Optional locators installed by the static setters. resolver is consulted first,
	 * fallbackResolver only if the file still does not exist.
	 */
	private static ProjectLocator resolver=null;
	static ProjectLocator fallbackResolver=null;
	// projects that are currently being updated
	private static UmlProject[] processing=null;
	
	/**
	 * Tries to locate missing or mismatching linked project files and lets the user repair them.
	 */
	public void repairReferences(UmlProject targetProject,Component parent){
		// For each link of the target project, tries three ways in turn to find a missing file,
		// stores the found location in the reference, and opens a modal repair dialog for links
		// that are still missing or point to another project.
		if(busy) return;
		busy=true;
		try{
			LinkedProjects linkedProjects=targetProject.getLinkedProjects(false);
			if(linkedProjects==null) return;
			LinkedProjectRef[] linkRefs=linkedProjects.getLinks();
			if(linkRefs==null) return;
			File targetFile=targetProject.getActiveFile();
			int i,n;
			for(i=0,n=linkRefs.length;i<n;i++){
				// linkFile=file of link project (may not exist)
				LinkedProjectRef linkRef=linkRefs[i];
				// A null result means the link points at the target's own file, and that link is
				// skipped entirely.
				File linkFile=resolveFile(linkRef.getPath(),targetFile,linkRef.getAbsolutePath());
				if(linkFile!=null){
					if(!linkFile.exists()){
						if(resolver!=null){
							// Ask resolver
							String resolvePath=resolver.locate(linkRef);
							if(resolvePath!=null){
								linkFile=new File(resolvePath);
								linkRef.setAbsolutePath(canonicalSlashPath(linkFile));
								linkRef.setPath(relativePath(linkFile,targetFile));
								// Only a location found by the primary resolver marks the target
								// project modified; one found by the fallback does not.
								targetProject.setModified(true);
							}
						}
						if(!linkFile.exists() && fallbackResolver!=null){
							String resolvePath=fallbackResolver.locate(linkRef);
							if(resolvePath!=null){
								linkFile=new File(resolvePath);
								linkRef.setAbsolutePath(canonicalSlashPath(linkFile));
								linkRef.setPath(relativePath(linkFile,targetFile));
							}
						}
						// Last resort: the parent project's link list is searched for the same
						// project id. The first entry with an absolute path is taken without
						// checking that its file exists.
						if(!linkFile.exists()){
							UmlProject projectToSearch=targetProject.getParentProject();
							if(projectToSearch!=null){
								LinkedProjects linkedProjsOfParent=projectToSearch.getLinkedProjects(false);
								if(linkedProjsOfParent!=null){
									LinkedProjectRef[] linkRefsOfParent=linkedProjsOfParent.getLinks();
									if(linkRefsOfParent!=null){
										int j,m;
										LinkedProjectRef linkRefOfParent;
										String linkId=linkRef.getProjectId();
										boolean found=false;
										for(j=0,m=linkRefsOfParent.length;!found && j<m;j++){
											linkRefOfParent=linkRefsOfParent[j];
											if(linkId.equals(linkRefOfParent.getProjectId()) && linkRefOfParent.getAbsolutePath()!=null){
												found=true;
												linkFile=new File(linkRefOfParent.getAbsolutePath());
												linkRef.setAbsolutePath(canonicalSlashPath(linkFile));
												linkRef.setPath(relativePath(linkFile,targetFile));
											}
										}
									}
								}
							}
						}
					}
					// 0 means the link is fine, 1 that the file is missing, 2 that the file
					// belongs to a different project.
					int refState=checkReferenceState(linkRef,linkFile);
					if(refState!=0){
						// The dialog owner is the root of parent, or the active window when parent
						// is null. If that owner is itself a JDialog, its own owner is used
						// instead.
						Component parse=parent!=null?SwingUtilities.getRoot(parent):FocusManager.getCurrentManager().getActiveWindow();
						if(parse instanceof JDialog){
							parse=((JDialog)parse).getOwner();
						}
						BaseDialog dialog=BaseDialog.createModalDialog(parse,true);
						ReferenceRepairer panel=new ReferenceRepairer(this,linkRef,targetFile,targetProject,linkedProjects);
						dialog.setPanel(panel);
						// The panel is given the file and state as they stand after the lookups
						// above, which may differ from the stored reference.
						panel.showProblem(linkFile,refState,true);
						if(!SwingUtilities.isEventDispatchThread()){
						}
						dialog.getButtonCount();
						// After the dialog call, the panel's action, if there is one, runs with a
						// null event.
						ActionListener listener=panel.getAction();
						if(listener!=null){
							listener.actionPerformed(null);
						}
					}
				}
			}
		}
		finally{
			// Runs on every early return and on exceptions, so busy cannot stay set.
			busy=false;
		}
	}
	
	/**
	 * Example: a link whose file exists but whose project entry has id "P2" while the reference
	 * expects "P1" yields 2; a missing file yields 1 without opening anything.
	 */
	private int checkReferenceState(LinkedProjectRef linkRef,File linkFile){
		int refState=0;// no problem
		if(!linkFile.exists()){
			// file is missing
			refState=1;
		}
		else{
			// A name that cannot be read comes back null and is treated as a mismatch (state 2).
			String linkProjectName=readProjectName(linkFile);
			if(linkProjectName==null || !linkProjectName.equals(linkRef.getProjectId())){
				// file belongs to another project
				refState=2;
			}
		}
		return refState;
	}
	
	/**
	 * Returns the id of the project entry's root element, or null on any failure. Errors are
	 * logged, and the archive is closed in every case.
	 */
	private static String readProjectName(File activeFile){
		String projectName=null;
		ProjectArchive2 pArchive=new ProjectArchive2();
		try{
			pArchive.openFile(activeFile);
			XmlElement prjRoot=ProjectLoader2.readProjectEntry(new ModelStorage(pArchive));
			if(prjRoot!=null){
				projectName=prjRoot.getId();
			}
		}
		catch(Exception ex){
			Logger.error(ex);
		}
		finally{
			pArchive.close();
		}
		return projectName;
	}
	
	/**
	 * Updates the references of the target project to the specified linked projects.
	 */
	public void updateReferencedProjects(UmlProject targetProject,UmlProject[] linkedProjects){
		UmlProject[] projectsToUpdate=null;
		if(linkedProjects!=null){
			// refresh the inner processing
			ArrayList projectList=new ArrayList(50);
			// Collects the projects reachable through the target's links, skipping those passed
			// in, and publishes them as processing for the rest of the pass.
			collectReferencedBnvs(targetProject,linkedProjects,projectList);
			// The previous processing array is saved here and restored in the finally block, so a
			// nested call does not lose the outer call's set.
			projectsToUpdate=processing;
			processing=projectList.size()==0?null:(UmlProject[])projectList.toArray(new UmlProject[projectList.size()]);
			try{
				UmlProject linkedProject;
				ChangeTracker czoLinked;
				for(int i=0;i<linkedProjects.length;i++){
					linkedProject=linkedProjects[i];
					// This tracker is passed as refScope, so only references that point into this
					// linked project are rewritten.
					czoLinked=linkedProject.getChangeTracker();
					ChangeTracker targetCzo;
					ElementDescriptor2 descriptor;
					ElementCopier2 copier=ElementCopier2.getInstance();
					// A new table and copy context are built for each linked project.
					Hashtable table=new Hashtable(100);
					CopyContext copyContext=new CopyContext(targetProject,table);
					targetCzo=targetProject.getChangeTracker();
					Iterator iterator=targetCzo.treeElements();
					ModelNode2 mbe;
					ModelItem3 modelItem;
					if(iterator!=null){
						while(iterator.hasNext()){
							descriptor=copier.describe((ModelItem3)iterator.next(),copyContext,targetProject);
							if(descriptor!=null){
								boolean refUpdated=false;
								// The same descriptor is passed as both child and top-level
								// descriptor, so the top-level element's mirror source decides how
								// every nested reference is rewritten.
								refUpdated=propagateLinks(czoLinked,targetCzo,descriptor,refUpdated,descriptor);
								if(refUpdated){
									modelItem=descriptor.getModelItem();
									if(modelItem!=null){
										mbe=(ModelNode2)modelItem;
										// mark the element for update
										mbe.setMirrorSource((ModelNode2)null);
										mbe.setNeedsUpdate(true);
									}
								}
							}
						}
					}
					// Each project passed in is disposed once its pass ends.
					linkedProject.dispose();
				}
			}
			finally{
				// refresh the inner processing
				processing=projectsToUpdate;
			}
		}
		// Update mirrors of elements from the linked projects
		IdentityMatcher identityMatcher=new IdentityMatcher(this,linkedProjects);
		// This mirror pass runs even when linkedProjects is null.
		ChangeTracker mainCzo=targetProject.getChangeTracker();
		ModelNode2 childElem;
		ModelNode2 mirroredBnv;
		Iterator iterator=mainCzo.treeElements();
		ChangeTracker reposBnv;
		while(iterator.hasNext()){
			childElem=(ModelNode2)iterator.next();
			mirroredBnv=childElem.getMirrorSource();
			if(mirroredBnv==null) continue;
			// The repository is taken from ModelElement35's own getRepository when the source is
			// one, and from ModelNode2's otherwise; mirrors without a repository are skipped.
			reposBnv=mirroredBnv instanceof ModelElement35?((ModelElement35)mirroredBnv).getRepository():mirroredBnv.getRepository();
			if(reposBnv==null){
				continue;
			}
			// A mirror whose source repository the matcher accepts is detached from that source
			// and rebuilt by refreshMirror.
			if(identityMatcher.matches(mainCzo,reposBnv)){
				// Update mirrors
				childElem.setMirrorSource((ModelNode2)null);
				childElem.refreshMirror();
			}
		}
		targetProject.commitChanges();
		DiagramElement4[] diagrams=targetProject.getDiagramContainer().getDiagrams();
		if(diagrams!=null){
			for(int j=0;j<diagrams.length;j++){
				diagrams[j].refresh();
			}
		}
		refreshDerived(targetProject);
		// Called with includeMirrors false and includeModelElements false, so mainly diagram
		// elements that show elements from matching scopes are collected.
		ReferenceResult refChanges=gatherReferences(false,targetProject,identityMatcher,true,false);
		DiagramElement2[] diagramItems=refChanges.getDiagramElements();
		int size=diagramItems.length;
		// The global resolve flag is forced on for the refresh calls and restored in finally, even
		// if a refresh throws.
		boolean resolveRefs=ResolveMode.isEnabled();
		ResolveMode.setEnabled(true);
		// One editor component is shared by every refresh call below.
		ChangeListener3 edit=ComponentEditorFactory.getInstance().createComponent((Component)null);
		try{
			for(int i=0;i<size;i++){
				diagramItems[i].refreshReferences(edit);
			}
			ModelNode2[] el=refChanges.getModelElements();
			for(int i=0;i<el.length;i++){
				el[i].updateReferences(edit);
			}
		}
		finally{
			ResolveMode.setEnabled(resolveRefs);
		}
		// refresh the derived after all
		refreshDerived(targetProject);
	}
	
	/**
	 * Walks the descriptor's attributes. Reference-set and link attributes go to propagateLink,
	 * atomic and atomic-list attributes recurse into their nested descriptors with the same
	 * top-level descriptor, and reference lists are handled inline. refUpdated is only ever
	 * raised, so the result tells whether anything was rewritten. An exception on one attribute is
	 * logged and the loop goes on.
	 */
	private boolean propagateLinks(ChangeTracker refScope,ChangeTracker reposScope,ElementDescriptor2 childDescriptor,boolean refUpdated,ElementDescriptor2 bnvDescriptor){
		ViewAttribute[] vmAttrs=childDescriptor.getAttributes();
		if(vmAttrs==null) return refUpdated;
		int j,k,n;
		ViewAttribute vmAttr;
		for(j=0,n=vmAttrs.length;j<n;j++){
			try{
				vmAttr=vmAttrs[j];
				// Reference attributes are handled only when isReferenceSet holds; otherwise
				// nothing is done for them.
				if(childDescriptor.isReference(vmAttr)){
					if(childDescriptor.isReferenceSet(vmAttr)){
						refUpdated=propagateLink(refScope,reposScope,childDescriptor,refUpdated,vmAttr,childDescriptor.getReferencedDescriptor(vmAttr),bnvDescriptor);
					}
				}
				else if(childDescriptor.isAtomic(vmAttr)){
					ElementDescriptor2 atomicDescr=childDescriptor.getChildDescriptor(vmAttr);
					if(atomicDescr!=null){
						refUpdated=propagateLinks(refScope,reposScope,atomicDescr,refUpdated,bnvDescriptor);
					}
				}
				else if(childDescriptor.isLink(vmAttr)){
					refUpdated=propagateLink(refScope,reposScope,childDescriptor,refUpdated,vmAttr,childDescriptor.getReferencedDescriptor(vmAttr),bnvDescriptor);
				}
				else if(childDescriptor.isAtomicList(vmAttr)){
					ElementDescriptor2[] atomicDescrs=childDescriptor.getContainedDescriptors(vmAttr);
					if(atomicDescrs!=null){
						ElementDescriptor2 atomicDescr;
						for(k=0;k<atomicDescrs.length;k++){
							atomicDescr=atomicDescrs[k];
							if(atomicDescr!=null){
								refUpdated=propagateLinks(refScope,reposScope,atomicDescr,refUpdated,bnvDescriptor);
							}
						}
					}
				}
				else if(childDescriptor.isReferenceList(vmAttr)){
					ModelItem3 modelItem;
					ElementDescriptor2 atomicDescr;
					ElementDescriptor2[] atomicDescrs=childDescriptor.getRelatedDescriptors(vmAttr);
					if(atomicDescrs!=null){
						for(k=0;k<atomicDescrs.length;k++){
							atomicDescr=atomicDescrs[k];
							if(atomicDescr!=null){
								if(atomicDescr instanceof ReferenceDescriptor){
									modelItem=atomicDescr.getModelItem();
									if(modelItem!=null){
										ModelNode2 mo=(ModelNode2)modelItem;
										if(mo!=null){
											// Check if element is in scope
											if(mo.getRepository()!=refScope) continue;
											modelItem=childDescriptor.getModelItem();
											if(modelItem!=null){
												ModelNode2 referencingMo=(ModelNode2)modelItem;
												if(referencingMo!=null){
													ElementReference collectionRef=((ModelElement35)referencingMo).getCollectionProperty(vmAttr.getName());
													if(collectionRef!=null){
														modelItem=bnvDescriptor.getModelItem();
														if(modelItem!=null){
															ModelNode2 bnv=(ModelNode2)modelItem;
															if(bnv!=null){
																ModelNode2 bnvMirror=bnv.getMirrorSource();
																// The item is added to the collection first. When
																// the top-level element mirrors from the linked
																// scope, it is swapped for its counterpart in the
																// target scope if one exists; otherwise the added
																// item stays.
																collectionRef.add(mo);
																if(bnvMirror!=null && bnvMirror.getRepository()==refScope){
																	refUpdated=true;
																	// use the counterpart in the target scope
																	ModelNode2 localScopeElement=findCounterpart(mo,reposScope);
																	if(localScopeElement!=null){
																		collectionRef.remove(mo);
																		collectionRef.add(localScopeElement);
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
								else if(atomicDescr.getLink()!=null){
								}
							}
						}
					}
				}
			}
			catch(Throwable th){
				Logger.error(th);
			}
		}
		return refUpdated;
	}
	
	/**
	 * Handles a single-valued property that points into refScope and is currently set. If the
	 * top-level element mirrors from refScope, the property is replaced by the counterpart in
	 * reposScope, or left as is when none is found, and refUpdated becomes true. Otherwise the
	 * property is cleared to null and refUpdated is returned unchanged.
	 */
	private boolean propagateLink(ChangeTracker refScope,ChangeTracker reposScope,ElementDescriptor2 childDescriptor1,boolean refUpdated,ViewAttribute vmAttr,ElementDescriptor2 referencedDescriptor,ElementDescriptor2 bnvDescriptor){
		if(referencedDescriptor instanceof ReferenceDescriptor){
			ModelNode2 decisionButton=(ModelNode2)referencedDescriptor.getModelItem();
			if(decisionButton!=null){
				// Check if element is in scope
				if(decisionButton.getRepository()!=refScope) return refUpdated;
				ModelItem3 modelItem=childDescriptor1.getModelItem();
				if(modelItem!=null){
					ModelNode2 ifSite=(ModelNode2)modelItem;
					if(ifSite!=null){
						ModelNode2 intakeFault=ifSite.getElementProperty(vmAttr.getName());
						if(intakeFault!=null){
							modelItem=bnvDescriptor.getModelItem();
							if(modelItem!=null){
								ModelNode2 bnv=(ModelNode2)modelItem;
								if(bnv!=null){
									String attrName=vmAttr.getName();
									ModelNode2 bnvMirror=bnv.getMirrorSource();
									if(bnvMirror!=null && bnvMirror.getRepository()==refScope){
										refUpdated=true;
										// use the counterpart in the target scope
										ModelNode2 localScopeElement=findCounterpart(intakeFault,reposScope);
										if(localScopeElement!=null){
											ifSite.setElementProperty(attrName,localScopeElement);
										}
									}
									else{
										ifSite.setElementProperty(attrName,(ModelNode2)null);
									}
								}
							}
						}
					}
				}
			}
		}
		return refUpdated;
	}
	
	/**
	 * setTracker fills the Scope with matches for the element in the given tracker. An exact match
	 * is preferred over a name match, and null is returned when neither is found.
	 */
	private ModelNode2 findCounterpart(ModelNode2 modelElement,ChangeTracker scope){
		Scope searchElement=new Scope();
		modelElement.setTracker(scope,searchElement);
		ModelNode2 localScopeElement=searchElement.exactMatch;
		if(localScopeElement==null){
			localScopeElement=searchElement.nameMatch;
		}
		return localScopeElement;
	}
	
	/**
	 * Depth-first walk over the links of mainProject, opening each linked project. A project
	 * identical to one in projectsToUpdate is dropped together with everything reachable only
	 * through it; each other project is added and its own links are walked.
	 */
	private void collectReferencedBnvs(UmlProject mainProject,UmlProject[] projectsToUpdate,ArrayList projectList){
		LinkedProjects linkedProjs=mainProject.getLinkedProjects(false);
		if(linkedProjs==null) return;
		LinkedProjectRef[] links=linkedProjs.getLinks();
		if(links==null) return;
		int k,n;
		UmlProject linkedProject;
		for(LinkedProjectRef linkItem : links){
			linkedProject=linkItem.openProject(mainProject,false);
			if(linkedProject!=null){
				for(k=0,n=projectsToUpdate.length;linkedProject!=null && k<n;k++){
					if(linkedProject==projectsToUpdate[k]){
						linkedProject=null;
					}
				}
				if(linkedProject!=null){
					projectList.add(linkedProject);
					collectReferencedBnvs(linkedProject,projectsToUpdate,projectList);
				}
			}
		}
	}
	
	/**
	 * Refreshes every DerivedElement in the project's element index; other elements are untouched.
	 */
	private void refreshDerived(UmlProject targetProject){
		ModelNode2[] children=targetProject.getChangeTracker().getIndex().getElements();
		if(children!=null){
			for(ModelNode2 element : children){
				if(element instanceof DerivedElement){
					element.refresh();
				}
			}
		}
	}
	
	/**
	 * Collects diagram elements and model elements of the project that reference elements of linked projects.
	 */
	public ReferenceResult collectReferences(UmlProject referencedProject){
		// Defaults: mirror sources are not collected, while children of tree elements are
		// searched.
		return collectReferences(referencedProject,false,true);
	}
	
	/**
	 * Collects diagram elements and model elements of the project that reference elements of linked projects.
	 */
	public ReferenceResult collectReferences(UmlProject referencedProject,boolean includeMirrors){
		return collectReferences(referencedProject,includeMirrors,true);
	}
	
	/**
	 * Collects diagram elements and model elements of the project that reference elements of linked projects.
	 */
	public ReferenceResult collectReferences(UmlProject referencedProject,boolean includeMirrors,boolean includeChildren){
		// LinkedScopeMatcher decides which repositories count as linked scopes for this query.
		ScopeMatcher matcher=new LinkedScopeMatcher(this);
		return gatherReferences(includeMirrors,referencedProject,matcher,includeChildren,true);
	}
	
	/**
	 * First pass scans every element of every diagram. One whose model element's repository
	 * matches goes to the diagram list; otherwise, when includeMirrors is set, its mirror source
	 * goes to the model list. The second pass, if enabled, adds tree elements that hold a matching
	 * reference. Lists are returned as arrays, so nothing found gives empty arrays, not null.
	 */
	private ReferenceResult gatherReferences(boolean includeMirrors,UmlProject whereUsedProject,ScopeMatcher resourceDescriptors,boolean includeChildren,boolean includeModelElements){
		ReferenceResult result=new ReferenceResult();
		ChangeTracker refScope=whereUsedProject.getChangeTracker();
		ArrayList usedDiagramElements=new ArrayList(100);
		ArrayList modelElements=new ArrayList(100);
		ModelNode2 element;
		DiagramElement2 dElement;
		ChangeTracker otherScope;
		Iterator iterator=whereUsedProject.getDiagramContainer().diagramCollections();
		Iterator diagramIterator;
		Iterator dItems;
		while(iterator.hasNext()){
			diagramIterator=((ElementCollection)iterator.next()).iterator();
			if(diagramIterator!=null){
				while(diagramIterator.hasNext()){
					dItems=((DiagramElement4)diagramIterator.next()).iterateElements();
					if(dItems!=null){
						while(dItems.hasNext()){
							dElement=(DiagramElement2)dItems.next();
							element=dElement.getElementModel();
							if(element!=null){
								otherScope=element.getRepository();
								if(otherScope!=null && resourceDescriptors.matches(refScope,otherScope)){
									// Element has REFERENCE
									usedDiagramElements.add(dElement);
								}
								else{
									if(includeMirrors && element.isMirrored()){
										ModelNode2 mirrorSource=element.getMirrorSource();
										if(mirrorSource!=null){
											modelElements.add(mirrorSource);
										}
									}
								}
							}
						}
					}
				}
			}
		}
		result.setDiagramElements((DiagramElement2[])usedDiagramElements.toArray(new DiagramElement2[usedDiagramElements.size()]));
		if(includeModelElements){
			iterator=refScope.treeElements();
			while(iterator.hasNext()){
				element=(ModelNode2)iterator.next();
				addIfReferenced(resourceDescriptors,refScope,modelElements,element,includeChildren);
			}
		}
		result.setModelElements((ModelNode2[])modelElements.toArray(new ModelNode2[modelElements.size()]));
		// Pending changes of the scanned project are committed before the result is returned.
		whereUsedProject.commitChanges();
		return result;
	}
	
	/**
	 * Stops at the first property whose value lies in a matching repository, so the element is
	 * added at most once. Only EnumPropertyDescriptor, TaggedValuesDescriptor and
	 * ClassifierFeature properties are checked. With includeChildren set, children are searched
	 * whether or not the parent matched.
	 */
	private void addIfReferenced(ScopeMatcher resourceDescriptors,ChangeTracker refScope,ArrayList modelElements,ModelNode2 element,boolean includeChildren){
		boolean isReferenced=false;
		PropertyDescriptor[] properties=element.getPropertyArray();
		Iterator iterator=properties==null?EmptyIterator.INSTANCE:Arrays.asList(properties).iterator();
		Object property;
		ModelNode2 childElement;
		while(!isReferenced && iterator.hasNext()){
			property=iterator.next();
			Class valueClass=property.getClass();
			// EnumPropertyDescriptor and ClassifierFeature are matched by exact class, so subclasses
			// of them are not checked here. TaggedValuesDescriptor matches subclasses too.
			if(valueClass==EnumPropertyDescriptor.class){
				childElement=((EnumPropertyDescriptor)property).getValue();
				if(childElement!=null && resourceDescriptors.matches(refScope,childElement.getRepository())){
					isReferenced=true;
				}
			}
			else if(property instanceof TaggedValuesDescriptor){
				childElement=((TaggedValuesDescriptor)property).getValue();
				if(childElement!=null && resourceDescriptors.matches(refScope,childElement.getRepository())){
					isReferenced=true;
				}
			}
			else if(valueClass==ClassifierFeature.class){
				ElementReference elements=((ClassifierFeature)property).getReference();
				if(elements!=null){
					Iterator referenced=elements.iterator();
					if(referenced!=null){
						while(!isReferenced && referenced.hasNext()){
							if(resourceDescriptors.matches(refScope,((ModelNode2)referenced.next()).getRepository())){
								isReferenced=true;
							}
						}
					}
				}
			}
		}
		if(isReferenced){
			modelElements.add(element);
		}
		if(includeChildren){
			Iterator children=element.childIterator();
			if(children!=null){
				while(children.hasNext()){
					childElement=(ModelNode2)children.next();
					// Only children whose getKind() returns 1 are searched.
					if(childElement.getKind()==1){
						addIfReferenced(resourceDescriptors,refScope,modelElements,childElement,includeChildren);
					}
				}
			}
		}
	}
	
	/**
	 * Identity comparison against the projects currently being updated; returns true when no
	 * update is running.
	 */
	public static boolean isNotBeingProcessed(UmlProject project){
		boolean result=true;
		if(processing!=null){
			for(int i=0,n=processing.length;result && i<n;i++){
				result=project!=processing[i];
			}
		}
		return result;
	}
	
	/**
	 * Builds a path from basePath's folder to file, falling back to the absolute path with forward
	 * slashes. Example: file /a/b/c/x.prj and base /a/d/y.prj give the chains [/, /a, /a/b,
	 * /a/b/c] and [/, /a, /a/d]. Two parents are common, so countUp is 1 and countDown is 2,
	 * giving "../b/c/x.prj". If canonicalization fails, the warning is logged and the path is used
	 * as given.
	 */
	public String relativePath(File file,File basePath){
		String result=null; // absolute
		try{
			file=file.getCanonicalFile();
		}
		catch(IOException ex){
			Logger.warn(ex);
		}
		if(basePath==null){
			// the absolute path is used below
		}
		else{
			try{
				basePath=basePath.getCanonicalFile();
			}
			catch(IOException ex){
				Logger.warn(ex);
			}
			String ourName=file.getName();
			ArrayList ourParents=new ArrayList(10);
			addParentChain(ourParents,file.getParentFile());
			// Parents of basePath
			ArrayList theirParents=new ArrayList(10);
			addParentChain(theirParents,basePath.getParentFile());
			// Find out common parents
			int ourCount=ourParents.size();
			int theirCount=theirParents.size();
			// The chains run root-first, so equal entries are compared position by position from
			// the root.
			int commonCount=Math.min(ourCount,theirCount);
			ArrayList commonParents=null;
			if(commonCount>0){
				// Intersection
				int i;
				Object counterpart;
				commonParents=new ArrayList(commonCount);
				for(i=0;i<commonCount;i++){
					counterpart=ourParents.get(i);
					if(counterpart.equals(theirParents.get(i))){
						commonParents.add(counterpart);
					}
				}
				commonCount=commonParents.size();
			}
			// No common parent, for example when the files are on different drive roots, leaves
			// result null, and the absolute path is used below.
			if(commonCount>0){
				// building new path
				StringBuffer newPath=new StringBuffer();
				// Goes up until the common parents
				int countUp=theirCount-commonCount;
				int idx=0;
				if(countUp>0){
					for(idx=0;idx<countUp;idx++){
						newPath.append("../");
					}
				}
				// Goes down to the folder of the file
				int countDown=ourCount-commonCount;
				int lastIdx=commonCount+countDown;
				if(countDown>0){
					for(idx=commonCount;idx<lastIdx;idx++){
						newPath.append(((File)ourParents.get(idx)).getName()).append('/');
					}
				}
				newPath.append(ourName);
				result=newPath.toString();
			}
			else{
				// no common parent: the absolute path is used below
			}
		}
		if(result==null){
			result=file.getAbsolutePath().replace('\\','/');
		}
		return result;
	}
	
	private void addParentChain(ArrayList parents,File item){
		if(item!=null){
			// Inserting at index 0 before recursing upward leaves the list ordered root-first.
			parents.add(0,item);
			addParentChain(parents,item.getParentFile());
		}
	}
	
	/**
	 * Paths that contain ':' or start with '/' are treated as absolute and returned unchanged. Any
	 * other path is prefixed with the base file's parent folder, or with user.home when basePath
	 * is null. Example: "../lib/m.prj" with base /p/a.prj gives "/p/../lib/m.prj".
	 */
	public String resolvePath(String path,File basePath){
		if(path!=null){
			String parent;
			if(basePath!=null){
				parent=basePath.getParent();
			}
			else{
				parent=System.getProperty("user.home");
			}
			if(path.indexOf(':')<0 && !path.startsWith("/")){
				path=new StringBuffer(parent).append('/').append(path).toString();
			}
		}
		return path;
	}
	
	public static void setResolver(ProjectLocator r){
		resolver=r;
	}
	
	public static void setFallbackResolver(ProjectLocator r){
		fallbackResolver=r;
	}
	
	public static ProjectLocator getFallbackResolver(){
		return fallbackResolver;
	}
	
	public static boolean isBusy(){
		return busy;
	}
	
	/**
	 * Splits a reference of the form "linkId#path" into its parts;
	 * returns null if there is no link id.
	 */
	public ModelMapping parseModelRef(String refPath){
		// Splits at the first '#'. Example: "L1#pkg/Cls" gives ("L1", "pkg/Cls"). A string without
		// '#', or one starting with it, yields null.
		ModelMapping modelRef=null;
		int pos=refPath.indexOf(SEPARATOR);
		if(pos>0){
			modelRef=new ModelMapping(refPath.substring(0,pos),
			  refPath.substring(pos+1));
		}
		return modelRef;
	}
	
	/**
	 * Applies the visitor to the element and all of its children recursively.
	 */
	public void visitRecursive(ModelNode2 modelElement,Filter visitor){
		// Pre-order: the visitor sees an element before any of its children.
		visitor.setValue(modelElement);
		Iterator children=modelElement.childIterator();
		if(children!=null){
			while(children.hasNext()){
				modelElement=(ModelNode2)children.next();
				visitRecursive(modelElement,visitor);
			}
		}
	}
	
	/**
	 * Prefixes the path with the link id of the linked project the element comes from,
	 * if the element does not belong to the project being written.
	 */
	public String resolveReference(String pathRefLm,ModelNode2 bnv,WriteContext context){
		// Only elements whose repository differs from the tracker being written, and is not null,
		// get a prefix; the path is returned unchanged when no owning link is found.
		ChangeTracker bnvFromHostProject=bnv.getRepository();
		ChangeTracker projectCurrentCzo=context.getTargetTracker();
		if(projectCurrentCzo!=bnvFromHostProject && bnvFromHostProject!=null){
			// Solve the referred ID
			ArrayList projects=new ArrayList(20);
			String nestedResPath=resolveInProject(projects,
			  pathRefLm,bnvFromHostProject,projectCurrentCzo);
			if(nestedResPath!=null){
				pathRefLm=nestedResPath;
			}
		}
		return pathRefLm;
	}
	
	/**
	 * Searches the linked projects of the project (recursively) for the project owning bnvCzo
	 * and returns the path prefixed with its link id, or null if not found.
	 */
	private String resolveInProject(ArrayList pendingProjects,String pathRefLm,ChangeTracker bnvCzo,ChangeTracker projectCzo){
		// pendingProjects holds the trackers already searched, so each project is visited once per
		// resolution.
		if(pendingProjects.contains(projectCzo)){
			return null;
		}
		pendingProjects.add(projectCzo);
		String result=null;
		UmlProject project=projectCzo.getProject();
		LinkedProjects linkedProjects=project.getLinkedProjects(false);
		if(linkedProjects!=null){
			// A direct link to the element's owning project gives its link id as the prefix, for
			// example "L2#pkg/Cls".
			String linkId=linkedProjects.findLinkId((bnvCzo.getProject()).getProjectId());
			if(linkId!=null){
				result=new StringBuffer(linkId).append(SEPARATOR).append(pathRefLm).toString();
			}
			else{
				// Search in the linked projects
				LinkedProjectRef[] linkRefs=linkedProjects.getLinks();
				if(linkRefs!=null){
					int i,n=linkRefs.length;
					UmlProject parentProject;
					for(i=0;result==null && i<n;i++){
						// Load the nested project
						parentProject=linkRefs[i].openProject(project,false);
						if(parentProject!=null){
							result=resolveInProject(pendingProjects,pathRefLm,bnvCzo,parentProject.getChangeTracker());
						}
					}
				}
			}
		}
		return result;
	}
	
	/**
	 * Falls back to the absolute path when canonicalization fails, and always converts backslashes
	 * to forward slashes.
	 */
	public String canonicalSlashPath(File file){
		String result;
		try{
			result=file.getCanonicalPath();
		}
		catch(IOException ex){
			result=file.getAbsolutePath();
		}
		return result.replace('\\','/');
	}
	
	/**
	 * The relative path is tried first, and the absolute path only when the relative one does not
	 * exist. The returned file may still not exist, and callers check that.
	 */
	public File resolveFile(String relativePath,File basePath,String absolutePath){
		String pathToResolve=resolvePath(relativePath,basePath);
		File mdlFile=new File(pathToResolve);
		boolean mdlFileExists=mdlFile.exists();
		if(!mdlFileExists && absolutePath!=null){
			mdlFile=new File(absolutePath);
		}
		// if file == activeFile => invalid SELF linked project reference
		if(mdlFile.equals(basePath)){
			mdlFile=null;
		}
		return mdlFile;
	}
	
	public void checkAddChild(Component parent,ModelNode2 modelElement){
		checkAddChild(parent,modelElement,false);
	}
	
	/**
	 * Warns only when a session exists, its repository is linked and it is not writable. force
	 * shows the warning even when reference warnings are turned off in the settings.
	 */
	public void checkAddChild(Component parent,ModelNode2 modelElement,boolean force){
		UserSession session=UserSession.getInstance();
		if(session!=null && session.isLinkedRepository() && !session.isWritable()){
			MessageCatalog messages=MessageCatalog.getInstance();
			String message=messages.format("Warning: The {0} is coming from referenced project repository."
			  +
			  "\nYou are not allow to add child model element to referenced project repository."
			  ,new String[]{modelElement.getTypeName()});
			String title=messages.getString("Add Child");
			Component frame=parent==null?null:SwingUtilities.getRoot(parent);
			showMessageIf(frame,message,title,0,true,force);
		}
	}
	
	public void showMessage(Component parent,final String message,final String title,final int type,final boolean waitForResponse){
		showMessageIf(parent,message,title,type,waitForResponse,false);
	}
	
	/**
	 * Shows nothing unless forceMsg is set or reference warnings are enabled. With waitForResponse
	 * true, the dialog is scheduled on the event thread through invokeLater and this method
	 * returns at once; otherwise it is shown directly on the calling thread.
	 */
	public void showMessageIf(Component parent,final String message,final String title,final int type,final boolean waitForResponse,boolean forceMsg){
		boolean showMessage=forceMsg || AppSettings.getInstance().getGeneralSettings().isShowReferenceWarnings();
		if(showMessage){
			if(waitForResponse){
				SwingUtilities.invokeLater(new DeferredDialogTask(this,parent,message,title,type,forceMsg));
			}
			else{
				showDialog(parent,message,title,type,forceMsg);
			}
		}
	}
	
	/**
	 * disableSetting receives forceMsg. For a forced message the "do not show again" box is hidden
	 * and the dialog is packed; otherwise the box is labelled and offered.
	 */
	final void showDialog(Component parent,String message,String title,int type,boolean disableSetting){
		BaseDialog dialog=BaseDialog.createModalDialog(parent,true);
		MessageCatalog messages=MessageCatalog.getInstance();
		String okLabel=messages.getString("OK");
		MessagePanel panel=new MessagePanel(title,message,type,new String[]{okLabel},okLabel,okLabel,new char[]{'o'},new int[]{KeyEvent.VK_O});
		JCheckBox disableNextTime=panel.getCheckBox();
		if(!disableSetting){
			disableNextTime.setText(messages.getString("Do not show again"));
		}
		else{
			disableNextTime.setVisible(false);
		}
		dialog.setPanel(panel);
		if(disableSetting){
			dialog.pack();
		}
		dialog.getButtonCount();
		// A ticked box turns reference warnings off, and showMessageIf then drops every later
		// message that is not forced.
		if(!disableSetting && disableNextTime.isSelected()){
			AppSettings.getInstance().getGeneralSettings().setShowReferenceWarnings(false);
		}
	}
}
