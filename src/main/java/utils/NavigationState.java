package utils;

/**
 * The app's shared navigation state, read and written by the adapters and screens.
 */
public final class NavigationState {
    public static int sectionPosition, formulaPosition, symbolPosition, quizId;
    public static boolean showingSymbols, showingFormulas;
}
