/*
 * Gives message-signature display options for a message diagram element. Each option reads or
 * writes a property of the wrapped MessageElement2. The boolean option maps to the element's
 * folded flag, and the three integer modes pass through unchanged.
 */
package app.model;

public class ProcessElementWrapper extends ElementWrapper37 implements MessageSignatureOptions
{
    protected final MessageElement2 messageElement;
    
    /**
     * Passes the element to ElementWrapper37 first, then casts it, so an element that is not a
     * MessageElement2 throws ClassCastException after the superclass constructor has run.
     */
    public ProcessElementWrapper(final DiagramElement2 diagramElement2) {
        super(diagramElement2);
        this.messageElement = (MessageElement2)diagramElement2;
    }
    
    /**
     * Returns the same object given to the constructor, typed as the narrower field.
     */
    @Override
    public DiagramElement2 getElement() {
        return this.messageElement;
    }
    
    /**
     * Showing the signature is stored as the element's folded flag and read back through
     * getFolded.
     */
    public void setShowMessageOperationSignature(final boolean showMessageOperationSignature) {
        // Every setter calls checkModifiable before it changes the element.
        this.checkModifiable();
        this.messageElement.setFolded(showMessageOperationSignature);
    }
    
    public boolean isShowMessageOperationSignature() {
        return this.messageElement.getFolded();
    }
    
    /**
     * The mode is passed unchanged; this class applies no range check on the int value.
     */
    public void setParameterNamesMode(final int parameterNamesMode) {
        this.checkModifiable();
        this.messageElement.setShowParameterNamesInMessageOperationSignature(parameterNamesMode);
    }
    
    public int getParameterNamesMode() {
        return this.messageElement.getShowParameterNamesInMessageOperationSignature();
    }
    
    public void setArgumentsMode(final int argumentsMode) {
        this.checkModifiable();
        this.messageElement.setShowArgumentsInMessageOperationSignature(argumentsMode);
    }
    
    public int getArgumentsMode() {
        return this.messageElement.getShowArgumentsInMessageOperationSignature();
    }
    
    /**
     * This integer mode writes setShowMessageOperationSignature, a different property from the
     * folded flag used by setShowMessageOperationSignature(boolean).
     */
    public void setSignatureMode(final int signatureMode) {
        this.checkModifiable();
        this.messageElement.setShowMessageOperationSignature(signatureMode);
    }
    
    public int getSignatureMode() {
        return this.messageElement.getShowMessageOperationSignature();
    }
}
