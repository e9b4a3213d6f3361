package app.model;

import java.util.Iterator;

/**
 * Typed view over a WidgetPeer. Every method either unwraps its arguments or wraps the peer's
 * results, and passes the work to the peer. Children of each kind are addressed by a fixed tag
 * string such as "UIButton". The add, remove, get, count, iterate, first and by-name methods of
 * one kind must all use the same string, or they will see different sets of children.
 */
public class WidgetContainer extends ModelElement48 implements app.model.ComponentView {

// -----------------------------------------------------------------------------
//  Variables
// -----------------------------------------------------------------------------
	protected final WidgetPeer peer;

// -----------------------------------------------------------------------------
//  Implementation
// -----------------------------------------------------------------------------

	/**
	 *
	 * The constructor.
	 */
	public WidgetContainer(ModelNode2 _ref) {
		// The cast throws ClassCastException unless the node is a WidgetPeer. A null node passes
		// the cast and leaves peer null, so every later call throws NullPointerException.
		peer = (WidgetPeer) _ref;
	}
	
	/**
	 *
	 * Get the model2 instance.
	 */
	@Override
	public ModelNode2 getModel2() {
		// Returns the node given to the constructor, not a copy, so the peer is shared with
		// whoever built this wrapper.
		return peer;
	}
	
