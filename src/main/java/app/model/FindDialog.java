/*
 * Swing dialog that finds text in a JTextComponent given through setTextComponent and selects each
 * match. initComponents lays out the form with absolute bounds and attaches listener objects, each
 * given this dialog; the static dispatch methods at the end forward to the private handlers. The
 * Find button and Enter in the search field both reset searchPosition and call search, which picks
 * one of four searches from the whole-words box and the Up radio. Plain searches scan the
 * paragraph holding the current position with indexOf or lastIndexOf. Whole-word searches step one
 * word at a time with Utilities.getWordStart and getWordEnd. Reaching either end of the document
 * shows an information message and stops the search.
 */
package app.model;

import java.awt.Dialog;
import java.awt.event.ActionEvent;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.ChangeEvent;
import javax.swing.text.Element;
import javax.swing.text.JTextComponent;
import javax.swing.text.Utilities;

public
class FindDialog
	extends JDialog
{
	/**
	 * Text being searched; stays null until setTextComponent is called. search skips grabFocus
	 * only when it is null. The four search methods call it directly inside try blocks that print
	 * any exception.
	 */
	JTextComponent textComponent;
	/**
	 * Document offset where the next plain search resumes; -1 means start from the caret (forward)
	 * or from the selection start (backward).
	 */
	int searchPosition=-1;

    /** Creates new form FindDialog */
    public FindDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents ();
    }

    public FindDialog(Dialog parent, boolean modal) {
    	super(parent, modal);
    	initComponents ();
	}

    /** This method is called from within the constructor to
     * initialize the form.
     */
    private void initComponents() {
        directionGroup = new javax.swing.ButtonGroup();
        findField = new javax.swing.JTextField();
        findWhatLabel = new javax.swing.JLabel();
        searchOptionsLabel = new javax.swing.JLabel();
        separator = new javax.swing.JSeparator();
        cancelButton = new javax.swing.JButton();
        findButton = new javax.swing.JButton();
        upRadio = new javax.swing.JRadioButton();
        downRadio = new javax.swing.JRadioButton();
        optionsLabel = new javax.swing.JLabel();
        directionLabel = new javax.swing.JLabel();
        matchCaseCheckBox = new javax.swing.JCheckBox();
        wholeWordsCheckBox = new javax.swing.JCheckBox();
        
        // With a null layout, each component is placed in pixels by its own setBounds call.
        getContentPane ().setLayout (null);

        setTitle ("Find");
        setResizable (false);

        addWindowListener (new WindowCloseListener(this));

        findField.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        findField.addActionListener(new FindFieldActionListener(this));
        
        getContentPane ().add (findField);
        findField.setBounds (80, 20, 280, 20);

        findWhatLabel.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        findWhatLabel.setText ("Find what:");
        
        getContentPane ().add (findWhatLabel);
        findWhatLabel.setBounds (20, 20, 60, 15);

        searchOptionsLabel.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        searchOptionsLabel.setText ("Search options:");
        
        getContentPane ().add (searchOptionsLabel);
        searchOptionsLabel.setBounds (20, 50, 90, 15);

        
        getContentPane ().add (separator);
        separator.setBounds (110, 60, 250, 2);

        cancelButton.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        cancelButton.setText ("Cancel");
        cancelButton.addActionListener (new FindCancelListener(this));

        
        getContentPane ().add (cancelButton);
        cancelButton.setBounds (390, 50, 81, 26);

        findButton.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        findButton.setText ("Find");
        findButton.setToolTipText ("Find");
        findButton.addActionListener(new FindButtonListener(this));
        
        getContentPane ().add (findButton);
        findButton.setBounds (390, 20, 80, 25);

        upRadio.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        upRadio.setText ("Up");
        // Both radios share one ButtonGroup, so selecting one deselects the other; the search
        // methods test only upRadio.
        directionGroup.add(upRadio);
        upRadio.addActionListener (new UpActionListener(this));
        upRadio.addChangeListener(new UpChangeListener(this));
        
        
        getContentPane ().add (upRadio);
        upRadio.setBounds (170, 90, 38, 23);
        
        

        downRadio.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        // Down starts selected, so searches run forward until Up is chosen.
        downRadio.setSelected (true);
        downRadio.setText ("Down");
        directionGroup.add(downRadio);
        downRadio.addChangeListener (new DownChangeListener(this));
        
        getContentPane ().add (downRadio);
        downRadio.setBounds (170, 110, 70, 24);

        optionsLabel.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        optionsLabel.setText ("Options:");
        
        getContentPane ().add (optionsLabel);
        optionsLabel.setBounds (250, 70, 60, 15);

        directionLabel.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        directionLabel.setText ("Direction:");
        
        getContentPane ().add (directionLabel);
        directionLabel.setBounds (160, 70, 60, 15);

        matchCaseCheckBox.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        matchCaseCheckBox.setText ("Match case");
        matchCaseCheckBox.addChangeListener (new MatchCaseChangeListener(this));
        
        getContentPane ().add (matchCaseCheckBox);
        matchCaseCheckBox.setBounds (260, 90, 81, 23);

        wholeWordsCheckBox.setFont (new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 11));
        wholeWordsCheckBox.setText ("Whole words only");
        wholeWordsCheckBox.addChangeListener (new WholeWordsChangeListener(this));
        
        getContentPane ().add (wholeWordsCheckBox);
        wholeWordsCheckBox.setBounds (260, 110, 110, 23);
        
        // pack runs here, but setVisible later forces a fixed 500 by 175 size.
        pack ();
    }

    /**
     * Resetting to -1 makes each click start from the caret. After a match, select leaves the
     * caret at the match's end, so repeated forward clicks move on to the next match.
     */
    private void onFindClicked (ActionEvent e) {
    	searchPosition = -1;
        search();	
    }
    private void onUpChanged (ChangeEvent e) {
    	
    }
    private void onMatchCaseChanged (javax.swing.event.ChangeEvent e) {
		
    }
    private void onWholeWordsChanged (javax.swing.event.ChangeEvent e) {
		
    }
    private void onDownChanged (javax.swing.event.ChangeEvent e) {
		
    }
    private void onEmptyAction (java.awt.event.ActionEvent evt) {
		
    }
    /**
     * Cancel only hides the dialog, so the instance keeps its field and option values for the next
     * setVisible(true). Closing the window also disposes it.
     */
    private void onCancelClicked (ActionEvent e) {
		setVisible (false);
    }
    private void onFindFieldAction (java.awt.event.ActionEvent evt) {
		searchPosition = -1;
        search();		
    }
    private void onWindowClosing (java.awt.event.WindowEvent evt) {
		setVisible(false);
		dispose();
    }
    /**
     * Size is set before location, so getBounds already reports 500 by 175 when the dialog is
     * centred over its parent. Example: a parent at (100, 100) sized 800 by 600 gives x = 100 +
     * 400 - 250 = 250 and y = 100 + 300 - 87.5, truncated to 312.
     */
    public void setVisible( boolean b ) {
	    if (b) {
			setSize (500,175);
			setLocation((int)(getParent().getBounds().getX() + getParent().getBounds().getWidth()/2 - getBounds().getWidth()/2), (int)(getParent().getBounds().getY() + getParent().getBounds().getHeight()/2 - getBounds().getHeight()/2));
	    }
	    super.setVisible(b);
	    // Focus is requested only after the dialog is shown, because a component that is not
	    // showing cannot take focus.
	    if (b) {
	    	findField.requestFocus ();
	    }
	}
    public void setTextComponent (JTextComponent tc) {
		textComponent = tc;
	}
    
	/**
	 * Focus moves to the searched text first. Then the whole-words box and the Up radio choose
	 * among the four searches.
	 */
	public void search () {
		if (textComponent != null)
			textComponent.grabFocus();
		if (wholeWordsCheckBox.isSelected()) {
			if (upRadio.isSelected()) { //up + whole words
				searchWordBackward();
			} else { //down + whole words
				searchWordForward();
			}
		} else { //not whole words search
			if (upRadio.isSelected()) {
				searchBackward();
			} else { //down + not whole words
				searchForward();
			}
		}
	}
	
	/**
	 * Each pass reads the paragraph holding searchPosition and looks for the term from that
	 * position's offset within it. A miss advances searchPosition by one character, not by one
	 * paragraph, so the same paragraph is rescanned until the position leaves it. Example: caret
	 * 5, paragraph 0 to 20, term at 12: indexOf from 5 returns 12, so offsets 12 to 12 plus the
	 * term length are selected.
	 */
	public void searchForward() {
		int offset = -1;
		int p, s, e;
		String str;
		try {
		
			while (offset == -1) { //paragraph per paragraph
				
				if (searchPosition == -1) { //first
					searchPosition = textComponent.getCaretPosition();
				} else {
					// The end check applies only on later passes; the first pass always starts at
					// the caret.
					if (searchPosition >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can't find, stop
						JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
					}
				}
				
				p = searchPosition;
				Element par = Utilities.getParagraphElement(textComponent, p);
				
				s = par.getStartOffset();
				e = par.getEndOffset();
				
				int length = e - s;
				str = textComponent.getText(s, length);
				
				// Without Match case, both the paragraph text and the term are lower-cased before
				// comparing.
				if (matchCaseCheckBox.isSelected())
					offset = str.indexOf(this.findField.getText(), searchPosition - s); //match case
				else
					offset = str.toLowerCase().indexOf(this.findField.getText().toLowerCase(), searchPosition - s); //ignore case
					
				if (offset == -1) { //not found yet
					searchPosition++;
					continue;
				} else { //found
					textComponent.select(s + offset, s + offset + this.findField.getText().length());
					// A non-negative offset ends the loop, and searchPosition moves just past the
					// match.
					searchPosition = s + offset + this.findField.getText().length();
				}
			}			
		} catch (Exception e1) {
			e1.printStackTrace();
		}		
	}
	
	/**
	 * Each pass takes the text from the paragraph start through searchPosition inclusive and finds
	 * the last occurrence in it, so the nearest match at or before that position wins. A miss
	 * moves back one character and retries.
	 */
	public void searchBackward() {
		int offset = -1;
		int p, s, e;
		String str;
		try {
			
			while (offset == -1) { //paragraph per paragraph
				
				if (searchPosition == -1) { //first search
					searchPosition = textComponent.getSelectionStart();
					// The slice includes the character at the selection start, so a one-character
					// term would match the selected character again; the start moves back one. A
					// longer term cannot fit: a previous match 'ab' at 10 to 12 gives a slice
					// ending at 10, which holds 'a' but not 'b'.
					if (this.findField.getText().length() == 1)
						searchPosition--;
				} else { //not first search
					if (searchPosition <= textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
						JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
					}
				}
				
				p = searchPosition;
				Element par = Utilities.getParagraphElement(textComponent, p);
				
				s = par.getStartOffset();
				e = par.getEndOffset();
				
				// True when searchPosition lies before the paragraph start, leaving no text to
				// read.
				if (searchPosition-s + 1 <= textComponent.getDocument().getStartPosition().getOffset()) {
					JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				int length = searchPosition-s + 1;
				str = textComponent.getText(s, length);
				
				if (matchCaseCheckBox.isSelected()) {
					offset = str.lastIndexOf(this.findField.getText());
				}
				else
					offset = str.toLowerCase().lastIndexOf(this.findField.getText().toLowerCase());
					
				if (offset == -1) { //not found yet
					searchPosition--;
					if (searchPosition <= textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
						JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					continue;
				} else { //found
					textComponent.select(s + offset, s + offset + this.findField.getText().length());
					// searchPosition is set one term length before the match start, though the
					// next Find click resets it to -1.
					searchPosition = s + offset - this.findField.getText().length();
				}
			}			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Walks the document one word at a time from the caret, using a local position instead of
	 * searchPosition. A word matches only when the whole word equals the term, so searching 'cat'
	 * skips 'concat'. Blank segments and non-matching words move pos to max(end, pos + 1), so
	 * every pass advances at least one character.
	 */
	public void searchWordForward() {
		int pos=-1;
		boolean found=false;
		try {
		
			while (!found) { //word per word
				
				if (pos == -1) { //first
					pos = textComponent.getCaretPosition();
				}
				if (pos >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can't find, stop
					JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				int start = Utilities.getWordStart(textComponent, pos);
				int end = Utilities.getWordEnd(textComponent, pos);
				String word = textComponent.getText(start, end-start);
				
				if (word == null)
					return;
				
				// The final segment is blank and ends at the document length, so no words remain
				// to check.
				if (end==textComponent.getDocument().getLength() && word.trim().equals("")) {
					//there's no more words to look at
					JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				if (start==textComponent.getDocument().getLength()) {
					JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				if (textComponent.getDocument().getLength() < textComponent.getCaretPosition()) {
					continue;
				}
				
				if (word.trim().equals("")) {
					pos = Math.max(end, pos + 1);
					if (pos >= textComponent.getDocument().getEndPosition().getOffset()) {
						JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
					}
					continue; //white space	
				}
				
				if (matchCaseCheckBox.isSelected()) {
					if (!word.equals(this.findField.getText())) {
						pos = Math.max(end, pos + 1);
						if (pos >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can' find, stop
							JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
						}
						continue; //search next word
					} else {
						// Min and max keep the selection ordered. A match ends the loop, but if
						// pos has reached the end offset, the end message still appears after the
						// selection is made.
						textComponent.select(Math.min(start, end), Math.max(start, end));
						pos += word.length();
						found = true;
						if (pos >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can' find, stop
							JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
						}
						continue; //word found
					}
				} else {
					if (!word.equalsIgnoreCase(this.findField.getText())) {
						pos = Math.max(end, pos + 1);
						if (pos >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can' find, stop
							JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
						}
						continue; //search next word
					} else {
						textComponent.select(Math.min(start, end), Math.max(start, end));
						pos += word.length();
						found = true;
						if (pos >= textComponent.getDocument().getEndPosition().getOffset()) { //end reached and can' find, stop
							JOptionPane.showMessageDialog(null, "Search reached the end of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
						}
						continue; //word found
					}
				}
			}			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
	/**
	 * Starts one character before the selection start so that a selected word is not found again,
	 * and each miss moves pos to the character before the current word's start. Example: in 'one
	 * two' with 'two' selected at 4 to 7, pos 3 lands on the blank space, so pos becomes 2 and the
	 * next pass reads 'one' at 0 to 3.
	 */
	public void searchWordBackward() {
		int pos=-1;
		boolean found=false;
		try {
		
			while (!found) { //word per word
				if (pos == -1) { //first
					pos = textComponent.getSelectionStart() - 1;
				}
				
				if (pos < textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
					JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
					return;
				}
				
				int start = Utilities.getWordStart(textComponent, pos);
				int end = Utilities.getWordEnd(textComponent, pos);
				String word = textComponent.getText(start, end-start);
				
				if (word == null)
					return;
								
				if (textComponent.getDocument().getLength() < textComponent.getCaretPosition()) {
					continue;
				}
				
				if (word.trim().equals("")) {
					pos = start - 1;
					if (pos < textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
						JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
						return;
					}
					continue; //white space	
				}
				
				if (matchCaseCheckBox.isSelected()) {
					if (!word.equals(this.findField.getText())) {
						pos = start - 1;
						if (pos < textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
							JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
							return;
						}
						continue; //search next word
					} else {
						textComponent.select(Math.min(start, end), Math.max(start, end));
						pos = pos - word.length() - 1;
						found = true;
					}
				} else {
					if (!word.equalsIgnoreCase(this.findField.getText())) {
						pos = start - 1;
						if (pos < textComponent.getDocument().getStartPosition().getOffset()) { //begging reached and can't find, stop
							JOptionPane.showMessageDialog(null, "Search reached the beggining of the document", "Search",
    			                  JOptionPane.INFORMATION_MESSAGE);
							return;
						}
						continue; //search next word
					} else {
						textComponent.select(Math.min(start, end), Math.max(start, end));
						pos = pos - word.length() - 1;
						found = true;
					}
				}
			}			
		} catch (Exception e1) {
			e1.printStackTrace();
		}
	}
	
    /**
    * @param args the command line arguments
    */
    public static void main (String args[]) {
    	// Shows the dialog over a new, empty frame, with no text component set.
    	new FindDialog (new JFrame (), true).setVisible (true);
    }

// Variables declaration
    private javax.swing.ButtonGroup directionGroup;
    /**
     * The search term; each search method reads its text again for every comparison and for every
     * selection length.
     */
    private javax.swing.JTextField findField;
    private javax.swing.JLabel findWhatLabel;
    private javax.swing.JLabel searchOptionsLabel;
    private javax.swing.JSeparator separator;
    private javax.swing.JButton cancelButton;
    private javax.swing.JButton findButton;
    private javax.swing.JRadioButton upRadio;
    private javax.swing.JRadioButton downRadio;
    private javax.swing.JLabel optionsLabel;
    private javax.swing.JLabel directionLabel;
    /**
     * Read at each search, not tracked through the change listeners.
     */
    private javax.swing.JCheckBox matchCaseCheckBox;
    private javax.swing.JCheckBox wholeWordsCheckBox;
// End of variables declaration

	static
	void dispatchWindowClosing(FindDialog d, java.awt.event.WindowEvent evt) {
		// These static forwarders give code in the package a way to reach the private handlers,
		// passing the event through unchanged.
		d.onWindowClosing(evt);
	}

	static
	void dispatchFind(FindDialog d, ActionEvent e) {
		d.onFindClicked(e);
	}

	static
	void dispatchCancel(FindDialog d, ActionEvent e) {
		d.onCancelClicked(e);
	}

	static
	void dispatchFindField(FindDialog d, ActionEvent evt) {
		d.onFindFieldAction(evt);
	}

	static
	void dispatchEmpty(FindDialog d, ActionEvent evt) {
		d.onEmptyAction(evt);
	}

	static
	void dispatchUpChanged(FindDialog d, ChangeEvent e) {
		d.onUpChanged(e);
	}

	static
	void dispatchMatchCaseChanged(FindDialog d, ChangeEvent e) {
		d.onMatchCaseChanged(e);
	}

	static
	void dispatchWholeWordsChanged(FindDialog d, ChangeEvent e) {
		d.onWholeWordsChanged(e);
	}

	static
	void dispatchDownChanged(FindDialog d, ChangeEvent e) {
		d.onDownChanged(e);
	}

}
