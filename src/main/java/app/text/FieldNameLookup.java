/*
 * Thirteen public string constants, lookupNameA to lookupNameM, with no behaviour of their own.
 * Being static final literals they are compile-time constants, so Java copies their values into
 * any class that reads them, and those classes must be recompiled after a change.
 */
package app.text;

// Obfuscated field names
public class FieldNameLookup {
    public static final String lookupNameA = "f_95988_";

    public static final String lookupNameB = "f_47930_";

    public static final String lookupNameC = "f_47928_";

    public static final String lookupNameD = "f_120349_s";

    public static final String lookupNameE = "f_120226_";

    public static final String lookupNameF = "f_126622_";

    public static final String lookupNameG = "f_63848_";

    public static final String lookupNameH = "f_114363_";

    public static final String lookupNameI = "f_119573_";

    public static final String lookupNameJ = "f_31943_";

    public static final String lookupNameK = "f_31947_";

    public static final String lookupNameL = "f_109469_";

    public static final String lookupNameM = "f_171631_";
}