	/**
	 *
	 * Add a <b>UIButton</b> element.
	 */
	public void addButton(app.model.WorkItem9 _property)
	{
		// The modifiability check runs before the argument is touched, so on an element that fails
		// it nothing is unwrapped or passed on.
		checkModifiable();
		// The argument must extend ModelElement48, or the cast throws ClassCastException. A null
		// argument gets past checkModifiable and then throws NullPointerException at getModel2.
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIButton</b> element.
	 */
	public void removeButton(app.model.WorkItem9 _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIButton</b> element by index.
	 */
	public app.model.WorkItem9 getButton(int _idx)
	{
		// The index goes to the peer unchanged and is not range-checked here. create wraps
		// whatever node comes back, and the cast throws ClassCastException if that wrapper is not
		// a WorkItem9.
		return (app.model.WorkItem9) create(peer.b("UIButton", _idx));
	}
	
	public void removeButtonAt(int _idx)
	{
		checkModifiable();
		// The index is first resolved to an element, and that element is then removed by identity,
		// not by position. checkModifiable runs here and again inside removeButton.
		removeButton(getButton(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIButton</b> elements.
	 */
	public void addButtons(app.model.WorkItem9[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		// A null array counts as empty, and peer.e is still called, with an empty FastArray.
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// All nodes are gathered before the peer is called, in the order of the input array. A
		// null entry or a foreign type throws inside this loop, so nothing from the batch reaches
		// the peer.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIButton</b> elements.
	 */
	public int countButtons()
	{
		return peer.P("UIButton");
	}
	
	/**
	 *
	 * Iterate all <b>UIButton</b> elements.
	 */
	public Iterator iterateButtons()
	{
		return new ElementIterator(peer.U("UIButton"));
	}
	
	/**
	 *
	 * Get all <b>UIButton</b> elements.
	 */
	public app.model.WorkItem9[] getButtons()
	{
		ModelNode2[] _arr = peer.T("UIButton");
		int _numItem = 0;
		if (_arr == null) {
			// Returns null, not an empty array, when the peer gives null. Callers must check for
			// null before reading the length.
			return null;
		}
		_numItem = _arr.length;
		app.model.WorkItem9[] _result = new app.model.WorkItem9[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			// Each node is wrapped on its own. The result has exactly as many slots as the peer
			// returned, in the same order.
			_result[_v] = (app.model.WorkItem9) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.WorkItem9 getFirstButton()
	{
		// Unlike getButton and getButtonByName, this lookup runs checkModifiable first, so it
		// fails wherever that check fails.
		checkModifiable();
		return (app.model.WorkItem9) create(peer.X("UIButton"));
	}
	
	/**
	 *
	 * Select a <b>UIButton</b> element by name.
	 */
	public app.model.WorkItem9 getButtonByName(String _buttonName)
	{
		// The name is passed on as given, with no trimming or null check here.
		return (app.model.WorkItem9) create(peer.k("UIButton", _buttonName));
	}
	
	/**
	 *
	 * Add a <b>UICheckBox</b> element.
	 */
	public void addCheckBox(app.model.ModelElementAccessors _property)
	{
		checkModifiable();
		// Same rules as addButton: the check runs first, and the argument must extend
		// ModelElement48 and must not be null.
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UICheckBox</b> element.
	 */
	public void removeCheckBox(app.model.ModelElementAccessors _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UICheckBox</b> element by index.
	 */
	public app.model.ModelElementAccessors getCheckBox(int _idx)
	{
		return (app.model.ModelElementAccessors) create(peer.b("UICheckBox", _idx));
	}
	
	public void removeCheckBoxAt(int _idx)
	{
		checkModifiable();
		// Resolves the index to an element before removing it; the modifiability check runs twice
		// on this path.
		removeCheckBox(getCheckBox(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UICheckBox</b> elements.
	 */
	public void addCheckBoxes(app.model.ModelElementAccessors[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// As in addButtons, every node is collected before the single peer call, so one bad entry
		// leaves the peer untouched.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UICheckBox</b> elements.
	 */
	public int countCheckBoxes()
	{
		return peer.P("UICheckBox");
	}
	
	/**
	 *
	 * Iterate all <b>UICheckBox</b> elements.
	 */
	public Iterator iterateCheckBoxes()
	{
		return new ElementIterator(peer.U("UICheckBox"));
	}
	
	/**
	 *
	 * Get all <b>UICheckBox</b> elements.
	 */
	public app.model.ModelElementAccessors[] getCheckBoxes()
	{
		ModelNode2[] _arr = peer.T("UICheckBox");
		int _numItem = 0;
		if (_arr == null) {
			// Null from the peer stays null here rather than becoming an empty array.
			return null;
		}
		_numItem = _arr.length;
		app.model.ModelElementAccessors[] _result = new app.model.ModelElementAccessors[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ModelElementAccessors) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ModelElementAccessors getFirstCheckBox()
	{
		// Runs checkModifiable like the mutators, unlike the index and name lookups for this kind.
		checkModifiable();
		return (app.model.ModelElementAccessors) create(peer.X("UICheckBox"));
	}
	
	/**
	 *
	 * Select a <b>UICheckBox</b> element by name.
	 */
	public app.model.ModelElementAccessors getCheckBoxByName(String _checkBoxName)
	{
		return (app.model.ModelElementAccessors) create(peer.k("UICheckBox", _checkBoxName));
	}
	
	/**
	 *
	 * Add a <b>UIComboBox</b> element.
	 */
	public void addComboBox(app.model.ModelElementProperties7 _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIComboBox</b> element.
	 */
	public void removeComboBox(app.model.ModelElementProperties7 _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIComboBox</b> element by index.
	 */
	public app.model.ModelElementProperties7 getComboBox(int _idx)
	{
		return (app.model.ModelElementProperties7) create(peer.b("UIComboBox", _idx));
	}
	
	public void removeComboBoxAt(int _idx)
	{
		checkModifiable();
		// The element at the index is looked up first and then removed as an element.
		removeComboBox(getComboBox(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIComboBox</b> elements.
	 */
	public void addComboBoxes(app.model.ModelElementProperties7[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Nodes are collected in input order before the peer is called, so a failure part-way
		// through adds nothing.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIComboBox</b> elements.
	 */
	public int countComboBoxes()
	{
		return peer.P("UIComboBox");
	}
	
	/**
	 *
	 * Iterate all <b>UIComboBox</b> elements.
	 */
	public Iterator iterateComboBoxes()
	{
		return new ElementIterator(peer.U("UIComboBox"));
	}
	
	/**
	 *
	 * Get all <b>UIComboBox</b> elements.
	 */
	public app.model.ModelElementProperties7[] getComboBoxes()
	{
		ModelNode2[] _arr = peer.T("UIComboBox");
		int _numItem = 0;
		if (_arr == null) {
			// Returns null rather than an empty array when the peer returns null.
			return null;
		}
		_numItem = _arr.length;
		app.model.ModelElementProperties7[] _result = new app.model.ModelElementProperties7[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ModelElementProperties7) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ModelElementProperties7 getFirstComboBox()
	{
		// Subject to checkModifiable, unlike getComboBox and getComboBoxByName.
		checkModifiable();
		return (app.model.ModelElementProperties7) create(peer.X("UIComboBox"));
	}
	
	/**
	 *
	 * Select a <b>UIComboBox</b> element by name.
	 */
	public app.model.ModelElementProperties7 getComboBoxByName(String _comboBoxName)
	{
		return (app.model.ModelElementProperties7) create(peer.k("UIComboBox", _comboBoxName));
	}
	
	/**
	 *
	 * Add a <b>UILabel</b> element.
	 */
	public void addLabel(app.model.Label _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UILabel</b> element.
	 */
	public void removeLabel(app.model.Label _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UILabel</b> element by index.
	 */
	public app.model.Label getLabel(int _idx)
	{
		return (app.model.Label) create(peer.b("UILabel", _idx));
	}
	
	public void removeLabelAt(int _idx)
	{
		checkModifiable();
		// Index lookup happens first; the removal then goes by the element found.
		removeLabel(getLabel(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UILabel</b> elements.
	 */
	public void addLabels(app.model.Label[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// The batch is built in full before the peer sees it, so a null entry aborts before any
		// change.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UILabel</b> elements.
	 */
	public int countLabels()
	{
		return peer.P("UILabel");
	}
	
	/**
	 *
	 * Iterate all <b>UILabel</b> elements.
	 */
	public Iterator iterateLabels()
	{
		return new ElementIterator(peer.U("UILabel"));
	}
	
	/**
	 *
	 * Get all <b>UILabel</b> elements.
	 */
	public app.model.Label[] getLabels()
	{
		ModelNode2[] _arr = peer.T("UILabel");
		int _numItem = 0;
		if (_arr == null) {
			// A null result from the peer is passed back as null.
			return null;
		}
		_numItem = _arr.length;
		app.model.Label[] _result = new app.model.Label[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Label) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Label getFirstLabel()
	{
		// Subject to checkModifiable, unlike the other UILabel lookups.
		checkModifiable();
		return (app.model.Label) create(peer.X("UILabel"));
	}
	
	/**
	 *
	 * Select a <b>UILabel</b> element by name.
	 */
	public app.model.Label getLabelByName(String _labelName)
	{
		return (app.model.Label) create(peer.k("UILabel", _labelName));
	}
	
	/**
	 *
	 * Add a <b>UIList</b> element.
	 */
	public void addList(app.model.ListView _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIList</b> element.
	 */
	public void removeList(app.model.ListView _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIList</b> element by index.
	 */
	public app.model.ListView getList(int _idx)
	{
		return (app.model.ListView) create(peer.b("UIList", _idx));
	}
	
	public void removeListAt(int _idx)
	{
		checkModifiable();
		removeList(getList(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIList</b> elements.
	 */
	public void addLists(app.model.ListView[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Gathers every node first, so an exception in the loop leaves the peer as it was.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIList</b> elements.
	 */
	public int countLists()
	{
		return peer.P("UIList");
	}
	
	/**
	 *
	 * Iterate all <b>UIList</b> elements.
	 */
	public Iterator iterateLists()
	{
		return new ElementIterator(peer.U("UIList"));
	}
	
	/**
	 *
	 * Get all <b>UIList</b> elements.
	 */
	public app.model.ListView[] getLists()
	{
		ModelNode2[] _arr = peer.T("UIList");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.ListView[] _result = new app.model.ListView[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ListView) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ListView getFirstList()
	{
		// Subject to checkModifiable, unlike getList and getListByName.
		checkModifiable();
		return (app.model.ListView) create(peer.X("UIList"));
	}
	
	/**
	 *
	 * Select a <b>UIList</b> element by name.
	 */
	public app.model.ListView getListByName(String _listName)
	{
		return (app.model.ListView) create(peer.k("UIList", _listName));
	}
	
	/**
	 *
	 * Add a <b>UIPanel</b> element.
	 */
	public void addPanel(app.model.ModelElementContainer2 _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIPanel</b> element.
	 */
	public void removePanel(app.model.ModelElementContainer2 _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIPanel</b> element by index.
	 */
	public app.model.ModelElementContainer2 getPanel(int _idx)
	{
		return (app.model.ModelElementContainer2) create(peer.b("UIPanel", _idx));
	}
	
	public void removePanelAt(int _idx)
	{
		checkModifiable();
		removePanel(getPanel(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIPanel</b> elements.
	 */
	public void addPanels(app.model.ModelElementContainer2[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// All nodes are collected before the peer call, so a bad entry adds nothing.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIPanel</b> elements.
	 */
	public int countPanels()
	{
		return peer.P("UIPanel");
	}
	
	/**
	 *
	 * Iterate all <b>UIPanel</b> elements.
	 */
	public Iterator iteratePanels()
	{
		return new ElementIterator(peer.U("UIPanel"));
	}
	
	/**
	 *
	 * Get all <b>UIPanel</b> elements.
	 */
	public app.model.ModelElementContainer2[] getPanels()
	{
		ModelNode2[] _arr = peer.T("UIPanel");
		int _numItem = 0;
		if (_arr == null) {
			// Callers get null, not an empty array, when the peer returns null.
			return null;
		}
		_numItem = _arr.length;
		app.model.ModelElementContainer2[] _result = new app.model.ModelElementContainer2[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ModelElementContainer2) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ModelElementContainer2 getFirstPanel()
	{
		// Subject to checkModifiable, unlike the other UIPanel lookups.
		checkModifiable();
		return (app.model.ModelElementContainer2) create(peer.X("UIPanel"));
	}
	
	/**
	 *
	 * Select a <b>UIPanel</b> element by name.
	 */
	public app.model.ModelElementContainer2 getPanelByName(String _panelName)
	{
		return (app.model.ModelElementContainer2) create(peer.k("UIPanel", _panelName));
	}
	
	/**
	 *
	 * Add a <b>UIPasswordField</b> element.
	 */
	public void addPasswordField(app.model.PasswordField _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIPasswordField</b> element.
	 */
	public void removePasswordField(app.model.PasswordField _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIPasswordField</b> element by index.
	 */
	public app.model.PasswordField getPasswordField(int _idx)
	{
		return (app.model.PasswordField) create(peer.b("UIPasswordField", _idx));
	}
	
	public void removePasswordFieldAt(int _idx)
	{
		checkModifiable();
		removePasswordField(getPasswordField(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIPasswordField</b> elements.
	 */
	public void addPasswordFields(app.model.PasswordField[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// One peer call takes the whole batch after the loop completes; a null entry stops it
		// before that call.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIPasswordField</b> elements.
	 */
	public int countPasswordFields()
	{
		return peer.P("UIPasswordField");
	}
	
	/**
	 *
	 * Iterate all <b>UIPasswordField</b> elements.
	 */
	public Iterator iteratePasswordFields()
	{
		return new ElementIterator(peer.U("UIPasswordField"));
	}
	
	/**
	 *
	 * Get all <b>UIPasswordField</b> elements.
	 */
	public app.model.PasswordField[] getPasswordFields()
	{
		ModelNode2[] _arr = peer.T("UIPasswordField");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.PasswordField[] _result = new app.model.PasswordField[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.PasswordField) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.PasswordField getFirstPasswordField()
	{
		// Subject to checkModifiable, unlike the index and name lookups.
		checkModifiable();
		return (app.model.PasswordField) create(peer.X("UIPasswordField"));
	}
	
	/**
	 *
	 * Select a <b>UIPasswordField</b> element by name.
	 */
	public app.model.PasswordField getPasswordFieldByName(String _passwordFieldName)
	{
		return (app.model.PasswordField) create(peer.k("UIPasswordField", _passwordFieldName));
	}
	
	/**
	 *
	 * Add a <b>UIProgressBar</b> element.
	 */
	public void addProgressBar(app.model.ProgressBar _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIProgressBar</b> element.
	 */
	public void removeProgressBar(app.model.ProgressBar _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIProgressBar</b> element by index.
	 */
	public app.model.ProgressBar getProgressBar(int _idx)
	{
		return (app.model.ProgressBar) create(peer.b("UIProgressBar", _idx));
	}
	
	public void removeProgressBarAt(int _idx)
	{
		checkModifiable();
		removeProgressBar(getProgressBar(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIProgressBar</b> elements.
	 */
	public void addProgressBars(app.model.ProgressBar[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Nodes are gathered first and passed in one call, in input order.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIProgressBar</b> elements.
	 */
	public int countProgressBars()
	{
		return peer.P("UIProgressBar");
	}
	
	/**
	 *
	 * Iterate all <b>UIProgressBar</b> elements.
	 */
	public Iterator iterateProgressBars()
	{
		return new ElementIterator(peer.U("UIProgressBar"));
	}
	
	/**
	 *
	 * Get all <b>UIProgressBar</b> elements.
	 */
	public app.model.ProgressBar[] getProgressBars()
	{
		ModelNode2[] _arr = peer.T("UIProgressBar");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.ProgressBar[] _result = new app.model.ProgressBar[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ProgressBar) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ProgressBar getFirstProgressBar()
	{
		// Subject to checkModifiable, unlike getProgressBar and getProgressBarByName.
		checkModifiable();
		return (app.model.ProgressBar) create(peer.X("UIProgressBar"));
	}
	
	/**
	 *
	 * Select a <b>UIProgressBar</b> element by name.
	 */
	public app.model.ProgressBar getProgressBarByName(String _progressBarName)
	{
		return (app.model.ProgressBar) create(peer.k("UIProgressBar", _progressBarName));
	}
	
	/**
	 *
	 * Add a <b>UIRadioButton</b> element.
	 */
	public void addRadioButton(app.model.RadioButton _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIRadioButton</b> element.
	 */
	public void removeRadioButton(app.model.RadioButton _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIRadioButton</b> element by index.
	 */
	public app.model.RadioButton getRadioButton(int _idx)
	{
		return (app.model.RadioButton) create(peer.b("UIRadioButton", _idx));
	}
	
	public void removeRadioButtonAt(int _idx)
	{
		checkModifiable();
		removeRadioButton(getRadioButton(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIRadioButton</b> elements.
	 */
	public void addRadioButtons(app.model.RadioButton[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// A null or foreign entry throws here, before the peer receives anything.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIRadioButton</b> elements.
	 */
	public int countRadioButtons()
	{
		return peer.P("UIRadioButton");
	}
	
	/**
	 *
	 * Iterate all <b>UIRadioButton</b> elements.
	 */
	public Iterator iterateRadioButtons()
	{
		return new ElementIterator(peer.U("UIRadioButton"));
	}
	
	/**
	 *
	 * Get all <b>UIRadioButton</b> elements.
	 */
	public app.model.RadioButton[] getRadioButtons()
	{
		ModelNode2[] _arr = peer.T("UIRadioButton");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.RadioButton[] _result = new app.model.RadioButton[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.RadioButton) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.RadioButton getFirstRadioButton()
	{
		// Subject to checkModifiable, unlike the other UIRadioButton lookups.
		checkModifiable();
		return (app.model.RadioButton) create(peer.X("UIRadioButton"));
	}
	
	/**
	 *
	 * Select a <b>UIRadioButton</b> element by name.
	 */
	public app.model.RadioButton getRadioButtonByName(String _radioButtonName)
	{
		return (app.model.RadioButton) create(peer.k("UIRadioButton", _radioButtonName));
	}
	
	/**
	 *
	 * Add a <b>UIScrollBar</b> element.
	 */
	public void addScrollBar(app.model.ScrollBar _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIScrollBar</b> element.
	 */
	public void removeScrollBar(app.model.ScrollBar _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIScrollBar</b> element by index.
	 */
	public app.model.ScrollBar getScrollBar(int _idx)
	{
		return (app.model.ScrollBar) create(peer.b("UIScrollBar", _idx));
	}
	
	public void removeScrollBarAt(int _idx)
	{
		checkModifiable();
		removeScrollBar(getScrollBar(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIScrollBar</b> elements.
	 */
	public void addScrollBars(app.model.ScrollBar[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// The whole batch is built before the single peer call, so a partial add cannot happen
		// from this loop.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIScrollBar</b> elements.
	 */
	public int countScrollBars()
	{
		return peer.P("UIScrollBar");
	}
	
	/**
	 *
	 * Iterate all <b>UIScrollBar</b> elements.
	 */
	public Iterator iterateScrollBars()
	{
		return new ElementIterator(peer.U("UIScrollBar"));
	}
	
	/**
	 *
	 * Get all <b>UIScrollBar</b> elements.
	 */
	public app.model.ScrollBar[] getScrollBars()
	{
		ModelNode2[] _arr = peer.T("UIScrollBar");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.ScrollBar[] _result = new app.model.ScrollBar[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ScrollBar) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ScrollBar getFirstScrollBar()
	{
		// Subject to checkModifiable, unlike the index and name lookups.
		checkModifiable();
		return (app.model.ScrollBar) create(peer.X("UIScrollBar"));
	}
	
	/**
	 *
	 * Select a <b>UIScrollBar</b> element by name.
	 */
	public app.model.ScrollBar getScrollBarByName(String _scrollBarName)
	{
		return (app.model.ScrollBar) create(peer.k("UIScrollBar", _scrollBarName));
	}
	
	/**
	 *
	 * Add a <b>UISeparator</b> element.
	 */
	public void addSeparator(app.model.Separator _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UISeparator</b> element.
	 */
	public void removeSeparator(app.model.Separator _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UISeparator</b> element by index.
	 */
	public app.model.Separator getSeparator(int _idx)
	{
		return (app.model.Separator) create(peer.b("UISeparator", _idx));
	}
	
	public void removeSeparatorAt(int _idx)
	{
		checkModifiable();
		removeSeparator(getSeparator(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UISeparator</b> elements.
	 */
	public void addSeparators(app.model.Separator[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Collects every node first; an exception in the loop leaves the peer unchanged.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UISeparator</b> elements.
	 */
	public int countSeparators()
	{
		return peer.P("UISeparator");
	}
	
	/**
	 *
	 * Iterate all <b>UISeparator</b> elements.
	 */
	public Iterator iterateSeparators()
	{
		return new ElementIterator(peer.U("UISeparator"));
	}
	
	/**
	 *
	 * Get all <b>UISeparator</b> elements.
	 */
	public app.model.Separator[] getSeparators()
	{
		ModelNode2[] _arr = peer.T("UISeparator");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.Separator[] _result = new app.model.Separator[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Separator) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Separator getFirstSeparator()
	{
		// Subject to checkModifiable, unlike getSeparator and getSeparatorByName.
		checkModifiable();
		return (app.model.Separator) create(peer.X("UISeparator"));
	}
	
	/**
	 *
	 * Select a <b>UISeparator</b> element by name.
	 */
	public app.model.Separator getSeparatorByName(String _separatorName)
	{
		return (app.model.Separator) create(peer.k("UISeparator", _separatorName));
	}
	
	/**
	 *
	 * Add a <b>UISlider</b> element.
	 */
	public void addSlider(app.model.Slider _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UISlider</b> element.
	 */
	public void removeSlider(app.model.Slider _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UISlider</b> element by index.
	 */
	public app.model.Slider getSlider(int _idx)
	{
		return (app.model.Slider) create(peer.b("UISlider", _idx));
	}
	
	public void removeSliderAt(int _idx)
	{
		checkModifiable();
		removeSlider(getSlider(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UISlider</b> elements.
	 */
	public void addSliders(app.model.Slider[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Nodes go to the peer in one call, only after every entry has been unwrapped.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UISlider</b> elements.
	 */
	public int countSliders()
	{
		return peer.P("UISlider");
	}
	
	/**
	 *
	 * Iterate all <b>UISlider</b> elements.
	 */
	public Iterator iterateSliders()
	{
		return new ElementIterator(peer.U("UISlider"));
	}
	
	/**
	 *
	 * Get all <b>UISlider</b> elements.
	 */
	public app.model.Slider[] getSliders()
	{
		ModelNode2[] _arr = peer.T("UISlider");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.Slider[] _result = new app.model.Slider[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Slider) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Slider getFirstSlider()
	{
		// Subject to checkModifiable, unlike the other UISlider lookups.
		checkModifiable();
		return (app.model.Slider) create(peer.X("UISlider"));
	}
	
	/**
	 *
	 * Select a <b>UISlider</b> element by name.
	 */
	public app.model.Slider getSliderByName(String _sliderName)
	{
		return (app.model.Slider) create(peer.k("UISlider", _sliderName));
	}
	
	/**
	 *
	 * Add a <b>UISpinner</b> element.
	 */
	public void addSpinner(app.model.Spinner _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UISpinner</b> element.
	 */
	public void removeSpinner(app.model.Spinner _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UISpinner</b> element by index.
	 */
	public app.model.Spinner getSpinner(int _idx)
	{
		return (app.model.Spinner) create(peer.b("UISpinner", _idx));
	}
	
	public void removeSpinnerAt(int _idx)
	{
		checkModifiable();
		removeSpinner(getSpinner(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UISpinner</b> elements.
	 */
	public void addSpinners(app.model.Spinner[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// A failure while unwrapping any entry means the peer call is never reached.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UISpinner</b> elements.
	 */
	public int countSpinners()
	{
		return peer.P("UISpinner");
	}
	
	/**
	 *
	 * Iterate all <b>UISpinner</b> elements.
	 */
	public Iterator iterateSpinners()
	{
		return new ElementIterator(peer.U("UISpinner"));
	}
	
	/**
	 *
	 * Get all <b>UISpinner</b> elements.
	 */
	public app.model.Spinner[] getSpinners()
	{
		ModelNode2[] _arr = peer.T("UISpinner");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.Spinner[] _result = new app.model.Spinner[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Spinner) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Spinner getFirstSpinner()
	{
		// Subject to checkModifiable, unlike the index and name lookups.
		checkModifiable();
		return (app.model.Spinner) create(peer.X("UISpinner"));
	}
	
	/**
	 *
	 * Select a <b>UISpinner</b> element by name.
	 */
	public app.model.Spinner getSpinnerByName(String _spinnerName)
	{
		return (app.model.Spinner) create(peer.k("UISpinner", _spinnerName));
	}
	
	/**
	 *
	 * Add a <b>UITabbedHeader</b> element.
	 */
	public void addTabbedHeader(app.model.TabbedHeader _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UITabbedHeader</b> element.
	 */
	public void removeTabbedHeader(app.model.TabbedHeader _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UITabbedHeader</b> element by index.
	 */
	public app.model.TabbedHeader getTabbedHeader(int _idx)
	{
		return (app.model.TabbedHeader) create(peer.b("UITabbedHeader", _idx));
	}
	
	public void removeTabbedHeaderAt(int _idx)
	{
		checkModifiable();
		removeTabbedHeader(getTabbedHeader(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UITabbedHeader</b> elements.
	 */
	public void addTabbedHeaders(app.model.TabbedHeader[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// The batch is complete before the peer call, so one bad entry adds none of them.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UITabbedHeader</b> elements.
	 */
	public int countTabbedHeaders()
	{
		return peer.P("UITabbedHeader");
	}
	
	/**
	 *
	 * Iterate all <b>UITabbedHeader</b> elements.
	 */
	public Iterator iterateTabbedHeaders()
	{
		return new ElementIterator(peer.U("UITabbedHeader"));
	}
	
	/**
	 *
	 * Get all <b>UITabbedHeader</b> elements.
	 */
	public app.model.TabbedHeader[] getTabbedHeaders()
	{
		ModelNode2[] _arr = peer.T("UITabbedHeader");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.TabbedHeader[] _result = new app.model.TabbedHeader[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.TabbedHeader) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.TabbedHeader getFirstTabbedHeader()
	{
		// Subject to checkModifiable, unlike getTabbedHeader and getTabbedHeaderByName.
		checkModifiable();
		return (app.model.TabbedHeader) create(peer.X("UITabbedHeader"));
	}
	
	/**
	 *
	 * Select a <b>UITabbedHeader</b> element by name.
	 */
	public app.model.TabbedHeader getTabbedHeaderByName(String _tabbedHeaderName)
	{
		return (app.model.TabbedHeader) create(peer.k("UITabbedHeader", _tabbedHeaderName));
	}
	
	/**
	 *
	 * Add a <b>UITable</b> element.
	 */
	public void addTable(app.model.Table _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UITable</b> element.
	 */
	public void removeTable(app.model.Table _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UITable</b> element by index.
	 */
	public app.model.Table getTable(int _idx)
	{
		return (app.model.Table) create(peer.b("UITable", _idx));
	}
	
	public void removeTableAt(int _idx)
	{
		checkModifiable();
		removeTable(getTable(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UITable</b> elements.
	 */
	public void addTables(app.model.Table[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Every entry is unwrapped before the peer is called, in input order.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UITable</b> elements.
	 */
	public int countTables()
	{
		return peer.P("UITable");
	}
	
	/**
	 *
	 * Iterate all <b>UITable</b> elements.
	 */
	public Iterator iterateTables()
	{
		return new ElementIterator(peer.U("UITable"));
	}
	
	/**
	 *
	 * Get all <b>UITable</b> elements.
	 */
	public app.model.Table[] getTables()
	{
		ModelNode2[] _arr = peer.T("UITable");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.Table[] _result = new app.model.Table[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Table) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Table getFirstTable()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike the other UITable lookups.
		return (app.model.Table) create(peer.X("UITable"));
	}
	
	/**
	 *
	 * Select a <b>UITable</b> element by name.
	 */
	public app.model.Table getTableByName(String _tableName)
	{
		return (app.model.Table) create(peer.k("UITable", _tableName));
	}
	
	/**
	 *
	 * Add a <b>UITextArea</b> element.
	 */
	public void addTextArea(app.model.TextArea _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UITextArea</b> element.
	 */
	public void removeTextArea(app.model.TextArea _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UITextArea</b> element by index.
	 */
	public app.model.TextArea getTextArea(int _idx)
	{
		return (app.model.TextArea) create(peer.b("UITextArea", _idx));
	}
	
	public void removeTextAreaAt(int _idx)
	{
		checkModifiable();
		removeTextArea(getTextArea(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UITextArea</b> elements.
	 */
	public void addTextAreas(app.model.TextArea[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Gathers all nodes first, so a null entry aborts before any change.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UITextArea</b> elements.
	 */
	public int countTextAreas()
	{
		return peer.P("UITextArea");
	}
	
	/**
	 *
	 * Iterate all <b>UITextArea</b> elements.
	 */
	public Iterator iterateTextAreas()
	{
		return new ElementIterator(peer.U("UITextArea"));
	}
	
	/**
	 *
	 * Get all <b>UITextArea</b> elements.
	 */
	public app.model.TextArea[] getTextAreas()
	{
		ModelNode2[] _arr = peer.T("UITextArea");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.TextArea[] _result = new app.model.TextArea[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.TextArea) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.TextArea getFirstTextArea()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike the index and name lookups.
		return (app.model.TextArea) create(peer.X("UITextArea"));
	}
	
	/**
	 *
	 * Select a <b>UITextArea</b> element by name.
	 */
	public app.model.TextArea getTextAreaByName(String _textAreaName)
	{
		return (app.model.TextArea) create(peer.k("UITextArea", _textAreaName));
	}
	
	/**
	 *
	 * Add a <b>UITextField</b> element.
	 */
	public void addTextField(app.model.ArtifactProperties _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UITextField</b> element.
	 */
	public void removeTextField(app.model.ArtifactProperties _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UITextField</b> element by index.
	 */
	public app.model.ArtifactProperties getTextField(int _idx)
	{
		return (app.model.ArtifactProperties) create(peer.b("UITextField", _idx));
	}
	
	public void removeTextFieldAt(int _idx)
	{
		checkModifiable();
		removeTextField(getTextField(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UITextField</b> elements.
	 */
	public void addTextFields(app.model.ArtifactProperties[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// The peer gets the batch only after the loop finishes without an exception.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UITextField</b> elements.
	 */
	public int countTextFields()
	{
		return peer.P("UITextField");
	}
	
	/**
	 *
	 * Iterate all <b>UITextField</b> elements.
	 */
	public Iterator iterateTextFields()
	{
		return new ElementIterator(peer.U("UITextField"));
	}
	
	/**
	 *
	 * Get all <b>UITextField</b> elements.
	 */
	public app.model.ArtifactProperties[] getTextFields()
	{
		ModelNode2[] _arr = peer.T("UITextField");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.ArtifactProperties[] _result = new app.model.ArtifactProperties[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.ArtifactProperties) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.ArtifactProperties getFirstTextField()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike getTextField and getTextFieldByName.
		return (app.model.ArtifactProperties) create(peer.X("UITextField"));
	}
	
	/**
	 *
	 * Select a <b>UITextField</b> element by name.
	 */
	public app.model.ArtifactProperties getTextFieldByName(String _textFieldName)
	{
		return (app.model.ArtifactProperties) create(peer.k("UITextField", _textFieldName));
	}
	
	/**
	 *
	 * Add a <b>UIToggleButton</b> element.
	 */
	public void addToggleButton(app.model.MenuItemInfo _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIToggleButton</b> element.
	 */
	public void removeToggleButton(app.model.MenuItemInfo _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIToggleButton</b> element by index.
	 */
	public app.model.MenuItemInfo getToggleButton(int _idx)
	{
		return (app.model.MenuItemInfo) create(peer.b("UIToggleButton", _idx));
	}
	
	public void removeToggleButtonAt(int _idx)
	{
		checkModifiable();
		removeToggleButton(getToggleButton(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIToggleButton</b> elements.
	 */
	public void addToggleButtons(app.model.MenuItemInfo[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// Nodes are collected in full before the single peer call.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIToggleButton</b> elements.
	 */
	public int countToggleButtons()
	{
		return peer.P("UIToggleButton");
	}
	
	/**
	 *
	 * Iterate all <b>UIToggleButton</b> elements.
	 */
	public Iterator iterateToggleButtons()
	{
		return new ElementIterator(peer.U("UIToggleButton"));
	}
	
	/**
	 *
	 * Get all <b>UIToggleButton</b> elements.
	 */
	public app.model.MenuItemInfo[] getToggleButtons()
	{
		ModelNode2[] _arr = peer.T("UIToggleButton");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.MenuItemInfo[] _result = new app.model.MenuItemInfo[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.MenuItemInfo) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.MenuItemInfo getFirstToggleButton()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike the other UIToggleButton lookups.
		return (app.model.MenuItemInfo) create(peer.X("UIToggleButton"));
	}
	
	/**
	 *
	 * Select a <b>UIToggleButton</b> element by name.
	 */
	public app.model.MenuItemInfo getToggleButtonByName(String _toggleButtonName)
	{
		return (app.model.MenuItemInfo) create(peer.k("UIToggleButton", _toggleButtonName));
	}
	
	/**
	 *
	 * Add a <b>UITree</b> element.
	 */
	public void addTree(app.model.Tree _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UITree</b> element.
	 */
	public void removeTree(app.model.Tree _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UITree</b> element by index.
	 */
	public app.model.Tree getTree(int _idx)
	{
		return (app.model.Tree) create(peer.b("UITree", _idx));
	}
	
	public void removeTreeAt(int _idx)
	{
		checkModifiable();
		removeTree(getTree(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UITree</b> elements.
	 */
	public void addTrees(app.model.Tree[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// One bad entry throws here and leaves the peer untouched.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UITree</b> elements.
	 */
	public int countTrees()
	{
		return peer.P("UITree");
	}
	
	/**
	 *
	 * Iterate all <b>UITree</b> elements.
	 */
	public Iterator iterateTrees()
	{
		return new ElementIterator(peer.U("UITree"));
	}
	
	/**
	 *
	 * Get all <b>UITree</b> elements.
	 */
	public app.model.Tree[] getTrees()
	{
		ModelNode2[] _arr = peer.T("UITree");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.Tree[] _result = new app.model.Tree[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Tree) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.Tree getFirstTree()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike the index and name lookups.
		return (app.model.Tree) create(peer.X("UITree"));
	}
	
	/**
	 *
	 * Select a <b>UITree</b> element by name.
	 */
	public app.model.Tree getTreeByName(String _treeName)
	{
		return (app.model.Tree) create(peer.k("UITree", _treeName));
	}
	
	/**
	 *
	 * Add a <b>UIMenubar</b> element.
	 */
	public void addMenubar(app.model.MenuBar _property)
	{
		checkModifiable();
		peer.k(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Remove a <b>UIMenubar</b> element.
	 */
	public void removeMenubar(app.model.MenuBar _property)
	{
		checkModifiable();
		peer.l(((ModelElement48) _property).getModel2());
	}
	
	/**
	 *
	 * Get a <b>UIMenubar</b> element by index.
	 */
	public app.model.MenuBar getMenubar(int _idx)
	{
		return (app.model.MenuBar) create(peer.b("UIMenubar", _idx));
	}
	
	public void removeMenubarAt(int _idx)
	{
		checkModifiable();
		removeMenubar(getMenubar(_idx));
	}
	
	/**
	 *
	 * Add the given <b>UIMenubar</b> elements.
	 */
	public void addMenubars(app.model.MenuBar[] _values)
	{
		checkModifiable();
		FastArray array = new FastArray();
		int _numItem = 0;
		if (_values == null) {
			_numItem  = 0;
		} else {
			_numItem  = _values.length;
		}
		// The batch reaches the peer in one call, only after every entry has been unwrapped.
		for (int _i = 0; _i < _numItem; _i++) {
			array.add(((ModelElement48) _values[_i]).getModel2());
		}
		peer.e(array);
	}
	
	/**
	 *
	 * Count the number of <b>UIMenubar</b> elements.
	 */
	public int countMenubars()
	{
		return peer.P("UIMenubar");
	}
	
	/**
	 *
	 * Iterate all <b>UIMenubar</b> elements.
	 */
	public Iterator iterateMenubars()
	{
		return new ElementIterator(peer.U("UIMenubar"));
	}
	
	/**
	 *
	 * Get all <b>UIMenubar</b> elements.
	 */
	public app.model.MenuBar[] getMenubars()
	{
		ModelNode2[] _arr = peer.T("UIMenubar");
		int _numItem = 0;
		if (_arr == null) {
			return null;
		}
		_numItem = _arr.length;
		app.model.MenuBar[] _result = new app.model.MenuBar[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.MenuBar) create(_arr[_v]);
		}
		return _result;
	}
	
	public app.model.MenuBar getFirstMenubar()
	{
		checkModifiable();
		// Subject to checkModifiable, unlike getMenubar and getMenubarByName.
		return (app.model.MenuBar) create(peer.X("UIMenubar"));
	}
	
	/**
	 *
	 * Select a <b>UIMenubar</b> element by name.
	 */
	public app.model.MenuBar getMenubarByName(String _menubarName)
	{
		return (app.model.MenuBar) create(peer.k("UIMenubar", _menubarName));
	}
	
// -----------------------------------------------------------------------------
//  Properties
// -----------------------------------------------------------------------------
	@Override
	public int getCommentCount2() {
		return peer.g();
	}

	@Override
	public app.model.Attribute3[] getComments3() {
		app.model.ChildItem[] _arr = peer.T_();
		int _numItem = 0;
		if (_arr == null) {
			// Returns null, not an empty array, when the peer returns null.
			return null;
		}
		_numItem = _arr.length;
		app.model.Attribute3[] _result = new app.model.Attribute3[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			// Each ChildItem is wrapped by create. The cast throws ClassCastException if the
			// wrapper is not an Attribute3.
			_result[_v] = (app.model.Attribute3) create(_arr[_v]);
		}
		return _result;
	}

	@Override
	public Iterator getCommentIterator3() {
		return new ElementIterator(peer.i());
	}

	@Override
	public int countRecords() {
		return peer.U_();
	}

	@Override
	public app.model.Attribute3[] getPendingRecords() {
		app.model.ChildItem[] _arr = peer.V_();
		int _numItem = 0;
		if (_arr == null) {
			// A null result from the peer is passed back as null.
			return null;
		}
		_numItem = _arr.length;
		app.model.Attribute3[] _result = new app.model.Attribute3[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Attribute3) create(_arr[_v]);
		}
		return _result;
	}

	@Override
	public Iterator iteratePendingRecords() {
		return new ElementIterator(peer.W_());
	}

	@Override
	public int countEntries() {
		return peer.m();
	}

	@Override
	public app.model.Association2[] getEntries() {
		app.model.ConnectorEnd[] _arr = peer.X_();
		int _numItem = 0;
		if (_arr == null) {
			// Callers must check for null here; an empty array is not substituted.
			return null;
		}
		_numItem = _arr.length;
		app.model.Association2[] _result = new app.model.Association2[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			// Each ConnectorEnd is wrapped and cast to Association2. A wrapper of another type
			// throws ClassCastException.
			_result[_v] = (app.model.Association2) create(_arr[_v]);
		}
		return _result;
	}

	@Override
	public Iterator iterateEntries() {
		return new ElementIterator(peer.o());
	}

	@Override
	public int countNodes() {
		return peer.Y_();
	}

	@Override
	public app.model.Association2[] getNodes() {
		app.model.ConnectorEnd[] _arr = peer.Z_();
		int _numItem = 0;
		if (_arr == null) {
			// Null from the peer is returned unchanged.
			return null;
		}
		_numItem = _arr.length;
		app.model.Association2[] _result = new app.model.Association2[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (app.model.Association2) create(_arr[_v]);
		}
		return _result;
	}

	@Override
	public Iterator iterateNodes() {
		return new ElementIterator(peer.aa_());
	}

	/**
	 *
	 * Set the SelectedIndex property.
	 */
	public void setSelectedIndex(int _selectedIndex) {
		checkModifiable();
		// The index is not range-checked in this method and goes to the peer as given.
		peer.g(_selectedIndex);
	}

	@Override
	public int getQualityScore() {
		return peer.y();
	}

	/**
	 *
	 * Set the Caption property.
	 */
	public void setCaption(String _caption) {
		checkModifiable();
		// A null caption is passed through unchanged.
		peer.n(_caption);
	}

	@Override
	public String getQualityReason() {
		return peer.C();
	}

// -----------------------------------------------------------------------------
//  Aggregations
// -----------------------------------------------------------------------------
	/**
	 *
	 * Add an associated element to the <b>Cell</b> aggregation.
	 */
	public void addCell(Comment _association) {
		// Unlike the child-element adders, the aggregation methods make no checkModifiable call
		// before changing the peer. The argument must extend ModelElement48 and must not be null.
		peer.D().b(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Remove an associated element from the <b>Cell</b> aggregation.
	 */
	public void removeCell(Comment _association) {
		// No modifiability check runs here either; a null argument throws NullPointerException at
		// getModel2.
		peer.D().a(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Get an associated element from the <b>Cell</b> aggregation by index.
	 */
	public Comment getCell(int _idx) {
		return (Comment) create(peer.D().c(_idx));
	}

	public void removeCellAt(int _idx) {
		// Resolves the index to an element, then removes it by identity. There is no modifiability
		// check anywhere on this path.
		removeCell(getCell(_idx));
	}

	/**
	 *
	 * Count the number of <b>Cell</b> elements.
	 */
	public int countCells() {
		return peer.D().c();
	}

	/**
	 *
	 * Iterate all <b>Cell</b> elements.
	 */
	public Iterator iterateCells() {
		return new ElementIterator(peer.D().e());
	}

	/**
	 *
	 * Get all <b>Cell</b> elements.
	 */
	public Comment[] getCells() {
		ModelNode2[] _arr = peer.D().g();
		int _numItem = 0;
		if (_arr == null) {
			// Returns null, not an empty array, when the peer returns null.
			return null;
		}
		_numItem = _arr.length;
		Comment[] _result = new Comment[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (Comment) create(_arr[_v]);
		}
		return _result;
	}

	/**
	 *
	 * Set the Documentation property.
	 */
	@Override
	public void setDocumentation(String _documentation) {
		checkModifiable();
		// A null documentation string is passed through unchanged.
		peer.p(_documentation);
	}

	/**
	 *
	 * Get the Documentation property.
	 */
	@Override
	public String getDocumentation() {
		return peer.G();
	}

	/**
	 *
	 * Set the TransitFrom property.
	 */
	@Override
	public void setTransitFrom2(String _transitFrom) {
		checkModifiable();
		peer.o(_transitFrom);
	}

	/**
	 *
	 * Get the TransitFrom property.
	 */
	@Override
	public String getTransitFrom() {
		return peer.E();
	}

	/**
	 *
	 * Get the DisplayText property.
	 */
	@Override
	public String getDisplayText(boolean fullyQualified) {
		return peer.b(fullyQualified);
	}

	/**
	 *
	 * Add an associated element to the <b>Row</b> aggregation.
	 */
	public void addRow(Constraint2 _association) {
		// No checkModifiable call, like the other aggregation methods. The argument must extend
		// ModelElement48.
		peer.H().b(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Remove an associated element from the <b>Row</b> aggregation.
	 */
	public void removeRow(Constraint2 _association) {
		peer.H().a(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Get an associated element from the <b>Row</b> aggregation by index.
	 */
	public Constraint2 getRow(int _idx) {
		return (Constraint2) create(peer.H().c(_idx));
	}

	public void removeRowAt(int _idx) {
		// Index lookup first, then removal by element, with no modifiability check.
		removeRow(getRow(_idx));
	}

	/**
	 *
	 * Count the number of <b>Row</b> elements.
	 */
	public int countRows() {
		return peer.H().c();
	}

	/**
	 *
	 * Iterate all <b>Row</b> elements.
	 */
	public Iterator iterateRows() {
		return new ElementIterator(peer.H().e());
	}

	/**
	 *
	 * Get all <b>Row</b> elements.
	 */
	public Constraint2[] getRows() {
		ModelNode2[] _arr = peer.H().g();
		int _numItem = 0;
		if (_arr == null) {
			// Null from the peer stays null.
			return null;
		}
		_numItem = _arr.length;
		Constraint2[] _result = new Constraint2[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (Constraint2) create(_arr[_v]);
		}
		return _result;
	}

	/**
	 *
	 * Add an associated element to the <b>Tab</b> aggregation.
	 */
	public void addTab(Dependency _association) {
		// No checkModifiable call on this aggregation either.
		peer.I().b(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Remove an associated element from the <b>Tab</b> aggregation.
	 */
	public void removeTab(Dependency _association) {
		peer.I().a(((ModelElement48) _association).getModel2());
	}

	/**
	 *
	 * Get an associated element from the <b>Tab</b> aggregation by index.
	 */
	public Dependency getTab(int _idx) {
		return (Dependency) create(peer.I().c(_idx));
	}

	public void removeTabAt(int _idx) {
		// Resolves the index first, then removes the element found.
		removeTab(getTab(_idx));
	}

	/**
	 *
	 * Count the number of <b>Tab</b> elements.
	 */
	public int countTabs() {
		return peer.I().c();
	}

	/**
	 *
	 * Iterate all <b>Tab</b> elements.
	 */
	public Iterator iterateTabs() {
		return new ElementIterator(peer.I().e());
	}

	/**
	 *
	 * Get all <b>Tab</b> elements.
	 */
	public Dependency[] getTabs() {
		ModelNode2[] _arr = peer.I().g();
		int _numItem = 0;
		if (_arr == null) {
			// Callers get null rather than an empty array when the peer returns null.
			return null;
		}
		_numItem = _arr.length;
		Dependency[] _result = new Dependency[_numItem];
		for (int _v = 0; _v < _numItem; _v++) {
			_result[_v] = (Dependency) create(_arr[_v]);
		}
		return _result;
	}

// -----------------------------------------------------------------------------
//  Associations
// -----------------------------------------------------------------------------
	/**
	 *
	 * Set the Title property.
	 */
	public void setTitle(String _title) {
		checkModifiable();
		peer.q(_title);
	}

	/**
	 *
	 * Get the Title property.
	 */
	public String getTitle() {
		return peer.J();
	}

	/**
	 *
	 * Set the Subtitle property.
	 */
	public void setSubtitle(String _subtitle) {
		checkModifiable();
		peer.r(_subtitle);
	}

	/**
	 *
	 * Get the Subtitle property.
	 */
	public String getSubtitle() {
		return peer.K();
	}

	/**
	 *
	 * Set the Layout element.
	 */
	public void setLayout(app.model.Classifier3 _element) {
		checkModifiable();
		if (_element!=null) {
			// A non-null element must be a ModelElementWrapper6, or the cast throws. Its element
			// field is handed over directly rather than going through getModel2.
			peer.a(((ModelElementWrapper6) _element).element);
		} else {
			// The typed null picks which overload of peer.a clears this link. Each association
			// setter casts null to a different type; without the cast the compiler could not pick
			// the intended overload.
			peer.a((app.model.PmStatus) null);
		}
	}

	/**
	 *
	 * Get the Layout element.
	 */
	public app.model.Classifier3 getLayout() {
		return (app.model.Classifier3) create(peer.L());
	}

	/**
	 *
	 * Set the Model element.
	 */
	public void setModel(app.model.Classifier2 _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be a TriggerImpl, and its element field is passed on directly.
			peer.a(((app.model.TriggerImpl) _element).element);
		} else {
			// This typed null selects the overload that clears the Model link, not the Layout
			// link.
			peer.a((app.model.PmDifficulty) null);
		}
	}

	/**
	 *
	 * Get the Model element.
	 */
	public app.model.Classifier2 getModel() {
		return (app.model.Classifier2) create(peer.N());
	}

	/**
	 *
	 * Set the Editor element.
	 */
	public void setEditor(app.model.ModelElementHolder _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be an AssociationImpl, or the cast throws ClassCastException.
			peer.a(((app.model.AssociationImpl) _element).element);
		} else {
			// The cast to PmPriority selects the overload for the Editor link.
			peer.a((app.model.PmPriority) null);
		}
	}

	/**
	 *
	 * Get the Editor element.
	 */
	public app.model.ModelElementHolder getEditor() {
		return (app.model.ModelElementHolder) create(peer.O());
	}

	/**
	 *
	 * Set the Renderer element.
	 */
	public void setRenderer(app.model.Behavior2 _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be a BehaviorAdapter, and its element field is passed on as is.
			peer.a(((app.model.BehaviorAdapter) _element).element);
		} else {
			// The cast to PmVersion selects the overload that clears the Renderer link.
			peer.a((app.model.PmVersion) null);
		}
	}

	/**
	 *
	 * Get the Renderer element.
	 */
	public app.model.Behavior2 getRenderer() {
		return (app.model.Behavior2) create(peer.P());
	}

	/**
	 *
	 * Set the SelectionModel element.
	 */
	public void setSelectionModel(app.model.Association4 _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be an ElementWrapper, or the cast throws.
			peer.a(((app.model.ElementWrapper) _element).element);
		} else {
			// The cast to PmIteration selects the overload for the SelectionModel link.
			peer.a((app.model.PmIteration) null);
		}
	}

	/**
	 *
	 * Get the SelectionModel element.
	 */
	public app.model.Association4 getSelectionModel() {
		return (app.model.Association4) create(peer.Q());
	}

	/**
	 *
	 * Set the Border element.
	 */
	public void setBorder(app.model.Operation2 _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be an AssociationWrapper, and its element field is passed on
			// directly.
			peer.a(((app.model.AssociationWrapper) _element).element);
		} else {
			// The cast to PmPhase selects the overload that clears the Border link.
			peer.a((app.model.PmPhase) null);
		}
	}

	/**
	 *
	 * Get the Border element.
	 */
	public app.model.Operation2 getBorder() {
		return (app.model.Operation2) create(peer.R());
	}

	/**
	 *
	 * Set the Handler element.
	 */
	public void setHandler(app.model.AssociationElement _element) {
		checkModifiable();
		if (_element!=null) {
			// The element must be an AssociationElementProxy, or the cast throws
			// ClassCastException.
			peer.a(((app.model.AssociationElementProxy) _element).element);
		} else {
			// The cast to PmDiscipline selects the overload for the Handler link.
			peer.a((app.model.PmDiscipline) null);
		}
	}

	/**
	 *
	 * Get the Handler element.
	 */
	public app.model.AssociationElement getHandler() {
		return (app.model.AssociationElement) create(peer.S());
	}

	/**
	 *
	 * Set the Style property.
	 */
	public void setStyle(String _style) {
		checkModifiable();
		peer.s(_style);
	}

	/**
	 *
	 * Get the Style property.
	 */
	public String getStyle() {
		return peer.T();
	}

	/**
	 *
	 * Set the Icon property.
	 */
	public void setIcon(String _icon) {
		checkModifiable();
		peer.t(_icon);
	}

	/**
	 *
	 * Get the Icon property.
	 */
	public String getIcon() {
		return peer.U();
	}

	/**
	 *
	 * Set the Skin property.
	 */
	public void setSkin(String _skin) {
		checkModifiable();
		peer.u(_skin);
	}

	/**
	 *
	 * Get the Skin property.
	 */
	public String getSkin() {
		return peer.V();
	}

	/**
	 *
	 * Set the Theme property.
	 */
	public void setTheme(String _theme) {
		checkModifiable();
		peer.v(_theme);
	}

	/**
	 *
	 * Get the Theme property.
	 */
	public String getTheme() {
		return peer.W();
	}

	/**
	 *
	 * Set the Priority property.
	 */
	public void setPriority(int _priority) {
		checkModifiable();
		// No range check is applied to the priority here; any int goes to the peer.
		peer.h(_priority);
	}

	/**
	 *
	 * Get the Priority property.
	 */
	public int getPriority() {
		return peer.X();
	}

	/**
	 *
	 * Set the Tooltip property.
	 */
	public void setTooltip(String _tooltip) {
		checkModifiable();
		peer.w(_tooltip);
	}

	/**
	 *
	 * Get the Tooltip property.
	 */
	public String getTooltip() {
		return peer.Y();
	}

	/**
	 *
	 * Set the Footer property.
	 */
	public void setFooter(String _footer) {
		checkModifiable();
		peer.x(_footer);
	}

	/**
	 *
	 * Get the Footer property.
	 */
	public String getFooter() {
		return peer.Z();
	}

	/**
	 *
	 * Set the Enabled property.
	 */
	public void setEnabled(boolean _enabled) {
		checkModifiable();
		peer.e(_enabled);
	}

	/**
	 *
	 * Return true if the Enabled property is set.
	 */
	public boolean isEnabled() {
		return peer.aa();
	}

	/**
	 *
	 * Set the Visible property.
	 */
	public void setVisible(boolean _visible) {
		checkModifiable();
		peer.f(_visible);
	}

	/**
	 *
	 * Return true if the Visible property is set.
	 */
	public boolean isVisible() {
		return peer.ab();
	}

	/**
	 *
	 * Set the Editable property.
	 */
	public void setEditable(boolean _editable) {
		checkModifiable();
		peer.g(_editable);
	}

	/**
	 *
	 * Return true if the Editable property is set.
	 */
	public boolean isEditable() {
		return peer.ac();
	}

}
