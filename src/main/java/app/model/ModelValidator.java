/*
 * Builds the main Swing window for inspecting a project file and routes every user command to a
 * single shared ProjectManager. The left side holds a diagram tree and a model tree, both built
 * over that manager. The right side stacks text editor tabs over tabs of check results. Menu items
 * and key bindings are action objects that hold this frame and call back into its package-private
 * methods; most of those methods return at once unless a model is loaded, and otherwise hand the
 * work to projectManager. Editor tabs are found by a string key through two maps that must be kept
 * in step. The recent-files list is read from a config file during construction and written back
 * by saveRecentFiles.
 */
package app.model;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.GridLayout;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.zip.ZipException;

import javax.swing.ActionMap;
import javax.swing.InputMap;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.KeyStroke;

public class ModelValidator extends JFrame {

	/**
	 * Field initializers run before the constructor body, so when ProjectManager is built with
	 * this frame, diagramTree, modelTree and editorTabs are still null.
	 */
	ProjectManager projectManager = new ProjectManager(this);

	private JTabbedPane navTabs;
	/**
	 * Check views and search results are shown here; its own Ctrl+W bindings are set in the
	 * constructor.
	 */
	private JTabbedPane resultTabs = new ClosableTabbedPane();
	private ModelTree diagramTree;
	private JPanel diagramPanel;
	private ModelTree modelTree;
	private JPanel modelPanel;
	/**
	 * Final, so it is set once in the constructor after the ClosableTabbedPane has been given its
	 * unregistrar and change listener.
	 */
	final JTabbedPane editorTabs;

	/**
	 * Maps each editor tab's scroll pane to the ArchiveEntry it was opened for; the value is null
	 * for tabs opened by a plain key through showTab.
	 */
	final Map componentKeys = new HashMap();
	/**
	 * Maps a tab key to its TabEntry (text area plus tab component), so asking for the same key
	 * again reuses that tab instead of adding a duplicate.
	 */
	final Map tabsByKey = new HashMap();
	String lastKey = null;

	/**
	 * Each check has one view object, created once and reused for every run of that check.
	 */
	private CheckResultView relationshipCheck = new CheckResultView("Relationships Validator");
	private CheckResultView unusedModelCheck = new CheckResultView("No Used Model");
	private CheckResultView genericShapeCheck = new CheckResultView("Generic Resource Shape");
	private CheckResultView noReferenceFkCheck = new CheckResultView("No Reference FK Columns");
	private CheckResultView noUserTypeCheck = new CheckResultView("No User Type Columns");
	private CheckResultView noModelShapesCheck = new CheckResultView("No Model Shapes");
	private CheckResultView noModelShapeCountCheck = new CheckResultView("Number of No Model Shapes");
	private CheckResultView lostChildCheck = new CheckResultView("Diagram Lost Childs");
	private CheckResultView modelViewNotFoundCheck = new CheckResultView("Model View Not Found");
	private CheckResultView lifelineOperandCheck = new CheckResultView("Lifeline contains Operand");
	private CheckResultView operandLifelineCheck = new CheckResultView("Operand contains Lifeline");
	private CheckResultView operandOldCompositeCheck = new CheckResultView(
	        "CombinedFragment > Operand: not contained in composite collection proerty // OLD");
	private CheckResultView operandNewParentChildCheck = new CheckResultView(
	        "CombinedFragment > Operand: not contained in parent-child // NEW");
	private CheckResultView bpGroupEventCheck = new CheckResultView("BPGroup contains invalid event");
	private CheckResultView duplicateIdCheck = new CheckResultView("Duplicated Id");
	private CheckResultView duplicateInstanceCheck = new CheckResultView("Duplicated Instance");
	private CheckResultView duplicateChildCheck = new CheckResultView("Duplicate Child In Different Parent");
	private CheckResultView nullChildCheck = new CheckResultView("Child property contains NULL?");
	private CheckResultView emptyContainerCheck = new CheckResultView("Empty ModelRelationshipContainer");
	private CheckResultView duplicateOperationCheck = new CheckResultView("Duplicated Operations");
	private CheckResultView duplicateReqBpIdCheck = new CheckResultView("Duplicated Req/BP ID");
	private CheckResultView findModelByNameResult = new CheckResultView("Find Model by Name");
	private CheckResultView findDiagramByNameResult = new CheckResultView("Find Diagram by Name");
	private CheckResultView findReferencedModelResult = new CheckResultView("Find Referenced Model by Id");

	/**
	 * Holds the last file opened successfully, or the first recent file after loadRecentFiles. It
	 * is the starting point of the Open dialog, the project garbage collection works on, and the
	 * left side of a comparison.
	 */
	private File currentFile = null;
	/**
	 * Holds the most recent file first. openFileAt stops the list from growing past five entries,
	 * but a longer list read from the config file is kept at its full length.
	 */
	File[] recentFiles = null;
	/**
	 * These remember the last input of each dialog and are used to fill it in the next time it
	 * opens.
	 */
	private String lastModelAddress, lastDiagramAddress, lastIdQuery;
	/**
	 * Stores the opposite of the "Search via on Indices" checkbox, so it starts false and the box
	 * starts ticked.
	 */
	private boolean noIndexSearch = false;
	private String lastPathQuery, lastModelName, lastDiagramName, lastReferencedId;
	private File lastCompareFile;
	/**
	 * Numbers the compare result tabs from 1, so each comparison gets its own tab key.
	 */
	private int compareCounter = 1;

