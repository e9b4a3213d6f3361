/*
 * Declares an interaction diagram's display settings: three boolean flags for showing message
 * operation signatures, a life-line option chosen from three int values, and a life-line presenter
 * object.
 */
package app.model;

public interface InteractionPresentationOptions extends DiagramSettings3
{
    public final static String OPTIONS_KEY = "0EdRtFmNm";
    /**
     * The three life-line options are the consecutive ints 0, 1 and 2. The int parameter of
     * setLifeLineOption does not by itself restrict callers to these values.
     */
    public final static int LIFE_LINE_OPTION_FIRST = 0;
    public final static int LIFE_LINE_OPTION_SECOND = 1;
    public final static int LIFE_LINE_OPTION_THIRD = 2;
    /**
     * These are the key strings for the three show flags and the life-line option. As compile-time
     * constants, their values are copied into every class that uses them.
     */
    public final static String SHOW_PARAMETER_NAMES_IN_MESSAGE_OPERATION_SIGNATURE = "showParameterNamesInMessageOperationSignature";
    public final static String SHOW_ARGUMENTS_IN_MESSAGES_OPERATION_SIGNATURE = "showArgumentsInMessagesOperationSignature";
    public final static String SHOW_MESSAGES_OPERATION_SIGNATURE = "showMessagesOperationSignature";
    public final static String INTERACTION_LIFE_LINE_PRESENTATION_OPTION = "interactionLifeLinePresentationOption";
    
    void setLifeLinePresenter(IDiagramObject presenter);
    
    IDiagramObject createLifeLinePresenter(boolean create);
    
    void setShowParameterNames(boolean value);
    
    boolean isShowParameterNames();
    
    void setShowArguments(boolean value);
    
    boolean isShowArguments();
    
    void setShowMessagesOperation(boolean value);
    
    boolean isShowMessagesOperation();
    
    void setLifeLineOption(int option);
    
    int getLifeLineOption();
}
