/*
 * Shows a Copy and Select All popup over a text area, built anew on each right-button release and
 * configured with the editor context just before it is displayed.
 */
package app.model;

import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;

public class TextAreaPopupListener implements MouseListener {

  private Editor context;

  JTextArea textArea;

  public TextAreaPopupListener( JTextArea textArea,
      Editor context ){
    super();
    this.textArea = textArea;
    this.context = context;
  }
  public void mouseClicked( MouseEvent e ){
  }
  public void mousePressed( MouseEvent e ){
  }
  public void mouseReleased( MouseEvent e ){
    // Only a release of the right button (BUTTON3) opens the menu; presses, clicks and other
    // buttons do nothing.
    if( e.getButton() == MouseEvent.BUTTON3 ){
      boolean bGreyed;
      JPopupMenu menu = new JPopupMenu();
      JMenuItem mi = new JMenuItem( "Copy" );
      JMenuItem miSelectAll = new JMenuItem( "Select All" );
      String sFullText = textArea.getText();
      String sSelected = textArea.getSelectedText();
      if( sFullText == null || sFullText.length() == 0 ){
        mi.setEnabled( false );
      } else{
        // Copy receives the current selection, possibly null, together with the full text captured
        // at this moment.
        mi.addActionListener( new CopyTextActionListener( this, sSelected,
            sFullText ) );
      }
      // Select All is greyed when there is nothing to select or all is already selected: text
      // "abc" with selection "abc" greys it, while selection "ab" or none enables it.
      if( sSelected == null || sSelected.length() == 0 ){
        if( sFullText == null || sFullText.length() == 0 ){
          bGreyed = true;
        } else{
          bGreyed = false;
        }
      } else{
        if( sSelected.equals( sFullText ) ){
          bGreyed = true;
        } else{
          bGreyed = false;
        }
      }
      if( bGreyed ){
        miSelectAll.setEnabled( false );
      } else{
        miSelectAll.addActionListener( new SelectAllActionListener( this ) );
      }
      menu.add( mi );
      menu.add( miSelectAll );
      PopupMenus.configure( menu, this.context );
      menu.show( e.getComponent(), e.getX(), e.getY() );
    }
  }
  public void mouseEntered( MouseEvent e ){
  }
  public void mouseExited( MouseEvent e ){
  }
}