	public ModelValidator() {
		super("Model Validator");
		// Runs before any component exists, so currentFile may already point at a recent file when
		// the first Open dialog appears.
		loadRecentFiles();
		// The hook runs on JVM shutdown, including the exit triggered by EXIT_ON_CLOSE.
		Runtime.getRuntime().addShutdownHook(new Thread(new DelayedRunnable(this)));
		// A local is used because the field is final; the listeners are attached before the pane
		// is published through the field.
		ClosableTabbedPane editorTabs = new ClosableTabbedPane();
		editorTabs.setUnregistrar(new ComponentUnregistrar(this));
		editorTabs.getModel().addChangeListener(new TabChangeListener(this));
		this.editorTabs = editorTabs;
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setJMenuBar(createMenuBar());
		JSplitPane innerPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		innerPane.setDividerLocation(200);
		innerPane.setLeftComponent(createLeftPane());
		innerPane.setRightComponent(createRightPane());
		getContentPane().add(innerPane);

		// WHEN_IN_FOCUSED_WINDOW makes these shortcuts fire wherever focus is in the window, not
		// only inside the split pane.
		InputMap im = innerPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_O, InputEvent.CTRL_DOWN_MASK), "Ctrl+O");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_I, InputEvent.CTRL_DOWN_MASK), "Ctrl+I");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK), "Ctrl+W");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "Ctrl+Shift+W");
		ActionMap am = innerPane.getActionMap();
		am.put("Ctrl+O", new ShowDiagramAction(this));
		am.put("Ctrl+I", new RefreshDiagramAction(this));
		am.put("Ctrl+W", new ZoomResetAction(this));
		am.put("Ctrl+Shift+W", new ZoomOutAction(this));

		// Swing checks WHEN_ANCESTOR_OF_FOCUSED_COMPONENT maps before WHEN_IN_FOCUSED_WINDOW maps.
		// While focus is inside the result tabs, these Ctrl+W bindings therefore take the place of
		// the window-wide ones set above.
		im = resultTabs.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT);
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK), "Ctrl+W");
		im.put(KeyStroke.getKeyStroke(KeyEvent.VK_W, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK), "Ctrl+Shift+W");
		am = resultTabs.getActionMap();
		am.put("Ctrl+W", new ZoomInAction(this));
		am.put("Ctrl+Shift+W", new ApplyDiagramAction(this));

		setSize(800, 600);
	}

	/**
	 * Shows the window; a project file named as the first argument is opened at once.
	 */
	public static void main(String[] args) {
		ModelValidator frame = new ModelValidator();
		frame.setVisible(true);
		if( args.length > 0 ) {
			frame.openFileAt(new File(args[0]));
		}
	}

	/**
	 * Looks up the tab by the entry's name and returns its current text, or null when no tab is
	 * open for that entry.
	 */
	public String getTabText(ArchiveEntry ref) {
		TabEntry entry = (TabEntry) tabsByKey.get(ref.getName());
		return entry == null ? null : entry.area.getText();
	}

	public boolean hasTabFor(ArchiveEntry ref) {
		return hasTab(ref.getName());
	}

	public boolean hasTab(String key) {
		return tabsByKey.get(key) != null;
	}

	/**
	 * Opens or selects the tab keyed by the entry name and records the entry against the tab
	 * component.
	 */
	public JTextArea showTabFor(ArchiveEntry ref) {
		return openTab(ref.getName(), ref);
	}

	/**
	 * Opens or selects a tab for a plain key, such as an error or compare output tab; no
	 * ArchiveEntry is recorded for it.
	 */
	public JTextArea showTab(String key) {
		return openTab(key, null);
	}

	/**
	 * Creates the tab on first use and reuses it after that; either way the tab ends up selected
	 * and its text area is returned for the caller to fill.
	 */
	private JTextArea openTab(String key, ArchiveEntry ref) {
		final TabEntry entry = (TabEntry) tabsByKey.get(key);
		JTextArea area;
		Component comp;
		if( entry == null ) {
			area = new JTextArea();
			// The default input map of a text area is its WHEN_FOCUSED map, so these shortcuts act
			// only while this area has focus.
			InputMap im = area.getInputMap();
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_F, InputEvent.CTRL_DOWN_MASK), "Ctrl+F");
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK), "Ctrl+K");
			im.put(KeyStroke.getKeyStroke(KeyEvent.VK_F5, InputEvent.CTRL_DOWN_MASK), "Ctrl+F5");
			ActionMap am = area.getActionMap();
			am.put("Ctrl+F", new FindAction(this, area));
			am.put("Ctrl+K", new ClearAction(this, area));
			am.put("Ctrl+F5", new RefreshAction(this, key));
			comp = new JScrollPane(area);
			// the tab title is the last path segment of the key
			String name = key;
			// StringTokenizer skips empty tokens, so "pkg/sub/Item.xml" gives "Item.xml", "a/b/"
			// gives "b", and a key with no slash keeps the whole key as the title.
			for( StringTokenizer st = new StringTokenizer(key, "/"); st.hasMoreElements(); ) {
				name = st.nextToken();
			}
			// The full key is kept on the component as its name and shown as the tooltip, because
			// the visible title may be shortened.
			comp.setName(key);
			editorTabs.addTab(name, comp);
			editorTabs.setToolTipTextAt(editorTabs.indexOfComponent(comp), key);
			final TabEntry en = new TabEntry(area, comp);
			// Both maps are filled together so that a lookup by key and a lookup by component stay
			// consistent.
			tabsByKey.put(key, en);
			componentKeys.put(comp, ref);
		}
		else {
			area = entry.area;
			comp = entry.component;
		}
		editorTabs.setSelectedComponent(comp);
		return area;
	}

	/**
	 * Each show method passes the supplied component to its check's view, which places it in
	 * resultTabs.
	 */
	public void showRelationships(Component comp) {
		relationshipCheck.show(resultTabs, comp);
	}

	public void showNoUsedModels(Component comp) {
		unusedModelCheck.show(resultTabs, comp);
	}

	public void showGenericShapes(Component comp) {
		genericShapeCheck.show(resultTabs, comp);
	}

	public void showNoReferenceFk(Component comp) {
		noReferenceFkCheck.show(resultTabs, comp);
	}

	public void showNoUserType(Component comp) {
		noUserTypeCheck.show(resultTabs, comp);
	}

	public void showNoModelShapes(Component comp) {
		noModelShapesCheck.show(resultTabs, comp);
	}

	public void showNoModelShapeCount(Component comp) {
		noModelShapeCountCheck.show(resultTabs, comp);
	}

	public void showLostChildren(Component comp) {
		lostChildCheck.show(resultTabs, comp);
	}

	public void showModelViewNotFound(Component comp) {
		modelViewNotFoundCheck.show(resultTabs, comp);
	}

	public void showLifelineOperand(Component comp) {
		lifelineOperandCheck.show(resultTabs, comp);
	}

	public void showOperandLifeline(Component comp) {
		operandLifelineCheck.show(resultTabs, comp);
	}

	public void showOperandOld(Component comp) {
		operandOldCompositeCheck.show(resultTabs, comp);
	}

	public void showOperandNew(Component comp) {
		operandNewParentChildCheck.show(resultTabs, comp);
	}

	public void showBpGroupEvent(Component comp) {
		bpGroupEventCheck.show(resultTabs, comp);
	}

	public void showDuplicateId(Component comp) {
		duplicateIdCheck.show(resultTabs, comp);
	}

	public void showDuplicateInstance(Component comp) {
		duplicateInstanceCheck.show(resultTabs, comp);
	}

	public void showDuplicateChild(Component comp) {
		duplicateChildCheck.show(resultTabs, comp);
	}

	public void showNullChild(Component comp) {
		nullChildCheck.show(resultTabs, comp);
	}

	public void showEmptyContainer(Component comp) {
		emptyContainerCheck.show(resultTabs, comp);
	}

	public void showDuplicateOperation(Component comp) {
		duplicateOperationCheck.show(resultTabs, comp);
	}

	public void showDuplicateReqBpId(Component comp) {
		duplicateReqBpIdCheck.show(resultTabs, comp);
	}

	public void showFindModelByName(Component comp) {
		findModelByNameResult.show(resultTabs, comp);
	}

	public void showFindDiagramByName(Component comp) {
		findDiagramByNameResult.show(resultTabs, comp);
	}

	public void showFindReferencedModel(Component comp) {
		findReferencedModelResult.show(resultTabs, comp);
	}

	public JTabbedPane getResultTabs() {
		return resultTabs;
	}

	public ModelTree getDiagramTree() {
		return diagramTree;
	}

	public ModelTree getModelTree() {
		return modelTree;
	}

	/**
	 * Each item gets an action object holding this frame. The MenuListeners receive the menu or
	 * the particular items they act on when that menu is selected.
	 */
	private JMenuBar createMenuBar() {
		JMenuBar bar = new JMenuBar();
		JMenu fileMenu = new JMenu("File");
		fileMenu.setMnemonic('F');
		bar.add(fileMenu);
		JMenuItem openItem = new JMenuItem("Open...");
		openItem.setMnemonic('O');
		// Uses the same action class as the Ctrl+O binding.
		openItem.addActionListener(new ShowDiagramAction(this));
		fileMenu.add(openItem);
		JMenu reopenMenu = new JMenu("Reopen");
		reopenMenu.setMnemonic('R');
		reopenMenu.addMenuListener(new ReopenMenuListener(this, reopenMenu));
		fileMenu.add(reopenMenu);
		JMenuItem saveItem = new JMenuItem("Save As...");
		saveItem.setMnemonic('A');
		saveItem.addActionListener(new SaveAsAction(this));
		fileMenu.add(saveItem);
		fileMenu.addSeparator();
		JMenuItem closeItem = new JMenuItem("Close");
		closeItem.setMnemonic('C');
		closeItem.addActionListener(new CloseAction(this));
		fileMenu.add(closeItem);
		fileMenu.addMenuListener(new CloseMenuListener(this, closeItem));

		JMenu gotoMenu = new JMenu("GoTo");
		bar.add(gotoMenu);
		gotoMenu.setMnemonic('g');
		JMenuItem gotoModelAddressItem = new JMenuItem("Model by Address");
		gotoMenu.add(gotoModelAddressItem);
		gotoModelAddressItem.setMnemonic('a');
		gotoModelAddressItem.addActionListener(new GotoModelAddressAction(this));
		JMenuItem gotoDiagramAddressItem = new JMenuItem("Diagram/DiagramElement by Address");
		gotoMenu.add(gotoDiagramAddressItem);
		gotoDiagramAddressItem.setMnemonic('d');
		gotoDiagramAddressItem.addActionListener(new GotoDiagramAddressAction(this));
		JMenuItem gotoIdItem = new JMenuItem("File by Id");
		gotoMenu.add(gotoIdItem);
		gotoIdItem.setMnemonic('i');
		gotoIdItem.addActionListener(new RefreshDiagramAction(this));
		JMenuItem gotoPathItem = new JMenuItem("File by Path");
		gotoMenu.add(gotoPathItem);
		gotoPathItem.setMnemonic('p');
		gotoPathItem.addActionListener(new GotoFileByPathAction(this));

		gotoMenu.addSeparator();

		JMenuItem findModelByNameItem = new JMenuItem("Find Model by Name");
		gotoMenu.add(findModelByNameItem);
		findModelByNameItem.setMnemonic('n');
		findModelByNameItem.addActionListener(new FindModelByNameAction(this));

		JMenuItem findDiagramByNameItem = new JMenuItem("Find Diagram by Name");
		gotoMenu.add(findDiagramByNameItem);
		findDiagramByNameItem.setMnemonic('m');
		findDiagramByNameItem.addActionListener(new FindDiagramByNameAction(this));

		JMenuItem findReferencedModelItem = new JMenuItem("Find Referenced Model by Id");
		gotoMenu.add(findReferencedModelItem);
		findReferencedModelItem.setMnemonic('r');
		findReferencedModelItem.addActionListener(new FindReferencedModelAction(this));
		gotoMenu.addMenuListener(new GotoMenuListener(this, gotoMenu));

		JMenu checkMenu = new JMenu("Check");
		bar.add(checkMenu);
		checkMenu.setMnemonic('c');
		JMenuItem checkItem = new JMenuItem("Relationsihp");
		checkMenu.add(checkItem);
		checkItem.setMnemonic('r');
		checkItem.addActionListener(new RelationshipCheckAction(this));

		JMenuItem checkUnused = new JMenuItem("No Used Models");
		checkMenu.add(checkUnused);
		checkUnused.setMnemonic('n');
		checkUnused.addActionListener(new NoUsedModelsAction(this));

		JMenuItem checkGeneric = new JMenuItem("Generic Resource Shapes");
		checkMenu.add(checkGeneric);
		checkGeneric.setMnemonic('g');
		checkGeneric.addActionListener(new GenericShapesAction(this));

		JMenuItem noReferenceFkItem = new JMenuItem("No Reference FK Columns");
		checkMenu.add(noReferenceFkItem);
		noReferenceFkItem.setMnemonic('f');
		noReferenceFkItem.addActionListener(new NoReferenceFkAction(this));

		JMenuItem noUserTypeItem = new JMenuItem("No User Type Columns");
		checkMenu.add(noUserTypeItem);
		noUserTypeItem.setMnemonic('u');
		noUserTypeItem.addActionListener(new NoUserTypeAction(this));

		JMenuItem noModelShapesItem = new JMenuItem("No Model Shapes");
		checkMenu.add(noModelShapesItem);
		noModelShapesItem.setMnemonic('m');
		noModelShapesItem.addActionListener(new NoModelShapesAction(this));

		JMenuItem noModelShapeCountItem = new JMenuItem("Number of No Model Shapes (Teamwork Folder)");
		checkMenu.add(noModelShapeCountItem);
		noModelShapeCountItem.setMnemonic('t');
		noModelShapeCountItem.addActionListener(new NoModelShapeCountAction(this));

		JMenuItem lostChildItem = new JMenuItem("Diagram Lost Childs");
		checkMenu.add(lostChildItem);
		lostChildItem.addActionListener(new LostChildrenAction(this));

		JMenuItem modelViewNotFoundItem = new JMenuItem("Model View Not Found");
		checkMenu.add(modelViewNotFoundItem);
		modelViewNotFoundItem.addActionListener(new ModelViewNotFoundAction(this));

		JMenuItem lifelineOperandItem = new JMenuItem("Lifeline contains Operand");
		checkMenu.add(lifelineOperandItem);
		lifelineOperandItem.addActionListener(new LifelineOperandAction(this));

		JMenuItem operandLifelineItem = new JMenuItem("Operand contains Lifeline");
		checkMenu.add(operandLifelineItem);
		operandLifelineItem.addActionListener(new OperandLifelineAction(this));

		JMenu operandMenu = new JMenu("CombinedFragment > Operand");
		checkMenu.add(operandMenu);
		JMenuItem operandOldItem = new JMenuItem("not contained in composite collection property // OLD");
		operandMenu.add(operandOldItem);
		operandOldItem.addActionListener(new OperandOldAction(this));
		JMenuItem operandNewItem = new JMenuItem("not contained in parent-child // NEW");
		operandMenu.add(operandNewItem);
		operandNewItem.addActionListener(new OperandNewAction(this));

		JMenuItem bpGroupEventItem = new JMenuItem("BPGroup contains invalid event");
		checkMenu.add(bpGroupEventItem);
		bpGroupEventItem.addActionListener(new BpGroupEventAction(this));

		JMenuItem duplicateIdItem = new JMenuItem("Duplicated Id");
		checkMenu.add(duplicateIdItem);
		duplicateIdItem.setMnemonic('d');
		duplicateIdItem.addActionListener(new DuplicateIdAction(this));

		JMenuItem nullChildItem = new JMenuItem("Child property contains NULL?");
		checkMenu.add(nullChildItem);
		nullChildItem.addActionListener(new NullChildAction(this));

		JMenuItem emptyContainerItem = new JMenuItem("Empty  ModelRelationshipContainer");
		checkMenu.add(emptyContainerItem);
		emptyContainerItem.addActionListener(new EmptyContainerAction(this));

		JMenuItem duplicateInstanceItem = new JMenuItem("Duplicated Instance");
		checkMenu.add(duplicateInstanceItem);
		duplicateInstanceItem.addActionListener(new DuplicateInstanceAction(this));

		JMenuItem duplicateChildItem = new JMenuItem("Child referenced by different parents");
		checkMenu.add(duplicateChildItem);
		duplicateChildItem.addActionListener(new DuplicateChildAction(this));

		JMenuItem duplicateOperationItem = new JMenuItem("Duplicated Operations");
		checkMenu.add(duplicateOperationItem);
		duplicateOperationItem.addActionListener(new DuplicateOperationAction(this));

		JMenuItem duplicateReqBpIdItem = new JMenuItem("Duplicated Req/BP IDs");
		checkMenu.add(duplicateReqBpIdItem);
		duplicateReqBpIdItem.addActionListener(new DuplicateReqBpIdAction(this));

		// The listener receives the Teamwork folder count item separately from the menu.
		checkMenu.addMenuListener(new CheckMenuListener(this, checkMenu, noModelShapeCountItem));

		JMenu garbageCollectionMenu = new JMenu("Garbage Collection");
		bar.add(garbageCollectionMenu);
		garbageCollectionMenu.setMnemonic('a');
		JMenuItem gcItem = new JMenuItem("Clean");
		garbageCollectionMenu.add(gcItem);
		gcItem.setMnemonic('c');
		gcItem.addActionListener(new CleanAction(this));
		garbageCollectionMenu.addMenuListener(new GarbageCollectionMenuListener(this, garbageCollectionMenu));

		JMenu compareMenu = new JMenu("Compare Projects");
		bar.add(compareMenu);
		compareMenu.setMnemonic('P');
		JMenuItem compareItem = new JMenuItem("Compare");
		compareMenu.add(compareItem);
		compareItem.setMnemonic('c');
		compareItem.addActionListener(new CompareAction(this));

		JMenuItem compareWithIdItem = new JMenuItem("Compare with consider id");
		compareMenu.add(compareWithIdItem);
		compareWithIdItem.setMnemonic('d');
		compareWithIdItem.addActionListener(new CompareIdAction(this));

		JMenuItem countElementsItem = new JMenuItem("Number of elements");
		compareMenu.add(countElementsItem);
		countElementsItem.setMnemonic('n');
		countElementsItem.addActionListener(new CountElementsAction(this));

		JMenuItem deleteStereotypeWithNullBaseType = new JMenuItem("Delete stereotype with null base-type");
		compareMenu.add(deleteStereotypeWithNullBaseType);
		deleteStereotypeWithNullBaseType.setMnemonic('d');
		deleteStereotypeWithNullBaseType.addActionListener(new DeleteStereotypeAction(this));

		compareMenu.addMenuListener(new CompareMenuListener(this, compareMenu));

		JMenu teamworkMenu = new JMenu("Teamwork");
		bar.add(teamworkMenu);
		teamworkMenu.setMnemonic('T');
		JMenuItem revisionItem = new JMenuItem("Revision");
		teamworkMenu.add(revisionItem);
		revisionItem.setMnemonic('r');
		revisionItem.addActionListener(new RevisionAction(this));

		JMenuItem historyItem = new JMenuItem("History");
		teamworkMenu.add(historyItem);
		historyItem.setMnemonic('h');
		historyItem.addActionListener(new HistoryAction(this));
		// The listener receives both Teamwork items.
		teamworkMenu.addMenuListener(new TeamworkMenuListener(this, revisionItem, historyItem));
		return bar;
	}

	/**
	 * The trees are always rebuilt. A full reset also empties both tab panes and both key maps.
	 * Clearing the maps matters: a stale TabEntry would make openTab select a component that is no
	 * longer in editorTabs, and JTabbedPane.setSelectedComponent throws IllegalArgumentException
	 * for such a component.
	 */
	void resetAll(boolean full) {
		diagramTree.rebuild();
		modelTree.rebuild();

		if( full ) {
			resultTabs.removeAll();
			editorTabs.removeAll();
			tabsByKey.clear();
			componentKeys.clear();
		}
	}

	/**
	 * Keeps the tab pane and both panels in fields so onTreeSelected can bring the right tab
	 * forward later.
	 */
	private JComponent createLeftPane() {
		JTabbedPane tabbedPane = new JTabbedPane();
		navTabs = tabbedPane;
		JPanel diagramTreePanel = new JPanel();
		diagramTreePanel.setLayout(new BorderLayout());
		// Only the diagram tree gets the "diagram" argument; both trees share projectManager.
		diagramTree = new ModelTree(projectManager, "diagram");
		diagramTreePanel.add(new JScrollPane(diagramTree));
		diagramPanel = diagramTreePanel;
		JPanel modelTreePanel = new JPanel();
		modelTreePanel.setLayout(new BorderLayout());
		modelTree = new ModelTree(projectManager);
		modelTreePanel.add(new JScrollPane(modelTree));
		modelPanel = modelTreePanel;
		tabbedPane.add("Diagram", diagramTreePanel);
		tabbedPane.add("Model", modelTreePanel);
		return tabbedPane;
	}

	/**
	 * Compares by identity. A null tree, or any tree other than the two shown here, leaves the
	 * selected tab as it is.
	 */
	public void onTreeSelected(JTree tree) {
		if( tree != null ) {
			if( tree == modelTree ) {
				navTabs.setSelectedComponent(modelPanel);
			}
			else if( tree == diagramTree ) {
				navTabs.setSelectedComponent(diagramPanel);
			}
		}
	}

	private JComponent createRightPane() {
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setTopComponent(editorTabs);
		splitPane.setBottomComponent(resultTabs);
		// Editors take the top 400 pixels and results get the rest.
		splitPane.setDividerLocation(400);
		return splitPane;
	}

	/**
	 * A directory default opens the chooser inside that directory, a file default preselects that
	 * file, and null keeps the chooser's own start folder. Returns null when the user cancels.
	 */
	private File chooseFile(File defaultFile) {
		JFileChooser chooser = new JFileChooser();
		chooser.setFileFilter(new ValidatorFileFilter(this));
		if( defaultFile != null ) {
			if( defaultFile.isDirectory() ) {
				chooser.setCurrentDirectory(defaultFile);
			}
			else {
				chooser.setSelectedFile(defaultFile);
			}
		}
		if( chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION ) {
			return chooser.getSelectedFile();
		}
		return null;
	}

	final void openFile() {
		File file = chooseFile(currentFile);
		if( file != null ) {
			openFileAt(file);
		}
	}

	/**
	 * A missing file produces an error dialog and leaves currentFile and recentFiles unchanged.
	 */
	void openFileAt(File file) {
		try {
			if( !file.exists() ) {
				JOptionPane.showMessageDialog(this, "File Not Found: " + file.getAbsolutePath(), "Open",
				        JOptionPane.ERROR_MESSAGE);
			}
			else {
				// a file that fails to open throws here and enters neither currentFile nor the list
				projectManager.openModel(file, true);
				currentFile = file;
				// move the opened file to the front of the recent list, keeping at most five entries
				File[] rfl = recentFiles;
				int length = rfl == null ? 0 : rfl.length;
				int i, loc = -1;
				for( i = 0; i < length; i++ ) {
					// Paths are compared in canonical form, so two spellings of the same file
					// count as one entry. getCanonicalPath can throw IOException; if that happens
					// here, currentFile is already set while the list is left as it was.
					if( rfl[i].getCanonicalPath().equals(file.getCanonicalPath()) ) {
						loc = i;
						break;
					}
				}
				if( loc == -1 ) {
					if( length >= 5 ) {
						System.arraycopy(rfl, 0, rfl, 1, length - 1);
					}
					else if( length == 0 ) {
						rfl = new File[1];
					}
					else {
						File[] nfl = new File[length + 1];
						System.arraycopy(rfl, 0, nfl, 1, length);
						rfl = nfl;
					}
				}
				else {
					// A file already in the list moves to the front. In [A,B,C,D], reopening C
					// (loc 2) copies A and B to slots 1 and 2 and D to slot 3, and C then fills
					// slot 0, giving [C,A,B,D].
					File[] nfl = new File[length];
					System.arraycopy(rfl, 0, nfl, 1, loc);
					System.arraycopy(rfl, loc + 1, nfl, loc + 1, length - loc - 1);
					rfl = nfl;
				}
				rfl[0] = file;
				recentFiles = rfl;
			}
		}
		catch (NullPointerException e) {
			Logger.error(e);
		}
		catch (FileNotFoundException e) {
			Logger.error(e);
		}
		catch (ZipException e) {
			Logger.error(e);
		}
		catch (IOException e) {
			Logger.error(e);
		}
	}

	/**
	 * Writes the loaded project to a new file chosen by the user. The current file is refused,
	 * compared with File.equals on the path as given.
	 */
	final void saveAs() {
		JFileChooser chooser = new JFileChooser();
		chooser.setSelectedFile(projectManager.getCurrentFile());
		if( chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION ) {
			if( chooser.getSelectedFile().equals(projectManager.getCurrentFile()) ) {
				JOptionPane.showMessageDialog(this, "Cannot save to same file!");
			}
			else if( !chooser.getSelectedFile().exists()
			        || JOptionPane.showConfirmDialog(this, "File already exists, do you want to overwrite?") == JOptionPane.OK_OPTION ) {
				try {
					projectManager.saveTo(chooser.getSelectedFile());
				}
				catch (NullPointerException e) {
					Logger.error(e);
				}
				catch (FileNotFoundException e) {
					Logger.error(e);
				}
				catch (ZipException e) {
					Logger.error(e);
				}
				catch (IOException e) {
					Logger.error(e);
				}
			}
		}
	}

	/**
	 * Saves the loaded project through projectManager.save(true); an IOException is logged.
	 */
	final void saveModel() {
		try {
			projectManager.save(true);
		}
		catch (IOException e) {
			Logger.error(e);
		}
	}

	/**
	 * Does nothing without a loaded model. A cancelled or blank input is ignored; otherwise the
	 * trimmed address is remembered and handed to projectManager.
	 */
	final void gotoModelAddress() {
		if( projectManager.getModel() != null ) {
			String addr = JOptionPane.showInputDialog(this, "Goto File by Model's Address", lastModelAddress);
			if( addr != null && addr.trim().length() > 0 ) {
				lastModelAddress = addr.trim();
				projectManager.gotoModelAddress(lastModelAddress);
			}
		}
	}

	final void gotoDiagramAddress() {
		if( projectManager.getModel() != null ) {
			String addr = JOptionPane.showInputDialog(this, "Goto File by Diagram/DiagramElement's Address",
			        lastDiagramAddress);
			if( addr != null && addr.trim().length() > 0 ) {
				lastDiagramAddress = addr.trim();
				projectManager.gotoDiagramAddress(lastDiagramAddress);
			}
		}
	}

	/**
	 * Shows a label, the id field and the index checkbox in a 3-by-1 grid inside a confirm dialog.
	 */
	final void gotoIdDialog() {
		if( projectManager.getModel() != null ) {
			final JTextField field = new JTextField(lastIdQuery);
			JCheckBox box = new JCheckBox("Search via on Indices", !noIndexSearch);
			JPanel panel = new JPanel(new GridLayout(3, 1));
			panel.add(new JLabel("Goto File by Id"));
			panel.add(field);
			panel.add(box);
			// The watcher thread is given the field and started before the dialog, since
			// showConfirmDialog is modal and blocks this method until it closes.
			Thread thread = new Thread(new IdFieldWatcher(this, field));
			thread.start();
			if( JOptionPane.showConfirmDialog(this, panel, "Input", JOptionPane.OK_CANCEL_OPTION,
			        JOptionPane.QUESTION_MESSAGE) == JOptionPane.OK_OPTION ) {
				String id = field.getText();
				// The checkbox state is stored on OK even when the id is blank; Cancel keeps the
				// earlier setting.
				noIndexSearch = !box.isSelected();
				if( id != null && id.trim().length() > 0 ) {
					lastIdQuery = id.trim();
					projectManager.findById(lastIdQuery, noIndexSearch);
				}
			}
		}
	}

	final void gotoPathDialog() {
		if( projectManager.getModel() != null ) {
			String path = JOptionPane.showInputDialog(this, "Goto File by Path: ", lastPathQuery);
			if( path != null && path.trim().length() > 0 ) {
				lastPathQuery = path.trim();
				projectManager.gotoPath(path);
			}
		}
	}

	/**
	 * Each check method does nothing when no model is loaded; otherwise it starts the matching
	 * check in projectManager.
	 */
	final void checkRelationships() {
		if( projectManager.getModel() != null ) {
			projectManager.runRelationshipCheck();
		}
	}

	final void checkNoUsedModels() {
		if( projectManager.getModel() != null ) {
			projectManager.runNoUsedModelsCheck();
		}
	}

	final void checkGenericShapes() {
		if( projectManager.getModel() != null ) {
			projectManager.runGenericShapeCheck();
		}
	}

	final void checkNoReferenceFk() {
		if( projectManager.getModel() != null ) {
			projectManager.runNoReferenceFkCheck();
		}
	}

	final void checkNoUserTypeColumns() {
		if( projectManager.getModel() != null ) {
			projectManager.runNoUserTypeCheck();
		}
	}

	final void checkNoModelShapes() {
		if( projectManager.getModel() != null ) {
			projectManager.runNoModelShapesCheck();
		}
	}

	final void checkNoModelShapeCount() {
		if( projectManager.getModel() != null ) {
			projectManager.runNoModelShapeCountCheck();
		}
	}

	/**
	 * Unlike the address dialogs, the name is not trimmed, so input made only of spaces is still
	 * searched.
	 */
	final void findModelByName() {
		if( projectManager.getModel() != null ) {
			String name = JOptionPane.showInputDialog(this, "Find Model by Name", lastModelName);
			if( name != null && name.length() > 0 ) {
				lastModelName = name;
				projectManager.findModelByName(lastModelName);
			}
		}
	}

	final void findDiagramByName() {
		if( projectManager.getModel() != null ) {
			String name = JOptionPane.showInputDialog(this, "Find Diagram by Name", lastDiagramName);
			if( name != null && name.length() > 0 ) {
				lastDiagramName = name;
				projectManager.findDiagramByName(lastDiagramName);
			}
		}
	}

	final void findReferencedModelById() {
		if( projectManager.getModel() != null ) {
			String id = JOptionPane.showInputDialog(this, "Find Referenced Model by Id", lastReferencedId);
			if( id != null && id.length() > 0 ) {
				lastReferencedId = id;
				projectManager.findReferencedModel(lastReferencedId);
			}
		}
	}

	/**
	 * getSelectedIndex returns -1 when there are no tabs, so an empty pane is left alone.
	 */
	final void closeEditorTab() {
		int i = editorTabs.getSelectedIndex();
		if( i > -1 ) {
			editorTabs.removeTabAt(i);
		}
	}

	final void closeAllEditorTabs() {
		// Removes tabs from the last index down, so the indices still to be visited do not shift.
		for( int i = editorTabs.getTabCount() - 1; i >= 0; i-- ) {
			editorTabs.removeTabAt(i);
		}
	}

	final void closeResultTab() {
		int i = resultTabs.getSelectedIndex();
		if( i > -1 ) {
			resultTabs.removeTabAt(i);
		}
	}

	final void closeAllResultTabs() {
		for( int i = resultTabs.getTabCount() - 1; i >= 0; i-- ) {
			resultTabs.removeTabAt(i);
		}
	}

	/**
	 * Saves the project, runs the collector on the current file, and then reopens that file in the
	 * finally block, so the project is reloaded even when collection throws.
	 */
	final void runGarbageCollection() {
		try {
			File file = currentFile;
			projectManager.save(true);
			try {
				new GarbageCollector(file, this);
			}
			finally {
				openFileAt(file);
			}
		}
		catch (Exception e) {
			// Any failure, including one from saving, becomes a printed stack trace in a red
			// editor tab. The fixed key means a later error replaces the text in the same tab.
			ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
			e.printStackTrace(new PrintStream(bytesOut));
			JTextArea area = showTab("[Error] Garbage Collection");
			area.setForeground(Color.RED);
			area.setText(new String(bytesOut.toByteArray()));
		}
	}

	/**
	 * Compares currentFile with a second chosen file. The chooser starts from the last file
	 * compared, and the comparer writes its report to a temporary log file.
	 */
	void compareProjects(boolean considerId) {
		File file = chooseFile(lastCompareFile);
		if( file != null ) {
			lastCompareFile = file;
			try {
				File tempFile = File.createTempFile("compareProject", ".log");
				try {
					new ProjectComparer(currentFile, file, considerId, tempFile.getAbsolutePath());
					// compareCounter is incremented only after the comparer returns without an
					// exception, so a failed comparison does not use up a tab number.
					JTextArea area = showTab("compare project " + (compareCounter++));
					ByteArrayOutputStream baout = new ByteArrayOutputStream();
					InputStream in = new FileInputStream(tempFile);
					try {
						byte[] buffer = new byte[10240];
						// read returns -1 at end of stream and never 0 for this non-empty buffer,
						// so count > 0 stops exactly at the end. The bytes are decoded with the
						// platform default charset.
						for( int count = in.read(buffer); count > 0; count = in.read(buffer) ) {
							baout.write(buffer, 0, count);
						}
					}
					finally {
						in.close();
					}
					area.setText("Compare with " + file.getPath() + "\n\n" + new String(baout.toByteArray()));
				}
				finally {
					// The temporary log file is deleted whether or not the comparison or the
					// reading succeeded.
					tempFile.delete();
				}
			}
			catch (Exception e) {
				ByteArrayOutputStream bytesOut = new ByteArrayOutputStream();
				e.printStackTrace(new PrintStream(bytesOut));
				JOptionPane.showMessageDialog(this, new String(bytesOut.toByteArray()), "Error", JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Uses the config directory when ConfigLocator reports one, and otherwise a validator.conf
	 * relative to the working directory.
	 */
	private File configFile() {
		return ConfigLocator.getConfigDir(null) != null ?
			ConfigLocator.resolve("validator.conf"):
			new File("validator.conf");
	}

	/**
	 * Writes one absolute path per line, most recent first, in the order loadRecentFiles expects.
	 * An empty or null list writes nothing and leaves any existing file in place.
	 */
	final void saveRecentFiles() {
		File[] files = recentFiles;
		int fl = files == null ? 0 : files.length;
		if( fl > 0 ) {
			try {
				File fr = configFile();
				if( fr.exists() ) {
					fr.delete();
				}
				PrintStream ps = new PrintStream(fr);
				try {
					for( int i = 0; i < fl; i++ ) {
						ps.println(files[i].getAbsolutePath());
					}
				}
				finally {
					ps.close();
				}
			}
			catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Reads one path per line and skips blank lines. Entries are not checked for existence and the
	 * count is not capped. The first entry becomes currentFile, and any error is printed while
	 * recentFiles stays null.
	 */
	private void loadRecentFiles() {
		try {
			File fr = configFile();
			if( fr.exists() ) {
				BufferedReader br = new BufferedReader(new FileReader(fr));
				try {
					String line = br.readLine();
					Collection col = new ArrayList();
					while( line != null ) {
						if( line.length() > 0 ) {
							col.add(new File(line));
						}
						line = br.readLine();
					}
					if( col.size() > 0 ) {
						recentFiles = new File[col.size()];
						col.toArray(recentFiles);
						currentFile = recentFiles[0];
					}
				}
				finally {
					br.close();
				}
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}
}
