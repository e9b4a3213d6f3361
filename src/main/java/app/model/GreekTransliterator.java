/*
 * Maps Greek letters to single Latin letters and builds styled text from the result. toLatinLetter
 * is the lookup that both other methods rely on, with a space meaning "not mapped".
 * firstLatinIndex finds the first mapped character in a string, and transliterateChar replaces one
 * mapped character and switches its format.
 */
package app.model;

public class GreekTransliterator  
{
    /**
     * Returns the index of the first character that has a mapping, so "x" followed by a Greek
     * alpha gives 1; returns -1 when none is mapped, including for an empty string, and a null
     * text throws NullPointerException.
     */
    public static int firstLatinIndex(String text)
    {
        int len = text.length();
        for (int i=0; i < len; i++)
        {
            char tchar = text.charAt(i);
            char achar = toLatinLetter(tchar);
            // Because a space from the lookup means unmapped, a literal space in the text is also
            // skipped.
            if (achar != ' ')
                return i;
        }
        return -1;
    }


    /**
     * An unmapped character keeps its original format; a mapped one becomes its Latin letter in a
     * new TextFormat that keeps the font name, color and style but uses 3 as its first argument.
     */
    public static StyledText transliterateChar(char ch, TextFormat ani)
    {
        char achar = toLatinLetter(ch);
        if (achar == ' ')
        {
            // Not a Greek character
            return new StyledText(String.valueOf(ch), ani);
        }
        TextFormat ann = new TextFormat(3,
                                        ani.getFontName(),
                                        ani.getColor(),
                                        ani.getStyle());
        String achtext = String.valueOf(achar);
        return new StyledText(achtext, ann);
    }


    /**
     * Only the basic Greek capitals and small letters listed here are mapped, final sigma
     * included; any other character returns a space. Not every letter maps to its look-alike:
     * Theta gives Q, Chi gives C, Psi gives Y and Omega gives W.
     */
    public static char toLatinLetter(char ch)
    {
        switch (ch)
        {
            case '\u0391': return 'A'; // Alpha
            case '\u0392': return 'B'; // Beta
            case '\u0393': return 'G'; // Gamma
            case '\u0394': return 'D'; // Delta
            case '\u0395': return 'E'; // Epsilon
            case '\u0396': return 'Z'; // Zeta
            case '\u0397': return 'H'; // Eta
            case '\u0398': return 'Q'; // Theta
            case '\u0399': return 'I'; // Iota
            case '\u039A': return 'K'; // Kappa
            case '\u039B': return 'L'; // Lambda
            case '\u039C': return 'M'; // Mu
            case '\u039D': return 'N'; // Nu
            case '\u039E': return 'X'; // Xi
            case '\u039F': return 'O';// Omicron
            case '\u03A0': return 'P'; // Pi
            case '\u03A1': return 'R'; // Rho

            // Final sigma maps to 'V', which keeps it apart from the ordinary 's'.
            case '\u03C2': return 'V'; // final Sigma

            case '\u03A3': return 'S'; // Sigma
            case '\u03A4': return 'T'; // Tau
            case '\u03A5': return 'U'; // Upsilon
            case '\u03A6': return 'F'; // Phi
            case '\u03A7': return 'C'; // Chi
            case '\u03A8': return 'Y'; // Psi
            case '\u03A9': return 'W'; // Omega
            case '\u03B1': return 'a'; // alpha
            case '\u03B2': return 'b'; // beta
            case '\u03B3': return 'g'; // gamma
            case '\u03B4': return 'd'; // delta
            case '\u03B5': return 'e'; // epsilon
            case '\u03B6': return 'z'; // zeta
            case '\u03B7': return 'h'; // eta
            case '\u03B8': return 'q'; // theta
            case '\u03B9': return 'i'; // iota
            case '\u03BA': return 'k'; // kappa
            case '\u03BB': return 'l'; // lambda
            case '\u03BC': return 'm'; // mu
            case '\u03BD': return 'n'; // nu
            case '\u03BE': return 'x'; // xi
            case '\u03BF': return 'o'; // omicron
            case '\u03C0': return 'p'; // pi
            case '\u03C1': return 'r'; // rho
            case '\u03C3': return 's'; // sigma
            case '\u03C4': return 't'; // tau
            case '\u03C5': return 'u'; // upsilon
            case '\u03C6': return 'f'; // phi
            case '\u03C7': return 'c'; // chi
            case '\u03C8': return 'y'; // psi
            case '\u03C9': return 'w'; // omega
            default: return ' ';
        }
    }
}
