/*
 * Runnable that moves the text component's caret to the end of its text, leaving nothing selected.
 */
package app.model;

class CaretEndTask implements Runnable {
    final ActionDispatcher owner;

    CaretEndTask(ActionDispatcher owner) {
        this.owner = owner;
    }
    public void run() {
        String text = owner.textComponent.getText();
        int textLength = text.length();
        owner.textComponent.select(textLength, textLength);
    }
}
