// Stand-in for outside code not available here: a minified (obfuscated) copy of
// commons-lang's StringUtils. Hands on to org.apache.commons.lang3.StringUtils.
package a.a.a.a;

import org.apache.commons.lang3.StringUtils;

public class b {

    /**
     * StringUtils.countMatches: how often sub occurs in str; 0 when either is null or empty.
     */
    public static int a(String str, String sub) {
        return StringUtils.countMatches(str, sub);
    }

    /**
     * StringUtils.ordinalIndexOf: index of the ordinal-th (1-based) occurrence of sub in str,
     * or -1 when there is no such occurrence or an argument is null.
     */
    public static int a(String str, String sub, int ordinal) {
        return StringUtils.ordinalIndexOf(str, sub, ordinal);
    }
}
