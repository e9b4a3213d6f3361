/*
 * Key listener passing each key press to the text entry panel's handleKeyPressed; typed and
 * released events do nothing.
 */
package app.model;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class KeyPressHandler extends KeyAdapter {
    final TextEntryPanel owner;

    KeyPressHandler(TextEntryPanel owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void keyPressed(KeyEvent ke) {
        owner.handleKeyPressed(ke);
    }
}
