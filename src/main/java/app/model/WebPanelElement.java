/*
 * Presents a WorkItemPanel model node as a WebPanel by forwarding each call to the peer field.
 * Wrappers passed in are unwrapped to their model node with getModel2 before they reach the peer.
 * Child nodes that come back are wrapped again with the inherited create method and cast to the
 * requested interface. Child controls of each kind are kept apart by a type-name string given to
 * the peer's generic child methods. Comments, rows and sections live in separate collections that
 * the peer returns, and the last block maps the base type's relationship and documentation
 * accessors onto the panel's own ones.
 */
package app.model;

import java.util.Iterator;

/**
 * Holds no state besides peer. The modifiability check and the node-to-wrapper conversion come
 * from ModelElement48, and most methods below rely on one or both of them.
 */
public class WebPanelElement extends ModelElement48 implements WebPanel {

    /**
     * The wrapped model node, set once in the constructor. Two wrappers built on the same node
     * read and write the same data, because nothing is cached here.
     */
    protected final WorkItemPanel peer;

    /**
     * The cast happens here, so a node of any other type fails with ClassCastException at
     * construction rather than on first use. A null node passes the cast and is stored as it is.
     */
    public WebPanelElement(ModelNode2 node) {
        this.peer = (WorkItemPanel) node;
    }

    @Override
    public ModelNode2 getModel2() {
        return this.peer;
    }
    
    /**
     * The argument is cast to ModelElement48 and unwrapped to its node, which goes to the peer's
     * generic addElement with no type key. addComboBox, addInput and the other single-add methods
     * therefore run identical code and differ only in their parameter type. A wrapper that is not
     * a ModelElement48 throws ClassCastException after the modifiability check has passed.
     */
    public void addComboBox(ProcessElementProperties2 comboBox) {
        // Runs before the peer is touched, so if the check throws, the panel's children stay as
        // they were.
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) comboBox).getModel2());
    }

    /**
     * Removal is by node: the wrapper is unwrapped the same way as in addComboBox. It only matters
     * that the wrapper resolves to the node held by the peer, not which wrapper instance is
     * passed.
     */
    public void removeComboBox(ProcessElementProperties2 comboBox) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) comboBox).getModel2());
    }

    /**
     * The index goes to the peer together with the "UIWebComboBox" key. countComboBoxes,
     * iterateComboBoxes, getComboBoxes and getComboBoxByName use the same key, so they all address
     * the same set of children.
     */
    public ProcessElementProperties2 getComboBox(int index) {
        return (ProcessElementProperties2) this.create(this.peer.getChildAt("UIWebComboBox", index));
    }

    /**
     * Resolves the index to a wrapper first, then removes it through removeComboBox. The
     * modifiability check therefore runs twice, once here and once inside removeComboBox. The
     * wrapper from create is unwrapped back to the node that the peer returned for that index.
     */
    public void removeComboBoxAt(int index) {
        this.checkModifiable();
        this.removeComboBox(this.getComboBox(index));
    }

    /**
     * A null array counts as length 0, so the peer still gets one addElements call with an empty
     * ElementList3. All nodes are collected before the single peer call, keeping array order. A
     * null entry throws NullPointerException at getModel2, and a non-ModelElement48 entry throws
     * ClassCastException, both before the peer sees any of the batch. For example, [a, null, c]
     * adds nothing.
     */
    public void addComboBoxes(ProcessElementProperties2 []  comboBox) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = comboBox == null ? 0 : comboBox.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) comboBox[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    /**
     * Counts only the children filed under the combo box key. Other child kinds are counted by
     * their own count methods.
     */
    public int countComboBoxes() {
        return this.peer.countChildren("UIWebComboBox");
    }

    /**
     * Passes the peer's iterator over these children to ElementIterator, the adapter that every
     * iterate method in this class uses. The result is a raw Iterator, so callers must cast each
     * element themselves.
     */
    public Iterator iterateComboBoxes() {
        return new ElementIterator(this.peer.iterateChildren("UIWebComboBox"));
    }

    /**
     * A null array from the peer is returned as null, not as an empty array, so callers must check
     * for null. Otherwise each node is wrapped with create and cast in the peer's order. For
     * example, three combo nodes give a three-entry array whose entry 0 wraps children[0].
     */
    public ProcessElementProperties2 [] getComboBoxes() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebComboBox");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            ProcessElementProperties2 [] elements = new ProcessElementProperties2 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (ProcessElementProperties2) this.create(children[i]);
            }
            return elements;
         }
    }

    /**
     * Unlike getComboBox(index), this read goes through checkModifiable first, so it is subject to
     * whatever that check enforces. The peer's last child under the key is then wrapped with
     * create.
     */
    public ProcessElementProperties2 getLastComboBox() {
        this.checkModifiable();
        return (ProcessElementProperties2) this.create(this.peer.getLastChild("UIWebComboBox"));
    }

    /**
     * The type key is passed along with the name, so the lookup is scoped to the children the
     * other combo box methods address.
     */
    public ProcessElementProperties2 getComboBoxByName(String name) {
        return (ProcessElementProperties2) this.create(this.peer.getChildByName("UIWebComboBox", name));
    }

   /**
    * Same add pattern as addComboBox. The node goes to the peer untyped, and the "UIWebInput" key
    * only matters when inputs are read back.
    */
   public void addInput(WebInput input) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) input).getModel2());
    }

    public void removeInput(WebInput input) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) input).getModel2());
    }

    /**
     * Indexed read under the "UIWebInput" key, shared with countInputs, iterateInputs, getInputs
     * and getInputByName.
     */
    public WebInput getInput(int index) {
        return (WebInput) this.create(this.peer.getChildAt("UIWebInput", index));
    }

    /**
     * Looks the input up and then removes it through removeInput, which runs the modifiability
     * check a second time.
     */
    public void removeInputAt(int index) {
        this.checkModifiable();
        this.removeInput(this.getInput(index));
    }

    /**
     * Null array means an empty batch. All entries are unwrapped before the single addElements
     * call, so a null or wrongly typed entry stops the whole batch.
     */
    public void addInputs(WebInput []  input) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = input == null ? 0 : input.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) input[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countInputs() {
        return this.peer.countChildren("UIWebInput");
    }

    public Iterator iterateInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebInput"));
    }

    /**
     * Returns null when the peer's array is null; otherwise the result has one WebInput wrapper
     * per node, in the peer's order.
     */
    public WebInput [] getInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebInput [] elements = new WebInput [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebInput) this.create(children[i]);
            }
            return elements;
         }
    }

    /**
     * Runs the modifiability check before the read, as the other getLast methods do.
     */
    public WebInput getLastInput() {
        this.checkModifiable();
        return (WebInput) this.create(this.peer.getLastChild("UIWebInput"));
    }

    public WebInput getInputByName(String name) {
        return (WebInput) this.create(this.peer.getChildByName("UIWebInput", name));
    }
    
    /**
     * Labels follow the same add and remove pattern; their reads use the "UIWebLabel" key.
     */
    public void addLabel(WebLabel label) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) label).getModel2());
    }

    public void removeLabel(WebLabel label) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) label).getModel2());
    }

    public WebLabel getLabel(int index) {
        return (WebLabel) this.create(this.peer.getChildAt("UIWebLabel", index));
    }

    /**
     * Two-step removal: index to wrapper through getLabel, then removal by node through
     * removeLabel.
     */
    public void removeLabelAt(int index) {
        this.checkModifiable();
        this.removeLabel(this.getLabel(index));
    }

    /**
     * A null array adds nothing, and a null entry throws before the peer is called.
     */
    public void addLabels(WebLabel []  label) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = label == null ? 0 : label.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) label[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countLabels() {
        return this.peer.countChildren("UIWebLabel");
    }

    public Iterator iterateLabels() {
        return new ElementIterator(this.peer.iterateChildren("UIWebLabel"));
    }

    /**
     * A null array from the peer is passed on as null; otherwise each node becomes a WebLabel
     * wrapper at the same position.
     */
    public WebLabel [] getLabels() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebLabel");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebLabel [] elements = new WebLabel [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebLabel) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebLabel getLastLabel() {
        this.checkModifiable();
        return (WebLabel) this.create(this.peer.getLastChild("UIWebLabel"));
    }

    public WebLabel getLabelByName(String name) {
        return (WebLabel) this.create(this.peer.getChildByName("UIWebLabel", name));
    }
    
    /**
     * Lists follow the same pattern; their reads use the "UIWebList" key.
     */
    public void addList(WebList list) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) list).getModel2());
    }

    public void removeList(WebList list) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) list).getModel2());
    }

    public WebList getList(int index) {
        return (WebList) this.create(this.peer.getChildAt("UIWebList", index));
    }

    /**
     * Removal by index resolves through getList and then removes by node through removeList.
     */
    public void removeListAt(int index) {
        this.checkModifiable();
        this.removeList(this.getList(index));
    }

    /**
     * A null array adds nothing, and the peer receives the nodes in one batch in array order.
     */
    public void addLists(WebList []  list) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = list == null ? 0 : list.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) list[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countLists() {
        return this.peer.countChildren("UIWebList");
    }

    public Iterator iterateLists() {
        return new ElementIterator(this.peer.iterateChildren("UIWebList"));
    }

    /**
     * Returns null when the peer's array is null; otherwise the wrappers keep the peer's order.
     */
    public WebList [] getLists() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebList");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebList [] elements = new WebList [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebList) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebList getLastList() {
        this.checkModifiable();
        return (WebList) this.create(this.peer.getLastChild("UIWebList"));
    }

    public WebList getListByName(String name) {
        return (WebList) this.create(this.peer.getChildByName("UIWebList", name));
    }

    /**
     * Panels can nest. When the argument is another WebPanelElement, its getModel2 returns that
     * panel's peer, and this peer stores it as a child.
     */
    public void addPanel(WebPanel panel) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) panel).getModel2());
    }

    public void removePanel(WebPanel panel) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) panel).getModel2());
    }

    /**
     * Reads under the "UIWebPanel" key and wraps the node with create. The cast to WebPanel throws
     * ClassCastException if create yields an object that does not implement it.
     */
    public WebPanel getPanel(int index) {
        return (WebPanel) this.create(this.peer.getChildAt("UIWebPanel", index));
    }

    public void removePanelAt(int index) {
        this.checkModifiable();
        this.removePanel(this.getPanel(index));
    }

    /**
     * Null array means an empty batch, and all nested panels are unwrapped before the single
     * addElements call.
     */
    public void addPanels(WebPanel []  panel) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = panel == null ? 0 : panel.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) panel[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countPanels() {
        return this.peer.countChildren("UIWebPanel");
    }

    public Iterator iteratePanels() {
        return new ElementIterator(this.peer.iterateChildren("UIWebPanel"));
    }

    /**
     * A null peer array gives null; otherwise each nested panel node is wrapped in order.
     */
    public WebPanel [] getPanels() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebPanel");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebPanel [] elements = new WebPanel [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebPanel) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebPanel getLastPanel() {
        this.checkModifiable();
        return (WebPanel) this.create(this.peer.getLastChild("UIWebPanel"));
    }

    public WebPanel getPanelByName(String name) {
        return (WebPanel) this.create(this.peer.getChildByName("UIWebPanel", name));
    }

    /**
     * Text areas follow the same pattern; their reads use the "UIWebTextArea" key.
     */
    public void addTextArea(WebTextArea textarea) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) textarea).getModel2());
    }

    public void removeTextArea(WebTextArea textarea) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) textarea).getModel2());
    }

    public WebTextArea getTextArea(int index) {
        return (WebTextArea) this.create(this.peer.getChildAt("UIWebTextArea", index));
    }

    /**
     * Index lookup through getTextArea, then removal by node through removeTextArea.
     */
    public void removeTextAreaAt(int index) {
        this.checkModifiable();
        this.removeTextArea(this.getTextArea(index));
    }

    public void addTextAreas(WebTextArea []  textarea) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = textarea == null ? 0 : textarea.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) textarea[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countTextAreas() {
        return this.peer.countChildren("UIWebTextArea");
    }

    public Iterator iterateTextAreas() {
        return new ElementIterator(this.peer.iterateChildren("UIWebTextArea"));
    }

    /**
     * Returns null when the peer's array is null; otherwise one WebTextArea wrapper per node.
     */
    public WebTextArea [] getTextAreas() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebTextArea");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebTextArea [] elements = new WebTextArea [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebTextArea) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebTextArea getLastTextArea() {
        this.checkModifiable();
        return (WebTextArea) this.create(this.peer.getLastChild("UIWebTextArea"));
    }

    public WebTextArea getTextAreaByName(String name) {
        return (WebTextArea) this.create(this.peer.getChildByName("UIWebTextArea", name));
    }


	/**
	 * Button inputs follow the same pattern; their reads use the "UIWebButtonInput" key.
	 */
	public void addButtonInput(WebButtonInput buttoninput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) buttoninput).getModel2());
    }

    public void removeButtonInput(WebButtonInput buttoninput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) buttoninput).getModel2());
    }

    public WebButtonInput getButtonInput(int index) {
        return (WebButtonInput) this.create(this.peer.getChildAt("UIWebButtonInput", index));
    }

    public void removeButtonInputAt(int index) {
        this.checkModifiable();
        this.removeButtonInput(this.getButtonInput(index));
    }

    /**
     * A null array becomes an empty batch, and a null entry throws NullPointerException before the
     * peer is called.
     */
    public void addButtonInputs(WebButtonInput []  buttoninput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = buttoninput == null ? 0 : buttoninput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) buttoninput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countButtonInputs() {
        return this.peer.countChildren("UIWebButtonInput");
    }

    public Iterator iterateButtonInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebButtonInput"));
    }

    /**
     * Null from the peer passes through as null; otherwise the wrappers keep the peer's order.
     */
    public WebButtonInput [] getButtonInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebButtonInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebButtonInput [] elements = new WebButtonInput [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebButtonInput) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebButtonInput getLastButtonInput() {
        this.checkModifiable();
        return (WebButtonInput) this.create(this.peer.getLastChild("UIWebButtonInput"));
    }

    public WebButtonInput getButtonInputByName(String name) {
        return (WebButtonInput) this.create(this.peer.getChildByName("UIWebButtonInput", name));
    }
    
    
	/**
	 * The element type for this kind is ElementPropertyKeys, and reads use the
	 * "UIWebCheckBoxInput" key. The reads cast what create returns to ElementPropertyKeys, so a
	 * node that does not wrap to that type throws ClassCastException.
	 */
	public void addCheckBoxInput(ElementPropertyKeys checkboxinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) checkboxinput).getModel2());
    }

    public void removeCheckBoxInput(ElementPropertyKeys checkboxinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) checkboxinput).getModel2());
    }

    public ElementPropertyKeys getCheckBoxInput(int index) {
        return (ElementPropertyKeys) this.create(this.peer.getChildAt("UIWebCheckBoxInput", index));
    }

    /**
     * Index lookup through getCheckBoxInput, then removal by node through removeCheckBoxInput.
     */
    public void removeCheckBoxInputAt(int index) {
        this.checkModifiable();
        this.removeCheckBoxInput(this.getCheckBoxInput(index));
    }

    public void addCheckBoxInputs(ElementPropertyKeys []  checkboxinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = checkboxinput == null ? 0 : checkboxinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) checkboxinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countCheckBoxInputs() {
        return this.peer.countChildren("UIWebCheckBoxInput");
    }

    public Iterator iterateCheckBoxInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebCheckBoxInput"));
    }

    /**
     * Returns null when the peer's array is null; otherwise one ElementPropertyKeys wrapper per
     * node, in order.
     */
    public ElementPropertyKeys [] getCheckBoxInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebCheckBoxInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            ElementPropertyKeys [] elements = new ElementPropertyKeys [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (ElementPropertyKeys) this.create(children[i]);
            }
            return elements;
         }
    }

    public ElementPropertyKeys getLastCheckBoxInput() {
        this.checkModifiable();
        return (ElementPropertyKeys) this.create(this.peer.getLastChild("UIWebCheckBoxInput"));
    }

    public ElementPropertyKeys getCheckBoxInputByName(String name) {
        return (ElementPropertyKeys) this.create(this.peer.getChildByName("UIWebCheckBoxInput", name));
    }

    
	/**
	 * The element type for this kind is ElementMetadata3, and reads use the "UIWebFileInput" key.
	 */
	public void addFileInput(ElementMetadata3 fileinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) fileinput).getModel2());
    }

    public void removeFileInput(ElementMetadata3 fileinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) fileinput).getModel2());
    }

    public ElementMetadata3 getFileInput(int index) {
        return (ElementMetadata3) this.create(this.peer.getChildAt("UIWebFileInput", index));
    }

    public void removeFileInputAt(int index) {
        this.checkModifiable();
        this.removeFileInput(this.getFileInput(index));
    }

    /**
     * Null array means an empty batch, and entries are unwrapped before the single peer call.
     */
    public void addFileInputs(ElementMetadata3 []  fileinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = fileinput == null ? 0 : fileinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) fileinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countFileInputs() {
        return this.peer.countChildren("UIWebFileInput");
    }

    public Iterator iterateFileInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebFileInput"));
    }

    /**
     * A null peer array gives null; otherwise one ElementMetadata3 wrapper per node, in order.
     */
    public ElementMetadata3 [] getFileInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebFileInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            ElementMetadata3 [] elements = new ElementMetadata3 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (ElementMetadata3) this.create(children[i]);
            }
            return elements;
         }
    }

    public ElementMetadata3 getLastFileInput() {
        this.checkModifiable();
        return (ElementMetadata3) this.create(this.peer.getLastChild("UIWebFileInput"));
    }

    public ElementMetadata3 getFileInputByName(String name) {
        return (ElementMetadata3) this.create(this.peer.getChildByName("UIWebFileInput", name));
    }
    
    

    
	/**
	 * Password inputs follow the same pattern; their reads use the "UIWebPasswordInput" key.
	 */
	public void addPasswordInput(WebPasswordInput passwordinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) passwordinput).getModel2());
    }

    public void removePasswordInput(WebPasswordInput passwordinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) passwordinput).getModel2());
    }

    public WebPasswordInput getPasswordInput(int index) {
        return (WebPasswordInput) this.create(this.peer.getChildAt("UIWebPasswordInput", index));
    }

    public void removePasswordInputAt(int index) {
        this.checkModifiable();
        this.removePasswordInput(this.getPasswordInput(index));
    }

    /**
     * A null array adds nothing, and a bad entry stops the whole batch before addElements runs.
     */
    public void addPasswordInputs(WebPasswordInput []  passwordinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = passwordinput == null ? 0 : passwordinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) passwordinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countPasswordInputs() {
        return this.peer.countChildren("UIWebPasswordInput");
    }

    public Iterator iteratePasswordInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebPasswordInput"));
    }

    /**
     * Returns null when the peer's array is null; otherwise one WebPasswordInput wrapper per node,
     * in order.
     */
    public WebPasswordInput [] getPasswordInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebPasswordInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebPasswordInput [] elements = new WebPasswordInput [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebPasswordInput) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebPasswordInput getLastPasswordInput() {
        this.checkModifiable();
        return (WebPasswordInput) this.create(this.peer.getLastChild("UIWebPasswordInput"));
    }

    public WebPasswordInput getPasswordInputByName(String name) {
        return (WebPasswordInput) this.create(this.peer.getChildByName("UIWebPasswordInput", name));
    }


    
	/**
	 * The element type for this kind is ElementProperties6, and reads use the "UIWebRadioInput"
	 * key.
	 */
	public void addRadioInput(ElementProperties6 radioinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) radioinput).getModel2());
    }

    public void removeRadioInput(ElementProperties6 radioinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) radioinput).getModel2());
    }

    public ElementProperties6 getRadioInput(int index) {
        return (ElementProperties6) this.create(this.peer.getChildAt("UIWebRadioInput", index));
    }

    /**
     * Index lookup through getRadioInput, then removal by node through removeRadioInput.
     */
    public void removeRadioInputAt(int index) {
        this.checkModifiable();
        this.removeRadioInput(this.getRadioInput(index));
    }

    public void addRadioInputs(ElementProperties6 []  radioinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = radioinput == null ? 0 : radioinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) radioinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countRadioInputs() {
        return this.peer.countChildren("UIWebRadioInput");
    }

    public Iterator iterateRadioInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebRadioInput"));
    }

    /**
     * A null peer array gives null; otherwise one ElementProperties6 wrapper per node, in order.
     */
    public ElementProperties6 [] getRadioInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebRadioInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            ElementProperties6 [] elements = new ElementProperties6 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (ElementProperties6) this.create(children[i]);
            }
            return elements;
         }
    }

    public ElementProperties6 getLastRadioInput() {
        this.checkModifiable();
        return (ElementProperties6) this.create(this.peer.getLastChild("UIWebRadioInput"));
    }

    public ElementProperties6 getRadioInputByName(String name) {
        return (ElementProperties6) this.create(this.peer.getChildByName("UIWebRadioInput", name));
    }

    
	/**
	 * The element type for this kind is ElementValue, and reads use the "UIWebResetInput" key.
	 */
	public void addResetInput(ElementValue resetinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) resetinput).getModel2());
    }

    public void removeResetInput(ElementValue resetinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) resetinput).getModel2());
    }

    public ElementValue getResetInput(int index) {
        return (ElementValue) this.create(this.peer.getChildAt("UIWebResetInput", index));
    }

    public void removeResetInputAt(int index) {
        this.checkModifiable();
        this.removeResetInput(this.getResetInput(index));
    }

    /**
     * A null array means an empty batch, and all entries are unwrapped before the peer is called.
     */
    public void addResetInputs(ElementValue []  resetinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = resetinput == null ? 0 : resetinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) resetinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countResetInputs() {
        return this.peer.countChildren("UIWebResetInput");
    }

    public Iterator iterateResetInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebResetInput"));
    }

    /**
     * Returns null when the peer's array is null; otherwise one ElementValue wrapper per node, in
     * order.
     */
    public ElementValue [] getResetInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebResetInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            ElementValue [] elements = new ElementValue [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (ElementValue) this.create(children[i]);
            }
            return elements;
         }
    }

    public ElementValue getLastResetInput() {
        this.checkModifiable();
        return (ElementValue) this.create(this.peer.getLastChild("UIWebResetInput"));
    }

    public ElementValue getResetInputByName(String name) {
        return (ElementValue) this.create(this.peer.getChildByName("UIWebResetInput", name));
    }

    
	/**
	 * Submit inputs follow the same pattern; their reads use the "UIWebSubmitInput" key.
	 */
	public void addSubmitInput(WebSubmitInput submitinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) submitinput).getModel2());
    }

    public void removeSubmitInput(WebSubmitInput submitinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) submitinput).getModel2());
    }

    public WebSubmitInput getSubmitInput(int index) {
        return (WebSubmitInput) this.create(this.peer.getChildAt("UIWebSubmitInput", index));
    }

    public void removeSubmitInputAt(int index) {
        this.checkModifiable();
        this.removeSubmitInput(this.getSubmitInput(index));
    }

    public void addSubmitInputs(WebSubmitInput []  submitinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = submitinput == null ? 0 : submitinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) submitinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countSubmitInputs() {
        return this.peer.countChildren("UIWebSubmitInput");
    }

    public Iterator iterateSubmitInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebSubmitInput"));
    }

    /**
     * A null peer array gives null; otherwise one WebSubmitInput wrapper per node, in order.
     */
    public WebSubmitInput [] getSubmitInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebSubmitInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebSubmitInput [] elements = new WebSubmitInput [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebSubmitInput) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebSubmitInput getLastSubmitInput() {
        this.checkModifiable();
        return (WebSubmitInput) this.create(this.peer.getLastChild("UIWebSubmitInput"));
    }

    public WebSubmitInput getSubmitInputByName(String name) {
        return (WebSubmitInput) this.create(this.peer.getChildByName("UIWebSubmitInput", name));
    }

   
	/**
	 * Text inputs follow the same pattern; their reads use the "UIWebTextInput" key.
	 */
	public void addTextInput(WebTextInput textinput) {
        this.checkModifiable();
        this.peer.addElement(((ModelElement48) textinput).getModel2());
    }

    public void removeTextInput(WebTextInput textinput) {
        this.checkModifiable();
        this.peer.removeElement(((ModelElement48) textinput).getModel2());
    }

    public WebTextInput getTextInput(int index) {
        return (WebTextInput) this.create(this.peer.getChildAt("UIWebTextInput", index));
    }

    public void removeTextInputAt(int index) {
        this.checkModifiable();
        this.removeTextInput(this.getTextInput(index));
    }

    /**
     * A null array adds nothing, and a null entry throws before any node reaches the peer.
     */
    public void addTextInputs(WebTextInput []  textinput) {
        this.checkModifiable();
        ElementList3 children = new ElementList3();
        int length = textinput == null ? 0 : textinput.length;
        for (int i = 0; i < length; i++) {
            children.add(((ModelElement48) textinput[i]).getModel2());
        }
        this.peer.addElements(children);
    }

    public int countTextInputs() {
        return this.peer.countChildren("UIWebTextInput");
    }

    public Iterator iterateTextInputs() {
        return new ElementIterator(this.peer.iterateChildren("UIWebTextInput"));
    }

    /**
     * Returns null when the peer's array is null; otherwise one WebTextInput wrapper per node, in
     * order.
     */
    public WebTextInput [] getTextInputs() {
        ModelNode2 [] children = this.peer.getChildArray("UIWebTextInput");
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            WebTextInput [] elements = new WebTextInput [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (WebTextInput) this.create(children[i]);
            }
            return elements;
         }
    }

    public WebTextInput getLastTextInput() {
        this.checkModifiable();
        return (WebTextInput) this.create(this.peer.getLastChild("UIWebTextInput"));
    }

    public WebTextInput getTextInputByName(String name) {
        return (WebTextInput) this.create(this.peer.getChildByName("UIWebTextInput", name));
    }
    
    
    
    /**
     * The comment count is the peer's root count. getComments3 and getCommentIterator3 read the
     * same roots, so the three agree. They do not read the collection that addComment and
     * countOptions use.
     */
    @Override
    public int getCommentCount2() {
        return this.peer.countRoots();
    }

    @Override
    public Attribute3 [] getComments3() {
        // The peer's roots arrive as ChildItem values. A null array is returned as null; otherwise
        // each root is wrapped with create and cast to Attribute3, keeping its position.
        ChildItem [] children = this.peer.getRootArray();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Attribute3 [] elements = new Attribute3 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Attribute3) this.create(children[i]);
            }
            return elements;
         }
    }

    @Override
    public Iterator getCommentIterator3() {
        return new ElementIterator(this.peer.iterateRoots());
    }
    
    /**
     * Delegates to the peer's node count. getVoiceCount below reuses this method, so both report
     * the same number.
     */
    @Override
    public int countNodes() {
        return this.peer.countNodes();
    }

    @Override
    public Attribute3 [] getNodes() {
        // Same null-or-wrap conversion as getComments3, applied to the peer's nodes. The result is
        // also what this class's getVoices returns.
        ChildItem [] children = this.peer.getNodes();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Attribute3 [] elements = new Attribute3 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Attribute3) this.create(children[i]);
            }
            return elements;
         }
    }

    @Override
    public Iterator iterateNodes() {
        return new ElementIterator(this.peer.iterateNodes());
    }

	/**
	 * Delegates to the peer's entry count, which getLinkCount below also reports.
	 */
	@Override
	public int countEntries() {
        return this.peer.countEntries();
    }

    @Override
    public Association2 []  getEntries() {
        // Entries come back as ConnectorEnd nodes and are wrapped as Association2. A null array is
        // returned as null.
        ConnectorEnd [] children = this.peer.getEntries();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Association2 [] elements = new Association2 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Association2) this.create(children[i]);
            }
            return elements;
         }
    }

    @Override
    public Iterator iterateEntries() {
            return new ElementIterator(this.peer.iterateEntries());
    }

    /**
     * Delegates to the peer's item count, which getRelationCount below also reports.
     */
    @Override
    public int countItems() {
        return this.peer.countItems();
    }

    @Override
    public Association2 [] getItems() {
        // Items use the same ConnectorEnd-to-Association2 conversion as getEntries but read a
        // different peer set, so the two arrays can differ.
        ConnectorEnd [] children = this.peer.getItems();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Association2 [] elements = new Association2 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Association2) this.create(children[i]);
            }
            return elements;
         }
    }

    @Override
    public Iterator iterateItems() {
        return new ElementIterator(this.peer.iterateItems());
    }

    /**
     * The tab index is stored in the peer's quality-score property and read back by
     * getQualityScore, so that getter returns the last value set here.
     */
    public void setTabIndex(int tabindex) {
        this.checkModifiable();
        this.peer.setQualityScore(tabindex);
    }

    @Override
    public int getQualityScore() {
        return this.peer.getQualityScore();
    }

    /**
     * The title is stored in the peer's quality-reason property and read back by getQualityReason.
     */
    public void setTitle(String title) {
        this.checkModifiable();
        this.peer.setQualityReason(title);
    }

    @Override
    public String getQualityReason() {
        return this.peer.getQualityReason();
    }
    
    
    /**
     * Writes straight to the peer's comment collection without checkModifiable. This collection is
     * separate from the roots behind getCommentCount2 and getComments3.
     */
    public void addComment(Comment child) {
        this.peer.getComments().add(((ModelElement48) child).getModel2());
    }

    public void removeComment(Comment child) {
        this.peer.getComments().remove(((ModelElement48) child).getModel2());
    }

    /**
     * Reads the same collection that addComment writes, so the Option methods and the Comment
     * methods address one list. The index is passed to that collection's get.
     */
    public Comment getOption(int index) {
        return (Comment) this.create(this.peer.getComments().get(index));
    }

    /**
     * Resolves the index to a wrapper through getOption and then removes it by node through
     * removeComment. Neither step runs checkModifiable.
     */
    public void removeOptionAt(int index) {
        this.removeComment(this.getOption(index));
    }

    public int countOptions() {
        return this.peer.getComments().count();
    }

    public Iterator iterateOptions() {
        return new ElementIterator(this.peer.getComments().iterator());
    }

    /**
     * A null array from the comment collection is returned as null; otherwise each node becomes a
     * Comment wrapper in collection order.
     */
    public Comment [] getOptions() {
        ModelNode2 [] children = this.peer.getComments().getElements();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Comment [] elements = new Comment [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Comment) this.create(children[i]);
            }
            return elements;
         }
    }

    /**
     * Writes the peer's plain documentation, which is the property getDocumentation reads back.
     */
    @Override
    public void setDocumentation(String documentation) {
        this.checkModifiable();
        this.peer.setPlainDocumentation(documentation);
    }

    @Override
    public String getDocumentation() {
        return this.peer.getPlainDocumentation();
    }

    /**
     * Writes through the peer's setDocumentation, while the paired getTransitFrom reads the peer's
     * getEffectiveDocumentation instead of a matching plain getter.
     */
    @Override
    public void setTransitFrom2(String documentation) {
        this.checkModifiable();
        this.peer.setDocumentation(documentation);
    }

    @Override
    public String getTransitFrom() {
        return this.peer.getEffectiveDocumentation();
    }

    /**
     * The html flag is passed straight to the peer's resolveDocumentation. getDocumentationValue
     * at the end of the class returns the same result.
     */
    @Override
    public String getTextFor(boolean html) {
        return this.peer.resolveDocumentation(html);
    }

    /**
     * Rows are kept in the collection returned by the peer's getVoices. That is not what this
     * class's own getVoices returns, which is getNodes. No modifiability check runs here.
     */
    public void addReference(Constraint2 child) {
        this.peer.getVoices().add(((ModelElement48) child).getModel2());
    }

    public void removeReference(Constraint2 child) {
        this.peer.getVoices().remove(((ModelElement48) child).getModel2());
    }

    public Constraint2 getRow(int index) {
        return (Constraint2) this.create(this.peer.getVoices().get(index));
    }

    /**
     * Looks the row up through getRow and then removes it by node through removeReference.
     */
    public void removeRowAt(int index) {
        this.removeReference(this.getRow(index));
    }

    public int countRows() {
        return this.peer.getVoices().count();
    }

    public Iterator iterateRows() {
        return new ElementIterator(this.peer.getVoices().iterator());
    }

    /**
     * Returns null when the row collection's array is null; otherwise one Constraint2 wrapper per
     * node, in collection order.
     */
    public Constraint2 [] getRows() {
        ModelNode2 [] children = this.peer.getVoices().getElements();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Constraint2 [] elements = new Constraint2 [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Constraint2) this.create(children[i]);
            }
            return elements;
         }
    }

    /**
     * Sections are kept in the collection returned by the peer's getReferences, again with no
     * modifiability check.
     */
    public void addSection(Dependency child) {
        this.peer.getReferences().add(((ModelElement48) child).getModel2());
    }

    public void removeSection(Dependency child) {
        this.peer.getReferences().remove(((ModelElement48) child).getModel2());
    }

    public Dependency getSection(int index) {
        return (Dependency) this.create(this.peer.getReferences().get(index));
    }

    /**
     * Index lookup through getSection, then removal by node through removeSection.
     */
    public void removeSectionAt(int index) {
        this.removeSection(this.getSection(index));
    }

    public int countSections() {
        return this.peer.getReferences().count();
    }

    public Iterator iterateSections() {
        return new ElementIterator(this.peer.getReferences().iterator());
    }

    /**
     * Returns null when the section collection's array is null; otherwise one Dependency wrapper
     * per node, in order.
     */
    public Dependency [] getSections() {
        ModelNode2 [] children = this.peer.getReferences().getElements();
        if (children == null) {
            return null;
        } else {
            int length = children.length;
            Dependency [] elements = new Dependency [length];
            for (int i = 0; i < length; i++) {
                elements[i] = (Dependency) this.create(children[i]);
            }
            return elements;
         }
        
        
    }

    /**
     * The placeholder lives in the peer's TransitFrom property, which getPlaceholder reads. That
     * peer property is not what this class's getTransitFrom returns, which comes from
     * documentation.
     */
    public void setPlaceholder(String placeholder) {
        this.checkModifiable();
        this.peer.setTransitFrom(placeholder);
    }

    public String getPlaceholder() {
        return this.peer.getTransitFrom();
    }

    /**
     * The tooltip lives in the peer's TransitTo property, which getTooltip reads back.
     */
    public void setTooltip(String tooltip) {
        this.checkModifiable();
        this.peer.setTransitTo(tooltip);
    }

    public String getTooltip() {
        return this.peer.getTransitTo();
    }

    /**
     * Each string property from here to getAlignment is stored in a peer property with a different
     * name. Its getter reads the same peer property, so a change to one side of a pair must be
     * mirrored on the other.
     */
    public void setStyle(String style) {
        this.checkModifiable();
        this.peer.setPmAuthor(style);
    }

    public String getStyle() {
        return this.peer.getPmAuthor();
    }

    public void setCssClass(String classname) {
        this.checkModifiable();
        this.peer.setPmCreateDateTime(classname);
    }

    public String getCssClass() {
        return this.peer.getPmCreateDateTime();
    }

    /**
     * The id is kept in the peer's PmLastModified property and read back by getId.
     */
    public void setId(String id) {
        this.checkModifiable();
        this.peer.setPmLastModified(id);
    }

    public String getId() {
        return this.peer.getPmLastModified();
    }

    public void setAlignment(String alignment) {
        this.checkModifiable();
        this.peer.setUserId(alignment);
    }

    public String getAlignment() {
        return this.peer.getUserId();
    }

    /**
     * The int position is kept in the peer's UserIdLastNumericValue property, and getPosition
     * returns it unchanged.
     */
    public void setPosition(int x) {
        this.checkModifiable();
        this.peer.setUserIdLastNumericValue(x);
    }

    public int getPosition() {
        return this.peer.getUserIdLastNumericValue();
    }

    /**
     * A non-null binding must be a ModelElementWrapper6, and its element field goes to the peer;
     * any other implementation throws ClassCastException after the modifiability check. Null
     * clears the property. Casting null to PmStatus picks the setter that takes that type.
     */
    public void setBinding(Classifier3 binding) {
        this.checkModifiable();
        if (binding != null) {
            this.peer.setPmStatus(((ModelElementWrapper6) binding).element);
        } else {
            this.peer.setPmStatus((PmStatus) null);
        }
    }

    /**
     * Wraps whatever the peer holds in its PmStatus property with create and casts it to
     * Classifier3.
     */
    public Classifier3 getBinding() {
        return (Classifier3) this.create(this.peer.getPmStatus());
    }

    /**
     * A non-null target must be a TriggerImpl, whose element field goes to the peer; null clears
     * the property through the PmDifficulty-typed setter.
     */
    public void setLinkTarget(Classifier2 browseTarget) {
        this.checkModifiable();
        if (browseTarget != null) {
            this.peer.setPmDifficulty(((TriggerImpl) browseTarget).element);
        } else {
            this.peer.setPmDifficulty((PmDifficulty) null);
        }
    }

    public Classifier2 getLinkTarget() {
        return (Classifier2) this.create(this.peer.getPmDifficulty());
    }

    /**
     * A non-null data source must be an AssociationImpl, whose element field goes to the peer;
     * null clears the property through the PmPriority-typed setter.
     */
    public void setDataSource(ModelElementHolder dataSource) {
        this.checkModifiable();
        if (dataSource != null) {
            this.peer.setPmPriority(((AssociationImpl) dataSource).element);
        } else {
            this.peer.setPmPriority((PmPriority) null);
        }
    }

    public ModelElementHolder getDataSource() {
        return (ModelElementHolder) this.create(this.peer.getPmPriority());
    }

    /**
     * A non-null validator must be a BehaviorAdapter, whose element field goes to the peer; null
     * clears the property through the PmVersion-typed setter.
     */
    public void setValidator(Behavior2 validator) {
        this.checkModifiable();
        if (validator != null) {
            this.peer.setPmVersion(((BehaviorAdapter) validator).element);
        } else {
            this.peer.setPmVersion((PmVersion) null);
        }
    }

    public Behavior2 getValidator() {
        return (Behavior2) this.create(this.peer.getPmVersion());
    }

    /**
     * A non-null converter must be an ElementWrapper, whose element field goes to the peer; null
     * clears the property through the PmIteration-typed setter.
     */
    public void setConverter(Association4 converter) {
        this.checkModifiable();
        if (converter != null) {
            this.peer.setPmIteration(((ElementWrapper) converter).element);
        } else {
            this.peer.setPmIteration((PmIteration) null);
        }
    }

    public Association4 getConverter() {
        return (Association4) this.create(this.peer.getPmIteration());
    }

    /**
     * A non-null renderer must be an AssociationWrapper, whose element field goes to the peer;
     * null clears the property through the PmPhase-typed setter.
     */
    public void setRenderer(Operation2 renderer) {
        this.checkModifiable();
        if (renderer != null) {
            this.peer.setPmPhase(((AssociationWrapper) renderer).element);
        } else {
            this.peer.setPmPhase((PmPhase) null);
        }
    }

    public Operation2 getRenderer() {
        return (Operation2) this.create(this.peer.getPmPhase());
    }

    /**
     * A non-null formatter must be an AssociationElementProxy, whose element field goes to the
     * peer; null clears the property through the PmDiscipline-typed setter.
     */
    public void setFormatter(AssociationElement formatter) {
        this.checkModifiable();
        if (formatter != null) {
            this.peer.setPmDiscipline(((AssociationElementProxy) formatter).element);
        } else {
            this.peer.setPmDiscipline((PmDiscipline) null);
        }
    }

    /**
     * Wraps the peer's PmDiscipline value with create and casts it to AssociationElement,
     * mirroring the other reference getters above.
     */
    public AssociationElement getFormatter() {
        return (AssociationElement) this.create(this.peer.getPmDiscipline());
    }

    // The base's names for the relationship groups and the documentation text, read from the
    // panel's own accessors above.
    @Override
    public int getVoiceCount() { return countNodes(); }

    /**
     * Returns getNodes, not the peer's getVoices collection that backs the row methods, so rows
     * and voices are different sets.
     */
    @Override
    public Attribute3[] getVoices() { return getNodes(); }

    @Override
    public Iterator getVoiceIterator() { return iterateNodes(); }

    @Override
    public int getLinkCount() { return countEntries(); }

    /**
     * Links and entries are the same data: this returns getEntries, including its null result when
     * the peer has no array.
     */
    @Override
    public Association2[] getLinks() { return getEntries(); }

    @Override
    public Iterator getLinkIterator() { return iterateEntries(); }

    @Override
    public int getRelationCount() { return countItems(); }

    /**
     * Relations are the items from getItems, so the relation and item accessors can never
     * disagree.
     */
    @Override
    public Association2[] getRelations() { return getItems(); }

    @Override
    public Iterator getRelationIterator() { return iterateItems(); }

    /**
     * Gives the same text as getTextFor for the same html flag.
     */
    @Override
    public String getDocumentationValue(boolean html) { return getTextFor(html); }
}
